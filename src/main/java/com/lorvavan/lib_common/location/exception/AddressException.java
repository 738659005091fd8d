/*
 * Checked exception for address failures, reporting the fixed code 0x31 (49) with its message.
 */
package com.lorvavan.lib_common.location.exception;

/**
 * 地址信息异常
 */
public class AddressException extends Throwable {

    public String message() {
        return getMessage();
    }

    /**
     * 异常码
     *
     * @return exception code
     */
    public int code() {
        return 0x31;

    }
}
