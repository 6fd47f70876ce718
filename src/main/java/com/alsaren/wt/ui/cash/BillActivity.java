/*
 * Shows the balance and a paged, pull-to-refresh list of reward records of type 2. initData starts
 * both requests. loadData fetches page 1 and replaces the list, and pulling up calls loadMore,
 * which appends the next page. The list field is shared with BillRecordAdapter, so each change to
 * it is followed by a notify call on the adapter. Load-more starts disabled and is switched on
 * only when page 1 comes back with records, so paging begins after the first page is shown.
 */
package com.alsaren.wt.ui.cash;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jjyxns.net.observer.BaseObserver;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.alsaren.wt.R;
import com.alsaren.wt.adapter.BillRecordAdapter;
import com.alsaren.wt.base.BaseActivity;
import com.alsaren.wt.bean.RewardRecordBean;
import com.alsaren.wt.bean.WithdrawInfoBean;
import com.alsaren.wt.databinding.ActivityBillBinding;
import com.alsaren.wt.net.Api;

import java.util.ArrayList;
import java.util.List;

/**
 * 账单
 */
public class BillActivity extends BaseActivity<ActivityBillBinding> {

    /**
     * The same list instance goes to the adapter in initView and is only cleared or appended to,
     * never reassigned.
     */
    private List<RewardRecordBean.RecordListsBean> list = new ArrayList<>();
    private BillRecordAdapter adapter;
    /**
     * Highest page requested so far. loadData resets it to 1, loadMore increments it before each
     * call, and it is rolled back when that page comes back empty or fails.
     */
    private int page = 1;

    @Override
    public ActivityBillBinding getViewBind() {
        return ActivityBillBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {

        setBackClick(viewBind.toolBar.ivBack);
        viewBind.toolBar.tvTitle.setText(R.string.wallet_bill);
        viewBind.toolBar.getRoot().setBackgroundColor(getColor(R.color.f5f5f5));

        viewBind.listDetail.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BillRecordAdapter(this, list);
        viewBind.listDetail.setAdapter(adapter);

        // Paging stays off until loadData receives a non-empty first page.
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

        getWithdrawInfoData();
    }

    private void loadData() {
        // Resetting here means the next loadMore asks for page 2, whatever page was reached before
        // the refresh.
        page = 1;
        Api.getRewardRecord(2, 1).subscribe(new BaseObserver<RewardRecordBean>() {
            @Override
            public void onSuccess(RewardRecordBean response) {
                // The refresh indicator is stopped first, so it ends on both the empty and the
                // non-empty branch.
                viewBind.layerRefresh.finishRefresh();
                // Clearing before the branch means an empty reply also removes the old rows, and
                // the else path then shows the empty layout and turns paging off.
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
        // The page is incremented before the call: after a fresh load, page is 1, so this requests
        // page 2.
        Api.getRewardRecord(2, ++page).subscribe(new BaseObserver<RewardRecordBean>() {
            @Override
            public void onSuccess(RewardRecordBean response) {
                viewBind.layerRefresh.finishLoadMore();
                if (response.getRecord_lists() != null && response.getRecord_lists().size() > 0) {
                    // count is the old size, so the inserted range starts there: 10 existing rows
                    // plus 10 new ones gives notifyItemRangeInserted(10, 10).
                    int count = list.size();
                    list.addAll(response.getRecord_lists());
                    adapter.notifyItemRangeInserted(count, list.size() - count);
                } else {
                    // An empty page undoes the increment, so the next pull-up asks for the same
                    // page again.
                    --page;
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // A failure also undoes the increment, so the same page is retried on the next
                // pull-up.
                --page;
                viewBind.layerRefresh.finishLoadMore();
            }
        });
    }

    private void getWithdrawInfoData() {
        Api.getWithdrawInfo().subscribe(new BaseObserver<WithdrawInfoBean>() {
            @Override
            public void onSuccess(WithdrawInfoBean response) {
                // A null reply leaves the balance text unchanged.
                if (response == null) return;
                viewBind.tvValue.setText(response.getBalance());
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Swaps between the list and the empty layout. The empty layer is hidden with INVISIBLE, so it
     * keeps its space, while the list is removed with GONE.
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
