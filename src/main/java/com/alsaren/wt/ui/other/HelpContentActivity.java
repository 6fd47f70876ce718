/*
 * Displays a help entry whose two titles and body come from the TITLE, TITLE2 and CONTENT string
 * extras of the launching intent; the back icon closes it.
 */
package com.alsaren.wt.ui.other;

import android.content.Intent;

import com.alsaren.wt.base.BaseActivity;
import com.alsaren.wt.databinding.ActivityHelpContentBinding;

public class HelpContentActivity extends BaseActivity<ActivityHelpContentBinding> {

    @Override
    public ActivityHelpContentBinding getViewBind() {
        return ActivityHelpContentBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        viewBind.ivBack.setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra gives null, which leaves that TextView empty.
            viewBind.tvTitle1.setText(intent.getStringExtra("TITLE"));
            viewBind.tvTitle2.setText(intent.getStringExtra("TITLE2"));
            viewBind.tvContent.setText(intent.getStringExtra("CONTENT"));
        }
    }
}
