/*
 * Holds a smaller persisted record with an id, customerId, ngayGhi, kieuchoi, groupId, ghiso and
 * sotien. It uses the same pattern of getters and setters that forward to overridable
 * realmGet$/realmSet$ methods. A record is built either from explicit values with a
 * caller-supplied id, or from a Loto with a freshly generated random id.
 */
package com.pro.ldviet.io.models;

import java.util.UUID;

import unnamed.KhachRealmInterface;
import unnamed.RealmObjectProxy;
import unnamed.RealmObject;

public class LotoDatabaseKhach extends RealmObject implements KhachRealmInterface {
    /**
     * Each key equals the name of a field it refers to.
     */
    public static final String KIEU_CHOI = "kieuchoi";
    public static final String SO_TIEN = "sotien";
    public static final String NGAY_GHI = "ngayGhi";
    public static final String GROUP_ID = "groupId";
    public static final String ID = "id";

    /**
     * Only the constructor that takes a Loto generates this value. The explicit constructor stores
     * whatever id it is given, including null or a duplicate.
     */
    public String id;

    public String customerId;

    public String ngayGhi;

    public int kieuchoi;

    public String groupId;

    public String ghiso;

    public int sotien;

    public LotoDatabaseKhach() {
        // A managed proxy subclass sets up its own state first.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).b();
        }
    }

    /**
     * Sets six fields in parameter order. groupId is not a parameter and stays null until
     * setGroupId is called.
     */
    public LotoDatabaseKhach(String id, String customerId, String ngayGhi, int kieuchoi, String ghiso, int sotien) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).b();
        }
        realmSet$id(id);
        realmSet$customerId(customerId);
        realmSet$ngayGhi(ngayGhi);
        realmSet$kieuchoi(kieuchoi);
        realmSet$ghiso(ghiso);
        realmSet$sotien(sotien);
    }

    /**
     * Takes kieuchoi, ghiso and sotien from the Loto and draws a new random id. customerId,
     * ngayGhi and groupId remain null.
     */
    public LotoDatabaseKhach(Loto object) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).b();
        }
        realmSet$id(UUID.randomUUID().toString());
        realmSet$kieuchoi(object.getKieuchoi());
        realmSet$ghiso(object.getGhiso());
        realmSet$sotien(object.getSotien());
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getCustomerId() {
        return realmGet$customerId();
    }

    public void setCustomerId(String customerId) {
        realmSet$customerId(customerId);
    }

    public String getNgayGhi() {
        return realmGet$ngayGhi();
    }

    public void setNgayGhi(String ngayGhi) {
        realmSet$ngayGhi(ngayGhi);
    }

    public int getKieuchoi() {
        return realmGet$kieuchoi();
    }

    public void setKieuchoi(int kieuchoi) {
        realmSet$kieuchoi(kieuchoi);
    }

    public String getGhiso() {
        return realmGet$ghiso();
    }

    public void setGhiso(String ghiso) {
        realmSet$ghiso(ghiso);
    }

    public int getSotien() {
        return realmGet$sotien();
    }

    public void setSotien(int sotien) {
        realmSet$sotien(sotien);
    }

    public String getGroupId() {
        return realmGet$groupId();
    }

    public void setGroupId(String groupId) {
        realmSet$groupId(groupId);
    }

    /**
     * These accessors read and write the plain fields without any check. A proxy subclass can
     * override them to redirect storage.
     */
    @Override
    public String realmGet$customerId() {
        return customerId;
    }

    @Override
    public String realmGet$ghiso() {
        return ghiso;
    }

    @Override
    public String realmGet$groupId() {
        return groupId;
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
    public String realmGet$ngayGhi() {
        return ngayGhi;
    }

    @Override
    public int realmGet$sotien() {
        return sotien;
    }

    @Override
    public void realmSet$customerId(String customerId) {
        this.customerId = customerId;
    }

    @Override
    public void realmSet$ghiso(String ghiso) {
        this.ghiso = ghiso;
    }

    @Override
    public void realmSet$groupId(String groupId) {
        this.groupId = groupId;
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
    public void realmSet$ngayGhi(String ngayGhi) {
        this.ngayGhi = ngayGhi;
    }

    @Override
    public void realmSet$sotien(int sotien) {
        this.sotien = sotien;
    }
}
