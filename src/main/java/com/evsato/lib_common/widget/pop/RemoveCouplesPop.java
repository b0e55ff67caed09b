/*
 * Shows a centered pop-up for a request to dissolve a couple, filled with data from the family
 * API. The constructor only stores the id. setCoupleId stores an id and fetches the apply info,
 * and a successful fetch binds two avatars and names. Each of the two buttons sends the current
 * coupleId with status 1 or 2 to relieveCoupleHandler. The window dismisses itself only when that
 * call succeeds.
 */
package com.evsato.lib_common.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.evsato.lib_common.R;
import com.evsato.lib_common.entity.CoupleRelieveApplyInfo;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.PublicService;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.lib_common.utils.RxUtil;

import io.reactivex.disposables.CompositeDisposable;

public class RemoveCouplesPop extends BaseCenterPop implements View.OnClickListener {

    /**
     * Set by createContentView; every view lookup in this class goes through it.
     */
    private View mContentView;
    private int coupleId;
    private CoupleRelieveApplyInfo applyInfo;
    /**
     * Holds the subscriptions of both request types.
     */
    private final CompositeDisposable disposables;

    public RemoveCouplesPop(Context context, int coupleId) {
        super(context);
        this.coupleId = coupleId;
        this.disposables = new CompositeDisposable();
        mContentView.findViewById(R.id.tv_think).setOnClickListener(this);
        mContentView.findViewById(R.id.tv_accept).setOnClickListener(this);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    protected View createContentView() {
        mContentView = createPopupById(R.layout.pop_remove_couples);
        return mContentView;
    }

    /**
     * Reads applyInfo, so it runs only after requestApplyInfo has stored non-null data.
     */
    private void bindApplyInfo() {
        HeadImageView leftHeadView = mContentView.findViewById(R.id.iv_left);
        HeadImageView rightHeadView = mContentView.findViewById(R.id.iv_right);

        ImageView leftCp = mContentView.findViewById(R.id.iv_left_head);
        ImageView rightCp = mContentView.findViewById(R.id.iv_left_head_right);

        TextView leftNameView = mContentView.findViewById(R.id.tv_name);
        TextView rightNameView = mContentView.findViewById(R.id.tv_name_right);

        // from_sex controls which avatar goes where. With 1, the sender's icon goes on the left;
        // with any other value, the recipient's does. Each name follows its avatar, and the
        // boy/girl frames keep the same sides in both cases.
        if (applyInfo.from_sex == 1) {
            leftNameView.setText(applyInfo.from_nickname);
            rightNameView.setText(applyInfo.to_nickname);
            GlideUtils.loadImage(getContext(), leftHeadView, applyInfo.from_icon);
            GlideUtils.loadImage(getContext(), rightHeadView, applyInfo.to_icon);
        } else {
            leftNameView.setText(applyInfo.to_nickname);
            rightNameView.setText(applyInfo.from_nickname);
            GlideUtils.loadImage(getContext(), leftHeadView, applyInfo.to_icon);
            GlideUtils.loadImage(getContext(), rightHeadView, applyInfo.from_icon);
        }
        leftCp.setImageResource(R.mipmap.chat_bg_group_couple_head_boy);
        rightCp.setImageResource(R.mipmap.chat_bg_group_couple_head_girl);
    }


    /**
     * Each call builds a new RetrofitManager for the family API. Only success has handling here,
     * and it calls dismiss(). Failures go to the default ResponseObserver handling.
     */
    private void relieveCouple(int coupleId, int status) {
        disposables.add(new RetrofitManager()
                .createFamilyApi(PublicService.class)
                .relieveCoupleHandler(coupleId, status)
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        dismiss();
                    }
                }));
    }

    /**
     * Builds a new RetrofitManager for the family API on each call. Only a successful response
     * with data updates applyInfo and the views.
     */
    private void requestApplyInfo(int coupleId) {
        disposables.add(new RetrofitManager()
                .createFamilyApi(PublicService.class)
                .coupleRelieveApply(coupleId)
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<CoupleRelieveApplyInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<CoupleRelieveApplyInfo> response) {
                        // A null response or null data leaves applyInfo and the views unchanged.
                        if (response == null || response.getData() == null) {
                            return;
                        }
                        applyInfo = response.getData();
                        bindApplyInfo();
                    }
                }));

    }


    /**
     * Replaces the id used by both buttons, then fetches apply info for it. Each call sends a new
     * request.
     */
    public void setCoupleId(int coupleId) {
        this.coupleId = coupleId;
        requestApplyInfo(this.coupleId);
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        // tv_think sends status 1 and tv_accept sends status 2 for the current coupleId.
        if (vid == R.id.tv_think) {
            relieveCouple(coupleId, 1);
        } else if (vid == R.id.tv_accept) {
            relieveCouple(coupleId, 2);
        }
    }
}
