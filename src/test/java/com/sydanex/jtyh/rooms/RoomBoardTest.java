package com.sydanex.jtyh.rooms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.support.StandIn;
import com.sydanex.jtyh.ui.AppMainActivity;
import com.sydanex.jtyh.ui.workbench.JsftActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** I1, I4, I6, I8: the real-time room board (tile 4), opening a room, cancelling a booking, the room flags. */
@RunWith(RobolectricTestRunner.class)
public class RoomBoardTest {
    @Rule
    public StandIn venue = new StandIn("/server/rooms.json");

    private JsftActivity board;

    private JsftActivity openBoard() {
        AppMainActivity main = Rooms.login(venue);
        board = Rooms.open(main, () -> JsftActivity.jumpToCurrentPage(main, "即时房态", "4"));
        Rooms.waitFor(() -> grid().getChildCount() > 0 && !board.jumpArr.isEmpty());
        return board;
    }

    private ViewGroup grid() {
        return board.findViewById(R.id.jsft_rc);
    }

    private List<String> room(String name) {
        return Rooms.texts(Rooms.row(grid(), name));
    }

    private void tap(String name) {
        Rooms.row(grid(), name).findViewById(R.id.ll_item).performClick();
    }

    @Test
    public void theBoardShowsEveryRoomWithItsStatusAndOpensAnEmptyRoom() {
        openBoard();
        assertEquals(7, grid().getChildCount());
        assertTrue(room("A01").contains("空房(0)"));
        assertTrue(room("A02").contains("￥1280"));

        tap("A01");
        assertEquals(java.util.Arrays.asList("预订", "执行开房", "设置无效房", "取消"), Rooms.texts(board.contentView));
        board.contentView.findViewById(R.id.ll_kaif).performClick();
        Dialog open = ShadowDialog.getLatestDialog();
        open.findViewById(R.id.qued).performClick();
        assertEquals("人数不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) open.findViewById(R.id.dix).findViewById(R.id.et_edit_spinner)).setText("标准开房");
        ((EditText) open.findViewById(R.id.rens)).setText("6");
        open.findViewById(R.id.qued).performClick();
        Rooms.waitFor(() -> room("A01").contains("在用(1)"));
        assertEquals("开房成功", ShadowToast.getTextOfLatestToast());
        assertTrue(!open.isShowing());
    }
}
