/*
 * Keeps a single-line marquee scrolling forever, whether or not the view really has focus.
 * setTextArrays joins non-empty texts with a wide space gap into one scrolling line.
 */
package com.sydanex.jtyh.selfUi;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * One-line TextView that scrolls its text sideways without end, even without focus. setTextArrays
 * shows several texts (the day's notice titles) one after another in the same line.
 */
public class MarqueeTextView extends TextView {
    private static final String SEPARATOR = "        ";

    public MarqueeTextView(Context context) {
        super(context);
        init();
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A repeat limit of -1 makes the marquee repeat without end.
        setMarqueeRepeatLimit(-1);
        // A TextView marquee only runs while it is selected, and this keeps it selected from
        // construction.
        setSelected(true);
    }

    @Override
    public boolean isFocused() {
        // Reporting focus at all times keeps the marquee running when another view holds focus.
        return true;
    }

    public void setTextArrays(ArrayList<String> texts) {
        StringBuilder builder = new StringBuilder();
        if (texts != null) {
            for (String text : texts) {
                if (TextUtils.isEmpty(text)) {
                    continue;
                }
                // The separator goes only between kept texts: ["a", "", "b"] gives "a", eight
                // spaces, then "b". A null or empty list clears the text.
                if (builder.length() > 0) {
                    builder.append(SEPARATOR);
                }
                builder.append(text);
            }
        }
        setText(builder.toString());
    }
}
