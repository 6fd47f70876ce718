/*
 * Shows one paged, pull-to-refresh list of reward records whose type is chosen by the hosting
 * screen. The type is stored in the fragment arguments and read back in initView before any
 * request is made, so loadData and loadMore both query with it. loadData replaces the list with
 * page 1 and turns paging on only when that page has rows. loadMore appends later pages and rolls
 * the page counter back on an empty or failed reply. The list is shared with
 * ScholarshipDetailAdapter, and each change to it is followed by a notify call.
 */
package com.alsaren.wt.ui.cash;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jjyxns.net.observer.BaseObserver;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.alsaren.wt.adapter.ScholarshipDetailAdapter;
import com.alsaren.wt.base.BaseFragment;
import com.alsaren.wt.bean.RewardRecordBean;
import com.alsaren.wt.databinding.FragmentScholarshipDetailBinding;
import com.alsaren.wt.net.Api;

import java.util.ArrayList;
import java.util.List;

public class ScholarshipDetailFragment extends BaseFragment<FragmentScholarshipDetailBinding> {

    private int type;
    /**
     * Passed to the adapter in initView and afterwards only cleared or appended to, never
     * reassigned.
     */
    private List<RewardRecordBean.RecordListsBean> list = new ArrayList<>();
    private ScholarshipDetailAdapter adapter;
    /**
     * Highest page requested. It is reset to 1 by loadData, incremented by loadMore, and
     * decremented again when that request yields nothing.
     */
    private int page = 1;

    /**
     * Used when the fragment is restored; the type comes back from the arguments in initView.
     */
    public ScholarshipDetailFragment() {
    }

    /**
     * The type is fixed when the fragment is constructed, kept in the arguments, and is never
     * changed afterwards.
     */
    public ScholarshipDetailFragment(int type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    public FragmentScholarshipDetailBinding getViewBind() {
        return FragmentScholarshipDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // Reading the arguments here also covers the no-argument constructor path, where the field
        // would otherwise stay at its default of 0.
        type = getArguments().getInt("type");

        viewBind.listDetail.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ScholarshipDetailAdapter(getContext(), list);
        viewBind.listDetail.setAdapter(adapter);

        // Paging starts disabled, and only a non-empty first page in loadData enables it.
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
        // The counter is reset before the request, so a later loadMore asks for page 2.
        page = 1;
        Api.getRewardRecord(type, 1).subscribe(new BaseObserver<RewardRecordBean>() {
            @Override
            public void onSuccess(RewardRecordBean response) {
                viewBind.layerRefresh.finishRefresh();
                // The refresh indicator is stopped before this check, so a null reply still ends
                // the refresh and leaves the list untouched.
                if (response == null) return;
                // Clearing before the branch makes an empty reply remove the old rows too, and the
                // else path then shows the empty layout.
                list.clear();
                if (response.getRecord_lists() != null && response.getRecord_lists().size() > 0) {
                    setEmpty(false);
                    viewBind.layerRefresh.setEnableLoadMore(true);
                    list.addAll(response.getRecord_lists());
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.notifyDataSetChanged();
                    viewBind.layerRefresh.setEnableLoadMore(false);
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
        // Pre-increment: with page at 1 this requests page 2, and the counter already holds 2 when
        // the reply arrives.
        Api.getRewardRecord(type, ++page).subscribe(new BaseObserver<RewardRecordBean>() {
            @Override
            public void onSuccess(RewardRecordBean response) {
                viewBind.layerRefresh.finishLoadMore();
                // A null reply ends the load-more indicator but keeps the incremented page.
                if (response == null) return;
                if (response.getRecord_lists() != null && response.getRecord_lists().size() > 0) {
                    // The old size marks where the new rows begin: 20 rows plus 10 new gives
                    // notifyItemRangeInserted(20, 10).
                    int count = list.size();
                    list.addAll(response.getRecord_lists());
                    adapter.notifyItemRangeInserted(count, list.size() - count);
                } else {
                    // An empty page is undone, so the same page is asked for on the next pull-up.
                    --page;
                }
            }

            @Override
            public void onFailure(Throwable e) {
                viewBind.layerRefresh.finishLoadMore();
                // On failure the page is undone as well, so the failed page is retried.
                --page;
            }
        });
    }

    /**
     * The empty layer is hidden with INVISIBLE, which keeps its space, while the list is hidden
     * with GONE.
     */
    private void setEmpty(boolean isEmpty) {
        if (isEmpty) {
            viewBind.layoutList.setVisibility(View.GONE);
            viewBind.layoutEmpty.layerEmpty.setVisibility(View.VISIBLE);
        } else {
            viewBind.layoutList.setVisibility(View.VISIBLE);
            viewBind.layoutEmpty.layerEmpty.setVisibility(View.INVISIBLE);

        }
    }
}
