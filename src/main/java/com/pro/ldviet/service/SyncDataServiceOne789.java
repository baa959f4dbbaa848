package com.pro.ldviet.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.pro.ldviet.io.AppApi;
import com.pro.ldviet.io.models.Authentication;
import com.pro.ldviet.io.models.GameTypeAndBetType;
import com.pro.ldviet.io.models.LdChuyenDi;
import com.pro.ldviet.io.models.LdDangChuyenDi;
import com.pro.ldviet.io.models.LdTempSend;
import com.pro.ldviet.io.models.LicenceInfo;
import com.pro.ldviet.io.models.Loto;
import com.pro.ldviet.io.models.LotoDatabase;
import com.pro.ldviet.io.models.LotoOne789Temp;
import com.pro.ldviet.io.models.One789Realtime;
import com.pro.ldviet.io.models.Viet88Account;
import com.pro.ldviet.io.models.Viet88ChuyenByDate;

import io.realm.RealmQuery;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import unnamed.ConnectionListener;
import unnamed.RealtimeConnection;
import unnamed.SortOrder;
import unnamed.RealtimeBody;
import unnamed.ClientOptions;
import unnamed.LotoResults;
import unnamed.DateFormatter;
import unnamed.AppUtils;
import unnamed.RealmInstance;
import unnamed.ProtocolChannel;
import unnamed.ProtocolMessage;
import unnamed.CaseSensitivity;
import unnamed.RealmUtils;
import unnamed.RealtimeClient;
import unnamed.RealtimeChannel;

public class SyncDataServiceOne789 extends Service {

    public static RealtimeChannel connection;
    public static boolean realtimeRunning = false;
    public Authentication authentication;
    public LicenceInfo licenceInfo;
    public AppApi appApi;
    public Retrofit retrofit;
    public ExecutorService executor;

    /**
     * Static entry point that forwards to the instance's syncTempSends unchanged.
     */
    public static void runSync(SyncDataServiceOne789 service, String groupId, List tempSends, boolean flag, boolean otherFlag) {
        service.syncTempSends(groupId, tempSends, flag, otherFlag);
    }

    /**
     * A missing field or any other exception is printed and swallowed. The finally block closes
     * the Realm on every path, including the early returns.
     */
    public static void handleServerMessage(Context context, String message) {
        RealmInstance tempRealm = RealmInstance.getDefaultInstance();
        try {
            // A 401 status drops the socket and clears the shared connection before any parsing,
            // so a later connectRealtime starts from nothing.
            if (message.contains("\"statusCode\":401")) {
                ((RealtimeConnection) connection).socket.close();
                connection = null;
                return;
            }

            ObjectMapper objectMapper = new ObjectMapper();
            JsonNode jsonNode = objectMapper.readTree(message);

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

            // Only the first entry of "messages" is handled. Its "data" is itself JSON text, so it
            // is parsed a second time, and Tx is read from that data's first element.
            JsonNode jsonNodeMessage = jsonNode.get("messages").get(0);
            String dataMessage = jsonNodeMessage.get("data").asText();
            String nameMessage = jsonNodeMessage.get("name").asText();

            JsonNode jsonNodeMessageData = objectMapper.readTree(dataMessage);
            JsonNode errorNode = jsonNodeMessageData.get(0);
            String tx = errorNode.get("Tx").asText();

            // Name "1003" only clears the pending temps for this tx. Any other name takes the
            // error path, which notifies, drops the LdChuyenDi log for the tx and rolls back the
            // amounts.
            if (nameMessage.equals("1003")) {
                tempRealm.checkIfValid();
                RealmQuery<LotoOne789Temp> realmQuery = new RealmQuery<>(tempRealm, LotoOne789Temp.class);
                realmQuery.b.checkIfValid();
                realmQuery.p("txOne", tx, CaseSensitivity.SENSITIVE);
                LotoResults lotoOne789Temps = realmQuery.q();
                if (lotoOne789Temps.size() > 0) {
                    tempRealm.beginTransaction();
                    lotoOne789Temps.deleteAllFromRealm();
                    tempRealm.commitTransaction();
                }
                return;
            } else {
                String messageError = errorNode.get("Errors").get(0).get("Message").asText();

                MyFirebaseMessagingService.showNotification(context, "Đẩy lên One789 có lỗi", messageError);
                broadcastError(context, messageError);

                tempRealm.checkIfValid();
                RealmQuery<LdChuyenDi> query = new RealmQuery<>(tempRealm, LdChuyenDi.class);
                query.b.checkIfValid();
                query.p("txOne", tx, CaseSensitivity.SENSITIVE);
                LotoResults logs = query.q();
                if (logs.size() > 0) {
                    tempRealm.beginTransaction();
                    logs.deleteAllFromRealm();
                    tempRealm.commitTransaction();
                }

                tempRealm.checkIfValid();
                RealmQuery<LotoOne789Temp> realmQuery = new RealmQuery<>(tempRealm, LotoOne789Temp.class);
                realmQuery.b.checkIfValid();
                realmQuery.p("txOne", tx, CaseSensitivity.SENSITIVE);
                LotoResults lotoOne789Temps = realmQuery.q();
                if (lotoOne789Temps.size() > 0) {
                    tempRealm.beginTransaction();

                    // ngayGhi is matched against today's date written as dd/MM/yyyy with
                    // Locale.US, so the digits do not depend on the device locale.
                    String date = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(Calendar.getInstance().getTime());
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
                        LotoResults lotoResults = queryLoto.q();

                        // Draws the temp's sotien back out of today's matching rows in result
                        // order. Example: sotien 150 over rows holding 100 and 80 leaves 0 and 30.
                        // If the rows hold less than sotien in total, every row ends at 0 and the
                        // rest is not carried anywhere.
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

                        // The account is looked up once and then reused for every later temp in
                        // this batch while it stays valid, even if a later temp carries a
                        // different idOne789.
                        if (account == null || !account.isValid()) {
                            tempRealm.checkIfValid();
                            RealmQuery<Viet88Account> queryAccount = new RealmQuery<>(tempRealm, Viet88Account.class);
                            Long idOne789 = lotoOne789Temp.getIdOne789();
                            queryAccount.b.checkIfValid();
                            queryAccount.o("id", idOne789);
                            account = (Viet88Account) queryAccount.s();
                        }

                        if (account != null && account.isValid()) {
                            RealmQuery<Viet88ChuyenByDate> predicate = account.getListDaChuyenDiByDate().t();
                            String ghisoChuyen = lotoOne789Temp.getGhiso();
                            predicate.b.checkIfValid();
                            predicate.p("ghiso", ghisoChuyen, CaseSensitivity.SENSITIVE);
                            Integer kieuchoiChuyen = lotoOne789Temp.getKieuchoi();
                            predicate.b.checkIfValid();
                            predicate.n("kieuchoi", kieuchoiChuyen);
                            // ngayChuyen is built separately through DateFormatter, also from the
                            // current time.
                            String ngayChuyen = DateFormatter.formatDateSlash(System.currentTimeMillis());
                            predicate.b.checkIfValid();
                            predicate.p("ngayChuyen", ngayChuyen, CaseSensitivity.SENSITIVE);

                            Viet88ChuyenByDate temp = (Viet88ChuyenByDate) predicate.s();
                            if (temp != null) {
                                // Reverses the amount recorded as sent today for this ghiso and
                                // kieuchoi, e.g. daChuyen 200 minus sotien 150 gives 50. The
                                // result is not held at zero or above.
                                int soTienMoi = temp.getDaChuyen() - lotoOne789Temp.getSotien();
                                temp.setDaChuyen(soTienMoi);
                            }
                        }
                    }

                    // One transaction covers the rollback of every temp with this tx, so the
                    // per-temp updates are committed together.
                    tempRealm.commitTransaction();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            tempRealm.close();
        }
    }

    /**
     * Writes one LotoOne789Temp per Loto, tagged with tx and the account id, in a single
     * transaction. These rows are later matched by txOne when the server replies. An empty list
     * commits an empty transaction.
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
     * The action string and the extra key must match what the receivers register for.
     */
    public static void sendBroadcastMessage(Context context, String message) {
        Intent intent = new Intent("broadcast_receive_intent_filter");
        intent.putExtra("message", message);
        context.sendBroadcast(intent);
    }

    /**
     * Error text goes out under "day_v88_error" with the extra key "MessageError".
     */
    public static void broadcastError(Context context, String message) {
        Intent intent = new Intent("day_v88_error");
        intent.putExtra("MessageError", message);
        context.sendBroadcast(intent);
    }

    public static void connectRealtime(Context context, String domainName) {
        // The flag is set before the request is made and is not reset here on any outcome,
        // including onFailure.
        realtimeRunning = true;
        Retrofit retrofitTemp = AppUtils.createIdRetrofit(context, domainName);
        AppApi appApiTemp = retrofitTemp.create(AppApi.class);
        appApiTemp.getRealtime().enqueue(new Callback<RealtimeBody>() {
            @Override
            public void onResponse(Call<RealtimeBody> call, Response<RealtimeBody> response) {
                try {
                    if (response.code() == 200 && response.body() != null) {
                        ObjectMapper om = new ObjectMapper();
                        One789Realtime one789Realtime = om.readValue(response.body().string(), One789Realtime.class);
                        if (one789Realtime == null) {
                            return;
                        }

                        // Any socket that is still open is closed before a new one is made, so
                        // only one connection feeds the shared field.
                        if (connection != null) {
                            if (((RealtimeConnection) connection).isOpen()) {
                                ((RealtimeConnection) connection).socket.close();
                            }
                        }

                        String capability = one789Realtime.getCapability();
                        String capSub = "self";

                        // The self channel is the text from "self" up to the next double quote.
                        // For example, ..."self:42":[... yields "self:42". An empty result stops
                        // the connect.
                        int startIndex = capability.indexOf(capSub);
                        int endIndex = capability.indexOf("\"", startIndex);

                        String userSelf = "";
                        if (startIndex < endIndex) {
                            userSelf = capability.substring(startIndex, endIndex);
                        }
                        if (TextUtils.isEmpty(userSelf)) {
                            return;
                        }

                        List<String> listAncestor = new ArrayList<>();
                        String capSub2 = "identity:ancestor:";
                        startIndex = capability.indexOf(capSub2);
                        // Each match is cut out of capability before searching again, so the loop
                        // moves forward. Because replace removes every copy, a repeated channel is
                        // collected only once. A match with no closing quote ends the scan.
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

                        String REALTIME_URL = "wss://realtime.ably.io/";
                        String websocketUrl = REALTIME_URL + "?access_token=" + one789Realtime.getToken() + "&format=json&heartbeats=true&v=1.2&lib=js-web-1.2.6";
                        String protocol = "my-protocol";

                        String finalUserSelf = userSelf;
                        // A single RealtimeClient is created lazily and reused by every later
                        // connect.
                        if (RealtimeClient.instance == null) {
                            RealtimeClient.instance = new RealtimeClient(ClientOptions.DEFAULT);
                        }
                        RealtimeClient.instance.connect(websocketUrl, protocol, new RealtimeClient.ConnectCallback() {
                            @Override
                            public void onConnected(Exception e, RealtimeChannel connectionTemp) {
                                if (e != null) {
                                    e.printStackTrace();
                                    return;
                                }
                                // The shared connection is replaced only after a successful
                                // connect. On error, the previous value stays in place.
                                connection = connectionTemp;

                                // Subscriptions are sent in this order: identity ancestors, self,
                                // the general lottery channel, lottery self, then the lottery
                                // ancestors.
                                for (String ancestor : listAncestor) {
                                    String subscribeChannel = "{\"action\":10,\"channel\":\"" + ancestor + "\"}";
                                    ((RealtimeConnection) connectionTemp).send(subscribeChannel);
                                }

                                String subscribeSelf = "{\"action\":10,\"channel\":\"" + finalUserSelf + "\"}";
                                RealtimeConnection realtimeConnection = (RealtimeConnection) connectionTemp;
                                realtimeConnection.send(subscribeSelf);

                                /***** Đăng ký theo loto win channel general *****/
                                realtimeConnection.getScheduler().schedule(() -> realtimeConnection.write("{\"action\":10,\"channel\":\"product:lottery:general\"}"), 0L);

                                /***** Đăng ký theo loto win channel self *****/
                                realtimeConnection.send("{\"action\":10,\"channel\":\"product:lottery:" + finalUserSelf + "\"}");

                                for (String ancestor : listLotoAncestor) {
                                    String subscribeLotoAncestor = "{\"action\":10,\"channel\":\"" + ancestor + "\"}";
                                    realtimeConnection.send(subscribeLotoAncestor);
                                }

                                // Listen for new messages arriving over the connection
                                realtimeConnection.channelListener = new RealtimeChannel.ChannelListener() {
                                };

                                // Each incoming message is acknowledged on its channel after being
                                // printed.
                                realtimeConnection.connectionListener = new ConnectionListener() {
                                    @Override
                                    public void onMessage(ProtocolMessage message, ProtocolChannel channel) {
                                        System.out.println("I got some bytes!");
                                        channel.acknowledge();
                                    }
                                };
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<RealtimeBody> call, Throwable t) {
            }
        });
    }

    /**
     * Keeps the first entry for each bet type and changes the list in place.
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
     * Runs a sync for one group with otherFlag false. On any exception, it removes that group's
     * LdDangChuyenDi rows using a Realm opened and closed inside the handler.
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
                runSync(SyncDataServiceOne789.this, groupId, tempSends, flag, false);
            } catch (Exception e) {
                e.printStackTrace();
                RealmInstance tempRealm = RealmInstance.getDefaultInstance();
                tempRealm.checkIfValid();
                RealmQuery<LdDangChuyenDi> query = new RealmQuery<>(tempRealm, LdDangChuyenDi.class);
                LotoResults logs = RealmUtils.findAllEqualTo(query.b, query, "groupId", groupId, CaseSensitivity.SENSITIVE);
                if (logs.size() > 0) {
                    tempRealm.beginTransaction();
                    logs.deleteAllFromRealm();
                    tempRealm.commitTransaction();
                }
                tempRealm.close();
            }
        }
    }
}
