/*
 * Drives the room board through a booking's life against the server rows of the venue rule. Each
 * test opens the board, taps a room and runs one of the menu actions shown in board.contentView.
 * It then checks the screen that action opens, the toast and the room's row once the board catches
 * up. Screens are opened through Rooms.open and waited on with Rooms.waitFor, since answers arrive
 * after the click. One test edits the rooms rows mid-test to change what a refresh returns, and
 * closeScreens shuts the screens after each test so none reach the next.
 */
package com.sydanex.jtyh.rooms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.support.StandIn;
import com.sydanex.jtyh.ui.workbench.JsftActivity;
import com.sydanex.jtyh.ui.workbench.YdlrActivity;
import com.sydanex.jtyh.ui.workbench.YgInfoListActivity;
import com.sydanex.jtyh.ui.workbench.ZhuanfActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;

/** Booking a room, viewing and editing the booking, moving it, transferring and merging open rooms. */
@RunWith(RobolectricTestRunner.class)
public class BookingTest {
    /**
     * Each test gets its own rule instance built from /server/rooms.json, so bookings made or rows
     * edited in one test start from the same data in the next.
     */
    @Rule
    public StandIn venue = new StandIn("/server/rooms.json");

    @After
    public void closeScreens() {
        Rooms.closeAll();
    }

    /** A pull to refresh: the layout's listener is told, as the gesture tells it. */
    private static void pull(SwipeRefreshLayout layout) throws ReflectiveOperationException {
        // setRefreshing(true) alone does not notify the OnRefreshListener, so the private
        // mListener field is read by reflection and called by hand; the screen must already have
        // set a listener.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // The layout is put in the refreshing state first, as a real gesture leaves it, so the
        // screen's handler finds it refreshing when it runs.
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /**
     * Replaces the field's text as typing would, with no focus or key events.
     */
    private static void type(android.app.Activity screen, int field, String text) {
        ((TextView) screen.findViewById(field)).setText(text);
    }

    private static String text(android.app.Activity screen, int field) {
        return ((TextView) screen.findViewById(field)).getText().toString();
    }

    @Test
    public void aBookingMadeOnAnEmptyRoomIsWhatItsViewShows() {
        JsftActivity board = Rooms.board(venue);
        Rooms.tap(board, "A01");
        // Rooms.open runs the click and hands back the screen it starts; the new form arrives with
        // the tapped room's code already in taih.
        YdlrActivity form = Rooms.open(board, () -> board.contentView.findViewById(R.id.ll_yd).performClick());
        assertEquals("A01", text(form, R.id.taih));
        type(form, R.id.khxm, "王先生");
        type(form, R.id.khdh, "13900000000");
        type(form, R.id.sdr, "张经理");
        type(form, R.id.mdfs, "现金");
        type(form, R.id.bez, "靠窗");
        // the manager on duty is picked from the staff list
        YgInfoListActivity staff = Rooms.open(form, () -> form.findViewById(R.id.ful_choose).performClick());
        // The staff list loads after its screen opens, so the name is waited for before it is
        // used.
        Rooms.waitFor(() -> Rooms.find(staff.getWindow().getDecorView(), "张经理") != null);
        // find returns the name's text view; its parent is the row that holds the clickable
        // ll_yg_item.
        View person = (View) Rooms.find(staff.getWindow().getDecorView(), "张经理").getParent();
        person.findViewById(R.id.ll_yg_item).performClick();
        // Picking a person returns to the form with zuz filled.
        assertEquals("张经理", text(form, R.id.zuz));
        // ll_right submits; on success the form closes itself, which waitUntilClosed waits for.
        form.findViewById(R.id.ll_right).performClick();
        Rooms.waitUntilClosed(form);
        assertTrue(ShadowToast.showedToast("预订提交成功"));
        // The board refreshes after the toast, so the new 预订(0) status is waited on rather than
        // asserted at once.
        Rooms.waitFor(() -> Rooms.room(board, "A01").contains("预订(0)"));

        Rooms.tap(board, "A01");
        // A booked room's menu offers ll_ckyd, which opens the same YdlrActivity as a view of the
        // saved booking.
        YdlrActivity view = Rooms.open(board, () -> board.contentView.findViewById(R.id.ll_ckyd).performClick());
        Rooms.waitFor(() -> text(view, R.id.khxm).equals("王先生"));
        assertEquals(Arrays.asList("13900000000", "张经理", "现金", "靠窗"),
                Arrays.asList(text(view, R.id.khdh), text(view, R.id.sdr), text(view, R.id.mdfs), text(view, R.id.bez)));
        // The single staff pick filled both dtr and zuz, and both come back when the booking is
        // reloaded.
        assertEquals("张经理", text(view, R.id.dtr));
        assertEquals("张经理", text(view, R.id.zuz));
    }

    @Test
    public void aBookingIsLockedUntilTheManagerUnlocksItAndSavesTheChange() {
        JsftActivity board = Rooms.board(venue);
        Rooms.tap(board, "A03");
        YdlrActivity view = Rooms.open(board, () -> board.contentView.findViewById(R.id.ll_ckyd).performClick());
        Rooms.waitFor(() -> text(view, R.id.khxm).equals("刘女士"));
        // A saved booking opens read-only, with 编辑 on the top bar.
        assertFalse(view.findViewById(R.id.khdh).isEnabled());
        assertTrue(Rooms.texts(view.findViewById(R.id.ydlr_top)).contains("编辑"));
        // The same ll_right button toggles: the first tap unlocks the fields and relabels it 保存,
        // and the second tap saves.
        view.findViewById(R.id.ll_right).performClick();
        assertTrue(view.findViewById(R.id.khdh).isEnabled());
        assertTrue(Rooms.texts(view.findViewById(R.id.ydlr_top)).contains("保存"));
        type(view, R.id.khdh, "13900000099");
        view.findViewById(R.id.ll_right).performClick();
        Rooms.waitUntilClosed(view);
        assertTrue(ShadowToast.showedToast("预订修改成功"));

        Rooms.tap(board, "A03");
        YdlrActivity again = Rooms.open(board, () -> board.contentView.findViewById(R.id.ll_ckyd).performClick());
        // Waiting on the new number shows that the save reached the server before mot is read.
        Rooms.waitFor(() -> text(again, R.id.khdh).equals("13900000099"));
        // the salesperson was not re-picked, so the booking keeps its own
        assertEquals("李服务", text(again, R.id.mot));
    }

    @Test
    public void staffBelowTheManagerOnlyViewTheBooking() {
        // Logs in with a different number whose workgroup has fewer rights, then opens the board
        // directly rather than through Rooms.board.
        Rooms.login(venue, "13800000004");
        JsftActivity board = Rooms.open(Rooms.main, () -> JsftActivity.jumpToCurrentPage(Rooms.main, "即时房态", "4"));
        Rooms.waitFor(() -> Rooms.grid(board).getChildCount() > 0 && !board.jumpArr.isEmpty());
        // the only action this workgroup has on a booked room opens its view straight away
        YdlrActivity view = Rooms.open(board, () -> Rooms.tap(board, "A03"));
        Rooms.waitFor(() -> text(view, R.id.khxm).equals("刘女士"));
        // Without 编辑 on the bar, the ll_right tap leaves the fields locked, as both isEnabled
        // checks show.
        assertFalse(Rooms.texts(view.findViewById(R.id.ydlr_top)).contains("编辑"));
        view.findViewById(R.id.ll_right).performClick();
        assertFalse(view.findViewById(R.id.khdh).isEnabled());
        assertFalse(view.findViewById(R.id.dtr).isEnabled());
    }

    @Test
    public void aBookingMovesToAnEmptyRoomOfTheChosenType() {
        JsftActivity board = Rooms.board(venue);
        Rooms.tap(board, "A03");
        // ll_zyyd opens ZhuanfActivity titled 在约预订, listing two rooms before any room type is
        // picked.
        ZhuanfActivity rooms = Rooms.open(board, () -> board.contentView.findViewById(R.id.ll_zyyd).performClick());
        ViewGroup list = rooms.findViewById(R.id.zhuanf_recycle);
        Rooms.waitFor(() -> list.getChildCount() == 2);
        assertEquals("在约预订", Rooms.texts(rooms.findViewById(R.id.zhuanf_top)).get(0));
        Rooms.row(rooms.findViewById(R.id.fx_recycle), "中包").findViewById(R.id.fx_name).performClick();
        // Choosing the 中包 type in fx_recycle narrows the list from two rooms to one.
        Rooms.waitFor(() -> list.getChildCount() == 1);
        Rooms.row(list, "B01").performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        // The dialog's first two texts are the target room and then the question that names the
        // source room A03.
        assertEquals(Arrays.asList("B01", "是否将A03的房间预订转移到"), Rooms.texts(ask.getWindow().getDecorView()).subList(0, 2));
        ask.findViewById(R.id.qued).performClick();
        Rooms.waitUntilClosed(rooms);
        assertTrue(ShadowToast.showedToast("转房成功"));
        // After the move B01 holds the booking and A03 is empty; both rows are waited on while the
        // board reloads.
        Rooms.waitFor(() -> Rooms.room(board, "B01").contains("预订(0)") && Rooms.room(board, "A03").contains("空房(0)"));
    }

    @Test
    public void anOpenBillMovesToAnEmptyRoomAndMergesIntoAnotherOpenRoom() throws ReflectiveOperationException {
        JsftActivity board = Rooms.board(venue);
        Rooms.tap(board, "A02");
        // An open room's menu has no booking actions, only view, move, merge and cancel.
        assertEquals(Arrays.asList("查看在店", "入库转房", "入库并房", "取消"), Rooms.texts(board.contentView));
        ZhuanfActivity move = Rooms.open(board, () -> board.contentView.findViewById(R.id.ll_zhuanf).performClick());
        ViewGroup empty = move.findViewById(R.id.zhuanf_recycle);
        // Two empty rooms are offered at first.
        Rooms.waitFor(() -> empty.getChildCount() == 2);
        // a pull shows the rooms empty now: B01 alone
        venue.server.rows("rooms").stream().filter(r -> "5".equals(String.valueOf(r.get("房台状态"))) && !"B01".equals(r.get("房台代码")))
                .forEach(r -> r.put("房台状态", 4));
        // The list keeps its old rows until a pull refetches them from the edited rows, after
        // which B01 is the only one left.
        pull(move.findViewById(R.id.zf_srl));
        Rooms.waitFor(() -> empty.getChildCount() == 1);
        Rooms.row(empty, "B01").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.qued).performClick();
        Rooms.waitUntilClosed(move);
        assertTrue(ShadowToast.showedToast("房间账单转移成功"));
        // A02's ￥1280 bill now shows on B01, and A02 is empty.
        Rooms.waitFor(() -> Rooms.room(board, "B01").contains("￥1280") && Rooms.room(board, "A02").contains("空房(0)"));

        Rooms.tap(board, "V01");
        // ll_bingf opens the same ZhuanfActivity, this time listing open rooms as merge targets.
        ZhuanfActivity merge = Rooms.open(board, () -> board.contentView.findViewById(R.id.ll_bingf).performClick());
        ViewGroup open = merge.findViewById(R.id.zhuanf_recycle);
        // the open rooms other than V01 itself
        Rooms.waitFor(() -> open.getChildCount() == 1);
        Rooms.row(open, "B01").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.qued).performClick();
        Rooms.waitUntilClosed(merge);
        assertTrue(ShadowToast.showedToast("房间账单合并成功"));
        // B01 goes from ￥1280 to ￥6880, so V01's bill of 5600 is added to it and V01 is emptied.
        Rooms.waitFor(() -> Rooms.room(board, "B01").contains("￥6880") && Rooms.room(board, "V01").contains("空房(0)"));
    }
}
