package com.pro.ldviet.io.models;

import java.util.UUID;

import unnamed.RealmObjectUtils;

/**
 * Bản ghi chuyển
 */
public class LdChuyenDi extends RealmObjectUtils {

    /**
     * These constants hold the exact field names below, so renaming a field without its constant
     * breaks any lookup by name. tienTrung and diemLoAn have no constant.
     */
    public static final String ID_LOTO_DATABASE = "idLotoDataBase";
    public static final String KIEU_CHOI = "kieuchoi";
    public static final String GHI_SO = "ghiso";
    public static final String SO_TIEN = "sotien";
    public static final String CUSTOMER_ID = "customerId";
    public static final String NGAY_GHI = "ngayGhi";
    public static final String CHUYEN_DICONTACT_ID = "chuyenDiContactId";
    public static final String TYPE_CHUYEN = "typeChuyen";
    public static final String ID_SMS = "idSms";
    public static final String TX_ONE = "txOne";
    public static final String IS_DACHOT = "isDaChot";
    public static final String IS_TRUNG = "isTrung";

    public static final String SO_TIEN_TU_KHACH = "soTienTuKhach";


    public String id;

    public String idLotoDataBase;
    public int kieuchoi;
    public String ghiso;
    public double sotien;
    public String customerId;
    public String ngayGhi;
    public String chuyenDiContactId;
    /**
     * Takes VIET_88 (0) or THUONG (1), declared below.
     */
    public int typeChuyen;// 0 v88,1 thuong
    public long idSms;

    /**
     * An int, while sotien is a double, so fractional amounts are kept only in sotien.
     */
    public int soTienTuKhach;

    public String txOne;

    public double tienTrung;

    public boolean isDaChot;

    public boolean isTrung;

    public double diemLoAn;


    public static final int VIET_88 = 0;
    public static final int THUONG = 1;

    /**
     * Leaves id null, so the caller must assign it before the record is used by id.
     */
    public LdChuyenDi() {
    }

    /**
     * Each call creates a fresh random UUID as id. This form sets idSms but leaves soTienTuKhach
     * at 0 and txOne null.
     */
    public LdChuyenDi(String idLotoDataBase, int kieuchoi, String ghiso, double sotien, String customerId, String chuyenDiContactId, String ngayGhi, int typeChuyen, long idSms) {
        this.id = UUID.randomUUID().toString();
        this.idLotoDataBase = idLotoDataBase;
        this.kieuchoi = kieuchoi;
        this.ghiso = ghiso;
        this.sotien = sotien;
        this.ngayGhi = ngayGhi;
        this.customerId = customerId;
        this.chuyenDiContactId = chuyenDiContactId;
        this.typeChuyen = typeChuyen;
        this.idSms = idSms;
    }

    /**
     * Sets soTienTuKhach and txOne but leaves idSms at 0, so records made this way cannot be
     * matched to an SMS id.
     */
    public LdChuyenDi(String idLotoDataBase, int kieuchoi, String ghiso, int soTienTuKhach, double sotien, String customerId, String chuyenDiContactId, String ngayGhi, int typeChuyen,
                      String txOne) {
        this.id = UUID.randomUUID().toString();
        this.idLotoDataBase = idLotoDataBase;
        this.kieuchoi = kieuchoi;
        this.ghiso = ghiso;
        this.soTienTuKhach = soTienTuKhach;
        this.sotien = sotien;
        this.ngayGhi = ngayGhi;
        this.customerId = customerId;
        this.chuyenDiContactId = chuyenDiContactId;
        this.typeChuyen = typeChuyen;
        this.txOne = txOne;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdLotoDataBase() {
        return idLotoDataBase;
    }

    public void setIdLotoDataBase(String idLotoDataBase) {
        this.idLotoDataBase = idLotoDataBase;
    }

    public int getKieuchoi() {
        return kieuchoi;
    }

    public void setKieuchoi(int kieuchoi) {
        this.kieuchoi = kieuchoi;
    }

    public String getGhiso() {
        return ghiso;
    }

    public void setGhiso(String ghiso) {
        this.ghiso = ghiso;
    }

    public double getSotien() {
        return sotien;
    }

    public void setSotien(double sotien) {
        this.sotien = sotien;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getNgayGhi() {
        return ngayGhi;
    }

    public void setNgayGhi(String ngayGhi) {
        this.ngayGhi = ngayGhi;
    }

    public String getChuyenDiContactId() {
        return chuyenDiContactId;
    }

    public void setChuyenDiContactId(String chuyenDiContactId) {
        this.chuyenDiContactId = chuyenDiContactId;
    }

    public int getTypeChuyen() {
        return typeChuyen;
    }

    public void setTypeChuyen(int typeChuyen) {
        this.typeChuyen = typeChuyen;
    }

    public long getIdSms() {
        return idSms;
    }

    public void setIdSms(long idSms) {
        this.idSms = idSms;
    }

    public int getSoTienTuKhach() {
        return soTienTuKhach;
    }

    public void setSoTienTuKhach(int soTienTuKhach) {
        this.soTienTuKhach = soTienTuKhach;
    }

    public String getTxOne() {
        return txOne;
    }

    public void setTxOne(String txOne) {
        this.txOne = txOne;
    }

    public double getTienTrung() {
        return tienTrung;
    }

    public void setTienTrung(double tienTrung) {
        this.tienTrung = tienTrung;
    }

    public boolean isDaChot() {
        return isDaChot;
    }

    /**
     * The field keeps its "is" prefix, which is what IS_DACHOT names. The accessors drop it, and
     * setTrung below does the same.
     */
    public void setDaChot(boolean daChot) {
        isDaChot = daChot;
    }

    public boolean isTrung() {
        return isTrung;
    }

    public void setTrung(boolean trung) {
        isTrung = trung;
    }

    public double getDiemLoAn() {
        return diemLoAn;
    }

    public void setDiemLoAn(double diemLoAn) {
        this.diemLoAn = diemLoAn;
    }
}
