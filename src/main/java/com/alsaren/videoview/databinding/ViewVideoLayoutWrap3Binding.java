/*
 * Holds the view_video_layout_wrap3 views, whose root is a VideoPlayWrap3 containing a FrameLayout
 * container and a VideoView3. bind finds the two children by id and exposes the root twice, as
 * getRoot and as vWrap3. VideoAdapter inflates this same layout itself and reaches these views
 * through its ViewHolder rather than through this class.
 */
package com.alsaren.videoview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsaren.videoview.R;
import com.alsaren.videoview.widget.VideoPlayWrap3;
import com.alsaren.videoview.widget.VideoView3;

public final class ViewVideoLayoutWrap3Binding implements ViewBinding {
  @NonNull
  private final VideoPlayWrap3 rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final VideoPlayWrap3 vWrap3;

  @NonNull
  public final VideoView3 videoView;

  private ViewVideoLayoutWrap3Binding(@NonNull VideoPlayWrap3 rootView,
      @NonNull FrameLayout container, @NonNull VideoPlayWrap3 vWrap3,
      @NonNull VideoView3 videoView) {
    this.rootView = rootView;
    this.container = container;
    this.vWrap3 = vWrap3;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public VideoPlayWrap3 getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoLayoutWrap3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoLayoutWrap3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. The root is attached afterwards only on
    // request, and a null parent with attach set throws NullPointerException.
    View root = inflater.inflate(R.layout.view_video_layout_wrap3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoLayoutWrap3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The container is searched before the video view. On a miss, id still holds the failing
    // lookup's id when control leaves the block.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root is used as vWrap3 without any id lookup, so vWrap3 and getRoot return the same
      // object. No id is set for this step, and a root of another type throws ClassCastException
      // rather than the missing-view exception.
      VideoPlayWrap3 vWrap3 = (VideoPlayWrap3) rootView;

      id = R.id.video_view;
      VideoView3 videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ViewVideoLayoutWrap3Binding((VideoPlayWrap3) rootView, container, vWrap3,
          videoView);
    }
    // The failing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
