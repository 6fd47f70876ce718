/*
 * Shows one message's title, content and date, fetched by the integer ID that opentActivity puts
 * into the launching Intent under the key "ID". initData reads that extra and, when it is present,
 * requests the message and fills the three text views on success.
 */
package com.alsaren.wt.ui.message;

import android.content.Context;
import android.content.Intent;

import com.jjyxns.net.observer.BaseObserver;
import com.alsaren.wt.R;
import com.alsaren.wt.base.BaseActivity;
import com.alsaren.wt.bean.MessageInfoBean;
import com.alsaren.wt.databinding.ActivityMessageContentBinding;
import com.alsaren.wt.net.Api;

public class MessageContentActivity extends BaseActivity<ActivityMessageContentBinding> {

    public static void opentActivity(Context context, int id) {
        Intent intent = new Intent(context, MessageContentActivity.class);
        intent.putExtra("ID", id);
        context.startActivity(intent);
    }

    @Override
    public ActivityMessageContentBinding getViewBind() {
        return ActivityMessageContentBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        setBackClick(viewBind.toolBar.ivBack);
        viewBind.toolBar.tvTitle.setText(R.string.message_title);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // -999 is the default returned when no "ID" extra exists. That value, like a missing
            // Intent, skips the request entirely.
            int id = intent.getIntExtra("ID", -999);
            if (id != -999) {
                getMessage(id);
            }
        }
    }

    private void getMessage(int messageId) {
        Api.getMessageContent(messageId)
                .subscribe(new BaseObserver<MessageInfoBean>() {
                    @Override
                    public void onSuccess(MessageInfoBean bean) {
                        // A null body leaves all three views unchanged.
                        if (bean == null) return;
                        viewBind.tvMessageTitle.setText(bean.getTitle());
                        viewBind.tvContent.setText(bean.getContent());
                        viewBind.tvDate.setText(bean.getDate());
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }
}
