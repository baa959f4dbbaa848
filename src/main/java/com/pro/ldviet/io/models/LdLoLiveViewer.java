/*
 * Holds one in-memory row of figures keyed by a ghiSo string and an idLotoDatabase, with two long
 * values, five int totals and a list of LdViewerChild entries. Unlike the other models in this
 * package, it does not extend RealmObject. Its getters and setters read and write the public
 * fields directly.
 */
package com.pro.ldviet.io.models;

import java.util.List;

public class LdLoLiveViewer {

    public String ghiSo;
    public long max;
    public long gia;
    /**
     * All five totals start at 0 and change only through their setters or the public fields.
     */
    public int tongTon;
    public int tongGiu;
    public int tongChuyenV88;
    public int tongChuyenThuong;
    public int tongNhan;
    public String idLotoDatabase;
    /**
     * Null until setViewerChild is called. The setter keeps the caller's list reference, so later
     * changes to that list show through getViewerChild.
     */
    public List<LdViewerChild> viewerChild;

    public LdLoLiveViewer() {

    }

    public String getGhiSo() {
        return ghiSo;
    }

    public void setGhiSo(String ghiSo) {
        this.ghiSo = ghiSo;
    }

    public long getMax() {
        return max;
    }

    public void setMax(long max) {
        this.max = max;
    }

    public long getGia() {
        return gia;
    }

    public void setGia(long gia) {
        this.gia = gia;
    }

    public int getTongTon() {
        return tongTon;
    }

    public void setTongTon(int tongTon) {
        this.tongTon = tongTon;
    }

    public int getTongGiu() {
        return tongGiu;
    }

    public void setTongGiu(int tongGiu) {
        this.tongGiu = tongGiu;
    }

    public int getTongChuyenV88() {
        return tongChuyenV88;
    }

    public void setTongChuyenV88(int tongChuyenV88) {
        this.tongChuyenV88 = tongChuyenV88;
    }

    public int getTongChuyenThuong() {
        return tongChuyenThuong;
    }

    public void setTongChuyenThuong(int tongChuyenThuong) {
        this.tongChuyenThuong = tongChuyenThuong;
    }

    public List<LdViewerChild> getViewerChild() {
        return viewerChild;
    }

    public void setViewerChild(List<LdViewerChild> viewerChild) {
        this.viewerChild = viewerChild;
    }

    public int getTongNhan() {
        return tongNhan;
    }

    public void setTongNhan(int tongNhan) {
        this.tongNhan = tongNhan;
    }

    public String getIdLotoDatabase() {
        return idLotoDatabase;
    }

    public void setIdLotoDatabase(String idLotoDatabase) {
        this.idLotoDatabase = idLotoDatabase;
    }

}
