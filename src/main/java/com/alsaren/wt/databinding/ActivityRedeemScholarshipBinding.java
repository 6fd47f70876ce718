/*
 * Binds the activity_redeem_scholarship layout to final fields: a LineChart, an EditText, a
 * SmartRefreshLayout, ten TextViews and the toolbar as a nested LayerToolBarBlackBinding. inflate
 * builds the view tree from the layout and passes its root to bind, while bind alone can wrap an
 * existing tree. bind resolves fourteen ids in a fixed order and throws as soon as one is absent.
 * It calls the private constructor only when all of them are present.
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

import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alsaren.wt.R;

/**
 * Instances come only from bind, so every field is non-null once a caller holds one; the binding
 * keeps references and no state of its own.
 */
public final class ActivityRedeemScholarshipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart chartTrend;

  @NonNull
  public final EditText etCredit;

  @NonNull
  public final SmartRefreshLayout layerRefresh;

  /**
   * Nested binding, not a raw view, built from the view found under tool_bar.
   */
  @NonNull
  public final LayerToolBarBlackBinding toolBar;

  @NonNull
  public final TextView tvChart1Title;

  @NonNull
  public final TextView tvChartTip;

  @NonNull
  public final TextView tvConvertAll;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvRedeemScale;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTodayIncrease;

  @NonNull
  public final TextView tvWeekIncrease;

  @NonNull
  public final TextView txtExchangeTip;

  private ActivityRedeemScholarshipBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart chartTrend, @NonNull EditText etCredit,
      @NonNull SmartRefreshLayout layerRefresh, @NonNull LayerToolBarBlackBinding toolBar,
      @NonNull TextView tvChart1Title, @NonNull TextView tvChartTip,
      @NonNull TextView tvConvertAll, @NonNull TextView tvCredit, @NonNull TextView tvExchange,
      @NonNull TextView tvRedeemScale, @NonNull TextView tvTip, @NonNull TextView tvTodayIncrease,
      @NonNull TextView tvWeekIncrease, @NonNull TextView txtExchangeTip) {
    this.rootView = rootView;
    this.chartTrend = chartTrend;
    this.etCredit = etCredit;
    this.layerRefresh = layerRefresh;
    this.toolBar = toolBar;
    this.tvChart1Title = tvChart1Title;
    this.tvChartTip = tvChartTip;
    this.tvConvertAll = tvConvertAll;
    this.tvCredit = tvCredit;
    this.tvExchange = tvExchange;
    this.tvRedeemScale = tvRedeemScale;
    this.tvTip = tvTip;
    this.tvTodayIncrease = tvTodayIncrease;
    this.tvWeekIncrease = tvWeekIncrease;
    this.txtExchangeTip = txtExchangeTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedeemScholarshipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root element's layout attributes get no parent to produce
    // layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedeemScholarshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is passed, because with true the inflater
    // returns the parent and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_redeem_scholarship, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedeemScholarshipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order and the first miss wins: if chart_trend and et_credit exist but
      // layer_refresh does not, the break leaves id at R.id.layer_refresh and the remaining eleven
      // ids are not checked.
      id = R.id.chart_trend;
      LineChart chartTrend = ViewBindings.findChildViewById(rootView, id);
      if (chartTrend == null) {
        break missingId;
      }

      id = R.id.et_credit;
      EditText etCredit = ViewBindings.findChildViewById(rootView, id);
      if (etCredit == null) {
        break missingId;
      }

      id = R.id.layer_refresh;
      SmartRefreshLayout layerRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layerRefresh == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Called only once the tool_bar view is known to exist; the nested bind then works on that
      // subtree alone.
      LayerToolBarBlackBinding binding_toolBar = LayerToolBarBlackBinding.bind(toolBar);

      id = R.id.tv_chart1_title;
      TextView tvChart1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvChart1Title == null) {
        break missingId;
      }

      id = R.id.tv_chart_tip;
      TextView tvChartTip = ViewBindings.findChildViewById(rootView, id);
      if (tvChartTip == null) {
        break missingId;
      }

      id = R.id.tv_convert_all;
      TextView tvConvertAll = ViewBindings.findChildViewById(rootView, id);
      if (tvConvertAll == null) {
        break missingId;
      }

      id = R.id.tv_credit;
      TextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_redeem_scale;
      TextView tvRedeemScale = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemScale == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_today_increase;
      TextView tvTodayIncrease = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayIncrease == null) {
        break missingId;
      }

      id = R.id.tv_week_increase;
      TextView tvWeekIncrease = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekIncrease == null) {
        break missingId;
      }

      id = R.id.txt_exchange_tip;
      TextView txtExchangeTip = ViewBindings.findChildViewById(rootView, id);
      if (txtExchangeTip == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, else ClassCastException is thrown even when
      // all fourteen children were found.
      return new ActivityRedeemScholarshipBinding((LinearLayout) rootView, chartTrend, etCredit,
          layerRefresh, binding_toolBar, tvChart1Title, tvChartTip, tvConvertAll, tvCredit,
          tvExchange, tvRedeemScale, tvTip, tvTodayIncrease, tvWeekIncrease, txtExchangeTip);
    }
    // Reached only by a break; getResourceName gives the full name of the id left in place, so the
    // message points at the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
