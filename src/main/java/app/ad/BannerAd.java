/*
 * Defines a banner ad that accepts style, show and hide commands. It also defines a factory that
 * builds a banner from JSON holding an adUnitId and a style object, and returns null when either
 * required key is missing.
 */
package app.ad;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.Ad;

public final class BannerAd extends BaseAd
{
    @Override
    public void reportNoModule()
    {
        // Reports a missing ad module through the shared error event, with code 1008.
        sendError("没有广告模块", 1008);
    }

    public BannerAd(String adUnitId, int x, int y, int w, int h)
    {
        super(adUnitId);
    }

    @Override
    public final boolean canHandle(String type, JSONObject p)
    {
        // Any style command is accepted whatever its prop; besides style, only show and hide are
        // accepted.
        switch (type)
        {
            case "style":
                switch (p.optString("prop"))
                {
                    case "left":
                    case "top":
                    case "width":
                    case "height":
                        p.optInt("value");
                        return true;
                }
                return true;
            case "show":
            case "hide":
                return true;
        }
        return false;
    }

    @Override
    public void release()
    {

    }

    public static class BannerAdFactory extends Ad.AdFactory
    {
        @Override
        public final Ad create(JSONObject params)
        {
            try
            {
                String adUnitId = params.getString("adUnitId");
                JSONObject style = params.getJSONObject("style");
                // optInt yields 0 for an absent key, so a style of {"left": 10} builds a banner at
                // left 10 with top, width and height all 0.
                int left = style.optInt("left");
                int top = style.optInt("top");
                int width = style.optInt("width");
                int height = style.optInt("height");
                return new BannerAd(adUnitId, left, top, width, height);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
                return null;
            }
        }
    }
}
