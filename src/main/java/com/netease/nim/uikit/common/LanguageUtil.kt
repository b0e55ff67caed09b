/*
 * Applies a chosen Locale to a Context and returns the Context that callers should use afterwards.
 * On Android N and later, wrap builds a new configuration context and also makes the locale the
 * only entry of the process default LocaleList. On older versions it rewrites the existing
 * Resources configuration in place and returns the same context.
 */
package com.netease.nim.uikit.common

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.os.LocaleList

import java.util.Locale

class LanguageUtil {

    companion object {

        @JvmStatic
        fun wrap(context: Context, newLocale: Locale) = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                createConfigurationResources(context, newLocale)
            }
            else -> {
                applyLanguage(context, newLocale)
                context
            }
        }

        private fun applyLanguage(context: Context, locale: Locale) {
            val resources = context.resources
            val configuration = resources.configuration
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                configuration.setLocale(locale)
            } else {
                // Before N, Configuration.locale plus updateConfiguration changes the shared
                // Resources directly, with no new Context.
                configuration.locale = locale
                resources.updateConfiguration(configuration, resources.displayMetrics)
            }
        }


        @TargetApi(Build.VERSION_CODES.N)
        private fun createConfigurationResources(context: Context, locale: Locale): Context {
            val configuration = context.resources.configuration
            configuration.setLocale(locale)
            val localeList = LocaleList(locale)
            // LocaleList.setDefault is process-wide, so this affects more than the returned
            // context.
            LocaleList.setDefault(localeList)
            configuration.setLocales(localeList)
            return context.createConfigurationContext(configuration)
        }
    }

}
