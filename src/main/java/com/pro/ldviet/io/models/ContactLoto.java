/*
 * Defines a persisted record of one contact's settings as a Realm model: identity and phone
 * strings, boolean switches, cut-off hours and minutes, groups of double settings named heso*,
 * thuong* and viet88*, int percentages, khong* strings, and a list of LdCongNo records. Each field
 * has a realmGet$/realmSet$ pair that reads or writes the field and nothing else. Each field also
 * has a public getter and setter that call that pair instead of the field, so a proxy subclass
 * overriding the pair sees every access made through the public API. Both constructors first run
 * the proxy hook and then write their defaults through the realmSet$ methods. Most string
 * constants repeat a field name exactly, so query code can name fields without literal strings.
 */
package com.pro.ldviet.io.models;

import unnamed.ContactLotoProxyInterface;
import unnamed.RealmObjectProxy;
import unnamed.RealmList;
import unnamed.RealmObject;

/**
 * Extending RealmObject makes every non-static field below a stored column. Implementing
 * ContactLotoProxyInterface requires a realmGet$/realmSet$ method for each of those fields, and
 * those methods are the point where a proxy subclass can take over reads and writes.
 */
public class ContactLoto extends RealmObject implements ContactLotoProxyInterface {


    /**
     * Field-name strings for queries. Because a query refers to a field by its exact name,
     * renaming a field such as id or isSend means changing the matching constant's value as well;
     * otherwise queries built from the constant name a field that no longer exists.
     */
    public static final String ID = "id";
    public static final String ID_V88 = "Viet88_ID";
    public static final String NAME = "name";
    public static final String NAME_UNSIGN = "nameUnsign";
    public static final String IS_SEND = "isSend";
    public static final String IS_VIET88 = "isViet88";
    public static final String LAST_UPDATE = "lastUpdate";
    public static final String PHONE = "phone";
    public static final String PHONE2 = "phone2";
    public static final String IS_OTHER_APP = "isOtherApp";

    /**
     * Constant names and their values follow different spellings: HE_SO_LO holds "hesolo" and
     * HE_SO_BA_CANG holds "heso3cang". When pairing a constant with a field, match on the value
     * rather than on the constant's name.
     */
    public static final String HE_SO_LO = "hesolo";
    public static final String HE_SO_DE = "hesode";
    public static final String HE_SO_BA_CANG = "heso3cang";

    public static final String HE_SO_XIEN2 = "hesoxien2";
    public static final String HE_SO_XIEN3 = "hesoxien3";
    public static final String HE_SO_XIEN4 = "hesoxien4";
    public static final String HE_SO_DE_DAU_GIAI_NHAT = "hesodedaugiainhat";
    public static final String HE_SO_DE_DE_DAU_DB = "hesodedauDb";


    /**
     * The value "hesogiainhat" is the field hesogiainhat, even though the constant's name carries
     * an extra DE_ segment.
     */
    public static final String HE_SO_DE_GIAI_NHAT = "hesogiainhat";

    public static final String LIST_CONGNO_KHACH = "listCongnoKhach";
    /**
     * Concatenation gives "listCongnoKhach.timeDate", a dotted path from this object's list into a
     * field of each LdCongNo element. It follows any change to LIST_CONGNO_KHACH, but the query
     * only resolves if LdCongNo has a field named timeDate.
     */
    public static final String LIST_CONGNO_KHACH_TIME = LIST_CONGNO_KHACH + ".timeDate";

    /**
     * Three distinct int codes, 0, 1 and 2. Unlike the strings above, they are values rather than
     * field names, and the type field in this class is a String, not an int.
     */
    public static final int TYPE_ALL = 0;
    public static final int TYPE_SEND = 1;
    public static final int TYPE_RECEIVE = 2;
    /**
     * Hold percentages are plain ints and default to 0. Nothing in this class bounds them, so
     * values such as 150 or -5 are stored as given. The percentKhachHold* fields mirror the
     * percentHold* fields one for one, including the Lo pair declared a few lines below.
     */
    public int percentHold3Cang;
    public int percentHoldDe;
    public int percentHoldXien;
    public int percentHoldGiaiNhat;
    public int percentHoldDeDauGiaiNhat;
    public int percentHoldDeDau;
    public int percentKhachHold3Cang;
    public int percentKhachHoldDe;
    public int percentKhachHoldXien;
    public int percentKhachHoldGiaiNhat;
    public int percentKhachHoldDeDauGiaiNhat;
    public int percentKhachHoldDeDau;
    /**
     * Both phone strings are null on a new object, because neither constructor assigns them.
     */
    public String phone;
    public String phone2;

    /**
     * This pair follows the same rules as the other hold percentages above. It is declared apart
     * from them, but each field still has its own full getter, setter, realmGet$ and realmSet$.
     */
    public int percentHoldLo;
    public int percentKhachHoldLo;


    /**
     * Only the two-argument constructor fills id; after the no-argument constructor, getId returns
     * null until setId is called.
     */
    public String id;
    /**
     * name and nameUnsign are stored independently. setName does not change nameUnsign, so code
     * that edits one and queries by NAME_UNSIGN must set both.
     */
    public String name;
    public String nameUnsign;
    /**
     * Both flags default to false. The two-argument constructor sets isViet88 from its argument,
     * and isSend is left at false by both constructors.
     */
    public boolean isSend;
    public boolean isViet88;
    /**
     * Both constructors write 0 here, which equals the Java default, but the write goes through
     * realmSet$lastUpdate so that a proxy subclass also receives it.
     */
    public long lastUpdate;


    /**
     * Two five-step series stored as separate doubles whose name suffixes run 6, 7, 8, 9 and 10.
     * There is no array or loop over them: each value is read and written only through its own
     * named accessor, so adding a step means adding a field and four methods.
     */
    public double hesolotruot6;
    public double hesolotruot7;
    public double hesolotruot8;
    public double hesolotruot9;
    public double hesolotruot10;
    public double thuonglotruot6;
    public double thuonglotruot7;
    public double thuonglotruot8;
    public double thuonglotruot9;
    public double thuonglotruot10;
    /**
     * Coefficient and amount doubles are paired by suffix, for example hesode with thuongde and
     * heso3cang with thuong3cang. All of them start at 0.0, and no method here derives one from
     * another.
     */
    public double hesode;
    public double hesolo;
    public double heso3cang;
    public double hesogiainhat;
    public double hesodedaugiainhat;
    public double hesodedauDb;
    public double thuongde;
    public double thuonglo;
    public double thuong3cang;
    public double thuonggiainhat;
    public double thuongdedaugiainhat;
    public double thuongdedauDb;

    /**
     * The xien settings come as three heso/thuong pairs for suffixes 2, 3 and 4, again with no
     * shared array behind them.
     */
    public double hesoxien2;
    public double hesoxien3;
    public double hesoxien4;
    public double thuongxien2;
    public double thuongxien3;
    public double thuongxien4;
    /**
     * Both constructors set type to "", so on a new object getType returns an empty string rather
     * than null. realmSet$type accepts null, however, and a null stored there would be returned as
     * is.
     */
    public String type;
    /**
     * Independent boolean switches that default to false. No method here makes one depend on
     * another.
     */
    public boolean isAutoReply;
    public boolean isNotAutoReplyErr;
    /**
     * A contact id stored as a plain string, null until set. Nothing in this class checks that it
     * matches any other ContactLoto's id, and isAutoTransferDauChuyen can be true while this field
     * is null.
     */
    public String contactIdDauChuyen;
    public boolean isAutoTransferDauChuyen;
    public boolean isOtherApp;


    /**
     * Two independent switches. Nothing here prevents both being true at once or ties either one
     * to isViet88.
     */
    public boolean autoSendViet88;
    public boolean autoSendViet88NotCheckPrice;

    /**
     * Each cut-off time is stored as an hour and a minute in separate ints that both default to 0.
     * No setter checks them, so an hour of 25 or a minute of 75 is stored unchanged.
     */
    public int timeEndLoXienHour;
    public int timeEndLoXienMinute;
    public int timeEndDeCangHour;
    public int timeEndDeCangMinute;

    public boolean isAutoCheckMesWrong;
    public double viet88Lo;
    public double viet88De;

    public double viet88Xien2;
    public double viet88Xien3;
    public double viet88Xien4;

    public double viet88GiaiNhat;
    public double viet88DeDauGiaiNhat;
    public double viet88DeDau;
    public double viet88DeTruot;
    public double viet88LoTruot;
    /**
     * Defaults to false. It is reached through isRefund and setRefund, which call
     * realmGet$isRefund and realmSet$isRefund.
     */
    public boolean isRefund;


    /**
     * The khong* strings default to null, not "". Their getters return null on a new object, so
     * callers comparing them must allow for that.
     */
    public String khongLo;

    public String khongDe;

    public String khongBaCang;
    public String khongXien2;
    public String khongXien3;
    public String khongXien4;
    public String khongGiaiNhat;
    public String khongDeDauGiaiNhat;
    public String khongDeDau;

    /**
     * Element type LdCongNo. Both constructors give a fresh empty RealmList, so this is not null
     * after construction unless setListCongnoKhach or realmSet$listCongnoKhach later stores null.
     */
    public RealmList<LdCongNo> listCongnoKhach;

    /**
     * Realm needs a public no-argument constructor to create instances. The defaults below are
     * written through realmSet$ methods rather than assigned to fields, so that a proxy subclass
     * overriding those methods receives them. Any default added here must also be added to the
     * two-argument constructor, which repeats this body instead of calling this().
     */
    public ContactLoto() {
        // Managed proxies need their object context set up before the defaults are written
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).b();
        }
        // Replaces the field's Java default of null with "", which keeps getType non-null on a
        // fresh object.
        realmSet$type("");
        realmSet$lastUpdate(0L);
        // Gives each new object its own empty list. A caller can then add LdCongNo entries to
        // getListCongnoKhach() straight away without a null check.
        realmSet$listCongnoKhach(new RealmList<>());
    }

    /**
     * From here on, every public getter and setter calls the matching realmGet$/realmSet$ method
     * rather than the field. New accessors should follow the same pattern, because reading the
     * field directly would bypass any override in a proxy subclass.
     */
    public boolean isAutoReply() {
        return realmGet$isAutoReply();
    }

    /**
     * The setter name drops the "is" prefix but writes the isAutoReply field. The same mapping
     * applies to setNotAutoReplyErr, setOtherApp, setViet88, setRefund, setSend and
     * setAutoCheckMesWrong.
     */
    public void setAutoReply(boolean autoReply) {
        realmSet$isAutoReply(autoReply);
    }

    public String getContactIdDauChuyen() {
        return realmGet$contactIdDauChuyen();
    }

    /**
     * Stores the string unchanged, with null allowed. It is not linked to
     * setAutoTransferDauChuyen, so enabling the switch does not require an id here.
     */
    public void setContactIdDauChuyen(String contactIdDauChuyen) {
        realmSet$contactIdDauChuyen(contactIdDauChuyen);
    }

    public boolean isAutoTransferDauChuyen() {
        return realmGet$isAutoTransferDauChuyen();
    }

    public void setAutoTransferDauChuyen(boolean autoTransferDauChuyen) {
        realmSet$isAutoTransferDauChuyen(autoTransferDauChuyen);
    }

    /**
     * The percentKhachHold* accessors run from here to getPercentKhachHoldLo. Each returns the int
     * stored by its setter, with no scaling, so setting 30 reads back as 30.
     */
    public int getPercentKhachHold3Cang() {
        return realmGet$percentKhachHold3Cang();
    }

    public void setPercentKhachHold3Cang(int percentKhachHold3Cang) {
        realmSet$percentKhachHold3Cang(percentKhachHold3Cang);
    }

    public int getPercentKhachHoldDe() {
        return realmGet$percentKhachHoldDe();
    }

    public void setPercentKhachHoldDe(int percentKhachHoldDe) {
        realmSet$percentKhachHoldDe(percentKhachHoldDe);
    }

    public int getPercentKhachHoldXien() {
        return realmGet$percentKhachHoldXien();
    }

    public void setPercentKhachHoldXien(int percentKhachHoldXien) {
        realmSet$percentKhachHoldXien(percentKhachHoldXien);
    }

    public int getPercentKhachHoldGiaiNhat() {
        return realmGet$percentKhachHoldGiaiNhat();
    }

    public void setPercentKhachHoldGiaiNhat(int percentKhachHoldGiaiNhat) {
        realmSet$percentKhachHoldGiaiNhat(percentKhachHoldGiaiNhat);
    }

    public int getPercentKhachHoldDeDauGiaiNhat() {
        return realmGet$percentKhachHoldDeDauGiaiNhat();
    }

    public void setPercentKhachHoldDeDauGiaiNhat(int percentKhachHoldDeDauGiaiNhat) {
        realmSet$percentKhachHoldDeDauGiaiNhat(percentKhachHoldDeDauGiaiNhat);
    }

    public int getPercentKhachHoldDeDau() {
        return realmGet$percentKhachHoldDeDau();
    }

    public void setPercentKhachHoldDeDau(int percentKhachHoldDeDau) {
        realmSet$percentKhachHoldDeDau(percentKhachHoldDeDau);
    }

    public int getPercentKhachHoldLo() {
        return realmGet$percentKhachHoldLo();
    }

    public void setPercentKhachHoldLo(int percentKhachHoldLo) {
        realmSet$percentKhachHoldLo(percentKhachHoldLo);
    }

    /**
     * The percentHold* accessors follow the same one-to-one pattern as the percentKhachHold* ones
     * above, but they read and write the separate percentHold* fields.
     */
    public int getPercentHold3Cang() {
        return realmGet$percentHold3Cang();
    }

    public void setPercentHold3Cang(int percentHold3Cang) {
        realmSet$percentHold3Cang(percentHold3Cang);
    }

    public int getPercentHoldDe() {
        return realmGet$percentHoldDe();
    }

    public void setPercentHoldDe(int percentHoldDe) {
        realmSet$percentHoldDe(percentHoldDe);
    }

    public int getPercentHoldXien() {
        return realmGet$percentHoldXien();
    }

    public void setPercentHoldXien(int percentHoldXien) {
        realmSet$percentHoldXien(percentHoldXien);
    }

    public int getPercentHoldGiaiNhat() {
        return realmGet$percentHoldGiaiNhat();
    }

    public void setPercentHoldGiaiNhat(int percentHoldGiaiNhat) {
        realmSet$percentHoldGiaiNhat(percentHoldGiaiNhat);
    }

    public int getPercentHoldDeDauGiaiNhat() {
        return realmGet$percentHoldDeDauGiaiNhat();
    }

    public void setPercentHoldDeDauGiaiNhat(int percentHoldDeDauGiaiNhat) {
        realmSet$percentHoldDeDauGiaiNhat(percentHoldDeDauGiaiNhat);
    }

    public int getPercentHoldDeDau() {
        return realmGet$percentHoldDeDau();
    }

    public void setPercentHoldDeDau(int percentHoldDeDau) {
        realmSet$percentHoldDeDau(percentHoldDeDau);
    }

    public int getPercentHoldLo() {
        return realmGet$percentHoldLo();
    }

    public void setPercentHoldLo(int percentHoldLo) {
        realmSet$percentHoldLo(percentHoldLo);
    }

    /**
     * Returns null on a new object, because neither constructor sets phone.
     */
    public String getPhone() {
        return realmGet$phone();
    }

    public void setPhone(String phone) {
        realmSet$phone(phone);
    }

    /**
     * In this class realmGet$listCongnoKhach returns the field itself, so the caller receives the
     * same list object rather than a copy. Adding to or removing from the returned list changes
     * this object's list.
     */
    public RealmList<LdCongNo> getListCongnoKhach() {
        return realmGet$listCongnoKhach();
    }

    /**
     * Replaces the whole list reference rather than merging into it. Entries held only by the
     * previous list are no longer reachable from this object, and passing null leaves the field
     * null.
     */
    public void setListCongnoKhach(RealmList<LdCongNo> listCongnoKhach) {
        realmSet$listCongnoKhach(listCongnoKhach);
    }

    /**
     * Getters and setters for thuonglotruot6 to thuonglotruot10. The number in each name selects
     * exactly one field, so there is no index argument to go out of range.
     */
    public double getThuonglotruot6() {
        return realmGet$thuonglotruot6();
    }

    public void setThuonglotruot6(double thuonglotruot6) {
        realmSet$thuonglotruot6(thuonglotruot6);
    }

    public double getThuonglotruot7() {
        return realmGet$thuonglotruot7();
    }

    public void setThuonglotruot7(double thuonglotruot7) {
        realmSet$thuonglotruot7(thuonglotruot7);
    }

    public double getThuonglotruot8() {
        return realmGet$thuonglotruot8();
    }

    public void setThuonglotruot8(double thuonglotruot8) {
        realmSet$thuonglotruot8(thuonglotruot8);
    }

    public double getThuonglotruot9() {
        return realmGet$thuonglotruot9();
    }

    public void setThuonglotruot9(double thuonglotruot9) {
        realmSet$thuonglotruot9(thuonglotruot9);
    }

    public double getThuonglotruot10() {
        return realmGet$thuonglotruot10();
    }

    public void setThuonglotruot10(double thuonglotruot10) {
        realmSet$thuonglotruot10(thuonglotruot10);
    }

    /**
     * Same pattern for the hesolotruot6 to hesolotruot10 series. Each value is independent of its
     * thuonglotruot partner with the same suffix.
     */
    public double getHesolotruot6() {
        return realmGet$hesolotruot6();
    }

    public void setHesolotruot6(double hesolotruot6) {
        realmSet$hesolotruot6(hesolotruot6);
    }

    public double getHesolotruot7() {
        return realmGet$hesolotruot7();
    }

    public void setHesolotruot7(double hesolotruot7) {
        realmSet$hesolotruot7(hesolotruot7);
    }

    public double getHesolotruot8() {
        return realmGet$hesolotruot8();
    }

    public void setHesolotruot8(double hesolotruot8) {
        realmSet$hesolotruot8(hesolotruot8);
    }

    public double getHesolotruot9() {
        return realmGet$hesolotruot9();
    }

    public void setHesolotruot9(double hesolotruot9) {
        realmSet$hesolotruot9(hesolotruot9);
    }

    public double getHesolotruot10() {
        return realmGet$hesolotruot10();
    }

    public void setHesolotruot10(double hesolotruot10) {
        realmSet$hesolotruot10(hesolotruot10);
    }

    /**
     * Reads isNotAutoReplyErr, which is separate from isAutoReply; the two switches can hold any
     * combination of values.
     */
    public boolean isNotAutoReplyErr() {
        return realmGet$isNotAutoReplyErr();
    }

    public void setNotAutoReplyErr(boolean notAutoReplyErr) {
        realmSet$isNotAutoReplyErr(notAutoReplyErr);
    }

    /**
     * The setter is declared before its getter here, but the pairing is the same: setOtherApp
     * writes the isOtherApp field that the IS_OTHER_APP constant names.
     */
    public void setOtherApp(boolean otherApp) {
        realmSet$isOtherApp(otherApp);
    }

    public boolean isOtherApp() {
        return realmGet$isOtherApp();
    }

    /**
     * viet88Lo is stored and returned as a double with no rounding, so 1.5 reads back as 1.5.
     */
    public double getViet88Lo() {
        return realmGet$viet88Lo();
    }

    public void setViet88Lo(double viet88Lo) {
        realmSet$viet88Lo(viet88Lo);
    }

    /**
     * autoSendViet88 is read as given, and nothing here combines it with
     * autoSendViet88NotCheckPrice.
     */
    public boolean isAutoSendViet88() {
        return realmGet$autoSendViet88();
    }

    public void setAutoSendViet88(boolean autoSendViet88) {
        realmSet$autoSendViet88(autoSendViet88);
    }

    public boolean isAutoSendViet88NotCheckPrice() {
        return realmGet$autoSendViet88NotCheckPrice();
    }

    public void setAutoSendViet88NotCheckPrice(boolean autoSendViet88NotCheckPrice) {
        realmSet$autoSendViet88NotCheckPrice(autoSendViet88NotCheckPrice);
    }

    /**
     * The viet88* accessors from here to setViet88LoTruot each map to one double field, with no
     * validation or defaulting beyond Java's 0.0.
     */
    public double getViet88De() {
        return realmGet$viet88De();
    }

    public void setViet88De(double viet88De) {
        realmSet$viet88De(viet88De);
    }

    public double getViet88Xien2() {
        return realmGet$viet88Xien2();
    }

    public void setViet88Xien2(double viet88Xien2) {
        realmSet$viet88Xien2(viet88Xien2);
    }

    public double getViet88Xien3() {
        return realmGet$viet88Xien3();
    }

    public void setViet88Xien3(double viet88Xien3) {
        realmSet$viet88Xien3(viet88Xien3);
    }

    public double getViet88Xien4() {
        return realmGet$viet88Xien4();
    }

    public void setViet88Xien4(double viet88Xien4) {
        realmSet$viet88Xien4(viet88Xien4);
    }

    public double getViet88GiaiNhat() {
        return realmGet$viet88GiaiNhat();
    }

    public void setViet88GiaiNhat(double viet88GiaiNhat) {
        realmSet$viet88GiaiNhat(viet88GiaiNhat);
    }

    public double getViet88DeDauGiaiNhat() {
        return realmGet$viet88DeDauGiaiNhat();
    }

    public void setViet88DeDauGiaiNhat(double viet88DeDauGiaiNhat) {
        realmSet$viet88DeDauGiaiNhat(viet88DeDauGiaiNhat);
    }

    public double getViet88DeDau() {
        return realmGet$viet88DeDau();
    }

    public void setViet88DeDau(double viet88DeDau) {
        realmSet$viet88DeDau(viet88DeDau);
    }

    public double getViet88DeTruot() {
        return realmGet$viet88DeTruot();
    }

    public void setViet88DeTruot(double viet88DeTruot) {
        realmSet$viet88DeTruot(viet88DeTruot);
    }

    public double getViet88LoTruot() {
        return realmGet$viet88LoTruot();
    }

    public void setViet88LoTruot(double viet88LoTruot) {
        realmSet$viet88LoTruot(viet88LoTruot);
    }

    /**
     * isViet88 can be set by the two-argument constructor and changed afterwards through
     * setViet88. Nothing else in this class reads it.
     */
    public boolean isViet88() {
        return realmGet$isViet88();
    }

    public void setViet88(boolean viet88) {
        realmSet$isViet88(viet88);
    }

    public boolean isRefund() {
        return realmGet$isRefund();
    }

    public void setRefund(boolean refund) {
        realmSet$isRefund(refund);
    }

    /**
     * The cut-off accessors pass hour and minute through separately. A caller that needs a single
     * time of day must combine them itself; for example, 18 and 15 read back as two ints, not as
     * 1815.
     */
    public int getTimeEndLoXienHour() {
        return realmGet$timeEndLoXienHour();
    }

    public void setTimeEndLoXienHour(int timeEndLoXienHour) {
        realmSet$timeEndLoXienHour(timeEndLoXienHour);
    }

    public int getTimeEndLoXienMinute() {
        return realmGet$timeEndLoXienMinute();
    }

    public void setTimeEndLoXienMinute(int timeEndLoXienMinute) {
        realmSet$timeEndLoXienMinute(timeEndLoXienMinute);
    }

    public int getTimeEndDeCangHour() {
        return realmGet$timeEndDeCangHour();
    }

    public void setTimeEndDeCangHour(int timeEndDeCangHour) {
        realmSet$timeEndDeCangHour(timeEndDeCangHour);
    }

    public int getTimeEndDeCangMinute() {
        return realmGet$timeEndDeCangMinute();
    }

    public void setTimeEndDeCangMinute(int timeEndDeCangMinute) {
        realmSet$timeEndDeCangMinute(timeEndDeCangMinute);
    }

    /**
     * Reads isAutoCheckMesWrong, whose default of false comes from Java because neither
     * constructor sets it.
     */
    public boolean isAutoCheckMesWrong() {
        return realmGet$isAutoCheckMesWrong();
    }

    public void setAutoCheckMesWrong(boolean autoCheckMesWrong) {
        realmSet$isAutoCheckMesWrong(autoCheckMesWrong);
    }

    /**
     * The khong* accessors from here to setKhongLo store and return strings unchanged, with null
     * included, and do no parsing or trimming.
     */
    public String getKhongBaCang() {
        return realmGet$khongBaCang();
    }

    public void setKhongBaCang(String khongBaCang) {
        realmSet$khongBaCang(khongBaCang);
    }

    public String getKhongXien2() {
        return realmGet$khongXien2();
    }

    public void setKhongXien2(String khongXien2) {
        realmSet$khongXien2(khongXien2);
    }

    public String getKhongXien3() {
        return realmGet$khongXien3();
    }

    public void setKhongXien3(String khongXien3) {
        realmSet$khongXien3(khongXien3);
    }

    public String getKhongXien4() {
        return realmGet$khongXien4();
    }

    public void setKhongXien4(String khongXien4) {
        realmSet$khongXien4(khongXien4);
    }

    public String getKhongGiaiNhat() {
        return realmGet$khongGiaiNhat();
    }

    public void setKhongGiaiNhat(String khongGiaiNhat) {
        realmSet$khongGiaiNhat(khongGiaiNhat);
    }

    public String getKhongDeDauGiaiNhat() {
        return realmGet$khongDeDauGiaiNhat();
    }

    public void setKhongDeDauGiaiNhat(String khongDeDauGiaiNhat) {
        realmSet$khongDeDauGiaiNhat(khongDeDauGiaiNhat);
    }

    public String getKhongDeDau() {
        return realmGet$khongDeDau();
    }

    public void setKhongDeDau(String khongDeDau) {
        realmSet$khongDeDau(khongDeDau);
    }

    public String getKhongDe() {
        return realmGet$khongDe();
    }

    public void setKhongDe(String khongDe) {
        realmSet$khongDe(khongDe);
    }

    public String getKhongLo() {
        return realmGet$khongLo();
    }

    public void setKhongLo(String khongLo) {
        realmSet$khongLo(khongLo);
    }

    /**
     * Coefficient accessors for de, lo, 3cang, giainhat and dedauDb. Note that hesodedaugiainhat
     * has its own pair further down, after getType.
     */
    public double getHesode() {
        return realmGet$hesode();
    }

    public void setHesode(double hesode) {
        realmSet$hesode(hesode);
    }

    public double getHesolo() {
        return realmGet$hesolo();
    }

    public void setHesolo(double hesolo) {
        realmSet$hesolo(hesolo);
    }

    public double getHeso3cang() {
        return realmGet$heso3cang();
    }

    public void setHeso3cang(double heso3cang) {
        realmSet$heso3cang(heso3cang);
    }

    public double getHesogiainhat() {
        return realmGet$hesogiainhat();
    }

    public void setHesogiainhat(double hesogiainhat) {
        realmSet$hesogiainhat(hesogiainhat);
    }

    public double getHesodedauDb() {
        return realmGet$hesodedauDb();
    }

    public void setHesodedauDb(double hesodedauDb) {
        realmSet$hesodedauDb(hesodedauDb);
    }

    /**
     * The thuong* amount accessors mirror the heso* ones above, with one field per suffix and no
     * arithmetic.
     */
    public double getThuongde() {
        return realmGet$thuongde();
    }

    public void setThuongde(double thuongde) {
        realmSet$thuongde(thuongde);
    }

    public double getThuonglo() {
        return realmGet$thuonglo();
    }

    public void setThuonglo(double thuonglo) {
        realmSet$thuonglo(thuonglo);
    }

    public double getThuong3cang() {
        return realmGet$thuong3cang();
    }

    public void setThuong3cang(double thuong3cang) {
        realmSet$thuong3cang(thuong3cang);
    }

    public double getThuonggiainhat() {
        return realmGet$thuonggiainhat();
    }

    public void setThuonggiainhat(double thuonggiainhat) {
        realmSet$thuonggiainhat(thuonggiainhat);
    }

    public double getThuongdedauDb() {
        return realmGet$thuongdedauDb();
    }

    public void setThuongdedauDb(double thuongdedauDb) {
        realmSet$thuongdedauDb(thuongdedauDb);
    }

    /**
     * Xien coefficients for suffixes 2 to 4; their thuong* counterparts are paired further down.
     */
    public double getHesoxien2() {
        return realmGet$hesoxien2();
    }

    public void setHesoxien2(double hesoxien2) {
        realmSet$hesoxien2(hesoxien2);
    }

    public double getHesoxien3() {
        return realmGet$hesoxien3();
    }

    public void setHesoxien3(double hesoxien3) {
        realmSet$hesoxien3(hesoxien3);
    }

    public double getHesoxien4() {
        return realmGet$hesoxien4();
    }

    public void setHesoxien4(double hesoxien4) {
        realmSet$hesoxien4(hesoxien4);
    }

    /**
     * Returns "" on a new object because of the constructors' default, but returns null if null
     * has since been passed to setType.
     */
    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public double getThuongdedaugiainhat() {
        return realmGet$thuongdedaugiainhat();
    }

    /**
     * The parameter is named thuongdegiainhat, but the call writes the thuongdedaugiainhat field
     * that getThuongdedaugiainhat reads.
     */
    public void setThuongdedaugiainhat(double thuongdegiainhat) {
        realmSet$thuongdedaugiainhat(thuongdegiainhat);
    }

    /**
     * The coefficient field that HE_SO_DE_DAU_GIAI_NHAT names, reached here through
     * realmGet$hesodedaugiainhat.
     */
    public double getHesodedaugiainhat() {
        return realmGet$hesodedaugiainhat();
    }

    public void setHesodedaugiainhat(double hesodedaugiainhat) {
        realmSet$hesodedaugiainhat(hesodedaugiainhat);
    }

    /**
     * Xien amount accessors for suffixes 2 to 4, the partners of the hesoxien* coefficients.
     */
    public double getThuongxien2() {
        return realmGet$thuongxien2();
    }

    public void setThuongxien2(double thuongxien2) {
        realmSet$thuongxien2(thuongxien2);
    }

    public double getThuongxien3() {
        return realmGet$thuongxien3();
    }

    public void setThuongxien3(double thuongxien3) {
        realmSet$thuongxien3(thuongxien3);
    }

    public double getThuongxien4() {
        return realmGet$thuongxien4();
    }

    public void setThuongxien4(double thuongxien4) {
        realmSet$thuongxien4(thuongxien4);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    /**
     * Returns whatever was last stored through setNameUnsign. It is not computed from name, so it
     * can be stale if only setName was called.
     */
    public String getNameUnsign() {
        return realmGet$nameUnsign();
    }

    public void setNameUnsign(String nameUnsign) {
        realmSet$nameUnsign(nameUnsign);
    }

    /**
     * Reads the isSend field named by IS_SEND, which is false unless setSend stored true.
     */
    public boolean isSend() {
        return realmGet$isSend();
    }

    public void setSend(boolean send) {
        realmSet$isSend(send);
    }

    /**
     * Returns 0 on a new object; the constructors do not put a current time here.
     */
    public long getLastUpdate() {
        return realmGet$lastUpdate();
    }

    public void setLastUpdate(long lastUpdate) {
        realmSet$lastUpdate(lastUpdate);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    /**
     * Repeats the no-argument constructor's body and then adds id and isViet88. For example, new
     * ContactLoto("c1", true) yields id "c1", isViet88 true, type "", lastUpdate 0, an empty list,
     * 0 or 0.0 in every number and false in every other boolean.
     */
    public ContactLoto(String contactId, boolean isViet88) {
        // Managed proxies need their object context set up before the defaults are written
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).b();
        }
        realmSet$type("");
        realmSet$lastUpdate(0L);
        realmSet$listCongnoKhach(new RealmList<>());
        // These writes come after the defaults but do not depend on them, since no default touches
        // id or isViet88. They still go through realmSet$ so that a proxy subclass stores them.
        realmSet$id(contactId);
        realmSet$isViet88(isViet88);
    }

    /**
     * Returns null until setPhone2 is called, and is independent of phone.
     */
    public String getPhone2() {
        return realmGet$phone2();
    }

    public void setPhone2(String phone2) {
        realmSet$phone2(phone2);
    }

    /**
     * The base realmGet$/realmSet$ methods from here to the end read or write only the plain
     * field. On an unmanaged object the fields are the whole storage, while a proxy subclass can
     * override these methods.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$nameUnsign() {
        return nameUnsign;
    }

    @Override
    public boolean realmGet$isSend() {
        return isSend;
    }

    @Override
    public long realmGet$lastUpdate() {
        return lastUpdate;
    }

    @Override
    public double realmGet$hesolotruot6() {
        return hesolotruot6;
    }

    @Override
    public double realmGet$hesolotruot7() {
        return hesolotruot7;
    }

    @Override
    public double realmGet$hesolotruot8() {
        return hesolotruot8;
    }

    @Override
    public double realmGet$hesolotruot9() {
        return hesolotruot9;
    }

    @Override
    public double realmGet$hesolotruot10() {
        return hesolotruot10;
    }

    @Override
    public double realmGet$thuonglotruot6() {
        return thuonglotruot6;
    }

    @Override
    public double realmGet$thuonglotruot7() {
        return thuonglotruot7;
    }

    @Override
    public double realmGet$thuonglotruot8() {
        return thuonglotruot8;
    }

    @Override
    public double realmGet$thuonglotruot9() {
        return thuonglotruot9;
    }

    @Override
    public double realmGet$thuonglotruot10() {
        return thuonglotruot10;
    }

    @Override
    public double realmGet$hesode() {
        return hesode;
    }

    @Override
    public double realmGet$hesolo() {
        return hesolo;
    }

    @Override
    public double realmGet$heso3cang() {
        return heso3cang;
    }

    @Override
    public double realmGet$hesogiainhat() {
        return hesogiainhat;
    }

    @Override
    public double realmGet$hesodedauDb() {
        return hesodedauDb;
    }

    @Override
    public double realmGet$thuongde() {
        return thuongde;
    }

    @Override
    public double realmGet$thuonglo() {
        return thuonglo;
    }

    @Override
    public double realmGet$thuong3cang() {
        return thuong3cang;
    }

    @Override
    public double realmGet$thuonggiainhat() {
        return thuonggiainhat;
    }

    @Override
    public double realmGet$thuongdedauDb() {
        return thuongdedauDb;
    }

    @Override
    public double realmGet$hesoxien2() {
        return hesoxien2;
    }

    @Override
    public double realmGet$hesoxien3() {
        return hesoxien3;
    }

    @Override
    public double realmGet$hesoxien4() {
        return hesoxien4;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public double realmGet$hesodedaugiainhat() {
        return hesodedaugiainhat;
    }

    @Override
    public double realmGet$thuongdedaugiainhat() {
        return thuongdedaugiainhat;
    }

    @Override
    public double realmGet$thuongxien2() {
        return thuongxien2;
    }

    @Override
    public double realmGet$thuongxien3() {
        return thuongxien3;
    }

    @Override
    public double realmGet$thuongxien4() {
        return thuongxien4;
    }

    /**
     * Stores the id as given, including null, with no check for duplicates among other ContactLoto
     * objects.
     */
    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$nameUnsign(String nameUnsign) {
        this.nameUnsign = nameUnsign;
    }

    /**
     * The parameter is named send, but the write goes to isSend, the same field that
     * realmGet$isSend and IS_SEND refer to.
     */
    @Override
    public void realmSet$isSend(boolean send) {
        isSend = send;
    }

    /**
     * Accepts any long, including negative values, without comparing it to the value already
     * stored.
     */
    @Override
    public void realmSet$lastUpdate(long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    /**
     * The realmSet$ methods for the two lotruot series store each double exactly as passed, so NaN
     * or negative values are kept.
     */
    @Override
    public void realmSet$hesolotruot6(double hesolotruot6) {
        this.hesolotruot6 = hesolotruot6;
    }

    @Override
    public void realmSet$hesolotruot7(double hesolotruot7) {
        this.hesolotruot7 = hesolotruot7;
    }

    @Override
    public void realmSet$hesolotruot8(double hesolotruot8) {
        this.hesolotruot8 = hesolotruot8;
    }

    @Override
    public void realmSet$hesolotruot9(double hesolotruot9) {
        this.hesolotruot9 = hesolotruot9;
    }

    @Override
    public void realmSet$hesolotruot10(double hesolotruot10) {
        this.hesolotruot10 = hesolotruot10;
    }

    @Override
    public void realmSet$thuonglotruot6(double thuonglotruot6) {
        this.thuonglotruot6 = thuonglotruot6;
    }

    @Override
    public void realmSet$thuonglotruot7(double thuonglotruot7) {
        this.thuonglotruot7 = thuonglotruot7;
    }

    @Override
    public void realmSet$thuonglotruot8(double thuonglotruot8) {
        this.thuonglotruot8 = thuonglotruot8;
    }

    @Override
    public void realmSet$thuonglotruot9(double thuonglotruot9) {
        this.thuonglotruot9 = thuonglotruot9;
    }

    @Override
    public void realmSet$thuonglotruot10(double thuonglotruot10) {
        this.thuonglotruot10 = thuonglotruot10;
    }

    /**
     * The heso* and thuong* setters from here to realmSet$hesoxien4 only assign their field and do
     * not touch any related field with the same suffix.
     */
    @Override
    public void realmSet$hesode(double hesode) {
        this.hesode = hesode;
    }

    @Override
    public void realmSet$hesolo(double hesolo) {
        this.hesolo = hesolo;
    }

    @Override
    public void realmSet$heso3cang(double heso3cang) {
        this.heso3cang = heso3cang;
    }

    @Override
    public void realmSet$hesogiainhat(double hesogiainhat) {
        this.hesogiainhat = hesogiainhat;
    }

    @Override
    public void realmSet$hesodedauDb(double hesodedauDb) {
        this.hesodedauDb = hesodedauDb;
    }

    @Override
    public void realmSet$thuongde(double thuongde) {
        this.thuongde = thuongde;
    }

    @Override
    public void realmSet$thuonglo(double thuonglo) {
        this.thuonglo = thuonglo;
    }

    @Override
    public void realmSet$thuong3cang(double thuong3cang) {
        this.thuong3cang = thuong3cang;
    }

    @Override
    public void realmSet$thuonggiainhat(double thuonggiainhat) {
        this.thuonggiainhat = thuonggiainhat;
    }

    @Override
    public void realmSet$thuongdedauDb(double thuongdedauDb) {
        this.thuongdedauDb = thuongdedauDb;
    }

    @Override
    public void realmSet$hesoxien2(double hesoxien2) {
        this.hesoxien2 = hesoxien2;
    }

    @Override
    public void realmSet$hesoxien3(double hesoxien3) {
        this.hesoxien3 = hesoxien3;
    }

    @Override
    public void realmSet$hesoxien4(double hesoxien4) {
        this.hesoxien4 = hesoxien4;
    }

    /**
     * Accepts null, which would replace the "" default and make getType return null afterwards.
     */
    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }


    /**
     * This method and realmSet$hesodedaugiainhat below use parameter names without "dau", but they
     * assign thuongdedaugiainhat and hesodedaugiainhat.
     */
    @Override
    public void realmSet$thuongdedaugiainhat(double thuongdegiainhat) {
        this.thuongdedaugiainhat = thuongdegiainhat;
    }

    @Override
    public void realmSet$hesodedaugiainhat(double hesodegiainhat) {
        this.hesodedaugiainhat = hesodegiainhat;
    }

    @Override
    public void realmSet$thuongxien2(double thuongxien2) {
        this.thuongxien2 = thuongxien2;
    }

    @Override
    public void realmSet$thuongxien3(double thuongxien3) {
        this.thuongxien3 = thuongxien3;
    }

    @Override
    public void realmSet$thuongxien4(double thuongxien4) {
        this.thuongxien4 = thuongxien4;
    }

    /**
     * The boolean switches' realmGet$/realmSet$ pairs from here to realmSet$isAutoCheckMesWrong
     * only return or assign their field.
     */
    @Override
    public boolean realmGet$isAutoReply() {
        return isAutoReply;
    }

    @Override
    public void realmSet$isAutoReply(boolean autoReply) {
        isAutoReply = autoReply;
    }

    @Override
    public boolean realmGet$isNotAutoReplyErr() {
        return isNotAutoReplyErr;
    }

    @Override
    public void realmSet$isNotAutoReplyErr(boolean notAutoReplyErr) {
        isNotAutoReplyErr = notAutoReplyErr;
    }

    @Override
    public String realmGet$contactIdDauChuyen() {
        return contactIdDauChuyen;
    }

    /**
     * Assigns the string as given, including null; no lookup of another contact happens here.
     */
    @Override
    public void realmSet$contactIdDauChuyen(String contactIdDauChuyen) {
        this.contactIdDauChuyen = contactIdDauChuyen;
    }

    @Override
    public boolean realmGet$isAutoTransferDauChuyen() {
        return isAutoTransferDauChuyen;
    }

    @Override
    public void realmSet$isAutoTransferDauChuyen(boolean autoTransferDauChuyen) {
        isAutoTransferDauChuyen = autoTransferDauChuyen;
    }

    @Override
    public boolean realmGet$isOtherApp() {
        return isOtherApp;
    }

    @Override
    public void realmSet$isOtherApp(boolean otherApp) {
        isOtherApp = otherApp;
    }

    @Override
    public boolean realmGet$autoSendViet88() {
        return autoSendViet88;
    }

    @Override
    public void realmSet$autoSendViet88(boolean autoSendViet88) {
        this.autoSendViet88 = autoSendViet88;
    }

    @Override
    public boolean realmGet$autoSendViet88NotCheckPrice() {
        return autoSendViet88NotCheckPrice;
    }

    @Override
    public void realmSet$autoSendViet88NotCheckPrice(boolean autoSendViet88NotCheckPrice) {
        this.autoSendViet88NotCheckPrice = autoSendViet88NotCheckPrice;
    }

    /**
     * The hour and minute setters store ints unchecked, so range rules, if any, sit with the
     * callers.
     */
    @Override
    public int realmGet$timeEndLoXienHour() {
        return timeEndLoXienHour;
    }

    @Override
    public void realmSet$timeEndLoXienHour(int timeEndLoXienHour) {
        this.timeEndLoXienHour = timeEndLoXienHour;
    }

    @Override
    public int realmGet$timeEndLoXienMinute() {
        return timeEndLoXienMinute;
    }

    @Override
    public void realmSet$timeEndLoXienMinute(int timeEndLoXienMinute) {
        this.timeEndLoXienMinute = timeEndLoXienMinute;
    }

    @Override
    public int realmGet$timeEndDeCangHour() {
        return timeEndDeCangHour;
    }

    @Override
    public void realmSet$timeEndDeCangHour(int timeEndDeCangHour) {
        this.timeEndDeCangHour = timeEndDeCangHour;
    }

    @Override
    public int realmGet$timeEndDeCangMinute() {
        return timeEndDeCangMinute;
    }

    @Override
    public void realmSet$timeEndDeCangMinute(int timeEndDeCangMinute) {
        this.timeEndDeCangMinute = timeEndDeCangMinute;
    }

    @Override
    public boolean realmGet$isAutoCheckMesWrong() {
        return isAutoCheckMesWrong;
    }

    @Override
    public void realmSet$isAutoCheckMesWrong(boolean autoCheckMesWrong) {
        isAutoCheckMesWrong = autoCheckMesWrong;
    }

    /**
     * The viet88* realmGet$/realmSet$ pairs through realmSet$viet88LoTruot hold plain doubles,
     * with 0.0 until a value is set.
     */
    @Override
    public double realmGet$viet88Lo() {
        return viet88Lo;
    }

    @Override
    public void realmSet$viet88Lo(double viet88Lo) {
        this.viet88Lo = viet88Lo;
    }

    @Override
    public double realmGet$viet88De() {
        return viet88De;
    }

    @Override
    public void realmSet$viet88De(double viet88De) {
        this.viet88De = viet88De;
    }

    @Override
    public double realmGet$viet88Xien2() {
        return viet88Xien2;
    }

    @Override
    public void realmSet$viet88Xien2(double viet88Xien2) {
        this.viet88Xien2 = viet88Xien2;
    }

    @Override
    public double realmGet$viet88Xien3() {
        return viet88Xien3;
    }

    @Override
    public void realmSet$viet88Xien3(double viet88Xien3) {
        this.viet88Xien3 = viet88Xien3;
    }

    @Override
    public double realmGet$viet88Xien4() {
        return viet88Xien4;
    }

    @Override
    public void realmSet$viet88Xien4(double viet88Xien4) {
        this.viet88Xien4 = viet88Xien4;
    }

    @Override
    public double realmGet$viet88GiaiNhat() {
        return viet88GiaiNhat;
    }

    @Override
    public void realmSet$viet88GiaiNhat(double viet88GiaiNhat) {
        this.viet88GiaiNhat = viet88GiaiNhat;
    }

    @Override
    public double realmGet$viet88DeDauGiaiNhat() {
        return viet88DeDauGiaiNhat;
    }

    @Override
    public void realmSet$viet88DeDauGiaiNhat(double viet88DeDauGiaiNhat) {
        this.viet88DeDauGiaiNhat = viet88DeDauGiaiNhat;
    }

    @Override
    public double realmGet$viet88DeDau() {
        return viet88DeDau;
    }

    @Override
    public void realmSet$viet88DeDau(double viet88DeDau) {
        this.viet88DeDau = viet88DeDau;
    }

    @Override
    public double realmGet$viet88DeTruot() {
        return viet88DeTruot;
    }

    @Override
    public void realmSet$viet88DeTruot(double viet88DeTruot) {
        this.viet88DeTruot = viet88DeTruot;
    }

    @Override
    public double realmGet$viet88LoTruot() {
        return viet88LoTruot;
    }

    @Override
    public void realmSet$viet88LoTruot(double viet88LoTruot) {
        this.viet88LoTruot = viet88LoTruot;
    }

    @Override
    public boolean realmGet$isViet88() {
        return isViet88;
    }

    /**
     * Assigns the field that IS_VIET88 names, which both setViet88 and the two-argument
     * constructor reach through this method.
     */
    @Override
    public void realmSet$isViet88(boolean viet88) {
        isViet88 = viet88;
    }

    @Override
    public boolean realmGet$isRefund() {
        return isRefund;
    }

    @Override
    public void realmSet$isRefund(boolean refund) {
        isRefund = refund;
    }

    /**
     * The percentHold* and percentKhachHold* pairs from here to realmSet$percentKhachHoldLo are
     * plain int assignments and returns, with no bounds check.
     */
    @Override
    public int realmGet$percentHold3Cang() {
        return percentHold3Cang;
    }

    @Override
    public void realmSet$percentHold3Cang(int percentHold3Cang) {
        this.percentHold3Cang = percentHold3Cang;
    }

    @Override
    public int realmGet$percentHoldDe() {
        return percentHoldDe;
    }

    @Override
    public void realmSet$percentHoldDe(int percentHoldDe) {
        this.percentHoldDe = percentHoldDe;
    }

    @Override
    public int realmGet$percentHoldXien() {
        return percentHoldXien;
    }

    @Override
    public void realmSet$percentHoldXien(int percentHoldXien) {
        this.percentHoldXien = percentHoldXien;
    }

    @Override
    public int realmGet$percentHoldGiaiNhat() {
        return percentHoldGiaiNhat;
    }

    @Override
    public void realmSet$percentHoldGiaiNhat(int percentHoldGiaiNhat) {
        this.percentHoldGiaiNhat = percentHoldGiaiNhat;
    }

    @Override
    public int realmGet$percentHoldDeDauGiaiNhat() {
        return percentHoldDeDauGiaiNhat;
    }

    @Override
    public void realmSet$percentHoldDeDauGiaiNhat(int percentHoldDeDauGiaiNhat) {
        this.percentHoldDeDauGiaiNhat = percentHoldDeDauGiaiNhat;
    }

    @Override
    public int realmGet$percentHoldDeDau() {
        return percentHoldDeDau;
    }

    @Override
    public void realmSet$percentHoldDeDau(int percentHoldDeDau) {
        this.percentHoldDeDau = percentHoldDeDau;
    }

    @Override
    public int realmGet$percentHoldLo() {
        return percentHoldLo;
    }

    @Override
    public void realmSet$percentHoldLo(int percentHoldLo) {
        this.percentHoldLo = percentHoldLo;
    }

    @Override
    public int realmGet$percentKhachHold3Cang() {
        return percentKhachHold3Cang;
    }

    @Override
    public void realmSet$percentKhachHold3Cang(int percentKhachHold3Cang) {
        this.percentKhachHold3Cang = percentKhachHold3Cang;
    }

    @Override
    public int realmGet$percentKhachHoldDe() {
        return percentKhachHoldDe;
    }

    @Override
    public void realmSet$percentKhachHoldDe(int percentKhachHoldDe) {
        this.percentKhachHoldDe = percentKhachHoldDe;
    }

    @Override
    public int realmGet$percentKhachHoldXien() {
        return percentKhachHoldXien;
    }

    @Override
    public void realmSet$percentKhachHoldXien(int percentKhachHoldXien) {
        this.percentKhachHoldXien = percentKhachHoldXien;
    }

    @Override
    public int realmGet$percentKhachHoldGiaiNhat() {
        return percentKhachHoldGiaiNhat;
    }

    @Override
    public void realmSet$percentKhachHoldGiaiNhat(int percentKhachHoldGiaiNhat) {
        this.percentKhachHoldGiaiNhat = percentKhachHoldGiaiNhat;
    }

    @Override
    public int realmGet$percentKhachHoldDeDauGiaiNhat() {
        return percentKhachHoldDeDauGiaiNhat;
    }

    @Override
    public void realmSet$percentKhachHoldDeDauGiaiNhat(int percentKhachHoldDeDauGiaiNhat) {
        this.percentKhachHoldDeDauGiaiNhat = percentKhachHoldDeDauGiaiNhat;
    }

    @Override
    public int realmGet$percentKhachHoldDeDau() {
        return percentKhachHoldDeDau;
    }

    @Override
    public void realmSet$percentKhachHoldDeDau(int percentKhachHoldDeDau) {
        this.percentKhachHoldDeDau = percentKhachHoldDeDau;
    }

    @Override
    public int realmGet$percentKhachHoldLo() {
        return percentKhachHoldLo;
    }

    @Override
    public void realmSet$percentKhachHoldLo(int percentKhachHoldLo) {
        this.percentKhachHoldLo = percentKhachHoldLo;
    }

    /**
     * The phone and phone2 pairs each hold their own string; neither is copied into the other.
     */
    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
    }

    @Override
    public String realmGet$phone2() {
        return phone2;
    }

    @Override
    public void realmSet$phone2(String phone2) {
        this.phone2 = phone2;
    }

    /**
     * The signature uses raw RealmList, and getListCongnoKhach returns it as RealmList<LdCongNo>
     * through an unchecked conversion. In this class the element type is therefore enforced only
     * by the parameter of setListCongnoKhach.
     */
    @Override
    public RealmList realmGet$listCongnoKhach() {
        return listCongnoKhach;
    }

    /**
     * Assigns the reference directly, so the list object passed in becomes the one that this
     * object and getListCongnoKhach expose.
     */
    @Override
    public void realmSet$listCongnoKhach(RealmList listCongnoKhach) {
        this.listCongnoKhach = listCongnoKhach;
    }

    /**
     * The khong* realmGet$/realmSet$ pairs down to the end of the class return or assign their
     * string unchanged.
     */
    @Override
    public String realmGet$khongBaCang() {
        return khongBaCang;
    }

    @Override
    public void realmSet$khongBaCang(String khongBaCang) {
        this.khongBaCang = khongBaCang;
    }


    @Override
    public String realmGet$khongXien2() {
        return khongXien2;
    }

    @Override
    public void realmSet$khongXien2(String khongXien2) {
        this.khongXien2 = khongXien2;
    }

    @Override
    public String realmGet$khongXien3() {
        return khongXien3;
    }

    @Override
    public void realmSet$khongXien3(String khongXien3) {
        this.khongXien3 = khongXien3;
    }

    @Override
    public String realmGet$khongXien4() {
        return khongXien4;
    }

    @Override
    public void realmSet$khongXien4(String khongXien4) {
        this.khongXien4 = khongXien4;
    }

    @Override
    public String realmGet$khongGiaiNhat() {
        return khongGiaiNhat;
    }

    @Override
    public void realmSet$khongGiaiNhat(String khongGiaiNhat) {
        this.khongGiaiNhat = khongGiaiNhat;
    }

    @Override
    public String realmGet$khongDeDauGiaiNhat() {
        return khongDeDauGiaiNhat;
    }

    @Override
    public void realmSet$khongDeDauGiaiNhat(String khongDeDauGiaiNhat) {
        this.khongDeDauGiaiNhat = khongDeDauGiaiNhat;
    }

    @Override
    public String realmGet$khongDeDau() {
        return khongDeDau;
    }

    @Override
    public void realmSet$khongDeDau(String khongDeDau) {
        this.khongDeDau = khongDeDau;
    }

    @Override
    public String realmGet$khongDe() {
        return khongDe;
    }

    @Override
    public void realmSet$khongDe(String khongDe) {
        this.khongDe = khongDe;
    }

    @Override
    public String realmGet$khongLo() {
        return khongLo;
    }

    /**
     * The last pair: setKhongLo reaches this method, and getKhongLo reads the value back through
     * realmGet$khongLo.
     */
    @Override
    public void realmSet$khongLo(String khongLo) {
        this.khongLo = khongLo;
    }
}
