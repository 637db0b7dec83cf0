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
import android.widget.TextView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.support.StandIn;
import com.sydanex.jtyh.ui.AppMainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** The Mine area's user (林小美, role 4, in the test data DATA) logged in, on the main screen's 我的 tab. */
final class MineRun {
    /** This area's test data: its user and the records its screens show. */
    static final String DATA = "/server/mine.json";

    private static final Map<Activity, ActivityController<? extends Activity>> CONTROLLERS = new HashMap<>();
    AppMainActivity main;
    View mine;

    /** Logs in on the login screen with the given password and opens the 我的 tab of the main screen it opens. */
    static MineRun login(StandIn venue, String password) {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // the phone's storage
        CONTROLLERS.clear();
        venue.login("13700000004", password);
        MineRun run = new MineRun();
        ActivityController<AppMainActivity> main = Robolectric.buildActivity(AppMainActivity.class).setup();
        CONTROLLERS.put(main.get(), main);
        run.main = main.get();
        run.main.findViewById(R.id.mine).performClick();
        run.mine = run.main.findViewById(R.id.srl_mine);
        waitFor(() -> text(run.mine, R.id.mine_mr).length() > 0);
        return run;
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

    /** The user leaves the screen for another app and comes back to it. */
    static void leaveAndReturn(Activity screen) throws InterruptedException {
        CONTROLLERS.get(screen).pause().stop().restart().start().resume();
        settle();
    }

    /** The user leaves the screen for good: it finishes and is destroyed. */
    static void close(Activity screen) {
        screen.finish();
        CONTROLLERS.get(screen).pause().stop().destroy();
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

    static void waitFor(BooleanSupplier condition) {
        StandIn.waitFor(condition);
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
