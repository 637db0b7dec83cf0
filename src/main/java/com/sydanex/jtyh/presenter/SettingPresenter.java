/*
 * Checks the server for a newer app version and, if the user agrees, downloads the package,
 * compares it with the installed app's signature and passes it to the system installer. updata
 * compares the server version number with the installed versionCode, records islast and copies
 * image path settings into NimApplication. showDialogUpdate asks the user and, on Android 8 and
 * later, first requires permission to install unknown apps. loadNewVersionProgress then runs
 * getFileFromServer on a background thread while a progress dialog counts received bytes. The
 * activity and isComplete are static, so the static download and install helpers use the most
 * recently constructed presenter's activity.
 */
package com.sydanex.jtyh.presenter;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.model.SettingModel;
import com.sydanex.jtyh.net.Resp.VersionResp;
import com.sydanex.jtyh.ui.SettingActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

import okhttp3.Call;

public class SettingPresenter extends BasePresenter{
    /**
     * Each new presenter overwrites this static reference, and the static helpers below read it.
     */
    static SettingActivity activity;
    public boolean islast;
    /**
     * Set once the user is sent to the unknown-app-sources settings screen. Nothing in this class
     * reads it.
     */
    public static boolean isWzly;
    public AlertDialog alertDialog;
    public ProgressDialog pd;
    public static File installFile;
    SettingModel model;
    /**
     * Holds the update URL from the last successful updata response. It stays empty until then.
     */
    public String uri = "";
    private static String APKPATH = Environment.getExternalStorageDirectory() + "/Jtyh/";
    Thread updataThread;
    /**
     * Stays false until the installer has been launched. The progress dialog's dismiss listener
     * closes the activity while it is still false.
     */
    static boolean isComplete;

    public SettingPresenter(SettingActivity settingActivity) {
        super(settingActivity);
        SettingPresenter.activity = settingActivity;
        model = new SettingModel();
    }
    /**
     * Returns the installed versionCode from the package manager, or null if the lookup throws.
     */
    private Integer getVersionCode() {
        int versionCode =0;
        try{
            PackageManager pm= activity.getPackageManager();
            PackageInfo pi=pm.getPackageInfo(activity.getPackageName(), 0);
            versionCode=pi.versionCode;
            return versionCode;
        }catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 检测更新
     */
    public void updata(){
        model.updataVersion(new StringCallback(){
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, activity.getResources().getString(R.string.hqbbxxsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                // This response is parsed with NimApplication.gson, and success is judged by
                // error_code rather than ErrCode.
                VersionResp versionResp= NimApplication.gson.fromJson(response, VersionResp.class);
                if(versionResp.error_code==0){
                    NimApplication.foodImgPath=versionResp.data.getFoodImgPath();
                    NimApplication.empImgPath=versionResp.data.getEmpImgPath();
                    uri=versionResp.data.getVersionInfo().getUpdateUrl();

                    // Both sides are compared as integers. For example, server "12" against
                    // installed 12 gives islast true and bindUpData(true), while server "13"
                    // against installed 12 gives false.
                    if(Integer.valueOf(versionResp.data.getVersionInfo().getVersion())<=Integer.valueOf(getVersionCode())){
                        islast=true;
                        activity.bindUpData(true);
                    }else{
                        islast=false;
                        activity.bindUpData(false);
                    }
                }else{
                    Toast.makeText(activity, versionResp.msg, Toast.LENGTH_SHORT).show();

                }
            }
        });
    }


    /**
     * 提示更新
     */
    public void showDialogUpdate() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("版本升级").setIcon(R.mipmap.jt_logo)
                .setMessage("发现新版本！请及时更新")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // From Android 8 an app needs the install-unknown-apps permission. Without
                        // it, this branch only opens that settings screen for this package with
                        // request code 2 and does not start the download.
                        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {
                            boolean b=activity.getPackageManager().canRequestPackageInstalls();
                            if(b) {
                                loadNewVersionProgress(uri);
                            }else{
                                Uri packageURI = Uri.parse("package:" + activity.getPackageName());
                                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,packageURI);
                                activity.startActivityForResult(intent, 2);
                                isWzly = true;

                            }
                        } else {
                            loadNewVersionProgress(uri);
                        }
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog = builder.create();
        // The dialog is made non-cancelable, so only its two buttons can close it.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    public void loadNewVersionProgress(final String uri) {
        // The dialog is created before the thread starts, because getFileFromServer receives it to
        // set the maximum and progress values.
        pd = new ProgressDialog(activity);
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setMessage("正在下载更新");
        pd.setCancelable(false);
        pd.show();
        // The download runs off the main thread because Android rejects network calls made on the
        // UI thread.
        updataThread = new Thread() {

            @Override
            public void run() {
                try {
                    getFileFromServer(uri, pd);
                } catch (Exception e) {
                    // Toasts and dialog changes must happen on the UI thread, so the failure
                    // handling is posted there.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            pd.dismiss(); // 结束掉进度条对话框
                            Toast.makeText(activity.getApplicationContext(),
                                    "下载新版本失败", Toast.LENGTH_LONG).show();
                        }
                    });
                    e.printStackTrace();
                }
            }
        };
        updataThread.start();
        // This listener runs on any dismissal. After a failure isComplete is still false, so the
        // settings activity is finished.
        pd.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if(!isComplete){
                    activity.finish();

                }
            }
        });

    }

    public static void getFileFromServer(String path, ProgressDialog pd)
            throws Exception {

        // When external storage is not mounted, nothing is requested and the exception below is
        // reported by the caller's failure toast.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            URL url = new URL(path);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            try {
            // The connection attempt times out after 5 seconds.
            conn.setConnectTimeout(5 * 1000);
            // 获取到文件的大小
            pd.setMax(conn.getContentLength());
            InputStream is = conn.getInputStream();
            long t = System.currentTimeMillis();
            File file = new File(APKPATH);
            if (!file.exists()) {
                file.mkdirs();
            }
            // The download always goes to the same file name, so each download overwrites the
            // previous one.
            File InstallFile = new File(APKPATH, "Jtyh.apk");

            // Try-with-resources closes both streams before the signature check reads the finished
            // file.
            try (BufferedInputStream bis = new BufferedInputStream(is);
                 FileOutputStream fos = new FileOutputStream(InstallFile)) {
                // The file is copied in chunks of up to 1024 bytes, and progress counts total
                // bytes. For example, three full reads set progress to 3072.
                byte[] buffer = new byte[1024];
                int len;
                int total = 0;
                while ((len = bis.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                    total += len;
                    // 获取当前下载量
                    pd.setProgress(total);
                }
            }
            // A package with a different name or signature is deleted. The exception makes the
            // caller show the failure toast, and because isComplete stays false, the activity
            // closes.
            if (!matchesInstalledSignature(InstallFile)) {
                InstallFile.delete();
                throw new Exception("Downloaded package does not match the installed application");
            }
            /**
             * 下载完成，提示安装对话框
             */
            // 自动安装
            installApk(InstallFile);
            // isComplete is set before the dismiss so the dismiss listener does not finish the
            // activity after a successful download.
            isComplete = true;
            pd.dismiss(); // 结束掉进度条对话框
            } finally {
                // The connection is released both after success and when any step above throws.
                conn.disconnect();
            }
        } else {
            throw new Exception("External storage is not mounted");
        }
    }

    /**
     * Returns false for an unreadable or unsigned archive. It returns true only if the package
     * name matches this app and both signature arrays are equal element by element, in the same
     * order.
     */
    private static boolean matchesInstalledSignature(File file) throws PackageManager.NameNotFoundException {
        PackageManager pm = activity.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0) {
            return false;
        }
        PackageInfo installed = pm.getPackageInfo(activity.getPackageName(), PackageManager.GET_SIGNATURES);
        return activity.getPackageName().equals(archive.packageName)
                && Arrays.equals(archive.signatures, installed.signatures);
    }

    public static void installApk(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri contentUri = FileProvider.getUriForFile(activity, "com.sydanex.jtyh" + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            // Before Android 7 the installer can open the file directly through a plain file URI.
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        activity.startActivity(intent);
    }

}
