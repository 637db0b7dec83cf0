/*
 * Builds Chinese-labelled picker lists (years with 年, months with 月, days with 日, weeks as 第n周)
 * and converts between dates, week numbers and formatted day strings with java.util.Calendar. Each
 * static method creates its own Calendar and format objects, so calls share no state and may run
 * in any order. Month arguments are 1-based and shifted to Calendar's 0-based MONTH. getWeekOfYear
 * relies on getLastDayOfMonth and getMaxWeeksOfYear and parses the yyyy.MM.dd text the former
 * returns.
 */
package com.sydanex.jtyh.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DatetimeHelper {
    
    /**
     * Returns 20 labels in ascending order: with max at 20 the first is nowYear-19, and with max
     * at 1 the last is nowYear.
     */
    public static List<String> yearSelector(){
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        int nowYear = calendar.get(Calendar.YEAR);
        List<String> list =new ArrayList<>();
        int max = 20;
        while (max>0){
            int i =nowYear-(max-1);
            list.add(i+"年");
            max--;
        }
        return list;
    }
    /**
     * Returns exactly two labels, the current year and the next.
     */
    public static List<String> yearSelector2(){
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        int nowYear = calendar.get(Calendar.YEAR);
        List<String> list =new ArrayList<>();
        list.add(nowYear+"年");
        list.add((nowYear+1)+"年");
        return list;
    }
    /**
     * Same countdown with a caller-given length, e.g. 3 gives nowYear-2, nowYear-1 and nowYear;
     * zero or less gives an empty list.
     */
    public static List<String> yearSelector3(int maxYear){
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        int nowYear = calendar.get(Calendar.YEAR);
        List<String> list =new ArrayList<>();
        while (maxYear>0){
            int i =nowYear-(maxYear-1);
            list.add(i+"年");
            maxYear--;
        }
        return list;
    }
    /**
     * Labels months 1 through nowmonth; 0 or less gives none and 12 or more gives all twelve.
     */
    public static List<String> monthSelector(int nowmonth){
        List<String> list =new ArrayList<>();
        int i =1;
        while (i<=12){
            if(i<=nowmonth){
                list.add(i+"月");
            }
            i++;
        }
        return list;
    }
    /**
     * Labels months nowmonth through 12; 1 or less gives all twelve and above 12 gives none.
     */
    public static List<String> monthSelector2(int nowmonth){
        List<String> list =new ArrayList<>();
        int i =1;
        while (i<=12){
            if(i>=nowmonth){
                list.add(i+"月");
            }
            i++;
        }
        return list;
    }
    /**
     * Labels months from nowmonth to the smaller of nowmonth2 and 12, e.g. (3, 5) gives 3月, 4月,
     * 5月; the start is used as given.
     */
    public static List<String> monthSelector3(int nowmonth,int nowmonth2){
        List<String> list =new ArrayList<>();
        int i =nowmonth;
        while (i<=12){
            if(i<=nowmonth2){
                list.add(i+"月");
            }
            i++;
        }
        return list;
    }
    /**
     * Labels months nowmonth through 12, e.g. 10 gives 10月, 11月, 12月.
     */
    public static List<String> monthSelector4(int nowmonth){
        List<String> list =new ArrayList<>();
        int i =nowmonth;
        while (i<=12){
            if(i<=12){
                list.add(i+"月");
            }
            i++;
        }
        return list;
    }
    public static List<String> monthSelector(){
        List<String> list =new ArrayList<>();
        int i =1;
        while (i<=12){
            list.add(i+"月");
            i++;
        }
        return list;
    }
    /**
     * Labels days 1 through the smaller of lastday and the month's length, e.g. lastday 31 in a
     * 30-day month stops at 30日.
     */
    public static List<String> daySelector(int nowyear,int nowmonth, int lastday){
        Calendar mLastDayCalendar = Calendar.getInstance();
        // Day 1 keeps the resolved date inside the target month; left at the current day, a 31
        // with a February month would resolve into March and report 31 days.
        mLastDayCalendar.set(Calendar.DAY_OF_MONTH, 1);
        mLastDayCalendar.set(Calendar.YEAR, nowyear);
        // nowmonth is 1-based and is converted to Calendar's 0-based month. Year, month and day 1
        // are set; the other fields come from the current time.
        mLastDayCalendar.set(Calendar.MONTH, nowmonth-1);

        String mLastDay1 = String.valueOf(mLastDayCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)); //获取本月最后一天
        int mLastDay = Integer.parseInt(mLastDay1);
        List<String> list =new ArrayList<>();
        int i =1;
        while (i<=mLastDay){
          if(i<=lastday){
            list.add(i+"日");
          }
            i++;
        }
        return list;
    }
    /**
     * Labels days from firstday to the month's end, e.g. 28 in a 30-day month gives 28日, 29日, 30日.
     */
    public static List<String> daySelector2(int nowyear,int nowmonth, int firstday){
        Calendar mLastDayCalendar = Calendar.getInstance();
        mLastDayCalendar.set(Calendar.DAY_OF_MONTH, 1);
        mLastDayCalendar.set(Calendar.YEAR, nowyear);
        mLastDayCalendar.set(Calendar.MONTH, nowmonth-1);
        String mLastDay1 = String.valueOf(mLastDayCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)); //获取本月最后一天
        int mLastDay = Integer.parseInt(mLastDay1);
        List<String> list =new ArrayList<>();
        int i =1;
        while (i<=mLastDay){
            if(i>=firstday){
                list.add(i+"日");
            }
            i++;
        }
        return list;
    }
    /**
     * Labels every day of the month, so February gives 28 or 29 entries depending on leap year.
     */
    public static List<String> daySelector(int nowyear,int nowmonth){
        Calendar mLastDayCalendar = Calendar.getInstance();
        mLastDayCalendar.set(Calendar.DAY_OF_MONTH, 1);
        mLastDayCalendar.set(Calendar.YEAR, nowyear);
        mLastDayCalendar.set(Calendar.MONTH, nowmonth-1);
        String mLastDay1 = String.valueOf(mLastDayCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)); //获取本月最后一天
        int mLastDay = Integer.parseInt(mLastDay1);
        List<String> list =new ArrayList<>();
        int i =1;
        while (i<=mLastDay){
                list.add(i+"日");
            i++;
        }
        return list;
    }
    public static List<String> daySelector3(int firstday,int nowyear,int nowmonth) {
        Calendar mLastDayCalendar = Calendar.getInstance();
        mLastDayCalendar.set(Calendar.DAY_OF_MONTH, 1);
        mLastDayCalendar.set(Calendar.YEAR, nowyear);
        mLastDayCalendar.set(Calendar.MONTH, nowmonth-1);
        String mLastDay1 = String.valueOf(mLastDayCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)); //获取本月最后一天
        int mLastDay = Integer.parseInt(mLastDay1);
        List<String> list =new ArrayList<>();
        int i =firstday;
        while (i<=mLastDay){
                list.add(i+"日");
            i++;
        }
        return list;
    }
    /**
     * Labels days from firstday to the smaller of endday and the month's length; firstday after
     * endday gives an empty list.
     */
    public static List<String> daySelector3(int firstday,int nowyear,int nowmonth,int endday) {
        Calendar mLastDayCalendar = Calendar.getInstance();
        mLastDayCalendar.set(Calendar.DAY_OF_MONTH, 1);
        mLastDayCalendar.set(Calendar.YEAR, nowyear);
        mLastDayCalendar.set(Calendar.MONTH, nowmonth-1);
        String mLastDay1 = String.valueOf(mLastDayCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)); //获取本月最后一天
        int mLastDay = Integer.parseInt(mLastDay1);
        List<String> list =new ArrayList<>();
        int i =firstday;
        while (i<=mLastDay){
        if(i<=endday){
            list.add(i+"日");
        }i++;
        }
        return list;
    }

    /**
     * Monday is made the first weekday and DAY_OF_WEEK pinned to Monday, so a later WEEK_OF_YEAR
     * set resolves to that week's Monday; minimal days in the first week stays at the locale
     * default, which decides where week 1 begins.
     */
    private static Calendar getCalendarFormYear(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        calendar.set(Calendar.YEAR, year);
        return calendar;
    }

    /**
     * Returns the week's Monday as yyyy.MM.dd; if week 1's Monday lies in the previous year, the
     * loop steps forward up to six days and returns the first date inside year, e.g. a Monday two
     * days early gives the year's first day at i=2.
     */
    public static String getFirstDayOfWeek(int year, final int week) {
        Calendar calendar = getCalendarFormYear(year);
        calendar.set(Calendar.WEEK_OF_YEAR, week);

        final int firstYear = calendar.get(Calendar.YEAR);
        final Date iDate = calendar.getTime();
        if (week == 1 && firstYear < year) {
            for (int i = 1; i < 7; ++i) {
                calendar.setTime(iDate);
                calendar.add(Calendar.DATE, i);
                if (calendar.get(Calendar.YEAR) == year) {
                    return new java.text.SimpleDateFormat("yyyy.MM.dd").format(calendar.getTime());
                }
            }
        }
        return new java.text.SimpleDateFormat("yyyy.MM.dd").format(calendar.getTime());
    }


    /**
     * 获取本周结束(即星期日)
     *
     * @param year year
     * @param week week
     * @return 本周结束(即星期日)
     */
    public static String getLastDayOfWeek(int year, final int week) {
        Calendar calendar = getCalendarFormYear(year);
        calendar.set(Calendar.WEEK_OF_YEAR, week);
        // Six days after the week's Monday is its Sunday.
        calendar.add(Calendar.DAY_OF_WEEK, 6);

        final int lastYear = calendar.get(Calendar.YEAR);
        final Date iDate = calendar.getTime();
        // i - (i + i) equals -i, so when week 53's Sunday spills into the next year the loop steps
        // back one day at a time to the last date still inside year.
        if (week == 53 && lastYear > year) {
            for (int i = 1; i < 7; ++i) {
                calendar.setTime(iDate);
                calendar.add(Calendar.DATE, i - (i + i));
                if (calendar.get(Calendar.YEAR) == year) {
                    return new java.text.SimpleDateFormat("yyyy.MM.dd").format(calendar.getTime());
                }
            }
        }
        return new java.text.SimpleDateFormat("yyyy.MM.dd").format(calendar.getTime());
    }


    /**
     * 获取当年的最大周数
     *
     * @param year year
     * @return 当年的最大周数
     */
    public static int getMaxWeeksOfYear(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        int maxWeeks = calendar.getActualMaximum(Calendar.WEEK_OF_YEAR);
        // 特殊周处理
        if (maxWeeks != 53) {
            // A maximum of 52 becomes 53 and 53 stays, which is the number getWeekOfYear assigns
            // to December dates Calendar places in week 1.
            maxWeeks += 1;
        }
        return maxWeeks;
    }
    /**
     * Week of year with Monday as first day for a yyyy-MM-dd string; parse failure or null gives
     * 0, and late-December dates are not adjusted as in getWeekOfYear.
     */
    public static Integer whatWeek(String inputdate){
        try {
            Date dt;
            dt = new SimpleDateFormat("yyyy-MM-dd").parse(inputdate);
            Calendar calendar = Calendar.getInstance();
            calendar.setFirstDayOfWeek(Calendar.MONDAY);

            calendar.setTime(dt);
            return calendar.get(Calendar.WEEK_OF_YEAR);
        }catch (Exception e){
            return 0;
        }
    }

    /**
     * 获取输入的日期是第几周
     *
     * @param inputdate 2022-10-30
     * @return 周
     */
    public static Integer getWeekOfYear(String inputdate) {
        try {
            Date dt = new SimpleDateFormat("yyyy-MM-dd").parse(inputdate);
            // The first weekday stays at the locale default here, so results can differ from
            // whatWeek for the same date.
            Calendar calendar = Calendar.getInstance();

            calendar.setTime(dt);
            int week = calendar.get(Calendar.WEEK_OF_YEAR);
            int month = calendar.get(Calendar.MONTH)+1;//当前月

            int year = calendar.get(Calendar.YEAR);

            if(week==1&&month==12){//12月的日期被算作第一周时，改为本年度的最大周数
                String lastDayOfMonth = getLastDayOfMonth(year, month);//月最后一天
                // This pattern must match getLastDayOfMonth's output; a mismatch throws and the
                // method returns 0.
                Date parse2 = new SimpleDateFormat("yyyy.MM.dd").parse(lastDayOfMonth);
                long cha = dt.compareTo(parse2);
                if (cha<=0){//输入的日期不大于输入的月最后一天
                    week=getMaxWeeksOfYear(year);
                }


            }

            return week;
        }catch (Exception e){
            return 0;
        }



    }

    /**
     * Returns Calendar's 0-based month, so an October date gives 9; a parse failure also gives 0,
     * the same as January.
     */
    public static Integer whatMonth(String inputdate){
        try {
            Date dt;
            dt = new SimpleDateFormat("yyyy-MM-dd").parse(inputdate);
            Calendar calendar = Calendar.getInstance();
            calendar.setFirstDayOfWeek(Calendar.MONDAY);

            calendar.setTime(dt);
            return calendar.get(Calendar.MONTH);
        }catch (Exception e){
            return 0;
        }
    }
    /**
     * Labels weeks 第1周 through 第Week周; a count below 1 gives none.
     */
    public static List<String> getWeeksDate(int Week){
        List<String> ltall = new ArrayList<>();
        int a=1;
        while (a<=Week){
            ltall.add("第"+a+"周");

            a++;
        }

        return ltall;
    }
    /**
     * Labels fromWeek through toWeek inclusive; from after to gives none.
     */
    public static List<String> getWeeksData2(int fromWeek,int toWeek) {
        List<String> ltall = new ArrayList<>();
        int a = fromWeek;
        while (a <= toWeek) {
            ltall.add("第" + a + "周");
            a++;
        }
        return ltall;
    }
    public static List<String> getWeeksDate(){
        List<String> ltall = new ArrayList<>();
        int k = 1;
        while (k <= 12) {
            ltall.add("第"+k + "周");
            k++;
        }
        return ltall;
    }

public static String getFirstDayOfMonth(int yearfull, int month) {//当前月第一天
    Calendar calendar = Calendar.getInstance();
    calendar.set(Calendar.YEAR, yearfull);
    calendar.set(Calendar.MONTH, month - 1);
    calendar.set(Calendar.DAY_OF_MONTH, calendar.getMinimum(Calendar.DAY_OF_MONTH));

    return new java.text.SimpleDateFormat("yyyy.MM.dd").format(calendar.getTime());
}
    /**
     * Day 1 is set before getActualMaximum reads the month, so a current day of 31 cannot push a
     * 30-day month into the next one; the result is then moved to the last day.
     */
    public static String getLastDayOfMonth(int yearfull, int month) {//当前月最后一天
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, yearfull);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));

        return new java.text.SimpleDateFormat("yyyy.MM.dd").format(calendar.getTime());
    }
    /**
     * Lists each yyyy-MM-dd date from the first day of the previous year to the last day of the
     * next, 1095 entries or 1096 with a leap year among them.
     */
    public static List<String> getDays(int currentyear) {
        String startTime=(currentyear-1)+"-01-01";
        String endTime=(currentyear+1)+"-12-31";
        List<String> list = new ArrayList<>();
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        try {
            Date startDate = dateFormat.parse(startTime);
            Date endDate = dateFormat.parse(endTime);
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.setTime(startDate);

            Calendar endCalendar = Calendar.getInstance();
            endCalendar.setTime(endDate);
            // One extra day lets before() include the final date.
            endCalendar.add(Calendar.DATE, 1);

            while (startCalendar.before(endCalendar)) {
                list.add(dateFormat.format(startCalendar.getTime()));

                startCalendar.add(Calendar.DAY_OF_YEAR, 1);
            }

        } catch (ParseException e) {
            // Parsing precedes every add, so a failure returns an empty list.
            e.printStackTrace();
        }

        return list;
    }
    /**
     * DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes the
     * Sunday-first array, e.g. Wednesday (4) gives 周三.
     */
    public static String dateToWeek(String datetime) throws ParseException {
        String[] weekDaysName = { "周日","周一","周二","周三","周四","周五","周六"};
        Calendar cal = Calendar.getInstance();
        cal.setTime(DateUtils.stringToDate(datetime,"yyyy-MM-dd"));
        int intWeek = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if(intWeek<0){
            intWeek=0;
        }
        return weekDaysName[intWeek];
    }


}
