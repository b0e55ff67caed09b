/*
 * Shows a user's profile details: level badges, tag labels, an info grid, received gifts, played
 * games, a photo album and secret photos. An empty userId selects the viewer's own profile, and
 * any other value selects someone else's profile. initUI reads the arguments, finds the views and
 * sets their listeners, then calls loadData. initData binds the user data, subscribes to RxBus
 * events and requests secret photos and games; it uses the views found in initUI, so initUI has to
 * run first. The presenter answers through the SecretPhotoView callbacks, which fill the adapters,
 * while userInfo, secretPhotosInfo and the unlock flags are shared by those callbacks and the
 * click handler.
 */
package com.evsato.mine.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bus.RxBus;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.netease.nim.uikit.bean.AccostDto;
import com.netease.nim.uikit.common.SecretPhotosInfo;
import com.netease.nim.uikit.common.UserInfo;
import com.netease.nim.uikit.common.ui.dialog.SecretPhotoTipsDialog;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.evsato.lib_common.base.BaseMvpFragment;
import com.evsato.lib_common.entity.CallCheckDto;
import com.evsato.lib_common.entity.MsgCheckDto;
import com.evsato.lib_common.entity.RealStatusInfoDto;
import com.evsato.lib_common.entity.UserGame;
import com.evsato.lib_common.entity.UserGameBean;
import com.evsato.lib_common.event.CommonEvent;
import com.evsato.lib_common.event.SendGifSuccessEvent;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.ChoosePicUtils;
import com.evsato.lib_common.utils.PermissionUtil;
import com.evsato.lib_common.utils.Utils;
import com.evsato.lib_common.widget.pop.CustomPopWindow;
import com.evsato.mine.R;
import com.evsato.mine.adapter.BaseUserInfoAdapter;
import com.evsato.mine.adapter.GiftAdapter;
import com.evsato.mine.adapter.LabelAdapter;
import com.evsato.mine.adapter.MineAlbumPhotoAdapter;
import com.evsato.mine.adapter.UserGameAdapter;
import com.evsato.mine.entity.dto.MinePhotoDto;
import com.evsato.mine.mvp.ui.activity.GradeIntroduceActivity;
import com.evsato.mine.mvp.ui.activity.MineLabelActivity;
import com.evsato.mine.mvp.ui.activity.MySecretPhotosActivity;
import com.evsato.mine.mvp.ui.activity.SecretPhotoDetailActivity;
import com.evsato.mine.mvp.ui.activity.UserLabelActivity;

import java.util.ArrayList;
import java.util.List;

import app.account.presenter.SecretPhotoPresenter;

import app.mine.view.SecretPhotoView;

/**
 * Serves as its own presenter view and as the single click listener for the level, label and
 * secret-photo views, telling them apart by view id in onClick.
 */
public class MineDetailNewFragment extends BaseMvpFragment<SecretPhotoView, SecretPhotoPresenter> implements View.OnClickListener, SecretPhotoView {

    /**
     * Null or empty means the own profile; otherwise it goes through Long.parseLong in several
     * places, so a non-empty value must be numeric or those calls throw NumberFormatException.
     */
    private String userId;
    private TextView tvLocalTyrantTitle;
    private TextView tvLocalTyrantValue;
    private TextView tvLocalTyrantLevel;
    private TextView tvCharmTitle;
    private TextView tvCharmValue;
    private TextView tvCharmLevel;
    private LinearLayout llVipRich;
    private LinearLayout llVipGift;
    private TextView tvGift;
    private RecyclerView rvUserInfo;
    private RecyclerView rvGift;
    /**
     * Comes from the "user_info" argument and is replaced by onSecretUserInfo; bindUserInfo,
     * checkUserStatus and loadGames dereference it directly, so the arguments must supply it.
     */
    private UserInfo userInfo;
    /**
     * Inflated once and reused as the empty view of every GiftAdapter that onTagsLoaded creates;
     * only the text of tvEmpty changes between uses.
     */
    private View emptyView;
    private TextView tvEmpty;
    private TextView tvLevel;
    private ImageView ivTyrant;
    private ImageView ivCharm;
    private RecyclerView rvLabel;
    private RelativeLayout rlLabel;
    private TextView tvRightLabel;
    private View viewSecretPhotos;
    private TextView tvSecretPhotosTitle;
    private TextView tvSecretPhotosDesc;

    private View viewSecretPhotosQuestion;
    private View tvSecretPhotosEdit;
    private View viewSecretPhotosEdit;
    private View viewSecretPhotosRoot;
    private View viewSecretPhoto1;
    private ImageView imageSecretPhoto1;
    private View viewLock1;
    private View viewSecretPhoto2;
    private ImageView imageSecretPhoto2;
    private View viewLock2;
    private View viewSecretPhoto3;
    private ImageView imageSecretPhoto3;
    private View viewLock3;
    private View viewSecretPhoto4;
    private ImageView imageSecretPhoto4;
    private View viewLock4;

    private TextView tvUserAlbumTitle;
    private View viewUserAlbum;
    private RecyclerView rvUserAlbum;
    /**
     * Raw list holding MinePhotoDto items of type 1, built from photo URLs; the "ADD" tile of type
     * 0 is kept out of it and is put in front only when the adapter list is rebuilt.
     */
    private List albumPhotos = new ArrayList<>();
    private MineAlbumPhotoAdapter albumAdapter;

    /**
     * Set by handleRealStatus and read together with userInfo.isReal() before the secret photo
     * picker opens.
     */
    private boolean realVerified = false;

    private SecretPhotosInfo secretPhotosInfo;
    /**
     * This flag and fullyUnlocked are only ever set to true in this class, by bindUserInfo or
     * event 1004, so an unlock lasts for the fragment's lifetime.
     */
    private boolean partlyUnlocked = false;
    private boolean fullyUnlocked = false;
    /**
     * Time of the last accepted unlock request, checked by openUserSecretPhotos with a 1000 ms
     * window.
     */
    private long lastClickTime = 0;

    private RecyclerView rvGame;
    private TextView tvGameDesc;
    private LinearLayout llGame;
    private UserGameAdapter gameAdapter;

    /**
     * Static, so every instance shares it. newInstance sets it on every call.
     */
    private static boolean isSelf = false;

    @Override
    protected int getLayout() {
        return R.layout.fragment_mine_detail_new;
    }


    /**
     * Fetched through ARouterUtils in initUI before initAlbum and loadData use it; it supplies the
     * logged-in user's id, which is compared as a string with userId.
     */
    UserProviderService userService;

    @Override
    protected void initData() {
        bindUserInfo();
        registerEvents();
        loadSecretPhotos();
        loadGames();
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        // Must be set before initAlbum and loadData, because both call userService.getUserId().
        userService = ARouterUtils.getService(UserProviderService.class);

        // The keys match those written by newInstance; without arguments both userInfo and userId
        // stay null.
        if (getArguments() != null) {
            userInfo = getArguments().getParcelable("user_info");
            userId = getArguments().getString("user_id");
        }
        rvUserInfo = getView(R.id.rv_user_info);

        tvLocalTyrantTitle = getView(R.id.tv_local_tyrant_title);
        tvLocalTyrantValue = getView(R.id.tv_local_tyrant_value);
        tvLocalTyrantLevel = getView(R.id.tv_local_tyrant_level);

        tvCharmTitle = getView(R.id.tv_charm_title);
        tvCharmValue = getView(R.id.tv_charm_value);
        tvCharmLevel = getView(R.id.tv_charm_level);

        // For right-to-left layouts the level values align to the end and truncate at the start,
        // and left-to-right layouts get the mirrored settings.
        if (MMKVUtils.getInstance().isRTL()) {
            tvLocalTyrantValue.setGravity(Gravity.END);
            tvLocalTyrantValue.setEllipsize(TextUtils.TruncateAt.START);

            tvCharmValue.setGravity(Gravity.END);
            tvCharmValue.setEllipsize(TextUtils.TruncateAt.START);
        } else {
            tvLocalTyrantValue.setGravity(Gravity.START);
            tvLocalTyrantValue.setEllipsize(TextUtils.TruncateAt.END);

            tvCharmValue.setGravity(Gravity.START);
            tvCharmValue.setEllipsize(TextUtils.TruncateAt.END);
        }

        tvLevel = getView(R.id.tv_level);
        ivCharm = getView(R.id.iv_charm);
        ivTyrant = getView(R.id.iv_tran);

        llVipRich = getView(R.id.cl_vip_rich);
        llVipGift = getView(R.id.cl_vip_gift);
        tvGift = getView(R.id.tv_gift);

        // Removing the container backgrounds at setup means only visibility changes later control
        // these blocks.
        llVipRich.setBackgroundResource(0);
        llVipGift.setBackgroundResource(0);

        rvGift = getView(R.id.rv_gift);
        // Received gifts are laid out four per row.
        GridLayoutManager manager2 = new GridLayoutManager(getActivity(), 4);
        rvGift.setLayoutManager(manager2);

        // The parent is passed only so the layout params resolve; attachToRoot is false, so the
        // view stays detached until an adapter adopts it as its empty view.
        emptyView = getLayoutInflater().inflate(R.layout.base_empty_view, (ViewGroup) rvGift.getParent(), false);
        tvEmpty = emptyView.findViewById(R.id.tv_empty);
        tvEmpty.setText(getString(R.string.hide_received_gifts));

        rvGame = getView(R.id.rcv_game);
        tvGameDesc = getView(R.id.tv_game_des);
        llGame = getView(R.id.ll_game);
        gameAdapter = new UserGameAdapter();
        gameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // An item with an empty mg_id does nothing when tapped; otherwise its id opens the
                // party game list.
                UserGameBean userGameBean = (UserGameBean) adapter.getData().get(position);
                if (!TextUtils.isEmpty(userGameBean.mg_id)) {
                    ARouterUtils.toPartyGameList(userGameBean.mg_id);
                }
            }
        });
        // Games scroll horizontally in one row.
        rvGame.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvGame.setAdapter(gameAdapter);

        getView(R.id.cl_local_tyrant).setOnClickListener(this);
        getView(R.id.cl_charm).setOnClickListener(this);

        viewSecretPhotos = getView(R.id.viewSecretPhotos);
        tvSecretPhotosTitle = getView(R.id.viewSecretPhotosTitle);
        tvSecretPhotosDesc = getView(R.id.tvSecretPhotosDesc);

        viewSecretPhotosQuestion = getView(R.id.viewSecretPhotosQuestion);
        viewSecretPhotosQuestion.setOnClickListener(this);
        tvSecretPhotosEdit = getView(R.id.tvSecretPhotosEdit);
        tvSecretPhotosEdit.setOnClickListener(this);

        viewSecretPhotosEdit = getView(R.id.viewSecretPhotosEdit);
        viewSecretPhotosEdit.setOnClickListener(this);
        viewSecretPhotosRoot = getView(R.id.viewSecretPhotosRoot);
        // Of the four photo slots, only imageSecretPhoto1 gets this listener; the other images and
        // lock views are only held in fields.
        viewSecretPhotosRoot.setOnClickListener(this);

        viewSecretPhoto1 = getView(R.id.viewSecretPhoto1);
        imageSecretPhoto1 = getView(R.id.imageSecretPhoto1);
        imageSecretPhoto1.setOnClickListener(this);
        viewLock1 = getView(R.id.viewLock1);
        viewSecretPhoto2 = getView(R.id.viewSecretPhoto2);
        imageSecretPhoto2 = getView(R.id.imageSecretPhoto2);
        viewLock2 = getView(R.id.viewLock2);
        viewSecretPhoto3 = getView(R.id.viewSecretPhoto3);
        imageSecretPhoto3 = getView(R.id.imageSecretPhoto3);
        viewLock3 = getView(R.id.viewLock3);
        viewSecretPhoto4 = getView(R.id.viewSecretPhoto4);
        imageSecretPhoto4 = getView(R.id.imageSecretPhoto4);
        viewLock4 = getView(R.id.viewLock4);

        tvRightLabel = getView(R.id.tv_right_label);
        // Only the right-to-left case is set here, so in other layouts the label keeps its default
        // text direction.
        if (MMKVUtils.getInstance().isRTL()) {
            tvRightLabel.setTextDirection(View.TEXT_DIRECTION_RTL);
        }
        rvLabel = getView(R.id.rv_label);
        rlLabel = getView(R.id.rl_label);
        viewUserAlbum = getView(R.id.viewUserAlbum);
        tvUserAlbumTitle = getView(R.id.textUserAlbumTitle);
        rvUserAlbum = getView(R.id.rvUserAlbum);
        rlLabel.setOnClickListener(this);

        // Tags flow in rows from the start edge and wrap onto new lines as each row fills.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(getActivity(), FlexDirection.ROW);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        manager.setAlignItems(AlignItems.FLEX_START);
        rvLabel.setLayoutManager(manager);
        // initAlbum creates albumAdapter before loadData requests the album, so the photo
        // callbacks always find an adapter.
        initAlbum();

        loadData();
    }

    private void openUserSecretPhotos() {
        // A full unlock opens the detail screen directly; otherwise the presenter fetches the coin
        // price for unlocking, with secretPhotosInfo passed along and userId parsed as a long.
        if (fullyUnlocked) {
            startActivity(SecretPhotoDetailActivity.class, "mUserId", userId);
        } else if (Utils.canClick(lastClickTime, 1000)) {
            lastClickTime = System.currentTimeMillis();
            mPresenter.fetchUnlockCoinInfo(getActivity(), TextUtils.isEmpty(userId) ? 0 : Long.parseLong(userId), secretPhotosInfo);
        }
    }

    private void openMySecretPhotos() {
        startActivity(MySecretPhotosActivity.class);
    }

    private void chooseSecretPhotos() {
        mPresenter.startChoosePic(getActivity());
    }

    //挂载rx事件
    private void registerEvents() {
        // reload data when other screens post app-defined event codes
        mCompositeDisposable.add(RxBus.getInstance().toObservable(CommonEvent.class)
                .compose(bindToLifecycle())
                .subscribe(commonEvent -> {
                    // Event 1004 on another user's page forces both unlock flags true before
                    // bindUserInfo runs; since bindUserInfo only ever sets them true, the unlock
                    // is kept when the user info reloads.
                    if (commonEvent.type == 1004 && !TextUtils.isEmpty(userId)) {
                        partlyUnlocked = true;
                        fullyUnlocked = true;
                        bindUserInfo();
                        mPresenter.loadUserInfo(Long.parseLong(userId), "");
                    } else if (commonEvent.type == 1099 && !TextUtils.isEmpty(userId)) {
                        mPresenter.loadUserInfo(Long.parseLong(userId), "");
                    } else if (commonEvent.type == 1043 && TextUtils.isEmpty(userId)) {
                        mPresenter.loadMyPhotoList();
                    }

                    // Event 1096 reloads secret photos in both modes, independent of the chain
                    // above.
                    if (commonEvent.type == 1096) {
                        loadSecretPhotos();
                    }

                    // onAccostEmpty in this fragment posts this same event code, so it comes back
                    // here as a user-info refresh.
                    if(commonEvent.type== 1101){
                        mPresenter.refreshUserInfo();
                    }
                }));

        mCompositeDisposable.add(RxBus.getInstance().toObservable(SendGifSuccessEvent.class)
                .compose(bindToLifecycle())
                .subscribe(sendGifSuccessEvent -> {
                    // Only a gift sent to the user shown on this page reloads that user's info;
                    // gifts to anyone else are ignored.
                    if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(sendGifSuccessEvent.toUserId) && userId.equals(sendGifSuccessEvent.toUserId)) {
                        mPresenter.loadUserInfo(Long.parseLong(userId), "");
                    }
                }));
    }

    private void loadSecretPhotos() {
        // Own profile loads the viewer's own secret photos; any other id loads that user's photos
        // by numeric id.
        if (TextUtils.isEmpty(userId)) {
            mPresenter.loadMySecretPhotos();
        }else{
            mPresenter.loadOthersSecretPhotos(TextUtils.isEmpty(userId) ? 0 : Long.parseLong(userId));
        }
    }

    /**
     * Returns false silently when no user data exists; for a disabled or logged-out account it
     * also shows a toast, and the disabled check comes first.
     */
    private boolean checkUserAvailable() {
        if (userInfo == null) {
            return false;
        }

        if (userInfo.isDisable()) {
            Utils.toast(R.string.user_is_disable);
            return false;
        }

        if (userInfo.isLogout()) {
            Utils.toast(R.string.user_no_exist);
            return false;
        }

        return true;
    }

    private void initAlbum() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        rvUserAlbum.setLayoutManager(linearLayoutManager);
        albumAdapter = new MineAlbumPhotoAdapter();
        rvUserAlbum.setAdapter(albumAdapter);
        // The add tile appears when the page belongs to the logged-in user, either through an
        // empty userId or a userId equal to the logged-in id; other users' pages start with an
        // empty album.
        if (TextUtils.isEmpty(userId) || TextUtils.equals(userId, userService.getUserId() + "")) {
            viewUserAlbum.setVisibility(View.VISIBLE);
            MinePhotoDto minePhotoDto = new MinePhotoDto("ADD", 0);
            albumAdapter.addData(minePhotoDto);
        }

        albumAdapter.setOnItemClickListener((adapter, view, position) -> {
            // getItemCount counts every adapter item, tiles included, so with 8 items the
            // permission request runs and with 9 the limit toast shows.
            if (albumAdapter.getItemViewType(position) == 1) {
                if (albumAdapter.getItemCount() < 9) {
                    PermissionUtil.getPermissionFile(getActivity(), isGranted -> {
                        pickAlbumPhoto(isGranted);
                    });
                } else {
                    toastTip(getString(R.string.max_upload_photo_tips));
                }

            } else {
                // Any other item opens the photo screen only after checkUserAvailable accepts the
                // user.
                if (!checkUserAvailable()) {
                    return;
                }

                ARouterUtils.toPathWithId("/mine/MinePhotoActivity");
            }
        });
    }

    //选择图片 pick
    private void pickAlbumPhoto(boolean isGranted) {
        // With permission granted a single picture is chosen and handed to AlbumPickCallback;
        // without it a toast asks for access.
        if (isGranted) {
            ChoosePicUtils.picSingle(getActivity(), true, new AlbumPickCallback(this));
        } else {
            Utils.toast(getString(R.string.please_allow_camera_access));
        }
    }

    /**
     * Refreshes every user-dependent view from userInfo and may be called again whenever userInfo
     * changes, building new adapters and a new three-column grid manager on each call.
     */
    private void bindUserInfo() {

        if (!TextUtils.isEmpty(userId)) {
            tvUserAlbumTitle.setText(getString(R.string.ta_album_txt));
            long myUserId = userService.getUserId();
            // Intimacy of 30 or more grants a partial unlock and 300 or more a full one; for
            // example 120 gives partial only, while 300 gives both.
            if (userInfo.user_intimacy >= 30) {
                partlyUnlocked = true;
            }
            // A guard relation whose sender id equals the logged-in user's id grants both unlocks,
            // regardless of intimacy.
            if (userInfo.guard_ship != null && userInfo.guard_ship.getFrom_user_info() != null
                    && userInfo.guard_ship.getFrom_user_info().from_user_id == myUserId) {
                partlyUnlocked = true;
                fullyUnlocked = true;
            }
            if (userInfo.user_intimacy >= 300) {
                fullyUnlocked = true;
            }
            updateSecretPhotoViews(secretPhotosInfo);

        } else {
            tvUserAlbumTitle.setText(getString(R.string.my_album_txt1));
        }

        // The level block needs both the rich and the charm entries; if either one is missing the
        // whole block and the level label are hidden.
        if (userInfo.levels != null && userInfo.levels.rich != null && userInfo.levels.charm != null) {
            llVipRich.setVisibility(View.VISIBLE);
            tvLevel.setVisibility(View.VISIBLE);

            tvLocalTyrantTitle.setText(userInfo.levels.rich.name);
            tvLocalTyrantValue.setText(userInfo.levels.rich.value);
            tvLocalTyrantLevel.setText(userInfo.levels.rich.level);

            tvCharmTitle.setText(userInfo.levels.charm.name);
            tvCharmValue.setText(userInfo.levels.charm.value);
            tvCharmLevel.setText(userInfo.levels.charm.level);

            // The level strings are parsed as int, so a non-numeric level throws
            // NumberFormatException here.
            int richLevel = Integer.parseInt(userInfo.levels.rich.level);
            int charmLevel = Integer.parseInt(userInfo.levels.charm.level);

            // Each background covers ten levels: 0 to 10 use the first image, 11 to 20 the second,
            // and so on, with anything above 50 using the last; for example level 25 skips the
            // first two tests and gets bg_local_tyran_21.
            if (richLevel >= 0 && richLevel < 11) {
                ivTyrant.setBackgroundResource(R.mipmap.bg_local_tyran_1);
            } else if (richLevel <= 20) {
                ivTyrant.setBackgroundResource(R.mipmap.bg_local_tyran_11);
            } else if (richLevel <= 30) {
                ivTyrant.setBackgroundResource(R.mipmap.bg_local_tyran_21);
            } else if (richLevel <= 40) {
                ivTyrant.setBackgroundResource(R.mipmap.bg_local_tyran_31);
            } else if (richLevel <= 50) {
                ivTyrant.setBackgroundResource(R.mipmap.bg_local_tyran_41);
            } else {
                ivTyrant.setBackgroundResource(R.mipmap.bg_local_tyran_51);
            }

            // The charm background uses the same ten-level bands as the rich one above.
            if (charmLevel >= 0 && charmLevel < 11) {
                ivCharm.setBackgroundResource(R.mipmap.mine_bg_charm_1);
            } else if (charmLevel <= 20) {
                ivCharm.setBackgroundResource(R.mipmap.mine_bg_charm_11);
            } else if (charmLevel <= 30) {
                ivCharm.setBackgroundResource(R.mipmap.mine_bg_charm_21);
            } else if (charmLevel <= 40) {
                ivCharm.setBackgroundResource(R.mipmap.mine_bg_charm_31);
            } else if (charmLevel <= 50) {
                ivCharm.setBackgroundResource(R.mipmap.mine_bg_charm_41);
            } else {
                ivCharm.setBackgroundResource(R.mipmap.mine_bg_charm_51);
            }

        } else {
            llVipRich.setVisibility(View.GONE);
            tvLevel.setVisibility(View.GONE);
        }

        // With tags present the label row shows "check all"; with none, the own profile keeps the
        // row visible with an add prompt, and another user's profile hides the row.
        if (userInfo.tag_list != null && userInfo.tag_list.size() > 0) {
            tvRightLabel.setText(getString(R.string.check_all));

            LabelAdapter labelAdapter = new LabelAdapter();
            labelAdapter.setList(userInfo.tag_list);
            rvLabel.setAdapter(labelAdapter);
            rvLabel.setVisibility(View.VISIBLE);
        } else {
            if (TextUtils.isEmpty(userId)) {
                tvRightLabel.setText(getText(R.string.to_be_added));
                rlLabel.setVisibility(View.VISIBLE);
            } else {
                rlLabel.setVisibility(View.GONE);
            }

            rvLabel.setVisibility(View.GONE);
        }
        GridLayoutManager manager1 = new GridLayoutManager(mActivity, 3);
        rvUserInfo.setLayoutManager(manager1);
        BaseUserInfoAdapter baseUserInfoAdapter = new BaseUserInfoAdapter(userInfo.info,userInfo.is_show_icon);
        rvUserInfo.setAdapter(baseUserInfoAdapter);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // The fast-click guard runs before anything else, so rapid taps are ignored even on views
        // that would do nothing.
        if (isFastClick()) {
            return;
        }
        int id = v.getId();
        if (userInfo == null) {
            return;
        }

        // Level introductions open only on the own profile; index 0 is passed for the rich tile
        // and 1 for the charm tile, each with both level entries.
        if (id == R.id.cl_local_tyrant) {
            if (!TextUtils.isEmpty(userId)) {
                return;
            }
            if (userInfo.levels == null || userInfo.levels.rich == null) {
                return;
            }
            GradeIntroduceActivity.start(getActivity(), 0, userInfo.levels.charm, userInfo.levels.rich);
        } else if (id == R.id.cl_charm) {
            if (!TextUtils.isEmpty(userId)) {
                return;
            }
            if (userInfo.levels == null || userInfo.levels.charm == null) {
                return;
            }
            GradeIntroduceActivity.start(getActivity(), 1, userInfo.levels.charm, userInfo.levels.rich);
        } else if (id == R.id.rl_label) {

            if (TextUtils.isEmpty(userId)) {
                startActivity(MineLabelActivity.class);
            } else {
                Intent intent = new Intent(getActivity(), UserLabelActivity.class);
                // The tag list is cast to ArrayList for the intent extra, so tag_list must
                // actually be an ArrayList or the cast throws.
                intent.putStringArrayListExtra("tag", (ArrayList<String>) userInfo.tag_list);
                startActivity(intent);
            }
        } else if (id == R.id.viewSecretPhotosQuestion) {
            showSecretPhotoTips();
        } else if (id == R.id.tvSecretPhotosEdit || id == R.id.viewSecretPhotosEdit) {
            openMySecretPhotos();
        } else if (id == R.id.viewSecretPhotosRoot) {
            // On the own profile the detail screen opens only when photos exist; on another user's
            // page the tap goes to the unlock flow.
            if (TextUtils.isEmpty(userId)) {
                if (secretPhotosInfo != null && secretPhotosInfo.getList().size() > 0) {
                    openSecretPhotoDetail();
                }
            } else {
                openUserSecretPhotos();
            }
        } else if (id == R.id.imageSecretPhoto1) {
            if (TextUtils.isEmpty(userId)) {
                if (secretPhotosInfo != null && secretPhotosInfo.getList().size() > 0) {
                    openSecretPhotoDetail();
                } else {
                    // With no secret photos on the own profile, a verified user goes to the
                    // picker; otherwise the real-name status is requested, and its answer comes
                    // back through onRealStatusResult.
                    if (userInfo.isReal() || realVerified) {
                        chooseSecretPhotos();
                    } else {
                        mPresenter.loadRealStatus();
                    }
                }
            } else {
                openUserSecretPhotos();
            }
        }
    }

    /**
     * Static nested class holding an explicit reference to the fragment that started the picker,
     * and calling back into it.
     */
    private static class AlbumPickCallback implements OnResultCallbackListener {

        final MineDetailNewFragment owner;

        @Override
        public void onCancel() {

        }

        AlbumPickCallback(MineDetailNewFragment owner) {
            this.owner = owner;
        }

        @Override
        public void onResult(ArrayList result) {
            // Only the first selected item is uploaded; a null or empty result shows the failure
            // toast.
            if (result != null && result.size() > 0) {
                LocalMedia localMedia = (LocalMedia) result.get(0);
                owner.mPresenter.uploadMedia(localMedia);
            } else {
                owner.toastTip(owner.getString(R.string.picture_choose_fail));
            }
        }
    }

    private void openSecretPhotoDetail() {
        startActivity(SecretPhotoDetailActivity.class, "mUserId", userId);
    }

    /**
     * The dialog receives the current secretPhotosInfo, which stays null until
     * onSecretPhotoRemoved sets it.
     */
    private void showSecretPhotoTips() {
        SecretPhotoTipsDialog secretPhotoTipsDialog = new SecretPhotoTipsDialog(getActivity(), secretPhotosInfo);
        secretPhotoTipsDialog.showFullScreen();
    }

    @Override
    protected int getNavigationBarColorId() {
        // The own profile uses the primary color and other profiles use the tab bar color.
        if (isSelf) {
            return com.evsato.mine.R.color.colorPrimary;
        } else {
            return com.evsato.mine.R.color.main_tab_bar_color;
        }
    }

    @Override
    protected SecretPhotoPresenter initPresenter() {
        return new SecretPhotoPresenter();
    }

    @Override
    public void onSecretPhotoUpdated(SecretPhotosInfo secretPhotosInfo) {

    }

    @Override
    public void onSecretPhotoAdded(SecretPhotosInfo secretPhotosInfo) {

    }

    @Override
    public void onSecretPhotoRemoved(SecretPhotosInfo secretPhotosInfo) {
        // The only place in this class that assigns secretPhotosInfo, which the tips dialog, the
        // unlock request and the secret-photo click checks all read.
        this.secretPhotosInfo = secretPhotosInfo;
        updateSecretPhotoViews(secretPhotosInfo);
    }

    private void updateSecretPhotoViews(SecretPhotosInfo secretPhotosInfo) {

    }

    @Override
    public void onAccostEmpty() {
        // Posts event 1101, which registerEvents receives and answers with refreshUserInfo.
        RxBus.getInstance().post(new CommonEvent(1101));
    }

    @Override
    public void onSecretPhotosLoaded(List list) {
        albumPhotos.clear();
        if (list != null && list.size() > 0) {
            // The raw list is cast to List<String>, so each element must be a String or the loop
            // throws ClassCastException.
            for (String s : (List<String>) list) {
                albumPhotos.add(new MinePhotoDto(s, 1));
            }
        }
        List listTemp = new ArrayList<>();
        MinePhotoDto minePhotoDto = new MinePhotoDto("ADD", 0);
        listTemp.add(minePhotoDto);
        listTemp.addAll(albumPhotos);
        albumAdapter.setList(listTemp);
    }

    @Override
    public void onBlocksLoaded(List list) {

    }

    @Override
    public void onFriendsLoaded(List images) {
        if (!images.isEmpty()) {
            List<Object> listTemp = new ArrayList<>();
            for (String s : (List<String>) images) {
                MinePhotoDto minePhotoDto = new MinePhotoDto(s, 1);
                listTemp.add(minePhotoDto);
            }
            albumPhotos.clear();
            albumPhotos.addAll(listTemp);
            if (!albumPhotos.isEmpty()) {
                viewUserAlbum.setVisibility(View.VISIBLE);
                albumAdapter.addData(albumPhotos);
            }
        }
    }

    @Override
    public void onAccostLoaded(AccostDto accostDto) {

    }

    private void loadGames() {
        // Requests games for the user id stored in userInfo; the result comes back through
        // onGameLoaded.
        mPresenter.loadPartyGame(userInfo.getUser_id());
    }

    @Override
    public void onGiftsLoaded(List list) {

    }

    @Override
    public void onTagsLoaded(List list) {

        // Builds a gift grid from the list; a non-empty list shows the gift block, and an empty or
        // null one gets the shared empty view with the "not received" text.
        GiftAdapter giftAdapter = new GiftAdapter(list);
        rvGift.setAdapter(giftAdapter);
        if (list != null && list.size() > 0) {
            llVipGift.setVisibility(View.VISIBLE);
        } else {
            llVipGift.setBackgroundResource(0);
            tvEmpty.setText(getString(R.string.not_received_gifts_yet));
            giftAdapter.setEmptyView(emptyView);
        }

        // On another user's profile with hidden gifts enabled, the empty view switches to the
        // hidden-gifts text, and this runs after the branch above so that text wins.
        if (userInfo != null && userInfo.open_hidden_gift == 1 && !TextUtils.isEmpty(userId)) {
            tvEmpty.setText(getString(R.string.hide_received_gifts));
            giftAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void onGameLoaded(UserGame userGame) {
        // The game row is shown only when the user has at least one game; a null result or empty
        // list hides it.
        if (userGame != null && userGame.all_play_sudgame != null && userGame.all_play_sudgame.size() > 0) {
            llGame.setVisibility(View.VISIBLE);
            gameAdapter.setList(userGame.all_play_sudgame);
        } else {
            llGame.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSecretUserInfo(UserInfo userInfo) {
        // Replaces the cached user and rebinds all dependent views; loadUserInfo requests from
        // registerEvents arrive here.
        this.userInfo = userInfo;
        bindUserInfo();
    }

    @Override
    public void onCallCheckResult(String requestId, CallCheckDto data) {

    }

    @Override
    public void onMsgCheckResult(String requestId, MsgCheckDto data) {

    }

    @Override
    public void onPhotoToggled(boolean isLogin) {

    }

    @Override
    public void onRealStatusResult(RealStatusInfoDto dto) {
        // A null status is ignored; otherwise the outcome waits on Utils.isOpenAuth, which passes
        // the flag to handleRealStatus.
        if (dto == null) {
            return;
        }

        Utils.isOpenAuth(opened -> handleRealStatus(dto,opened));
    }

    private void handleRealStatus(RealStatusInfoDto dto, boolean opened) {
        // With the flag on, statuses -1 and 2 open the new authentication screen and 0 shows the
        // auditing toast; with it off, -1 opens the older screen and 0 or 2 go to
        // toRealAuthentication. Any other status marks realVerified in both cases, so status 2
        // takes a different route depending on the flag.
        if (opened) {
            if (dto.status == -1 || dto.status == 2) {
                ARouterUtils.toPathWithId("/mine/RealAuthenticationActivityNew");
            } else if (dto.status == 0) {
                Utils.toast(com.evsato.lib_common.R.string.auditing);
            } else {
                realVerified = true;
            }
        } else {
            if (dto.status == -1) {
                ARouterUtils.toPathWithId("/mine/RealAuthenticationActivity");
            } else if (dto.status == 0 || dto.status == 2) {
                ARouterUtils.toRealAuthentication(dto.status, null, dto);
            } else {
                realVerified = true;
            }
        }
    }

    public static MineDetailNewFragment newInstance(String id, UserInfo userInfo) {
        // The argument keys must match those read in initUI; pass an empty id for the own profile.
        Bundle args = new Bundle();
        args.putString("user_id", id);
        args.putParcelable("user_info", userInfo);
        // Set on every call, so it reflects the most recently created instance.
        isSelf = TextUtils.isEmpty(id);
        MineDetailNewFragment userInfoFragment = new MineDetailNewFragment();
        userInfoFragment.setArguments(args);
        return userInfoFragment;
    }

    /**
     * Reads the field this.userInfo; a disabled account and a logged-out account each show their
     * own popup, so both can appear, and the views are then bound.
     */
    private void checkUserStatus(UserInfo userInfo) {
        if (this.userInfo.isDisable()) {
            new CustomPopWindow(mContext)
                    .setContent(getString(R.string.user_is_disable))
                    .hideButtons()
                    .setSureText(getString(R.string.common_i_know))
                    .showPopupWindow();
        }
        if (this.userInfo.isLogout()) {
            new CustomPopWindow(mContext)
                    .setContent(getString(R.string.user_no_exist))
                    .hideButtons()
                    .setSureText(getString(R.string.common_i_know))
                    .showPopupWindow();
        }
        bindUserInfo();
    }
    /**
     * Passed as the page size to the exchange item and record requests in loadData.
     */
    public int pageSize = 20;
    public int page = 1;

    private void loadData() {
        // Both branches run checkUserStatus first, so bindUserInfo also runs during initUI, before
        // initData binds again.
        if (TextUtils.isEmpty(userId)) {
            checkUserStatus(userInfo);
            mPresenter.loadExchangeItems(pageSize);
            mPresenter.loadPhotoPage(3);
            mPresenter.refreshUserInfo();
        } else {
            checkUserStatus(userInfo);
            mPresenter.loadExchangeRecords(pageSize,TextUtils.isEmpty(userId) ? 0 : Long.parseLong(userId));
            mPresenter.loadSecretList(4, TextUtils.isEmpty(userId) ? 0 : Long.parseLong(userId));
            // Inside this branch userId is never empty, so the photo page loads only when the id
            // equals the logged-in user's id.
            if (TextUtils.isEmpty(userId) || TextUtils.equals(userId, userService.getUserId() + "")) {
                mPresenter.loadPhotosPage(TextUtils.isEmpty(userId) ? 0 : Long.parseLong(userId));
            }
        }
    }
}
