/*
 * Returns the part of a URL before its first path slash or question mark, keeping the scheme's
 * double slash.
 */
package com.veltenor.ai.web;

public class UrlUtils {

    public static String extractHost(String url) {
        String tmp = url.replace("//", "**");
        int i = tmp.indexOf("/");
        int j = tmp.indexOf("?");
        if (i == -1 && j == -1) {
            return tmp.replace("**", "//");
        }
        int f;
        if (i != -1 && j != -1) {
            f = Math.min(i, j);
        } else {
            f = i != -1?i : j;
        }

        return tmp.substring(0, f).replace("**", "//");
    }
}
