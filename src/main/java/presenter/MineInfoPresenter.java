/*
 * Drives the own-profile screen, and each result reaches the ContactView through one of its
 * callbacks. loadPickerData must run before the pickers. It fills the height, weight and income
 * choices at once and the hometowns when the region request returns, and a picker whose list is
 * still empty shows nothing. A pick goes straight back to the view, and saveUserInfo later sends
 * the fields that are not empty. uploadAvatar chains a file upload with the icon update and
 * reports the new url or null.
 */
package presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.view.View;

import com.evsato.lib_common.base.BaseApplication;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.entity.Region;
import com.evsato.lib_common.entity.RegionBean;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.utils.UploadHelper;
import com.netease.nim.uikit.common.UserInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.api.ApiService;
import app.mine.view.ContactView;

/**
 * The own-profile screen: loads the user, offers the birthday, hometown, height, weight and income
 * pickers (each choice goes back to the view, which keeps it until saved), saves those fields and
 * the region, and uploads a new avatar.
 */
public class MineInfoPresenter extends BasePresenter<ContactView> {
    private final ApiService userApi = RetrofitManager.getInstance().createUserApi(ApiService.class);
    /**
     * These choice lists persist between calls: loadPickerData refills them and showList reads
     * them.
     */
    private final List<String> heights = new ArrayList<>();
    private final List<String> weights = new ArrayList<>();
    private final List<String> incomes = new ArrayList<>();
    private final List<String> hometowns = new ArrayList<>();

    /** Fetches the user's own record (info/my); the view redraws from it. */
    public void requestUserInfo() {
        addNet(userApi.getUserInfo("mine_info")
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<UserInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<UserInfo> response) {
                        // A reply without a user is ignored, and the screen stays as drawn.
                        if (getView() == null || response.getData() == null) {
                            return;
                        }
                        getView().onContactUserInfo(response.getData());
                    }
                }));
    }

    /** Fills the picker choices: heights, weights, incomes here, hometowns from the region list. */
    public void loadPickerData(Activity activity) {
        heights.clear();
        // 140 to 220 inclusive: 81 entries, "140cm" to "220cm".
        for (int cm = 140; cm <= 220; cm++) {
            heights.add(cm + "cm");
        }
        weights.clear();
        // 35 to 150 inclusive: 116 entries, "35kg" to "150kg".
        for (int kg = 35; kg <= 150; kg++) {
            weights.add(kg + "kg");
        }
        incomes.clear();
        String[] bounds = {"0", "1000", "3000", "5000", "10000", "20000", "50000"};
        // Pairs each bound with the next one, giving six ranges from "0-1000" to "20000-50000";
        // "50000+" is added as the seventh and last choice.
        for (int i = 0; i + 1 < bounds.length; i++) {
            incomes.add(bounds[i] + "-" + bounds[i + 1]);
        }
        incomes.add(bounds[bounds.length - 1] + "+");
        addNet(userApi.getRegionList()
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<RegionBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<RegionBean> response) {
                        // Cleared on each reply, so a repeated load replaces the list instead of
                        // adding to it; a reply with no data leaves it empty, and the hometown
                        // picker then opens nothing.
                        hometowns.clear();
                        if (response.getData() != null && response.getData().list != null) {
                            for (Region region : response.getData().list) {
                                hometowns.add(region.name);
                            }
                        }
                    }
                }));
    }

    public void showBirthdayPicker(Activity activity, View anchor, int year, int month, int day) {
        // DatePickerDialog months are zero-based, so the 1-12 month is shifted down on the way in
        // and m is shifted up when reported. Picking 5 March 2000 gives m = 2, which is reported
        // as "2000-03-05" with the sign for month 3, day 5.
        DatePickerDialog dialog = new DatePickerDialog(activity, (picker, y, m, d) -> {
            if (getView() != null) {
                getView().onContactPairResult(String.format(Locale.US, "%04d-%02d-%02d", y, m + 1, d),
                        activity.getString(constellation(m + 1, d)));
            }
        }, year, month - 1, day);
        // A birthday later than now cannot be picked.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    /** hometownParts: the current hometown split on spaces (may be null); the list starts on it. */
    public void showHometownPicker(Activity activity, View anchor, String[] hometownParts) {
        // Rejoined with single spaces so it can equal an entry of the hometown list.
        String current = hometownParts == null ? null : String.join(" ", hometownParts);
        // Each picker reports through its own view callback: hometown to onContactUpdated, height
        // to onContactDeleted, weight to onContactError and income to onContactAdded.
        showList(activity, hometowns, current, value -> getView().onContactUpdated(value));
    }

    public void showHeightPicker(Activity activity, View anchor, String height) {
        showList(activity, heights, height, value -> getView().onContactDeleted(value));
    }

    public void showWeightPicker(Activity activity, View anchor, String weight) {
        showList(activity, weights, weight, value -> getView().onContactError(value));
    }

    public void showIncomePicker(Activity activity, View anchor, String income) {
        showList(activity, incomes, income, value -> getView().onContactAdded(value));
    }

    /** Sends the picked fields (info/data); the view closes on success. */
    public void saveUserInfo(String birthday, String hometown, String height, String weight, String income) {
        Map<String, String> fields = new HashMap<>();
        // Null or empty arguments are left out of the request; with all five empty, the body holds
        // no fields.
        putIfSet(fields, "birthday", birthday);
        putIfSet(fields, "hometown", hometown);
        putIfSet(fields, "height", height);
        putIfSet(fields, "weight", weight);
        putIfSet(fields, "income", income);
        addNet(userApi.updateInfoData(createRequestBody(fields))
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        if (getView() != null) {
                            // onContactSaved receives the data string of the server's reply.
                            getView().onContactSaved(response.getData());
                        }
                    }
                }));
    }

    /** Sends the chosen region (info/data); the view reloads the user. */
    public void saveRegion(String region) {
        Map<String, String> fields = new HashMap<>();
        fields.put("region", region);
        addNet(userApi.updateInfoData(createRequestBody(fields))
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        if (getView() != null) {
                            // The region save reports through onContactSent, the same callback a
                            // successful avatar change uses.
                            getView().onContactSent(response.getData());
                        }
                    }
                }));
    }

    /** Uploads the avatar file to storage, then sets it as the icon (info/icon); the view reloads the user. */
    public void uploadAvatar(String path) {
        if (getView() != null) {
            getView().showLoadingDialog();
        }
        // The file is uploaded first, and only the url it returns is sent to updateIcon.
        UploadHelper.getInstance(BaseApplication.getInstance())
                .doUpload(2, "user/avatar/", "images", new File(path), new UploadHelper.OnUploadListener() {
                    @Override
                    public void onSuccess(String url) {
                        addNet(userApi.updateIcon(url)
                                .compose(applySchedulers())
                                .subscribeWith(new ResponseObserver<BaseResponse<String>>() {
                                    @Override
                                    public void onSuccess(BaseResponse<String> response) {
                                        if (getView() == null) {
                                            return;
                                        }
                                        // On success the view gets the url twice: through
                                        // onContactLoaded and through onContactSent.
                                        getView().onContactLoaded(url);
                                        getView().onContactSent(url);
                                    }

                                    @Override
                                    public void onFail(int code, String msg) {
                                        // After the base handling in super, null in place of a url
                                        // tells the view the icon update failed.
                                        super.onFail(code, msg);
                                        if (getView() != null) {
                                            getView().onContactLoaded(null);
                                        }
                                    }
                                }));
                    }

                    @Override
                    public void onError() {
                        // An upload failure is reported with null the same way, and updateIcon is
                        // never called.
                        if (getView() != null) {
                            getView().onContactLoaded(null);
                        }
                    }
                });
    }

    /**
     * Lets each picker hand its own view callback to showList.
     */
    private interface OnPicked {
        void onPicked(String value);
    }

    private void showList(Activity activity, List<String> values, String current, OnPicked picked) {
        // With no choices, as with hometowns before the region list arrives, no dialog opens.
        if (values.isEmpty()) {
            return;
        }
        String[] items = values.toArray(new String[0]);
        // indexOf gives -1 when current is null or not in the list, and the first item is then
        // checked. A height of "175cm" checks index 35.
        int checked = Math.max(values.indexOf(current), 0);
        new AlertDialog.Builder(activity)
                .setSingleChoiceItems(items, checked, (dialog, which) -> {
                    dialog.dismiss();
                    // The view is checked again because the dialog can outlive it; the picker
                    // lambdas call getView() without a check and rely on this.
                    if (getView() != null) {
                        picked.onPicked(items[which]);
                    }
                })
                .show();
    }

    private static void putIfSet(Map<String, String> fields, String key, String value) {
        // Keeps blank values out of the request, so saveUserInfo sends only the fields that were
        // set.
        if (value != null && !value.isEmpty()) {
            fields.put(key, value);
        }
    }

    /** The sign of the zodiac a birthday (month 1-12, day) falls in. */
    private static int constellation(int month, int day) {
        // firstDays[m - 1] is the day in month m on which the next sign begins.
        int[] firstDays = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
        // signs[i] holds at the start of month i + 1, and signs[(i + 1) % 12] from firstDays[i]
        // on. For 10 January, 10 < 20 gives signs[0], Capricorn. For 21 March, 21 >= 21 gives
        // signs[3], Aries. For 25 December, 25 >= 22 gives signs[12 % 12], Capricorn again.
        int[] signs = {
                com.daldatec.videochat.R.string.capricorn, com.daldatec.videochat.R.string.aquarius,
                com.daldatec.videochat.R.string.pisces, com.daldatec.videochat.R.string.aries,
                com.daldatec.videochat.R.string.taurus, com.daldatec.videochat.R.string.gemini,
                com.daldatec.videochat.R.string.cancer, com.daldatec.videochat.R.string.leo,
                com.daldatec.videochat.R.string.virgo, com.daldatec.videochat.R.string.libra,
                com.daldatec.videochat.R.string.scorpio, com.daldatec.videochat.R.string.sagittarius};
        // Before the month's first day the previous sign still holds (Capricorn runs into January).
        return day < firstDays[month - 1] ? signs[month - 1] : signs[month % 12];
    }
}
