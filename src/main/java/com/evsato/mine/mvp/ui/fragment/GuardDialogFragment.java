/*
 * Shows a dialog for guarding another user. It displays the guard price, the current guard's
 * avatar or an add icon, and a tip, then sends a join or replace request when the guard area is
 * tapped. onCreateDialog reads everything from the arguments, builds the Dialog on a bitmap
 * background, routes the four clickable views to onClick and fills the text through initData. The
 * request runs through Retrofit and RxJava, and its subscription sits in a CompositeDisposable
 * that onDestroyView clears. When userId is "0", the price-setting link is shown and guarding is
 * refused with a toast.
 */
package com.evsato.mine.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import bus.RxBus;

import com.bumptech.glide.Glide;
import com.evsato.lib_common.event.CommonEvent;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.lib_common.utils.RxUtil;
import com.evsato.lib_common.utils.ToastUtil;
import com.evsato.lib_common.widget.pop.RechargePopWindow;
import com.evsato.mine.R;
import com.evsato.mine.entity.GetGuardianBean;
import com.evsato.mine.entity.GuardianRelationshipBean;
import com.evsato.mine.mvp.ui.activity.ChargeSettingActivity;
import com.evsato.mine.mvp.ui.activity.GuardActivity;

import io.reactivex.disposables.CompositeDisposable;

import app.api.ApiService;

public class GuardDialogFragment extends DialogFragment implements View.OnClickListener {
    private TextView moneyView, titleView, guardPriceView, tipView;
    private ImageView addIconView, headIconView;
    private GuardianRelationshipBean guardBean;
    private UserProviderService userProvider;
    private CompositeDisposable disposables;
    private String userId;
    private String headUrl;
    private String sex;
    /**
     * Built in onCreateDialog; each click branch and the success callback close the dialog through
     * this reference.
     */
    private Dialog dialog;
    /**
     * Created on the first failure with error -2 and reused on later ones.
     */
    private RechargePopWindow rechargePopWindow;

    @Override
    public void onClick(View view) {
        // These are separate ifs, but a view has only one id, so at most one branch runs per
        // click.
        if (view.getId() == R.id.tob_back) {
            dialog.dismiss();
        }
        if (view.getId() == R.id.ll_guard) {
            if ("0".equals(userId)) {
                ToastUtil.showToast(getActivity(), getString(R.string.you_cant_guard_yourself));
                dialog.dismiss();
            } else {
                sendGuardRequest();
            }
        }
        if (view.getId() == R.id.tv_my_guard) {
            startActivity(new Intent(getActivity(), GuardActivity.class));
            dialog.dismiss();
        }
        if (view.getId() == R.id.tv_guard_price) {//设置价格
            Intent intent = new Intent(getActivity(), ChargeSettingActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
            dialog.dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Created here, so sendGuardRequest can only work after onCreateDialog has run.
        disposables = new CompositeDisposable();
        // getArguments is used without a null check, so the fragment must be shown with arguments
        // holding bgBitmap, guardBean, userId, head and sex.
        Bitmap bitmap = getArguments().getParcelable("bgBitmap");
        userProvider = ARouterUtils.getService(UserProviderService.class);
        guardBean = (GuardianRelationshipBean) getArguments().getSerializable("guardBean");
        userId = getArguments().getString("userId");
        headUrl = getArguments().getString("head");
        sex = getArguments().getString("sex");

        dialog = new Dialog(getActivity(), R.style.dialog);
        dialog.setContentView(R.layout.dialog_guard_fragment);
        // Not cancelable, so the back key and outside taps leave it open; only the click and
        // success paths dismiss it.
        dialog.setCancelable(false);
        dialog.findViewById(R.id.tob_back).setOnClickListener(this);
        dialog.findViewById(R.id.tv_guard_price).setOnClickListener(this);
        dialog.findViewById(R.id.tv_my_guard).setOnClickListener(this);
        dialog.findViewById(R.id.ll_guard).setOnClickListener(this);
        moneyView = dialog.findViewById(R.id.tv_money);
        titleView = dialog.findViewById(R.id.tv_title);
        guardPriceView = dialog.findViewById(R.id.tv_guard_price);
        tipView = dialog.findViewById(R.id.tv_tip);
        addIconView = dialog.findViewById(R.id.iv_add);
        headIconView = dialog.findViewById(R.id.iv_head);
        ImageView ivBG = dialog.findViewById(R.id.iv_bg);
        // The same bitmap is loaded into iv_bg and also set as the window background.
        Glide.with(this).load(bitmap).into(ivBG);
        dialog.getWindow().setBackgroundDrawable(new BitmapDrawable(getActivity().getResources(), bitmap));

        if ("0".equals(userId)) {
            guardPriceView.setVisibility(View.VISIBLE);
        } else {
            guardPriceView.setVisibility(View.GONE);
        }

        initData();
        return dialog;
    }

    @Override
    public void onDestroyView() {
        if (disposables != null) {
            disposables.clear();
        }
        super.onDestroyView();
    }

    private void sendGuardRequest() {//1:加入守护， 2：替换守护;
        // E.g. if_has_guarder 0 sends op 1, and any other value sends 2. userId goes through
        // Long.parseLong, so it must be a numeric string.
        int op = guardBean.getIf_has_guarder() == 0 ? 1 : 2;
        disposables.add(RetrofitManager.getInstance().createUserApi(ApiService.class)
                .goGuard(new GetGuardianBean(Long.parseLong(userId), op))
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onFail(int errorCode, String msg) {
                        // The superclass handles the failure first; error -2 alone also opens the
                        // recharge popup.
                        super.onFail(errorCode, msg);
                        if (errorCode == -2) {//余额不足
                            if (rechargePopWindow == null) {
                                rechargePopWindow = RechargePopWindow.createPopup(getActivity(), 2, 3);
                            }
                            rechargePopWindow.show();
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        ToastUtil.showToast(getActivity(), getString(R.string.guard_successful));
                        // Posts CommonEvent 1099 on RxBus so other subscribers can react to the
                        // new guard, then closes the dialog.
                        RxBus.getInstance().post(new CommonEvent(1099));
                        dialog.dismiss();
                    }
                }));
    }

    private void initData() {
        // Without a guardBean, every view keeps its layout defaults.
        if (guardBean != null) {
            GlideUtils.loadCircleImage(getActivity(), headIconView, headUrl);
            // With no current guarder the add icon is shown; otherwise the current guard's avatar
            // is loaded from guard_ship.
            if (guardBean.getIf_has_guarder() == 0) {
                addIconView.setImageResource(R.mipmap.me_sh_add_icon);
            } else {
                GlideUtils.loadCircleImage(getActivity(), addIconView, guardBean.getGuard_ship().getFrom_user_info().getIcon());
            }
            titleView.setText(guardBean.getTip());
            // The coin is a string parsed as an int. A coin of "0" with 7 guard days shows the
            // free text over 7 days, while a coin of 50 shows 50 followed by the coin text.
            if (Integer.parseInt(guardBean.getCoin_info().getCoin()) == 0) {
                moneyView.setText("(" + getString(R.string.free_txt) + "/" + guardBean.getCoin_info().getGuard_days() + getString(R.string.day_txt2) + ")");
            } else {
                moneyView.setText("(" + guardBean.getCoin_info().getCoin() + getString(R.string.coin_txt) + "/" + guardBean.getCoin_info().getGuard_days() + getString(R.string.day_txt2) + ")");
            }
            // A sex of "1" picks the "he" word, and any other value, null included, picks the
            // "she" word. Status 0 puts the guard text in front, and any other status the replace
            // text.
            String imgWord = getString(TextUtils.equals("1", sex) ? R.string.he_txt : R.string.she_txt);
            tipView.setText((guardBean.getStatus() == 0 ? getString(R.string.guard_txt) : getString(R.string.want_to_replace)) + imgWord);
        }
    }
}
