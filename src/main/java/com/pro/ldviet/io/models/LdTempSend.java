/*
 * Carries one entry made of ghiSo, soTien, soTienMax, kieuChoi and idLotoDatabase between Android
 * components as a Parcelable. writeToParcel flattens the five fields in a fixed order. The Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package com.pro.ldviet.io.models;

import android.os.Parcel;
import android.os.Parcelable;

public class LdTempSend implements Parcelable {
    public String ghiSo;
    public int soTien;
    public int soTienMax;
    public int kieuChoi;
    public String idLotoDatabase;

    public LdTempSend(String ghiSo, int soTien, int soTienMax, int kieuChoi, String idLotoDatabase) {
        this.ghiSo = ghiSo;
        this.soTien = soTien;
        this.soTienMax = soTienMax;
        this.kieuChoi = kieuChoi;
        this.idLotoDatabase = idLotoDatabase;
    }

    public String getGhiSo() {
        return ghiSo;
    }

    public String getIdLotoDatabase() {
        return idLotoDatabase;
    }

    public int getKieuChoi() {
        return kieuChoi;
    }

    public int getSoTien() {
        return soTien;
    }

    public int getSoTienMax() {
        return soTienMax;
    }

    public void setGhiSo(String ghiSo) {
        this.ghiSo = ghiSo;
    }

    public void setIdLotoDatabase(String idLotoDatabase) {
        this.idLotoDatabase = idLotoDatabase;
    }

    public void setKieuChoi(int kieuChoi) {
        this.kieuChoi = kieuChoi;
    }

    public void setSoTien(int soTien) {
        this.soTien = soTien;
    }

    public void setSoTienMax(int soTienMax) {
        this.soTienMax = soTienMax;
    }

    /**
     * Returns 0 because no field holds a file descriptor or other special object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the wire format: ghiSo, soTien, soTienMax, kieuChoi, idLotoDatabase, as
     * string, int, int, int, string. If fields are reordered or added here without the same change
     * in the Parcel constructor, each read lands on the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ghiSo);
        dest.writeInt(this.soTien);
        dest.writeInt(this.soTienMax);
        dest.writeInt(this.kieuChoi);
        dest.writeString(this.idLotoDatabase);

    }

    public LdTempSend(Parcel in) {
        this.ghiSo = in.readString();
        this.soTien = in.readInt();
        this.soTienMax = in.readInt();
        this.kieuChoi = in.readInt();
        this.idLotoDatabase = in.readString();

    }

    /**
     * Android finds this field by the name CREATOR when rebuilding instances, so it must stay
     * public static final; newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<LdTempSend> CREATOR = new Parcelable.Creator<LdTempSend>() {
        @Override
        public LdTempSend createFromParcel(Parcel source) {
            return new LdTempSend(source);
        }

        @Override
        public LdTempSend[] newArray(int size) {
            return new LdTempSend[size];
        }
    };
}
