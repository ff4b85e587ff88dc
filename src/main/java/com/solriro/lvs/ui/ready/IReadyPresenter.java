/*
 * Lists the presenter operations the ready screen calls: status setup, stream code entry, vehicle
 * changes, scan results and client contact actions.
 */
package com.solriro.lvs.ui.ready;

import com.solriro.lvs.data.network.model.Status;

public interface IReadyPresenter {
    void setStatus(Status status);
    void onStreamCodeEntered(String code);
    void sendStatusRequest(String code);
    int getVehicleID();

    void call();
    void sendEmail();
    void newVehicleID(int vehicleId);

    void onVinCodeScanned(String barcodeText);

    void onQrCodeScanned(String contents);

    void onClickToScanQrCode();
}
