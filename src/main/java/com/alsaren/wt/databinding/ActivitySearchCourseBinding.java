/*
 * Binds R.layout.activity_search_course, whose root is a NestedScrollView, to an input field, a
 * clear icon, a RecyclerView and a cancel text view. Inflation hands the new tree to bind. bind
 * looks up et_value, iv_clean, list and tv_cancel in that order and returns a binding only if all
 * four exist. Otherwise it throws a NullPointerException naming the first id it could not find.
 * The views are only referenced; nothing here wires them together.
 */
package com.alsaren.wt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsaren.wt.R;

public final class ActivitySearchCourseBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final ImageView ivClean;

  /**
   * Only referenced here; no adapter or layout manager is set on it in this class.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView tvCancel;

  private ActivitySearchCourseBinding(@NonNull NestedScrollView rootView, @NonNull EditText etValue,
      @NonNull ImageView ivClean, @NonNull RecyclerView list, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.ivClean = ivClean;
    this.list = list;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; a true attachToParent then needs it to be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_search_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // If only tv_cancel is absent, the first three lookups succeed, id ends as R.id.tv_cancel, and
    // the exception names that entry.
    missingId: {
      id = R.id.et_value;
      EditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.iv_clean;
      ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The passed root must be a NestedScrollView, or this cast throws ClassCastException even
      // though all four children were found.
      return new ActivitySearchCourseBinding((NestedScrollView) rootView, etValue, ivClean, list,
          tvCancel);
    }
    // getResourceName turns the failed id into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
