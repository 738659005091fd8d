package aona.architecture.commen.ipin.util;

import java.text.SimpleDateFormat;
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

}
