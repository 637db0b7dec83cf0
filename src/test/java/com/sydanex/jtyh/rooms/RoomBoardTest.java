/*
 * Works the real-time room board: the grid of rooms, the menu a tapped room opens in
 * board.contentView, the confirm dialogs its actions show, and the status, area and sort controls
 * above the grid. The board field is shared by the small helpers and is set only by openBoard,
 * which each test but the workbench one calls first. One test calls bindfXhz directly with a bean
 * built in the test, to check how a room type with no open rooms is drawn.
 */
package com.sydanex.jtyh.rooms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.net.Entity.FxhzItemBean;
import com.sydanex.jtyh.support.StandIn;
import com.sydanex.jtyh.ui.AppMainActivity;
import com.sydanex.jtyh.ui.workbench.JsftActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The real-time room board (tile 4), opening a room, cancelling a booking, the room flags. */
@RunWith(RobolectricTestRunner.class)
public class RoomBoardTest {
    @Rule
    public StandIn venue = new StandIn("/server/rooms.json");

    /**
     * Null until openBoard runs; grid, room and tap all read it.
     */
    private JsftActivity board;

    @After
    public void closeScreens() {
        Rooms.closeAll();
    }

    private JsftActivity openBoard() {
        board = Rooms.board(venue);
        return board;
    }

    private ViewGroup grid() {
        return Rooms.grid(board);
    }

    private List<String> room(String name) {
        return Rooms.room(board, name);
    }

    private void tap(String name) {
        Rooms.tap(board, name);
    }

    @Test
    public void theBoardShowsEveryRoomWithItsStatusAndOpensAnEmptyRoom() {
        openBoard();
        // All seven rooms of the fixture are shown.
        assertEquals(7, grid().getChildCount());
        assertTrue(room("A01").contains("空房(0)"));
        assertTrue(room("A02").contains("￥1280"));

        tap("A01");
        // An empty room's menu offers booking, opening the room and marking it invalid.
        assertEquals(java.util.Arrays.asList("预订", "执行开房", "设置无效房", "取消"), Rooms.texts(board.contentView));
        board.contentView.findViewById(R.id.ll_kaif).performClick();
        Dialog open = ShadowDialog.getLatestDialog();
        open.findViewById(R.id.qued).performClick();
        // Confirming with the fields blank fails on the head count, and the dialog stays up.
        assertTrue(ShadowToast.showedToast("人数不能为空"));
        ((EditText) open.findViewById(R.id.dix).findViewById(R.id.et_edit_spinner)).setText("标准开房");
        ((EditText) open.findViewById(R.id.rens)).setText("6");
        open.findViewById(R.id.qued).performClick();
        // With an opening type and 6 people entered, A01 turns 在用(1) and the dialog is dismissed.
        Rooms.waitFor(() -> room("A01").contains("在用(1)"));
        assertTrue(ShadowToast.showedToast("开房成功"));
        assertTrue(!open.isShowing());
    }

    @Test
    public void theWorkbenchTileStopsAtTheExpiredSoftwareFee() throws InterruptedException {
        AppMainActivity main = Rooms.login(venue);
        Rooms.waitFor(() -> Rooms.find(main.getWindow().getDecorView(), "即时房态") != null);
        View tile = Rooms.find(main.getWindow().getDecorView(), "即时房态");
        // find returns the tile's label, so parents are climbed up to the clickable wb_item.
        while (tile.getId() != R.id.wb_item) {
            tile = (View) tile.getParent();
        }
        Thread.sleep(650); // a tap is taken 600 ms after the one before (the login)
        tile.performClick();
        // The fee check stops the tap with a toast and starts no screen.
        assertTrue(ShadowToast.showedToast("软件服务已到期"));
        assertEquals(null, org.robolectric.Shadows.shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void statusAreaAndSortFiltersNarrowTheGridAndTheDataTabSumsTheOpenRooms() {
        openBoard();
        ViewGroup statuses = board.findViewById(R.id.ftzt_rc);
        Rooms.row(statuses, "在用2").performClick();
        // The summary figures load after the filter, so kaif_text reaching 3 marks the point at
        // which to check them.
        Rooms.waitFor(() -> "3".equals(((TextView) board.findViewById(R.id.kaif_text)).getText().toString()));
        assertEquals(2, grid().getChildCount());
        assertTrue(room("A02").contains("在用(1)"));
        assertTrue(room("V01").contains("在用(1)"));
        // 开房 counts every open bill (在用 and 已买), 应收 adds their amounts
        assertEquals("8480", ((TextView) board.findViewById(R.id.yings_text)).getText().toString());
        // xianj_text shows 806, the same figure as on the data tab of my rooms.
        assertEquals("806", ((TextView) board.findViewById(R.id.xianj_text)).getText().toString());

        // A second tap on 在用2 clears the status filter, and the B区 area alone then leaves two
        // rooms.
        Rooms.row(statuses, "在用2").performClick();
        board.findViewById(R.id.ll_quy).performClick();
        Rooms.row(board.findViewById(R.id.qy_rc), "B区").findViewById(R.id.qy_name).performClick();
        assertEquals("B区", ((TextView) board.findViewById(R.id.quy_text)).getText().toString());
        assertEquals(2, grid().getChildCount());
        board.findViewById(R.id.ll_px).performClick();
        board.findViewById(R.id.xiaof).performClick();
        // Sorting by 消费 puts B02 first.
        Rooms.waitFor(() -> Rooms.texts(grid().getChildAt(0)).contains("B02"));
    }

    @Test
    public void cancellingABookingAsksFirstThenFreesTheRoom() {
        openBoard();
        tap("A03");
        // A booked room's menu lists six actions in this order.
        assertEquals(java.util.Arrays.asList("查看预订", "在约预订", "退订", "带位", "执行开房", "取消"), Rooms.texts(board.contentView));
        board.contentView.findViewById(R.id.ll_tuid).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("是否退订当前A03房间的预订", ((TextView) ask.findViewById(R.id.ftmc)).getText().toString());
        // qux dismisses the dialog without cancelling, so A03 can be tapped again for the same
        // menu.
        ask.findViewById(R.id.qux).performClick();
        tap("A03");
        board.contentView.findViewById(R.id.ll_tuid).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.qued).performClick();
        Rooms.waitFor(() -> room("A03").contains("空房(0)"));
        assertTrue(ShadowToast.showedToast("退订成功"));
    }

    @Test
    public void roomFlagsGuestLedInPaidRoomEmptiedEmptyRoomInvalid() {
        openBoard();
        tap("A03");
        board.contentView.findViewById(R.id.ll_daiw).performClick();
        confirm("是否将当前房间设为带位？");
        Rooms.waitFor(() -> room("A03").contains("带位(0)"));
        assertTrue(ShadowToast.showedToast("设为带位成功"));
        tap("A03");
        // Once the guest is led in, the menu replaces 在约预订, 退订 and 带位 with 取消带位.
        assertEquals(java.util.Arrays.asList("查看预订", "取消带位", "执行开房", "取消"), Rooms.texts(board.contentView));
        board.contentView.findViewById(R.id.ll_qxdw).performClick();
        confirm("是否将当前房间取消带位？");
        // Cancelling the lead-in returns A03 to 预订(0).
        Rooms.waitFor(() -> room("A03").contains("预订(0)"));

        tap("B02");
        // A tap on B02 goes straight to the set-empty question, with no menu.
        confirm("是否将当前房间设为空房？");
        Rooms.waitFor(() -> room("B02").contains("空房(0)"));
        assertTrue(ShadowToast.showedToast("设空房成功"));

        tap("A01");
        board.contentView.findViewById(R.id.ll_szwxf).performClick();
        confirm("是否将当前房间设为无效房？");
        Rooms.waitFor(() -> room("A01").contains("无效房(0)"));
        assertTrue(ShadowToast.showedToast("设为无效房成功"));
    }

    private static void confirm(String question) {
        // Reads the latest dialog, so it must run after the click that opened it.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(question, ((TextView) ask.findViewById(R.id.content)).getText().toString());
        ask.findViewById(R.id.qued).performClick();
    }

    @Test
    public void aRoomTypeWithNoOpenRoomShowsAZeroAverage() {
        openBoard();
        FxhzItemBean none = new FxhzItemBean();
        none.set房型("大包");
        // Only 房型 is set on the bean, and bindfXhz gets a mutable list.
        board.bindfXhz(new java.util.ArrayList<>(java.util.Arrays.asList(none)));
        ViewGroup types = board.findViewById(R.id.fx_hz_rc);
        // The RecyclerView creates its item views only on layout, so it is measured and laid out
        // by hand at 1080 by 1920.
        types.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        types.layout(0, 0, 1080, 1920);
        // The average for a type with no open rooms shows as 0.
        assertEquals("0", ((TextView) types.getChildAt(0).findViewById(R.id.junx)).getText().toString());
    }
}
