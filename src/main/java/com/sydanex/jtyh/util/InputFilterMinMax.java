/*
 * Limits a text field to numbers by rebuilding the text as it would be after the edit and
 * rejecting the edit if that text is not in range. The range is widened to include 0, so typing a
 * number digit by digit is not blocked.
 */
package com.sydanex.jtyh.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 输入框数值范围限制：输入后的数值不在[min, max]与0之间的范围内时拒绝这次输入（允许输入中间状态）
 */
public class InputFilterMinMax implements InputFilter {
    private final double min;
    private final double max;

    public InputFilterMinMax(String min, String max) {
        // Both bounds must be parseable numbers, or the constructor throws NumberFormatException.
        this.min = Double.parseDouble(min);
        this.max = Double.parseDouble(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The edited text is the part before the change, the new input and the part after it, so
        // deletions and replacements are checked too.
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        // Empty text is allowed, and a lone "-" is allowed only when negative values are in range.
        if (result.isEmpty() || (min < 0 && result.equals("-"))) {
            return null;
        }
        try {
            double value = Double.parseDouble(result);
            // With min 5 and max 100, the range checked is 0–100, so typing "1" before "15" works,
            // while "150" is rejected.
            if (value >= Math.min(min, 0) && value <= Math.max(max, 0)) {
                return null;
            }
        } catch (NumberFormatException e) {
            // 非数字输入同样拒绝
        }
        // Returning "" drops the typed input and keeps the old text, while null keeps it.
        return "";
    }
}
