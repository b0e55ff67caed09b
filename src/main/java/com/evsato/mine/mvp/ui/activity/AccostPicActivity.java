/*
 * Manages the greeting photo album, a 3-column grid of uploaded pictures capped at 9. The
 * presenter loads PICTURE settings into onItemsLoaded, which fills the grid or shows the empty
 * hint. Tapping a photo opens a full-screen preview built from picList. The delete icon sends that
 * item's id together with its position, and onTotalLoaded removes the row at the position it
 * receives. Upload first asks for file permission, then goes through PicSelectCallback and
 * UploadCallback, which saves the uploaded URL through this activity's presenter. onListEmpty then
 * closes the loading dialog and reloads the grid.
 */
package com.evsato.mine.mvp.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.didi.drouter.annotation.Router;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.utils.ChoosePicUtils;
import com.evsato.lib_common.utils.PermissionUtil;
import com.evsato.lib_common.utils.Utils;
import com.evsato.lib_common.widget.ImagePreviewListener;
import com.evsato.mine.R;
import com.evsato.mine.adapter.AccostPicAdapter;
import com.evsato.mine.entity.AccostSettingListBean;
import com.evsato.mine.entity.AccostType;
import com.evsato.mine.entity.req.DelAccostSettingBean;

import java.util.ArrayList;
import java.util.List;

import contract.AccostSettingView;

import app.account.presenter.AccostSettingPresenter;

import loading.LoadingDialogHelper;

import preview.ImagePreview;

/**
 * @describe 问候语相册管理
 */
@Router(uri = "/mine/AccostPicActivity")
public class AccostPicActivity extends BaseMvpActivity<AccostSettingView, AccostSettingPresenter> implements AccostSettingView, View.OnClickListener {
    private AccostPicAdapter adapter;
    private RecyclerView recyclerView;
    private TextView emptyView;
    private TextView topHintView;
    private TextView uploadView;
    /**
     * Keeps the beans in the same order as the grid, so a tapped position indexes the same picture
     * in the preview URL list.
     */
    private List picList = new ArrayList();

    @Override
    protected int getLayout() {
        return R.layout.act_accost_pic;
    }

    @Override
    protected int getNavigationBarColorId() {
        return R.color.colorPrimary;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        new ToolBarBuilder().showBack(true)
                .setTitle(getString(com.evsato.lib_common.R.string.greeting_album))
                .build();
        findViewById(R.id.base_tool_bar).setBackgroundColor(getResources().getColor(R.color.color_14ffffff));
        topHintView = (TextView) findViewById(R.id.ar_top_hint);
        recyclerView = findViewById(R.id.recy);
        emptyView = findViewById(R.id.accost_setting_empty);
        uploadView = (TextView) findViewById(R.id.upload);
    }

    @Override
    protected void initData() {
        topHintView.setText(getString(R.string.upload_photo_tips1));
        emptyView.setText(getString(R.string.upload_photo_tips2));
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        adapter = new AccostPicAdapter();
        adapter.addChildClickViewIds(R.id.del);
        recyclerView.setAdapter(adapter);
        uploadView.setOnClickListener(this);
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnItemChildClickListener(this::onDeleteClick);

        presenter.loadAccostSettings(AccostType.PICTURE);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List list = new ArrayList<>();
        // Collects only the image URLs. The preview is bound to each row's R.id.icon view so it
        // can animate from the tapped thumbnail.
        for (AccostSettingListBean bean : ((List<AccostSettingListBean>) picList)) {
            list.add(bean.url);
        }
        ImagePreview.with(mContext)
                .setUrls(list)
                .setPosition(position, 0, list.size())
                .bindView(recyclerView, R.id.icon)
                .setAutoLoad(false)
                .setListener(new ImagePreviewListener(mActivity))
                .setProgressLoader(media.loading.ProgressLoader::new)
                .start();
    }

    /**
     * Deletes one picture at a time by wrapping its single id in a list.
     */
    private void onDeleteClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.del) {
            ArrayList<Integer> list = new ArrayList<>();
            AccostSettingListBean accostSettingListBean = this.adapter.getItem(position);
            list.add(accostSettingListBean.id);
            // The adapter position goes with the request, so the row can later be removed in
            // onTotalLoaded without reloading.
            presenter.deleteAccostSetting(position, new DelAccostSettingBean(list));
        }
    }

    @Override
    public AccostSettingPresenter initPresenter() {
        return new AccostSettingPresenter();
    }

    @Override
    public void onItemsLoaded(List items) {
        // Stored even when null or empty, so picList always matches what the last load returned.
        this.picList = items;
        if (items != null && items.size() > 0) {
            adapter.setList(items);
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onListEmpty() {
        // Dismisses the dialog shown during upload and refreshes the grid so a newly saved picture
        // appears.
        LoadingDialogHelper.getInstance().dismiss();
        presenter.loadAccostSettings(AccostType.PICTURE);
    }

    @Override
    public void onTotalLoaded(int total) {
        Utils.logE("delAccostSettingSuccess");
        // Treats the value it receives as the adapter position of the removed row.
        adapter.removeAt(total);
        // Copies the remaining adapter data, so picList and the grid stay the same length for
        // preview positions.
        picList = new ArrayList(adapter.getData());
        if (adapter.getItemCount() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTypeChanged(int type) {
    }

    @Override
    public void onLoadError() {
        LoadingDialogHelper.getInstance().dismiss();
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.upload) {
            // With 9 photos already in the grid the upload is refused; with 8, one more may still
            // be added.
            if (adapter.getItemCount() >= 9) {
                toastTip(getString(R.string.album_over_limit_tips));
                return;
            }
            PermissionUtil.getPermissionFile((FragmentActivity) mActivity, this::onPermissionResult);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the references to the loaded beans when the screen is destroyed.
        if (picList != null) {
            picList.clear();
            picList = null;
        }
    }

    private void onPermissionResult(boolean bool) {
        if (bool) {
            ChoosePicUtils.picSingle(mActivity, new PicSelectCallback(this));
        } else {
            Utils.toast(getString(R.string.please_allow_media_access));
        }
    }
}
