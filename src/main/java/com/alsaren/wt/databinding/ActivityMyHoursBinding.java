/*
 * Binds the activity_my_hours layout: a LinearLayout root with a line chart from MPAndroidChart, a
 * SmartRefreshLayout, a nested toolbar binding and three TextViews. inflate builds the view tree
 * and hands the root to bind, which finds the six children by id in order and builds the object
 * only when all are present. Each field is final and set once by the private constructor, so an
 * instance keeps referring to the same views.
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

import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alsaren.wt.R;

public final class ActivityMyHoursBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart chartHours;

  @NonNull
  public final SmartRefreshLayout layerRefresh;

  @NonNull
  public final LayerToolBarBlackBinding toolBar;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvTodayHours;

  @NonNull
  public final TextView tvWeekHours;

  private ActivityMyHoursBinding(@NonNull LinearLayout rootView, @NonNull LineChart chartHours,
      @NonNull SmartRefreshLayout layerRefresh, @NonNull LayerToolBarBlackBinding toolBar,
      @NonNull TextView tvHours, @NonNull TextView tvTodayHours, @NonNull TextView tvWeekHours) {
    this.rootView = rootView;
    this.chartHours = chartHours;
    this.layerRefresh = layerRefresh;
    this.toolBar = toolBar;
    this.tvHours = tvHours;
    this.tvTodayHours = tvTodayHours;
    this.tvWeekHours = tvWeekHours;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while the inflater does not attach; the addView below then
    // attaches exactly once, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyHoursBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.chart_hours;
      // The generic lookup casts to LineChart on assignment; a view of another class under
      // chart_hours throws ClassCastException, not the missing-view error.
      LineChart chartHours = ViewBindings.findChildViewById(rootView, id);
      if (chartHours == null) {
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
      // Only after the null check is the toolbar view wrapped in its own binding, which is what
      // gets stored.
      LayerToolBarBlackBinding binding_toolBar = LayerToolBarBlackBinding.bind(toolBar);

      id = R.id.tv_hours;
      TextView tvHours = ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tv_today_hours;
      TextView tvTodayHours = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayHours == null) {
        break missingId;
      }

      id = R.id.tv_week_hours;
      TextView tvWeekHours = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekHours == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root is a LinearLayout.
      return new ActivityMyHoursBinding((LinearLayout) rootView, chartHours, layerRefresh,
          binding_toolBar, tvHours, tvTodayHours, tvWeekHours);
    }
    // id holds the first failed lookup; if tv_hours and tv_week_hours are both missing, the break
    // happens at tv_hours and only it is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
