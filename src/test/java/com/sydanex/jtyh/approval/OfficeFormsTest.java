/*
 * Opens the leave form and the announcement form from the main screen through their static
 * jumptoCurrentPage helpers, fills them in, and checks the toasts and what the server stored. Each
 * form refuses to submit while fields are missing and finishes itself after a successful submit.
 * The server's stored rows are then compared field by field with what was entered.
 */
package com.sydanex.jtyh.approval;

import static com.sydanex.jtyh.approval.ApprovalRun.CASHIER;
import static com.sydanex.jtyh.approval.ApprovalRun.MANAGER;
import static com.sydanex.jtyh.approval.ApprovalRun.confirmPopup;
import static com.sydanex.jtyh.approval.ApprovalRun.open;
import static com.sydanex.jtyh.approval.ApprovalRun.text;
import static com.sydanex.jtyh.approval.ApprovalRun.type;
import static com.sydanex.jtyh.support.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.DatePicker;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.support.StandIn;
import com.sydanex.jtyh.ui.AppMainActivity;
import com.sydanex.jtyh.ui.workbench.AnnouncementsActivity;
import com.sydanex.jtyh.ui.workbench.ApplyLeaveActivity;
import com.sydanex.jtyh.ui.workbench.NoticeListActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * The workbench's 请假 (menu 19) and 发布公告 (menu 15), opened as their tiles open them (the tiles themselves
 * stop at the expired software fee).
 */
@RunWith(RobolectricTestRunner.class)
public class OfficeFormsTest {
    /**
     * Provides the server whose stored rows the tests read back after a submit.
     */
    @Rule
    public final StandIn venue = new StandIn();

    @After
    public void end() {
        // Ends the built screens and the push connection so that the next test starts clean.
        ApprovalRun.end();
    }

    @Test
    public void aQuickLeaveRequestNeedsAReasonAndIsFiledWithItsTypeAndTimes() {
        AppMainActivity main = ApprovalRun.main(venue, CASHIER);
        ApplyLeaveActivity.jumptoCurrentPage(main, "请假");
        // jumptoCurrentPage started the form from the main screen; open() builds that started
        // screen.
        ApplyLeaveActivity form = open(main);
        assertEquals("请假", text(form, R.id.mTitleView));
        form.findViewById(R.id.leave_tj).performClick();
        // Submitting with nothing filled in is refused with the empty-content toast.
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.start_data).performClick();
        Dialog start = ShadowDialog.getLatestDialog();
        start.findViewById(R.id.qued).performClick();
        // Confirming the start dialog without touching it accepts its default; the text it leaves
        // is read back to compare with what the server stores.
        String from = text(form, R.id.start_data);
        form.findViewById(R.id.end_data).performClick();
        Dialog end = ShadowDialog.getLatestDialog();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        ((DatePicker) end.findViewById(R.id.dp_dialog_date)).updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        end.findViewById(R.id.qued).performClick();
        String to = text(form, R.id.end_data);
        // This choice sets the leave type that the server stores as "2".
        form.findViewById(R.id.bingj).performClick();
        type(form, R.id.leave_content, "发烧");
        form.findViewById(R.id.leave_tj).performClick();
        waitFor(form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        List<Map<String, Object>> filed = venue.server.rows("leaveRequests");
        // Only this submit's row is expected in the server's leave table.
        assertEquals(1, filed.size());
        // "0004" is the staff number stored for the cashier's request.
        assertEquals("0004", filed.get(0).get("工号"));
        assertEquals("2", filed.get(0).get("类型")); // 病假
        assertEquals(from, filed.get(0).get("开始时间"));
        assertEquals(to, filed.get(0).get("结束时间"));
        assertEquals("发烧", filed.get(0).get("事由"));
    }

    @Test
    public void anAnnouncementNeedsEveryFieldAndOncePublishedIsInTodaysNoticeList() {
        AppMainActivity main = ApprovalRun.main(venue, MANAGER);
        AnnouncementsActivity form;
        AnnouncementsActivity.jumptoCurrentPage(main, "发布公告");
        form = open(main);
        assertEquals("发布公告", text(form, R.id.mTitleView));
        type(form, R.id.et_title, "今晚包场");
        type(form, R.id.et_content, "今晚 V01 包场，请提前布置。");
        type(form, R.id.et_bfcs, "3");
        type(form, R.id.et_jgsj, "10");
        form.findViewById(R.id.bt_submit).performClick(); // no start time yet
        assertEquals("请填写全部公告信息后再提交", ShadowToast.getTextOfLatestToast());

        // Confirming the time popup without spinning accepts its default time, so the field is no
        // longer empty.
        form.findViewById(R.id.tv_startime).performClick();
        confirmPopup(R.id.tv_confirm);
        assertFalse(text(form, R.id.tv_startime).isEmpty());
        form.findViewById(R.id.bt_submit).performClick();
        waitFor(form::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        // The new notice is the third stored row, at index 2.
        Map<String, Object> notice = venue.server.rows("notices").get(2);
        assertEquals("3", notice.get("playNum"));
        // The play count and the interval are stored as the strings that were typed.
        assertEquals("10", notice.get("intervalMinute"));
        NoticeListActivity today = ApprovalRun.tap(main, R.id.ll_gongg); // the workbench's notice bar
        // The list loads after it opens, so the test waits until exactly one notice for today
        // shows.
        waitFor(() -> ApprovalRun.rows(today, R.id.notice_recycle) == 1);
        assertEquals("今晚包场", text(ApprovalRun.row(today, R.id.notice_recycle, 0), R.id.tv_title));
        // The publisher column shows the manager's name, the logged-in user's.
        assertEquals("张经理", text(ApprovalRun.row(today, R.id.notice_recycle, 0), R.id.tv_fbr));
    }
}
