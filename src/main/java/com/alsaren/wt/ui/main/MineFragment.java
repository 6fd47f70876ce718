package com.alsaren.wt.ui.main;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.jjyxns.net.observer.BaseObserver;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.alsaren.wt.R;
import com.alsaren.wt.base.BaseFragment;
import com.alsaren.wt.bean.JumpToMainPageEvent;
import com.alsaren.wt.bean.MessageBean;
import com.alsaren.wt.bean.MineBean;
import com.alsaren.wt.bean.MineFunBannerInfo;
import com.alsaren.wt.bean.NetStateEvent;
import com.alsaren.wt.bean.RealAuthSuccessEvent;
import com.alsaren.wt.bean.RefreshAllPageEvent;
import com.alsaren.wt.bean.RefreshMessageEvent;
import com.alsaren.wt.bean.RefreshMinePageEvent;
import com.alsaren.wt.bean.UpdateConstantCreditEvent;
import com.alsaren.wt.bean.UpdateConstantHoursEvent;
import com.alsaren.wt.bean.UpdateCreditEvent;
import com.alsaren.wt.databinding.FragmentMineBinding;
import com.alsaren.wt.databinding.LayerMineFunLeftBinding;
import com.alsaren.wt.databinding.LayerMineFunRightBinding;
import com.alsaren.wt.net.Api;
import com.alsaren.wt.net.util.NetUtils;
import com.alsaren.wt.ui.cash.MyWalletActivity;
import com.alsaren.wt.ui.course.PlayRecordActivity;
import com.alsaren.wt.ui.eq.MySSCActivity;
import com.alsaren.wt.ui.eq.SSCertificationActivity;
import com.alsaren.wt.ui.hours.MyHoursActivity;
import com.alsaren.wt.ui.info.UserInfoActivity;
import com.alsaren.wt.ui.invite.InviteFriendActivity;
import com.alsaren.wt.ui.message.MessageListActivity;
import com.alsaren.wt.ui.other.AboutActivity;
import com.alsaren.wt.ui.other.HelpListActivity;
import com.alsaren.wt.ui.other.SettingActivity;
import com.alsaren.wt.ui.other.WhitePaperActivity;
import com.alsaren.wt.util.Constant;
import com.alsaren.wt.util.NumberUtil;
import com.alsaren.wt.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * "Mine" tab. Profile, credit and hours come from the network and from Constant. A two-page banner
 * holds the left and right function layers, and the fragment reacts to refresh, credit and network
 * events from the EventBus.
 */
public class MineFragment extends BaseFragment<FragmentMineBinding> {

    private LayerMineFunRightBinding bindingRight;
    private LayerMineFunLeftBinding bindingLeft;

    private String inviteCode;
    private int isBinding;
    /**
     * Holds 0 until the first response arrives. Any value other than 2 counts as unverified, so
     * both auth entries open certification before data is loaded.
     */
    private int isAuth;

    @Override
    public FragmentMineBinding getViewBind() {
        return FragmentMineBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        viewBind.layoutCopy.setOnClickListener(view -> {
            // The invite code stays null until loadMineData succeeds, so taps before then copy
            // nothing.
            if (!TextUtils.isEmpty(inviteCode)) {
                SystemUtil.copyTxt(getContext(), inviteCode);
            }
        });

        viewBind.layoutXjk.setOnClickListener(view -> {
            // Only 2 opens MySSCActivity. The same value selects the verified icon and text in
            // loadMineData.
            if (isAuth != 2) {
                startActivity(new Intent(getContext(), SSCertificationActivity.class));
            } else {
                startActivity(new Intent(getContext(), MySSCActivity.class));
            }
        });

        viewBind.layoutWhitePaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), WhitePaperActivity.class));
            }
        });

        // Credit is shown on main page 1 rather than in a new activity. The update event is posted
        // before the jump.
        viewBind.layoutMyCredit.setOnClickListener(view -> {
            EventBus.getDefault().post(new UpdateConstantCreditEvent());
            EventBus.getDefault().post(new JumpToMainPageEvent(1));
        });
        viewBind.layoutMyHours.setOnClickListener(view -> {
            EventBus.getDefault().post(new UpdateConstantHoursEvent());
            startActivity(new Intent(getContext(), MyHoursActivity.class));
        });
        viewBind.layoutHelp.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), HelpListActivity.class));
        });
        viewBind.layoutAbout.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), AboutActivity.class));
        });
        viewBind.layoutSetting.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), SettingActivity.class));
        });
        viewBind.layoutStudentsAuth.setOnClickListener(view -> {
            if (isAuth != 2) {
                startActivity(new Intent(getContext(), SSCertificationActivity.class));
            } else {
                startActivity(new Intent(getContext(), MySSCActivity.class));
            }
        });
        viewBind.layoutService.setOnClickListener(view -> {
            startActivity(new MQIntentBuilder(getContext()).build());
        });
        viewBind.layerRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });
        viewBind.ivEdit.setOnClickListener((view) -> {
            startActivity(new Intent(getContext(), UserInfoActivity.class));
        });
        viewBind.ivAvatar.setOnClickListener((view) -> {
            startActivity(new Intent(getContext(), UserInfoActivity.class));
        });
        initViewPager();
    }

    private void updateUIByNetStatus() {
        if (NetUtils.netIsConnected(getContext(), false)) {
            hideNetError();
        } else {
            showNetError(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadData();
                }
            });
        }
    }

    @Override
    public void initData() {
        // Data is requested first, then the error layer is shown or hidden from the current
        // connection state. The retry on that layer reloads both requests.
        loadData();
        updateUIByNetStatus();
    }

    private void initViewPager() {
        //Banner数据
        List<MineFunBannerInfo> bannerInfos = new ArrayList<>(2);
        bannerInfos.add(new MineFunBannerInfo());
        bannerInfos.add(new MineFunBannerInfo());
        //绑定数据
        bindingLeft = LayerMineFunLeftBinding.inflate(getLayoutInflater());
        bindingRight = LayerMineFunRightBinding.inflate(getLayoutInflater());
        bindingLeft.layoutMessage.setOnClickListener((view) -> {
            startActivity(new Intent(getContext(), MessageListActivity.class));
        });
        bindingLeft.layoutInvite.setOnClickListener((view) -> {
            startActivity(new Intent(getContext(), InviteFriendActivity.class));
        });
        bindingLeft.layoutTeam.setOnClickListener((view) -> {
            startActivity(new Intent(getContext(), TeamActivity.class));
        });
        bindingLeft.layoutWallet.setOnClickListener((view) -> {
            startActivity(new Intent(getContext(), MyWalletActivity.class));
        });

        bindingRight.layoutCollection.setOnClickListener((view) -> {
            PlayRecordActivity.openByType(getContext(), 2);
        });
        bindingRight.layoutPlayRecord.setOnClickListener((view) -> {
            PlayRecordActivity.openByType(getContext(), 1);
        });

        viewBind.bannerFun.setBannerData(R.layout.layer_mine_binner_container, bannerInfos);

        // The pager's pages exist only after layout, so the layers are attached in the first
        // global layout pass. The listener removes itself at once so this runs a single time per
        // call.
        viewBind.bannerFun.getViewPager().getViewTreeObserver().
                addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        viewBind.bannerFun.getViewPager().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        ViewGroup leftPage = (ViewGroup) viewBind.bannerFun.getViewPager().getChildAt(0);
                        // A page that already holds a child is left as it is. This keeps a layer
                        // root from being added to the same page twice.
                        if (leftPage != null && leftPage.getChildCount() <= 0) {
                            leftPage.addView(bindingLeft.getRoot());
                        }

                        ViewGroup rightPage = (ViewGroup) viewBind.bannerFun.getViewPager().getChildAt(1);
                        if (rightPage != null && rightPage.getChildCount() <= 0) {
                            rightPage.addView(bindingRight.getRoot());
                        }
                    }
                });

        viewBind.bannerFun.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the tab is shown again, credit and hours are re-read from Constant, which
        // other screens may have changed, and the banner is rebuilt.
        if (!hidden) {
            viewBind.tvMyCredit.setText(NumberUtil.digitStr2(Constant.TOTAL_CREDIT));
            // Dividing by the double 3600d keeps the fraction: 5400 gives 1.5, not the integer
            // result 1.
            viewBind.tvMyHours.setText(NumberUtil.digitStr2(Constant.TOTAL_HOURS / 3600d));
            initViewPager();
        }
    }

    /**
     * Starts the two requests independently, so each response updates its own views in whatever
     * order it arrives.
     */
    private void loadData() {
        loadMineData();
        haveNoreadMessage();
    }

    private void loadMineData() {
        Api.getMineInfo().subscribe(new BaseObserver<MineBean>() {

            @Override
            public void onSuccess(MineBean bean) {
                // Stops the pull-to-refresh spinner before the null check, so a null bean still
                // ends the refresh.
                viewBind.layerRefresh.finishRefresh();
                if (bean == null) {
                    return;
                }
                isBinding = bean.getAly();
                isAuth = bean.getIs_attestation();
                if (isAuth == 2) {
                    viewBind.ivAuth.setImageResource(R.mipmap.icon_team_auth);
                    viewBind.tvAuth.setText(R.string.verified);
                } else {
                    viewBind.ivAuth.setImageResource(R.mipmap.icon_team_unauth);
                    viewBind.tvAuth.setText(R.string.unverified);
                }
                inviteCode = bean.getCode();
                Glide.with(getContext()).load(bean.getAvatar()).into(viewBind.ivAvatar);
                viewBind.tvName.setText(bean.getName());
                viewBind.tvMyCredit.setText(NumberUtil.digitStr2(Constant.TOTAL_CREDIT));
                viewBind.tvMyHours.setText(NumberUtil.digitStr2(Constant.TOTAL_HOURS / 3600d));
                viewBind.tvInviteCode.setText(getString(R.string.mine_invite_code, bean.getCode()));
                // The card number replaces the certification prompt only in the verified state, 2.
                if (bean.getIs_attestation() != 2) {
                    viewBind.tvCretification.setText(R.string.mine_cretification);
                } else {
                    viewBind.tvCretification.setText(bean.getCredit_card_no());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                viewBind.layerRefresh.finishRefresh();
            }
        });
    }

    private void haveNoreadMessage() {
        Api.haveNoreadMessage().subscribe(new BaseObserver<MessageBean>() {
            @Override
            public void onSuccess(MessageBean bean) {
                if (bean == null) {
                    return;
                }
                // Only a notice value of 1 shows the unread dot. Every other value hides it.
                if (bean.getNotice() == 1) {
                    bindingLeft.ivNoRead.setVisibility(View.VISIBLE);
                } else {
                    bindingLeft.ivNoRead.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    @Override
    public boolean useEvent() {
        return true;
    }

    /**
     * Because the subscription is sticky, the last posted UpdateCreditEvent is also delivered on
     * registration. That can happen while the binding is still null, which the check below guards
     * against.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updateCredit(UpdateCreditEvent event) {
        if (event == null || viewBind == null) {
            return;
        }
        viewBind.tvMyCredit.setText(NumberUtil.digitStr2(event.getTotalCredit()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAllPage(RefreshAllPageEvent event) {
        loadData();
        // After a full refresh the banner returns to its first page.
        viewBind.bannerFun.setBannerCurrentItem(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPage(RefreshMinePageEvent event) {
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMessage(RefreshMessageEvent event) {
        haveNoreadMessage();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRealAuthSuccess(RealAuthSuccessEvent event) {
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetStateChanged(NetStateEvent event) {
        if (event == null) {
            return;
        }
        // On reconnect the error layer is removed and data is reloaded. On disconnect it is shown
        // with a retry that reloads.
        if (event.isConnected()) {
            hideNetError();
            loadData();
        } else {
            showNetError(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadData();
                }
            });
        }
    }
}
