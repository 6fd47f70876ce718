/*
 * Shows the user's credit dashboard: current credit, a trend chart with today's rate and change,
 * team speed figures over a four-cell friend grid, a credit-reduction bar chart, and the exchange
 * rule with team credit. The data comes from five independent requests (credit, trend values, team
 * detail, reduction, exchange). initData, pull-to-refresh and the network-error retry all fire
 * these together. Each callback fills only its own views, so the requests may complete in any
 * order. EventBus handlers either re-run initData or patch the credit text. The only state shared
 * across callbacks is todayCredit, which gates those patches, and friendBeans, which the grid
 * adapter reads.
 */
package com.alsaren.wt.ui.credit;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jjyxns.net.observer.BaseObserver;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.alsaren.wt.R;
import com.alsaren.wt.adapter.TeamHomeAdapter;
import com.alsaren.wt.base.BaseFragment;
import com.alsaren.wt.bean.BarChartBean;
import com.alsaren.wt.bean.CreditCutBean;
import com.alsaren.wt.bean.CreditHourBean;
import com.alsaren.wt.bean.CreditOrHoursBean;
import com.alsaren.wt.bean.EndEvent;
import com.alsaren.wt.bean.JumpToMainPageEvent;
import com.alsaren.wt.bean.MiningBean;
import com.alsaren.wt.bean.NetStateEvent;
import com.alsaren.wt.bean.RedeemScholarshipBean;
import com.alsaren.wt.bean.RefreshAllPageEvent;
import com.alsaren.wt.bean.RefreshScholarshipPageEvent;
import com.alsaren.wt.bean.SevenCreditValueBean;
import com.alsaren.wt.bean.StartStudyEvent;
import com.alsaren.wt.bean.TeamDetailBean;
import com.alsaren.wt.bean.UpdateCreditEvent;
import com.alsaren.wt.databinding.ActivityMyCreditBinding;
import com.alsaren.wt.net.Api;
import com.alsaren.wt.net.util.NetUtils;
import com.alsaren.wt.ui.invite.InviteFriendActivity;
import com.alsaren.wt.ui.main.TeamActivity;
import com.alsaren.wt.util.ChartUtil;
import com.alsaren.wt.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCreditFragment extends BaseFragment<ActivityMyCreditBinding> implements View.OnClickListener {

    /**
     * Number of friend cells shown at once, and also the grid's span count, so every cell sits in
     * one row.
     */
    public static final int MAX_SHOW_TEAM_SIZE = 4;

    /**
     * Stays -1 until the credit-or-hours request first succeeds with a non-null bean, and
     * updateCredit ignores events while it is -1. It only serves as that gate and is never
     * displayed.
     */
    private double todayCredit = -1;
    /**
     * The adapter is given this same list instance in initAdapter, and getTeamDetails clears and
     * refills it in place before notifying the adapter.
     */
    private List<TeamDetailBean.TeamListsBean> friendBeans = new ArrayList<>();
    private TeamHomeAdapter friendAdapter;

    @Override
    public ActivityMyCreditBinding getViewBind() {
        return ActivityMyCreditBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        //自定义返回
        viewBind.toolBar.ivBack.setVisibility(View.GONE);
        viewBind.toolBar.tvTitle.setText(R.string.my_credit_title);
        viewBind.toolBar.tvRight.setText(R.string.my_credit_income_detail);
        viewBind.toolBar.tvRight.setOnClickListener(v -> startActivity(new Intent(getContext(), CreditRecordActivity.class)));
        viewBind.tvExchange.setOnClickListener(exchangeListener);

        viewBind.layerRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh indicator is stopped by whichever of the credit, mining or
                // team-detail callbacks runs first, not when all five requests have returned.
                getCreditData();
                getCreditValue();
                getTeamDetails();
                getCreditCut();
                getExchange();
            }
        });
        initAdapter();
        viewBind.layerCheckTeam.setOnClickListener(this);
        viewBind.tvInviteFriends.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getCreditData();
        getCreditValue();
        getTeamDetails();
        getCreditCut();
        getExchange();

        // This runs after the requests have already been dispatched, so the overlay reflects
        // connectivity at this moment and requests are not held back while offline.
        updateUIByNetStatus();
    }

    private void updateUIByNetStatus() {
        if (NetUtils.netIsConnected(getContext(), false)){
            hideNetError();
        }else {
            // The retry fires the five requests directly rather than through initData, so
            // connectivity is not re-checked. The overlay stays until hideNetError runs from a
            // later initData or from a connected NetStateEvent.
            showNetError(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getCreditData();
                    getCreditValue();
                    getTeamDetails();
                    getCreditCut();
                    getExchange();
                }
            });
        }
    }

    View.OnClickListener exchangeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getContext(), RedeemScholarshipActivity.class);
            startActivity(intent);
        }
    };

    View.OnClickListener startLearningListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Posts two events in this order: a page-switch event carrying index 0, then a
            // start-study event.
            EventBus.getDefault().post(new JumpToMainPageEvent(0));
            EventBus.getDefault().post(new StartStudyEvent());
        }
    };

    View.OnClickListener inviteListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getContext(), InviteFriendActivity.class);
            startActivity(intent);
        }
    };

    private void initAdapter() {
        // The divider draws the given drawable between grid columns, spacing out the friend cells.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_empty_h_10));
        viewBind.rcFriends.addItemDecoration(itemDecoration);
        viewBind.rcFriends.setLayoutManager(new GridLayoutManager(getContext(), MAX_SHOW_TEAM_SIZE));
        friendAdapter = new TeamHomeAdapter(getContext(), friendBeans);
        viewBind.rcFriends.setAdapter(friendAdapter);
    }

    private void getCreditData() {
        //获取当前积分值
        Api.getCreditOrHours(CreditHourBean.TYPE_CREDIT)
                .subscribe(new BaseObserver<CreditOrHoursBean>() {
                    @Override
                    public void onSuccess(CreditOrHoursBean bean) {
                        viewBind.layerRefresh.finishRefresh();
                        if (bean == null) {
                            return;
                        }
                        // Only the day credit is kept from this response; the credit shown on
                        // screen comes from the mining request below.
                        todayCredit = bean.getDay_credit();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        viewBind.layerRefresh.finishRefresh();
                    }
                });

        Api.getMining()
                .subscribe(new BaseObserver<MiningBean>() {
                    @Override
                    public void onSuccess(MiningBean bean) {
                        // Returns early once the fragment is no longer added or is detached, so a
                        // late response does not touch the fragment's views or its context.
                        if (!isAdded() || isDetached()) return;
                        viewBind.layerRefresh.finishRefresh();
                        // current_credit arrives as text and is parsed to a double before being
                        // formatted by NumberUtil.digitStr2.
                        double credit = Double.parseDouble(bean.getCurrent_credit());
                        viewBind.tvTodayCredit.setText(NumberUtil.digitStr2(credit));
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    private void getCreditValue() {
        Api.getValues()
                .subscribe(new BaseObserver<SevenCreditValueBean>() {
                    @Override
                    public void onSuccess(SevenCreditValueBean bean) {
                        if (!isAdded() || isDetached()) return;
                        if (bean == null) {
                            return;
                        }
                        viewBind.tvChart1Title.setText(bean.getTitle());
                        viewBind.tvTodayRate.setText(bean.getToday_val());
                        // Picks the color from the sign prefix, e.g. "+1.2%" gets cd3727 and
                        // "-0.5%" gets _69f034. A null or empty value leaves the previous text and
                        // color untouched.
                        if (!TextUtils.isEmpty(bean.getPercent_val())) {
                            if (bean.getPercent_val().startsWith("+"))
                                viewBind.tvTodayIncrease.setTextColor(getContext().getColor(R.color.cd3727));
                            else
                                viewBind.tvTodayIncrease.setTextColor(getContext().getColor(R.color._69f034));
                            viewBind.tvTodayIncrease.setText(bean.getPercent_val());
                        }

                        // The trend chart is rebuilt from the record list on each successful
                        // response.
                        ChartUtil.getInstance().initMyCreditTrendChart2(getContext(), viewBind.chartTrend, bean.getRecord_lists());
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }


    private void getTeamDetails() {
        Api.getTeamDetail()
                .subscribe(new BaseObserver<TeamDetailBean>() {
                    @Override
                    public void onSuccess(TeamDetailBean bean) {
                        if (!isAdded() || isDetached()) return;
                        viewBind.layerRefresh.finishRefresh();
                        if (bean == null) {
                            return;
                        }
                        viewBind.txtTotalSpeed.setText(bean.getTotal_speed());
                        // These two fields are rendered through Html.fromHtml, so any markup in
                        // them is applied; the other fields are set as plain strings.
                        viewBind.txtTeamSpeed.setText(Html.fromHtml(bean.getTeam_jc_speed()));
                        viewBind.txtBasicSpeed.setText(Html.fromHtml(bean.getBasic_speed()));
                        viewBind.txtReduceSpeed.setText(bean.getNext_speed());
                        viewBind.txtFriendsSpeed.setText(bean.getTeam_jc_gs());
                        // The online count is formatted into the txt_friends_online_count string
                        // resource.
                        viewBind.txtFriendsOnline.setText(getString(R.string.txt_friends_online_count, bean.getOn_line_num()));
                        viewBind.txtFriendsTip.setText(bean.getTeam_jc_txt());

                        List<TeamDetailBean.TeamListsBean> teamBeans = bean.getTeam_lists();
                        friendBeans.clear();
                        // A null member list is treated as zero members, which leads to four
                        // placeholder cells.
                        int realTeamSize = teamBeans != null ? teamBeans.size() : 0;
                        // Worked cases: 2 members gives showSize 2 and count 2, so 2 members plus
                        // 2 placeholders; 6 members gives showSize -2 and count 4, so the first 4
                        // are shown with no placeholders; 4 members gives showSize 0 and count 4.
                        int showSize = MAX_SHOW_TEAM_SIZE - realTeamSize;

                        // show at most MAX_SHOW_TEAM_SIZE members, pad the rest with empty slots
                        int count = showSize <= 0 ? MAX_SHOW_TEAM_SIZE : realTeamSize;


                        for (int i = 0; i < count; i++) {
                            friendBeans.add(teamBeans.get(i));
                        }
                        if (showSize > 0) {
                            for (int i = 0; i < showSize; i++) {
                                TeamDetailBean.TeamListsBean bean1 = new TeamDetailBean.TeamListsBean();
                                // Placeholders are new beans flagged with setEmpty(true) and carry
                                // no member data.
                                bean1.setEmpty(true);
                                friendBeans.add(bean1);
                            }
                        }
                        // A full data-set change is signalled because the whole list was cleared
                        // and rebuilt.
                        friendAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    private void showTeamEmpty() {
        viewBind.tvInviteFriends.setVisibility(View.VISIBLE);
    }

    private void hideTeamEmpty() {
        viewBind.tvInviteFriends.setVisibility(View.GONE);
    }

    private void getCreditCut() {
        Api.getCreditCut()
                .subscribe(new BaseObserver<CreditCutBean>() {
                    @Override
                    public void onSuccess(CreditCutBean bean) {
                        if (!isAdded() || isDetached()) return;
                        if (bean == null) {
                            return;
                        }
                        List<BarChartBean> barChartBeans = new ArrayList<>();
                        // Each rate entry becomes one bar in server order, with speed parsed to a
                        // float as the bar value and amount_desc as its label.
                        for (CreditCutBean.RateListsBean rateListsBean : bean.getRate_lists()) {
                            barChartBeans.add(new BarChartBean(Float.parseFloat(rateListsBean.getSpeed()), rateListsBean.getAmount_desc()));
                        }
                        ChartUtil.getInstance().initEqCreditCutChart2(getContext(), viewBind.chartCreditReduce, barChartBeans);
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * 获取兑换信息
     */
    private void getExchange() {
        Api.getExchangeInfo()
                .subscribe(new BaseObserver<RedeemScholarshipBean>() {
                    @Override
                    public void onSuccess(RedeemScholarshipBean bean) {
                        // The rule text is rendered as HTML, while the total credit is set as
                        // received.
                        viewBind.txtConvertRadio.setText(Html.fromHtml(bean.getRule_txt()));
                        viewBind.tvTeamCredit.setText(bean.getTotal_credit());
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updateCredit(UpdateCreditEvent event) {
        // The subscription is sticky, so the last posted update can arrive as soon as the fragment
        // subscribes. It is dropped if no credit response has arrived yet, and a null event is
        // ignored.
        if (event == null || todayCredit == -1) return;
        viewBind.tvTodayCredit.setText(NumberUtil.digitStr2(event.getTodayCredit()));
    }

    @Override
    public boolean useEvent() {
        return true;
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; both views had this fragment set as their listener in initView.
        if (v.getId() == R.id.layer_check_team) {
            Intent intent = new Intent(getContext(), TeamActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.tv_invite_friends) {
            Intent intent = new Intent(getContext(), InviteFriendActivity.class);
            startActivity(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAllPage(RefreshAllPageEvent event) {
        // Re-runs the full load, including the connectivity check that shows or hides the error
        // overlay.
        initData();
    }

    /**
     * 兑换成功后，刷新页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAfterConvert(RefreshScholarshipPageEvent event) {
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshOnMiningOver(EndEvent event) {
        // A mining-end event also triggers a full reload of all five sections.
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetStateChanged(NetStateEvent event) {
        // A null event is ignored. When connected, the overlay is hidden before reloading. When
        // disconnected, the overlay's retry calls initData, so connectivity is re-checked on each
        // tap.
        if (event != null) {
            if (event.isConnected()) {
                hideNetError();
                initData();
            } else {
                showNetError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        initData();
                    }
                });
            }
        }
    }

}
