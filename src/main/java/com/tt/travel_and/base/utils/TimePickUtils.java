/*
 * Formats and parses epoch-millisecond timestamps, turns relative-day words and day offsets into
 * date strings, and builds the hour and ten-minute option lists for a time picker. Picker data
 * comes in pairs: an hour list from getHourData or getTodayHourData, and a parallel list of minute
 * lists from getHourMinData, getTodayHourMinData or getTodayHourMinDataT. getTodayHourData and
 * getTodayHourMinDataT move to the next hour by the same rule, so their lengths match. Several
 * methods set the JVM-wide default time zone to GMT+8 as a side effect. That changes every later
 * call here that formats or reads a Calendar in the default zone, and it is the only state shared
 * between calls.
 */
package com.tt.travel_and.base.utils;

import com.tt.travel_and.common.utils.LogUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

public class TimePickUtils {

    /**
     * Treats the argument as epoch milliseconds despite its name and delegates to the two-argument
     * overload with a full date-time pattern. It returns an empty string when the argument is not
     * a number.
     */
    public static String timeStamp2Date(String seconds) {
        return timeStamp2Date(seconds, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Keeps only the first 10 characters before parsing, so a 13-digit millisecond value such as
     * "1700000000123" becomes 1700000000 seconds. Shorter strings are parsed as they are, and a
     * non-numeric one throws NumberFormatException.
     */
    public static long date2TimeStampeLong(String date) {
        if(date.length() > 10) date = date.substring(0,10);
        return Long.parseLong(date);
    }

    public static String date2TimeStampe(String date) {
        return date2TimeStampe(date,"yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Parses date_str with the given pattern in the default time zone and returns its epoch
     * milliseconds as a decimal string. When parsing fails it prints the stack trace and returns
     * an empty string.
     */
    public static String date2TimeStampe(String date_str,String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date date = new Date();
        try {
            return (sdf.parse(date_str).getTime())+"";
        } catch (ParseException e) {
            e.printStackTrace();;
        }
        return "";
    }

    /**
     * Reads time as epoch milliseconds and renders its default-zone clock time as the integer
     * HHmmss. The result is true from 20:00:00 through 07:00:00 inclusive: 06:59:59 gives 65959
     * (true) and 12:00:00 gives 120000 (false). A non-numeric string throws NumberFormatException.
     */
    public static boolean isSpecialTime(String time) {
        Date curDate = new Date(Long.parseLong(time));
        DateFormat dateFm = new SimpleDateFormat("HHmmss");
        int date = Integer.parseInt(dateFm.format(curDate));
        return (date <= 70000 || date >= 200000);
    }

    public static String getDateStr(Date date) {
        return getDateStr(date,"");
    }

    /**
     * A null or empty pattern falls back to yyyy-MM-dd, so the one-argument overload yields
     * date-only strings.
     */
    public static String getDateStr(Date date,String formatType) {
        if(formatType==null || formatType.isEmpty())
            formatType = "yyyy-MM-dd";

        SimpleDateFormat df = new SimpleDateFormat(formatType);
        return df.format(date);
    }

    public static String timeStamp2Date(long time) {
        return timeStamp2Date(String.valueOf(time), "yyyy-MM-dd HH:mm:ss");
    }
    /**
     * Same night-window test as the String overload, but takes the milliseconds directly.
     */
    public static boolean isSpecialTime(long time) {
        Date curDate = new Date(time);
        DateFormat dateFm = new SimpleDateFormat("HHmmss");
        int date = Integer.parseInt(dateFm.format(curDate));
        return (date <= 70000 || date >= 200000);
    }

    public static String timeStamp2Date(String seconds, String format) {
        try {
            Long mSeconds = Long.parseLong(seconds);
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            // SimpleDateFormat.format accepts a Number as milliseconds, and that text is parsed
            // back and formatted again with the same pattern. Any failure, including an invalid
            // pattern, returns an empty string.
            return sdf.format(sdf.parse(sdf.format(mSeconds)));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

    }


    public static String getCurrentDay(long time,String format) {

        Date date = new Date(time);

        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }

    /**
     * Returns month-day, two spaces, then the short weekday from getWeekOfDateString. It logs the
     * raw Date through LogUtils.e on every call.
     */
    public static String getCurrentDay(long time) {

        SimpleDateFormat sdf = null;
        Date date = new Date(time);
        LogUtils.e(date.toString());
        sdf = new SimpleDateFormat("MM-dd");
        String dat = sdf.format(date);
        return dat + "  " + getWeekOfDateString(date);
    }

    /**
     * Builds "MM-dd  weekday  marker+HH:mm", where the marker is 上午 unless Calendar reports PM.
     * The hour stays in 24-hour form, so 14:30 reads 下午14:30.
     */
    public static String getCurrentDayString(long time) {

        SimpleDateFormat sdf = null;
        Date date = new Date(time);
        LogUtils.e(date.toString());
        sdf = new SimpleDateFormat("MM-dd");
        SimpleDateFormat sdfHour = new SimpleDateFormat("HH:mm");
        String dat = sdf.format(date);
        String hourDat = sdfHour.format(date);
        String amPmDate = "上午";
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        if(calendar.get(Calendar.AM_PM)!=0){
            amPmDate = "下午";
        }
        return dat + "  " + getWeekOfDateString(date)+ "  " + amPmDate+hourDat;
    }


    /**
     * 根据日期取得星期
     */
    public static String getWeekOfDate(Date date) {
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes the
        // Sunday-first array directly.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0)
            w = 0;
        return weekDays[w];
    }

    /**
     * 根据日期取得星期
     */
    public static String getWeekOfDateString(Date date) {
        String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0)
            w = 0;
        return weekDays[w];
    }

    /**
     * 获得所选日期的字符串格式
     *
     * @param dayStr
     * @return
     */
    public static String getPickDataDayStr(String dayStr) {
        // Changes the process-wide default zone before anything is formatted. mSimpleDateFormat
        // takes its zone from that default, so it agrees with the GMT+8 calendar.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
        Date date = new Date();
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("GMT+8"));
        calendar.setTime(date);
        String result = "";
        // These are substring checks made in this order, so the first keyword found wins. Text
        // with none of the four words yields an empty string.
        if (dayStr.contains("今天")) {
            result = mSimpleDateFormat.format(calendar.getTime());
        } else if (dayStr.contains("昨天")) {
            calendar.add(Calendar.DATE, -1);   //得到昨天
            result = mSimpleDateFormat.format(calendar.getTime());
        } else if (dayStr.contains("明天")) {
            calendar.add(Calendar.DATE, +1);   //得到明天
            result = mSimpleDateFormat.format(calendar.getTime());
        } else if (dayStr.contains("后天")) {
            calendar.add(Calendar.DATE, +2);   //得到后天
            result = mSimpleDateFormat.format(calendar.getTime());
        } else {
            result = "";
        }
        return result;
    }

    /**
     * 按指定格式获得所选日期的字符串
     */
    public static String getPickDataDayStr(String dayStr, String dateFormat) {
        // Same keyword handling as the one-argument overload, but the result uses the caller's
        // pattern.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
        Date date = new Date();
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(dateFormat);
        Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("GMT+8"));
        calendar.setTime(date);
        String result = "";
        if (dayStr.contains("今天")) {
            result = mSimpleDateFormat.format(calendar.getTime());
        } else if (dayStr.contains("昨天")) {
            calendar.add(Calendar.DATE, -1);   //得到昨天
            result = mSimpleDateFormat.format(calendar.getTime());
        } else if (dayStr.contains("明天")) {
            calendar.add(Calendar.DATE, +1);   //得到明天
            result = mSimpleDateFormat.format(calendar.getTime());
        } else if (dayStr.contains("后天")) {
            calendar.add(Calendar.DATE, +2);   //得到后天
            result = mSimpleDateFormat.format(calendar.getTime());
        } else {
            result = "";
        }
        return result;
    }

    /**
     * 获得相对今天若干天的日期字符串
     *
     * @param dayCount 正数：后几天，负数：前几天
     * @return
     */
    public static String getPickDataDayStr(String dateFormat,int dayCount) {
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
        Date date = new Date();
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(dateFormat);
        Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("GMT+8"));
        calendar.setTime(date);
        String result = "";
        // Both branches format the current GMT+8 time shifted by dayCount days, for example -1 for
        // the day before.
        if (dayCount == 0) {
            result = mSimpleDateFormat.format(calendar.getTime());
        } else {
            calendar.add(Calendar.DATE, dayCount);
            result = mSimpleDateFormat.format(calendar.getTime());
        }
        return result;
    }

    /**
     * 获得相对今天若干天的日期
     *
     * @param dayCount 正数：后几天，负数：前几天
     * @return
     */
    public static Date getPickDataDayTimeStr(int dayCount) {
        // Also moves the default zone to GMT+8. It returns the current instant shifted by dayCount
        // whole days, keeping the time of day.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
        Date date = new Date();
        Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("GMT+8"));
        calendar.setTime(date);
        if (dayCount != 0) {
            calendar.add(Calendar.DATE, dayCount);
        }
        return calendar.getTime();
    }

    /**
     * Reads the hour on a GMT+8 calendar after also making GMT+8 the default zone. currentMin does
     * the same for the minute, and each call reads the clock anew.
     */
    public static int currentHour() {
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    public static int currentMin() {
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        return calendar.get(Calendar.MINUTE);
    }

    public static List<String> getHourData() {
        List<String> hourData = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            hourData.add(i + "点");
        }
        return hourData;
    }

    /**
     * Lists hour labels from the current hour to 23, and past minute 20 the current hour is
     * dropped. At 14:25 the list runs from 15点 to 23点 (9 entries), while at 23:25 it keeps only
     * 23点.
     */
    public static List<String> getTodayHourData() {
        int hour = TimePickUtils.currentHour();
        List<String> hourData = new ArrayList<>();
        if (hour < 23 && TimePickUtils.currentMin() > 20) {
            hour += 1;
        }
        for (int i = hour; i < 24; i++) {
            hourData.add(i + "点");
        }
        return hourData;
    }

    /**
     * Returns 24 separate lists of the six labels 0分 to 50分, one per hour of getHourData.
     */
    public static List<List<String>> getHourMinData() {
        List<List<String>> hourMinData = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            List<String> minData = getOneHourMinData();
            hourMinData.add(minData);
        }
        return hourMinData;
    }

    public static List<List<String>> getTodayHourMinData() {
        int min = TimePickUtils.currentMin();
        List<List<String>> hourMinData = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            // Only index 0 is trimmed, and only after minute 20. The list always has 24 entries
            // even when getTodayHourData is shorter.
            if (i == 0 && min > 20) {
                List<String> minData = getCurrHourMinData();
                hourMinData.add(minData);
            } else {
                List<String> minData = getOneHourMinData();
                hourMinData.add(minData);
            }
        }
        return hourMinData;
    }

    public static List<List<String>> getTodayHourMinDataT() {
        int hour = TimePickUtils.currentHour();
        int min = TimePickUtils.currentMin();
        List<List<String>> hourMinData = new ArrayList<>();
        // The hour<23 guard matches getTodayHourData. At 23:25 the hour stays 23, so the list keeps
        // one entry.
        if (hour < 23 && min > 20) {
            hour += 1;
        }
        // hourCount equals the length of getTodayHourData after the same shift, so the two lists
        // align index by index, and index 0 gets the trimmed minutes from getCurrHourMinDataT. At
        // 14:05 the hour stays 14 and index 0 holds 40分 and 50分; at 14:45 the hour becomes 15 and
        // index 0 holds 20分 to 50分.
        int hourCount = 24 - hour;
        for (int i = 0; i < hourCount; i++) {
            if (i == 0) {
                List<String> minData = getCurrHourMinDataT();
                hourMinData.add(minData);
            } else {
                List<String> minData = getOneHourMinData();
                hourMinData.add(minData);
            }
        }
        return hourMinData;
    }

    public static List<String> getCurrHourMinData() {
        int min = TimePickUtils.currentMin();
        List<String> minData = new ArrayList<>();
        int start = 0;
        // start is the index of the first ten-minute label. Minutes 0 to 30 keep all six labels,
        // 31 to 40 start at 10分, 41 to 50 start at 20分, and 51 to 59 start at 30分.
        if (min <= 20 || min > 30) {
            if (min > 30 && min <= 40) {
                start = 1;
            } else if (min > 40 && min <= 50) {
                start = 2;
            } else if (min > 50) {
                start = 3;
            }
        }
        for (int i = start; i < 6; i++) {
            minData.add(i * 10 + "分");
        }
        return minData;
    }

    public static List<String> getCurrHourMinDataT() {
        int min = TimePickUtils.currentMin();
        List<String> minData = new ArrayList<>();
        int start = 0;
        // Start index by minute: 0 to 10 gives 4 (40分, 50分) and 11 to 20 gives 5 (50分 only). 21 to
        // 30 keeps 0, 31 to 40 gives 1, 41 to 50 gives 2 and 51 to 59 gives 3, so the list is
        // never empty.
        if (min >= 0 && min <= 10) {
            start = 4;
        } else if (min > 10 && min <= 20) {
            start = 5;
        } else if (min <= 20 || min > 30) {
            if (min > 30 && min <= 40) {
                start = 1;
            } else if (min > 40 && min <= 50) {
                start = 2;
            } else if (min > 50) {
                start = 3;
            }
        }
        for (int i = start; i < 6; i++) {
            minData.add(i * 10 + "分");
        }
        return minData;
    }

    public static List<String> getOneHourMinData() {
        List<String> minData = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            minData.add(i * 10 + "分");
        }
        return minData;
    }


    /**
     * 与当前时间相差的分钟数
     *
     * @param time
     * @return
     */
    public static int diffNowMinute(long time) {
        // Integer division truncates toward zero, so 90 seconds ahead gives 1 and 90 seconds
        // behind gives -1; past times come out negative.
        int minute = (int) ((time - new Date().getTime()) / 60000);
        return minute;
    }


    /**
     * 获得指定日期的前一天
     *
     * @param specifiedDay
     * @return
     */
    public static String getSpecifiedDayBefore(String specifiedDay) {
        Calendar c = Calendar.getInstance();
        Date date = null;
        try {
            // The input must match yy-MM-dd, with a two-digit year.
            date = new SimpleDateFormat("yy-MM-dd").parse(specifiedDay);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        c.setTime(date);
        int day = c.get(Calendar.DATE);
        // Calendar is lenient by default, so setting day 0 on the first of a month rolls back to
        // the last day of the previous month.
        c.set(Calendar.DATE, day - 1);

        String dayBefore = new SimpleDateFormat("MM-dd").format(c.getTime());
        // Uses the long 星期 weekday from getWeekOfDate, unlike the 周 form in getCurrentDay.
        dayBefore = dayBefore + "  " + getWeekOfDate(c.getTime());


        return dayBefore;
    }


    public static long getSpecifiedDayBeforeDate(long specifiedTime) {
        Calendar c = Calendar.getInstance();
        Date date = null;
        date = new Date(specifiedTime);
        c.setTime(date);
        int day = c.get(Calendar.DATE);
        // Steps back one calendar day with the same lenient roll-back in the default zone, keeping
        // the time of day.
        c.set(Calendar.DATE, day - 1);
        return c.getTime().getTime();
    }



    /**
     * 获得指定日期的后一天
     *
     * @param specifiedDay
     * @return
     */
    public static String getSpecifiedDayAfter(String specifiedDay) {
        Calendar c = Calendar.getInstance();
        Date date = null;
        try {
            date = new SimpleDateFormat("yy-MM-dd").parse(specifiedDay);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        c.setTime(date);
        int day = c.get(Calendar.DATE);
        c.set(Calendar.DATE, day + 1);

        // The lenient calendar has already carried a day past month end into the next month, so
        // day 31 plus one becomes the 1st.
        String dayAfter = new SimpleDateFormat("MM-dd").format(c.getTime());

        String weeek = getWeekOfDate(c.getTime());


        return dayAfter + "  " + weeek;
    }




    public static long getSpecifiedDayAfterDate(long specifiedTime) {
        Calendar c = Calendar.getInstance();
        Date date = null;
        date = new Date(specifiedTime);
        c.setTime(date);
        int day = c.get(Calendar.DATE);
        // Mirrors getSpecifiedDayBeforeDate, moving one calendar day forward and returning epoch
        // milliseconds.
        c.set(Calendar.DATE, day + 1);
        return c.getTime().getTime();
    }

}
