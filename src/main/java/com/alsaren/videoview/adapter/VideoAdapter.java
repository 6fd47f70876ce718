/*
 * Feeds a list of VideoBean items to a vertical pager as one VideoPlayWrap3 page per item, and
 * recycles detached pages through a pool. instantiateItem takes a pooled view or inflates a new
 * one, queues the item's href with PreloadManager, loads the bean and attaches the adapter-wide
 * click, play and action listeners. destroyItem detaches the page, drops its preload task and
 * returns it to the pool. pauseVideo, resumeVideo and mutVideo act on a tracked current
 * VideoView3. The list edit methods change the very list passed to the constructor and then call
 * notifyDataSetChanged, after which getItemPosition moves pages to their bean's new index.
 */
package com.alsaren.videoview.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.alsaren.videoview.R;
import com.alsaren.videoview.bean.VideoBean;
import com.alsaren.videoview.utils.PreloadManager;
import com.alsaren.videoview.widget.VerticalViewPager;
import com.alsaren.videoview.widget.VideoPlayWrap3;
import com.alsaren.videoview.widget.VideoSeekBar;
import com.alsaren.videoview.widget.VideoView3;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class VideoAdapter extends PagerAdapter {
    private final static String TAG = "VideoAdapter3";
    private List<VideoBean> mVideoBeans;
    /**
     * Pages that destroyItem has detached wait here. instantiateItem always takes index 0, so
     * reuse is first-in first-out.
     */
    private List<View> mViewPool = new ArrayList<>();
    private Context mContext;
    private int count = 0;
    private int currentPosition;
    private boolean fromMa = false;
    /**
     * Each bind appends its VideoView3, and a recycled view is appended again each time it is
     * bound, so entries can repeat. pauseVideo scans this list in insertion order.
     */
    private ArrayList<VideoView3> arrayVideoView3s = new ArrayList<>();
    /**
     * Gets one entry only when a page is freshly inflated, not when a page is reused, so it holds
     * every page ever created. release and setProgressBarVisibility walk it.
     */
    private LinkedList<VideoPlayWrap3> mAllList; //存储所有的播放者
    private LayoutInflater mInflater;
    private VideoView3.OnPlayListener onPlayListener;
    private VideoSeekBar.OnSeekBarChangeListener onSeekBarChangeListener;
    private VideoView3.OnVideoClickListener onVideoClickListener;
    /**
     * Overwritten by every instantiateItem and by pauseVideo. resumeVideo and mutVideo act on
     * whatever it holds at call time.
     */
    private VideoView3 curVideoView3;
    private VideoPlayWrap3 curVideoPlayWrap3;
    private VideoPlayWrap3.ActionListener mActionListener;
    private VerticalViewPager mViewPager;

    /**
     * 视频暂停播放或者恢复播放接口回调
     */
    public interface OnPlayVideoListener {
        void onPause();

        void onResume();

        /**
         * 播放状态
         */
        void onPlayState(int playState);
    }

    public VideoAdapter(Context context, List<VideoBean> videoBeans) {
        this.mVideoBeans = videoBeans;
        this.mContext = context;
        mAllList = new LinkedList<>();
        mInflater = LayoutInflater.from(context);
    }

    public VideoView3.OnVideoClickListener getOnVideoClickListener() {
        return onVideoClickListener;
    }

    public void setOnVideoClickListener(VideoView3.OnVideoClickListener onVideoClickListener) {
        this.onVideoClickListener = onVideoClickListener;
    }

    public VideoSeekBar.OnSeekBarChangeListener getOnSeekBarChangeListener() {
        return onSeekBarChangeListener;
    }

    public void setOnSeekBarChangeListener(VideoSeekBar.OnSeekBarChangeListener onSeekBarChangeListener) {
        this.onSeekBarChangeListener = onSeekBarChangeListener;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public List<VideoBean> getDataList() {
        return mVideoBeans;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return mVideoBeans == null ? 0 : mVideoBeans.size();
    }

    public VideoView3.OnPlayListener getOnPlayListener() {
        return onPlayListener;
    }

    public void setOnPlayListener(VideoView3.OnPlayListener onPlayListener) {
        this.onPlayListener = onPlayListener;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int mPosition) {
        Context context = container.getContext();
        //1.获取view
        View rootView = null;
        // A pooled view is taken out of the pool before it is rebound, so the same view is never
        // handed to two positions at once.
        if (mViewPool.size() > 0) { //获取出来
            rootView = mViewPool.get(0);
            mViewPool.remove(0);
        }
        //2.获取数据
        VideoBean bean = mVideoBeans.get(mPosition);
        //3.将任务添加给队列
        PreloadManager.getInstance(context).addPreloadTask(bean.getHref(), mPosition);

        //4.绑定数据
        final ViewHolder viewHolder;
        // A pooled view without a ViewHolder tag is discarded and a new page is inflated. Only
        // this branch adds to mAllList.
        if (rootView != null && rootView.getTag() != null) {
            viewHolder = (ViewHolder) rootView.getTag();
        } else {
            rootView = LayoutInflater
                    .from(context)
                    .inflate(R.layout.view_video_layout_wrap3, container, false);
            viewHolder = new ViewHolder(rootView);
            mAllList.add(viewHolder.videoPlayWrap);
        }
        // Runs for reused and new pages alike, so a recycled page picks up the current action
        // listener and the new bean instead of the previous item's.
        viewHolder.videoPlayWrap.setActionListener(mActionListener);
        viewHolder.videoPlayWrap.initNormalVideo();
        viewHolder.videoPlayWrap.loadData(bean);
        //记录当前播放者
        curVideoView3 = viewHolder.mVideoView3;
        arrayVideoView3s.add(viewHolder.mVideoView3);
        //5.记录位置
        viewHolder.mPosition = mPosition;
        viewHolder.videoBean = bean;
        // Set only once setViewPager has been called and this position is the pager's current
        // item. The cast holds because the layout root is the VideoPlayWrap3 that ViewHolder also
        // casts.
        if (mViewPager != null && mPosition == mViewPager.getCurrentItem()) {
            curVideoPlayWrap3 = (VideoPlayWrap3) rootView;
        }
        viewHolder.mVideoView3.setOnVideoClickListener(onVideoClickListener);
        // A fresh listener is attached on each bind. It forwards every event to onPlayListener
        // when that is set, and it captures this bind's viewHolder, so the cover and button
        // changes below hit the same page.
        viewHolder.mVideoView3.setOnPlayListener(new VideoView3.OnPlayListener() {
            @Override
            public void onPlayComplete() {
                if (onPlayListener != null) {
                    onPlayListener.onPlayComplete();
                }
            }

            @Override
            public void onPlayIdle() {
                if (onPlayListener != null) {
                    onPlayListener.onPlayIdle();
                }
            }

            @Override
            public void onPlaying() {
                if (onPlayListener != null) {
                    onPlayListener.onPlaying();
                }
                viewHolder.videoPlayWrap.hideCover();
                // Playing hides both the cover and the play button. Pausing shows the button again
                // but leaves the cover hidden.
                viewHolder.videoPlayWrap.getmPlayBtn().setVisibility(View.INVISIBLE);
            }

            @Override
            public void onPlayPause() {
                if (onPlayListener != null) {
                    onPlayListener.onPlayPause();
                }
                viewHolder.videoPlayWrap.getmPlayBtn().setVisibility(View.VISIBLE);
            }

            @Override
            public void onPrepared() {
                if (onPlayListener != null) {
                    onPlayListener.onPrepared();
                }
            }

            @Override
            public void onPlayError() {
                if (onPlayListener != null) {
                    onPlayListener.onPlayError();
                }
            }
        });
        // The page view itself is returned as the key, which is why isViewFromObject compares by
        // identity.
        container.addView(rootView);
        return rootView;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Existing pages move to their bean's new place on notifyDataSetChanged, and pages whose
        // bean is gone are rebuilt.
        Object tag = ((View) object).getTag();
        if (tag instanceof ViewHolder && ((ViewHolder) tag).videoBean != null && mVideoBeans != null) {
            ViewHolder holder = (ViewHolder) tag;
            // indexOf uses VideoBean equality. For example, after insertPreList puts 3 beans in
            // front, a page whose bean was at index 2 returns 5 and its mPosition becomes 5.
            int index = mVideoBeans.indexOf(holder.videoBean);
            if (index >= 0) {
                holder.mPosition = index;
                return index;
            }
        }
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        container.removeView(view);
        Log.d(TAG, "video test >>>> : remove " + position);
        // The bound check keeps get(position) in range after the list has shrunk. When it fails,
        // the view is detached but is neither pooled nor has its preload task cancelled.
        if (mVideoBeans != null && position < mVideoBeans.size()) {
            ViewHolder holder = view.getTag() instanceof ViewHolder ? (ViewHolder) view.getTag() : null;
            // The holder's own bean is preferred because after an edit the index can name another
            // item. For example, once deleteVideo removes index 0, position 3 holds what used to
            // be item 4.
            VideoBean bean = holder != null && holder.videoBean != null ? holder.videoBean : mVideoBeans.get(position);
            //将任务从队列中删除
            PreloadManager.getInstance(container.getContext()).removePreloadTask(bean.getHref());
            mViewPool.add(view);
        }
    }

    /**
     * Stored as the page root's tag, so a pooled view keeps its child lookups. mPosition and
     * videoBean are reset on every bind and corrected by getItemPosition.
     */
    public static class ViewHolder {
        public int mPosition;
        public VideoView3 mVideoView3;
        public FrameLayout mPlayerContainer;
        public ImageView mThumb;
        public VideoBean videoBean;
        public VideoPlayWrap3 videoPlayWrap;

        ViewHolder(View itemView) {
            videoPlayWrap = (VideoPlayWrap3) itemView;
            mVideoView3 = itemView.findViewById(R.id.video_view);
            mThumb = mVideoView3.findViewById(R.id.iv_thumb);
            mPlayerContainer = itemView.findViewById(R.id.container);
            itemView.setTag(this);
        }
    }

    /**
     * 暂停第一个正在播放的视频，并记为当前视频
     */
    public void pauseVideo() {
        // Only the first playing view in list order is paused, and it becomes current so that
        // resumeVideo resumes that same view. If nothing is playing, curVideoView3 is left
        // unchanged.
        if (arrayVideoView3s != null) {
            for (VideoView3 view : arrayVideoView3s) {
                if (view.isPlaying()) {
                    view.pause();
                    curVideoView3 = view;
                    return;
                }
            }
        }
    }


    /**
     * 恢复当前视频的播放
     */
    public void resumeVideo() {
        if (arrayVideoView3s != null && curVideoView3 != null) {
            // Resumes curVideoView3, which a later instantiateItem may already have moved to a
            // neighbour page since pauseVideo ran.
            curVideoView3.resume();
        }
    }

    public void mutVideo(boolean isMute) {
        if (arrayVideoView3s != null && curVideoView3 != null) {
            curVideoView3.mute(isMute);
        }
    }

    public VideoView3 getCurVideoView() {
        return curVideoView3;
    }

    public void setCurVideoView(VideoView3 videoView) {
        this.curVideoView3 = videoView;
    }

    public VideoPlayWrap3 getCurVideoPlayWrap3() {
        return curVideoPlayWrap3;
    }

    public void setCurVideoPlayWrap3(VideoPlayWrap3 currentVideoPlayWrap3) {
        this.curVideoPlayWrap3 = currentVideoPlayWrap3;
    }

    /**
     * 在列表末尾追加视频数据
     */
    public void insertList(List<VideoBean> videoBeans) {
        if (null != mVideoBeans) {
            // Appending leaves existing indexes unchanged. With a null list, only the notify
            // happens.
            mVideoBeans.addAll(videoBeans);
        }
        notifyDataSetChanged();
    }

    /**
     * 在列表头部插入视频数据
     */
    public void insertPreList(List<VideoBean> videoBeans) {
        if (null != mVideoBeans) {
            // Every existing bean shifts up by the inserted count, and getItemPosition then moves
            // the live pages to match.
            mVideoBeans.addAll(0, videoBeans);
        }

        notifyDataSetChanged();
    }


    public void removeItem(VideoBean videoBean) {
        // Matches by id. With exactly one item, nothing is removed whether or not it matches, so
        // this method never empties the list. An empty list makes get(0) throw
        // IndexOutOfBoundsException.
        int size = mVideoBeans.size();
        if (size > 1) {
            int pos = -1;
            for (int i = 0; i < size; i++) {
                VideoBean bean = mVideoBeans.get(i);
                if (bean.getId().equals(videoBean.getId())) {
                    pos = i;
                    break;
                }
            }
            if (pos >= 0 && pos < mVideoBeans.size()) {
                mVideoBeans.remove(pos);
                notifyDataSetChanged();
                return;
            }
        } else if (mVideoBeans.get(0).getId().equals(videoBean.getId())) {
            return;
        }


    }


    public void release() {
        if (mAllList != null) {
            for (VideoPlayWrap3 playWrap3 : mAllList) {
                // Called with false on every inflated page, including pooled ones. Afterwards, new
                // binds get a null action listener until setActionListener is called again.
                playWrap3.release(false);
            }
        }
        mActionListener = null;
    }

    public void deleteVideo(VideoBean videoBean) {
        if (videoBean == null) {
            return;
        }
        // A null bean or an empty id does nothing. Unlike removeItem, this can remove the last
        // remaining item. Only the first match is removed.
        String videoId = videoBean.getId();
        if (TextUtils.isEmpty(videoId)) {
            return;
        }
        int count = mVideoBeans.size();
        for (int i = 0; i < count; i++) {
            VideoBean data = mVideoBeans.get(i);
            if (videoId.equals(data.getId())) {
                mVideoBeans.remove(i);
                notifyDataSetChanged();
                // Breaking right after the removal keeps the cached size from indexing past the
                // shortened list.
                break;
            }
        }
    }

    public void setActionListener(VideoPlayWrap3.ActionListener videoPlayWrapActionListener) {
        this.mActionListener = videoPlayWrapActionListener;
    }

    public VideoBean getCurBean() {
        if (mVideoBeans.size() == 0) {
            return null;
        }
        // currentPosition changes only through setCurrentPosition, not through list edits, so
        // after insertPreList it can point at a different bean.
        if (currentPosition >= mVideoBeans.size()) {
            return null;
        }
        return mVideoBeans.get(currentPosition);
    }


    public void setViewPager(VerticalViewPager mViewPager) {
        this.mViewPager = mViewPager;
    }

    public void setProgressBarVisibility(int visibility) {

        // Picks the first page that is attached (not in the pool) and whose holder position equals
        // currentPosition. For example, with currentPosition 4 and live pages at 3, 4 and 5, only
        // the page at 4 changes.
        for (VideoPlayWrap3 wrap : mAllList) {
            Object tag = wrap.getTag();
            if (tag instanceof ViewHolder && !mViewPool.contains(wrap)
                    && ((ViewHolder) tag).mPosition == currentPosition) {
                VideoView3 mVideoView3 = ((ViewHolder) tag).mVideoView3;
                if (mVideoView3 != null) {
                    mVideoView3.setProgressBarVisibility(visibility);
                }
                return;
            }
        }
    }
}
