/*
 * Binds the activity_my_credit layout, whose RelativeLayout root holds a bar chart and a line
 * chart from the MPAndroidChart library, a SmartRefreshLayout, a RecyclerView, two nested layouts
 * kept as their own bindings, and many image and text views. Views reach the class either through
 * inflate, which inflates the layout and forwards the root to bind, or by passing an existing root
 * to bind directly. bind looks up all thirty child views in one pass, stopping at the first
 * missing id. Only a complete set reaches the private constructor, and every reference is then a
 * final field set once.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alsaren.wt.R;

public final class ActivityMyCreditBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns it as a RelativeLayout so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The chart fields are typed as the concrete MPAndroidChart classes, so chart-specific methods
   * can be called without a cast.
   */
  @NonNull
  public final BarChart chartCreditReduce;

  @NonNull
  public final LineChart chartTrend;

  @NonNull
  public final ImageView imageJrhl;

  @NonNull
  public final ImageView imageJrzf;

  @NonNull
  public final LinearLayout layerCheckTeam;

  /**
   * A binding for the included layout with id layer_net_error rather than a raw View; its inner
   * views are reached through this object.
   */
  @NonNull
  public final LayerEmptyOrNetErrorBinding layerNetError;

  @NonNull
  public final SmartRefreshLayout layerRefresh;

  @NonNull
  public final LinearLayout layoutJrzf;

  /**
   * Only the RecyclerView itself is bound; its adapter and items are not part of this binding.
   */
  @NonNull
  public final RecyclerView rcFriends;

  @NonNull
  public final TextView textJrhl;

  @NonNull
  public final TextView textJrzf;

  @NonNull
  public final LayerToolBarBlackBinding toolBar;

  @NonNull
  public final TextView tvChart1Title;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvInviteFriends;

  @NonNull
  public final TextView tvTeamCredit;

  @NonNull
  public final TextView tvTodayCredit;

  @NonNull
  public final TextView tvTodayIncrease;

  @NonNull
  public final TextView tvTodayRate;

  @NonNull
  public final TextView txtBasicSpeed;

  @NonNull
  public final TextView txtConvertRadio;

  @NonNull
  public final TextView txtFriendsOnline;

  @NonNull
  public final TextView txtFriendsSpeed;

  @NonNull
  public final TextView txtFriendsTip;

  @NonNull
  public final TextView txtReduceSpeed;

  @NonNull
  public final TextView txtSpeedTitle;

  @NonNull
  public final TextView txtTeamSpeed;

  @NonNull
  public final TextView txtTipChartReduce;

  @NonNull
  public final TextView txtTitleClassmates;

  @NonNull
  public final TextView txtTotalSpeed;

  /**
   * Private, so instances come only from bind. Twenty of the parameters are TextViews passed by
   * position, so swapping two of them in the call inside bind still compiles yet wires fields to
   * the wrong views.
   */
  private ActivityMyCreditBinding(@NonNull RelativeLayout rootView,
      @NonNull BarChart chartCreditReduce, @NonNull LineChart chartTrend,
      @NonNull ImageView imageJrhl, @NonNull ImageView imageJrzf,
      @NonNull LinearLayout layerCheckTeam, @NonNull LayerEmptyOrNetErrorBinding layerNetError,
      @NonNull SmartRefreshLayout layerRefresh, @NonNull LinearLayout layoutJrzf,
      @NonNull RecyclerView rcFriends, @NonNull TextView textJrhl, @NonNull TextView textJrzf,
      @NonNull LayerToolBarBlackBinding toolBar, @NonNull TextView tvChart1Title,
      @NonNull TextView tvExchange, @NonNull TextView tvInviteFriends,
      @NonNull TextView tvTeamCredit, @NonNull TextView tvTodayCredit,
      @NonNull TextView tvTodayIncrease, @NonNull TextView tvTodayRate,
      @NonNull TextView txtBasicSpeed, @NonNull TextView txtConvertRadio,
      @NonNull TextView txtFriendsOnline, @NonNull TextView txtFriendsSpeed,
      @NonNull TextView txtFriendsTip, @NonNull TextView txtReduceSpeed,
      @NonNull TextView txtSpeedTitle, @NonNull TextView txtTeamSpeed,
      @NonNull TextView txtTipChartReduce, @NonNull TextView txtTitleClassmates,
      @NonNull TextView txtTotalSpeed) {
    // Each field is assigned exactly once here, which is what lets them all be final.
    this.rootView = rootView;
    this.chartCreditReduce = chartCreditReduce;
    this.chartTrend = chartTrend;
    this.imageJrhl = imageJrhl;
    this.imageJrzf = imageJrzf;
    this.layerCheckTeam = layerCheckTeam;
    this.layerNetError = layerNetError;
    this.layerRefresh = layerRefresh;
    this.layoutJrzf = layoutJrzf;
    this.rcFriends = rcFriends;
    this.textJrhl = textJrhl;
    this.textJrzf = textJrzf;
    this.toolBar = toolBar;
    this.tvChart1Title = tvChart1Title;
    this.tvExchange = tvExchange;
    this.tvInviteFriends = tvInviteFriends;
    this.tvTeamCredit = tvTeamCredit;
    this.tvTodayCredit = tvTodayCredit;
    this.tvTodayIncrease = tvTodayIncrease;
    this.tvTodayRate = tvTodayRate;
    this.txtBasicSpeed = txtBasicSpeed;
    this.txtConvertRadio = txtConvertRadio;
    this.txtFriendsOnline = txtFriendsOnline;
    this.txtFriendsSpeed = txtFriendsSpeed;
    this.txtFriendsTip = txtFriendsTip;
    this.txtReduceSpeed = txtReduceSpeed;
    this.txtSpeedTitle = txtSpeedTitle;
    this.txtTeamSpeed = txtTeamSpeed;
    this.txtTipChartReduce = txtTipChartReduce;
    this.txtTitleClassmates = txtTitleClassmates;
    this.txtTotalSpeed = txtTotalSpeed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the single addView below is the only attach and
    // the root is never added twice; parent still supplies layout params and must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every inflate path, so inflate fails the same way as bind when a view is
    // missing, and in the attach case the root has already been added to parent by then.
    return bind(root);
  }

  @NonNull
  public static ActivityMyCreditBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its id for the error below.
    int id;
    // Lookups run in the same order as the fields are declared, so when several views are missing,
    // the first in that order, starting from chart_credit_reduce, is the one reported.
    missingId: {
      id = R.id.chart_credit_reduce;
      // findChildViewById is generic; the assignment to BarChart casts the result, so a different
      // view class under chart_credit_reduce throws ClassCastException instead of breaking out.
      BarChart chartCreditReduce = ViewBindings.findChildViewById(rootView, id);
      if (chartCreditReduce == null) {
        break missingId;
      }

      id = R.id.chart_trend;
      LineChart chartTrend = ViewBindings.findChildViewById(rootView, id);
      if (chartTrend == null) {
        break missingId;
      }

      id = R.id.image_jrhl;
      // The ImageViews and LinearLayouts follow the same find-then-check pattern; nothing is
      // checked beyond presence and class.
      ImageView imageJrhl = ViewBindings.findChildViewById(rootView, id);
      if (imageJrhl == null) {
        break missingId;
      }

      id = R.id.image_jrzf;
      ImageView imageJrzf = ViewBindings.findChildViewById(rootView, id);
      if (imageJrzf == null) {
        break missingId;
      }

      id = R.id.layer_check_team;
      LinearLayout layerCheckTeam = ViewBindings.findChildViewById(rootView, id);
      if (layerCheckTeam == null) {
        break missingId;
      }

      id = R.id.layer_net_error;
      // Found as a plain View because only its wrapping binding is kept;
      // LayerEmptyOrNetErrorBinding.bind runs only after the null check, so it never receives
      // null.
      View layerNetError = ViewBindings.findChildViewById(rootView, id);
      if (layerNetError == null) {
        break missingId;
      }
      LayerEmptyOrNetErrorBinding binding_layerNetError = LayerEmptyOrNetErrorBinding.bind(layerNetError);

      id = R.id.layer_refresh;
      SmartRefreshLayout layerRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layerRefresh == null) {
        break missingId;
      }

      id = R.id.layout_jrzf;
      LinearLayout layoutJrzf = ViewBindings.findChildViewById(rootView, id);
      if (layoutJrzf == null) {
        break missingId;
      }

      id = R.id.rc_friends;
      RecyclerView rcFriends = ViewBindings.findChildViewById(rootView, id);
      if (rcFriends == null) {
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
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Only the wrapping binding is stored; the raw toolbar view is not kept in any field.
      LayerToolBarBlackBinding binding_toolBar = LayerToolBarBlackBinding.bind(toolBar);

      id = R.id.tv_chart1_title;
      TextView tvChart1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvChart1Title == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_invite_friends;
      TextView tvInviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteFriends == null) {
        break missingId;
      }

      id = R.id.tv_team_credit;
      TextView tvTeamCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamCredit == null) {
        break missingId;
      }

      id = R.id.tv_today_credit;
      TextView tvTodayCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayCredit == null) {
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

      id = R.id.txt_basic_speed;
      TextView txtBasicSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtBasicSpeed == null) {
        break missingId;
      }

      id = R.id.txt_convert_radio;
      TextView txtConvertRadio = ViewBindings.findChildViewById(rootView, id);
      if (txtConvertRadio == null) {
        break missingId;
      }

      id = R.id.txt_friends_online;
      TextView txtFriendsOnline = ViewBindings.findChildViewById(rootView, id);
      if (txtFriendsOnline == null) {
        break missingId;
      }

      id = R.id.txt_friends_speed;
      TextView txtFriendsSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtFriendsSpeed == null) {
        break missingId;
      }

      id = R.id.txt_friends_tip;
      TextView txtFriendsTip = ViewBindings.findChildViewById(rootView, id);
      if (txtFriendsTip == null) {
        break missingId;
      }

      id = R.id.txt_reduce_speed;
      TextView txtReduceSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtReduceSpeed == null) {
        break missingId;
      }

      id = R.id.txt_speed_title;
      TextView txtSpeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeedTitle == null) {
        break missingId;
      }

      id = R.id.txt_team_speed;
      TextView txtTeamSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtTeamSpeed == null) {
        break missingId;
      }

      id = R.id.txt_tip_chart_reduce;
      TextView txtTipChartReduce = ViewBindings.findChildViewById(rootView, id);
      if (txtTipChartReduce == null) {
        break missingId;
      }

      id = R.id.txt_title_classmates;
      TextView txtTitleClassmates = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleClassmates == null) {
        break missingId;
      }

      id = R.id.txt_total_speed;
      TextView txtTotalSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalSpeed == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly, and the root cast
      // succeeds only if the layout's root is a RelativeLayout, otherwise it throws
      // ClassCastException.
      return new ActivityMyCreditBinding((RelativeLayout) rootView, chartCreditReduce, chartTrend,
          imageJrhl, imageJrzf, layerCheckTeam, binding_layerNetError, layerRefresh, layoutJrzf,
          rcFriends, textJrhl, textJrzf, binding_toolBar, tvChart1Title, tvExchange,
          tvInviteFriends, tvTeamCredit, tvTodayCredit, tvTodayIncrease, tvTodayRate, txtBasicSpeed,
          txtConvertRadio, txtFriendsOnline, txtFriendsSpeed, txtFriendsTip, txtReduceSpeed,
          txtSpeedTitle, txtTeamSpeed, txtTipChartReduce, txtTitleClassmates, txtTotalSpeed);
    }
    // Reached only through a break, with id holding the id that failed; for example, if
    // txt_total_speed is the only missing view, all 29 earlier lookups succeed and the message
    // ends in id/txt_total_speed.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, an unchecked exception, so callers of
    // inflate and bind are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
