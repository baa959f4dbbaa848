/*
 * Holds a flat snapshot of three strings, thirty double values in three groups of ten, and two
 * flags, so the whole record can be passed between Android components as a Parcelable. Values come
 * in by copying from a KetToanTheoKhach, through setters or direct writes to the public fields, or
 * by reading a Parcel. A Parcel carries no field names, so writeToParcel and the Parcel
 * constructor must keep exactly the same field order and types. CREATOR is the hook Android uses
 * to rebuild instances from a Parcel. No method computes or validates any value; each field is
 * stored as given.
 */
package com.pro.ldviet.io.models;

import android.os.Parcel;
import android.os.Parcelable;

public class ThongKeKetQua implements Parcelable {
    /**
     * idContactLoto, nameKhach and uuId are the only reference fields, and any of them may be
     * null; Parcel writeString and readString carry a null through as null.
     */
    public String idContactLoto;
    public String nameKhach;
    /**
     * First group of ten doubles. The Nhan, An and Tong groups use the same ten stems in the same
     * order, and that order is repeated in the copy constructor, the Parcel constructor and
     * writeToParcel.
     */
    public double soDeNhan;
    public double soLoNhan;
    public double soXienNhan;
    public double baCangNhan;
    public double deDauDbNhan;
    public double loGiaiNhatNhan;
    public double soXien2Nhan;
    public double soXien3Nhan;
    public double soXien4Nhan;
    public double deDauGNNhan;
    /**
     * Second group of ten doubles, matching the Nhan group stem for stem.
     */
    public double soDeAn;
    public double soLoAn;
    public double soXienAn;
    public double baCangAn;
    public double deDauDbAn;
    public double loGiaiNhatAn;
    public double soXien2An;
    public double soXien3An;
    public double soXien4An;
    public double deDauGNAn;
    /**
     * The Tong values are stored, not derived: nothing here adds the Nhan and An values together.
     * Changing a Nhan or An value through a setter therefore leaves its Tong value unchanged.
     */
    public double soDeTong;
    public double soLoTong;
    public double soXienTong;
    public double baCangTong;
    public double deDauDbTong;
    public double loGiaiNhatTong;
    public double soXien2Tong;
    public double soXien3Tong;
    public double soXien4Tong;
    public double deDauGNTong;
    /**
     * Both flags start false, and the KetToanTheoKhach constructor does not touch them. Only a
     * setter, a direct field write or a Parcel can make them true.
     */
    public boolean isDauChuyen;
    public boolean isDaTinh;
    public String uuId;

    /**
     * Copies all thirty doubles and the three strings through kttk's getters; a null kttk throws
     * NullPointerException at the first getter call. Values are read once, so later changes to
     * kttk's state do not reach this object.
     */
    public ThongKeKetQua(KetToanTheoKhach kttk) {
        this.idContactLoto = kttk.getIdContactLoto();
        this.nameKhach = kttk.getNameKhach();
        this.soDeNhan = kttk.getSoDeNhan();
        this.soLoNhan = kttk.getSoLoNhan();
        this.soXienNhan = kttk.getSoXienNhan();
        this.baCangNhan = kttk.getBaCangNhan();
        this.deDauDbNhan = kttk.getDeDauDbNhan();
        this.loGiaiNhatNhan = kttk.getLoGiaiNhatNhan();
        this.soXien2Nhan = kttk.getSoXien2Nhan();
        this.soXien3Nhan = kttk.getSoXien3Nhan();
        this.soXien4Nhan = kttk.getSoXien4Nhan();
        this.deDauGNNhan = kttk.getDeDauGNNhan();
        this.soDeAn = kttk.getSoDeAn();
        this.soLoAn = kttk.getSoLoAn();
        this.soXienAn = kttk.getSoXienAn();
        this.baCangAn = kttk.getBaCangAn();
        this.deDauDbAn = kttk.getDeDauDbAn();
        this.loGiaiNhatAn = kttk.getLoGiaiNhatAn();
        this.soXien2An = kttk.getSoXien2An();
        this.soXien3An = kttk.getSoXien3An();
        this.soXien4An = kttk.getSoXien4An();
        this.deDauGNAn = kttk.getDeDauGNAn();
        this.soDeTong = kttk.getSoDeTong();
        this.soLoTong = kttk.getSoLoTong();
        this.soXienTong = kttk.getSoXienTong();
        this.baCangTong = kttk.getBaCangTong();
        this.deDauDbTong = kttk.getDeDauDbTong();
        this.loGiaiNhatTong = kttk.getLoGiaiNhatTong();
        this.soXien2Tong = kttk.getSoXien2Tong();
        this.soXien3Tong = kttk.getSoXien3Tong();
        this.soXien4Tong = kttk.getSoXien4Tong();
        this.deDauGNTong = kttk.getDeDauGNTong();
        this.uuId = kttk.getUuId();
    }

    /**
     * Leaves every double at 0.0, the strings null and both flags false; fields can then be filled
     * through setters or direct writes.
     */
    public ThongKeKetQua() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: two strings, the ten Nhan,
     * ten An and ten Tong doubles, two bytes, then uuId. Adding, removing or reordering a read
     * without the matching write shifts every later value. For example, a double would be read
     * from where a byte was written.
     */
    public ThongKeKetQua(Parcel in) {
        idContactLoto = in.readString();
        nameKhach = in.readString();
        soDeNhan = in.readDouble();
        soLoNhan = in.readDouble();
        soXienNhan = in.readDouble();
        baCangNhan = in.readDouble();
        deDauDbNhan = in.readDouble();
        loGiaiNhatNhan = in.readDouble();
        soXien2Nhan = in.readDouble();
        soXien3Nhan = in.readDouble();
        soXien4Nhan = in.readDouble();
        deDauGNNhan = in.readDouble();
        soDeAn = in.readDouble();
        soLoAn = in.readDouble();
        soXienAn = in.readDouble();
        baCangAn = in.readDouble();
        deDauDbAn = in.readDouble();
        loGiaiNhatAn = in.readDouble();
        soXien2An = in.readDouble();
        soXien3An = in.readDouble();
        soXien4An = in.readDouble();
        deDauGNAn = in.readDouble();
        soDeTong = in.readDouble();
        soLoTong = in.readDouble();
        soXienTong = in.readDouble();
        baCangTong = in.readDouble();
        deDauDbTong = in.readDouble();
        loGiaiNhatTong = in.readDouble();
        soXien2Tong = in.readDouble();
        soXien3Tong = in.readDouble();
        soXien4Tong = in.readDouble();
        deDauGNTong = in.readDouble();
        // Each flag takes one byte, and any non-zero byte reads as true, which matches the 1 or 0
        // written by writeToParcel.
        isDauChuyen = in.readByte() != 0;
        isDaTinh = in.readByte() != 0;
        uuId = in.readString();
    }

    /**
     * Android finds this public static final field by its name CREATOR when unparcelling
     * instances, so its name and modifiers must stay as they are.
     */
    public static final Creator<ThongKeKetQua> CREATOR = new Creator<ThongKeKetQua>() {
        @Override
        public ThongKeKetQua createFromParcel(Parcel in) {
            return new ThongKeKetQua(in);
        }

        // Returns an array of the requested length whose slots are all null.
        @Override
        public ThongKeKetQua[] newArray(int size) {
            return new ThongKeKetQua[size];
        }
    };

    /**
     * Returns 0 because the Parcel holds only strings, doubles and bytes, with no file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored. The write order here is the wire format the Parcel constructor reads back,
     * so a new field must be added at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(idContactLoto);
        dest.writeString(nameKhach);
        dest.writeDouble(soDeNhan);
        dest.writeDouble(soLoNhan);
        dest.writeDouble(soXienNhan);
        dest.writeDouble(baCangNhan);
        dest.writeDouble(deDauDbNhan);
        dest.writeDouble(loGiaiNhatNhan);
        dest.writeDouble(soXien2Nhan);
        dest.writeDouble(soXien3Nhan);
        dest.writeDouble(soXien4Nhan);
        dest.writeDouble(deDauGNNhan);
        dest.writeDouble(soDeAn);
        dest.writeDouble(soLoAn);
        dest.writeDouble(soXienAn);
        dest.writeDouble(baCangAn);
        dest.writeDouble(deDauDbAn);
        dest.writeDouble(loGiaiNhatAn);
        dest.writeDouble(soXien2An);
        dest.writeDouble(soXien3An);
        dest.writeDouble(soXien4An);
        dest.writeDouble(deDauGNAn);
        dest.writeDouble(soDeTong);
        dest.writeDouble(soLoTong);
        dest.writeDouble(soXienTong);
        dest.writeDouble(baCangTong);
        dest.writeDouble(deDauDbTong);
        dest.writeDouble(loGiaiNhatTong);
        dest.writeDouble(soXien2Tong);
        dest.writeDouble(soXien3Tong);
        dest.writeDouble(soXien4Tong);
        dest.writeDouble(deDauGNTong);
        // Each boolean becomes one byte; for example, isDauChuyen true and isDaTinh false write
        // the bytes 1 then 0.
        dest.writeByte((byte) (isDauChuyen ? 1 : 0));
        dest.writeByte((byte) (isDaTinh ? 1 : 0));
        dest.writeString(uuId);
    }

    /**
     * The fields are public, so these accessors are not the only way to reach the state; none of
     * them adds checks or conversions.
     */
    public String getIdContactLoto() {
        return idContactLoto;
    }

    public void setIdContactLoto(String idContactLoto) {
        this.idContactLoto = idContactLoto;
    }

    public String getNameKhach() {
        return nameKhach;
    }

    public void setNameKhach(String nameKhach) {
        this.nameKhach = nameKhach;
    }

    public double getSoDeNhan() {
        return soDeNhan;
    }

    public void setSoDeNhan(double soDeNhan) {
        this.soDeNhan = soDeNhan;
    }

    public double getSoLoNhan() {
        return soLoNhan;
    }

    public void setSoLoNhan(double soLoNhan) {
        this.soLoNhan = soLoNhan;
    }

    public double getSoXienNhan() {
        return soXienNhan;
    }

    public void setSoXienNhan(double soXienNhan) {
        this.soXienNhan = soXienNhan;
    }

    public double getBaCangNhan() {
        return baCangNhan;
    }

    public void setBaCangNhan(double baCangNhan) {
        this.baCangNhan = baCangNhan;
    }

    public double getDeDauDbNhan() {
        return deDauDbNhan;
    }

    public void setDeDauDbNhan(double deDauDbNhan) {
        this.deDauDbNhan = deDauDbNhan;
    }

    public double getLoGiaiNhatNhan() {
        return loGiaiNhatNhan;
    }

    public void setLoGiaiNhatNhan(double loGiaiNhatNhan) {
        this.loGiaiNhatNhan = loGiaiNhatNhan;
    }

    public double getSoXien2Nhan() {
        return soXien2Nhan;
    }

    public void setSoXien2Nhan(double soXien2Nhan) {
        this.soXien2Nhan = soXien2Nhan;
    }

    public double getSoXien3Nhan() {
        return soXien3Nhan;
    }

    public void setSoXien3Nhan(double soXien3Nhan) {
        this.soXien3Nhan = soXien3Nhan;
    }

    public double getSoXien4Nhan() {
        return soXien4Nhan;
    }

    public void setSoXien4Nhan(double soXien4Nhan) {
        this.soXien4Nhan = soXien4Nhan;
    }

    public double getDeDauGNNhan() {
        return deDauGNNhan;
    }

    public void setDeDauGNNhan(double deDauGNNhan) {
        this.deDauGNNhan = deDauGNNhan;
    }

    public double getSoDeAn() {
        return soDeAn;
    }

    public void setSoDeAn(double soDeAn) {
        this.soDeAn = soDeAn;
    }

    public double getSoLoAn() {
        return soLoAn;
    }

    public void setSoLoAn(double soLoAn) {
        this.soLoAn = soLoAn;
    }

    public double getSoXienAn() {
        return soXienAn;
    }

    public void setSoXienAn(double soXienAn) {
        this.soXienAn = soXienAn;
    }

    public double getBaCangAn() {
        return baCangAn;
    }

    public void setBaCangAn(double baCangAn) {
        this.baCangAn = baCangAn;
    }

    public double getDeDauDbAn() {
        return deDauDbAn;
    }

    public void setDeDauDbAn(double deDauDbAn) {
        this.deDauDbAn = deDauDbAn;
    }

    public double getLoGiaiNhatAn() {
        return loGiaiNhatAn;
    }

    public void setLoGiaiNhatAn(double loGiaiNhatAn) {
        this.loGiaiNhatAn = loGiaiNhatAn;
    }

    public double getSoXien2An() {
        return soXien2An;
    }

    public void setSoXien2An(double soXien2An) {
        this.soXien2An = soXien2An;
    }

    public double getSoXien3An() {
        return soXien3An;
    }

    public void setSoXien3An(double soXien3An) {
        this.soXien3An = soXien3An;
    }

    public double getSoXien4An() {
        return soXien4An;
    }

    public void setSoXien4An(double soXien4An) {
        this.soXien4An = soXien4An;
    }

    public double getDeDauGNAn() {
        return deDauGNAn;
    }

    public void setDeDauGNAn(double deDauGNAn) {
        this.deDauGNAn = deDauGNAn;
    }

    public double getSoDeTong() {
        return soDeTong;
    }

    public void setSoDeTong(double soDeTong) {
        this.soDeTong = soDeTong;
    }

    public double getSoLoTong() {
        return soLoTong;
    }

    public void setSoLoTong(double soLoTong) {
        this.soLoTong = soLoTong;
    }

    public double getSoXienTong() {
        return soXienTong;
    }

    public void setSoXienTong(double soXienTong) {
        this.soXienTong = soXienTong;
    }

    public double getBaCangTong() {
        return baCangTong;
    }

    public void setBaCangTong(double baCangTong) {
        this.baCangTong = baCangTong;
    }

    public double getDeDauDbTong() {
        return deDauDbTong;
    }

    public void setDeDauDbTong(double deDauDbTong) {
        this.deDauDbTong = deDauDbTong;
    }

    public double getLoGiaiNhatTong() {
        return loGiaiNhatTong;
    }

    public void setLoGiaiNhatTong(double loGiaiNhatTong) {
        this.loGiaiNhatTong = loGiaiNhatTong;
    }

    public double getSoXien2Tong() {
        return soXien2Tong;
    }

    public void setSoXien2Tong(double soXien2Tong) {
        this.soXien2Tong = soXien2Tong;
    }

    public double getSoXien3Tong() {
        return soXien3Tong;
    }

    public void setSoXien3Tong(double soXien3Tong) {
        this.soXien3Tong = soXien3Tong;
    }

    public double getSoXien4Tong() {
        return soXien4Tong;
    }

    public void setSoXien4Tong(double soXien4Tong) {
        this.soXien4Tong = soXien4Tong;
    }

    public double getDeDauGNTong() {
        return deDauGNTong;
    }

    public void setDeDauGNTong(double deDauGNTong) {
        this.deDauGNTong = deDauGNTong;
    }

    /**
     * The field and its getter share the name isDauChuyen, while the setter drops the prefix, so
     * bean-style tools see this property as dauChuyen.
     */
    public boolean isDauChuyen() {
        return isDauChuyen;
    }

    public void setDauChuyen(boolean dauChuyen) {
        isDauChuyen = dauChuyen;
    }

    /**
     * Same naming pattern as isDauChuyen: bean-style tools see this property as daTinh.
     */
    public boolean isDaTinh() {
        return isDaTinh;
    }

    public void setDaTinh(boolean daTinh) {
        isDaTinh = daTinh;
    }

    public String getUuId() {
        return uuId;
    }

    public void setUuId(String uuId) {
        this.uuId = uuId;
    }
}
