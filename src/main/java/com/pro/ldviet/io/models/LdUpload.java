/*
 * Jackson data model for one upload entry. Under NON_NULL, a null String, Long, Boolean or List
 * field is left out of the JSON, while the primitive betType and betTypeAlias are always written,
 * as 0 when unset. JsonPropertyOrder fixes the output order of the listed keys; BetTypeAlias is
 * not listed, so Jackson writes it after them.
 */
package com.pro.ldviet.io.models;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "TermName",
        "GameType",
        "BetType",
        "IgnorePrice",
        "Numbers",
        "status"
})
public class LdUpload {

    @JsonProperty("TermName")
    public String termName;
    // Because it is boxed, an unset GameType is null and is omitted under NON_NULL rather than
    // sent as 0; the same holds for the Boolean IgnorePrice.
    @JsonProperty("GameType")
    public Long gameType;
    @JsonProperty("BetType")
    public int betType;
    @JsonProperty("IgnorePrice")
    public Boolean ignorePrice;
    // Starts as null, so the Numbers key is omitted until setNumbers supplies a list, which is
    // then stored and returned by reference.
    @JsonProperty("Numbers")
    public List<NumberUpload> numbers = null;
    @JsonProperty("status")
    public String status;
    @JsonProperty("BetTypeAlias")
    public long betTypeAlias;


    @JsonProperty("BetTypeAlias")
    public long getBetTypeAlias() {
        return betTypeAlias;
    }

    @JsonProperty("BetTypeAlias")
    public void setBetTypeAlias(long betTypeAlias) {
        this.betTypeAlias = betTypeAlias;
    }

    @JsonProperty("TermName")
    public String getTermName() {
        return termName;
    }

    @JsonProperty("TermName")
    public void setTermName(String termName) {
        this.termName = termName;
    }

    @JsonProperty("GameType")
    public Long getGameType() {
        return gameType;
    }

    @JsonProperty("GameType")
    public void setGameType(Long gameType) {
        this.gameType = gameType;
    }

    @JsonProperty("BetType")
    public int getBetType() {
        return betType;
    }

    @JsonProperty("BetType")
    public void setBetType(int withdraw) {
        this.betType = withdraw;
    }

    @JsonProperty("IgnorePrice")
    public Boolean getIgnorePrice() {
        return ignorePrice;
    }

    @JsonProperty("IgnorePrice")
    public void setIgnorePrice(Boolean ignorePrice) {
        this.ignorePrice = ignorePrice;
    }

    @JsonProperty("Numbers")
    public List<NumberUpload> getNumbers() {
        return numbers;
    }

    @JsonProperty("Numbers")
    public void setNumbers(List<NumberUpload> numbers) {
        this.numbers = numbers;
    }

    @JsonProperty("status")
    public String getStatus() {
        return status;
    }

    @JsonProperty("status")
    public void setStatus(String status) {
        this.status = status;
    }

}
