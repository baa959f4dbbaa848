/*
 * Maps a user-profile JSON object with capitalized keys to Java fields through Jackson, with
 * output in the listed property order. Scalar values are Strings or primitive longs, and the two
 * list properties start as null. Because of NON_NULL, a null String or list is left out when
 * writing, so a list that was never set does not appear in the output.
 */
package com.pro.ldviet.io.models;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

/**
 * Only username, path, fullName and the two lists can be null, so only they can be omitted on
 * output.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "Username",
    "Level",
    "Path",
    "FullName",
    "Balance",
    "CreditLimit",
    "PaymentMethod",
    "PlayerPaymentDates",
    "Products"
})
public class UserProfile {

    @JsonProperty("Username")
    public String username;
    @JsonProperty("Level")
    public long level;
    @JsonProperty("Path")
    public String path;
    @JsonProperty("FullName")
    public String fullName;
    @JsonProperty("Balance")
    public long balance;
    @JsonProperty("CreditLimit")
    public long creditLimit;
    @JsonProperty("PaymentMethod")
    public long paymentMethod;
    // Starts as null, not an empty list, so callers must check for null before iterating.
    @JsonProperty("PlayerPaymentDates")
    public List<Long> playerPaymentDates = null;
    // Null until set, and left out of the JSON output while it stays null.
    @JsonProperty("Products")
    public List<Long> products = null;

    @JsonProperty("Username")
    public String getUsername() {
        // Returns the stored String as is, null when Username was absent.
        return username;
    }

    @JsonProperty("Username")
    public void setUsername(String username) {
        this.username = username;
    }

    @JsonProperty("Level")
    public long getLevel() {
        return level;
    }

    @JsonProperty("Level")
    public void setLevel(long level) {
        this.level = level;
    }

    @JsonProperty("Path")
    public String getPath() {
        return path;
    }

    @JsonProperty("Path")
    public void setPath(String path) {
        this.path = path;
    }

    @JsonProperty("FullName")
    public String getFullName() {
        return fullName;
    }

    @JsonProperty("FullName")
    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    @JsonProperty("Balance")
    public long getBalance() {
        return balance;
    }

    @JsonProperty("Balance")
    public void setBalance(long balance) {
        this.balance = balance;
    }

    @JsonProperty("CreditLimit")
    public long getCreditLimit() {
        return creditLimit;
    }

    @JsonProperty("CreditLimit")
    public void setCreditLimit(long creditLimit) {
        this.creditLimit = creditLimit;
    }

    @JsonProperty("PaymentMethod")
    public long getPaymentMethod() {
        return paymentMethod;
    }

    @JsonProperty("PaymentMethod")
    public void setPaymentMethod(long paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    @JsonProperty("PlayerPaymentDates")
    public List<Long> getPlayerPaymentDates() {
        // Returns the list held in the field, not a copy, so changes the caller makes show up in
        // this object.
        return playerPaymentDates;
    }

    @JsonProperty("PlayerPaymentDates")
    public void setPlayerPaymentDates(List<Long> playerPaymentDates) {
        // Keeps the caller's list reference; a later change to that list changes this profile too.
        this.playerPaymentDates = playerPaymentDates;
    }

    @JsonProperty("Products")
    public List<Long> getProducts() {
        return products;
    }

    @JsonProperty("Products")
    public void setProducts(List<Long> products) {
        // Passing null clears the list, and NON_NULL then drops Products from the output.
        this.products = products;
    }

}
