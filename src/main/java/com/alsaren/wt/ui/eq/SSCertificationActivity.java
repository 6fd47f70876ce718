/*
 * Shows the study-time certification screen. loadData fetches a SSCertificationBean through Api,
 * fills the card texts, and stores the current and remaining amounts. The progress label, the
 * progress bar and the go button all read those stored amounts. The go button does nothing until a
 * load has succeeded. After that it opens CertificationActivity when nothing remains, and
 * otherwise shows a toast with the current and remaining figures. Pull-to-refresh reruns the same
 * load, and a RealAuthSuccessEvent closes the screen.
 */
package com.alsaren.wt.ui.eq;

import android.content.Intent;

import com.jjyxns.net.observer.BaseObserver;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.alsaren.wt.R;
import com.alsaren.wt.base.BaseActivity;
import com.alsaren.wt.bean.RealAuthSuccessEvent;
import com.alsaren.wt.bean.SSCertificationBean;
import com.alsaren.wt.databinding.ActivitySsCertificationBinding;
import com.alsaren.wt.net.Api;
import com.alsaren.wt.util.NumberUtil;
import com.alsaren.wt.util.ToastUtils;
import com.alsaren.wt.util.limit.ViewClickLimitUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 学习积分认证
 */
public class SSCertificationActivity extends BaseActivity<ActivitySsCertificationBinding> {

    /**
     * Kept raw and divided by 3600 only for display, so 5400 is shown as 1.5 after digitStr2
     * formats it.
     */
    private double hoursNow;// 是当前所有学习时长
    /**
     * After any successful load this is never negative, because it is clamped to exactly 0 once
     * credit_now reaches credit_limit.
     */
    private double hoursRemain = -1;// 剩余学习时长，-1 表示尚未加载


    @Override
    public ActivitySsCertificationBinding getViewBind() {
        return ActivitySsCertificationBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        loadData();
    }

    @Override
    public void initView() {
        setBackClick(viewBind.toolBar.ivBack);
        viewBind.toolBar.tvTitle.setText(R.string.ssce_title);

        // Starting fill shown until a successful load replaces it with credit_now divided by
        // credit_limit.
        viewBind.progressMemberTime.setProgress(0.3f);

        ViewClickLimitUtil.limitView(viewBind.tvGo, new ViewClickLimitUtil.OnViewClickListener() {
            @Override
            public void onClick() {
                // Blocks taps made before the first load has returned, or after every load so far
                // has failed.
                if (hoursRemain == -1) {
                    return;
                }
                // The exact comparison works because the clamp in loadData assigns a literal 0.
                // Any positive remainder, however small, goes to the toast instead.
                if (hoursRemain == 0) {
                    startActivity(new Intent(SSCertificationActivity.this, CertificationActivity.class));
                } else {
                    ToastUtils.showToast(SSCertificationActivity.this, getString(R.string.toast_ssc_status,
                            NumberUtil.digitStr2(hoursNow / 3600),
                            NumberUtil.digitStr2(hoursRemain / 3600)));
                }
            }
        });

        viewBind.layerRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });
    }

    @Override
    public boolean useEvent() {
        return true;
    }

    private void loadData() {
        Api.getSSCertification().subscribe(new BaseObserver<SSCertificationBean>() {
            @Override
            public void onSuccess(SSCertificationBean bean) {
                // Stopped before the null check, so the refresh spinner ends even when the bean is
                // missing.
                viewBind.layerRefresh.finishRefresh();
                if (bean == null) {
                    return;
                }

                viewBind.tvCardTitle.setText(bean.getCredit_titlel());
                viewBind.tvCardContent.setText(bean.getContent1());
                viewBind.tvText1.setText(bean.getCredit_title2());
                viewBind.tvText2.setText(bean.getCredit_title3());
                viewBind.tvText3.setText(bean.getCredit_title4());
                viewBind.tvText4.setText(bean.getContent2());
                viewBind.tvText5.setText(bean.getContent3());
                viewBind.tvText6.setText(bean.getContent4());

                hoursNow = bean.getCredit_now();
                // For example, now 7200 and limit 18000 give 10800 remaining, shown as 3. Now
                // 20000 with the same limit gives 0, which unlocks the go button.
                hoursRemain = bean.getCredit_now() >= bean.getCredit_limit() ? 0 : bean.getCredit_limit() - bean.getCredit_now();

                viewBind.tvProgressHours.setText(getString(R.string.ssc_status,
                        NumberUtil.digitStr2(hoursNow / 3600),
                        NumberUtil.digitStr2(hoursRemain / 3600)));
                // The fraction is done in double before the cast, so 7200 / 18000 gives 0.4.
                viewBind.progressMemberTime.setProgress((float) (bean.getCredit_now() / bean.getCredit_limit()));
            }

            @Override
            public void onFailure(Throwable e) {
                viewBind.layerRefresh.finishRefresh();
            }
        });
    }

    /**
     * Runs on the main thread because it calls finish on the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRealAuthSuccess(RealAuthSuccessEvent event) {
        finish();
    }
}
