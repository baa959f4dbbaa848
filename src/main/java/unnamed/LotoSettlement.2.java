package unnamed;
import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;

import com.pro.ldviet.io.models.ContactLoto;
import com.pro.ldviet.io.models.Loto;
import com.pro.ldviet.io.models.LotoDatabase;
import com.pro.ldviet.io.models.Message;
import com.pro.ldviet.io.models.UserConfig;

import io.realm.RealmFieldType;
import io.realm.RealmQuery;
import io.realm.internal.OsResults;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Builds and sends automatic transfer messages for a group's bets, colors marked text in an input
 * field, and holds small message and list helpers.
 */
public class LotoSettlement {

    /**
     * Collects the group's bets for each bet type, applies the hold percentages, rounds the
     * amounts to the configured multiple and sends them to the transfer contacts.
     */
    public static void sendAutoTransfer(Context context, RealmInstance realm, String groupId, ContactLoto headConfig,
                                         boolean holdAll, String message, boolean isSoleRecipient) {
        SortOrder sortAsc = SortOrder.ASCENDING;


        // Nothing is sent while the first flag is on or automatic transfer is off.
        if (headConfig.isAutoSendViet88() || !headConfig.isAutoTransferDauChuyen()) {
            return;
        }
        RealmQuery<ContactLoto> allSettlementBetTypesQuery = RealmUtils.createQuery(realm, realm, ContactLoto.class);
        allSettlementBetTypesQuery.j("isSend", Boolean.valueOf(true));
        QueryResults rows = allSettlementBetTypesQuery.q();
        HashMap<String, String> lotoStringMap = new HashMap<>();
        HashMap<String, List<Loto>> lotoListMap = new HashMap<>();
        ArrayList<Loto> listLoto = new ArrayList<>();
        // Nothing is built or sent unless at least one ContactLoto row came back.
        if (rows.size() > 0) {
            realm.checkIfValid();
            UserConfig userConfig = (UserConfig) new RealmQuery<>(realm, UserConfig.class).s();
            for (Integer num : Loto.kieuChoiAll) {
                int i = num;
                String [] fieldNames = {"kieuchoi", "sotien", "ghiso"};
                SortOrder [] sortOrders = { sortAsc, sortAsc, sortAsc};
                // selectRoundMoney values 1, 2 and 3 give a rounding unit of 10, 50 and 100. Any
                // other nonzero value leaves the unit at 0, so nothing is rounded, yet the second
                // query below is still used with a lower bound of 0.
                int amountPerUnit = 0;
                if (userConfig != null && userConfig.getSelectRoundMoney() != 0) {
                    if (userConfig.getSelectRoundMoney() == 1) {
                        amountPerUnit = 10;
                    } else if (userConfig.getSelectRoundMoney() == 2) {
                        amountPerUnit = 50;
                    } else if (userConfig.getSelectRoundMoney() == 3) {
                        amountPerUnit = 100;
                    }
                }
                OrderedResults lotoSubsetResultset;
                // A missing UserConfig is treated like rounding switched off.
                if (userConfig == null || userConfig.getSelectRoundMoney() == 0) {
                    RealmQuery<LotoDatabase> feeQuery = RealmUtils.createQuery(realm, realm, LotoDatabase.class);
                    feeQuery.b.e();
                    feeQuery.p("groupId", groupId, Case.SENSITIVE);
                    feeQuery.b.e();
                    feeQuery.n("kieuchoi", Integer.valueOf(i));
                    feeQuery.H(fieldNames, sortOrders);
                    lotoSubsetResultset = feeQuery.q();
                } else {
                    RealmQuery<LotoDatabase> feeQuery = RealmUtils.createQuery(realm, realm, LotoDatabase.class);
                    feeQuery.b.e();
                    feeQuery.p("groupId", groupId, Case.SENSITIVE);
                    feeQuery.b.e();
                    LongColumnHandle amountCol = feeQuery.d.g("sotien", RealmFieldType.INTEGER);
                    // With rounding on, bets whose sotien is below one unit are excluded already
                    // by the query.
                    feeQuery.c.nativeGreaterEqual(feeQuery.c.c, amountCol.getColumnKeys(), amountCol.getNativeTablePointers(), amountPerUnit);
                    feeQuery.c.d = false;
                    feeQuery.b.e();
                    feeQuery.n("kieuchoi", Integer.valueOf(i));
                    feeQuery.H(fieldNames, sortOrders);
                    lotoSubsetResultset = feeQuery.q();
                }
                if (lotoSubsetResultset.size() > 0) {
                    ArrayList<Loto> listLoChild = new ArrayList<>();
                    // Only types 1, 4, 7, 9, 10, 11, 3, 54 and 14 are handled; any other value in
                    // kieuChoiAll adds no entries. The branches differ only in the type code, the
                    // fallback sort field and the hold percentage read.
                    if (i == 1) {
                        ContactLoto headContact = null;
                        // The configured transfer contact is looked up only among rows. When it is
                        // found, every bet type goes to that same contact.
                        if (!TextUtils.isEmpty(headConfig.getContactIdDauChuyen())) {
                            RealmQuery contactQuery = rows.where();
                            headContact = (ContactLoto) RealmUtils.findFirstById(contactQuery.b, contactQuery, "id", headConfig.getContactIdDauChuyen(), Case.SENSITIVE);
                        }
                        // Without a configured contact, or when its id is not among rows, the
                        // contact that getSortedAt picks at index 0 of rows, sorted ascending by
                        // this type's hesode field, is used instead.
                        if (headContact == null) {
                            headContact = (ContactLoto) RealmUtils.getSortedAt(rows, "hesode", sortAsc, 0);
                        }

                        OsResults.b iterator = lotoSubsetResultset.new ResultIterator();
                        while (iterator.hasNext()) {
                            LotoDatabase loto = (LotoDatabase) iterator.next();
                            int s = loto.getSotien();
                            // Integer arithmetic: with a hold of 30 and sotien 1000, 300 is held
                            // back and 700 goes on. With sotien 55 the held part truncates to 16,
                            // leaving 39. Applying any hold also clears isSoleRecipient for the
                            // rest of the call, so the rebuilt per-contact text is sent instead of
                            // the original message.
                            if (headConfig.getPercentHoldDe() > 0 && holdAll) {
                                s -= (headConfig.getPercentHoldDe() * s) / 100;
                                isSoleRecipient = false;
                            }
                            // Amounts that fall below one unit after the hold are dropped, not
                            // rounded up. With a unit of 50, 730 becomes 700 and 45 is skipped.
                            // With a unit of 0, every amount of 0 or more passes unchanged.
                            if (s >= amountPerUnit) {
                                if (amountPerUnit > 0) {
                                    s = (s / amountPerUnit) * amountPerUnit;
                                }
                                // Entries are created even when no contact was found, carrying a
                                // null contact id. They reach listLoto but join no group, because
                                // grouping below needs a contact.
                                Loto tmp = new Loto(1, loto.getGhiso(), s, loto.getId(), headContact != null ? headContact.getId() : null);
                                listLoChild.add(tmp);
                            }
                        }
                        if (headContact != null) {
                            // Groups are keyed by the contact's phone, so bet types routed to the
                            // same contact merge into one entry. An existing text is extended
                            // through buildGroupKey and its list grows; otherwise a new group is
                            // started.
                            if (!TextUtils.isEmpty(lotoStringMap.get(headContact.getPhone()))) {
                                List _list = (List) RealmUtils.appendToGroup(headContact, lotoStringMap,
                                        RealmUtils.buildGroupKey(new StringBuilder(), lotoStringMap.get(headContact.getPhone()), listLoChild, 1), lotoListMap);
                                _list.addAll(listLoChild);
                            } else {
                                RealmUtils.putNewGroup(listLoChild, 1, lotoStringMap, headContact.getPhone(), headContact, lotoListMap, listLoChild);
                            }
                        }
                    } else if (i == 4) {
                        ContactLoto headContact = null;
                        if (!TextUtils.isEmpty(headConfig.getContactIdDauChuyen())) {
                            RealmQuery contactQuery = rows.where();
                            headContact = (ContactLoto) RealmUtils.findFirstById(contactQuery.b, contactQuery, "id", headConfig.getContactIdDauChuyen(), Case.SENSITIVE);
                        }
                        if (headContact == null) {
                            headContact = (ContactLoto) RealmUtils.getSortedAt(rows, "hesolo", sortAsc, 0);
                        }
                        OsResults.b iterator = lotoSubsetResultset.new ResultIterator();
                        while (iterator.hasNext()) {
                            LotoDatabase loto = (LotoDatabase) iterator.next();
                            int s = loto.getSotien();
                            if (headConfig.getPercentHoldLo() > 0 && holdAll) {
                                s -= (headConfig.getPercentHoldLo() * s) / 100;
                                isSoleRecipient = false;
                            }
                            if (s >= amountPerUnit) {
                                if (amountPerUnit > 0) {
                                    s = (s / amountPerUnit) * amountPerUnit;
                                }
                                Loto tmp = new Loto(4, loto.getGhiso(), s, loto.getId(), headContact != null ? headContact.getId() : null);
                                listLoChild.add(tmp);
                            }
                        }
                        if (headContact != null) {
                            if (!TextUtils.isEmpty(lotoStringMap.get(headContact.getPhone()))) {
                                List _list = (List) RealmUtils.appendToGroup(headContact, lotoStringMap,
                                        RealmUtils.buildGroupKey(new StringBuilder(), lotoStringMap.get(headContact.getPhone()), listLoChild, 4), lotoListMap);
                                _list.addAll(listLoChild);
                            } else {
                                RealmUtils.putNewGroup(listLoChild, 4, lotoStringMap, headContact.getPhone(), headContact, lotoListMap, listLoChild);
                            }
                        }
                    } else if (i == 7) {
                        ContactLoto headContact = null;
                        if (!TextUtils.isEmpty(headConfig.getContactIdDauChuyen())) {
                            RealmQuery contactQuery = rows.where();
                            headContact = (ContactLoto) RealmUtils.findFirstById(contactQuery.b, contactQuery, "id", headConfig.getContactIdDauChuyen(), Case.SENSITIVE);
                        }
                        if (headContact == null) {
                            headContact = (ContactLoto) RealmUtils.getSortedAt(rows, "heso3cang", sortAsc, 0);
                        }
                        OsResults.b iterator = lotoSubsetResultset.new ResultIterator();
                        while (iterator.hasNext()) {
                            LotoDatabase loto = (LotoDatabase) iterator.next();
                            int s = loto.getSotien();
                            if (headConfig.getPercentHold3Cang() > 0 && holdAll) {
                                s -= (headConfig.getPercentHold3Cang() * s) / 100;
                                isSoleRecipient = false;
                            }
                            if (s >= amountPerUnit) {
                                if (amountPerUnit > 0) {
                                    s = (s / amountPerUnit) * amountPerUnit;
                                }
                                Loto tmp = new Loto(7, loto.getGhiso(), s, loto.getId(), headContact != null ? headContact.getId() : null);
                                listLoChild.add(tmp);
                            }
                        }
                        if (headContact != null) {
                            if (!TextUtils.isEmpty(lotoStringMap.get(headContact.getPhone()))) {
                                List _list = (List) RealmUtils.appendToGroup(headContact, lotoStringMap,
                                        RealmUtils.buildGroupKey(new StringBuilder(), lotoStringMap.get(headContact.getPhone()), listLoChild, 7), lotoListMap);
                                _list.addAll(listLoChild);
                            } else {
                                RealmUtils.putNewGroup(listLoChild, 7, lotoStringMap, headContact.getPhone(), headContact, lotoListMap, listLoChild);
                            }
                        }
                    } else if (i == 9) {
                        ContactLoto headContact = null;
                        if (!TextUtils.isEmpty(headConfig.getContactIdDauChuyen())) {
                            RealmQuery contactQuery = rows.where();
                            headContact = (ContactLoto) RealmUtils.findFirstById(contactQuery.b, contactQuery, "id", headConfig.getContactIdDauChuyen(), Case.SENSITIVE);
                        }
                        if (headContact == null) {
                            headContact = (ContactLoto) RealmUtils.getSortedAt(rows, "hesoxien2", sortAsc, 0);
                        }
                        OsResults.b iterator = lotoSubsetResultset.new ResultIterator();
                        while (iterator.hasNext()) {
                            LotoDatabase loto = (LotoDatabase) iterator.next();
                            int s = loto.getSotien();
                            // Types 9, 10 and 11 all share getPercentHoldXien.
                            if (headConfig.getPercentHoldXien() > 0 && holdAll) {
                                s -= (headConfig.getPercentHoldXien() * s) / 100;
                                isSoleRecipient = false;
                            }
                            if (s >= amountPerUnit) {
                                if (amountPerUnit > 0) {
                                    s = (s / amountPerUnit) * amountPerUnit;
                                }
                                Loto tmp = new Loto(9, loto.getGhiso(), s, loto.getId(), headContact != null ? headContact.getId() : null);
                                listLoChild.add(tmp);
                            }
                        }
                        if (headContact != null) {
                            if (!TextUtils.isEmpty(lotoStringMap.get(headContact.getPhone()))) {
                                List _list = (List) RealmUtils.appendToGroup(headContact, lotoStringMap,
                                        RealmUtils.buildGroupKey(new StringBuilder(), lotoStringMap.get(headContact.getPhone()), listLoChild, 9), lotoListMap);
                                _list.addAll(listLoChild);
                            } else {
                                RealmUtils.putNewGroup(listLoChild, 9, lotoStringMap, headContact.getPhone(), headContact, lotoListMap, listLoChild);
                            }
                        }
                    } else if (i == 10) {
                        ContactLoto headContact = null;
                        if (!TextUtils.isEmpty(headConfig.getContactIdDauChuyen())) {
                            RealmQuery contactQuery = rows.where();
                            headContact = (ContactLoto) RealmUtils.findFirstById(contactQuery.b, contactQuery, "id", headConfig.getContactIdDauChuyen(), Case.SENSITIVE);
                        }
                        if (headContact == null) {
                            headContact = (ContactLoto) RealmUtils.getSortedAt(rows, "hesoxien3", sortAsc, 0);
                        }
                        OsResults.b iterator = lotoSubsetResultset.new ResultIterator();
                        while (iterator.hasNext()) {
                            LotoDatabase loto = (LotoDatabase) iterator.next();
                            int s = loto.getSotien();
                            if (headConfig.getPercentHoldXien() > 0 && holdAll) {
                                s -= (headConfig.getPercentHoldXien() * s) / 100;
                                isSoleRecipient = false;
                            }
                            if (s >= amountPerUnit) {
                                if (amountPerUnit > 0) {
                                    s = (s / amountPerUnit) * amountPerUnit;
                                }
                                Loto tmp = new Loto(10, loto.getGhiso(), s, loto.getId(), headContact != null ? headContact.getId() : null);
                                listLoChild.add(tmp);
                            }
                        }
                        if (headContact != null) {
                            if (!TextUtils.isEmpty(lotoStringMap.get(headContact.getPhone()))) {
                                List _list = (List) RealmUtils.appendToGroup(headContact, lotoStringMap,
                                        RealmUtils.buildGroupKey(new StringBuilder(), lotoStringMap.get(headContact.getPhone()), listLoChild, 10), lotoListMap);
                                _list.addAll(listLoChild);
                            } else {
                                RealmUtils.putNewGroup(listLoChild, 10, lotoStringMap, headContact.getPhone(), headContact, lotoListMap, listLoChild);
                            }
                        }
                    } else if (i == 11) {
                        ContactLoto headContact = null;
                        if (!TextUtils.isEmpty(headConfig.getContactIdDauChuyen())) {
                            RealmQuery contactQuery = rows.where();
                            headContact = (ContactLoto) RealmUtils.findFirstById(contactQuery.b, contactQuery, "id", headConfig.getContactIdDauChuyen(), Case.SENSITIVE);
                        }
                        if (headContact == null) {
                            headContact = (ContactLoto) RealmUtils.getSortedAt(rows, "hesoxien4", sortAsc, 0);
                        }
                        OsResults.b iterator = lotoSubsetResultset.new ResultIterator();
                        while (iterator.hasNext()) {
                            LotoDatabase loto = (LotoDatabase) iterator.next();
                            int s = loto.getSotien();
                            if (headConfig.getPercentHoldXien() > 0 && holdAll) {
                                s -= (headConfig.getPercentHoldXien() * s) / 100;
                                isSoleRecipient = false;
                            }
                            if (s >= amountPerUnit) {
                                if (amountPerUnit > 0) {
                                    s = (s / amountPerUnit) * amountPerUnit;
                                }
                                Loto tmp = new Loto(11, loto.getGhiso(), s, loto.getId(), headContact != null ? headContact.getId() : null);
                                listLoChild.add(tmp);
                            }
                        }
                        if (headContact != null) {
                            if (!TextUtils.isEmpty(lotoStringMap.get(headContact.getPhone()))) {
                                List _list = (List) RealmUtils.appendToGroup(headContact, lotoStringMap,
                                        RealmUtils.buildGroupKey(new StringBuilder(), lotoStringMap.get(headContact.getPhone()), listLoChild, 11), lotoListMap);
                                _list.addAll(listLoChild);
                            } else {
                                RealmUtils.putNewGroup(listLoChild, 11, lotoStringMap, headContact.getPhone(), headContact, lotoListMap, listLoChild);
                            }
                        }
                    } else if (i == 3) {
                        ContactLoto headContact = null;
                        if (!TextUtils.isEmpty(headConfig.getContactIdDauChuyen())) {
                            RealmQuery contactQuery = rows.where();
                            headContact = (ContactLoto) RealmUtils.findFirstById(contactQuery.b, contactQuery, "id", headConfig.getContactIdDauChuyen(), Case.SENSITIVE);
                        }
                        if (headContact == null) {
                            headContact = (ContactLoto) RealmUtils.getSortedAt(rows, "hesogiainhat", sortAsc, 0);
                        }

                        OsResults.b iterator = lotoSubsetResultset.new ResultIterator();
                        while (iterator.hasNext()) {
                            LotoDatabase loto = (LotoDatabase) iterator.next();
                            int s = loto.getSotien();
                            if (headConfig.getPercentHoldGiaiNhat() > 0 && holdAll) {
                                s -= (headConfig.getPercentHoldGiaiNhat() * s) / 100;
                                isSoleRecipient = false;
                            }
                            if (s >= amountPerUnit) {
                                if (amountPerUnit > 0) {
                                    s = (s / amountPerUnit) * amountPerUnit;
                                }
                                Loto tmp = new Loto(3, loto.getGhiso(), s, loto.getId(), headContact != null ? headContact.getId() : null);
                                listLoChild.add(tmp);
                            }
                        }
                        if (headContact != null) {
                            if (!TextUtils.isEmpty(lotoStringMap.get(headContact.getPhone()))) {
                                List _list = (List) RealmUtils.appendToGroup(headContact, lotoStringMap,
                                        RealmUtils.buildGroupKey(new StringBuilder(), lotoStringMap.get(headContact.getPhone()), listLoChild, 3), lotoListMap);
                                _list.addAll(listLoChild);
                            } else {
                                RealmUtils.putNewGroup(listLoChild, 3, lotoStringMap, headContact.getPhone(), headContact, lotoListMap, listLoChild);
                            }
                        }
                    } else if (i == 54) {
                        ContactLoto headContact = null;
                        if (!TextUtils.isEmpty(headConfig.getContactIdDauChuyen())) {
                            RealmQuery contactQuery = rows.where();
                            headContact = (ContactLoto) RealmUtils.findFirstById(contactQuery.b, contactQuery, "id", headConfig.getContactIdDauChuyen(), Case.SENSITIVE);
                        }
                        if (headContact == null) {
                            headContact = (ContactLoto) RealmUtils.getSortedAt(rows, "hesodedaugiainhat", sortAsc, 0);
                        }
                        OsResults.b iterator = lotoSubsetResultset.new ResultIterator();
                        while (iterator.hasNext()) {
                            LotoDatabase loto = (LotoDatabase) iterator.next();
                            int s = loto.getSotien();
                            if (headConfig.getPercentHoldDeDauGiaiNhat() > 0 && holdAll) {
                                s -= (headConfig.getPercentHoldDeDauGiaiNhat() * s) / 100;
                                isSoleRecipient = false;
                            }
                            if (s >= amountPerUnit) {
                                if (amountPerUnit > 0) {
                                    s = (s / amountPerUnit) * amountPerUnit;
                                }
                                Loto tmp = new Loto(54, loto.getGhiso(), s, loto.getId(), headContact != null ? headContact.getId() : null);
                                listLoChild.add(tmp);
                            }
                        }
                        if (headContact != null) {
                            if (!TextUtils.isEmpty(lotoStringMap.get(headContact.getPhone()))) {
                                List _list = (List) RealmUtils.appendToGroup(headContact, lotoStringMap,
                                        RealmUtils.buildGroupKey(new StringBuilder(), lotoStringMap.get(headContact.getPhone()), listLoChild, 54), lotoListMap);
                                _list.addAll(listLoChild);
                            } else {
                                RealmUtils.putNewGroup(listLoChild, 54, lotoStringMap, headContact.getPhone(), headContact, lotoListMap, listLoChild);
                            }
                        }
                    } else if (i == 14) {
                        ContactLoto headContact = null;
                        if (!TextUtils.isEmpty(headConfig.getContactIdDauChuyen())) {
                            RealmQuery contactQuery = rows.where();
                            headContact = (ContactLoto) RealmUtils.findFirstById(contactQuery.b, contactQuery, "id", headConfig.getContactIdDauChuyen(), Case.SENSITIVE);
                        }
                        if (headContact == null) {
                            headContact = (ContactLoto) RealmUtils.getSortedAt(rows, "hesodedauDb", sortAsc, 0);
                        }
                        OsResults.b iterator = lotoSubsetResultset.new ResultIterator();
                        while (iterator.hasNext()) {
                            LotoDatabase loto = (LotoDatabase) iterator.next();
                            int s = loto.getSotien();
                            if (headConfig.getPercentHoldDeDau() > 0 && holdAll) {
                                s -= (headConfig.getPercentHoldDeDau() * s) / 100;
                                isSoleRecipient = false;
                            }
                            if (s >= amountPerUnit) {
                                if (amountPerUnit > 0) {
                                    s = (s / amountPerUnit) * amountPerUnit;
                                }
                                Loto tmp = new Loto(14, loto.getGhiso(), s, loto.getId(), headContact != null ? headContact.getId() : null);
                                listLoChild.add(tmp);
                            }
                        }
                        if (headContact != null) {
                            if (!TextUtils.isEmpty(lotoStringMap.get(headContact.getPhone()))) {
                                List _list = (List) RealmUtils.appendToGroup(headContact, lotoStringMap,
                                        RealmUtils.buildGroupKey(new StringBuilder(), lotoStringMap.get(headContact.getPhone()), listLoChild, 14), lotoListMap);
                                _list.addAll(listLoChild);
                            } else {
                                RealmUtils.putNewGroup(listLoChild, 14, lotoStringMap, headContact.getPhone(), headContact, lotoListMap, listLoChild);
                            }
                        }
                    }
                    listLoto.addAll(listLoChild);
                }
            }
            if (lotoStringMap.size() > 0) {
                String outgoing = message;
                if (lotoStringMap.size() == 1) {
                    // With a single recipient, cut the leading alias and the digits after it off the original message.
                    try {
                        // For each alias that the lowercased, trimmed message starts with,
                        // everything before the first character after the alias that is neither a
                        // digit nor a space is dropped. For example, an alias followed by " 12
                        // abc" leaves "abc". If only digits and spaces follow, the message stays
                        // whole. The break leaves only the inner scan, so later aliases are
                        // checked against the already shortened text.
                        Iterator it = BetParser.tinAliases.iterator();
                        while (it.hasNext()) {
                            String trigger = (String) it.next();
                            if (outgoing.toLowerCase().trim().startsWith(trigger)) {
                                for (int idx = trigger.length(); idx < outgoing.length(); idx++) {
                                    String ch = String.valueOf(outgoing.charAt(idx));
                                    try {
                                        Integer.parseInt(ch);
                                    } catch (Exception e) {
                                        if (!ch.equals(" ")) {
                                            outgoing = outgoing.substring(idx);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                for (Map.Entry<String, String> en : lotoStringMap.entrySet()) {
                    // The original message goes out only when exactly one phone receives bets and
                    // no hold percentage was applied (isSoleRecipient still true). In every other
                    // case each phone gets the text built for it in lotoStringMap, together with
                    // its Loto list from lotoListMap.
                    SmsSender.sendSms(context.getApplicationContext(), en.getKey().toString(),
                            (lotoStringMap.size() == 1 && isSoleRecipient) ? outgoing : en.getValue().toString(),
                            groupId, lotoListMap.get(en.getKey()));
                    System.out.println(en.getKey() + " = " + en.getValue());
                }
            }
        }
    }

    /**
     * Shows text with every @ and % removed, and colors red each %...% pair and each run from @ up
     * to the next space or the end. Span positions are counted in the stripped text by subtracting
     * the markers seen so far. For "a%bc%d" the shown text is "abcd", the span runs from 1 to 3
     * ("bc"), and the cursor goes to 3, the end of the first span. With no span the cursor stays
     * at 0.
     */
    public static void highlightPercentSegments(EditText input, String text) {
        List<Integer[]> list = new ArrayList();
        int start = -1;
        int atStart = -1;
        int count = 0;
        boolean percentMode = false;
        int pos = 0;
        boolean first = true;
        boolean atMode = false;

        for (int i = 0; i < text.length(); i++) {
            String thisChar = String.valueOf(text.charAt(i));
            if (thisChar.equals("@")) {
                atStart = i - count;
                atMode = true;
                count++;
            }
            if (thisChar.equals("%")) {
                if (!percentMode) {
                    start = i - count;
                    percentMode = true;
                    count++;
                } else {
                    Integer[] indexs = new Integer[]{start, i - count};
                    list.add(indexs);
                    percentMode = false;
                    start = 0;
                    count++;
                    if (first) {
                        pos = indexs[1];
                        first = false;
                    }
                }
            }
            // An @ run closes at a space or at the last character, and the end index leaves that
            // character out. For "x @ab c" the span runs from 2 to 4 ("ab") in "x ab c".
            if (atMode && (thisChar.equals(" ") || i == text.length() - 1)) {
                Integer[] indexs2 = new Integer[]{atStart, i - count};
                list.add(indexs2);
                if (first) {
                    pos = indexs2[1];
                    first = false;
                }
                atStart = 0;
                atMode = false;
            }
        }

        SpannableString sbstr = new SpannableString(text.replaceAll("@", "").replaceAll("%", ""));

        for (Integer[] indexs : list) {
            // A % without a partner adds no span. An @ as the very last character gives an end
            // before its start, which this check drops, as it does empty spans.
            if (indexs[0] >= 0 && indexs[1] > indexs[0]) {
                // -65536 is opaque red (0xFFFF0000), and 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text
                // typed at either edge is not colored.
                sbstr.setSpan(new ForegroundColorSpan(-65536), indexs[0], indexs[1], 33);
            }
        }
        input.setText(sbstr);
        input.setSelection(pos);
    }

    /**
     * Stores messageUuid on the Message whose "id" is looked up with the bet row's idSms, in its
     * own transaction. When no such Message exists, nothing is written.
     */
    public static void updateMessageUuid(String messageUuid, RealmInstance realm, LotoDatabase tab) {
        RealmQuery<Message> messageQuery = RealmUtils.createQuery(realm, realm, Message.class);
        Long idSms = tab.getIdSms();
        messageQuery.b.e();
        messageQuery.o("id", idSms);
        Message message = (Message) messageQuery.s();
        if (message != null) {
            realm.beginTransaction();
            message.setUuIdKetoan(messageUuid);
            realm.commitTransaction();
        }
    }

    /**
     * Fills the returned list through generateCombinations with a working array of length k and
     * the bounds 0 and n - 1. A negative k throws NegativeArraySizeException.
     */
    public static List<int[]> createRangeList(int k, int n) {
        List<int[]> combinationsList = new ArrayList();
        generateCombinations(combinationsList, new int[k], 0, n - 1, 0);
        return combinationsList;
    }

}
