/*
 * Immutable settings made through a Builder: build() copies the builder's network fetcher into a
 * final field, so later builder calls leave a config that was already built unchanged.
 */
package com.veltenor.statistics;

import android.content.Context;

import com.veltenor.statistics.fetcher.PortrayalNetworkFetcher;

/**
 * Settings of the Portrayal client: the fetcher that uploads each batch.
 */
public class PortrayalConfig {
    /**
     * Null when the builder never set a fetcher; Portrayal then keeps its events waiting instead
     * of uploading them.
     */
    private final PortrayalNetworkFetcher networkFetcher;

    private PortrayalConfig(Builder builder) {
        this.networkFetcher = builder.networkFetcher;
    }

    public PortrayalNetworkFetcher getNetworkFetcher() {
        return networkFetcher;
    }

    public static class Builder {
        private PortrayalNetworkFetcher networkFetcher;

        public Builder(Context context) {
        }

        public Builder setPortrayalNetworkFetcher(PortrayalNetworkFetcher networkFetcher) {
            this.networkFetcher = networkFetcher;
            return this;
        }

        public PortrayalConfig build() {
            return new PortrayalConfig(this);
        }
    }
}
