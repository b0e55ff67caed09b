/*
 * Sends the search screen's network requests and hands each result or failure message to the
 * attached view, which must implement SearchView because every callback casts to it. Two requests
 * go through HomeApi and are wrapped with applySchedulers and registered through addNet; the
 * accost and message-check requests go through routed services that take a ResponseObserver
 * directly. Every callback first checks that a view is still attached and otherwise drops the
 * result, so a response arriving after the view has gone does nothing.
 */
package app.presenter2;

import android.text.TextUtils;

import app.api2.HomeApi;
import app.mvp.SearchView;

import com.netease.nim.uikit.bean.AccostDto;
import com.evsato.home.entity.dto.HomeSearchResult;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.entity.MsgCheckDto;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.iservice.AccostService;
import com.evsato.lib_common.iservice.MineService;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.nim.ChatSoundPlayer;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.CommonUtil;

import java.util.List;

public class AccostPresenter extends BasePresenter {
    /**
     * Retrofit client built once per presenter instance; both search methods share it.
     */
    public HomeApi      userApi = RetrofitManager.getInstance().createUserApi(HomeApi.class);
    /**
     * Service looked up through ARouterUtils at construction; accost uses it, and the call happens
     * on whatever instance this returns.
     */
    AccostService       accostService       = ARouterUtils.getService(AccostService.class);
    MineService         mineService         = ARouterUtils.getService(MineService.class);
    /**
     * Read only by accost, to choose the second argument sent with an accost.
     */
    private final UserProviderService userProviderService = ARouterUtils.getService(UserProviderService.class);


    /**
     * Both arguments go to searchUsers unchanged; on success the response data is passed to
     * onHistoryLoaded as a raw List.
     */
    public void loadUserList(int tabType, String type) {
        addNet(userApi.searchUsers(tabType,type)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>(getView()) {

                    @Override
                    public void onFail(int code, String msg) {
                        // The base handling runs before the view check, so it still happens when
                        // the view is gone.
                        super.onFail(code, msg);
                        // The view can detach while the request is in flight, so it is checked
                        // again here rather than once when the request starts.
                        if(AccostPresenter.this.getView()==null){
                            return;
                        }
                        ((SearchView) AccostPresenter.this.getView()).showSearchError(msg);
                    }
                    // The cast to List is unchecked and gives no element type.
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if(AccostPresenter.this.getView()==null){
                            return;
                        }
                        ((SearchView) AccostPresenter.this.getView()).onHistoryLoaded((List) response.getData());
                    }
                }));
    }
    /**
     * Looks up a single result by id; the response data must be a HomeSearchResult or the cast
     * throws ClassCastException.
     */
    public void searchHome(String id) {
        addNet(userApi.searchHome(id)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>(getView()) {

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        if(AccostPresenter.this.getView()==null){
                            return;
                        }
                        ((SearchView) AccostPresenter.this.getView()).showSearchError(msg);
                    }
                    // Same detach guard as the failure path; only a still-attached view receives
                    // the result.
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if(AccostPresenter.this.getView()==null){
                            return;
                        }
                        ((SearchView) AccostPresenter.this.getView()).onResultSearched((HomeSearchResult) response.getData());
                    }
                }));
    }



    /**
     * The position is not sent; it is only handed back to onAccostSearched so the view can find
     * the row that started the request.
     */
    public void accost(int position, String userId) {
        // An empty or null userId is sent as 0, while a non-numeric one makes parseLong throw
        // NumberFormatException here, before the service is called. The second argument is 1 when
        // isBtnTextHome is true and 2 otherwise; 6 is passed unchanged.
        accostService.accostUser(TextUtils.isEmpty(userId)?0L:Long.parseLong(userId), CommonUtil.isBtnTextHome(userProviderService)?1:2, 6, new ResponseObserver<BaseResponse<AccostDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<AccostDto> response) {
                        if(AccostPresenter.this.getView()==null){
                            return;
                        }
                        ((SearchView) AccostPresenter.this.getView()).onAccostSearched(position,response.getData());
                        // The sound plays only after the view has been updated, and any exception
                        // it throws is swallowed so it cannot affect the success path.
                        try {
                            ChatSoundPlayer.instance().play(ChatSoundPlayer.RingerTypeEnum.ACCOST);
                        } catch (Exception e) {
                        }
                    }

                    // Failure reuses showSearchError, so accost errors appear the same way as
                    // search errors.
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        if(AccostPresenter.this.getView()==null){
                            return;
                        }
                        ((SearchView) AccostPresenter.this.getView()).showSearchError(msg);
                    }
                });
    }



    /**
     * The userId string itself, not the parsed number, is passed back to onMsgSearched, letting
     * the view match the answer to the user it asked about.
     */
    public void checkMessage(String userId) {
        // Same id rule as accost: empty becomes 0, and non-numeric text throws before any request
        // is made.
        mineService.getMsgCheck(TextUtils.isEmpty(userId)?0L:Long.parseLong(userId),
                new ResponseObserver<BaseResponse<MsgCheckDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<MsgCheckDto> response) {
                        if(AccostPresenter.this.getView()==null){
                            return;
                        }
                        ((SearchView) AccostPresenter.this.getView()).onMsgSearched(userId,response.getData());
                    }

                    // Only the base failure handling runs; the view is not told about a failed
                    // check.
                    @Override
                    public void onFail(int code,String msg) {
                        super.onFail(code,msg);
                        if(AccostPresenter.this.getView()==null){
                            return;
                        }
                    }
                });
    }



}
