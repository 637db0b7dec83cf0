/*
 * Combines an EditText with a ListPopupWindow anchored under the whole row. setItemData refills
 * the list that backs the adapter. A tap on the arrow, or on the field while it is not editable,
 * opens the popup, and picking a row writes it into the field. setEditAble decides whether the
 * field accepts typing or only picks from the list.
 */
package com.sydanex.jtyh.selfUi.editspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;

import com.sydanex.jtyh.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A text field with a drop-down arrow: the arrow (and the field itself while it is not editable)
 * opens the list given to setItemData, and the item picked becomes the text.
 */
abstract class EditSpinnerBase extends LinearLayout {
    final EditText editText;
    /**
     * This list is handed to the ArrayAdapter itself, so it is changed in place and never
     * replaced; a new list object would not reach the adapter.
     */
    private final List<String> items = new ArrayList<>();
    private final ArrayAdapter<String> adapter;
    private final ListPopupWindow popup;

    EditSpinnerBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.selfui_edit_spinner_layout, this);
        editText = findViewById(R.id.et_edit_spinner);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items);
        popup = new ListPopupWindow(context);
        popup.setAdapter(adapter);
        popup.setAnchorView(this);
        // Modal, so the popup takes focus while it is open.
        popup.setModal(true);
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                editText.setText(items.get(position));
                // Moves the cursor behind the picked text, e.g. to index 5 for a five-character
                // item.
                editText.setSelection(editText.getText().length());
                popup.dismiss();
            }
        });
        OnClickListener show = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on an editable field is left to normal text editing; only the arrow, or a
                // non-focusable field, opens the list.
                if (v == editText && editText.isFocusable()) {
                    return;
                }
                // With no items the popup is not shown at all.
                if (!items.isEmpty()) {
                    popup.show();
                }
            }
        };
        findViewById(R.id.iv_edit_spinner_arrow).setOnClickListener(show);
        editText.setOnClickListener(show);
    }

    public void setItemData(List<String> data) {
        items.clear();
        // Null simply leaves the list empty.
        if (data != null) {
            items.addAll(data);
        }
        adapter.notifyDataSetChanged();
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public void setHint(String hint) {
        editText.setHint(hint);
    }

    /**
     * With false the text can only be picked from the list.
     */
    public void setEditAble(boolean editAble) {
        // Focus, touch focus and the cursor are switched together. With false, a tap on the field
        // falls through to the show listener and opens the list.
        editText.setFocusable(editAble);
        editText.setFocusableInTouchMode(editAble);
        editText.setCursorVisible(editAble);
    }

    public void setMaxLine(int maxLine) {
        editText.setMaxLines(maxLine);
    }
}
