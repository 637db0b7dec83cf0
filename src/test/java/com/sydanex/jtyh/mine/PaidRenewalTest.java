package com.sydanex.jtyh.mine;

import static com.sydanex.jtyh.mine.MineRun.passTime;
import static com.sydanex.jtyh.mine.MineRun.waitFor;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.support.StandIn;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Renewing the software fee with a billing stand-in that this test's own data (mine-paid.json) makes answer paid. */
@RunWith(RobolectricTestRunner.class)
public class PaidRenewalTest {
    @Rule
    public final StandIn venue = new StandIn(MineRun.DATA, "/server/mine-paid.json");

    @After
    public void settle() throws Exception {
        MineRun.settle();
    }

    @Test
    public void aRenewalPaidInTheWalletIsShownPaid() throws Exception {
        Activity renew = MineRun.login(venue, "pw-4").tapMine(R.id.iv_ljxf);
        RecyclerView months = renew.findViewById(R.id.rc_month_fee);
        // Three items: the two plans and a month count of one's own.
        waitFor(() -> months.getAdapter().getItemCount() == 3);
        renew.findViewById(R.id.btn_czxf).performClick(); // the first plan is chosen from the start
        PaymentTest.waitForWallet(renew);
        // Returning from the wallet makes the screen ask for the order's state; passTime moves the
        // main looper's clock so its polling timers fire.
        MineRun.leaveAndReturn(renew);
        passTime(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
