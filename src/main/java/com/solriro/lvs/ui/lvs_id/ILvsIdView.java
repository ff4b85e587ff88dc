/*
 * Callbacks the presenter uses to fill the code field, open the scanner and move on with a fetched
 * status.
 */
package com.solriro.lvs.ui.lvs_id;

import com.solriro.lvs.data.network.model.Status;
import com.solriro.lvs.ui.base.IView;

public interface ILvsIdView extends IView {

    void processFillQrCode(String qrCode);

    void toScanQrCode();

    void toNextScreen(Status status);
}
