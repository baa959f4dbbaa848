/*
 * Realm-persisted record for one account: login fields (username, password, token), a priority
 * flag, many double settings (some paired with a Max field, plus a separate viet88-prefixed set)
 * and a list of Viet88ChuyenByDate entries. Each public getter and setter delegates to a
 * realmGet$/realmSet$ method, and only those methods touch the fields. That lets a subclass such
 * as a RealmObjectProxy override one layer while callers keep using the plain accessors. Both
 * constructors inject the proxy context first, then give the list a fresh empty RealmList; the id
 * constructor also seeds starting values.
 */
package com.pro.ldviet.io.models;

import unnamed.RealmList;
import unnamed.RealmObject;
import unnamed.RealmObjectProxy;
import unnamed.Viet88AccountRealmModel;

public class Viet88Account extends RealmObject implements Viet88AccountRealmModel {

    /**
     * These string values equal the field names id, username and isUuTien, for code that names a
     * field by string. Renaming one of those fields without changing its constant puts the two out
     * of step.
     */
    public static final String ID = "id";
    public static final String USERNAME = "username";
    public static final String IS_UU_TIEN = "isUuTien";

    public long id;
    public String username;
    public String password;
    public String token;
    /**
     * Read through isUuTien() and written through setUuTien(). The id constructor sets it to true;
     * the no-arg constructor leaves it false.
     */
    public boolean isUuTien;
    /**
     * The viet88-prefixed doubles are a set separate from the unprefixed settings further down.
     * Both are stored side by side, and no method here derives one from the other.
     */
    public double viet88BaCang;
    public double viet88De;
    public double viet88DeDau;
    public double viet88DeDauGiaiNhat;
    public double viet88DeTruot;
    public double viet88GiaiNhat;
    public double viet88Lo;
    public double viet88LoTruot;
    /**
     * Three fields share one declaration, but each still has its own getter, setter, realmGet$ and
     * realmSet$ below.
     */
    public double viet88Xien2, viet88Xien3, viet88Xien4;

    /**
     * Many unprefixed settings come with a Max partner. The setters store whatever they are given,
     * so nothing in this class keeps a value at or below its Max.
     */
    public double xien2;
    public double xien2Max;

    public double xien3;
    public double xien3Max;

    public double xien4;
    public double xien4Max;

    public double baCang;
    public double baCangMax;

    public double de1Con;

    public double deMax;
    public double deDau;
    public double deDauMax;
    public double deDauGiaiNhat;
    public double deDauGiaiNhatMax;

    public double deTruot;
    public double deTruotMax;

    public double giaiNhat;
    public double giaiNhatMax;

    public double lo1Con;
    public double loMax;
    public double loTruot;
    public double loTruotMax;

    /**
     * Realm to-many list of per-date records. Both constructors assign a new empty RealmList, so
     * it is non-null on a fresh object until setListDaChuyenDiByDate(null) is called.
     */
    public RealmList<Viet88ChuyenByDate> listDaChuyenDiByDate;

    /**
     * Leaves id at 0, isUuTien false and every double at 0.0; only the list is initialised.
     */
    public Viet88Account() {
        // Runs before any realmSet$ call, so that when this object is a proxy its context is in
        // place before the setters below act. On a plain instance the check is false and the
        // fields are written directly.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$listDaChuyenDiByDate(new RealmList<>());
    }

    /**
     * Starting values are seeded only here. An account made with the no-arg constructor and then
     * setId keeps every setting at 0.0 and isUuTien false instead.
     */
    public Viet88Account(long id) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$listDaChuyenDiByDate(new RealmList<>());
        realmSet$id(id);
        // Only seven of the viet88 settings get starting values here. viet88BaCang,
        // viet88DeDauGiaiNhat, viet88DeTruot, viet88LoTruot and all unprefixed and Max fields
        // remain 0.0.
        realmSet$viet88De(20000.0);
        realmSet$viet88Lo(10000.0);
        realmSet$viet88DeDau(20000.0);
        realmSet$viet88GiaiNhat(20000.0);
        realmSet$viet88Xien2(15000.0);
        realmSet$viet88Xien3(15000.0);
        realmSet$viet88Xien4(15000.0);
        realmSet$isUuTien(true);
    }

    /**
     * Public getters call realmGet$ rather than reading the field, so an override of realmGet$
     * changes what callers see. Reading the public field directly bypasses any such override.
     */
    public double getBaCang() {
        return realmGet$baCang();
    }

    public double getBaCangMax() {
        return realmGet$baCangMax();
    }

    public double getDe1Con() {
        return realmGet$de1Con();
    }

    public double getDeDau() {
        return realmGet$deDau();
    }

    public double getDeDauGiaiNhat() {
        return realmGet$deDauGiaiNhat();
    }

    public double getDeDauGiaiNhatMax() {
        return realmGet$deDauGiaiNhatMax();
    }

    public double getDeDauMax() {
        return realmGet$deDauMax();
    }

    public double getDeMax() {
        return realmGet$deMax();
    }

    public double getDeTruot() {
        return realmGet$deTruot();
    }

    public double getDeTruotMax() {
        return realmGet$deTruotMax();
    }

    public double getGiaiNhat() {
        return realmGet$giaiNhat();
    }

    public double getGiaiNhatMax() {
        return realmGet$giaiNhatMax();
    }

    public long getId() {
        return realmGet$id();
    }

    /**
     * On a plain instance this returns the stored list object itself, not a copy, so adding or
     * removing entries through the result changes this account's list.
     */
    public RealmList<Viet88ChuyenByDate> getListDaChuyenDiByDate() {
        return realmGet$listDaChuyenDiByDate();
    }

    public double getLo1Con() {
        return realmGet$lo1Con();
    }

    public double getLoMax() {
        return realmGet$loMax();
    }

    public double getLoTruot() {
        return realmGet$loTruot();
    }

    public double getLoTruotMax() {
        return realmGet$loTruotMax();
    }

    public String getPassword() {
        return realmGet$password();
    }

    public String getToken() {
        return realmGet$token();
    }

    public String getUsername() {
        return realmGet$username();
    }

    public double getViet88BaCang() {
        return realmGet$viet88BaCang();
    }

    public double getViet88De() {
        return realmGet$viet88De();
    }

    public double getViet88DeDau() {
        return realmGet$viet88DeDau();
    }

    public double getViet88DeDauGiaiNhat() {
        return realmGet$viet88DeDauGiaiNhat();
    }

    public double getViet88DeTruot() {
        return realmGet$viet88DeTruot();
    }

    public double getViet88GiaiNhat() {
        return realmGet$viet88GiaiNhat();
    }

    public double getViet88Lo() {
        return realmGet$viet88Lo();
    }

    public double getViet88LoTruot() {
        return realmGet$viet88LoTruot();
    }

    public double getViet88Xien2() {
        return realmGet$viet88Xien2();
    }

    public double getViet88Xien3() {
        return realmGet$viet88Xien3();
    }

    public double getViet88Xien4() {
        return realmGet$viet88Xien4();
    }

    public double getXien2() {
        return realmGet$xien2();
    }

    public double getXien2Max() {
        return realmGet$xien2Max();
    }

    public double getXien3() {
        return realmGet$xien3();
    }

    public double getXien3Max() {
        return realmGet$xien3Max();
    }

    public double getXien4() {
        return realmGet$xien4();
    }

    public double getXien4Max() {
        return realmGet$xien4Max();
    }

    /**
     * The getter is isUuTien() and the setter is setUuTien(), so JavaBeans-style tools see the
     * property as uuTien, while the backing field and the IS_UU_TIEN constant use isUuTien.
     */
    public boolean isUuTien() {
        return realmGet$isUuTien();
    }

    /**
     * Setters mirror the getters: each passes its argument straight to the matching realmSet$ with
     * no validation, so negative or NaN values are stored as given.
     */
    public void setBaCang(double baCang) {
        realmSet$baCang(baCang);
    }

    public void setBaCangMax(double baCangMax) {
        realmSet$baCangMax(baCangMax);
    }

    public void setDe1Con(double de1Con) {
        realmSet$de1Con(de1Con);
    }

    public void setDeDau(double deDau) {
        realmSet$deDau(deDau);
    }

    public void setDeDauGiaiNhat(double deDauGiaiNhat) {
        realmSet$deDauGiaiNhat(deDauGiaiNhat);
    }

    public void setDeDauGiaiNhatMax(double deDauGiaiNhatMax) {
        realmSet$deDauGiaiNhatMax(deDauGiaiNhatMax);
    }

    public void setDeDauMax(double deDauMax) {
        realmSet$deDauMax(deDauMax);
    }

    public void setDeMax(double deMax) {
        realmSet$deMax(deMax);
    }

    public void setDeTruot(double deTruot) {
        realmSet$deTruot(deTruot);
    }

    public void setDeTruotMax(double deTruotMax) {
        realmSet$deTruotMax(deTruotMax);
    }

    public void setGiaiNhat(double giaiNhat) {
        realmSet$giaiNhat(giaiNhat);
    }

    public void setGiaiNhatMax(double giaiNhatMax) {
        realmSet$giaiNhatMax(giaiNhatMax);
    }

    /**
     * Changes the id after construction; nothing in this class checks that ids stay unique across
     * accounts.
     */
    public void setId(long id) {
        realmSet$id(id);
    }

    /**
     * Replaces the whole list reference. Passing null makes getListDaChuyenDiByDate return null on
     * a plain instance.
     */
    public void setListDaChuyenDiByDate(RealmList<Viet88ChuyenByDate> listDaChuyenDiByDate) {
        realmSet$listDaChuyenDiByDate(listDaChuyenDiByDate);
    }

    public void setLo1Con(double lo1Con) {
        realmSet$lo1Con(lo1Con);
    }

    public void setLoMax(double loMax) {
        realmSet$loMax(loMax);
    }

    public void setLoTruot(double loTruot) {
        realmSet$loTruot(loTruot);
    }

    public void setLoTruotMax(double loTruotMax) {
        realmSet$loTruotMax(loTruotMax);
    }

    public void setPassword(String password) {
        realmSet$password(password);
    }

    public void setToken(String token) {
        realmSet$token(token);
    }

    public void setUsername(String username) {
        realmSet$username(username);
    }

    /**
     * Named without the is prefix so it pairs with the isUuTien() getter, yet it writes the
     * isUuTien field through realmSet$isUuTien.
     */
    public void setUuTien(boolean uuTien) {
        realmSet$isUuTien(uuTien);
    }

    public void setViet88BaCang(double viet88BaCang) {
        realmSet$viet88BaCang(viet88BaCang);
    }

    public void setViet88De(double viet88De) {
        realmSet$viet88De(viet88De);
    }

    public void setViet88DeDau(double viet88DeDau) {
        realmSet$viet88DeDau(viet88DeDau);
    }

    public void setViet88DeDauGiaiNhat(double viet88DeDauGiaiNhat) {
        realmSet$viet88DeDauGiaiNhat(viet88DeDauGiaiNhat);
    }

    public void setViet88DeTruot(double viet88DeTruot) {
        realmSet$viet88DeTruot(viet88DeTruot);
    }

    public void setViet88GiaiNhat(double viet88GiaiNhat) {
        realmSet$viet88GiaiNhat(viet88GiaiNhat);
    }

    public void setViet88Lo(double viet88Lo) {
        realmSet$viet88Lo(viet88Lo);
    }

    public void setViet88LoTruot(double viet88LoTruot) {
        realmSet$viet88LoTruot(viet88LoTruot);
    }

    public void setViet88Xien2(double viet88Xien2) {
        realmSet$viet88Xien2(viet88Xien2);
    }

    public void setViet88Xien3(double viet88Xien3) {
        realmSet$viet88Xien3(viet88Xien3);
    }

    public void setViet88Xien4(double viet88Xien4) {
        realmSet$viet88Xien4(viet88Xien4);
    }

    public void setXien2(double xien2) {
        realmSet$xien2(xien2);
    }

    public void setXien2Max(double xien2Max) {
        realmSet$xien2Max(xien2Max);
    }

    public void setXien3(double xien3) {
        realmSet$xien3(xien3);
    }

    public void setXien3Max(double xien3Max) {
        realmSet$xien3Max(xien3Max);
    }

    public void setXien4(double xien4) {
        realmSet$xien4(xien4);
    }

    public void setXien4Max(double xien4Max) {
        realmSet$xien4Max(xien4Max);
    }

    /**
     * The realmGet$ methods are the only reads of the fields in this class; each returns its field
     * unchanged.
     */
    @Override
    public double realmGet$baCang() {
        return baCang;
    }

    @Override
    public double realmGet$baCangMax() {
        return baCangMax;
    }

    @Override
    public double realmGet$de1Con() {
        return de1Con;
    }

    @Override
    public double realmGet$deDau() {
        return deDau;
    }

    @Override
    public double realmGet$deDauGiaiNhat() {
        return deDauGiaiNhat;
    }

    @Override
    public double realmGet$deDauGiaiNhatMax() {
        return deDauGiaiNhatMax;
    }

    @Override
    public double realmGet$deDauMax() {
        return deDauMax;
    }

    @Override
    public double realmGet$deMax() {
        return deMax;
    }

    @Override
    public double realmGet$deTruot() {
        return deTruot;
    }

    @Override
    public double realmGet$deTruotMax() {
        return deTruotMax;
    }

    @Override
    public double realmGet$giaiNhat() {
        return giaiNhat;
    }

    @Override
    public double realmGet$giaiNhatMax() {
        return giaiNhatMax;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isUuTien() {
        return isUuTien;
    }

    /**
     * Returns the raw RealmList type. The typed getter above converts it without a runtime check,
     * so the element type depends only on what was stored through the setters.
     */
    @Override
    public RealmList realmGet$listDaChuyenDiByDate() {
        return listDaChuyenDiByDate;
    }

    @Override
    public double realmGet$lo1Con() {
        return lo1Con;
    }

    @Override
    public double realmGet$loMax() {
        return loMax;
    }

    @Override
    public double realmGet$loTruot() {
        return loTruot;
    }

    @Override
    public double realmGet$loTruotMax() {
        return loTruotMax;
    }

    @Override
    public String realmGet$password() {
        return password;
    }

    @Override
    public String realmGet$token() {
        return token;
    }

    @Override
    public String realmGet$username() {
        return username;
    }

    @Override
    public double realmGet$viet88BaCang() {
        return viet88BaCang;
    }

    @Override
    public double realmGet$viet88De() {
        return viet88De;
    }

    @Override
    public double realmGet$viet88DeDau() {
        return viet88DeDau;
    }

    @Override
    public double realmGet$viet88DeDauGiaiNhat() {
        return viet88DeDauGiaiNhat;
    }

    @Override
    public double realmGet$viet88DeTruot() {
        return viet88DeTruot;
    }

    @Override
    public double realmGet$viet88GiaiNhat() {
        return viet88GiaiNhat;
    }

    @Override
    public double realmGet$viet88Lo() {
        return viet88Lo;
    }

    @Override
    public double realmGet$viet88LoTruot() {
        return viet88LoTruot;
    }

    @Override
    public double realmGet$viet88Xien2() {
        return viet88Xien2;
    }

    @Override
    public double realmGet$viet88Xien3() {
        return viet88Xien3;
    }

    @Override
    public double realmGet$viet88Xien4() {
        return viet88Xien4;
    }

    @Override
    public double realmGet$xien2() {
        return xien2;
    }

    @Override
    public double realmGet$xien2Max() {
        return xien2Max;
    }

    @Override
    public double realmGet$xien3() {
        return xien3;
    }

    @Override
    public double realmGet$xien3Max() {
        return xien3Max;
    }

    @Override
    public double realmGet$xien4() {
        return xien4;
    }

    @Override
    public double realmGet$xien4Max() {
        return xien4Max;
    }

    /**
     * The realmSet$ methods are the only writes to the fields. Both constructors and every public
     * setter funnel through them, so an override in a subclass also applies during construction.
     */
    @Override
    public void realmSet$baCang(double baCang) {
        this.baCang = baCang;
    }

    @Override
    public void realmSet$baCangMax(double baCangMax) {
        this.baCangMax = baCangMax;
    }

    @Override
    public void realmSet$de1Con(double de1Con) {
        this.de1Con = de1Con;
    }

    @Override
    public void realmSet$deDau(double deDau) {
        this.deDau = deDau;
    }

    @Override
    public void realmSet$deDauGiaiNhat(double deDauGiaiNhat) {
        this.deDauGiaiNhat = deDauGiaiNhat;
    }

    @Override
    public void realmSet$deDauGiaiNhatMax(double deDauGiaiNhatMax) {
        this.deDauGiaiNhatMax = deDauGiaiNhatMax;
    }

    @Override
    public void realmSet$deDauMax(double deDauMax) {
        this.deDauMax = deDauMax;
    }

    @Override
    public void realmSet$deMax(double deMax) {
        this.deMax = deMax;
    }

    @Override
    public void realmSet$deTruot(double deTruot) {
        this.deTruot = deTruot;
    }

    @Override
    public void realmSet$deTruotMax(double deTruotMax) {
        this.deTruotMax = deTruotMax;
    }

    @Override
    public void realmSet$giaiNhat(double giaiNhat) {
        this.giaiNhat = giaiNhat;
    }

    @Override
    public void realmSet$giaiNhatMax(double giaiNhatMax) {
        this.giaiNhatMax = giaiNhatMax;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$isUuTien(boolean isUuTien) {
        this.isUuTien = isUuTien;
    }

    /**
     * Stores the given reference without copying; the constructors pass a newly created empty list
     * here.
     */
    @Override
    public void realmSet$listDaChuyenDiByDate(RealmList listDaChuyenDiByDate) {
        this.listDaChuyenDiByDate = listDaChuyenDiByDate;
    }

    @Override
    public void realmSet$lo1Con(double lo1Con) {
        this.lo1Con = lo1Con;
    }

    @Override
    public void realmSet$loMax(double loMax) {
        this.loMax = loMax;
    }

    @Override
    public void realmSet$loTruot(double loTruot) {
        this.loTruot = loTruot;
    }

    @Override
    public void realmSet$loTruotMax(double loTruotMax) {
        this.loTruotMax = loTruotMax;
    }

    @Override
    public void realmSet$password(String password) {
        this.password = password;
    }

    @Override
    public void realmSet$token(String token) {
        this.token = token;
    }

    @Override
    public void realmSet$username(String username) {
        this.username = username;
    }

    @Override
    public void realmSet$viet88BaCang(double viet88BaCang) {
        this.viet88BaCang = viet88BaCang;
    }

    @Override
    public void realmSet$viet88De(double viet88De) {
        this.viet88De = viet88De;
    }

    @Override
    public void realmSet$viet88DeDau(double viet88DeDau) {
        this.viet88DeDau = viet88DeDau;
    }

    @Override
    public void realmSet$viet88DeDauGiaiNhat(double viet88DeDauGiaiNhat) {
        this.viet88DeDauGiaiNhat = viet88DeDauGiaiNhat;
    }

    @Override
    public void realmSet$viet88DeTruot(double viet88DeTruot) {
        this.viet88DeTruot = viet88DeTruot;
    }

    @Override
    public void realmSet$viet88GiaiNhat(double viet88GiaiNhat) {
        this.viet88GiaiNhat = viet88GiaiNhat;
    }

    @Override
    public void realmSet$viet88Lo(double viet88Lo) {
        this.viet88Lo = viet88Lo;
    }

    @Override
    public void realmSet$viet88LoTruot(double viet88LoTruot) {
        this.viet88LoTruot = viet88LoTruot;
    }

    @Override
    public void realmSet$viet88Xien2(double viet88Xien2) {
        this.viet88Xien2 = viet88Xien2;
    }

    @Override
    public void realmSet$viet88Xien3(double viet88Xien3) {
        this.viet88Xien3 = viet88Xien3;
    }

    @Override
    public void realmSet$viet88Xien4(double viet88Xien4) {
        this.viet88Xien4 = viet88Xien4;
    }

    @Override
    public void realmSet$xien2(double xien2) {
        this.xien2 = xien2;
    }

    @Override
    public void realmSet$xien2Max(double xien2Max) {
        this.xien2Max = xien2Max;
    }

    @Override
    public void realmSet$xien3(double xien3) {
        this.xien3 = xien3;
    }

    @Override
    public void realmSet$xien3Max(double xien3Max) {
        this.xien3Max = xien3Max;
    }

    @Override
    public void realmSet$xien4(double xien4) {
        this.xien4 = xien4;
    }

    @Override
    public void realmSet$xien4Max(double xien4Max) {
        this.xien4Max = xien4Max;
    }
}
