/*
 * Covers the main screen's shell and its background work. The tests check tab switching and the
 * double-back exit; venue pushes that raise the warning count and show a timed pop-up window; a
 * login of the same account on another phone forcing this one out; a single toast when the chat
 * server goes away; and toasts as the location leaves and re-enters the allowed distance. Timers
 * are moved forward by running the main looper with idle or idleFor, and results are read from
 * static fields of NimApplication, AppMainActivity and ConnectionSocket.
 */
package com.sydanex.jtyh.chat;

import static com.sydanex.jtyh.chat.ChatSupport.ME;
import static com.sydanex.jtyh.chat.ChatSupport.texts;
import static com.sydanex.jtyh.chat.ChatSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.selfUi.NoSlideViewPager;
import com.sydanex.jtyh.support.StandIn;
import com.sydanex.jtyh.tcpsocket.ConnectionSocket;
import com.sydanex.jtyh.ui.AppMainActivity;
import com.sydanex.jtyh.ui.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.Arrays;

/** The main screen's tabs and exit, the chat socket and its pushes, the forced logout, the location. */
@RunWith(RobolectricTestRunner.class)
public class ShellTest {
    /** The place's own data, but the account's location distance is 500 m. */
    @Rule
    public StandIn venue = new StandIn("/server/chat-location.json");
    /**
     * Built in start for each test on the rule's venue, and ended in end.
     */
    private ChatSupport chat;

    @Before
    public void start() {
        chat = new ChatSupport(venue);
    }

    @After
    public void end() throws Exception {
        chat.end();
    }

    /**
     * Sends only a back key-down and reports whether the main screen began finishing: the first
     * press toasts, the second finishes.
     */
    private static boolean back(AppMainActivity main) {
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        return main.isFinishing();
    }

    @Test
    public void theTabsShowTheirPagesAndBackTwiceLeavesTheApp() throws Exception {
        AppMainActivity main = chat.login(ME);
        NoSlideViewPager pages = main.findViewById(R.id.main_ViewPager);
        // The main screen opens on WORKEPAGE, before any tab is tapped.
        assertEquals(AppMainActivity.WORKEPAGE, pages.getCurrentItem());
        // Each pair is a tab's view id and the page it must show; m_find and m_work both show page
        // 1, and m_messsage is tapped twice to check coming back to a page.
        int[][] taps = {{R.id.m_messsage, 0}, {R.id.m_contacts, 2}, {R.id.m_mine, 3}, {R.id.m_find, 1}, {R.id.m_messsage, 0}, {R.id.m_work, 1}};
        for (int[] tap : taps) {
            main.findViewById(tap[0]).performClick();
            assertEquals(tap[1], pages.getCurrentItem());
        }

        assertFalse(back(main));
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertTrue(back(main));
    }

    @Test
    public void warningsAndPopUpsFromTheVenueShowOnTheMainScreen() throws Exception {
        AppMainActivity main = chat.login(ME);
        TextView warnings = main.findViewById(R.id.m_work).findViewById(R.id.yj_num);
        // Invisible, not gone, while no warning has arrived.
        assertEquals(View.INVISIBLE, warnings.getVisibility());
        try (ChatSupport.Peer venueSystem = chat.peer("system", "venue")) {
            venueSystem.send(3, ME, "{\"type\":\"Warning\",\"sub_type\":\"包厢超时\",\"content\":\"V08包厢超时未结账\"}");
            // One warning sets the badge to 1 and makes it visible; the second must raise it to 2.
            waitFor(() -> "1".contentEquals(warnings.getText()) && warnings.getVisibility() == View.VISIBLE);
            venueSystem.send(3, ME, "{\"type\":\"Warning\",\"sub_type\":\"酒水\",\"content\":\"酒水库存不足\"}");
            waitFor(() -> "2".contentEquals(warnings.getText()));
            // After two warnings the newest is at index 0, so the app-wide list puts each new
            // warning first.
            assertEquals("酒水库存不足", NimApplication.socketMessageWydWarningBeans.get(0).getContent());

            // a pop-up: a window over the screens for 5 s
            ShadowWindowManagerImpl windows = Shadow.extract(main.getApplication().getSystemService(Context.WINDOW_SERVICE));
            // The windows already attached are counted, so the pop-up is found by its position
            // whatever was shown before.
            int shown = windows.getViews().size();
            venueSystem.send(5, ME, "{\"type\":\"Popup\",\"sub_type\":\"前台通知\",\"content\":\"V08客人要求加冰\",\"create_time\":\"2024-05-01 20:00:00\"}");
            waitFor(() -> windows.getViews().size() == shown + 1);
            View popUp = windows.getViews().get(shown);
            assertTrue(texts(popUp).containsAll(Arrays.asList("前台通知", "V08客人要求加冰")));
            // Moving the main looper's clock by 5 s takes the pop-up window away, bringing the
            // count back.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            assertEquals(shown, windows.getViews().size());
        }
    }

    @Test
    public void theSameAccountSigningInOnAnotherPhoneLogsThisOneOut() throws Exception {
        AppMainActivity main = chat.login(ME);
        try (ChatSupport.Peer otherPhone = chat.peer(ME, "another-phone")) {
            // The second connection of the same account makes the app drop its user info, which is
            // awaited.
            waitFor(() -> NimApplication.getUserInfo() == null);
            assertEquals("多端登录：账号已在其他设备登录", ShadowToast.getTextOfLatestToast());
            // Read from the application's shadow, which records activities started from any
            // context.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(main.isFinishing());
            // logged out, the app does not connect again (which would log the other phone out in turn)
            Thread.sleep(5500);
            assertNull(ConnectionSocket.getSocket());
        }
    }

    @Test
    public void theChatServerGoneShowsOneConnectionToast() throws Exception {
        ConnectionSocket.isConnectionFailToasted = false; // a fresh process has not told of a failure yet
        chat.login(ME);
        ShadowToast.reset();
        // With the server stopped, the connection failure must show the toast once.
        venue.server.stop();
        waitFor(() -> "远程主机无法连接".equals(ShadowToast.getTextOfLatestToast()));
        // the next attempts, every 5 s, tell nothing more
        for (int i = 0; i < 60; i++) {
            Thread.sleep(100);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void leavingAndComingBackInsideThePlacesDistanceIsTold() throws Exception {
        // Both location permissions are granted before login, so the app can ask for fixes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        chat.login(ME);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).simulateLocation(fix(23.1391, 113.2644)); // about 1.1 km north of the place
        waitFor(() -> "超出定位距离".equals(ShadowToast.getTextOfLatestToast()));
        // The out-of-range flag is set, and the app-wide latitude takes the fix, to within 0.0001.
        assertTrue(AppMainActivity.isOutOfInstance);
        assertEquals(23.1391, NimApplication.GpsLat, 0.0001);

        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the app asks for a fix every 3 s
        shadowOf(locations).simulateLocation(fix(23.1292, 113.2645)); // at the place
        waitFor(() -> "已回到定位范围".equals(ShadowToast.getTextOfLatestToast()));
        // Back in range, the flag is cleared again.
        assertFalse(AppMainActivity.isOutOfInstance);
    }

    /**
     * Builds a GPS fix at the point given, stamped with the current wall and elapsed-realtime
     * clocks so it carries the time it was made.
     */
    private static Location fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        return location;
    }
}
