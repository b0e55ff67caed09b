/*
 * Static helpers used across the app's screens: they route configured links to in-app pages, a web
 * view or the browser, gate some actions on the current user's isGirl, real and self verification
 * state, and turn parsed custom chat messages into list preview text. Greeting sends (cards, text,
 * image, voice) go through the instant-messaging SDK on a shared scheduled pool with short delays,
 * and media is downloaded to a local cache first when it is missing. Other helpers read counters
 * and configuration cached in key-value storage and apply them to TextViews, image views and
 * layouts. Leaving a party before a call runs through showCallTip2, which may ask for confirmation
 * in a popup and then calls gotoCall; gotoCall keeps the one static loadingDialog field.
 */
package com.evsato.lib_common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SizeUtils;
import com.netease.htprotect.HTProtect;
import com.netease.htprotect.callback.GetTokenCallback;
import com.netease.htprotect.result.AntiCheatResult;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.base.AppManager;
import com.netease.nim.uikit.bean.AccostDto;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ChatMsg;
import com.netease.nim.uikit.common.ChatMsgUtil;
import com.netease.nim.uikit.common.ConfigInfo;
import com.netease.nim.uikit.common.DensityUtils;
import com.netease.nim.uikit.common.UserInfo;
import com.netease.nim.uikit.common.ui.imageview.AvatarVipFrameView;
import com.netease.nim.uikit.common.util.DownloadHelper;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.evsato.lib_common.R;
import com.evsato.lib_common.base.BaseApplication;
import com.evsato.lib_common.base.BaseWebViewActivity;
import com.evsato.lib_common.entity.AcceptEvent;
import com.evsato.lib_common.entity.CallbackExt;
import com.evsato.lib_common.entity.FloatPartAcceptEvent;
import com.evsato.lib_common.entity.MsgCheckDto;
import com.evsato.lib_common.entity.PackageDto;
import com.evsato.lib_common.entity.RealStatusInfoDto;
import com.evsato.lib_common.http.ExceptionHandler;
import com.evsato.lib_common.iservice.AttentionService;
import com.evsato.lib_common.iservice.PartyService;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.widget.LoadingDialog;
import com.evsato.lib_common.widget.pop.CustomPopWindow;
import com.evsato.lib_common.widget.pop.InviteCodePop;
import com.evsato.lib_common.widget.pop.PartyEndPopWindow;
import com.evsato.lib_common.widget.pop.RealAuthPopWindow;
import com.evsato.lib_common.widget.pop.WithdrawPop;

import bus.RxBus;
import app.config.AppConfig;
import holder.ServiceHolder;
import locator.ServiceLocator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class CommonUtil {
    private static final List<String> NATIVE_STRING = Arrays.asList("recharge", "income", "setting", "visitor",
            "accost_setting", "help_feedback", "my_outfit", "my_noble", "boy_accost_setting", "note_value");
    /**
     * A pool of five threads, despite the name, shared by sendAccostGirlBoy for delayed greeting
     * sends; because there are five threads, tasks given the same delay can run at the same time
     * and finish in any order.
     */
    private static final ScheduledExecutorService singleThreadExecutor = Executors.newScheduledThreadPool(5);

    /**
     * Callback for the single confirmation step used by showCallTip2 and gotoCall, and by getToken
     * once a token has been stored.
     */
    public interface OnSelectListener {
        void onSure();
    }

    public OnSelectListener listener;

    /**
     * Opens the peer-to-peer chat whose session id is id turned into a string, using the common
     * P2P session customization from the UI kit.
     */
    public static void checkMsg(ConfigInfo configInfo, String id, MsgCheckDto msgCheckDto) {
        ARouterUtils.toChatP2PActivity("" + id, NimUIKit.getCommonP2PSessionCustomization(), null);
    }

    // 含有 emoji 字符时返回 true
    public static boolean noContainsEmoji(String str) {
        // Returns true as soon as any char is outside the ranges isEmojiCharacter allows, and
        // false for an empty string; str must not be null because length() is called on it.
        int len = str.length();
        for (int i = 0; i < len; i++) {
            if (isEmojiCharacter(str.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    public static boolean isEmojiCharacter(char codePoint) {
        return !((codePoint == 0) || (codePoint == 0x9) || (codePoint == 0xA) || (codePoint == 0xD) ||
                ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) ||
                ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF)));
    }

    /**
     * 获取手机安装应用列表
     */
    public static List<PackageDto> getPackageInfo() {
        // Builds a list of fixed entries, one for each matching installed package, followed by one
        // final entry that always describes this app's root state.
        List<PackageDto> packages = new ArrayList<>();
        List<PackageInfo> mAllPackageInfos = AppUtils.getAllPackageInfo();
        // The package list is scanned once; each name is compared without regard to case against
        // every fixed name, so a device with several of them gets one entry for each match, in
        // install-list order.
        if (mAllPackageInfos != null && mAllPackageInfos.size() > 0) {
            for (int i = 0; i < mAllPackageInfos.size(); i++) {
                String packageName = mAllPackageInfos.get(i).packageName;

                if (packageName.equalsIgnoreCase("ch.deletescape.lawnchair.plah")) {
                    packages.add(new PackageDto("ch.deletescape.lawnchair.plah", "虚拟大师"));
                }

                if (packageName.equalsIgnoreCase("com.redfinger.appstore")) {
                    packages.add(new PackageDto("com.redfinger.appstoreh", "红手指云手机"));
                }

                if (packageName.equalsIgnoreCase("com.nenly.agent")) {
                    packages.add(new PackageDto("com.nenly.agent", "打鱼助手"));
                }

                if (packageName.equalsIgnoreCase("com.ld.yunstore")) {
                    packages.add(new PackageDto("com.ld.yunstore", "雷电云"));
                }
                if (packageName.equalsIgnoreCase("com.cyjh.huawei.launcher3")) {
                    packages.add(new PackageDto("com.cyjh.huawei.launcher3", "多多云"));
                }
                if (packageName.equalsIgnoreCase("com.lz.appmarket")) {
                    packages.add(new PackageDto("com.lz.appmarket", "金山云"));
                }
            }
        }

        // This entry is added even when no package list was returned, so the result always holds
        // at least one element, carrying this app's package name with a label that depends on
        // AppUtils.isRoot().
        packages.add(new PackageDto(BaseApplication.getInstance().getPackageName(), AppUtils.isRoot() ? "已root" : "未root"));
        return packages;
    }

    // <链接类型>://<路径>?参数1=参数值&参数2=参数值...
    // 跳转链接-页面内打开 link="webview://..."
    // 跳转链接-浏览器打开 link="browser://..."
    public static void performLink(Context context, ConfigInfo.MineInfo info) {
        // Link routing with no blog or comment context; both ids are passed to the web view as 0.
        performLink(context, info, 0, 0);
    }

    public static void performLink(Context context, ConfigInfo.MineInfo info, int blogId, int commentId) {
        // Does nothing when info is missing or has an empty link, so every branch below may read
        // info.link without another check.
        if (info == null || TextUtils.isEmpty(info.link)) {
            return;
        }
        // The user service is read before any prefix check because the feature guard below needs
        // the current user info.
        ServiceHolder<UserProviderService> holder = ServiceLocator.getHolder(UserProviderService.class);
        UserProviderService userProviderService = holder.get();
        // Links that mention any of these keywords are stopped when hasPerformAccost returns true;
        // in that case hasPerformAccost has already shown a toast or a verification popup, so the
        // method returns silently.
        if ((info.link.contains("accost_setting")
                || info.link.contains("recommandvalue")
                || info.link.contains("newtask")
                || info.link.contains("my_outfit")
                || info.link.contains("my_noble")) && hasPerformAccost(userProviderService.getUserInfo())) {
            return;
        }
        Utils.logE("link--> " + info.link);
        if (info.link.startsWith("webview://")) {
            // 页面内打开
            String themBarText = "";
            // Without an option block the top bar flag defaults to true and the colour text stays
            // empty; with one, any is_topbar other than 0 makes the flag true.
            boolean themBarGone = true;
            if (info.option != null) {
                themBarGone = info.option.is_topbar != 0;
                themBarText = info.option.topbar_color;
            }
            BaseWebViewActivity.start(context, info.title, info.link.substring(10), themBarGone, themBarText, blogId, commentId);
        } else if (info.link.startsWith("browser://")) {
            // 跳转到浏览器
            Uri uri = Uri.parse(info.link.substring(10));
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } else if (info.link.startsWith("youyuan://toast?")) {
            // 提示
            String param = info.link.substring(16);
            String[] keyValues = param.split("&");
            for (String keyValue : keyValues) {
                if (keyValue.contains("=")) {
                    String[] strings = keyValue.split("=");
                    // A pair whose value itself contains "=" splits into more than two parts and
                    // is skipped, as is a key with no value, such as "msg=".
                    if (strings.length == 2) {
                        String value = strings[0];
                        switch (value) {
                            case "msg":
                                Utils.toast(strings[1], true);
                                break;
                            default:
                                break;
                        }
                    }
                }
            }

        } else if (info.link.startsWith("youyuan://store_download")) {
            // 应用市场（在应用商店显示下载下页面）
            AppUtils.toMarket(context, com.blankj.utilcode.util.AppUtils.getAppPackageName(), null);
        } else if (info.link.startsWith("youyuan://")) {
            // app 内部导航
            String path = info.link.substring(10);
            // contains is used, not equals, so the id can follow the name. Stripping the eleven
            // characters of "family_home" from "family_home/42" leaves "/42", which becomes 42
            // once the slashes are removed; a bare "family_home" opens the family page with id 0.
            if (path.contains("family_home")) {
                // Integer.parseInt throws on a remainder that is not a number once the slashes are
                // gone, and nothing in this method catches it.
                String substring = path.substring(11);
                if (!TextUtils.isEmpty(substring)) {
                    //家族ID
                    ARouterUtils.toMineFamily(Integer.parseInt(substring.replace("/", "")));
                } else {
                    ARouterUtils.toMineFamily(0);
                }
            } else if (path.contains("chat_square")) {
                // "chat_square" is also eleven characters, so "chat_square/123" opens team chat
                // "123" with the common team customization and mode 1.
                ARouterUtils.toChatTeamActivity(path.substring(11).replace("/", ""), NimUIKit.getCommonTeamSessionCustomization(), null, 1);
            } else if (path.equals("recharge")) {
                // 充值
                ARouterUtils.toRechargeActivity();
            } else if (path.equals("income")) {
                // 收益
                ARouterUtils.toMineIntegralActivity(0);
            } else if (path.equals("my_auth")) {
                // 个人认证
                ARouterUtils.toPathWithId("/mine/MineAuthenticationActivity");
            } else if (path.equals("setting")) {
                // 设置
                ARouterUtils.toSettingActivity();
            } else if (path.equals("help_feedback")) {
                //客服
                ARouterUtils.toReportActivity(-1, -1, 3);
            } else if (path.equals("accost_setting")) {
                // 打招呼设置
                ARouterUtils.toAccostSettingActivity(info.title);
            } else if (path.equals("boy_accost_setting")) {
                // 打招呼设置
                ARouterUtils.toAccostSettingActivity(info.title);
            } else if (path.equals("accost_setting_audio")) {
                // 打招呼设置
                ARouterUtils.toPathWithId("/mine/AccostRecordToMyActivity");
            } else if (path.equals("accost_setting_pic")) {
                // 打招呼设置
                ARouterUtils.toPathWithId("/mine/AccostPicActivity");
            } else if (path.equals("accost_setting_customize")) {
                // 打招呼设置
                ARouterUtils.toPathWithId("/mine/AccostCustomizeActivity");
            } else if (path.equals("visitor")) {
                // 访客
                ARouterUtils.toPathWithId("/mine/VisitorActivity");
            } else if (path.equals("home")) {
                // 首页
                ARouterUtils.toMainActivity();
            } else if (path.equals("message_list")) {
                // 消息列表
                ARouterUtils.toMainMessageTab();
            } else if (path.equals("myinfo")) {
                // 我的资料
                ARouterUtils.toPathWithId("/mine/MineInfoActivity");
            } else if (path.equals("mydetail")) {
                // 个人详情
                ARouterUtils.toMineDetailActivity("");
            } else if (path.equals("myphoto")) {
                // 我的相册
                ARouterUtils.toPathWithId("/mine/MinePhotoActivity");
            } else if (path.equals("invite_bind")) {
                new InviteCodePop(Utils.getContext()).showPopupWindow();
            } else if (path.equals("voicesign")) {
                // 声签
                ARouterUtils.toPathWithId("/mine/VoiceSignActivity");
            } else if (path.equals("trend")) {
                // 动态
                ARouterUtils.toTrendActivity("", "");
            } else if (path.equals("blind_date_list")) {
                ARouterUtils.toPathWithId("/chat/LiveHomeActivity");
            } else if (path.equals("real")) {
                // The choice between the new and old real-person verification page depends on the
                // result that Utils.isOpenAuth passes to its callback, so the page opens when that
                // callback fires.
                Utils.isOpenAuth(b -> {
                    if (b) {
                        ARouterUtils.toPathWithId("/mine/RealAuthenticationActivityNew");
                    } else {
                        ARouterUtils.toPathWithId("/mine/RealAuthenticationActivity");
                    }
                });
            } else if (path.equals("party_self_check")) {
                ARouterUtils.toPathWithId("/mine/SelfCheckActivity");
            } else if (path.equals("my_outfit")) {
                // 装扮
                ARouterUtils.toVipDressUp(-1, true);
            } else if (path.equals("my_noble")) {
                // 不做跳转
            } else if (path.equals("about_us")) {
                ARouterUtils.toPathWithId("/mine/AboutUsActivity");
            } else if (path.equals("item_card")) {
                ARouterUtils.toPathWithId("/mine/ItemCardActivity");
            } else if (path.equals("join_video_match") || path.equals("join_voice_match")) {
                // 匹配：视频 2，语音 1
                ServiceLocator.build("/home/RadarActivity").putExtra("type", path.equals("join_video_match") ? 2 : 1).start();
            } else if (path.equals("game_list")) {
                ARouterUtils.toPartyGameList("");
            } else if (path.equals("note_value")) {
                ARouterUtils.toMineIntegralActivity(1);
            } else if (path.contains("withdraw_pop")) {
                // The twelve characters of "withdraw_pop" are removed, then a "?" is dropped and
                // the rest is split on "&". Example: "withdraw_pop?a=1&b=2" gives ["a=1", "b=2"],
                // which is handed to WithdrawPop.
                String substring = path.substring(12);
                substring = substring.replace("?", "");
                String[] strings = substring.split("&");
                if (strings.length > 0) {
                    new WithdrawPop(strings);
                }
            } else if (path.equals("my_integral")) {
                // The income page opens only when the user info, its config and
                // is_open_earnings_entry == 1 are all present; any missing piece falls back to the
                // revenue page.
                UserInfo userInfo = ARouterUtils.getService(UserProviderService.class).getUserInfo();
                if (userInfo == null || userInfo.config == null || userInfo.config.is_open_earnings_entry != 1) {
                    ARouterUtils.toPathWithId("/mine/MineRevenueActivity");
                } else {
                    ARouterUtils.toPathWithId("/mine/MineIncomeActivity");
                }
            }
        }
    }

    /**
     * Keeps the part before the first dot when that dot is not the first character, e.g. "12.50"
     * gives "12". A leading dot (".5"), a string without any dot, and null all give "0".
     */
    public static String replace(String str) {
        if (str != null && str.indexOf(".") > 0) {
            return str.substring(0, str.indexOf("."));
        }
        return "0";
    }

    public static String getHttpUrlHead() {
        // Parses the config JSON cached under "configInfo" and joins cdn_scheme with cdn.user; the
        // result is an empty string when the stored config lacks api, oss or cdn.
        String string1 = (String) SPUtils.get("configInfo", "");
        ConfigInfo configInfo = JSON.parseObject(string1, ConfigInfo.class);
        String api = "";
        if (configInfo != null
                && configInfo.api != null
                && configInfo.api.oss != null
                && configInfo.api.oss.cdn != null
        ) {
            api = configInfo.api.oss.cdn_scheme + configInfo.api.oss.cdn.user;
        }
        return api;
    }

    /**
     * True only when share_config.is_detail_style_new equals 2 and the current user is a girl;
     * missing config, share_config or user info all give false.
     */
    public static boolean infoBtnTextUpdate3(UserProviderService userProviderService) {
        if (userProviderService.getConfigInfo() == null
                || userProviderService.getConfigInfo().share_config == null
                || userProviderService.getConfigInfo().share_config.is_detail_style_new != 2) {
            return false;
        }

        return userProviderService.getUserInfo() != null && userProviderService.getUserInfo().isGirl();
    }

    public static void playJsonAnimation(LottieAnimationView view, String urlFromJsonStr, int rand) {
        // urlFromJsonStr is a comma-separated list of animation URLs and rand picks one of them,
        // so rand must be below the number of entries; assets referenced by the animation are
        // looked up under the "gift/" asset folder.
        String[] split = urlFromJsonStr.split(",");
        view.setImageAssetsFolder("gift/");
        // With only one URL (no comma) no URL is loaded here, and playAnimation plays whatever
        // composition the view already had. Example: "a,b" with rand 1 loads "b".
        if (split.length >= 2) {
            view.setAnimationFromUrl(split[rand]);
        }
        // Load failures are only printed, which stops Lottie's default failure handling from
        // throwing on a bad URL.
        view.setFailureListener(throwable -> {
            throwable.printStackTrace();
        });
        view.playAnimation();
    }

    public static String getMetaString() {
        // Returns the UMENG_CHANNEL string from this app's manifest meta-data, or an empty string
        // when the package lookup fails.
        String channelId = "";
        PackageManager packageManager = BaseApplication.getInstance().getPackageManager();
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = packageManager.getApplicationInfo(BaseApplication.getInstance().getPackageName(), PackageManager.GET_META_DATA);
            channelId = applicationInfo.metaData.getString("UMENG_CHANNEL");//here is the channel name
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return channelId;
    }

    public static boolean isBtnText1(UserProviderService userProviderService) {
        // Each isBtnText* check below follows the same pattern: false unless config, share_config
        // and one specific flag equal to 1 are all present, then true only for a girl user. This
        // one reads is_open_behavior_accost_new.
        if (userProviderService.getConfigInfo() == null
                || userProviderService.getConfigInfo().share_config == null
                || userProviderService.getConfigInfo().share_config.is_open_behavior_accost_new != 1) {
            return false;
        }

        return userProviderService.getUserInfo() != null && userProviderService.getUserInfo().isGirl();
    }

    public static boolean isBtnTextTrend(UserProviderService userProviderService, boolean my) {
        // Uses is_open_behavior_accost_blog, and my must also be true.
        if (userProviderService.getConfigInfo() == null
                || userProviderService.getConfigInfo().share_config == null
                || userProviderService.getConfigInfo().share_config.is_open_behavior_accost_blog != 1) {
            return false;
        }

        return userProviderService.getUserInfo() != null && userProviderService.getUserInfo().isGirl() && my;
    }

    public static boolean isBtnTextDetail(UserProviderService userProviderService, boolean my) {
        // Uses is_open_behavior_accost_user_detail, and my must also be true.
        if (userProviderService.getConfigInfo() == null
                || userProviderService.getConfigInfo().share_config == null
                || userProviderService.getConfigInfo().share_config.is_open_behavior_accost_user_detail != 1) {
            return false;
        }

        return userProviderService.getUserInfo() != null && userProviderService.getUserInfo().isGirl() && my;
    }

    public static boolean isBtnTextHome(UserProviderService userProviderService) {
        // Uses is_open_behavior_accost_home.
        if (userProviderService.getConfigInfo() == null
                || userProviderService.getConfigInfo().share_config == null
                || userProviderService.getConfigInfo().share_config.is_open_behavior_accost_home != 1) {
            return false;
        }

        return userProviderService.getUserInfo() != null && userProviderService.getUserInfo().isGirl();
    }

    public static boolean isBtnTextPhoto(UserProviderService userProviderService) {
        // Uses is_open_behavior_accost_photo.
        if (userProviderService.getConfigInfo() == null
                || userProviderService.getConfigInfo().share_config == null
                || userProviderService.getConfigInfo().share_config.is_open_behavior_accost_photo != 1) {
            return false;
        }

        return userProviderService.getUserInfo() != null && userProviderService.getUserInfo().isGirl();
    }

    public static boolean isBtnTextPop(UserProviderService userProviderService) {
        // Uses is_open_behavior_accost_muti_pop.
        if (userProviderService.getConfigInfo() == null
                || userProviderService.getConfigInfo().share_config == null
                || userProviderService.getConfigInfo().share_config.is_open_behavior_accost_muti_pop != 1) {
            return false;
        }

        return userProviderService.getUserInfo() != null && userProviderService.getUserInfo().isGirl();
    }

    public static boolean isBtnText2(UserProviderService userProviderService, boolean myDetail) {
        // Same flag as isBtnText1, plus the myDetail argument as a final condition; written as
        // early returns, but it gives the same result as the other checks.
        if (userProviderService.getConfigInfo() == null
                || userProviderService.getConfigInfo().share_config == null
                || userProviderService.getConfigInfo().share_config.is_open_behavior_accost_new != 1) {
            return false;
        }

        if (userProviderService.getUserInfo() == null || !userProviderService.getUserInfo().isGirl()) {
            return false;
        }

        return myDetail;
    }

    /**
     * Only one loading dialog exists at a time; gotoCall dismisses any dialog still showing before
     * it creates a new one.
     */
    private static LoadingDialog loadingDialog;

    public static boolean showCallTip(PartyService partyService) {
        // Always returns false and never reads partyService.
        return false;
    }

    public static boolean showCallTip2(PartyService partyService, OnSelectListener listener) {
        // Nothing needs to be left when no party activity or float service is running and
        // AppConfig.enabled is false, so false tells the caller to carry on without any prompt;
        // every other path returns true.
        boolean isRunActivity = partyService.isRunFloatService() || partyService.isRunActivity() || AppConfig.enabled;
        if (!isRunActivity) {
            return false;
        }

        // The user's seat state comes from the "party_is_on_seat" MMKV flag; a missing key decodes
        // to false.
        boolean isOnSeat = MMKVUtils.getInstance().decodeBoolean("party_is_on_seat");
        // A prompt is needed when state is 1, when the user is seated, or when version is 2. Title
        // choice: state 2 reaches the first title only through a seated user or version 2;
        // otherwise version 2 gives the live-close title and any remaining case gives the
        // temporary-exit title.
        if (AppConfig.state == 1 || isOnSeat || AppConfig.version == 2) {
            String title = "";
            if (AppConfig.state == 2) {
                title = ExceptionHandler.getString(R.string.confirm_leave_party);
            } else if (AppConfig.version == 2) {
                title = ExceptionHandler.getString(R.string.confirm_closes_at_live);
            } else {
                title = ExceptionHandler.getString(R.string.confirm_temporary_exit_live);
            }

            PartyEndPopWindow.show(title);

            // The listener is attached to the dialog that show just created, so it has to be set
            // after show; cancelling only closes the popup and never calls listener.
            PartyEndPopWindow.getDialog().setListener(new PartyEndPopWindow.SureCancelListener() {
                @Override
                public void onSure() {
                    gotoCall(listener);
                }

                @Override
                public void onCancel() {
                }
            });
        } else {
            gotoCall(listener);
        }
        return true;
    }

    private static void gotoCall(OnSelectListener listener) {
        // Dismissing the old dialog before replacing the field prevents an earlier dialog from
        // staying on screen with no reference left to it.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        loadingDialog = new LoadingDialog(Utils.getContext());
        loadingDialog.setMessage("");
        loadingDialog.show();

        // The party activity is finished before the accept event is posted, so the screen is
        // already closing when subscribers react.
        ARouterUtils.getService(AttentionService.class).finishPartyActivity();

        // AcceptEvent is posted when the full party activity is running and FloatPartAcceptEvent
        // otherwise, so the event matches whichever party UI is active.
        boolean runActivity = ARouterUtils.getService(PartyService.class).isRunActivity();
        if (runActivity) {
            RxBus.getDefault().post(new AcceptEvent());
        } else {
            RxBus.getDefault().post(new FloatPartAcceptEvent());
        }

        // The Handler binds to the calling thread's Looper, so gotoCall must be called on a thread
        // that has one. After 2500 ms the runnable reads the static field at that moment, so it
        // dismisses the newest dialog and then calls listener if one was given.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                if (listener != null) {
                    listener.onSure();
                }
            }
        }, 2500);
    }

    /**
     * 判断当前用户是否有权限
     *
     * @param userInfo 用户信息
     * @return 无权限并已提示时返回 true
     */
    public static boolean hasPerformAccost(UserInfo userInfo) {
        // A null user is treated as a blocked action: a toast is shown and true is returned so
        // callers stop.
        if (userInfo == null) {
            Utils.toast(ExceptionHandler.getString(R.string.information_acquisition_exception), true);
            return true;
        }
        // Party girls are checked for self verification and all other users for real verification;
        // the two flags are always opposite.
        boolean isReal = !userInfo.isPartyGirl();
        boolean isSelf = userInfo.isPartyGirl();
        return hasPerformAccost(null, isReal, isSelf, userInfo);
    }

    public static boolean hasPerformAccost(String errorString, boolean isReal, boolean isSelf, UserInfo userInfo) {
        // A non-empty errorString wins over every other check: it is shown as a toast and the
        // action is blocked.
        if (!TextUtils.isEmpty(errorString)) {
            Utils.toast(errorString, true);
            return true;
        }
        // Only girl users can be blocked here; for anyone else, or a null user, the method returns
        // false. For a girl the checks run in order: a party girl without self verification, then
        // isReal without real verification, then isSelf without self verification. The first
        // failing check shows its popup type and returns true.
        if (userInfo != null && userInfo.isGirl()) {
            if (userInfo.isPartyGirl() && !userInfo.isSelf()) {
                showRealAuthPopWindow("show_is_party_self");
                return true;
            } else if (isReal && !userInfo.isReal()) {
                showRealAuthPopWindow("show_is_real");
                return true;
            } else if (isSelf && !userInfo.isSelf()) {
                showRealAuthPopWindow("show_is_self");
                return true;
            }
        }
        return false;
    }

    private static void showRealAuthPopWindow(String type) {
        // The verification popup is not shown over a screen whose class simple name is
        // LoginActivity; when no current activity is known, the popup is still shown.
        if (AppManager.getAppManager().currentActivity() != null) {
            String pageName = AppManager.getAppManager().currentActivity().getClass().getSimpleName();
            if (("LoginActivity").equals(pageName)) {
                return;
            }
        }
        RealAuthPopWindow pop = new RealAuthPopWindow(Utils.getContext());
        pop.setShowType(type);
        pop.showPopupWindow();
    }

    public static List<ConfigInfo.MineInfo> addMineInfo(List<ConfigInfo.MineInfo> list) {
        // Keeps only entries whose links performLink can route, in their original order. A null
        // list gives a new empty list, and entries with an empty link are dropped.
        List<ConfigInfo.MineInfo> newList = new ArrayList<>();
        if (list == null) {
            return newList;
        }
        for (ConfigInfo.MineInfo info : list) {
            if (!TextUtils.isEmpty(info.link)) {
                if (info.link.startsWith("webview://")
                        // 提示信息
                        || info.link.startsWith("youyuan://toast?")
                        // 打开家族页面
                        || info.link.startsWith("youyuan://family_home")
                        || info.link.startsWith("youyuan://chat_square")
                        || info.link.startsWith("youyuan://blind_date_create")
                        || info.link.startsWith("youyuan://blind_date_list")
                        || info.link.startsWith("youyuan://facial")
                        // 个人认证
                        || info.link.startsWith("youyuan://my_auth")
                        || info.link.startsWith("youyuan://party/gotomy")
                        // 邀请绑定
                        || info.link.startsWith("youyuan://invite_bind")
                        || info.link.startsWith("youyuan://item_card")
                        // 我的收益
                        || info.link.startsWith("youyuan://my_integral")
                ) {
                    newList.add(info);
                } else if (info.link.startsWith("youyuan://") && NATIVE_STRING.contains(info.link.substring(10))) {
                    newList.add(info);
                }
            }
        }
        return newList;
    }

    public static String getMessage(Context context, IMMessage msg, String fromAccount, String sessionId, TextView textView, ImageView imageView) {
        // Returns an empty string for a null message, for a message that does not parse into a
        // ChatMsg, and for an unknown cmd_type; on accost paths it also shows imageView and turns
        // textView red, so textView must not be null there.
        String content = "";
        if (msg == null) {
            return content;
        }
        try {

            // Every parse below runs inside this try, so malformed JSON is printed and the method
            // returns whatever content was set before the failure.
            ChatMsg chatMsg = ChatMsgUtil.parseMessage(msg);
            if (chatMsg != null) {
                //判断后端要求的消息类型
                if (TextUtils.equals("call", chatMsg.cmd_type)) {
                    //判断接通
                    if (TextUtils.equals("video_call", chatMsg.cmd) || TextUtils.equals("video_call_match", chatMsg.cmd)) {
                        // A call message whose cmd is neither a video nor a voice variant leaves
                        // content empty.
                        content = context.getString(R.string.message_video_call);
                    } else if (TextUtils.equals("voice_call", chatMsg.cmd) || TextUtils.equals("voice_call_match", chatMsg.cmd)) {
                        content = context.getString(R.string.message_voice_call);
                    }
                } else if (TextUtils.equals("accost", chatMsg.cmd_type)) {
                    //判断打招呼
                    if (TextUtils.equals("reply_accost", chatMsg.cmd)) {
                        // For a reply the content is a JSON array of gifts and only the first
                        // gift's name is shown; an empty or null array leaves content empty.
                        List<ChatMsg.AccostGift> list = JSON.parseArray(chatMsg.content, ChatMsg.AccostGift.class);
                        if (list != null && list.size() > 0) {
                            content = context.getString(R.string.sent_by_the_other_party) + "[" + list.get(0).name + "]";
                        }
                    } else {
                        // A greeting whose sender differs from the session id is marked with the
                        // accost label, an optional icon and red text; otherwise the gift named
                        // inside the greeting payload is shown.
                        if (!TextUtils.equals(fromAccount, sessionId)) {
                            content = context.getString(R.string.message_accost);
                            if (imageView != null) {
                                imageView.setVisibility(View.VISIBLE);
                            }
                            textView.setTextColor(context.getResources().getColor(R.color.red));
                        } else {

                            ChatMsg.Accost accost = JSON.parseObject(chatMsg.content, ChatMsg.Accost.class);
                            content = context.getString(R.string.give_to_ta) + "[" + accost.gift_info.name + "]";
                        }
                    }
                } else if (TextUtils.equals("tips", chatMsg.cmd_type)) {

                    //判断通知
                    ChatMsg.Tips partyTips = JSON.parseObject(chatMsg.content, ChatMsg.Tips.class);

                    // Both accost_expired and accost give the accost label, but only accost also
                    // shows the icon and red text; accost_location shows the server text des, and
                    // every other from_type shows the generic tips label.
                    if (TextUtils.equals("accost_expired", partyTips.from_type)) {
                        content = context.getString(R.string.message_accost);
                    } else if (TextUtils.equals("accost", partyTips.from_type)) {
                        content = context.getString(R.string.message_accost);
                        if (imageView != null) {
                            imageView.setVisibility(View.VISIBLE);
                        }
                        textView.setTextColor(context.getResources().getColor(R.color.red));
                    } else if (TextUtils.equals("accost_location", partyTips.from_type)) {
                        content = partyTips.des;
                    } else {
                        content = context.getString(R.string.message_tips);
                    }
                } else if (TextUtils.equals("gift", chatMsg.cmd_type)) {
                    //判断送礼
                    ChatMsg.Gift gift = JSON.parseObject(chatMsg.content, ChatMsg.Gift.class);
                    // The same gift text as the accost branch is used, chosen by comparing the
                    // sender with the session id.
                    if (TextUtils.equals(fromAccount, sessionId)) {
                        //自己为送礼方
                        content = context.getString(R.string.give_to_ta) + "[" + gift.gift_info.name + "]";
                    } else {
                        //自己为收礼方
                        content = context.getString(R.string.sent_by_the_other_party) + "[" + gift.gift_info.name + "]";
                    }
                } else if (TextUtils.equals("accost_card", chatMsg.cmd_type)) {
                    // The card preview depends on the current user's isGirl, not on the message
                    // itself; a missing user info gives the second text.
                    UserProviderService userProviderService = ServiceLocator.getHolder(UserProviderService.class).get();
                    if (userProviderService.getUserInfo() != null && userProviderService.getUserInfo().isGirl()) {
                        content = "[" + context.getString(R.string.you_like_each_other) + "]";

                    } else {
                        content = "[" + context.getString(R.string.they_like_you) + "]";

                    }
                }
            }
        } catch (Exception e) {
            // Exceptions are only printed, so a bad payload never stops the chat list from
            // rendering.
            e.printStackTrace();
        }
        return content;
    }

    public static int getLauncher() {
        // Always returns the same launcher drawable.
        return R.drawable.ic_launcher_ricecandy;
    }

    public static String getStr() {
        // Always returns the fixed string "android".
        return "android";
    }


    /**
     * 网易云盾获取token
     */
    public static void getToken(OnSelectListener listener) {
        // Asks HTProtect for a token with a 3000 ms timeout; the result arrives asynchronously in
        // onResult, not before this method returns.
        HTProtect.getTokenAsync(3000, "YOUR_HTPROTECT_APP_ID", new GetTokenCallback() {
            /**
             * 获取Token结果回调
             * 注：Token结果的具体属性，需参考com.netease.htprotect.result.AntiCheatResult.java
             *
             * @param result 获取Token结果
             */
            @Override
            public void onResult(AntiCheatResult result) {
                // Only code 200 stores the token under "yundun_token" in MMKV and then notifies
                // listener; any other code does neither, so callers waiting on listener receive no
                // callback on failure.
                if (result.code == 200) {
                    MMKVUtils.getInstance().encode("yundun_token", result.token);
                    if (listener != null) {
                        listener.onSure();
                    }
                }
            }
        });
    }

    public static String getMessage(IMMessage msg) {
        // Unlike the longer overload, this one returns null, not an empty string, for a null
        // message, an unparsed message or any cmd_type other than accost and tips.
        String content = null;
        if (msg == null) {
            return content;
        }
        try {
            ChatMsg chatMsg = ChatMsgUtil.parseMessage(msg);
            if (chatMsg != null) {
                if (TextUtils.equals("accost", chatMsg.cmd_type)) {
                    content = ExceptionHandler.getString(R.string.message_accost);
                } else if (TextUtils.equals("tips", chatMsg.cmd_type)) {
                    content = ExceptionHandler.getString(R.string.message_tips);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }

    /**
     * 设置性别和年龄
     */
    public static void setSexAndAge(Context context, int gender,
                                    String age,
                                    TextView textView) {
        // The view is made visible before styling. Gender 1 gets the boy icon and background;
        // every other value, including 0, gets the girl style.
        textView.setVisibility(View.VISIBLE);
        // Example: gender 2 is not 1, so the girl icon and bg_girl are applied.
        if (gender == 1) {
            textView.setCompoundDrawablesWithIntrinsicBounds(Utils.getDrawable(R.drawable.ic_boy), null, null, null);
            textView.setBackgroundResource(R.drawable.bg_boy);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(Utils.getDrawable(R.drawable.ic_girl), null, null, null);
            textView.setBackgroundResource(R.drawable.bg_girl);
        }
        textView.setText(String.valueOf(age));
        textView.setGravity(Gravity.CENTER);
        textView.setCompoundDrawablePadding(SizeUtils.dp2px(2));
        textView.setTextSize(10);
    }

    public static void setMaskWidth(ImageView imageView) {
        // The view's layout params must be FrameLayout.LayoutParams, so the view has to sit inside
        // a FrameLayout; the width becomes the screen width plus 35 dp.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth(BaseApplication.getInstance()) + DensityUtils.dp2px(BaseApplication.getInstance(), 35);
        imageView.setLayoutParams(layoutParams);
    }

    /**
     * 设置性别和年龄
     */
    public static void setSexAndAge(String gender,
                                    String age,
                                    TextView textView) {
        textView.setVisibility(View.VISIBLE);
        // The gender arrives as a string here, so only the exact text "1" selects the boy style;
        // null or any other text gives the girl style.
        if (TextUtils.equals(gender, "1")) {
            textView.setCompoundDrawablesWithIntrinsicBounds(Utils.getDrawable(R.drawable.ic_boy), null, null, null);
            textView.setBackgroundResource(R.drawable.bg_boy);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(Utils.getDrawable(R.drawable.ic_girl), null, null, null);
            textView.setBackgroundResource(R.drawable.bg_girl);
        }
        textView.setText(String.valueOf(age));
        textView.setGravity(Gravity.CENTER);
        textView.setCompoundDrawablePadding(SizeUtils.dp2px(2));
        textView.setTextSize(10);
    }

    /**
     * 设置性别和年龄
     */
    public static void setSexAndAge2(Context context, int gender,
                                     String age,
                                     TextView textView) {
        // Same as the int overload except that the girl style uses the bg_girl_party background.
        textView.setVisibility(View.VISIBLE);
        if (gender == 1) {
            textView.setCompoundDrawablesWithIntrinsicBounds(Utils.getDrawable(R.drawable.ic_boy), null, null, null);
            textView.setBackgroundResource(R.drawable.bg_boy);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(Utils.getDrawable(R.drawable.ic_girl), null, null, null);
            textView.setBackgroundResource(R.drawable.bg_girl_party);
        }
        textView.setText(String.valueOf(age));
        textView.setGravity(Gravity.CENTER);
        textView.setCompoundDrawablePadding(SizeUtils.dp2px(2));
        textView.setTextSize(10);
    }

    /**
     * 发送打招呼的图片或语音
     *
     * @param type      1图片  2语音
     * @param audioPath 文件下载地址
     * @param time      语音时长
     */
    public static void sendAccost(boolean first, String toAccount, int subFromType, int fromType, int type, String audioPath, long time) {
        // Media is cached under DownloadHelper.FILE_PATH with a name cut at its first dot, so an
        // existing file is sent at once and a missing one is sent after the download completes.
        String s = DownloadHelper.getFileNameFromFileUrl(audioPath);
        // split on "\\." keeps the part before the first dot; for example a file name "abc.mp3"
        // maps to a cache file named "abc".
        File file = new File(DownloadHelper.FILE_PATH + File.separator + s.split("\\.")[0]);
        // The file is sent from the same path in both branches; the download callback is expected
        // to have written it there, and a failed download sends nothing and reports nothing.
        if (file.exists()) {
            /**
             * 文件存在直接发送
             */
            sendAudioOrPicMessage(first, toAccount, subFromType, fromType, type, file, time);
        } else {
            /**
             * 文件不存在先下载  之后再次发送消息
             */
            DownloadHelper.download(audioPath, new DownloadHelper.DownloadListener() {
                @Override
                public void onProgress(int progress) {

                }

                @Override
                public void completed() {
                    sendAudioOrPicMessage(first, toAccount, subFromType, fromType, type, file, time);
                }

                @Override
                public void failed() {

                }
            });
        }
    }

    /**
     * 发送图片或者语音消息
     *
     * @param type      1图片  2语音
     * @param imageFile
     */
    public static void sendAudioOrPicMessage(boolean first, String toAccount, int subFromType, int fromType, int type, File imageFile, long duration) {
        IMMessage createAudioMessage;
        // Type 1 builds an image message named after the file; any other type value builds an
        // audio message with duration, so the caller must pass a real image only with type 1.
        if (type == 1) {
            createAudioMessage = MessageBuilder.createImageMessage(toAccount, SessionTypeEnum.P2P, imageFile, imageFile.getName());
        } else {
            createAudioMessage = MessageBuilder.createAudioMessage(toAccount, SessionTypeEnum.P2P,
                    imageFile, duration);
        }
        // The remote extension carries my_sub_type 1 together with the source fields, so the
        // receiving side can see the message as a greeting and where it came from.
        Map<String, Object> map = new HashMap<>();

        map.put("my_sub_type", 1);
        map.put("accost_from", fromType);
        map.put("sub_from_type", subFromType);
        createAudioMessage.setRemoteExtension(map);
        // first decides whether the SDK's anti-spam check is enabled for this single message.
        NIMAntiSpamOption antiSpamOption = new NIMAntiSpamOption();
        antiSpamOption.enable = first;
        createAudioMessage.setNIMAntiSpamOption(antiSpamOption);
        // The message gets remote push settings from ChatMsgUtil before sending; false marks it as
        // a new send, not a resend.
        NIMClient.getService(MsgService.class).sendMessage(ChatMsgUtil.setIMMessageRemotePush(createAudioMessage), false);
    }

    public static void sendAccostGirlBoy(UserProviderService userProviderService, long toAccount, AccostDto accostDto, int consumeCoin) {
        // getUserInfo() must not be null here. A girl sends the greeting parts from accostDto on
        // the shared pool; any other user sends a single gift greeting at once, and that path
        // reads accostDto.gift without a null check.
        if (userProviderService.getUserInfo().isGirl()) {
            //女生
            if (accostDto == null) {
                return;
            }
            // Anti-spam checking stays on when config or share_config is missing and is turned off
            // only when is_handle_accost_yidun holds a value other than 1.
            boolean isHandleAccostYidun = userProviderService.getConfigInfo() == null || userProviderService.getConfigInfo().share_config == null
                    || userProviderService.getConfigInfo().share_config.is_handle_accost_yidun == 1
                    ;

            if (!TextUtils.isEmpty(accostDto.from_accost_card)) {

                // Each card is sent 100 ms after this call and the text after 200 ms, which
                // usually puts cards before text; jobs with the same delay can still overlap on
                // the five threads.
                singleThreadExecutor.schedule(() -> {
                    ChatMsgUtil.sendCardAccostMessage(isHandleAccostYidun, String.valueOf(userProviderService.getUserId()),
                            String.valueOf(toAccount), accostDto.from_accost_card, accostDto.sub_from_type, accostDto.accost_from, true);
                }, 100, TimeUnit.MILLISECONDS);

            }

            if (!TextUtils.isEmpty(accostDto.to_accost_card)) {

                singleThreadExecutor.schedule(() -> {
                    ChatMsgUtil.sendCardAccostMessage(isHandleAccostYidun, String.valueOf(userProviderService.getUserId()),
                            String.valueOf(toAccount), accostDto.to_accost_card, accostDto.sub_from_type, accostDto.accost_from, false);
                }, 100, TimeUnit.MILLISECONDS);

            }

            // The text greeting goes through sendCustomTextMessage with fixed trailing arguments 1
            // and 1 and only runs when msg is not empty.
            if (!TextUtils.isEmpty(accostDto.msg)) {

                singleThreadExecutor.schedule(() -> {
                    ChatMsgUtil.sendCustomTextMessage(isHandleAccostYidun, String.valueOf(toAccount),
                            accostDto.msg, accostDto.sub_from_type, accostDto.accost_from, 1, 1);
                }, 200, TimeUnit.MILLISECONDS);

            }

            if (accostDto.picture != null && !TextUtils.isEmpty(accostDto.picture.url)) {
                singleThreadExecutor.schedule(() -> {
                    // After the 200 ms delay the send is handed to the pool again with execute, so
                    // a possibly blocking download runs as its own task rather than inside the
                    // scheduled one.
                    singleThreadExecutor.execute(() -> {
                        CommonUtil.sendAccost(isHandleAccostYidun, String.valueOf(toAccount), accostDto.sub_from_type, accostDto.accost_from,
                                1, accostDto.picture.url, 0);
                    });
                }, 200, TimeUnit.MILLISECONDS);
            }
            if (accostDto.voice != null && !TextUtils.isEmpty(accostDto.voice.url)) {
                singleThreadExecutor.schedule(() -> {
                    singleThreadExecutor.execute(() -> {
                        // The voice length is multiplied by 1000 before it is passed as the audio
                        // duration; for example time 5 becomes 5000.
                        CommonUtil.sendAccost(isHandleAccostYidun, String.valueOf(toAccount), accostDto.sub_from_type, accostDto.accost_from,
                                2, accostDto.voice.url, accostDto.voice.time * 1000);
                    });
                }, 200, TimeUnit.MILLISECONDS);
            }
        } else {
            //男生
            ChatMsgUtil.sendAccostMessage(String.valueOf(userProviderService.getUserId()), String.valueOf(toAccount),
                    accostDto.gift.id, accostDto.gift.name, accostDto.gift.image, accostDto.gift.animation, accostDto.msg, consumeCoin, accostDto.accost_from);
        }
    }

    /**
     * 设置用户昵称
     *
     * @param textView
     * @param user
     * @param isVip
     */
    public static void setUserName(TextView textView, String user, boolean isVip) {
        // With this overload the VIP flag also decides the red name colour, so a VIP name is
        // always red.
        setUserName(textView, user, isVip, isVip);
    }


    public static void setUserName(TextView textView, String user, boolean isVip, boolean isRedColor) {
        // A null textView returns without doing anything.
        if (textView == null) return;
        textView.setText(user);
        // A VIP gets the VIP icon as the end drawable with 6 dp padding; for a non-VIP, all
        // compound drawables are removed and the padding reset, which matters for recycled list
        // views.
        if (isVip) {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.vip_icon_bg, 0);
            textView.setCompoundDrawablePadding(SizeUtils.dp2px(6));

        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            textView.setCompoundDrawablePadding(SizeUtils.dp2px(0));
        }
        // The colour is set in both branches so a recycled view never keeps an earlier state.
        if (isRedColor) {
            textView.setTextColor(Utils.getColor(R.color.red));
        } else {
            textView.setTextColor(Utils.getColor(R.color.color_chat_thread_name));
        }
    }

    public static void setUserNameNotVip(TextView textView,
                                         String user,
                                         boolean isRedColor,
                                         boolean isVip,
                                         ImageView imageView) {
        // imageView must not be null when textView is not null; the VIP mark is shown as a
        // separate image instead of a drawable.
        if (textView == null) return;
        textView.setText(user);
        imageView.setVisibility(isVip ? View.VISIBLE : View.GONE);
        if (isRedColor) {
            textView.setTextColor(Utils.getColor(R.color.red));
        } else {
            textView.setTextColor(Utils.getColor(R.color.color_normal));
        }
    }


    /**
     * 设置用户昵称和头像框
     *
     * @param nimUserInfo
     * @param account
     * @param textView
     * @param vipFrameView
     */
    public static void setVipInfo(NimUserInfo nimUserInfo, String account,
                                  TextView textView,
                                  AvatarVipFrameView vipFrameView) {
        // An extension that is missing, empty or the literal two-character JSON empty string is
        // skipped, which leaves the views as they were.
        if (nimUserInfo == null
                || nimUserInfo.getExtension() == null
                || TextUtils.isEmpty(nimUserInfo.getExtension())
                || TextUtils.equals("\"\"", nimUserInfo.getExtension())
        ) {
            return;
        }
        try {
            ChatMsg.Vip vip = JSON.parseObject(nimUserInfo.getExtension(), ChatMsg.Vip.class);
            if (vip != null) {
                // The VIP icon is never drawn here (isVip false); is_vip_new == 1 only turns the
                // display name red, and the name comes from UserInfoHelper for the P2P account.
                setUserName(textView,
                        UserInfoHelper.getUserTitleName(account, SessionTypeEnum.P2P), false, vip.is_vip_new == 1);
                // The avatar frame comes from picture_frame in the same extension JSON, and any
                // parse error is caught below.
                vipFrameView.setBgFrame(vip.picture_frame);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void isShowAitNum(long sessionId, FrameLayout frameLayout, TextView num, TextView textView) {
        // The key is the session id with "family_ait" appended; for example session 123 reads
        // "123family_ait". An empty value hides the whole frame.
        String str = MMKVUtils.getInstance().decodeString(sessionId + "family_ait");
        if (TextUtils.isEmpty(str)) {
            frameLayout.setVisibility(View.GONE);
            return;
        }
        // If parsing gives null, none of the views are changed. The message text always goes into
        // num, while the count and frame visibility depend on num.
        ChatMsg.ApplyMessage message = JSON.parseObject(str, ChatMsg.ApplyMessage.class);
        if (message != null) {
            num.setText(message.message);
            // A count of zero or less hides both the frame and the count view, even though the
            // message text was already set.
            if (message.num > 0) {
                frameLayout.setVisibility(View.VISIBLE);
                textView.setText(message.num + "");
                textView.setVisibility(View.VISIBLE);
            } else {
                frameLayout.setVisibility(View.GONE);
                textView.setVisibility(View.GONE);
            }

        }
    }

    public static boolean isShowApplyNum(long sessionId, TextView textView, int type) {
        // Reads the key of the session id plus "family_apply"; false is returned when nothing is
        // stored or nothing parses.
        String str = MMKVUtils.getInstance().decodeString(sessionId + "family_apply");
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        ChatMsg.ApplyMessage message = JSON.parseObject(str, ChatMsg.ApplyMessage.class);
        if (message != null) {
            boolean isShow = false;
            // type 0 shows the count, type 1 the message text, and any other type the count
            // followed by the audit label, e.g. 3 plus that label.
            if (type == 0) {
                textView.setText(message.num + "");
            } else if (type == 1) {
                textView.setText(message.message);
            } else {
                textView.setText(message.num + textView.getContext().getString(R.string.bar_audit_message));
            }
            // The returned flag is true only for a positive count; the text is set either way.
            if (message.num > 0) {
                isShow = true;
            }
            return isShow;
        }
        return false;
    }

    public static boolean isShowTrendNum(TextView textView) {
        // Reads the post notice JSON cached in SharedPreferences under "blog_notice" and shows its
        // count; true only when the count is positive.
        String str = (String) SPUtils.get("blog_notice", "");
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        ChatMsg.ApplyMessage message = JSON.parseObject(str, ChatMsg.ApplyMessage.class);
        if (message != null) {
            boolean isShow = false;
            textView.setText(message.num + "");
            if (message.num > 0) {
                isShow = true;
            }
            return isShow;
        }
        return false;
    }


    public static void performSelf(RealStatusInfoDto info) {
        // Uses the real-name page as the destination and an empty source, so the party-self flag
        // passed to the result page is false.
        performSelf(info, "/mine/RealNameActivity", "");
    }

    /**
     * status  -1未提交 0审核中 1成功 2失败
     *
     * @param info
     */
    public static void performSelf(RealStatusInfoDto info, String path, String from) {
        // Returns before the auth mode lookup when info is null.
        if (info == null) return;
        // The two flows treat a failed status differently: in the new flow, failed (2) and
        // unsubmitted (-1) reopen path while reviewing (0) does nothing; in the old flow,
        // reviewing and failed go to the result page.
        Utils.isOpenAuth((b) -> {
            if (b) {
                switch (info.status) {
                    case 2:
                    case -1:
                        ARouterUtils.toPathWithId(path);
                        break;
                    case 0:
                        break;
                    default:
                        Utils.toast(ExceptionHandler.getString(R.string.you_have_completed_the_real_name_certification));
                }
            } else {
                switch (info.status) {
                    case -1:
                        ARouterUtils.toPathWithId(path);
                        break;
                    case 0:
                    case 2:
                        // The result page gets the current status and a flag that is true only
                        // when from is exactly "show_is_party_self".
                        ARouterUtils.toRealSuccessActivity(info.status, TextUtils.equals(from, "show_is_party_self"));
                        break;
                    default:
                        Utils.toast(ExceptionHandler.getString(R.string.you_have_completed_the_real_name_certification));
                }
            }
        });
    }

    /**
     * status  -1未提交  0审核中  1成功  2失败
     *
     * @param info
     */
    public static void performReal(RealStatusInfoDto info) {
        // info must not be null because there is no null check before status is read in the
        // callback. Any status other than -1, 0 and 2, such as 1, shows the completed toast in
        // both flows.
        Utils.isOpenAuth((b) -> {
            if (b) {
                switch (info.status) {
                    case 2:
                    case -1:
                        ARouterUtils.toPathWithId("/mine/RealAuthenticationActivityNew");
                        break;
                    case 0:
                        Utils.toast(R.string.auditing);
                        break;
                    default:
                        ToastUtil.showToast(BaseApplication.getInstance(), ExceptionHandler.getString(R.string.you_have_completed_the_real_person_certification));
                }
            } else {
                // In the old flow, only -1 opens the old verification page; reviewing and failed
                // open the status page with info passed along.
                switch (info.status) {
                    case -1:
                        ARouterUtils.toPathWithId("/mine/RealAuthenticationActivity");
                        break;
                    case 0:
                    case 2:
                        ARouterUtils.toRealAuthentication(info.status, null, info);
                        break;
                    default:
                        ToastUtil.showToast(BaseApplication.getInstance(), ExceptionHandler.getString(R.string.you_have_completed_the_real_person_certification));
                }
            }
        });
    }

    public static void performCallbackExt(CallbackExt ext) {
        // A missing wrapper or missing inner object does nothing.
        if (ext == null || ext.callbackExt == null) {
            return;
        }
        int code = ext.callbackExt.code;
        // Only codes 20013 and 20014 have messages; every other code is ignored without any
        // feedback.
        if (code == 20013) {
            Utils.toast(R.string.not_enough_backpacks);
        } else if (code == 20014) {
            Utils.toast(ExceptionHandler.getString(R.string.you_cannot_send_gifts_to_this_user_for_the_time_being));
        }
    }


    /**
     * 进群  跳转
     */
    public static void startTeamChatActivity(Activity activity, String tId) {
        // Opens the team chat for tId with the common team customization; the activity argument is
        // not passed on.
        ARouterUtils.toChatTeamActivity(tId, NimUIKit.getCommonTeamSessionCustomization(), null);
    }

    public static void showCustomPop(ChatMsg.Alert alert) {
        // The popup is built from the server alert. The left button only sets the cancel text;
        // without a right button, hideButtons is called.
        CustomPopWindow custom = new CustomPopWindow(Utils.getContext());
        if (alert.left_button != null) {
            custom.setCancelText(alert.left_button.msg);
        }
        if (alert.right_button != null) {
            custom.setSureText(alert.right_button.msg);
        } else {
            custom.hideButtons();
        }
        custom.setTitle(alert.title);
        custom.setContent(alert.des);
        custom.setListener(new CustomPopWindow.SureCancelListener() {
            @Override
            public void onSure() {
                if (alert.right_button != null) {
                    // The right button's event is treated as a link and routed by performLink from
                    // the current activity, so it follows the same prefixes and feature guard as a
                    // configured entry.
                    String link = alert.right_button.event;
                    performLink(AppManager.getAppManager().currentActivity(),
                            new ConfigInfo.MineInfo(link));
                    // is_finish closes the current activity after the link is handled, except when
                    // its simple class name is MainActivity, so the root screen stays open.
                    if (alert.right_button.is_finish) {
                        Activity acivity = AppManager.getAppManager().currentActivity();
                        if (acivity != null) {
                            String pageName = acivity.getClass().getSimpleName();
                            if (!("MainActivity").equals(pageName)) {
                                acivity.finish();
                            }
                        }
                    }
                }

            }

            @Override
            public void onCancel() {
                // Cancel never follows a link; it only finishes the current non-main activity when
                // the left button asks for it.
                if (alert.left_button != null && alert.left_button.is_finish) {
                    Activity acivity = AppManager.getAppManager().currentActivity();
                    if (acivity != null) {
                        String pageName = acivity.getClass().getSimpleName();
                        if (!("MainActivity").equals(pageName)) {
                            acivity.finish();
                        }
                    }
                }
            }
        });

        //是否可以取消
        custom.setOutSideDismiss(alert.is_outside_enable);
        // The same alert flag controls both outside-touch dismissal and the back key, so an alert
        // that must be answered blocks both.
        custom.setBackPressEnable(alert.is_outside_enable);
        custom.showPopupWindow();
    }

}
