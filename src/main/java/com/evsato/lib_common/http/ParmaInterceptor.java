/*
 * Signs each outgoing request and can redirect it to another domain. Parameters are gathered into
 * a key-sorted map from form fields, a JSON object body or the decoded GET query, serialized to
 * JSON and passed to MD5Util.toMD532 between the first and last six characters of the configured
 * check key, giving the sign and sign-version headers. When the stored update_config_launch value
 * is non-zero, everything after the host's first label is replaced by the configured common
 * domain. The URL about to be requested is recorded under current_request_url.
 */
package com.evsato.lib_common.http;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.parser.Feature;
import com.netease.nim.uikit.common.ChatMsgUtil;
import com.netease.nim.uikit.common.ConfigInfo;
import com.netease.nim.uikit.common.util.MD5Util;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.evsato.lib_common.iservice.UserProviderService;

import okio.Buffer;

import locator.ServiceLocator;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public class ParmaInterceptor implements Interceptor {
    /**
     * Looked up once at construction and may be null; a null service skips signing and is looked
     * up again only on the domain-switch path.
     */
    private UserProviderService service  = ServiceLocator.of(UserProviderService.class).get();


    @NotNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        // Read on every request, so a change takes effect at once; 0, which MMKV also returns when
        // the key is unset, keeps the original host.
        int switchCons = MMKVUtils.getInstance().decodeInt("update_config_launch");
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();
        HttpUrl httpUrl = request.url();
        // Recorded before signing, then overwritten with the rewritten URL when the domain switch
        // runs.
        MMKVUtils.getInstance().encode("current_request_url", httpUrl.toString());
        HttpUrl url = request.url();
        // A TreeMap sorts keys, so the signed JSON lists parameters in one order whatever order
        // they were added: form fields b=2, a=1 give {"a":"1","b":"2"}.
        TreeMap<String, Object> parmaMap = new TreeMap<>();
        if ("POST".equals(request.method())) {
            // Form bodies contribute every name/value pair; a repeated name keeps only its last
            // value.
            if (request.body() instanceof FormBody) {
                FormBody body = (FormBody) request.body();
                if (body != null && body.size() > 0) {
                    for (int i = 0; i < body.size(); i++) {
                        parmaMap.put(body.name(i), body.value(i));
                    }
                }
            } else {
                RequestBody body = request.body();
                if (body != null) {
                    //写入到缓冲区
                    Buffer temp = new Buffer();
                    // The body is written into a separate buffer, so the request sent later still
                    // carries the original RequestBody.
                    body.writeTo(temp);
                    //如果编码器不存在就用默认的UTF-8
                    Charset charset = StandardCharsets.UTF_8;
                    //从body中拿出媒体类
                    MediaType type = body.contentType();
                    // A body with no content type adds nothing, so the sign covers the empty
                    // object {}.
                    if (type != null) {
                        //获取他的编码
                        charset = type.charset(charset);
                        //获取请求对象的字符串
                        String postStr = "";
                        if (charset != null) {
                            postStr = temp.readString(charset);
                        }

                        // A list sent as the whole body (music/save) is not a map: it is left out.
                        if (!TextUtils.isEmpty(postStr) && postStr.startsWith("{")) {
                            // Replaces the map with the parsed top-level fields, so {"b":1,"a":2}
                            // is signed with a before b.
                            parmaMap = gsonToMap(postStr);
                        }
                    }
                }
            }

        } else if ("GET".equals(request.method())) {
            // The query is taken after the first ? and URL-decoded: ?b=2&a=x%20y gives b to 2 and
            // a to "x y". Methods other than POST and GET leave the map empty.
            String httpUrlSign = URLDecoder.decode(url.toString(), "utf-8");
            String[] urls = httpUrlSign.split("\\?", 2);
            if (urls.length >= 2) {
                String parmas = urls[1];
                String[] parmasSign = parmas.split("&");
                for (String str : parmasSign) {
                    // The limit of 2 keeps any = inside a value, and a pair with no = at all, such
                    // as a bare flag, is dropped.
                    String[] parmasKv = str.split("=", 2);
                    if (parmasKv.length == 2) {
                        parmaMap.put(parmasKv[0], parmasKv[1]);
                    }
                }
            }
        }
        // Signing needs the service, its config and config.sys; if any is missing, the request
        // goes out without sign headers.
        if (service != null && service.getConfigInfo() != null && service.getConfigInfo().sys != null) {
            String forMatKey = service.getConfigInfo().sys.app_param_check_key;
            // The key must be longer than six characters: ABCDEFGHIJKL gives prefix ABCDEF and
            // suffix GHIJKL, while the seven-character ABCDEFG gives ABCDEF and BCDEFG, which
            // share five characters.
            if(!TextUtils.isEmpty(forMatKey)&&forMatKey.length()>6){
                String firstStr = forMatKey.substring(0, 6);
                String lastStr = forMatKey.substring(forMatKey.length() - 6);
                // Logs the exact decoded JSON string that goes into the sign.
                AbsNimLog.e("----------------", ChatMsgUtil.URLDecoderString(JSON.toJSONString(parmaMap)));
                // The signed string is prefix + URL-decoded JSON + suffix; header() replaces any
                // sign or sign-version header already on the request.
                requestBuilder.header("sign", MD5Util.toMD532(firstStr + ChatMsgUtil.URLDecoderString(JSON.toJSONString(parmaMap)) + lastStr)).header("sign-version", service.getConfigInfo().sys.app_param_check_key_version);

            }

        }
        // 0 sends the request at its original URL, with sign headers if they were added.
        if (switchCons == 0) {
            return chain.proceed(requestBuilder.build());
        } else {
            //切换替换url接口
            String domainBaseUrl = httpUrl.host();
            // replaceStr is the host after its first dot, so a.b.c gives b.c; the host must
            // contain a dot, otherwise substring(0, -1) throws.
            String replaceStr = domainBaseUrl.substring(domainBaseUrl.substring(0, domainBaseUrl.indexOf(".")).length() + 1);
            String localUrl = domainBaseUrl;
            // The lookup must succeed here, since service is used below without a further null
            // check.
            if (service == null) {
                service = ServiceLocator.of(UserProviderService.class).get();
            }
            ConfigInfo configInfo = service.getConfigInfo();
            // With config present, host a.b.c and common_domain d.e give a.d.e.
            if (configInfo != null && configInfo.sys != null) {
                // Without config, localUrl keeps the original host.
                localUrl = domainBaseUrl.replace(replaceStr, configInfo.sys.common_domain);
            }
            // Scheme and port carry over unchanged, and newBuilder keeps the path and query, so
            // only the host differs.
            HttpUrl newBaseUrl = httpUrl.newBuilder()
                    .scheme(httpUrl.scheme())
                    .host(localUrl.replace(":" + httpUrl.port(), ""))
                    .port(httpUrl.port())
                    .build();

            // Overwrites the URL recorded earlier with the rewritten one.
            MMKVUtils.getInstance().encode("current_request_url", newBaseUrl.url().toString());
            // An empty URL string falls back to the original URL; otherwise the rewritten URL is
            // sent, carrying the same sign headers.
            if (TextUtils.isEmpty(newBaseUrl.url().toString())) {
                return chain.proceed(requestBuilder.url(httpUrl).build());
            } else {
                return chain.proceed(requestBuilder.url(newBaseUrl).build());
            }
        }
    }

    /**
     * Parses with fastjson: the TreeMap target sorts top-level keys, while OrderedField keeps
     * nested objects in source order. A malformed body makes this throw out of intercept.
     */
    public static TreeMap<String, Object> gsonToMap(String json) {
        return JSON.parseObject(json, new TypeReference<TreeMap<String, Object>>() {
        }, Feature.OrderedField);
    }
}
