/*
 * Reports whether a character sequence is null or empty.
 */
package com.alibaba.android.arouter.a;

public class a_2 {
  public static boolean a(CharSequence sequence) {
    return sequence == null || sequence.length() == 0;
  }
}
