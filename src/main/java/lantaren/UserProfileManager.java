/*
 * Singleton holding the current UserModel and saving it as JSON in the preferences file
 * "per_profile_manager" under "per_user_model". getUserModel loads it lazily when the in-memory
 * copy is null, and setUserModel writes through at once. onImLogin builds a fresh model from the
 * IM account and token, adding the nickname from NIM user info when available.
 */
package lantaren;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.evsato.lib_common.entity.UserModel;

public final class UserProfileManager implements ImLoginListener {

    private static final UserProfileManager instance = new UserProfileManager();

    private UserModel userModel;

    private boolean initialized = false;


    private UserProfileManager() {
    }

    private void loadProfile() {
        // Any read or parse failure is swallowed and leaves userModel as it was.
        try {
            userModel = GsonUtils.fromJson(SPUtils.getInstance("per_profile_manager").getString("per_user_model"), UserModel.class);
        } catch (Exception e) {
        }
    }

    private void saveProfile() {
        try {
            if (userModel != null) {
                SPUtils.getInstance("per_profile_manager").put("per_user_model", GsonUtils.toJson(userModel));
            } else {
                // A null model is saved as an empty string, replacing the stored JSON.
                SPUtils.getInstance("per_profile_manager").put("per_user_model", "");
            }
        } catch (Exception e) {

        }
    }

    //IM登录
    @Override
    public void onImLogin(String imAccId, String token) {
        UserModel userModel=new UserModel();
        userModel.imAccid = imAccId;
        userModel.imToken = token;
        // Without cached NIM user info for this account the nickname stays unset. Every other
        // field of the previous model is dropped, because a new model replaces it.
        if (NIMClient.getService(UserService.class).getUserInfo(imAccId) != null) {
            userModel.nickname =NIMClient.getService(UserService.class).getUserInfo(imAccId).getName();
        }
        setUserModel(userModel);
    }

    public UserModel getUserModel() {
        // While the in-memory copy is null, every call reads the preferences again.
        if (userModel == null) {
            loadProfile();
        }
        return userModel;
    }

    /**
     * The save follows the assignment so the stored copy always matches memory, including when the
     * model is set to null.
     */
    public void setUserModel(UserModel userModel) {
        this.userModel = userModel;
        saveProfile();
    }


    public static UserProfileManager getInstance() {
        return instance;
    }
}
