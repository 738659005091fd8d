/*
 * Turns ASCII into full-width form and leaves null and other characters unchanged.
 */
package com.veltenor.ai.util;

public class FullWidthConverter {
    public static String toFullWidth(String str) {
        if (str == null)
            return str;
        StringBuilder sb = new StringBuilder(str.length());
        char cs[] = str.toCharArray();
        for (int i = 0; i < cs.length; i++) {
            if (cs[i]==' '){
                sb.append('　');
            } else if (cs[i] >= 33 && cs[i] <= 126) {
                // Adding 65248 (0xFEE0) moves printable ASCII 33 to 126 into U+FF01 to U+FF5E; for
                // example, 'A' (65) becomes U+FF21.
                sb.append((char) (cs[i] + 65248));
            } else {
                sb.append(cs[i]);
            }
        }
        return sb.toString();
    }

}
