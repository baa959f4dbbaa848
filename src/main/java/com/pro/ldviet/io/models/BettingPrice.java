package com.pro.ldviet.io.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

/**
 * One entry of the V88 odds lists (/api/betting/odds/...). Only its values are read: one Value per
 * bet type, with the base price and the per-number extra prices. Other keys are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "values"
})
public class BettingPrice {

    @JsonProperty("values")
    public List<Value> values = null;

    @JsonProperty("values")
    public List<Value> getValues() {
        return values;
    }

}
