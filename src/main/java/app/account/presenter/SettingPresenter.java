/*
 * Backs the settings screen: logging out, picking the app language and the server language,
 * pushing choices to the server, and refreshing the encrypted remote config. The static languages
 * table feeds both getLanguageName and the app-language wheel picker, while the server-language
 * picker takes its items from CommonUtil. Each picker is built lazily on first show and then
 * reused, with its layout's cancel and confirm buttons wired to dismiss or to dismiss-and-confirm.
 * Network calls go through addNet with applySchedulers. Results that concern the UI are delivered
 * to a LanguageView after checking that a view is still attached.
 */
package app.account.presenter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.netease.nim.uikit.base.AppManager;
import com.netease.nim.uikit.bean.LanguageServerBean;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.common.ConfigInfo;
import com.netease.nim.uikit.common.util.MD5Util;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.AesUtil;
import com.evsato.lib_common.utils.SPUtils;
import com.evsato.lib_common.utils.Utils;
import com.evsato.lib_common.widget.pop.CustomGrayPopWindow;
import com.evsato.mine.R;
import com.evsato.mine.entity.LanguageBean;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiService;
import android.util.Base64;
import app.mine.view.LanguageView;
import app.picker.builder.WheelPickerBuilder;
import app.picker.view.WheelPicker;

/**设置相关的页面数据交互**/
public class SettingPresenter extends BasePresenter {
    /**
     * Fixed table of app languages, each a display name with a numeric code. The codes skip 3, so
     * a code is not an index into this list.
     */
    private static final List languages = new ArrayList();
    /**
     * Both pickers stay null until the first showLanguagePicker or showServerLanguagePicker call
     * builds them, and are reused after that.
     */
    private WheelPicker languagePicker;
    private WheelPicker serverLanguagePicker;
    static {
        languages.add(new LanguageBean("English", 0));
        languages.add(new LanguageBean("简体中文", 1));
        languages.add(new LanguageBean("繁體中文", 2));
        languages.add(new LanguageBean("हिन्दी", 4));
        languages.add(new LanguageBean("Bahasa Indonesia", 5));
    }
    /**
     * User-service API shared by logout, changeServerLanguage and saveUserInfo. fetchConfig builds
     * its own config-service instance instead.
     */
    public ApiService userApi = RetrofitManager.getInstance().createUserApi(ApiService.class);

    /**
     * actively exit the login
     */
    public void logout2() {
        // Local sign-out only happens when the server's data is true; on false nothing here is
        // cleared and the user stays on the current screen.
        addNet(userApi.logout()
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        if ((Boolean) result.getData()) {
                            // The steps run in this order: reset the saved completion flag, sign
                            // out of the NIM session, clear the share entries in the config, then
                            // close the activities and route to the login page.
                            SPUtils.put("is_complete_info", 0);
                            NIMClient.getService(AuthService.class).logout();
                            UserProviderService service = ARouterUtils.getService(UserProviderService.class);
                            // Each link of the chain is checked because the config or its share
                            // sections may be absent. The cleared config is saved back as JSON
                            // with false as the second argument.
                            if (service.getConfigInfo() != null && service.getConfigInfo().share_config != null && service.getConfigInfo().share_config.my != null) {
                                ConfigInfo configInfo = service.getConfigInfo();
                                configInfo.share_config.my.clear();
                                service.setConfigInfo(new Gson().toJson(configInfo), false);
                            }
                            AppManager.getAppManager().finishAllActivity();
                            ARouterUtils.toLoginActivity("/mine/loginActivity");
                        }
                    }
                })
        );
    }

    /**
     * 显示是否退出登录
     * @param ctx 上下文
     */
    public void showLogoutDialog(Context ctx){
        CustomGrayPopWindow popWindow = new CustomGrayPopWindow(ctx);
        popWindow.setListener(new CustomGrayPopWindow.SureCancelListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onSure() {
                // Confirming the dialog starts the logout request; cancelling is a no-op.
                logout2();
            }
        });
        popWindow.setTitleText(ctx.getString(R.string.common_tips));
        popWindow.setContent(ctx.getString(R.string.logout_tips));
        popWindow.showPopupWindow();
    }

    /**
     * 向服务器提交语言
     * @param lang 语言
     */
    public void changeServerLanguage(int lang){
        // CommonUtil translates the integer code into the server's language value. The success
        // response is ignored, so nothing reaches the view.
        addNet(userApi.setLanguage(CommonUtil.getLanguageForServer(lang))
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        //无需处理返回
                    }
                }));
    }

    /**
     * Sends a key/value pair through setLanguages. On success it echoes the same key and value to
     * the view, which can update without re-reading.
     */
    public void saveUserInfo(String key,String value){
        addNet(userApi.setLanguages(key,value)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        if (getView() == null){
                            return;
                        }
                        ((LanguageView) getView()).onLanguageUpdated(key, value);
                    }
                }));
    }

    /**
     * options1 is the selected row index into list; the other wheel indices and the view are
     * ignored.
     */
    private void onServerLanguageSelected(List list, int options1, int i1, int i2, View view) {
        if (getView() == null){
            return;
        }
        ((LanguageView) getView()).onLanguageServerLoaded((LanguageServerBean) list.get(options1));
    }

    /**
     * 切换服务器语言
     * @param context 上下文
     * @param languageCode 语言code
     */
    public void showServerLanguagePicker(Context context, String languageCode) {
        // No list means no picker: the method returns before building or showing anything.
        List list = CommonUtil.getServerLanguageList();
        if (list == null || list.isEmpty()){
            return;
        }
        // Row 0 is the fallback when languageCode matches no key. For example, keys [a, b, c] with
        // code b select row 1.
        int selectLan = 0;
        for (int i = 0; i < list.size(); i++) {
            if(((LanguageServerBean)list.get(i)).key.equals(languageCode)){
                selectLan = i;
                break;
            }
        }

        if (serverLanguagePicker == null) {
            // context must be an Activity, because the picker attaches to that activity window's
            // decor view. The instance is built only here and reused on later calls.
            serverLanguagePicker = new WheelPickerBuilder(context, (options1, i1, i2, v)->
                onServerLanguageSelected(list, options1, i1, i2, v)
            )
                    .setOuterTextColor(Utils.getColor(R.color.color_normal))
                    .setCenterTextColor(Utils.getColor(R.color.colorPrimary))
                    .setContentTextSize(15)
                    .setVisibleItemCount(3)
                    .setLineSpacingMultiplier(3.0F)
                    .setBackgroundColor(Color.parseColor("#2C2C32"))
                    .setLabelColor(0xCCFFFFFF)
                    .setHintColor(0xFF888888)
                    .setDividerColor(0x1AFFFFFF)
                    .setLayout(R.layout.pop_language_set_server, view -> bindServerPickerView(view))
                    .setDecorView((ViewGroup) ((Activity) context).getWindow().getDecorView())
                    .build();
        }

        serverLanguagePicker.setSelection(selectLan);
        serverLanguagePicker.setItems(list);
        serverLanguagePicker.show(false);
    }

    /**
     * Hooks the custom layout's cancel and confirm buttons to the server picker.
     */
    private void bindServerPickerView(View view) {
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismissServerPicker(v));
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> onServerConfirm(v));
    }

    /**
     * Linear search of the static table; an unknown code, such as 3, returns the empty string.
     */
    public static String getLanguageName(int code) {
        for (int i = 0; i < languages.size(); i++) {
            if ((code) == ((LanguageBean) languages.get(i)).code) {
                return ((LanguageBean) languages.get(i)).name;
            }
        }
        return "";
    }

    /**
     * options1 indexes the static languages list, which is the same list given to setItems, so the
     * row and the entry line up.
     */
    private void onLanguageSelected(int options1, int i1, int i2, View v){
        if (getView() == null){
            return;
        }
        ((LanguageView) getView()).onLanguageLoaded((LanguageBean) languages.get(options1));
    }

    /**
     * 显示语言切换框
     * @param context 上下文
     * @param languageCode 语言code
     */
    public void showLanguagePicker(final Context context, int languageCode) {
        // Codes are matched by value, not by position: code 4 selects row 3, and an unknown code
        // leaves row 0 (English) selected.
        int selectLan = 0;
        for (int i = 0; i < languages.size(); i++) {
            if((languageCode) == ((LanguageBean) languages.get(i)).code){
                selectLan = i;
                break;
            }
        }
        // As with the server picker, context must be an Activity, and this builder runs only on
        // the first call.
        if (languagePicker == null) {
            languagePicker = new WheelPickerBuilder(context, (options1, i1, i2, v) ->
                    onLanguageSelected(options1, i1, i2, v)
                    )
                    .setOuterTextColor(Utils.getColor(R.color.color_normal))
                    .setCenterTextColor(Utils.getColor(R.color.colorPrimary))
                    .setContentTextSize(15)
                    .setVisibleItemCount(3)
                    .setLineSpacingMultiplier(3.0F)
                    .setBackgroundColor(Color.parseColor("#2C2C32"))
                    .setLabelColor(0xCCFFFFFF)
                    .setHintColor(0xFF888888)
                    .setDividerColor(0x1AFFFFFF)
                    .setLayout(R.layout.pop_language_set, view -> bindLanguagePickerView(view))
                    .setDecorView((ViewGroup) ((Activity) context).getWindow().getDecorView())
                    .build();
        }

        languagePicker.setSelection(selectLan);
        languagePicker.setItems(languages);
        languagePicker.show(false);
    }

    private void dismissLanguagePicker(View view) {
        languagePicker.dismiss();
    }

    private void bindLanguagePickerView(View view) {
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismissLanguagePicker(v));
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> onLanguageConfirm(v));
    }

    /**
     * Unlike the cancel button, confirm also commits the highlighted row after closing the popup.
     */
    private void onLanguageConfirm(View v) {
        languagePicker.dismiss();
        languagePicker.confirmSelection();
    }

    private void dismissServerPicker(View view) {
        serverLanguagePicker.dismiss();
    }

    /**
     * Same dismiss-then-confirm order as onLanguageConfirm, applied to the server picker.
     */
    private void onServerConfirm(View v) {
        serverLanguagePicker.dismiss();
        serverLanguagePicker.confirmSelection();
    }

    /**
     * Uses a separate config-service instance. onLanguageReset is called after both success and
     * failure, so the screen refreshes whether or not new config was stored.
     */
    public void fetchConfig() {
        ApiService configApi = RetrofitManager.getInstance().createConfigApi(ApiService.class);
        addNet(configApi.getConfig()
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        // Empty or null data skips decryption but still reaches onLanguageReset
                        // below.
                        if (!TextUtils.isEmpty((CharSequence) result.getData())) {
                            try {
                                // 前6位用于派生密钥与IV，其余为加密的配置
                                String time = ((String) result.getData()).substring(0, 6);
                                // After the six-character prefix, the rest is Base64 text, decoded
                                // here into the AES-CBC ciphertext.
                                byte[] bytes = Base64.decode(((String) result.getData()).substring(6).getBytes(), Base64.DEFAULT);
                                String md5 = MD5Util.toMD532(time).substring(0, 16);
                                // The key is the bytes of the full 32-character MD5 hex of the
                                // prefix, and the IV is the first 16 characters of that same hex.
                                byte[] bytes1 = AesUtil.AES_cbc_decrypt(bytes, MD5Util.toMD532(time).getBytes(), md5.getBytes());
                                // The decrypted bytes become the config string stored through
                                // UserProviderService, with true as the second argument, whereas
                                // logout passes false.
                                ARouterUtils.getService(UserProviderService.class).setConfigInfo(new String(bytes1), true);
                            } catch (Exception e) {
                                // Any failure in slicing, decoding or decrypting is only printed;
                                // no new config is stored and the view is still reset.
                                e.printStackTrace();
                            }
                        }
                        if (getView() == null){
                            return;
                        }
                        ((LanguageView) getView()).onLanguageReset();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        if (getView() == null){
                            return;
                        }
                        ((LanguageView) getView()).onLanguageReset();
                    }
                }));
    }

}
