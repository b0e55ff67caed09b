/*
 * Defines a rewarded video ad that accepts load and show commands only. It also defines a factory
 * that creates one from the adUnitId in its JSON parameters.
 */
package app.ad;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.Ad;

public final class RewardedVideoAd extends BaseAd
{
    @Override
    public void reportNoModule()
    {
        sendError("没有广告模块", 1008);
    }

    public RewardedVideoAd(String adUnitId)
    {
        super(adUnitId);
    }

    @Override
    public final boolean canHandle(String type, JSONObject p)
    {
        switch (type)
        {
            // No style or hide handling here, unlike the banner.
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


    public static class RewardedVideoAdFactory extends Ad.AdFactory
    {

        @Override
        public Ad create(JSONObject params)
        {
            try
            {
                // getString throws JSONException when adUnitId is absent; the factory then prints
                // the trace and returns null instead of an ad.
                String adUnitId = params.getString("adUnitId");
                return new RewardedVideoAd(adUnitId);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
                return null;
            }
        }
    }
}
