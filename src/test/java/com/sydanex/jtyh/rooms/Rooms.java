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

import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.support.StandIn;
import com.sydanex.jtyh.ui.AppMainActivity;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The rooms tests' start: a login, the main screen it opens, and the screens opened the way a tile or button opens them. */
final class Rooms {
    private Rooms() {
    }

    /** Logs in as the manager (role 6) and waits until the main screen has the business date, room types and areas. */
    static AppMainActivity login(StandIn venue) {
        venue.login();
        AppMainActivity main = Robolectric.buildActivity(AppMainActivity.class).setup().get();
        StandIn.waitFor(() -> NimApplication.getInstance().getYyrq() != null
                && !NimApplication.getInstance().getFangxItemBeans().isEmpty()
                && !NimApplication.getInstance().getQyItemBeans().isEmpty());
        return main;
    }

    /** Runs what a tile or button runs and builds the screen it starts. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Activity from, Runnable jump) {
        jump.run();
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", started);
        try {
            Class<T> type = (Class<T>) Class.forName(started.getComponent().getClassName());
            T screen = Robolectric.buildActivity(type, started).setup().get();
            return screen;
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
