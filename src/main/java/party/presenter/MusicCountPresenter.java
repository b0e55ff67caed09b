/*
 * Fetches a music count from the user API and uploads a list of audio items, reporting each result
 * to a MusicCountView. Both requests are built on the shared api field, switched through
 * applySchedulers, and registered with addNet. Results come back through
 * ResponseObserver.onSuccess, and failures are left to the ResponseObserver base handling.
 */
package party.presenter;

import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.entity.AudioBean;
import com.evsato.party.entity.MusicCountBean;
import com.evsato.party.entity.dto.MusicActionDto;

import java.util.List;

import app.party.api.PartyApi;

import contract.MusicCountView;

public class MusicCountPresenter extends BasePresenter<MusicCountView> {
    /**
     * Built once per presenter from the RetrofitManager singleton; every request in this class
     * goes through it.
     */
    public PartyApi api = RetrofitManager.getInstance().createUserApi(PartyApi.class);


    public void loadMusicCount() {
        addNet(api.getMusicCount()
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<MusicCountBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<MusicCountBean> musicCountBaseResponse) {
                        // If no view is attached when the response arrives, the result is dropped.
                        if(getView()==null){
                            return;
                        }
                        // A response whose data is null triggers no view callback.
                        if(musicCountBaseResponse.getData()!=null) {
                            getView().onMusicCountLoaded(musicCountBaseResponse.getData());
                        }

                    }
                }));
    }

    public void submitMusicList(List list){
        // The raw List is handed to saveMusic through an unchecked cast, so callers must supply
        // AudioBean elements.
        addNet(api.saveMusic((List<AudioBean>) list)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<MusicActionDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<MusicActionDto> musicCountBaseResponse) {
                        // The MusicActionDto payload is ignored; the view is told only that the
                        // upload succeeded.
                        getView().onUploadSubmitted();
                    }
                }));
    }
}
