/*
 * Binds the dialog_give_away layout, whose root is a RelativeLayout, to thirteen typed fields: two
 * ImageFilterViews, four LinearLayouts, a FrameLayout and six TextViews. Both inflate overloads
 * finish in bind, which can also be called on a root inflated elsewhere. bind looks up each id in
 * field order and builds the binding only if every lookup returns a view. The root must really be
 * a RelativeLayout, since bind casts it and getRoot returns that type.
 */
package com.alsaren.wt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsaren.wt.R;

public final class DialogGiveAwayBinding implements ViewBinding {
  /**
   * Declared as RelativeLayout, so getRoot gives callers the concrete layout type without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageFilterView ivBg;

  @NonNull
  public final ImageFilterView ivSureBg;

  @NonNull
  public final LinearLayout layerBtn;

  @NonNull
  public final LinearLayout layerConfirmTxt;

  @NonNull
  public final LinearLayout layerCost;

  @NonNull
  public final LinearLayout layerFee;

  @NonNull
  public final FrameLayout layerSure;

  @NonNull
  public final TextView txtAccount;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtFee;

  @NonNull
  public final TextView txtGive;

  @NonNull
  public final TextView txtMoney;

  @NonNull
  public final TextView txtSure;

  /**
   * Every view arrives by position, and six of the parameters are TextViews, so the caller's
   * argument order alone decides which field holds which view.
   */
  private DialogGiveAwayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView ivBg, @NonNull ImageFilterView ivSureBg,
      @NonNull LinearLayout layerBtn, @NonNull LinearLayout layerConfirmTxt,
      @NonNull LinearLayout layerCost, @NonNull LinearLayout layerFee,
      @NonNull FrameLayout layerSure, @NonNull TextView txtAccount, @NonNull TextView txtCancel,
      @NonNull TextView txtFee, @NonNull TextView txtGive, @NonNull TextView txtMoney,
      @NonNull TextView txtSure) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivSureBg = ivSureBg;
    this.layerBtn = layerBtn;
    this.layerConfirmTxt = layerConfirmTxt;
    this.layerCost = layerCost;
    this.layerFee = layerFee;
    this.layerSure = layerSure;
    this.txtAccount = txtAccount;
    this.txtCancel = txtCancel;
    this.txtFee = txtFee;
    this.txtGive = txtGive;
    this.txtMoney = txtMoney;
    this.txtSure = txtSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiveAwayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiveAwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; attaching is left to
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_give_away, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiveAwayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, with its id in "id".
    int id;
    missingId: {
      id = R.id.iv_bg;
      // The generic lookup casts to the declared type, so a view with this id of another class
      // throws ClassCastException rather than reaching the missing-view error.
      ImageFilterView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_sure_bg;
      ImageFilterView ivSureBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSureBg == null) {
        break missingId;
      }

      id = R.id.layer_btn;
      LinearLayout layerBtn = ViewBindings.findChildViewById(rootView, id);
      if (layerBtn == null) {
        break missingId;
      }

      id = R.id.layer_confirm_txt;
      LinearLayout layerConfirmTxt = ViewBindings.findChildViewById(rootView, id);
      if (layerConfirmTxt == null) {
        break missingId;
      }

      id = R.id.layer_cost;
      LinearLayout layerCost = ViewBindings.findChildViewById(rootView, id);
      if (layerCost == null) {
        break missingId;
      }

      id = R.id.layer_fee;
      LinearLayout layerFee = ViewBindings.findChildViewById(rootView, id);
      if (layerFee == null) {
        break missingId;
      }

      id = R.id.layer_sure;
      FrameLayout layerSure = ViewBindings.findChildViewById(rootView, id);
      if (layerSure == null) {
        break missingId;
      }

      id = R.id.txt_account;
      TextView txtAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtAccount == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_fee;
      TextView txtFee = ViewBindings.findChildViewById(rootView, id);
      if (txtFee == null) {
        break missingId;
      }

      id = R.id.txt_give;
      TextView txtGive = ViewBindings.findChildViewById(rootView, id);
      if (txtGive == null) {
        break missingId;
      }

      id = R.id.txt_money;
      // If txt_money is the only missing view, the eleven lookups before it succeed and the error
      // names txt_money, because id still holds R.id.txt_money.
      TextView txtMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtMoney == null) {
        break missingId;
      }

      id = R.id.txt_sure;
      TextView txtSure = ViewBindings.findChildViewById(rootView, id);
      if (txtSure == null) {
        break missingId;
      }

      // The argument list must follow the constructor's order exactly; the compiler catches a swap
      // between different view types but not a swap between two TextViews. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new DialogGiveAwayBinding((RelativeLayout) rootView, ivBg, ivSureBg, layerBtn,
          layerConfirmTxt, layerCost, layerFee, layerSure, txtAccount, txtCancel, txtFee, txtGive,
          txtMoney, txtSure);
    }
    // For example "com.alsaren.wt:id/txt_money".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
