/*
 * Shows a centered popup that pages through airdrop gift bags and lets the user open one. showPage
 * starts loadAirdrops and registers a page callback. When the request returns data, the bag list
 * is replaced, a ReceiveAirdropAdapter is attached to the ViewPager2, and the arrow icons are
 * reset. currentIndex is shared by the page callback and the arrow clicks: an arrow moves the
 * pager, and the callback then writes the selected page back. Every request is held in
 * disposables, which dismiss clears.
 */
package com.evsato.chat.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.netease.nim.uikit.common.UIUtils;
import com.evsato.chat.R;
import com.evsato.chat.adapter.ReceiveAirdropAdapter;
import com.evsato.chat.model.dto.AirdropBagDto;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.lib_common.utils.RxUtil;
import com.evsato.lib_common.widget.CircleImageView;
import com.evsato.lib_common.widget.pop.BaseCenterPop;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import api.ChatApi;

public class OpenAirdropWindow extends BaseCenterPop implements View.OnClickListener {

    /**
     * This is the index of the page on screen. The arrow handlers keep it within 0 to
     * bagList.size()-1.
     */
    private int currentIndex = 0;
    private ImageView leftArrow, rightArrow;
    private ViewPager2 viewPager;
    /**
     * A raw List of AirdropBagDto. Each successful load replaces it with the response list.
     */
    private List bagList;
    private Context context;
    private CircleImageView avatarView;
    private TextView nameView;
    private TextView typeView;
    private final ChatApi airdropApi;
    private final CompositeDisposable disposables;
    public OpenAirdropListener listener;

    public OpenAirdropWindow(Context context) {
        super(context);
        this.context = context;
        setPopupFadeEnable(true);
        // The API and the disposable set are created before either loadAirdrops or openAirdrop can
        // run.
        airdropApi = RetrofitManager.getInstance().createFamilyApi(ChatApi.class);
        disposables = new CompositeDisposable();
        bagList = new ArrayList();
        viewPager = (ViewPager2) findViewById(R.id.view_pager);
        avatarView = (CircleImageView) findViewById(R.id.ci_avatar);
        nameView = (TextView) findViewById(R.id.tv_name);
        typeView = (TextView) findViewById(R.id.tv_type);
        leftArrow = (ImageView) findViewById(R.id.iv_left);
        leftArrow.setOnClickListener(this);
        rightArrow = (ImageView) findViewById(R.id.iv_right);
        rightArrow.setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
    }

    public void showPage(int giftBagId) {
        loadAirdrops(giftBagId);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentIndex = position;
                // A plain arrow marks a direction the pager cannot move further, and a red arrow
                // marks one it can. With three bags, page 0 shows a plain left and red right
                // arrow, page 2 shows red left and plain right, and page 1 shows both red.
                if (currentIndex == 0) {
                    leftArrow.setImageResource(R.mipmap.chat_ic_left);
                    rightArrow.setImageResource(R.mipmap.chat_ic_right_red);
                } else if(currentIndex == bagList.size()-1){
                    leftArrow.setImageResource(R.mipmap.chat_ic_left_red);
                    rightArrow.setImageResource(R.mipmap.chat_ic_right);
                }else{
                    leftArrow.setImageResource(R.mipmap.chat_ic_left_red);
                    rightArrow.setImageResource(R.mipmap.chat_ic_right_red);
                }

                if (null != bagList) {
                    // The header comes from the bag on the selected page. It shows the bag's icon,
                    // its nickname followed by the bag name, and its family role.
                    AirdropBagDto bagDto = (AirdropBagDto) bagList.get(position);
                    GlideUtils.loadRoundImage(context, avatarView, bagDto.icon);
                    nameView.setText(bagDto.nickname + bagDto.gift_bag_name);
                    UIUtils.setFamilyTitle(typeView, bagDto.family_role);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            dismiss();
        } else if (v.getId() == R.id.iv_left) {
            // The left arrow stops at page 0, and the right arrow stops at the last page, for
            // example index 4 of five bags. setCurrentItem then fires onPageSelected, which
            // refreshes the icons and the header.
            if (currentIndex == 0) {
                return;
            }
            if (null == bagList) {
                return;
            }
            currentIndex--;
            viewPager.setCurrentItem(currentIndex);
        } else if (v.getId() == R.id.iv_right) {
            if (null == bagList) {
                return;
            }
            if (currentIndex >= bagList.size()-1) {
                return;
            }
            currentIndex++;
            viewPager.setCurrentItem(currentIndex);
        }
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_open_airdrop);
    }

    @Override
    public void dismiss() {
        disposables.clear();
        super.dismiss();
    }

    public void setOpenListener(OpenAirdropListener listener) {
        this.listener = listener;
    }

    public interface OpenAirdropListener {
        void onOpened(int id);
    }

    public void loadAirdrops(int airdropId) {
        // The subscription goes into disposables, so dismiss can drop a load that is still
        // pending.
        disposables.add(airdropApi.latelyAirdrops(airdropId).compose(RxUtil.applySchedulers()).subscribeWith(new ResponseObserver<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse body) {
                if (body.getData() != null) {
                    // The old list is cleared and the index reset before the new list is taken, so
                    // paging starts again from page 0.
                    bagList.clear();
                    currentIndex = 0;
                    bagList = (List) body.getData();
                    ReceiveAirdropAdapter adapter = new ReceiveAirdropAdapter(getContext(), bagList);
                    viewPager.setAdapter(adapter);
                    // The adapter's open callback passes its position argument on to openAirdrop.
                    adapter.setOnOpenListener(position -> {
                        onBagClicked(position);
                    });
                    viewPager.setCurrentItem(currentIndex);
                    // This keeps every page loaded offscreen. The floor of 1 is needed because
                    // ViewPager2 throws on a limit of 0.
                    viewPager.setOffscreenPageLimit(Math.max(1, bagList.size()));
                    // With a single bag both arrows are hidden. Otherwise both arrows are shown
                    // red, and onPageSelected sets the exact state for the current page.
                    if(bagList.size()==1){
                        leftArrow.setVisibility(View.GONE);
                        rightArrow.setVisibility(View.GONE);
                    }else {
                        leftArrow.setImageResource(R.mipmap.chat_ic_left_red);
                        rightArrow.setImageResource(R.mipmap.chat_ic_right_red);
                        leftArrow.setVisibility(View.VISIBLE);
                        rightArrow.setVisibility(View.VISIBLE);
                    }
                }
            }

            private void onBagClicked(int position) {
                openAirdrop(position);
            }
        }));
    }

    /**
     * On success with data, the listener gets this same id before dismiss(). On failure dismiss() runs without
     * telling the listener. A success with null data does neither.
     */
    public void openAirdrop(int airdropId) {
        disposables.add(airdropApi.openGiftBag(airdropId).compose(RxUtil.applySchedulers()).subscribeWith(new ResponseObserver<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse body) {
                if (body.getData() != null) {
                    if (null != listener) {
                        listener.onOpened(airdropId);
                    }
                    dismiss();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                dismiss();
            }
        }));
    }
}
