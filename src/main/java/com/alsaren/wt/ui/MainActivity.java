/*
 * Hosts the bottom-navigation screen. It builds a five-tab navigation graph in code, lets
 * logged-out users open only the home tab, and reacts to EventBus events. initView must call
 * initNavigator first, because the item listener and jumpToPage both use navController. initData
 * then fetches ActPopBean data for a dialog and the version list from Api, and starts an APK
 * download when the server reports a version code above 2. A network-change receiver is registered
 * in onCreate and unregistered in onDestroy, and the @Subscribe methods handle tab jumps, forced
 * login and logout on the main thread.
 */
package com.alsaren.wt.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.manager.DownloadManager;
import com.jjyxns.net.bean.NeedLoginEvent;
import com.jjyxns.net.observer.BaseObserver;
import com.jjyxns.net.utils.AuthUtil;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.alsaren.wt.R;
import com.alsaren.wt.base.BaseActivity;
import com.alsaren.wt.bean.ActPopBean;
import com.alsaren.wt.bean.AppVersionBean;
import com.alsaren.wt.bean.JumpToMainPageEvent;
import com.alsaren.wt.bean.LogoutEvent;
import com.alsaren.wt.bean.SendHomeStateEvent;
import com.alsaren.wt.bean.UpdateConstantCreditEvent;
import com.alsaren.wt.bean.UpdateConstantHoursEvent;
import com.alsaren.wt.databinding.ActivityMainBinding;
import com.alsaren.wt.net.Api;
import com.alsaren.wt.ui.credit.MyCreditFragment;
import com.alsaren.wt.ui.login.LoginActivity;
import com.alsaren.wt.ui.main.HomeFragment;
import com.alsaren.wt.ui.main.MineFragment;
import com.alsaren.wt.ui.other.CoinFragment;
import com.alsaren.wt.ui.other.ScholarShipFragment;
import com.alsaren.wt.util.DialogUtil;
import com.alsaren.wt.util.FixFragmentNavigator;
import com.alsaren.wt.util.LoginUtil;
import com.alsaren.wt.util.NetworkUtil;
import com.alsaren.wt.util.ToastUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<ActivityMainBinding> {

    /**
     * Assigned once by initNavigator and null before initView runs, so every handler that
     * navigates depends on initView having completed.
     */
    private NavController navController;


    @Override
    public ActivityMainBinding getViewBind() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister call in onDestroy.
        NetworkUtil.getInstance(MainActivity.this).registerNetChangeReceiver();
    }

    @Override
    public void initView() {
        initNavigator();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // A null tint list keeps each icon's own colours instead of tinting them.
        viewBind.navigation.setItemIconTintList(null);
        viewBind.navigation.setOnItemSelectedListener(item -> {
            // For a logged-out user, any tab other than home opens LoginActivity, and returning
            // false leaves the current selection unchanged.
            if (!LoginUtil.isLogin(this)) {
                if (item.getItemId() != R.id.navigation_home) {
                    startActivity(new Intent(MainActivity.this, LoginActivity.class));
                    return false;
                }
            }
            // Before the mine or eq tab is shown, listeners are told to refresh credit and hours
            // values; the eq tab also requests the home state.
            if (item.getItemId() == R.id.navigation_mine) {
                EventBus.getDefault().post(new UpdateConstantCreditEvent());
                EventBus.getDefault().post(new UpdateConstantHoursEvent());
            }
            if (item.getItemId() == R.id.navigation_eq) {
                EventBus.getDefault().post(new UpdateConstantCreditEvent());
                EventBus.getDefault().post(new UpdateConstantHoursEvent());
                EventBus.getDefault().post(new SendHomeStateEvent());
            }
            // This works because each menu item id equals a destination id added in initNavGraph.
            // An id missing from the graph makes navigate throw IllegalArgumentException.
            navController.navigate(item.getItemId());
            return true;
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NetworkUtil.getInstance(MainActivity.this).unregisterNetChangeReceiver();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    @Override
    public void initData() {
        // Both requests start without waiting for each other. isClick is false, so no "already
        // latest" toast appears when there is no update.
        getActPop();
        getVersionData(false);
    }

    @Override
    public void onBackPressed() {
        // Finishes the activity instead of popping the navigation back stack, so Back on any tab
        // closes this screen.
        finish();
    }

    /**
     * Builds the graph in code so that every destination is created by FixFragmentNavigator. The
     * navigator is added to the provider before the graph is built and set, and setGraph then
     * shows the start destination.
     */
    private void initNavigator() {
        Fragment navHostFragment = getSupportFragmentManager().findFragmentById(R.id.navigation_fragment);
        navController = NavHostFragment.findNavController(navHostFragment);
        NavigatorProvider navigatorProvider = navController.getNavigatorProvider();
        // Uses the host fragment's child manager and container id, so the tab fragments are placed
        // inside the NavHostFragment.
        FixFragmentNavigator fragmentNavigator = new FixFragmentNavigator(this,
                navHostFragment.getChildFragmentManager(), navHostFragment.getId());

        navigatorProvider.addNavigator(fragmentNavigator);

        NavGraph navGraph = initNavGraph(navigatorProvider, fragmentNavigator);

        navController.setGraph(navGraph);
    }

    private NavGraph initNavGraph(NavigatorProvider navigatorProvider, FixFragmentNavigator fragmentNavigator) {
        // Each destination pairs a bottom-menu id with a fragment class. Home is set as the start
        // destination, so it is the first tab shown after setGraph.
        NavGraph navGraph = new NavGraph(new NavGraphNavigator(navigatorProvider));
        FragmentNavigator.Destination destination = fragmentNavigator.createDestination();
        destination.setId(R.id.navigation_home);
        destination.setClassName(HomeFragment.class.getCanonicalName());
        navGraph.addDestination(destination);
        FragmentNavigator.Destination destination2 = fragmentNavigator.createDestination();
        destination2.setId(R.id.navigation_eq);
        destination2.setClassName(MyCreditFragment.class.getCanonicalName());
        navGraph.addDestination(destination2);
        FragmentNavigator.Destination destination3 = fragmentNavigator.createDestination();
        destination3.setId(R.id.navigation_scholarship);
        destination3.setClassName(ScholarShipFragment.class.getCanonicalName());
        navGraph.addDestination(destination3);
        FragmentNavigator.Destination destination4 = fragmentNavigator.createDestination();
        destination4.setId(R.id.navigation_team);
        destination4.setClassName(CoinFragment.class.getCanonicalName());
        navGraph.addDestination(destination4);
        FragmentNavigator.Destination destination5 = fragmentNavigator.createDestination();
        destination5.setId(R.id.navigation_mine);
        destination5.setClassName(MineFragment.class.getCanonicalName());
        navGraph.addDestination(destination5);
        navGraph.setStartDestination(destination.getId());
        return navGraph;
    }

    private void getActPop() {
        // A failure is ignored with no message. On success the dialog gets the server's image URL,
        // action and content, and none of its button callbacks do anything here.
        Api.getActPopBean()
                .subscribe(new BaseObserver<ActPopBean>() {
                    @Override
                    public void onFailure(Throwable throwable) {

                    }

                    @Override
                    public void onSuccess(ActPopBean actPopBean) {
                        DialogUtil.showActPop(MainActivity.this, actPopBean.getImg_url(),
                                actPopBean.getAction(), actPopBean.getContent(), new DialogUtil.OnActionListener2() {
                                    @Override
                                    public void onDialogClick() {

                                    }

                                    @Override
                                    public void onNo() {

                                    }

                                    @Override
                                    public void onClose() {

                                    }
                                });
                    }
                });
    }

    /**
     * isClick only decides whether the "already latest" toast appears; initData passes false.
     */
    private void getVersionData(boolean isClick) {
        Api.getVersionList("2")
                .subscribe(new BaseObserver<ArrayList<AppVersionBean>>() {
                    @Override
                    public void onFailure(Throwable throwable) {

                    }

                    @Override
                    public void onSuccess(ArrayList<AppVersionBean> appVersionBeans) {
                        if (appVersionBeans != null && appVersionBeans.size() > 0) {
                            // Only the first entry is checked, so the server must list the newest
                            // version first.
                            AppVersionBean appVersionBean = appVersionBeans.get(0);
                            if (appVersionBean != null) {
                                // The comparison is against the fixed value 2. For example, a
                                // version_code of 3 starts a download, while 2 or lower returns
                                // with no toast, even when isClick is true.
                                if (appVersionBean.getVersion_code() <= 2) {
                                    return;
                                }

                                String apkUrl = appVersionBean.getLink();

                                // 下载配置
                                UpdateConfiguration configuration = new UpdateConfiguration();
                                // 是否强制更新
                                configuration.setForcedUpgrade(appVersionBean.getIs_forced() == 1 ? true : false);
                                configuration.setShowBgdToast(true);

                                // Every download is saved as appupdate.apk and tagged with the
                                // server's version code, name and description. is_forced equal to
                                // 1 is the only value that forces the upgrade.
                                DownloadManager manager = DownloadManager.getInstance(MainActivity.this);
                                manager.setApkName("appupdate.apk")
                                        // 下载地址
                                        .setApkUrl(apkUrl)
                                        // 通知栏图标
                                        .setSmallIcon(R.mipmap.ic_launcher)
                                        // 版本号
                                        .setApkVersionCode(appVersionBean.getVersion_code())
                                        // 更新的描述
                                        .setApkDescription(appVersionBean.getDescription())
                                        // 版本名称
                                        .setApkVersionName(appVersionBean.getVersion())
                                        // 配置
                                        .setConfiguration(configuration)
                                        // 开启
                                        .download();

                            } else if (isClick) {
                                // Reached only when the first list entry is null.
                                ToastUtils.showToast(MainActivity.this, getString(R.string.toast_current_version_new));
                            }
                        } else if (isClick) {
                            ToastUtils.showToast(MainActivity.this, getString(R.string.toast_current_version_new));
                        }
                    }
                });
    }

    /**
     * Switches tab after a 500 ms delay; the Handler is bound to the main looper because this
     * method runs on the main thread. Index values 0 to 4 map to home, eq, scholarship, team and
     * mine in that order, and any other value does nothing. setSelectedItemId also fires the item
     * listener above, so its login check and refresh events run before the explicit navigate call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jumpToPage(JumpToMainPageEvent event) {
        //延时切换页面
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (event != null) {
                    switch (event.getIndex()) {
                        case 0:
                            viewBind.navigation.setSelectedItemId(R.id.navigation_home);
                            navController.navigate(R.id.navigation_home);
                            break;
                        case 1:
                            viewBind.navigation.setSelectedItemId(R.id.navigation_eq);
                            navController.navigate(R.id.navigation_eq);
                            break;
                        case 2:
                            viewBind.navigation.setSelectedItemId(R.id.navigation_scholarship);
                            navController.navigate(R.id.navigation_scholarship);
                            break;
                        case 3:
                            viewBind.navigation.setSelectedItemId(R.id.navigation_team);
                            navController.navigate(R.id.navigation_team);
                            break;
                        case 4:
                            viewBind.navigation.setSelectedItemId(R.id.navigation_mine);
                            navController.navigate(R.id.navigation_mine);
                            break;
                    }
                }
            }
        }, 500);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNeedLogin(NeedLoginEvent event) {
        // Opens LoginActivity and clears the stored auth data; this activity is not finished.
        if (event != null) {
            startActivity(new Intent(MainActivity.this, LoginActivity.class));
            AuthUtil.clearAuthBean(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(LogoutEvent event) {
        if (event != null) {
            // Logout closes this screen entirely instead of switching back to the home tab.
            finish();
        }
    }

    @Override
    public boolean useEvent() {
        return true;
    }


}
