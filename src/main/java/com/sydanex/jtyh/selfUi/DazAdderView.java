/*
 * A plus/minus counter widget: the layout supplies a reduce button, an editable count field and an
 * add button, and the field's text and the value field are kept in step. Button clicks run reduce
 * or add. These step value by jiang against minValue and maxValue, write the result back through
 * setValue and tell the value listener. Typing in the field also updates value through the text
 * watcher, which tells the same listener. The delete and add listeners hear the value as it was
 * before each step.
 */
package com.sydanex.jtyh.selfUi;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.OnClick;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.util.InputFilterMinMax;

public class DazAdderView extends LinearLayout implements View.OnClickListener {
    /**
     * Holds the displayed count; getValue reads it back, so callers see the text rather than the
     * bare value field.
     */
    private final EditText tvCount;
    private int minValue = 1;
    private int maxValue = 100;
    private int value = 1;

    /**
     * Step size for each button press; 1 unless setJiang changes it.
     */
    private int jiang = 1;
    private OnValueChangeListener onValueChangeListene;
    private OnDeleteClickListener onDeleteClickListener;
    private OnAddClickListener onAddClickListener;

    public DazAdderView(Context context, AttributeSet attrs) {
        super(context, attrs);

        View view = View.inflate(context, R.layout.daz_adder, this);
        ImageView btnReduce = view.findViewById(R.id.btn_reduce);
        tvCount = view.findViewById(R.id.tv_count);
        ImageView btnAdd = view.findViewById(R.id.btn_add);

        btnReduce.setOnClickListener(this);
        btnAdd.setOnClickListener(this);
        // Installs the project's InputFilterMinMax with the literal bounds "1" and "100" on typed
        // input; these stay fixed and do not follow later setMinValue or setMaxValue calls.
        tvCount.setFilters(new InputFilter[]{new InputFilterMinMax("1", "100")});
        //初始化显示数量
        setValue(getValue());

        // Added after the initial setValue, so that first write does not reach the listener; every
        // later setText, including those from reduce and add, runs afterTextChanged.
        tvCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text, as when the user clears the field, sets value to 0 rather than
                // keeping the old value.
                if (TextUtils.isEmpty(s.toString())) {
                    value = 0;
                } else {
                    // The typed text must be an integer, or Integer.valueOf throws
                    // NumberFormatException.
                    value = Integer.valueOf(s.toString());
                }
                Log.e("daz", s.toString() + "");
                if (onValueChangeListene != null) {
                    onValueChangeListene.onValueChange(value);
                }
            }
        });
    }

    /**
     * Target of the ButterKnife binding class; it does the same dispatch as onClick, so either
     * route gives the same result.
     */
    @OnClick({R.id.btn_reduce, R.id.btn_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_reduce:
                reduce();
                break;
            case R.id.btn_add:
                add();
                break;
            default:
                break;
        }
    }

    public void setTvCountRed() {
        tvCount.setTextColor(getResources().getColor(R.color.F30000));
    }

    /**
     * Tells the delete listener the value before the step, then subtracts jiang only while value
     * is above minValue: with minValue 1 and jiang 1, value 3 becomes 2 and value 1 stays 1.
     */
    private void reduce() {
        if (onDeleteClickListener != null)
            onDeleteClickListener.onClick(value);
        if (value > minValue) {
            value = value - jiang;
        }
        // setValue rewrites the text, which runs the watcher and reports the value once; the call
        // below reports it again, so the value listener hears each press twice.
        setValue(value);
        if (onValueChangeListene != null) {
            onValueChangeListene.onValueChange(value);
        }
    }

    /**
     * Mirrors reduce: the add listener hears the old value, and jiang is added only while value is
     * below maxValue, so with maxValue 100 a value of 100 stays 100.
     */
    private void add() {

        if (onAddClickListener != null)
            onAddClickListener.onClick(value);
        if (value < maxValue) {

            value = value + jiang;

        }


        setValue(value);

        if (onValueChangeListene != null) {
            onValueChangeListene.onValueChange(value);
        }
    }

    /**
     * Copies the trimmed text into value when it is not empty, so typed input wins over the field;
     * empty text keeps the last value.
     */
    public int getValue() {
        String str = tvCount.getText().toString().trim();
        if (!TextUtils.isEmpty(str)) {
            value = Integer.valueOf(str);
        }
        return value;
    }

    public void setValue(int value) {
        this.value = value;
        tvCount.setText(value + "");
    }


    public void setJiang(int jiang) {
        this.jiang = jiang;
    }

    public int getMinValue() {
        return minValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    /**
     * Listener set on both buttons in the constructor; a view keeps one click listener, so if
     * DazAdderView_ViewBinding is applied, its listeners replace these.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_reduce:
                reduce();
                break;
            case R.id.btn_add:
                add();
                break;
            default:
                break;
        }
    }

    public interface OnValueChangeListener {
        void onValueChange(int value);
    }


    public void setOnValueChangeListene(OnValueChangeListener onValueChangeListene) {
        this.onValueChangeListene = onValueChangeListene;
    }

    public void seOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    public void seOnAddClickListener(OnAddClickListener onAddClickListener) {
        this.onAddClickListener = onAddClickListener;
    }

    public interface OnDeleteClickListener {
        void onClick(int value);
    }

    public interface OnAddClickListener {
        void onClick(int value);
    }
}
