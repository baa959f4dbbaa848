package unnamed;

import android.app.Notification;
import android.content.Context;

import com.pro.ldviet.io.models.ContactLoto;
import com.pro.ldviet.io.models.Loto;
import com.pro.ldviet.io.models.LotoDatabase;
import io.realm.RealmQuery;
import io.realm.internal.OsResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class LotoSettlement {
    // Handles the "tra lai" and "huy" commands; returns false for any other command or an unparsable one.
    public static boolean processLotoCommand(Context context, RealmInstance realm, String command, int receiptType, ContactLoto contact, Notification replyNotification, int quickReplyIndex, long messageDate, long quickReplyDate) {
        CaseSensitivity caseSensitive = CaseSensitivity.SENSITIVE;
        String normalizedCommand = TextNormalizer.normalize(command);
        if (normalizedCommand.startsWith("tra lai")) {
            // The payload is cut from the original text, not the normalized one, by dropping the
            // seven characters that match "tra lai".
            String payload = command.substring(7);
            BetParser.ParseResult prs = BetParser.parseBets(payload, -1);
            if (!prs.valid) {
                return false;
            }
            List<Loto> lotoList = prs.lotos;
            ArrayList<Loto> de = new ArrayList<>();
            ArrayList<Loto> lo = new ArrayList<>();
            ArrayList<Loto> degiai1 = new ArrayList<>();
            ArrayList<Loto> giai1 = new ArrayList<>();
            ArrayList<Loto> deDauGiaiNhat = new ArrayList<>();
            ArrayList<Loto> xien2 = new ArrayList<>();
            ArrayList<Loto> xien3 = new ArrayList<>();
            ArrayList<Loto> xien4 = new ArrayList<>();
            ArrayList<Loto> bacang = new ArrayList<>();

            // Bets are grouped by play type so that each type is deducted in its own pass. A type
            // not listed here, such as 8, is dropped and nothing is deducted for it.
            for (Loto loto : lotoList) {
                if (loto.getKieuchoi() == 1) {
                    de.add(loto);
                } else if (loto.getKieuchoi() == 4) {
                    lo.add(loto);
                } else if (loto.getKieuchoi() == 14) {
                    degiai1.add(loto);
                } else if (loto.getKieuchoi() == 3) {
                    giai1.add(loto);
                } else if (loto.getKieuchoi() == 9) {
                    xien2.add(loto);
                } else if (loto.getKieuchoi() == 10) {
                    xien3.add(loto);
                } else if (loto.getKieuchoi() == 11) {
                    xien4.add(loto);
                } else if (loto.getKieuchoi() == 7) {
                    bacang.add(loto);
                } else if (loto.getKieuchoi() == 54) {
                    deDauGiaiNhat.add(loto);
                }
            }

            // Only records written today match, because ngayGhi is compared as an exact
            // "dd/MM/yyyy" string.
            final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            String currentDateString = sdf.format(Calendar.getInstance().getTime());
            // Each call runs its own transaction, so a failure in a later type leaves earlier
            // types already committed.
            if (de.size() > 0) {
                deductTransferAmounts(realm, de, 1, currentDateString);
            }
            if (lo.size() > 0) {
                deductTransferAmounts(realm, lo, 4, currentDateString);
            }
            if (degiai1.size() > 0) {
                deductTransferAmounts(realm, degiai1, 14, currentDateString);
            }
            if (giai1.size() > 0) {
                deductTransferAmounts(realm, giai1, 3, currentDateString);
            }
            if (deDauGiaiNhat.size() > 0) {
                deductTransferAmounts(realm, deDauGiaiNhat, 54, currentDateString);
            }
            if (xien2.size() > 0) {
                deductTransferAmounts(realm, xien2, 9, currentDateString);
            }
            if (xien3.size() > 0) {
                deductTransferAmounts(realm, xien3, 10, currentDateString);
            }
            if (xien4.size() > 0) {
                deductTransferAmounts(realm, xien4, 11, currentDateString);
            }
            if (bacang.size() > 0) {
                deductTransferAmounts(realm, bacang, 7, currentDateString);
            }

            // Type 0 replies by SMS. Any other type replies only through the notification, and
            // sends nothing when it is null, yet still returns true.
            if (receiptType == 0) {
                SmsSender.sendTransferReceipt(context, quickReplyIndex, contact.getPhone(), command, messageDate, false, receiptType);
                SmsSender.sendSms(context.getApplicationContext(), contact.getPhone(), RealmUtils.concat("OK ", command), null, null);
            } else {
                if (replyNotification != null) {
                    SmsSender.sendDelayedReceipt(contact.getPhone(), command, false, receiptType);
                    NotificationSender.sendNotification(context, replyNotification, "OK " + command, contact.getPhone(), quickReplyDate, command);
                }
            }
            return true;
        } else if (normalizedCommand.startsWith("huy")) {
            // The three characters matching "huy" are dropped from the original text.
            String payload1 = command.substring(3);
            BetParser.ParseResult prs1 = BetParser.parseBets(payload1, -1);
            if (prs1.valid == false) {
                return false;
            }
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            String currentDate = sdf.format(Calendar.getInstance().getTime());

            realm.checkIfValid();
            RealmQuery<LotoDatabase> lotoDbSearchQuery = new RealmQuery<>(realm, LotoDatabase.class);
            lotoDbSearchQuery.b.checkIfValid();
            lotoDbSearchQuery.p("ngayGhi", currentDate, caseSensitive);
            // These are today's records for this contact only. With none, the reply says nothing
            // was received today and no data changes.
            LotoDatabaseResults2 notesToday = RealmUtils.queryResults(lotoDbSearchQuery.b, lotoDbSearchQuery, "customerId", contact.getId(), caseSensitive);

            if (notesToday.size() == 0) {
                if (receiptType == 0) {
                    SmsSender.sendSms(context.getApplicationContext(), contact.getPhone(), RealmUtils.concat("Hôm nay chưa nhận", command), null, null);
                } else {
                    if (replyNotification != null) {
                        NotificationSender.sendNotification(context, replyNotification, "Hôm nay chưa nhận", contact.getPhone(), quickReplyDate, "");
                    }
                }
            } else {
                // These bets are changed in place below, so that each one ends up holding the
                // amount actually cancelled.
                List<Loto> rejectedLotos = BetParser.parseBets(payload1, -1).lotos;
                // All cancellations run in a single transaction.
                realm.beginTransaction();
                for (Loto lt : rejectedLotos) {
                    lotoDbSearchQuery = notesToday.where();
                    Integer kieuChoi = lt.getKieuchoi();
                    lotoDbSearchQuery.b.checkIfValid();
                    lotoDbSearchQuery.n("kieuchoi", kieuChoi);
                    LotoDatabaseResults2 notes = RealmUtils.queryResults(lotoDbSearchQuery.b, lotoDbSearchQuery, "ghiso", lt.getGhiso(), caseSensitive);
                    int betAmount = lt.getSotien();
                    List<LotoDatabase> itemsToDelete = new ArrayList<>();
                    OsResults.b iterator = notes.new ResultsIterator();
                    while (iterator.hasNext()) {
                        LotoDatabase item = (LotoDatabase) iterator.next();
                        // This is the part of the record not yet passed on through chuyenV88 or
                        // chuyenThuong, and only that part can be cancelled. For example, sotien
                        // 100, chuyenV88 30 and chuyenThuong 20 leave 50.
                        int totalTransfers = item.getSotien() - item.getChuyenV88() - item.getChuyenThuong();
                        // Strictly less, so an exact match falls to the branch below. There, a
                        // record with nothing passed on is deleted outright rather than left at
                        // zero. In the example above, cancelling 30 leaves sotien 70. Cancelling
                        // 80 sets sotien to 50 and carries 30 on to the next record.
                        if (betAmount < totalTransfers) {
                            item.setSotien(item.getSotien() - betAmount);
                            betAmount = 0;
                            break;
                        } else {
                            if (item.getSotien() == totalTransfers) {
                                itemsToDelete.add(item);
                            } else {
                                item.setSotien(item.getSotien() - totalTransfers);
                            }
                            betAmount -= totalTransfers;
                        }
                    }
                    // Records are deleted only after the walk, so the results being iterated do
                    // not shrink under the iterator.
                    if (itemsToDelete.size() > 0) {
                        for (int i = itemsToDelete.size() - 1; i >= 0; i--) {
                            itemsToDelete.get(i).deleteFromRealm();
                        }
                    }
                    // Whatever could not be cancelled is subtracted, so the reply reports the
                    // amount cancelled. For example, asking for 80 with 50 available reports 50.
                    lt.setSotien(lt.getSotien() - betAmount);
                }
                realm.commitTransaction();

                // Sorting by type, then amount, then number keeps bets with the same amount next
                // to each other, which the grouping below relies on.
                Collections.sort(rejectedLotos, new Comparator() {
                    @Override
                    public int compare(Object o1, Object o2) {
                        Loto lt1 = (Loto) o1;
                        Loto lt2 = (Loto) o2;

                        int rs = lt1.getKieuchoi() - lt2.getKieuchoi();
                        if (rs == 0) {
                            rs = lt1.getSotien() - lt2.getSotien();
                        }
                        if (rs == 0) {
                            rs = lt1.getGhiso().compareTo(lt2.getGhiso());
                        }
                        return rs;
                    }
                });
                // If no bets parsed, no reply is sent at all.
                if (rejectedLotos.size() > 0) {
                    StringBuilder sbNote = new StringBuilder();
                    // The output follows the order of Loto.kieuChoiAll. A type missing from that
                    // array is left out of the reply.
                    for (int kieuChoi : Loto.kieuChoiAll) {
                        List<Loto> miniList = new ArrayList<>();
                        for (Loto lt : rejectedLotos) {
                            if (lt.getKieuchoi() == kieuChoi) {
                                miniList.add(lt);
                            }
                        }
                        if (miniList.size() > 0) {
                            StringBuilder sbLoto = new StringBuilder();
                            if (kieuChoi == 1) {
                                sbLoto.append("De ");
                            } else if (kieuChoi == 4) {
                                sbLoto.append("Lo ");
                            } else if (kieuChoi == 7) {
                                sbLoto.append("bacang ");
                            } else if (kieuChoi == 8) {
                                sbLoto.append("xien ");
                            } else if (kieuChoi == 9) {
                                sbLoto.append("xien 2 ");
                            } else if (kieuChoi == 10) {
                                sbLoto.append("xien 3 ");
                            } else if (kieuChoi == 11) {
                                sbLoto.append("xien 4 ");
                            } else if (kieuChoi == 3) {
                                sbLoto.append("giai nhat ");
                            } else if (kieuChoi == 14) {
                                sbLoto.append("de dau db ");
                            } else if (kieuChoi == 54) {
                                sbLoto.append("de dau giai nhat ");
                            }
                            // Each run of equal amounts prints as the numbers followed by "x" and
                            // the amount. The unit is "d" for type 4 and "k" otherwise, and xien
                            // types wrap each number in brackets. For example, De 12 at 10, 34 at
                            // 10 and 56 at 20 give "De 12,34 x10k 56 x20k".
                            int currentBet = miniList.get(0).getSotien();
                            for (int j = 0; j < miniList.size(); j++) {
                                if (currentBet != miniList.get(j).getSotien()) {
                                    if (sbLoto.length() > 0) {
                                        sbLoto.delete(sbLoto.length() - 1, sbLoto.length()); // remove the ","
                                        sbLoto.append(" ");
                                    }
                                    sbLoto.append("x").append(currentBet);
                                    if (kieuChoi == 4) {
                                        sbLoto.append("d ");
                                    } else {
                                        sbLoto.append("k ");
                                    }
                                    if (kieuChoi == 8 || kieuChoi == 9 || kieuChoi == 10 || kieuChoi == 11) {
                                        sbLoto.append("(");
                                    }
                                    sbLoto.append(miniList.get(j).getGhiso());
                                    if (kieuChoi == 8 || kieuChoi == 9 || kieuChoi == 10 || kieuChoi == 11) {
                                        sbLoto.append(")");
                                    }
                                    sbLoto.append(",");

                                    currentBet = miniList.get(j).getSotien();
                                } else {
                                    if (kieuChoi == 8 || kieuChoi == 9 || kieuChoi == 10 || kieuChoi == 11) {
                                        sbLoto.append("(");
                                    }
                                    sbLoto.append(miniList.get(j).getGhiso());
                                    if (kieuChoi == 8 || kieuChoi == 9 || kieuChoi == 10 || kieuChoi == 11) {
                                        sbLoto.append(")");
                                    }
                                    sbLoto.append(",");
                                }
                                if (j == miniList.size() - 1) {
                                    if (sbLoto.length() > 0) {
                                        sbLoto.delete(sbLoto.length() - 1, sbLoto.length()); // remove the ","
                                        sbLoto.append(" ");
                                    }
                                    sbLoto.append("x").append(miniList.get(j).getSotien());
                                    if (kieuChoi == 4) {
                                        sbLoto.append("d");
                                    } else {
                                        sbLoto.append("k");
                                    }
                                }
                            }
                            sbNote.append(sbLoto).append(" ");
                        }
                    }
                    if (receiptType == 0) {
                        SmsSender.sendSms(context.getApplicationContext(), contact.getPhone(), RealmUtils.newBuilder("OK HUY\n").append(sbNote.toString()).toString(), null, null);
                    } else {
                        if (replyNotification != null) {
                            NotificationSender.sendNotification(context, replyNotification, RealmUtils.newBuilder("OK HUY\n").append(sbNote.toString()).toString(), contact.getPhone(), quickReplyDate, "");
                        }
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Lowers chuyenThuong on today's records of one play type for each given bet. All bets are
     * handled in one transaction.
     */
    public static void deductTransferAmounts(RealmInstance realm, List<Loto> lotoList, int kieuChoi, String currentDate) {
        CaseSensitivity caseSensitive = CaseSensitivity.SENSITIVE;
        LotoDatabaseResults queryLoto;
        int moneyHigh;
        realm.beginTransaction();
        for (Loto lt : lotoList) {
            RealmQuery<LotoDatabase> ldbQuery = RealmUtils.createQuery(realm, realm, LotoDatabase.class);
            ldbQuery.b.checkIfValid();
            ldbQuery.p("ngayGhi", currentDate, caseSensitive);
            Integer kieuChoiValue = kieuChoi;
            ldbQuery.b.checkIfValid();
            ldbQuery.n("kieuchoi", kieuChoiValue);
            ldbQuery.b.checkIfValid();
            ldbQuery.p("ghiso", lt.getGhiso(), caseSensitive);
            ldbQuery.B("chuyenThuong", 0);
            queryLoto = ldbQuery.q();

            // With exactly one match, the whole amount is taken from that record. The spread below
            // applies only with zero matches, which change nothing, or with several.
            if (queryLoto.size() == 1) {
                ((LotoDatabase) queryLoto.get(0)).setChuyenThuong(((LotoDatabase) queryLoto.get(0)).getChuyenThuong() - lt.getSotien());
            } else {
                // The amount is taken from records in result order, each one down to zero, until
                // it is covered. For example, 50 against 30 and 40 leaves 0 and 20. Any amount
                // left after the last record is dropped.
                moneyHigh = lt.getSotien();
                OsResults.b iterator = queryLoto.new ResultsIterator();
                while (iterator.hasNext()) {
                    LotoDatabase result = (LotoDatabase) iterator.next();
                    if (result.getChuyenThuong() >= moneyHigh) {
                        result.setChuyenThuong(result.getChuyenThuong() - moneyHigh);
                        break;
                    } else {
                        moneyHigh -= result.getChuyenThuong();
                        result.setChuyenThuong(0);
                    }
                }
            }
        }
        realm.commitTransaction();
    }
}
