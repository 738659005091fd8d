package com.alibaba.android.arouter.facade.a;

import com.alibaba.android.arouter.facade.enums.RouteType;

import javax.lang.model.element.Element;

/**
 * Holds route metadata; toString prints every field labelled, with path and group in single
 * quotes.
 */
public class a_2 {
  private RouteType a;// Type of route
  private Element b;    // Raw type of route
  private Class<?> c;   // Destination
  private String d;        // Path of route
  private String e;       // Group of route
  private int f;     // Priority
  private int g;          // Extra data
  
  @Override
  public String toString() {
    return "RouteMeta{" +
        "type=" + a +
        ", rawType=" + b +
        ", destination=" + c +
        ", path='" + d + '\'' +
        ", group='" + e + '\'' +
        ", priority=" + f +
        ", extra=" + g +
        '}';
  }
}
