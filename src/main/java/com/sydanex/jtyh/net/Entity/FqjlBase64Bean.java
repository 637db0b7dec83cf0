/*
 * Holds a single String under the property Text.
 */
package com.sydanex.jtyh.net.Entity;

public class FqjlBase64Bean {
    private String Text;

    public String getText() {
        return Text;
    }

    public void setText(String text) {
        // The capitalised field differs from the parameter text only in case, so no this. prefix
        // is needed.
        Text = text;
    }
}
