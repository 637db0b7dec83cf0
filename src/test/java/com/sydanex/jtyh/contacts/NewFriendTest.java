/*
 * Follows a friend request between two users who share the rows on the venue rule's server. In the
 * first test one user sends a request from a colleague's detail. A second login as the one asked
 * then checks the badge, the pending list and the record, and agrees. The second test refuses a
 * request already in the seeded rows, then reopens 新的朋友 so the record is read again. Both tests
 * check the server's friends rows after the answer. open is the way into that screen and returns
 * only once its record list has rows.
 */
package com.sydanex.jtyh.contacts;

import static com.sydanex.jtyh.contacts.ContactsRun.row;
import static com.sydanex.jtyh.contacts.ContactsRun.texts;
import static com.sydanex.jtyh.support.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.support.StandIn;
import com.sydanex.jtyh.ui.NewFriendActivity;
import com.sydanex.jtyh.ui.workbench.ContactsActivity;
import com.sydanex.jtyh.ui.workbench.ContactsPersonInfoActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** 新的朋友: a request one user makes is listed for the other, who agrees or refuses. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NewFriendTest {
    @Rule
    public StandIn venue = new StandIn();
    /**
     * Holds the latest login; end closes it after each test.
     */
    private ContactsRun run;

    @After
    public void end() {
        run.end();
    }

    @Test
    public void aRequestIsListedForTheOtherUserWhoseAgreementMakesBothFriends() throws Exception {
        // 李服务 asks 赵收银 from her department's list
        run = ContactsRun.login(venue, "13800000002");
        RecyclerView departments = run.tab.findViewById(R.id.rc_department);
        // Waits for the 财务部 row rather than for a count, since that is the only department tapped.
        waitFor(() -> texts(departments).contains("财务部"));
        row(departments, "财务部").performClick();
        ContactsActivity members = run.next(run.main);
        RecyclerView people = members.findViewById(R.id.rc_contacts);
        waitFor(() -> people.getChildCount() > 0);
        StandIn.pause(650);
        row(people, "赵收银").performClick();
        ContactsPersonInfoActivity person = run.next(members);
        // Asks to be friends; the text typed in the dialog becomes the request's remark, which the
        // other user sees below.
        person.findViewById(R.id.tv_jhy).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_dialog_input)).setText("我是营销部小李");
        dialog.findViewById(R.id.qued).performClick();
        waitFor(() -> !dialog.isShowing());
        // Ends the asker's session before the other user logs in against the same server rows.
        run.end();

        // 赵收银 sees it counted on her tab and listed in 新的朋友
        run = ContactsRun.login(venue, "13800000004");
        TextView badge = run.tab.findViewById(R.id.tv_new_friend_num);
        // The badge shows once the tab has counted the one pending request.
        waitFor(badge::isShown);
        assertEquals("1", badge.getText().toString());
        NewFriendActivity requests = open();
        RecyclerView pending = requests.findViewById(R.id.rc_add_friend);
        // The single pending row reads the asker's name, the request's text and the two buttons.
        assertEquals(Arrays.asList("李服务", "我是营销部小李", "拒绝", "同意"), texts(pending));
        // The record lists the same request as still waiting to be verified.
        assertEquals(Arrays.asList("李服务", "待验证"), texts(requests.findViewById(R.id.rc_friend_record)));
        pending.getChildAt(0).findViewById(R.id.fl_agree).performClick();
        waitFor(() -> "当前好友申请已通过".equals(ShadowToast.getTextOfLatestToast()));
        // Once the request is agreed, the pending list shows only its placeholder.
        waitFor(() -> texts(pending).equals(Arrays.asList("暂无数据")));

        // back on her tab: 李服务 is her friend, the badge is gone, and she is his friend too
        requests.onBackPressed();
        run.back();
        // The friend list on the tab is read again on return and now holds the asker.
        waitFor(() -> texts(run.tab.findViewById(R.id.erc_friend)).contains("李服务"));
        assertTrue(!badge.isShown());
        // Agreeing also writes a row owned by the asker, so each user is the other's friend.
        assertTrue(venue.server.rows("friends").stream()
                .anyMatch(r -> "13800000002".equals(r.get("owner")) && "13800000004".equals(r.get("friendPhone"))));
    }

    @Test
    public void aRefusedRequestLeavesNoFriendAndIsRecordedRefused() throws Exception {
        // This user already has a pending request in the seeded rows, whose text the next
        // assertion checks.
        run = ContactsRun.login(venue, "13800000001");
        NewFriendActivity requests = open();
        RecyclerView pending = requests.findViewById(R.id.rc_add_friend);
        assertEquals(Arrays.asList("赵收银", "我是收银台小赵", "拒绝", "同意"), texts(pending));
        pending.getChildAt(0).findViewById(R.id.fl_refuse).performClick();
        waitFor(() -> "当前好友申请已拒绝".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> texts(pending).equals(Arrays.asList("暂无数据")));
        // Refusing writes no friend row with the refused user on either side.
        assertTrue(venue.server.rows("friends").stream()
                .noneMatch(r -> "13800000004".equals(r.get("owner")) || "13800000004".equals(r.get("friendPhone"))));
        // the record, read again when 新的朋友 opens next
        requests.onBackPressed();
        run.back();
        // Opened again so the record is read anew and shows the refusal.
        requests = open();
        assertEquals(Arrays.asList("赵收银", "已拒绝"), texts(requests.findViewById(R.id.rc_friend_record)));
    }

    /** Opens 新的朋友 from the tab once its lists are read. */
    private NewFriendActivity open() throws Exception {
        StandIn.pause(650);
        run.tab.findViewById(R.id.ll_xdpy).performClick();
        NewFriendActivity requests = run.next(run.main);
        RecyclerView record = requests.findViewById(R.id.rc_friend_record);
        // Returns only once the record list has rows, since both tests read it straight away.
        waitFor(() -> record.getChildCount() > 0);
        return requests;
    }
}
