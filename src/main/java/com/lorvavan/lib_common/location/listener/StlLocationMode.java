/*
 * Marker annotation with no members, retention or target settings.
 */
package com.lorvavan.lib_common.location.listener;

public @interface StlLocationMode {
}
