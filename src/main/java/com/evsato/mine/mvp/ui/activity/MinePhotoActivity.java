/*
 * Keeps a three-column grid whose first tile is the add tile, followed by the photos loaded from
 * the server. Adding goes through a count check, the storage permission and the picture picker,
 * then to the presenter's upload. Delete and reorder call the user API directly. After an add or a
 * delete the grid reloads from the server; after a drag only the new order is sent, since the grid
 * already shows it.
 */
package com.evsato.mine.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.didi.drouter.annotation.Router;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.entity.CallCheckDto;
import com.evsato.lib_common.entity.MsgCheckDto;
import com.evsato.lib_common.entity.RealStatusInfoDto;
import com.evsato.lib_common.entity.UserGame;
import com.evsato.lib_common.event.CommonEvent;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.utils.ChoosePicUtils;
import com.evsato.lib_common.utils.PermissionUtil;
import com.evsato.lib_common.widget.pop.CustomPopWindow;
import com.evsato.mine.R;
import com.evsato.mine.adapter.MinePhotoAdapterNew;
import com.evsato.mine.entity.dto.MinePhotoDto;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.netease.nim.uikit.bean.AccostDto;
import com.netease.nim.uikit.common.SecretPhotosInfo;
import com.netease.nim.uikit.common.UserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.account.presenter.SecretPhotoPresenter;
import app.api.ApiService;
import app.mine.view.SecretPhotoView;
import bus.RxBus;

/**
 * The own profile photos ("/mine/MinePhotoActivity", opened from the album of the profiles and
 * the menu link myphoto): the add tile first, then the photos as the server keeps them (up to 9).
 * The add tile picks, crops and uploads a picture and adds it (through SecretPhotoPresenter, which
 * answers onAccostEmpty); tapping a photo deletes it once confirmed; dragging one saves the new
 * order. Each change posts 1043, so the profile reloads its album.
 */
@Router(uri = "/mine/MinePhotoActivity")
public class MinePhotoActivity extends BaseMvpActivity<SecretPhotoView, SecretPhotoPresenter> implements SecretPhotoView {
    /**
     * This counts photos, not tiles; with the add tile, the grid holds at most 10 items.
     */
    private static final int MAX_PHOTOS = 9;

    /**
     * Created once per screen and used for load, delete and reorder.
     */
    private final ApiService userApi = RetrofitManager.getInstance().createUserApi(ApiService.class);
    private MinePhotoAdapterNew adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_mine_photo;
    }

    @Override
    public SecretPhotoPresenter initPresenter() {
        return new SecretPhotoPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        new ToolBarBuilder().showBack(true).setTitle(getString(R.string.my_album_txt1)).build();
        RecyclerView grid = findViewById(R.id.rv_photo);
        grid.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new MinePhotoAdapterNew();
        grid.setAdapter(adapter);
        // Position 0 is always the add tile, because loadPhotos puts it first and a drag can
        // neither move it nor drop onto it.
        adapter.setOnItemClickListener((a, view, position) -> {
            if (position == 0) {
                addPhoto();
            } else {
                confirmDelete(adapter.getItem(position).getUrl());
            }
        });
        // Allows dragging in all four directions for the grid. Swipe directions are 0, so no tile
        // is swiped away.
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN
                | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0) {
            @Override
            public int getDragDirs(@NonNull RecyclerView rv, @NonNull RecyclerView.ViewHolder holder) {
                // the add tile stays first
                return holder.getAdapterPosition() == 0 ? 0 : super.getDragDirs(rv, holder);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView rv, @NonNull RecyclerView.ViewHolder from, @NonNull RecyclerView.ViewHolder to) {
                // Refusing a move onto position 0 keeps the add tile first, even when another tile
                // is dragged over it.
                if (to.getAdapterPosition() == 0) {
                    return false;
                }
                // Swaps the adapter's own list, so saveOrder later reads the order exactly as
                // shown. A long drag arrives as several moves, each one a single swap.
                Collections.swap(adapter.getData(), from.getAdapterPosition(), to.getAdapterPosition());
                adapter.notifyItemMoved(from.getAdapterPosition(), to.getAdapterPosition());
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder holder, int direction) {
            }

            @Override
            public void clearView(@NonNull RecyclerView rv, @NonNull RecyclerView.ViewHolder holder) {
                // clearView runs when a drag is over, even one that ended where it began, so the
                // order is sent after every drag.
                super.clearView(rv, holder);
                saveOrder();
            }
        }).attachToRecyclerView(grid);
    }

    @Override
    protected void initData() {
        super.initData();
        loadPhotos();
    }

    /**
     * Rebuilds the whole grid: the "ADD" tile, shown as the button, comes first, then the server's
     * photos in the server's order. With no data, only the add tile remains.
     */
    private void loadPhotos() {
        mCompositeDisposable.add(userApi.getEditPhotos().compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<List<MinePhotoDto>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<MinePhotoDto>> response) {
                        List<MinePhotoDto> tiles = new ArrayList<>();
                        tiles.add(new MinePhotoDto("ADD", 0));
                        if (response.getData() != null) {
                            tiles.addAll(response.getData());
                        }
                        adapter.setList(tiles);
                    }
                }));
    }

    private void addPhoto() {
        // getItemCount includes the add tile. So 8 photos make 9 items and may add one more, while
        // 9 photos make 10 items and are refused.
        if (adapter.getItemCount() > MAX_PHOTOS) {
            toastTip(getString(R.string.max_upload_photo_tips));
            return;
        }
        PermissionUtil.getPermissionFile(this, granted -> {
            if (!granted) {
                toastTip(getString(com.evsato.lib_common.R.string.storage_permission_tips));
                return;
            }
            ChoosePicUtils.picSingle(this, true, new OnResultCallbackListener() {
                @Override
                public void onResult(ArrayList result) {
                    // Only the first picked item is used; a null or empty result does nothing.
                    if (result != null && !result.isEmpty()) {
                        presenter.uploadMedia((LocalMedia) result.get(0));
                    }
                }

                @Override
                public void onCancel() {
                }
            });
        });
    }

    private void confirmDelete(String image) {
        new CustomPopWindow(this).setContent(getString(com.evsato.lib_common.R.string.common_del))
                .setListener(new CustomPopWindow.SureCancelListener() {
                    @Override
                    public void onSure() {
                        // Deletes by the photo's URL. Because the grid reloads only on success,
                        // the tile disappears only after the server has removed it.
                        mCompositeDisposable.add(userApi.deletePhoto(image).compose(BasePresenter.applySchedulers())
                                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                                    @Override
                                    public void onSuccess(BaseResponse<Boolean> response) {
                                        toastTip(getString(R.string.deleted_successfully));
                                        changed();
                                    }
                                }));
                    }

                    @Override
                    public void onCancel() {
                    }
                }).showPopupWindow();
    }

    /** Sends the photos in the order shown (the add tile left out), comma separated. */
    private void saveOrder() {
        List<String> images = new ArrayList<>();
        // For example, tiles ADD, a, b, c are sent as "a,b,c".
        for (MinePhotoDto photo : adapter.getData().subList(1, adapter.getItemCount())) {
            images.add(photo.getUrl());
        }
        mCompositeDisposable.add(userApi.sortPhotos(TextUtils.join(",", images)).compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResponse<Boolean> response) {
                        // No reload here, because the grid already shows the new order.
                        RxBus.getDefault().post(new CommonEvent(1043));
                    }
                }));
    }

    private void changed() {
        // Reloads the grid from the server, then tells the profile screens to reload as well.
        loadPhotos();
        RxBus.getDefault().post(new CommonEvent(1043));
    }

    /** The presenter's answer once an uploaded picture is added (submitSecretPhoto). */
    @Override
    public void onAccostEmpty() {
        changed();
    }

    /**
     * These callbacks belong to the presenter's wider view and are left empty; this screen needs
     * only onAccostEmpty.
     */
    @Override
    public void onSecretPhotosLoaded(List result) {
    }

    @Override
    public void onSecretPhotoUpdated(SecretPhotosInfo result) {
    }

    @Override
    public void onSecretPhotoAdded(SecretPhotosInfo result) {
    }

    @Override
    public void onSecretPhotoRemoved(SecretPhotosInfo result) {
    }

    @Override
    public void onSecretUserInfo(UserInfo uinfo) {
    }

    @Override
    public void onMsgCheckResult(String give, MsgCheckDto result) {
    }

    @Override
    public void onPhotoToggled(boolean result) {
    }

    @Override
    public void onCallCheckResult(String key, CallCheckDto result) {
    }

    @Override
    public void onAccostLoaded(AccostDto result) {
    }

    @Override
    public void onFriendsLoaded(List result) {
    }

    @Override
    public void onBlocksLoaded(List result) {
    }

    @Override
    public void onGiftsLoaded(List result) {
    }

    @Override
    public void onTagsLoaded(List result) {
    }

    @Override
    public void onRealStatusResult(RealStatusInfoDto result) {
    }

    @Override
    public void onGameLoaded(UserGame result) {
    }
}
