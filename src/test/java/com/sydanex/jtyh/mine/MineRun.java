package com.sydanex.jtyh.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.net.ServerSettingInterceptor;
import com.sydanex.jtyh.ui.AppMainActivity;
import com.sydanex.jtyh.ui.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.VenueServer;

/**
 * The Mine area's run: the venue stand-in with the default data and this area's test data, the login of its user
 * through the login screen, and the main screen on its 我的 tab.
 */
final class MineRun {
    final VenueServer server;
    AppMainActivity main;
    View mine;

    /** The stand-in with the default data, this area's test data and then the given test data resources. */
    MineRun(String... more) throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // the phone's storage
        File[] data = new File[more.length + 2];
        data[0] = VenueServer.DEFAULT_DATA;
        data[1] = new File(MineRun.class.getResource("/server/mine.json").toURI());
        for (int i = 0; i < more.length; i++) {
            data[i + 2] = new File(MineRun.class.getResource(more[i]).toURI());
        }
        server = VenueServer.start(data);
        System.setProperty(ServerSettingInterceptor.SETTING, server.baseUrl());
    }

    void stop() throws InterruptedException {
        settle(); // ButterKnife takes the next tap once its last one is done with
        CONTROLLERS.clear();
        System.clearProperty(ServerSettingInterceptor.SETTING);
        server.stop();
    }

    /** Logs in as 林小美 (role 4) with the given password and opens the 我的 tab. */
    MineRun login(String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView placeName = login.findViewById(R.id.lg_csname);
        ((EditText) login.findViewById(R.id.lg_acount)).setText("13700000004");
        waitFor(() -> "测试店".equals(placeName.getText().toString()));
        ((EditText) login.findViewById(R.id.lg_intopw)).setText(password);
        Thread.sleep(650); // the login button takes one tap in 600 ms
        login.findViewById(R.id.lg_login).performClick();
        waitFor(login::isFinishing);
        main = (AppMainActivity) open(login);
        main.findViewById(R.id.mine).performClick();
        mine = main.findViewById(R.id.srl_mine);
        waitFor(() -> text(mine, R.id.mine_mr).length() > 0);
        return this;
    }

    /** Taps a view of the Mine page and returns the screen it opens. */
    Activity tapMine(int id) throws Exception {
        settle();
        shadowOf(main).clearNextStartedActivities();
        mine.findViewById(id).performClick();
        return open(main);
    }

    /** Builds the screen the activity started last, as the system would, and lets it load. */
    static Activity open(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        CONTROLLERS.put(controller.get(), controller);
        settle();
        return controller.get();
    }

    private static final Map<Activity, ActivityController<? extends Activity>> CONTROLLERS = new HashMap<>();

    /** The user leaves the screen for another app and comes back to it. */
    static void leaveAndReturn(Activity screen) throws InterruptedException {
        CONTROLLERS.get(screen).pause().stop().restart().start().resume();
        settle();
    }

    static void assertStarted(Activity from, Class<?> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Lets the main looper run the stand-in's answers until the condition holds (10 s at most). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** As waitFor, with the clock of the main looper moving on (timers fire), 60 s of it at most. */
    static void passTime(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Lets pending answers arrive and the main looper run them (and ButterKnife take the next tap). */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
