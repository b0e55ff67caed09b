/*
 * Loads record lists from several endpoints and hands each result to a FansView. Each of the eight
 * public loaders sends one request on either userApi or exchApi, runs it through applySchedulers
 * and registers the subscription with addNet. Every request uses the same observer shape. When
 * showLoading is true the current view is passed to ResponseObserver, otherwise null, and the
 * callbacks re-read getView() so that a detached view is skipped. Success delivers
 * result.getData() as a raw List to onFansLoaded; failure runs the base onFail and then passes the
 * message to onFansError.
 */
package app.account.presenter;

import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;

import java.util.List;

import app.api.ApiService;
import app.mine.view.FansView;

/********************
 *  记录列表逻辑交互
 ******************/

public class RecordListPresenter extends BasePresenter {
    /**
     * Created once per presenter from RetrofitManager's user factory. Used by the coin-flow, flow,
     * musical-note-flow and item-card-flow loaders.
     */
    public ApiService userApi = RetrofitManager.getInstance().createUserApi(ApiService.class);
    /**
     * A separate service instance from the exchange factory; only loadExchangeRecords,
     * loadExchangeDetails and loadExchangeByPage call it.
     */
    public ApiService exchApi = RetrofitManager.getInstance().createExchApi(ApiService.class);

    /**
     * 根据类型加载充值记录
     */
    public void loadRecordsByType(int type, boolean showLoading) {
        // type is passed straight to the request with no range check. The same
        // request-and-observer pattern repeats in every loader below.
        addNet(userApi.getCoinFlowList(type)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>(showLoading ? getView() : null) {
                    // getData() is cast to a List with no element type, so the FansView must cast
                    // each element itself. A null data value is passed through as null.
                    @Override
                    public void onSuccess(BaseResponse result) {
                        // The view may have been detached while the request was in flight, so
                        // returning here drops the result instead of calling into a null view.
                        if (getView() == null){
                            return;
                        }
                        ((FansView) getView()).onFansLoaded((List) result.getData());
                    }
                    @Override
                    public void onFail(int code, String msg) {
                        // super.onFail runs before the view check, so the base observer's own
                        // failure handling happens even when no view is attached.
                        super.onFail(code, msg);
                        if (getView() == null){
                            return;
                        }
                        ((FansView) getView()).onFansError(msg);
                    }
                }));
    }

    /**
     * 根据名称加载充值记录
     */
    public void loadRecordsByName(String name,int type, boolean showLoading) {
        // The argument order differs: this method takes (name, type), but the service call
        // receives (type, name).
        addNet(userApi.getCoinFlowListByType(type,name)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>(showLoading ? getView() : null) {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        if (getView() == null){
                            return;
                        }
                        ((FansView) getView()).onFansLoaded((List) result.getData());
                    }
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        if (getView() == null){
                            return;
                        }
                        ((FansView) getView()).onFansError(msg);
                    }
                }));
    }

    /**
     * 钻石记录加载
     */
    public void loadExchangeRecords(String name,int type, boolean showLoading) {
        // Unlike loadRecordsByName, name and type are forwarded to the exchange service in the
        // same order the method receives them.
        addNet(exchApi.getDiamondCoinRecords(name,type)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>(showLoading ? getView() : null) {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        if (getView() == null){
                            return;
                        }
                        ((FansView) getView()).onFansLoaded((List) result.getData());
                    }
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        if (getView() == null){
                            return;
                        }
                        ((FansView) getView()).onFansError(msg);
                    }
                }));
    }

    /**
     * 兑换详情列表
     */
    public void loadExchangeDetails(int flowId, boolean showLoading) {
        // flowId is the only request parameter. The result goes to the same onFansLoaded callback
        // as the record lists, so the view cannot tell which loader produced it.
        addNet(exchApi.getConvertRecords(flowId)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>(showLoading ? getView() : null) {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        if (getView() == null){
                            return;
                        }
                        ((FansView) getView()).onFansLoaded((List) result.getData());
                    }
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        if (getView() == null){
                            return;
                        }
                        ((FansView) getView()).onFansError(msg);
                    }
                }));
    }

    /**
     * 根据类型及状态加载充值记录
     */
    public void loadRecordsByStatus(int type, boolean showLoading) {
        // Same parameters as loadRecordsByType, but it calls a different user-service endpoint,
        // getFlowList.
        addNet(userApi.getFlowList(type)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>(showLoading ? getView() : null) {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        if (getView() == null){
                            return;
                        }
                        ((FansView) getView()).onFansLoaded((List) result.getData());
                    }
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        if (getView() == null){
                            return;
                        }
                        ((FansView) getView()).onFansError(msg);
                    }
                }));
    }

    /**
     * 音符记录
     */
    public void loadRecordsByPage(int flowId, boolean showLoading) {
        // The int parameter is named flowId and is forwarded unchanged; no page arithmetic happens
        // in this method.
        addNet(userApi.getMusicalNoteFlow(flowId)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>(showLoading ? getView() : null) {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        if (getView() == null){
                            return;
                        }
                        ((FansView) getView()).onFansLoaded((List) result.getData());
                    }
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        if (getView() == null){
                            return;
                        }
                        ((FansView) getView()).onFansError(msg);
                    }
                }));
    }

    /**
     * 获取用户音符兑换钻石记录数据
     */
    public void loadExchangeByPage(int flowId, boolean showLoading){
        // Exchange-service counterpart of loadRecordsByPage, forwarding flowId to
        // getMusicalNoteRecords.
        addNet(exchApi.getMusicalNoteRecords(flowId)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>(showLoading ? getView() : null) {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        if (getView() == null){
                            return;
                        }
                        ((FansView) getView()).onFansLoaded((List) result.getData());
                    }
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        if (getView() == null){
                            return;
                        }
                        ((FansView) getView()).onFansError(msg);
                    }
                }));
    }

    /**
     * 加载道具流水列表数据
     * flowId 流动id
     */
    public void loadRecordsByTypeFlow(int flowId,boolean showLoading){
        // Like the other loaders, both success and failure report through FansView, here for the
        // item-card flow.
        addNet(userApi.getItemCardFlow(flowId)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>(showLoading?getView() : null) {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        if (getView() == null){
                            return;
                        }
                        ((FansView) getView()).onFansLoaded((List)result.getData());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Base failure handling runs first, then the view callback only if a view
                        // is still attached.
                        super.onFail(code, msg);
                        if (getView() == null){
                            return;
                        }
                        ((FansView)getView()).onFansError(msg);
                    }
                }));
    }
}
