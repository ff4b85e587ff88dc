/*
 * A text field that shows a stream code with a dash after every four characters. setMaskedText
 * adds the dashes, and getClearString returns the text without any character listed in
 * Const.FORMAT.EXCLUDE_SYMBOLS.
 */
package com.solriro.lvs.util.custom_view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;
import com.solriro.lvs.Const;

/**
 * Field for a 12-digit stream code, shown in groups of four ("1234-5678-9012").
 */
public class StreamEditText extends TextInputEditText {

    public StreamEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The text without the mask's separators.
     */
    public String getClearString() {
        StringBuilder clear = new StringBuilder();
        for (char c : getText().toString().toCharArray()) {
            if (Const.FORMAT.EXCLUDE_SYMBOLS.indexOf(c) < 0) clear.append(c);
        }
        return clear.toString();
    }

    public void setMaskedText(String code) {
        StringBuilder masked = new StringBuilder();
        for (int i = 0; i < code.length(); i++) {
            // A dash goes before indexes 4, 8 and so on. "123456789012" becomes "1234-5678-9012",
            // a 5-character code gives "1234-5", and an empty code leaves the field empty.
            if (i > 0 && i % 4 == 0) masked.append('-');
            masked.append(code.charAt(i));
        }
        setText(masked);
    }
}
