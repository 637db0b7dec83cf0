package com.sydanex.jtyh.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.sydanex.jtyh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/** The app starts from its launcher and, on a fresh install, goes through the guide to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void freshInstallGoesThroughTheGuideToLoginAndLaterLaunchesGoStraightToLogin() {
        Application app = RuntimeEnvironment.getApplication();
        // This is resolved from the manifest's launcher entry, so the assertion fails if another
        // activity becomes the launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        assertEquals(GuideActivity.class.getName(), launchAllowingPermissions(launch));

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pages = guide.findViewById(R.id.guide_vp);
        // Jumps to the last page without animation, and idle lets the pager settle so the start
        // button can be shown.
        pages.setCurrentItem(pages.getAdapter().getCount() - 1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(guide.findViewById(R.id.guide_start).isShown());
        guide.findViewById(R.id.guide_start).performClick();
        // next only reads the started Intent; the login screen is built separately below.
        assertEquals(LoginActivity.class.getName(), next(guide).getComponent().getClassName());
        assertTrue(guide.isFinishing());
        assertTrue(Robolectric.buildActivity(LoginActivity.class).setup().get().findViewById(R.id.lg_login).isShown());

        // the guide shows once: the next launch opens the login screen
        assertEquals(LoginActivity.class.getName(), launchAllowingPermissions(launch));
    }

    /** Launches the splash screen, allows the permissions it asks for, and returns the screen it opens. */
    private static String launchAllowingPermissions(Intent launch) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        // The splash may ask for no permissions, so the grant step runs only when a request was
        // made.
        if (request != null) {
            shadowOf(splash.getApplication()).grantPermissions(request.requestedPermissions);
            // Robolectric does not answer a permission request by itself, so the result is
            // delivered by hand; a new int array is all zeros, which is PERMISSION_GRANTED for
            // every entry.
            splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[request.requestedPermissions.length]);
        }
        // Moves the clock on by 1 s so the splash's delayed start can run before its finishing is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(splash.isFinishing());
        return next(splash).getComponent().getClassName();
    }

    private static Intent next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        return intent;
    }
}
