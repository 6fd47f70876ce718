/*
 * Shows the user's invite code, rules and gradient headings loaded from Api.getInviteInfo, and
 * links to a friend detail screen and to InvitationCardActivity. The inviter name from the load is
 * kept in a field and passed to the card screen as the NAME extra.
 */
package com.alsaren.wt.ui.invite;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;

import com.jjyxns.net.observer.BaseObserver;
import com.alsaren.wt.R;
import com.alsaren.wt.base.BaseActivity;
import com.alsaren.wt.bean.InviteBean;
import com.alsaren.wt.databinding.ActivityInvityFriendBinding;
import com.alsaren.wt.net.Api;
import com.alsaren.wt.ui.team.FriendDetailActivity;
import com.alsaren.wt.util.SystemUtil;
import com.alsaren.wt.util.UIUtil;

/**
 * 邀请好友
 *
 */
public class InviteFriendActivity extends BaseActivity<ActivityInvityFriendBinding> {
    /**
     * Null until loadData succeeds, so tapping invite earlier sends a null NAME extra.
     */
    private String name;

    @Override
    public ActivityInvityFriendBinding getViewBind() {
        return ActivityInvityFriendBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        setBackClick(viewBind.toolBar.ivBack);
        viewBind.toolBar.ivBack.setColorFilter(Color.WHITE);
        viewBind.toolBar.tvTitle.setText(R.string.invite_title);
        viewBind.toolBar.tvRight.setText(R.string.invite_detail);
        viewBind.toolBar.tvTitle.setTextColor(Color.WHITE);
        viewBind.toolBar.tvRight.setTextColor(Color.WHITE);


        viewBind.tvCopy.setOnClickListener(view -> {
            // Reads the code from the view itself, so nothing is copied until the load has set it.
            if (!TextUtils.isEmpty(viewBind.tvCode.getText().toString())) {
                SystemUtil.copyTxt(InviteFriendActivity.this, viewBind.tvCode.getText().toString());
            }
        });
        viewBind.toolBar.tvRight.setOnClickListener(view -> {
            startActivity(new Intent(this, FriendDetailActivity.class));
        });

        viewBind.tvInvite.setOnClickListener(view -> {
            Intent intent=new Intent(this, InvitationCardActivity.class);
            intent.putExtra("NAME",name);
            startActivity(intent);
        });

        //文字渐变
        UIUtil.setGradientFont(viewBind.txtDesMain, new int[]{Color.parseColor("#ffffff"), Color.parseColor("#ffdcaf")});
        // The subtitle gets the same white-to-peach gradient as the main description.
        UIUtil.setGradientFont(viewBind.txtDesSub, new int[]{Color.parseColor("#ffffff"), Color.parseColor("#ffdcaf")});
    }

    @Override
    public void initData() {
        loadData();
    }

    private void loadData() {
        // Errors are ignored, leaving the code, rules and titles at their layout defaults.
        Api.getInviteInfo().subscribe(new BaseObserver<InviteBean>() {
            @Override
            public void onSuccess(InviteBean bean) {
                if (bean == null) {
                    return;
                }
                viewBind.tvCode.setText(bean.getInvite_code());
                viewBind.tvRule.setText(bean.getRules());
                // invite_tip gets the name and the count as a string, the same arguments the card
                // screen passes.
                viewBind.tvTip.setText(getString(R.string.invite_tip, bean.getName(), String.valueOf(bean.getInvite_count())));
                name = bean.getName();

                viewBind.txtDesMain.setText(bean.getTitle1());
                viewBind.txtDesSub.setText(bean.getTitle2());
                viewBind.txtDesCondition.setText(bean.getTitle3());
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }
}
