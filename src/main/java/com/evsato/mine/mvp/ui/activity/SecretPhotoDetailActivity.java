/*
 * Full-screen viewer for secret photos: a ViewPager of PhotoViews above a horizontal thumbnail
 * strip, with a position counter and a creation time. Without a mUserId extra it shows the user's
 * own photos, requested page by page, counted against the server total, and SecretPhotoCache is
 * cleared on finish. With a user id it loads all of that user's photos and counts against the list
 * size. When mHasDataIn is set, initData takes the list, page, total and position from
 * SecretPhotoCache instead of requesting. Pager and strip share photoList and the check flag on
 * each SecretPhotoInfo, and itemClicked keeps a thumbnail tap and the page change it causes from
 * marking the strip twice.
 */
package com.evsato.mine.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.account.presenter.SecretPhotoPresenter;
import app.mine.view.SecretPhotoHelper;
import app.mine.view.SecretPhotoView;

import com.bm.library.PhotoView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.bean.AccostDto;
import com.netease.nim.uikit.common.SecretPhotoInfo;
import com.netease.nim.uikit.common.SecretPhotosInfo;
import com.netease.nim.uikit.common.UserInfo;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.entity.CallCheckDto;
import com.evsato.lib_common.entity.MsgCheckDto;
import com.evsato.lib_common.entity.RealStatusInfoDto;
import com.evsato.lib_common.entity.UserGame;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.mine.R;
import com.evsato.mine.adapter.SecretPhotoSmallControllerAdapter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import cache.SecretPhotoCache;

public class SecretPhotoDetailActivity extends BaseMvpActivity<SecretPhotoView, SecretPhotoPresenter> implements View.OnClickListener, SecretPhotoView {

    private ViewPager viewPager;

    private SecretPhotoSmallControllerAdapter thumbAdapter;

    private RecyclerView thumbRecycler;

    private TextView positionText;

    private TextView timeText;

    private PagerAdapter pagerAdapter;

    /**
     * PhotoViews removed by destroyItem wait here and are reused by instantiateItem, so paging
     * does not build a new view for every page.
     */
    final LinkedList recycledViews = new LinkedList();

    /**
     * Read by the pager's getCount and instantiateItem, the thumbnail adapter and both labels;
     * showPhotos and the cached path replace it wholesale.
     */
    private List photoList = new ArrayList<>();

    /**
     * Server or cached count for the user's own photos; the counter uses it as the denominator
     * only when userId is empty.
     */
    private int total;

    private String userId;
    /**
     * True only between a thumbnail tap that changes page and the onPageSelected call that follows
     * it.
     */
    private boolean itemClicked = false;
    private boolean hasDataIn = false;


    @Override
    protected int getLayout() {
        return R.layout.activity_secret_photo_detail;
    }

    @Override
    public SecretPhotoPresenter initPresenter() {
        return new SecretPhotoPresenter();
    }

    /**
     * For own photos, canRequestPage allows one page request at a time: refresh resets mPage to 1,
     * otherwise it advances, e.g. from 2 to 3. Another user's photos come in one unpaged request
     * with no guard.
     */
    private void requestPhotos(boolean refresh) {
        if (TextUtils.isEmpty(userId)) {
            if (canRequestPage) {
                canRequestPage = false;
                if (refresh) {
                    mPage = 1;
                } else {
                    mPage += 1;
                }
                p.loadMyEditSecretPhotos(mPage);
            }
        } else {
            // Long.parseLong throws NumberFormatException if the extra is not a decimal number.
            p.loadOthersAllSecretPhotos(Long.parseLong(userId));
        }
    }


    @Override
    public void onGameLoaded(UserGame userGame) {

    }

    @Override
    public void onRealStatusResult(RealStatusInfoDto realStatusInfoDto) {

    }

    @Override
    public void onGiftsLoaded(List giftDtos) {

    }

    @Override
    public void onTagsLoaded(List dtos) {

    }

    @Override
    public void onFriendsLoaded(List list) {

    }

    @Override
    public void onBlocksLoaded(List dtos) {
        SecretPhotoHelper.onPhotosSaved(this, dtos);
    }

    @Override
    public void onSecretPhotosLoaded(List dtos) {
        SecretPhotoHelper.onPhotosLoaded(this, dtos);
    }

    @Override
    public void onPhotoToggled(boolean set) {

    }

    @Override
    public void onAccostEmpty() {
        SecretPhotoHelper.onPhotosCleared(this);
    }


    @Override
    public void onAccostLoaded(AccostDto accost) {

    }

    @Override
    public void onSecretUserInfo(UserInfo userInfo) {

    }

    @Override
    public void onMsgCheckResult(String contactId, MsgCheckDto result) {

    }

    @Override
    public void onCallCheckResult(String contactId, CallCheckDto result) {

    }


    /**
     * Cleared by requestPhotos and set back to true only in onSecretPhotoUpdated.
     */
    private boolean canRequestPage = true;

    @Override
    public void onSecretPhotoAdded(SecretPhotosInfo secretPhoto) {
        hideLoadingDialog();
        // Unlike onSecretPhotoUpdated, this leaves total and canRequestPage as they are.
        showPhotos(mPage, secretPhoto.getList());
    }

    @Override
    public void onSecretPhotoRemoved(SecretPhotosInfo secretPhotosDto) {

    }

    @Override
    public void onSecretPhotoUpdated(SecretPhotosInfo secretPhoto) {
        hideLoadingDialog();
        canRequestPage = true;
        // Taken before showPhotos so the counter denominator is current when pages are selected.
        total = secretPhoto.getTotal();
        showPhotos(mPage, secretPhoto.getList());
    }

    private void showPhotos(int page, List photos) {
        // A null list becomes empty, and the new list replaces the old one rather than being
        // appended.
        photoList = photos != null ? photos : new ArrayList<>();
        if (photoList != null && photoList.size() > 0) {
            // Here the denominator is the list size, e.g. "1/5" for five photos; later selections
            // in own-photo mode use total instead.
            positionText.setText("1/" + photoList.size());
            ((SecretPhotoInfo) photoList.get(0)).setCheck(true);
            timeText.setText(((SecretPhotoInfo) photoList.get(0)).getCreated_at());
        }

        thumbAdapter.setList(photoList);
        // The pager reads photoList directly, so it must be told about the new list before the
        // page is reset to the first one.
        pagerAdapter.notifyDataSetChanged();
        viewPager.setCurrentItem(0);
    }

    @Override
    public void finish() {
        super.finish();
        // Only the own-photo mode clears the cache; viewing another user's photos leaves it
        // intact.
        if (TextUtils.isEmpty(userId)) {
            SecretPhotoCache.clear();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        if (hasDataIn) {
            //使用已缓存的照片数据
            photoList = SecretPhotoCache.photos;
            mPage = SecretPhotoCache.page;
            total = SecretPhotoCache.total;
            if (photoList != null && photoList.size() > 0) {
                // For example, cached position 2 with total 10 shows "3/10"; the position must be
                // smaller than the cached list size.
                positionText.setText((SecretPhotoCache.position + 1) + "/" + total);
                ((SecretPhotoInfo) photoList.get(SecretPhotoCache.position)).setCheck(true);
                timeText.setText(((SecretPhotoInfo) photoList.get(SecretPhotoCache.position)).getCreated_at());
            }
            thumbAdapter.setList(photoList);
            // Both the strip and the pager are moved to the cached position so they open on the
            // same photo.
            thumbRecycler.scrollToPosition(SecretPhotoCache.position);
            pagerAdapter.notifyDataSetChanged();
            viewPager.setCurrentItem(SecretPhotoCache.position);
        } else {
            // The dialog is hidden in onSecretPhotoAdded or onSecretPhotoUpdated when a result
            // arrives.
            showLoadingDialog();
            requestPhotos(true);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Both extras are read here because initData branches on them.
        userId = getIntent().getStringExtra("mUserId");
        hasDataIn = getIntent().getBooleanExtra("mHasDataIn", false);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).navigationBarDarkIcon(true, 0.2f).statusBarColor(com.evsato.lib_common.R.color.transparent).titleBar(R.id.base_tool_bar).init();
        viewPager = (ViewPager) findViewById(R.id.viewPagerBigPhoto);
        thumbRecycler = findViewById(R.id.rcv_controller);
        positionText = findViewById(R.id.tv_position);
        timeText = findViewById(R.id.tv_time);
        findViewById(R.id.toolbar_back_all).setOnClickListener(this);
        photoList = new ArrayList<>();
        thumbAdapter = new SecretPhotoSmallControllerAdapter();
        thumbRecycler.setAdapter(thumbAdapter);
        thumbRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));//添加布局管理器

        // getCount reads photoList on each call, so every replacement of the list must be followed
        // by notifyDataSetChanged.
        pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return photoList.size();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object view) {
                PhotoView photoView = (PhotoView) view;
                container.removeView(photoView);
                // Detached views are kept for reuse rather than dropped.
                recycledViews.add(photoView);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                PhotoView photoView = null;
                // Reused views skip enable(), which only newly created views get; every view then
                // gets the image for its new position.
                if (recycledViews.size() > 0) {
                    photoView = (PhotoView) recycledViews.remove();
                } else {
                    photoView = new PhotoView(SecretPhotoDetailActivity.this);
                    photoView.enable();
                }
                GlideUtils.loadImage(SecretPhotoDetailActivity.this, photoView, ((SecretPhotoInfo) photoList.get(position)).getImage());
                container.addView(photoView);
                return photoView;
            }
        };
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                AbsNimLog.i("viewpage", "onPageScrolled  position : " + position + ",positionOffset : " + positionOffset + ",positionOffsetPixels : " + positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                AbsNimLog.i("viewpage", "onPageSelected : " + position);
                if (photoList != null && photoList.size() > 0) {
                    if (TextUtils.isEmpty(userId)) {
                        // Own photos count against the server total, another user's against the
                        // loaded list, e.g. "4/10" versus "4/6".
                        positionText.setText(position + 1 + "/" + total);
                    } else {
                        positionText.setText(position + 1 + "/" + photoList.size());
                    }
                    timeText.setText(((SecretPhotoInfo) photoList.get(position)).getCreated_at());
                }
                //判断是不是点击时候发生滑动,不是的话，更新控制栏选中效果
                if (!itemClicked) {
                    // Marks only the selected photo, so the strip shows one highlighted thumbnail
                    // after a swipe.
                    for (int i = 0; i < photoList.size(); i++) {
                        if (position == i) {
                            ((SecretPhotoInfo) photoList.get(i)).setCheck(true);
                        } else {
                            ((SecretPhotoInfo) photoList.get(i)).setCheck(false);
                        }
                    }
                    thumbAdapter.notifyDataSetChanged();
                }
                thumbRecycler.scrollToPosition(position);
                // Reset after every selection so the next swipe updates the strip again.
                itemClicked = false;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                AbsNimLog.i("viewpage", "onPageScrollStateChanged : " + state);
            }
        });

        thumbAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Set before setCurrentItem below, only when the page changes, because that call
                // then fires onPageSelected, which must not redo the marks made here.
                itemClicked = position != viewPager.getCurrentItem();
                // Clears every mark, then marks the tapped photo, leaving exactly one checked.
                for (int i = 0; i < photoList.size(); i++) {
                    ((SecretPhotoInfo) photoList.get(i)).setCheck(false);
                    if (position == i) {
                        ((SecretPhotoInfo) photoList.get(i)).setCheck(true);
                    }
                }
                if (photoList != null && photoList.size() > 0) {
                    if (TextUtils.isEmpty(userId)) {
                        positionText.setText(position + 1 + "/" + total);
                    } else {
                        positionText.setText(position + 1 + "/" + photoList.size());
                    }
                    timeText.setText(((SecretPhotoInfo) photoList.get(position)).getCreated_at());
                }
                thumbAdapter.notifyDataSetChanged();
                thumbRecycler.scrollToPosition(position);
                // If the tapped photo is already current, no page change follows, and itemClicked
                // is already false from above.
                viewPager.setCurrentItem(position);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.toolbar_back_all) {
            finish();
        }
    }
}
