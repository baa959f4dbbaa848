/*
 * Maps a JSON object carrying a token string along with keyName, issued, expires, capability and
 * clientId, keyed exactly as the fields are named. Null strings are omitted on write, while issued
 * and expires are primitive longs that read as 0 when absent and are always written. Unlike
 * NumberOne789 it has no @JsonIgnoreProperties, so the handling of unknown keys depends on the
 * ObjectMapper's settings.
 */
package com.pro.ldviet.io.models;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "token",
    "keyName",
    "issued",
    "expires",
    "capability",
    "clientId"
})
public class One789Realtime {

    // The token is kept as an opaque string; nothing here parses it or checks it against expires.
    @JsonProperty("token")
    public String token;
    @JsonProperty("keyName")
    public String keyName;
    @JsonProperty("issued")
    public long issued;
    @JsonProperty("expires")
    public long expires;
    // capability is held as one string and not parsed, so any nested content stays raw text.
    @JsonProperty("capability")
    public String capability;
    @JsonProperty("clientId")
    public String clientId;

    @JsonProperty("capability")
    public String getCapability() {
        return capability;
    }

    @JsonProperty("clientId")
    public String getClientId() {
        return clientId;
    }

    @JsonProperty("expires")
    public long getExpires() {
        return expires;
    }

    @JsonProperty("issued")
    public long getIssued() {
        return issued;
    }

    @JsonProperty("keyName")
    public String getKeyName() {
        return keyName;
    }

    @JsonProperty("token")
    public String getToken() {
        return token;
    }

    @JsonProperty("capability")
    public void setCapability(String capability) {
        this.capability = capability;
    }

    @JsonProperty("clientId")
    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    @JsonProperty("expires")
    public void setExpires(long expires) {
        this.expires = expires;
    }

    @JsonProperty("issued")
    public void setIssued(long issued) {
        this.issued = issued;
    }

    @JsonProperty("keyName")
    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    @JsonProperty("token")
    public void setToken(String token) {
        this.token = token;
    }

}
