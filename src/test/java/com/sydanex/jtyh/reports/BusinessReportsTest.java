package com.sydanex.jtyh.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ui.workbench.CzcxListActivity;
import com.sydanex.jtyh.ui.workbench.DfbbActivity;
import com.sydanex.jtyh.ui.workbench.FpcxListActivity;
import com.sydanex.jtyh.ui.workbench.TjfxBaseListActivity;
import com.sydanex.jtyh.ui.workbench.TjfxSecondLevelActivity;
import com.sydanex.jtyh.ui.workbench.YjbbActivity;
import com.sydanex.jtyh.ui.workbench.YsbbActivity;
import com.sydanex.jtyh.ui.workbench.YybbListActivity;
import com.sydanex.jtyh.ui.workbench.YyhzListActivity;
import com.sydanex.jtyh.ui.workbench.ZdxqActivity;
import com.sydanex.jtyh.ui.workbench.ZfcxListActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.tencent.smtt.sdk.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * The takings, bookings and performance by department or person, the
 * invoices, the changes to bills, the room moves, the business statement and summary and the analyses, each opened
 * as its workbench tile opens it. The charts are pages in the X5 WebView: the X5 core is not loaded here, so
 * tbssdk runs on the platform WebView, Robolectric's, which records what is loaded and runs no script; a test plays
 * the engine's part by telling the screen that its page has loaded, and reads the figures the screen then hands to
 * the page's setPageData.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessReportsTest extends ReportsBase {

    @Before
    public void start() {
        login();
    }

    /** The chart page the screen loaded, and then the figures it hands to that page once it has loaded. */
    static String[] chart(WebView chart) {
        android.webkit.WebView web = (android.webkit.WebView) chart.getView();
        String page = shadowOf(web).getLastLoadedUrl();
        shadowOf(web).getWebViewClient().onPageFinished(web, page);
        settle();
        return new String[]{page, shadowOf(web).getLastLoadedUrl()};
    }

    @Test
    public void takingsByDepartmentThenByPerson() {
        YsbbActivity takings = tile(YsbbActivity.class, c -> YsbbActivity.jumpToCurrentPage(c, "营收报表"));
        List<String> departments = rows(takings, R.id.ysbb_recycle);
        assertEquals(3, departments.size());
        assertTrue(departments.get(1), departments.get(1).contains("管理部|5600|"));
        click(takings, R.id.tv_bmgr_choose);
        click(takings, R.id.ger);
        List<String> people = rows(takings, R.id.ysbb_recycle);
        assertEquals(3, people.size());
        assertTrue(people.toString(), people.get(0).contains("李服务|1280|"));
    }

    @Test
    public void theTodayReportHasNoDayStepsAndTheHistoryOneStepsBackADay() {
        YsbbActivity takings = tile(YsbbActivity.class, c -> YsbbActivity.jumpToCurrentPage(c, "营收报表"));
        assertTrue(!takings.findViewById(R.id.ll_syt).isShown());
        click(takings, R.id.radio_lsbb);
        assertTrue(takings.findViewById(R.id.ll_syt).isShown());
        click(takings, R.id.ll_syt);
        assertEquals(DateUtils.convertToPoint(DateUtils.getSpecifiedDayBefore(today(), 2)), text(takings, R.id.rbb_date));
    }

    @Test
    public void bookingReportByDepartment() {
        DfbbActivity bookings = tile(DfbbActivity.class, c -> DfbbActivity.jumpToCurrentPage(c, "订房报表"));
        List<String> departments = rows(bookings, R.id.ysbb_recycle);
        assertEquals(3, departments.size());
        assertTrue(departments.get(0), departments.get(0).contains("营销部|1|"));
    }

    @Test
    public void performanceReportByDepartmentAgainstItsTarget() {
        YjbbActivity performance = tile(YjbbActivity.class, c -> YjbbActivity.jumpToCurrentPage(c, "业绩报表"));
        List<String> departments = rows(performance, R.id.ysbb_recycle);
        assertEquals(3, departments.size());
        assertTrue(departments.get(0), departments.get(0).contains("营销部|1192|50000|"));
        // in the history a day back, the start picked in its dialog goes with the end of the day shown
        click(performance, R.id.radio_lsbb);
        click(performance, R.id.ll_syt);
        List<String> shown = rows(performance, R.id.ysbb_recycle);
        confirmStart(performance);
        assertEquals(shown, rows(performance, R.id.ysbb_recycle));
    }

    @Test
    public void invoicesOpenTheirBill() {
        FpcxListActivity invoices = tile(FpcxListActivity.class, c -> FpcxListActivity.jumpToCurrentPage(c, "发票查询"));
        List<String> issued = rows(invoices, R.id.fpcx_recycle);
        assertEquals(1, issued.size());
        assertTrue(issued.get(0), issued.get(0).contains("B01|李服务|现金|1890|"));
        click(row(invoices, R.id.fpcx_recycle, 0).findViewById(R.id.ll_item));
        ZdxqActivity bill = next(invoices, ZdxqActivity.class);
        assertTrue(texts(bill.getWindow().getDecorView()).contains("房台|B01|"));
    }

    @Test
    public void billChangesNarrowToTheChosenKind() {
        CzcxListActivity changes = tile(CzcxListActivity.class, c -> CzcxListActivity.jumpToCurrentPage(c, "操作记录"));
        assertEquals(2, rows(changes, R.id.czcx_recycle).size());
        click(changes, R.id.ll_type);
        List<String> kinds = rows(changes, R.id.type_Recycle);
        assertEquals("[默认|, 折扣|, 房台费|, 低消|, 赠送|]", kinds.toString());
        click(row(changes, R.id.type_Recycle, 4).findViewById(R.id.project_name));
        List<String> gifts = rows(changes, R.id.czcx_recycle);
        assertEquals(1, gifts.size());
        assertTrue(gifts.get(0), gifts.get(0).contains("赠送|李服务|果盘×1|"));
    }

    @Test
    public void roomMovesOfTheDay() {
        ZfcxListActivity moves = tile(ZfcxListActivity.class, c -> ZfcxListActivity.jumpToCurrentPage(c, "转房查询"));
        List<String> rooms = rows(moves, R.id.zfcx_recycle);
        assertEquals(1, rooms.size());
        assertTrue(rooms.get(0), rooms.get(0).contains("A03|转房|B01|"));
    }

    @Test
    public void businessStatementListsTheBillsAndTheirTotals() {
        YybbListActivity statement = tile(YybbListActivity.class, c -> YybbListActivity.jumpToCurrentPage(c, "营业报表"));
        List<String> bills = rows(statement, R.id.yybb_rc);
        assertEquals(1, bills.size());
        assertTrue(bills.get(0), bills.get(0).contains("B01|") && bills.get(0).contains("实收：1800|"));
        click(statement, R.id.hj_img);
        Dialog totals = ShadowDialog.getLatestDialog();
        String shown = texts(totals.getWindow().getDecorView());
        assertTrue(shown, shown.startsWith("营业报表合计|") && shown.contains("实收额:|1800|") && shown.contains("现金:|1000|"));
        click(row(statement, R.id.yybb_rc, 0).findViewById(R.id.ll_item));
        assertTrue(texts(next(statement, ZdxqActivity.class).getWindow().getDecorView()).contains("房台|B01|"));
        // after a second page was loaded, a day back lists that day's first page alone
        statement.presenter.isLoadMore = true;
        statement.presenter.yes = 2;
        click(statement, R.id.ll_syt);
        bills = rows(statement, R.id.yybb_rc);
        assertEquals(1, bills.size());
        assertTrue(bills.get(0), bills.get(0).contains("A01|"));
    }

    @Test
    public void businessSummaryChartGetsTheDaysTakingsAndTheTotals() {
        YyhzListActivity summary = tile(YyhzListActivity.class, c -> YyhzListActivity.jumpToCurrentPage(c, "营业汇总"));
        String[] chart = chart(summary.findViewById(R.id.yyhz_web));
        assertEquals("file:///android_asset/www/summary/Summary.html", chart[0]);
        assertTrue(chart[1], chart[1].startsWith("javascript:setPageData('") && chart[1].contains("实收额\\u0022:1800.0"));
        click(summary, R.id.hj_img);
        String shown = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown, shown.startsWith("营业汇总合计|") && shown.contains("实收:|1800|"));
    }

    @Test
    public void analysesHandTheirFiguresToTheChartAndOpenTheSecondLevel() {
        TjfxBaseListActivity all = tile(TjfxBaseListActivity.class,
                c -> TjfxBaseListActivity.jumpToCurrentPage(c, TjfxBaseListActivity.TYPE_ZHFX, "综合分析"));
        String[] chart = chart(all.findViewById(R.id.tjfx_web));
        assertEquals("file:///android_asset/www/zhAnalysis/zhAnalysis.html", chart[0]);
        assertTrue(chart[1], chart[1].contains("营销部") && chart[1].contains("李服务"));
        click(all, R.id.zengs_radio);
        assertTrue(chart(all.findViewById(R.id.tjfx_web))[1].contains("果盘"));
        // opened again, it shows its first tab's figures, the tab it shows checked
        all = tile(TjfxBaseListActivity.class,
                c -> TjfxBaseListActivity.jumpToCurrentPage(c, TjfxBaseListActivity.TYPE_ZHFX, "综合分析"));
        assertTrue(chart(all.findViewById(R.id.tjfx_web))[1].contains("营销部"));

        TjfxBaseListActivity overview = tile(TjfxBaseListActivity.class,
                c -> TjfxBaseListActivity.jumpToCurrentPage(c, TjfxBaseListActivity.TYPE_FXZG, "分析总管"));
        chart = chart(overview.findViewById(R.id.tjfx_web));
        assertEquals("file:///android_asset/www/zonghe/zonghe.html", chart[0]);
        assertTrue(chart[1], chart[1].contains("总营业额\\\":6880"));
        // by day (日报表), a day back (上一天's handler): the same analysis, of that day
        click(overview, R.id.rbb_radio);
        click(overview, R.id.ll_syt);
        chart = chart(overview.findViewById(R.id.tjfx_web));
        assertTrue(chart[1], chart[1].contains("总营业额\\\":960"));
        click(overview, R.id.fxzg_yings);
        TjfxSecondLevelActivity takings = next(overview, TjfxSecondLevelActivity.class);
        chart = chart(takings.findViewById(R.id.tjfx_web));
        assertEquals("file:///android_asset/www/yingshou/yingshou.html", chart[0]);
        assertTrue(chart[1], chart[1].contains("V01"));
    }
}
