/*
 * Standalone screen form of the team page. It shares the FragmentTeamBinding layout with
 * TeamFragment and binds the toolbar back arrow through setBackClick. loadData starts two
 * independent requests: team detail fills the summary texts and the friend list, and the mining
 * request fills today's and total team credit. Both success callbacks stop pull-to-refresh and
 * both write txtTodayCredit, so whichever response arrives last decides that text.
 */
package com.alsaren.wt.ui.main;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jjyxns.net.observer.BaseObserver;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.alsaren.wt.R;
import com.alsaren.wt.adapter.TeamFriendAdapter;
import com.alsaren.wt.base.BaseActivity;
import com.alsaren.wt.bean.MiningBean;
import com.alsaren.wt.bean.RefreshAllPageEvent;
import com.alsaren.wt.bean.TeamDetailBean;
import com.alsaren.wt.databinding.FragmentTeamBinding;
import com.alsaren.wt.net.Api;
import com.alsaren.wt.ui.invite.InviteFriendActivity;
import com.alsaren.wt.ui.team.FriendDetailActivity;
import com.alsaren.wt.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeamActivity extends BaseActivity<FragmentTeamBinding> {
    /**
     * Rows for the friend list; handed to the adapter once in initView and refilled in place on
     * each team-detail response.
     */
    private List<TeamDetailBean.TeamListsBean> friendBeans = new ArrayList<>();
    private TeamFriendAdapter friendAdapter;

    @Override
    public FragmentTeamBinding getViewBind() {
        return FragmentTeamBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        setBackClick(viewBind.toolBar.ivBack);
        viewBind.toolBar.tvTitle.setText(R.string.team_title);
        viewBind.toolBar.tvRight.setText(R.string.team_detail);

        viewBind.listFriend.setLayoutManager(new LinearLayoutManager(this));
        friendAdapter = new TeamFriendAdapter(this, friendBeans);
        viewBind.listFriend.setAdapter(friendAdapter);

        // Pulling down reruns both requests; the spinner stops at the first callback that calls
        // finishRefresh.
        viewBind.layerRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });

        //邀请
        viewBind.tvInvite.setOnClickListener(view -> startActivity(new Intent(TeamActivity.this, InviteFriendActivity.class)));

        //今日团队挖矿
        viewBind.layerToday.setOnClickListener(view -> {

        });

        //累计团队挖矿
        viewBind.layerTotal.setOnClickListener(view -> {

        });

        //详情
        viewBind.toolBar.tvRight.setOnClickListener(view -> startActivity(new Intent(TeamActivity.this, FriendDetailActivity.class)));
        // The toolbar text and the see-all link lead to the same friend detail screen.
        viewBind.tvSeeAll.setOnClickListener(view -> startActivity(new Intent(TeamActivity.this, FriendDetailActivity.class)));
    }

    @Override
    public void initData() {
        loadData();
    }

    private void loadData() {
        loadTeamDetail();
        getMining();
    }

    private void loadTeamDetail() {
        Api.getTeamDetail().subscribe(new BaseObserver<TeamDetailBean>() {
            @Override
            public void onSuccess(TeamDetailBean bean) {
                // Finished before the null check so an empty body still ends the refresh.
                viewBind.layerRefresh.finishRefresh();
                if (bean == null) {
                    return;
                }

                viewBind.tvCommissionCredit.setText(bean.getTeam_jc_hour());
                // The online count appears twice: alone here, and together with total_num in the
                // formatted team_online_num string below.
                viewBind.tvOnlineNum.setText(String.valueOf(bean.getOn_line_num()));
                viewBind.tvFormula.setText(bean.getTeam_jc_gs());
                viewBind.tvOnline.setText(getString(R.string.team_online_num, String.valueOf(bean.getOn_line_num()), String.valueOf(bean.getTotal_num())));
                viewBind.txtTodayCredit.setText(bean.getTeam_day_credit());

                // Cleared first, so a missing or empty team_lists empties the list; setEmpty then
                // swaps in the placeholder.
                friendBeans.clear();
                if (bean.getTeam_lists() != null && bean.getTeam_lists().size() > 0) {
                    setEmpty(false);
                    friendBeans.addAll(bean.getTeam_lists());
                } else {
                    setEmpty(true);
                }
                friendAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable e) {
                viewBind.layerRefresh.finishRefresh();
            }
        });
    }

    private void getMining() {
        Api.getMining().subscribe(new BaseObserver<MiningBean>() {
            @Override
            public void onSuccess(MiningBean bean) {
                // Skips view updates once the activity is finishing, since the response can arrive
                // after the user has left the screen.
                if (isFinishing()) {
                    return;
                }
                viewBind.layerRefresh.finishRefresh();

                viewBind.txtTodayCredit.setText(NumberUtil.digitStr2(bean.getTeam_income()));
                // The total is team_income combined with sum_team_credit through
                // NumberUtil.doublePlus, then formatted by NumberUtil.digitStr2 in the same way as
                // the today value.
                viewBind.txtTotalCredit.setText(NumberUtil.digitStr2(NumberUtil.doublePlus(bean.getTeam_income(), bean.getSum_team_credit())));
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * The empty state removes the list with GONE. The filled state hides the placeholder with
     * INVISIBLE, so the placeholder still takes up layout space while the list shows.
     */
    private void setEmpty(boolean isEmpty) {
        if (isEmpty) {
            viewBind.listFriend.setVisibility(View.GONE);
            viewBind.layoutEmpty.layerEmpty.setVisibility(View.VISIBLE);
        } else {
            viewBind.listFriend.setVisibility(View.VISIBLE);
            viewBind.layoutEmpty.layerEmpty.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public boolean useEvent() {
        return true;
    }

    //更新所有页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAllPage(RefreshAllPageEvent event) {
        // Reloads immediately, even while the screen is in the background.
        loadData();
    }
}
