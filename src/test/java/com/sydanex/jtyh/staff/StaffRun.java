package com.sydanex.jtyh.staff;

import static com.sydanex.jtyh.support.StandIn.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.app.VariableClass;
import com.sydanex.jtyh.support.StandIn;
import com.sydanex.jtyh.ui.AppMainActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * This area's steps: a user logged in on the main screen, the workbench's screens opened with the Intent their tile
 * builds (the tiles themselves stop at the expired software fee), and the waits for the stand-in's answers.
 */
final class StaffRun {
    /** The default data's users: manager, marketing, hostess, cashier (password 123456). */
    static final String MANAGER = "13800000001", MARKETING = "13800000002", HOSTESS = "13800000003";

    /** The screens a test built, ended after it so that none of them hears the next test's events. */
    private static final List<ActivityController<? extends Activity>> BUILT = new ArrayList<>();

    private StaffRun() {
    }

    /** Logs in on the login screen and opens the main screen, which loads the business date. */
    static AppMainActivity main(StandIn venue, String phone) throws InterruptedException {
        Thread.sleep(650); // the login button takes one tap in 600 ms, and the test before may just have tapped
        VariableClass.yyrq = null;
        venue.login(phone, "123456");
        ActivityController<AppMainActivity> screen = Robolectric.buildActivity(AppMainActivity.class).setup();
        BUILT.add(screen);
        waitFor(() -> VariableClass.yyrq != null);
        settle();
        return screen.get();
    }

    /** Ends the screens the test built, last first. */
    static void end() {
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next tap once its last one is done with
        for (int i = BUILT.size() - 1; i >= 0; i--) {
            try {
                BUILT.get(i).pause().stop().destroy();
            } catch (RuntimeException finishedAlready) {
                // the screen finished itself
            }
        }
        BUILT.clear();
        NimApplication.GpsLat = 0; // the phone's last position fix goes with the test
        NimApplication.GpsLon = 0;
    }

    /** Runs the program's code that starts a screen (a tile's jump, a tap) and builds that screen as the system would. */
    static <T extends Activity> T open(Activity from, Runnable jump) {
        shadowOf(from).clearNextStartedActivities();
        jump.run();
        return next(from);
    }

    /** Taps a view and builds the screen it starts. */
    static <T extends Activity> T tap(Activity from, View view) {
        return open(from, view::performClick);
    }

    /** Builds the screen the activity started last and lets its first answers come. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
            BUILT.add(screen);
            settle();
            return screen.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Makes the screen again as the system does after a rotation (its fragments come back from its saved state). */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T recreate(T screen) {
        for (ActivityController<? extends Activity> built : BUILT) {
            if (built.get() == screen) {
                built.recreate();
                settle();
                return (T) built.get();
            }
        }
        throw new AssertionError("the screen was not built here");
    }

    /** Lets every request on its way come back and be shown. */
    static void settle() {
        waitFor(() -> {
            int before = calls(); // an answer is handed to the main looper before its call ends
            shadowOf(Looper.getMainLooper()).idle();
            return before + calls() == 0;
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int calls() {
        okhttp3.Dispatcher dispatcher = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        return dispatcher.runningCallsCount() + dispatcher.queuedCallsCount();
    }

    /** A pull to refresh: the layout's listener is told, as the gesture tells it. */
    static void refresh(Activity screen, int layout) throws ReflectiveOperationException {
        SwipeRefreshLayout pulled = screen.findViewById(layout);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        pulled.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pulled)).onRefresh();
        settle();
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    /** The dialog on screen, or null. */
    static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The row at a position of a list, laid out. */
    static View row(View in, int list, int position) {
        RecyclerView rows = in.findViewById(list);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    static View row(Activity screen, int list, int position) {
        return row(screen.getWindow().getDecorView(), list, position);
    }

    static int rows(View in, int list) {
        RecyclerView rows = in.findViewById(list);
        return rows.getAdapter() == null ? 0 : rows.getAdapter().getItemCount();
    }

    static int rows(Activity screen, int list) {
        return rows(screen.getWindow().getDecorView(), list);
    }

    /** The rows of a table of the stand-in whose field holds the value. */
    static List<Map<String, Object>> find(StandIn venue, String table, String field, Object value) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> row : venue.server.rows(table)) {
            if (String.valueOf(value).equals(String.valueOf(row.get(field)))) {
                found.add(row);
            }
        }
        return found;
    }
}
