/*
 * Operations the stream screen offers its presenter: starting the stream with a url and token,
 * showing the vehicle photo, title and two detail lists, and closing.
 */
package com.solriro.lvs.ui.stream;

import com.solriro.lvs.ui.base.IView;

public interface IStreamView extends IView {
    void startStream(String url, String streamToken);

    void setImageURL(String imageURL);

    void setUserDescriptionAdapter(StreamPresenter.UserDescriptionAdapter userDescriptionAdapter);

    void setVehicleDescriptionAdapter(StreamPresenter.VehicleDescriptionAdapter vehicleDescriptionAdapter);

    void setTitleToolbar(String year, String makeModelTrim);

    void finish();
}
