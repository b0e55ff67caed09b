/*
 * A bottom popup that loads share settings over the network and only shows itself once a response
 * with data arrives. The data fills a title, an optional description and a grid of share entries.
 * Tapping an entry of type apply opens the user share list for the share type stored by the last
 * load. Each request subscription is kept in one CompositeDisposable that onDestroy disposes.
 */
package com.evsato.lib_common.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evsato.lib_common.R;
import com.evsato.lib_common.adapter.SharePopAdapter;
import com.evsato.lib_common.entity.ShareBean;
import com.evsato.lib_common.entity.ShareDto;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.PublicService;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.RxUtil;
import com.evsato.lib_common.utils.Utils;
import com.evsato.lib_common.widget.pop.BaseBottomPop;

import io.reactivex.disposables.CompositeDisposable;

public class SharePopWindow extends BaseBottomPop implements OnItemClickListener {

    /**
     * Used as the context for the grid layout manager built when data arrives.
     */
    private final Activity activity;
    private RecyclerView shareRecyclerView;
    private TextView titleView;
    private TextView descView;

    private SharePopAdapter shareAdapter;

    /**
     * Disposing this in onDestroy stops pending request callbacks from touching the views.
     */
    private final CompositeDisposable disposables;

    private ShareDto shareDto;

    /**
     * 分享弹框意图，用于用户分享列表参数
     */
    private String shareType;

    public SharePopWindow(Activity activity) {
        super(activity);
        this.activity = activity;
        setPopupGravity(Gravity.BOTTOM);
        initViews();
        setPopupFadeEnable(true);
        disposables = new CompositeDisposable();
    }

    private void applyShareConfig(BaseResponse resp) {
        // Only a response carrying data updates the views and reaches showPopupWindow(). The data is cast to
        // ShareDto.
        if (resp.getData() != null) {
            // Whatever the service returns as data must be a ShareDto, or this cast throws.
            shareDto = (ShareDto) resp.getData();

            titleView.setText(shareDto.title);

            descView.setText(shareDto.message);
            // The description row is hidden when the message is null or empty.
            descView.setVisibility(TextUtils.isEmpty(shareDto.message) ? View.GONE : View.VISIBLE);

            // An empty invite list leaves the previous layout manager and entries untouched.
            // Columns are capped at 5: 3 entries give 3 columns, 8 give 5 columns over two rows.
            if (!shareDto.invites.isEmpty()) {
                shareRecyclerView.setLayoutManager(
                        new GridLayoutManager(activity, Math.min(shareDto.invites.size(), 5)));
                shareAdapter.setList(shareDto.invites);
            }

            showPopupWindow();
        }

    }

    private void initViews() {
        titleView = (TextView) findViewById(R.id.tv_share_title);
        descView = (TextView) findViewById(R.id.tv_share_desc);
        shareRecyclerView = (RecyclerView) findViewById(R.id.share_recy);
        shareAdapter = new SharePopAdapter();
        shareAdapter.setOnItemClickListener(this);
        shareRecyclerView.setAdapter(shareAdapter);
    }


    public void loadShareConfig(String shareType, int partyId, String param) {
        // When offline, a toast is shown and nothing is requested; shareType keeps its previous
        // value.
        if (!NetworkUtils.isConnected()) {
            Utils.toast(R.string.net_error);
            return;
        }
        //记录分享类型
        this.shareType = shareType;
        // Only apply_party sends the party id (as a string) and the extra param; every other type
        // sends just the type.
        switch (shareType) {
            case "apply_party":
                disposables.add(RetrofitManager.getInstance().createConfigApi(PublicService.class)
                        .getShareConfigToPartyParam(shareType, String.valueOf(partyId), param)
                        .compose(RxUtil.applySchedulers()).subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse resp) {
                        applyShareConfig(resp);
                    }
                }));
                break;
            default:
                disposables.add(RetrofitManager.getInstance().createConfigApi(PublicService.class)
                        .getShareConfig(shareType)
                        .compose(RxUtil.applySchedulers()).subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse resp) {
                        applyShareConfig(resp);
                    }
                }));
        }

    }

    /**
     * 不带聚会参数时加载分享配置
     */
    public void loadShareConfigByType(String shareType) {
        // The 0 id and null param are only sent when shareType is apply_party.
        loadShareConfig(shareType, 0, null);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ShareBean shareBean = shareAdapter.getItem(position);
        if (shareBean != null) {
            // Only entries of type apply act on a tap; every other type does nothing here.
            switch (shareBean.type) {
                case "apply":
                    ARouterUtils.toUserShareList(shareType);
                    break;
                default:
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing all subscriptions cancels any request still in flight.
        disposables.dispose();
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_share);
    }
}
