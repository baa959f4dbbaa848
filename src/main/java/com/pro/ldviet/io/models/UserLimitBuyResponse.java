/*
 * Maps one JSON limit entry, with capitalized property names, to four long fields read and written
 * by Jackson, in the listed property order. All four are primitives, so an absent property reads
 * back as 0.
 */
package com.pro.ldviet.io.models;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * NON_NULL has no effect here, since every field is a primitive long and is always written.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"GameType", "BetType", "MaxPointPerNumber", "TotalPointPerNumber"})
public class UserLimitBuyResponse {

    // The Java field name is lowercase, but the JsonProperty annotation binds it to the
    // capitalized GameType key.
    @JsonProperty("GameType")
    public long gameType;
    @JsonProperty("BetType")
    public long betType;
    // A missing MaxPointPerNumber leaves 0, which cannot be told apart from an explicit 0 limit.
    @JsonProperty("MaxPointPerNumber")
    public long maxPointPerNumber;
    @JsonProperty("TotalPointPerNumber")
    public long totalPointPerNumber;

    @JsonProperty("GameType")
    public long getGameType() {
        return gameType;
    }

    @JsonProperty("GameType")
    public void setGameType(long gameType) {
        this.gameType = gameType;
    }

    @JsonProperty("BetType")
    public long getBetType() {
        return betType;
    }

    @JsonProperty("BetType")
    public void setBetType(long betType) {
        this.betType = betType;
    }

    @JsonProperty("MaxPointPerNumber")
    public long getMaxPointPerNumber() {
        return maxPointPerNumber;
    }

    @JsonProperty("MaxPointPerNumber")
    public void setMaxPointPerNumber(long maxPointPerNumber) {
        this.maxPointPerNumber = maxPointPerNumber;
    }

    @JsonProperty("TotalPointPerNumber")
    public long getTotalPointPerNumber() {
        return totalPointPerNumber;
    }

    @JsonProperty("TotalPointPerNumber")
    public void setTotalPointPerNumber(long totalPointPerNumber) {
        // Stores the value as given; no check ties it to maxPointPerNumber.
        this.totalPointPerNumber = totalPointPerNumber;
    }

}
