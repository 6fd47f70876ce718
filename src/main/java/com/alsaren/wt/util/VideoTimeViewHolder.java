/*
 * Keeps one process-wide tracker that counts a user's video watch time toward a 48-hour cap, shows
 * it as an overlay on the current activity, and reports it to the server. On resume it builds the
 * overlay, then fetches the report channel and interval, then the time already watched, and only
 * then creates a one-second countdown of the time left. The player drives it through the exposed
 * VideoStateListener: playing resumes the countdown, while pause or error reports unreported time
 * and pauses it. Unreported time is the gap between the millisUntilFinished baseline and the
 * timer's remaining time, and each report moves the baseline to the timer's current value.
 */
package com.alsaren.wt.util;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jjyxns.net.bean.AuthBean;
import com.jjyxns.net.observer.BaseObserver;
import com.jjyxns.net.utils.AuthUtil;
import com.alsaren.videoview.interfaces.VideoStateListener;
import com.alsaren.wt.R;
import com.alsaren.wt.base.BaseApplication;
import com.alsaren.wt.bean.SecTypeBean;
import com.alsaren.wt.bean.UpdateHomeHoursEvent;
import com.alsaren.wt.bean.VideoHourBean;
import com.alsaren.wt.bean.VideoTimeBean;
import com.alsaren.wt.bean.WebSocketSendBean;
import com.alsaren.wt.net.Api;
import com.alsaren.wt.net.websocket.MyWebSocket;
import com.alsaren.wt.net.websocket.WebSocketCallback;
import com.alsaren.wt.widget.XSProgressView2;

import in.xiandan.countdowntimer.CountDownTimerSupport;
import in.xiandan.countdowntimer.OnCountDownTimerListener;
import in.xiandan.countdowntimer.TimerState;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;

public class VideoTimeViewHolder {

    private Context context;

    private Activity videoActivity;

    private final String TAG = "VideoTimeViewHolder---";

    private static volatile VideoTimeViewHolder instance;

    private XSProgressView2 progressView;

    /**
     * Holds the watched time as last fetched from the server; ticks do not advance it.
     */
    private long videoTime;//毫秒

    private TextView textView;

    private View layoutVideoTime;

    private View hoursView;

    private CountDownTimerSupport countDownTimerSupport;

    private long millisUntilFinished;//当前倒计时剩余时间。毫秒

    private int userID;//当前用户id

    private String videoID;//当前视频id

    /**
     * Stays null until getSecType succeeds.
     */
    private String secType;//当前时段内推送方式 NULL 没查询到 nm普通接口 ws websocket

    private View.OnClickListener onClickListener;

    WebSocketSendBean webSocketSendBean;

    /**
     * Defaults to 5000 ms until getSecType replaces it with the server's interval.
     */
    private long timeStamp = 5000;//设置定时请求上传播放进度的间隔事件

    private boolean isFinished = false;//视频是否已经播放满48小时

    private MyWebSocket webSocket;

    /**
     * Set on a socket connect error and cleared on the next open. While it is set, websocket
     * reports are skipped and the time stays unreported in the baseline.
     */
    private boolean isInterrupt;

    /**
     * The first caller's application context is kept for the singleton's lifetime; later contexts
     * are ignored.
     */
    public static VideoTimeViewHolder getInstance(Context context) {
        // Double-checked locking: the volatile field lets other threads see a fully built instance
        // without taking the lock on every call.
        if (instance == null) {
            synchronized (VideoTimeViewHolder.class) {
                if (instance == null) {
                    instance = new VideoTimeViewHolder(context);
                }
            }
        }
        return instance;
    }

    private VideoTimeViewHolder(Context context) {
        this.context = context.getApplicationContext();
    }

    public VideoStateListener getVideoStateListener() {
        return videoStateListener;
    }

    private VideoStateListener videoStateListener = new VideoStateListener() {
        @Override
        public void onPalying(String videoId) {
            videoID = videoId;
            startVideo();
        }

        @Override
        public void onPause() {
            endVideo();
        }

        @Override
        public void onError() {
            endVideo();
        }
    };


    /**
     * 获取已播放的视频时长
     */
    private void getVideoTime() {
        Api.getVideoTime()
                .subscribe(new BaseObserver<VideoTimeBean>() {
                    @Override
                    public void onSuccess(VideoTimeBean videoTimeBean) {
                        if (videoTimeBean == null) {
                            return;
                        }
                        //返回数据单位：秒
                        videoTime = videoTimeBean.getDay_hour() * 1000L;
                        // 172_800_000 ms is 48 hours. Example: 40 hours watched gives videoTime
                        // 144,000,000 and leaves 28,800,000 ms to count down.
                        if (videoTime >= 172_800_000) {//大于等于48小时
                            isFinished = true;
                        } else {
                            isFinished = false;
                        }
                        // The baseline starts as the full time left, so nothing counts as
                        // unreported yet.
                        millisUntilFinished = 172_800_000 - videoTime;
                        updateTimeUI(videoTime);
                        if (!isFinished) {
                            // A socket is opened only when none exists, so repeated resumes reuse
                            // the same connection.
                            if (secType.equals("ws") && webSocket == null) {
                                //建立websocket链接
                                webSocket = MyWebSocket.getInstance(context);
                                webSocket.addWebSocketCallback(callback);
                                webSocket.connect();
                            }
                            //开启计时
                            initCountDown();
                        }else{
                            if(webSocket!=null){
                                //关闭websocket链接
                                webSocket.close();
                                webSocket.removeWebSocketCallback();
                                webSocket = null;
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }


    /**
     * 获取当前时段推送方式
     */
    private void getSecType() {
        // Runs first on resume because getVideoTime reads secType and the countdown reads
        // timeStamp. It chains into getVideoTime only on a successful, non-null response.
        Api.getSecType()
                .subscribe(new BaseObserver<SecTypeBean>() {
                    @Override
                    public void onSuccess(SecTypeBean typeBean) {
                        if (typeBean == null) {
                            return;
                        }
                        //返回的type:NULL 没查询到 nm普通接口 ws websocket
                        secType = typeBean.getType();
                        //单位转换为毫秒
                        timeStamp = typeBean.getTime() * 1000L;
                        //获取视频计时
                        getVideoTime();
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    private WebSocketCallback callback = new WebSocketCallback() {
        @Override
        public void onOpen() {
            isInterrupt = false;
            Log.i(TAG, webSocket.getStatus().name());
        }

        @Override
        public void onMessage(String text) {
            Log.i(TAG, text);
        }

        @Override
        public void onClose() {
            Log.i(TAG, webSocket.getStatus().name());
        }

        @Override
        public void onClosing() {

        }

        @Override
        public void onConnectError(Throwable t) {
            isInterrupt = true;
            Log.i(TAG, t.toString());
            // On a connect error the socket retries immediately, and isInterrupt blocks sends
            // until onOpen clears it.
            webSocket.reConnect();
        }
    };

    /**
     * 普通上报接口
     */
    private void videoHour(int videoId, int minute) {
        // The minute argument receives whole seconds from sendTime.
        Api.videoHour(videoId, minute)
                .subscribe(new BaseObserver<VideoHourBean>() {

                    @Override
                    public void onSuccess(VideoHourBean videoHourBean) {

                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Time lost to a network error goes back into the baseline so the next
                        // report carries it.
                        if (e instanceof IOException) {
                            // Example: a failed 5-second report adds 5000 ms, so the next computed
                            // gap is 5000 ms larger.
                            millisUntilFinished += minute * 1000L;
                        }
                    }
                });
    }

    /**
     * 开始播放
     */
    private void startVideo() {
        if (isFinished) {
            return;
        }
        start();
    }

    /**
     * 停止播放
     */
    private void endVideo() {
        if (isFinished) {
            return;
        }
        if (countDownTimerSupport == null) {
            return;
        }
        // Flushes the time played since the last report before pausing, with a one-second
        // threshold. Anything shorter stays in the baseline.
        sendTime(millisUntilFinished - countDownTimerSupport.getMillisUntilFinished(), 1000);
        pause();
    }

    /**
     * 发送已播放的时间
     *
     * @param totalTiamStamp 播放总时长
     */
    private void sendTime(long totalTiamStamp, long timeStamp) {
        // Below the threshold nothing is sent and the baseline is left alone, so the time keeps
        // accumulating.
        if (totalTiamStamp < timeStamp) {
            return;
        }
        // For any type other than ws or nm nothing is sent, yet the baseline below still moves.
        if (secType.equals("ws")) {
            if (isInterrupt) {
                return;
            }
            if (webSocketSendBean == null) {
                webSocketSendBean = new WebSocketSendBean();
            }
            webSocketSendBean.setVedio_id(videoID);
            // Sends whole seconds: 6000 ms becomes 6.
            webSocketSendBean.setMin((int) totalTiamStamp / 1000);
            webSocketSendBean.setToken(String.valueOf(userID));
            String json = new Gson().toJson(webSocketSendBean);
            Log.i(TAG,json);
            webSocket.send(json);
        } else if (secType.equals("nm")) {
            videoHour(Integer.parseInt(videoID), (int) totalTiamStamp / 1000);
        }
        // Moving the baseline to the timer's remaining time marks everything up to now as
        // reported.
        if (countDownTimerSupport != null) {
            millisUntilFinished = countDownTimerSupport.getMillisUntilFinished();
        }
    }

    /**
     * 刷新时间UI显示
     */
    private void updateTimeUI(long time) {
        // Example: 36 hours watched gives progress 0.75.
        if (progressView != null) {
            //最大视频播放计时48小时，单位毫秒
            progressView.setProgress(time / 172_800_000f);
        }
        if (textView != null) {
            if (isFinished) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setVisibility(View.VISIBLE);
                textView.setText(NumberUtil.millisecondsToHms(time));
            }
        }
    }

    /**
     * 初始化计时
     */
    private void initCountDown() {
        // Stops any earlier timer so only one countdown ticks after repeated resumes.
        if (countDownTimerSupport != null) {
            countDownTimerSupport.stop();
            countDownTimerSupport = null;
        }
        countDownTimerSupport = new CountDownTimerSupport(172_800_000 - videoTime, 1000);
        countDownTimerSupport.setOnCountDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onTick(long millisUntilFinished1) {
                // The overlay shows total watched time, which is 48 hours minus the time left.
                updateTimeUI(172_800_000 - millisUntilFinished1);
                // Example: a baseline of 28,800,000 and a tick remaining of 28,794,000 give 6000
                // ms. With a 5000 ms interval this is sent, and the baseline becomes 28,794,000.
                long alreadyTimeSp = (millisUntilFinished - millisUntilFinished1);
                sendTime(alreadyTimeSp, timeStamp);
            }

            @Override
            public void onFinish() {
                // At zero remaining, the whole baseline is unreported, so it is sent with no
                // threshold.
                sendTime(millisUntilFinished, 0);
                if (countDownTimerSupport != null) {
                    countDownTimerSupport.stop();
                    countDownTimerSupport = null;
                }
                //视频结束播放
                isFinished = true;
                updateTimeUI(172_800_000);
            }

            @Override
            public void onCancel() {

            }
        });
    }



    private void start() {
        if (countDownTimerSupport != null) {
            // A paused timer is resumed, and one in FINISH state is started. Both states are
            // checked in turn.
            if (countDownTimerSupport.getTimerState() == TimerState.PAUSE)
                countDownTimerSupport.resume();
            if (countDownTimerSupport.getTimerState() == TimerState.FINISH)
                countDownTimerSupport.start();
        }
    }

    private void pause() {
        if (countDownTimerSupport != null) {
            countDownTimerSupport.pause();
        }
    }

    /**
     * Each call inflates a new overlay for the current activity and rebinds the view fields to it.
     */
    private void initLayoutTimeUI() {
        if (videoActivity != null) {
            videoActivity = null;
        }
        videoActivity = BaseApplication.getCurrentActivity();
        if (videoActivity == null) {
            return;
        }
        layoutVideoTime = LayoutInflater.from(videoActivity).inflate(R.layout.layout_video_time, null);

        if (layoutVideoTime == null) {
            return;
        }
        if (progressView != null) {
            progressView = null;
        }
        progressView = layoutVideoTime.findViewById(R.id.progress);
        if (textView != null) {
            textView = null;
        }
        textView = layoutVideoTime.findViewById(R.id.time);

        if (hoursView != null) {
            hoursView = null;
        }

        hoursView = layoutVideoTime.findViewById(R.id.layout_progress);
        // A listener set after this call is not attached until the next resume.
        if (onClickListener != null) {
            hoursView.setOnClickListener(onClickListener);
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The overlay sits one sixth of the screen height from the top.
        layoutParams.topMargin = SystemUtil.getScreenHeight(videoActivity) / 6;
        videoActivity.addContentView(layoutVideoTime, layoutParams);
    }

    public void setLocation(int orientation) {
        if (layoutVideoTime == null) {
            return;
        }
        if (videoActivity == null) {
            return;
        }
        // Orientation 0 uses a fifth of the screen height, any other value a fifth of the width.
        // Example: a height of 2000 gives a top margin of 400.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) layoutVideoTime.getLayoutParams();
        if (orientation == 0) {
            layoutParams.topMargin = SystemUtil.getScreenHeight(videoActivity) / 5;
        } else {
            layoutParams.topMargin = SystemUtil.getScreenWidth(videoActivity) / 5;
        }
        layoutVideoTime.setLayoutParams(layoutParams);
    }

    /**
     * 在onResume中调用
     */
    public void onRemused(){
        // Logged-out users get no overlay and no tracking.
        if(!LoginUtil.isLogin(context)){
            return;
        }
        initLayoutTimeUI();
        AuthBean authBean = AuthUtil.getAuthBean(context);
        if (authBean != null) {
            // Without auth data, userID keeps its previous value.
            userID = authBean.getUserID();
        }
        getSecType();
    }

    /**
     * Closes the socket, stops the timer and drops all view references, while the singleton itself
     * stays alive for the next resume.
     */
    public void onDestory() {
        if(webSocket!=null){
            webSocket.close();
            webSocket.removeWebSocketCallback();
            webSocket = null;
        }
        if (countDownTimerSupport != null) {
            countDownTimerSupport.stop();
            countDownTimerSupport = null;
        }
        videoActivity = null;
        layoutVideoTime = null;
        progressView = null;
        textView = null;
        hoursView = null;
        onClickListener = null;
        // Posts an event so subscribers can refresh their displayed hours.
        EventBus.getDefault().post(new UpdateHomeHoursEvent());
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
