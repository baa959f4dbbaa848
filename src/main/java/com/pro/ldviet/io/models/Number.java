/*
 * Maps one JSON object with the keys "number" and then "extraPrice"; with NON_NULL, a null field
 * is left out when written.
 */
package com.pro.ldviet.io.models;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "number",
    "extraPrice"
})
public class Number {

    @JsonProperty("number")
    public String number;
    // Boxed Long, so a missing price stays null and is dropped from the output instead of being
    // written as 0.
    @JsonProperty("extraPrice")
    public Long extraPrice;

    @JsonProperty("extraPrice")
    public Long getExtraPrice() {
        return extraPrice;
    }

    @JsonProperty("number")
    public String getNumber() {
        return number;
    }

    @JsonProperty("extraPrice")
    public void setExtraPrice(Long extraPrice) {
        this.extraPrice = extraPrice;
    }

    @JsonProperty("number")
    public void setNumber(String number) {
        this.number = number;
    }

}
