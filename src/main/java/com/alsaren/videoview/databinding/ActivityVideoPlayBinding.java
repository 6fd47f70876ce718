/*
 * Holds the activity_video_play views: the FrameLayout root, a VideoLoadingBar and the
 * VerticalViewPager. Both inflate variants end in bind, which finds the two children by id and
 * either returns the holder or throws naming the first id that could not be found.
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
import com.alsaren.videoview.widget.VerticalViewPager;
import com.alsaren.videoview.widget.VideoLoadingBar;

public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VideoLoadingBar videoLoading;

  @NonNull
  public final VerticalViewPager vpVideo;

  private ActivityVideoPlayBinding(@NonNull FrameLayout rootView,
      @NonNull VideoLoadingBar videoLoading, @NonNull VerticalViewPager vpVideo) {
    this.rootView = rootView;
    this.videoLoading = videoLoading;
    this.vpVideo = vpVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the parent shape the layout params, while keeping
    // the inflated root itself as the return value given to bind. Asking to attach with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so leaving the labeled block on a miss keeps the id of the
    // view that failed. The loading bar is checked before the pager.
    missingId: {
      id = R.id.video_loading;
      VideoLoadingBar videoLoading = ViewBindings.findChildViewById(rootView, id);
      if (videoLoading == null) {
        break missingId;
      }

      id = R.id.vp_video;
      VerticalViewPager vpVideo = ViewBindings.findChildViewById(rootView, id);
      if (vpVideo == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new ActivityVideoPlayBinding((FrameLayout) rootView, videoLoading, vpVideo);
    }
    // The numeric id is turned into its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
