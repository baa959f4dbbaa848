package unnamed;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import com.pro.ldviet.io.models.ContactLoto;
import com.pro.ldviet.io.models.CustomerMessageSuccess;
import com.pro.ldviet.io.models.LdChuyenDi;
import com.pro.ldviet.io.models.LdDangChuyenDi;
import com.pro.ldviet.io.models.Loto;
import com.pro.ldviet.io.models.LotoDatabase;
import com.pro.ldviet.io.models.LotoDatabaseKhach;
import com.pro.ldviet.io.models.Message;
import com.pro.ldviet.io.models.UserConfig;
import com.pro.ldviet.io.models.Viet88Account;
import com.pro.ldviet.service.SyncDataServiceOne789;
import io.realm.RealmQuery;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Settles one incoming message for a contact. It parses the bets, files them by play type, stores
 * them, then replies with a per-type summary of what was accepted or returned.
 */
public class LotoSettlement {

    /**
     * Returns the summary text, or "" when nothing parsed, when isDryRun is set or when
     * skipOwnerQuery is set. realm.close() is reached on every return path, so the instance from
     * lg0.U() must not be used after this returns.
     */
    public static String settleLotoBets(Context appContext, ContactLoto contactLoto, String senderPhoneNumber,
                                        String messageBody, int messageType, Notification notification,
                                        long notificationId, boolean skipOwnerQuery, long messageDateMillis,
                                        long messageId, boolean isDryRun) {
        rf0 caseSensitive = rf0.SENSITIVE;

        lg0 realm = lg0.U();

        List<Loto> lotosFromSms = BetParser.parse(messageBody, messageId).lotos;

        // When the parser returns no bets, nothing is stored and "" is returned.
        if (lotosFromSms.size() > 0) {

            // Tags every bet from this message. The summary query and the customer-hold lookup
            // both select by it.
            String mainGroupId = UUID.randomUUID().toString();

            ArrayList<LotoDatabase> mainPlayBets = new ArrayList<>();
            ArrayList<LdChuyenDi> transferPlayBets = new ArrayList<>();

            // Locale.US keeps the digits ASCII, so the string matches the keys built from
            // messageDateStr, such as the CustomerMessageSuccess id.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            Calendar calendar = Calendar.getInstance();
            // A messageDateMillis of 0 means the current time is used.
            if (messageDateMillis != 0) {
                calendar.setTimeInMillis(messageDateMillis);
            }
            String messageDateStr = sdf.format(calendar.getTime());

            ArrayList<Loto> lotosDe = new ArrayList<>();
            ArrayList<Loto> lotosLo = new ArrayList<>();
            ArrayList<Loto> lotosDeDau = new ArrayList<>();
            ArrayList<Loto> lotosGiaiNhat = new ArrayList<>();
            ArrayList<Loto> lotos2So = new ArrayList<>();
            ArrayList<Loto> lotos3So = new ArrayList<>();
            ArrayList<Loto> lotos4So = new ArrayList<>();
            ArrayList<Loto> lotos3Cang = new ArrayList<>();
            ArrayList<Loto> lotosDeDauGiaiNhat = new ArrayList<>();

            // Only codes 1, 4, 14, 3, 9, 10, 11, 7 and 54 are settled. Bets with any other
            // kieuchoi, including 8, are dropped here, even though 8 has a label in the summary.
            for (Loto loto : lotosFromSms) {
                if (loto.getKieuchoi() == 1) {
                    lotosDe.add(loto);
                } else if (loto.getKieuchoi() == 4) {
                    lotosLo.add(loto);
                } else if (loto.getKieuchoi() == 14) {
                    lotosDeDau.add(loto);
                } else if (loto.getKieuchoi() == 3) {
                    lotosGiaiNhat.add(loto);
                } else if (loto.getKieuchoi() == 9) {
                    lotos2So.add(loto);
                } else if (loto.getKieuchoi() == 10) {
                    lotos3So.add(loto);
                } else if (loto.getKieuchoi() == 11) {
                    lotos4So.add(loto);
                } else if (loto.getKieuchoi() == 7) {
                    lotos3Cang.add(loto);
                } else if (loto.getKieuchoi() == 54) {
                    lotosDeDauGiaiNhat.add(loto);
                }
            }

            ArrayList<LotoDatabase> loDeAcceptedPlayBets = new ArrayList<>();
            ArrayList<LotoDatabase> groupedCustomerPlayBets = new ArrayList<>();
            ArrayList<LotoDatabase> dch_assign_transfer_play_bets = new ArrayList<>();
            ArrayList<LotoDatabaseKhach> customerHoldBets = new ArrayList<>();

            // Every play type shares the same accumulator lists, so entries land in the order of
            // these blocks. Codes 9, 10 and 11 all use the same xien hold percentage.
            // splitCommission runs before distributeLotoBets for each type.
            if (lotosDe.size() > 0) {
                splitCommission(contactLoto.getPercentKhachHoldDe(), lotosDe, contactLoto.getId(), messageDateStr, customerHoldBets, mainGroupId);
                distributeLotoBets(appContext, realm, mainGroupId, messageType, 1, contactLoto, messageDateStr, lotosDe, loDeAcceptedPlayBets, mainPlayBets, groupedCustomerPlayBets, isDryRun, skipOwnerQuery, transferPlayBets, dch_assign_transfer_play_bets);
            }

            if (lotosLo.size() > 0) {
                splitCommission(contactLoto.getPercentKhachHoldLo(), lotosLo, contactLoto.getId(), messageDateStr, customerHoldBets, mainGroupId);
                distributeLotoBets(appContext, realm, mainGroupId, messageType, 4, contactLoto, messageDateStr, lotosLo, loDeAcceptedPlayBets, mainPlayBets, groupedCustomerPlayBets, isDryRun, skipOwnerQuery, transferPlayBets, dch_assign_transfer_play_bets);
            }

            if (lotosDeDau.size() > 0) {
                splitCommission(contactLoto.getPercentKhachHoldDeDau(), lotosDeDau, contactLoto.getId(), messageDateStr, customerHoldBets, mainGroupId);
                distributeLotoBets(appContext, realm, mainGroupId, messageType, 14, contactLoto, messageDateStr, lotosDeDau, loDeAcceptedPlayBets, mainPlayBets, groupedCustomerPlayBets, isDryRun, skipOwnerQuery, transferPlayBets, dch_assign_transfer_play_bets);
            }

            if (lotosGiaiNhat.size() > 0) {
                splitCommission(contactLoto.getPercentKhachHoldGiaiNhat(), lotosGiaiNhat, contactLoto.getId(), messageDateStr, customerHoldBets, mainGroupId);
                distributeLotoBets(appContext, realm, mainGroupId, messageType, 3, contactLoto, messageDateStr, lotosGiaiNhat, loDeAcceptedPlayBets, mainPlayBets, groupedCustomerPlayBets, isDryRun, skipOwnerQuery, transferPlayBets, dch_assign_transfer_play_bets);
            }

            if (lotos2So.size() > 0) {
                splitCommission(contactLoto.getPercentKhachHoldXien(), lotos2So, contactLoto.getId(), messageDateStr, customerHoldBets, mainGroupId);
                distributeLotoBets(appContext, realm, mainGroupId, messageType, 9, contactLoto, messageDateStr, lotos2So, loDeAcceptedPlayBets, mainPlayBets, groupedCustomerPlayBets, isDryRun, skipOwnerQuery, transferPlayBets, dch_assign_transfer_play_bets);
            }

            if (lotos3So.size() > 0) {
                splitCommission(contactLoto.getPercentKhachHoldXien(), lotos3So, contactLoto.getId(), messageDateStr, customerHoldBets, mainGroupId);
                distributeLotoBets(appContext, realm, mainGroupId, messageType, 10, contactLoto, messageDateStr, lotos3So, loDeAcceptedPlayBets, mainPlayBets, groupedCustomerPlayBets, isDryRun, skipOwnerQuery, transferPlayBets, dch_assign_transfer_play_bets);
            }

            if (lotos4So.size() > 0) {
                splitCommission(contactLoto.getPercentKhachHoldXien(), lotos4So, contactLoto.getId(), messageDateStr, customerHoldBets, mainGroupId);
                distributeLotoBets(appContext, realm, mainGroupId, messageType, 11, contactLoto, messageDateStr, lotos4So, loDeAcceptedPlayBets, mainPlayBets, groupedCustomerPlayBets, isDryRun, skipOwnerQuery, transferPlayBets, dch_assign_transfer_play_bets);
            }

            if (lotos3Cang.size() > 0) {
                splitCommission(contactLoto.getPercentKhachHold3Cang(), lotos3Cang, contactLoto.getId(), messageDateStr, customerHoldBets, mainGroupId);
                distributeLotoBets(appContext, realm, mainGroupId, messageType, 7, contactLoto, messageDateStr, lotos3Cang, loDeAcceptedPlayBets, mainPlayBets, groupedCustomerPlayBets, isDryRun, skipOwnerQuery, transferPlayBets, dch_assign_transfer_play_bets);
            }

            if (lotosDeDauGiaiNhat.size() > 0) {
                splitCommission(contactLoto.getPercentKhachHoldDeDauGiaiNhat(), lotosDeDauGiaiNhat, contactLoto.getId(), messageDateStr, customerHoldBets, mainGroupId);
                distributeLotoBets(appContext, realm, mainGroupId, messageType, 54, contactLoto, messageDateStr, lotosDeDauGiaiNhat, loDeAcceptedPlayBets, mainPlayBets, groupedCustomerPlayBets, isDryRun, skipOwnerQuery, transferPlayBets, dch_assign_transfer_play_bets);
            }

            // This first store runs before the isDryRun check, so a dry run still passes
            // mainPlayBets, customerHoldBets and transferPlayBets to m0. Only the grouping,
            // queuing, syncing and replies below are skipped.
            realm.c();

            if (customerHoldBets.size() > 0) {
                realm.m0(customerHoldBets);
            }

            realm.m0(mainPlayBets);

            if (transferPlayBets.size() > 0) {
                realm.m0(transferPlayBets);
            }

            realm.m();

            // The grouping, auto-transfer, sync and reply below run only when both flags are off.
            // Otherwise control falls through to return "".
            if (!isDryRun) {
                if (!skipOwnerQuery) {
                    // Stays "" when there is nothing to group. The summary query below still
                    // includes this id.
                    String customerHoldGroupId = "";
                    if (groupedCustomerPlayBets.size() > 0) {
                        customerHoldGroupId = UUID.randomUUID().toString();
                        for (LotoDatabase loto : groupedCustomerPlayBets) {
                            loto.setGroupId(customerHoldGroupId);
                        }
                        realm.c();
                        realm.m0(groupedCustomerPlayBets);
                        realm.m();
                    }

                    String refundHoldsGroupId = "";

                    boolean showTraLai = false;
                    loDeAcceptedPlayBets.size();
                    mainPlayBets.size();
                    // showTraLai is true only when no accumulator received anything. It is passed
                    // to every sendAutoTransfer call below.
                    if (loDeAcceptedPlayBets.size() == 0 && dch_assign_transfer_play_bets.size() == 0 && groupedCustomerPlayBets.size() == 0 && transferPlayBets.size() == 0 && customerHoldBets.size() == 0) {
                        showTraLai = true;
                    }

                    // Two paths. For a refund contact with accepted bets, the transfer holds are
                    // stored under their own group and the accepted bets are sent back in a "TRA
                    // LAI" message. Otherwise both lists are merged and stored together under one
                    // group.
                    if (loDeAcceptedPlayBets.size() > 0 || dch_assign_transfer_play_bets.size() > 0) {
                        if (contactLoto.isRefund() && loDeAcceptedPlayBets.size() > 0) {
                            if (dch_assign_transfer_play_bets.size() > 0) {
                                // Merges duplicates in place, keyed on kieuchoi plus ghiso.
                                // Amounts are summed into the first occurrence. j walks down from
                                // the end so remove(j) never shifts an index still to be visited.
                                // Example: [(1,"12",10), (4,"12",5), (1,"12",20)] becomes
                                // [(1,"12",30), (4,"12",5)]. getGhiso() must not be null, and the
                                // sum is a plain int.
                                for (int i = 0; i < dch_assign_transfer_play_bets.size() - 1; i++) {
                                    LotoDatabase first = dch_assign_transfer_play_bets.get(i);
                                    for (int j = dch_assign_transfer_play_bets.size() - 1; j > i; j--) {
                                        if (first.getKieuchoi() == dch_assign_transfer_play_bets.get(j).getKieuchoi() && first.getGhiso().equals(dch_assign_transfer_play_bets.get(j).getGhiso())) {
                                            int tong = first.getSotien();
                                            tong += (dch_assign_transfer_play_bets.get(j).getSotien());
                                            first.setSotien(tong);
                                            dch_assign_transfer_play_bets.remove(j);
                                        }
                                    }
                                }
                                // A fresh id keeps these rows separate from mainGroupId. The
                                // summary query and the sync intent both select by it.
                                refundHoldsGroupId = UUID.randomUUID().toString();
                                for (LotoDatabase l : dch_assign_transfer_play_bets) l.setGroupId(refundHoldsGroupId);
                                realm.c();
                                realm.m0(dch_assign_transfer_play_bets);
                                realm.m();

                                // Queue the transfer when a Viet88 account is set up or a contact is marked for sending
                                boolean isRekTeaMode = false;
                                // The account check runs first. The contact query runs only when
                                // that did not already set the flag.
                                if (contactLoto.isAutoSendViet88()) {
                                    RealmQuery<Viet88Account> qVA = realm.o0(Viet88Account.class);
                                    Viet88Account viet88Acc = qVA.s();
                                    isRekTeaMode = (viet88Acc != null);
                                }
                                if (!isRekTeaMode && contactLoto.isAutoTransferDauChuyen()) {
                                    RealmQuery<ContactLoto> qSend = realm.o0(ContactLoto.class);
                                    qSend.j("isSend", Boolean.TRUE);
                                    isRekTeaMode = (qSend.s() != null);
                                }

                                if (isRekTeaMode) {
                                    List<LdDangChuyenDi> refundChuyens = new ArrayList<>();
                                    // Each queued row is built with 0L as its second argument, the
                                    // same as the other queuing blocks in this method.
                                    for (LotoDatabase l : loDeAcceptedPlayBets) refundChuyens.add(new LdDangChuyenDi(l, 0L));
                                    if (refundChuyens.size() > 0) {
                                        realm.c();
                                        realm.k0(refundChuyens);
                                        realm.m();
                                    }
                                }

                                // false marks a non-main group here. The call for mainGroupId
                                // further down passes true.
                                sendAutoTransfer(appContext, realm, refundHoldsGroupId, contactLoto, false, messageBody, showTraLai);

                                if (contactLoto.isAutoSendViet88()) {
                                    // Refund and transfer groups are synced with is_not_hold set
                                    // to true. The main group's sync intent does not set it.
                                    Intent intent = new Intent("android.intent.action.SYNC", null, appContext, SyncDataServiceOne789.class);
                                    intent.putExtra("group_id", refundHoldsGroupId);
                                    intent.putExtra("is_not_hold", true);
                                    i8.j(appContext, intent);
                                }
                            }

                            // In this branch loDeAcceptedPlayBets is never passed to m0. After
                            // merging it is used only for queuing above and for the "TRA LAI"
                            // text.
                            for (int i = 0; i < loDeAcceptedPlayBets.size() - 1; i++) {
                                LotoDatabase first = loDeAcceptedPlayBets.get(i);
                                for (int j = loDeAcceptedPlayBets.size() - 1; j > i; j--) {
                                    if (first.getKieuchoi() == loDeAcceptedPlayBets.get(j).getKieuchoi() && first.getGhiso().equals(loDeAcceptedPlayBets.get(j).getGhiso())) {
                                        int tong = first.getSotien();
                                        tong += (loDeAcceptedPlayBets.get(j).getSotien());
                                        first.setSotien(tong);
                                        loDeAcceptedPlayBets.remove(j);
                                    }
                                }
                            }

                            StringBuilder traLai = new StringBuilder();
                            for (int kieuChoi : Loto.kieuChoiAll) {
                                List<LotoDatabase> playBetsForRefund = new ArrayList<>();
                                for (LotoDatabase l : loDeAcceptedPlayBets) {
                                    if (kieuChoi == l.getKieuchoi()) playBetsForRefund.add(l);
                                }

                                if (playBetsForRefund.size() > 0) {
                                    // The list is merged again per play type before sorting and
                                    // formatting.
                                    for (int i = 0; i < playBetsForRefund.size() - 1; i++) {
                                        LotoDatabase first = playBetsForRefund.get(i);
                                        for (int j = playBetsForRefund.size() - 1; j > i; j--) {
                                            if (first.getKieuchoi() == playBetsForRefund.get(j).getKieuchoi() && first.getGhiso().equals(playBetsForRefund.get(j).getGhiso())) {
                                                int tong = first.getSotien();
                                                tong += (playBetsForRefund.get(j).getSotien());
                                                first.setSotien(tong);
                                                playBetsForRefund.remove(j);
                                            }
                                        }
                                    }

                                    try {
                                        // LotoDatabaseComparator decides the grouping used by the
                                        // formatter. If the sort throws, the list is rendered in
                                        // its current order.
                                        Collections.sort(playBetsForRefund, new LotoDatabaseComparator());
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }

                                    StringBuilder sb = new StringBuilder();
                                    if (kieuChoi == 1) {
                                        sb.append("De ");
                                    } else if (kieuChoi == 4) {
                                        sb.append("Lo ");
                                    } else if (kieuChoi == 7) {
                                        sb.append("bacang ");
                                    } else if (kieuChoi == 8) {
                                        sb.append("xien ");
                                    } else if (kieuChoi == 9) {
                                        sb.append("xien 2 ");
                                    } else if (kieuChoi == 10) {
                                        sb.append("xien 3 ");
                                    } else if (kieuChoi == 11) {
                                        sb.append("xien 4 ");
                                    } else if (kieuChoi == 3) {
                                        sb.append("giai nhat ");
                                    } else if (kieuChoi == 14) {
                                        sb.append("de dau db ");
                                    } else if (kieuChoi == 54) {
                                        sb.append("de dau giai nhat ");
                                    }

                                    // Runs of equal amounts share one "x<amount>" suffix, so the
                                    // list must already be grouped by amount, or the same amount
                                    // shows up twice. Example for De with ("12",10), ("34",10),
                                    // ("56",20): "De 12,34 x10k 56 x20k". Lo uses "d" instead of
                                    // "k", and the four xien codes wrap each ghiso in parentheses.
                                    int tien = playBetsForRefund.get(0).getSotien();
                                    for (int k = 0; k < playBetsForRefund.size(); k++) {
                                        if (tien != playBetsForRefund.get(k).getSotien()) {
                                            if (sb.length() > 0) {
                                                sb.delete(sb.length() - 1, sb.length());
                                                sb.append(" ");
                                            }

                                            sb.append("x");
                                            sb.append(tien);
                                            if (kieuChoi == 4) {
                                                sb.append("d ");
                                            } else {
                                                sb.append("k ");
                                            }
                                            if (kieuChoi == 8 || kieuChoi == 9 || kieuChoi == 10 || kieuChoi == 11) {
                                                sb.append("(");
                                            }
                                            sb.append(playBetsForRefund.get(k).getGhiso());
                                            if (kieuChoi == 8 || kieuChoi == 9 || kieuChoi == 10 || kieuChoi == 11) {
                                                sb.append(")");
                                            }
                                            sb.append(",");

                                            tien = playBetsForRefund.get(k).getSotien();
                                        } else {
                                            if (kieuChoi == 8 || kieuChoi == 9 || kieuChoi == 10 || kieuChoi == 11) {
                                                sb.append("(");
                                            }
                                            sb.append(playBetsForRefund.get(k).getGhiso());
                                            if (kieuChoi == 8 || kieuChoi == 9 || kieuChoi == 10 || kieuChoi == 11) {
                                                sb.append(")");
                                            }
                                            sb.append(",");
                                        }

                                        if (k == playBetsForRefund.size() - 1) {
                                            if (sb.length() > 0) {
                                                sb.delete(sb.length() - 1, sb.length());
                                                sb.append(" ");
                                            }
                                            sb.append("x");
                                            sb.append(playBetsForRefund.get(k).getSotien());
                                            if (kieuChoi == 4) {
                                                sb.append("d");
                                            } else {
                                                sb.append("k");
                                            }
                                        }
                                    }

                                    traLai.append(sb);
                                    traLai.append(" ");
                                }
                            }

                            // messageType 0 replies by SMS. Any other type replies through the
                            // notification, and sends nothing when notification is null.
                            if (messageType == 0) {
                                NotificationHelper.sendSms(appContext.getApplicationContext(), senderPhoneNumber, RealmUtils.concat("TRA LAI \n", traLai.toString()), "", null);
                            } else {
                                if (notification != null) {
                                    NotificationSender.replyToNotification(appContext, notification, RealmUtils.concat("TRA LAI \n", traLai.toString()), senderPhoneNumber, notificationId, "");
                                }
                            }
                        } else {
                            // Transfer holds join the accepted list before merging, so a number
                            // present in both becomes one row with the summed amount.
                            loDeAcceptedPlayBets.addAll(dch_assign_transfer_play_bets);

                            for (int i = 0; i < loDeAcceptedPlayBets.size() - 1; i++) {
                                LotoDatabase first = loDeAcceptedPlayBets.get(i);
                                for (int j = loDeAcceptedPlayBets.size() - 1; j > i; j--) {
                                    if (first.getKieuchoi() == loDeAcceptedPlayBets.get(j).getKieuchoi() && first.getGhiso().equals(loDeAcceptedPlayBets.get(j).getGhiso())) {
                                        int tong = first.getSotien();
                                        tong += (loDeAcceptedPlayBets.get(j).getSotien());
                                        first.setSotien(tong);
                                        loDeAcceptedPlayBets.remove(j);
                                    }
                                }
                            }

                            refundHoldsGroupId = UUID.randomUUID().toString();
                            for (LotoDatabase l : loDeAcceptedPlayBets) l.setGroupId(refundHoldsGroupId);
                            realm.c();
                            realm.m0(loDeAcceptedPlayBets);
                            realm.m();

                            boolean isRekTeaMode2 = false;
                            if (contactLoto.isAutoSendViet88()) {
                                realm.e();
                                RealmQuery<Viet88Account> qVA = new RealmQuery<>(realm, Viet88Account.class);
                                Viet88Account viet88Acc = qVA.s();
                                isRekTeaMode2 = (viet88Acc != null);
                            }
                            if (!isRekTeaMode2 && contactLoto.isAutoTransferDauChuyen()) {
                                RealmQuery<ContactLoto> qSend = RealmUtils.where(realm, realm, ContactLoto.class);
                                qSend.j("isSend", Boolean.TRUE);
                                isRekTeaMode2 = (qSend.s() != null);
                            }

                            if (isRekTeaMode2) {
                                List<LdDangChuyenDi> refundChuyens = new ArrayList<>();
                                for (LotoDatabase l : loDeAcceptedPlayBets) refundChuyens.add(new LdDangChuyenDi(l, 0L));
                                if (refundChuyens.size() > 0) {
                                    realm.c();
                                    realm.k0(refundChuyens);
                                    realm.m();
                                }
                            }

                            sendAutoTransfer(appContext, realm, refundHoldsGroupId, contactLoto, false, messageBody, showTraLai);

                            if (contactLoto.isAutoSendViet88()) {
                                Intent intent = new Intent("android.intent.action.SYNC", null, appContext, SyncDataServiceOne789.class);
                                intent.putExtra("group_id", refundHoldsGroupId);
                                intent.putExtra("is_not_hold", true);
                                i8.j(appContext, intent);
                            }
                        }
                    }

                    // Queuing, sendAutoTransfer and sync for the main group happen only when there
                    // are main bets. They run after the refund or transfer group has been handled.
                    if (mainPlayBets.size() > 0) {
                        boolean isRekTeaMode3 = false;
                        if (contactLoto.isAutoSendViet88()) {
                            realm.e();
                            RealmQuery<Viet88Account> qVA = new RealmQuery<>(realm, Viet88Account.class);
                            Viet88Account viet88Acc = qVA.s();
                            isRekTeaMode3 = (viet88Acc != null);
                        }
                        if (!isRekTeaMode3 && contactLoto.isAutoTransferDauChuyen()) {
                            RealmQuery<ContactLoto> qSend = RealmUtils.where(realm, realm, ContactLoto.class);
                            qSend.j("isSend", Boolean.TRUE);
                            isRekTeaMode3 = (qSend.s() != null);
                        }

                        // Queuing happens when an account row exists with the auto-send flag set,
                        // or, failing that, when auto-transfer is on and some contact has isSend
                        // set.
                        if (isRekTeaMode3) {
                            List<LdDangChuyenDi> mainChuyens = new ArrayList<>();
                            for (LotoDatabase l : mainPlayBets) mainChuyens.add(new LdDangChuyenDi(l, 0L));
                            if (mainChuyens.size() > 0) {
                                realm.c();
                                realm.k0(mainChuyens);
                                realm.m();
                            }
                        }

                        sendAutoTransfer(appContext, realm, mainGroupId, contactLoto, true, messageBody, showTraLai);

                        if (contactLoto.isAutoSendViet88()) {
                            Intent intent = new Intent("android.intent.action.SYNC", null, appContext, SyncDataServiceOne789.class);
                            intent.putExtra("group_id", mainGroupId);
                            i8.j(appContext, intent);
                        }
                    }

                    // Rebuilds the summary from stored LotoDatabase rows rather than from the
                    // in-memory lists, one play type per pass. The query uses mainGroupId,
                    // refundHoldsGroupId and customerHoldGroupId, plus the current kieuchoi, with
                    // kieuchoi, sotien and ghiso all ascending as sort keys. All three ids are
                    // fresh UUIDs made in this call, so rows from earlier messages are not picked
                    // up.
                    StringBuilder traLai = new StringBuilder();
                    for (int kieuChoi : Loto.kieuChoiAll) {
                        String[] sortFields = {"kieuchoi", "sotien", "ghiso"};
                        ch0[] sortOrders = new ch0[3];
                        ch0 ascending = ch0.ASCENDING;
                        sortOrders[0] = ascending;
                        sortOrders[1] = ascending;
                        sortOrders[2] = ascending;
                        realm.e();
                        RealmQuery<LotoDatabase> qMain = new RealmQuery<>(realm, LotoDatabase.class);
                        qMain.b();
                        qMain.b.e();
                        qMain.p("groupId", mainGroupId, caseSensitive);
                        qMain.D();
                        qMain.b.e();
                        qMain.p("groupId", refundHoldsGroupId, caseSensitive);
                        qMain.D();
                        qMain.b.e();
                        qMain.p("groupId", customerHoldGroupId, caseSensitive);
                        qMain.g();
                        Integer kieuChoiValue = kieuChoi;
                        qMain.b.e();
                        qMain.n("kieuchoi", kieuChoiValue);
                        qMain.H(sortFields, sortOrders);

                        ig0 results = qMain.q();

                        if (results.size() > 0) {
                            List<LotoDatabase> mainDisplayPlayBets = realm.C(results);

                            if (mainDisplayPlayBets.size() > 0) {
                                for (int i = 0; i < mainDisplayPlayBets.size() - 1; i++) {
                                    LotoDatabase first = mainDisplayPlayBets.get(i);
                                    for (int j = mainDisplayPlayBets.size() - 1; j > i; j--) {
                                        if (first.getKieuchoi() == mainDisplayPlayBets.get(j).getKieuchoi() && first.getGhiso().equals(mainDisplayPlayBets.get(j).getGhiso())) {
                                            int tong = first.getSotien();
                                            tong += (mainDisplayPlayBets.get(j).getSotien());
                                            first.setSotien(tong);
                                            mainDisplayPlayBets.remove(j);
                                        }
                                    }
                                }
                            }

                            // Only customer-hold rows tagged with mainGroupId and the current
                            // kieuchoi are read. Amounts from the refund or customer-hold groups
                            // are not added this way.
                            RealmQuery<LotoDatabaseKhach> qMainKhach = RealmUtils.where(realm, realm, LotoDatabaseKhach.class);
                            qMainKhach.b.e();
                            qMainKhach.p("groupId", mainGroupId, caseSensitive);
                            Integer kieuChoiKhach = kieuChoi;
                            ig0 resultsKhach = RealmUtils.findAllEqualTo(qMainKhach.b, qMainKhach, "kieuchoi", kieuChoiKhach);

                            // Add the customer's held amounts to the matching bets
                            if (resultsKhach.size() > 0) {
                                for (LotoDatabase mloto : mainDisplayPlayBets) {
                                    Iterator iterator = resultsKhach.iterator();
                                    while (iterator.hasNext()) {
                                        LotoDatabaseKhach louto = (LotoDatabaseKhach) iterator.next();
                                        if (mloto.getKieuchoi() == louto.getKieuchoi() && mloto.getGhiso().equals(louto.getGhiso())) {
                                            int tong = mloto.getSotien();
                                            tong += (louto.getSotien());
                                            mloto.setSotien(tong);
                                        }
                                    }
                                }
                            }

                            try {
                                // Sorts by amount descending, then ghiso ascending. Equal amounts
                                // therefore sit next to each other, which the formatting loop
                                // below relies on. Example: amounts 10, 20, 10 give "De 56 x20k
                                // 12,34 x10k". An exception here is printed and the unsorted list
                                // is still rendered.
                                Collections.sort(mainDisplayPlayBets, new Comparator<LotoDatabase>() {
                                    public int compare(LotoDatabase loto_1, LotoDatabase loto_2) {
                                        int tong_1 = loto_2.getSotien() - loto_1.getSotien();
                                        if (tong_1 == 0) {
                                            return loto_1.getGhiso().compareTo(loto_2.getGhiso());
                                        }
                                        return tong_1;
                                    }
                                });
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                            StringBuilder sb = new StringBuilder();
                            if (kieuChoi == 1) {
                                sb.append("De ");
                            } else if (kieuChoi == 4) {
                                sb.append("Lo ");
                            } else if (kieuChoi == 7) {
                                sb.append("bacang ");
                            } else if (kieuChoi == 8) {
                                sb.append("xien ");
                            } else if (kieuChoi == 9) {
                                sb.append("xien 2 ");
                            } else if (kieuChoi == 10) {
                                sb.append("xien 3 ");
                            } else if (kieuChoi == 11) {
                                sb.append("xien 4 ");
                            } else if (kieuChoi == 3) {
                                sb.append("giai nhat ");
                            } else if (kieuChoi == 14) {
                                sb.append("de dau db ");
                            } else if (kieuChoi == 54) {
                                sb.append("de dau giai nhat ");
                            }

                            // Index 0 exists here because results.size() > 0 was checked above.
                            int tien = mainDisplayPlayBets.get(0).getSotien();
                            for (int i = 0; i < mainDisplayPlayBets.size(); i++) {
                                if (tien != mainDisplayPlayBets.get(i).getSotien()) {
                                    if (sb.length() > 0) {
                                        sb.delete(sb.length() - 1, sb.length());
                                        sb.append(" ");
                                    }

                                    sb.append("x");
                                    sb.append(tien);
                                    if (kieuChoi == 4) {
                                        sb.append("d ");
                                    } else {
                                        sb.append("k ");
                                    }
                                    if (kieuChoi == 8 || kieuChoi == 9 || kieuChoi == 10 || kieuChoi == 11) {
                                        sb.append("(");
                                    }
                                    sb.append(mainDisplayPlayBets.get(i).getGhiso());
                                    if (kieuChoi == 8 || kieuChoi == 9 || kieuChoi == 10 || kieuChoi == 11) {
                                        sb.append(")");
                                    }
                                    sb.append(",");

                                    tien = mainDisplayPlayBets.get(i).getSotien();
                                } else {
                                    if (kieuChoi == 8 || kieuChoi == 9 || kieuChoi == 10 || kieuChoi == 11) {
                                        sb.append("(");
                                    }
                                    sb.append(mainDisplayPlayBets.get(i).getGhiso());
                                    if (kieuChoi == 8 || kieuChoi == 9 || kieuChoi == 10 || kieuChoi == 11) {
                                        sb.append(")");
                                    }
                                    sb.append(",");
                                }

                                if (i == mainDisplayPlayBets.size() - 1) {
                                    if (sb.length() > 0) {
                                        sb.delete(sb.length() - 1, sb.length());
                                        sb.append(" ");
                                    }
                                    sb.append("x");
                                    sb.append(mainDisplayPlayBets.get(i).getSotien());
                                    if (kieuChoi == 4) {
                                        sb.append("d");
                                    } else {
                                        sb.append("k");
                                    }
                                }
                            }

                            traLai.append(sb);
                            traLai.append(" ");
                        }
                    }

                    traLai.toString();

                    // Counts summaries per contact and day. The id is built from the contact id
                    // and messageDateStr, so the first reply of a day is "OK 1" and each later one
                    // adds one. The count only moves when the summary is non-empty.
                    if (traLai.length() > 0) {
                        RealmQuery<CustomerMessageSuccess> qc = RealmUtils.where(realm, realm, CustomerMessageSuccess.class);
                        qc.j("isSend", Boolean.FALSE);
                        String idc = CustomerMessageSuccess.getId(contactLoto.getId(), messageDateStr, false);
                        CustomerMessageSuccess customerMessageSuccess = (CustomerMessageSuccess) RealmUtils.findFirstEqualTo(qc.b, qc, "id", idc, caseSensitive);
                        int countSuccess;
                        if (customerMessageSuccess == null) {
                            realm.c();
                            countSuccess = 1;
                            realm.l0(new CustomerMessageSuccess(CustomerMessageSuccess.getId(contactLoto.getId(), messageDateStr, false), 1, false));
                            realm.m();
                        } else {
                            countSuccess = customerMessageSuccess.getCount() + 1;
                            realm.c();
                            customerMessageSuccess.setCount(countSuccess);
                            realm.m();
                        }

                        // lkajg is the text that follows "OK n" in the reply. It is the summary by
                        // default, or the original messageBody when getKieuTraLoi() is 1. When it
                        // is 2, only "OK n" is sent, but the full summary is still attached to the
                        // outgoing Message. When it is 3, or userConfig is null, no reply is sent
                        // and no Message is updated.
                        String lkajg = traLai.toString();
                        realm.e();
                        UserConfig userConfig = (UserConfig) new RealmQuery<>(realm, UserConfig.class).s();
                        if (userConfig != null) {
                            if (userConfig.getKieuTraLoi() != 3) {
                                if (userConfig.getKieuTraLoi() == 1) {
                                    lkajg = messageBody;
                                }
                                if (userConfig.getKieuTraLoi() == 2) {
                                    if (messageType == 0) {
                                        long idM = NotificationHelper.sendSms(appContext.getApplicationContext(), senderPhoneNumber, RealmUtils.concatInt("OK ", countSuccess), "", null);

                                        // The id returned by sendSms is looked up among Message
                                        // rows. When a row is found, it gets the full summary,
                                        // even though the sent text may be shorter.
                                        RealmQuery<Message> msgQuery = realm.o0(Message.class);
                                        msgQuery.l("id", idM);
                                        Message message = msgQuery.s();
                                        if (message != null) {
                                            realm.c();
                                            message.setBodyPhanTich("OK " + countSuccess + "\n" + traLai.toString());
                                            realm.m();
                                        }
                                    } else {
                                        if (notification != null) {
                                            NotificationSender.replyToNotification(appContext, notification, RealmUtils.concatInt("OK ", countSuccess), senderPhoneNumber, notificationId, "OK " + countSuccess + "\n" + traLai.toString());
                                        }
                                    }
                                } else {
                                    if (messageType == 0) {
                                        long idM = NotificationHelper.sendSms(appContext.getApplicationContext(), senderPhoneNumber, "OK " + countSuccess + "\n" + lkajg, "", null);

                                        RealmQuery<Message> msgQuery = realm.o0(Message.class);
                                        msgQuery.l("id", idM);
                                        Message message = msgQuery.s();
                                        if (message != null) {
                                            realm.c();
                                            message.setBodyPhanTich("OK " + countSuccess + "\n" + traLai.toString());
                                            realm.m();
                                        }
                                    } else {
                                        if (notification != null) {
                                            NotificationSender.replyToNotification(appContext, notification, "OK " + countSuccess + "\n" + lkajg, senderPhoneNumber, notificationId, "OK " + countSuccess + "\n" + traLai.toString());
                                        }
                                    }
                                }

                                // The incoming message identified by messageId always gets the
                                // bare summary, whichever reply style was used.
                                RealmQuery<Message> mq = realm.o0(Message.class);
                                mq.l("id", messageId);
                                Message message = mq.s();
                                if (message != null) {
                                    realm.c();
                                    message.setBodyPhanTich(traLai.toString());
                                    realm.m();
                                }
                            }
                        }
                    }

                    // The summary is returned even when no reply was sent because of the
                    // reply-style setting.
                    realm.close();

                    return traLai.toString();
                }
            }

            realm.close();

            return "";
        } else {
            realm.close();
            return "";
        }
    }

}
