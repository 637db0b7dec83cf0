/*
 * Bottom-sheet style choice between two booking screens, built on the shared choice layout. All
 * three rows are routed through onClick, which opens the chosen activity and then closes the
 * dialog.
 */
package com.sydanex.jtyh.selfUi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ui.workbench.WdydListActivity;
import com.sydanex.jtyh.ui.workbench.YdActivity;

/**
 * The booking menu's choice (预订选择), from the bottom of the screen: book a room (预订, the list of
 * bookable rooms) or the current bookings (当前预订). Cancel only closes it.
 */
public class YdxzDialog extends Dialog implements View.OnClickListener {

    public YdxzDialog(Context context) {
        super(context, R.style.TransparentDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.selfui_choice_layout);
        TextView first = findViewById(R.id.tv_choice_first);
        TextView second = findViewById(R.id.tv_choice_second);
        // The generic choice layout carries no text of its own, so both labels are set from string
        // resources before the rows get their listeners.
        first.setText(R.string.yd);
        second.setText(R.string.dqyd);
        first.setOnClickListener(this);
        second.setOnClickListener(this);
        findViewById(R.id.tv_choice_cancel).setOnClickListener(this);
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
            // Pinned to the bottom edge and stretched to the full screen width, with the height
            // following the content.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_choice_first) {
            YdActivity.jumpToCurrentPage(getContext());
        } else if (id == R.id.tv_choice_second) {
            WdydListActivity.jumpToCurrentPage(getContext());
        }
        // Runs after either choice and for the cancel row alike, so the dialog never stays open
        // behind the new screen.
        dismiss();
    }
}
