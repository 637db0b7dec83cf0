package com.sydanex.jtyh.staff;

import static com.sydanex.jtyh.staff.StaffRun.find;
import static com.sydanex.jtyh.staff.StaffRun.row;
import static com.sydanex.jtyh.staff.StaffRun.rows;
import static com.sydanex.jtyh.staff.StaffRun.settle;
import static com.sydanex.jtyh.staff.StaffRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.support.StandIn;
import com.sydanex.jtyh.ui.AppMainActivity;
import com.sydanex.jtyh.ui.workbench.DrzEmployeesActivity;
import com.sydanex.jtyh.ui.workbench.HydcxListActivity;
import com.sydanex.jtyh.ui.workbench.RzspActivity;
import com.sydanex.jtyh.ui.workbench.YgInfoActivity;
import com.sydanex.jtyh.ui.workbench.YgInfoListActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The staff directory, approving a new hire, the staff's app activity. */
@RunWith(RobolectricTestRunner.class)
public class StaffTest {
    /**
     * Passes no resource files, so the server holds the default data only, and the app's server
     * setting points at it until the test ends.
     */
    @Rule
    public final StandIn venue = new StandIn();

    @After
    public void end() {
        StaffRun.end();
    }

    @Test
    public void theDirectoryListsThePlacesStaffBySearchOrDepartmentAndOpensAPersonsFile() throws Exception {
        AppMainActivity main = StaffRun.main(venue, StaffRun.MANAGER);
        // Goes through the jump the tile would make, with type 0, because the tiles themselves
        // stop at the expired fee.
        YgInfoListActivity staff = StaffRun.open(main, () -> YgInfoListActivity.jumpToCurrentPage(main, 0));
        assertEquals("员工资料", text(staff, R.id.mTitleView));
        // The adapter counts one extra item for the load-more footer, so 7 items means 6 people.
        assertEquals(6, rows(staff, R.id.yg_recycle) - 1); // and the load-more footer
        assertEquals("张经理", text(row(staff, R.id.yg_recycle, 0), R.id.yg_name));

        StaffRun.type(staff, R.id.yg_search, "思思");
        // idleFor moves the looper's clock on by 1 s so the delayed search runs, and settle then
        // waits for its request to come back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the search waits for the typing to stop
        settle();
        // One match gives 2 items: one row plus the footer.
        assertEquals(1, rows(staff, R.id.yg_recycle) - 1);
        assertEquals("陈思思", text(row(staff, R.id.yg_recycle, 0), R.id.yg_name));
        // Clearing the search and letting its delayed request finish here means no late search
        // result can land on top of the department pick below.
        StaffRun.type(staff, R.id.yg_search, "");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();

        // There is no settle after this click: the 4 department rows are read straight after it.
        staff.findViewById(R.id.bum).performClick();
        assertEquals(4, rows(staff, R.id.bm_recycle));
        View hostesses = row(staff, R.id.bm_recycle, 2);
        assertEquals("佳丽部", text(hostesses, R.id.bm_name));
        // Position 2 is the third department; tapping its name filters the directory by it, and
        // settle waits for that request.
        hostesses.findViewById(R.id.bm_name).performClick();
        settle();
        assertEquals(3, rows(staff, R.id.yg_recycle) - 1);
        View wang = row(staff, R.id.yg_recycle, 0);
        assertEquals("王佳丽", text(wang, R.id.yg_name));
        assertEquals("小美", text(wang, R.id.yg_nickname));

        // tap builds the screen the row's click starts, from the Intent the list sends, so the
        // file shows that person's fields.
        YgInfoActivity file = StaffRun.tap(staff, wang.findViewById(R.id.ll_yg_item));
        assertEquals("佳丽部", text(file, R.id.yg_bm));
        assertEquals("0003", text(file, R.id.yg_gh));
        assertEquals("13800000003", text(file, R.id.yg_phone));
        assertEquals("170", text(file, R.id.yg_sheng));
    }

    @Test
    public void aChoosingListKeepsItsModeWhenTheScreenIsRecreated() throws Exception {
        AppMainActivity main = StaffRun.main(venue, StaffRun.MANAGER);
        // The screen is built by hand, not through StaffRun.open, so this controller is not in
        // StaffRun's list and the test has to end it itself.
        YgInfoListActivity.jumpToCurrentPage(main, YgInfoListActivity.TYPE_MOT);
        ActivityController<YgInfoListActivity> staff =
                Robolectric.buildActivity(YgInfoListActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        // recreate saves the state, destroys the screen and rebuilds it; the title shows the
        // choosing mode only if the list's type survived that round trip.
        staff.recreate(); // as a rotation does
        settle();
        assertEquals("模特选择", text(staff.get(), R.id.mTitleView));
        // StaffRun.end never sees this controller, so without this line the screen would stay
        // alive into the next test.
        staff.pause().stop().destroy();
    }

    @Test
    public void anApprovedNewHireLeavesThePendingListAndJoinsTheStaff() throws Exception {
        AppMainActivity main = StaffRun.main(venue, StaffRun.MANAGER);
        DrzEmployeesActivity pending = StaffRun.open(main, () -> DrzEmployeesActivity.jumpToCurrentPage(main, "待入职员工"));
        assertEquals("待入职员工", text(pending, R.id.mTitleView));
        View hire = row(pending, R.id.rc_drz, 0);
        assertEquals("孙新人的入职申请", text(hire, R.id.tv_name));
        assertEquals("职务：佳丽", text(hire, R.id.tv_zhiw));

        RzspActivity form = StaffRun.tap(pending, hire.findViewById(R.id.ll_item));
        assertEquals("孙新人", text(form, R.id.et_name));
        assertEquals("13800000009", text(form, R.id.et_phone));
        assertEquals("佳丽部", text(form, R.id.tv_bum));
        // settle waits for the approval's answer, after which the form shows its toast and
        // finishes itself.
        form.findViewById(R.id.btn_tongg).performClick();
        settle();
        assertEquals("审批成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        // The hire is found by its number 9101; find compares both sides as strings, so the int
        // matches whatever type the row stores.
        assertEquals("已审批", find(venue, "pendingEmployees", "编号", 9101).get(0).get("状态"));

        // The pending list does not reload by itself, so a pull to refresh calls the layout's
        // listener and then settles.
        StaffRun.refresh(pending, R.id.srl_drz);
        // Only the empty view is left: 1 item minus 1 gives 0 hires.
        assertEquals(0, rows(pending, R.id.rc_drz) - 1); // the empty view
        YgInfoListActivity staff = StaffRun.open(main, () -> YgInfoListActivity.jumpToCurrentPage(main, 0));
        // After the default six at positions 0 to 5, the new hire is at position 6.
        assertEquals("孙新人", text(row(staff, R.id.yg_recycle, 6), R.id.yg_name));
    }

    @Test
    public void appActivityListsLoginsOfTheDayMonthOrYear() throws Exception {
        AppMainActivity main = StaffRun.main(venue, StaffRun.MANAGER);
        HydcxListActivity activity = StaffRun.open(main, () -> HydcxListActivity.jumpToCurrentPage(main, "活跃度查询"));
        assertEquals("活跃度查询", text(activity, R.id.mTitleView));
        assertEquals("3", text(activity, R.id.hj_shul));
        View first = row(activity, R.id.hydcx_recycle, 0);
        assertEquals("张经理", text(first, R.id.name));
        assertEquals("2", text(first, R.id.ljts));
        // The year button sends a new query, and settle waits for it; the total goes from 3 to 4
        // and the first row's count from 2 to 386.
        activity.findViewById(R.id.year).performClick();
        settle();
        assertEquals("4", text(activity, R.id.hj_shul));
        assertEquals("386", text(row(activity, R.id.hydcx_recycle, 0), R.id.ljts));
        assertEquals("赵收银", text(row(activity, R.id.hydcx_recycle, 2), R.id.name));
    }

    @Test
    public void aMemberWithoutALastLoginCanStillBeDialled() throws Exception {
        venue.server.rows("appLogins").get(0).put("LastLoginTime", null);
        AppMainActivity main = StaffRun.main(venue, StaffRun.MANAGER);
        HydcxListActivity activity = StaffRun.open(main, () -> HydcxListActivity.jumpToCurrentPage(main, "活跃度查询"));
        View first = row(activity, R.id.hydcx_recycle, 0);
        first.findViewById(R.id.phone).performClick();
        assertEquals("tel:13800000001", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
