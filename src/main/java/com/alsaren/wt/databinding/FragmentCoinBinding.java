/*
 * Wraps the fragment_coin layout, whose root is a SmartRefreshLayout, exposing twenty-three public
 * fields, one of which is the root itself and one a nested LayerEmptyOrNetErrorBinding. inflate
 * creates the tree and passes it to bind, which resolves children in field order, wraps the
 * layer_net_error view in its own binding, and constructs the instance only when every lookup
 * succeeds. A missing child makes bind throw a NullPointerException naming the first absent ID.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alsaren.wt.R;

public final class FragmentCoinBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageFilterView ivHelp;

  @NonNull
  public final LinearLayout layerAvailable;

  @NonNull
  public final RelativeLayout layerAvailableCount;

  @NonNull
  public final LinearLayout layerBonus;

  @NonNull
  public final LinearLayout layerBuback;

  @NonNull
  public final FrameLayout layerContent;

  @NonNull
  public final LinearLayout layerContents;

  @NonNull
  public final LinearLayout layerGiveaway;

  /**
   * A nested binding created in bind from the layer_net_error view, so that view's children are
   * reached through this field.
   */
  @NonNull
  public final LayerEmptyOrNetErrorBinding layerNetError;

  @NonNull
  public final LinearLayout layerRecharge;

  /**
   * Not searched for as a child: bind assigns the root itself, so this is always identical to
   * getRoot().
   */
  @NonNull
  public final SmartRefreshLayout layerRefresh;

  @NonNull
  public final NestedScrollView layerScroll;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvRedeemNow;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTotalNumber;

  @NonNull
  public final TextView txtChartTitle;

  @NonNull
  public final TextView txtCoin;

  @NonNull
  public final TextView txtCoinAvailableCount;

  @NonNull
  public final TextView txtCoinLockCount;

  @NonNull
  public final TextView txtConvertRadio;

  @NonNull
  public final TextView txtTrendTip;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so instances come only from bind, after every required view has been found and the two
   * special fields have been derived.
   */
  private FragmentCoinBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageFilterView ivHelp, @NonNull LinearLayout layerAvailable,
      @NonNull RelativeLayout layerAvailableCount, @NonNull LinearLayout layerBonus,
      @NonNull LinearLayout layerBuback, @NonNull FrameLayout layerContent,
      @NonNull LinearLayout layerContents, @NonNull LinearLayout layerGiveaway,
      @NonNull LayerEmptyOrNetErrorBinding layerNetError, @NonNull LinearLayout layerRecharge,
      @NonNull SmartRefreshLayout layerRefresh, @NonNull NestedScrollView layerScroll,
      @NonNull TabLayout tab, @NonNull TextView tvRedeemNow, @NonNull TextView tvText,
      @NonNull TextView tvTotalNumber, @NonNull TextView txtChartTitle, @NonNull TextView txtCoin,
      @NonNull TextView txtCoinAvailableCount, @NonNull TextView txtCoinLockCount,
      @NonNull TextView txtConvertRadio, @NonNull TextView txtTrendTip,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivHelp = ivHelp;
    this.layerAvailable = layerAvailable;
    this.layerAvailableCount = layerAvailableCount;
    this.layerBonus = layerBonus;
    this.layerBuback = layerBuback;
    this.layerContent = layerContent;
    this.layerContents = layerContents;
    this.layerGiveaway = layerGiveaway;
    this.layerNetError = layerNetError;
    this.layerRecharge = layerRecharge;
    this.layerRefresh = layerRefresh;
    this.layerScroll = layerScroll;
    this.tab = tab;
    this.tvRedeemNow = tvRedeemNow;
    this.tvText = tvText;
    this.tvTotalNumber = tvTotalNumber;
    this.txtChartTitle = txtChartTitle;
    this.txtCoin = txtCoin;
    this.txtCoinAvailableCount = txtCoinAvailableCount;
    this.txtCoinLockCount = txtCoinLockCount;
    this.txtConvertRadio = txtConvertRadio;
    this.txtTrendTip = txtTrendTip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    // Returns the SmartRefreshLayout type directly, so callers need no cast to use refresh-layout
    // methods.
    return rootView;
  }

  @NonNull
  public static FragmentCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent only supplies layout parameters, and attachment happens
    // in the following check, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup so that a break leaves it holding the ID being searched;
    // for example, if layer_bonus is absent the block exits there, id equals R.id.layer_bonus, and
    // none of the later views are searched.
    missingId: {
      id = R.id.iv_help;
      ImageFilterView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.layer_available;
      LinearLayout layerAvailable = ViewBindings.findChildViewById(rootView, id);
      if (layerAvailable == null) {
        break missingId;
      }

      id = R.id.layer_available_count;
      RelativeLayout layerAvailableCount = ViewBindings.findChildViewById(rootView, id);
      if (layerAvailableCount == null) {
        break missingId;
      }

      id = R.id.layer_bonus;
      LinearLayout layerBonus = ViewBindings.findChildViewById(rootView, id);
      if (layerBonus == null) {
        break missingId;
      }

      id = R.id.layer_buback;
      LinearLayout layerBuback = ViewBindings.findChildViewById(rootView, id);
      if (layerBuback == null) {
        break missingId;
      }

      id = R.id.layer_content;
      FrameLayout layerContent = ViewBindings.findChildViewById(rootView, id);
      if (layerContent == null) {
        break missingId;
      }

      id = R.id.layer_contents;
      LinearLayout layerContents = ViewBindings.findChildViewById(rootView, id);
      if (layerContents == null) {
        break missingId;
      }

      id = R.id.layer_giveaway;
      LinearLayout layerGiveaway = ViewBindings.findChildViewById(rootView, id);
      if (layerGiveaway == null) {
        break missingId;
      }

      id = R.id.layer_net_error;
      // Fetched as a plain View because its typed form is a separate binding class; only presence
      // is checked before wrapping.
      View layerNetError = ViewBindings.findChildViewById(rootView, id);
      if (layerNetError == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so an absent layer_net_error is reported with
      // this layout's ID instead of reaching the nested bind.
      LayerEmptyOrNetErrorBinding binding_layerNetError = LayerEmptyOrNetErrorBinding.bind(layerNetError);

      id = R.id.layer_recharge;
      LinearLayout layerRecharge = ViewBindings.findChildViewById(rootView, id);
      if (layerRecharge == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so id is left unchanged and this field
      // can never cause the missing-ID exception; a root of another type throws ClassCastException
      // here.
      SmartRefreshLayout layerRefresh = (SmartRefreshLayout) rootView;

      id = R.id.layer_scroll;
      NestedScrollView layerScroll = ViewBindings.findChildViewById(rootView, id);
      if (layerScroll == null) {
        break missingId;
      }

      id = R.id.tab;
      // findChildViewById is generic, so the assignment casts the found view to TabLayout; a view
      // of another class with this ID throws ClassCastException rather than the missing-ID
      // exception.
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_redeem_now;
      TextView tvRedeemNow = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemNow == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_total_number;
      TextView tvTotalNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNumber == null) {
        break missingId;
      }

      id = R.id.txt_chart_title;
      TextView txtChartTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtChartTitle == null) {
        break missingId;
      }

      id = R.id.txt_coin;
      TextView txtCoin = ViewBindings.findChildViewById(rootView, id);
      if (txtCoin == null) {
        break missingId;
      }

      id = R.id.txt_coin_available_count;
      TextView txtCoinAvailableCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCoinAvailableCount == null) {
        break missingId;
      }

      id = R.id.txt_coin_lock_count;
      TextView txtCoinLockCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCoinLockCount == null) {
        break missingId;
      }

      id = R.id.txt_convert_radio;
      TextView txtConvertRadio = ViewBindings.findChildViewById(rootView, id);
      if (txtConvertRadio == null) {
        break missingId;
      }

      id = R.id.txt_trend_tip;
      TextView txtTrendTip = ViewBindings.findChildViewById(rootView, id);
      if (txtTrendTip == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // ViewPager is the last lookup; reaching the constructor means all twenty-two lookups
      // succeeded.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts yield the same object, so rootView and
      // layerRefresh are identical.
      return new FragmentCoinBinding((SmartRefreshLayout) rootView, ivHelp, layerAvailable,
          layerAvailableCount, layerBonus, layerBuback, layerContent, layerContents, layerGiveaway,
          binding_layerNetError, layerRecharge, layerRefresh, layerScroll, tab, tvRedeemNow, tvText,
          tvTotalNumber, txtChartTitle, txtCoin, txtCoinAvailableCount, txtCoinLockCount,
          txtConvertRadio, txtTrendTip, viewPager);
    }
    // Reached only by a break, with id naming the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
