/*
 * Binds the shared two-button layout: both buttons send clicks to the dialog's onClick, and the
 * title, message and button labels come from string resource ids stored through the setters before
 * the view is built. An id left at zero, or cancel left at its -1 default, leaves that view's text
 * as inflated.
 */
package com.solriro.lvs.util.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import com.solriro.lvs.R;

public abstract class TypeDialog extends BaseDialog {

    private int titleRes;
    private int messageRes;
    private int acceptRes;
    private int cancelRes = -1;
    private String titleString;
    private String messageString;

    /**
     * Overrides must call this; the layout must contain btnAccept, btnCancel, tvTitle and
     * tvMessage, or findViewById returns null here.
     */
    @CallSuper
    @Override
    public void afterViewCreated(View view) {
        view.findViewById(R.id.btnAccept).setOnClickListener(this);
        view.findViewById(R.id.btnCancel).setOnClickListener(this);
        fillText(view, R.id.tvTitle, titleRes);
        fillText(view, R.id.tvMessage, messageRes);
        fillText(view, R.id.btnAccept, acceptRes);
        fillText(view, R.id.btnCancel, cancelRes);
    }

    /**
     * Skips when any id is not positive; for example, if setTitleRes is never called, titleRes
     * stays 0 and the title is left alone.
     */
    private void fillText(View rootView, int viewRes, int stringRes) {
        if (rootView == null || viewRes <= 0 || stringRes <= 0)
            return;
        ((TextView) rootView.findViewById(viewRes)).setText(stringRes);
    }

    public void setTitleRes(int titleRes) {
        this.titleRes = titleRes;
    }

    public void setMessageRes(int messageRes) {
        this.messageRes = messageRes;
    }

    public void setAcceptRes(int acceptRes) {
        this.acceptRes = acceptRes;
    }

    public void setCancelRes(int cancelRes) {
        this.cancelRes = cancelRes;
    }

    public void setTitleString(String titleString) {
        this.titleString = titleString;
    }

    public void setMessageString(String messageString) {
        this.messageString = messageString;
    }

    public String getTitleString() {
        return titleString;
    }

    public String getMessageString() {
        return messageString;
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_error_two_choice;
    }
}
