package com.sydanex.jtyh.mine;

import static com.sydanex.jtyh.mine.MineRun.passTime;
import static com.sydanex.jtyh.mine.MineRun.text;
import static com.sydanex.jtyh.mine.MineRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.support.StandIn;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.ui.workbench.PayResultActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Renewing the software fee, fines. The payment gateway and the wallet are the billing stand-in's: orders are
 * made and stay unpaid; only a test's own data makes them paid.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
    @Rule
    public final StandIn venue = new StandIn(MineRun.DATA);
    /**
     * Set inside each test, which logs in on its own.
     */
    private MineRun run;

    @After
    public void settle() throws Exception {
        MineRun.settle(); // ButterKnife takes the next tap once its last one is done with
    }

    @Test
    public void aRenewalOrderIsMadeForTheChosenMonthsAndIsShownUnpaidAfterPolling() throws Exception {
        run = MineRun.login(venue, "pw-4");
        Activity renew = run.tapMine(R.id.iv_ljxf);
        RecyclerView months = renew.findViewById(R.id.rc_month_fee);
        waitFor(() -> months.getAdapter().getItemCount() == 3); // the two plans and a month count of one's own
        // The second child is the three-month plan, at 90.0.
        assertEquals("3个月", text(months.getChildAt(1), R.id.et_month));
        assertEquals("￥90.0元", text(months.getChildAt(1), R.id.tv_fee));
        // Ticking the second plan replaces the first, which is chosen from the start.
        months.getChildAt(1).findViewById(R.id.iv_check).performClick();
        renew.findViewById(R.id.btn_czxf).performClick();

        Intent wallet = waitForWallet(renew);
        String trace = wallet.getData().getLastPathSegment();
        String order = post("/v2/recharge/queryPlatformOrderResult", "payTerminalTrace", trace);
        assertTrue(order, order.contains("\"total_fee\":\"90.0\""));

        MineRun.leaveAndReturn(renew); // back from the wallet app, which took no payment
        // The unpaid answer arrives through timed polling, so the clock has to move for the toast
        // to appear.
        passTime(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // Once a result is in, the dark view over the screen is hidden again.
        assertTrue(!renew.findViewById(R.id.view_dark).isShown());
    }

    @Test
    public void anOwnMonthCountMustBeGivenBeforeAnOrderIsMade() throws Exception {
        run = MineRun.login(venue, "pw-4");
        Activity renew = run.tapMine(R.id.iv_ljxf);
        RecyclerView months = renew.findViewById(R.id.rc_month_fee);
        waitFor(() -> months.getAdapter().getItemCount() == 3);
        // The third child is the month count of one's own; its field is left empty.
        months.getChildAt(2).findViewById(R.id.iv_check).performClick();
        renew.findViewById(R.id.btn_czxf).performClick();
        assertEquals("请输入月数", ShadowToast.getTextOfLatestToast());
        // With no month count no wallet is started.
        assertEquals(null, shadowOf(renew).getNextStartedActivity());
    }

    @Test
    public void anUnpaidFinePaidWithTheStaffCardMovesToThePaidFines() throws Exception {
        run = MineRun.login(venue, "pw-4");
        Activity fines = run.tapMine(R.id.ll_wdfk);
        assertEquals("我的罚款", text(fines, R.id.mTitleView));
        RecyclerView list = fines.findViewById(R.id.rc_my_penalty);
        // The screen opens on one fine of 20.0 in its first list.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("仪容", text(list.getChildAt(0), R.id.tv_leix));
        assertEquals("扣款额：20.0", text(fines, R.id.tv_kke));

        fines.findViewById(R.id.rb_wjn).performClick();
        // Switching lists reloads from the server; the wait holds until the single row shows the
        // other fine.
        waitFor(() -> "迟到".equals(list.getChildCount() == 1 ? text(list.getChildAt(0), R.id.tv_leix) : ""));
        // With -1 no method is picked before confirming, which only brings the toast.
        Dialog pay = choosePayment(fines, list, -1);
        assertEquals("请选择付款方式", ShadowToast.getTextOfLatestToast());
        // Paying by the first method settles the fine at once: it leaves this list and the result
        // screen shows paid.
        choosePayment(fines, list, 0); // 一卡通支付
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertPayResult(fines, true);

        fines.findViewById(R.id.rb_yjn).performClick();
        // Back on the first list the paid fine joins the earlier one, so the count shows 2.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("次数：2", text(fines, R.id.tv_cis));
    }

    @Test
    public void aFinePaidThroughTheGatewayStaysUnpaidAfterPolling() throws Exception {
        run = MineRun.login(venue, "pw-4");
        Activity fines = run.tapMine(R.id.ll_wdfk);
        RecyclerView list = fines.findViewById(R.id.rc_my_penalty);
        fines.findViewById(R.id.rb_wjn).performClick();
        waitFor(() -> list.getChildCount() == 1 && "迟到".equals(text(list.getChildAt(0), R.id.tv_leix)));
        choosePayment(fines, list, 1); // 支付宝支付
        Intent wallet = waitForWallet(fines);
        assertTrue(wallet.getDataString().startsWith(venue.server.baseUrl() + "/pay/"));

        MineRun.leaveAndReturn(fines);
        // After the return the app polls the order and then starts the result screen; the peek
        // leaves the intent for assertPayResult.
        passTime(() -> shadowOf(fines).peekNextStartedActivity() != null);
        assertPayResult(fines, false);
        // The fine stays in the unpaid list, since the gateway took no money.
        waitFor(() -> list.getAdapter().getItemCount() == 1); // still to pay
    }

    /** Taps the fine's 缴纳, picks the method at the given place in the dialog (none for -1) and confirms. */
    private static Dialog choosePayment(Activity fines, RecyclerView list, int method) throws Exception {
        // Settling first lets ButterKnife accept the tap on the row's button.
        MineRun.settle();
        list.getChildAt(0).findViewById(R.id.tv_caoz).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        // Lets the dialog's list of methods lay out before one of its children is tapped.
        MineRun.settle();
        if (method >= 0) {
            RecyclerView methods = pay.findViewById(R.id.fkfs_recycle);
            methods.getChildAt(method).performClick();
        }
        pay.findViewById(R.id.confirm).performClick();
        return pay;
    }

    static Intent waitForWallet(Activity screen) throws Exception {
        // Peeking leaves the intent in place, so getNextStartedActivity can still take it.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent wallet = shadowOf(screen).getNextStartedActivity();
        // The app hands the payment to another app with an ACTION_VIEW intent on the payment
        // address.
        assertEquals(Intent.ACTION_VIEW, wallet.getAction());
        return wallet;
    }

    private static void assertPayResult(Activity from, boolean paid) throws Exception {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Activity result = MineRun.open(from);
        assertTrue(result instanceof PayResultActivity);
        View success = result.findViewById(R.id.ll_pay_success);
        // The flag decides both the success view's visibility and the expected message.
        assertEquals(paid, success.getVisibility() == View.VISIBLE);
        assertEquals(paid ? "当前订单已支付成功" : "请重新尝试", text(result, R.id.tv_content));
    }

    /**
     * Sends the session's AccessToken from NimApplication's logged-in user plus one named field as
     * a form POST and returns the body as text.
     */
    private String post(String path, String name, String value) throws Exception {
        Request request = new Request.Builder().url(venue.server.baseUrl() + path).post(new FormBody.Builder()
                .add("AccessToken", NimApplication.getUserInfo().getToken()).add(name, value).build()).build();
        return new OkHttpClient().newCall(request).execute().body().string();
    }
}
