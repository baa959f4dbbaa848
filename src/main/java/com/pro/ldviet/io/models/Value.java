/*
 * Jackson-mapped holder for one bet entry: betType, basePrice, a list of numbers and two limit
 * values, each reachable as a public field and through a matching annotated getter and setter.
 * When it is written to JSON, a null basePrice or numbers is left out, and the primitive fields
 * are always written.
 */
package com.pro.ldviet.io.models;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

/**
 * NON_NULL can only drop the two reference-typed properties, basePrice and numbers. maxPointPerNr
 * and purchaseLimit are primitives and appear as 0 when unset, after the three names the order
 * list fixes.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "betType",
    "basePrice",
    "numbers"
})
public class Value {

    @JsonProperty("betType")
    public int betType;
    @JsonProperty("basePrice")
    public Long basePrice;
    @JsonProperty("numbers")
    public List<Number> numbers = null;
    @JsonProperty("maxPointPerNr")
    public long maxPointPerNr;
    @JsonProperty("purchaseLimit")
    public long purchaseLimit;

    @JsonProperty("basePrice")
    public Long getBasePrice() {
        return basePrice;
    }

    @JsonProperty("betType")
    public int getBetType() {
        return betType;
    }

    @JsonProperty("maxPointPerNr")
    public long getMaxPointPerNr() {
        return maxPointPerNr;
    }

    @JsonProperty("numbers")
    public List<Number> getNumbers() {
        return numbers;
    }

    @JsonProperty("purchaseLimit")
    public long getPurchaseLimit() {
        return purchaseLimit;
    }

    @JsonProperty("basePrice")
    public void setBasePrice(Long basePrice) {
        this.basePrice = basePrice;
    }

    @JsonProperty("betType")
    public void setBetType(int betType) {
        this.betType = betType;
    }

    @JsonProperty("maxPointPerNr")
    public void setMaxPointPerNr(long maxPointPerNr) {
        this.maxPointPerNr = maxPointPerNr;
    }

    @JsonProperty("numbers")
    public void setNumbers(List<Number> numbers) {
        this.numbers = numbers;
    }

    @JsonProperty("purchaseLimit")
    public void setPurchaseLimit(long purchaseLimit) {
        this.purchaseLimit = purchaseLimit;
    }

}
