/*
 * A status record holding customer contact fields, a Vehicle, and server address, port, channel,
 * application and stream strings, filled by Gson from JSON and passed between Android components
 * as a Parcelable. writeToParcel and the Parcel constructor must handle the same fifteen values in
 * the same order, because a Parcel stores no field names and each read takes the next value
 * written. CREATOR rebuilds instances through that constructor, and the public no-arg constructor
 * serves Gson and ordinary code.
 */
package com.solriro.lvs.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Status implements Parcelable{

    @SerializedName("uid")
    @Expose
    private String uid;
    @SerializedName("lvs_status")
    @Expose
    private String lvsStatus;
    @SerializedName("start_time")
    @Expose
    private String startTime;
    @SerializedName("customer_name")
    @Expose
    private String customerName;
    /**
     * Filled from the JSON key customer_sername, spelled as it stands here.
     */
    @SerializedName("customer_sername")
    @Expose
    private String customerSurname;
    @SerializedName("customer_phone")
    @Expose
    private String customerPhone;
    @SerializedName("customer_email")
    @Expose
    private String customerEmail;
    @SerializedName("vehicle")
    @Expose
    private Vehicle vehicle;
    @SerializedName("lvs_web_page")
    @Expose
    private String lvsWebPage;
    @SerializedName("lvs_server_ip")
    @Expose
    private String lvsServerIp;
    /**
     * The port arrives and is kept as text, so callers that need a number must parse it
     * themselves.
     */
    @SerializedName("lvs_server_port")
    @Expose
    private String lvsServerPort;
    @SerializedName("lvs_channel")
    @Expose
    private String lvsChannel;
    @SerializedName("lvs_share_video_link")
    @Expose
    private String lvsShareVideoLink;
    @SerializedName("lvs_application")
    @Expose
    private String lvsApplication;
    @SerializedName("lvs_stream")
    @Expose
    private String lvsStream;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getLvsStatus() {
        return lvsStatus;
    }

    public void setLvsStatus(String lvsStatus) {
        this.lvsStatus = lvsStatus;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerSurname() {
        return customerSurname;
    }

    public void setCustomerSurname(String customerSurname) {
        this.customerSurname = customerSurname;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    public void setVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
    }

    public String getLvsWebPage() {
        return lvsWebPage;
    }

    public void setLvsWebPage(String lvsWebPage) {
        this.lvsWebPage = lvsWebPage;
    }

    public String getLvsServerIp() {
        return lvsServerIp;
    }

    public void setLvsServerIp(String lvsServerIp) {
        this.lvsServerIp = lvsServerIp;
    }

    public String getLvsServerPort() {
        return lvsServerPort;
    }

    public void setLvsServerPort(String lvsServerPort) {
        this.lvsServerPort = lvsServerPort;
    }

    public String getLvsChannel() {
        return lvsChannel;
    }

    public void setLvsChannel(String lvsChannel) {
        this.lvsChannel = lvsChannel;
    }

    public String getLvsShareVideoLink() {
        return lvsShareVideoLink;
    }

    public void setLvsShareVideoLink(String lvsShareVideoLink) {
        this.lvsShareVideoLink = lvsShareVideoLink;
    }

    public String getLvsStream() {
        return lvsStream;
    }

    public void setLvsStream(String lvsStream) {
        this.lvsStream = lvsStream;
    }

    public String getLvsApplication() {
        return lvsApplication;
    }

    public void setLvsApplication(String lvsApplication) {
        this.lvsApplication = lvsApplication;
    }

    /**
     * Unset fields print as null, and the vehicle is shown through whatever its own toString
     * returns.
     */
    @Override
    public String toString() {
        return "Status{" +
                "uid='" + uid + '\'' +
                ", lvsStatus='" + lvsStatus + '\'' +
                ", startTime='" + startTime + '\'' +
                ", customerName='" + customerName + '\'' +
                ", customerSurname='" + customerSurname + '\'' +
                ", customerPhone='" + customerPhone + '\'' +
                ", customerEmail='" + customerEmail + '\'' +
                ", vehicle=" + vehicle +
                ", lvsWebPage='" + lvsWebPage + '\'' +
                ", lvsServerIp='" + lvsServerIp + '\'' +
                ", lvsServerPort='" + lvsServerPort + '\'' +
                ", lvsChannel='" + lvsChannel + '\'' +
                ", lvsShareVideoLink='" + lvsShareVideoLink + '\'' +
                ", lvsApplication='" + lvsApplication + '\'' +
                ", lvsStream='" + lvsStream + '\'' +
                '}';
    }

// Parcelable implementation -----------------------------------------------------------------------------------------
@Override
public int describeContents() {
        // Returning 0 declares that the flattened form carries no file descriptors.
        return 0;
        }

@Override
public void writeToParcel(Parcel dest, int flags) {
  // This order is the wire format: changing, adding or removing a write needs the same edit at the
  // matching read in Status(Parcel), or every later field is read one slot off. writeString
  // accepts null, so unset strings come back as null.
  dest.writeString(this.uid);
  dest.writeString(this.lvsStatus);
  dest.writeString(this.startTime);
  dest.writeString(this.customerName);
  dest.writeString(this.customerSurname);
  dest.writeString(this.customerPhone);
  dest.writeString(this.customerEmail);
  // writeParcelable records the vehicle's class name before its contents so it can be rebuilt; a
  // null vehicle is written as a null marker and read back as null.
  dest.writeParcelable(this.vehicle, flags);
  dest.writeString(this.lvsWebPage);
  dest.writeString(this.lvsServerIp);
  dest.writeString(this.lvsServerPort);
  dest.writeString(this.lvsChannel);
  dest.writeString(this.lvsShareVideoLink);
  dest.writeString(this.lvsApplication);
  dest.writeString(this.lvsStream);
}

/**
 * Gson and callers use this empty constructor; every field starts null.
 */
public Status() {}

/**
 * Reads in exactly the order writeToParcel wrote; for example, the eighth value read must be the
 * vehicle because the vehicle was the eighth value written.
 */
protected Status (Parcel in){
        this.uid = in.readString();
        this.lvsStatus = in.readString();
        this.startTime = in.readString();
        this.customerName = in.readString();
        this.customerSurname = in.readString();
        this.customerPhone = in.readString();
        this.customerEmail = in.readString();
        // Passing Vehicle's class loader lets the nested object's class be found when the Parcel
        // is read by code whose default loader does not know it.
        this.vehicle = in.readParcelable(Vehicle.class.getClassLoader());
        this.lvsWebPage = in.readString();
        this.lvsServerIp = in.readString();
        this.lvsServerPort = in.readString();
        this.lvsChannel = in.readString();
        this.lvsShareVideoLink = in.readString();
        this.lvsApplication = in.readString();
        this.lvsStream = in.readString();
        }

/**
 * Android looks up this public static field by the name CREATOR when unparceling Status values, so
 * its name and modifiers must stay as they are.
 */
public static final Creator<Status> CREATOR = new Creator<Status>(){
@Override
public Status createFromParcel(Parcel source){
        return new Status(source);
        }

@Override
public Status[]newArray(int size){
        return new Status[size];
        }
        };}
