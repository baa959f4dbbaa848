/*
 * Forwards recorded lottery bets to a remote betting account and keeps the local realm records in
 * step with what the server accepts. Each start command queues a SyncTask on a single-thread
 * executor, so syncs run one at a time and off the main thread. syncAfterLicenceCheck checks the
 * config and account, reads the current term, bet statuses and prices, then splits each play
 * type's bets by per-number and daily limits. It pushes them through pushLotoToOne789 and sends
 * what is left to a contact by SMS. Pushed bets are saved as LotoOne789Temp rows under the
 * server's transaction id, and a realtime socket opened by connectRealtime feeds
 * handleServerMessage, which deletes those rows on success or rolls back local totals on error.
 */
package com.pro.ldviet.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.text.TextUtils;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.pro.ldviet.io.AppApi;
import com.pro.ldviet.io.models.Additional;
import com.pro.ldviet.io.models.Authentication;
import com.pro.ldviet.io.models.BettingPriceResponse;
import com.pro.ldviet.io.models.ContactLoto;
import com.pro.ldviet.io.models.CurrentPlayer;
import com.pro.ldviet.io.models.Game;
import com.pro.ldviet.io.models.GameTypeAndBetType;
import com.pro.ldviet.io.models.Item;
import com.pro.ldviet.io.models.LdChuyenDi;
import com.pro.ldviet.io.models.LdDangChuyenDi;
import com.pro.ldviet.io.models.LdTempSend;
import com.pro.ldviet.io.models.LdUploadBody;
import com.pro.ldviet.io.models.LicenceInfo;
import com.pro.ldviet.io.models.LoginBody;
import com.pro.ldviet.io.models.LoginResponse;
import com.pro.ldviet.io.models.LoginResponseError;
import com.pro.ldviet.io.models.Loto;
import com.pro.ldviet.io.models.LotoDatabase;
import com.pro.ldviet.io.models.LotoOne789Temp;
import com.pro.ldviet.io.models.NumberOne789;
import com.pro.ldviet.io.models.One789Realtime;
import com.pro.ldviet.io.models.Ticket;
import com.pro.ldviet.io.models.UserConfig;
import com.pro.ldviet.io.models.UserProfile;
import com.pro.ldviet.io.models.Viet88Account;
import com.pro.ldviet.io.models.Viet88ChuyenByDate;

import io.realm.RealmQuery;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.koushikdutta.async.ByteBufferList;
import com.koushikdutta.async.DataEmitter;
import com.koushikdutta.async.callback.DataCallback;
import com.koushikdutta.async.http.AsyncHttpClient;
import com.koushikdutta.async.http.WebSocket;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import unnamed.AppUtils;
import unnamed.CaseSensitivity;
import unnamed.DateUtilsKt;
import unnamed.RealmInstance;
import unnamed.RealmResults;
import unnamed.RealmResults;
import unnamed.RealmInstance;
import unnamed.RealmInstance;
import unnamed.RealmUtils;
import unnamed.RealmResults;
import unnamed.SmsSender;
import unnamed.SortOrder;

public class SyncDataServiceOne789 extends Service {

    /**
     * The single realtime socket shared by the socket callbacks and the sync path.
     * handleServerMessage closes and clears it on a 401 frame, connectRealtime closes an open one
     * and later replaces it from the connect callback, and syncAfterLicenceCheck asks for a new
     * connection whenever it is null or no longer open.
     */
    public static WebSocket connection;
    /**
     * connectRealtime sets this to true as soon as it starts a connection attempt, before the
     * realtime details have been fetched and whether or not the socket ever opens.
     */
    public static boolean realtimeRunning = false;
    /**
     * Refreshed from SmsSender at the start of every syncLotoData call; a null value stops the
     * sync before any realm is opened.
     */
    public Authentication authentication;
    /**
     * Set from SmsSender.getLicenceInfo in syncLotoData; its type and expiry decide whether the
     * sync goes on.
     */
    public LicenceInfo licenceInfo;
    /**
     * Rebuilt in syncAfterLicenceCheck for each sync from the chosen account's token, and used
     * there for the current-player and price requests.
     */
    public AppApi appApi;
    public Retrofit retrofit;
    /**
     * Created with one thread in onCreate, so queued SyncTasks run strictly in the order their
     * intents arrive and never overlap; this is what keeps two syncs from touching the same
     * pending rows at once.
     */
    public ExecutorService executor;

    /**
     * Carries one start command's arguments onto the executor thread. groupId names the batch
     * whose LotoDatabase rows are sent and whose LdDangChuyenDi rows mark it as in progress,
     * tempSends is the explicit list used when groupId is empty, and flag is passed on as
     * fromUpdateHolding, which turns off the hold-percentage cut.
     */
    public class SyncTask implements Runnable {
        public String groupId;
        public List<LdTempSend> tempSends;
        public boolean flag;

        public SyncTask(String groupId, List<LdTempSend> tempSends, boolean flag) {
            this.groupId = groupId;
            this.tempSends = tempSends;
            this.flag = flag;
        }

        @Override
        public void run() {
            try {
                // runSync is given false for isAlreadyLogined, so a first pass may log in again
                // once after a 401 and rerun itself.
                runSync(SyncDataServiceOne789.this, groupId, tempSends, flag, false);
            } catch (Exception e) {
                // An exception escaping the sync lands here. A separate default instance is
                // opened, refreshed so it sees the latest committed state, and used to delete the
                // LdDangChuyenDi rows that RealmUtils.findAllEqualTo returns for groupId; without
                // this the batch would keep showing as in progress. The instance is closed at the
                // end.
                e.printStackTrace();
                RealmInstance realm = RealmInstance.getDefaultInstance();
                realm.refresh();
                RealmQuery query = new RealmQuery<>(realm, LdDangChuyenDi.class);
                RealmResults results = RealmUtils.findAllEqualTo(query.b, query, "groupId", groupId,
                        CaseSensitivity.SENSITIVE);
                if (results.size() > 0) {
                    realm.beginTransaction();
                    results.deleteAllFromRealm();
                    realm.commitTransaction();
                }
                realm.close();
            }
        }
    }

    @Override
    public void onCreate() {
                super.onCreate();
        // The channel is set up through SmsSender before any work can be queued, so notifications
        // raised by a sync have a channel to use.
        SmsSender.createChannel(this, this, "get_value_channel_id", "get_value_channel", 26);

        executor = Executors.newFixedThreadPool(1);
    }

    @Override
    public void onDestroy() {
        // shutdown lets tasks already queued run to completion but accepts no new ones; it does
        // not interrupt a sync that is running.
        executor.shutdown();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, which the system delivers when it recreates a sticky service, queues
        // nothing. Every non-null intent queues exactly one SyncTask, even when its extras are
        // missing.
        if (intent != null) {

            // A missing group_id extra arrives as null; the sync then relies on the data_xuat_v88
            // list instead.
            String dataTransferCreationId = intent.getStringExtra("group_id");


            // Defaults to false, so unless the caller sets it the hold percentages of the customer
            // are applied to each amount.
            boolean isNotHoldBet = intent.getBooleanExtra("is_not_hold", false);
            // The parcelable list of LdTempSend entries, or null when the extra is absent; it is
            // used only when group_id is empty.
            ArrayList<LdTempSend> dataCanXuat = intent.getParcelableArrayListExtra("data_xuat_v88");

            // The task is handed to the single-thread executor and runs later; onStartCommand
            // returns at once and never waits for the sync.
            executor.execute(new SyncTask(
                    dataTransferCreationId,
                    dataCanXuat,
                    isNotHoldBet
            ));



        }





        // START_STICKY asks the system to recreate the service after it is killed; that restart
        // delivers a null intent, which the check above ignores.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Static entry point that forwards to the instance's syncLotoData unchanged.
     */
    public static void runSync(SyncDataServiceOne789 service, String groupId, List tempSends, boolean flag, boolean otherFlag) {
        service.syncLotoData(groupId, tempSends, flag, otherFlag);
    }

    /**
     * Handles every text frame from the realtime socket, on the socket's callback thread. A realm
     * instance is opened first and closed in the finally block on every path, including the early
     * returns. A frame without action, messages or Tx raises an exception that the catch block
     * prints, and nothing is changed.
     */
    public static void handleServerMessage(Context context, String message) {
        RealmInstance tempRealm = RealmInstance.getDefaultInstance();
        try {
            // A 401 status is found by plain text search before any JSON parsing. The socket is
            // closed and the shared field cleared, so the next sync sees no connection and calls
            // connectRealtime with a fresh token.
            if (message.contains("\"statusCode\":401")) {
                connection.getSocket().close();
                connection = null;
                return;
            }

            ObjectMapper objectMapper = new ObjectMapper();
            JsonNode jsonNode = objectMapper.readTree(message);

            // Jackson's asInt gives 0 for a value that is not a number, so such frames fall into
            // the ignored group below; a frame with no action field at all throws and ends in the
            // catch block.
            int action = jsonNode.get("action").asInt();

            // Messages with these actions are ignored
            if (action == 0) {
                return;
            }

            if (action == 4) {
                return;
            }

            if (action == 11) {
                return;
            }

            // Only the first entry of messages is read. Its data field is itself a JSON array
            // encoded as a string, hence the second readTree below.
            JsonNode jsonNodeMessage = jsonNode.get("messages").get(0);
            String dataMessage = jsonNodeMessage.get("data").asText();
            String nameMessage = jsonNodeMessage.get("name").asText();

            JsonNode jsonNodeMessageData = objectMapper.readTree(dataMessage);
            JsonNode errorNode = jsonNodeMessageData.get(0);
            // The Tx value of the array's first element is the transaction id that
            // pushLotoToOne789 stored through saveTempLotos as txOne, which ties the frame back to
            // the pushed bets.
            String tx = errorNode.get("Tx").asText();

            // Name 1003 removes the temp rows for this transaction and touches nothing else,
            // leaving chuyenV88 and the daily totals as pushLotoToOne789 wrote them. Every other
            // name is treated as a rejection of the transaction and rolled back in the else
            // branch.
            if (nameMessage.equals("1003")) {
                tempRealm.checkIfValid();
                RealmQuery<LotoOne789Temp> realmQuery = new RealmQuery<>(tempRealm, LotoOne789Temp.class);
                realmQuery.b.checkIfValid();
                realmQuery.p("txOne", tx, CaseSensitivity.SENSITIVE);
                RealmResults lotoOne789Temps = realmQuery.q();
                if (lotoOne789Temps.size() > 0) {
                    tempRealm.beginTransaction();
                    lotoOne789Temps.deleteAllFromRealm();
                    tempRealm.commitTransaction();
                }
                return;
            } else {
                // The first error's Message is shown as a notification and broadcast on the
                // day_v88_error action before any local row changes, so the user is told even if
                // the rollback below fails.
                String messageError = errorNode.get("Errors").get(0).get("Message").asText();

                MyFirebaseMessagingService.showNotification(context, "Đẩy lên One789 có lỗi", messageError);
                broadcastError(context, messageError);

                // The LdChuyenDi rows queried by txOne and this transaction id are removed first,
                // in their own transaction.
                tempRealm.checkIfValid();
                RealmQuery<LdChuyenDi> query = new RealmQuery<>(tempRealm, LdChuyenDi.class);
                query.b.checkIfValid();
                query.p("txOne", tx, CaseSensitivity.SENSITIVE);
                RealmResults logs = query.q();
                if (logs.size() > 0) {
                    tempRealm.beginTransaction();
                    logs.deleteAllFromRealm();
                    tempRealm.commitTransaction();
                }

                // The temp rows for the transaction are read again so their points can be taken
                // back out of today's totals.
                tempRealm.checkIfValid();
                RealmQuery<LotoOne789Temp> realmQuery = new RealmQuery<>(tempRealm, LotoOne789Temp.class);
                realmQuery.b.checkIfValid();
                realmQuery.p("txOne", tx, CaseSensitivity.SENSITIVE);
                RealmResults lotoOne789Temps = realmQuery.q();
                if (lotoOne789Temps.size() > 0) {
                    // One transaction covers the rollback of every temp row; it is committed only
                    // after the whole loop, so the LotoDatabase and daily-total changes land
                    // together.
                    tempRealm.beginTransaction();

                    // The day is formatted as dd/MM/yyyy in the US locale, the same pattern
                    // pushLotoToOne789 uses when it writes ngayGhi for batches sent without a
                    // group.
                    String date = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(Calendar.getInstance().getTime());
                    // Cached across iterations: looked up from the first temp row's idOne789 and
                    // reused for later rows while it stays valid.
                    Viet88Account account = null;

                    Iterator tempIterator = lotoOne789Temps.new ResultsIterator();
                    while (tempIterator.hasNext()) {
                        LotoOne789Temp lotoOne789Temp = (LotoOne789Temp) tempIterator.next();
                        tempRealm.checkIfValid();
                        RealmQuery<LotoDatabase> queryLoto = new RealmQuery<>(tempRealm, LotoDatabase.class);
                        queryLoto.b.checkIfValid();
                        queryLoto.p("ngayGhi", date, CaseSensitivity.SENSITIVE);
                        String ghiso = lotoOne789Temp.getGhiso();
                        queryLoto.b.checkIfValid();
                        queryLoto.p("ghiso", ghiso, CaseSensitivity.SENSITIVE);
                        Integer kieuchoi = lotoOne789Temp.getKieuchoi();
                        queryLoto.b.checkIfValid();
                        queryLoto.n("kieuchoi", kieuchoi);
                        queryLoto.B("chuyenV88", 0);
                        queryLoto.G("chuyenV88", SortOrder.DESCENDING);
                        RealmResults lotoResults = queryLoto.q();

                        // The temp row's points are taken out of the matching LotoDatabase rows in
                        // the order the query returns them, emptying each row's chuyenV88 until
                        // the rest fits in one row. With 15 points and rows at 10 and 8, the first
                        // drops to 0 leaving 5, and the second goes from 8 to 3 before the loop
                        // breaks. Points beyond what all rows hold are simply not subtracted
                        // anywhere.
                        if (lotoResults.size() > 0) {
                            int chuyenMoney = lotoOne789Temp.getSotien();
                            Iterator lotoIterator = lotoResults.new ResultsIterator();
                            while (lotoIterator.hasNext()) {
                                LotoDatabase loto = (LotoDatabase) lotoIterator.next();
                                if (chuyenMoney <= loto.getChuyenV88()) {
                                    loto.setChuyenV88(loto.getChuyenV88() - chuyenMoney);
                                    break;
                                }
                                chuyenMoney -= loto.getChuyenV88();
                                loto.setChuyenV88(0);
                            }
                        }

                        // The account lookup runs only when nothing valid is cached, matching the
                        // account id against the temp row's idOne789.
                        if (account == null || !account.isValid()) {
                            tempRealm.checkIfValid();
                            RealmQuery<Viet88Account> queryAccount = new RealmQuery<>(tempRealm, Viet88Account.class);
                            Long idOne789 = lotoOne789Temp.getIdOne789();
                            queryAccount.b.checkIfValid();
                            queryAccount.o("id", idOne789);
                            account = (Viet88Account) queryAccount.s();
                        }

                        // With an account found, its Viet88ChuyenByDate entry for this number,
                        // play type and day is looked up so the rejected points no longer count
                        // toward that day's sent total.
                        if (account != null && account.isValid()) {
                            RealmQuery<Viet88ChuyenByDate> predicate = account.getListDaChuyenDiByDate().t();
                            String ghisoChuyen = lotoOne789Temp.getGhiso();
                            predicate.b.checkIfValid();
                            predicate.p("ghiso", ghisoChuyen, CaseSensitivity.SENSITIVE);
                            Integer kieuchoiChuyen = lotoOne789Temp.getKieuchoi();
                            predicate.b.checkIfValid();
                            predicate.n("kieuchoi", kieuchoiChuyen);
                            // ngayChuyen is built separately, also from the current time.
                            String ngayChuyen = DateUtilsKt.formatDateSlash(System.currentTimeMillis());
                            predicate.b.checkIfValid();
                            predicate.p("ngayChuyen", ngayChuyen, CaseSensitivity.SENSITIVE);

                            Viet88ChuyenByDate temp = (Viet88ChuyenByDate) predicate.s();
                            if (temp != null) {
                                // daChuyen is lowered by the temp's points: 120 already sent and a
                                // temp of 20 leave 100. No lower bound is applied, so an entry
                                // holding less than the temp goes below zero. When no entry exists
                                // nothing is lowered, but the LotoDatabase change above still
                                // stands.
                                double soTienMoi = temp.getDaChuyen() - lotoOne789Temp.getSotien();
                                temp.setDaChuyen(soTienMoi);
                            }
                        }
                    }

                    tempRealm.commitTransaction();
                }
            }
        } catch (Exception ex) {
            // Failures are only printed; the frame is dropped and no retry is made.
            ex.printStackTrace();
        } finally {
            tempRealm.close();
        }
    }

    /**
     * Wraps each pushed Loto in a LotoOne789Temp tagged with the transaction id and the pushing
     * account's id, and writes them all in one transaction. These rows are what
     * handleServerMessage later finds by txOne to confirm or roll back. Because it begins its own
     * transaction, pushLotoToOne789 calls it before opening the transaction for its record
     * updates. An empty list still runs an empty transaction.
     */
    public static void saveTempLotos(RealmInstance realm, List<Loto> lotos, String tx, long accountId) {
        ArrayList<LotoOne789Temp> temps = new ArrayList<>();
        for (Loto loto : lotos) {
            temps.add(new LotoOne789Temp(loto, tx, accountId));
        }
        realm.beginTransaction();
        realm.copyToRealm(temps);
        realm.commitTransaction();
    }

    /**
     * Uses the broadcast_receive_intent_filter action with the text under the message extra.
     * syncAfterLicenceCheck sends the same action with no extra at all when a sync ends, so
     * listeners see both kinds.
     */
    public static void sendBroadcastMessage(Context context, String message) {
        Intent intent = new Intent("broadcast_receive_intent_filter");
        intent.putExtra("message", message);
        context.sendBroadcast(intent);
    }

    /**
     * Uses the separate day_v88_error action with the text under MessageError, so receivers can
     * tell push and login failures from ordinary status messages.
     */
    public static void broadcastError(Context context, String message) {
        Intent intent = new Intent("day_v88_error");
        intent.putExtra("MessageError", message);
        context.sendBroadcast(intent);
    }

    /**
     * Fetches realtime connection details asynchronously and, once they arrive, opens a websocket
     * and subscribes to the channels named in the capability string. Callers in this class pass an
     * account token as domainName, and it is handed to AppUtils.createIdRetrofit as given. The
     * method returns at once; the socket and the shared connection field are set later on callback
     * threads, so a sync that calls it does not wait for the connection.
     */
    public static void connectRealtime(Context context, String domainName) {
        realtimeRunning = true;
        Retrofit retrofitTemp = AppUtils.createIdRetrofit(context, domainName);
        AppApi appApiTemp = retrofitTemp.create(AppApi.class);
        appApiTemp.getRealtime().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // Only a 200 with a body goes on; any other status, a parse failure, or the
                    // failure callback leaves the old connection in place and opens nothing new.
                    if (response.code() == 200 && response.body() != null) {
                        ObjectMapper om = new ObjectMapper();
                        One789Realtime one789Realtime = om.readValue(response.body().string(), One789Realtime.class);
                        if (one789Realtime == null) {
                            return;
                        }

                        // An open socket is closed before a new one is requested, so only one
                        // connection delivers frames at a time; the shared field itself is
                        // replaced only when the new socket connects.
                        if (connection != null) {
                            if (connection.isOpen()) {
                                connection.getSocket().close();
                            }
                        }

                        // capability is scanned as raw text rather than parsed as JSON. The self
                        // channel is the text from the first occurrence of self up to the next
                        // double quote, so a capability containing "self:abc": yields self:abc.
                        // With no quote after it the result stays empty and no socket is opened.
                        String capability = one789Realtime.getCapability();
                        String capSub = "self";

                        int startIndex = capability.indexOf(capSub);
                        int endIndex = capability.indexOf("\"", startIndex);

                        String userSelf = "";
                        if (startIndex < endIndex) {
                            userSelf = capability.substring(startIndex, endIndex);
                        }
                        if (TextUtils.isEmpty(userSelf)) {
                            return;
                        }

                        // Each identity:ancestor: token is cut out up to its closing quote and
                        // then removed from capability with replace, so the next indexOf finds a
                        // different token and the loop ends. For "identity:ancestor:A" and
                        // "identity:ancestor:B" the list becomes identity:ancestor:A then
                        // identity:ancestor:B. A token with no closing quote stops the loop.
                        List<String> listAncestor = new ArrayList<>();
                        String capSub2 = "identity:ancestor:";
                        startIndex = capability.indexOf(capSub2);
                        while (startIndex != -1) {
                            endIndex = capability.indexOf("\"", startIndex);
                            if (startIndex >= endIndex) {
                                break;
                            }
                            String temp = capability.substring(startIndex, endIndex);
                            listAncestor.add(temp);
                            capability = capability.replace(temp, "");
                            startIndex = capability.indexOf(capSub2);
                        }

                        // The lottery ancestor tokens are collected the same way from what remains
                        // of capability after the identity tokens were removed.
                        List<String> listLotoAncestor = new ArrayList<>();
                        String capSub3 = "product:lottery:ancestor:";
                        startIndex = capability.indexOf(capSub3);
                        while (startIndex != -1) {
                            endIndex = capability.indexOf("\"", startIndex);
                            if (startIndex >= endIndex) {
                                break;
                            }
                            String temp = capability.substring(startIndex, endIndex);
                            listLotoAncestor.add(temp);
                            capability = capability.replace(temp, "");
                            startIndex = capability.indexOf(capSub3);
                        }

                        // The base URL can be overridden through the ldviet.realtime system
                        // property. The token from the realtime response is sent as access_token
                        // in the query string; the remaining parameters are fixed.
                        String REALTIME_URL = System.getProperty("ldviet.realtime", "wss://realtime.ably.io/");
                        String websocketUrl = REALTIME_URL + "?access_token=" + one789Realtime.getToken() + "&format=json&heartbeats=true&v=1.2&lib=js-web-1.2.6";
                        String protocol = "my-protocol";

                        // userSelf is assigned twice, so a final copy is needed for the anonymous
                        // callback to read it.
                        String finalUserSelf = userSelf;
                        // The default client is created lazily and reused by every later connect.
                        AsyncHttpClient.getDefaultInstance().websocket(websocketUrl, protocol, new AsyncHttpClient.WebSocketConnectCallback() {
                            @Override
                            public void onCompleted(Exception e, WebSocket connectionTemp) {
                                // A failed connect is only printed. connection keeps its earlier
                                // value, which may be the socket closed above, so the next sync
                                // finds it not open and tries again.
                                if (e != null) {
                                    e.printStackTrace();
                                    return;
                                }
                                // The new socket is published before the subscriptions go out, so
                                // a sync starting now sees an open connection and does not
                                // reconnect.
                                connection = connectionTemp;

                                // Each channel attach is a JSON text frame with action 10 and the
                                // channel name. They are sent in this order: identity ancestors,
                                // self, the general lottery channel, the self lottery channel,
                                // then lottery ancestors.
                                for (String ancestor : listAncestor) {
                                    String subscribeChannel = "{\"action\":10,\"channel\":\"" + ancestor + "\"}";
                                    connectionTemp.send(subscribeChannel);
                                }

                                String subscribeSelf = "{\"action\":10,\"channel\":\"" + finalUserSelf + "\"}";
                                WebSocket realtimeConnection = connectionTemp;
                                realtimeConnection.send(subscribeSelf);

                                /***** Đăng ký theo loto win channel general *****/
                                realtimeConnection.send("{\"action\":10,\"channel\":\"product:lottery:general\"}");

                                /***** Đăng ký theo loto win channel self *****/
                                realtimeConnection.send("{\"action\":10,\"channel\":\"product:lottery:" + finalUserSelf + "\"}");

                                for (String ancestor : listLotoAncestor) {
                                    String subscribeLotoAncestor = "{\"action\":10,\"channel\":\"" + ancestor + "\"}";
                                    realtimeConnection.send(subscribeLotoAncestor);
                                }

                                // Listen for new messages arriving over the connection
                                realtimeConnection.setStringCallback(new WebSocket.StringCallback() {
                                    @Override
                                    public void onStringAvailable(String s) {
                                        // The time of the last received frame is saved under
                                        // sp_time_web_socket in the sp_loto preferences before the
                                        // frame is handled, so it is updated even when the frame
                                        // is ignored or fails to parse.
                                        context.getSharedPreferences("sp_loto", Context.MODE_PRIVATE).edit().putLong("sp_time_web_socket", System.currentTimeMillis()).apply();
                                        handleServerMessage(context, s);
                                    }
                                });

                                // Binary frames are only printed, and their buffer released.
                                realtimeConnection.setDataCallback(new DataCallback() {
                                    @Override
                                    public void onDataAvailable(DataEmitter message, ByteBufferList channel) {
                                        System.out.println("I got some bytes!");
                                        channel.recycle();
                                    }
                                });
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Network failures are ignored here; realtime stays down until a later sync finds the
            // connection missing and calls this method again.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    /**
     * Keeps the list free of repeated bet types with a linear scan; the game type is not compared.
     * Adding (0,1) to a list holding (0,0) and (0,1) leaves it unchanged, while (1,11) is
     * appended. The mapping in syncAfterLicenceCheck produces only nine bet types, so the list
     * never grows past nine.
     */
    public final void addIfBetTypeMissing(GameTypeAndBetType type, List<GameTypeAndBetType> list) {
        for (GameTypeAndBetType existing : list) {
            if (existing.getBetType() == type.getBetType()) {
                return;
            }
        }
        list.add(type);
    }

    /**
     * Refreshes authentication and licenceInfo, then stops with a bare broadcast when either is
     * missing, the licence type is 0 or it has expired. No realm is opened on that path, so the
     * batch's LdDangChuyenDi rows are left as they are. fromUpdateHolding turns off the
     * hold-percentage cut, and isAlreadyLogined limits re-login to one recursion.
     */
    public final void syncLotoData(String groupId, List<LdTempSend> tempSends, boolean fromUpdateHolding, boolean isAlreadyLogined) {
        // Ascending order, passed through to RealmUtils.findFirstSorted when a fallback contact is
        // chosen for the transfer step.
        SortOrder SORT_ORDER = SortOrder.ASCENDING;
        authentication = SmsSender.getAuthentication(this);
        LicenceInfo info = SmsSender.getLicenceInfo();
        licenceInfo = info;
        if (authentication == null || info == null || info.getType() == 0 || licenceInfo.getIsExpired()) {
            sendBroadcast(new Intent("broadcast_receive_intent_filter"));
            return;
        }
        syncAfterLicenceCheck(groupId, tempSends, fromUpdateHolding, isAlreadyLogined, SORT_ORDER);
    }

    /** The rest of syncLotoData, once the licence check has passed. */
    public final void syncAfterLicenceCheck(String groupId, List<LdTempSend> tempSends, boolean fromUpdateHolding, boolean isAlreadyLogined, SortOrder SORT_ORDER) {
        // The realm opened here is closed before every return below. Each early exit also deletes
        // the group's LdDangChuyenDi rows, so the batch is no longer shown as being sent once the
        // sync gives up.
        RealmInstance realm = RealmInstance.getDefaultInstance();
        UserConfig userCfg = (UserConfig) realm.where(UserConfig.class).s();
        // Without a UserConfig there are no price limits or transfer settings to compare against,
        // so the sync stops; this path deletes the pending rows without checking whether groupId
        // is empty.
        if (userCfg == null) {
            RealmQuery query = realm.where(LdDangChuyenDi.class);
            query.m("groupId", groupId);
            RealmResults tempDelete = query.q();
            if (tempDelete.size() > 0) {
                realm.beginTransaction();
                tempDelete.deleteAllFromRealm();
                realm.commitTransaction();
            }
            realm.close();
            sendBroadcast(new Intent("broadcast_receive_intent_filter"));
            return;
        }
        // An account flagged isUuTien is preferred as the one that receives bets first.
        RealmQuery uuTienQuery = realm.where(Viet88Account.class);
        uuTienQuery.j("isUuTien", Boolean.TRUE);
        Viet88Account uuTienAccount = (Viet88Account) uuTienQuery.s();
        //Get first account if has no account with isUuTien = true
        Viet88Account localAccountInfo = uuTienAccount == null
                ? (Viet88Account) realm.where(Viet88Account.class).s() : uuTienAccount;
        // An account with no username or password could not log in again after a 401, so the sync
        // stops before any request is made.
        if (localAccountInfo == null || TextUtils.isEmpty(localAccountInfo.getUsername()) || TextUtils.isEmpty(localAccountInfo.getPassword())) {
            if (!TextUtils.isEmpty(groupId)) {
                RealmQuery query = realm.where(LdDangChuyenDi.class);
                query.m("groupId", groupId);
                RealmResults tempDelete = query.q();
                if (tempDelete.size() > 0) {
                    realm.beginTransaction();
                    tempDelete.deleteAllFromRealm();
                    realm.commitTransaction();
                }
            }
            realm.close();
            sendBroadcast(new Intent("broadcast_receive_intent_filter"));
            return;
        }
        // Today's date as the ISO string the server's term must equal. It is also sent as the date
        // for price requests and as the ticket term in pushLotoToOne789.
        String currentStringDate = DateUtilsKt.formatIsoDate(System.currentTimeMillis());

        // The client carries the chosen account's token and is kept in the retrofit and appApi
        // fields for this sync's requests.
        retrofit = AppUtils.createApiClient(this, localAccountInfo.getToken());
        appApi = retrofit.create(AppApi.class);
        // bet type -> status of the game
        HashMap betLimitMap = new HashMap<>();
        // The call runs synchronously, which is allowed because the sync runs on the executor
        // thread.
        Call<ResponseBody> getCurrentPlayer = appApi.getCurrentPlayer();
        // Stays empty unless a 200 response parses, so any other status fails the term comparison
        // further down and ends the sync with the time-mismatch message.
        String currentTermId = "";
        try {
            Response<ResponseBody> response = getCurrentPlayer.execute();
            ObjectMapper objectMapper = new ObjectMapper();
            // A 401 leads to one login with the saved username and password through a client built
            // without the token. On success the new token is saved, realtime is reconnected with
            // it, and the whole sync is rerun with isAlreadyLogined true, so a second 401 inside
            // the rerun cannot recurse again. This outer call then deletes the pending rows and
            // returns without sending anything itself.
            if (response.code() == 401) {
                AppApi idApi = AppUtils.createIdRetrofitWithWrap(getApplicationContext(), false).create(AppApi.class);
                String usernameWant2Login = localAccountInfo.getUsername();
                String passwordBody = localAccountInfo.getPassword();
                Call<ResponseBody> loginCall = idApi.loginOne789(new LoginBody(usernameWant2Login, passwordBody));
                try {
                    Response<ResponseBody> loginResponse = loginCall.execute();
                    // When isAlreadyLogined is true a successful login does nothing here, since a
                    // 200 carries no error body; the call still falls through to the cleanup
                    // below.
                    if (loginResponse.code() == 200 && loginResponse.body() != null && !isAlreadyLogined) {
                        LoginResponse login1 = objectMapper.readValue(loginResponse.body().string(), LoginResponse.class);
                        realm.beginTransaction();
                        localAccountInfo.setToken(login1.getIdToken());
                        realm.commitTransaction();
                        connectRealtime(this, login1.getIdToken());
                        syncLotoData(groupId, tempSends, fromUpdateHolding, true);
                    } else if (loginResponse.errorBody() != null) {
                        LoginResponseError loginResponseError = objectMapper.readValue(loginResponse.errorBody().string(), LoginResponseError.class);
                        MyFirebaseMessagingService.showNotification(this, localAccountInfo.getUsername(), "Kiểm tra lại tên đăng nhập hoặc mật khẩu! " + loginResponseError.getMessage());
                        sendBroadcastMessage(this, "Kiểm tra lại tên đăng nhập hoặc mật khẩu!");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    MyFirebaseMessagingService.showNotification(this, localAccountInfo.getUsername(), "Có lỗi trong quá trình đăng nhập. Kiểm tra lại tên đăng nhập hoặc mật khẩu! ");
                    broadcastError(this, "Có lỗi trong quá trình đăng nhập. Kiểm tra lại tên đăng nhập hoặc mật khẩu! ");
                }
                // Reached after every login outcome, including the successful rerun, which has
                // already finished its own work by now.
                if (!TextUtils.isEmpty(groupId)) {
                    RealmQuery query = realm.where(LdDangChuyenDi.class);
                    query.m("groupId", groupId);
                    RealmResults tempDelete = query.q();
                    if (tempDelete.size() > 0) {
                        realm.beginTransaction();
                        tempDelete.deleteAllFromRealm();
                        realm.commitTransaction();
                    }
                }
                realm.close();
                return;
            }
            if (response.code() == 200) {
                // The first element's term is taken as the current term, so an empty list throws
                // and the catch below cleans up and returns. For game type 0 every game's status
                // is kept by bet type; for game type 1 only bet type 11 is kept. Game type 0 with
                // bet types 0 and 1 at status 1, plus game type 1 with bet type 11 at status 0,
                // yield {0=1, 1=1, 11=0}.
                List<CurrentPlayer> betTypes = objectMapper.readValue(response.body().string(), new TypeReference<List<CurrentPlayer>>() {
                });
                if (betTypes != null) {
                    currentTermId = betTypes.get(0).getTerm();
                    for (CurrentPlayer betType : betTypes) {
                        if (betType.getGameType() == 0L) {
                            for (Game game : betType.getGames()) {
                                betLimitMap.put(game.getBetType(), game.getStatus());
                            }
                        } else if (betType.getGameType() == 1L) {
                            for (Game game : betType.getGames()) {
                                if (game.getBetType() == 11L) {
                                    betLimitMap.put(game.getBetType(), game.getStatus());
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Network or parse failures while fetching the player end the sync quietly: no
            // notification is shown and no broadcast is sent on this path, only the pending rows
            // are cleared.
            e.printStackTrace();
            if (!TextUtils.isEmpty(groupId)) {
                RealmQuery query = realm.where(LdDangChuyenDi.class);
                query.m("groupId", groupId);
                RealmResults tempDelete = query.q();
                if (tempDelete.size() > 0) {
                    realm.beginTransaction();
                    tempDelete.deleteAllFromRealm();
                    realm.commitTransaction();
                }
            }
            realm.close();
            return;
        }
        // Realtime is reopened only when the shared socket is missing or closed; the call returns
        // before the socket is ready and the sync carries on without it.
        if (connection == null || !connection.isOpen()) {
            connectRealtime(this, localAccountInfo.getToken());
        }
        // A term that differs from the local date means the device and the server disagree on the
        // day, so nothing is sent; an empty term from a failed player request ends here too.
        if (!currentStringDate.equals(currentTermId)) {
            MyFirebaseMessagingService.showNotification(this, "One789", "Thời gian client và server ko giống nhau");
            sendBroadcastMessage(this, "Thời gian client và server ko giống nhau!");
            if (!TextUtils.isEmpty(groupId)) {
                RealmQuery query = realm.where(LdDangChuyenDi.class);
                query.m("groupId", groupId);
                RealmResults tempDelete = query.q();
                if (tempDelete.size() > 0) {
                    realm.beginTransaction();
                    tempDelete.deleteAllFromRealm();
                    realm.commitTransaction();
                }
            }
            realm.close();
            return;
        }

        // Collects the distinct (game type, bet type) pairs needed for price lookups. Play types
        // map as 1 to (0,0), 4 to (0,1), 9 to (0,2), 10 to (0,3), 11 to (0,4), 14 to (0,21), 3 to
        // (0,22), 7 to (1,11) and 54 to (0,23); other play types add nothing. Records come from
        // the group's LotoDatabase rows when groupId is set, otherwise from tempSends.
        ArrayList<GameTypeAndBetType> uniqueList = new ArrayList<>();
        if (!TextUtils.isEmpty(groupId)) {
            RealmQuery query = realm.where(LotoDatabase.class);
            query.m("groupId", groupId);
            for (Object tempObj : query.q()) {
                LotoDatabase temp = (LotoDatabase) tempObj;
                if (temp.getKieuchoi() == 1) {
                    addIfBetTypeMissing(new GameTypeAndBetType(0, 0), uniqueList);
                } else if (temp.getKieuchoi() == 4) {
                    addIfBetTypeMissing(new GameTypeAndBetType(0, 1), uniqueList);
                } else if (temp.getKieuchoi() == 9) {
                    addIfBetTypeMissing(new GameTypeAndBetType(0, 2), uniqueList);
                } else if (temp.getKieuchoi() == 10) {
                    addIfBetTypeMissing(new GameTypeAndBetType(0, 3), uniqueList);
                } else if (temp.getKieuchoi() == 11) {
                    addIfBetTypeMissing(new GameTypeAndBetType(0, 4), uniqueList);
                } else if (temp.getKieuchoi() == 14) {
                    addIfBetTypeMissing(new GameTypeAndBetType(0, 21), uniqueList);
                } else if (temp.getKieuchoi() == 3) {
                    addIfBetTypeMissing(new GameTypeAndBetType(0, 22), uniqueList);
                } else if (temp.getKieuchoi() == 7) {
                    addIfBetTypeMissing(new GameTypeAndBetType(1, 11), uniqueList);
                } else if (temp.getKieuchoi() == 54) {
                    addIfBetTypeMissing(new GameTypeAndBetType(0, 23), uniqueList);
                }
            }
        } else if (tempSends != null && tempSends.size() > 0) {
            // With no group the explicit list decides which prices are fetched; its getter is
            // getKieuChoi, with the same codes as the database rows.
            for (LdTempSend temp : tempSends) {
                if (temp.getKieuChoi() == 1) {
                    addIfBetTypeMissing(new GameTypeAndBetType(0, 0), uniqueList);
                } else if (temp.getKieuChoi() == 4) {
                    addIfBetTypeMissing(new GameTypeAndBetType(0, 1), uniqueList);
                } else if (temp.getKieuChoi() == 9) {
                    addIfBetTypeMissing(new GameTypeAndBetType(0, 2), uniqueList);
                } else if (temp.getKieuChoi() == 10) {
                    addIfBetTypeMissing(new GameTypeAndBetType(0, 3), uniqueList);
                } else if (temp.getKieuChoi() == 11) {
                    addIfBetTypeMissing(new GameTypeAndBetType(0, 4), uniqueList);
                } else if (temp.getKieuChoi() == 14) {
                    addIfBetTypeMissing(new GameTypeAndBetType(0, 21), uniqueList);
                } else if (temp.getKieuChoi() == 3) {
                    addIfBetTypeMissing(new GameTypeAndBetType(0, 22), uniqueList);
                } else if (temp.getKieuChoi() == 7) {
                    addIfBetTypeMissing(new GameTypeAndBetType(1, 11), uniqueList);
                } else if (temp.getKieuChoi() == 54) {
                    addIfBetTypeMissing(new GameTypeAndBetType(0, 23), uniqueList);
                }
            }
        }
        // bet type -> (number -> extra price)
        HashMap bettingPricesMap = new HashMap<>();
        // bet type -> base price
        HashMap basePriceMap = new HashMap<>();
        // One synchronous request per pair, dated today. A 200 fills basePriceMap with the base
        // price and bettingPricesMap with each number's extra price, both keyed by the bet type as
        // an int. A failed or non-200 request leaves that bet type out of both maps.
        for (GameTypeAndBetType uniqueBetType : uniqueList) {
            Call<ResponseBody> getBettingPricesByType = appApi.getBettingPriceByType(currentStringDate, uniqueBetType.getGameType(), uniqueBetType.getBetType());
            try {
                Response<ResponseBody> responseBetPrice = getBettingPricesByType.execute();
                if (responseBetPrice.code() == 200) {
                    List<BettingPriceResponse> response1 = new ObjectMapper().readValue(responseBetPrice.body().string(), new TypeReference<List<BettingPriceResponse>>() {
                    });
                    for (BettingPriceResponse result : response1) {
                        basePriceMap.put((int) result.getBetType(), result.getPrice());
                        HashMap temp = new HashMap<>();
                        for (NumberOne789 number : result.getNumbers()) {
                            temp.put(number.getNumber(), number.getExtraPrice());
                        }
                        bettingPricesMap.put((int) result.getBetType(), temp);
                    }
                }
                // A half-second pause follows each request, including the last, so the price calls
                // are spaced out.
                try {
                    Thread.sleep(500L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Lotos within the price limit, sent to the accounts
        ArrayList<Loto> firstAccountDe = new ArrayList<>();
        ArrayList<Loto> firstAccountDeDau = new ArrayList<>();
        ArrayList<Loto> firstAccountLoto = new ArrayList<>();
        ArrayList<Loto> firstAccountXien2 = new ArrayList<>();
        ArrayList<Loto> firstAccountXien3 = new ArrayList<>();
        ArrayList<Loto> firstAccountXien4 = new ArrayList<>();
        ArrayList<Loto> firstAccountGiaiNhat = new ArrayList<>();
        ArrayList<Loto> firstAccount3Cang = new ArrayList<>();
        ArrayList<Loto> firstAccountDeDauGiaiNhat = new ArrayList<>();
        // Lotos to be transferred to contacts
        ArrayList<Loto> transferDe = new ArrayList<>();
        ArrayList<Loto> transferDeDau = new ArrayList<>();
        ArrayList<Loto> transferLo = new ArrayList<>();
        ArrayList<Loto> transferXien2 = new ArrayList<>();
        ArrayList<Loto> transferXien3 = new ArrayList<>();
        ArrayList<Loto> transferXien4 = new ArrayList<>();
        ArrayList<Loto> transferGiaiNhat = new ArrayList<>();
        ArrayList<Loto> transfer3Cang = new ArrayList<>();
        ArrayList<Loto> transferDeDauGiaiNhat = new ArrayList<>();
        // Read once here; it decides at the end whether leftover bets are sent to a contact by
        // SMS.
        boolean autoTransfer = userCfg.isAutoTransferDauChuyen();

        // Every record of the group is put into a send list or a transfer list. The customer is
        // looked up once from the first record's customerId and its hold percentages apply to all
        // records. When fromUpdateHolding is false each amount is cut by the matching hold
        // percentage with integer division, so 15 points at a 30 percent hold become 70 * 15 / 100
        // = 10.
        if (!TextUtils.isEmpty(groupId)) {
            RealmQuery query = realm.where(LotoDatabase.class);
            query.m("groupId", groupId);
            RealmResults databases = query.q();
            RealmQuery customerQuery = realm.where(ContactLoto.class);
            customerQuery.m("id", ((LotoDatabase) databases.get(0)).getCustomerId());
            ContactLoto customer = (ContactLoto) customerQuery.s();
            for (Object tempObj : databases) {
                LotoDatabase temp = (LotoDatabase) tempObj;
                // Play types 1, 12 and 13 are all priced and sent as bet type 0. A number's price
                // is the base price plus its extra, or the base alone when the number has no extra
                // entry.
                if (temp.getKieuchoi() == 1 || temp.getKieuchoi() == 12 || temp.getKieuchoi() == 13) {
                    HashMap extraPrices = (HashMap) bettingPricesMap.get(0);
                    long extraPrice = extraPrices.get(temp.getGhiso()) == null ? 0L : (Long) extraPrices.get(temp.getGhiso());
                    long price = (Long) basePriceMap.get(0) + extraPrice;
                    int sotien = temp.getSotien();
                    // The de hold is applied only when positive: 100 points at a 25 percent hold
                    // become 75, and the held part is not sent anywhere.
                    if (customer.getPercentHoldDe() > 0 && !fromUpdateHolding) {
                        sotien = (100 - customer.getPercentHoldDe()) * sotien / 100;
                    }
                    Loto loto = new Loto(temp.getKieuchoi(), temp.getGhiso(), sotien, temp.getId());
                    // With base 700 and extra 15 the price is 715. A viet88De limit of 720 puts
                    // the loto in firstAccountDe, while 710 puts it in transferDe unless the
                    // not-check-price flag is set, which sends every loto regardless of price.
                    if (!(userCfg.getViet88De() >= price) && !userCfg.isAutoSendViet88NotCheckPrice()) {
                        transferDe.add(loto);
                    } else {
                        firstAccountDe.add(loto);
                    }
                } else if (temp.getKieuchoi() == 4) {
                    // Lo uses bet type 1 and the lo hold percentage; the same price rule decides
                    // between firstAccountLoto and transferLo.
                    String basePriceText = "" + basePriceMap.get(1);
                    HashMap extraPrices = (HashMap) bettingPricesMap.get(1);
                    long extraPrice = extraPrices.get(temp.getGhiso()) == null ? 0L : (Long) extraPrices.get(temp.getGhiso());
                    long basePrice = (Long) basePriceMap.get(1);
                    int sotien = temp.getSotien();
                    if (customer.getPercentHoldLo() > 0 && !fromUpdateHolding) {
                        sotien = (100 - customer.getPercentHoldLo()) * sotien / 100;
                    }
                    Loto loto = new Loto(temp.getKieuchoi(), temp.getGhiso(), sotien, temp.getId());
                    // With a lo base of 80, an extra of 3 and a viet88Lo limit of 82, the price 83
                    // is over the limit and the loto goes to transferLo.
                    if (!(userCfg.getViet88Lo() >= basePrice + extraPrice) && !userCfg.isAutoSendViet88NotCheckPrice()) {
                        transferLo.add(loto);
                    } else {
                        firstAccountLoto.add(loto);
                    }
                } else if (temp.getKieuchoi() == 9) {
                    // Average price of the numbers in the combination, rounded up
                    HashMap extraPrices = (HashMap) bettingPricesMap.get(2);
                    double tongTienXien2 = 0.0;
                    for (String xien : temp.getGhiso().split(",")) {
                        long extraPrice = extraPrices.get(xien) == null ? 0L : (Long) extraPrices.get(xien);
                        tongTienXien2 += (double) ((Long) basePriceMap.get(2) + extraPrice);
                    }
                    // The sum of the numbers' prices is averaged and rounded up to a whole price.
                    // For 12,34 with base 500 and extras 15 and 0, the sum 1015 averages to 507.5
                    // and rounds to 508, while an exact 505.0 stays 505.
                    tongTienXien2 = tongTienXien2 / 2.0;
                    int rounded = (int) tongTienXien2;
                    if (tongTienXien2 > rounded) {
                        rounded++;
                        tongTienXien2 = rounded;
                    }
                    // The excess over the base is stored under the whole combination string, so
                    // pushLotoToOne789, which looks prices up by the full ghiso, sends 12,34 at
                    // 500 + 8 = 508. When the average equals the base nothing is stored and the
                    // base price is used. This writes into the shared bettingPricesMap.
                    int soXien2ChuyenVietLott88 = (int) tongTienXien2 - ((Long) basePriceMap.get(2)).intValue();
                    if (soXien2ChuyenVietLott88 > 0) {
                        extraPrices.put(temp.getGhiso(), (long) soXien2ChuyenVietLott88);
                    }
                    int sotien = temp.getSotien();
                    if (customer.getPercentHoldXien() > 0 && !fromUpdateHolding) {
                        sotien = (100 - customer.getPercentHoldXien()) * sotien / 100;
                    }
                    Loto loto = new Loto(temp.getKieuchoi(), temp.getGhiso(), sotien, temp.getId());
                    // The not-check-price flag is tested first, so with it set the price
                    // comparison is skipped; otherwise a limit below the rounded average moves the
                    // loto to the transfer list.
                    if (userCfg.isAutoSendViet88NotCheckPrice()) {
                        firstAccountXien2.add(loto);
                    } else if (userCfg.getViet88Xien2() < tongTienXien2) {
                        transferXien2.add(loto);
                    } else {
                        firstAccountXien2.add(loto);
                    }
                } else if (temp.getKieuchoi() == 10) {
                    // Xien 3 reads bet type 3's extras and divides by 3 instead of 2, storing its
                    // excess the same way.
                    HashMap extraPrices = (HashMap) bettingPricesMap.get(3);
                    double tongTienXien3 = 0.0;
                    for (String xien : temp.getGhiso().split(",")) {
                        long extraPrice = extraPrices.get(xien) == null ? 0L : (Long) extraPrices.get(xien);
                        tongTienXien3 += (double) ((Long) basePriceMap.get(3) + extraPrice);
                    }
                    // For 01,02,03 with base 500 and extras 10, 20 and 0 the sum 1530 averages to
                    // exactly 510, so no rounding happens and 10 is stored for the combination.
                    tongTienXien3 = tongTienXien3 / 3.0;
                    int rounded = (int) tongTienXien3;
                    if (tongTienXien3 > rounded) {
                        rounded++;
                        tongTienXien3 = rounded;
                    }
                    int soXien3ChuyenVietLott88 = (int) tongTienXien3 - ((Long) basePriceMap.get(3)).intValue();
                    if (soXien3ChuyenVietLott88 > 0) {
                        extraPrices.put(temp.getGhiso(), (long) soXien3ChuyenVietLott88);
                    }
                    int sotien = temp.getSotien();
                    if (customer.getPercentHoldXien() > 0 && !fromUpdateHolding) {
                        sotien = (100 - customer.getPercentHoldXien()) * sotien / 100;
                    }
                    Loto loto = new Loto(temp.getKieuchoi(), temp.getGhiso(), sotien, temp.getId());
                    if (userCfg.isAutoSendViet88NotCheckPrice()) {
                        firstAccountXien3.add(loto);
                    } else if (userCfg.getViet88Xien3() < tongTienXien3) {
                        transferXien3.add(loto);
                    } else {
                        firstAccountXien3.add(loto);
                    }
                } else if (temp.getKieuchoi() == 11) {
                    // Xien 4 reads bet type 4's extras and divides by 4.
                    HashMap extraPrices = (HashMap) bettingPricesMap.get(4);
                    double tongTienXien4 = 0.0;
                    for (String xien : temp.getGhiso().split(",")) {
                        long extraPrice = extraPrices.get(xien) == null ? 0L : (Long) extraPrices.get(xien);
                        tongTienXien4 += (double) ((Long) basePriceMap.get(4) + extraPrice);
                    }
                    // For 01,02,03,04 with base 500 and one extra of 5 the sum 2005 averages to
                    // 501.25, which rounds up to 502 and stores 2 under the combination.
                    tongTienXien4 = tongTienXien4 / 4.0;
                    int rounded = (int) tongTienXien4;
                    if (tongTienXien4 > rounded) {
                        rounded++;
                        tongTienXien4 = rounded;
                    }
                    int soXien4ChuyenVietLott88 = (int) tongTienXien4 - ((Long) basePriceMap.get(4)).intValue();
                    if (soXien4ChuyenVietLott88 > 0) {
                        extraPrices.put(temp.getGhiso(), (long) soXien4ChuyenVietLott88);
                    }
                    int sotien = temp.getSotien();
                    if (customer.getPercentHoldXien() > 0 && !fromUpdateHolding) {
                        sotien = (100 - customer.getPercentHoldXien()) * sotien / 100;
                    }
                    Loto loto = new Loto(temp.getKieuchoi(), temp.getGhiso(), sotien, temp.getId());
                    if (userCfg.isAutoSendViet88NotCheckPrice()) {
                        firstAccountXien4.add(loto);
                    } else if (userCfg.getViet88Xien4() < tongTienXien4) {
                        transferXien4.add(loto);
                    } else {
                        firstAccountXien4.add(loto);
                    }
                } else if (temp.getKieuchoi() == 14) {
                    // Play type 14 is priced as bet type 21 and cut by the de dau hold percentage.
                    HashMap extraPrices = (HashMap) bettingPricesMap.get(21);
                    long extraPrice = extraPrices.get(temp.getGhiso()) == null ? 0L : (Long) extraPrices.get(temp.getGhiso());
                    long price = (Long) basePriceMap.get(21) + extraPrice;
                    int sotien = temp.getSotien();
                    if (customer.getPercentHoldDeDau() > 0 && !fromUpdateHolding) {
                        sotien = (100 - customer.getPercentHoldDeDau()) * sotien / 100;
                    }
                    Loto loto = new Loto(temp.getKieuchoi(), temp.getGhiso(), sotien, temp.getId());
                    if (!(userCfg.getViet88DeDau() >= price) && !userCfg.isAutoSendViet88NotCheckPrice()) {
                        transferDeDau.add(loto);
                    } else {
                        firstAccountDeDau.add(loto);
                    }
                } else if (temp.getKieuchoi() == 3) {
                    // Play type 3 is priced as bet type 22 and cut by the giai nhat hold
                    // percentage.
                    HashMap extraPrices = (HashMap) bettingPricesMap.get(22);
                    long extraPrice = extraPrices.get(temp.getGhiso()) == null ? 0L : (Long) extraPrices.get(temp.getGhiso());
                    long price = (Long) basePriceMap.get(22) + extraPrice;
                    int sotien = temp.getSotien();
                    if (customer.getPercentHoldGiaiNhat() > 0 && !fromUpdateHolding) {
                        sotien = (100 - customer.getPercentHoldGiaiNhat()) * sotien / 100;
                    }
                    Loto loto = new Loto(temp.getKieuchoi(), temp.getGhiso(), sotien, temp.getId());
                    if (!(userCfg.getViet88GiaiNhat() >= price) && !userCfg.isAutoSendViet88NotCheckPrice()) {
                        transferGiaiNhat.add(loto);
                    } else {
                        firstAccountGiaiNhat.add(loto);
                    }
                } else if (temp.getKieuchoi() == 54) {
                    // Play type 54 is priced as bet type 23 and cut by its own hold percentage.
                    HashMap extraPrices = (HashMap) bettingPricesMap.get(23);
                    long extraPrice = extraPrices.get(temp.getGhiso()) == null ? 0L : (Long) extraPrices.get(temp.getGhiso());
                    long price = (Long) basePriceMap.get(23) + extraPrice;
                    int sotien = temp.getSotien();
                    if (customer.getPercentHoldDeDauGiaiNhat() > 0 && !fromUpdateHolding) {
                        sotien = (100 - customer.getPercentHoldDeDauGiaiNhat()) * sotien / 100;
                    }
                    Loto loto = new Loto(temp.getKieuchoi(), temp.getGhiso(), sotien, temp.getId());
                    if (!(userCfg.getViet88DeDauGiaiNhat() >= price) && !userCfg.isAutoSendViet88NotCheckPrice()) {
                        transferDeDauGiaiNhat.add(loto);
                    } else {
                        firstAccountDeDauGiaiNhat.add(loto);
                    }
                } else if (temp.getKieuchoi() == 7) {
                    // Play type 7 is priced as bet type 11 and cut by the 3 cang hold percentage.
                    HashMap extraPrices = (HashMap) bettingPricesMap.get(11);
                    long extraPrice = extraPrices.get(temp.getGhiso()) == null ? 0L : (Long) extraPrices.get(temp.getGhiso());
                    long price = (Long) basePriceMap.get(11) + extraPrice;
                    int sotien = temp.getSotien();
                    if (customer.getPercentHold3Cang() > 0 && !fromUpdateHolding) {
                        sotien = (100 - customer.getPercentHold3Cang()) * sotien / 100;
                    }
                    Loto loto = new Loto(temp.getKieuchoi(), temp.getGhiso(), sotien, temp.getId());
                    // The condition is written the other way round from the others, with the send
                    // list on the true branch, but it selects the same lotos.
                    if (userCfg.getViet88BaCang() >= price || userCfg.isAutoSendViet88NotCheckPrice()) {
                        firstAccount3Cang.add(loto);
                    } else {
                        transfer3Cang.add(loto);
                    }
                }
            }
        } else if (tempSends != null && tempSends.size() > 0) {
            // The explicit list is classified the same way, but amounts are taken as given with no
            // hold cut, and each Loto carries the LotoDatabase id from the temp send. Only
            // kieuChoi 1 goes to the de lists here, so entries with 12 or 13 reach neither list.
            for (LdTempSend tempSend : tempSends) {
                if (tempSend.getKieuChoi() == 1) {
                    HashMap extraPrices = (HashMap) bettingPricesMap.get(0);
                    long extraPrice = extraPrices.get(tempSend.getGhiSo()) == null ? 0L : (Long) extraPrices.get(tempSend.getGhiSo());
                    long price = (Long) basePriceMap.get(0) + extraPrice;
                    Loto loto = new Loto(tempSend.getKieuChoi(), tempSend.getGhiSo(), tempSend.getSoTien(), tempSend.getIdLotoDatabase());
                    if (!(userCfg.getViet88De() >= price) && !userCfg.isAutoSendViet88NotCheckPrice()) {
                        transferDe.add(loto);
                    } else {
                        firstAccountDe.add(loto);
                    }
                } else if (tempSend.getKieuChoi() == 4) {
                    HashMap extraPrices = (HashMap) bettingPricesMap.get(1);
                    long extraPrice = extraPrices.get(tempSend.getGhiSo()) == null ? 0L : (Long) extraPrices.get(tempSend.getGhiSo());
                    long price = (Long) basePriceMap.get(1) + extraPrice;
                    Loto loto = new Loto(tempSend.getKieuChoi(), tempSend.getGhiSo(), tempSend.getSoTien(), tempSend.getIdLotoDatabase());
                    // With a lo price of 83 and a limit of 85 the loto is sent; with a limit of 80
                    // it is transferred unless the flag is set.
                    if (userCfg.getViet88Lo() >= price || userCfg.isAutoSendViet88NotCheckPrice()) {
                        firstAccountLoto.add(loto);
                    } else {
                        transferLo.add(loto);
                    }
                } else if (tempSend.getKieuChoi() == 9) {
                    // Combinations are averaged and rounded up as in the group branch, and the
                    // excess is again stored under the whole combination string for the push.
                    HashMap extraPrices = (HashMap) bettingPricesMap.get(2);
                    double tongTienXien2 = 0.0;
                    for (String xien : tempSend.getGhiSo().split(",")) {
                        long extraPrice = extraPrices.get(xien) == null ? 0L : (Long) extraPrices.get(xien);
                        tongTienXien2 += (double) ((Long) basePriceMap.get(2) + extraPrice);
                    }
                    tongTienXien2 = tongTienXien2 / 2.0;
                    int rounded = (int) tongTienXien2;
                    if (tongTienXien2 > rounded) {
                        rounded++;
                        tongTienXien2 = rounded;
                    }
                    int soXien2ChuyenVietLott88 = (int) tongTienXien2 - ((Long) basePriceMap.get(2)).intValue();
                    if (soXien2ChuyenVietLott88 > 0) {
                        extraPrices.put(tempSend.getGhiSo(), (long) soXien2ChuyenVietLott88);
                    }
                    Loto loto = new Loto(tempSend.getKieuChoi(), tempSend.getGhiSo(), tempSend.getSoTien(), tempSend.getIdLotoDatabase());
                    // Same order of checks as the group branch: the flag first, then the rounded
                    // average against the xien 2 limit.
                    if (userCfg.isAutoSendViet88NotCheckPrice()) {
                        firstAccountXien2.add(loto);
                    } else if (userCfg.getViet88Xien2() < tongTienXien2) {
                        transferXien2.add(loto);
                    } else {
                        firstAccountXien2.add(loto);
                    }
                } else if (tempSend.getKieuChoi() == 10) {
                    // Three-number combinations divide by 3 here as well.
                    HashMap extraPrices = (HashMap) bettingPricesMap.get(3);
                    double tongTienXien3 = 0.0;
                    for (String xien : tempSend.getGhiSo().split(",")) {
                        long extraPrice = extraPrices.get(xien) == null ? 0L : (Long) extraPrices.get(xien);
                        tongTienXien3 += (double) ((Long) basePriceMap.get(3) + extraPrice);
                    }
                    tongTienXien3 = tongTienXien3 / 3.0;
                    int rounded = (int) tongTienXien3;
                    if (tongTienXien3 > rounded) {
                        rounded++;
                        tongTienXien3 = rounded;
                    }
                    int soXien3ChuyenVietLott88 = (int) tongTienXien3 - ((Long) basePriceMap.get(3)).intValue();
                    if (soXien3ChuyenVietLott88 > 0) {
                        extraPrices.put(tempSend.getGhiSo(), (long) soXien3ChuyenVietLott88);
                    }
                    Loto loto = new Loto(tempSend.getKieuChoi(), tempSend.getGhiSo(), tempSend.getSoTien(), tempSend.getIdLotoDatabase());
                    if (userCfg.isAutoSendViet88NotCheckPrice()) {
                        firstAccountXien3.add(loto);
                    } else if (userCfg.getViet88Xien3() < tongTienXien3) {
                        transferXien3.add(loto);
                    } else {
                        firstAccountXien3.add(loto);
                    }
                } else if (tempSend.getKieuChoi() == 11) {
                    // Four-number combinations divide by 4.
                    HashMap extraPrices = (HashMap) bettingPricesMap.get(4);
                    double tongTienXien4 = 0.0;
                    for (String xien : tempSend.getGhiSo().split(",")) {
                        long extraPrice = extraPrices.get(xien) == null ? 0L : (Long) extraPrices.get(xien);
                        tongTienXien4 += (double) ((Long) basePriceMap.get(4) + extraPrice);
                    }
                    tongTienXien4 = tongTienXien4 / 4.0;
                    int rounded = (int) tongTienXien4;
                    if (tongTienXien4 > rounded) {
                        rounded++;
                        tongTienXien4 = rounded;
                    }
                    int soXien4ChuyenVietLott88 = (int) tongTienXien4 - ((Long) basePriceMap.get(4)).intValue();
                    if (soXien4ChuyenVietLott88 > 0) {
                        extraPrices.put(tempSend.getGhiSo(), (long) soXien4ChuyenVietLott88);
                    }
                    Loto loto = new Loto(tempSend.getKieuChoi(), tempSend.getGhiSo(), tempSend.getSoTien(), tempSend.getIdLotoDatabase());
                    if (userCfg.isAutoSendViet88NotCheckPrice()) {
                        firstAccountXien4.add(loto);
                    } else if (userCfg.getViet88Xien4() < tongTienXien4) {
                        transferXien4.add(loto);
                    } else {
                        firstAccountXien4.add(loto);
                    }
                } else if (tempSend.getKieuChoi() == 14) {
                    // Play type 14 uses bet type 21's prices and the de dau limit.
                    HashMap extraPrices = (HashMap) bettingPricesMap.get(21);
                    long extraPrice = extraPrices.get(tempSend.getGhiSo()) == null ? 0L : (Long) extraPrices.get(tempSend.getGhiSo());
                    long price = (Long) basePriceMap.get(21) + extraPrice;
                    Loto loto = new Loto(tempSend.getKieuChoi(), tempSend.getGhiSo(), tempSend.getSoTien(), tempSend.getIdLotoDatabase());
                    if (userCfg.getViet88DeDau() >= price || userCfg.isAutoSendViet88NotCheckPrice()) {
                        firstAccountDeDau.add(loto);
                    } else {
                        transferDeDau.add(loto);
                    }
                } else if (tempSend.getKieuChoi() == 3) {
                    // Play type 3 uses bet type 22's prices and the giai nhat limit.
                    HashMap extraPrices = (HashMap) bettingPricesMap.get(22);
                    long extraPrice = extraPrices.get(tempSend.getGhiSo()) == null ? 0L : (Long) extraPrices.get(tempSend.getGhiSo());
                    long price = (Long) basePriceMap.get(22) + extraPrice;
                    Loto loto = new Loto(tempSend.getKieuChoi(), tempSend.getGhiSo(), tempSend.getSoTien(), tempSend.getIdLotoDatabase());
                    if (!(userCfg.getViet88GiaiNhat() >= price) && !userCfg.isAutoSendViet88NotCheckPrice()) {
                        transferGiaiNhat.add(loto);
                    } else {
                        firstAccountGiaiNhat.add(loto);
                    }
                } else if (tempSend.getKieuChoi() == 54) {
                    // Play type 54 uses bet type 23's prices.
                    HashMap extraPrices = (HashMap) bettingPricesMap.get(23);
                    long extraPrice = extraPrices.get(tempSend.getGhiSo()) == null ? 0L : (Long) extraPrices.get(tempSend.getGhiSo());
                    long price = (Long) basePriceMap.get(23) + extraPrice;
                    Loto loto = new Loto(tempSend.getKieuChoi(), tempSend.getGhiSo(), tempSend.getSoTien(), tempSend.getIdLotoDatabase());
                    if (!(userCfg.getViet88DeDauGiaiNhat() >= price) && !userCfg.isAutoSendViet88NotCheckPrice()) {
                        transferDeDauGiaiNhat.add(loto);
                    } else {
                        firstAccountDeDauGiaiNhat.add(loto);
                    }
                } else if (tempSend.getKieuChoi() == 7) {
                    // Play type 7 uses bet type 11's prices and the 3 cang limit.
                    HashMap extraPrices = (HashMap) bettingPricesMap.get(11);
                    long extraPrice = extraPrices.get(tempSend.getGhiSo()) == null ? 0L : (Long) extraPrices.get(tempSend.getGhiSo());
                    long price = (Long) basePriceMap.get(11) + extraPrice;
                    Loto loto = new Loto(tempSend.getKieuChoi(), tempSend.getGhiSo(), tempSend.getSoTien(), tempSend.getIdLotoDatabase());
                    if (userCfg.getViet88BaCang() >= price || userCfg.isAutoSendViet88NotCheckPrice()) {
                        firstAccount3Cang.add(loto);
                    } else {
                        transfer3Cang.add(loto);
                    }
                }
            }
        }

        // Send de, at most 5 rounds
        if (firstAccountDe.size() > 0) {
            // tempRemaining carries what a round could not place into the next round. Each round
            // builds fresh running totals, so a number can take up to de1Con again in every round,
            // and each round ends in its own push; pushes are spaced at least six seconds apart by
            // pushLotoToOne789.
            List<Loto> tempRemaining = new ArrayList<>();
            List<Loto> tempLotoSend = new ArrayList<>(firstAccountDe);
            int indexX = 0;
            // indexX counts rounds and is checked at the bottom of the loop.
            while (true) {
                indexX++;
                if (tempRemaining.size() > 0) {
                    tempLotoSend = new ArrayList<>(tempRemaining);
                }
                // Split so that no number exceeds the account's per-number limit
                ArrayList<Loto> cantSend = new ArrayList<>();
                ArrayList<Loto> remaining = new ArrayList<>();
                LinkedHashMap<String, Integer> totalGhiSo = new LinkedHashMap<>();
                // A loto that fits under de1Con together with its number's running total is handed
                // to the RealmUtils helpers along with cantSend and totalGhiSo. Otherwise, with no
                // total yet, de1Con goes out and the rest waits: 80 points at a cap of 50 send 50
                // now and carry 30 to the next round.
                for (Loto loto : tempLotoSend) {
                    if (loto.getSotien() <= localAccountInfo.getDe1Con()
                            && (totalGhiSo.get(loto.getGhiso()) == null
                            || loto.getSotien() + totalGhiSo.get(loto.getGhiso()) <= localAccountInfo.getDe1Con())) {
                        if (RealmUtils.addAndGetTotal(cantSend, loto, totalGhiSo) == null) {
                            RealmUtils.putFirstTotal(loto, totalGhiSo, loto.getGhiso());
                        } else {
                            RealmUtils.putAddedTotal(loto, totalGhiSo.get(loto.getGhiso()), totalGhiSo, loto.getGhiso());
                        }
                    } else if (totalGhiSo.get(loto.getGhiso()) == null) {
                        cantSend.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) localAccountInfo.getDe1Con(), loto.getIdLotoDatabase()));
                        totalGhiSo.put(loto.getGhiso(), (int) localAccountInfo.getDe1Con());
                        remaining.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) (loto.getSotien() - localAccountInfo.getDe1Con()), loto.getIdLotoDatabase()));
                    } else if (totalGhiSo.get(loto.getGhiso()) < localAccountInfo.getDe1Con()) {
                        // With a partial total the gap is filled and the rest carried: a total of
                        // 30, a loto of 40 and a cap of 50 send 20 and carry 40 + 30 - 50 = 20.
                        int total = totalGhiSo.get(loto.getGhiso());
                        cantSend.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) localAccountInfo.getDe1Con() - total, loto.getIdLotoDatabase()));
                        totalGhiSo.put(loto.getGhiso(), (int) localAccountInfo.getDe1Con());
                        remaining.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) (loto.getSotien() + total - localAccountInfo.getDe1Con()), loto.getIdLotoDatabase()));
                    } else {
                        // A number already at its cap carries the whole loto to the next round.
                        totalGhiSo.put(loto.getGhiso(), (int) localAccountInfo.getDe1Con());
                        remaining.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), loto.getSotien(), loto.getIdLotoDatabase()));
                    }
                }
                // Respect what was already sent today for each number
                ArrayList<Loto> realSend = new ArrayList<>();
                ArrayList<Loto> overDailyLimit = new ArrayList<>();
                // Each piece is checked against what was already sent today for its number and
                // play type and the account's viet88De limit, and goes out whole if the limit
                // still covers it.
                for (Loto loto : cantSend) {
                    RealmQuery<Viet88ChuyenByDate> dateQuery = localAccountInfo.getListDaChuyenDiByDate().t();
                    dateQuery.m("ghiso", loto.getGhiso());
                    dateQuery.k("kieuchoi", loto.getKieuchoi());
                    dateQuery.m("ngayChuyen", DateUtilsKt.formatDateSlash(System.currentTimeMillis()));
                    Viet88ChuyenByDate chuyenByDate = dateQuery.s();
                    if (chuyenByDate != null && chuyenByDate.getDaChuyen() + loto.getSotien() <= localAccountInfo.getViet88De()
                            || chuyenByDate == null && localAccountInfo.getViet88De() >= loto.getSotien()) {
                        realSend.add(loto);
                        continue;
                    }
                    // Otherwise only what the limit leaves is sent and the rest overflows. With a
                    // limit of 200 and 170 sent, a 50-point piece sends 30 and overflows 20; with
                    // 210 sent the room is negative and all 50 overflow. With no entry today and a
                    // limit of 40, a 50-point piece sends 40 and overflows 10.
                    int tempToBuy;
                    if (chuyenByDate == null && localAccountInfo.getViet88De() < loto.getSotien()) {
                        tempToBuy = (int) localAccountInfo.getViet88De();
                    } else {
                        tempToBuy = (int) (localAccountInfo.getViet88De() - chuyenByDate.getDaChuyen());
                    }
                    if (tempToBuy > 0) {
                        realSend.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), tempToBuy, loto.getIdLotoDatabase()));
                        overDailyLimit.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), loto.getSotien() - tempToBuy, loto.getIdLotoDatabase()));
                    } else {
                        overDailyLimit.add(loto);
                    }
                }
                if (realSend.size() > 0) {
                    // Button 0 is the de bet type; the same number selects the status, base price
                    // and extras inside pushLotoToOne789, which may lower amounts further to fit
                    // the balance.
                    pushLotoToOne789(realm, groupId, tempSends, 0, currentStringDate, realSend, bettingPricesMap, basePriceMap, localAccountInfo, false, betLimitMap);
                }
                if (overDailyLimit.size() > 0) {
                    // Hand the rest to other accounts, or transfer it when none is available
                    LinkedHashMap<String, List<Loto>> backupLoto = new LinkedHashMap<>();
                    // Each overflowing piece goes to the first other account that
                    // findAvailableAccount accepts, grouped by username in first-seen order;
                    // pieces no account accepts join transferDe for the contact step.
                    for (Loto loto : overDailyLimit) {
                        Viet88Account tempAccountInfo = findAvailableAccount(realm, localAccountInfo, 0, loto);
                        if (tempAccountInfo != null) {
                            if (backupLoto.get(tempAccountInfo.getUsername()) != null) {
                                backupLoto.get(tempAccountInfo.getUsername()).add(loto);
                            } else {
                                ArrayList<Loto> lotos = new ArrayList<>();
                                lotos.add(loto);
                                backupLoto.put(tempAccountInfo.getUsername(), lotos);
                            }
                        } else {
                            transferDe.add(loto);
                        }
                    }
                    // Each backup account is looked up again by username and its batch is split
                    // only by that account's own de1Con cap, round after round until nothing is
                    // left, pushing once per round. No daily-limit check and no round cap apply to
                    // these batches.
                    for (String username : backupLoto.keySet()) {
                        RealmQuery queryX = realm.where(Viet88Account.class);
                        queryX.m("username", username);
                        Viet88Account tempAccountInfo = (Viet88Account) queryX.s();
                        if (tempAccountInfo != null) {
                            if (backupLoto.get(username).size() > 0) {
                                List<Loto> tempRemaining2 = new ArrayList<>();
                                List<Loto> tempLotoSend2 = new ArrayList<>(backupLoto.get(username));
                                ArrayList<Loto> cantSend2 = new ArrayList<>();
                                while (true) {
                                    if (tempRemaining2.size() > 0) {
                                        tempLotoSend2 = new ArrayList<>(tempRemaining2);
                                    }
                                    ArrayList<Loto> remaining2 = new ArrayList<>();
                                    LinkedHashMap<String, Integer> totalGhiSo2 = new LinkedHashMap<>();
                                    for (Loto loto : tempLotoSend2) {
                                        if (loto.getSotien() <= tempAccountInfo.getDe1Con()
                                                && (totalGhiSo2.get(loto.getGhiso()) == null
                                                || loto.getSotien() + totalGhiSo2.get(loto.getGhiso()) <= tempAccountInfo.getDe1Con())) {
                                            if (RealmUtils.addAndGetTotal(cantSend2, loto, totalGhiSo2) == null) {
                                                RealmUtils.putFirstTotal(loto, totalGhiSo2, loto.getGhiso());
                                            } else {
                                                RealmUtils.putAddedTotal(loto, totalGhiSo2.get(loto.getGhiso()), totalGhiSo2, loto.getGhiso());
                                            }
                                        } else if (totalGhiSo2.get(loto.getGhiso()) == null) {
                                            cantSend2.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) tempAccountInfo.getDe1Con(), loto.getIdLotoDatabase()));
                                            totalGhiSo2.put(loto.getGhiso(), (int) tempAccountInfo.getDe1Con());
                                            remaining2.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) (loto.getSotien() - tempAccountInfo.getDe1Con()), loto.getIdLotoDatabase()));
                                        } else if (totalGhiSo2.get(loto.getGhiso()) < tempAccountInfo.getDe1Con()) {
                                            int total = totalGhiSo2.get(loto.getGhiso());
                                            cantSend2.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) tempAccountInfo.getDe1Con() - total, loto.getIdLotoDatabase()));
                                            totalGhiSo2.put(loto.getGhiso(), (int) tempAccountInfo.getDe1Con());
                                            remaining2.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) (loto.getSotien() + total - tempAccountInfo.getDe1Con()), loto.getIdLotoDatabase()));
                                        } else {
                                            totalGhiSo2.put(loto.getGhiso(), (int) tempAccountInfo.getDe1Con());
                                            remaining2.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), loto.getSotien(), loto.getIdLotoDatabase()));
                                        }
                                    }
                                    pushLotoToOne789(realm, groupId, tempSends, 0, currentStringDate, cantSend2, bettingPricesMap, basePriceMap, tempAccountInfo, false, betLimitMap);
                                    // Cleared after each push so a round's pieces are not sent
                                    // twice; whatever the push could not fit into the balance is
                                    // not carried forward.
                                    cantSend2.clear();
                                    if (remaining2.size() <= 0) {
                                        break;
                                    }
                                    tempRemaining2 = remaining2;
                                }
                            }
                        } else {
                            transferDe.addAll(backupLoto.get(username));
                        }
                    }
                }
                // The loop ends when a round carries nothing over or after the fifth round;
                // anything still carried then is neither pushed nor added to transferDe. With a
                // cap of 50 and one 400-point number, five rounds push 250 and leave 150.
                if (remaining.size() <= 0 || indexX >= 5) {
                    break;
                }
                tempRemaining = remaining;
            }
        }
        // Send lo
        if (firstAccountLoto.size() > 0) {
            // Lo is split the same way with lo1Con as the per-number cap and viet88Lo as the daily
            // limit, but without a round cap: the loop runs until a round carries nothing over.
            List<Loto> tempRemaining = new ArrayList<>();
            List<Loto> tempLotoSend = new ArrayList<>(firstAccountLoto);
            while (true) {
                if (tempRemaining.size() > 0) {
                    tempLotoSend = new ArrayList<>(tempRemaining);
                }
                ArrayList<Loto> cantSend = new ArrayList<>();
                ArrayList<Loto> remaining = new ArrayList<>();
                LinkedHashMap<String, Integer> totalGhiSo = new LinkedHashMap<>();
                // With lo1Con 100 and two lotos on number 27 of 60 and 70, the first fits, the
                // second would make 130, so 40 fills the gap and 30 carries to the next round.
                for (Loto loto : tempLotoSend) {
                    if (loto.getSotien() <= localAccountInfo.getLo1Con()
                            && (totalGhiSo.get(loto.getGhiso()) == null
                            || loto.getSotien() + totalGhiSo.get(loto.getGhiso()) <= localAccountInfo.getLo1Con())) {
                        if (RealmUtils.addAndGetTotal(cantSend, loto, totalGhiSo) == null) {
                            RealmUtils.putFirstTotal(loto, totalGhiSo, loto.getGhiso());
                        } else {
                            RealmUtils.putAddedTotal(loto, totalGhiSo.get(loto.getGhiso()), totalGhiSo, loto.getGhiso());
                        }
                    } else if (totalGhiSo.get(loto.getGhiso()) == null) {
                        cantSend.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) localAccountInfo.getLo1Con(), loto.getIdLotoDatabase()));
                        totalGhiSo.put(loto.getGhiso(), (int) localAccountInfo.getLo1Con());
                        remaining.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) (loto.getSotien() - localAccountInfo.getLo1Con()), loto.getIdLotoDatabase()));
                    } else if (totalGhiSo.get(loto.getGhiso()) < localAccountInfo.getLo1Con()) {
                        int total = totalGhiSo.get(loto.getGhiso());
                        cantSend.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) localAccountInfo.getLo1Con() - total, loto.getIdLotoDatabase()));
                        totalGhiSo.put(loto.getGhiso(), (int) localAccountInfo.getLo1Con());
                        remaining.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) (loto.getSotien() + total - localAccountInfo.getLo1Con()), loto.getIdLotoDatabase()));
                    } else {
                        totalGhiSo.put(loto.getGhiso(), (int) localAccountInfo.getLo1Con());
                        remaining.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), loto.getSotien(), loto.getIdLotoDatabase()));
                    }
                }
                ArrayList<Loto> realSend = new ArrayList<>();
                ArrayList<Loto> overDailyLimit = new ArrayList<>();
                // With viet88Lo 500 and 480 already sent today for the number, a 40-point piece
                // sends 20 now and the other 20 is offered to other accounts.
                for (Loto loto : cantSend) {
                    RealmQuery<Viet88ChuyenByDate> dateQuery = localAccountInfo.getListDaChuyenDiByDate().t();
                    dateQuery.m("ghiso", loto.getGhiso());
                    dateQuery.k("kieuchoi", loto.getKieuchoi());
                    dateQuery.m("ngayChuyen", DateUtilsKt.formatDateSlash(System.currentTimeMillis()));
                    Viet88ChuyenByDate chuyenByDate = dateQuery.s();
                    if (chuyenByDate != null && chuyenByDate.getDaChuyen() + loto.getSotien() <= localAccountInfo.getViet88Lo()
                            || chuyenByDate == null && localAccountInfo.getViet88Lo() >= loto.getSotien()) {
                        realSend.add(loto);
                        continue;
                    }
                    int tempToBuy;
                    if (chuyenByDate == null && localAccountInfo.getViet88Lo() < loto.getSotien()) {
                        tempToBuy = (int) localAccountInfo.getViet88Lo();
                    } else {
                        tempToBuy = (int) (localAccountInfo.getViet88Lo() - chuyenByDate.getDaChuyen());
                    }
                    if (tempToBuy > 0) {
                        realSend.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), tempToBuy, loto.getIdLotoDatabase()));
                        overDailyLimit.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), loto.getSotien() - tempToBuy, loto.getIdLotoDatabase()));
                    } else {
                        overDailyLimit.add(loto);
                    }
                }
                // Button 1 is the lo bet type.
                if (realSend.size() > 0) {
                    pushLotoToOne789(realm, groupId, tempSends, 1, currentStringDate, realSend, bettingPricesMap, basePriceMap, localAccountInfo, false, betLimitMap);
                }
                if (overDailyLimit.size() > 0) {
                    LinkedHashMap<String, List<Loto>> backupLoto = new LinkedHashMap<>();
                    // Lo pieces that no other account can take go to transferLo.
                    for (Loto loto : overDailyLimit) {
                        Viet88Account tempAccountInfo = findAvailableAccount(realm, localAccountInfo, 1, loto);
                        if (tempAccountInfo != null) {
                            if (backupLoto.get(tempAccountInfo.getUsername()) != null) {
                                backupLoto.get(tempAccountInfo.getUsername()).add(loto);
                            } else {
                                ArrayList<Loto> lotos = new ArrayList<>();
                                lotos.add(loto);
                                backupLoto.put(tempAccountInfo.getUsername(), lotos);
                            }
                        } else {
                            transferLo.add(loto);
                        }
                    }
                    // Backup accounts split their lo batch by their own lo1Con, pushing once per
                    // round.
                    for (String username : backupLoto.keySet()) {
                        RealmQuery queryX = realm.where(Viet88Account.class);
                        queryX.m("username", username);
                        Viet88Account tempAccountInfo = (Viet88Account) queryX.s();
                        if (tempAccountInfo != null) {
                            if (backupLoto.get(username).size() > 0) {
                                List<Loto> tempRemaining2 = new ArrayList<>();
                                List<Loto> tempLotoSend2 = new ArrayList<>(backupLoto.get(username));
                                ArrayList<Loto> cantSend2 = new ArrayList<>();
                                while (true) {
                                    if (tempRemaining2.size() > 0) {
                                        tempLotoSend2 = new ArrayList<>(tempRemaining2);
                                    }
                                    ArrayList<Loto> remaining2 = new ArrayList<>();
                                    LinkedHashMap<String, Integer> totalGhiSo2 = new LinkedHashMap<>();
                                    for (Loto loto : tempLotoSend2) {
                                        if (loto.getSotien() <= tempAccountInfo.getLo1Con()
                                                && (totalGhiSo2.get(loto.getGhiso()) == null
                                                || loto.getSotien() + totalGhiSo2.get(loto.getGhiso()) <= tempAccountInfo.getLo1Con())) {
                                            if (RealmUtils.addAndGetTotal(cantSend2, loto, totalGhiSo2) == null) {
                                                RealmUtils.putFirstTotal(loto, totalGhiSo2, loto.getGhiso());
                                            } else {
                                                RealmUtils.putAddedTotal(loto, totalGhiSo2.get(loto.getGhiso()), totalGhiSo2, loto.getGhiso());
                                            }
                                        } else if (totalGhiSo2.get(loto.getGhiso()) == null) {
                                            cantSend2.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) tempAccountInfo.getLo1Con(), loto.getIdLotoDatabase()));
                                            totalGhiSo2.put(loto.getGhiso(), (int) tempAccountInfo.getLo1Con());
                                            remaining2.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) (loto.getSotien() - tempAccountInfo.getLo1Con()), loto.getIdLotoDatabase()));
                                        } else if (totalGhiSo2.get(loto.getGhiso()) < tempAccountInfo.getLo1Con()) {
                                            int total = totalGhiSo2.get(loto.getGhiso());
                                            cantSend2.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) tempAccountInfo.getLo1Con() - total, loto.getIdLotoDatabase()));
                                            totalGhiSo2.put(loto.getGhiso(), (int) tempAccountInfo.getLo1Con());
                                            remaining2.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) (loto.getSotien() + total - tempAccountInfo.getLo1Con()), loto.getIdLotoDatabase()));
                                        } else {
                                            totalGhiSo2.put(loto.getGhiso(), (int) tempAccountInfo.getLo1Con());
                                            remaining2.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), loto.getSotien(), loto.getIdLotoDatabase()));
                                        }
                                    }
                                    pushLotoToOne789(realm, groupId, tempSends, 1, currentStringDate, cantSend2, bettingPricesMap, basePriceMap, tempAccountInfo, false, betLimitMap);
                                    cantSend2.clear();
                                    if (remaining2.size() <= 0) {
                                        break;
                                    }
                                    tempRemaining2 = remaining2;
                                }
                            }
                        } else {
                            transferLo.addAll(backupLoto.get(username));
                        }
                    }
                }
                // With no round cap, this is the only way out of the lo loop.
                if (remaining.size() <= 0) {
                    break;
                }
                tempRemaining = remaining;
            }
        }
        // Send xien 2
        if (firstAccountXien2.size() > 0) {
            // Xien 2 bets are split by the account's xien2 cap. Running totals are keyed by the
            // full combination string, so 12,34 and 34,12 count separately.
            List<Loto> tempRemaining = new ArrayList<>();
            List<Loto> tempLotoSend = new ArrayList<>(firstAccountXien2);
            while (true) {
                if (tempRemaining.size() > 0) {
                    tempLotoSend = new ArrayList<>(tempRemaining);
                }
                ArrayList<Loto> cantSend = new ArrayList<>();
                ArrayList<Loto> remaining = new ArrayList<>();
                LinkedHashMap<String, Integer> totalGhiSo = new LinkedHashMap<>();
                // With a xien2 cap of 20, lotos of 15 and 10 on 12,34 send 15 and then 5, carrying
                // 10.
                for (Loto loto : tempLotoSend) {
                    if (loto.getSotien() <= localAccountInfo.getXien2()
                            && (totalGhiSo.get(loto.getGhiso()) == null
                            || loto.getSotien() + totalGhiSo.get(loto.getGhiso()) <= localAccountInfo.getXien2())) {
                        if (RealmUtils.addAndGetTotal(cantSend, loto, totalGhiSo) == null) {
                            RealmUtils.putFirstTotal(loto, totalGhiSo, loto.getGhiso());
                        } else {
                            RealmUtils.putAddedTotal(loto, totalGhiSo.get(loto.getGhiso()), totalGhiSo, loto.getGhiso());
                        }
                    } else if (totalGhiSo.get(loto.getGhiso()) == null) {
                        cantSend.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) localAccountInfo.getXien2(), loto.getIdLotoDatabase()));
                        totalGhiSo.put(loto.getGhiso(), (int) localAccountInfo.getXien2());
                        remaining.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) (loto.getSotien() - localAccountInfo.getXien2()), loto.getIdLotoDatabase()));
                    } else if (totalGhiSo.get(loto.getGhiso()) < localAccountInfo.getXien2()) {
                        int total = totalGhiSo.get(loto.getGhiso());
                        cantSend.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) localAccountInfo.getXien2() - total, loto.getIdLotoDatabase()));
                        totalGhiSo.put(loto.getGhiso(), (int) localAccountInfo.getXien2());
                        remaining.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) (loto.getSotien() + total - localAccountInfo.getXien2()), loto.getIdLotoDatabase()));
                    } else {
                        totalGhiSo.put(loto.getGhiso(), (int) localAccountInfo.getXien2());
                        remaining.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), loto.getSotien(), loto.getIdLotoDatabase()));
                    }
                }
                ArrayList<Loto> realSend = new ArrayList<>();
                ArrayList<Loto> overDailyLimit = new ArrayList<>();
                // Today's entry is also found by the full combination string and compared with
                // viet88Xien2.
                for (Loto loto : cantSend) {
                    RealmQuery<Viet88ChuyenByDate> dateQuery = localAccountInfo.getListDaChuyenDiByDate().t();
                    dateQuery.m("ghiso", loto.getGhiso());
                    dateQuery.k("kieuchoi", loto.getKieuchoi());
                    dateQuery.m("ngayChuyen", DateUtilsKt.formatDateSlash(System.currentTimeMillis()));
                    Viet88ChuyenByDate chuyenByDate = dateQuery.s();
                    if (chuyenByDate != null && chuyenByDate.getDaChuyen() + loto.getSotien() <= localAccountInfo.getViet88Xien2()
                            || chuyenByDate == null && localAccountInfo.getViet88Xien2() >= loto.getSotien()) {
                        realSend.add(loto);
                        continue;
                    }
                    int tempToBuy;
                    if (chuyenByDate == null && localAccountInfo.getViet88Xien2() < loto.getSotien()) {
                        tempToBuy = (int) localAccountInfo.getViet88Xien2();
                    } else {
                        tempToBuy = (int) (localAccountInfo.getViet88Xien2() - chuyenByDate.getDaChuyen());
                    }
                    if (tempToBuy > 0) {
                        realSend.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), tempToBuy, loto.getIdLotoDatabase()));
                        overDailyLimit.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), loto.getSotien() - tempToBuy, loto.getIdLotoDatabase()));
                    } else {
                        overDailyLimit.add(loto);
                    }
                }
                // Button 2; inside the push the combination is priced from the entry stored under
                // its full string during classification.
                if (realSend.size() > 0) {
                    pushLotoToOne789(realm, groupId, tempSends, 2, currentStringDate, realSend, bettingPricesMap, basePriceMap, localAccountInfo, false, betLimitMap);
                }
                if (overDailyLimit.size() > 0) {
                    LinkedHashMap<String, List<Loto>> backupLoto = new LinkedHashMap<>();
                    // Xien 2 pieces that no other account can take go to transferXien2.
                    for (Loto loto : overDailyLimit) {
                        Viet88Account tempAccountInfo = findAvailableAccount(realm, localAccountInfo, 2, loto);
                        if (tempAccountInfo != null) {
                            if (backupLoto.get(tempAccountInfo.getUsername()) != null) {
                                backupLoto.get(tempAccountInfo.getUsername()).add(loto);
                            } else {
                                ArrayList<Loto> lotos = new ArrayList<>();
                                lotos.add(loto);
                                backupLoto.put(tempAccountInfo.getUsername(), lotos);
                            }
                        } else {
                            transferXien2.add(loto);
                        }
                    }
                    // Backup accounts split by their own xien2 cap.
                    for (String username : backupLoto.keySet()) {
                        RealmQuery queryX = realm.where(Viet88Account.class);
                        queryX.m("username", username);
                        Viet88Account tempAccountInfo = (Viet88Account) queryX.s();
                        if (tempAccountInfo != null) {
                            if (backupLoto.get(username).size() > 0) {
                                List<Loto> tempRemaining2 = new ArrayList<>();
                                List<Loto> tempLotoSend2 = new ArrayList<>(backupLoto.get(username));
                                ArrayList<Loto> cantSend2 = new ArrayList<>();
                                while (true) {
                                    if (tempRemaining2.size() > 0) {
                                        tempLotoSend2 = new ArrayList<>(tempRemaining2);
                                    }
                                    ArrayList<Loto> remaining2 = new ArrayList<>();
                                    LinkedHashMap<String, Integer> totalGhiSo2 = new LinkedHashMap<>();
                                    for (Loto loto : tempLotoSend2) {
                                        if (loto.getSotien() <= tempAccountInfo.getXien2()
                                                && (totalGhiSo2.get(loto.getGhiso()) == null
                                                || loto.getSotien() + totalGhiSo2.get(loto.getGhiso()) <= tempAccountInfo.getXien2())) {
                                            if (RealmUtils.addAndGetTotal(cantSend2, loto, totalGhiSo2) == null) {
                                                RealmUtils.putFirstTotal(loto, totalGhiSo2, loto.getGhiso());
                                            } else {
                                                RealmUtils.putAddedTotal(loto, totalGhiSo2.get(loto.getGhiso()), totalGhiSo2, loto.getGhiso());
                                            }
                                        } else if (totalGhiSo2.get(loto.getGhiso()) == null) {
                                            cantSend2.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) tempAccountInfo.getXien2(), loto.getIdLotoDatabase()));
                                            totalGhiSo2.put(loto.getGhiso(), (int) tempAccountInfo.getXien2());
                                            remaining2.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) (loto.getSotien() - tempAccountInfo.getXien2()), loto.getIdLotoDatabase()));
                                        } else if (totalGhiSo2.get(loto.getGhiso()) < tempAccountInfo.getXien2()) {
                                            int total = totalGhiSo2.get(loto.getGhiso());
                                            cantSend2.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) tempAccountInfo.getXien2() - total, loto.getIdLotoDatabase()));
                                            totalGhiSo2.put(loto.getGhiso(), (int) tempAccountInfo.getXien2());
                                            remaining2.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) (loto.getSotien() + total - tempAccountInfo.getXien2()), loto.getIdLotoDatabase()));
                                        } else {
                                            totalGhiSo2.put(loto.getGhiso(), (int) tempAccountInfo.getXien2());
                                            remaining2.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), loto.getSotien(), loto.getIdLotoDatabase()));
                                        }
                                    }
                                    pushLotoToOne789(realm, groupId, tempSends, 2, currentStringDate, cantSend2, bettingPricesMap, basePriceMap, tempAccountInfo, false, betLimitMap);
                                    cantSend2.clear();
                                    if (remaining2.size() <= 0) {
                                        break;
                                    }
                                    tempRemaining2 = remaining2;
                                }
                            }
                        } else {
                            transferXien2.addAll(backupLoto.get(username));
                        }
                    }
                }
                // The xien 2 loop also has no round cap and ends only when nothing is carried
                // over.
                if (remaining.size() <= 0) {
                    break;
                }
                tempRemaining = remaining;
            }
        }
        // Send xien 3
        if (firstAccountXien3.size() > 0) {
            // Xien 3 follows the xien 2 pattern with the xien3 cap, the viet88Xien3 daily limit
            // and button 3.
            List<Loto> tempRemaining = new ArrayList<>();
            List<Loto> tempLotoSend = new ArrayList<>(firstAccountXien3);
            while (true) {
                if (tempRemaining.size() > 0) {
                    tempLotoSend = new ArrayList<>(tempRemaining);
                }
                ArrayList<Loto> cantSend = new ArrayList<>();
                ArrayList<Loto> remaining = new ArrayList<>();
                LinkedHashMap<String, Integer> totalGhiSo = new LinkedHashMap<>();
                // With a xien3 cap of 30, a 45-point combination sends 30 in this round and 15 in
                // the next.
                for (Loto loto : tempLotoSend) {
                    if (loto.getSotien() <= localAccountInfo.getXien3()
                            && (totalGhiSo.get(loto.getGhiso()) == null
                            || loto.getSotien() + totalGhiSo.get(loto.getGhiso()) <= localAccountInfo.getXien3())) {
                        if (RealmUtils.addAndGetTotal(cantSend, loto, totalGhiSo) == null) {
                            RealmUtils.putFirstTotal(loto, totalGhiSo, loto.getGhiso());
                        } else {
                            RealmUtils.putAddedTotal(loto, totalGhiSo.get(loto.getGhiso()), totalGhiSo, loto.getGhiso());
                        }
                    } else if (totalGhiSo.get(loto.getGhiso()) == null) {
                        cantSend.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) localAccountInfo.getXien3(), loto.getIdLotoDatabase()));
                        totalGhiSo.put(loto.getGhiso(), (int) localAccountInfo.getXien3());
                        remaining.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) (loto.getSotien() - localAccountInfo.getXien3()), loto.getIdLotoDatabase()));
                    } else if (totalGhiSo.get(loto.getGhiso()) < localAccountInfo.getXien3()) {
                        int total = totalGhiSo.get(loto.getGhiso());
                        cantSend.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) localAccountInfo.getXien3() - total, loto.getIdLotoDatabase()));
                        totalGhiSo.put(loto.getGhiso(), (int) localAccountInfo.getXien3());
                        remaining.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) (loto.getSotien() + total - localAccountInfo.getXien3()), loto.getIdLotoDatabase()));
                    } else {
                        totalGhiSo.put(loto.getGhiso(), (int) localAccountInfo.getXien3());
                        remaining.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), loto.getSotien(), loto.getIdLotoDatabase()));
                    }
                }
                ArrayList<Loto> realSend = new ArrayList<>();
                ArrayList<Loto> overDailyLimit = new ArrayList<>();
                // The daily check uses viet88Xien3 for the room left today.
                for (Loto loto : cantSend) {
                    RealmQuery<Viet88ChuyenByDate> dateQuery = localAccountInfo.getListDaChuyenDiByDate().t();
                    dateQuery.m("ghiso", loto.getGhiso());
                    dateQuery.k("kieuchoi", loto.getKieuchoi());
                    dateQuery.m("ngayChuyen", DateUtilsKt.formatDateSlash(System.currentTimeMillis()));
                    Viet88ChuyenByDate chuyenByDate = dateQuery.s();
                    if (chuyenByDate != null && chuyenByDate.getDaChuyen() + loto.getSotien() <= localAccountInfo.getViet88Xien3()
                            || chuyenByDate == null && localAccountInfo.getViet88Xien3() >= loto.getSotien()) {
                        realSend.add(loto);
                        continue;
                    }
                    int tempToBuy;
                    if (chuyenByDate == null && localAccountInfo.getViet88Xien3() < loto.getSotien()) {
                        tempToBuy = (int) localAccountInfo.getViet88Xien3();
                    } else {
                        tempToBuy = (int) (localAccountInfo.getViet88Xien3() - chuyenByDate.getDaChuyen());
                    }
                    if (tempToBuy > 0) {
                        realSend.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), tempToBuy, loto.getIdLotoDatabase()));
                        overDailyLimit.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), loto.getSotien() - tempToBuy, loto.getIdLotoDatabase()));
                    } else {
                        overDailyLimit.add(loto);
                    }
                }
                // Button 3 is the xien 3 bet type.
                if (realSend.size() > 0) {
                    pushLotoToOne789(realm, groupId, tempSends, 3, currentStringDate, realSend, bettingPricesMap, basePriceMap, localAccountInfo, false, betLimitMap);
                }
                if (overDailyLimit.size() > 0) {
                    LinkedHashMap<String, List<Loto>> backupLoto = new LinkedHashMap<>();
                    // Leftovers go to transferXien3 when no account accepts them.
                    for (Loto loto : overDailyLimit) {
                        Viet88Account tempAccountInfo = findAvailableAccount(realm, localAccountInfo, 3, loto);
                        if (tempAccountInfo != null) {
                            if (backupLoto.get(tempAccountInfo.getUsername()) != null) {
                                backupLoto.get(tempAccountInfo.getUsername()).add(loto);
                            } else {
                                ArrayList<Loto> lotos = new ArrayList<>();
                                lotos.add(loto);
                                backupLoto.put(tempAccountInfo.getUsername(), lotos);
                            }
                        } else {
                            transferXien3.add(loto);
                        }
                    }
                    // Backup accounts split by their own xien3 cap.
                    for (String username : backupLoto.keySet()) {
                        RealmQuery queryX = realm.where(Viet88Account.class);
                        queryX.m("username", username);
                        Viet88Account tempAccountInfo = (Viet88Account) queryX.s();
                        if (tempAccountInfo != null) {
                            if (backupLoto.get(username).size() > 0) {
                                List<Loto> tempRemaining2 = new ArrayList<>();
                                List<Loto> tempLotoSend2 = new ArrayList<>(backupLoto.get(username));
                                ArrayList<Loto> cantSend2 = new ArrayList<>();
                                while (true) {
                                    if (tempRemaining2.size() > 0) {
                                        tempLotoSend2 = new ArrayList<>(tempRemaining2);
                                    }
                                    ArrayList<Loto> remaining2 = new ArrayList<>();
                                    LinkedHashMap<String, Integer> totalGhiSo2 = new LinkedHashMap<>();
                                    for (Loto loto : tempLotoSend2) {
                                        if (loto.getSotien() <= tempAccountInfo.getXien3()
                                                && (totalGhiSo2.get(loto.getGhiso()) == null
                                                || loto.getSotien() + totalGhiSo2.get(loto.getGhiso()) <= tempAccountInfo.getXien3())) {
                                            if (RealmUtils.addAndGetTotal(cantSend2, loto, totalGhiSo2) == null) {
                                                RealmUtils.putFirstTotal(loto, totalGhiSo2, loto.getGhiso());
                                            } else {
                                                RealmUtils.putAddedTotal(loto, totalGhiSo2.get(loto.getGhiso()), totalGhiSo2, loto.getGhiso());
                                            }
                                        } else if (totalGhiSo2.get(loto.getGhiso()) == null) {
                                            cantSend2.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) tempAccountInfo.getXien3(), loto.getIdLotoDatabase()));
                                            totalGhiSo2.put(loto.getGhiso(), (int) tempAccountInfo.getXien3());
                                            remaining2.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) (loto.getSotien() - tempAccountInfo.getXien3()), loto.getIdLotoDatabase()));
                                        } else if (totalGhiSo2.get(loto.getGhiso()) < tempAccountInfo.getXien3()) {
                                            int total = totalGhiSo2.get(loto.getGhiso());
                                            cantSend2.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) tempAccountInfo.getXien3() - total, loto.getIdLotoDatabase()));
                                            totalGhiSo2.put(loto.getGhiso(), (int) tempAccountInfo.getXien3());
                                            remaining2.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) (loto.getSotien() + total - tempAccountInfo.getXien3()), loto.getIdLotoDatabase()));
                                        } else {
                                            totalGhiSo2.put(loto.getGhiso(), (int) tempAccountInfo.getXien3());
                                            remaining2.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), loto.getSotien(), loto.getIdLotoDatabase()));
                                        }
                                    }
                                    pushLotoToOne789(realm, groupId, tempSends, 3, currentStringDate, cantSend2, bettingPricesMap, basePriceMap, tempAccountInfo, false, betLimitMap);
                                    cantSend2.clear();
                                    if (remaining2.size() <= 0) {
                                        break;
                                    }
                                    tempRemaining2 = remaining2;
                                }
                            }
                        } else {
                            transferXien3.addAll(backupLoto.get(username));
                        }
                    }
                }
                // Ends only when a round carries nothing over.
                if (remaining.size() <= 0) {
                    break;
                }
                tempRemaining = remaining;
            }
        }
        // Send xien 4
        if (firstAccountXien4.size() > 0) {
            // Xien 4 uses the xien4 cap, the viet88Xien4 daily limit and button 4.
            List<Loto> tempRemaining = new ArrayList<>();
            List<Loto> tempLotoSend = new ArrayList<>(firstAccountXien4);
            while (true) {
                if (tempRemaining.size() > 0) {
                    tempLotoSend = new ArrayList<>(tempRemaining);
                }
                ArrayList<Loto> cantSend = new ArrayList<>();
                ArrayList<Loto> remaining = new ArrayList<>();
                LinkedHashMap<String, Integer> totalGhiSo = new LinkedHashMap<>();
                // With a xien4 cap of 10, three lotos of 4 on the same combination send 4, 4 and
                // 2, carrying 2.
                for (Loto loto : tempLotoSend) {
                    if (loto.getSotien() <= localAccountInfo.getXien4()
                            && (totalGhiSo.get(loto.getGhiso()) == null
                            || loto.getSotien() + totalGhiSo.get(loto.getGhiso()) <= localAccountInfo.getXien4())) {
                        if (RealmUtils.addAndGetTotal(cantSend, loto, totalGhiSo) == null) {
                            RealmUtils.putFirstTotal(loto, totalGhiSo, loto.getGhiso());
                        } else {
                            RealmUtils.putAddedTotal(loto, totalGhiSo.get(loto.getGhiso()), totalGhiSo, loto.getGhiso());
                        }
                    } else if (totalGhiSo.get(loto.getGhiso()) == null) {
                        cantSend.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) localAccountInfo.getXien4(), loto.getIdLotoDatabase()));
                        totalGhiSo.put(loto.getGhiso(), (int) localAccountInfo.getXien4());
                        remaining.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) (loto.getSotien() - localAccountInfo.getXien4()), loto.getIdLotoDatabase()));
                    } else if (totalGhiSo.get(loto.getGhiso()) < localAccountInfo.getXien4()) {
                        int total = totalGhiSo.get(loto.getGhiso());
                        cantSend.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) localAccountInfo.getXien4() - total, loto.getIdLotoDatabase()));
                        totalGhiSo.put(loto.getGhiso(), (int) localAccountInfo.getXien4());
                        remaining.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) (loto.getSotien() + total - localAccountInfo.getXien4()), loto.getIdLotoDatabase()));
                    } else {
                        totalGhiSo.put(loto.getGhiso(), (int) localAccountInfo.getXien4());
                        remaining.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), loto.getSotien(), loto.getIdLotoDatabase()));
                    }
                }
                ArrayList<Loto> realSend = new ArrayList<>();
                ArrayList<Loto> overDailyLimit = new ArrayList<>();
                // The daily check uses viet88Xien4.
                for (Loto loto : cantSend) {
                    RealmQuery<Viet88ChuyenByDate> dateQuery = localAccountInfo.getListDaChuyenDiByDate().t();
                    dateQuery.m("ghiso", loto.getGhiso());
                    dateQuery.k("kieuchoi", loto.getKieuchoi());
                    dateQuery.m("ngayChuyen", DateUtilsKt.formatDateSlash(System.currentTimeMillis()));
                    Viet88ChuyenByDate chuyenByDate = dateQuery.s();
                    if (chuyenByDate != null && chuyenByDate.getDaChuyen() + loto.getSotien() <= localAccountInfo.getViet88Xien4()
                            || chuyenByDate == null && localAccountInfo.getViet88Xien4() >= loto.getSotien()) {
                        realSend.add(loto);
                        continue;
                    }
                    int tempToBuy;
                    if (chuyenByDate == null && localAccountInfo.getViet88Xien4() < loto.getSotien()) {
                        tempToBuy = (int) localAccountInfo.getViet88Xien4();
                    } else {
                        tempToBuy = (int) (localAccountInfo.getViet88Xien4() - chuyenByDate.getDaChuyen());
                    }
                    if (tempToBuy > 0) {
                        realSend.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), tempToBuy, loto.getIdLotoDatabase()));
                        overDailyLimit.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), loto.getSotien() - tempToBuy, loto.getIdLotoDatabase()));
                    } else {
                        overDailyLimit.add(loto);
                    }
                }
                // Button 4 is the xien 4 bet type.
                if (realSend.size() > 0) {
                    pushLotoToOne789(realm, groupId, tempSends, 4, currentStringDate, realSend, bettingPricesMap, basePriceMap, localAccountInfo, false, betLimitMap);
                }
                if (overDailyLimit.size() > 0) {
                    LinkedHashMap<String, List<Loto>> backupLoto = new LinkedHashMap<>();
                    // Leftovers go to transferXien4.
                    for (Loto loto : overDailyLimit) {
                        Viet88Account tempAccountInfo = findAvailableAccount(realm, localAccountInfo, 4, loto);
                        if (tempAccountInfo != null) {
                            if (backupLoto.get(tempAccountInfo.getUsername()) != null) {
                                backupLoto.get(tempAccountInfo.getUsername()).add(loto);
                            } else {
                                ArrayList<Loto> lotos = new ArrayList<>();
                                lotos.add(loto);
                                backupLoto.put(tempAccountInfo.getUsername(), lotos);
                            }
                        } else {
                            transferXien4.add(loto);
                        }
                    }
                    for (String username : backupLoto.keySet()) {
                        RealmQuery queryX = realm.where(Viet88Account.class);
                        queryX.m("username", username);
                        Viet88Account tempAccountInfo = (Viet88Account) queryX.s();
                        if (tempAccountInfo != null) {
                            if (backupLoto.get(username).size() > 0) {
                                List<Loto> tempRemaining2 = new ArrayList<>();
                                List<Loto> tempLotoSend2 = new ArrayList<>(backupLoto.get(username));
                                ArrayList<Loto> cantSend2 = new ArrayList<>();
                                while (true) {
                                    if (tempRemaining2.size() > 0) {
                                        tempLotoSend2 = new ArrayList<>(tempRemaining2);
                                    }
                                    ArrayList<Loto> remaining2 = new ArrayList<>();
                                    LinkedHashMap<String, Integer> totalGhiSo2 = new LinkedHashMap<>();
                                    for (Loto loto : tempLotoSend2) {
                                        if (loto.getSotien() <= tempAccountInfo.getXien4()
                                                && (totalGhiSo2.get(loto.getGhiso()) == null
                                                || loto.getSotien() + totalGhiSo2.get(loto.getGhiso()) <= tempAccountInfo.getXien4())) {
                                            if (RealmUtils.addAndGetTotal(cantSend2, loto, totalGhiSo2) == null) {
                                                RealmUtils.putFirstTotal(loto, totalGhiSo2, loto.getGhiso());
                                            } else {
                                                RealmUtils.putAddedTotal(loto, totalGhiSo2.get(loto.getGhiso()), totalGhiSo2, loto.getGhiso());
                                            }
                                        } else if (totalGhiSo2.get(loto.getGhiso()) == null) {
                                            cantSend2.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) tempAccountInfo.getXien4(), loto.getIdLotoDatabase()));
                                            totalGhiSo2.put(loto.getGhiso(), (int) tempAccountInfo.getXien4());
                                            remaining2.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) (loto.getSotien() - tempAccountInfo.getXien4()), loto.getIdLotoDatabase()));
                                        } else if (totalGhiSo2.get(loto.getGhiso()) < tempAccountInfo.getXien4()) {
                                            int total = totalGhiSo2.get(loto.getGhiso());
                                            cantSend2.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) tempAccountInfo.getXien4() - total, loto.getIdLotoDatabase()));
                                            totalGhiSo2.put(loto.getGhiso(), (int) tempAccountInfo.getXien4());
                                            remaining2.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) (loto.getSotien() + total - tempAccountInfo.getXien4()), loto.getIdLotoDatabase()));
                                        } else {
                                            totalGhiSo2.put(loto.getGhiso(), (int) tempAccountInfo.getXien4());
                                            remaining2.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), loto.getSotien(), loto.getIdLotoDatabase()));
                                        }
                                    }
                                    // Each backup round for xien 4 is its own push.
                                    pushLotoToOne789(realm, groupId, tempSends, 4, currentStringDate, cantSend2, bettingPricesMap, basePriceMap, tempAccountInfo, false, betLimitMap);
                                    cantSend2.clear();
                                    if (remaining2.size() <= 0) {
                                        break;
                                    }
                                    tempRemaining2 = remaining2;
                                }
                            }
                        } else {
                            transferXien4.addAll(backupLoto.get(username));
                        }
                    }
                }
                // Ends only when a round carries nothing over.
                if (remaining.size() <= 0) {
                    break;
                }
                tempRemaining = remaining;
            }
        }
        // Send giai nhat
        if (firstAccountGiaiNhat.size() > 0) {
            // Giai nhat uses the giaiNhat cap, the viet88GiaiNhat daily limit and button 22,
            // matching the bet type given to play type 3 during classification.
            List<Loto> tempRemaining = new ArrayList<>();
            List<Loto> tempLotoSend = new ArrayList<>(firstAccountGiaiNhat);
            while (true) {
                if (tempRemaining.size() > 0) {
                    tempLotoSend = new ArrayList<>(tempRemaining);
                }
                ArrayList<Loto> cantSend = new ArrayList<>();
                ArrayList<Loto> remaining = new ArrayList<>();
                LinkedHashMap<String, Integer> totalGhiSo = new LinkedHashMap<>();
                // With a giaiNhat cap of 25, a 60-point loto sends 25 per round over three rounds:
                // 25, 25, then 10.
                for (Loto loto : tempLotoSend) {
                    if (loto.getSotien() <= localAccountInfo.getGiaiNhat()
                            && (totalGhiSo.get(loto.getGhiso()) == null
                            || loto.getSotien() + totalGhiSo.get(loto.getGhiso()) <= localAccountInfo.getGiaiNhat())) {
                        if (RealmUtils.addAndGetTotal(cantSend, loto, totalGhiSo) == null) {
                            RealmUtils.putFirstTotal(loto, totalGhiSo, loto.getGhiso());
                        } else {
                            RealmUtils.putAddedTotal(loto, totalGhiSo.get(loto.getGhiso()), totalGhiSo, loto.getGhiso());
                        }
                    } else if (totalGhiSo.get(loto.getGhiso()) == null) {
                        cantSend.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) localAccountInfo.getGiaiNhat(), loto.getIdLotoDatabase()));
                        totalGhiSo.put(loto.getGhiso(), (int) localAccountInfo.getGiaiNhat());
                        remaining.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) (loto.getSotien() - localAccountInfo.getGiaiNhat()), loto.getIdLotoDatabase()));
                    } else if (totalGhiSo.get(loto.getGhiso()) < localAccountInfo.getGiaiNhat()) {
                        int total = totalGhiSo.get(loto.getGhiso());
                        cantSend.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) localAccountInfo.getGiaiNhat() - total, loto.getIdLotoDatabase()));
                        totalGhiSo.put(loto.getGhiso(), (int) localAccountInfo.getGiaiNhat());
                        remaining.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) (loto.getSotien() + total - localAccountInfo.getGiaiNhat()), loto.getIdLotoDatabase()));
                    } else {
                        totalGhiSo.put(loto.getGhiso(), (int) localAccountInfo.getGiaiNhat());
                        remaining.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), loto.getSotien(), loto.getIdLotoDatabase()));
                    }
                }
                ArrayList<Loto> realSend = new ArrayList<>();
                ArrayList<Loto> overDailyLimit = new ArrayList<>();
                // The daily check uses viet88GiaiNhat.
                for (Loto loto : cantSend) {
                    RealmQuery<Viet88ChuyenByDate> dateQuery = localAccountInfo.getListDaChuyenDiByDate().t();
                    dateQuery.m("ghiso", loto.getGhiso());
                    dateQuery.k("kieuchoi", loto.getKieuchoi());
                    dateQuery.m("ngayChuyen", DateUtilsKt.formatDateSlash(System.currentTimeMillis()));
                    Viet88ChuyenByDate chuyenByDate = dateQuery.s();
                    if (chuyenByDate != null && chuyenByDate.getDaChuyen() + loto.getSotien() <= localAccountInfo.getViet88GiaiNhat()
                            || chuyenByDate == null && localAccountInfo.getViet88GiaiNhat() >= loto.getSotien()) {
                        realSend.add(loto);
                        continue;
                    }
                    int tempToBuy;
                    if (chuyenByDate == null && localAccountInfo.getViet88GiaiNhat() < loto.getSotien()) {
                        tempToBuy = (int) localAccountInfo.getViet88GiaiNhat();
                    } else {
                        tempToBuy = (int) (localAccountInfo.getViet88GiaiNhat() - chuyenByDate.getDaChuyen());
                    }
                    if (tempToBuy > 0) {
                        realSend.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), tempToBuy, loto.getIdLotoDatabase()));
                        overDailyLimit.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), loto.getSotien() - tempToBuy, loto.getIdLotoDatabase()));
                    } else {
                        overDailyLimit.add(loto);
                    }
                }
                // Button 22 is the giai nhat bet type.
                if (realSend.size() > 0) {
                    pushLotoToOne789(realm, groupId, tempSends, 22, currentStringDate, realSend, bettingPricesMap, basePriceMap, localAccountInfo, false, betLimitMap);
                }
                if (overDailyLimit.size() > 0) {
                    LinkedHashMap<String, List<Loto>> backupLoto = new LinkedHashMap<>();
                    // Leftovers go to transferGiaiNhat.
                    for (Loto loto : overDailyLimit) {
                        Viet88Account tempAccountInfo = findAvailableAccount(realm, localAccountInfo, 22, loto);
                        if (tempAccountInfo != null) {
                            if (backupLoto.get(tempAccountInfo.getUsername()) != null) {
                                backupLoto.get(tempAccountInfo.getUsername()).add(loto);
                            } else {
                                ArrayList<Loto> lotos = new ArrayList<>();
                                lotos.add(loto);
                                backupLoto.put(tempAccountInfo.getUsername(), lotos);
                            }
                        } else {
                            transferGiaiNhat.add(loto);
                        }
                    }
                    for (String username : backupLoto.keySet()) {
                        RealmQuery queryX = realm.where(Viet88Account.class);
                        queryX.m("username", username);
                        Viet88Account tempAccountInfo = (Viet88Account) queryX.s();
                        if (tempAccountInfo != null) {
                            if (backupLoto.get(username).size() > 0) {
                                List<Loto> tempRemaining2 = new ArrayList<>();
                                List<Loto> tempLotoSend2 = new ArrayList<>(backupLoto.get(username));
                                ArrayList<Loto> cantSend2 = new ArrayList<>();
                                while (true) {
                                    if (tempRemaining2.size() > 0) {
                                        tempLotoSend2 = new ArrayList<>(tempRemaining2);
                                    }
                                    ArrayList<Loto> remaining2 = new ArrayList<>();
                                    LinkedHashMap<String, Integer> totalGhiSo2 = new LinkedHashMap<>();
                                    for (Loto loto : tempLotoSend2) {
                                        if (loto.getSotien() <= tempAccountInfo.getGiaiNhat()
                                                && (totalGhiSo2.get(loto.getGhiso()) == null
                                                || loto.getSotien() + totalGhiSo2.get(loto.getGhiso()) <= tempAccountInfo.getGiaiNhat())) {
                                            if (RealmUtils.addAndGetTotal(cantSend2, loto, totalGhiSo2) == null) {
                                                RealmUtils.putFirstTotal(loto, totalGhiSo2, loto.getGhiso());
                                            } else {
                                                RealmUtils.putAddedTotal(loto, totalGhiSo2.get(loto.getGhiso()), totalGhiSo2, loto.getGhiso());
                                            }
                                        } else if (totalGhiSo2.get(loto.getGhiso()) == null) {
                                            cantSend2.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) tempAccountInfo.getGiaiNhat(), loto.getIdLotoDatabase()));
                                            totalGhiSo2.put(loto.getGhiso(), (int) tempAccountInfo.getGiaiNhat());
                                            remaining2.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) (loto.getSotien() - tempAccountInfo.getGiaiNhat()), loto.getIdLotoDatabase()));
                                        } else if (totalGhiSo2.get(loto.getGhiso()) < tempAccountInfo.getGiaiNhat()) {
                                            int total = totalGhiSo2.get(loto.getGhiso());
                                            cantSend2.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) tempAccountInfo.getGiaiNhat() - total, loto.getIdLotoDatabase()));
                                            totalGhiSo2.put(loto.getGhiso(), (int) tempAccountInfo.getGiaiNhat());
                                            remaining2.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) (loto.getSotien() + total - tempAccountInfo.getGiaiNhat()), loto.getIdLotoDatabase()));
                                        } else {
                                            totalGhiSo2.put(loto.getGhiso(), (int) tempAccountInfo.getGiaiNhat());
                                            remaining2.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), loto.getSotien(), loto.getIdLotoDatabase()));
                                        }
                                    }
                                    // Each backup round for giai nhat is its own push.
                                    pushLotoToOne789(realm, groupId, tempSends, 22, currentStringDate, cantSend2, bettingPricesMap, basePriceMap, tempAccountInfo, false, betLimitMap);
                                    cantSend2.clear();
                                    if (remaining2.size() <= 0) {
                                        break;
                                    }
                                    tempRemaining2 = remaining2;
                                }
                            }
                        } else {
                            transferGiaiNhat.addAll(backupLoto.get(username));
                        }
                    }
                }
                // Ends only when a round carries nothing over.
                if (remaining.size() <= 0) {
                    break;
                }
                tempRemaining = remaining;
            }
        }
        // Send de dau giai nhat
        if (firstAccountDeDauGiaiNhat.size() > 0) {
            // De dau giai nhat uses its own cap, the viet88DeDauGiaiNhat daily limit and button
            // 23, the bet type given to play type 54.
            List<Loto> tempRemaining = new ArrayList<>();
            List<Loto> tempLotoSend = new ArrayList<>(firstAccountDeDauGiaiNhat);
            while (true) {
                if (tempRemaining.size() > 0) {
                    tempLotoSend = new ArrayList<>(tempRemaining);
                }
                ArrayList<Loto> cantSend = new ArrayList<>();
                ArrayList<Loto> remaining = new ArrayList<>();
                LinkedHashMap<String, Integer> totalGhiSo = new LinkedHashMap<>();
                // Same split as the other play types, keyed by number.
                for (Loto loto : tempLotoSend) {
                    if (loto.getSotien() <= localAccountInfo.getDeDauGiaiNhat()
                            && (totalGhiSo.get(loto.getGhiso()) == null
                            || loto.getSotien() + totalGhiSo.get(loto.getGhiso()) <= localAccountInfo.getDeDauGiaiNhat())) {
                        if (RealmUtils.addAndGetTotal(cantSend, loto, totalGhiSo) == null) {
                            RealmUtils.putFirstTotal(loto, totalGhiSo, loto.getGhiso());
                        } else {
                            RealmUtils.putAddedTotal(loto, totalGhiSo.get(loto.getGhiso()), totalGhiSo, loto.getGhiso());
                        }
                    } else if (totalGhiSo.get(loto.getGhiso()) == null) {
                        cantSend.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) localAccountInfo.getDeDauGiaiNhat(), loto.getIdLotoDatabase()));
                        totalGhiSo.put(loto.getGhiso(), (int) localAccountInfo.getDeDauGiaiNhat());
                        remaining.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) (loto.getSotien() - localAccountInfo.getDeDauGiaiNhat()), loto.getIdLotoDatabase()));
                    } else if (totalGhiSo.get(loto.getGhiso()) < localAccountInfo.getDeDauGiaiNhat()) {
                        int total = totalGhiSo.get(loto.getGhiso());
                        cantSend.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) localAccountInfo.getDeDauGiaiNhat() - total, loto.getIdLotoDatabase()));
                        totalGhiSo.put(loto.getGhiso(), (int) localAccountInfo.getDeDauGiaiNhat());
                        remaining.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) (loto.getSotien() + total - localAccountInfo.getDeDauGiaiNhat()), loto.getIdLotoDatabase()));
                    } else {
                        totalGhiSo.put(loto.getGhiso(), (int) localAccountInfo.getDeDauGiaiNhat());
                        remaining.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), loto.getSotien(), loto.getIdLotoDatabase()));
                    }
                }
                ArrayList<Loto> realSend = new ArrayList<>();
                ArrayList<Loto> overDailyLimit = new ArrayList<>();
                // The daily check uses viet88DeDauGiaiNhat.
                for (Loto loto : cantSend) {
                    RealmQuery<Viet88ChuyenByDate> dateQuery = localAccountInfo.getListDaChuyenDiByDate().t();
                    dateQuery.m("ghiso", loto.getGhiso());
                    dateQuery.k("kieuchoi", loto.getKieuchoi());
                    dateQuery.m("ngayChuyen", DateUtilsKt.formatDateSlash(System.currentTimeMillis()));
                    Viet88ChuyenByDate chuyenByDate = dateQuery.s();
                    if (chuyenByDate != null && chuyenByDate.getDaChuyen() + loto.getSotien() <= localAccountInfo.getViet88DeDauGiaiNhat()
                            || chuyenByDate == null && localAccountInfo.getViet88DeDauGiaiNhat() >= loto.getSotien()) {
                        realSend.add(loto);
                        continue;
                    }
                    int tempToBuy;
                    if (chuyenByDate == null && localAccountInfo.getViet88DeDauGiaiNhat() < loto.getSotien()) {
                        tempToBuy = (int) localAccountInfo.getViet88DeDauGiaiNhat();
                    } else {
                        tempToBuy = (int) (localAccountInfo.getViet88DeDauGiaiNhat() - chuyenByDate.getDaChuyen());
                    }
                    if (tempToBuy > 0) {
                        realSend.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), tempToBuy, loto.getIdLotoDatabase()));
                        overDailyLimit.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), loto.getSotien() - tempToBuy, loto.getIdLotoDatabase()));
                    } else {
                        overDailyLimit.add(loto);
                    }
                }
                // Button 23 is this play type's bet type.
                if (realSend.size() > 0) {
                    pushLotoToOne789(realm, groupId, tempSends, 23, currentStringDate, realSend, bettingPricesMap, basePriceMap, localAccountInfo, false, betLimitMap);
                }
                if (overDailyLimit.size() > 0) {
                    LinkedHashMap<String, List<Loto>> backupLoto = new LinkedHashMap<>();
                    // Leftovers go to transferDeDauGiaiNhat.
                    for (Loto loto : overDailyLimit) {
                        Viet88Account tempAccountInfo = findAvailableAccount(realm, localAccountInfo, 23, loto);
                        if (tempAccountInfo != null) {
                            if (backupLoto.get(tempAccountInfo.getUsername()) != null) {
                                backupLoto.get(tempAccountInfo.getUsername()).add(loto);
                            } else {
                                ArrayList<Loto> lotos = new ArrayList<>();
                                lotos.add(loto);
                                backupLoto.put(tempAccountInfo.getUsername(), lotos);
                            }
                        } else {
                            transferDeDauGiaiNhat.add(loto);
                        }
                    }
                    for (String username : backupLoto.keySet()) {
                        RealmQuery queryX = realm.where(Viet88Account.class);
                        queryX.m("username", username);
                        Viet88Account tempAccountInfo = (Viet88Account) queryX.s();
                        if (tempAccountInfo != null) {
                            if (backupLoto.get(username).size() > 0) {
                                List<Loto> tempRemaining2 = new ArrayList<>();
                                List<Loto> tempLotoSend2 = new ArrayList<>(backupLoto.get(username));
                                ArrayList<Loto> cantSend2 = new ArrayList<>();
                                while (true) {
                                    if (tempRemaining2.size() > 0) {
                                        tempLotoSend2 = new ArrayList<>(tempRemaining2);
                                    }
                                    ArrayList<Loto> remaining2 = new ArrayList<>();
                                    LinkedHashMap<String, Integer> totalGhiSo2 = new LinkedHashMap<>();
                                    for (Loto loto : tempLotoSend2) {
                                        if (loto.getSotien() <= tempAccountInfo.getDeDauGiaiNhat()
                                                && (totalGhiSo2.get(loto.getGhiso()) == null
                                                || loto.getSotien() + totalGhiSo2.get(loto.getGhiso()) <= tempAccountInfo.getDeDauGiaiNhat())) {
                                            if (RealmUtils.addAndGetTotal(cantSend2, loto, totalGhiSo2) == null) {
                                                RealmUtils.putFirstTotal(loto, totalGhiSo2, loto.getGhiso());
                                            } else {
                                                RealmUtils.putAddedTotal(loto, totalGhiSo2.get(loto.getGhiso()), totalGhiSo2, loto.getGhiso());
                                            }
                                        } else if (totalGhiSo2.get(loto.getGhiso()) == null) {
                                            cantSend2.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) tempAccountInfo.getDeDauGiaiNhat(), loto.getIdLotoDatabase()));
                                            totalGhiSo2.put(loto.getGhiso(), (int) tempAccountInfo.getDeDauGiaiNhat());
                                            remaining2.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) (loto.getSotien() - tempAccountInfo.getDeDauGiaiNhat()), loto.getIdLotoDatabase()));
                                        } else if (totalGhiSo2.get(loto.getGhiso()) < tempAccountInfo.getDeDauGiaiNhat()) {
                                            int total = totalGhiSo2.get(loto.getGhiso());
                                            cantSend2.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) tempAccountInfo.getDeDauGiaiNhat() - total, loto.getIdLotoDatabase()));
                                            totalGhiSo2.put(loto.getGhiso(), (int) tempAccountInfo.getDeDauGiaiNhat());
                                            remaining2.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) (loto.getSotien() + total - tempAccountInfo.getDeDauGiaiNhat()), loto.getIdLotoDatabase()));
                                        } else {
                                            totalGhiSo2.put(loto.getGhiso(), (int) tempAccountInfo.getDeDauGiaiNhat());
                                            remaining2.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), loto.getSotien(), loto.getIdLotoDatabase()));
                                        }
                                    }
                                    // Each backup round is its own push.
                                    pushLotoToOne789(realm, groupId, tempSends, 23, currentStringDate, cantSend2, bettingPricesMap, basePriceMap, tempAccountInfo, false, betLimitMap);
                                    cantSend2.clear();
                                    if (remaining2.size() <= 0) {
                                        break;
                                    }
                                    tempRemaining2 = remaining2;
                                }
                            }
                        } else {
                            transferDeDauGiaiNhat.addAll(backupLoto.get(username));
                        }
                    }
                }
                // Ends only when a round carries nothing over.
                if (remaining.size() <= 0) {
                    break;
                }
                tempRemaining = remaining;
            }
        }
        // Send de dau
        if (firstAccountDeDau.size() > 0) {
            // De dau is sent after de dau giai nhat, with the deDau cap, the viet88DeDau daily
            // limit and button 21, the bet type given to play type 14.
            List<Loto> tempRemaining = new ArrayList<>();
            List<Loto> tempLotoSend = new ArrayList<>(firstAccountDeDau);
            while (true) {
                if (tempRemaining.size() > 0) {
                    tempLotoSend = new ArrayList<>(tempRemaining);
                }
                ArrayList<Loto> cantSend = new ArrayList<>();
                ArrayList<Loto> remaining = new ArrayList<>();
                LinkedHashMap<String, Integer> totalGhiSo = new LinkedHashMap<>();
                // Same split as the other play types, keyed by number.
                for (Loto loto : tempLotoSend) {
                    if (loto.getSotien() <= localAccountInfo.getDeDau()
                            && (totalGhiSo.get(loto.getGhiso()) == null
                            || loto.getSotien() + totalGhiSo.get(loto.getGhiso()) <= localAccountInfo.getDeDau())) {
                        if (RealmUtils.addAndGetTotal(cantSend, loto, totalGhiSo) == null) {
                            RealmUtils.putFirstTotal(loto, totalGhiSo, loto.getGhiso());
                        } else {
                            RealmUtils.putAddedTotal(loto, totalGhiSo.get(loto.getGhiso()), totalGhiSo, loto.getGhiso());
                        }
                    } else if (totalGhiSo.get(loto.getGhiso()) == null) {
                        cantSend.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) localAccountInfo.getDeDau(), loto.getIdLotoDatabase()));
                        totalGhiSo.put(loto.getGhiso(), (int) localAccountInfo.getDeDau());
                        remaining.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) (loto.getSotien() - localAccountInfo.getDeDau()), loto.getIdLotoDatabase()));
                    } else if (totalGhiSo.get(loto.getGhiso()) < localAccountInfo.getDeDau()) {
                        int total = totalGhiSo.get(loto.getGhiso());
                        cantSend.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) localAccountInfo.getDeDau() - total, loto.getIdLotoDatabase()));
                        totalGhiSo.put(loto.getGhiso(), (int) localAccountInfo.getDeDau());
                        remaining.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) (loto.getSotien() + total - localAccountInfo.getDeDau()), loto.getIdLotoDatabase()));
                    } else {
                        totalGhiSo.put(loto.getGhiso(), (int) localAccountInfo.getDeDau());
                        remaining.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), loto.getSotien(), loto.getIdLotoDatabase()));
                    }
                }
                ArrayList<Loto> realSend = new ArrayList<>();
                ArrayList<Loto> overDailyLimit = new ArrayList<>();
                // The daily check uses viet88DeDau.
                for (Loto loto : cantSend) {
                    RealmQuery<Viet88ChuyenByDate> dateQuery = localAccountInfo.getListDaChuyenDiByDate().t();
                    dateQuery.m("ghiso", loto.getGhiso());
                    dateQuery.k("kieuchoi", loto.getKieuchoi());
                    dateQuery.m("ngayChuyen", DateUtilsKt.formatDateSlash(System.currentTimeMillis()));
                    Viet88ChuyenByDate chuyenByDate = dateQuery.s();
                    if (chuyenByDate != null && chuyenByDate.getDaChuyen() + loto.getSotien() <= localAccountInfo.getViet88DeDau()
                            || chuyenByDate == null && localAccountInfo.getViet88DeDau() >= loto.getSotien()) {
                        realSend.add(loto);
                        continue;
                    }
                    int tempToBuy;
                    if (chuyenByDate == null && localAccountInfo.getViet88DeDau() < loto.getSotien()) {
                        tempToBuy = (int) localAccountInfo.getViet88DeDau();
                    } else {
                        tempToBuy = (int) (localAccountInfo.getViet88DeDau() - chuyenByDate.getDaChuyen());
                    }
                    if (tempToBuy > 0) {
                        realSend.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), tempToBuy, loto.getIdLotoDatabase()));
                        overDailyLimit.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), loto.getSotien() - tempToBuy, loto.getIdLotoDatabase()));
                    } else {
                        overDailyLimit.add(loto);
                    }
                }
                // Button 21 is the de dau bet type.
                if (realSend.size() > 0) {
                    pushLotoToOne789(realm, groupId, tempSends, 21, currentStringDate, realSend, bettingPricesMap, basePriceMap, localAccountInfo, false, betLimitMap);
                }
                if (overDailyLimit.size() > 0) {
                    LinkedHashMap<String, List<Loto>> backupLoto = new LinkedHashMap<>();
                    // Leftovers go to transferDeDau.
                    for (Loto loto : overDailyLimit) {
                        Viet88Account tempAccountInfo = findAvailableAccount(realm, localAccountInfo, 21, loto);
                        if (tempAccountInfo != null) {
                            if (backupLoto.get(tempAccountInfo.getUsername()) != null) {
                                backupLoto.get(tempAccountInfo.getUsername()).add(loto);
                            } else {
                                ArrayList<Loto> lotos = new ArrayList<>();
                                lotos.add(loto);
                                backupLoto.put(tempAccountInfo.getUsername(), lotos);
                            }
                        } else {
                            transferDeDau.add(loto);
                        }
                    }
                    for (String username : backupLoto.keySet()) {
                        RealmQuery queryX = realm.where(Viet88Account.class);
                        queryX.m("username", username);
                        Viet88Account tempAccountInfo = (Viet88Account) queryX.s();
                        if (tempAccountInfo != null) {
                            if (backupLoto.get(username).size() > 0) {
                                List<Loto> tempRemaining2 = new ArrayList<>();
                                List<Loto> tempLotoSend2 = new ArrayList<>(backupLoto.get(username));
                                ArrayList<Loto> cantSend2 = new ArrayList<>();
                                while (true) {
                                    if (tempRemaining2.size() > 0) {
                                        tempLotoSend2 = new ArrayList<>(tempRemaining2);
                                    }
                                    ArrayList<Loto> remaining2 = new ArrayList<>();
                                    LinkedHashMap<String, Integer> totalGhiSo2 = new LinkedHashMap<>();
                                    for (Loto loto : tempLotoSend2) {
                                        if (loto.getSotien() <= tempAccountInfo.getDeDau()
                                                && (totalGhiSo2.get(loto.getGhiso()) == null
                                                || loto.getSotien() + totalGhiSo2.get(loto.getGhiso()) <= tempAccountInfo.getDeDau())) {
                                            if (RealmUtils.addAndGetTotal(cantSend2, loto, totalGhiSo2) == null) {
                                                RealmUtils.putFirstTotal(loto, totalGhiSo2, loto.getGhiso());
                                            } else {
                                                RealmUtils.putAddedTotal(loto, totalGhiSo2.get(loto.getGhiso()), totalGhiSo2, loto.getGhiso());
                                            }
                                        } else if (totalGhiSo2.get(loto.getGhiso()) == null) {
                                            cantSend2.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) tempAccountInfo.getDeDau(), loto.getIdLotoDatabase()));
                                            totalGhiSo2.put(loto.getGhiso(), (int) tempAccountInfo.getDeDau());
                                            remaining2.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) (loto.getSotien() - tempAccountInfo.getDeDau()), loto.getIdLotoDatabase()));
                                        } else if (totalGhiSo2.get(loto.getGhiso()) < tempAccountInfo.getDeDau()) {
                                            int total = totalGhiSo2.get(loto.getGhiso());
                                            cantSend2.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) tempAccountInfo.getDeDau() - total, loto.getIdLotoDatabase()));
                                            totalGhiSo2.put(loto.getGhiso(), (int) tempAccountInfo.getDeDau());
                                            remaining2.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) (loto.getSotien() + total - tempAccountInfo.getDeDau()), loto.getIdLotoDatabase()));
                                        } else {
                                            totalGhiSo2.put(loto.getGhiso(), (int) tempAccountInfo.getDeDau());
                                            remaining2.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), loto.getSotien(), loto.getIdLotoDatabase()));
                                        }
                                    }
                                    // Each backup round is its own push.
                                    pushLotoToOne789(realm, groupId, tempSends, 21, currentStringDate, cantSend2, bettingPricesMap, basePriceMap, tempAccountInfo, false, betLimitMap);
                                    cantSend2.clear();
                                    if (remaining2.size() <= 0) {
                                        break;
                                    }
                                    tempRemaining2 = remaining2;
                                }
                            }
                        } else {
                            transferDeDau.addAll(backupLoto.get(username));
                        }
                    }
                }
                // Ends only when a round carries nothing over.
                if (remaining.size() <= 0) {
                    break;
                }
                tempRemaining = remaining;
            }
        }
        // Send 3 cang
        if (firstAccount3Cang.size() > 0) {
            // 3 cang is sent last, with the baCang cap, the viet88BaCang daily limit and button
            // 11, which pushLotoToOne789 sends under game type 1.
            List<Loto> tempRemaining = new ArrayList<>();
            List<Loto> tempLotoSend = new ArrayList<>(firstAccount3Cang);
            while (true) {
                if (tempRemaining.size() > 0) {
                    tempLotoSend = new ArrayList<>(tempRemaining);
                }
                ArrayList<Loto> cantSend = new ArrayList<>();
                ArrayList<Loto> remaining = new ArrayList<>();
                LinkedHashMap<String, Integer> totalGhiSo = new LinkedHashMap<>();
                // With a baCang cap of 5, a 12-point loto sends 5, 5 and 2 over three rounds.
                for (Loto loto : tempLotoSend) {
                    if (loto.getSotien() <= localAccountInfo.getBaCang()
                            && (totalGhiSo.get(loto.getGhiso()) == null
                            || loto.getSotien() + totalGhiSo.get(loto.getGhiso()) <= localAccountInfo.getBaCang())) {
                        if (RealmUtils.addAndGetTotal(cantSend, loto, totalGhiSo) == null) {
                            RealmUtils.putFirstTotal(loto, totalGhiSo, loto.getGhiso());
                        } else {
                            RealmUtils.putAddedTotal(loto, totalGhiSo.get(loto.getGhiso()), totalGhiSo, loto.getGhiso());
                        }
                    } else if (totalGhiSo.get(loto.getGhiso()) == null) {
                        cantSend.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) localAccountInfo.getBaCang(), loto.getIdLotoDatabase()));
                        totalGhiSo.put(loto.getGhiso(), (int) localAccountInfo.getBaCang());
                        remaining.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) (loto.getSotien() - localAccountInfo.getBaCang()), loto.getIdLotoDatabase()));
                    } else if (totalGhiSo.get(loto.getGhiso()) < localAccountInfo.getBaCang()) {
                        int total = totalGhiSo.get(loto.getGhiso());
                        cantSend.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) localAccountInfo.getBaCang() - total, loto.getIdLotoDatabase()));
                        totalGhiSo.put(loto.getGhiso(), (int) localAccountInfo.getBaCang());
                        remaining.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) (loto.getSotien() + total - localAccountInfo.getBaCang()), loto.getIdLotoDatabase()));
                    } else {
                        totalGhiSo.put(loto.getGhiso(), (int) localAccountInfo.getBaCang());
                        remaining.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), loto.getSotien(), loto.getIdLotoDatabase()));
                    }
                }
                ArrayList<Loto> realSend = new ArrayList<>();
                ArrayList<Loto> overDailyLimit = new ArrayList<>();
                // The daily check uses viet88BaCang.
                for (Loto loto : cantSend) {
                    RealmQuery<Viet88ChuyenByDate> dateQuery = localAccountInfo.getListDaChuyenDiByDate().t();
                    dateQuery.m("ghiso", loto.getGhiso());
                    dateQuery.k("kieuchoi", loto.getKieuchoi());
                    dateQuery.m("ngayChuyen", DateUtilsKt.formatDateSlash(System.currentTimeMillis()));
                    Viet88ChuyenByDate chuyenByDate = dateQuery.s();
                    if (chuyenByDate != null && chuyenByDate.getDaChuyen() + loto.getSotien() <= localAccountInfo.getViet88BaCang()
                            || chuyenByDate == null && localAccountInfo.getViet88BaCang() >= loto.getSotien()) {
                        realSend.add(loto);
                        continue;
                    }
                    int tempToBuy;
                    if (chuyenByDate == null && localAccountInfo.getViet88BaCang() < loto.getSotien()) {
                        tempToBuy = (int) localAccountInfo.getViet88BaCang();
                    } else {
                        tempToBuy = (int) (localAccountInfo.getViet88BaCang() - chuyenByDate.getDaChuyen());
                    }
                    if (tempToBuy > 0) {
                        realSend.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), tempToBuy, loto.getIdLotoDatabase()));
                        overDailyLimit.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), loto.getSotien() - tempToBuy, loto.getIdLotoDatabase()));
                    } else {
                        overDailyLimit.add(loto);
                    }
                }
                // Button 11 is the 3 cang bet type.
                if (realSend.size() > 0) {
                    pushLotoToOne789(realm, groupId, tempSends, 11, currentStringDate, realSend, bettingPricesMap, basePriceMap, localAccountInfo, false, betLimitMap);
                }
                if (overDailyLimit.size() > 0) {
                    LinkedHashMap<String, List<Loto>> backupLoto = new LinkedHashMap<>();
                    // Leftovers go to transfer3Cang.
                    for (Loto loto : overDailyLimit) {
                        Viet88Account tempAccountInfo = findAvailableAccount(realm, localAccountInfo, 11, loto);
                        if (tempAccountInfo != null) {
                            if (backupLoto.get(tempAccountInfo.getUsername()) != null) {
                                backupLoto.get(tempAccountInfo.getUsername()).add(loto);
                            } else {
                                ArrayList<Loto> lotos = new ArrayList<>();
                                lotos.add(loto);
                                backupLoto.put(tempAccountInfo.getUsername(), lotos);
                            }
                        } else {
                            transfer3Cang.add(loto);
                        }
                    }
                    for (String username : backupLoto.keySet()) {
                        RealmQuery queryX = realm.where(Viet88Account.class);
                        queryX.m("username", username);
                        Viet88Account tempAccountInfo = (Viet88Account) queryX.s();
                        if (tempAccountInfo != null) {
                            if (backupLoto.get(username).size() > 0) {
                                List<Loto> tempRemaining2 = new ArrayList<>();
                                List<Loto> tempLotoSend2 = new ArrayList<>(backupLoto.get(username));
                                ArrayList<Loto> cantSend2 = new ArrayList<>();
                                while (true) {
                                    if (tempRemaining2.size() > 0) {
                                        tempLotoSend2 = new ArrayList<>(tempRemaining2);
                                    }
                                    ArrayList<Loto> remaining2 = new ArrayList<>();
                                    LinkedHashMap<String, Integer> totalGhiSo2 = new LinkedHashMap<>();
                                    for (Loto loto : tempLotoSend2) {
                                        if (loto.getSotien() <= tempAccountInfo.getBaCang()
                                                && (totalGhiSo2.get(loto.getGhiso()) == null
                                                || loto.getSotien() + totalGhiSo2.get(loto.getGhiso()) <= tempAccountInfo.getBaCang())) {
                                            if (RealmUtils.addAndGetTotal(cantSend2, loto, totalGhiSo2) == null) {
                                                RealmUtils.putFirstTotal(loto, totalGhiSo2, loto.getGhiso());
                                            } else {
                                                RealmUtils.putAddedTotal(loto, totalGhiSo2.get(loto.getGhiso()), totalGhiSo2, loto.getGhiso());
                                            }
                                        } else if (totalGhiSo2.get(loto.getGhiso()) == null) {
                                            cantSend2.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) tempAccountInfo.getBaCang(), loto.getIdLotoDatabase()));
                                            totalGhiSo2.put(loto.getGhiso(), (int) tempAccountInfo.getBaCang());
                                            remaining2.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) (loto.getSotien() - tempAccountInfo.getBaCang()), loto.getIdLotoDatabase()));
                                        } else if (totalGhiSo2.get(loto.getGhiso()) < tempAccountInfo.getBaCang()) {
                                            int total = totalGhiSo2.get(loto.getGhiso());
                                            cantSend2.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) tempAccountInfo.getBaCang() - total, loto.getIdLotoDatabase()));
                                            totalGhiSo2.put(loto.getGhiso(), (int) tempAccountInfo.getBaCang());
                                            remaining2.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) (loto.getSotien() + total - tempAccountInfo.getBaCang()), loto.getIdLotoDatabase()));
                                        } else {
                                            totalGhiSo2.put(loto.getGhiso(), (int) tempAccountInfo.getBaCang());
                                            remaining2.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), loto.getSotien(), loto.getIdLotoDatabase()));
                                        }
                                    }
                                    // Each backup round is its own push.
                                    pushLotoToOne789(realm, groupId, tempSends, 11, currentStringDate, cantSend2, bettingPricesMap, basePriceMap, tempAccountInfo, false, betLimitMap);
                                    cantSend2.clear();
                                    if (remaining2.size() <= 0) {
                                        break;
                                    }
                                    tempRemaining2 = remaining2;
                                }
                            }
                        } else {
                            transfer3Cang.addAll(backupLoto.get(username));
                        }
                    }
                }
                // Ends only when a round carries nothing over.
                if (remaining.size() <= 0) {
                    break;
                }
                tempRemaining = remaining;
            }
        }

        // Transfer what could not be sent to the contacts marked for sending
        RealmQuery sendContactQuery = realm.where(ContactLoto.class);
        sendContactQuery.j("isSend", Boolean.TRUE);
        RealmResults sendContacts = sendContactQuery.q();
        // Contacts are used only when at least one has isSend set and auto transfer is on;
        // otherwise the transfer lists are left unsent. messageByPhone and lotosByPhone gather
        // everything per phone, so a contact picked for several play types gets one combined SMS.
        if (sendContacts.size() > 0 && autoTransfer) {
            // phone -> message
            HashMap messageByPhone = new HashMap<>();
            // phone -> lotos
            HashMap lotosByPhone = new HashMap<>();
            // Each play type's leftovers go to one contact, chosen the same way for every type.
            if (transferDe.size() > 0) {
                ContactLoto contact;
                // The configured transfer contact is used when its id is set and it is among the
                // isSend contacts; otherwise a fallback is chosen.
                if (!TextUtils.isEmpty(userCfg.getContactIdDauChuyen())) {
                    RealmQuery query = sendContacts.where();
                    query.m("id", userCfg.getContactIdDauChuyen());
                    contact = (ContactLoto) query.s();
                } else {
                    contact = null;
                }
                // For de the fallback is the first result of the query built from the isSend
                // contacts and the hesode field.
                if (contact == null) {
                    RealmQuery query = sendContacts.where();
                    query.F("hesode");
                    contact = (ContactLoto) query.q().get(0);
                }
                // Every loto is tagged with the chosen contact's id before the message is built,
                // so the lotos later passed to SmsSender.sendSms carry where they went.
                for (Loto loto : transferDe) {
                    loto.setIdContactChuyen(contact.getId());
                }
                // When the phone already has text from an earlier play type, the de lines are
                // appended to it and the lotos added to that phone's list; otherwise a new entry
                // is made. 1 is passed as the play-type code, the original kieuchoi, not the bet
                // type 0 used for pushing.
                if (!TextUtils.isEmpty((CharSequence) messageByPhone.get(contact.getPhone()))) {
                    ((List) RealmUtils.putMessageAndGetList(contact, messageByPhone, RealmUtils.appendMessage(new StringBuilder(), (String) messageByPhone.get(contact.getPhone()), transferDe, 1), lotosByPhone)).addAll(transferDe);
                } else {
                    RealmUtils.putNewMessage(transferDe, 1, messageByPhone, contact.getPhone(), contact, lotosByPhone, transferDe);
                }
            }
            // Lo leftovers are appended under play-type code 4.
            if (transferLo.size() > 0) {
                ContactLoto contact;
                if (!TextUtils.isEmpty(userCfg.getContactIdDauChuyen())) {
                    RealmQuery query = sendContacts.where();
                    query.m("id", userCfg.getContactIdDauChuyen());
                    contact = (ContactLoto) query.s();
                } else {
                    contact = null;
                }
                if (contact == null) {
                    // The lo fallback comes from RealmUtils.findFirstSorted given the isSend
                    // contacts, the hesolo field and the ascending order.
                    contact = (ContactLoto) RealmUtils.findFirstSorted(sendContacts, "hesolo", SORT_ORDER, 0);
                }
                for (Loto loto : transferLo) {
                    loto.setIdContactChuyen(contact.getId());
                }
                if (!TextUtils.isEmpty((CharSequence) messageByPhone.get(contact.getPhone()))) {
                    ((List) RealmUtils.putMessageAndGetList(contact, messageByPhone, RealmUtils.appendMessage(new StringBuilder(), (String) messageByPhone.get(contact.getPhone()), transferLo, 4), lotosByPhone)).addAll(transferLo);
                } else {
                    RealmUtils.putNewMessage(transferLo, 4, messageByPhone, contact.getPhone(), contact, lotosByPhone, transferLo);
                }
            }
            // Xien 2 leftovers are appended under play-type code 9.
            if (transferXien2.size() > 0) {
                ContactLoto contact;
                if (!TextUtils.isEmpty(userCfg.getContactIdDauChuyen())) {
                    RealmQuery query = sendContacts.where();
                    query.m("id", userCfg.getContactIdDauChuyen());
                    contact = (ContactLoto) query.s();
                } else {
                    contact = null;
                }
                if (contact == null) {
                    // The xien 2 fallback uses the hesoxien2 field.
                    contact = (ContactLoto) RealmUtils.findFirstSorted(sendContacts, "hesoxien2", SORT_ORDER, 0);
                }
                for (Loto loto : transferXien2) {
                    loto.setIdContactChuyen(contact.getId());
                }
                if (!TextUtils.isEmpty((CharSequence) messageByPhone.get(contact.getPhone()))) {
                    ((List) RealmUtils.putMessageAndGetList(contact, messageByPhone, RealmUtils.appendMessage(new StringBuilder(), (String) messageByPhone.get(contact.getPhone()), transferXien2, 9), lotosByPhone)).addAll(transferXien2);
                } else {
                    RealmUtils.putNewMessage(transferXien2, 9, messageByPhone, contact.getPhone(), contact, lotosByPhone, transferXien2);
                }
            }
            // Xien 3 leftovers are appended under play-type code 10.
            if (transferXien3.size() > 0) {
                ContactLoto contact;
                if (!TextUtils.isEmpty(userCfg.getContactIdDauChuyen())) {
                    RealmQuery query = sendContacts.where();
                    query.m("id", userCfg.getContactIdDauChuyen());
                    contact = (ContactLoto) query.s();
                } else {
                    contact = null;
                }
                if (contact == null) {
                    // The xien 3 fallback uses the hesoxien3 field.
                    contact = (ContactLoto) RealmUtils.findFirstSorted(sendContacts, "hesoxien3", SORT_ORDER, 0);
                }
                for (Loto loto : transferXien3) {
                    loto.setIdContactChuyen(contact.getId());
                }
                if (!TextUtils.isEmpty((CharSequence) messageByPhone.get(contact.getPhone()))) {
                    ((List) RealmUtils.putMessageAndGetList(contact, messageByPhone, RealmUtils.appendMessage(new StringBuilder(), (String) messageByPhone.get(contact.getPhone()), transferXien3, 10), lotosByPhone)).addAll(transferXien3);
                } else {
                    RealmUtils.putNewMessage(transferXien3, 10, messageByPhone, contact.getPhone(), contact, lotosByPhone, transferXien3);
                }
            }
            // Xien 4 leftovers are appended under play-type code 11.
            if (transferXien4.size() > 0) {
                ContactLoto contact;
                if (!TextUtils.isEmpty(userCfg.getContactIdDauChuyen())) {
                    RealmQuery query = sendContacts.where();
                    query.m("id", userCfg.getContactIdDauChuyen());
                    contact = (ContactLoto) query.s();
                } else {
                    contact = null;
                }
                if (contact == null) {
                    // The xien 4 fallback uses the hesoxien4 field.
                    contact = (ContactLoto) RealmUtils.findFirstSorted(sendContacts, "hesoxien4", SORT_ORDER, 0);
                }
                for (Loto loto : transferXien4) {
                    loto.setIdContactChuyen(contact.getId());
                }
                if (!TextUtils.isEmpty((CharSequence) messageByPhone.get(contact.getPhone()))) {
                    ((List) RealmUtils.putMessageAndGetList(contact, messageByPhone, RealmUtils.appendMessage(new StringBuilder(), (String) messageByPhone.get(contact.getPhone()), transferXien4, 11), lotosByPhone)).addAll(transferXien4);
                } else {
                    RealmUtils.putNewMessage(transferXien4, 11, messageByPhone, contact.getPhone(), contact, lotosByPhone, transferXien4);
                }
            }
            // De dau leftovers are appended under play-type code 14.
            if (transferDeDau.size() > 0) {
                ContactLoto contact;
                if (!TextUtils.isEmpty(userCfg.getContactIdDauChuyen())) {
                    RealmQuery query = sendContacts.where();
                    query.m("id", userCfg.getContactIdDauChuyen());
                    contact = (ContactLoto) query.s();
                } else {
                    contact = null;
                }
                if (contact == null) {
                    // The de dau fallback uses the hesodedauDb field.
                    contact = (ContactLoto) RealmUtils.findFirstSorted(sendContacts, "hesodedauDb", SORT_ORDER, 0);
                }
                for (Loto loto : transferDeDau) {
                    loto.setIdContactChuyen(contact.getId());
                }
                if (!TextUtils.isEmpty((CharSequence) messageByPhone.get(contact.getPhone()))) {
                    ((List) RealmUtils.putMessageAndGetList(contact, messageByPhone, RealmUtils.appendMessage(new StringBuilder(), (String) messageByPhone.get(contact.getPhone()), transferDeDau, 14), lotosByPhone)).addAll(transferDeDau);
                } else {
                    RealmUtils.putNewMessage(transferDeDau, 14, messageByPhone, contact.getPhone(), contact, lotosByPhone, transferDeDau);
                }
            }
            // Giai nhat leftovers are appended under play-type code 3.
            if (transferGiaiNhat.size() > 0) {
                ContactLoto contact;
                if (!TextUtils.isEmpty(userCfg.getContactIdDauChuyen())) {
                    RealmQuery query = sendContacts.where();
                    query.m("id", userCfg.getContactIdDauChuyen());
                    contact = (ContactLoto) query.s();
                } else {
                    contact = null;
                }
                if (contact == null) {
                    // The giai nhat fallback uses the hesogiainhat field.
                    contact = (ContactLoto) RealmUtils.findFirstSorted(sendContacts, "hesogiainhat", SORT_ORDER, 0);
                }
                for (Loto loto : transferGiaiNhat) {
                    loto.setIdContactChuyen(contact.getId());
                }
                if (!TextUtils.isEmpty((CharSequence) messageByPhone.get(contact.getPhone()))) {
                    ((List) RealmUtils.putMessageAndGetList(contact, messageByPhone, RealmUtils.appendMessage(new StringBuilder(), (String) messageByPhone.get(contact.getPhone()), transferGiaiNhat, 3), lotosByPhone)).addAll(transferGiaiNhat);
                } else {
                    RealmUtils.putNewMessage(transferGiaiNhat, 3, messageByPhone, contact.getPhone(), contact, lotosByPhone, transferGiaiNhat);
                }
            }
            // De dau giai nhat leftovers are appended under play-type code 54.
            if (transferDeDauGiaiNhat.size() > 0) {
                ContactLoto contact;
                if (!TextUtils.isEmpty(userCfg.getContactIdDauChuyen())) {
                    RealmQuery query = sendContacts.where();
                    query.m("id", userCfg.getContactIdDauChuyen());
                    contact = (ContactLoto) query.s();
                } else {
                    contact = null;
                }
                if (contact == null) {
                    // The fallback uses the hesodedaugiainhat field.
                    contact = (ContactLoto) RealmUtils.findFirstSorted(sendContacts, "hesodedaugiainhat", SORT_ORDER, 0);
                }
                for (Loto loto : transferDeDauGiaiNhat) {
                    loto.setIdContactChuyen(contact.getId());
                }
                if (!TextUtils.isEmpty((CharSequence) messageByPhone.get(contact.getPhone()))) {
                    ((List) RealmUtils.putMessageAndGetList(contact, messageByPhone, RealmUtils.appendMessage(new StringBuilder(), (String) messageByPhone.get(contact.getPhone()), transferDeDauGiaiNhat, 54), lotosByPhone)).addAll(transferDeDauGiaiNhat);
                } else {
                    RealmUtils.putNewMessage(transferDeDauGiaiNhat, 54, messageByPhone, contact.getPhone(), contact, lotosByPhone, transferDeDauGiaiNhat);
                }
            }
            // 3 cang starts with a null contact instead of an else branch, and its leftovers go
            // under play-type code 7.
            if (transfer3Cang.size() > 0) {
                ContactLoto contact = null;
                if (!TextUtils.isEmpty(userCfg.getContactIdDauChuyen())) {
                    RealmQuery query = sendContacts.where();
                    query.m("id", userCfg.getContactIdDauChuyen());
                    contact = (ContactLoto) query.s();
                }
                // The 3 cang fallback is the first result of the query built from the isSend
                // contacts and the heso3cang field.
                if (contact == null) {
                    RealmQuery query = sendContacts.where();
                    query.F("heso3cang");
                    contact = (ContactLoto) query.q().get(0);
                }
                for (Loto loto : transfer3Cang) {
                    loto.setIdContactChuyen(contact.getId());
                }
                if (!TextUtils.isEmpty((CharSequence) messageByPhone.get(contact.getPhone()))) {
                    ((List) RealmUtils.putMessageAndGetList(contact, messageByPhone, RealmUtils.appendMessage(new StringBuilder(), (String) messageByPhone.get(contact.getPhone()), transfer3Cang, 7), lotosByPhone)).addAll(transfer3Cang);
                } else {
                    RealmUtils.putNewMessage(transfer3Cang, 7, messageByPhone, contact.getPhone(), contact, lotosByPhone, transfer3Cang);
                }
            }
            if (messageByPhone.size() > 0) {
                // One SMS per phone, carrying groupId and that phone's lotos; each phone and
                // message is also printed to standard output.
                for (Map.Entry entry : (Set<Map.Entry>) messageByPhone.entrySet()) {
                    SmsSender.sendSms(getApplicationContext(), entry.getKey().toString(), entry.getValue().toString(), groupId,
                            (List) lotosByPhone.get(entry.getKey().toString()));
                    System.out.println(entry.getKey() + " = " + entry.getValue());
                }
            }
        }

        // The group's pending rows are cleared again, although each push has already cleared them;
        // then the realm is closed and the bare broadcast tells listeners the sync is over.
        if (!TextUtils.isEmpty(groupId)) {
            RealmQuery query = realm.where(LdDangChuyenDi.class);
            query.m("groupId", groupId);
            RealmResults tempDelete = query.q();
            if (tempDelete.size() > 0) {
                realm.beginTransaction();
                tempDelete.deleteAllFromRealm();
                realm.commitTransaction();
            }
        }
        realm.close();
        sendBroadcast(new Intent("broadcast_receive_intent_filter"));
    }

   /**
    * Records one transfer of size points from LotoDatabase t to contact, and adds size to the
    * account's sent total for that number, play type and day. dangCho is the bet type to number to
    * extra-price map and dangChoTotal the base-price map, as passed by pushLotoToOne789. It begins
    * no transaction, so it runs inside the one pushLotoToOne789 holds open. The branch follows the
    * pushed loto's play type, while the lookups and record fields use t.
    */
   public final void addTransferRecord(RealmInstance realm, Viet88Account account, HashMap<Integer, HashMap<String, Long>> dangCho,
           HashMap<Integer, Long> dangChoTotal, ContactLoto contact, Loto ldTransfer, LotoDatabase t, int size, String note) {
       // Find or create today's transfer summary for this number and play type
       RealmQuery<Viet88ChuyenByDate> date =
               account.getListDaChuyenDiByDate().where().equalTo("ghiso",
                       t.getGhiso(), CaseSensitivity.SENSITIVE)
               .equalTo("kieuchoi", t.getKieuchoi())
               .equalTo("ngayChuyen",
                       DateUtilsKt.formatDateSlash(System.currentTimeMillis()),
                       CaseSensitivity.SENSITIVE);
       Viet88ChuyenByDate date_cms = date.findFirst();
       // When no summary exists yet for today, one is created with the number and play type,
       // copied into the realm and added to the account's list.
       if (date_cms == null) {
           date_cms = new Viet88ChuyenByDate(DateUtilsKt.formatDateSlash(System.currentTimeMillis()));
           date_cms.setKieuchoi(t.getKieuchoi());
           date_cms.setGhiso(t.getGhiso());
           realm.copyToRealm(date_cms);
           account.getListDaChuyenDiByDate().add(date_cms);
       }

       // Play types 1, 12 and 13 share bet type 0's prices, the same grouping used when they were
       // sent.
       if (ldTransfer.getKieuchoi() == 1
               || ldTransfer.getKieuchoi() == 12
               || ldTransfer.getKieuchoi() == 13) {
           long dangChoLo = dangCho.get(0).get(ldTransfer.getGhiso()) == null ?
                   0L : dangCho.get(0).get(ldTransfer.getGhiso());
           // The recorded amount is price times points in thousands, rounded down to three
           // decimals: base 700, extra 15 and 20 points give 715 * 20 / 1000 = 14.3.
           double initialTransferV88 = AppUtils.roundDown((double) (dangChoTotal.get(0) + dangChoLo) * size / 1000.0, 3);

           LdChuyenDi transfer = new LdChuyenDi(t.getId(),
                   t.getKieuchoi(),
                   t.getGhiso(),
                   size,
                   initialTransferV88,
                   t.getCustomerId(),
                   contact.getId(),
                   t.getNgayGhi(),
                   0,
                   note
           );

           realm.copyToRealm(transfer);
           date_cms.setDaChuyen(date_cms.getDaChuyen() + size);
       } else if (ldTransfer.getKieuchoi() == 4) {
           // Lo uses bet type 1's maps: base 80, extra 2 and 35 points record 82 * 35 / 1000 =
           // 2.87.
           long dangChodeXai = (dangCho.get(1).get(ldTransfer.getGhiso()) == null) ? 0 : dangCho.get(1).get(ldTransfer.getGhiso());
           double initialTransfer = AppUtils.roundDown((double) (dangChoTotal.get(1) + dangChodeXai) * size / 1000.0, 3);

           LdChuyenDi transfer = new LdChuyenDi(t.getId(),
                   t.getKieuchoi(),
                   t.getGhiso(),
                   size,
                   initialTransfer,
                   t.getCustomerId(),
                   contact.getId(),
                   t.getNgayGhi(),
                   0,
                   note
           );
           realm.copyToRealm(transfer);
           date_cms.setDaChuyen(date_cms.getDaChuyen() + size);
       } else if (ldTransfer.getKieuchoi() == 9) {
           // For a combination the per-number prices are summed again from the individual extras,
           // not from the combination entry the push used.
           long dangCho_xien2 = 0;
           String[] ldAnh_arr = ldTransfer.getGhiso().split(",");

           for (String s : ldAnh_arr) {
               long sl_te = dangCho.get(2).get(s) == null ? 0 : dangCho.get(2).get(s);
               dangCho_xien2 += dangChoTotal.get(2) + sl_te;
           }

           // The average is rounded half up to one decimal: 12,34 with base 500 and extras 15 and
           // 0 gives 507.5, so 10 points record 5.075, while the ticket price was rounded up to
           // 508.
           double initialTransfer = AppUtils.roundDown(AppUtils.roundHalfUp(dangCho_xien2 / 2.0, 1) * size / 1000.0, 3);

           LdChuyenDi transfer = new LdChuyenDi(t.getId(),
                   t.getKieuchoi(),
                   t.getGhiso(),
                   size,
                   initialTransfer,
                   t.getCustomerId(),
                   contact.getId(),
                   t.getNgayGhi(),
                   0,
                   note
           );
           realm.copyToRealm(transfer);
           date_cms.setDaChuyen(date_cms.getDaChuyen() + size);
       } else if (ldTransfer.getKieuchoi() == 10) {
           // Three-number combinations sum bet type 3's prices over their numbers.
           long dangCho_xien3 = 0;
           String[] ldAnh_arr = ldTransfer.getGhiso().split(",");

           for (String s : ldAnh_arr) {
               long sl_te = dangCho.get(3).get(s) == null ? 0 : dangCho.get(3).get(s);

               dangCho_xien3 += dangChoTotal.get(3) + sl_te;
           }
           // 01,02,03 with base 500 and extras 10, 20 and 0 average to 510.0, so 4 points record
           // 510 * 4 / 1000 = 2.04.
           double initialTransfer = AppUtils.roundDown(AppUtils.roundHalfUp(dangCho_xien3 / 3.0, 1) * size / 1000.0, 3);

           LdChuyenDi transfer = new LdChuyenDi(t.getId(),
                   t.getKieuchoi(),
                   t.getGhiso(),
                   size,
                   initialTransfer,
                   t.getCustomerId(),
                   contact.getId(),
                   t.getNgayGhi(),
                   0,
                   note
           );
           realm.copyToRealm(transfer);
           date_cms.setDaChuyen(date_cms.getDaChuyen() + size);
       } else if (ldTransfer.getKieuchoi() == 11) {
           // For 01,02,03,04 with base 500 and one extra of 5 the average 501.25 rounds half up to
           // 501.3, so 2 points give 1.0026, rounded down to 1.002.
           long dangCho_xien4 = 0;
           String[] ldAnh_arr = ldTransfer.getGhiso().split(",");

           for (String s : ldAnh_arr) {
               long sl_te = dangCho.get(4).get(s) == null ? 0 : dangCho.get(4).get(s);

               dangCho_xien4 += dangChoTotal.get(4) + sl_te;
           }
           // Divides by four.
           double initialTransfer = AppUtils.roundDown((AppUtils.roundHalfUp(dangCho_xien4 / 4.0, 1) * size) / 1000.0, 3);

           LdChuyenDi transfer = new LdChuyenDi(t.getId(),
                   t.getKieuchoi(),
                   t.getGhiso(),
                   size,
                   initialTransfer,
                   t.getCustomerId(),
                   contact.getId(),
                   t.getNgayGhi(),
                   0,
                   note
           );
           realm.copyToRealm(transfer);
           date_cms.setDaChuyen(date_cms.getDaChuyen() + size);
       } else if (ldTransfer.getKieuchoi() == 14) {
           // Play type 14 uses bet type 21's maps.
           long dangCholoKep = (dangCho.get(21).get(ldTransfer.getGhiso()) == null) ? 0 : dangCho.get(21).get(ldTransfer.getGhiso());
           double initialTransfer = AppUtils.roundDown((double) (dangChoTotal.get(21) + dangCholoKep) * size / 1000.0, 3);

           LdChuyenDi transfer = new LdChuyenDi(t.getId(),
                   t.getKieuchoi(),
                   t.getGhiso(),
                   size,
                   initialTransfer,
                   t.getCustomerId(),
                   contact.getId(),
                   t.getNgayGhi(),
                   0,
                   note
           );
           realm.copyToRealm(transfer);
           date_cms.setDaChuyen(date_cms.getDaChuyen() + size);
       } else if (ldTransfer.getKieuchoi() == 3) {
           // Play type 3 uses bet type 22's maps.
           long dangCho_deDau = (dangCho.get(22).get(ldTransfer.getGhiso()) == null) ? 0 : dangCho.get(22).get(ldTransfer.getGhiso());
           double initialTransfer = AppUtils.roundDown((double) (dangChoTotal.get(22) + dangCho_deDau) * size / 1000.0, 3);

           LdChuyenDi transfer = new LdChuyenDi(t.getId(),
                   t.getKieuchoi(),
                   t.getGhiso(),
                   size,
                   initialTransfer,
                   t.getCustomerId(),
                   contact.getId(),
                   t.getNgayGhi(),
                   0,
                   note
           );
           realm.copyToRealm(transfer);
           date_cms.setDaChuyen(date_cms.getDaChuyen() + size);
       } else if (ldTransfer.getKieuchoi() == 54) {
           // Play type 54 uses bet type 23's maps.
           long dangChodeDuoi = (dangCho.get(23).get(ldTransfer.getGhiso()) == null) ? 0 : dangCho.get(23).get(ldTransfer.getGhiso());
           double initialTransfer = AppUtils.roundDown((double) (dangChoTotal.get(23) + dangChodeDuoi) * size / 1000.0, 3);

           LdChuyenDi transfer = new LdChuyenDi(t.getId(),
                   t.getKieuchoi(),
                   t.getGhiso(),
                   size,
                   initialTransfer,
                   t.getCustomerId(),
                   contact.getId(),
                   t.getNgayGhi(),
                   0,
                   note
           );
           realm.copyToRealm(transfer);
           date_cms.setDaChuyen(date_cms.getDaChuyen() + size);
       } else if (ldTransfer.getKieuchoi() == 7) {
           // Play type 7 uses bet type 11's maps.
           long dangCho3Cang = (dangCho.get(11).get(ldTransfer.getGhiso()) == null) ? 0 : dangCho.get(11).get(ldTransfer.getGhiso());
           double initialTransfer = AppUtils.roundDown((double) (dangChoTotal.get(11) + dangCho3Cang) * size / 1000.0, 3);

           LdChuyenDi transfer = new LdChuyenDi(t.getId(),
                   t.getKieuchoi(),
                   t.getGhiso(),
                   size,
                   initialTransfer,
                   t.getCustomerId(),
                   contact.getId(),
                   t.getNgayGhi(),
                   0,
                   note
           );
           realm.copyToRealm(transfer);
           date_cms.setDaChuyen(date_cms.getDaChuyen() + size);
       }


       // The summary is written back after its daChuyen was raised; a play type outside these
       // branches adds no transfer record and leaves daChuyen unchanged.
       realm.copyToRealmOrUpdate(date_cms);
   }

	/**
	 * Sends one ticket for bet type button with as much of originLoto as the account balance
	 * covers, then records the result locally. With groupId set, the group's LotoDatabase rows are
	 * updated; otherwise a non-empty tempSends selects today's rows by number. ghiSoPrice and
	 * v88Price are the extra and base price maps, and timeStatus the status per bet type. It may
	 * call itself once after a re-login and again after each rate-limit pause, and it clears the
	 * group's pending rows before returning, directly or through that recursive call.
	 */
	public final void pushLotoToOne789(RealmInstance realm, String groupId, List<LdTempSend> tempSends,
								  int button, String term, List<Loto> originLoto,
								  HashMap<Integer, HashMap<String, Long>> ghiSoPrice,
								  HashMap<Integer, Long> v88Price, Viet88Account account,
								  boolean isRetry, HashMap<Long, Long> timeStatus) {
		// The sp_time_push_one789 value in the sp_loto preferences holds the last push time, and
		// the new time is handed to SmsSender.setPushTimeOne789 right away, before any sleep.
		SharedPreferences sp = getApplicationContext().getSharedPreferences("sp_loto", MODE_PRIVATE);
		long lastTimeSent = sp.getLong("sp_time_push_one789", 0);
		long currentTimeSent = System.currentTimeMillis();
		long timeDiff = currentTimeSent - lastTimeSent;
		SmsSender.setPushTimeOne789(getApplicationContext(), currentTimeSent);
		// keep at least 6 seconds between two pushes
		if (timeDiff < 6000) {
			// With the last push 2.5 s ago the thread sleeps 3.5 s; with no stored time the
			// default of 0 makes the gap huge, so there is no sleep.
			try {
				Thread.sleep(6000 - timeDiff);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Recorded again after the sleep so the next push measures its gap from here.
		SmsSender.setPushTimeOne789(getApplicationContext(), System.currentTimeMillis());
		// The cast to long matches the keys betLimitMap was filled with from the games' bet types.
		// When the status is not 1 nothing in originLoto is sent or kept for later.
		long currentTimeStatus = timeStatus.get((long) button); // 1 = bat dau

		//kiểm tra có cho đánh không
		if (currentTimeStatus != 1) {
			String message = "One789 chưa đến giờ đánh!";
			sendBroadcastMessage(this, message);
			MyFirebaseMessagingService.showNotification(this, "One789", message);
			//cập nhật lại dữ liệu
			if (!TextUtils.isEmpty(groupId)) {
				// The group's pending rows are deleted so the batch is not left showing as in
				// progress.
				RealmQuery<LdDangChuyenDi> pendingQuery = RealmUtils.createQuery(realm, realm, LdDangChuyenDi.class);
				RealmResults pendingQueue = RealmUtils.findAllEqualTo(pendingQuery.b, pendingQuery, "groupId", groupId,
						CaseSensitivity.SENSITIVE);
				if (pendingQueue.size() > 0){
					realm.beginTransaction();
					pendingQueue.deleteAll();
					realm.commitTransaction();
				}
			}
			return;
		}

		// The balance is read with a client built by createIdRetrofit, a different builder from
		// the createApiClient one used for the upload.
		Retrofit smRetrofit = AppUtils.createIdRetrofit(this, account.getToken());
		AppApi smAppApi = smRetrofit.create(AppApi.class);
		Call<ResponseBody> userProfile = smAppApi.getUserProfile();
		long balance = 0;
		try {
			Response<ResponseBody> response = userProfile.execute();
			ObjectMapper mapper = new ObjectMapper();
			if (response.code() == 200 && response.body() != null) {
				UserProfile up = mapper.readValue(response.body().string(), UserProfile.class);
				// Spendable money is the smaller of balance and credit limit: a balance of
				// 5,000,000 with a limit of 3,000,000 allows 3,000,000. Any status other than 200
				// or a first 401, or an IOException, leaves balance at 0, so the fill below keeps
				// nothing and the no-money message is shown.
				long balanceTemp = Math.min(up.getBalance(), up.getCreditLimit());
				balance = (long) balanceTemp;
			} else if (response.code() == 401 && !isRetry){
				Retrofit retrofit = AppUtils.createIdRetrofitWithWrap(getApplicationContext(), false);
				AppApi appApi = retrofit.create(AppApi.class);
				Call<ResponseBody> login = appApi.loginOne789(new LoginBody(account.getUsername(), account.getPassword()));
				try {
					Response<ResponseBody> responseLogin = login.execute();
					if (responseLogin.code() == 200 && responseLogin.body() != null) {
						LoginResponse loginResponse = mapper.readValue(responseLogin.body().string(), LoginResponse.class);
						realm.beginTransaction();
						account.setToken(loginResponse.getIdToken());
						realm.commitTransaction();
						pushLotoToOne789(realm, groupId, tempSends, button, term, originLoto, ghiSoPrice, v88Price, account, true, timeStatus);
						return;
					}
					// A rejected login shows the server's message; the pending rows are then
					// cleared and nothing is sent.
					if (responseLogin.errorBody() != null) {
						LoginResponseError loginResponseError = mapper.readValue(responseLogin.errorBody().string(), LoginResponseError.class);
						MyFirebaseMessagingService.showNotification(this, account.getUsername(), "Kiểm tra lại tên đăng nhập hoặc mật khẩu!" + loginResponseError.getMessage());
					}
				} catch (IOException e) {
					e.printStackTrace();
					MyFirebaseMessagingService.showNotification(this, account.getUsername(), "Có lỗi trong quá trình đăng nhập. Kiểm tra lại tên đăng nhập hoặc mật khẩu! ");
					broadcastError(this, "Có lỗi trong quá trình đăng nhập. Kiểm tra lại tên đăng nhập hoặc mật khẩu! ");
				}
				//cập nhật lại dữ liệu
				if (!TextUtils.isEmpty(groupId)) {
					realm.checkIfValid();
					RealmQuery<LdDangChuyenDi> pendingQuery = new RealmQuery<>(realm, LdDangChuyenDi.class);
					pendingQuery.b.checkIfValid();
					pendingQuery.p("groupId", groupId, CaseSensitivity.SENSITIVE);
					RealmResults pendingQueue = pendingQuery.q();
					if (pendingQueue.size() > 0){
						realm.beginTransaction();
						pendingQueue.deleteAll();
						realm.commitTransaction();
					}
				}
				return;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Total points requested, kept to detect a partial send after the balance fill.
		int sotien = 0;
		for (Loto loto : originLoto) {
			sotien += loto.getSotien();
		}

		List<Loto> lotoList = new ArrayList<>();

		double totalOrderPrice = 0;
		// Lotos are taken in order while the running cost fits the balance. The first one that
		// does not fit is cut to the largest whole number of points that fits, and the loop stops
		// there even if later lotos would fit. At balance 100,000 and price 715, 100 points cost
		// 71,500; a next loto of 50 would reach 107,250, so it is cut to 39 points, 99,385 in all.
		for (Loto loto : originLoto) {
			long price;
			// The extra is looked up by the full ghiso, so a combination uses the entry stored
			// under its combined string during classification, and a number with no entry uses the
			// base price alone.
			if (ghiSoPrice.get(button).get(loto.getGhiso()) == null){
				price = v88Price.get(button);
			}else {
				price = v88Price.get(button) + ghiSoPrice.get(button).get(loto.getGhiso());
			}
			Double totalPrice = totalOrderPrice + (loto.getSotien() * price);
			if (totalPrice <= balance) {
				lotoList.add(loto);
				totalOrderPrice = totalPrice;
			} else {
				// The largest amount is found by counting up from 1 and stopping at the first
				// amount that no longer fits; if not even 1 point fits, the loto is left out.
				int amount = 0;
				for (int i = 1; i <= loto.getSotien(); i++) {
					if (totalOrderPrice + (i * price) <= balance){
						amount = i;
					}else {
						break;
					}
				}
				if (amount != 0) {
					loto.setSotien(amount);
					lotoList.add(loto);
				}
				break;
			}
		}
		// Nothing fits the balance, so the group's pending rows are cleared and the user is told
		// the account has hit its limit or run out of money.
		if (lotoList.size() == 0) {
			if (!TextUtils.isEmpty(groupId)) {
				RealmQuery<LdDangChuyenDi> pendingQuery = RealmUtils.createQuery(realm, realm, LdDangChuyenDi.class);
				RealmResults pendingQueue = RealmUtils.findAllEqualTo(pendingQuery.b, pendingQuery, "groupId", groupId,
						CaseSensitivity.SENSITIVE);
				if (pendingQueue.size() > 0){
					realm.beginTransaction();
					pendingQueue.deleteAll();
					realm.commitTransaction();
				}
			}
			String error = "Tài khoản của bạn đã chạm hạn mức hoặc hết tiền!";
			sendBroadcastMessage(this, error);
			MyFirebaseMessagingService.showNotification(this, "Đẩy lên One789 có lỗi", error);
			return;
		}

		int afterOrderPrice = 0;
		for (Loto loto : lotoList) {
			afterOrderPrice += loto.getSotien();
		}
		// A partial send is reported but still goes ahead with what fits.
		if (afterOrderPrice < sotien) {
			String error = "Không thể đẩy toàn bộ lên one789 vì tài khoản đã hêt tiền!";
			sendBroadcastMessage(this, error);
			MyFirebaseMessagingService.showNotification(this, "One789 thông báo.", error);
		}

		// One ticket holds every item. The term is the date string that matched the server's term,
		// and ignorePrice is set to true.
		LdUploadBody ldUploadBody = new LdUploadBody();
		ldUploadBody.setTerm(term);
		ldUploadBody.setIgnorePrice(true);
		List<Ticket> tickets = new ArrayList<>();

		Ticket ticket = new Ticket();
		ticket.setBetType((long) button);
		// Bet type 11 is sent under game type 1 with an Additional block; every other button uses
		// game type 0, matching the pairs used when prices were fetched.
		if (button == 11){
			ticket.setGameType((long) 1);
			ticket.setAdditional(new Additional((long) 0, (long) 57344, false));
		}else {
			ticket.setGameType((long) 0);
		}

		List<Item> items = new ArrayList<>();
		//fill data
		for (Loto loto : lotoList){
			// Each item carries the points, the same per-point price used in the balance fill, and
			// the numbers; a combination such as 12,34 becomes the list [12, 34].
			Item item = new Item();
			item.setPoint(loto.getSotien());

			long price;
			if (ghiSoPrice.get(button).get(loto.getGhiso()) == null){
				price = v88Price.get(button);
			}else {
				price = v88Price.get(button) + ghiSoPrice.get(button).get(loto.getGhiso());
			}
			item.setPrice(price);

			List<String> numbers = new ArrayList<>();
			if (loto.getGhiso().contains(",")){
				String[] numStr = loto.getGhiso().split(",");
				for (String value : numStr){
					numbers.add(value);
				}
			}else {
				numbers.add(loto.getGhiso());
			}
			item.setNumbers(numbers);
			items.add(item);
		}
		ticket.setItems(items);
		tickets.add(ticket);

		ldUploadBody.setTickets(tickets);
		Retrofit upRetrofit = AppUtils.createApiClient(this, account.getToken());
		AppApi upAppApi = upRetrofit.create(AppApi.class);
		// The upload is synchronous on the executor thread.
		Call<ResponseBody> call = upAppApi.postOne789(ldUploadBody);
		try {
			Response<ResponseBody> response = call.execute();
			if (response.code() == 200 && response.body() != null) {

				// Stays empty if the response cannot be parsed; the records written below then
				// carry an empty note.
				String trString = "";
				try {
					ObjectMapper objectMapper = new ObjectMapper();
					JsonNode node = objectMapper.readTree(response.body().string());
					// The transaction id comes from the first element of the response array. If
					// parsing fails, trString stays empty, saveTempLotos is skipped, and transfer
					// records are still written with the empty id.
					trString = node.get(0).get("Tx").asText();
					saveTempLotos(realm, lotoList, trString, account.getId());
				} catch (Exception e) {
					e.printStackTrace();
				}

				// After a successful upload the account's contact is looked up by its name being
				// the username and isViet88 set; transfer records are written only when it exists.
				// All updates here share one transaction.
				if (!TextUtils.isEmpty(groupId)) {
					//update viet88 values
					realm.checkIfValid();
					RealmQuery<ContactLoto> viet88Query = new RealmQuery<>(realm, ContactLoto.class);
					viet88Query.b.checkIfValid();
					viet88Query.p("name", account.getUsername(), CaseSensitivity.SENSITIVE);
					viet88Query.j("isViet88", Boolean.TRUE);
					ContactLoto contact = (ContactLoto) viet88Query.s();
					realm.beginTransaction();

					// For each sent loto the group's LotoDatabase row with the same number and
					// play type has chuyenV88 raised by the points sent. These are the totals
					// handleServerMessage lowers again if the server later rejects the
					// transaction.
					for (Loto originalLoto : lotoList) {
						realm.checkIfValid();
						RealmQuery<LotoDatabase> lotoQuery = new RealmQuery<>(realm, LotoDatabase.class);
						lotoQuery.b.checkIfValid();
						lotoQuery.p("groupId", groupId, CaseSensitivity.SENSITIVE);
						lotoQuery.b.checkIfValid();
						lotoQuery.p("ghiso", originalLoto.getGhiso(), CaseSensitivity.SENSITIVE);
						lotoQuery.b.checkIfValid();
						lotoQuery.n("kieuchoi", originalLoto.getKieuchoi());
						LotoDatabase lotoDatabase = (LotoDatabase) lotoQuery.s();
						if (lotoDatabase != null) {
							lotoDatabase.setChuyenV88(lotoDatabase.getChuyenV88() + originalLoto.getSotien());
							if (contact != null){
								addTransferRecord(realm, account, ghiSoPrice, v88Price, contact, originalLoto, lotoDatabase, originalLoto.getSotien(), trString);
							}
						}
					}

					realm.commitTransaction();
				}else if (tempSends != null && tempSends.size()  > 0){
					// Without a group, today's rows for the number and play type receive the
					// points instead, spread over their remaining room.
					realm.beginTransaction();

					SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
					String dateNow = format.format(Calendar.getInstance().getTime());

					realm.checkIfValid();
					RealmQuery<ContactLoto> viet88Query = new RealmQuery<>(realm, ContactLoto.class);
					viet88Query.b.checkIfValid();
					viet88Query.p("name", account.getUsername(), CaseSensitivity.SENSITIVE);
					viet88Query.j("isViet88", Boolean.TRUE);
					ContactLoto contact = (ContactLoto) viet88Query.s();

					for (Loto originalLoto : lotoList) {
						realm.checkIfValid();
						RealmQuery<LotoDatabase> lotoQuery = new RealmQuery<>(realm, LotoDatabase.class);
						lotoQuery.b.checkIfValid();
						lotoQuery.p("ngayGhi", dateNow, CaseSensitivity.SENSITIVE);
						lotoQuery.b.checkIfValid();
						lotoQuery.p("ghiso", originalLoto.getGhiso(), CaseSensitivity.SENSITIVE);
						lotoQuery.b.checkIfValid();
						lotoQuery.n("kieuchoi", originalLoto.getKieuchoi());
						RealmResults lotoDatabases = lotoQuery.q();
						if (lotoDatabases.size() > 0) {
							// remainNumber starts at the points sent and shrinks as rows take
							// their share.
							int remainNumber = originalLoto.getSotien();
							int lastWithRoom = RealmUtils.lastWithRoom(lotoDatabases);
							for (int j = 0; j < lotoDatabases.size(); j++) {
								LotoDatabase lotoDatabase = (LotoDatabase) lotoDatabases.get(j);
								// Room is the recorded amount less what chuyenThuong and chuyenV88
								// already passed on; rows without room are passed over. A row
								// whose room covers the rest takes it all and ends the loop.
								int overThuong = lotoDatabase.getSotien() - lotoDatabase.getChuyenThuong() - lotoDatabase.getChuyenV88();
								if (overThuong > 0){
									if (remainNumber <= overThuong){ // not over
										lotoDatabase.setChuyenV88(lotoDatabase.getChuyenV88() + remainNumber);
										if (contact != null){
											addTransferRecord(realm, account, ghiSoPrice, v88Price, contact, originalLoto, lotoDatabase, remainNumber, trString);
										}
										break;
									}else {
										// The last record with room takes the whole remainder,
										// even beyond its room. With 10 points and rooms of 4 then
										// 3, the first gets 4 and the second gets 6. Records
										// after it with no room are passed over.
										if (j == lastWithRoom){
											lotoDatabase.setChuyenV88(lotoDatabase.getChuyenV88() + remainNumber);
											if (contact != null){
												addTransferRecord(realm, account, ghiSoPrice, v88Price, contact, originalLoto, lotoDatabase, remainNumber, trString);
											}
											remainNumber = 0;
										}else {
											lotoDatabase.setChuyenV88(lotoDatabase.getChuyenV88() + overThuong);
											if (contact != null){
												addTransferRecord(realm, account, ghiSoPrice, v88Price, contact, originalLoto, lotoDatabase, overThuong, trString);
											}
											remainNumber -= overThuong;
										}
									}
								}
							}
						} else {
							// When no row exists for today, a new row with a stake of 0 and
							// chuyenV88 equal to the points is stored for the loto, and no
							// transfer record is written.
							LotoDatabase lotoDatabase = new LotoDatabase(originalLoto);
							lotoDatabase.setSotien(0);
							lotoDatabase.setChuyenV88(originalLoto.getSotien());
							lotoDatabase.setNgayGhi(dateNow);
							realm.copyToDatabase(lotoDatabase);
						}
					}

					realm.commitTransaction();
				}
			} else {
				// A 400 naming a rate limit or the over-quantity message is treated as temporary:
				// after five seconds the balance-trimmed list is pushed again with the same
				// isRetry, and this repeats for as long as the server keeps answering that way.
				// Any other 400 only notifies.
				if (response.code() == 400 && response.errorBody() != null){
					String errorResponse = response.errorBody().string();
					if (!errorResponse.contains("RateLimitExceededException")
							&& !errorResponse.contains("Quý khách thực hiện cược vượt số lượng cho phép")){
						MyFirebaseMessagingService.showNotification(this, "Đẩy lên One789 có lỗi", "Bạn vui lòng kiểm tra lại kết nối mạng hoặc server One789 đang có vấn đề!");
						broadcastError(this, "Bạn vui lòng kiểm tra lại kết nối mạng hoặc server One789 đang có vấn đề!");
					} else {
						//retry
						//sleep
						try {
							Thread.sleep(5000);
						} catch (Exception e) {
							e.printStackTrace();
						}
						try {
							pushLotoToOne789(realm, groupId, tempSends, button, term, lotoList, ghiSoPrice, v88Price, account, isRetry, timeStatus);
						} catch (Exception e) {
							e.printStackTrace();
							MyFirebaseMessagingService.showNotification(this, "Đẩy lên One789 có lỗi", "Bạn vui lòng kiểm tra lại kết nối mạng hoặc server One789 đang có vấn đề!");
							broadcastError(this, "Bạn vui lòng kiểm tra lại kết nối mạng hoặc server One789 đang có vấn đề!");
						}
					}
				} else {
					// Any other status only notifies and broadcasts the error; nothing is written
					// locally.
					MyFirebaseMessagingService.showNotification(this, "Đẩy lên One789 có lỗi", "Bạn vui lòng kiểm tra lại kết nối mạng hoặc server One789 đang có vấn đề!");
					broadcastError(this, "Bạn vui lòng kiểm tra lại kết nối mạng hoặc server One789 đang có vấn đề!");
				}
			}
		} catch (IOException e) {
			// An IOException on upload is only printed, with no message for the user; the pending
			// rows below are still cleared.
			e.printStackTrace();
		}

		// The push time is recorded again after the upload, so the six-second gap is measured from
		// its end.
		SmsSender.setPushTimeOne789(getApplicationContext(), System.currentTimeMillis());
		if (!TextUtils.isEmpty(groupId)) {
			//remove pending
			RealmQuery<LdDangChuyenDi> pendingQuery = RealmUtils.createQuery(realm, realm, LdDangChuyenDi.class);
			RealmResults pendingQueue = RealmUtils.findAllEqualTo(pendingQuery.b, pendingQuery, "groupId", groupId,
					CaseSensitivity.SENSITIVE);
			if (pendingQueue.size() > 0){
				realm.beginTransaction();
				pendingQueue.deleteAll();
				realm.commitTransaction();
			}
		}
	}

    // Returns the first matching account whose daily limit for the bet type still covers the bet amount.
    public final Viet88Account findAvailableAccount(RealmInstance bgRealm, Viet88Account v88Transfer, int kieuCuoc, Loto loToCurrent) {

        // Walks the accounts from the query built with the current account's id and takes the
        // first whose entry for this number, play type and day leaves room for the whole loto
        // under the limit for kieuCuoc. kieuCuoc is a bet type: 0, 1, 2, 3, 4, 11, 21, 22 or 23,
        // and any other value matches only accounts with no entry.
        Viet88Account availableAccount = null;
        RealmQuery<Viet88Account> accountRealmQuery = RealmUtils.newQuery(bgRealm, bgRealm, Viet88Account.class);
        accountRealmQuery.C("id", v88Transfer.getId());
        for (Viet88Account viet88Account : accountRealmQuery.q()) {
            RealmQuery<Viet88ChuyenByDate> queryDate = viet88Account.getListDaChuyenDiByDate().t();

            queryDate.b.e();
            queryDate.p("ghiso", loToCurrent.getGhiso(), CaseSensitivity.SENSITIVE);
            queryDate.b.e();
            queryDate.n("kieuchoi", loToCurrent.getKieuchoi());
            String currentDate = DateUtilsKt.formatDateSlash(System.currentTimeMillis());
            Viet88ChuyenByDate chuyen = (Viet88ChuyenByDate) RealmUtils.findFirstEqualTo(queryDate.b, queryDate, "ngayChuyen", currentDate, CaseSensitivity.SENSITIVE);
            // An account with no entry today is taken at once, without comparing the loto to its
            // limit, so it can receive more than that limit in one go.
            if (chuyen == null) {
                availableAccount = viet88Account;
                break;
            }
            // The break inside each case only leaves the switch; the check after it ends the loop.
            // With viet88Lo 500, 460 sent and a 40-point loto the account is taken; at 41 points
            // the next account is tried.
            switch (kieuCuoc) {
                case 0:
                    if ((chuyen.getDaChuyen() + loToCurrent.getSotien()) <= viet88Account.getViet88De()) {
                        availableAccount = viet88Account;
                        break;
                    }
                    break;
                case 1:
                    if ((chuyen.getDaChuyen() + loToCurrent.getSotien()) <= viet88Account.getViet88Lo()) {
                        availableAccount = viet88Account;
                        break;
                    }
                    break;
                case 2:
                    if ((chuyen.getDaChuyen() + loToCurrent.getSotien()) <= viet88Account.getViet88Xien2()) {
                        availableAccount = viet88Account;
                        break;
                    }
                    break;
                case 3:
                    if ((chuyen.getDaChuyen() + loToCurrent.getSotien()) <= viet88Account.getViet88Xien3()) {
                        availableAccount = viet88Account;
                        break;
                    }
                    break;
                case 4:
                    if ((chuyen.getDaChuyen() + loToCurrent.getSotien()) <= viet88Account.getViet88Xien4()) {
                        availableAccount = viet88Account;
                        break;
                    }
                    break;

                case 11:
                    if ((chuyen.getDaChuyen() + loToCurrent.getSotien()) <= viet88Account.getViet88BaCang()) {
                        availableAccount = viet88Account;
                        break;
                    }
                    break;
                case 21:
                    if ((chuyen.getDaChuyen() + loToCurrent.getSotien()) <= viet88Account.getViet88DeDau()) {
                        availableAccount = viet88Account;
                        break;
                    }
                    break;
                case 22:
                    if ((chuyen.getDaChuyen() + loToCurrent.getSotien()) <= viet88Account.getViet88GiaiNhat()) {
                        availableAccount = viet88Account;
                        break;
                    }
                    break;
                case 23:
                    if ((chuyen.getDaChuyen() + loToCurrent.getSotien()) <= viet88Account.getViet88DeDauGiaiNhat()) {
                        availableAccount = viet88Account;
                        break;
                    }
                    break;
            }
            if (availableAccount != null) {
                break;
            }
        }
        // Null when no account qualifies; callers then put the loto on the transfer list for the
        // contact step.
        return availableAccount;
    }
}
