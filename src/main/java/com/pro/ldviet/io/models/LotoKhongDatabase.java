/*
 * Holds a persisted record with a customerId, a kieuChoi code, a ghiSo value, an int total (tong)
 * and a flag (isTongNhan). Its getters and setters forward to the overridable realmGet$/realmSet$
 * methods. The full constructor always generates a random id, and the no-argument constructor
 * leaves every field at its default.
 */
package com.pro.ldviet.io.models;

import java.util.UUID;

import unnamed.LotoKhongDatabaseProxyInterface;
import unnamed.RealmObjectProxy;
import unnamed.RealmObject;

public class LotoKhongDatabase extends RealmObject implements LotoKhongDatabaseProxyInterface {
    /**
     * Each key equals the name of a field. TONG_NHAN is "tong", the key for the total field, not
     * for the flag. The flag is keyed by IS_TONG_NHAN.
     */
    public static final String GHI_SO = "ghiSo";
    public static final String KIEU_CHOI = "kieuChoi";
    public static final String TONG_NHAN = "tong";
    public static final String IS_TONG_NHAN = "isTongNhan";
    public static final String CUSTOMER_ID = "customerId";
    /**
     * The public getter is isTongNhan() and the setter is setTongNhan(), which drops the "is"
     * prefix.
     */
    public boolean isTongNhan;
    public String ghiSo;
    public int kieuChoi;
    public String customerId;
    public String id;
    public int tong;

    public LotoKhongDatabase() {
        // A managed proxy subclass sets up its own state first.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).b();
        }
    }

    /**
     * Stores the five given values and then generates the id. Because realmSet$ methods on a plain
     * instance only assign fields, the order of these calls does not change the result.
     */
    public LotoKhongDatabase(String customerId, int kieuChoi, String ghiSo, int tong, boolean isTongNhan) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).b();
        }
        realmSet$customerId(customerId);
        realmSet$kieuChoi(kieuChoi);
        realmSet$ghiSo(ghiSo);
        realmSet$tong(tong);
        realmSet$isTongNhan(isTongNhan);
        // The id cannot be passed to this constructor. Each call therefore produces a different
        // id, even for identical arguments.
        realmSet$id(UUID.randomUUID().toString());
    }

    public boolean isTongNhan() {
        return realmGet$isTongNhan();
    }

    public void setTongNhan(boolean tongNhan) {
        realmSet$isTongNhan(tongNhan);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getGhiSo() {
        return realmGet$ghiSo();
    }

    public void setGhiSo(String ghiSo) {
        realmSet$ghiSo(ghiSo);
    }

    public int getKieuChoi() {
        return realmGet$kieuChoi();
    }

    public void setKieuChoi(int kieuChoi) {
        realmSet$kieuChoi(kieuChoi);
    }

    public String getCustomerId() {
        return realmGet$customerId();
    }

    public void setCustomerId(String customerId) {
        realmSet$customerId(customerId);
    }

    public int getTong() {
        return realmGet$tong();
    }

    public void setTong(int tong) {
        realmSet$tong(tong);
    }

    /**
     * These accessors read and write the fields directly without validation. A proxy subclass can
     * override them to redirect storage.
     */
    @Override
    public String realmGet$customerId() {
        return customerId;
    }

    @Override
    public String realmGet$ghiSo() {
        return ghiSo;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isTongNhan() {
        return isTongNhan;
    }

    @Override
    public int realmGet$kieuChoi() {
        return kieuChoi;
    }

    @Override
    public int realmGet$tong() {
        return tong;
    }

    @Override
    public void realmSet$customerId(String customerId) {
        this.customerId = customerId;
    }

    @Override
    public void realmSet$ghiSo(String ghiSo) {
        this.ghiSo = ghiSo;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$isTongNhan(boolean isTongNhan) {
        this.isTongNhan = isTongNhan;
    }

    @Override
    public void realmSet$kieuChoi(int kieuChoi) {
        this.kieuChoi = kieuChoi;
    }

    @Override
    public void realmSet$tong(int tong) {
        this.tong = tong;
    }
}
