/*
 * Shows a vertically paged feed of videos parsed from a JSON asset, with one shared player view
 * that moves from page to page. onCreate parses the asset and sets up the pager and player. After
 * delays it builds the adapter, jumps to a fixed start index and begins playback. Each page change
 * calls startPlay, which detaches the shared VideoView from the previous page, shows that page's
 * cover and attaches the player to the selected page's container. mCurPos, mVideoBean and
 * mCurVideoPlayWrap3 record the playing page and are read by the player-state listener and adapter
 * callbacks, while preloading is paused during scrolls and resumed when the pager is idle.
 */
package com.alsaren.videoview;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alsaren.videoview.adapter.VideoAdapter;
import com.alsaren.videoview.bean.VideoBean;
import com.alsaren.videoview.utils.PreloadManager;
import com.alsaren.videoview.utils.VideoRenderViewFactory;
import com.alsaren.videoview.utils.VideoViewController;
import com.alsaren.videoview.widget.VerticalViewPager;
import com.alsaren.videoview.widget.VideoLoadingBar;
import com.alsaren.videoview.widget.VideoPlayWrap3;
import com.alsaren.videoview.widget.VideoView3;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import xyz.doikki.videoplayer.ijk.IjkPlayerFactory;
import xyz.doikki.videoplayer.player.BaseVideoView;
import com.alsaren.videoview.player.VideoView;

public class VideoPlayActivity extends AppCompatActivity {

    private VerticalViewPager mViewPager;
    private VideoAdapter mAdapter;
    private VideoView mVideoView;
    private VideoViewController mController;
    private PreloadManager mPreloadManager;
    /**
     * Index of the page last handled by startPlay, either bound to the player or an item_type 2
     * page; onPageSelected skips startPlay when the selected page equals it.
     */
    private int mCurPos;
    /**
     * Last selected page, used to detect forward paging and as the page initAdapter jumps to.
     */
    private int mLastPosition;
    /**
     * Start index for the feed, set to 6 in onCreate.
     */
    private int mPosition;
    private VideoLoadingBar mVideoLoadingBar;
    private VideoBean mVideoBean;
    /**
     * Set by the adapter's click listener and cleared by startPlay; while true, passiveResume does
     * nothing.
     */
    private boolean isVideoManualPause = false;//视频是否被手动暂停
    private SmartRefreshLayout layerRefresh;
    private List<VideoBean> mVideoList = new ArrayList<>();
    private VideoPlayWrap3 mCurVideoPlayWrap3;
    /**
     * When true, onPlayComplete neither advances nor loads more; this file only ever sets it to
     * false.
     */
    private boolean isRewardDialogShow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both orientations inflate the same layout; any other orientation value sets no content
        // view.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 横屏处理逻辑
            setContentView(R.layout.activity_video_play);
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            // 竖屏处理逻辑
            setContentView(R.layout.activity_video_play);
        }

        // loadTextFromAssets returns null on an IOException, and the delayed runnable returns
        // early when the parsed list is null.
        String testdata = loadTextFromAssets(this,"example.txt");
        List<VideoBean> videoBeans =JSON.parseArray(testdata,VideoBean.class);
        mPosition = 6;
        isRewardDialogShow = false;
        initViewPager();
        initVideoView();
        mPreloadManager = PreloadManager.getInstance(this);
        mVideoLoadingBar = findViewById(R.id.video_loading);

        // startPlay finds the target page by scanning the pager's child views, so the adapter is
        // built after 500 ms and playback starts a further 300 ms later, once the pager can hold
        // the pages created by setAdapter.
        mViewPager.postDelayed(new Runnable() {
            @Override
            public void run() {

                final int initPosition = mPosition;
                // With mPosition at 6 the list needs at least 7 items, otherwise no adapter is set
                // and nothing plays.
                if (videoBeans == null || initPosition < 0 || initPosition >= videoBeans.size()) {
                    return;
                }

                mLastPosition = initPosition;
                if (videoBeans != null && videoBeans.size() > 0) {
                    if(mVideoList==null) {
                        mVideoList = new ArrayList<>();
                        mVideoList.addAll(videoBeans);
                    }
                }
                // initAdapter refills mVideoList and jumps to mLastPosition, which was just set to
                // initPosition.
                initAdapter(videoBeans);
                mViewPager.setCurrentItem(initPosition);
                mViewPager.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startPlay(initPosition);
                    }
                }, 300);
            }
        }, 500);
    }

    private void initViewPager() {
        mViewPager = findViewById(R.id.vp_video);
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Tracks the scroll direction so the preload manager knows which neighbours to fetch.
        mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            private boolean mIsReverseScroll;
            private int mCurItem;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // While dragging forward from page 5, position stays 5 and this returns early,
                // keeping the previous flag; dragging back gives position 4, so the flag becomes
                // true.
                if (position == mCurItem) {
                    return;
                }
                mIsReverseScroll = position < mCurItem;
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if(mAdapter!=null) {
                    mAdapter.setCurrentPosition(position);
                }
                // mVideoBean is updated before startPlay so the state listener checks the
                // item_type of the newly selected item.
                mVideoBean = mAdapter.getDataList().get(position);

                if (mLastPosition != position) {
                    if (mLastPosition < position && mAdapter != null) {
                        int count = mAdapter.getCount();
                        // Forward paging onto the second-to-last page requests more items, for
                        // example position 8 when count is 10.
                        if (count > 2 && position == count - 2) {
                            onLoadMore();
                        }
                    }
                    mLastPosition = position;
                }

                // Repeated selections of the playing page are ignored; startPlay also returns
                // early when the URL is unchanged.
                if (position == mCurPos) return;
                startPlay(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // The page index is recorded when a drag begins and compared against in
                // onPageScrolled.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    mCurItem = mViewPager.getCurrentItem();
                }

                // Preloading around mCurPos runs only when the pager is idle and is paused during
                // dragging and settling.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    mPreloadManager.resumePreload(mCurPos, mIsReverseScroll);
                } else {
                    mPreloadManager.pausePreload(mCurPos, mIsReverseScroll);
                }

                // Every scroll-state change while the drag started on the last item calls
                // onLoadMore.
                boolean isBottom = mCurItem == mAdapter.getDataList().size() - 1;
                if (isBottom) {
                    onLoadMore();
                }
            }
        });
    }


    /**
     * 初始化VideoView
     */
    private void initVideoView() {
        // One VideoView is shared by all pages; the ijk player factory picks its playback backend.
        mVideoView = new VideoView(this);
        mVideoView.setPlayerFactory(IjkPlayerFactory.create());

        mVideoView.setLooping(true);

        mVideoView.setRenderViewFactory(VideoRenderViewFactory.create());
        mController = new VideoViewController(this);
        mVideoView.setVideoController(mController);
        mVideoView.addOnStateChangeListener(new BaseVideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {

            }

            // Drives the loading bar and controller progress from play state; for item_type 2
            // items the bar is left untouched while preparing, aborted or buffering.
            @Override
            public void onPlayStateChanged(int state) {
                switch (state) {
                    case BaseVideoView.STATE_PREPARING:
                        if (mVideoLoadingBar != null) {
                            if (mVideoBean != null && mVideoBean.getItem_type() == 2) {
                                return;
                            }
                            mVideoLoadingBar.setLoading(true);
                            mVideoLoadingBar.setVisibility(View.VISIBLE);
                        }
                        break;
                    case BaseVideoView.STATE_PLAYING:
                        mController.startProgress();
                        if (mVideoLoadingBar != null) {
                            mVideoLoadingBar.setLoading(false);
                            mVideoLoadingBar.setVisibility(View.GONE);
                        }
                        break;
                    case BaseVideoView.STATE_START_ABORT:
                        mController.stopProgress();
                        if (mVideoLoadingBar != null) {
                            if (mVideoBean != null && mVideoBean.getItem_type() == 2) {
                                return;
                            }
                            mVideoLoadingBar.setVisibility(View.VISIBLE);
                        }
                        break;
                    case BaseVideoView.STATE_PLAYBACK_COMPLETED:
                        mController.stopProgress();
                        break;
                    case BaseVideoView.STATE_BUFFERING:
                        if (mVideoLoadingBar != null) {
                            if (mVideoBean != null && mVideoBean.getItem_type() == 2) {
                                return;
                            }
                            mVideoLoadingBar.setVisibility(View.VISIBLE);
                        }
                        break;
                    default:
                        break;
                }
            }
        });

    }

    private void initAdapter(List<VideoBean> videoBeans) {

        if(mVideoList!=null)
            mVideoList.clear();
        if (videoBeans != null && videoBeans.size() > 0)
            mVideoList.addAll(videoBeans);


        // The adapter is given videoBeans itself rather than mVideoList.
        mAdapter = new VideoAdapter(this,videoBeans);
        mAdapter.setOnVideoClickListener(new VideoView3.OnVideoClickListener() {
            @Override
            public void onClick(boolean isAction) {//方法形参为true时，为点击播放状态，为false时，为点击暂停状态
                // Inverting the flag means a tap that pauses keeps onResume from restarting
                // playback.
                isVideoManualPause = !isAction;
            }
        });

        mAdapter.setOnPlayListener(new VideoView3.OnPlayListener() {
            @Override
            public void onPlaying() {
                if (mVideoLoadingBar != null) {
                    mVideoLoadingBar.setLoading(false);
                }
            }

            @Override
            public void onPlayError() {
            }

            @Override
            public void onPlayPause() {
            }

            @Override
            public void onPrepared() {
                if (mVideoLoadingBar != null) {
                    if (mVideoBean != null && mVideoBean.getItem_type() == 2) {
                        return;
                    }
                    mVideoLoadingBar.setLoading(false);
                }
            }

            @Override
            public void onPlayIdle() {
                if (mVideoLoadingBar != null) {
                    if (mVideoBean != null && mVideoBean.getItem_type() == 2) {
                        return;
                    }
                    mVideoLoadingBar.setLoading(true);
                }
            }

            @Override
            public void onPlayComplete() {
                int curr = mViewPager.getCurrentItem();
                // Moves to the next page with smooth scrolling; on the last page (for example curr
                // 9 with count 10, since 10 > 10 is false) it calls onLoadMore instead.
                if (!isRewardDialogShow) {
                    if (mAdapter.getCount() > curr + 1) {
                        mViewPager.setCurrentItem(curr + 1, true);
                    } else {
                        onLoadMore();
                    }
                }
            }
        });

        mAdapter.setActionListener(new VideoPlayWrap3.ActionListener() {
            @Override
            public void onAvatarClick(VideoPlayWrap3 videoPlayWrap, VideoBean videoBean) {
            }

            @Override
            public void onCommentClick(VideoPlayWrap3 videoPlayWrap, VideoBean videoBean) {

            }

            @Override
            public void onShareClick(VideoPlayWrap3 videoPlayWrap, VideoBean videoBean) {

            }

            @Override
            public void onZanClick(VideoPlayWrap3 videoPlayWrap, VideoBean videoBean) {

            }

            @Override
            public void onFollowClick(VideoPlayWrap3 videoPlayWrap, VideoBean videoBean) {

            }
        });
        mAdapter.setViewPager(mViewPager);
        mViewPager.setAdapter(mAdapter);

        // The index passed to setCurrentItem is kept at 0 or above.
        if (mLastPosition < 0) {
            mLastPosition = 0;
        }
        mViewPager.setCurrentItem(mLastPosition);
    }

    /**
     * Binds the shared player to the page at the given position, or, for item_type 2 items, stops
     * playback.
     */
    private void startPlay(int position) {
        int count = mViewPager.getChildCount();
        if (mAdapter != null && position >= mAdapter.getDataList().size()) {
            return;
        }
        if(mAdapter == null){
            return;
        }
        VideoBean videoBean = mAdapter.getDataList().get(position);
        // item_type 2 pages get no player: playback is released, the URL cleared, the view
        // detached and the previous page's cover shown. mCurVideoPlayWrap3 still points at that
        // earlier page.
        if (videoBean.getItem_type() == 2) {
            mVideoView.release();
            mVideoView.setUrl("");
            removeViewFromParent(mVideoView);
            if (mCurVideoPlayWrap3 != null) {
                mCurVideoPlayWrap3.showCover();
            }
            mCurPos = position;
            return;
        }
        String playUrl = mPreloadManager.getPlayUrl(videoBean.getHref());
        String currentUrl = mVideoView.getmUrl();
        // The same URL means the player is already on this item, so playback is not restarted.
        if (!TextUtils.isEmpty(currentUrl) && currentUrl.equals(playUrl)) {
            return;
        }
        // Only pages the pager has created are its children (up to 7 with an offscreen limit of
        // 3); if the target is not among them nothing is started.
        for (int i = 0; i < count; i++) {
            View itemView = mViewPager.getChildAt(i);
            VideoAdapter.ViewHolder viewHolder = (VideoAdapter.ViewHolder) itemView.getTag();
            if (viewHolder != null && viewHolder.mPosition == position) {
                VideoPlayWrap3 videoPlayWrap3 = (VideoPlayWrap3) itemView;
                if(mAdapter!=null)
                    mAdapter.setCurVideoPlayWrap3(videoPlayWrap3);
                // The player is released and detached before being reattached, and the old page
                // shows its cover so it does not display a stale frame.
                mVideoView.release();
                removeViewFromParent(mVideoView);
                if (mCurVideoPlayWrap3 != null) {
                    mCurVideoPlayWrap3.showCover();
                }
                mCurVideoPlayWrap3 = videoPlayWrap3;
                mVideoView.setUrl(playUrl);
                // The page's VideoView3 becomes a control component of the shared controller and
                // receives the same URL.
                mController.addControlComponent(viewHolder.mVideoView3, true);
                viewHolder.mVideoView3.setUrl(playUrl);
                // Index 0 places the player beneath the container's other children.
                viewHolder.mPlayerContainer.addView(mVideoView, 0);
                mVideoView.start();
                isVideoManualPause = false;
                mCurPos = position;
                mVideoBean = videoBean;
                if (viewHolder.mPlayerContainer.getParent() == null) {
                    mViewPager.setCurrentItem(position);
                }
                break;
            }
        }
    }

    /**
     * Detaches only from FrameLayout parents; a view under any other parent stays attached.
     */
    public void removeViewFromParent(View v) {
        if (v == null) return;
        ViewParent parent = v.getParent();
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(v);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the shared player whenever the activity leaves the foreground.
        passivePause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes playback unless the user paused it by hand.
        passiveResume();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mController != null) {
            // Passes the new orientation to the controller; the content view is not rebuilt here.
            mController.onOrientationChanged(newConfig.orientation);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the adapter's players, the shared player and pending preload tasks so nothing
        // keeps loading after the activity is gone.
        if(mAdapter!=null){
            mAdapter.release();
            mAdapter.pauseVideo();
        }
        if (mVideoView != null) {
            mVideoView.release();
        }
        if (mPreloadManager != null) {
            mPreloadManager.removeAllPreloadTask();
        }
    }

    /**
     * 被动暂停
     */
    private void passivePause() {
        // Before the delayed setup has built the adapter there is nothing to pause.
        if(mAdapter == null)
            return;
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    /**
     * 被动恢复
     */
    private void passiveResume() {
        // A manual pause takes priority over the automatic resume.
        if (isVideoManualPause) return;

        if(mAdapter == null)
            return;
        mAdapter.resumeVideo();
        if (mVideoView != null) {
            mVideoView.resume();
        }
    }

    /**
     * 加载更多视频
     */
    private void onLoadMore(){
    }


    /**
     * Reads the whole asset into a buffer sized by available() and decodes it as UTF-8, returning
     * null if opening or reading throws.
     */
    private String loadTextFromAssets(Context context, String fileName) {
        try {
            InputStream is = context.getAssets().open(fileName);
            int size = is.available();

            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            return new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
