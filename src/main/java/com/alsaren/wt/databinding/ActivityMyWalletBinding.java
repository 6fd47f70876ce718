/*
 * Binds the activity_my_wallet layout's four required views, with the toolbar as a nested
 * LayerToolBarBlackBinding, to final fields of one instance. inflate builds the tree and calls
 * bind. bind finds each child by id in order and throws, naming the first absent id, if any is
 * missing.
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

public final class ActivityMyWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBill;

  @NonNull
  public final LinearLayout layoutWithdraw;

  @NonNull
  public final LayerToolBarBlackBinding toolBar;

  @NonNull
  public final TextView tvValue;

  private ActivityMyWalletBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBill, @NonNull LinearLayout layoutWithdraw,
      @NonNull LayerToolBarBlackBinding toolBar, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.layoutBill = layoutBill;
    this.layoutWithdraw = layoutWithdraw;
    this.toolBar = toolBar;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params, and attaching happens below so the
    // returned root is the inflated view that bind searches; this means parent must not be null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Search order decides which id a failure reports: with layout_bill present and
      // layout_withdraw absent, the break leaves id at R.id.layout_withdraw and tool_bar is never
      // looked up.
      id = R.id.layout_bill;
      LinearLayout layoutBill = ViewBindings.findChildViewById(rootView, id);
      if (layoutBill == null) {
        break missingId;
      }

      id = R.id.layout_withdraw;
      LinearLayout layoutWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (layoutWithdraw == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      LayerToolBarBlackBinding binding_toolBar = LayerToolBarBlackBinding.bind(toolBar);

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, since the cast runs only
      // after all children were found.
      return new ActivityMyWalletBinding((LinearLayout) rootView, layoutBill, layoutWithdraw,
          binding_toolBar, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
