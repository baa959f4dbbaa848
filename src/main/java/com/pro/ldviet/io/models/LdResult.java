/*
 * Maps a JSON object of eleven properties to and from Java through Jackson. The annotations bind
 * each field and accessor pair to one property name, fix the order in which properties are written
 * and leave out any property whose value is null. Numeric properties use boxed Long, so a property
 * missing from the input stays null and is then also left out on output.
 */
package com.pro.ldviet.io.models;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

/**
 * NON_NULL drops null fields on serialization. For example, a result with only message and
 * errorCode set writes just those two properties, in the order listed below.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "id",
        "gameType",
        "betType",
        "numbers",
        "point",
        "amount",
        "cancelLimitInSec",
        "currentBalance",
        "batchId",
        "message",
        "errorCode"
})
public class LdResult {

    // The JsonProperty name on each field matches the one on its getter and setter, so Jackson
    // treats the three as a single property. Keep all three names identical when renaming.
    @JsonProperty("id")
    public Long id;
    @JsonProperty("gameType")
    public Long gameType;
    @JsonProperty("betType")
    public Long betType;
    // Starts null, so an instance with no numbers writes no numbers property. The setter keeps the
    // list reference it is given.
    @JsonProperty("numbers")
    public List<String> numbers = null;
    @JsonProperty("point")
    public Long point;
    @JsonProperty("amount")
    public Long amount;
    @JsonProperty("cancelLimitInSec")
    public Long cancelLimitInSec;
    @JsonProperty("currentBalance")
    public Long currentBalance;
    @JsonProperty("batchId")
    public String batchId;
    @JsonProperty("message")
    public String message;
    // Like the other Long fields, errorCode is null unless the input JSON carries it or
    // setErrorCode is called.
    @JsonProperty("errorCode")
    public Long errorCode;

    @JsonProperty("id")
    public Long getId() {
        return id;
    }

    @JsonProperty("id")
    public void setId(Long id) {
        this.id = id;
    }

    @JsonProperty("gameType")
    public Long getGameType() {
        return gameType;
    }

    @JsonProperty("gameType")
    public void setGameType(Long gameType) {
        this.gameType = gameType;
    }

    @JsonProperty("betType")
    public Long getBetType() {
        return betType;
    }

    @JsonProperty("betType")
    public void setBetType(Long betType) {
        this.betType = betType;
    }

    @JsonProperty("numbers")
    public List<String> getNumbers() {
        return numbers;
    }

    @JsonProperty("numbers")
    public void setNumbers(List<String> numbers) {
        this.numbers = numbers;
    }

    @JsonProperty("point")
    public Long getPoint() {
        return point;
    }

    @JsonProperty("point")
    public void setPoint(Long point) {
        this.point = point;
    }

    @JsonProperty("amount")
    public Long getAmount() {
        return amount;
    }

    @JsonProperty("amount")
    public void setAmount(Long amount) {
        this.amount = amount;
    }

    @JsonProperty("cancelLimitInSec")
    public Long getCancelLimitInSec() {
        return cancelLimitInSec;
    }

    @JsonProperty("cancelLimitInSec")
    public void setCancelLimitInSec(Long cancelLimitInSec) {
        this.cancelLimitInSec = cancelLimitInSec;
    }

    @JsonProperty("currentBalance")
    public Long getCurrentBalance() {
        return currentBalance;
    }

    @JsonProperty("currentBalance")
    public void setCurrentBalance(Long currentBalance) {
        this.currentBalance = currentBalance;
    }

    @JsonProperty("batchId")
    public String getBatchId() {
        return batchId;
    }

    @JsonProperty("batchId")
    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    @JsonProperty("message")
    public String getMessage() {
        return message;
    }

    @JsonProperty("message")
    public void setMessage(String message) {
        this.message = message;
    }

    @JsonProperty("errorCode")
    public Long getErrorCode() {
        return errorCode;
    }

    @JsonProperty("errorCode")
    public void setErrorCode(Long errorCode) {
        this.errorCode = errorCode;
    }

}
