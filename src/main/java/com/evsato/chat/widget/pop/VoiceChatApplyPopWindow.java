/*
 * Shows a bottom popup listing pending room seat applications, loaded once from the server while
 * the popup is built, and lets the viewer act on each entry. Tapping an entry's agree or reject
 * button sends a status for that application, and a positive server reply closes the popup. The
 * current user's id is handed to the adapter and also compared with each entry's user to decide
 * which buttons act. Every request subscription goes into one disposable group that is torn down
 * when the popup is destroyed.
 */
package com.evsato.chat.widget.pop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ChatApi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evsato.chat.R;
import com.evsato.chat.adapter.VoiceChatApplyAdapter;
import com.evsato.chat.model.dto.RoomApplyDto;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.widget.pop.BaseBottomPop;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import locator.ServiceLocator;

import java.util.List;

/**
 * 申请上麦上座列表
 */
public class VoiceChatApplyPopWindow extends BaseBottomPop implements View.OnClickListener {

    private final UserProviderService userProvider = ServiceLocator.build(UserProviderService.class).getService();
    private final ChatApi familyApi = RetrofitManager.getInstance().createFamilyApi(ChatApi.class);
    /**
     * Collects both kinds of request subscription so onDestroy can cancel any still in flight.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private VoiceChatApplyAdapter applyAdapter;
    private TextView tvTitle;
    private View emptyView;

    public VoiceChatApplyPopWindow(Context context) {
        super(context);
        initViews();
    }

    /**
     * Sends one status for one application. The popup is dismissed only when the response data
     * equals true; null or false leaves it open and does not reload the list.
     */
    private void respondApply(int roomId, long userId, int status) {
        Disposable disposable = familyApi.applyRoom(roomId, userId, status)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResponse<Boolean> baseResponse) {
                        if (baseResponse.getData() != null && baseResponse.getData()) {
                            //申请成功
                            dismiss();
                        }
                    }
                });
        disposables.add(disposable);
    }

    /**
     * A non-empty result replaces the adapter data and appends the count to the title, so three
     * entries give the list title followed by （3）. A null or empty result only installs the empty
     * view and keeps the default title.
     */
    private void loadApplyList() {
        Disposable disposable = familyApi.roomApplyList()
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<List<RoomApplyDto>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<RoomApplyDto>> baseResponse) {
                        if (baseResponse.getData() != null && baseResponse.getData().size() > 0) {
                            applyAdapter.setList(baseResponse.getData());
                            tvTitle.setText(getContext().getString(R.string.apply_list) + "（" + baseResponse.getData().size() + "）");
                        } else {
                            applyAdapter.setEmptyView(emptyView);
                        }
                    }
                });
        disposables.add(disposable);
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_voice_chat_apply);
    }

    private void initViews() {
        tvTitle = findViewById(R.id.tv_title);

        RecyclerView rvApply = findViewById(R.id.rv_apply);
        rvApply.setLayoutManager(new LinearLayoutManager(getContext()));

        // Inflated against the list's parent without attaching it, so it gets that parent's layout
        // params but appears only once the adapter uses it as its empty view.
        emptyView = getContext().getLayoutInflater().inflate(R.layout.base_empty_view, (ViewGroup) rvApply.getParent(), false);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        tvEmpty.setText(getContext().getString(R.string.no_oats_yet));
        applyAdapter = new VoiceChatApplyAdapter(userProvider.getUserId());
        rvApply.setAdapter(applyAdapter);
        // Only these two child ids reach onApplyItemChildClick; taps elsewhere on a row are not
        // routed there.
        applyAdapter.addChildClickViewIds(R.id.tv_agree, R.id.tv_reject);
        applyAdapter.setOnItemChildClickListener(this::onApplyItemChildClick);

        // Runs last because its callback writes to applyAdapter and tvTitle, which must already be
        // assigned.
        loadApplyList();
    }

    /**
     * The position indexes the adapter data directly. For an entry submitted by the current user,
     * only reject acts and sends 3; for anyone else's entry, reject sends 2 and agree sends 1. A
     * null entry is ignored.
     */
    private void onApplyItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        RoomApplyDto applyDto = applyAdapter.getData().get(position);
        if (applyDto != null) {
            if (applyDto.user_id == userProvider.getUserId()) {
                if (view.getId() == R.id.tv_reject) {
                    //撤销
                    respondApply(applyDto.id, applyDto.user_id, 3);
                }
            } else {
                if (view.getId() == R.id.tv_reject) {
                    //拒绝
                    respondApply(applyDto.id, applyDto.user_id, 2);
                } else if (view.getId() == R.id.tv_agree) {
                    //同意
                    respondApply(applyDto.id, applyDto.user_id, 1);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // After dispose, the group disposes anything added later at once, so a late request cannot
        // deliver a result into a destroyed popup.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
            disposables.clear();
        }
    }
}
