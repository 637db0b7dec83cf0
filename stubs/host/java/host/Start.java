package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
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
 * pager to its next page.
 * Run it with: mvn -q test -Dtest=host.Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    private final List<ShadowActivity.PermissionsRequest> answered = new ArrayList<>();
    private int shots;

    @Test
    public void start() throws Exception {
        if (ServerSettingInterceptor.server() == null) {
            System.setProperty(ServerSettingInterceptor.SETTING, VenueServer.start().baseUrl());
        }
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity current = open(launch);
        String taps = System.getProperty("taps", "");
        for (String tap : (taps.isEmpty() ? new String[0] : taps.split(","))) {
            String[] typed = tap.trim().split("=", 2);
            View view = "swipe".equals(tap.trim()) ? pager(current.getWindow().getDecorView())
                    : find(current.getWindow().getDecorView(), typed[0]);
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
            current = settle(current);
        }
    }

    /** Starts an activity from an Intent, as the system would, and follows what it starts. */
    private Activity open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        return settle(controller.get());
    }

    /** Runs the main looper until the app is idle; grants permission prompts; moves on to started activities. */
    private Activity settle(Activity current) throws Exception {
        for (int round = 0; round < 40; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            frame(current);
            Thread.sleep(50);
            ShadowActivity.PermissionsRequest request = shadowOf(current).getLastRequestedPermission();
            if (request != null && !answered.contains(request)) {
                answered.add(request);
                System.out.println(">> allow " + Arrays.toString(request.requestedPermissions));
                shadowOf(current.getApplication()).grantPermissions(request.requestedPermissions);
                int[] granted = new int[request.requestedPermissions.length];
                current.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
                continue;
            }
            Intent next = shadowOf(current.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && next.getComponent().getPackageName().equals(current.getPackageName())) {
                show(current);
                return open(next);
            }
        }
        show(current);
        return current;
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

    /** Prints the screen's name and visible texts, the last toast and any dialog, and saves the window as a PNG. */
    private void show(Activity activity) throws Exception {
        System.out.println("== screen: " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            texts.add("[dialog]");
            collect(dialog.getWindow().getDecorView(), texts);
        }
        System.out.println("   texts: " + texts);
        if (ShadowToast.getTextOfLatestToast() != null) {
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
