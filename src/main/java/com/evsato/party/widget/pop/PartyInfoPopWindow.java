/*
 * Shows a centered popup with a room's details (thumbnail, name, shortened when long, ID, category
 * icon, title and announcement) and its owner's avatar, name and description. loadPartyInfo
 * requests the room layer info, and the success callback fills every view from the returned room
 * and user objects. The owner object from that response is kept so a tap on the owner area can
 * open the owner's profile. Each request goes into one CompositeDisposable, which onDestroy
 * disposes so no callback writes to views after the popup is gone.
 */
package com.evsato.party.widget.pop;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.netease.nim.uikit.common.DensityUtils;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.lib_common.utils.RxUtil;
import com.evsato.lib_common.widget.pop.BaseCenterPop;
import com.evsato.party.R;
import com.evsato.party.entity.dto.JoinPartyDto;
import com.evsato.party.entity.dto.PartyInfoDto;
import com.evsato.party.entity.dto.PartyUserInfoDto;

import io.reactivex.disposables.CompositeDisposable;

import app.party.api.PartyApi;

public class PartyInfoPopWindow extends BaseCenterPop implements View.OnClickListener {
    private ImageView ownerAvatar;
    private TextView titleText;
    private TextView announcementText;
    private ImageView thumbImage;

    private TextView partyName, partyCode;

    private ImageView classifyIcon;
    private TextView ownerName;
    private TextView descText;

    /**
     * Set only by a successful loadPartyInfo response and read by the owner click. It stays null
     * until data arrives, so taps before then are ignored.
     */
    private PartyUserInfoDto ownerInfo;
    private final UserProviderService userProvider;
    private NestedScrollView announcementScroll;

    private final PartyApi partyApi;

    /**
     * Collects every request subscription so onDestroy can cancel any that are still pending in
     * one call.
     */
    private final CompositeDisposable disposables;

    public PartyInfoPopWindow(Context context) {
        super(context);
        this.userProvider = ARouterUtils.getService(UserProviderService.class);
        this.partyApi = RetrofitManager.getInstance().createPartyApi(PartyApi.class);
        this.disposables = new CompositeDisposable();
        initViews();
    }

    private void initViews() {
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.cl_party_owner).setOnClickListener(this);
        ownerAvatar = (ImageView) findViewById(R.id.iv_party_owner);
        titleText = (TextView) findViewById(R.id.tv_title);
        announcementText = (TextView) findViewById(R.id.tv_announcement_content);
        thumbImage = (ImageView) findViewById(R.id.iv_party_thumb);
        partyName = (TextView) findViewById(R.id.tv_party_name);
        partyCode = (TextView) findViewById(R.id.tv_party_code);
        classifyIcon = (ImageView) findViewById(R.id.iv_classify);
        ownerName = (TextView) findViewById(R.id.tv_party_owner_name);
        descText = (TextView) findViewById(R.id.tv_desc);
        announcementScroll = (NestedScrollView) findViewById(R.id.ns_announcement);
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_party_info);
    }

    /**
     * Can be called more than once. Each call adds a new subscription, and each response
     * overwrites ownerInfo and the views. A response without data changes nothing, and only
     * onSuccess is overridden, so failures leave the views as they were.
     */
    public void loadPartyInfo(String roomId) {
        disposables.add(partyApi.getRoomLayerInfo(roomId)
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (response.getData() != null) {
                            // The response body is cast to JoinPartyDto. Room and user are then
                            // handled on their own, so a response with only one of them still
                            // fills that half.
                            PartyInfoDto info = ((JoinPartyDto) response.getData()).getRoom();
                            ownerInfo = ((JoinPartyDto) response.getData()).getUser();

                            if (info != null) {
                                GlideUtils.loadRoundImage(getContext(), thumbImage, info.getIcon());
                                String name = info.getRoom_name();
                                // Names longer than 10 characters are cut to their first 10
                                // characters plus "...". A 12-character name therefore shows as 10
                                // characters and the ellipsis, while a 10-character name is shown
                                // unchanged.
                                String actualName = info.getRoom_name().length() > 10 ? name.substring(0, 10) + "..." : name;
                                partyName.setText(actualName);
                                Drawable prettyCodeIcon = ContextCompat.getDrawable(getContext(), R.drawable.party_ic_pretty_code);
                                // A pretty code of 0 is treated as none: the plain room_code is
                                // shown with no icon. Any other value is shown with the
                                // pretty-code icon and 4dp padding. The drawables are cleared in
                                // the plain case so an icon left by an earlier load does not stay.
                                if (info.getRoom_code_pretty() == 0) {
                                    partyCode.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                                    partyCode.setText("ID " + info.getRoom_code());
                                } else {
                                    partyCode.setCompoundDrawablesWithIntrinsicBounds(prettyCodeIcon, null, null, null);
                                    partyCode.setCompoundDrawablePadding(DensityUtils.dp2px(getContext(), 4));
                                    partyCode.setText("ID " + info.getRoom_code_pretty());
                                }
                                GlideUtils.loadRoundImage(getContext(), classifyIcon, info.getClassify_icon());
                                // Description and title are only written when they are non-empty,
                                // so an empty value keeps whatever text the view already had.
                                if (!TextUtils.isEmpty(info.getDesc())) {
                                    announcementText.setText(info.getDesc());
                                }

                                if (!TextUtils.isEmpty(info.getTitle())) {
                                    titleText.setText(info.getTitle());
                                }

                                // The announcement area is shown only when both the description
                                // and the title are non-empty. If either one is missing, the whole
                                // scroll view is hidden.
                                if (!TextUtils.isEmpty(info.getDesc()) && !TextUtils.isEmpty(info.getTitle())) {
                                    announcementScroll.setVisibility(View.VISIBLE);
                                } else {
                                    announcementScroll.setVisibility(View.GONE);
                                }
                            }

                            if (ownerInfo != null) {
                                GlideUtils.loadCircleImage(getContext(), ownerAvatar, ownerInfo.getIcon(), R.mipmap.ic_default_avatar);
                                ownerName.setText(ownerInfo.getNickname());
                                if (!TextUtils.isEmpty(ownerInfo.getDesc())) {
                                    descText.setText(ownerInfo.getDesc());
                                }
                            }
                        }
                    }
                }));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.cl_party_owner) {
            if (ownerInfo == null) {
                return;
            }
            // When the owner is the logged-in user, an empty string is passed instead of the
            // owner's ID; anyone else's numeric user_id is passed as text. Either way the popup
            // closes after starting navigation.
            if (userProvider.getUserId() == ownerInfo.getUser_id()) {
                ARouterUtils.toMineDetailActivity("");
            } else {
                ARouterUtils.toMineDetailActivity(ownerInfo.getUser_id() + "");
            }
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // dispose cancels any pending requests so their callbacks cannot reach views that have
        // been destroyed. The isDisposed check skips the work on a second destroy.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
            disposables.clear();
        }
    }

}
