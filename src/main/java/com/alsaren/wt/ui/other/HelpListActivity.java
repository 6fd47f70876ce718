/*
 * Lists help entries fetched from the server in a RecyclerView and reloads them on
 * pull-to-refresh. The adapter shares the list field, so loadData replaces the list's contents in
 * place and notifies the adapter instead of creating a new one. The toolbar service icon opens the
 * chat screen built by MQIntentBuilder.
 */
package com.alsaren.wt.ui.other;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jjyxns.net.observer.BaseObserver;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.alsaren.wt.R;
import com.alsaren.wt.adapter.HelpListAdapter;
import com.alsaren.wt.base.BaseActivity;
import com.alsaren.wt.bean.HelpBean;
import com.alsaren.wt.databinding.ActivityHelpListBinding;
import com.alsaren.wt.net.Api;

import java.util.ArrayList;
import java.util.List;

public class HelpListActivity extends BaseActivity<ActivityHelpListBinding> {
    /**
     * Backing list owned here and handed to the adapter in initView. It must only be changed in
     * place and then followed by a notify call, or the adapter shows stale rows.
     */
    private List<HelpBean> list = new ArrayList<>();
    private HelpListAdapter adapter;

    @Override
    public ActivityHelpListBinding getViewBind() {
        return ActivityHelpListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        setBackClick(viewBind.toolBar.ivBack);
        viewBind.toolBar.tvTitle.setText(R.string.help_title);
        viewBind.list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HelpListAdapter(this, list);
        viewBind.list.setAdapter(adapter);
        viewBind.toolBar.ivService.setOnClickListener(v-> {
            startActivity(new MQIntentBuilder(HelpListActivity.this)
                    .build());
        });
        viewBind.layerRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });
    }

    @Override
    public void initData() {
        loadData();
    }

    /**
     * The spinner stops on both outcomes. A null response keeps the current entries, while a
     * non-null list replaces them even when it is empty, which clears the screen.
     */
    private void loadData() {
        Api.getHelpInfo()
                .subscribe(new BaseObserver<List<HelpBean>>() {
                    @Override
                    public void onSuccess(List<HelpBean> data) {
                        viewBind.layerRefresh.finishRefresh();
                        if (data == null) {
                            return;
                        }
                        list.clear();
                        list.addAll(data);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        viewBind.layerRefresh.finishRefresh();
                    }
                });
    }
}
