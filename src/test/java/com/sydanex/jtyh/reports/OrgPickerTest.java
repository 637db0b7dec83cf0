/*
 * Drives the revenue report opened from the main screen through its department picker and its
 * person picker, and checks that confirming a choice narrows the report's rows. The @Before method
 * logs in and opens the report. Each test then opens a picker with next(), which also asserts that
 * the report started it. It ticks one row, confirms with qued, and reads the report list again
 * through rows(). Each row reads as its visible texts joined with "|".
 */
package com.sydanex.jtyh.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ui.workbench.BmChooseActivity;
import com.sydanex.jtyh.ui.workbench.GrChooseActivity;
import com.sydanex.jtyh.ui.workbench.YsbbActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The org pickers of the report screens (BmChooseActivity, GrChooseActivity), from the revenue report: the
 * departments under the manager's own and the people of it, and the report narrowed to what is chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class OrgPickerTest extends ReportsBase {
    /**
     * A fresh report screen for each test, set by start() after login, since every test runs in
     * its own application.
     */
    private YsbbActivity takings;

    @Before
    public void start() {
        login();
        takings = tile(YsbbActivity.class, c -> YsbbActivity.jumpToCurrentPage(c, "营收报表"));
    }

    @Test
    public void chosenDepartmentsNarrowTheReport() {
        click(takings, R.id.tv_actual_bmgr);
        BmChooseActivity picker = next(takings, BmChooseActivity.class);
        List<String> departments = rows(picker, R.id.bmxz_recycle);
        // The first row shows one text and the others two, so both the row layout and the server's
        // department data are fixed by this string.
        assertEquals("[管理部|, 营销|营销部|, 佳丽|佳丽部|, 财务|财务部|]", departments.toString());
        // Position 1 is the 营销 row; the tick is its check_iv, not the row itself.
        click(row(picker, R.id.bmxz_recycle, 1).findViewById(R.id.check_iv));
        assertEquals("已选中1", text(picker, R.id.choose_count));
        click(picker, R.id.qued);
        assertTrue(picker.isFinishing());

        assertEquals("营销部", text(takings, R.id.tv_actual_bmgr));
        List<String> shown = rows(takings, R.id.ysbb_recycle);
        assertEquals(1, shown.size());
        // The "|" on each side makes the name and the amount whole, consecutive texts, so "12800"
        // or "营销部一" would not match.
        assertTrue(shown.get(0), shown.get(0).contains("营销部|1280|"));
    }

    @Test
    public void chosenPeopleNarrowTheReport() {
        click(takings, R.id.tv_bmgr_choose);
        // ger switches the chooser from departments to people, so the next tap on tv_actual_bmgr
        // opens GrChooseActivity instead of BmChooseActivity.
        click(takings, R.id.ger);
        assertEquals(3, rows(takings, R.id.ysbb_recycle).size());
        click(takings, R.id.tv_actual_bmgr);
        GrChooseActivity picker = next(takings, GrChooseActivity.class);
        // the picker's own fetch of the tree keeps the people it is answered
        picker.presenter.getOrganizationTree(picker.presenter.userInfo.getEmployeeInfo().get部门代码(), "0");
        settle();
        // The static list on the activity class and the presenter's own list must hold the same
        // number of people after the fetch above.
        assertEquals(GrChooseActivity.mGrBeans.size(), picker.presenter.grBeans.size());
        List<String> listed = rows(picker, R.id.grxz_recycle_yg);
        // The manager is expected in the last row; the whole list is the failure message, so a
        // miss shows what was listed instead.
        View manager = row(picker, R.id.grxz_recycle_yg, listed.size() - 1);
        assertTrue(listed.toString(), texts(manager).contains("张经理"));
        click(manager.findViewById(R.id.check_iv));
        click(picker, R.id.qued);

        List<String> shown = rows(takings, R.id.ysbb_recycle);
        assertEquals(1, shown.size());
        assertTrue(shown.get(0), shown.get(0).contains("张经理|5600|"));
    }
}
