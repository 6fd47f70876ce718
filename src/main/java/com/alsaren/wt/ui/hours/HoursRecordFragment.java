/*
 * Lists credit or duration records one page at a time. loadData resets to page 1 and replaces the
 * rows, and loadMore appends the next page. Both mutate the same list that the adapter displays,
 * then notify the adapter of what changed. The adapter is built in initView. Load-more starts
 * disabled. A refresh that returns rows enables it, and a refresh that returns none disables it
 * again and shows the empty layer.
 */
package com.alsaren.wt.ui.hours;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jjyxns.net.observer.BaseObserver;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.alsaren.wt.adapter.HoursRecordAdapter;
import com.alsaren.wt.base.BaseFragment;
import com.alsaren.wt.bean.CreditHoursRecordBean;
import com.alsaren.wt.databinding.FragmentHoursRecordBinding;
import com.alsaren.wt.net.Api;

import java.util.ArrayList;
import java.util.List;

public class HoursRecordFragment extends BaseFragment<FragmentHoursRecordBinding> {

    //获取积分数据  1:获取积分   2:获取时长
    private int type;
    /**
     * The last page that was loaded successfully. loadMore moves it forward and rolls it back on
     * an empty page or a failure.
     */
    private int page = 1;
    /**
     * The adapter is given this same list object, so the list must be changed in place and never
     * reassigned.
     */
    private List<CreditHoursRecordBean.RecordListsBean> list = new ArrayList<>();
    private HoursRecordAdapter adapter;

    /**
     * Used when the fragment is restored; the type comes back from the arguments in initView.
     */
    public HoursRecordFragment() {
    }

    /**
     * The type also goes into the arguments so that initView can read it back, including when the
     * instance was made through the no-argument constructor.
     */
    public HoursRecordFragment(int type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    public FragmentHoursRecordBinding getViewBind() {
        return FragmentHoursRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        loadData();
    }

    @Override
    public void initView() {
        // Takes the type from the arguments rather than the field, so a restored fragment keeps
        // the type it was created with.
        type = getArguments().getInt("type");
        viewBind.listDetail.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new HoursRecordAdapter(getContext(), list, type);
        viewBind.listDetail.setAdapter(adapter);

        // Kept off until a refresh returns at least one row, so paging cannot start before page 1
        // exists.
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

    private void loadData() {
        page = 1;
        // Asks for page 1 directly, matching the reset just above.
        Api.getCreditHoursRecord(type, 1).subscribe(new BaseObserver<CreditHoursRecordBean>() {
            @Override
            public void onSuccess(CreditHoursRecordBean bean) {
                viewBind.layerRefresh.finishRefresh();
                if (bean == null) {
                    return;
                }
                // Cleared only after a non-null bean arrives, so a null response leaves the
                // current rows in place.
                list.clear();
                if (bean.getRecord_lists() != null && bean.getRecord_lists().size() > 0) {
                    setEmpty(false);
                    viewBind.layerRefresh.setEnableLoadMore(true);
                    list.addAll(bean.getRecord_lists());
                    adapter.notifyDataSetChanged();
                } else {
                    // Still notified when empty, so the rows just cleared disappear from the list.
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
        // Incremented before the request and rolled back when that page comes back empty or fails:
        // page 3 empty returns page to 2, so the next load-more asks for 3 again.
        page++;
        Api.getCreditHoursRecord(type, page).subscribe(new BaseObserver<CreditHoursRecordBean>() {
            @Override
            public void onSuccess(CreditHoursRecordBean bean) {
                viewBind.layerRefresh.finishLoadMore();
                if (bean == null) {
                    return;
                }
                if (bean.getRecord_lists() != null && bean.getRecord_lists().size() > 0) {
                    int lastSize = list.size();
                    list.addAll(bean.getRecord_lists());
                    // With 20 rows already shown and 10 arriving, this reports 10 inserted
                    // starting at position 20.
                    adapter.notifyItemRangeInserted(lastSize, list.size() - lastSize);
                } else {
                    // 没有更多数据，回退页码
                    page--;
                }
            }

            @Override
            public void onFailure(Throwable e) {
                viewBind.layerRefresh.finishLoadMore();
                // Undoes the increment so the same page is requested on the next load-more.
                page--;
            }
        });
    }

    private void setEmpty(boolean isEmpty) {
        if (isEmpty) {
            viewBind.layoutList.setVisibility(View.GONE);
            viewBind.layoutEmpty.layerEmpty.setVisibility(View.VISIBLE);
        } else {
            viewBind.layoutList.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE, so the empty layer keeps its space in the layout.
            viewBind.layoutEmpty.layerEmpty.setVisibility(View.INVISIBLE);
        }
    }

}
