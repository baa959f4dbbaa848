package com.pro.ldviet.io.models;

/**
 * The device identity stored at first setup (see SmsSender.saveAuthentication).
 */
public class Authentication {
    public String imei;

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }
}
