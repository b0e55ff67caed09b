/*
 * Reads whether the current configuration is in night mode, and sets the app-wide AppCompat night
 * mode.
 */
package com.evsato.lib_common.utils;

import android.content.Context;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatDelegate;

public class DarkUtil {


    public static boolean isDarkTheme(Context context) {
        // Masking out the other uiMode bits keeps only the night flag; any value other than
        // NIGHT_YES counts as not dark.
        int flag = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return flag == Configuration.UI_MODE_NIGHT_YES;
    }



    /**
     * 设置深色 与 日间模式 模式
     * value = 1 日间模式 value = 2 夜间模式
     */
    public static void setDarkTheme(int value) {
        // The value is passed straight to AppCompat, so it must be one of its MODE_NIGHT
        // constants.
        AppCompatDelegate.setDefaultNightMode(value);
    }
}
