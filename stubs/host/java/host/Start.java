package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowViewRootImpl;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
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
 * It also stands in for the phone's own devices: a speaker with a default notification sound, mounted external
 * storage, window focus for the window in front, a gallery (the media store) holding the picture named by
 * -Dpicture=PATH, camera and crop apps that answer with it, and a location fix named by -Dlocation=lat,lon. Another
 * app's screen (a gallery, camera, browser, wallet or dialer) is shown by its action and data, and the user comes back.
 * Run it with: mvn -q test -Dtest=host.Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    private static final String CROP = "com.android.camera.action.CROP";
    private final List<ShadowActivity.PermissionsRequest> answered = new ArrayList<>();
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Deque<ShadowActivity.IntentForResult> started = new ArrayDeque<>();
    private final String location = System.getProperty("location");
    private Uri picture;
    private View focused;
    private int shots;
    private Toast toast;

    @Test
    public void start() throws Exception {
        if (ServerSettingInterceptor.server() == null) {
            System.setProperty(ServerSettingInterceptor.SETTING, VenueServer.start().baseUrl());
        }
        Application app = RuntimeEnvironment.getApplication();
        devices(app);
        open(new ShadowActivity.IntentForResult(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), -1));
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
                if (view.isFocusableInTouchMode() && !view.isFocused()) {
                    view.requestFocus(); // the first touch on a field focuses it
                } else {
                    view.performClick();
                }
            }
            settle();
        }
    }

    /**
     * The phone's own devices: a speaker that plays any sound and a default notification sound, mounted external
     * storage, the media store that galleries read (with the picture named by -Dpicture), a camera app that takes
     * and crops pictures.
     */
    private void devices(Application app) throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        RingtoneManager.setActualDefaultRingtoneUri(app, RingtoneManager.TYPE_NOTIFICATION,
                Uri.parse("content://media/internal/audio/media/1"));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Gallery gallery = Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        if (System.getProperty("picture") != null) {
            picture = gallery.add(new File(System.getProperty("picture")).getAbsoluteFile());
        }
        ComponentName camera = new ComponentName("com.android.camera", "com.android.camera.Camera");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        for (String action : new String[]{MediaStore.ACTION_IMAGE_CAPTURE, CROP}) {
            IntentFilter filter = new IntentFilter(action);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            if (action.equals(CROP)) {
                filter.addDataType("image/*");
            }
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, filter);
        }
    }

    private Activity current() {
        return stack.peek().get();
    }

    /** Starts an activity from an Intent, as the system would: the screen under it stops (or goes, when finishing). */
    private void open(ShadowActivity.IntentForResult start) throws Exception {
        if (!stack.isEmpty()) {
            if (current().isFinishing()) {
                started.pop();
                stack.pop().pause().stop().destroy();
            } else {
                stack.peek().pause().stop();
            }
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(start.intent.getComponent().getClassName());
        started.push(start);
        stack.push(Robolectric.buildActivity(type, start.intent).setup());
        settle();
    }

    /**
     * Runs the main looper until the app is idle, drawing frames; grants permission prompts; moves on to the screens
     * the app starts, and back to the one under a screen that finishes.
     */
    private void settle() throws Exception {
        for (int round = 0; round < 40; round++) {
            if (location != null) { // a GPS receiver's fix, given to the platform's location service
                String[] at = location.split(",");
                Location fix = new Location(LocationManager.GPS_PROVIDER);
                fix.setLatitude(Double.parseDouble(at[0].trim()));
                fix.setLongitude(Double.parseDouble(at[1].trim()));
                fix.setTime(System.currentTimeMillis());
                fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
                shadowOf((LocationManager) current().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            focus();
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
            ShadowActivity.IntentForResult next = shadowOf(current()).getNextStartedActivityForResult();
            if (next != null && next.intent.getComponent() != null
                    && next.intent.getComponent().getPackageName().equals(current().getPackageName())) {
                show();
                open(next);
                return;
            }
            if (next != null && !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.intent.getAction())) {
                show();
                other(next);
                continue;
            }
            if (current().isFinishing() && stack.size() > 1) {
                show();
                Activity done = current();
                ShadowActivity.IntentForResult start = started.pop();
                stack.pop().pause().stop().destroy();
                if (start.requestCode >= 0) { // its result goes back to the screen that asked for it
                    shadowOf(current()).receiveResult(start.intent, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                }
                stack.peek().restart().start().resume();
            }
        }
        show();
    }

    /**
     * Another app's screen (a gallery, camera or crop app, a browser or wallet, the dialer) covers the app's and the
     * user comes back. A gallery hands back the picture named by -Dpicture (its Uri), a camera writes it to the app's
     * EXTRA_OUTPUT and a crop app writes the picture it was given there; others hand back nothing. In the settings'
     * install-unknown-apps screen the user allows the app's installs, as the start allows its permissions.
     */
    private void other(ShadowActivity.IntentForResult start) throws Exception {
        Intent intent = start.intent;
        String action = intent.getAction();
        System.out.println("== other app: " + action + (intent.getData() == null ? "" : " " + intent.getData()));
        stack.peek().pause().stop();
        if (Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES.equals(action)) {
            System.out.println(">> allow installs from the app");
            shadowOf(current().getPackageManager()).setCanRequestPackageInstalls(true);
        }
        boolean crop = CROP.equals(action);
        Uri output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        int result = Activity.RESULT_CANCELED;
        Intent data = null;
        if (picture != null && (Intent.ACTION_PICK.equals(action) || Intent.ACTION_GET_CONTENT.equals(action))) {
            result = Activity.RESULT_OK;
            data = new Intent().setData(picture);
        } else if (output != null && (crop || picture != null && MediaStore.ACTION_IMAGE_CAPTURE.equals(action))) {
            try (InputStream in = current().getContentResolver().openInputStream(crop ? intent.getData() : picture);
                 OutputStream out = current().getContentResolver().openOutputStream(output)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            result = Activity.RESULT_OK;
        }
        if (start.requestCode >= 0) {
            shadowOf(current()).receiveResult(intent, result, data);
        }
        stack.peek().restart().start().resume();
    }

    /** The window in front that takes focus (the screen, or a dialog over it) has window focus, as on a phone. */
    private void focus() {
        for (View window : windows()) {
            int flags = ((WindowManager.LayoutParams) window.getLayoutParams()).flags;
            if ((flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) != 0) {
                continue;
            }
            if (window != focused) {
                if (focused != null && focused.getViewRootImpl() != null) {
                    Shadow.<ShadowViewRootImpl>extract(focused.getViewRootImpl()).callWindowFocusChanged(false);
                }
                Shadow.<ShadowViewRootImpl>extract(window.getViewRootImpl()).callWindowFocusChanged(true);
                focused = window;
            }
            return;
        }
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

    /**
     * The phone's media store (authority "media"), which galleries and the app's image grids read: a table of the
     * pictures on the device with the platform's columns, queried as the platform queries it, whose files it opens.
     */
    public static class Gallery extends ContentProvider {
        private SQLiteDatabase files;

        @Override
        public boolean onCreate() {
            files = SQLiteDatabase.create(null);
            files.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, mime_type TEXT,"
                    + " media_type INTEGER, _size INTEGER, width INTEGER, height INTEGER, duration INTEGER,"
                    + " bucket_id INTEGER, bucket_display_name TEXT, date_added INTEGER)");
            files.execSQL("CREATE TABLE thumbnails (_id INTEGER PRIMARY KEY, _data TEXT, image_id INTEGER, kind INTEGER)");
            return true;
        }

        /** Lists a picture on the device; returns its Uri, as a gallery hands it back. */
        Uri add(File picture) {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(picture.getPath(), bounds);
            ContentValues row = new ContentValues();
            row.put("_data", picture.getPath());
            row.put("_display_name", picture.getName());
            row.put("mime_type", bounds.outMimeType);
            row.put("media_type", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
            row.put("_size", picture.length());
            row.put("width", bounds.outWidth);
            row.put("height", bounds.outHeight);
            row.put("duration", 0);
            row.put("bucket_id", picture.getParent().toLowerCase().hashCode());
            row.put("bucket_display_name", picture.getParentFile().getName());
            row.put("date_added", picture.lastModified() / 1000);
            return insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return select(uri, projection, selection, selectionArgs, sortOrder, null);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, Bundle queryArgs, CancellationSignal cancellationSignal) {
            Bundle args = queryArgs == null ? Bundle.EMPTY : queryArgs;
            return select(uri, projection, args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
                    args.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS),
                    args.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER),
                    args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT));
        }

        private Cursor select(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder,
                              String limit) {
            if (uri.getLastPathSegment().matches("\\d+")) { // a row's own Uri
                selection = "_id = ?";
                selectionArgs = new String[]{uri.getLastPathSegment()};
            }
            return files.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder, limit);
        }

        /** The platform's tables: the files (pictures among them), and the thumbnails it has made of pictures. */
        private static String table(Uri uri) {
            return uri.getPathSegments().contains("thumbnails") ? "thumbnails" : "files";
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            try (Cursor row = query(uri, new String[]{"_data"}, null, null, null)) {
                if (!row.moveToFirst()) {
                    throw new FileNotFoundException(uri.toString());
                }
                return ParcelFileDescriptor.open(new File(row.getString(0)), ParcelFileDescriptor.parseMode(mode));
            }
        }

        @Override
        public String getType(Uri uri) {
            try (Cursor row = query(uri, new String[]{"mime_type"}, null, null, null)) {
                return row.moveToFirst() ? row.getString(0) : null;
            }
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return ContentUris.withAppendedId(uri, files.insert(table(uri), null, values));
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return files.delete(table(uri), selection, selectionArgs);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return files.update(table(uri), values, selection, selectionArgs);
        }
    }
}
