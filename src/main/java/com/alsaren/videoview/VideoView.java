/*
 * Shows a vertically paged feed of videos and moves one shared player view into whichever page is
 * selected. init builds the pager and player right away, then after delays fills the adapter and
 * starts the starting position. Page selection, play completion and play() all lead to startPlay,
 * which takes the player out of the previous page, shows that page's cover again and adds the
 * player to the new page's container. Preloading around the playing position is paused while the
 * pager moves and resumed when it settles. The host's lifecycle calls pause, resume or release the
 * player and the preload tasks.
 */
package com.alsaren.videoview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alsaren.videoview.adapter.VideoAdapter;
import com.alsaren.videoview.bean.VideoBean;
import com.alsaren.videoview.interfaces.VideoStateListener;
import com.alsaren.videoview.utils.PreloadManager;
import com.alsaren.videoview.utils.VideoRenderViewFactory;
import com.alsaren.videoview.utils.VideoViewController;
import com.alsaren.videoview.widget.VerticalViewPager;
import com.alsaren.videoview.widget.VideoLoadingBar;
import com.alsaren.videoview.widget.VideoPlayWrap3;
import com.alsaren.videoview.widget.VideoView3;

import java.util.ArrayList;
import java.util.List;

import xyz.doikki.videoplayer.ijk.IjkPlayerFactory;
import xyz.doikki.videoplayer.player.BaseVideoView;

public class VideoView extends FrameLayout {

    //--------------data
    private List<VideoBean> mVideoList;
    /**
     * Bean of the selected or started page; set on page selection and in startPlay, and read for
     * its id when the player reaches the playing state.
     */
    private VideoBean mVideoBean;
    //想要播放的位置
    private int mPosition;
    //正在播放的位置
    private int mCurPos;
    //正在播放的VideoPlayWrap
    private VideoPlayWrap3 mCurVideoPlayWrap3;
    //上一次播放的位置
    private int mLastPosition;

    //---------ui
    private VerticalViewPager mViewPager;
    /**
     * The single player shared by all pages; startPlay removes it from one page's container and
     * inserts it at index 0 of the next.
     */
    private com.alsaren.videoview.player.VideoView mVideoView;
    /**
     * Null until the delayed step of init runs, which is why most methods check it before use.
     */
    private VideoAdapter mAdapter;
    private VideoViewController mController;
    /**
     * Obtained in init from a singleton accessor; startPlay maps each item's href through it to
     * get the url given to the player.
     */
    private PreloadManager mPreloadManager;// 预加载管理器实例
    private VideoLoadingBar mVideoLoadingBar;
    private SmartRefreshLayout layerRefresh;

    // 激励视频弹框正在展示的状态，为了用户在激励视频展示时，视频不会自动滑动
    private boolean isRewardDialogShow;
    // 视频播放状态监听
    private VideoStateListener videoStateListener;
    /**
     * Captured from the current page 300 ms after playback starts, so getBtnFullScreen returns
     * null before the first start and afterwards reflects the last started page.
     */
    private View btnFullScreen;
    /**
     * Attached to each page's full-screen button in startPlay's delayed step, so setting it later
     * only affects pages started afterwards.
     */
    private View.OnClickListener onFullScreenClickListener;

    private OnPageSelectedListener onPageSelectedListener;
    private OnLoadMoreListener onLoadMoreListener;

    /**
     * Set from a video tap and cleared whenever startPlay starts a page; while true, onResume does
     * not resume playback.
     */
    private boolean isVideoManualPause = false;
    private OnVideoClickListener onVideoClickListener;

    public VideoView(@NonNull Context context) {
        this(context, null);
    }

    public VideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only the list is created here; the pager, player and adapter exist only once init has been
     * called.
     */
    public VideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mVideoList = new ArrayList<>();
    }

    /**
     * Must run before any method that touches mViewPager, because the pager is created here. The
     * adapter is built 500 ms later and playback starts 300 ms after that, reading mPosition at
     * that time. An out-of-range position, such as 5 for a three-item list, returns before the
     * adapter is created, leaving the pager without an adapter.
     */
    public void init(List<VideoBean> videoList, int position) {
        mPosition = position;
        isRewardDialogShow = false;
        initViewPager();
        initVideoView();
        mPreloadManager = PreloadManager.getInstance(getContext());

        mViewPager.postDelayed(() -> {
            final int initPosition = mPosition;
            if (initPosition < 0 || initPosition >= videoList.size()) {
                return;
            }
            mLastPosition = initPosition;
            if (videoList != null && videoList.size() > 0) {
                if (mVideoList == null) {
                    mVideoList = new ArrayList<>();
                    mVideoList.addAll(videoList);
                }
            }
            // initAdapter also selects mLastPosition, which equals initPosition here, so the
            // following setCurrentItem selects the same page again.
            initAdapter(videoList);
            mViewPager.setCurrentItem(initPosition);

            // startPlay only finds a page among the pager's current child views, so it is run
            // after a further delay rather than right after the adapter is set.
            mViewPager.postDelayed(() -> {
                startPlay(initPosition);
            }, 300);
        }, 500);
    }

    /**
     * Creates a full-size vertical pager. Keeping three offscreen pages on each side keeps nearby
     * pages as children, which startPlay relies on when it searches the children for the target
     * page.
     */
    private void initViewPager() {
        mViewPager = new VerticalViewPager(getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        mViewPager.setLayoutParams(params);
        addView(mViewPager);

        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // Item that was current when the last drag began; scrolled positions are compared with
            // it to get the direction passed to the preload manager.
            private int mCurItem;
            private boolean mIsReverseScroll;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // Dragging forward from item 4 reports position 4, so nothing changes; dragging
                // back reports 3, which is below 4 and marks the scroll as reverse.
                if (position == mCurItem) {
                    return;
                }
                mIsReverseScroll = position < mCurItem;
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (onPageSelectedListener != null) {
                    onPageSelectedListener.onSelect(position);
                }
                if (mAdapter != null) {
                    mAdapter.setCurrentPosition(position);
                }
                mVideoBean = mAdapter.getDataList().get(position);
                // mLastPosition is also set by init and play, so a selection that matches it
                // requests no data.
                if (mLastPosition != position) {
                    if (mLastPosition < position) {
                        if (mAdapter != null && position >= mAdapter.getCount() - 2) {
                            onLoadMore();
                        }
                    }
                    mLastPosition = position;
                }
                if (position == mCurPos) {
                    return;
                }
                startPlay(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    mCurItem = mViewPager.getCurrentItem();
                }
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    mPreloadManager.resumePreload(mCurPos, mIsReverseScroll);
                } else {
                    mPreloadManager.pausePreload(mCurPos, mIsReverseScroll);
                }
                mAdapter.getDataList().size();
            }
        });
    }

    /**
     * Configures the shared player with the Ijk player factory, looping playback and a render view
     * factory, and attaches one controller. The state listener starts and stops the controller's
     * progress updates and forwards playing, pause and error states to videoStateListener.
     */
    private void initVideoView() {
        mVideoView = new com.alsaren.videoview.player.VideoView(getContext());
        mVideoView.setPlayerFactory(IjkPlayerFactory.create());
        mVideoView.setLooping(true);
        mVideoView.setRenderViewFactory(VideoRenderViewFactory.create());
        mController = new VideoViewController(getContext());
        mVideoView.setVideoController(mController);
        mVideoView.addOnStateChangeListener(new BaseVideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {

            }

            @Override
            public void onPlayStateChanged(int playState) {

                switch (playState) {
                    // 播放中
                    case BaseVideoView.STATE_PLAYING:
                        // Progress updates start on playing and stop on completion or an aborted
                        // start; pause and error do not call stopProgress here.
                        mController.startProgress();
                        if (videoStateListener != null) {
                            // The id comes from mVideoBean, the page most recently selected or
                            // started.
                            videoStateListener.onPalying(mVideoBean.getId());
                        }
                        break;
                    // 暂停
                    case BaseVideoView.STATE_PAUSED:
                        if (videoStateListener != null) {
                            videoStateListener.onPause();
                        }
                        break;
                    // 出错
                    case BaseVideoView.STATE_ERROR:
                        if (videoStateListener != null) {
                            videoStateListener.onError();
                        }
                        break;
                    case BaseVideoView.STATE_PLAYBACK_COMPLETED:
                    case BaseVideoView.STATE_START_ABORT:
                        mController.stopProgress();
                        break;
                }
            }
        });
    }

    /**
     * Replaces mVideoList's contents with the new list and builds a fresh adapter wired to this
     * view's listeners; the action listener callbacks do nothing. mLastPosition is clamped to at
     * least 0 before it is selected.
     */
    private void initAdapter(List<VideoBean> videoList) {
        if (mVideoList != null) {
            mVideoList.clear();
        }
        if (videoList != null && videoList.size() > 0) {
            mVideoList.addAll(videoList);
        }
        mAdapter = new VideoAdapter(getContext(), videoList);
        mAdapter.setOnVideoClickListener(new VideoView3.OnVideoClickListener() {
            @Override
            public void onClick(boolean isPlaying) {
                // Stores the negation of the reported playing flag; while it is true,
                // passiveResume skips resuming.
                isVideoManualPause = !isPlaying;
                if (onVideoClickListener != null) {
                    onVideoClickListener.onClick();
                }
            }
        });
        mAdapter.setOnPlayListener(new VideoView3.OnPlayListener() {
            @Override
            public void onPrepared() {

            }

            @Override
            public void onPlaying() {

            }

            @Override
            public void onPlayPause() {

            }

            @Override
            public void onPlayError() {

            }

            @Override
            public void onPlayComplete() {
                int currentItem = mViewPager.getCurrentItem();
                if (isRewardDialogShow) {
                    return;
                }
                if (mAdapter.getCount() - 1 > currentItem) {
                    mViewPager.setCurrentItem(currentItem + 1, true);
                } else {
                    onLoadMore();
                }
            }

            @Override
            public void onPlayIdle() {

            }
        });
        mAdapter.setActionListener(new VideoPlayWrap3.ActionListener() {
            @Override
            public void onFollowClick(VideoPlayWrap3 videoPlayWrap, VideoBean videoBean) {

            }

            @Override
            public void onZanClick(VideoPlayWrap3 videoPlayWrap, VideoBean videoBean) {

            }

            @Override
            public void onCommentClick(VideoPlayWrap3 videoPlayWrap, VideoBean videoBean) {

            }

            @Override
            public void onShareClick(VideoPlayWrap3 videoPlayWrap, VideoBean videoBean) {

            }

            @Override
            public void onAvatarClick(VideoPlayWrap3 videoPlayWrap, VideoBean videoBean) {

            }
        });
        // The adapter gets the pager before it is attached to it.
        mAdapter.setViewPager(mViewPager);
        mViewPager.setAdapter(mAdapter);
        if (mLastPosition < 0) {
            mLastPosition = 0;
        }
        mViewPager.setCurrentItem(mLastPosition);
    }

    /**
     * Returns without changes when there is no adapter or the position is past the data. Items of
     * type 2 release and detach the player and show the previous page's cover instead of playing,
     * yet still become mCurPos. Other items play only if their page is currently a pager child;
     * otherwise nothing happens.
     */
    private void startPlay(int position) {
        int count = mViewPager.getChildCount();
        if (mAdapter != null) {
            if (position < mAdapter.getDataList().size()) {
                VideoBean videoBean = mAdapter.getDataList().get(position);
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
            } else {
                return;
            }
        } else {
            return;
        }
        VideoBean videoBean = mAdapter.getDataList().get(position);
        // If the player already holds the url for this item, the method returns, so a repeated
        // call for the playing item does nothing.
        String playUrl = mPreloadManager.getPlayUrl(videoBean.getHref());
        String currentPlayUrl = mVideoView.getmUrl();
        if (!TextUtils.isEmpty(currentPlayUrl)) {
            if (currentPlayUrl.equals(playUrl)) {
                return;
            }
        }
        // Pages are matched by the position stored in each child's tag ViewHolder; the child index
        // is not used as the position.
        for (int i = 0; i < count; i++) {
            View itemView = mViewPager.getChildAt(i);
            VideoAdapter.ViewHolder viewHolder = (VideoAdapter.ViewHolder) itemView.getTag();
            if (viewHolder != null && viewHolder.mPosition == position) {
                VideoPlayWrap3 videoPlayWrap = (VideoPlayWrap3) itemView;
                if (mAdapter != null) {
                    mAdapter.setCurVideoPlayWrap3(videoPlayWrap);
                }
                // The player is released and removed from its old container before it is added to
                // the new one, because a view can have only one parent and adding a view that
                // still has a parent throws.
                mVideoView.release();
                removeViewFromParent(mVideoView);
                if (mCurVideoPlayWrap3 != null) {
                    mCurVideoPlayWrap3.showCover();
                }
                mCurVideoPlayWrap3 = videoPlayWrap;
                mVideoView.setUrl(playUrl);
                // The page's own overlay joins the shared controller and receives the same url.
                mController.addControlComponent(viewHolder.mVideoView3, true);
                viewHolder.mVideoView3.setUrl(playUrl);
                viewHolder.mPlayerContainer.addView(mVideoView, 0);
                mVideoView.start();
                isVideoManualPause = false;
                mCurPos = position;
                mVideoBean = videoBean;
                if (viewHolder.mPlayerContainer.getParent() == null) {
                    mViewPager.setCurrentItem(mCurPos);
                }

                // After 300 ms the video size sets the full-screen button: width 1280 over height
                // 720 shows it, 720 over 1280 hides it, and equal sizes show it. The button is
                // then wired to the stored listener and exposed through getBtnFullScreen.
                // mCurVideoPlayWrap3 is read when this runs, so a page change within the delay
                // applies it to the newer page.
                mVideoView.postDelayed(() -> {
                    if (mVideoView.getVideoSize()[0] >= mVideoView.getVideoSize()[1]) {
                        if (mCurVideoPlayWrap3.getBtnFullScreen() != null) {
                            mCurVideoPlayWrap3.getBtnFullScreen().setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (mCurVideoPlayWrap3.getBtnFullScreen() != null) {
                            mCurVideoPlayWrap3.getBtnFullScreen().setVisibility(View.GONE);
                        }
                    }
                    if (mCurVideoPlayWrap3.getBtnFullScreen() != null && onFullScreenClickListener != null) {
                        mCurVideoPlayWrap3.getBtnFullScreen().setOnClickListener(onFullScreenClickListener);
                    }
                    btnFullScreen = mCurVideoPlayWrap3.getBtnFullScreen();
                }, 300);
                break;
            }
        }
    }

    public View getBtnFullScreen() {
        return btnFullScreen;
    }

    /**
     * Only a FrameLayout parent is handled; a view with any other parent type stays attached.
     */
    private void removeViewFromParent(View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(view);
        }
    }

    private void onLoadMore() {
        if (onLoadMoreListener != null) {
            onLoadMoreListener.onLoadMore();
        }
    }

    /**
     * For the host's lifecycle; pauses the shared player once the adapter exists.
     */
    public void onPause() {
        passivePause();
    }

    public void onResume() {
        passiveResume();
    }

    /**
     * Releases the adapter, removes all preload tasks, and releases and detaches the player.
     */
    public void onDestroy() {
        if (mAdapter != null) {
            mAdapter.release();
            mAdapter.pauseVideo();
        }
        if (mPreloadManager != null) {
            mPreloadManager.removeAllPreloadTask();
        }
        if (mVideoView != null) {
            mVideoView.release();
            removeViewFromParent(mVideoView);
        }
    }

    /**
     * Requires init to have run, since mViewPager is created there.
     */
    public void setSlide(boolean isSlide) {
        mViewPager.setSlide(isSlide);
    }

    /**
     * Selects the page, then starts it 300 ms later. Setting mLastPosition first means
     * onPageSelected sees no move and does not ask for more data. If onPageSelected already
     * started the item, the delayed call finds the same url and returns early.
     */
    public void play(final int position) {
        mLastPosition = position;
        mViewPager.setCurrentItem(position);
        mViewPager.postDelayed(() -> {
            startPlay(position);
        }, 300);
    }

    /**
     * Appends to the adapter and to mVideoList; before init's delayed step creates the adapter,
     * data goes only to mVideoList, which initAdapter then clears and refills.
     */
    public void addData(List<VideoBean> data) {
        if (data != null && data.size() > 0) {
            if (mAdapter != null) {
                mAdapter.insertList(data);
            }
            mVideoList.addAll(data);
        }
    }

    public void setOnFullScreenClickListener(OnClickListener onFullScreenClickListener) {
        this.onFullScreenClickListener = onFullScreenClickListener;
    }

    public void setOnPageSelectedListener(OnPageSelectedListener onPageSelectedListener) {
        this.onPageSelectedListener = onPageSelectedListener;
    }

    /**
     * Only one listener is kept, and a later call replaces it; the same holds for the load-more
     * listener.
     */
    public void addVideoStateListener(VideoStateListener videoStateListener) {
        this.videoStateListener = videoStateListener;
    }

    public void addOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private void passivePause() {
        if (mAdapter == null) {
            return;
        }
        if (mVideoView == null) {
            return;
        }
        mVideoView.pause();
    }

    /**
     * A pause from a tap blocks resuming; otherwise the adapter's video and then the shared player
     * are resumed.
     */
    private void passiveResume() {
        if (isVideoManualPause) {
            return;
        }
        if (mAdapter == null) {
            return;
        }
        mAdapter.resumeVideo();
        if (mVideoView == null) {
            return;
        }
        mVideoView.resume();
    }

    public void setOnVideoClickListener(OnVideoClickListener onVideoClickListener) {
        this.onVideoClickListener = onVideoClickListener;
    }

    public void setProgressBarVisibility(int visibility) {
        if (mAdapter != null) {
            mAdapter.setProgressBarVisibility(visibility);
        }
    }

    public interface OnVideoClickListener {
        void onClick();
    }

    public interface OnPageSelectedListener {
        void onSelect(int position);
    }
}
