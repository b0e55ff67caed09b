/*
 * Loads the tag groups from the server into the adapter, which holds each tag's is_select flag.
 * The toolbar's save button reads those flags back and sends the chosen ids. Once the server
 * accepts, it posts the profile-changed event and closes the screen.
 */
package com.evsato.mine.mvp.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.event.CommonEvent;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.utils.RxUtil;
import com.evsato.mine.R;
import com.evsato.mine.adapter.MineLabelAdapter;
import com.evsato.mine.entity.dto.MineLabelDto;
import com.evsato.mine.entity.dto.MineLabelInfoDto;

import java.util.List;

import app.api.ApiService;
import bus.RxBus;

/**
 * The signed-in user's own interest tags: the groups of tags (GET tag) with the chosen ones
 * marked; save sends the chosen tag ids (POST tag/set) and closes the screen.
 */
public class MineLabelActivity extends BaseMvpActivity {

    private MineLabelAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_mine_label;
    }

    @Override
    public BasePresenter initPresenter() {
        // No presenter is used; both requests go directly through the user API.
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        new ToolBarBuilder().showBack(true).setTitle(getString(R.string.ta_interest_tag))
                .setRightText(getString(R.string.save), v -> saveTags()).build();
        RecyclerView recyclerView = findViewById(R.id.rv_label);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MineLabelAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        mCompositeDisposable.add(RetrofitManager.getInstance().createUserApi(ApiService.class).getTag()
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<List<MineLabelDto>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<MineLabelDto>> response) {
                        adapter.setList(response.getData());
                    }
                }));
    }

    /**
     * Collects the chosen ids in group order. For example, groups [3 chosen, 5 not] and [7 chosen]
     * give "3,7". With nothing chosen, an empty string is sent.
     */
    private void saveTags() {
        StringBuilder ids = new StringBuilder();
        for (MineLabelDto group : adapter.getData()) {
            // A group without a tag list is skipped instead of causing a failure.
            if (group.list == null) {
                continue;
            }
            for (MineLabelInfoDto tag : group.list) {
                if (tag.is_select == 1) {
                    // A comma goes before every id except the first, so there is no trailing
                    // comma.
                    ids.append(ids.length() > 0 ? "," : "").append(tag.id);
                }
            }
        }
        // The screen closes only in onSuccess, so it stays open if the save fails.
        mCompositeDisposable.add(RetrofitManager.getInstance().createUserApi(ApiService.class).setTag(ids.toString())
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResponse<Boolean> response) {
                        // 1043: the own profile changed; the profile screens reload it.
                        RxBus.getDefault().post(new CommonEvent(1043));
                        finish();
                    }
                }));
    }
}
