/*
 * Static helpers shared across the UI kit: a lazily parsed list of server-supplied translations
 * read from MMKV under "language_maps", string lookup by resource id, Glide badge loading, and
 * two-way mapping between LanguageConstants codes and server language tags. The translation list
 * lives in a static field that getServerLanguageList fills and getServerLanguage reads. getString
 * and getContext fall back to the context stored by setContext when no activity is current.
 */
package com.netease.nim.uikit.common;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.base.AppManager;
import com.netease.nim.uikit.bean.LanguageServerBean;
import com.netease.nim.uikit.impl.MMKVUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CommonUtil {
    /**
     * Fallback context set by setContext; null until that is called.
     */
    private static Context mContext;
    /**
     * Cache of parsed translations; stays null while the stored JSON is empty.
     */
    private static List<LanguageServerBean> languageList;
    /**
     * 获取服务端语言
     */
    public static String getServerLanguage(String key) {
        // Loads the cache first, then scans linearly by key and returns the first match's value,
        // or an empty string when nothing matches or no list exists.
        getServerLanguageList();
        if (languageList != null && !languageList.isEmpty()) {
            for (LanguageServerBean languageServerBean : languageList) {
                if (languageServerBean.key.equals(key)) {
                    return languageServerBean.val;
                }
            }
        }
        return "";


    }

    public static List<LanguageServerBean> getServerLanguageList() {
        // Parses only while the cache is null or empty, so once filled, later writes to
        // "language_maps" are not seen in this process. An empty stored string leaves the cache
        // null, and this returns null.
        if (languageList == null || languageList.isEmpty()) {
            Gson gson = new Gson();
            // TypeToken keeps the generic element type so Gson builds LanguageServerBean objects
            // rather than maps.
            Type listType = new TypeToken<ArrayList<LanguageServerBean>>() {
            }.getType();
            String languageStr = MMKVUtils.getInstance().decodeString("language_maps");
            if (!TextUtils.isEmpty(languageStr)) {
                languageList = gson.fromJson(languageStr, listType);
            }
        }
        return languageList;

    }
    public static String getString(int res) {
        // Prefers the foreground activity, then the stored context; with neither, returns an empty
        // string.
        Context context = AppManager.getAppManager().currentActivity();
        if (context != null) {
            return context.getString(res);
        } else if (mContext != null) {
            return mContext.getString(res);
        }
        return "";
    }
    public static void downViewPagerSensitive(ViewPager2 vp2) {
    }


    public static void setBadge(ImageView imageView, String imgUrl) {
        // Does nothing for a null view or empty URL, leaving its visibility unchanged.
        if (imageView == null || TextUtils.isEmpty(imgUrl)) {
            return;
        }
        imageView.setVisibility(View.VISIBLE);
        Glide.with(imageView.getContext()).asBitmap().load(imgUrl).into(imageView);
    }

    public static Context getContext() {
        return mContext;
    }



    public static String getLanguageForServer(int languageType) {
        String language = "";
        // -1 yields an empty tag; any unlisted code, such as LANGUAGE_EN (0) or LANGUAGE_AR (3),
        // falls to "en".
        if (languageType == -1) {
            return language;
        }
        switch (languageType) {

            case LanguageConstants.LANGUAGE_CHINESE_SIMPLIFIED:
                language = "zh_cn";
                break;
            case LanguageConstants.LANGUAGE_CHINESE_TRADITIONAL:
                language = "zh_tw";
                break;
            case LanguageConstants.LANGUAGE_HI_IN:
                language = "hi_in";
                break;
            case LanguageConstants.LANGUAGE_IN_ID:
                language = "id_id";
                break;
            case LanguageConstants.LANGUAGE_PT_BR:
                language = "pt_pt";
                break;
            default:
                language = "en";
                break;
        }

        return language;
    }

    public static int getLanguageFromServer(String languageType) {
        int language = 0;
        // Inverse of getLanguageForServer: unlisted tags, including "en", give 0, so code 3 maps
        // to "en" and back to 0. A null argument throws NullPointerException in the string switch.
        switch (languageType) {

            case "zh_cn":
                language = 1;
                break;
            case "zh_tw":
                language = 2;
                break;
            case "hi_in":
                language = 4;
                break;
            case "id_id":
                language = 5;
                break;
            case "pt_pt":
                language = 6;
                break;
        }

        return language;

    }
    public static boolean isEmpty(Collection collection){
        return  collection==null || collection.isEmpty();
    }
    public static void setContext(Context context) {
        mContext = context;
    }
}
