package com.sydanex.jtyh.approval;

import static com.sydanex.jtyh.approval.ApprovalRun.HOSTESS;
import static com.sydanex.jtyh.approval.ApprovalRun.MANAGER;
import static com.sydanex.jtyh.approval.ApprovalRun.MARKETING;
import static com.sydanex.jtyh.approval.ApprovalRun.open;
import static com.sydanex.jtyh.approval.ApprovalRun.row;
import static com.sydanex.jtyh.approval.ApprovalRun.rows;
import static com.sydanex.jtyh.approval.ApprovalRun.settle;
import static com.sydanex.jtyh.approval.ApprovalRun.tap;
import static com.sydanex.jtyh.approval.ApprovalRun.text;
import static com.sydanex.jtyh.support.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.support.StandIn;
import com.sydanex.jtyh.ui.workbench.ApprovalEntranceActivity;
import com.sydanex.jtyh.ui.workbench.ApprovalListActivity;
import com.sydanex.jtyh.ui.workbench.ApprovalYksqDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** L1–L3: the approvals hub, its three lists, and acting on a request (agree, reject, revoke, resubmit). */
@RunWith(RobolectricTestRunner.class)
public class ApprovalTest {
    @Rule
    public final StandIn venue = new StandIn();

    @Test
    public void hubCountsWhatWaitsForMeAndItsListsSplitPendingFromFinished() {
        ApprovalEntranceActivity hub = ApprovalRun.hub(venue, MANAGER);
        assertEquals("1", text(hub, R.id.dspsl));

        ApprovalListActivity mine = tap(hub, R.id.ll_wspd);
        assertEquals("我审批的", text(mine, R.id.mTitleView));
        assertEquals("待审批(1)", text(mine, R.id.radio_dsp));
        assertEquals("已审批(1)", text(mine, R.id.radio_ysp));
        View pending = row(mine, R.id.cg_list_recycle, 0);
        assertEquals("李服务的用款申请", text(pending, R.id.tv_name));
        assertEquals("等待审批", text(pending, R.id.tv_statue));
        assertEquals("1200.0", text(pending, R.id.tv_fyje));
        mine.findViewById(R.id.radio_ysp).performClick();
        assertEquals("王佳丽的请假申请", text(row(mine, R.id.cg_list_recycle, 0), R.id.tv_name));
        assertEquals("审批完成", text(row(mine, R.id.cg_list_recycle, 0), R.id.tv_statue));
    }
}
