/*
 * Fetches and stores one day's 27 prize numbers, then hands that day to LotoSettlement and reports
 * the outcome through the caller's ResultReceiver. onHandleIntent copies the receiver, the day and
 * a flag from the intent into fields. It settles at once if the stored record for that day is
 * already complete, and otherwise scrapes a primary page by element ids. When that page yields
 * nothing for the requested day, or throws, fetchNewResults scrapes a second page box by box,
 * tries to rebuild each day stored with fewer than 27 entries or not at all, and then rechecks the
 * requested day. Code 5 means the day was settled and code 6 that it was not; the reporting paths
 * also stop the shared foreground helper and cancel notification 227.
 */
package com.pro.ldviet.service;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;

import com.pro.ldviet.io.AppApi;
import com.pro.ldviet.io.models.KetQua;
import com.pro.ldviet.io.models.KetQuaDetail;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import unnamed.AppUtils;
import unnamed.CaseSensitivity;
import unnamed.DateUtilsKt;
import unnamed.ForegroundHelper;
import unnamed.LotoSettlement;
import unnamed.RealmInstance;
import unnamed.RealmUtils;
import unnamed.SmsSender;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * As an IntentService, onHandleIntent runs off the main thread and handles one intent at a time,
 * so the per-intent fields below are not shared between two concurrent requests.
 */
public class KetQuaService extends IntentService {
    public static String getAutoAction = "get_auto";
    /**
     * Matches the key that onHandleIntent reads for the day to fetch; a missing extra falls back
     * to the current time.
     */
    public static String timeGetExtra = "time_get";
    /**
     * Matches the boolean key read into autoUpdate, which is passed unchanged to every
     * LotoSettlement.settleResults call.
     */
    public static String manualFlagExtra = "chuDongTinh";
    /**
     * Static, so every instance of the service shares one helper; each reporting path calls
     * stop(this) on it after sending the result.
     */
    public static final ForegroundHelper foregroundHelper = new ForegroundHelper();
    /**
     * Built fresh in onHandleIntent for each intent; fetchNewResults does not use it and builds
     * its own API instance.
     */
    public Retrofit ketQua1;
    public AppApi ketQua1api;
    /**
     * Set from the "arg_receiver" extra in onHandleIntent and read again by fetchNewResults, so
     * fetchNewResults depends on onHandleIntent having filled it, together with timeGet and
     * autoUpdate.
     */
    public ResultReceiver receiver;
    public long timeGet;
    public boolean autoUpdate;


    public KetQuaService() {
        // IntentService uses this string as the name of its worker thread.
        super(KetQuaService.class.toString());
    }

    /*
     * Fallback source: parses every result box of the page, stores the days that are not complete yet,
     * then reports whether the requested day is available.
     */
    public final void fetchNewResults() {
        // The fallback has its own API built on a different Retrofit than ketQua1api, and calls
        // getKetQuaNew rather than getKetQuaNet.
        AppApi api = AppUtils.createAppApi(AppUtils.createXosoRetrofit());
        CaseSensitivity sensitivity = CaseSensitivity.SENSITIVE;
        Call<String> getNewRequest = api.getKetQuaNew();
        RealmInstance realm = RealmInstance.getDefault();
        try {
            Response<String> response = getNewRequest.execute();
            // A non-200 status or null body skips all parsing, but the check against the requested
            // day below still runs on whatever is already stored.
            if (response.code() == 200 && response.body() != null) {
                Document doc = Jsoup.parse(response.body());
                if (doc == null) {
                    throw new NullPointerException();
                }
                ArrayList boxes = doc.getElementsByClass("box");
                // the first and the last box hold no results
                for (int i = 1; i < boxes.size() - 1; i++) {
                    ArrayList<Element> boxChildren = ((Element) boxes.get(i)).children();
                    if (boxChildren.size() < 3) {
                        continue;
                    }
                    Element fNodeChild = boxChildren.get(0);
                    if (fNodeChild == null) {
                        continue;
                    }
                    Element childNode = fNodeChild.child(0);
                    if (childNode == null) {
                        continue;
                    }
                    // the date follows the word "ngày" in the box title
                    String dateTag = childNode.text(),
                            dateFirst = dateTag.substring(dateTag.indexOf("ngày") + 4),
                            dateStringTrim = dateFirst.trim(),
                            dateNormalized = DateUtilsKt.normalizeDate(dateStringTrim.replaceAll("-", "/"));

                    realm.startRead();
                    RealmQuery<KetQua> ketQuaRealmQuery = new RealmQuery<>(realm, KetQua.class);
                    ketQuaRealmQuery.b.e();
                    ketQuaRealmQuery.p("date", dateNormalized, sensitivity);
                    KetQua resultQuery = ketQuaRealmQuery.s();
                    // A day already holding 27 or more entries is left as it is. A day with fewer
                    // is deleted and rebuilt from this box, so stored records are either complete
                    // or replaced.
                    if (resultQuery != null && resultQuery.getListKeQua().size() >= 27) {
                        continue;
                    }
                    // The old record is removed before the new one is parsed, so a skip or
                    // exception further down leaves that day with no record at all.
                    if (resultQuery != null) {
                        realm.beginWrite();
                        resultQuery.deleteFromRealm();
                        realm.commitWrite();
                    }
                    KetQua kj = new KetQua();
                    // Each record and entry gets a random UUID id, so two runs for the same day
                    // never collide on ids; the date field is what the lookups match on.
                    kj.setId(UUID.randomUUID().toString());
                    kj.setDate(dateNormalized);
                    // A missing tbody throws here, which jumps to the catch and ends the whole
                    // loop, so later boxes are not processed and the result is reported as code 6.
                    Element childAt1Child0 = boxChildren.get(1).child(0);
                    if (childAt1Child0 == null) {
                        throw new NullPointerException();
                    }
                    ArrayList tbodies = childAt1Child0.select("tbody");
                    Element first = tbodies.isEmpty() ? null : (Element) tbodies.get(0);
                    if (first == null) {
                        throw new NullPointerException();
                    }
                    // The select result is indexed directly, so a table with fewer than nine rows
                    // throws IndexOutOfBoundsException and is handled by the catch like the
                    // missing tbody.
                    ArrayList<Element> prizeRows = first.select("tr");
                    // one table row per prize, row 1 is the special prize
                    Element mb = prizeRows.get(1);
                    Element mb2 = prizeRows.get(2);
                    Element mb3 = prizeRows.get(3);
                    Element mb4 = prizeRows.get(4);
                    Element mb5 = prizeRows.get(5);
                    Element mb6 = prizeRows.get(6);
                    Element mb7 = prizeRows.get(7);
                    Element mb8 = prizeRows.get(8);
                    // An empty special prize cell only skips this box (continue), unlike the
                    // exceptions above, so the remaining boxes are still parsed.
                    if (TextUtils.isEmpty(mb.child(1).child(0).text())
                            || mb2 == null || mb3 == null || mb4 == null
                            || mb5 == null || mb6 == null
                            || mb7 == null || mb8 == null) {
                        continue;
                    }
                    // The third constructor argument is the prize level, 0 for the special prize
                    // through 7. The final check below looks up the level 0 entry, so the special
                    // prize must keep this level.
                    KetQuaDetail mbDetail = new KetQuaDetail(UUID.randomUUID().toString(), dateNormalized,
                            0, mb.child(1).child(0).text());
                    KetQuaDetail no1Detail = new KetQuaDetail(UUID.randomUUID().toString(), dateNormalized,
                            1, mb2.child(1).child(0).text());
                    // Levels 2 and 3 drop the first three characters of each cell, levels 4 and 5
                    // drop two, level 6 drops one, and levels 0, 1 and 7 keep the full text. For
                    // example, a cell reading 12345 is stored as 45. A cell shorter than the
                    // offset throws StringIndexOutOfBoundsException and ends in the catch.
                    KetQuaDetail no2Detail1 = new KetQuaDetail(UUID.randomUUID().toString(), dateNormalized,
                            2, mb3.child(1).child(0).text().substring(3));
                    KetQuaDetail no2Detail2 = new KetQuaDetail(UUID.randomUUID().toString(), dateNormalized,
                            2, mb3.child(1).child(1).text().substring(3));
                    KetQuaDetail no3Detail1 = new KetQuaDetail(UUID.randomUUID().toString(), dateNormalized,
                            3, mb4.child(1).child(0).text().substring(3));
                    KetQuaDetail no3Detail2 = new KetQuaDetail(UUID.randomUUID().toString(), dateNormalized,
                            3, mb4.child(1).child(1).text().substring(3));
                    KetQuaDetail no3Detail3 = new KetQuaDetail(UUID.randomUUID().toString(), dateNormalized,
                            3, mb4.child(1).child(2).text().substring(3));
                    KetQuaDetail no3Detail4 = new KetQuaDetail(UUID.randomUUID().toString(), dateNormalized,
                            3, mb4.child(1).child(3).text().substring(3));
                    KetQuaDetail no3Detail5 = new KetQuaDetail(UUID.randomUUID().toString(), dateNormalized,
                            3, mb4.child(1).child(4).text().substring(3));
                    KetQuaDetail no3Detail6 = new KetQuaDetail(UUID.randomUUID().toString(), dateNormalized,
                            3, mb4.child(1).child(5).text().substring(3));
                    KetQuaDetail no4Detail1 = new KetQuaDetail(UUID.randomUUID().toString(), dateNormalized,
                            4, mb5.child(1).child(0).text().substring(2));
                    KetQuaDetail no4Detail2 = new KetQuaDetail(UUID.randomUUID().toString(), dateNormalized,
                            4, mb5.child(1).child(1).text().substring(2));
                    KetQuaDetail no4Detail3 = new KetQuaDetail(UUID.randomUUID().toString(), dateNormalized,
                            4, mb5.child(1).child(2).text().substring(2));
                    KetQuaDetail no4Detail4 = new KetQuaDetail(UUID.randomUUID().toString(), dateNormalized,
                            4, mb5.child(1).child(3).text().substring(2));
                    KetQuaDetail no5Detail1 = new KetQuaDetail(UUID.randomUUID().toString(), dateNormalized,
                            5, mb6.child(1).child(0).text().substring(2));
                    KetQuaDetail no5Detail2 = new KetQuaDetail(UUID.randomUUID().toString(), dateNormalized,
                            5, mb6.child(1).child(1).text().substring(2));
                    KetQuaDetail no5Detail3 = new KetQuaDetail(UUID.randomUUID().toString(), dateNormalized,
                            5, mb6.child(1).child(2).text().substring(2));
                    KetQuaDetail no5Detail4 = new KetQuaDetail(UUID.randomUUID().toString(), dateNormalized,
                            5, mb6.child(1).child(3).text().substring(2));
                    KetQuaDetail no5Detail5 = new KetQuaDetail(UUID.randomUUID().toString(), dateNormalized,
                            5, mb6.child(1).child(4).text().substring(2));
                    KetQuaDetail no5Detail6 = new KetQuaDetail(UUID.randomUUID().toString(), dateNormalized,
                            5, mb6.child(1).child(5).text().substring(2));
                    KetQuaDetail no6Detail1 = new KetQuaDetail(UUID.randomUUID().toString(), dateNormalized,
                            6, mb7.child(1).child(0).text().substring(1));
                    KetQuaDetail no6Detail2 = new KetQuaDetail(UUID.randomUUID().toString(), dateNormalized,
                            6, mb7.child(1).child(1).text().substring(1));
                    KetQuaDetail no6Detail3 = new KetQuaDetail(UUID.randomUUID().toString(), dateNormalized,
                            6, mb7.child(1).child(2).text().substring(1));
                    KetQuaDetail no7Detail1 = new KetQuaDetail(UUID.randomUUID().toString(), dateNormalized,
                            7, mb8.child(1).child(0).text());
                    KetQuaDetail no7Detail2 = new KetQuaDetail(UUID.randomUUID().toString(), dateNormalized,
                            7, mb8.child(1).child(1).text());
                    KetQuaDetail no7Detail3 = new KetQuaDetail(UUID.randomUUID().toString(), dateNormalized,
                            7, mb8.child(1).child(2).text());
                    KetQuaDetail no7Detail4 = new KetQuaDetail(UUID.randomUUID().toString(), dateNormalized,
                            7, mb8.child(1).child(3).text());
                    // The entries add up to 1 + 1 + 2 + 6 + 4 + 6 + 3 + 4 = 27, the exact count
                    // that the completeness checks in both methods require.
                    kj.getListKeQua().add(mbDetail);
                    kj.getListKeQua().add(no1Detail);
                    kj.getListKeQua().add(no2Detail1);
                    kj.getListKeQua().add(no2Detail2);
                    kj.getListKeQua().add(no3Detail1);
                    kj.getListKeQua().add(no3Detail2);
                    kj.getListKeQua().add(no3Detail3);
                    kj.getListKeQua().add(no3Detail4);
                    kj.getListKeQua().add(no3Detail5);
                    kj.getListKeQua().add(no3Detail6);
                    kj.getListKeQua().add(no4Detail1);
                    kj.getListKeQua().add(no4Detail2);
                    kj.getListKeQua().add(no4Detail3);
                    kj.getListKeQua().add(no4Detail4);
                    kj.getListKeQua().add(no5Detail1);
                    kj.getListKeQua().add(no5Detail2);
                    kj.getListKeQua().add(no5Detail3);
                    kj.getListKeQua().add(no5Detail4);
                    kj.getListKeQua().add(no5Detail5);
                    kj.getListKeQua().add(no5Detail6);
                    kj.getListKeQua().add(no6Detail1);
                    kj.getListKeQua().add(no6Detail2);
                    kj.getListKeQua().add(no6Detail3);
                    kj.getListKeQua().add(no7Detail1);
                    kj.getListKeQua().add(no7Detail2);
                    kj.getListKeQua().add(no7Detail3);
                    kj.getListKeQua().add(no7Detail4);
                    // Each box is committed in its own write transaction, so days stored before a
                    // later box throws stay stored.
                    realm.beginWrite();
                    realm.copyToRealm(kj);
                    realm.commitWrite();
                }
            }

            // After the loop, only the day requested by timeGet decides the outcome, whether or
            // not this run wrote it.
            realm.startRead();
            RealmQuery<KetQua> ketQuaRealmQuery = new RealmQuery<>(realm, KetQua.class);
            String date = DateUtilsKt.formatDateSlash(timeGet);
            ketQuaRealmQuery.b.e();
            ketQuaRealmQuery.p("date", date, sensitivity);
            KetQua resultQuery = ketQuaRealmQuery.s();
            KetQuaDetail mbDetail = null;
            if (resultQuery != null) {
                RealmQuery<KetQuaDetail> ketQuaRealmQuery1 = resultQuery.getListKeQua().t();
                ketQuaRealmQuery1.b.e();
                ketQuaRealmQuery1.n("type", Integer.valueOf(0));
                mbDetail = ketQuaRealmQuery1.s();
            }
            // a complete day has 27 numbers and a five digit special prize
            boolean valid = resultQuery != null && resultQuery.getListKeQua().size() == 27
                    && mbDetail != null && !TextUtils.isEmpty(mbDetail.getKetqua())
                    && mbDetail.getKetqua().length() == 5;

            // The instance is closed before settling, so the query results above are not used
            // after this point.
            realm.close();

            if (valid) {
                LotoSettlement.settleResults(this, timeGet, autoUpdate);
            }
            // The ResultReceiver codes are 5 for a settled day and 6 for a day not available or
            // not complete.
            receiver.send(valid ? 5 : 6, Bundle.EMPTY);
            foregroundHelper.stop(this);
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.cancel(227);
        } catch (Exception e) {
            e.printStackTrace();
            if (realm != null) {
                realm.close();
            }
            if (receiver != null) {
                receiver.send(6, Bundle.EMPTY);
            }
            foregroundHelper.stop(this);
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.cancel(227);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Passes notification id 227, the same id that each reporting path in this class cancels
        // when it finishes.
        SmsSender.createChannel(this, this, "ketqua_new_channel_id", "ketqua_new_channel", 227);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        CaseSensitivity sensitivity = CaseSensitivity.SENSITIVE;
        // Both the Retrofit instance and its API are recreated for every handled intent and stored
        // in fields.
        ketQua1api = AppUtils.createAppApi(ketQua1 = AppUtils.createKetQua1Retrofit());
        receiver = intent.getParcelableExtra("arg_receiver");
        // The millisecond time is formatted with formatDateSlash for every date comparison, so the
        // requested day is a calendar day rather than an exact instant.
        timeGet = intent.getLongExtra("time_get", System.currentTimeMillis());
        autoUpdate = intent.getBooleanExtra("chuDongTinh", false);
        RealmInstance realm = RealmInstance.getDefault();
        realm.startSession();
        realm.startRead();
        RealmQuery<KetQua> query = new RealmQuery<>(realm, KetQua.class);
        String date = DateUtilsKt.formatDateSlash(timeGet);
        // A null result means no record is stored for that day; the code then goes straight to the
        // network branch.
        KetQua m = (KetQua) RealmUtils.realmFindFirst(query.b, query, "date", date, sensitivity);

        KetQuaDetail mbDetail = null;
        if (m != null) {
            RealmQuery<KetQuaDetail> ketQuaRealmQuery1 = m.getListKeQua().t();
            ketQuaRealmQuery1.b.e();
            ketQuaRealmQuery1.n("type", Integer.valueOf(0));
            mbDetail = ketQuaRealmQuery1.s();
        }

        // Same completeness rule as in fetchNewResults: exactly 27 entries and a five-character
        // special prize. A complete stored day is settled without any network request.
        if (m != null && m.getListKeQua().size() == 27
                && mbDetail != null
                && !TextUtils.isEmpty(mbDetail.getKetqua())
                && mbDetail.getKetqua().length() == 5) {
            realm.close();
            LotoSettlement.settleResults(KetQuaService.this, timeGet, autoUpdate);
            receiver.send(5, Bundle.EMPTY);
            foregroundHelper.stop(this);
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.cancel(227);
        } else {
            realm.close();
            // The first Realm instance is already closed, so the network branch works through a
            // second instance, realm2, which each of its exits closes.
            Call<String> getNewRequest = ketQua1api.getKetQuaNet();
            RealmInstance realm2 = RealmInstance.getDefault();
            try {
                Response<String> response = getNewRequest.execute();
                // Every branch below assigns this flag; true routes to fetchNewResults after
                // realm2 is closed.
                boolean ketQuaNotFound = false;
                if (response.code() == 200 && response.body() != null) {
                    Document doc = Jsoup.parse(response.body());
                    Element date2 = doc.getElementById("result_date");
                    Element ketqua_tab_mb = doc.getElementById("result_tab_mb");

                    // The day comes from the result_date element, but the prize cells below are
                    // looked up by id across the whole document, not inside result_tab_mb; that
                    // element is only checked for presence.
                    if (date2 != null && ketqua_tab_mb != null) {
                        String dateFromKq = date2.text();
                        String dateString = dateFromKq.substring(dateFromKq.indexOf("ngày") + 4);
                        // The page's own day replaces the requested date string, so the equals
                        // check below compares the two. normalizeDate and formatDateSlash must
                        // produce the same text for the same day for this branch to be taken.
                        date = DateUtilsKt.normalizeDate(dateString.trim().replaceAll("-", "/"));

                        realm2.startRead();
                        RealmQuery<KetQua> ketQuaRealmQuery = new RealmQuery<>(realm2, KetQua.class);
                        ketQuaRealmQuery.b.e();
                        ketQuaRealmQuery.p("date", date, sensitivity);
                        KetQua resultQuery = ketQuaRealmQuery.s();

                        // Only the day asked for is stored here. Counting decides: a day with 27 or
                        // more entries is kept as it is, even if its special prize is not five
                        // characters.
                        if (date.equals(DateUtilsKt.formatDateSlash(timeGet)) && (resultQuery == null ||
                                !(resultQuery.getListKeQua().size() >= 27))) {

                            // As in the fallback, the incomplete record is deleted before the
                            // cells are checked, so the early returns below leave the day with no
                            // record.
                            if (resultQuery != null) {
                                realm2.beginWrite();
                                resultQuery.deleteFromRealm();
                                realm2.commitWrite();
                            }
                            KetQua kj = new KetQua();
                            kj.setId(UUID.randomUUID().toString());
                            kj.setDate(date);

                            // Cell ids follow rs_level_index; for example rs_3_5 is the sixth
                            // level 3 cell. A missing special prize reports code 6 directly and
                            // does not try fetchNewResults.
                            Element mb = doc.getElementById("rs_0_0");
                            if (mb == null) {
                                realm2.close();
                                receiver.send(6, Bundle.EMPTY);
                                foregroundHelper.stop(this);
                                NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                                notificationManager.cancel(227);
                                return;
                            }
                            Element no1 = doc.getElementById("rs_1_0");
                            Element no2Temp1 = doc.getElementById("rs_2_0");
                            Element no2Temp2 = doc.getElementById("rs_2_1");
                            Element no3Temp1 = doc.getElementById("rs_3_0");
                            Element no3Temp2 = doc.getElementById("rs_3_1");
                            Element no3Temp3 = doc.getElementById("rs_3_2");
                            Element no3Temp4 = doc.getElementById("rs_3_3");
                            Element no3Temp5 = doc.getElementById("rs_3_4");
                            Element no3Temp6 = doc.getElementById("rs_3_5");
                            Element no4Temp1 = doc.getElementById("rs_4_0");
                            Element no4Temp2 = doc.getElementById("rs_4_1");
                            Element no4Temp3 = doc.getElementById("rs_4_2");
                            Element no4Temp4 = doc.getElementById("rs_4_3");
                            Element no5Temp1 = doc.getElementById("rs_5_0");
                            Element no5Temp2 = doc.getElementById("rs_5_1");
                            Element no5Temp3 = doc.getElementById("rs_5_2");
                            Element no5Temp4 = doc.getElementById("rs_5_3");
                            Element no5Temp5 = doc.getElementById("rs_5_4");
                            Element no5Temp6 = doc.getElementById("rs_5_5");
                            Element no6Temp1 = doc.getElementById("rs_6_0");
                            Element no6Temp2 = doc.getElementById("rs_6_1");
                            Element no6Temp3 = doc.getElementById("rs_6_2");
                            Element no7Temp1 = doc.getElementById("rs_7_0");
                            Element no7Temp2 = doc.getElementById("rs_7_1");
                            Element no7Temp3 = doc.getElementById("rs_7_2");
                            Element no7Temp4 = doc.getElementById("rs_7_3");

                            // If any one of the other 26 cells is missing, the method also reports
                            // code 6 and returns without the fallback. This differs from a missing
                            // date or tab, which does fall back.
                            if (no1 == null
                                    || no2Temp1 == null
                                    || no2Temp2 == null
                                    || no3Temp1 == null
                                    || no3Temp2 == null
                                    || no3Temp3 == null
                                    || no3Temp4 == null
                                    || no3Temp5 == null
                                    || no3Temp6 == null
                                    || no4Temp1 == null
                                    || no4Temp2 == null
                                    || no4Temp3 == null
                                    || no4Temp4 == null
                                    || no5Temp1 == null
                                    || no5Temp2 == null
                                    || no5Temp3 == null
                                    || no5Temp4 == null
                                    || no5Temp5 == null
                                    || no5Temp6 == null
                                    || no6Temp1 == null
                                    || no6Temp2 == null
                                    || no6Temp3 == null
                                    || no7Temp1 == null
                                    || no7Temp2 == null
                                    || no7Temp3 == null
                                    || no7Temp4 == null) {
                                realm2.close();
                                receiver.send(6, Bundle.EMPTY);
                                foregroundHelper.stop(this);
                                NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                                notificationManager.cancel(227);
                                return;
                            }
                            // The characters trimmed per level match fetchNewResults: three for
                            // levels 2 and 3, two for levels 4 and 5, one for level 6, none for 0,
                            // 1 and 7. A cell shorter than its offset throws and sends control to
                            // the catch, which falls back.
                            KetQuaDetail mbDetail2 = new KetQuaDetail(UUID.randomUUID().toString(), date, 0, mb.text());
                            KetQuaDetail no1Detail = new KetQuaDetail(UUID.randomUUID().toString(), date, 1, no1.text());
                            KetQuaDetail no2Detail1 = new KetQuaDetail(UUID.randomUUID().toString(), date, 2, no2Temp1.text().substring(3));
                            KetQuaDetail no2Detail2 = new KetQuaDetail(UUID.randomUUID().toString(), date, 2, no2Temp2.text().substring(3));
                            KetQuaDetail no3Detail1 = new KetQuaDetail(UUID.randomUUID().toString(), date, 3, no3Temp1.text().substring(3));
                            KetQuaDetail no3Detail2 = new KetQuaDetail(UUID.randomUUID().toString(), date, 3, no3Temp2.text().substring(3));
                            KetQuaDetail no3Detail3 = new KetQuaDetail(UUID.randomUUID().toString(), date, 3, no3Temp3.text().substring(3));
                            KetQuaDetail no3Detail4 = new KetQuaDetail(UUID.randomUUID().toString(), date, 3, no3Temp4.text().substring(3));
                            KetQuaDetail no3Detail5 = new KetQuaDetail(UUID.randomUUID().toString(), date, 3, no3Temp5.text().substring(3));
                            KetQuaDetail no3Detail6 = new KetQuaDetail(UUID.randomUUID().toString(), date, 3, no3Temp6.text().substring(3));
                            KetQuaDetail no4Detail1 = new KetQuaDetail(UUID.randomUUID().toString(), date, 4, no4Temp1.text().substring(2));
                            KetQuaDetail no4Detail2 = new KetQuaDetail(UUID.randomUUID().toString(), date, 4, no4Temp2.text().substring(2));
                            KetQuaDetail no4Detail3 = new KetQuaDetail(UUID.randomUUID().toString(), date, 4, no4Temp3.text().substring(2));
                            KetQuaDetail no4Detail4 = new KetQuaDetail(UUID.randomUUID().toString(), date, 4, no4Temp4.text().substring(2));
                            KetQuaDetail no5Detail1 = new KetQuaDetail(UUID.randomUUID().toString(), date, 5, no5Temp1.text().substring(2));
                            KetQuaDetail no5Detail2 = new KetQuaDetail(UUID.randomUUID().toString(), date, 5, no5Temp2.text().substring(2));
                            KetQuaDetail no5Detail3 = new KetQuaDetail(UUID.randomUUID().toString(), date, 5, no5Temp3.text().substring(2));
                            KetQuaDetail no5Detail4 = new KetQuaDetail(UUID.randomUUID().toString(), date, 5, no5Temp4.text().substring(2));
                            KetQuaDetail no5Detail5 = new KetQuaDetail(UUID.randomUUID().toString(), date, 5, no5Temp5.text().substring(2));
                            KetQuaDetail no5Detail6 = new KetQuaDetail(UUID.randomUUID().toString(), date, 5, no5Temp6.text().substring(2));
                            KetQuaDetail no6Detail1 = new KetQuaDetail(UUID.randomUUID().toString(), date, 6, no6Temp1.text().substring(1));
                            KetQuaDetail no6Detail2 = new KetQuaDetail(UUID.randomUUID().toString(), date, 6, no6Temp2.text().substring(1));
                            KetQuaDetail no6Detail3 = new KetQuaDetail(UUID.randomUUID().toString(), date, 6, no6Temp3.text().substring(1));
                            KetQuaDetail no7Detail1 = new KetQuaDetail(UUID.randomUUID().toString(), date, 7, no7Temp1.text());
                            KetQuaDetail no7Detail2 = new KetQuaDetail(UUID.randomUUID().toString(), date, 7, no7Temp2.text());
                            KetQuaDetail no7Detail3 = new KetQuaDetail(UUID.randomUUID().toString(), date, 7, no7Temp3.text());
                            KetQuaDetail no7Detail4 = new KetQuaDetail(UUID.randomUUID().toString(), date, 7, no7Temp4.text());

                            kj.getListKeQua().add(mbDetail2);
                            kj.getListKeQua().add(no1Detail);
                            kj.getListKeQua().add(no2Detail1);
                            kj.getListKeQua().add(no2Detail2);
                            kj.getListKeQua().add(no3Detail1);
                            kj.getListKeQua().add(no3Detail2);
                            kj.getListKeQua().add(no3Detail3);
                            kj.getListKeQua().add(no3Detail4);
                            kj.getListKeQua().add(no3Detail5);
                            kj.getListKeQua().add(no3Detail6);
                            kj.getListKeQua().add(no4Detail1);
                            kj.getListKeQua().add(no4Detail2);
                            kj.getListKeQua().add(no4Detail3);
                            kj.getListKeQua().add(no4Detail4);
                            kj.getListKeQua().add(no5Detail1);
                            kj.getListKeQua().add(no5Detail2);
                            kj.getListKeQua().add(no5Detail3);
                            kj.getListKeQua().add(no5Detail4);
                            kj.getListKeQua().add(no5Detail5);
                            kj.getListKeQua().add(no5Detail6);
                            kj.getListKeQua().add(no6Detail1);
                            kj.getListKeQua().add(no6Detail2);
                            kj.getListKeQua().add(no6Detail3);
                            kj.getListKeQua().add(no7Detail1);
                            kj.getListKeQua().add(no7Detail2);
                            kj.getListKeQua().add(no7Detail3);
                            kj.getListKeQua().add(no7Detail4);
                            // The whole day is copied in one transaction, so the stored record
                            // gets either all 27 entries or none from this write.
                            realm2.beginWrite();
                            realm2.copyToRealm(kj);
                            realm2.commitWrite();
                            ketQuaNotFound = false;

                        } else {
                            // already stored for that day, or another day than the one asked: let
                            // the fallback source decide
                            ketQuaNotFound = true;
                        }
                    } else {
                        ketQuaNotFound = true;
                    }
                } else {
                    ketQuaNotFound = true;
                }

                // realm2 is closed on both outcomes before settling or falling back, because
                // fetchNewResults opens its own instance.
                realm2.close();
                if (!ketQuaNotFound) {
                    // The record just written is the requested day's, which is settled.
                    LotoSettlement.settleResults(KetQuaService.this, timeGet, autoUpdate);
                    // A record written here is not rechecked for a five-character special prize
                    // before code 5 is sent, unlike the cached path above.
                    receiver.send(5, Bundle.EMPTY);
                    foregroundHelper.stop(this);
                    NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                    notificationManager.cancel(227);
                    return;
                }
                // Reached on a non-200 or empty response, on a page without date or tab, or when
                // the page's day was already stored or is not the day asked for. fetchNewResults
                // does its own reporting and stopping.
                fetchNewResults();
            } catch (Exception e) {
                // Network, parsing and substring failures all end here. After realm2 is closed,
                // the fallback source gets its turn and sends the code itself.
                e.printStackTrace();
                realm2.close();
                fetchNewResults();
            }
        }
    }
}
