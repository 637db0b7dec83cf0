package com.sydanex.jtyh.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.support.StandIn;
import com.sydanex.jtyh.ui.AppMainActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.After;
import org.junit.Rule;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * The report and workgroup tests' start: the venue stand-in, a login through the login screen into the main screen
 * (which takes the business date and the furthest day that may be queried), and the screens opened from it the way
 * its tiles and rows open them.
 */
public abstract class ReportsBase {
    @Rule
    public StandIn venue = new StandIn(data());

    private final List<ActivityController<?>> started = new ArrayList<>();
    /** The main screen, from which the tiles' screens are started. */
    AppMainActivity main;

    /** The test's own data files for the stand-in, besides its default data (test resources). */
    String[] data() {
        return new String[0];
    }

    /** Logs in as the default manager and lets the main screen take the business date. */
    void login() {
        venue.login();
        main = start(AppMainActivity.class, shadowOf(NimApplication.getInstance()).getNextStartedActivity());
        StandIn.waitFor(() -> NimApplication.getMaxQueryDate() != null && NimApplication.getInstance().getYyrq() != null);
        settle();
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
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        started.add(screen);
        settle();
        return screen.get();
    }

    /** The screen a tile of the main screen opens: the tile's own jump, run with the main screen. */
    <T extends Activity> T tile(Class<T> type, Consumer<Activity> jump) {
        ShadowToast.reset();
        jump.accept(main);
        return next(main, type);
    }

    /** The screen the given one started last. */
    <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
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

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** The shown texts of a view tree, each followed by "|". */
    static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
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

    /** The texts of each row a list shows, laid out on a tall screen so that all its rows are bound. */
    static List<String> rows(Activity a, int listId) {
        RecyclerView list = a.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(texts(list.getChildAt(i)));
        }
        return rows;
    }

    /** The row of a list at the position, bound. */
    static View row(Activity a, int listId, int position) {
        rows(a, listId);
        return ((RecyclerView) a.findViewById(listId)).getChildAt(position);
    }

    /** Opens the start date's dialog and confirms the date it opens on. */
    static void confirmStart(Activity a) {
        click(a, R.id.start_data);
        click(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The business day, as the rows show it (yyyy-MM-dd). */
    static String today() {
        return NimApplication.getInstance().getYyrq();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
