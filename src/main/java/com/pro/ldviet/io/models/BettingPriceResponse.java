package com.pro.ldviet.io.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * One entry of GET /odds/player: a bet type's base price and the numbers that cost extra.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BettingPriceResponse {
    @JsonProperty("BetType")
    public long betType;
    @JsonProperty("Price")
    public long price;
    @JsonProperty("Numbers")
    public List<NumberOne789> numbers;

    @JsonProperty("BetType")
    public long getBetType() {
        return betType;
    }

    @JsonProperty("Price")
    public long getPrice() {
        return price;
    }

    @JsonProperty("Numbers")
    public List<NumberOne789> getNumbers() {
        return numbers;
    }
}
