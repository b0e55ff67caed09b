/*
 * Bridges an edit popup's callbacks to AccostRecordToMyActivity for one list item. Confirming
 * passes the stored popup, bean and list position to saveVoiceTitle, while cancelling hands this
 * listener to PopResultHelper.setEditActionListener.
 */
package mine.listener;

import com.evsato.lib_common.widget.pop.CustomEditPopWindow;
import com.evsato.lib_common.widget.pop.PopResultHelper;
import com.evsato.mine.entity.AccostSettingListBean;
import com.evsato.mine.mvp.ui.activity.AccostRecordToMyActivity;

public final class AccostRecordEditListener implements CustomEditPopWindow.OnEditActionListener {

    public final CustomEditPopWindow popWindow;

    public final AccostSettingListBean bean;

    public final int position;

    public final AccostRecordToMyActivity activity;

    @Override
    public void onCancel() {
        PopResultHelper.setEditActionListener(this);
    }

    @Override
    public final void onSure()
    {
        activity.saveVoiceTitle(popWindow, bean, position);
    }

    /**
     * The position is stored as given and is only passed on to saveVoiceTitle.
     */
    public AccostRecordEditListener(AccostRecordToMyActivity activity, CustomEditPopWindow popWindow, AccostSettingListBean bean, int position){
        this.activity = activity;
        this.popWindow = popWindow;
        this.bean = bean;
        this.position = position;
    }
}
