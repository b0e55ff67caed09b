/*
 * Manages a family's join rule: it loads the family config and the saved rule, saves a new rule,
 * and shows a wheel picker for a lowest wealth level. Two FamilyApi instances are kept: one from
 * createFamilyApi for rule requests, and one from createConfigApi for the config request. Network
 * results and picker choices reach a FamilyConfigView only while a view is attached.
 * applyCheckIcons is a standalone view helper that marks the first of three options as checked.
 */
package app.family.presenter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evsato.family.R;
import com.evsato.family.entity.dto.FamilyConfigDto;
import com.evsato.family.entity.req.JoinRuleReq;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;

import java.util.List;

import api.FamilyApi;
import app.picker.builder.WheelPickerBuilder;
import app.picker.view.WheelPicker;
import app.family.view.FamilyConfigView;

public class JoinRulePresenter extends BasePresenter {

    public FamilyApi familyApi = RetrofitManager.getInstance().createFamilyApi(FamilyApi.class);
    /**
     * Built through the config factory; only loadFamilyConfig uses it.
     */
    public FamilyApi configApi = RetrofitManager.getInstance().createConfigApi(FamilyApi.class);


    public void saveJoinRule(JoinRuleReq req) {
        addNet(familyApi.saveJoinRule(req).compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {

                    @Override
                    public void onFail(int code, String data) {
                        super.onFail(code, data);
                        if (JoinRulePresenter.this.getView() == null) {
                            return;
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (JoinRulePresenter.this.getView() == null) {
                            return;
                        }
                        ((FamilyConfigView) JoinRulePresenter.this.getView()).onSaveResult((Boolean) response.getData());
                    }
                }));
    }


    public void showLevelPicker(Context context, int gender, List<String> levels, RelativeLayout layRoot, String currentLevel) {
        // TextUtils.equals is null-safe, so a null currentLevel matches only a null entry. The
        // last matching index wins, and with no match the picker opens at index 0. For example,
        // levels ["1","2","3"] with currentLevel "2" selects index 1.
        int mSelect = 0;
        for (int i = 0; i < levels.size(); i++) {
            boolean isSelected = TextUtils.equals(currentLevel, levels.get(i));
            if (isSelected) {
                mSelect = i;
            }
        }
        // The listener forwards every picker index to onLevelPicked. The context must be an
        // Activity, because it is cast so its window's decor view can become the picker's parent.
        WheelPicker picker = new WheelPickerBuilder(context, (options1, option2, options3, v) -> {
            onLevelPicked(gender, levels, options1, option2, options3, v);
        }).setDecorView((ViewGroup) ((Activity) context).getWindow().getDecorView()).build();

        // gender 1 selects the first title string; any other value selects the second.
        picker.setTitleText(context.getString(gender == 1 ? R.string.mem_lowest_wealth_level : R.string.women_lowest_wealth_level));
        picker.setSelection(mSelect);
        picker.setItems(levels);
        picker.show(false);
    }

    private void onLevelPicked(int gender, List<String> levels, int options1, int option2, int options3, View v) {
        if (getView() == null) {
            return;
        }
        ((FamilyConfigView) getView()).onJoinRuleError(gender, levels.get(options1));
    }

    public void loadFamilyConfig() {
        addNet(configApi.getFamilyConfig()
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {

                    @Override
                    public void onFail(int code, String data) {
                        super.onFail(code, data);
                        if (JoinRulePresenter.this.getView() == null) {
                            return;
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (JoinRulePresenter.this.getView() == null) {
                            return;
                        }
                        ((FamilyConfigView) JoinRulePresenter.this.getView()).onConfigLoaded((FamilyConfigDto) response.getData());
                    }
                }));
    }

    public void loadJoinRule() {
        addNet(familyApi.getJoinRule()
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {

                    @Override
                    public void onFail(int code, String data) {
                        super.onFail(code, data);
                        if (JoinRulePresenter.this.getView() == null) {
                            return;
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (JoinRulePresenter.this.getView() == null) {
                            return;
                        }
                        ((FamilyConfigView) JoinRulePresenter.this.getView()).onJoinRuleSaved((JoinRuleReq) response.getData());
                    }
                }));
    }

    public void applyCheckIcons(Context context, TextView rb1, TextView rb2, TextView rb3) {
        // Both drawables are loaded on every call. rb1 always gets the checked icon at its start
        // position, and one shared normal Drawable object is set on both rb2 and rb3.
        final Drawable checked = ContextCompat.getDrawable(context, R.mipmap.family_ic_check_selector);
        final Drawable normal = ContextCompat.getDrawable(context, R.mipmap.family_ic_check_normal);
        rb1.setCompoundDrawablesWithIntrinsicBounds(checked, null, null, null);
        rb2.setCompoundDrawablesWithIntrinsicBounds(normal, null, null, null);
        rb3.setCompoundDrawablesWithIntrinsicBounds(normal, null, null, null);
    }
}
