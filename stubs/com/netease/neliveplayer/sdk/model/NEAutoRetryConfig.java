// Stand-in for the NetEase live player SDK's NEAutoRetryConfig (the SDK needs native code): how
// often and how soon the player retries a stream that failed.
package com.netease.neliveplayer.sdk.model;

public class NEAutoRetryConfig {
    /** Retries before giving up; -1 retries without end. */
    public int count;
    /** Milliseconds before a retry. */
    public long delayDefault;
    public OnRetryListener retryListener;

    public interface OnRetryListener {
        void onRetry(int what, int extra);
    }
}
