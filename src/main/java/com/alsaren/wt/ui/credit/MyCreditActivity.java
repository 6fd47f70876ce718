/*
 * Shows the user's credit summary: a credit text, today's credit, today's value with its change,
 * and a trend chart. initData and pull-to-refresh both start the same three loads. todayCredit is
 * shared between the server response and the sticky UpdateCreditEvent handler, which combines the
 * event's amount with the server value. The toolbar action opens CreditRecordActivity, and the
 * exchange button opens RedeemScholarshipActivity.
 */
package com.alsaren.wt.ui.credit;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.jjyxns.net.observer.BaseObserver;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.alsaren.wt.R;
import com.alsaren.wt.base.BaseActivity;
import com.alsaren.wt.bean.CreditHourBean;
import com.alsaren.wt.bean.CreditOrHoursBean;
import com.alsaren.wt.bean.JumpToMainPageEvent;
import com.alsaren.wt.bean.SevenCreditValueBean;
import com.alsaren.wt.bean.StartStudyEvent;
import com.alsaren.wt.bean.UpdateCreditEvent;
import com.alsaren.wt.databinding.ActivityMyCreditBinding;
import com.alsaren.wt.net.Api;
import com.alsaren.wt.ui.invite.InviteFriendActivity;
import com.alsaren.wt.util.ChartUtil;
import com.alsaren.wt.util.Constant;
import com.alsaren.wt.util.NumberUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCreditActivity extends BaseActivity<ActivityMyCreditBinding> {

    // -1 until the server value has been loaded
    private double todayCredit = -1;

    @Override
    public ActivityMyCreditBinding getViewBind() {
        return ActivityMyCreditBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        setBackClick(viewBind.toolBar.ivBack);

        viewBind.toolBar.tvTitle.setText(R.string.my_credit_title);
        viewBind.toolBar.tvRight.setText(R.string.my_credit_record);
        viewBind.toolBar.getRoot().setBackgroundColor(getColor(R.color.f5f5f5));
        viewBind.toolBar.tvRight.setOnClickListener(v -> {
            startActivity(new Intent(MyCreditActivity.this, CreditRecordActivity.class));
        });

        viewBind.tvExchange.setOnClickListener(exchangeListener);

        // Only getCreditData's callbacks call finishRefresh, so the spinner ends when that request
        // finishes, whatever the state of the other two.
        viewBind.layerRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getCreditData();
                getCreditValue();
                getCreditList();
            }
        });
    }

    @Override
    public void initData() {
        getCreditData();
        getCreditValue();
        getCreditList();
    }

    private void getCreditData() {
        Api.getCreditOrHours(CreditHourBean.TYPE_CREDIT).subscribe(new BaseObserver<CreditOrHoursBean>() {
            @Override
            public void onSuccess(CreditOrHoursBean bean) {
                viewBind.layerRefresh.finishRefresh();

                if (bean == null) {
                    return;
                }

                // The server sends this text ready for display, and it is shown without
                // formatting.
                viewBind.tvTeamCredit.setText(bean.getDay_credit_hour());
                todayCredit = bean.getDay_credit();
                // The figure shown is the server value combined with Constant.TODAY_CREDIT through
                // NumberUtil.doublePlus, then formatted by NumberUtil.digitStr2.
                viewBind.tvTodayCredit.setText(NumberUtil.digitStr2(NumberUtil.doublePlus(todayCredit, Constant.TODAY_CREDIT)));
            }

            @Override
            public void onFailure(Throwable e) {
                viewBind.layerRefresh.finishRefresh();
            }
        });
    }

    private void getCreditValue() {
        Api.getValues().subscribe(new BaseObserver<SevenCreditValueBean>() {
            @Override
            public void onSuccess(SevenCreditValueBean bean) {
                if (bean == null) {
                    return;
                }

                viewBind.tvChart1Title.setText(bean.getTitle());
                viewBind.tvTodayRate.setText(bean.getToday_val());

                // The sign prefix decides the colour: "+3.2%" is shown in cd3727 and any other
                // value, such as "-1.5%", in _69f034. A null or empty value leaves the previous
                // text and colour unchanged.
                if (!TextUtils.isEmpty(bean.getPercent_val())) {
                    if (bean.getPercent_val().startsWith("+")) {
                        viewBind.tvTodayIncrease.setTextColor(getColor(R.color.cd3727));
                    } else {
                        viewBind.tvTodayIncrease.setTextColor(getColor(R.color._69f034));
                    }

                    viewBind.tvTodayIncrease.setText(bean.getPercent_val());
                }

                // The chart is built from the record list in the same response that supplies the
                // title and today's value.
                ChartUtil.getInstance().initMyCreditTrendChart(MyCreditActivity.this, viewBind.chartTrend, bean.getRecord_lists());
            }

            // On failure the views keep whatever they showed before, and the refresh spinner is
            // left to getCreditData.
            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Sticky, so the latest UpdateCreditEvent posted before this subscriber registered is still
     * delivered to it; it runs on the main thread because it writes to a view.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updateCredit(UpdateCreditEvent event) {
        if (event == null) {
            return;
        }

        // If the event arrives before getCreditData succeeds, the -1 check skips the update, and
        // getCreditData then shows the server value combined with Constant.TODAY_CREDIT instead of
        // the event's amount.
        if (todayCredit != -1) {
            viewBind.tvTodayCredit.setText(NumberUtil.digitStr2(NumberUtil.doublePlus(todayCredit, event.getTodayCredit())));
        }
    }

    private void getCreditList() {

    }

    View.OnClickListener exchangeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(MyCreditActivity.this, RedeemScholarshipActivity.class));
        }
    };

    View.OnClickListener startLearningListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The screen is finished before the two events are posted, so their subscribers act
            // after this activity has been asked to close.
            finish();
            EventBus.getDefault().post(new JumpToMainPageEvent(0));
            EventBus.getDefault().post(new StartStudyEvent());
        }
    };

    View.OnClickListener inviteListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(MyCreditActivity.this, InviteFriendActivity.class));
        }
    };

    @Override
    public boolean useEvent() {
        return true;
    }
}
