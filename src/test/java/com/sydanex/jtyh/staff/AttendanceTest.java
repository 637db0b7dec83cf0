/*
 * Covers clocking in by location fix or by Wi-Fi, attendance by department with its absent and
 * present lists, check-in counts by entry type, and one's own check-ins. All run against a StandIn
 * server with the default data. Each test may change server rows before logging in through
 * StaffRun.main with an account, then opens screens with StaffRun.open or StaffRun.tap and reads
 * views with StaffRun's text, row and rows. Asynchronous results are awaited with settle or by
 * advancing the main looper, and StaffRun.end runs after every test.
 */
package com.sydanex.jtyh.staff;

import static com.sydanex.jtyh.staff.StaffRun.dialog;
import static com.sydanex.jtyh.staff.StaffRun.find;
import static com.sydanex.jtyh.staff.StaffRun.row;
import static com.sydanex.jtyh.staff.StaffRun.rows;
import static com.sydanex.jtyh.staff.StaffRun.settle;
import static com.sydanex.jtyh.staff.StaffRun.text;
import static com.sydanex.jtyh.support.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.os.SystemClock;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.support.StandIn;
import com.sydanex.jtyh.ui.AppMainActivity;
import com.sydanex.jtyh.ui.BaseSecondPageActivity;
import com.sydanex.jtyh.ui.workbench.DwkqActivity;
import com.sydanex.jtyh.ui.workbench.KqcxListActivity;
import com.sydanex.jtyh.ui.workbench.KqcxWcqmxListActivity;
import com.sydanex.jtyh.ui.workbench.KqcxbmmxListActivity;
import com.sydanex.jtyh.ui.workbench.QdcxListActivity;
import com.sydanex.jtyh.ui.workbench.QdmxActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/** Clocking in by location or Wi-Fi, attendance by department, check-ins. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceTest {
    /**
     * A fresh server with the default data for each test; its rows can be changed through
     * venue.server before login.
     */
    @Rule
    public final StandIn venue = new StandIn();

    /**
     * Runs after failed tests as well, so StaffRun's teardown is never skipped.
     */
    @After
    public void end() {
        StaffRun.end();
    }

    /** The phone's position fix, as the platform's location service gives it. */
    private static void at(double latitude, double longitude) {
        // Builds a GPS fix that the shadow LocationManager passes to the listeners the app
        // registered.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the app asks for a fix every 3 s at most
        // Time and elapsed realtime are stamped after the three-second advance, so the fix reads
        // as current rather than three seconds old.
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).simulateLocation(fix);
        // Runs the main-looper work the fix sets off, so the screen already shows it when the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aClockInCountsWithinThePlacesRangeOrOnItsWifiAndIsRecorded() throws Exception {
        ((Map<String, Object>) venue.server.rows("places").get(0).get("placeDetail")).put("limitDistance", 300);
        // Grants both location permissions before the clock screen opens, so it already holds
        // them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // Logs in as the account whose record below has the staff code 0004.
        AppMainActivity main = StaffRun.main(venue, "13800000004");
        at(23.1292, 113.2645); // a few metres from the place
        DwkqActivity clock = StaffRun.open(main, () -> DwkqActivity.jumpToCurrentPage(main, "定位考勤"));
        assertEquals("定位考勤", text(clock, R.id.mTitleView));
        assertEquals("有效考勤范围：300.0米", text(clock, R.id.tv_kqfw));
        assertEquals("已回到定位范围", text(clock, R.id.tv_toast));
        // Only the first three decimals are compared, which leaves the formatting of later digits
        // free.
        assertTrue(text(clock, R.id.tv_lat).startsWith("纬度：23.129"));
        assertTrue(clock.findViewById(R.id.iv_kqdk).isClickable());
        clock.findViewById(R.id.iv_kqdk).performClick();
        // Lets the clock-in request finish before the toast and the stored row are read.
        settle();
        assertEquals("打卡成功", text(clock, R.id.tv_toast));
        Map<String, Object> record = find(venue, "checkins", "员工代码", "0004").get(0);
        assertEquals("赵收银", record.get("员工姓名"));
        // Only requires the clock-in time to be filled, since its value follows the wall clock.
        assertFalse(String.valueOf(record.get("上班打卡时间")).isEmpty());

        // two kilometres away the button takes no tap; on the place's Wi-Fi it does again
        at(23.1471, 113.2644);
        // Five seconds of looper time let the app take the new fix and check the range again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("超出定位距离", text(clock, R.id.tv_toast));
        assertFalse(clock.findViewById(R.id.iv_kqdk).isClickable());
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("XH-STAFF");
        WifiManager wifiManager = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        // Sets the shadow WifiManager's connection to the SSID above; the button becoming
        // clickable again shows that this network counts for the place.
        shadowOf(wifiManager).setConnectionInfo(wifi);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("已回到定位范围", text(clock, R.id.tv_toast));
        clock.findViewById(R.id.iv_kqdk).performClick();
        settle();
        assertEquals("打卡成功", text(clock, R.id.tv_toast));
        // The second clock-in of the day fills the clock-out time of the first matching row.
        assertFalse(String.valueOf(find(venue, "checkins", "员工代码", "0004").get(0).get("下班打卡时间")).isEmpty());
    }
    @Test
    public void attendanceByDepartmentCountsWhoClockedInSinceMidnightAndListsWhoDidNot() throws Exception {
        // Today's date in the yyyy-MM-dd form used by the 日期 column of the check-ins.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        for (Map<String, Object> checkin : venue.server.rows("checkins")) {
            if (today.equals(checkin.get("日期"))) {
                // Moves today's clock-ins to one second past midnight, so they fall after the
                // query's default start of 00:00:00 whatever time the test runs.
                checkin.put("上班打卡时间", today + " 00:00:01");
            }
        }
        AppMainActivity main = StaffRun.main(venue, StaffRun.MANAGER);
        KqcxListActivity attendance = StaffRun.open(main, () -> KqcxListActivity.jumpToCurrentPage(main, "考勤查询"));
        assertEquals(today, text(attendance, R.id.data));
        assertEquals(3, rows(attendance, R.id.kqcx_recycle)); // 财务部 has nobody in
        // The department at index 2 of the list.
        View hostesses = row(attendance, R.id.kqcx_recycle, 2);
        assertEquals("佳丽部", text(hostesses, R.id.bm));
        assertEquals("3", text(hostesses, R.id.zrs));
        assertEquals("2", text(hostesses, R.id.cqs));
        // The absent count is the staff total less those in: 3 − 2 = 1.
        assertEquals("1", text(hostesses, R.id.wcq));
        // The screen's totals add up across all departments: 5 staff, 4 of them in.
        assertEquals("5", text(attendance, R.id.zrs));
        assertEquals("4", text(attendance, R.id.cqs));

        // Tapping the absent cell opens the absent list, and tapping the rest of the row below
        // opens the present list.
        KqcxWcqmxListActivity absent = StaffRun.tap(attendance, hostesses.findViewById(R.id.wcq));
        assertEquals(1, rows(absent, R.id.bmmx_recycle));
        assertEquals("林婷婷", text(row(absent, R.id.bmmx_recycle, 0), R.id.ygxm));
        KqcxbmmxListActivity present = StaffRun.tap(attendance, hostesses.findViewById(R.id.ll_item));
        assertEquals(2, rows(present, R.id.bmmx_recycle));
        assertEquals("王佳丽", text(row(present, R.id.bmmx_recycle, 0), R.id.ygxm));
        // The present row shows the clock-in time as it was moved above.
        assertEquals(today + " 00:00:01", text(row(present, R.id.bmmx_recycle, 0), R.id.sbsj));

        // a start that is not before the end is refused and the query stays
        attendance.findViewById(R.id.start_time).performClick();
        TimePickerDialog picker = (TimePickerDialog) dialog();
        // A start of 23:59 is not before the end time the screen holds.
        picker.updateTime(23, 59);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("开始时间必须小于结束时间", ShadowToast.getTextOfLatestToast());
        // The refused start leaves the field at its default.
        assertEquals("00:00:00", text(attendance, R.id.start_time));
    }

    @Test
    public void attendanceByDepartmentTakesTopDepartmentsWithoutAParentCode() throws Exception {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        for (Map<String, Object> checkin : venue.server.rows("checkins")) {
            if (today.equals(checkin.get("日期"))) {
                checkin.put("上班打卡时间", today + " 00:00:01");
            }
        }
        for (Map<String, Object> department : venue.server.rows("departments")) {
            if ("".equals(department.get("上一级部门"))) {
                // Top departments have an empty parent code in the default data; null must be
                // taken the same way, keeping the totals and order of the previous test.
                department.put("上一级部门", null);
            }
        }
        AppMainActivity main = StaffRun.main(venue, StaffRun.MANAGER);
        KqcxListActivity attendance = StaffRun.open(main, () -> KqcxListActivity.jumpToCurrentPage(main, "考勤查询"));
        assertEquals("5", text(attendance, R.id.zrs));
        assertEquals("佳丽部", text(row(attendance, R.id.kqcx_recycle, 2), R.id.bm));
    }

    @Test
    public void checkInsCountPerPersonByEntryTypeAndOpenEachPersonsVisits() throws Exception {
        AppMainActivity main = StaffRun.main(venue, StaffRun.MANAGER);
        QdcxListActivity checkIns = StaffRun.open(main, () -> QdcxListActivity.jumpToCurrentPage(main, "签到查询"));
        // 合计 counts people, not visits: two rows with 2 and 1 visits give 2, not 3.
        assertEquals("合计：2", text(checkIns, R.id.hj_shul));
        View first = row(checkIns, R.id.qdcx_recycle, 0);
        assertEquals("李服务", text(first, R.id.tv_xingm));
        assertEquals("营销部", text(first, R.id.tv_bum));
        assertEquals("2", text(first, R.id.tv_jfcs));
        assertEquals("1", text(row(checkIns, R.id.qdcx_recycle, 1), R.id.tv_jfcs));

        checkIns.findViewById(R.id.ll_type).performClick();
        assertEquals("巡房", text(row(checkIns, R.id.type_Recycle, 2), R.id.fx_name));
        // The third entry of the type list is 巡房; picking it reloads the counts.
        row(checkIns, R.id.type_Recycle, 2).findViewById(R.id.fx_name).performClick();
        settle();
        // Filtered to that type, one person with one visit remains.
        assertEquals("合计：1", text(checkIns, R.id.hj_shul));
        assertEquals("1", text(row(checkIns, R.id.qdcx_recycle, 0), R.id.tv_jfcs));

        // Tapping a person opens that person's visits, titled with the name.
        QdmxActivity visits = StaffRun.tap(checkIns, row(checkIns, R.id.qdcx_recycle, 0).findViewById(R.id.ll_item));
        assertEquals("李服务", text(visits, R.id.mTitleView));
        assertEquals(1, rows(visits, R.id.qdcx_recycle));
        View visit = row(visits, R.id.qdcx_recycle, 0);
        assertEquals("V01", text(visit, R.id.tv_ftmc));
        assertEquals("巡房", text(visit, R.id.tv_jflx));
        assertEquals("22:30:00", text(visit, R.id.tv_sfm));

        // the day report steps up to today, not past it
        checkIns.findViewById(R.id.ll_xyt).performClick();
        settle();
        // The first step forward lands on a day with no rows, and the second is refused, so the
        // report opens on the day before today.
        assertEquals(0, rows(checkIns, R.id.qdcx_recycle));
        checkIns.findViewById(R.id.ll_xyt).performClick();
        assertEquals("已经是最后一天", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myCheckInsListTodaysClockInWithNoClockOutYet() throws Exception {
        AppMainActivity main = StaffRun.main(venue, StaffRun.MARKETING);
        BaseSecondPageActivity mine = StaffRun.open(main,
                () -> BaseSecondPageActivity.jumpToCurrentPage(main, BaseSecondPageActivity.TYPE_QDCX, "我的签到"));
        assertEquals("我的签到", text(mine, R.id.mTitleView));
        // One row for today, holding the day's clock-in.
        assertEquals(1, rows(mine, R.id.mr_recycle));
        View day = row(mine, R.id.mr_recycle, 0);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()), text(day, R.id.rq));
        // Only the end is compared, since the text may carry more before the time.
        assertTrue(text(day, R.id.sb).endsWith("18:55"));
        // Without a clock-out, the field stays empty.
        assertEquals("", text(day, R.id.xb));
    }
}
