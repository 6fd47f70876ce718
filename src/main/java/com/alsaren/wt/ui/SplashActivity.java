/*
 * Launcher hop: initView starts WelcomeActivity and finishes itself, so Back never returns here.
 * SP_PROTROL is not read in this class.
 */
package com.alsaren.wt.ui;

import android.content.Intent;

import com.alsaren.wt.base.BaseActivity;
import com.alsaren.wt.databinding.ActivitySplashBinding;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> {


    public static final String SP_PROTROL = "sp_protrol";

    @Override
    public ActivitySplashBinding getViewBind() {
        return ActivitySplashBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        startActivity(new Intent(this, WelcomeActivity.class));
        finish();
    }

    @Override
    public void initData() {
    }

}
