/*
 * Shows a scholarship page whose figures, texts and help text all come from one
 * Api.getScholarshipInfo call, plus a day/hour/minute/second countdown taken from the same
 * response. loadData is the single way data is fetched: it runs on the first data load, on
 * pull-to-refresh, from the network-error retry button and whenever a NetStateEvent reports a
 * reconnect. Each successful load fills the views, keeps the help text for the help icon and
 * restarts the countdown. The countdown timer and that help text are the only state carried
 * between loads. When the countdown ends, a ScholarShipFinishEvent is posted on the default
 * EventBus, and onDestroyView cancels the timer.
 */
package com.alsaren.wt.ui.other;

import android.os.CountDownTimer;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.azhon.appupdate.utils.UIUtil;
import com.jjyxns.net.observer.BaseObserver;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.alsaren.wt.R;
import com.alsaren.wt.base.BaseFragment;
import com.alsaren.wt.bean.NetStateEvent;
import com.alsaren.wt.bean.ScholarShipFinishEvent;
import com.alsaren.wt.bean.ScholarShipInfoBean;
import com.alsaren.wt.databinding.ActivityScholarshipPlanBinding;
import com.alsaren.wt.net.Api;
import com.alsaren.wt.net.util.NetUtils;
import com.alsaren.wt.util.DialogUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScholarShipFragment extends BaseFragment<ActivityScholarshipPlanBinding> implements View.OnClickListener {
    /**
     * Holds the single running countdown; it is replaced on each successful load that carries a
     * positive duration and is cleared in onDestroyView.
     */
    private CountDownTimer countDownTimer;
    /**
     * Help text from the last successful load; it stays null until a load succeeds, and the help
     * icon passes whatever it holds at click time.
     */
    private String helpInfo;

    @Override
    public ActivityScholarshipPlanBinding getViewBind() {
        return ActivityScholarshipPlanBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        viewBind.toolBar.ivBack.setVisibility(View.GONE);
        viewBind.toolBar.tvTitle.setText(R.string.title_scholarship_plan);
        viewBind.toolBar.tvRight.setText(R.string.title_sub_rule);
        viewBind.toolBar.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RuleActivity.openByContent(getContext(), "");
            }
        });

        viewBind.layerRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });
        // Only pull-to-refresh is used; load-more is switched off because the page shows one
        // response, not a paged list.
        viewBind.layerRefresh.setEnableLoadMore(false);

        viewBind.ivHelp.setOnClickListener(this);
        viewBind.layerScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Called on every scroll change with the current vertical offset, the toolbar root
                // and a fixed colour triple, so the toolbar background follows the scroll
                // position.
                UIUtil.updateTopEntranceBg(getContext(), viewBind.toolBar.getRoot(), new int[]{255, 139, 67}, scrollY);
            }
        });
    }

    @Override
    public void initData() {
        // The request is sent before the connectivity check, so it goes out even when offline; the
        // check only decides whether the error view is shown.
        loadData();
        updateUIByNetStatus();
    }

    private void updateUIByNetStatus() {
        if (NetUtils.netIsConnected(getContext(), false)) {
            hideNetError();
        } else {
            // The retry button only reloads; in this class the error view is hidden again only by
            // updateUIByNetStatus or a connected NetStateEvent.
            showNetError(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
        }
    }

    private void loadData() {
        Api.getScholarshipInfo().subscribe(new BaseObserver<ScholarShipInfoBean>() {
            @Override
            public void onSuccess(ScholarShipInfoBean bean) {
                // The refresh spinner is stopped in both callbacks, so a pull-to-refresh ends
                // whether the request succeeds or fails.
                viewBind.layerRefresh.finishRefresh();
                viewBind.txtAmount.setText(bean.getBounds());
                viewBind.txtMaxBuybackCount.setText(bean.getCoins());
                viewBind.txtTitle.setText(bean.getTitle());
                viewBind.txtTip.setText(bean.getContent1());
                viewBind.txtExchangeTip.setText(bean.getContent2());
                viewBind.txtTipSendMechanism.setText(bean.getContent3());
                viewBind.txtTipSource.setText(bean.getContent4());
                viewBind.txtRequireRank.setText(bean.getTitle5());
                viewBind.txtRank.setText(bean.getOrder());
                helpInfo = bean.getQuestion();

                viewBind.tvTitle1.setText(bean.getCoin_txt1());
                viewBind.tvTitle2.setText(bean.getCoin_txt2());

                viewBind.tvTitle3.setText(bean.getCoin_txt3());
                viewBind.tvTitle4.setText(bean.getCoin_txt4());
                viewBind.tvTitle5.setText(bean.getTitle4());

                // count_down is treated as seconds, since countdown multiplies it by 1000 to get
                // the timer length.
                countdown(bean.getCount_down());
            }

            @Override
            public void onFailure(Throwable e) {
                viewBind.layerRefresh.finishRefresh();
            }
        });
    }

    private void countdown(long duration) {
        // A zero or negative value returns at once, before the cancel below, so no new timer is
        // started.
        if (duration <= 0) return;
        // Stop the timer from a previous load so only one keeps ticking
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Runs for duration seconds and ticks once per second; for example, a value of 90 gives a
        // 90000 ms timer.
        countDownTimer = new CountDownTimer(1000 * duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // days holds the total seconds left, hours the total minutes and minutes the total
                // hours; mHours, mMinutes and mSeconds then hold the leftover seconds, minutes and
                // hours. For example, 3723000 ms gives 3723, 62 and 1, so mDays is 0, mHours 3,
                // mMinutes 2 and mSeconds 1.
                long days = millisUntilFinished / 1000;
                long hours = days / 60;
                long minutes = hours / 60;
                int mDays = (int) (minutes / 24);
                long mHours = days - hours * 60;
                long mMinutes = hours - minutes * 60;
                long mSeconds = minutes - mDays * 24;
                String daysString = "", hoursString = "", minutesString = "", secondsString = "";
                // Each part is padded to two digits; values of 10 or more, including more than 99
                // days, are printed in full.
                if (mDays < 10) {
                    daysString = "0" + mDays;
                } else {
                    daysString = "" + mDays;
                }

                // The hour text is built from mSeconds and the seconds text from mHours below,
                // which matches what those variables hold; with 3723000 ms the four views show 00,
                // 01, 02 and 03.
                if (mSeconds < 10) {
                    hoursString = "0" + mSeconds;
                } else {
                    hoursString = "" + mSeconds;
                }

                if (mMinutes < 10) {
                    minutesString = "0" + mMinutes;
                } else {
                    minutesString = "" + mMinutes;
                }

                if (mHours < 10) {
                    secondsString = "0" + mHours;
                } else {
                    secondsString = "" + mHours;
                }

                viewBind.txtDay.setText(daysString);
                viewBind.txtHour.setText(hoursString);
                viewBind.txtMinute.setText(minutesString);
                viewBind.txtSeconds.setText(secondsString);
            }

            @Override
            public void onFinish() {
              // Posted once when the timer runs out, for any EventBus subscriber of
              // ScholarShipFinishEvent; this fragment does not reload on its own here.
              EventBus.getDefault().post(new ScholarShipFinishEvent());
            }
        };
        countDownTimer.start();
    }


    @Override
    public void onDestroyView() {
        // onTick writes into viewBind, so the timer is cancelled before the views go away; setting
        // it to null lets the next countdown start without a stale reference.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_help) {
            DialogUtil.showCommonDialog(getContext(), helpInfo, null);
        }
    }

    @Override
    public boolean useEvent() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetStateChanged(NetStateEvent netStateEvent) {
        // On reconnect the error view is hidden and the page is reloaded; on disconnect the error
        // view is shown with a retry that reloads.
        if (netStateEvent != null) {
            if (netStateEvent.isConnected()) {
                hideNetError();
                loadData();
            } else {
                showNetError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData();
                    }
                });

            }
        }
    }
}
