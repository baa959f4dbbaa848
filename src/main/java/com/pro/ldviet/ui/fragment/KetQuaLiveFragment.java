/*
 * Lists today's saved bets (LotoDatabase rows whose ngayGhi is today) beside the numbers of the
 * day's KetQua result, and splits them into rows whose numbers were drawn and rows whose numbers
 * were not. onCreate loads the rows once into resultTable and fills results with the ungrouped
 * kieuchoi 9, 10 and 11 lists. onCreateView binds the views, embeds a web page for the date, and
 * then either fills seenKeys from a stored KetQua or starts a Timer that requests the live result
 * every 20 seconds and reloads the page every minute. seenKeys and results are handed to the
 * adapter by reference, so onTypeChecked and reloadResults rebuild the list by clearing and
 * refilling them in place. onDestroyView stops the timer and the last pending request.
 */
package com.pro.ldviet.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pro.ldviet.R;
import com.pro.ldviet.io.AppApi;
import com.pro.ldviet.io.models.KetQua;
import com.pro.ldviet.io.models.KetQuaDetail;
import com.pro.ldviet.io.models.LotoDatabase;
import com.pro.ldviet.ui.adapter.KetQuaLiveAdapter;
import com.pro.ldviet.ui.view.DividerItemDecoration;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Retrofit;

import unnamed.BaseFragment;
import unnamed.SortOrder;
import unnamed.LiveResultCallback;
import androidx.core.content.ContextCompat;
import unnamed.DateUtilsKt;
import unnamed.AppUtils;
import unnamed.CaseSensitivity;
import unnamed.RealmUtils;
import unnamed.RealmResults;

/**
 * onCreate must run before onCreateView, because resultTable, dateString, timer and the two shared
 * collections it creates are all used there; the adapter reads results and seenKeys through the
 * same references that every later rebuild changes.
 */
public class KetQuaLiveFragment extends BaseFragment {
    @BindView(R.id.rcvList) public RecyclerView rcvList;
    @BindView(R.id.rdgChon) public RadioGroup rdgChon;
    @BindView(R.id.webView) public WebView webView;

    public Unbinder unbinder;
    /**
     * One list instance for the fragment's whole life; every rebuild clears and refills it instead
     * of replacing it, so the adapter keeps seeing the current rows.
     */
    public List<LotoDatabase> results;
    public Timer timer;
    public KetQuaLiveAdapter adapter;
    /**
     * Drawn numbers, keyed by the number itself and, for its second to fourth occurrence, by the
     * number plus "_2", "_3" or "_4"; every value is the bare number, and insertion order is kept.
     */
    public LinkedHashMap<String, String> seenKeys;
    public String dateString;
    public Retrofit retrofit;
    public AppApi api;
    /**
     * Holds only the most recent live request, because each timer tick overwrites it;
     * onDestroyView can therefore cancel at most that last call.
     */
    public Call<String> liveCall;
    public RealmResults<LotoDatabase> resultTable;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        results = new ArrayList<>();
        seenKeys = new LinkedHashMap<>();

        // One Calendar instant feeds selectedDate, the ngayGhi match and dateString, so all three
        // name the same day even if onCreate runs across midnight.
        Calendar calendar = Calendar.getInstance();
        selectedDate = calendar.getTimeInMillis();
        RealmQuery<LotoDatabase> todayQuery = RealmUtils.createQuery(realm, realm, LotoDatabase.class);
        todayQuery.j("isSau18h30", Boolean.FALSE);
        // resultTable holds the rows whose ngayGhi matches today in formatDateSlash form. Every
        // later query starts from this set through where().
        resultTable = RealmUtils.findAllEqualTo(todayQuery.b, todayQuery, "ngayGhi",
            DateUtilsKt.formatDateSlash(calendar.getTimeInMillis()), CaseSensitivity.SENSITIVE);
        // The first screen shows the kieuchoi 9, 10 and 11 lists appended in that order. Unlike
        // the radio-button rebuilds, rows with an equal ghiso are not merged here and nothing is
        // split into winners and losers, since seenKeys is still empty at this point.
        RealmQuery<LotoDatabase> twoQuery = resultTable.where();
        twoQuery.b.e();
        twoQuery.n("kieuchoi", 9);
        twoQuery.G("sotien", SortOrder.DESCENDING);
        List<LotoDatabase> two = realm.copyFromRealm(twoQuery.q());
        RealmQuery<LotoDatabase> threeQuery = resultTable.where();
        threeQuery.b.e();
        threeQuery.n("kieuchoi", 10);
        threeQuery.G("sotien", SortOrder.DESCENDING);
        List<LotoDatabase> three = realm.copyFromRealm(threeQuery.q());
        RealmQuery<LotoDatabase> fourQuery = resultTable.where();
        fourQuery.b.e();
        fourQuery.n("kieuchoi", 11);
        fourQuery.G("sotien", SortOrder.DESCENDING);
        List<LotoDatabase> four = realm.copyFromRealm(fourQuery.q());
        results.addAll(two);
        results.addAll(three);
        results.addAll(four);
        // The dashed form only fills the ngay_quay parameter of the embedded page, while the Realm
        // lookups use the slash form of the same instant.
        dateString = DateUtilsKt.formatDateDashed(calendar.getTimeInMillis());
        // This api instance serves only until the first timer tick, which builds its own Retrofit
        // and api on every run and overwrites the field.
        retrofit = AppUtils.createRetrofit();
        api = AppUtils.createAppApi(retrofit);
        timer = new Timer();
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle icicle) {
        View v = inflater.inflate(R.layout.fragment_ketqua_tructiep, container, false);
        unbinder = ButterKnife.bind(this, v);
        setToolbarTitle(getString(R.string.menu_12));
        // JavaScript is enabled so the page shown inside the iframe can run its own scripts; the
        // outer HTML has none.
        webView.getSettings().setJavaScriptEnabled(true);
        // The HTML only wraps an iframe for dateString's date; the charset is given in the MIME
        // type argument and the encoding argument is null. task2 reloads this same page every
        // minute while polling is active.
        webView.loadData(
            "<!DOCTYPE html><html>\n" + "<head>\n" + "    <title>LDProViet2</title>\n"
                + "</head>\n"
                + "<body>\n"
                + "<iframe frameborder=\"0\" height=\"700\" scrolling=\"yes\" width=\"100%\" src=\"https://xoso.me/embedded/kq-mienbac?ngay_quay="
                + dateString
                + "\"></iframe>\n"
                + "</body>\n"
                + "</html>", "text/html; charset=UTF-8", null);
        // The adapter gets the same results list and seenKeys map that onTypeChecked,
        // reloadResults and addSuffixedKey change later, so it needs no new references when they
        // are refilled.
        adapter = new KetQuaLiveAdapter(context, results, seenKeys);
        rcvList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rcvList.addItemDecoration(
            new DividerItemDecoration(ContextCompat.getDrawable(context, R.drawable.item_divider_simple)));
        rcvList.setAdapter(adapter);
        // Each check rebuilds results from the current seenKeys; until a button is checked, the
        // list keeps the three ungrouped lists from onCreate.
        rdgChon.setOnCheckedChangeListener(this::onTypeChecked);

        RealmQuery<KetQua> ketQuaQuery = RealmUtils.createQuery(realm, realm, KetQua.class);
        // The lookup uses selectedDate (today, as set in onCreate) in slash form. Finding a stored
        // result for that date skips live polling entirely.
        KetQua ketQua = (KetQua) RealmUtils.findFirstEqualTo(ketQuaQuery.b, ketQuaQuery, "date",
            DateUtilsKt.formatDateSlash(selectedDate), CaseSensitivity.SENSITIVE);
        if (ketQua != null) {
            // Details of type 0 and 1 keep only the characters from index 3 on, e.g. "12345"
            // becomes "45", so these strings must be at least three characters long or substring
            // throws; every other type is recorded whole. Each value goes through addSuffixedKey,
            // so a number that appears in several details gets _2, _3 and _4 keys.
            for (KetQuaDetail detail : ketQua.getListKeQua()) {
                if (detail.getType() == 0)
                    addSuffixedKey(detail.getKetqua().substring(3));
                else if (detail.getType() == 1)
                    addSuffixedKey(detail.getKetqua().substring(3));
                else
                    addSuffixedKey(detail.getKetqua());
            }
            // The list is rebuilt only when at least one number was recorded; a stored result with
            // no details leaves the onCreate lists on screen.
            if (!seenKeys.isEmpty()) reloadResults();
        }
        else {
            // No stored result yet: poll the live result and refresh the embedded page
            TimerTask task = new TimerTask() {
                @Override public void run() {
                    // A fresh Retrofit and api are built on each tick, replacing the instances
                    // created in onCreate.
                    api = AppUtils.createAppApi(AppUtils.createRetrofit());
                    // The request carries the current time in whole seconds, e.g. 12,345,678 ms is
                    // sent as 12,345.
                    liveCall = api.getKetQuaNetLive(System.currentTimeMillis() / 1000);
                    // Catching here keeps an exception from escaping run(); an uncaught one would
                    // end the Timer's thread and stop both scheduled tasks.
                    try {
                        liveCall.enqueue(new LiveResultCallback(KetQuaLiveFragment.this));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            TimerTask task2 = new TimerTask() {
                @Override public void run() {
                    // TimerTask.run executes on the Timer's own thread, so the reload is posted to
                    // the main looper, where WebView calls must happen.
                    new Handler(Looper.getMainLooper()).post(() -> webView.reload());
                }
            };
            // The request task starts at once and repeats every 20 s; the page reload first runs
            // after 5 s and then every 60 s. Both share one Timer thread, so a slow run of one
            // delays the other.
            timer.schedule(task, 0, 20000);
            timer.schedule(task2, 5000, 60000);
        }

        return v;
    }

    @Override public void onDestroyView() {
        // cancel drops every scheduled task so polling and page reloads stop with the view; purge
        // then removes the cancelled tasks from the queue.
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
        // Only the last enqueued request can be cancelled here; an earlier one that is still
        // running is not referenced any more.
        if (liveCall != null) liveCall.cancel();
        // ButterKnife's unbind sets the bound view fields back to null, which the rdgChon null
        // check at the top of reloadResults depends on.
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * Reads getCheckedRadioButtonId from the group rather than the passed id; when neither rdbXien
     * nor rdbLo is checked, results stays empty and the list shows nothing.
     */
    public void onTypeChecked(RadioGroup radioGroup, int i) {
        results.clear();
        if (radioGroup.getCheckedRadioButtonId() == R.id.rdbXien) {
            RealmQuery<LotoDatabase> twoQuery = resultTable.where();
            twoQuery.b.e();
            twoQuery.n("kieuchoi", 9);
            twoQuery.G("sotien", SortOrder.DESCENDING);
            List<LotoDatabase> two = realm.copyFromRealm(twoQuery.q());
            RealmQuery<LotoDatabase> threeQuery = resultTable.where();
            threeQuery.b.e();
            threeQuery.n("kieuchoi", 10);
            threeQuery.G("sotien", SortOrder.DESCENDING);
            List<LotoDatabase> three = realm.copyFromRealm(threeQuery.q());
            RealmQuery<LotoDatabase> fourQuery = resultTable.where();
            fourQuery.b.e();
            fourQuery.n("kieuchoi", 11);
            fourQuery.G("sotien", SortOrder.DESCENDING);
            List<LotoDatabase> four = realm.copyFromRealm(fourQuery.q());
            LinkedHashMap<String, LotoDatabase> uniqueWinnerTwo = new LinkedHashMap<>();
            LinkedHashMap<String, LotoDatabase> uniqueLoserTwo = new LinkedHashMap<>();
            LinkedHashMap<String, LotoDatabase> uniqueWinnerThree = new LinkedHashMap<>();
            LinkedHashMap<String, LotoDatabase> uniqueLoserThree = new LinkedHashMap<>();
            LinkedHashMap<String, LotoDatabase> uniqueWinnerFour = new LinkedHashMap<>();
            LinkedHashMap<String, LotoDatabase> uniqueLoserFour = new LinkedHashMap<>();
            // A two-number row wins when either comma-separated part is in seenKeys and loses only
            // when neither is; ghiso needs at least two parts or s[1] throws. Rows with an equal
            // ghiso string merge into the first one: "12,34" at 10 and again at 5 leave one entry
            // with sotien 15, with chuyenThuong and chuyenV88 summed the same way. "34,12" is a
            // different key and stays separate.
            for (LotoDatabase db : two) {
                String s[] = db.getGhiso().split(",");
                if (seenKeys.get(s[0]) == null && seenKeys.get(s[1]) == null) {
                    if (uniqueLoserTwo.get(db.getGhiso()) != null) {
                        LotoDatabase old = uniqueLoserTwo.get(db.getGhiso());
                        old.setSotien(old.getSotien() + db.getSotien());
                        old.setChuyenThuong(old.getChuyenThuong() + db.getChuyenThuong());
                        old.setChuyenV88(old.getChuyenV88() + db.getChuyenV88());
                    }
                    else
                        uniqueLoserTwo.put(db.getGhiso(), db);
                }
                else if (uniqueWinnerTwo.get(db.getGhiso()) != null) {
                    LotoDatabase old = uniqueWinnerTwo.get(db.getGhiso());
                    old.setSotien(old.getSotien() + db.getSotien());
                    old.setChuyenThuong(old.getChuyenThuong() + db.getChuyenThuong());
                    old.setChuyenV88(old.getChuyenV88() + db.getChuyenV88());
                }
                else
                    uniqueWinnerTwo.put(db.getGhiso(), db);
            }
            // Same rule for three parts: one drawn part is enough to put the row in the winner
            // map, and ghiso needs three parts or s[2] throws.
            for (LotoDatabase db : three) {
                String s[] = db.getGhiso().split(",");
                if (seenKeys.get(s[0]) == null && seenKeys.get(s[1]) == null && seenKeys.get(s[2]) == null) {
                    if (uniqueLoserThree.get(db.getGhiso()) != null) {
                        LotoDatabase old = uniqueLoserThree.get(db.getGhiso());
                        old.setSotien(old.getSotien() + db.getSotien());
                        old.setChuyenThuong(old.getChuyenThuong() + db.getChuyenThuong());
                        old.setChuyenV88(old.getChuyenV88() + db.getChuyenV88());
                    }
                    else
                        uniqueLoserThree.put(db.getGhiso(), db);
                }
                else if (uniqueWinnerThree.get(db.getGhiso()) != null) {
                    LotoDatabase old = uniqueWinnerThree.get(db.getGhiso());
                    old.setSotien(old.getSotien() + db.getSotien());
                    old.setChuyenThuong(old.getChuyenThuong() + db.getChuyenThuong());
                    old.setChuyenV88(old.getChuyenV88() + db.getChuyenV88());
                }
                else
                    uniqueWinnerThree.put(db.getGhiso(), db);
            }
            // Four-number rows need four comma-separated parts; any part found in seenKeys makes
            // the row a winner.
            for (LotoDatabase db : four) {
                String s[] = db.getGhiso().split(",");
                if (seenKeys.get(s[0]) == null
                    && seenKeys.get(s[1]) == null
                    && seenKeys.get(s[2]) == null
                    && seenKeys.get(s[3]) == null) {
                    if (uniqueLoserFour.get(db.getGhiso()) != null) {
                        LotoDatabase old = uniqueLoserFour.get(db.getGhiso());
                        old.setSotien(old.getSotien() + db.getSotien());
                        old.setChuyenThuong(old.getChuyenThuong() + db.getChuyenThuong());
                        old.setChuyenV88(old.getChuyenV88() + db.getChuyenV88());
                    }
                    else
                        uniqueLoserFour.put(db.getGhiso(), db);
                }
                else if (uniqueWinnerFour.get(db.getGhiso()) != null) {
                    LotoDatabase old = uniqueWinnerFour.get(db.getGhiso());
                    old.setSotien(old.getSotien() + db.getSotien());
                    old.setChuyenThuong(old.getChuyenThuong() + db.getChuyenThuong());
                    old.setChuyenV88(old.getChuyenV88() + db.getChuyenV88());
                }
                else
                    uniqueWinnerFour.put(db.getGhiso(), db);
            }
            // Winners of the two-, three- and four-number lists come first, then the losers in the
            // same order; each map keeps the order in which a ghiso first appeared in its query
            // result.
            results.addAll(uniqueWinnerTwo.values());
            results.addAll(uniqueWinnerThree.values());
            results.addAll(uniqueWinnerFour.values());
            results.addAll(uniqueLoserTwo.values());
            results.addAll(uniqueLoserThree.values());
            results.addAll(uniqueLoserFour.values());
        }
        else if (radioGroup.getCheckedRadioButtonId() == R.id.rdbLo) {
            // kieuchoi 4 rows hold a single number in ghiso, which is looked up in seenKeys
            // exactly as stored.
            RealmQuery<LotoDatabase> loQuery = resultTable.where();
            loQuery.b.e();
            loQuery.n("kieuchoi", 4);
            loQuery.G("sotien", SortOrder.DESCENDING);
            List<LotoDatabase> db = realm.copyFromRealm(loQuery.q());

            LinkedHashMap<String, LotoDatabase> uniqueWinner = new LinkedHashMap<>();
            LinkedHashMap<String, LotoDatabase> uniqueLoser = new LinkedHashMap<>();
            LinkedHashMap<String, LotoDatabase> duplicatedLevel2 = new LinkedHashMap<>();
            LinkedHashMap<String, LotoDatabase> duplicatedLevel3 = new LinkedHashMap<>();
            LinkedHashMap<String, LotoDatabase> duplicatedLevel4 = new LinkedHashMap<>();
            for (LotoDatabase item : db) {
                if (seenKeys.get(item.getGhiso()) != null) { // winner
                    // A repeated winning ghiso is added onto the first object and climbs one level
                    // per repeat, into level 2, then 3, then 4; a fifth or later row only adds to
                    // the totals.
                    if (uniqueWinner.get(item.getGhiso()) != null) {
                        LotoDatabase old = uniqueWinner.get(item.getGhiso());
                        old.setSotien(old.getSotien() + item.getSotien());
                        old.setChuyenThuong(old.getChuyenThuong() + item.getChuyenThuong());
                        old.setChuyenV88(old.getChuyenV88() + item.getChuyenV88());

                        if (duplicatedLevel2.get(item.getGhiso()) == null)
                            duplicatedLevel2.put(item.getGhiso(), old);
                        else if (duplicatedLevel3.get(item.getGhiso()) == null)
                            duplicatedLevel3.put(item.getGhiso(), old);
                        else if (duplicatedLevel4.get(item.getGhiso()) == null)
                            duplicatedLevel4.put(item.getGhiso(), old);
                    }
                    else {
                        uniqueWinner.put(item.getGhiso(), item);

                        // On the first row of a number, a repeat draw (any _2, _3 or _4 key) puts
                        // it straight into level 2, because no level map holds it yet. With "27"
                        // and "27_2" drawn and rows of 27 at 10 and 5, the first row enters level
                        // 2 and the second merges to 15 and reaches level 3.
                        if (seenKeys.get(item.getGhiso() + "_4") != null
                            || seenKeys.get(item.getGhiso() + "_3") != null
                            || seenKeys.get(item.getGhiso() + "_2") != null) {
                            if (duplicatedLevel2.get(item.getGhiso()) == null)
                                duplicatedLevel2.put(item.getGhiso(), item);
                            else if (duplicatedLevel3.get(item.getGhiso()) == null)
                                duplicatedLevel3.put(item.getGhiso(), item);
                            else if (duplicatedLevel4.get(item.getGhiso()) == null)
                                duplicatedLevel4.put(item.getGhiso(), item);
                        }
                    }
                }
                else if (uniqueLoser.get(item.getGhiso()) != null) {
                    LotoDatabase old = uniqueLoser.get(item.getGhiso());
                    old.setSotien(old.getSotien() + item.getSotien());
                    old.setChuyenThuong(old.getChuyenThuong() + item.getChuyenThuong());
                    old.setChuyenV88(old.getChuyenV88() + item.getChuyenV88());
                }
                else
                    uniqueLoser.put(item.getGhiso(), item);
            }
            // A number stays in every level map it reached, so each is taken once from its highest
            // level: all of level 4, then level 3 entries absent from 4, then level 2 entries
            // absent from both. The stored objects are the merged winners, so the totals shown
            // include every row.
            List<LotoDatabase> duplicated = new ArrayList<>(duplicatedLevel4.values());
            for (LotoDatabase item : duplicatedLevel3.values())
                if (duplicatedLevel4.get(item.getGhiso()) == null)
                    duplicated.add(item);
            for (LotoDatabase item : duplicatedLevel2.values())
                if (duplicatedLevel4.get(item.getGhiso()) == null
                    && duplicatedLevel3.get(item.getGhiso()) == null)
                    duplicated.add(item);
            // Winners that reached no level are sorted by sotien, largest first, as are the losers
            // below; the repeated block keeps its map order and is not sorted.
            List<LotoDatabase> uniques = new ArrayList<>();
            for (LotoDatabase item : uniqueWinner.values())
                if (duplicatedLevel4.get(item.getGhiso()) == null
                    && duplicatedLevel3.get(item.getGhiso()) == null
                    && duplicatedLevel2.get(item.getGhiso()) == null)
                    uniques.add(item);
            Collections.sort(uniques,
                (o1, o2) -> Integer.compare(o2.getSotien(), o1.getSotien()));
            // Final order: repeated winners, single winners, then losers.
            results.addAll(duplicated);
            results.addAll(uniques);
            List<LotoDatabase> loser = new ArrayList<>(uniqueLoser.values());
            Collections.sort(loser,
                (o1, o2) -> Integer.compare(o2.getSotien(), o1.getSotien()));
            results.addAll(loser);
        }
        // results is already the adapter's list, so this assignment keeps the same reference and
        // notifyDataSetChanged redraws the refilled rows.
        adapter.items = results;
        adapter.notifyDataSetChanged();
    }

    // Records a drawn number; repeated draws are marked with _2, _3 and _4 keys
    public final void addSuffixedKey(String ghiso) {
        // First call stores ghiso, the second ghiso_2, the third ghiso_3, the fourth ghiso_4; from
        // the fifth call on all four keys exist and the put on ghiso_3 leaves the map as it is.
        // Three calls with "45" leave "45", "45_2" and "45_3", each mapped to "45".
        if (seenKeys.get(ghiso) != null) {
            if (seenKeys.get(ghiso + "_2") != null) {
                if (seenKeys.get(ghiso + "_3") != null) {
                    if (seenKeys.get(ghiso + "_4") == null) seenKeys.put(ghiso + "_4", ghiso);
                    else {
                        seenKeys.put(ghiso + "_3", ghiso);
                    }
                }
                else {
                    seenKeys.put(ghiso + "_3", ghiso);
                }
            }
            else {
                seenKeys.put(ghiso + "_2", ghiso);
            }
        }
        else
            seenKeys.put(ghiso, ghiso);
    }

    /**
     * Returns at once when rdgChon is null, which is the state after onDestroyView unbinds the
     * views; otherwise it rebuilds results for the checked button with the same grouping as
     * onTypeChecked and then passes seenKeys to the adapter as highlightMap.
     */
    public final void reloadResults() {
        if (rdgChon == null) return;
        results.clear();
        // With no button checked, neither branch runs and the cleared list is shown empty.
        if (rdgChon.getCheckedRadioButtonId() == R.id.rdbXien) {
            RealmQuery<LotoDatabase> twoQuery = resultTable.where();
            twoQuery.b.e();
            twoQuery.n("kieuchoi", 9);
            twoQuery.G("sotien", SortOrder.DESCENDING);
            List<LotoDatabase> two = realm.copyFromRealm(twoQuery.q());
            RealmQuery<LotoDatabase> threeQuery = resultTable.where();
            threeQuery.b.e();
            threeQuery.n("kieuchoi", 10);
            threeQuery.G("sotien", SortOrder.DESCENDING);
            List<LotoDatabase> three = realm.copyFromRealm(threeQuery.q());
            RealmQuery<LotoDatabase> fourQuery = resultTable.where();
            fourQuery.b.e();
            fourQuery.n("kieuchoi", 11);
            fourQuery.G("sotien", SortOrder.DESCENDING);
            List<LotoDatabase> four = realm.copyFromRealm(fourQuery.q());
            LinkedHashMap<String, LotoDatabase> uniqueWinnerTwo = new LinkedHashMap<>();
            LinkedHashMap<String, LotoDatabase> uniqueLoserTwo = new LinkedHashMap<>();
            LinkedHashMap<String, LotoDatabase> uniqueWinnerThree = new LinkedHashMap<>();
            LinkedHashMap<String, LotoDatabase> uniqueLoserThree = new LinkedHashMap<>();
            LinkedHashMap<String, LotoDatabase> uniqueWinnerFour = new LinkedHashMap<>();
            LinkedHashMap<String, LotoDatabase> uniqueLoserFour = new LinkedHashMap<>();
            // Same split as onTypeChecked: a row is a winner when any of its numbers is in
            // seenKeys, and rows with equal ghiso merge their sotien, chuyenThuong and chuyenV88.
            for (LotoDatabase db : two) {
                String s[] = db.getGhiso().split(",");
                if (seenKeys.get(s[0]) == null && seenKeys.get(s[1]) == null) {
                    if (uniqueLoserTwo.get(db.getGhiso()) != null) {
                        LotoDatabase old = uniqueLoserTwo.get(db.getGhiso());
                        old.setSotien(old.getSotien() + db.getSotien());
                        old.setChuyenThuong(old.getChuyenThuong() + db.getChuyenThuong());
                        old.setChuyenV88(old.getChuyenV88() + db.getChuyenV88());
                    }
                    else
                        uniqueLoserTwo.put(db.getGhiso(), db);
                }
                else if (uniqueWinnerTwo.get(db.getGhiso()) != null) {
                    LotoDatabase old = uniqueWinnerTwo.get(db.getGhiso());
                    old.setSotien(old.getSotien() + db.getSotien());
                    old.setChuyenThuong(old.getChuyenThuong() + db.getChuyenThuong());
                    old.setChuyenV88(old.getChuyenV88() + db.getChuyenV88());
                }
                else
                    uniqueWinnerTwo.put(db.getGhiso(), db);
            }
            for (LotoDatabase db : three) {
                String s[] = db.getGhiso().split(",");
                if (seenKeys.get(s[0]) == null && seenKeys.get(s[1]) == null && seenKeys.get(s[2]) == null) {
                    if (uniqueLoserThree.get(db.getGhiso()) != null) {
                        LotoDatabase old = uniqueLoserThree.get(db.getGhiso());
                        old.setSotien(old.getSotien() + db.getSotien());
                        old.setChuyenThuong(old.getChuyenThuong() + db.getChuyenThuong());
                        old.setChuyenV88(old.getChuyenV88() + db.getChuyenV88());
                    }
                    else
                        uniqueLoserThree.put(db.getGhiso(), db);
                }
                else if (uniqueWinnerThree.get(db.getGhiso()) != null) {
                    LotoDatabase old = uniqueWinnerThree.get(db.getGhiso());
                    old.setSotien(old.getSotien() + db.getSotien());
                    old.setChuyenThuong(old.getChuyenThuong() + db.getChuyenThuong());
                    old.setChuyenV88(old.getChuyenV88() + db.getChuyenV88());
                }
                else
                    uniqueWinnerThree.put(db.getGhiso(), db);
            }
            for (LotoDatabase db : four) {
                String s[] = db.getGhiso().split(",");
                if (seenKeys.get(s[0]) == null
                    && seenKeys.get(s[1]) == null
                    && seenKeys.get(s[2]) == null
                    && seenKeys.get(s[3]) == null) {
                    if (uniqueLoserFour.get(db.getGhiso()) != null) {
                        LotoDatabase old = uniqueLoserFour.get(db.getGhiso());
                        old.setSotien(old.getSotien() + db.getSotien());
                        old.setChuyenThuong(old.getChuyenThuong() + db.getChuyenThuong());
                        old.setChuyenV88(old.getChuyenV88() + db.getChuyenV88());
                    }
                    else
                        uniqueLoserFour.put(db.getGhiso(), db);
                }
                else if (uniqueWinnerFour.get(db.getGhiso()) != null) {
                    LotoDatabase old = uniqueWinnerFour.get(db.getGhiso());
                    old.setSotien(old.getSotien() + db.getSotien());
                    old.setChuyenThuong(old.getChuyenThuong() + db.getChuyenThuong());
                    old.setChuyenV88(old.getChuyenV88() + db.getChuyenV88());
                }
                else
                    uniqueWinnerFour.put(db.getGhiso(), db);
            }
            // Winners of all three lists precede all losers.
            results.addAll(uniqueWinnerTwo.values());
            results.addAll(uniqueWinnerThree.values());
            results.addAll(uniqueWinnerFour.values());
            results.addAll(uniqueLoserTwo.values());
            results.addAll(uniqueLoserThree.values());
            results.addAll(uniqueLoserFour.values());
        }
        else if (rdgChon.getCheckedRadioButtonId() == R.id.rdbLo) {
            // Same single-number grouping as onTypeChecked, so the two methods give equal lists
            // for the same seenKeys and rows.
            RealmQuery<LotoDatabase> loQuery = resultTable.where();
            loQuery.b.e();
            loQuery.n("kieuchoi", 4);
            loQuery.G("sotien", SortOrder.DESCENDING);
            List<LotoDatabase> db = realm.copyFromRealm(loQuery.q());

            LinkedHashMap<String, LotoDatabase> uniqueWinner = new LinkedHashMap<>();
            LinkedHashMap<String, LotoDatabase> uniqueLoser = new LinkedHashMap<>();
            LinkedHashMap<String, LotoDatabase> duplicatedLevel2 = new LinkedHashMap<>();
            LinkedHashMap<String, LotoDatabase> duplicatedLevel3 = new LinkedHashMap<>();
            LinkedHashMap<String, LotoDatabase> duplicatedLevel4 = new LinkedHashMap<>();
            for (LotoDatabase item : db) {
                if (seenKeys.get(item.getGhiso()) != null) { // winner
                    if (uniqueWinner.get(item.getGhiso()) != null) {
                        LotoDatabase old = uniqueWinner.get(item.getGhiso());
                        old.setSotien(old.getSotien() + item.getSotien());
                        old.setChuyenThuong(old.getChuyenThuong() + item.getChuyenThuong());
                        old.setChuyenV88(old.getChuyenV88() + item.getChuyenV88());

                        if (duplicatedLevel2.get(item.getGhiso()) == null)
                            duplicatedLevel2.put(item.getGhiso(), old);
                        else if (duplicatedLevel3.get(item.getGhiso()) == null)
                            duplicatedLevel3.put(item.getGhiso(), old);
                        else if (duplicatedLevel4.get(item.getGhiso()) == null)
                            duplicatedLevel4.put(item.getGhiso(), old);
                    }
                    else {
                        uniqueWinner.put(item.getGhiso(), item);

                        if (seenKeys.get(item.getGhiso() + "_4") != null
                            || seenKeys.get(item.getGhiso() + "_3") != null
                            || seenKeys.get(item.getGhiso() + "_2") != null) {
                            if (duplicatedLevel2.get(item.getGhiso()) == null)
                                duplicatedLevel2.put(item.getGhiso(), item);
                            else if (duplicatedLevel3.get(item.getGhiso()) == null)
                                duplicatedLevel3.put(item.getGhiso(), item);
                            else if (duplicatedLevel4.get(item.getGhiso()) == null)
                                duplicatedLevel4.put(item.getGhiso(), item);
                        }
                    }
                }
                else if (uniqueLoser.get(item.getGhiso()) != null) {
                    LotoDatabase old = uniqueLoser.get(item.getGhiso());
                    old.setSotien(old.getSotien() + item.getSotien());
                    old.setChuyenThuong(old.getChuyenThuong() + item.getChuyenThuong());
                    old.setChuyenV88(old.getChuyenV88() + item.getChuyenV88());
                }
                else
                    uniqueLoser.put(item.getGhiso(), item);
            }
            // Each repeated number appears once, taken from its highest level map.
            List<LotoDatabase> duplicated = new ArrayList<>(duplicatedLevel4.values());
            for (LotoDatabase item : duplicatedLevel3.values())
                if (duplicatedLevel4.get(item.getGhiso()) == null)
                    duplicated.add(item);
            for (LotoDatabase item : duplicatedLevel2.values())
                if (duplicatedLevel4.get(item.getGhiso()) == null
                    && duplicatedLevel3.get(item.getGhiso()) == null)
                    duplicated.add(item);
            List<LotoDatabase> uniques = new ArrayList<>();
            for (LotoDatabase item : uniqueWinner.values())
                if (duplicatedLevel4.get(item.getGhiso()) == null
                    && duplicatedLevel3.get(item.getGhiso()) == null
                    && duplicatedLevel2.get(item.getGhiso()) == null)
                    uniques.add(item);
            // Sorting by sotien, largest first, applies only to single winners and losers.
            Collections.sort(uniques,
                (o1, o2) -> Integer.compare(o2.getSotien(), o1.getSotien()));
            results.addAll(duplicated);
            results.addAll(uniques);
            List<LotoDatabase> loser = new ArrayList<>(uniqueLoser.values());
            Collections.sort(loser,
                (o1, o2) -> Integer.compare(o2.getSotien(), o1.getSotien()));
            results.addAll(loser);
        }
        // The list reference is unchanged, so only the notification is needed to show the new
        // rows.
        adapter.items = results;
        adapter.notifyDataSetChanged();
        // highlightMap is set to seenKeys after the first notify, and the second
        // notifyDataSetChanged redraws the rows with that map in place.
        adapter.highlightMap = seenKeys;
        adapter.notifyDataSetChanged();
    }
}
