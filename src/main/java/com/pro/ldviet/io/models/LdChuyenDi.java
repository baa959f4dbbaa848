/*
 * Defines a persistable record that extends RealmObject and holds a string id, several strings,
 * ints and doubles, a long sms id and two flags. Callers build it with one of two argument
 * constructors, which stamp a fresh random UUID as id. A proxy subclass uses the no-argument
 * constructor instead. Every public getter and setter goes through the matching
 * realmGet$/realmSet$ method, so a subclass that overrides those reads and writes its own storage,
 * while a plain instance just uses its fields. The string constants let code name fields as
 * strings.
 */
package com.pro.ldviet.io.models;

import java.util.UUID;

import unnamed.LdChuyenDiRealmInterface;
import unnamed.RealmObject;
import unnamed.RealmObjectProxy;

/**
 * Bản ghi chuyển
 */
public class LdChuyenDi extends RealmObject implements LdChuyenDiRealmInterface {

    /**
     * Each constant below equals the name of one field, letter case included (IS_DACHOT is
     * "isDaChot", KIEU_CHOI is "kieuchoi"). The fields id, tienTrung and diemLoAn have no such
     * constant, and a renamed field needs its constant updated by hand.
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


    /**
     * Both argument constructors set this to a random UUID string, so two records built from
     * identical values still get different ids. The no-argument constructor leaves it null.
     */
    public String id;

    public String idLotoDataBase;
    public int kieuchoi;
    public String ghiso;
    public double sotien;
    public String customerId;
    public String ngayGhi;
    public String chuyenDiContactId;
    public int typeChuyen;// 0 v88,1 thuong
    public long idSms;

    public int soTienTuKhach;

    public String txOne;

    /**
     * No constructor sets tienTrung, isDaChot, isTrung or diemLoAn, so every new record starts
     * with 0.0 and false here until the setters are called.
     */
    public double tienTrung;

    public boolean isDaChot;

    public boolean isTrung;

    public double diemLoAn;


    /**
     * These values, 0 and 1, are the same two listed beside typeChuyen, though nothing in this
     * class checks that typeChuyen holds one of them.
     */
    public static final int VIET_88 = 0;
    public static final int THUONG = 1;

    /**
     * Runs when an instance is created without arguments. If the runtime object is a
     * RealmObjectProxy subclass, its object context is injected here, before any accessor runs; a
     * plain instance skips this and keeps default field values.
     */
    public LdChuyenDi() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Writes the fields directly instead of through the setters, storing arguments as given with
     * no null or range checks. soTienTuKhach stays 0 and txOne stays null. The parameters run
     * customerId, chuyenDiContactId, ngayGhi, while the body assigns ngayGhi before customerId;
     * only the parameter order matters to callers.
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
     * Unlike the first constructor, this one takes soTienTuKhach and txOne but no idSms, which
     * stays 0. soTienTuKhach (int) comes just before sotien (double), so an int passed in the
     * wrong slot still compiles.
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

    /**
     * Reads through realmGet$id rather than the field, so a subclass overriding that method
     * supplies the value. Every getter and setter below follows the same pattern.
     */
    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getIdLotoDataBase() {
        return realmGet$idLotoDataBase();
    }

    public void setIdLotoDataBase(String idLotoDataBase) {
        realmSet$idLotoDataBase(idLotoDataBase);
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

    public double getSotien() {
        return realmGet$sotien();
    }

    public void setSotien(double sotien) {
        realmSet$sotien(sotien);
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

    public String getChuyenDiContactId() {
        return realmGet$chuyenDiContactId();
    }

    public void setChuyenDiContactId(String chuyenDiContactId) {
        realmSet$chuyenDiContactId(chuyenDiContactId);
    }

    public int getTypeChuyen() {
        return realmGet$typeChuyen();
    }

    public void setTypeChuyen(int typeChuyen) {
        realmSet$typeChuyen(typeChuyen);
    }

    public long getIdSms() {
        return realmGet$idSms();
    }

    public void setIdSms(long idSms) {
        realmSet$idSms(idSms);
    }

    public int getSoTienTuKhach() {
        return realmGet$soTienTuKhach();
    }

    public void setSoTienTuKhach(int soTienTuKhach) {
        realmSet$soTienTuKhach(soTienTuKhach);
    }

    public String getTxOne() {
        return realmGet$txOne();
    }

    public void setTxOne(String txOne) {
        realmSet$txOne(txOne);
    }

    public double getTienTrung() {
        return realmGet$tienTrung();
    }

    public void setTienTrung(double tienTrung) {
        realmSet$tienTrung(tienTrung);
    }

    /**
     * The accessor names drop the field's "is" prefix: setDaChot writes isDaChot and setTrung
     * writes isTrung.
     */
    public boolean isDaChot() {
        return realmGet$isDaChot();
    }

    public void setDaChot(boolean daChot) {
        realmSet$isDaChot(daChot);
    }

    public boolean isTrung() {
        return realmGet$isTrung();
    }

    public void setTrung(boolean trung) {
        realmSet$isTrung(trung);
    }

    public double getDiemLoAn() {
        return realmGet$diemLoAn();
    }

    public void setDiemLoAn(double diemLoAn) {
        realmSet$diemLoAn(diemLoAn);
    }

    /**
     * Each realmGet$/realmSet$ pair reads or writes its plain field. All the getters and setters
     * above delegate to these, so changing one changes both matching accessors.
     */
    @Override public String realmGet$id() { return id; }
    @Override public void realmSet$id(String value) { id = value; }
    @Override public String realmGet$idLotoDataBase() { return idLotoDataBase; }
    @Override public void realmSet$idLotoDataBase(String value) { idLotoDataBase = value; }
    @Override public String realmGet$customerId() { return customerId; }
    @Override public void realmSet$customerId(String value) { customerId = value; }
    @Override public String realmGet$chuyenDiContactId() { return chuyenDiContactId; }
    @Override public void realmSet$chuyenDiContactId(String value) { chuyenDiContactId = value; }
    @Override public String realmGet$ngayGhi() { return ngayGhi; }
    @Override public void realmSet$ngayGhi(String value) { ngayGhi = value; }
    @Override public String realmGet$ghiso() { return ghiso; }
    @Override public void realmSet$ghiso(String value) { ghiso = value; }
    @Override public int realmGet$soTienTuKhach() { return soTienTuKhach; }
    @Override public void realmSet$soTienTuKhach(int value) { soTienTuKhach = value; }
    @Override public double realmGet$sotien() { return sotien; }
    @Override public void realmSet$sotien(double value) { sotien = value; }
    @Override public int realmGet$kieuchoi() { return kieuchoi; }
    @Override public void realmSet$kieuchoi(int value) { kieuchoi = value; }
    @Override public double realmGet$tienTrung() { return tienTrung; }
    @Override public void realmSet$tienTrung(double value) { tienTrung = value; }
    @Override public boolean realmGet$isDaChot() { return isDaChot; }
    @Override public void realmSet$isDaChot(boolean value) { isDaChot = value; }
    @Override public int realmGet$typeChuyen() { return typeChuyen; }
    @Override public void realmSet$typeChuyen(int value) { typeChuyen = value; }
    @Override public boolean realmGet$isTrung() { return isTrung; }
    @Override public void realmSet$isTrung(boolean value) { isTrung = value; }
    @Override public double realmGet$diemLoAn() { return diemLoAn; }
    @Override public void realmSet$diemLoAn(double value) { diemLoAn = value; }
    @Override public long realmGet$idSms() { return idSms; }
    @Override public void realmSet$idSms(long value) { idSms = value; }
    @Override public String realmGet$txOne() { return txOne; }
    @Override public void realmSet$txOne(String value) { txOne = value; }
}
