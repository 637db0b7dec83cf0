/*
 * Checks a person's detail screen and the chat settings reached from it; start logs in before each
 * test, so every test begins on the contacts tab. Asking for, refusing and deleting friends are
 * checked both on screen and in the server's friends rows. Remarks and chat backgrounds are
 * checked in what PreferenceChatUtils returns and on the chat screen. The test answers each
 * picture request itself: choose taps the row and the choice and returns the intent that was
 * started, shoot writes a JPEG where the camera intent asks and answers it, and picture writes one
 * to the cache folder for the album to return.
 */
package com.sydanex.jtyh.contacts;

import static com.sydanex.jtyh.contacts.ContactsRun.row;
import static com.sydanex.jtyh.contacts.ContactsRun.text;
import static com.sydanex.jtyh.contacts.ContactsRun.texts;
import static com.sydanex.jtyh.support.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.support.StandIn;
import com.sydanex.jtyh.ui.workbench.ChatActivity;
import com.sydanex.jtyh.ui.workbench.ChatGroupInfoActivity;
import com.sydanex.jtyh.ui.workbench.ChatSetRemarkActivity;
import com.sydanex.jtyh.ui.workbench.ContactsActivity;
import com.sydanex.jtyh.ui.workbench.ContactsPersonInfoActivity;
import com.sydanex.jtyh.util.PreferenceChatUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.Map;

/** A person's detail: ask to be friends, delete a friend; a friend's remark; a chat's own background. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PersonTest {
    /**
     * Phones of the logged-in user and two of that user's friends, matched against the owner and
     * friendPhone of friend rows.
     */
    private static final String ME = "13800000001";
    private static final String LI = "13800000002";
    private static final String WANG = "13800000003";

    @Rule
    public StandIn venue = new StandIn();
    private ContactsRun run;

    @Before
    public void start() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // the phone's storage
        // each test has its own folders, and the app's FileProvider keeps the roots it read first: it reads them anew
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // Every test starts logged in on the tab; end closes this run.
        run = ContactsRun.login(venue, ME);
    }

    @After
    public void end() {
        run.end();
    }

    @Test
    public void aColleagueIsAskedToBeAFriendWithAText() throws Exception {
        ContactsPersonInfoActivity person = colleague("财务部", "赵收银");
        // Only the first three and the last four digits of the phone are shown.
        assertEquals("138****0004", text(person, R.id.tv_phone));
        assertEquals("财务部", text(person, R.id.tv_bum));
        person.findViewById(R.id.tv_jhy).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("赵收银", ((TextView) dialog.findViewById(R.id.tv_dialog_name)).getText().toString());
        ((EditText) dialog.findViewById(R.id.et_dialog_input)).setText("周末一起值班");
        dialog.findViewById(R.id.qued).performClick();
        waitFor(() -> !dialog.isShowing());
        assertEquals("好友请求发送成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> request = venue.server.rows("friendApplies").stream()
                .filter(r -> "13800000004".equals(r.get("owner"))).findFirst().get();
        assertEquals(ME, request.get("friendPhone"));
        assertEquals("周末一起值班", request.get("remark"));
    }

    @Test
    public void aFriendIsDeletedOnlyOnceTheQuestionIsConfirmed() throws Exception {
        ContactsPersonInfoActivity person = friend("王佳丽");
        // asking again for a friend already made: the server's word, the dialog stays for another try
        person.findViewById(R.id.tv_jhy).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        add.findViewById(R.id.qued).performClick();
        waitFor(() -> "对方已经是您的好友".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(add.isShowing());
        add.findViewById(R.id.qux).performClick();

        person.findViewById(R.id.tv_schy).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("是否删除当前好友？", ((TextView) ask.findViewById(R.id.content)).getText().toString());
        // Cancelling the question leaves the detail open and the friendship as it was.
        ask.findViewById(R.id.qux).performClick();
        ContactsRun.settle();
        assertFalse(person.isFinishing());
        // 2 means each user still owns a row that names the other.
        assertEquals(2, friendRows(WANG));

        person.findViewById(R.id.tv_schy).performClick();
        // Confirming removes both rows and finishes the detail.
        ShadowDialog.getLatestDialog().findViewById(R.id.qued).performClick();
        waitFor(person::isFinishing);
        assertEquals("好友已删除", ShadowToast.getTextOfLatestToast());
        assertEquals(0, friendRows(WANG)); // neither is the other's friend any more
        run.back();
        waitFor(() -> !texts(run.tab.findViewById(R.id.erc_friend)).contains("王佳丽"));
        // With the deleted friend gone, the friend with a remark is the second entry, right after
        // its L header.
        assertEquals("小李", texts(run.tab.findViewById(R.id.erc_friend)).get(1));
    }

    @Test
    public void aRemarkIsRefusedEmptyAndOnceSavedShowsOnTheDetailAndTheMessageButtonOpensTheChat() throws Exception {
        ContactsPersonInfoActivity person = friend("王佳丽");
        // No remark has been set yet, so the field is empty.
        assertEquals("", text(person, R.id.tv_szbz));
        person.findViewById(R.id.ll_szbz).performClick();
        ChatSetRemarkActivity remark = run.next(person);
        // Saving with an empty field only shows a toast.
        remark.findViewById(R.id.ll_right).performClick();
        assertEquals("请输入好友备注", ShadowToast.getTextOfLatestToast());
        ((EditText) remark.findViewById(R.id.et_rememark)).setText("佳丽姐");
        remark.findViewById(R.id.ll_right).performClick();
        waitFor(remark::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        run.back();
        waitFor(() -> "佳丽姐".equals(text(person, R.id.tv_szbz)));
        assertEquals("佳丽姐", friendRow(ME, WANG).get("aliasName"));

        person.findViewById(R.id.tv_fxx).performClick();
        ChatActivity chat = run.next(person);
        // The chat's title uses the remark in place of the name.
        assertTrue(texts(chat.findViewById(R.id.ct_contacts)).contains("佳丽姐"));
    }

    @Test
    public void aPictureFromTheAlbumBecomesTheChatsBackgroundUntilItIsCleared() throws Exception {
        ContactsPersonInfoActivity person = friend("小李");
        // no camera on this phone, and the album handing back nothing: each says so
        ShadowActivity.IntentForResult pick = choose(person, R.id.tv_select_camera);
        assertNull(pick);
        assertEquals("启用相机失败", ShadowToast.getTextOfLatestToast());
        pick = choose(person, R.id.tv_select_gallery);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // A cancelled pick with no data ends in a toast.
        shadowOf(person).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertEquals("图片获取失败", ShadowToast.getTextOfLatestToast());

        pick = choose(person, R.id.tv_select_gallery);
        // The album answers with a file URI to a JPEG in the cache folder.
        shadowOf(person).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("li.jpg"))));
        waitFor(person::isFinishing);
        // The picture is stored under the friend's phone followed by chat_backgrount.jpg, so each
        // chat keeps its own file; a non-empty file shows that it was written.
        File stored = new File(PreferenceChatUtils.getChatLocalInfo(LI).getChatBackgtoundPath());
        assertEquals(LI + "chat_backgrount.jpg", stored.getName());
        assertTrue(stored.length() > 0);
        run.back();

        // the chat with him shows it
        person = friend("小李");
        person.findViewById(R.id.tv_fxx).performClick();
        ChatActivity chat = run.next(person);
        ImageView background = chat.findViewById(R.id.iv_chat_background);
        // The background is loaded after the chat opens, hence the wait.
        waitFor(() -> background.getDrawable() != null);
        run.back();

        StandIn.pause(650);
        // Clearing needs no dialog: the detail finishes at once and the stored path becomes null.
        person.findViewById(R.id.tv_clear_background).performClick();
        assertTrue(person.isFinishing());
        assertNull(PreferenceChatUtils.getChatLocalInfo(LI).getChatBackgtoundPath());
    }

    @Test
    public void aGroupsAvatarAndBackgroundAreTheCamerasPhotos() throws Exception {
        // Goes from the messages tab to the group list, where the group's chat is opened.
        run.main.findViewById(R.id.m_messsage).performClick();
        run.main.findViewById(R.id.ll_tlz).performClick();
        RecyclerView groups = run.main.findViewById(R.id.rc_group);
        waitFor(() -> texts(groups).contains("营销部工作群"));
        StandIn.pause(650);
        row(groups, "营销部工作群").performClick();
        ChatActivity chat = run.next(run.main);
        chat.findViewById(R.id.ll_right).performClick();
        ChatGroupInfoActivity info = run.next(chat);

        // the phone has a camera app: it writes its photo where it is asked to
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        // the group's avatar from the camera is uploaded
        shoot(info, choose(info, R.id.ll_qtx, R.id.tv_select_camera));
        waitFor(() -> "头像上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // The background row uses the same flow; the app keeps the path of the photo the camera
        // wrote.
        File photo = shoot(info, choose(info, R.id.tv_set_background, R.id.tv_select_camera));
        assertTrue(info.isFinishing());
        assertEquals(photo.getPath(), PreferenceChatUtils.getChatLocalInfo("801").getChatBackgtoundPath());
    }

    /** Taps 设置聊天背景 and the choice; returns what was started for its picture (null when nothing was). */
    private static ShadowActivity.IntentForResult choose(Activity screen, int choice) throws Exception {
        // Uses the chat background row as the row that asks for a picture.
        return choose(screen, R.id.tv_set_background, choice);
    }

    /** Taps the row that asks for a picture and the choice; returns what was started for it (null when nothing was). */
    private static ShadowActivity.IntentForResult choose(Activity screen, int row, int choice) throws Exception {
        StandIn.pause(650);
        // Cleared first, so the result read below is only what this tap started, or null.
        shadowOf(screen).clearNextStartedActivities();
        screen.findViewById(row).performClick();
        StandIn.pause(650);
        ShadowDialog.getLatestDialog().findViewById(choice).performClick();
        return shadowOf(screen).getNextStartedActivityForResult();
    }

    /** The camera app writes its photo where it is asked to and returns; returns the file behind the provider's name. */
    private static File shoot(Activity screen, ShadowActivity.IntentForResult shot) throws Exception {
        // The app passes the place for the photo as a content URI in EXTRA_OUTPUT.
        Uri output = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // its root "external_files" is the app's external files folder
        File photo = new File(screen.getExternalFilesDir(null), output.getPath().replaceFirst("^/external_files/", ""));
        try (OutputStream out = new FileOutputStream(photo)) {
            // Writes a 64 by 48 bitmap as a JPEG at quality 90, which gives a small file that is
            // not empty.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // RESULT_OK with no data, since the photo is already in the output file.
        shadowOf(screen).receiveResult(shot.intent, Activity.RESULT_OK, null);
        return photo;
    }

    /** Opens a friend's detail from the tab's list. */
    private ContactsPersonInfoActivity friend(String shown) throws Exception {
        StandIn.pause(650);
        row(run.tab.findViewById(R.id.erc_friend), shown).performClick();
        ContactsPersonInfoActivity person = run.next(run.main);
        // The name fills in once the detail's data arrives, and callers read it right away.
        waitFor(() -> !text(person, R.id.tv_name).isEmpty());
        return person;
    }

    /** Opens a colleague's detail from the tab's department. */
    private ContactsPersonInfoActivity colleague(String department, String name) throws Exception {
        RecyclerView departments = run.tab.findViewById(R.id.rc_department);
        waitFor(() -> texts(departments).contains(department));
        row(departments, department).performClick();
        ContactsActivity members = run.next(run.main);
        RecyclerView people = members.findViewById(R.id.rc_contacts);
        // Waits for the named member, since the list fills after the screen opens.
        waitFor(() -> texts(people).contains(name));
        StandIn.pause(650);
        row(people, name).performClick();
        return run.next(members);
    }

    /**
     * Counts the rows in both directions: 2 while each user owns one naming the other, 0 once both
     * are gone; && binds before ||, so a row matches either pair.
     */
    private int friendRows(String other) {
        return (int) venue.server.rows("friends").stream().filter(r -> ME.equals(r.get("owner")) && other.equals(r.get("friendPhone"))
                || other.equals(r.get("owner")) && ME.equals(r.get("friendPhone"))).count();
    }

    /**
     * Returns the row that owner keeps for friend; get throws NoSuchElementException when there is
     * none.
     */
    private Map<String, Object> friendRow(String owner, String friend) {
        return venue.server.rows("friends").stream().filter(r -> owner.equals(r.get("owner")) && friend.equals(r.get("friendPhone")))
                .findFirst().get();
    }

    private static File picture(String name) throws Exception {
        // The album's picture: a 64 by 48 JPEG in the app's cache folder.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
