package com.sydanex.jtyh.workbench;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.support.StandIn;
import com.sydanex.jtyh.ui.AppMainActivity;
import com.sydanex.jtyh.ui.fragment.WorkbenchFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The workbench tests' start: the venue stand-in (support.StandIn), a fresh app process (its first login), a login
 * through the login screen and the main screen it opens, on the workbench; the screens are closed after the test.
 */
abstract class WorkbenchRun {
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    @Rule
    public final StandIn venue = venue();

    /** The stand-in with the default data. */
    StandIn venue() {
        return new StandIn();
    }

    @Before
    public void freshProcess() {
        NimApplication.isFirstLogin = true;
    }

    /** Closes the test's screens: their fragments leave the app-wide EventBus. */
    @After
    public void closeScreens() {
        for (ActivityController<?> screen : OPENED) {
            screen.pause().stop().destroy();
        }
        OPENED.clear();
    }

    /** Logs in with the account's password and returns the main screen once its workbench shows its modules. */
    AppMainActivity login(String phone) throws InterruptedException {
        Thread.sleep(650); // the login button takes one tap in 600 ms, the previous test's taps included
        venue.login(phone, "123456");
        AppMainActivity main = open(AppMainActivity.class, null);
        RecyclerView modules = main.findViewById(R.id.wb_rc);
        waitFor(() -> modules.getChildCount() > 0);
        settle();
        return main;
    }

    /** Starts the screen as the system would for the Intent. */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        OPENED.add(controller);
        return controller.get();
    }

    static WorkbenchFragment workbench(AppMainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof WorkbenchFragment) {
                return (WorkbenchFragment) fragment;
            }
        }
        throw new AssertionError("no workbench");
    }

    /** The tile showing the menu's name, in the module rows of the workbench. */
    static View tile(Activity activity, String name) {
        RecyclerView modules = activity.findViewById(R.id.wb_rc);
        for (int m = 0; m < modules.getChildCount(); m++) {
            RecyclerView tiles = modules.getChildAt(m).findViewById(R.id.wb_item_rv);
            for (int t = 0; t < tiles.getChildCount(); t++) {
                if (name.equals(text(tiles.getChildAt(t), R.id.wb_item_item_name))) {
                    return tiles.getChildAt(t).findViewById(R.id.wb_item);
                }
            }
        }
        throw new AssertionError("no tile " + name);
    }

    /** A pull to refresh: the layout's listener is told, as the gesture tells it. */
    static void pull(SwipeRefreshLayout layout) throws ReflectiveOperationException {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    static void waitFor(java.util.function.BooleanSupplier condition) {
        StandIn.waitFor(condition);
    }

    /** Lets the requests in flight come back and be shown. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
