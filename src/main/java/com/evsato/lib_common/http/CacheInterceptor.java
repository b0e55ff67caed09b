/*
 * OkHttp interceptor that, when the device reports no network, rewrites each request to
 * FORCE_CACHE so it is answered from the HTTP cache only; with a connection the request passes
 * through unchanged. Under FORCE_CACHE a cache miss yields OkHttp's 504 response.
 */
package com.evsato.lib_common.http;

import com.evsato.lib_common.base.BaseApplication;
import com.evsato.lib_common.utils.NetworkUtil;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public class CacheInterceptor implements Interceptor {
    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {
        Request request = chain.request();
        if (!NetworkUtil.isNetworkAvailable(BaseApplication.getInstance())) {
            request = request.newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE)
                    .build();
        }
        return chain.proceed(request);
    }
}
