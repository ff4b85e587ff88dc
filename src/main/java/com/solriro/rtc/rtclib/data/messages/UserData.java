/*
 * Holds one package-visible string field, preset to a fixed value.
 */
package com.solriro.rtc.rtclib.data.messages;

public class UserData {
    String param  = "param1";
    public UserData(){

    }
}
