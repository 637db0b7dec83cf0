/*
 * Wrapper whose glyphs list holds GlyphsBean entries, read through getGlyphs.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class EmojiBean {

    private List<GlyphsBean> glyphs;

    public List<GlyphsBean> getGlyphs() {
        return glyphs;
    }
}
