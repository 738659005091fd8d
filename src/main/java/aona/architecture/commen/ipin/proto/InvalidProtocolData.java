/*
 * Exception for malformed protocol data, tagged with an error type. A buffer underflow during
 * parsing maps to ERROR_DATA and keeps the underflow as the stored cause. The int constructor
 * takes ERROR_LEN or another type and leaves the stored underflow null.
 */
package aona.architecture.commen.ipin.proto;

import java.nio.BufferUnderflowException;

/**
 * 协议异常
 */
public class InvalidProtocolData extends Exception {

    private static final long serialVersionUID = 1L;

    public static final int ERROR_DATA = 0; // 校验错误
    public static final int ERROR_LEN = 1; // 长度超限

    private int mErrorType;
    private BufferUnderflowException mException;

    public InvalidProtocolData(BufferUnderflowException exception) {
        super("Protocol data format is not correct");
        mErrorType = ERROR_DATA;
        mException = exception;
    }

    public InvalidProtocolData(int errorType) {
        super("Length or size in protocol data exceeds limit");
        mErrorType = errorType;
    }
}
