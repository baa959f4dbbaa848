/*
 * Realm-persisted record of one per-date amount, holding a date string, a ghiso string, an int
 * kieuchoi and a double daChuyen under a String id. As in Viet88Account, the public accessors
 * delegate to realmGet$/realmSet$ methods, which are the only code touching the fields. The
 * one-argument constructor gives each new record a random UUID id.
 */
package com.pro.ldviet.io.models;

import java.util.UUID;

import unnamed.RealmObject;
import unnamed.RealmObjectProxy;
import unnamed.Viet88ChuyenByDateRealmModel;

public class Viet88ChuyenByDate extends RealmObject implements Viet88ChuyenByDateRealmModel {
    /**
     * These string values equal the field names ngayChuyen, ghiso and kieuchoi, for code that
     * names a field by string; renaming a field means updating its constant.
     */
    public static final String NGAY_CHUYEN = "ngayChuyen";
    public static final String GHI_SO = "ghiso";
    public static final String KIEU_CHOI = "kieuchoi";

    public String id;
    public String ngayChuyen;
    public String ghiso;
    public int kieuchoi;
    public double daChuyen;

    /**
     * Leaves id and ngayChuyen null, kieuchoi 0 and daChuyen 0.0, so a record built this way has
     * no id until setId is called.
     */
    public Viet88ChuyenByDate() {
        // Context injection comes before any realmSet$ call, matching the order in Viet88Account.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Viet88ChuyenByDate(String ngayChuyen) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // A random UUID string gives each record a distinct id without a counter, so two records
        // built with the same date still differ by id.
        realmSet$id(UUID.randomUUID().toString());
        realmSet$ngayChuyen(ngayChuyen);
    }

    public double getDaChuyen() {
        return realmGet$daChuyen();
    }

    public String getGhiso() {
        return realmGet$ghiso();
    }

    public String getId() {
        return realmGet$id();
    }

    public int getKieuchoi() {
        return realmGet$kieuchoi();
    }

    public String getNgayChuyen() {
        return realmGet$ngayChuyen();
    }

    public void setDaChuyen(double daChuyen) {
        realmSet$daChuyen(daChuyen);
    }

    public void setGhiso(String ghiso) {
        realmSet$ghiso(ghiso);
    }

    /**
     * Overwrites the generated UUID; this class does not check for duplicate ids.
     */
    public void setId(String id) {
        realmSet$id(id);
    }

    public void setKieuchoi(int kieuchoi) {
        realmSet$kieuchoi(kieuchoi);
    }

    public void setNgayChuyen(String ngayChuyen) {
        realmSet$ngayChuyen(ngayChuyen);
    }

    @Override
    public double realmGet$daChuyen() {
        return daChuyen;
    }

    @Override
    public String realmGet$ghiso() {
        return ghiso;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$kieuchoi() {
        return kieuchoi;
    }

    @Override
    public String realmGet$ngayChuyen() {
        return ngayChuyen;
    }

    @Override
    public void realmSet$daChuyen(double daChuyen) {
        this.daChuyen = daChuyen;
    }

    @Override
    public void realmSet$ghiso(String ghiso) {
        this.ghiso = ghiso;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$kieuchoi(int kieuchoi) {
        this.kieuchoi = kieuchoi;
    }

    @Override
    public void realmSet$ngayChuyen(String ngayChuyen) {
        this.ngayChuyen = ngayChuyen;
    }
}
