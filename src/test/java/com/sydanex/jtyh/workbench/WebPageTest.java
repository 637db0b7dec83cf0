package com.sydanex.jtyh.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.DatePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.WorkBenchItemAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.WorkBenchAnotherDataBean;
import com.sydanex.jtyh.support.StandIn;
import com.sydanex.jtyh.ui.AppMainActivity;
import com.sydanex.jtyh.ui.BaseSecondWebActivity;
import com.sydanex.jtyh.ui.workbench.ZdxqActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


/**
 * A tile configured as a web page (AndroidIsWeb "1") opens the page screen on the X5 WebView with the session.
 * The X5 core is not loaded here, so tbssdk's WebView runs on the platform WebView (Robolectric's), which records
 * what is loaded and the script bridge but renders nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest extends WorkbenchRun {

    /** The stand-in with its default data and the web form of two menus. */
    @Override
    StandIn venue() {
        return new StandIn("/server/web.json");
    }

    @Test
    public void aWebTileLoadsItsPageWithTheSessionAndItsDateBridgeAndBillLinkWork() throws Exception {
        AppMainActivity main = login("13800000001");
        BaseSecondWebActivity page = openTile(main, "营业报表");
        assertEquals("营业报表", text(page, R.id.mTitleView));
        assertFalse(page.findViewById(R.id.wb_top).isShown());
        WebView web = (WebView) page.secnodWeb.getView();
        String token = NimApplication.getUserInfo().getToken();
        assertEquals(venue.server.baseUrl() + "/web/report.html?AccessToken=" + token + "&AgentUrl=" + venue.server.baseUrl(),
                shadowOf(web).getLastLoadedUrl());

        // the page's date button: jk.showDatePickerDialog(), answered with setSelectedDate
        Object bridge = shadowOf(web).getJavascriptInterface("jk");
        java.lang.reflect.Method show = bridge.getClass().getMethod("showDatePickerDialog");
        show.setAccessible(true);
        show.invoke(bridge);
        DatePickerDialog picker = (DatePickerDialog) dialog();
        DatePicker day = picker.getDatePicker();
        String chosen = day.getYear() + "-" + (day.getMonth() + 1) + "-" + day.getDayOfMonth();
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("javascript:setSelectedDate('" + chosen + "')", shadowOf(web).getLastLoadedUrl());

        // a bill link of the page opens the bill screen instead
        String link = venue.server.baseUrl() + "/web/bill.html?BillNo=B20002&roomName=V01&href=bill";
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));
        Intent bill = shadowOf(page).getNextStartedActivity();
        assertEquals(ZdxqActivity.class.getName(), bill.getComponent().getClassName());
    }

    @Test
    public void theWebRoomBoardLoadsWithEmptyFiltersAndItsPlaceSwitchSwitchesTheApp() throws Exception {
        AppMainActivity main = login("13800000001");
        BaseSecondWebActivity board = openTile(main, "即时房态");
        WebView web = (WebView) board.secnodWeb.getView();
        assertEquals(venue.server.baseUrl() + "/web/roomStatus.html?AccessToken=" + NimApplication.getUserInfo().getToken()
                + "&AgentUrl=" + venue.server.baseUrl() + "&RoomStatus=&RoomArea=&RoomType=&OrderBy=", shadowOf(web).getLastLoadedUrl());
        assertTrue(board.findViewById(R.id.back_float).isShown());
        waitFor(() -> board.findViewById(R.id.dsj).isShown());
        assertEquals("星河KTV（示例店）", text(board, R.id.placceName));

        board.findViewById(R.id.ll_place).performClick();
        RecyclerView places = board.findViewById(R.id.place_list);
        settle();
        places.getChildAt(1).findViewById(R.id.place_name).performClick();
        assertTrue(board.isFinishing());
        waitFor(() -> "场所已切换".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("星河KTV（二店）", text(main, R.id.placceName));
    }

    /** Opens the page screen as the tile of that name does: its own URL and its name as the title. */
    private static BaseSecondWebActivity openTile(AppMainActivity main, String menuName) throws InterruptedException {
        for (WorkBenchItemAdapter tiles : workbench(main).workBenchAdapter.getAdapters()) {
            for (WorkBenchAnotherDataBean.MenuIdsBean tile : tiles.getList()) {
                if (tile.getMenuName().equals(menuName) && tile.getAndroidIsWeb().equals("1")) {
                    BaseSecondWebActivity.jumpToCurrentPage(main, tile.getUrl(), tile.getMenuName());
                    Intent next = shadowOf(main).getNextStartedActivity();
                    BaseSecondWebActivity page = open(BaseSecondWebActivity.class, next);
                    settle();
                    return page;
                }
            }
        }
        throw new AssertionError("no web tile " + menuName);
    }
}
