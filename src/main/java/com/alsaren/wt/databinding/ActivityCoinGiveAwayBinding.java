/*
 * Binds the activity_coin_give_away layout to four EditTexts, one LinearLayout, eleven TextViews
 * and a nested toolbar binding, all exposed as public final fields. Both inflate overloads end in
 * bind, which resolves the seventeen IDs in a fixed order and is the only caller of the private
 * constructor. A binding is returned only when every lookup succeeds; otherwise bind throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.alsaren.wt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsaren.wt.R;

public final class ActivityCoinGiveAwayBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; not public, so callers reach it through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edCurAccount;

  @NonNull
  public final EditText edGiveAmount;

  @NonNull
  public final EditText edReceiveAccount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final LinearLayout layoutCode;

  /**
   * A nested binding rather than a view: bind wraps the tool_bar child before building this
   * holder.
   */
  @NonNull
  public final LayerToolBarBlackBinding toolBar;

  @NonNull
  public final TextView tvCodeSecond;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtCurAccount;

  @NonNull
  public final TextView txtFee;

  @NonNull
  public final TextView txtGiveAmount;

  @NonNull
  public final TextView txtGiveAway;

  @NonNull
  public final TextView txtLimit;

  @NonNull
  public final TextView txtReceiveAccount;

  @NonNull
  public final TextView txtRuleContent;

  @NonNull
  public final TextView txtRuleTitle;

  @NonNull
  public final TextView txtVerifyCode;

  /**
   * Private, so instances come only from bind, after all seventeen lookups have returned non-null.
   * Its eighteen arguments, many of them TextViews, must stay in the same order in which bind
   * passes them.
   */
  private ActivityCoinGiveAwayBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edCurAccount, @NonNull EditText edGiveAmount,
      @NonNull EditText edReceiveAccount, @NonNull EditText etCode,
      @NonNull LinearLayout layoutCode, @NonNull LayerToolBarBlackBinding toolBar,
      @NonNull TextView tvCodeSecond, @NonNull TextView txtBalance,
      @NonNull TextView txtCurAccount, @NonNull TextView txtFee, @NonNull TextView txtGiveAmount,
      @NonNull TextView txtGiveAway, @NonNull TextView txtLimit,
      @NonNull TextView txtReceiveAccount, @NonNull TextView txtRuleContent,
      @NonNull TextView txtRuleTitle, @NonNull TextView txtVerifyCode) {
    this.rootView = rootView;
    this.edCurAccount = edCurAccount;
    this.edGiveAmount = edGiveAmount;
    this.edReceiveAccount = edReceiveAccount;
    this.etCode = etCode;
    this.layoutCode = layoutCode;
    this.toolBar = toolBar;
    this.tvCodeSecond = tvCodeSecond;
    this.txtBalance = txtBalance;
    this.txtCurAccount = txtCurAccount;
    this.txtFee = txtFee;
    this.txtGiveAmount = txtGiveAmount;
    this.txtGiveAway = txtGiveAway;
    this.txtLimit = txtLimit;
    this.txtReceiveAccount = txtReceiveAccount;
    this.txtRuleContent = txtRuleContent;
    this.txtRuleTitle = txtRuleTitle;
    this.txtVerifyCode = txtVerifyCode;
  }

  /**
   * Returns the same LinearLayout on every call; the type is narrowed from ViewBinding's View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoinGiveAwayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false, so the root is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinGiveAwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params from the parent,
    // while still returning the layout root for bind to search.
    View root = inflater.inflate(R.layout.activity_coin_give_away, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinGiveAwayBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // All seventeen lookups share this labeled block. Each null result breaks out with id still
    // naming that view, and a full pass returns before the code after the block.
    missingId: {
      id = R.id.ed_cur_account;
      EditText edCurAccount = ViewBindings.findChildViewById(rootView, id);
      if (edCurAccount == null) {
        break missingId;
      }

      id = R.id.ed_give_amount;
      EditText edGiveAmount = ViewBindings.findChildViewById(rootView, id);
      if (edGiveAmount == null) {
        break missingId;
      }

      id = R.id.ed_receive_account;
      EditText edReceiveAccount = ViewBindings.findChildViewById(rootView, id);
      if (edReceiveAccount == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.layout_code;
      LinearLayout layoutCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutCode == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // This nested bind runs as soon as tool_bar is found, before the eleven TextView lookups
      // that follow.
      LayerToolBarBlackBinding binding_toolBar = LayerToolBarBlackBinding.bind(toolBar);

      id = R.id.tv_code_second;
      TextView tvCodeSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeSecond == null) {
        break missingId;
      }

      id = R.id.txt_balance;
      TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txt_cur_account;
      TextView txtCurAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtCurAccount == null) {
        break missingId;
      }

      id = R.id.txt_fee;
      TextView txtFee = ViewBindings.findChildViewById(rootView, id);
      if (txtFee == null) {
        break missingId;
      }

      id = R.id.txt_give_amount;
      TextView txtGiveAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtGiveAmount == null) {
        break missingId;
      }

      id = R.id.txt_give_away;
      TextView txtGiveAway = ViewBindings.findChildViewById(rootView, id);
      if (txtGiveAway == null) {
        break missingId;
      }

      id = R.id.txt_limit;
      TextView txtLimit = ViewBindings.findChildViewById(rootView, id);
      if (txtLimit == null) {
        break missingId;
      }

      id = R.id.txt_receive_account;
      TextView txtReceiveAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiveAccount == null) {
        break missingId;
      }

      id = R.id.txt_rule_content;
      TextView txtRuleContent = ViewBindings.findChildViewById(rootView, id);
      if (txtRuleContent == null) {
        break missingId;
      }

      id = R.id.txt_rule_title;
      TextView txtRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRuleTitle == null) {
        break missingId;
      }

      id = R.id.txt_verify_code;
      TextView txtVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (txtVerifyCode == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. The eleven TextViews are interchangeable by
      // type, so a misordered pair would compile yet wire the wrong fields.
      return new ActivityCoinGiveAwayBinding((LinearLayout) rootView, edCurAccount, edGiveAmount,
          edReceiveAccount, etCode, layoutCode, binding_toolBar, tvCodeSecond, txtBalance,
          txtCurAccount, txtFee, txtGiveAmount, txtGiveAway, txtLimit, txtReceiveAccount,
          txtRuleContent, txtRuleTitle, txtVerifyCode);
    }
    // Example: if txt_fee is the only missing view, the first nine lookups succeed and the tenth
    // breaks with id equal to R.id.txt_fee. The exception message then ends in a name of the form
    // package:id/txt_fee.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
