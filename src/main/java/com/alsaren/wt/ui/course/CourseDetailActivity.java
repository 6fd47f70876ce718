/*
 * Shows one course's header (cover, name, description, video count, collection state) above a
 * paged list of its videos, and lets the user collect or uncollect the course. initData reads the
 * ID extra and calls loadData. loadData rewrites the header on each response and fills list one
 * page at a time. The collect controls send an add or a delete depending on collect, and each
 * success posts a VideoCollectionEvent. This activity handles that event itself by reloading from
 * page 1, so the header and collect follow changes made here or on other screens.
 */
package com.alsaren.wt.ui.course;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.jjyxns.net.observer.BaseObserver;
import com.alsaren.wt.R;
import com.alsaren.wt.adapter.CourseDetailAdapter;
import com.alsaren.wt.base.BaseActivity;
import com.alsaren.wt.bean.BaseBean;
import com.alsaren.wt.bean.CourseDetailBean;
import com.alsaren.wt.bean.VideoCollectionBean;
import com.alsaren.wt.bean.VideoCollectionEvent;
import com.alsaren.wt.databinding.ActivityCourseDetailBinding;
import com.alsaren.wt.net.Api;
import com.alsaren.wt.ui.video.VideoActivity;
import com.alsaren.wt.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseDetailActivity extends BaseActivity<ActivityCourseDetailBinding> {

    /**
     * The course id travels as the ID extra. initData treats -1, or a missing extra, as no course
     * and loads nothing.
     */
    public static void startActivity(Context context,int id){
        Intent intent=new Intent(context,CourseDetailActivity.class);
        intent.putExtra("ID",id);
        context.startActivity(intent);

    }

    private CourseDetailAdapter adapter;

    /**
     * Holds every video row fetched so far. It is handed to VideoActivity together with page when
     * a row is tapped.
     */
    private List<CourseDetailBean.VideoListsBean> list=new ArrayList<>();

    private int id;
    /**
     * 1-based page last requested. It moves back by one when a later page is empty or its request
     * fails.
     */
    private int page=1;

    //是否收藏 1已经收藏了，0没有收藏
    private int collect =-1;


    @Override
    public ActivityCourseDetailBinding getViewBind() {
        return ActivityCourseDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        setBackClick(viewBind.toolBar.ivBack);
        viewBind.toolBar.tvTitle.setText(R.string.course_detail_title);
        viewBind.list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CourseDetailAdapter(this, list, true);
        viewBind.list.setAdapter(adapter);
        adapter.setOnItemClickListener(new CourseDetailAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Passes the course id, the tapped position, the rows loaded so far and the
                // current page to VideoActivity.
                VideoActivity.startActivity(CourseDetailActivity.this,id,position,list,page);
            }

            @Override
            public void onCollectClick(int position) {

            }
        });
        viewBind.layerRefresh.setOnRefreshListener(refreshLayout -> {
            page=1;
            loadData(id);
        });
        viewBind.layerRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Advanced before the request. loadData's callbacks step it back if that page is empty
            // or fails.
            page++;
            loadData(id);
        });
        viewBind.ivCollect.setOnClickListener(collectListener);
        viewBind.tvCollect.setOnClickListener(collectListener);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if(intent!=null){
            id = intent.getIntExtra("ID", -1);
            if(id!=-1){
                loadData(id);
            }
        }
    }

    private void loadData(int id) {
        Api.getCourseDetail(id, page).subscribe(new BaseObserver<CourseDetailBean>() {
            @Override
            public void onSuccess(CourseDetailBean bean) {
                // A response that arrives after finish() is dropped before any view is touched.
                if(isFinishing()){
                    return;
                }
                viewBind.layerRefresh.finishLoadMore();
                viewBind.layerRefresh.finishRefresh();

                if(bean==null){
                    return;
                }
                // Header fields are rewritten from every page's response, not only the first.
                Glide.with(CourseDetailActivity.this).load(bean.getSub_image()).into(viewBind.ivCover);
                viewBind.tvCourseName.setText(bean.getSub_name());
                viewBind.tvCourseIntroduction.setText(bean.getSub_description());
                viewBind.tvCount.setText(getString(R.string.course_count_all,String.valueOf(bean.getSub_total_num())));
                viewBind.tvCollect.setText(bean.getCollection());
                // A true sub_status sets collect to 1 with a yellow tint. Otherwise collect is 0
                // with a grey tint, and the click listener relies on this value.
                if(bean.isSub_status()){
                    viewBind.ivCollect.setImageResource(R.mipmap.icon_item_course_detail_uncollect);
                    viewBind.ivCollect.setColorFilter(ContextCompat.getColor(CourseDetailActivity.this,R.color.yellow_e8));
                    collect =1;
                }else {
                    viewBind.ivCollect.setImageResource(R.mipmap.icon_item_course_detail_collect);
                    viewBind.ivCollect.setColorFilter(ContextCompat.getColor(CourseDetailActivity.this,R.color.gray_9f));
                    collect=0;
                }

                // A first-page response replaces the list; later pages append to it.
                if(page==1){
                    list.clear();
                    if(bean!=null&&bean.getVideo_lists()!=null&&bean.getVideo_lists().size()>0){
                        hideEmpty();
                    }else {
                        showEmpty();
                    }
                }
                // An empty later page steps page back. For example, if page 4 is empty, page goes
                // to 3, so the next load-more asks for 4 again.
                if(page>1&&(bean==null||bean.getVideo_lists()==null||bean.getVideo_lists().size()<=0)){
                    page--;
                }

                // The null check keeps a response without a video list from throwing here, even
                // though the header was still updated.
                if(bean.getVideo_lists()!=null){
                    list.addAll(bean.getVideo_lists());
                }

                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable throwable) {
                viewBind.layerRefresh.finishLoadMore();
                viewBind.layerRefresh.finishRefresh();
                if(page>1){
                    page--;
                }
            }
        });
    }

    /**
     * Acts on collect from the last response: 1 sends a delete, 0 sends an add. While collect is
     * still -1, before any response, a click does nothing.
     */
    View.OnClickListener collectListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
           if(collect ==1){
               videoCollection(3,String.valueOf(id));
           }else if(collect ==0){
               videoCollection(1,id,0);
           }
        }
    };

    /**
     * Passes action, course id and video id straight to Api.videoCollection. On success it shows
     * the server message, posts the event and reloads. Failures are ignored.
     */
    private void videoCollection(int action, int id, int video_id) {
        Api.videoCollection(action,id,video_id).subscribe(new BaseObserver<VideoCollectionBean>() {
            @Override
            public void onSuccess(VideoCollectionBean bean) {
                ToastUtils.showToast(CourseDetailActivity.this, bean.getMessage());
                EventBus.getDefault().post(new VideoCollectionEvent());
                // CourseDetailActivity.this.id is the activity field, since the parameter named id
                // shadows it.
                loadData(CourseDetailActivity.this.id);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    /**
     * Removes the collection through Api.deleteCollectionRecord, with the course id as text and
     * the given action. On success it does the same toast, event and reload as the add path.
     */
    private void videoCollection(int action, String id) {
        Api.deleteCollectionRecord(id,action).subscribe(new BaseObserver<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                ToastUtils.showToast(CourseDetailActivity.this, bean.getMessage());
                EventBus.getDefault().post(new VideoCollectionEvent());
                loadData(CourseDetailActivity.this.id);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    /**
     * Reloads from the first page whenever any screen posts a collection change, keeping collect
     * in step.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void videoCollection(VideoCollectionEvent event){
       // page is reset first so the response clears list instead of appending to it.
       page=1;
       loadData(id);
    }

    @Override
    public boolean useEvent() {
        return true;
    }

    private void hideEmpty() {

    }

    private void showEmpty() {

    }
}
