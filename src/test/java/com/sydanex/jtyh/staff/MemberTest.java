package com.sydanex.jtyh.staff;

import static com.sydanex.jtyh.staff.StaffRun.row;
import static com.sydanex.jtyh.staff.StaffRun.rows;
import static com.sydanex.jtyh.staff.StaffRun.settle;
import static com.sydanex.jtyh.staff.StaffRun.text;
import static com.sydanex.jtyh.staff.StaffRun.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.support.StandIn;
import com.sydanex.jtyh.ui.AppMainActivity;
import com.sydanex.jtyh.ui.BaseSecondPageActivity;
import com.sydanex.jtyh.ui.workbench.HyphActivity;
import com.sydanex.jtyh.ui.workbench.HyxxCzxfActivity;
import com.sydanex.jtyh.ui.workbench.HyxxListActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Member lookup with its records, the member ranking, the members' spend and recharge records. */
@RunWith(RobolectricTestRunner.class)
public class MemberTest {
    @Rule
    public final StandIn venue = new StandIn();

    @After
    public void end() {
        StaffRun.end();
    }

    @Test
    public void aMemberIsFoundByNameAndShowsTheirCardRechargesAndSpending() throws Exception {
        AppMainActivity main = StaffRun.main(venue, StaffRun.MANAGER);
        HyxxListActivity members = StaffRun.open(main, () -> HyxxListActivity.jumpToCurrentPage(main, "会员信息"));
        assertEquals(3, rows(members, R.id.hyxx_recycle) - 1); // and the load-more footer
        // Three members, and yue shows their summed balances.
        assertEquals("合计：3", text(members, R.id.rens));
        assertEquals("14900", text(members, R.id.yue));
        // The balance is changed in the server row after the first load, so only the search's new
        // request can see it.
        StaffRun.find(venue, "members", "卡号", "M002").get(0).put("可用金额", 1700.5);
        type(members, R.id.hyxx_search, "刘");
        settle();
        assertEquals("1700.5", text(members, R.id.yue)); // a balance's fraction counts in the sum
        // Searching by this surname leaves one member, card M003.
        type(members, R.id.hyxx_search, "黄");
        settle();
        assertEquals(1, rows(members, R.id.hyxx_recycle) - 1);
        View huang = row(members, R.id.hyxx_recycle, 0);
        assertEquals("M003", text(huang, R.id.kah));

        // Tapping ll_item1 opens the card screen, which shows the balance with one decimal.
        HyxxCzxfActivity card = StaffRun.tap(members, huang.findViewById(R.id.ll_item1));
        assertEquals("黄总", text(card, R.id.name));
        assertEquals("8000.0", text(card, R.id.ye));
        // The xiaof tab loads one spend record, in room V01.
        card.findViewById(R.id.xiaof).performClick();
        settle();
        assertEquals(1, rows(card, R.id.xf_recycle) - 1); // and the load-more footer
        assertEquals("V01", text(row(card, R.id.xf_recycle, 0), R.id.fangh));
        // The chongz tab loads no recharges, so only the footer row is left.
        card.findViewById(R.id.chongz).performClick();
        settle();
        assertEquals(0, rows(card, R.id.cz_recycle) - 1);
        // shouj dials the member's phone with an ACTION_DIAL intent, as the customer list does.
        card.findViewById(R.id.shouj).performClick();
        Intent dial = shadowOf(card).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000031", dial.getDataString());
    }

    @Test
    public void theRankingSortsMembersByTheChosenMeasure() throws Exception {
        AppMainActivity main = StaffRun.main(venue, StaffRun.MANAGER);
        HyphActivity ranking = StaffRun.open(main, () -> HyphActivity.jumpToCurrentPage(main));
        assertEquals(3, rows(ranking, R.id.hyph_recycle));
        // Before any sort is chosen, M001 comes first.
        assertEquals("M001", text(row(ranking, R.id.hyph_recycle, 0), R.id.kh));
        // ll_px opens the sort choices in px_group; choosing ye puts the highest balance, 8000,
        // first.
        ranking.findViewById(R.id.ll_px).performClick();
        ranking.findViewById(R.id.px_group).findViewById(R.id.ye).performClick();
        settle();
        assertEquals("黄总", text(row(ranking, R.id.hyph_recycle, 0), R.id.xm));
        assertEquals("8000", text(row(ranking, R.id.hyph_recycle, 0), R.id.ye));
        ranking.findViewById(R.id.ll_px).performClick();
        // Choosing czcs reorders by recharge count, which puts a different member first.
        ranking.findViewById(R.id.px_group).findViewById(R.id.czcs).performClick();
        settle();
        assertEquals("陈先生", text(row(ranking, R.id.hyph_recycle, 0), R.id.xm));
    }

    @Test
    public void theDaysRechargesAndSpendingListWithEachRecordsDetail() throws Exception {
        AppMainActivity main = StaffRun.main(venue, StaffRun.MANAGER);
        BaseSecondPageActivity recharges = StaffRun.open(main,
                () -> BaseSecondPageActivity.jumpToCurrentPage(main, BaseSecondPageActivity.TYPE_CZJL, "充值记录"));
        // TYPE_CZJL opens the day's recharges: one record of 2000 on card M001.
        assertEquals(1, rows(recharges, R.id.mr_recycle) - 1);
        View recharge = row(recharges, R.id.mr_recycle, 0);
        assertEquals("M001", text(recharge, R.id.kah));
        assertEquals("2000", text(recharge, R.id.jine));
        // The record's detail dialog shows the balance before and after: 3200 plus 2000 is 5200.
        recharge.findViewById(R.id.ll_czjl).performClick();
        Dialog detail = StaffRun.dialog();
        assertEquals("3200元", text(detail.findViewById(android.R.id.content), R.id.cz_czq));
        assertEquals("5200元", text(detail.findViewById(android.R.id.content), R.id.cz_czh));
        detail.dismiss();

        // TYPE_XFJL opens the day's spending, one record in room V01.
        BaseSecondPageActivity spending = StaffRun.open(main,
                () -> BaseSecondPageActivity.jumpToCurrentPage(main, BaseSecondPageActivity.TYPE_XFJL, "消费记录"));
        assertEquals(1, rows(spending, R.id.mr_recycle) - 1);
        assertEquals("V01", text(row(spending, R.id.mr_recycle, 0), R.id.fangh));
        // ll_syt goes back one day, where the first spend record is in room B01.
        spending.findViewById(R.id.ll_syt).performClick();
        settle();
        assertEquals("B01", text(row(spending, R.id.mr_recycle, 0), R.id.fangh));
    }
}
