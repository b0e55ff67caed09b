/*
 * Bottom popup that offers a video call, a voice call or a video-card call, based on a
 * CallCheckDto from a call check. The constructor binds the views. setCallData must then be given
 * non-null data, because showCallOptions reads its list field directly. That call draws lock or
 * call icons, colours part of the video title, and shows or hides the card row and the discount
 * image. onClick handles each choice. An unlocked option asks for media permission and, once it is
 * granted, reports a type to the CallTypeListener (2 video, 1 voice, 3 card). A locked option
 * opens an error popup or a recharge popup instead.
 */
package com.evsato.lib_common.widget.pop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.netease.nim.uikit.common.DensityUtils;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.evsato.lib_common.R;
import com.evsato.lib_common.entity.CallCheckDto;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ClickUtil;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.lib_common.utils.PermissionUtil;

import io.reactivex.disposables.CompositeDisposable;

import locator.ServiceLocator;
import lantaren.VideoCallController;

public class VideoCallPopWindow extends BaseBottomPop implements View.OnClickListener {

    private TextView videoButton;

    private TextView voiceButton;

    private CallCheckDto callCheckDto;

    /**
     * Public but also set through setCallback; when it is null, tapping an unlocked option
     * requests no permission and reports nothing.
     */
    public CallTypeListener callback;

    protected CompositeDisposable disposables;

    /**
     * Passed on to the recharge popup, and hides the voice option when it is 6.
     */
    private int callType;

    /**
     * Created lazily on the first direct-recharge case and reused afterwards, so later calls reuse
     * its first arguments.
     */
    private RechargePopWindow rechargePop;
    private final Activity activity;
    private View cardLine;
    private View freeIcon;
    private TextView cardTitleView;
    private ImageView faceOffIcon;
    private RechargeBeforePop rechargeBeforePop;

    private final UserProviderService userProvider;
    private String entrySource;

    public VideoCallPopWindow(Activity context, int callType, String entrySource) {
        super(context);
        this.callType = callType;
        this.entrySource = entrySource;
        userProvider = ServiceLocator.of(UserProviderService.class).get();
        activity = context;
        initViews();
    }


    /**
     * Applies the current callCheckDto to the buttons; called from setCallData each time new data
     * arrives.
     */
    private void showCallOptions() {
        // With call type 6 the voice button is GONE, so it takes no space in the layout.
        if (callType == 6) {
            voiceButton.setVisibility(View.GONE);
        }
        VideoCallController.getInstance().updateUser(1, null);

        if (callCheckDto.list != null) {

            if (callCheckDto.list.video != null) {
                Drawable drawableLeft;
                // A locked option shows the lock icon instead of its normal call icon; the same
                // rule is applied to voice below.
                if (callCheckDto.list.video.is_lock) {
                    drawableLeft = ContextCompat.getDrawable(activity, R.mipmap.ly_lt_suo_icon);
                } else {
                    drawableLeft = ContextCompat.getDrawable(activity, R.mipmap.ly_lt_spth_ks_icon);
                }
                videoButton.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
                videoButton.setCompoundDrawablePadding(DensityUtils.dp2px(activity, 3.0F));


                // Colours the first occurrence of desc inside title. For example, with title
                // "Video call 10 coins/min" and desc "10 coins/min", index is 11 and the span
                // covers [11, 23). If desc is empty or not found, the title stays uncoloured.
                SpannableStringBuilder spannableString = new SpannableStringBuilder(callCheckDto.list.video.title);
                if (!TextUtils.isEmpty(callCheckDto.list.video.desc)) {
                    int index = spannableString.toString().indexOf(callCheckDto.list.video.desc);
                    if (index != -1) {
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#E0AD5A"));
                        spannableString.setSpan(colorSpan, index, index + callCheckDto.list.video.desc.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

                videoButton.setText(spannableString);
            }

            if (callCheckDto.list.voice != null) {
                voiceButton.setText(callCheckDto.list.voice.title);


                Drawable voiceDrawableLeft;
                if (callCheckDto.list.voice.is_lock) {
                    voiceDrawableLeft = ContextCompat.getDrawable(activity, R.mipmap.ly_lt_suo_icon);
                } else {
                    voiceDrawableLeft = ContextCompat.getDrawable(activity, R.mipmap.ly_lt_yyth_ks_icon);
                }
                voiceButton.setCompoundDrawablesWithIntrinsicBounds(voiceDrawableLeft, null, null, null);
                voiceButton.setCompoundDrawablePadding(DensityUtils.dp2px(activity, 3.0F));
            }

            // The card title, its divider and the free icon are shown or hidden together,
            // depending only on whether video_card is present.
            if (callCheckDto.list.video_card != null) {
                cardTitleView.setVisibility(View.VISIBLE);
                cardLine.setVisibility(View.VISIBLE);
                freeIcon.setVisibility(View.VISIBLE);
                cardTitleView.setText(callCheckDto.list.video_card.title);

            } else {
                cardTitleView.setVisibility(View.GONE);
                cardLine.setVisibility(View.GONE);
                freeIcon.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Runs from the constructor, so the view fields are set before setCallData or onClick can use
     * them; the disposables container created here is released in onDestroy.
     */
    private void initViews() {

        faceOffIcon = (ImageView) findViewById(R.id.iv_face_off);
        videoButton = (TextView) findViewById(R.id.tv_video);
        cardTitleView = (TextView) findViewById(R.id.tv_card_title);
        cardTitleView.setOnClickListener(this);
        videoButton.setOnClickListener(this);
        voiceButton = (TextView) findViewById(R.id.tv_audio);
        voiceButton.setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        disposables = new CompositeDisposable();
        cardLine = findViewById(R.id.card_line);
        freeIcon = findViewById(R.id.free_icon);
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_video);
    }

    public void setCallback(CallTypeListener callback) {
        this.callback = callback;
    }

    public void setCallData(CallCheckDto data) {
        this.callCheckDto = data;

        showCallOptions();
        // vip_video_discount_tips is loaded as an image route into faceOffIcon; an empty value
        // hides the icon instead.
        if (callCheckDto != null && callCheckDto.list != null && callCheckDto.list.video != null) {

            if (TextUtils.isEmpty(callCheckDto.list.video.vip_video_discount_tips)) {
                faceOffIcon.setVisibility(View.GONE);
            } else {
                GlideUtils.loadRouteImage(activity, faceOffIcon, callCheckDto.list.video.vip_video_discount_tips);
                faceOffIcon.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        // Until setCallData has supplied data, every click (cancel included) returns here without
        // dismissing.
        if (callCheckDto == null) {
            return;
        }
        if (id == R.id.tv_video) {
            if (callCheckDto.list != null && callCheckDto.list.video != null) {
                // For a locked video option, an intimacy error takes precedence over the video
                // error. A video error whose cmd_type is "direct_recharge" leads to recharge; any
                // other cmd_type shows its msg. With neither error present, nothing is shown and
                // the popup just closes.
                if (callCheckDto.list.video.is_lock) {//判断是否能拨打
                    if (callCheckDto.error != null && callCheckDto.error.intimacy != null) {
                        showErrorPop(callCheckDto.error.intimacy.msg);
                    } else {
                        if (callCheckDto.error != null && callCheckDto.error.video != null) {
                            if (TextUtils.equals(callCheckDto.error.video.cmd_type, "direct_recharge")) {

                                // When the config's share_config.is_limit_from_channel is 1, a
                                // reused RechargeBeforePop is shown first and its listener opens
                                // the recharge popup. Otherwise recharge opens directly.
                                if (userProvider.getConfigInfo() != null && userProvider.getConfigInfo().share_config != null &&
                                        userProvider.getConfigInfo().share_config.is_limit_from_channel == 1) {

                                    if (rechargeBeforePop == null) {
                                        rechargeBeforePop = new RechargeBeforePop(activity);
                                    }

                                    rechargeBeforePop.setListener(this::showRechargePop);
                                    rechargeBeforePop.showPopupWindow();
                                } else {
                                    showRechargePop();
                                }
                            } else {
                                showErrorPop(callCheckDto.error.video.msg);
                            }
                        }
                    }
                } else {
                    if (callback != null) {
                        requestMediaThen(2);
                    }
                }
            }
            // Dismisses whatever branch ran, even right after opening another popup.
            dismiss();
        } else if (id == R.id.tv_audio) {
            if (callCheckDto.list != null && callCheckDto.list.voice != null) {
                if (callCheckDto.list.voice.is_lock) {
                    if (callCheckDto.error != null && callCheckDto.error.intimacy != null) {
                        showErrorPop(callCheckDto.error.intimacy.msg);
                    } else {
                        if (callCheckDto.error != null && callCheckDto.error.voice != null) {
                            // Voice has no channel-limit step: direct_recharge opens the recharge
                            // popup immediately.
                            if (TextUtils.equals(callCheckDto.error.voice.cmd_type, "direct_recharge")) {
                                showRechargePop();
                            } else {
                                showErrorPop(callCheckDto.error.voice.msg);
                            }
                        }
                    }
                } else {
                    if (callback != null) {
                        requestMediaThen(1);
                    }
                }


            }
            dismiss();
        } else if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_card_title) {
            // The isVideoCard flag is stored before permission is requested, so it stays true even
            // if permission is denied or no callback is set. The card option is never checked for
            // a lock.
            MMKVUtils.getInstance().encode("isVideoCard", Boolean.TRUE);
            if (callback != null) {
                requestMediaThen(3);
            }
            dismiss();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes and clears only once, because a disposed container is skipped on a repeated
        // call.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
            disposables.clear();
        }
    }

    private void showRechargePop() {
        if (rechargePop == null) {
            rechargePop = RechargePopWindow.createPopupWithDetails(activity, 3, callType, 0L, 0, entrySource);
        }
        rechargePop.show();
    }

    /**
     * Builds a new gray popup on every call, showing the given message and a confirm label.
     */
    private void showErrorPop(final String str) {
        CustomGrayPopWindow window = new CustomGrayPopWindow(activity);
        window.setContent(str);
        window.setSureText(activity.getString(R.string.common_confirm));
        window.showPopupWindow();
    }

    private void requestMediaThen(int type) {
        // The activity must be a FragmentActivity, or this cast throws ClassCastException.
        PermissionUtil.getPermissionMedia(granted -> handleMediaResult(type, granted), (FragmentActivity) activity);
    }

    /**
     * When permission is granted but ClickUtil.canOperate returns false, the choice is dropped
     * silently. When it is denied, the permission popup is shown and the callback is not called.
     */
    private void handleMediaResult(int type, boolean granted) {
        if (granted) {
            if (!ClickUtil.canOperate()) {
                return;
            }
            callback.onCallTypeSelected(type);
        } else {
            PermissionUtil.showPermissionPop(activity);
        }
    }

    public interface CallTypeListener {
        void onCallTypeSelected(int callType);
    }


}
