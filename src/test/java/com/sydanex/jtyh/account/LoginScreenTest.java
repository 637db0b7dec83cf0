/*
 * Checks the login screen's input rules and the SMS-code login against the venue rule's server.
 * Typing a phone starts a place lookup, so each test waits for the place name or its error toast
 * before tapping the login or code buttons. The helpers open a fresh screen, type into fields and
 * read them back, and smsCode polls the server's smsCodes rows for the code it sent.
 */
package com.sydanex.jtyh.account;

import static com.sydanex.jtyh.support.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.support.StandIn;
import com.sydanex.jtyh.ui.AppMainActivity;
import com.sydanex.jtyh.ui.LoginActivity;
import com.sydanex.jtyh.util.PreferenceUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The login screen's phone and password checks, and the login with an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest {
    @Rule
    public StandIn venue = new StandIn();

    /**
     * Set by open at the start of each test; every helper reads from it.
     */
    private LoginActivity login;

    @Test
    public void passwordLoginChecksThePhoneThePasswordAndThePlaceBeforeSigningIn() throws Exception {
        open();
        tapLogin();
        assertEquals("请输入号码", ShadowToast.getTextOfLatestToast());

        // Ten digits, one short of a phone number, so the check run once a password is typed
        // rejects it.
        type(R.id.lg_acount, "1380000000");
        assertFalse("no password, no tap", login.findViewById(R.id.lg_login).isClickable());
        type(R.id.lg_intopw, "123456");
        tapLogin();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        // a phone the stand-in knows no account of: its lookup says so, and the login waits for a place
        type(R.id.lg_acount, "13700000000");
        // The login is tapped only after the lookup's toast, so the check below sees a missing
        // place rather than a lookup still running.
        waitFor(() -> "未找到该账号所在的场所".equals(ShadowToast.getTextOfLatestToast()));
        tapLogin();
        assertEquals("未获得场所信息", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void smsCodeLoginSignsInWithTheCodeTheStandInSentAndKeepsTheAccount() {
        open();
        login.findViewById(R.id.lg_yzm).performClick();
        assertTrue(login.findViewById(R.id.yzm).isShown());
        assertFalse(login.findViewById(R.id.lg_intopw).isShown());
        type(R.id.lg_acount, "13800000002");
        // The place name shows once the lookup for this phone answers; asking for a code needs it.
        waitFor(() -> "星河KTV（示例店）".equals(text(R.id.lg_csname)));
        login.findViewById(R.id.getyzm).performClick();
        // A sent code starts a countdown that rewrites the button text and disables the button.
        waitFor(() -> text(R.id.getyzm).endsWith("秒后重新获取"));
        assertFalse(login.findViewById(R.id.getyzm).isEnabled());

        type(R.id.yzm, "246810"); // the code settings.json names
        login.findViewById(R.id.lg_login).performClick();
        waitFor(login::isFinishing);
        assertEquals(AppMainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // The logged-in user, the kept last account and the kept login for this phone all point at
        // account 13800000002.
        assertEquals("0002", NimApplication.getUserInfo().getGh());
        assertEquals("13800000002", PreferenceUtil.getAppConfig(login).getLastAccount());
        assertEquals("0002", NimApplication.getUserInfoFromPreference("13800000002").getGh());
    }

    @Test
    public void smsCodeLoginChecksThePhoneThePlaceAndTheCode() {
        open();
        login.findViewById(R.id.lg_yzm).performClick();
        login.findViewById(R.id.getyzm).performClick();
        assertEquals("请输入号码", ShadowToast.getTextOfLatestToast());
        type(R.id.lg_acount, "12345");
        login.findViewById(R.id.getyzm).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(R.id.lg_acount, "13700000000");
        waitFor(() -> "未找到该账号所在的场所".equals(ShadowToast.getTextOfLatestToast()));
        login.findViewById(R.id.getyzm).performClick();
        assertEquals("请先获取场所信息", ShadowToast.getTextOfLatestToast());

        type(R.id.lg_acount, "13800000002");
        // Waits for the place lookup so the code request below is not refused for a missing place.
        waitFor(() -> !text(R.id.lg_csname).isEmpty());
        assertFalse("no code, no tap", login.findViewById(R.id.lg_login).isClickable());
        login.findViewById(R.id.getyzm).performClick();
        waitFor(() -> !venue.server.rows("smsCodes").isEmpty());
        // Picks a code that differs from the one sent: 111111 if the sent code was 000000,
        // otherwise 000000.
        String wrong = smsCode("13800000002").equals("000000") ? "111111" : "000000";
        type(R.id.yzm, wrong);
        login.findViewById(R.id.lg_login).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
    }

    private void open() {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void type(int field, String text) {
        ((EditText) login.findViewById(field)).setText(text);
    }

    private String text(int view) {
        return ((TextView) login.findViewById(view)).getText().toString();
    }

    /** The password login takes one tap in 600 ms. */
    private void tapLogin() throws InterruptedException {
        // 650 ms clears the 600 ms the button needs between taps, so each call gives a counted
        // tap.
        Thread.sleep(650);
        login.findViewById(R.id.lg_login).performClick();
    }

    /** The code the stand-in sent to the phone, as it keeps it. */
    private String smsCode(String phone) {
        // The server adds the code row only after the request, so the row is polled until it
        // appears; the second lookup then returns that same row.
        waitFor(() -> code(phone) != null);
        return code(phone);
    }

    private String code(String phone) {
        for (Map<String, Object> row : venue.server.rows("smsCodes")) {
            if (phone.equals(row.get("Phone"))) {
                // String.valueOf gives the code as text whether the row stores a number or a
                // string.
                return String.valueOf(row.get("Code"));
            }
        }
        // A null result tells smsCode to keep waiting.
        return null;
    }
}
