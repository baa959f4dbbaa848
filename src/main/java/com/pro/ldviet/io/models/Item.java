/*
 * Maps a JSON object with the keys Numbers, Point and Price to fields through Jackson, and writes
 * them in that order.
 */
package com.pro.ldviet.io.models;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

/**
 * Only numbers can be dropped by NON_NULL; point and price are primitives and are always written.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Numbers",
        "Point",
        "Price"
})

public class Item {

    @JsonProperty("Numbers")
    public List<String> numbers = null;
    @JsonProperty("Point")
    public long point;
    @JsonProperty("Price")
    public long price;

    /**
     * @return The numbers
     */
    @JsonProperty("Numbers")
    public List<String> getNumbers() {
        return numbers;
    }

    /**
     * @param numbers The Numbers
     */
    @JsonProperty("Numbers")
    public void setNumbers(List<String> numbers) {
        this.numbers = numbers;
    }

    /**
     * @return The point
     */
    @JsonProperty("Point")
    public long getPoint() {
        return point;
    }

    /**
     * @param point The Point
     */
    @JsonProperty("Point")
    public void setPoint(long point) {
        this.point = point;
    }

    /**
     * @return The price
     */
    @JsonProperty("Price")
    public long getPrice() {
        return price;
    }

    /**
     * @param price The Price
     */
    @JsonProperty("Price")
    public void setPrice(long price) {
        this.price = price;
    }
}
