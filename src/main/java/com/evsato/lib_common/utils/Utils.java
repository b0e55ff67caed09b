package com.evsato.lib_common.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.evsato.lib_common.base.BaseApplication;
import com.evsato.lib_common.entity.VideoInfo;
import com.netease.nim.uikit.base.ActivityCache;
import com.netease.nim.uikit.common.ConfigInfo;
import com.evsato.lib_common.iservice.UserProviderService;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import locator.ServiceLocator;

/** Helpers every part uses: context and resources, toasts, the main thread, fields, dates. */
public class Utils {
    private static final String TAG = "Utils";
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /** The activity in front when there is one (popups need one), the application otherwise. */
    public static Context getContext() {
        return ActivityCache.currentActivity != null ? ActivityCache.currentActivity : BaseApplication.getInstance();
    }

    public static Application getApp() {
        return BaseApplication.getInstance();
    }

    public static int getColor(int colorId) {
        return ContextCompat.getColor(getContext(), colorId);
    }

    public static Drawable getDrawable(int drawableId) {
        return ContextCompat.getDrawable(getContext(), drawableId);
    }

    public static String getString(int stringId) {
        return getContext().getString(stringId);
    }

    /** A stored setting (see SPUtils). */
    public static String getString(String key) {
        return SPUtils.getString(key);
    }

    public static void toast(String msg) {
        toast(msg, false);
    }

    public static void toast(String msg, boolean longTime) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        runOnUiThread(() -> Toast.makeText(getContext(), msg, longTime ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show());
    }

    public static void toast(int stringId) {
        toast(getString(stringId));
    }

    public static void logE(String msg) {
        Log.e(TAG, msg == null ? "null" : msg);
    }

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            HANDLER.post(runnable);
        }
    }

    public static void runOnUiThreadDelayed(Runnable runnable, long delayMillis) {
        HANDLER.postDelayed(runnable, delayMillis);
    }

    /** Drops every delayed task posted through runOnUiThreadDelayed. */
    public static void removeHandler() {
        HANDLER.removeCallbacksAndMessages(null);
    }

    /** The trimmed text of a field. */
    public static String getText(TextView textView) {
        return textView.getText().toString().trim();
    }

    /** Focuses a view (a field, or a layout that takes the focus from one) and opens the keyboard on it. */
    public static void setFocus(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideSoftKeyBoard(Activity activity) {
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(focus != null ? focus.getWindowToken() : activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /** When empty, toasts the tip and focuses the field; true when it was empty. */
    public static boolean checkNull(EditText editText, String tip) {
        if (TextUtils.isEmpty(getText(editText))) {
            toast(tip);
            setFocus(editText);
            return true;
        }
        return false;
    }

    /**
     * While the field has text its clear button shows; any edit hides the error line under it.
     */
    public static void setEditCardTextChangedListener(EditText editText, View clearView, View errorView) {
        clearView.setVisibility(editText.length() > 0 ? View.VISIBLE : View.GONE);
        editText.addTextChangedListener(new SimpleWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                clearView.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                errorView.setVisibility(View.GONE);
            }
        });
    }

    public static void setEditCardTextChangedListener(EditText editText, TextView countView, int max, boolean limit) {
        setEditCardTextChangedListener(editText, countView, max, limit, null);
    }

    /**
     * Shows "count/max" under a field as it changes; with limit, text beyond max is cut. The
     * callback runs after each change.
     */
    public static void setEditCardTextChangedListener(EditText editText, TextView countView, int max, boolean limit, Runnable afterChanged) {
        countView.setText(StringUtils.judgeTextLength(editText.getText().toString()) + "/" + max);
        editText.addTextChangedListener(new SimpleWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (limit && StringUtils.judgeTextLength(s.toString()) > max) {
                    s.delete(s.toString().offsetByCodePoints(0, max), s.length());
                    return;
                }
                countView.setText(StringUtils.judgeTextLength(s.toString()) + "/" + max);
                if (afterChanged != null) {
                    afterChanged.run();
                }
            }
        });
    }

    private abstract static class SimpleWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }

    /** Shows the text, or hides the view when there is none. */
    public static void setTextOrVisibility(TextView textView, String text) {
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        }
    }

    public static boolean fileIsVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video");
    }

    /** The distribution channel of this build (meta-data CHANNEL of the application); "" when unset. */
    public static String getChannel() {
        try {
            ApplicationInfo info = getContext().getPackageManager()
                    .getApplicationInfo(getContext().getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            Object channel = meta == null ? null : meta.get("CHANNEL");
            return channel == null ? "" : String.valueOf(channel);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The device id reported with device info. */
    public static String getUmId() {
        String id = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** The advertising id; there is no advertising service here, so it is empty. */
    public static String getGAID() {
        return "";
    }

    /** A whole number from text; 0 when it is none. */
    public static int numberFormat(String text) {
        return strToInt(text);
    }

    public static int strToInt(String text) {
        if (text == null) {
            return 0;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            try {
                return (int) Double.parseDouble(text.trim());
            } catch (NumberFormatException e2) {
                return 0;
            }
        }
    }

    /** Seconds of a duration given as text ("15", "15s", "15.0"). */
    public static int filterTime(String time) {
        if (time == null) {
            return 0;
        }
        return strToInt(time.replaceAll("[^0-9.]", ""));
    }

    public static int filterTime(int time) {
        return time;
    }

    public static boolean isActivityDestroyed(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return context == null;
    }

    public static void finishAfterTransition(Activity activity) {
        activity.finishAfterTransition();
    }

    /**
     * Plays a post's video on the video view screen of the trend part; the view showing the
     * video's first frame is where the screen grows from.
     */
    public static void startTrendVideoViewActivity(Activity activity, View view, VideoInfo videoInfo) {
        view.setTransitionName("trend_video");
        ServiceLocator.build("/trend/trendVideoViewActivity").putExtra("video_info", videoInfo).start(activity);
    }

    /** True when more than interval milliseconds passed since the last click. */
    public static boolean canClick(long lastClickTime, int interval) {
        return System.currentTimeMillis() - lastClickTime > interval;
    }

    /**
     * Popup animation growing from the top: shown, it scales from fromScale and fades in from
     * fromAlpha; dismissed, the reverse.
     */
    public static Animation getTopScaleAnimation(float fromScale, float fromAlpha, boolean show) {
        AnimationSet set = new AnimationSet(true);
        ScaleAnimation scale = show
                ? new ScaleAnimation(fromScale, 1f, fromScale, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0f)
                : new ScaleAnimation(1f, fromScale, 1f, fromScale, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0f);
        AlphaAnimation alpha = show ? new AlphaAnimation(fromAlpha, 1f) : new AlphaAnimation(1f, fromAlpha);
        set.addAnimation(scale);
        set.addAnimation(alpha);
        set.setDuration(200);
        return set;
    }

    /** The date yearsFromNow years from today, as yyyy-MM-dd. */
    public static String getOldYearDate(int yearsFromNow) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, yearsFromNow);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
    }

    /** yyyy-MM-dd split into year, month and day. */
    public static String[] splitBirthday(String birthday) {
        return birthday == null ? new String[0] : birthday.split("-");
    }

    /** Seconds left as HH:mm:ss. */
    public static String getLastTime(long seconds) {
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        return String.format(Locale.US, "%02d:%02d:%02d", h, m, s);
    }

    /** The last path segment of a url or path. */
    public static String getFileName(String url) {
        if (url == null) {
            return "";
        }
        int query = url.indexOf('?');
        String path = query >= 0 ? url.substring(0, query) : url;
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** Width and height of a video file, turned by its rotation; {0, 0} when unreadable. */
    public static int[] getVideoWidthHeight(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            int width = strToInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            int height = strToInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            int rotation = strToInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
            return rotation == 90 || rotation == 270 ? new int[]{height, width} : new int[]{width, height};
        } catch (RuntimeException e) {
            return new int[]{0, 0};
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // already released
            }
        }
    }

    /** Sizes a video view to fit maxWidth x maxHeight with the video's aspect. */
    public static ViewGroup.LayoutParams filterVideoWH(ViewGroup.LayoutParams params, int maxWidth, int maxHeight, int videoWidth, int videoHeight) {
        if (videoWidth <= 0 || videoHeight <= 0) {
            params.width = maxWidth;
            params.height = maxHeight;
            return params;
        }
        float scale = Math.min(maxWidth / (float) videoWidth, maxHeight / (float) videoHeight);
        params.width = Math.round(videoWidth * scale);
        params.height = Math.round(videoHeight * scale);
        return params;
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** A play time in milliseconds as mm:ss. */
    public static String getLastTime1(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** Told whether the liveness-check verification is open. */
    public interface OpenAuthCallback {
        void onResult(boolean open);
    }

    /**
     * Whether verification goes through the liveness-check service (the new flow) or by photos,
     * as the config's is_open_auth says (1: the new flow).
     */
    public static void isOpenAuth(OpenAuthCallback callback) {
        ConfigInfo configInfo = ARouterUtils.getService(UserProviderService.class).getConfigInfo();
        callback.onResult(configInfo != null && configInfo.sys != null && configInfo.sys.is_open_auth == 1);
    }

    /** A mainland ID card number: 15 digits, or 17 digits and a digit or X. */
    public static boolean regexIdCard(ConfigInfo configInfo, String cardNo) {
        return cardNo != null && cardNo.matches("^(\\d{15}|\\d{17}[\\dXx])$");
    }

    /** A name in Chinese characters (with the middle dot of transcribed names), 2 to 20 long. */
    public static boolean regexChineseName(ConfigInfo configInfo, String name) {
        return name != null && name.matches("^[\\u4e00-\\u9fa5\\u00b7]{2,20}$");
    }

    /** A web address with its {app_name} placeholder filled with the app's name. */
    public static String performUrl(String url) {
        if (url == null) {
            return null;
        }
        CharSequence label = getContext().getApplicationInfo().loadLabel(getContext().getPackageManager());
        return url.replace("{app_name}", String.valueOf(label));
    }
}
