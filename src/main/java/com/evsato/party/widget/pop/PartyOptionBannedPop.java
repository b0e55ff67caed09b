/*
 * Shows a bottom popup where the user picks a duration for a room action against one target user,
 * then submits it. The constructor starts loading the option map. When it arrives, refreshType
 * fills the list from its mute or kick entries, depending on type, and sets the matching title and
 * prompt. Tapping a row marks it checked in the adapter. Commit sends the checked option with the
 * room and target IDs, reports the action code through the callback and closes the popup. Every
 * request is tracked in one CompositeDisposable that onDestroy disposes.
 */
package com.evsato.party.widget.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.utils.ToastUtil;
import com.evsato.lib_common.widget.pop.BaseBottomPop;
import com.evsato.party.R;
import com.evsato.party.adapter.PartyBannedAdapter;
import com.evsato.party.entity.PartySetListConfigBean;

import io.reactivex.disposables.CompositeDisposable;

import app.party.api.PartyApi;

/**
 * 房间禁言、踢出时长选项
 */
public class PartyOptionBannedPop extends BaseBottomPop implements View.OnClickListener {
    private Context context;
    /**
     * 0 selects the mute options and strings; any other value selects the kick options.
     */
    private int type;
    private String roomId;
    private String targetId;
    private PartyBannedAdapter bannedAdapter;
    private TextView titleText, contentText;
    private RecyclerView recyclerView;
    private PartyApi partyApi;
    /**
     * Receives the same action code that submitBan sends: 3 for type 0 and 2 otherwise. It is
     * called only after a successful submit.
     */
    private FunctionPopWindow.ResultCallback callback;
    private CompositeDisposable disposables;
    /**
     * Option lists for both actions from the single config request. It must be set before
     * refreshType can read it.
     */
    private PartySetListConfigBean configBean;

    public PartyOptionBannedPop(Context context, String targetId, String roomId, int type, FunctionPopWindow.ResultCallback callback) {
        super(context);
        this.context = context;
        this.type = type;
        this.roomId = roomId;
        this.targetId = targetId;
        this.callback = callback;
        this.partyApi = RetrofitManager.getInstance().createPartyApi(PartyApi.class);
        this.disposables = new CompositeDisposable();

        initViews();
        // The views must exist before loadConfig, because its success callback writes into the
        // adapter and the text views.
        loadConfig();
    }

    private void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.rel_party_lucky_ranking_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The item animator is removed, presumably so changes to the checked state redraw without
        // animation.
        recyclerView.setItemAnimator(null);
        bannedAdapter = new PartyBannedAdapter();
        bannedAdapter.setOnItemClickListener((adapter, view, position) -> PartyOptionBannedPop.this.onItemClicked(adapter, view, position));
        recyclerView.setAdapter(bannedAdapter);

        titleText = (TextView) findViewById(R.id.tv_plb_title);
        contentText = (TextView) findViewById(R.id.tv_plb_content);
        findViewById(R.id.tv_commit).setOnClickListener((v) -> onCommit(v));
    }

    private void onCommit(View v) {
        // Submitting is allowed only once options have loaded. Before that the list is empty and
        // the tap does nothing.
        if (bannedAdapter != null && bannedAdapter.getData().size() > 0) {
            submitBan();
        }
    }

    private void submitBan() {
        // The room ID is sent as 0 when empty. The target ID must parse as a long. The action code
        // is 3 for mute (type 0) and 2 for kick, and the duration comes from the adapter's checked
        // option.
        disposables.add(partyApi.setRoomAction(TextUtils.isEmpty(roomId) ? 0 : Long.parseLong(roomId), Long.parseLong(targetId), type == 0 ? 3 : 2, bannedAdapter.getCheckedType())
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        ToastUtil.showToast(context, (String) response.getData());
                        // Only onSuccess closes the popup. A failure or error leaves it open so
                        // the user can try again.
                        callback.onResult(type == 0 ? 3 : 2);
                        dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onFail(int errorCode, String message) {
                        super.onFail(errorCode, message);
                    }
                }));
    }

    private void loadConfig() {
        disposables.add(partyApi.getRoomOptionMap()
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // A response without data leaves the list empty, which keeps commit
                        // disabled.
                        if (response.getData() == null) {
                            return;
                        }
                        configBean = (PartySetListConfigBean) response.getData();
                        refreshType(type, targetId);
                    }

                    @Override
                    public void onFail(int errorCode, String message) {
                        super.onFail(errorCode, message);
                    }
                }));
    }

    /**
     * Besides its first use from loadConfig, this can be called from outside to reuse the popup
     * for a different target or action. It expects configBean to already hold the loaded options.
     */
    public void refreshType(int type, String targetId) {
        this.type = type;
        this.targetId = targetId;
        // Picks the mute list when type is 0 and the kick list otherwise, and sets it into the
        // adapter, replacing the rows that were there.
        bannedAdapter.setList(type == 0 ? configBean.mute : configBean.kick);
        titleText.setText(type == 0 ? R.string.room_mute : R.string.kick_out_room);
        contentText.setText(type == 0 ? R.string.choose_mute_time : R.string.choose_kick_out_time);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_click_return) {
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops a pending config or submit request, so its callbacks cannot update the
        // destroyed popup or fire the result callback.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
            disposables.clear();
        }
    }

    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        // Only the adapter's checked position changes here; nothing is sent until commit is
        // tapped.
        bannedAdapter.setCheckedPosition(position);
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_lucky_banner);
    }

}
