/*
 * Keeps at most one RadioButton checked among buttons nested at any depth under this layout. Each
 * branch passed to addView is walked by hookButtons, which gives id-less buttons an id, records a
 * button that is already checked and attaches the shared childListener. After that, check changes
 * go through childListener, check or onFinishInflate. While these set other buttons themselves,
 * they raise mProtectFromCheckedChange so the callbacks this causes are ignored. setCheckedId
 * stores the id and notifies the group's listener; hookButtons and the constructor set mCheckedId
 * directly, without notifying.
 */
package com.sydanex.jtyh.selfUi;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A RadioGroup whose RadioButtons may sit at any depth inside nested layouts. Checking one button
 * unchecks the others, and the listener is told the checked id. Buttons are picked up when their
 * branch is added to the group (as when the layout is inflated). android:checkedButton is honoured.
 */
public class CustomRadioGroup extends LinearLayout {
    /**
     * May name a button that is not yet added, as when it is read from android:checkedButton
     * before inflation finishes.
     */
    private int mCheckedId = View.NO_ID;
    /**
     * Raised only while the group calls setChecked itself, so childListener returns early instead
     * of handling the change again.
     */
    private boolean mProtectFromCheckedChange = false;
    private OnCheckedChangeListener mOnCheckedChangeListener;

    private final CompoundButton.OnCheckedChangeListener childListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (mProtectFromCheckedChange) {
                return;
            }
            int id = buttonView.getId();
            if (isChecked) {
                mProtectFromCheckedChange = true;
                // Unchecking the old button fires childListener with isChecked false. The raised
                // flag makes that call return at once, so mCheckedId is not cleared in between.
                if (mCheckedId != View.NO_ID && mCheckedId != id) {
                    setCheckedStateForView(mCheckedId, false);
                }
                mProtectFromCheckedChange = false;
                setCheckedId(id);
            } else if (mCheckedId == id) {
                setCheckedId(View.NO_ID);
            }
        }
    };

    public CustomRadioGroup(Context context) {
        super(context);
    }

    public CustomRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.checkedButton});
        mCheckedId = a.getResourceId(0, View.NO_ID);
        a.recycle();
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // The whole added subtree is walked, so buttons several layouts deep are found.
        hookButtons(child);
    }

    private void hookButtons(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            if (button.getId() == View.NO_ID) {
                // The checked state is tracked and looked up by id, so every hooked button needs
                // one.
                button.setId(View.generateViewId());
            }
            // When several buttons arrive checked, the later one wins: A and then B, both checked,
            // leaves only B checked and mCheckedId equal to B.
            if (button.isChecked()) {
                mProtectFromCheckedChange = true;
                if (mCheckedId != View.NO_ID && mCheckedId != button.getId()) {
                    setCheckedStateForView(mCheckedId, false);
                }
                mProtectFromCheckedChange = false;
                mCheckedId = button.getId();
            }
            button.setOnCheckedChangeListener(childListener);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                hookButtons(group.getChildAt(i));
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // A button named by android:checkedButton starts checked.
        if (mCheckedId != View.NO_ID) {
            mProtectFromCheckedChange = true;
            setCheckedStateForView(mCheckedId, true);
            mProtectFromCheckedChange = false;
        }
    }

    /**
     * Checks the button with this id (unchecking the others); -1 clears the check.
     */
    public void check(int id) {
        // Checking the current id again sends no callback, but check(NO_ID) always runs and
        // notifies the listener.
        if (id != View.NO_ID && id == mCheckedId) {
            return;
        }
        mProtectFromCheckedChange = true;
        if (mCheckedId != View.NO_ID) {
            setCheckedStateForView(mCheckedId, false);
        }
        if (id != View.NO_ID) {
            setCheckedStateForView(id, true);
        }
        mProtectFromCheckedChange = false;
        setCheckedId(id);
    }

    public void clearCheck() {
        check(View.NO_ID);
    }

    public int getCheckedRadioButtonId() {
        return mCheckedId;
    }

    private void setCheckedId(int id) {
        mCheckedId = id;
        if (mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged(this, mCheckedId);
        }
    }

    private void setCheckedStateForView(int viewId, boolean checked) {
        // findViewById searches this group and all its descendants. An id that belongs to a view
        // that is not a RadioButton is skipped.
        View checkedView = findViewById(viewId);
        if (checkedView instanceof RadioButton) {
            ((RadioButton) checkedView).setChecked(checked);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(CustomRadioGroup group, int checkedId);
    }
}
