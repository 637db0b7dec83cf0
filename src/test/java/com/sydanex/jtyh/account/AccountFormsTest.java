/*
 * Drives the registration, new-employee entry and password-reset screens under Robolectric against
 * the StandIn rule's server. Each test types into fields, taps buttons, then checks both the
 * toasts shown and the rows the server stored. Server answers arrive later than the taps, so the
 * tests poll with waitFor, and settle waits when nothing on screen shows that an answer came. The
 * type, text and leave helpers act on the screen field, so each test sets screen before using
 * them.
 */
package com.sydanex.jtyh.account;

import static com.sydanex.jtyh.support.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.support.StandIn;
import com.contrarywind.view.WheelView;
import com.sydanex.jtyh.ui.LoginActivity;
import com.sydanex.jtyh.ui.RegistActivity;
import com.sydanex.jtyh.ui.RzzlActivity;
import com.sydanex.jtyh.ui.WjmmActivity;
import com.sydanex.jtyh.ui.XieYiWebActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Registering, the new employee's entry form and the password reset, each reached from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class AccountFormsTest {
    /**
     * Supplies the server whose accounts, smsCodes and entryRegistrations tables row reads, and
     * whose login the reset test uses.
     */
    @Rule
    public StandIn venue = new StandIn();

    /**
     * The activity under test; type, text and leave look up their views in it.
     */
    private Activity screen;

    @Test
    public void registeringWithThePlaceCodeAndTheSentCodeMakesAnAccountThatLogsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.lg_more).performClick();
        PopupWindow more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("新用户注册", ((TextView) more.getContentView().findViewById(R.id.tv_choice_second)).getText().toString());
        more.getContentView().findViewById(R.id.tv_choice_second).performClick();
        assertEquals(RegistActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        screen = Robolectric.buildActivity(RegistActivity.class).setup().get();
        // Place number 1 is looked up once focus leaves its field, and the place's name then fills
        // shxx.
        type(R.id.shh, "1");
        leave(R.id.shh, R.id.sjhm);
        waitFor(() -> "星河KTV（示例店）".equals(text(R.id.shxx)));
        settle(); // the agreement's text follows the place's lookup
        type(R.id.sjhm, "13900000009");
        screen.findViewById(R.id.getyzm).performClick();
        // The code is read back from the server's smsCodes table instead of being typed from a
        // fixed value.
        type(R.id.yzm, smsCode("13900000009"));
        type(R.id.pwd, "secret9");

        // The agreement link opens XieYiWebActivity, whose WebView must have loaded the
        // registration agreement.
        screen.findViewById(R.id.xiey).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(XieYiWebActivity.class.getName(), opened.getComponent().getClassName());
        XieYiWebActivity agreement = Robolectric.buildActivity(XieYiWebActivity.class, opened).setup().get();
        WebView web = find(agreement.findViewById(R.id.xy_wv), WebView.class);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("用户注册协议"));

        screen.findViewById(R.id.rg_regist).performClick();
        waitFor(screen::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // The new account is stored with the typed password and the place that was looked up.
        assertEquals("secret9", row("accounts", "Phone", "13900000009").get("Password"));
        assertEquals("1", row("accounts", "Phone", "13900000009").get("PlaceID"));
    }

    @Test
    public void registeringChecksThePlaceThePhoneAndThePasswordAndShowsTheStandInsRefusal() throws Exception {
        screen = Robolectric.buildActivity(RegistActivity.class).setup().get();
        Thread.sleep(650); // the code button takes one tap in 600 ms
        screen.findViewById(R.id.getyzm).performClick();
        assertEquals("请先获取场所信息", ShadowToast.getTextOfLatestToast());
        // A 10-digit phone, a wrong code and a 5-character password, none of which are reached
        // while the place is unknown.
        type(R.id.sjhm, "1380000000");
        type(R.id.yzm, "1");
        type(R.id.pwd, "12345");
        screen.findViewById(R.id.rg_regist).performClick();
        assertEquals("请先获取场所信息", ShadowToast.getTextOfLatestToast());

        type(R.id.shh, "1");
        leave(R.id.shh, R.id.sjhm);
        waitFor(() -> !text(R.id.shxx).isEmpty());
        screen.findViewById(R.id.rg_regist).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(R.id.sjhm, "13800000001");
        screen.findViewById(R.id.rg_regist).performClick();
        assertEquals("密码长度不能少于6位", ShadowToast.getTextOfLatestToast());
        type(R.id.pwd, "123456");
        screen.findViewById(R.id.rg_regist).performClick();
        // Code 1 does not match the one sent, and the refusal comes from the server, hence the
        // polling.
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        Thread.sleep(650); // the code button takes one tap in 600 ms
        screen.findViewById(R.id.getyzm).performClick();
        type(R.id.yzm, smsCode("13800000001"));
        screen.findViewById(R.id.rg_regist).performClick();
        // The server already holds an account for this phone, so registration is refused and the
        // screen stays open.
        waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void theEntryFormSendsTheNewEmployeesDataToThePlaceFound() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.lg_more).performClick();
        PopupWindow more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        more.getContentView().findViewById(R.id.tv_choice_first).performClick();
        assertEquals(RzzlActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        screen = Robolectric.buildActivity(RzzlActivity.class).setup().get();
        screen.findViewById(R.id.tv_bum).performClick();
        // The department picker refuses to open until a place has been found.
        assertEquals("请先获取场所信息", ShadowToast.getTextOfLatestToast());
        type(R.id.et_shh, "1");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the lookup waits for a second without typing
        waitFor(() -> "星河KTV（示例店）".equals(text(R.id.tv_shxx)));
        type(R.id.et_name, "陈新");
        type(R.id.et_yim, "小新");
        type(R.id.et_phone, "13900000010");
        screen.findViewById(R.id.iv_edit_spinner_arrow).performClick();
        ListView sexes = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Item 1 of the sex popup, which appears in the stored content as 女.
        shadowOf(sexes).performItemClick(1);
        type(R.id.et_sfz, "440101199905200020");
        screen.findViewById(R.id.tv_ssq).performClick();
        // Confirms the region picker with its first wheel on item 0, giving 北京市-北京市-东城区 as
        // asserted below.
        confirm(0);
        screen.findViewById(R.id.tv_shengr).performClick();
        DatePickerDialog birthday = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based, so 4 is May and the birthday is stored as 1999-05-20.
        birthday.updateDate(1999, 4, 20);
        birthday.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        type(R.id.et_sheng, "165");
        type(R.id.et_sanw, "84-62-88");
        type(R.id.wt_aih, "唱歌");
        screen.findViewById(R.id.tv_rzrq).performClick();
        DatePickerDialog entry = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 2 is March, so the entry date is stored as 2024-03-01.
        entry.updateDate(2024, 2, 1);
        entry.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        type(R.id.et_yph, "0310");
        type(R.id.et_zhiw, "佳丽");
        settle(); // the place's departments follow its lookup
        screen.findViewById(R.id.tv_bum).performClick();
        // Item 2 of the place's departments is 佳丽部.
        confirm(2);
        type(R.id.et_fwf, "200");
        assertEquals("北京市-北京市-东城区", text(R.id.tv_ssq));
        assertEquals("佳丽部", text(R.id.tv_bum));

        screen.findViewById(R.id.btn_wanc).performClick();
        waitFor(screen::isFinishing);
        assertEquals("入职登记成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> sent = row("entryRegistrations", "phone", "13900000010");
        assertEquals("1", sent.get("placeId"));
        // Fields come in a fixed order, each followed by '~', so the string ends with one. The
        // entry date comes first and the birthday second.
        assertEquals("2024-03-01~1999-05-20~13900000010~陈新~小新~女~0310~北京市-北京市-东城区~165~84-62-88~唱歌~03~佳丽部~"
                + "440101199905200020~200~佳丽~", sent.get("content"));

        // the same phone again: the stand-in still holds the first one, waiting for approval
        screen = Robolectric.buildActivity(RzzlActivity.class).setup().get();
        type(R.id.et_shh, "1");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> !text(R.id.tv_shxx).isEmpty());
        type(R.id.et_phone, "13900000010");
        screen.findViewById(R.id.btn_wanc).performClick();
        // The refusal comes from the server, so the toast is polled, and the form stays open.
        waitFor(() -> "入职资料已提交，请等待审批".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void theEntryFormSendsNoDepartmentOfAPlaceTheNumberNoLongerNames() {
        screen = Robolectric.buildActivity(RzzlActivity.class).setup().get();
        type(R.id.et_shh, "1");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> "星河KTV（示例店）".equals(text(R.id.tv_shxx)));
        settle();
        screen.findViewById(R.id.tv_bum).performClick();
        confirm(2);
        assertEquals("佳丽部", text(R.id.tv_bum));

        type(R.id.et_shh, "2"); // the number of another place
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> "星河KTV（二店）".equals(text(R.id.tv_shxx)));
        // Finding a different place clears the department shown.
        assertEquals("", text(R.id.tv_bum));
        type(R.id.et_phone, "13900000011");
        screen.findViewById(R.id.btn_wanc).performClick();
        waitFor(screen::isFinishing);
        Map<String, Object> sent = row("entryRegistrations", "phone", "13900000011");
        assertEquals("2", sent.get("placeId"));
        // The stored entry names place 2 and carries none of place 1's department.
        assertFalse(String.valueOf(sent.get("content")).contains("佳丽部"));
    }

    @Test
    public void aForgottenPasswordIsResetWithTheSentCodeAndTheNewOneLogsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.lg_fpw).performClick();
        assertEquals(WjmmActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        screen = Robolectric.buildActivity(WjmmActivity.class).setup().get();
        type(R.id.sjhm, "13800000002");
        screen.findViewById(R.id.getyzm).performClick();
        type(R.id.yzm, smsCode("13800000002"));
        type(R.id.pwd, "newpass2");
        type(R.id.qrmm, "newpass2");
        screen.findViewById(R.id.qrcz).performClick();
        waitFor(screen::isFinishing);
        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());
        venue.login("13800000002", "newpass2");
    }

    @Test
    public void thePasswordResetChecksThePhoneThePasswordsAndTheCode() {
        screen = Robolectric.buildActivity(WjmmActivity.class).setup().get();
        screen.findViewById(R.id.getyzm).performClick();
        assertEquals("请先输入手机号", ShadowToast.getTextOfLatestToast());
        type(R.id.sjhm, "1380000");
        screen.findViewById(R.id.getyzm).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(R.id.sjhm, "13700000000");
        screen.findViewById(R.id.getyzm).performClick();
        waitFor(() -> "未找到该账号所在的场所".equals(ShadowToast.getTextOfLatestToast()));
        type(R.id.yzm, "000000");
        type(R.id.pwd, "123456");
        // With the confirmation field still empty, the button is not clickable.
        assertFalse("no confirmation, no tap", screen.findViewById(R.id.qrcz).isClickable());
        type(R.id.qrmm, "123456");
        screen.findViewById(R.id.qrcz).performClick();
        assertEquals("您的账号不存在", ShadowToast.getTextOfLatestToast());

        type(R.id.sjhm, "13800000002");
        settle(); // its place is looked up as soon as the phone is whole
        type(R.id.pwd, "12345");
        type(R.id.qrmm, "12345");
        screen.findViewById(R.id.qrcz).performClick();
        assertEquals("密码长度不能少于6位", ShadowToast.getTextOfLatestToast());
        type(R.id.pwd, "123457");
        screen.findViewById(R.id.qrcz).performClick();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(R.id.qrmm, "123457");
        screen.findViewById(R.id.qrcz).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The failed reset leaves the stored password unchanged.
        assertEquals("123456", row("accounts", "Phone", "13800000002").get("Password"));
    }

    /** Lets the stand-in's answers to requests that show nothing on the screen arrive. */
    private static void settle() {
        // Waits a fixed 500 ms of real time, measured with the system clock and passed through
        // waitFor's polling.
        long until = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() >= until);
    }

    /** Confirms the bottom picker that shows with its first wheel on the given item. */
    private static void confirm(int item) {
        Dialog picker = ShadowDialog.getLatestDialog();
        // Only the first WheelView found, depth first, is moved; any other wheels keep their
        // items.
        find(picker.getWindow().getDecorView(), WheelView.class).setCurrentItem(item);
        // Every TextView reading 确定 in the dialog gets tapped.
        for (TextView button : all(picker.getWindow().getDecorView(), TextView.class)) {
            if (button.getText().toString().equals("确定")) {
                button.performClick();
            }
        }
    }

    /**
     * Replaces the field's whole text, so retyping overwrites what earlier steps put there.
     */
    private void type(int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    private String text(int view) {
        return ((TextView) screen.findViewById(view)).getText().toString();
    }

    /** Moves the focus from one field to the next, as a tap on the next field does. */
    private void leave(int from, int to) {
        // Focusing the source field first makes the move to the next field a real focus change,
        // even when the source was not focused before.
        screen.findViewById(from).requestFocus();
        screen.findViewById(to).requestFocus();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Returns the first match in depth-first order, the view itself included. With no match,
        // get(0) throws IndexOutOfBoundsException.
        return all(view, type).get(0);
    }

    /**
     * Collects matches in pre-order: the view first, then each child's subtree in child order.
     */
    private static <T extends View> List<T> all(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(all(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }

    /** The code the stand-in sent to the phone, as it keeps it. */
    private String smsCode(String phone) {
        // Polls until the server has a row for the phone, because the row can appear after the tap
        // returns.
        waitFor(() -> row("smsCodes", "Phone", phone) != null);
        return String.valueOf(row("smsCodes", "Phone", phone).get("Code"));
    }

    /** The stand-in's row of the table whose field holds the value, or null. */
    private Map<String, Object> row(String table, String field, String value) {
        for (Map<String, Object> row : venue.server.rows(table)) {
            // Values are compared as strings, so a numeric field matches its text form. The first
            // matching row is returned.
            if (value.equals(String.valueOf(row.get(field)))) {
                return row;
            }
        }
        return null;
    }
}
