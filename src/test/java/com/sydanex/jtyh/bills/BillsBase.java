package com.sydanex.jtyh.bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.support.StandIn;
import com.sydanex.jtyh.ui.AppMainActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.After;
import org.junit.Rule;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The bills area's tests: the venue stand-in, a login through the login screen into the main screen (which takes the
 * business date), the screens opened as the program opens them, and the waits for the stand-in's answers.
 */
public abstract class BillsBase {
    @Rule
    public StandIn venue = new StandIn();

    private final List<ActivityController<?>> started = new ArrayList<>();

    /** Logs in as the given employee of the default data and lets the main screen start (password 123456). */
    void loginAs(String phone) {
        // a fresh start of the app: its in-memory carts are empty
        NimApplication.ysjsCartList.clear();
        NimApplication.gwcList = new ArrayList<>();
        sleep(650); // the login button takes one tap in 600 ms, and the test before may just have tapped
        venue.login(phone, "123456");
        start(AppMainActivity.class, new Intent(NimApplication.getInstance(), AppMainActivity.class));
        StandIn.waitFor(() -> NimApplication.getMaxQueryDate() != null && NimApplication.getInstance().getYyrq() != null);
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> screen : started) {
            try {
                screen.pause().stop().destroy();
            } catch (RuntimeException alreadyFinished) {
                // finished by the app itself
            }
        }
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup().windowFocusChanged(true);
        started.add(screen);
        settle();
        return screen.get();
    }

    /** A screen started by the given code of the program (a tile's jump, a button) run from the given screen. */
    <T extends Activity> T open(Class<T> type, Runnable jump, Activity from) {
        jump.run();
        return next(from, type);
    }

    /** The screen the given one started last. */
    <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    /** A screen to start others from, as the workbench does for its tiles. */
    Activity workbench() {
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        started.add(screen);
        return screen.get();
    }

    /** Runs the main looper until no request to the stand-in is on its way. */
    static void settle() {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0) {
                shadowOf(Looper.getMainLooper()).idle();
                if (OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0) {
                    return;
                }
            }
            sleep(10);
        }
    }

    /** Lets time pass on the main looper (timers, polling), answering the requests made on the way. */
    static void wait(Duration time) {
        for (long ms = 0; ms < time.toMillis(); ms += 500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            settle();
        }
    }

    /** A pull to refresh: the layout's listener is told, as the gesture tells it. */
    static void pull(SwipeRefreshLayout layout) {
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            layout.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        settle();
    }

    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    static void click(View v) {
        v.performClick();
        settle();
    }

    /** A tap on a button that ignores taps closer than 600 ms to the one before (ClickUtil). */
    static void tap(View v) {
        sleep(650);
        click(v);
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The shown texts of a view tree, each followed by "|". */
    static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    static String texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    /** Lays a list out on a tall screen so that all its rows are bound. */
    static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
    }

    /** The first shown view showing the text. */
    static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The stand-in's rows of a table (for what a write left there). */
    List<Map<String, Object>> rows(String table) {
        return venue.server.rows(table);
    }
}
