/*
 * Maps a JSON object with the keys BetType, AutoCloseAt and Status to fields through Jackson, and
 * writes them in that order.
 */
package com.pro.ldviet.io.models;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * NON_NULL can only drop autoCloseAt, because the two long fields are primitives and are always
 * written, as 0 when never set.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "BetType",
        "AutoCloseAt",
        "Status"
})

public class Game {

    // The field, its getter and its setter all carry the same JSON name, so Jackson sees them as
    // one property.
    @JsonProperty("BetType")
    public long betType;
    // It is kept as the raw string from the JSON; no date parsing happens here.
    @JsonProperty("AutoCloseAt")
    public String autoCloseAt;
    @JsonProperty("Status")
    public long status;

    /**
     * @return The betType
     */
    @JsonProperty("BetType")
    public long getBetType() {
        return betType;
    }

    /**
     * @param betType The BetType
     */
    @JsonProperty("BetType")
    public void setBetType(long betType) {
        this.betType = betType;
    }

    /**
     * @return The autoCloseAt
     */
    @JsonProperty("AutoCloseAt")
    public String getAutoCloseAt() {
        return autoCloseAt;
    }

    /**
     * @param autoCloseAt The AutoCloseAt
     */
    @JsonProperty("AutoCloseAt")
    public void setAutoCloseAt(String autoCloseAt) {
        this.autoCloseAt = autoCloseAt;
    }

    /**
     * @return The status
     */
    @JsonProperty("Status")
    public long getStatus() {
        return status;
    }

    /**
     * @param status The Status
     */
    @JsonProperty("Status")
    public void setStatus(long status) {
        this.status = status;
    }
}
