/*
 * An empty interface that declares no methods or constants.
 */
package com.alibaba.android.arouter.facade.b;

public interface a_2 {
}
