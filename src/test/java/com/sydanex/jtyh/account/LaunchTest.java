package com.sydanex.jtyh.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.sydanex.jtyh.ui.GuideActivity;
import com.sydanex.jtyh.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

/** A1: the launch asks for its permissions; the overlay permission is asked for on the system's settings screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void deniedPermissionsSendTheUserToTheOverlaySettingsAndTheLaunchGoesOnOnlyOnceOverlaysAreAllowed() {
        // a denied camera: the user is asked to open the permissions, on the overlay settings screen
        SplashActivity splash = launchDenying(Manifest.permission.CAMERA);
        assertEquals("请打开相关权限", ShadowToast.getTextOfLatestToast());
        assertEquals(1, overlaySettingsRequest(splash).requestCode);

        // only the overlay is denied (as on a device, where it is granted on its settings screen only)
        splash = launchDenying(Manifest.permission.SYSTEM_ALERT_WINDOW);
        ShadowActivity.IntentForResult settings = overlaySettingsRequest(splash);
        assertEquals(0, settings.requestCode);
        // back from the settings screen without allowing it
        shadowOf(splash).receiveResult(settings.intent, 0, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("已拒绝悬浮窗权限", ShadowToast.getTextOfLatestToast());
        assertFalse(splash.isFinishing());

        // back from it having allowed it: the launch goes on to the first-run guide
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(splash).receiveResult(settings.intent, 0, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertEquals(GuideActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    private static SplashActivity launchDenying(String denied) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            if (request.requestedPermissions[i].equals(denied)) {
                results[i] = -1;
            } else {
                shadowOf(splash.getApplication()).grantPermissions(request.requestedPermissions[i]);
            }
        }
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        return splash;
    }

    private static ShadowActivity.IntentForResult overlaySettingsRequest(SplashActivity splash) {
        ShadowActivity.IntentForResult started = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, started.intent.getAction());
        return started;
    }
}
