/*
 * Sets up process-wide services when the app process starts, and keeps static handles to the
 * application and to the activity the lifecycle callbacks last saw. onCreate runs its steps in a
 * fixed order: the network layer first, then the WebView data directory, activity tracking and
 * connectivity listening. The UmengUtil and MQConfig setup comes last and runs only if the stored
 * "agree_proto" flag is true. Two activity classes, matched by full class name, post an
 * ActivityLifecycleEvent on the default EventBus when they resume or are destroyed. getInstance
 * and getCurrentActivity give this static state to code that holds no Context.
 */
package com.alsaren.wt.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import com.jjyxns.net.NetworkApi;
import com.jjyxns.net.utils.SharePreferenceUtils;
import com.meiqia.core.callback.OnInitCallback;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.alsaren.wt.adapter.ActivityLifecycleCallbacksAdapter;
import com.alsaren.wt.bean.ActivityLifecycleEvent;
import com.alsaren.wt.net.NetworkRequiredInfo;
import com.alsaren.wt.net.util.NetworkCallbackImpl;
import com.alsaren.wt.util.Constant;
import com.alsaren.wt.util.UmengUtil;

import org.greenrobot.eventbus.EventBus;

public class BaseApplication extends Application {
    /**
     * Set in onCreate, so getInstance returns null to anything that runs before the application
     * object is created.
     */
    private static BaseApplication instance;
    private static Activity activityRef;//最前端界面对象
    private static final String TAG = "AppApplication";

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        NetworkApi.init(this, new NetworkRequiredInfo(this));
        // Runs early in onCreate because WebView.setDataDirectorySuffix only takes effect if it is
        // called before the first WebView in this process is created.
        initWebviewInfoSDK28();
        registerAct();
        registerNet();
        // The two setups below are skipped until the stored "agree_proto" flag reads true, so a
        // launch before that flag is saved initializes neither of them.
        if (SharePreferenceUtils.getBoolean(this, "agree_proto")) {

            UmengUtil.initUmengConfig(this);
            iniktMeiqia();
        }
    }

    //WebView 多进程数据目录设置
    private void initWebviewInfoSDK28() {
        // Application.getProcessName exists only from API 28, the same level where
        // setDataDirectorySuffix appeared, so older devices skip the whole step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName();
            // Only processes whose name contains "miniapp" get a suffix, named after the process
            // itself; the other processes keep the default WebView directory.
            if (processName.contains("miniapp")) {// 判断是否为 miniapp 进程
                WebView.setDataDirectorySuffix(processName);// 为该进程设置 WebView 数据目录后缀
            }
        }
    }

    private void registerNet() {
        // A single NetworkCallbackImpl instance receives the connectivity changes for the whole
        // process.
        ConnectivityManager.NetworkCallback networkCallback = new NetworkCallbackImpl();
        // 网络请求信息
        NetworkRequest request = new NetworkRequest.Builder()
                .build();
        // 注册网络变化监听器
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService can return null; in that case no callback is registered and
        // connectivity changes go unobserved.
        if (connectivityManager != null) {
            connectivityManager.registerNetworkCallback(request, networkCallback);
        }
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    /**
     * Called from onCreate only after the agreement flag check; it passes the application context
     * and Constant.MEIQIA_APPKEY to MQConfig.init.
     */
    private void iniktMeiqia() {
        MQConfig.init(this, Constant.MEIQIA_APPKEY, new OnInitCallback() {
            @Override
            public void onSuccess(String code) {
            }

            // 初始化美恰失败的回调
            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    /**
     * 注册Activity生命周期变换事件
     */
    private void registerAct() {
        // activityRef follows whichever activity last reached created, resumed or paused.
        // A destroy sets it to null only when the destroyed activity is the tracked one.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacksAdapter() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                super.onActivityCreated(activity, savedInstanceState);
                Log.d(TAG, "onActivityCreated:  " + activity.getClass().getName());
                activityRef = activity;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                Log.d(TAG, "onActivityResumed:  " + activity.getClass().getName());
                super.onActivityResumed(activity);
                activityRef = activity;
                // Full class names are compared as strings, including the '$' of the nested class,
                // so only these two exact classes trigger a post; subclasses and other names never
                // match.
                if (activity.getClass().getName().equals("com.kwad.sdk.api.proxy.app.BaseFragmentActivity$KsTrendsActivity") ||
                        activity.getClass().getName().equals("com.kwad.sdk.api.proxy.app.BaseFragmentActivity$ProfileVideoDetailActivity")
                ) {
                    EventBus.getDefault().post(new ActivityLifecycleEvent(ActivityLifecycleEvent.ON_REMUSED));
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                super.onActivityPaused(activity);
                Log.d(TAG, "onActivityPaused:  " + activity.getClass().getName());
                activityRef = activity;
            }

            @Override

            public void onActivityStopped(Activity activity) {
                // A stop only logs; activityRef keeps pointing at the stopped activity until
                // another callback replaces it or that activity is destroyed.
                super.onActivityStopped(activity);
                Log.d(TAG, "onActivityStopped:  " + activity.getClass().getName());
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                super.onActivityDestroyed(activity);
                Log.d(TAG, "onActivityDestroyed:  " + activity.getClass().getName());
                if (activity.getClass().getName().equals("com.kwad.sdk.api.proxy.app.BaseFragmentActivity$KsTrendsActivity") ||
                        activity.getClass().getName().equals("com.kwad.sdk.api.proxy.app.BaseFragmentActivity$ProfileVideoDetailActivity")
                ) {
                    // Posted before the activityRef check, so the event goes out whether or not
                    // the destroyed activity is the tracked one.
                    EventBus.getDefault().post(new ActivityLifecycleEvent(ActivityLifecycleEvent.ON_DESTORY));
                }
                // Example: when A opens B, the calls run A paused, B created, B resumed, which
                // leaves B tracked. When B finishes, they run B paused, A resumed, B stopped, B
                // destroyed. A stays tracked because activityRef no longer equals B at the
                // destroy.
                if (activityRef == activity) {
                    activityRef = null;
                }
            }
        });
    }


    /**
     * 获取当前Activity
     */
    public static Activity getCurrentActivity() {
        // Returns null when no activity is tracked, for example right after the
        // tracked activity is destroyed.
        if (activityRef != null) {
            return activityRef;
        }
        return null;
    }
}
