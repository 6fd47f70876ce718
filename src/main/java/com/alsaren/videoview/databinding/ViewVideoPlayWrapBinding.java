/*
 * Holds the view_video_play_wrap views: a ConstraintLayout root with a play button ImageView, a
 * cover ImageView, a full-screen TextView and a FrameLayout video container. Both inflate variants
 * funnel into bind, which resolves all four children by id and either returns the holder or throws
 * a NullPointerException whose message names the first id it failed to find.
 */
package com.alsaren.videoview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsaren.videoview.R;

public final class ViewVideoPlayWrapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView tvFullScreen;

  @NonNull
  public final FrameLayout videoContainer;

  private ViewVideoPlayWrapBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnPlay,
      @NonNull ImageView cover, @NonNull TextView tvFullScreen,
      @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.cover = cover;
    this.tvFullScreen = tvFullScreen;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoPlayWrapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoPlayWrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the view correct layout params and
    // returns the layout root itself. When attaching is requested the root is added afterwards,
    // and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.view_video_play_wrap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoPlayWrapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order of checks is play button, cover, full-screen text, then video container. Each step
    // records its id before searching, so the first failure ends the block with that id, and later
    // views are skipped.
    missingId: {
      id = R.id.btn_play;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.tv_full_screen;
      TextView tvFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvFullScreen == null) {
        break missingId;
      }

      id = R.id.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // All four children can be present and this still throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ViewVideoPlayWrapBinding((ConstraintLayout) rootView, btnPlay, cover,
          tvFullScreen, videoContainer);
    }
    // getResourceName maps the failing numeric id to its resource name so the message says which
    // required view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
