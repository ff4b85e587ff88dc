package com.solriro.lvs.util.network;

import java.io.IOException;

/**
 * An error the API reported in a successful response; the message is the server's text.
 */
public class AppHttpException extends IOException {

    private final int code;

    public AppHttpException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
