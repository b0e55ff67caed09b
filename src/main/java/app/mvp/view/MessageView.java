package app.mvp.view;

import com.evsato.lib_common.base.MvpView;

import java.util.List;

/**
 * Results come as error code, message and data string. Records come as a raw List.
 */
public interface MessageView extends MvpView {

    void showResult(int errcode, String errmsg, String data);

    void showRecords(List records);
}
