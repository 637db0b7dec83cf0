/*
 * A quantity stepper built from a minus button, a count text and a plus button, with an int value
 * kept in step with the text. Button clicks go to reduce or add. These move the value by the step
 * size within minValue and maxValue, call the optional delete, add and value listeners, then write
 * the result back through setValue. A watcher parses every change of the count text and also
 * passes it to the value listener, so setValue is a second path to that listener. Callers can
 * reach the count TextView and the plus button directly.
 */
package com.sydanex.jtyh.selfUi;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.OnClick;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.util.Utils;

/**
 * 功能：操作数量加减
 */

public class DiancPopWindowAdderView extends LinearLayout implements View.OnClickListener {

    /**
     * The shown count; getValue reads its text back, so text written here by setValue or by
     * outside code holding getTvCount becomes the value.
     */
    private final TextView tvCount;
    private int value = 1;  // 当前值
    private int minValue = 0;   // 最小值，默认为0
    private int maxValue = 10000;   // 最大值，默认为10000
    /**
     * Step for one press of either button; both bounds are checked against the result after this
     * step, not the value before it.
     */
    private int jiang = 1;//添加一次加的值
    private OnValueChangeListener onValueChangeListene;
    private OnDeleteClickListener onDeleteClickListener;
    private OnAddClickListener onAddClickListener;

    /**
     * When false, add does nothing at all, listeners included; reduce is not affected.
     */
    boolean addable = true;

    Context context;


    public DiancPopWindowAdderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        // Inflates into this view itself, so the buttons and the count are children of this layout
        // and are found through it.
        View view = View.inflate(context, R.layout.dianc_popwindow_adder_view_layout, this);
        btn_reduce = view.findViewById(R.id.btn_reduce);
        tvCount = view.findViewById(R.id.tv_count);
        btn_add = view.findViewById(R.id.btn_add);
        btn_reduce.setOnClickListener(this);
        btn_add.setOnClickListener(this);
        // Runs before the watcher below is attached, so the starting text is shown without
        // notifying anyone.
        setValue(getValue());    // 初始化文本框中的值

        tvCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text that does not parse as an integer, such as an empty string, is caught and
                // logged, so the listener only hears numeric values.
                try {
                    if (onValueChangeListene != null) {
                        onValueChangeListene.onValueChange(Integer.valueOf(s.toString()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    RelativeLayout btn_reduce;
    RelativeLayout btn_add;

    /**
     * Same dispatch as onClick; it is reached when the ButterKnife binding class sets its own
     * debouncing listeners on the two buttons, which then replace those set in the constructor.
     */
    @OnClick({R.id.btn_add, R.id.btn_reduce})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                add();
                break;
            case R.id.btn_reduce:
                reduce();
                break;
        }
    }

    /**
     * Reduces only when the result stays at or above minValue. Example: with value 15 and
     * step 10 the result is 5; with value 5 and step 10 a toast appears and the value stays 5. The
     * delete listener receives the value before subtraction.
     */
    private void reduce() {
        // At value equal to minValue nothing changes and no toast appears.
        if (value > minValue) {
            if (value - jiang >= minValue) {
                if (onDeleteClickListener != null) {
                    onDeleteClickListener.onClick(value);
                }
                value -= jiang;
                if (onValueChangeListene != null) {
                    onValueChangeListene.onValueChange(value);
                }
            } else {
                Toast.makeText(context, Utils.getResourceString(context, R.string.dqslbz), Toast.LENGTH_SHORT).show();
            }

        }
        // Runs on every branch, so the text is rewritten and the watcher fires even when the value
        // stayed the same.
        setValue(value);
    }

    /**
     * The add listener receives the value before the step. maxValue is checked against the result,
     * so with step 10 a value of 9995 stays 9995. When no step fits the value listener still
     * fires with the unchanged number.
     */
    public void add() {
        if (addable) {
            if (onAddClickListener != null) {
                onAddClickListener.onClick(value);
            }
            if (value + jiang <= maxValue) {
                value += jiang;
            }
            if (onValueChangeListene != null) {
                onValueChangeListene.onValueChange(value);
            }
            setValue(value);
        }
    }

    /**
     * 获取数量值
     *
     * @return
     */
    public int getValue() {

        // The value is always re-read from the shown text, so text set from outside overrides the
        // field; Integer.valueOf throws NumberFormatException for empty or non-numeric text.
        String string = tvCount.getText().toString().trim();
        if (string != null) {
            value = Integer.valueOf(string);
        }
        return value;
    }

    /**
     * 设置当前值
     *
     * @param value
     */
    public void setValue(int value) {
        // No bounds check here: any int, even below minValue or above maxValue, is stored and
        // shown, and the text change reaches the value listener through the watcher.
        this.value = value;
        tvCount.setText(value + "");
    }

    /**
     * 获取最小值
     *
     * @return
     */
    public int getMinValue() {
        return minValue;
    }

    /**
     * 设置最小值
     *
     * @param minValue 最小值
     */
    public void setMinValue(int minValue) {
        // Only reduce reads this bound.
        this.minValue = minValue;
    }

    /**
     * 获取最大值
     *
     * @return
     */
    public int getMaxValue() {
        return maxValue;
    }

    /**
     * 设置最大值
     *
     * @param maxValue 最大值
     */
    public void setMaxValue(int maxValue) {
        // Only add reads this bound.
        this.maxValue = maxValue;
    }

    public int getJiang() {
        return jiang;
    }

    /**
     * No check on sign or zero; with a step of 0 both buttons leave the value unchanged.
     */
    public void setJiang(int jiang) {
        this.jiang = jiang;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add:
                add();
                break;
            case R.id.btn_reduce:
                reduce();
                break;
        }
    }

    /**
     * Single slot: a later call replaces the earlier listener, as do the two setters below.
     */
    public void setOnValueChangeListene(OnValueChangeListener listener) {
        this.onValueChangeListene = listener;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClick) {
        this.onDeleteClickListener = onDeleteClick;
    }

    public void setOnAddClickListener(OnAddClickListener onAddClickListener) {
        this.onAddClickListener = onAddClickListener;
    }

    public interface OnValueChangeListener {
        void onValueChange(int value);
    }

    public interface OnAddClickListener {
        void onClick(int value);
    }

    public interface OnDeleteClickListener {
        void onClick(int value);
    }

    /**
     * INVISIBLE keeps the buttons' space in the layout, so the count does not shift; clickable is
     * also cleared.
     */
    public void hideAddAndDelete() {
        this.btn_reduce.setVisibility(INVISIBLE);
        btn_add.setVisibility(INVISIBLE);
        btn_add.setClickable(false);
        btn_reduce.setClickable(false);
    }

    /**
     * Returns the plus button's container.
     */
    public View getRightView() {
        return btn_add;
    }

    public void setAddable(boolean addable) {
        this.addable = addable;
    }

    public TextView getTvCount() {
        return tvCount;
    }
}
