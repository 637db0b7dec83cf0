/*
 * Works the duty-room screen and the duty-room records screen after a login, reading rows by room
 * code and tapping the actions laid out in each row's rc_fun list. The 服务上台 action goes through
 * the scanner. The test takes the CaptureActivity intent the duty screen starts and hands a result
 * back to that screen, as the scanner would. Each test gets its own venue rule from
 * /server/rooms.json, and one test empties its bills rows before login. closeScreens shuts every
 * screen after each test.
 */
package com.sydanex.jtyh.rooms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.support.StandIn;
import com.sydanex.jtyh.ui.AppMainActivity;
import com.sydanex.jtyh.ui.workbench.BxbyActivity;
import com.sydanex.jtyh.ui.workbench.CaptureActivity;
import com.sydanex.jtyh.ui.workbench.JrzfActivity;
import com.sydanex.jtyh.ui.workbench.ZfjlListActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

/** Today's duty rooms (tile 75) and their actions, the duty-room records (tile 2193). */
@RunWith(RobolectricTestRunner.class)
public class DutyRoomTest {
    @Rule
    public StandIn venue = new StandIn("/server/rooms.json");

    @After
    public void closeScreens() {
        Rooms.closeAll();
    }

    /** Taps the action of this name in the room's row. */
    private static void act(View row, String action) {
        // Finds the action by name among the row's rc_fun items and clicks the item's ll_item, its
        // clickable part.
        Rooms.row(row.findViewById(R.id.rc_fun), action).findViewById(R.id.ll_item).performClick();
    }

    @Test
    public void myDutyRoomsOfferTheirActionsStaffGoOnStageByTheirCodeAndAPaidRoomIsEmptied() {
        AppMainActivity main = Rooms.login(venue);
        JrzfActivity duty = Rooms.open(main, () -> JrzfActivity.jumptoCurrentPage(main, "今日值房"));
        ViewGroup rooms = duty.findViewById(R.id.jrzf_recycle);
        // Only the two rooms on the user's duty are listed, V01 and B02.
        Rooms.waitFor(() -> rooms.getChildCount() == 2);
        View v01 = Rooms.row(rooms, "V01");
        assertTrue(Rooms.texts(v01).contains("（入客）"));
        // V01, with a guest in, lists 点单 and 服务上台; B02's list has neither and ends with 设空房.
        assertEquals(List.of("点单", "服务上台", "报盈", "房情记录", "消费明细"), Rooms.texts(v01.findViewById(R.id.rc_fun)));
        assertEquals(List.of("报盈", "房情记录", "消费明细", "设空房"), Rooms.texts(Rooms.row(rooms, "B02").findViewById(R.id.rc_fun)));

        act(v01, "服务上台");
        // The action starts CaptureActivity for a result, and the test answers it through
        // receiveResult with a barCode extra.
        Intent scan = shadowOf(duty).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(duty).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("barCode", "0003_13800000003"));
        Rooms.waitFor(() -> ShadowToast.showedToast("上台成功"));
        act(v01, "服务上台");
        shadowOf(duty).receiveResult(shadowOf(duty).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("barCode", "0003_13800000003"));
        // The same code a second time is refused, so a person goes on stage in a room once.
        Rooms.waitFor(() -> ShadowToast.showedToast("您已在该房台上台"));
        act(v01, "服务上台");
        shadowOf(duty).receiveResult(shadowOf(duty).getNextStartedActivity(), Activity.RESULT_OK, new Intent());
        // A result with no barCode is rejected without any wait, so the check runs on the result
        // itself.
        assertTrue(ShadowToast.showedToast("请扫描正确二维码"));

        // 报盈 opens the overage report for the row's room, V01.
        BxbyActivity report = Rooms.open(duty, () -> act(v01, "报盈"));
        Rooms.waitFor(() -> Rooms.texts(report.getWindow().getDecorView()).contains("V01"));

        act(Rooms.row(rooms, "B02"), "设空房");
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(Rooms.texts(ask.getWindow().getDecorView()).contains("是否设为空房？"));
        Rooms.find(ask.getWindow().getDecorView(), "确定").performClick();
        // Confirming removes B02 from today's list, leaving one row.
        Rooms.waitFor(() -> rooms.getChildCount() == 1);
        assertTrue(ShadowToast.showedToast("设空房成功"));
        // in the history on this week, the start picked in its dialog goes with the end of the week shown
        duty.findViewById(R.id.radio_lszf).performClick();
        // settle lets the work from the tab switch finish before the next tap.
        Rooms.settle();
        duty.findViewById(R.id.ll_bb_choose).performClick();
        duty.findViewById(R.id.zbb_radio).performClick();
        Rooms.settle();
        assertEquals(1, ((RecyclerView) rooms).getAdapter().getItemCount());
        duty.findViewById(R.id.start_data).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Rooms.settle();
        // Accepting the date dialog unchanged leaves the single record listed.
        assertEquals(1, ((RecyclerView) rooms).getAdapter().getItemCount());
    }

    @Test
    public void dutyRecordsShowWhoWasOnDutyAndTheirDetailsButAPersonWithoutCodeIsRefused() {
        AppMainActivity main = Rooms.login(venue);
        ZfjlListActivity records = Rooms.open(main, () -> ZfjlListActivity.jumpToCurrentPage(main, "值房记录"));
        ViewGroup list = records.findViewById(R.id.rc_zfjl);
        // The fixture's bills give one record for today.
        Rooms.waitFor(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertTrue(Rooms.texts(row).containsAll(List.of("A02", "李服务")));
        // The record's date is today's in ISO form, as LocalDate.toString prints it.
        assertEquals(LocalDate.now().toString(), ((TextView) row.findViewById(R.id.tv_riq)).getText().toString());
        row.findViewById(R.id.tv_zfr).performClick();
        Rooms.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Tapping the tv_zfr name opens a card with the person's name, code 0002 and department.
        assertTrue(Rooms.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).containsAll(List.of("李服务", "0002", "营销部")));
        ShadowDialog.getLatestDialog().dismiss();
        row.findViewById(R.id.tv_sdr).performClick();
        // The tv_sdr person has no staff code, so the tap shows a toast and no card.
        assertTrue(ShadowToast.showedToast("未获取到员工代码"));
    }

    @Test
    public void dutyRecordsOfADayWithoutBillsListNothing() {
        // Clearing the bills rows before login makes the records request return nothing.
        venue.server.rows("bills").clear();
        AppMainActivity main = Rooms.login(venue);
        ZfjlListActivity records = Rooms.open(main, () -> ZfjlListActivity.jumpToCurrentPage(main, "值房记录"));
        SwipeRefreshLayout loading = records.findViewById(R.id.srl_zfjl);
        // An empty list has no row count to wait on, so the end of refreshing marks the load as
        // done.
        Rooms.waitFor(() -> !loading.isRefreshing());
        assertEquals(0, ((RecyclerView) records.findViewById(R.id.rc_zfjl)).getAdapter().getItemCount());
    }
}
