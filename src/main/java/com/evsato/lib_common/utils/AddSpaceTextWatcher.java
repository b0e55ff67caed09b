/*
 * Registers itself on the field when constructed, then rewrites the whole text after each change.
 * It strips all spaces, re-splits the text into the type's group sizes, and puts the cursor at the
 * end. A flag stops the watcher from reacting to its own rewrite.
 */
package com.evsato.lib_common.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Groups what is typed into a field with spaces: a mobile number as 3-4-4 digits, an ID card
 * number as 6-8-4 characters. Callers strip the spaces before use.
 */
public class AddSpaceTextWatcher implements TextWatcher {
    public enum SpaceType {
        mobilePhoneNumberType(3, 4, 4),
        IDCardNumberType(6, 8, 4);

        final int[] groups;

        SpaceType(int... groups) {
            this.groups = groups;
        }
    }

    private final EditText editText;
    private final SpaceType type;
    private boolean formatting;

    public AddSpaceTextWatcher(EditText editText, SpaceType type) {
        this.editText = editText;
        this.type = type;
        // Registering here means constructing the watcher is enough to attach it.
        editText.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // s.replace below fires afterTextChanged again. This flag makes that nested call return at
        // once, so the watcher does not recurse.
        if (formatting) {
            return;
        }
        String raw = s.toString().replace(" ", "");
        StringBuilder out = new StringBuilder();
        int pos = 0;
        for (int i = 0; i < type.groups.length && pos < raw.length(); i++) {
            // The last group takes everything that is left, with no limit. For example, the mobile
            // digits 13812345678 become "138 1234 5678", and 13 digits give "138 1234 567890".
            // Empty text skips the loop and leaves out empty.
            int end = i == type.groups.length - 1 ? raw.length() : Math.min(raw.length(), pos + type.groups[i]);
            if (out.length() > 0) {
                out.append(' ');
            }
            out.append(raw, pos, end);
            pos = end;
        }
        // The text is rewritten only when it differs, so text that is already grouped does not
        // move the cursor.
        if (!out.toString().equals(s.toString())) {
            formatting = true;
            s.replace(0, s.length(), out);
            editText.setSelection(s.length());
            formatting = false;
        }
    }
}
