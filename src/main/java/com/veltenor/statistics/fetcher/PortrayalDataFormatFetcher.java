/*
 * Abstract hook that turns an event id and its parameter map into a string.
 */
package com.veltenor.statistics.fetcher;

import android.util.ArrayMap;

public abstract class PortrayalDataFormatFetcher {
    public abstract String fetch(String eventId, ArrayMap<String, Object> params);
}
