/*
 * Fills in each request form reached from the hub, sends it, and opens the detail screen the form
 * starts, checking that the sent values come back. Popups are confirmed through ApprovalRun, and
 * wheels are spun to their first or last item where a choice other than the default is needed.
 * settle() lets the submit's answer arrive before open() builds the next screen. Several tests
 * check refusals instead, where a toast names what is missing and no screen starts. The gallery
 * folder holds a generated JPEG that the purchase test hands back as the image picker's result.
 */
package com.sydanex.jtyh.approval;

import static com.sydanex.jtyh.approval.ApprovalRun.CASHIER;
import static com.sydanex.jtyh.approval.ApprovalRun.HOSTESS;
import static com.sydanex.jtyh.approval.ApprovalRun.MANAGER;
import static com.sydanex.jtyh.approval.ApprovalRun.confirmPopup;
import static com.sydanex.jtyh.approval.ApprovalRun.open;
import static com.sydanex.jtyh.approval.ApprovalRun.row;
import static com.sydanex.jtyh.approval.ApprovalRun.rows;
import static com.sydanex.jtyh.approval.ApprovalRun.settle;
import static com.sydanex.jtyh.approval.ApprovalRun.spinWheel;
import static com.sydanex.jtyh.approval.ApprovalRun.tap;
import static com.sydanex.jtyh.approval.ApprovalRun.text;
import static com.sydanex.jtyh.approval.ApprovalRun.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.YjfkAlbumListAdapter;
import com.sydanex.jtyh.support.StandIn;
import com.sydanex.jtyh.ui.DzsqActivity;
import com.sydanex.jtyh.ui.workbench.ApprovalBxsqDetailActivity;
import com.sydanex.jtyh.ui.workbench.ApprovalDetailActivity;
import com.sydanex.jtyh.ui.workbench.ApprovalDzsqDetailActivity;
import com.sydanex.jtyh.ui.workbench.ApprovalEntranceActivity;
import com.sydanex.jtyh.ui.workbench.ApprovalMpsqDetailActivity;
import com.sydanex.jtyh.ui.workbench.ApprovalQjsqDetailActivity;
import com.sydanex.jtyh.ui.workbench.ApprovalTpsqDetailActivity;
import com.sydanex.jtyh.ui.workbench.ApprovalYksqDetailActivity;
import com.sydanex.jtyh.ui.workbench.BxsqActicity;
import com.sydanex.jtyh.ui.workbench.CgsqActicity;
import com.sydanex.jtyh.ui.workbench.LeaveRequestActivity;
import com.sydanex.jtyh.ui.workbench.MpsqActivity;
import com.sydanex.jtyh.ui.workbench.TpsqActivity;
import com.sydanex.jtyh.ui.workbench.YksqActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** Each request form, filled in and sent from the hub, opens the new request and reaches its approver. */
@RunWith(RobolectricTestRunner.class)
public class RequestFormsTest {
    /**
     * Each test builds its own server, and every test expects the default data, such as the
     * manager's single pending request.
     */
    @Rule
    public final StandIn venue = new StandIn();
    /**
     * TemporaryFolder is created per test and deleted afterwards, so the generated photo does not
     * outlive its test.
     */
    @Rule
    public final TemporaryFolder gallery = new TemporaryFolder();

    @After
    public void end() {
        // Ends every built screen and the push connection, so the next test's login starts clean.
        ApprovalRun.end();
    }

    @Test
    public void aPurchaseRequestWithAPhotoOpensAsSentAndWaitsForTheApprover() throws Exception {
        ApprovalEntranceActivity hub = ApprovalRun.hub(venue, CASHIER);
        CgsqActicity form = tap(hub, R.id.ll_caig);
        // The manager is the first approver the form offers.
        assertEquals("张经理", text(row(form, R.id.spr_recycle, 0), R.id.spr_name));
        assertEquals(4, rows(form, R.id.csr_recycle)); // the three staff who do not approve, and the add tile
        type(form, R.id.et_sqsy, "前台打印纸用完");
        form.findViewById(R.id.tv_cglx).performClick();
        // Confirming the type wheel without spinning picks its first item.
        confirmPopup(R.id.tv_wheel_confirm);
        assertEquals("办公用品", text(form, R.id.tv_cglx));
        form.findViewById(R.id.tv_qwjfrq).performClick();
        // The delivery date picker's default is accepted; the sent request later shows it as the
        // business date.
        confirmPopup(R.id.tv_confirm);
        // The form starts with one detail line, and each field is typed into that line's own
        // views.
        View line = ((LinearLayout) form.findViewById(R.id.ll_cgmx_parent)).getChildAt(0);
        type(line, R.id.cg_name, "A4纸");
        type(line, R.id.cg_guig, "70g");
        type(line, R.id.cg_shul, "5");
        type(line, R.id.cg_danw, "包");
        type(line, R.id.cg_jiag, "25");

        // a photo from the gallery, handed back as the image picker hands it
        row(form, R.id.fuj_recycle, 0).findViewById(R.id.album_iv).performClick();
        Intent pick = shadowOf(form).getNextStartedActivity();
        assertEquals(ImageGridActivity.class.getName(), pick.getComponent().getClassName());
        ImageItem photo = new ImageItem();
        photo.path = photo("receipt.jpg");
        ArrayList<ImageItem> chosen = new ArrayList<>();
        chosen.add(photo);
        // The result code and extra key are the picker's own, so the form takes the list exactly
        // as a user's choice.
        shadowOf(form).receiveResult(pick, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, chosen));
        assertEquals(2, rows(form, R.id.fuj_recycle)); // the photo and the add tile
        row(form, R.id.fuj_recycle, 0).findViewById(R.id.album_iv).performClick(); // a tap on the photo keeps the form
        // A new tile is inflated and set as the adapter's footer after the list already shows.
        View tile = LayoutInflater.from(form).inflate(R.layout.activity_yjfk_album_item_layout, null);
        ((YjfkAlbumListAdapter) ((RecyclerView) form.findViewById(R.id.fuj_recycle)).getAdapter()).setmFooterView(tile);
        // The footer takes the last position, index 1 after the one photo, replacing the tile that
        // was there.
        assertEquals(tile, row(form, R.id.fuj_recycle, 1)); // a tile set once the list shows takes the last slot

        form.findViewById(R.id.submit).performClick();
        // settle() lets the submit's answer arrive; then the success toast and the detail screen
        // the form started are checked.
        settle();
        assertEquals("审批提交成功", ShadowToast.getTextOfLatestToast());
        ApprovalDetailActivity sent = open(form);
        assertEquals("赵收银的采购申请", text(sent, R.id.tv_title));
        assertEquals("等待审批", text(sent, R.id.tv_statue));
        assertEquals("办公用品", text(sent, R.id.tv_splx));
        assertEquals("前台打印纸用完", text(sent, R.id.tv_sqsy));
        assertEquals("A4纸", text(row(sent, R.id.cgmx_recycle, 0), R.id.cg_name));
        // The total is quantity times price, 5 × 25 = 125, shown without decimals.
        assertEquals("总价格：125元", text(sent, R.id.tv_zjg));
        assertEquals(ApprovalRun.businessDate(), text(sent, R.id.tv_qwjf)); // sent as the other forms send dates
        // The requester's bar shows, because the sender is looking at their own new request.
        assertTrue(sent.findViewById(R.id.ll_wfqd).isShown());

        // Ending everything first drops the cashier's screens and connection, so the manager logs
        // in as on a fresh start.
        ApprovalRun.end();
        // The manager's pending count goes from the default 1 to 2 with this request.
        assertEquals("2", text(ApprovalRun.hub(venue, MANAGER), R.id.dspsl)); // it waits for the manager now
    }

    @Test
    public void anExpenseClaimAddsUpItsLinesAndOpensAsSent() {
        BxsqActicity form = tap(ApprovalRun.hub(venue, CASHIER), R.id.ll_baox);
        form.findViewById(R.id.tv_bxlb).performClick();
        // The category wheel's first item is accepted; the detail later shows it.
        confirmPopup(R.id.tv_wheel_confirm);
        type(form, R.id.et_bxsy, "去银行存款");
        expenseLine(form, 0, "88.5", "打车");
        form.findViewById(R.id.ll_zjmx).performClick();
        // A lone dot in the new line's amount must not break the total, which keeps only the first
        // line's 88.5.
        type(((LinearLayout) form.findViewById(R.id.ll_cgmx_parent)).getChildAt(1), R.id.bx_fyje, "."); // as .5 starts
        assertEquals("88.5", text(form, R.id.tv_total_price));
        expenseLine(form, 1, "11.5", "停车");
        // Once the second line has its amount, 88.5 + 11.5 = 100.0.
        assertEquals("100.0", text(form, R.id.tv_total_price));

        form.findViewById(R.id.submit).performClick();
        settle();
        ApprovalBxsqDetailActivity sent = open(form);
        assertEquals("赵收银的报销申请", text(sent, R.id.tv_title));
        assertEquals("交通费", text(sent, R.id.tv_splx));
        assertEquals("去银行存款", text(sent, R.id.tv_bxsy));
        // Both detail lines were sent, and the second keeps its own description.
        assertEquals(2, rows(sent, R.id.bxmx_recycle));
        assertEquals("停车", text(row(sent, R.id.bxmx_recycle, 1), R.id.bx_fymx));
        // The detail screen shows the total without decimals.
        assertEquals("总价格：100元", text(sent, R.id.tv_zjg));
    }

    /**
     * Fills one detail line: accepts the defaults of its type wheel and date picker, then types
     * the amount and the description; an empty description leaves the line incomplete.
     */
    private static void expenseLine(Activity form, int index, String amount, String detail) {
        View line = ((LinearLayout) form.findViewById(R.id.ll_cgmx_parent)).getChildAt(index);
        line.findViewById(R.id.bx_fylx).performClick();
        confirmPopup(R.id.tv_wheel_confirm);
        line.findViewById(R.id.bx_fsrq).performClick();
        confirmPopup(R.id.tv_confirm);
        type(line, R.id.bx_fyje, amount);
        type(line, R.id.bx_fymx, detail);
    }

    @Test
    public void aFundRequestOpensAsSent() {
        YksqActivity form = tap(ApprovalRun.hub(venue, CASHIER), R.id.ll_yongk);
        form.findViewById(R.id.tv_fylx).performClick();
        // The first fee type is accepted; the detail later shows it.
        confirmPopup(R.id.tv_wheel_confirm);
        type(form, R.id.tv_sqsy, "收银机打印头坏了");
        form.findViewById(R.id.tv_fsrq).performClick();
        confirmPopup(R.id.tv_confirm);
        type(form, R.id.tv_fyje, "."); // not an amount
        form.findViewById(R.id.submit).performClick();
        // A lone dot is not an amount, so the submit is refused before anything is sent.
        assertEquals("请将参数填写完整", ShadowToast.getTextOfLatestToast());
        type(form, R.id.tv_fyje, "300");
        form.findViewById(R.id.submit).performClick();
        settle();
        ApprovalYksqDetailActivity sent = open(form);
        assertEquals("赵收银的用款申请", text(sent, R.id.tv_title));
        assertEquals("设备维修", text(sent, R.id.tv_splx));
        // The typed 300 comes back formatted as 300.0.
        assertEquals("300.0", text(sent, R.id.tv_fyje));
        assertEquals("收银机打印头坏了", text(sent, R.id.tv_sqsy));
    }

    @Test
    public void aFreeItemRequestForSingleItemsSendsItsCount() {
        MpsqActivity form = tap(ApprovalRun.hub(venue, CASHIER), R.id.ll_mianp);
        form.findViewById(R.id.tv_mplx).performClick();
        // Spinning the first wheel to its last item selects the single-item type, which reveals
        // the count field.
        spinWheel(R.id.wheel_first, true);
        confirmPopup(R.id.tv_wheel_confirm);
        assertEquals("单取项免", text(form, R.id.tv_mplx));
        assertTrue(form.findViewById(R.id.ll_xmcs).isShown());
        type(form, R.id.tv_sqsy, "老客户生日");
        form.findViewById(R.id.tv_fsrq).performClick();
        confirmPopup(R.id.tv_confirm);
        // A count too large to parse as an int is refused as incomplete.
        type(form, R.id.tv_xmcs, "10000000000"); // more digits than an int holds
        form.findViewById(R.id.submit).performClick();
        assertEquals("请将参数填写完整", ShadowToast.getTextOfLatestToast());
        type(form, R.id.tv_xmcs, "2");
        form.findViewById(R.id.submit).performClick();
        settle();
        ApprovalMpsqDetailActivity sent = open(form);
        assertEquals("赵收银的免品申请", text(sent, R.id.tv_title));
        assertEquals("单取项免", text(sent, R.id.tv_splx));
        // The count is sent and shown back as typed.
        assertEquals("2", text(sent, R.id.tv_xmcs));
    }

    @Test
    public void aTicketRefundNamesTheRoomOfTheHostesssTicket() {
        TpsqActivity form = tap(ApprovalRun.hub(venue, HOSTESS), R.id.ll_tuip);
        // The date field starts out at the business date the main screen loaded.
        assertEquals(ApprovalRun.businessDate(), text(form, R.id.tv_fsrq));
        form.findViewById(R.id.tv_tpfj).performClick();
        confirmPopup(R.id.tv_wheel_confirm);
        // The room wheel's first item is the room of the hostess's ticket.
        assertEquals("A02", text(form, R.id.tv_tpfj));
        type(form, R.id.tv_sqsy, "客人提前离开");
        type(form, R.id.tv_tpje, "."); // not an amount
        form.findViewById(R.id.submit).performClick();
        assertEquals("请将参数填写完整", ShadowToast.getTextOfLatestToast());
        type(form, R.id.tv_tpje, "300");
        form.findViewById(R.id.submit).performClick();
        settle();
        ApprovalTpsqDetailActivity sent = open(form);
        assertEquals("王佳丽的退票申请", text(sent, R.id.tv_title));
        assertEquals("A02", text(sent, R.id.tv_tpfj));
        // The refund amount comes back formatted with one decimal.
        assertEquals("300.0", text(sent, R.id.tv_tpje));
    }

    @Test
    public void aDiscountRequestNamesTheBillAndItsRate() {
        DzsqActivity form = tap(ApprovalRun.hub(venue, CASHIER), R.id.ll_daz);
        form.findViewById(R.id.tv_dzzd).performClick();
        confirmPopup(R.id.tv_wheel_confirm);
        // Choosing the bill also fills in its room.
        assertEquals("B20001", text(form, R.id.tv_dzzd));
        assertEquals("A02", text(form, R.id.tv_dzfj));
        form.findViewById(R.id.tv_zked).performClick();
        spinWheel(R.id.wheel_first, true);
        confirmPopup(R.id.tv_wheel_confirm);
        // The last item of the rate wheel is 9.9折.
        assertEquals("9.9折", text(form, R.id.tv_zked));
        type(form, R.id.tv_sqsy, "会员生日");
        form.findViewById(R.id.submit).performClick();
        settle();
        ApprovalDzsqDetailActivity sent = open(form);
        assertEquals("赵收银的打折申请", text(sent, R.id.tv_title));
        assertEquals("B20001", text(sent, R.id.tv_dzzd));
        assertEquals("9.9折", text(sent, R.id.tv_zked));
    }

    @Test
    public void aLeaveRequestFromNowToTheSameHourTomorrowTakes24Hours() {
        LeaveRequestActivity form = tap(ApprovalRun.hub(venue, CASHIER), R.id.ll_qingj);
        form.findViewById(R.id.tv_qjlx).performClick();
        confirmPopup(R.id.tv_wheel_confirm);
        type(form, R.id.tv_sqsy, "去医院复查");
        // Start and end default to now and the same hour tomorrow, so the duration reads 24 before
        // anything else is chosen.
        assertEquals("24", text(form, R.id.tv_shic));
        form.findViewById(R.id.submit).performClick();
        settle();
        ApprovalQjsqDetailActivity sent = open(form);
        assertEquals("赵收银的请假申请", text(sent, R.id.tv_title));
        assertEquals("事假", text(sent, R.id.tv_qjlx));
        assertEquals("去医院复查", text(sent, R.id.tv_qjsy));
        assertEquals("24", text(sent, R.id.tv_qjsc));
    }

    @Test
    public void thePurchaseFormAsksForWhatIsMissingInTurn() {
        CgsqActicity form = tap(ApprovalRun.hub(venue, CASHIER), R.id.ll_caig);
        View line = ((LinearLayout) form.findViewById(R.id.ll_cgmx_parent)).getChildAt(0);
        form.findViewById(R.id.submit).performClick();
        // Each submit fills one more field, and the toast moves on to the next missing one: detail
        // lines, then delivery date, then reason, then type.
        assertEquals("请填写完整采购明细", ShadowToast.getTextOfLatestToast());
        type(line, R.id.cg_name, "A4纸");
        type(line, R.id.cg_guig, "70g");
        type(line, R.id.cg_shul, "5");
        type(line, R.id.cg_danw, "包");
        type(line, R.id.cg_jiag, "25");
        form.findViewById(R.id.submit).performClick();
        assertEquals("请填写期望交付日期", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.tv_qwjfrq).performClick();
        confirmPopup(R.id.tv_confirm);
        form.findViewById(R.id.submit).performClick();
        assertEquals("请填写申请事由", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_sqsy, "打印纸");
        form.findViewById(R.id.submit).performClick();
        assertEquals("请填写采购类型", ShadowToast.getTextOfLatestToast());
        // After all four refusals, no screen has started and the form is still open.
        assertTrue(shadowOf(form).getNextStartedActivity() == null && !form.isFinishing());
    }

    @Test
    public void theOtherFormsRefuseWhatIsIncomplete() {
        ApprovalEntranceActivity hub = ApprovalRun.hub(venue, CASHIER);
        BxsqActicity expense = tap(hub, R.id.ll_baox);
        expense.findViewById(R.id.tv_bxlb).performClick();
        confirmPopup(R.id.tv_wheel_confirm);
        // The empty description leaves this first line incomplete as well.
        expenseLine(expense, 0, "20", "");
        expense.findViewById(R.id.ll_zjmx).performClick(); // a second line left empty
        expense.findViewById(R.id.submit).performClick();
        // The expense form refuses with the detail-lines toast.
        assertEquals("请填写完整报销明细", ShadowToast.getTextOfLatestToast());

        YksqActivity fund = tap(hub, R.id.ll_yongk);
        type(fund, R.id.tv_sqsy, "备用金");
        fund.findViewById(R.id.submit).performClick();
        // The fund form, with only a reason filled in, is refused as incomplete.
        assertEquals("请将参数填写完整", ShadowToast.getTextOfLatestToast());

        MpsqActivity free = tap(hub, R.id.ll_mianp); // single items need their count
        free.findViewById(R.id.tv_mplx).performClick();
        spinWheel(R.id.wheel_first, true);
        confirmPopup(R.id.tv_wheel_confirm);
        type(free, R.id.tv_sqsy, "老客户");
        free.findViewById(R.id.tv_fsrq).performClick();
        confirmPopup(R.id.tv_confirm);
        // The toast record is cleared so the check sees this submit's toast and not an earlier one
        // with the same text.
        ShadowToast.reset();
        free.findViewById(R.id.submit).performClick();
        assertEquals("请将参数填写完整", ShadowToast.getTextOfLatestToast());

        DzsqActivity discount = tap(hub, R.id.ll_daz);
        // Cleared again, because the discount form's refusal uses the same text as the form before
        // it.
        ShadowToast.reset();
        discount.findViewById(R.id.submit).performClick();
        assertEquals("请将参数填写完整", ShadowToast.getTextOfLatestToast());

        LeaveRequestActivity leave = tap(hub, R.id.ll_qingj); // an end no later than the start
        leave.findViewById(R.id.tv_jssj).performClick();
        // Spinning the end wheel to its first item puts the end before the start, so the choice is
        // refused.
        spinWheel(R.id.wheel_first, false);
        confirmPopup(R.id.tv_wheel_confirm);
        assertEquals("开始时间必须小于结束时间", ShadowToast.getTextOfLatestToast());
        // The refused end leaves the duration at its default of 24.
        assertEquals("24", text(leave, R.id.tv_shic));

        for (Activity form : new Activity[]{expense, fund, free, discount, leave}) {
            // None of the five refused forms started a screen.
            assertTrue(shadowOf(form).getNextStartedActivity() == null);
        }
    }

    @Test
    public void aTicketRefundWithNoTicketToRefundSaysSo() {
        TpsqActivity form = tap(ApprovalRun.hub(venue, CASHIER), R.id.ll_tuip);
        // The cashier has no ticket to refund, so the form opens with a dialog that says so.
        assertEquals("当前无可退台的房间", text(ShadowDialog.getLatestDialog().findViewById(android.R.id.content), R.id.tv_discribe));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_iknow).performClick();
        form.findViewById(R.id.tv_tpfj).performClick();
        // Tapping the room field afterwards brings up a dialog again.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        form.findViewById(R.id.submit).performClick();
        // With no room chosen, the submit is refused as incomplete.
        assertEquals("请将参数填写完整", ShadowToast.getTextOfLatestToast());
    }

    /** A small picture in the phone's gallery. */
    private String photo(String name) throws Exception {
        // Writes a 40×30 JPEG at quality 90 into the temporary folder and returns its path for the
        // ImageItem.
        File file = gallery.newFile(name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }
}
