package com.solriro.lvs.data.network;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * What every API request carries: the device uuid, the session token, the user's login and the
 * dealership domain the requests go to.
 */
@Singleton
public class ApiHeader {

    private String uuid;
    private String token;
    private String login;
    private String url;

    @Inject
    public ApiHeader() {
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
