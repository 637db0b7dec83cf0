/*
 * Drives the work-report screens under Robolectric against the StandIn rule's venue data. A
 * cashier writes a report, picks its recipient and submits it. The manager then opens it from the
 * received list, replies, and finds the reply form gone. ApprovalRun.end() runs between the two
 * roles and, through @After, after each test. Other tests cover a stored report missing its
 * content field, and the toasts that block a submission one check at a time.
 */
package com.sydanex.jtyh.approval;

import static com.sydanex.jtyh.approval.ApprovalRun.CASHIER;
import static com.sydanex.jtyh.approval.ApprovalRun.MANAGER;
import static com.sydanex.jtyh.approval.ApprovalRun.MARKETING;
import static com.sydanex.jtyh.approval.ApprovalRun.open;
import static com.sydanex.jtyh.approval.ApprovalRun.row;
import static com.sydanex.jtyh.approval.ApprovalRun.rows;
import static com.sydanex.jtyh.approval.ApprovalRun.settle;
import static com.sydanex.jtyh.approval.ApprovalRun.tap;
import static com.sydanex.jtyh.approval.ApprovalRun.text;
import static com.sydanex.jtyh.approval.ApprovalRun.type;
import static com.sydanex.jtyh.support.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.support.StandIn;
import com.sydanex.jtyh.ui.workbench.WorkReportsActivity;
import com.sydanex.jtyh.ui.workbench.WorkReportsDetailActivity;
import com.sydanex.jtyh.ui.workbench.WorkReportsEmployeeChooseActivity;
import com.sydanex.jtyh.ui.workbench.WorkReportsSubmitActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Work reports written to a colleague, listed by day on both sides, read and answered. */
@RunWith(RobolectricTestRunner.class)
public class WorkReportsTest {
    /**
     * The venue's data, which the tests read and edit; JUnit builds a new test instance for each
     * test, so each test gets a fresh rule.
     */
    @Rule
    public final StandIn venue = new StandIn();

    /**
     * Ends the ApprovalRun state after every test, passed or failed; the first test also makes
     * this call between the two roles.
     */
    @After
    public void end() {
        ApprovalRun.end();
    }

    @Test
    public void aReportWrittenToTheManagerIsListedReadAndAnswered() {
        WorkReportsActivity cashiers = tap(ApprovalRun.hub(venue, CASHIER), R.id.ll_gzhb);
        // The cashier has no sent reports in the default data, so the later count of 2 is the new
        // report plus its day header.
        assertEquals(0, rows(cashiers, R.id.rc_gzhb)); // 我提交的: nothing yet
        WorkReportsSubmitActivity write = tap(cashiers, R.id.iv_add);
        type(write, R.id.et_hbbt, "今日收银小结");
        type(write, R.id.et_hbsx, "现金收入 3200 元，已交财务。");
        // Picking a recipient takes two steps: a tap on the row ticks the employee, and the 完成
        // button hands the choice back to the writer.
        WorkReportsEmployeeChooseActivity choose = tap(write, R.id.ll_hbg);
        View manager = row(choose, R.id.rc_ygxz, 0);
        assertEquals("张经理", text(manager, R.id.tv_name));
        manager.performClick();
        choose.findViewById(R.id.ll_right).performClick(); // 完成
        assertEquals("张经理", text(write, R.id.tv_hbdx));
        write.findViewById(R.id.btn_tij).performClick();
        // Submitting is asynchronous: the writer finishes once the answer arrives, so the toast is
        // read only after that.
        waitFor(write::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        ApprovalRun.end();
        // Ending the run and opening a new hub reads the list afresh, with the report now stored.
        WorkReportsActivity later = tap(ApprovalRun.hub(venue, CASHIER), R.id.ll_gzhb);
        assertEquals(2, rows(later, R.id.rc_gzhb)); // the day, then the report
        // Row 1 is the report itself, after the day header at row 0.
        assertEquals("赵收银", text(row(later, R.id.rc_gzhb, 1), R.id.tv_name));
        ApprovalRun.end();

        WorkReportsActivity managers = tap(ApprovalRun.hub(venue, MANAGER), R.id.ll_gzhb);
        managers.findViewById(R.id.ll_wsdd).performClick(); // 我收到的
        // Switching to the received tab fetches another list, and settle() lets it arrive before
        // row 1 is read.
        settle();
        row(managers, R.id.rc_gzhb, 1).performClick();
        WorkReportsDetailActivity read = open(managers);
        assertEquals("今日收银小结", text(read, R.id.tv_hbbt));
        assertEquals("现金收入 3200 元，已交财务。", text(read, R.id.tv_hbsx));
        assertEquals("张经理", text(read, R.id.tv_hbdx));
        // The reply form shows because this report has no reply yet.
        assertTrue(read.findViewById(R.id.ll_huif).isShown());
        read.findViewById(R.id.btn_huif).performClick();
        // An empty reply is refused with a toast, and the detail stays open so text can be typed.
        assertEquals("请输入回复", ShadowToast.getTextOfLatestToast());
        type(read, R.id.et_reply, "收到，辛苦");
        read.findViewById(R.id.btn_huif).performClick();
        waitFor(read::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // The manager's list is still open after the detail finished, and clicking the same row
        // opens a new detail that loads the stored reply.
        row(managers, R.id.rc_gzhb, 1).performClick();
        WorkReportsDetailActivity again = open(managers);
        assertEquals("收到，辛苦", text(row(again, R.id.rc_huif_list, 0), R.id.tv_reply));
        assertFalse(again.findViewById(R.id.ll_huif).isShown()); // answered once
    }

    @Test
    public void aReportWithoutContentIsStillListed() {
        // Drops the content key from the first stored report; the marketing user's list must still
        // count one day header and one report.
        venue.server.rows("workReports").get(0).remove("内容");
        WorkReportsActivity sent = tap(ApprovalRun.hub(venue, MARKETING), R.id.ll_gzhb);
        assertEquals(2, rows(sent, R.id.rc_gzhb));
        assertEquals("李服务", text(row(sent, R.id.rc_gzhb, 1), R.id.tv_name));
    }

    @Test
    public void aReportNeedsItsTitleContentAndRecipients() {
        WorkReportsSubmitActivity write = tap(tap(ApprovalRun.hub(venue, CASHIER), R.id.ll_gzhb), R.id.iv_add);
        // The checks run in order (title, content, recipients), so each toast names only the first
        // missing field.
        write.findViewById(R.id.btn_tij).performClick();
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        type(write, R.id.et_hbbt, "小结");
        write.findViewById(R.id.btn_tij).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        type(write, R.id.et_hbsx, "无");
        write.findViewById(R.id.btn_tij).performClick();
        assertEquals("请选择汇报对象", ShadowToast.getTextOfLatestToast());

        WorkReportsEmployeeChooseActivity choose = tap(write, R.id.ll_hbg);
        choose.findViewById(R.id.ll_right).performClick(); // nobody ticked
        assertEquals("请选择员工", ShadowToast.getTextOfLatestToast());
        // A refused choice leaves both the chooser and the writer open, so someone can still be
        // ticked.
        assertFalse(choose.isFinishing());
        assertFalse(write.isFinishing());
    }
}
