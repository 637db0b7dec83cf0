/*
 * Drives a countdown on a verification-code button. Setters choose the look while the countdown
 * runs. On the first onTick the button's original background and text color are saved, then it is
 * disabled and restyled. Each later tick updates the remaining seconds, and onFinish restores the
 * saved look and re-enables the button. If the given activity is finishing, the timer cancels
 * itself and stops touching the view.
 */
package com.sydanex.jtyh.util;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.sydanex.jtyh.R;

/**
 * 获取验证码按钮的倒计时：计时中按钮不可点并显示剩余秒数，结束后恢复可点
 */
public class CountDownTimerUtils extends CountDownTimer {
    private final TextView mTextView;
    private final Activity mActivity;
    /**
     * background and textColor are applied only when their matching Set flag is true, and only
     * those saved originals are restored in onFinish.
     */
    private Drawable background;
    private boolean backgroundSet;
    private int textColor;
    private boolean textColorSet;
    private Drawable originalBackground;
    /**
     * Saved on the first tick of each run so onFinish can put them back.
     */
    private int originalTextColor;
    /**
     * True between the first tick of a run and onFinish, so the original look is saved only once
     * per run.
     */
    private boolean ticking;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        this(textView, millisInFuture, countDownInterval, null);
    }

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval, Activity activity) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
        this.mActivity = activity;
    }

    /**
     * 倒计时中按钮的背景
     */
    public void setBackground(Drawable background) {
        // The flag is set even for a null background, so passing null removes the background
        // during the countdown.
        this.background = background;
        this.backgroundSet = true;
    }

    /**
     * 倒计时中按钮的文字颜色，0表示不改变
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
        // 0 means no change, so 0 cannot be used as a countdown color.
        this.textColorSet = textColor != 0;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (isFinishing()) {
            // Cancelling stops further ticks and also skips onFinish, so a closing screen's views
            // are left untouched.
            cancel();
            return;
        }
        if (!ticking) {
            ticking = true;
            originalBackground = mTextView.getBackground();
            originalTextColor = mTextView.getCurrentTextColor();
            mTextView.setClickable(false);
            mTextView.setEnabled(false);
            if (backgroundSet) {
                mTextView.setBackground(background);
            }
            if (textColorSet) {
                mTextView.setTextColor(textColor);
            }
        }
        // Rounds up to whole seconds: 59,001 ms shows 60, and 58,000 ms shows 58.
        mTextView.setText(mTextView.getContext().getString(R.string.countdown_resend, (int) ((millisUntilFinished + 999) / 1000)));
    }

    @Override
    public void onFinish() {
        if (isFinishing()) {
            return;
        }
        // Clearing ticking lets the next start() save the look again.
        ticking = false;
        mTextView.setText(mTextView.getContext().getString(R.string.countdown_again));
        mTextView.setClickable(true);
        mTextView.setEnabled(true);
        if (backgroundSet) {
            mTextView.setBackground(originalBackground);
        }
        if (textColorSet) {
            mTextView.setTextColor(originalTextColor);
        }
    }

    private boolean isFinishing() {
        // With no activity given, the countdown never cancels itself.
        return mActivity != null && mActivity.isFinishing();
    }
}
