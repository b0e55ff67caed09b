/*
 * Bottom sheet with three text fields for renaming three friend groups. When it opens, it reads a
 * JSON list of names stored in MMKV under the user id followed by "group_friend" and fills the
 * fields from entries 0, 1 and 2. Confirm passes all three current texts to the ConfirmListener
 * and closes the sheet. Close hides the keyboard and closes the sheet without calling the
 * listener.
 */
package com.evsato.chat.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.evsato.chat.R;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.widget.pop.BaseBottomPop;

import locator.ServiceLocator;

import java.util.List;

public class EditGroupNamePopWindow extends BaseBottomPop implements View.OnClickListener {
    public ConfirmListener listener;
    private TextView confirmView;
    private  EditText contentEdit;
    private Context context;
    private final UserProviderService userProvider;
    private EditText contentEdit2;
    private EditText contentEdit3;
    /**
     * Parsed from the stored JSON, and stays null when nothing is stored.
     */
    private List<String> groupNames;

    public EditGroupNamePopWindow(Context context) {
        super(context);
        this.context = context;
        userProvider = ServiceLocator.of(UserProviderService.class).get();
        initViews();
    }

    private void initViews() {

        confirmView = findViewById(R.id.tv_confirm);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        contentEdit = findViewById(R.id.et_content);
        contentEdit2 = findViewById(R.id.et_content2);
        contentEdit3 = findViewById(R.id.et_content3);
        findViewById(R.id.viewClose).setOnClickListener(this);

        // The key is the user id with the suffix appended, so user id 1001 reads the entry
        // "1001group_friend".
        String group_friend = MMKVUtils.getInstance().decodeString(userProvider.getUserId() + "group_friend");
        // With no stored value, the fields keep whatever text the layout gives them.
        if(!TextUtils.isEmpty(group_friend)){
            Gson gson = new Gson();
            groupNames = gson.fromJson(group_friend, new TypeToken<List<String>>() {}.getType());
            contentEdit.setText(groupNames.get(0));
            contentEdit2.setText(groupNames.get(1));
            contentEdit3.setText(groupNames.get(2));
        }
    }


    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.tv_confirm){
             if (listener != null) {
                // The texts are passed exactly as typed, empty strings included. No trimming or
                // checking happens here.
                listener.onConfirm(contentEdit.getText().toString(),contentEdit2.getText().toString(),contentEdit3.getText().toString());
            }
            dismiss();
        }else if(v.getId() == R.id.viewClose){
            // The context is cast to Activity on this path, so the pop must be built with an
            // Activity context.
            KeyboardUtils.hideSoftInput((Activity)context);
            dismiss();
        }
       }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_edit_group_name);
    }

    public void setConfirmListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public interface ConfirmListener{
        void onConfirm(String name,String name2,String name3);
    }
}
