package com.sydanex.jtyh.staff;

import static com.sydanex.jtyh.staff.StaffRun.find;
import static com.sydanex.jtyh.staff.StaffRun.row;
import static com.sydanex.jtyh.staff.StaffRun.rows;
import static com.sydanex.jtyh.staff.StaffRun.settle;
import static com.sydanex.jtyh.staff.StaffRun.text;
import static com.sydanex.jtyh.staff.StaffRun.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.dialog.KhSrDialog;
import com.sydanex.jtyh.support.StandIn;
import com.sydanex.jtyh.ui.AppMainActivity;
import com.sydanex.jtyh.ui.workbench.KhGlListActivity;
import com.sydanex.jtyh.ui.workbench.KhXqActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The customer lists, adding, editing and deleting a customer, the customers' birthdays. */
@RunWith(RobolectricTestRunner.class)
public class CustomerTest {
    /**
     * JUnit makes a new test instance for each test method, so every test gets its own StandIn;
     * the tests read and change its data through StaffRun.find.
     */
    @Rule
    public final StandIn venue = new StandIn();

    /**
     * Runs after each test whether it passed or failed, so StaffRun's teardown still happens when
     * an assertion throws.
     */
    @After
    public void end() {
        StaffRun.end();
    }

    @Test
    public void myCustomersAreListedSearchedByInitialsRankedByVisitsAndDialled() throws Exception {
        // The MARKETING role sees the customers the later row counts are based on.
        AppMainActivity main = StaffRun.main(venue, StaffRun.MARKETING);
        // Page index 0 is the own-customer list; the same entry is opened with 2 and 4 below to
        // get the ranking and the full list.
        KhGlListActivity mine = StaffRun.open(main, () -> KhGlListActivity.jumpToCurrentPage(main, 0));
        assertEquals("客户管理", text(mine, R.id.mTitleView));
        assertEquals(2, rows(mine, R.id.khgl_recycle));
        View chen = row(mine, R.id.khgl_recycle, 0);
        assertEquals("陈先生", text(chen, R.id.kh_name));
        assertEquals("陈总", text(chen, R.id.kh_xing));
        assertEquals("陈氏贸易", text(chen, R.id.kh_gongs));
        // The phone view opens the dialler with an ACTION_DIAL intent carrying a tel: URI rather
        // than placing a call; the shadow only records the intent, so nothing is launched.
        chen.findViewById(R.id.kh_phone).performClick();
        Intent dial = shadowOf(mine).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000021", dial.getDataString());

        // The initials query cuts the two rows to one, which shows the search matches on initials
        // and not only on the full name.
        type(mine, R.id.khgl_search, "lns");
        assertEquals(1, rows(mine, R.id.khgl_recycle));
        assertEquals("刘女士", text(row(mine, R.id.khgl_recycle, 0), R.id.kh_name));
        // A pull-to-refresh still gives one row, so the reload keeps the search text applied
        // instead of bringing back the full list.
        StaffRun.refresh(mine, R.id.khgl_srl);
        assertEquals(1, rows(mine, R.id.khgl_recycle));

        KhGlListActivity ranked = StaffRun.open(main, () -> KhGlListActivity.jumpToCurrentPage(main, 2));
        assertEquals("客户排行", text(ranked, R.id.mTitleView));
        // The ranking page hides the search box, so it can't be filtered.
        assertFalse(ranked.findViewById(R.id.khgl_search).isShown());
        assertEquals("刘女士", text(row(ranked, R.id.khgl_recycle, 0), R.id.kh_name)); // fewer visits first

        // Index 4 lists the same two customers but hides the add button, so it can't be used to
        // add one.
        KhGlListActivity all = StaffRun.open(main, () -> KhGlListActivity.jumpToCurrentPage(main, 4));
        assertEquals(2, rows(all, R.id.khgl_recycle));
        assertFalse(all.findViewById(R.id.kh_add).isShown());
    }

    @Test
    public void aRefreshedRowOfACustomerWithoutANameShowsNoOtherName() throws Exception {
        AppMainActivity main = StaffRun.main(venue, StaffRun.MARKETING);
        KhGlListActivity mine = StaffRun.open(main, () -> KhGlListActivity.jumpToCurrentPage(main, 0));
        // The server row is blanked after the list has loaded, so only the refresh can bring the
        // empty name in.
        find(venue, "customers", "姓名", "陈先生").get(0).put("姓名", "");
        StaffRun.refresh(mine, R.id.khgl_srl);
        // The row must show an empty name rather than keep text from an earlier bind of the same
        // view.
        assertEquals("", text(row(mine, R.id.khgl_recycle, 0), R.id.kh_name));
    }

    @Test
    public void aCustomerIsAddedOnlyWithNameTitlePhoneAndBirthdayThenEditedAndDeleted() throws Exception {
        AppMainActivity main = StaffRun.main(venue, StaffRun.MARKETING);
        KhGlListActivity list = StaffRun.open(main, () -> KhGlListActivity.jumpToCurrentPage(main, 0));
        KhXqActivity add = StaffRun.tap(list, list.findViewById(R.id.kh_add));
        assertEquals("添加客户", text(add, R.id.mTitleView));
        // Each save tap stops at the first missing field, in the order name, 艺名, phone, birthday;
        // the test fills them one at a time to walk through every prompt.
        add.findViewById(R.id.kh_bc).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        type(add, R.id.kh_name, "周先生");
        add.findViewById(R.id.kh_bc).performClick();
        assertEquals("请输入艺名", ShadowToast.getTextOfLatestToast());
        type(add, R.id.kh_ym, "周总");
        add.findViewById(R.id.kh_bc).performClick();
        assertEquals("请输入手机", ShadowToast.getTextOfLatestToast());
        // A ten-digit number gets the same phone prompt as an empty field, while the eleven-digit
        // one on the next try passes to the birthday check.
        type(add, R.id.kh_phone, "1390000005");
        add.findViewById(R.id.kh_bc).performClick();
        assertEquals("请输入手机", ShadowToast.getTextOfLatestToast());
        type(add, R.id.kh_phone, "13900000051");
        add.findViewById(R.id.kh_bc).performClick();
        assertEquals("请输入生日", ShadowToast.getTextOfLatestToast());

        add.findViewById(R.id.kh_sr).performClick();
        DatePickerDialog picker = (DatePickerDialog) StaffRun.dialog();
        // DatePicker months are zero-based, so 4 is May; 1988, 4, 20 is shown below as 1988.05.20.
        picker.updateDate(1988, 4, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("1988.05.20", text(add, R.id.kh_sr));
        add.findViewById(R.id.kh_nan).performClick();
        // js_pj is the drink-preference choice that is later stored as 啤酒 and checked again on the
        // edit screen.
        add.findViewById(R.id.js_pj).performClick();
        add.findViewById(R.id.kh_bc).performClick();
        // settle lets the save request finish before the toast, the finished state and the server
        // row are checked.
        settle();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        Map<String, Object> added = find(venue, "customers", "姓名", "周先生").get(0);
        assertEquals("13900000051", added.get("手机"));
        // Only month and day of the picked birthday are stored, here 05.20 from 1988.05.20.
        assertEquals("05.20", added.get("出生日期"));
        assertEquals("啤酒", added.get("酒水偏好"));
        // The open list now shows three rows with no manual refresh, and the new customer is at
        // index 2, after the two existing ones.
        assertEquals(3, rows(list, R.id.khgl_recycle));

        View zhou = row(list, R.id.khgl_recycle, 2);
        // The same KhXqActivity opens in edit mode from a row's kh_xq view, filled from the stored
        // customer.
        KhXqActivity edit = StaffRun.tap(list, zhou.findViewById(R.id.kh_xq));
        assertEquals("编辑客户", text(edit, R.id.mTitleView));
        assertEquals("周总", text(edit, R.id.kh_ym));
        assertEquals("1988-05.20", text(edit, R.id.kh_sr));
        // The drink-preference radio is restored from the saved value, not reset to a default.
        assertTrue(((android.widget.RadioButton) edit.findViewById(R.id.js_pj)).isChecked());
        type(edit, R.id.kh_gs, "周记商行");
        edit.findViewById(R.id.kh_bc).performClick();
        settle();
        assertEquals("周记商行", find(venue, "customers", "姓名", "周先生").get(0).get("公司"));
        // Both the server row and the list row pick up the new company after the save.
        assertEquals("周记商行", text(row(list, R.id.khgl_recycle, 2), R.id.kh_gongs));

        KhXqActivity delete = StaffRun.tap(list, row(list, R.id.khgl_recycle, 2).findViewById(R.id.kh_xq));
        // Deleting from the edit screen takes the list back from three rows to two.
        delete.findViewById(R.id.kh_sc).performClick();
        settle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, rows(list, R.id.khgl_recycle));
    }

    @Test
    public void theBirthdayTileListsMyCustomersBirthdaysAndDialsTodaysOne() throws Exception {
        AppMainActivity main = StaffRun.main(venue, StaffRun.MARKETING);
        // StaffRun.dialog may give null when no reminder came up, so the check avoids calling
        // dismiss on nothing.
        if (StaffRun.dialog() != null) {
            StaffRun.dialog().dismiss(); // the reminder the first workbench after a start shows
        }
        // The birthday dialog is built directly with 0 instead of through a workbench tile; its
        // rows are read from the dialog's android.R.id.content view.
        KhSrDialog birthdays = new KhSrDialog(main, 0);
        birthdays.show();
        settle();
        assertEquals(2, rows(birthdays.findViewById(android.R.id.content), R.id.khsr_recycle));
        // Row 0 is the customer whose birthday is today, and its dianh view dials that customer's
        // number.
        View today = row(birthdays.findViewById(android.R.id.content), R.id.khsr_recycle, 0);
        assertEquals("刘女士", text(today, R.id.zjsr_name));
        today.findViewById(R.id.dianh).performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000011", dial.getDataString());
    }
}
