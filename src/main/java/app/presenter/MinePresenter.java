/*
 * Declares a presenter that holds a user-API ChatApi client and two services resolved through
 * ServiceLocator at construction. It declares no methods of its own.
 */
package app.presenter;

import api.ChatApi;
import locator.ServiceLocator;

import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.iservice.MineService;
import com.evsato.lib_common.iservice.UserProviderService;

public class MinePresenter extends BasePresenter {

    ChatApi userApi = RetrofitManager.getInstance().createUserApi(ChatApi.class);
    MineService mineService = ServiceLocator.of(MineService.class).get();
    UserProviderService userProviderService = ServiceLocator.of(UserProviderService.class).get();



}
