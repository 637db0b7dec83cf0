/*
 * An on-screen numeric keypad in a popup that builds a number as text in an EditText. Digit keys
 * append their own button label, with a rule that a field holding exactly "0" accepts no further
 * digits. The point key and the second zero key have their own rules. The confirm key posts the
 * text through the default EventBus, using the event type chosen by the constructor's type. It
 * then clears the field and dismisses. The popup fills the screen width and three quarters of the
 * height, and the constructor requires a BaseActivity context.
 */
package com.sydanex.jtyh.selfUi;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class InputNumberPopouWindow extends PopupWindow implements View.OnClickListener {
    /**
     * TYPE_TC selects the TC keyboard event on confirm. Any other value, including TYPE_FTC,
     * selects the FTC event.
     */
    public static final int TYPE_TC = 0;
    public static final int TYPE_FTC = 1;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.btn_one)
    Button btnOne;
    @BindView(R.id.btn_two)
    Button btnTwo;
    @BindView(R.id.btn_three)
    Button btnThree;
    @BindView(R.id.btn_delete)
    Button btnDelete;
    @BindView(R.id.btn_four)
    Button btnFour;
    @BindView(R.id.btn_five)
    Button btnFive;
    @BindView(R.id.btn_six)
    Button btnSix;
    @BindView(R.id.btn_zero_two)
    Button btnZeroTwo;
    @BindView(R.id.btn_seven)
    Button btnSeven;
    @BindView(R.id.btn_eight)
    Button btnEight;
    @BindView(R.id.btn_nine)
    Button btnNine;
    @BindView(R.id.btn_qingc)
    Button btnQingc;
    @BindView(R.id.btn_zero)
    Button btnZero;
    @BindView(R.id.btn_point)
    Button btnPoint;
    @BindView(R.id.btn_qued)
    Button btnQued;

    View view;
    int type;

    /**
     * Size is set before the content view, and bind runs before initView because initView
     * dereferences every bound button. The title becomes the field's hint.
     */
    public InputNumberPopouWindow(Context context, String title, int type) {
        // The context must be a BaseActivity, or this cast throws.
        WindowManager wm = ((BaseActivity) (context)).getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int height = outMetrics.heightPixels;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);  //设置弹出窗口的宽
        // Truncating integer math: a 2340-pixel screen gives 2340/4=585, then 585*3=1755.
        setHeight(height / 4 * 3);

        view = LayoutInflater.from(context).inflate(R.layout.input_number_popup, null);

        setContentView(view);

        ButterKnife.bind(this, view);
        this.type = type;
        initView(title);
    }

    private void initView(String title) {
        tvCancle.setOnClickListener(this);
        btnOne.setOnClickListener(this);
        btnTwo.setOnClickListener(this);
        btnThree.setOnClickListener(this);
        btnFour.setOnClickListener(this);
        btnFive.setOnClickListener(this);
        btnSix.setOnClickListener(this);
        btnSeven.setOnClickListener(this);
        btnEight.setOnClickListener(this);
        btnNine.setOnClickListener(this);
        btnPoint.setOnClickListener(this);
        btnZero.setOnClickListener(this);
        btnZeroTwo.setOnClickListener(this);
        btnDelete.setOnClickListener(this);
        btnQued.setOnClickListener(this);
        btnQingc.setOnClickListener(this);
        etNum.setHint(title);
    }

    /**
     * Unlike the constructor, this routes the hint through StringUtils.getText before showing it.
     */
    public void setHint(String hint) {
        etNum.setHint(StringUtils.getText(hint));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancle:
                // The field is emptied before dismissing, so the next showing starts blank.
                etNum.setText("");
                dismiss();
                break;
            case R.id.btn_one:
                // Each digit key follows this rule. "" plus 1 gives "1" and "12" plus 1 gives
                // "121", but "0" stays "0". "0." is no longer "0", so digits after a point are
                // accepted.
                if (!etNum.getText().toString().equals("0"))
                    etNum.setText(etNum.getText() + btnOne.getText().toString());
                break;
            case R.id.btn_qingc:
                etNum.setText("");
                break;
            case R.id.btn_zero_two:
                // This key needs a non-empty field that is not exactly "0". So "" and "0" are left
                // as they are, while "5" gets the button's label appended.
                if (!TextUtils.isEmpty(etNum.getText())) {
                    if (!etNum.getText().toString().equals("0")) {
                        etNum.setText(etNum.getText() + btnZeroTwo.getText().toString());
                    }
                }
                break;
            case R.id.btn_point:
                // The point is appended whenever the field is not empty. That lets "0" become
                // "0.", but a blank field cannot start with a point.
                if (!TextUtils.isEmpty(etNum.getText())) {
                    etNum.setText(etNum.getText() + btnPoint.getText().toString());
                }
                break;
            case R.id.btn_two:
                if (!etNum.getText().toString().equals("0"))
                    etNum.setText(etNum.getText() + btnTwo.getText().toString());
                break;
            case R.id.btn_three:
                if (!etNum.getText().toString().equals("0"))
                    etNum.setText(etNum.getText() + btnThree.getText().toString());
                break;
            case R.id.btn_zero:
                // The zero key uses the same rule as the other digits, so a lone "0" cannot grow
                // into "00". A first zero on a blank field is still allowed.
                if (!etNum.getText().toString().equals("0"))
                    etNum.setText(etNum.getText() + btnZero.getText().toString());
                break;
            case R.id.btn_four:
                if (!etNum.getText().toString().equals("0"))
                    etNum.setText(etNum.getText() + btnFour.getText().toString());
                break;
            case R.id.btn_five:
                if (!etNum.getText().toString().equals("0"))
                    etNum.setText(etNum.getText() + btnFive.getText().toString());
                break;
            case R.id.btn_six:
                if (!etNum.getText().toString().equals("0"))
                    etNum.setText(etNum.getText() + btnSix.getText().toString());
                break;
            case R.id.btn_seven:
                if (!etNum.getText().toString().equals("0"))
                    etNum.setText(etNum.getText() + btnSeven.getText().toString());
                break;
            case R.id.btn_eight:
                if (!etNum.getText().toString().equals("0"))
                    etNum.setText(etNum.getText() + btnEight.getText().toString());
                break;
            case R.id.btn_nine:
                if (!etNum.getText().toString().equals("0"))
                    etNum.setText(etNum.getText() + btnNine.getText().toString());
                break;
            case R.id.btn_delete:
                // Drops the last character. On an empty field nothing happens.
                if (etNum.getText().toString().length() > 0) {
                    etNum.setText(etNum.getText().toString().substring(0, etNum.getText().toString().length() - 1));
                }
                break;
            case R.id.btn_qued:
                // The current text is posted exactly as typed, and the type field picks which
                // event constant goes with it.
                if (type == TYPE_TC)
                    EventBus.getDefault().post(new EventBusValue(EventBusValue.TYPE_NUMBER_KEYBORD_TC, etNum.getText().toString()));
                else EventBus.getDefault().post(new EventBusValue(EventBusValue.TYPE_NUMBER_KEYBORD_FTC, etNum.getText().toString()));
                // Cleared after posting, because the event already carries its own copy of the
                // string.
                etNum.setText("");
                dismiss();
                break;
        }
    }
}
