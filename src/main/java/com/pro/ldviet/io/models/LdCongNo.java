package com.pro.ldviet.io.models;

import unnamed.RealmObjectUtils;

public class LdCongNo extends RealmObjectUtils {

    /**
     * Unlike the other models, id is a long and no constructor assigns it, so the caller must set
     * a unique value.
     */
    public static final String ID = "id";
    public static final String TIME_DATE = "timeDate";

    public long id;

    public String idContactLoto;
    public String phone;
    public double oldDebt;
    public double newDebt;
    public double thanhToanKhach;
    /**
     * Stored as text, so any sort or range check on TIME_DATE compares strings rather than dates.
     */
    public String timeDate;

    public LdCongNo() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getIdContactLoto() {
        return idContactLoto;
    }

    public void setIdContactLoto(String idContactLoto) {
        this.idContactLoto = idContactLoto;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public double getOldDebt() {
        return oldDebt;
    }

    public void setOldDebt(double oldDebt) {
        this.oldDebt = oldDebt;
    }

    public double getNewDebt() {
        return newDebt;
    }

    public void setNewDebt(double newDebt) {
        this.newDebt = newDebt;
    }

    public double getThanhToanKhach() {
        return thanhToanKhach;
    }

    public void setThanhToanKhach(double thanhToanKhach) {
        this.thanhToanKhach = thanhToanKhach;
    }

    public String getTimeDate() {
        return timeDate;
    }

    public void setTimeDate(String timeDate) {
        this.timeDate = timeDate;
    }
}
