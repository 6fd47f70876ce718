/*
 * Binds the activity_withdraw layout, whose root is a LinearLayout, to an input field, a refresh
 * layout, a container, eight text views and a nested tool-bar binding. The inflate overloads hand
 * the root to bind, which searches for each id in field order and throws on the first one absent,
 * so every field of a returned binding is set.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alsaren.wt.R;

public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etValue;

  /**
   * Unlike the white-paper layout, the refresh layout here is a view found under layer_refresh,
   * not the root.
   */
  @NonNull
  public final SmartRefreshLayout layerRefresh;

  @NonNull
  public final LinearLayout layoutAlipay;

  /**
   * Wraps the included tool_bar view; its children are reached through this binding, not as fields
   * here.
   */
  @NonNull
  public final LayerToolBarBlackBinding toolBar;

  @NonNull
  public final TextView tvBinding;

  @NonNull
  public final TextView tvRealValue;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final TextView tvWarningTitle;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvWithdrawAll;

  /**
   * Private, so a binding exists only after bind has found all twelve views.
   */
  private ActivityWithdrawBinding(@NonNull LinearLayout rootView, @NonNull EditText etValue,
      @NonNull SmartRefreshLayout layerRefresh, @NonNull LinearLayout layoutAlipay,
      @NonNull LayerToolBarBlackBinding toolBar, @NonNull TextView tvBinding,
      @NonNull TextView tvRealValue, @NonNull TextView tvTip1, @NonNull TextView tvValue,
      @NonNull TextView tvWarning, @NonNull TextView tvWarningTitle, @NonNull TextView tvWithdraw,
      @NonNull TextView tvWithdrawAll) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.layerRefresh = layerRefresh;
    this.layoutAlipay = layoutAlipay;
    this.toolBar = toolBar;
    this.tvBinding = tvBinding;
    this.tvRealValue = tvRealValue;
    this.tvTip1 = tvTip1;
    this.tvValue = tvValue;
    this.tvWarning = tvWarning;
    this.tvWarningTitle = tvWarningTitle;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawAll = tvWithdrawAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater, so the view is added once at
    // most; true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its id can be reported.
    int id;
    // The search order decides which id is reported: et_value is checked first, so a layout
    // lacking both et_value and tv_withdraw_all reports et_value.
    missingId: {
      id = R.id.et_value;
      EditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.layer_refresh;
      // Searched for among the root's descendants by id, unlike the white-paper binding, which
      // reuses its root.
      SmartRefreshLayout layerRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layerRefresh == null) {
        break missingId;
      }

      id = R.id.layout_alipay;
      LinearLayout layoutAlipay = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlipay == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Bound before tv_binding is looked up, so anything the nested bind throws comes ahead of a
      // missing text view.
      LayerToolBarBlackBinding binding_toolBar = LayerToolBarBlackBinding.bind(toolBar);

      id = R.id.tv_binding;
      TextView tvBinding = ViewBindings.findChildViewById(rootView, id);
      if (tvBinding == null) {
        break missingId;
      }

      id = R.id.tv_real_value;
      TextView tvRealValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRealValue == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.tv_warning_title;
      TextView tvWarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_all;
      TextView tvWithdrawAll = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAll == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; it runs only after all twelve lookups
      // succeed, so a wrong root type with a missing child reports the missing child instead.
      return new ActivityWithdrawBinding((LinearLayout) rootView, etValue, layerRefresh,
          layoutAlipay, binding_toolBar, tvBinding, tvRealValue, tvTip1, tvValue, tvWarning,
          tvWarningTitle, tvWithdraw, tvWithdrawAll);
    }
    // getResourceName turns the numeric id from the last assignment into its package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
