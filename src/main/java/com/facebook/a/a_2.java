package com.facebook.a;

/**
 * Adds no members; subclasses supply all of c's methods.
 */
public abstract class a_2<T> implements c<T> {
}
