/*
 * Exercises the ordering screens under Robolectric against the test server's tables, which the
 * tests read and edit directly through rows(...). Most tests open DiandNewListActivity for a bill
 * and room through openMenu and add dishes with a row's btn_add. They then place the order on
 * QrddNewActivity and check the toast, the next screen and the server rows. Gift mode passes a
 * giftable amount as an extra argument and is checked against the giftQuota table. Other tests
 * drive the presenter's combo and taste popups, picture sync through syncPictures, search and the
 * saved display mode, with the cart read from NimApplication.
 */
package com.sydanex.jtyh.bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.JslbItemBean;
import com.sydanex.jtyh.net.Entity.QrddBean;
import com.sydanex.jtyh.ui.workbench.BillNoActivity;
import com.sydanex.jtyh.ui.workbench.DiandListActivity;
import com.sydanex.jtyh.ui.workbench.DiandNewListActivity;
import com.sydanex.jtyh.ui.workbench.QrddActivity;
import com.sydanex.jtyh.ui.workbench.QrddNewActivity;
import com.sydanex.jtyh.ui.workbench.ZdxqActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Ordering dishes and drinks for a room's bill, in normal and in gift mode, and the menu's display mode. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest extends BillsBase {

    /** The duty-room list's 点单 opens the menu of the room's bill. */
    private DiandNewListActivity openMenu(String bill, String room, String code) {
        // Passes the bill number, room name and room code in that order. The gift-mode tests call
        // the jump directly, with a giftable amount as a fourth argument.
        Activity dutyRooms = workbench();
        return open(DiandNewListActivity.class, () -> DiandNewListActivity.jumpToCurrentPage(dutyRooms, bill, room, code), dutyRooms);
    }

    /**
     * Finds a dish by its cpmc text among the rows laid out right now. Only children the
     * RecyclerView has laid out are searched, so a dish off screen is reported missing together
     * with the list's text.
     */
    private static View dishRow(RecyclerView dishes, String name) {
        layout(dishes);
        for (int i = 0; i < dishes.getChildCount(); i++) {
            View row = dishes.getChildAt(i);
            // Rows without cpmc, such as headers, are skipped rather than read.
            if (row.findViewById(R.id.cpmc) != null && name.equals(text(row, R.id.cpmc))) return row;
        }
        throw new AssertionError(name + " not in " + texts(dishes));
    }

    /**
     * Two taps on a 30 dish give 2 items and ￥60. Confirming places the order, opens the
     * bill-number page and empties B20001's cart, and the bill then shows the two portions.
     */
    @Test
    public void orderingAddsTheCartToTheBill() {
        loginAs("13800000001");
        DiandNewListActivity menu = openMenu("B20001", "A02", "A02");
        RecyclerView dishes = menu.findViewById(R.id.caip_recycle);
        assertTrue(texts(menu.findViewById(R.id.cail_recycle)), texts(menu.findViewById(R.id.cail_recycle)).contains("推荐|酒水|小吃|套餐"));
        click(dishRow(dishes, "爆米花").findViewById(R.id.btn_add));
        click(dishRow(dishes, "爆米花").findViewById(R.id.btn_add));
        wait(Duration.ofSeconds(1));
        assertEquals("2", text(menu, R.id.cart_num));
        assertEquals("￥60", text(menu, R.id.cart_amount));

        click(menu.findViewById(R.id.ljxd));
        QrddNewActivity confirm = next(menu, QrddNewActivity.class);
        assertTrue(texts(confirm), texts(confirm).contains("爆米花|60.0元|×2份|合计：60"));
        tap(confirm.findViewById(R.id.ljxd));
        wait(Duration.ofSeconds(6));
        assertEquals("下单成功", ShadowToast.getTextOfLatestToast());
        BillNoActivity ordered = next(confirm, BillNoActivity.class);
        assertTrue(texts(ordered), texts(ordered).contains("A02账单") && texts(ordered).contains("共1件商品|合计：|60.0"));
        // The cart is kept in NimApplication per bill number, and it must be empty after a
        // successful order.
        assertTrue(NimApplication.getInstance().getAppCartInfo("B20001").isEmpty());

        // the bill now holds the order
        Activity board = workbench();
        // The bill detail is opened afresh from another workbench screen. Its row shows the 2
        // portions at 30.0, together with the ordering user's name.
        ZdxqActivity bill = open(ZdxqActivity.class, () -> ZdxqActivity.jumpToCurrentPage(board, "A02", "B20001", "A02", 3, false), board);
        assertTrue(texts(bill), texts(bill).contains("爆米花|30.0元/份|2.0份|60.0元|张经理") && texts(bill).contains("合计金额|866"));
    }

    /**
     * Gift mode starts with 212.0 giftable, and one fruit plate at 88 leaves 212 - 88 = 124 in
     * staff 0002's quota. Two more cost 176, which is over 124, so the server refuses them and the
     * quota stays 124.
     */
    @Test
    public void giftOrderingSpendsTheGiftableAmountAndIsRefusedBeyondIt() {
        loginAs("13800000002");
        Activity detail = workbench();
        DiandNewListActivity menu = open(DiandNewListActivity.class,
                () -> DiandNewListActivity.jumpToCurrentPage(detail, "B20001", "A02", "A02", "212.0"), detail);
        RecyclerView dishes = menu.findViewById(R.id.caip_recycle);
        click(dishRow(dishes, "果盘").findViewById(R.id.btn_add));
        wait(Duration.ofSeconds(1));
        click(menu.findViewById(R.id.ljxd));
        QrddNewActivity confirm = next(menu, QrddNewActivity.class);
        tap(confirm.findViewById(R.id.ljxd));
        wait(Duration.ofSeconds(6));
        assertEquals("下单成功", ShadowToast.getTextOfLatestToast());
        // The spent amount is read from the quota row, not from the screen, and it must print as
        // 124.
        assertEquals("124", giftable("0002"));

        // 2 more dishes of 88 exceed the 124 still giftable: the server's refusal is shown and the cart stays
        DiandNewListActivity again = open(DiandNewListActivity.class,
                () -> DiandNewListActivity.jumpToCurrentPage(detail, "B20001", "A02", "A02", "124.0"), detail);
        // The menu is reopened with 124.0, the amount left, as its gift limit.
        View row = dishRow(again.findViewById(R.id.caip_recycle), "果盘");
        for (int i = 0; i < 2; i++) click(row.findViewById(R.id.btn_add));
        wait(Duration.ofSeconds(1));
        click(again.findViewById(R.id.ljxd));
        QrddNewActivity refused = next(again, QrddNewActivity.class);
        tap(refused.findViewById(R.id.ljxd));
        wait(Duration.ofSeconds(6));
        assertEquals("赠送金额超出可赠额", ShadowToast.getTextOfLatestToast());
        // After the refusal, B20001's cart still holds one line with count 2.
        assertEquals(2, NimApplication.getInstance().getAppCartInfo("B20001").get(0).getShul());
        assertEquals("124", giftable("0002"));
    }

    /**
     * QrddActivity reads its cart from the static DiandListActivity.gwcList. The test fills it
     * with one QrddBean built from JSON with count 2, and expects bill B20001's X001 quantity to
     * grow by exactly 2.
     */
    @Test
    public void theOlderConfirmScreenOrdersACountOfTwoAsTwo() {
        loginAs("13800000001");
        QrddBean popcorn = new QrddBean();
        popcorn.setData(NimApplication.gson.fromJson("{\"菜品编号\":\"X001\",\"菜品名称\":\"爆米花\",\"单位\":\"份\",\"单价\":30}", JslbItemBean.class));
        popcorn.setShul(2);
        // gwcList is static and can still hold items from an earlier test, so it is cleared before
        // the single item is added.
        DiandListActivity.gwcList.clear();
        DiandListActivity.gwcList.add(popcorn);
        // The count before ordering is summed from billItems, so the check holds whatever the bill
        // already contained.
        double before = popcornOn("B20001");
        Activity menu = workbench();
        QrddActivity confirm = open(QrddActivity.class, () -> QrddActivity.jumpToCurrentPage(menu, "B20001", "A02"), menu);
        click(confirm.findViewById(R.id.qrxd));
        assertEquals("下单成功", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 2, popcornOn("B20001"), 0);
    }

    /**
     * Sums 数量 over every billItems row of the given bill with dish code X001, and returns 0 when
     * there is none. The value is parsed from its string form, so numeric and string entries both
     * count.
     */
    private double popcornOn(String bill) {
        double count = 0;
        for (java.util.Map<String, Object> item : rows("billItems")) {
            if (bill.equals(item.get("帐单号")) && "X001".equals(item.get("菜品代码"))) count += Double.parseDouble(String.valueOf(item.get("数量")));
        }
        return count;
    }

    /**
     * Returns the 可赠额 of the quota row whose 工号 matches, as its string form, so a stored 124.0
     * would not equal "124". A missing row fails with the job number.
     */
    private String giftable(String gh) {
        for (java.util.Map<String, Object> quota : rows("giftQuota")) {
            if (gh.equals(quota.get("工号"))) return String.valueOf(quota.get("可赠额"));
        }
        throw new AssertionError(gh);
    }

    /**
     * The dish price is changed in the dishes table before login, so the menu loads 9.5. One
     * portion must then show ￥9.5, not a rounded figure.
     */
    @Test
    public void theCartTotalKeepsTheFractionsOfThePrices() {
        for (java.util.Map<String, Object> dish : rows("dishes")) {
            if ("爆米花".equals(dish.get("菜品名称"))) dish.put("单价", 9.5);
        }
        loginAs("13800000001");
        DiandNewListActivity menu = openMenu("B20002", "V01", "V01");
        click(dishRow(menu.findViewById(R.id.caip_recycle), "爆米花").findViewById(R.id.btn_add));
        wait(Duration.ofSeconds(1));
        assertEquals("￥9.5", text(menu, R.id.cart_amount));
    }

    /**
     * An empty cart, a combo with too few optional items and a taste drink with no count are each
     * refused with their own toast.
     */
    @Test
    public void orderingChecksTheCartTheComboAndTheTasteCount() {
        loginAs("13800000001");
        DiandNewListActivity menu = openMenu("B20002", "V01", "V01");
        click(menu.findViewById(R.id.ljxd));
        assertEquals("请先选择商品", ShadowToast.getTextOfLatestToast());

        // a combo needs as many optional items as its plan allows
        tap(dishRow(menu.findViewById(R.id.caip_recycle), "啤酒套餐"));
        // The combo popup is reached through the presenter's taocPopWindow field. Only the first
        // optional item is ticked, one short of the 2 that the message demands.
        View combo = menu.presenter.taocPopWindow.getContentView();
        RecyclerView optional = combo.findViewById(R.id.kxp_recycle);
        layout(optional);
        click(optional.getChildAt(0).findViewById(R.id.iv_check));
        click(combo.findViewById(R.id.ljxd));
        assertEquals("总数量不可小于2", ShadowToast.getTextOfLatestToast());

        // a single dish's count has no tastes; a drink with tastes, opened after it, shows them and needs a count
        tap(dishRow(menu.findViewById(R.id.caip_recycle), "果盘"));
        // The single-dish popup is dismissed first, because the drink's popup is read through the
        // same fTaocPopWindow field.
        menu.presenter.fTaocPopWindow.dismiss();
        tap(dishRow(menu.findViewById(R.id.caip_recycle), "可乐"));
        View taste = menu.presenter.fTaocPopWindow.getContentView();
        assertTrue(texts(taste), texts(taste).contains("可乐|￥15.0") && texts(taste).contains("常温|冰镇"));
        // The button is made clickable so the click reaches its handler, and the empty count is
        // what gets reported.
        taste.findViewById(R.id.ljxd).setClickable(true);
        click(taste.findViewById(R.id.ljxd));
        assertEquals("数量不能为空", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The same combo is added twice with both optional items, once per taste. Differing tastes
     * must give two lines in NimApplication.gwcList rather than one.
     */
    @Test
    public void theSameComboWithAnotherTasteIsAddedAsItsOwnRow() {
        loginAs("13800000001");
        DiandNewListActivity menu = openMenu("B20002", "V01", "V01");
        for (String taste : new String[] {"常温", "冰镇"}) {
            tap(dishRow(menu.findViewById(R.id.caip_recycle), "啤酒套餐"));
            View combo = menu.presenter.taocPopWindow.getContentView();
            RecyclerView optional = combo.findViewById(R.id.kxp_recycle);
            layout(optional);
            click(optional.getChildAt(0).findViewById(R.id.iv_check));
            click(optional.getChildAt(1).findViewById(R.id.iv_check));
            layout(combo.findViewById(R.id.kouw_recycle));
            click(withText(combo.findViewById(R.id.kouw_recycle), taste));
            click(combo.findViewById(R.id.ljxd));
        }
        assertEquals(2, NimApplication.gwcList.size());
    }

    @Test
    public void aDishOpenedBeforeThePicturesAreSyncedGetsItsPicture() {
        // External storage is marked mounted before anything runs, so the picture directory can be
        // used.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        loginAs("13800000001");
        DiandNewListActivity menu = openMenu("B20002", "V01", "V01");
        // Opening a dish's popup before the sync must not stop that dish's picture from being
        // saved afterwards.
        tap(dishRow(menu.findViewById(R.id.caip_recycle), "果盘"));
        menu.presenter.fTaocPopWindow.dismiss();
        syncPictures(menu, "图片同步成功");
        assertTrue(new java.io.File(menu.getExternalFilesDir("Jtyh/foodPic"), "果盘.jpg").isFile());
    }

    /**
     * Typing GP must find the fruit plate by its pinyin letters and leave the beer out. The whole
     * window's text is read.
     */
    @Test
    public void searchFindsDishesByNameOrPinyin() {
        loginAs("13800000001");
        DiandNewListActivity menu = openMenu("B20002", "V01", "V01");
        click(menu.findViewById(R.id.ll_search));
        com.sydanex.jtyh.ui.DiancNewSearchActivity search = next(menu, com.sydanex.jtyh.ui.DiancNewSearchActivity.class);
        ((android.widget.EditText) search.findViewById(R.id.edit_search)).setText("GP");
        settle();
        View root = search.getWindow().getDecorView();
        layout(root);
        assertTrue(texts(root), texts(root).contains("果盘") && !texts(root).contains("百威啤酒"));
    }

    /**
     * Switching to pictures changes the mode, sets isPic in the stored config and swaps in the
     * picture adapter. A menu opened later starts in picture mode, which shows the choice is kept.
     */
    @Test
    public void displayModeSwitchesToPicturesAndIsKept() {
        loginAs("13800000001");
        DiandNewListActivity menu = openMenu("B20002", "V01", "V01");
        assertEquals(DiandNewListActivity.MODE_WORDS, menu.getMode());
        click(menu.findViewById(R.id.ll_qhxs));
        assertEquals(DiandNewListActivity.MODE_PIC, menu.getMode());
        assertTrue(NimApplication.getConfigBean().isPic());
        RecyclerView dishes = menu.findViewById(R.id.caip_recycle);
        assertEquals(menu.pinnedHeaderPicAdapter, dishes.getAdapter());

        DiandNewListActivity later = openMenu("B20002", "V01", "V01");
        assertEquals(DiandNewListActivity.MODE_PIC, later.getMode());
    }

    /**
     * Taps sync, then checks the latest toast up to 200 times. Each round waits 100 ms through
     * wait() and sleeps 20 ms of real time so Glide's threads can progress: at most 20 s of waits
     * and 4 s of sleep. If the outcome never shows, the final assertion fails with the last toast.
     */
    private void syncPictures(DiandNewListActivity menu, String outcome) {
        click(menu.findViewById(R.id.ll_tpxz));
        // the pictures come over the network on Glide's own threads
        for (int i = 0; i < 200 && !outcome.equals(ShadowToast.getTextOfLatestToast()); i++) {
            wait(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Interruption is rethrown unchecked, so the test fails instead of looping on.
                throw new IllegalStateException(e);
            }
        }
        assertEquals(outcome, ShadowToast.getTextOfLatestToast());
    }

    /**
     * The first sync saves both pictures and records 2 entries in the config. A second sync
     * reports the pictures as current, and clearing sets the config's list to null, not to an
     * empty list.
     */
    @Test
    public void menuPicturesAreDownloadedOnceAndCanBeCleared() {
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        loginAs("13800000001");
        DiandNewListActivity menu = openMenu("B20002", "V01", "V01");
        syncPictures(menu, "图片同步成功");
        java.io.File pictures = menu.getExternalFilesDir("Jtyh/foodPic");
        assertTrue(new java.io.File(pictures, "百威啤酒.jpg").length() > 0 && new java.io.File(pictures, "果盘.jpg").length() > 0);
        assertEquals(2, NimApplication.getConfigBean().getDishesImagesBeans().size());

        syncPictures(menu, "图片已是最新");

        click(menu.findViewById(R.id.pic_clear));
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(null, NimApplication.getConfigBean().getDishesImagesBeans());
    }
}
