package com.peldavio.common.bean.login;

/**
 * The one-key login SDK's result (its JSON parsed by Gson): the token that the server exchanges
 * for a login, with the device id that the app adds before sending it.
 */
public class SYLoginResultBean {
    private String token;
    private String deviceId;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
