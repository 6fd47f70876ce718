/*
 * Shows one paged list of giveaway records whose kind is chosen by an integer type, which is kept
 * in the fragment's arguments so it survives recreation. initView sets up the RecyclerView, an
 * adapter over the shared list, and the pull-to-refresh layout. initData and pull-to-refresh call
 * loadData, which fetches page 1 and replaces the list, while pull-up calls loadMore, which
 * fetches the next page and appends it. Both loaders share the page counter and the list, and
 * setEmpty switches between the list and the empty layer.
 */
package com.alsaren.wt.ui.record;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jjyxns.net.observer.BaseObserver;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.alsaren.wt.R;
import com.alsaren.wt.adapter.GiveawayRecordAdapter;
import com.alsaren.wt.base.BaseFragment;
import com.alsaren.wt.bean.GiveawayRecordBean;
import com.alsaren.wt.databinding.FragmentScholarshipDetailBinding;
import com.alsaren.wt.net.Api;

import java.util.ArrayList;
import java.util.List;

public class GiveawayRecordFragment extends BaseFragment<FragmentScholarshipDetailBinding> {

    /**
     * Backing list shared with the adapter; it is changed in place and never reassigned, so the
     * adapter always sees the same instance.
     */
    private List<GiveawayRecordBean.RecordListsBean> list = new ArrayList<>();
    private GiveawayRecordAdapter adapter;
    /**
     * Last page number loaded, counting from 1; loadMore raises it before the request and lowers
     * it again when that page is empty or the request fails.
     */
    private int page = 1;
    private int type;

    /**
     * Used when the fragment is restored; the type comes back from the arguments in initView.
     */
    public GiveawayRecordFragment() {
    }

    /**
     * Stores the type in the arguments as well, because a recreated fragment only gets its
     * arguments back and initView reads the type from them.
     */
    public GiveawayRecordFragment(int type) {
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
        type = getArguments().getInt("type");
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_trans_10));
        viewBind.listDetail.addItemDecoration(itemDecoration);
        viewBind.listDetail.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new GiveawayRecordAdapter(getContext(), list, type);
        viewBind.listDetail.setAdapter(adapter);

        // Load-more stays off until a first page returns rows, so pulling up on an empty list
        // cannot request page 2.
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
        // Resets paging so that a refresh after several load-mores starts over; page 1 is
        // requested directly.
        page = 1;
        Api.getGiveRecord(type, 1)
                .subscribe(new BaseObserver<GiveawayRecordBean>() {
                    @Override
                    public void onSuccess(GiveawayRecordBean data) {
                        viewBind.layerRefresh.finishRefresh();
                        if (data == null)
                            return;
                        // Cleared only after a non-null response, so a failed or null refresh
                        // leaves the previous rows in the list.
                        list.clear();
                        if (data.getCoins_lists() != null && data.getCoins_lists().size() > 0) {
                            setEmpty(false);
                            // Enabled only once page 1 has rows; an empty first page turns it off
                            // again in the else branch.
                            viewBind.layerRefresh.setEnableLoadMore(true);
                            list.addAll(data.getCoins_lists());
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
                        // Shows the empty layer on error even though earlier rows are still in the
                        // list; they are only hidden.
                        setEmpty(true);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        viewBind.layerRefresh.finishRefresh();
                    }
                });
    }

    private void loadMore() {
        // Example: with page at 1, pulling up requests page 2; if page 2 comes back empty, page
        // drops back to 1, so the next pull asks for page 2 again instead of skipping to 3.
        page++;
        Api.getGiveRecord(type, page)
                .subscribe(new BaseObserver<GiveawayRecordBean>() {
                    @Override
                    public void onSuccess(GiveawayRecordBean data) {
                        viewBind.layerRefresh.finishLoadMore();
                        if (data == null)
                            return;
                        if (data.getCoins_lists() != null && data.getCoins_lists().size() > 0) {
                            int start = list.size();
                            list.addAll(data.getCoins_lists());
                            // Example: with 10 rows and 5 new ones, start is 10 and the count is
                            // 15 - 10 = 5, so only positions 10 to 14 are inserted and existing
                            // rows are not rebound.
                            adapter.notifyItemRangeInserted(start, list.size() - start);
                        } else {
                            page--;
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        viewBind.layerRefresh.finishLoadMore();
                        // Undoes the increment so the failed page is requested again on the next
                        // pull.
                        page--;
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        viewBind.layerRefresh.finishRefresh();
                    }
                });
    }

    /**
     * The list is hidden with GONE so it takes no space, while the empty layer is only made
     * INVISIBLE when rows exist, so it keeps its layout space.
     */
    private void setEmpty(boolean empty) {
        if (empty) {
            viewBind.layoutList.setVisibility(View.GONE);
            viewBind.layoutEmpty.layerEmpty.setVisibility(View.VISIBLE);
        } else {
            viewBind.layoutList.setVisibility(View.VISIBLE);
            viewBind.layoutEmpty.layerEmpty.setVisibility(View.INVISIBLE);
        }
    }
}
