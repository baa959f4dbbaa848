/*
 * Defines a persistable RealmObject keyed by a long id. It holds a contact id string, a phone
 * string, three double amounts and a timeDate string. There is only a no-argument constructor, so
 * callers fill every value through setters. Each setter delegates to the matching
 * realmGet$/realmSet$ method.
 */
package com.pro.ldviet.io.models;

import unnamed.LdCongNoProxyInterface;
import unnamed.RealmObject;
import unnamed.RealmObjectProxy;

public class LdCongNo extends RealmObject implements LdCongNoProxyInterface {

    /**
     * These equal the names of the id and timeDate fields. The other five fields have no constant.
     */
    public static final String ID = "id";
    public static final String TIME_DATE = "timeDate";

    /**
     * No constructor assigns this, so it stays 0 until setId is called. Unlike the other persisted
     * models in this package, it is a number rather than a UUID string.
     */
    public long id;

    public String idContactLoto;
    public String phone;
    /**
     * Nothing in this class ties oldDebt, newDebt and thanhToanKhach to one another; each holds
     * exactly what its setter was given, starting at 0.0.
     */
    public double oldDebt;
    public double newDebt;
    public double thanhToanKhach;
    public String timeDate;

    /**
     * Injects the object context when the instance is a RealmObjectProxy. A plain instance starts
     * with null strings and zero numbers.
     */
    public LdCongNo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public long getId() {
        return realmGet$id();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public String getIdContactLoto() {
        return realmGet$idContactLoto();
    }

    public void setIdContactLoto(String idContactLoto) {
        realmSet$idContactLoto(idContactLoto);
    }

    public String getPhone() {
        return realmGet$phone();
    }

    public void setPhone(String phone) {
        realmSet$phone(phone);
    }

    public double getOldDebt() {
        return realmGet$oldDebt();
    }

    public void setOldDebt(double oldDebt) {
        realmSet$oldDebt(oldDebt);
    }

    public double getNewDebt() {
        return realmGet$newDebt();
    }

    public void setNewDebt(double newDebt) {
        realmSet$newDebt(newDebt);
    }

    public double getThanhToanKhach() {
        return realmGet$thanhToanKhach();
    }

    public void setThanhToanKhach(double thanhToanKhach) {
        realmSet$thanhToanKhach(thanhToanKhach);
    }

    public String getTimeDate() {
        return realmGet$timeDate();
    }

    public void setTimeDate(String timeDate) {
        realmSet$timeDate(timeDate);
    }

    /**
     * Bare field accessors, listed out of field order, that every getter and setter above
     * delegates to.
     */
    @Override public long realmGet$id() { return id; }
    @Override public String realmGet$phone() { return phone; }
    @Override public void realmSet$phone(String value) { phone = value; }
    @Override public double realmGet$oldDebt() { return oldDebt; }
    @Override public double realmGet$newDebt() { return newDebt; }
    @Override public double realmGet$thanhToanKhach() { return thanhToanKhach; }
    @Override public String realmGet$timeDate() { return timeDate; }
    @Override public void realmSet$timeDate(String value) { timeDate = value; }
    @Override public String realmGet$idContactLoto() { return idContactLoto; }
    @Override public void realmSet$idContactLoto(String value) { idContactLoto = value; }
    @Override public void realmSet$id(long value) { id = value; }
    @Override public void realmSet$oldDebt(double value) { oldDebt = value; }
    @Override public void realmSet$newDebt(double value) { newDebt = value; }
    @Override public void realmSet$thanhToanKhach(double value) { thanhToanKhach = value; }
}
