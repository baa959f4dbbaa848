/*
 * Maps a JSON object whose keys are capitalised, "Number" and "ExtraPrice", and skips any other
 * keys when reading.
 */
package com.pro.ldviet.io.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)

@JsonPropertyOrder({
    "Number",
    "ExtraPrice"
})
public class NumberOne789 {

    @JsonProperty("Number")
    public String number;
    // Primitive long: an absent ExtraPrice reads as 0, and NON_NULL never drops it, so 0 is
    // written out rather than omitted.
    @JsonProperty("ExtraPrice")
    public long extraPrice;

    @JsonProperty("ExtraPrice")
    public long getExtraPrice() {
        return extraPrice;
    }

    @JsonProperty("Number")
    public String getNumber() {
        return number;
    }

    @JsonProperty("ExtraPrice")
    public void setExtraPrice(long extraPrice) {
        this.extraPrice = extraPrice;
    }

    @JsonProperty("Number")
    public void setNumber(String number) {
        this.number = number;
    }

}
