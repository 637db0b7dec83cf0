/*
 * Drives the Mine page of the logged-in user through Robolectric against the StandIn venue server
 * loaded with MineRun.DATA. Each test starts where MineRun.login leaves off: the main screen on
 * the Mine tab with its balances loaded. Most tests tap a row with run.tapMine, which builds the
 * screen the tap started, then read that screen's list through rows, cell and assertRow. Tests
 * that change server data do it through venue.server.rows before the tap, so the screen's first
 * load already sees the change. The warning test also writes to the relay socket itself and
 * follows observer registration on WarningPushMessageObservable as main screens come and go.
 */
package com.sydanex.jtyh.mine;

import static com.sydanex.jtyh.mine.MineRun.text;
import static com.sydanex.jtyh.mine.MineRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.support.StandIn;
import com.sydanex.jtyh.app.VariableClass;
import com.sydanex.jtyh.selfUi.dialog.SbmDialog;
import com.sydanex.jtyh.tcpsocket.ConnectionSocket;
import com.sydanex.jtyh.tcpsocket.TcpClient;
import com.sydanex.jtyh.tcpsocket.obsever.WarningPushMessageObservable;
import com.sydanex.jtyh.ui.AppMainActivity;
import com.sydanex.jtyh.ui.workbench.ApprovalEntranceActivity;
import com.sydanex.jtyh.ui.workbench.GztglActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.Socket;
import java.util.List;
import java.util.Observer;

/** The Mine page, the ledgers, check-ins, gifts, bookings and warnings it opens, and its menus. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    @Rule
    public final StandIn venue = new StandIn(MineRun.DATA);
    /**
     * Replaced before every test; MineRun.login clears its controller map, so no screen of an
     * earlier test can be reached through it.
     */
    private MineRun run;

    @Before
    public void start() throws Exception {
        // Every test here runs as the same user, logged in with this password.
        run = MineRun.login(venue, "pw-4");
    }

    @After
    public void settle() throws Exception {
        // Runs after every test as well, so pending looper work and network answers finish before
        // the app is torn down.
        MineRun.settle(); // ButterKnife takes the next tap once its last one is done with
    }

    @Test
    public void minePageShowsTheUsersProfileBalancesAndPlan() {
        // The expected strings are the data file's values as the page prints them: "120" with no
        // decimals, "45.5" with one.
        View mine = run.mine;
        assertEquals("林小美", text(mine, R.id.mine_name));
        assertEquals("公关经理", text(mine, R.id.mine_zw));
        assertEquals("120", text(mine, R.id.mine_mr));
        assertEquals("45.5", text(mine, R.id.mine_jc));
        assertEquals("880", text(mine, R.id.mine_tf));
        assertTrue(mine.findViewById(R.id.tf_ll).isShown()); // table fees: hostesses (role 4) only
        // Only the prefix is checked, so whatever the page shows after the date does not matter.
        assertTrue(text(mine, R.id.tv_dqsj).startsWith("2024-01-01"));
        assertTrue(mine.findViewById(R.id.iv_ljxf).isClickable()); // renewable: the monthly plan
        assertEquals("版本号：1.0", text(mine, R.id.version_code));
    }

    @Test
    public void ledgersListTheDaysEntriesOfEachKindAndStepThroughDays() throws Exception {
        Activity beauty = run.tapMine(R.id.mr_ll);
        assertEquals("美容", text(beauty, R.id.mTitleView));
        waitFor(() -> rows(beauty) == 1);
        // Cells are read by child index in the row layout, so reordering the row's TextViews
        // breaks this even when the values are right.
        assertRow(beauty, 0, "1", VariableClass.newDatePickerDeafaultDate.replace('.', '-') + " 21:10", "美容部", "180.0", "60.0", "120.0", "洗吹造型");
        // The total shows 60 with no decimals, while the row's own cell shows 60.0.
        assertEquals("60", text(beauty, R.id.mr_xf_hj));

        beauty.findViewById(R.id.ll_syt).performClick(); // the day before
        // The earlier day's rows come back from the server later, so the test polls until column 6
        // holds the other day's item.
        waitFor(() -> "美甲".equals(cell(beauty, 0, 6)));

        // tapMine builds whatever screen the main activity started last, so another ledger opens
        // while the first one stays built.
        Activity meals = run.tapMine(R.id.jc_ll);
        waitFor(() -> rows(meals) == 1);
        assertEquals("晚餐", cell(meals, 0, 6));
        Activity tableFees = run.tapMine(R.id.tf_ll);
        waitFor(() -> rows(tableFees) == 1);
        assertEquals("V08", cell(tableFees, 0, 2));
    }

    @Test
    public void dayStepsStopAtTheLastDayAndAtTheOldestDayTheGroupMayQuery() throws Exception {
        Activity ledger = run.tapMine(R.id.mr_ll);
        ledger.findViewById(R.id.ll_xyt).performClick(); // yesterday is the newest day
        // This toast needs no server round trip, so it is checked at once, without waiting.
        assertEquals("已经是最后一天", ShadowToast.getTextOfLatestToast());
        ledger.findViewById(R.id.ll_syt).performClick(); // two days back: the group's limit (MaxHistoryDays 2)
        // The first step back sends a request; settling lets it finish and lets ButterKnife accept
        // the next click, or the second tap could be dropped and the limit toast never shown.
        MineRun.settle();
        ledger.findViewById(R.id.ll_syt).performClick();
        assertEquals("已经是最大可查询天数", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void checkInsListTheDaysCardTimesWithTheirCount() throws Exception {
        Activity checkIns = run.tapMine(R.id.ll_wdqd);
        assertEquals("我的签到", text(checkIns, R.id.mTitleView));
        waitFor(() -> rows(checkIns) == 1);
        // A check-in row has three cells: the day, the time in and the time out.
        assertRow(checkIns, 0, VariableClass.newDatePickerDeafaultDate.replace('.', '-'), "19:52", "02:05");
        // The count is in days, not in taps, and is read from its own view below the list.
        assertEquals("1天", text(checkIns, R.id.amount));
    }

    @Test
    public void giftsListTheDaysGiftsWithTheirTotals() throws Exception {
        Activity gifts = run.tapMine(R.id.ll_wdzs);
        assertEquals("我的赠送", text(gifts, R.id.mTitleView));
        waitFor(() -> rows(gifts) == 2);
        // Index 1 is the second gift; its quantity and amount are the ones the next test changes.
        assertRow(gifts, 1, "2", "V08", "小食拼盘", "2", "76");
        assertEquals("合计：2", text(gifts, R.id.zs_shul_hj));
        // The amount total sums the amount column over both rows.
        assertEquals("金额164", text(gifts, R.id.zs_je_hj));
    }

    @Test
    public void giftTotalsKeepTheCentsOfTheirAmounts() throws Exception {
        // Changed before the tap, so the screen's first load already sees 76.5; the total then
        // goes from 164 to 164.5, proving the sum is not rounded to whole units.
        venue.server.rows("giftRecords").get(1).put("金额", "76.5");
        Activity gifts = run.tapMine(R.id.ll_wdzs);
        waitFor(() -> rows(gifts) == 2);
        assertEquals("金额164.5", text(gifts, R.id.zs_je_hj));
    }

    @Test
    public void myBookingsAreGroupedByDayWithTheirTakingsAndPerformance() throws Exception {
        Activity bookings = run.tapMine(R.id.ll_wddf);
        assertEquals("我的订房", text(bookings, R.id.mTitleView));
        waitFor(() -> rows(bookings) == 1);
        // The outer list has one child per day; each day holds a nested list, wddf_item_rc, of
        // that day's bookings, here two.
        View day = ((RecyclerView) bookings.findViewById(R.id.mr_recycle)).getChildAt(0);
        assertEquals(VariableClass.newDatePickerDeafaultDate.replace('.', '-'), text(day, R.id.riq));
        assertEquals("1900", text(day, R.id.hej));
        assertEquals(2, ((RecyclerView) day.findViewById(R.id.wddf_item_rc)).getAdapter().getItemCount());
        // Both totals run over all days; performance 1900.0 matches the day's hej, which is shown
        // without decimals.
        assertEquals("总实收：2050.0", text(bookings, R.id.wddf_sl_hj));
        assertEquals("总业绩：1900.0", text(bookings, R.id.wddf_yj_hj));
    }

    @Test
    public void approvalAndPermissionRowsOpenTheirMenus() throws Exception {
        // tapMine returns the activity it built, so the type check names the screen the row opens.
        assertTrue(run.tapMine(R.id.ll_sprk) instanceof ApprovalEntranceActivity);

        Activity permissions = run.tapMine(R.id.ll_gztgl);
        assertEquals("权限管理", text(permissions, R.id.mTitleView));
        // The permissions screen has its own ll_gztgl view; the started screen is only checked,
        // not built.
        permissions.findViewById(R.id.ll_gztgl).performClick();
        MineRun.assertStarted(permissions, GztglActivity.class);
        // Lets ButterKnife accept the next tap after the last one.
        MineRun.settle();
        permissions.findViewById(R.id.ll_sbmgl).performClick();
        // This row shows a dialog on the same screen instead of starting one, so it is found
        // through ShadowDialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof SbmDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aWarningPushedToTheUserShowsOnMineAndInTheInboxUntilReadAndCleared() throws Exception {
        waitFor(() -> ConnectionSocket.getSocket() != null && ConnectionSocket.getSocket().getPort() == venue.server.relayPort());
        Thread.sleep(300); // the relay takes the app's identity packet
        // A second client on the same port plays the warning system; try-with-resources closes it
        // only after the badge shows.
        try (Socket system = new Socket("127.0.0.1", venue.server.relayPort())) { // the venue's warning system
            // The receiver is the logged-in user's account; the payload's sub_type and content
            // come back as the inbox item's type and message.
            TcpClient.sendTextMessage(system, 3, "system", "13700000004",
                    "{\"type\":\"Warning\",\"sub_type\":\"低消预警\",\"content\":\"V08 未达最低消费\",\"create_time\":\"2024-05-10 21:00:00\"}", 1);
            // Waiting inside the try keeps the sender's socket open until the page has handled the
            // push.
            waitFor(() -> run.mine.findViewById(R.id.yj_num).isShown());
        }
        assertEquals("1", text(run.mine, R.id.yj_num));

        Activity inbox = run.tapMine(R.id.ll_yjxx);
        assertEquals("预警信息", text(inbox, R.id.mTitleView));
        assertEquals("未查阅(1)", text(inbox, R.id.tv_wcy));
        RecyclerView list = inbox.findViewById(R.id.yjxt_rc);
        assertEquals("低消预警", text(list.getChildAt(0), R.id.type));
        assertEquals("V08 未达最低消费", text(list.getChildAt(0), R.id.message));

        // Marking all as read moves the counts from one unread and none read to none unread and
        // one read.
        inbox.findViewById(R.id.ll_right).performClick(); // 全部已阅
        assertEquals("未查阅(0)", text(inbox, R.id.tv_wcy));
        assertEquals("已查阅(1)", text(inbox, R.id.tv_ycy));
        // On the read tab the right button's text becomes 清除历史, so the same ll_right now clears
        // instead of marking.
        inbox.findViewById(R.id.tv_ycy).performClick();
        assertEquals("清除历史", text(inbox, R.id.mRightTv));
        MineRun.settle();
        // The read tab lists the one warning that was just marked.
        assertEquals(1, list.getAdapter().getItemCount());
        // Clearing empties the read tab; after settling, the list's empty view shows.
        inbox.findViewById(R.id.ll_right).performClick();
        assertEquals("已查阅(0)", text(inbox, R.id.tv_ycy));
        MineRun.settle();
        assertTrue(inbox.findViewById(R.id.empty_view).isShown());

        // a main screen opened anew (as a notification does) takes the warnings over, and each one left lets them go
        List<Observer> observers = WarningPushMessageObservable.getInstance().getList();
        // Captured before the newer screen is built, so its registration can still be checked
        // after the old screen is closed.
        Fragment page = run.main.fragmentList.get(AppMainActivity.MINEPAGE);
        // Built straight through Robolectric, so this controller is not in MineRun's map.
        ActivityController<AppMainActivity> newer = Robolectric.buildActivity(AppMainActivity.class).setup();
        Fragment newerPage = newer.get().fragmentList.get(AppMainActivity.MINEPAGE);
        // Goes through the controller MineRun.login stored, finishing and destroying the first
        // main screen.
        MineRun.close(run.main);
        assertTrue(observers.contains(newerPage) && !observers.contains(page));
        // Torn down by hand in the same order MineRun.close uses, since close cannot find this
        // screen.
        newer.get().finish();
        newer.pause().stop().destroy();
        assertFalse(observers.contains(newerPage));
    }

    /**
     * Returns 0 while the adapter is still unset, so waitFor can poll before the first load
     * without throwing.
     */
    private static int rows(Activity page) {
        RecyclerView list = page.findViewById(R.id.mr_recycle);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * Finds the laid-out row through the layout manager and takes its TextView at the given child
     * index; returns null when the row is not laid out, which the waitFor conditions read as not
     * yet.
     */
    private static String cell(Activity page, int row, int column) {
        RecyclerView list = page.findViewById(R.id.mr_recycle);
        View item = list.getLayoutManager().findViewByPosition(row);
        return item == null ? null : ((android.widget.TextView) ((android.view.ViewGroup) item).getChildAt(column)).getText().toString();
    }

    /**
     * Compares cells from column 0 on; columns past the given count go unchecked.
     */
    private static void assertRow(Activity page, int row, String... cells) {
        for (int i = 0; i < cells.length; i++) {
            assertEquals(cells[i], cell(page, row, i));
        }
    }
}
