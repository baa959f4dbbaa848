package com.pro.ldviet.io.models;

import unnamed.ContactRealmInterface;
import unnamed.RealmObject;
import unnamed.RealmObjectProxy;

/**
 * A phone-book contact kept in the store; its fields are the columns of ContactRealmProxy's
 * schema (id is the primary key). Reads and writes go through realmGet$/realmSet$, which the
 * proxy overrides for a stored contact.
 */
public class Contact extends RealmObject implements ContactRealmInterface {
    public String id;
    public String name;
    public String phone;
    public String type;
    public String nameUnsign;
    public long lastUpdate;

    public Contact() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getName() { return realmGet$name(); }
    public String getPhone() { return realmGet$phone(); }

    @Override public String realmGet$id() { return id; }
    @Override public void realmSet$id(String value) { id = value; }
    @Override public String realmGet$name() { return name; }
    @Override public void realmSet$name(String value) { name = value; }
    @Override public String realmGet$phone() { return phone; }
    @Override public void realmSet$phone(String value) { phone = value; }
    @Override public String realmGet$type() { return type; }
    @Override public void realmSet$type(String value) { type = value; }
    @Override public String realmGet$nameUnsign() { return nameUnsign; }
    @Override public void realmSet$nameUnsign(String value) { nameUnsign = value; }
    @Override public long realmGet$lastUpdate() { return lastUpdate; }
    @Override public void realmSet$lastUpdate(long value) { lastUpdate = value; }
}
