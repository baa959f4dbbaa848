/*
 * Holds a temporary persisted record keyed by a uuid string. It carries kieuchoi, ghiso and
 * sotien, together with a txOne string and an idOne789 number. Records are built either from a
 * Loto plus those two values, with a random uuid, or from explicit values with a caller-supplied
 * uuid. Its getters and setters forward to the overridable realmGet$/realmSet$ methods.
 */
package com.pro.ldviet.io.models;

import java.util.UUID;

import unnamed.LotoOne789TempRealmProxyInterface;
import unnamed.RealmObjectProxy;
import unnamed.RealmObject;

public class LotoOne789Temp extends RealmObject implements LotoOne789TempRealmProxyInterface {
    /**
     * This key equals the name of the txOne field.
     */
    public static final String TXONE = "txOne";
    public String uuid;
    public String txOne;
    public int kieuchoi;
    public String ghiso;
    public int sotien;
    public long idOne789;

    /**
     * Draws a new random uuid and takes three values from the Loto. txOne and idOne789 come from
     * the arguments rather than from the Loto. A null Loto throws NullPointerException at
     * getKieuchoi, after the uuid has been set.
     */
    public LotoOne789Temp(Loto lotoSmsObject, String txOne, long idOne789) {
        // A managed proxy subclass sets up its own state first.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).b();
        }
        realmSet$uuid(UUID.randomUUID().toString());
        realmSet$kieuchoi(lotoSmsObject.getKieuchoi());
        realmSet$ghiso(lotoSmsObject.getGhiso());
        realmSet$sotien(lotoSmsObject.getSotien());
        realmSet$txOne(txOne);
        realmSet$idOne789(idOne789);
    }

    /**
     * The uuid is stored as given, with no check for null or duplicates. txOne stays null and
     * idOne789 stays 0 unless a setter is called afterwards.
     */
    public LotoOne789Temp(String uuid, int kieuchoi, String ghiso, int sotien) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).b();
        }
        realmSet$uuid(uuid);
        realmSet$kieuchoi(kieuchoi);
        realmSet$ghiso(ghiso);
        realmSet$sotien(sotien);
    }

    /**
     * Leaves uuid null along with every other field.
     */
    public LotoOne789Temp() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).b();
        }
    }

    public long getIdOne789() {
        return realmGet$idOne789();
    }

    public void setIdOne789(long idOne789) {
        realmSet$idOne789(idOne789);
    }

    public String getUuid() {
        return realmGet$uuid();
    }

    public void setUuid(String uuid) {
        realmSet$uuid(uuid);
    }

    public String getTxOne() {
        return realmGet$txOne();
    }

    public void setTxOne(String txOne) {
        realmSet$txOne(txOne);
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

    /**
     * These accessors read and write the fields directly. A proxy subclass can override them to
     * redirect storage.
     */
    @Override
    public String realmGet$ghiso() {
        return ghiso;
    }

    @Override
    public long realmGet$idOne789() {
        return idOne789;
    }

    @Override
    public int realmGet$kieuchoi() {
        return kieuchoi;
    }

    @Override
    public int realmGet$sotien() {
        return sotien;
    }

    @Override
    public String realmGet$txOne() {
        return txOne;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public void realmSet$ghiso(String ghiso) {
        this.ghiso = ghiso;
    }

    @Override
    public void realmSet$idOne789(long idOne789) {
        this.idOne789 = idOne789;
    }

    @Override
    public void realmSet$kieuchoi(int kieuchoi) {
        this.kieuchoi = kieuchoi;
    }

    @Override
    public void realmSet$sotien(int sotien) {
        this.sotien = sotien;
    }

    @Override
    public void realmSet$txOne(String txOne) {
        this.txOne = txOne;
    }

    @Override
    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }
}
