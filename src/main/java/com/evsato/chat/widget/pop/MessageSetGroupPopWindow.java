/*
 * Shows a bottom sheet that lets the user put a contact into one of three friend groups. The
 * constructor gets the user provider first, and initViews then titles the sheet with the contact's
 * display name. initViews also fills the three group rows from a JSON list stored in MMKV. Tapping
 * a row reports its zero-based index to groupListener and closes the sheet. Cancel only closes it.
 */
package com.evsato.chat.widget.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.evsato.chat.R;
import com.evsato.chat.model.ContactInfo;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.widget.pop.BaseBottomPop;

import locator.ServiceLocator;

import java.util.List;

public class MessageSetGroupPopWindow extends BaseBottomPop implements View.OnClickListener {

    private final UserProviderService userProvider;
    private ContactInfo contactInfo;

    public GroupSelectListener groupListener;

    public MessageSetGroupPopWindow(Context context, ContactInfo contactInfo) {
        super(context);
        this.contactInfo = contactInfo;
        // userProvider has to be set before initViews runs, because initViews reads the user id
        // from it to build the MMKV key.
        userProvider = ServiceLocator.of(UserProviderService.class).get();
        initViews();
    }

    private void initViews() {
        TextView tvGroup1 = (TextView) findViewById(R.id.tv_group1);
        TextView tvGroup2 = (TextView) findViewById(R.id.tv_group2);
        TextView tvGroup3 = (TextView) findViewById(R.id.tv_group3);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.viewAadGroup1).setOnClickListener(this);
        findViewById(R.id.viewAadGroup2).setOnClickListener(this);
        findViewById(R.id.viewAadGroup3).setOnClickListener(this);
        ((TextView)findViewById(R.id.tv_name)).setText(getContext().getString(R.string.edit_txt)+"\""+UserInfoHelper.getUserTitleName(contactInfo.getContactId(),contactInfo.getSessionType())+"\"");
        // The key is the user id with "group_friend" appended, so user 42 reads "42group_friend".
        // If the value is empty or missing, the rows keep their layout text.
        String groupString = MMKVUtils.getInstance().decodeString(userProvider.getUserId() + "group_friend");
        if (!TextUtils.isEmpty(groupString)) {
            List<String> groups = new Gson().fromJson(groupString, new TypeToken<List<String>>() {
            }.getType());
            // The stored list must hold at least three names. Entries 0, 1 and 2 fill rows 1, 2
            // and 3, which match the indices that onClick reports.
            tvGroup1.setText(groups.get(0));
            tvGroup2.setText(groups.get(1));
            tvGroup3.setText(groups.get(2));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // A listener is optional, and the sheet dismisses whether or not one is set.
        if (id == R.id.viewAadGroup1) {
            if (null != groupListener) {
                groupListener.onGroupSelected(0);
            }
            dismiss();
        } else if (id == R.id.viewAadGroup2) {
            if (null != groupListener) {
                groupListener.onGroupSelected(1);
            }
            dismiss();
        } else if (id == R.id.viewAadGroup3) {
            if (null != groupListener) {
                groupListener.onGroupSelected(2);
            }
            dismiss();
        }else if (v.getId() == R.id.tv_cancel) {
            dismiss();
        }
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_message_group_set);
    }

    public void setGroupListener(GroupSelectListener groupListener) {
        this.groupListener = groupListener;
    }

    public interface GroupSelectListener {
        void onGroupSelected(int position);
    }

}
