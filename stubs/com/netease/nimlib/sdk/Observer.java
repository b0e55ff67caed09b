// Stand-in for the NetEase IM SDK (NIM) class of the same name: the in-memory IM of stubs/ (see
// com.netease.nimlib.standin.ImServer) calls it with each event.
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
