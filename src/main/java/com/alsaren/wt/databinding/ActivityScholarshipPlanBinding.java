/*
 * Binds R.layout.activity_scholarship_plan, whose root is a SmartRefreshLayout, to typed fields
 * for its image views, scroll container, included sub-layouts and many text views. Either inflate
 * overload builds the tree and calls bind. bind runs 27 id lookups in field order, stops at the
 * first missing view and reports it by resource name. The root itself is exposed twice, as
 * getRoot() and as layerRefresh. Two nested bindings are built during binding:
 * LayerEmptyOrNetErrorBinding for layer_net_error and LayerToolBarWhiteBinding for tool_bar.
 */
package com.alsaren.wt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alsaren.wt.R;

public final class ActivityScholarshipPlanBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageFilterView ivHelp;

  @NonNull
  public final ImageFilterView ivRequire;

  /**
   * Binding of the included layer_net_error sub-layout; its child views are reached through this
   * object rather than through fields here.
   */
  @NonNull
  public final LayerEmptyOrNetErrorBinding layerNetError;

  /**
   * Same object as rootView, exposed under its own name; it is never looked up by id.
   */
  @NonNull
  public final SmartRefreshLayout layerRefresh;

  /**
   * Scroll container found by id somewhere under the refreshing root.
   */
  @NonNull
  public final NestedScrollView layerScroll;

  /**
   * White toolbar binding, unlike the LayerToolBarBlackBinding used by the register, rule and
   * scholarship detail bindings.
   */
  @NonNull
  public final LayerToolBarWhiteBinding toolBar;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle5;

  @NonNull
  public final TextView txtAmount;

  /**
   * txtDay, txtHour, txtMinute and txtSeconds each pair with a txtUnit* view of the same stem;
   * bind finds all four value views before any of the unit views.
   */
  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtExchangeTip;

  @NonNull
  public final TextView txtHour;

  @NonNull
  public final TextView txtMaxBuybackCount;

  @NonNull
  public final TextView txtMinute;

  @NonNull
  public final TextView txtRank;

  @NonNull
  public final TextView txtRequireRank;

  @NonNull
  public final TextView txtSeconds;

  @NonNull
  public final TextView txtTip;

  @NonNull
  public final TextView txtTipSendMechanism;

  @NonNull
  public final TextView txtTipSource;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUnitDay;

  @NonNull
  public final TextView txtUnitHour;

  @NonNull
  public final TextView txtUnitMinute;

  @NonNull
  public final TextView txtUnitSeconds;

  /**
   * Parameters are positional and mostly TextView, so two swapped arguments still compile; the
   * order must match the call at the end of bind exactly.
   */
  private ActivityScholarshipPlanBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageFilterView ivHelp, @NonNull ImageFilterView ivRequire,
      @NonNull LayerEmptyOrNetErrorBinding layerNetError,
      @NonNull SmartRefreshLayout layerRefresh, @NonNull NestedScrollView layerScroll,
      @NonNull LayerToolBarWhiteBinding toolBar, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle3, @NonNull TextView tvTitle4,
      @NonNull TextView tvTitle5, @NonNull TextView txtAmount, @NonNull TextView txtDay,
      @NonNull TextView txtExchangeTip, @NonNull TextView txtHour,
      @NonNull TextView txtMaxBuybackCount, @NonNull TextView txtMinute, @NonNull TextView txtRank,
      @NonNull TextView txtRequireRank, @NonNull TextView txtSeconds, @NonNull TextView txtTip,
      @NonNull TextView txtTipSendMechanism, @NonNull TextView txtTipSource,
      @NonNull TextView txtTitle, @NonNull TextView txtUnitDay, @NonNull TextView txtUnitHour,
      @NonNull TextView txtUnitMinute, @NonNull TextView txtUnitSeconds) {
    this.rootView = rootView;
    this.ivHelp = ivHelp;
    this.ivRequire = ivRequire;
    this.layerNetError = layerNetError;
    this.layerRefresh = layerRefresh;
    this.layerScroll = layerScroll;
    this.toolBar = toolBar;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.txtAmount = txtAmount;
    this.txtDay = txtDay;
    this.txtExchangeTip = txtExchangeTip;
    this.txtHour = txtHour;
    this.txtMaxBuybackCount = txtMaxBuybackCount;
    this.txtMinute = txtMinute;
    this.txtRank = txtRank;
    this.txtRequireRank = txtRequireRank;
    this.txtSeconds = txtSeconds;
    this.txtTip = txtTip;
    this.txtTipSendMechanism = txtTipSendMechanism;
    this.txtTipSource = txtTipSource;
    this.txtTitle = txtTitle;
    this.txtUnitDay = txtUnitDay;
    this.txtUnitHour = txtUnitHour;
    this.txtUnitMinute = txtUnitMinute;
    this.txtUnitSeconds = txtUnitSeconds;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScholarshipPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScholarshipPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a given parent only lends layout params, and a true attachToParent
    // needs that parent to be non-null for addView.
    View root = inflater.inflate(R.layout.activity_scholarship_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScholarshipPlanBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup leaves id on the view that was missing and breaks to the error path. For
    // example, a layout missing both txt_tip and txt_title reports only txt_tip, because the break
    // fires at the first failure and txt_title is never searched.
    missingId: {
      id = R.id.iv_help;
      ImageFilterView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_require;
      ImageFilterView ivRequire = ViewBindings.findChildViewById(rootView, id);
      if (ivRequire == null) {
        break missingId;
      }

      id = R.id.layer_net_error;
      View layerNetError = ViewBindings.findChildViewById(rootView, id);
      if (layerNetError == null) {
        break missingId;
      }
      // The nested error-layer binding is built at once, before the later lookups, so it exists
      // even if a later view turns out to be missing.
      LayerEmptyOrNetErrorBinding binding_layerNetError = LayerEmptyOrNetErrorBinding.bind(layerNetError);

      // The refresh layout is the root itself, so it is cast instead of looked up and has no
      // missing-view case. A root of any other type throws ClassCastException here, before
      // layer_scroll or any later id is checked.
      SmartRefreshLayout layerRefresh = (SmartRefreshLayout) rootView;

      id = R.id.layer_scroll;
      NestedScrollView layerScroll = ViewBindings.findChildViewById(rootView, id);
      if (layerScroll == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and wrapped by LayerToolBarWhiteBinding.bind.
      LayerToolBarWhiteBinding binding_toolBar = LayerToolBarWhiteBinding.bind(toolBar);

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title4;
      TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_title5;
      TextView tvTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle5 == null) {
        break missingId;
      }

      id = R.id.txt_amount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txt_day;
      TextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txt_exchange_tip;
      TextView txtExchangeTip = ViewBindings.findChildViewById(rootView, id);
      if (txtExchangeTip == null) {
        break missingId;
      }

      id = R.id.txt_hour;
      TextView txtHour = ViewBindings.findChildViewById(rootView, id);
      if (txtHour == null) {
        break missingId;
      }

      id = R.id.txt_max_buyback_count;
      TextView txtMaxBuybackCount = ViewBindings.findChildViewById(rootView, id);
      if (txtMaxBuybackCount == null) {
        break missingId;
      }

      id = R.id.txt_minute;
      TextView txtMinute = ViewBindings.findChildViewById(rootView, id);
      if (txtMinute == null) {
        break missingId;
      }

      id = R.id.txt_rank;
      TextView txtRank = ViewBindings.findChildViewById(rootView, id);
      if (txtRank == null) {
        break missingId;
      }

      id = R.id.txt_require_rank;
      TextView txtRequireRank = ViewBindings.findChildViewById(rootView, id);
      if (txtRequireRank == null) {
        break missingId;
      }

      id = R.id.txt_seconds;
      TextView txtSeconds = ViewBindings.findChildViewById(rootView, id);
      if (txtSeconds == null) {
        break missingId;
      }

      id = R.id.txt_tip;
      TextView txtTip = ViewBindings.findChildViewById(rootView, id);
      if (txtTip == null) {
        break missingId;
      }

      id = R.id.txt_tip_send_mechanism;
      TextView txtTipSendMechanism = ViewBindings.findChildViewById(rootView, id);
      if (txtTipSendMechanism == null) {
        break missingId;
      }

      id = R.id.txt_tip_source;
      TextView txtTipSource = ViewBindings.findChildViewById(rootView, id);
      if (txtTipSource == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_unit_day;
      TextView txtUnitDay = ViewBindings.findChildViewById(rootView, id);
      if (txtUnitDay == null) {
        break missingId;
      }

      id = R.id.txt_unit_hour;
      TextView txtUnitHour = ViewBindings.findChildViewById(rootView, id);
      if (txtUnitHour == null) {
        break missingId;
      }

      id = R.id.txt_unit_minute;
      TextView txtUnitMinute = ViewBindings.findChildViewById(rootView, id);
      if (txtUnitMinute == null) {
        break missingId;
      }

      id = R.id.txt_unit_seconds;
      TextView txtUnitSeconds = ViewBindings.findChildViewById(rootView, id);
      if (txtUnitSeconds == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; together with layerRefresh, both fields
      // end up holding the same object.
      return new ActivityScholarshipPlanBinding((SmartRefreshLayout) rootView, ivHelp, ivRequire,
          binding_layerNetError, layerRefresh, layerScroll, binding_toolBar, tvTitle1, tvTitle2,
          tvTitle3, tvTitle4, tvTitle5, txtAmount, txtDay, txtExchangeTip, txtHour,
          txtMaxBuybackCount, txtMinute, txtRank, txtRequireRank, txtSeconds, txtTip,
          txtTipSendMechanism, txtTipSource, txtTitle, txtUnitDay, txtUnitHour, txtUnitMinute,
          txtUnitSeconds);
    }
    // Turns the last attempted id into its package:type/entry name so the exception says which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
