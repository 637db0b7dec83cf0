/*
 * Stores a gesture before each test, then drives the real lock screen under Robolectric. One test
 * opens the lock with a wrong pattern and then the stored one, and ages the lock time to see the
 * lock start again on resume; the other test spends all the tries. Started screens are only
 * recorded, so each one is built by hand after startedLast names it.
 */
package com.sydanex.jtyh.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.Setting;
import com.sydanex.jtyh.selfUi.GestureLockViewGroup;
import com.sydanex.jtyh.support.StandIn;
import com.sydanex.jtyh.ui.AppMainActivity;
import com.sydanex.jtyh.ui.LoginActivity;
import com.sydanex.jtyh.ui.SettingActivity;
import com.sydanex.jtyh.ui.gestureLocked.LockActivity;
import com.sydanex.jtyh.util.PreferenceUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** With a gesture set, the lock shows after the login and over a screen come back to after five minutes away. */
@RunWith(RobolectricTestRunner.class)
public class GestureLockTest {
    @Rule
    public StandIn venue = new StandIn();

    @Before
    public void storeGesture() {
        // Cells are numbered row by row as in draw, so the stored 0124 is the top row and then the
        // centre cell.
        Setting setting = new Setting();
        setting.setGesture("0124");
        setting.setShowPath("1");
        setting.setSet(true);
        PreferenceUtil.saveGestureInfo(RuntimeEnvironment.getApplication(), setting);
    }

    @Test
    public void theLockShowsAfterTheLoginAndOverAScreenBackAfterFiveMinutesAndTheStoredGestureOpensIt() {
        venue.login();
        AppMainActivity main = Robolectric.buildActivity(AppMainActivity.class).setup().get();
        // With a gesture set, the main screen starts the lock once the user is logged in; the lock
        // is then built by hand on the next line.
        assertEquals(LockActivity.class.getName(), startedLast(main));
        LockActivity lock = Robolectric.buildActivity(LockActivity.class).setup().get();
        draw(lock, 0, 1, 2);
        assertEquals("手势错误，还可以尝试4次", ((TextView) lock.findViewById(R.id.tv_prompt_lock)).getText().toString());
        lock.onBackPressed();
        assertFalse("Back does not leave the lock", lock.isFinishing());
        draw(lock, 0, 1, 2, 4);
        assertTrue(lock.isFinishing());

        // 我的 > 设置, left for six minutes and come back to
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class).setup();
        settings.pause().stop();
        // Sets the lock time to 360000 ms, six minutes, before now. It is set while the screen is
        // stopped so that the restart that follows sees the app as away for more than five
        // minutes.
        NimApplication.getInstance().setLockTime(System.currentTimeMillis() - 6 * 60 * 1000);
        settings.restart().start().resume();
        assertEquals(LockActivity.class.getName(), startedLast(settings.get()));
    }

    @Test
    public void fiveWrongGesturesLogOutToTheLoginScreen() {
        venue.login();
        LockActivity lock = Robolectric.buildActivity(LockActivity.class).setup().get();
        for (int i = 0; i < 5; i++) {
            // Each drawing spends one try; after one miss the prompt above allows four more, so
            // the fifth miss is the last.
            draw(lock, 8, 7, 6);
        }
        assertEquals("尝试次数过多", ShadowToast.getTextOfLatestToast());
        assertTrue(lock.isFinishing());
        assertNull(NimApplication.getUserInfoFromPreference("13800000001"));
        assertEquals(LoginActivity.class.getName(), startedLast(lock));
    }

    /** The last screen started so far. */
    private static String startedLast(Activity activity) {
        // Drains every start recorded so far and keeps the last one; if none was started, last
        // stays null and the method fails the test with a NullPointerException.
        Intent last = null;
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            last = next;
        }
        return last.getComponent().getClassName();
    }

    /** Drags a finger across the given cells of the 3×3 grid, numbered row by row. */
    private static void draw(LockActivity lock, int... cells) {
        // Runs pending main-thread work first so the grid has been laid out; with a width of 0,
        // every touch would land at 0,0.
        shadowOf(Looper.getMainLooper()).idle();
        GestureLockViewGroup grid = lock.findViewById(R.id.gesture_lock_view_group_lock);
        float cell = grid.getWidth() / 3f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            // Aims at the centre of the cell: with a 900-pixel grid each cell is 300, and cell 4
            // (column 1, row 1) is touched at 450, 450.
            float x = cell * (cells[i] % 3) + cell / 2, y = cell * (cells[i] / 3) + cell / 2;
            // Sends a down at the first cell and moves after it, all stamped with the same time;
            // an up follows at the last cell, so a single cell gives just a down and an up.
            grid.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
            if (i == cells.length - 1) {
                grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
