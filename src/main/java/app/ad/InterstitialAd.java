/*
 * Defines an interstitial ad that accepts only load and show commands. It also defines a factory
 * that builds one from the adUnitId in its JSON parameters.
 */
package app.ad;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.Ad;

public class InterstitialAd extends BaseAd
{
    @Override
    public void reportNoModule()
    {
        sendError("没有广告模块", 1008);
    }

    public InterstitialAd(String adUnitId)
    {
        super(adUnitId);
    }

    @Override
    public final boolean canHandle(String type, JSONObject p)
    {
        switch (type)
        {
            // Every other command type, including hide, falls through to false.
            case "load":
            case "show":
                return true;
        }
        return false;
    }

    @Override
    public void release()
    {

    }

    public static class InterstitialAdFactory extends Ad.AdFactory
    {
        @Override
        public Ad create(JSONObject params)
        {
            try
            {
                // A missing adUnitId throws JSONException, so the factory prints the trace and
                // returns null.
                String adUnitId = params.getString("adUnitId");
                return new InterstitialAd(adUnitId);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
                return null;
            }
        }
    }
}
