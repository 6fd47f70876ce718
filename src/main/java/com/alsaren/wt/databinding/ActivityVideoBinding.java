/*
 * Binds the activity_video layout. It either inflates the layout or takes a root that is already
 * inflated, then looks up fourteen child views by id and holds them as final fields, so callers
 * reach them without doing their own lookups. Both inflate overloads end in bind, which checks the
 * children in a fixed order and throws on the first one that is absent, so a returned binding has
 * every field non-null. The root is cast to ConstraintLayout and handed out by getRoot.
 */
package com.alsaren.wt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alsaren.videoview.VideoView;
import com.alsaren.wt.R;

public final class ActivityVideoBinding implements ViewBinding {
  /**
   * Private, so outside code reaches the root only through getRoot, whose return type is narrowed
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final SmartRefreshLayout layerRefresh;

  @NonNull
  public final LinearLayout layerTop;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView tvCollectSubject;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final TextView tvVideoTitle2;

  @NonNull
  public final VideoView videoView;

  /**
   * Private, so instances come only from bind after every view has been found; the constructor
   * itself does no checks.
   */
  private ActivityVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView ivBack,
      @NonNull ImageView ivClose, @NonNull ImageView ivFinish,
      @NonNull SmartRefreshLayout layerRefresh, @NonNull LinearLayout layerTop,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutTitle,
      @NonNull RecyclerView list, @NonNull TextView tvCollectSubject, @NonNull TextView tvCount,
      @NonNull TextView tvCourseName, @NonNull TextView tvVideoTitle, @NonNull TextView tvVideoTitle2,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivFinish = ivFinish;
    this.layerRefresh = layerRefresh;
    this.layerTop = layerTop;
    this.layoutBottom = layoutBottom;
    this.layoutTitle = layoutTitle;
    this.list = list;
    this.tvCollectSubject = tvCollectSubject;
    this.tvCount = tvCount;
    this.tvCourseName = tvCourseName;
    this.tvVideoTitle = tvVideoTitle;
    this.tvVideoTitle2 = tvVideoTitle2;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
   * until a container adds it.
   */
  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent so the root's layout params are built for that container, but always gives false
   * to the inflater and adds the view itself only when attachToParent is true, which then needs a
   * non-null parent; either way the result comes from bind.
   */
  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of activity_video: the cast at the end throws ClassCastException if rootView
   * is not a ConstraintLayout, but only after all fourteen children are found.
   */
  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its id can be reported.
    int id;
    // id is set just before each lookup and views are tried in field order, so when several are
    // absent only the first gap is reported.
    missingId: {
      id = R.id.iv_back;
      ImageFilterView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.layer_refresh;
      SmartRefreshLayout layerRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layerRefresh == null) {
        break missingId;
      }

      id = R.id.layer_top;
      LinearLayout layerTop = ViewBindings.findChildViewById(rootView, id);
      if (layerTop == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_collect_subject;
      TextView tvCollectSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectSubject == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_title2;
      TextView tvVideoTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle2 == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityVideoBinding((ConstraintLayout) rootView, ivBack, ivClose, ivFinish,
          layerRefresh, layerTop, layoutBottom, layoutTitle, list, tvCollectSubject, tvCount,
          tvCourseName, tvVideoTitle, tvVideoTitle2, videoView);
    }
    // Example: if iv_back and iv_close are found but iv_finish is not, id still holds
    // R.id.iv_finish here, and the message ends with its name in package:id/iv_finish form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so no partial binding ever reaches the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
