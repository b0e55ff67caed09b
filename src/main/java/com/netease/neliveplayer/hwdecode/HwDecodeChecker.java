/*
 * Decides whether the device can hardware-decode H.265 and reports the answer to a listener. init
 * stores the context and config and calls checkSupport. checkSupport reuses support values cached
 * in preferences when the last update is younger than config.checkInterval; otherwise it starts
 * one FetchTask that POSTs device data to config.url. The task's result goes through
 * parseResponse, which saves both codec values with a fresh timestamp and notifies the listener.
 * The state field tracks progress and is reported by buildInfo along with the support values and
 * device details.
 */
package com.netease.neliveplayer.hwdecode;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.netease.neliveplayer.core.base.log.print.LogUtil;
import com.netease.neliveplayer.hwdecode.helper.DeviceInfoUtil;
import com.netease.neliveplayer.hwdecode.helper.PreferenceUtil;
import com.netease.neliveplayer.sdk.NELivePlayer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 硬件解码判断类
 */
public class HwDecodeChecker
{
    /**
     * Created lazily on the first getInstance call and then shared, so every caller sees the same
     * state, support values and listener.
     */
    public static HwDecodeChecker instance = null;

    /**
     * Runs the HTTP request on a background thread and hands the body to parseResponse on the main
     * thread; on any failure it hands over null instead.
     */
    public class FetchTask extends AsyncTask<String, Void, String>
    {
        @Override
        public String doInBackground(String... params)
        {
            URL url = null;
            HttpURLConnection connection = null;
            BufferedReader reader = null;
            String response = null;
            try
            {
                url = new URL(params[0]);
                // The opened connection is passed through the instrument wrapper before use, and
                // the 3-second connect and read timeouts bound how long a fetch can hang.
                connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                connection.setConnectTimeout(3000);
                connection.setReadTimeout(3000);
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setDoInput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                // The request body is device data built from the shared context and sent as JSON,
                // so init must have set context before the task runs.
                String postData = DeviceInfoUtil.buildPostData(context);
                OutputStream os = connection.getOutputStream();
                os.write(postData.getBytes());
                os.flush();
                int respCode = connection.getResponseCode();
                if(respCode != HttpURLConnection.HTTP_OK)
                {
                    // Response code 618 ends in state 2 like a success but returns null, so
                    // parseResponse keeps the cached values; any other non-200 code gives state 3.
                    if(respCode == 618)
                    {
                        state = 2;
                    }
                    else
                    {
                        state = 3;
                    }
                    return null;
                }
                StringBuilder builder = new StringBuilder();
                reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                String line = null;
                // Lines are joined without separators, which leaves a JSON body intact.
                while((line = reader.readLine()) != null)
                {
                    builder.append(line);
                }
                response = builder.toString();
                state = 2;
                // Every catch below sets state 3 and falls through to the final return, where
                // response is still null.
                return response;
            }
            catch (MalformedURLException e)
            {
                state = 3;
                e.printStackTrace();
            }
            catch (ProtocolException e)
            {
                state = 3;
                e.printStackTrace();
            }
            catch (IOException e)
            {
                state = 3;
                e.printStackTrace();
            }
            catch (Exception e)
            {
                state = 3;
                e.printStackTrace();
            }
            finally
            {
                // The finally block also runs after the early returns, so the reader and
                // connection are closed on every path.
                if(reader != null)
                {
                    try
                    {
                        reader.close();
                    }
                    catch (IOException e)
                    {
                        e.printStackTrace();
                    }
                }
                if(connection != null)
                {
                    connection.disconnect();
                }
            }
            return response;
        }

        /**
         * 后段返回的Json格式如下:
         * {"data": "{\"h264\":{\"support\":0}, \"h265\": {\"support\":1}}"}
         * 其中h265的support为1时视为支持硬解
         */
        @Override
        public void onPostExecute(String response)
        {
            // A null response skips parsing, so the listener still gets the h265 value loaded from
            // preferences, or the default 2, which counts as unsupported.
            parseResponse(response);
            return;
        }
    }

    public Context context = null;
    public HwDecodeConfig config = null;
    /**
     * 0 means no check yet, 1 means a fetch has started, 2 means answered from cache or server,
     * and 3 means the request failed; checkSupport only acts while state is 0.
     */
    public int state = 0;
    /**
     * Support flags start at 2 and are replaced by cached or fetched values; only 1 counts as
     * supported when the listener is told.
     */
    public int h265Support = 2;
    public int h264Support = 2;
    /**
     * Assigned once and never reset, so at most one fetch runs per checker.
     */
    public FetchTask fetchTask = null;
    public NELivePlayer.OnSupportDecodeListener listener;
    public HwDecodeChecker()
    {

    }

    public static HwDecodeChecker getInstance()
    {
        if(instance == null)
        {
            instance = new HwDecodeChecker();
        }
        return instance;
    }

    /**
     * 初始化
     */
    public void init(Context context, HwDecodeConfig config)
    {
        //check async
        this.context = context;
        // Context and config must both be set before checkSupport runs, because it throws on a
        // null context and reads config fields.
        this.config = config;
        this.checkSupport();
    }

    /**
     * 设置监听回调方法
     */
    public void setListener(NELivePlayer.OnSupportDecodeListener listener)
    {
        // Set this before init to receive the cached answer, because checkSupport can notify
        // synchronously from inside init.
        this.listener = listener;
    }

    public final void notifyListener(boolean onSupportH265)
    {
        // Without a listener the result is dropped, and it is not replayed when one is set later.
        if(listener != null)
        {
            listener.onSupportDecode(onSupportH265);
        }
    }

    public final void parseResponse(String response)
    {
        // Storing the values and refreshing the timestamp happen only after both codecs parse; a
        // JSON error notifies the listener with the current h265Support and returns.
        if(!TextUtils.isEmpty(response))
        {
            try
            {
                JSONObject jsonObject = new JSONObject(response);
                String strData = jsonObject.getString("data");
                JSONObject jsData = new JSONObject(strData);
                JSONObject h264Value = jsData.getJSONObject("h264");
                h264Support = h264Value.getInt("support");
                JSONObject h265Value = jsData.getJSONObject("h265");
                // If h265 parsing fails here, h264Support already holds the new value in memory,
                // but it is not saved.
                h265Support = h265Value.getInt("support");
            }
            catch (JSONException e)
            {
                //save data failed
                e.printStackTrace();
                notifyListener((h265Support == 1));
                return;
            }
            PreferenceUtil.putInt(context, "key_support_h264", h264Support);
            PreferenceUtil.putInt(context, "key_support_h265", h265Support);
            // The timestamp drives the cache window in checkSupport, so it is refreshed only when
            // a full response was stored.
            PreferenceUtil.putLong(context, "key_last_update_time", System.currentTimeMillis());
        }
        notifyListener((h265Support == 1));
    }

    public final void checkSupport()
    {
        //check support h264/h265
        if(this.context == null)
        {
            throw new IllegalArgumentException("The input argument CONTEXT can't be null!");
        }
        // Once a check has run or started, further calls return without notifying.
        if(state != 0)
        {
            return;
        }
        //config and return if have the config info
        h264Support = PreferenceUtil.getInt(context, "key_support_h264", 2);
        h265Support = PreferenceUtil.getInt(context, "key_support_h265", 2);
        long lastUpdateTime = PreferenceUtil.getLong(context, "key_last_update_time", 0L);
        // Example: with checkInterval 86400000 and a last update one hour ago, interval is
        // 3600000, so the cached values are used; a missing timestamp defaults to 0, which makes
        // interval the whole current time and forces a fetch.
        long interval = System.currentTimeMillis() - lastUpdateTime;
        //check config interval
        if(interval < this.config.checkInterval)
        {
            state = 2;
            notifyListener(h265Support == 1);
        }
        else
        {
            // If fetching is disabled or a task already exists, nothing happens and state stays 0,
            // so a later call reads the preferences again.
            if(!config.fetchDisabled && fetchTask == null)
            {
                //just fetch with one task
                fetchTask = new FetchTask();
                fetchTask.execute(config.url);
                // Marks a fetch as started so repeated checkSupport calls return early.
                state = 1;
            }
        }
    }

    public final JSONObject buildInfo()
    {
        JSONObject info  = new JSONObject();
        try
        {
            info.put("model", Build.MODEL);
            info.put("osversion", Build.VERSION.RELEASE);
            JSONArray avcInfo = DeviceInfoUtil.getAvcInfo();
            // opt(0) returns null on an empty array, so an empty string is stored and the later
            // fields are still added.
            if(avcInfo == null || avcInfo.opt(0) == null)
            {
                info.put("avcinfo", "");
            }
            else
            {
                info.put("avcinfo", avcInfo.get(0).toString());
            }
            JSONArray hevcInfo = DeviceInfoUtil.getHevcInfo();
            if(hevcInfo == null || hevcInfo.opt(0) == null)
            {
                info.put("hevcinfo", "");
            }
            else
            {
                info.put("hevcinfo", hevcInfo.get(0).toString());
            }
            info.put("rominfo", DeviceInfoUtil.getRomInfo());
            // The support flags and state are read at call time, so a report taken mid-fetch can
            // show state 1 with the older values.
            info.put("h264", h264Support);
            info.put("h265", h265Support);
            info.put("state", state);

        }
        catch (JSONException e)
        {
            // On a JSON error the partly filled object is still returned.
            LogUtil.error("NEMediaWhiteListManager", "build Hwdec Url info json object exception, e=" + e.getMessage());
        }
        return info;
    }

    /**
     * Builds a new object on each call rather than caching one.
     */
    public JSONObject getInfo()
    {
        return buildInfo();
    }
}
