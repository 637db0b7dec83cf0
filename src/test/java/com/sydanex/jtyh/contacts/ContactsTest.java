/*
 * Drives the contacts tab under Robolectric against the rows held by the venue rule's server. Each
 * test logs in through ContactsRun, whose main and tab fields it then reads. It taps views,
 * advances the main looper or waits for a condition, and checks both what is shown and what the
 * server's rows hold afterwards. Most tests change the server's rows before logging in; the
 * pull-down test changes them after logging in and then refreshes. The helpers scan, idle and pull
 * supply the scanner's answer, the passing of time and the end of the pull-down gesture.
 */
package com.sydanex.jtyh.contacts;

import static com.sydanex.jtyh.contacts.ContactsRun.row;
import static com.sydanex.jtyh.contacts.ContactsRun.text;
import static com.sydanex.jtyh.contacts.ContactsRun.texts;
import static com.sydanex.jtyh.support.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.support.StandIn;
import com.sydanex.jtyh.ui.workbench.CaptureActivity;
import com.sydanex.jtyh.ui.workbench.ContactsActivity;
import com.sydanex.jtyh.ui.workbench.ContactsPersonInfoActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The 联系人 tab, a department's members, a colleague's card scanned to ask for a friend. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ContactsTest {
    /**
     * The logged-in user's phone, also written as owner on the friend rows the tests add for that
     * user.
     */
    private static final String ME = "13800000001";

    /**
     * Rule whose server rows the app reads and writes; tests change them to set up a case and read
     * them back to check one.
     */
    @Rule
    public StandIn venue = new StandIn();
    /**
     * Set by each test's login and ended after it; it stays null when a test fails before logging
     * in, which end checks for.
     */
    private ContactsRun run;

    @After
    public void end() {
        if (run != null) {
            run.end();
        }
    }

    @Test
    public void theTabListsDepartmentsFriendsByInitialWithRemarksAndCountsNewRequests() throws Exception {
        run = ContactsRun.login(venue, ME);
        RecyclerView departments = run.tab.findViewById(R.id.rc_department);
        // The department rows arrive after the tab shows, so wait for all four before reading
        // them.
        waitFor(() -> departments.getChildCount() == 4);
        assertEquals(Arrays.asList("管理部", "营销部", "佳丽部", "财务部"), names(departments));
        // friends under their initials, a remark in place of the name; the index holds the initials
        assertEquals(Arrays.asList("L", "小李", "W", "王佳丽"), texts(run.tab.findViewById(R.id.erc_friend)));
        assertEquals(Arrays.asList("L", "W"), texts(run.tab.findViewById(R.id.index_recycle)));
        // The badge shows only once the pending requests are counted, so wait for it before
        // reading its number.
        waitFor(() -> run.tab.findViewById(R.id.tv_new_friend_num).isShown());
        assertEquals("1", ((TextView) run.tab.findViewById(R.id.tv_new_friend_num)).getText().toString());

        // a friend added meanwhile shows once the list is pulled down
        Map<String, Object> friend = new HashMap<>();
        friend.put("owner", ME);
        friend.put("friendPhone", "13800000004");
        friend.put("nickname", "赵收银");
        // With an empty remark the row is listed under its nickname's initial, so after the reload
        // the index goes from L, W to L, W, Z.
        friend.put("aliasName", "");
        venue.server.rows("friends").add(friend);
        // Setting the layout refreshing alone does not reload anything; pull also calls the
        // layout's listener.
        pull(run.tab.findViewById(R.id.srl_contacts));
        // Three initials mean the reload has finished and been drawn.
        waitFor(() -> texts(run.tab.findViewById(R.id.index_recycle)).size() == 3);
        assertEquals(Arrays.asList("L", "W", "Z"), texts(run.tab.findViewById(R.id.index_recycle)));
    }

    @Test
    public void aColleagueWithNoMobileOnRecordLeavesTheFriendsListed() throws Exception {
        // Both the row and its nested EmployeeInfo map are copied, so removing the mobile entry
        // leaves the first employee's seeded row as it was.
        Map<String, Object> colleague = new HashMap<>(venue.server.rows("employees").get(0));
        Map<String, Object> info = new HashMap<>((Map<String, Object>) colleague.get("EmployeeInfo"));
        info.remove("手机");
        info.put("员工代码", "0099");
        info.put("姓名", "孙保洁");
        colleague.put("Phone", "13800000099");
        colleague.put("EmployeeInfo", info);
        venue.server.rows("employees").add(colleague);
        run = ContactsRun.login(venue, ME);
        // Read right after login: a colleague with no mobile must not stop the friends from being
        // listed.
        assertEquals(Arrays.asList("L", "小李", "W", "王佳丽"), texts(run.tab.findViewById(R.id.erc_friend)));
    }

    @Test
    public void theSearchFiltersASecondAfterTypingAndItsRowOpensThePerson() throws Exception {
        run = ContactsRun.login(venue, ME);
        EditText search = run.tab.findViewById(R.id.et_search);
        View results = run.tab.findViewById(R.id.rc_search);
        search.setText("w");
        idle(600);
        search.setText("wj"); // each letter puts the search off again
        idle(900);
        // The delay restarts on each letter: 600 ms after the first plus 900 ms after the second
        // is 1500 ms from the first, yet nothing shows; 200 ms more, 1100 ms after the last
        // letter, shows the results.
        assertFalse(results.isShown());
        idle(200);
        assertTrue(results.isShown());
        // The results and the normal list take turns, and showing one hides the other; clearing
        // the search below checks the reverse.
        assertFalse(run.tab.findViewById(R.id.ll_list).isShown());
        assertEquals(Arrays.asList("王佳丽"), texts(results)); // by the initials of the name
        // A digits-only query is matched against the phone number.
        search.setText("0002");
        idle(1100);
        assertEquals(Arrays.asList("李服务"), texts(results)); // by the phone

        StandIn.pause(650);
        row((RecyclerView) results, "李服务").performClick();
        ContactsPersonInfoActivity person = run.next(run.main);
        // The detail masks the middle of the phone number, keeping the first three and the last
        // four digits.
        assertEquals("138****0002", text(person, R.id.tv_phone));
        run.back();
        // Clearing the query brings the normal list back after the same delay.
        search.setText("");
        idle(1100);
        assertFalse(results.isShown());
        assertTrue(run.tab.findViewById(R.id.ll_list).isShown());
    }

    @Test
    public void leavingTheAppRightAfterTypingASearchEndsTheSearch() throws Exception {
        run = ContactsRun.login(venue, ME);
        ((EditText) run.tab.findViewById(R.id.et_search)).setText("w");
        run.back(); // back pressed twice: the main screen closes within the second
        // Idles past the search delay, so the search started by the letter comes due only after
        // the main screen has gone.
        idle(1100);
        assertTrue(run.main.isDestroyed());
    }

    @Test
    public void anInitialOfTheIndexBringsItsFriendsToTheTop() throws Exception {
        List<Map<String, Object>> friends = venue.server.rows("friends");
        // The seeded friends are removed so that only these names decide the index.
        friends.clear();
        String[] names = {"安静", "白雪", "陈晨", "丁一", "方芳", "高峰", "何平", "金星", "孔明", "刘洋", "马力", "潘石", "钱多",
                "孙悦", "唐诗", "夏天", "杨帆", "张三"};
        // Each name begins with a different initial, so the index holds one letter per name, which
        // the wait on names.length counts on.
        for (int i = 0; i < names.length; i++) {
            Map<String, Object> friend = new HashMap<>();
            friend.put("owner", ME);
            // Suffixes 10 to 27 give every friend a different phone number of the same length.
            friend.put("friendPhone", "139000010" + (10 + i));
            friend.put("nickname", names[i]);
            friends.add(friend);
        }
        run = ContactsRun.login(venue, ME);
        RecyclerView list = run.tab.findViewById(R.id.erc_friend);
        RecyclerView index = run.tab.findViewById(R.id.index_recycle);
        LinearLayoutManager rows = (LinearLayoutManager) list.getLayoutManager();
        waitFor(() -> index.getAdapter().getItemCount() == names.length);
        // Jumps forward to D and then back to B, so the scroll is checked both down and up the
        // list.
        for (String letter : new String[]{"D", "B"}) {
            row(index, letter).findViewById(R.id.index).performClick();
            // Lets the scroll finish before the first visible row is read.
            ContactsRun.settle();
            // The first text of the top visible row must be the letter itself, meaning that
            // letter's header is at the top.
            assertEquals(letter, texts(rows.findViewByPosition(rows.findFirstVisibleItemPosition())).get(0));
        }
    }

    @Test
    public void aDepartmentListsItsMembersAndOneselfIsNotOpened() throws Exception {
        run = ContactsRun.login(venue, ME);
        RecyclerView departments = run.tab.findViewById(R.id.rc_department);
        waitFor(() -> departments.getChildCount() == 4);
        row(departments, "营销部").performClick();
        ContactsActivity members = run.next(run.main);
        RecyclerView people = members.findViewById(R.id.rc_contacts);
        waitFor(() -> people.getChildCount() > 0);
        assertTrue(texts(members.findViewById(R.id.ct_contacts)).contains("营销部"));
        assertEquals(Arrays.asList("李服务"), texts(people));
        StandIn.pause(650);
        row(people, "李服务").performClick();
        ContactsPersonInfoActivity person = run.next(members);
        assertEquals("李服务", text(person, R.id.tv_name));
        assertEquals("营销部", text(person, R.id.tv_bum));
        run.back();
        // After the second back the main screen is in front again, where the next department is
        // tapped.
        run.back();

        StandIn.pause(650);
        row(departments, "管理部").performClick();
        ContactsActivity own = run.next(run.main);
        RecyclerView mine = own.findViewById(R.id.rc_contacts);
        waitFor(() -> mine.getChildCount() > 0);
        StandIn.pause(650);
        // This is the logged-in user's own row; tapping it only shows a toast.
        row(mine, "张经理").performClick();
        assertEquals("请选择其他联系人", ShadowToast.getTextOfLatestToast());
        // Nothing was started, so no detail of one's own opens.
        assertEquals(null, shadowOf(own).getNextStartedActivity());
    }

    @Test
    public void aScannedCardOpensTheAddFriendDialogWhoseTextGoesWithTheRequest() throws Exception {
        run = ContactsRun.login(venue, ME);
        // a code that is no colleague's card: the server's word
        scan("19900000000_1");
        // The rejection comes from the server, so the test waits for the toast instead of reading
        // it at once.
        waitFor(() -> "无效的名片二维码".equals(ShadowToast.getTextOfLatestToast()));

        // Kept so that the wait below accepts only a dialog shown after this scan.
        Dialog before = ShadowDialog.getLatestDialog();
        scan("13800000004_1");
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("赵收银", ((TextView) dialog.findViewById(R.id.tv_dialog_name)).getText().toString());
        ((EditText) dialog.findViewById(R.id.et_dialog_input)).setText("我是张经理");
        dialog.findViewById(R.id.qued).performClick();
        waitFor(() -> !dialog.isShowing());
        assertEquals("好友请求发送成功", ShadowToast.getTextOfLatestToast());
        // The request is stored with the scanned user as owner and the asker as friendPhone, so it
        // is listed for the one asked.
        Map<String, Object> request = venue.server.rows("friendApplies").stream()
                .filter(r -> "13800000004".equals(r.get("owner"))).findFirst().get();
        assertEquals(ME, request.get("friendPhone"));
        assertEquals("我是张经理", request.get("remark"));
    }

    /** Taps the add-friend corner and hands back the code as the scanner's result. */
    private void scan(String code) throws Exception {
        StandIn.pause(650);
        run.tab.findViewById(R.id.fl_add_friend).performClick();
        // The scanner is started for a result; the test checks that it is the capture screen
        // before answering it.
        ShadowActivity.IntentForResult scanner = shadowOf(run.main).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scanner.intent.getComponent().getClassName());
        // The code comes back in the barCode extra with RESULT_OK.
        shadowOf(run.main).receiveResult(scanner.intent, Activity.RESULT_OK, new Intent().putExtra("barCode", code));
    }

    private static List<String> names(RecyclerView departments) {
        List<String> names = texts(departments);
        // Each department row also carries a > arrow text, which is dropped so that only the names
        // are compared.
        names.removeIf(">"::equals);
        return names;
    }

    private static void idle(long millis) {
        // Runs the main looper's tasks that fall due within the given time, so delayed work such
        // as the search runs without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The list pulled down: the spinner shows and the layout's listener runs, as at the end of the gesture. */
    private static void pull(SwipeRefreshLayout layout) throws ReflectiveOperationException {
        // The listener is private in SwipeRefreshLayout and setRefreshing(true) does not call it,
        // so the listener is read by reflection and called directly.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }
}
