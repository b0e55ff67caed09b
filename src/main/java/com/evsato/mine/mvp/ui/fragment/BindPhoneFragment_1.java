/*
 * Shows the first step of phone binding: a phone field prefilled from the "extra_phone" argument,
 * formatted with mobile-number spacing, plus a delete icon that appears only while the field has
 * text. The text watcher and the spacing watcher are attached before the initial setText, so the
 * prefilled value already sets the icon's visibility and gets its spacing.
 */
package com.evsato.mine.mvp.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.evsato.lib_common.base.BaseFragment;
import com.evsato.lib_common.utils.AddSpaceTextWatcher;
import com.evsato.mine.R;
import com.evsato.mine.databinding.FrgBindPhone1Binding;

public class BindPhoneFragment_1 extends BaseFragment {

    private String phone;

    private FrgBindPhone1Binding binding;
    @Override
    public int getBindLayout() {
        return R.layout.frg_bind_phone_1;
    }
    @Override
    protected int getLayout() {
        return 0;
    }

    @Override
    public void initUI(Bundle savedInstanceState) {

        // Without arguments, phone stays null, and setText(null) below leaves the field empty, so
        // the delete icon starts hidden.
        if(getArguments() != null){
            phone = getArguments().getString("extra_phone");
        }
        binding = (FrgBindPhone1Binding) getBind();
        binding.ivDel.setOnClickListener(view -> clearPhone(view));
             binding.edtPhone.addTextChangedListener(new TextWatcher() {
                 @Override
                 public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                 }

                 @Override
                 public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                 }

                 @Override
                 public void afterTextChanged(Editable editable) {
                     // TextUtils.isEmpty is true for a null or zero-length Editable, so clearing
                     // the field hides the icon and any typed character shows it.
                     binding.ivDel.setVisibility(TextUtils.isEmpty(editable)?View.GONE:View.VISIBLE);
                 }
             });
             // The watcher is built against the field with the mobile-number spacing type, and the
             // instance is not kept in a field.
             new AddSpaceTextWatcher(binding.edtPhone,AddSpaceTextWatcher.SpaceType.mobilePhoneNumberType);
            // This runs after both watchers are registered, so the initial value passes through
            // afterTextChanged and the spacing watcher.
            binding.edtPhone.setText(phone);



    }

    /**
     * Setting null empties the field, which fires the watcher above and hides the delete icon.
     */
    private void clearPhone(View view) {
        binding.edtPhone.setText(null);
    }

    @Override
    protected void initData() {

    }
    public interface PhoneCallback {

    }

}
