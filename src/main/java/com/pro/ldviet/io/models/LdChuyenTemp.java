/*
 * Defines a persistable RealmObject keyed by a random UUID string. It holds an int amount, a group
 * id, a long message id, a ghiSo string, a kieuChoi int and idContactChuyen. The argument
 * constructor fills every field, while the no-argument one leaves them at defaults for the proxy
 * subclass. Accessors delegate to realmGet$/realmSet$ so a proxy can override storage.
 */
package com.pro.ldviet.io.models;

import java.util.UUID;

import unnamed.LdChuyenTempRealmInterface;
import unnamed.RealmObject;
import unnamed.RealmObjectProxy;

/**
 * Lưu bản ghi tạm
 */
public class LdChuyenTemp extends RealmObject implements LdChuyenTempRealmInterface {

    /**
     * Each constant equals its field's name, in the camel case used here ("soTien", "kieuChoi"),
     * unlike the lower-case "sotien" and "kieuchoi" in LdChuyenDi. Neither id nor idContactChuyen
     * has a constant.
     */
    public static final String SO_TIEN = "soTien";
    public static final String GROUP_ID = "groupId";
    public static final String MESSAGE_ID = "messageId";
    public static final String GHI_SO = "ghiSo";
    public static final String KIEU_CHOI = "kieuChoi";


    /**
     * The six-argument constructor gives this a fresh random UUID, so repeated calls with the same
     * values produce distinct records. It is null when the record is built with no arguments.
     */
    public String id;

    public int soTien;

    public String groupId;

    public long messageId;

    public String ghiSo;

    public int kieuChoi;

    public String idContactChuyen;

    /**
     * If the runtime object is a RealmObjectProxy, its object context is injected before any
     * accessor is used; otherwise every field keeps its default (null, 0).
     */
    public LdChuyenTemp() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public LdChuyenTemp(int soTien, String groupId, long messageId, String ghiSo, int kieuChoi, String idContactChuyen) {
        this.id = UUID.randomUUID().toString();
        this.soTien = soTien;
        this.groupId = groupId;
        this.messageId = messageId;
        this.ghiSo = ghiSo;
        this.kieuChoi = kieuChoi;
        this.idContactChuyen = idContactChuyen;
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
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

    public long getMessageId() {
        return realmGet$messageId();
    }

    public void setMessageId(long messageId) {
        realmSet$messageId(messageId);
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

    public String getIdContactChuyen() {
        return realmGet$idContactChuyen();
    }

    public void setIdContactChuyen(String idContactChuyen) {
        realmSet$idContactChuyen(idContactChuyen);
    }

    /**
     * Plain field reads and writes. The getters and setters above go through these, so a subclass
     * override changes both.
     */
    @Override public String realmGet$id() { return id; }
    @Override public void realmSet$id(String value) { id = value; }
    @Override public int realmGet$soTien() { return soTien; }
    @Override public void realmSet$soTien(int value) { soTien = value; }
    @Override public String realmGet$groupId() { return groupId; }
    @Override public void realmSet$groupId(String value) { groupId = value; }
    @Override public long realmGet$messageId() { return messageId; }
    @Override public void realmSet$messageId(long value) { messageId = value; }
    @Override public String realmGet$ghiSo() { return ghiSo; }
    @Override public void realmSet$ghiSo(String value) { ghiSo = value; }
    @Override public int realmGet$kieuChoi() { return kieuChoi; }
    @Override public void realmSet$kieuChoi(int value) { kieuChoi = value; }
    @Override public String realmGet$idContactChuyen() { return idContactChuyen; }
    @Override public void realmSet$idContactChuyen(String value) { idContactChuyen = value; }
}
