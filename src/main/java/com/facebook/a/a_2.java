package com.facebook.a;

import com.facebook.datasource.DataSubscriber;

/**
 * Adds no members; subclasses supply all of DataSubscriber's methods.
 */
public abstract class a_2<T> implements DataSubscriber<T> {
}
