package com.sydanex.jtyh.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 输入框数值范围限制：输入后的数值不在[min, max]内时拒绝这次输入
 */
public class InputFilterMinMax implements InputFilter {
    private final double min;
    private final double max;

    public InputFilterMinMax(String min, String max) {
        this.min = Double.parseDouble(min);
        this.max = Double.parseDouble(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        try {
            double value = Double.parseDouble(result);
            if (value >= min && value <= max) {
                return null;
            }
        } catch (NumberFormatException e) {
            // 非数字输入同样拒绝
        }
        return "";
    }
}
