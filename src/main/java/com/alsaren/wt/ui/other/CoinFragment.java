/*
 * Shows the user's coin totals, a two-tab coin record pager and a floating reward view, and keeps
 * them current. initView wires pull-to-refresh and the clicks, builds the pager, then builds the
 * floating view. initData triggers the first load. loadData fetches the coin summary and the
 * exchange rule text, fills the views, and caches the values that later clicks need. The
 * @Subscribe handlers reload on giveaway, exchange, refresh-all, start and network events;
 * giveaway and exchange also refresh both child record tabs.
 */
package com.alsaren.wt.ui.other;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.tabs.TabLayout;
import com.jjyxns.net.observer.BaseObserver;
import com.jjyxns.net.utils.ConvertUtils;
import com.petterp.floatingx.assist.FxGravity;
import com.petterp.floatingx.assist.helper.FxScopeHelper;
import com.petterp.floatingx.listener.control.IFxScopeControl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.alsaren.wt.R;
import com.alsaren.wt.adapter.RecrodFragmentPagerAdapter;
import com.alsaren.wt.base.BaseFragment;
import com.alsaren.wt.bean.CoinBean;
import com.alsaren.wt.bean.CoinGiveAwayEvent;
import com.alsaren.wt.bean.ExchangeEvent;
import com.alsaren.wt.bean.JumpToMainPageEvent;
import com.alsaren.wt.bean.NetStateEvent;
import com.alsaren.wt.bean.RedeemScholarshipBean;
import com.alsaren.wt.bean.RefreshAllPageEvent;
import com.alsaren.wt.bean.ScholarShipFinishEvent;
import com.alsaren.wt.bean.StartEvent;
import com.alsaren.wt.databinding.FragmentCoinBinding;
import com.alsaren.wt.net.Api;
import com.alsaren.wt.net.util.NetUtils;
import com.alsaren.wt.ui.coin.CoinGiveAwayActivity;
import com.alsaren.wt.ui.credit.RedeemScholarshipActivity;
import com.alsaren.wt.util.DialogUtil;
import com.alsaren.wt.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CoinFragment extends BaseFragment<FragmentCoinBinding> implements View.OnClickListener {
    private static final String TAG = "CoinFragment";
    /**
     * The two child record pages, in the same order as the tab titles built in initPager; the
     * pager adapter is given this list.
     */
    private List<Fragment> fragments = new ArrayList<>(2);
    /**
     * Record page built with argument 1 for the first tab; null until initPager runs, which is why
     * the refresh paths check it.
     */
    private com.alsaren.wt.ui.coin.CoinFragment coinFragmentIn;
    private com.alsaren.wt.ui.coin.CoinFragment coinFragmentOut;
    /**
     * release_coins from the last successful coin response, passed to AvailableCoinActivity; null
     * before the first success.
     */
    private String txtCoin;
    /**
     * start_content from the last coin response, also passed to AvailableCoinActivity.
     */
    private String txtAvailable;
    /**
     * Handle to the floating reward view, built in initFloatReward from initView. loadData's
     * success path and onScholarFinish call show or hide on it, so they must not run before
     * initView.
     */
    private IFxScopeControl control;
    /**
     * Text for the help dialog; the help icon does nothing while this is null or empty.
     */
    private String helpContent;

    @Override
    public FragmentCoinBinding getViewBind() {
        return FragmentCoinBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // A pull reloads this page's summary and also asks both child record pages to refresh.
        viewBind.layerRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
                if (coinFragmentIn != null) {
                    coinFragmentIn.refresh();
                }
                if (coinFragmentOut != null) {
                    coinFragmentOut.refresh();
                }
            }
        });
        // Only pull-down refresh is used; load-more is switched off.
        viewBind.layerRefresh.setEnableLoadMore(false);
        viewBind.ivHelp.setOnClickListener(this);
        viewBind.layerGiveaway.setOnClickListener(this);
        viewBind.layerAvailableCount.setOnClickListener(this);
        viewBind.layerRecharge.setOnClickListener(this);
        viewBind.layerBonus.setOnClickListener(this);
        viewBind.layerBuback.setOnClickListener(this);
        viewBind.tvRedeemNow.setOnClickListener(v -> startActivity(new Intent(getContext(), RedeemScholarshipActivity.class)));
        initPager();
        initFloatReward();
    }

    private void updateUIByNetStatus() {
        if (NetUtils.netIsConnected(getContext(), false)) {
            hideNetError();
        } else {
            // The retry action on the error layer runs loadData again.
            showNetError((v)-> loadData());
        }
    }

    private void initFloatReward() {
        // The dp margins are converted to pixels once; marginTop is reused by the scroll listener,
        // so the view keeps the same top offset while it moves.
        int marginTop = ConvertUtils.dp2px(getContext(), 40);
        int marginRight = ConvertUtils.dp2px(getContext(), 10);

        // The floating view sits at the top right inside layerContent. Tapping it posts
        // JumpToMainPageEvent with index 2 for whichever subscriber handles page switching.
        control = FxScopeHelper.builder()
                .setLayout(R.layout.layer_coin_float_reward)
                .setGravity(FxGravity.RIGHT_OR_TOP)
                .setBorderMargin(marginTop, 0, 0f, marginRight)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new JumpToMainPageEvent(2));
                    }
                })
                .build()
                .toControl(viewBind.layerContent);
        // Single-element arrays let the anonymous listener cache the view and its screen position,
        // since captured locals must be effectively final.
        View[] controlView = {null};
        int[] location = {0, 0};
        // Keep the floating reward view following the scroll position
        viewBind.layerScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // getView can return null, as the check allows, so the lookup repeats on each
                // scroll until a view exists. After that, the x read on the first successful
                // lookup is kept.
                if (controlView[0] == null) {
                    controlView[0] = control.getView();
                    if (controlView[0] != null) {
                        controlView[0].getLocationOnScreen(location);
                    }
                }
                // Above the top, the top margin is added so the view keeps its offset while
                // following the scroll. For example, scrollY 300 with a 120px margin moves it to y
                // 420. At scrollY 0 it gets the margin alone.
                if (scrollY >= 0) {
                    scrollY = marginTop + scrollY;
                }

                // x stays at the cached screen x, so only the vertical position follows the
                // scroll.
                control.move(location[0], scrollY, true);
            }
        });
    }

    @Override
    public void initData() {
        // loadData runs even when offline; updateUIByNetStatus then decides whether the error
        // layer covers the page.
        loadData();
        updateUIByNetStatus();
    }

    private void initPager() {
        // Two instances of the coin record page, built with arguments 1 and 2, back the two tabs
        // in list order.
        coinFragmentIn = com.alsaren.wt.ui.coin.CoinFragment.getInstance(1);
        coinFragmentOut = com.alsaren.wt.ui.coin.CoinFragment.getInstance(2);
        fragments.add(coinFragmentIn);
        fragments.add(coinFragmentOut);

        List<String> list = new ArrayList<>();
        list.add(getString(R.string.hours_record_sort1));
        list.add(getString(R.string.hours_record_sort2));

        viewBind.viewPager.setAdapter(new RecrodFragmentPagerAdapter(getChildFragmentManager(), fragments, list));
        TabLayout.Tab t1 = viewBind.tab.newTab();
        t1.setText(list.get(0));
        TabLayout.Tab t2 = viewBind.tab.newTab();
        t2.setText(list.get(1));
        viewBind.tab.addTab(t1);
        viewBind.tab.addTab(t2);
        // Links the tabs to the pager; false means the tabs are not rebuilt when the adapter's
        // data later changes.
        viewBind.tab.setupWithViewPager(viewBind.viewPager, false);
        // Every time the first record page resumes, both child pages have their own refresh
        // disabled. Their data is then refreshed only through the refresh() calls made from this
        // fragment.
        coinFragmentIn.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    coinFragmentIn.disableRefresh();
                    coinFragmentOut.disableRefresh();
                }
            }
        });
    }

    /**
     * Sends the coin-summary request and, right after it, the exchange-info request; the two
     * responses arrive independently. On failure only the spinner stops, so the previously shown
     * values remain.
     */
    private void loadData() {
        Api.getCoins()
                .subscribe(new BaseObserver<CoinBean>() {
                    @Override
                    public void onSuccess(CoinBean coinBeans) {
                        viewBind.layerRefresh.finishRefresh();
                        txtCoin = coinBeans.getRelease_coins();
                        viewBind.txtCoin.setText(coinBeans.getTotal_coins());
                        viewBind.txtCoinAvailableCount.setText(txtCoin);
                        viewBind.txtCoinLockCount.setText(coinBeans.getLock_coins());
                        viewBind.txtChartTitle.setText(coinBeans.getPrice_title());
                        viewBind.txtTrendTip.setText(coinBeans.getPrice_content());
                        viewBind.tvTotalNumber.setText(coinBeans.getTotal_content());
                        viewBind.tvText.setText(coinBeans.getStart_content());
                        txtAvailable = coinBeans.getStart_content();
                        helpContent = coinBeans.getUse_content();
                        // The floating view is shown only when status is 1; any other value hides
                        // it.
                        if (coinBeans.getStatus() == 1) {
                            control.show();
                        } else {
                            control.hide();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        viewBind.layerRefresh.finishRefresh();
                    }
                });

        loadExchangeInfo();
    }
  
    /**
     * The rule text is HTML, rendered with Html.fromHtml into txtConvertRadio; a failure leaves
     * the previous text in place.
     */
    private void loadExchangeInfo() {
        Api.getExchangeInfo()
                .subscribe(new BaseObserver<RedeemScholarshipBean>() {
                    @Override
                    public void onSuccess(RedeemScholarshipBean data) {
                        viewBind.txtConvertRadio.setText(Html.fromHtml(data.getRule_txt()));
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Handles the clicks registered in initView by view id. Recharge, bonus and buyback only
        // show a not-open toast.
        if (v.getId() == R.id.iv_help) {
            if (!TextUtils.isEmpty(helpContent)) {
                DialogUtil.showCommonDialog(getContext(), helpContent, null);
            }
        } else if (v.getId() == R.id.layer_giveaway) {
            startActivity(new Intent(getContext(), CoinGiveAwayActivity.class));
        } else if (v.getId() == R.id.layer_available_count) {
            Intent intent = new Intent(getContext(), AvailableCoinActivity.class);
            // Passes the cached values from the last coin response; they are null if no response
            // has arrived yet.
            intent.putExtra("intent_key_available_coin", txtCoin);
            intent.putExtra("intent_key_available_text", txtAvailable);
            startActivity(intent);
        } else if (v.getId() == R.id.layer_recharge || v.getId() == R.id.layer_bonus || v.getId() == R.id.layer_buback) {
            ToastUtils.showToast(getContext(), R.string.toast_not_open);
        }
    }

    /**
     * Giveaway and exchange events reload the summary and both record tabs. Refresh-all and start
     * events reload only the summary.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCoinGiveaway(CoinGiveAwayEvent event) {
        loadData();
        if (coinFragmentIn != null) {
            coinFragmentIn.refresh();
        }
        if (coinFragmentOut != null) {
            coinFragmentOut.refresh();
        }
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScholarFinish(ScholarShipFinishEvent event) {
        if (event != null) {
            // Hides the view whatever the latest status was; a later loadData that gets status 1
            // shows it again.
            control.hide();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAllPage(RefreshAllPageEvent event) {
        loadData();
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ExchangeEvent event) {
        loadData();
        if (coinFragmentIn != null) {
            coinFragmentIn.refresh();
        }
        if (coinFragmentOut != null) {
            coinFragmentOut.refresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStart(StartEvent event) {
        loadData();
    }
    
    @Override
    public boolean useEvent() {
        return true;
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetStateChanged(NetStateEvent event) {
        // Events that report a connection hide the error layer and reload. Disconnect events show
        // the error layer with a reload retry.
        if (event != null) {
            if (event.isConnected()) {
                hideNetError();
                loadData();
            } else {
                showNetError((v)->loadData());
            }
        }
    }
}
