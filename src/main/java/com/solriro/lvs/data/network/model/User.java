/*
 * Holds a login reply parsed by Gson: a result flag, a token, site and user ids, an Access flag
 * set, inventory user data with a hash, dealership and salesperson text, domains and credentials,
 * all behind plain accessors. getAccess is the only accessor with logic: when no access object was
 * parsed it creates an all-false Access on first use, so callers can read flags without null
 * checks. Being Serializable, the object and its Access can be stored or passed whole.
 */
package com.solriro.lvs.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class User extends BaseResponse implements Serializable {

    @SerializedName("result")
    @Expose
    private boolean result;
    @SerializedName("token")
    @Expose
    private String token;
    /**
     * The ids are primitive longs, so a missing key reads as 0 rather than null.
     */
    @SerializedName("site_id")
    @Expose
    private long siteId;
    @SerializedName("user_id")
    @Expose
    private long userId;
    @SerializedName("access")
    @Expose
    private Access access;
    /**
     * Element types are left to Gson's defaults, so JSON objects arrive as maps rather than typed
     * models; Java serialization of this User also needs every element to be Serializable.
     */
    @SerializedName("inventory_users")
    @Expose
    private List<Object> inventoryUsers = null;
    @SerializedName("inventory_users_hash")
    @Expose
    private String inventoryUsersHash;

    @SerializedName("dealership_name")
    @Expose
    private String dealershipName;

    @SerializedName("dealership_copyright")
    @Expose
    private String dealershipCopyright;

    @SerializedName("salesperson")
    @Expose
    private String salesperson;

    @SerializedName("domain")
    @Expose
    private String domain;

    @SerializedName("url_domain")
    @Expose
    private String urlDomain;

    @SerializedName("login")
    @Expose
    private String login;

    @SerializedName("password")
    @Expose
    private String password;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUrlDomain() {
        return urlDomain;
    }

    public void setUrlDomain(String urlDomain) {
        this.urlDomain = urlDomain;
    }

    public List<Object> getInventoryUsers() {
        return inventoryUsers;
    }

    public void setInventoryUsers(List<Object> inventoryUsers) {
        this.inventoryUsers = inventoryUsers;
    }

    public String getInventoryUsersHash() {
        return inventoryUsersHash;
    }

    public void setInventoryUsersHash(String inventoryUsersHash) {
        this.inventoryUsersHash = inventoryUsersHash;
    }

    /**
     * This getter writes the field: once called, access stays non-null until setAccess(null),
     * after which the next call creates a fresh all-false Access.
     */
    public Access getAccess() {
        if (access == null)
            access = new Access();
        return access;
    }

    public void setAccess(Access access) {
        this.access = access;
    }

    public String getDealershipName() {
        return dealershipName;
    }

    public void setDealershipName(String dealershipName) {
        this.dealershipName = dealershipName;
    }

    public String getDealershipCopyright() {
        return dealershipCopyright;
    }

    public void setDealershipCopyright(String dealershipCopyright) {
        this.dealershipCopyright = dealershipCopyright;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public long getSiteId() {
        return siteId;
    }

    public void setSiteId(long siteId) {
        this.siteId = siteId;
    }

    public String getSalesperson() {
        return salesperson;
    }

    public void setSalesperson(String salesperson) {
        this.salesperson = salesperson;
    }

    @Override
    public String toString() {
        // Reads the field directly, so it prints access=null if getAccess was never called on a
        // reply that lacked that key; inventoryUsers, inventoryUsersHash and urlDomain are not
        // included.
        return "User{" +
                "result=" + result +
                ", token='" + token + '\'' +
                ", siteId=" + siteId +
                ", userId=" + userId +
                ", access=" + access +
                ", dealershipName='" + dealershipName + '\'' +
                ", dealershipCopyright='" + dealershipCopyright + '\'' +
                ", salesperson='" + salesperson + '\'' +
                ", domain='" + domain + '\'' +
                ", login='" + login + '\'' +
                ", password='" + password + '\'' +
                '}';
    }
}
