/*
 * Opens each sales-side report screen through its own jumpToCurrentPage, as the workbench tiles
 * do, and reads its list through rows(). A row's ll_item drills into a detail screen, which next()
 * checks by class. Several tests then go to the history view, step back a day with ll_syt and
 * confirm the start date dialog as it opens. They compare the list before and after, so confirming
 * that date must leave the day's rows as they were. All data comes from the server data that
 * ReportsBase's rule loads.
 */
package com.sydanex.jtyh.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ui.BaseSecondPageActivity;
import com.sydanex.jtyh.ui.workbench.BymxListActivity;
import com.sydanex.jtyh.ui.workbench.CpcxListActivity;
import com.sydanex.jtyh.ui.workbench.CpcxNewListActivity;
import com.sydanex.jtyh.ui.workbench.CpcxZbmxListActivity;
import com.sydanex.jtyh.ui.workbench.DzcxListActivity;
import com.sydanex.jtyh.ui.workbench.DzmxActivity;
import com.sydanex.jtyh.ui.workbench.KccxActivity;
import com.sydanex.jtyh.ui.workbench.TdmxActivity;
import com.sydanex.jtyh.ui.workbench.ZscxListActivity;
import com.sydanex.jtyh.ui.workbench.ZscxNewListActivity;
import com.sydanex.jtyh.ui.workbench.ZsmxListActivity;
import com.sydanex.jtyh.ui.workbench.ZsmxNewListActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * What was sold, given away, discounted, sent back, kept, received and found
 * over, each opened as its workbench tile opens it, on today's business (the tiles for today) unless said otherwise.
 */
@RunWith(RobolectricTestRunner.class)
public class SalesReportsTest extends ReportsBase {

    /**
     * Every test needs its own login, because Robolectric gives each test a new application with
     * no main screen.
     */
    @Before
    public void start() {
        login();
    }

    @Test
    public void outputByCategoryDrillsIntoTheCategorysDishes() {
        // The boolean is false for today's view; the history checks in this class open their
        // screens with true.
        CpcxListActivity output = tile(CpcxListActivity.class, c -> CpcxListActivity.jumpToCurrentPage(c, false, "出品查询"));
        List<String> categories = rows(output, R.id.cail_recycle);
        assertEquals(4, categories.size());
        // One row holds the category name and its figure as separate texts, so both are checked
        // with their delimiters.
        assertTrue(categories.get(0), categories.get(0).contains("啤酒|") && categories.get(0).contains("|30|"));
        click(row(output, R.id.cail_recycle, 0).findViewById(R.id.ll_item));

        CpcxZbmxListActivity dishes = next(output, CpcxZbmxListActivity.class);
        List<String> beers = rows(dishes, R.id.cpcx_recycle);
        assertEquals(1, beers.size());
        assertTrue(beers.get(0), beers.get(0).contains("百威啤酒|"));
    }

    @Test
    public void dishesChosenWhileTheCategoriesLoadAreShown() {
        CpcxListActivity output = tile(CpcxListActivity.class, c -> CpcxListActivity.jumpToCurrentPage(c, true, "出品查询"));
        // performClick instead of click(), so the looper is not idled and the categories' reply
        // stays queued behind the dishes tab click below.
        output.findViewById(R.id.ll_xyt).performClick();
        // the business day's categories are answered but not yet shown when the dishes are chosen
        while (OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() > 0) {
            sleep(10);
        }
        // This click() settles, running the queued category reply and the dishes request in the
        // order the screen received them.
        click(output, R.id.caip);
        List<String> dishes = rows(output, R.id.caip_recycle);
        // Four dishes are listed, and the beer sits second (index 1), not first as in the category
        // view.
        assertEquals(4, dishes.size());
        assertTrue(dishes.get(1), dishes.get(1).contains("百威啤酒|"));
    }

    @Test
    public void newOutputQueryListsTodaysCategoriesAndTheirDishes() {
        // This jump takes only the context, so a method reference serves as the tile.
        CpcxNewListActivity output = tile(CpcxNewListActivity.class, CpcxNewListActivity::jumpToCurrentPage);
        assertEquals(4, rows(output, R.id.cail_recycle).size());
        // Category row 2 is the one whose single dish is 可乐, opened in the same detail screen as
        // the older query.
        click(row(output, R.id.cail_recycle, 2).findViewById(R.id.ll_item));
        List<String> drinks = rows(next(output, CpcxZbmxListActivity.class), R.id.cpcx_recycle);
        assertTrue(drinks.toString(), drinks.size() == 1 && drinks.get(0).contains("可乐|"));
        // in the history a day back, the start picked in its dialog goes with the end of the day shown
        click(output, R.id.lis);
        click(output, R.id.ll_syt);
        List<String> shown = rows(output, R.id.cail_recycle);
        confirmStart(output);
        // The whole lists are compared, so even a changed order or amount after confirming the
        // dialog fails the test.
        assertEquals(shown, rows(output, R.id.cail_recycle));
    }

    @Test
    public void discountsByGiverDrillIntoTheBills() {
        DzcxListActivity discounts = tile(DzcxListActivity.class, c -> DzcxListActivity.jumpToCurrentPage(c, false, "打折查询"));
        List<String> givers = rows(discounts, R.id.dzcx_recycle);
        assertEquals(2, givers.size());
        assertTrue(givers.get(0), givers.get(0).contains("张经理|560|"));
        // The total is read from its own view, not from the rows, so it is checked apart from the
        // two givers' amounts.
        assertEquals("624", text(discounts, R.id.zke_hj));
        click(row(discounts, R.id.dzcx_recycle, 0).findViewById(R.id.ll_item));

        List<String> bills = rows(next(discounts, DzmxActivity.class), R.id.dzmx_recycle);
        assertEquals(1, bills.size());
        assertTrue(bills.get(0), bills.get(0).contains("V01|"));
    }

    @Test
    public void giftsByPersonDrillIntoWhatTheyGave() {
        ZscxListActivity gifts = tile(ZscxListActivity.class, c -> ZscxListActivity.jumpToCurrentPage(c, false, "赠送查询"));
        List<String> people = rows(gifts, R.id.zscx_recycle);
        assertEquals(2, people.size());
        // This per-person screen prints its amounts with one decimal place, while the
        // per-department screen below prints the same 200 and 88 without decimals.
        assertTrue(people.get(1), people.get(1).contains("李服务|1280.0|200.0|88.0|"));
        click(row(gifts, R.id.zscx_recycle, 1).findViewById(R.id.ll_item));

        List<String> given = rows(next(gifts, ZsmxListActivity.class), R.id.zsmx_recycle);
        assertEquals(1, given.size());
        assertTrue(given.get(0), given.get(0).contains("果盘"));
        // in the history a day back, the start picked in its dialog goes with the end of the day shown
        ZscxListActivity history = tile(ZscxListActivity.class, c -> ZscxListActivity.jumpToCurrentPage(c, true, "赠送查询"));
        click(history, R.id.ll_syt);
        List<String> shown = rows(history, R.id.zscx_recycle);
        confirmStart(history);
        assertEquals(shown, rows(history, R.id.zscx_recycle));
    }

    @Test
    public void giftsByDepartmentDrillIntoTheDepartmentsGifts() {
        ZscxNewListActivity gifts = tile(ZscxNewListActivity.class, ZscxNewListActivity::jumpToCurrentPage);
        List<String> departments = rows(gifts, R.id.zscx_recycle);
        assertEquals(2, departments.size());
        assertTrue(departments.get(1), departments.get(1).contains("营销部|200|88|"));
        click(row(gifts, R.id.zscx_recycle, 1).findViewById(R.id.ll_item));

        List<String> given = rows(next(gifts, ZsmxNewListActivity.class), R.id.zsmx_recycle);
        assertEquals(1, given.size());
        assertTrue(given.get(0), given.get(0).contains("果盘"));
        // in the history a day back, the start picked in its dialog goes with the end of the day shown
        click(gifts, R.id.lis);
        click(gifts, R.id.ll_syt);
        List<String> shown = rows(gifts, R.id.zscx_recycle);
        confirmStart(gifts);
        assertEquals(shown, rows(gifts, R.id.zscx_recycle));
    }

    @Test
    public void returnedItemsDrillIntoTheBillsTheyCameFrom() {
        // One activity class serves several reports, chosen by the TYPE constant passed to its
        // jump; this class also uses it with TYPE_RUCX and TYPE_BYCX.
        BaseSecondPageActivity returned = tile(BaseSecondPageActivity.class,
                c -> BaseSecondPageActivity.jumpToCurrentPage(c, BaseSecondPageActivity.TYPE_TDCX, "退单查询"));
        List<String> items = rows(returned, R.id.mr_recycle);
        assertEquals(2, items.size());
        // The quantity and its unit form one text, with the decimal as the screen formats it.
        assertTrue(items.get(0), items.get(0).contains("百威啤酒|6.0支|"));
        click(row(returned, R.id.mr_recycle, 0).findViewById(R.id.ll_item));

        List<String> bills = rows(next(returned, TdmxActivity.class), R.id.tdcx_recycle);
        assertEquals(2, bills.size());
        // The bill time is built from today(), the business date, so the test holds on any run
        // day; the rest of the row must read "21:20".
        assertTrue(bills.toString(), bills.get(0).contains("B20001|4支|" + today() + " 21:20|"));
    }

    @Test
    public void stockListsEachStoresGoodsWithThePeriodsPurchasesAndSales() {
        KccxActivity stock = tile(KccxActivity.class, KccxActivity::jumpToCurrentPage);
        List<String> goods = rows(stock, R.id.kccx_recycle);
        // Six goods across the stores; the first row's texts include 96 as one whole text.
        assertEquals(6, goods.size());
        assertTrue(goods.get(0), goods.get(0).contains("百威啤酒|") && goods.get(0).contains("|96|"));
        // a day back, the start picked in its dialog goes with the end of the day shown, not of the first day
        click(stock, R.id.ll_syt);
        List<String> shown = rows(stock, R.id.kccx_recycle);
        confirmStart(stock);
        assertEquals(shown, rows(stock, R.id.kccx_recycle));
    }

    @Test
    public void stockReceivedListsTodaysPurchases() {
        BaseSecondPageActivity received = tile(BaseSecondPageActivity.class,
                c -> BaseSecondPageActivity.jumpToCurrentPage(c, BaseSecondPageActivity.TYPE_RUCX, "入库查询"));
        List<String> goods = rows(received, R.id.mr_recycle);
        assertEquals(2, goods.size());
        // Name, quantity and store must appear as three consecutive texts in the first row.
        assertTrue(goods.get(0), goods.get(0).contains("百威啤酒|48|吧台|"));
    }

    @Test
    public void overageReportsByItemDrillIntoTheReports() {
        BaseSecondPageActivity overage = tile(BaseSecondPageActivity.class,
                c -> BaseSecondPageActivity.jumpToCurrentPage(c, BaseSecondPageActivity.TYPE_BYCX, "报盈查询"));
        List<String> items = rows(overage, R.id.mr_recycle);
        assertEquals(2, items.size());
        assertTrue(items.get(0), items.get(0).contains("百威啤酒|3|"));
        click(row(overage, R.id.mr_recycle, 0).findViewById(R.id.ll_item));

        List<String> reports = rows(next(overage, BymxListActivity.class), R.id.bymx_recycle);
        assertEquals(1, reports.size());
        // The single report behind the first item's overage shows the room code A02.
        assertTrue(reports.get(0), reports.get(0).contains("A02|"));
    }
}
