package com.sydanex.jtyh.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.dialog.RemarkDialog;
import com.sydanex.jtyh.selfUi.dialog.SmttDialog;
import com.sydanex.jtyh.ui.AppMainActivity;
import com.sydanex.jtyh.ui.fragment.WorkbenchFragment;
import com.sydanex.jtyh.ui.workbench.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/**
 * The scan tiles open the scanner for their own request code, as the tile does, and the main screen acts on
 * the code the scanner hands back.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanTest extends WorkbenchRun {
    /**
     * A room code as JSON with place, room id and name; other cases pass another place or a bare
     * room name to get the server's refusals.
     */
    private static final String V01 = "{\"PlaceID\":1,\"RoomID\":\"V01\",\"RoomName\":\"V01\"}";

    @Test
    public void scanningARoomPutsMeOnItsStage() throws Exception {
        AppMainActivity main = login("13800000003");
        assertEquals(main.getString(R.string.stcg), scan(main, WorkbenchFragment.REQUEST_SHANGTAI, V01));
        // A second scan of the same room gets the server's repeat answer, so the toast differs
        // from the first.
        assertEquals("您已在该房台上台", scan(main, WorkbenchFragment.REQUEST_SHANGTAI, V01));
        // another place's room code, and a room without a bill, go as they are and get the server's word
        assertEquals("房台不存在", scan(main, WorkbenchFragment.REQUEST_SHANGTAI, "{\"PlaceID\":2,\"RoomID\":\"V01\"}"));
        assertEquals("该房台没有在用的账单", scan(main, WorkbenchFragment.REQUEST_SHANGTAI, "A01"));
    }

    @Test
    public void scanningARoomPutsMeOnDutyThere() throws Exception {
        AppMainActivity main = login("13800000002");
        assertEquals(main.getString(R.string.zbcg), scan(main, WorkbenchFragment.REQUEST_SMZB, V01));
        // last reads the newest row, so these check the duty this scan just wrote: the user's
        // number 0002 and the bill found for V01.
        assertEquals("0002", last("billDuty").get("工号"));
        assertEquals("B20002", last("billDuty").get("帐单号"));
        assertEquals("房台不存在", scan(main, WorkbenchFragment.REQUEST_SMZB, "Z99"));
    }

    @Test
    public void scanningARoomAsksForItToBeOpened() throws Exception {
        AppMainActivity main = login("13800000002");
        assertEquals(main.getString(R.string.sqktcg), scan(main, WorkbenchFragment.REQUEST_SQKT, "{\"PlaceID\":1,\"RoomID\":\"A01\",\"RoomName\":\"A01\"}"));
        // The application row records the room, a category of 4 and the applicant's number.
        Map<String, Object> asked = last("roomApplications");
        assertEquals("A01", asked.get("对象"));
        assertEquals("4", asked.get("类别"));
        assertEquals("0002", asked.get("申请人"));
    }

    @Test
    public void scanningAStaffCardListsHerTablesAndReturnsThePickedOne() throws Exception {
        AppMainActivity main = login("13800000001");
        scan(main, WorkbenchFragment.REQUEST_SMTT, "13800000003_1");
        // For this request code, scan returns as soon as the tables dialog appears; its return
        // value is an older toast and is ignored.
        waitFor(() -> dialog() instanceof SmttDialog);
        Dialog tables = dialog();
        RecyclerView rows = tables.findViewById(R.id.rc_ktft);
        // The dialog loads its rows after it shows, so the test waits until exactly one row is
        // there.
        waitFor(() -> rows.getChildCount() == 1);
        assertEquals("A02", text(rows.getChildAt(0), R.id.tv_room_name));
        tables.findViewById(R.id.qued).performClick();
        waitFor(() -> !tables.isShowing());
        assertEquals(main.getString(R.string.ttcg), ShadowToast.getTextOfLatestToast());
        // nothing left to return; an unknown card gets the server's word
        assertEquals(main.getString(R.string.dqwkttfj), scan(main, WorkbenchFragment.REQUEST_SMTT, "13800000003_1"));
        assertEquals("员工不存在", scan(main, WorkbenchFragment.REQUEST_SMTT, "13899999999_1"));
    }

    @Test
    public void scanningAStaffCardTakesHerAttendance() throws Exception {
        AppMainActivity main = login("13800000001");
        assertEquals(main.getString(R.string.kqcg), scan(main, WorkbenchFragment.REQUEST_SMKQ, "13800000002_1"));
        assertEquals("13800000002", last("attendance").get("Phone"));
        assertEquals("员工不存在", scan(main, WorkbenchFragment.REQUEST_SMKQ, "13899999999_1"));
    }

    @Test
    public void scanningARoomRotatesMeIntoIt() throws Exception {
        AppMainActivity main = login("13800000002");
        assertEquals(main.getString(R.string.lfcg), scan(main, WorkbenchFragment.REQUEST_SMLF, V01));
        assertEquals("V01", last("roomRotations").get("房台名称"));
        assertEquals("1", last("roomRotations").get("类别"));
        assertEquals("房台不存在", scan(main, WorkbenchFragment.REQUEST_SMLF, "Z99"));
        // an expired login is answered with the server's message and no data
        venue.server.rows("sessions").clear();
        assertEquals("登录已失效，请重新登录", scan(main, WorkbenchFragment.REQUEST_SMLF, V01));
    }

    @Test
    public void scanningARoomEntersItWithARemarkKeptForTheNextTime() throws Exception {
        AppMainActivity main = login("13800000003");
        scan(main, WorkbenchFragment.REQUEST_SMJF, V01);
        RemarkDialog remark = (RemarkDialog) dialog();
        assertEquals("V01进房备注", text(remark.getWindow().getDecorView(), R.id.tv_title));
        // an empty remark is not sent
        int toasts = ShadowToast.shownToastCount();
        remark.findViewById(R.id.qued).performClick();
        settle();
        assertTrue(remark.isShowing());
        assertEquals(toasts, ShadowToast.shownToastCount());
        ((EditText) remark.findViewById(R.id.et_remark)).setText("两位客人");
        remark.findViewById(R.id.qued).performClick();
        waitFor(() -> !remark.isShowing());
        assertEquals(main.getString(R.string.jfcg), ShadowToast.getTextOfLatestToast());
        assertEquals("两位客人", last("roomCheckins").get("备注"));

        // Scanning the same room again reopens the remark dialog with the last remark already
        // filled in.
        scan(main, WorkbenchFragment.REQUEST_SMJF, V01);
        assertEquals("两位客人", text(dialog().getWindow().getDecorView(), R.id.et_remark));
    }

    /** The row the stand-in wrote last to the table. */
    private Map<String, Object> last(String table) {
        List<Map<String, Object>> rows = venue.server.rows(table);
        // An empty table makes get(-1) throw IndexOutOfBoundsException, so a scan that wrote
        // nothing fails here.
        return rows.get(rows.size() - 1);
    }

    /** Opens the scanner as the tile does, hands back the code as its result and returns the toast it brings. */
    private static String scan(AppMainActivity main, int request, String code) throws InterruptedException {
        WorkbenchFragment workbench = workbench(main);
        workbench.jumpScanPage(request);
        ShadowActivity.IntentForResult scanner = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scanner.intent.getComponent().getClassName());
        assertEquals(request, scanner.requestCode);
        // Both the text and the count are taken beforehand, because a new toast with the same text
        // as the last one can only be told apart by the count.
        String before = ShadowToast.getTextOfLatestToast();
        int toasts = ShadowToast.shownToastCount();
        // Delivers the scanner's result to the main screen as the scanner would, with the code
        // under the barCode extra.
        shadowOf(main).receiveResult(scanner.intent, Activity.RESULT_OK, new Intent().putExtra("barCode", code));
        // The entry scan answers with the remark dialog, not a toast, so there is nothing to
        // return.
        if (request == WorkbenchFragment.REQUEST_SMJF) {
            waitFor(() -> dialog() instanceof RemarkDialog);
            return null;
        }
        waitFor(() -> ShadowToast.shownToastCount() > toasts || dialog() instanceof SmttDialog);
        // No new toast means the tables dialog came instead; before, the text of a toast shown
        // earlier, is then returned.
        return ShadowToast.shownToastCount() > toasts ? ShadowToast.getTextOfLatestToast() : before;
    }
}
