/*
 * Holds one persisted record made of a numeric or text value (ghiso), an amount (sotien), a
 * kieuchoi code, owner and date strings, transfer counts, flags and result figures. Every
 * constructor and public accessor goes through the realmGet$/realmSet$ methods instead of touching
 * the fields directly. Those accessors are overridable instance methods, so a RealmObjectProxy
 * subclass that overrides them changes where every read and write lands, while a plain instance
 * keeps its values in the public fields below. The copy and conversion constructors always draw a
 * new random id, so a built record never shares its id with its source.
 */
package com.pro.ldviet.io.models;

import java.util.UUID;

import unnamed.LotoDatabaseRealmProxyInterface;
import unnamed.RealmObjectProxy;
import unnamed.RealmObject;

/**
 * The fields are public, but callers should use the getters and setters. Writing a field directly
 * bypasses the realmSet$ methods and any override of them in a proxy subclass.
 */
public class LotoDatabase extends RealmObject implements LotoDatabaseRealmProxyInterface {
    /**
     * This is the only floating-point field. Every other numeric field is an int, except idSms,
     * which is a long.
     */
    public double tienTrung;
    public boolean isTrung;
    public boolean isSau18h30;
    public int diemLoAn;
    public int messengerId;

    /**
     * These are five distinct int codes, 0 through 4, for sources of incoming messages. Any new
     * code must not reuse one of these values.
     */
    public static final int TIN_BT = 0;
    public static final int TIN_ZALO = 1;
    public static final int TIN_VIBER = 2;
    public static final int TIN_WHATSAPP = 3;
    public static final int TIN_TELEGRAM = 4;

    /**
     * Each string key below equals the name of one field in this class, for example IS_DACHOT is
     * "isDaChot" and DIEM_LO_THUONG_AN is "loChuyenThuongAn". If a field is renamed, the matching
     * key must be changed with it.
     */
    public static final String GHI_SO = "ghiso";
    /**
     * This is a day/month/year pattern in the style of java.text.SimpleDateFormat, with two-digit
     * day and month and a four-digit year. The field ngayGhi is stored as a String, not as a date
     * type.
     */
    public static final String DATE_FORMAT = "dd/MM/yyyy";

    public static final String KIEU_CHOI = "kieuchoi";
    public static final String SO_TIEN = "sotien";
    public static final String CHUYEN_THUONG = "chuyenThuong";
    public static final String CHUYEN_V88 = "chuyenV88";
    public static final String CUSTOMER_ID = "customerId";
    public static final String NGAY_GHI = "ngayGhi";
    public static final String IS_TRUNG = "isTrung";
    public static final String IS_DACHOT = "isDaChot";
    public static final String DIEM_LO_AN = "diemLoAn";
    public static final String TIEN_TRUNG = "tienTrung";
    public static final String ID = "id";
    public static final String GROUP_ID = "groupId";
    public static final String UUID_KETOAN = "uuIdKeToan";

    public static final String IS_SAU_18H30 = "isSau18h30";
    public static final String ID_SMS = "idSms";
    public static final String DIEM_LO_THUONG_AN = "loChuyenThuongAn";
    public static final String DIEM_LO_V88_AN = "loChuyenV88An";
    /**
     * Every constructor except the no-argument one fills this with a random UUID string. A record
     * built with no arguments keeps null here until setId is called.
     */
    public String id;

    public String customerId;

    public String ngayGhi;

    public int kieuchoi;

    public String ghiso;

    public int sotien;

    public int chuyenV88;

    public int chuyenThuong;

    public boolean isDaChuyen;

    public String groupId;

    public int giuChoMinh;

    public boolean isDaChot;

    public String uuIdKeToan;

    public long idSms;

    public int loChuyenThuongAn;
    public int loChuyenV88An;

    /**
     * Copies each of the other twenty fields from the source through its getters, so a proxy
     * source is read through its overrides. The copy can be saved beside the original as a
     * separate record.
     */
    public LotoDatabase(LotoDatabase lotoDatabase) {
        // A managed proxy subclass sets up its own state first.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).b();
        }
        // The id is regenerated rather than copied, which is what makes the copy a distinct
        // record.
        realmSet$id(UUID.randomUUID().toString());
        // A null source throws NullPointerException here, at the first getter call, after the id
        // has already been set.
        realmSet$customerId(lotoDatabase.getCustomerId());
        realmSet$ngayGhi(lotoDatabase.getNgayGhi());
        realmSet$messengerId(lotoDatabase.getMessengerId());
        realmSet$kieuchoi(lotoDatabase.getKieuchoi());
        realmSet$ghiso(lotoDatabase.getGhiso());
        realmSet$sotien(lotoDatabase.getSotien());
        realmSet$chuyenV88(lotoDatabase.getChuyenV88());
        realmSet$chuyenThuong(lotoDatabase.getChuyenThuong());
        realmSet$isDaChuyen(lotoDatabase.isDaChuyen());
        realmSet$giuChoMinh(lotoDatabase.getGiuChoMinh());
        realmSet$groupId(lotoDatabase.getGroupId());
        realmSet$tienTrung(lotoDatabase.getTienTrung());
        realmSet$isDaChot(lotoDatabase.isDaChot());
        realmSet$isTrung(lotoDatabase.isTrung());
        realmSet$isSau18h30(lotoDatabase.isSau18h30());
        realmSet$diemLoAn(lotoDatabase.getDiemLoAn());
        realmSet$uuIdKeToan(lotoDatabase.getUuIdKeToan());
        realmSet$idSms(lotoDatabase.getIdSms());
        realmSet$loChuyenThuongAn(lotoDatabase.getLoChuyenThuongAn());
        realmSet$loChuyenV88An(lotoDatabase.getLoChuyenV88An());
    }

    /**
     * Takes only kieuchoi, ghiso, sotien and idSms from the Loto. All other fields keep Java
     * defaults: null strings, zero numbers and false flags. customerId, ngayGhi and groupId must
     * therefore be set afterwards if they are needed.
     */
    public LotoDatabase(Loto object) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).b();
        }
        realmSet$id(UUID.randomUUID().toString());
        realmSet$kieuchoi(object.getKieuchoi());
        realmSet$ghiso(object.getGhiso());
        realmSet$sotien(object.getSotien());
        realmSet$idSms(object.getIdSms());
    }

    /**
     * Copies three values only, and the source getters use different capitalisation (getKieuChoi,
     * getGhiSo, getSoTien). Unlike the Loto constructors, idSms stays 0 here.
     */
    public LotoDatabase(LdChuyenTemp object) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).b();
        }
        realmSet$id(UUID.randomUUID().toString());
        realmSet$kieuchoi(object.getKieuChoi());
        realmSet$ghiso(object.getGhiSo());
        realmSet$sotien(object.getSoTien());
    }

    /**
     * Matches the Loto constructor and also stores the given isSau18h30 flag, so a caller does not
     * need a separate setSau18h30 call.
     */
    public LotoDatabase(Loto object, boolean isSau18h30) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).b();
        }
        realmSet$id(UUID.randomUUID().toString());
        realmSet$kieuchoi(object.getKieuchoi());
        realmSet$ghiso(object.getGhiso());
        realmSet$sotien(object.getSotien());
        realmSet$isSau18h30(isSau18h30);
        realmSet$idSms(object.getIdSms());
    }

    /**
     * Leaves every field at its default value, including a null id. This is the form a proxy
     * subclass can build through.
     */
    public LotoDatabase() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).b();
        }
    }

    /**
     * Each public getter and setter below only forwards to the matching realmGet$ or realmSet$
     * method. This keeps proxy overrides in effect for every caller.
     */
    public int getMessengerId() {
        return realmGet$messengerId();
    }

    public void setMessengerId(int messengerId) {
        realmSet$messengerId(messengerId);
    }

    public long getIdSms() {
        return realmGet$idSms();
    }

    public void setIdSms(long idSms) {
        realmSet$idSms(idSms);
    }

    public String getUuIdKeToan() {
        return realmGet$uuIdKeToan();
    }

    public void setUuIdKeToan(String uuIdKeToan) {
        realmSet$uuIdKeToan(uuIdKeToan);
    }

    public boolean isDaChot() {
        return realmGet$isDaChot();
    }

    /**
     * The boolean setters drop the "is" prefix: setDaChot writes isDaChot, while the getter keeps
     * the field's name.
     */
    public void setDaChot(boolean daChot) {
        realmSet$isDaChot(daChot);
    }

    public int getLoChuyenThuongAn() {
        return realmGet$loChuyenThuongAn();
    }

    public void setLoChuyenThuongAn(int loChuyenThuongAn) {
        realmSet$loChuyenThuongAn(loChuyenThuongAn);
    }

    public int getLoChuyenV88An() {
        return realmGet$loChuyenV88An();
    }

    public void setLoChuyenV88An(int loChuyenV88An) {
        realmSet$loChuyenV88An(loChuyenV88An);
    }

    public int getChuyenV88() {
        return realmGet$chuyenV88();
    }

    public void setChuyenV88(int chuyenV88) {
        realmSet$chuyenV88(chuyenV88);
    }

    public int getChuyenThuong() {
        return realmGet$chuyenThuong();
    }

    public void setChuyenThuong(int chuyenThuong) {
        realmSet$chuyenThuong(chuyenThuong);
    }

    public double getTienTrung() {
        return realmGet$tienTrung();
    }

    public void setTienTrung(double tienTrung) {
        realmSet$tienTrung(tienTrung);
    }

    /**
     * This returns null for a record built with the no-argument constructor until an id is
     * assigned.
     */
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

    public boolean isSau18h30() {
        return realmGet$isSau18h30();
    }

    public void setSau18h30(boolean sau18h30) {
        realmSet$isSau18h30(sau18h30);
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

    public boolean isDaChuyen() {
        return realmGet$isDaChuyen();
    }

    public void setDaChuyen(boolean daChuyen) {
        realmSet$isDaChuyen(daChuyen);
    }

    public String getGroupId() {
        return realmGet$groupId();
    }

    public void setGroupId(String groupId) {
        realmSet$groupId(groupId);
    }

    public int getGiuChoMinh() {
        return realmGet$giuChoMinh();
    }

    public void setGiuChoMinh(int giuChoMinh) {
        realmSet$giuChoMinh(giuChoMinh);
    }

    public boolean isTrung() {
        return realmGet$isTrung();
    }

    public void setTrung(boolean trung) {
        realmSet$isTrung(trung);
    }

    public int getDiemLoAn() {
        return realmGet$diemLoAn();
    }

    public void setDiemLoAn(int diemLoAn) {
        realmSet$diemLoAn(diemLoAn);
    }

    /**
     * Each realmGet$ method returns its field as it is. On a plain instance, the value comes from
     * the last constructor or setter call.
     */
    @Override
    public int realmGet$chuyenThuong() {
        return chuyenThuong;
    }

    @Override
    public int realmGet$chuyenV88() {
        return chuyenV88;
    }

    @Override
    public String realmGet$customerId() {
        return customerId;
    }

    @Override
    public int realmGet$diemLoAn() {
        return diemLoAn;
    }

    @Override
    public String realmGet$ghiso() {
        return ghiso;
    }

    @Override
    public int realmGet$giuChoMinh() {
        return giuChoMinh;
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
    public long realmGet$idSms() {
        return idSms;
    }

    @Override
    public boolean realmGet$isDaChot() {
        return isDaChot;
    }

    @Override
    public boolean realmGet$isDaChuyen() {
        return isDaChuyen;
    }

    @Override
    public boolean realmGet$isSau18h30() {
        return isSau18h30;
    }

    @Override
    public boolean realmGet$isTrung() {
        return isTrung;
    }

    @Override
    public int realmGet$kieuchoi() {
        return kieuchoi;
    }

    @Override
    public int realmGet$loChuyenThuongAn() {
        return loChuyenThuongAn;
    }

    @Override
    public int realmGet$loChuyenV88An() {
        return loChuyenV88An;
    }

    @Override
    public int realmGet$messengerId() {
        return messengerId;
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
    public double realmGet$tienTrung() {
        return tienTrung;
    }

    @Override
    public String realmGet$uuIdKeToan() {
        return uuIdKeToan;
    }

    /**
     * Each realmSet$ method stores its argument without any check, so null strings, negative
     * amounts and zero are all accepted.
     */
    @Override
    public void realmSet$chuyenThuong(int chuyenThuong) {
        this.chuyenThuong = chuyenThuong;
    }

    @Override
    public void realmSet$chuyenV88(int chuyenV88) {
        this.chuyenV88 = chuyenV88;
    }

    @Override
    public void realmSet$customerId(String customerId) {
        this.customerId = customerId;
    }

    @Override
    public void realmSet$diemLoAn(int diemLoAn) {
        this.diemLoAn = diemLoAn;
    }

    @Override
    public void realmSet$ghiso(String ghiso) {
        this.ghiso = ghiso;
    }

    @Override
    public void realmSet$giuChoMinh(int giuChoMinh) {
        this.giuChoMinh = giuChoMinh;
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
    public void realmSet$idSms(long idSms) {
        this.idSms = idSms;
    }

    @Override
    public void realmSet$isDaChot(boolean isDaChot) {
        this.isDaChot = isDaChot;
    }

    @Override
    public void realmSet$isDaChuyen(boolean isDaChuyen) {
        this.isDaChuyen = isDaChuyen;
    }

    @Override
    public void realmSet$isSau18h30(boolean isSau18h30) {
        this.isSau18h30 = isSau18h30;
    }

    @Override
    public void realmSet$isTrung(boolean isTrung) {
        this.isTrung = isTrung;
    }

    @Override
    public void realmSet$kieuchoi(int kieuchoi) {
        this.kieuchoi = kieuchoi;
    }

    @Override
    public void realmSet$loChuyenThuongAn(int loChuyenThuongAn) {
        this.loChuyenThuongAn = loChuyenThuongAn;
    }

    @Override
    public void realmSet$loChuyenV88An(int loChuyenV88An) {
        this.loChuyenV88An = loChuyenV88An;
    }

    @Override
    public void realmSet$messengerId(int messengerId) {
        this.messengerId = messengerId;
    }

    @Override
    public void realmSet$ngayGhi(String ngayGhi) {
        this.ngayGhi = ngayGhi;
    }

    @Override
    public void realmSet$sotien(int sotien) {
        this.sotien = sotien;
    }

    @Override
    public void realmSet$tienTrung(double tienTrung) {
        this.tienTrung = tienTrung;
    }

    @Override
    public void realmSet$uuIdKeToan(String uuIdKeToan) {
        this.uuIdKeToan = uuIdKeToan;
    }
}
