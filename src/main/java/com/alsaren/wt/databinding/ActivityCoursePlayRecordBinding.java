package com.alsaren.wt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alsaren.wt.R;

/**
 * Binds activity_course_play_record, shared by the play record and collect record screens. The
 * toolbar is the manage variant with its select-all box, and empty is the included empty/net-error
 * layer.
 */
public final class ActivityCoursePlayRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayerEmptyOrNetErrorBinding empty;

  @NonNull
  public final SmartRefreshLayout layerRefresh;

  @NonNull
  public final RecyclerView rcCourse;

  @NonNull
  public final LayerToolBarBlackManageBinding toolBar;

  private ActivityCoursePlayRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LayerEmptyOrNetErrorBinding empty, @NonNull SmartRefreshLayout layerRefresh,
      @NonNull RecyclerView rcCourse, @NonNull LayerToolBarBlackManageBinding toolBar) {
    this.rootView = rootView;
    this.empty = empty;
    this.layerRefresh = layerRefresh;
    this.rcCourse = rcCourse;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoursePlayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoursePlayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies its layout params without attaching; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_course_play_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoursePlayRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // The included empty/net-error layer is bound through its own binding. That binding may throw
      // for its own missing views before the remaining ids here are checked.
      LayerEmptyOrNetErrorBinding binding_empty = LayerEmptyOrNetErrorBinding.bind(empty);

      id = R.id.layer_refresh;
      SmartRefreshLayout layerRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layerRefresh == null) {
        break missingId;
      }

      id = R.id.rc_course;
      RecyclerView rcCourse = ViewBindings.findChildViewById(rootView, id);
      if (rcCourse == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // This is the manage tool bar binding, not the black one: it adds the select-all check box
      // used while deleting records.
      LayerToolBarBlackManageBinding binding_toolBar = LayerToolBarBlackManageBinding.bind(toolBar);

      // The layout root must be a LinearLayout for this cast to succeed.
      return new ActivityCoursePlayRecordBinding((LinearLayout) rootView, binding_empty,
          layerRefresh, rcCourse, binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
