package com.alsaren.wt.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.alsaren.wt.R;
import com.alsaren.wt.databinding.DialogLoadingBinding;
import com.alsaren.wt.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * desc   : 基类activity
 */

public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {

    /**
     * Set in onCreate from getViewBind(); its root is the content view.
     */
    public T viewBind;

    private Dialog loadingDialog;

    /**
     * Must return a new binding each call. Its root becomes the activity's content view.
     */
    public abstract T getViewBind();

    public abstract void initView();

    public abstract void initData();

    //是否使用EventBus
    public boolean useEvent() {
        // Return true to be registered on EventBus in onCreate. EventBus throws on register if the
        // subclass has no @Subscribe method.
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBind = getViewBind();
        setContentView(viewBind.getRoot());
        if (useEvent()) {
            EventBus.getDefault().register(this);
        }
        // initView runs before initData, so data loading can rely on views that are already set
        // up.
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissLoadingDialog();
        EventBus.getDefault().unregister(this);
        ToastUtils.clear();
    }

    /**
     * 返回键：点击关闭当前界面
     */
    public void setBackClick(View back) {
        back.setOnClickListener(v -> finish());
    }

    /**
     * Shows the loading dialog (dialog_loading); a second call while it shows does nothing.
     */
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this, R.style.dialog);
            loadingDialog.setContentView(DialogLoadingBinding.inflate(getLayoutInflater()).getRoot());
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
