/*
 * Confirmation screen after certification. It shows the ID number and name passed in as extras,
 * and its button opens MySSCActivity.
 */
package com.alsaren.wt.ui.eq;

import android.content.Intent;

import com.alsaren.wt.base.BaseActivity;
import com.alsaren.wt.databinding.ActivitySscPassBinding;

public class SSCPassActivity extends BaseActivity<ActivitySscPassBinding> {
    @Override
    public ActivitySscPassBinding getViewBind() {
        return ActivitySscPassBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        setBackClick(viewBind.toolBar.ivBack);
        viewBind.tvSsc.setOnClickListener(v -> {
            startActivity(new Intent(SSCPassActivity.this, MySSCActivity.class));
        });
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // A missing extra makes getStringExtra return null, and setText(null) shows an empty
        // label.
        if (intent != null) {
            viewBind.tvId.setText(intent.getStringExtra("ID"));
            viewBind.tvName.setText(intent.getStringExtra("NAME"));
        }
    }


}
