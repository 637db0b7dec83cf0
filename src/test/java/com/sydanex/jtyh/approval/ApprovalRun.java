package com.sydanex.jtyh.approval;

import static com.sydanex.jtyh.support.StandIn.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.VariableClass;
import com.sydanex.jtyh.support.StandIn;
import com.sydanex.jtyh.tcpsocket.ConnectionSocket;
import com.sydanex.jtyh.ui.AppMainActivity;
import com.sydanex.jtyh.ui.workbench.ApprovalEntranceActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** This area's steps: a user logged in and on the main screen, reaching the approvals hub from 我的 > 审批入口. */
final class ApprovalRun {
    /** The default data's users: manager (the approver), marketing, hostess, cashier. */
    static final String MANAGER = "13800000001", MARKETING = "13800000002", HOSTESS = "13800000003",
            CASHIER = "13800000004";

    /** The screens a test built, ended after it so that none of them hears the next test's events. */
    private static final List<ActivityController<? extends Activity>> BUILT = new ArrayList<>();

    private ApprovalRun() {
    }

    /** Ends the screens the test built, last first. */
    static void end() {
        for (int i = BUILT.size() - 1; i >= 0; i--) {
            BUILT.get(i).pause().stop().destroy();
        }
        BUILT.clear();
        ConnectionSocket.setShutdownNow(); // and its push connection, as the app's process would end
        ConnectionSocket.closeConnection();
    }

    /** Ends one screen before the test does (another phone put away). */
    static void end(ActivityController<? extends Activity> screen) {
        BUILT.remove(screen);
        screen.pause().stop().destroy();
    }

    /**
     * Starts the test's app with an event bus of its own, as a new process would: screens that earlier tests left
     * open (and still subscribed, with their sessions gone) no longer hear this test's pickers and dialogs.
     */
    private static void freshEventBus() {
        try {
            Field instance = EventBus.class.getDeclaredField("defaultInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in, opens the main screen (which loads the business date) and returns it. */
    static AppMainActivity main(StandIn venue, String phone) {
        if (BUILT.isEmpty()) {
            freshEventBus();
        }
        venue.login(phone, "123456");
        ActivityController<AppMainActivity> screen = Robolectric.buildActivity(AppMainActivity.class).setup();
        BUILT.add(screen);
        AppMainActivity main = screen.get();
        waitFor(() -> VariableClass.yyrq != null);
        return main;
    }

    /** The business date the main screen loaded, as the forms show it. */
    static String businessDate() {
        return VariableClass.yyrq;
    }

    /** Logs in and taps 我的 > 审批入口; returns the hub once its pending count has come. */
    static ApprovalEntranceActivity hub(StandIn venue, String phone) {
        AppMainActivity main = main(venue, phone);
        main.findViewById(R.id.mine).performClick();
        ApprovalEntranceActivity hub = tap(main, R.id.ll_sprk);
        waitFor(() -> venue.server != null && !pendingRequests());
        return hub;
    }

    /** Taps a view and builds the screen it starts, as the system would. */
    static <T extends Activity> T tap(Activity from, int id) {
        shadowOf(from).clearNextStartedActivities();
        from.findViewById(id).performClick();
        return open(from);
    }

    /** Builds the screen the activity started last and lets its first answers come. */
    static <T extends Activity> T open(Activity from) {
        return ApprovalRun.<T>build(from).get();
    }

    /** The same, keeping the screen's controller to end it later. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> ActivityController<T> build(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
            for (ActivityController<? extends Activity> built : new ArrayList<>(BUILT)) {
                if (built.get().isFinishing()) {
                    end(built); // as the system does with a finished screen once the next one shows
                }
            }
            BUILT.add(screen);
            waitFor(() -> !pendingRequests());
            return screen;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Whether requests are still on their way (the app's client has calls running or queued). */
    static boolean pendingRequests() {
        int before = calls(); // an answer is handed to the main looper before its call ends
        shadowOf(Looper.getMainLooper()).idle();
        return before + calls() > 0;
    }

    private static int calls() {
        okhttp3.Dispatcher dispatcher = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        return dispatcher.runningCallsCount() + dispatcher.queuedCallsCount();
    }

    /** Lets every request on its way come back and be shown. */
    static void settle() {
        waitFor(() -> !pendingRequests());
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static void type(View in, int id, String text) {
        ((EditText) in.findViewById(id)).setText(text);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    /** Confirms the popup on screen (a wheel or date picker) with its button. */
    static void confirmPopup(int button) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup", popup);
        popup.getContentView().findViewById(button).performClick();
        settle();
    }

    /**
     * Turns a wheel of the popup on screen to its last item (or its first, with toEnd false) as a tap at that end
     * does, and lets it settle.
     */
    static void spinWheel(int wheel, boolean toEnd) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        WheelView view = popup.getContentView().findViewById(wheel);
        long now = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, toEnd ? 100000 : -100000, 0));
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            view.computeScroll(); // what drawing the wheel does
        }
    }

    /** The row at a position of a list, laid out. */
    static View row(Activity screen, int list, int position) {
        RecyclerView rows = screen.findViewById(list);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    static int rows(Activity screen, int list) {
        RecyclerView rows = screen.findViewById(list);
        return rows.getAdapter() == null ? 0 : rows.getAdapter().getItemCount();
    }
}
