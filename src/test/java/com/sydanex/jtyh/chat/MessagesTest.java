/*
 * Checks how messages sent to the logged-in account show on the main screen. A peer from
 * ChatSupport sends, and the tests read the message tab's badge, the conversation rows and the
 * system-notice row, and, with the app's process reported as backgrounded, the posted
 * notification. Screens are followed by building the intent the current activity started with
 * chat.open and ending it with chat.close. One test pins and unpins a conversation; another
 * empties the server's sessions to see a failed reload keep the group list already shown.
 */
package com.sydanex.jtyh.chat;

import static com.sydanex.jtyh.chat.ChatSupport.LI;
import static com.sydanex.jtyh.chat.ChatSupport.ME;
import static com.sydanex.jtyh.chat.ChatSupport.WANG;
import static com.sydanex.jtyh.chat.ChatSupport.groups;
import static com.sydanex.jtyh.chat.ChatSupport.next;
import static com.sydanex.jtyh.chat.ChatSupport.settle;
import static com.sydanex.jtyh.chat.ChatSupport.texts;
import static com.sydanex.jtyh.chat.ChatSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.support.StandIn;
import com.sydanex.jtyh.ui.AppMainActivity;
import com.sydanex.jtyh.ui.JtSystemMessageActivity;
import com.sydanex.jtyh.ui.SplashActivity;
import com.sydanex.jtyh.ui.workbench.ChatActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Messages received over the chat relay, the conversation list and its pins. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    /**
     * The rule wraps every test with start and end, so each ChatSupport is built on a venue
     * already in place.
     */
    @Rule
    public StandIn venue = new StandIn();
    private ChatSupport chat;

    @Before
    public void start() {
        chat = new ChatSupport(venue);
    }

    /**
     * Runs after each test, failed ones included, so the helper is always ended.
     */
    @After
    public void end() throws Exception {
        chat.end();
    }

    /**
     * Gives the unread count shown on the message tab, or "" when the badge is not visible, so
     * stale text in a hidden badge reads as nothing unread. After one message it returns "1"; once
     * that chat is read, "".
     */
    private static String tabBadge(AppMainActivity main) {
        TextView badge = main.findViewById(R.id.m_messsage).findViewById(R.id.tv_wdsl);
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "";
    }

    @Test
    public void aReceivedMessageIsCountedListedAndReadWhenItsChatOpens() throws Exception {
        AppMainActivity main = chat.login(ME);
        try (ChatSupport.Peer li = chat.peer(LI, "li-phone")) {
            li.sendFile(1, ME, new byte[]{1, 2, 3}, ""); // a file without a suffix is dropped
            // The badge must reach one, not two, because the suffixless file sent before it is
            // dropped.
            li.send(1, ME, "今晚8号房有客");
            waitFor(() -> "1".equals(tabBadge(main)));

            main.findViewById(R.id.m_messsage).performClick();
            RecyclerView rows = main.findViewById(R.id.rc_single);
            // The row is read only once its last-message text shows, since the row can be drawn
            // before the message is in it.
            waitFor(() -> rows.getChildCount() == 1 && texts(rows.getChildAt(0)).contains("今晚8号房有客"));
            // An unpinned row offers 置顶 as its action; a pinned row offers 取消置顶 instead, as the
            // pin test checks.
            assertTrue(texts(rows.getChildAt(0)).containsAll(Arrays.asList("小李", "1", "置顶")));

            rows.getChildAt(0).performClick();
            // The row's target is checked before building it, so a wrong screen fails on the class
            // name instead of a cast.
            Intent open = next(main);
            assertEquals(ChatActivity.class.getName(), open.getComponent().getClassName());
            ChatActivity screen = chat.open(open);
            RecyclerView bubbles = screen.findViewById(R.id.rc_chat);
            waitFor(() -> bubbles.getChildCount() == 1);
            assertEquals("今晚8号房有客", ((TextView) bubbles.getChildAt(0).findViewById(R.id.tv_left_content)).getText().toString());
            // The bubble shows only the message text, so exactly one text is found under it.
            assertEquals(Arrays.asList("今晚8号房有客"), texts(bubbles.getChildAt(0)));

            chat.close(screen);
            // The looper is run after the close so the read state reaches the badge, which must
            // then be hidden.
            settle();
            assertEquals("", tabBadge(main));
        }
    }

    @Test
    public void pinningAConversationPutsItFirstAndUnpinningPutsItBack() throws Exception {
        AppMainActivity main = chat.login(ME);
        try (ChatSupport.Peer li = chat.peer(LI, "li-phone"); ChatSupport.Peer wang = chat.peer(WANG, "wang-phone")) {
            li.send(1, ME, "好的");
            wang.send(1, ME, "收到");
            main.findViewById(R.id.m_messsage).performClick();
            RecyclerView rows = main.findViewById(R.id.rc_single);
            // Before any pin, Li's conversation is the first row and Wang's the second.
            waitFor(() -> rows.getChildCount() == 2 && texts(rows.getChildAt(1)).contains("收到"));
            assertTrue(texts(rows.getChildAt(0)).containsAll(Arrays.asList("小李", "好的", "置顶")));

            // Pinning the second row moves Wang's conversation to the top; both the toast and the
            // new order are awaited, as the list redraws after the answer.
            rows.getChildAt(1).findViewById(R.id.tv_zhid).performClick();
            waitFor(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()) && texts(rows.getChildAt(0)).contains("王佳丽"));
            assertTrue(texts(rows.getChildAt(0)).contains("取消置顶"));
            assertTrue(texts(rows.getChildAt(1)).containsAll(Arrays.asList("小李", "置顶")));

            // Without the reset, the next wait could pass on the toast left by the first pin.
            ShadowToast.reset();
            // Unpinning the now-first row puts Wang's conversation second again, with 置顶 offered
            // once more.
            rows.getChildAt(0).findViewById(R.id.tv_zhid).performClick();
            waitFor(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()) && texts(rows.getChildAt(1)).contains("王佳丽"));
            assertTrue(texts(rows.getChildAt(1)).contains("置顶"));
        }
    }

    @Test
    public void anExpiredLoginKeepsTheGroupListAndShowsTheServersMessage() throws Exception {
        AppMainActivity main = chat.login(ME);
        RecyclerView groups = groups(main);
        // Exactly one group is listed first, so the last check tells the kept list from an emptied
        // or doubled one.
        waitFor(() -> groups.getChildCount() == 1 && texts(groups.getChildAt(0)).contains("营销部工作群"));
        groups.getChildAt(0).performClick();
        ChatActivity screen = chat.open(next(main));
        settle();
        // Emptying the server's sessions rows makes the list's next request come back as an
        // expired login.
        venue.server.rows("sessions").clear();
        // Cleared so the wait below can only pass on a toast shown after the close.
        ShadowToast.reset();
        chat.close(screen); // the list asks for the groups again
        waitFor(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        settle();
        // The failed reload leaves the one group in place; the list is not cleared on an error.
        assertTrue(groups.getChildCount() == 1 && texts(groups.getChildAt(0)).contains("营销部工作群"));
    }

    @Test
    public void aSystemNoticeCountsOnItsRowAndTheRowOpensTheSystemMessages() throws Exception {
        AppMainActivity main = chat.login(ME);
        main.findViewById(R.id.m_messsage).performClick();
        try (ChatSupport.Peer venueSystem = chat.peer("system", "venue")) {
            // The body's content and create_time are what the system row shows next, with a count
            // of one on both the row and the tab.
            venueSystem.send(5, ME, "{\"type\":\"Popup\",\"sub_type\":\"精特系统\",\"content\":\"今晚系统升级\",\"create_time\":\"2024-05-01 20:00:00\"}");
            View row = main.findViewById(R.id.ll_system_item);
            waitFor(() -> texts(row).containsAll(Arrays.asList("今晚系统升级", "2024-05-01 20:00:00", "1")) && "1".equals(tabBadge(main)));

            // a phone without a notification sound takes the next notice all the same
            RingtoneManager.setActualDefaultRingtoneUri(RuntimeEnvironment.getApplication(), RingtoneManager.TYPE_NOTIFICATION, null);
            // The second notice brings the row and the tab to two, so a missing sound does not
            // stop a notice from being counted.
            venueSystem.send(5, ME, "{\"type\":\"Popup\",\"sub_type\":\"精特系统\",\"content\":\"明早恢复营业\",\"create_time\":\"2024-05-01 21:00:00\"}");
            waitFor(() -> texts(row).containsAll(Arrays.asList("明早恢复营业", "2")) && "2".equals(tabBadge(main)));
        }

        // The tab badge clears on the tap itself, before the message list screen is built.
        main.findViewById(R.id.ll_system_item).performClick();
        assertEquals("", tabBadge(main));
        JtSystemMessageActivity list = chat.open(next(main));
        assertTrue(texts(list.findViewById(R.id.ct_jt_message)).contains("精特消息"));
        RecyclerView rows = list.findViewById(R.id.rc_jt_message);
        // The list shows two rows from the server's data, not the two notices pushed above; the
        // first row names its sender after 发送人：.
        waitFor(() -> rows.getChildCount() == 2);
        assertTrue(texts(rows.getChildAt(0)).containsAll(Arrays.asList("欢迎使用员工端，软件服务费请及时续费。", "发送人：精特系统")));
        assertTrue(texts(rows.getChildAt(1)).contains("系统将于本周日凌晨3点进行维护。"));
    }

    @Test
    public void aMessageWhileTheAppIsInTheBackgroundIsNotifiedAndTheNotificationOpensItsChat() throws Exception {
        // With the app's process reported as cached, a received message must produce a
        // notification.
        chat.login(ME);
        ActivityManager system = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(system).setProcesses(Arrays.asList(process(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED)));
        try (ChatSupport.Peer li = chat.peer(LI, "li-phone")) {
            li.send(1, ME, "在吗");
            NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
            waitFor(() -> shadowOf(notifications).size() == 1);
            Notification shown = shadowOf(notifications).getAllNotifications().get(0);
            // The notification is titled with the sender's name and carries the message text.
            assertEquals("李服务", shown.extras.getString(Notification.EXTRA_TITLE));
            assertEquals("在吗", shown.extras.getString(Notification.EXTRA_TEXT));

            // the user taps it: the app comes back through its start screen and opens the chat
            shadowOf(system).setProcesses(Arrays.asList(process(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)));
            // The intent saved in the PendingIntent is read directly, as Robolectric does not send
            // it.
            Intent tapped = shadowOf(shown.contentIntent).getSavedIntent();
            assertEquals(SplashActivity.class.getName(), tapped.getComponent().getClassName());
            SplashActivity splash = chat.open(tapped);
            waitFor(splash::isFinishing);
            AppMainActivity main = chat.open(next(splash));
            // The main screen starts the chat only after it has loaded, so a started activity is
            // awaited before next.
            waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
            ChatActivity screen = chat.open(next(main));
            RecyclerView bubbles = screen.findViewById(R.id.rc_chat);
            waitFor(() -> bubbles.getChildCount() == 1);
            assertEquals(Arrays.asList("在吗"), texts(bubbles.getChildAt(0)));
            chat.close(screen);
            // The badge clears only after the read state is answered, so it is awaited instead of
            // checked at once.
            waitFor(() -> "".equals(tabBadge(main)));
        }
    }

    /**
     * Builds a process entry for this app's package with the given importance; the ActivityManager
     * shadow then reports it as the running process.
     */
    private static ActivityManager.RunningAppProcessInfo process(int importance) {
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = RuntimeEnvironment.getApplication().getPackageName();
        process.importance = importance;
        return process;
    }
}
