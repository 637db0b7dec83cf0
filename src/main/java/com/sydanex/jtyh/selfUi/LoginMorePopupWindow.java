/*
 * A full-width bottom choice popup with two entries and a cancel row. Clicks on the entries are
 * turned into positions and passed to the listener. Cancel only dismisses the popup.
 */
package com.sydanex.jtyh.selfUi;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sydanex.jtyh.R;

/**
 * The login screen's "more" menu, shown from the bottom: position 0 is the certification data
 * entry (认证资料), 1 the new-user registration. The cancel row only closes the menu.
 */
public class LoginMorePopupWindow extends PopupWindow implements View.OnClickListener {
    private OnItemClickListener onItemClickListener;

    public LoginMorePopupWindow(Activity activity) {
        // Full screen width, with the height taken from the inflated content.
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(activity).inflate(R.layout.selfui_choice_layout, null);
        setContentView(view);
        TextView first = view.findViewById(R.id.tv_choice_first);
        TextView second = view.findViewById(R.id.tv_choice_second);
        first.setText(R.string.rzzl);
        second.setText(R.string.xyhzc);
        first.setOnClickListener(this);
        second.setOnClickListener(this);
        view.findViewById(R.id.tv_choice_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_choice_cancel) {
            dismiss();
        } else if (onItemClickListener != null) {
            // Any clicked view other than tv_choice_first or cancel maps to position 1. The popup
            // stays open, so the listener must dismiss it if needed.
            onItemClickListener.Click(id == R.id.tv_choice_first ? 0 : 1);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void Click(int position);
    }
}
