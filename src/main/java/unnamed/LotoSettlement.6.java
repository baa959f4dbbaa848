package unnamed;
import android.content.Context;

import com.pro.ldviet.io.models.ContactLoto;
import com.pro.ldviet.io.models.KetQua;
import com.pro.ldviet.io.models.KetQuaDetail;
import com.pro.ldviet.io.models.LdChuyenDi;
import com.pro.ldviet.io.models.LdCongNo;
import com.pro.ldviet.io.models.LotoDatabase;
import com.pro.ldviet.io.models.Viet88Account;
import com.pro.ldviet.io.models.Viet88ChuyenByDate;
import io.realm.RealmQuery;
import java.util.Iterator;
import java.util.List;

/**
 * Settles one day's bets against the stored draw result and rebuilds each contact's debt row for
 * that day.
 */
public class LotoSettlement {
/**
 * Running this again for the same date first undoes the earlier settlement, so amounts are
 * recomputed rather than added twice. If no KetQua exists for the date, nothing changes; the realm
 * is only refreshed and closed. isDeBettingOpen decides whether an existing debt row for the day
 * is replaced or left alone.
 */
public static void settleResults(Context ctx, long date, boolean isDeBettingOpen) {
        RealmInstance realm = RealmInstance.getDefaultInstance();
        // Pulls in writes committed on other threads, so the reset and settlement see the latest
        // bets and results.
        realm.refresh();
        // The KetQua lookup uses the slash-formatted date, while bet rows are matched on
        // formatSimpleDate. Each table has to be queried with its own format.
        String dateStr = DateUtilsKt.formatDateSlash(date);
        RealmQuery<KetQua> query = realm.where(KetQua.class);
        query.m("date", dateStr);
        KetQua ketQua = query.s();

        if (ketQua != null) {
            RealmQuery<LotoDatabase> query2 = realm.where(LotoDatabase.class);
            query2.j("isDaChot", true);
            query2.j("isSau18h30", false);
            query2.m("ngayGhi", DateUtilsKt.formatSimpleDate(date));
            // A snapshot is iterated because the loop sets isDaChot to false, the field this query
            // selects on. A live result would lose rows from the collection in the middle of the
            // loop.
            final ResultSnapshot lotoDatabaseResults = query2.q().createSnapshot();
            if (lotoDatabaseResults.size() > 0) {
                //Xoa chot
                realm.beginTransaction();
                // Each settled row of the day goes back to unsettled, with no win and a zero
                // amount, which makes it eligible for query3 below.
                Iterator it = lotoDatabaseResults.iterator();
                while (it.hasNext()) {
                        LotoDatabase dbRow = (LotoDatabase) it.next();
                        dbRow.setDaChot(false);
                        dbRow.setTienTrung(0);
                        dbRow.setTrung(false);
                }
                realm.commitTransaction();
            }

            RealmQuery<LdChuyenDi> query4 = realm.where(LdChuyenDi.class);
            query4.j("isDaChot", true);
            // This reset has no date condition, so every settled LdChuyenDi row goes back to
            // unsettled, not only this date's. Below, children are settled again only through a
            // parent in today's lists.
            ResultSnapshot results4 = query4.q().createSnapshot();
            if (results4.size() > 0) {
                //Xoa chot
                realm.beginTransaction();
                Iterator it = results4.iterator();
                while (it.hasNext()) {
                    LdChuyenDi dbRow = (LdChuyenDi) it.next();
                    dbRow.setDaChot(false);
                    dbRow.setTienTrung(0);
                    dbRow.setTrung(false);
                }
                realm.commitTransaction();
            }

            // Runs after the reset, so it picks up the rows unsettled above together with rows
            // never settled.
            RealmQuery<LotoDatabase> query3 = realm.where(LotoDatabase.class);
            query3.j("isDaChot", false);
            query3.j("isSau18h30", false);
            query3.m("ngayGhi", DateUtilsKt.formatSimpleDate(date));
            LotoDatabaseResults2 lotoDatabaseChuaChotResults = query3.q();

            // Each bet type is split out by kieuchoi and copied out of the realm. The copies are
            // changed without a transaction and written back in one batch at the end. A kieuchoi
            // value not listed here stays unsettled.
            RealmQuery<LotoDatabase> query3_1 = lotoDatabaseChuaChotResults.where();
            query3_1.k("kieuchoi", 1);
            List<LotoDatabase> deResultList = realm.copyFromRealm(query3_1.q());
            RealmQuery<LotoDatabase> query3_2 = lotoDatabaseChuaChotResults.where();
            query3_2.k("kieuchoi", 4);
            List<LotoDatabase> loResultList = realm.copyFromRealm(query3_2.q());
            RealmQuery<LotoDatabase> query3_3 = lotoDatabaseChuaChotResults.where();
            query3_3.k("kieuchoi", 7);
            List<LotoDatabase> threeDigitList = realm.copyFromRealm(query3_3.q());
            RealmQuery<LotoDatabase> query3_4 = lotoDatabaseChuaChotResults.where();
            query3_4.k("kieuchoi", 3);
            List<LotoDatabase> firstPrizeList = realm.copyFromRealm(query3_4.q());
            RealmQuery<LotoDatabase> query3_5 = lotoDatabaseChuaChotResults.where();
            query3_5.k("kieuchoi", 54);
            List<LotoDatabase> firstPrizeTailList = realm.copyFromRealm(query3_5.q());
            RealmQuery<LotoDatabase> query3_6 = lotoDatabaseChuaChotResults.where();
            query3_6.k("kieuchoi", 9);
            List<LotoDatabase> xien2List = realm.copyFromRealm(query3_6.q());
            RealmQuery<LotoDatabase> query3_7 = lotoDatabaseChuaChotResults.where();
            query3_7.k("kieuchoi", 10);
            List<LotoDatabase> xien3List = realm.copyFromRealm(query3_7.q());
            RealmQuery<LotoDatabase> query3_8 = lotoDatabaseChuaChotResults.where();
            query3_8.k("kieuchoi", 11);
            List<LotoDatabase> xien4List = realm.copyFromRealm(query3_8.q());
            RealmQuery<LotoDatabase> query3_9 = lotoDatabaseChuaChotResults.where();
            query3_9.k("kieuchoi", 14);
            List<LotoDatabase> headTailList = realm.copyFromRealm(query3_9.q());

            // The type 0 and type 1 details supply every string the bets are compared against.
            // Both must exist and hold a ketqua, since getKetqua is called with no null check.
            RealmQuery<KetQuaDetail> query5 = ketQua.getListKeQua().t();
            query5.k("type", 0);
            KetQuaDetail resultDe = query5.s();
            RealmQuery<KetQuaDetail> query5_1 = ketQua.getListKeQua().t();
            query5_1.k("type", 1);
            KetQuaDetail resultFirstPrize = query5_1.s();
            //Tra ve ket qua
            final String strResultDe = resultDe.getKetqua().substring(3);
            final String strResult3Digit = resultDe.getKetqua().substring(2);
            final String strResultHead = resultDe.getKetqua().substring(0, 2);
            // The type 1 value is sliced the same way: "12345" gives "45" and "12".
            final String strResultFirstPrize = resultFirstPrize.getKetqua().substring(3);
            final String strResultFirstPrizeHead = resultFirstPrize.getKetqua().substring(0, 2);


            // A de bet that wins pays stake times the prize rate minus stake times heso; a loss is
            // minus stake times heso. With sotien 10, thuongde 70 and hesode 0.72, a win is 700 -
            // 7.2 = 692.8 and a loss is -7.2.
            for (LotoDatabase dataBase : deResultList) {
                // Only children still unsettled are loaded, so children settled on an earlier run
                // are included only because of the reset above.
                RealmQuery<LdChuyenDi> query6 = realm.where(LdChuyenDi.class);
                query6.m("idLotoDataBase", dataBase.getId());
                query6.j("isDaChot", false);
                List<LdChuyenDi> subChuyenDiList = realm.copyFromRealm(query6.q());


                for (LdChuyenDi subChuyenDiDataBase : subChuyenDiList) {

                    RealmQuery<ContactLoto> contactQuery = realm.where(ContactLoto.class);
                    contactQuery.m("id", subChuyenDiDataBase.getChuyenDiContactId());
                    final ContactLoto chuyenDiContactLoto = contactQuery.s();

                    if (subChuyenDiDataBase.getGhiso().equals(strResultDe)) {
                        subChuyenDiDataBase.setTrung(true);
                        // typeChuyen 0 ignores the contact rates. It pays soTienTuKhach times the
                        // fixed 70 and subtracts sotien unchanged, e.g. 10 * 70 - 7 = 693. A loss
                        // is just -sotien.
                        if (subChuyenDiDataBase.getTypeChuyen() == 0) {
                            subChuyenDiDataBase.setTienTrung((subChuyenDiDataBase.getSoTienTuKhach() * 70) - subChuyenDiDataBase.getSotien());
                        } else {
                            // Any other typeChuyen uses the receiving contact's rates, falling
                            // back to 70 and 0.72 when no contact matches.
                            subChuyenDiDataBase.setTienTrung((subChuyenDiDataBase.getSotien() * (chuyenDiContactLoto != null ? chuyenDiContactLoto.getThuongde() : 70))
                                    - subChuyenDiDataBase.getSotien() * (chuyenDiContactLoto != null ? chuyenDiContactLoto.getHesode() : 0.72));
                        }
                    } else {
                        if (subChuyenDiDataBase.getTypeChuyen() == 0) {
                            subChuyenDiDataBase.setTienTrung(-subChuyenDiDataBase.getSotien());
                        } else {
                            subChuyenDiDataBase.setTienTrung(-subChuyenDiDataBase.getSotien() * (chuyenDiContactLoto != null ? chuyenDiContactLoto.getHesode() : 0.72));
                        }
                    }
                    // Set after both branches, so every loaded child ends up settled whether it
                    // won or lost.
                    subChuyenDiDataBase.setDaChot(true);
                }

                RealmQuery<ContactLoto> queryCus = realm.where(ContactLoto.class);
                queryCus.m("id", dataBase.getCustomerId());
                ContactLoto customer = queryCus.s();
                // The parent row uses the customer's own rates, with the same 70 and 0.72 fallback
                // when no contact matches.
                if (dataBase.getGhiso().equals(strResultDe)) {
                    dataBase.setTrung(true);
                    dataBase.setTienTrung((dataBase.getSotien() * (customer != null ? customer.getThuongde() : 70))
                            - (dataBase.getSotien() * (customer != null ? customer.getHesode() : 0.72)));
                } else {
                    dataBase.setTienTrung(-dataBase.getSotien() * (customer != null ? customer.getHesode() : 0.72));
                }
                dataBase.setDaChot(true);
                // Children are stored per parent here, while the parent copy is written only in
                // the batch after all bet types.
                realm.beginTransaction();
                realm.copyToRealmOrUpdate(subChuyenDiList);
                realm.commitTransaction();
            }

            // Three-digit bets are compared with strResult3Digit and use thuong3cang and
            // heso3cang, default 400 and 0.72. A sotien of 10 wins 4000 - 7.2 = 3992.8.
            for (LotoDatabase dataBase : threeDigitList) {

                RealmQuery<ContactLoto> queryCus = realm.where(ContactLoto.class);
                queryCus.m("id", dataBase.getCustomerId());
                ContactLoto customer = queryCus.s();

                RealmQuery<LdChuyenDi> query6 = realm.where(LdChuyenDi.class);
                query6.j("isDaChot", false);
                query6.m("idLotoDataBase", dataBase.getId());
                List<LdChuyenDi> subChuyenDiList = realm.copyFromRealm(query6.q());


                for (LdChuyenDi subChuyenDiDataBase : subChuyenDiList) {
                    RealmQuery<ContactLoto> contactQuery = realm.where(ContactLoto.class);
                    contactQuery.m("id", subChuyenDiDataBase.getChuyenDiContactId());
                    final ContactLoto chuyenDiContactLoto = contactQuery.s();

                    if (subChuyenDiDataBase.getGhiso().equals(strResult3Digit)) {
                        subChuyenDiDataBase.setTrung(true);
                        if (subChuyenDiDataBase.getTypeChuyen() == 0) {
                            subChuyenDiDataBase.setTienTrung((subChuyenDiDataBase.getSoTienTuKhach() * 400) - subChuyenDiDataBase.getSotien());
                        } else {
                            subChuyenDiDataBase.setTienTrung((subChuyenDiDataBase.getSotien() * (chuyenDiContactLoto != null ? chuyenDiContactLoto.getThuong3cang() : 400))
                                    - subChuyenDiDataBase.getSotien() * (chuyenDiContactLoto != null ? chuyenDiContactLoto.getHeso3cang() : 0.72));
                        }
                    } else {
                        if (subChuyenDiDataBase.getTypeChuyen() == 0) {
                            subChuyenDiDataBase.setTienTrung(-subChuyenDiDataBase.getSotien());
                        } else {
                            subChuyenDiDataBase.setTienTrung(-subChuyenDiDataBase.getSotien() * (chuyenDiContactLoto != null ? chuyenDiContactLoto.getHeso3cang() : 0.72));
                        }
                    }
                    subChuyenDiDataBase.setDaChot(true);
                }

                if (dataBase.getGhiso().equals(strResult3Digit)) {
                    dataBase.setTrung(true);
                    dataBase.setTienTrung((dataBase.getSotien() * (customer != null ? customer.getThuong3cang() : 400))
                            - (dataBase.getSotien() * (customer != null ? customer.getHeso3cang() : 0.72)));
                } else {
                    dataBase.setTienTrung(-dataBase.getSotien() * (customer != null ? customer.getHeso3cang() : 0.72));
                }
                dataBase.setDaChot(true);
                realm.beginTransaction();
                realm.copyToRealmOrUpdate(subChuyenDiList);
                realm.commitTransaction();
            }


            // kieuchoi 14 bets are compared with strResultHead, the first two characters of the
            // type 0 result, using the dedauDb rates.
            for (LotoDatabase dataBase : headTailList) {
                RealmQuery<ContactLoto> queryCus = realm.where(ContactLoto.class);
                queryCus.m("id", dataBase.getCustomerId());
                ContactLoto customer = queryCus.s();

                RealmQuery<LdChuyenDi> query6 = realm.where(LdChuyenDi.class);
                query6.j("isDaChot", false);
                query6.m("idLotoDataBase", dataBase.getId());
                List<LdChuyenDi> subChuyenDiList = realm.copyFromRealm(query6.q());

                for (LdChuyenDi subChuyenDiDataBase : subChuyenDiList) {
                    RealmQuery<ContactLoto> contactQuery = realm.where(ContactLoto.class);
                    contactQuery.m("id", subChuyenDiDataBase.getChuyenDiContactId());
                    final ContactLoto chuyenDiContactLoto = contactQuery.s();

                    if (subChuyenDiDataBase.getGhiso().equals(strResultHead)) {

                        subChuyenDiDataBase.setTrung(true);
                        if (subChuyenDiDataBase.getTypeChuyen() == 0) {
                            subChuyenDiDataBase.setTienTrung((subChuyenDiDataBase.getSoTienTuKhach() * 70) - subChuyenDiDataBase.getSotien());
                        } else {
                            subChuyenDiDataBase.setTienTrung((subChuyenDiDataBase.getSotien() * (chuyenDiContactLoto != null ? chuyenDiContactLoto.getThuongdedauDb() : 70))
                                    - (subChuyenDiDataBase.getSotien() * (chuyenDiContactLoto != null ? chuyenDiContactLoto.getHesodedauDb() : 0.72)));
                        }

                    } else {
                        if (subChuyenDiDataBase.getTypeChuyen() == 0) {
                            subChuyenDiDataBase.setTienTrung(-subChuyenDiDataBase.getSotien());
                        } else {
                            subChuyenDiDataBase.setTienTrung(-subChuyenDiDataBase.getSotien() * (chuyenDiContactLoto != null ? chuyenDiContactLoto.getHesodedauDb() : 0.72));
                        }
                    }
                    subChuyenDiDataBase.setDaChot(true);
                }

                if (dataBase.getGhiso().equals(strResultHead)) {
                    dataBase.setTrung(true);
                    dataBase.setTienTrung((dataBase.getSotien() * (customer != null ? customer.getThuongdedauDb() : 70))
                            - (dataBase.getSotien() * (customer != null ? customer.getHesodedauDb() : 0.72)));
                } else {
                    dataBase.setTienTrung(-dataBase.getSotien() * (customer != null ? customer.getHesodedauDb() : 0.72));
                }
                dataBase.setDaChot(true);
                realm.beginTransaction();
                realm.copyToRealmOrUpdate(subChuyenDiList);
                realm.commitTransaction();
            }


            //Subcribe FirstPrize
            for (LotoDatabase firstPrizeDataBase : firstPrizeList) {
            // kieuchoi 3 bets are compared with the last two characters of the type 1 result,
            // using the giainhat rates.
            RealmQuery<LdChuyenDi> query6 = realm.where(LdChuyenDi.class);
            query6.j("isDaChot", false);
            query6.m("idLotoDataBase", firstPrizeDataBase.getId());
            List<LdChuyenDi> subChuyenDiList = realm.copyFromRealm(query6.q());

            for (LdChuyenDi subChuyenDiDataBase : subChuyenDiList) {
                RealmQuery<ContactLoto> contactQuery = realm.where(ContactLoto.class);
                contactQuery.m("id", subChuyenDiDataBase.getChuyenDiContactId());
                final ContactLoto chuyenDiContactLoto = contactQuery.s();
                if (subChuyenDiDataBase.getGhiso().equals(strResultFirstPrize)) {
                subChuyenDiDataBase.setTrung(true);
                if (subChuyenDiDataBase.getTypeChuyen() == 0) {
                subChuyenDiDataBase.setTienTrung((subChuyenDiDataBase.getSoTienTuKhach() * 70) - subChuyenDiDataBase.getSotien());
                } else {
                subChuyenDiDataBase.setTienTrung((subChuyenDiDataBase.getSotien() * (chuyenDiContactLoto != null ? chuyenDiContactLoto.getThuonggiainhat() : 70))
                - (subChuyenDiDataBase.getSotien() * (chuyenDiContactLoto != null ? chuyenDiContactLoto.getHesogiainhat() : 0.72)));
                }
                } else {
                if (subChuyenDiDataBase.getTypeChuyen() == 0) {
                subChuyenDiDataBase.setTienTrung(-subChuyenDiDataBase.getSotien());
                } else {
                subChuyenDiDataBase.setTienTrung(-subChuyenDiDataBase.getSotien() * (chuyenDiContactLoto != null ? chuyenDiContactLoto.getHesogiainhat() : 0.72));
                }
                }
                subChuyenDiDataBase.setDaChot(true);
            }

            RealmQuery<ContactLoto> queryCus = realm.where(ContactLoto.class);
            queryCus.m("id", firstPrizeDataBase.getCustomerId());
            ContactLoto customer = queryCus.s();
            if (firstPrizeDataBase.getGhiso().equals(strResultFirstPrize)) {
            firstPrizeDataBase.setTrung(true);
            firstPrizeDataBase.setTienTrung((firstPrizeDataBase.getSotien() * (customer != null ? customer.getThuonggiainhat() : 70))
            - (firstPrizeDataBase.getSotien() * (customer != null ? customer.getHesogiainhat() : 0.72)));
            } else {
            firstPrizeDataBase.setTienTrung(-firstPrizeDataBase.getSotien() * (customer != null ? customer.getHesogiainhat() : 0.72));
            }
            firstPrizeDataBase.setDaChot(true);
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(subChuyenDiList);
            realm.commitTransaction();
            }

            // kieuchoi 54 bets are compared with strResultFirstPrizeHead, the first two characters
            // of the type 1 result, using the dedaugiainhat rates.
            for (LotoDatabase firstPrizeDataBase : firstPrizeTailList) {

            RealmQuery<LdChuyenDi> query6 = realm.where(LdChuyenDi.class);
            query6.j("isDaChot", false);
            query6.m("idLotoDataBase", firstPrizeDataBase.getId());
            List<LdChuyenDi> subChuyenDiList = realm.copyFromRealm(query6.q());
            for (LdChuyenDi subChuyenDiDataBase : subChuyenDiList) {
                RealmQuery<ContactLoto> contactQuery = realm.where(ContactLoto.class);
                contactQuery.m("id", subChuyenDiDataBase.getChuyenDiContactId());
                final ContactLoto chuyenDiContactLoto = contactQuery.s();
                if (subChuyenDiDataBase.getGhiso().equals(strResultFirstPrizeHead)) {
                    subChuyenDiDataBase.setTrung(true);
                    if (subChuyenDiDataBase.getTypeChuyen() == 0) {
                        subChuyenDiDataBase.setTienTrung((subChuyenDiDataBase.getSoTienTuKhach() * 70) - subChuyenDiDataBase.getSotien());
                    } else {
                        subChuyenDiDataBase.setTienTrung((subChuyenDiDataBase.getSotien() * (chuyenDiContactLoto != null ? chuyenDiContactLoto.getThuongdedaugiainhat() : 70))
                                - (subChuyenDiDataBase.getSotien() * (chuyenDiContactLoto != null ? chuyenDiContactLoto.getHesodedaugiainhat() : 0.72)));
                    }

                } else {
                    if (subChuyenDiDataBase.getTypeChuyen() == 0) {
                        subChuyenDiDataBase.setTienTrung(-subChuyenDiDataBase.getSotien());
                    } else {
                        subChuyenDiDataBase.setTienTrung(-subChuyenDiDataBase.getSotien() * (chuyenDiContactLoto != null ? chuyenDiContactLoto.getHesodedaugiainhat() : 0.72));
                    }
                }
                subChuyenDiDataBase.setDaChot(true);
            }

            RealmQuery<ContactLoto> queryCus = realm.where(ContactLoto.class);
            queryCus.m("id", firstPrizeDataBase.getCustomerId());
            ContactLoto customer = queryCus.s();
            if (firstPrizeDataBase.getGhiso().equals(strResultFirstPrizeHead)) {
                firstPrizeDataBase.setTrung(true);
                firstPrizeDataBase.setTienTrung((firstPrizeDataBase.getSotien() * (customer != null ? customer.getThuongdedaugiainhat() : 70))
                        - (firstPrizeDataBase.getSotien() * (customer != null ? customer.getHesodedaugiainhat() : 0.72)));
            } else {
                firstPrizeDataBase.setTienTrung(-firstPrizeDataBase.getSotien() * (customer != null ? customer.getHesodedaugiainhat() : 0.72));
            }
            firstPrizeDataBase.setDaChot(true);
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(subChuyenDiList);
            realm.commitTransaction();
            }

            //Subcribe Lo
            for (LotoDatabase loDataBase : loResultList) {

            // Lo bets can win several times. The payout is multiplied by the hit count, but the
            // heso deduction is taken only once.
            RealmQuery<LdChuyenDi> query6 = realm.where(LdChuyenDi.class);
            query6.j("isDaChot", false);
            query6.m("idLotoDataBase", loDataBase.getId());
            List<LdChuyenDi> subChuyenDiList = realm.copyFromRealm(query6.q());
            for (LdChuyenDi subChuyenDiDataBase : subChuyenDiList) {

                RealmQuery<KetQuaDetail> query7 = ketQua.getListKeQua().t();
                query7.m("ketqua", subChuyenDiDataBase.getGhiso());
                // lo comes from the result details matched on the bet number. The type 0 and type
                // 1 endings are checked separately, and each match adds one more hit.
                int lo = (int) query7.e();
                int allLo = lo;
                if (subChuyenDiDataBase.getGhiso().equals(strResultDe)) {
                    allLo = allLo + 1;
                }
                if (subChuyenDiDataBase.getGhiso().equals(strResultFirstPrize)) {
                    allLo = allLo + 1;
                }
                RealmQuery<ContactLoto> contactQuery = realm.where(ContactLoto.class);
                contactQuery.m("id", subChuyenDiDataBase.getChuyenDiContactId());
                final ContactLoto chuyenDiContactLoto = contactQuery.s();
                // With sotien 10, thuonglo 80, hesolo 21.7 and allLo 2, a win is 10 * 80 * 2 - 10
                // * 21.7 = 1600 - 217 = 1383. With allLo 0 the row gets -217.
                if (allLo > 0) {
                    subChuyenDiDataBase.setTrung(true);
                    if (subChuyenDiDataBase.getTypeChuyen() == 0) {
                        // typeChuyen 0 pays the fixed 80 per hit on soTienTuKhach and takes
                        // diemLoAn from soTienTuKhach as well.
                        subChuyenDiDataBase.setTienTrung((subChuyenDiDataBase.getSoTienTuKhach() * 80 * allLo) - subChuyenDiDataBase.getSotien());
                        subChuyenDiDataBase.setDiemLoAn(subChuyenDiDataBase.getSoTienTuKhach() * allLo);
                    } else {
                        subChuyenDiDataBase.setTienTrung((subChuyenDiDataBase.getSotien() * (chuyenDiContactLoto != null ? chuyenDiContactLoto.getThuonglo() : 80) * allLo) - (subChuyenDiDataBase.getSotien() * (chuyenDiContactLoto != null ? chuyenDiContactLoto.getHesolo() : 21.7)));
                        subChuyenDiDataBase.setDiemLoAn(subChuyenDiDataBase.getSotien() * (allLo));
                    }
                } else {
                    if (subChuyenDiDataBase.getTypeChuyen() == 0) {
                        subChuyenDiDataBase.setTienTrung(-subChuyenDiDataBase.getSotien());
                    } else {
                        subChuyenDiDataBase.setTienTrung(-subChuyenDiDataBase.getSotien() * (chuyenDiContactLoto != null ? chuyenDiContactLoto.getHesolo() : 21.7));
                    }
                }
                subChuyenDiDataBase.setDaChot(true);
            }

            RealmQuery<KetQuaDetail> query7 = ketQua.getListKeQua().t();
            query7.m("ketqua", loDataBase.getGhiso());
            int lo = (int) query7.e();
            int allLo2 = lo;
            if (loDataBase.getGhiso().equals(strResultDe)) {
            allLo2 = allLo2 + 1;
            }
            if (loDataBase.getGhiso().equals(strResultFirstPrize)) {
            allLo2 = allLo2 + 1;
            }
            RealmQuery<ContactLoto> queryCus = realm.where(ContactLoto.class);
            queryCus.m("id", loDataBase.getCustomerId());
            final ContactLoto customer = queryCus.s();
            if (allLo2 > 0) {
            loDataBase.setTrung(true);
            loDataBase.setTienTrung((loDataBase.getSotien() * (customer != null ? customer.getThuonglo() : 80)) * allLo2 - (loDataBase.getSotien() * (customer != null ? customer.getHesolo() : 21.7)));
            } else {
            loDataBase.setTienTrung(-loDataBase.getSotien() * (customer != null ? customer.getHesolo() : 21.7));
            }
            // These three are written whether the bet won or not, so a losing row ends up with
            // zero in each.
            loDataBase.setDiemLoAn(loDataBase.getSotien() * (allLo2));
            loDataBase.setLoChuyenThuongAn(loDataBase.getChuyenThuong() * allLo2);
            loDataBase.setLoChuyenV88An(loDataBase.getChuyenV88() * allLo2);
            loDataBase.setDaChot(true);
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(subChuyenDiList);
            realm.commitTransaction();
            }

            //Subcribe Xien2
            for (LotoDatabase xien2DataBase : xien2List) {
            RealmQuery<LdChuyenDi> query6 = realm.where(LdChuyenDi.class);
            query6.j("isDaChot", false);
            query6.m("idLotoDataBase", xien2DataBase.getId());
            List<LdChuyenDi> subChuyenDiList = realm.copyFromRealm(query6.q());
            for (LdChuyenDi subChuyenDiDataBase : subChuyenDiList) {

            // ghiso is a comma-separated list, and a Xien2 row needs at least two parts or the
            // index throws.
            String[] array = subChuyenDiDataBase.getGhiso().split(",");
            // A pair with the same number twice is settled as a loss at once, with no result
            // lookup and trung left false.
            if (array[0].equals(array[1])) {
            RealmQuery<ContactLoto> contactQuery = realm.where(ContactLoto.class);
            contactQuery.m("id", subChuyenDiDataBase.getChuyenDiContactId());
            final ContactLoto chuyenDiContactLoto = contactQuery.s();

            if (subChuyenDiDataBase.getTypeChuyen() == 0) {
            subChuyenDiDataBase.setTienTrung(-subChuyenDiDataBase.getSotien());
            } else {
            subChuyenDiDataBase.setTienTrung(-subChuyenDiDataBase.getSotien() * (chuyenDiContactLoto != null ? chuyenDiContactLoto.getHesoxien2() : 0.75));
            }
            } else {

            RealmQuery<KetQuaDetail> query7 = ketQua.getListKeQua().t();
            query7.m("ketqua", array[0]);
            int lo1 = (int) query7.e();
            int lo11 = lo1;
            if (array[0].equals(strResultDe)) {
            lo11 = lo11 + 1;
            }
            if (array[0].equals(strResultFirstPrize)) {
            lo11 = lo11 + 1;
            }

            RealmQuery<KetQuaDetail> query8 = ketQua.getListKeQua().t();
            query8.m("ketqua", array[1]);
            int lo2 = (int) query8.e();
            int lo21 = lo2;
            if (array[1].equals(strResultDe)) {
            lo21 = lo21 + 1;
            }
            if (array[1].equals(strResultFirstPrize)) {
            lo21 = lo21 + 1;
            }
            RealmQuery<ContactLoto> contactQuery = realm.where(ContactLoto.class);
            contactQuery.m("id", subChuyenDiDataBase.getChuyenDiContactId());
            final ContactLoto chuyenDiContactLoto = contactQuery.s();

            // Both numbers must hit at least once, and extra hits don't raise the payout. With
            // sotien 10, thuongxien2 10 and hesoxien2 0.75, a win is 100 - 7.5 = 92.5.
            if (lo11 > 0 && lo21 > 0) {
            subChuyenDiDataBase.setTrung(true);
            if (subChuyenDiDataBase.getTypeChuyen() == 0) {
            subChuyenDiDataBase.setTienTrung((subChuyenDiDataBase.getSoTienTuKhach() * 10) - subChuyenDiDataBase.getSotien());
            } else {
            subChuyenDiDataBase.setTienTrung(subChuyenDiDataBase.getSotien() * (chuyenDiContactLoto != null ? chuyenDiContactLoto.getThuongxien2() : 10)
            - subChuyenDiDataBase.getSotien() * (chuyenDiContactLoto != null ? chuyenDiContactLoto.getHesoxien2() : 0.75));
            }
            } else {
            if (subChuyenDiDataBase.getTypeChuyen() == 0) {
            subChuyenDiDataBase.setTienTrung(-subChuyenDiDataBase.getSotien());
            } else {
            subChuyenDiDataBase.setTienTrung(-subChuyenDiDataBase.getSotien() * (chuyenDiContactLoto != null ? chuyenDiContactLoto.getHesoxien2() : 0.75));
            }
            }
            }
            subChuyenDiDataBase.setDaChot(true);
            }

            // The parent row follows the same rules with the customer's rates.
            String[] array = xien2DataBase.getGhiso().split(",");
            if (array[0].equals(array[1])) {
            RealmQuery<ContactLoto> queryCus = realm.where(ContactLoto.class);
            queryCus.m("id", xien2DataBase.getCustomerId());
            final ContactLoto customer = queryCus.s();
            xien2DataBase.setTienTrung(-xien2DataBase.getSotien() * (customer != null ? customer.getHesoxien2() : 0.75));
            } else {

            RealmQuery<KetQuaDetail> query7 = ketQua.getListKeQua().t();
            query7.m("ketqua", array[0]);
            int lo1 = (int) query7.e();
            int lo11 = lo1;
            if (array[0].equals(strResultDe)) {
            lo11 = lo11 + 1;
            }
            if (array[0].equals(strResultFirstPrize)) {
            lo11 = lo11 + 1;
            }

            RealmQuery<KetQuaDetail> query8 = ketQua.getListKeQua().t();
            query8.m("ketqua", array[1]);
            int lo2 = (int) query8.e();
            int lo21 = lo2;
            if (array[1].equals(strResultDe)) {
            lo21 = lo21 + 1;
            }
            if (array[1].equals(strResultFirstPrize)) {
            lo21 = lo21 + 1;
            }
            RealmQuery<ContactLoto> queryCus = realm.where(ContactLoto.class);
            queryCus.m("id", xien2DataBase.getCustomerId());
            final ContactLoto customer = queryCus.s();
            if (lo11 > 0 && lo21 > 0) {
            xien2DataBase.setTrung(true);
            xien2DataBase.setTienTrung((xien2DataBase.getSotien() * (customer != null ? customer.getThuongxien2() : 10)) - xien2DataBase.getSotien() * (customer != null ? customer.getHesoxien2() : 0.75));
            } else {
            xien2DataBase.setTienTrung(-xien2DataBase.getSotien() * (customer != null ? customer.getHesoxien2() : 0.75));
            }
            }
            xien2DataBase.setDaChot(true);

            realm.beginTransaction();
            realm.copyToRealmOrUpdate(subChuyenDiList);
            realm.commitTransaction();
            }

            //Subcribe Xien3
            for (LotoDatabase xien3DataBase : xien3List) {
            RealmQuery<LdChuyenDi> query6 = realm.where(LdChuyenDi.class);
            query6.j("isDaChot", false);
            query6.m("idLotoDataBase", xien3DataBase.getId());
            List<LdChuyenDi> subChuyenDiList = realm.copyFromRealm(query6.q());
            for (LdChuyenDi subChuyenDiDataBase : subChuyenDiList) {

            // A Xien3 row needs three parts, and any repeated number among them settles as a loss.
            String[] array = subChuyenDiDataBase.getGhiso().split(",");
            if (array[0].equals(array[1]) || array[0].equals(array[2]) || array[1].equals(array[2])) {
            RealmQuery<ContactLoto> contactQuery = realm.where(ContactLoto.class);
            contactQuery.m("id", subChuyenDiDataBase.getChuyenDiContactId());
            final ContactLoto chuyenDiContactLoto = contactQuery.s();
            if (subChuyenDiDataBase.getTypeChuyen() == 0) {
            subChuyenDiDataBase.setTienTrung(-subChuyenDiDataBase.getSotien());
            } else {
            subChuyenDiDataBase.setTienTrung(-subChuyenDiDataBase.getSotien() * (chuyenDiContactLoto != null ? chuyenDiContactLoto.getHesoxien3() : 0.75));
            }
            } else {

            RealmQuery<KetQuaDetail> query7 = ketQua.getListKeQua().t();
            query7.m("ketqua", array[0]);
            int lo1 = (int) query7.e();
            int lo11 = lo1;
            if (array[0].equals(strResultDe)) {
            lo11 = lo11 + 1;
            }
            if (array[0].equals(strResultFirstPrize)) {
            lo11 = lo11 + 1;
            }

            RealmQuery<KetQuaDetail> query8 = ketQua.getListKeQua().t();
            query8.m("ketqua", array[1]);
            int lo2 = (int) query8.e();
            int lo21 = lo2;
            if (array[1].equals(strResultDe)) {
            lo21 = lo21 + 1;
            }
            if (array[1].equals(strResultFirstPrize)) {
            lo21 = lo21 + 1;
            }

            RealmQuery<KetQuaDetail> query9 = ketQua.getListKeQua().t();
            query9.m("ketqua", array[2]);
            int lo3 = (int) query9.e();
            int lo31 = lo3;
            if (array[2].equals(strResultDe)) {
            lo31 = lo31 + 1;
            }
            if (array[2].equals(strResultFirstPrize)) {
            lo31 = lo31 + 1;
            }
            RealmQuery<ContactLoto> contactQuery = realm.where(ContactLoto.class);
            contactQuery.m("id", subChuyenDiDataBase.getChuyenDiContactId());
            final ContactLoto chuyenDiContactLoto = contactQuery.s();

            // All three numbers must hit. The default rates of 40 and 0.75 turn a sotien of 10
            // into 400 - 7.5 = 392.5.
            if (lo11 > 0 && lo21 > 0 && lo31 > 0) {
            subChuyenDiDataBase.setTrung(true);
            if (subChuyenDiDataBase.getTypeChuyen() == 0) {
            subChuyenDiDataBase.setTienTrung((subChuyenDiDataBase.getSoTienTuKhach() * 40) - subChuyenDiDataBase.getSotien());
            } else {
            subChuyenDiDataBase.setTienTrung(subChuyenDiDataBase.getSotien() * (chuyenDiContactLoto != null ? chuyenDiContactLoto.getThuongxien3() : 40)
            - subChuyenDiDataBase.getSotien() * (chuyenDiContactLoto != null ? chuyenDiContactLoto.getHesoxien3() : 0.75));
            }
            } else {
            if (subChuyenDiDataBase.getTypeChuyen() == 0) {
            subChuyenDiDataBase.setTienTrung(-subChuyenDiDataBase.getSotien());
            } else {
            subChuyenDiDataBase.setTienTrung(-subChuyenDiDataBase.getSotien() * (chuyenDiContactLoto != null ? chuyenDiContactLoto.getHesoxien3() : 0.75));
            }
            }
            }
            subChuyenDiDataBase.setDaChot(true);
            }

            String[] array = xien3DataBase.getGhiso().split(",");
            if (array[0].equals(array[1]) || array[0].equals(array[2]) || array[1].equals(array[2])) {
            RealmQuery<ContactLoto> queryCus = realm.where(ContactLoto.class);
            queryCus.m("id", xien3DataBase.getCustomerId());
            final ContactLoto customer = queryCus.s();
            xien3DataBase.setTienTrung(-xien3DataBase.getSotien() * (customer != null ? customer.getHesoxien3() : 0.75));
            } else {

            RealmQuery<KetQuaDetail> query7 = ketQua.getListKeQua().t();
            query7.m("ketqua", array[0]);
            int lo1 = (int) query7.e();
            int lo11 = lo1;
            if (array[0].equals(strResultDe)) {
            lo11 = lo11 + 1;
            }
            if (array[0].equals(strResultFirstPrize)) {
            lo11 = lo11 + 1;
            }

            RealmQuery<KetQuaDetail> query8 = ketQua.getListKeQua().t();
            query8.m("ketqua", array[1]);
            int lo2 = (int) query8.e();
            int lo21 = lo2;
            if (array[1].equals(strResultDe)) {
            lo21 = lo21 + 1;
            }
            if (array[1].equals(strResultFirstPrize)) {
            lo21 = lo21 + 1;
            }

            RealmQuery<KetQuaDetail> query9 = ketQua.getListKeQua().t();
            query9.m("ketqua", array[2]);
            int lo3 = (int) query9.e();
            int lo31 = lo3;
            if (array[2].equals(strResultDe)) {
            lo31 = lo31 + 1;
            }
            if (array[2].equals(strResultFirstPrize)) {
            lo31 = lo31 + 1;
            }
            RealmQuery<ContactLoto> queryCus = realm.where(ContactLoto.class);
            queryCus.m("id", xien3DataBase.getCustomerId());
            final ContactLoto customer = queryCus.s();

            if (lo11 > 0 && lo21 > 0 && lo31 > 0) {
            xien3DataBase.setTrung(true);
            xien3DataBase.setTienTrung((xien3DataBase.getSotien() * (customer != null ? customer.getThuongxien3() : 40)) - xien3DataBase.getSotien() * (customer != null ? customer.getHesoxien3() : 0.75));
            } else {
            xien3DataBase.setTienTrung(-xien3DataBase.getSotien() * (customer != null ? customer.getHesoxien3() : 0.75));
            }
            }
            xien3DataBase.setDaChot(true);
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(subChuyenDiList);
            realm.commitTransaction();
            }

            //Subcribe Xien4
            for (LotoDatabase xien4DataBase : xien4List) {
            RealmQuery<LdChuyenDi> query6 = realm.where(LdChuyenDi.class);
            query6.j("isDaChot", false);
            query6.m("idLotoDataBase", xien4DataBase.getId());
            List<LdChuyenDi> subChuyenDiList = realm.copyFromRealm(query6.q());

            for (LdChuyenDi subChuyenDiDataBase : subChuyenDiList) {

            // A Xien4 row needs four parts, and all six pairs are checked for a repeat.
            String[] array = subChuyenDiDataBase.getGhiso().split(",");
            if (array[0].equals(array[1]) || array[0].equals(array[2]) || array[1].equals(array[2]) || array[0].equals(array[3])
            || array[1].equals(array[3]) || array[2].equals(array[3])) {
            RealmQuery<ContactLoto> contactQuery = realm.where(ContactLoto.class);
            contactQuery.m("id", subChuyenDiDataBase.getChuyenDiContactId());
            final ContactLoto chuyenDiContactLoto = contactQuery.s();
            if (subChuyenDiDataBase.getTypeChuyen() == 0) {
            subChuyenDiDataBase.setTienTrung(-subChuyenDiDataBase.getSotien());
            } else {
            subChuyenDiDataBase.setTienTrung(-subChuyenDiDataBase.getSotien() * (chuyenDiContactLoto != null ? chuyenDiContactLoto.getHesoxien4() : 0.75));
            }
            } else {
            RealmQuery<KetQuaDetail> query7 = ketQua.getListKeQua().t();
            query7.m("ketqua", array[0]);
            int lo1 = (int) query7.e();
            int lo11 = lo1;
            if (array[0].equals(strResultDe)) {
            lo11 = lo11 + 1;
            }
            if (array[0].equals(strResultFirstPrize)) {
            lo11 = lo11 + 1;
            }

            RealmQuery<KetQuaDetail> query8 = ketQua.getListKeQua().t();
            query8.m("ketqua", array[1]);
            int lo2 = (int) query8.e();
            int lo21 = lo2;
            if (array[1].equals(strResultDe)) {
            lo21 = lo21 + 1;
            }
            if (array[1].equals(strResultFirstPrize)) {
            lo21 = lo21 + 1;
            }

            RealmQuery<KetQuaDetail> query9 = ketQua.getListKeQua().t();
            query9.m("ketqua", array[2]);
            int lo3 = (int) query9.e();
            int lo31 = lo3;
            if (array[2].equals(strResultDe)) {
            lo31 = lo31 + 1;
            }
            if (array[2].equals(strResultFirstPrize)) {
            lo31 = lo31 + 1;
            }

            RealmQuery<KetQuaDetail> query10 = ketQua.getListKeQua().t();
            query10.m("ketqua", array[3]);
            int lo4 = (int) query10.e();
            int lo41 = lo4;
            if (array[3].equals(strResultDe)) {
            lo41 = lo41 + 1;
            }
            if (array[3].equals(strResultFirstPrize)) {
            lo41 = lo41 + 1;
            }
            RealmQuery<ContactLoto> contactQuery = realm.where(ContactLoto.class);
            contactQuery.m("id", subChuyenDiDataBase.getChuyenDiContactId());
            final ContactLoto chuyenDiContactLoto = contactQuery.s();

            // All four numbers must hit. The default rates of 100 and 0.75 turn a sotien of 10
            // into 1000 - 7.5 = 992.5.
            if (lo11 > 0 && lo21 > 0 && lo31 > 0 && lo41 > 0) {
            subChuyenDiDataBase.setTrung(true);
            if (subChuyenDiDataBase.getTypeChuyen() == 0) {
            subChuyenDiDataBase.setTienTrung((subChuyenDiDataBase.getSoTienTuKhach() * 100) - subChuyenDiDataBase.getSotien());
            } else {
            subChuyenDiDataBase.setTienTrung(subChuyenDiDataBase.getSotien() * (chuyenDiContactLoto != null ? chuyenDiContactLoto.getThuongxien4() : 100)
            - subChuyenDiDataBase.getSotien() * (chuyenDiContactLoto != null ? chuyenDiContactLoto.getHesoxien4() : 0.75));
            }
            } else {
            if (subChuyenDiDataBase.getTypeChuyen() == 0) {
            subChuyenDiDataBase.setTienTrung(-subChuyenDiDataBase.getSotien());
            } else {
            subChuyenDiDataBase.setTienTrung(-subChuyenDiDataBase.getSotien() * (chuyenDiContactLoto != null ? chuyenDiContactLoto.getHesoxien4() : 0.75));
            }
            }
            }
            subChuyenDiDataBase.setDaChot(true);
            }

            String[] array = xien4DataBase.getGhiso().split(",");
            if (array[0].equals(array[1]) || array[0].equals(array[2]) || array[1].equals(array[2]) || array[0].equals(array[3])
            || array[1].equals(array[3]) || array[2].equals(array[3])) {
            RealmQuery<ContactLoto> queryCus = realm.where(ContactLoto.class);
            queryCus.m("id", xien4DataBase.getCustomerId());
            final ContactLoto customer = queryCus.s();
            xien4DataBase.setTienTrung((-xien4DataBase.getSotien()) * (customer != null ? customer.getHesoxien4() : 0.75));
            } else {

            RealmQuery<KetQuaDetail> query7 = ketQua.getListKeQua().t();
            query7.m("ketqua", array[0]);
            int lo1 = (int) query7.e();
            int lo11 = lo1;
            if (array[0].equals(strResultDe)) {
            lo11 = lo11 + 1;
            }
            if (array[0].equals(strResultFirstPrize)) {
            lo11 = lo11 + 1;
            }

            RealmQuery<KetQuaDetail> query8 = ketQua.getListKeQua().t();
            query8.m("ketqua", array[1]);
            int lo2 = (int) query8.e();
            int lo21 = lo2;
            if (array[1].equals(strResultDe)) {
            lo21 = lo21 + 1;
            }
            if (array[1].equals(strResultFirstPrize)) {
            lo21 = lo21 + 1;
            }

            RealmQuery<KetQuaDetail> query9 = ketQua.getListKeQua().t();
            query9.m("ketqua", array[2]);
            int lo3 = (int) query9.e();
            int lo31 = lo3;
            if (array[2].equals(strResultDe)) {
            lo31 = lo31 + 1;
            }
            if (array[2].equals(strResultFirstPrize)) {
            lo31 = lo31 + 1;
            }

            RealmQuery<KetQuaDetail> query10 = ketQua.getListKeQua().t();
            query10.m("ketqua", array[3]);
            int lo4 = (int) query10.e();
            int lo41 = lo4;
            if (array[3].equals(strResultDe)) {
            lo41 = lo41 + 1;
            }
            if (array[3].equals(strResultFirstPrize)) {
            lo41 = lo41 + 1;
            }
            RealmQuery<ContactLoto> queryCus = realm.where(ContactLoto.class);
            queryCus.m("id", xien4DataBase.getCustomerId());
            final ContactLoto customer = queryCus.s();

            if (lo11 > 0 && lo21 > 0 && lo31 > 0 && lo41 > 0) {
            xien4DataBase.setTrung(true);
            xien4DataBase.setTienTrung((xien4DataBase.getSotien() * (customer != null ? customer.getThuongxien4() : 100)) - xien4DataBase.getSotien() * (customer != null ? customer.getHesoxien4() : 0.75));
            } else {
            xien4DataBase.setTienTrung(-xien4DataBase.getSotien() * (customer != null ? customer.getHesoxien4() : 0.75));
            }
            }
            xien4DataBase.setDaChot(true);
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(subChuyenDiList);
            realm.commitTransaction();
            }
            // Writes every parent copy back in one transaction, replacing the stored rows by
            // primary key. Until this point the parents' new amounts exist only on the detached
            // copies. The debt step below reads tienTrung from the stored rows, so it has to come
            // after this.
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(deResultList);
            realm.copyToRealmOrUpdate(loResultList);
            realm.copyToRealmOrUpdate(threeDigitList);
            realm.copyToRealmOrUpdate(xien2List);
            realm.copyToRealmOrUpdate(xien3List);
            realm.copyToRealmOrUpdate(xien4List);
            realm.copyToRealmOrUpdate(headTailList);
            realm.copyToRealmOrUpdate(firstPrizeList);
            realm.copyToRealmOrUpdate(firstPrizeTailList);
            realm.commitTransaction();


            SettleBets(ctx, realm, date, ketQua, strResultDe, strResult3Digit, strResultHead, strResultFirstPrize,
            strResultFirstPrizeHead);

            // Create the day's debt record for each contact that has bets on this date
            Iterator contactIterator = realm.where(ContactLoto.class).q().iterator();
            while (contactIterator.hasNext()) {
                ContactLoto contactDataBase = (ContactLoto) contactIterator.next();
                // Contacts with isSend false are matched through LotoDatabase by customerId, the
                // others through LdChuyenDi by chuyenDiContactId. A contact with no rows for the
                // date gets no debt row.
                if (!contactDataBase.isSend()) {
                    RealmQuery<LotoDatabase> query34 = realm.where(LotoDatabase.class);
                    query34.m("customerId", contactDataBase.getId());
                    query34.j("isSau18h30", false);
                    query34.m("ngayGhi", ketQua.getDate());
                    if (query34.q().size() == 0)
                        continue;
                } else {
                    RealmQuery<LdChuyenDi> query34 = realm.where(LdChuyenDi.class);
                    query34.m("chuyenDiContactId", contactDataBase.getId());
                    query34.m("ngayGhi", ketQua.getDate());
                    if (query34.q().size() == 0)
                        continue;
                }
                //check available report send
                RealmQuery<LdCongNo> query6 = contactDataBase.getListCongnoKhach().t();
                // An existing debt row for this date is replaced only when isDeBettingOpen is
                // true. Otherwise it is kept and the contact is skipped.
                query6.m("timeDate", ketQua.getDate());
                final LdCongNo congNoDataBase = query6.s();
                boolean allowSend = false;
                if (isDeBettingOpen && congNoDataBase != null) {
                    realm.beginTransaction();
                    congNoDataBase.deleteFromRealm();
                    realm.commitTransaction();
                    allowSend = true;
                }
                if (congNoDataBase != null && !allowSend) continue;
                LdCongNo newCongNo = new LdCongNo();
                // Carries the balance forward as oldDebt + newDebt - thanhToanKhach of lateRow;
                // 500 + 200 - 300 gives 400. The row deleted above is already out of the list, so
                // it can't feed its own carry-forward. With an empty list, oldDebt keeps whatever
                // a new LdCongNo starts with.
                if (contactDataBase.getListCongnoKhach().size() > 0) {
                    LdCongNo lateRow = contactDataBase.getListCongnoKhach().r();
                    if (lateRow != null)
                        newCongNo.setOldDebt(lateRow.getOldDebt() + lateRow.getNewDebt() - lateRow.getThanhToanKhach());
                }

                // newDebt is taken from tienTrung on the same rows the skip check used, so it
                // reflects the amounts written back above.
                if (!contactDataBase.isSend()) {
                    RealmQuery<LotoDatabase> query34 = realm.where(LotoDatabase.class);
                    query34.m("customerId", contactDataBase.getId());
                    query34.j("isSau18h30", false);
                    query34.m("ngayGhi", ketQua.getDate());
                    newCongNo.setNewDebt(query34.q().where().I("tienTrung").doubleValue());
                } else {
                    RealmQuery<LdChuyenDi> query34 = realm.where(LdChuyenDi.class);
                    query34.m("chuyenDiContactId", contactDataBase.getId());
                    query34.m("ngayGhi", ketQua.getDate());
                    newCongNo.setNewDebt(query34.q().where().I("tienTrung").doubleValue());
                }
                newCongNo.setIdContactLoto(contactDataBase.getId());
                newCongNo.setPhone(contactDataBase.getPhone());
                newCongNo.setTimeDate(ketQua.getDate());
                // The id is computed before the transaction opens, from the LdCongNo rows already
                // stored.
                newCongNo.setId(AppUtils.maxValue(realm, LdCongNo.class, "id"));
                // Adding the new row to the contact's list inside the transaction is what stores
                // it.
                realm.beginTransaction();
                contactDataBase.setLastUpdate(date);
                contactDataBase.getListCongnoKhach().add(newCongNo);
                realm.commitTransaction();
            }


            // Deletes each Viet88 account's entries whose ngayChuyen is this date, all within one
            // transaction.
            final LotoDatabaseResults x88AccountResults = realm.where(Viet88Account.class).q();
            realm.beginTransaction();
            Iterator accountIterator = x88AccountResults.iterator();
            while (accountIterator.hasNext()) {
                Viet88Account accountDataBase = (Viet88Account) accountIterator.next();
                RealmQuery<Viet88ChuyenByDate> query345 = accountDataBase.getListDaChuyenDiByDate().t();
                query345.m("ngayChuyen", DateUtilsKt.formatSimpleDate(date));
                final LotoDatabaseResults allCustomerResults = query345.q();

                if (allCustomerResults.size() > 0) {
                    allCustomerResults.deleteAllFromRealm();
                }
            }
            realm.commitTransaction();
        }

        // Reached on both paths, including when no result exists for the date.
        realm.close();

}
}
