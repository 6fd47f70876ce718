/*
 * Binds the activity_opinion layout, a LinearLayout root holding a UserInfoInroduceInputView and a
 * toolbar, to final fields. inflate builds the tree and passes its root to bind. bind looks up
 * et_feedback_content first and tool_bar second, throwing NullPointerException with the first
 * missing id's resource name, and otherwise wraps the toolbar in its nested binding.
 */
package com.alsaren.wt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsaren.wt.R;
import com.alsaren.wt.widget.UserInfoInroduceInputView;

public final class ActivityOpinionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UserInfoInroduceInputView etFeedbackContent;

  @NonNull
  public final LayerToolBarBlackBinding toolBar;

  private ActivityOpinionBinding(@NonNull LinearLayout rootView,
      @NonNull UserInfoInroduceInputView etFeedbackContent,
      @NonNull LayerToolBarBlackBinding toolBar) {
    this.rootView = rootView;
    this.etFeedbackContent = etFeedbackContent;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_opinion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpinionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_feedback_content;
      // The lookup is typed by the variable, so a view of another class under this id fails with
      // ClassCastException rather than with the missing-view error.
      UserInfoInroduceInputView etFeedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (etFeedbackContent == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      LayerToolBarBlackBinding binding_toolBar = LayerToolBarBlackBinding.bind(toolBar);

      // The root must be a LinearLayout for this cast; the toolbar field receives the nested
      // binding, not the raw view found above.
      return new ActivityOpinionBinding((LinearLayout) rootView, etFeedbackContent, binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
