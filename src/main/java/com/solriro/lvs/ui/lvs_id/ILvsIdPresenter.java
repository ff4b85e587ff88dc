/*
 * Presenter contract for the stream-code screen: it receives typed codes, scanned QR contents and
 * scan-button clicks from the view.
 */
package com.solriro.lvs.ui.lvs_id;

public interface ILvsIdPresenter {

    void init();

    void onStreamCodeEntered(String streamCode);

    void onQrCodeScanned(String qrCode);

    boolean isValidStreamCode(String streamCode);

    void onClickToScanQrCode();

    void sendStatusRequest(String streamCode);
}
