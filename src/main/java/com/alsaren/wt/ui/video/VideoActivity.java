/*
 * Plays a course's videos in a swipeable player, with a collapsible list of the same videos below
 * it. The launcher passes the course id, a start index, the videos loaded so far as JSON, and
 * their page number. initData rebuilds the list, seeds the player in the same order and fetches
 * the course header. Load-more from either the refresh layout or the player raises the shared page
 * counter and appends each new page to both the list and the player. Rotation switches between a
 * portrait layout and a landscape one, whose top bar hides after a three-second countdown.
 */
package com.alsaren.wt.ui.video;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jjyxns.net.observer.BaseObserver;
import com.alsaren.videoview.VideoView;
import com.alsaren.videoview.bean.VideoBean;
import com.alsaren.wt.R;
import com.alsaren.wt.adapter.CourseDetailAdapter;
import com.alsaren.wt.base.BaseActivity;
import com.alsaren.wt.bean.BaseBean;
import com.alsaren.wt.bean.CourseDetailBean;
import com.alsaren.wt.bean.UpdatePlayBean;
import com.alsaren.wt.bean.VideoCollectionBean;
import com.alsaren.wt.bean.VideoCollectionEvent;
import com.alsaren.wt.databinding.ActivityVideoBinding;
import com.alsaren.wt.net.Api;
import com.alsaren.wt.ui.hours.MyHoursActivity;
import com.alsaren.wt.util.ToastUtils;
import com.alsaren.wt.util.VideoTimeViewHolder;

import in.xiandan.countdowntimer.CountDownTimerSupport;
import in.xiandan.countdowntimer.OnCountDownTimerListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VideoActivity extends BaseActivity<ActivityVideoBinding> {

    private final String TAG = "VideoActivity";

    /**
     * Course id from the intent, or -1 when the extra is missing; -1 keeps initData from calling
     * loadData.
     */
    private int id;
    private int position;
    /**
     * Last page requested. Both load-more listeners raise it before calling loadData, and loadData
     * lowers it again when that page fails or comes back empty.
     */
    private int page = 1;
    private CourseDetailAdapter adapter;
    private VideoTimeViewHolder holder;
    /**
     * Full-screen button hidden on entering landscape, kept so the back button can show it again.
     */
    private View vFullScreen;
    /**
     * Kept in the same order as the player's VideoBean list, so an index from the adapter or from
     * the player's page selection points to the same video in both.
     */
    private List<CourseDetailBean.VideoListsBean> list = new ArrayList<>();

    /**
     * Non-null only while a top-bar hide countdown is running; every stop path sets it back to
     * null.
     */
    private CountDownTimerSupport countDownTimerSupport;

    /**
     * The list travels as a Gson JSON string extra, and initData decodes it with a TypeToken for
     * the same element type.
     */
    public static void startActivity(Context context, int id, int position, List<CourseDetailBean.VideoListsBean> list, int page) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra("ID", id);
        intent.putExtra("POSITION", position);
        intent.putExtra("LIST", new Gson().toJson(list));
        intent.putExtra("PAGE", page);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public ActivityVideoBinding getViewBind() {
        return ActivityVideoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        changeOrientation();
    }

    /**
     * Reads the current resource configuration. Landscape shows the top layer, hides the close,
     * full-screen, bottom and title views, turns sliding off and starts the hide countdown.
     * Portrait reverses each of these and cancels the countdown. The holder gets 1 in landscape
     * and 0 in portrait.
     */
    private void changeOrientation() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) { //横屏
            viewBind.layerTop.setVisibility(View.VISIBLE);

            viewBind.ivFinish.setVisibility(View.GONE);
            viewBind.videoView.getBtnFullScreen().setVisibility(View.GONE);
            viewBind.layoutBottom.setVisibility(View.GONE);
            viewBind.videoView.setSlide(false);

            viewBind.tvVideoTitle.setVisibility(View.GONE);

            initCountDown();

            if (holder != null) {
                holder.setLocation(1);
            }

        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            viewBind.layerTop.setVisibility(View.GONE);

            viewBind.ivFinish.setVisibility(View.VISIBLE);
            viewBind.videoView.getBtnFullScreen().setVisibility(View.VISIBLE);
            viewBind.layoutBottom.setVisibility(View.VISIBLE);
            viewBind.videoView.setSlide(true);

            viewBind.tvVideoTitle.setVisibility(View.VISIBLE);

            cancalCountDown();

            if (holder != null) {
                holder.setLocation(0);
            }
        }
    }

    @Override
    public void initView() {
        // Releases the orientation lock 2300 ms after setup so later rotation follows the system
        // again. The Handler posts to the looper of the thread running initView.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }
        }, 2300);

        // The holder's state listener is attached to the player below, so it sees every playback
        // state change; tapping it opens MyHoursActivity.
        this.holder = VideoTimeViewHolder.getInstance(this);
        this.holder.setOnClickListener(view -> startActivity(new Intent(VideoActivity.this, MyHoursActivity.class)));
        viewBind.list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CourseDetailAdapter(this, list, true);
        viewBind.list.setAdapter(adapter);
        viewBind.videoView.addVideoStateListener(holder.getVideoStateListener());
        adapter.setOnItemClickListener(new CourseDetailAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Plays the tapped index, updates both title views, reports the play, then
                // collapses or expands the bottom panel.
                viewBind.videoView.play(position);
                viewBind.tvVideoTitle.setText(list.get(position).getTitle_name());
                viewBind.tvVideoTitle2.setText(list.get(position).getTitle_name());
                updatePlay(list.get(position).getId());
                toggleBottomLayout();
            }

            @Override
            public void onCollectClick(int position) {
                // The status is flipped first, so the action comes from the new state: now
                // collected sends 1, now uncollected sends 2. Example: an uncollected video with
                // count 5 becomes collected with count 6 and sends 1; on failure it flips back to
                // 5 and uncollected.
                setCollectionUi(position);
                videoCollection(VideoActivity.this.list.get(position).isStatus() ? 1 : 2, id, VideoActivity.this.list.get(position).getId(), position);
            }
        });
        // The action depends on the text shown. collect_subject sends action 1 with video id 0 and
        // position -1, which marks a course-level call. collected deletes the course record with
        // action 3. Any other text, such as before loadData has set it, does nothing.
        viewBind.tvCollectSubject.setOnClickListener(view -> {
            if (viewBind.tvCollectSubject.getText().toString().equals(getString(R.string.collect_subject)))
                videoCollection(1, id, 0, -1);
            else if (viewBind.tvCollectSubject.getText().toString().equals(getString(R.string.collected)))
                videoCollection(3, String.valueOf(id));
        });


        viewBind.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forcing portrait and then sensor rotates the screen back now while still
                // allowing later rotation. The portrait UI is restored by hand and the countdown
                // cancelled.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                if (vFullScreen != null) {
                    vFullScreen.setVisibility(View.VISIBLE);
                }

                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);


                viewBind.layoutBottom.setVisibility(View.VISIBLE);
                viewBind.ivFinish.setVisibility(View.VISIBLE);
                viewBind.videoView.setSlide(true);
                viewBind.tvVideoTitle.setVisibility(View.VISIBLE);
                if (holder != null) {
                    holder.setLocation(0);
                }

                cancalCountDown();
            }
        });

        // The page is raised before the request; loadData undoes this if the request fails or
        // returns nothing.
        viewBind.layerRefresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            loadData(id, true);
        });
        viewBind.videoView.setOnFullScreenClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores the clicked button in vFullScreen so the back handler can make it visible
                // again.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

                //隐藏全屏按钮
                view.setVisibility(View.GONE);
                vFullScreen = view;


                viewBind.layoutBottom.setVisibility(View.GONE);
                viewBind.ivFinish.setVisibility(View.GONE);
                viewBind.videoView.setSlide(false);

                viewBind.tvVideoTitle.setVisibility(View.GONE);

                if (holder != null) {
                    holder.setLocation(1);
                }

                initCountDown();
            }
        });
        viewBind.layoutTitle.setOnClickListener(view -> toggleBottomLayout());
        viewBind.videoView.addOnLoadMoreListener(new VideoView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                loadData(id, true);
            }
        });
        viewBind.videoView.setOnPageSelectedListener(new VideoView.OnPageSelectedListener() {
            @Override
            public void onSelect(int pos) {
                // Fired when the player swipes to a page; pos indexes list because both were
                // filled in the same order.
                viewBind.tvVideoTitle.setText(list.get(pos).getTitle_name());
                viewBind.tvVideoTitle2.setText(list.get(pos).getTitle_name());
                updatePlay(list.get(pos).getId());
            }
        });

        viewBind.videoView.setOnVideoClickListener(new VideoView.OnVideoClickListener() {
            @Override
            public void onClick() {
                // In landscape a tap shows the top layer and progress bar again and restarts the
                // full three-second hide countdown; taps in portrait are ignored.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    viewBind.layerTop.setVisibility(View.VISIBLE);
                    viewBind.videoView.setProgressBarVisibility(View.VISIBLE);

                    initCountDown();
                }
            }
        });

        // Pull-to-refresh is off; the layout is used only for load-more.
        viewBind.layerRefresh.setEnableRefresh(false);

        viewBind.ivFinish.setOnClickListener(view -> {
            finish();
        });

        if (holder != null) {
            holder.onRemused();
        }

    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // position defaults to 0, and the decoded list must hold more than position entries
            // because the title lookup below indexes it directly.
            id = intent.getIntExtra("ID", -1);
            position = intent.getIntExtra("POSITION", 0);
            Type type = new TypeToken<List<CourseDetailBean.VideoListsBean>>() {
            }.getType();
            List<CourseDetailBean.VideoListsBean> list = new Gson().fromJson(intent.getStringExtra("LIST"), type);
            this.list.addAll(list);
            // Continues paging from the launcher's page, so the next load-more asks for page + 1.
            page = intent.getIntExtra("PAGE", 1);
            List<VideoBean> datas = new ArrayList<>();
            for (CourseDetailBean.VideoListsBean videoListsBean : this.list) {
                datas.add(new VideoBean(String.valueOf(videoListsBean.getId()), videoListsBean.getImage(), videoListsBean.getVideo()));
            }
            // Builds one VideoBean per list entry in list order, keeping player pages and list
            // rows aligned.
            viewBind.videoView.init(datas, position);
            viewBind.tvVideoTitle.setText(this.list.get(position).getTitle_name());
            viewBind.tvVideoTitle2.setText(this.list.get(position).getTitle_name());
            updatePlay(this.list.get(position).getId());

            if (id != -1) {
                // The first call is not a load-more, so loadData only fills the course header and
                // leaves the list and player as passed in.
                loadData(id, false);
            }
        }

    }

    /**
     * Both callbacks end the load and refresh indicators first. A failed load-more with page above
     * 1 lowers page, so with page 3 failing the counter returns to 2 and the next load-more asks
     * for 3 again.
     */
    private void loadData(int id, boolean isLoadMore) {
        Api.getCourseDetail(id, page).subscribe(new BaseObserver<CourseDetailBean>() {
            @Override
            public void onFailure(Throwable throwable) {
                viewBind.layerRefresh.finishLoadMore();
                viewBind.layerRefresh.finishRefresh();
                if (isLoadMore && VideoActivity.this.page > 1)
                    VideoActivity.this.page = VideoActivity.this.page - 1;
            }

            @Override
            public void onSuccess(CourseDetailBean courseDetailBean) {
                viewBind.layerRefresh.finishLoadMore();
                viewBind.layerRefresh.finishRefresh();

                // A null body stops after the indicators and leaves the header unchanged.
                if (courseDetailBean == null) return;
                viewBind.tvCourseName.setText(courseDetailBean.getSub_name());
                viewBind.tvCount.setText(getString(R.string.course_count_all, String.valueOf(courseDetailBean.getSub_total_num())));
                viewBind.tvCollectSubject.setVisibility(View.VISIBLE);
                // Sets the course collect button text, which the click handler in initView later
                // reads to choose its action.
                if (courseDetailBean.isSub_status())
                    viewBind.tvCollectSubject.setText(R.string.collected);
                else
                    viewBind.tvCollectSubject.setText(R.string.collect_subject);

                // Only load-more calls go on to change the list; the initial call stops after the
                // header.
                if (!isLoadMore) return;

                // When page is 1 the list is replaced instead of extended.
                if (VideoActivity.this.page == 1) {
                    VideoActivity.this.list.clear();
                    if (courseDetailBean != null && courseDetailBean.getVideo_lists() != null && courseDetailBean.getVideo_lists().size() > 0)
                        hideEmpty();
                    else
                        showEmpty();
                }
                // An empty page past the first lowers the counter, so page 4 returning nothing
                // sets it to 3, and the next load-more asks for 4 again.
                if (VideoActivity.this.page > 1 && (courseDetailBean == null || courseDetailBean.getVideo_lists() == null || courseDetailBean.getVideo_lists().size() <= 0))
                    VideoActivity.this.page = VideoActivity.this.page - 1;
                if (courseDetailBean.getVideo_lists() != null)
                    VideoActivity.this.list.addAll(courseDetailBean.getVideo_lists());
                // The adapter is refreshed even when the page had no list.
                adapter.notifyDataSetChanged();
                if (courseDetailBean.getVideo_lists() == null) return;

                // Only the new page is converted and appended to the player, matching the rows
                // just added to list.
                List<VideoBean> datas = new ArrayList<>();
                for (CourseDetailBean.VideoListsBean videoListsBean : courseDetailBean.getVideo_lists()) {
                    datas.add(new VideoBean(String.valueOf(videoListsBean.getId()), videoListsBean.getImage(), videoListsBean.getVideo()));
                }
                viewBind.videoView.addData(datas);
            }
        });
    }

    /**
     * position -1 marks a course-level call. A per-video failure calls setCollectionUi again,
     * which undoes the earlier flip. On success the server message is shown, a
     * VideoCollectionEvent is posted to EventBus subscribers, and a course-level call sets the
     * button to collected.
     */
    private void videoCollection(int action, int id, int video_id, int position) {
        Api.videoCollection(action, id, video_id).subscribe(new BaseObserver<VideoCollectionBean>() {
            @Override
            public void onFailure(Throwable throwable) {
                if (position != -1) {
                    setCollectionUi(position);
                }
            }

            @Override
            public void onSuccess(VideoCollectionBean videoCollectionBean) {
                ToastUtils.showToast(VideoActivity.this, videoCollectionBean.getMessage());
                EventBus.getDefault().post(new VideoCollectionEvent());
                if (position == -1) {
                    viewBind.tvCollectSubject.setText(R.string.collected);
                }
            }
        });
    }


    /**
     * Removes the course collection with action 3 and the id as a string. On success it shows the
     * message, posts the same event and resets the button to collect_subject.
     */
    private void videoCollection(int action, String id) {
        Api.deleteCollectionRecord(id, action).subscribe(new BaseObserver<BaseBean>() {
            @Override
            public void onFailure(Throwable throwable) {

            }

            @Override
            public void onSuccess(BaseBean videoCollectionBean) {
                ToastUtils.showToast(VideoActivity.this, videoCollectionBean.getMessage());
                EventBus.getDefault().post(new VideoCollectionEvent());
                viewBind.tvCollectSubject.setText(R.string.collect_subject);
            }
        });
    }

    /**
     * Reports the video id as played; both callbacks are empty, so the result does not change the
     * screen.
     */
    private void updatePlay(int id) {
        Api.updatePlay(id).subscribe(new BaseObserver<UpdatePlayBean>() {
            @Override
            public void onFailure(Throwable throwable) {

            }

            @Override
            public void onSuccess(UpdatePlayBean o) {

            }
        });
    }

    /**
     * Translation 0 means the panel is expanded. Collapsing slides it down by its height minus
     * 50dp, leaving a 50dp strip; at 800 px tall with 50dp equal to 150 px it moves to 650 px. A
     * tap during the 200 ms animation reads a non-zero value and expands the panel.
     */
    private void toggleBottomLayout() {
        ObjectAnimator animator;
        if (viewBind.layoutBottom.getTranslationY() == 0) {
            animator = ObjectAnimator.ofFloat(viewBind.layoutBottom, "translationY", viewBind.layoutBottom.getHeight() - BGAQRCodeUtil.dp2px(this, 50.0F));
            viewBind.tvVideoTitle.setVisibility(View.VISIBLE);
            viewBind.ivClose.setImageResource(R.mipmap.icon_video_detail);
        } else {
            animator = ObjectAnimator.ofFloat(viewBind.layoutBottom, "translationY", 0);
            viewBind.tvVideoTitle.setVisibility(View.GONE);
            viewBind.ivClose.setImageResource(R.mipmap.icon_video_detail_close);
        }
        animator.setDuration(200);
        animator.start();
    }

    /**
     * Adjusts the count by one from the old status, then flips the status, so two calls restore
     * the original state. The two payloads, 0 and 1, each reach the adapter as a separate partial
     * rebind.
     */
    private void setCollectionUi(int position) {
        if (list.get(position).isStatus()) {
            list.get(position).setCollection(list.get(position).getCollection() - 1);
        } else {
            list.get(position).setCollection(list.get(position).getCollection() + 1);
        }
        list.get(position).setStatus(!list.get(position).isStatus());
        adapter.notifyItemChanged(position, 0);
        adapter.notifyItemChanged(position, 1);
    }

    private void hideEmpty() {

    }

    private void showEmpty() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the lifecycle to the player.
        viewBind.videoView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewBind.videoView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the countdown first keeps its onFinish from touching views after teardown; the
        // holder and player are then released.
        cancalCountDown();
        if (holder != null) {
            holder.onDestory();
        }
        viewBind.videoView.onDestroy();
    }

    /**
     * Any running timer is stopped and replaced, so each call restarts the full 3000 ms count with
     * 1000 ms ticks. onFinish clears the field and hides the top layer and progress bar.
     */
    private void initCountDown() {
        if (countDownTimerSupport != null) {
            countDownTimerSupport.stop();
            countDownTimerSupport = null;
        }
        countDownTimerSupport = new CountDownTimerSupport(3 * 1000, 1000);
        countDownTimerSupport.setOnCountDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                if (countDownTimerSupport != null) {
                    countDownTimerSupport.stop();
                    countDownTimerSupport = null;
                }

                viewBind.layerTop.setVisibility(View.GONE);
                viewBind.videoView.setProgressBarVisibility(View.GONE);
            }

            @Override
            public void onCancel() {

            }
        });
        countDownTimerSupport.start();
    }

    /**
     * Does nothing when no timer is running.
     */
    private void cancalCountDown() {
        if (countDownTimerSupport != null) {
            countDownTimerSupport.stop();
            countDownTimerSupport = null;
        }
    }
}
