package com.alsaren.wt.course;

import static com.alsaren.wt.course.CourseTest.click;
import static com.alsaren.wt.course.CourseTest.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alsaren.videoview.widget.VideoView3;
import com.alsaren.wt.AppTestSupport;
import com.alsaren.wt.R;
import com.alsaren.wt.server.State;
import com.alsaren.wt.ui.course.CourseDetailActivity;
import com.alsaren.wt.ui.hours.MyHoursActivity;
import com.alsaren.wt.ui.video.VideoActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;

/**
 * Watching a course's videos: the play is recorded, and the time watched reaches the backend over
 * HTTP or the WebSocket, up to 48 hours a day.
 */
public class WatchTest extends AppTestSupport {

    private static final long CAP = 48 * 3600;

    @Before
    public void videosPlay() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
    }

    @Test
    public void watchingAVideoRecordsThePlayAndReportsTheTime() {
        State.User user = loggedIn(PHONE);
        report("nm");
        watchedToday(user, 0);
        double hours = user.hours;
        VideoActivity video = watch(201, "第2课 问路与指路");
        assertEquals("第2课 问路与指路", ((TextView) video.findViewById(R.id.tv_video_title)).getText().toString());
        waitFor(() -> {
            synchronized (server.state()) {
                return new ArrayList<>(user.ledger.plays).indexOf(201) == user.ledger.plays.size() - 1;
            }
        });

        runFor(5500);
        waitFor(() -> user.hours == hours + 5);
        // A press on the seek bar that its parent takes over at once leaves it following the play.
        View seek = playing(root(video)).findViewById(R.id.progress_bar);
        SeekBar bar = seek.findViewById(R.id.seek_bar);
        int at = bar.getProgress();
        seek.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        seek.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 10, 10, 0));
        runFor(2000);
        assertTrue(bar.getProgress() > at);
        playing(root(video)).performClick();
        waitFor(() -> user.hours == hours + 7);
        assertEquals(7, watchedToday(user, -1));
        assertEquals("00:00:07", overlayTime(video).getText().toString());

        video.findViewById(R.id.layout_progress).performClick();
        launched(MyHoursActivity.class);
    }

    @Test
    public void inWebSocketTimeTheReportsGoOverTheSocket() {
        State.User user = loggedIn(PHONE);
        report("ws");
        watchedToday(user, 0);
        double hours = user.hours;
        watch(301, "第1讲 环境搭建");
        runFor(5500);
        waitFor(() -> user.hours == hours + 5);
        assertEquals(5, watchedToday(user, -1));
    }

    @Test
    public void theDayStopsCountingAtFortyEightHours() {
        State.User user = loggedIn(PHONE);
        report("nm");
        watchedToday(user, CAP - 3);
        double hours = user.hours;
        VideoActivity video = watch(301, "第1讲 环境搭建");
        TextView time = overlayTime(video);
        assertEquals("47:59:57", time.getText().toString());
        runFor(5000);
        waitFor(() -> user.hours == hours + 3);
        assertEquals(CAP, watchedToday(user, -1));
        assertEquals(View.GONE, time.getVisibility());
    }

    /** Sets how the backend asks the app to report video time. */
    private static void report(String type) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("time", 5);
        server.state().seed.add("video_report", o);
    }

    /** Opens the course as the course lists do, taps the video and waits for it to play. */
    private static VideoActivity watch(int course, String title) {
        CourseDetailActivity detail = open(CourseDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class).putExtra("ID", course));
        waitFor(() -> CourseTest.find(root(detail), title) != null);
        click(root(detail), title);
        VideoActivity video = launched(VideoActivity.class);
        // The day's time is there before the player starts, as with a backend that answers at once.
        waitFor(() -> overlayTime(video).length() > 0);
        // The clock moves on in small steps until the player plays, so that the counting starts now.
        for (int ms = 0; playing(root(video)) == null || !playing(root(video)).isPlaying(); ms += 10) {
            assertTrue("the video does not play", ms < 5000);
            runFor(10);
        }
        return video;
    }

    /** The time watched today as the overlay over the player shows it. */
    private static TextView overlayTime(VideoActivity video) {
        return ((View) video.findViewById(R.id.layout_progress).getParent()).findViewById(R.id.time);
    }

    /** The video seconds the backend counted today, after setting them first unless seconds is -1. */
    private static long watchedToday(State.User user, long seconds) {
        synchronized (server.state()) {
            if (seconds != -1) {
                user.ledger.watchDay = LocalDate.now(ZoneId.of("Asia/Shanghai")).toString();
                user.ledger.watchSeconds = seconds;
            }
            return user.ledger.watchedToday(server.state().now());
        }
    }

    /** The video view of the page the player plays on, or null. */
    private static VideoView3 playing(View view) {
        if (view.getId() == R.id.container && ((ViewGroup) view).getChildCount() > 0) {
            return ((View) view.getParent()).findViewById(R.id.video_view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                VideoView3 found = playing(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
