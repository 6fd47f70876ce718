/*
 * Binds R.layout.view_userinfo_introduce_inputview, pairing a SpanNoCursorEditTextView and a
 * TextView, both found by ID, with the LinearLayout root. The fields are final and filled only by
 * bind, so a caller holding an instance can use etContent and tvLimitTip without null checks.
 */
package com.alsaren.wt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsaren.wt.R;
import com.zhiyicx.commonconfig.widget.SpanNoCursorEditTextView;

public final class ViewUserinfoIntroduceInputviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SpanNoCursorEditTextView etContent;

  @NonNull
  public final TextView tvLimitTip;

  /**
   * The constructor is private; bind is the only caller and passes views that were already found.
   */
  private ViewUserinfoIntroduceInputviewBinding(@NonNull LinearLayout rootView,
      @NonNull SpanNoCursorEditTextView etContent, @NonNull TextView tvLimitTip) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvLimitTip = tvLimitTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserinfoIntroduceInputviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserinfoIntroduceInputviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent and attachToRoot false gives the root the parent's layout params.
    // Adding happens below only if requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_userinfo_introduce_inputview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserinfoIntroduceInputviewBinding bind(@NonNull View rootView) {
    // id holds each ID before its lookup. If et_content is missing, tv_limit_tip is not searched,
    // and the message names et_content.
    int id;
    missingId: {
      id = R.id.et_content;
      SpanNoCursorEditTextView etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_limit_tip;
      TextView tvLimitTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitTip == null) {
        break missingId;
      }

      // The root cast happens only after both children are found, and throws ClassCastException
      // for a non-LinearLayout root.
      return new ViewUserinfoIntroduceInputviewBinding((LinearLayout) rootView, etContent,
          tvLimitTip);
    }
    // Reached only by breaking out of the labeled block, so id is always the ID whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
