/*
 * Centered popup with the details of a couple gift bag offer: welcome text, the struck-through
 * original price beside the discounted price, both users' avatars, a grid of the bag's gifts, a
 * countdown to expiry and a buy button. The caller builds it, calls showDetail with the bag id,
 * type and details, and then shows it. showDetail stores the id and type for the purchase and
 * starts the countdown, and dismissing the popup stops the countdown. Buying posts to ChatApi and
 * closes the popup only when the response data is true.
 */
package com.evsato.chat.widget.pop;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evsato.chat.R;
import com.evsato.chat.adapter.CoupleBagGiftAdapter;
import com.evsato.chat.model.dto.CoupleBagDetailDto;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.utils.AnimationUtil;
import com.evsato.lib_common.utils.CountBackUtils;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.lib_common.utils.RxUtil;
import com.evsato.lib_common.utils.Utils;
import com.evsato.lib_common.widget.pop.BaseCenterPop;

import io.reactivex.disposables.CompositeDisposable;

import api.ChatApi;

public class CoupleGiftBagDetailPop extends BaseCenterPop implements View.OnClickListener {
    /**
     * Replaced on each showDetail call.
     */
    public CoupleBagDetailDto detail;
    private int coupleId;
    private final TextView timeText;
    private final TextView priceText;
    private final ImageView timeIcon;
    private final TextView couplePriceText;
    private final TextView welcomeText;
    /**
     * Created on the first showDetail call and reused after that. Each call starts a new countdown
     * on it.
     */
    private CountBackUtils countBackUtils;
    private ChatApi familyApi = RetrofitManager.getInstance().createFamilyApi(ChatApi.class);
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final ImageView leftIcon;
    private final ImageView rightIcon;
    private final RecyclerView loveRecycler;
    private final LinearLayout buyLayout;
    private int bagType;

    public CoupleGiftBagDetailPop(Context context) {
        super(context);
        timeText = findViewById(R.id.tv_couple_time);
        priceText = findViewById(R.id.tv_price);
        timeIcon = findViewById(R.id.iv_couple_bag_time);
        // Paint.setFlags replaces every flag on the paint, including anti-aliasing, which is why
        // anti-aliasing is turned on again on the next line.
        priceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        priceText.getPaint().setAntiAlias(true);
        couplePriceText = findViewById(R.id.tv_couple_price);
        welcomeText = findViewById(R.id.tv_welcome);
        leftIcon = findViewById(R.id.left_icon);
        rightIcon = findViewById(R.id.right_icon);
        loveRecycler = findViewById(R.id.rv_love);
        findViewById(R.id.tv_not_buy).setOnClickListener(this);
        buyLayout = findViewById(R.id.ll_couple_buy);
        buyLayout.setOnClickListener(this);
    }

    /**
     * The details must not be null, because their fields are read right away.
     */
    public void showDetail(int id, int type, CoupleBagDetailDto coupleBagDetailDto) {
        coupleId = id;
        bagType = type;
        detail = coupleBagDetailDto;
        welcomeText.setText(detail.welcome);
        priceText.setText(getContext().getString(R.string.original_price) + detail.price + getContext().getString(R.string.coin_txt));
        couplePriceText.setText(detail.discount_price + getContext().getString(R.string.coin_txt));
        // The prices are compared as text, so "100" and "100.0" count as different. Equal prices
        // hide the original price and the timer icon; different prices show them again, since the
        // popup may be reused.
        if (TextUtils.equals(detail.price, detail.discount_price)) {
            priceText.setVisibility(View.GONE);
            timeIcon.setVisibility(View.GONE);
        } else {
            priceText.setVisibility(View.VISIBLE);
            timeIcon.setVisibility(View.VISIBLE);
        }
        GlideUtils.loadCircleImage(getContext(), leftIcon, coupleBagDetailDto.user_icon1);
        GlideUtils.loadCircleImage(getContext(), rightIcon, coupleBagDetailDto.user_icon2);
        if (null == countBackUtils) {
            countBackUtils = new CountBackUtils();
        }
        // Counts down from start_time. Each tick shows the remaining time. When it finishes, it
        // shows the expired text and hides the original price and timer icon, but leaves the
        // discounted price and the buy button as they are.
        countBackUtils.countBack(coupleBagDetailDto.start_time, new CountBackUtils.Callback() {
            @Override
            public void finish() {
                timeText.setText(getContext().getString(R.string.couple_gift_package_expired));
                priceText.setVisibility(View.GONE);
                timeIcon.setVisibility(View.GONE);
            }

            @Override
            public void countBacking(long millisUntilFinished) {
                timeText.setText(getContext().getString(R.string.super_value_gift_package) + Utils.getLastTime(millisUntilFinished) + getContext().getString(R.string.expire_day));
            }
        });
        // Sets a new three-column grid and a new adapter on every call.
        loveRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        CoupleBagGiftAdapter adapter = new CoupleBagGiftAdapter();
        adapter.setList(coupleBagDetailDto.gift);
        loveRecycler.setAdapter(adapter);
        AnimationUtil.createAvatarAnimation(buyLayout);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_not_buy) {
                dismiss();
        } else if (id == R.id.ll_couple_buy) {
                // Uses the id and type stored by the last showDetail; both are 0 if it was never
                // called.
                buyBag(coupleId, bagType);
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // showDetail starts the countdown again each time the popup is shown.
        if (countBackUtils != null) {
            // Stops the countdown so its callbacks no longer update the popup's views after it
            // closes.
            countBackUtils.destroy();
        }
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_couple_gift_bag_detail);
    }

    public void buyBag(int familyId, int type) {
        disposables.add(familyApi.buyCoupleGiftBag(familyId, type)
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResponse<Boolean> baseResponse) {
                        // A null or false result leaves the popup open; only true closes it.
                        if (baseResponse.getData() != null && baseResponse.getData()) {
                            dismiss();
                        }
                    }
                }));
    }
}
