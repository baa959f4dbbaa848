/*
 * Maps one JSON object with GameType, BetType, Items and Additional keys onto a plain Java object
 * that Jackson reads and writes.
 */
package com.pro.ldviet.io.models;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

/**
 * NON_NULL leaves Items and Additional out of the output while they are null. The two long fields
 * are primitives, so they are always written, as 0 if never set. Additional is not in the order
 * list, so Jackson writes it after the three listed keys.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "GameType",
    "BetType",
    "Items"
})
public class Ticket {

    @JsonProperty("GameType")
    public long gameType;
    @JsonProperty("BetType")
    public long betType;
    @JsonProperty("Items")
    public List<Item> items = null;

    @JsonProperty("Additional")
    public Additional additional;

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

    @JsonProperty("Items")
    public List<Item> getItems() {
        return items;
    }

    @JsonProperty("Items")
    public void setItems(List<Item> items) {
        this.items = items;
    }

    @JsonProperty("Additional")
    public Additional getAdditional() {
        return additional;
    }

    @JsonProperty("Additional")
    public void setAdditional(Additional additional) {
        this.additional = additional;
    }

}
