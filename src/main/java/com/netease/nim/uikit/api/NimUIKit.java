/*
 * Holds the IM UI module's shared objects in static fields. init must run first to store the
 * context; until then getContext returns null. The user info and team providers are created on
 * first use, so they work even before init. The push content provider and both session
 * customizations stay null until their setters run.
 */
package com.netease.nim.uikit.api;

import android.content.Context;

import com.netease.nim.uikit.api.model.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.team.DefaultTeamProvider;
import com.netease.nim.uikit.api.model.team.TeamProvider;
import com.netease.nim.uikit.api.model.user.UserInfoProvider;

/**
 * Entry of the IM UI module: holds the application context, the session customizations, the
 * push content provider, the user info provider and the team provider.
 */
public final class NimUIKit {

    private static Context context;
    private static UserInfoProvider userInfoProvider;
    private static CustomPushContentProvider customPushContentProvider;
    private static SessionCustomization commonP2PSessionCustomization;
    private static SessionCustomization commonTeamSessionCustomization;
    private static TeamProvider teamProvider;

    private NimUIKit() {
    }

    public static void init(Context ctx) {
        // Only the application context is stored, because a static field holding an Activity would
        // keep it alive after it is destroyed.
        context = ctx.getApplicationContext();
        // Replaces any provider already created lazily by getUserInfoProvider with a new one.
        userInfoProvider = new UserInfoProvider();
    }

    public static Context getContext() {
        return context;
    }

    public static UserInfoProvider getUserInfoProvider() {
        // Lazy creation covers callers that run before init.
        if (userInfoProvider == null) {
            userInfoProvider = new UserInfoProvider();
        }
        return userInfoProvider;
    }

    public static TeamProvider getTeamProvider() {
        // teamProvider is assigned only here, so every caller gets a DefaultTeamProvider, which
        // reads the IM's local cache.
        if (teamProvider == null) {
            teamProvider = new DefaultTeamProvider();
        }
        return teamProvider;
    }

    public static void setCustomPushContentProvider(CustomPushContentProvider provider) {
        customPushContentProvider = provider;
    }

    public static CustomPushContentProvider getCustomPushContentProvider() {
        // Returns null when no provider has been set.
        return customPushContentProvider;
    }

    public static void setCommonP2PSessionCustomization(SessionCustomization customization) {
        commonP2PSessionCustomization = customization;
    }

    public static SessionCustomization getCommonP2PSessionCustomization() {
        // Returns null when setCommonP2PSessionCustomization has not run.
        return commonP2PSessionCustomization;
    }

    public static void setCommonTeamSessionCustomization(SessionCustomization customization) {
        commonTeamSessionCustomization = customization;
    }

    public static SessionCustomization getCommonTeamSessionCustomization() {
        // Returns null when setCommonTeamSessionCustomization has not run.
        return commonTeamSessionCustomization;
    }
}
