package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pro.ldviet.io.models.ContactLoto;
import com.pro.ldviet.io.models.LotoDatabase;
import com.pro.ldviet.io.models.Loto;

import io.realm.RealmQuery;
import io.realm.exceptions.RealmException;

import java.util.List;
import java.util.Map;

/**
 * Static helpers that R8 outlined from the app and the proxies: query shortcuts over the Realm
 * stand-in, the proxies' toString and exception pieces, and the app's text, field and
 * forwarding pieces. Each body is the call sequence its name and callers show.
 */
public final class RealmUtils {
    // Queries: (realm, realm, class) opens one; (query.b, query, field, value[, case]) ends one.
    public static <E> RealmQuery<E> createQuery(BaseRealm realm, BaseRealm same, Class<E> cls) {
        realm.checkIfValid();
        return new RealmQuery<>(realm, cls);
    }
    public static <E> RealmQuery<E> where(BaseRealm realm, BaseRealm same, Class<E> cls) { return createQuery(realm, same, cls); }
    public static <E> RealmQuery<E> newQuery(BaseRealm realm, BaseRealm same, Class<E> cls) { return createQuery(realm, same, cls); }
    public static <E> RealmQuery<E> whereOf(BaseRealm realm, BaseRealm same, Class<E> cls) { return createQuery(realm, same, cls); }
    public static <E> RealmQuery<E> checkedWhere(BaseRealm realm, BaseRealm same, Class<E> cls) { return createQuery(realm, same, cls); }

    public static <E> RealmResults<E> findAllEqualTo(BaseRealm realm, RealmQuery<E> query, String field, String value, CaseSensitivity c) {
        realm.checkIfValid();
        return query.equalTo(field, value, c).findAll();
    }
    public static <E> RealmResults<E> findAllEqualToString(BaseRealm realm, RealmQuery<E> query, String field, String value, CaseSensitivity c) { return findAllEqualTo(realm, query, field, value, c); }
    public static <E> RealmResults<E> findResults(BaseRealm realm, RealmQuery<E> query, String field, String value, CaseSensitivity c) { return findAllEqualTo(realm, query, field, value, c); }
    public static <E> RealmResults<E> queryResults(BaseRealm realm, RealmQuery<E> query, String field, String value, CaseSensitivity c) { return findAllEqualTo(realm, query, field, value, c); }
    public static <E> RealmResults<E> linkedResults(BaseRealm realm, RealmQuery<E> query, String field, String value, CaseSensitivity c) { return findAllEqualTo(realm, query, field, value, c); }

    public static <E> RealmResults<E> findAllEqualTo(BaseRealm realm, RealmQuery<E> query, String field, Integer value) {
        realm.checkIfValid();
        return query.equalTo(field, value).findAll();
    }
    public static <E> RealmResults<E> findAllEqualToInt(BaseRealm realm, RealmQuery<E> query, String field, int value) { return findAllEqualTo(realm, query, field, value); }

    public static <E> E findFirstEqualTo(BaseRealm realm, RealmQuery<E> query, String field, String value, CaseSensitivity c) {
        realm.checkIfValid();
        return query.equalTo(field, value, c).findFirst();
    }
    public static <E> E findFirstEqual(BaseRealm realm, RealmQuery<E> query, String field, String value, CaseSensitivity c) { return findFirstEqualTo(realm, query, field, value, c); }
    public static <E> E findFirstById(BaseRealm realm, RealmQuery<E> query, String field, String value, CaseSensitivity c) { return findFirstEqualTo(realm, query, field, value, c); }
    public static <E> E findFirst(BaseRealm realm, RealmQuery<E> query, String field, String value, CaseSensitivity c) { return findFirstEqualTo(realm, query, field, value, c); }
    public static <E> E realmFindFirst(BaseRealm realm, RealmQuery<E> query, String field, String value, CaseSensitivity c) { return findFirstEqualTo(realm, query, field, value, c); }

    public static long count(BaseRealm realm, RealmQuery<?> query, String field, String value, CaseSensitivity c) {
        realm.checkIfValid();
        return query.equalTo(field, value, c).count();
    }
    public static long countEqual(BaseRealm realm, RealmQuery<?> query, String field, String value, CaseSensitivity c) { return count(realm, query, field, value, c); }

    public static <E> RealmResults<E> filterByKieu(int value, RealmQuery<E> query, String field) { return query.equalTo(field, value).findAll(); }

    // Sums: of a field over results, or over a query narrowed by a boolean field.
    public static int sumInt(RealmResults<?> results, String field) { return results.sum(field).intValue(); }
    public static int sumField(RealmResults<?> results, String field) { return sumInt(results, field); }
    public static int sumAsInt(RealmResults<?> results, String field) { return sumInt(results, field); }
    public static int sumWhere(RealmQuery<?> query, String flag, Boolean value, String field) { return query.equalTo(flag, value).sum(field).intValue(); }
    public static int sumWhereEqual(RealmQuery<?> query, String flag, Boolean value, String field) { return sumWhere(query, flag, value, field); }
    public static double sumOf(RealmQuery<?> query, String flag, Boolean value, String field) { return query.equalTo(flag, value).sum(field).doubleValue(); }
    public static double sumMatching(RealmQuery<?> query, String flag, Boolean value, String field) { return sumOf(query, flag, value, field); }
    public static double sumMatchingDouble(RealmQuery<?> query, String flag, Boolean value, String field) { return sumOf(query, flag, value, field); }
    public static double filteredSum(RealmQuery<?> query, String flag, Boolean value, String field) { return sumOf(query, flag, value, field); }
    /** What is left of from once the matching rows' field is taken off. */
    public static double subtractSum(RealmQuery<?> query, String flag, Boolean value, String field, int from) { return from - sumWhere(query, flag, value, field); }

    /** The index of the last row with room left (sotien above chuyenThuong plus chuyenV88), or -1. */
    public static int lastWithRoom(List<? extends LotoDatabase> rows) {
        int last = -1;
        for (int k = 0; k < rows.size(); k++) {
            LotoDatabase row = rows.get(k);
            if (row.getSotien() - row.getChuyenThuong() - row.getChuyenV88() > 0) last = k;
        }
        return last;
    }

    public static <E> E getSortedAt(RealmResults<E> results, String field, SortOrder order, int index) { return results.sort(field, order).get(index); }
    public static <E> E firstSorted(RealmResults<E> results, String field, SortOrder order, int index) { return getSortedAt(results, field, order, index); }
    public static <E> E findFirstSorted(RealmResults<E> results, String field, SortOrder order, int index) { return getSortedAt(results, field, order, index); }

    // The proxies' setters: a primary key must not change once the object is stored.
    public static RealmException realmException(BaseRealm realm, String message) {
        realm.checkIfValid();
        return new RealmException(message);
    }
    public static RealmException exceptionFor(BaseRealm realm, String message) { return realmException(realm, message); }
    public static RealmException exception(BaseRealm realm, String message) { return realmException(realm, message); }
    public static RealmException primaryKeyError(BaseRealm realm, String message) { return realmException(realm, message); }
    public static RealmException createException(BaseRealm realm, String message) { return realmException(realm, message); }
    public static RealmException invalidChangeException(BaseRealm realm, String message) { return realmException(realm, message); }

    // The proxies' toString: "Model = proxy[" "{field:" value "}" "," ... "]".
    public static StringBuilder newBuilder(String start, String field) { return new StringBuilder(start).append(field); }
    public static StringBuilder startBuilder(String start, String field) { return newBuilder(start, field); }
    public static StringBuilder builderOf(String start, String field) { return newBuilder(start, field); }
    public static StringBuilder startToString(String start, String field) { return newBuilder(start, field); }
    public static StringBuilder createToStringBuilder(String start, String field) { return newBuilder(start, field); }
    public static StringBuilder appendAll(StringBuilder sb, Object a, Object b, Object c, Object d) { return sb.append(a).append(b).append(c).append(d); }
    public static StringBuilder appendField(StringBuilder sb, Object a, Object b, Object c, Object d) { return appendAll(sb, a, b, c, d); }
    public static String appendAndBuild(StringBuilder sb, Object a, Object b, Object c) { return sb.append(a).append(b).append(c).toString(); }
    public static String appendAllToString(StringBuilder sb, Object a, Object b, Object c) { return appendAndBuild(sb, a, b, c); }
    public static String finishToString(StringBuilder sb, Object a, Object b, Object c) { return appendAndBuild(sb, a, b, c); }
    public static String appendAndBuild(StringBuilder sb, Object a, Object b) { return sb.append(a).append(b).toString(); }
    public static String closeToString(StringBuilder sb, Object a, Object b) { return appendAndBuild(sb, a, b); }

    // Text pieces the app builds.
    public static StringBuilder newBuilder(String start) { return new StringBuilder(start); }
    public static String concat(String first, String second) { return first + second; }
    public static String concatInt(String first, int second) { return first + second; }
    public static String join(String first, String separator, String second) { return first + separator + second; }

    /** Appends a formatted amount and the text after it, e.g. "1,500(" of the statistics. */
    public static StringBuilder appendAmount(double amount, StringBuilder sb, String after) {
        return sb.append(AppUtils.formatNumber(amount)).append(after);
    }
    public static StringBuilder appendAmountLine(double amount, StringBuilder sb, String after, String end) {
        return appendAmount(amount, sb, after).append(end);
    }

    // Fields of the screens.
    /** The trimmed text of a field. */
    public static String getText(TextView view) { return view.getText().toString().trim(); }
    public static boolean isEmpty(TextView view) { return TextUtils.isEmpty(getText(view)); }
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }

    // BetParser: one keyword match, the bet type and where its keyword starts.
    public static void addMatch(int type, int index, List<BetParser.IntPair> matches) { matches.add(new BetParser.IntPair(type, index)); }

    // Forwarding: the text and the bets sent to each partner, keyed by the partner's phone.
    /** The partner's text so far followed by the description of these bets. */
    public static String appendMessage(StringBuilder sb, String text, List<Loto> lotos, int kieuChoi) {
        return sb.append(text).append(LotoSettlement.describeLotoGroup(lotos, kieuChoi)).toString();
    }
    /** Stores the partner's new text and returns the list of bets sent to the partner. */
    public static List<Loto> putMessageAndGetList(ContactLoto contact, Map<String, String> texts, String text, Map<String, List<Loto>> lotosByPhone) {
        texts.put(contact.getPhone(), text);
        return lotosByPhone.get(contact.getPhone());
    }
    /** Starts the partner's text with the description of these bets, and its list with them. */
    public static void putNewMessage(List<Loto> lotos, int kieuChoi, Map<String, String> texts, String phone, ContactLoto contact,
                                     Map<String, List<Loto>> lotosByPhone, List<Loto> list) {
        texts.put(phone, LotoSettlement.describeLotoGroup(lotos, kieuChoi));
        lotosByPhone.put(contact.getPhone(), list);
    }

    // Splitting bets by an account's per-number limit: the total taken so far per number.
    /** Takes the bet into the list and returns the total taken so far for its number, or null. */
    public static Integer addAndGetTotal(List<Loto> taken, Loto loto, Map<String, Integer> totals) {
        taken.add(loto);
        return totals.get(loto.getGhiso());
    }
    public static void putFirstTotal(Loto loto, Map<String, Integer> totals, String ghiso) { totals.put(ghiso, loto.getSotien()); }
    public static void putAddedTotal(Loto loto, Integer total, Map<String, Integer> totals, String ghiso) { totals.put(ghiso, total + loto.getSotien()); }
}
