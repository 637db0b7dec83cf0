/*
 * Base activity that opens the gesture lock screen when the app comes back after more than five
 * minutes away. onPause stamps the current time into the shared NimApplication object, and
 * onResume measures the time elapsed since that stamp. Because the stamp lives in the application,
 * moving between activities that extend this class resets the five-minute window. A subclass can
 * skip the check with disablePatternLock or by setting isShow.
 */
package com.sydanex.jtyh.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.ui.gestureLocked.LockActivity;
import com.sydanex.jtyh.util.PreferenceUtil;

/**
 * Description 封装Activity
 */
public class BaseYxActivity extends AppCompatActivity {
    private NimApplication myApp;
    private boolean enableLock = true; //默认显示手势验证页
    /**
     * Read only in onPause; it matters only after disablePatternLock has set enableLock to false.
     */
    private boolean nextShowLock = true;
    public boolean isShow=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A subclass that calls setContentView again replaces this layout.
        setContentView(R.layout.activity_base);
        myApp = NimApplication.getInstance();
    }


    long durTime;

    @Override
    protected void onResume() {
        super.onResume();
        durTime = System.currentTimeMillis() - myApp.getLockTime();
        // 1000 * 60 * 5 is 300000 ms. For example, returning 301 seconds after the last pause
        // opens the lock screen, while returning after 299 seconds does not.
        if (enableLock && durTime > 1000 * 60 * 5) {
            if(isShow){
                return;
            }
            showLockActivity();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // The time is left unstamped only after disablePatternLock(true).
        // disablePatternLock(false) still stamps it, so the next screen's five minutes count from
        // this pause.
        if (enableLock || !nextShowLock) {//设置了手势密码或activity创建时禁用了手势密码
            myApp.setLockTime(System.currentTimeMillis());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        durTime = 0;
    }

    //创建新Activity时设置状态栏透明,适配5.0版本以上
    public void tm() {
        // requestFeature only succeeds before any content is added to the window, so tm must run
        // before setContentView.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * 开启设置手势的页面
     */

    public void showLockActivity() {
        //若用用户未设置手势锁，则不提示。
        if(PreferenceUtil.getGestureInfo(BaseYxActivity.this)==null||PreferenceUtil.getGestureInfo(BaseYxActivity.this).getGesture()== null||(PreferenceUtil.getGestureInfo(BaseYxActivity.this).getGesture()).isEmpty()){

        }else{
            // Reached only when a saved gesture exists and is non-empty; otherwise
            // showLockActivity does nothing.
            Intent intent = new Intent(BaseYxActivity.this, LockActivity.class);
            startActivity(intent);
        }
    }


    /**
     * 避免手势锁界面出现
     */

    protected void disablePatternLock(boolean next) {
        // Turns off the resume check for this instance only. next = true also stops onPause from
        // stamping the time.
        enableLock = false;
        nextShowLock = next;
    }

}
