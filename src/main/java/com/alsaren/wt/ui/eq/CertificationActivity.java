/*
 * Runs real-name identity checking. The name and ID number are first checked with postCheckFace.
 * Then temporary credentials are fetched and the identity flow starts through IdentifyAuthUtil3. A
 * successful flow result sends its token to postVerification3. On a server reply this screen
 * closes, opens SSCPassActivity with the returned ID number and name, and posts
 * RealAuthSuccessEvent. The isStart flag blocks a second start while a flow is running; each end
 * path clears it and hides the loading dialog.
 */
package com.alsaren.wt.ui.eq;

import android.content.Intent;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;

import com.jjyxns.net.observer.BaseObserver;
import com.alsaren.wt.R;
import com.alsaren.wt.base.BaseActivity;
import com.alsaren.wt.bean.AuthResultBean;
import com.alsaren.wt.bean.BaseBean;
import com.alsaren.wt.bean.IdentityStartBean;
import com.alsaren.wt.bean.RealAuthSuccessEvent;
import com.alsaren.wt.databinding.ActivityCertificationBinding;
import com.alsaren.wt.net.Api;
import com.alsaren.wt.util.IdentifyAuthUtil3;
import com.alsaren.wt.util.ToastUtils;
import com.alsaren.wt.util.inputtype.IDCardFilter;
import com.alsaren.wt.util.limit.ViewClickLimitUtil;

import org.greenrobot.eventbus.EventBus;

public class CertificationActivity extends BaseActivity<ActivityCertificationBinding> {
    @Override
    public ActivityCertificationBinding getViewBind() {
        return ActivityCertificationBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        setBackClick(viewBind.toolBar.ivBack);
        viewBind.toolBar.tvTitle.setText(R.string.certification_title);
        // The ID field is capped at 18 characters and also passes through IDCardFilter.
        viewBind.etId.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(18),
                new IDCardFilter()
        });
        // Text keyboard in the visible-password variation, so characters stay readable.
        viewBind.etId.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        viewBind.tvGo.setOnClickListener(v -> {
            startAuth();
        });
        // The go button's click is also routed through ViewClickLimitUtil, which calls startAuth.
        ViewClickLimitUtil.limitView(viewBind.tvGo, new ViewClickLimitUtil.OnViewClickListener() {
            @Override
            public void onClick() {
                startAuth();
            }
        });
    }

    /**
     * Checks the name first, then the ID number, showing one toast for the first empty field.
     */
    private void startAuth() {
        String name = viewBind.etName.getText().toString();
        String id = viewBind.etId.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast(this, R.string.toast_input_name);
            return;
        }
        if (TextUtils.isEmpty(id)) {
            ToastUtils.showToast(this, R.string.toast_input_id_card);
            return;
        }
        // The identity flow starts only after the server check succeeds.
        checkAuth(name, id);
    }

    @Override
    public void initData() {

    }

    /**
     * Set in auth and cleared on every end path: start, error, result or credential request
     * failure.
     */
    private boolean isStart;

    private void auth(String name, String id) {
        // Taps made while a flow is starting or running are ignored.
        if (isStart) {
            return;
        }
        isStart = true;
        showLoadingDialog();
        Api.getIdentityStartInfo().subscribe(new BaseObserver<IdentityStartBean>() {
            @Override
            public void onSuccess(IdentityStartBean o) {
                // Temporary credentials from the server are passed straight into the identity
                // flow.
                IdentityStartBean.Credentials c = o.getResult().getCredentials();
                IdentifyAuthUtil3.start(CertificationActivity.this, name, id,
                        c.getAccessKeyId(), c.getSecretAccessKey(), c.getSessionToken(),
                        new IdentifyAuthUtil3.OnIdentityListener() {
                            @Override
                            public void onStart() {
                                // When the flow reports it has started, the loading dialog stays
                                // for 500 ms more and the flag is cleared then. Taps in that
                                // window are still ignored.
                                viewBind.toolBar.getRoot().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        dismissLoadingDialog();
                                        isStart = false;
                                    }
                                }, 500);
                            }

                            @Override
                            public void onError(String error) {
                                dismissLoadingDialog();
                                isStart = false;
                                ToastUtils.showToast(CertificationActivity.this, error);
                            }

                            @Override
                            public void onResult(boolean isSuccess, String token, String message) {
                                // On success the token goes to server verification; on failure the
                                // flow's message is shown. In both cases the dialog and flag are
                                // cleared without waiting for verify's reply.
                                if (isSuccess) {
                                    verify(name, id, token);
                                } else {
                                    ToastUtils.showToast(CertificationActivity.this, message);
                                }
                                dismissLoadingDialog();
                                isStart = false;
                            }
                        });
            }

            @Override
            public void onFailure(Throwable throwable) {
                dismissLoadingDialog();
                isStart = false;
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    private int batch;

    private void checkAuth(String name, String id) {
        Api.postCheckFace(name, id).subscribe(new BaseObserver<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // If the activity is closing when the check returns, the identity flow is not
                // started.
                if (isFinishing()) {
                    return;
                }
                auth(name, id);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    private void verify(String name, String id, String token) {
        Api.postVerification3(name, id, token).subscribe(new BaseObserver<AuthResultBean>() {
            @Override
            public void onSuccess(AuthResultBean o) {
                // This screen is closed before the pass screen opens. SSCPassActivity reads the
                // extras "ID" and "NAME" in its initData.
                finish();
                Intent intent = new Intent(CertificationActivity.this, SSCPassActivity.class);
                intent.putExtra("ID", o.getId_card_no());
                intent.putExtra("NAME", o.getName());
                startActivity(intent);
                EventBus.getDefault().post(new RealAuthSuccessEvent());
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }


}
