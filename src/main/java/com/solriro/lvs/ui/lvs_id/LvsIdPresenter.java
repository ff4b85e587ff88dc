/*
 * Turns the two ways of supplying a stream code into a status request. A typed code is acted on
 * only at exactly 12 characters: if it is all digits, a getStatus call goes out with the header's
 * uuid and token on the io scheduler, with progress shown while it runs; otherwise an error is
 * shown. A scanned QR string is split into an id and a domain, only the id goes back to the view
 * to fill the input field, and any extraction failure shows the invalid-QR message.
 */
package com.solriro.lvs.ui.lvs_id;

import android.text.TextUtils;

import com.solriro.lvs.R;
import com.solriro.lvs.data.network.ApiHeader;
import com.solriro.lvs.data.network.NetworkClient;
import com.solriro.lvs.data.preferences.AppPreferencesHelper;
import com.solriro.lvs.ui.base.BasePresenter;
import com.solriro.lvs.util.QrScanUtil;

import io.reactivex.Single;

import javax.inject.Inject;

import timber.log.Timber;

public class LvsIdPresenter extends BasePresenter implements ILvsIdPresenter {

    @Inject
    ILvsIdView mvpView;

    @Inject
    NetworkClient networkClient;

    @Inject
    AppPreferencesHelper preferencesHelper;

    @Inject
    ApiHeader apiHeader;

    /**
     * Holds a scanned id when no view is present to receive it.
     */
    private String scannedQrCode;

    @Inject
    public LvsIdPresenter() {
    }

    @Override
    public void init() {
    }

    @Override
    public void onStreamCodeEntered(String streamCode) {
        Timber.d("onStreamCodeEntered: %s", streamCode);
        // Lengths other than 12 are ignored without feedback, so partial input shows no error. For
        // example, 11 digits does nothing, while 12 characters containing a letter reports the
        // digits-only error.
        int qrCodeLength = streamCode.length();
        if (qrCodeLength == 12) {
            if (isValidStreamCode(streamCode)) {
                sendStatusRequest(streamCode);
            } else {
                mvpView.onError("Qr code not valid!!! Digits only!");
            }
        }
    }

    @Override
    public void sendStatusRequest(String streamCode) {
        // The request's disposable is handed to the view, not kept here. Progress is shown on
        // subscribe and hidden on both success and error, so each outcome closes it.
        mvpView.addDisposable(
                networkClient.getApi().getStatus(apiHeader.getUuid(), apiHeader.getToken(), streamCode)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .doOnSubscribe(disposable -> mvpView.showProgress(null))
                        .subscribe(status -> {
                            Timber.e("accept: %s", status);
                            mvpView.hideProgress();
                            mvpView.toNextScreen(status);
                        }, e -> {
                            e.printStackTrace();
                            mvpView.hideProgress();
                            mvpView.onError(e.getMessage());
                        }));
    }

    @Override
    public void onQrCodeScanned(String qrCode) {
        // zip waits for both extractions, and if either fails the whole result goes to the error
        // handler, even though only the uid is passed on.
        mvpView.addDisposable(Single.zip(
                QrScanUtil.extractLvsUID(qrCode),
                QrScanUtil.extractDomainName(qrCode),
                (uid, domain) -> {
                    Timber.d("apply: uid " + uid + " domain: " + domain);
                    return uid;
                })
                .subscribe(scannedQrCode -> {
                    // When no view is attached, the id is stored instead of shown.
                    if (mvpView != null) {
                        mvpView.processFillQrCode(scannedQrCode);
                    } else {
                        this.scannedQrCode = scannedQrCode;
                    }
                }, e -> {

                    if (e instanceof NullPointerException) {
                        mvpView.onError(R.string.invalid_qr_code);
                    } else {
                        mvpView.onError(R.string.invalid_qr_code);
                    }
                }));
    }

    @Override
    public boolean isValidStreamCode(String streamCode) {
        // isDigitsOnly checks each character with Character.isDigit and says nothing about length;
        // onStreamCodeEntered checks the length of 12 first.
        return TextUtils.isDigitsOnly(streamCode);
    }

    @Override
    public void onClickToScanQrCode() {
            mvpView.toScanQrCode();
    }


    public static class ParseStreamUrlException extends Exception {
        private String message = "Unknown_Exception";
    }

}
