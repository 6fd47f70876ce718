/*
 * Drives the home screen: when logged in it fetches the study state, user count, announcements and
 * recommended videos, and resets the screen when logged out. The study-state reply (getMining)
 * fills the shared fields and decides whether a session is running. A running session starts two
 * clocks: a one-second Timer that grows the credit figures locally, and a CountDownTimer for the
 * time left. When the countdown ends, over() reports it and getMining reloads the state. EventBus
 * events in both directions keep other screens and the static Constant values in step with these
 * fields.
 */
package com.alsaren.wt.ui.main;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jjyxns.net.observer.BaseObserver;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.alsaren.wt.R;
import com.alsaren.wt.adapter.HomeBannerAdapter;
import com.alsaren.wt.adapter.HomeVideoListAdapter;
import com.alsaren.wt.adapter.RecrodFragmentPagerAdapter;
import com.alsaren.wt.base.BaseFragment;
import com.alsaren.wt.bean.EndEvent;
import com.alsaren.wt.bean.HomePageStateEvent;
import com.alsaren.wt.bean.HomeVideoDataBean;
import com.alsaren.wt.bean.HomeVideoListBean;
import com.alsaren.wt.bean.JumpToMainPageEvent;
import com.alsaren.wt.bean.LiveUpdateCreditEvent;
import com.alsaren.wt.bean.MessageBean;
import com.alsaren.wt.bean.MiningBean;
import com.alsaren.wt.bean.NetStateEvent;
import com.alsaren.wt.bean.OverBean;
import com.alsaren.wt.bean.RefreshAllPageEvent;
import com.alsaren.wt.bean.ResetHomepageEvent;
import com.alsaren.wt.bean.SendHomeStateEvent;
import com.alsaren.wt.bean.StartBean;
import com.alsaren.wt.bean.StartEvent;
import com.alsaren.wt.bean.StartStudyEvent;
import com.alsaren.wt.bean.UpdateConstantCreditEvent;
import com.alsaren.wt.bean.UpdateConstantHoursEvent;
import com.alsaren.wt.bean.UpdateCountDownEvent;
import com.alsaren.wt.bean.UpdateCreditEvent;
import com.alsaren.wt.bean.UpdateHomeHoursEvent;
import com.alsaren.wt.bean.UserAmountBean;
import com.alsaren.wt.bean.VideoTimeBean;
import com.alsaren.wt.databinding.FragmentHomeBinding;
import com.alsaren.wt.interfaces.OnItemClickListener;
import com.alsaren.wt.net.Api;
import com.alsaren.wt.net.util.NetUtils;
import com.alsaren.wt.ui.course.CourseCategoryActivity;
import com.alsaren.wt.ui.course.CourseDetailActivity;
import com.alsaren.wt.ui.hours.MyHoursActivity;
import com.alsaren.wt.ui.message.MessageContentActivity;
import com.alsaren.wt.ui.other.WhitePaperActivity;
import com.alsaren.wt.ui.video.HomeVideoSortFragment;
import com.alsaren.wt.util.Constant;
import com.alsaren.wt.util.LoginUtil;
import com.alsaren.wt.util.NumberUtil;
import com.alsaren.wt.util.ToastUtils;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> {
    private final String TAG = "HomeFragment---";
    /**
     * Banner over the announcement list in bannerBeans; the same list is handed back to it on
     * every reload or reset.
     */
    private HomeBannerAdapter homeBannerAdapter;
    private HomeVideoListAdapter recommendAdapter;
    /**
     * Countdown for the running session; replaced on each setCountDownUi and cleared by
     * cancelTimers.
     */
    private CountDownTimer countDownTimer;
    private boolean isStart;
    /**
     * Milliseconds left in the session. getMining sets it from a count in seconds, and each
     * countdown tick overwrites it so sendHomePageState reports the current remainder.
     */
    private long countDown;
    /**
     * The Timer and its task drive the one-second credit ticker in setRealTimeUi; both are null
     * when no session runs.
     */
    private TimerTask timerTask;
    private Timer timer;
    /**
     * Credit added per tick to both currentCredit and totalCredit, parsed from the server's
     * total_speed.
     */
    private double secondSpeed;
    private double hoursSpeed;
    /**
     * totalCredit and currentCredit come from getMining but are then advanced locally by the
     * ticker and by liveUpdateCredit until the next fetch replaces them.
     */
    private double totalCredit;
    private double currentCredit;
    /**
     * Value from total_hour, passed through NumberUtil.secondToHour for display; kept from the
     * last reply when total_hour is empty.
     */
    private double totalHours;
    private List<HomeVideoListBean> recommendList = new ArrayList<>();
    private List<MessageBean.MsgListsBean> bannerBeans = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * Maps 1-based tab position, as a string, to category id; shared with the sort fragments and
     * the course category screen.
     */
    private Map<String, String> titleMap = new HashMap<>();
    /**
     * Set until the first network-state event has been dropped.
     */
    private boolean firstNetConnect = true;

    @Override
    public FragmentHomeBinding getViewBind() {
        return FragmentHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        viewBind.layoutStart.setOnClickListener(startListener);
        viewBind.layoutStartLearing.setOnClickListener(startListener);
        viewBind.tvMyCredit.setOnClickListener(learnStartListener);
        viewBind.tvSeeMoreRecommendList.setOnClickListener(seeMoreRecommendListListener);
        // Pull-to-refresh reloads everything when logged in.
        viewBind.layerRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (LoginUtil.isLogin(getContext())) {
                    loadData();
                } else {
                    // Only getMining's answer ends the refresh, so with no login the spinner is
                    // stopped here.
                    viewBind.layerRefresh.finishRefresh();
                }
            }
        });
        //总学习时长
        viewBind.tvTotalHours.setOnClickListener(v -> {
            if (!LoginUtil.isLogin(getContext(), true)) {
                return;
            }
            // The subscriber updateConstantHours runs on the main thread, so posting from this
            // click handler copies totalHours into Constant.TOTAL_HOURS before the hours screen
            // starts.
            EventBus.getDefault().post(new UpdateConstantHoursEvent());
            startActivity(new Intent(getContext(), MyHoursActivity.class));
        });
        //白皮书
        viewBind.ivMessage.setOnClickListener(v -> {
            if (!LoginUtil.isLogin(getContext(), true)) {
                return;
            }
            startActivity(new Intent(getContext(), WhitePaperActivity.class));
        });
        //在线客服
        viewBind.ivService.setOnClickListener(v -> {
            if (!LoginUtil.isLogin(getContext(), true)) {
                return;
            }
            startActivity(new MQIntentBuilder(getContext()).build());
        });
        initRecommendRecyclerView();
        initBanner();
    }

    @Override
    public void initData() {
        updateUIByNetStatus();
    }

    /**
     * Checked once at start-up; with no connection, the error view's retry button runs loadData
     * directly.
     */
    private void updateUIByNetStatus() {
        if (NetUtils.netIsConnected(getContext(), false)) {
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

    /**
     * When logged in, the four requests run independently and may answer in any order. over()
     * calls getMining again on success, so the study state is fetched twice per load. Video data
     * is loaded with or without a login.
     */
    private void loadData() {
        if (LoginUtil.isLogin(getContext())) {
            getMining();
            getUserAmount();
            getMessage();
            over();
        } else {
            resetUI();
        }
        loadVideoData();
    }

    /**
     * 获取视频数据
     */
    private void loadVideoData() {
        // Each callback checks isAdded and isDetached because the reply can arrive after the
        // fragment has left its activity.
        Api.getHomeVideoData().subscribe(new BaseObserver<HomeVideoDataBean>() {
            @Override
            public void onSuccess(HomeVideoDataBean homeVideoDataBean) {
                if (homeVideoDataBean == null || !isAdded() || isDetached()) {
                    return;
                }
                // The list is cleared and refilled in place, since the adapter was built around
                // this same list object.
                recommendList.clear();
                for (HomeVideoDataBean.RedListsBean data : homeVideoDataBean.getRed_lists()) {
                    recommendList.add(new HomeVideoListBean(data.getId(), data.getNum(), data.getImage(), String.valueOf(data.getSub_num()), data.getTitle_name()));
                }
                recommendAdapter.notifyDataSetChanged();
                // Category tabs are rebuilt only when the reply has at least one title, so an
                // empty title list keeps the existing tabs.
                if (homeVideoDataBean.getTitle_lists() != null && homeVideoDataBean.getTitle_lists().size() > 0) {
                    initVideoSort(homeVideoDataBean.getTitle_lists());
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * 初始化推荐内容
     */
    private void initRecommendRecyclerView() {
        // A horizontal row; a tap needs a login and opens the course detail screen with the item's
        // id.
        viewBind.listRecommend.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recommendAdapter = new HomeVideoListAdapter(getContext(), recommendList);
        viewBind.listRecommend.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new OnItemClickListener<Integer>() {
            @Override
            public void onClick(Integer data) {
                if (!LoginUtil.isLogin(getContext(), true)) {
                    return;
                }
                CourseDetailActivity.startActivity(getActivity(), data);
            }
        });
    }


    /**
     * 初始化标签
     */
    private void initVideoSort(List<HomeVideoDataBean.TitleListsBean> titles_lists) {
        // Clears titles, titleMap and the tabs first so repeated loads don't add duplicate tabs.
        // For titles A (id 7) and B (id 9), titleMap becomes {"1":"7","2":"9"}, and the pages
        // receive positions 1 and 2, which match those keys.
        titles.clear();
        titleMap.clear();
        viewBind.tab.removeAllTabs();
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < titles_lists.size(); i++) {
            titles.add(titles_lists.get(i).getTitle());
            titleMap.put(String.valueOf(i + 1), String.valueOf(titles_lists.get(i).getId()));
        }
        for (int i = 0; i < titles_lists.size(); i++) {
            HomeVideoSortFragment homeVideoSortFragment = new HomeVideoSortFragment();
            homeVideoSortFragment.setArguments(viewBind.viewPager, titleMap, titles, i + 1);
            fragments.add(homeVideoSortFragment);
            TabLayout.Tab tab = viewBind.tab.newTab();
            tab.setText(titles_lists.get(i).getTitle());
            viewBind.tab.addTab(tab);
        }
        RecrodFragmentPagerAdapter mPagerAdapter = new RecrodFragmentPagerAdapter(getChildFragmentManager(), fragments, this.titles);
        viewBind.viewPager.setAdapter(mPagerAdapter);
        // The page limit equals the number of categories, so every category page stays alive while
        // the user swaps tabs.
        viewBind.viewPager.setOffscreenPageLimit(titles_lists.size());
        // Passing false as autoRefresh means the tab layout does not follow later changes to the
        // adapter's data.
        viewBind.tab.setupWithViewPager(viewBind.viewPager, false);
    }

    private void startAnim() {
        viewBind.lottie.playAnimation();
        viewBind.planet.start();
    }

    /**
     * Rewinds as well as pauses, so the next start plays the animation from frame 0 and the planet
     * from its reset state.
     */
    private void stopAnim() {
        viewBind.lottie.pauseAnimation();
        viewBind.lottie.setFrame(0);
        viewBind.planet.pause();
        viewBind.planet.reSet();
    }


    /**
     * Parses the reply into the shared fields before setStartUi and sendHomePageState, which read
     * them. The refresh spinner is stopped on both success and failure.
     */
    private void getMining() {
        Api.getMining().subscribe(new BaseObserver<MiningBean>() {
            @Override
            public void onSuccess(MiningBean miningBean) {
                if (!isAdded() || isDetached()) {
                    return;
                }
                viewBind.layerRefresh.finishRefresh();
                // Only the value 1 counts as a running session.
                isStart = miningBean.getIs_start_mining() == 1;
                // The server's count is in seconds; for example, 3600 becomes 3,600,000 ms for the
                // CountDownTimer.
                countDown = (long) miningBean.getCount_down() * 1000;
                secondSpeed = Double.parseDouble(miningBean.getTotal_speed());
                hoursSpeed = miningBean.getHour_speed();
                totalCredit = Double.parseDouble(miningBean.getTotal_credit());
                currentCredit = Double.parseDouble(miningBean.getCurrent_credit());

                setStartUi();
                if (!TextUtils.isEmpty(miningBean.getTotal_hour())) {
                    totalHours = Double.parseDouble(miningBean.getTotal_hour());
                }
                viewBind.tvTotalHours.setText(getString(R.string.home_total_hours, NumberUtil.digitStr2(NumberUtil.secondToHour(totalHours))));
                viewBind.tvAddDays.setText(miningBean.getStudy_day());
                viewBind.tvMyCredit.setText(getString(R.string.my_credit_element, miningBean.getTotal_credit()));
                viewBind.tvCurrentTotalSpeed.setText(getString(R.string.current_total_speed_element, NumberUtil.digitStr2(miningBean.getHour_speed())));
                // Speed is shown as digit images built from the two-decimal string of secondSpeed.
                setSpeedLayout(NumberUtil.digitStr2(secondSpeed));
                sendHomePageState();

                viewBind.planet.setVisibility(View.VISIBLE);
                viewBind.planet.setData();

                // The double badge appears only when the task_double flag is true.
                if (miningBean.isTask_double()) {
                    viewBind.ivDouble.setVisibility(View.VISIBLE);
                } else {
                    viewBind.ivDouble.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                viewBind.layerRefresh.finishRefresh();
            }
        });
    }

    /**
     * 开始学习
     */
    private void start() {
        Api.start().subscribe(new BaseObserver<StartBean>() {
            @Override
            public void onSuccess(StartBean startBean) {
                if (startBean == null) {
                    return;
                }
                ToastUtils.showToast(getContext(), startBean.getTip_str());
                getMining();
                EventBus.getDefault().post(new StartEvent());
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * 学习完成
     */
    private void over() {
        Api.over().subscribe(new BaseObserver<OverBean>() {
            @Override
            public void onSuccess(OverBean overBean) {
                getMining();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * 获取用户量
     */
    private void getUserAmount() {
        Api.getUserAmount().subscribe(new BaseObserver<UserAmountBean>() {
            @Override
            public void onSuccess(UserAmountBean userAmountBean) {
                if (userAmountBean == null || !isAdded() || isDetached()) {
                    return;
                }
                // Formats with US grouping, so 1234567 is shown as "1,234,567".
                viewBind.tvCurrentPeople.setText(getString(R.string.home_user_amount, NumberFormat.getNumberInstance(Locale.US).format(userAmountBean.getShow_num())));
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * 获取公告
     */
    private void getMessage() {
        Api.getMessage().subscribe(new BaseObserver<MessageBean>() {
            @Override
            public void onSuccess(MessageBean messageBean) {
                if (messageBean == null || !isAdded() || isDetached()) {
                    return;
                }
                // A null message list leaves the current banner and dots untouched.
                if (messageBean.getMsg_lists() != null) {
                    bannerBeans.clear();
                    bannerBeans.addAll(messageBean.getMsg_lists());
                    homeBannerAdapter.setDatas(bannerBeans);
                    // Dots are sized to the new list and marked at the banner's current page.
                    setBannerDot(bannerBeans.size(), viewBind.banner.getCurrentItem());
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }


    /**
     * 获取视频播放时间
     */
    private void getVideoTime() {
        Api.getVideoTime().subscribe(new BaseObserver<VideoTimeBean>() {
            @Override
            public void onSuccess(VideoTimeBean videoTimeBean) {
                if (videoTimeBean == null) {
                    return;
                }
                // The day_hour value is stored multiplied by 1000 in the static
                // Constant.TODAY_HOURS.
                Constant.TODAY_HOURS = videoTimeBean.getDay_hour() * 1000L;
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * A session shows as running only when isStart is true and countDown is above zero. Otherwise
     * the time shows zero, the earnings show the fetched currentCredit, and both clocks are
     * cancelled.
     */
    private void setStartUi() {
        if (!isAdded() || isDetached()) {
            return;
        }
        // The countdown text is made visible in both branches.
        viewBind.tvCountdown.setVisibility(View.VISIBLE);
        if (isStart && countDown > 0) {
            setRealTimeUi();
            setCountDownUi();
            startAnim();
        } else {
            viewBind.tvCountdown.setText(R.string.home_hms_0);
            viewBind.tvStartLearning.setText(R.string.home_hms_0);
            stopAnim();
            viewBind.ivTime.setVisibility(View.GONE);
            viewBind.tvRealTimeEarnings.setText(NumberUtil.digitStr2(currentCredit));
            viewBind.progressTime.setProgress(0);
            cancelTimers();
        }
    }

    /**
     * 实时收益
     */
    private void setRealTimeUi() {
        // Any earlier timer and task are cancelled first, so repeated getMining replies don't
        // stack several tickers that each add credit.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // The Timer runs on its own thread, so the update is posted to the view's UI
                // thread. The isAdded check inside the posted runnable skips updates once the
                // fragment is gone.
                viewBind.tvRealTimeEarnings.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!isAdded() || isDetached()) {
                            return;
                        }
                        // Each tick adds secondSpeed to both totals. With secondSpeed 0.01 and
                        // currentCredit 1.50, three ticks give 1.53.
                        currentCredit = NumberUtil.doublePlus(currentCredit, secondSpeed);
                        totalCredit = NumberUtil.doublePlus(totalCredit, secondSpeed);
                        viewBind.tvRealTimeEarnings.setText(NumberUtil.digitStr2(currentCredit));
                        viewBind.tvMyCredit.setText(getString(R.string.my_credit_element, NumberUtil.digitStr2(totalCredit)));
                        // A sticky post keeps the latest credit event, so a subscriber that
                        // registers later still receives the current values.
                        EventBus.getDefault().postSticky(new UpdateCreditEvent(totalCredit, currentCredit));
                    }
                });
            }
        };
        // The first tick comes one second after start, and each later tick comes one second after
        // that.
        timer.schedule(timerTask, 1000, 1000);
    }

    /**
     * 倒计时
     */
    private void setCountDownUi() {
        // Any running countdown is cancelled before a new one is built from the current countDown.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new CountDownTimer(countDown, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                viewBind.tvCountdown.setText(NumberUtil.millisecondsToHms(millisUntilFinished));
                viewBind.tvStartLearning.setText(NumberUtil.millisecondsToHms(millisUntilFinished));
                viewBind.ivTime.setVisibility(View.VISIBLE);
                // Progress is the used share of a 24-hour day. With 43,200,000 ms left, 43200 /
                // 86400 gives 0.5, so progress is 0.5.
                viewBind.progressTime.setProgress(1 - (millisUntilFinished / 1000) / (float) (24 * 60 * 60));
                // Sticky, so other screens opened mid-session receive the latest remaining time.
                EventBus.getDefault().postSticky(new UpdateCountDownEvent(millisUntilFinished));
                countDown = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the display is zeroed and both clocks are stopped.
                // isStart and countDown are cleared so a tap on start calls start() again. over()
                // tells the server, and EndEvent tells other screens.
                viewBind.tvCountdown.setText(R.string.home_hms_0);
                viewBind.tvStartLearning.setText(R.string.home_hms_0);
                viewBind.ivTime.setVisibility(View.GONE);
                stopAnim();
                cancelTimers();
                isStart = false;
                countDown = 0;
                over();
                EventBus.getDefault().post(new EndEvent());
            }
        };
        countDownTimer.start();
    }

    /**
     * 初始化Banner
     */
    private void initBanner() {
        homeBannerAdapter = new HomeBannerAdapter(bannerBeans);
        viewBind.banner.setAdapter(homeBannerAdapter);
        viewBind.banner.addBannerLifecycleObserver(getActivity());
        viewBind.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setBannerDot(bannerBeans.size(), position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        homeBannerAdapter.setOnBannerListener(new OnBannerListener<MessageBean.MsgListsBean>() {
            @Override
            public void OnBannerClick(MessageBean.MsgListsBean data, int position) {
                MessageContentActivity.opentActivity(getContext(), data.getId());
            }
        });
    }

    /**
     * 设置Banner选中状态
     */
    private void setBannerDot(int size, int currentPosition) {
        if (size == 0) {
            viewBind.layoutDot.setVisibility(View.GONE);
            return;
        }
        viewBind.layoutDot.setVisibility(View.VISIBLE);
        if (viewBind.layoutDot.getChildCount() != size) {
            viewBind.layoutDot.removeAllViews();
            for (int i = 0; i < size; i++) {
                ImageView imageView = new ImageView(getContext());
                imageView.setImageResource(R.drawable.bg_home_dot);
                // Each dot gets 5 dp of padding on its left and right.
                imageView.setPadding(BannerUtils.dp2px(5), 0, BannerUtils.dp2px(5), 0);
                if (i == currentPosition) {
                    imageView.setSelected(true);
                } else {
                    imageView.setSelected(false);
                }
                viewBind.layoutDot.addView(imageView);
            }
        } else {
            for (int i = 0; i < size; i++) {
                if (i == currentPosition) {
                    viewBind.layoutDot.getChildAt(i).setSelected(true);
                } else {
                    viewBind.layoutDot.getChildAt(i).setSelected(false);
                }
            }
        }
    }

    /**
     * 发送首页状态
     */
    private void sendHomePageState() {
        HomePageStateEvent homePageStateEvent = new HomePageStateEvent();
        homePageStateEvent.setStart(isStart);
        homePageStateEvent.setCountDown(countDown);
        homePageStateEvent.setHourSpeed(hoursSpeed);
        EventBus.getDefault().post(homePageStateEvent);
    }

    /**
     * Old digit images are removed first, and an empty string leaves the row empty. Each digit or
     * point becomes one image, and any other character is skipped because resId stays -1. For
     * example, "12.50" gives five images: 1, 2, point, 5, 0.
     */
    private void setSpeedLayout(String speed) {
        viewBind.layoutSpeed.removeAllViews();
        if (TextUtils.isEmpty(speed)) return;

        for (int i = 0; i < speed.length(); i++) {
            int resId = -1;
            switch (speed.charAt(i)) {
                case '0':
                    resId = R.mipmap.icon_speed_0;
                    break;
                case '1':
                    resId = R.mipmap.icon_speed_1;
                    break;
                case '2':
                    resId = R.mipmap.icon_speed_2;
                    break;
                case '3':
                    resId = R.mipmap.icon_speed_3;
                    break;
                case '4':
                    resId = R.mipmap.icon_speed_4;
                    break;
                case '5':
                    resId = R.mipmap.icon_speed_5;
                    break;
                case '6':
                    resId = R.mipmap.icon_speed_6;
                    break;
                case '7':
                    resId = R.mipmap.icon_speed_7;
                    break;
                case '8':
                    resId = R.mipmap.icon_speed_8;
                    break;
                case '9':
                    resId = R.mipmap.icon_speed_9;
                    break;
                case '.':
                    resId = R.mipmap.icon_speed_point;
                    break;
            }
            if (resId != -1) {
                ImageView imageView = new ImageView(getContext());
                imageView.setImageResource(resId);
                viewBind.layoutSpeed.addView(imageView);
            }
        }
    }

    /**
     * 清空并复原页面状态
     */
    private void resetUI() {
        // The fields are zeroed before setStartUi, so it takes its not-running branch, which
        // cancels both clocks and stops the animation.
        isStart = false;
        countDown = 0;
        secondSpeed = 0;
        hoursSpeed = 0;
        totalCredit = 0;
        currentCredit = 0;
        setStartUi();
        viewBind.tvTotalHours.setText(getString(R.string.home_total_hours, "0.00"));
        viewBind.tvAddDays.setText("0");
        setSpeedLayout(NumberUtil.digitStr2(0.0));
        viewBind.tvCurrentPeople.setText("");
        bannerBeans.clear();
        homeBannerAdapter.setDatas(bannerBeans);
        setBannerDot(bannerBeans.size(), viewBind.banner.getCurrentItem());
        viewBind.tvMyCredit.setText("");
        viewBind.planet.reSet();
    }

    /**
     * Copies the live credit figures into the static Constant values when another screen asks for
     * them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateConstantCredit(UpdateConstantCreditEvent updateConstantCreditEvent) {
        Constant.TOTAL_CREDIT = totalCredit;
        Constant.TODAY_CREDIT = currentCredit;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateConstantHours(UpdateConstantHoursEvent updateConstantHoursEvent) {
        Constant.TOTAL_HOURS = totalHours;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startStudy(StartStudyEvent startStudyEvent) {
        if (!LoginUtil.isLogin(getContext(), true)) {
            return;
        }
        // Does nothing when a session is already running, so repeated events don't call start()
        // again.
        if (!isStart) {
            start();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAllPage(RefreshAllPageEvent refreshAllPageEvent) {
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendHomeState(SendHomeStateEvent sendHomeStateEvent) {
        sendHomePageState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetUI(ResetHomepageEvent resetHomepageEvent) {
        resetUI();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateHours(UpdateHomeHoursEvent updateHomeHoursEvent) {
        if (LoginUtil.isLogin(getContext())) {
            getMining();
            getVideoTime();
        }
    }

    /**
     * Adds the event's total credit to the local total and copies the sum to
     * Constant.TOTAL_CREDIT; currentCredit is left as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void liveUpdateCredit(LiveUpdateCreditEvent liveUpdateCreditEvent) {
        if (liveUpdateCreditEvent != null) {
            totalCredit += liveUpdateCreditEvent.getTotalCredit();
            Constant.TOTAL_CREDIT = totalCredit;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetStateChanged(NetStateEvent netStateEvent) {
        // The first event is dropped because initData has already checked the connection and
        // loaded. Only later changes reload or show the error view.
        if (firstNetConnect) {
            firstNetConnect = false;
            return;
        }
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

    @Override
    public boolean useEvent() {
        return true;
    }

    @Override
    public void onDestroy() {
        // Both clocks are cancelled here so neither the Timer thread nor the countdown keeps
        // updating views after the fragment is destroyed.
        cancelTimers();
        super.onDestroy();
    }

    /**
     * Stops the earnings ticker and the session countdown.
     */
    private void cancelTimers() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Used by the credit text: it only switches to main page 1 while a session runs, and does
     * nothing otherwise.
     */
    View.OnClickListener learnStartListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!LoginUtil.isLogin(getContext(), true)) {
                return;
            }
            if (isStart) {
                EventBus.getDefault().post(new JumpToMainPageEvent(1));
            }
        }
    };
    /**
     * Used by both start buttons: it starts a session when none is running, or switches to main
     * page 1 when one is.
     */
    View.OnClickListener startListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!LoginUtil.isLogin(getContext(), true)) {
                return;
            }
            if (!isStart) {
                start();
            } else {
                EventBus.getDefault().post(new JumpToMainPageEvent(1));
            }
        }
    };
    View.OnClickListener seeMoreRecommendListListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!LoginUtil.isLogin(getContext(), true)) {
                return;
            }
            // Opens the category list at index 0 with the tab titles and position-to-id map from
            // the last video load.
            CourseCategoryActivity.startActivity(getActivity(), titleMap, titles, 0);
        }
    };
}
