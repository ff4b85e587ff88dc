/*
 * Defines the callbacks a ready screen view exposes: filling status, vehicle and customer fields,
 * reporting a missing stream, and starting scan, vehicle selection, call, email and restart
 * actions. ReadyActivity implements it, and DialogAnotherCar checks for it before asking its host
 * to select another vehicle.
 */
package com.solriro.lvs.ui.ready;

import android.graphics.Point;

import com.solriro.lvs.data.network.model.Status;
import com.solriro.lvs.data.network.model.Vehicle;
import com.solriro.lvs.ui.base.IView;

public interface IReadyView extends IView {

    void fillVehicle(Vehicle vehicle);

    void fillDomain(String domain);

    void fillLogin(String login);

    void fillCallText(String call);

    void fillMessageText(String message);

    void setVisibilityPhoneCallButton(boolean b);

    void fillStatus(Status status);

    void fillVehicleModel(String s);

    void fillImageVehicle(String imageUrl);

    void fillVehicleYear(String s);

    void fillVehicleVin(String s);

    void fillVehicleStock(String s);

    Point getImageVehicleSize();

    void fillLvsUid(String s);

    void onErrorStreamNotExist();

    void resetLvsUid();

    void toScanQrCode();

    void selectAnotherVehicle();

    void phoneCallAction(String phoneCallClient);

    void sendEmail(String selectedStatusAgentsEmail, String selectedStatusIsFrom);

    void restart(Status status);
}
