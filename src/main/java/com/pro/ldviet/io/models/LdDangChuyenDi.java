package com.pro.ldviet.io.models;

import java.util.UUID;

import unnamed.RealmObjectUtils;

/**
 * Model để chứa các bản ghi đang gửi đi.
 */
public class LdDangChuyenDi extends RealmObjectUtils {

    public static final String KIEU_CHOI = "kieuChoi";
    public static final String GHI_SO = "ghiSo";
    public static final String SO_TIEN = "soTien";
    public static final String GROUP_ID = "groupId";

    /**
     * Only the constructors that take arguments assign a random UUID here. The no-argument one
     * leaves it null.
     */
    public String id;

    public int kieuChoi;

    public String ghiSo;

    public int soTien;

    public String groupId;

    /**
     * Has no name constant, unlike kieuChoi, ghiSo, soTien and groupId.
     */
    public long mesId;

    public LdDangChuyenDi() {
    }

    public LdDangChuyenDi(int kieuChoi, String ghiSo, int soTien, String groupId, long mesId) {
        this.id = UUID.randomUUID().toString();
        this.kieuChoi = kieuChoi;
        this.ghiSo = ghiSo;
        this.soTien = soTien;
        this.groupId = groupId;
        this.mesId = mesId;
    }

    /**
     * Copies the four values from database once, so later changes to that object do not reach this
     * record. A null database throws NullPointerException.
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
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getKieuChoi() {
        return kieuChoi;
    }

    public void setKieuChoi(int kieuChoi) {
        this.kieuChoi = kieuChoi;
    }

    public String getGhiSo() {
        return ghiSo;
    }

    public void setGhiSo(String ghiSo) {
        this.ghiSo = ghiSo;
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

    public long getMesId() {
        return mesId;
    }

    public void setMesId(long mesId) {
        this.mesId = mesId;
    }
}
