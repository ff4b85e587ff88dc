/*
 * Calls the stream screen makes on its presenter: setup, stream and vehicle ids, pause state,
 * share link and stop.
 */
package com.solriro.lvs.ui.stream;

import android.content.Context;

public interface IStreamPresenter {

    Context getContext();

    void init();

    void setLvsUid(String uid);

    String getLvsLink();

    void setVehicleID(int vehicleID);

    void streamIsRun(boolean isStream);

    void onStop();
}
