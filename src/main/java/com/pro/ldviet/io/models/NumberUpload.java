/*
 * Maps a JSON object with a string list under "Nrs" and two numbers, "Price" and "Point", written
 * in that order whatever the field order is; null fields are omitted.
 */
package com.pro.ldviet.io.models;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "Nrs",
    "Price",
    "Point"
})
public class NumberUpload {

    // Starts null, so "Nrs" is left out of the output until setNrs supplies a list; an empty list
    // is still written.
    @JsonProperty("Nrs")
    public List<String> nrs = null;
    @JsonProperty("Point")
    public Long point;
    @JsonProperty("Price")
    public Long price;

    @JsonProperty("Nrs")
    public List<String> getNrs() {
        return nrs;
    }

    @JsonProperty("Point")
    public Long getPoint() {
        return point;
    }

    @JsonProperty("Price")
    public Long getPrice() {
        return price;
    }

    @JsonProperty("Nrs")
    public void setNrs(List<String> nrs) {
        this.nrs = nrs;
    }

    @JsonProperty("Point")
    public void setPoint(Long point) {
        this.point = point;
    }

    @JsonProperty("Price")
    public void setPrice(Long price) {
        this.price = price;
    }

}
