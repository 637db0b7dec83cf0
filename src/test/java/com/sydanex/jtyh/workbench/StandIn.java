package com.sydanex.jtyh.workbench;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.ServerSettingInterceptor;
import com.sydanex.jtyh.ui.AppMainActivity;
import com.sydanex.jtyh.ui.LoginActivity;
import com.sydanex.jtyh.ui.fragment.WorkbenchFragment;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import server.VenueServer;

/**
 * The workbench tests' start: the venue stand-in with its default data, a fresh app process (the first login of
 * it), a login through the login screen and the main screen it opens, on the workbench.
 */
abstract class StandIn {
    VenueServer server;

    @Before
    public void startServer() throws Exception {
        server = VenueServer.start(VenueServer.DEFAULT_DATA);
        System.setProperty(ServerSettingInterceptor.SETTING, server.baseUrl());
        NimApplication.isFirstLogin = true;
    }

    @After
    public void stopServer() {
        System.clearProperty(ServerSettingInterceptor.SETTING);
        server.stop();
    }

    /** Logs in with the account's password and returns the main screen once its workbench shows its modules. */
    static AppMainActivity login(String phone) throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView place = login.findViewById(R.id.lg_csname);
        ((EditText) login.findViewById(R.id.lg_acount)).setText(phone);
        waitFor(() -> place.getText().length() > 0);
        ((EditText) login.findViewById(R.id.lg_intopw)).setText("123456");
        login.findViewById(R.id.lg_login).performClick();
        waitFor(login::isFinishing);
        Intent main = shadowOf(login).getNextStartedActivity();
        AppMainActivity activity = Robolectric.buildActivity(AppMainActivity.class, main).setup().get();
        RecyclerView modules = activity.findViewById(R.id.wb_rc);
        waitFor(() -> modules.getChildCount() > 0);
        settle();
        return activity;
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
                TextView label = tiles.getChildAt(t).findViewById(R.id.wb_item_item_name);
                if (name.equals(label.getText().toString())) {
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

    /** Lets the main looper run the stand-in's answers until the condition holds (10 s at most). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Lets the requests in flight come back and be shown. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
