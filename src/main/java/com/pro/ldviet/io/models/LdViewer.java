/*
 * Holds totals for display: the ghiSo and idLotoDatabase keys, four int totals and a list of
 * LdViewerChild rows. It computes nothing. Callers fill every value through the setters or the
 * public fields, so the totals agree only as far as the code that sets them makes them agree.
 */
package com.pro.ldviet.io.models;

import java.util.List;

public class LdViewer {
    public String ghiSo;
    public int tongChuyen;
    public int tongNhan;
    public int tongTon;
    public int tongGiu;
    public String idLotoDatabase;
    public List<LdViewerChild> viewerChild;

    public String getGhiSo() {
        return ghiSo;
    }

    public String getIdLotoDatabase() {
        return idLotoDatabase;
    }

    public int getTongChuyen() {
        return tongChuyen;
    }

    public int getTongGiu() {
        return tongGiu;
    }

    public int getTongNhan() {
        return tongNhan;
    }

    public int getTongTon() {
        return tongTon;
    }

    public List<LdViewerChild> getViewerChild() {
        return viewerChild;
    }

    public void setGhiSo(String ghiSo) {
        this.ghiSo = ghiSo;
    }

    public void setIdLotoDatabase(String idLotoDatabase) {
        this.idLotoDatabase = idLotoDatabase;
    }

    public void setTongChuyen(int tongChuyen) {
        this.tongChuyen = tongChuyen;
    }

    public void setTongGiu(int tongGiu) {
        this.tongGiu = tongGiu;
    }

    public void setTongNhan(int tongNhan) {
        this.tongNhan = tongNhan;
    }

    public void setTongTon(int tongTon) {
        this.tongTon = tongTon;
    }

    /**
     * Keeps the given list reference as is, so later changes to that list show through
     * getViewerChild; the field is null until set.
     */
    public void setViewerChild(List<LdViewerChild> viewerChild) {
        this.viewerChild = viewerChild;
    }
}
