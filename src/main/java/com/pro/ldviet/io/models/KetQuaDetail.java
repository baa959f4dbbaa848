/*
 * Holds one string value, ketqua, with an id, a date and an int type, as a Realm object. Every
 * accessor goes through its realmGet$ or realmSet$ method, so a managed proxy can replace the
 * plain field access that an unmanaged instance uses. The class also defines name constants for
 * three of its fields and the int constants DB and G1 to G7.
 */
package com.pro.ldviet.io.models;

import unnamed.RealmFields;
import unnamed.RealmObject;
import unnamed.RealmObjectProxy;

public class KetQuaDetail extends RealmObject implements RealmFields {
    public static final String TYPE = "type";
    public static final String KETQUA = "ketqua";
    public static final String DATE = "date";
    /**
     * These take the values 0 through 7 in declaration order; nothing in this class checks type
     * against them, so setType stores any int.
     */
    public static final int DB = 0;
    public static final int G1 = 1;
    public static final int G2 = 2;
    public static final int G3 = 3;
    public static final int G4 = 4;
    public static final int G5 = 5;
    public static final int G6 = 6;
    public static final int G7 = 7;
    public String id;
    public int type;
    public String ketqua;
    public String date;

    public KetQuaDetail() {
        // A managed proxy sets up its Realm context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * This takes date before type and ketqua, unlike the field order, so swapping the two strings
     * still compiles but stores them in the wrong fields.
     */
    public KetQuaDetail(String id, String date, int type, String ketqua) {
        // This runs before the setters so that a proxy has its context when they run.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(id);
        realmSet$date(date);
        realmSet$type(type);
        realmSet$ketqua(ketqua);
    }

    public String getId() {
        return realmGet$id();
    }

    public int getType() {
        return realmGet$type();
    }

    public String getKetqua() {
        return realmGet$ketqua();
    }

    public String getDate() {
        return realmGet$date();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    public void setKetqua(String ketqua) {
        realmSet$ketqua(ketqua);
    }

    public void setDate(String date) {
        realmSet$date(date);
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
    public String realmGet$ketqua() {
        return ketqua;
    }

    @Override
    public int realmGet$type() {
        return type;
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
    public void realmSet$ketqua(String ketqua) {
        this.ketqua = ketqua;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }
}
