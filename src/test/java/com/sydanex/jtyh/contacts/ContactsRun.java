package com.sydanex.jtyh.contacts;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.support.StandIn;
import com.sydanex.jtyh.ui.AppMainActivity;
import com.sydanex.jtyh.ui.fragment.ContactsFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The contacts area's run: a user logged in through the login screen, on the main screen's 联系人 tab; the screens
 * the app starts are built as the system would, kept as a stack (leaving one brings back the one under it) and ended
 * with the test, so that no fragment of it stays on the app-wide EventBus.
 */
final class ContactsRun {
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    AppMainActivity main;
    /** The 联系人 tab's page. */
    View tab;

    /** Logs in with the account and opens the 联系人 tab once its friends are listed. */
    static ContactsRun login(StandIn venue, String phone) throws Exception {
        ContactsRun run = new ContactsRun();
        StandIn.pause(650); // the app takes one tap in 600 ms, the previous test's taps included
        venue.login(phone, "123456");
        run.main = run.open(new Intent(RuntimeEnvironment.getApplication(), AppMainActivity.class));
        run.main.findViewById(R.id.m_contacts).performClick();
        for (Fragment fragment : run.main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ContactsFragment) {
                run.tab = fragment.getView();
            }
        }
        ViewGroup friends = run.tab.findViewById(R.id.erc_friend);
        StandIn.waitFor(() -> friends.getChildCount() > 0 || run.tab.findViewById(R.id.empty_view).isShown());
        return run;
    }

    /** Builds the screen the activity started last, over the one shown. */
    <T extends Activity> T next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        return open(intent);
    }

    <T extends Activity> T open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> below = screens.isEmpty() ? null : screens.get(screens.size() - 1);
        if (below != null) {
            below.pause();
        }
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        if (below != null) {
            below.stop();
        }
        screens.add(screen);
        settle();
        return screen.get();
    }

    /** Ends the top screen (it finished, or back was pressed); the one under it comes back. */
    void back() throws Exception {
        ActivityController<? extends Activity> top = screens.remove(screens.size() - 1);
        top.get().finish();
        top.pause().stop().destroy();
        if (!screens.isEmpty()) {
            screens.get(screens.size() - 1).restart().resume();
        }
        settle();
    }

    void end() {
        while (!screens.isEmpty()) {
            screens.remove(screens.size() - 1).pause().stop().destroy();
        }
    }

    /** Lets answers arrive and the main looper run them, its clock moving on (delays and animations). */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** The shown texts under a view, in layout order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** The shown row of a list that shows the text. */
    static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text + ": " + texts(list));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
