/*
 * Describes one glyph entry by icon_id, name, font_class, a unicode string and an int
 * unicode_decimal, all stored and returned unchanged.
 */
package com.sydanex.jtyh.net.Entity;

public class GlyphsBean {

    /**
     * Field and accessor names keep underscores, as in getIcon_id, so the property names derived
     * from the getters are icon_id, font_class and unicode_decimal.
     */
    private String icon_id;
    private String name;
    private String font_class;
    private String unicode;
    private int unicode_decimal;

    public String getIcon_id() {
        return icon_id;
    }

    public void setIcon_id(String icon_id) {
        this.icon_id = icon_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFont_class() {
        return font_class;
    }

    public void setFont_class(String font_class) {
        this.font_class = font_class;
    }

    public String getUnicode() {
        return unicode;
    }

    public void setUnicode(String unicode) {
        this.unicode = unicode;
    }

    public int getUnicode_decimal() {
        return unicode_decimal;
    }

    public void setUnicode_decimal(int unicode_decimal) {
        this.unicode_decimal = unicode_decimal;
    }
}
