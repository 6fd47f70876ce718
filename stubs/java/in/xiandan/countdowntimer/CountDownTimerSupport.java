package in.xiandan.countdowntimer;

import android.os.CountDownTimer;
import android.os.SystemClock;

// Stands in for CountDownTimerSupport: a countdown on android.os.CountDownTimer that can be paused
// and resumed. A new timer is in state FINISH until start().
public class CountDownTimerSupport {

    private final long millisInFuture;
    private final long countDownInterval;
    private long millisUntilFinished;
    private long endTime;
    private CountDownTimer timer;
    private TimerState timerState = TimerState.FINISH;
    private OnCountDownTimerListener listener;

    public CountDownTimerSupport(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
        this.millisUntilFinished = millisInFuture;
    }

    public void setOnCountDownTimerListener(OnCountDownTimerListener listener) {
        this.listener = listener;
    }

    /** Counts down the full time from the beginning (the app starts only a new or ended timer). */
    public void start() {
        millisUntilFinished = millisInFuture;
        run();
    }

    /** Holds the countdown at the time left now. */
    public void pause() {
        if (timerState != TimerState.START) {
            return;
        }
        timer.cancel();
        millisUntilFinished = Math.max(0, endTime - SystemClock.elapsedRealtime());
        timerState = TimerState.PAUSE;
    }

    /** Goes on counting from where pause() held it (the app resumes only a paused timer). */
    public void resume() {
        run();
    }

    /** Ends a running or paused countdown before its time; the listener gets onCancel(). */
    public void stop() {
        if (timerState == TimerState.FINISH) {
            return;
        }
        timer.cancel();
        timerState = TimerState.FINISH;
        listener.onCancel();
    }

    /** Time left, as of the last tick or pause. */
    public long getMillisUntilFinished() {
        return millisUntilFinished;
    }

    public TimerState getTimerState() {
        return timerState;
    }

    private void run() {
        endTime = SystemClock.elapsedRealtime() + millisUntilFinished;
        timerState = TimerState.START;
        timer = new CountDownTimer(millisUntilFinished, countDownInterval) {
            @Override
            public void onTick(long left) {
                millisUntilFinished = left;
                listener.onTick(left);
            }

            @Override
            public void onFinish() {
                millisUntilFinished = 0;
                timerState = TimerState.FINISH;
                listener.onFinish();
            }
        };
        timer.start();
    }
}
