package com.pro.ldviet.io.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Success body of the One789 sign-in (POST /auth/sign-in). Only the id token is read; it is then
 * sent as the bearer token to the games and accounts APIs. Keys are capitalised like the other
 * One789 bodies; other keys are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LoginResponse {
    @JsonProperty("IdToken")
    public String idToken;

    @JsonProperty("IdToken")
    public String getIdToken() {
        return idToken;
    }
}
