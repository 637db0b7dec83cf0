/*
 * Keeps the app behind the saved gesture pattern until the user draws it correctly. onCreate sets
 * the layout and then calls initView, which loads the stored pattern and show-path flag into
 * GestureLockViewGroup and registers mListener. mListener forwards the view's callbacks to
 * gestureEvent and unmatchedExceedBoundary. A correct pattern finishes the screen. Too many
 * failures post a close event for the main screen, log out, and finish.
 */
package com.sydanex.jtyh.ui.gestureLocked;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.sydanex.jtyh.EventBus.EventBusClose;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.selfUi.GestureLockViewGroup;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.PreferenceUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 手势密码锁定页
 */
public class LockActivity extends BaseActivity {
	private static final String TAG = LockActivity.class.getSimpleName();
	/**手势密码解锁*/
	private GestureLockViewGroup mGesture;
	/**提示文字*/
	private TextView mTextView;
	private Context mContext;
	private NimApplication myApp;

	/**跳转 */
	public static void jumptoCurrentPage(Context context) {
		Intent intent = new Intent();
		intent.setClass(context, LockActivity.class);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lock);
		setTitle(getStrings(R.string.ssmm));
		mContext = this;
		myApp = NimApplication.getInstance();
		//禁止自己的手势锁屏
		disablePatternLock(false);
		initView();
	}

	@SuppressLint("SetTextI18n")
	private void initView() {
		mTextView = findViewById(R.id.tv_prompt_lock);
		mTextView.setText(getStrings(R.string.qhzssmm));
		mGesture = findViewById(R.id.gesture_lock_view_group_lock);
		// The answer is set before the listener is registered; the path is shown only when the
		// stored flag equals exactly "1", so null or any other value hides it.
		mGesture.setAnswer(PreferenceUtil.getGestureInfo(this).getGesture());
		mGesture.setShowPath("1".equals(PreferenceUtil.getGestureInfo(this).getShowPath()));
		mGesture.setOnGestureLockViewListener(mListener);
	}
	@Override
	public void onBackPressed() {
		// Sends the whole task to the background instead of finishing, so back cannot reveal the
		// screens under the lock.
		moveTaskToBack(true);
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
			mTextView.setText(getStrings(R.string.srzq));
			// isShow is cleared before finish so that it is already false when the activity
			// closes.
			isShow = false;
			finish();
		} else {
			// The prompt is the wrong-gesture text, then the view's getTryTimes value, then the
			// suffix string.
			mTextView.setText(getStrings(R.string.sscw) + mGesture.getTryTimes() + getStrings(R.string.ci));
		}
	}

	/**
	 * 超过最大尝试次数处理
	 */
	private void unmatchedExceedBoundary() {
		Toast.makeText(mContext, getStrings(R.string.csgd), Toast.LENGTH_SHORT).show();

		// The close event goes out before logout so the main screen is dismissed along with the
		// session.
		EventBus.getDefault().post(new EventBusClose(EventBusClose.TYPE_MAIN));

	    NimApplication.loginOut();
		finish();
	}

}
