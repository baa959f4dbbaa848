/*
 * Takes batches of loto bets from start intents, uploads as much as the stored betting accounts'
 * limits allow, and hands the remainder to SmsSender for a chosen contact. Each start request
 * becomes a SyncTask on a single-thread executor, which calls startSync; startSync checks the
 * licence, then syncAfterLicenceCheck logs in, loads the price tables, sorts bets into process and
 * overflow lists per family, splits the process lists and calls uploadToViet88. uploadToViet88
 * posts a batch and books it locally through recordLotoTransfer. The retrofit and appApi fields
 * are shared state that each successful primary login replaces, and UI updates travel only through
 * broadcasts and notifications.
 */
package com.pro.ldviet.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.pro.ldviet.io.AppApi;
import com.pro.ldviet.io.models.Authentication;
import com.pro.ldviet.io.models.AuthenticationV88;
import com.pro.ldviet.io.models.BettingPrice;
import com.pro.ldviet.io.models.ContactLoto;
import com.pro.ldviet.io.models.LdChuyenDi;
import com.pro.ldviet.io.models.LdDangChuyenDi;
import com.pro.ldviet.io.models.LdResult;
import com.pro.ldviet.io.models.LdTempSend;
import com.pro.ldviet.io.models.LdUpload;
import com.pro.ldviet.io.models.LicenceInfo;
import com.pro.ldviet.io.models.Loto;
import com.pro.ldviet.io.models.LotoDatabase;
import com.pro.ldviet.io.models.NumberUpload;
import com.pro.ldviet.io.models.UserConfig;
import com.pro.ldviet.io.models.Value;
import com.pro.ldviet.io.models.Viet88Account;
import com.pro.ldviet.io.models.Viet88ChuyenByDate;

import io.realm.RealmQuery;
import io.realm.internal.OsResults;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

import unnamed.AppUtils;
import unnamed.CaseSensitivity;
import unnamed.DateUtilsKt;
import unnamed.RealmResults;
import unnamed.RealmResults;
import unnamed.RealmInstance;
import unnamed.RealmUtils;
import unnamed.SmsSender;
import unnamed.SortOrder;
import unnamed.RealmResults;

/**
 * Android service that owns the Retrofit client, API handle and licence/authentication state used
 * by the sync helpers below.
 */
public class SyncDataService extends Service {

    /**
     * Carries one start request's extras from onStartCommand to the executor thread. The
     * constructor sets the fields once, and run reads them only when the task executes, so a later
     * start request cannot change what an earlier queued task will sync. Being an inner class, the
     * task reaches the owning service through SyncDataService.this instead of holding an explicit
     * reference.
     */
    public class SyncTask implements Runnable {
        /**
         * May be null or empty. When it is non-empty, syncAfterLicenceCheck reads the bets from
         * that group's LotoDatabase rows, and items is ignored for classification.
         */
        public String groupId;
        /**
         * The bet list that came with the intent. It is null when the extra is absent; the items
         * branch checks for null and size before use, so a missing list only means there is
         * nothing to classify.
         */
        public List<LdTempSend> items;
        /**
         * When true, the contact's hold percentages are not applied to group rows and the full
         * sotien goes forward. The items path never applies holds, so this flag has no effect
         * there.
         */
        public boolean skipHold;

        public SyncTask(String groupId, List<LdTempSend> items, boolean skipHold) {
            this.groupId = groupId;
            this.items = items;
            this.skipHold = skipHold;
        }

        @Override
        public void run() {
            // Runs on the executor's worker thread. The blocking Retrofit execute calls further
            // down depend on this, because the whole pipeline, including every login and upload,
            // is synchronous.
            SyncDataService.runSync(SyncDataService.this, groupId, items, skipHold);
        }
    }

    /**
     * Holds the same literal as the extra key that onStartCommand reads the bet list from, so a
     * sender using this constant and the service agree on where the list travels.
     */
    public static String dataExportKey = "data_xuat_v88";
    /**
     * Replaced by a token-bearing client after each successful primary login. Its response
     * converter also parses login error bodies in both login paths, so it must be non-null before
     * any login, which onCreate ensures.
     */
    public Retrofit retrofit;
    /**
     * Refreshed from SmsSender.getAuthentication at the start of every run; a null value ends the
     * run before any database or network work.
     */
    public Authentication authentication;
    /**
     * Refreshed at the start of every run. The run goes on only when it is non-null, its type is
     * non-zero and getIsExpired is false.
     */
    public LicenceInfo licenceInfo;
    /**
     * Starts as the client built in onCreate and is rebuilt with the access token after a
     * successful primary login, so the two price-table requests carry the token. The next run's
     * primary login goes through whichever client was left here.
     */
    public AppApi appApi;
    /**
     * Every SyncTask runs on this executor. The fields above are overwritten by each run, and they
     * stay consistent only because one thread runs the tasks one after another.
     */
    public ExecutorService executor;

    @Override
    public void onCreate() {
        super.onCreate();
        // Raising this would let SyncTasks overlap and overwrite retrofit, appApi, authentication
        // and licenceInfo under each other, and two runs could book against the same LotoDatabase
        // rows at the same time.
        int numThreads = 1;
        // Called before the executor exists, so the channel setup has finished before any task can
        // run and post notifications from the worker thread.
        SmsSender.createChannel(this, this, "get_value_channel_id", "get_value_channel", 26);
        // This first client is built with the false flag and no token. Clients that carry a token
        // are built later from a login result, in this method's caller chain and in
        // uploadToViet88.
        retrofit = AppUtils.createRetrofit(this, false);
        appApi = retrofit.create(AppApi.class);
        // With a single worker thread, sync tasks run one at a time in the order they are started,
        // so two uploads never book against the same records at once.
        executor = Executors.newFixedThreadPool(numThreads);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means no client can bind to the service; all work arrives through start
        // intents handled in onStartCommand.
        return null;
    }

    @Override
    public void onDestroy() {
        // ExecutorService.shutdown lets tasks that are already queued run to the end but refuses
        // new ones. It does not wait, so a SyncTask may still be running after onDestroy returns.
        executor.shutdown();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY can restart the service with a null intent; that restart queues no task.
        if (intent != null) {
            // Missing extras give null here, false for the flag and null for the list; each value
            // is carried into the task as it is, and the pipeline decides what an absent value
            // means.
            String groupId = intent.getStringExtra("group_id");
            boolean notHold = intent.getBooleanExtra("is_not_hold", false);
            List<LdTempSend> data = intent.getParcelableArrayListExtra("data_xuat_v88");
            // Each start request queues exactly one task, even when an earlier task for the same
            // group is still waiting; the two then run one after the other, each doing its own
            // login and upload.
            executor.execute(new SyncTask(groupId, data, notHold));
        }
        return START_STICKY;
    }

    /**
     * Static bridge used by SyncTask.run. The raw List parameter is passed on unchecked, so its
     * elements must be LdTempSend objects, or a ClassCastException appears only when the items
     * loop reads them.
     */
    public static void runSync(SyncDataService service, String groupId, List items, boolean skipHold) {
        service.startSync(groupId, items, skipHold);
    }

    /**
     * Refreshes the licence state before anything else and only then enters the pipeline. When the
     * check fails, the completion broadcast is sent without opening the database or touching the
     * network.
     */
    public final void startSync(String groupId, List<LdTempSend> items, boolean skipHold) {
        // Passed down to choose the fallback relay contact through RealmUtils.firstSorted for most
        // overflow families. The deOverflowBets and baCangOverflowBets families choose theirs
        // through F on a query instead and never use this value.
        SortOrder sort = SortOrder.ASCENDING;
        //kiểm tra bản quyền xài app
        authentication = SmsSender.getAuthentication(this);
        // Kept in a local as well as in the field. The null test below checks the local before
        // getType and getIsExpired are called, so the order of the conditions keeps those calls
        // from running on null.
        LicenceInfo info = SmsSender.getLicenceInfo();
        licenceInfo = info;
        // Any one of four conditions ends the run: no authentication, no licence info, a licence
        // type of 0, or an expired licence. Each of them is tested again on every run, so a
        // licence that expires between runs stops the next one.
        if (authentication == null || info == null || info.getType() == 0 || licenceInfo.getIsExpired()) {
            // This action is the run's completion signal. Each normal return of startSync and
            // syncAfterLicenceCheck sends it exactly once, whether or not any bet was uploaded.
            sendBroadcast(new Intent("broadcast_receive_intent_filter"));
            return;
        }
        syncAfterLicenceCheck(groupId, items, skipHold, sort);
    }

    /** The rest of startSync, once the licence check has passed. */
    public final void syncAfterLicenceCheck(String groupId, List<LdTempSend> items, boolean skipHold, SortOrder sort) {
        // One RealmInstance serves the whole run and is handed to uploadToViet88,
        // recordLotoTransfer and findAccountWithRoom, so every read and write in the run goes
        // through the same instance on the worker thread.
        RealmInstance realm = RealmInstance.getInstance();
        // The UserConfig object supplies every price ceiling, the auto-send flag, the relay switch
        // and the configured relay contact id. Without it no bet can be classified, so the realm
        // is closed and the run ends here.
        UserConfig userConfig = (UserConfig) realm.where(UserConfig.class).s();
        if (userConfig == null) {
            realm.close();
            sendBroadcast(new Intent("broadcast_receive_intent_filter"));
            return;
        }

        //Lấy viet88Account
        RealmQuery query = realm.where(Viet88Account.class);
        query.j("isUuTien", Boolean.TRUE);
        Viet88Account priorityAccount = (Viet88Account) query.s();
        // An account flagged isUuTien is preferred. When that lookup yields null, the result of an
        // unfiltered Viet88Account query is used, so with several unflagged accounts the choice
        // depends on that query's result.
        Viet88Account viet88Account = priorityAccount == null
                ? (Viet88Account) realm.where(Viet88Account.class).s() : priorityAccount;
        // Without both a username and a password no login can happen. For a group, its
        // LdDangChuyenDi rows are removed before returning; a run without a groupId only closes
        // the realm and broadcasts.
        if (viet88Account == null || TextUtils.isEmpty(viet88Account.getUsername())
                || TextUtils.isEmpty(viet88Account.getPassword())) {
            if (!TextUtils.isEmpty(groupId)) {
                RealmQuery deleteQuery = realm.where(LdDangChuyenDi.class);
                deleteQuery.m("groupId", groupId);
                RealmResults resultsDelete = deleteQuery.q();
                if (resultsDelete.size() > 0) {
                    // The delete has its own short transaction, the only write on this path, and
                    // it runs only when rows were found.
                    realm.beginTransaction();
                    resultsDelete.deleteAll();
                    realm.commitTransaction();
                }
            }
            realm.close();
            sendBroadcast(new Intent("broadcast_receive_intent_filter"));
            return;
        }

        String accessToken = "";
        // The primary account logs in through the current appApi. That is the tokenless client
        // from onCreate on the first run, or the previous run's token client afterwards. The last
        // two literal arguments are sent unchanged with every login.
        Call<AuthenticationV88> loginCall = appApi.login(viet88Account.getUsername(), viet88Account.getPassword(), "user", "password");
        try {
            Response<AuthenticationV88> response = loginCall.execute();
            // A token is taken only from an exact 200 with a body. Every other reply shows a
            // notification and leaves accessToken empty, which skips all uploads in this run.
            if (response.isSuccessful() && response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                accessToken = response.body().getAccessToken();
            } else {
                if (response.errorBody() != null) {
                    // The error body is parsed as the same AuthenticationV88 type as a success
                    // reply, so a server message delivered in getError can be shown to the user.
                    Converter errorConverter = retrofit.responseBodyConverter(AuthenticationV88.class, new Annotation[0]);
                    try {
                        AuthenticationV88 error = (AuthenticationV88) errorConverter.convert(response.errorBody());
                        if (error != null && error.getError() != null) {
                            MyFirebaseMessagingService.showNotification(this, "Đẩy lên V88 có lỗi", error.getError());
                        } else {
                            // Retrofit leaves body() null for a non-2xx reply, so in that case the
                            // detail shown is the empty string. Only a 2xx reply other than 200
                            // can supply a body here.
                            MyFirebaseMessagingService.showNotification(this, "Kiểm tra lại tên đăng nhập hoặc mật khẩu!", response.body() != null ? response.body().getError() : "");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        MyFirebaseMessagingService.showNotification(this, "Kiểm tra lại tên đăng nhập hoặc mật khẩu!", response.body() != null ? response.body().getError() : "");
                    }
                } else {
                    MyFirebaseMessagingService.showNotification(this, "Kiểm tra lại tên đăng nhập hoặc mật khẩu!", response.body() != null ? response.body().getError() : "");
                }
                // Clearing the token and closing the realm here makes the rest of the method skip
                // straight to the completion broadcast; no price request or upload follows.
                accessToken = "";
                realm.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A network failure during login is only printed; unlike an error reply, it shows no
            // notification. The empty token again skips the rest of the run.
            realm.close();
            accessToken = "";
        }
        // Everything from here to the final realm close runs only with a token. With an empty
        // token, one of the branches above has already closed the realm.
        if (TextUtils.isEmpty(accessToken) == false) {
            // Replaces the shared client so that the price-table calls below carry the token.
            // uploadToViet88 does not use this field and builds its own client for each batch.
            retrofit = AppUtils.createRetrofit(this, accessToken);
            appApi = retrofit.create(AppApi.class);
            // The current epoch milliseconds are divided down to seconds before formatting. The
            // same key names both price-table requests and is sent as termName with every upload
            // of this run.
            String dateKey = DateUtilsKt.formatDateCompact(System.currentTimeMillis() / 1000L);
            // An empty key skips every price request and upload, and control continues to the
            // completion broadcast at the end of the method.
            if (TextUtils.isEmpty(dateKey) == false) {
                Call<List<BettingPrice>> priceListCall = appApi.getBettingPriceAll(dateKey);
                // priceMap maps a bet type key to each number's extra price, and basePriceMap maps
                // the same key to that type's base price. The classification below and
                // uploadToViet88 both unbox entries from them, so every key that is used must be
                // present in both maps.
                HashMap<Integer, HashMap<String, Long>> priceMap = new HashMap<>();
                HashMap<Integer, Long> basePriceMap = new HashMap<>();
                try {
                    Response<List<BettingPrice>> response = priceListCall.execute();
                    if (response.isSuccessful() && response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                        // Each Value contributes one bet type key. A later Value with the same key
                        // replaces the earlier inner map instead of merging it; for example, two
                        // Values for key 1 leave only the second one's numbers and base price.
                        for (BettingPrice bettingPrice : response.body()) {
                            for (Value v : bettingPrice.getValues()) {
                                HashMap<String, Long> numMap = new HashMap<>();
                                for (com.pro.ldviet.io.models.Number n : v.getNumbers()) {
                                    // A number listed twice within one Value keeps the later extra
                                    // price, because HashMap.put overwrites the earlier one.
                                    numMap.put(n.getNumber(), n.getExtraPrice());
                                }
                                basePriceMap.put(v.getBetType(), v.getBasePrice());
                                priceMap.put(v.getBetType(), numMap);
                            }
                        }
                    } else {
                        realm.close();
                        sendBroadcast(new Intent("broadcast_receive_intent_filter"));
                        return;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    realm.close();
                    sendBroadcast(new Intent("broadcast_receive_intent_filter"));
                    return;
                }

                // The second table is fetched with the same key and written into the same two
                // maps. For a key present in both tables, the second table's entries replace the
                // first table's.
                Call<List<BettingPrice>> priceMienBacReq = appApi.getBettingPriceAllMienBac2(dateKey);
                try {
                    Response<List<BettingPrice>> response = priceMienBacReq.execute();
                    // A non-200 reply to this request is ignored, and the first table stands on
                    // its own. Only an IOException ends the run here.
                    if (response.isSuccessful() && response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                        for (BettingPrice bettingPrice : response.body()) {
                            for (Value v : bettingPrice.getValues()) {
                                HashMap<String, Long> numMap = new HashMap<>();
                                for (com.pro.ldviet.io.models.Number n : v.getNumbers()) {
                                    numMap.put(n.getNumber(), n.getExtraPrice());
                                }
                                basePriceMap.put(v.getBetType(), v.getBasePrice());
                                priceMap.put(v.getBetType(), numMap);
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    realm.close();
                    sendBroadcast(new Intent("broadcast_receive_intent_filter"));
                    return;
                }

                // Each bet family gets a pair of lists. The process list holds bets to upload, and
                // the overflow list collects bets that the price check, the daily limits or a
                // failed account refused; those are later handed to the relay contact.
                ArrayList<Loto> deProcessBets = new ArrayList<>();
                ArrayList<Loto> deOverflowBets = new ArrayList<>();
                ArrayList<Loto> loProcessBets = new ArrayList<>();
                ArrayList<Loto> loOverflowBets = new ArrayList<>();
                ArrayList<Loto> xien2ProcessBets = new ArrayList<>();
                ArrayList<Loto> xien2OverflowBets = new ArrayList<>();
                ArrayList<Loto> xien3ProcessBets = new ArrayList<>();
                ArrayList<Loto> xien3OverflowBets = new ArrayList<>();
                ArrayList<Loto> xien4ProcessBets = new ArrayList<>();
                ArrayList<Loto> xien4OverflowBets = new ArrayList<>();
                ArrayList<Loto> dauDeProcessBets = new ArrayList<>();
                ArrayList<Loto> dauDeOverflowBets = new ArrayList<>();
                ArrayList<Loto> giaiNhatProcessBets = new ArrayList<>();
                ArrayList<Loto> giaiNhatOverflowBets = new ArrayList<>();
                ArrayList<Loto> baCangProcessBets = new ArrayList<>();
                ArrayList<Loto> baCangOverflowBets = new ArrayList<>();

                // Read once before classification. After all uploads, it decides whether the
                // overflow lists are relayed through SmsSender or whether the group's
                // LdDangChuyenDi rows are simply removed.
                boolean isSendXienDe0 = userConfig.isAutoTransferDauChuyen();
                // A non-empty groupId takes precedence over items. The group's LotoDatabase rows
                // are classified, and items is ignored here, though it is still passed on to every
                // uploadToViet88 call.
                if (!TextUtils.isEmpty(groupId)) {
                    RealmQuery query2 = realm.where(LotoDatabase.class);
                    query2.m("groupId", groupId);
                    RealmResults results2 = query2.q();
                    RealmQuery query3 = realm.where(ContactLoto.class);
                    // The first row's customer id selects the ContactLoto whose hold percentages
                    // apply to every row of the group. The group is therefore expected to hold at
                    // least one row and to belong to one customer.
                    query3.m("id", ((LotoDatabase) results2.get(0)).getCustomerId());
                    ContactLoto contact = (ContactLoto) query3.s();
                    Iterator iterator = results2.iterator();
                    // A row whose kieuchoi matches none of the branches below is skipped entirely:
                    // it is neither uploaded nor relayed, and nothing is booked for it.
                    while (iterator.hasNext()) {
                        LotoDatabase lotoDatabase = (LotoDatabase) iterator.next();
                        // Three kieuchoi values share key 0 of both price maps, the getViet88De
                        // ceiling, the PercentHoldDe hold and the same pair of lists.
                        if (lotoDatabase.getKieuchoi() == 1 || lotoDatabase.getKieuchoi() == 12 || lotoDatabase.getKieuchoi() == 13) {
                            // A number that the table does not list gets an extra price of 0.
                            // basePriceMap must hold key 0, or unboxing the base price throws
                            // before the row is placed.
                            long extensMinPrice = priceMap.get(0).get(lotoDatabase.getGhiso()) == null ? 0L : priceMap.get(0).get(lotoDatabase.getGhiso());
                            long basePrice = basePriceMap.get(0);
                            // A row is uploaded when the configured ceiling covers the offered
                            // price, or when auto-send skips the price test. For example, base 700
                            // and extra 15 need getViet88De of at least 715; with 710, the row
                            // goes to the overflow list.
                            if (userConfig.getViet88De() >= basePrice + extensMinPrice || userConfig.isAutoSendViet88NotCheckPrice()) {
                                int money = lotoDatabase.getSotien();
                                if (contact.getPercentHoldDe() > 0 && !skipHold) {
                                    // The hold keeps part of the amount locally and forwards the
                                    // rest, with integer division truncating. A hold of 20 on 1000
                                    // forwards 800, and a hold of 30 on 15 forwards 70 * 15 / 100
                                    // = 10.
                                    money = (100 - contact.getPercentHoldDe()) * money / 100;
                                }
                                deProcessBets.add(new Loto(lotoDatabase.getKieuchoi(), lotoDatabase.getGhiso(), money, lotoDatabase.getId()));
                            } else {
                                // The overflow copy applies the same hold, so the relay contact
                                // receives only the forwarded share, not the full sotien.
                                int money = lotoDatabase.getSotien();
                                if (contact.getPercentHoldDe() > 0 && !skipHold) {
                                    money = (100 - contact.getPercentHoldDe()) * money / 100;
                                }
                                deOverflowBets.add(new Loto(lotoDatabase.getKieuchoi(), lotoDatabase.getGhiso(), money, lotoDatabase.getId()));
                            }
                        } else if (lotoDatabase.getKieuchoi() == 4) {
                            String basePriceText = "" + basePriceMap.get(1L);
                            // kieuchoi 4 reads key 1 of both maps, compares with getViet88Lo and
                            // applies the PercentHoldLo hold; otherwise it follows the same price
                            // test as key 0.
                            long extensMinPrice = priceMap.get(1).get(lotoDatabase.getGhiso()) == null ? 0L : priceMap.get(1).get(lotoDatabase.getGhiso());
                            long basePrice = basePriceMap.get(1);
                            if (userConfig.getViet88Lo() >= basePrice + extensMinPrice || userConfig.isAutoSendViet88NotCheckPrice()) {
                                int money = lotoDatabase.getSotien();
                                if (contact.getPercentHoldLo() > 0 && !skipHold) {
                                    money = (100 - contact.getPercentHoldLo()) * money / 100;
                                }
                                loProcessBets.add(new Loto(lotoDatabase.getKieuchoi(), lotoDatabase.getGhiso(), money, lotoDatabase.getId()));
                            } else {
                                int money = lotoDatabase.getSotien();
                                if (contact.getPercentHoldLo() > 0 && !skipHold) {
                                    money = (100 - contact.getPercentHoldLo()) * money / 100;
                                }
                                loOverflowBets.add(new Loto(lotoDatabase.getKieuchoi(), lotoDatabase.getGhiso(), money, lotoDatabase.getId()));
                            }
                        } else if (lotoDatabase.getKieuchoi() == 9) {
                            // Combined bets keep their numbers comma-separated in one ghiso. Each
                            // part is priced with its own extra under key 2 before the parts are
                            // averaged.
                            String[] ghiSoSplit = lotoDatabase.getGhiso().split(",");
                            double extensMinPrice = 0.0;
                            for (String ghiSo : ghiSoSplit) {
                                long price = priceMap.get(2).get(ghiSo) == null ? 0L : priceMap.get(2).get(ghiSo);
                                // Each part adds the base price plus its own extra, so the sum
                                // counts the base once per part, and dividing by the part count
                                // brings the base back to one.
                                extensMinPrice += (double) (basePriceMap.get(2) + price);
                            }
                            // The average is rounded up to a whole price. For example, base 700
                            // with extras 15 and 0 gives 1415 / 2 = 707.5, which is rounded up to
                            // 708.
                            extensMinPrice = extensMinPrice / 2.0;
                            //min giá cần chuyển, làm tròn lên
                            int extendMin = (int) extensMinPrice;
                            if (extensMinPrice > extendMin) {
                                extendMin++;
                                extensMinPrice = extendMin;
                            }
                            // The surcharge over the base is stored under the full joined ghiso,
                            // so uploadToViet88 finds it and sends base plus surcharge. In the
                            // example, 708 - 700 = 8 is stored for "12,34", and the upload price
                            // becomes 708.
                            extendMin = (int) extensMinPrice - basePriceMap.get(2).intValue();
                            if (extendMin > 0) {
                                // This write changes the shared price table for the rest of the
                                // run. A zero surcharge writes nothing, which leaves any earlier
                                // entry for the same joined ghiso in place.
                                priceMap.get(2).put(lotoDatabase.getGhiso(), (long) extendMin);
                            }
                            // auto gửi ko so giá
                            if (userConfig.isAutoSendViet88NotCheckPrice()) {
                                // Both destinations apply the PercentHoldXien hold in the same
                                // way; only which list receives the row depends on the auto-send
                                // flag and the ceiling.
                                int money = lotoDatabase.getSotien();
                                if (contact.getPercentHoldXien() > 0 && !skipHold) {
                                    money = (100 - contact.getPercentHoldXien()) * money / 100;
                                }
                                xien2ProcessBets.add(new Loto(lotoDatabase.getKieuchoi(), lotoDatabase.getGhiso(), money, lotoDatabase.getId()));
                            } else {
                                int money = lotoDatabase.getSotien();
                                if (contact.getPercentHoldXien() > 0 && !skipHold) {
                                    money = (100 - contact.getPercentHoldXien()) * money / 100;
                                }
                                // Here the rounded-up average, not the stored surcharge, is
                                // compared with the ceiling. In the example, a getViet88Xien2 of
                                // 707 sends the row to overflow and 708 uploads it.
                                if (userConfig.getViet88Xien2() < extensMinPrice) {
                                    xien2OverflowBets.add(new Loto(lotoDatabase.getKieuchoi(), lotoDatabase.getGhiso(), money, lotoDatabase.getId()));
                                } else {
                                    xien2ProcessBets.add(new Loto(lotoDatabase.getKieuchoi(), lotoDatabase.getGhiso(), money, lotoDatabase.getId()));
                                }
                            }
                        } else if (lotoDatabase.getKieuchoi() == 10) {
                            // Three-number combinations use key 3 and divide by 3. For example,
                            // base 500 with extras 10, 0 and 0 sums to 1510, averages 503.33, is
                            // rounded up to 504 and stores a surcharge of 4.
                            String[] ghiSoSplit = lotoDatabase.getGhiso().split(",");
                            double extensMinPrice = 0.0;
                            for (String ghiSo : ghiSoSplit) {
                                long price = priceMap.get(3).get(ghiSo) == null ? 0L : priceMap.get(3).get(ghiSo);
                                extensMinPrice += (double) (basePriceMap.get(3) + price);
                            }
                            extensMinPrice = extensMinPrice / 3.0;
                            //min giá cần chuyển, làm tròn lên
                            int extendMin = (int) extensMinPrice;
                            if (extensMinPrice > extendMin) {
                                extendMin++;
                                extensMinPrice = extendMin;
                            }
                            extendMin = (int) extensMinPrice - basePriceMap.get(3).intValue();
                            if (extendMin > 0) {
                                priceMap.get(3).put(lotoDatabase.getGhiso(), (long) extendMin);
                            }
                            // auto gửi ko so giá
                            if (!userConfig.isAutoSendViet88NotCheckPrice()) {
                                int money = lotoDatabase.getSotien();
                                if (contact.getPercentHoldXien() > 0 && !skipHold) {
                                    money = (100 - contact.getPercentHoldXien()) * money / 100;
                                }
                                // getViet88Xien3 must reach the rounded average; in the example
                                // above, 503 sends the row to overflow while 504 uploads it.
                                if (userConfig.getViet88Xien3() < extensMinPrice) {
                                    xien3OverflowBets.add(new Loto(lotoDatabase.getKieuchoi(), lotoDatabase.getGhiso(), money, lotoDatabase.getId()));
                                } else {
                                    xien3ProcessBets.add(new Loto(lotoDatabase.getKieuchoi(), lotoDatabase.getGhiso(), money, lotoDatabase.getId()));
                                }
                            } else {
                                int money = lotoDatabase.getSotien();
                                if (contact.getPercentHoldXien() > 0 && !skipHold) {
                                    money = (100 - contact.getPercentHoldXien()) * money / 100;
                                }
                                xien3ProcessBets.add(new Loto(lotoDatabase.getKieuchoi(), lotoDatabase.getGhiso(), money, lotoDatabase.getId()));
                            }
                        } else if (lotoDatabase.getKieuchoi() == 11) {
                            // Four-number combinations use key 4, with the same rounding up and
                            // surcharge storage under the joined ghiso.
                            String[] ghiSoSplit = lotoDatabase.getGhiso().split(",");
                            double extensMinPrice = 0.0;
                            for (String ghiSo : ghiSoSplit) {
                                long price = priceMap.get(4).get(ghiSo) == null ? 0L : priceMap.get(4).get(ghiSo);
                                extensMinPrice += (double) (basePriceMap.get(4) + price);
                            }
                            // For example, base 400 with extras 3, 0, 0 and 0 sums to 1603,
                            // averages 400.75, is rounded up to 401 and stores a surcharge of 1.
                            extensMinPrice = extensMinPrice / 4.0;
                            //min giá cần chuyển, làm tròn lên
                            int extendMin = (int) extensMinPrice;
                            if (extensMinPrice > extendMin) {
                                extendMin++;
                                extensMinPrice = extendMin;
                            }
                            extendMin = (int) extensMinPrice - basePriceMap.get(4).intValue();
                            if (extendMin > 0) {
                                priceMap.get(4).put(lotoDatabase.getGhiso(), (long) extendMin);
                            }
                            // auto gửi ko so giá
                            if (userConfig.isAutoSendViet88NotCheckPrice()) {
                                int money = lotoDatabase.getSotien();
                                if (contact.getPercentHoldXien() > 0 && !skipHold) {
                                    money = (100 - contact.getPercentHoldXien()) * money / 100;
                                }
                                xien4ProcessBets.add(new Loto(lotoDatabase.getKieuchoi(), lotoDatabase.getGhiso(), money, lotoDatabase.getId()));
                            } else {
                                int money = lotoDatabase.getSotien();
                                if (contact.getPercentHoldXien() > 0 && !skipHold) {
                                    money = (100 - contact.getPercentHoldXien()) * money / 100;
                                }
                                // A ceiling below the rounded average sends the row to overflow;
                                // with the example above, 400 overflows and 401 uploads.
                                if (userConfig.getViet88Xien4() < extensMinPrice) {
                                    xien4OverflowBets.add(new Loto(lotoDatabase.getKieuchoi(), lotoDatabase.getGhiso(), money, lotoDatabase.getId()));
                                } else {
                                    xien4ProcessBets.add(new Loto(lotoDatabase.getKieuchoi(), lotoDatabase.getGhiso(), money, lotoDatabase.getId()));
                                }
                            }
                        } else if (lotoDatabase.getKieuchoi() == 14) {
                            // kieuchoi 14 reads key 21 of both maps, compares with getViet88DeDau
                            // and applies the contact's PercentHoldDeDau hold.
                            long extensMinPrice = priceMap.get(21).get(lotoDatabase.getGhiso()) == null ? 0L : priceMap.get(21).get(lotoDatabase.getGhiso());
                            long basePrice = basePriceMap.get(21);
                            if (userConfig.getViet88DeDau() >= basePrice + extensMinPrice || userConfig.isAutoSendViet88NotCheckPrice()) {
                                int money = lotoDatabase.getSotien();
                                if (contact.getPercentHoldDeDau() > 0 && !skipHold) {
                                    money = (100 - contact.getPercentHoldDeDau()) * money / 100;
                                }
                                dauDeProcessBets.add(new Loto(lotoDatabase.getKieuchoi(), lotoDatabase.getGhiso(), money, lotoDatabase.getId()));
                            } else {
                                int money = lotoDatabase.getSotien();
                                if (contact.getPercentHoldDeDau() > 0 && !skipHold) {
                                    money = (100 - contact.getPercentHoldDeDau()) * money / 100;
                                }
                                dauDeOverflowBets.add(new Loto(lotoDatabase.getKieuchoi(), lotoDatabase.getGhiso(), money, lotoDatabase.getId()));
                            }
                        } else if (lotoDatabase.getKieuchoi() == 3) {
                            // kieuchoi 3 reads key 22 of both maps, compares with
                            // getViet88GiaiNhat and applies the PercentHoldGiaiNhat hold.
                            long extensMinPrice = priceMap.get(22).get(lotoDatabase.getGhiso()) == null ? 0L : priceMap.get(22).get(lotoDatabase.getGhiso());
                            long basePrice = basePriceMap.get(22);
                            if (userConfig.getViet88GiaiNhat() >= basePrice + extensMinPrice || userConfig.isAutoSendViet88NotCheckPrice()) {
                                int money = lotoDatabase.getSotien();
                                if (contact.getPercentHoldGiaiNhat() > 0 && !skipHold) {
                                    money = (100 - contact.getPercentHoldGiaiNhat()) * money / 100;
                                }
                                giaiNhatProcessBets.add(new Loto(lotoDatabase.getKieuchoi(), lotoDatabase.getGhiso(), money, lotoDatabase.getId()));
                            } else {
                                int money = lotoDatabase.getSotien();
                                if (contact.getPercentHoldGiaiNhat() > 0 && !skipHold) {
                                    money = (100 - contact.getPercentHoldGiaiNhat()) * money / 100;
                                }
                                giaiNhatOverflowBets.add(new Loto(lotoDatabase.getKieuchoi(), lotoDatabase.getGhiso(), money, lotoDatabase.getId()));
                            }
                        } else if (lotoDatabase.getKieuchoi() == 7) {
                            // kieuchoi 7 reads key 11 of both maps, compares with getViet88BaCang
                            // and applies the PercentHold3Cang hold.
                            long extensMinPrice = priceMap.get(11).get(lotoDatabase.getGhiso()) == null ? 0L : priceMap.get(11).get(lotoDatabase.getGhiso());
                            long basePrice = basePriceMap.get(11);
                            if (userConfig.getViet88BaCang() >= basePrice + extensMinPrice || userConfig.isAutoSendViet88NotCheckPrice()) {
                                int money = lotoDatabase.getSotien();
                                if (contact.getPercentHold3Cang() > 0 && !skipHold) {
                                    money = (100 - contact.getPercentHold3Cang()) * money / 100;
                                }
                                baCangProcessBets.add(new Loto(lotoDatabase.getKieuchoi(), lotoDatabase.getGhiso(), money, lotoDatabase.getId()));
                            } else {
                                int money = lotoDatabase.getSotien();
                                if (contact.getPercentHold3Cang() > 0 && !skipHold) {
                                    money = (100 - contact.getPercentHold3Cang()) * money / 100;
                                }
                                baCangOverflowBets.add(new Loto(lotoDatabase.getKieuchoi(), lotoDatabase.getGhiso(), money, lotoDatabase.getId()));
                            }
                        }
                    }
                } else if (items != null && items.size() > 0) {
                    for (LdTempSend item : items) {
                        if (item.getKieuChoi() == 1) {
                            // Item amounts are used as given: neither the hold percentages nor
                            // skipHold play any part on this path, so the overflow lists receive
                            // full amounts too.
                            long extensMinPrice = priceMap.get(0).get(item.getGhiSo()) == null ? 0L : priceMap.get(0).get(item.getGhiSo());
                            long basePrice = basePriceMap.get(0);
                            if (userConfig.getViet88De() >= basePrice + extensMinPrice || userConfig.isAutoSendViet88NotCheckPrice()) {
                                // The Loto keeps the item's getIdLotoDatabase, so every piece
                                // split from it later still names the same local record.
                                deProcessBets.add(new Loto(item.getKieuChoi(), item.getGhiSo(), item.getSoTien(), item.getIdLotoDatabase()));
                            } else {
                                deOverflowBets.add(new Loto(item.getKieuChoi(), item.getGhiSo(), item.getSoTien(), item.getIdLotoDatabase()));
                            }
                        } else if (item.getKieuChoi() == 4) {
                            long extensMinPrice = priceMap.get(1).get(item.getGhiSo()) == null ? 0L : priceMap.get(1).get(item.getGhiSo());
                            long basePrice = basePriceMap.get(1);
                            if (userConfig.getViet88Lo() >= basePrice + extensMinPrice || userConfig.isAutoSendViet88NotCheckPrice()) {
                                loProcessBets.add(new Loto(item.getKieuChoi(), item.getGhiSo(), item.getSoTien(), item.getIdLotoDatabase()));
                            } else {
                                loOverflowBets.add(new Loto(item.getKieuChoi(), item.getGhiSo(), item.getSoTien(), item.getIdLotoDatabase()));
                            }
                        } else if (item.getKieuChoi() == 9) {
                            // The same averaging, rounding up and surcharge storage apply as for
                            // group rows, so uploads of these items find the surcharge under the
                            // joined ghiso.
                            String[] ghiSoSplit = item.getGhiSo().split(",");
                            double extensMinPrice = 0.0;
                            for (String ghiSo : ghiSoSplit) {
                                long price = priceMap.get(2).get(ghiSo) == null ? 0L : priceMap.get(2).get(ghiSo);
                                extensMinPrice += (double) (basePriceMap.get(2) + price);
                            }
                            extensMinPrice = extensMinPrice / 2.0;
                            //min giá cần chuyển, làm tròn lên
                            int extendMin = (int) extensMinPrice;
                            if (extensMinPrice > extendMin) {
                                extendMin++;
                                extensMinPrice = extendMin;
                            }
                            extendMin = (int) extensMinPrice - basePriceMap.get(2).intValue();
                            if (extendMin > 0) {
                                priceMap.get(2).put(item.getGhiSo(), (long) extendMin);
                            }
                            // auto gửi ko so giá
                            if (userConfig.isAutoSendViet88NotCheckPrice()) {
                                // With auto-send, the item's amount goes straight to the process
                                // list; otherwise the same ceiling comparison as for group rows
                                // decides.
                                xien2ProcessBets.add(new Loto(item.getKieuChoi(), item.getGhiSo(), item.getSoTien(), item.getIdLotoDatabase()));
                            } else {
                                int money = item.getSoTien();
                                if (userConfig.getViet88Xien2() < extensMinPrice) {
                                    xien2OverflowBets.add(new Loto(item.getKieuChoi(), item.getGhiSo(), money, item.getIdLotoDatabase()));
                                } else {
                                    xien2ProcessBets.add(new Loto(item.getKieuChoi(), item.getGhiSo(), money, item.getIdLotoDatabase()));
                                }
                            }
                        } else if (item.getKieuChoi() == 10) {
                            String[] ghiSoSplit = item.getGhiSo().split(",");
                            double extensMinPrice = 0.0;
                            for (String ghiSo : ghiSoSplit) {
                                long price = priceMap.get(3).get(ghiSo) == null ? 0L : priceMap.get(3).get(ghiSo);
                                extensMinPrice += (double) (basePriceMap.get(3) + price);
                            }
                            extensMinPrice = extensMinPrice / 3.0;
                            //min giá cần chuyển, làm tròn lên
                            int extendMin = (int) extensMinPrice;
                            if (extensMinPrice > extendMin) {
                                extendMin++;
                                extensMinPrice = extendMin;
                            }
                            extendMin = (int) extensMinPrice - basePriceMap.get(3).intValue();
                            if (extendMin > 0) {
                                priceMap.get(3).put(item.getGhiSo(), (long) extendMin);
                            }
                            // auto gửi ko so giá
                            if (userConfig.isAutoSendViet88NotCheckPrice()) {
                                xien3ProcessBets.add(new Loto(item.getKieuChoi(), item.getGhiSo(), item.getSoTien(), item.getIdLotoDatabase()));
                            } else {
                                int money = item.getSoTien();
                                if (userConfig.getViet88Xien3() < extensMinPrice) {
                                    xien3OverflowBets.add(new Loto(item.getKieuChoi(), item.getGhiSo(), money, item.getIdLotoDatabase()));
                                } else {
                                    xien3ProcessBets.add(new Loto(item.getKieuChoi(), item.getGhiSo(), money, item.getIdLotoDatabase()));
                                }
                            }
                        } else if (item.getKieuChoi() == 11) {
                            String[] ghiSoSplit = item.getGhiSo().split(",");
                            double extensMinPrice = 0.0;
                            for (String ghiSo : ghiSoSplit) {
                                long price = priceMap.get(4).get(ghiSo) == null ? 0L : priceMap.get(4).get(ghiSo);
                                extensMinPrice += (double) (basePriceMap.get(4) + price);
                            }
                            extensMinPrice = extensMinPrice / 4.0;
                            //min giá cần chuyển, làm tròn lên
                            int extendMin = (int) extensMinPrice;
                            if (extensMinPrice > extendMin) {
                                extendMin++;
                                extensMinPrice = extendMin;
                            }
                            extendMin = (int) extensMinPrice - basePriceMap.get(4).intValue();
                            if (extendMin > 0) {
                                priceMap.get(4).put(item.getGhiSo(), (long) extendMin);
                            }
                            // auto gửi ko so giá
                            if (userConfig.isAutoSendViet88NotCheckPrice()) {
                                xien4ProcessBets.add(new Loto(item.getKieuChoi(), item.getGhiSo(), item.getSoTien(), item.getIdLotoDatabase()));
                            } else {
                                int money = item.getSoTien();
                                if (userConfig.getViet88Xien4() < extensMinPrice) {
                                    xien4OverflowBets.add(new Loto(item.getKieuChoi(), item.getGhiSo(), money, item.getIdLotoDatabase()));
                                } else {
                                    xien4ProcessBets.add(new Loto(item.getKieuChoi(), item.getGhiSo(), money, item.getIdLotoDatabase()));
                                }
                            }
                        } else if (item.getKieuChoi() == 14) {
                            // kieuchoi 14, 3 and 7 again use keys 21, 22 and 11, matching the
                            // group branch, so both paths price each family alike.
                            long extensMinPrice = priceMap.get(21).get(item.getGhiSo()) == null ? 0L : priceMap.get(21).get(item.getGhiSo());
                            long basePrice = basePriceMap.get(21);
                            if (userConfig.getViet88DeDau() >= basePrice + extensMinPrice || userConfig.isAutoSendViet88NotCheckPrice()) {
                                dauDeProcessBets.add(new Loto(item.getKieuChoi(), item.getGhiSo(), item.getSoTien(), item.getIdLotoDatabase()));
                            } else {
                                dauDeOverflowBets.add(new Loto(item.getKieuChoi(), item.getGhiSo(), item.getSoTien(), item.getIdLotoDatabase()));
                            }
                        } else if (item.getKieuChoi() == 3) {
                            long extensMinPrice = priceMap.get(22).get(item.getGhiSo()) == null ? 0L : priceMap.get(22).get(item.getGhiSo());
                            long basePrice = basePriceMap.get(22);
                            if (userConfig.getViet88GiaiNhat() >= basePrice + extensMinPrice || userConfig.isAutoSendViet88NotCheckPrice()) {
                                giaiNhatProcessBets.add(new Loto(item.getKieuChoi(), item.getGhiSo(), item.getSoTien(), item.getIdLotoDatabase()));
                            } else {
                                giaiNhatOverflowBets.add(new Loto(item.getKieuChoi(), item.getGhiSo(), item.getSoTien(), item.getIdLotoDatabase()));
                            }
                        } else if (item.getKieuChoi() == 7) {
                            long extensMinPrice = priceMap.get(11).get(item.getGhiSo()) == null ? 0L : priceMap.get(11).get(item.getGhiSo());
                            long basePrice = basePriceMap.get(11);
                            if (userConfig.getViet88BaCang() >= basePrice + extensMinPrice || userConfig.isAutoSendViet88NotCheckPrice()) {
                                baCangProcessBets.add(new Loto(item.getKieuChoi(), item.getGhiSo(), item.getSoTien(), item.getIdLotoDatabase()));
                            } else {
                                baCangOverflowBets.add(new Loto(item.getKieuChoi(), item.getGhiSo(), item.getSoTien(), item.getIdLotoDatabase()));
                            }
                        }
                    }
                }

                // đề: chia theo hạn mức một lần chuyển, tối đa 5 vòng
                if (deProcessBets.size() > 0) {
                    // pendingBets is empty in the first round, so currentBets starts as a copy of
                    // all process bets. Later rounds work only on the leftovers from the round
                    // before.
                    List<Loto> pendingBets = new ArrayList<>();
                    List<Loto> currentBets = new ArrayList<>(deProcessBets);
                    // Counts rounds, so the loop stops after five even if leftovers remain.
                    // Leftovers from the fifth round are neither uploaded nor added to
                    // deOverflowBets.
                    int countDeLap = 0;
                    while (true) {
                        countDeLap++;
                        if (pendingBets.size() > 0) {
                            currentBets = new ArrayList<>(pendingBets);
                        }
                        ArrayList<Loto> splitBets = new ArrayList<>();
                        // sentAmounts records how much of each ghiso has been placed in splitBets
                        // during this round, so one round never places more than getDe1Con per
                        // number. It is rebuilt empty every round.
                        LinkedHashMap<String, Integer> sentAmounts = new LinkedHashMap<>();
                        ArrayList<Loto> leftoverBets = new ArrayList<>();
                        for (Loto loto : currentBets) {
                            // A bet that fits under getDe1Con together with what is already placed
                            // for its ghiso goes through the RealmUtils helpers, which update
                            // splitBets and sentAmounts.
                            if (loto.getSotien() <= viet88Account.getDe1Con()
                                    && (sentAmounts.get(loto.getGhiso()) == null
                                    || loto.getSotien() + sentAmounts.get(loto.getGhiso()) <= viet88Account.getDe1Con())) {
                                if (RealmUtils.addAndGetTotal(splitBets, loto, sentAmounts) == null) {
                                    RealmUtils.putFirstTotal(loto, sentAmounts, loto.getGhiso());
                                } else {
                                    RealmUtils.putAddedTotal(loto, sentAmounts.get(loto.getGhiso()), sentAmounts, loto.getGhiso());
                                }
                            } else if (sentAmounts.get(loto.getGhiso()) == null) {
                                splitBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) viet88Account.getDe1Con(), loto.getIdLotoDatabase()));
                                sentAmounts.put(loto.getGhiso(), (int) viet88Account.getDe1Con());
                                leftoverBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) (loto.getSotien() - viet88Account.getDe1Con()), loto.getIdLotoDatabase()));
                            } else if (sentAmounts.get(loto.getGhiso()) < viet88Account.getDe1Con()) {
                                int sotienCon = (int) viet88Account.getDe1Con() - sentAmounts.get(loto.getGhiso());
                                splitBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), sotienCon, loto.getIdLotoDatabase()));
                                int daChuyen = sentAmounts.get(loto.getGhiso());
                                sentAmounts.put(loto.getGhiso(), (int) viet88Account.getDe1Con());
                                leftoverBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) (loto.getSotien() + daChuyen - viet88Account.getDe1Con()), loto.getIdLotoDatabase()));
                            } else {
                                sentAmounts.put(loto.getGhiso(), (int) viet88Account.getDe1Con());
                                leftoverBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), loto.getSotien(), loto.getIdLotoDatabase()));
                            }
                        }
                        ArrayList<Loto> acceptedBets = new ArrayList<>();
                        ArrayList<Loto> rejectedBets = new ArrayList<>();
                        // loại bỏ những giá chuyển vượt quá lịch sử chuyển trong ngày
                        for (Loto loto : splitBets) {
                            // Each piece is checked against today's record for the same ghiso and
                            // kieuchoi on the primary account, which recordLotoTransfer raises
                            // after every booked upload.
                            RealmQuery<Viet88ChuyenByDate> query1 = viet88Account.getListDaChuyenDiByDate().t();
                            query1.m("ghiso", loto.getGhiso());
                            query1.k("kieuchoi", loto.getKieuchoi());
                            query1.m("ngayChuyen", DateUtilsKt.formatDateSlash(System.currentTimeMillis()));
                            Viet88ChuyenByDate viet88ChuyenByDate = query1.s();
                            // A piece passes whole when today's total plus the piece stays within
                            // getViet88De, or when no record exists and the piece alone fits
                            // within the limit.
                            if (viet88ChuyenByDate != null && viet88ChuyenByDate.getDaChuyen() + loto.getSotien() <= viet88Account.getViet88De()
                                    || viet88ChuyenByDate == null && viet88Account.getViet88De() >= loto.getSotien()) {
                                acceptedBets.add(loto);
                                continue;
                            }
                            // Otherwise the piece is split at the remaining room. With a limit of
                            // 1000 and 800 already sent, a piece of 500 becomes 200 accepted and
                            // 300 rejected. With no record and a limit of 300, a piece of 500
                            // becomes 300 and 200.
                            int sotienChuyenDuoc = (int) (viet88ChuyenByDate == null && viet88Account.getViet88De() < loto.getSotien()
                                    ? viet88Account.getViet88De() : viet88Account.getViet88De() - viet88ChuyenByDate.getDaChuyen());
                            // Zero or negative room, as when today's total has already reached the
                            // limit, rejects the whole piece.
                            if (sotienChuyenDuoc > 0) {
                                acceptedBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), sotienChuyenDuoc, loto.getIdLotoDatabase()));
                                rejectedBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), loto.getSotien() - sotienChuyenDuoc, loto.getIdLotoDatabase()));
                                continue;
                            }
                            rejectedBets.add(loto);
                        }
                        //upload lịch sử chuyển
                        if (acceptedBets.size() > 0) {
                            // Accepted pieces go out as one batch on the primary account's token
                            // with bet type 0; uploadToViet88 books whatever the server accepts.
                            uploadToViet88(realm, groupId, items, 0, dateKey, acceptedBets, priceMap, basePriceMap, viet88Account, accessToken);
                        }
                        if (rejectedBets.size() > 0) {
                            // gom số chưa chuyển được theo tài khoản khác còn hạn mức
                            LinkedHashMap<String, List<Loto>> daChuyenDiMap = new LinkedHashMap<>();
                            for (Loto loto : rejectedBets) {
                                // Each rejected piece is checked on its own, against the day
                                // totals recorded before this round's other-account uploads.
                                Viet88Account otherAccount = findAccountWithRoom(realm, viet88Account, 0, loto);
                                if (otherAccount != null) {
                                    if (daChuyenDiMap.get(otherAccount.getUsername()) != null) {
                                        daChuyenDiMap.get(otherAccount.getUsername()).add(loto);
                                    } else {
                                        List<Loto> daChuyenDis = new ArrayList<>();
                                        daChuyenDis.add(loto);
                                        daChuyenDiMap.put(otherAccount.getUsername(), daChuyenDis);
                                    }
                                } else {
                                    // With no account able to take it, the piece joins the
                                    // overflow list for the relay step.
                                    deOverflowBets.add(loto);
                                }
                            }
                            for (String username : daChuyenDiMap.keySet()) {
                                RealmQuery query1 = realm.where(Viet88Account.class);
                                query1.m("username", username);
                                // The account is looked up again by username to get the
                                // Viet88Account whose credentials and caps drive its own login and
                                // split.
                                Viet88Account viet88Account1 = (Viet88Account) query1.s();
                                if (viet88Account1 != null) {
                                    // Each other account logs in again in every outer round in
                                    // which it receives pieces, through fetchAccessToken's own
                                    // tokenless client.
                                    String accessTokenPassed = fetchAccessToken(viet88Account1);
                                    if (!TextUtils.isEmpty(accessTokenPassed)) {
                                        if (daChuyenDiMap.get(username).size() > 0) {
                                            List<Loto> lapLaiBets = new ArrayList<>();
                                            List<Loto> betOfArray = new ArrayList<>(daChuyenDiMap.get(username));
                                            // danh sách gửi của từng vòng
                                            ArrayList<Loto> betOfArrays = new ArrayList<>();
                                            // This inner loop splits by the other account's
                                            // getDe1Con with the same three rules, but it uploads
                                            // every round, has no round limit and ends only when
                                            // no leftovers remain.
                                            while (true) {
                                                if (lapLaiBets.size() > 0) {
                                                    betOfArray = new ArrayList<>(lapLaiBets);
                                                }
                                                ArrayList<Loto> conLaiBets = new ArrayList<>();
                                                LinkedHashMap<String, Integer> hasBanMap = new LinkedHashMap<>();
                                                for (Loto loto1 : betOfArray) {
                                                    if (loto1.getSotien() <= viet88Account1.getDe1Con()
                                                            && (hasBanMap.get(loto1.getGhiso()) == null
                                                            || loto1.getSotien() + hasBanMap.get(loto1.getGhiso()) <= viet88Account1.getDe1Con())) {
                                                        if (RealmUtils.addAndGetTotal(betOfArrays, loto1, hasBanMap) == null) {
                                                            RealmUtils.putFirstTotal(loto1, hasBanMap, loto1.getGhiso());
                                                        } else {
                                                            RealmUtils.putAddedTotal(loto1, hasBanMap.get(loto1.getGhiso()), hasBanMap, loto1.getGhiso());
                                                        }
                                                    } else if (hasBanMap.get(loto1.getGhiso()) == null) {
                                                        betOfArrays.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), (int) viet88Account1.getDe1Con(), loto1.getIdLotoDatabase()));
                                                        hasBanMap.put(loto1.getGhiso(), (int) viet88Account1.getDe1Con());
                                                        conLaiBets.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), (int) (loto1.getSotien() - viet88Account1.getDe1Con()), loto1.getIdLotoDatabase()));
                                                    } else if (hasBanMap.get(loto1.getGhiso()) < viet88Account1.getDe1Con()) {
                                                        int sotienCon = (int) viet88Account1.getDe1Con() - hasBanMap.get(loto1.getGhiso());
                                                        betOfArrays.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), sotienCon, loto1.getIdLotoDatabase()));
                                                        int daChuyen = hasBanMap.get(loto1.getGhiso());
                                                        hasBanMap.put(loto1.getGhiso(), (int) viet88Account1.getDe1Con());
                                                        conLaiBets.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), (int) (loto1.getSotien() + daChuyen - viet88Account1.getDe1Con()), loto1.getIdLotoDatabase()));
                                                    } else {
                                                        hasBanMap.put(loto1.getGhiso(), (int) viet88Account1.getDe1Con());
                                                        conLaiBets.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), loto1.getSotien(), loto1.getIdLotoDatabase()));
                                                    }
                                                }
                                                // Uploads this round's pieces for the other account
                                                // with its own token. Beyond the earlier
                                                // findAccountWithRoom check, no daily-limit split
                                                // happens here.
                                                uploadToViet88(realm, groupId, items, 0, dateKey, betOfArrays, priceMap, basePriceMap, viet88Account1, accessTokenPassed);
                                                // The list is reused across inner rounds, so
                                                // clearing it keeps earlier pieces from being sent
                                                // again with the next round.
                                                betOfArrays.clear();
                                                if (conLaiBets.size() <= 0) {
                                                    break;
                                                }
                                                lapLaiBets = conLaiBets;
                                            }
                                        }
                                    } else {
                                        // A failed login sends all of this account's pieces to
                                        // overflow.
                                        deOverflowBets.addAll(daChuyenDiMap.get(username));
                                    }
                                } else {
                                    // If the account cannot be found again, its pieces also go to
                                    // overflow.
                                    deOverflowBets.addAll(daChuyenDiMap.get(username));
                                }
                            }
                        }
                        // The outer loop ends when the primary account's split left nothing over,
                        // or, checked next, when five rounds have run.
                        if (leftoverBets.size() <= 0) {
                            break;
                        }
                        if (countDeLap >= 5) {
                            break;
                        }
                        pendingBets = leftoverBets;
                    }
                }

                // lô
                if (loProcessBets.size() > 0) {
                    // Follows the procedure above with getLo1Con as the per-round cap, getViet88Lo
                    // as the daily limit, bet type 1 and loOverflowBets as the fallback, but with
                    // no round limit.
                    List<Loto> pendingBets = new ArrayList<>();
                    List<Loto> currentBets = new ArrayList<>(loProcessBets);
                    while (true) {
                        if (pendingBets.size() > 0) {
                            currentBets = new ArrayList<>(pendingBets);
                        }
                        ArrayList<Loto> splitBets = new ArrayList<>();
                        ArrayList<Loto> leftoverBets = new ArrayList<>();
                        LinkedHashMap<String, Integer> sentAmounts = new LinkedHashMap<>();
                        for (Loto loto : currentBets) {
                            if (loto.getSotien() <= viet88Account.getLo1Con()
                                    && (sentAmounts.get(loto.getGhiso()) == null
                                    || loto.getSotien() + sentAmounts.get(loto.getGhiso()) <= viet88Account.getLo1Con())) {
                                if (RealmUtils.addAndGetTotal(splitBets, loto, sentAmounts) == null) {
                                    RealmUtils.putFirstTotal(loto, sentAmounts, loto.getGhiso());
                                } else {
                                    RealmUtils.putAddedTotal(loto, sentAmounts.get(loto.getGhiso()), sentAmounts, loto.getGhiso());
                                }
                            } else if (sentAmounts.get(loto.getGhiso()) == null) {
                                splitBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) viet88Account.getLo1Con(), loto.getIdLotoDatabase()));
                                sentAmounts.put(loto.getGhiso(), (int) viet88Account.getLo1Con());
                                leftoverBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) (loto.getSotien() - viet88Account.getLo1Con()), loto.getIdLotoDatabase()));
                            } else if (sentAmounts.get(loto.getGhiso()) < viet88Account.getLo1Con()) {
                                int sotienCon = (int) viet88Account.getLo1Con() - sentAmounts.get(loto.getGhiso());
                                splitBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), sotienCon, loto.getIdLotoDatabase()));
                                int daChuyen = sentAmounts.get(loto.getGhiso());
                                sentAmounts.put(loto.getGhiso(), (int) viet88Account.getLo1Con());
                                leftoverBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) (loto.getSotien() + daChuyen - viet88Account.getLo1Con()), loto.getIdLotoDatabase()));
                            } else {
                                sentAmounts.put(loto.getGhiso(), (int) viet88Account.getLo1Con());
                                leftoverBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), loto.getSotien(), loto.getIdLotoDatabase()));
                            }
                        }
                        ArrayList<Loto> acceptedBets = new ArrayList<>();
                        ArrayList<Loto> rejectedBets = new ArrayList<>();
                        for (Loto loto : splitBets) {
                            RealmQuery<Viet88ChuyenByDate> query1 = viet88Account.getListDaChuyenDiByDate().t();
                            query1.m("ghiso", loto.getGhiso());
                            query1.k("kieuchoi", loto.getKieuchoi());
                            query1.m("ngayChuyen", DateUtilsKt.formatDateSlash(System.currentTimeMillis()));
                            Viet88ChuyenByDate viet88ChuyenByDate = query1.s();
                            if (viet88ChuyenByDate != null && viet88ChuyenByDate.getDaChuyen() + loto.getSotien() <= viet88Account.getViet88Lo()
                                    || viet88ChuyenByDate == null && viet88Account.getViet88Lo() >= loto.getSotien()) {
                                acceptedBets.add(loto);
                                continue;
                            }
                            int sotienChuyenDuoc;
                            // This if-else computes the same room as the conditional expression in
                            // the first family's block.
                            if (viet88ChuyenByDate == null && viet88Account.getViet88Lo() < loto.getSotien()) {
                                sotienChuyenDuoc = (int) viet88Account.getViet88Lo();
                            } else {
                                sotienChuyenDuoc = (int) (viet88Account.getViet88Lo() - viet88ChuyenByDate.getDaChuyen());
                            }
                            if (sotienChuyenDuoc > 0) {
                                acceptedBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), sotienChuyenDuoc, loto.getIdLotoDatabase()));
                                rejectedBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), loto.getSotien() - sotienChuyenDuoc, loto.getIdLotoDatabase()));
                                continue;
                            }
                            rejectedBets.add(loto);
                        }
                        if (acceptedBets.size() > 0) {
                            // Bet type 1 makes uploadToViet88 price each piece from key 1 of both
                            // maps.
                            uploadToViet88(realm, groupId, items, 1, dateKey, acceptedBets, priceMap, basePriceMap, viet88Account, accessToken);
                        }
                        if (rejectedBets.size() > 0) {
                            LinkedHashMap<String, List<Loto>> daChuyenDiMap = new LinkedHashMap<>();
                            for (Loto loto : rejectedBets) {
                                // Other accounts are tested against getViet88Lo through bet type
                                // 1.
                                Viet88Account otherAccount = findAccountWithRoom(realm, viet88Account, 1, loto);
                                if (otherAccount != null) {
                                    if (daChuyenDiMap.get(otherAccount.getUsername()) != null) {
                                        daChuyenDiMap.get(otherAccount.getUsername()).add(loto);
                                    } else {
                                        List<Loto> daChuyenDis = new ArrayList<>();
                                        daChuyenDis.add(loto);
                                        daChuyenDiMap.put(otherAccount.getUsername(), daChuyenDis);
                                    }
                                } else {
                                    loOverflowBets.add(loto);
                                }
                            }
                            for (String username : daChuyenDiMap.keySet()) {
                                RealmQuery query1 = realm.where(Viet88Account.class);
                                query1.m("username", username);
                                Viet88Account viet88Account1 = (Viet88Account) query1.s();
                                if (viet88Account1 != null) {
                                    String accessTokenPassed = fetchAccessToken(viet88Account1);
                                    if (!TextUtils.isEmpty(accessTokenPassed)) {
                                        if (daChuyenDiMap.get(username).size() > 0) {
                                            List<Loto> lapLaiBets = new ArrayList<>();
                                            List<Loto> betOfArray = new ArrayList<>(daChuyenDiMap.get(username));
                                            ArrayList<Loto> betOfArrays = new ArrayList<>();
                                            while (true) {
                                                if (lapLaiBets.size() > 0) {
                                                    betOfArray = new ArrayList<>(lapLaiBets);
                                                }
                                                ArrayList<Loto> conLaiBets = new ArrayList<>();
                                                LinkedHashMap<String, Integer> hasBanMap = new LinkedHashMap<>();
                                                for (Loto loto1 : betOfArray) {
                                                    // Other accounts split by their own getLo1Con, which
                                                    // may differ from the primary account's cap.
                                                    if (loto1.getSotien() <= viet88Account1.getLo1Con()
                                                            && (hasBanMap.get(loto1.getGhiso()) == null
                                                            || loto1.getSotien() + hasBanMap.get(loto1.getGhiso()) <= viet88Account1.getLo1Con())) {
                                                        if (RealmUtils.addAndGetTotal(betOfArrays, loto1, hasBanMap) == null) {
                                                            RealmUtils.putFirstTotal(loto1, hasBanMap, loto1.getGhiso());
                                                        } else {
                                                            RealmUtils.putAddedTotal(loto1, hasBanMap.get(loto1.getGhiso()), hasBanMap, loto1.getGhiso());
                                                        }
                                                    } else if (hasBanMap.get(loto1.getGhiso()) == null) {
                                                        betOfArrays.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), (int) viet88Account1.getLo1Con(), loto1.getIdLotoDatabase()));
                                                        hasBanMap.put(loto1.getGhiso(), (int) viet88Account1.getLo1Con());
                                                        conLaiBets.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), (int) (loto1.getSotien() - viet88Account1.getLo1Con()), loto1.getIdLotoDatabase()));
                                                    } else if (hasBanMap.get(loto1.getGhiso()) < viet88Account1.getLo1Con()) {
                                                        int sotienCon = (int) viet88Account1.getLo1Con() - hasBanMap.get(loto1.getGhiso());
                                                        betOfArrays.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), sotienCon, loto1.getIdLotoDatabase()));
                                                        int daChuyen = hasBanMap.get(loto1.getGhiso());
                                                        hasBanMap.put(loto1.getGhiso(), (int) viet88Account1.getLo1Con());
                                                        conLaiBets.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), (int) (loto1.getSotien() + daChuyen - viet88Account1.getLo1Con()), loto1.getIdLotoDatabase()));
                                                    } else {
                                                        hasBanMap.put(loto1.getGhiso(), (int) viet88Account1.getLo1Con());
                                                        conLaiBets.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), loto1.getSotien(), loto1.getIdLotoDatabase()));
                                                    }
                                                }
                                                uploadToViet88(realm, groupId, items, 1, dateKey, betOfArrays, priceMap, basePriceMap, viet88Account1, accessTokenPassed);
                                                betOfArrays.clear();
                                                if (conLaiBets.size() <= 0) {
                                                    break;
                                                }
                                                lapLaiBets = conLaiBets;
                                            }
                                        }
                                    } else {
                                        loOverflowBets.addAll(daChuyenDiMap.get(username));
                                    }
                                } else {
                                    loOverflowBets.addAll(daChuyenDiMap.get(username));
                                }
                            }
                        }
                        if (leftoverBets.size() <= 0) {
                            break;
                        }
                        // Leftovers become the next round's input, and rounds continue until none
                        // remain.
                        pendingBets = leftoverBets;
                    }
                }

                // xiên 2
                if (xien2ProcessBets.size() > 0) {
                    // Pairs follow the same scheme with getXien2 as the per-round cap,
                    // getViet88Xien2 as the daily limit and bet type 2. The split key is the full
                    // joined ghiso, so "12,34" and "34,12" are capped separately.
                    List<Loto> pendingBets = new ArrayList<>();
                    List<Loto> currentBets = new ArrayList<>(xien2ProcessBets);
                    while (true) {
                        if (pendingBets.size() > 0) {
                            currentBets = new ArrayList<>(pendingBets);
                        }
                        ArrayList<Loto> splitBets = new ArrayList<>();
                        ArrayList<Loto> leftoverBets = new ArrayList<>();
                        LinkedHashMap<String, Integer> sentAmounts = new LinkedHashMap<>();
                        for (Loto loto : currentBets) {
                            if (loto.getSotien() <= viet88Account.getXien2()
                                    && (sentAmounts.get(loto.getGhiso()) == null
                                    || loto.getSotien() + sentAmounts.get(loto.getGhiso()) <= viet88Account.getXien2())) {
                                if (RealmUtils.addAndGetTotal(splitBets, loto, sentAmounts) == null) {
                                    RealmUtils.putFirstTotal(loto, sentAmounts, loto.getGhiso());
                                } else {
                                    RealmUtils.putAddedTotal(loto, sentAmounts.get(loto.getGhiso()), sentAmounts, loto.getGhiso());
                                }
                            } else if (sentAmounts.get(loto.getGhiso()) == null) {
                                splitBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) viet88Account.getXien2(), loto.getIdLotoDatabase()));
                                sentAmounts.put(loto.getGhiso(), (int) viet88Account.getXien2());
                                leftoverBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) (loto.getSotien() - viet88Account.getXien2()), loto.getIdLotoDatabase()));
                            } else if (sentAmounts.get(loto.getGhiso()) < viet88Account.getXien2()) {
                                int sotienCon = (int) viet88Account.getXien2() - sentAmounts.get(loto.getGhiso());
                                splitBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), sotienCon, loto.getIdLotoDatabase()));
                                int daChuyen = sentAmounts.get(loto.getGhiso());
                                sentAmounts.put(loto.getGhiso(), (int) viet88Account.getXien2());
                                leftoverBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) (loto.getSotien() + daChuyen - viet88Account.getXien2()), loto.getIdLotoDatabase()));
                            } else {
                                sentAmounts.put(loto.getGhiso(), (int) viet88Account.getXien2());
                                leftoverBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), loto.getSotien(), loto.getIdLotoDatabase()));
                            }
                        }
                        ArrayList<Loto> acceptedBets = new ArrayList<>();
                        ArrayList<Loto> rejectedBets = new ArrayList<>();
                        for (Loto loto : splitBets) {
                            RealmQuery<Viet88ChuyenByDate> query1 = viet88Account.getListDaChuyenDiByDate().t();
                            query1.m("ghiso", loto.getGhiso());
                            query1.k("kieuchoi", loto.getKieuchoi());
                            query1.m("ngayChuyen", DateUtilsKt.formatDateSlash(System.currentTimeMillis()));
                            Viet88ChuyenByDate viet88ChuyenByDate = query1.s();
                            if (viet88ChuyenByDate != null && viet88ChuyenByDate.getDaChuyen() + loto.getSotien() <= viet88Account.getViet88Xien2()
                                    || viet88ChuyenByDate == null && viet88Account.getViet88Xien2() >= loto.getSotien()) {
                                acceptedBets.add(loto);
                                continue;
                            }
                            int sotienChuyenDuoc = (int) (viet88ChuyenByDate == null && viet88Account.getViet88Xien2() < loto.getSotien()
                                    ? viet88Account.getViet88Xien2() : viet88Account.getViet88Xien2() - viet88ChuyenByDate.getDaChuyen());
                            if (sotienChuyenDuoc > 0) {
                                acceptedBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), sotienChuyenDuoc, loto.getIdLotoDatabase()));
                                rejectedBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), loto.getSotien() - sotienChuyenDuoc, loto.getIdLotoDatabase()));
                                continue;
                            }
                            rejectedBets.add(loto);
                        }
                        if (acceptedBets.size() > 0) {
                            // Bet type 2 makes uploadToViet88 read the pair surcharges stored
                            // during classification.
                            uploadToViet88(realm, groupId, items, 2, dateKey, acceptedBets, priceMap, basePriceMap, viet88Account, accessToken);
                        }
                        if (rejectedBets.size() > 0) {
                            LinkedHashMap<String, List<Loto>> daChuyenDiMap = new LinkedHashMap<>();
                            for (Loto loto : rejectedBets) {
                                // Rejected pair pieces are offered to other accounts under their
                                // getViet88Xien2 limits.
                                Viet88Account otherAccount = findAccountWithRoom(realm, viet88Account, 2, loto);
                                if (otherAccount != null) {
                                    if (daChuyenDiMap.get(otherAccount.getUsername()) != null) {
                                        daChuyenDiMap.get(otherAccount.getUsername()).add(loto);
                                    } else {
                                        List<Loto> daChuyenDis = new ArrayList<>();
                                        daChuyenDis.add(loto);
                                        daChuyenDiMap.put(otherAccount.getUsername(), daChuyenDis);
                                    }
                                } else {
                                    xien2OverflowBets.add(loto);
                                }
                            }
                            for (String username : daChuyenDiMap.keySet()) {
                                RealmQuery query1 = realm.where(Viet88Account.class);
                                query1.m("username", username);
                                Viet88Account viet88Account1 = (Viet88Account) query1.s();
                                if (viet88Account1 != null) {
                                    String accessTokenPassed = fetchAccessToken(viet88Account1);
                                    if (!TextUtils.isEmpty(accessTokenPassed)) {
                                        if (daChuyenDiMap.get(username).size() > 0) {
                                            List<Loto> lapLaiBets = new ArrayList<>();
                                            List<Loto> betOfArray = new ArrayList<>(daChuyenDiMap.get(username));
                                            ArrayList<Loto> betOfArrays = new ArrayList<>();
                                            while (true) {
                                                if (lapLaiBets.size() > 0) {
                                                    betOfArray = new ArrayList<>(lapLaiBets);
                                                }
                                                ArrayList<Loto> conLaiBets = new ArrayList<>();
                                                LinkedHashMap<String, Integer> hasBanMap = new LinkedHashMap<>();
                                                for (Loto loto1 : betOfArray) {
                                                    // Other accounts cap pairs by their own getXien2 in
                                                    // each round.
                                                    if (loto1.getSotien() <= viet88Account1.getXien2()
                                                            && (hasBanMap.get(loto1.getGhiso()) == null
                                                            || loto1.getSotien() + hasBanMap.get(loto1.getGhiso()) <= viet88Account1.getXien2())) {
                                                        if (RealmUtils.addAndGetTotal(betOfArrays, loto1, hasBanMap) == null) {
                                                            RealmUtils.putFirstTotal(loto1, hasBanMap, loto1.getGhiso());
                                                        } else {
                                                            RealmUtils.putAddedTotal(loto1, hasBanMap.get(loto1.getGhiso()), hasBanMap, loto1.getGhiso());
                                                        }
                                                    } else if (hasBanMap.get(loto1.getGhiso()) == null) {
                                                        betOfArrays.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), (int) viet88Account1.getXien2(), loto1.getIdLotoDatabase()));
                                                        hasBanMap.put(loto1.getGhiso(), (int) viet88Account1.getXien2());
                                                        conLaiBets.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), (int) (loto1.getSotien() - viet88Account1.getXien2()), loto1.getIdLotoDatabase()));
                                                    } else if (hasBanMap.get(loto1.getGhiso()) < viet88Account1.getXien2()) {
                                                        int sotienCon = (int) viet88Account1.getXien2() - hasBanMap.get(loto1.getGhiso());
                                                        betOfArrays.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), sotienCon, loto1.getIdLotoDatabase()));
                                                        int daChuyen = hasBanMap.get(loto1.getGhiso());
                                                        hasBanMap.put(loto1.getGhiso(), (int) viet88Account1.getXien2());
                                                        conLaiBets.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), (int) (loto1.getSotien() + daChuyen - viet88Account1.getXien2()), loto1.getIdLotoDatabase()));
                                                    } else {
                                                        hasBanMap.put(loto1.getGhiso(), (int) viet88Account1.getXien2());
                                                        conLaiBets.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), loto1.getSotien(), loto1.getIdLotoDatabase()));
                                                    }
                                                }
                                                uploadToViet88(realm, groupId, items, 2, dateKey, betOfArrays, priceMap, basePriceMap, viet88Account1, accessTokenPassed);
                                                betOfArrays.clear();
                                                if (conLaiBets.size() <= 0) {
                                                    break;
                                                }
                                                lapLaiBets = conLaiBets;
                                            }
                                        }
                                    } else {
                                        // A failed login for this account sends its pairs to
                                        // xien2OverflowBets.
                                        xien2OverflowBets.addAll(daChuyenDiMap.get(username));
                                    }
                                } else {
                                    xien2OverflowBets.addAll(daChuyenDiMap.get(username));
                                }
                            }
                        }
                        if (leftoverBets.size() <= 0) {
                            break;
                        }
                        pendingBets = leftoverBets;
                    }
                }

                // xiên 3
                if (xien3ProcessBets.size() > 0) {
                    // Triples use getXien3 per round, getViet88Xien3 daily, bet type 3 and
                    // xien3OverflowBets as the fallback, with no round limit.
                    List<Loto> pendingBets = new ArrayList<>();
                    List<Loto> currentBets = new ArrayList<>(xien3ProcessBets);
                    while (true) {
                        if (pendingBets.size() > 0) {
                            currentBets = new ArrayList<>(pendingBets);
                        }
                        ArrayList<Loto> splitBets = new ArrayList<>();
                        ArrayList<Loto> leftoverBets = new ArrayList<>();
                        LinkedHashMap<String, Integer> sentAmounts = new LinkedHashMap<>();
                        for (Loto loto : currentBets) {
                            if (loto.getSotien() <= viet88Account.getXien3()
                                    && (sentAmounts.get(loto.getGhiso()) == null
                                    || loto.getSotien() + sentAmounts.get(loto.getGhiso()) <= viet88Account.getXien3())) {
                                if (RealmUtils.addAndGetTotal(splitBets, loto, sentAmounts) == null) {
                                    RealmUtils.putFirstTotal(loto, sentAmounts, loto.getGhiso());
                                } else {
                                    RealmUtils.putAddedTotal(loto, sentAmounts.get(loto.getGhiso()), sentAmounts, loto.getGhiso());
                                }
                            } else if (sentAmounts.get(loto.getGhiso()) == null) {
                                splitBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) viet88Account.getXien3(), loto.getIdLotoDatabase()));
                                sentAmounts.put(loto.getGhiso(), (int) viet88Account.getXien3());
                                leftoverBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) (loto.getSotien() - viet88Account.getXien3()), loto.getIdLotoDatabase()));
                            } else if (sentAmounts.get(loto.getGhiso()) < viet88Account.getXien3()) {
                                int sotienCon = (int) viet88Account.getXien3() - sentAmounts.get(loto.getGhiso());
                                splitBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), sotienCon, loto.getIdLotoDatabase()));
                                int daChuyen = sentAmounts.get(loto.getGhiso());
                                sentAmounts.put(loto.getGhiso(), (int) viet88Account.getXien3());
                                leftoverBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) (loto.getSotien() + daChuyen - viet88Account.getXien3()), loto.getIdLotoDatabase()));
                            } else {
                                sentAmounts.put(loto.getGhiso(), (int) viet88Account.getXien3());
                                leftoverBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), loto.getSotien(), loto.getIdLotoDatabase()));
                            }
                        }
                        ArrayList<Loto> acceptedBets = new ArrayList<>();
                        ArrayList<Loto> rejectedBets = new ArrayList<>();
                        for (Loto loto : splitBets) {
                            RealmQuery<Viet88ChuyenByDate> query1 = viet88Account.getListDaChuyenDiByDate().t();
                            query1.m("ghiso", loto.getGhiso());
                            query1.k("kieuchoi", loto.getKieuchoi());
                            query1.m("ngayChuyen", DateUtilsKt.formatDateSlash(System.currentTimeMillis()));
                            Viet88ChuyenByDate viet88ChuyenByDate = query1.s();
                            if (viet88ChuyenByDate != null && viet88ChuyenByDate.getDaChuyen() + loto.getSotien() <= viet88Account.getViet88Xien3()
                                    || viet88ChuyenByDate == null && viet88Account.getViet88Xien3() >= loto.getSotien()) {
                                acceptedBets.add(loto);
                                continue;
                            }
                            int sotienChuyenDuoc;
                            // For example, with a limit of 300 and nothing recorded today, a piece
                            // of 350 gives 300 accepted and 50 rejected.
                            if (viet88ChuyenByDate == null && viet88Account.getViet88Xien3() < loto.getSotien()) {
                                sotienChuyenDuoc = (int) viet88Account.getViet88Xien3();
                            } else {
                                sotienChuyenDuoc = (int) (viet88Account.getViet88Xien3() - viet88ChuyenByDate.getDaChuyen());
                            }
                            if (sotienChuyenDuoc > 0) {
                                acceptedBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), sotienChuyenDuoc, loto.getIdLotoDatabase()));
                                rejectedBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), loto.getSotien() - sotienChuyenDuoc, loto.getIdLotoDatabase()));
                                continue;
                            }
                            rejectedBets.add(loto);
                        }
                        if (acceptedBets.size() > 0) {
                            // Bet type 3 reads key 3, where the triple surcharges were stored.
                            uploadToViet88(realm, groupId, items, 3, dateKey, acceptedBets, priceMap, basePriceMap, viet88Account, accessToken);
                        }
                        if (rejectedBets.size() > 0) {
                            LinkedHashMap<String, List<Loto>> daChuyenDiMap = new LinkedHashMap<>();
                            for (Loto loto : rejectedBets) {
                                // Other accounts are tested against getViet88Xien3 for each
                                // rejected triple.
                                Viet88Account otherAccount = findAccountWithRoom(realm, viet88Account, 3, loto);
                                if (otherAccount != null) {
                                    if (daChuyenDiMap.get(otherAccount.getUsername()) != null) {
                                        daChuyenDiMap.get(otherAccount.getUsername()).add(loto);
                                    } else {
                                        List<Loto> daChuyenDis = new ArrayList<>();
                                        daChuyenDis.add(loto);
                                        daChuyenDiMap.put(otherAccount.getUsername(), daChuyenDis);
                                    }
                                } else {
                                    xien3OverflowBets.add(loto);
                                }
                            }
                            for (String username : daChuyenDiMap.keySet()) {
                                RealmQuery query1 = realm.where(Viet88Account.class);
                                query1.m("username", username);
                                Viet88Account viet88Account1 = (Viet88Account) query1.s();
                                if (viet88Account1 != null) {
                                    String accessTokenPassed = fetchAccessToken(viet88Account1);
                                    if (!TextUtils.isEmpty(accessTokenPassed)) {
                                        if (daChuyenDiMap.get(username).size() > 0) {
                                            List<Loto> lapLaiBets = new ArrayList<>();
                                            List<Loto> betOfArray = new ArrayList<>(daChuyenDiMap.get(username));
                                            ArrayList<Loto> betOfArrays = new ArrayList<>();
                                            while (true) {
                                                if (lapLaiBets.size() > 0) {
                                                    betOfArray = new ArrayList<>(lapLaiBets);
                                                }
                                                ArrayList<Loto> conLaiBets = new ArrayList<>();
                                                LinkedHashMap<String, Integer> hasBanMap = new LinkedHashMap<>();
                                                for (Loto loto1 : betOfArray) {
                                                    // Other accounts cap triples by their own getXien3
                                                    // in each round.
                                                    if (loto1.getSotien() <= viet88Account1.getXien3()
                                                            && (hasBanMap.get(loto1.getGhiso()) == null
                                                            || loto1.getSotien() + hasBanMap.get(loto1.getGhiso()) <= viet88Account1.getXien3())) {
                                                        if (RealmUtils.addAndGetTotal(betOfArrays, loto1, hasBanMap) == null) {
                                                            RealmUtils.putFirstTotal(loto1, hasBanMap, loto1.getGhiso());
                                                        } else {
                                                            RealmUtils.putAddedTotal(loto1, hasBanMap.get(loto1.getGhiso()), hasBanMap, loto1.getGhiso());
                                                        }
                                                    } else if (hasBanMap.get(loto1.getGhiso()) == null) {
                                                        betOfArrays.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), (int) viet88Account1.getXien3(), loto1.getIdLotoDatabase()));
                                                        hasBanMap.put(loto1.getGhiso(), (int) viet88Account1.getXien3());
                                                        conLaiBets.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), (int) (loto1.getSotien() - viet88Account1.getXien3()), loto1.getIdLotoDatabase()));
                                                    } else if (hasBanMap.get(loto1.getGhiso()) < viet88Account1.getXien3()) {
                                                        int sotienCon = (int) viet88Account1.getXien3() - hasBanMap.get(loto1.getGhiso());
                                                        betOfArrays.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), sotienCon, loto1.getIdLotoDatabase()));
                                                        int daChuyen = hasBanMap.get(loto1.getGhiso());
                                                        hasBanMap.put(loto1.getGhiso(), (int) viet88Account1.getXien3());
                                                        conLaiBets.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), (int) (loto1.getSotien() + daChuyen - viet88Account1.getXien3()), loto1.getIdLotoDatabase()));
                                                    } else {
                                                        hasBanMap.put(loto1.getGhiso(), (int) viet88Account1.getXien3());
                                                        conLaiBets.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), loto1.getSotien(), loto1.getIdLotoDatabase()));
                                                    }
                                                }
                                                uploadToViet88(realm, groupId, items, 3, dateKey, betOfArrays, priceMap, basePriceMap, viet88Account1, accessTokenPassed);
                                                betOfArrays.clear();
                                                if (conLaiBets.size() <= 0) {
                                                    break;
                                                }
                                                lapLaiBets = conLaiBets;
                                            }
                                        }
                                    } else {
                                        xien3OverflowBets.addAll(daChuyenDiMap.get(username));
                                    }
                                } else {
                                    xien3OverflowBets.addAll(daChuyenDiMap.get(username));
                                }
                            }
                        }
                        if (leftoverBets.size() <= 0) {
                            break;
                        }
                        pendingBets = leftoverBets;
                    }
                }

                // xiên 4
                if (xien4ProcessBets.size() > 0) {
                    // Four-number combinations use getXien4 per round, getViet88Xien4 daily, bet
                    // type 4 and xien4OverflowBets.
                    List<Loto> pendingBets = new ArrayList<>();
                    List<Loto> currentBets = new ArrayList<>(xien4ProcessBets);
                    while (true) {
                        if (pendingBets.size() > 0) {
                            currentBets = new ArrayList<>(pendingBets);
                        }
                        ArrayList<Loto> splitBets = new ArrayList<>();
                        ArrayList<Loto> leftoverBets = new ArrayList<>();
                        LinkedHashMap<String, Integer> sentAmounts = new LinkedHashMap<>();
                        for (Loto loto : currentBets) {
                            if (loto.getSotien() <= viet88Account.getXien4()
                                    && (sentAmounts.get(loto.getGhiso()) == null
                                    || loto.getSotien() + sentAmounts.get(loto.getGhiso()) <= viet88Account.getXien4())) {
                                if (RealmUtils.addAndGetTotal(splitBets, loto, sentAmounts) == null) {
                                    RealmUtils.putFirstTotal(loto, sentAmounts, loto.getGhiso());
                                } else {
                                    RealmUtils.putAddedTotal(loto, sentAmounts.get(loto.getGhiso()), sentAmounts, loto.getGhiso());
                                }
                            } else if (sentAmounts.get(loto.getGhiso()) == null) {
                                splitBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) viet88Account.getXien4(), loto.getIdLotoDatabase()));
                                sentAmounts.put(loto.getGhiso(), (int) viet88Account.getXien4());
                                leftoverBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) (loto.getSotien() - viet88Account.getXien4()), loto.getIdLotoDatabase()));
                            } else if (sentAmounts.get(loto.getGhiso()) < viet88Account.getXien4()) {
                                int sotienCon = (int) viet88Account.getXien4() - sentAmounts.get(loto.getGhiso());
                                splitBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), sotienCon, loto.getIdLotoDatabase()));
                                int daChuyen = sentAmounts.get(loto.getGhiso());
                                sentAmounts.put(loto.getGhiso(), (int) viet88Account.getXien4());
                                leftoverBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) (loto.getSotien() + daChuyen - viet88Account.getXien4()), loto.getIdLotoDatabase()));
                            } else {
                                sentAmounts.put(loto.getGhiso(), (int) viet88Account.getXien4());
                                leftoverBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), loto.getSotien(), loto.getIdLotoDatabase()));
                            }
                        }
                        ArrayList<Loto> acceptedBets = new ArrayList<>();
                        ArrayList<Loto> rejectedBets = new ArrayList<>();
                        for (Loto loto : splitBets) {
                            RealmQuery<Viet88ChuyenByDate> query1 = viet88Account.getListDaChuyenDiByDate().t();
                            query1.m("ghiso", loto.getGhiso());
                            query1.k("kieuchoi", loto.getKieuchoi());
                            query1.m("ngayChuyen", DateUtilsKt.formatDateSlash(System.currentTimeMillis()));
                            Viet88ChuyenByDate viet88ChuyenByDate = query1.s();
                            if (viet88ChuyenByDate != null && viet88ChuyenByDate.getDaChuyen() + loto.getSotien() <= viet88Account.getViet88Xien4()
                                    || viet88ChuyenByDate == null && viet88Account.getViet88Xien4() >= loto.getSotien()) {
                                acceptedBets.add(loto);
                                continue;
                            }
                            int sotienChuyenDuoc;
                            // With today's record at 90 and a limit of 100, a piece of 25 gives 10
                            // accepted and 15 rejected.
                            if (viet88ChuyenByDate == null && viet88Account.getViet88Xien4() < loto.getSotien()) {
                                sotienChuyenDuoc = (int) viet88Account.getViet88Xien4();
                            } else {
                                sotienChuyenDuoc = (int) (viet88Account.getViet88Xien4() - viet88ChuyenByDate.getDaChuyen());
                            }
                            if (sotienChuyenDuoc > 0) {
                                acceptedBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), sotienChuyenDuoc, loto.getIdLotoDatabase()));
                                rejectedBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), loto.getSotien() - sotienChuyenDuoc, loto.getIdLotoDatabase()));
                                continue;
                            }
                            rejectedBets.add(loto);
                        }
                        if (acceptedBets.size() > 0) {
                            // Bet type 4 reads key 4, where the four-number surcharges were
                            // stored.
                            uploadToViet88(realm, groupId, items, 4, dateKey, acceptedBets, priceMap, basePriceMap, viet88Account, accessToken);
                        }
                        if (rejectedBets.size() > 0) {
                            LinkedHashMap<String, List<Loto>> daChuyenDiMap = new LinkedHashMap<>();
                            for (Loto loto : rejectedBets) {
                                Viet88Account otherAccount = findAccountWithRoom(realm, viet88Account, 4, loto);
                                if (otherAccount != null) {
                                    if (daChuyenDiMap.get(otherAccount.getUsername()) != null) {
                                        daChuyenDiMap.get(otherAccount.getUsername()).add(loto);
                                    } else {
                                        List<Loto> daChuyenDis = new ArrayList<>();
                                        daChuyenDis.add(loto);
                                        daChuyenDiMap.put(otherAccount.getUsername(), daChuyenDis);
                                    }
                                } else {
                                    xien4OverflowBets.add(loto);
                                }
                            }
                            for (String username : daChuyenDiMap.keySet()) {
                                RealmQuery query1 = realm.where(Viet88Account.class);
                                query1.m("username", username);
                                Viet88Account viet88Account1 = (Viet88Account) query1.s();
                                if (viet88Account1 != null) {
                                    String accessTokenPassed = fetchAccessToken(viet88Account1);
                                    if (!TextUtils.isEmpty(accessTokenPassed)) {
                                        if (daChuyenDiMap.get(username).size() > 0) {
                                            List<Loto> lapLaiBets = new ArrayList<>();
                                            List<Loto> betOfArray = new ArrayList<>(daChuyenDiMap.get(username));
                                            ArrayList<Loto> betOfArrays = new ArrayList<>();
                                            while (true) {
                                                if (lapLaiBets.size() > 0) {
                                                    betOfArray = new ArrayList<>(lapLaiBets);
                                                }
                                                ArrayList<Loto> conLaiBets = new ArrayList<>();
                                                LinkedHashMap<String, Integer> hasBanMap = new LinkedHashMap<>();
                                                for (Loto loto1 : betOfArray) {
                                                    // Other accounts cap these by their own getXien4 in
                                                    // each round.
                                                    if (loto1.getSotien() <= viet88Account1.getXien4()
                                                            && (hasBanMap.get(loto1.getGhiso()) == null
                                                            || loto1.getSotien() + hasBanMap.get(loto1.getGhiso()) <= viet88Account1.getXien4())) {
                                                        if (RealmUtils.addAndGetTotal(betOfArrays, loto1, hasBanMap) == null) {
                                                            RealmUtils.putFirstTotal(loto1, hasBanMap, loto1.getGhiso());
                                                        } else {
                                                            RealmUtils.putAddedTotal(loto1, hasBanMap.get(loto1.getGhiso()), hasBanMap, loto1.getGhiso());
                                                        }
                                                    } else if (hasBanMap.get(loto1.getGhiso()) == null) {
                                                        betOfArrays.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), (int) viet88Account1.getXien4(), loto1.getIdLotoDatabase()));
                                                        hasBanMap.put(loto1.getGhiso(), (int) viet88Account1.getXien4());
                                                        conLaiBets.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), (int) (loto1.getSotien() - viet88Account1.getXien4()), loto1.getIdLotoDatabase()));
                                                    } else if (hasBanMap.get(loto1.getGhiso()) < viet88Account1.getXien4()) {
                                                        int sotienCon = (int) viet88Account1.getXien4() - hasBanMap.get(loto1.getGhiso());
                                                        betOfArrays.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), sotienCon, loto1.getIdLotoDatabase()));
                                                        int daChuyen = hasBanMap.get(loto1.getGhiso());
                                                        hasBanMap.put(loto1.getGhiso(), (int) viet88Account1.getXien4());
                                                        conLaiBets.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), (int) (loto1.getSotien() + daChuyen - viet88Account1.getXien4()), loto1.getIdLotoDatabase()));
                                                    } else {
                                                        hasBanMap.put(loto1.getGhiso(), (int) viet88Account1.getXien4());
                                                        conLaiBets.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), loto1.getSotien(), loto1.getIdLotoDatabase()));
                                                    }
                                                }
                                                uploadToViet88(realm, groupId, items, 4, dateKey, betOfArrays, priceMap, basePriceMap, viet88Account1, accessTokenPassed);
                                                betOfArrays.clear();
                                                if (conLaiBets.size() <= 0) {
                                                    break;
                                                }
                                                lapLaiBets = conLaiBets;
                                            }
                                        }
                                    } else {
                                        xien4OverflowBets.addAll(daChuyenDiMap.get(username));
                                    }
                                } else {
                                    xien4OverflowBets.addAll(daChuyenDiMap.get(username));
                                }
                            }
                        }
                        if (leftoverBets.size() <= 0) {
                            break;
                        }
                        pendingBets = leftoverBets;
                    }
                }

                // giải nhất
                if (giaiNhatProcessBets.size() > 0) {
                    // This family uses getGiaiNhat per round, getViet88GiaiNhat daily and bet type
                    // 22, the key its rows were priced with.
                    List<Loto> pendingBets = new ArrayList<>();
                    List<Loto> currentBets = new ArrayList<>(giaiNhatProcessBets);
                    while (true) {
                        if (pendingBets.size() > 0) {
                            currentBets = new ArrayList<>(pendingBets);
                        }
                        ArrayList<Loto> splitBets = new ArrayList<>();
                        ArrayList<Loto> leftoverBets = new ArrayList<>();
                        LinkedHashMap<String, Integer> sentAmounts = new LinkedHashMap<>();
                        for (Loto loto : currentBets) {
                            if (loto.getSotien() <= viet88Account.getGiaiNhat()
                                    && (sentAmounts.get(loto.getGhiso()) == null
                                    || loto.getSotien() + sentAmounts.get(loto.getGhiso()) <= viet88Account.getGiaiNhat())) {
                                if (RealmUtils.addAndGetTotal(splitBets, loto, sentAmounts) == null) {
                                    RealmUtils.putFirstTotal(loto, sentAmounts, loto.getGhiso());
                                } else {
                                    RealmUtils.putAddedTotal(loto, sentAmounts.get(loto.getGhiso()), sentAmounts, loto.getGhiso());
                                }
                            } else if (sentAmounts.get(loto.getGhiso()) == null) {
                                splitBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) viet88Account.getGiaiNhat(), loto.getIdLotoDatabase()));
                                sentAmounts.put(loto.getGhiso(), (int) viet88Account.getGiaiNhat());
                                leftoverBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) (loto.getSotien() - viet88Account.getGiaiNhat()), loto.getIdLotoDatabase()));
                            } else if (sentAmounts.get(loto.getGhiso()) < viet88Account.getGiaiNhat()) {
                                int sotienCon = (int) viet88Account.getGiaiNhat() - sentAmounts.get(loto.getGhiso());
                                splitBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), sotienCon, loto.getIdLotoDatabase()));
                                int daChuyen = sentAmounts.get(loto.getGhiso());
                                sentAmounts.put(loto.getGhiso(), (int) viet88Account.getGiaiNhat());
                                leftoverBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) (loto.getSotien() + daChuyen - viet88Account.getGiaiNhat()), loto.getIdLotoDatabase()));
                            } else {
                                sentAmounts.put(loto.getGhiso(), (int) viet88Account.getGiaiNhat());
                                leftoverBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), loto.getSotien(), loto.getIdLotoDatabase()));
                            }
                        }
                        ArrayList<Loto> acceptedBets = new ArrayList<>();
                        ArrayList<Loto> rejectedBets = new ArrayList<>();
                        for (Loto loto : splitBets) {
                            RealmQuery<Viet88ChuyenByDate> query1 = viet88Account.getListDaChuyenDiByDate().t();
                            query1.m("ghiso", loto.getGhiso());
                            query1.k("kieuchoi", loto.getKieuchoi());
                            query1.m("ngayChuyen", DateUtilsKt.formatDateSlash(System.currentTimeMillis()));
                            Viet88ChuyenByDate viet88ChuyenByDate = query1.s();
                            if (viet88ChuyenByDate != null && viet88ChuyenByDate.getDaChuyen() + loto.getSotien() <= viet88Account.getViet88GiaiNhat()
                                    || viet88ChuyenByDate == null && viet88Account.getViet88GiaiNhat() >= loto.getSotien()) {
                                acceptedBets.add(loto);
                                continue;
                            }
                            int sotienChuyenDuoc;
                            if (viet88ChuyenByDate == null && viet88Account.getViet88GiaiNhat() < loto.getSotien()) {
                                sotienChuyenDuoc = (int) viet88Account.getViet88GiaiNhat();
                            } else {
                                sotienChuyenDuoc = (int) (viet88Account.getViet88GiaiNhat() - viet88ChuyenByDate.getDaChuyen());
                            }
                            if (sotienChuyenDuoc > 0) {
                                acceptedBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), sotienChuyenDuoc, loto.getIdLotoDatabase()));
                                rejectedBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), loto.getSotien() - sotienChuyenDuoc, loto.getIdLotoDatabase()));
                                continue;
                            }
                            rejectedBets.add(loto);
                        }
                        if (acceptedBets.size() > 0) {
                            // Bet type 22 is also one of the values findAccountWithRoom's switch
                            // recognises, so rejected pieces can move to another account.
                            uploadToViet88(realm, groupId, items, 22, dateKey, acceptedBets, priceMap, basePriceMap, viet88Account, accessToken);
                        }
                        if (rejectedBets.size() > 0) {
                            LinkedHashMap<String, List<Loto>> daChuyenDiMap = new LinkedHashMap<>();
                            for (Loto loto : rejectedBets) {
                                Viet88Account otherAccount = findAccountWithRoom(realm, viet88Account, 22, loto);
                                if (otherAccount != null) {
                                    if (daChuyenDiMap.get(otherAccount.getUsername()) != null) {
                                        daChuyenDiMap.get(otherAccount.getUsername()).add(loto);
                                    } else {
                                        List<Loto> daChuyenDis = new ArrayList<>();
                                        daChuyenDis.add(loto);
                                        daChuyenDiMap.put(otherAccount.getUsername(), daChuyenDis);
                                    }
                                } else {
                                    giaiNhatOverflowBets.add(loto);
                                }
                            }
                            for (String username : daChuyenDiMap.keySet()) {
                                RealmQuery query1 = realm.where(Viet88Account.class);
                                query1.m("username", username);
                                Viet88Account viet88Account1 = (Viet88Account) query1.s();
                                if (viet88Account1 != null) {
                                    String accessTokenPassed = fetchAccessToken(viet88Account1);
                                    if (!TextUtils.isEmpty(accessTokenPassed)) {
                                        if (daChuyenDiMap.get(username).size() > 0) {
                                            List<Loto> lapLaiBets = new ArrayList<>();
                                            List<Loto> betOfArray = new ArrayList<>(daChuyenDiMap.get(username));
                                            ArrayList<Loto> betOfArrays = new ArrayList<>();
                                            while (true) {
                                                if (lapLaiBets.size() > 0) {
                                                    betOfArray = new ArrayList<>(lapLaiBets);
                                                }
                                                ArrayList<Loto> conLaiBets = new ArrayList<>();
                                                LinkedHashMap<String, Integer> hasBanMap = new LinkedHashMap<>();
                                                for (Loto loto1 : betOfArray) {
                                                    // Other accounts cap by their own getGiaiNhat in
                                                    // each round.
                                                    if (loto1.getSotien() <= viet88Account1.getGiaiNhat()
                                                            && (hasBanMap.get(loto1.getGhiso()) == null
                                                            || loto1.getSotien() + hasBanMap.get(loto1.getGhiso()) <= viet88Account1.getGiaiNhat())) {
                                                        if (RealmUtils.addAndGetTotal(betOfArrays, loto1, hasBanMap) == null) {
                                                            RealmUtils.putFirstTotal(loto1, hasBanMap, loto1.getGhiso());
                                                        } else {
                                                            RealmUtils.putAddedTotal(loto1, hasBanMap.get(loto1.getGhiso()), hasBanMap, loto1.getGhiso());
                                                        }
                                                    } else if (hasBanMap.get(loto1.getGhiso()) == null) {
                                                        betOfArrays.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), (int) viet88Account1.getGiaiNhat(), loto1.getIdLotoDatabase()));
                                                        hasBanMap.put(loto1.getGhiso(), (int) viet88Account1.getGiaiNhat());
                                                        conLaiBets.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), (int) (loto1.getSotien() - viet88Account1.getGiaiNhat()), loto1.getIdLotoDatabase()));
                                                    } else if (hasBanMap.get(loto1.getGhiso()) < viet88Account1.getGiaiNhat()) {
                                                        int sotienCon = (int) viet88Account1.getGiaiNhat() - hasBanMap.get(loto1.getGhiso());
                                                        betOfArrays.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), sotienCon, loto1.getIdLotoDatabase()));
                                                        int daChuyen = hasBanMap.get(loto1.getGhiso());
                                                        hasBanMap.put(loto1.getGhiso(), (int) viet88Account1.getGiaiNhat());
                                                        conLaiBets.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), (int) (loto1.getSotien() + daChuyen - viet88Account1.getGiaiNhat()), loto1.getIdLotoDatabase()));
                                                    } else {
                                                        hasBanMap.put(loto1.getGhiso(), (int) viet88Account1.getGiaiNhat());
                                                        conLaiBets.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), loto1.getSotien(), loto1.getIdLotoDatabase()));
                                                    }
                                                }
                                                uploadToViet88(realm, groupId, items, 22, dateKey, betOfArrays, priceMap, basePriceMap, viet88Account1, accessTokenPassed);
                                                betOfArrays.clear();
                                                if (conLaiBets.size() <= 0) {
                                                    break;
                                                }
                                                lapLaiBets = conLaiBets;
                                            }
                                        }
                                    } else {
                                        giaiNhatOverflowBets.addAll(daChuyenDiMap.get(username));
                                    }
                                } else {
                                    giaiNhatOverflowBets.addAll(daChuyenDiMap.get(username));
                                }
                            }
                        }
                        if (leftoverBets.size() <= 0) {
                            break;
                        }
                        pendingBets = leftoverBets;
                    }
                }

                // đề đầu
                if (dauDeProcessBets.size() > 0) {
                    // This family uses getDeDau per round, getViet88DeDau daily and bet type 21.
                    List<Loto> pendingBets = new ArrayList<>();
                    List<Loto> currentBets = new ArrayList<>(dauDeProcessBets);
                    while (true) {
                        if (pendingBets.size() > 0) {
                            currentBets = new ArrayList<>(pendingBets);
                        }
                        ArrayList<Loto> splitBets = new ArrayList<>();
                        ArrayList<Loto> leftoverBets = new ArrayList<>();
                        LinkedHashMap<String, Integer> sentAmounts = new LinkedHashMap<>();
                        for (Loto loto : currentBets) {
                            if (loto.getSotien() <= viet88Account.getDeDau()
                                    && (sentAmounts.get(loto.getGhiso()) == null
                                    || loto.getSotien() + sentAmounts.get(loto.getGhiso()) <= viet88Account.getDeDau())) {
                                if (RealmUtils.addAndGetTotal(splitBets, loto, sentAmounts) == null) {
                                    RealmUtils.putFirstTotal(loto, sentAmounts, loto.getGhiso());
                                } else {
                                    RealmUtils.putAddedTotal(loto, sentAmounts.get(loto.getGhiso()), sentAmounts, loto.getGhiso());
                                }
                            } else if (sentAmounts.get(loto.getGhiso()) == null) {
                                splitBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) viet88Account.getDeDau(), loto.getIdLotoDatabase()));
                                sentAmounts.put(loto.getGhiso(), (int) viet88Account.getDeDau());
                                leftoverBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) (loto.getSotien() - viet88Account.getDeDau()), loto.getIdLotoDatabase()));
                            } else if (sentAmounts.get(loto.getGhiso()) < viet88Account.getDeDau()) {
                                int sotienCon = (int) viet88Account.getDeDau() - sentAmounts.get(loto.getGhiso());
                                splitBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), sotienCon, loto.getIdLotoDatabase()));
                                int daChuyen = sentAmounts.get(loto.getGhiso());
                                sentAmounts.put(loto.getGhiso(), (int) viet88Account.getDeDau());
                                leftoverBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) (loto.getSotien() + daChuyen - viet88Account.getDeDau()), loto.getIdLotoDatabase()));
                            } else {
                                sentAmounts.put(loto.getGhiso(), (int) viet88Account.getDeDau());
                                leftoverBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), loto.getSotien(), loto.getIdLotoDatabase()));
                            }
                        }
                        ArrayList<Loto> acceptedBets = new ArrayList<>();
                        ArrayList<Loto> rejectedBets = new ArrayList<>();
                        for (Loto loto : splitBets) {
                            RealmQuery<Viet88ChuyenByDate> query1 = viet88Account.getListDaChuyenDiByDate().t();
                            query1.m("ghiso", loto.getGhiso());
                            query1.k("kieuchoi", loto.getKieuchoi());
                            query1.m("ngayChuyen", DateUtilsKt.formatDateSlash(System.currentTimeMillis()));
                            Viet88ChuyenByDate viet88ChuyenByDate = query1.s();
                            if (viet88ChuyenByDate != null && viet88ChuyenByDate.getDaChuyen() + loto.getSotien() <= viet88Account.getViet88DeDau()
                                    || viet88ChuyenByDate == null && viet88Account.getViet88DeDau() >= loto.getSotien()) {
                                acceptedBets.add(loto);
                                continue;
                            }
                            int sotienChuyenDuoc;
                            if (viet88ChuyenByDate == null && viet88Account.getViet88DeDau() < loto.getSotien()) {
                                sotienChuyenDuoc = (int) viet88Account.getViet88DeDau();
                            } else {
                                sotienChuyenDuoc = (int) (viet88Account.getViet88DeDau() - viet88ChuyenByDate.getDaChuyen());
                            }
                            if (sotienChuyenDuoc > 0) {
                                acceptedBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), sotienChuyenDuoc, loto.getIdLotoDatabase()));
                                rejectedBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), loto.getSotien() - sotienChuyenDuoc, loto.getIdLotoDatabase()));
                                continue;
                            }
                            rejectedBets.add(loto);
                        }
                        if (acceptedBets.size() > 0) {
                            // Bet type 21 reads key 21 of both price maps inside uploadToViet88.
                            uploadToViet88(realm, groupId, items, 21, dateKey, acceptedBets, priceMap, basePriceMap, viet88Account, accessToken);
                        }
                        if (rejectedBets.size() > 0) {
                            LinkedHashMap<String, List<Loto>> daChuyenDiMap = new LinkedHashMap<>();
                            for (Loto loto : rejectedBets) {
                                Viet88Account otherAccount = findAccountWithRoom(realm, viet88Account, 21, loto);
                                if (otherAccount != null) {
                                    if (daChuyenDiMap.get(otherAccount.getUsername()) != null) {
                                        daChuyenDiMap.get(otherAccount.getUsername()).add(loto);
                                    } else {
                                        List<Loto> daChuyenDis = new ArrayList<>();
                                        daChuyenDis.add(loto);
                                        daChuyenDiMap.put(otherAccount.getUsername(), daChuyenDis);
                                    }
                                } else {
                                    dauDeOverflowBets.add(loto);
                                }
                            }
                            for (String username : daChuyenDiMap.keySet()) {
                                RealmQuery query1 = realm.where(Viet88Account.class);
                                query1.m("username", username);
                                Viet88Account viet88Account1 = (Viet88Account) query1.s();
                                if (viet88Account1 != null) {
                                    String accessTokenPassed = fetchAccessToken(viet88Account1);
                                    if (!TextUtils.isEmpty(accessTokenPassed)) {
                                        if (daChuyenDiMap.get(username).size() > 0) {
                                            List<Loto> lapLaiBets = new ArrayList<>();
                                            List<Loto> betOfArray = new ArrayList<>(daChuyenDiMap.get(username));
                                            ArrayList<Loto> betOfArrays = new ArrayList<>();
                                            while (true) {
                                                if (lapLaiBets.size() > 0) {
                                                    betOfArray = new ArrayList<>(lapLaiBets);
                                                }
                                                ArrayList<Loto> conLaiBets = new ArrayList<>();
                                                LinkedHashMap<String, Integer> hasBanMap = new LinkedHashMap<>();
                                                for (Loto loto1 : betOfArray) {
                                                    // Other accounts cap by their own getDeDau in each
                                                    // round.
                                                    if (loto1.getSotien() <= viet88Account1.getDeDau()
                                                            && (hasBanMap.get(loto1.getGhiso()) == null
                                                            || loto1.getSotien() + hasBanMap.get(loto1.getGhiso()) <= viet88Account1.getDeDau())) {
                                                        if (RealmUtils.addAndGetTotal(betOfArrays, loto1, hasBanMap) == null) {
                                                            RealmUtils.putFirstTotal(loto1, hasBanMap, loto1.getGhiso());
                                                        } else {
                                                            RealmUtils.putAddedTotal(loto1, hasBanMap.get(loto1.getGhiso()), hasBanMap, loto1.getGhiso());
                                                        }
                                                    } else if (hasBanMap.get(loto1.getGhiso()) == null) {
                                                        betOfArrays.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), (int) viet88Account1.getDeDau(), loto1.getIdLotoDatabase()));
                                                        hasBanMap.put(loto1.getGhiso(), (int) viet88Account1.getDeDau());
                                                        conLaiBets.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), (int) (loto1.getSotien() - viet88Account1.getDeDau()), loto1.getIdLotoDatabase()));
                                                    } else if (hasBanMap.get(loto1.getGhiso()) < viet88Account1.getDeDau()) {
                                                        int sotienCon = (int) viet88Account1.getDeDau() - hasBanMap.get(loto1.getGhiso());
                                                        betOfArrays.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), sotienCon, loto1.getIdLotoDatabase()));
                                                        int daChuyen = hasBanMap.get(loto1.getGhiso());
                                                        hasBanMap.put(loto1.getGhiso(), (int) viet88Account1.getDeDau());
                                                        conLaiBets.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), (int) (loto1.getSotien() + daChuyen - viet88Account1.getDeDau()), loto1.getIdLotoDatabase()));
                                                    } else {
                                                        hasBanMap.put(loto1.getGhiso(), (int) viet88Account1.getDeDau());
                                                        conLaiBets.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), loto1.getSotien(), loto1.getIdLotoDatabase()));
                                                    }
                                                }
                                                uploadToViet88(realm, groupId, items, 21, dateKey, betOfArrays, priceMap, basePriceMap, viet88Account1, accessTokenPassed);
                                                betOfArrays.clear();
                                                if (conLaiBets.size() <= 0) {
                                                    break;
                                                }
                                                lapLaiBets = conLaiBets;
                                            }
                                        }
                                    } else {
                                        dauDeOverflowBets.addAll(daChuyenDiMap.get(username));
                                    }
                                } else {
                                    dauDeOverflowBets.addAll(daChuyenDiMap.get(username));
                                }
                            }
                        }
                        if (leftoverBets.size() <= 0) {
                            break;
                        }
                        pendingBets = leftoverBets;
                    }
                }

                // ba càng
                if (baCangProcessBets.size() > 0) {
                    // This family uses getBaCang per round, getViet88BaCang daily and bet type 11;
                    // bet type 11 is also the only value that makes uploadToViet88 set a game type
                    // and an alias.
                    List<Loto> pendingBets = new ArrayList<>();
                    List<Loto> currentBets = new ArrayList<>(baCangProcessBets);
                    while (true) {
                        if (pendingBets.size() > 0) {
                            currentBets = new ArrayList<>(pendingBets);
                        }
                        ArrayList<Loto> splitBets = new ArrayList<>();
                        ArrayList<Loto> leftoverBets = new ArrayList<>();
                        LinkedHashMap<String, Integer> sentAmounts = new LinkedHashMap<>();
                        for (Loto loto : currentBets) {
                            if (loto.getSotien() <= viet88Account.getBaCang()
                                    && (sentAmounts.get(loto.getGhiso()) == null
                                    || loto.getSotien() + sentAmounts.get(loto.getGhiso()) <= viet88Account.getBaCang())) {
                                if (RealmUtils.addAndGetTotal(splitBets, loto, sentAmounts) == null) {
                                    RealmUtils.putFirstTotal(loto, sentAmounts, loto.getGhiso());
                                } else {
                                    RealmUtils.putAddedTotal(loto, sentAmounts.get(loto.getGhiso()), sentAmounts, loto.getGhiso());
                                }
                            } else if (sentAmounts.get(loto.getGhiso()) == null) {
                                splitBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) viet88Account.getBaCang(), loto.getIdLotoDatabase()));
                                sentAmounts.put(loto.getGhiso(), (int) viet88Account.getBaCang());
                                leftoverBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) (loto.getSotien() - viet88Account.getBaCang()), loto.getIdLotoDatabase()));
                            } else if (sentAmounts.get(loto.getGhiso()) < viet88Account.getBaCang()) {
                                int sotienCon = (int) viet88Account.getBaCang() - sentAmounts.get(loto.getGhiso());
                                splitBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), sotienCon, loto.getIdLotoDatabase()));
                                int daChuyen = sentAmounts.get(loto.getGhiso());
                                sentAmounts.put(loto.getGhiso(), (int) viet88Account.getBaCang());
                                leftoverBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) (loto.getSotien() + daChuyen - viet88Account.getBaCang()), loto.getIdLotoDatabase()));
                            } else {
                                sentAmounts.put(loto.getGhiso(), (int) viet88Account.getBaCang());
                                leftoverBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), loto.getSotien(), loto.getIdLotoDatabase()));
                            }
                        }
                        ArrayList<Loto> acceptedBets = new ArrayList<>();
                        ArrayList<Loto> rejectedBets = new ArrayList<>();
                        for (Loto loto : splitBets) {
                            RealmQuery<Viet88ChuyenByDate> query1 = viet88Account.getListDaChuyenDiByDate().t();
                            query1.m("ghiso", loto.getGhiso());
                            query1.k("kieuchoi", loto.getKieuchoi());
                            query1.m("ngayChuyen", DateUtilsKt.formatDateSlash(System.currentTimeMillis()));
                            Viet88ChuyenByDate viet88ChuyenByDate = query1.s();
                            if (viet88ChuyenByDate != null && viet88ChuyenByDate.getDaChuyen() + loto.getSotien() <= viet88Account.getViet88BaCang()
                                    || viet88ChuyenByDate == null && viet88Account.getViet88BaCang() >= loto.getSotien()) {
                                acceptedBets.add(loto);
                                continue;
                            }
                            int sotienChuyenDuoc = (int) (viet88ChuyenByDate == null && viet88Account.getViet88BaCang() < loto.getSotien()
                                    ? viet88Account.getViet88BaCang() : viet88Account.getViet88BaCang() - viet88ChuyenByDate.getDaChuyen());
                            if (sotienChuyenDuoc > 0) {
                                acceptedBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), sotienChuyenDuoc, loto.getIdLotoDatabase()));
                                rejectedBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), loto.getSotien() - sotienChuyenDuoc, loto.getIdLotoDatabase()));
                                continue;
                            }
                            rejectedBets.add(loto);
                        }
                        if (acceptedBets.size() > 0) {
                            // Bet type 11 reads key 11 of both price maps.
                            uploadToViet88(realm, groupId, items, 11, dateKey, acceptedBets, priceMap, basePriceMap, viet88Account, accessToken);
                        }
                        if (rejectedBets.size() > 0) {
                            LinkedHashMap<String, List<Loto>> daChuyenDiMap = new LinkedHashMap<>();
                            for (Loto loto : rejectedBets) {
                                Viet88Account otherAccount = findAccountWithRoom(realm, viet88Account, 11, loto);
                                if (otherAccount != null) {
                                    if (daChuyenDiMap.get(otherAccount.getUsername()) != null) {
                                        daChuyenDiMap.get(otherAccount.getUsername()).add(loto);
                                    } else {
                                        List<Loto> daChuyenDis = new ArrayList<>();
                                        daChuyenDis.add(loto);
                                        daChuyenDiMap.put(otherAccount.getUsername(), daChuyenDis);
                                    }
                                } else {
                                    baCangOverflowBets.add(loto);
                                }
                            }
                            for (String username : daChuyenDiMap.keySet()) {
                                RealmQuery query1 = realm.where(Viet88Account.class);
                                query1.m("username", username);
                                Viet88Account viet88Account1 = (Viet88Account) query1.s();
                                if (viet88Account1 != null) {
                                    String accessTokenPassed = fetchAccessToken(viet88Account1);
                                    if (!TextUtils.isEmpty(accessTokenPassed)) {
                                        if (daChuyenDiMap.get(username).size() > 0) {
                                            List<Loto> lapLaiBets = new ArrayList<>();
                                            List<Loto> betOfArray = new ArrayList<>(daChuyenDiMap.get(username));
                                            ArrayList<Loto> betOfArrays = new ArrayList<>();
                                            while (true) {
                                                if (lapLaiBets.size() > 0) {
                                                    betOfArray = new ArrayList<>(lapLaiBets);
                                                }
                                                ArrayList<Loto> conLaiBets = new ArrayList<>();
                                                LinkedHashMap<String, Integer> hasBanMap = new LinkedHashMap<>();
                                                for (Loto loto1 : betOfArray) {
                                                    // Other accounts cap by their own getBaCang in each
                                                    // round.
                                                    if (loto1.getSotien() <= viet88Account1.getBaCang()
                                                            && (hasBanMap.get(loto1.getGhiso()) == null
                                                            || loto1.getSotien() + hasBanMap.get(loto1.getGhiso()) <= viet88Account1.getBaCang())) {
                                                        if (RealmUtils.addAndGetTotal(betOfArrays, loto1, hasBanMap) == null) {
                                                            RealmUtils.putFirstTotal(loto1, hasBanMap, loto1.getGhiso());
                                                        } else {
                                                            RealmUtils.putAddedTotal(loto1, hasBanMap.get(loto1.getGhiso()), hasBanMap, loto1.getGhiso());
                                                        }
                                                    } else if (hasBanMap.get(loto1.getGhiso()) == null) {
                                                        betOfArrays.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), (int) viet88Account1.getBaCang(), loto1.getIdLotoDatabase()));
                                                        hasBanMap.put(loto1.getGhiso(), (int) viet88Account1.getBaCang());
                                                        conLaiBets.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), (int) (loto1.getSotien() - viet88Account1.getBaCang()), loto1.getIdLotoDatabase()));
                                                    } else if (hasBanMap.get(loto1.getGhiso()) < viet88Account1.getBaCang()) {
                                                        int sotienCon = (int) viet88Account1.getBaCang() - hasBanMap.get(loto1.getGhiso());
                                                        betOfArrays.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), sotienCon, loto1.getIdLotoDatabase()));
                                                        int daChuyen = hasBanMap.get(loto1.getGhiso());
                                                        hasBanMap.put(loto1.getGhiso(), (int) viet88Account1.getBaCang());
                                                        conLaiBets.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), (int) (loto1.getSotien() + daChuyen - viet88Account1.getBaCang()), loto1.getIdLotoDatabase()));
                                                    } else {
                                                        hasBanMap.put(loto1.getGhiso(), (int) viet88Account1.getBaCang());
                                                        conLaiBets.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), loto1.getSotien(), loto1.getIdLotoDatabase()));
                                                    }
                                                }
                                                uploadToViet88(realm, groupId, items, 11, dateKey, betOfArrays, priceMap, basePriceMap, viet88Account1, accessTokenPassed);
                                                betOfArrays.clear();
                                                if (conLaiBets.size() <= 0) {
                                                    break;
                                                }
                                                lapLaiBets = conLaiBets;
                                            }
                                        }
                                    } else {
                                        baCangOverflowBets.addAll(daChuyenDiMap.get(username));
                                    }
                                } else {
                                    baCangOverflowBets.addAll(daChuyenDiMap.get(username));
                                }
                            }
                        }
                        if (leftoverBets.size() <= 0) {
                            break;
                        }
                        pendingBets = leftoverBets;
                    }
                }

                // số không đẩy lên được thì chuyển cho đầu chuyển qua tin nhắn
                RealmQuery contactQuery = realm.where(ContactLoto.class);
                // Only contacts flagged isSend are candidates for receiving relayed bets.
                contactQuery.j("isSend", Boolean.TRUE);
                RealmResults results2 = contactQuery.q();
                // Relay happens only when such a contact exists and the flag read before
                // classification is set. Otherwise the overflow lists are dropped and, for a
                // group, its LdDangChuyenDi rows are deleted.
                if (results2.size() > 0 && isSendXienDe0) {
                    // Both maps are keyed by phone and shared by all families, so families routed
                    // to the same contact end up in one text and one send.
                    HashMap<String, String> sendCountStringMapLo = new HashMap<>();
                    HashMap<String, List<Loto>> sendCountBetsMapLo = new HashMap<>();
                    if (deOverflowBets.size() > 0) {
                        ContactLoto contactLoto;
                        // A configured contact id is used only when it is among the isSend
                        // contacts; an id outside that set yields null and falls back to choosing
                        // by a coefficient field.
                        if (!TextUtils.isEmpty(userConfig.getContactIdDauChuyen())) {
                            RealmQuery query3 = results2.where();
                            query3.m("id", userConfig.getContactIdDauChuyen());
                            contactLoto = (ContactLoto) query3.s();
                        } else {
                            contactLoto = null;
                        }
                        if (contactLoto == null) {
                            RealmQuery query3 = results2.where();
                            query3.F("hesode");
                            // The first result after F on hesode is taken. This needs results2 to
                            // be non-empty, which the enclosing condition ensures.
                            contactLoto = (ContactLoto) query3.q().get(0);
                        }
                        for (Loto loto : deOverflowBets) {
                            // Each overflow Loto is tagged with the chosen contact's id before
                            // being handed to the message helpers.
                            loto.setIdContactChuyen(contactLoto.getId());
                        }
                        // The first family for a phone takes the putNewMessage branch. A later
                        // family for the same phone finds existing text and appends its bets to
                        // it.
                        if (!TextUtils.isEmpty(sendCountStringMapLo.get(contactLoto.getPhone()))) {
                            StringBuilder newString = new StringBuilder();
                            String countBet = sendCountStringMapLo.get(contactLoto.getPhone());
                            ((List<Loto>) RealmUtils.putMessageAndGetList(contactLoto, sendCountStringMapLo, RealmUtils.appendMessage(newString, countBet, deOverflowBets, 1), sendCountBetsMapLo)).addAll(deOverflowBets);
                        } else {
                            // The kieuchoi passed here is 1. The other families pass 4, 9, 10, 11,
                            // 14, 3 and 7, the values used to classify their bets.
                            RealmUtils.putNewMessage(deOverflowBets, 1, sendCountStringMapLo, contactLoto.getPhone(), contactLoto, sendCountBetsMapLo, deOverflowBets);
                        }
                    }
                    if (loOverflowBets.size() > 0) {
                        ContactLoto contactLoto;
                        if (!TextUtils.isEmpty(userConfig.getContactIdDauChuyen())) {
                            RealmQuery query3 = results2.where();
                            query3.m("id", userConfig.getContactIdDauChuyen());
                            contactLoto = (ContactLoto) query3.s();
                        } else {
                            contactLoto = null;
                        }
                        if (contactLoto == null) {
                            // Falls back to RealmUtils.firstSorted over results2 on hesolo, with
                            // the order chosen in startSync.
                            contactLoto = (ContactLoto) RealmUtils.firstSorted(results2, "hesolo", sort, 0);
                        }
                        for (Loto loto : loOverflowBets) {
                            loto.setIdContactChuyen(contactLoto.getId());
                        }
                        if (!TextUtils.isEmpty(sendCountStringMapLo.get(contactLoto.getPhone()))) {
                            StringBuilder newString = new StringBuilder();
                            String countBet = sendCountStringMapLo.get(contactLoto.getPhone());
                            ((List<Loto>) RealmUtils.putMessageAndGetList(contactLoto, sendCountStringMapLo, RealmUtils.appendMessage(newString, countBet, loOverflowBets, 4), sendCountBetsMapLo)).addAll(loOverflowBets);
                        } else {
                            RealmUtils.putNewMessage(loOverflowBets, 4, sendCountStringMapLo, contactLoto.getPhone(), contactLoto, sendCountBetsMapLo, loOverflowBets);
                        }
                    }
                    if (xien2OverflowBets.size() > 0) {
                        ContactLoto contactLoto;
                        if (!TextUtils.isEmpty(userConfig.getContactIdDauChuyen())) {
                            RealmQuery query3 = results2.where();
                            query3.m("id", userConfig.getContactIdDauChuyen());
                            contactLoto = (ContactLoto) query3.s();
                        } else {
                            contactLoto = null;
                        }
                        if (contactLoto == null) {
                            // The pair family falls back on hesoxien2 in the same way.
                            contactLoto = (ContactLoto) RealmUtils.firstSorted(results2, "hesoxien2", sort, 0);
                        }
                        for (Loto loto : xien2OverflowBets) {
                            loto.setIdContactChuyen(contactLoto.getId());
                        }
                        if (!TextUtils.isEmpty(sendCountStringMapLo.get(contactLoto.getPhone()))) {
                            StringBuilder newString = new StringBuilder();
                            String countBet = sendCountStringMapLo.get(contactLoto.getPhone());
                            ((List<Loto>) RealmUtils.putMessageAndGetList(contactLoto, sendCountStringMapLo, RealmUtils.appendMessage(newString, countBet, xien2OverflowBets, 9), sendCountBetsMapLo)).addAll(xien2OverflowBets);
                        } else {
                            RealmUtils.putNewMessage(xien2OverflowBets, 9, sendCountStringMapLo, contactLoto.getPhone(), contactLoto, sendCountBetsMapLo, xien2OverflowBets);
                        }
                    }
                    if (xien3OverflowBets.size() > 0) {
                        ContactLoto contactLoto;
                        if (!TextUtils.isEmpty(userConfig.getContactIdDauChuyen())) {
                            RealmQuery query3 = results2.where();
                            query3.m("id", userConfig.getContactIdDauChuyen());
                            contactLoto = (ContactLoto) query3.s();
                        } else {
                            contactLoto = null;
                        }
                        if (contactLoto == null) {
                            // Triples fall back on hesoxien3.
                            contactLoto = (ContactLoto) RealmUtils.firstSorted(results2, "hesoxien3", sort, 0);
                        }
                        for (Loto loto : xien3OverflowBets) {
                            loto.setIdContactChuyen(contactLoto.getId());
                        }
                        if (!TextUtils.isEmpty(sendCountStringMapLo.get(contactLoto.getPhone()))) {
                            StringBuilder newString = new StringBuilder();
                            String countBet = sendCountStringMapLo.get(contactLoto.getPhone());
                            ((List<Loto>) RealmUtils.putMessageAndGetList(contactLoto, sendCountStringMapLo, RealmUtils.appendMessage(newString, countBet, xien3OverflowBets, 10), sendCountBetsMapLo)).addAll(xien3OverflowBets);
                        } else {
                            RealmUtils.putNewMessage(xien3OverflowBets, 10, sendCountStringMapLo, contactLoto.getPhone(), contactLoto, sendCountBetsMapLo, xien3OverflowBets);
                        }
                    }
                    if (xien4OverflowBets.size() > 0) {
                        ContactLoto contactLoto;
                        if (!TextUtils.isEmpty(userConfig.getContactIdDauChuyen())) {
                            RealmQuery query3 = results2.where();
                            query3.m("id", userConfig.getContactIdDauChuyen());
                            contactLoto = (ContactLoto) query3.s();
                        } else {
                            contactLoto = null;
                        }
                        if (contactLoto == null) {
                            // Four-number combinations fall back on hesoxien4.
                            contactLoto = (ContactLoto) RealmUtils.firstSorted(results2, "hesoxien4", sort, 0);
                        }
                        for (Loto loto : xien4OverflowBets) {
                            loto.setIdContactChuyen(contactLoto.getId());
                        }
                        if (!TextUtils.isEmpty(sendCountStringMapLo.get(contactLoto.getPhone()))) {
                            StringBuilder newString = new StringBuilder();
                            String countBet = sendCountStringMapLo.get(contactLoto.getPhone());
                            ((List<Loto>) RealmUtils.putMessageAndGetList(contactLoto, sendCountStringMapLo, RealmUtils.appendMessage(newString, countBet, xien4OverflowBets, 11), sendCountBetsMapLo)).addAll(xien4OverflowBets);
                        } else {
                            RealmUtils.putNewMessage(xien4OverflowBets, 11, sendCountStringMapLo, contactLoto.getPhone(), contactLoto, sendCountBetsMapLo, xien4OverflowBets);
                        }
                    }
                    if (dauDeOverflowBets.size() > 0) {
                        ContactLoto contactLoto;
                        if (!TextUtils.isEmpty(userConfig.getContactIdDauChuyen())) {
                            RealmQuery query3 = results2.where();
                            query3.m("id", userConfig.getContactIdDauChuyen());
                            contactLoto = (ContactLoto) query3.s();
                        } else {
                            contactLoto = null;
                        }
                        if (contactLoto == null) {
                            // This family falls back on hesodedauDb.
                            contactLoto = (ContactLoto) RealmUtils.firstSorted(results2, "hesodedauDb", sort, 0);
                        }
                        for (Loto loto : dauDeOverflowBets) {
                            loto.setIdContactChuyen(contactLoto.getId());
                        }
                        if (!TextUtils.isEmpty(sendCountStringMapLo.get(contactLoto.getPhone()))) {
                            StringBuilder newString = new StringBuilder();
                            String countBet = sendCountStringMapLo.get(contactLoto.getPhone());
                            ((List<Loto>) RealmUtils.putMessageAndGetList(contactLoto, sendCountStringMapLo, RealmUtils.appendMessage(newString, countBet, dauDeOverflowBets, 14), sendCountBetsMapLo)).addAll(dauDeOverflowBets);
                        } else {
                            RealmUtils.putNewMessage(dauDeOverflowBets, 14, sendCountStringMapLo, contactLoto.getPhone(), contactLoto, sendCountBetsMapLo, dauDeOverflowBets);
                        }
                    }
                    if (giaiNhatOverflowBets.size() > 0) {
                        ContactLoto contactLoto;
                        if (!TextUtils.isEmpty(userConfig.getContactIdDauChuyen())) {
                            RealmQuery query3 = results2.where();
                            query3.m("id", userConfig.getContactIdDauChuyen());
                            contactLoto = (ContactLoto) query3.s();
                        } else {
                            contactLoto = null;
                        }
                        if (contactLoto == null) {
                            // This family falls back on hesogiainhat.
                            contactLoto = (ContactLoto) RealmUtils.firstSorted(results2, "hesogiainhat", sort, 0);
                        }
                        for (Loto loto : giaiNhatOverflowBets) {
                            loto.setIdContactChuyen(contactLoto.getId());
                        }
                        if (!TextUtils.isEmpty(sendCountStringMapLo.get(contactLoto.getPhone()))) {
                            StringBuilder newString = new StringBuilder();
                            String countBet = sendCountStringMapLo.get(contactLoto.getPhone());
                            ((List<Loto>) RealmUtils.putMessageAndGetList(contactLoto, sendCountStringMapLo, RealmUtils.appendMessage(newString, countBet, giaiNhatOverflowBets, 3), sendCountBetsMapLo)).addAll(giaiNhatOverflowBets);
                        } else {
                            RealmUtils.putNewMessage(giaiNhatOverflowBets, 3, sendCountStringMapLo, contactLoto.getPhone(), contactLoto, sendCountBetsMapLo, giaiNhatOverflowBets);
                        }
                    }
                    if (baCangOverflowBets.size() > 0) {
                        ContactLoto contactLoto = null;
                        if (!TextUtils.isEmpty(userConfig.getContactIdDauChuyen())) {
                            RealmQuery query3 = results2.where();
                            query3.m("id", userConfig.getContactIdDauChuyen());
                            contactLoto = (ContactLoto) query3.s();
                        }
                        if (contactLoto == null) {
                            RealmQuery query3 = results2.where();
                            // Like the first family, this one picks its fallback through F on
                            // heso3cang rather than through firstSorted.
                            query3.F("heso3cang");
                            contactLoto = (ContactLoto) query3.q().get(0);
                        }
                        for (Loto loto : baCangOverflowBets) {
                            loto.setIdContactChuyen(contactLoto.getId());
                        }
                        if (!TextUtils.isEmpty(sendCountStringMapLo.get(contactLoto.getPhone()))) {
                            ((List<Loto>) RealmUtils.putMessageAndGetList(contactLoto, sendCountStringMapLo,
                                    RealmUtils.appendMessage(new StringBuilder(), sendCountStringMapLo.get(contactLoto.getPhone()), baCangOverflowBets, 7), sendCountBetsMapLo))
                                    .addAll(baCangOverflowBets);
                        } else {
                            RealmUtils.putNewMessage(baCangOverflowBets, 7, sendCountStringMapLo, contactLoto.getPhone(), contactLoto, sendCountBetsMapLo, baCangOverflowBets);
                        }
                    }
                    // One SmsSender.sendSms call is made per phone, with its combined text, the
                    // groupId and the bets gathered for that phone.
                    if (sendCountStringMapLo.size() > 0) {
                        for (Map.Entry<String, String> entry : sendCountStringMapLo.entrySet()) {
                            SmsSender.sendSms(getApplicationContext(), entry.getKey().toString(), entry.getValue().toString(), groupId, sendCountBetsMapLo.get(entry.getKey().toString()));
                            System.out.println(entry.getKey() + " = " + entry.getValue());
                        }
                    }
                } else if (TextUtils.isEmpty(groupId) == false) {
                    RealmQuery query3 = realm.where(LdDangChuyenDi.class);
                    query3.m("groupId", groupId);
                    RealmResults resultsDelete = query3.q();
                    if (resultsDelete.size() > 0) {
                        realm.beginTransaction();
                        resultsDelete.deleteAll();
                        realm.commitTransaction();
                    }
                }
                // The realm is closed only after all uploads and bookings, since they share this
                // instance.
                realm.close();
            }
        }
        // Reached by every path that did not return early, including a failed login and an empty
        // date key.
        sendBroadcast(new Intent("broadcast_receive_intent_filter"));
    }

    /**
     * Logs in to the V88 API and returns its access token, or "" on any failure, so callers must
     * treat an empty result as "not logged in". Failures are reported to the UI rather than
     * thrown.
     */
    public final String fetchAccessToken(Viet88Account viet88Account) {
        // A new tokenless client is built on every call, and the shared retrofit and appApi fields
        // are left untouched, so the primary account's token client stays in place.
        Retrofit loginRetrofit = AppUtils.createRetrofit(this, false);
        AppApi v88ApiService = loginRetrofit.create(AppApi.class);
        // Sends the same two literal arguments as the primary login.
        Call<AuthenticationV88> auth = v88ApiService.login(viet88Account.getUsername(), viet88Account.getPassword(), "user", "password");
        try {
            // execute() is synchronous, so this must run off the main thread; Android rejects
            // network calls made on the main thread.
            Response<AuthenticationV88> authResponse = auth.execute();
            // isSuccessful() accepts any 2xx code, but only an exact 200 with a body yields a
            // token. Any other 2xx falls through to the error branch.
            if (authResponse.isSuccessful() && authResponse.code() == 200 && authResponse.body() != null) {
                return authResponse.body().getAccessToken();
            } else {
                if (authResponse.errorBody() != null) {
                    // The error body is parsed with the service's own Retrofit instance.
                    Converter<ResponseBody, AuthenticationV88> converter = retrofit.responseBodyConverter(AuthenticationV88.class, new Annotation[0]);
                    try {
                        // An OkHttp response body can be read only once, so the error body is
                        // converted a single time here.
                        AuthenticationV88 auth88 = converter.convert(authResponse.errorBody());
                        if(auth88 != null && auth88.getError() != null) {
                            // Server-supplied error text is shown when the error body parses to an
                            // AuthenticationV88 with getError set; otherwise the generic message
                            // appears.
                            MyFirebaseMessagingService.showNotification(this, "Đẩy lên V88 có lỗi", auth88.getError());
                        } else {
                            MyFirebaseMessagingService.showNotification(this, "Kiểm tra lại tên đăng nhập hoặc mật khẩu!", authResponse.body() != null ? authResponse.body().getError() : "");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        MyFirebaseMessagingService.showNotification(this, "Kiểm tra lại tên đăng nhập hoặc mật khẩu!", authResponse.body() != null ? authResponse.body().getError() : "");
                    }
                } else {
                    MyFirebaseMessagingService.showNotification(this, "Kiểm tra lại tên đăng nhập hoặc mật khẩu!", authResponse.body() != null ? authResponse.body().getError() : "");
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached after a network IOException or any non-200 reply.
        return "";
    }

    /**
     * Records one transfer for the group. It finds or creates today's per-account day record for
     * this ghiso and kieuchoi, writes an LdChuyenDi with the computed amount, and adds to the
     * day's daChuyen total. Each handled kieuchoi reads its own key from al and totalAu
     * (1/12/13→0, 4→1, 9→2, 10→3, 11→4, 14→21, 3→22, 7→11). That key must be present, or unboxing
     * throws. Other kieuchoi values write no LdChuyenDi.
     */
    public final void recordLotoTransfer(RealmInstance r, Viet88Account viet88Account, HashMap<Integer, HashMap<String, Long>> al, HashMap<Integer, Long> totalAu, ContactLoto contactLoto, Loto loto, LotoDatabase groupPlay, int dvt) {
        // The record is looked up with ghiso and kieuchoi taken from groupPlay, while the branch
        // below tests the loto's kieuchoi. uploadToViet88 finds groupPlay by the loto's ghiso and
        // kieuchoi, so the two agree.
        CaseSensitivity sensitive = CaseSensitivity.SENSITIVE;
        RealmQuery<Viet88ChuyenByDate> query = viet88Account.getListDaChuyenDiByDate().t();
        String ghiso = groupPlay.getGhiso();
        query.b.e();
        query.p("ghiso", ghiso, sensitive);
        Integer kieuchoi = groupPlay.getKieuchoi();
        query.b.e();
        query.n("kieuchoi", kieuchoi);
        // Today is formatted at call time with formatDateSlash, the formatter behind the checks in
        // syncAfterLicenceCheck and findAccountWithRoom, so records made here are the ones they
        // read.
        String today = DateUtilsKt.formatDateSlash(System.currentTimeMillis());
        query.b.e();
        query.p("ngayChuyen", today, sensitive);
        Viet88ChuyenByDate viet88ChuyenByDate = query.s();

        // First transfer of the day for this ghiso/kieuchoi: the record is created and also linked
        // to the account, so the next call's query finds it.
        if (viet88ChuyenByDate == null) {
            // A new record gets the date from its constructor, with kieuchoi and ghiso copied from
            // groupPlay; daChuyen is raised by the branch below.
            viet88ChuyenByDate = new Viet88ChuyenByDate(DateUtilsKt.formatDateSlash(System.currentTimeMillis()));
            viet88ChuyenByDate.setKieuchoi(groupPlay.getKieuchoi());
            viet88ChuyenByDate.setGhiso(groupPlay.getGhiso());
            r.insertOrUpdate(viet88ChuyenByDate);
            viet88Account.getListDaChuyenDiByDate().add(viet88ChuyenByDate);
        }

        if (loto.getKieuchoi() == 1 || loto.getKieuchoi() == 12 || loto.getKieuchoi() == 13) {
            // A number missing from the inner map counts as 0.
            long count = al.get(0).get(loto.getGhiso()) == null ? 0L : al.get(0).get(loto.getGhiso()).longValue();
            double changeSample = totalAu.get(0).longValue() + count;
            // Example: totalAu 500, count 30, dvt 2 gives 530 * 2 / 1000 = 1.06, truncated
            // downward to 3 decimals.
            double chuyenV88 = AppUtils.roundDown(changeSample * dvt / 1000.0, 3);

            // dvt is stored both as the transferred amount and as the multiplier behind chuyenV88.
            // The trailing 0 and empty string are passed unchanged for every family.
            LdChuyenDi changeEntity = new LdChuyenDi(groupPlay.getId(), groupPlay.getKieuchoi(), groupPlay.getGhiso(), dvt, chuyenV88,
                    groupPlay.getCustomerId(), contactLoto.getId(), groupPlay.getNgayGhi(),
                    0, "");
            r.insertOrUpdate(changeEntity);
            // daChuyen grows by the booked amount dvt, which is what the daily-limit comparisons
            // elsewhere read, not by chuyenV88.
            viet88ChuyenByDate.setDaChuyen(viet88ChuyenByDate.getDaChuyen() + dvt);
        } else if (loto.getKieuchoi() == 4) {
            // Single-number types price a number as base plus extra, then scale by dvt / 1000,
            // truncated to three decimals. For example, base 80 and extra 5 with dvt 100 give 85 *
            // 100 / 1000 = 8.5.
            long count = al.get(1).get(loto.getGhiso()) == null ? 0L : al.get(1).get(loto.getGhiso()).longValue();
            double sample = totalAu.get(1).longValue() + count;
            double chuyenV88 = AppUtils.roundDown(sample * dvt / 1000.0, 3);
            LdChuyenDi changeEntity = new LdChuyenDi(groupPlay.getId(), groupPlay.getKieuchoi(), groupPlay.getGhiso(), dvt, chuyenV88,
                    groupPlay.getCustomerId(), contactLoto.getId(), groupPlay.getNgayGhi(),
                    0, "");
            r.insertOrUpdate(changeEntity);
            // As for key 0, only dvt is added to the day's total.
            viet88ChuyenByDate.setDaChuyen(viet88ChuyenByDate.getDaChuyen() + dvt);
        } else if (loto.getKieuchoi() == 9) {
            // ghiso holds comma-separated numbers here.
            String[] numbers = loto.getGhiso().split(",");
            long total = 0L;
            for (String number : numbers) {
                long count = al.get(2).get(number) == null ? 0L : al.get(2).get(number).longValue();
                // totalAu is added once per number, not once overall. For "12,34" with totalAu 100
                // and counts 20 and absent, the total is 120 + 100 = 220.
                total = totalAu.get(2).longValue() + count + total;
            }
            // The combined total is averaged over 2 and rounded to 1 decimal before scaling. The
            // example above gives 110.0, which with dvt 10 becomes 1.1.
            double sample = AppUtils.roundHalfUp(total / 2.0, 1);
            double chuyenV88 = AppUtils.roundDown(sample * dvt / 1000.0, 3);
            LdChuyenDi changeEntity = new LdChuyenDi(groupPlay.getId(), groupPlay.getKieuchoi(), groupPlay.getGhiso(), dvt, chuyenV88,
                    groupPlay.getCustomerId(), contactLoto.getId(), groupPlay.getNgayGhi(),
                    0, "");
            r.insertOrUpdate(changeEntity);
            viet88ChuyenByDate.setDaChuyen(viet88ChuyenByDate.getDaChuyen() + dvt);
        } else if (loto.getKieuchoi() == 10) {
            String[] numbers = loto.getGhiso().split(",");
            long total = 0L;
            for (String number : numbers) {
                // The running total is accumulated with +=, which gives the same sum as the other
                // combined branches.
                long count = al.get(3).get(number) == null ? 0L : al.get(3).get(number).longValue();
                total += totalAu.get(3).longValue() + count;
            }
            // Same as the pair case, but averaged over 3.
            double sample = AppUtils.roundHalfUp(total / 3.0, 1);
            double chuyenV88 = AppUtils.roundDown(sample * dvt / 1000.0, 3);
            LdChuyenDi changeEntity = new LdChuyenDi(groupPlay.getId(), groupPlay.getKieuchoi(), groupPlay.getGhiso(), dvt, chuyenV88,
                    groupPlay.getCustomerId(), contactLoto.getId(), groupPlay.getNgayGhi(),
                    0, "");
            r.insertOrUpdate(changeEntity);
            viet88ChuyenByDate.setDaChuyen(viet88ChuyenByDate.getDaChuyen() + dvt);
        } else if (loto.getKieuchoi() == 11) {
            String[] numbers = loto.getGhiso().split(",");
            long total = 0L;
            for (String number : numbers) {
                long count = al.get(4).get(number) == null ? 0L : al.get(4).get(number).longValue();
                total = totalAu.get(4).longValue() + count + total;
            }
            // Same scheme, averaged over 4.
            double chuyenV88 = AppUtils.roundDown(AppUtils.roundHalfUp(total / 4.0, 1) * dvt / 1000.0, 3);
            LdChuyenDi changeEntity = new LdChuyenDi(groupPlay.getId(), groupPlay.getKieuchoi(), groupPlay.getGhiso(), dvt, chuyenV88,
                    groupPlay.getCustomerId(), contactLoto.getId(), groupPlay.getNgayGhi(),
                    0, "");
            r.insertOrUpdate(changeEntity);
            viet88ChuyenByDate.setDaChuyen(viet88ChuyenByDate.getDaChuyen() + dvt);
        } else if (loto.getKieuchoi() == 14) {
            // kieuchoi 14 reads key 21 of both maps, matching its classification.
            long count = al.get(21).get(loto.getGhiso()) == null ? 0L : al.get(21).get(loto.getGhiso()).longValue();
            double sample = totalAu.get(21).longValue() + count;
            double chuyenV88 = AppUtils.roundDown(sample * dvt / 1000.0, 3);
            LdChuyenDi changeEntity = new LdChuyenDi(groupPlay.getId(), groupPlay.getKieuchoi(), groupPlay.getGhiso(), dvt, chuyenV88,
                    groupPlay.getCustomerId(), contactLoto.getId(), groupPlay.getNgayGhi(),
                    0, "");
            r.insertOrUpdate(changeEntity);
            viet88ChuyenByDate.setDaChuyen(viet88ChuyenByDate.getDaChuyen() + dvt);
        } else if (loto.getKieuchoi() == 3) {
            // kieuchoi 3 reads key 22 of both maps.
            long count = al.get(22).get(loto.getGhiso()) == null ? 0L : al.get(22).get(loto.getGhiso()).longValue();
            double sample = totalAu.get(22).longValue() + count;
            double chuyenV88 = AppUtils.roundDown(sample * dvt / 1000.0, 3);
            LdChuyenDi changeEntity = new LdChuyenDi(groupPlay.getId(), groupPlay.getKieuchoi(), groupPlay.getGhiso(), dvt, chuyenV88,
                    groupPlay.getCustomerId(), contactLoto.getId(), groupPlay.getNgayGhi(),
                    0, "");
            r.insertOrUpdate(changeEntity);
            viet88ChuyenByDate.setDaChuyen(viet88ChuyenByDate.getDaChuyen() + dvt);
        } else if (loto.getKieuchoi() == 7) {
            // kieuchoi 7 reads key 11 of both maps.
            long count = al.get(11).get(loto.getGhiso()) == null ? 0L : al.get(11).get(loto.getGhiso()).longValue();
            double sample = totalAu.get(11).longValue() + count;
            double chuyenV88 = AppUtils.roundDown(sample * dvt / 1000.0, 3);
            LdChuyenDi changeEntity = new LdChuyenDi(groupPlay.getId(), groupPlay.getKieuchoi(), groupPlay.getGhiso(), dvt, chuyenV88,
                    groupPlay.getCustomerId(), contactLoto.getId(), groupPlay.getNgayGhi(),
                    0, "");
            r.insertOrUpdate(changeEntity);
            viet88ChuyenByDate.setDaChuyen(viet88ChuyenByDate.getDaChuyen() + dvt);
        }
        // Writes the day record back after its daChuyen counter changed.
        r.copyToRealmOrUpdate(viet88ChuyenByDate);
    }

    /**
     * Sends one batch of numbers for a bet type to V88, then books the sent amounts against
     * local LotoDatabase records. gMap and gTypeMap must both hold an entry for betType, or the
     * price lookup throws before anything is sent.
     */
    public final void uploadToViet88(RealmInstance realm, String groupId, List<LdTempSend> items, int betType,
                                     String termName, List<Loto> data, HashMap<Integer, HashMap<String, Long>> gMap,
                                     HashMap<Integer, Long> gTypeMap, Viet88Account viet88Account,
                                     String accessToken) {
        // The request body is built only from data. An empty data list still produces a request,
        // just with no numbers.
        LdUpload ldUpload = new LdUpload();
        // Only bet type 11 sets a game type and bet type alias; every other type leaves them at
        // LdUpload's defaults.
        if (betType == 11) {
            ldUpload.setGameType(1L);
            ldUpload.setBetTypeAlias(128L);
        }
        // termName is the compact date key that named the price tables earlier in the same run.
        ldUpload.setTermName(termName);
        ldUpload.setBetType(betType);
        // Both values are fixed for every batch, whatever the bet type.
        ldUpload.setIgnorePrice(true);
        ldUpload.setStatus("sending");
        List<NumberUpload> numberUploadList = new ArrayList<>();
        for (Loto loto : data) {
            NumberUpload numberUpload = new NumberUpload();
            // The point is the Loto's sotien widened to long, so a split piece carries only its
            // own share.
            numberUpload.setPoint((long) loto.getSotien());
            // Price is the bet type's base price plus any per-number surcharge, e.g. base 700 and
            // an entry of 15 for this ghiso gives 715; with no entry the base alone is sent.
            if (gMap.get(betType).get(loto.getGhiso()) == null) {
                numberUpload.setPrice(gTypeMap.get(betType));
            } else {
                long gTypeAmount = gTypeMap.get(betType);
                numberUpload.setPrice(gMap.get(betType).get(loto.getGhiso()) + gTypeAmount);
            }
            List<String> strings = new ArrayList<>();
            // A combined ghiso such as "12,34" goes out as ["12", "34"]. Parts are not trimmed,
            // and String.split drops trailing empty parts.
            if (loto.getGhiso().contains(",")) {
                String[] numbers = loto.getGhiso().split(",");
                for (String number : numbers) {
                    strings.add(number);
                }
            } else {
                strings.add(loto.getGhiso());
            }
            numberUpload.setNrs(strings);
            numberUploadList.add(numberUpload);
        }
        // Numbers keep the order of data, and the server's error list is later matched back to
        // data by ghiso.
        ldUpload.setNumbers(numberUploadList);
        // A client is built with the account's token on every call; the service's own appApi is not used
        // for this upload.
        Call<LdResult> call =
                AppUtils.createRetrofit(this, accessToken).create(AppApi.class).postLd(ldUpload);
        try {
            Response<LdResult> response = call.execute();
            // Any other status, including other 2xx codes or an empty body, is reported as a
            // network or server problem and nothing is booked.
            if (response.isSuccessful() && response.code() == 200 && response.body() != null) {
                // An error code of 0 books every piece in data; any other code books only the
                // numbers that the server lists.
                if (response.body().getErrorCode() == 0) {
                    // With a group id, the whole amount goes to the first record matching group,
                    // ghiso and kieuchoi, with no check against what remains on it.
                    if (!TextUtils.isEmpty(groupId)) {
                        // checkIfValid runs before each query is built on this realm.
                        realm.checkIfValid();
                        RealmQuery<ContactLoto> contactQuery = new RealmQuery<>(realm, ContactLoto.class);
                        String username = viet88Account.getUsername();
                        contactQuery.b.e();
                        contactQuery.p("name", username, CaseSensitivity.SENSITIVE);
                        contactQuery.j("isViet88", Boolean.TRUE);
                        // If no contact with this username is flagged isViet88, counters are still
                        // raised but no transfer is recorded.
                        ContactLoto contactLoto = (ContactLoto) contactQuery.s();
                        // One transaction covers the whole batch, so recordLotoTransfer's writes
                        // and the chuyenV88 increments are committed together.
                        realm.beginTransaction();
                        for (Loto loto : data) {
                            realm.checkIfValid();
                            RealmQuery<LotoDatabase> lotoQuery = new RealmQuery<>(realm, LotoDatabase.class);
                            lotoQuery.b.e();
                            lotoQuery.p("groupId", groupId, CaseSensitivity.SENSITIVE);
                            String ghiso = loto.getGhiso();
                            lotoQuery.b.e();
                            lotoQuery.p("ghiso", ghiso, CaseSensitivity.SENSITIVE);
                            Integer kieuchoi = loto.getKieuchoi();
                            lotoQuery.b.e();
                            lotoQuery.n("kieuchoi", kieuchoi);
                            LotoDatabase lotoDatabase = (LotoDatabase) lotoQuery.s();
                            if (lotoDatabase != null) {
                                // The whole piece is added to the first matched row. A later piece
                                // for the same ghiso and kieuchoi finds the same row and adds to
                                // it again.
                                lotoDatabase.setChuyenV88(lotoDatabase.getChuyenV88() + loto.getSotien());
                                if (contactLoto != null) {
                                    recordLotoTransfer(realm, viet88Account, gMap, gTypeMap, contactLoto, loto, lotoDatabase, loto.getSotien());
                                }
                            }
                        }
                        realm.commitTransaction();
                    } else {
                        // Without a group id, records are matched by today's ngayGhi string
                        // instead, and only when items were passed in.
                        if (items != null && items.size() > 0) {
                            realm.beginTransaction();
                            // The day is taken when the response arrives, so records written under
                            // another date string are never matched.
                            String tDay = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(Calendar.getInstance().getTime());
                            realm.checkIfValid();
                            RealmQuery<ContactLoto> contactQuery = new RealmQuery<>(realm, ContactLoto.class);
                            String username = viet88Account.getUsername();
                            contactQuery.b.e();
                            contactQuery.p("name", username, CaseSensitivity.SENSITIVE);
                            contactQuery.j("isViet88", Boolean.TRUE);
                            // The contact is resolved once per batch. As on the group path, a
                            // missing contact still lets chuyenV88 rise on each row.
                            ContactLoto contactLoto = (ContactLoto) contactQuery.s();
                            for (Loto loto : data) {
                                realm.checkIfValid();
                                RealmQuery<LotoDatabase> lotoQuery = new RealmQuery<>(realm, LotoDatabase.class);
                                lotoQuery.b.e();
                                lotoQuery.p("ngayGhi", tDay, CaseSensitivity.SENSITIVE);
                                String ghiso = loto.getGhiso();
                                lotoQuery.b.e();
                                lotoQuery.p("ghiso", ghiso, CaseSensitivity.SENSITIVE);
                                Integer kieuchoi = loto.getKieuchoi();
                                lotoQuery.b.e();
                                lotoQuery.n("kieuchoi", kieuchoi);
                                // Unlike the group path, every matching row of the day is a
                                // candidate, not only the first.
                                RealmResults lotoDatabases = lotoQuery.q();
                                if (lotoDatabases.size() > 0) {
                                    int realAmount = loto.getSotien();
                                    // Rows are visited in result order, and spreading stops at the
                                    // first row that absorbs what is left.
                                    OsResults.Iterator iterator = lotoDatabases.new ResultIterator();
                                    while (iterator.hasNext()) {
                                        LotoDatabase lotoDatabase = (LotoDatabase) iterator.next();
                                        // Room left on a record is its amount minus what was
                                        // already passed on by either route; exhausted records are
                                        // skipped.
                                        int tVat = lotoDatabase.getSotien() - lotoDatabase.getChuyenThuong() - lotoDatabase.getChuyenV88();
                                        if (tVat <= 0) {
                                            continue;
                                        }
                                        // The amount is spread over matching records in query
                                        // order. For 100 against records with room 30, 0 and 80,
                                        // the first gets 30, the second is skipped and the third
                                        // gets 70. Anything left when records run out is not
                                        // booked.
                                        if (realAmount <= tVat) {
                                            //Nếu số lượng cần chuyển <= số tiền đã ghi của ghi loto database này
                                            lotoDatabase.setChuyenV88(lotoDatabase.getChuyenV88() + realAmount);
                                            if (contactLoto != null) {
                                                recordLotoTransfer(realm, viet88Account, gMap, gTypeMap, contactLoto, loto, lotoDatabase, realAmount);
                                            }
                                            break;
                                        } else {
                                            //Nếu số lượng cần chuyển lớn hơn số tiền đã ghi của lotodatabase
                                            lotoDatabase.setChuyenV88(lotoDatabase.getChuyenV88() + tVat);
                                            if (contactLoto != null) {
                                                recordLotoTransfer(realm, viet88Account, gMap, gTypeMap, contactLoto, loto, lotoDatabase, tVat);
                                            }
                                            // realAmount shrinks by what each row absorbed, so the
                                            // loop ends when the piece is fully booked or the rows
                                            // run out.
                                            realAmount -= tVat;
                                        }
                                    }
                                }
                            }
                            // All bookings of the batch are committed here together.
                            realm.commitTransaction();
                        }
                    }
                } else {
                    // The server's own message is both shown as a notification and broadcast, so
                    // an open screen can display it.
                    MyFirebaseMessagingService.showNotification(this, "Đẩy lên V88 có lỗi", response.body().getMessage());
                    Intent intent = new Intent("day_v88_error");
                    intent.putExtra("MessageError", response.body().getMessage());
                    sendBroadcast(intent);
                    // Only numbers the server lists are booked here, and the match is on the exact
                    // ghiso string. A combined ghiso matches only if the response holds the same
                    // joined text, and a number listed twice books its records twice.
                    if (response.body().getNumbers() != null) {
                        List<String> errorNumbers = new ArrayList<>(response.body().getNumbers());
                        // The group and no-group branches below book exactly as on the success
                        // path, with the same first-match and spreading rules.
                        if (!TextUtils.isEmpty(groupId)) {
                            realm.checkIfValid();
                            RealmQuery<ContactLoto> contactQuery = new RealmQuery<>(realm, ContactLoto.class);
                            String username = viet88Account.getUsername();
                            contactQuery.b.e();
                            contactQuery.p("name", username, CaseSensitivity.SENSITIVE);
                            contactQuery.j("isViet88", Boolean.TRUE);
                            ContactLoto contactLoto = (ContactLoto) contactQuery.s();
                            realm.beginTransaction();
                            // The outer loop runs over the listed numbers and the inner loop over
                            // pieces, so every piece whose ghiso equals a listed number is booked
                            // once per listing.
                            for (String number : errorNumbers) {
                                for (Loto loto : data) {
                                    if (loto.getGhiso().equals(number)) {
                                        realm.checkIfValid();
                                        RealmQuery<LotoDatabase> lotoQuery = new RealmQuery<>(realm, LotoDatabase.class);
                                        lotoQuery.b.e();
                                        lotoQuery.p("groupId", groupId, CaseSensitivity.SENSITIVE);
                                        String ghiso = loto.getGhiso();
                                        lotoQuery.b.e();
                                        lotoQuery.p("ghiso", ghiso, CaseSensitivity.SENSITIVE);
                                        Integer kieuchoi = loto.getKieuchoi();
                                        lotoQuery.b.e();
                                        lotoQuery.n("kieuchoi", kieuchoi);
                                        LotoDatabase lotoDatabase = (LotoDatabase) lotoQuery.s();
                                        if (lotoDatabase != null) {
                                            lotoDatabase.setChuyenV88(lotoDatabase.getChuyenV88() + loto.getSotien());
                                            if (contactLoto != null) {
                                                recordLotoTransfer(realm, viet88Account, gMap, gTypeMap, contactLoto, loto, lotoDatabase, loto.getSotien());
                                            }
                                        }
                                    }
                                }
                            }
                            // Bookings made for a server error are committed in their own
                            // transaction.
                            realm.commitTransaction();
                        } else {
                            if (items != null && items.size() > 0) {
                                realm.beginTransaction();
                                // The no-group error path builds today's string the same way as
                                // the success path.
                                String tDay = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(Calendar.getInstance().getTime());
                                realm.checkIfValid();
                                RealmQuery<ContactLoto> contactQuery = new RealmQuery<>(realm, ContactLoto.class);
                                String username = viet88Account.getUsername();
                                contactQuery.b.e();
                                contactQuery.p("name", username, CaseSensitivity.SENSITIVE);
                                contactQuery.j("isViet88", Boolean.TRUE);
                                ContactLoto contactLoto = (ContactLoto) contactQuery.s();
                                for (String number : errorNumbers) {
                                    for (Loto loto : data) {
                                        if (loto.getGhiso().equals(number)) {
                                            realm.checkIfValid();
                                            RealmQuery<LotoDatabase> lotoQuery = new RealmQuery<>(realm, LotoDatabase.class);
                                            lotoQuery.b.e();
                                            lotoQuery.p("ngayGhi", tDay, CaseSensitivity.SENSITIVE);
                                            String ghiso = loto.getGhiso();
                                            lotoQuery.b.e();
                                            lotoQuery.p("ghiso", ghiso, CaseSensitivity.SENSITIVE);
                                            Integer kieuchoi = loto.getKieuchoi();
                                            lotoQuery.b.e();
                                            lotoQuery.n("kieuchoi", kieuchoi);
                                            RealmResults lotoDatabases = lotoQuery.q();
                                            if (lotoDatabases.size() > 0) {
                                                int realAmount = loto.getSotien();
                                                OsResults.Iterator iterator = lotoDatabases.new ResultIterator();
                                                while (iterator.hasNext()) {
                                                    LotoDatabase lotoDatabase = (LotoDatabase) iterator.next();
                                                    int tVat = lotoDatabase.getSotien() - lotoDatabase.getChuyenThuong() - lotoDatabase.getChuyenV88();
                                                    if (tVat <= 0) {
                                                        continue;
                                                    }
                                                    if (realAmount <= tVat) {
                                                        //Nếu số lượng cần chuyển <= số tiền đã ghi của ghi loto database này
                                                        lotoDatabase.setChuyenV88(lotoDatabase.getChuyenV88() + realAmount);
                                                        if (contactLoto != null) {
                                                            recordLotoTransfer(realm, viet88Account, gMap, gTypeMap, contactLoto, loto, lotoDatabase, realAmount);
                                                        }
                                                        break;
                                                    } else {
                                                        //Nếu số lượng cần chuyển lớn hơn số tiền đã ghi của lotodatabase
                                                        lotoDatabase.setChuyenV88(lotoDatabase.getChuyenV88() + tVat);
                                                        if (contactLoto != null) {
                                                            recordLotoTransfer(realm, viet88Account, gMap, gTypeMap, contactLoto, loto, lotoDatabase, tVat);
                                                        }
                                                        realAmount -= tVat;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                realm.commitTransaction();
                            }
                        }
                    }
                }
            } else {
                // A non-200 reply is treated as a connection or server problem: the user is
                // notified, the day_v88_error broadcast carries the same text, and nothing is
                // booked.
                MyFirebaseMessagingService.showNotification(this, "Đẩy lên V88 có lỗi",
                        "Bạn vui lòng kiểm tra lại kết nối mạng hoặc server viet88 đang có vấn đề!");
                Intent intent = new Intent("day_v88_error");
                intent.putExtra("MessageError",
                        "Bạn vui lòng kiểm tra lại kết nối mạng hoặc server viet88 đang có vấn đề!");
                sendBroadcast(intent);
            }
        } catch (IOException e) {
            // A network failure is only printed; no notification or broadcast is sent, and the
            // cleanup below still runs.
            e.printStackTrace();
        }
        // LdDangChuyenDi rows for the group are cleared after success, after a server error and
        // after an IOException alike. An unchecked exception thrown earlier skips this cleanup.
        if (!TextUtils.isEmpty(groupId)) {
            // The query goes through RealmUtils.newQuery and findAllEqualTo with groupId, and any
            // rows returned are deleted in a separate transaction.
            RealmQuery query = RealmUtils.newQuery(realm, realm, LdDangChuyenDi.class);
            RealmResults results = RealmUtils.findAllEqualTo(query.b, query, "groupId", groupId, CaseSensitivity.SENSITIVE);
            if (results.size() > 0) {
                // Because this runs after every batch, the group's rows are gone after the first
                // upload of a run, and later batches find none to delete.
                realm.beginTransaction();
                results.deleteAllFromRealm();
                realm.commitTransaction();
            }
        }
    }

    /**
     * Returns the first account, among those whose id matches the given account's id, that can
     * still take this loto today under its per-type limit. Returns null when none can.
     */
    public final Viet88Account findAccountWithRoom(RealmInstance realm, Viet88Account viet88Account,
                                                   int betType, Loto loto) {
        // Candidates come from a Viet88Account query given the current account's id through C.
        RealmQuery accountQuery = RealmUtils.newQuery(realm, realm, Viet88Account.class);
        accountQuery.C("id", viet88Account.getId());
        RealmResults accountRealmResults = accountQuery.q();
        // Candidates are tried in result order and the first with room wins, so result order
        // decides which account receives a rejected piece.
        OsResults.Iterator iterator = accountRealmResults.new ResultIterator();
        while (iterator.hasNext()) {
            Viet88Account account = (Viet88Account) iterator.next();
            // Today's transfer entry is looked up by ghiso, kieuchoi and today's ngayChuyen
            // string, so limits apply separately per number, per type and per day.
            RealmQuery viet88ChuyenByDate = account.getListDaChuyenDiByDate().t();
            String ghiso = loto.getGhiso();
            viet88ChuyenByDate.b.e();
            viet88ChuyenByDate.p("ghiso", ghiso, CaseSensitivity.SENSITIVE);
            Integer kieuchoi = loto.getKieuchoi();
            viet88ChuyenByDate.b.e();
            viet88ChuyenByDate.n("kieuchoi", kieuchoi);
            // Today is formatted again for each candidate with formatDateSlash, the same string
            // recordLotoTransfer writes.
            String today = DateUtilsKt.formatDateSlash(System.currentTimeMillis());
            Viet88ChuyenByDate date = (Viet88ChuyenByDate) RealmUtils.findFirstEqualTo(viet88ChuyenByDate.b,
                    viet88ChuyenByDate, "ngayChuyen", today, CaseSensitivity.SENSITIVE);
            // An account with no entry for today has sent nothing on this number, so it is
            // returned without checking any limit.
            if (date == null) {
                return account;
            } else {
                // The limit is inclusive. With a limit of 500 and 450 already sent, an amount of
                // 50 fits and 60 moves on to the next account. A bet type not listed here never
                // fits once an entry exists.
                switch (betType) {
                    case 0:
                        // Each case compares the same daChuyen with a different per-type limit of
                        // the candidate account.
                        if (date.getDaChuyen() + loto.getSotien() <= account.getViet88De()) {
                            return account;
                        }
                        break;
                    case 1:
                        if (date.getDaChuyen() + loto.getSotien() <= account.getViet88Lo()) {
                            return account;
                        }
                        break;
                    case 2:
                        if (date.getDaChuyen() + loto.getSotien() <= account.getViet88Xien2()) {
                            return account;
                        }
                        break;
                    case 3:
                        if (date.getDaChuyen() + loto.getSotien() <= account.getViet88Xien3()) {
                            return account;
                        }
                        break;
                    case 4:
                        if (date.getDaChuyen() + loto.getSotien() <= account.getViet88Xien4()) {
                            return account;
                        }
                        break;
                    case 11:
                        if (date.getDaChuyen() + loto.getSotien() <= account.getViet88BaCang()) {
                            return account;
                        }
                        break;
                    case 21:
                        if (date.getDaChuyen() + loto.getSotien() <= account.getViet88DeDau()) {
                            return account;
                        }
                        break;
                    case 22:
                        if (date.getDaChuyen() + loto.getSotien() <= account.getViet88GiaiNhat()) {
                            return account;
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        // A null result sends the piece to the caller's overflow list.
        return null;
    }
}
