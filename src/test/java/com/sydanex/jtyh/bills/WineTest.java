package com.sydanex.jtyh.bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.selfUi.dialog.BillQujDialog;
import com.sydanex.jtyh.ui.BaseSecondPageActivity;
import com.sydanex.jtyh.ui.workbench.CjcxActivity;
import com.sydanex.jtyh.ui.workbench.QujActivity;
import com.sydanex.jtyh.ui.workbench.ZdxqActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Map;

/** Collecting stored wine with the SMS check, the stored-wine query and the wine-collection query. */
@RunWith(RobolectricTestRunner.class)
public class WineTest extends BillsBase {

    private String quantityOf(String no) {
        for (Map<String, Object> wine : rows("wineStorage")) {
            if (no.equals(String.valueOf(wine.get("存酒编号")))) {
                return String.valueOf(wine.get("数量"));
            }
        }
        throw new AssertionError(no);
    }

    /** The code the customer's phone received. */
    private String smsCode() {
        // Reads the code of the first "wineSms" row. Both tests call it only after tv_hqyzm has
        // been clicked; with no row, get(0) throws instead of returning a code.
        return String.valueOf(rows("wineSms").get(0).get("code"));
    }

    /** From a room's bill: 取酒, the customer's phone, then the stored wine of that phone. */
    private QujActivity collectInRoomA02(String phone) {
        // Set before the bill screen opens, since the steps below expect the quj entry in that
        // screen's floating menu.
        NimApplication.getInstance().setQujEnable(true);
        Activity board = workbench();
        // Opens the bill detail of room A02 for bill B20001 from the workbench; the returned
        // screen is what next later expects QujActivity to be started from.
        ZdxqActivity detail = open(ZdxqActivity.class, () -> ZdxqActivity.jumpToCurrentPage(board, "A02", "B20001", "A02", 3, false), board);
        click(detail.findViewById(R.id.caid_float));
        // The floating button shows its menu as a PopupWindow, so the entry is found through the
        // latest popup the application shadow recorded, not among the activity's views.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(menu.getContentView().findViewById(R.id.quj));
        Dialog ask = dialog();
        // Confirming an empty input must be refused with the phone-or-card toast; only then is the
        // phone typed and confirmed, which starts QujActivity from the bill screen.
        click(ask.findViewById(R.id.qued));
        assertEquals("请输入手机号或会员卡号", ShadowToast.getTextOfLatestToast());
        ((EditText) ask.findViewById(R.id.et_dialog_input)).setText(phone);
        click(ask.findViewById(R.id.qued));
        return next(detail, QujActivity.class);
    }

    @Test
    public void collectingStoredWineChecksTheSmsCodeAndTakesTheQuantity() {
        loginAs("13800000004");
        QujActivity quj = collectInRoomA02("13900000011");
        RecyclerView stored = quj.findViewById(R.id.qj_recycle);
        layout(stored);
        // Coming from a bill, the room search field is already filled with the bill's room, so the
        // wine can be collected without the room drawer.
        assertEquals("A02", text(quj, R.id.fangh_search));
        LocalDate today = LocalDate.now();
        // The first wine's row must show its storing date ten days back and its expiry twenty days
        // ahead, both as ISO dates from LocalDate; the beer row shows 12.0.
        assertTrue(texts(stored), texts(stored).contains("轩尼诗VSOP|数量：1.0|存酒：" + today.minusDays(10) + "|过期：" + today.plusDays(20) + "|700ml")
                && texts(stored).contains("百威啤酒|数量：12.0"));

        // The second child is the beer row; tapping it asks for the SMS check, and tv_describe
        // shows the customer's phone.
        click(stored.getChildAt(1));
        Dialog sms = dialog();
        assertEquals("13900000011", text(sms.getWindow().getDecorView(), R.id.tv_describe));
        click(sms.findViewById(R.id.tv_hqyzm));
        ((EditText) sms.findViewById(R.id.et_yzm)).setText(smsCode());
        click(sms.findViewById(R.id.qued));

        Dialog quantity = dialog();
        // The quantity dialog starts at the full 12.0. One tap on jian brings it to 11, so
        // collecting leaves 12 - 11 = 1 stored, which both quantityOf("4002") and the relaid list
        // (1.0) show.
        assertEquals("12.0", ((EditText) quantity.findViewById(R.id.shul)).getText().toString());
        click(quantity.findViewById(R.id.jian));
        click(quantity.findViewById(R.id.zxqj));
        assertEquals("取酒成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", quantityOf("4002"));
        layout(stored);
        assertTrue(texts(stored), texts(stored).contains("百威啤酒|数量：1.0"));

        // the collection shows in today's wine-collection query (the scene tile, no date filter)
        Activity tile = workbench();
        // With false as the second argument the query has no date row (ll_date is GONE) and lists
        // today's collections, where the 11 bottles taken in A02 appear with today's date.
        BaseSecondPageActivity query = open(BaseSecondPageActivity.class,
                () -> BaseSecondPageActivity.jumpToCurrentPage(tile, false, BaseSecondPageActivity.TYPE_QJCX, "取酒查询"), tile);
        RecyclerView rows = query.findViewById(R.id.mr_recycle);
        layout(rows);
        assertTrue(texts(rows), texts(rows).contains("A02|刘女士|百威啤酒|11.0|" + today));
        assertEquals(View.GONE, query.findViewById(R.id.ll_date).getVisibility());
    }

    @Test
    public void collectingChecksTheRoomTheCodeAndTheQuantity() {
        loginAs("13800000001");
        // the 取酒 tile asks for the phone and leaves the room to be chosen
        Activity tile = workbench();
        // The dialog is built here and its confirm is wired to QujActivity with the title, the
        // typed value and its index; unlike the bill path, no room is passed.
        BillQujDialog ask = new BillQujDialog(tile);
        ask.setOnConfirmClickListener((value, index) -> QujActivity.jumpToCurrentPage(tile, "取酒", value, index));
        ask.show();
        ((EditText) ask.findViewById(R.id.et_dialog_input)).setText("13900000011");
        click(ask.findViewById(R.id.qued));
        QujActivity quj = next(tile, QujActivity.class);
        RecyclerView stored = quj.findViewById(R.id.qj_recycle);
        layout(stored);
        DrawerLayout drawer = quj.findViewById(R.id.qj_dra);
        // without a room, tapping a stored wine opens the room drawer instead of collecting
        click(stored.getChildAt(0));
        wait(Duration.ofSeconds(1));
        // After the one-second wait, the loop advances the looper by 20 × 50 ms = 1 s and calls
        // computeScroll at each step, so the drawer's slide runs its frames before isDrawerOpen is
        // checked.
        for (int i = 0; i < 20; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll(); // the frames that draw the drawer sliding in
        }
        assertTrue(drawer.isDrawerOpen(quj.findViewById(R.id.right_layout)));
        RecyclerView rooms = quj.findViewById(R.id.fh_recycle);
        layout(rooms);
        // Picking V01 in the room drawer fills the room search field, after which the same tap on
        // the first stored wine goes on to the SMS check.
        click(withText(rooms, "V01"));
        assertEquals("V01", text(quj, R.id.fangh_search));

        click(stored.getChildAt(0));
        Dialog sms = dialog();
        // The code is checked before one is requested: an empty field gives 请输入验证码 and 000000
        // gives 验证码错误; the code read back from smsCode then passes.
        click(sms.findViewById(R.id.qued));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        ((EditText) sms.findViewById(R.id.et_yzm)).setText("000000");
        click(sms.findViewById(R.id.qued));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        click(sms.findViewById(R.id.tv_hqyzm));
        ((EditText) sms.findViewById(R.id.et_yzm)).setText(smsCode());
        click(sms.findViewById(R.id.qued));

        Dialog quantity = dialog();
        // Plus refuses with the maximum toast and minus with the minimum one, so the dialog opens
        // on a value that is both bounds, matching the 1 that quantityOf("4001") still reports at
        // the end.
        click(quantity.findViewById(R.id.jia));
        assertEquals("已经是最大数量", ShadowToast.getTextOfLatestToast());
        click(quantity.findViewById(R.id.jian));
        assertEquals("已经是最小数量", ShadowToast.getTextOfLatestToast());
        ((EditText) quantity.findViewById(R.id.shul)).setText("0");
        // A typed 0 is refused on zxqj with the same prompt as an empty field.
        click(quantity.findViewById(R.id.zxqj));
        assertEquals("请输入数量", ShadowToast.getTextOfLatestToast());
        // cleared, neither minus nor plus can step (the toast above is cleared first so each must raise its own)
        ((EditText) quantity.findViewById(R.id.shul)).setText("");
        ShadowToast.reset();
        click(quantity.findViewById(R.id.jian));
        assertEquals("请输入数量", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        click(quantity.findViewById(R.id.jia));
        assertEquals("请输入数量", ShadowToast.getTextOfLatestToast());
        // typed past the stored amount, the server refuses
        ((EditText) quantity.findViewById(R.id.shul)).setText("5");
        // 5 gets past the dialog and is refused with the server's toast; quantityOf("4001")
        // staying "1" shows that nothing was taken.
        click(quantity.findViewById(R.id.zxqj));
        assertEquals("取酒数量超出存酒数量", ShadowToast.getTextOfLatestToast());
        assertEquals("1", quantityOf("4001"));
    }

    @Test
    public void storedWineQuerySumsByItemAndListsDetailsByKeyword() {
        loginAs("13800000001");
        Activity tile = workbench();
        CjcxActivity query = open(CjcxActivity.class, () -> CjcxActivity.jumpToCurrentPage(tile, false, "存酒查询"), tile);
        RecyclerView rows = query.findViewById(R.id.cjcx_recycle);
        layout(rows);
        assertEquals(View.GONE, query.findViewById(R.id.ll_date).getVisibility());
        // Today's view sums by item: one beer line with 6.0 and a 成本额 of 6 × 8.0 = 48.0 per its
        // cost per bottle.
        assertEquals("1|百威啤酒|0.0|0|6.0|成本:8.0/瓶|成本额：48.0|", texts(rows));

        // history: the day before has one stored and one expired bottle
        CjcxActivity history = open(CjcxActivity.class, () -> CjcxActivity.jumpToCurrentPage(tile, true, "存酒查询"), tile);
        RecyclerView past = history.findViewById(R.id.cjcx_recycle);
        layout(past);
        // The history variant (true) opens on the previous day, shown as yyyy.MM.dd.
        assertEquals(LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("yyyy.MM.dd")), text(history, R.id.rbb_date));
        assertTrue(texts(past), texts(past).contains("百威啤酒|6.0|0|12.0|成本:8.0/瓶|成本额：144.0") && texts(past).contains("轩尼诗VSOP|0.0|1|0.0|"));
        // hj1 to hj3 are the column sums of the two item rows: 6.0 + 0.0 = 6, 0 + 1 = 1 and 12.0 +
        // 0.0 = 12; the beer's 成本额 is 12 × 8.0 = 144.0.
        assertEquals("6", text(history, R.id.hj1));
        assertEquals("1", text(history, R.id.hj2));
        assertEquals("12", text(history, R.id.hj3));

        // mingx switches the same list from per-item sums to per-customer details, where both
        // customers appear.
        click(history.findViewById(R.id.mingx));
        layout(past);
        assertTrue(texts(past), texts(past).contains("吴先生") && texts(past).contains("郑先生"));
        ((EditText) history.findViewById(R.id.et_search)).setText("郑");
        // The two-second wait lets the keyword filter run before the list is laid out again; only
        // the customer matching 郑 stays.
        wait(Duration.ofSeconds(2));
        layout(past);
        assertTrue(texts(past), texts(past).contains("郑先生") && !texts(past).contains("吴先生"));
    }

    @Test
    public void wineCollectionQueryShowsThePreviousDaysCollections() {
        loginAs("13800000001");
        Activity tile = workbench();
        // This overload has no boolean and opens dated yesterday. Its one row is the 12 bottles
        // collected in A03, and qj_hj4 totals them as 12.
        BaseSecondPageActivity query = open(BaseSecondPageActivity.class,
                () -> BaseSecondPageActivity.jumpToCurrentPage(tile, BaseSecondPageActivity.TYPE_QJCX, "取酒查询"), tile);
        RecyclerView rows = query.findViewById(R.id.mr_recycle);
        layout(rows);
        LocalDate yesterday = LocalDate.now().minusDays(1);
        assertEquals(yesterday.format(DateTimeFormatter.ofPattern("yyyy.MM.dd")), text(query, R.id.rbb_date));
        assertTrue(texts(rows), texts(rows).contains("A03|李服务|百威啤酒|12.0|" + yesterday));
        assertEquals("12", text(query, R.id.qj_hj4));
    }
}
