/*
 * Logs in as the account in /server/login.json through the real login screen. Typing the phone
 * makes the screen look up its place, and a login is tapped only once the place name shows. The
 * password test checks the server's refusal in a dialog, then the accepted user's fields and where
 * the password's key file is written. The code test types a code without asking for one first.
 */
package com.sydanex.jtyh.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.sydanex.jtyh.support.StandIn.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Environment;
import android.widget.EditText;
import android.widget.TextView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.support.StandIn;
import com.sydanex.jtyh.ui.AppMainActivity;
import com.sydanex.jtyh.ui.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;


/** Password login through the login screen, against the venue stand-in holding this test's own account. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Rule
    public StandIn venue = new StandIn("/server/login.json");

    @Test
    public void aWrongPasswordShowsTheServersMessageAndTheRightOneOpensTheMainScreen() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView placeName = login.findViewById(R.id.lg_csname);
        ((EditText) login.findViewById(R.id.lg_acount)).setText("13912345678");
        // Waiting for the place name keeps the tap below from being refused for a missing place.
        waitFor(() -> "测试场所".equals(placeName.getText().toString()));

        ((EditText) login.findViewById(R.id.lg_intopw)).setText("pw-wrong");
        StandIn.pause(650); // the login button takes one tap in 600 ms
        login.findViewById(R.id.lg_login).performClick();
        // The refusal arrives asynchronously and as a dialog, not as a toast.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog failed = ShadowDialog.getLatestDialog();
        assertEquals("密码错误，请重新输入", ((TextView) failed.findViewById(R.id.msg)).getText().toString());
        assertFalse(login.isFinishing());
        failed.findViewById(R.id.confirm).performClick();

        // Without this second pause, the tap would fall inside the 600 ms of the first tap and
        // would not count.
        StandIn.pause(650);
        ((EditText) login.findViewById(R.id.lg_intopw)).setText("pw-right");
        login.findViewById(R.id.lg_login).performClick();
        waitFor(login::isFinishing);
        assertEquals(AppMainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("T01", NimApplication.getUserInfo().getGh());
        assertEquals("测试场所", NimApplication.getUserInfo().getPlaceName());
        // The user keeps the server address it logged in through, here the venue server's base
        // URL.
        assertEquals(venue.server.baseUrl(), NimApplication.getUserInfo().getAeguurl());
        assertTrue(NimApplication.getUserInfo().getToken().length() > 0);
        // the password's key is kept in the app's private files, not in the shared storage
        assertTrue(new File(login.getFilesDir(), "Jtyh/config/key.a").length() > 0);
        // Also checks under the external storage root, so a key written in both places would fail
        // the test.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "Jtyh/config/key.a").exists());
    }

    @Test
    public void aCodeLoginWhoseAnswerHasNoTablesOpensTheMainScreen() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.lg_yzm).performClick();
        TextView placeName = login.findViewById(R.id.lg_csname);
        ((EditText) login.findViewById(R.id.lg_acount)).setText("13912345678");
        waitFor(() -> "测试场所".equals(placeName.getText().toString()));
        ((EditText) login.findViewById(R.id.yzm)).setText("123456");
        // No code was requested beforehand, yet the login with 123456 goes through.
        login.findViewById(R.id.lg_login).performClick();
        waitFor(login::isFinishing);
        assertEquals(AppMainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("code-token", NimApplication.getUserInfo().getToken());
    }
}
