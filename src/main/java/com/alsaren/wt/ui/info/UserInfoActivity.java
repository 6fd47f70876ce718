/*
 * Shows and edits the user's profile, including avatar, name, Alipay binding and real-name status.
 * loadData fills the screen from Api.getMineInfo and stores the binding and verification codes
 * that decide what the Alipay and verification rows do. A picked image is compressed, then stored
 * as a local path with avatarChanged set. On save, a changed avatar is uploaded first and its
 * returned node is sent with the name; otherwise the name is sent alone. Event handlers close the
 * screen after a password change and reload it after verification.
 */
package com.alsaren.wt.ui.info;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.jjyxns.net.NetworkApi;
import com.jjyxns.net.listener.ProgressRequestBody;
import com.jjyxns.net.observer.BaseObserver;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.alsaren.wt.R;
import com.alsaren.wt.base.BaseActivity;
import com.alsaren.wt.bean.ChangePwdEvent;
import com.alsaren.wt.bean.MineBean;
import com.alsaren.wt.bean.RefreshAuthEvent;
import com.alsaren.wt.bean.RefreshMinePageEvent;
import com.alsaren.wt.bean.UpdateUserInfoTaskParams;
import com.alsaren.wt.bean.UploadTaskResult;
import com.alsaren.wt.databinding.ActivityUserInfoBinding;
import com.alsaren.wt.interfaces.OnCompressResultListener;
import com.alsaren.wt.net.Api;
import com.alsaren.wt.ui.eq.SSCertificationActivity;
import com.alsaren.wt.ui.invite.InvitationCardActivity;
import com.alsaren.wt.util.AliAuthUtil;
import com.alsaren.wt.util.GlideEngine;
import com.alsaren.wt.util.ImageFileCompressEngine;
import com.alsaren.wt.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserInfoActivity extends BaseActivity<ActivityUserInfoBinding> {
    /**
     * A value of 2 means Alipay is bound. The default of 0 before loading counts as unbound.
     */
    private int isBinding;
    /**
     * A value of 2 means real-name verification is done. Any other value, including the default
     * before loading, counts as not done.
     */
    private int isAuth;
    /**
     * Local path of the compressed image picked by the user. It is reset to "" after an update
     * succeeds or errors.
     */
    private String avatarUrl;
    private String username;
    /**
     * Name as last loaded from the server, unlike username, which holds the edited text at the
     * time of saving.
     */
    private String curUserName;
    private boolean avatarChanged;

    @Override
    public ActivityUserInfoBinding getViewBind() {
        return ActivityUserInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        setBackClick(viewBind.toolBar.ivBack);
        viewBind.toolBar.tvTitle.setText(R.string.info_title);
        // Passes the loaded name, not unsaved edits. It is null if loading has not succeeded yet.
        viewBind.layoutInvite.setOnClickListener(v -> {
            Intent intent = new Intent(this, InvitationCardActivity.class);
            intent.putExtra("NAME", curUserName);
            startActivity(intent);
        });

        // A bound account only shows a toast. If it is unbound, verification decides the path:
        // isBinding 0 with isAuth 2 opens Alipay auth, while isAuth 1 shows a toast and opens
        // verification.
        viewBind.layoutAlipay.setOnClickListener(v -> {
            if (isBinding != 2) {
                if (isAuth == 2) {
                    AliAuthUtil.openAuthScheme(this);
                } else {
                    ToastUtils.showToast(this, R.string.toast_real_auth);
                    startActivity(new Intent(this, SSCertificationActivity.class));
                }
            } else {
                ToastUtils.showToast(this, R.string.toast_binding);
            }

        });
        // Once verified (2), tapping this row does nothing.
        viewBind.layoutAuth.setOnClickListener(v -> {
            if (isAuth != 2) {
                startActivity(new Intent(this, SSCertificationActivity.class));
            }
        });
        viewBind.layoutChangePwd.setOnClickListener(v -> startActivity(new Intent(this, ChangePwdActivity.class)));
        viewBind.ivCamera.setOnClickListener(v -> selectedPicture());
        viewBind.ivAvatar.setOnClickListener(v -> selectedPicture());
        viewBind.tvSave.setOnClickListener(v -> {
            username = viewBind.etUsername.getText().toString();
            if (TextUtils.isEmpty(username)) {
                ToastUtils.showToast(this, R.string.toast_username_null);
                return;
            }

            // Uploads only when a new image was picked and its path is still set. Otherwise the
            // avatar is left out of the update.
            if (avatarChanged && !TextUtils.isEmpty(avatarUrl)) {
                uploadAvatar(avatarUrl);
            } else {
                UpdateUserInfoTaskParams taskParams = new UpdateUserInfoTaskParams();
                taskParams.setName(username);
                updateUserInfo(taskParams);
            }
        });
    }

    @Override
    public void initData() {
        loadData();
    }

    /**
     * Also run again on RefreshAuthEvent, so the status labels update after verification finishes
     * elsewhere.
     */
    private void loadData() {
        Api.getMineInfo().subscribe(new BaseObserver<MineBean>() {
            @Override
            public void onSuccess(MineBean mineBean) {
                if (mineBean == null) {
                    return;
                }
                isBinding = mineBean.getAly();
                isAuth = mineBean.getIs_attestation();
                Glide.with(UserInfoActivity.this).load(mineBean.getAvatar()).into(viewBind.ivAvatar);
                viewBind.etUsername.setText(mineBean.getName());
                curUserName = mineBean.getName();
                if (isBinding == 2) {
                    viewBind.tvBinding.setText(R.string.binding);
                } else {
                    viewBind.tvBinding.setText(R.string.unbinding);
                }
                if (isAuth == 2) {
                    viewBind.tvAuth.setText(R.string.real_name);
                } else {
                    viewBind.tvAuth.setText(R.string.unreal_name);
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * The loading dialog is dismissed on both success and failure. The progress callback is
     * ignored. The node from the upload result becomes the avatar field, sent together with the
     * current username.
     */
    private void uploadAvatar(String filePath) {
        showLoadingDialog();

        Api.doUploadTask(filePath, new ProgressRequestBody.ProgressRequestListener() {
            @Override
            public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {

            }
        }).subscribe(new BaseObserver<UploadTaskResult>() {
            @Override
            public void onSuccess(UploadTaskResult uploadTaskResult) {
                dismissLoadingDialog();
                UpdateUserInfoTaskParams mapParmas = new UpdateUserInfoTaskParams();
                mapParmas.setAvatar(uploadTaskResult.getNode());
                mapParmas.setName(username);
                updateUserInfo(mapParmas);
            }

            @Override
            public void onFailure(Throwable e) {
                dismissLoadingDialog();
                e.printStackTrace();
            }
        });

    }

    /**
     * Used by both save paths, so mapParmas carries either the name alone or the name plus the
     * uploaded avatar node. A normal success only shows a toast and keeps the screen open. The
     * special error case also finishes the screen and posts RefreshMinePageEvent.
     */
    private void updateUserInfo(UpdateUserInfoTaskParams mapParmas) {
        // Callbacks are delivered on the main thread, where the toast can be shown. Both the success
        // and error paths clear the picked avatar, so after a failed update the image has to be
        // picked again before it is resent.
        Api.updateUserInfo(mapParmas).compose(NetworkApi.applySchedulers()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                ToastUtils.showToast(UserInfoActivity.this, getString(R.string.toast_change_success));
                avatarChanged = false;
                avatarUrl = "";
            }

            @Override
            public void onFailure(Throwable e) {
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                avatarChanged = false;
                avatarUrl = "";
                // An empty response body is reported as an error, but the update went through
                if (e.toString().contains("Null is not a valid element")) {
                    ToastUtils.showToast(UserInfoActivity.this, getString(R.string.toast_change_success));
                    finish();
                    EventBus.getDefault().post(new RefreshMinePageEvent());
                }
            }
        });
    }

    /**
     * Limits the pick to one image. The result callback is empty because the chosen file arrives
     * through the compress listener, which marks the avatar as changed, keeps the path and
     * previews it.
     */
    private void selectedPicture() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setCompressEngine(new ImageFileCompressEngine(new OnCompressResultListener() {
                    @Override
                    public void onCompress(File outFile) {
                        if (outFile != null) {
                            avatarChanged = true;
                            avatarUrl = outFile.getAbsolutePath();
                            // Compression can finish after the activity is destroyed, and Glide
                            // rejects loads for a destroyed activity.
                            if (!isDestroyed()) {
                                Glide.with(UserInfoActivity.this).load(avatarUrl).into(viewBind.ivAvatar);
                            }
                        }
                    }
                }))
                .setMaxSelectNum(1)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Overloads finish() to take ChangePwdEvent, which ChangePwdActivity posts after logout, so
     * the profile screen closes along with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finish(ChangePwdEvent changePwdEvent) {
        finish();
    }

    /**
     * Reloads the profile so the binding and verification labels and flags match the server again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshAuthEvent authEvent) {
        loadData();
    }

    @Override
    public boolean useEvent() {
        return true;
    }
}
