/*
 * Groups a list of KetQuaDetail records under one id and one date as a Realm object. Its accessors
 * route through realmGet$ and realmSet$, so a managed proxy can take over field access.
 */
package com.pro.ldviet.io.models;

import unnamed.KetQuaRealmInterface;
import unnamed.RealmList;
import unnamed.RealmObject;
import unnamed.RealmObjectProxy;

public class KetQua extends RealmObject implements KetQuaRealmInterface {
    /**
     * These hold field names as strings; there is no constant for the list field.
     */
    public static final String ID = "id";
    public static final String DATE = "date";
    public String id;
    public String date;
    public RealmList<KetQuaDetail> listKeQua;

    public KetQua() {
        // A managed proxy sets up its Realm context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // A new object gets an empty list, so getListKeQua does not return null unless
        // setListKeQua later stores null.
        realmSet$listKeQua(new RealmList<>());
    }

    public String getId() {
        return realmGet$id();
    }

    public String getDate() {
        return realmGet$date();
    }

    public RealmList<KetQuaDetail> getListKeQua() {
        return realmGet$listKeQua();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setDate(String date) {
        realmSet$date(date);
    }

    public void setListKeQua(RealmList<KetQuaDetail> listKeQua) {
        realmSet$listKeQua(listKeQua);
    }

    @Override
    public String realmGet$date() {
        return date;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public RealmList realmGet$listKeQua() {
        return listKeQua;
    }

    @Override
    public void realmSet$date(String date) {
        this.date = date;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$listKeQua(RealmList listKeQua) {
        this.listKeQua = listKeQua;
    }
}
