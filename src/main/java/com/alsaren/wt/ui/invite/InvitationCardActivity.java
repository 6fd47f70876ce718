/*
 * Shows an invitation card whose texts, invite code and QR code come from Api.getInvitationCard,
 * and lets the user share the card as an image to one of two share targets, save it to the photo
 * album, or copy the QR link. initView wires the four click handlers and the share policy.
 * initData then reads the inviter name from the launching intent and starts the load. Sharing and
 * saving both capture layoutCard's root view as a bitmap, so they produce whatever the load has
 * filled in by then. Share and save first go through requestPermission, which checks storage write
 * access on older platform levels.
 */
package com.alsaren.wt.ui.invite;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.jjyxns.net.observer.BaseObserver;
import com.alsaren.wt.R;
import com.alsaren.wt.base.BaseActivity;
import com.alsaren.wt.bean.InvitationCardBean;
import com.alsaren.wt.databinding.ActivityInvitationCardBinding;
import com.alsaren.wt.net.Api;
import com.alsaren.wt.util.SystemUtil;
import com.alsaren.wt.util.ToastUtils;
import com.alsaren.wt.util.easypermission.EasyPermission;
import com.alsaren.wt.util.easypermission.GrantResult;
import com.alsaren.wt.util.easypermission.OnPermissionListener;
import com.alsaren.wt.util.easypermission.PermissionRequestListener;
import com.alsaren.wt.util.share.CatShareContent;
import com.alsaren.wt.util.share.OnShareCallbackListener;
import com.alsaren.wt.util.share.Share;
import com.alsaren.wt.util.share.UmengSharePolicyImpl;

import java.io.File;
import java.util.Map;

/**
 * 邀请卡界面
 *
 */
public class InvitationCardActivity extends BaseActivity<ActivityInvitationCardBinding> {

    /**
     * Created in initView with onShareCallbackListener attached. shareWx and sharePyq set fresh
     * content on it before each share.
     */
    private UmengSharePolicyImpl umengSharePolicy;
    /**
     * QR link from the last successful load. It stays null until then, so the copy button does
     * nothing before data arrives.
     */
    private String url;
    /**
     * Inviter name from the NAME extra, used as the first argument of the invite_tip string.
     */
    private String name;

    @Override
    public ActivityInvitationCardBinding getViewBind() {
        return ActivityInvitationCardBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        setBackClick(viewBind.toolBar.ivBack);
        viewBind.toolBar.tvTitle.setText(R.string.invitation_title);
        viewBind.toolBar.ivBack.setColorFilter(Color.WHITE);
        viewBind.toolBar.tvTitle.setTextColor(Color.WHITE);
        // The listener fields below are initialized at construction, before initView runs, so they
        // are already non-null when passed here.
        umengSharePolicy = new UmengSharePolicyImpl(this);
        umengSharePolicy.setOnShareCallbackListener(onShareCallbackListener);
        viewBind.layoutWechat.setOnClickListener(wechatListener);
        viewBind.layoutPyq.setOnClickListener(pyqListener);
        viewBind.layoutDownload.setOnClickListener(saveListener);
        viewBind.layoutCopy.setOnClickListener(copyListener);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            name = intent.getStringExtra("NAME");
        }
        loadData();
    }

    private void loadData() {
        // The failure handler is empty, so on error the views keep their layout defaults and url
        // stays null.
        Api.getInvitationCard().subscribe(new BaseObserver<InvitationCardBean>() {
            @Override
            public void onSuccess(InvitationCardBean bean) {
                if (bean == null) {
                    return;
                }
                viewBind.layoutCard.txtTitleShare.setText(bean.getTitle());
                // The invite code is set both on the main page here and on the captured card
                // below.
                viewBind.tvCode1.setText(bean.getInvite_code());
                viewBind.tvTitleMain.setText(bean.getTitle());
                viewBind.tvTitle1.setText(bean.getTitle2());
                // invite_tip takes the name and the invite count as text; for example, a count of
                // 3 is passed as "3".
                viewBind.tvTip.setText(getString(R.string.invite_tip,name,String.valueOf(bean.getInvite_count())));
                viewBind.layoutCard.tvCode.setText(bean.getInvite_code());
                url = bean.getQrcode_url();
                // One bitmap serves both the visible code and the captured card. Its side is 100
                // dp converted to pixels for this screen, for example 300 px at density 3, drawn
                // in black.
                Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(bean.getQrcode_url(), BGAQRCodeUtil.dp2px(InvitationCardActivity.this, 100), Color.parseColor("#000000"));
                if (bitmap != null) {
                    viewBind.ivCode1.setImageBitmap(bitmap);
                    viewBind.layoutCard.ivCode.setImageBitmap(bitmap);
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    View.OnClickListener wechatListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // When isWeixinAvilible is false, the user only sees a toast and no permission is
            // asked.
            if (!SystemUtil.isWeixinAvilible(InvitationCardActivity.this)) {
                ToastUtils.showToast(InvitationCardActivity.this, R.string.toast_please_install_wx);
                return;
            }
            requestPermission(new OnPermissionListener() {
                @Override
                public void isAllow() {
                    shareWx();
                }

                @Override
                public void grant(String result) {
                    // result is the name of the grant result. Values other than DENIED or GRANT
                    // are ignored, giving neither a share nor a toast.
                    if (result != null) {
                        if (result.equals("DENIED")) {
                            ToastUtils.showToast(InvitationCardActivity.this, R.string.toast_share_request);
                        } else if (result.equals("GRANT")) {
                            shareWx();
                        }
                    }
                }
            });
        }
    };

    View.OnClickListener pyqListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!SystemUtil.isWeixinAvilible(InvitationCardActivity.this)) {
                ToastUtils.showToast(InvitationCardActivity.this, R.string.toast_please_install_wx);
                return;
            }
            requestPermission(new OnPermissionListener() {
                @Override
                public void isAllow() {
                    sharePyq();
                }

                @Override
                public void grant(String result) {
                    if (result != null) {
                        if (result.equals("DENIED")) {
                            ToastUtils.showToast(InvitationCardActivity.this, R.string.toast_share_request);
                        } else if (result.equals("GRANT")) {
                            sharePyq();
                        }
                    }
                }
            });
        }
    };

    View.OnClickListener saveListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Unlike the share buttons, saving has no app check, and a denial shows the
            // save-failure toast instead of the share-request one.
            requestPermission(new OnPermissionListener() {
                @Override
                public void isAllow() {
                    save();
                }

                @Override
                public void grant(String result) {
                    if (result != null) {
                        if (result.equals("DENIED")) {
                            ToastUtils.showToast(InvitationCardActivity.this, R.string.toast_save_fail);
                        } else if (result.equals("GRANT")) {
                            save();
                        }
                    }
                }
            });
        }
    };

    View.OnClickListener copyListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Copies the QR link, not the invite code.
            if (!TextUtils.isEmpty(url)) {
                SystemUtil.copyTxt(InvitationCardActivity.this, url);
            }
        }
    };

    private void shareWx() {
        // Captures the card layout as it is drawn now, so its texts and QR code must already have
        // been set by loadData.
        Bitmap bitmap = SystemUtil.getCacheBitmapFromView(viewBind.layoutCard.getRoot());
        CatShareContent shareContent = new CatShareContent();
        // Content type 2 here carries only the captured bitmap.
        shareContent.setType(2);
        shareContent.setBitmap(bitmap);
        umengSharePolicy.setShareContent(shareContent);
        umengSharePolicy.shareWechat(this, onShareCallbackListener);
    }

    private void sharePyq() {
        Bitmap bitmap = SystemUtil.getCacheBitmapFromView(viewBind.layoutCard.getRoot());
        CatShareContent shareContent = new CatShareContent();
        shareContent.setType(2);
        shareContent.setBitmap(bitmap);
        umengSharePolicy.setShareContent(shareContent);
        // Same content as shareWx; only the share target differs.
        umengSharePolicy.shareMoment(this, onShareCallbackListener);
    }

    /**
     * Used both by the policy, set in initView, and by each share call. The start and custom
     * callbacks do nothing.
     */
    OnShareCallbackListener onShareCallbackListener = new OnShareCallbackListener() {
        @Override
        public void onStart(Share share) {

        }

        @Override
        public void onSuccess(Share share, Long shareId) {
            ToastUtils.showToast(InvitationCardActivity.this, getString(R.string.share_success));
        }

        @Override
        public void onError(Share share, Throwable throwable) {
            ToastUtils.showToast(InvitationCardActivity.this, getString(R.string.share_fail));
        }

        @Override
        public void onCancel(Share share) {
            ToastUtils.showToast(InvitationCardActivity.this, getString(R.string.share_cancel));
        }

        @Override
        public void onCustomCallBack(Share share) {

        }
    };

    private void save() {
        Bitmap bitmap = SystemUtil.getCacheBitmapFromView(viewBind.layoutCard.getRoot());
        // Named by the current time in milliseconds, so each save writes a new file.
        String path = SystemUtil.saveBitmapToFile(this, bitmap, System.currentTimeMillis() + ".jpg");
        // An empty path means the bitmap was not written, so the album step is skipped.
        if (TextUtils.isEmpty(path)) {
            ToastUtils.showToast(InvitationCardActivity.this, getString(R.string.toast_save_fail));
            return;
        }
        SystemUtil.insertPhotoToAlbumAndRefresh(InvitationCardActivity.this, new File(path));
        ToastUtils.showToast(InvitationCardActivity.this, getString(R.string.toast_save_success));
    }

    /**
     * Always ends in isAllow when storage access is not needed or already held. Otherwise it
     * reports the grant result through grant.
     */
    private void requestPermission(OnPermissionListener onPermissionListener) {
        // API level 30 and above skip the storage check and the request entirely.
        if (Build.VERSION.SDK_INT > 29) {
            if (onPermissionListener != null)
                onPermissionListener.isAllow();
            return;
        }
        if (!EasyPermission.isPermissionGrant(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // The request completes asynchronously, so the caller's share or save only runs later
            // from onGrant.
            EasyPermission.with(this).addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).request(new PermissionRequestListener() {
                @Override
                public void onGrant(Map<String, GrantResult> map) {
                    // If the map lacks the storage entry, or the user cancels (onCancel is empty),
                    // the listener is never called and the button does nothing.
                    if (map.containsKey(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        GrantResult grantResult = map.get(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        if (onPermissionListener != null)
                            onPermissionListener.grant(grantResult.name());
                    }
                }

                @Override
                public void onCancel(String deniedPermission) {

                }
            });
        } else {
            if (onPermissionListener != null)
                onPermissionListener.isAllow();
        }
    }

}
