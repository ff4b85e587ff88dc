/*
 * Handles the stream-not-found dialog's buttons: accept asks a hosting ready view to reset its LVS
 * uid, then falls through so both buttons dismiss.
 */
package com.solriro.lvs.ui.ready;

import android.view.View;

import com.solriro.lvs.R;
import com.solriro.lvs.util.dialogs.TypeDialog;

public class StreamNotFoundDialog extends TypeDialog {

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnAccept:
                if (getActivity() instanceof IReadyView) {
                    (((IReadyView) getActivity())).resetLvsUid();
                }
            case R.id.btnCancel:
                dismiss();
                break;
        }
    }

}
