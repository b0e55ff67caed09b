/*
 * Declares one callback that receives a pull-refresh layout together with the refresh state it
 * left and the state it entered.
 */
package refresh.listener;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import app.pullrefresh.PullKernel;

public interface StateChangedListener {// 定义了一个名为StateChangedListener的接口

    void onStateChanged(PullKernel layout, RefreshState oldState, RefreshState newState);// 定义了一个名为onStateChanged的方法，该方法接受三个参数：PullKernel类型的layout、RefreshState类型的oldState和newState
}
