package anno.httpconnection.httpslib.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Input checks for phone numbers, passwords and codes, plus small text helpers.
 */
public class ValidateUtils {
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    /**
     * Letters, digits and the printable ASCII symbols; the length is checked by the callers.
     */
    private static final Pattern PASSWORD = Pattern.compile("^[\\x21-\\x7e]+$");
    private static final Pattern SIX_DIGIT_CODE = Pattern.compile("^\\d{6}$");

    /**
     * An 11-digit mainland mobile number starting with 1.
     */
    public static boolean isMobile(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }

    public static boolean isPassword(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }

    public static boolean isSixteenChars(String text) {
        return text != null && text.length() == 16;
    }

    public static boolean isSixDigitCode(String code) {
        return code != null && SIX_DIGIT_CODE.matcher(code).matches();
    }

    /**
     * An IPv4 address held in an int, low byte first (the order WifiInfo uses), as dotted text.
     */
    public static String intToIp(int address) {
        return (address & 0xff) + "." + ((address >> 8) & 0xff) + "." + ((address >> 16) & 0xff) + "." + ((address >> 24) & 0xff);
    }

    /**
     * The text with the span set from start to end.
     */
    public static SpannableString createSpan(String text, Object span, int start, int end) {
        SpannableString spannable = new SpannableString(TextUtils.isEmpty(text) ? "" : text);
        spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
