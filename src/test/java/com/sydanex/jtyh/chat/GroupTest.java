/*
 * Drives the group screens end to end under Robolectric. Each test logs in, waits for the group
 * list on the main screen, then walks from screen to screen: chat.open builds the intent the
 * current activity last started, and chat.close ends that screen again. The first test makes a
 * group in the contact chooser and checks its name in the new chat and in the list. The second, as
 * owner, reads the info screen, has empty edits refused, renames, removes a member behind a
 * confirm dialog and dissolves the group.
 */
package com.sydanex.jtyh.chat;

import static com.sydanex.jtyh.chat.ChatSupport.ME;
import static com.sydanex.jtyh.chat.ChatSupport.groups;
import static com.sydanex.jtyh.chat.ChatSupport.next;
import static com.sydanex.jtyh.chat.ChatSupport.row;
import static com.sydanex.jtyh.chat.ChatSupport.texts;
import static com.sydanex.jtyh.chat.ChatSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.support.StandIn;
import com.sydanex.jtyh.ui.AppMainActivity;
import com.sydanex.jtyh.ui.workbench.ChatActivity;
import com.sydanex.jtyh.ui.workbench.ChatGroupAnnouncementChangeActivity;
import com.sydanex.jtyh.ui.workbench.ChatGroupInfoActivity;
import com.sydanex.jtyh.ui.workbench.ChatGroupManageActivity;
import com.sydanex.jtyh.ui.workbench.ChatGroupMemberActivity;
import com.sydanex.jtyh.ui.workbench.ChatGroupNameChangeActivity;
import com.sydanex.jtyh.ui.workbench.ContactsPersonChooseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** A group made from ticked friends, and a group's info, members and management. */
@RunWith(RobolectricTestRunner.class)
public class GroupTest {
    /**
     * The rule wraps each test together with its start and end methods, so the venue is ready
     * before ChatSupport is built on it.
     */
    @Rule
    public StandIn venue = new StandIn();
    private ChatSupport chat;

    @Before
    public void start() {
        chat = new ChatSupport(venue);
    }

    /**
     * Runs after every test, passing or failing, so the helper is ended once per test whatever the
     * outcome.
     */
    @After
    public void end() throws Exception {
        chat.end();
    }

    /**
     * Matches whole texts only, as contains compares list elements by equality; a part of a name
     * does not count.
     */
    private static boolean shows(RecyclerView list, String text) {
        return texts(list).contains(text);
    }

    @Test
    public void aGroupMadeFromTickedFriendsOpensItsChatAndIsListed() throws Exception {
        AppMainActivity main = chat.login(ME);
        RecyclerView groups = groups(main);
        // The seeded group is awaited first, so the later check that it is still listed compares
        // against a loaded list rather than an empty one.
        waitFor(() -> shows(groups, "营销部工作群"));
        main.findViewById(R.id.fl_menu).performClick();
        ContactsPersonChooseActivity chooser = chat.open(next(main));
        RecyclerView friends = chooser.findViewById(R.id.rc_contacts);
        // Both friend rows must be drawn before one of them is ticked or the empty confirm is
        // tried.
        waitFor(() -> friends.getChildCount() == 2);

        // Confirming with nothing ticked only toasts and keeps the chooser open; the group is made
        // by the second confirm.
        chooser.findViewById(R.id.qued).performClick();
        assertEquals("请先选择好友", ShadowToast.getTextOfLatestToast());

        // Ticking one friend sets the counter to one; the group made from that single friend is
        // then named after her, with 等人的群聊 appended.
        row(friends, "王佳丽").findViewById(R.id.check_iv).performClick();
        assertEquals("已选择(1)", ((TextView) chooser.findViewById(R.id.choose_count)).getText().toString());
        chooser.findViewById(R.id.qued).performClick();
        // The chooser finishes only once the group is made, not on the click itself, so the chat
        // intent is read after the wait.
        waitFor(chooser::isFinishing);
        ChatActivity screen = chat.open(next(chooser));
        assertTrue(texts(screen.findViewById(R.id.ct_contacts)).contains("王佳丽等人的群聊"));

        // Back on the main screen, the new group must be listed next to the seeded one, not
        // instead of it.
        chat.close(screen);
        waitFor(() -> shows(groups, "王佳丽等人的群聊"));
        assertTrue(shows(groups, "营销部工作群"));
    }

    @Test
    public void theOwnerRenamesTheGroupRemovesAMemberAfterConfirmingAndDissolvesIt() throws Exception {
        AppMainActivity main = chat.login(ME);
        RecyclerView groups = groups(main);
        waitFor(() -> shows(groups, "营销部工作群"));
        row(groups, "营销部工作群").performClick();
        ChatActivity screen = chat.open(next(main));
        screen.findViewById(R.id.ll_right).performClick();
        ChatGroupInfoActivity info = chat.open(next(screen));
        // The member count arrives with the info answer, so it is awaited before the name and
        // notice are read directly.
        waitFor(() -> "共3人".contentEquals(((TextView) info.findViewById(R.id.tv_rens)).getText()));
        assertEquals("营销部工作群", ((TextView) info.findViewById(R.id.tv_qlmc)).getText().toString());
        assertEquals("今晚订房情况请及时在群里同步", ((TextView) info.findViewById(R.id.tv_qgg)).getText().toString());
        // The management entry must be visible here, as the dissolve step at the end opens it.
        assertEquals(View.VISIBLE, info.findViewById(R.id.tv_qgl).getVisibility());

        // an empty name or notice is refused before anything is sent
        info.findViewById(R.id.ll_qgg).performClick();
        ChatGroupAnnouncementChangeActivity notice = chat.open(next(info));
        // Saving with the notice left empty only toasts; the screen is then closed without a
        // change.
        notice.findViewById(R.id.ll_right).performClick();
        assertEquals("请输入公告内容", ShadowToast.getTextOfLatestToast());
        chat.close(notice);
        info.findViewById(R.id.ll_qlmc).performClick();
        ChatGroupNameChangeActivity rename = chat.open(next(info));
        // Saving an empty name only toasts, and the screen stays open for the name typed next.
        rename.findViewById(R.id.ll_right).performClick();
        assertEquals("请输入群名称", ShadowToast.getTextOfLatestToast());
        ((EditText) rename.findViewById(R.id.et_name)).setText("营销一部");
        rename.findViewById(R.id.ll_right).performClick();
        // The rename screen finishes on success; the info screen shows the new name only after it
        // has returned, so that wait follows the close.
        waitFor(rename::isFinishing);
        chat.close(rename);
        waitFor(() -> "营销一部".contentEquals(((TextView) info.findViewById(R.id.tv_qlmc)).getText()));

        // a member is removed only once the question is confirmed
        info.findViewById(R.id.ll_qcy).performClick();
        ChatGroupMemberActivity members = chat.open(next(info));
        RecyclerView list = members.findViewById(R.id.rc_member);
        // Three rows match the 共3人 count read on the info screen.
        waitFor(() -> list.getChildCount() == 3);
        assertTrue(texts(row(list, "张经理")).contains("群主"));
        row(list, "王佳丽").performLongClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(texts(ask.getWindow().getDecorView()).contains("是否移除当前成员？"));
        // Cancelling leaves the adapter at three items, so removal depends on the confirm button
        // alone.
        ask.findViewById(R.id.qux).performClick();
        assertEquals(3, list.getAdapter().getItemCount());
        row(list, "王佳丽").performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.qued).performClick();
        // After confirming, the count drops to two once the removal is answered, hence the wait.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        chat.close(members);
        info.findViewById(R.id.tv_tjcy).performClick(); // the info is read again on the way back from adding members
        // The add-members screen is opened and closed at once, only to cause that reload.
        chat.close(chat.open(next(info)));

        // the owner dissolves it: the info and the chat close, and the group is gone from the list
        info.findViewById(R.id.tv_qgl).performClick();
        ChatGroupManageActivity manage = chat.open(next(info));
        manage.findViewById(R.id.ll_jsql).performClick();
        // The three screens may finish on different looper turns, so the wait covers all of them
        // together.
        waitFor(() -> manage.isFinishing() && info.isFinishing() && screen.isFinishing());
        chat.close(manage);
        // Neither the new name nor the old one may remain, so the group is gone rather than
        // renamed back.
        waitFor(() -> !shows(groups, "营销一部") && !shows(groups, "营销部工作群"));
    }
}
