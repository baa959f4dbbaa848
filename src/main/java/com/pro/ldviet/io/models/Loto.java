/*
 * Describes one entry: a kieuchoi code, the ghiso text, a sotien amount and optional
 * idLotoDatabase, idContactChuyen and idSms values. The int constants name kieuchoi codes from 1
 * to 54, kieuChoiAll gathers nine of them, and kieuChoiString turns a code into a display label.
 * Each constructor fills a different subset of fields and leaves the rest at null or 0.
 */
package com.pro.ldviet.io.models;

import java.util.Arrays;
import java.util.List;

public class Loto {
    public int kieuchoi;
    public String ghiso;
    public int sotien;
    public String idLotoDatabase;
    public String idContactChuyen;
    public long idSms;

    public static final int DE          = 1;
    public static final int DE_DAC_BIET = 2;
    public static final int GIAI_NHAT   = 3;
    public static final int LO          = 4;
    public static final int LO_XIEN     = 5;
    public static final int LO_TRUOT    = 6;
    public static final int BA_CANG     = 7;
    public static final int XIEN        = 8;
    public static final int XIEN2       = 9;
    public static final int XIEN3       = 10;
    public static final int XIEN4       = 11;
    public static final int TONG        = 12;
    public static final int BO          = 13;
    public static final int DE_DAU_DB   = 14;
    public static final int XIEN_QUAY   = 15;
    public static final int KEP_LECH    = 16;
    public static final int KEP_BANG    = 17;
    public static final int KEP_SAT_KEP_BANG = 18;
    public static final int KEP_SAT_KEP_LECH = 19;
    public static final int KEP_AM = 20;
    public static final int KHONGCHIA3= 21;
    public static final int TONGCHIA3= 22;
    public static final int CHIA3DU1= 23;
    public static final int CHIA3DU2= 24;
    public static final int GIAP_TI= 25;
    public static final int GIAP_SUU= 26;
    public static final int GIAP_DAN= 27;
    public static final int GIAP_MAO= 28;
    public static final int GIAP_THIN= 29;
    public static final int GIAP_TY= 30;
    public static final int GIAP_NGO= 31;
    public static final int GIAP_MUI= 32;
    public static final int GIAP_THAN= 33;
    public static final int GIAP_DAU= 34;
    public static final int GIAP_TUAT= 35;
    public static final int GIAP_HOI= 36;
    public static final int CHAM= 37;
    public static final int CHAM_LE= 38;
    public static final int CHAM_CHAN= 39;
    public static final int CHAM_LON= 40;
    public static final int CHAM_BE= 41;
    public static final int CHAN_LE= 42;
    public static final int LE_CHAN= 43;
    public static final int CHAN_CHAN= 44;
    public static final int LE_LE= 45;
    public static final int TO_NHO= 46;
    public static final int NHO_TO= 47;
    public static final int TO_TO= 48;
    public static final int NHO_NHO= 49;
    public static final int TONG_CHAN= 50;
    public static final int TONG_LE= 51;
    public static final int HAI_CUA= 52;
    public static final int XIEN_GHEP= 53;
    public static final int DE_DAU_GIAI_NHAT= 54;

    /**
     * Fixed-size list from Arrays.asList: add or remove throws UnsupportedOperationException, and
     * set would change this shared static list for every caller. It holds nine codes in the order
     * written here, not in numeric order.
     */
    public static final List<Integer> kieuChoiAll  = Arrays.asList(DE, DE_DAU_DB,LO,XIEN2,XIEN3,XIEN4, BA_CANG,GIAI_NHAT,DE_DAU_GIAI_NHAT);

    /**
     * Sets idSms; idLotoDatabase and idContactChuyen stay null.
     */
    public Loto(int kieuchoi, String ghiso, int sotien, long idSms) {
        this.kieuchoi = kieuchoi;
        this.ghiso = ghiso;
        this.sotien = sotien;
        this.idSms = idSms;
    }

    /**
     * Sets both string ids but leaves idSms at 0.
     */
    public Loto(int kieuchoi, String ghiso, int sotien, String idLotoDatabase, String idContactChuyen) {
        this.kieuchoi = kieuchoi;
        this.ghiso = ghiso;
        this.sotien = sotien;
        this.idLotoDatabase = idLotoDatabase;
        this.idContactChuyen = idContactChuyen;
    }

    /**
     * Sets only idLotoDatabase among the ids; idContactChuyen stays null and idSms stays 0.
     */
    public Loto(int kieuchoi, String ghiso, int sotien, String idLotoDatabase) {
        this.kieuchoi = kieuchoi;
        this.ghiso = ghiso;
        this.sotien = sotien;
        this.idLotoDatabase = idLotoDatabase;
    }

    public String getGhiso() {
        return ghiso;
    }

    public String getIdContactChuyen() {
        return idContactChuyen;
    }

    public String getIdLotoDatabase() {
        return idLotoDatabase;
    }

    public long getIdSms() {
        return idSms;
    }

    public int getKieuchoi() {
        return kieuchoi;
    }

    public int getSotien() {
        return sotien;
    }

    /**
     * Picks a label with a switch whose cases mix literal numbers and constants: 4, 9, 10, 11 and
     * 1 equal LO, XIEN2, XIEN3, XIEN4 and DE. A code with no case returns the starting empty
     * string. For example, kieuchoi 12 (TONG) gives "", and so does 54 (DE_DAU_GIAI_NHAT) even
     * though 54 is in kieuChoiAll.
     */
    public String kieuChoiString() {
        String kieuChoi = "";
        switch (kieuchoi) {
            // Lo
            case 4:
                kieuChoi = "Lô";
                break;
            // Xiên
            case 9:
                kieuChoi = "Xiên 2";
                break;
            case 10:
                kieuChoi = "Xiên 3";
                break;
            case 11:
                kieuChoi = "Xiên 4";
                break;
            // Case order does not matter because every case ends with break. A duplicate case
            // value does not compile, so adding case LO here would fail, since case 4 already
            // covers it.
            case BA_CANG:
                kieuChoi = "Ba càng";
                break;
            case DE_DAU_DB:
                kieuChoi = "Đề đầu";
                break;
               case GIAI_NHAT: kieuChoi = "Giai Nhat";
                break;
            // Đề
            case 1:
                kieuChoi = "Đề";
                break;
        }
        return kieuChoi;
    }

    public void setGhiso(String ghiso) {
        this.ghiso = ghiso;
    }

    public void setIdContactChuyen(String idContactChuyen) {
        this.idContactChuyen = idContactChuyen;
    }

    public void setIdLotoDatabase(String idLotoDatabase) {
        this.idLotoDatabase = idLotoDatabase;
    }

    public void setIdSms(long idSms) {
        this.idSms = idSms;
    }

    public void setKieuchoi(int kieuchoi) {
        this.kieuchoi = kieuchoi;
    }

    public void setSotien(int sotien) {
        this.sotien = sotien;
    }
}
