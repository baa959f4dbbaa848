/*
 * Jackson model of a live response holding Price, Active, PrizeNr and a list of NumberOne789
 * entries. Price, PrizeNr and Active are primitives, so keys missing from the JSON leave them at 0
 * or false rather than null. A missing Numbers key leaves the list null.
 */
package com.pro.ldviet.io.models;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Price",
        "Active",
        "PrizeNr",
        "Numbers"
})
public class LoLiveResponse {

    @JsonProperty("Price")
    public long price;
    @JsonProperty("Active")
    public boolean active;
    @JsonProperty("PrizeNr")
    public long prizeNr;
    // Starts as null and is filled only by setNumbers or by deserialization, so readers must check
    // for null before iterating.
    @JsonProperty("Numbers")
    public List<NumberOne789> numbers = null;

    @JsonProperty("Numbers")
    public List<NumberOne789> getNumbers() {
        return numbers;
    }

    @JsonProperty("Price")
    public long getPrice() {
        return price;
    }

    @JsonProperty("PrizeNr")
    public long getPrizeNr() {
        return prizeNr;
    }

    @JsonProperty("Active")
    public boolean isActive() {
        return active;
    }

    @JsonProperty("Active")
    public void setActive(boolean active) {
        this.active = active;
    }

    @JsonProperty("Numbers")
    public void setNumbers(List<NumberOne789> numbers) {
        this.numbers = numbers;
    }

    @JsonProperty("Price")
    public void setPrice(long price) {
        this.price = price;
    }

    @JsonProperty("PrizeNr")
    public void setPrizeNr(long prizeNr) {
        this.prizeNr = prizeNr;
    }

}
