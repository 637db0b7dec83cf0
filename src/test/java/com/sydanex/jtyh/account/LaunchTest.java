package com.sydanex.jtyh.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.UserInfo;
import com.sydanex.jtyh.presenter.SplashPresenter;
import com.sydanex.jtyh.support.StandIn;
import com.sydanex.jtyh.ui.AppMainActivity;
import com.sydanex.jtyh.ui.GuideActivity;
import com.sydanex.jtyh.ui.LoginActivity;
import com.sydanex.jtyh.ui.SplashActivity;
import com.sydanex.jtyh.util.PreferenceUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The launch asks for its permissions (the overlay permission on the system's settings screen) and signs in by
 * itself with a kept login.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Rule
    public StandIn venue = new StandIn();

    @Test
    public void deniedPermissionsSendTheUserToTheOverlaySettingsAndTheLaunchGoesOnOnlyOnceOverlaysAreAllowed() throws Exception {
        // a denied camera: the user is asked to open the permissions, on the overlay settings screen
        SplashActivity cameraDenied = launch(Manifest.permission.CAMERA);
        assertEquals("请打开相关权限", ShadowToast.getTextOfLatestToast());
        ShadowActivity.IntentForResult permissions = overlaySettingsRequest(cameraDenied);
        assertEquals(1, permissions.requestCode);

        // only the overlay is denied (as on a device, where it is granted on its settings screen only)
        SplashActivity splash = launch(Manifest.permission.SYSTEM_ALERT_WINDOW);
        ShadowActivity.IntentForResult settings = overlaySettingsRequest(splash);
        assertEquals(0, settings.requestCode);
        // back from the settings screen without allowing it
        shadowOf(splash).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("已拒绝悬浮窗权限", ShadowToast.getTextOfLatestToast());
        assertFalse(splash.isFinishing());

        // back from it having allowed it: the launch goes on to the first-run guide
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(splash).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertEquals(GuideActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // back from the settings screen having allowed the camera there: that launch goes on too (the guide shown once)
        shadowOf(cameraDenied.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(cameraDenied).callOnActivityResult(permissions.requestCode, Activity.RESULT_CANCELED, null);
        assertEquals(LoginActivity.class.getName(), opened(cameraDenied));
    }

    @Test
    public void aKeptLoginSignsInByItselfAtTheNextStartAndOneTheStandInNoLongerKnowsGoesToTheLogin() throws Exception {
        venue.login();
        PreferenceUtil.savePreference(RuntimeEnvironment.getApplication(), "isFirst", "false"); // not the first start
        assertEquals(AppMainActivity.class.getName(), opened(launch(null)));

        UserInfo kept = NimApplication.getUserInfoFromPreference("13800000001");
        kept.setToken("expired");
        NimApplication.setUserInfoPreference(kept);
        assertEquals(LoginActivity.class.getName(), opened(launch(null)));
    }

    @Test
    public void aVersionLookupTheStandInRefusesShowsItsMessageAndTheLaunchGoesOn() throws Exception {
        venue.server.rows("appInfo").clear();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get(); // asking for permissions
        shadowOf(splash).getNextStartedActivity(); // the permission request
        new SplashPresenter(splash).updata();
        assertEquals(GuideActivity.class.getName(), opened(splash));
        assertEquals("没有版本信息", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The screen the splash screen opens once the stand-in has answered and its second has passed (in step with the
     * real clock, which the login screen's guard against double taps reads).
     */
    private static String opened(SplashActivity splash) throws InterruptedException {
        for (int i = 0; i < 200 && !splash.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    private static SplashActivity launch(String denied) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        if (request == null) { // allowed at an earlier start
            return splash;
        }
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            if (request.requestedPermissions[i].equals(denied)) {
                results[i] = PackageManager.PERMISSION_DENIED;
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
