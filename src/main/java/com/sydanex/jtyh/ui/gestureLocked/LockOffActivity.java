/*
 * Turns off the gesture lock once the user proves they know the current pattern. Setup matches the
 * lock screen: the stored pattern and show-path flag are loaded into the view, and mListener
 * forwards the view's callbacks. On a match it reports RESULT_OK, erases the stored gesture info
 * and finishes, so a caller that started it for a result can tell the lock was removed. Running
 * out of attempts only shows a toast, and the screen stays open.
 */
package com.sydanex.jtyh.ui.gestureLocked;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.selfUi.GestureLockViewGroup;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.PreferenceUtil;

/**
 * 手势密码关闭页
 */
public class LockOffActivity extends BaseActivity {
	private static final String TAG = LockOffActivity.class.getSimpleName();
	/**手势密码解锁*/
	private GestureLockViewGroup mGesture;
	/**提示文字*/
	private TextView mTextView;
	private Context mContext;
	private NimApplication myApp;

	/**跳转 */
	public static void jumptoCurrentPage(Context context) {
		Intent intent = new Intent();
		intent.setClass(context, LockOffActivity.class);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lock_off);
		setTitle(getStrings(R.string.qxss));
		mContext = this;
		myApp = NimApplication.getInstance();
		initView();
	}

	private void initView() {
		mTextView = findViewById(R.id.tv_prompt_lock_off);
		mTextView.setText(getStrings(R.string.qhzssmm));
		mGesture = findViewById(R.id.gesture_lock_view_group_lock_off);
		mGesture.setAnswer(PreferenceUtil.getGestureInfo(this).getGesture());
		// The path is drawn only when the stored flag is exactly "1".
		mGesture.setShowPath("1".equals(PreferenceUtil.getGestureInfo(this).getShowPath()));
		mGesture.setOnGestureLockViewListener(mListener);
	}
	/**
	 * 手势事件监听
	 */
	private GestureLockViewGroup.OnGestureLockViewListener mListener = new GestureLockViewGroup.OnGestureLockViewListener() {
		@Override
		public void onGestureEvent(boolean matched) {
			gestureEvent(matched);
		}

		@Override
		public void onUnmatchedExceedBoundary() {
			unmatchedExceedBoundary();
		}

		@Override
		public void onFirstSetPattern(boolean isFirstSet) {
		}
	};

	/**
	 * 处理手势事件
	 * @param matched true:验证通过，false:验证失败
	 */
	@SuppressLint("SetTextI18n")
	private void gestureEvent(boolean matched) {

		if (matched) {
			mTextView.setText(getStrings(R.string.ssgb));
			// The result is set before finish so that it reaches the caller; if the user leaves
			// without matching, the default cancelled result is returned.
			setResult(RESULT_OK);
			// Cleared only after a successful match; the view already holds the answer it loaded
			// in initView.
			PreferenceUtil.clearGestureInfo(this);
			finish();
		} else {
			// The prompt is the wrong-gesture text, then getTryTimes, then the suffix string.
			mTextView.setText(getStrings(R.string.sscw) + mGesture.getTryTimes() + getStrings(R.string.ci));
		}
	}

	/**
	 * 超过最大尝试次数处理
	 */
	private void unmatchedExceedBoundary() {
		// Unlike the lock screen, there is no logout or finish here, so the user simply stays on
		// this page.
		Toast.makeText(mContext, getStrings(R.string.csgd), Toast.LENGTH_SHORT).show();
	}

}
