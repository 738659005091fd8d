package aona.architecture.commen.ipin.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Pattern strings for SimpleDateFormat.
 */
public class DateFormats {

    public static String dateFormat = "yyyy-MM-dd";

    public static String dateTimeFormat = "yyyy-MM-dd HH:mm:ss";

    public static String dateTimeMillisFormat = "yyyy-MM-dd HH:mm:ss.S";

    public static String chineseDateFormat = "yyyy年MM月dd";

    public static String chineseDateTimeFormat = "yyyy年MM月dd日 HH时mm分ss秒";

    public static String chineseDateTimeMillisFormat = "yyyy年MM月dd日 HH时mm分ss秒SSS毫秒";

    public static String slashDateFormat = "yyyy/MM/dd";

    /**
     * 格式返回字符串日期。
     *
     * @param pattern 日期格式
     * @return 时间
     */
    public static String format2(Date date, String pattern) {
        // A null date gives an empty string. A new formatter per call means no formatter state is
        // shared between threads.
        return (date != null) ? new SimpleDateFormat(pattern).format(date) : "";
    }

    /**
     * Parses text with the pattern; unparsable text gives null.
     */
    public static Date parse(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Calendar months from one date to a later one (negative when "to" is earlier); the day of
     * month is not counted.
     */
    public static long monthsBetween(Date from, Date to) {
        Calendar a = Calendar.getInstance();
        a.setTime(from);
        Calendar b = Calendar.getInstance();
        b.setTime(to);
        return (b.get(Calendar.YEAR) - a.get(Calendar.YEAR)) * 12L
                + (b.get(Calendar.MONTH) - a.get(Calendar.MONTH));
    }

    /**
     * Whole days from b to a, i.e. a minus b.
     */
    public static long daysBetween(Date a, Date b) {
        return timeBetween(a, b) / (24L * 60 * 60 * 1000);
    }

    /**
     * Milliseconds from b to a, i.e. a minus b.
     */
    public static long timeBetween(Date a, Date b) {
        return a.getTime() - b.getTime();
    }

}
