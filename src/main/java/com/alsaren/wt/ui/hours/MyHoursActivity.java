/*
 * Shows the user's study hours using three independent requests: today and week totals, a trend
 * chart, and the overall total. All three run at start and again on pull-to-refresh. Only the
 * totals request ends the refresh indicator, so the spinner stops when that one returns, whatever
 * the other two do. The toolbar's right text opens HoursRecordActivity. Three click listeners are
 * kept as fields: two of them close this screen and post navigation events, and the third opens
 * InviteFriendActivity.
 */
package com.alsaren.wt.ui.hours;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.jjyxns.net.observer.BaseObserver;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.alsaren.wt.R;
import com.alsaren.wt.base.BaseActivity;
import com.alsaren.wt.bean.CreditHourTrendsBean;
import com.alsaren.wt.bean.CreditHourBean;
import com.alsaren.wt.bean.CreditOrHoursBean;
import com.alsaren.wt.bean.JumpToMainPageEvent;
import com.alsaren.wt.bean.MiningBean;
import com.alsaren.wt.bean.StartStudyEvent;
import com.alsaren.wt.bean.TrendsBean;
import com.alsaren.wt.databinding.ActivityMyHoursBinding;
import com.alsaren.wt.net.Api;
import com.alsaren.wt.ui.invite.InviteFriendActivity;
import com.alsaren.wt.util.ChartUtil;
import com.alsaren.wt.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyHoursActivity extends BaseActivity<ActivityMyHoursBinding> {

    @Override
    public ActivityMyHoursBinding getViewBind() {
        return ActivityMyHoursBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // The three requests are fired without waiting on each other, so their results can arrive
        // in any order.
        getHoursData();
        getHoursList();
        getMining();
    }

    @Override
    public void initView() {
        setBackClick(viewBind.toolBar.ivBack);
        viewBind.toolBar.tvTitle.setText(R.string.my_hours_title);
        viewBind.toolBar.tvRight.setText(R.string.my_hours_record);

        viewBind.layerRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getHoursData();
                getHoursList();
                getMining();
            }
        });

        viewBind.toolBar.tvRight.setOnClickListener(view -> {
            startActivity(new Intent(MyHoursActivity.this, HoursRecordActivity.class));
        });

    }

    View.OnClickListener startLearningListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Finishes this screen, then posts JumpToMainPageEvent(0) and then StartStudyEvent on
            // the default EventBus, in that order.
            finish();
            EventBus.getDefault().post(new JumpToMainPageEvent(0));
            EventBus.getDefault().post(new StartStudyEvent());
        }
    };
    View.OnClickListener videoListeneer = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Same as the start-learning listener, but without StartStudyEvent.
            finish();
            EventBus.getDefault().post(new JumpToMainPageEvent(0));
        }
    };
    View.OnClickListener inviteListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            startActivity(new Intent(MyHoursActivity.this, InviteFriendActivity.class));
        }
    };

    /**
     * 获取时长概括
     */
    private void getHoursData() {
        Api.getCreditOrHours(CreditHourBean.TYPE_HOUR).subscribe(new BaseObserver<CreditOrHoursBean>() {
            @Override
            public void onSuccess(CreditOrHoursBean bean) {
                // The only place the pull-to-refresh spinner is stopped, on success and on failure
                // alike.
                viewBind.layerRefresh.finishRefresh();
                if (bean == null) {
                    return;
                }
                viewBind.tvTodayHours.setText(bean.getDay_credit_hour());
                viewBind.tvWeekHours.setText(bean.getWeek_credit_hout());
            }

            @Override
            public void onFailure(Throwable e) {
                viewBind.layerRefresh.finishRefresh();
            }
        });
    }


    /**
     * 获取时长走势
     */
    private void getHoursList() {
        Api.getIncomeTrend(2).subscribe(new BaseObserver<ArrayList<CreditHourTrendsBean>>() {
            @Override
            public void onSuccess(ArrayList<CreditHourTrendsBean> list) {
                if (list == null) {
                    return;
                }

                List<TrendsBean> list1 = new ArrayList<>();
                for (CreditHourTrendsBean bean : list) {
                    // Each server entry becomes a pair of day_income and time, kept in the order
                    // the server returned them.
                    list1.add(new TrendsBean(bean.getDay_income(), bean.getTime()));
                }
                // A null list returns early, so the chart is only redrawn when the request brings
                // back a list.
                ChartUtil.getInstance().initMyHoursTrendChart(MyHoursActivity.this, viewBind.chartHours, list1);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * 刷新当前时长
     */
    private void getMining() {
        Api.getMining().subscribe(new BaseObserver<MiningBean>() {
            @Override
            public void onSuccess(MiningBean bean) {
                // Empty text is skipped before parseDouble. With a value of 9000, the label shows
                // 2.5 after the division by 3600.
                if (bean != null && !TextUtils.isEmpty(bean.getTotal_hour())) {
                    viewBind.tvHours.setText(NumberUtil.digitStr2(Double.parseDouble(bean.getTotal_hour()) / 3600));
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });

    }
}
