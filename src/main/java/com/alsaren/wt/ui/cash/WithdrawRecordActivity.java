/*
 * Shows the user's withdrawal history as a paged list with pull-to-refresh and load-more. loadData
 * always fetches page 1 and replaces the list, while loadMore asks for the next page and appends
 * it, so both share the page counter and the list the adapter reads from. Load-more starts
 * disabled and is switched on only once a first page comes back with records. When the first page
 * is empty, the list area is hidden and an empty-state layer is shown in its place.
 */
package com.alsaren.wt.ui.cash;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jjyxns.net.observer.BaseObserver;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.alsaren.wt.R;
import com.alsaren.wt.adapter.WithdrawRecordAdapter;
import com.alsaren.wt.base.BaseActivity;
import com.alsaren.wt.bean.WithdrawRecordBean;
import com.alsaren.wt.databinding.ActivityWithdrawRecordBinding;
import com.alsaren.wt.net.Api;

import java.util.ArrayList;
import java.util.List;

public class WithdrawRecordActivity extends BaseActivity<ActivityWithdrawRecordBinding> {
    /**
     * Backing list owned by this activity and handed to the adapter by reference, so it is changed
     * in place and the adapter is then notified rather than rebuilt.
     */
    private List<WithdrawRecordBean.RecordListsBean> list = new ArrayList<>();
    private WithdrawRecordAdapter adapter;
    /**
     * Number of the last page loaded; 1 after a refresh and raised by loadMore before each
     * request.
     */
    private int page = 1;

    @Override
    public ActivityWithdrawRecordBinding getViewBind() {
        return ActivityWithdrawRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        setBackClick(viewBind.toolBar.ivBack);
        viewBind.toolBar.tvTitle.setText(R.string.withdraw_record);
        viewBind.listDetail.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WithdrawRecordAdapter(this, list);
        viewBind.listDetail.setAdapter(adapter);

        // Kept off until loadData finds records, so the user can't page past an empty or
        // not-yet-loaded first page.
        viewBind.layerRefresh.setEnableLoadMore(false);
        viewBind.layerRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });
        viewBind.layerRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }
        });
    }

    @Override
    public void initData() {
        loadData();
    }

    private void loadData() {
        // Resetting here means a later loadMore continues from page 2, not from wherever an
        // earlier session stopped.
        page = 1;
        Api.getWithdrawRecord(1)
                .subscribe(new BaseObserver<WithdrawRecordBean>() {
                    @Override
                    public void onSuccess(WithdrawRecordBean bean) {
                        viewBind.layerRefresh.finishRefresh();
                        // Cleared on every successful reply, including an empty one, so stale rows
                        // from an earlier load don't stay on screen.
                        list.clear();
                        if (bean.getRecord_lists() != null && bean.getRecord_lists().size() > 0) {
                            setEmpty(false);
                            viewBind.layerRefresh.setEnableLoadMore(true);

                            list.addAll(bean.getRecord_lists());
                            adapter.notifyDataSetChanged();
                        } else {
                            // Still notified on the empty path because the list was just cleared
                            // and the adapter must drop the old rows.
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
        // The counter is raised before the request; with page at 1 this asks for page 2.
        Api.getWithdrawRecord(++page)
                .subscribe(new BaseObserver<WithdrawRecordBean>() {
                    @Override
                    public void onSuccess(WithdrawRecordBean bean) {
                        viewBind.layerRefresh.finishLoadMore();
                        if (bean.getRecord_lists() != null && bean.getRecord_lists().size() > 0) {
                            int start = list.size();
                            list.addAll(bean.getRecord_lists());
                            // Only the appended range is reported; with 10 rows present and 10 new
                            // ones, start is 10 and positions 10 to 19 are inserted.
                            adapter.notifyItemRangeInserted(start, bean.getRecord_lists().size());
                        } else {
                            // Rolls the counter back when a page comes back empty, so with page at
                            // 2 it returns to 1 and the next load-more asks for page 2 again.
                            page--;
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Same rollback on failure, so a failed page is retried on the next
                        // load-more instead of being skipped.
                        page--;
                        viewBind.layerRefresh.finishLoadMore();
                    }
                });
    }

    private void setEmpty(boolean empty) {
        if (empty) {
            viewBind.layoutList.setVisibility(View.GONE);
            viewBind.layoutEmpty.layerEmpty.setVisibility(View.VISIBLE);
        } else {
            viewBind.layoutList.setVisibility(View.VISIBLE);
            // Uses INVISIBLE rather than GONE for the empty layer, so it keeps its layout space
            // while hidden.
            viewBind.layoutEmpty.layerEmpty.setVisibility(View.INVISIBLE);
        }
    }
}
