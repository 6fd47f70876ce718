/*
 * Lists the user's redemption records a page at a time, with pull-to-refresh and load-more.
 * loadData always requests page 1 and replaces the list, while loadMore requests the next page and
 * appends to it. Both methods share the page counter. Load-more stays disabled until a first page
 * returns records, and an empty first page switches the screen to the empty layout.
 */
package com.alsaren.wt.ui.credit;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jjyxns.net.observer.BaseObserver;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.alsaren.wt.R;
import com.alsaren.wt.adapter.CoinExchangeAdapter;
import com.alsaren.wt.base.BaseActivity;
import com.alsaren.wt.bean.CoinInOutBean;
import com.alsaren.wt.databinding.ActivityRedeemRecordBinding;
import com.alsaren.wt.net.Api;

import java.util.ArrayList;
import java.util.List;

/**
 * 奖学金兑换记录
 */
public class RedeemRecordActivity extends BaseActivity<ActivityRedeemRecordBinding>{

    /**
     * The adapter is given this same list instance. loadData clears and refills it, and loadMore
     * appends to it.
     */
    private List<CoinInOutBean.CoinList> list = new ArrayList<>();
    private CoinExchangeAdapter adapter;
    /**
     * Last page requested. It is set to 1 by each refresh and raised before each load-more
     * request. It is lowered again if that page fails or is empty, e.g. at page 2 loadMore sets 3,
     * and an empty page 3 puts it back to 2.
     */
    private int page = 1;

    @Override
    public ActivityRedeemRecordBinding getViewBind() {
        return ActivityRedeemRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        setBackClick(viewBind.toolBar.ivBack);
        viewBind.toolBar.tvTitle.setText(R.string.redeem_record);

        viewBind.listDetail.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CoinExchangeAdapter(this, list);
        viewBind.listDetail.setAdapter(adapter);
        // Load-more stays off until loadData sees a non-empty first page, so no load-more can
        // start before a first page exists.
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
        // The page is reset and the literal 1 is requested, so a refresh always restarts from the
        // top however far load-more went.
        Api.getCoinInOut(3,1)
                .subscribe(new BaseObserver<CoinInOutBean>() {
                    @Override
                    public void onSuccess(CoinInOutBean bean) {
                        viewBind.layerRefresh.finishRefresh();
                        if (bean == null) return;
                        // The list is cleared only after a non-null response, so a failed refresh
                        // keeps the rows already shown.
                        list.clear();
                        if (bean.getCoins_lists() != null && bean.getCoins_lists().size() > 0) {
                            setEmpty(false);
                            // Load-more is on only while the first page has records.
                            viewBind.layerRefresh.setEnableLoadMore(true);
                            list.addAll(bean.getCoins_lists());
                            adapter.notifyDataSetChanged();
                        } else {
                            viewBind.layerRefresh.setEnableLoadMore(false);
                            adapter.notifyDataSetChanged();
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
        Api.getCoinInOut(3,page)
                .subscribe(new BaseObserver<CoinInOutBean>() {
                    @Override
                    public void onSuccess(CoinInOutBean bean) {
                        viewBind.layerRefresh.finishLoadMore();
                        if (bean == null) return;
                        if (bean.getCoins_lists() != null && bean.getCoins_lists().size() > 0) {
                            int startIndex = list.size();
                            list.addAll(bean.getCoins_lists());
                            // Only the appended rows are announced, e.g. 20 existing rows plus 10
                            // new gives notifyItemRangeInserted(20, 10).
                            adapter.notifyItemRangeInserted(startIndex, list.size() - startIndex);
                        } else {
                            // An empty page rolls the counter back so the next load-more asks for
                            // the same page number again.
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
     * true hides the list and shows the empty layer. false does the reverse, but makes the empty
     * layer INVISIBLE, so it still takes its layout space.
     */
    private void setEmpty(boolean bool) {
        if (bool) {
            viewBind.layoutList.setVisibility(View.GONE);
            viewBind.layoutEmpty.layerEmpty.setVisibility(View.VISIBLE);
        } else {
            viewBind.layoutList.setVisibility(View.VISIBLE);
            viewBind.layoutEmpty.layerEmpty.setVisibility(View.INVISIBLE);
        }
    }
}
