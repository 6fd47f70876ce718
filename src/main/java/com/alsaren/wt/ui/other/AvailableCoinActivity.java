/*
 * Shows a balance value and a caption passed in through the Intent, then a paged record list from
 * getCreditHoursRecord for record type 7, with pull-to-refresh and load-more. loadData resets page
 * to 1 and replaces the list. loadMore increments page first and appends; when the request fails
 * or returns no rows it rolls page back, so the next load-more asks for the same page again. Both
 * methods share list, page and adapter, and each stops its own indicator at the start of every
 * callback.
 */
package com.alsaren.wt.ui.other;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jjyxns.net.observer.BaseObserver;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.alsaren.wt.R;
import com.alsaren.wt.adapter.CreditRecordAdapter;
import com.alsaren.wt.base.BaseActivity;
import com.alsaren.wt.bean.CreditHoursRecordBean;
import com.alsaren.wt.databinding.ActivityAvailableCoinBinding;
import com.alsaren.wt.net.Api;

import java.util.ArrayList;
import java.util.List;

/**
 * 可用余额
 */
public class AvailableCoinActivity extends BaseActivity<ActivityAvailableCoinBinding> {

    private CreditRecordAdapter adapter;
    /**
     * Rows shown by the adapter. loadData clears and refills it, and loadMore appends to its end.
     */
    private List<CreditHoursRecordBean.RecordListsBean> list = new ArrayList<CreditHoursRecordBean.RecordListsBean>();
    /**
     * Passed both to the adapter and to every record request; nothing in this class changes it.
     */
    private int type = 7;
    /**
     * Starts at 0 until loadData sets it to 1. loadMore raises it before each request and lowers
     * it again when nothing is appended.
     */
    private int page;

    /**
     * Extra keys for the balance text and its caption, both read as String extras in initView.
     */
    public static final String INTENT_KEY_AVAILABLE_COIN = "intent_key_available_coin";
    public static final String INTENT_KEY_AVAILABLE_TEXT = "intent_key_available_text";

    private String availableCoin;
    private String availableText;

    @Override
    public ActivityAvailableCoinBinding getViewBind() {
        return ActivityAvailableCoinBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        setBackClick(viewBind.toolBar.ivBack);
        viewBind.toolBar.tvTitle.setText(R.string.title_available_coin);

        availableCoin = getIntent().getStringExtra(INTENT_KEY_AVAILABLE_COIN);
        viewBind.txtCoin.setText(availableCoin);

        availableText = getIntent().getStringExtra(INTENT_KEY_AVAILABLE_TEXT);
        viewBind.txtValueTitle.setText(availableText);

        viewBind.rcReleaseDetail.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CreditRecordAdapter(this, list, type);
        viewBind.rcReleaseDetail.setAdapter(adapter);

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
        // Resetting before the request makes every refresh restart from the first page, dropping
        // any pages appended earlier.
        page = 1;
        Api.getCreditHoursRecord(type, page)
                .subscribe(new BaseObserver<CreditHoursRecordBean>() {
                    @Override
                    public void onSuccess(CreditHoursRecordBean bean) {
                        viewBind.layerRefresh.finishRefresh();

                        // A null body returns before the list is cleared, so the old rows and the
                        // current visibility stay as they were.
                        if (null == bean) {
                            return;
                        }

                        list.clear();
                        if (bean.getRecord_lists() != null && bean.getRecord_lists().size() > 0) {
                            setEmpty(false);
                            // Load-more is enabled here only after a non-empty first page; an
                            // empty result does not change that setting.
                            viewBind.layerRefresh.setEnableLoadMore(true);
                            list.addAll(bean.getRecord_lists());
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
        // Example: after loadData, page is 1, so load-more requests page 2. If page 2 is empty or
        // the request fails, page drops back to 1 and the next load-more requests page 2 again.
        page++;
        Api.getCreditHoursRecord(type, page)
                .subscribe(new BaseObserver<CreditHoursRecordBean>() {
                    @Override
                    public void onSuccess(CreditHoursRecordBean bean) {
                        viewBind.layerRefresh.finishLoadMore();

                        if (null == bean) {
                            return;
                        }

                        if (bean.getRecord_lists() != null && bean.getRecord_lists().size() > 0) {
                            // end is the index of the first new row, so only the appended rows are
                            // announced. Example: 20 existing rows plus 10 new ones gives
                            // notifyItemRangeInserted(20, 10).
                            int end = list.size();
                            list.addAll(bean.getRecord_lists());
                            adapter.notifyItemRangeInserted(end, list.size() - end);
                        } else {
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

    private void setEmpty(boolean isEmpty) {
        if (isEmpty) {
            viewBind.rcReleaseDetail.setVisibility(View.GONE);
            viewBind.layoutEmpty.layerEmpty.setVisibility(View.VISIBLE);
        } else {
            viewBind.rcReleaseDetail.setVisibility(View.VISIBLE);
            // As in the message list, the empty layout is hidden with INVISIBLE while the record
            // list uses GONE.
            viewBind.layoutEmpty.layerEmpty.setVisibility(View.INVISIBLE);
        }
    }
}
