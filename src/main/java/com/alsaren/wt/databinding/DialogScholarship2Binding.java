/*
 * Wraps the dialog_scholarship_2 layout with the same field set and lookup order as
 * DialogScholarship1Binding: a root LinearLayout, one image view and three text views. inflate
 * builds the tree and delegates to bind, which checks each required child and only then constructs
 * the instance.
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

public final class DialogScholarship2Binding implements ViewBinding {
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

  private DialogScholarship2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivSee,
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
  public static DialogScholarship2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScholarship2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the manual addView below runs only when
    // asked and throws on a null parent.
    View root = inflater.inflate(R.layout.dialog_scholarship_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScholarship2Binding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id before searching, so on a break id identifies the view that
    // was not found, and the code after this block turns it into a resource name for the message.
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

      // The root must be a LinearLayout, or this cast throws.
      return new DialogScholarship2Binding((LinearLayout) rootView, ivSee, tvContent, tvTip,
          tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
