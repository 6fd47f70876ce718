/*
 * Wraps the dialog_scholarship_1 layout, exposing its root LinearLayout, one image view and three
 * text views as typed final fields. inflate creates the tree and hands it to bind, and bind also
 * accepts a tree inflated elsewhere. Every child is resolved before the private constructor runs,
 * so a returned binding has no null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsaren.wt.R;

public final class DialogScholarship1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSee;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvValue;

  private DialogScholarship1Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivSee,
      @NonNull TextView tvContent, @NonNull TextView tvTip, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivSee = ivSee;
    this.tvContent = tvContent;
    this.tvTip = tvTip;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScholarship1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScholarship1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the view is added below
    // instead, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_scholarship_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScholarship1Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_see, tv_content, tv_tip, tv_value, and id holds the ID being
    // searched, so the exception names the first absent one; if only tv_tip is missing, id is
    // R.id.tv_tip when the block exits.
    missingId: {
      id = R.id.iv_see;
      ImageView ivSee = ViewBindings.findChildViewById(rootView, id);
      if (ivSee == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new DialogScholarship1Binding((LinearLayout) rootView, ivSee, tvContent, tvTip,
          tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
