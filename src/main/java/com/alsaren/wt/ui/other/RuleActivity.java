/*
 * Shows the rules text fetched from the server under a fixed toolbar title. initData requests the
 * text once; on success it goes into txtContent, and on failure the view is left unchanged.
 * Nothing reloads it while the screen stays open.
 */
package com.alsaren.wt.ui.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jjyxns.net.observer.BaseObserver;
import com.alsaren.wt.R;
import com.alsaren.wt.base.BaseActivity;
import com.alsaren.wt.bean.RuleBean;
import com.alsaren.wt.databinding.ActivityRuleBinding;
import com.alsaren.wt.net.Api;

public class RuleActivity extends BaseActivity<ActivityRuleBinding> {

    /**
     * Starts this screen from the given context with a plain intent carrying no extras.
     */
    public static void openByContent(Context context, String answerContent) {
        Intent intent = new Intent(context, RuleActivity.class);
        context.startActivity(intent);
    }
    
    @Override
    public ActivityRuleBinding getViewBind() {
        return ActivityRuleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        setBackClick(viewBind.toolBar.ivBack);
        viewBind.toolBar.tvTitle.setText(R.string.rule_title);
    }

    @Override
    public void initData() {
        getData();
    }
    
    /**
     * The response's text field is set as-is into txtContent; a failed request is ignored.
     */
    private void getData() {
        Api.getRule()
                .subscribe(new BaseObserver<RuleBean>() {
                    @Override
                    public void onSuccess(RuleBean data) {
                        viewBind.txtContent.setText(data.getText());
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }
}
