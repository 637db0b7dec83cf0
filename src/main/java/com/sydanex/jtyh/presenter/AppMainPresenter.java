/*
 * Drives the main screen's server actions: each public method sends a request through one of three
 * model objects, parses the JSON reply with Gson, and reports the outcome with a Toast or stores
 * the data in NimApplication. Most actions build an exec command for a named ETF procedure in the
 * shared comstr field and quote caller values through escapeSql. The five action procedures count
 * as successful only when both error codes are zero and the returned message is empty. The update
 * path runs updata, showDialogUpdate, loadNewVersionProgress, getFileFromServer and installApk in
 * that order, downloading the APK on a worker thread while pd shows progress.
 */
package com.sydanex.jtyh.presenter;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.gson.JsonParseException;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.app.VariableClass;
import com.sydanex.jtyh.model.AppMainModel;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.model.SplashModel;
import com.sydanex.jtyh.net.Resp.AllowReturnTicketResp;
import com.sydanex.jtyh.net.Resp.BaseParamMsgResp;
import com.sydanex.jtyh.net.Resp.BaseResp;
import com.sydanex.jtyh.net.Resp.FangxResp;
import com.sydanex.jtyh.net.Resp.MyChatFriendResp;
import com.sydanex.jtyh.net.Resp.QyResp;
import com.sydanex.jtyh.net.Resp.ReturnmsgResp;
import com.sydanex.jtyh.net.Resp.VersionResp;
import com.sydanex.jtyh.net.Resp.YyrqResp;
import com.sydanex.jtyh.selfUi.dialog.SmttDialog;
import com.sydanex.jtyh.ui.AppMainActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import okhttp3.Call;

public class AppMainPresenter extends BasePresenter{
    /**
     * Activity whose progressHUD, dialogs and flags the callbacks below drive; every Toast here
     * uses it as its context.
     */
    AppMainActivity appMainActivity;
    /**
     * model sends the five ETF action commands and the business-date query. baseSecondPageModel, a
     * separate instance of the same class, sends the area and room-type list queries.
     */
    BaseSecondPageModel model;
    SplashModel splashModel;
    /**
     * Sends the attendance, chat-friend and return-ticket requests, which reply in the BaseResp
     * shape with ErrCode and ErrMsg.
     */
    AppMainModel mainModel;
    /**
     * Update prompt built by showDialogUpdate; each new prompt replaces it.
     */
    public AlertDialog alertDialog;
    /**
     * Set by the update dialog's confirm button, so its dismiss listener can tell a confirm apart
     * from any other dismissal.
     */
    boolean isConfirmChecked;
    /**
     * Command text of the latest exec call; each method overwrites it before sending, so it only
     * holds the most recent command.
     */
    String comstr;
    Thread updataThread;
    /**
     * Horizontal download dialog; its maximum is the response content length and its progress is
     * the running byte count.
     */
    public ProgressDialog pd;
    /**
     * Downloaded APK, assigned only after the whole file has been written and just before
     * installApk runs.
     */
    public static File installFile;
    /**
     * Download directory, reassigned from getExternalFilesDir on every download.
     */
    private static String APKPATH = "";
    BaseSecondPageModel baseSecondPageModel;

    public AppMainPresenter(AppMainActivity appMainActivity) {
        super(appMainActivity);
        this.appMainActivity = appMainActivity;
        model = new BaseSecondPageModel();
        splashModel=new SplashModel();
        mainModel=new AppMainModel();
        baseSecondPageModel=new BaseSecondPageModel();
    }

    // 转义SQL字符串字面量中的单引号
    private static String escapeSql(String value) {
        // Doubles each single quote so the value stays inside its quoted literal, for example A'1
        // becomes A''1. Null passes through as null, which string concatenation then writes as the
        // text null.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * 提交考勤
     * @param link_no
     */
    public void smkq(String link_no) {
        // The HUD stays up until onError or onResponse dismisses it, so both branches must reach a
        // dismiss call.
        appMainActivity.progressHUD.showWithStatus(getString(R.string.zzcl));
        mainModel.doAttendance(dlurl,token,link_no, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(appMainActivity, getString(R.string.wlyc), Toast.LENGTH_SHORT).show();
                appMainActivity.progressHUD.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {


                // An ErrCode of 0 shows the kqcg string; any other code shows the server's ErrMsg.
                BaseResp res = basegson.fromJson(response,BaseResp.class);
                if(res.ErrCode==0){
                    Toast.makeText(appMainActivity, getString(R.string.kqcg), Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(appMainActivity, res.ErrMsg, Toast.LENGTH_SHORT).show();
                }
                appMainActivity.progressHUD.dismiss();
            }
        });
    }

    /**
     * 执行ETF_排房（标志1）
     * @param pfbh
     */
    public void smlf(String pfbh){
        appMainActivity.progressHUD.showWithStatus(getString(R.string.stclz));
        // Argument order is gh, the escaped pfbh, the returnmsg output parameter and flag '1'; for
        // pfbh A'1 the second argument is written 'A''1'. smzb sends the same procedure with flag
        // '0'.
        comstr="exec [ETF_排房] '"+gh+"','"+escapeSql(pfbh)+"',:returnmsg output,'1'";
        model.doRemoteSqlCommand(dlurl, comstr,token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(appMainActivity, getString(R.string.wlyc), Toast.LENGTH_SHORT).show();
                appMainActivity.progressHUD.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {
                ReturnmsgResp res = basegson.fromJson(response,ReturnmsgResp.class);
                // Both codes must be zero and returnmsg empty; any text in returnmsg sends control
                // to the else branch, which shows that text instead of the success string.
                if(res.err_code==0&&res.error_code==0&& TextUtils.isEmpty(res.data.getParam().getReturnmsg())){
                    Toast.makeText(appMainActivity, getString(R.string.lfcg), Toast.LENGTH_SHORT).show();
                }else{
                    // When data is absent, the top-level msg is shown in place of the output
                    // parameter.
                    Toast.makeText(appMainActivity, res.data == null ? res.msg : res.data.getParam().getReturnmsg(), Toast.LENGTH_SHORT).show();
                }
                appMainActivity.progressHUD.dismiss();
            }
        });
    }

    /**
     * 执行ETF_签到
     * @param pfbh
     * @param bz
     */
    public void smjf(String pfbh,String bz){
        appMainActivity.progressHUD.showWithStatus(getString(R.string.stclz));
        // The order differs from ETF_排房: the escaped pfbh comes first, then gh, then the output
        // parameter, then the escaped bz remark.
        comstr="exec [ETF_签到] '"+escapeSql(pfbh)+"','"+gh+"',:returnmsg output,'"+escapeSql(bz)+"'";
        model.doRemoteSqlCommand(dlurl, comstr,token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(appMainActivity, getString(R.string.wlyc), Toast.LENGTH_SHORT).show();
                appMainActivity.progressHUD.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {
                ReturnmsgResp res = basegson.fromJson(response,ReturnmsgResp.class);
                if(res.err_code==0&&res.error_code==0&&TextUtils.isEmpty(res.data.getParam().getReturnmsg())) {
                    Toast.makeText(appMainActivity, getString(R.string.jfcg), Toast.LENGTH_SHORT).show();
                    // The remark dialog is closed only on success, so after a failure it stays
                    // open for another try.
                    if (appMainActivity.remarkDialog != null)
                        appMainActivity.remarkDialog.dismiss();
                }else{
                    Toast.makeText(appMainActivity, res.data == null ? res.msg : res.data.getParam().getReturnmsg(), Toast.LENGTH_SHORT).show();
                }
                appMainActivity.progressHUD.dismiss();
            }
        });
    }

    /**
     * 执行ETF_上台
     * @param pfbh
     */
    public void shangt(final String pfbh){
        appMainActivity.progressHUD.showWithStatus(getString(R.string.stclz));
        // Same pfbh-then-gh order as ETF_签到, but with no trailing remark.
        comstr="exec [ETF_上台] '"+escapeSql(pfbh)+"','"+gh+"',:returnmsg output";
        model.doRemoteSqlCommand(dlurl, comstr,token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure here shows stsb, not the generic wlyc used by smlf and smjf.
                Toast.makeText(appMainActivity, getString(R.string.stsb), Toast.LENGTH_SHORT).show();
                appMainActivity.progressHUD.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {
                ReturnmsgResp res = basegson.fromJson(response,ReturnmsgResp.class);
                if(res.err_code==0&&res.error_code==0&&TextUtils.isEmpty(res.data.getParam().getReturnmsg())){
                    Toast.makeText(appMainActivity, getString(R.string.stcg), Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(appMainActivity, res.data == null ? res.msg : res.data.getParam().getReturnmsg(), Toast.LENGTH_SHORT).show();
                }
                appMainActivity.progressHUD.dismiss();
            }
        });
    }

    /**
     * 执行ETF_排房（标志0）
     * @param pfbh
     */
    public void smzb(String pfbh){
        appMainActivity.progressHUD.showWithStatus(getString(R.string.zbclz));
        // Identical to smlf except for the trailing flag '0' and the zb progress and result
        // strings.
        comstr="exec [ETF_排房] '"+gh+"','"+escapeSql(pfbh)+"',:returnmsg output,'0'";
        model.doRemoteSqlCommand(dlurl, comstr,token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(appMainActivity, getString(R.string.zbsb), Toast.LENGTH_SHORT).show();
                appMainActivity.progressHUD.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {
                ReturnmsgResp res = basegson.fromJson(response,ReturnmsgResp.class);
                if(res.err_code==0&&res.error_code==0&&TextUtils.isEmpty(res.data.getParam().getReturnmsg())){
                    Toast.makeText(appMainActivity, getString(R.string.zbcg), Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(appMainActivity, res.data == null ? res.msg : res.data.getParam().getReturnmsg(), Toast.LENGTH_SHORT).show();
                }
                appMainActivity.progressHUD.dismiss();
            }
        });
    }

    /**
     * 执行ETF_申请
     * @param pfbh
     */
    public void sqkt(String pfbh){
        appMainActivity.progressHUD.showWithStatus(getString(R.string.zbclz));
        // ETF_申请 takes the escaped pfbh, the fixed value '4' and gh, with no output parameter in
        // the command text. The reply is still read as BaseParamMsgResp and checked for an empty
        // returnmsg.
        comstr="exec [ETF_申请] '"+escapeSql(pfbh)+"','4','"+gh+"'";
        model.doRemoteSqlCommand(dlurl, comstr,token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(appMainActivity, getString(R.string.zbsb), Toast.LENGTH_SHORT).show();
                appMainActivity.progressHUD.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {
                BaseParamMsgResp res = basegson.fromJson(response,BaseParamMsgResp.class);
                if(res.err_code==0&&res.error_code==0&&TextUtils.isEmpty(res.data.getParam().getReturnmsg())){
                    Toast.makeText(appMainActivity, getString(R.string.sqktcg), Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(appMainActivity, res.data == null ? res.msg : res.data.getParam().getReturnmsg(), Toast.LENGTH_SHORT).show();
                }
                appMainActivity.progressHUD.dismiss();
            }
        });
    }

    /**
     * 同步营业日期ETF_营业日期
     */
    public void getYyrq(){
        // No caller values are inserted: the first three positions are left empty and only the
        // sret output parameter is bound, which comes back as data.param.sret.
        comstr="exec [ETF_营业日期] ,,, :sret output";
        model.doRemoteSqlCommand(dlurl, comstr,token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(appMainActivity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    // If this parse or any field access below throws, the catch reparses the same
                    // text as BaseResp to show a server error in that shape.
                    YyrqResp res = basegson.fromJson(response, YyrqResp.class);
                    if (res.err_code == 0 && res.error_code == 0) {
                        // The date is stored on the application first and VariableClass.syncDate
                        // runs next, so VariableClass.yyrq is read for the maximum query date only
                        // after the sync.
                        NimApplication.getInstance().setYyrq(res.data.getParam().getSret());    //保存营业日期到全局变量中
                        VariableClass.syncDate(appMainActivity);
                        NimApplication.setMaxQueryDate(
                                DateUtils.getSpecifiedDayBefore(VariableClass.yyrq, userInfo.getMaxHistoryDays()));
                    } else {
                        Toast.makeText(appMainActivity, res.msg, Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception e){
                    // An ErrCode of 0 in this fallback shows nothing.
                    BaseResp res = basegson.fromJson(response, BaseResp.class);
                    if (res.ErrCode!=0) {
                        Toast.makeText(appMainActivity, res.ErrMsg, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    public void updata() {
        splashModel.updataVersion(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(appMainActivity, appMainActivity.getResources().getString(R.string.wlyc), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {

                // Parsed with the application-wide NimApplication.gson rather than basegson.
                VersionResp res = NimApplication.gson.fromJson(response,VersionResp.class);
                if (res.err_code == 0 && res.error_code == 0) {
                    // A missing version block or an empty version string stops here with the
                    // hqbbxxsb Toast, before Integer.valueOf sees it.
                    if (res.data.getVersionInfo() == null || TextUtils.isEmpty(res.data.getVersionInfo().getVersion())) {
                        Toast.makeText(appMainActivity, appMainActivity.getResources().getString(R.string.hqbbxxsb), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Both sides are parsed with Integer.valueOf, so they compare as numbers.
                    // Server 15 against installed 14 opens the prompt; 14 against 14, or 9 against
                    // 10, does nothing. A non-numeric string throws NumberFormatException.
                    if (Integer.valueOf(res.data.getVersionInfo().getVersion()) > Integer.valueOf(Utils.getVersionCode(appMainActivity))) {
                        if (res.data != null && res.data.getVersionInfo() != null &&
                                !TextUtils.isEmpty(res.data.getVersionInfo().getUpdateUrl()) &&
                                !TextUtils.isEmpty(res.data.getVersionInfo().getUpdateUrl()))
                            {
                            // The activity keeps the update type so the progress dialog's dismiss
                            // listener can read it back through getUpdataType.
                            appMainActivity.setUpdataType(res.data.getVersionInfo().getUpdateType());
                            showDialogUpdate(res.data.getVersionInfo().getUpdateUrl(),
                                    res.data.getVersionInfo().getUpdateType(),
                                    res.data.getVersionInfo().getContent());
                        }

                    }
                } else {
                    Toast.makeText(appMainActivity, res.msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Only updateType 1 gets a cancel button, and the dialog is not cancelable, so type 2 can be
     * left only through confirm. Confirm starts the download. On Android 8.0 and later without
     * install permission, it instead opens the unknown-sources settings with request code 2 and
     * marks the activity through setWzly.
     */
    private void
    showDialogUpdate(final String url, final int updataType, String content) {
        AlertDialog.Builder builder = new AlertDialog.Builder(appMainActivity);
        builder.setTitle("发现新版本！请及时更新").setIcon(R.mipmap.jt_logo).setMessage(StringUtils.getText(content)).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Set before the dialog closes, so the dismiss listener sees the confirm.
                isConfirmChecked = true;
                // 判断权限问题
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {//8.0判断安装权限
                    if (appMainActivity.getPackageManager().canRequestPackageInstalls()) {
                        loadNewVersionProgress(url);
                    } else {
                        // The package: URI opens the settings page for this app only; the download
                        // does not start on this branch.
                        Uri packageURI = Uri.parse("package:" + appMainActivity.getPackageName());
                        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                        appMainActivity.startActivityForResult(intent, 2);
                        appMainActivity.setWzly(true);
                    }
                } else {
                    loadNewVersionProgress(url);
                }
            }
        });

        if (updataType == 1)
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        alertDialog = builder.create();
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // With type 2, dismissing without a confirm finishes the activity.
                if (updataType == 2 && !isConfirmChecked) {
                    appMainActivity.finish();
                }
            }
        });
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * 下载新版本
     */
    private void loadNewVersionProgress(final String url) {
        // The dialog is created and shown on the UI thread before the worker starts, because
        // getFileFromServer updates and dismisses pd from the worker.
        pd = new ProgressDialog(appMainActivity);
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setMessage("正在下载更新");
        pd.setCancelable(false);
        pd.show();
        updataThread = new Thread() {
            @Override
            public void run() {
                // Any exception from the download, including the unmounted-storage one, ends here;
                // the Toast and pd.dismiss are posted to the UI thread because this runs on the
                // worker.
                try {
                    getFileFromServer(url, pd);
                } catch (Exception e) {
                    appMainActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(appMainActivity.getApplicationContext(), "下载新版本失败，请检查网络",
                                    Toast.LENGTH_LONG).show();
                            pd.dismiss();//结束掉进度条对话框
                        }
                    });
                    e.printStackTrace();
                }
            }
        };
        updataThread.start();

        // Dismissal follows both a finished download and a failure. With update type 2, it clears
        // all activities through NimApplication and resets mIsSecondJump and isFirstLogin.
        pd.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (appMainActivity.getUpdataType() == 2) {
                    NimApplication.getInstance().removeALLActivity();
                    AppMainActivity.mIsSecondJump = false;
                    NimApplication.isFirstLogin=true;
                }

            }
        });
    }

    /**
     * Set only after the installer has been launched and pd dismissed; being static, it is shared
     * by all presenter instances.
     */
    static boolean isComplete = false;

    // 从服务器下载单独的APK文件
    public void getFileFromServer(String path, ProgressDialog pd) throws Exception {
        // 如果相等的话表示当前的sdcard挂载在手机上并且是可用的
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // Only the mounted state continues; any other state throws, which the worker's catch
            // reports.
            URL url = new URL(path);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            try {
            // The 5000 ms limit applies to connecting only; no read timeout is set here.
            conn.setConnectTimeout(5000);
            // 获取到文件的大小
            pd.setMax(conn.getContentLength());
            InputStream is = conn.getInputStream();

            System.currentTimeMillis();
            // Files go under Jtyh/ in the app's own external files directory, which is created if
            // absent. The name is always Jtyh.apk, so each download overwrites the previous one.
            APKPATH = appMainActivity.getExternalFilesDir("Jtyh/").getPath();
            File appfilePath = new File(APKPATH);
            if (!appfilePath.exists())
                appfilePath.mkdirs();
            File file = new File(APKPATH, "Jtyh" + ".apk");

            // try-with-resources closes both streams before the file is handed on, so installApk
            // sees the complete file.
            try (BufferedInputStream bis = new BufferedInputStream(is);
                 FileOutputStream fos = new FileOutputStream(file)) {
                byte[] buffer = new byte[1024];
                int len;
                int total = 0;
                // read returns up to 1024 bytes per pass and -1 at the end. For a 2500-byte body,
                // progress might go 1024, 2048, 2500; shorter reads give more steps.
                while ((len = bis.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                    total += len;
                    // 获取当前下载量
                    pd.setProgress(total);
                }
            }
            installFile = file;
            installApk(file);
            pd.dismiss();//结束掉进度条对话框
            isComplete = true;
            } finally {
                // The connection is released whether the copy succeeds or throws.
                conn.disconnect();
            }
        } else {
            throw new Exception("External storage is not mounted");
        }
    }

    // 安装apk
    public void installApk(File file) {
        appMainActivity.setInstall(true);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri contentUri = FileProvider.getUriForFile(
                    appMainActivity, "com.sydanex.jtyh.fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        appMainActivity.startActivity(intent);
    }

    public void getMyChatFriends() {
        mainModel.getMyChatFriends(dlurl, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(appMainActivity, Utils.getResourceString(appMainActivity, R.string.wlyc), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    // On success, the application's contact list is replaced and
                    // needRefreshContacts is set. Only Gson parse failures are caught; they show
                    // jxsb.
                    MyChatFriendResp res = basegson.fromJson(response, MyChatFriendResp.class);
                    if (res.ErrCode == 0) {
                        NimApplication.getInstance().setContactsPersonBeans(res.getData());
                        NimApplication.getInstance().setNeedRefreshContacts(true);
                    } else {
                        Toast.makeText(appMainActivity, res.ErrMsg, Toast.LENGTH_SHORT).show();
                    }
                } catch (JsonParseException e) {
                    Toast.makeText(appMainActivity, Utils.getResourceString(appMainActivity, R.string.jxsb), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        });

    }

    public void getAllowReturnTicketList(String GXUrl) {
        mainModel.getAllowReturnTicketList(dlurl, GXUrl,token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(appMainActivity, getString(R.string.qqyc), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    AllowReturnTicketResp res = basegson.fromJson(response, AllowReturnTicketResp.class);
                    if (res.ErrCode == 0) {
                        // An empty list only shows a Toast. Otherwise a new SmttDialog is built
                        // for each reply and cannot be closed by touching outside. Its confirm
                        // passes the chosen ticket_no and returnCode to doReturnTicket, together
                        // with the dialog itself, so that call can close it.
                        if(res.Data.size()==0){
                            Toast.makeText(appMainActivity, getString(R.string.dqwkttfj), Toast.LENGTH_SHORT).show();
                        }else{
                            SmttDialog smttDialog=new SmttDialog(appMainActivity);
                            smttDialog.setCanceledOnTouchOutside(false);
                            smttDialog.setOnConfirmClickListenr(new SmttDialog.OnConfirmClickListenr() {
                                @Override
                                public void onClick(String ticket_no, String returnCode) {
                                    doReturnTicket(ticket_no,returnCode,smttDialog);
                                }
                            });
                            smttDialog.show();
                            smttDialog.setNewData(res.Data);
                        }
                    } else {
                        Toast.makeText(appMainActivity, res.ErrMsg, Toast.LENGTH_SHORT).show();
                    }
                } catch (JsonParseException e) {
                    Toast.makeText(appMainActivity, getString(R.string.jxsb), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void doReturnTicket(String roomno,String url,SmttDialog dialog) {
        appMainActivity.progressHUD.showWithStatus(getString(R.string.zzcl));
        // The selection dialog is dismissed only on success, so after an error it stays open; the
        // HUD is dismissed in every branch.
        mainModel.doReturnTicket(dlurl, roomno,url,token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(appMainActivity, getString(R.string.qqyc), Toast.LENGTH_SHORT).show();
                appMainActivity.progressHUD.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {
                BaseResp res = basegson.fromJson(response,BaseResp.class);
                if (res.ErrCode == 0) {
                    dialog.dismiss();
                    Toast.makeText(appMainActivity, getString(R.string.ttcg), Toast.LENGTH_SHORT).show();



                } else {
                    Toast.makeText(appMainActivity, res.ErrMsg, Toast.LENGTH_SHORT).show();
                }
                appMainActivity.progressHUD.dismiss();
            }
        });
    }
    public void qyList() {
        // Logs the procedure name, then the raw reply, at error level under the method and jsft
        // tags.
        Log.e("method","ETF_区域");
        baseSecondPageModel.doRemoteSqlCommand(dlurl, "exec [ETF_区域]",token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(appMainActivity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("jsft",response+"exec [ETF_区域]");
                QyResp res = basegson.fromJson(response,QyResp.class);
                // A reply without data returns silently, and the previously stored area list stays
                // unchanged.
                if(res.err_code==0&&res.error_code==0){
                    if(res.data==null)
                        return;
                    NimApplication.getInstance().setQyItemBeans(res.data.getData());
                }else{
                    Toast.makeText(appMainActivity, res.msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void fangxList() {
        Log.e("method","ETF_房型");
        baseSecondPageModel.doRemoteSqlCommand(dlurl, "exec [ETF_房型]",token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(appMainActivity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("jsft",response+"exec [ETF_房型]");
                FangxResp res = basegson.fromJson(response,FangxResp.class);
                // As in qyList, missing data leaves the stored room-type list unchanged, and a
                // failure code shows msg.
                if(res.err_code==0&&res.error_code==0){
                    if(res.data==null)
                        return;
                    NimApplication.getInstance().setFangxItemBeans(res.data.getData());
                }else{
                    Toast.makeText(appMainActivity, res.msg, Toast.LENGTH_SHORT).show();
                }

            }
        });
    }
}
