/*
 * A counter widget with reduce and add containers around a count label, starting at 1 with a 0 to
 * 1000 range. Clicks run reduce or add. Each tells the delete or add listener the value before the
 * step, changes value by jiang only if the result stays within minValue and maxValue, reports the
 * result to the value listener and rewrites the label through setValue. The constructor reads the
 * label once, so value starts from the layout's text.
 */
package com.sydanex.jtyh.selfUi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.OnClick;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.util.Utils;

public class DiancNewAdderView extends LinearLayout implements View.OnClickListener {
    private final TextView tvCount;
    private int minValue = 0;
    private int maxValue = 1000;
    private int value = 1;

    private int jiang = 1;
    private OnValueChangeListener onValueChangeListene;
    private OnDeleteClickListener onDeleteClickListener;
    private OnAddClickListener onAddClickListener;
    RelativeLayout btn_reduce;
    RelativeLayout btn_add;
    boolean addable = true;
    Context context;

    /**
     * Ends by reading the count from the layout's text; that text must be an integer, or
     * Integer.valueOf throws during construction.
     */
    public DiancNewAdderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        View view = View.inflate(context, R.layout.dianc_new_adder_view_layout, this);

        btn_reduce = view.findViewById(R.id.btn_reduce);
        tvCount = view.findViewById(R.id.tv_count);
        btn_add = view.findViewById(R.id.btn_add);

        btn_reduce.setOnClickListener(this);
        btn_add.setOnClickListener(this);
        //初始化显示数量
        setValue(getValue());
    }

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

    /**
     * Nothing changes at or below minValue, but the setValue at the end rewrites the label either
     * way.
     */
    private void reduce() {
        if (value > minValue) {
            // A step that would take the count below minValue is refused with a toast. With jiang 3,
            // value 2 and minValue 0, value stays 2.
            if (value - jiang >= minValue) {
                // The delete listener hears the value before the step.
                if (onDeleteClickListener != null)
                    onDeleteClickListener.onClick(value);
                value = value - jiang;
                if (onValueChangeListene != null) {
                    onValueChangeListene.onValueChange(value);
                }
            } else {
                Toast.makeText(context, Utils.getResourceString(context, R.string.dqslbz), Toast.LENGTH_SHORT).show();
            }
        }
        setValue(value);
    }

    /**
     * Does nothing while addable is false. The add listener hears the value before the step, and
     * the step is skipped if it would pass maxValue: with jiang 5, value 998 stays 998, and the
     * value listener is still told.
     */
    public void add() {
        if (addable) {
            if (onAddClickListener != null)
                onAddClickListener.onClick(value);
            if (value + jiang <= maxValue) {

                value = value + jiang;

            }

            if (onValueChangeListene != null) {
                onValueChangeListene.onValueChange(value);
            }

            // Rewrites the label only after the value listener runs; a listener that calls
            // getValue reads the old text and sets value back to it.
            setValue(value);

        }
    }

    /**
     * Parses the trimmed label into value; the label must hold an integer, since empty or other
     * text makes Integer.valueOf throw.
     */
    public int getValue() {
        String str = tvCount.getText().toString().trim();
        if (str != null) {
            value = Integer.valueOf(str);
        }
        return value;
    }

    public void setValue(int value) {
        this.value = value;
        tvCount.setText(value + "");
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

    public int getJiang() {
        return jiang;
    }

    public void setJiang(int jiang) {
        this.jiang = jiang;
    }

    /**
     * Listener set on both containers in the constructor; an applied DiancNewAdderView_ViewBinding
     * replaces it, because a view keeps one click listener.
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

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    public void setOnAddClickListener(OnAddClickListener onAddClickListener) {
        this.onAddClickListener = onAddClickListener;
    }

    public interface OnDeleteClickListener {
        void onClick(int value);
    }

    public interface OnAddClickListener {
        void onClick(int value);
    }

    /**
     * Hides both buttons but keeps their space, and turns off clickable on both.
     */
    public void hideAddAndDelete(){
        btn_reduce.setVisibility(INVISIBLE);
        btn_add.setVisibility(INVISIBLE);
        btn_add.setClickable(false);
        btn_reduce.setClickable(false);
    }

    public View getRightView(){
        return btn_add;
    }

    public void setAddable(boolean addable) {
        this.addable = addable;
    }
}
