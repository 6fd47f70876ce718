/*
 * Shows the user's card. One request fetches the card data; its text fields are filled, and its
 * qrcode_url is rendered as a QR image. The upgrade button only shows a "coming soon" toast. The
 * fixed sizes and margins set in initView lay out the card images before any data arrives.
 */
package com.alsaren.wt.ui.eq;

import android.graphics.Bitmap;
import android.graphics.Color;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.jjyxns.net.observer.BaseObserver;
import com.alsaren.wt.R;
import com.alsaren.wt.base.BaseActivity;
import com.alsaren.wt.bean.SSCBean;
import com.alsaren.wt.databinding.ActivityMySscBinding;
import com.alsaren.wt.net.Api;
import com.alsaren.wt.util.ToastUtils;
import com.alsaren.wt.util.UIUtil;

public class MySSCActivity extends BaseActivity<ActivityMySscBinding> {
    @Override
    public ActivityMySscBinding getViewBind() {
        return ActivityMySscBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        setBackClick(viewBind.toolBar.ivBack);
        viewBind.toolBar.tvTitle.setText(R.string.ssc_title);
        // The upgrade button has no action beyond a toast.
        viewBind.tvUp.setOnClickListener(v -> ToastUtils.showToast(this, R.string.open_soon));
        UIUtil.setViewSize(viewBind.ivCard1, 702, 367);// w:h
        UIUtil.setViewMarginInPx(viewBind.layerData1, 0, 0, 155, 165);
        UIUtil.setViewMarginInPx(viewBind.layoutCard2, 0, 0, 24, 24);
    }

    @Override
    public void initData() {
        loadData();
    }

    private boolean isFrontVisible = true;

    private void loadData() {
        Api.getSSC().subscribe(new BaseObserver<SSCBean>() {
            @Override
            public void onSuccess(SSCBean bean) {
                // An empty reply leaves the fields as laid out.
                if (bean == null) {
                    return;
                }
                viewBind.txtNo.setText(bean.getCredit_card_no());
                viewBind.txtDate.setText(bean.getDate());
                viewBind.txtName.setText(bean.getName());
                viewBind.txtCardId.setText(bean.getId_card_no());
                // The student number is placed into the student_no_pre format string.
                viewBind.txtLearnNo.setText(getString(R.string.student_no_pre, bean.getStudent_no()));
                // The same card number is shown in two places, txtNo and tvNo2.
                viewBind.tvNo2.setText(bean.getCredit_card_no());
                // Encodes qrcode_url as a black QR bitmap 100 dp wide, converted to pixels for
                // this screen's density.
                Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(bean.getQrcode_url(), BGAQRCodeUtil.dp2px(MySSCActivity.this, 100), Color.parseColor("#000000"));
                viewBind.ivCode.setImageBitmap(bitmap);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }


}
