/*
 * Contract for turning a path and a key-value map into a formatted string.
 */
package com.pelnenex.statistics.fetcher;

import android.util.ArrayMap;

public abstract class PortrayalDataFormatFetcher {
    public abstract String fetch(String path, ArrayMap<String, Object> data);
}
