/*
 * Base for the ad types. Its sendError puts a message and code into a JSON object and sends them
 * as an "_error" event.
 */
package app.ad;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.Ad;

public abstract class BaseAd extends Ad
{
    public BaseAd(String adUnitId)
    {

    }

    public final void sendError(String errMsg, int errCode)
    {
        var r = new JSONObject();
        try
        {
            r.put("errMsg", errMsg);
            r.put("errCode", errCode);
        }
        catch (JSONException e)
        {
            // ignored: the error event is sent with whatever was set
        }
        sendEvent("_error", r);
    }
}
