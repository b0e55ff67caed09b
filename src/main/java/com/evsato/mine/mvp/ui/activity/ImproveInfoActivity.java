/*
 * Runs the profile-completion screen, where the user picks a sex tab, nickname, birthday and
 * avatar and submits them as a CompleteReq through ImproveInfoPresenter. request.sex holds the
 * chosen sex as 1 (boy) or 2 (girl), and separate boy/girl nickname and birthday drafts let
 * switching tabs restore what was typed on each side. initView binds views and listeners, and
 * initData builds the request, installs the nickname watcher, schedules the random code and calls
 * p.loadInfo. Presenter callbacks (onCompleteSubmitted, onCompleteLoaded, onCompleteResult) push a
 * loaded profile, a chosen date and an uploaded avatar URL back into the same fields. Submission
 * happens from the complete button after validation, or directly from back press when sex is not
 * 2.
 */
package com.evsato.mine.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bus.RxBus;

import com.blankj.utilcode.util.RegexUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.event.CommonEvent;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.ChoosePicUtils;
import com.evsato.lib_common.utils.ClickUtil;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.lib_common.utils.NetworkUtil;
import com.evsato.lib_common.utils.SPUtils;
import com.evsato.lib_common.utils.SoftHideKeyBoardUtil;
import com.evsato.lib_common.utils.Utils;
import com.evsato.lib_common.widget.InputLengthFilter;
import com.evsato.lib_common.widget.pop.ImproveComfrimPopWindow;
import com.evsato.lib_common.widget.pop.ImproveTipPopWindow;
import com.evsato.mine.R;
import com.evsato.mine.entity.req.CompleteReq;

import com.hjq.permissions.OnPermissionCallback;

import java.util.ArrayList;
import java.util.List;

import app.mine.view.CompleteInfoView;

import app.account.presenter.ImproveInfoPresenter;

import keyboard.KeyboardUtils2;

public class ImproveInfoActivity extends BaseMvpActivity<CompleteInfoView, ImproveInfoPresenter> implements View.OnClickListener, CompleteInfoView {
    private RelativeLayout boyLayout, girlLayout;
    private View girlLine, boyLine;
    private TextView birthdayText;
    private TextView boyText, girlText;
    private TextView completeButton;
    private EditText nameEdit;
    private EditText codeEdit;
    private ImageView iconView;
    private ImageView boyIcon, girlIcon;
    private ImproveComfrimPopWindow comfirmPopWindow;
    private TextView tipText;
    private LinearLayout randomLayout;
    /**
     * Current form state; its sex, nickname, birthday, icon and user_code are what p.completeInfo
     * receives, and onCompleteSubmitted may replace the whole object.
     */
    private CompleteReq request;
    private int pageType;
    /**
     * Per-sex drafts: the nickname watcher and tab switches write them, and setSex reads them back
     * into request and the widgets.
     */
    private String boyNickname, boyBirthday, girlNickname, girlBirthday, iconUrl, localIconPath;
    private ImproveTipPopWindow tipPopWindow;
    /**
     * Compared in onActivityResult to decide whether to check all-files storage access.
     */
    private final int requestCode = 10000;
    UserProviderService userService = ARouterUtils.getService(UserProviderService.class);
    Typeface normalTypeface = Typeface.defaultFromStyle(Typeface.NORMAL);
    Typeface boldTypeface = Typeface.defaultFromStyle(Typeface.BOLD);
    /**
     * hasIcon becomes true once an avatar is uploaded or loaded; while false, tab switches swap in
     * the default boy/girl picture and sex 2 cannot submit.
     */
    private boolean birthdayPicked, hasIcon;

    /**
     * Only event type 1034 closes the screen; every other CommonEvent is ignored.
     */
    private void handleCommonEvent(CommonEvent commonEvent) {
       if (commonEvent.type == 1034)
           finish();
    }

    /**
     * Stores the remote URL for submission but displays the local cropped file, so the new avatar
     * shows without downloading it back.
     */
    private void setIconUrl(String url) {
        iconUrl = url;
        hasIcon = true;
        GlideUtils.loadRouteImage(this, iconView, localIconPath);

        updateCompleteButton();
    }

    /**
     * The date goes into the draft for the current request.sex, into request.birthday and onto the
     * label; an empty date gets a normal, faint style and a non-empty one bold white.
     */
    private void setBirthday(String date) {
        if (request.sex == 2)
            girlBirthday = date;
        else
            boyBirthday = date;
        request.birthday = date;
        birthdayText.setText(date);
        if(TextUtils.isEmpty(date)){
            birthdayText.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
            birthdayText.setTextColor(Color.parseColor("#33ffffff"));
        }else {
            birthdayText.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
            birthdayText.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    /**
     * Enables the button with no checks; every caller ends here, so the button stays active and
     * the click handler does all validation.
     */
    private void updateCompleteButton() {
        completeButton.setEnabled(true);
        completeButton.setBackgroundResource(R.drawable.bg_pro_new);
        completeButton.setTextColor(Color.parseColor("#ffffff"));
    }

    /**
     * The argument is a tab index (0 boy, 1 girl) mapped to request.sex 1 or 2; the chosen side's
     * drafts are copied into request and shown in the fields.
     */
    private void setSex(int sex) {
        switch (sex) {
            case 0:
                request.sex = 1;
                request.nickname = boyNickname;
                request.birthday = boyBirthday;
                // request.sex is already 1 here, so the nickname watcher fired by setText writes
                // the text back into boyNickname.
                nameEdit.setText(boyNickname);
                // the text watcher may have updated boyNickname after the length filter
                if (!TextUtils.isEmpty(boyNickname)) nameEdit.setSelection(boyNickname.length());
                birthdayText.setText(boyBirthday);
                // Unlike the girl branch, the label is set white even when boyBirthday is empty.
                birthdayText.setTextColor(Color.parseColor("#ffffff"));

                // The random-nickname row is shown only on the boy tab.
                randomLayout.setVisibility(View.VISIBLE);
                boyText.setTypeface(boldTypeface);
                girlText.setTypeface(normalTypeface);
                boyLine.setBackgroundColor(Utils.getColor(R.color.blue));
                girlLine.setBackgroundColor(Utils.getColor(R.color.driver));
                boyIcon.setImageResource(R.mipmap.mine_ic_boy_choose);
                girlIcon.setImageResource(R.mipmap.mine_ic_girl_normal);
                boyText.setTextColor(Utils.getColor(R.color.white));
                girlText.setTextColor(Utils.getColor(R.color.white));
                boyLine.setBackgroundColor(Utils.getColor(R.color.colorPrimary));
                girlLine.setBackgroundColor(Utils.getColor(R.color.driver));
                boyIcon.setImageResource(R.mipmap.mine_ic_boy_choose);
                girlIcon.setImageResource(R.mipmap.mine_ic_girl_normal);
                girlLayout.setBackgroundResource(R.drawable.bg_info_sex_no_check_women);
                boyLayout.setBackgroundResource(R.drawable.bg_info_sex_check_men);

                break;
            case 1:
                request.sex = 2;
                request.nickname = girlNickname;
                request.birthday = girlBirthday;
                nameEdit.setText(girlNickname);
                if (!TextUtils.isEmpty(girlNickname)) nameEdit.setSelection(girlNickname.length());
                birthdayText.setText(girlBirthday);
                if(TextUtils.isEmpty(girlBirthday)){
                    birthdayText.setTypeface(normalTypeface);
                    birthdayText.setTextColor(Color.parseColor("#33ffffff"));
                }else {
                    birthdayText.setTypeface(boldTypeface);
                    birthdayText.setTextColor(Color.parseColor("#ffffff"));
                }

                // The girl tab hides the random-nickname row and restyles the tabs pink.
                randomLayout.setVisibility(View.GONE);
                boyText.setTypeface(normalTypeface);
                girlText.setTypeface(boldTypeface);
                boyLine.setBackgroundColor(Utils.getColor(R.color.driver));
                girlLine.setBackgroundColor(Utils.getColor(R.color.pink));
                boyIcon.setImageResource(R.mipmap.mine_ic_boy_normal);
                girlIcon.setImageResource(R.mipmap.mine_ic_girl_choose);
                girlText.setTextColor(Utils.getColor(R.color.white));
                boyText.setTextColor(Utils.getColor(R.color.white));
                boyLine.setBackgroundColor(Utils.getColor(R.color.driver));
                girlLine.setBackgroundColor(Utils.getColor(R.color.pink));
                boyIcon.setImageResource(R.mipmap.mine_ic_boy_normal);
                girlIcon.setImageResource(R.mipmap.mine_ic_girl_choose);
                girlLayout.setBackgroundResource(R.drawable.bg_info_sex_check_women);
                boyLayout.setBackgroundResource(R.drawable.bg_info_sex_no_check_women);
                completeButton.setBackgroundResource(R.drawable.bg_pro_new);

                break;
        }
        updateCompleteButton();
    }

    @Override
    public void onCompleteFailed(String errInfo) {
        // Even when completion fails, the info is marked complete locally and the presenter moves
        // on to the next page.
        SPUtils.put("is_complete_info", 1);
        p.toNextPage(this);
    }

    @Override
    public void onCompleteLoaded(String date) {
        // Applies the date to the current sex, then refreshes the button.
        setBirthday(date);
        birthdayPicked = true;
        updateCompleteButton();
    }

    @Override
    public void onCompleteResult(String url) {
        // Posted to the UI thread because setIconUrl changes views.
        Utils.runOnUiThread(() -> setIconUrl(url));
    }

    @Override
    public void onCompleteError(String msg) {
        // The received text replaces the nickname field, which also updates the current draft
        // through the watcher, and focus moves to the rl_complete view.
        nameEdit.setText(msg);
        Utils.setFocus(findViewById(R.id.rl_complete));
    }

    @Override
    public void onCompleteSubmitted(CompleteReq request) {
        // A null request is ignored and the form stays as it is.
        if (request != null) {
            this.request = request;
            if (!TextUtils.isEmpty(request.icon)) {
                // Placeholder and error image follow the loaded sex: the girl default for 2, the
                // boy default for anything else.
                RequestOptions requestOptions = RequestOptions.noTransformation()
                        .error(this.request.sex == 2 ? R.mipmap.ic_default_girl : R.mipmap.ic_default_boy)
                        .placeholder(this.request.sex == 2 ? R.mipmap.ic_default_girl : R.mipmap.ic_default_boy)
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                RequestBuilder requestBuilder = Glide.with(this).load(this.request.icon).apply(requestOptions);
                // Returning false from both methods lets Glide still put the image or the error
                // drawable into iconView; only a successful load sets iconUrl and hasIcon.
                requestBuilder.listener(new RequestListener() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                        return false;
                    }
                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        iconUrl = ImproveInfoActivity.this.request.icon;
                        hasIcon = true;
                        return false;
                    }
                }).into(iconView);
            }
            // For sex 2 the girl drafts are filled from the loaded profile before being restored.
            if (this.request.sex == 2) {
                // The girl side takes nickname and birthday from the profile as they are, and
                // setSex(1) then shows them.
                girlNickname = this.request.nickname;
                girlBirthday = this.request.birthday;
                setSex(1);
            } else {
                boyNickname = request.nickname;
                // The boy birthday comes from birthday_boy passed through Utils.getOldYearDate,
                // not from request.birthday.
                boyBirthday = Utils.getOldYearDate(this.request.birthday_boy);
                setSex(0);

                // Runs after setSex(0) so the label also gets setBirthday's styling; setBirthday
                // rewrites boyBirthday and request.birthday with the same value.
                setBirthday(Utils.getOldYearDate(this.request.birthday_boy));
                nameEdit.setText(this.request.nickname);
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_improve_info;
    }

    @Override
    protected int getNavigationBarColorId() {
        return R.color.colorPrimary;
    }

    @Override
    protected void initData() {
        super.initData();
        // Starts on the boy side until loadInfo or a tab tap changes it.
        request = new CompleteReq();
        request.sex = 1;
        if (!hasIcon)
            iconView.setImageResource(R.mipmap.ld_tx_boy_img_small);
        pageType = getIntent().getIntExtra("type", 0);
        // Nickname input is capped by InputLengthFilter with a limit of 12.
        nameEdit.setFilters(new InputFilter[]{new InputLengthFilter(12)});
        // Keeps the draft for whichever sex is current in sync with typing; it runs in addition to
        // the TypefaceWatcher added in initView.
        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (request.sex == 2) {
                    girlNickname = s.toString();
                } else {
                    boyNickname = s.toString();
                }
            }
        });

        // Queued 100 ms later on codeEdit's message queue, so the code fills in after setup
        // finishes.
        codeEdit.postDelayed(this::fillRandomCode, 100);

        p.loadInfo();

        // Turns the complete button on before any data arrives.
        updateCompleteButton();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(mActivity)
                .barColor(R.color.colorPrimary)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();

        // Adjusts the layout when the soft keyboard shows or hides.
        SoftHideKeyBoardUtil.assistActivity(this);

        completeButton = findViewById(R.id.tv_complete);

        completeButton.setOnClickListener(this);

        boyLayout = findViewById(R.id.ll_boy);
        boyLayout.setOnClickListener(this);
        boyText = findViewById(R.id.tv_boy);
        tipText = findViewById(R.id.tv_tip);

        // Html.fromHtml renders the red asterisk markup in front of the gender tip text.
        String tips = "<font color='#FC32B4'> * </font>" + getString(R.string.cant_change_gender_tips2);
        tipText.setText(Html.fromHtml(tips));

        girlText = findViewById(R.id.tv_girl);
        girlLayout = findViewById(R.id.ll_girl);
        girlLayout.setOnClickListener(this);
        boyIcon = findViewById(R.id.iv_boy);
        girlIcon = findViewById(R.id.iv_girl);
        girlLine = findViewById(R.id.view_girl);
        boyLine = findViewById(R.id.view_boy);
        birthdayText = findViewById(R.id.tv_birthday);
        nameEdit = findViewById(R.id.et_name);
        codeEdit = findViewById(R.id.et_code);
        iconView = findViewById(R.id.iv_icon);
        randomLayout = findViewById(R.id.ll_random);
        findViewById(R.id.rl_birthday).setOnClickListener(this);
        findViewById(R.id.rl_icon).setOnClickListener(this);
        findViewById(R.id.toolbar_back_all).setOnClickListener(this);
        randomLayout.setOnClickListener(this);

        nameEdit.addTextChangedListener(new TypefaceWatcher(nameEdit));
        codeEdit.addTextChangedListener(new TypefaceWatcher(codeEdit));
        // Tracked in mCompositeDisposable along with the activity's other subscriptions; each
        // CommonEvent goes to handleCommonEvent.
        mCompositeDisposable.add(RxBus.getDefault().toObservable(CommonEvent.class)
                .subscribe(commonEvent -> {
                    handleCommonEvent(commonEvent);
                }));

        // In right-to-left mode the nickname and birthday fields are forced to RTL text direction.
        if (MMKVUtils.getInstance().isRTL()) {
            nameEdit.setTextDirection(View.TEXT_DIRECTION_RTL);
            birthdayText.setTextDirection(View.TEXT_DIRECTION_RTL);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only on Android 11 (API 30) and later is all-files access checked; without it a toast is
        // shown.
        if (requestCode == this.requestCode) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                if (!Environment.isExternalStorageManager())
                    toastTip(getString(R.string.no_external_premiss));

            }
        }
    }

    @Override
    public void onBackPressed() {
        // For sex 2, back shows a tip popup whose confirm does nothing, so the screen stays;
        // otherwise the current fields are submitted without the click handler's checks.
        if (request.sex == 2) {
            tipPopWindow = new ImproveTipPopWindow(mContext, getString(R.string.improve_info_tips), getString(R.string.continue_to_improve), 0);
            tipPopWindow.setListener(new ImproveTipPopWindow.SureListener() {
                @Override
                public void onSure() {}
            });
            tipPopWindow.showPopupWindow();
        } else {
            request.nickname = Utils.getText(nameEdit);
            request.user_code = Utils.getText(codeEdit);
            // A sex of 0 is sent as 1.
            if (request.sex == 0) request.sex = 1;
            request.icon = iconUrl;
            p.completeInfo(request);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.toolbar_back_all) {
            onBackPressed();
        } else if (v.getId() == R.id.rl_icon) {
            pickIcon();
        } else if (v.getId() == R.id.ll_boy) {
            // Tapping the active tab does nothing; otherwise the visible girl values are saved to
            // the girl drafts before the switch.
            if (request.sex == 1) return;
            girlNickname = Utils.getText(nameEdit);
            girlBirthday = Utils.getText(birthdayText);
            if (!hasIcon)
                iconView.setImageResource(R.mipmap.ld_tx_boy_img_small);
            request.sex = 1;
            setSex(0);
        } else if (v.getId() == R.id.ll_girl) {
            // Same as the boy tab: the visible boy values become the boy drafts, then the girl tab
            // is shown.
            if (request.sex == 2) return;
            boyNickname = Utils.getText(nameEdit);
            boyBirthday = Utils.getText(birthdayText);
            if (!hasIcon)
                iconView.setImageResource(R.mipmap.ld_tx_girl_img_small);
            request.sex = 2;
            setSex(1);
        } else if (v.getId() == R.id.ll_random) {
            if (!NetworkUtil.isNetworkAvailable(mContext)) {
                toastTip(getString(R.string.network_error_tips2));
                return;
            }
            // Checked for network first so no request is made offline.
            p.getRandomNickname(null);
        } else if (v.getId() == R.id.rl_birthday) {
            // Hides the keyboard, then opens the picker at the label's date, or at a default from
            // birthday_girl/birthday_boy via getOldYearDate when the label is empty.
            KeyboardUtils2.hideKeyboard(this);
            if (!TextUtils.isEmpty(Utils.getText(birthdayText))) {
                // Both paths need three numeric parts, year first; "2000-05-17" opens at 2000, 5,
                // 17, and a non-numeric part makes Integer.parseInt throw.
                String[] oS = Utils.splitBirthday(Utils.getText(birthdayText));
                p.showBirthdayPicker(this, findViewById(R.id.rl_complete),
                        Integer.parseInt(oS[0]), Integer.parseInt(oS[1]), Integer.parseInt(oS[2]));
            } else {
                String[] oldDateSplits;
                if (request.sex == 2)
                    oldDateSplits = Utils.getOldYearDate(request.birthday_girl).split("-");
                else
                    oldDateSplits = Utils.getOldYearDate(request.birthday_boy).split("-");
                p.showBirthdayPicker(this, findViewById(R.id.rl_complete),
                        Integer.parseInt(oldDateSplits[0]), Integer.parseInt(oldDateSplits[1]), Integer.parseInt(oldDateSplits[2]));
            }
        } else if (v.getId() == R.id.tv_complete) {
            // ClickUtil.canOperate drops rapid repeat taps.
            if (!ClickUtil.canOperate()) return;
            // Sex 2 must have an avatar unless Utils.getChannel() returns "3".
            if (request.sex == 2 && !hasIcon && !TextUtils.equals(Utils.getChannel(), "3")) {
                toastTip(getString(R.string.upload_your_profile_photo_tips));
                return;
            }
            if (TextUtils.isEmpty(Utils.getText(nameEdit))) {
                toastTip(getString(R.string.input_nick_tips));
                Utils.setFocus(nameEdit);
                return;
            }

            // Checks request.birthday, not the label text.
            if(TextUtils.isEmpty(request.birthday)){
                toastTip(getString(R.string.choose_birthday3));
                return;
            }
            // Allows one or more CJK unified ideographs, ASCII letters or spaces, so "Anna Li"
            // passes and "Anna1" or "Anna_" fails.
            boolean isZh = RegexUtils.isMatch("^[\\u4e00-\\u9fa5a-zA-Z ]+$", nameEdit.getText().toString());

            if(!isZh){
                toastTip(getString(R.string.input_chinese_nick_hint));
                return;
            }

            // Sex 2 asks for confirmation in a popup that is built once and reused; only onSure
            // submits, using the girl draft nickname.
            if (request.sex == 2) {
                if (comfirmPopWindow == null) {
                    comfirmPopWindow = new ImproveComfrimPopWindow(mContext);
                    comfirmPopWindow.setListener(new ImproveComfrimPopWindow.ConfirmListener() {
                        @Override
                        public void onSure() {
                            request.nickname = girlNickname;
                            request.user_code = Utils.getText(codeEdit);
                            request.icon = iconUrl;
                            p.completeInfo(request);
                        }

                        @Override
                        public void onBack() {
                            comfirmPopWindow.dismiss();
                        }
                    });
                }
                comfirmPopWindow.showPopupWindow();
            } else {
                // The boy side submits at once with the boy draft nickname kept by the watcher.
                request.nickname = boyNickname;
                request.user_code = Utils.getText(codeEdit);
                request.icon = iconUrl;
                p.completeInfo(request);
            }
        }
    }

    /**
     * Asks for READ_MEDIA_IMAGES; only when all requested permissions are granted does it open a
     * single-image picker, whose first result's cropped path is kept and uploaded, and the
     * uploaded URL comes back through onCompleteResult.
     */
    private void pickIcon() {
        XXPermissions.with(this).permission("android.permission.READ_MEDIA_IMAGES")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) ChoosePicUtils.picSingle(ImproveInfoActivity.this, true,
                                new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        if (result != null && result.size() > 0) {
                                            localIconPath = result.get(0).getCutPath();
                                            getP().uploadIcon(localIconPath);
                                        }
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        Utils.toast(getString(R.string.please_allow_camera_access));
                    }
                });
    }

    /**
     * The presenter supplies the code for the code field.
     */
    private void fillRandomCode() {
        String randomCode = getP().getUserCode(mActivity);
        codeEdit.setText(randomCode);
    }

    /**
     * Shows an EditText in bold when it has text and in normal weight when empty.
     */
    private class TypefaceWatcher implements TextWatcher {
        Typeface normalTypeface = Typeface.defaultFromStyle(Typeface.NORMAL);
        Typeface boldTypeface = Typeface.defaultFromStyle(Typeface.BOLD);
        private final EditText editText;

        public TypefaceWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (TextUtils.isEmpty(Utils.getText(editText)))
                editText.setTypeface(normalTypeface);
            else
                editText.setTypeface(boldTypeface);
        }
    }

    @Override
    public ImproveInfoPresenter initPresenter() {
        return new ImproveInfoPresenter();
    }


}
