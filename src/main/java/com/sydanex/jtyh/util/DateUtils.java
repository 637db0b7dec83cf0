/*
 * Converts between date-time strings, Date objects, epoch seconds and epoch milliseconds using the
 * pattern strings declared below, and does day, week and month arithmetic on the results. Most
 * helpers follow one path: parse the input with stringToDate under a source pattern, load the Date
 * into a Calendar, optionally shift it, then format it under a target pattern. When parsing fails,
 * stringToDate returns null, and the caller either catches the exception Calendar.setTime then
 * throws or lets it reach its own caller. The picker and history methods anchor on the string from
 * NimApplication.getInstance().getYyrq(), parsed as yyyy-MM-dd, and on the user's
 * getMaxHistoryDays(). Week and month neighbours are delegated to DatetimeHelper, and all
 * formatting uses the default locale and time zone.
 */
package com.sydanex.jtyh.util;

import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.widget.DatePicker;

import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.app.VariableClass;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    /**
     * Holds the formatter last built by DateToString, timeStampToString, stringToDate or
     * formatDate. Each of these assigns a new instance before using it, so no pattern carries over
     * from one call to the next; the remaining methods format with local instances.
     */
    private static SimpleDateFormat simpleDateFormat;
    /**
     * Second-precision pattern that is the parse pattern for most single-string helpers below,
     * such as getNYR, getSHIFEN and getYRSF. timeStamp2Date also falls back to it when no pattern
     * is given.
     */
    public static String CURRENTTIME = "yyyy-MM-dd HH:mm:ss";
    /**
     * Same as CURRENTTIME plus milliseconds; getMessageYR and getMessageSf read input in exactly
     * this shape.
     */
    public static String CURRENTTIMEHM = "yyyy-MM-dd HH:mm:ss.SSS";
    public static String CURRENTM = "yyyy-MM-dd HH:mm";
    public static String CURRENTYEAR = "yyyy";
    public static String CURRENTMONTH = "MM";
    public static String CURRENTDAY = "dd";
    public static String CURRENTHOUR = "HH";
    public static String CURRENTMINUTE = "mm";
    /**
     * Dash-separated date; the getYyrq value and the HengG methods are parsed with this pattern.
     */
    public static String DATE_TO_STRING_NYR_PATTERN = "yyyy-MM-dd";
    /**
     * Dot-separated date, read and written by getYear, getBeforeDay, compareDate, betweenDays and
     * calendarToString.
     */
    public static String YearMonthDay = "yyyy.MM.dd";
    public static String MOUTH_DAY = "MM-dd"; //月日
    public static String YRSF = "MM-dd HH:mm"; //月日时分
    public static String SHIFEN = "HH:mm";//时分
    public static String SHIFENMIAOHM = "HH:mm:ss.SSS";//时分秒毫秒
    public static String SHIFENMIAO = "HH:mm:ss";//时分秒

    //将日期转为字符串
    public static String DateToString(Date date, String DATE_TO_STRING_PATTERN) {
        // A new formatter is built on every call, so any valid pattern string may be passed.
        simpleDateFormat = new SimpleDateFormat(DATE_TO_STRING_PATTERN);
        return simpleDateFormat.format(date);
    }


    //long类型转换为String类型
    // currentTime要转换的long类型的时间
    //formatType要转换的string类型的时间格式
    public static String timeStampToString(long currentTime, String formatType) {
        simpleDateFormat = new SimpleDateFormat(formatType);
        // currentTime is in seconds, and Date needs milliseconds; for example, 90 becomes 90000
        // ms, a minute and a half past the epoch.
        Date date = new Date(currentTime * 1000);
        return simpleDateFormat.format(date);
    }

    /*** 转换为时间戳
     * @param date 要转换的时间
     * @return
     */
    public static long dateToTimeStamp(Date date) {
        Timestamp timestamp = new Timestamp(date.getTime());
        // Integer division drops the millisecond remainder, so 1999 ms yields 1 second; this is
        // the inverse of the scaling in timeStampToString.
        return timestamp.getTime() / 1000;
    }

    //将字符串转为日期
    public static Date stringToDate(String date, String DATE_TO_STRING_PATTERN) {
        simpleDateFormat = new SimpleDateFormat(DATE_TO_STRING_PATTERN);
        Date date1 = null;
        try {
            // parse reads from the start of the string; text that does not match the pattern there
            // raises ParseException.
            date1 = simpleDateFormat.parse(date);
        } catch (ParseException e) {
            // On failure the trace is printed and null is returned. Callers that hand this result
            // to Calendar.setTime then throw.
            e.printStackTrace();
        }
        return date1;
    }

    /** * 将当前时间返回相应格式的字符串
     * @param dateTimePattern 格式
     * @return */
    public static String formatDate(String dateTimePattern) {
        simpleDateFormat = new SimpleDateFormat(dateTimePattern);
        Date currentTime = new Date();
        return simpleDateFormat.format(currentTime);
    }

    //当天时间戳
    public static long currentTimeStamp() {
        // Whole seconds since the epoch, truncated, which is the unit dateToTimeStamp and
        // timeStampToString use.
        return System.currentTimeMillis() / 1000;
    }

    public static String getCurrentDateString() {
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_TO_STRING_NYR_PATTERN);
        Calendar curDate = Calendar.getInstance();
        return sdf.format(curDate.getTime());
    }

    public static String getCurrentYearMonthDay() {
        SimpleDateFormat formatter = new SimpleDateFormat(YearMonthDay);
        Calendar curDate = Calendar.getInstance();
        return formatter.format(curDate.getTime());
    }

    /**
     * Takes a yyyy-MM-dd string, moves it by dayNum days (negative values go back) and returns it
     * as yyyy.MM.dd; empty input returns null.
     */
    public static String getCurrentYearMonthDay(int dayNum, String currentTime) {
        try {

            if (TextUtils.isEmpty(currentTime)) {
                return null;
            }

            SimpleDateFormat formatter = new SimpleDateFormat(YearMonthDay);
            Calendar cal = Calendar.getInstance();
            // If currentTime does not parse, setTime receives null and throws, and the catch below
            // returns null, the same result as for empty input.
            cal.setTime(stringToDate(currentTime, DATE_TO_STRING_NYR_PATTERN));
            // add carries across month and year ends, so adding 1 to the last day of a month gives
            // day 1 of the next.
            cal.add(Calendar.DATE, dayNum);
            return formatter.format(cal.getTime());
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * Today's device date shifted by dayNum days, in dash form.
     */
    public static String getCurrentDateString(int dayNum) {
        SimpleDateFormat formatter = new SimpleDateFormat(DATE_TO_STRING_NYR_PATTERN);
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, dayNum);
        return formatter.format(cal.getTime());
    }

    public static String getBeforeYyrq(int dayNum) {
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(DATE_TO_STRING_NYR_PATTERN);
            Calendar cal = Calendar.getInstance();
            // Anchors on the static VariableClass.yyrq string rather than the device clock. Any
            // failure, including an unparsable yyrq, gives an empty string.
            cal.setTime(stringToDate(VariableClass.yyrq, DATE_TO_STRING_NYR_PATTERN));
            cal.add(Calendar.DATE, dayNum);
            return formatter.format(cal.getTime());
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

    }

    public static String getMonthAndDay() {
        SimpleDateFormat sdf = new SimpleDateFormat(MOUTH_DAY);
        Calendar curDate = Calendar.getInstance();
        return sdf.format(curDate.getTime());
    }

    /**
     * Parses a full yyyy-MM-dd HH:mm:ss string and keeps only month and day. A string without the
     * time part fails to parse, and the exception from setTime reaches the caller.
     */
    public static String getMonthAndDay(String pmTime) {
        SimpleDateFormat sdf = new SimpleDateFormat(MOUTH_DAY);
        Calendar curDate = Calendar.getInstance();
        curDate.setTime(stringToDate(pmTime, CURRENTTIME));
        return sdf.format(curDate.getTime());
    }

    /**
     * Same input shape as getMonthAndDay, with the output reduced to yyyy-MM-dd.
     */
    public static String getNYR(String pmTime) {
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_TO_STRING_NYR_PATTERN);
        Calendar curDate = Calendar.getInstance();
        curDate.setTime(stringToDate(pmTime, CURRENTTIME));
        return sdf.format(curDate.getTime());
    }

    public static String getNYRFromTStr(String date) {
        // Only the text before the first T is kept.
        String[] splitArr = date.split("T");
        String strYr = "";
        // split drops trailing empty strings, so an input made only of T characters yields an
        // empty array, which this check turns into an empty string.
        if (splitArr.length > 0) strYr = splitArr[0];
        return strYr;
    }

    public static String getSFFromTStr(String date) {
        String[] splitArr = date.split("T");
        String strSf = "";
        // Without a T there is no time part, so an empty string is returned at once.
        if (splitArr.length > 1) strSf = splitArr[1]; else return strSf;
        SimpleDateFormat sdf = new SimpleDateFormat(SHIFEN);
        Calendar curDate = Calendar.getInstance();
        // The time part must start as HH:mm:ss.SSS; for example, "09:30:15.250" comes back as
        // "09:30". Without milliseconds the parse fails and setTime throws.
        curDate.setTime(stringToDate(strSf, SHIFENMIAOHM));
        return sdf.format(curDate.getTime());
    }

    public static String getMessageYR(String pmTime) {
        SimpleDateFormat sdf = new SimpleDateFormat(MOUTH_DAY);
        Calendar curDate = Calendar.getInstance();
        // Input carries millisecond precision; only month and day are returned.
        curDate.setTime(stringToDate(pmTime, CURRENTTIMEHM));
        return sdf.format(curDate.getTime());
    }

    public static String getMessageSf(String pmTime) {
        SimpleDateFormat sdf = new SimpleDateFormat(SHIFEN);
        Calendar curDate = Calendar.getInstance();
        // Same millisecond-precision input as getMessageYR, with hours and minutes returned
        // instead.
        curDate.setTime(stringToDate(pmTime, CURRENTTIMEHM));
        return sdf.format(curDate.getTime());
    }

    public static String getSHIFEN(String pmTime) {
        SimpleDateFormat sdf = new SimpleDateFormat(SHIFEN);
        Calendar curDate = Calendar.getInstance();
        curDate.setTime(stringToDate(pmTime, CURRENTTIME));
        return sdf.format(curDate.getTime());
    }

    /**
     * Drops the date from a full second-precision string and keeps HH:mm:ss.
     */
    public static String getSfm(String pmTime) {
        SimpleDateFormat sdf = new SimpleDateFormat(SHIFENMIAO);
        Calendar curDate = Calendar.getInstance();
        curDate.setTime(stringToDate(pmTime, CURRENTTIME));
        return sdf.format(curDate.getTime());
    }

    /**
     * Drops only the seconds from a full second-precision string.
     */
    public static String getNYRSF(String pmTime) {
        SimpleDateFormat sdf = new SimpleDateFormat(CURRENTM);
        Calendar curDate = Calendar.getInstance();
        curDate.setTime(stringToDate(pmTime, CURRENTTIME));
        return sdf.format(curDate.getTime());
    }

    /**
     * Drops the year and the seconds from a full second-precision string.
     */
    public static String getYRSF(String pmTime) {
        SimpleDateFormat sdf = new SimpleDateFormat(YRSF);
        Calendar curDate = Calendar.getInstance();
        curDate.setTime(stringToDate(pmTime, CURRENTTIME));
        return sdf.format(curDate.getTime());
    }

    public static String getCurrentTimeHour() {
        SimpleDateFormat sdf = new SimpleDateFormat(CURRENTTIME);
        Calendar curDate = Calendar.getInstance();
        // Built by concatenation, not by a formatter, so the hour is not zero-padded: at hour 9
        // the time part reads 9:00:00, and at hour 14 it reads 14:00:00.
        return getCurrentDateString() + " " + curDate.get(Calendar.HOUR_OF_DAY) + ":00:00";
    }

    public static String getCurrentTime() {
        SimpleDateFormat sdf = new SimpleDateFormat(CURRENTTIME);
        Calendar curDate = Calendar.getInstance();
        return sdf.format(curDate.getTime());
    }

    public static String getCurrentTimeHm() {
        // Current time with milliseconds, in the same shape that getMessageYR and getMessageSf
        // parse.
        SimpleDateFormat sdf = new SimpleDateFormat(CURRENTTIMEHM);
        Calendar curDate = Calendar.getInstance();
        return sdf.format(curDate.getTime());
    }

    public static String getSfm() {
        SimpleDateFormat sdf = new SimpleDateFormat(SHIFENMIAO);
        Calendar curDate = Calendar.getInstance();
        return sdf.format(curDate.getTime());
    }


    public static String getHourAndMinute() {
        SimpleDateFormat sdf = new SimpleDateFormat(SHIFEN);
        Calendar curDate = Calendar.getInstance();
        return sdf.format(curDate.getTime());
    }

    /**
     * Same conversion as getSHIFEN: parses second precision and returns HH:mm.
     */
    public static String getHourAndMinute(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat(SHIFEN);
        Calendar curDate = Calendar.getInstance();
        curDate.setTime(stringToDate(date, CURRENTTIME));
        return sdf.format(curDate.getTime());
    }

    public static String getCurrentM() {
        SimpleDateFormat sdf = new SimpleDateFormat(CURRENTM);
        Calendar curDate = Calendar.getInstance();
        return sdf.format(curDate.getTime());
    }

    public static Integer getCurrentYear() {
        SimpleDateFormat sdf = new SimpleDateFormat(CURRENTYEAR);
        Calendar curDate = Calendar.getInstance();
        // Formatting and then parsing turns a padded field into a plain number, for example "05"
        // into 5.
        return Integer.parseInt(sdf.format(curDate.getTime()));
    }

    public static Integer getCurrentMonth() {
        SimpleDateFormat sdf = new SimpleDateFormat(CURRENTMONTH);
        Calendar curDate = Calendar.getInstance();
        // Taken from the formatted MM field, so the month is 1 to 12, unlike the zero-based
        // Calendar.MONTH.
        return Integer.parseInt(sdf.format(curDate.getTime()));
    }

    public static Integer getCurrentDAY() {
        SimpleDateFormat sdf = new SimpleDateFormat(CURRENTDAY);
        Calendar curDate = Calendar.getInstance();
        return Integer.parseInt(sdf.format(curDate.getTime()));
    }

    public static Integer getCurrentHour() {
        SimpleDateFormat sdf = new SimpleDateFormat(CURRENTHOUR);
        Calendar curDate = Calendar.getInstance();
        // HH yields 0 to 23.
        return Integer.parseInt(sdf.format(curDate.getTime()));
    }

    public static Integer getCurrentMinute() {
        SimpleDateFormat sdf = new SimpleDateFormat(CURRENTMINUTE);
        Calendar curDate = Calendar.getInstance();
        return Integer.parseInt(sdf.format(curDate.getTime()));
    }

    public static Integer getCurrentDAY(int dayNum, String currentTime) {

        // Day of month is 1 to 31, so the 0 returned for empty input cannot be mistaken for a real
        // result.
        if (TextUtils.isEmpty(currentTime)) {
            return 0;
        }

        SimpleDateFormat formatter = new SimpleDateFormat(CURRENTDAY);
        Calendar cal = Calendar.getInstance();
        // There is no catch here, so an unparsable non-empty string makes setTime throw to the
        // caller.
        cal.setTime(stringToDate(currentTime, DATE_TO_STRING_NYR_PATTERN));
        // Only the day field is returned after the shift; for example, day 30 of a 30-day month
        // plus 1 returns 1.
        cal.add(Calendar.DATE, dayNum);
        String day = formatter.format(cal.getTime());
        return Integer.parseInt(day);
    }

    /**
     * Takes milliseconds, unlike timeStampToString, which takes seconds.
     */
    public static String millsecondsToString(long milliseconds) {
        SimpleDateFormat formatter = new SimpleDateFormat(DATE_TO_STRING_NYR_PATTERN);
        return formatter.format(new Date(milliseconds));
    }

    public static String millsecondsToStringM(long milliseconds) {
        SimpleDateFormat formatter = new SimpleDateFormat(CURRENTM);
        return formatter.format(new Date(milliseconds));
    }

    /**
     * 计算两个月日之间相差的天数
     * @param startTime
     * @param endTime
     * @return
     */
    public static long getDaySub(String startTime, String endTime) {
        long day = 0;
        // The pattern has no year, so both values fall in the same default year the parser
        // supplies. A span across the year end comes out negative; for example, "12-31" to "01-01"
        // gives -364.
        SimpleDateFormat format = new SimpleDateFormat("MM-dd");
        Date date = null;
        Date endDate = null;
        try {
            date = format.parse(startTime);
            endDate = format.parse(endTime);
            // 24 * 3600 * 1000 = 86,400,000 fits in an int, and the division truncates to whole
            // days. A parse failure leaves day at 0.
            day = (endDate.getTime() - date.getTime()) / (24 * 3600 * 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return day;
    }

    /**
     * Dot form; convertToPoint and the history methods return their results through this.
     */
    public static String calendarToString(Calendar calendar) {
        SimpleDateFormat formatter = new SimpleDateFormat(YearMonthDay);
        return formatter.format(calendar.getTime());
    }

    /**
     * 根据用户最大历史天数设置日期选择范围
     * @param timePickerDialog
     */
    public static void ggSetMaxAndMin(DatePickerDialog timePickerDialog) {
        DatePicker dp = timePickerDialog.getDatePicker();
        Calendar end = Calendar.getInstance();
        end.setTime(DateUtils.stringToDate(NimApplication.getInstance().getYyrq(), "yyyy-MM-dd"));
        // getTime returns a new Date, so endDate keeps the getYyrq date after the calendar is
        // moved below.
        Date endDate = end.getTime();
        end.setTime(endDate);
        // The lenient calendar rolls a negative or zero day field into earlier months; for
        // example, day 3 minus 5 becomes day 29 of a previous 31-day month. The range covers
        // maxHistoryDays + 1 days, including the getYyrq date.
        end.set(Calendar.DATE, end.get(Calendar.DATE) - NimApplication.getUserInfo().getMaxHistoryDays());
        Date startDate = end.getTime();
        try {
            // If setMaxDate throws, setMinDate is skipped, the trace is printed, and the picker
            // keeps its earlier lower bound.
            dp.setMaxDate(endDate.getTime());//向DatePicker设置选择的最大时间
            dp.setMinDate(startDate.getTime());//向DatePicker设置选择的最小时间
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置日期选择范围，最大为营业日期前一天
     * @param timePickerDialog
     */
    public static void DatePickerSetMaxAndMin(DatePickerDialog timePickerDialog) {
        DatePicker dp = timePickerDialog.getDatePicker();
        Calendar end = Calendar.getInstance();
        end.setTime(DateUtils.stringToDate(NimApplication.getInstance().getYyrq(), "yyyy-MM-dd"));
        // The upper bound is the day before the getYyrq date.
        end.set(Calendar.DATE, end.get(Calendar.DATE) - 1);
        Date endDate = end.getTime();
        end.setTime(endDate);
        // Going back maxHistoryDays - 1 more days leaves exactly maxHistoryDays selectable days.
        // For example, with 7 the range runs from 7 days before the getYyrq date to 1 day before,
        // the same span as getHistorySd to getHistoryEd.
        end.set(Calendar.DATE, end.get(Calendar.DATE) - (NimApplication.getUserInfo().getMaxHistoryDays() - 1));
        Date startDate = end.getTime();
        try {
            dp.setMaxDate(endDate.getTime());//向DatePicker设置选择的最大时间
            dp.setMinDate(startDate.getTime());//向DatePicker设置选择的最小时间
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The window is maxHistoryDays days long and ends on, and includes, the getYyrq date itself.
     */
    public static void DatePickerSetKqqdMaxAndMin(DatePickerDialog timePickerDialog) {
        DatePicker dp = timePickerDialog.getDatePicker();
        Calendar end = Calendar.getInstance();
        end.setTime(DateUtils.stringToDate(NimApplication.getInstance().getYyrq(), "yyyy-MM-dd"));
        Date endDate = end.getTime();
        end.setTime(endDate);
        // With 7, the lower bound is 6 days before the getYyrq date.
        end.set(Calendar.DATE, end.get(Calendar.DATE) - (NimApplication.getUserInfo().getMaxHistoryDays() - 1));
        Date startDate = end.getTime();
        try {
            dp.setMaxDate(endDate.getTime());//向DatePicker设置选择的最大时间
            dp.setMinDate(startDate.getTime());//向DatePicker设置选择的最小时间
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sets only the upper bound, at the getYyrq date; the lower bound is left as the picker had
     * it.
     */
    public static void DatePickerSetMax(DatePickerDialog timePickerDialog) {
        DatePicker dp = timePickerDialog.getDatePicker();
        Calendar end = Calendar.getInstance();
        end.setTime(DateUtils.stringToDate(NimApplication.getInstance().getYyrq(), "yyyy-MM-dd"));
        Date endDate = end.getTime();
        try {
            dp.setMaxDate(endDate.getTime());//向DatePicker设置选择的最大时间
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //将点分隔日期转为横杠格式
    public static String toHengMode(String strTime) {
        // Turns yyyy.MM.dd into yyyy-MM-dd. Empty input is returned as is, and so is an unparsable
        // string, because the catch hands strTime back.
        try {

            if (TextUtils.isEmpty(strTime)) {
                return strTime;
            }

            SimpleDateFormat formatter = new SimpleDateFormat(DATE_TO_STRING_NYR_PATTERN);
            Calendar cal = Calendar.getInstance();
            cal.setTime(stringToDate(strTime, YearMonthDay));
            return formatter.format(cal.getTime());
        } catch (Exception e) {
            return strTime;
        }

    }

    /**
     * Inverse of toHengMode, from dash to dot form, but without a catch: an unparsable string
     * makes setTime throw.
     */
    public static String convertToPoint(String heng) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(stringToDate(heng, DATE_TO_STRING_NYR_PATTERN));
        return calendarToString(calendar);
    }

    /**
     * The getYyrq date minus maxHistoryDays, in dot form; together with getHistoryEd it spans
     * maxHistoryDays days.
     */
    public static String getHistorySd() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(stringToDate(NimApplication.getInstance().getYyrq(), DATE_TO_STRING_NYR_PATTERN));
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - NimApplication.getUserInfo().getMaxHistoryDays());
        return calendarToString(calendar);
    }

    public static String getHistoryEd() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(stringToDate(NimApplication.getInstance().getYyrq(), DATE_TO_STRING_NYR_PATTERN));
        // One day before the getYyrq date; the lenient calendar carries day 0 into the previous
        // month.
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - 1);
        return calendarToString(calendar);
    }

    /**
     * 计算两个日期相差的天数
     * @param date1
     * @param date2
     * @return
     */
    public static Long betweenDays(String date1, String date2) {

        SimpleDateFormat formatter = new SimpleDateFormat(YearMonthDay);
        Calendar calendar1 = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        try {
            // Both parses run before either setTime. If either string fails, both calendars keep
            // the current time and the result is 0.
            Date date01 = formatter.parse(date1);
            Date date02 = formatter.parse(date2);
            calendar1.setTime(date01);
            calendar2.setTime(date02);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long time01 = calendar1.getTimeInMillis();
        long time02 = calendar2.getTimeInMillis();
        // Truncating division counts whole days only, and a negative result means date2 is before
        // date1.
        return (time02 - time01) / (1000 * 60 * 60 * 24);
    }

    /**
     * 计算时间差多少小时
     * @param startTime
     * @param endTime
     * @return
     */
    public static int betweenHours(String startTime, String endTime) {

        SimpleDateFormat formatter = new SimpleDateFormat(CURRENTTIME);
        Calendar calendar1 = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        try {
            Date date01 = formatter.parse(startTime);
            Date date02 = formatter.parse(endTime);
            calendar1.setTime(date01);
            calendar2.setTime(date02);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long time01 = calendar1.getTimeInMillis();
        long time02 = calendar2.getTimeInMillis();
        // Division truncates toward zero, so 90 minutes gives 1 and minus 90 minutes gives -1. A
        // parse failure leaves both calendars at now, giving 0.
        Long Diff = (time02 - time01) / (1000 * 60 * 60);
        return Diff.intValue();
    }

    public static boolean compareDate(String s1, String s2) {

        DateFormat df = new SimpleDateFormat(YearMonthDay);
        try {
            Date dt1 = df.parse(s1);
            Date dt2 = df.parse(s2);
            // True only when s1 is strictly later than s2. Equal dates and unparsable input both
            // give false.
            if (dt1.getTime() > dt2.getTime()) {
                System.out.println("dt1 在dt2后");
                return true;
            } else if (dt1.getTime() < dt2.getTime()) {
                System.out.println("dt1在dt2前");
                return false;
            } else {
                return false;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return false;
    }

    public static boolean compareDate2(String s1, String s2) {

        DateFormat df = new SimpleDateFormat(YearMonthDay);
        try {
            Date dt1 = df.parse(s1);
            Date dt2 = df.parse(s2);
            if (dt1.getTime() > dt2.getTime()) {
                System.out.println("dt1 在dt2后");
                return true;
            } else if (dt1.getTime() < dt2.getTime()) {
                System.out.println("dt1在dt2前");
                return false;
            } else {
                // Unlike compareDate, equal dates give true here, so the result means s1 is on or
                // after s2.
                return true;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return false;
    }

    public static boolean compareDateHengGNYR(String s1, String s2) {

        // Same strict comparison as compareDate, on dash-form dates.
        DateFormat df = new SimpleDateFormat(DATE_TO_STRING_NYR_PATTERN);
        try {
            Date dt1 = df.parse(s1);
            Date dt2 = df.parse(s2);
            if (dt1.getTime() > dt2.getTime()) {
                System.out.println("dt1 在dt2后");
                return true;
            } else if (dt1.getTime() < dt2.getTime()) {
                System.out.println("dt1在dt2前");
                return false;
            } else {
                return false;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return false;
    }

    public static boolean compareDateHengGNYRSFM(String s1, String s2) {

        // Same strict comparison, at full second precision.
        DateFormat df = new SimpleDateFormat(CURRENTTIME);
        try {
            Date dt1 = df.parse(s1);
            Date dt2 = df.parse(s2);
            if (dt1.getTime() > dt2.getTime()) {
                System.out.println("dt1 在dt2后");
                return true;
            } else if (dt1.getTime() < dt2.getTime()) {
                System.out.println("dt1在dt2前");
                return false;
            } else {
                return false;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return false;
    }

    public static Integer getYear(String yymmdd) {
        SimpleDateFormat sdf = new SimpleDateFormat(CURRENTYEAR);
        Calendar curDate = Calendar.getInstance();
        // Dot-form input; getYearHengG below does the same for dash form.
        curDate.setTime(stringToDate(yymmdd, YearMonthDay));
        return Integer.parseInt(sdf.format(curDate.getTime()));
    }

    public static Integer getYearHengG(String yymmdd) {
        SimpleDateFormat sdf = new SimpleDateFormat(CURRENTYEAR);
        Calendar curDate = Calendar.getInstance();
        curDate.setTime(stringToDate(yymmdd, DATE_TO_STRING_NYR_PATTERN));
        return Integer.parseInt(sdf.format(curDate.getTime()));
    }

    public static Integer getMonth(String yymmdd) {
        SimpleDateFormat sdf = new SimpleDateFormat(CURRENTMONTH);
        Calendar curDate = Calendar.getInstance();
        // Returns 1 to 12 from dot-form input; getMonthHengG takes dash form.
        curDate.setTime(stringToDate(yymmdd, YearMonthDay));
        return Integer.parseInt(sdf.format(curDate.getTime()));
    }

    public static Integer getMonthHengG(String yymmdd) {
        SimpleDateFormat sdf = new SimpleDateFormat(CURRENTMONTH);
        Calendar curDate = Calendar.getInstance();
        curDate.setTime(stringToDate(yymmdd, DATE_TO_STRING_NYR_PATTERN));
        return Integer.parseInt(sdf.format(curDate.getTime()));
    }

    public static Integer getDay(String yymmdd) {
        SimpleDateFormat sdf = new SimpleDateFormat(CURRENTDAY);
        Calendar curDate = Calendar.getInstance();
        // Day of month from dot-form input; getDayHengG takes dash form.
        curDate.setTime(stringToDate(yymmdd, YearMonthDay));
        return Integer.parseInt(sdf.format(curDate.getTime()));
    }

    public static Integer getDayHengG(String yymmdd) {
        SimpleDateFormat sdf = new SimpleDateFormat(CURRENTDAY);
        Calendar curDate = Calendar.getInstance();
        curDate.setTime(stringToDate(yymmdd, DATE_TO_STRING_NYR_PATTERN));
        return Integer.parseInt(sdf.format(curDate.getTime()));
    }

    public static String getBeforeDay(String yymmdd) {
        SimpleDateFormat formatter = new SimpleDateFormat(YearMonthDay);
        Calendar cal = Calendar.getInstance();
        cal.setTime(stringToDate(yymmdd, YearMonthDay));
        // Shifts by one day in dot form, carrying across month and year ends; getNextDay goes
        // forward.
        cal.add(Calendar.DATE, -1);
        return formatter.format(cal.getTime());
    }

    public static String getNextDay(String yymmdd) {
        SimpleDateFormat formatter = new SimpleDateFormat(YearMonthDay);
        Calendar cal = Calendar.getInstance();
        cal.setTime(stringToDate(yymmdd, YearMonthDay));
        cal.add(Calendar.DATE, 1);
        return formatter.format(cal.getTime());
    }

    public static String getNextDayTime(String yymmdd) {
        SimpleDateFormat formatter = new SimpleDateFormat(CURRENTTIME);
        Calendar cal = Calendar.getInstance();
        cal.setTime(stringToDate(yymmdd, CURRENTTIME));
        // The time of day is kept, and only the date moves forward one day.
        cal.add(Calendar.DATE, 1);
        return formatter.format(cal.getTime());
    }

    public static String getNextDayTime(String yymmdd, String format) {
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        Calendar cal = Calendar.getInstance();
        // The same pattern is used to read and write, so the output keeps the caller's format.
        cal.setTime(stringToDate(yymmdd, format));
        cal.add(Calendar.DATE, 1);
        return formatter.format(cal.getTime());
    }

    public static String getBeforeWeekSd(int year, int week) {

        // Week 1 wraps to the last week of the previous year, whose number comes from
        // DatetimeHelper.getMaxWeeksOfYear for that year.
        if (week == 1) {
            int beforeYear = year - 1;
            return DatetimeHelper.getFirstDayOfWeek(beforeYear, DatetimeHelper.getMaxWeeksOfYear(beforeYear));
        } else {
            return DatetimeHelper.getFirstDayOfWeek(year, week - 1);
        }
    }

    public static String getBeforeWeekEd(int year, int week) {

        if (week == 1) {
            int beforeYear = year - 1;
            return DatetimeHelper.getLastDayOfWeek(beforeYear, DatetimeHelper.getMaxWeeksOfYear(beforeYear));
        } else {
            return DatetimeHelper.getLastDayOfWeek(year, week - 1);
        }
    }

    public static String getNextWeekSd(int year, int week) {

        // When week equals the year's count from getMaxWeeksOfYear, the next week is week 1 of the
        // following year; any other value is passed on as week + 1.
        if (week == DatetimeHelper.getMaxWeeksOfYear(year)) {
            return DatetimeHelper.getFirstDayOfWeek(year + 1, 1);
        } else {
            return DatetimeHelper.getFirstDayOfWeek(year, week + 1);
        }
    }

    public static String getNextWeekEd(int year, int week) {

        if (week == DatetimeHelper.getMaxWeeksOfYear(year)) {
            return DatetimeHelper.getLastDayOfWeek(year + 1, 1);
        } else {
            return DatetimeHelper.getLastDayOfWeek(year, week + 1);
        }
    }

    public static String getBeforeMonthSd(int year, int month) {

        // January wraps to December of the previous year.
        if (month == 1) {
            return DatetimeHelper.getFirstDayOfMonth(year - 1, 12);
        } else {
            return DatetimeHelper.getFirstDayOfMonth(year, month - 1);
        }
    }

    public static String getBeforeMonthEd(int year, int month) {

        if (month == 1) {
            return DatetimeHelper.getLastDayOfMonth(year - 1, 12);
        } else {
            return DatetimeHelper.getLastDayOfMonth(year, month - 1);
        }
    }

    public static String getNextMonthSd(int year, int month) {

        // December wraps to January of the following year.
        if (month == 12) {
            return DatetimeHelper.getFirstDayOfMonth(year + 1, 1);
        } else {
            return DatetimeHelper.getFirstDayOfMonth(year, month + 1);
        }
    }

    public static String getNextMonthEd(int year, int month) {

        if (month == 12) {
            return DatetimeHelper.getLastDayOfMonth(year + 1, 1);
        } else {
            return DatetimeHelper.getLastDayOfMonth(year, month + 1);
        }
    }

    /**
     * 时间戳格式化
     *
     * @param timeStamp 时间戳秒
     * @param pattern   时间日期显示格式
     * @return
     */
    public static String timeStamp2Date(String timeStamp, String pattern) {

        // A literal "null" string is treated the same as a missing value.
        if (timeStamp == null || timeStamp.isEmpty() || "null".equals(timeStamp)) {
            return "";
        }

        if (pattern == null || pattern.isEmpty()) {
            pattern = "yyyy-MM-dd HH:mm:ss";
        }

        SimpleDateFormat sdf = new SimpleDateFormat(pattern);

        // Appending "000" multiplies a plain digit string by 1000; for example, "12" becomes 12000
        // ms. A non-numeric string makes Long.valueOf throw NumberFormatException.
        return sdf.format(new Date(Long.valueOf(timeStamp + "000")));
    }

    /**
     * 时间戳格式化
     *
     * @param timeStamp 时间戳毫秒
     * @param pattern   时间日期显示格式
     * @return
     */
    public static String timeStamp2Date2(String timeStamp, String pattern) {

        if (timeStamp == null || timeStamp.isEmpty() || "null".equals(timeStamp)) {
            return "";
        }

        if (pattern == null || pattern.isEmpty()) {
            pattern = "yyyy-MM-dd";
        }

        SimpleDateFormat sdf = new SimpleDateFormat(pattern);

        // The input is already in milliseconds, and the default pattern here is date only.
        return sdf.format(new Date(Long.valueOf(timeStamp)));
    }


    /**
     * 获取中文时间
     * @param strTime
     * @return
     */
    public static String getChineseDateString(String strTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(stringToDate(strTime, DATE_TO_STRING_NYR_PATTERN));
        // Calendar.MONTH is zero-based, hence the + 1. The numbers are not padded, so month 3
        // prints as 3月.
        return calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日";
    }






    public static String getCurrentHourString() {
        Calendar calendar = Calendar.getInstance();
        // 24-hour value without padding; for example, 9 prints as 9时.
        return calendar.get(Calendar.HOUR_OF_DAY) + "时";
    }

    public static String getCurrentMinuteString() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.MINUTE) + "分";
    }


    public static int compareDateHengg(String date1, String date2, String pattern) {
        try {
            DateFormat df = new SimpleDateFormat(pattern);
            Date dt1 = df.parse(date1);
            Date dt2 = df.parse(date2);
            // Returns -1, 1 or 0 in the style of compareTo. A parse failure also returns 0, which
            // cannot be told apart from equal dates.
            if (dt1.getTime() < dt2.getTime()) {
                return -1;
            } else if (dt1.getTime() > dt2.getTime()) {
                return 1;
            } else {
                return 0;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return 0;
    }

    /***
     * 判断时间是否是当天
     * @param date
     * @param format
     * @return
     */
    public static boolean isToday(String date, String format) {

        SimpleDateFormat formatter = new SimpleDateFormat(format);
        Date d = null;
        try {
            d = formatter.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //一个Calendar的实例就是一个日历,即获得了一个当前日期的实例
        Calendar time = Calendar.getInstance();
        //setTime()：用给定的 Date 设置此 Calendar 的时间，即需要比较的时间
        time.setTime(d);
        int year = time.get(Calendar.YEAR);
        int month = time.get(Calendar.MONTH) + 1;
        int day = time.get(Calendar.DAY_OF_MONTH);
        //同样的方法获取当前系统时间
        Calendar nowTime = Calendar.getInstance();
        nowTime.setTime(new Date());
        int nowYear = nowTime.get(Calendar.YEAR);
        int nowMonth = nowTime.get(Calendar.MONTH) + 1;
        int nowDay = nowTime.get(Calendar.DAY_OF_MONTH);

        // Fields are compared in the default time zone, so any time of day on the current date
        // counts as today.
        return year == nowYear && month == nowMonth && day == nowDay;
    }

    /**
     * Pads a "date time" string's hour and minute to two digits and drops seconds; for example, "D
     * 9:5:30" becomes "D 09:05". Input with no space or no colon is returned unchanged.
     */
    public static String getDateStandardStr(String dateStr) {
        try {
            String[] split = dateStr.split(" ");
            int length = split.length;
            String hour = "", min = "";
            if (length > 1) {
                String[] split1 = split[1].split(":");
                if (split1.length > 1) {
                    // Integer.valueOf throws on non-numeric text, and the catch below then returns
                    // the input unchanged.
                    if (Integer.valueOf(split1[0]) < 10) {
                        hour = "0" + split1[0];
                    } else {
                        hour = split1[0];
                    }

                    if (Integer.valueOf(split1[1]) < 10) {
                        min = "0" + split1[1];
                    } else {
                        min = split1[1];
                    }
                }
            }

            // Both parts are set only when the time segment has at least two colon-separated
            // fields.
            if (!TextUtils.isEmpty(hour) && !TextUtils.isEmpty(min)) {
                return split[0] + " " + hour + ":" + min;
            } else {
                return dateStr;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return dateStr;
        }

    }

    /**
     * 获取前几天
     * @param datetime
     * @param num
     * @return
     */
    public static String getSpecifiedDayBefore(String datetime, int num) {
        Calendar c = Calendar.getInstance();
        Date date = null;
        // Dash form is both read and written. A parse failure leaves date null, and setTime then
        // throws.
        final SimpleDateFormat olDf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            date = olDf.parse(datetime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        c.setTime(date);
        int day = c.get(Calendar.DATE);
        // The lenient calendar rolls the day field across month ends, and a negative num moves the
        // date forward.
        c.set(Calendar.DATE, day - num);

        return olDf.format(c.getTime());
    }

    public static String getWeekOfDate(Date date) {
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes
        // weekDays starting at Sunday.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0)
            w = 0;

        return weekDays[w];
    }

    public static String getWeekOfDate2(Date date) {
        String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        // Same indexing as getWeekOfDate, with the short day names.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0)
            w = 0;

        return weekDays[w];
    }


}
