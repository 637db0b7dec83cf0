/*
 * Opens each staff report screen through its own jumpToCurrentPage and checks the rows that rows()
 * reads from its list. Tapping a row's ll_item or another view opens a deeper screen, which next()
 * takes from the screen that started it, so chains of drill-downs go one screen at a time. Some
 * tests also check a dialog through ShadowDialog, the state one screen keeps when it is opened
 * again, and the day-back history step with the start date dialog confirmed.
 */
package com.sydanex.jtyh.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioButton;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ui.BaseSecondPageActivity;
import com.sydanex.jtyh.ui.workbench.DdyjDetailListActivity;
import com.sydanex.jtyh.ui.workbench.DdyjListActivity;
import com.sydanex.jtyh.ui.workbench.DfcxListActivity;
import com.sydanex.jtyh.ui.workbench.DfyjDetailListActivity;
import com.sydanex.jtyh.ui.workbench.GgcxListActivity;
import com.sydanex.jtyh.ui.workbench.GgcxZbmxListActivity;
import com.sydanex.jtyh.ui.workbench.GpmxListActivity;
import com.sydanex.jtyh.ui.workbench.GzcxListActivity;
import com.sydanex.jtyh.ui.workbench.MpcxGrMpjlListActivity;
import com.sydanex.jtyh.ui.workbench.MpcxListActivity;
import com.sydanex.jtyh.ui.workbench.MpcxMpxqActivity;
import com.sydanex.jtyh.ui.workbench.MpcxZbmxListActivity;
import com.sydanex.jtyh.ui.workbench.TtcxListActivity;
import com.sydanex.jtyh.ui.workbench.XfcxListActivity;
import com.sydanex.jtyh.ui.workbench.YjcxListActivity;
import com.sydanex.jtyh.ui.workbench.ZdxqActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * The staff's table tickets, returned tables, free tickets, bookings,
 * performance, ordering commission, tips and bills on account, each opened as its workbench tile opens it. The
 * history tiles start on the day before the business day.
 */
@RunWith(RobolectricTestRunner.class)
public class StaffReportsTest extends ReportsBase {

    /**
     * A new login per test, as each test starts a new application.
     */
    @Before
    public void start() {
        login();
    }

    @Test
    public void tableTicketsByGroupDrillIntoThePeopleAndTheirTopUps() {
        // false opens today's view of the table tickets rather than the history.
        GgcxListActivity tickets = tile(GgcxListActivity.class, c -> GgcxListActivity.jumpToCurrentPage(c, false, "台票查询"));
        List<String> groups = rows(tickets, R.id.zub_recycle);
        assertEquals(1, groups.size());
        // No "|" ends the pattern, so any text starting with 500 (such as 5000) would also pass.
        assertTrue(groups.get(0), groups.get(0).contains("佳丽部|2|500"));
        click(row(tickets, R.id.zub_recycle, 0).findViewById(R.id.ll_item));

        GgcxZbmxListActivity people = next(tickets, GgcxZbmxListActivity.class);
        List<String> hostesses = rows(people, R.id.zbmx_recycle);
        assertEquals(1, hostesses.size());
        // The person's row must hold the text "0003" and a count of 2 as whole texts.
        assertTrue(hostesses.get(0), hostesses.get(0).contains("0003|") && hostesses.get(0).contains("|2|"));
        // Only the name opens the person's detail, not the rest of the row.
        assertFalse(row(people, R.id.zbmx_recycle, 0).findViewById(R.id.ll_item).hasOnClickListeners());
        // The name area opens a dialog instead of a screen, so its result is checked as the latest
        // dialog, not through next().
        click(row(people, R.id.zbmx_recycle, 0).findViewById(R.id.ll_name));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // row() lays the list out again, so the view is looked up anew after the dialog appeared;
        // cis opens a list of two records.
        click(row(people, R.id.zbmx_recycle, 0).findViewById(R.id.cis));
        assertEquals(2, rows(next(people, GpmxListActivity.class), R.id.gpmx_recycle).size());
    }

    @Test
    public void returnedTablesOpenTheirBill() {
        TtcxListActivity returned = tile(TtcxListActivity.class, c -> TtcxListActivity.jumpToCurrentPage(c, false, "退台查询"));
        List<String> tables = rows(returned, R.id.ttcx_recycle);
        assertEquals(1, tables.size());
        // Here the two people are separate consecutive texts; the tips screen below joins the same
        // names with "." in one text.
        assertTrue(tables.get(0), tables.get(0).contains("A02|") && tables.get(0).contains("小美|王佳丽|"));
        click(row(returned, R.id.ttcx_recycle, 0).findViewById(R.id.ll_item));
        ZdxqActivity bill = next(returned, ZdxqActivity.class);
        // The bill screen is read as one string of label and value pairs, each followed by "|".
        assertTrue(texts(bill.getWindow().getDecorView()).contains("房台|A02|客户|李服务|"));
    }

    @Test
    public void freeTicketsByGroupDrillDownToOneRecord() {
        MpcxListActivity free = tile(MpcxListActivity.class, c -> MpcxListActivity.jumpToCurrentPage(c, "免票查询"));
        List<String> groups = rows(free, R.id.zub_recycle);
        assertEquals(1, groups.size());
        assertTrue(groups.get(0), groups.get(0).contains("佳丽部|1|"));
        click(row(free, R.id.zub_recycle, 0).findViewById(R.id.ll_item));

        MpcxZbmxListActivity group = next(free, MpcxZbmxListActivity.class);
        // Four screens are chained from group to person to records to one record, each taken from
        // the screen that opened it.
        assertEquals(1, rows(group, R.id.zbmx_recycle).size());
        click(row(group, R.id.zbmx_recycle, 0).findViewById(R.id.ll_item));
        MpcxGrMpjlListActivity records = next(group, MpcxGrMpjlListActivity.class);
        assertEquals(1, rows(records, R.id.zbgrmx_recycle).size());
        click(row(records, R.id.zbgrmx_recycle, 0).findViewById(R.id.ll_item));
        MpcxMpxqActivity record = next(records, MpcxMpxqActivity.class);
        assertEquals("店庆", text(record, R.id.beiz));
        assertEquals("张经理", text(record, R.id.pzr));
        // a day back, the start picked in its dialog goes with the end of the day shown, not of the first day
        click(free, R.id.ll_syt);
        // Confirming the start date of the day before now lists 营销部 rather than 佳丽部, so the
        // earlier day has its own data.
        confirmStart(free);
        groups = rows(free, R.id.zub_recycle);
        // startsWith requires 营销部 to be the row's first text, with a count of 1 right after it.
        assertTrue(groups.toString(), groups.size() == 1 && groups.get(0).startsWith("营销部|1|"));
    }

    @Test
    public void bookingsByPersonOpenThePersonsBookings() {
        DfcxListActivity bookings = tile(DfcxListActivity.class, c -> DfcxListActivity.jumpToCurrentPage(c, "订房查询"));
        List<String> people = rows(bookings, R.id.zub_recycle);
        assertEquals(1, people.size());
        assertTrue(people.get(0), people.get(0).contains("李服务|") && people.get(0).contains("|2100|"));
        click(row(bookings, R.id.zub_recycle, 0).findViewById(R.id.ll_item));

        // Reached from a bookings row, not by a TYPE given in the test, and it lists only that
        // person's rooms.
        BaseSecondPageActivity own = next(bookings, BaseSecondPageActivity.class);
        List<String> rooms = rows(own, R.id.mr_recycle);
        assertEquals(1, rooms.size());
        assertTrue(rooms.get(0), rooms.get(0).contains("B01"));
    }

    @Test
    public void bookingsReopenByGroupOnceTheGroupsWereChosen() {
        DfcxListActivity bookings = tile(DfcxListActivity.class, c -> DfcxListActivity.jumpToCurrentPage(c, "订房查询"));
        // Choosing groups before closing is what the reopened screen must remember.
        click(bookings, R.id.zub_radio);
        List<String> groups = rows(bookings, R.id.zub_recycle);
        // The first screen is finished, so the second jump builds a new activity instead of
        // reusing it.
        bookings.finish();

        DfcxListActivity again = tile(DfcxListActivity.class, c -> DfcxListActivity.jumpToCurrentPage(c, "订房查询"));
        assertTrue(((RadioButton) again.findViewById(R.id.zub_radio)).isChecked());
        // The column header follows the remembered mode, showing 组别 where persons would show
        // another heading.
        assertEquals("组别", text(again, R.id.zub_dfr));
        assertEquals(groups, rows(again, R.id.zub_recycle));
        // The chart helper of BusinessReportsTest reads the chart web view; its second element
        // must carry a first item numbered "1".
        assertTrue(BusinessReportsTest.chart(again.findViewById(R.id.dfcx_chart_web))[1].contains("\"xuhao\":\"1\""));
        // Switching back to persons runs with no assertion; the click itself must not throw on the
        // reopened screen.
        click(again, R.id.ger_radio);
    }

    @Test
    public void performanceByPersonDrillsIntoTheBills() {
        YjcxListActivity performance = tile(YjcxListActivity.class, c -> YjcxListActivity.jumpToCurrentPage(c, "业绩查询"));
        List<String> people = rows(performance, R.id.yjcx_recycle);
        assertEquals(1, people.size());
        assertTrue(people.get(0), people.get(0).contains("李服务|1890|"));
        click(row(performance, R.id.yjcx_recycle, 0).findViewById(R.id.ll_item));
        List<String> bills = rows(next(performance, DfyjDetailListActivity.class), R.id.rc_dfyj_detail);
        assertEquals(1, bills.size());
        assertTrue(bills.get(0), bills.get(0).contains("B01"));
    }

    @Test
    public void orderingCommissionByPersonDrillsIntoTheBills() {
        DdyjListActivity commission = tile(DdyjListActivity.class, c -> DdyjListActivity.jumpToCurrentPage(c, "点单业绩"));
        List<String> people = rows(commission, R.id.yjcx_recycle);
        assertEquals(1, people.size());
        // Person, amount and commission must be three consecutive texts.
        assertTrue(people.get(0), people.get(0).contains("李服务|1900|95|"));
        click(row(commission, R.id.yjcx_recycle, 0).findViewById(R.id.ll_item));
        List<String> bills = rows(next(commission, DdyjDetailListActivity.class), R.id.rc_ddyj_detail);
        assertEquals(1, bills.size());
        assertTrue(bills.get(0), bills.get(0).contains("B01"));
    }

    @Test
    public void tipsOpenTheirBill() {
        XfcxListActivity tips = tile(XfcxListActivity.class, c -> XfcxListActivity.jumpToCurrentPage(c, "小费查询"));
        List<String> fees = rows(tips, R.id.xfcx_recycle);
        assertEquals(1, fees.size());
        // Room code, the two names joined by ".", and the tip of 200 must follow one another in
        // the row.
        assertTrue(fees.get(0), fees.get(0).contains("B01|小美.王佳丽|200|"));
        click(row(tips, R.id.xfcx_recycle, 0).findViewById(R.id.ll_item));
        ZdxqActivity bill = next(tips, ZdxqActivity.class);
        assertTrue(texts(bill.getWindow().getDecorView()).contains("房台|B01|"));
        // a day back, the start picked in its dialog goes with the end of the day shown, not of the first day
        click(tips, R.id.ll_syt);
        // The rows of the day before are taken before confirming its start date, and must not
        // change after it.
        List<String> shown = rows(tips, R.id.xfcx_recycle);
        confirmStart(tips);
        assertEquals(shown, rows(tips, R.id.xfcx_recycle));
    }

    @Test
    public void billsOnAccountListTheUnrecoveredThenTheRecovered() {
        GzcxListActivity owed = tile(GzcxListActivity.class, c -> GzcxListActivity.jumpToCurrentPage(c, "挂账查询"));
        // The list first shows the bills not yet recovered.
        List<String> bills = rows(owed, R.id.gz_recycle);
        assertEquals(1, bills.size());
        assertTrue(bills.get(0), bills.get(0).contains("B01|") && bills.get(0).contains("黄总|1890|"));
        // isRecycle switches the list to recovered bills, replacing the B01 row with A03.
        click(owed, R.id.isRecycle);
        bills = rows(owed, R.id.gz_recycle);
        assertEquals(1, bills.size());
        assertTrue(bills.get(0), bills.get(0).contains("A03|") && bills.get(0).contains("刘女士|1500|"));
        // the dimmed area closes the department/person chooser
        click(owed, R.id.tv_bmgr_choose);
        click(owed, R.id.frame_dark_bmgr);
        // GONE rather than INVISIBLE: the department/person group is fully removed from the
        // layout.
        assertEquals(View.GONE, owed.findViewById(R.id.bmgr_group).getVisibility());
    }
}
