/*
 * Static helpers for display text: cents-to-yuan formatting, joining a position and unit, random
 * lowercase letters, wrapping text in an HTML font colour tag and highlighting a match, prefixing
 * a city to an address, and reading a URL query parameter. The methods are independent except that
 * short overloads pass defaults to the full version, and getMatchText builds its highlight with
 * addHtmlStyleToString before Html.fromHtml parses the result.
 */
package com.sydanex.jtyh.util;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串处理类
 */

public class StringUtils {

    public static String getText(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return "";
        }
        return msg;
    }

    /**
     * 分转换为元
     */

    public static String getAmount(long price) {
        if (0 == price) {
            return "0.00";
        }

        // Divides cents by 100 and formats with grouping in the default locale, e.g. 123456789
        // gives 1,234,567.89.
        double amount = price / 100.0;
        return getTwoDecimalString(amount);
    }

    public static String getAmount2(long price) {
        // Same conversion without grouping and with no zero shortcut, e.g. 123456 gives 1234.56.
        double amount = price / 100.0;
        return getTwoDecimalString2(amount);
    }

    public static String getTwoDecimalString(double price) {
        return String.format("%1$,.2f", price);
    }

    public static String getTwoDecimalString2(double price) {
        return String.format("%1$.2f", price);
    }

    public static String getUserPositionAndUnitText(String position, String unit) {
        return getUserPositionAndUnitText(position, unit, "  ");
    }

    /**
     * The separator is added only when both parts are present, e.g. ("Manager", "Sales") gives
     * "Manager  Sales", (null, "Sales") gives "Sales", and both empty give "".
     */
    public static String getUserPositionAndUnitText(String position, String unit, String separate) {
        StringBuffer sb = new StringBuffer();
        boolean hasPosition = !TextUtils.isEmpty(position);
        if (hasPosition) {
            sb.append(position);
        }
        if (!TextUtils.isEmpty(unit)) {
            if (hasPosition) {
                sb.append(separate);
            }
            sb.append(unit);
        }
        return sb.toString();
    }

    public static String getRandomLetterDownCase(int num) {
        String randomString = "";
        for (int i = 0; i < num; i++) {
            // 97 is 'a' and Math.random() * 26 lies in [0, 26), so the cast always lands on 'a'
            // through 'z'.
            randomString += (char) (97 + Math.random() * 26);
        }
        return randomString;
    }

    public static String getRandomLetterDownCase() {
        return getRandomLetterDownCase(4);
    }

    public static String addHtmlStyleToString(String str) {
        return addHtmlStyleToString(str, "#04a6e9");
    }

    public static String addHtmlStyleToString(int pos) {
        return addHtmlStyleToString(pos + "", "#04a6e9");
    }

    public static String addHtmlStyleToString(String str, String color) {
        StringBuffer sb = new StringBuffer();
        sb.append("<font color='").append(color).append("'>").append(str).append("</font>");
        return sb.toString();
    }

    public static String getAddressWithCityName(String cityName, String address) {
        // The address is returned unchanged, even when null, if either part is empty or it already
        // starts with the city; otherwise the city is prefixed with no separator.
        if (TextUtils.isEmpty(address) || TextUtils.isEmpty(cityName) || address.startsWith(cityName)) {
            return address;
        } else {
            return cityName + address;
        }
    }

    public static Spanned getMatchText(String str, String match) {
        if (TextUtils.isEmpty(str)) {
            return Html.fromHtml("");
        } else if (TextUtils.isEmpty(match)) {
            return Html.fromHtml(str);
        } else {
            // Pattern.quote and quoteReplacement stop regex characters in match or in the tag from
            // being interpreted; only the first occurrence is coloured, and any HTML already in
            // str is still parsed.
            if (str.equals(match)) {
                return Html.fromHtml(addHtmlStyleToString(str));
            } else if (str.contains(match)) {
                return Html.fromHtml(str.replaceFirst(Pattern.quote(match), Matcher.quoteReplacement(addHtmlStyleToString(match))));
            } else {
                return Html.fromHtml(str);
            }
        }
    }

    /**
     * 根据url和参数名返回参数值
     */
    public static String getParamByUrl(String url, String paramName) {
        // The appended & lets the trailing & in the pattern match a parameter at the end. For
        // "a.html?id=42" the text becomes "a.html?id=42&", the match is "?id=42&", the split gives
        // "42&", and removing & leaves "42". Values containing anything but letters and digits do
        // not match, so null is returned.
        url += "&";
        String r;
        Pattern pattern = Pattern.compile("(\\?|&){1}#{0,1}" + paramName + "=[a-zA-Z0-9]*(&{1})");
        Matcher matcher = pattern.matcher(url);
        if (matcher.find()) {
            System.out.println(matcher.group(0));
            r = matcher.group(0).split("=")[1].replace("&", "");
        } else {
            r = null;
        }
        return r;
    }

}
