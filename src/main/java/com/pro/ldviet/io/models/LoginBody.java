/*
 * Jackson request body carrying a Username and Password pair, written in that order; under
 * NON_NULL a null username or password is left out of the JSON rather than sent as null.
 */
package com.pro.ldviet.io.models;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Username",
        "Password"
})
public class LoginBody {

    @JsonProperty("Username")
    public String username;
    @JsonProperty("Password")
    public  String password;

    // This sole constructor needs both values and stores them as given, with no trimming or empty
    // check.
    public LoginBody(String username, String password) {
        this.username = username;
        this.password = password;
    }

    @JsonProperty("Password")
    public String getPassword() {
        return password;
    }

    @JsonProperty("Username")
    public String getUsername() {
        return username;
    }

    @JsonProperty("Password")
    public void setPassword(String password) {
        this.password = password;
    }

    @JsonProperty("Username")
    public void setUsername(String username) {
        this.username = username;
    }

}
