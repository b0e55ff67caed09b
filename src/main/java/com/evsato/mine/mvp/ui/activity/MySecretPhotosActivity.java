/*
 * Manages the current user's own secret photos as a paged three-column grid, with an edit mode for
 * multi-select deletion and a button to add photos. loadPhotos requests a page from the presenter,
 * and the canLoad guard keeps a second request from starting while one is pending.
 * onSecretPhotoUpdated reopens the guard and hands the page to updatePhotoList, which replaces or
 * appends adapter data. A CommonEvent of type 1096 reloads from page one. Tapping a photo stores
 * the loaded list, page, position and total in SecretPhotoCache before it opens the detail screen.
 */
package com.evsato.mine.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bus.RxBus;

import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.bean.AccostDto;
import com.netease.nim.uikit.common.SecretPhotoInfo;
import com.netease.nim.uikit.common.SecretPhotosInfo;
import com.netease.nim.uikit.common.UserInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.entity.CallCheckDto;
import com.evsato.lib_common.entity.MsgCheckDto;
import com.evsato.lib_common.entity.RealStatusInfoDto;
import com.evsato.lib_common.entity.UserGame;
import com.evsato.lib_common.event.CommonEvent;
import com.evsato.mine.R;
import com.evsato.mine.adapter.MySecretPhotoAdapter;

import java.util.ArrayList;
import java.util.List;

import cache.SecretPhotoCache;

import app.mine.view.SecretPhotoHelper;
import app.mine.view.SecretPhotoView;

import app.account.presenter.SecretPhotoPresenter;

public class MySecretPhotosActivity extends BaseMvpActivity<SecretPhotoView, SecretPhotoPresenter> implements View.OnClickListener, SecretPhotoView {
    private View cancelView;
    private View editView;
    private View uploadView;
    private View deleteView;
    private View tipsView;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private MySecretPhotoAdapter photoAdapter;
    private boolean canLoad = true;
    private int total;

    private void exitEditMode() {
        // The edit button and the cancel/delete pair are never visible together, and enterEditMode
        // flips the same three views back.
        editView.setVisibility(View.VISIBLE);
        cancelView.setVisibility(View.GONE);
        deleteView.setVisibility(View.GONE);
        photoAdapter.exitSelectMode(true);
    }

    private void enterEditMode() {
        editView.setVisibility(View.GONE);
        cancelView.setVisibility(View.VISIBLE);
        deleteView.setVisibility(View.VISIBLE);
        photoAdapter.enterSelectMode();
    }

    private void deleteSelected() {
        // Does nothing when no photo is selected. Otherwise it takes the values of the adapter's
        // selection map as SecretPhotoInfo and sends their ids as strings.
        if (photoAdapter.selectedPhotos.size() > 0) {
            List<String> ids = new ArrayList<>();

            for (Object info : photoAdapter.selectedPhotos.values()) {
                ids.add(((SecretPhotoInfo) info).getId() + "");
            }

            p.deleteSecretPhoto(ids);
        }
    }

    private void onCommonEvent(final CommonEvent event) {
        if (event.type == 1096) {
            loadPhotos(true);
        }
    }

    private void loadPhotos(boolean fristPage) {
        // A call made while a request is pending is dropped, not queued. canLoad becomes true
        // again only in onSecretPhotoUpdated.
        if (canLoad) {
            canLoad = false;

            // A first-page load leaves select mode and restarts at page 1. Otherwise mPage is
            // advanced before the request, and updatePhotoList steps it back if that page is
            // empty. For example, with mPage at 3, page 4 is requested, and an empty reply returns
            // mPage to 3.
            if (fristPage) {
                photoAdapter.exitSelectMode(false);
                mPage = 1;
            } else {
                mPage++;
            }

            p.loadMyEditSecretPhotos(mPage);
        }
    }

    private void updatePhotoList(int page, List<SecretPhotoInfo> list) {
        // A null list counts as zero items.
        int count = list == null ? 0 : list.size();

        if (page == 1) {
            // The tip shows while the first page holds fewer than 7 photos: 6 photos show it and 7
            // hide it.
            if(count < 7){
                tipsView.setVisibility(View.VISIBLE);
            }else {
                tipsView.setVisibility(View.GONE);
            }

            photoAdapter.setList(list);
        } else if (count > 0) {
            photoAdapter.addData(list);
        } else {
            mPage--;
        }
    }

    private void initRxBus() {
        mCompositeDisposable.add(RxBus.getDefault().toObservable(CommonEvent.class)
                .compose(bindToLifecycle())
                .subscribe(commonEvent -> onCommonEvent(commonEvent)));
    }

    @Override
    public void onSecretPhotoAdded(SecretPhotosInfo info) {
        // Ignore this
    }

    @Override
    public void onSecretPhotoRemoved(SecretPhotosInfo info) {
        // Ignore this
    }

    @Override
    public void onSecretPhotoUpdated(SecretPhotosInfo info) {
        canLoad = true;
        // Load-more stays enabled only while the last page returned items, so an empty or null
        // page stops further paging. total keeps its previous value when info is null.
        refreshLayout.finishLoadMore(true);
        refreshLayout.setEnableLoadMore(info != null && info.getList() != null && info.getList().size() > 0);
        total = info == null ? total : info.getTotal();
        // mPage is still the page that was just requested, because loadPhotos changed it before
        // sending the request.
        updatePhotoList(mPage, info == null ? null : info.getList());
    }

    @Override
    public void onAccostEmpty() {
        SecretPhotoHelper.onAccostEmpty(this);
    }

    @Override
    public void onAccostLoaded(AccostDto accost) {
        // Ignore this
    }

    @Override
    public void onMsgCheckResult(String targetId, MsgCheckDto checkDto) {
        // Ignore this
    }

    @Override
    public void onCallCheckResult(String targetId, CallCheckDto checkDto) {
        // Ignore this
    }

    @Override
    public void onTagsLoaded(List tags) {

    }

    @Override
    public void onFriendsLoaded(List friends) {
    }

    @Override
    public void onBlocksLoaded(List blocks) {
        SecretPhotoHelper.onPhotosSaved(this, blocks);
    }


    @Override
    public void onSecretPhotosLoaded(List photos) {
        SecretPhotoHelper.onPhotosLoaded(this, photos);
    }

    @Override
    public void onSecretUserInfo(UserInfo userInfo) {
        // Ignore this
    }

    @Override
    public void onPhotoToggled(boolean collected) {
        // Ignore this
    }

    @Override
    public void onRealStatusResult(RealStatusInfoDto dto) {}

    @Override
    protected void initData() {
        super.initData();
        initRxBus();
        loadPhotos(true);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarDarkIcon(true, 0.2f)
                .statusBarColor(com.evsato.lib_common.R.color.transparent)
                .titleBar(R.id.viewToolBar)
                .init();


        findViewById(R.id.viewBack).setOnClickListener(this);
        cancelView = findViewById(R.id.viewCancel);
        cancelView.setOnClickListener(this);
        editView = findViewById(R.id.viewEdit);
        editView.setOnClickListener(this);
        tipsView = findViewById(R.id.tvTips);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        uploadView = findViewById(R.id.viewUpload);
        uploadView.setOnClickListener(this);
        deleteView = findViewById(R.id.viewDel);
        deleteView.setOnClickListener(this);


        // Pull-to-refresh is off, so paging happens only through load-more at the bottom, which
        // calls loadPhotos(false).
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            loadPhotos(false);
        });

        photoAdapter = new MySecretPhotoAdapter(new MySecretPhotoAdapter.OnPhotoClickListener() {
            @Override
            public void onPhotoClick(SecretPhotoInfo photoInfo) {
                List list = photoAdapter.getData();
                // Caches the adapter's current data, the page, the tapped item's position and the
                // total. The detail screen is then opened with an empty mUserId and mHasDataIn set
                // to true.
                SecretPhotoCache.save(list,mPage,photoAdapter.getItemPosition(photoInfo),total);

                Intent intent = new Intent(MySecretPhotosActivity.this, SecretPhotoDetailActivity.class);
                intent.putExtra("mUserId", "");
                intent.putExtra("mHasDataIn", true);
                MySecretPhotosActivity.this.startActivity(intent);
            }
        });

        // Three columns per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this,3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(photoAdapter);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.viewBack) {
            finish();
        } else if (id == R.id.viewEdit) {
            enterEditMode();
        } else if (id == R.id.viewCancel) {
            exitEditMode();
        } else if (id == R.id.viewDel) {
            deleteSelected();
        } else if (id == R.id.viewUpload) {
            p.startChoosePic(this);
        }
    }

    @Override
    public SecretPhotoPresenter initPresenter() {
        return new SecretPhotoPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_secret_photo;
    }


    @Override
    public void onGameLoaded(UserGame userGame) {

    }

    @Override
    public void onGiftsLoaded(List gifts) {

    }
}
