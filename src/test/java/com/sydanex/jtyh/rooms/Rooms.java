package com.sydanex.jtyh.rooms;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.support.StandIn;
import com.sydanex.jtyh.ui.AppMainActivity;
import com.sydanex.jtyh.ui.workbench.JsftActivity;
import com.sydanex.jtyh.util.ClickUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The rooms tests' start: a login, the main screen it opens, and the screens opened the way a tile or button opens them. */
final class Rooms {
    /** The screens a test opened: closed after it, so none of them answers the events of the next test. */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    private Rooms() {
    }

    /** Closes the screens the test opened (EventBus subscribers stay registered until their screen is destroyed). */
    static void closeAll() {
        for (ActivityController<?> screen : opened) {
            screen.pause().stop().destroy();
        }
        opened.clear();
        forgetLastTap();
    }

    /** Waits until the screen finishes and closes it, as the system would. */
    static void waitUntilClosed(Activity screen) {
        waitFor(screen::isFinishing);
        for (ActivityController<?> controller : opened) {
            if (controller.get() == screen) {
                controller.pause().stop().destroy();
                opened.remove(controller);
                return;
            }
        }
    }

    /** ClickUtil keeps the time of the last tap from one test to the next, whose clock starts again. */
    private static void forgetLastTap() {
        try {
            Field lastTap = ClickUtil.class.getDeclaredField("lastClickTime");
            lastTap.setAccessible(true);
            lastTap.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The main screen of the last login. */
    static AppMainActivity main;

    /** Logs in as the manager (role 6) and waits until the main screen has the business date, room types and areas. */
    static AppMainActivity login(StandIn venue) {
        return login(venue, "13800000001");
    }

    /** Logs in with this account of the default data (password 123456). */
    static AppMainActivity login(StandIn venue, String phone) {
        forgetLastTap();
        venue.login(phone, "123456");
        ActivityController<AppMainActivity> controller = Robolectric.buildActivity(AppMainActivity.class).setup();
        opened.add(controller);
        main = controller.get();
        StandIn.waitFor(() -> NimApplication.getInstance().getYyrq() != null
                && !NimApplication.getInstance().getFangxItemBeans().isEmpty()
                && !NimApplication.getInstance().getQyItemBeans().isEmpty());
        return main;
    }

    /** Logs in and opens the room board as tile 4 does, once its rooms and the allowed actions are in. */
    static JsftActivity board(StandIn venue) {
        AppMainActivity main = login(venue);
        JsftActivity board = open(main, () -> JsftActivity.jumpToCurrentPage(main, "即时房态", "4"));
        waitFor(() -> grid(board).getChildCount() > 0 && !board.jumpArr.isEmpty());
        return board;
    }

    static ViewGroup grid(JsftActivity board) {
        return board.findViewById(R.id.jsft_rc);
    }

    /** What the board's tile of this room shows. */
    static List<String> room(JsftActivity board, String name) {
        return texts(row(grid(board), name));
    }

    static void tap(JsftActivity board, String name) {
        row(grid(board), name).findViewById(R.id.ll_item).performClick();
    }

    /** Runs what a tile or button runs and builds the screen it starts. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Activity from, Runnable jump) {
        jump.run();
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", started);
        try {
            Class<T> type = (Class<T>) Class.forName(started.getComponent().getClassName());
            ActivityController<T> screen = Robolectric.buildActivity(type, started).setup();
            opened.add(screen);
            return screen.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Like StandIn.waitFor, letting the main looper's clock run too: the room board posts its requests 100 ms later. */
    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Waits until no request to the stand-in is on its way, then lets the main looper hand over the answers. */
    static void settle() {
        waitFor(() -> OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts a user sees in a view and its children, in order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The shown text view with this text, in a view and its children. */
    static TextView find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of the grid or list whose texts hold this one. */
    static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(text + " not in " + texts(list));
    }
}
