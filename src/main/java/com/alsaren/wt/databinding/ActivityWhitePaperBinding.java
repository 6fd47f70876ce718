/*
 * Binds the activity_white_paper layout, whose root is a SmartRefreshLayout, to its chart, images,
 * list, text views and a nested tool-bar binding. inflate always funnels into bind, which looks up
 * each child id in field order and stops at the first one missing, throwing with that id's
 * resource name. The root doubles as the layerRefresh field, so getRoot and layerRefresh return
 * the same object, while the other view fields are filled from id lookups.
 */
package com.alsaren.wt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alsaren.wt.R;

public final class ActivityWhitePaperBinding implements ViewBinding {
  /**
   * Same instance as layerRefresh; both come from the one rootView argument in bind.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final BarChart chartCreditReduce;

  @NonNull
  public final ImageFilterView ivBg;

  @NonNull
  public final ImageFilterView ivBgTop;

  @NonNull
  public final ImageFilterView ivTitleIntro;

  /**
   * Not looked up by id: bind assigns the root here, so any call on this field acts on the root
   * view.
   */
  @NonNull
  public final SmartRefreshLayout layerRefresh;

  @NonNull
  public final RecyclerView rcRoadMap;

  /**
   * A binding over the included tool bar rather than the view itself; reach the bar's children
   * through it.
   */
  @NonNull
  public final LayerToolBarWhiteBinding toolBar;

  @NonNull
  public final TextView txtCoinIntro;

  @NonNull
  public final TextView txtIntroduceContent;

  @NonNull
  public final TextView txtIntroduceContent2;

  @NonNull
  public final TextView txtReduceTitle;

  @NonNull
  public final TextView txtReward;

  @NonNull
  public final TextView txtTipChartReduce;

  @NonNull
  public final TextView txtTotalPeople;

  @NonNull
  public final TextView txtXuefen;

  @NonNull
  public final TextView txtXueji;

  @NonNull
  public final TextView txtXueshi;

  /**
   * Takes rootView and layerRefresh as separate arguments, though bind passes the same object for
   * both.
   */
  private ActivityWhitePaperBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull BarChart chartCreditReduce, @NonNull ImageFilterView ivBg,
      @NonNull ImageFilterView ivBgTop, @NonNull ImageFilterView ivTitleIntro,
      @NonNull SmartRefreshLayout layerRefresh, @NonNull RecyclerView rcRoadMap,
      @NonNull LayerToolBarWhiteBinding toolBar, @NonNull TextView txtCoinIntro,
      @NonNull TextView txtIntroduceContent, @NonNull TextView txtIntroduceContent2,
      @NonNull TextView txtReduceTitle, @NonNull TextView txtReward,
      @NonNull TextView txtTipChartReduce, @NonNull TextView txtTotalPeople,
      @NonNull TextView txtXuefen, @NonNull TextView txtXueji, @NonNull TextView txtXueshi) {
    this.rootView = rootView;
    this.chartCreditReduce = chartCreditReduce;
    this.ivBg = ivBg;
    this.ivBgTop = ivBgTop;
    this.ivTitleIntro = ivTitleIntro;
    this.layerRefresh = layerRefresh;
    this.rcRoadMap = rcRoadMap;
    this.toolBar = toolBar;
    this.txtCoinIntro = txtCoinIntro;
    this.txtIntroduceContent = txtIntroduceContent;
    this.txtIntroduceContent2 = txtIntroduceContent2;
    this.txtReduceTitle = txtReduceTitle;
    this.txtReward = txtReward;
    this.txtTipChartReduce = txtTipChartReduce;
    this.txtTotalPeople = txtTotalPeople;
    this.txtXuefen = txtXuefen;
    this.txtXueji = txtXueji;
    this.txtXueshi = txtXueshi;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhitePaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only for layout params and attaches manually when attachToParent is true, which
   * then needs a non-null parent; the inflated root is always checked by bind.
   */
  @NonNull
  public static ActivityWhitePaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_white_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhitePaperBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its id can be reported.
    int id;
    // Checks run in field order: chart_credit_reduce first, then the three images, then
    // rc_road_map, tool_bar and the text views, so a layout missing both iv_bg and txt_xueshi
    // reports iv_bg.
    missingId: {
      id = R.id.chart_credit_reduce;
      BarChart chartCreditReduce = ViewBindings.findChildViewById(rootView, id);
      if (chartCreditReduce == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageFilterView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bg_top;
      ImageFilterView ivBgTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.iv_title_intro;
      ImageFilterView ivTitleIntro = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleIntro == null) {
        break missingId;
      }

      // The refresh layout is the root view itself.
      SmartRefreshLayout layerRefresh = (SmartRefreshLayout) rootView;

      // Reached only after the root cast above succeeds, so a root that is not a
      // SmartRefreshLayout throws ClassCastException before rc_road_map or any later id is
      // checked.
      id = R.id.rc_road_map;
      RecyclerView rcRoadMap = ViewBindings.findChildViewById(rootView, id);
      if (rcRoadMap == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Found as a plain View; its children are bound by LayerToolBarWhiteBinding on the next
      // line, before txt_coin_intro is checked.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      LayerToolBarWhiteBinding binding_toolBar = LayerToolBarWhiteBinding.bind(toolBar);

      id = R.id.txt_coin_intro;
      TextView txtCoinIntro = ViewBindings.findChildViewById(rootView, id);
      if (txtCoinIntro == null) {
        break missingId;
      }

      id = R.id.txt_introduce_content;
      TextView txtIntroduceContent = ViewBindings.findChildViewById(rootView, id);
      if (txtIntroduceContent == null) {
        break missingId;
      }

      id = R.id.txt_introduce_content2;
      TextView txtIntroduceContent2 = ViewBindings.findChildViewById(rootView, id);
      if (txtIntroduceContent2 == null) {
        break missingId;
      }

      id = R.id.txt_reduce_title;
      TextView txtReduceTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtReduceTitle == null) {
        break missingId;
      }

      id = R.id.txt_reward;
      TextView txtReward = ViewBindings.findChildViewById(rootView, id);
      if (txtReward == null) {
        break missingId;
      }

      id = R.id.txt_tip_chart_reduce;
      TextView txtTipChartReduce = ViewBindings.findChildViewById(rootView, id);
      if (txtTipChartReduce == null) {
        break missingId;
      }

      id = R.id.txt_total_people;
      TextView txtTotalPeople = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPeople == null) {
        break missingId;
      }

      id = R.id.txt_xuefen;
      TextView txtXuefen = ViewBindings.findChildViewById(rootView, id);
      if (txtXuefen == null) {
        break missingId;
      }

      id = R.id.txt_xueji;
      TextView txtXueji = ViewBindings.findChildViewById(rootView, id);
      if (txtXueji == null) {
        break missingId;
      }

      id = R.id.txt_xueshi;
      TextView txtXueshi = ViewBindings.findChildViewById(rootView, id);
      if (txtXueshi == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as layerRefresh; this cast repeats the
      // one done earlier and cannot fail at this point.
      return new ActivityWhitePaperBinding((SmartRefreshLayout) rootView, chartCreditReduce, ivBg,
          ivBgTop, ivTitleIntro, layerRefresh, rcRoadMap, binding_toolBar, txtCoinIntro,
          txtIntroduceContent, txtIntroduceContent2, txtReduceTitle, txtReward, txtTipChartReduce,
          txtTotalPeople, txtXuefen, txtXueji, txtXueshi);
    }
    // Example: with every view present except txt_reward, id was last set to R.id.txt_reward, so
    // the message ends with that id's name in package:id/txt_reward form.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception takes the place of the return, so no partial binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
