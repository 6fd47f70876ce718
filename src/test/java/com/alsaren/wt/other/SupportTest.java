/*
 * Covers four mine-tab features: notices with their unread dots, the help list and its answers,
 * the customer-service chat entry points, and feedback submission. Two helpers are shared with
 * other tests in the package. mineTab logs in the seeded user and opens the mine tab, and toastOf
 * clicks a view and returns the text of the toast that follows. Assertions compare the screens
 * with the test server's state, including what the app writes there, such as read notice ids and
 * stored feedback.
 */
package com.alsaren.wt.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alsaren.wt.AppTestSupport;
import com.alsaren.wt.R;
import com.alsaren.wt.server.State;
import com.alsaren.wt.ui.MainActivity;
import com.alsaren.wt.ui.login.LoginActivity;
import com.alsaren.wt.ui.message.MessageContentActivity;
import com.alsaren.wt.ui.message.MessageListActivity;
import com.alsaren.wt.ui.other.HelpContentActivity;
import com.alsaren.wt.ui.other.HelpListActivity;
import com.alsaren.wt.ui.other.OpinionActivity;
import com.alsaren.wt.ui.other.SettingActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.meiqia.meiqiasdk.activity.MQConversationActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

/** Notices, help, customer service and feedback, reached from the main screen's tabs. */
public class SupportTest extends AppTestSupport {

    /** Logs the seeded user in, opens the main screen and switches to the mine tab. */
    static MainActivity mineTab() {
        State.User user = loggedIn(PHONE);
        MainActivity main = open(MainActivity.class, null);
        main.findViewById(R.id.navigation_mine).performClick();
        // The null check comes first because the name view may not exist yet right after the tab
        // click. The wait ends once the seeded user's name shows.
        waitFor(() -> main.findViewById(R.id.tv_name) != null && texts(main.findViewById(R.id.tv_name)).contains(user.name));
        return main;
    }

    /** Clicks the view and waits for the toast it brings; that toast's text. */
    static String toastOf(View view) {
        // Counting the toasts shown so far makes the wait ignore earlier ones, so a repeated
        // message is not mistaken for the new one.
        int before = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().size();
        view.performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().size() > before);
        // The text is taken from the toast's view, using the first text found in it.
        return texts(ShadowToast.getLatestToast().getView()).get(0);
    }

    /** How many rows of the list show their unread dot. */
    private static int unread(ViewGroup list) {
        int n = 0;
        // Only the list's current direct children are counted, and each must have a view_status
        // child or findViewById returns null.
        for (int i = 0; i < list.getChildCount(); i++) {
            n += list.getChildAt(i).findViewById(R.id.view_status).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return n;
    }

    @Test
    public void readingNoticesClearsTheUnreadDots() {
        MainActivity main = mineTab();
        State.User user = server.state().userByPhone(PHONE);
        // The seeded user has read nothing yet, so the mine tab's unread dot shows before the list
        // opens.
        waitFor(() -> main.findViewById(R.id.iv_no_read).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.layout_message).performClick();
        MessageListActivity list = launched(MessageListActivity.class);
        JsonArray notices = server.state().array("notices");
        ViewGroup rows = list.findViewById(R.id.list_detail);
        waitFor(() -> texts(rows).contains(notices.get(0).getAsJsonObject().get("title").getAsString()));
        int shown = rows.getChildCount();
        // Every row shown starts with its dot visible.
        assertEquals(shown, unread(rows));

        rows.getChildAt(0).performClick();
        MessageContentActivity content = launched(MessageContentActivity.class);
        JsonObject first = notices.get(0).getAsJsonObject();
        waitFor(() -> texts(content.findViewById(R.id.tv_content)).contains(first.get("content").getAsString()));
        // Opening one notice makes the server record exactly that notice's id as read, and no
        // other.
        assertEquals(Collections.singleton(first.get("id").getAsInt()), user.readNotices);
        // The list activity is still alive, so its rows must show one fewer dot once the first
        // notice has been read.
        assertEquals(shown - 1, unread(rows));

        assertEquals("已全部标为已读", toastOf(list.findViewById(R.id.tv_right)));
        // The mark-all action adds every notice id, so the read set grows to the full notice
        // count.
        assertEquals(notices.size(), user.readNotices.size());
        // Both the list's dots and the main screen's dot must clear, which shows the main screen
        // also learns of the change.
        waitFor(() -> unread(rows) == 0 && main.findViewById(R.id.iv_no_read).getVisibility() == View.GONE);
    }

    @Test
    public void helpListOpensTheAnswerOfAQuestion() {
        mineTab().findViewById(R.id.layout_help).performClick();
        HelpListActivity help = launched(HelpListActivity.class);
        JsonObject section = server.state().array("help").get(0).getAsJsonObject();
        JsonObject question = section.getAsJsonArray("list").get(0).getAsJsonObject();
        ViewGroup sections = help.findViewById(R.id.list);
        waitFor(() -> texts(sections).contains(question.get("question").getAsString()));
        // Each section row holds its own nested list under the same R.id.list id, so the lookup is
        // scoped to the first section's row.
        ViewGroup questions = sections.getChildAt(0).findViewById(R.id.list);
        questions.getChildAt(0).performClick();
        HelpContentActivity answer = launched(HelpContentActivity.class);
        // The answer screen must show the section name, the question and the answer together.
        assertTrue(texts(answer.getWindow().getDecorView()).containsAll(Arrays.asList(section.get("name").getAsString(),
                question.get("question").getAsString(), question.get("answer").getAsString())));
    }

    @Test
    public void customerServiceChatOpensFromHomeMineAndHelpAfterLogin() {
        // This runs before any login, so the home screen's service icon leads to LoginActivity
        // instead of the chat.
        open(MainActivity.class, null).findViewById(R.id.iv_service).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        MainActivity main = mineTab();
        main.findViewById(R.id.layout_service).performClick();
        // Under the tests the chat screen shows its unavailable message, so its presence is
        // checked by that text.
        assertTrue(texts(launched(MQConversationActivity.class).getWindow().getDecorView()).contains("在线客服暂不可用"));
        // After login, the service entries on the home screen and the help list open the chat
        // directly.
        main.findViewById(R.id.iv_service).performClick();
        launched(MQConversationActivity.class);
        main.findViewById(R.id.layout_help).performClick();
        launched(HelpListActivity.class).findViewById(R.id.iv_service).performClick();
        launched(MQConversationActivity.class);
    }

    @Test
    public void feedbackIsRefusedWhenEmptyAndKeptByTheBackend() {
        mineTab().findViewById(R.id.layout_setting).performClick();
        launched(SettingActivity.class).findViewById(R.id.layout_opinion).performClick();
        OpinionActivity opinion = launched(OpinionActivity.class);
        View submit = opinion.findViewById(R.id.tv_right);
        State.User user = server.state().userByPhone(PHONE);

        // An empty submit is refused with a prompt, and the screen stays open.
        assertEquals("请输入内容", toastOf(submit));
        assertFalse(opinion.isFinishing());
        ((EditText) opinion.findViewById(R.id.et_content)).setText("视频加载有点慢");
        assertEquals("感谢您的反馈，我们会尽快处理", toastOf(submit));
        assertTrue(opinion.isFinishing());
        // The server keeps exactly one feedback entry holding the submitted text.
        assertEquals(Collections.singletonList("视频加载有点慢"), user.feedback);
    }
}
