/*
 * Gson model whose one field takes the object under the answer's "vehicle" key; it is null when
 * that key is absent.
 */
package com.solriro.lvs.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of /api/vehicle/read.
 */
public class VehicleResponse extends BaseResponse {

    @SerializedName("vehicle")
    @Expose
    private Vehicle vehicle;

    public Vehicle getVehicle() {
        return vehicle;
    }
}
