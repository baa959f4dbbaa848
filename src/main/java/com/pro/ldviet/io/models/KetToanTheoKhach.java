/*
 * Snapshots one computed ThongKeKetQua row as a storable record: three identifying strings from
 * the row, a date and extra text from the caller, and thirty double figures. The figures come in
 * ten kinds, each with a Nhan, an An and a Tong value, copied one to one with no arithmetic.
 * Because the values are copied, later changes to the source row do not reach a saved record.
 * Reads go straight to the fields, and nameKhach is the only one with a setter.
 */
package com.pro.ldviet.io.models;

import unnamed.RealmObject;

/**
 * A customer's settlement table saved under a name for a day (date as formatDateSlash writes it):
 * the figures of a computed ThongKeKetQua row. Stored without a proxy, through its fields.
 */
public class KetToanTheoKhach extends RealmObject {
    /**
     * These three come from the row; date and extraInfo are the only values supplied by the
     * caller.
     */
    public String idContactLoto;
    public String nameKhach;
    public String uuId;
    public String date;
    public String extraInfo;
    /**
     * Each of the six lines holds one suffix for five kinds: two lines of Nhan, two of An, two of
     * Tong.
     */
    public double soDeNhan, soLoNhan, soXienNhan, baCangNhan, deDauDbNhan;
    public double loGiaiNhatNhan, soXien2Nhan, soXien3Nhan, soXien4Nhan, deDauGNNhan;
    public double soDeAn, soLoAn, soXienAn, baCangAn, deDauDbAn;
    public double loGiaiNhatAn, soXien2An, soXien3An, soXien4An, deDauGNAn;
    public double soDeTong, soLoTong, soXienTong, baCangTong, deDauDbTong;
    public double loGiaiNhatTong, soXien2Tong, soXien3Tong, soXien4Tong, deDauGNTong;

    /**
     * Leaves every string null and every figure 0.0 until the fields are set.
     */
    public KetToanTheoKhach() {
    }

    /**
     * The Tong figures are copied as the row holds them, not recomputed from Nhan and An, so a
     * saved record keeps whatever totals the row had.
     */
    public KetToanTheoKhach(ThongKeKetQua row, String date, String extraInfo) {
        this.idContactLoto = row.getIdContactLoto();
        this.nameKhach = row.getNameKhach();
        this.uuId = row.getUuId();
        // Stored as given without parsing, so a lookup by date must use the same format the caller
        // wrote.
        this.date = date;
        this.extraInfo = extraInfo;
        this.soDeNhan = row.getSoDeNhan();
        this.soLoNhan = row.getSoLoNhan();
        this.soXienNhan = row.getSoXienNhan();
        this.baCangNhan = row.getBaCangNhan();
        this.deDauDbNhan = row.getDeDauDbNhan();
        this.loGiaiNhatNhan = row.getLoGiaiNhatNhan();
        this.soXien2Nhan = row.getSoXien2Nhan();
        this.soXien3Nhan = row.getSoXien3Nhan();
        this.soXien4Nhan = row.getSoXien4Nhan();
        this.deDauGNNhan = row.getDeDauGNNhan();
        this.soDeAn = row.getSoDeAn();
        this.soLoAn = row.getSoLoAn();
        this.soXienAn = row.getSoXienAn();
        this.baCangAn = row.getBaCangAn();
        this.deDauDbAn = row.getDeDauDbAn();
        this.loGiaiNhatAn = row.getLoGiaiNhatAn();
        this.soXien2An = row.getSoXien2An();
        this.soXien3An = row.getSoXien3An();
        this.soXien4An = row.getSoXien4An();
        this.deDauGNAn = row.getDeDauGNAn();
        this.soDeTong = row.getSoDeTong();
        this.soLoTong = row.getSoLoTong();
        this.soXienTong = row.getSoXienTong();
        this.baCangTong = row.getBaCangTong();
        this.deDauDbTong = row.getDeDauDbTong();
        this.loGiaiNhatTong = row.getLoGiaiNhatTong();
        this.soXien2Tong = row.getSoXien2Tong();
        this.soXien3Tong = row.getSoXien3Tong();
        this.soXien4Tong = row.getSoXien4Tong();
        this.deDauGNTong = row.getDeDauGNTong();
    }

    /**
     * Only nameKhach has a setter, so renaming a customer's saved table changes just that name and
     * leaves its identifiers as they were.
     */
    public String getIdContactLoto() { return idContactLoto; }
    public String getNameKhach() { return nameKhach; }
    public void setNameKhach(String nameKhach) { this.nameKhach = nameKhach; }
    public String getUuId() { return uuId; }
    /**
     * Getters follow the constructor's order: ten Nhan figures, then ten An, then ten Tong.
     */
    public double getSoDeNhan() { return soDeNhan; }
    public double getSoLoNhan() { return soLoNhan; }
    public double getSoXienNhan() { return soXienNhan; }
    public double getBaCangNhan() { return baCangNhan; }
    public double getDeDauDbNhan() { return deDauDbNhan; }
    public double getLoGiaiNhatNhan() { return loGiaiNhatNhan; }
    public double getSoXien2Nhan() { return soXien2Nhan; }
    public double getSoXien3Nhan() { return soXien3Nhan; }
    public double getSoXien4Nhan() { return soXien4Nhan; }
    public double getDeDauGNNhan() { return deDauGNNhan; }
    public double getSoDeAn() { return soDeAn; }
    public double getSoLoAn() { return soLoAn; }
    public double getSoXienAn() { return soXienAn; }
    public double getBaCangAn() { return baCangAn; }
    public double getDeDauDbAn() { return deDauDbAn; }
    public double getLoGiaiNhatAn() { return loGiaiNhatAn; }
    public double getSoXien2An() { return soXien2An; }
    public double getSoXien3An() { return soXien3An; }
    public double getSoXien4An() { return soXien4An; }
    public double getDeDauGNAn() { return deDauGNAn; }
    public double getSoDeTong() { return soDeTong; }
    public double getSoLoTong() { return soLoTong; }
    public double getSoXienTong() { return soXienTong; }
    public double getBaCangTong() { return baCangTong; }
    public double getDeDauDbTong() { return deDauDbTong; }
    public double getLoGiaiNhatTong() { return loGiaiNhatTong; }
    public double getSoXien2Tong() { return soXien2Tong; }
    public double getSoXien3Tong() { return soXien3Tong; }
    public double getSoXien4Tong() { return soXien4Tong; }
    public double getDeDauGNTong() { return deDauGNTong; }
}
