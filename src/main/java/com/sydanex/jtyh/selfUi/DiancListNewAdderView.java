/*
 * A counter widget for list rows, with reduce and add containers around a count label and a left
 * group shown only for positive values. Clicks run reduce or add, which change value by jiang and
 * report the new value to the delete or add listener and then the value listener. These clicks
 * leave the label as it is; only setValue rewrites the label and the left group's visibility.
 * addable can switch add off, and hideAddAndDelete hides both buttons.
 */
package com.sydanex.jtyh.selfUi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.OnClick;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.util.Utils;

public class DiancListNewAdderView extends LinearLayout implements View.OnClickListener {

    /**
     * Counts start at 0 with a 0 to 1000 range; the constructor does not call setValue, so the
     * label keeps the layout's text until a caller sets it.
     */
    private int minValue = 0;
    private int maxValue = 1000;
    private int value = 0;

    private int jiang = 1;
    private OnValueChangeListener onValueChangeListene;
    private OnDeleteClickListener onDeleteClickListener;
    private DiancListNewAdderView.OnAddClickListener onAddClickListener;
    private final TextView tvCount;
    private LinearLayout llLeft;
    RelativeLayout btn_reduce;
    RelativeLayout btn_add;
    /**
     * When false, add does nothing at all.
     */
    boolean addable = true;
    Context context;
    ImageView ivAdd;

    public DiancListNewAdderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        View view = View.inflate(context, R.layout.dianc_new_list_adder_view_layout, this);

        btn_reduce = view.findViewById(R.id.btn_reduce);
        tvCount = view.findViewById(R.id.tv_count);
        btn_add = view.findViewById(R.id.btn_add);
        llLeft = view.findViewById(R.id.ll_left);
        ivAdd = view.findViewById(R.id.iv_add);

        btn_reduce.setOnClickListener(this);
        btn_add.setOnClickListener(this);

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
     * Steps down only while value is above minValue and jiang fits in value, so the result is
     * never negative: value 2 with jiang 3 shows the dqslbz toast and stays 2, while value 3
     * becomes 0. Both listeners get the new value.
     */
    private void reduce() {
        if (value > minValue) {
            if (jiang <= value) {
                value = value - jiang;
                if (onDeleteClickListener != null)
                    onDeleteClickListener.onClick(value);
                if (onValueChangeListene != null) {
                    onValueChangeListene.onValueChange(value);
                }
            } else {
                Toast.makeText(context, Utils.getResourceString(context, R.string.dqslbz), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void add() {
        if (addable) {
            if (value < maxValue) {
                // Only the current value is compared with maxValue, so a value of 1000 stays 1000,
                // and the listeners below are still called.
                value = value + jiang;
            }
            if (onAddClickListener != null)
                onAddClickListener.onClick(value);
            if (onValueChangeListene != null) {
                onValueChangeListene.onValueChange(value);
            }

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
        // INVISIBLE rather than GONE keeps the left group's space, so the row width does not
        // change when the count reaches 0.
        if(value>0){
            llLeft.setVisibility(View.VISIBLE);
        }else{
            llLeft.setVisibility(View.INVISIBLE);
        }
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
     * Returns the add icon inside btn_add; getRightView returns the container itself.
     */
    public ImageView getAddView(){
        return ivAdd;
    }
    /**
     * Listener set on both containers in the constructor; an applied
     * DiancListNewAdderView_ViewBinding replaces it, because a view keeps one click listener.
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

    public interface OnValueChangeListener {
        void onValueChange(int value);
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
