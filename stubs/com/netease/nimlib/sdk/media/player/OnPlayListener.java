// Stand-in for the NetEase IM SDK (NIM) interface of the same name: events of an AudioPlayer.
package com.netease.nimlib.sdk.media.player;

public interface OnPlayListener {
    void onPrepared();

    void onCompletion();

    void onInterrupt();

    void onError(String error);

    void onPlaying(long curPosition);
}
