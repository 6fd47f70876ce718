/*
 * Shows the search history and starts searches. initData fetches the history into list. Submitting
 * a query from the keyboard, or tapping a history row, opens SearchResultActivity with that term
 * and then fetches the history again. A row's delete button removes one entry and the clean button
 * clears them all, both through Api.searchDelete with a different type.
 */
package com.alsaren.wt.ui.course;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jjyxns.net.observer.BaseObserver;
import com.alsaren.wt.R;
import com.alsaren.wt.adapter.SearchAdapter;
import com.alsaren.wt.base.BaseActivity;
import com.alsaren.wt.bean.SearchBean;
import com.alsaren.wt.bean.SearchDeleteBean;
import com.alsaren.wt.databinding.ActivitySearchCourseBinding;
import com.alsaren.wt.net.Api;
import com.alsaren.wt.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CourseSearchActivity extends BaseActivity<ActivitySearchCourseBinding> {

    private SearchAdapter adapter;
    /**
     * Backs the adapter: getData replaces its contents and delete removes from it.
     */
    private List<SearchBean.SearchListsBean> list =new ArrayList<>();

    @Override
    public ActivitySearchCourseBinding getViewBind() {
        return ActivitySearchCourseBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        viewBind.list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SearchAdapter(this, list);
        viewBind.list.setAdapter(adapter);
        adapter.setOnItemClickListener(new SearchAdapter.OnItemClickListener() {
            @Override
            public void onDeleteClick(int position) {
                // Type 1 deletes a single entry by its id, which must parse as an integer.
                delete(Integer.parseInt(list.get(position).getId()),1, position);
            }

            @Override
            public void onClick(int position) {
                SearchResultActivity.startActivity(CourseSearchActivity.this, list.get(position).getVideo_name());
                // Fetches the history again after opening the results screen.
                getData();
            }
        });
        viewBind.etValue.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed. Other actions return
                // false so the default handling still runs.
                if(actionId==EditorInfo.IME_ACTION_SEARCH){
                    String search = v.getText().toString().trim();
                    if(!TextUtils.isEmpty(search)){
                        SearchResultActivity.startActivity(CourseSearchActivity.this,search);
                        getData();
                    }else {
                        ToastUtils.showToast(CourseSearchActivity.this,R.string.search_key_input);
                    }
                    return true;
                }
                return false;
            }
        });
        // Type 3 clears the whole history. Position -1 is never read, because delete reads
        // position only for type 1.
        viewBind.ivClean.setOnClickListener(view->delete(0,3,-1));
        viewBind.tvCancel.setOnClickListener(view-> finish());
    }

    @Override
    public void initData() {
        getData();
    }

    private void getData() {
        Api.getSearchData().subscribe(new BaseObserver<SearchBean>() {
            @Override
            public void onSuccess(SearchBean bean) {
                // A null body leaves the current list as it was. Otherwise the list is replaced,
                // and it becomes empty when the server returns no entries.
                if(bean==null){
                    return;
                }
                list.clear();
                if(bean.getSearch_lists()!=null&&bean.getSearch_lists().size()>0) {
                    list.addAll(bean.getSearch_lists());
                }

                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    private void delete(int id,int type,int position) {
        // The row is captured before the request. On success it is looked up again with indexOf,
        // because list may have been replaced while the request was pending. If the row is no
        // longer found, nothing is removed.
        SearchBean.SearchListsBean item = type==1 ? list.get(position) : null;
        Api.searchDelete(id,type).subscribe(new BaseObserver<SearchDeleteBean>() {
            @Override
            public void onSuccess(SearchDeleteBean bean) {
                if(type==3){
                    // The whole list is cleared locally once the server confirms, without fetching
                    // again.
                    list.clear();
                    adapter.notifyDataSetChanged();
                }
                if(type==1){
                    int index = list.indexOf(item);
                    if(index>=0){
                        list.remove(index);
                        // Removes just that row, found again from the entry captured when the
                        // delete was clicked.
                        adapter.notifyItemRemoved(index);
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

}
