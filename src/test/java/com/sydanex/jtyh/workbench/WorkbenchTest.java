package com.sydanex.jtyh.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sydanex.jtyh.EventBus.EventBusRefresh;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.selfUi.dialog.QdDialog;
import com.sydanex.jtyh.selfUi.dialog.YdxzDialog;
import com.sydanex.jtyh.ui.AppMainActivity;
import com.sydanex.jtyh.ui.fragment.WorkbenchFragment;
import com.sydanex.jtyh.ui.workbench.CaptureActivity;
import com.sydanex.jtyh.ui.workbench.NoticeListActivity;
import com.sydanex.jtyh.ui.workbench.WdydListActivity;
import com.sydanex.jtyh.ui.workbench.YdActivity;

import org.greenrobot.eventbus.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

/** The workbench panel, as each user's workgroup and place give it. */
@RunWith(RobolectricTestRunner.class)
public class WorkbenchTest extends WorkbenchRun {

    @Test
    public void theWorkgroupsModulesShowAndEveryTileStopsAtTheExpiredSoftwareFee() throws Exception {
        AppMainActivity main = login("13800000003");
        RecyclerView modules = main.findViewById(R.id.wb_rc);
        // This account's workgroup gives four module rows, and the third one is the office module
        // checked below.
        assertEquals(4, modules.getChildCount());
        assertEquals("房台", text(modules.getChildAt(0), R.id.wb_item_title));
        View office = modules.getChildAt(2);
        assertEquals("日常办公", text(office, R.id.wb_item_title));
        RecyclerView officeTiles = office.findViewById(R.id.wb_item_rv);
        // A collapsed module binds at most four tiles, even though this one holds six.
        assertEquals(4, officeTiles.getChildCount());
        // 展开 shows the module's six tiles, 收起 the first four again
        office.findViewById(R.id.wb_item_sq).performClick();
        // settle lets the tile list re-bind before its child count is read.
        settle();
        assertEquals("收起", text(office, R.id.wb_item_sq));
        assertEquals(6, officeTiles.getChildCount());
        assertEquals("扫码进房", text(officeTiles.getChildAt(5), R.id.wb_item_item_name));
        office.findViewById(R.id.wb_item_sq).performClick();
        settle();
        // Tapping again collapses the list back to the first four tiles.
        assertEquals(4, officeTiles.getChildCount());
        // no customer of hers has a birthday coming: no reminder
        assertNull(dialog());

        // the monthly software fee has no days left: a tile shows so and opens nothing
        int toasts = ShadowToast.shownToastCount();
        tile(main, "签到码").performClick();
        assertEquals("软件服务已到期", ShadowToast.getTextOfLatestToast());
        // Exactly one toast appears, which shows the tile blocked itself without opening anything.
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        // a second tap within 600 ms is dropped
        tile(main, "请假").performClick();
        // The count is still one above the baseline, so the second tap within the window produced
        // nothing.
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        // Waiting 650 ms moves past the 600 ms window, so this tap counts again.
        Thread.sleep(650);
        tile(main, "我的房台").performClick();
        assertEquals(toasts + 2, ShadowToast.shownToastCount());
        settle();
        // With no screen started and no dialog shown, the expired fee stopped the navigation as
        // well as showing the toast.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertNull(dialog());
    }

    @Test
    public void aHostessSeesHerBalanceTableFeeAndStatusAndOthersDoNot() throws Exception {
        AppMainActivity hostess = login("13800000003");
        // The balance, table fee and status row is shown only for this account; the manager below
        // does not get it.
        assertTrue(hostess.findViewById(R.id.ll_jial).isShown());
        assertEquals("1200", text(hostess, R.id.tv_yue));
        assertEquals("300", text(hostess, R.id.tv_banf));
        assertEquals("上班", text(hostess, R.id.tv_zhaungt));
        // a staff code holding a quote reaches the venue whole
        Map<String, Object> row = venue.server.rows("hostessStatus").get(0);
        row.put("工号", "O'Neil");
        row.put("余额", 1500);
        workbench(hostess).presenter.gh = "O'Neil";
        // Calling getJial directly sends the request with the quoted code; the shown balance
        // becomes 1500 only once that reply is displayed.
        workbench(hostess).presenter.getJial();
        waitFor(() -> "1500".equals(text(hostess, R.id.tv_yue)));

        // A second login inside the same test opens another main screen, and login first waits out
        // the tap window.
        AppMainActivity manager = login("13800000001");
        assertFalse(manager.findViewById(R.id.ll_jial).isShown());
    }

    @Test
    public void theFirstWorkbenchAfterLoginRemindsOfTheCustomersBirthdaysOnce() throws Exception {
        AppMainActivity main = login("13800000002");
        // dialog() returns only a dialog that is still showing, so a non-null value means the
        // reminder is up right after login.
        Dialog birthdays = dialog();
        assertNotNull(birthdays);
        RecyclerView rows = birthdays.findViewById(R.id.khsr_recycle);
        // The rows load after the dialog opens, so the test waits for both customers instead of
        // reading them at once.
        waitFor(() -> rows.getChildCount() == 2);
        assertEquals("刘女士", text(rows.getChildAt(0), R.id.zjsr_name));
        assertEquals("1990-06-18", text(rows.getChildAt(0), R.id.zjsr_date));
        assertEquals("陈先生", text(rows.getChildAt(1), R.id.zjsr_name));
        birthdays.dismiss();

        // a pull to refresh reloads the panel without reminding again
        SwipeRefreshLayout refresh = main.findViewById(R.id.fw_srl);
        // pull calls the layout's refresh listener by reflection, the same call the swipe gesture
        // makes.
        pull(refresh);
        // The spinner clears when the reload finishes; only then can a second reminder be ruled
        // out.
        waitFor(() -> !refresh.isRefreshing());
        settle();
        assertNull(dialog());
    }

    @Test
    public void switchingThePlaceLogsIntoTheOtherPlaceAndReloadsThePanel() throws Exception {
        AppMainActivity main = login("13800000001");
        assertEquals("星河KTV（示例店）", text(main, R.id.placceName));
        assertTrue(main.findViewById(R.id.dsj).isShown());
        main.findViewById(R.id.ll_place).performClick();
        RecyclerView places = main.findViewById(R.id.place_list);
        assertTrue(places.isShown());
        settle();
        assertEquals("星河KTV（二店）", text(places.getChildAt(1), R.id.place_name));
        // the place in use is no choice
        int toasts = ShadowToast.shownToastCount();
        // The first row is the place in use: tapping it keeps the list open and shows no toast.
        places.getChildAt(0).findViewById(R.id.place_name).performClick();
        settle();
        assertTrue(places.isShown());
        assertEquals(toasts, ShadowToast.shownToastCount());

        places.getChildAt(1).findViewById(R.id.place_name).performClick();
        assertFalse(places.isShown());
        waitFor(() -> "场所已切换".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("星河KTV（二店）", text(main, R.id.placceName));
        // After the switch, the session carries the second place's id and the staff code it
        // returned.
        assertEquals("2", NimApplication.getUserInfo().getPlaceID());
        assertEquals("0101", NimApplication.getUserInfo().getGh());

        // a switch asked for without a place only says so
        EventBus.getDefault().post(new EventBusRefresh(3, null));
        assertEquals("切换场所为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void todaysNoticeShowsAtTheMinuteTickAndOpensTheNoticeList() throws Exception {
        AppMainActivity main = login("13800000001");
        // The notice line starts empty and is filled only when the minute tick arrives.
        assertEquals("", text(main, R.id.tv_gongg));
        // The time-tick broadcast triggers the notice fetch, and settle lets its reply be shown.
        main.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        settle();
        assertEquals("今晚主题活动", text(main, R.id.tv_gongg));

        main.findViewById(R.id.ll_gongg).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NoticeListActivity.class.getName(), next.getComponent().getClassName());
        NoticeListActivity list = open(NoticeListActivity.class, next);
        RecyclerView notices = list.findViewById(R.id.notice_recycle);
        // published yesterday: not in today's list, in yesterday's
        waitFor(() -> list.findViewById(R.id.empty_view).isShown());
        // ll_syt steps back one day, and yesterday's notice appears there.
        list.findViewById(R.id.ll_syt).performClick();
        waitFor(() -> notices.getChildCount() == 1);
        assertEquals("今晚主题活动", text(notices.getChildAt(0), R.id.tv_title));
        assertEquals("张经理", text(notices.getChildAt(0), R.id.tv_fbr));
        // the business day is the last one
        list.findViewById(R.id.ll_xyt).performClick();
        // The first tap returns to the business day; the second would pass it, so only the toast
        // appears.
        list.findViewById(R.id.ll_xyt).performClick();
        assertEquals("已经是最后一天", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theScanButtonOpensTheScannerWhoseCodeNothingTakesUp() throws Exception {
        AppMainActivity main = login("13800000001");
        int toasts = ShadowToast.shownToastCount();
        // The scan button starts the scanner for a result with REQUEST_SCAN.
        main.findViewById(R.id.sys_iv).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        assertEquals(WorkbenchFragment.REQUEST_SCAN, scan.requestCode);
        // The scanner's reply is delivered with the code A01 under the barCode extra.
        shadowOf(main).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("barCode", "A01"));
        settle();
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertNull(dialog());
        // The scanner's own Intent is still queued among the started activities, and nothing
        // follows it, so handling the code opened no screen.
        assertEquals(scan.intent, shadowOf(main).getNextStartedActivity());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void theSignInCodeTileShowsMyCodeAsAQrCountingDownToItsRenewal() throws Exception {
        AppMainActivity main = login("13800000003");
        // what tile 17 does
        workbench(main).presenter.getWkCode();
        waitFor(() -> dialog() instanceof QdDialog);
        Dialog code = dialog();
        ImageView qr = code.findViewById(R.id.qrcode_image);
        waitFor(() -> qr.getDrawable() != null);
        // The countdown starts at 4; idling the main looper two seconds forward brings it to 2,
        // which is one step per second.
        assertEquals("4", text(code.getWindow().getDecorView(), R.id.qr_seconds));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("2", text(code.getWindow().getDecorView(), R.id.qr_seconds));
    }

    @Test
    public void theBookingMenuChoosesBetweenTheBookableRoomsAndTheCurrentBookings() throws Exception {
        AppMainActivity main = login("13800000002");
        // what tiles 13 and 71 do
        YdxzDialog choice = new YdxzDialog(main);
        choice.show();
        assertEquals("预订", text(choice.getWindow().getDecorView(), R.id.tv_choice_first));
        choice.findViewById(R.id.tv_choice_first).performClick();
        assertFalse(choice.isShowing());
        Intent rooms = shadowOf(main).getNextStartedActivity();
        assertEquals(YdActivity.class.getName(), rooms.getComponent().getClassName());
        YdActivity bookable = open(YdActivity.class, rooms);
        RecyclerView list = bookable.findViewById(R.id.yd_recycle);
        waitFor(() -> list.getChildCount() == 3);
        assertEquals("A01", text(list.getChildAt(0), R.id.ftmc));

        // A new dialog is shown for each choice because each click dismisses the previous one.
        choice = new YdxzDialog(main);
        choice.show();
        choice.findViewById(R.id.tv_choice_second).performClick();
        assertEquals(WdydListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        choice = new YdxzDialog(main);
        choice.show();
        choice.findViewById(R.id.tv_choice_cancel).performClick();
        assertFalse(choice.isShowing());
        // Cancel closes the dialog and starts no screen.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
