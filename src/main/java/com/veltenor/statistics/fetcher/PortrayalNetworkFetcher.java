package com.veltenor.statistics.fetcher;

/**
 * Abstract hook that subclasses implement to act on a URL.
 */
public abstract class PortrayalNetworkFetcher {
    public abstract void fetch(String url);
}
