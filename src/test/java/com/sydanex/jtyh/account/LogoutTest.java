/*
 * Walks from a logged-in main screen through its mine tab to the settings screen and taps logout.
 * It then checks that both screens close, the login screen starts, the kept login is gone and the
 * phone is still filled in.
 */
package com.sydanex.jtyh.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.support.StandIn;
import com.sydanex.jtyh.ui.AppMainActivity;
import com.sydanex.jtyh.ui.LoginActivity;
import com.sydanex.jtyh.ui.SettingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Logging out in the settings (我的 > 设置). */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
    @Rule
    public StandIn venue = new StandIn();

    @Test
    public void loggingOutClosesTheMainScreenForTheLoginScreenAndForgetsTheLogin() {
        venue.login();
        AppMainActivity main = Robolectric.buildActivity(AppMainActivity.class).setup().get();
        main.findViewById(R.id.m_mine).performClick();
        // Lets the tab switch's posted work run before its settings row is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.ll_set).performClick();
        Intent next;
        // Other screens may be started first, so starts are read until the settings screen
        // appears; if it never does, next becomes null and the test fails there.
        do {
            next = shadowOf(main).getNextStartedActivity();
        } while (!SettingActivity.class.getName().equals(next.getComponent().getClassName()));
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, next).setup().get();

        settings.findViewById(R.id.loginout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(settings.isFinishing());
        assertTrue(main.isFinishing());
        // The login screen's start is recorded on the application, not on either activity.
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNull(NimApplication.getUserInfoFromPreference("13800000001"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        // The phone stays filled in even though its kept login is gone.
        assertEquals("13800000001", ((EditText) login.findViewById(R.id.lg_acount)).getText().toString());
    }
}
