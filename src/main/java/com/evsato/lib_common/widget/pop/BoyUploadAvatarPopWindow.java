/*
 * Centered popup that asks a user to upload an avatar. The upload text and the close icon share
 * this class's onClick. Tapping upload looks up MineService through ServiceLocator, and looks up
 * UserProviderService the first time. It then records a tracking event whose payload is a
 * NavigationLogEntity serialized to JSON with fastjson. Tapping close dismisses the popup.
 */
package com.evsato.lib_common.widget.pop;

import app.config.AppConfig;

import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.evsato.lib_common.R;
import com.evsato.lib_common.entity.NavigationLogEntity;
import com.evsato.lib_common.iservice.MineService;
import com.evsato.lib_common.iservice.UserProviderService;

import locator.ServiceLocator;

/**
 * 男用户上传头像提示弹框
 */
public class BoyUploadAvatarPopWindow extends BaseCenterPop implements View.OnClickListener {

    @Override
    protected View createContentView() {
        View view = createPopupById(R.layout.pop_boy_upload_avatar);
        // The base constructor calls this method, so both listeners are attached before this
        // class's constructor body runs. onClick reads the userProvider field only when a tap
        // happens.
        view.findViewById(R.id.tv_upload).setOnClickListener(this);
        view.findViewById(R.id.iv_close).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_upload) {
            MineService mineService = ServiceLocator
                    .lookup(MineService.class)
                    .get();
            // After the first lookup the service is kept in the field, and later taps reuse it.
            if (userProvider == null) {
                userProvider = ServiceLocator
                        .lookup(UserProviderService.class)
                        .get();
            }
            // Sends the upload tap as a tracking event with a JSON payload. This branch leaves the
            // popup open; only the close icon calls dismiss().
            mineService.buriedPoint("男用户上传头像弹窗点击", "updown_pic_click", "", JSON.toJSONString(new NavigationLogEntity(
                    userProvider.getUserId(), 1, AppConfig.appLabel
            )), null);
        } else if (id == R.id.iv_close) {
            dismiss();
        }

    }

    UserProviderService userProvider;

    public BoyUploadAvatarPopWindow(Context context) {
        super(context);
    }
}
