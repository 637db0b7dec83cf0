/*
 * Tests the approvals hub through ApprovalRun. Each test logs in as one of the default users,
 * opens the hub, taps into a list and then into a request's detail, and checks the texts that the
 * server's answers put on screen. The tests rely on the default data holding one pending fund
 * request from the cashier to the manager and one finished leave request. Screens are built from
 * the intents the app starts, as the system would build them, and after each test end() destroys
 * them all and closes the push connection.
 */
package com.sydanex.jtyh.approval;

import static com.sydanex.jtyh.approval.ApprovalRun.CASHIER;
import static com.sydanex.jtyh.approval.ApprovalRun.MANAGER;
import static com.sydanex.jtyh.approval.ApprovalRun.open;
import static com.sydanex.jtyh.approval.ApprovalRun.row;
import static com.sydanex.jtyh.approval.ApprovalRun.settle;
import static com.sydanex.jtyh.approval.ApprovalRun.tap;
import static com.sydanex.jtyh.approval.ApprovalRun.text;
import static com.sydanex.jtyh.support.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.ApprovalDetailSplcViewHolder;
import com.sydanex.jtyh.adapter.ApprovalDetailSplcAdapter;
import com.sydanex.jtyh.net.Entity.ApprovePersonsSplcBean;
import com.sydanex.jtyh.support.StandIn;
import com.sydanex.jtyh.ui.workbench.ApprovalEntranceActivity;
import com.sydanex.jtyh.ui.workbench.ApprovalListActivity;
import com.sydanex.jtyh.ui.workbench.ApprovalYksqDetailActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The approvals hub, its three lists, and acting on a request (agree, reject, revoke, resubmit). */
@RunWith(RobolectricTestRunner.class)
public class ApprovalTest {
    /**
     * Each test gets its own rule instance, and every test expects the default data, such as the
     * one request still pending.
     */
    @Rule
    public final StandIn venue = new StandIn();

    @After
    public void end() {
        // Ends every screen the test built, last first, so none of them stays subscribed to the
        // event bus when the next test runs.
        ApprovalRun.end();
    }

    @Test
    public void hubCountsWhatWaitsForMeAndItsListsSplitPendingFromFinished() {
        ApprovalEntranceActivity hub = ApprovalRun.hub(venue, MANAGER);
        // The manager has exactly one request waiting, and the hub shows that count.
        assertEquals("1", text(hub, R.id.dspsl));

        // tap() clears earlier started intents, clicks the tile, builds the screen it started and
        // waits until its requests have finished.
        ApprovalListActivity mine = tap(hub, R.id.ll_wspd);
        assertEquals("我审批的", text(mine, R.id.mTitleView));
        assertEquals("待审批(1)", text(mine, R.id.radio_dsp));
        assertEquals("已审批(1)", text(mine, R.id.radio_ysp));
        // row() lays the list out at a fixed size first, because a holder for a position exists
        // only after layout.
        View pending = row(mine, R.id.cg_list_recycle, 0);
        assertEquals("赵收银的用款申请", text(pending, R.id.tv_name));
        assertEquals("等待审批", text(pending, R.id.tv_statue));
        assertEquals("1200.0", text(pending, R.id.tv_fyje));
        // Switching to the finished tab refills the same list, so row 0 now holds the finished
        // leave request.
        mine.findViewById(R.id.radio_ysp).performClick();
        assertEquals("王佳丽的请假申请", text(row(mine, R.id.cg_list_recycle, 0), R.id.tv_name));
        assertEquals("审批完成", text(row(mine, R.id.cg_list_recycle, 0), R.id.tv_statue));
        View leave = row(mine, R.id.cg_list_recycle, 0);
        assertEquals("家中有事", text(leave, R.id.tv_sqsy));
        // The reason row shows for this leave request because it carries a reason.
        assertTrue(leave.findViewById(R.id.ll_sqsy).isShown());

        // The copied list is empty for this user, so its empty view is what is shown.
        ApprovalListActivity copied = tap(hub, R.id.ll_cswd); // nothing is copied to the manager
        assertEquals("抄送我的", text(copied, R.id.mTitleView));
        assertTrue(copied.findViewById(R.id.empty_view).isShown());
    }

    @Test
    public void anApproverAgreesOnlyAfterConfirmingAndTheRequestIsThenApproved() {
        ApprovalEntranceActivity hub = ApprovalRun.hub(venue, MANAGER);
        ApprovalListActivity mine = tap(hub, R.id.ll_wspd);
        row(mine, R.id.cg_list_recycle, 0).performClick();
        // Clicking the pending row started the detail screen; open() builds it from that intent
        // and waits for its requests.
        ApprovalYksqDetailActivity detail = open(mine);
        assertEquals("赵收银的用款申请", text(detail, R.id.tv_title));
        assertEquals("1200.0", text(detail, R.id.tv_fyje));
        assertEquals("前台找零备用金", text(detail, R.id.tv_sqsy));
        // The first step of the approval chain is the manager's, still in progress.
        assertEquals("审批中", text(row(detail, R.id.splc_recycle, 0), R.id.tv_statue));
        assertEquals("李服务", text(detail, R.id.tv_csr));
        // The approver's action bar shows because it is this user's turn to act.
        assertTrue(detail.findViewById(R.id.ll_wspd).isShown());

        detail.findViewById(R.id.ll_tongy).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        // The confirmation dialog's content view holds the question text.
        assertEquals("是否同意？", text(ask.findViewById(android.R.id.content), R.id.content));
        ask.findViewById(R.id.qux).performClick();
        // Cancelling sends nothing: once everything has settled, the status still reads waiting.
        settle();
        assertEquals("等待审批", text(detail, R.id.tv_statue));

        ApprovalRun.type(detail, R.id.et_remark, "同意，注意控制预算");
        detail.findViewById(R.id.ll_tongy).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.qued).performClick();
        // Confirming sends the approval; the answer arrives asynchronously, so the test polls
        // until the status text changes.
        waitFor(() -> "审批完成".equals(text(detail, R.id.tv_statue)));
        assertEquals("审批处理成功", ShadowToast.getTextOfLatestToast());
        assertEquals("同意", text(row(detail, R.id.splc_recycle, 0), R.id.tv_statue));
        // The chain row now reads agreed, and the action bar is hidden because nothing is left for
        // this user to do.
        assertFalse(detail.findViewById(R.id.ll_wspd).isShown());

        // that row's holder, reused for an approver whose turn has not come (state 0), drops the 同意
        RecyclerView chain = detail.findViewById(R.id.splc_recycle);
        ApprovalDetailSplcAdapter flow = (ApprovalDetailSplcAdapter) chain.getAdapter();
        // A bean with only a name set plays an approver who has not acted. It is appended so that
        // position 1 exists, then bound into the holder that showed position 0.
        ApprovePersonsSplcBean next = new ApprovePersonsSplcBean();
        next.setApprovePerson("王佳丽");
        flow.getList().add(next);
        ApprovalDetailSplcViewHolder reused = (ApprovalDetailSplcViewHolder) chain.findViewHolderForAdapterPosition(0);
        flow.onBindViewHolder(reused, 1);
        // An empty status shows that binding cleared the text this holder carried.
        assertEquals("", text(reused.itemView, R.id.tv_statue));
    }

    @Test
    public void theRequesterResubmitsARequestAsANewOneOrRevokesIt() {
        ApprovalEntranceActivity hub = ApprovalRun.hub(venue, CASHIER);
        ApprovalListActivity mine = tap(hub, R.id.ll_wfqd);
        // The cashier's own list shows one unfinished request, the same one the manager has
        // pending in the other tests.
        assertEquals("未完成(1)", text(mine, R.id.radio_dsp));
        row(mine, R.id.cg_list_recycle, 0).performClick();
        ApprovalYksqDetailActivity first = open(mine);
        // The requester's bar, with resubmit and revoke, shows here instead of the approver's.
        assertTrue(first.findViewById(R.id.ll_wfqd).isShown());

        first.findViewById(R.id.ll_chongt).performClick();
        assertEquals("是否重提？", text(ShadowDialog.getLatestDialog().findViewById(android.R.id.content), R.id.content));
        ShadowDialog.getLatestDialog().findViewById(R.id.qued).performClick();
        // Resubmitting finishes this detail screen and starts the new request's detail from it,
        // which open(first) then builds.
        waitFor(first::isFinishing);
        assertEquals("重提成功", ShadowToast.getTextOfLatestToast());
        ApprovalYksqDetailActivity again = open(first);
        // A resubmitted request gets a number of its own, so the number must differ from the
        // original one.
        assertFalse("SP1001".equals(text(again, R.id.tv_spbh)));
        assertEquals("赵收银的用款申请", text(again, R.id.tv_title));
        assertEquals("1200.0", text(again, R.id.tv_fyje));
        assertEquals("等待审批", text(again, R.id.tv_statue));

        again.findViewById(R.id.ll_checx).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.qued).performClick();
        // Revoking is confirmed and awaited the same way as agreeing.
        waitFor(() -> "已撤销".equals(text(again, R.id.tv_statue)));
        assertEquals("审批撤销成功", ShadowToast.getTextOfLatestToast());
        assertFalse(again.findViewById(R.id.ll_wfqd).isShown());

        // A newly built list loads its counts from the server again, so it reflects both
        // revocations.
        ApprovalListActivity later = tap(hub, R.id.ll_wfqd); // both are over: the first revoked to resubmit it
        assertEquals("未完成(0)", text(later, R.id.radio_dsp));
        assertEquals("已完成(2)", text(later, R.id.radio_ysp));
    }

    @Test
    public void actingOnARequestRevokedMeanwhileShowsTheServersMessage() {
        ApprovalListActivity managers = tap(ApprovalRun.hub(venue, MANAGER), R.id.ll_wspd);
        row(managers, R.id.cg_list_recycle, 0).performClick();
        // build() keeps the controller, so this screen stays open while the other user logs in and
        // acts.
        ActivityController<ApprovalYksqDetailActivity> onManagersPhone = ApprovalRun.build(managers);

        // meanwhile the requester revokes it on their own phone
        ApprovalListActivity requesters = tap(ApprovalRun.hub(venue, CASHIER), R.id.ll_wfqd);
        row(requesters, R.id.cg_list_recycle, 0).performClick();
        ActivityController<ApprovalYksqDetailActivity> onRequestersPhone = ApprovalRun.build(requesters);
        onRequestersPhone.get().findViewById(R.id.ll_checx).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.qued).performClick();
        waitFor(() -> "已撤销".equals(text(onRequestersPhone.get(), R.id.tv_statue)));
        // The requester's screen is ended early, so only the manager's detail is still open.
        ApprovalRun.end(onRequestersPhone);

        ApprovalYksqDetailActivity detail = onManagersPhone.get();
        detail.findViewById(R.id.ll_tongy).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.qued).performClick();
        // The manager's screen still shows the old state; confirming an agreement now gets the
        // server's refusal, and it is shown as a toast.
        settle();
        assertEquals("该审批已结束", ShadowToast.getTextOfLatestToast());
        // The refused action leaves the status on screen unchanged.
        assertEquals("等待审批", text(detail, R.id.tv_statue));
    }
}
