/*
 * Lists the courses of one category in a paged list with pull to refresh. newInstance stores the
 * tab index and id both in fields and in the argument Bundle. initView reads them back from the
 * arguments, builds the adapter over the shared list and hooks refresh and load-more to loadData.
 * loadData requests one page and appends the converted entries. The tab at index 0 always requests
 * with an empty id.
 */
package com.alsaren.wt.ui.course;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jjyxns.net.observer.BaseObserver;
import com.alsaren.wt.adapter.CourseAdapter;
import com.alsaren.wt.base.BaseFragment;
import com.alsaren.wt.bean.CourseListBean;
import com.alsaren.wt.bean.SubjectOneBean;
import com.alsaren.wt.databinding.FragmentCourseCategoryBinding;
import com.alsaren.wt.net.Api;

import java.util.ArrayList;
import java.util.List;

public class CourseCategoryFragment extends BaseFragment<FragmentCourseCategoryBinding> {

    /**
     * id is kept as text; for index 0 it is replaced with an empty string before each request.
     * Arguments are saved so the values survive when the system recreates the fragment through its
     * empty constructor, which resets the fields.
     */
    public static CourseCategoryFragment newInstance(int index,int id){
        CourseCategoryFragment fragment = new CourseCategoryFragment();
        fragment.index=index;
        fragment.id=String.valueOf(id);
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putString("id", fragment.id);
        fragment.setArguments(args);
        return fragment;
    }

    private CourseAdapter courseAdapter;
    /**
     * Backs the adapter directly: loadData changes it in place and then notifies the adapter.
     */
    private List<CourseListBean> list =new ArrayList<>();
    /**
     * 1-based number of the page last requested.
     */
    private int page =1;
    private int index;
    private String id;

    @Override
    public FragmentCourseCategoryBinding getViewBind() {
        return FragmentCourseCategoryBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        Bundle args = getArguments();
        if(args!=null){
            index=args.getInt("index");
            id=args.getString("id");
        }
        initAdapter();
        viewBind.layerRefresh.setOnRefreshListener(refreshLayout -> {
            // Reset to 1 so onSuccess clears the list before adding the first page.
            page=1;
            loadData();
        });
        viewBind.layerRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Advanced before the request and rolled back if that page comes back empty or
            // fails.
            page++;
            loadData();
        });
    }

    private void initAdapter() {
        viewBind.rcCourse.setLayoutManager(new LinearLayoutManager(getContext()));
        courseAdapter = new CourseAdapter(getContext(), list, true);
        viewBind.rcCourse.setAdapter(courseAdapter);
        courseAdapter.setOnItemClickListener(new CourseAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // The adapter's reported position is passed straight through as
                // CourseDetailActivity's ID extra.
                CourseDetailActivity.startActivity(getActivity(),position);
            }
        });
    }

    @Override
    public void initData() {
        loadData();
    }

    private void loadData() {
        // The first tab requests with an empty id instead of its own id.
        if(index==0){
            id="";
        }
        Api.getSubjectOne(id, page).subscribe(new BaseObserver<SubjectOneBean>() {
            @Override
            public void onSuccess(SubjectOneBean bean) {
                // Both finish calls run on every response, since either a refresh or a load-more
                // may be in progress.
                viewBind.layerRefresh.finishLoadMore();
                viewBind.layerRefresh.finishRefresh();
                // Only a first-page response empties the list and chooses between the list and the
                // empty view. Later pages only append.
                if(page==1){
                    list.clear();
                    if(bean!=null&&bean.getSubject_lists()!=null&&bean.getSubject_lists().size()>0){
                        hideEmpty();
                    }else {
                        showEmpty();
                    }
                }
                // An empty later page rolls page back. For example, if page 3 is empty, page
                // returns to 2, so the next load-more asks for 3 again.
                if(page>1&&(bean==null||bean.getSubject_lists()==null||bean.getSubject_lists().size()<=0)){
                    page--;
                }
                if(bean!=null&&bean.getSubject_lists()!=null){
                    for (SubjectOneBean.SubjectListsBean subjectListsBean : bean.getSubject_lists()) {
                        // Each server entry is copied into a CourseListBean, the type the adapter
                        // was built with.
                        list.add(new CourseListBean(subjectListsBean.getId(),subjectListsBean.getImage(),subjectListsBean.getTitle_name(),
                                subjectListsBean.getDes(),subjectListsBean.getNum(),subjectListsBean.getSub_num(),
                                subjectListsBean.getDate(),subjectListsBean.getStatus()));
                    }
                }
                courseAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable throwable) {
                viewBind.layerRefresh.finishLoadMore();
                viewBind.layerRefresh.finishRefresh();
                // A failed first page keeps page at 1 and leaves the list as it was.
                if(page>1){
                    page--;
                }
            }
        });
    }


    private void showEmpty() {
        viewBind.rcCourse.setVisibility(View.GONE);
        viewBind.layoutEmpty.layerEmpty.setVisibility(View.VISIBLE);
    }

    private void hideEmpty(){
        viewBind.rcCourse.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the empty layout's space in the layout while hidden.
        viewBind.layoutEmpty.layerEmpty.setVisibility(View.INVISIBLE);
    }
}
