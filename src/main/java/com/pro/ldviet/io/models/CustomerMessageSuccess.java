/*
 * Stores one record per key with a count and a send flag as a Realm object, and the static getId
 * builds that key from a user id, a code and the flag. Every getter and setter goes through a
 * realmGet$ or realmSet$ method, so a managed proxy subclass can replace the plain field access
 * that an unmanaged instance uses.
 */
package com.pro.ldviet.io.models;

import unnamed.CustomerMessageSuccessRealmInterface;
import unnamed.RealmObject;
import unnamed.RealmObjectProxy;

public class CustomerMessageSuccess extends RealmObject implements CustomerMessageSuccessRealmInterface {
    /**
     * These constants hold the field names as strings.
     */
    public static final String ID = "id";
    public static final String COUNT = "count";
    public static final String IS_SEND = "isSend";
    public String id;
    public int count;
    public boolean isSend;

    public CustomerMessageSuccess() {
        // A managed proxy sets up its Realm context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public CustomerMessageSuccess(String id, int count, boolean isSend) {
        // This runs before the setters so that a proxy has its context when they are called.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(id);
        realmSet$count(count);
        realmSet$isSend(isSend);
    }

    public static String getId(String userId, String code, boolean isSend) {
        // The parts are joined with underscores and the flag is written as a digit, so "u1", "A",
        // true gives "u1_A_1".
        return userId + "_" + code + "_" + (isSend ? 1 : 0);
    }

    public String getId() {
        return realmGet$id();
    }

    public int getCount() {
        return realmGet$count();
    }

    public boolean isSend() {
        return realmGet$isSend();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setCount(int count) {
        realmSet$count(count);
    }

    public void setSend(boolean send) {
        realmSet$isSend(send);
    }

    @Override
    public int realmGet$count() {
        return count;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isSend() {
        return isSend;
    }

    @Override
    public void realmSet$count(int count) {
        this.count = count;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$isSend(boolean isSend) {
        this.isSend = isSend;
    }
}
