/*
 * Runs the launch screen: it reads the launch extras and, depending on whether fromId is present
 * and on the API level, either starts the presenter's rqqx step or calls loginMothed directly.
 * Runtime-permission results are passed to EasyPermissions, which calls back into
 * onPermissionsGranted or onPermissionsDenied. A denial can open the overlay settings screen, and
 * its result arrives in onActivityResult. Every successful path ends in postdelay, which after one
 * second starts the next screen and finishes this one. The four extras stored in fields are
 * carried forward unchanged when the launch came from a notification.
 */
package com.sydanex.jtyh.ui;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.presenter.SplashPresenter;
import com.sydanex.jtyh.util.PreferenceUtil;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

//该类主要实现应用启动的闪屏界面
public class SplashActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Request code checked in onPermissionsGranted; because it is static, one value is shared by
     * every instance of this activity.
     */
    public static int BBGX;
    public boolean ISWZLY;
    SplashPresenter presenter;
    /**
     * fromId, toId, Id and opeType are copied from the launch intent and passed on as extras to
     * AppMainActivity in the notification branch of postdelay.
     */
    String fromId;
    String toId;
    int Id;
    int opeType;
    public int updataType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initData();
        disablePatternLock(true);
    }

    public void initData() {
        // The presenter has to exist before getIntentData runs, because every branch there calls
        // into it.
        presenter = new SplashPresenter(SplashActivity.this);
        getIntentData();
    }

    private void getIntentData() {
        Intent intent = getIntent();
        fromId = intent.getStringExtra("fromId");
        toId = intent.getStringExtra("toId");
        Id = intent.getIntExtra("Id", 0);
        opeType = intent.getIntExtra("opeType", 0);
        // A null or empty fromId counts as a normal launch, so loginMothed gets false; any
        // non-empty fromId passes true. On API 23 and above a normal launch calls rqqx first
        // instead of loginMothed.
        if (TextUtils.isEmpty(fromId)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                presenter.rqqx();
            } else {
                presenter.loginMothed(false);
            }
        } else {
            presenter.loginMothed(true);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only replaces the stored intent; getIntentData runs from onCreate alone, so the extras
        // held in the fields are not re-read here.
        setIntent(intent);
    }

    /**
     * Chooses the next screen after 1000 ms: a notification goes to AppMainActivity with the
     * stored extras, auto login goes to the WORKEPAGE page, and otherwise an empty "isFirst"
     * preference sends the user to GuideActivity while any stored value sends them to
     * LoginActivity.
     */
    public void postdelay(final Intent intent, final boolean isAutoLogin, final boolean isNotification) {
        // The no-argument Handler binds to the calling thread's Looper, so this must be called
        // from a thread that has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isNotification) {
                    Intent intent = new Intent();
                    intent.setClass(SplashActivity.this, AppMainActivity.class);
                    intent.putExtra("fromId", fromId);
                    intent.putExtra("toId", toId);
                    intent.putExtra("Id", Id);
                    intent.putExtra("opeType", opeType);
                    startActivity(intent);
                } else {
                    if (isAutoLogin) {
                        AppMainActivity.jumptoCurrentPage(SplashActivity.this, AppMainActivity.WORKEPAGE, false);
                    } else {
                        if (TextUtils.isEmpty(PreferenceUtil.getPreference(SplashActivity.this, "isFirst"))) {
                            GuideActivity.jumpToCurrentPage(SplashActivity.this);
                            // Stored after the guide starts, so the preference is non-empty on the
                            // next launch and that launch goes to LoginActivity.
                            PreferenceUtil.savePreference(SplashActivity.this, "isFirst", "false");
                        } else {
                            LoginActivity.jumpToCurrentPage(SplashActivity.this);
                        }
                    }
                }
                // Reached in every branch, so the splash screen is never left on the back stack.
                finish();
            }
        }, 1000L);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both resources turns off the transition animation when this screen closes.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter's dialogs are tied to this activity's window, so they are dismissed here
        // to avoid leaking that window after destruction.
        if (presenter.alertDialog != null)
            presenter.alertDialog.dismiss();
        if (presenter.pd != null)
            presenter.pd.dismiss();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the results to EasyPermissions, which sorts them and calls onPermissionsGranted
        // and/or onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults,
                this);
    }

    /**
     * Request code 0 is the overlay settings screen opened from onPermissionsDenied. The overlay
     * grant is checked again after 500 ms. Request code 1 requests the basic permissions again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 0) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // If overlay access is still missing, only a toast is shown and the user
                        // stays on this screen. If it was granted, postdelay runs with both flags
                        // false and leads to the guide or login. Below API 23 nothing happens.
                        if (!Settings.canDrawOverlays(SplashActivity.this)) {//判断是否有权限
                            Toast.makeText(SplashActivity.this, getStrings(R.string.yjjxfcqx), Toast.LENGTH_SHORT).show();
                        } else {
                            postdelay(null, false, false);
                        }
                    }
                }
            }, 500);
        } else if (requestCode == 1) {
            presenter.rqqx();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Login continues only when every basic permission was granted in this one callback. For
        // example, if BASIC_PERMISSIONS held three entries and two were granted, 2 ≠ 3 and nothing
        // happens here.
        if(requestCode == BBGX && perms.size() == presenter.BASIC_PERMISSIONS.length){
            presenter.loginMothed(false);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The same settings intent, pointed at this package's overlay permission page, is used by
        // both branches. Only the request code differs.
        Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
        intent.setData(Uri.parse("package:" + getPackageName()));
        // Denial of the overlay permission alone opens its settings page (code 0) if the
        // permission is still missing, and otherwise logs in. Any other denial shows a toast and
        // opens the page with code 1, whose result calls rqqx again.
        if(perms.size() == 1 && perms.contains(Manifest.permission.SYSTEM_ALERT_WINDOW)){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(SplashActivity.this)) {//判断是否有权限
                    startActivityForResult(intent, 0);
                }else{
                    presenter.loginMothed(false);
                }
            }else{
                presenter.loginMothed(false);
            }
        }else{
            Toast.makeText(SplashActivity.this, getResources().getString(R.string.qdkxgqx), Toast.LENGTH_SHORT).show();
            startActivityForResult(intent, 1);
        }
    }
}
