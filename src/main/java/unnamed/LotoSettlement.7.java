package unnamed;

import com.pro.ldviet.io.models.ContactLoto;
import com.pro.ldviet.io.models.KetQua;
import com.pro.ldviet.io.models.KetQuaDetail;
import com.pro.ldviet.io.models.LotoDatabase;
import io.realm.RealmQuery;
import java.util.List;

/**
 * Settles recorded bets against a day's draw result and stores each entry's net win or loss.
 */
public class LotoSettlement {

    /**
     * Settles one customer's open entries of the given day that are flagged as after 18:30,
     * using that day's result, and writes the settled entries back.
     */
    public static void settleDay(final long day, final String idGhiLo, final String uuidKeToan) {
        final rf0 sensitive = rf0.SENSITIVE;
        final lg0 realm = lg0.U();
        RealmQuery ketQuaQuery = QueryHelper.newQuery(realm, realm, KetQua.class);
        // The result is looked up by the slash-formatted date, while entries are matched by
        // formatSimpleDate. With no result for the day nothing is settled, and the realm is still
        // closed.
        KetQua ketQua = (KetQua) QueryHelper.findFirstEqual(ketQuaQuery.b, ketQuaQuery, "date", DateUtilsKt.formatDateSlash(day), sensitive);
        if (ketQua != null) {
            RealmQuery danhBaQuery = QueryHelper.newQuery(realm, realm, LotoDatabase.class);
            // Entries already marked settled are skipped, so a second run for the same day settles
            // only entries added since.
            danhBaQuery.j("isDaChot", Boolean.FALSE);
            String ngayGhi = DateUtilsKt.formatSimpleDate(day);
            danhBaQuery.b.e();
            danhBaQuery.p("ngayGhi", ngayGhi, sensitive);
            danhBaQuery.b.e();
            danhBaQuery.p("customerId", idGhiLo, sensitive);
            danhBaQuery.j("isSau18h30", Boolean.TRUE);
            // This selects only the customer's unsettled entries recorded on that day with the
            // after-18:30 flag.
            zg0 danhBas = danhBaQuery.q();

            // unmanaged copies of the entries, one list per kieuchoi
            RealmQuery lotoLoQuery = danhBas.w();
            lotoLoQuery.b.e();
            // Each list holds one kieuchoi. An entry with a kieuchoi not listed here is neither
            // settled nor written back.
            lotoLoQuery.n("kieuchoi", Integer.valueOf(1));
            List<LotoDatabase> lotoLo = realm.C(lotoLoQuery.q());
            RealmQuery list2Query = danhBas.w();
            list2Query.b.e();
            list2Query.n("kieuchoi", Integer.valueOf(4));
            List<LotoDatabase> list2 = realm.C(list2Query.q());
            RealmQuery list3Query = danhBas.w();
            list3Query.b.e();
            list3Query.n("kieuchoi", Integer.valueOf(7));
            List<LotoDatabase> list3 = realm.C(list3Query.q());
            RealmQuery listDacQuery = danhBas.w();
            listDacQuery.b.e();
            listDacQuery.n("kieuchoi", Integer.valueOf(3));
            List<LotoDatabase> listDac = realm.C(listDacQuery.q());
            RealmQuery listddQuery = danhBas.w();
            listddQuery.b.e();
            listddQuery.n("kieuchoi", Integer.valueOf(54));
            List<LotoDatabase> listdd = realm.C(listddQuery.q());
            RealmQuery listXien2Query = danhBas.w();
            listXien2Query.b.e();
            listXien2Query.n("kieuchoi", Integer.valueOf(9));
            List<LotoDatabase> listXien2 = realm.C(listXien2Query.q());
            RealmQuery listXien3Query = danhBas.w();
            listXien3Query.b.e();
            listXien3Query.n("kieuchoi", Integer.valueOf(10));
            List<LotoDatabase> listXien3 = realm.C(listXien3Query.q());
            RealmQuery listXien4Query = danhBas.w();
            listXien4Query.b.e();
            listXien4Query.n("kieuchoi", Integer.valueOf(11));
            List<LotoDatabase> listXien4 = realm.C(listXien4Query.q());
            RealmQuery listDauDuoiQuery = danhBas.w();
            listDauDuoiQuery.b.e();
            listDauDuoiQuery.n("kieuchoi", Integer.valueOf(14));
            List<LotoDatabase> listDauDuoi = realm.C(listDauDuoiQuery.q());

            RealmQuery dacBietQuery = ketQua.getListKeQua().t();
            dacBietQuery.b.e();
            dacBietQuery.n("type", Integer.valueOf(0));
            // A result without a type 0 or type 1 detail leaves this null, and the substring calls
            // below then throw.
            KetQuaDetail dacBiet = (KetQuaDetail) dacBietQuery.s();
            RealmQuery giaiNhatQuery = ketQua.getListKeQua().t();
            giaiNhatQuery.b.e();
            giaiNhatQuery.n("type", Integer.valueOf(1));
            KetQuaDetail dacBietGiaiNhat = (KetQuaDetail) giaiNhatQuery.s();

            // For a special-prize result "12345", db3 is "45", db2 is "345" and db0 is "12". The
            // result must be at least three characters long, or substring(3) throws.
            String db3 = dacBiet.getKetqua().substring(3);
            String db2 = dacBiet.getKetqua().substring(2);
            String db0 = dacBiet.getKetqua().substring(0, 2);
            String giaiNhat3 = dacBietGiaiNhat.getKetqua().substring(3);
            String giaiNhat0 = dacBietGiaiNhat.getKetqua().substring(0, 2);

            realm.e();
            RealmQuery contactQuery = new RealmQuery<>(realm, ContactLoto.class);
            // When no contact matches idGhiLo, every rate below falls back to its hard-coded
            // default.
            ContactLoto contactLoto = (ContactLoto) QueryHelper.findFirstEqual(contactQuery.b, contactQuery, "id", idGhiLo, sensitive);

            for (LotoDatabase danhba : lotoLo) {
                if (danhba.getGhiso().equals(db3)) {
                    danhba.setTrung(true);
                    // Net result is the payout minus the stake cost. With the defaults and a stake
                    // of 10, a hit gives 10*70 - 10*0.72 = 692.8 and a miss gives -7.2.
                    danhba.setTienTrung(danhba.getSotien() * (contactLoto != null ? contactLoto.getThuongde() : 70d) - danhba.getSotien() * (contactLoto != null ? contactLoto.getHesode() : 0.72d));
                } else {
                    danhba.setTienTrung(-danhba.getSotien() * (contactLoto != null ? contactLoto.getHesode() : 0.72d));

                }
                danhba.setUuIdKeToan(uuidKeToan);
                updateMessageUuid(uuidKeToan, realm, danhba);
                danhba.setDaChot(true);
            }

            for (LotoDatabase danhba : list3) {
                if (danhba.getGhiso().equals(db2)) {
                    danhba.setTrung(true);
                    // Three-digit bets match the last three digits of the special prize.
                    danhba.setTienTrung(danhba.getSotien() * (contactLoto != null ? contactLoto.getThuong3cang() : 400) - danhba.getSotien() * (contactLoto != null ? contactLoto.getHeso3cang() : 0.72d));
                } else {
                    danhba.setTienTrung(-danhba.getSotien() * (contactLoto != null ? contactLoto.getHeso3cang() : 0.72d));

                }
                danhba.setUuIdKeToan(uuidKeToan);
                updateMessageUuid(uuidKeToan, realm, danhba);
                danhba.setDaChot(true);
            }

            for (LotoDatabase danhba : listDauDuoi) {
                // These bets match the first two digits of the special prize.
                if (danhba.getGhiso().equals(db0)) {
                    danhba.setTrung(true);
                    danhba.setTienTrung(danhba.getSotien() * (contactLoto != null ? contactLoto.getThuongdedauDb() : 70d) - danhba.getSotien() * (contactLoto != null ? contactLoto.getHesodedauDb() : 0.72d));
                } else {
                    danhba.setTienTrung(-danhba.getSotien() * (contactLoto != null ? contactLoto.getHesodedauDb() : 0.72d));

                }
                danhba.setUuIdKeToan(uuidKeToan);
                updateMessageUuid(uuidKeToan, realm, danhba);
                danhba.setDaChot(true);
            }

            for (LotoDatabase danhba : listDac) {
                // These bets match the last two digits of the first prize.
                if (danhba.getGhiso().equals(giaiNhat3)) {
                    danhba.setTrung(true);
                    danhba.setTienTrung(danhba.getSotien() * (contactLoto != null ? contactLoto.getThuonggiainhat() : 70) - danhba.getSotien() * (contactLoto != null ? contactLoto.getHesogiainhat() : 0.72d));
                } else {
                    danhba.setTienTrung(-danhba.getSotien() * (contactLoto != null ? contactLoto.getHesogiainhat() : 0.72d));

                }
                danhba.setUuIdKeToan(uuidKeToan);
                updateMessageUuid(uuidKeToan, realm, danhba);
                danhba.setDaChot(true);
            }

            for (LotoDatabase danhba : listdd) {
                // These bets match the first two digits of the first prize.
                if (danhba.getGhiso().equals(giaiNhat0)) {
                    danhba.setTrung(true);
                    danhba.setTienTrung(danhba.getSotien() * (contactLoto != null ? contactLoto.getThuongdedaugiainhat() : 70) - danhba.getSotien() * (contactLoto != null ? contactLoto.getHesodedaugiainhat() : 0.72d));
                } else {
                    danhba.setTienTrung(-danhba.getSotien() * (contactLoto != null ? contactLoto.getHesodedaugiainhat() : 0.72d));

                }
                danhba.setUuIdKeToan(uuidKeToan);
                updateMessageUuid(uuidKeToan, realm, danhba);
                danhba.setDaChot(true);
            }

            for (LotoDatabase danhba : list2) {
                RealmQuery countQuery = ketQua.getListKeQua().t();
                // Hits are prize entries whose full ketqua equals the number, plus one if it
                // equals the last two digits of the special prize or of the first prize. For
                // example, a number matching one entry and db3 gives trung 2.
                int trung = (int) QueryHelper.countEqual(countQuery.b, countQuery, "ketqua", danhba.getGhiso(), sensitive)
                        + (danhba.getGhiso().equals(db3) ? 1 : 0)
                        + (danhba.getGhiso().equals(giaiNhat3) ? 1 : 0)
                        ;
                if (trung > 0) {
                    danhba.setTrung(true);
                    // The payout scales with the number of hits, but the stake cost is charged
                    // once. With the defaults, a stake of 10 and trung 2 gives 10*80*2 - 10*21.7 =
                    // 1383, and a miss gives -217.
                    danhba.setTienTrung(danhba.getSotien() * (contactLoto != null ? contactLoto.getThuonglo() : 80d) * trung - danhba.getSotien() * (contactLoto != null ? contactLoto.getHesolo() : 21.7));
                } else {
                    danhba.setTienTrung(-danhba.getSotien() * (contactLoto != null ? contactLoto.getHesolo() : 21.7));

                }
                // These three amounts are zero when trung is 0.
                danhba.setDiemLoAn(danhba.getSotien() * trung);
                danhba.setLoChuyenThuongAn(danhba.getChuyenThuong() * trung);
                danhba.setLoChuyenV88An(danhba.getChuyenV88() * trung);
                danhba.setDaChot(true);
                danhba.setUuIdKeToan(uuidKeToan);
                updateMessageUuid(uuidKeToan, realm, danhba);
            }

            for (LotoDatabase danhba : listXien2) {
                // ghiso must hold at least two comma-separated numbers, or s[1] throws.
                String[] s = danhba.getGhiso().split(",");
                // A pair with the same number twice is always a loss. It gets no uuidKeToan and no
                // updateMessageUuid call, but it is still marked settled.
                if(s[0].equals(s[1])) {
                    danhba.setTienTrung(-danhba.getSotien() * (contactLoto != null ? contactLoto.getHesoxien2() : 0.75d));
                } else {
                    RealmQuery countQuery1 = ketQua.getListKeQua().t();
                    int trung1 = (int) QueryHelper.countEqual(countQuery1.b, countQuery1, "ketqua", s[0], sensitive)
                            + (s[0].equals(db3) ? 1 : 0)
                            + (s[0].equals(giaiNhat3) ? 1 : 0)
                            ;
                    RealmQuery countQuery2 = ketQua.getListKeQua().t();
                    int trung2 = (int) QueryHelper.countEqual(countQuery2.b, countQuery2, "ketqua", s[1], sensitive)
                            + (s[1].equals(db3) ? 1 : 0)
                            + (s[1].equals(giaiNhat3) ? 1 : 0)
                            ;

                    // Every number must hit at least once. Extra hits do not raise the payout.
                    // With the defaults, a stake of 10 pays 10*10 - 10*0.75 = 92.5.
                    if (trung1 > 0 && trung2 > 0) {
                        danhba.setTrung(true);
                        danhba.setTienTrung(danhba.getSotien() * (contactLoto != null ? contactLoto.getThuongxien2() : 10d) - danhba.getSotien() * (contactLoto != null ? contactLoto.getHesoxien2() : 0.75d));
                    } else {
                        danhba.setTienTrung(-danhba.getSotien() * (contactLoto != null ? contactLoto.getHesoxien2() : 0.75d));

                    }
                    danhba.setDaChot(true);
                    danhba.setUuIdKeToan(uuidKeToan);
                    updateMessageUuid(uuidKeToan, realm, danhba);
                }

                danhba.setDaChot(true);
            }

            for (LotoDatabase danhba : listXien3) {
                String[] s = danhba.getGhiso().split(",");
                // Repeated numbers lose outright and skip the uuid assignment, like the pair case
                // above. ghiso needs at least three parts.
                if(!s[0].equals(s[1])&&!s[0].equals(s[2])&&!s[1].equals(s[2])) {
                    RealmQuery countQuery1 = ketQua.getListKeQua().t();
                    int trung1 = (int) QueryHelper.countEqual(countQuery1.b, countQuery1, "ketqua", s[0], sensitive)
                            + (s[0].equals(db3) ? 1 : 0)
                            + (s[0].equals(giaiNhat3) ? 1 : 0)
                            ;
                    RealmQuery countQuery2 = ketQua.getListKeQua().t();
                    int trung2 = (int) QueryHelper.countEqual(countQuery2.b, countQuery2, "ketqua", s[1], sensitive)
                            + (s[1].equals(db3) ? 1 : 0)
                            + (s[1].equals(giaiNhat3) ? 1 : 0)
                            ;
                    RealmQuery countQuery3 = ketQua.getListKeQua().t();
                    int trung3 = (int) QueryHelper.countEqual(countQuery3.b, countQuery3, "ketqua", s[2], sensitive)
                            + (s[2].equals(db3) ? 1 : 0)
                            + (s[2].equals(giaiNhat3) ? 1 : 0)
                            ;

                    if (trung1 > 0 && trung2 > 0 && trung3 > 0) {
                        danhba.setTrung(true);
                        danhba.setTienTrung(danhba.getSotien() * (contactLoto != null ? contactLoto.getThuongxien3() : 40d) - danhba.getSotien() * (contactLoto != null ? contactLoto.getHesoxien3() : 0.75d));
                    } else {
                        danhba.setTienTrung(-danhba.getSotien() * (contactLoto != null ? contactLoto.getHesoxien3() : 0.75d));

                    }
                    danhba.setUuIdKeToan(uuidKeToan);
                    updateMessageUuid(uuidKeToan, realm, danhba);
                } else {
                    danhba.setTienTrung(-danhba.getSotien() * (contactLoto != null ? contactLoto.getHesoxien3() : 0.75d));
                }
                danhba.setDaChot(true);
            }

            for (LotoDatabase danhba : listXien4) {
                String[] s = danhba.getGhiso().split(",");
                // This checks all six pairs among the four numbers. Any repeat loses outright
                // without a uuid, and ghiso needs at least four parts.
                if(!s[0].equals(s[1])&&!s[0].equals(s[2])&&!s[1].equals(s[2])&&!s[0].equals(s[3])&&!s[1].equals(s[3])&&!s[2].equals(s[3])) {
                    RealmQuery countQuery1 = ketQua.getListKeQua().t();
                    int trung1 = (int) QueryHelper.countEqual(countQuery1.b, countQuery1, "ketqua", s[0], sensitive)
                            + (s[0].equals(db3) ? 1 : 0)
                            + (s[0].equals(giaiNhat3) ? 1 : 0)
                            ;
                    RealmQuery countQuery2 = ketQua.getListKeQua().t();
                    int trung2 = (int) QueryHelper.countEqual(countQuery2.b, countQuery2, "ketqua", s[1], sensitive)
                            + (s[1].equals(db3) ? 1 : 0)
                            + (s[1].equals(giaiNhat3) ? 1 : 0)
                            ;
                    RealmQuery countQuery3 = ketQua.getListKeQua().t();
                    int trung3 = (int) QueryHelper.countEqual(countQuery3.b, countQuery3, "ketqua", s[2], sensitive)
                            + (s[2].equals(db3) ? 1 : 0)
                            + (s[2].equals(giaiNhat3) ? 1 : 0)
                            ;
                    RealmQuery countQuery4 = ketQua.getListKeQua().t();
                    int trung4 = (int) QueryHelper.countEqual(countQuery4.b, countQuery4, "ketqua", s[3], sensitive)
                            + (s[3].equals(db3) ? 1 : 0)
                            + (s[3].equals(giaiNhat3) ? 1 : 0)
                            ;

                    if (trung1 > 0 && trung2 > 0 && trung3 > 0 && trung4 > 0) {
                        danhba.setTrung(true);
                        danhba.setTienTrung(danhba.getSotien() * (contactLoto != null ? contactLoto.getThuongxien4() : 100d) - danhba.getSotien() * (contactLoto != null ? contactLoto.getHesoxien4() : 0.75d));
                    } else {
                        danhba.setTienTrung(-danhba.getSotien() * (contactLoto != null ? contactLoto.getHesoxien4() : 0.75d));

                    }
                    danhba.setUuIdKeToan(uuidKeToan);
                    updateMessageUuid(uuidKeToan, realm, danhba);
                } else {
                    danhba.setTienTrung(-danhba.getSotien() * (contactLoto != null ? contactLoto.getHesoxien4() : 0.75d));
                }

                danhba.setDaChot(true);
            }

            // store the settled copies in one transaction
            realm.c();
            // Every list is written back, including losing and duplicate-number entries, so all of
            // them are stored as settled.
            realm.N(lotoLo);
            realm.N(list2);
            realm.N(list3);
            realm.N(listXien2);
            realm.N(listXien3);
            realm.N(listXien4);
            realm.N(listDauDuoi);
            realm.N(listDac);
            realm.N(listdd);
            realm.m();
        }
        // This runs on both paths, whether or not a result was found.
        realm.close();
    }

}
