/*
 * Shows paged search results for the keyword passed in the "KEY" extra, fetched through
 * Api.getSubjectList. loadData always restarts at page 1, replaces the list and switches the empty
 * layout and load-more on or off. loadMore raises the page, appends the new rows and lowers the
 * page again when the response is empty or fails. Each SubjectListsBean is turned into a
 * CourseListBean for CourseAdapter, and a row click opens CourseDetailActivity with the clicked
 * position.
 */
package com.alsaren.wt.ui.course;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jjyxns.net.observer.BaseObserver;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.alsaren.wt.R;
import com.alsaren.wt.adapter.CourseAdapter;
import com.alsaren.wt.base.BaseActivity;
import com.alsaren.wt.bean.CourseListBean;
import com.alsaren.wt.bean.SubJectListBean;
import com.alsaren.wt.databinding.ActivitySearchResultBinding;
import com.alsaren.wt.net.Api;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 搜索结果页面
 */
public class SearchResultActivity extends BaseActivity<ActivitySearchResultBinding> {
    private List<CourseListBean> list = new ArrayList<>();
    private CourseAdapter adapter;
    private int page = 1;
    private String key;

    public static void startActivity(Context context, String key) {
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra("KEY", key);
        context.startActivity(intent);
    }

    @Override
    public ActivitySearchResultBinding getViewBind() {
        return ActivitySearchResultBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // 返回事件处理
        setBackClick(viewBind.toolBar.ivBack);
        viewBind.toolBar.tvTitle.setText(R.string.search_result_title);

        viewBind.listDetail.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CourseAdapter(this, list, false);
        viewBind.listDetail.setAdapter(adapter);
        // 初始化不能上拉加载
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
        // 列表点击跳转
        adapter.setOnItemClickListener(new CourseAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                CourseDetailActivity.startActivity(SearchResultActivity.this, position);
            }
        });
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Without an intent no key is read and nothing is loaded.
        if (intent != null) {
            // 搜索关键字
            key = intent.getStringExtra("KEY");
            loadData();
        }
    }

    private void loadData() {
        // Reset so that both the first load and every refresh start over at page 1.
        page = 1;
        Api.getSubjectList(key, page).subscribe(new BaseObserver<SubJectListBean>() {
            @Override
            public void onSuccess(SubJectListBean result) {
                viewBind.layerRefresh.finishRefresh();
                // Cleared before the check so that an empty result shows the empty layout with no
                // leftover rows.
                list.clear();
                if (result.getSubject_lists() != null && result.getSubject_lists().size() > 0){
                    setEmpty(false);
                    // Load-more is on only while the first page has records.
                    viewBind.layerRefresh.setEnableLoadMore(true);
                    for (SubJectListBean.SubjectListsBean bean : result.getSubject_lists()) {
                        list.add(new CourseListBean(bean.getId(), bean.getImage(), bean.getTitle_name(), bean.getDes(),
                                bean.getNum(), bean.getSub_num(), bean.getDate(), bean.getStatus()));
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // 空布局
                    adapter.notifyDataSetChanged();
                    viewBind.layerRefresh.setEnableLoadMore(false);
                    setEmpty(true);
                }
            }

            @Override
            public void onFailure(Throwable errorMsg) {
                // A failure keeps the old list, the page number and the load-more setting.
                viewBind.layerRefresh.finishRefresh();
            }
        });
    }

    private void loadMore() {
        page++;
        Api.getSubjectList(key, page).subscribe(new BaseObserver<SubJectListBean>() {
            @Override
            public void onSuccess(SubJectListBean result) {
                viewBind.layerRefresh.finishLoadMore();
                if (result.getSubject_lists() != null && result.getSubject_lists().size() > 0){
                    // The old size is taken before appending so that only the new rows are
                    // announced; for example, 10 existing and 10 new rows give
                    // notifyItemRangeInserted(10, 10).
                    int size = list.size();
                    for (SubJectListBean.SubjectListsBean bean : result.getSubject_lists()) {
                        list.add(new CourseListBean(bean.getId(), bean.getImage(), bean.getTitle_name(), bean.getDes(),
                                bean.getNum(), bean.getSub_num(), bean.getDate(), bean.getStatus()));
                    }
                    adapter.notifyItemRangeInserted(size, list.size() - size);
                } else {
                    // 没有更多数据，页码回退
                    page--;
                }
            }

            @Override
            public void onFailure(Throwable errorMsg) {
                viewBind.layerRefresh.finishLoadMore();
                // Rolled back so that a retry asks for the same page again.
                page--;
            }
        });
    }
    /**
     * 空布局处理
     */
    private void setEmpty(boolean isEmpty){
        if (isEmpty){
            viewBind.layoutList.setVisibility(View.GONE);
            viewBind.layoutEmpty.layerEmpty.setVisibility(View.VISIBLE);
        } else {
            viewBind.layoutList.setVisibility(View.VISIBLE);
            // The empty layout is made INVISIBLE rather than GONE, so it keeps its space in the
            // layout.
            viewBind.layoutEmpty.layerEmpty.setVisibility(View.INVISIBLE);
        }
    }

}
