/*
 * Shows one type of credit record as a list with pull-to-refresh and load-more. loadData resets to
 * page 1 and replaces the contents of a list shared with the adapter, while loadMore appends the
 * next page and reports only the inserted range. Load-more stays off until a first page with
 * records arrives. An empty first page swaps the list for an empty-state layout.
 */
package com.alsaren.wt.ui.credit;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jjyxns.net.observer.BaseObserver;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.alsaren.wt.adapter.CreditRecordAdapter;
import com.alsaren.wt.base.BaseFragment;
import com.alsaren.wt.bean.CreditHoursRecordBean;
import com.alsaren.wt.databinding.FragmentCreditRecordBinding;
import com.alsaren.wt.net.Api;

import java.util.ArrayList;
import java.util.List;

public class CreditRecordFragment extends BaseFragment<FragmentCreditRecordBinding> {

    /**
     * Handed to the adapter by reference, so rows change only through clear and addAll here
     * followed by a notify call.
     */
    private List<CreditHoursRecordBean.RecordListsBean> list = new ArrayList<>();
    private CreditRecordAdapter adapter;

    /**
     * Record type used for both the request and the adapter; it is re-read from the arguments in
     * initView, so both constructors end up with the same value.
     */
    private int type;
    /**
     * Number of the last page loaded; a refresh sets it back to 1.
     */
    private int page = 1;

    /**
     * Used when the fragment is restored; the type comes back from the arguments in initView.
     */
    public CreditRecordFragment() {
    }

    /**
     * Writes the type into the arguments bundle so that a fragment recreated through the
     * no-argument constructor reads the same type in initView.
     */
    public CreditRecordFragment(int type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    public FragmentCreditRecordBinding getViewBind() {
        return FragmentCreditRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        type = getArguments().getInt("type");
        viewBind.listDetail.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CreditRecordAdapter(getContext(), list, type);
        viewBind.listDetail.setAdapter(adapter);

        // Load-more is switched on only by loadData, after it receives a non-empty first page.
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
        page = 1;
        // Page 1 is requested directly, and page was reset first so that the next loadMore asks
        // for page 2.
        Api.getCreditHoursRecord(type, 1).subscribe(new BaseObserver<CreditHoursRecordBean>() {
            @Override
            public void onSuccess(CreditHoursRecordBean bean) {
                // The refresh spinner is stopped before the null check so it also ends when the
                // body is null.
                viewBind.layerRefresh.finishRefresh();

                if (bean == null) {
                    return;
                }
                // Old rows are cleared only once a body arrives; on failure or a null body the
                // previous rows stay on screen.
                list.clear();
                if (bean.getRecord_lists() != null && bean.getRecord_lists().size() > 0) {
                    setEmpty(false);
                    viewBind.layerRefresh.setEnableLoadMore(true);

                    list.addAll(bean.getRecord_lists());
                    adapter.notifyDataSetChanged();
                } else {
                    // The notify is still needed after clear so the old rows disappear before the
                    // empty view is shown.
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
        // The counter moves before the request and is rolled back if the page comes back empty or
        // fails.
        page++;
        Api.getCreditHoursRecord(type, page).subscribe(new BaseObserver<CreditHoursRecordBean>() {
            @Override
            public void onSuccess(CreditHoursRecordBean bean) {
                viewBind.layerRefresh.finishLoadMore();

                if (bean == null) {
                    return;
                }
                if (bean.getRecord_lists() != null && bean.getRecord_lists().size() > 0) {
                    // With 20 rows already shown and 10 new ones, positionStart is 20, and rows 20
                    // to 29 are reported as inserted.
                    int positionStart = list.size();
                    list.addAll(bean.getRecord_lists());
                    adapter.notifyItemRangeInserted(positionStart, bean.getRecord_lists().size());
                } else {
                    // nothing more on this page, stay on the last loaded one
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

    /**
     * The list is hidden with GONE, but the empty layout is hidden with INVISIBLE, so the empty
     * layout still takes up space while the list is showing.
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
