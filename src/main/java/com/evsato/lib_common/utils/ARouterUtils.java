/*
 * Each screen method builds a request for a route path, attaches the extras that screen reads
 * under fixed string keys, sometimes sets activity flags, and starts it at once. toRealCamera is
 * the one method that starts an activity class directly, and it asks for a result. Many overloads
 * only fill in defaults and delegate: no message, fromGame false, type 0, family from 0. The keys
 * written here must match the keys each target screen reads, or the target finds its extra unset.
 * getService hands back a service for an interface class from the same locator.
 */
package com.evsato.lib_common.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;
import java.util.ArrayList;

import locator.ServiceLocator;

/**
 * Opens the app's screens by their route uri (see locator.ServiceLocator) with the extras each
 * screen reads, and hands out services.
 */
public class ARouterUtils {
    /** Extras of the main screen: a message whose session to open, and the tab to show. */
    public static final String EXTRA_MESSAGE = "message";
    /**
     * Sent with the value TAB_MESSAGE by toMainMessageTab, so the main screen shows its message
     * tab.
     */
    public static final String EXTRA_TAB = "tab";
    public static final int TAB_MESSAGE = 1;

    /**
     * NEW_TASK together with CLEAR_TASK makes the started screen the only one in a fresh task, so
     * Back cannot return to earlier screens. The login and splash routes use it.
     */
    public static final int FLAGS_NEW_ROOT = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;

    /**
     * Returns whatever ServiceLocator.service gives for the requested interface class.
     */
    public static <T> T getService(Class<T> function) {
        return ServiceLocator.service(function);
    }

    /**
     * Starts the path as given, with no extras and no flags.
     */
    public static void toPathWithId(String path) {
        ServiceLocator.build(path).start();
    }

    public static void toMainActivity() {
        toMainActivity(null);
    }

    public static void toMainActivity(IMMessage message) {
        locator.RouteRequest request = ServiceLocator.build("/main/MainActivity");
        // The extra is added only for a non-null message. The cast needs the message's class to be
        // Serializable, or it throws ClassCastException.
        if (message != null) {
            request.putExtra(EXTRA_MESSAGE, (Serializable) message);
        }
        request.start();
    }

    public static void toMainMessageTab() {
        // Same route as toMainActivity, but it sends the tab int instead of a message.
        ServiceLocator.build("/main/MainActivity").putExtra(EXTRA_TAB, TAB_MESSAGE).start();
    }

    /** The login screen as the only screen (after logout or when the session is gone). */
    public static void toLoginActivity(String path) {
        // The caller passes the login route, so this method does not fix which login screen opens.
        ServiceLocator.build(path).setActivityFlags(FLAGS_NEW_ROOT).start();
    }

    public static void toLoginActivity(String path, Serializable jumpMessage) {
        // Adds "jumpMessage" on top of the same new-root flags. A null jumpMessage is passed on as
        // is.
        ServiceLocator.build(path).putExtra("jumpMessage", jumpMessage).setActivityFlags(FLAGS_NEW_ROOT).start();
    }

    public static void toSplashActivity() {
        // The splash screen also starts as the root of a fresh task.
        ServiceLocator.build("/mine/SplashActivity").setActivityFlags(FLAGS_NEW_ROOT).start();
    }

    /** The profile of a user; an empty id shows the own one. */
    public static void toMineDetailActivity(String userId) {
        // The id goes under the key "call_out_user" exactly as given; an empty string is not
        // replaced here.
        ServiceLocator.build("/mine/activityVideoInfoDetail").putExtra("call_out_user", userId).start();
    }

    public static void toUserFlowActivity(ArrayList<? extends Parcelable> userList, int position, int page, String type) {
        // The extras come as one Bundle built by userFlowExtras rather than as separate putExtra
        // calls.
        ServiceLocator.build("/mine/activityUserFlow").putExtras(userFlowExtras(userList, position, page, type)).start();
    }

    private static android.os.Bundle userFlowExtras(ArrayList<? extends Parcelable> userList, int position, int page, String type) {
        android.os.Bundle bundle = new android.os.Bundle();
        // Copies the list into a new ArrayList. A null userList throws NullPointerException from
        // the ArrayList constructor.
        bundle.putParcelableArrayList("userList", new ArrayList<>(userList));
        bundle.putInt("position", position);
        bundle.putInt("page", page);
        bundle.putString("type", type);
        return bundle;
    }

    public static void toUserPicBrowserActivity(String userId, int position, String url, boolean isBoy) {
        ServiceLocator.build("/mine/UserPicBrowserActivity").putExtra("userId", userId)
                .putExtra("position", position).putExtra("url", url).putExtra("isBoy", isBoy).start();
    }

    public static void toIntegralDetailedActivity(int type) {
        ServiceLocator.build("/mine/IntegralDetailedActivity").putExtra("extra_type", type).start();
    }

    /** 0: income; 1: the notes shop. */
    public static void toMineIntegralActivity(int type) {
        // Only type 1 picks the shop. Every other value, not just 0, opens the income screen.
        ServiceLocator.build(type == 1 ? "/mine/NoteValueShopActivity" : "/mine/MineIncomeActivity").start();
    }

    public static void toRechargeActivity() {
        ServiceLocator.build("/mine/ChargeListNewActivity").start();
    }

    public static void toRechargeActivity(String coin) {
        // The coin is sent as a string. The no-argument overload leaves "extra_coin_value" unset.
        ServiceLocator.build("/mine/ChargeListNewActivity").putExtra("extra_coin_value", coin).start();
    }

    public static void toOpenVip() {
        ServiceLocator.build("/mine/VipActivity").start();
    }

    public static void toVipDressUp(int type, boolean fromLink) {
        ServiceLocator.build("/mine/VipDressUpActivity").putExtra("extra_type", type).putExtra("extra_from_link", fromLink).start();
    }

    public static void toSettingActivity() {
        ServiceLocator.build("/mine/SettingActivity").start();
    }

    public static void toAccostSettingActivity(String title) {
        ServiceLocator.build("/mine/AccostSettingActivity").putExtra("extra_title", title).start();
    }

    /**
     * The three toRealSuccessActivity overloads all write "extra_status". Each of them sets at
     * most one second key: none here, "extra_message" (a string) or "extra_type" (a boolean).
     */
    public static void toRealSuccessActivity(int status) {
        ServiceLocator.build("/mine/RealNameSuccessActivity").putExtra("extra_status", status).start();
    }

    public static void toRealSuccessActivity(int status, String message) {
        ServiceLocator.build("/mine/RealNameSuccessActivity").putExtra("extra_status", status)
                .putExtra("extra_message", message).start();
    }

    public static void toRealSuccessActivity(int status, boolean type) {
        ServiceLocator.build("/mine/RealNameSuccessActivity").putExtra("extra_status", status)
                .putExtra("extra_type", type).start();
    }

    /** The verification state screen, with the photo just taken or the last result. */
    public static void toRealAuthentication(int status, String imagePath, Serializable data) {
        ServiceLocator.build("/mine/RealAuthenticationStatusActivity").putExtra("extra_status", status)
                .putExtra("extra_path", imagePath).putExtra("extra_data", data).start();
    }

    /** The camera screen of the verification; its picture comes back to the activity's result. */
    public static void toRealCamera(Activity activity, int type, Class<?> cameraActivity) {
        Intent intent = new Intent(activity, cameraActivity);
        intent.putExtra("type", type);
        // The request code is 996 minus type; for example, type 1 gives 995. The calling
        // activity's onActivityResult gets that code back, and 996 minus the code recovers the
        // type.
        activity.startActivityForResult(intent, 996 - type); // 996 selfie, 995 card front, 994 card back
    }

    public static void toFaceCheck(boolean check) {
        ServiceLocator.build("/mine/FaceCheckActivity").putExtra("extra_check", check).start();
    }

    public static void toBeautySettingActivity() {
        ServiceLocator.build("/mine/FaceUnitySettingActivity").start();
    }

    /** Complaint (type 1), report (2) or feedback (3) about a target (a post, a user). */
    public static void toReportActivity(int category, long targetId, int type) {
        // The keys differ from the parameter names: category goes under "report_type", targetId
        // under "blogId" and type under "fromType".
        ServiceLocator.build("/trend/reportActivity").putExtra("report_type", category)
                .putExtra("blogId", targetId).putExtra("fromType", type).start();
    }

    public static void toTrendActivity(String id, String name) {
        ServiceLocator.build("/trend/mineTrendActivity").putExtra("id", id).putExtra("name", name).start();
    }

    public static void toPartyGameList(String mgId) {
        ServiceLocator.build("/party/PartyGameActivity").putExtra("id", mgId).start();
    }

    public static void joinRoom(String roomId, String partyId) {
        // Delegates with fromGame false.
        joinRoom(roomId, partyId, false);
    }

    public static void joinRoom(String roomId, String partyId, boolean fromGame) {
        // NEW_TASK with CLEAR_TOP: if a room screen is already in the task, the screens above it
        // are closed instead of another room screen being stacked over them.
        ServiceLocator.build("/party/PartyRoomActivity").putExtra("roomId", roomId).putExtra("id", partyId)
                .putExtra("fromGame", fromGame)
                .setActivityFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).start();
    }

    public static void toMineFamily(int familyId) {
        // Family detail with from set to 0.
        toFamilyDetail(familyId, 0);
    }

    public static void toFamilyDetail(int familyId, int from) {
        ServiceLocator.build("/family/FamilyDetailActivity").putExtra("family_id", familyId).putExtra("from", from).start();
    }

    public static void toUserShareList(String shareType) {
        ServiceLocator.build("/family/ShareActivity").putExtra("extra_type", shareType).start();
    }

    /** The one-to-one chat with an account. */
    public static void toChatP2PActivity(String account, SessionCustomization customization, IMMessage anchor) {
        // The P2P and team chats both put their id under "account". A null anchor passes the cast;
        // a non-null anchor must be Serializable.
        ServiceLocator.build("/chat/P2PMessageActivity").putExtra("account", account)
                .putExtra("customization", customization).putExtra("anchor", (Serializable) anchor).start();
    }

    /** The one-to-one chat over a party room, height pixels tall. */
    public static void toChatPartyP2PActivity(String account, SessionCustomization customization, IMMessage anchor, int height) {
        ServiceLocator.build("/chat/PartyChatDetailsActivity").putExtra("account", account)
                .putExtra("customization", customization).putExtra("anchor", (Serializable) anchor)
                .putExtra("height", height).start();
    }

    public static void toChatTeamActivity(String teamId, SessionCustomization customization, IMMessage anchor) {
        // Delegates with type 0.
        toChatTeamActivity(teamId, customization, anchor, 0);
    }

    public static void toChatTeamActivity(String teamId, SessionCustomization customization, IMMessage anchor, int type) {
        ServiceLocator.build("/chat/TeamMessageActivity").putExtra("account", teamId)
                .putExtra("customization", customization).putExtra("anchor", (Serializable) anchor)
                .putExtra("type", type).start();
    }

    public static void toTeamCallActivity(String teamId) {
        ServiceLocator.build("/chat/TeamCallActivity").putExtra("tid", teamId).start();
    }

    /** The call screen for the call just accepted (its state is in the call service). */
    public static void toCallActivity() {
        ServiceLocator.build("/chat/VideoCallActivity").start();
    }

    /** The call screen for an invitation received while the app was closed (an incoming call). */
    public static void toCallActivity(InvitedEvent invitedEvent, int callType, String matchType, String callId, boolean callIsMatch) {
        // invitedEvent must be non-null, because its getFromAccountId fills "call_session_id".
        // "call_dir" is always 1 here.
        ServiceLocator.build("/chat/VideoCallActivity").putExtra("call_in_event", (Serializable) invitedEvent)
                .putExtra("call_session_id", invitedEvent.getFromAccountId()).putExtra("call_dir", 1)
                .putExtra("call_type", callType).putExtra("call_match_type", matchType).putExtra("call_id", callId)
                .putExtra("call_is_match", callIsMatch).start();
    }

    /** The recorded video call: its video, how long it plays, and how long the VIP offer shows. */
    public static void toFakeCallActivity(String video, long videoTime, long vipShowTime) {
        // The three values go under "extra_data", "extra_data2" and "extra_data3", in that order.
        // Their units are not fixed by this method.
        ServiceLocator.build("/chat/FakeVideoCallActivity").putExtra("extra_data", video)
                .putExtra("extra_data2", videoTime).putExtra("extra_data3", vipShowTime).start();
    }
}
