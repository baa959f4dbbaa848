package unnamed;
import android.content.Context;

import com.pro.ldviet.io.models.ContactLoto;
import com.pro.ldviet.io.models.KetQua;
import com.pro.ldviet.io.models.LdChuyenDi;
import io.realm.RealmQuery;
import java.util.List;

/**
 * Settles one day's unsettled bets for this device. Each bet type gets a result flag, a net amount
 * (setTienTrung) and is marked settled.
 */
public class LotoSettlement {

    /**
     * Chạy hàm này sẽ tạo ra số điểm lô đề 1 ngày của user
     * - Ghi số nào bắt ăn đặt nấy
     * - và ghi số nào trúng đặt nấy
     * - Tính ra tổng phải trả
     */
    public static void settleBets(Context context, RealmInstance realm,
                                  long aLong, KetQua kqmn,
                                  String dbNumber,
                                  String threeCangNumber,
                                  String dedauDbNumber,
                                  String giaiNhatNumber,
                                  String dedauGiaiNhatNumber) {

        // Every match below is an exact, case-sensitive string comparison, so "05" and "5" count
        // as different numbers.
        final CaseSensitivity sensitive = CaseSensitivity.SENSITIVE;

        // Only records with isDaChot false are picked up. Every record handled below gets
        // setDaChot(true).
        RealmQuery<LdChuyenDi> lotoBetQuery = RealmUtils.createQuery(realm, realm, LdChuyenDi.class);
        lotoBetQuery.j("isDaChot", Boolean.FALSE);

        // Bets are matched on the formatted date string of aLong, so ngayGhi must be stored in
        // that same format.
        String settlementDate = DateUtilsKt.formatSimpleDate(aLong);
        lotoBetQuery.b.e();
        lotoBetQuery.p("ngayGhi", settlementDate, sensitive);
        // Only bets whose customerId equals this device's id are settled.
        String deviceId = AppUtils.getDeviceId(context);
        LotoDatabaseResults2<LdChuyenDi> userLotoBets = RealmUtils.linkedResults(lotoBetQuery.b, lotoBetQuery, "customerId", deviceId, sensitive);

        // lay ra cac ban ghi di de (kieuchoi == 1)
        RealmQuery<LdChuyenDi> deQuery = userLotoBets.createQuery();
        deQuery.b.e();
        deQuery.n("kieuchoi", 1);
        List<LdChuyenDi> deUserGhiSos = realm.toList(deQuery.q());

        // lay ra cac ban ghi di lo (kieuchoi == 4)
        RealmQuery<LdChuyenDi> loQuery = userLotoBets.createQuery();
        loQuery.b.e();
        loQuery.n("kieuchoi", 4);
        List<LdChuyenDi> loUserGhiSos = realm.toList(loQuery.q());

        // laybanghi 3 cang - xien2 3 - 4 - de dau gn- db- gn

        // lay ra cac ban ghi di 3 cang (kieuchoi == 7)
        RealmQuery<LdChuyenDi> tcQuery = userLotoBets.createQuery();
        tcQuery.b.e();
        tcQuery.n("kieuchoi", 7);
        List<LdChuyenDi> tcUserGhiSos = realm.toList(tcQuery.q());

        // kieuchoi 3 is the giai nhat list.
        RealmQuery<LdChuyenDi> gnQuery = userLotoBets.createQuery();
        gnQuery.b.e();
        gnQuery.n("kieuchoi", 3);
        List<LdChuyenDi> gnUserGhiSos = realm.toList(gnQuery.q());

        // kieuchoi 54 is de dau giai nhat.
        RealmQuery<LdChuyenDi> dedaugnQuery = userLotoBets.createQuery();
        dedaugnQuery.b.e();
        dedaugnQuery.n("kieuchoi", 54);
        List<LdChuyenDi> dedaugnUserGhiSos = realm.toList(dedaugnQuery.q());

        // ban x2
        RealmQuery<LdChuyenDi> xien2Query = userLotoBets.createQuery();
        xien2Query.b.e();
        xien2Query.n("kieuchoi", 9);
        List<LdChuyenDi> xien2UserGhiSos = realm.toList(xien2Query.q());

        // kieuchoi 10 is xien 3 and 11 is xien 4.
        RealmQuery<LdChuyenDi> xien3Query = userLotoBets.createQuery();
        xien3Query.b.e();
        xien3Query.n("kieuchoi", 10);
        List<LdChuyenDi> xien3UserGhiSos = realm.toList(xien3Query.q());

        RealmQuery<LdChuyenDi> xien4Query = userLotoBets.createQuery();
        xien4Query.b.e();
        xien4Query.n("kieuchoi", 11);
        List<LdChuyenDi> xien4UserGhiSos = realm.toList(xien4Query.q());


        // kieuchoi 14 is de dau.
        RealmQuery<LdChuyenDi> dedau = userLotoBets.createQuery();
        dedau.b.e();
        dedau.n("kieuchoi", 14);
        List<LdChuyenDi> dedauUserGhiSos = realm.toList(dedau.q());

        // ====================================================================== Kiem tra nhung ban ghi di de
        for (LdChuyenDi deUserGhiSo : deUserGhiSos) {

            // Rates come from the ContactLoto whose id equals the bet's chuyenDiContactId. When
            // none is found, every rate falls back to a fixed default.
            RealmQuery<ContactLoto> lotoInfo = RealmUtils.createQuery(realm, realm, ContactLoto.class);
            ContactLoto contactLoto = (ContactLoto) RealmUtils.findFirst(lotoInfo.b, lotoInfo, "id", deUserGhiSo.getChuyenDiContactId(), sensitive);

            // A winner gets payout minus stake cost, and a loser gets only the negative stake
            // cost.
            if (deUserGhiSo.getGhiso().equals(dbNumber)) {
                deUserGhiSo.setTrung(true);
                // With the defaults and sotien 10, a win gives 10*70 - 10*0.72 = 692.8, and a loss
                // gives -7.2.
                double a = deUserGhiSo.getSotien() * (contactLoto == null ? 70.0 : contactLoto.getThuongde() );
                double b = deUserGhiSo.getSotien() * (contactLoto == null ? 0.72 : contactLoto.getHesode());
                deUserGhiSo.setTienTrung(a - b);
            } else {
                double c = -(deUserGhiSo.getSotien()) * (contactLoto == null ? 0.72 : contactLoto.getHesode() );
                deUserGhiSo.setTienTrung(c);
            }

            deUserGhiSo.setDaChot(true);
        }

        // ====================================================================== Kiem tra nhung ban ghi di 3 cang
        for (LdChuyenDi tcUserGhiSo : tcUserGhiSos) {

            RealmQuery<ContactLoto> lotoInfo = RealmUtils.createQuery(realm, realm, ContactLoto.class);
            ContactLoto contactLoto = (ContactLoto) RealmUtils.findFirst(lotoInfo.b, lotoInfo, "id", tcUserGhiSo.getChuyenDiContactId(), sensitive);

            if (tcUserGhiSo.getGhiso().equals(threeCangNumber)) {
                tcUserGhiSo.setTrung(true);
                // With the defaults and sotien 10, a 3 cang win gives 10*400 - 10*0.72 = 3992.8.
                tcUserGhiSo.setTienTrung(tcUserGhiSo.getSotien() *
                        (contactLoto == null ? 400.0 : contactLoto.getThuong3cang() ) - tcUserGhiSo.getSotien() * ( contactLoto == null ? 0.72 : contactLoto.getHeso3cang() ));
            } else {
                tcUserGhiSo.setTienTrung(-tcUserGhiSo.getSotien() * (contactLoto == null ? 0.72 : contactLoto.getHeso3cang()));
            }

            tcUserGhiSo.setDaChot(true);
        }

        // ====================================================================== Kiem tra nhung ban ghi di de dau
        for (LdChuyenDi dedauUser : dedauUserGhiSos) {

            RealmQuery<ContactLoto> lotoInfo = RealmUtils.createQuery(realm, realm, ContactLoto.class);
            ContactLoto contactLoto = (ContactLoto) RealmUtils.findFirst(lotoInfo.b, lotoInfo, "id", dedauUser.getChuyenDiContactId(), sensitive);

            if (dedauUser.getGhiso().equals(dedauDbNumber)) {
                dedauUser.setTrung(true);
                dedauUser.setTienTrung(dedauUser.getSotien() *
                        ( contactLoto == null ? 70.0 : contactLoto.getThuongdedauDb()) - dedauUser.getSotien() * ( contactLoto == null ? 0.72 : contactLoto.getHesodedauDb() ));
            } else {
                dedauUser.setTienTrung(-dedauUser.getSotien() * ( contactLoto == null ? 0.72 : contactLoto.getHesodedauDb() ));
            }

            dedauUser.setDaChot(true);
        }

        // ====================================================================== Kiem tra nhung ban ghi di giai nhat
        for (LdChuyenDi gnUserGhiSo : gnUserGhiSos) {

            RealmQuery<ContactLoto> lotoInfo = RealmUtils.createQuery(realm, realm, ContactLoto.class);
            ContactLoto contactLoto = (ContactLoto) RealmUtils.findFirst(lotoInfo.b, lotoInfo, "id", gnUserGhiSo.getChuyenDiContactId(), sensitive);


            if (gnUserGhiSo.getGhiso().equals(giaiNhatNumber)) {
                gnUserGhiSo.setTrung(true);
                gnUserGhiSo.setTienTrung(gnUserGhiSo.getSotien() *
                        ( contactLoto == null ? 70.0 : contactLoto.getThuonggiainhat()) - gnUserGhiSo.getSotien() * ( contactLoto == null ? 0.72 : contactLoto.getHesogiainhat() ));
            } else {
                gnUserGhiSo.setTienTrung(-gnUserGhiSo.getSotien() * ( contactLoto == null ? 0.72 : contactLoto.getHesogiainhat() ));
            }

            gnUserGhiSo.setDaChot(true);
        }

        // ====================================================================== Kiem tra nhung ban ghi di de dau gn
        for (LdChuyenDi ddgn : dedaugnUserGhiSos) {

            RealmQuery<ContactLoto> lotoInfo = RealmUtils.createQuery(realm, realm, ContactLoto.class);
            ContactLoto contactLoto = (ContactLoto) RealmUtils.findFirst(lotoInfo.b, lotoInfo, "id", ddgn.getChuyenDiContactId(), sensitive);

            if (ddgn.getGhiso().equals(dedauGiaiNhatNumber)) {
                ddgn.setTrung(true);
                ddgn.setTienTrung(ddgn.getSotien() *
                        (contactLoto == null ? 70.0 : contactLoto.getThuongdedaugiainhat() ) - ddgn.getSotien() * (contactLoto == null ? 0.72 : contactLoto.getHesodedaugiainhat() ));
            } else {
                ddgn.setTienTrung(-ddgn.getSotien() * (contactLoto == null ? 0.72 : contactLoto.getHesodedaugiainhat()));
            }

            ddgn.setDaChot(true);
        }

        // ====================================================================== Kiem tra nhung ban ghi di lo
        for (LdChuyenDi loUserGhiSo : loUserGhiSos) {

            RealmQuery<ContactLoto> lotoInfo = RealmUtils.createQuery(realm, realm, ContactLoto.class);
            ContactLoto contactLoto = (ContactLoto) RealmUtils.findFirst(lotoInfo.b, lotoInfo, "id", loUserGhiSo.getChuyenDiContactId(), sensitive);

            // Lo pays once for each time the number appears. The count is the number of results
            // equal to it, plus one if it equals dbNumber. Unlike the xien legs, giaiNhatNumber is
            // not added here.
            RealmQuery kqquery = kqmn.getListKeQua().t();
            String winningChar = loUserGhiSo.getGhiso();
            int lotoDatMua = (int) RealmUtils.count(kqquery.b, kqquery, "ketqua", winningChar, sensitive) + (loUserGhiSo.getGhiso().equals(dbNumber) ? 1 : 0);
            if( lotoDatMua > 0 ) {
                loUserGhiSo.setTrung(true);
                // With the defaults, sotien 10 and two hits, a win gives 10*80*2 - 10*21.7 = 1383,
                // and a miss gives -217.
                double a = loUserGhiSo.getSotien() * ( contactLoto == null ? 80.0 : contactLoto.getThuonglo() ) * lotoDatMua;
                double b = loUserGhiSo.getSotien() * ( contactLoto == null ? 21.7 : contactLoto.getHesolo() );
                loUserGhiSo.setTienTrung(a - b);
            } else {
                loUserGhiSo.setTienTrung(-loUserGhiSo.getSotien() * ( contactLoto == null ? 21.7 : contactLoto.getHesolo() ));
            }
            // This is sotien times the hit count, so it is zero on a miss.
            loUserGhiSo.setDiemLoAn(loUserGhiSo.getSotien() * lotoDatMua);
            loUserGhiSo.setDaChot(true);
        }

        // ======================================================================= Kiem tra nhung ban ghi di xien 2
        for (LdChuyenDi xien2gs : xien2UserGhiSos) {

            RealmQuery<ContactLoto> lotoInfo = RealmUtils.createQuery(realm, realm, ContactLoto.class);
            ContactLoto contactLoto = (ContactLoto) RealmUtils.findFirst(lotoInfo.b, lotoInfo, "id", xien2gs.getChuyenDiContactId(), sensitive);

            // Ghiso holds the numbers separated by commas, two for xien 2, three for xien 3 and
            // four for xien 4.
            String[] parts2 = xien2gs.getGhiso().split(",");
            // A bet that repeats a number is booked as a loss without looking at the results.
            if (parts2[0].equals(parts2[1])) {
                xien2gs.setTienTrung(-xien2gs.getSotien() * ( contactLoto == null ? 0.75 : contactLoto.getHesoxien2() ));
            } else {
                // kiem tra +1
                RealmQuery kqquery1 = kqmn.getListKeQua().t();
                String kq1 = parts2[0];
                // A leg counts as hit if it appears in the results or equals dbNumber or
                // giaiNhatNumber.
                int count1 = (int) RealmUtils.count(kqquery1.b, kqquery1, "ketqua", kq1, sensitive) + (parts2[0].equals(dbNumber) ? 1 : 0) + (parts2[0].equals(giaiNhatNumber) ? 1 : 0);

                // kiem tra +2
                RealmQuery kqquery2 = kqmn.getListKeQua().t();
                String kq2 = parts2[1];
                int count2 = (int) RealmUtils.count(kqquery2.b, kqquery2, "ketqua", kq2, sensitive) + (parts2[1].equals(dbNumber) ? 1 : 0) + (parts2[1].equals(giaiNhatNumber) ? 1 : 0);

                // Every leg must be hit. The payout is flat and does not grow with the hit counts.
                if (count1 > 0 && count2 > 0) {
                    xien2gs.setTrung(true);
                    // With the defaults and sotien 10, a win gives 10*10 - 10*0.75 = 92.5, and a
                    // loss gives -7.5.
                    xien2gs.setTienTrung(xien2gs.getSotien() * ( contactLoto == null ? 10.0 : contactLoto.getThuongxien2() ) - xien2gs.getSotien() * ( contactLoto == null ? 0.75 : contactLoto.getHesoxien2() ));
                } else {
                    xien2gs.setTienTrung(-xien2gs.getSotien() * ( contactLoto == null ? 0.75 : contactLoto.getHesoxien2() ));
                }
            }

            xien2gs.setDaChot(true);
        }

        // ======================================================================= Kiem tra nhung ban ghi di xien 3
        for (LdChuyenDi xien3gs : xien3UserGhiSos) {

            RealmQuery<ContactLoto> lotoInfo = RealmUtils.createQuery(realm, realm, ContactLoto.class);
            ContactLoto contactLoto = (ContactLoto) RealmUtils.findFirst(lotoInfo.b, lotoInfo, "id", xien3gs.getChuyenDiContactId(), sensitive);

            String[] parts3 = xien3gs.getGhiso().split(",");
            if (parts3[0].equals(parts3[1]) || parts3[0].equals(parts3[2]) || parts3[1].equals(parts3[2])) {
                xien3gs.setTienTrung(-xien3gs.getSotien() * ( contactLoto == null ? 0.75 : contactLoto.getHesoxien3() ));
            } else {
                // kiem tra +1
                RealmQuery kqquery1 = kqmn.getListKeQua().t();
                String kq1 = parts3[0];
                int count1 = (int) RealmUtils.count(kqquery1.b, kqquery1, "ketqua", kq1, sensitive) + (parts3[0].equals(dbNumber) ? 1 : 0) + (parts3[0].equals(giaiNhatNumber) ? 1 : 0);

                // kiem tra +2
                RealmQuery kqquery2 = kqmn.getListKeQua().t();
                String kq2 = parts3[1];
                int count2 = (int) RealmUtils.count(kqquery2.b, kqquery2, "ketqua", kq2, sensitive) + (parts3[1].equals(dbNumber) ? 1 : 0) + (parts3[1].equals(giaiNhatNumber) ? 1 : 0);

                // kiem tra +3
                RealmQuery kqquery3 = kqmn.getListKeQua().t();
                String kq3 = parts3[2];
                int count3 = (int) RealmUtils.count(kqquery3.b, kqquery3, "ketqua", kq3, sensitive) + (parts3[2].equals(dbNumber) ? 1 : 0) + (parts3[2].equals(giaiNhatNumber) ? 1 : 0);
                if (count1 > 0 && count2 > 0 && count3 > 0) {
                    xien3gs.setTrung(true);
                    // The xien 3 default payout is 40, so sotien 10 wins 400 - 7.5 = 392.5.
                    xien3gs.setTienTrung( xien3gs.getSotien() * ( contactLoto == null ? 40.0 : contactLoto.getThuongxien3() ) - xien3gs.getSotien() * ( contactLoto == null ? 0.75 : contactLoto.getHesoxien3() ));
                } else {
                    xien3gs.setTienTrung(-xien3gs.getSotien() * ( contactLoto == null ? 0.75 : contactLoto.getHesoxien3() ));
                }
            }

            xien3gs.setDaChot(true);
        }

        // ======================================================================= Kiem tra nhung ban ghi di xien 4
        for (LdChuyenDi xien4gs : xien4UserGhiSos) {

            RealmQuery<ContactLoto> lotoInfo = RealmUtils.createQuery(realm, realm, ContactLoto.class);
            ContactLoto contactLoto = (ContactLoto) RealmUtils.findFirst(lotoInfo.b, lotoInfo, "id", xien4gs.getChuyenDiContactId(), sensitive);

            String[] parts4 = xien4gs.getGhiso().split(",");
            if (parts4[0].equals(parts4[1]) || parts4[0].equals(parts4[2]) || parts4[1].equals(parts4[2]) ||
                    parts4[0].equals(parts4[3]) || parts4[1].equals(parts4[3]) || parts4[2].equals(parts4[3])) {
                xien4gs.setTienTrung(-xien4gs.getSotien() * ( contactLoto == null ? 0.75 : contactLoto.getHesoxien4() ));
            } else {
                // kiem tra +1
                RealmQuery kqquery1 = kqmn.getListKeQua().t();
                String kq1 = parts4[0];
                int count1 = (int) RealmUtils.count(kqquery1.b, kqquery1, "ketqua", kq1, sensitive) + (parts4[0].equals(dbNumber) ? 1 : 0) + (parts4[0].equals(giaiNhatNumber) ? 1 : 0);

                // kiem tra +2
                RealmQuery kqquery2 = kqmn.getListKeQua().t();
                String kq2 = parts4[1];
                int count2 = (int) RealmUtils.count(kqquery2.b, kqquery2, "ketqua", kq2, sensitive) + (parts4[1].equals(dbNumber) ? 1 : 0) + (parts4[1].equals(giaiNhatNumber) ? 1 : 0);

                // kiem tra +3
                RealmQuery kqquery3 = kqmn.getListKeQua().t();
                String kq3 = parts4[2];
                int count3 = (int) RealmUtils.count(kqquery3.b, kqquery3, "ketqua", kq3, sensitive) + (parts4[2].equals(dbNumber) ? 1 : 0) + (parts4[2].equals(giaiNhatNumber) ? 1 : 0);

                // kiem tra +4
                RealmQuery kqquery4 = kqmn.getListKeQua().t();
                String kq4 = parts4[3];
                int count4 = (int) RealmUtils.count(kqquery4.b, kqquery4, "ketqua", kq4, sensitive) + (parts4[3].equals(dbNumber) ? 1 : 0) + (parts4[3].equals(giaiNhatNumber) ? 1 : 0);
                if (count1 > 0 && count2 > 0 && count3 > 0 && count4 > 0) {
                    xien4gs.setTrung(true);
                    // The xien 4 default payout is 100, so sotien 10 wins 1000 - 7.5 = 992.5.
                    xien4gs.setTienTrung( xien4gs.getSotien() * ( contactLoto == null ? 100.0 : contactLoto.getThuongxien4() ) - xien4gs.getSotien() * ( contactLoto == null ? 0.75 : contactLoto.getHesoxien4() ));
                } else {
                    xien4gs.setTienTrung(-xien4gs.getSotien() * ( contactLoto == null ? 0.75 : contactLoto.getHesoxien4() ));
                }
            }
            xien4gs.setDaChot(true);
        }



        // All nine lists are written back in one transaction, after every amount has been worked
        // out.
        realm.beginTransaction();

        // Only the lists passed here go to updateList. A new kieuchoi list must be added here too,
        // or its results are not written with the rest.
        realm.updateList(deUserGhiSos);
        realm.updateList(loUserGhiSos);
        realm.updateList(tcUserGhiSos);
        realm.updateList(dedauUserGhiSos);
        realm.updateList(gnUserGhiSos);
        realm.updateList(dedaugnUserGhiSos);
        realm.updateList(xien2UserGhiSos);
        realm.updateList(xien3UserGhiSos);
        realm.updateList(xien4UserGhiSos);

        realm.commitTransaction();
    }
}
