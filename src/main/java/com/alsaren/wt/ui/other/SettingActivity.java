/*
 * Settings screen that wires each row to an action: feedback, about and agreement pages, cache
 * clearing, the update check, logging out and applying for account removal. On open it shows the
 * installed version name and the measured size of two cache directories, then silently checks for
 * a newer version. The logout and account-removal flows each go through a confirm dialog and a
 * server call. Only when that call succeeds do they finish this screen, post reset events, clear
 * the stored login and open LoginActivity. Cache clearing deletes the same two directories that
 * getCache measures, plus the video proxy cache.
 */
package com.alsaren.wt.ui.other;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.manager.DownloadManager;
import com.jjyxns.net.observer.BaseObserver;
import com.alsaren.videoview.utils.ProxyVideoCacheManager;
import com.alsaren.wt.R;
import com.alsaren.wt.base.BaseActivity;
import com.alsaren.wt.bean.AppVersionBean;
import com.alsaren.wt.bean.BaseBean;
import com.alsaren.wt.bean.JumpToMainPageEvent;
import com.alsaren.wt.bean.LogoutEvent;
import com.alsaren.wt.bean.ResetHomepageEvent;
import com.alsaren.wt.databinding.ActivitySettingBinding;
import com.alsaren.wt.net.Api;
import com.alsaren.wt.ui.login.LoginActivity;
import com.alsaren.wt.util.DialogUtil;
import com.alsaren.wt.util.LoginUtil;
import com.alsaren.wt.util.SharePreferenceUtil2;
import com.alsaren.wt.util.SystemUtil;
import com.alsaren.wt.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity<ActivitySettingBinding> {

    @Override
    public ActivitySettingBinding getViewBind() {
        return ActivitySettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        setBackClick(viewBind.toolBar.ivBack);
        viewBind.toolBar.tvTitle.setText(R.string.setting_title);
        // The listeners are instance fields, so their initializers have already run during
        // construction and none is null when assigned here.
        viewBind.layoutOpinion.setOnClickListener(opinionListener);
        viewBind.layoutClear.setOnClickListener(clearListener);
        viewBind.layoutAbout.setOnClickListener(aboutListener);
        viewBind.layoutProtocol.setOnClickListener(protocolListener);
        viewBind.layoutPolicy.setOnClickListener(policyListener);
        viewBind.layoutUpdate.setOnClickListener(updateListener);
        viewBind.layoutLogout.setOnClickListener(logoutListener);
        viewBind.layoutQuit.setOnClickListener(quitListener);
    }

    @Override
    public void initData() {
        // getCache measures the directories synchronously before the update request is sent; the
        // check passes false, so at startup it only touches the update label.
        viewBind.tvVersion.setText(getString(R.string.version_element, SystemUtil.getVersionName(this)));
        getCache();
        getVersionData(false);//获取下版本信息
    }

    View.OnClickListener opinionListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(SettingActivity.this, OpinionActivity.class));
        }
    };

    //清理缓存
    View.OnClickListener clearListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The prompt embeds the size text currently on the label, so it reflects the last
            // measurement, not a fresh one.
            DialogUtil.showCommonDialog(SettingActivity.this, getString(R.string.is_clear_cache, viewBind.tvCache.getText()), new DialogUtil.OnDialogClickListener() {
                @Override
                public void onClick() {
                    // The first two deletions cover exactly the two directories summed in
                    // getCache; changing one list without the other makes the shown size and what
                    // is cleared disagree.
                    SystemUtil.deleteDir(SystemUtil.getCacheFile(SettingActivity.this, false));
                    String individualCacheAbsolutePath = SystemUtil.getIndividualCacheDirectory(SettingActivity.this.getApplicationContext()).getAbsolutePath();
                    SystemUtil.deleteDir(new File(individualCacheAbsolutePath));
                    ProxyVideoCacheManager.clearAllCache(SettingActivity.this);
                    // The label is set to the zero-size text directly, without calling getCache
                    // again.
                    viewBind.tvCache.setText(getString(R.string.cache_zero_size));
                }
            });
        }
    };

    View.OnClickListener aboutListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(SettingActivity.this, AboutActivity.class));
        }
    };

    View.OnClickListener policyListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The type key selects which agreement page WebActivity shows; the protocol row below
            // passes "user_agreement" instead.
            WebActivity.openProtoByType(SettingActivity.this, "privacy_agreement");
        }
    };

    View.OnClickListener protocolListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            WebActivity.openProtoByType(SettingActivity.this, "user_agreement");
        }
    };

    View.OnClickListener quitListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Logging out runs only after the user confirms this dialog.
            DialogUtil.showCommonDialog(SettingActivity.this, getString(R.string.setting_quit_tip), new DialogUtil.OnDialogClickListener() {
                @Override
                public void onClick() {
                    quit();
                }
            });
        }
    };


    /**
     * 更新版本
     */
    View.OnClickListener updateListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A click runs the non-silent check, so it may start the download or show the "already
            // latest" toast.
            getVersionData(true);
        }
    };

    /**
     * When isClick is false this is a silent check that only updates the "have update" label. When
     * isClick is true it is a user click, which also starts the download or shows the "already
     * latest" toast.
     */
    private void getVersionData(boolean isClick) {
        // The request argument and the threshold compared below are both the literal 2.
        Api.getVersionList(String.valueOf(2))
                .subscribe(new BaseObserver<ArrayList<AppVersionBean>>() {
                    @Override
                    public void onSuccess(ArrayList<AppVersionBean> bean) {
                        // Only the first entry of the list is read. An empty or null list, or a
                        // null first entry, counts as no update and shows a toast only on a click.
                        if (bean != null && bean.size() > 0) {
                            AppVersionBean data = bean.get(0);
                            if (data != null) {
                                int version = data.getVersion_code();
                                // Only a version code above 2 counts as an update. Otherwise a click
                                // shows the "already latest" toast and the method returns before the
                                // label or the download is touched.
                                if (version <= 2) {
                                    if (isClick) {
                                        ToastUtils.showToast(SettingActivity.this, getString(R.string.toast_current_version_new));
                                    }
                                    return;
                                }
                                // For example, version_code 3 on the silent startup check sets the
                                // "have update" label and returns on the next line without
                                // downloading; the same response after a click goes on to the
                                // download.
                                viewBind.tvUpdate.setText(R.string.have_update);
                                if (!isClick) return;
                                String updateUrl = data.getLink();
                                //弹窗进行升级
                                UpdateConfiguration configuration = new UpdateConfiguration()
                                        .setForcedUpgrade(data.getIs_forced() == 1)//强制升级
                                        .setShowBgdToast(true);
                                // The apk is always saved under the fixed name appupdate.apk, and
                                // its version code, name and description come straight from the
                                // first list entry.
                                DownloadManager.getInstance(SettingActivity.this)
                                        .setApkName("appupdate.apk")
                                        .setApkUrl(updateUrl)
                                        .setSmallIcon(R.mipmap.ic_launcher)
                                        .setApkVersionCode(data.getVersion_code())
                                        .setApkDescription(data.getDescription())
                                        .setApkVersionName(data.getVersion())
                                        .setConfiguration(configuration)
                                        .download();
                            } else if (isClick) {
                                ToastUtils.showToast(SettingActivity.this, getString(R.string.toast_current_version_new));
                            }
                        } else if (isClick) {
                            ToastUtils.showToast(SettingActivity.this, getString(R.string.toast_current_version_new));
                        }
                    }

                    // A failed check is dropped without any message, even after a click.
                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }

    /**
     * 退出登录
     */
    private void quit() {
        Api.loginOut()
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        // finish() only schedules the close, so the startActivity call below still
                        // launches from this activity after the events are posted and the login is
                        // cleared.
                        SettingActivity.this.finish();
                        EventBus.getDefault().post(new JumpToMainPageEvent(0));
                        EventBus.getDefault().post(new ResetHomepageEvent());
                        LoginUtil.clear(SettingActivity.this);
                        startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }

    /**
     * 申请注销
     */
    View.OnClickListener logoutListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Account removal is requested only after the user confirms this dialog.
            DialogUtil.showApplyLogOutDialog(SettingActivity.this, new DialogUtil.OnDialogClickListener() {
                @Override
                public void onClick() {
                    applyLogout();
                }
            });

        }
    };

    /**
     * 申请注销
     */
    private void applyLogout() {
        Api.deleteUser()
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        // Shows the server's message, then runs the same steps as quit(), with an
                        // extra LogoutEvent posted after the two reset events.
                        ToastUtils.showToast(SettingActivity.this, bean.getMessage());
                        SettingActivity.this.finish();
                        EventBus.getDefault().post(new JumpToMainPageEvent(0));
                        EventBus.getDefault().post(new ResetHomepageEvent());
                        EventBus.getDefault().post(new LogoutEvent());
                        LoginUtil.clear(SettingActivity.this);
                        startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }


    /**
     * 获取缓存大小
     */
    private void getCache() {
        // Collects the same two directories that clearListener deletes; the video proxy cache that
        // clearListener also clears is not counted in this size.
        List<File> list = new ArrayList<>();
        list.add(SystemUtil.getCacheFile(SettingActivity.this, false));
        String individualCacheAbsolutePath = SystemUtil.getIndividualCacheDirectory(SettingActivity.this.getApplicationContext()).getAbsolutePath();
        list.add(new File(individualCacheAbsolutePath));
        String total = SystemUtil.getDirSizeUnit(list);
        // An empty size string falls back to the zero-size text, the same text shown right after
        // clearing.
        if (TextUtils.isEmpty(total)) {
            viewBind.tvCache.setText(getString(R.string.cache_zero_size));
        } else {
            viewBind.tvCache.setText(total);
        }
    }

    /**
     * 退出登录
     */
    private void signOut() {
        LoginUtil.clear(this);
        SharePreferenceUtil2.clearShareprefrence(this);
        finish();
    }
}
