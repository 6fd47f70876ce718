/*
 * Walks the course screens end to end against the backend replacement. Helpers open the categories
 * through the home screen's more link, or the mine tab and its banner rows, and find views by
 * their text or by the title id. The tests seed or edit the backend's courses and the user's
 * ledger, then drive the screens and wait for replies. Each test checks both what is shown and
 * what the backend now holds. The 2400dp height qualifier gives lists room to lay out every row
 * the tests read by child index.
 */
package com.alsaren.wt.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alsaren.wt.AppTestSupport;
import com.alsaren.wt.R;
import com.alsaren.wt.server.State;
import com.alsaren.wt.ui.MainActivity;
import com.alsaren.wt.ui.course.CourseCategoryActivity;
import com.alsaren.wt.ui.course.CourseDetailActivity;
import com.alsaren.wt.ui.course.CourseSearchActivity;
import com.alsaren.wt.ui.course.PlayRecordActivity;
import com.alsaren.wt.ui.course.SearchResultActivity;
import com.alsaren.wt.ui.hours.HoursRecordActivity;
import com.alsaren.wt.ui.hours.MyHoursActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Browsing the categories, searching, a course's detail and favourite, the play history and
 * favourites lists, and the study hours pages.
 */
@Config(qualifiers = "h2400dp")
public class CourseTest extends AppTestSupport {

    @Test
    public void moreOnHomeOpensTheRecommendTab() {
        CourseCategoryActivity category = category();
        TabLayout tab = category.findViewById(R.id.tab);
        // Home's more link must land on the recommend tab.
        assertEquals("推荐", tab.getTabAt(tab.getSelectedTabPosition()).getText().toString());
        View page = page(category);
        waitFor(() -> texts(page).contains("家常菜烹饪"));
        assertEquals(Arrays.asList("职场沟通技巧", "英语口语入门", "Python数据分析入门", "家常菜烹饪"), titles(page));

        click(page, "英语口语入门");
        // The course id travels in the ID extra; 0 is only the default for a missing extra.
        assertEquals(201, launched(CourseDetailActivity.class).getIntent().getIntExtra("ID", 0));
    }

    @Test
    public void aCategoryPageLoadsTenCoursesAtATimeAndRetriesAnEmptyPage() {
        // 计算机 gets 14 courses: two pages, the second of 4.
        JsonArray courses = server.state().array("courses");
        JsonObject computing = courses.get(5).getAsJsonObject();
        // The test relies on index 5 being a computing course, and this assertion stops it early
        // if the seed data changes.
        assertEquals("3", computing.get("category").getAsString());
        for (int i = 0; i < 12; i++) {
            // Twelve copies with ids 900 to 911, each its own object; the seed must hold two such
            // courses to make the 14.
            JsonObject c = computing.deepCopy();
            c.addProperty("id", 900 + i);
            courses.add(c);
        }
        CourseCategoryActivity category = category();
        TabLayout tab = category.findViewById(R.id.tab);
        tab.getTabAt(3).select();
        assertEquals("计算机", tab.getTabAt(3).getText().toString());
        RecyclerView list = page(category).findViewById(R.id.rc_course);
        SmartRefreshLayout refresh = page(category).findViewById(R.id.layer_refresh);
        AtomicInteger replies = new AtomicInteger();
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // Registered after the first page is in, the observer counts only load-more replies. It
        // counts onChanged alone, so the screen must refresh with notifyDataSetChanged or the
        // waits below never end.
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                replies.incrementAndGet();
            }
        });

        refresh.autoLoadMore();
        waitFor(() -> replies.get() == 1);
        assertEquals(14, list.getAdapter().getItemCount());
        refresh.autoLoadMore();
        // Page three is empty, yet its reply still fires onChanged and the count stays at 14.
        waitFor(() -> replies.get() == 2);
        assertEquals(14, list.getAdapter().getItemCount());
        // Seven more give the third page one course; the next load-more asks for that page again.
        for (int i = 0; i < 7; i++) {
            // The same object is added seven times rather than copied, making 21 courses, so page
            // three now holds one.
            courses.add(computing);
        }
        refresh.autoLoadMore();
        waitFor(() -> replies.get() == 3);
        // Reaching 15 shows the empty page was asked for again, not the page after it.
        assertEquals(15, list.getAdapter().getItemCount());
    }

    @Test
    public void searchListsTheMatchesAndKeepsTheText() {
        State.User user = loggedIn(PHONE);
        // Seeds one history entry directly on the backend so the search screen has something to
        // list.
        user.ledger.searches.put(user.ledger.nextSearchId++, "Excel");
        CourseCategoryActivity category = category();
        category.findViewById(R.id.iv_search).performClick();
        CourseSearchActivity search = launched(CourseSearchActivity.class);
        waitFor(() -> texts(root(search)).contains("Excel"));

        EditText box = search.findViewById(R.id.et_value);
        // The spaces around the word test trimming: both the match and the stored history use 口语
        // alone.
        box.setText(" 口语 ");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchResultActivity result = launched(SearchResultActivity.class);
        waitFor(() -> !titles(root(result)).isEmpty());
        assertEquals(Arrays.asList("英语口语入门"), titles(root(result)));
        synchronized (server.state()) {
            // The newest search is the last value in the backend's map, so the trimmed text must
            // be there.
            assertEquals("口语", new ArrayList<>(user.ledger.searches.values()).get(user.ledger.searches.size() - 1));
        }
    }

    @Test
    public void anEmptySearchIsRefusedAndNoMatchShowsTheEmptyPage() {
        loggedIn(PHONE);
        CourseSearchActivity search = open(CourseSearchActivity.class, null);
        EditText box = search.findViewById(R.id.et_value);
        // Text of only spaces counts as empty: the toast is the screen's input prompt and no
        // screen starts.
        box.setText("   ");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(search.getString(R.string.search_key_input), toast());
        assertNull(nextStarted());

        box.setText("量子力学");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchResultActivity result = launched(SearchResultActivity.class);
        View empty = result.findViewById(R.id.layer_empty);
        // A term with no match shows the empty layer and hides the list layout.
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, result.findViewById(R.id.layout_list).getVisibility());
    }

    @Test
    public void historyEntriesAreDeletedOneByOneOrAllTogether() throws ReflectiveOperationException {
        State.User user = loggedIn(PHONE);
        synchronized (server.state()) {
            user.ledger.searches.clear();
            // Stored in the order E to A, so A is newest; the screen lists newest first, A to E.
            for (String text : new String[] {"E", "D", "C", "B", "A"}) {
                user.ledger.searches.put(user.ledger.nextSearchId++, text);
            }
        }
        CourseSearchActivity search = open(CourseSearchActivity.class, null);
        View list = search.findViewById(R.id.list);
        waitFor(() -> texts(list).equals(Arrays.asList("A", "B", "C", "D", "E")));
        View last = row(list, "E").findViewById(R.id.clean);
        last.performClick();
        // The second tap must not remove another entry; settle lets both replies finish, and the
        // later checks show only E went.
        last.performClick(); // tapped again before the first reply lands
        settle();
        for (String text : new String[] {"B", "C"}) {
            row(list, text).findViewById(R.id.clean).performClick();
            // Each delete waits for its row to go before the next row is looked up, since row()
            // reads the list as it stands.
            waitFor(() -> !texts(list).contains(text));
        }
        assertEquals(Arrays.asList("A", "D"), texts(list));
        synchronized (server.state()) {
            // The backend keeps the history oldest first.
            assertEquals(Arrays.asList("D", "A"), new ArrayList<>(user.ledger.searches.values()));
        }
        // The clean-all button empties both the screen's list and the backend's history.
        search.findViewById(R.id.iv_clean).performClick();
        waitFor(() -> texts(list).isEmpty());
        synchronized (server.state()) {
            assertTrue(user.ledger.searches.isEmpty());
        }
    }

    @Test
    public void aCourseDetailShowsItsVideosAndTogglesTheFavourite() {
        State.User user = loggedIn(PHONE);
        View page = page(category());
        waitFor(() -> texts(page).contains("英语口语入门"));
        click(page, "英语口语入门");
        CourseDetailActivity detail = launched(CourseDetailActivity.class);
        View root = root(detail);
        // The third video is the wait's marker, as the detail's texts fill in from the reply.
        waitFor(() -> texts(root).contains("第3课 餐厅点餐"));
        assertTrue(texts(root).containsAll(Arrays.asList("英语口语入门", "日常场景英语口语，零基础也能开口说。", "共3节", "第1课 自我介绍")));
        TextView count = detail.findViewById(R.id.tv_collect);
        // Each tap flips the course in or out of the user's favourites and moves this count by
        // one.
        assertEquals("0", count.getText().toString());

        detail.findViewById(R.id.iv_collect).performClick();
        waitFor(() -> count.getText().toString().equals("1"));
        assertEquals("收藏成功", toast());
        assertTrue(user.ledger.courses.contains(201));
        detail.findViewById(R.id.iv_collect).performClick();
        waitFor(() -> count.getText().toString().equals("0"));
        assertEquals("已取消收藏", toast());
        assertFalse(user.ledger.courses.contains(201));
    }

    @Test
    public void playHistoryFromMineDeletesTheSelectedCourse() {
        State.User user = loggedIn(PHONE);
        PlayRecordActivity record = fromMine(R.id.layout_play_record);
        waitFor(() -> titles(root(record)).size() == 2);
        assertEquals(Arrays.asList("职场沟通技巧", "英语口语入门"), titles(root(record)));
        // The top-right action turns on edit mode, with a checkbox per row and the popup delete
        // bar.
        record.findViewById(R.id.tv_right).performClick();
        ((CheckBox) row(root(record), "职场沟通技巧").findViewById(R.id.cb_delete)).setChecked(true);
        deleteBar().findViewById(R.id.layer_delete).performClick();
        waitFor(() -> titles(root(record)).size() == 1);
        assertEquals("删除成功", toast());
        assertEquals(Arrays.asList("英语口语入门"), titles(root(record)));
        // Only the unchecked course is left in the backend's play records.
        assertEquals(Collections.singleton(201), user.ledger.plays);

        row(root(record), "英语口语入门").findViewById(R.id.layer_content).performClick();
        assertEquals(201, launched(CourseDetailActivity.class).getIntent().getIntExtra("ID", 0));
    }

    @Test
    public void selectingAllFavouritesDeletesThemAllAndShowsTheEmptyPage() {
        State.User user = loggedIn(PHONE);
        // Adds a favourite to what the seed holds; rows counts them all, whatever the seed size.
        user.ledger.courses.add(101);
        int rows = user.ledger.courses.size();
        PlayRecordActivity record = fromMine(R.id.layout_collection);
        waitFor(() -> titles(root(record)).size() == rows);
        record.findViewById(R.id.tv_right).performClick();
        ((CheckBox) record.findViewById(R.id.cb_select_all)).setChecked(true);
        deleteBar().findViewById(R.id.layer_delete).performClick();
        View empty = record.findViewById(R.id.empty);
        // The empty page shows only once no title is left, and the select-all box is then hidden.
        waitFor(() -> empty.getVisibility() == View.VISIBLE && titles(root(record)).isEmpty());
        assertEquals(View.GONE, record.findViewById(R.id.cb_select_all).getVisibility());
        assertTrue(user.ledger.courses.isEmpty());
    }

    @Test
    public void aTakenDownCourseOffersToDeleteItsRecord() {
        State.User user = loggedIn(PHONE);
        // 999 is added to the play records; the first row is the one whose tap starts nothing and
        // brings a dialog instead.
        user.ledger.plays.add(999);
        int rows = user.ledger.plays.size();
        PlayRecordActivity record = fromMine(R.id.layout_play_record);
        RecyclerView list = record.findViewById(R.id.rc_course);
        waitFor(() -> list.getChildCount() == rows);
        list.getChildAt(0).findViewById(R.id.layer_content).performClick();
        assertNull(nextStarted());
        // Confirming deletes that record on the backend and removes its row.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        waitFor(() -> list.getChildCount() == rows - 1);
        assertFalse(user.ledger.plays.contains(999));
    }

    @Test
    public void myHoursShowTheTotalsTheTrendAndTheRecords() {
        loggedIn(PHONE);
        mine().findViewById(R.id.layout_my_hours).performClick();
        MyHoursActivity hours = launched(MyHoursActivity.class);
        LineChart chart = hours.findViewById(R.id.chart_hours);
        TextView total = hours.findViewById(R.id.tv_hours);
        TextView today = hours.findViewById(R.id.tv_today_hours);
        // All of it must be in before reading: both totals and the chart's seven points.
        waitFor(() -> total.length() > 0 && today.length() > 0 && chart.getData() != null && chart.getData().getEntryCount() == 7);
        assertEquals("10.00", total.getText().toString());
        assertEquals("0.00", today.getText().toString());
        assertEquals("1.83", ((TextView) hours.findViewById(R.id.tv_week_hours)).getText().toString());
        float sum = 0;
        for (Entry e : ((LineDataSet) chart.getData().getDataSetByIndex(0)).getEntries()) {
            sum += e.getY();
        }
        // The chart's points add up to the week's 1.83; the float sum needs a tolerance.
        assertEquals(1.83, sum, 0.001);

        hours.findViewById(R.id.tv_right).performClick();
        HoursRecordActivity record = launched(HoursRecordActivity.class);
        waitFor(() -> texts(root(record)).contains("+0.25"));
        assertTrue(texts(root(record)).containsAll(Arrays.asList("观看课程视频", "+0.25", "+0.33", "+0.75", "+0.50")));
        // Rotated, the restored page loads the same records.
        HoursRecordActivity rotated = recreated(record);
        waitFor(() -> texts(root(rotated)).containsAll(Arrays.asList("观看课程视频", "+0.25", "+0.33", "+0.75", "+0.50")));
    }

    /** Opens the categories as home's "more" does, logged in. */
    static CourseCategoryActivity category() {
        loggedIn(PHONE);
        MainActivity main = open(MainActivity.class, null);
        View more = main.findViewById(R.id.tv_see_more_recommend_list);
        // The more link is tapped only after home's content has loaded, which the 职业技能 text marks.
        waitFor(() -> texts(root(main)).contains("职业技能"));
        more.performClick();
        return launched(CourseCategoryActivity.class);
    }

    /** The main screen on its mine tab. */
    static MainActivity mine() {
        MainActivity main = open(MainActivity.class, null);
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_mine);
        waitFor(() -> main.findViewById(R.id.layout_my_hours) != null);
        return main;
    }

    /** Opens the mine tab, swipes its function banner to the right page and taps the row with the id. */
    static PlayRecordActivity fromMine(int rowId) {
        MainActivity main = mine();
        waitFor(() -> main.findViewById(rowId) != null);
        ((XBanner) main.findViewById(R.id.banner_fun)).getViewPager().setCurrentItem(1);
        main.findViewById(rowId).performClick();
        return launched(PlayRecordActivity.class);
    }

    /** The bottom bar that deletes the selected records. */
    static View deleteBar() {
        // The delete bar is a popup window, not part of the activity's layout, so it is read as
        // the application's latest popup.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The list row that shows the text. */
    static View row(View root, String text) {
        View view = find(root, text);
        // Climbs from the text to the direct child of a RecyclerView, which is the row. A text
        // that is not shown makes find return null, and this then fails with a
        // NullPointerException.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The view of the category page on show. */
    static View page(CourseCategoryActivity category) {
        ViewPager pager = category.findViewById(R.id.view_pager);
        // Asks the pager's adapter for the fragment at the current position and returns its view;
        // requireView throws if that fragment has none.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).requireView();
    }

    /** The text of the toast last shown. */
    static String toast() {
        // Unlike WithdrawTest's toast, this fails when no toast has been shown instead of
        // returning null.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txt_toast)).getText().toString();
    }

    static View root(Activity activity) {
        // The decor view covers the whole window, so searches from it see every view the activity
        // shows.
        return activity.getWindow().getDecorView();
    }

    /** The course titles a list shows. */
    static List<String> titles(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Walks depth first in child order; a view with the title id is cast to TextView and its
        // children are not searched.
        if (view.getId() == R.id.txt_title) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Clicks the row that shows the text. */
    static void click(View root, String text) {
        View view = find(root, text);
        // Climbs to the nearest ancestor with a click listener, so the row is clicked even when
        // the text view itself has none.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    static View find(View view, String text) {
        // Matches the whole text exactly, with no trimming; the first match in depth-first order
        // wins, and null means none.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
