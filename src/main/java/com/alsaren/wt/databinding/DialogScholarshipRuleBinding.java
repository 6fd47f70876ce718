/*
 * Wraps the dialog_scholarship_rule layout, exposing its root LinearLayout, a close image, a
 * RecyclerView, two text views and a nested ItemScholarshipRuleBinding for the layout_title view.
 * inflate creates the tree and passes it to bind, which finds each child in a fixed order and
 * throws naming the first missing ID. The nested binding is produced inside bind, so callers reach
 * the title's views through layoutTitle rather than by their own lookups.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsaren.wt.R;

public final class DialogScholarshipRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Built by ItemScholarshipRuleBinding.bind on the layout_title view, not looked up as a plain
   * widget.
   */
  @NonNull
  public final ItemScholarshipRuleBinding layoutTitle;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  private DialogScholarshipRuleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull ItemScholarshipRuleBinding layoutTitle,
      @NonNull RecyclerView list, @NonNull TextView tvText1, @NonNull TextView tvText2) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutTitle = layoutTitle;
    this.list = list;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScholarshipRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScholarshipRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent, if given, only shapes layout parameters, and attaching
    // is done by the check below.
    View root = inflater.inflate(R.layout.dialog_scholarship_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScholarshipRuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Looked up as a plain View because only its presence is checked here; the typed wrapper is
      // made next.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Runs only after the null check, so a missing layout_title is reported with this layout's
      // ID rather than reaching the nested bind.
      ItemScholarshipRuleBinding binding_layoutTitle = ItemScholarshipRuleBinding.bind(layoutTitle);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      return new DialogScholarshipRuleBinding((LinearLayout) rootView, ivClose, binding_layoutTitle,
          list, tvText1, tvText2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
