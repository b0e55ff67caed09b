/*
 * Shows a bottom pop listing PK durations fetched with PartyApi.getPkConfig as soon as it is
 * built. When the answer holds data, each entry of getPk_duration becomes a list row. A row tap
 * gives its PkTimeInfo to the TimeSelectListener, if one is set, and then closes the pop. The
 * request's subscription is kept in a CompositeDisposable and disposed in onDestroy.
 */
package com.evsato.party.widget.pop;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.utils.RxUtil;
import com.evsato.lib_common.widget.pop.BaseBottomPop;
import com.evsato.party.R;
import com.evsato.party.adapter.PartyTimeChooseAdapter;
import com.evsato.party.entity.dto.PkTimeDto;

import io.reactivex.disposables.CompositeDisposable;

import app.party.api.PartyApi;

public class ChoosePkTeamTimePopWindow extends BaseBottomPop implements View.OnClickListener {

    private final RecyclerView timeList;

    public TimeSelectListener timeListener;
    private final CompositeDisposable disposables;
    private final PartyApi partyApi;

    public ChoosePkTeamTimePopWindow(Context context) {
        super(context);

        findViewById(R.id.tv_cancel).setOnClickListener(this);

        disposables = new CompositeDisposable();
        // The API is created before loadTimes runs, which the constructor relies on.
        partyApi = RetrofitManager.getInstance().createPartyApi(PartyApi.class);
        timeList = findViewById(R.id.rv_time);
        timeList.setLayoutManager(new LinearLayoutManager(getContext()));
        loadTimes();
    }

    /**
     * Each successful answer builds a new adapter, so calling this again replaces the list instead
     * of appending to it; a null data field leaves the list unchanged.
     */
    public void loadTimes(){
        disposables.add(partyApi
                .getPkConfig()
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<PkTimeDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<PkTimeDto> response) {
                        if (response.getData() != null) {
                            PartyTimeChooseAdapter adapter = new PartyTimeChooseAdapter();
                            timeList.setAdapter(adapter);
                            adapter.setList(response.getData().getPk_duration());
                            adapter.setOnItemClickListener((quickAdapter, view, position) -> {
                                // The pop closes after a tap even when no listener is set, and the
                                // choice is then lost.
                                if(timeListener != null){
                                    timeListener.onTimeChosen(adapter.getData().get(position));
                                }
                                ChoosePkTeamTimePopWindow.this.dismiss();
                            });
                        }
                    }
                })
        );
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_choose_pk_team_time);
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.tv_cancel){
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops a pending request from delivering onSuccess into the list after the pop
        // is destroyed.
        if(disposables != null && !disposables.isDisposed()){
            disposables.dispose();
            disposables.clear();
        }
    }

    public interface TimeSelectListener{
        void onTimeChosen(PkTimeDto.PkTimeInfo timeInfo);
    }

    public void setTimeListener(TimeSelectListener listener){
        this.timeListener = listener;
    }
}
