/*
 * A FrameLayout that inflates a child layout holding a video container, a cover image, a play
 * button and a full-screen button, then manages the cover around playback and paging.
 * initNormalVideo must run first, because it assigns the view fields that most other methods read.
 * loadData passes the bean through setVideoInfo and setData to setCoverImage, which asks ImgLoader
 * to load the thumbnail into the cover through one callback that is kept until release. The page
 * and first-frame methods switch the cover between VISIBLE and INVISIBLE, and addVideoView moves a
 * playback view into the container.
 */
package com.alsaren.videoview.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alsaren.videoview.R;
import com.alsaren.videoview.bean.VideoBean;
import com.alsaren.videoview.interfaces.ImageLoadCallback2;
import com.alsaren.videoview.utils.ImgLoader;

import java.lang.ref.WeakReference;

/**
 * @Description: 播放，暂停的封装类
 * @see #loadData(VideoBean)
 * @see #setData(VideoBean, Object)
 */
public class VideoPlayWrap3 extends FrameLayout {
    private static final String TAG = "VideoPlayWrap3";
    private Context mContext;
    private ViewGroup mVideoContainer;
    private ImageView mCover;

    private View mPlayBtn;
    private ImageLoadCallback2 mImageLoadCallback;
    private VideoBean mVideoBean;
    private View desView;
    public VideoPlayWrap3(Context context) {
        this(context,null);
    }

    public VideoPlayWrap3(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoPlayWrap3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * Read only inside initNormalVideo, so it must be set before that call to hide the play button
     * and cover.
     */
    private boolean showPartVideoInfo;

    public boolean isShowPartVideoInfo() {
        return showPartVideoInfo;
    }

    public void setShowPartVideoInfo(boolean showPartVideoInfo) {
        this.showPartVideoInfo = showPartVideoInfo;
    }

    /**
     * 设置普通视频
     */
    public void initNormalVideo(){
        // Removing the earlier inflated layout first keeps a single child layout, and every view
        // field is then reassigned from the new one.
        if(desView != null){
            removeView(desView);
            desView = null;
        }
        // Inflated with attachToRoot false so the fields can be wired before the layout is added
        // below.
        desView = LayoutInflater.from(mContext).inflate(R.layout.view_video_play_wrap,this,false);
        mVideoContainer = desView.findViewById(R.id.video_container);
        mCover = desView.findViewById(R.id.cover);
        mPlayBtn = desView.findViewById(R.id.btn_play);
        btnFullScreen = desView.findViewById(R.id.tv_full_screen);
        // The tag travels with the view returned by getBtnFullScreen.
        btnFullScreen.setTag("FULLSCREEN");
        if(showPartVideoInfo){
            mPlayBtn.setVisibility(GONE);
            mCover.setVisibility(GONE);

        }
        addView(desView);
    }

    public View getmPlayBtn() {
        return mPlayBtn;
    }

    public void setVideoSeekBarInfo(long duration){
        Log.d(TAG,"setVideoSeekBarInfo: "+duration);
    }

    /**
     * 记录是否正在使用
     */
    private boolean mUsing;

    /**
     * Because mVideoBean is set to bean first, setVideoInfo copies the bean's state fields onto
     * itself and then passes it on to setData, which loads the cover.
     */
    public void loadData(VideoBean bean) {
        mUsing = true;
        mVideoBean = bean;
        setVideoInfo(mVideoBean);
    }

    /**
     * 将封面显示出来
     */
    public void showCover() {
        // Requires initNormalVideo to have run; unlike hideCover, this method has no null guard on
        // mCover.
        if (mCover.getVisibility() != View.VISIBLE) {
            mCover.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏封面
     */
    public void hideCover() {
        // INVISIBLE rather than GONE keeps the cover's layout space.
        if (mCover!=null) {
            mCover.setVisibility(View.INVISIBLE);
        }
    }

    public View getBtnFullScreen() {
        return btnFullScreen;
    }

    /**
     * 清除已经加载的数据
     */
    public void clearData() {
        // Resets only the in-use flag; the stored bean and cover are left as they are.
        mUsing = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
    //-------------------------------------------------------------
    // setData

    public void setData(VideoBean data, Object strategy) {
        // A null bean is ignored and the previous one is kept. A non-null strategy only stores the
        // bean and does not load the cover.
        if (data == null) {
            return;
        }
        mVideoBean = data;

        data.getUserBean();
        if (strategy == null) {
            setCoverImage();
        }
    }
    private ActionListener mActionListener;
    private View btnFullScreen;

    /**
     * ui must be non-null because it is dereferenced before setData's null check. The copy onto
     * the current bean happens, but setData then replaces mVideoBean with ui anyway.
     */
    public void setVideoInfo(VideoBean ui) {
        ui.getUserBean();
        if (mVideoBean != null) {
            mVideoBean.setAttent(ui.getAttent());//记录状态
            mVideoBean.setLike(ui.getLike());
            mVideoBean.setIscollection(ui.getIscollection());
            mVideoBean.setLiveinfo(ui.getLiveinfo());
            mVideoBean.setCanPlay(ui.getCanPlay());
        }
        setData(ui, null);
    }

    private void setCoverImage() {
        Log.d(TAG, "setCoverImage: "+mCover);
        if (mCover == null) {
            return;
        }
        showCover();
        if (mImageLoadCallback == null) {
            // get() returns the instance just created; the field is what keeps it reachable, and
            // it is reused until release clears it.
            mImageLoadCallback = new WeakReference<>(new ImageLoadCallback2(mCover)).get();
        }
        ImgLoader.displayDrawable(mContext, mVideoBean.getThumb(), mImageLoadCallback);
    }
    //-------------------------------------------------------------
    // VideoView管理

    /**
     * 将视频添加到指定的容器中
     */
    public void addVideoView(View videoView) {
        // Does nothing before initNormalVideo or for a null view.
        if (mVideoContainer == null || videoView == null) {
            return;
        }
        ViewParent parent = videoView.getParent();
        if (parent != null) {
            ViewGroup vp = (ViewGroup) parent;
            // A view already in the container is left alone. Otherwise it is detached from its old
            // parent first, because ViewGroup.addView throws when the child already has a parent.
            if (vp != mVideoContainer) {
                vp.removeView(videoView);
                mVideoContainer.addView(videoView);
            }
        } else {       //没有父容器时直接添加
            mVideoContainer.addView(videoView);
        }
    }

    //-------------------------------------------------------------
    // 分离封面的遮挡

    public VideoBean getVideoBean() {
        return mVideoBean;
    }

    /**
     * Hides the cover once the video shows a frame, keeping its layout space.
     */
    public void onFirstFrame() {
        if (mCover != null && mCover.getVisibility() == View.VISIBLE) {
            mCover.setVisibility(View.INVISIBLE);
        }
    }

    //==========================================================================================
    // 页面生命管理

    private boolean mCurPageShowed;

    /**
     * 页面移出窗口时调用
     */
    public void onPageOutWindow() {
        // Showing the cover when the page leaves means the still image, not a stale frame, is
        // shown on return.
        mCurPageShowed = false;
        if (mCover != null && mCover.getVisibility() != View.VISIBLE) {
            mCover.setVisibility(View.VISIBLE);     //显示封面
        }
    }

    /**
     * 页面进入窗口时调用
     */
    public void onPageInWindow() {
        if (mCover != null) {
            if (mCover.getVisibility() != View.VISIBLE) {
                mCover.setVisibility(View.VISIBLE);           //显示封面
            }
            // Clearing first keeps the previous item's image from showing while the new thumbnail
            // loads.
            mCover.setImageDrawable(null);                //空白封面
            setCoverImage();                              //设置封面
        }
    }


    public void onPageSelected() {
        // Set true here and false in onPageOutWindow.
        mCurPageShowed = true;
    }

    public void release(boolean pausedByUser) {
        // Detaches the callback from the cover and drops it, so the next setCoverImage builds a
        // new one.
        if (mImageLoadCallback != null) {
            mImageLoadCallback.release();
        }
        mImageLoadCallback = null;
    }

    public void recycleBitmap() {
        ImgLoader.clear(mContext, mCover);
    }

    public interface ActionListener {
        void onAvatarClick(VideoPlayWrap3 wrap3, VideoBean data);

        void onFollowClick(VideoPlayWrap3 mProgressWrap, VideoBean data);

        void onZanClick(VideoPlayWrap3 mProgressWrap, VideoBean data);

        void onCommentClick(VideoPlayWrap3 mProgressWrap, VideoBean data);

        void onShareClick(VideoPlayWrap3 mProgressWrap, VideoBean data);
    }

    public void setActionListener(ActionListener listener) {
        mActionListener = listener;
    }
    /**
     * Sizes the cover to the loaded drawable's aspect ratio before showing it.
     */
    public static class ImageLoadCallback implements ImgLoader.DrawableCallback {

        private ImageView mCover;

        public ImageLoadCallback(ImageView cover) {
            mCover = cover;
        }

        @Override
        public void callback(Drawable drawable) {
            // A released callback or a hidden cover ignores the drawable.
            if (mCover == null || mCover.getVisibility() != View.VISIBLE) {
                //封面不可见，不需要其他逻辑
            } else {
                if (drawable != null) {
                    float drawableWidth = drawable.getIntrinsicWidth();
                    float drawableHeight = drawable.getIntrinsicHeight();
                    // The cast requires the cover's parent in the inflated layout to be a
                    // RelativeLayout; otherwise it throws ClassCastException.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mCover.getLayoutParams();
                    // Portrait images keep MATCH_PARENT. For landscape, a
                    // 1280x720 drawable in a 1080-px-wide cover gives 1080 / 1280 * 720 = 607.
                    // Before the first layout the cover width is 0, so height becomes 0.
                    int height = ViewGroup.LayoutParams.MATCH_PARENT;
                    if (drawableWidth >= drawableHeight) {            //横向图片按宽度等比计算高度
                        height = (int) (mCover.getWidth() / drawableWidth * drawableHeight);
                    }
                    // requestLayout runs only when the height actually changes.
                    if (height != layoutParams.height) {
                        layoutParams.height = height;
                        mCover.requestLayout();
                    }
                    mCover.setImageDrawable(drawable);
                }
            }
        }

        public void release() {
            // After this, any later callback hits the null check and does nothing.
            mCover = null;
        }
    }
}
