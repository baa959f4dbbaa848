/*
 * Defines a persistable RealmObject keyed by a random UUID string, with a kieuChoi int, a ghiSo
 * string, an int amount, a group id and a long message id. It can be built from explicit values or
 * copied from a LotoDatabase plus a message id. Either way, id is generated at construction.
 * Accessors delegate to realmGet$/realmSet$ so a proxy subclass can replace storage.
 */
package com.pro.ldviet.io.models;

import java.util.UUID;

import unnamed.LdDangChuyenDiRealmInterface;
import unnamed.RealmObject;
import unnamed.RealmObjectProxy;

/**
 * Model để chứa các bản ghi đang gửi đi.
 */
public class LdDangChuyenDi extends RealmObject implements LdDangChuyenDiRealmInterface {

    /**
     * Each constant equals its field's name. Neither id nor mesId has a constant.
     */
    public static final String KIEU_CHOI = "kieuChoi";
    public static final String GHI_SO = "ghiSo";
    public static final String SO_TIEN = "soTien";
    public static final String GROUP_ID = "groupId";

    public String id;

    public int kieuChoi;

    public String ghiSo;

    public int soTien;

    public String groupId;

    public long mesId;

    /**
     * Injects the object context when the instance is a RealmObjectProxy; a plain instance keeps
     * null and zero defaults.
     */
    public LdDangChuyenDi() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Stores the arguments as given, with no checks, after generating a new UUID id.
     */
    public LdDangChuyenDi(int kieuChoi, String ghiSo, int soTien, String groupId, long mesId) {
        this.id = UUID.randomUUID().toString();
        this.kieuChoi = kieuChoi;
        this.ghiSo = ghiSo;
        this.soTien = soTien;
        this.groupId = groupId;
        this.mesId = mesId;
    }

    /**
     * Reads four values from database once, at construction. Later changes to that database object
     * do not reach this record, and mesId comes from the argument. A null database throws
     * NullPointerException right after id has been set.
     */
    public LdDangChuyenDi(LotoDatabase database, long mesId) {
        this.id = UUID.randomUUID().toString();
        this.kieuChoi = database.getKieuchoi();
        this.ghiSo = database.getGhiso();
        this.soTien = database.getSotien();
        this.groupId = database.getGroupId();
        this.mesId = mesId;
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public int getKieuChoi() {
        return realmGet$kieuChoi();
    }

    public void setKieuChoi(int kieuChoi) {
        realmSet$kieuChoi(kieuChoi);
    }

    public String getGhiSo() {
        return realmGet$ghiSo();
    }

    public void setGhiSo(String ghiSo) {
        realmSet$ghiSo(ghiSo);
    }

    public int getSoTien() {
        return realmGet$soTien();
    }

    public void setSoTien(int soTien) {
        realmSet$soTien(soTien);
    }

    public String getGroupId() {
        return realmGet$groupId();
    }

    public void setGroupId(String groupId) {
        realmSet$groupId(groupId);
    }

    public long getMesId() {
        return realmGet$mesId();
    }

    public void setMesId(long mesId) {
        realmSet$mesId(mesId);
    }

    /**
     * Plain field accessors called by the getters and setters above.
     */
    @Override public String realmGet$id() { return id; }
    @Override public void realmSet$id(String value) { id = value; }
    @Override public int realmGet$kieuChoi() { return kieuChoi; }
    @Override public void realmSet$kieuChoi(int value) { kieuChoi = value; }
    @Override public String realmGet$ghiSo() { return ghiSo; }
    @Override public void realmSet$ghiSo(String value) { ghiSo = value; }
    @Override public int realmGet$soTien() { return soTien; }
    @Override public void realmSet$soTien(int value) { soTien = value; }
    @Override public String realmGet$groupId() { return groupId; }
    @Override public void realmSet$groupId(String value) { groupId = value; }
    @Override public long realmGet$mesId() { return mesId; }
    @Override public void realmSet$mesId(long value) { mesId = value; }
}
