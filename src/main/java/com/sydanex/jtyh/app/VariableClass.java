/*
 * Keeps the report query dates in static fields shared by every caller. syncDate rewrites all of
 * them from the business date that NimApplication holds. It therefore belongs after that date is
 * obtained and before any report reads these fields.
 */
package com.sydanex.jtyh.app;

import android.app.Activity;

import com.sydanex.jtyh.util.DateUtils;

/**
 * 报表查询共用的日期：营业日期、现场（当前营业日）范围、历史查询默认日期
 */
public class VariableClass {
    public static String yyrq;//营业日期 yyyy-MM-dd
    public static String currentDate;//今天 yyyy.MM.dd
    public static String sceneSd;//现场开始日期 yyyy.MM.dd
    public static String sceneEd;//现场结束日期 yyyy.MM.dd
    public static String newDatePickerDeafaultDate;//历史查询默认日期：营业日期前一天 yyyy.MM.dd
    public static String historySd;//历史查询开始日期
    public static String historyEd;//历史查询结束日期

    /**
     * 按取得的营业日期同步各日期
     */
    public static void syncDate(Activity activity) {
        yyrq = NimApplication.getInstance().getYyrq();
        currentDate = DateUtils.getCurrentYearMonthDay();
        // Scene start and end are the same converted business date, so the default scene range
        // covers a single day.
        sceneSd = DateUtils.convertToPoint(yyrq);
        sceneEd = sceneSd;
        // The history picker default is computed from yyrq with an offset of -1, so yyrq must be
        // set first.
        newDatePickerDeafaultDate = DateUtils.getCurrentYearMonthDay(-1, yyrq);
        historySd = newDatePickerDeafaultDate;
        historyEd = newDatePickerDeafaultDate;
    }
}
