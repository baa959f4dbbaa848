package com.pro.ldviet.io.models;

import java.util.UUID;

import unnamed.RealmObjectUtils;

/**
 * Lưu bản ghi tạm
 */
public class LdChuyenTemp extends RealmObjectUtils {

    /**
     * These constants use camelCase ("soTien", "ghiSo"), unlike the lowercase names in LdChuyenDi.
     * A query written for one class does not carry over to the other.
     */
    public static final String SO_TIEN = "soTien";
    public static final String GROUP_ID = "groupId";
    public static final String MESSAGE_ID = "messageId";
    public static final String GHI_SO = "ghiSo";
    public static final String KIEU_CHOI = "kieuChoi";


    public String id;

    public int soTien;

    public String groupId;

    public long messageId;

    public String ghiSo;

    public int kieuChoi;

    /**
     * Has no name constant, unlike the other stored fields.
     */
    public String idContactChuyen;

    /**
     * Leaves id null, so the caller must set it.
     */
    public LdChuyenTemp() {
    }

    /**
     * Each call creates a fresh random UUID as id, so two temp records with identical content
     * never share an id.
     */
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
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getSoTien() {
        return soTien;
    }

    public void setSoTien(int soTien) {
        this.soTien = soTien;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public long getMessageId() {
        return messageId;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public String getGhiSo() {
        return ghiSo;
    }

    public void setGhiSo(String ghiSo) {
        this.ghiSo = ghiSo;
    }

    public int getKieuChoi() {
        return kieuChoi;
    }

    public void setKieuChoi(int kieuChoi) {
        this.kieuChoi = kieuChoi;
    }

    public String getIdContactChuyen() {
        return idContactChuyen;
    }

    public void setIdContactChuyen(String idContactChuyen) {
        this.idContactChuyen = idContactChuyen;
    }
}
