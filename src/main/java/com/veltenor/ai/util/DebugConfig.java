/*
 * Static debug switches. isDebug is true only while logLevel equals 1, which is its starting
 * value, so it stays true until some code changes logLevel.
 */
package com.veltenor.ai.util;

public class DebugConfig {

    // 是否开启调试环境
    public static boolean enabled;

    // 日志打印级别，1:表示Debug级别；其他值:表示非Debug级别
    public static int logLevel = 1;

    // 显示调试信息
    public static boolean showDebugInfo = true;

    private static final int debugTagHash = "IpinDebug".hashCode();

    private static boolean logEnabledFlag = false;

    private static boolean traceEnabledFlag = false;

    public static boolean isDebug() {
        return logLevel == 1;
    }
}
