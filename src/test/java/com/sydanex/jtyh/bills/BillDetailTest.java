package com.sydanex.jtyh.bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ui.workbench.DiandNewListActivity;
import com.sydanex.jtyh.ui.workbench.LszdListActivity;
import com.sydanex.jtyh.ui.workbench.YjzdActivity;
import com.sydanex.jtyh.ui.workbench.ZdxqActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;

/** Pre-settlement bills, past bills and the bill detail with its in-room actions. */
@RunWith(RobolectricTestRunner.class)
public class BillDetailTest extends BillsBase {
    /**
     * The dotted year.month.day form that the past-bills date label is compared in.
     */
    private static final DateTimeFormatter DOTS = DateTimeFormatter.ofPattern("yyyy.MM.dd");

    @Test
    public void preSettlementBillsListTheBusinessDaysBillsAndOpenTheirDetail() {
        loginAs("13800000001");
        Activity tile = workbench();
        YjzdActivity list = open(YjzdActivity.class, () -> YjzdActivity.jumpToCurrentPage(tile, "预结账单"), tile);
        RecyclerView rows = list.findViewById(R.id.yjzd_recycle);
        layout(rows);
        // The summary counts two bills totalling 4918.0. texts() joins shown texts with "|", so
        // each contains check matches adjacent fields of one row.
        assertEquals("2", text(list, R.id.dan));
        assertEquals("4918.0元", text(list, R.id.amount));
        assertTrue(texts(rows), texts(rows).contains("A02|订房人|") && texts(rows).contains("V01|订房人|"));

        // a pull reloads the list and its summary: a bill opened since shows, and no bill twice
        Map<String, Object> opened = new HashMap<>(rows("bills").get(0));
        opened.put("帐单号", "B20003");
        opened.put("房台名称", "A03");
        rows("bills").add(opened);
        // pull() calls the refresh listener directly, then settles, so the list and its summary
        // are fetched again.
        pull(list.findViewById(R.id.yjzd_srl));
        layout(rows);
        assertEquals("3", text(list, R.id.dan));
        // The adapter holds one item beyond the bills. If the reload appended instead of
        // replacing, 2 + 3 bills would give 6 items and this would fail.
        assertEquals(3, rows.getAdapter().getItemCount() - 1);
        assertTrue(texts(rows), texts(rows).contains("A03|订房人|"));

        // the payment filter keeps the credit-card bill only
        click(list.findViewById(R.id.ll_fkfs));
        // Opening the payment filter and choosing xyk leaves V01, the one credit-card bill.
        click(list.findViewById(R.id.xyk));
        layout(rows);
        assertTrue(texts(rows), texts(rows).contains("V01") && !texts(rows).contains("A02"));

        // Row 0 is V01, the only row left after the filter.
        click(rows.getChildAt(0));
        ZdxqActivity detail = next(list, ZdxqActivity.class);
        String shown = texts(detail);
        // 1880.0 per bottle times 2.0 bottles gives the 3760.0 shown for that line.
        assertTrue(shown, shown.contains("房台|V01|客户|张经理") && shown.contains("轩尼诗VSOP|1880.0元/瓶|2.0瓶|3760.0元"));
        // reached from a list, the bill has no call button and no float menu
        assertFalse(shown.contains("呼叫"));
        assertEquals(View.GONE, detail.findViewById(R.id.caid_float).getVisibility());
    }

    @Test
    public void pastBillsShowTheDayBeforeAndStepThroughDays() {
        loginAs("13800000001");
        Activity tile = workbench();
        LszdListActivity list = open(LszdListActivity.class, () -> LszdListActivity.jumpToCurrentPage(tile, "历史账单"), tile);
        RecyclerView rows = list.findViewById(R.id.lszd_rc);
        layout(rows);
        LocalDate today = LocalDate.now();
        // The list opens on the day before today: one bill, B01, worth 1200 in the totals.
        assertEquals(today.minusDays(1).format(DOTS), text(list, R.id.rbb_date));
        assertEquals("1单", text(list, R.id.hj_dans));
        assertEquals("1200", text(list, R.id.hj_shis));
        // Row texts carry the bill's date in ISO form, while the header label uses DOTS.
        assertTrue(texts(rows), texts(rows).contains("B01|" + today.minusDays(1)));

        // ll_syt steps back one day, to two days ago, which holds A01 and no longer B01.
        click(list.findViewById(R.id.ll_syt));
        layout(rows);
        assertEquals(today.minusDays(2).format(DOTS), text(list, R.id.rbb_date));
        assertTrue(texts(rows), texts(rows).contains("A01|" + today.minusDays(2)) && !texts(rows).contains("B01"));

        // a step past the business day is refused
        click(list.findViewById(R.id.ll_xyt));
        click(list.findViewById(R.id.ll_xyt));
        click(list.findViewById(R.id.ll_xyt));
        assertEquals("已经是最后一天", ShadowToast.getTextOfLatestToast());
        assertEquals(today.format(DOTS), text(list, R.id.rbb_date));
    }

    /** The room board's 查看在店 opens the bill of an occupied room. */
    private ZdxqActivity openRoomA02() {
        // A bare activity is enough to start from, since only the intent it started is read.
        Activity board = workbench();
        return open(ZdxqActivity.class, () -> ZdxqActivity.jumpToCurrentPage(board, "A02", "B20001", "A02", 3, false), board);
    }

    /**
     * The float menu is a popup window outside the activity's view tree, so its items are found
     * through the application's latest popup.
     */
    private View menuItem(ZdxqActivity detail, int id) {
        click(detail.findViewById(R.id.caid_float));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Fails at once if the menu did not show, instead of returning a view from a hidden popup.
        assertTrue(menu.isShowing());
        return menu.getContentView().findViewById(id);
    }

    /**
     * Returns the first stored row whose value for key, as a string, equals value. String.valueOf
     * lets a stored number 8 match "8", and a missing key matches only "null". No match fails the
     * test.
     */
    private Map<String, Object> row(String table, String key, String value) {
        for (Map<String, Object> row : rows(table)) {
            if (value.equals(String.valueOf(row.get(key)))) {
                return row;
            }
        }
        throw new AssertionError(value + " not in " + table);
    }

    @Test
    public void theCashierDiscountsAppliesCallsSignsAndChangesTips() {
        loginAs("13800000004");
        ZdxqActivity detail = openRoomA02();
        View root = detail.getWindow().getDecorView();
        // Before any discount, the reduction reads 0.0 at 100% and the total is 806.
        assertTrue(texts(root), texts(root).contains("减免|0.0(100%)") && texts(root).contains("合计金额|806"));

        click(menuItem(detail, R.id.daz));
        ((EditText) dialog().findViewById(R.id.tv_count)).setText("90");
        click(dialog().findViewById(R.id.qrtj));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(root), texts(root).contains("减免|80.6(90%)"));

        click(menuItem(detail, R.id.sqmd));
        click(dialog().findViewById(R.id.qued));
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        assertEquals("8", String.valueOf(row("rooms", "房台代码", "A02").get("房台状态")));

        // ll_right opens the call types. Choosing 加冰 sends one call, hides the list, and stores a
        // message naming the room and the type.
        click(detail.findViewById(R.id.ll_right));
        RecyclerView types = detail.findViewById(R.id.type_recycle);
        layout(types);
        click(withText(types, "加冰"));
        assertEquals("呼叫成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, types.getVisibility());
        assertEquals("A02房间呼叫加冰服务", rows("roomCalls").get(0).get("callMsg"));

        RecyclerView items = detail.findViewById(R.id.xfmx_recycle);
        layout(items);
        // Before signing, no item shows qscg. After row 0 is signed and the list laid out again,
        // qscg shows on that row only.
        assertEquals(View.GONE, items.getChildAt(0).findViewById(R.id.qscg).getVisibility());
        click(items.getChildAt(0).findViewById(R.id.qians));
        assertEquals("签收成功", ShadowToast.getTextOfLatestToast());
        layout(items);
        assertEquals(View.VISIBLE, items.getChildAt(0).findViewById(R.id.qscg).getVisibility());
        assertEquals(View.GONE, items.getChildAt(1).findViewById(R.id.qscg).getVisibility());

        RecyclerView staff = detail.findViewById(R.id.qdmx_rc);
        layout(staff);
        click(staff.getChildAt(0).findViewById(R.id.ll_xgxf));
        // The tip dialog lists 100, 200 and 300 yuan, followed by 200 in the entry.
        assertTrue(texts(dialog().getWindow().getDecorView()), texts(dialog().getWindow().getDecorView()).contains("100元|200元|300元|200"));
        ((EditText) dialog().findViewById(R.id.et_fwf)).setText("");
        click(dialog().findViewById(R.id.qued));
        assertEquals("请输入服务费", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog().findViewById(R.id.et_fwf)).setText("500");
        click(dialog().findViewById(R.id.qued));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // After the edit, staff row Recid 61 stores tip type 1, and the rebound list shows 500.
        assertEquals("1", String.valueOf(row("billStaff", "Recid", "61").get("小费类型")));
        layout(staff);
        assertTrue(texts(staff), texts(staff).contains("小费：500元"));
    }

    @Test
    public void theBookerScoresTheStaffOnStageAndOpensGiftOrdering() {
        loginAs("13800000002");
        ZdxqActivity detail = openRoomA02();
        // For this employee, the daz menu item is hidden.
        assertEquals(View.GONE, menuItem(detail, R.id.daz).getVisibility());

        RecyclerView staff = detail.findViewById(R.id.qdmx_rc);
        layout(staff);
        click(staff.getChildAt(0).findViewById(R.id.pingf));
        Dialog scoring = dialog();
        RecyclerView items = scoring.findViewById(R.id.fwpf_recycle);
        layout(items);
        assertEquals("服务态度|8|专业技能|8|仪容仪表|8|", texts(items));
        View stars = items.getChildAt(0).findViewById(R.id.rating);
        // A single ACTION_UP halfway across the rating bar changes the first score from 8 to 6.
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, stars.getWidth() * 0.5f, 1, 0));
        assertEquals("6", text(items.getChildAt(0), R.id.score));
        click(scoring.findViewById(R.id.qrtj));
        assertEquals("评分成功", ShadowToast.getTextOfLatestToast());
        // Reopening the dialog loads the scores again. The 6 shows the change was stored, while
        // the other two keep 8.
        click(staff.getChildAt(0).findViewById(R.id.pingf));
        RecyclerView again = dialog().findViewById(R.id.fwpf_recycle);
        layout(again);
        assertEquals("服务态度|6|专业技能|8|仪容仪表|8|", texts(again));

        click(menuItem(detail, R.id.zengs));
        DiandNewListActivity gift = next(detail, DiandNewListActivity.class);
        // zengs opens the ordering screen, whose top bar names the room and shows 212.0 as the
        // amount that may be given.
        assertTrue(texts(gift.findViewById(R.id.dianc_top)), texts(gift.findViewById(R.id.dianc_top)).contains("A02赠送|可赠212.0"));
    }

    @Test
    public void billDetailWithoutCallTypesSaysSoAndEmptyListsShowTheirEmptyViews() {
        loginAs("13800000004");
        // Emptying callTypes before the detail loads leaves no call types, so ll_right shows a
        // toast instead of a list.
        rows("callTypes").clear();
        Activity board = workbench();
        // For V01's bill B20002, both the qdmx and zbmx lists are expected to be empty, so their
        // empty views show.
        ZdxqActivity detail = open(ZdxqActivity.class, () -> ZdxqActivity.jumpToCurrentPage(board, "V01", "B20002", "V01", 3, false), board);
        click(detail.findViewById(R.id.ll_right));
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.empty_view_qdmx).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.empty_view_zbmx).getVisibility());
    }
}
