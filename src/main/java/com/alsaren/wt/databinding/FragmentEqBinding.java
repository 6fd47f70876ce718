/*
 * Gives typed access to every view of the fragment_eq layout: a bar chart, a line chart, two round
 * progress views, a refresh container, a nested toolbar binding, and many labels and images.
 * inflate creates the view tree from that layout and passes its root to bind. bind looks up each
 * required child by id in a fixed sequence, stops at the first one that is absent and throws an
 * error naming it, or else builds the binding through the private constructor. Every field is
 * final and set once there, and the toolbar is exposed as its own LayerToolBarBlackBinding rather
 * than as a raw view.
 */
package com.alsaren.wt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alsaren.wt.R;
import com.alsaren.wt.widget.RoundProgressView;

public final class FragmentEqBinding implements ViewBinding {
  /**
   * The layout's root, cast from the view given to bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Chart views come from the MPAndroidChart library; bind assigns them straight from the generic
   * lookup, so a view of another class under these ids fails with ClassCastException instead of
   * the missing-view error.
   */
  @NonNull
  public final BarChart chartCredit;

  @NonNull
  public final LineChart chartTrend;

  @NonNull
  public final ImageView imageJrhl;

  @NonNull
  public final ImageView imageJrzf;

  @NonNull
  public final ImageView ivCountDown;

  /**
   * ImageFilterView is the ConstraintLayout utility image view; the three fields of this type are
   * looked up like any other child.
   */
  @NonNull
  public final ImageFilterView ivCredit;

  @NonNull
  public final ImageFilterView ivSchoolHour;

  @NonNull
  public final ImageFilterView ivSsc;

  /**
   * Refresh container from the SmartRefreshLayout library, typed at lookup rather than cast later.
   */
  @NonNull
  public final SmartRefreshLayout layerRefresh;

  @NonNull
  public final LinearLayout layoutCountDown;

  @NonNull
  public final LinearLayout layoutJrzf;

  @NonNull
  public final RelativeLayout layoutMyCredit;

  @NonNull
  public final RelativeLayout layoutMyHours;

  /**
   * RoundProgressView is the app's own widget from com.alsaren.wt.widget; both progress fields are
   * required children like the rest.
   */
  @NonNull
  public final RoundProgressView progressCredit;

  @NonNull
  public final RoundProgressView progressHours;

  @NonNull
  public final TextView textJrhl;

  @NonNull
  public final TextView textJrzf;

  /**
   * Binding of the included toolbar section, created in bind from the view found under tool_bar.
   */
  @NonNull
  public final LayerToolBarBlackBinding toolBar;

  @NonNull
  public final TextView tvChart1Title;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvCreditSpeed;

  @NonNull
  public final TextView tvMyCredit;

  @NonNull
  public final TextView tvMyHour;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvStartVideo;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTodayIncrease;

  @NonNull
  public final TextView tvTodayRate;

  @NonNull
  public final TextView tvTotalHours;

  @NonNull
  public final TextView tvTotalHoursTip;

  @NonNull
  public final TextView txtTitleCredit;

  @NonNull
  public final TextView txtTitleSchoolHour;

  /**
   * Takes the root and all 33 child references in the same order bind passes them. Arguments are
   * matched by position, and many share the TextView type, so a swap would still compile. Adding a
   * view therefore means changing the field list, this signature and the call in bind together.
   */
  private FragmentEqBinding(@NonNull LinearLayout rootView, @NonNull BarChart chartCredit,
      @NonNull LineChart chartTrend, @NonNull ImageView imageJrhl, @NonNull ImageView imageJrzf,
      @NonNull ImageView ivCountDown, @NonNull ImageFilterView ivCredit,
      @NonNull ImageFilterView ivSchoolHour, @NonNull ImageFilterView ivSsc,
      @NonNull SmartRefreshLayout layerRefresh, @NonNull LinearLayout layoutCountDown,
      @NonNull LinearLayout layoutJrzf, @NonNull RelativeLayout layoutMyCredit,
      @NonNull RelativeLayout layoutMyHours, @NonNull RoundProgressView progressCredit,
      @NonNull RoundProgressView progressHours, @NonNull TextView textJrhl,
      @NonNull TextView textJrzf, @NonNull LayerToolBarBlackBinding toolBar,
      @NonNull TextView tvChart1Title, @NonNull TextView tvCountDown,
      @NonNull TextView tvCreditSpeed, @NonNull TextView tvMyCredit, @NonNull TextView tvMyHour,
      @NonNull TextView tvOnline, @NonNull TextView tvStartVideo, @NonNull TextView tvTip1,
      @NonNull TextView tvTip2, @NonNull TextView tvTodayIncrease, @NonNull TextView tvTodayRate,
      @NonNull TextView tvTotalHours, @NonNull TextView tvTotalHoursTip,
      @NonNull TextView txtTitleCredit, @NonNull TextView txtTitleSchoolHour) {
    this.rootView = rootView;
    this.chartCredit = chartCredit;
    this.chartTrend = chartTrend;
    this.imageJrhl = imageJrhl;
    this.imageJrzf = imageJrzf;
    this.ivCountDown = ivCountDown;
    this.ivCredit = ivCredit;
    this.ivSchoolHour = ivSchoolHour;
    this.ivSsc = ivSsc;
    this.layerRefresh = layerRefresh;
    this.layoutCountDown = layoutCountDown;
    this.layoutJrzf = layoutJrzf;
    this.layoutMyCredit = layoutMyCredit;
    this.layoutMyHours = layoutMyHours;
    this.progressCredit = progressCredit;
    this.progressHours = progressHours;
    this.textJrhl = textJrhl;
    this.textJrzf = textJrzf;
    this.toolBar = toolBar;
    this.tvChart1Title = tvChart1Title;
    this.tvCountDown = tvCountDown;
    this.tvCreditSpeed = tvCreditSpeed;
    this.tvMyCredit = tvMyCredit;
    this.tvMyHour = tvMyHour;
    this.tvOnline = tvOnline;
    this.tvStartVideo = tvStartVideo;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTodayIncrease = tvTodayIncrease;
    this.tvTodayRate = tvTodayRate;
    this.tvTotalHours = tvTotalHours;
    this.tvTotalHoursTip = tvTotalHoursTip;
    this.txtTitleCredit = txtTitleCredit;
    this.txtTitleSchoolHour = txtTitleSchoolHour;
  }

  /**
   * Returns the same LinearLayout that bind received, so callers can place or return the whole
   * tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEqBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without container layout parameters and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater uses parent only for layout parameters;
    // attaching, when requested, is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_eq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so when an id is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Works on any root inflated from fragment_eq, including one the caller inflated itself; the
   * root must be a LinearLayout, or the cast at construction fails with ClassCastException once
   * every lookup has passed.
   */
  @NonNull
  public static FragmentEqBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order and each one overwrites id before searching, so the error
      // always names the first absent view in this sequence; e.g. if both tv_tip1 and tv_online
      // are missing, tv_online is reported.
      id = R.id.chart_credit;
      // findChildViewById searches beneath rootView, not rootView itself, so the root cannot
      // satisfy any of these ids.
      BarChart chartCredit = ViewBindings.findChildViewById(rootView, id);
      if (chartCredit == null) {
        break missingId;
      }

      id = R.id.chart_trend;
      LineChart chartTrend = ViewBindings.findChildViewById(rootView, id);
      if (chartTrend == null) {
        break missingId;
      }

      id = R.id.image_jrhl;
      ImageView imageJrhl = ViewBindings.findChildViewById(rootView, id);
      if (imageJrhl == null) {
        break missingId;
      }

      id = R.id.image_jrzf;
      ImageView imageJrzf = ViewBindings.findChildViewById(rootView, id);
      if (imageJrzf == null) {
        break missingId;
      }

      id = R.id.iv_count_down;
      ImageView ivCountDown = ViewBindings.findChildViewById(rootView, id);
      if (ivCountDown == null) {
        break missingId;
      }

      id = R.id.iv_credit;
      ImageFilterView ivCredit = ViewBindings.findChildViewById(rootView, id);
      if (ivCredit == null) {
        break missingId;
      }

      id = R.id.iv_school_hour;
      ImageFilterView ivSchoolHour = ViewBindings.findChildViewById(rootView, id);
      if (ivSchoolHour == null) {
        break missingId;
      }

      id = R.id.iv_ssc;
      ImageFilterView ivSsc = ViewBindings.findChildViewById(rootView, id);
      if (ivSsc == null) {
        break missingId;
      }

      id = R.id.layer_refresh;
      // Typed at lookup, so a view of another class under layer_refresh fails here rather than at
      // construction.
      SmartRefreshLayout layerRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layerRefresh == null) {
        break missingId;
      }

      id = R.id.layout_count_down;
      LinearLayout layoutCountDown = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountDown == null) {
        break missingId;
      }

      id = R.id.layout_jrzf;
      LinearLayout layoutJrzf = ViewBindings.findChildViewById(rootView, id);
      if (layoutJrzf == null) {
        break missingId;
      }

      id = R.id.layout_my_credit;
      RelativeLayout layoutMyCredit = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyCredit == null) {
        break missingId;
      }

      id = R.id.layout_my_hours;
      RelativeLayout layoutMyHours = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyHours == null) {
        break missingId;
      }

      id = R.id.progress_credit;
      RoundProgressView progressCredit = ViewBindings.findChildViewById(rootView, id);
      if (progressCredit == null) {
        break missingId;
      }

      id = R.id.progress_hours;
      RoundProgressView progressHours = ViewBindings.findChildViewById(rootView, id);
      if (progressHours == null) {
        break missingId;
      }

      id = R.id.text_jrhl;
      TextView textJrhl = ViewBindings.findChildViewById(rootView, id);
      if (textJrhl == null) {
        break missingId;
      }

      id = R.id.text_jrzf;
      TextView textJrzf = ViewBindings.findChildViewById(rootView, id);
      if (textJrzf == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Kept as a plain View because its only use is as the argument to
      // LayerToolBarBlackBinding.bind.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Built as soon as tool_bar is found, before tv_chart1_title and the later lookups, so any
      // failure inside it comes ahead of the checks on those ids.
      LayerToolBarBlackBinding binding_toolBar = LayerToolBarBlackBinding.bind(toolBar);

      id = R.id.tv_chart1_title;
      TextView tvChart1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvChart1Title == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_credit_speed;
      TextView tvCreditSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditSpeed == null) {
        break missingId;
      }

      id = R.id.tv_my_credit;
      TextView tvMyCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCredit == null) {
        break missingId;
      }

      id = R.id.tv_my_hour;
      TextView tvMyHour = ViewBindings.findChildViewById(rootView, id);
      if (tvMyHour == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_start_video;
      TextView tvStartVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvStartVideo == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_today_increase;
      TextView tvTodayIncrease = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayIncrease == null) {
        break missingId;
      }

      id = R.id.tv_today_rate;
      TextView tvTodayRate = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayRate == null) {
        break missingId;
      }

      id = R.id.tv_total_hours;
      TextView tvTotalHours = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalHours == null) {
        break missingId;
      }

      id = R.id.tv_total_hours_tip;
      TextView tvTotalHoursTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalHoursTip == null) {
        break missingId;
      }

      id = R.id.txt_title_credit;
      TextView txtTitleCredit = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleCredit == null) {
        break missingId;
      }

      // This is the last required id; control reaches the constructor only once it is found.
      id = R.id.txt_title_school_hour;
      TextView txtTitleSchoolHour = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleSchoolHour == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with binding_toolBar in the toolBar
      // slot; the root cast is the only cast left here.
      return new FragmentEqBinding((LinearLayout) rootView, chartCredit, chartTrend, imageJrhl,
          imageJrzf, ivCountDown, ivCredit, ivSchoolHour, ivSsc, layerRefresh, layoutCountDown,
          layoutJrzf, layoutMyCredit, layoutMyHours, progressCredit, progressHours, textJrhl,
          textJrzf, binding_toolBar, tvChart1Title, tvCountDown, tvCreditSpeed, tvMyCredit,
          tvMyHour, tvOnline, tvStartVideo, tvTip1, tvTip2, tvTodayIncrease, tvTodayRate,
          tvTotalHours, tvTotalHoursTip, txtTitleCredit, txtTitleSchoolHour);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:id/name
    // string, so a missing tv_tip2, for example, gives a message ending in id/tv_tip2, thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
