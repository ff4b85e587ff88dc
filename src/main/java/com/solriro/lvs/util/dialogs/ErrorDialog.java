/*
 * Single-button error dialog: the cancel button is hidden and any click dismisses it.
 */
package com.solriro.lvs.util.dialogs;

import android.view.View;
import android.widget.TextView;

import com.solriro.lvs.R;

public class ErrorDialog extends TypeDialog {

    @Override
    public void afterViewCreated(View view) {
        super.afterViewCreated(view);
        View cancelButton = view.findViewById(R.id.btnCancel);
        cancelButton.setVisibility(View.GONE);
        TextView messageTextView = view.findViewById(R.id.tvMessage);
        // Runs after super's text fill, so this string replaces any message resource; a null
        // string clears the text.
        messageTextView.setText(getMessageString());
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
