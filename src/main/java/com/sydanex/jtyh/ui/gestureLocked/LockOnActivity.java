/*
 * Enrols a gesture password: the user draws a pattern, draws it again, and on a match it is saved
 * through PreferenceUtil as a Setting and the screen closes with RESULT_OK.
 */
package com.sydanex.jtyh.ui.gestureLocked;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.net.Entity.Setting;
import com.sydanex.jtyh.selfUi.GestureLockViewGroup;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.PreferenceUtil;

/**
 * 开启手势密码：绘制两次相同的手势后保存，此后LockActivity、LockOffActivity按它验证
 */
public class LockOnActivity extends BaseActivity {
    private TextView mTextView;
    private GestureLockViewGroup mGesture;

    public static void jumptoCurrentPage(Activity activity) {
        activity.startActivity(new Intent(activity, LockOnActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_on);
        setTitle(getStrings(R.string.lock_on_title));
        disablePatternLock(false);
        mTextView = findViewById(R.id.tv_prompt_lock_on);
        mTextView.setText(getStrings(R.string.qhzssmm));
        mGesture = findViewById(R.id.gesture_lock_view_group_lock_on);
        // With the answer cleared, the listener drives the prompts: onFirstSetPattern(true) asks
        // for a repeat, and onGestureEvent either saves or reports a mismatch.
        mGesture.setAnswer(null);
        mGesture.setShowPath(true);
        mGesture.setOnGestureLockViewListener(new GestureLockViewGroup.OnGestureLockViewListener() {
            @Override
            public void onGestureEvent(boolean matched) {
                if (matched) {
                    // The saved Setting holds the answer now in the group, path display "1" and
                    // the set flag true.
                    Setting setting = new Setting();
                    setting.setGesture(mGesture.getAnswer());
                    setting.setShowPath("1");
                    setting.setSet(true);
                    PreferenceUtil.saveGestureInfo(LockOnActivity.this, setting);
                    Toast.makeText(LockOnActivity.this, getStrings(R.string.lock_on_done), Toast.LENGTH_SHORT).show();
                    // RESULT_OK reaches only a caller that used startActivityForResult;
                    // jumptoCurrentPage uses startActivity, so from there the result goes nowhere.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    // A mismatch only changes the prompt; the screen stays open for another try.
                    mTextView.setText(getStrings(R.string.lock_on_mismatch));
                }
            }

            @Override
            public void onUnmatchedExceedBoundary() {
            }

            @Override
            public void onFirstSetPattern(boolean isFirstSet) {
                if (isFirstSet) {
                    mTextView.setText(getStrings(R.string.lock_on_again));
                }
            }
        });
    }
}
