/*
 * Checks the personal and group lists of rooms and bookings opened from the main screen. Each
 * screen is chosen by the type constant and the title passed to jumpToCurrentPage. Tests wait for
 * a row count, then read rows by room code. A tap's next screen is checked through the intent read
 * from shadowOf, without that screen being run. The group screens open from main while the
 * personal ones are still open, and closeScreens shuts them all after each test.
 */
package com.sydanex.jtyh.rooms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.support.StandIn;
import com.sydanex.jtyh.ui.AppMainActivity;
import com.sydanex.jtyh.ui.BaseSecondPageActivity;
import com.sydanex.jtyh.ui.workbench.FwftActivity;
import com.sydanex.jtyh.ui.workbench.WddfListActivity;
import com.sydanex.jtyh.ui.workbench.YdlrActivity;
import com.sydanex.jtyh.ui.workbench.ZdxqActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** My rooms and my group's rooms (tiles 8, 2080), the service board (2218), my and my group's bookings (76, 1080). */
@RunWith(RobolectricTestRunner.class)
public class MyRoomsTest {
    @Rule
    public StandIn venue = new StandIn("/server/rooms.json");

    @After
    public void closeScreens() {
        Rooms.closeAll();
    }

    @Test
    public void myRoomsAreTheOnesIBookedAndMyGroupsAddTheRestOfMyDepartment() {
        AppMainActivity main = Rooms.login(venue);
        // TYPE_WDDF lists only the rooms the logged-in user booked, B02 and V01.
        WddfListActivity mine = Rooms.open(main, () -> WddfListActivity.jumpToCurrentPage(main, WddfListActivity.TYPE_WDDF, "我的房台"));
        ViewGroup grid = mine.findViewById(R.id.wddf_rc);
        Rooms.waitFor(() -> grid.getChildCount() == 2);
        assertTrue(Rooms.texts(grid).containsAll(List.of("B02", "V01")));
        // the data tab shows the venue's income
        mine.findViewById(R.id.radio_shuj).performClick();
        // The 806 comes from the data tab's own request, so it is waited for after the tab click.
        Rooms.waitFor(() -> ((TextView) mine.findViewById(R.id.xianj_text)).getText().toString().equals("806"));
        assertTrue(mine.findViewById(R.id.xianj_text).isShown());
        // an open room of mine opens its bill
        Rooms.row(grid, "V01").findViewById(R.id.ll_item).performClick();
        // Only the started intent is checked; the bill screen itself is not run.
        assertEquals(ZdxqActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());

        WddfListActivity group = Rooms.open(main, () -> WddfListActivity.jumpToCurrentPage(main, WddfListActivity.TYPE_BZFT, "本组房台"));
        ViewGroup groupGrid = group.findViewById(R.id.wddf_rc);
        // The group view adds a colleague's room, giving three rows instead of two.
        Rooms.waitFor(() -> groupGrid.getChildCount() == 3);
        assertEquals("本组房台", Rooms.texts(group.findViewById(R.id.wddf_top)).get(0));
        // a colleague's booking opens its view
        YdlrActivity booking = Rooms.open(group, () -> Rooms.row(groupGrid, "V02").findViewById(R.id.ll_item).performClick());
        Rooms.waitFor(() -> ((TextView) booking.findViewById(R.id.khxm)).getText().toString().equals("孙先生"));
    }

    @Test
    public void theServiceBoardHidesTheSpendingAndOpensOnlyRoomsWithABill() {
        AppMainActivity main = Rooms.login(venue);
        FwftActivity service = Rooms.open(main, () -> FwftActivity.jumpToCurrentPage(main, "服务房态"));
        ViewGroup grid = service.findViewById(R.id.jsft_rc);
        // The service board shows all seven rooms, as the real-time board does.
        Rooms.waitFor(() -> grid.getChildCount() == 7);
        List<String> a02 = Rooms.texts(Rooms.row(grid, "A02"));
        assertTrue(a02.contains("在用(1)"));
        // A02 keeps its status, but its ￥1280 amount is left out.
        assertFalse(a02.contains("￥1280"));
        Rooms.row(grid, "A01").findViewById(R.id.ll_item).performClick();
        // An empty room starts no screen; only A02, which has a bill, opens ZdxqActivity.
        assertNull(shadowOf(service).getNextStartedActivity());
        Rooms.row(grid, "A02").findViewById(R.id.ll_item).performClick();
        assertEquals(ZdxqActivity.class.getName(), shadowOf(service).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void myBookingsAndMyGroupsAreListedByDayWithTheirTotal() {
        AppMainActivity main = Rooms.login(venue);
        BaseSecondPageActivity mine = Rooms.open(main, () -> BaseSecondPageActivity.jumpToCurrentPage(main, BaseSecondPageActivity.TYPE_WDDF, "我的订房"));
        ViewGroup days = mine.findViewById(R.id.mr_recycle);
        // Bookings group into one row per day, and the row holds the room, the staff name and the
        // day's total of 3600.
        Rooms.waitFor(() -> days.getChildCount() == 1);
        List<String> day = Rooms.texts(days.getChildAt(0));
        assertTrue(day.containsAll(List.of("V01", "张经理", "3600")));

        BaseSecondPageActivity group = Rooms.open(main, () -> BaseSecondPageActivity.jumpToCurrentPage(main, BaseSecondPageActivity.TYPE_BZDF, "本组订房"));
        ViewGroup groupDays = group.findViewById(R.id.mr_recycle);
        // The wait needs V02 as well as a single row, so the row checked holds the group's
        // bookings.
        Rooms.waitFor(() -> groupDays.getChildCount() == 1 && Rooms.texts(groupDays).contains("V02"));
        assertTrue(Rooms.texts(groupDays.getChildAt(0)).contains("6000"));
    }
}
