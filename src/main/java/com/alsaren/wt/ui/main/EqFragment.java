/*
 * Shows a dashboard of credit, hours and a study countdown, filled from five independent network
 * requests and kept current by EventBus events. initData, pull-to-refresh and RefreshAllPageEvent
 * all go through loadData, and each request's callback writes only its own views. getMining and
 * homePageState both write the shared isStart, countDown and hourSpeed fields and then call setUI,
 * so whichever arrives last decides the countdown display. getCreditData stores isAuth, which the
 * certificate icon's click handler reads later. When the fragment is shown again, onHiddenChanged
 * redraws totals from static values in Constant instead of calling the network.
 */
package com.alsaren.wt.ui.main;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.jjyxns.net.observer.BaseObserver;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.alsaren.wt.R;
import com.alsaren.wt.base.BaseFragment;
import com.alsaren.wt.bean.BarChartBean;
import com.alsaren.wt.bean.CreditCutBean;
import com.alsaren.wt.bean.CreditHourBean;
import com.alsaren.wt.bean.CreditOrHoursBean;
import com.alsaren.wt.bean.HomePageStateEvent;
import com.alsaren.wt.bean.JumpToMainPageEvent;
import com.alsaren.wt.bean.MiningBean;
import com.alsaren.wt.bean.RefreshAllPageEvent;
import com.alsaren.wt.bean.SevenCreditValueBean;
import com.alsaren.wt.bean.StartStudyEvent;
import com.alsaren.wt.bean.UpdateConstantCreditEvent;
import com.alsaren.wt.bean.UpdateConstantHoursEvent;
import com.alsaren.wt.bean.UpdateCountDownEvent;
import com.alsaren.wt.bean.UpdateCreditEvent;
import com.alsaren.wt.bean.VideoTimeBean;
import com.alsaren.wt.databinding.FragmentEqBinding;
import com.alsaren.wt.net.Api;
import com.alsaren.wt.ui.credit.MyCreditActivity;
import com.alsaren.wt.ui.eq.MySSCActivity;
import com.alsaren.wt.ui.eq.SSCertificationActivity;
import com.alsaren.wt.ui.hours.MyHoursActivity;
import com.alsaren.wt.util.ChartUtil;
import com.alsaren.wt.util.Constant;
import com.alsaren.wt.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EqFragment extends BaseFragment<FragmentEqBinding> {


    /**
     * True when the mining response's is_start_mining equals 1 or a HomePageStateEvent says so;
     * updateCountDown ignores ticks while it is false.
     */
    private boolean isStart;
    /**
     * Remaining time in milliseconds; getMining converts the server's seconds, while homePageState
     * stores the event value without conversion.
     */
    private long countDown;
    private double hourSpeed;
    /**
     * Set by getCreditData; 1 opens MySSCActivity, and any other value, including the default 0
     * before that response arrives, opens SSCertificationActivity.
     */
    private int isAuth;

    @Override
    public FragmentEqBinding getViewBind() {
        return FragmentEqBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        viewBind.toolBar.ivBack.setVisibility(View.GONE);
        viewBind.toolBar.tvTitle.setText(R.string.eq_title);
        // Stays disabled until setUI finds isStart false, so the start-study tap only works once
        // the mining state is known.
        viewBind.layoutCountDown.setEnabled(false);
        viewBind.layerRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });
        viewBind.layoutMyHours.setOnClickListener(view -> {
            EventBus.getDefault().post(new UpdateConstantHoursEvent());
            startActivity(new Intent(getContext(), MyHoursActivity.class));
        });
        viewBind.layoutMyCredit.setOnClickListener(view -> {
            EventBus.getDefault().post(new UpdateConstantCreditEvent());
            startActivity(new Intent(getContext(), MyCreditActivity.class));
        });
        viewBind.tvStartVideo.setOnClickListener(view -> {
            EventBus.getDefault().post(new JumpToMainPageEvent(0));
        });
        // Switches to main page index 0 and then asks it to start study, in that order.
        viewBind.layoutCountDown.setOnClickListener(view -> {
            EventBus.getDefault().post(new JumpToMainPageEvent(0));
            EventBus.getDefault().post(new StartStudyEvent());
        });
        viewBind.ivSsc.setOnClickListener(view -> {
            if (isAuth == 1) {
                startActivity(new Intent(getContext(), MySSCActivity.class));
            } else {
                startActivity(new Intent(getContext(), SSCertificationActivity.class));
            }
        });
    }

    @Override
    public void initData() {
        loadData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setVideoTimeUI(Constant.TODAY_HOURS);
            viewBind.tvMyCredit.setText(NumberUtil.digitStr2(Constant.TOTAL_CREDIT));
            viewBind.tvMyHour.setText(NumberUtil.digitStr2(Constant.TOTAL_HOURS / 3600d));
        }
    }

    private void loadData() {
        // The five requests run independently and each fills its own views. getMining's answer or
        // getCreditData's success, whichever comes first, ends the refresh spinner.
        getMining();
        getCreditData();
        getCreditValue();
        getVideoTime();
        getCreditCut();
    }

    private void getMining() {
        Api.getMining().subscribe(new BaseObserver<MiningBean>() {
            @Override
            public void onSuccess(MiningBean bean) {
                // Skips all view work when the response arrives after the fragment has left its
                // activity.
                if (!isAdded() || isDetached()) {
                    return;
                }
                // Runs before the null check so a null body still stops the spinner.
                viewBind.layerRefresh.finishRefresh();
                if (bean == null) {
                    return;
                }
                isStart = bean.getIs_start_mining() == 1;
                // The cast applies before the multiply, so the product is a long; 3600 seconds
                // becomes 3600000 ms.
                countDown = (long) bean.getCount_down() * 1000;
                hourSpeed = bean.getHour_speed();
                // A blank total leaves the previous text in place; a non-numeric string makes
                // parseDouble throw.
                if (!TextUtils.isEmpty(bean.getTotal_credit())) {
                    viewBind.tvMyCredit.setText(NumberUtil.digitStr2(Double.parseDouble(bean.getTotal_credit())));
                }
                if (!TextUtils.isEmpty(bean.getTotal_hour())) {
                    viewBind.tvMyHour.setText(NumberUtil.digitStr2(NumberUtil.secondToHour(Double.parseDouble(bean.getTotal_hour()))));
                }
                setUI();
            }

            @Override
            public void onFailure(Throwable obj) {
                viewBind.layerRefresh.finishRefresh();
            }
        });
    }

    private void getCreditData() {
        Api.getCreditOrHours(CreditHourBean.TYPE_CREDIT).subscribe(new BaseObserver<CreditOrHoursBean>() {
            @Override
            public void onSuccess(CreditOrHoursBean bean) {
                if (!isAdded() || isDetached()) {
                    return;
                }
                viewBind.layerRefresh.finishRefresh();
                if (bean == null) {
                    return;
                }
                // Each tip joins two server strings onto two lines; a null field appears as the
                // text "null" through string concatenation.
                viewBind.tvTip1.setText(bean.getCredit_txt1_1() + "\n" + bean.getCredit_txt1_3());
                viewBind.tvTip2.setText(bean.getCredit_txt2_1() + "\n" + bean.getCredit_txt2_2());
                viewBind.tvOnline.setText(getString(R.string.eq_online, String.valueOf(bean.getOnline_num()), String.valueOf(bean.getAll_num())));
                isAuth = bean.getState();
            }

            @Override
            public void onFailure(Throwable obj) {
            }
        });
    }

    private void getCreditValue() {
        Api.getValues().subscribe(new BaseObserver<SevenCreditValueBean>() {
            @Override
            public void onSuccess(SevenCreditValueBean bean) {
                if (!isAdded() || isDetached()) {
                    return;
                }
                if (bean == null) {
                    return;
                }
                viewBind.tvChart1Title.setText(bean.getTitle());
                viewBind.tvTodayRate.setText(bean.getToday_val());
                if (!TextUtils.isEmpty(bean.getPercent_val())) {
                    // A leading "+" picks the cd3727 colour and anything else picks _69f034; a
                    // null or empty value leaves both colour and text unchanged.
                    if (bean.getPercent_val().startsWith("+")) {
                        viewBind.tvTodayIncrease.setTextColor(getContext().getColor(R.color.cd3727));
                    } else {
                        viewBind.tvTodayIncrease.setTextColor(getContext().getColor(R.color._69f034));
                    }
                    viewBind.tvTodayIncrease.setText(bean.getPercent_val());
                }
                ChartUtil.getInstance().initMyCreditTrendChart(getContext(), viewBind.chartTrend, bean.getRecord_lists());
            }

            @Override
            public void onFailure(Throwable obj) {
            }
        });
    }

    private void getVideoTime() {
        Api.getVideoTime().subscribe(new BaseObserver<VideoTimeBean>() {
            @Override
            public void onSuccess(VideoTimeBean bean) {
                if (bean == null) {
                    return;
                }
                // day_hour is seconds turned into milliseconds, e.g. 36000 becomes 36000000, which
                // setVideoTimeUI shows as 10 hours.
                long todayHours = bean.getDay_hour() * 1000L;
                // Written before the attach check, so the cached value is updated even when the
                // views are not, and onHiddenChanged can show it later.
                Constant.TODAY_HOURS = todayHours;
                if (!isAdded() || isDetached()) {
                    return;
                }
                setVideoTimeUI(todayHours);
            }

            @Override
            public void onFailure(Throwable obj) {
            }
        });
    }

    // todayHours is in milliseconds; the target is 48 hours (172800000 ms)
    private void setVideoTimeUI(long todayHours) {
        // At or above the target the bar is pinned at 1 and the tip hidden; e.g. 86400000 ms (24
        // h) takes the else branch and gives progress 0.5.
        if (todayHours >= 172800000) {
            viewBind.progressHours.setProgress(1f);
            viewBind.tvTotalHours.setText(R.string.completed);
            viewBind.tvTotalHoursTip.setVisibility(View.GONE);
        } else {
            viewBind.tvTotalHoursTip.setVisibility(View.VISIBLE);
            // The float cast keeps this a fraction rather than integer division to 0.
            viewBind.progressHours.setProgress((float) todayHours / 172800000);
            // Divides by 3600000 ms per hour, so 5400000 ms is formatted from 1.5 hours.
            viewBind.tvTotalHours.setText(getString(R.string.element_hours, NumberUtil.digitStr2(todayHours / 3600000d)));
        }
    }

    private void getCreditCut() {
        Api.getCreditCut().subscribe(new BaseObserver<CreditCutBean>() {
            @Override
            public void onSuccess(CreditCutBean bean) {
                // One guard covers both a null body and a detached fragment.
                if (bean == null || !isAdded() || isDetached()) {
                    return;
                }
                List<BarChartBean> list = new ArrayList<>();
                for (CreditCutBean.RateListsBean rateListsBean : bean.getRate_lists()) {
                    // Each speed string is parsed as a float and paired with its amount_desc; a
                    // non-numeric speed makes parseFloat throw and no chart is drawn.
                    list.add(new BarChartBean(Float.parseFloat(rateListsBean.getSpeed()), rateListsBean.getAmount_desc()));
                }
                ChartUtil.getInstance().initEqCreditCutChart(getContext(), viewBind.chartCredit, list);

            }

            @Override
            public void onFailure(Throwable obj) {
            }
        });
    }

    private void setUI() {
        // countDown / 1000 is long division, so leftover milliseconds are dropped before the float
        // cast; e.g. 21600500 ms gives 21600 s and progress 1 - 21600/86400 = 0.75.
        if (isStart) {
            viewBind.ivCountDown.setVisibility(View.VISIBLE);
            viewBind.tvCountDown.setText(NumberUtil.millisecondsToHms(countDown));
            // elapsed share of a 24-hour cycle
            viewBind.progressCredit.setProgress(1 - (float) (countDown / 1000) / 86400);
            viewBind.layoutCountDown.setEnabled(false);
        } else {
            viewBind.ivCountDown.setVisibility(View.GONE);
            viewBind.tvCountDown.setText(R.string.eq_start_study);
            viewBind.layoutCountDown.setEnabled(true);
            viewBind.progressCredit.setProgress(0);
        }
        // String.valueOf prints the double as is, so 2 shows as "2.0" and 1.5 as "1.5".
        viewBind.tvCreditSpeed.setText(getString(R.string.add_element,  String.valueOf(hourSpeed)));
        // Shown in both branches, so the countdown area first appears only after setUI has run
        // once.
        viewBind.layoutCountDown.setVisibility(View.VISIBLE);
    }

    /**
     * With sticky set, the most recent UpdateCreditEvent already posted is delivered as soon as
     * this subscriber registers, not just later posts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void updateCredit(UpdateCreditEvent updateCreditEvent) {
        if (updateCreditEvent != null) {
            viewBind.tvMyCredit.setText(NumberUtil.digitStr2(updateCreditEvent.getTotalCredit()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void updateCountDown(UpdateCountDownEvent updateCountDownEvent) {
        if (updateCountDownEvent != null) {
            // Keeps the start-study text from setUI in place while not started.
            if (!isStart){
                return;
            }
            viewBind.tvCountDown.setText(NumberUtil.millisecondsToHms(updateCountDownEvent.getMillisUntilFinished()));
            // Uses the same formula as setUI, so the bar moves toward 1 as the remaining time
            // falls.
            viewBind.progressCredit.setProgress(1 - (float) (updateCountDownEvent.getMillisUntilFinished() / 1000) / 86400);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAllPage(RefreshAllPageEvent refreshAllPageEvent) {
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void homePageState(HomePageStateEvent homePageStateEvent) {
        if (homePageStateEvent != null) {
            isStart = homePageStateEvent.isStart();
            countDown = homePageStateEvent.getCountDown();
            hourSpeed = homePageStateEvent.getHourSpeed();
            setUI();
        }
    }

    @Override
    public boolean useEvent() {
        return true;
    }
}
