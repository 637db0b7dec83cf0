package com.sydanex.jtyh.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.net.ServerSettingInterceptor;
import com.sydanex.jtyh.tcpsocket.ConnectionSocket;
import com.sydanex.jtyh.ui.AppMainActivity;
import com.sydanex.jtyh.ui.LoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.VenueServer;

/**
 * A test's venue: the stand-in server (stubs/server) started on free ports with its default data plus the test's own
 * data files (test resources, e.g. "/server/login.json"), the app pointed at it by its setting, and a login through
 * the app's own login screen. The phone's speaker plays any sound and has a default notification sound. Use it as
 * {@code @Rule public StandIn venue = new StandIn();}.
 */
public class StandIn extends ExternalResource {
    private final String[] resources;
    public VenueServer server;

    public StandIn(String... resources) {
        this.resources = resources;
    }

    @Override
    protected void before() throws Exception {
        // a fresh process: screens of earlier tests, still subscribed to the app's event bus, no longer hear this one
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        List<File> data = new ArrayList<>();
        data.add(VenueServer.DEFAULT_DATA);
        for (String resource : resources) {
            data.add(file(resource));
        }
        server = VenueServer.start(data.toArray(new File[0]));
        System.setProperty(ServerSettingInterceptor.SETTING, server.baseUrl());
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        RingtoneManager.setActualDefaultRingtoneUri(RuntimeEnvironment.getApplication(), RingtoneManager.TYPE_NOTIFICATION,
                Uri.parse("content://media/internal/audio/media/1"));
    }

    @Override
    protected void after() {
        ConnectionSocket.setShutdownNow(); // the push connection ends with the process
        ConnectionSocket.closeConnection();
        System.clearProperty(ServerSettingInterceptor.SETTING);
        server.stop();
    }

    /** Logs in as a user does on the login screen (account, the place it finds, password) and waits for the main screen. */
    public void login(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView placeName = login.findViewById(R.id.lg_csname);
        ((EditText) login.findViewById(R.id.lg_acount)).setText(phone);
        waitFor(() -> placeName.getText().length() > 0);
        ((EditText) login.findViewById(R.id.lg_intopw)).setText(password);
        // the app takes one tap in 600 ms of real time (util/ClickUtil, shared by all its buttons)
        pause(650);
        login.findViewById(R.id.lg_login).performClick();
        waitFor(login::isFinishing);
        assertEquals(AppMainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    /** Logs in as the default data's first account (13800000001, place 1). */
    public void login() {
        login("13800000001", "123456");
    }

    /** Lets the main looper run the stand-in's answers until the condition holds (10 s at most). */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            pause(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Waits in real time: the app's tap guard reads the wall clock, which Robolectric leaves running. */
    public static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static File file(String resource) throws URISyntaxException {
        return new File(StandIn.class.getResource(resource).toURI());
    }
}
