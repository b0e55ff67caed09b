/*
 * Centered popup listing couple gift bags for a team. bindBags stores the team id and fills the
 * list. A tap on a bag looks up the team through NimUIKit, asks for its family id, and then asks
 * for the bag details with that family id. When the details arrive, a reused
 * CoupleGiftBagDetailPop shows them and this popup dismisses itself. Each request is added to
 * disposables, which is cleared in onDestroy.
 */
package com.evsato.chat.widget.pop;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.team.model.Team;
import com.evsato.chat.R;
import com.evsato.chat.adapter.CoupleBagAdapter;
import com.evsato.chat.model.dto.CoupleBagDetailDto;
import com.evsato.chat.model.dto.CoupleBagDto;
import com.evsato.lib_common.entity.FamilyIdDto;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.utils.RxUtil;
import com.evsato.lib_common.widget.pop.BaseCenterPop;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import api.ChatApi;

public class CoupleGiftBagPop extends BaseCenterPop{
    private ChatApi familyApi = RetrofitManager.getInstance().createFamilyApi(ChatApi.class);
    private final CompositeDisposable disposables = new CompositeDisposable();
    private  final RecyclerView recycler;
    private String teamId;
    /**
     * Created when details first arrive and reused for later bags.
     */
    private com.evsato.chat.widget.pop.CoupleGiftBagDetailPop detailPop;

    public CoupleGiftBagPop(Context context) {
        super(context);
        recycler = findViewById(R.id.rv_couple_gift_bag);
        recycler.setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * Stops silently when the stored team id does not match a team the UI kit knows. The tapped
     * bag's id arrives as gift and goes to showGiftDetail as its type argument, with the family id
     * as its id argument.
     */
    private void loadFamilyAndBuy(int gift) {
        final Team t = NimUIKit.getTeamProvider().getTeamById(teamId);
        if (null == t) {
            return;
        }
        disposables.add(new RetrofitManager().createFamilyApi(ChatApi.class).getFamilyId(t.getId())
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<FamilyIdDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<FamilyIdDto> baseResponse) {
                        // A response without data does nothing, and the popup stays open.
                        if (null != baseResponse.getData()) {
                            showGiftDetail(baseResponse.getData().family_id, gift);
                        }
                    }
                }));
    }

    /**
     * Each call makes a new adapter. The click listener reads that adapter's own data, so a
     * position always maps to a bag in the current list.
     */
    public void bindBags(String teamId, List<CoupleBagDto> data) {
        this.teamId = teamId;
        CoupleBagAdapter adapter = new CoupleBagAdapter();
        recycler.setAdapter(adapter);
        adapter.setList(data);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter baseAdapter, @NonNull View view, int position) {
                loadFamilyAndBuy(adapter.getData().get(position).id);
            }
        });
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_couple_gift_bag);
    }

    @Override
    public void onDestroy() {
        // clear disposes the pending requests but leaves the container usable. It runs before the
        // base class tears the popup down.
        disposables.clear();
        super.onDestroy();
    }

    /**
     * The id and type are passed on to showDetail, so a later purchase from the detail popup uses
     * them. This popup dismisses itself only after the detail popup has been filled and shown, and
     * only when data came back.
     */
    public void showGiftDetail(final int id, final int type) {
        disposables.add(familyApi.coupleGiftBagDetail(id, type)
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<CoupleBagDetailDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<CoupleBagDetailDto> baseResponse) {
                        if (null != baseResponse.getData()) {
                            if (detailPop == null) {
                                detailPop = new com.evsato.chat.widget.pop.CoupleGiftBagDetailPop(getContext());
                            }
                            detailPop.showDetail(id, type, baseResponse.getData());
                            detailPop.showPopupWindow();
                            dismiss();
                        }
                    }
                }));
    }
}
