/*
 * Shows a paged list of team entries with pull-to-refresh and pull-up loading. initView wires the
 * RecyclerView to an adapter over the shared list and attaches refresh and load-more listeners to
 * the refresh layout. initData and pull-to-refresh call loadData, which fetches page 1 and
 * replaces the list, while pull-up calls loadMore, which fetches the next page and appends it.
 * Both loaders share the page counter, and setEmpty swaps the list for the empty layer.
 */
package com.alsaren.wt.ui.team;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jjyxns.net.observer.BaseObserver;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.alsaren.wt.R;
import com.alsaren.wt.adapter.FriendDetailAdapter;
import com.alsaren.wt.base.BaseActivity;
import com.alsaren.wt.bean.FriendDetailBean;
import com.alsaren.wt.databinding.ActivityFriendDetailBinding;
import com.alsaren.wt.net.Api;

import java.util.ArrayList;
import java.util.List;

public class FriendDetailActivity extends BaseActivity<ActivityFriendDetailBinding> {

    /**
     * Shared with the adapter and only changed in place, so clearing or appending here followed by
     * a notify call is enough to update the screen.
     */
    private List<FriendDetailBean.TeamListsBean> list = new ArrayList<>();
    private FriendDetailAdapter adapter;
    /**
     * Last page loaded, counting from 1; loadMore raises it before the call and rolls it back on
     * an empty page or a failure, so the same page is asked for again next time.
     */
    private int page = 1;

    @Override
    public ActivityFriendDetailBinding getViewBind() {
        return ActivityFriendDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        setBackClick(viewBind.toolBar.ivBack);
        viewBind.toolBar.tvTitle.setText(R.string.team_detail);
        viewBind.listDetail.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FriendDetailAdapter(this, list);
        viewBind.listDetail.setAdapter(adapter);

        // Kept off until the first page brings rows, so there is nothing to extend before then.
        viewBind.layerRefresh.setEnableLoadMore(false);

        viewBind.layerRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });
        viewBind.layerRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });
    }

    @Override
    public void initData() {
        loadData();
    }

    private void loadData() {
        // Starts paging over; page 1 is requested directly rather than through the counter.
        page = 1;
        Api.getFriendDetail(1)
                .subscribe(new BaseObserver<FriendDetailBean>() {
                    @Override
                    public void onSuccess(FriendDetailBean data) {
                        viewBind.layerRefresh.finishRefresh();
                        // Old rows are dropped only when a successful response arrives, so on
                        // failure the previous list stays on screen.
                        list.clear();
                        if (data.getTeam_lists() != null && data.getTeam_lists().size() > 0) {
                            setEmpty(false);
                            viewBind.layerRefresh.setEnableLoadMore(true);
                            list.addAll(data.getTeam_lists());
                            adapter.notifyDataSetChanged();
                        } else {
                            setEmpty(true);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        viewBind.layerRefresh.finishRefresh();
                    }
                });
    }

    private void loadMore() {
        page++;
        Api.getFriendDetail(page)
                .subscribe(new BaseObserver<FriendDetailBean>() {
                    @Override
                    public void onSuccess(FriendDetailBean data) {
                        viewBind.layerRefresh.finishLoadMore();
                        if (data.getTeam_lists() != null && data.getTeam_lists().size() > 0) {
                            int start = list.size();
                            list.addAll(data.getTeam_lists());
                            // Example: 20 rows plus 10 new ones gives start 20 and count 30 - 20 =
                            // 10, so only positions 20 to 29 are inserted.
                            adapter.notifyItemRangeInserted(start, list.size() - start);
                        } else {
                            // An empty page means no further data; stepping the counter back makes
                            // the next pull request that same page again.
                            page--;
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        viewBind.layerRefresh.finishLoadMore();
                        page--;
                    }
                });
    }


    private void setEmpty(boolean empty) {
        if (empty) {
            // GONE removes the list from layout, while the empty layer turns INVISIBLE rather than
            // GONE when rows exist.
            viewBind.layoutList.setVisibility(View.GONE);
            viewBind.layoutEmpty.layerEmpty.setVisibility(View.VISIBLE);
        } else {
            viewBind.layoutList.setVisibility(View.VISIBLE);
            viewBind.layoutEmpty.layerEmpty.setVisibility(View.INVISIBLE);
        }
    }
}
