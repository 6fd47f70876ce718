/*
 * Collects feedback text and submits it, together with the current time in milliseconds, when the
 * toolbar's right-hand button is tapped. Empty input stops with a toast before any request is
 * sent. A successful response shows the server's message and closes the screen, while a failure
 * leaves the screen open with the typed text intact.
 */
package com.alsaren.wt.ui.other;

import android.text.TextUtils;

import com.jjyxns.net.observer.BaseObserver;
import com.alsaren.wt.R;
import com.alsaren.wt.base.BaseActivity;
import com.alsaren.wt.bean.BaseBean;
import com.alsaren.wt.databinding.ActivityOpinionBinding;
import com.alsaren.wt.net.Api;
import com.alsaren.wt.util.ToastUtils;

public class OpinionActivity extends BaseActivity<ActivityOpinionBinding> {
    
    @Override
    public ActivityOpinionBinding getViewBind() {
        return ActivityOpinionBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        setBackClick(viewBind.toolBar.ivBack);
        viewBind.toolBar.tvTitle.setText(R.string.opinion_title);
        viewBind.toolBar.tvRight.setText(R.string.opinion_submit);
        viewBind.toolBar.tvRight.setOnClickListener(v-> {
            String content = viewBind.etFeedbackContent.getInputContent();
            try {
                // The timestamp is taken at tap time, not when the request completes.
                submit(content, System.currentTimeMillis());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        });
    }

    private void submit(String content, long timeStamp) {
        // TextUtils.isEmpty treats both null and "" as empty, so neither reaches the API.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast(this, getString(R.string.toast_input_content));
            return;
        }
        
        Api.systemFeedback(content, timeStamp)
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        ToastUtils.showToast(OpinionActivity.this, baseBean.getMessage());
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        
                    }
                });
    }

    @Override
    public void initData() {

    }
}
