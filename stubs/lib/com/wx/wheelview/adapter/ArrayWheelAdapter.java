/*
 * Stand-in for wx WheelView's ArrayWheelAdapter (com.wx.wheelview:wheelview 1.3.x, not served): shows each item of
 * the wheel's data as its text.
 */
package com.wx.wheelview.adapter;

import android.content.Context;

import java.util.List;

public class ArrayWheelAdapter<T> {
    private final Context context;

    public ArrayWheelAdapter(Context context) {
        this.context = context;
    }

    /** The texts of the items, in order. */
    public String[] texts(List<T> data) {
        String[] texts = new String[data.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = String.valueOf(data.get(i));
        }
        return texts;
    }
}
