/*
 * Stand-in for SVProgressHUD (com.bigkoo:svprogresshud 1.0.x, not served): a progress overlay laid over the
 * Activity's content, a rounded box holding a spinner or a 0-100 progress bar above a status text. The mask type
 * decides whether the screen below still takes touches (None) or not (Clear, and Black, which also dims it).
 * The views are built in code.
 */
package com.bigkoo.svprogresshud;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class SVProgressHUD {
    public enum SVProgressHUDMaskType {
        /** touches reach the screen below */
        None,
        /** touches are held back, the screen stays as it is */
        Clear,
        /** touches are held back and the screen is dimmed */
        Black
    }

    private final Context context;
    private final FrameLayout rootView;
    private final ProgressBar spinner;
    private final ProgressBar progressBar;
    private final TextView statusView;

    public SVProgressHUD(Context context) {
        this.context = context;
        rootView = new FrameLayout(context);
        rootView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int padding = dp(16);
        box.setPadding(padding, padding, padding, padding);
        box.setMinimumWidth(dp(100));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(8));
        box.setBackground(background);
        box.setClickable(true);

        spinner = new ProgressBar(context);
        box.addView(spinner, new LinearLayout.LayoutParams(dp(40), dp(40)));

        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        box.addView(progressBar, new LinearLayout.LayoutParams(dp(140), ViewGroup.LayoutParams.WRAP_CONTENT));

        statusView = new TextView(context);
        statusView.setTextColor(Color.DKGRAY);
        statusView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        statusView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams statusParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        statusParams.topMargin = dp(8);
        box.addView(statusView, statusParams);

        rootView.addView(box, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Shows the spinner with the status text, dimming the screen and holding back its touches. */
    public void showWithStatus(String status) {
        showWithStatus(status, SVProgressHUDMaskType.Black);
    }

    public void showWithStatus(String status, SVProgressHUDMaskType maskType) {
        show(status, maskType, false);
    }

    /** Shows the progress bar, from 0, with the status text. */
    public void showWithProgress(String status, SVProgressHUDMaskType maskType) {
        progressBar.setProgress(0);
        show(status, maskType, true);
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public void setText(String status) {
        statusView.setText(status);
        statusView.setVisibility(TextUtils.isEmpty(status) ? View.GONE : View.VISIBLE);
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    public void dismiss() {
        if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    private void show(String status, SVProgressHUDMaskType maskType, boolean withProgress) {
        setText(status);
        spinner.setVisibility(withProgress ? View.GONE : View.VISIBLE);
        progressBar.setVisibility(withProgress ? View.VISIBLE : View.GONE);
        rootView.setBackgroundColor(maskType == SVProgressHUDMaskType.Black ? 0x66000000 : Color.TRANSPARENT);
        rootView.setClickable(maskType != SVProgressHUDMaskType.None);
        if (!isShowing()) {
            ViewGroup content = findActivity(context).findViewById(android.R.id.content);
            content.addView(rootView);
        }
        rootView.bringToFront();
    }

    private static Activity findActivity(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
