/*
 * Shows a grid of SecretPhotoInfo thumbnails with a hidden-state label and an optional selection
 * mark. selectMode and the selectedPhotos map, keyed by photo id as text, are shared by binding
 * and toggleSelection. enterSelectMode and exitSelectMode reset the map and switch the mode, and
 * convert draws each mark from the map. Taps toggle the selection in select mode or forward the
 * photo to OnPhotoClickListener otherwise, and only photos whose is_show is 1 can be selected.
 */
package com.evsato.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.common.SecretPhotoInfo;
import com.evsato.mine.R;

import java.util.HashMap;

public class MySecretPhotoAdapter extends BaseQuickAdapter<SecretPhotoInfo, BaseViewHolder> {

    public interface OnPhotoClickListener {
        void onPhotoClick(SecretPhotoInfo photoInfo);
    }

    private OnPhotoClickListener clickListener;

    public MySecretPhotoAdapter(OnPhotoClickListener clickListener) {
        super(R.layout.item_my_secret_photo);
        this.clickListener = clickListener;
    }

    /**
     * 0 means browse mode and 1 means select mode; these are the only values set here.
     */
    int selectMode = 0;
    /**
     * Selected photos keyed by id text, e.g. id 42 under "42", with the photo as value; a present
     * key means selected.
     */
    public HashMap selectedPhotos = new HashMap();

    /**
     * Clears the selection and leaves select mode. With notify false the rows are not redrawn
     * here, so the old marks stay on screen until the next refresh.
     */
    public void exitSelectMode(boolean notify) {
        selectMode = 0;
        selectedPhotos.clear();
        if (notify) {
            notifyDataSetChanged();
        }
    }
    /**
     * Always starts with an empty selection and redraws every row so the marks appear.
     */
    public void enterSelectMode() {
        selectMode = 1;
        selectedPhotos.clear();
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, SecretPhotoInfo data) {

        ImageView ivImage = baseViewHolder.getView(R.id.img);
        View viewChooseStatus = baseViewHolder.getView(R.id.viewChooseStatus);
        View viewShowStatus = baseViewHolder.getView(R.id.tvShowStatus);
        // thumbnail(0.5f) shows a half-size version of the same image while the full load
        // completes.
        Glide.with(ivImage).load(data.getImage()).thumbnail(0.5f).into(ivImage);
        // The status label is visible for photos whose is_show is not 1.
        if (data.getIs_show() == 1) {
            viewShowStatus.setVisibility(View.GONE);
        } else {
            viewShowStatus.setVisibility(View.VISIBLE);
        }
        if (selectMode == 0) {
            viewChooseStatus.setVisibility(View.GONE);
        } else {
            viewChooseStatus.setVisibility(View.VISIBLE);
        }
        // Runs after the mode check, so photos with is_show other than 1 never show the mark, even
        // in select mode.
        if (data.getIs_show() != 1) {
            viewChooseStatus.setVisibility(View.GONE);
        }
        // The mark image reflects membership in selectedPhotos, using the same string key as
        // toggleSelection.
        if (selectedPhotos.get(data.getId() + "") == null) {
            viewChooseStatus.setBackgroundResource(R.drawable.zdy_wxz_icon);
        } else {
            viewChooseStatus.setBackgroundResource(R.drawable.zdy_xz_icon);
        }

        // Listeners are set on every bind so they capture the current item and its mark view.
        viewChooseStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSelection(viewChooseStatus, data);
            }
        });

        ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In select mode an image tap toggles the selection instead of calling the
                // listener.
                if (selectMode == 1) {
                    toggleSelection(viewChooseStatus, data);
                } else {
                    if (clickListener != null) {
                        clickListener.onPhotoClick(data);
                    }
                }
            }
        });
    }

    /**
     * Ignores photos whose is_show is not 1. Otherwise it flips membership by string id and then
     * redraws only this mark view; e.g. tapping id 7 twice adds and then removes key "7".
     */
    public void toggleSelection(View viewChooseStatus, SecretPhotoInfo photoInfo) {
        if (photoInfo.getIs_show() != 1) {
            return;
        }
        if (selectedPhotos.get(photoInfo.getId() + "") == null) {
            selectedPhotos.put(photoInfo.getId() + "", photoInfo);
        } else {
            selectedPhotos.remove(photoInfo.getId() + "");
        }
        if (selectedPhotos.get(photoInfo.getId() + "") == null) {
            viewChooseStatus.setBackgroundResource(R.drawable.zdy_wxz_icon);
        } else {
            viewChooseStatus.setBackgroundResource(R.drawable.zdy_xz_icon);
        }
    }

    /**
     * Every position reports type 2, so all rows share one view type.
     */
    @Override
    public int getItemViewType(int position) {
        return 2;
    }
}
