package in.xiandan.countdowntimer;

// Stands in for CountDownTimerSupport's listener: each tick, the natural end, and a stop before it.
public interface OnCountDownTimerListener {

    void onTick(long millisUntilFinished);

    void onFinish();

    void onCancel();
}
