/*
 * Runs the chat screens under Robolectric against the StandIn rule's venue and its chat relay,
 * with ChatSupport opening screens, running the looper and playing other phones as Peers. Each
 * test logs in as ME first, so the main screen's socket is up before any peer connects. The @After
 * method ends every screen and closes the socket, so the next test starts with no observers left.
 * What the app sends is read back as decoded Packets at the peers, and what the peers send is
 * waited for as new rows in the screen's lists.
 */
package com.sydanex.jtyh.chat;

import static com.sydanex.jtyh.chat.ChatSupport.LI;
import static com.sydanex.jtyh.chat.ChatSupport.ME;
import static com.sydanex.jtyh.chat.ChatSupport.WANG;
import static com.sydanex.jtyh.chat.ChatSupport.groups;
import static com.sydanex.jtyh.chat.ChatSupport.next;
import static com.sydanex.jtyh.chat.ChatSupport.row;
import static com.sydanex.jtyh.chat.ChatSupport.settle;
import static com.sydanex.jtyh.chat.ChatSupport.texts;
import static com.sydanex.jtyh.chat.ChatSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.ChatRecordMutiItemAdapter;
import com.sydanex.jtyh.support.StandIn;
import com.sydanex.jtyh.tcpsocket.ConnectionSocket;
import com.sydanex.jtyh.ui.AppMainActivity;
import com.sydanex.jtyh.ui.workbench.ChatActivity;
import com.sydanex.jtyh.ui.workbench.ChatGroupMemberActivity;
import com.sydanex.jtyh.ui.workbench.ChatImageViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;

/** One-to-one and group chat over the relay, and a chat picture opened. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // pictures are real JPEG files, as a camera or gallery gives
public class ChatTest {
    @Rule
    public StandIn venue = new StandIn();
    private ChatSupport chat;

    @Before
    public void start() {
        chat = new ChatSupport(venue);
    }

    @After
    public void end() throws Exception {
        chat.end();
    }

    /** Opens the 营销部工作群 chat from the 讨论组 list. */
    private ChatActivity marketingGroup(AppMainActivity main) throws Exception {
        RecyclerView groups = groups(main);
        // The wait for exactly one row assumes the signed-in account belongs to one group; that
        // group is opened from the Intent its row started.
        waitFor(() -> groups.getChildCount() == 1);
        row(groups, "营销部工作群").performClick();
        return chat.open(next(main));
    }

    @Test
    public void textAndPictureGoToTheFriendTheReplyShowsAndThePictureOpens() throws Exception {
        AppMainActivity main = chat.login(ME);
        try (ChatSupport.Peer li = chat.peer(LI, "li-phone")) {
            // The friend writes first, which puts a single row into the one-to-one list; waitFor
            // runs the looper until the push shows there.
            li.send(1, ME, "在吗");
            main.findViewById(R.id.m_messsage).performClick();
            RecyclerView rows = main.findViewById(R.id.rc_single);
            waitFor(() -> rows.getChildCount() == 1);
            rows.getChildAt(0).performClick();
            ChatActivity screen = chat.open(next(main));
            assertTrue(texts(screen.findViewById(R.id.ct_contacts)).contains("小李"));
            RecyclerView bubbles = screen.findViewById(R.id.rc_chat);
            // The opened chat names the friend and shows the incoming text as its only bubble.
            waitFor(() -> bubbles.getChildCount() == 1);

            // the send button shows only while there is text
            View send = screen.findViewById(R.id.btn_send);
            EditText input = screen.findViewById(R.id.et_chat);
            // The send button is GONE on an empty input and turns VISIBLE as soon as text is set,
            // before any click.
            assertEquals(View.GONE, send.getVisibility());
            input.setText("在的，马上到");
            assertEquals(View.VISIBLE, send.getVisibility());
            send.performClick();
            // li.next blocks up to 10 s for the packet, which carries ME as sender and opeType 1
            // for a person.
            ChatSupport.Packet text = li.next();
            assertEquals(ME, text.from);
            assertEquals(1, text.opeType);
            assertEquals("在的，马上到", text.text());
            // The own bubble becomes row 2, on the right, and the input is cleared; both are
            // waited for together.
            waitFor(() -> bubbles.getChildCount() == 2 && input.getText().length() == 0);
            assertEquals("在的，马上到", ((TextView) bubbles.getChildAt(1).findViewById(R.id.tv_right_content)).getText().toString());

            input.setText("稍等"); // a reply while typing leaves the text being typed
            li.send(1, ME, "好");
            waitFor(() -> bubbles.getChildCount() == 3);
            // The reply lands as row 3, on the left, while the half-typed text stays; the input is
            // then emptied by hand.
            assertEquals("好", ((TextView) bubbles.getChildAt(2).findViewById(R.id.tv_left_content)).getText().toString());
            assertEquals("稍等", input.getText().toString());
            input.setText("");

            // the reply's row bound again and again, as a scrolled chat does, leaves no thread per bind behind
            int threads = Thread.activeCount();
            // Twenty binds of position 2 must not add ten or more live threads; activeCount is
            // only an estimate, so the bound leaves room for unrelated threads.
            for (int i = 0; i < 20; i++) {
                ((ChatRecordMutiItemAdapter) bubbles.getAdapter()).bindViewHolder((BaseViewHolder) bubbles.findViewHolderForAdapterPosition(2), 2);
            }
            assertTrue(Thread.activeCount() < threads + 10);

            // a picture from the album (the gallery hands back a file)
            screen.findViewById(R.id.iv_add).performClick();
            // iv_add opens the file panel ll_fswj; ll_xc then starts an ACTION_PICK for a result,
            // which the test answers with a file Uri.
            assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_fswj).getVisibility());
            screen.findViewById(R.id.ll_xc).performClick();
            Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_PICK, pick.getAction());
            File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                // A 64 × 48 bitmap compressed as JPEG at quality 90 gives a real picture file that
                // native graphics mode can decode.
                Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
            ChatSupport.Packet picture = li.next();
            // The picture goes out as a file packet: body type 2, suffix jpg.
            assertEquals(2, picture.bodyType);
            assertEquals("jpg", picture.suffix);
            waitFor(() -> bubbles.getAdapter().getItemCount() == 4 && bubbles.findViewHolderForAdapterPosition(3) != null);
            // sent, the file panel closes and the progress overlay goes
            assertEquals(View.GONE, screen.findViewById(R.id.ll_fswj).getVisibility());
            assertFalse(texts(screen.getWindow().getDecorView()).contains("正在处理…"));
            String stored = ((ChatRecordMutiItemAdapter) bubbles.getAdapter()).getData().get(3).getContent();
            // The bubble's content is a local file path whose bytes must equal the body the peer
            // received, so the file kept is the one sent.
            assertArrayEquals(picture.body, Files.readAllBytes(new File(stored).toPath()));

            Thread.sleep(650); // a picture takes one tap in 600 ms
            // Tapping the right-hand picture starts ChatImageViewActivity; it is opened with that
            // Intent, waited on until its ImageView holds a drawable, then closed so the chat
            // resumes.
            bubbles.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.iv_pic_right).performClick();
            Intent open = next(screen);
            assertEquals(ChatImageViewActivity.class.getName(), open.getComponent().getClassName());
            ChatImageViewActivity viewer = chat.open(open);
            waitFor(() -> ((ImageView) viewer.findViewById(R.id.imageview)).getDrawable() != null);
            chat.close(viewer);

            // a long press offers to copy or delete a text; deleted, it is gone when the chat opens again
            bubbles.scrollToPosition(1);
            // Scrolling to position 1 and waiting for its holder makes sure the own text's row is
            // bound before the long press.
            waitFor(() -> bubbles.findViewHolderForAdapterPosition(1) != null);
            bubbles.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_content_right).performLongClick();
            PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(menu.isShowing());
            // The popup shows exactly the two texts 复制 and 删除, in that order.
            assertEquals(Arrays.asList("复制", "删除"), texts(menu.getContentView()));
            Thread.sleep(350); // the menu takes one tap in 300 ms
            menu.getContentView().findViewById(R.id.tv_shanc).performClick();
            // Deleting row 2 of 4 leaves the first text, the reply and the picture: 3 items.
            assertEquals(3, bubbles.getAdapter().getItemCount());
            chat.close(screen);
            rows.getChildAt(0).performClick();
            RecyclerView again = ((ChatActivity) chat.open(next(main))).findViewById(R.id.rc_chat);
            // Reopening the chat loads its history again; the count stays 3 and the first row
            // still shows only 在吗, so the deletion was kept.
            waitFor(() -> again.getAdapter().getItemCount() == 3);
            assertEquals(Arrays.asList("在吗"), texts(again.findViewHolderForAdapterPosition(0).itemView));
        }
    }

    @Test
    public void theEmojiPanelShowsTheEmojiAndATappedOneGoesIntoTheText() throws Exception {
        AppMainActivity main = chat.login(ME);
        ChatActivity screen = marketingGroup(main);
        screen.findViewById(R.id.iv_emoji).performClick();
        RecyclerView panel = screen.findViewById(R.id.rc_emoji);
        waitFor(() -> panel.getChildCount() > 0);
        View cell = panel.getChildAt(0);
        // The first emoji cell shows no text, only an image, which must lie within the panel's
        // height; tapping it puts a code matching [.+] into the input.
        assertEquals(Arrays.asList(), texts(cell));
        View emoji = cell.findViewById(R.id.iv_emoji);
        assertTrue(emoji.getTop() + emoji.getHeight() <= panel.getHeight());
        emoji.performClick();
        String typed = ((EditText) screen.findViewById(R.id.et_chat)).getText().toString();
        assertTrue(typed, typed.matches("\\[.+]"));
        chat.close(screen);
    }

    @Test
    public void aTextThatCannotGoOutIsReportedAndStaysInTheInput() throws Exception {
        AppMainActivity main = chat.login(ME);
        ChatActivity screen = marketingGroup(main);
        ConnectionSocket.setShutdownNow(); // the chat relay is gone
        ConnectionSocket.closeConnection();
        EditText input = screen.findViewById(R.id.et_chat);
        input.setText("收到");
        screen.findViewById(R.id.btn_send).performClick();
        // With the socket shut, sending shows 发送失败, and unlike a sent text the input keeps 收到.
        waitFor(() -> "发送失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("收到", input.getText().toString());
        chat.close(screen);
    }

    @Test
    public void aGroupTextMentioningAMemberReachesEveryMemberAndMarksTheMentionedOne() throws Exception {
        AppMainActivity main = chat.login(ME);
        // Two peers play the group's other members; with ME the member list then holds three
        // people, as 所有人(3) shows.
        try (ChatSupport.Peer li = chat.peer(LI, "li-phone"); ChatSupport.Peer wang = chat.peer(WANG, "wang-phone")) {
            ChatActivity screen = marketingGroup(main);
            RecyclerView groups = main.findViewById(R.id.rc_group);
            EditText input = screen.findViewById(R.id.et_chat);

            // "@" opens the member list; a member picked there is written into the text
            input.setText("@");
            // A lone @ in the input starts ChatGroupMemberActivity at once; picking a member
            // writes @ and the name plus a space.
            Intent members = next(screen);
            assertEquals(ChatGroupMemberActivity.class.getName(), members.getComponent().getClassName());
            ChatGroupMemberActivity picker = chat.open(members);
            RecyclerView list = picker.findViewById(R.id.rc_member);
            waitFor(() -> list.getChildCount() == 3);
            assertTrue(texts(picker.findViewById(R.id.ll_all_member)).contains("所有人(3)"));
            row(list, "王佳丽").performClick();
            assertEquals("@王佳丽 ", input.getText().toString());

            // deleting inside a mention clears the whole text
            input.getText().delete(2, 3);
            // Removing one character inside the mention empties the whole input, not just that
            // character.
            assertEquals("", input.getText().toString());

            // The member is picked again and text appended, so the message sent is the mention
            // followed by 今晚加班.
            input.setText("@");
            picker = chat.open(next(screen));
            RecyclerView again = picker.findViewById(R.id.rc_member);
            waitFor(() -> again.getChildCount() == 3);
            row(again, "王佳丽").performClick();
            input.append("今晚加班");
            screen.findViewById(R.id.btn_send).performClick();
            ChatSupport.Packet toWang = wang.next();
            // Both peers get the group text, opeType 2 addressed to group 801; only the mentioned
            // member's packet has the suffix @me, and the other's suffix is empty.
            assertEquals(2, toWang.opeType);
            assertEquals("801", toWang.to);
            assertEquals("@王佳丽 今晚加班", toWang.text());
            assertEquals("@me", toWang.suffix);
            ChatSupport.Packet toLi = li.next();
            assertEquals("@王佳丽 今晚加班", toLi.text());
            assertEquals("", toLi.suffix);

            RecyclerView bubbles = screen.findViewById(R.id.rc_chat);
            waitFor(() -> bubbles.getChildCount() == 1 && input.getText().length() == 0);

            // a member's reply naming me: the group's row marks it
            wang.send(2, "801", "@张经理 收到 ${{@" + ME + "}}");
            // The reply carries a ${{@ME}} marker; the bubble shows the text without it.
            waitFor(() -> bubbles.getChildCount() == 2);
            assertEquals("@张经理 收到", ((TextView) bubbles.getChildAt(1).findViewById(R.id.tv_left_content)).getText().toString());
            chat.close(screen);
            // Once the chat closes, the group row on the main screen must show @我, the last text
            // and a 1, waited for through the looper.
            waitFor(() -> texts(row(groups, "营销部工作群")).containsAll(java.util.Arrays.asList("@我", "@张经理 收到", "1")));
        }
    }
}
