/*
 * Shows a centered grid of suggested users with check marks and sends one accost request for all
 * checked users. Tapping a row flips its is_selected flag and icon. The main button collects the
 * ids of checked rows and posts them as a JSON array. On success it closes the popup and sends one
 * message per returned entry through CommonUtil.sendAccostGirlBoy. Requests are held in a
 * CompositeDisposable that onDestroy disposes.
 */
package com.evsato.lib_common.widget.pop;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.netease.nim.uikit.common.ChatMsg;
import com.evsato.lib_common.R;
import com.evsato.lib_common.adapter.OneKeyAccostAdapter;
import com.evsato.lib_common.entity.AccostPopupDto;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.PublicService;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ClickUtil;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.RxUtil;
import com.evsato.lib_common.utils.Utils;

import io.reactivex.disposables.CompositeDisposable;

import locator.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

public class OneKeyAccostPopWindow extends BaseCenterPop implements OnItemClickListener, View.OnClickListener {

    private OneKeyAccostAdapter adapter;

    private PublicService publicService;
    private CompositeDisposable disposables;
    UserProviderService userProvider;
private TextView accostButton;
    public OneKeyAccostPopWindow(Context context) {
        super(context);
        setOutSideDismiss(false);
        init();
    }

    /**
     * Returning true reports every key, the back key included, as handled here.
     */
    @Override
    public boolean onDispatchKeyEvent(KeyEvent keyCode) {
        return true;
    }

    /**
     * Runs from the constructor and uses findViewById, so the content view from createContentView
     * must already exist.
     */
    private void init() {
        publicService = RetrofitManager.getInstance().createUserApi(PublicService.class);
        disposables = new CompositeDisposable();

        userProvider = ServiceLocator.of(UserProviderService.class).get();

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recy);
        // Three users per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(adapter = new OneKeyAccostAdapter());
        adapter.onAttachedToRecyclerView(recyclerView);
        adapter.setOnItemClickListener(this);

        accostButton = (TextView) findViewById(R.id.accost_btn);
        findViewById(R.id.accost_btn).setOnClickListener(this);
        findViewById(R.id.del).setOnClickListener(this);
        // CommonUtil.isBtnTextPop picks between the like and strike-up labels; the success toast
        // makes the same choice.
        accostButton.setText(CommonUtil.isBtnTextPop(userProvider)?getContext().getString(R.string.one_key_like):getContext().getString(R.string.one_key_strike_up));
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.accost_btn) {
                // Taps that ClickUtil.canOperate() rejects gather no ids and send no request.
                if (!ClickUtil.canOperate()) {
                    return;
                }
                // Ids are gathered in adapter order from every item whose is_selected is true, so
                // ids 12 and 34 are sent as the string "[12,34]".
                List<Long> idLs = new ArrayList<>();
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    ChatMsg.AccostPopup item = adapter.getItem(i);
                    if (item.is_selected) {
                        idLs.add(item.user_id);
                    }
                }

                // With nothing selected, the popup calls dismiss() without sending a request.
                if (idLs.size() == 0) {
                    dismiss();
                    return;
                }

                if (NetworkUtils.isConnected()) {
                    // The subscription is added to disposables so that onDestroy can cancel a
                    // request still in flight.
                    disposables.add(publicService.accostPopup(JSON.toJSONString(idLs))
                            .compose(RxUtil.applySchedulers())
                            .subscribeWith(new ResponseObserver<BaseResponse>() {
                                @Override
                                public void onSuccess(BaseResponse response) {
                                    dismiss();
                                    Utils.toast(CommonUtil.isBtnTextPop(userProvider)?getContext().getString(R.string.one_key_like_success):getContext().getString(R.string.one_key_accost_success));
                                    if (response.getData() != null) {
                                        // Each data entry is read as an AccostPopupDto and
                                        // triggers one message from its from_user_id with its
                                        // msg_data.
                                        for (int i = 0; i < ((List) response.getData()).size(); i++) {
                                            AccostPopupDto accostPopupDto = (AccostPopupDto) ((List) response.getData()).get(i);
                                            CommonUtil.sendAccostGirlBoy(userProvider,accostPopupDto.from_user_id, accostPopupDto.msg_data,0);
                                        }
                                    }

                                }
                            }));
                } else {
                    // When NetworkUtils.isConnected() is false, only a toast is shown and the popup stays
                    // open.
                    Utils.toast(R.string.net_error);
                }

        } else if (viewId == R.id.del) {
                dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // dispose() cancels every held subscription; clear() then empties the container.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
            disposables.clear();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // When getViewByPosition returns null, the tap changes neither the icon nor the flag.
        ImageView iv_check = (ImageView) this.adapter.getViewByPosition(position, R.id.iv_check);
        if (iv_check != null) {
            boolean is_selected = this.adapter.getItem(position).is_selected;
            // The icon shows the new state: a row that was selected gets the normal icon, and then
            // its flag turns false.
            if (is_selected) {
                iv_check.setImageResource(R.mipmap.ic_accost_check_normal);
            } else {
                iv_check.setImageResource(R.mipmap.ic_accost_check_selector);
            }
            this.adapter.getItem(position).is_selected = !is_selected;
        }
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_one_key_accost);
    }

    /**
     * Replaces the adapter's data; the send button later reads is_selected from these same item
     * objects.
     */
    public void setList(List<ChatMsg.AccostPopup> list) {
        adapter.setNewInstance(list);
    }
}
