/*
 * Holds three feature flags that Gson reads from JSON under the snake_case keys in
 * @SerializedName, with plain getters and setters. Being Serializable lets it be stored or passed
 * along inside a User, which is also Serializable.
 */
package com.solriro.lvs.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Access implements Serializable {

    /**
     * The flags are primitive booleans, so a key missing from the JSON leaves the flag false,
     * never null.
     */
    @SerializedName("inventory_list")
    @Expose
    private boolean inventoryList;
    @SerializedName("video_on_demand")
    @Expose
    private boolean videoOnDemand;
    /**
     * This flag is filled from the JSON key spelled obdii_conectivity, not from the field name.
     */
    @SerializedName("obdii_conectivity")
    @Expose
    private boolean obdiiConnectivity;

    public boolean isInventoryList() {
        return inventoryList;
    }

    public void setInventoryList(boolean inventoryList) {
        this.inventoryList = inventoryList;
    }

    public boolean isVideoOnDemand() {
        return videoOnDemand;
    }

    public void setVideoOnDemand(boolean videoOnDemand) {
        this.videoOnDemand = videoOnDemand;
    }

    public boolean isObdiiConnectivity() {
        return obdiiConnectivity;
    }

    public void setObdiiConnectivity(boolean obdiiConnectivity) {
        this.obdiiConnectivity = obdiiConnectivity;
    }

    @Override
    public String toString() {
        return "Access{" +
                "inventoryList=" + inventoryList +
                ", videoOnDemand=" + videoOnDemand +
                ", obdiiConnectivity=" + obdiiConnectivity +
                '}';
    }
}
