/*
 * About screen. It shows the installed version name, "about us" HTML text from the server, and
 * rows that open the privacy policy and user agreement in WebActivity. getVersionData runs once
 * quietly at start and again, with feedback, each time the update row is tapped. The quiet run
 * only changes the update label, and only when the server's first entry has a version code above
 * 2. The tapped run also starts an APK download through DownloadManager, made forced when
 * is_forced is 1.
 */
package com.alsaren.wt.ui.other;

import android.text.Html;
import android.view.View;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.manager.DownloadManager;
import com.jjyxns.net.observer.BaseObserver;
import com.alsaren.wt.R;
import com.alsaren.wt.base.BaseActivity;
import com.alsaren.wt.bean.AboutBean;
import com.alsaren.wt.bean.AppVersionBean;
import com.alsaren.wt.databinding.ActivityAboutBinding;
import com.alsaren.wt.net.Api;
import com.alsaren.wt.util.SystemUtil;
import com.alsaren.wt.util.ToastUtils;

import java.util.ArrayList;

public class AboutActivity extends BaseActivity<ActivityAboutBinding> {

    @Override
    public ActivityAboutBinding getViewBind() {
        return ActivityAboutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        setBackClick(viewBind.toolBar.ivBack);
        viewBind.toolBar.tvTitle.setText(R.string.about_title);

        viewBind.layoutPolicy.setOnClickListener(policyListener);
        viewBind.layoutProtocol.setOnClickListener(protocolListener);
        viewBind.layoutUpdate.setOnClickListener(updateListener);
    }

    @Override
    public void initData() {
        // version_element is a format string filled with the version name from SystemUtil.
        viewBind.tvVersion.setText(getString(R.string.version_element, SystemUtil.getVersionName(this)));
        // false means a quiet check: no toasts and no download, so only the update label can
        // change.
        getVersionData(false);
        getAboutUs();
    }

    /**
     * Repeats the check with isShow true, so every outcome gives feedback: either a toast or a
     * download.
     */
    View.OnClickListener updateListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getVersionData(true);
        }
    };

    /*打开隐私政策*/
    View.OnClickListener policyListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each legal row passes a type key to WebActivity.openProtoByType instead of a URL.
            WebActivity.openProtoByType(AboutActivity.this, "privacy_agreement");
        }
    };

    /*打开用户协议*/
    View.OnClickListener protocolListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            WebActivity.openProtoByType(AboutActivity.this, "user_agreement");
        }
    };


    /**
     * isShow true shows a toast for every "no update" outcome and starts the download when an
     * update exists; false only sets the label. Example: if the first entry has version_code 3 and
     * isShow is false, tvUpdate is set and the method returns before any download.
     */
    private void getVersionData(final boolean isShow) {
        Api.getVersionList(String.valueOf(2))
                .subscribe(new BaseObserver<ArrayList<AppVersionBean>>() {
                    @Override
                    public void onSuccess(ArrayList<AppVersionBean> bean) {
                        if (null == bean || bean.size() <= 0) {
                            if (!isShow) return;
                            ToastUtils.showToast(AboutActivity.this, getString(R.string.toast_current_version_new));
                            return;
                        }

                        // Only the first list entry is examined; any further entries are ignored.
                        AppVersionBean appVersionBean = bean.get(0);
                        if (appVersionBean != null) {
                            // A version code of 2 or lower returns here, with the "already newest"
                            // toast when isShow is true.
                            if (appVersionBean.getVersion_code() <= 2) {
                                if (!isShow) return;
                                ToastUtils.showToast(AboutActivity.this, getString(R.string.toast_current_version_new));
                                return;
                            }

                            // The label is set before the isShow check, so the quiet start-up
                            // check still marks an available update.
                            viewBind.tvUpdate.setText(R.string.have_update);
                            if (!isShow) return;
                            String url = appVersionBean.getLink();
                            UpdateConfiguration configuration = new UpdateConfiguration();
                            // is_forced equal to 1 turns on forced upgrade; any other value leaves
                            // the upgrade optional.
                            configuration.setForcedUpgrade(appVersionBean.getIs_forced() == 1);
                            configuration.setShowBgdToast(true);
                            DownloadManager manager = DownloadManager.getInstance(AboutActivity.this);
                            // The APK is saved under a fixed file name. It is labelled with the
                            // server's version code, version name and description, then downloaded
                            // from the entry's link.
                            manager.setApkName("appupdate.apk")
                                    .setApkUrl(url)
                                    .setSmallIcon(R.mipmap.ic_launcher)
                                    .setApkVersionCode(appVersionBean.getVersion_code())
                                    .setApkDescription(appVersionBean.getDescription())
                                    .setApkVersionName(appVersionBean.getVersion())
                                    .setConfiguration(configuration)
                                    .download();

                        } else {
                            // A null first entry is handled like an empty list.
                            if (!isShow) return;
                            ToastUtils.showToast(AboutActivity.this, getString(R.string.toast_current_version_new));
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }

    /*获取关于我们*/
    private void getAboutUs() {
        Api.getAboutUs()
                .subscribe(new BaseObserver<AboutBean>() {
                    @Override
                    public void onSuccess(AboutBean bean) {
                        if (null == bean) return;
                        // content is HTML, and Html.fromHtml renders its tags as styled text.
                        viewBind.tvAbout.setText(Html.fromHtml(bean.getContent()));
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }
}
