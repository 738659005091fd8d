/*
 * Checked exception that carries an integer code beside its message or cause; getMessage and
 * getDetailMessage both return the Throwable message, and getExceptionStackTraceInfo formats the
 * full stack trace with Android's Log helper.
 */
package com.quametra.rxjava;

import android.util.Log;

public class RxException extends Exception {
  public static final int DEFAULT_ERROR = -1;
  private int mCode;

  public RxException(String message, int mCode) {
    super(message);
    this.mCode = mCode;
  }

  public RxException(Throwable cause, int mCode) {
    super(cause);
    this.mCode = mCode;
  }


  public int getCode() {
    return mCode;
  }

  @Override
  public String getMessage() {
    return this.getDetailMessage();
  }

  public String getDetailMessage() {
    return super.getMessage();
  }

  public String getExceptionStackTraceInfo() {
    return Log.getStackTraceString(this);
  }
}
