/*
 * Contract for a sink that takes one formatted string and returns nothing.
 */
package com.pelnenex.statistics.fetcher;

public abstract class PortrayalNetworkFetcher {
    public abstract void fetch(String data);
}
