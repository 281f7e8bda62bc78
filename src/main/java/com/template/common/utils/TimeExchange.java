/*
 * Formats, parses and compares dates as strings and builds week and month ranges as "yyyy-MM-dd
 * HH:mm:ss" bounds. Every formatter is created per call and the ranges use the system default time
 * zone, so the methods share no state.
 */
package com.template.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.Date;

/**
 * 时间转换工具
 */
public class TimeExchange {

    private static final String FORMAT = "yyyy-MM-dd HH:mm:ss";

    //当前时间字符串（yyyy-MM-dd HH:mm:ss）
    public static String getTime() {
        // A new SimpleDateFormat per call, because instances are not thread-safe.
        return new SimpleDateFormat(FORMAT).format(new Date());
    }

    //当前时间
    public static Date getDate() {
        return new Date();
    }

    //前一个时间不晚于后一个时间时返回 true
    public static boolean CompareDate(String first, String second, String format) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // Equal times give true, since only a first time strictly after the second gives false;
        // both strings must match the format or ParseException is thrown.
        return !sdf.parse(first).after(sdf.parse(second));
    }

    public static Date StringToDate(String time, String format) throws ParseException {
        return new SimpleDateFormat(format).parse(time);
    }

    public static String DateToString(Date date, String format) {
        // A null date gives an empty string rather than throwing.
        return date == null ? "" : new SimpleDateFormat(format).format(date);
    }

    //如：2024年05月01日 09:00
    public static String chineseDateTime(Date date) {
        return DateToString(date, "yyyy年MM月dd日 HH:mm");
    }

    //如：2024年05月01日
    public static String chineseDateShortTime(Date date) {
        return DateToString(date, "yyyy年MM月dd日");
    }

    //本周起止时间：周一 00:00:00 至 周日 23:59:59
    public static String[] getCurrentWeekTimeFrame() {
        // with(MONDAY) stays in the current ISO week, so on a Sunday it goes back six days, never
        // forward.
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
        return new String[]{monday + " 00:00:00", monday.plusDays(6) + " 23:59:59"};
    }

    //指定日期所在月的起止时间：1日 00:00:00 至 月末 23:59:59
    public static String[] getCurrentMonthTimeFrame(Date date) {
        // The date is read in the system default zone; a day in February of a leap year gives the
        // 1st through the 29th.
        LocalDate day = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
        return new String[]{day.withDayOfMonth(1) + " 00:00:00", day.with(TemporalAdjusters.lastDayOfMonth()) + " 23:59:59"};
    }
}
