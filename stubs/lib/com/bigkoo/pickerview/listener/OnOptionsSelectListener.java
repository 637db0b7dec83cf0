/*
 * Stand-in for Android-PickerView's OnOptionsSelectListener (com.contrarywind:Android-PickerView 4.1.x, not served):
 * told the chosen index of each wheel (0 for wheels not shown) when the picker is confirmed.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
