package unnamed;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.pro.ldviet.io.models.ContactLoto;
import com.pro.ldviet.io.models.CustomerMessageSuccess;
import com.pro.ldviet.io.models.KetQua;
import com.pro.ldviet.io.models.KetQuaDetail;
import com.pro.ldviet.io.models.LdChuyenDi;
import com.pro.ldviet.io.models.LdCongNo;
import com.pro.ldviet.io.models.LdDangChuyenDi;
import com.pro.ldviet.io.models.Loto;
import com.pro.ldviet.io.models.LotoDatabase;
import com.pro.ldviet.io.models.LotoDatabaseKhach;
import com.pro.ldviet.io.models.LotoKhongDatabase;
import com.pro.ldviet.io.models.Message;
import com.pro.ldviet.io.models.UserConfig;
import com.pro.ldviet.io.models.Viet88Account;
import com.pro.ldviet.io.models.Viet88ChuyenByDate;
import com.pro.ldviet.service.SyncDataServiceOne789;
import com.pro.ldviet.ui.fragment.SettingFragment;

import io.realm.RealmFieldType;
import io.realm.RealmQuery;
import io.realm.internal.OsResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Settlement of lottery bets: storing and forwarding the bets of incoming messages, and settling a
 * day's bets against the draw result.
 *
 * <p>The static block holds the alias tables for bet names: each group holds the lowercase,
 * unaccented spellings of one bet, usually in spaced and joined forms, often with and without a
 * leading "de" or "lo".
 *
 * <p>{@link #sendAutoTransfer} and the helpers after it build and send automatic transfer messages
 * for a group's bets, color marked text in an input field, and hold small message and list helpers.
 *
 * <p>{@link #settleLotoBets} settles one incoming message for a contact. It parses the bets, files
 * them by play type, stores them, then replies with a per-type summary of what was accepted or
 * returned.
 *
 * <p>{@link #settleResults} settles one day's bets against the stored draw result and rebuilds each
 * contact's debt row for that day.
 *
 * <p>{@link #settleDay} settles recorded bets against a day's draw result and stores each entry's
 * net win or loss.
 *
 * <p>{@link #settleBets} settles one day's unsettled bets for this device. Each bet type gets a
 * result flag, a net amount (setTienTrung) and is marked settled.
 */
public class LotoSettlement {

    static {
        Arrays.asList(new String[]{"dekeplech", "de kep lech", "keplech", "kep lech", "keplach", "kep lach", "kl"});
        // Short spellings are spread over neighbouring groups: bare 'kep' and 'de kep' sit in this
        // group, 'sat kep' and 'satkep' in the next one, and 'de sat kep' and 'desatkep' in the
        // one after that, so the longer forms carry the difference between these groups.
        Arrays.asList(new String[]{"dekepbang", "de kep bang", "dekb", "kepbang", "kep bang", "kep bag", "kb", "kep b", "kepban",
                "kepbangg", "de kep", "dekep", "kep"});
        Arrays.asList(new String[]{"satkepbang", "sat kep bang", "skb", "de skb", "de sat kep bang", "desatkepbang",
                "deskb", "satkep", "sat kep", "sk"});
        Arrays.asList(new String[]{"satkeplech", "sat kep lech", "skl", "de skl", "de sat kep lech", "desatkeplech",
                "deskl", "de sat kep", "desatkep"});
        Arrays.asList(new String[]{"kepam", "kep am", "ka", "de ka", "de kep am", "dekepam", "dka"});
        Arrays.asList(new String[]{"xien quay", "xienquay", "xq", "xquay"});
        // Bare 'xien' and 'lo xien' belong to this group, while 'xien quay' and its short forms
        // 'xq' and 'xquay' have their own group just above it.
        Arrays.asList(new String[]{"xien", "lo xien", "lx", "loxien"});
        Arrays.asList(new String[]{"daudb", "dau db", "de daudb", "de dau db", "dau dac biet", "de dau dac biet"});
        Arrays.asList(new String[]{"debo", "de bo"});
        Arrays.asList(new String[]{"de giai nhat", "degiainhat", "giainhat", "giai nhat", "gn"});
        // This group holds a single spelling, the bare 'lo'; longer spellings that begin with
        // 'lo', such as 'lo truot', 'lo xien' and the lo chia groups, are listed in other groups.
        Arrays.asList(new String[]{"lo"});
        Arrays.asList(new String[]{"lo truot", "lt", "lotruot"});
        Arrays.asList(new String[]{"bc", "ba cang", "bacang", "3cang", "3 cang"});
        // 'de dau' and 'de dit' share this group with bare 'de', whereas the spellings that
        // continue with 'db' or 'dac biet' belong to the dau db group listed earlier.
        Arrays.asList(new String[]{"de dau", "de dit", "de"});
        Arrays.asList(new String[]{"tong", "de tong", "detong"});

        // The four chia groups for de list bare, 'tong' and 'de' forms; this negated group lists
        // its spellings twice over, once built on 'ko' and once on 'khong', in spaced and joined
        // variants.
        Arrays.asList(new String[]{
                "tong ko chia het cho 3", "tong ko chia het 3", "ko chia het 3", "kochiahetcho3",

                "ko chia het cho 3", "ko chia 3", "ko chia3", "ko chia het 3",
                "ko chiahet3", "ko chia het3",

                "khong chia het 3", "khongchiahetcho3",

                "khong chia het cho 3",
                "khong chia 3", "khong chia3", "khong chia het 3",
                "khong chiahet3", "khong chia het3",

                "de tong ko chia het cho 3", "detongkochiahetcho3", "de tong ko chia het 3",
                "de ko chia het 3", "de kochiahetcho3",

                "de ko chia het cho 3",
                "de ko chia 3", "de ko chia3", "de ko chia het 3", "de ko chiahet3",
                "de ko chia het3",

                "de khong chia het 3", "de khongchiahetcho3",

                "de khong chia het cho 3",
                "de khong chia 3", "de khong chia3", "de khong chia het 3",
                "de khong chiahet3", "de khong chia het3",

                "dekhongchiahetcho3"
        });

        Arrays.asList(new String[]{
                "tong chia het cho 3", "tong chia het 3", "chiahetcho3",

                "chia het cho 3", "chia het 3", "chiahet 3",
                "chia het 3",

                "de tong chia het cho 3", "detongchiahetcho3",
                "de tong chia het 3",
                "de chiahetcho3", "de chia het cho 3", "de chia het 3",
                "de chiahet 3", "de chia het 3",
                "dechiahetcho3", "dechiahet 3"
        });

        Arrays.asList(new String[]{

                "chia3du1", "chia 3 du 1",
                "chia3 du1", "chiahet3 du 1", "chiahetcho3 du 1",

                "de chia3du1", "de chia 3 du 1",
                "de chia3 du1", "de chiahet3 du 1", "de chiahetcho3 du 1",

                "dechia3du1", "dechia 3 du 1",
                "dechia3 du1", "dechiahet3 du 1", "dechiahetcho3 du 1",

                "de tong chia het cho 3 du 1", "detongchiahetcho3du1",
                "tong chia het cho 3 du 1", "tongchiahetcho3du1",
                "de tong chia 3 du 1", "detongchia3du1"
        });

        Arrays.asList(new String[]{

                "chia3du2", "chia 3 du 2",
                "chia3 du2", "chia cho 3 du 2", "chiahetcho3 du 2",

                "de chia3du2", "de chia 3 du 2",
                "de chia3 du2", "de chia cho 3 du 2", "de chiahetcho3 du 2",

                "dechia3du2", "dechia 3 du 2",
                "dechia3 du2", "dechia cho 3 du 2", "dechiahetcho3 du 2",

                "de tong chia het cho 3 du 2", "detongchiahetcho3du2",
                "tong chia het cho 3 du 2", "tongchiahetcho3du2",
                "de tong chia 3 du 2", "detongchia3du2"
        });

        // The four chia groups for lo mirror the de groups above, except that every spelling
        // starts with 'lo', either followed by a space or joined to the next word.
        Arrays.asList(new String[]{
                "lo tong ko chia het cho 3", "lo tong ko chia het 3", "lo ko chia het 3", "lo kochiahetcho3",

                "lo ko chia het cho 3", "lo ko chia 3", "lo ko chia3", "lo ko chia het 3",
                "lo ko chiahet3", "lo ko chia het3",

                "lo khong chia het 3", "lo khongchiahetcho3",

                "lo khong chia het cho 3",
                "lo khong chia 3", "lo khong chia3", "lo khong chia het 3",
                "lo khong chiahet3", "lo khong chia het3",

                "lokhongchiahetcho3"
        });

        Arrays.asList(new String[]{
                "lo tong chia het cho 3",
                "lo tong chia het 3", "lo chiahetcho3",
                "lo chia het cho 3", "lo chia het 3",
                "lo chiahet 3", "lo chia het 3",

                "lochiahetcho3", "lochiahet 3"
        });

        Arrays.asList(new String[]{

                "lo chia3du1", "lo chia 3 du 1",
                "lo chia3 du1", "lo chiahet3 du 1", "lo chiahetcho3 du 1",

                "lochia3du1", "lochia 3 du 1",
                "lochia3 du1", "lochiahet3 du 1", "lochiahetcho3 du 1"
        });
        Arrays.asList(new String[]{

                "lo chia3du2", "lo chia 3 du 2",
                "lo chia3 du2", "lo chia cho 3 du 2", "lo chiahetcho3 du 2",

                "lochia3du2", "lochia 3 du 2",
                "lochia3 du2", "lochia cho 3 du 2", "lochiahetcho3 du 2"
        });

        // Twelve groups follow, one per name, each listing 'day', 'hang' and 'giap' forms in
        // spaced and joined spellings; most of them accept two different names for the same group.
        Arrays.asList(new String[]{"daychuot", "hangchuot", "day chuot", "hang chuot",
                "giap chuot", "giapchuot", "giapti", "giap ti"});

        Arrays.asList(new String[]{"daytrau", "hangsuu", "hangtrau", "day suu", "day trau", "hang suu", "hang trau", "giap trau",
                "giaptrau", "giapsuu", "giap suu"});

        Arrays.asList(new String[]{"daylon", "dayhoi", "hanglon", "hanghoi", "day lon", "day hoi", "hang lon",
                "hang hoi", "giaplon", "giap lon", "giaphoi", "giap hoi"});

        Arrays.asList(new String[]{"dayho", "daydan", "hangho", "hangdan", "day ho", "day dan", "hang ho", "hang dan",
                "giap ho", "giapho", "giapdan", "giap dan"});

        Arrays.asList(new String[]{"daymeo", "daymao", "hangmeo", "hangmao", "day meo", "day mao", "hang meo",
                "hang mao", "giap meo", "giapmeo", "giapmao", "giap mao"});

        Arrays.asList(new String[]{"dayrong", "daythin", "hangrong", "hangthin", "day rong", "day thin", "hang rong",
                "hang thin", "giap rong", "giaprong", "giapthin", "giap thin"});

        Arrays.asList(new String[]{"dayran", "hangran", "day ran", "hang ran", "giap ran", "giapran", "giap ty",
                "giapty"});

        Arrays.asList(new String[]{"dayngua", "dayngo", "hangngua", "hangngo", "day ngua", "day ngo", "hang ngua",
                "hang ngo", "giap ngua", "giapngua", "giapngo", "giap ngo"});

        Arrays.asList(new String[]{"daymui", "hangmui", "day mui", "hang mui", "giapmui", "giap mui"});

        Arrays.asList(new String[]{"daycho", "daytuat", "hangcho", "hangtuat", "day cho", "day tuat", "hang cho",
                "hang tuat", "giapcho", "giap cho", "giaptuat", "giap tuat"});

        Arrays.asList(new String[]{"daykhi", "daythan", "hangkhi", "hangthan", "day khi", "day than", "hang khi",
                "hang than", "giap khi", "giapkhi", "giapthan", "giap than"});

        Arrays.asList(new String[]{"dayga", "daydau", "hangga", "hangdau", "day ga", "day dau", "hang ga", "hang dau",
                "giap ga", "giapga", "giapdau", "giap dau"});

        // Besides 'cham' forms, this group also lists 'dinh', 'djnh' and the split spellings 'cha
        // m' and 'c ham'.
        Arrays.asList(new String[]{"de cham", "decham", "cham", "cha m", "c ham", "dinh", "djnh"});

        Arrays.asList(new String[]{"de cham le", "dechamle", "cham le", "chamle"});

        Arrays.asList(new String[]{"de cham chan", "dechamchan", "cham chan", "chamchan"});

        // This group and the next one each hold three sets of spellings, built on to, lon and cao
        // here and on nho, be and thap in the following group, each with and without a leading
        // 'de'.
        Arrays.asList(new String[]{"de cham lon", "dechamlon", "cham lon", "chamlon",
                "de cham to", "dechamto", "cham to", "chamto",
                "de cham cao", "dechamcao", "cham cao", "chamcao"
        });

        Arrays.asList(new String[]{"de cham be", "dechambe", "cham be", "chambe",
                "de cham nho", "dechamnho", "cham nho", "chamnho",
                "de cham thap", "dechamthap", "chamthap", "cham thap"
        });

        Arrays.asList(new String[]{"de chan le", "dechanle", "chanle", "chan le"});

        Arrays.asList(new String[]{"de le chan", "delechan", "lechan", "le chan"});

        Arrays.asList(new String[]{"de chan chan", "dechanchan", "chanchan", "chan chan"});

        Arrays.asList(new String[]{"de le le", "delele", "lele", "le le"});


        // The four pair groups combine the same words in the orders to nho, nho to, to to and nho
        // nho, each repeated with the lon/be and cao/thap words.
        Arrays.asList(new String[]{"de to nho", "detonho", "tonho", "to nho",
                "de lon be", "delonbe", "lon be", "lonbe",
                "de cao thap", "decaothap", "caothap", "cao thap"
        });

        Arrays.asList(new String[]{"de nho to", "denhoto", "nho to", "nho to",
                "de be lon", "debelon", "belon", "be lon",
                "de thap cao", "dethapcao", "thapcao", "thap cao"
        });

        Arrays.asList(new String[]{"de to to", "detoto", "toto", "to to",
                "de lon lon", "delonlon", "lon lon", "lonlon",
                "decaocao", "de cao cao", "cao cao", "caocao"
        });

        Arrays.asList(new String[]{"de nho nho", "denhonho", "nhonho", "nho nho",
                "de be be", "debebe", "bebe", "be be",
                "dethapthap", "de thap thap", "thap thap", "thapthap"
        });

        Arrays.asList(new String[]{"de tong chan", "detongchan", "tongchan", "tong chan"});

        Arrays.asList(new String[]{"de tong le", "detongle", "tongle", "tong le"});

        // The lo pair groups list only the 'lo' forms, spaced and joined, without the bare
        // spellings that the matching de groups include.
        Arrays.asList(new String[]{"lo chan le", "lochanle"});

        Arrays.asList(new String[]{"lo le chan", "lolechan"});

        Arrays.asList(new String[]{"lo chan chan", "lochanchan"});

        Arrays.asList(new String[]{"lo le le", "lolele"});

        Arrays.asList(new String[]{"lo to nho", "lotonho",
                "lo lon be", "lolonbe",
                "lo cao thap", "locaothap"
        });

        Arrays.asList(new String[]{"lo nho to", "lonhoto",
                "lo be lon", "lobelon",
                "lo thap cao", "lothapcao"
        });

        Arrays.asList(new String[]{"lo to to", "lototo",
                "lo lon lon", "lolonlon",
                "locaocao", "lo cao cao"
        });

        Arrays.asList(new String[]{"lo nho nho", "lonhonho",
                "lo be be", "lobebe",
                "lo thap thap", "lothapthap"
        });

        Arrays.asList(new String[]{"lo tong chan", "lotongchan"});

        Arrays.asList(new String[]{"lo tong le", "lotongle"});


        // Bare 'dan' belongs to the de group, while the lo group accepts only spellings that carry
        // the 'lo' prefix.
        Arrays.asList(new String[]{"de dan", "dedan", "dan"});

        Arrays.asList(new String[]{"lo dan", "lodan"});


    }

    /**
     * Collects the group's bets for each bet type, applies the hold percentages, rounds the
     * amounts to the configured multiple and sends them to the transfer contacts.
     */
    public static void sendAutoTransfer(Context context, RealmInstance realm, String groupId, ContactLoto headConfig,
                                         boolean holdAll, String message, boolean isSoleRecipient) {
        // sortAsc is reused for the fallback recipient lookups and for the three sort keys of the
        // bet queries below.
        SortOrder sortAsc = SortOrder.ASCENDING;


        // Nothing is built or sent unless the contact has isAutoSendViet88 off and
        // isAutoTransferDauChuyen on; settleLotoBets starts the sync service on its own for the
        // isAutoSendViet88 case.
        if (headConfig.isAutoSendViet88() || !headConfig.isAutoTransferDauChuyen()) {
            return;
        }
        // rows holds the ContactLoto results of a query built on isSend = true; they are the
        // candidate recipients, and with no such contact the method ends without sending.
        RealmQuery<ContactLoto> allSettlementBetTypesQuery = RealmUtils.createQuery(realm, realm, ContactLoto.class);
        allSettlementBetTypesQuery.j("isSend", Boolean.valueOf(true));
        RealmResults rows = allSettlementBetTypesQuery.q();
        // lotoStringMap and lotoListMap share one key, the recipient's phone, so a contact that
        // receives several bet types gets one combined text and one combined Loto list.
        HashMap<String, String> lotoStringMap = new HashMap<>();
        HashMap<String, List<Loto>> lotoListMap = new HashMap<>();
        ArrayList<Loto> listLoto = new ArrayList<>();
        if (rows.size() > 0) {
            realm.checkIfValid();
            // UserConfig is read once and decides the rounding unit used for every bet type in the
            // loop.
            UserConfig userConfig = (UserConfig) new RealmQuery<>(realm, UserConfig.class).s();
            for (Integer num : Loto.kieuChoiAll) {
                int i = num;
                String [] fieldNames = {"kieuchoi", "sotien", "ghiso"};
                SortOrder [] sortOrders = { sortAsc, sortAsc, sortAsc};
                // selectRoundMoney picks the unit: 1 gives 10, 2 gives 50, 3 gives 100. Any other
                // value, like a missing config, leaves 0, which turns off both the minimum check
                // and the rounding below.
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
                RealmResults lotoSubsetResultset;
                // Both branches ask for this group's LotoDatabase rows of the current kieuchoi,
                // sorted ascending by kieuchoi, sotien and ghiso. The second branch also adds the
                // nativeGreaterEqual step on sotien against amountPerUnit, placed before the
                // kieuchoi term.
                if (userConfig == null || userConfig.getSelectRoundMoney() == 0) {
                    RealmQuery<LotoDatabase> feeQuery = RealmUtils.createQuery(realm, realm, LotoDatabase.class);
                    feeQuery.b.e();
                    feeQuery.p("groupId", groupId, CaseSensitivity.SENSITIVE);
                    feeQuery.b.e();
                    feeQuery.n("kieuchoi", Integer.valueOf(i));
                    feeQuery.H(fieldNames, sortOrders);
                    lotoSubsetResultset = feeQuery.q();
                } else {
                    RealmQuery<LotoDatabase> feeQuery = RealmUtils.createQuery(realm, realm, LotoDatabase.class);
                    feeQuery.b.e();
                    feeQuery.p("groupId", groupId, CaseSensitivity.SENSITIVE);
                    feeQuery.b.e();
                    LongColumnHandle amountCol = feeQuery.d.g("sotien", RealmFieldType.INTEGER);
                    feeQuery.c.nativeGreaterEqual(feeQuery.c.c, amountCol.getColumnKeys(), amountCol.getNativeTablePointers(), amountPerUnit);
                    feeQuery.c.d = false;
                    feeQuery.b.e();
                    feeQuery.n("kieuchoi", Integer.valueOf(i));
                    feeQuery.H(fieldNames, sortOrders);
                    lotoSubsetResultset = feeQuery.q();
                }
                // A type with no rows in this group is skipped entirely and adds nothing to the
                // maps.
                if (lotoSubsetResultset.size() > 0) {
                    ArrayList<Loto> listLoChild = new ArrayList<>();
                    // Every type branch repeats the same steps and differs only in the rate field
                    // used to pick a fallback recipient and in the hold percentage applied; the
                    // three xien types 9, 10 and 11 share one percentHoldXien.
                    if (i == 1) {
                        ContactLoto headContact = null;
                        // A recipient named by contactIdDauChuyen is searched for among the isSend
                        // rows, so a contact without isSend is not found here and the fallback
                        // below takes over.
                        if (!TextUtils.isEmpty(headConfig.getContactIdDauChuyen())) {
                            RealmQuery contactQuery = rows.where();
                            headContact = (ContactLoto) RealmUtils.findFirstById(contactQuery.b, contactQuery, "id", headConfig.getContactIdDauChuyen(), CaseSensitivity.SENSITIVE);
                        }
                        if (headContact == null) {
                            // The fallback takes position 0 when the isSend rows are ordered
                            // ascending by hesode.
                            headContact = (ContactLoto) RealmUtils.getSortedAt(rows, "hesode", sortAsc, 0);
                        }

                        // The rows are read in query order, so the Loto list for each recipient
                        // comes out sorted by sotien and then ghiso.
                        OsResults.Iterator iterator = lotoSubsetResultset.new ResultIterator();
                        while (iterator.hasNext()) {
                            LotoDatabase loto = (LotoDatabase) iterator.next();
                            // The hold uses integer arithmetic on the row's own amount: sotien 250
                            // with percentHoldDe 20 keeps 250 - 5000 / 100 = 200, and sotien 7
                            // with 20 keeps 7 - 140 / 100 = 6.
                            int s = loto.getSotien();
                            if (headConfig.getPercentHoldDe() > 0 && holdAll) {
                                s -= (headConfig.getPercentHoldDe() * s) / 100;
                                // Once any share is held back, isSoleRecipient is cleared, so the
                                // per-recipient built text is sent instead of the cut incoming
                                // text.
                                isSoleRecipient = false;
                            }
                            // Amounts below the unit are dropped and the rest are floored to a
                            // multiple of it: with unit 50, 230 becomes 200 and 40 is left out.
                            // With unit 0 every amount of 0 or more passes unchanged.
                            if (s >= amountPerUnit) {
                                if (amountPerUnit > 0) {
                                    s = (s / amountPerUnit) * amountPerUnit;
                                }
                                // Each Loto carries the type, number and held amount, the source
                                // row's id, and the recipient's id, or null when no recipient was
                                // found.
                                Loto tmp = new Loto(1, loto.getGhiso(), s, loto.getId(), headContact != null ? headContact.getId() : null);
                                listLoChild.add(tmp);
                            }
                        }
                        if (headContact != null) {
                            // Groups are keyed by the contact's phone, so bet types routed to the
                            // same contact merge into one entry. An existing text is extended
                            // through appendMessage and its list grows; otherwise a new group is
                            // started.
                            if (!TextUtils.isEmpty(lotoStringMap.get(headContact.getPhone()))) {
                                List _list = (List) RealmUtils.putMessageAndGetList(headContact, lotoStringMap,
                                        RealmUtils.appendMessage(new StringBuilder(), lotoStringMap.get(headContact.getPhone()), listLoChild, 1), lotoListMap);
                                _list.addAll(listLoChild);
                            } else {
                                RealmUtils.putNewMessage(listLoChild, 1, lotoStringMap, headContact.getPhone(), headContact, lotoListMap, listLoChild);
                            }
                        }
                    } else if (i == 4) {
                        // Type 4 follows the same steps, with hesolo choosing the fallback
                        // recipient and percentHoldLo setting the share held back.
                        ContactLoto headContact = null;
                        if (!TextUtils.isEmpty(headConfig.getContactIdDauChuyen())) {
                            RealmQuery contactQuery = rows.where();
                            headContact = (ContactLoto) RealmUtils.findFirstById(contactQuery.b, contactQuery, "id", headConfig.getContactIdDauChuyen(), CaseSensitivity.SENSITIVE);
                        }
                        if (headContact == null) {
                            headContact = (ContactLoto) RealmUtils.getSortedAt(rows, "hesolo", sortAsc, 0);
                        }
                        OsResults.Iterator iterator = lotoSubsetResultset.new ResultIterator();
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
                                List _list = (List) RealmUtils.putMessageAndGetList(headContact, lotoStringMap,
                                        RealmUtils.appendMessage(new StringBuilder(), lotoStringMap.get(headContact.getPhone()), listLoChild, 4), lotoListMap);
                                _list.addAll(listLoChild);
                            } else {
                                RealmUtils.putNewMessage(listLoChild, 4, lotoStringMap, headContact.getPhone(), headContact, lotoListMap, listLoChild);
                            }
                        }
                    } else if (i == 7) {
                        // Type 7 follows the same steps, with heso3cang choosing the fallback
                        // recipient and percentHold3Cang setting the share held back.
                        ContactLoto headContact = null;
                        if (!TextUtils.isEmpty(headConfig.getContactIdDauChuyen())) {
                            RealmQuery contactQuery = rows.where();
                            headContact = (ContactLoto) RealmUtils.findFirstById(contactQuery.b, contactQuery, "id", headConfig.getContactIdDauChuyen(), CaseSensitivity.SENSITIVE);
                        }
                        if (headContact == null) {
                            headContact = (ContactLoto) RealmUtils.getSortedAt(rows, "heso3cang", sortAsc, 0);
                        }
                        OsResults.Iterator iterator = lotoSubsetResultset.new ResultIterator();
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
                                List _list = (List) RealmUtils.putMessageAndGetList(headContact, lotoStringMap,
                                        RealmUtils.appendMessage(new StringBuilder(), lotoStringMap.get(headContact.getPhone()), listLoChild, 7), lotoListMap);
                                _list.addAll(listLoChild);
                            } else {
                                RealmUtils.putNewMessage(listLoChild, 7, lotoStringMap, headContact.getPhone(), headContact, lotoListMap, listLoChild);
                            }
                        }
                    } else if (i == 9) {
                        // Type 9 follows the same steps, with hesoxien2 choosing the fallback
                        // recipient and the shared percentHoldXien setting the share held back.
                        ContactLoto headContact = null;
                        if (!TextUtils.isEmpty(headConfig.getContactIdDauChuyen())) {
                            RealmQuery contactQuery = rows.where();
                            headContact = (ContactLoto) RealmUtils.findFirstById(contactQuery.b, contactQuery, "id", headConfig.getContactIdDauChuyen(), CaseSensitivity.SENSITIVE);
                        }
                        if (headContact == null) {
                            headContact = (ContactLoto) RealmUtils.getSortedAt(rows, "hesoxien2", sortAsc, 0);
                        }
                        OsResults.Iterator iterator = lotoSubsetResultset.new ResultIterator();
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
                                Loto tmp = new Loto(9, loto.getGhiso(), s, loto.getId(), headContact != null ? headContact.getId() : null);
                                listLoChild.add(tmp);
                            }
                        }
                        if (headContact != null) {
                            if (!TextUtils.isEmpty(lotoStringMap.get(headContact.getPhone()))) {
                                List _list = (List) RealmUtils.putMessageAndGetList(headContact, lotoStringMap,
                                        RealmUtils.appendMessage(new StringBuilder(), lotoStringMap.get(headContact.getPhone()), listLoChild, 9), lotoListMap);
                                _list.addAll(listLoChild);
                            } else {
                                RealmUtils.putNewMessage(listLoChild, 9, lotoStringMap, headContact.getPhone(), headContact, lotoListMap, listLoChild);
                            }
                        }
                    } else if (i == 10) {
                        // Type 10 uses hesoxien3 for the fallback and the same percentHoldXien as
                        // types 9 and 11, so one setting holds back all three xien types alike.
                        ContactLoto headContact = null;
                        if (!TextUtils.isEmpty(headConfig.getContactIdDauChuyen())) {
                            RealmQuery contactQuery = rows.where();
                            headContact = (ContactLoto) RealmUtils.findFirstById(contactQuery.b, contactQuery, "id", headConfig.getContactIdDauChuyen(), CaseSensitivity.SENSITIVE);
                        }
                        if (headContact == null) {
                            headContact = (ContactLoto) RealmUtils.getSortedAt(rows, "hesoxien3", sortAsc, 0);
                        }
                        OsResults.Iterator iterator = lotoSubsetResultset.new ResultIterator();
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
                                List _list = (List) RealmUtils.putMessageAndGetList(headContact, lotoStringMap,
                                        RealmUtils.appendMessage(new StringBuilder(), lotoStringMap.get(headContact.getPhone()), listLoChild, 10), lotoListMap);
                                _list.addAll(listLoChild);
                            } else {
                                RealmUtils.putNewMessage(listLoChild, 10, lotoStringMap, headContact.getPhone(), headContact, lotoListMap, listLoChild);
                            }
                        }
                    } else if (i == 11) {
                        // Type 11 uses hesoxien4 for the fallback and the shared percentHoldXien
                        // for the held share.
                        ContactLoto headContact = null;
                        if (!TextUtils.isEmpty(headConfig.getContactIdDauChuyen())) {
                            RealmQuery contactQuery = rows.where();
                            headContact = (ContactLoto) RealmUtils.findFirstById(contactQuery.b, contactQuery, "id", headConfig.getContactIdDauChuyen(), CaseSensitivity.SENSITIVE);
                        }
                        if (headContact == null) {
                            headContact = (ContactLoto) RealmUtils.getSortedAt(rows, "hesoxien4", sortAsc, 0);
                        }
                        OsResults.Iterator iterator = lotoSubsetResultset.new ResultIterator();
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
                                List _list = (List) RealmUtils.putMessageAndGetList(headContact, lotoStringMap,
                                        RealmUtils.appendMessage(new StringBuilder(), lotoStringMap.get(headContact.getPhone()), listLoChild, 11), lotoListMap);
                                _list.addAll(listLoChild);
                            } else {
                                RealmUtils.putNewMessage(listLoChild, 11, lotoStringMap, headContact.getPhone(), headContact, lotoListMap, listLoChild);
                            }
                        }
                    } else if (i == 3) {
                        // Type 3 uses hesogiainhat for the fallback and percentHoldGiaiNhat for
                        // the held share.
                        ContactLoto headContact = null;
                        if (!TextUtils.isEmpty(headConfig.getContactIdDauChuyen())) {
                            RealmQuery contactQuery = rows.where();
                            headContact = (ContactLoto) RealmUtils.findFirstById(contactQuery.b, contactQuery, "id", headConfig.getContactIdDauChuyen(), CaseSensitivity.SENSITIVE);
                        }
                        if (headContact == null) {
                            headContact = (ContactLoto) RealmUtils.getSortedAt(rows, "hesogiainhat", sortAsc, 0);
                        }

                        OsResults.Iterator iterator = lotoSubsetResultset.new ResultIterator();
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
                                List _list = (List) RealmUtils.putMessageAndGetList(headContact, lotoStringMap,
                                        RealmUtils.appendMessage(new StringBuilder(), lotoStringMap.get(headContact.getPhone()), listLoChild, 3), lotoListMap);
                                _list.addAll(listLoChild);
                            } else {
                                RealmUtils.putNewMessage(listLoChild, 3, lotoStringMap, headContact.getPhone(), headContact, lotoListMap, listLoChild);
                            }
                        }
                    } else if (i == 54) {
                        // Type 54 uses hesodedaugiainhat for the fallback and
                        // percentHoldDeDauGiaiNhat for the held share.
                        ContactLoto headContact = null;
                        if (!TextUtils.isEmpty(headConfig.getContactIdDauChuyen())) {
                            RealmQuery contactQuery = rows.where();
                            headContact = (ContactLoto) RealmUtils.findFirstById(contactQuery.b, contactQuery, "id", headConfig.getContactIdDauChuyen(), CaseSensitivity.SENSITIVE);
                        }
                        if (headContact == null) {
                            headContact = (ContactLoto) RealmUtils.getSortedAt(rows, "hesodedaugiainhat", sortAsc, 0);
                        }
                        OsResults.Iterator iterator = lotoSubsetResultset.new ResultIterator();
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
                                List _list = (List) RealmUtils.putMessageAndGetList(headContact, lotoStringMap,
                                        RealmUtils.appendMessage(new StringBuilder(), lotoStringMap.get(headContact.getPhone()), listLoChild, 54), lotoListMap);
                                _list.addAll(listLoChild);
                            } else {
                                RealmUtils.putNewMessage(listLoChild, 54, lotoStringMap, headContact.getPhone(), headContact, lotoListMap, listLoChild);
                            }
                        }
                    } else if (i == 14) {
                        // Type 14 uses hesodedauDb for the fallback and percentHoldDeDau for the
                        // held share.
                        ContactLoto headContact = null;
                        if (!TextUtils.isEmpty(headConfig.getContactIdDauChuyen())) {
                            RealmQuery contactQuery = rows.where();
                            headContact = (ContactLoto) RealmUtils.findFirstById(contactQuery.b, contactQuery, "id", headConfig.getContactIdDauChuyen(), CaseSensitivity.SENSITIVE);
                        }
                        if (headContact == null) {
                            headContact = (ContactLoto) RealmUtils.getSortedAt(rows, "hesodedauDb", sortAsc, 0);
                        }
                        OsResults.Iterator iterator = lotoSubsetResultset.new ResultIterator();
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
                                List _list = (List) RealmUtils.putMessageAndGetList(headContact, lotoStringMap,
                                        RealmUtils.appendMessage(new StringBuilder(), lotoStringMap.get(headContact.getPhone()), listLoChild, 14), lotoListMap);
                                _list.addAll(listLoChild);
                            } else {
                                RealmUtils.putNewMessage(listLoChild, 14, lotoStringMap, headContact.getPhone(), headContact, lotoListMap, listLoChild);
                            }
                        }
                    }
                    // When no row passed the minimum, listLoChild is empty here, yet the recipient
                    // branch above has already run with that empty list.
                    listLoto.addAll(listLoChild);
                }
            }
            // An empty map, because every type came out empty or no recipient was found, sends
            // nothing.
            if (lotoStringMap.size() > 0) {
                String outgoing = message;
                if (lotoStringMap.size() == 1) {
                    // With a single recipient, cut the leading alias and the digits after it off the original message.
                    try {
                        Iterator it = BetParser.tinAliases.iterator();
                        while (it.hasNext()) {
                            String trigger = (String) it.next();
                            // Example, with A standing for an alias: for the text 'A 12 de 34' the
                            // index starts after A, passes ' ', '1', '2' and ' ', and stops at
                            // 'd', leaving 'de 34'. The test uses the lowercased, trimmed text,
                            // while the cut uses indexes into outgoing as received, and later
                            // aliases are tested against the text already cut.
                            if (outgoing.toLowerCase().trim().startsWith(trigger)) {
                                for (int idx = trigger.length(); idx < outgoing.length(); idx++) {
                                    String ch = String.valueOf(outgoing.charAt(idx));
                                    try {
                                        // Integer.parseInt on a single character succeeds for a
                                        // digit, so the exception marks the first non-digit; a
                                        // space is passed over as well, and any other character
                                        // ends the scan.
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
                    // A single recipient with isSoleRecipient still true gets the cut incoming
                    // text; otherwise each recipient gets its own built text, together with
                    // groupId and its Loto list from lotoListMap.
                    SmsSender.sendSms(context.getApplicationContext(), en.getKey().toString(),
                            (lotoStringMap.size() == 1 && isSoleRecipient) ? outgoing : en.getValue().toString(),
                            groupId, lotoListMap.get(en.getKey()));
                    System.out.println(en.getKey() + " = " + en.getValue());
                }
            }
        }
    }

    /**
     * Colors the text between paired % signs and the text from an @ to the next space or the end,
     * shows the text with every @ and % removed, and puts the cursor at the end of the first run
     * that closes. count is the number of markers seen so far; subtracting it from raw indexes
     * turns them into positions in the stripped text.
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
                // The @ position is stored in stripped terms: in 'x @ab c' no marker precedes it,
                // so atStart is 2, which is where 'a' sits once the @ is removed.
                atStart = i - count;
                atMode = true;
                count++;
            }
            // The first % opens a run and the second closes it. For 'a%bc%d' the run opens at 1 -
            // 0 = 1 and closes at 4 - 1 = 3, which marks 'bc' in the shown 'abcd'.
            if (thisChar.equals("%")) {
                if (!percentMode) {
                    start = i - count;
                    percentMode = true;
                    count++;
                } else {
                    Integer[] indexs = new Integer[]{start, i - count};
                    list.add(indexs);
                    percentMode = false;
                    // Closing resets the run state; a final % with no partner leaves an open run
                    // that is never added, so its text stays plain.
                    start = 0;
                    count++;
                    // pos keeps the end of whichever run, % or @, closes first, and stays 0 when
                    // none does.
                    if (first) {
                        pos = indexs[1];
                        first = false;
                    }
                }
            }
            // An @ run closes at a space, which the end index leaves out, or at the last character,
            // which it keeps. For "x @ab c" the span runs from 2 to 4 ("ab") in "x ab c".
            if (atMode && (thisChar.equals(" ") || i == text.length() - 1)) {
                Integer[] indexs2 = new Integer[]{atStart, thisChar.equals(" ") ? i - count : i - count + 1};
                list.add(indexs2);
                if (first) {
                    pos = indexs2[1];
                    first = false;
                }
                atStart = 0;
                atMode = false;
            }
        }

        // Both markers are removed so the stored indexes line up with the text that is shown.
        SpannableString sbstr = new SpannableString(text.replaceAll("@", "").replaceAll("%", ""));

        for (Integer[] indexs : list) {
            // Runs with a negative start or no length are skipped; an @ as the very last character
            // gives such an empty run, though it may still have set pos.
            if (indexs[0] >= 0 && indexs[1] > indexs[0]) {
                sbstr.setSpan(new ForegroundColorSpan(-65536), indexs[0], indexs[1], 33);
            }
        }
        input.setText(sbstr);
        // The cursor goes to the end of the first closed run, or to the start of the text when no
        // run closed.
        input.setSelection(pos);
    }

    /**
     * Writes the accounting uuid onto the Message whose id equals the entry's idSms; when no such
     * message exists, nothing changes. The setter runs inside its own beginTransaction and
     * commitTransaction pair, so each call is a separate write.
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
     * Returns every way to pick k distinct values from 0 to n - 1 in rising order, each as its own
     * int[k]. For k = 2 and n = 3 the list is [0,1], [0,2], [1,2]; k = 0 gives one empty array,
     * and k > n gives an empty list.
     */
    public static List<int[]> createRangeList(int k, int n) {
        List<int[]> combinationsList = new ArrayList();
        generateCombinations(combinationsList, new int[k], 0, n - 1, 0);
        return combinationsList;
    }

    /**
     * Builds one reply segment for bets of the same gameType: a prefix, then the numbers of each
     * run of equal amounts joined by commas, each run closed by 'x' and the amount, with 'd' for
     * type 4 and 'k' otherwise. A new run starts wherever consecutive amounts differ, so the list
     * should be sorted by amount to get one run per amount. An empty list throws at get(0).
     */
    public static String describeLotoGroup(List<Loto> lotoList, int gameType) {
        StringBuilder description = new StringBuilder();
        // The prefix keeps its trailing space; an unknown gameType gets no prefix, and its numbers
        // are still written.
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

        int amount = lotoList.get(0).getSotien();
        for (int i = 0; i < lotoList.size(); i++) {
            if (amount != lotoList.get(i).getSotien()) {
                // When the amount changes, the previous run's trailing comma is replaced by a
                // space before its 'x' suffix, and the number that opens the new run follows
                // straight after.
                if (description.length() > 0) {
                    description.delete(description.length() - 1, description.length());
                    description.append(" ");
                }
                description.append("x").append(amount);
                if (gameType == 4) {
                    description.append("d ");
                } else {
                    description.append("k ");
                }
                // Xien types 8 to 11 wrap each number in parentheses, since their ghiso holds
                // several legs joined by commas.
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
            // The last number closes its run the same way. Example for gameType 1 with 12 and 34
            // at 10 and 56 at 20: 'De 12,34 x10k 56 x20k', returned with one more space.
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
        // For a non-empty list the builder always holds text at this point, so the segment is
        // returned with a trailing space that separates it from the next one.
        if (description.length() > 0) {
            return description.toString() + " ";
        }
        return "";
    }
    /**
     * Fills current from position index onward with rising values between startValue and endValue,
     * and adds a copy of each completed array. The first recursive call fixes startValue at index
     * and moves to the next position; the second keeps index open for a larger value, which yields
     * the combinations in lexicographic order.
     */
    public static void generateCombinations(List<int[]> combinations, int[] current, int startValue, int endValue, int index) {
        if (index == current.length) {
            // A clone is stored because current is reused and overwritten as the recursion moves
            // on to later branches.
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
     * Moves percent of each bet into its own LotoDatabaseKhach row and lowers the bet by the same
     * amount, in place. The share is floored: 250 at 10 percent gives 25 and leaves 225, while 15
     * at 10 percent gives 1 and leaves 14. A percent of 0 or less changes nothing. billId becomes
     * the new row's customerId.
     */
    public static void splitCommission(int percent, List<Loto> lotoList, String billId, String date, List<LotoDatabaseKhach> loans, String groupID) {
        if (percent > 0) {
            for (Loto loto : lotoList) {
                int deduction = loto.getSotien() * percent / 100;
                // Because the input Loto is changed, distributeLotoBets, which runs next in
                // settleLotoBets, sees the reduced amount.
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
            RealmInstance myRealm,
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
        // All output lists belong to the caller. settleLotoBets passes loDeAcceptedPlayBets as
        // bets, mainPlayBets as transferredBets, groupedCustomerPlayBets as rejectedBets and
        // dch_assign_transfer_play_bets as hasMoveBet, with isDryRun as force and skipOwnerQuery
        // as forceAll. The same lists are passed for every kieuChoi, so they collect results
        // across types.
        CaseSensitivity casing = CaseSensitivity.SENSITIVE;
        Integer kieuChoiValue = kieuChoi;

        // lotoKhongList holds the LotoKhongDatabase limit rows built on this customer and
        // kieuChoi: a row with isTongNhan true caps the whole type, and rows with isTongNhan false
        // cap a single ghiSo.
        RealmQuery lotoKhongRealmList = RealmUtils.newQuery(myRealm, myRealm, LotoKhongDatabase.class);
        lotoKhongRealmList.b.checkIfValid();
        lotoKhongRealmList.p("customerId", contact.getId(), casing);
        lotoKhongRealmList.b.checkIfValid();
        lotoKhongRealmList.n("kieuChoi", kieuChoiValue);
        RealmResults lotoKhongList = lotoKhongRealmList.q();

        myRealm.checkIfValid();
        // lotoKhongTotalList holds limit rows of the same shape stored under the fixed customerId
        // 'khong_tong_id'; they are compared with figures taken across all customers for the date.
        RealmQuery lotoKhongTotalRealmList = new RealmQuery<>(myRealm, LotoKhongDatabase.class);
        String customerKey = SettingFragment.customerKey;
        lotoKhongTotalRealmList.b.checkIfValid();
        lotoKhongTotalRealmList.p("customerId", "khong_tong_id", casing);
        RealmResults lotoKhongTotalList = RealmUtils.findAllEqualTo(lotoKhongTotalRealmList.b, lotoKhongTotalRealmList, "kieuChoi", kieuChoiValue);

        // With no limit rows of either kind, or when force or forceAll is set, no limit is
        // checked: every bet goes out whole and the method returns.
        if ((lotoKhongTotalList.size() == 0 && lotoKhongList.size() == 0) || force || forceAll) {
            for (Loto loto : lotoList) {
                // A contact without isSend gets LotoDatabase rows in transferredBets; an isSend
                // contact gets LdChuyenDi rows instead, each with a fresh uuid, the device id, the
                // value 1 and the bet's idSms.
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

        // dauxList gathers whole bets that had no per-number limit in this customer's rows;
        // currentDauxList gathers the parts that fit inside the limits. The amounts over a limit
        // go straight to bets.
        List<LotoDatabase> dauxList = new ArrayList<>();
        List<LotoDatabase> currentDauxList = new ArrayList<>();

        // limits set for this customer
        RealmQuery tongNhanQuery = lotoKhongList.where();
        tongNhanQuery.j("isTongNhan", Boolean.TRUE);
        LotoKhongDatabase lotoKhongItem = (LotoKhongDatabase) tongNhanQuery.s();
        // A per-type cap for this customer compares the cap with what is already stored for this
        // customer, date and kieuchoi, net of chuyenV88 and chuyenThuong.
        if (lotoKhongItem != null) {
            int tong = lotoKhongItem.getTong();

            RealmQuery thucLamQuery = RealmUtils.newQuery(myRealm, myRealm, LotoDatabase.class);
            thucLamQuery.b.checkIfValid();
            thucLamQuery.p("customerId", contact.getId(), casing);
            thucLamQuery.b.checkIfValid();
            thucLamQuery.p("ngayGhi", date, casing);
            thucLamQuery.b.checkIfValid();
            thucLamQuery.n("kieuchoi", kieuChoiValue);
            int thucLam = thucLamQuery.I("sotien").intValue();

            RealmQuery chuyenV88Query = RealmUtils.newQuery(myRealm, myRealm, LotoDatabase.class);
            chuyenV88Query.b.checkIfValid();
            chuyenV88Query.p("customerId", contact.getId(), casing);
            chuyenV88Query.b.checkIfValid();
            chuyenV88Query.p("ngayGhi", date, casing);
            chuyenV88Query.b.checkIfValid();
            chuyenV88Query.n("kieuchoi", kieuChoiValue);
            int chuyenV88 = chuyenV88Query.I("chuyenV88").intValue();

            RealmQuery chuyenThuongQuery = RealmUtils.newQuery(myRealm, myRealm, LotoDatabase.class);
            chuyenThuongQuery.b.checkIfValid();
            chuyenThuongQuery.p("customerId", contact.getId(), casing);
            chuyenThuongQuery.b.checkIfValid();
            chuyenThuongQuery.p("ngayGhi", date, casing);
            chuyenThuongQuery.b.checkIfValid();
            chuyenThuongQuery.n("kieuchoi", kieuChoiValue);
            // realTong is the stored sotien figure less the chuyenV88 and chuyenThuong figures,
            // each read through I() on rows built on this customer, date and kieuchoi. The lists
            // filled in this method are not written here, so they are not part of these figures.
            int realTong = thucLam - chuyenV88 - chuyenThuongQuery.I("chuyenThuong").intValue();

            // remaining is the room under the type cap. Example: cap 1000 and realTong 800 give
            // 200. A bet of 150 without a per-number row fits whole and leaves 50; a following bet
            // of 100 is split into 50 that fits and 50 over the cap, after which later bets find
            // no room.
            if (realTong < tong) {
                int remaining = tong - realTong;
                for (Loto loto : lotoList) {
                    RealmQuery childQuery = lotoKhongList.where();
                    childQuery.b.checkIfValid();
                    childQuery.p("ghiSo", loto.getGhiso(), casing);
                    childQuery.j("isTongNhan", Boolean.FALSE);
                    LotoKhongDatabase lotoKhongChild = (LotoKhongDatabase) childQuery.s();
                    // A per-number row narrows the room: a bet may use no more than both the type
                    // room, remaining, and the number room, left.
                    if (lotoKhongChild != null) {
                        int remain = lotoKhongChild.getTong();
                        RealmQuery realRemainQuery = RealmUtils.newQuery(myRealm, myRealm, LotoDatabase.class);
                        realRemainQuery.b.checkIfValid();
                        realRemainQuery.p("customerId", contact.getId(), casing);
                        realRemainQuery.b.checkIfValid();
                        realRemainQuery.p("ngayGhi", date, casing);
                        realRemainQuery.b.checkIfValid();
                        realRemainQuery.p("ghiso", loto.getGhiso(), casing);
                        realRemainQuery.b.checkIfValid();
                        realRemainQuery.n("kieuchoi", kieuChoiValue);
                        // realRemain here is the gross sotien figure for this number, without the
                        // chuyenV88 and chuyenThuong subtraction used for the type total.
                        int realRemain = realRemainQuery.I("sotien").intValue();
                        // A number already at or over its own cap goes to bets whole and leaves
                        // remaining untouched.
                        if (realRemain >= remain) {
                            LotoDatabase lotoDatabaseRemain = new LotoDatabase(loto);
                            lotoDatabaseRemain.setNgayGhi(date);
                            lotoDatabaseRemain.setCustomerId(contact.getId());
                            lotoDatabaseRemain.setMessengerId(messengerId);
                            lotoDatabaseRemain.setGroupId(groupIdId);
                            bets.add(lotoDatabaseRemain);
                            continue;
                        }
                        // left is the number room. Example: a cap of 300 with 250 stored gives
                        // left 50.
                        int left = remain - realRemain;
                        if (loto.getSotien() <= left) {
                            // A bet that fits both rooms is kept whole, and only the type room
                            // shrinks.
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
                            // The bet fits the number room but not the type room: the rest of the
                            // type room is kept and the excess goes to bets. This path adds the
                            // kept part even when remaining is already 0, which gives an entry
                            // with sotien 0.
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
                        } else {
                            // The bet exceeds the number room, so the smaller of left and
                            // remaining bounds the kept part. Example: left 50 and remaining 200
                            // with a bet of 80 keep 50, send 30 to bets, and leave remaining at
                            // 150.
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
                            // Here the type room is the smaller bound: remaining is kept and the
                            // rest, including what the number room would still allow, goes to
                            // bets.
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
                        // Without a per-number row only the type room counts: a bet that fits is
                        // kept whole and reduces remaining.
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
                        // The kept part is added only while some room is left; when remaining is 0
                        // the whole bet ends up in bets.
                        if (remaining > 0) {
                            currentDauxList.add(lotoDatabaseRemain);
                        }

                        LotoDatabase lotoDatabase = new LotoDatabase(lotoDatabaseRemain);
                        lotoDatabase.setSotien(loto.getSotien() - remaining);
                        bets.add(lotoDatabase);
                    }
                    // This is reached only after a split, and every split used up the type room,
                    // so the bets that follow find remaining at 0.
                    remaining = 0;
                }
            } else {
                // The type is at or over its cap, so every bet of this call counts as over the
                // limit.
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
            // Without a per-type cap only per-number rows are checked, this time net of chuyenV88
            // and chuyenThuong for the number.
            for (Loto loto : lotoList) {
                RealmQuery childQuery = lotoKhongList.where();
                childQuery.b.checkIfValid();
                childQuery.p("ghiSo", loto.getGhiso(), casing);
                childQuery.j("isTongNhan", Boolean.FALSE);
                LotoKhongDatabase lotoKhongChild = (LotoKhongDatabase) childQuery.s();
                if (lotoKhongChild != null) {
                    int remain = lotoKhongChild.getTong();

                    RealmQuery realRemainQuery = RealmUtils.newQuery(myRealm, myRealm, LotoDatabase.class);
                    realRemainQuery.b.checkIfValid();
                    realRemainQuery.p("customerId", contact.getId(), casing);
                    realRemainQuery.b.checkIfValid();
                    realRemainQuery.p("ngayGhi", date, casing);
                    realRemainQuery.b.checkIfValid();
                    realRemainQuery.p("ghiso", loto.getGhiso(), casing);
                    realRemainQuery.b.checkIfValid();
                    realRemainQuery.n("kieuchoi", kieuChoiValue);
                    int realRemain = realRemainQuery.I("sotien").intValue();

                    RealmQuery chuyenV88RemainQuery = RealmUtils.newQuery(myRealm, myRealm, LotoDatabase.class);
                    chuyenV88RemainQuery.b.checkIfValid();
                    chuyenV88RemainQuery.p("customerId", contact.getId(), casing);
                    chuyenV88RemainQuery.b.checkIfValid();
                    chuyenV88RemainQuery.p("ngayGhi", date, casing);
                    chuyenV88RemainQuery.b.checkIfValid();
                    chuyenV88RemainQuery.p("ghiso", loto.getGhiso(), casing);
                    chuyenV88RemainQuery.b.checkIfValid();
                    chuyenV88RemainQuery.n("kieuchoi", kieuChoiValue);
                    int chuyenV88Remain = chuyenV88RemainQuery.I("chuyenV88").intValue();

                    RealmQuery chuyenThuongRemainQuery = RealmUtils.newQuery(myRealm, myRealm, LotoDatabase.class);
                    chuyenThuongRemainQuery.b.checkIfValid();
                    chuyenThuongRemainQuery.p("customerId", contact.getId(), casing);
                    chuyenThuongRemainQuery.b.checkIfValid();
                    chuyenThuongRemainQuery.p("ngayGhi", date, casing);
                    chuyenThuongRemainQuery.b.checkIfValid();
                    chuyenThuongRemainQuery.p("ghiso", loto.getGhiso(), casing);
                    chuyenThuongRemainQuery.b.checkIfValid();
                    chuyenThuongRemainQuery.n("kieuchoi", kieuChoiValue);
                    int realRemain2 = realRemain - chuyenV88Remain - chuyenThuongRemainQuery.I("chuyenThuong").intValue();

                    // Example: a cap of 500 with 420 already counted leaves 80; a bet of 100 keeps
                    // 80 and sends 20 to bets, and a bet of 60 is kept whole.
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
                    // Without any limit row for the number, types 7, 9, 10 and 11 stay in
                    // currentDauxList while other types go to dauxList, so at this stage only the
                    // latter can end up in hasMoveBet.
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
            // The overall limits act on the lists built above, and their figures cover all
            // customers for the date.
            RealmQuery totalTongNhanQuery = lotoKhongTotalList.where();
            totalTongNhanQuery.j("isTongNhan", Boolean.TRUE);
            LotoKhongDatabase lotoKhongTotalItem = (LotoKhongDatabase) totalTongNhanQuery.s();
            if (lotoKhongTotalItem != null) {
                int tong = lotoKhongTotalItem.getTong();

                RealmQuery thucLamQuery = RealmUtils.newQuery(myRealm, myRealm, LotoDatabase.class);
                thucLamQuery.b.checkIfValid();
                thucLamQuery.p("ngayGhi", date, casing);
                thucLamQuery.b.checkIfValid();
                thucLamQuery.n("kieuchoi", kieuChoiValue);
                int thucLam = thucLamQuery.I("sotien").intValue();

                RealmQuery chuyenV88Query = RealmUtils.newQuery(myRealm, myRealm, LotoDatabase.class);
                chuyenV88Query.b.checkIfValid();
                chuyenV88Query.p("ngayGhi", date, casing);
                chuyenV88Query.b.checkIfValid();
                chuyenV88Query.n("kieuchoi", kieuChoiValue);
                int chuyenV88 = chuyenV88Query.I("chuyenV88").intValue();

                RealmQuery chuyenThuongQuery = RealmUtils.newQuery(myRealm, myRealm, LotoDatabase.class);
                chuyenThuongQuery.b.checkIfValid();
                chuyenThuongQuery.p("ngayGhi", date, casing);
                chuyenThuongQuery.b.checkIfValid();
                chuyenThuongQuery.n("kieuchoi", kieuChoiValue);
                // realTong here is the all-customer sotien figure less the all-customer chuyenV88
                // and chuyenThuong figures for the date and kieuchoi.
                int realTong = thucLam - chuyenV88 - chuyenThuongQuery.I("chuyenThuong").intValue();

                // The room under the overall cap is handed out from the end of currentDauxList
                // backwards. Example: room 100 and amounts [60, 70]: 70 fits and leaves 30, then
                // 60 is split into 30 that stays and 30 moved to bets.
                if (realTong < tong) {
                    int remaining = tong - realTong;
                    int index = currentDauxList.size();
                    while (--index >= 0) {
                        if (currentDauxList.get(index).getSotien() <= remaining) {
                            remaining -= currentDauxList.get(index).getSotien();
                            continue;
                        }
                        // With no room left, each earlier item moves to bets whole; removing at
                        // index keeps the backward walk valid.
                        if (remaining == 0) {
                            bets.add(currentDauxList.get(index));
                            currentDauxList.remove(index);
                            continue;
                        }
                        // The split keeps the room's worth in the list entry and puts the excess
                        // in a new row built from it, then closes the room.
                        LotoDatabase lotoDatabase = new LotoDatabase(currentDauxList.get(index));
                        lotoDatabase.setSotien(currentDauxList.get(index).getSotien() - remaining);
                        bets.add(lotoDatabase);
                        currentDauxList.get(index).setSotien(remaining);
                        remaining = 0;
                    }
                } else {
                    // At or over the overall cap, every fitting part moves to bets and
                    // currentDauxList is cleared, so this type adds nothing to rejectedBets;
                    // dauxList is left as it was.
                    for (LotoDatabase lotoDatabase : currentDauxList) {
                        bets.add(new LotoDatabase(lotoDatabase));
                    }
                    currentDauxList.clear();
                }
            } else {
                // Without an overall per-type cap, overall per-number rows are checked. dauxList
                // is walked first, from the end: a number under its cap moves up to the room into
                // correctList, which ends in rejectedBets, and the rest stays in dauxList.
                List<LotoDatabase> correctList = new ArrayList<>();
                for (int i = dauxList.size() - 1; i >= 0; i--) {
                    RealmQuery childQuery = lotoKhongTotalList.where();
                    childQuery.b.checkIfValid();
                    childQuery.p("ghiSo", dauxList.get(i).getGhiso(), casing);
                    childQuery.j("isTongNhan", Boolean.FALSE);
                    LotoKhongDatabase lotoKhongChild = (LotoKhongDatabase) childQuery.s();
                    if (lotoKhongChild != null) {
                        int remain = lotoKhongChild.getTong();

                        RealmQuery realRemainQuery = RealmUtils.newQuery(myRealm, myRealm, LotoDatabase.class);
                        realRemainQuery.b.checkIfValid();
                        realRemainQuery.p("ngayGhi", date, casing);
                        realRemainQuery.b.checkIfValid();
                        realRemainQuery.p("ghiso", dauxList.get(i).getGhiso(), casing);
                        realRemainQuery.b.checkIfValid();
                        realRemainQuery.n("kieuchoi", kieuChoiValue);
                        int realRemain = realRemainQuery.I("sotien").intValue();

                        RealmQuery chuyenV88RemainQuery = RealmUtils.newQuery(myRealm, myRealm, LotoDatabase.class);
                        chuyenV88RemainQuery.b.checkIfValid();
                        chuyenV88RemainQuery.p("ngayGhi", date, casing);
                        chuyenV88RemainQuery.b.checkIfValid();
                        chuyenV88RemainQuery.p("ghiso", dauxList.get(i).getGhiso(), casing);
                        chuyenV88RemainQuery.b.checkIfValid();
                        chuyenV88RemainQuery.n("kieuchoi", kieuChoiValue);
                        int chuyenV88Remain = chuyenV88RemainQuery.I("chuyenV88").intValue();

                        RealmQuery chuyenThuongRemainQuery = RealmUtils.newQuery(myRealm, myRealm, LotoDatabase.class);
                        chuyenThuongRemainQuery.b.checkIfValid();
                        chuyenThuongRemainQuery.p("ngayGhi", date, casing);
                        chuyenThuongRemainQuery.b.checkIfValid();
                        chuyenThuongRemainQuery.p("ghiso", dauxList.get(i).getGhiso(), casing);
                        chuyenThuongRemainQuery.b.checkIfValid();
                        chuyenThuongRemainQuery.n("kieuchoi", kieuChoiValue);
                        int realRemain2 = realRemain - chuyenV88Remain - chuyenThuongRemainQuery.I("chuyenThuong").intValue();

                        // A number at or over its overall cap stays in dauxList unchanged, as does
                        // a number with no overall row.
                        if (realRemain2 < remain) {
                            remain = remain - realRemain2;
                            // Example: a room of 30 for an item of 50 puts 30 in correctList and
                            // leaves 20 in dauxList; a room of 50 or more moves the whole item.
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
                // currentDauxList is walked next: under the overall number cap its part is cut
                // down to the room and the excess goes to bets, and at or over the cap the item
                // goes to bets whole. With no overall row the item moves to dauxList, whose check
                // has already run, so it is not checked again.
                for (int i = currentDauxList.size() - 1; i >= 0; i--) {
                    RealmQuery childQuery = lotoKhongTotalList.where();
                    childQuery.b.checkIfValid();
                    childQuery.p("ghiSo", currentDauxList.get(i).getGhiso(), casing);
                    childQuery.j("isTongNhan", Boolean.FALSE);
                    LotoKhongDatabase lotoKhongChild = (LotoKhongDatabase) childQuery.s();
                    if (lotoKhongChild != null) {
                        int remain = lotoKhongChild.getTong();

                        RealmQuery realRemainQuery = RealmUtils.newQuery(myRealm, myRealm, LotoDatabase.class);
                        realRemainQuery.b.checkIfValid();
                        realRemainQuery.p("ngayGhi", date, casing);
                        realRemainQuery.b.checkIfValid();
                        realRemainQuery.p("ghiso", currentDauxList.get(i).getGhiso(), casing);
                        realRemainQuery.b.checkIfValid();
                        realRemainQuery.n("kieuchoi", kieuChoiValue);
                        int realRemain = realRemainQuery.I("sotien").intValue();

                        RealmQuery chuyenV88RemainQuery = RealmUtils.newQuery(myRealm, myRealm, LotoDatabase.class);
                        chuyenV88RemainQuery.b.checkIfValid();
                        chuyenV88RemainQuery.p("ngayGhi", date, casing);
                        chuyenV88RemainQuery.b.checkIfValid();
                        chuyenV88RemainQuery.p("ghiso", currentDauxList.get(i).getGhiso(), casing);
                        chuyenV88RemainQuery.b.checkIfValid();
                        chuyenV88RemainQuery.n("kieuchoi", kieuChoiValue);
                        int chuyenV88Remain = chuyenV88RemainQuery.I("chuyenV88").intValue();

                        RealmQuery chuyenThuongRemainQuery = RealmUtils.newQuery(myRealm, myRealm, LotoDatabase.class);
                        chuyenThuongRemainQuery.b.checkIfValid();
                        chuyenThuongRemainQuery.p("ngayGhi", date, casing);
                        chuyenThuongRemainQuery.b.checkIfValid();
                        chuyenThuongRemainQuery.p("ghiso", currentDauxList.get(i).getGhiso(), casing);
                        chuyenThuongRemainQuery.b.checkIfValid();
                        chuyenThuongRemainQuery.n("kieuchoi", kieuChoiValue);
                        int realRemain2 = realRemain - chuyenV88Remain - chuyenThuongRemainQuery.I("chuyenThuong").intValue();

                        // Example: a room of 40 for an item of 60 sends 20 to bets and keeps 40; a
                        // room of 60 or more leaves the item as it is.
                        if (realRemain2 < remain) {
                            remain = remain - realRemain2;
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
                        dauxList.add(currentDauxList.get(i));
                        currentDauxList.remove(i);
                    }
                }
                // Parts that fit an overall per-number cap join rejectedBets together with the
                // fitting parts from currentDauxList.
                if (correctList.size() > 0) {
                    rejectedBets.addAll(correctList);
                }
            }
        }
        // Fitting parts end in rejectedBets and bets without limits in hasMoveBet; both lists may
        // already hold entries from earlier types.
        if (currentDauxList.size() > 0) {
            rejectedBets.addAll(currentDauxList);
        }
        if (dauxList.size() > 0) {
            hasMoveBet.addAll(dauxList);
        }
    }

    /**
     * Parses the message, splits its bets by kieuchoi through splitCommission and
     * distributeLotoBets, stores the results, queues and sends transfers, and replies to the
     * sender. It returns the reply summary, or an empty string when nothing parsed or when
     * isDryRun or skipOwnerQuery is set.
     */
    public static String settleLotoBets(Context appContext, ContactLoto contactLoto, String senderPhoneNumber,
                                        String messageBody, int messageType, Notification notification,
                                        long notificationId, boolean skipOwnerQuery, long messageDateMillis,
                                        long messageId, boolean isDryRun) {
        CaseSensitivity caseSensitive = CaseSensitivity.SENSITIVE;

        // The realm is obtained here and closed on each return path below.
        RealmInstance realm = RealmInstance.U();

        List<Loto> lotosFromSms = BetParser.parseBets(messageBody, messageId).lotos;

        if (lotosFromSms.size() > 0) {

            // mainGroupId is the groupId of the distributed rows and the held LotoDatabaseKhach
            // rows, and the summary query later uses it to select them.
            String mainGroupId = UUID.randomUUID().toString();

            ArrayList<LotoDatabase> mainPlayBets = new ArrayList<>();
            ArrayList<LdChuyenDi> transferPlayBets = new ArrayList<>();

            // The date string is dd/MM/yyyy in Locale.US, and a messageDateMillis of 0 means the
            // current time. It becomes the ngayGhi that the limit figures in distributeLotoBets
            // and the CustomerMessageSuccess id are keyed on.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            Calendar calendar = Calendar.getInstance();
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

            // Bets whose kieuchoi is not one of these nine values are placed in no list, so they
            // are neither stored nor shown in the reply.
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

            // Of these lists, loDeAcceptedPlayBets receives the parts over a limit,
            // groupedCustomerPlayBets the parts within limits, dch_assign_transfer_play_bets the
            // bets without a per-number limit, and customerHoldBets the shares moved aside by
            // splitCommission.
            ArrayList<LotoDatabase> loDeAcceptedPlayBets = new ArrayList<>();
            ArrayList<LotoDatabase> groupedCustomerPlayBets = new ArrayList<>();
            ArrayList<LotoDatabase> dch_assign_transfer_play_bets = new ArrayList<>();
            ArrayList<LotoDatabaseKhach> customerHoldBets = new ArrayList<>();

            // Types run in the order 1, 4, 14, 3, 9, 10, 11, 7, 54. splitCommission goes first so
            // the held share is removed before the limits are checked, and types 9, 10 and 11 all
            // use percentKhachHoldXien.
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

            // customerHoldBets, mainPlayBets and transferPlayBets go to m0 between c() and m(),
            // mainPlayBets even when empty; this part runs for dry runs as well.
            realm.c();

            if (customerHoldBets.size() > 0) {
                realm.m0(customerHoldBets);
            }

            realm.m0(mainPlayBets);

            if (transferPlayBets.size() > 0) {
                realm.m0(transferPlayBets);
            }

            realm.m();

            // A dry run or skipOwnerQuery ends after the storing above, closing the realm and
            // returning an empty string, so no reply, transfer or counter update takes place.
            if (!isDryRun) {
                if (!skipOwnerQuery) {
                    String customerHoldGroupId = "";
                    // The parts within limits get their own group id, which the summary query
                    // later includes next to the main and returned groups.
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
                    // showTraLai is true when every list except mainPlayBets is empty. It is
                    // passed to sendAutoTransfer as isSoleRecipient, so only then can a single
                    // recipient receive the cut incoming text.
                    if (loDeAcceptedPlayBets.size() == 0 && dch_assign_transfer_play_bets.size() == 0 && groupedCustomerPlayBets.size() == 0 && transferPlayBets.size() == 0 && customerHoldBets.size() == 0) {
                        showTraLai = true;
                    }

                    if (loDeAcceptedPlayBets.size() > 0 || dch_assign_transfer_play_bets.size() > 0) {
                        // For a refund contact with over-limit parts, those parts are sent back in
                        // a TRA LAI reply and are not stored, while bets without a per-number
                        // limit are still stored and forwarded. Otherwise both lists are merged,
                        // stored and forwarded together.
                        if (contactLoto.isRefund() && loDeAcceptedPlayBets.size() > 0) {
                            if (dch_assign_transfer_play_bets.size() > 0) {
                                // Merge step: when two rows share kieuchoi and ghiso, the later
                                // row's sotien is added to the earlier one and the later row is
                                // removed; scanning j downward keeps the indexes valid. Example:
                                // De 12 x10, De 12 x5 and Lo 12 x5 become De 12 x15 and Lo 12 x5.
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
                                // The merged rows get a fresh group id so sendAutoTransfer and the
                                // sync service can select just this batch.
                                refundHoldsGroupId = UUID.randomUUID().toString();
                                for (LotoDatabase l : dch_assign_transfer_play_bets) l.setGroupId(refundHoldsGroupId);
                                realm.c();
                                realm.m0(dch_assign_transfer_play_bets);
                                realm.m();

                                // Queue the transfer when a Viet88 account is set up or a contact is marked for sending
                                boolean isRekTeaMode = false;
                                // A Viet88Account is looked for first; only when none is found,
                                // and the contact uses isAutoTransferDauChuyen, does the existence
                                // of an isSend contact decide.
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
                                    // Each queued LdDangChuyenDi is built from a stored row with
                                    // the value 0L, and the batch is handed to k0 between c() and
                                    // m().
                                    for (LotoDatabase l : dch_assign_transfer_play_bets) refundChuyens.add(new LdDangChuyenDi(l, 0L));
                                    if (refundChuyens.size() > 0) {
                                        realm.c();
                                        realm.k0(refundChuyens);
                                        realm.m();
                                    }
                                }

                                // holdAll is false, so no hold percentage is taken from these rows
                                // before they are sent.
                                sendAutoTransfer(appContext, realm, refundHoldsGroupId, contactLoto, false, messageBody, showTraLai);

                                // The sync service is started whenever the contact has
                                // isAutoSendViet88 set, whether or not an account was found, with
                                // this group id and is_not_hold set to true.
                                if (contactLoto.isAutoSendViet88()) {
                                    Intent intent = new Intent("android.intent.action.SYNC", null, appContext, SyncDataServiceOne789.class);
                                    intent.putExtra("group_id", refundHoldsGroupId);
                                    intent.putExtra("is_not_hold", true);
                                    ContextCompat.startForegroundService(appContext, intent);
                                }
                            }

                            // The returned parts are merged the same way, then grouped per
                            // kieuchoi in Loto.kieuChoiAll order for the reply.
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

                                // The second merge inside the type list finds nothing new after
                                // the merge above, since both use kieuchoi and ghiso as the key.
                                if (playBetsForRefund.size() > 0) {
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

                                    // A sort failure is printed and the unsorted list is used for
                                    // the text.
                                    try {
                                        Collections.sort(playBetsForRefund, new LotoDatabaseComparator());
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }

                                    // The reply text follows the layout of describeLotoGroup: runs
                                    // of equal amount, 'd' for type 4, 'k' otherwise, and
                                    // parentheses around xien numbers.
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

                            // messageType 0 replies by SMS to senderPhoneNumber; any other value
                            // replies through the notification, and nothing is sent when it is
                            // null.
                            if (messageType == 0) {
                                SmsSender.sendSms(appContext.getApplicationContext(), senderPhoneNumber, RealmUtils.concat("TRA LAI \n", traLai.toString()), "", null);
                            } else {
                                if (notification != null) {
                                    NotificationSender.replyToNotification(appContext, notification, RealmUtils.concat("TRA LAI \n", traLai.toString()), senderPhoneNumber, notificationId, "");
                                }
                            }
                        } else {
                            // Without refund, the over-limit parts are stored and forwarded
                            // together with the unlimited ones under one refundHoldsGroupId.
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
                                ContextCompat.startForegroundService(appContext, intent);
                            }
                        }
                    }

                    // mainPlayBets holds the whole bets from the early path of distributeLotoBets;
                    // they are queued and passed to sendAutoTransfer with holdAll true, so hold
                    // percentages apply.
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

                        // The main group's intent carries no is_not_hold extra, unlike the
                        // returned and unlimited groups.
                        if (contactLoto.isAutoSendViet88()) {
                            Intent intent = new Intent("android.intent.action.SYNC", null, appContext, SyncDataServiceOne789.class);
                            intent.putExtra("group_id", mainGroupId);
                            ContextCompat.startForegroundService(appContext, intent);
                        }
                    }

                    // The summary is rebuilt from storage per kieuchoi, using rows in any of the
                    // three group ids; refundHoldsGroupId and customerHoldGroupId are still empty
                    // strings when their groups were not created.
                    StringBuilder traLai = new StringBuilder();
                    for (int kieuChoi : Loto.kieuChoiAll) {
                        String[] sortFields = {"kieuchoi", "sotien", "ghiso"};
                        SortOrder[] sortOrders = new SortOrder[3];
                        SortOrder ascending = SortOrder.ASCENDING;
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

                        RealmResults results = qMain.q();

                        if (results.size() > 0) {
                            List<LotoDatabase> mainDisplayPlayBets = realm.C(results);

                            if (mainDisplayPlayBets.size() > 0) {
                                // Rows of the same number from different groups are merged, so
                                // each number appears once with its total.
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

                            // LotoDatabaseKhach rows from splitCommission share mainGroupId, and
                            // adding their sotien back makes the summary show the full amounts
                            // sent. Example: 100 with a 10 percent hold was stored as 90 plus 10,
                            // and shows as 100.
                            RealmQuery<LotoDatabaseKhach> qMainKhach = RealmUtils.where(realm, realm, LotoDatabaseKhach.class);
                            qMainKhach.b.e();
                            qMainKhach.p("groupId", mainGroupId, caseSensitive);
                            Integer kieuChoiKhach = kieuChoi;
                            RealmResults resultsKhach = RealmUtils.findAllEqualTo(qMainKhach.b, qMainKhach, "kieuchoi", kieuChoiKhach);

                            // Add the customer's held amounts to the matching bets
                            if (resultsKhach.size() > 0) {
                                for (LotoDatabase mloto : mainDisplayPlayBets) {
                                    // Every matching held row is added; the inner loop does not
                                    // stop at the first match.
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
                                Collections.sort(mainDisplayPlayBets, new LotoDatabaseComparator());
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

                            // The same run layout as the TRA LAI text is used here.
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

                    // An empty summary skips the counter and every reply below.
                    if (traLai.length() > 0) {
                        RealmQuery<CustomerMessageSuccess> qc = RealmUtils.where(realm, realm, CustomerMessageSuccess.class);
                        qc.j("isSend", Boolean.FALSE);
                        // The counter id is built from the contact id and the date, so
                        // countSuccess counts this contact's replied messages for that day,
                        // starting at 1.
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

                        String lkajg = traLai.toString();
                        realm.e();
                        UserConfig userConfig = (UserConfig) new RealmQuery<>(realm, UserConfig.class).s();
                        // kieuTraLoi 3 sends nothing and leaves bodyPhanTich as it is. 1 echoes
                        // the received text after 'OK n'. 2 sends only 'OK n' but stores the full
                        // summary on the sent message. Other values send 'OK n' followed by the
                        // summary, and with no UserConfig nothing is sent.
                        if (userConfig != null) {
                            if (userConfig.getKieuTraLoi() != 3) {
                                if (userConfig.getKieuTraLoi() == 1) {
                                    lkajg = messageBody;
                                }
                                if (userConfig.getKieuTraLoi() == 2) {
                                    if (messageType == 0) {
                                        // The id returned by sendSms is used to find the sent
                                        // Message and store the full summary on it as
                                        // bodyPhanTich.
                                        long idM = SmsSender.sendSms(appContext.getApplicationContext(), senderPhoneNumber, RealmUtils.concatInt("OK ", countSuccess), "", null);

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
                                        long idM = SmsSender.sendSms(appContext.getApplicationContext(), senderPhoneNumber, "OK " + countSuccess + "\n" + lkajg, "", null);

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

                                // The incoming message, found by messageId, gets the plain summary
                                // as its bodyPhanTich.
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

                    realm.close();

                    // The summary is returned even when kieuTraLoi or a missing UserConfig meant
                    // that no reply was sent.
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

    // Handles the "tra lai" and "huy" commands; returns false for any other command or an unparsable one.
    public static boolean processLotoCommand(Context context, RealmInstance realm, String command, int receiptType, ContactLoto contact, Notification replyNotification, int quickReplyIndex, long messageDate, long quickReplyDate) {
        CaseSensitivity caseSensitive = CaseSensitivity.SENSITIVE;
        // Only the normalized text is tested, but the payload is cut from command as received at
        // the prefix length, 7 for 'tra lai' and 3 for 'huy', so both forms must begin with the
        // same number of characters.
        String normalizedCommand = TextNormalizer.normalize(command);
        if (normalizedCommand.startsWith("tra lai")) {
            String payload = command.substring(7);
            // An invalid parse returns false with no change and no reply.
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

            // Bets are grouped by kieuchoi as in settleLotoBets; types outside the nine listed are
            // ignored.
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

            // The rows to change are those of today's date from the device clock, not of
            // messageDate.
            final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            String currentDateString = sdf.format(Calendar.getInstance().getTime());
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

            // receiptType 0 stores the command through saveMessage and replies by SMS with 'OK '
            // and the command; other types store it through saveSentMessage and reply through
            // replyNotification, but only when it is present.
            if (receiptType == 0) {
                SmsSender.saveMessage(context, quickReplyIndex, contact.getPhone(), command, messageDate, false, receiptType);
                SmsSender.sendSms(context.getApplicationContext(), contact.getPhone(), RealmUtils.concat("OK ", command), null, null);
            } else {
                if (replyNotification != null) {
                    SmsSender.saveSentMessage(contact.getPhone(), command, false, receiptType);
                    NotificationSender.replyToNotification(context, replyNotification, "OK " + command, contact.getPhone(), quickReplyDate, command);
                }
            }
            return true;
        } else if (normalizedCommand.startsWith("huy")) {
            // 'huy' removes or reduces today's LotoDatabase rows of this contact for each parsed
            // bet.
            String payload1 = command.substring(3);
            BetParser.ParseResult prs1 = BetParser.parseBets(payload1, -1);
            if (prs1.valid == false) {
                return false;
            }
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            String currentDate = sdf.format(Calendar.getInstance().getTime());

            realm.checkIfValid();
            RealmQuery<LotoDatabase> lotoDbSearchQuery = new RealmQuery<>(realm, LotoDatabase.class);
            lotoDbSearchQuery.b.checkIfValid();
            lotoDbSearchQuery.p("ngayGhi", currentDate, caseSensitive);
            RealmResults notesToday = RealmUtils.queryResults(lotoDbSearchQuery.b, lotoDbSearchQuery, "customerId", contact.getId(), caseSensitive);

            // With no rows today the reply says so, and true is still returned.
            if (notesToday.size() == 0) {
                if (receiptType == 0) {
                    SmsSender.sendSms(context.getApplicationContext(), contact.getPhone(), RealmUtils.concat("Hôm nay chưa nhận", command), null, null);
                } else {
                    if (replyNotification != null) {
                        NotificationSender.replyToNotification(context, replyNotification, "Hôm nay chưa nhận", contact.getPhone(), quickReplyDate, "");
                    }
                }
            } else {
                // The payload is parsed again for the list that is changed below; the parse above
                // served only to check validity.
                List<Loto> rejectedLotos = BetParser.parseBets(payload1, -1).lotos;
                // Every change for every bet happens inside this one transaction.
                realm.beginTransaction();
                for (Loto lt : rejectedLotos) {
                    lotoDbSearchQuery = notesToday.where();
                    Integer kieuChoi = lt.getKieuchoi();
                    lotoDbSearchQuery.b.checkIfValid();
                    lotoDbSearchQuery.n("kieuchoi", kieuChoi);
                    RealmResults notes = RealmUtils.queryResults(lotoDbSearchQuery.b, lotoDbSearchQuery, "ghiso", lt.getGhiso(), caseSensitive);
                    // betAmount counts down what is still to be cancelled. The part of a row that
                    // can be cancelled is sotien less chuyenV88 and chuyenThuong, so forwarded
                    // amounts stay on the row.
                    int betAmount = lt.getSotien();
                    List<LotoDatabase> itemsToDelete = new ArrayList<>();
                    OsResults.Iterator iterator = notes.new ResultsIterator();
                    while (iterator.hasNext()) {
                        LotoDatabase item = (LotoDatabase) iterator.next();
                        int totalTransfers = item.getSotien() - item.getChuyenV88() - item.getChuyenThuong();
                        // Example: cancelling 100 against a row of 60 with nothing forwarded and a
                        // row of 80 with 20 forwarded: the first row is deleted and 40 remains,
                        // then the second drops to 40 and the walk stops.
                        if (betAmount < totalTransfers) {
                            item.setSotien(item.getSotien() - betAmount);
                            betAmount = 0;
                            break;
                        } else {
                            // A row with nothing forwarded is deleted once it is used up;
                            // otherwise only its local part is taken off and the forwarded part
                            // remains.
                            if (item.getSotien() == totalTransfers) {
                                itemsToDelete.add(item);
                            } else {
                                item.setSotien(item.getSotien() - totalTransfers);
                            }
                            betAmount -= totalTransfers;
                        }
                    }
                    // Deletion waits until the iteration has finished.
                    if (itemsToDelete.size() > 0) {
                        for (int i = itemsToDelete.size() - 1; i >= 0; i--) {
                            itemsToDelete.get(i).deleteFromRealm();
                        }
                    }
                    // The bet is cut to what was actually cancelled: with only the 60 row above,
                    // 40 is left over and the bet shows 60.
                    lt.setSotien(lt.getSotien() - betAmount);
                }
                realm.commitTransaction();

                // Sorting by kieuchoi, then sotien, then ghiso makes each type's equal amounts sit
                // together for the reply.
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
                // The reply follows the describeLotoGroup layout after 'OK HUY'; a bet of which
                // nothing was cancelled shows with x0.
                if (rejectedLotos.size() > 0) {
                    StringBuilder sbNote = new StringBuilder();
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
                            NotificationSender.replyToNotification(context, replyNotification, RealmUtils.newBuilder("OK HUY\n").append(sbNote.toString()).toString(), contact.getPhone(), quickReplyDate, "");
                        }
                    }
                }
            }
            // true is returned once a 'huy' payload parses, whether or not rows were found.
            return true;
        }
        return false;
    }

    /**
     * Lowers chuyenThuong on today's rows of one kieuchoi for each returned bet; all changes share
     * one transaction.
     */
    public static void deductTransferAmounts(RealmInstance realm, List<Loto> lotoList, int kieuChoi, String currentDate) {
        CaseSensitivity caseSensitive = CaseSensitivity.SENSITIVE;
        RealmResults queryLoto;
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

            // With exactly one match, the amount is taken from that record, down to zero. The spread
            // below applies only with zero matches, which change nothing, or with several.
            if (queryLoto.size() == 1) {
                ((LotoDatabase) queryLoto.get(0)).setChuyenThuong(Math.max(0, ((LotoDatabase) queryLoto.get(0)).getChuyenThuong() - lt.getSotien()));
            } else {
                // The amount is spread over the rows in result order: a row holding enough absorbs
                // the rest and the walk stops, and smaller rows are cleared to 0 and their value
                // is counted off. Example: 100 against chuyenThuong 30, 50 and 40 leaves 0, 0 and
                // 20; an amount larger than all of them together clears them all.
                moneyHigh = lt.getSotien();
                OsResults.Iterator iterator = queryLoto.new ResultsIterator();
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

/**
 * Settles the day's stored bets and their forwarded children against the KetQua for date, then
 * settles the device's own forwarded rows, rebuilds each contact's LdCongNo for the date, and
 * removes the Viet88ChuyenByDate rows of that date. With no KetQua nothing changes.
 * isDeBettingOpen lets an existing debt row for the date be replaced; otherwise a contact that
 * already has one is skipped.
 */
public static void settleResults(Context ctx, long date, boolean isDeBettingOpen) {
        RealmInstance realm = RealmInstance.getDefaultInstance();
        realm.refresh();
        // The KetQua lookup and the bet rows both use the slash-formatted date.
        String dateStr = DateUtilsKt.formatDateSlash(date);
        RealmQuery<KetQua> query = realm.where(KetQua.class);
        query.m("date", dateStr);
        KetQua ketQua = query.s();

        if (ketQua != null) {
            // Already settled rows of the date are reset first so a repeat run settles from
            // scratch; rows flagged isSau18h30 are left to settleDay.
            RealmQuery<LotoDatabase> query2 = realm.where(LotoDatabase.class);
            query2.j("isDaChot", true);
            query2.j("isSau18h30", false);
            query2.m("ngayGhi", DateUtilsKt.formatDateSlash(date));
            // The loop changes isDaChot, one of the fields the results were queried on, so it
            // iterates a snapshot.
            final RealmResults lotoDatabaseResults = query2.q().createSnapshot();
            if (lotoDatabaseResults.size() > 0) {
                //Xoa chot
                realm.beginTransaction();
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
            query4.m("ngayGhi", DateUtilsKt.formatDateSlash(date));
            // Only this date's settled LdChuyenDi rows go back to unsettled. Below, children are
            // settled again only through a parent in today's lists.
            RealmResults results4 = query4.q().createSnapshot();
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

            // After the reset, every non-isSau18h30 row of the date counts as unsettled, so these
            // lists cover the whole day, split by kieuchoi through copyFromRealm.
            RealmQuery<LotoDatabase> query3 = realm.where(LotoDatabase.class);
            query3.j("isDaChot", false);
            query3.j("isSau18h30", false);
            query3.m("ngayGhi", DateUtilsKt.formatDateSlash(date));
            RealmResults lotoDatabaseChuaChotResults = query3.q();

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

            // The code needs one detail of type 0 and one of type 1, each with a ketqua at least
            // three characters long. For 12345 of type 0, strResultDe is 45, strResult3Digit 345
            // and strResultHead 12; for 67890 of type 1, strResultFirstPrize is 90 and
            // strResultFirstPrizeHead 67.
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
            final String strResultFirstPrize = resultFirstPrize.getKetqua().substring(3);
            final String strResultFirstPrizeHead = resultFirstPrize.getKetqua().substring(0, 2);


            // Type 1: each entry's unsettled LdChuyenDi children are settled with the rates of the
            // contact they went to, then the entry itself with its customer's rates.
            for (LotoDatabase dataBase : deResultList) {
                RealmQuery<LdChuyenDi> query6 = realm.where(LdChuyenDi.class);
                query6.m("idLotoDataBase", dataBase.getId());
                query6.j("isDaChot", false);
                List<LdChuyenDi> subChuyenDiList = realm.copyFromRealm(query6.q());


                for (LdChuyenDi subChuyenDiDataBase : subChuyenDiList) {

                    RealmQuery<ContactLoto> contactQuery = realm.where(ContactLoto.class);
                    contactQuery.m("id", subChuyenDiDataBase.getChuyenDiContactId());
                    final ContactLoto chuyenDiContactLoto = contactQuery.s();

                    // typeChuyen 0 pays soTienTuKhach times the fixed 70, less sotien, with no
                    // rate lookup. Other types use the forwarding contact's thuongde and hesode,
                    // falling back to 70 and 0.72. Example with no contact: sotien 10 wins 10 * 70
                    // - 10 * 0.72 = 692.8 and loses -7.2.
                    if (subChuyenDiDataBase.getGhiso().equals(strResultDe)) {
                        subChuyenDiDataBase.setTrung(true);
                        if (subChuyenDiDataBase.getTypeChuyen() == 0) {
                            subChuyenDiDataBase.setTienTrung((subChuyenDiDataBase.getSoTienTuKhach() * 70) - subChuyenDiDataBase.getSotien());
                        } else {
                            subChuyenDiDataBase.setTienTrung((subChuyenDiDataBase.getSotien() * (chuyenDiContactLoto != null ? chuyenDiContactLoto.getThuongde() : 70))
                                    - subChuyenDiDataBase.getSotien() * (chuyenDiContactLoto != null ? chuyenDiContactLoto.getHesode() : 0.72));
                        }
                    } else {
                        // A losing typeChuyen 0 child is charged its sotien, without any rate.
                        if (subChuyenDiDataBase.getTypeChuyen() == 0) {
                            subChuyenDiDataBase.setTienTrung(-subChuyenDiDataBase.getSotien());
                        } else {
                            subChuyenDiDataBase.setTienTrung(-subChuyenDiDataBase.getSotien() * (chuyenDiContactLoto != null ? chuyenDiContactLoto.getHesode() : 0.72));
                        }
                    }
                    subChuyenDiDataBase.setDaChot(true);
                }

                RealmQuery<ContactLoto> queryCus = realm.where(ContactLoto.class);
                queryCus.m("id", dataBase.getCustomerId());
                ContactLoto customer = queryCus.s();
                // The entry itself wins sotien * thuongde less sotien * hesode, and loses -sotien
                // * hesode.
                if (dataBase.getGhiso().equals(strResultDe)) {
                    dataBase.setTrung(true);
                    dataBase.setTienTrung((dataBase.getSotien() * (customer != null ? customer.getThuongde() : 70))
                            - (dataBase.getSotien() * (customer != null ? customer.getHesode() : 0.72)));
                } else {
                    dataBase.setTienTrung(-dataBase.getSotien() * (customer != null ? customer.getHesode() : 0.72));
                }
                // isDaChot is set on the list entry, which is stored with the other lists at the
                // end, while the children are written per entry in their own transaction.
                dataBase.setDaChot(true);
                realm.beginTransaction();
                realm.copyToRealmOrUpdate(subChuyenDiList);
                realm.commitTransaction();
            }

            // Type 7 follows the same pattern against strResult3Digit, with thuong3cang (default
            // 400) and heso3cang (default 0.72); typeChuyen 0 uses 400. Example with no contact:
            // sotien 10 wins 4000 - 7.2 = 3992.8.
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


            // Type 14 follows the same pattern against strResultHead, with thuongdedauDb and
            // hesodedauDb, falling back to 70 and 0.72.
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
            // Type 3 follows the same pattern against strResultFirstPrize, with thuonggiainhat and
            // hesogiainhat, falling back to 70 and 0.72.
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

            for (LotoDatabase firstPrizeDataBase : firstPrizeTailList) {

            // Type 54 follows the same pattern against strResultFirstPrizeHead, with
            // thuongdedaugiainhat and hesodedaugiainhat, falling back to 70 and 0.72.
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

            RealmQuery<LdChuyenDi> query6 = realm.where(LdChuyenDi.class);
            query6.j("isDaChot", false);
            query6.m("idLotoDataBase", loDataBase.getId());
            List<LdChuyenDi> subChuyenDiList = realm.copyFromRealm(query6.q());
            for (LdChuyenDi subChuyenDiDataBase : subChuyenDiList) {

                // The hit count is e()'s figure for result details whose ketqua equals the number,
                // plus one when it equals strResultDe and one when it equals strResultFirstPrize;
                // the payout scales with that count, but the charge does not.
                RealmQuery<KetQuaDetail> query7 = ketQua.getListKeQua().t();
                query7.m("ketqua", subChuyenDiDataBase.getGhiso());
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
                // Example with no contact: sotien 10 hit twice gives 10 * 80 * 2 - 10 * 21.7 =
                // 1383, and a miss gives -217. typeChuyen 0 gives soTienTuKhach * 80 * hits less
                // sotien.
                if (allLo > 0) {
                    subChuyenDiDataBase.setTrung(true);
                    if (subChuyenDiDataBase.getTypeChuyen() == 0) {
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

            // The entry itself is counted the same way with its customer's thuonglo and hesolo.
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
            // diemLoAn, loChuyenThuongAn and loChuyenV88An each scale with the hit count, so they
            // are 0 on a miss. Example: sotien 10, chuyenThuong 4, chuyenV88 3 and 2 hits give 20,
            // 8 and 6.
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
            // Xien 2: ghiso must hold two comma-separated legs, or array[1] throws. Both legs must
            // hit at least once, counted as for lo, and equal legs lose without a lookup.
            RealmQuery<LdChuyenDi> query6 = realm.where(LdChuyenDi.class);
            query6.j("isDaChot", false);
            query6.m("idLotoDataBase", xien2DataBase.getId());
            List<LdChuyenDi> subChuyenDiList = realm.copyFromRealm(query6.q());
            for (LdChuyenDi subChuyenDiDataBase : subChuyenDiList) {

            String[] array = subChuyenDiDataBase.getGhiso().split(",");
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

            // A win pays sotien * thuongxien2 (default 10) less sotien * hesoxien2 (default 0.75);
            // typeChuyen 0 pays soTienTuKhach * 10 less sotien. Example with no contact: sotien 10
            // wins 100 - 7.5 = 92.5.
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

            // The entry is settled the same way with its customer's rates, and isDaChot is set
            // whether or not its legs repeat.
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
            // Xien 3: three legs, all distinct and all hit; thuongxien3 defaults to 40 and
            // hesoxien3 to 0.75, typeChuyen 0 uses 40, and any repeated pair of legs loses.
            RealmQuery<LdChuyenDi> query6 = realm.where(LdChuyenDi.class);
            query6.j("isDaChot", false);
            query6.m("idLotoDataBase", xien3DataBase.getId());
            List<LdChuyenDi> subChuyenDiList = realm.copyFromRealm(query6.q());
            for (LdChuyenDi subChuyenDiDataBase : subChuyenDiList) {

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
            // Xien 4: four legs, all six pairs distinct and every leg hit; thuongxien4 defaults to
            // 100 and hesoxien4 to 0.75, and typeChuyen 0 uses 100.
            RealmQuery<LdChuyenDi> query6 = realm.where(LdChuyenDi.class);
            query6.j("isDaChot", false);
            query6.m("idLotoDataBase", xien4DataBase.getId());
            List<LdChuyenDi> subChuyenDiList = realm.copyFromRealm(query6.q());

            for (LdChuyenDi subChuyenDiDataBase : subChuyenDiList) {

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
            // All nine settled lists are written in one transaction, after every child has been
            // stored.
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


            // The device's own LdChuyenDi rows are settled before the debt rows are built, so the
            // tienTrung sums read below include them.
            settleBets(ctx, realm, date, ketQua, strResultDe, strResult3Digit, strResultHead, strResultFirstPrize,
            strResultFirstPrizeHead);

            // Create the day's debt record for each contact that has bets on this date
            Iterator contactIterator = realm.where(ContactLoto.class).q().iterator();
            while (contactIterator.hasNext()) {
                ContactLoto contactDataBase = (ContactLoto) contactIterator.next();
                // A contact without isSend needs LotoDatabase rows of the day, and an isSend
                // contact needs LdChuyenDi rows sent to it; without them no debt row is made.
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
                // An existing debt row for the date is deleted and rebuilt when isDeBettingOpen is
                // set; otherwise the contact keeps it and is skipped.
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
                // oldDebt carries over from the row returned by r(): old + new - thanhToanKhach.
                // Example: 500, -200 and 100 give 200. A contact with no debt rows starts from the
                // LdCongNo default.
                if (contactDataBase.getListCongnoKhach().size() > 0) {
                    LdCongNo lateRow = contactDataBase.getListCongnoKhach().r();
                    if (lateRow != null)
                        newCongNo.setOldDebt(lateRow.getOldDebt() + lateRow.getNewDebt() - lateRow.getThanhToanKhach());
                }

                // newDebt is the I() figure of tienTrung over the same rows that decided whether
                // the contact was included.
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
                // The id comes from AppUtils.nextId before the transaction opens, and the
                // contact's lastUpdate is set to date in the same transaction that adds the row.
                newCongNo.setId(AppUtils.nextId(realm, LdCongNo.class, "id"));
                realm.beginTransaction();
                contactDataBase.setLastUpdate(date);
                contactDataBase.getListCongnoKhach().add(newCongNo);
                realm.commitTransaction();
            }


            // Every Viet88Account's transfer rows for this date are deleted in one transaction,
            // after the debts have been rebuilt.
            final RealmResults x88AccountResults = realm.where(Viet88Account.class).q();
            realm.beginTransaction();
            Iterator accountIterator = x88AccountResults.iterator();
            while (accountIterator.hasNext()) {
                Viet88Account accountDataBase = (Viet88Account) accountIterator.next();
                RealmQuery<Viet88ChuyenByDate> query345 = accountDataBase.getListDaChuyenDiByDate().t();
                query345.m("ngayChuyen", DateUtilsKt.formatDateSlash(date));
                final RealmResults allCustomerResults = query345.q();

                if (allCustomerResults.size() > 0) {
                    allCustomerResults.deleteAllFromRealm();
                }
            }
            realm.commitTransaction();
        }

        // The realm is closed on both paths, whether or not a KetQua was found.
        realm.close();

}

    /**
     * Settles one customer's open entries of the given day that are flagged as after 18:30,
     * using that day's result, and writes the settled entries back.
     */
    public static void settleDay(final long day, final String idGhiLo, final String uuidKeToan) {
        // Unlike settleResults, this settles one customer's isSau18h30 rows, has no LdChuyenDi
        // children to handle, and stamps the settled entries with uuidKeToan, also passing it to
        // the source Message through updateMessageUuid.
        final CaseSensitivity sensitive = CaseSensitivity.SENSITIVE;
        final RealmInstance realm = RealmInstance.U();
        RealmQuery ketQuaQuery = RealmUtils.newQuery(realm, realm, KetQua.class);
        // The result and the entries are both matched by the slash-formatted date. With no result
        // for the day nothing is settled, and the realm is still closed.
        KetQua ketQua = (KetQua) RealmUtils.findFirstEqual(ketQuaQuery.b, ketQuaQuery, "date", DateUtilsKt.formatDateSlash(day), sensitive);
        if (ketQua != null) {
            // The query names isDaChot false, the date, this customer and isSau18h30 true, so
            // entries settled by an earlier call are not picked up again.
            RealmQuery danhBaQuery = RealmUtils.newQuery(realm, realm, LotoDatabase.class);
            danhBaQuery.j("isDaChot", Boolean.FALSE);
            String ngayGhi = DateUtilsKt.formatDateSlash(day);
            danhBaQuery.b.e();
            danhBaQuery.p("ngayGhi", ngayGhi, sensitive);
            danhBaQuery.b.e();
            danhBaQuery.p("customerId", idGhiLo, sensitive);
            danhBaQuery.j("isSau18h30", Boolean.TRUE);
            RealmResults danhBas = danhBaQuery.q();

            // unmanaged copies of the entries, one list per kieuchoi
            RealmQuery deLotosQuery = danhBas.w();
            deLotosQuery.b.e();
            deLotosQuery.n("kieuchoi", Integer.valueOf(1));
            List<LotoDatabase> deLotos = realm.C(deLotosQuery.q());
            RealmQuery loLotosQuery = danhBas.w();
            loLotosQuery.b.e();
            loLotosQuery.n("kieuchoi", Integer.valueOf(4));
            List<LotoDatabase> loLotos = realm.C(loLotosQuery.q());
            RealmQuery baCangLotosQuery = danhBas.w();
            baCangLotosQuery.b.e();
            baCangLotosQuery.n("kieuchoi", Integer.valueOf(7));
            List<LotoDatabase> baCangLotos = realm.C(baCangLotosQuery.q());
            RealmQuery giaiNhatLotosQuery = danhBas.w();
            giaiNhatLotosQuery.b.e();
            giaiNhatLotosQuery.n("kieuchoi", Integer.valueOf(3));
            List<LotoDatabase> giaiNhatLotos = realm.C(giaiNhatLotosQuery.q());
            RealmQuery deDauGiaiNhatLotosQuery = danhBas.w();
            deDauGiaiNhatLotosQuery.b.e();
            deDauGiaiNhatLotosQuery.n("kieuchoi", Integer.valueOf(54));
            List<LotoDatabase> deDauGiaiNhatLotos = realm.C(deDauGiaiNhatLotosQuery.q());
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
            RealmQuery deDauDbLotosQuery = danhBas.w();
            deDauDbLotosQuery.b.e();
            deDauDbLotosQuery.n("kieuchoi", Integer.valueOf(14));
            List<LotoDatabase> deDauDbLotos = realm.C(deDauDbLotosQuery.q());

            RealmQuery dacBietQuery = ketQua.getListKeQua().t();
            dacBietQuery.b.e();
            dacBietQuery.n("type", Integer.valueOf(0));
            KetQuaDetail dacBiet = (KetQuaDetail) dacBietQuery.s();
            RealmQuery giaiNhatQuery = ketQua.getListKeQua().t();
            giaiNhatQuery.b.e();
            giaiNhatQuery.n("type", Integer.valueOf(1));
            KetQuaDetail giaiNhat = (KetQuaDetail) giaiNhatQuery.s();

            // The same cuts as in settleResults: for 12345 and 67890, db3 is 45, db2 345, db0 12,
            // giaiNhat3 90 and giaiNhat0 67. Both details must exist with a ketqua at least three
            // characters long.
            String db3 = dacBiet.getKetqua().substring(3);
            String db2 = dacBiet.getKetqua().substring(2);
            String db0 = dacBiet.getKetqua().substring(0, 2);
            String giaiNhat3 = giaiNhat.getKetqua().substring(3);
            String giaiNhat0 = giaiNhat.getKetqua().substring(0, 2);

            realm.e();
            RealmQuery contactQuery = new RealmQuery<>(realm, ContactLoto.class);
            // One contact supplies the rates for every entry; when it is missing, the fixed
            // fallbacks apply.
            ContactLoto contactLoto = (ContactLoto) RealmUtils.findFirstEqual(contactQuery.b, contactQuery, "id", idGhiLo, sensitive);

            // Type 1 is compared with db3. updateMessageUuid commits its own transaction per
            // entry, before the settled list entries are stored.
            for (LotoDatabase danhba : deLotos) {
                if (danhba.getGhiso().equals(db3)) {
                    danhba.setTrung(true);
                    danhba.setTienTrung(danhba.getSotien() * (contactLoto != null ? contactLoto.getThuongde() : 70d) - danhba.getSotien() * (contactLoto != null ? contactLoto.getHesode() : 0.72d));
                } else {
                    danhba.setTienTrung(-danhba.getSotien() * (contactLoto != null ? contactLoto.getHesode() : 0.72d));

                }
                danhba.setUuIdKeToan(uuidKeToan);
                updateMessageUuid(uuidKeToan, realm, danhba);
                danhba.setDaChot(true);
            }

            // Type 7 is compared with db2; thuong3cang falls back to 400 and heso3cang to 0.72.
            for (LotoDatabase danhba : baCangLotos) {
                if (danhba.getGhiso().equals(db2)) {
                    danhba.setTrung(true);
                    danhba.setTienTrung(danhba.getSotien() * (contactLoto != null ? contactLoto.getThuong3cang() : 400) - danhba.getSotien() * (contactLoto != null ? contactLoto.getHeso3cang() : 0.72d));
                } else {
                    danhba.setTienTrung(-danhba.getSotien() * (contactLoto != null ? contactLoto.getHeso3cang() : 0.72d));

                }
                danhba.setUuIdKeToan(uuidKeToan);
                updateMessageUuid(uuidKeToan, realm, danhba);
                danhba.setDaChot(true);
            }

            // Type 14 is compared with db0, using thuongdedauDb and hesodedauDb with fallbacks 70
            // and 0.72.
            for (LotoDatabase danhba : deDauDbLotos) {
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

            // Type 3 is compared with giaiNhat3, using thuonggiainhat and hesogiainhat with
            // fallbacks 70 and 0.72.
            for (LotoDatabase danhba : giaiNhatLotos) {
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

            // Type 54 is compared with giaiNhat0, using thuongdedaugiainhat and hesodedaugiainhat
            // with fallbacks 70 and 0.72.
            for (LotoDatabase danhba : deDauGiaiNhatLotos) {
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

            // Lo hits are counted through RealmUtils.countEqual, plus the db3 and giaiNhat3
            // matches. Example: sotien 5 with 3 hits and no contact gives 5 * 80 * 3 - 5 * 21.7 =
            // 1091.5.
            for (LotoDatabase danhba : loLotos) {
                RealmQuery countQuery = ketQua.getListKeQua().t();
                int trung = (int) RealmUtils.countEqual(countQuery.b, countQuery, "ketqua", danhba.getGhiso(), sensitive)
                        + (danhba.getGhiso().equals(db3) ? 1 : 0)
                        + (danhba.getGhiso().equals(giaiNhat3) ? 1 : 0)
                        ;
                if (trung > 0) {
                    danhba.setTrung(true);
                    danhba.setTienTrung(danhba.getSotien() * (contactLoto != null ? contactLoto.getThuonglo() : 80d) * trung - danhba.getSotien() * (contactLoto != null ? contactLoto.getHesolo() : 21.7));
                } else {
                    danhba.setTienTrung(-danhba.getSotien() * (contactLoto != null ? contactLoto.getHesolo() : 21.7));

                }
                danhba.setDiemLoAn(danhba.getSotien() * trung);
                danhba.setLoChuyenThuongAn(danhba.getChuyenThuong() * trung);
                danhba.setLoChuyenV88An(danhba.getChuyenV88() * trung);
                danhba.setDaChot(true);
                danhba.setUuIdKeToan(uuidKeToan);
                updateMessageUuid(uuidKeToan, realm, danhba);
            }

            // A xien 2 with equal legs loses and is not stamped with uuidKeToan; distinct legs
            // both need a hit.
            for (LotoDatabase danhba : listXien2) {
                String[] s = danhba.getGhiso().split(",");
                if(s[0].equals(s[1])) {
                    danhba.setTienTrung(-danhba.getSotien() * (contactLoto != null ? contactLoto.getHesoxien2() : 0.75d));
                } else {
                    RealmQuery countQuery1 = ketQua.getListKeQua().t();
                    int trung1 = (int) RealmUtils.countEqual(countQuery1.b, countQuery1, "ketqua", s[0], sensitive)
                            + (s[0].equals(db3) ? 1 : 0)
                            + (s[0].equals(giaiNhat3) ? 1 : 0)
                            ;
                    RealmQuery countQuery2 = ketQua.getListKeQua().t();
                    int trung2 = (int) RealmUtils.countEqual(countQuery2.b, countQuery2, "ketqua", s[1], sensitive)
                            + (s[1].equals(db3) ? 1 : 0)
                            + (s[1].equals(giaiNhat3) ? 1 : 0)
                            ;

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

            // Xien 3 needs three distinct legs; an entry with a repeated leg loses and gets no
            // uuid stamp.
            for (LotoDatabase danhba : listXien3) {
                String[] s = danhba.getGhiso().split(",");
                if(!s[0].equals(s[1])&&!s[0].equals(s[2])&&!s[1].equals(s[2])) {
                    RealmQuery countQuery1 = ketQua.getListKeQua().t();
                    int trung1 = (int) RealmUtils.countEqual(countQuery1.b, countQuery1, "ketqua", s[0], sensitive)
                            + (s[0].equals(db3) ? 1 : 0)
                            + (s[0].equals(giaiNhat3) ? 1 : 0)
                            ;
                    RealmQuery countQuery2 = ketQua.getListKeQua().t();
                    int trung2 = (int) RealmUtils.countEqual(countQuery2.b, countQuery2, "ketqua", s[1], sensitive)
                            + (s[1].equals(db3) ? 1 : 0)
                            + (s[1].equals(giaiNhat3) ? 1 : 0)
                            ;
                    RealmQuery countQuery3 = ketQua.getListKeQua().t();
                    int trung3 = (int) RealmUtils.countEqual(countQuery3.b, countQuery3, "ketqua", s[2], sensitive)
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

            // Xien 4 needs all four legs distinct; an entry with a repeated leg loses and gets no
            // uuid stamp.
            for (LotoDatabase danhba : listXien4) {
                String[] s = danhba.getGhiso().split(",");
                if(!s[0].equals(s[1])&&!s[0].equals(s[2])&&!s[1].equals(s[2])&&!s[0].equals(s[3])&&!s[1].equals(s[3])&&!s[2].equals(s[3])) {
                    RealmQuery countQuery1 = ketQua.getListKeQua().t();
                    int trung1 = (int) RealmUtils.countEqual(countQuery1.b, countQuery1, "ketqua", s[0], sensitive)
                            + (s[0].equals(db3) ? 1 : 0)
                            + (s[0].equals(giaiNhat3) ? 1 : 0)
                            ;
                    RealmQuery countQuery2 = ketQua.getListKeQua().t();
                    int trung2 = (int) RealmUtils.countEqual(countQuery2.b, countQuery2, "ketqua", s[1], sensitive)
                            + (s[1].equals(db3) ? 1 : 0)
                            + (s[1].equals(giaiNhat3) ? 1 : 0)
                            ;
                    RealmQuery countQuery3 = ketQua.getListKeQua().t();
                    int trung3 = (int) RealmUtils.countEqual(countQuery3.b, countQuery3, "ketqua", s[2], sensitive)
                            + (s[2].equals(db3) ? 1 : 0)
                            + (s[2].equals(giaiNhat3) ? 1 : 0)
                            ;
                    RealmQuery countQuery4 = ketQua.getListKeQua().t();
                    int trung4 = (int) RealmUtils.countEqual(countQuery4.b, countQuery4, "ketqua", s[3], sensitive)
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
            realm.N(deLotos);
            realm.N(loLotos);
            realm.N(baCangLotos);
            realm.N(listXien2);
            realm.N(listXien3);
            realm.N(listXien4);
            realm.N(deDauDbLotos);
            realm.N(giaiNhatLotos);
            realm.N(deDauGiaiNhatLotos);
            realm.m();
        }
        // The realm is closed whether or not a result was found for the day.
        realm.close();
    }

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

        // The rows are this date's unsettled LdChuyenDi whose customerId is this device's id; each
        // is settled with the rates of the contact it was sent to.
        final CaseSensitivity sensitive = CaseSensitivity.SENSITIVE;

        RealmQuery<LdChuyenDi> lotoBetQuery = RealmUtils.createQuery(realm, realm, LdChuyenDi.class);
        lotoBetQuery.j("isDaChot", Boolean.FALSE);

        // settlementDate uses the same slash format as the ngayGhi values that settleResults
        // queries.
        String settlementDate = DateUtilsKt.formatDateSlash(aLong);
        lotoBetQuery.b.e();
        lotoBetQuery.p("ngayGhi", settlementDate, sensitive);
        String deviceId = AppUtils.getDeviceId(context);
        RealmResults<LdChuyenDi> userLotoBets = RealmUtils.linkedResults(lotoBetQuery.b, lotoBetQuery, "customerId", deviceId, sensitive);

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

        RealmQuery<LdChuyenDi> gnQuery = userLotoBets.createQuery();
        gnQuery.b.e();
        gnQuery.n("kieuchoi", 3);
        List<LdChuyenDi> gnUserGhiSos = realm.toList(gnQuery.q());

        RealmQuery<LdChuyenDi> dedaugnQuery = userLotoBets.createQuery();
        dedaugnQuery.b.e();
        dedaugnQuery.n("kieuchoi", 54);
        List<LdChuyenDi> dedaugnUserGhiSos = realm.toList(dedaugnQuery.q());

        // ban x2
        RealmQuery<LdChuyenDi> xien2Query = userLotoBets.createQuery();
        xien2Query.b.e();
        xien2Query.n("kieuchoi", 9);
        List<LdChuyenDi> xien2UserGhiSos = realm.toList(xien2Query.q());

        RealmQuery<LdChuyenDi> xien3Query = userLotoBets.createQuery();
        xien3Query.b.e();
        xien3Query.n("kieuchoi", 10);
        List<LdChuyenDi> xien3UserGhiSos = realm.toList(xien3Query.q());

        RealmQuery<LdChuyenDi> xien4Query = userLotoBets.createQuery();
        xien4Query.b.e();
        xien4Query.n("kieuchoi", 11);
        List<LdChuyenDi> xien4UserGhiSos = realm.toList(xien4Query.q());


        RealmQuery<LdChuyenDi> dedau = userLotoBets.createQuery();
        dedau.b.e();
        dedau.n("kieuchoi", 14);
        List<LdChuyenDi> dedauUserGhiSos = realm.toList(dedau.q());

        // ====================================================================== Kiem tra nhung ban ghi di de
        for (LdChuyenDi deUserGhiSo : deUserGhiSos) {

            RealmQuery<ContactLoto> lotoInfo = RealmUtils.createQuery(realm, realm, ContactLoto.class);
            ContactLoto contactLoto = (ContactLoto) RealmUtils.findFirst(lotoInfo.b, lotoInfo, "id", deUserGhiSo.getChuyenDiContactId(), sensitive);

            // typeChuyen is not consulted here: every row uses sotien with the contact's thuongde
            // and hesode, falling back to 70 and 0.72. Example: sotien 20 on the hit number gives
            // 1400 - 14.4 = 1385.6, and a miss gives -14.4.
            if (deUserGhiSo.getGhiso().equals(dbNumber)) {
                deUserGhiSo.setTrung(true);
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

            // 3 cang rows are compared with threeCangNumber, using thuong3cang (default 400) and
            // heso3cang (default 0.72).
            if (tcUserGhiSo.getGhiso().equals(threeCangNumber)) {
                tcUserGhiSo.setTrung(true);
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

            // dedauDbNumber holds the first two characters of the special result, which type 14
            // rows are compared with.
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


            // Giai nhat rows are compared with giaiNhatNumber, using thuonggiainhat and
            // hesogiainhat with fallbacks 70 and 0.72.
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

            // Type 54 rows are compared with dedauGiaiNhatNumber, using thuongdedaugiainhat and
            // hesodedaugiainhat with fallbacks 70 and 0.72.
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
            // equal to it, plus one if it equals dbNumber and one if it equals giaiNhatNumber, as
            // for the xien legs.
            RealmQuery kqquery = kqmn.getListKeQua().t();
            String winningChar = loUserGhiSo.getGhiso();
            int lotoDatMua = (int) RealmUtils.count(kqquery.b, kqquery, "ketqua", winningChar, sensitive) + (loUserGhiSo.getGhiso().equals(dbNumber) ? 1 : 0) + (loUserGhiSo.getGhiso().equals(giaiNhatNumber) ? 1 : 0);
            if( lotoDatMua > 0 ) {
                loUserGhiSo.setTrung(true);
                double a = loUserGhiSo.getSotien() * ( contactLoto == null ? 80.0 : contactLoto.getThuonglo() ) * lotoDatMua;
                double b = loUserGhiSo.getSotien() * ( contactLoto == null ? 21.7 : contactLoto.getHesolo() );
                loUserGhiSo.setTienTrung(a - b);
            } else {
                loUserGhiSo.setTienTrung(-loUserGhiSo.getSotien() * ( contactLoto == null ? 21.7 : contactLoto.getHesolo() ));
            }
            // diemLoAn is sotien times the hit count; unlike the LotoDatabase entries in
            // settleResults, these rows get no loChuyenThuongAn or loChuyenV88An.
            loUserGhiSo.setDiemLoAn(loUserGhiSo.getSotien() * lotoDatMua);
            loUserGhiSo.setDaChot(true);
        }

        // ======================================================================= Kiem tra nhung ban ghi di xien 2
        for (LdChuyenDi xien2gs : xien2UserGhiSos) {

            RealmQuery<ContactLoto> lotoInfo = RealmUtils.createQuery(realm, realm, ContactLoto.class);
            ContactLoto contactLoto = (ContactLoto) RealmUtils.findFirst(lotoInfo.b, lotoInfo, "id", xien2gs.getChuyenDiContactId(), sensitive);

            // A xien 2 row needs two comma-separated legs; equal legs lose, and otherwise both
            // legs need at least one hit, counted as for lo.
            String[] parts2 = xien2gs.getGhiso().split(",");
            if (parts2[0].equals(parts2[1])) {
                xien2gs.setTienTrung(-xien2gs.getSotien() * ( contactLoto == null ? 0.75 : contactLoto.getHesoxien2() ));
            } else {
                // kiem tra +1
                RealmQuery kqquery1 = kqmn.getListKeQua().t();
                String kq1 = parts2[0];
                int count1 = (int) RealmUtils.count(kqquery1.b, kqquery1, "ketqua", kq1, sensitive) + (parts2[0].equals(dbNumber) ? 1 : 0) + (parts2[0].equals(giaiNhatNumber) ? 1 : 0);

                // kiem tra +2
                RealmQuery kqquery2 = kqmn.getListKeQua().t();
                String kq2 = parts2[1];
                int count2 = (int) RealmUtils.count(kqquery2.b, kqquery2, "ketqua", kq2, sensitive) + (parts2[1].equals(dbNumber) ? 1 : 0) + (parts2[1].equals(giaiNhatNumber) ? 1 : 0);

                if (count1 > 0 && count2 > 0) {
                    xien2gs.setTrung(true);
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

            // A xien 3 row loses when any two of its three legs are equal; otherwise all three
            // need a hit, paying thuongxien3 with fallback 40.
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

            // A xien 4 row loses when any of its six leg pairs match; otherwise all four legs need
            // a hit, paying thuongxien4 with fallback 100.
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
                    xien4gs.setTienTrung( xien4gs.getSotien() * ( contactLoto == null ? 100.0 : contactLoto.getThuongxien4() ) - xien4gs.getSotien() * ( contactLoto == null ? 0.75 : contactLoto.getHesoxien4() ));
                } else {
                    xien4gs.setTienTrung(-xien4gs.getSotien() * ( contactLoto == null ? 0.75 : contactLoto.getHesoxien4() ));
                }
            }
            xien4gs.setDaChot(true);
        }



        // All nine lists are written through updateList in one transaction, so nothing is stored
        // until every type has been settled.
        realm.beginTransaction();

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
