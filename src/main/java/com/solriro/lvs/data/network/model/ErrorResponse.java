/*
 * Gson model of an error answer: the keys error_code and error_message fill the two fields, which
 * only the getters expose.
 */
package com.solriro.lvs.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The API's error payload, sent with HTTP 200.
 */
public class ErrorResponse extends BaseResponse {

    @SerializedName("error_code")
    @Expose
    private int errorCode;
    @SerializedName("error_message")
    @Expose
    private String errorMessage;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
