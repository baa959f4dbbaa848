package unnamed;
import android.content.Context;

import com.pro.ldviet.io.models.ContactLoto;
import com.pro.ldviet.io.models.LdChuyenDi;
import com.pro.ldviet.io.models.Loto;
import com.pro.ldviet.io.models.LotoDatabase;
import com.pro.ldviet.io.models.LotoDatabaseKhach;
import com.pro.ldviet.io.models.LotoKhongDatabase;
import com.pro.ldviet.ui.fragment.SettingFragment;
import io.realm.RealmQuery;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class LotoSettlement {
    public static String describeLotoGroup(List<Loto> lotoList, int gameType) {
        StringBuilder description = new StringBuilder();
        if (gameType == 1) description.append("De ");
        else if (gameType == 4) description.append("Lo ");
        else if (gameType == 7) description.append("bacang ");
        else if (gameType == 8) description.append("xien ");
        else if (gameType == 9) description.append("xien 2 ");
        else if (gameType == 10) description.append("xien 3 ");
        else if (gameType == 11) description.append("xien 4 ");
        else if (gameType == 3) description.append("giai nhat ");
        else if (gameType == 14) description.append("de dau db ");
        else if (gameType == 54) description.append("de dau giai nhat ");

        // lotoList must not be empty, or get(0) throws.
        int amount = lotoList.get(0).getSotien();
        // Groups only consecutive bets with equal sotien, so list order decides grouping. The same
        // amount appearing again later starts a new group. Example: De, numbers 12, 34, 56 at 10,
        // 10, 20 → "De 12,34 x10k 56 x20k ".
        for (int i = 0; i < lotoList.size(); i++) {
            if (amount != lotoList.get(i).getSotien()) {
                if (description.length() > 0) {
                    // Swaps the trailing comma for a space before the amount. An unknown gameType
                    // adds no prefix.
                    description.delete(description.length() - 1, description.length());
                    description.append(" ");
                }
                description.append("x").append(amount);
                // Lo amounts end in "d". Every other type ends in "k". Xien numbers are wrapped in
                // parentheses.
                if (gameType == 4) {
                    description.append("d ");
                } else {
                    description.append("k ");
                }
                if (gameType == 8 || gameType == 9 || gameType == 10 || gameType == 11)
                    description.append("(");
                description.append(lotoList.get(i).getGhiso());
                if (gameType == 8 || gameType == 9 || gameType == 10 || gameType == 11)
                    description.append(")");
                description.append(",");
                amount = lotoList.get(i).getSotien();
            } else {
                if (gameType == 8 || gameType == 9 || gameType == 10 || gameType == 11)
                    description.append("(");
                description.append(lotoList.get(i).getGhiso());
                if (gameType == 8 || gameType == 9 || gameType == 10 || gameType == 11)
                    description.append(")");
                description.append(",");
            }
            // The last group's amount is written only after the final bet.
            if (i == lotoList.size() - 1) {
                if (description.length() > 0) {
                    description.delete(description.length() - 1, description.length());
                    description.append(" ");
                }
                description.append("x").append(lotoList.get(i).getSotien());
                if (gameType == 4) {
                    description.append("d");
                } else {
                    description.append("k");
                }
            }
        }
        if (description.length() > 0) {
            return description.toString() + " ";
        }
        return "";
    }
    /**
     * Adds to combinations every strictly increasing sequence of current.length values from
     * startValue to endValue, in lexicographic order. Example: length 2 over 1..3 → [1,2], [1,3],
     * [2,3]. If the range is shorter than the length, nothing is added. A length-0 array adds one
     * empty sequence.
     */
    public static void generateCombinations(List<int[]> combinations, int[] current, int startValue, int endValue, int index) {
        if (index == current.length) {
            // current is reused across all branches, so each result must be a copy.
            int[] clone = current.clone();
            combinations.add(clone);
        } else if (startValue <= endValue) {
            // either take startValue at this position or skip it
            current[index] = startValue;
            int nextValue = startValue + 1;
            generateCombinations(combinations, current, nextValue, endValue, index + 1);
            generateCombinations(combinations, current, nextValue, endValue, index);
        }
    }
    /**
     * Moves percent of each bet out of lotoList, changing the bets in place, and records the
     * removed part as a LotoDatabaseKhach under billId and groupID. A percent of 0 or less changes
     * nothing.
     */
    public static void splitCommission(int percent, List<Loto> lotoList, String billId, String date, List<LotoDatabaseKhach> loans, String groupID) {
        if (percent > 0) {
            for (Loto loto : lotoList) {
                // Integer division rounds down for positive amounts. Example: 250 at 10% → 25
                // moved, 225 left; 15 at 10% → 1 moved, 14 left.
                int deduction = loto.getSotien() * percent / 100;
                loto.setSotien(loto.getSotien() - deduction);
                LotoDatabaseKhach loan = new LotoDatabaseKhach(loto);
                loan.setSotien(deduction);
                loan.setCustomerId(billId);
                loan.setGroupId(groupID);
                loan.setNgayGhi(date);
                loans.add(loan);
            }
        }
    }

    // Splits the bets between what is kept and what goes on, using the per-customer and the overall limits.
    public static void distributeLotoBets(
            final Context context,
            LoRealm myRealm,
            String groupIdId,
            int messengerId,
            int kieuChoi,
            ContactLoto contact,
            String date,
            List<Loto> lotoList,
            List<LotoDatabase> bets,
            List<LotoDatabase> transferredBets,
            List<LotoDatabase> rejectedBets,
            boolean force,
            boolean forceAll,
            List<LdChuyenDi> chuyenDis,
            List<LotoDatabase> hasMoveBet) {
        // Matching is case-sensitive, so ids, dates and numbers must match stored values exactly.
        QueryCase casing = QueryCase.SENSITIVE;
        Integer kieuChoiValue = kieuChoi;

        // Limit rows for this customer and game type. A row with isTongNhan true is the customer
        // total. Rows with isTongNhan false hold a limit per ghiSo.
        RealmQuery lotoKhongRealmList = RealmQueryHelper.newQuery(myRealm, myRealm, LotoKhongDatabase.class);
        lotoKhongRealmList.b.checkIfValid();
        lotoKhongRealmList.p("customerId", contact.getId(), casing);
        lotoKhongRealmList.b.checkIfValid();
        lotoKhongRealmList.n("kieuChoi", kieuChoiValue);
        QueryResults lotoKhongList = lotoKhongRealmList.q();

        myRealm.checkIfValid();
        RealmQuery lotoKhongTotalRealmList = new RealmQuery<>(myRealm, LotoKhongDatabase.class);
        String customerKey = SettingFragment.customerKey;
        lotoKhongTotalRealmList.b.checkIfValid();
        // Shared limit rows are stored under the fixed customerId "khong_tong_id" and apply across
        // all customers.
        lotoKhongTotalRealmList.p("customerId", "khong_tong_id", casing);
        QueryResults lotoKhongTotalList = RealmQueryHelper.findAllEqualTo(lotoKhongTotalRealmList.b, lotoKhongTotalRealmList, "kieuChoi", kieuChoiValue);

        // With no limit rows for this customer or for the shared total, or when forced, nothing is
        // split. Each bet goes whole either to transferredBets as a LotoDatabase or, when the
        // contact is set to send, to chuyenDis as an LdChuyenDi with a fresh random id. Neither
        // bets nor rejectedBets is touched.
        if ((lotoKhongTotalList.size() == 0 && lotoKhongList.size() == 0) || force || forceAll) {
            for (Loto loto : lotoList) {
                if (!contact.isSend()) {
                    LotoDatabase lotoDatabase = new LotoDatabase(loto, force);
                    lotoDatabase.setNgayGhi(date);
                    lotoDatabase.setCustomerId(contact.getId());
                    lotoDatabase.setMessengerId(messengerId);
                    lotoDatabase.setGroupId(groupIdId);
                    transferredBets.add(lotoDatabase);
                } else {
                    LdChuyenDi chuyenDi = new LdChuyenDi(UUID.randomUUID().toString(), loto.getKieuchoi(), loto.getGhiso(), loto.getSotien(), AppUtils.getDeviceId(context), contact.getId(), date, 1, loto.getIdSms());
                    chuyenDis.add(chuyenDi);
                }
            }
            return;
        }

        List<LotoDatabase> dauxList = new ArrayList<>();
        List<LotoDatabase> currentDauxList = new ArrayList<>();

        // limits set for this customer
        RealmQuery tongNhanQuery = lotoKhongList.where();
        tongNhanQuery.j("isTongNhan", Boolean.TRUE);
        LotoKhongDatabase lotoKhongItem = (LotoKhongDatabase) tongNhanQuery.s();
        if (lotoKhongItem != null) {
            int tong = lotoKhongItem.getTong();

            RealmQuery thucLamQuery = RealmQueryHelper.newQuery(myRealm, myRealm, LotoDatabase.class);
            thucLamQuery.b.checkIfValid();
            thucLamQuery.p("customerId", contact.getId(), casing);
            thucLamQuery.b.checkIfValid();
            thucLamQuery.p("ngayGhi", date, casing);
            thucLamQuery.b.checkIfValid();
            thucLamQuery.n("kieuchoi", kieuChoiValue);
            int thucLam = thucLamQuery.I("sotien").intValue();

            RealmQuery chuyenV88Query = RealmQueryHelper.newQuery(myRealm, myRealm, LotoDatabase.class);
            chuyenV88Query.b.checkIfValid();
            chuyenV88Query.p("customerId", contact.getId(), casing);
            chuyenV88Query.b.checkIfValid();
            chuyenV88Query.p("ngayGhi", date, casing);
            chuyenV88Query.b.checkIfValid();
            chuyenV88Query.n("kieuchoi", kieuChoiValue);
            int chuyenV88 = chuyenV88Query.I("chuyenV88").intValue();

            RealmQuery chuyenThuongQuery = RealmQueryHelper.newQuery(myRealm, myRealm, LotoDatabase.class);
            chuyenThuongQuery.b.checkIfValid();
            chuyenThuongQuery.p("customerId", contact.getId(), casing);
            chuyenThuongQuery.b.checkIfValid();
            chuyenThuongQuery.p("ngayGhi", date, casing);
            chuyenThuongQuery.b.checkIfValid();
            chuyenThuongQuery.n("kieuchoi", kieuChoiValue);
            // Headroom base for this customer's total: recorded sotien minus chuyenV88 minus
            // chuyenThuong for the same date and kieuchoi. Example: thucLam 700, chuyenV88 100,
            // chuyenThuong 50 → realTong 550. With tong 1000 that leaves remaining 450.
            int realTong = thucLam - chuyenV88 - chuyenThuongQuery.I("chuyenThuong").intValue();

            if (realTong < tong) {
                // Example: remaining 450, bets of 300 then 200 with no per-number limit → 300 kept
                // (150 left), then 150 kept and 50 sent to bets.
                int remaining = tong - realTong;
                for (Loto loto : lotoList) {
                    RealmQuery childQuery = lotoKhongList.where();
                    childQuery.b.checkIfValid();
                    childQuery.p("ghiSo", loto.getGhiso(), casing);
                    childQuery.j("isTongNhan", Boolean.FALSE);
                    LotoKhongDatabase lotoKhongChild = (LotoKhongDatabase) childQuery.s();
                    if (lotoKhongChild != null) {
                        int remain = lotoKhongChild.getTong();
                        RealmQuery realRemainQuery = RealmQueryHelper.newQuery(myRealm, myRealm, LotoDatabase.class);
                        realRemainQuery.b.checkIfValid();
                        realRemainQuery.p("customerId", contact.getId(), casing);
                        realRemainQuery.b.checkIfValid();
                        realRemainQuery.p("ngayGhi", date, casing);
                        realRemainQuery.b.checkIfValid();
                        realRemainQuery.p("ghiso", loto.getGhiso(), casing);
                        realRemainQuery.b.checkIfValid();
                        realRemainQuery.n("kieuchoi", kieuChoiValue);
                        int realRemain = realRemainQuery.I("sotien").intValue();
                        // The number's own limit is already met by recorded sotien, so the whole
                        // bet goes to bets and the customer headroom is left unchanged.
                        if (realRemain >= remain) {
                            LotoDatabase lotoDatabaseRemain = new LotoDatabase(loto);
                            lotoDatabaseRemain.setNgayGhi(date);
                            lotoDatabaseRemain.setCustomerId(contact.getId());
                            lotoDatabaseRemain.setMessengerId(messengerId);
                            lotoDatabaseRemain.setGroupId(groupIdId);
                            bets.add(lotoDatabaseRemain);
                            continue;
                        }
                        // Headroom left on this number. The kept amount is the smallest of the
                        // bet, this headroom and the customer headroom. Any excess goes to bets.
                        int left = remain - realRemain;
                        if (loto.getSotien() <= left) {
                            if (loto.getSotien() <= remaining) {
                                LotoDatabase lotoDatabaseRemain = new LotoDatabase(loto);
                                lotoDatabaseRemain.setNgayGhi(date);
                                lotoDatabaseRemain.setCustomerId(contact.getId());
                                lotoDatabaseRemain.setMessengerId(messengerId);
                                lotoDatabaseRemain.setGroupId(groupIdId);
                                currentDauxList.add(lotoDatabaseRemain);
                                remaining -= loto.getSotien();
                                continue;
                            }
                            LotoDatabase lotoDatabaseRemain = new LotoDatabase(loto);
                            lotoDatabaseRemain.setSotien(remaining);
                            lotoDatabaseRemain.setNgayGhi(date);
                            lotoDatabaseRemain.setCustomerId(contact.getId());
                            lotoDatabaseRemain.setMessengerId(messengerId);
                            lotoDatabaseRemain.setGroupId(groupIdId);
                            currentDauxList.add(lotoDatabaseRemain);

                            // Copies the already stamped row, so the overflow part sent to bets
                            // keeps the same date, customer, messenger and group. Only sotien is
                            // overwritten. The stamping above must stay before this copy.
                            LotoDatabase lotoDatabase = new LotoDatabase(lotoDatabaseRemain);
                            lotoDatabase.setSotien(loto.getSotien() - remaining);
                            bets.add(lotoDatabase);
                        } else {
                            if (left <= remaining) {
                                LotoDatabase lotoDatabaseRemain = new LotoDatabase(loto);
                                lotoDatabaseRemain.setSotien(left);
                                lotoDatabaseRemain.setNgayGhi(date);
                                lotoDatabaseRemain.setCustomerId(contact.getId());
                                lotoDatabaseRemain.setMessengerId(messengerId);
                                lotoDatabaseRemain.setGroupId(groupIdId);
                                currentDauxList.add(lotoDatabaseRemain);
                                remaining -= left;

                                LotoDatabase lotoDatabase = new LotoDatabase(lotoDatabaseRemain);
                                lotoDatabase.setSotien(loto.getSotien() - left);
                                bets.add(lotoDatabase);
                                continue;
                            }
                            LotoDatabase lotoDatabaseRemain = new LotoDatabase(loto);
                            lotoDatabaseRemain.setSotien(remaining);
                            lotoDatabaseRemain.setNgayGhi(date);
                            lotoDatabaseRemain.setCustomerId(contact.getId());
                            lotoDatabaseRemain.setMessengerId(messengerId);
                            lotoDatabaseRemain.setGroupId(groupIdId);
                            currentDauxList.add(lotoDatabaseRemain);

                            LotoDatabase lotoDatabase = new LotoDatabase(lotoDatabaseRemain);
                            lotoDatabase.setSotien(loto.getSotien() - remaining);
                            bets.add(lotoDatabase);
                        }
                    } else {
                        if (loto.getSotien() <= remaining) {
                            LotoDatabase lotoDatabaseRemain = new LotoDatabase(loto);
                            lotoDatabaseRemain.setNgayGhi(date);
                            lotoDatabaseRemain.setCustomerId(contact.getId());
                            lotoDatabaseRemain.setMessengerId(messengerId);
                            lotoDatabaseRemain.setGroupId(groupIdId);
                            currentDauxList.add(lotoDatabaseRemain);
                            remaining = remaining - loto.getSotien();
                            continue;
                        }
                        LotoDatabase lotoDatabaseRemain = new LotoDatabase(loto);
                        lotoDatabaseRemain.setSotien(remaining);
                        lotoDatabaseRemain.setNgayGhi(date);
                        lotoDatabaseRemain.setCustomerId(contact.getId());
                        lotoDatabaseRemain.setMessengerId(messengerId);
                        lotoDatabaseRemain.setGroupId(groupIdId);
                        // A zero-amount kept row is not added here, but its copy still carries the
                        // full bet amount into bets.
                        if (remaining > 0) {
                            currentDauxList.add(lotoDatabaseRemain);
                        }

                        LotoDatabase lotoDatabase = new LotoDatabase(lotoDatabaseRemain);
                        lotoDatabase.setSotien(loto.getSotien() - remaining);
                        bets.add(lotoDatabase);
                    }
                    // Reached only when a bet did not fit in full under the customer total.
                    // Zeroing the headroom here means every later bet in lotoList is measured
                    // against 0, so the earlier bets in the list get the headroom first.
                    remaining = 0;
                }
            } else {
                for (Loto loto : lotoList) {
                    LotoDatabase lotoDatabaseFull = new LotoDatabase(loto);
                    lotoDatabaseFull.setSotien(loto.getSotien());
                    lotoDatabaseFull.setNgayGhi(date);
                    lotoDatabaseFull.setCustomerId(contact.getId());
                    lotoDatabaseFull.setMessengerId(messengerId);
                    lotoDatabaseFull.setGroupId(groupIdId);

                    bets.add(lotoDatabaseFull);
                }
            }
        } else {
            for (Loto loto : lotoList) {
                RealmQuery childQuery = lotoKhongList.where();
                childQuery.b.checkIfValid();
                childQuery.p("ghiSo", loto.getGhiso(), casing);
                childQuery.j("isTongNhan", Boolean.FALSE);
                LotoKhongDatabase lotoKhongChild = (LotoKhongDatabase) childQuery.s();
                if (lotoKhongChild != null) {
                    int remain = lotoKhongChild.getTong();

                    RealmQuery realRemainQuery = RealmQueryHelper.newQuery(myRealm, myRealm, LotoDatabase.class);
                    realRemainQuery.b.checkIfValid();
                    realRemainQuery.p("customerId", contact.getId(), casing);
                    realRemainQuery.b.checkIfValid();
                    realRemainQuery.p("ngayGhi", date, casing);
                    realRemainQuery.b.checkIfValid();
                    realRemainQuery.p("ghiso", loto.getGhiso(), casing);
                    realRemainQuery.b.checkIfValid();
                    realRemainQuery.n("kieuchoi", kieuChoiValue);
                    int realRemain = realRemainQuery.I("sotien").intValue();

                    RealmQuery chuyenV88RemainQuery = RealmQueryHelper.newQuery(myRealm, myRealm, LotoDatabase.class);
                    chuyenV88RemainQuery.b.checkIfValid();
                    chuyenV88RemainQuery.p("customerId", contact.getId(), casing);
                    chuyenV88RemainQuery.b.checkIfValid();
                    chuyenV88RemainQuery.p("ngayGhi", date, casing);
                    chuyenV88RemainQuery.b.checkIfValid();
                    chuyenV88RemainQuery.p("ghiso", loto.getGhiso(), casing);
                    chuyenV88RemainQuery.b.checkIfValid();
                    chuyenV88RemainQuery.n("kieuchoi", kieuChoiValue);
                    int chuyenV88Remain = chuyenV88RemainQuery.I("chuyenV88").intValue();

                    RealmQuery chuyenThuongRemainQuery = RealmQueryHelper.newQuery(myRealm, myRealm, LotoDatabase.class);
                    chuyenThuongRemainQuery.b.checkIfValid();
                    chuyenThuongRemainQuery.p("customerId", contact.getId(), casing);
                    chuyenThuongRemainQuery.b.checkIfValid();
                    chuyenThuongRemainQuery.p("ngayGhi", date, casing);
                    chuyenThuongRemainQuery.b.checkIfValid();
                    chuyenThuongRemainQuery.p("ghiso", loto.getGhiso(), casing);
                    chuyenThuongRemainQuery.b.checkIfValid();
                    chuyenThuongRemainQuery.n("kieuchoi", kieuChoiValue);
                    // Per-number usage net of chuyenV88 and chuyenThuong. Example: limit 500,
                    // sotien 400, chuyenV88 50, chuyenThuong 50 → used 300, headroom 200.
                    int realRemain2 = realRemain - chuyenV88Remain - chuyenThuongRemainQuery.I("chuyenThuong").intValue();

                    // At or over the number's limit, the whole bet goes to bets. Otherwise up to
                    // the headroom is kept and only the excess goes to bets.
                    if (realRemain2 < remain) {
                        remain = remain - realRemain2;
                        if (loto.getSotien() <= remain) {
                            LotoDatabase lotoDatabaseRemain = new LotoDatabase(loto);
                            lotoDatabaseRemain.setNgayGhi(date);
                            lotoDatabaseRemain.setCustomerId(contact.getId());
                            lotoDatabaseRemain.setMessengerId(messengerId);
                            lotoDatabaseRemain.setGroupId(groupIdId);
                            currentDauxList.add(lotoDatabaseRemain);
                        } else {
                            LotoDatabase lotoDatabaseRemain = new LotoDatabase(loto);
                            lotoDatabaseRemain.setSotien(remain);
                            lotoDatabaseRemain.setNgayGhi(date);
                            lotoDatabaseRemain.setCustomerId(contact.getId());
                            lotoDatabaseRemain.setMessengerId(messengerId);
                            lotoDatabaseRemain.setGroupId(groupIdId);
                            if (remain > 0) {
                                currentDauxList.add(lotoDatabaseRemain);
                            }

                            LotoDatabase lotoDatabase = new LotoDatabase(lotoDatabaseRemain);
                            lotoDatabase.setSotien(loto.getSotien() - remain);
                            bets.add(lotoDatabase);
                        }
                    } else {
                        LotoDatabase lotoDatabaseFull = new LotoDatabase(loto);
                        lotoDatabaseFull.setSotien(loto.getSotien());
                        lotoDatabaseFull.setNgayGhi(date);
                        lotoDatabaseFull.setCustomerId(contact.getId());
                        lotoDatabaseFull.setMessengerId(messengerId);
                        lotoDatabaseFull.setGroupId(groupIdId);

                        bets.add(lotoDatabaseFull);
                    }
                } else {
                    LotoDatabase lotoDatabaseFull = new LotoDatabase(loto);
                    lotoDatabaseFull.setSotien(loto.getSotien());
                    lotoDatabaseFull.setNgayGhi(date);
                    lotoDatabaseFull.setCustomerId(contact.getId());
                    lotoDatabaseFull.setMessengerId(messengerId);
                    lotoDatabaseFull.setGroupId(groupIdId);
                    // A bet with no per-number limit is routed by game type. Types 7, 9, 10 and 11
                    // go to currentDauxList, so the shared total can still trim them. All other
                    // types go to dauxList and end in hasMoveBet unless a shared per-number limit
                    // claims part of them.
                    if (kieuChoi != 9 && kieuChoi != 10 && kieuChoi != 11 && kieuChoi != 7) {
                        dauxList.add(lotoDatabaseFull);
                    } else {
                        currentDauxList.add(lotoDatabaseFull);
                    }
                }
            }
        }

        // overall limits
        if (lotoKhongTotalList.size() > 0) {
            RealmQuery totalTongNhanQuery = lotoKhongTotalList.where();
            totalTongNhanQuery.j("isTongNhan", Boolean.TRUE);
            LotoKhongDatabase lotoKhongTotalItem = (LotoKhongDatabase) totalTongNhanQuery.s();
            if (lotoKhongTotalItem != null) {
                int tong = lotoKhongTotalItem.getTong();

                RealmQuery thucLamQuery = RealmQueryHelper.newQuery(myRealm, myRealm, LotoDatabase.class);
                thucLamQuery.b.checkIfValid();
                thucLamQuery.p("ngayGhi", date, casing);
                thucLamQuery.b.checkIfValid();
                thucLamQuery.n("kieuchoi", kieuChoiValue);
                int thucLam = thucLamQuery.I("sotien").intValue();

                RealmQuery chuyenV88Query = RealmQueryHelper.newQuery(myRealm, myRealm, LotoDatabase.class);
                chuyenV88Query.b.checkIfValid();
                chuyenV88Query.p("ngayGhi", date, casing);
                chuyenV88Query.b.checkIfValid();
                chuyenV88Query.n("kieuchoi", kieuChoiValue);
                int chuyenV88 = chuyenV88Query.I("chuyenV88").intValue();

                RealmQuery chuyenThuongQuery = RealmQueryHelper.newQuery(myRealm, myRealm, LotoDatabase.class);
                chuyenThuongQuery.b.checkIfValid();
                chuyenThuongQuery.p("ngayGhi", date, casing);
                chuyenThuongQuery.b.checkIfValid();
                chuyenThuongQuery.n("kieuchoi", kieuChoiValue);
                // Same netting as for the customer, but summed over every customer for this date
                // and kieuchoi.
                int realTong = thucLam - chuyenV88 - chuyenThuongQuery.I("chuyenThuong").intValue();

                if (realTong < tong) {
                    int remaining = tong - realTong;
                    int index = currentDauxList.size();
                    // Walks currentDauxList from the end so that remove(index) never shifts an
                    // entry still to be visited. Entries that fit under the headroom stay kept.
                    // The first one that does not fit is split. Once remaining is 0, every earlier
                    // entry moves whole to bets. Example: remaining 200, amounts [100, 150, 80] →
                    // 80 kept (120 left), 150 split into 120 kept and 30 to bets, 100 moved to
                    // bets.
                    while (--index >= 0) {
                        if (currentDauxList.get(index).getSotien() <= remaining) {
                            remaining -= currentDauxList.get(index).getSotien();
                            continue;
                        }
                        if (remaining == 0) {
                            bets.add(currentDauxList.get(index));
                            currentDauxList.remove(index);
                            continue;
                        }
                        LotoDatabase lotoDatabase = new LotoDatabase(currentDauxList.get(index));
                        lotoDatabase.setSotien(currentDauxList.get(index).getSotien() - remaining);
                        bets.add(lotoDatabase);
                        currentDauxList.get(index).setSotien(remaining);
                        remaining = 0;
                    }
                } else {
                    // Shared total already reached, so every kept entry goes to bets as a copy and
                    // currentDauxList is emptied.
                    for (LotoDatabase lotoDatabase : currentDauxList) {
                        bets.add(new LotoDatabase(lotoDatabase));
                    }
                    currentDauxList.clear();
                }
            } else {
                // Only reached when the shared rows have no isTongNhan cap. For each dauxList bet
                // whose number has a shared per-number limit with headroom, the headroom part
                // moves to correctList and the rest stays in dauxList. Bets whose number is
                // already at its limit, or has no limit row, stay whole in dauxList.
                List<LotoDatabase> correctList = new ArrayList<>();
                for (int i = dauxList.size() - 1; i >= 0; i--) {
                    RealmQuery childQuery = lotoKhongTotalList.where();
                    childQuery.b.checkIfValid();
                    childQuery.p("ghiSo", dauxList.get(i).getGhiso(), casing);
                    childQuery.j("isTongNhan", Boolean.FALSE);
                    LotoKhongDatabase lotoKhongChild = (LotoKhongDatabase) childQuery.s();
                    if (lotoKhongChild != null) {
                        int remain = lotoKhongChild.getTong();

                        RealmQuery realRemainQuery = RealmQueryHelper.newQuery(myRealm, myRealm, LotoDatabase.class);
                        realRemainQuery.b.checkIfValid();
                        realRemainQuery.p("ngayGhi", date, casing);
                        realRemainQuery.b.checkIfValid();
                        realRemainQuery.p("ghiso", dauxList.get(i).getGhiso(), casing);
                        realRemainQuery.b.checkIfValid();
                        realRemainQuery.n("kieuchoi", kieuChoiValue);
                        int realRemain = realRemainQuery.I("sotien").intValue();

                        RealmQuery chuyenV88RemainQuery = RealmQueryHelper.newQuery(myRealm, myRealm, LotoDatabase.class);
                        chuyenV88RemainQuery.b.checkIfValid();
                        chuyenV88RemainQuery.p("ngayGhi", date, casing);
                        chuyenV88RemainQuery.b.checkIfValid();
                        chuyenV88RemainQuery.p("ghiso", dauxList.get(i).getGhiso(), casing);
                        chuyenV88RemainQuery.b.checkIfValid();
                        chuyenV88RemainQuery.n("kieuchoi", kieuChoiValue);
                        int chuyenV88Remain = chuyenV88RemainQuery.I("chuyenV88").intValue();

                        RealmQuery chuyenThuongRemainQuery = RealmQueryHelper.newQuery(myRealm, myRealm, LotoDatabase.class);
                        chuyenThuongRemainQuery.b.checkIfValid();
                        chuyenThuongRemainQuery.p("ngayGhi", date, casing);
                        chuyenThuongRemainQuery.b.checkIfValid();
                        chuyenThuongRemainQuery.p("ghiso", dauxList.get(i).getGhiso(), casing);
                        chuyenThuongRemainQuery.b.checkIfValid();
                        chuyenThuongRemainQuery.n("kieuchoi", kieuChoiValue);
                        int realRemain2 = realRemain - chuyenV88Remain - chuyenThuongRemainQuery.I("chuyenThuong").intValue();

                        if (realRemain2 < remain) {
                            remain = remain - realRemain2;
                            // When headroom is smaller than the bet, the headroom part is split
                            // off into correctList and the entry left in dauxList is reduced to
                            // the excess. Otherwise the whole entry leaves dauxList.
                            if (remain < dauxList.get(i).getSotien()) {
                                LotoDatabase lotoDatabase = new LotoDatabase(dauxList.get(i));
                                lotoDatabase.setSotien(remain);
                                correctList.add(lotoDatabase);
                                dauxList.get(i).setSotien(dauxList.get(i).getSotien() - remain);
                            } else {
                                correctList.add(dauxList.get(i));
                                dauxList.remove(i);
                            }
                        }
                    }
                }
                for (int i = currentDauxList.size() - 1; i >= 0; i--) {
                    RealmQuery childQuery = lotoKhongTotalList.where();
                    childQuery.b.checkIfValid();
                    childQuery.p("ghiSo", currentDauxList.get(i).getGhiso(), casing);
                    childQuery.j("isTongNhan", Boolean.FALSE);
                    LotoKhongDatabase lotoKhongChild = (LotoKhongDatabase) childQuery.s();
                    if (lotoKhongChild != null) {
                        int remain = lotoKhongChild.getTong();

                        RealmQuery realRemainQuery = RealmQueryHelper.newQuery(myRealm, myRealm, LotoDatabase.class);
                        realRemainQuery.b.checkIfValid();
                        realRemainQuery.p("ngayGhi", date, casing);
                        realRemainQuery.b.checkIfValid();
                        realRemainQuery.p("ghiso", currentDauxList.get(i).getGhiso(), casing);
                        realRemainQuery.b.checkIfValid();
                        realRemainQuery.n("kieuchoi", kieuChoiValue);
                        int realRemain = realRemainQuery.I("sotien").intValue();

                        RealmQuery chuyenV88RemainQuery = RealmQueryHelper.newQuery(myRealm, myRealm, LotoDatabase.class);
                        chuyenV88RemainQuery.b.checkIfValid();
                        chuyenV88RemainQuery.p("ngayGhi", date, casing);
                        chuyenV88RemainQuery.b.checkIfValid();
                        chuyenV88RemainQuery.p("ghiso", currentDauxList.get(i).getGhiso(), casing);
                        chuyenV88RemainQuery.b.checkIfValid();
                        chuyenV88RemainQuery.n("kieuchoi", kieuChoiValue);
                        int chuyenV88Remain = chuyenV88RemainQuery.I("chuyenV88").intValue();

                        RealmQuery chuyenThuongRemainQuery = RealmQueryHelper.newQuery(myRealm, myRealm, LotoDatabase.class);
                        chuyenThuongRemainQuery.b.checkIfValid();
                        chuyenThuongRemainQuery.p("ngayGhi", date, casing);
                        chuyenThuongRemainQuery.b.checkIfValid();
                        chuyenThuongRemainQuery.p("ghiso", currentDauxList.get(i).getGhiso(), casing);
                        chuyenThuongRemainQuery.b.checkIfValid();
                        chuyenThuongRemainQuery.n("kieuchoi", kieuChoiValue);
                        int realRemain2 = realRemain - chuyenV88Remain - chuyenThuongRemainQuery.I("chuyenThuong").intValue();

                        if (realRemain2 < remain) {
                            remain = remain - realRemain2;
                            // If headroom covers the whole entry it stays kept unchanged.
                            // Otherwise the excess goes to bets and the kept entry is cut to the
                            // headroom.
                            if (remain < currentDauxList.get(i).getSotien()) {
                                LotoDatabase lotoDatabase = new LotoDatabase(currentDauxList.get(i));
                                lotoDatabase.setSotien(currentDauxList.get(i).getSotien() - remain);
                                bets.add(lotoDatabase);
                                currentDauxList.get(i).setSotien(remain);
                            }
                        } else {
                            bets.add(currentDauxList.get(i));
                            currentDauxList.remove(i);
                        }
                    } else {
                        // A kept bet with no shared per-number limit is moved to dauxList and so
                        // ends in hasMoveBet. The dauxList loop above has already finished, so
                        // this bet is not checked against shared limits again.
                        dauxList.add(currentDauxList.get(i));
                        currentDauxList.remove(i);
                    }
                }
                if (correctList.size() > 0) {
                    rejectedBets.addAll(correctList);
                }
            }
        }
        // Whatever is still in currentDauxList at this point is the kept portion and goes to
        // rejectedBets. dauxList goes to hasMoveBet. Callers must read the four output lists by
        // these rules, not by their names.
        if (currentDauxList.size() > 0) {
            rejectedBets.addAll(currentDauxList);
        }
        if (dauxList.size() > 0) {
            hasMoveBet.addAll(dauxList);
        }
    }
}
