/*
 * Maps a user-information JSON object to Java fields with Jackson, one field per JSON property of
 * the same name. The class-level annotations leave null String fields out when serializing and
 * write properties in the listed order. Numbers and flags are held as primitives, so on reading, a
 * missing property leaves its field at 0 or false.
 */
package com.pro.ldviet.io.models;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * NON_NULL affects only the String fields, since a long or boolean can never be null, so those
 * fields are always written out.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "userId",
    "userName",
    "fullName",
    "note",
    "group",
    "currency",
    "balance",
    "credit",
    "stopBetting",
    "lockedOut",
    "suspend",
    "createdDate",
    "lastLoginIpAddress",
    "mustChangePassword",
    "mustEnableTfa",
    "serverTimestamp"
})
public class UserInfo {

    // The field and its getter and setter carry the same JSON name, so Jackson treats them as one
    // property.
    @JsonProperty("userId")
    public String userId;
    @JsonProperty("userName")
    public String userName;
    @JsonProperty("fullName")
    public String fullName;
    @JsonProperty("note")
    public String note;
    // group, currency, balance and credit are whole-number longs, so a value past the long range
    // fails to map rather than being rounded.
    @JsonProperty("group")
    public long group;
    @JsonProperty("currency")
    public long currency;
    @JsonProperty("balance")
    public long balance;
    @JsonProperty("credit")
    public long credit;
    // As a primitive, an absent stopBetting reads back as false, which cannot be told apart from
    // an explicit false.
    @JsonProperty("stopBetting")
    public boolean stopBetting;
    // Declared as a long, not a boolean like stopBetting and suspend, so this property is read and
    // written as a number.
    @JsonProperty("lockedOut")
    public long lockedOut;
    @JsonProperty("suspend")
    public boolean suspend;
    // Kept as the raw String from the JSON and not parsed into a date type here.
    @JsonProperty("createdDate")
    public String createdDate;
    @JsonProperty("lastLoginIpAddress")
    public String lastLoginIpAddress;
    @JsonProperty("mustChangePassword")
    public boolean mustChangePassword;
    @JsonProperty("mustEnableTfa")
    public boolean mustEnableTfa;
    // Held as a long; no unit or time zone is applied by this class.
    @JsonProperty("serverTimestamp")
    public long serverTimestamp;

    /**
     * 
     * @return
     *     The userId
     */
    @JsonProperty("userId")
    public String getUserId() {
        // Returns the stored reference, which is null when the JSON left userId out.
        return userId;
    }

    /**
     * 
     * @param userId
     *     The userId
     */
    @JsonProperty("userId")
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * 
     * @return
     *     The userName
     */
    @JsonProperty("userName")
    public String getUserName() {
        return userName;
    }

    /**
     * 
     * @param userName
     *     The userName
     */
    @JsonProperty("userName")
    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * 
     * @return
     *     The fullName
     */
    @JsonProperty("fullName")
    public String getFullName() {
        return fullName;
    }

    /**
     * 
     * @param fullName
     *     The fullName
     */
    @JsonProperty("fullName")
    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    /**
     * 
     * @return
     *     The note
     */
    @JsonProperty("note")
    public String getNote() {
        return note;
    }

    /**
     * 
     * @param note
     *     The note
     */
    @JsonProperty("note")
    public void setNote(String note) {
        this.note = note;
    }

    /**
     * 
     * @return
     *     The group
     */
    @JsonProperty("group")
    public long getGroup() {
        return group;
    }

    /**
     * 
     * @param group
     *     The group
     */
    @JsonProperty("group")
    public void setGroup(long group) {
        this.group = group;
    }

    /**
     * 
     * @return
     *     The currency
     */
    @JsonProperty("currency")
    public long getCurrency() {
        return currency;
    }

    /**
     * 
     * @param currency
     *     The currency
     */
    @JsonProperty("currency")
    public void setCurrency(long currency) {
        this.currency = currency;
    }

    /**
     * 
     * @return
     *     The balance
     */
    @JsonProperty("balance")
    public long getBalance() {
        return balance;
    }

    /**
     * 
     * @param balance
     *     The balance
     */
    @JsonProperty("balance")
    public void setBalance(long balance) {
        this.balance = balance;
    }

    /**
     * 
     * @return
     *     The credit
     */
    @JsonProperty("credit")
    public long getCredit() {
        return credit;
    }

    /**
     * 
     * @param credit
     *     The credit
     */
    @JsonProperty("credit")
    public void setCredit(long credit) {
        this.credit = credit;
    }

    /**
     * 
     * @return
     *     The stopBetting
     */
    @JsonProperty("stopBetting")
    public boolean getStopBetting() {
        // The getter uses the get prefix for a boolean, and its JsonProperty annotation binds it
        // to stopBetting under the same name as the field.
        return stopBetting;
    }

    /**
     * 
     * @param stopBetting
     *     The stopBetting
     */
    @JsonProperty("stopBetting")
    public void setStopBetting(boolean stopBetting) {
        this.stopBetting = stopBetting;
    }

    /**
     * 
     * @return
     *     The lockedOut
     */
    @JsonProperty("lockedOut")
    public long getLockedOut() {
        // Returns 0 when the property was absent, since lockedOut is a primitive long.
        return lockedOut;
    }

    /**
     * 
     * @param lockedOut
     *     The lockedOut
     */
    @JsonProperty("lockedOut")
    public void setLockedOut(long lockedOut) {
        this.lockedOut = lockedOut;
    }

    /**
     * 
     * @return
     *     The suspend
     */
    @JsonProperty("suspend")
    public boolean getSuspend() {
        return suspend;
    }

    /**
     * 
     * @param suspend
     *     The suspend
     */
    @JsonProperty("suspend")
    public void setSuspend(boolean suspend) {
        this.suspend = suspend;
    }

    /**
     * 
     * @return
     *     The createdDate
     */
    @JsonProperty("createdDate")
    public String getCreatedDate() {
        // Returns the date exactly as received; formatting and parsing are left to the caller.
        return createdDate;
    }

    /**
     * 
     * @param createdDate
     *     The createdDate
     */
    @JsonProperty("createdDate")
    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    /**
     * 
     * @return
     *     The lastLoginIpAddress
     */
    @JsonProperty("lastLoginIpAddress")
    public String getLastLoginIpAddress() {
        return lastLoginIpAddress;
    }

    /**
     * 
     * @param lastLoginIpAddress
     *     The lastLoginIpAddress
     */
    @JsonProperty("lastLoginIpAddress")
    public void setLastLoginIpAddress(String lastLoginIpAddress) {
        this.lastLoginIpAddress = lastLoginIpAddress;
    }

    /**
     * 
     * @return
     *     The mustChangePassword
     */
    @JsonProperty("mustChangePassword")
    public boolean getMustChangePassword() {
        return mustChangePassword;
    }

    /**
     * 
     * @param mustChangePassword
     *     The mustChangePassword
     */
    @JsonProperty("mustChangePassword")
    public void setMustChangePassword(boolean mustChangePassword) {
        this.mustChangePassword = mustChangePassword;
    }

    /**
     * 
     * @return
     *     The mustEnableTfa
     */
    @JsonProperty("mustEnableTfa")
    public boolean getMustEnableTfa() {
        return mustEnableTfa;
    }

    /**
     * 
     * @param mustEnableTfa
     *     The mustEnableTfa
     */
    @JsonProperty("mustEnableTfa")
    public void setMustEnableTfa(boolean mustEnableTfa) {
        this.mustEnableTfa = mustEnableTfa;
    }

    /**
     * 
     * @return
     *     The serverTimestamp
     */
    @JsonProperty("serverTimestamp")
    public long getServerTimestamp() {
        // Returns 0 when the JSON had no serverTimestamp.
        return serverTimestamp;
    }

    /**
     * 
     * @param serverTimestamp
     *     The serverTimestamp
     */
    @JsonProperty("serverTimestamp")
    public void setServerTimestamp(long serverTimestamp) {
        // Stores the value as given, without any check against the local clock.
        this.serverTimestamp = serverTimestamp;
    }

}
