/*
 * Submits overage reports for a room on BxbyActivity, then reads them back in the overage query
 * screen. The form keeps its item rows in bxby_item. With no room chosen, next opens the room
 * drawer. Once a room is set, next checks each row's item name and then its quantity, and sends
 * only when both are set. After a success the form is reset to one empty row, so a second report
 * holds only the rows entered after the first.
 */
package com.sydanex.jtyh.rooms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.support.StandIn;
import com.sydanex.jtyh.ui.AppMainActivity;
import com.sydanex.jtyh.ui.BaseSecondPageActivity;
import com.sydanex.jtyh.ui.workbench.BxbyActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The room overage report (tile 70). */
@RunWith(RobolectricTestRunner.class)
public class OverageReportTest {
    @Rule
    public StandIn venue = new StandIn("/server/rooms.json");

    @After
    public void closeScreens() {
        Rooms.closeAll();
    }

    /**
     * Types the item name into the edit text inside the edit_spiner widget instead of picking it
     * from the widget's list.
     */
    private static void item(View row, String name) {
        ((TextView) row.findViewById(R.id.edit_spiner).findViewById(R.id.et_edit_spinner)).setText(name);
    }

    @Test
    public void aReportNeedsARoomAnItemAndAQuantityAndEachReportGoesOnItsOwn() {
        AppMainActivity main = Rooms.login(venue);
        BxbyActivity report = Rooms.open(main, () -> BxbyActivity.jumpToCurrentPage(main, "包厢报盈", ""));
        ViewGroup rows = report.findViewById(R.id.bxby_item);
        // The form starts with one item row.
        Rooms.waitFor(() -> rows.getChildCount() == 1);
        DrawerLayout drawer = report.findViewById(R.id.bxby_dra);

        // With no room chosen, next slides the right-hand drawer open instead of sending.
        report.findViewById(R.id.next).performClick();
        // the drawer slides while the screen is drawn
        View screen = report.getWindow().getDecorView();
        Bitmap frame = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Rooms.waitFor(() -> {
            // Drawing a frame on each check lets the slide move on until isDrawerOpen holds.
            screen.draw(new Canvas(frame));
            return drawer.isDrawerOpen(report.findViewById(R.id.right_layout));
        });
        Rooms.row(report.findViewById(R.id.fh_recycle), "A02").findViewById(R.id.fangh).performClick();
        assertEquals("A02", ((TextView) report.findViewById(R.id.fangh_choose)).getText().toString());

        report.findViewById(R.id.next).performClick();
        // The room is set but the item name is empty, so the name is checked before the quantity.
        assertTrue(ShadowToast.showedToast("请输入品名"));
        item(rows.getChildAt(0), "百威啤酒");
        report.findViewById(R.id.next).performClick();
        assertTrue(ShadowToast.showedToast("请输入数量"));
        ((TextView) rows.getChildAt(0).findViewById(R.id.shul)).setText(""); // nor with the quantity cleared
        // Reset so that the next check sees a new toast and not the one already shown with the
        // same text.
        ShadowToast.reset();
        report.findViewById(R.id.next).performClick();
        assertTrue(ShadowToast.showedToast("请输入数量"));
        // jia adds one, taking the quantity from 0 to 1.
        rows.getChildAt(0).findViewById(R.id.jia).performClick();
        report.findViewById(R.id.next).performClick();
        Rooms.waitFor(() -> ShadowToast.showedToast("报盈成功"));
        // the form starts again with one empty row
        assertEquals(1, rows.getChildCount());
        assertEquals("0", ((TextView) rows.getChildAt(0).findViewById(R.id.shul)).getText().toString());

        ShadowToast.reset();
        item(rows.getChildAt(0), "科罗娜啤酒");
        rows.getChildAt(0).findViewById(R.id.jia).performClick();
        rows.getChildAt(0).findViewById(R.id.jia).performClick();
        // item_add appends a second row below the first.
        rows.getChildAt(0).findViewById(R.id.item_add).performClick();
        item(rows.getChildAt(1), "百威啤酒");
        rows.getChildAt(1).findViewById(R.id.jia).performClick();
        // This report holds 2 科罗娜啤酒 and 1 百威啤酒 in two rows.
        report.findViewById(R.id.next).performClick();
        // the second report is its two new rows alone, and it too is answered once both are and clears the form
        Rooms.waitFor(() -> ShadowToast.showedToast("报盈成功"));
        assertEquals(1, rows.getChildCount());
        assertEquals("0", ((TextView) rows.getChildAt(0).findViewById(R.id.shul)).getText().toString());

        // the overage query (tile 58) of the day counts each reported item once: 2 百威啤酒 and 2 科罗娜啤酒
        BaseSecondPageActivity query = Rooms.open(main, () -> BaseSecondPageActivity.jumpToCurrentPage(main, BaseSecondPageActivity.TYPE_BYCX, "报盈查询"));
        query.findViewById(R.id.ll_xyt).performClick();
        ViewGroup list = query.findViewById(R.id.mr_recycle);
        Rooms.waitFor(() -> list.getChildCount() == 2);
        assertTrue(Rooms.texts(list).containsAll(java.util.List.of("百威啤酒", "科罗娜啤酒")));
        // bycx_hj sums the quantities, 1 + 1 百威啤酒 and 2 科罗娜啤酒, to 4, shown with a decimal point.
        assertEquals("4.0", ((TextView) query.findViewById(R.id.bycx_hj)).getText().toString());
    }
}
