/*
 * Turns Chinese text into pinyin, either whole syllables or just their first letters, and keeps
 * every other character as it is. Both public methods feed one private loop. That loop shares a
 * single static output format, which is set up once when the class loads.
 */
package com.sydanex.jtyh.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音：全拼与首字母，非汉字原样保留
 */
public class Pinyin {
    /**
     * Shared by every call: lowercase, no tone marks, and ü written as v.
     */
    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    /**
     * 全拼，如 "张三" 为 "zhangsan"
     */
    public static String getPingYin(String src) {
        return convert(src, false);
    }

    /**
     * 首字母，如 "张三" 为 "zs"
     */
    public static String getPinYinHeadChar(String src) {
        return convert(src, true);
    }

    private static String convert(String src, boolean headOnly) {
        if (src == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (char c : src.toCharArray()) {
            String[] pinyins = null;
            // Only characters in the range U+4E00 to U+9FA5 are looked up. If the format throws,
            // the error is printed and the character is kept as typed.
            if (Character.toString(c).matches("[\\u4E00-\\u9FA5]")) {
                try {
                    pinyins = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    e.printStackTrace();
                }
            }
            if (pinyins != null && pinyins.length > 0) {
                // A character with several readings uses the first one. For example, "张A" gives
                // "zhangA", or "zA" when only head letters are wanted.
                sb.append(headOnly ? pinyins[0].substring(0, 1) : pinyins[0]);
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
