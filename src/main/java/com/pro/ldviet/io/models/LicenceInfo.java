/*
 * Licence record that Jackson can map from JSON and that is also stored as a RealmObject.
 * JsonProperty pins each JSON key on the field and on its getter and setter. The accessors route
 * through realmGet$/realmSet$ methods that here simply read or write the field, so a
 * RealmObjectProxy subclass overriding them receives calls made through the getters and setters.
 * Only the no-argument constructor exists, and its proxy check matches the one in LdTinSai.
 */
package com.pro.ldviet.io.models;

import com.fasterxml.jackson.annotation.JsonProperty;

import unnamed.LicenceInfoRealmProxyInterface;
import unnamed.RealmObject;
import unnamed.RealmObjectProxy;

public class LicenceInfo extends RealmObject implements LicenceInfoRealmProxyInterface {
    @JsonProperty("id")
    public int id;

    @JsonProperty("imei")
    public String imei;

    @JsonProperty("name")
    public String name;

    @JsonProperty("expiredAt")
    public String expiredAt;

    @JsonProperty("type")
    public int type;
    /**
     * The accessors are named getIsExpired/setIsExpired, and the explicit JsonProperty on them
     * keeps the JSON key isExpired for both reading and writing.
     */
    @JsonProperty("isExpired")
    public boolean isExpired;

    /**
     * Values for the type field; an int starts at 0, so an instance whose type was never set reads
     * as TYPE_BT.
     */
    public static final int TYPE_BT = 0;
    public static final int TYPE_V = 1;

    public LicenceInfo() {
        // proxy subclasses set up their own state here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).b();
        }
    }

    @JsonProperty("expiredAt")
    public String getExpiredAt() {
        return realmGet$expiredAt();
    }

    @JsonProperty("id")
    public int getId() {
        return realmGet$id();
    }

    @JsonProperty("imei")
    public String getImei() {
        return realmGet$imei();
    }

    @JsonProperty("isExpired")
    public boolean getIsExpired() {
        return realmGet$isExpired();
    }

    @JsonProperty("name")
    public String getName() {
        return realmGet$name();
    }

    @JsonProperty("type")
    public int getType() {
        return realmGet$type();
    }

    @JsonProperty("expiredAt")
    public void setExpiredAt(String expiredAt) {
        realmSet$expiredAt(expiredAt);
    }

    @JsonProperty("id")
    public void setId(int id) {
        realmSet$id(id);
    }

    @JsonProperty("imei")
    public void setImei(String imei) {
        realmSet$imei(imei);
    }

    @JsonProperty("isExpired")
    public void setIsExpired(boolean isExpired) {
        realmSet$isExpired(isExpired);
    }

    @JsonProperty("name")
    public void setName(String name) {
        realmSet$name(name);
    }

    @JsonProperty("type")
    public void setType(int type) {
        realmSet$type(type);
    }

    /**
     * Each realmGet$ returns its field and each realmSet$ assigns it with no validation, so an
     * expiredAt string is kept exactly as received.
     */
    @Override
    public String realmGet$expiredAt() {
        return expiredAt;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$imei() {
        return imei;
    }

    @Override
    public boolean realmGet$isExpired() {
        return isExpired;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$expiredAt(String expiredAt) {
        this.expiredAt = expiredAt;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$imei(String imei) {
        this.imei = imei;
    }

    @Override
    public void realmSet$isExpired(boolean isExpired) {
        this.isExpired = isExpired;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }
}
