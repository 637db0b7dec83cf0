/*
 * Attaches the sixteen keypad buttons, the cancel text and the number field of
 * InputNumberPopouWindow to its fields by resource id, and nulls them all on unbind. Binding
 * happens once in the popup's constructor. A second unbind throws.
 */
package com.sydanex.jtyh.selfUi;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;

public class InputNumberPopouWindow_ViewBinding implements Unbinder {
    private InputNumberPopouWindow target;

    /**
     * Every lookup here is required. A layout that lacks one of these ids, or uses a different
     * widget class for it, stops construction with an error naming the field in quotes.
     */
    public InputNumberPopouWindow_ViewBinding(InputNumberPopouWindow target, View source) {
        this.target = target;

        // The cancel control is a TextView, not a Button, so the layout may use any TextView
        // subclass for tv_cancle.
        target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
        // et_num must be an EditText, because the popup reads and rewrites its text on every key
        // press.
        target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
        target.btnOne = Utils.findRequiredViewAsType(source, R.id.btn_one, "field 'btnOne'", Button.class);
        target.btnTwo = Utils.findRequiredViewAsType(source, R.id.btn_two, "field 'btnTwo'", Button.class);
        target.btnThree = Utils.findRequiredViewAsType(source, R.id.btn_three, "field 'btnThree'", Button.class);
        target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
        target.btnFour = Utils.findRequiredViewAsType(source, R.id.btn_four, "field 'btnFour'", Button.class);
        target.btnFive = Utils.findRequiredViewAsType(source, R.id.btn_five, "field 'btnFive'", Button.class);
        target.btnSix = Utils.findRequiredViewAsType(source, R.id.btn_six, "field 'btnSix'", Button.class);
        // btn_zero_two is bound like the plain digit keys, but the popup gives it a stricter rule
        // that needs a non-empty field.
        target.btnZeroTwo = Utils.findRequiredViewAsType(source, R.id.btn_zero_two, "field 'btnZeroTwo'", Button.class);
        target.btnSeven = Utils.findRequiredViewAsType(source, R.id.btn_seven, "field 'btnSeven'", Button.class);
        target.btnEight = Utils.findRequiredViewAsType(source, R.id.btn_eight, "field 'btnEight'", Button.class);
        target.btnNine = Utils.findRequiredViewAsType(source, R.id.btn_nine, "field 'btnNine'", Button.class);
        target.btnQingc = Utils.findRequiredViewAsType(source, R.id.btn_qingc, "field 'btnQingc'", Button.class);
        target.btnZero = Utils.findRequiredViewAsType(source, R.id.btn_zero, "field 'btnZero'", Button.class);
        target.btnPoint = Utils.findRequiredViewAsType(source, R.id.btn_point, "field 'btnPoint'", Button.class);
        // btn_qued is the key whose click posts the entered text and closes the popup.
        target.btnQued = Utils.findRequiredViewAsType(source, R.id.btn_qued, "field 'btnQued'", Button.class);
    }

    @Override
    public void unbind() {
        InputNumberPopouWindow target = this.target;
        // A null target means unbind already ran, so calling it again is an error rather than a
        // no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, then its fields are nulled through the local copy read
        // above.
        this.target = null;

        target.tvCancle = null;
        target.etNum = null;
        target.btnOne = null;
        target.btnTwo = null;
        target.btnThree = null;
        target.btnDelete = null;
        target.btnFour = null;
        target.btnFive = null;
        target.btnSix = null;
        target.btnZeroTwo = null;
        target.btnSeven = null;
        target.btnEight = null;
        target.btnNine = null;
        target.btnQingc = null;
        target.btnZero = null;
        target.btnPoint = null;
        target.btnQued = null;
    }
}
