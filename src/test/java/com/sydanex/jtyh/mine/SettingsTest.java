/*
 * Robolectric tests that log in through MineRun, open screens from the mine screen and check the
 * settings, password change, gesture lock and feedback flows. They check toasts, view texts, saved
 * preferences and started activities. Each test starts its own login and waits with waitFor where
 * a result comes back later. The helpers fill the three password fields, send touch paths over the
 * 3×3 gesture grid, and write a small JPEG for the picture picker.
 */
package com.sydanex.jtyh.mine;

import static com.sydanex.jtyh.mine.MineRun.text;
import static com.sydanex.jtyh.mine.MineRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.support.StandIn;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.ui.LoginActivity;
import com.sydanex.jtyh.util.PreferenceUtil;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** About us and feedback, the password, the gesture lock, the settings page. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Passed to every MineRun.login call in this class.
     */
    @Rule
    public final StandIn venue = new StandIn(MineRun.DATA);
    /**
     * Set by each test's login; the password test replaces it when it logs in again with the new
     * password.
     */
    private MineRun run;

    @After
    public void settle() throws Exception {
        MineRun.settle(); // ButterKnife takes the next tap once its last one is done with
    }

    @Test
    public void settingsShowTheLocationAndThatTheInstalledVersionIsTheLatest() throws Exception {
        run = MineRun.login(venue, "pw-4");
        Activity settings = run.tapMine(R.id.ll_set);
        // The version check answers later, so the test waits for its text; a tap on the row then
        // toasts the same message.
        waitFor(() -> "当前已经是最新版本".equals(text(settings, R.id.jcgx_tv)));
        assertEquals("经度：0.0 纬度：0.0", text(settings, R.id.dqjwd));
        settings.findViewById(R.id.ll_jcgx).performClick();
        assertEquals("当前已经是最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aChangedPasswordLogsTheUserOutAndTheNewOneLogsIn() throws Exception {
        run = MineRun.login(venue, "pw-4");
        Activity change = changePasswordScreen();
        fill(change, "pw-4", "pw-new", "pw-new");
        change.findViewById(R.id.cpw_next).performClick();
        // A successful change clears the stored user, so waiting for null shows the request has
        // finished.
        waitFor(() -> NimApplication.getUserInfo() == null);
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
        MineRun.settle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        // Logging in with the new password shows that the change took effect for later logins.
        run = MineRun.login(venue, "pw-new");
        assertEquals("林小美", text(run.mine, R.id.mine_name));
    }

    @Test
    public void emptyOrMismatchedFieldsAndAWrongOldPasswordAreRefused() throws Exception {
        run = MineRun.login(venue, "pw-4");
        Activity change = changePasswordScreen();
        // Each row holds old, new, confirm and the expected toast. The checks run in that order,
        // so {"pw-4", "a1", "", …} passes the first two and fails on the empty confirmation.
        String[][] cases = {{"", "", "", "请输入原密码"}, {"pw-4", "", "", "请输入新密码"}, {"pw-4", "a1", "", "请输入确认密码"},
                {"pw-4", "a1", "a2", "密码不匹配"}};
        for (String[] c : cases) {
            fill(change, c[0], c[1], c[2]);
            change.findViewById(R.id.cpw_next).performClick();
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
            MineRun.settle();
        }
        // Every field is filled and the new ones match, so the refusal comes from the wrong old
        // password. The user stays logged in and the screen stays open.
        fill(change, "pw-wrong", "a1", "a1");
        change.findViewById(R.id.cpw_next).performClick();
        waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(NimApplication.getUserInfo());
        assertFalse(change.isFinishing());
    }

    @Test
    public void theGestureLockIsSetByDrawingItTwiceAndClearedByDrawingIt() throws Exception {
        run = MineRun.login(venue, "pw-4");
        Activity settings = run.tapMine(R.id.ll_set);
        // With no gesture saved, the switch opens the screen that sets a lock.
        settings.findViewById(R.id.switchButton).performClick();
        Activity on = MineRun.open(settings);
        View grid = on.findViewById(R.id.gesture_lock_view_group_lock_on);
        // The first drawing only asks for a repeat; the second, identical one saves "01258" and
        // closes the screen.
        draw(grid, "01258");
        assertEquals("请再次绘制手势密码", text(on, R.id.tv_prompt_lock_on));
        draw(grid, "01258");
        assertEquals("手势密码设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(on.isFinishing());
        assertEquals("01258", PreferenceUtil.getGestureInfo(on).getGesture());

        MineRun.settle();
        // Now that a gesture is saved, the same switch opens the screen that clears it. Drawing
        // the saved pattern removes it from preferences.
        settings.findViewById(R.id.switchButton).performClick();
        Activity off = MineRun.open(settings);
        draw(off.findViewById(R.id.gesture_lock_view_group_lock_off), "01258");
        assertTrue(off.isFinishing());
        assertNull(PreferenceUtil.getGestureInfo(off));
    }

    @Test
    public void aDifferentSecondDrawingOrTooManyWrongOnesLeaveTheLockAsItWas() throws Exception {
        run = MineRun.login(venue, "pw-4");
        Activity settings = run.tapMine(R.id.ll_set);
        settings.findViewById(R.id.switchButton).performClick();
        Activity on = MineRun.open(settings);
        View grid = on.findViewById(R.id.gesture_lock_view_group_lock_on);
        draw(grid, "01258");
        // A second drawing that differs saves nothing and asks the user to draw again.
        draw(grid, "0124");
        assertEquals("两次绘制不一致，请重新绘制", text(on, R.id.tv_prompt_lock_on));
        assertNull(PreferenceUtil.getGestureInfo(on));
        // After the mismatch, two matching drawings of "0124" start over and save that pattern.
        draw(grid, "0124");
        draw(grid, "0124");
        assertTrue(on.isFinishing());

        MineRun.settle();
        settings.findViewById(R.id.switchButton).performClick();
        Activity off = MineRun.open(settings);
        View offGrid = off.findViewById(R.id.gesture_lock_view_group_lock_off);
        // Five wrong drawings end with the too-many-tries toast, and the saved "0124" stays.
        for (int i = 0; i < 5; i++) {
            draw(offGrid, "048");
        }
        assertEquals("尝试次数过多", ShadowToast.getTextOfLatestToast());
        assertEquals("0124", PreferenceUtil.getGestureInfo(off).getGesture());
    }

    @Test
    public void feedbackWithAPictureIsSentAndAnEmptyOneIsNot() throws Exception {
        run = MineRun.login(venue, "pw-4");
        Activity about = run.tapMine(R.id.ll_gywm);
        about.findViewById(R.id.ll_yjfk).performClick();
        Activity feedback = MineRun.open(about);
        // An empty opinion is refused before anything is sent.
        feedback.findViewById(R.id.submit).performClick();
        assertEquals("请输入意见", ShadowToast.getTextOfLatestToast());

        ((EditText) feedback.findViewById(R.id.yi_tv)).setText("排班表能否提前一天发布");
        RecyclerView pictures = feedback.findViewById(R.id.album_recycle);
        pictures.getChildAt(0).findViewById(R.id.album_iv).performClick(); // the add tile
        // The add tile starts the picker for a result. The test answers it directly with one
        // ImageItem that points at a real JPEG.
        ShadowActivity.IntentForResult gallery = shadowOf(feedback).getNextStartedActivityForResult();
        ImageItem picked = new ImageItem();
        picked.path = picture().getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(picked);
        shadowOf(feedback).receiveResult(gallery.intent, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        // Two items: the picked picture and the add tile.
        assertEquals(2, pictures.getAdapter().getItemCount());

        feedback.findViewById(R.id.submit).performClick();
        // The success view appears once the feedback is sent, and the input is cleared.
        waitFor(() -> feedback.findViewById(R.id.ll_tjcg).isShown());
        assertEquals("", text(feedback, R.id.yi_tv));
    }

    /**
     * Opens settings from the mine screen, then the change-password screen from settings.
     */
    private Activity changePasswordScreen() throws Exception {
        Activity settings = run.tapMine(R.id.ll_set);
        settings.findViewById(R.id.change_pw).performClick();
        return MineRun.open(settings);
    }

    private static void fill(Activity change, String old, String fresh, String again) {
        ((EditText) change.findViewById(R.id.cpw_et_ymm)).setText(old);
        ((EditText) change.findViewById(R.id.cpw_et_xmm)).setText(fresh);
        ((EditText) change.findViewById(R.id.cpw_et_qrmm)).setText(again);
    }

    /** Draws a pattern through the given cells (0–8, row by row) of the 3×3 grid. */
    private static void draw(View grid, String cells) {
        // Each cell is a third of the width, and rows use the width too, so the cells are taken as
        // square. For width 300 the cell is 100, and cell 5 (row 1, column 2) is touched at (250,
        // 150).
        float cell = grid.getWidth() / 3f;
        long t = SystemClock.uptimeMillis();
        for (int k = 0; k < cells.length(); k++) {
            int i = cells.charAt(k) - '0';
            // The first cell starts the gesture with DOWN and the rest extend it with MOVE, all
            // with the same timestamp.
            grid.dispatchTouchEvent(MotionEvent.obtain(t, t, k == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE,
                    cell * (i % 3) + cell / 2, cell * (i / 3) + cell / 2, 0));
        }
        // The UP ends the drawing; the screen then judges the pattern.
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    private static File picture() throws Exception {
        // A 32×32 JPEG in the cache dir, so the picked path names a real image file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shift.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(32, 32, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
