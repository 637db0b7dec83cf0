/*
 * Drives the workbench cashier screens under Robolectric against the test server, and checks both
 * the payment order each screen creates and what the user then sees. Each test logs in by staff
 * number, opens a screen from the workbench and starts a payment. It then reads the newest
 * payOrders row through order() to check amount, order type and attachment. Code-scan payments go
 * through scanPayersCode, which answers the screen's scanner request with a fixed code. The order
 * is then either left unpaid until the error toast appears, or given result_code 01 so the next
 * result query reports it paid.
 */
package com.sydanex.jtyh.bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.net.ServerSettingInterceptor;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ui.workbench.CaptureActivity;
import com.sydanex.jtyh.ui.workbench.GouPActivity;
import com.sydanex.jtyh.ui.workbench.GpczActivity;
import com.sydanex.jtyh.ui.workbench.PayResultActivity;
import com.sydanex.jtyh.ui.workbench.WyxfAcrtiviry;
import com.sydanex.jtyh.ui.workbench.XfsyActivity;
import com.sydanex.jtyh.ui.workbench.ZdsyActivity;
import com.sydanex.jtyh.ui.workbench.ZdsyListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.Map;

/** Tips, a bill, a ticket collected at the cashier by scanning the payer's code, and a ticket top-up paid in the wallet app. */
@RunWith(RobolectricTestRunner.class)
public class CashierTest extends BillsBase {

    /**
     * Reads the payOrders rows and returns the last one, so each call sees the newest order. In
     * the open-bill test, the second payment's order is the one read after the second click. On an
     * empty table the index is -1 and the list get fails, so a missing order surfaces as an error
     * here.
     */
    private Map<String, Object> order() {
        return rows("payOrders").get(rows("payOrders").size() - 1);
    }

    /** The scanner (a camera stand-in) hands back the code read from the payer's phone. */
    private void scanPayersCode(Activity cashier) {
        // The screen must have asked CaptureActivity for a result. Taking that request off the
        // queue lets the assertion check that it was the scanner.
        ShadowActivity.IntentForResult scan = shadowOf(cashier).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        // The same start is also kept in the plain started-activity queue. Draining it here keeps
        // later reads of the next started activity from finding the scanner instead of the page
        // under test.
        shadowOf(cashier).getNextStartedActivity();
        // Delivering RESULT_OK with the barCode extra feeds the screen's result handling as a
        // scanner return would. The same code is later expected as the order's authCode.
        shadowOf(cashier).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("barCode", "134567890123456789"));
        // The callers check authCode right after this returns, so the work triggered by the result
        // has to have run by then.
        settle();
    }

    /**
     * The tip page first refuses to pay with nothing ticked. It then collects the ticked tip of
     * room A02's hostess, and ends on the error toast when no payment result arrives.
     */
    @Test
    public void tipsOfTheChosenRoomAreCollectedAndShownUnpaid() {
        loginAs("13800000004");
        Activity tile = workbench();
        XfsyActivity cashier = open(XfsyActivity.class, () -> XfsyActivity.jumpToCurrentPage(tile, "小费收银"), tile);
        click(cashier.findViewById(R.id.weix));
        // Paying before a room is chosen only shows this toast, and no order is read at this
        // point.
        assertEquals("未选择消费", ShadowToast.getTextOfLatestToast());

        // Focus on the search field is what opens the room list, which is then found as the
        // application's latest popup window.
        cashier.findViewById(R.id.xfsy_search).requestFocus();
        PopupWindow rooms = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(rooms.isShowing());
        RecyclerView roomList = rooms.getContentView().findViewById(R.id.xf_fh_rc);
        layout(roomList);
        click(withText(roomList, "A02"));
        // Picking a room closes the popup and fills xfsy_recycle with that room's staff.
        assertFalse(rooms.isShowing());
        RecyclerView staff = cashier.findViewById(R.id.xfsy_recycle);
        layout(staff);
        // The expected text is one hostess row, with job number 0003, status unpaid and 200 owed.
        assertEquals("小美|佳丽部|0003|未付款|200|", texts(staff));

        // Ticking the row's box adds its 200 to the total in hej, and that ticked tip is what the
        // order's Attach array carries.
        click(cashier.findViewById(R.id.xf_box));
        assertEquals("200", text(cashier, R.id.hej));
        click(cashier.findViewById(R.id.weix));
        // The amount is stored as a string. Attach holds the ticked tip as JSON with job number,
        // amount as a number, and room name and ID.
        assertEquals("200", order().get("Amount"));
        assertEquals("7", order().get("OrderType"));
        assertEquals("[{\"JobNumber\":\"0003\",\"Money\":200,\"RoomName\":\"A02\",\"RoomID\":\"A02\"}]", order().get("Attach"));
        scanPayersCode(cashier);
        // Nothing marks this order paid, so after 32 seconds the page is expected to have given up
        // with the error toast. The scanned code and channel code end up on the same order row.
        wait(Duration.ofSeconds(32));
        assertEquals("支付异常", ShadowToast.getTextOfLatestToast());
        assertEquals("134567890123456789", order().get("authCode"));
        assertEquals("010", order().get("payChannelCode"));
    }

    /**
     * Filters the bill list to V01 with a pull to refresh, opens that bill and pays it twice:
     * first left unpaid, then marked paid while the page waits for the result.
     */
    @Test
    public void anOpenBillIsCollectedAndShownUnpaidOrPaid() {
        loginAs("13800000004");
        Activity tile = workbench();
        ZdsyListActivity bills = open(ZdsyListActivity.class, () -> ZdsyListActivity.jumpToCurrentPage(tile, "账单收银"), tile);
        RecyclerView rows = bills.findViewById(R.id.zdsy_recycle);
        layout(rows);
        // 4918 is the list's total before filtering. After the search only V01's row of 4112.0 is
        // left.
        assertEquals("4918", text(bills, R.id.hjje));
        ((EditText) bills.findViewById(R.id.zdsy_search)).setText("V01");
        pull(bills.findViewById(R.id.zdsy_srl));
        layout(rows);
        assertEquals(1, rows.getAdapter().getItemCount());
        // The row shows today's date, so the expectation is built from LocalDate.now(). The
        // message argument prints the actual text if it fails.
        assertTrue(texts(rows), texts(rows).startsWith("V01|李服务|4112.0|" + LocalDate.now() + "|"));
        click(rows.getChildAt(0));

        ZdsyActivity bill = next(bills, ZdsyActivity.class);
        assertTrue(texts(bill), texts(bill).contains("轩尼诗VSOP|1880.0元/瓶|2.0瓶|3760.0元"));
        assertEquals("4112.0", text(bill, R.id.zfje));
        // Paying with zfb from the bill page creates an order of type 2, while the tip page sent
        // 7.
        click(bill.findViewById(R.id.zfb));
        assertEquals("4112.0", order().get("Amount"));
        assertEquals("2", order().get("OrderType"));
        scanPayersCode(bill);
        wait(Duration.ofSeconds(32));
        assertEquals("支付异常", ShadowToast.getTextOfLatestToast());

        // paid while the cashier waits: the result page says so
        click(bill.findViewById(R.id.weix));
        scanPayersCode(bill);
        // result_code 01 on the newest order row, created by this second payment, is what the next
        // result query reads as paid. Within 7 seconds the page moves to PayResultActivity with
        // the success block shown.
        order().put("result_code", "01");
        wait(Duration.ofSeconds(7));
        PayResultActivity result = next(bill, PayResultActivity.class);
        assertEquals(View.VISIBLE, result.findViewById(R.id.ll_pay_success).getVisibility());
    }

    /**
     * One result query that cannot reach the server must not end the wait. Once the address is
     * back, the paid order is still found.
     */
    @Test
    public void aBillPaidWhileOneResultQueryFailsIsShownPaid() {
        loginAs("13800000004");
        Activity tile = workbench();
        ZdsyListActivity bills = open(ZdsyListActivity.class, () -> ZdsyListActivity.jumpToCurrentPage(tile, "账单收银"), tile);
        RecyclerView rows = bills.findViewById(R.id.zdsy_recycle);
        layout(rows);
        click(rows.getChildAt(0));
        ZdsyActivity bill = next(bills, ZdsyActivity.class);
        click(bill.findViewById(R.id.weix));
        scanPayersCode(bill);
        System.setProperty(ServerSettingInterceptor.SETTING, "http://127.0.0.1:1"); // the first query cannot reach the server
        wait(Duration.ofSeconds(6));
        // The real base URL is restored before the order is marked paid, so the success can only
        // come from a query made after the failed one.
        System.setProperty(ServerSettingInterceptor.SETTING, venue.server.baseUrl());
        order().put("result_code", "01");
        wait(Duration.ofSeconds(7));
        PayResultActivity result = next(bill, PayResultActivity.class);
        assertEquals(View.VISIBLE, result.findViewById(R.id.ll_pay_success).getVisibility());
    }

    /**
     * The ticket page shows the logged-in hostess and the table fee of 300 as the amount. Paying
     * by scanned code leaves the ticket unpaid until the error toast.
     */
    @Test
    public void aTicketIsSoldForTheTableFeeAndShownUnpaid() {
        loginAs("13800000003");
        Activity tile = workbench();
        GouPActivity ticket = open(GouPActivity.class, () -> GouPActivity.jumpToCurrentPage(tile, "购票"), tile);
        assertEquals("小美", text(ticket, R.id.name));
        assertEquals("购票金额：300", text(ticket, R.id.gpje));
        // zfb only selects the method and qzf submits. Attach carries the job number, a
        // description and the amount as a string.
        click(ticket.findViewById(R.id.zfb));
        click(ticket.findViewById(R.id.qzf));
        assertEquals("300", order().get("Amount"));
        assertEquals("{\"JobNumber\":\"0003\",\"Desc\":\"王佳丽购买台票\",\"Amount\":\"300\"}", order().get("Attach"));
        scanPayersCode(ticket);
        wait(Duration.ofSeconds(32));
        assertEquals("支付异常", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The unpriced ticket page is opened without a title argument. Its order is also 300, and the
     * scanned code and channel code are written to that order.
     */
    @Test
    public void aFeeTimesCountTicketPaidWithTheScannedCodeIsPolledAndShownUnpaid() {
        loginAs("13800000003");
        Activity tile = workbench();
        WyxfAcrtiviry pay = open(WyxfAcrtiviry.class, () -> WyxfAcrtiviry.jumpToCurrentPage(tile), tile);
        click(pay.findViewById(R.id.weix));
        click(pay.findViewById(R.id.qzf));
        // After qzf the order exists, but the test starts the scanner itself, so scanPayersCode
        // finds a result request to answer.
        assertEquals("300", order().get("Amount"));
        pay.startActivityForResult(new Intent(pay, CaptureActivity.class), 0); // the scanner, as the ticket screen opens it
        scanPayersCode(pay);
        assertEquals("134567890123456789", order().get("authCode"));
        assertEquals("010", order().get("payChannelCode"));
        wait(Duration.ofSeconds(32));
        assertEquals("支付异常", ShadowToast.getTextOfLatestToast());
    }

    /**
     * With the server unreachable, order creation fails: the page shows the create-failure toast
     * and starts no other screen, not even the scanner. The setting stays unreachable for the rest
     * of this test.
     */
    @Test
    public void aTicketOrderThatCannotBeCreatedSaysSo() {
        loginAs("13800000003");
        Activity tile = workbench();
        GouPActivity ticket = open(GouPActivity.class, () -> GouPActivity.jumpToCurrentPage(tile, "购票"), tile);
        System.setProperty(ServerSettingInterceptor.SETTING, "http://127.0.0.1:1"); // the server cannot be reached
        click(ticket.findViewById(R.id.qzf));
        assertEquals("创建订单失败", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(ticket).getNextStartedActivity());
    }

    /**
     * Buying 3 tickets at 300.0 creates a 900.0 order and opens the wallet app through a VIEW
     * intent on the server's pay URL. Coming back unpaid ends on the failure result page.
     */
    @Test
    public void aTopUpOpensTheWalletAppAndOnReturnFindsItUnpaid() {
        loginAs("13800000003");
        Activity tile = workbench();
        GpczActivity.jumpToCurrentPage(tile, "购票充值");
        // The screen is built with an ActivityController rather than open(...), so the test can
        // later drive it through pause, stop, restart and resume, as when leaving for the wallet
        // app and returning.
        ActivityController<GpczActivity> screen = Robolectric.buildActivity(GpczActivity.class, shadowOf(tile).getNextStartedActivity()).setup();
        GpczActivity topUp = screen.get();
        settle();
        assertEquals("300.0", text(topUp, R.id.tv_gpje));
        ((EditText) topUp.findViewById(R.id.et_gpzs)).setText("3");
        tap(topUp.findViewById(R.id.tv_goum));
        // 900.0 is the table fee from tv_gpje, 300.0, times the count of 3. Top-up orders carry
        // OrderType 3.
        assertEquals("900.0", order().get("Amount"));
        assertEquals("3", order().get("OrderType"));
        Intent wallet = shadowOf(topUp).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, wallet.getAction());
        // The intent data is the base URL, then /pay/, then the order's orderNo, so it has to
        // match the order just created.
        assertEquals(Uri.parse(venue.server.baseUrl() + "/pay/" + order().get("orderNo")), wallet.getData());
        assertEquals(View.VISIBLE, topUp.findViewById(R.id.ll_close).getVisibility());

        // back from the wallet app without paying
        screen.pause().stop().restart().start().resume();
        // After the return through restart and resume, 40 seconds later the page reports that no
        // payment result was found and opens PayResultActivity in its failure state.
        wait(Duration.ofSeconds(40));
        assertEquals("未查询到支付结果", ShadowToast.getTextOfLatestToast());
        PayResultActivity result = next(topUp, PayResultActivity.class);
        assertEquals(View.VISIBLE, result.findViewById(R.id.tv_pay_fail).getVisibility());
    }

    /**
     * Each invalid entry gets its own toast and creates no order, which the final empty payOrders
     * check confirms.
     */
    @Test
    public void aTopUpChecksTheCountAndTheCustomAmount() {
        loginAs("13800000003");
        Activity tile = workbench();
        GpczActivity topUp = open(GpczActivity.class, () -> GpczActivity.jumpToCurrentPage(tile, "购票充值"), tile);
        EditText count = topUp.findViewById(R.id.et_gpzs);
        tap(topUp.findViewById(R.id.tv_goum));
        assertEquals("请输入购票张数", ShadowToast.getTextOfLatestToast());
        count.setText("0");
        tap(topUp.findViewById(R.id.tv_goum));
        // A count of 0 has its own message, separate from an empty field.
        assertEquals("购票张数不能为0", ShadowToast.getTextOfLatestToast());
        count.setText("1001");
        tap(topUp.findViewById(R.id.tv_goum));
        // 1001 is over the limit. The toast is compared only up to its fixed words.
        assertEquals("购票张数不能大于", ShadowToast.getTextOfLatestToast());
        // Resetting the toasts means an identical message next time must come from the new tap,
        // not from the previous one.
        ShadowToast.reset();
        count.setText("10000000000"); // more digits than an int holds
        tap(topUp.findViewById(R.id.tv_goum));
        // The over-long count still gives the too-large toast, not a parse failure or a crash.
        assertEquals("购票张数不能大于", ShadowToast.getTextOfLatestToast());
        // Choosing the custom-amount option shows et_zdyje, and leaving it empty is then refused.
        click(topUp.findViewById(R.id.rb_zdy));
        assertEquals(View.VISIBLE, topUp.findViewById(R.id.et_zdyje).getVisibility());
        tap(topUp.findViewById(R.id.tv_goum));
        assertEquals("请输入自定义金额", ShadowToast.getTextOfLatestToast());
        assertTrue(rows("payOrders").isEmpty());
    }

    @Test
    public void aTopUpWithoutTheFeeSaysItCouldNotBeLoaded() {
        loginAs("13800000003");
        // Clearing hostessStatus before the page opens leaves it with no table fee, so a buy tap
        // reports that the fee could not be loaded.
        rows("hostessStatus").clear();
        Activity tile = workbench();
        GpczActivity topUp = open(GpczActivity.class, () -> GpczActivity.jumpToCurrentPage(tile, "购票充值"), tile);
        tap(topUp.findViewById(R.id.tv_goum));
        assertEquals("台费获取失败", ShadowToast.getTextOfLatestToast());
    }
}
