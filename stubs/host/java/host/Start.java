package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.Toast;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.sydanex.jtyh.net.ServerSettingInterceptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

import server.VenueServer;

/**
 * The host's part of starting the app. There is no Android device or emulator here; Robolectric is the app's host.
 * This runs the app from its launcher with the real Application and manifest, answers runtime-permission prompts as
 * a user who allows them, lets the main looper settle, prints each screen that shows with its visible texts and saves
 * a PNG of its window under target/start/. Unless -Djtyh.server points the app elsewhere, it starts the stand-in of
 * the venue's servers (stubs/server) with its default data and points the app at it. A user's touches and typing
 * given in -Dtaps="a,b,..." are made in order: "text" taps the visible view whose text (or content description)
 * matches, "hint=value" types value into the visible field whose hint or text is hint, "swipe" turns the visible
 * pager to its next page, "back" presses the back key. Screens are kept in a back stack as the system keeps them.
 * Run it with: mvn -q test -Dtest=host.Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    private final List<ShadowActivity.PermissionsRequest> answered = new ArrayList<>();
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private int shots;
    private Toast toast;

    @Test
    public void start() throws Exception {
        if (ServerSettingInterceptor.server() == null) {
            System.setProperty(ServerSettingInterceptor.SETTING, VenueServer.start().baseUrl());
        }
        Application app = RuntimeEnvironment.getApplication();
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        String taps = System.getProperty("taps", "");
        for (String tap : (taps.isEmpty() ? new String[0] : taps.split(","))) {
            String[] typed = tap.trim().split("=", 2);
            if ("back".equals(tap.trim())) {
                System.out.println(">> back");
                current().onBackPressed();
                settle();
                continue;
            }
            View view = null;
            for (View window : windows()) {
                view = "swipe".equals(tap.trim()) ? pager(window) : find(window, typed[0]);
                if (view != null) {
                    break;
                }
            }
            if (view == null) {
                System.out.println("!! no visible view shows \"" + tap.trim() + "\"");
                break;
            }
            System.out.println(">> tap \"" + tap.trim() + "\"");
            if (typed.length == 2 && view instanceof EditText) {
                ((EditText) view).setText(typed[1]);
            } else if (view instanceof ViewPager) {
                ((ViewPager) view).setCurrentItem(((ViewPager) view).getCurrentItem() + 1, false);
            } else {
                // a touch lands on the nearest view that takes clicks: the label itself or one of its parents
                while (!view.isClickable() && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
                view.performClick();
            }
            settle();
        }
    }

    private Activity current() {
        return stack.peek().get();
    }

    /** Starts an activity from an Intent, as the system would: the screen under it stops (or goes, when finishing). */
    private void open(Intent intent) throws Exception {
        if (!stack.isEmpty()) {
            if (current().isFinishing()) {
                stack.pop().pause().stop().destroy();
            } else {
                stack.peek().pause().stop();
            }
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        stack.push(Robolectric.buildActivity(type, intent).setup());
        settle();
    }

    /**
     * Runs the main looper until the app is idle, drawing frames; grants permission prompts; moves on to the screens
     * the app starts, and back to the one under a screen that finishes.
     */
    private void settle() throws Exception {
        for (int round = 0; round < 40; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            frame(current());
            Thread.sleep(50);
            ShadowActivity.PermissionsRequest request = shadowOf(current()).getLastRequestedPermission();
            if (request != null && !answered.contains(request)) {
                answered.add(request);
                System.out.println(">> allow " + Arrays.toString(request.requestedPermissions));
                shadowOf(current().getApplication()).grantPermissions(request.requestedPermissions);
                int[] granted = new int[request.requestedPermissions.length];
                current().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
                continue;
            }
            Intent next = shadowOf(current().getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && next.getComponent().getPackageName().equals(current().getPackageName())) {
                show();
                open(next);
                return;
            }
            if (current().isFinishing() && stack.size() > 1) {
                show();
                stack.pop().pause().stop().destroy();
                stack.peek().restart().start().resume();
            }
        }
        show();
    }

    /** The current screen's window, then the dialogs and pop-ups over it, topmost first. */
    private List<View> windows() {
        List<View> all = WindowManagerGlobal.getInstance().getWindowViews();
        View decor = current().getWindow().getDecorView();
        List<View> windows = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0 && all.get(i) != decor; i--) {
            windows.add(all.get(i));
        }
        windows.add(decor);
        return windows;
    }

    /** Draws a frame of the window, as a display does: scrolls and animations move on as frames are drawn. */
    private static Bitmap frame(Activity activity) {
        View root = activity.getWindow().getDecorView();
        if (root.getWidth() <= 0 || root.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Prints the screen's name, its visible texts and those of the windows over it, the last toast; saves a PNG. */
    private void show() throws Exception {
        Activity activity = current();
        System.out.println("== screen: " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            List<String> texts = new ArrayList<>();
            collect(windows.get(i), texts);
            System.out.println((i == windows.size() - 1 ? "   texts: " : "   over it: ") + texts);
        }
        if (ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast() != toast) {
            toast = ShadowToast.getLatestToast();
            System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
        }
        Bitmap bitmap = frame(activity);
        if (bitmap != null) {
            File dir = new File("target/start");
            dir.mkdirs();
            File png = new File(dir, (++shots) + "-" + activity.getClass().getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   png: " + png.getPath());
        }
    }

    /** Shown and on the screen: a pager's neighbouring pages are laid out but off the screen. */
    private static boolean visible(View view) {
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    private static void collect(View view, List<String> texts) {
        if (!visible(view)) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static View pager(View view) {
        if (view instanceof ViewPager && visible(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = pager(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View find(View view, String text) {
        if (!visible(view)) {
            return null;
        }
        if ((view instanceof TextView && (text.equals(String.valueOf(((TextView) view).getText()).trim())
                || text.equals(String.valueOf(((TextView) view).getHint()))))
                || text.equals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
