/*
 * Binds a list of user records to grid cells that show sex and age, a shortened nickname, city, a
 * rounded avatar and a check mark. toggleSelected flips a record's selected flag and refreshes
 * that one cell. convert then picks the checked or unchecked icon from that flag.
 */
package com.evsato.main.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.common.UserInfo;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.lib_common.utils.StringUtils;
import com.evsato.main.R;

import java.util.List;

/**
 * Description: 搭讪用户列表
 */
public class AccostUserAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {

    public AccostUserAdapter(@Nullable List<UserInfo> data) {
        super(R.layout.item_accost_user,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, UserInfo item) {
        ImageView checkImg = helper.getView(R.id.iv_check);
        TextView sexTv = helper.getView(R.id.tv_sex);
        CommonUtil.setSexAndAge(getContext(), item.getSex(), String.valueOf(item.getAge()), sexTv);
        String nickname = StringUtils.handleText(item.getNickname(), 12);
        helper.setText(R.id.tv_name, nickname)
                .setText(R.id.tv_city, item.getCity());
        GlideUtils.loadRoundImage(getContext(), (ImageView) helper.getView(R.id.iv_avatar), item.getIcon());
        // Reads the flag from the record at the holder's layout position, so the icon follows the
        // list state after toggleSelected.
        if(getData().get(helper.getLayoutPosition()).isSelected()){
            checkImg.setImageResource(R.mipmap.ic_accost_check_selector);
        }else{
            checkImg.setImageResource(R.mipmap.ic_accost_check_normal);
        }
    }

    public void toggleSelected(int position){
        UserInfo userInfo = getData().get(position);
        // notifyItemChanged reruns convert for this position only, which redraws its check icon.
        userInfo.setSelected(!userInfo.isSelected());
        notifyItemChanged(position);
    }
}
