package com.evsato.lib_common.http;

import android.text.TextUtils;

import com.netease.nim.uikit.impl.MMKVUtils;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.AppUtils;

import locator.ServiceLocator;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services of the backend. Every service kind (user, config, exchange,
 * payment, IM, family, party, blog) is served by the host read from MMKV "sp_config_host_url",
 * or AppUtils.getHost() when that key is empty; createApi takes an explicit base URL. Requests
 * carry the login token and are signed by ParmaInterceptor.
 */
public class RetrofitManager {

    private static volatile RetrofitManager instance;

    /**
     * One client and one Retrofit per base URL, shared by every RetrofitManager.
     */
    private static volatile OkHttpClient client;
    private static final Map<String, Retrofit> retrofits = new ConcurrentHashMap<>();

    public RetrofitManager() {
    }

    public static RetrofitManager getInstance() {
        if (instance == null) {
            synchronized (RetrofitManager.class) {
                if (instance == null) {
                    instance = new RetrofitManager();
                }
            }
        }
        return instance;
    }

    public <T> T createUserApi(Class<T> service) {
        return create(service, baseUrl());
    }

    public <T> T createUserApi2(Class<T> service) {
        return create(service, baseUrl());
    }

    public <T> T createConfigApi(Class<T> service) {
        return create(service, baseUrl());
    }

    public <T> T createExchApi(Class<T> service) {
        return create(service, baseUrl());
    }

    public <T> T createPaymentApi(Class<T> service) {
        return create(service, baseUrl());
    }

    public <T> T createIMApi(Class<T> service) {
        return create(service, baseUrl());
    }

    public <T> T createFamilyApi(Class<T> service) {
        return create(service, baseUrl());
    }

    public <T> T createPartyApi(Class<T> service) {
        return create(service, baseUrl());
    }

    public <T> T createBlogApi(Class<T> service) {
        return create(service, baseUrl());
    }

    /**
     * A service on the given base URL; an empty URL falls back to the configured host.
     */
    public <T> T createApi(Class<T> service, String url) {
        return create(service, TextUtils.isEmpty(url) ? baseUrl() : url);
    }

    private static String baseUrl() {
        String host = MMKVUtils.getInstance().decodeString("sp_config_host_url", AppUtils.getHost());
        return TextUtils.isEmpty(host) ? AppUtils.getHost() : host;
    }

    private static <T> T create(Class<T> service, String url) {
        // Retrofit needs a base URL ending in "/".
        String base = url.endsWith("/") ? url : url + "/";
        Retrofit retrofit = retrofits.get(base);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(base)
                    .client(getClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofits.put(base, retrofit);
        }
        return retrofit.create(service);
    }

    private static OkHttpClient getClient() {
        if (client == null) {
            synchronized (RetrofitManager.class) {
                if (client == null) {
                    client = new OkHttpClient.Builder()
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(15, TimeUnit.SECONDS)
                            .writeTimeout(15, TimeUnit.SECONDS)
                            .addInterceptor(new TokenInterceptor())
                            .addInterceptor(new ParmaInterceptor())
                            .build();
                }
            }
        }
        return client;
    }

    /**
     * Adds the logged-in user's token as the "token" header; before login none is sent.
     */
    static class TokenInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            UserProviderService service = ServiceLocator.of(UserProviderService.class).get();
            String token = service == null ? null : service.getToken();
            if (TextUtils.isEmpty(token) || request.header("token") != null) {
                return chain.proceed(request);
            }
            return chain.proceed(request.newBuilder().header("token", token).build());
        }
    }
}
