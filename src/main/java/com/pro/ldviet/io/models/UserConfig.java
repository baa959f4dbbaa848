/*
 * Stores one user's settings as a RealmObject: an id, nine String fields, five boolean flags, two
 * int options and eleven double values. Each public getter or setter only calls the matching
 * realmGet$ or realmSet$ method, and in this class that method reads or writes the public field of
 * the same name. Because the public accessors never touch a field themselves, a subclass that
 * overrides the realmGet$/realmSet$ pair changes where every value lives, with no change to
 * callers. The constructor attaches context for such a subclass before it writes the two int
 * defaults.
 */
package com.pro.ldviet.io.models;

import unnamed.RealmObjectProxy;
import unnamed.RealmObject;
import unnamed.UserConfigRealmInterface;

/**
 * Read and write values through the getters and setters, not the public fields: on a subclass that
 * overrides realmGet$/realmSet$, a direct field assignment is not what the getters return.
 */
public class UserConfig extends RealmObject implements UserConfigRealmInterface {

    //region realm
    public long id;
    /**
     * These String settings are stored as given, with no trimming, parsing or null check, so a
     * null set here comes back as null and callers must handle it.
     */
    public String khongXien2;
    public String khongXien3;
    public String khongXien4;
    public String khongGiaiNhat;
    public String khongDe;
    public String khongLo;
    public String khongDeDau;
    public String khongBaCang;
    //sim 1,2
    public boolean userSim1;
    /**
     * The public pair for this flag is isTraLoiNguyenTin/setTraLoiNguyenTin, while its storage
     * pair keeps the full field name, realmGet$isTraLoiNguyenTin/realmSet$isTraLoiNguyenTin.
     */
    public boolean isTraLoiNguyenTin;
    /**
     * The constructor writes 0 here through realmSet$, and no setter limits the range, so any int,
     * negative included, is kept.
     */
    public int selectRoundMoney;
    /**
     * Starts at 0 through the constructor, like selectRoundMoney; the setter takes any int, so
     * checking for allowed codes is left to callers.
     */
    public int kieuTraLoi;
    /**
     * The setter drops the is prefix (setChoPhepNhanTinSau18h30), but the storage accessors keep
     * it.
     */
    public boolean isChoPhepNhanTinSau18h30;

    // value viet88
    public double viet88BaCang;
    /**
     * This field and the other double values from viet88BaCang to viet88LoTruot start at 0.0 and
     * take any double, including negatives and NaN, since no accessor checks them.
     */
    public double viet88Xien2;
    public double viet88Xien3;
    public double viet88Xien4;
    public double viet88Lo;
    public double viet88De;
    public double viet88DeDau;
    public double viet88DeDauGiaiNhat;
    public double viet88GiaiNhat;
    public double viet88DeTruot;
    public double viet88LoTruot;

    /**
     * Kept as a String and never checked here; it stays null until a setter call gives it a value.
     */
    public String contactIdDauChuyen;
    /**
     * The boolean getter uses the is prefix and the setter drops it, while both storage methods
     * keep the field name isAutoTransferDauChuyen.
     */
    public boolean isAutoTransferDauChuyen;
    /**
     * This field has no is prefix, yet its public getter is isAutoSendViet88NotCheckPrice, which
     * reads it through realmGet$autoSendViet88NotCheckPrice.
     */
    public boolean autoSendViet88NotCheckPrice;
    //endregion

    public long getId() {
        // Reads through realmGet$id, not the field, so a subclass override of that method decides
        // the value returned.
        return realmGet$id();
    }

    public void setId(long id) {
        // Writes through realmSet$id; no uniqueness or sign check is made here, so a duplicate or
        // negative id is stored as given.
        realmSet$id(id);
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

    public String getKhongDeDau() {
        return realmGet$khongDeDau();
    }

    public void setKhongDeDau(String khongDeDau) {
        realmSet$khongDeDau(khongDeDau);
    }

    public String getKhongBaCang() {
        return realmGet$khongBaCang();
    }

    public void setKhongBaCang(String khongBaCang) {
        realmSet$khongBaCang(khongBaCang);
    }

    public boolean isUserSim1() {
        // The getter is isUserSim1 and the storage methods use userSim1 with no is prefix.
        return realmGet$userSim1();
    }

    public void setUserSim1(boolean userSim1) {
        realmSet$userSim1(userSim1);
    }

    public boolean isTraLoiNguyenTin() {
        // The boolean is reached through realmGet$isTraLoiNguyenTin, whose name differs from the
        // getter's only by keeping the is prefix.
        return realmGet$isTraLoiNguyenTin();
    }

    public void setTraLoiNguyenTin(boolean traLoiNguyenTin) {
        realmSet$isTraLoiNguyenTin(traLoiNguyenTin);
    }

    public int getSelectRoundMoney() {
        // Returns 0 on a fresh object, since the constructor sets that value through
        // realmSet$selectRoundMoney.
        return realmGet$selectRoundMoney();
    }

    public void setSelectRoundMoney(int selectRoundMoney) {
        realmSet$selectRoundMoney(selectRoundMoney);
    }

    public int getKieuTraLoi() {
        // Returns 0 until a setter call changes it, because the constructor writes that default.
        return realmGet$kieuTraLoi();
    }

    public void setKieuTraLoi(int kieuTraLoi) {
        realmSet$kieuTraLoi(kieuTraLoi);
    }

    public boolean isChoPhepNhanTinSau18h30() {
        return realmGet$isChoPhepNhanTinSau18h30();
    }

    public void setChoPhepNhanTinSau18h30(boolean choPhepNhanTinSau18h30) {
        realmSet$isChoPhepNhanTinSau18h30(choPhepNhanTinSau18h30);
    }

    public double getViet88BaCang() {
        // The double getters from here down each call the realmGet$ method of the same field, so
        // the value comes from storage and not from a cached copy.
        return realmGet$viet88BaCang();
    }

    public void setViet88BaCang(double viet88BaCang) {
        realmSet$viet88BaCang(viet88BaCang);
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

    public double getViet88Lo() {
        return realmGet$viet88Lo();
    }

    public void setViet88Lo(double viet88Lo) {
        realmSet$viet88Lo(viet88Lo);
    }

    public double getViet88De() {
        return realmGet$viet88De();
    }

    public void setViet88De(double viet88De) {
        realmSet$viet88De(viet88De);
    }

    public double getViet88DeDau() {
        return realmGet$viet88DeDau();
    }

    public void setViet88DeDau(double viet88DeDau) {
        realmSet$viet88DeDau(viet88DeDau);
    }

    public String getContactIdDauChuyen() {
        // A null ID stays null, since neither this getter nor realmGet$contactIdDauChuyen supplies
        // a default.
        return realmGet$contactIdDauChuyen();
    }

    public void setContactIdDauChuyen(String contactIdDauChuyen) {
        realmSet$contactIdDauChuyen(contactIdDauChuyen);
    }

    public boolean isAutoTransferDauChuyen() {
        return realmGet$isAutoTransferDauChuyen();
    }

    public void setAutoTransferDauChuyen(boolean autoTransferDauChuyen) {
        realmSet$isAutoTransferDauChuyen(autoTransferDauChuyen);
    }

    public boolean isAutoSendViet88NotCheckPrice() {
        // The getter is named with an is prefix, but both storage methods use the plain field name
        // autoSendViet88NotCheckPrice.
        return realmGet$autoSendViet88NotCheckPrice();
    }

    public void setAutoSendViet88NotCheckPrice(boolean autoSendViet88NotCheckPrice) {
        realmSet$autoSendViet88NotCheckPrice(autoSendViet88NotCheckPrice);
    }

    public double getViet88DeDauGiaiNhat() {
        // This accessor and the three below it come after the other double accessors, yet they
        // follow the same pattern of calling realmGet$ or realmSet$.
        return realmGet$viet88DeDauGiaiNhat();
    }

    public void setViet88DeDauGiaiNhat(double viet88DeDauGiaiNhat) {
        realmSet$viet88DeDauGiaiNhat(viet88DeDauGiaiNhat);
    }

    public double getViet88DeTruot() {
        return realmGet$viet88DeTruot();
    }

    public void setViet88DeTruot(double viet88DeTruot) {
        realmSet$viet88DeTruot(viet88DeTruot);
    }

    public double getViet88GiaiNhat() {
        return realmGet$viet88GiaiNhat();
    }

    public void setViet88GiaiNhat(double viet88GiaiNhat) {
        realmSet$viet88GiaiNhat(viet88GiaiNhat);
    }

    public double getViet88LoTruot() {
        return realmGet$viet88LoTruot();
    }

    public void setViet88LoTruot(double viet88LoTruot) {
        // Like every other setter in this class, this one only forwards to its realmSet$ method
        // and adds no checks.
        realmSet$viet88LoTruot(viet88LoTruot);
    }

    public UserConfig() {
        // The check is true only for a subclass that implements RealmObjectProxy; a plain
        // UserConfig skips the call.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).attachContext();
        }
        // The context is attached first so that these writes run through any overriding realmSet$
        // with its context in place; a plain UserConfig's int fields already start at 0, so for it
        // these writes change nothing.
        this.realmSet$selectRoundMoney(0);
        this.realmSet$kieuTraLoi(0);
    }

    //region getter and setter
    @Override
    public long realmGet$id() {
        // In this class the storage methods read and write the public fields directly; a subclass
        // may override them to store values elsewhere.
        return id;
    }

    @Override
    public boolean realmGet$autoSendViet88NotCheckPrice() {
        return autoSendViet88NotCheckPrice;
    }

    @Override
    public void realmSet$autoSendViet88NotCheckPrice(boolean autoSendViet88NotCheckPrice) {
        // The parameter shadows the field, so the this qualifier is what makes the assignment
        // reach the field.
        this.autoSendViet88NotCheckPrice = autoSendViet88NotCheckPrice;
    }

    @Override
    public boolean realmGet$isAutoTransferDauChuyen() {
        return isAutoTransferDauChuyen;
    }

    @Override
    public void realmSet$isAutoTransferDauChuyen(boolean isAutoTransferDauChuyen) {
        this.isAutoTransferDauChuyen = isAutoTransferDauChuyen;
    }

    @Override
    public String realmGet$contactIdDauChuyen() {
        return contactIdDauChuyen;
    }

    @Override
    public void realmSet$contactIdDauChuyen(String contactIdDauChuyen) {
        this.contactIdDauChuyen = contactIdDauChuyen;
    }

    @Override
    public void realmSet$id(long id) {
        // The id write comes after the two other pairs in this block, but order does not matter
        // because each method touches only its own field.
        this.id = id;
    }

    @Override
    public String realmGet$khongXien2() {
        // Returns the field as it stands, null included, with no copy or conversion.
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

    @Override
    public void realmSet$khongLo(String khongLo) {
        this.khongLo = khongLo;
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
    public String realmGet$khongBaCang() {
        return khongBaCang;
    }

    @Override
    public void realmSet$khongBaCang(String khongBaCang) {
        this.khongBaCang = khongBaCang;
    }

    @Override
    public boolean realmGet$userSim1() {
        return userSim1;
    }

    @Override
    public void realmSet$userSim1(boolean userSim1) {
        this.userSim1 = userSim1;
    }

    @Override
    public boolean realmGet$isTraLoiNguyenTin() {
        return isTraLoiNguyenTin;
    }

    @Override
    public void realmSet$isTraLoiNguyenTin(boolean isTraLoiNguyenTin) {
        this.isTraLoiNguyenTin = isTraLoiNguyenTin;
    }

    @Override
    public int realmGet$selectRoundMoney() {
        return selectRoundMoney;
    }

    @Override
    public void realmSet$selectRoundMoney(int selectRoundMoney) {
        // Stores the int directly, so the constructor's default of 0 is a plain write to this
        // field.
        this.selectRoundMoney = selectRoundMoney;
    }

    @Override
    public int realmGet$kieuTraLoi() {
        return kieuTraLoi;
    }

    @Override
    public void realmSet$kieuTraLoi(int kieuTraLoi) {
        // Any int is accepted, and the value is kept as is.
        this.kieuTraLoi = kieuTraLoi;
    }

    @Override
    public boolean realmGet$isChoPhepNhanTinSau18h30() {
        return isChoPhepNhanTinSau18h30;
    }

    @Override
    public void realmSet$isChoPhepNhanTinSau18h30(boolean isChoPhepNhanTinSau18h30) {
        this.isChoPhepNhanTinSau18h30 = isChoPhepNhanTinSau18h30;
    }

    @Override
    public double realmGet$viet88BaCang() {
        return viet88BaCang;
    }

    @Override
    public void realmSet$viet88BaCang(double viet88BaCang) {
        this.viet88BaCang = viet88BaCang;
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
    public double realmGet$viet88DeDau() {
        return viet88DeDau;
    }

    @Override
    public void realmSet$viet88DeDau(double viet88DeDau) {
        this.viet88DeDau = viet88DeDau;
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
    public double realmGet$viet88DeTruot() {
        return viet88DeTruot;
    }

    @Override
    public void realmSet$viet88DeTruot(double viet88DeTruot) {
        this.viet88DeTruot = viet88DeTruot;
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
    public double realmGet$viet88LoTruot() {
        return viet88LoTruot;
    }

    @Override
    public void realmSet$viet88LoTruot(double viet88LoTruot) {
        // This setter ends the storage block; each public setter above forwards to exactly one of
        // these realmSet$ methods.
        this.viet88LoTruot = viet88LoTruot;
    }

//endregion

}
