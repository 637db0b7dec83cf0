/*
 * Collects unrelated static helpers: resource and size lookups, number formatting, window and
 * dialog sizing, device and package info, reading assets and media, and checks of whether the app
 * is in the background. Overloads without a Context use NimApplication.getInstance(), so they need
 * the application object to exist first. Apart from the constant AMR frame table, the class keeps
 * no state.
 */
package com.sydanex.jtyh.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.sydanex.jtyh.app.NimApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.util.List;

/**
 * 通用工具：资源、尺寸、数字格式、设备信息、输入法、窗口
 */
public class Utils {
    /** AMR-NB 各模式的帧长（字节，含1字节帧头），每帧20毫秒 */
    private static final int[] AMR_FRAME_SIZES = {13, 14, 16, 18, 20, 21, 27, 32, 6, 1, 1, 1, 1, 1, 1, 1};

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive results to the nearest pixel. For example, 5
        // dp at density 1.5 is 7.5, which becomes 8.
        return (int) (dpValue * scale + 0.5f);
    }

    public static String getResourceString(Context context, int id) {
        return context.getResources().getString(id);
    }

    public static String getResourceString(int id) {
        return getResourceString(NimApplication.getInstance(), id);
    }

    public static int getResourceColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static int getResourceColor(int id) {
        return getResourceColor(NimApplication.getInstance(), id);
    }

    public static Drawable getResourceDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    public static Drawable getResourceDrawable(int id) {
        return getResourceDrawable(NimApplication.getInstance(), id);
    }

    /**
     * 数字显示：整数不带小数，其余最多保留两位小数，如 1200.0 为 "1200"，12.5 为 "12.5"
     */
    public static String getInteger(double value) {
        // Rounds half up to two places, then drops trailing zeros: 12.345 gives "12.35" and 2.10
        // gives "2.1". toPlainString keeps 1200 as "1200" instead of the "1.2E+3" that
        // stripTrailingZeros would otherwise print.
        return BigDecimal.valueOf(value).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }

    public static int getInteger2(double value) {
        // The cast truncates toward zero: 3.9 gives 3 and -1.7 gives -1.
        return (int) value;
    }

    /**
     * 保留一位小数
     */
    public static String getDoubleOne(double value) {
        // Always keeps exactly one decimal place, rounded half up: 2.25 gives "2.3" and 3 gives
        // "3.0".
        return BigDecimal.valueOf(value).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public static boolean isInteger(String str) {
        // Accepts an optional minus followed by digits only. "-12" passes; "+1", "1.0" and "" do
        // not. Digit strings too long for an int also pass.
        return str != null && str.matches("-?\\d+");
    }

    /**
     * 是否含有汉字
     */
    public static boolean isCNChar(String str) {
        // True when any one character lies in U+4E00 to U+9FA5, the same range Pinyin converts.
        return str != null && str.matches(".*[\\u4e00-\\u9fa5].*");
    }

    public static int getScreenWidth(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * 设置窗口透明度，弹窗出现时变暗（如0.5f），消失时恢复（1f）
     */
    public static void turnDark(Activity activity, float alpha) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        // This is an exact comparison with 1f. Only full opacity removes the dim flag; any other
        // value, 0.99 included, keeps the window dimmed.
        if (alpha == 1f) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        window.setAttributes(lp);
    }

    public static void setDialogWidthAndHeight(Dialog dialog, int width, int height) {
        Window window = dialog.getWindow();
        // Returns quietly when the dialog has no window.
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = width;
        lp.height = height;
        window.setAttributes(lp);
    }

    public static void setViewWidthAndHeight(LinearLayout view, int width, int height) {
        // The view's existing layout params are changed in place and set back, so the view lays
        // itself out again with the new size.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = width;
        lp.height = height;
        view.setLayoutParams(lp);
    }

    public static String getDevicesId() {
        return getDevicesId(NimApplication.getInstance());
    }

    /**
     * 设备标识（ANDROID_ID）
     */
    public static String getDevicesId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Never returns null: a missing ANDROID_ID becomes an empty string.
        return id == null ? "" : id;
    }

    public static String getVerName(Context context) {
        try {
            // Looks up this app's own package. If the lookup fails, the version name is "" and the
            // version code is 0.
            return getPackageInfo(context).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static int getVersionCode(Context context) {
        try {
            return getPackageInfo(context).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    private static PackageInfo getPackageInfo(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    }

    /**
     * 当前连接的WiFi名称，系统返回的名称带双引号
     */
    public static String getWifiName(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Returns "" when there is no Wi-Fi service or no connection info.
        if (wifiManager == null) {
            return "";
        }
        WifiInfo info = wifiManager.getConnectionInfo();
        return info == null ? "" : info.getSSID();
    }

    /**
     * 读取assets下的文本文件
     */
    public static String getJson(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        try {
            // Lines are joined with no separator, so a file with "a" and "b" on two lines gives
            // "ab". A read failure returns whatever was read before it, possibly an empty string.
            BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * 图文内容中的图片宽度适配屏幕
     */
    public static String getNewContent(String htmltext) {
        if (htmltext == null) {
            return "";
        }
        // Inserts the style after every "<img". For example, <img src=x> becomes <img
        // style="max-width:100%;height:auto" src=x>.
        return htmltext.replaceAll("<img", "<img style=\"max-width:100%;height:auto\"");
    }

    /**
     * AMR音频时长（毫秒），按帧计算
     */
    public static long getAmrDuration(File file) {
        long duration = 0;
        try {
            InputStream in = new FileInputStream(file);
            try {
                byte[] header = new byte[6];
                // The 6-byte file header is only read past. A file shorter than that has duration
                // 0.
                if (in.read(header) != 6) {
                    return 0;
                }
                int b;
                while ((b = in.read()) != -1) {
                    // Bits 3 to 6 of each frame's first byte pick its mode, which picks the frame
                    // size from the table. The rest of the frame is then skipped.
                    int frameSize = AMR_FRAME_SIZES[(b >> 3) & 0x0F];
                    long skipped = in.skip(frameSize - 1);
                    // A frame cut short at the end of the file is not counted. For example, three
                    // whole frames give 60 ms.
                    if (skipped < frameSize - 1) {
                        break;
                    }
                    duration += 20;
                }
            } finally {
                in.close();
            }
        } catch (IOException e) {
            // On an I/O error, the duration counted before the error is still returned.
            e.printStackTrace();
        }
        return duration;
    }

    /**
     * 语音消息条的宽度：最短60dp，每秒加5dp，最长200dp
     */
    public static int getVoiceLineWight(Context context, int second) {
        // The width is 60 dp plus 5 dp per second, capped at 200 dp. For example, 10 seconds gives
        // 110 dp, and 28 seconds or more gives 200 dp; the result is converted to pixels.
        return dip2px(context, Math.min(60 + second * 5, 200));
    }

    /**
     * 视频第一帧
     */
    public static Bitmap getLocalVideoBitmap(String filePath) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // If the file cannot be opened or read, the result stays null. The retriever is
            // released either way.
            retriever.setDataSource(filePath);
            bitmap = retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * 由Uri得到文件路径
     */
    public static String getFilePath(Activity activity, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        // Other Uris are asked for their DATA column. The result stays null when the query gives
        // no cursor, no rows or no such column.
        Cursor cursor = activity.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (index >= 0) {
                    path = cursor.getString(index);
                }
            }
            cursor.close();
        }
        return path;
    }

    public static void hideInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // A window token comes from the focused view, so with nothing focused the keyboard is left
        // as it is.
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showInput(EditText editText, Activity activity) {
        // Focus is taken first so the keyboard has a field to type into.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 应用是否已退到后台（栈顶页面不是本应用的）
     */
    public static boolean isAPPBroughtToBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Looks only at the most recent task. With no task info it reports false.
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (tasks != null && !tasks.isEmpty()) {
            ComponentName topActivity = tasks.get(0).topActivity;
            // True only when the top activity belongs to another package.
            return topActivity != null && !topActivity.getPackageName().equals(context.getPackageName());
        }
        return false;
    }

    /**
     * 本应用进程是否不在前台
     */
    public static boolean isBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                // Finds the process named after the package. If none is listed, or the list is
                // null, the method returns false.
                if (process.processName.equals(context.getPackageName())) {
                    // Any importance other than foreground, including visible, counts as
                    // background.
                    return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        return false;
    }
}
