/*
 * Drives the app's update offer under Robolectric. The venue rule serves update.json, and login
 * plus an activity setup bring up the offer dialog. A tap on the dialog's positive button then
 * leads to a permission request, to a download into app-specific external storage followed by an
 * install intent, or to a failure toast. Each test sets whether the package manager allows install
 * requests before that tap, because the flag decides which of these paths the tap takes. Storage
 * starts out mounted, and the failure tests unmount it only after their screen is set up.
 */
package com.sydanex.jtyh.account;

import static com.sydanex.jtyh.support.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.presenter.AppMainPresenter;
import com.sydanex.jtyh.support.StandIn;
import com.sydanex.jtyh.ui.AppMainActivity;
import com.sydanex.jtyh.ui.SettingActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The stand-in's app info names a newer version than the app's: it is offered on the main screen and in the
 * settings, downloaded from the stand-in and handed to the system's installer (no device here installs it).
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    /**
     * Answers every request the app makes during a test from update.json; each test calls login()
     * on it before building any screen.
     */
    @Rule
    public StandIn venue = new StandIn("/server/update.json");

    @Before
    public void storageMounted() {
        // Mounted is the baseline for every test; the storage-failure tests switch to unmounted
        // only after setup, so the offer still appears first.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @Test
    public void theMainScreenOffersTheNewVersionAndHandsTheDownloadToTheInstallerOnceInstallsAreAllowed() throws Exception {
        // With installs not yet allowed, the first tap on the offer is expected to open the
        // system's unknown-sources settings instead of starting a download.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(false);
        venue.login();
        ActivityController<AppMainActivity> main = Robolectric.buildActivity(AppMainActivity.class).setup();
        AlertDialog offer = offer();
        assertEquals("修复了已知问题", ((TextView) offer.findViewById(android.R.id.message)).getText().toString());
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs what the click posted, so the settings intent is recorded
        // before started() searches for it.
        shadowOf(Looper.getMainLooper()).idle();
        // The data is "package:" followed by this app's package name, which is how that settings
        // screen is pointed at one app.
        assertEquals("package:com.sydanex.jtyh", started(main.get(), Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES).getDataString());

        // back from the system's screen, installs from this app allowed
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        // Pausing through to resuming again plays the return from the settings screen; the offer
        // then shows anew, which offer() waits for.
        main.pause().stop().restart().start().resume();
        offer().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The download runs off the main thread, so the test polls until an ACTION_VIEW intent
        // turns up, passing over any other screens started before it.
        waitFor(() -> started(main.get(), Intent.ACTION_VIEW) != null);
        // started() leaves the matching intent at the head of the queue, so peeking here returns
        // that same intent.
        Intent install = shadowOf(main.get()).peekNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        Uri apk = install.getData();
        // The APK reaches the installer as a content URI under the app's file provider authority,
        // and its path ends in the downloaded file's name.
        assertEquals("com.sydanex.jtyh.fileprovider", apk.getAuthority());
        assertTrue(apk.getPath().endsWith("/Jtyh.apk"));
        // The file sits in the app's external files directory under Jtyh/, and its bytes come from
        // the served package, which holds the text checked next.
        File downloaded = new File(main.get().getExternalFilesDir("Jtyh/"), "Jtyh.apk");
        assertTrue(new String(Files.readAllBytes(downloaded.toPath()), StandardCharsets.UTF_8).contains("JTYH 2"));
    }

    @Test
    public void theMainScreenReportsAFailedDownloadAndItsDownloadThreadEnds() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        venue.login();
        AppMainActivity main = Robolectric.buildActivity(AppMainActivity.class).setup().get();
        // Unmounting after setup but before the tap lets the offer appear and makes the download
        // itself fail.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        offer().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Two conditions are awaited together: the failure toast text, and the presenter's
        // progress dialog no longer showing.
        waitFor(() -> "下载新版本失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()) && !main.presenter.pd.isShowing());
        // The download thread is a private presenter field, so reflection reads it by its exact
        // name to check that the thread ends after the failure.
        Field field = AppMainPresenter.class.getDeclaredField("updataThread");
        field.setAccessible(true);
        Thread download = (Thread) field.get(main.presenter);
        // join waits at most five seconds; a thread still alive after that fails the assertion.
        download.join(5000);
        assertFalse(download.isAlive());
    }

    @Test
    public void theSettingsOfferTheNewVersionAndRefuseAPackageNotSignedLikeTheApp() {
        venue.login();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The settings screen checks for an update on its own when built, and its label switches
        // to the new-version text once the answer arrives.
        waitFor(() -> "有新版本可以更新".equals(((TextView) settings.findViewById(R.id.jcgx_tv)).getText().toString()));
        // Installs are allowed only after the check, so the tap goes straight to downloading.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        settings.findViewById(R.id.ll_jcgx).performClick();
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本！请及时更新", ((TextView) offer.findViewById(android.R.id.message)).getText().toString());
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The served package is not signed like the app, so the download ends in the failure
        // toast, and then the settings screen finishes itself.
        waitFor(() -> "下载新版本失败".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(settings::isFinishing);
    }

    @Test
    public void theSettingsReportAFailedDownloadWhenNoStorageIsMounted() {
        venue.login();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        waitFor(() -> "有新版本可以更新".equals(((TextView) settings.findViewById(R.id.jcgx_tv)).getText().toString()));
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        // Unmounted after the check, so the offer still appears, but the download fails with the
        // same toast and finish as the badly signed package.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        settings.findViewById(R.id.ll_jcgx).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "下载新版本失败".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(settings::isFinishing);
    }

    private static AlertDialog offer() {
        // Polls until the newest dialog exists and is showing, since the offer follows an
        // asynchronous check, then returns that dialog.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** The first screen started since the last look with the given action (the screens before it are passed over). */
    private static Intent started(AppMainActivity main, String action) {
        // Peeks at each queued intent and consumes it only when its action differs, so a match
        // stays queued for the caller. On null the queue is empty, every intent has been consumed,
        // and the method returns null.
        for (Intent next; (next = shadowOf(main).peekNextStartedActivity()) != null; shadowOf(main).getNextStartedActivity()) {
            if (action.equals(next.getAction())) {
                return next;
            }
        }
        return null;
    }
}
