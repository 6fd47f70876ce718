package in.xiandan.countdowntimer;

// Stands in for CountDownTimerSupport's TimerState: running, paused, or not running (new,
// finished or stopped).
public enum TimerState {
    START, PAUSE, FINISH
}
