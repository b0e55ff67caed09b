// Stand-in for Firebase Performance Monitoring's FirebasePerfOkHttpClient (an analytics service that
// can't be had here): it measures nothing and runs the call as OkHttp does.
package com.google.firebase.perf.network;

import okhttp3.Call;
import okhttp3.Callback;

public class FirebasePerfOkHttpClient {
    public static void enqueue(Call call, Callback callback) {
        call.enqueue(callback);
    }
}
