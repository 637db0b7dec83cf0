package com.sydanex.jtyh.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.Setting;
import com.sydanex.jtyh.net.Entity.UserInfo;
import com.sydanex.jtyh.selfUi.GestureLockViewGroup;
import com.sydanex.jtyh.ui.LoginActivity;
import com.sydanex.jtyh.ui.SettingActivity;
import com.sydanex.jtyh.ui.gestureLocked.LockActivity;
import com.sydanex.jtyh.util.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** A8: the gesture lock shows over a screen resumed after more than five minutes away and opens with the stored gesture. */
@RunWith(RobolectricTestRunner.class)
public class GestureLockTest {

    @Before
    public void storeGesture() {
        Setting setting = new Setting();
        setting.setGesture("0124");
        setting.setShowPath("1");
        setting.setSet(true);
        PreferenceUtil.saveGestureInfo(RuntimeEnvironment.getApplication(), setting);
    }

    @Test
    public void screenResumedAfterFiveMinutesAwayAsksForTheGestureAndTheRightOneOpensIt() {
        ActivityController<SettingActivity> screen = Robolectric.buildActivity(SettingActivity.class).setup();
        screen.pause().stop();
        NimApplication.getInstance().setLockTime(System.currentTimeMillis() - 6 * 60 * 1000);
        screen.restart().start().resume();
        assertEquals(LockActivity.class.getName(),
                shadowOf(screen.get()).getNextStartedActivity().getComponent().getClassName());

        LockActivity lock = Robolectric.buildActivity(LockActivity.class).setup().get();
        draw(lock, 0, 1, 2);
        assertEquals("手势错误，还可以尝试4次", ((TextView) lock.findViewById(R.id.tv_prompt_lock)).getText().toString());
        lock.onBackPressed();
        assertTrue(!lock.isFinishing());
        draw(lock, 0, 1, 2, 4);
        assertTrue(lock.isFinishing());
    }

    @Test
    public void fiveWrongGesturesLogOutToTheLoginScreen() {
        UserInfo user = new UserInfo();
        user.setAccount("13800000001");
        NimApplication.lastAccount = "13800000001";
        NimApplication.setUserInfo(user);
        NimApplication.setUserInfoPreference(user);
        LockActivity lock = Robolectric.buildActivity(LockActivity.class).setup().get();
        for (int i = 0; i < 5; i++) {
            draw(lock, 8, 7, 6);
        }
        assertEquals("尝试次数过多", ShadowToast.getTextOfLatestToast());
        assertTrue(lock.isFinishing());
        assertNull(NimApplication.getUserInfoFromPreference("13800000001"));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** Drags a finger across the given cells of the 3×3 grid, numbered row by row. */
    static void draw(android.app.Activity activity, int... cells) {
        shadowOf(Looper.getMainLooper()).idle();
        GestureLockViewGroup grid = activity.findViewById(activity instanceof LockActivity
                ? R.id.gesture_lock_view_group_lock : R.id.gesture_lock_view_group_lock_off);
        float cell = grid.getWidth() / 3f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            float x = cell * (cells[i] % 3) + cell / 2, y = cell * (cells[i] / 3) + cell / 2;
            grid.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
            if (i == cells.length - 1) {
                grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
