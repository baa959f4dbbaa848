package com.pro.ldviet.io.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Reply of the V88 OAuth2 password grant (POST /oauth2/token). The same class is used for the
 * success body, which carries access_token, and for the error body, which carries error. Keys use
 * the OAuth2 snake_case names. Other keys of the reply (token_type, expires_in, ...) are not read
 * and are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "access_token",
        "error"
})
public class AuthenticationV88 {

    @JsonProperty("access_token")
    public String accessToken;
    // Null on a successful login.
    @JsonProperty("error")
    public String error;

    @JsonProperty("access_token")
    public String getAccessToken() {
        return accessToken;
    }

    @JsonProperty("error")
    public String getError() {
        return error;
    }

}
