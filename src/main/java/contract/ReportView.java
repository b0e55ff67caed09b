package contract;

import com.evsato.lib_common.base.MvpView;

/**
 * The report screen: a reason picked in the reason dialog (its text and index), and a report or
 * complaint the server accepted.
 */
public interface ReportView extends MvpView {
    void onReasonSelected(String reason, int reportType);

    void onCommitSuccess(String input);
}
