/*
 * All setup happens in the constructor, which builds on Utils.getContext() rather than a context
 * from the caller, and the popup offers no setters afterwards.
 */
package com.evsato.lib_common.widget.pop;

import android.view.View;
import android.widget.ImageView;

import com.netease.nim.uikit.common.ConfigInfo;
import com.evsato.lib_common.R;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.lib_common.utils.Utils;

/**
 * Image popup: the image comes from content, tapping it performs link with item, and the del view
 * calls dismiss().
 */
public class QingLangPop extends BaseCenterPop {
    public QingLangPop(String content, String link, ConfigInfo.Option item) {
        super(Utils.getContext());
        ImageView img = findViewById(R.id.img);
        ImageView del = findViewById(R.id.del);
        // content is used as the image source passed to GlideUtils.loadRouteImage.
        GlideUtils.loadRouteImage(getContext(), img, content);
        img.setOnClickListener(view -> onImageClick(link, item, view));

        del.setOnClickListener(view -> onCloseClick(view));
    }

    private void onImageClick(String link, ConfigInfo.Option item, View view) {
        // Each tap wraps link and item in a new ConfigInfo.MineInfo before handing it to
        // CommonUtil.performLink.
        CommonUtil.performLink(getContext(), new ConfigInfo.MineInfo(link, item));
    }

    /**
     * 关闭
     */
    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_qing_lang);
    }
}
