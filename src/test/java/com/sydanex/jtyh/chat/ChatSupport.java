package com.sydanex.jtyh.chat;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.support.StandIn;
import com.sydanex.jtyh.tcpsocket.ConnectionSocket;
import com.sydanex.jtyh.tcpsocket.TcpClient;
import com.sydanex.jtyh.tcpsocket.obsever.MessagePushMessageObservable;
import com.sydanex.jtyh.tcpsocket.obsever.PopupWindowPushMessageObservable;
import com.sydanex.jtyh.tcpsocket.obsever.WarningPushMessageObservable;
import com.sydanex.jtyh.tcpsocket.pushdatapack.DataPackMode;
import com.sydanex.jtyh.tcpsocket.pushdatapack.DataPacking;
import com.sydanex.jtyh.tcpsocket.pushdatapack.DataParsing;
import com.sydanex.jtyh.ui.AppMainActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The chat area's test support, beside the shared StandIn (the venue stand-in and the login screen): the main screen
 * opened as the login opens it, with its chat socket up; the screens a test opens, ended with the test as with the
 * app's process; waiting that also lets the looper's clock run (list layouts and delayed refreshes); and a second
 * party on the chat relay (another account's phone, or the venue's systems sending pushes) that speaks the app's
 * own packet format.
 */
final class ChatSupport {
    static final String ME = "13800000001";
    static final String LI = "13800000002";
    static final String WANG = "13800000003";

    private final StandIn venue;
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    ChatSupport(StandIn venue) {
        this.venue = venue;
        freshProcess();
        // the device's player knows the app's own sounds as half a second long
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    /** Ends the screens the test opened, as the app's process would end with the test: none stays subscribed. */
    void end() throws InterruptedException {
        // answers still on their way reach their screens (a late request would reach the next test's stand-in
        // with this test's token, and be answered "logged out")
        waitFor(ChatSupport::noRequestOnItsWay);
        settle();
        boolean shown = true;
        for (int i = screens.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> screen = screens.remove(i);
            screen.get().finish();
            if (shown) {
                screen.pause().stop();
                shown = false;
            }
            screen.destroy();
        }
        waitFor(ChatSupport::noRequestOnItsWay);
        ConnectionSocket.setShutdownNow();
        ConnectionSocket.closeConnection();
        freshProcess();
    }

    /** What a new process of the app starts with: no screen observes the pushes, no warnings, no location fix. */
    private static void freshProcess() {
        MessagePushMessageObservable.getInstance().clearObserver();
        WarningPushMessageObservable.getInstance().clearObserver();
        PopupWindowPushMessageObservable.getInstance().clearObserver();
        NimApplication.socketMessageWydWarningBeans.clear();
        NimApplication.GpsLat = 0;
        NimApplication.GpsLon = 0;
        AppMainActivity.isOutOfInstance = false;
    }

    private static boolean noRequestOnItsWay() {
        okhttp3.Dispatcher calls = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        return calls.runningCallsCount() + calls.queuedCallsCount() == 0;
    }

    /** Starts a screen with the Intent the app built for it, over the one shown, which pauses and stops. */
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
        return screen.get();
    }

    /**
     * Leaves a screen (back pressed): it is destroyed with the screens over it, and the screen under it comes back
     * (screens the app finished meanwhile are destroyed on the way).
     */
    void close(Activity activity) {
        int at = -1;
        for (int i = 0; i < screens.size(); i++) {
            if (screens.get(i).get() == activity) {
                at = i;
            }
        }
        if (at < 0) {
            return;
        }
        ActivityController<? extends Activity> top = screens.get(screens.size() - 1);
        for (int i = screens.size() - 1; i >= at; i--) {
            ActivityController<? extends Activity> screen = screens.remove(i);
            screen.get().finish();
            if (screen == top) {
                screen.pause().stop();
            }
            screen.destroy();
        }
        if (!screens.isEmpty()) {
            ActivityController<? extends Activity> under = screens.get(screens.size() - 1);
            if (under.get().isFinishing()) {
                close(under.get());
            } else {
                under.restart().resume();
            }
        }
    }

    /** Signs in on the login screen and opens the main screen it starts; returns once its chat socket is up. */
    AppMainActivity login(String phone) throws Exception {
        Thread.sleep(650); // the login button takes one tap in 600 ms, and the app may have counted one on its own
        venue.login(phone, "123456");
        AppMainActivity main = open(new Intent(RuntimeEnvironment.getApplication(), AppMainActivity.class));
        // the socket reconnects within 5 s when an earlier test's socket is still closing
        waitFor(() -> ConnectionSocket.getSocket() != null && ConnectionSocket.getSocket().getPort() == venue.server.relayPort());
        Thread.sleep(300); // its identity packet reaches the relay
        settle();
        return main;
    }

    /** Lets the main looper run what the stand-in and the socket hand it until the condition holds (15 s at most). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 750 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Lets the main looper and the background threads run for a moment. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
    }

    /** The shown texts of the views under a view, in layout order. */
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

    /** The row of a list that shows the text. */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The 讨论组 list of the 消息 tab. */
    static RecyclerView groups(AppMainActivity main) {
        main.findViewById(R.id.m_messsage).performClick();
        main.findViewById(R.id.ll_tlz).performClick();
        return main.findViewById(R.id.rc_group);
    }

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Another party on the chat relay: it identifies as an account and sends and reads the app's packets. */
    Peer peer(String account, String device) throws IOException {
        return new Peer(venue.server.relayPort(), account, device);
    }

    static final class Packet {
        final String from;
        final String to;
        final int opeType;
        final String suffix;
        final int bodyType;
        final byte[] body;

        Packet(byte[] packet) {
            DataParsing parsing = new DataParsing(packet);
            from = parsing.getFromUserId().trim();
            to = parsing.getToUserId().trim();
            opeType = parsing.getOpeType();
            suffix = parsing.getPackBodySuffix().trim();
            bodyType = parsing.getPackBodyType();
            body = java.util.Arrays.copyOfRange(packet, DataPackMode.getPackHeadLength(),
                    DataPackMode.getPackHeadLength() + parsing.getPackBodyLength());
        }

        String text() {
            return new String(body, java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    static final class Peer implements AutoCloseable {
        final String account;
        final Socket socket;
        final BlockingQueue<Packet> received = new LinkedBlockingQueue<>();

        Peer(int port, String account, String device) throws IOException {
            this.account = account;
            socket = new Socket("127.0.0.1", port);
            DataPacking identity = new DataPacking();
            identity.setFromUserId(account);
            identity.setToUserId("");
            identity.setOpeType(0);
            identity.setPlaceId(1);
            identity.setPackBodySuffix("");
            identity.setPackType(DataPackMode.PACK_TYPE_OF_INIT);
            identity.setPackBodyType(1);
            identity.setPackBody(device.getBytes());
            byte[] packet = identity.getFullPackage();
            socket.getOutputStream().write(TcpClient.intToByteArray(packet.length));
            socket.getOutputStream().write(packet);
            Thread reader = new Thread(() -> {
                try {
                    DataInputStream in = new DataInputStream(socket.getInputStream());
                    while (true) {
                        byte[] next = new byte[in.readInt()];
                        in.readFully(next);
                        received.add(new Packet(next));
                    }
                } catch (IOException closed) {
                    // the peer or the relay closed the connection
                }
            });
            reader.setDaemon(true);
            reader.start();
            try {
                Thread.sleep(200); // the relay registers the identity
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }

        /** A chat text (opeType 1 to a person, 2 to a group) or a push (3 warning, 5 pop-up) with a JSON body. */
        void send(int opeType, String to, String text) throws IOException {
            TcpClient.sendTextMessage(socket, opeType, account, to, text, 1);
        }

        /** A file (a picture "jpg", a voice "amr", a video "mp4") to a person (opeType 1) or a group (2). */
        void sendFile(int opeType, String to, byte[] file, String suffix) throws IOException {
            TcpClient.sendPicMessage(socket, opeType, account, to, file, 1, suffix);
        }

        Packet next() throws InterruptedException {
            Packet packet = received.poll(10, TimeUnit.SECONDS);
            assertTrue("nothing reached " + account, packet != null);
            return packet;
        }

        @Override
        public void close() throws IOException {
            socket.close();
        }
    }
}
