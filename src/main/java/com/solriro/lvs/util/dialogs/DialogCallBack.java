/*
 * Two callbacks for a dialog's outcome: accepted or cancelled.
 */
package com.solriro.lvs.util.dialogs;

public interface DialogCallBack {

    void onAccept();

    void onCancel();
}
