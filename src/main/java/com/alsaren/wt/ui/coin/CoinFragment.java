/*
 * Shows one kind of coin record list, chosen by an integer type passed in at creation, with
 * pull-to-refresh and paging. The type is read from the arguments in initView and sent both to the
 * API and to the adapter. loadData replaces the list with page 1, and loadMore appends the next
 * page using a shared page counter. The host can call refresh to reload or disableRefresh to turn
 * pull-to-refresh off.
 */
package com.alsaren.wt.ui.coin;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jjyxns.net.observer.BaseObserver;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.alsaren.wt.R;
import com.alsaren.wt.adapter.CoinRecordAdapter;
import com.alsaren.wt.base.BaseFragment;
import com.alsaren.wt.bean.CoinInOutBean;
import com.alsaren.wt.databinding.FragmentHoursRecordBinding;
import com.alsaren.wt.net.Api;

import java.util.ArrayList;
import java.util.List;

public class CoinFragment extends BaseFragment<FragmentHoursRecordBinding> {
    /**
     * Factory that stores type in the arguments bundle, so the value survives fragment re-creation
     * and is read back in initView.
     */
    public static CoinFragment getInstance(int type) {
        CoinFragment fragment = new CoinFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Record category passed to both the API and the adapter; it stays 0 when no arguments were
     * set.
     */
    private int type;
    private List<CoinInOutBean.CoinList> list = new ArrayList<>();
    private CoinRecordAdapter adapter;
    private int page = 1;

    @Override
    public FragmentHoursRecordBinding getViewBind() {
        return FragmentHoursRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt gives 0 when the "type" key is missing, so a fragment built without the
            // factory asks for type 0.
            type = bundle.getInt("type");
        }

        // Draws a vertical divider between rows, using the app's coin-record drawable in place of
        // the default one.
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_coin_record));
        viewBind.listDetail.addItemDecoration(divider);

        viewBind.listDetail.setLayoutManager(new LinearLayoutManager(getContext()));
        // type is read before the adapter is built because the adapter receives it as a
        // constructor argument.
        adapter = new CoinRecordAdapter(getContext(), list, type);
        viewBind.listDetail.setAdapter(adapter);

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

    /**
     * Called by a host that wants to turn off the pull gesture; load-more is not affected.
     */
    public void disableRefresh() {
        viewBind.layerRefresh.setEnableRefresh(false);
    }

    /**
     * Public entry for the host to reload from page 1, for example after coins change elsewhere.
     */
    public void refresh() {
        loadData();
    }

    @Override
    public void initData() {
        loadData();
    }

    private void loadData() {
        page = 1;
        Api.getCoinInOut(type, 1)
                .subscribe(new BaseObserver<CoinInOutBean>() {
                    @Override
                    public void onSuccess(CoinInOutBean bean) {
                        // Both indicators are stopped on every reply because loadData can be
                        // triggered from the pull gesture or from refresh.
                        viewBind.layerRefresh.finishLoadMore();
                        viewBind.layerRefresh.finishRefresh();
                        // A null reply leaves the current list and empty state as they are; only
                        // the indicators were stopped.
                        if (bean == null) {
                            return;
                        }
                        // Cleared before the size check so an empty first page also removes old
                        // rows.
                        list.clear();
                        if (bean.getCoins_lists() != null && bean.getCoins_lists().size() > 0) {
                            setEmpty(false);
                            // Load-more is on only while the first page has records.
                            viewBind.layerRefresh.setEnableLoadMore(true);

                            list.addAll(bean.getCoins_lists());
                            adapter.notifyDataSetChanged();
                        } else {
                            adapter.notifyDataSetChanged();
                            viewBind.layerRefresh.setEnableLoadMore(false);
                            setEmpty(true);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        viewBind.layerRefresh.finishLoadMore();
                        viewBind.layerRefresh.finishRefresh();
                    }


                });
    }

    private void loadMore() {
        Api.getCoinInOut(type, ++page)
                .subscribe(new BaseObserver<CoinInOutBean>() {
                    @Override
                    public void onSuccess(CoinInOutBean bean) {
                        viewBind.layerRefresh.finishLoadMore();
                        // The refresh indicator is stopped here too, so neither spinner is left
                        // running whichever gesture started the request.
                        viewBind.layerRefresh.finishRefresh();
                        if (bean == null) {
                            return;
                        }

                        if (bean.getCoins_lists() != null && bean.getCoins_lists().size() > 0) {
                            int start = list.size();
                            list.addAll(bean.getCoins_lists());
                            // list.size() - start equals the number of rows just added; appending
                            // 20 rows to 20 gives start 20 and count 20.
                            adapter.notifyItemRangeInserted(start, list.size() - start);
                        } else {
                            // Undoes the pre-increment when the page is empty, so the same page
                            // number is asked for again next time.
                            page--;
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // On failure the counter also steps back, keeping page equal to the last
                        // page actually loaded.
                        page--;
                        viewBind.layerRefresh.finishLoadMore();
                        viewBind.layerRefresh.finishRefresh();
                    }


                });
    }

    /**
     * Toggles between the list and the empty-state layer; the empty layer is made INVISIBLE rather
     * than GONE when records exist.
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
