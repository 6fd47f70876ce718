/*
 * Team page as a fragment: it shares the FragmentTeamBinding layout with TeamActivity, but hides
 * the back arrow and loads only the team-detail request. That single response fills the commission
 * texts and the friend list and ends pull-to-refresh. A global refresh event reloads at once, with
 * no wait for the fragment to become visible.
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
import com.alsaren.wt.base.BaseFragment;
import com.alsaren.wt.bean.RefreshAllPageEvent;
import com.alsaren.wt.bean.TeamDetailBean;
import com.alsaren.wt.databinding.FragmentTeamBinding;
import com.alsaren.wt.net.Api;
import com.alsaren.wt.ui.invite.InviteFriendActivity;
import com.alsaren.wt.ui.team.FriendDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeamFragment extends BaseFragment<FragmentTeamBinding> {
    /**
     * Rows for the friend list; handed to the adapter once in initView and refilled in place on
     * each response.
     */
    private List<TeamDetailBean.TeamListsBean> friendBeans = new ArrayList<>();
    private TeamFriendAdapter friendAdapter;

    @Override
    public FragmentTeamBinding getViewBind() {
        return FragmentTeamBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // Hides the toolbar back arrow, which TeamActivity binds instead.
        viewBind.toolBar.ivBack.setVisibility(View.GONE);
        viewBind.toolBar.tvTitle.setText(R.string.team_title);
        viewBind.toolBar.tvRight.setText(R.string.team_detail);

        viewBind.listFriend.setLayoutManager(new LinearLayoutManager(getContext()));
        friendAdapter = new TeamFriendAdapter(getContext(), friendBeans);
        viewBind.listFriend.setAdapter(friendAdapter);

        viewBind.layerRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });

        //邀请

        viewBind.tvInvite.setOnClickListener(view -> startActivity(new Intent(getContext(), InviteFriendActivity.class)));

        //详情
        viewBind.toolBar.tvRight.setOnClickListener(view -> startActivity(new Intent(getContext(), FriendDetailActivity.class)));
        // The toolbar text and the see-all link lead to the same friend detail screen.
        viewBind.tvSeeAll.setOnClickListener(view -> startActivity(new Intent(getContext(), FriendDetailActivity.class)));
    }

    @Override
    public void initData() {
        loadData();
    }

    /**
     * Only team detail is fetched, so this fragment never fills txtTodayCredit or txtTotalCredit.
     */
    private void loadData() {
        loadTeamDetail();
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
                viewBind.tvText3.setText(bean.getTeam_jc_title());
                viewBind.tvCommissionCredit.setText(bean.getTeam_jc_hour());
                // tvOnlineNum shows team_jc_content here, while tvOnline below carries the online
                // and total counts formatted into team_online_num.
                viewBind.tvOnlineNum.setText(String.valueOf(bean.getTeam_jc_content()));
                viewBind.tvFormula.setText(bean.getTeam_jc_gs());
                viewBind.tvOnline.setText(getString(R.string.team_online_num, String.valueOf(bean.getOn_line_num()), String.valueOf(bean.getTotal_num())));

                // Cleared first, so a missing or empty team_lists empties the list and setEmpty
                // shows the placeholder.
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

    /**
     * The empty state removes the list with GONE, while the filled state hides the placeholder
     * with INVISIBLE, so the placeholder keeps its layout space.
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
        // Reloads at once whether or not the fragment is visible, unlike ScholarshipFragment,
        // which defers the same event until it is shown.
        loadData();
    }
}
