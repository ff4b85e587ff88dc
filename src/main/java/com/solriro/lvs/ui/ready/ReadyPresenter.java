/*
 * Drives the ready screen. It takes a Status, caches its uid, customer phone and email, and pushes
 * the text and the vehicle image URL to the view. User actions either go straight to the view
 * (call, email, scan) or start a network request on the io scheduler whose result returns on the
 * ui scheduler. A stream code or VIN lookup restarts the screen with the returned Status, while a
 * vehicle id change refreshes it in place through setStatus. Every subscription is handed to the
 * view to dispose.
 */
package com.solriro.lvs.ui.ready;

import android.text.TextUtils;

import com.solriro.lvs.R;
import com.solriro.lvs.data.network.ApiHeader;
import com.solriro.lvs.data.network.NetworkClient;
import com.solriro.lvs.data.network.model.Status;
import com.solriro.lvs.data.network.model.Vehicle;
import com.solriro.lvs.data.preferences.AppPreferencesHelper;
import com.solriro.lvs.ui.base.BasePresenter;
import com.solriro.lvs.util.QrScanUtil;
import com.solriro.lvs.util.network.AppHttpException;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import timber.log.Timber;

public class ReadyPresenter extends BasePresenter implements IReadyPresenter {

    @Inject
    IReadyView mvpView;

    @Inject
    NetworkClient networkClient;

    @Inject
    AppPreferencesHelper preferencesHelper;

    @Inject
    ApiHeader apiHeader;

    /**
     * Last non-null Status given to setStatus; onStreamCodeEntered, newVehicleID and getVehicleID
     * read it, so the first two need setStatus to have run first.
     */
    private Status status;
    private String lvsUid;
    private String customerPhone;
    private String customerEmail;

    /**
     * Holds the current stream-code lookup; it is cleared before each new one, so it carries at
     * most one subscription at a time.
     */
    CompositeDisposable compositeDisposableStreamCodeEntered = new CompositeDisposable();

    @Inject
    public ReadyPresenter() {

    }

    @Override
    public void setStatus(Status status) {
        // A null status is ignored and leaves all cached values and the view as they were.
        if (status != null) {
            this.status = status;
            mvpView.fillStatus(status);
            lvsUid = status.getUid();
            customerPhone = status.getCustomerPhone();
            customerEmail = status.getCustomerEmail();
            if (status.getVehicle() != null) {
                prepareVehicle(status.getVehicle());
            }
        }
    }

    private void prepareVehicle(Vehicle vehicle) {
        String imageUrl = networkClient.getVehicleImageUrl(vehicle);
        mvpView.fillImageVehicle(imageUrl);
    }

    @Override
    public void call() {
        Timber.d("call on phone: " + customerPhone);
        mvpView.phoneCallAction(customerPhone);
    }

    @Override
    public void sendEmail() {
        // The body is built from the current user's dealership name and salesperson, read from
        // preferences at the moment of sending, so it reflects whoever is stored then.
        String body = preferencesHelper.getCurrentUser().getDealershipName() + " " +
                "appreciates your business and we look forward to serving you again in the future.\n" +
                "Thank You, \n" +
                preferencesHelper.getCurrentUser().getSalesperson() + ".";
        mvpView.sendEmail(customerEmail, body);
    }

    @Override
    public void sendStatusRequest(String description) {
    }

    @Override
    public void onClickToScanQrCode() {
        mvpView.toScanQrCode();
    }

    @Override
    public void onQrCodeScanned(final String qrCode) {
        Timber.d("onQrCodeScanned: " + qrCode);
        // Both extractions must succeed for zip to emit; the domain is only logged and only the
        // uid reaches the view.
        mvpView.addDisposable(Single.zip(QrScanUtil.extractLvsUID(qrCode), QrScanUtil.extractDomainName(qrCode),
                new BiFunction<String, String, String>() {
                    @Override
                    public String apply(String uid, String domain) throws Exception {
                        Timber.d("apply: uid " + uid + " domain: " + domain);
                        return uid;
                    }
                }).subscribe(new Consumer<String>() {
            @Override
            public void accept(String uid) throws Exception {
                if (mvpView != null) {
                    mvpView.fillLvsUid(uid);
                }
            }
        }, new Consumer<Throwable>() {
            // Every failure, whether a missing part or anything else, shows the same invalid QR
            // code message.
            @Override
            public void accept(Throwable e) throws Exception {
                if (e instanceof NullPointerException) {
                    mvpView.onError(R.string.invalid_qr_code);
                } else {
                    mvpView.onError(R.string.invalid_qr_code);
                }
            }
        }));
    }

    @Override
    public void onStreamCodeEntered(String streamCode) {
        Timber.d("onStreamCodeEntered: " + streamCode);
        // A code equal to the current status uid is only logged and starts no request; this
        // comparison throws if no status has been set yet.
        if (streamCode.equals(status.getUid())) {
            Timber.d("Old qrCode...");
        } else {
            Timber.d("New qrCode...");
            // Disposes any lookup still in flight, so only the latest entered code can restart the
            // screen; the view disposes the last one when it is destroyed.
            compositeDisposableStreamCodeEntered.clear();
            mvpView.addDisposable(compositeDisposableStreamCodeEntered);
            compositeDisposableStreamCodeEntered.add(networkClient.getApi().getStatus(apiHeader.getUuid(), apiHeader.getToken(), streamCode)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            mvpView.showProgress(null);
                        }
                    })
                    .subscribe(new Consumer<Status>() {
                        @Override
                        public void accept(Status status) throws Exception {
                            mvpView.hideProgress();
                            mvpView.restart(status);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) throws Exception {
                            mvpView.hideProgress();
                            // Only an AppHttpException whose message contains the
                            // LVS-does-not-exist text gets the dedicated not-found handling; any
                            // other error, such as a network failure, shows its raw message
                            // instead.
                            if (e instanceof AppHttpException && !TextUtils.isEmpty(e.getMessage()) && e.getMessage().contains("LVS does not exist")) {
                                mvpView.onErrorStreamNotExist();
                            } else {
                                mvpView.onError(e.getMessage());
                            }
                            e.printStackTrace();
                        }

                    }));
        }
    }

    @Override
    public void newVehicleID(int vehicleId) {
        // The id is sent as a decimal string with a null VIN, so 42 becomes "42". The reply goes
        // through setStatus, so the screen updates in place instead of restarting; the lambda's
        // status parameter shadows the field until setStatus stores it.
        mvpView.addDisposable(networkClient.getApi().checkvehicle(apiHeader.getUuid(), apiHeader.getToken(), status.getUid(), null, vehicleId + "")
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(status -> setStatus(status), e -> mvpView.onError(e.getMessage())));
    }

    public String getLvsUid() {
        return lvsUid;
    }

    @Override
    public int getVehicleID() {
        // Any failure, such as no status yet or a status without a vehicle, yields -1 instead of
        // an exception.
        try {
            return status.getVehicle().getVehicleId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    @Override
    public void onVinCodeScanned(String vin) {
        Timber.d("onVinCodeScanned: " + vin);
        // Sends the uid cached by setStatus with the scanned VIN and a null vehicle id, the
        // reverse of newVehicleID. The reply restarts the screen with the new status.
        mvpView.addDisposable(networkClient.getApi().checkvehicle(apiHeader.getUuid(), apiHeader.getToken(), getLvsUid(), vin, null)
                .observeOn(schedulerProvider.ui())
                .subscribeOn(schedulerProvider.io())
                .subscribe(status -> {
                    Timber.d("Accept, status: " + status);
                    mvpView.restart(status);
                }, e -> {
                    e.printStackTrace();
                    mvpView.onError(e.getMessage());
                }));
    }

    /**
     * Reads the stored user's access flag on every call, so a change to the stored user is seen on
     * the next call.
     */
    public boolean isDemand() {
        return preferencesHelper.getCurrentUser().getAccess().isVideoOnDemand();
    }

    public boolean isAccessInventory() {
        return preferencesHelper.getCurrentUser().getAccess().isInventoryList();
    }
}
