package com.pro.ldviet.service;

import android.app.Service;
import android.content.Intent;
import android.text.TextUtils;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.pro.ldviet.io.AppApi;
import com.pro.ldviet.io.models.Authentication;
import com.pro.ldviet.io.models.BettingPriceResponse;
import com.pro.ldviet.io.models.ContactLoto;
import com.pro.ldviet.io.models.CurrentPlayer;
import com.pro.ldviet.io.models.Game;
import com.pro.ldviet.io.models.GameTypeAndBetType;
import com.pro.ldviet.io.models.LdDangChuyenDi;
import com.pro.ldviet.io.models.LdTempSend;
import com.pro.ldviet.io.models.LicenceInfo;
import com.pro.ldviet.io.models.LoginBody;
import com.pro.ldviet.io.models.LoginResponse;
import com.pro.ldviet.io.models.LoginResponseError;
import com.pro.ldviet.io.models.Loto;
import com.pro.ldviet.io.models.LotoDatabase;
import com.pro.ldviet.io.models.NumberOne789;
import com.pro.ldviet.io.models.UserConfig;
import com.pro.ldviet.io.models.Viet88Account;
import com.pro.ldviet.io.models.Viet88ChuyenByDate;

import io.realm.RealmQuery;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import unnamed.ApiResponseBody;
import unnamed.AppUtils;
import unnamed.CaseSensitivity;
import unnamed.DateUtilsKt;
import unnamed.LotoDatabaseResults;
import unnamed.RealmInstance;
import unnamed.RealmUtils;
import unnamed.ResultsCollection;
import unnamed.SmsSender;
import unnamed.SortOrder;
import unnamed.SyncChannel;
import unnamed.SyncHandle;

/**
 * Service that sends loto data to One789 accounts. connection is static and outlives a single
 * call. retrofit, authentication, licenceInfo and appApi are set again on every syncLotoData call.
 */
public class SyncDataServiceOne789 extends Service {
    public static boolean realtimeRunning;
    public static SyncHandle connection;
    public Retrofit retrofit;
    public Authentication authentication;
    public LicenceInfo licenceInfo;
    public AppApi appApi;
    public ExecutorService executor;

    /**
     * Runs one sync for a group on a worker thread. Any exception from the sync ends up here, and
     * the group's LdDangChuyenDi rows are then removed so they are not left behind.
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
                RealmInstance realm = RealmInstance.getDefaultInstance();
                // refresh brings this instance up to the latest committed state, so rows committed
                // elsewhere before the failure are found.
                realm.refresh();
                RealmQuery query = new RealmQuery<>(realm, LdDangChuyenDi.class);
                // The match is case sensitive, so groupId must equal the stored value exactly.
                LotoDatabaseResults results = RealmUtils.findAllEqualTo(query.b, query, "groupId", groupId,
                        CaseSensitivity.SENSITIVE);
                // The write transaction is only opened when there is something to delete.
                if (results.size() > 0) {
                    realm.beginTransaction();
                    results.deleteAllFromRealm();
                    realm.commitTransaction();
                }
                // This instance was opened in the catch, so it is closed here once the cleanup is
                // done.
                realm.close();
            }
        }
    }

    /**
     * Sends one group's loto rows, or the given tempSends when groupId is empty, to One789
     * accounts. Whatever cannot be sent is transferred to a contact by SMS. Order of steps:
     * licence and setup checks, the current-player request with re-login on 401, the term check,
     * price fetch, routing by price limit, and per-number and daily splitting with overflow to
     * other accounts. Then come the SMS transfer, clearing the group's LdDangChuyenDi rows, and
     * the broadcast. fromUpdateHolding skips the customer hold percentage, and isAlreadyLogined is
     * true only on the rerun after a re-login. The method makes blocking Retrofit calls and sleeps
     * between them, so it must run off the main thread.
     */
    public final void syncLotoData(String groupId, List<LdTempSend> tempSends, boolean fromUpdateHolding, boolean isAlreadyLogined) {
        SortOrder SORT_ORDER = SortOrder.ASCENDING;
        authentication = SmsSender.getAuthentication(this);
        LicenceInfo info = SmsSender.getLicenceInfo();
        licenceInfo = info;
        // A missing authentication or licence, a licence of type 0, or an expired one ends the run
        // before the database is opened. Nothing needs closing on this path, and no LdDangChuyenDi
        // rows are touched.
        if (authentication == null || info == null || info.getType() == 0 || licenceInfo.getIsExpired()) {
            sendBroadcast(new Intent("broadcast_receive_intent_filter"));
            return;
        }
        RealmInstance realm = RealmInstance.getDefaultInstance();
        UserConfig userCfg = (UserConfig) realm.where(UserConfig.class).s();
        // Without a UserConfig, the group's LdDangChuyenDi rows are cleared and the run ends.
        // Unlike the later exits, this cleanup runs without checking groupId for emptiness.
        if (userCfg == null) {
            RealmQuery query = realm.where(LdDangChuyenDi.class);
            query.m("groupId", groupId);
            LotoDatabaseResults tempDelete = query.q();
            if (tempDelete.size() > 0) {
                realm.beginTransaction();
                tempDelete.deleteAllFromRealm();
                realm.commitTransaction();
            }
            realm.close();
            sendBroadcast(new Intent("broadcast_receive_intent_filter"));
            return;
        }
        RealmQuery uuTienQuery = realm.where(Viet88Account.class);
        uuTienQuery.j("isUuTien", Boolean.TRUE);
        Viet88Account uuTienAccount = (Viet88Account) uuTienQuery.s();
        //Get first account if has no account with isUuTien = true
        Viet88Account localAccountInfo = uuTienAccount == null
                ? (Viet88Account) realm.where(Viet88Account.class).s() : uuTienAccount;
        // An account without a username or password could not log in again after a 401, so the run
        // stops before any request is made.
        if (localAccountInfo == null || TextUtils.isEmpty(localAccountInfo.getUsername()) || TextUtils.isEmpty(localAccountInfo.getPassword())) {
            if (!TextUtils.isEmpty(groupId)) {
                RealmQuery query = realm.where(LdDangChuyenDi.class);
                query.m("groupId", groupId);
                LotoDatabaseResults tempDelete = query.q();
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
        String currentStringDate = DateUtilsKt.formatIsoDate(System.currentTimeMillis());

        // The API client carries the account's stored token. retrofit and appApi are instance
        // fields and are replaced on every call.
        retrofit = AppUtils.createApiClient(this, localAccountInfo.getToken());
        appApi = retrofit.create(AppApi.class);
        // bet type -> status of the game
        HashMap betLimitMap = new HashMap<>();
        Call<ApiResponseBody> getCurrentPlayer = appApi.getCurrentPlayer();
        // This stays at its initial value unless the player request returns 200 with at least one
        // entry.
        String currentTermId = "";
        try {
            Response<ApiResponseBody> response = getCurrentPlayer.execute();
            ObjectMapper objectMapper = new ObjectMapper();
            // The 401 path logs in again through the id client with the stored credentials, stores
            // the new token and reruns the whole sync once. isAlreadyLogined marks the rerun, so a
            // second 401 during the rerun does not start another one.
            if (response.code() == 401) {
                AppApi idApi = AppUtils.createIdRetrofitWithWrap(getApplicationContext(), false).create(AppApi.class);
                String usernameWant2Login = localAccountInfo.getUsername();
                String passwordBody = localAccountInfo.getPassword();
                Call<ApiResponseBody> loginCall = idApi.loginOne789(new LoginBody(usernameWant2Login, passwordBody));
                try {
                    Response<ApiResponseBody> loginResponse = loginCall.execute();
                    // On the rerun, a successful login is ignored. For a 200 response Retrofit's
                    // errorBody() is null, so the else branch shows no notice either.
                    if (loginResponse.code() == 200 && loginResponse.body() != null && !isAlreadyLogined) {
                        LoginResponse login1 = objectMapper.readValue(loginResponse.body().string(), LoginResponse.class);
                        // The token is a field of a managed Realm object, so changing it needs a
                        // write transaction on this instance.
                        realm.beginTransaction();
                        localAccountInfo.setToken(login1.getIdToken());
                        realm.commitTransaction();
                        // The realtime channel is reopened with the new token before the rerun.
                        // The recursive call opens and closes its own Realm instance.
                        connectRealtime(this, login1.getIdToken());
                        syncLotoData(groupId, tempSends, fromUpdateHolding, true);
                    } else if (loginResponse.errorBody() != null) {
                        LoginResponseError loginResponseError = objectMapper.readValue(loginResponse.errorBody().string(), LoginResponseError.class);
                        MyFirebaseMessagingService.showNotification(this, localAccountInfo.getUsername(), "Kiểm tra lại tên đăng nhập hoặc mật khẩu! " + loginResponseError.getMessage());
                        broadcastMessage(this, "Kiểm tra lại tên đăng nhập hoặc mật khẩu!");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    MyFirebaseMessagingService.showNotification(this, localAccountInfo.getUsername(), "Có lỗi trong quá trình đăng nhập. Kiểm tra lại tên đăng nhập hoặc mật khẩu! ");
                    broadcastError(this, "Có lỗi trong quá trình đăng nhập. Kiểm tra lại tên đăng nhập hoặc mật khẩu! ");
                }
                // Whatever the login outcome, this call ends here. After a rerun that already
                // cleared the group, this query finds no rows and the transaction is skipped.
                if (!TextUtils.isEmpty(groupId)) {
                    RealmQuery query = realm.where(LdDangChuyenDi.class);
                    query.m("groupId", groupId);
                    LotoDatabaseResults tempDelete = query.q();
                    if (tempDelete.size() > 0) {
                        realm.beginTransaction();
                        tempDelete.deleteAllFromRealm();
                        realm.commitTransaction();
                    }
                }
                realm.close();
                // The 401 path returns without the broadcast that the setup exits send.
                return;
            }
            // Any status other than 200 or 401 leaves betLimitMap empty and currentTermId at its
            // initial value. The term check below then decides whether the run continues.
            if (response.code() == 200) {
                List<CurrentPlayer> betTypes = objectMapper.readValue(response.body().string(), new TypeReference<List<CurrentPlayer>>() {
                });
                if (betTypes != null) {
                    // The term is read from the first entry only. An empty list throws here and is
                    // handled by the catch below.
                    currentTermId = betTypes.get(0).getTerm();
                    for (CurrentPlayer betType : betTypes) {
                        // Game type 0 contributes the status of every game. Game type 1
                        // contributes only bet type 11, the pair used for kieuchoi 7.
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
            // Any failure in the player request, its parsing or the login ends the run after
            // clearing the group's rows. No broadcast is sent on this path.
            e.printStackTrace();
            if (!TextUtils.isEmpty(groupId)) {
                RealmQuery query = realm.where(LdDangChuyenDi.class);
                query.m("groupId", groupId);
                LotoDatabaseResults tempDelete = query.q();
                if (tempDelete.size() > 0) {
                    realm.beginTransaction();
                    tempDelete.deleteAllFromRealm();
                    realm.commitTransaction();
                }
            }
            realm.close();
            return;
        }
        // The realtime channel is opened here only when none exists or it is closed. connection is
        // static, so every instance of this service shares one channel.
        if (connection == null || !((SyncChannel) connection).isOpen()) {
            connectRealtime(this, localAccountInfo.getToken());
        }
        // The server's term must equal today's date on the device in ISO form. Otherwise nothing
        // is priced or sent, a notice is shown, and the group's rows are cleared without a
        // broadcast.
        if (!currentStringDate.equals(currentTermId)) {
            MyFirebaseMessagingService.showNotification(this, "One789", "Thời gian client và server ko giống nhau");
            broadcastMessage(this, "Thời gian client và server ko giống nhau!");
            if (!TextUtils.isEmpty(groupId)) {
                RealmQuery query = realm.where(LdDangChuyenDi.class);
                query.m("groupId", groupId);
                LotoDatabaseResults tempDelete = query.q();
                if (tempDelete.size() > 0) {
                    realm.beginTransaction();
                    tempDelete.deleteAllFromRealm();
                    realm.commitTransaction();
                }
            }
            realm.close();
            return;
        }

        // Collects the distinct (game type, bet type) pairs needed for pricing. Kieuchoi maps as
        // 1→(0,0), 4→(0,1), 9→(0,2), 10→(0,3), 11→(0,4), 14→(0,21), 3→(0,22), 54→(0,23) and
        // 7→(1,11). The bet type is the key used in the price maps and the type passed to
        // pushLotoToOne789. Other kieuchoi values request no price.
        ArrayList<GameTypeAndBetType> uniqueList = new ArrayList<>();
        // Rows of the group take precedence. tempSends is only used when groupId is empty, and
        // with neither one, nothing is priced, routed or sent.
        if (!TextUtils.isEmpty(groupId)) {
            RealmQuery query = realm.where(LotoDatabase.class);
            query.m("groupId", groupId);
            for (Object tempObj : query.q()) {
                LotoDatabase temp = (LotoDatabase) tempObj;
                if (temp.getKieuchoi() == 1) {
                    addIfNewBetType(new GameTypeAndBetType(0, 0), uniqueList);
                } else if (temp.getKieuchoi() == 4) {
                    addIfNewBetType(new GameTypeAndBetType(0, 1), uniqueList);
                } else if (temp.getKieuchoi() == 9) {
                    addIfNewBetType(new GameTypeAndBetType(0, 2), uniqueList);
                } else if (temp.getKieuchoi() == 10) {
                    addIfNewBetType(new GameTypeAndBetType(0, 3), uniqueList);
                } else if (temp.getKieuchoi() == 11) {
                    addIfNewBetType(new GameTypeAndBetType(0, 4), uniqueList);
                } else if (temp.getKieuchoi() == 14) {
                    addIfNewBetType(new GameTypeAndBetType(0, 21), uniqueList);
                } else if (temp.getKieuchoi() == 3) {
                    addIfNewBetType(new GameTypeAndBetType(0, 22), uniqueList);
                } else if (temp.getKieuchoi() == 7) {
                    addIfNewBetType(new GameTypeAndBetType(1, 11), uniqueList);
                } else if (temp.getKieuchoi() == 54) {
                    addIfNewBetType(new GameTypeAndBetType(0, 23), uniqueList);
                }
            }
        } else if (tempSends != null && tempSends.size() > 0) {
            for (LdTempSend temp : tempSends) {
                if (temp.getKieuChoi() == 1) {
                    addIfNewBetType(new GameTypeAndBetType(0, 0), uniqueList);
                } else if (temp.getKieuChoi() == 4) {
                    addIfNewBetType(new GameTypeAndBetType(0, 1), uniqueList);
                } else if (temp.getKieuChoi() == 9) {
                    addIfNewBetType(new GameTypeAndBetType(0, 2), uniqueList);
                } else if (temp.getKieuChoi() == 10) {
                    addIfNewBetType(new GameTypeAndBetType(0, 3), uniqueList);
                } else if (temp.getKieuChoi() == 11) {
                    addIfNewBetType(new GameTypeAndBetType(0, 4), uniqueList);
                } else if (temp.getKieuChoi() == 14) {
                    addIfNewBetType(new GameTypeAndBetType(0, 21), uniqueList);
                } else if (temp.getKieuChoi() == 3) {
                    addIfNewBetType(new GameTypeAndBetType(0, 22), uniqueList);
                } else if (temp.getKieuChoi() == 7) {
                    addIfNewBetType(new GameTypeAndBetType(1, 11), uniqueList);
                } else if (temp.getKieuChoi() == 54) {
                    addIfNewBetType(new GameTypeAndBetType(0, 23), uniqueList);
                }
            }
        }
        // bet type -> (number -> extra price)
        HashMap bettingPricesMap = new HashMap<>();
        // bet type -> base price
        HashMap basePriceMap = new HashMap<>();
        for (GameTypeAndBetType uniqueBetType : uniqueList) {
            // One request is made per distinct pair, dated with today's ISO date, the same string
            // the term check used.
            Call<ApiResponseBody> getBettingPricesByType = appApi.getBettingPriceByType(currentStringDate, uniqueBetType.getGameType(), uniqueBetType.getBetType());
            try {
                Response<ApiResponseBody> responseBetPrice = getBettingPricesByType.execute();
                if (responseBetPrice.code() == 200) {
                    List<BettingPriceResponse> response1 = new ObjectMapper().readValue(responseBetPrice.body().string(), new TypeReference<List<BettingPriceResponse>>() {
                    });
                    for (BettingPriceResponse result : response1) {
                        // Keys are stored as Integer, and the lookups below pass int literals that
                        // box to Integer. A Long key here would never be found. A bet type whose
                        // request did not return 200 has no entry, so unboxing its price below
                        // throws. An exception that leaves this method through SyncTask.run is
                        // caught there, and the group's LdDangChuyenDi rows are cleared.
                        basePriceMap.put((int) result.getBetType(), result.getPrice());
                        HashMap temp = new HashMap<>();
                        for (NumberOne789 number : result.getNumbers()) {
                            // Extra prices are keyed by the number as the server returns it. The
                            // lookups below use ghiso strings, so the key types must match for an
                            // extra price to be found; a missing one counts as 0.
                            temp.put(number.getNumber(), number.getExtraPrice());
                        }
                        bettingPricesMap.put((int) result.getBetType(), temp);
                    }
                }
                try {
                    // A half-second pause follows every price request, including one that did not
                    // return 200. An IOException skips the pause and moves on to the next bet
                    // type.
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
        // autoTransfer is read here, where userCfg is known to be non-null. It gates the SMS
        // transfer at the end.
        boolean autoTransfer = userCfg.isAutoTransferDauChuyen();

        if (!TextUtils.isEmpty(groupId)) {
            RealmQuery query = realm.where(LotoDatabase.class);
            query.m("groupId", groupId);
            LotoDatabaseResults databases = query.q();
            RealmQuery customerQuery = realm.where(ContactLoto.class);
            // The customer is taken from the group's first row, so every row of the group is
            // treated as that customer's. An empty group throws here, and a missing contact throws
            // at the first hold check.
            customerQuery.m("id", ((LotoDatabase) databases.get(0)).getCustomerId());
            ContactLoto customer = (ContactLoto) customerQuery.s();
            for (Object tempObj : databases) {
                LotoDatabase temp = (LotoDatabase) tempObj;
                // Kieuchoi 12 and 13 are routed like 1, with de's hold percentage, prices and
                // limit. Prices for bet type 0 are only requested when some row has kieuchoi 1, so
                // these rows depend on such a row being in the group.
                if (temp.getKieuchoi() == 1 || temp.getKieuchoi() == 12 || temp.getKieuchoi() == 13) {
                    HashMap extraPrices = (HashMap) bettingPricesMap.get(0);
                    long extraPrice = extraPrices.get(temp.getGhiso()) == null ? 0L : (Long) extraPrices.get(temp.getGhiso());
                    // Price example: a base of 700 and an extra price of 20 for this number give
                    // 720. The row is transferred when the user config's Viet88De is below 720 and
                    // price checks are on. A limit equal to the price still sends to the account.
                    long price = (Long) basePriceMap.get(0) + extraPrice;
                    int sotien = temp.getSotien();
                    // The amount is reduced by the customer's hold percentage unless
                    // fromUpdateHolding is true. Integer arithmetic truncates: a 30 % hold on 55
                    // gives 70 × 55 / 100 = 3850 / 100 = 38. The product is an int, so the result
                    // is correct only while (100 − percent) × sotien is at most 2,147,483,647.
                    if (customer.getPercentHoldDe() > 0 && !fromUpdateHolding) {
                        sotien = (100 - customer.getPercentHoldDe()) * sotien / 100;
                    }
                    Loto loto = new Loto(temp.getKieuchoi(), temp.getGhiso(), sotien, temp.getId());
                    if (!(userCfg.getViet88De() >= price) && !userCfg.isAutoSendViet88NotCheckPrice()) {
                        transferDe.add(loto);
                    } else {
                        firstAccountDe.add(loto);
                    }
                } else if (temp.getKieuchoi() == 4) {
                    String basePriceText = "" + basePriceMap.get(1);
                    HashMap extraPrices = (HashMap) bettingPricesMap.get(1);
                    long extraPrice = extraPrices.get(temp.getGhiso()) == null ? 0L : (Long) extraPrices.get(temp.getGhiso());
                    long basePrice = (Long) basePriceMap.get(1);
                    int sotien = temp.getSotien();
                    if (customer.getPercentHoldLo() > 0 && !fromUpdateHolding) {
                        sotien = (100 - customer.getPercentHoldLo()) * sotien / 100;
                    }
                    Loto loto = new Loto(temp.getKieuchoi(), temp.getGhiso(), sotien, temp.getId());
                    // Lo compares against base plus extra directly. A limit equal to that sum
                    // still sends to the account.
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
                    // The divisor is fixed at 2 for xien 2, not taken from the number of split
                    // parts. A ghiso with a different number of parts is still divided by 2.
                    tongTienXien2 = tongTienXien2 / 2.0;
                    // Rounds up by hand: the cast truncates, and any fraction lifts the value to
                    // the next whole number. Example with base 560 and extras 0 and 5: (560 + 565)
                    // / 2 = 562.5, which becomes 563.
                    int rounded = (int) tongTienXien2;
                    if (tongTienXien2 > rounded) {
                        rounded++;
                        tongTienXien2 = rounded;
                    }
                    // The rounded average minus the base is stored as an extra price keyed by the
                    // whole combination string. It goes into the same map object held by
                    // bettingPricesMap, so the maps later passed to pushLotoToOne789 carry a price
                    // for the combination. In the example this stores 3; when the average equals
                    // the base, nothing is stored.
                    int soXien2ChuyenVietLott88 = (int) tongTienXien2 - ((Long) basePriceMap.get(2)).intValue();
                    if (soXien2ChuyenVietLott88 > 0) {
                        extraPrices.put(temp.getGhiso(), (long) soXien2ChuyenVietLott88);
                    }
                    int sotien = temp.getSotien();
                    if (customer.getPercentHoldXien() > 0 && !fromUpdateHolding) {
                        sotien = (100 - customer.getPercentHoldXien()) * sotien / 100;
                    }
                    Loto loto = new Loto(temp.getKieuchoi(), temp.getGhiso(), sotien, temp.getId());
                    // With price checks off, the combination always goes to the account. Otherwise
                    // it is transferred only when the configured limit is below the rounded
                    // average, so a limit equal to the average still sends.
                    if (userCfg.isAutoSendViet88NotCheckPrice()) {
                        firstAccountXien2.add(loto);
                    } else if (userCfg.getViet88Xien2() < tongTienXien2) {
                        transferXien2.add(loto);
                    } else {
                        firstAccountXien2.add(loto);
                    }
                } else if (temp.getKieuchoi() == 10) {
                    HashMap extraPrices = (HashMap) bettingPricesMap.get(3);
                    double tongTienXien3 = 0.0;
                    for (String xien : temp.getGhiso().split(",")) {
                        long extraPrice = extraPrices.get(xien) == null ? 0L : (Long) extraPrices.get(xien);
                        tongTienXien3 += (double) ((Long) basePriceMap.get(3) + extraPrice);
                    }
                    // Same averaging as xien 2 with a fixed divisor of 3. Example with base 560
                    // and extras 0, 0 and 10: 1690 / 3 = 563.33, which rounds up to 564 and stores
                    // an extra price of 4 for the combination.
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
                    HashMap extraPrices = (HashMap) bettingPricesMap.get(4);
                    double tongTienXien4 = 0.0;
                    for (String xien : temp.getGhiso().split(",")) {
                        long extraPrice = extraPrices.get(xien) == null ? 0L : (Long) extraPrices.get(xien);
                        tongTienXien4 += (double) ((Long) basePriceMap.get(4) + extraPrice);
                    }
                    // Same averaging with a fixed divisor of 4. Example with base 560 and extras
                    // 1, 1, 1 and 0: 2243 / 4 = 560.75, which rounds up to 561 and stores an extra
                    // price of 1.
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
                    HashMap extraPrices = (HashMap) bettingPricesMap.get(21);
                    // De dau uses bet type 21 prices and the customer's de dau hold. It is
                    // transferred only when the configured limit is below the price and price
                    // checks are on.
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
                    HashMap extraPrices = (HashMap) bettingPricesMap.get(22);
                    // Giai nhat uses bet type 22 prices and the customer's giai nhat hold.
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
                    HashMap extraPrices = (HashMap) bettingPricesMap.get(23);
                    // Kieuchoi 54 uses bet type 23 prices and the customer's de dau giai nhat
                    // hold.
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
                    HashMap extraPrices = (HashMap) bettingPricesMap.get(11);
                    // Kieuchoi 7 uses bet type 11 prices. This is the only pair with game type 1.
                    long extraPrice = extraPrices.get(temp.getGhiso()) == null ? 0L : (Long) extraPrices.get(temp.getGhiso());
                    long price = (Long) basePriceMap.get(11) + extraPrice;
                    int sotien = temp.getSotien();
                    if (customer.getPercentHold3Cang() > 0 && !fromUpdateHolding) {
                        sotien = (100 - customer.getPercentHold3Cang()) * sotien / 100;
                    }
                    Loto loto = new Loto(temp.getKieuchoi(), temp.getGhiso(), sotien, temp.getId());
                    // Same rule as the other kinds, written the other way round: the row goes to
                    // the account when the limit is at least the price or price checks are off.
                    if (userCfg.getViet88BaCang() >= price || userCfg.isAutoSendViet88NotCheckPrice()) {
                        firstAccount3Cang.add(loto);
                    } else {
                        transfer3Cang.add(loto);
                    }
                }
            }
        } else if (tempSends != null && tempSends.size() > 0) {
            // Amounts from tempSends are used as given, because no hold percentage is applied in
            // this branch. Each Loto keeps the LdTempSend's idLotoDatabase.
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
                    // Same routing rule as the groupId branch in positive form: a limit equal to
                    // the price still sends.
                    if (userCfg.getViet88Lo() >= price || userCfg.isAutoSendViet88NotCheckPrice()) {
                        firstAccountLoto.add(loto);
                    } else {
                        transferLo.add(loto);
                    }
                } else if (tempSend.getKieuChoi() == 9) {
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
                        // The combination's rounded extra price is written into the shared map
                        // here too. Rows of the same combination seen later in this loop split by
                        // comma again, so they never read this combined key.
                        extraPrices.put(tempSend.getGhiSo(), (long) soXien2ChuyenVietLott88);
                    }
                    Loto loto = new Loto(tempSend.getKieuChoi(), tempSend.getGhiSo(), tempSend.getSoTien(), tempSend.getIdLotoDatabase());
                    if (userCfg.isAutoSendViet88NotCheckPrice()) {
                        firstAccountXien2.add(loto);
                    } else if (userCfg.getViet88Xien2() < tongTienXien2) {
                        transferXien2.add(loto);
                    } else {
                        firstAccountXien2.add(loto);
                    }
                } else if (tempSend.getKieuChoi() == 10) {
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
            List<Loto> tempRemaining = new ArrayList<>();
            List<Loto> tempLotoSend = new ArrayList<>(firstAccountDe);
            int indexX = 0;
            // Each round accepts at most De1Con per number, so a De1Con of 0 makes no progress.
            // With 0, every round carries the full amounts forward, and only the five-round bound
            // at the end of the loop stops it.
            while (true) {
                indexX++;
                // From the second round on, only the carried amounts are split again; the first
                // round uses the routed list.
                if (tempRemaining.size() > 0) {
                    tempLotoSend = new ArrayList<>(tempRemaining);
                }
                // Split so that no number exceeds the account's per-number limit
                ArrayList<Loto> cantSend = new ArrayList<>();
                ArrayList<Loto> remaining = new ArrayList<>();
                LinkedHashMap<String, Integer> totalGhiSo = new LinkedHashMap<>();
                // Each loto is measured against the running total already accepted for its number
                // in this round. Example with De1Con 100 and two lotos on "12" of 70 and 50: the
                // 70 fits whole, making the total 70. The 50 would make 120, so 30 is accepted,
                // the total becomes 100, and 20 goes to remaining for the next round.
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
                        // The first loto of a number that alone exceeds the cap has exactly the
                        // cap accepted, and the excess is carried. Example with cap 100 and sotien
                        // 250: 100 now and 150 carried. The next round accepts 100 and carries 50,
                        // and the round after that accepts the last 50.
                        cantSend.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) localAccountInfo.getDe1Con(), loto.getIdLotoDatabase()));
                        totalGhiSo.put(loto.getGhiso(), (int) localAccountInfo.getDe1Con());
                        remaining.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) (loto.getSotien() - localAccountInfo.getDe1Con()), loto.getIdLotoDatabase()));
                    } else if (totalGhiSo.get(loto.getGhiso()) < localAccountInfo.getDe1Con()) {
                        int total = totalGhiSo.get(loto.getGhiso());
                        cantSend.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) localAccountInfo.getDe1Con() - total, loto.getIdLotoDatabase()));
                        totalGhiSo.put(loto.getGhiso(), (int) localAccountInfo.getDe1Con());
                        remaining.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) (loto.getSotien() + total - localAccountInfo.getDe1Con()), loto.getIdLotoDatabase()));
                    } else {
                        // The number's cap is already used up in this round, so the whole loto
                        // waits for the next round unchanged.
                        totalGhiSo.put(loto.getGhiso(), (int) localAccountInfo.getDe1Con());
                        remaining.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), loto.getSotien(), loto.getIdLotoDatabase()));
                    }
                }
                // Respect what was already sent today for each number
                ArrayList<Loto> realSend = new ArrayList<>();
                ArrayList<Loto> overDailyLimit = new ArrayList<>();
                for (Loto loto : cantSend) {
                    // A new query on the account's list is built for every part, so each part is
                    // checked against the records as they stand at that moment.
                    RealmQuery<Viet88ChuyenByDate> dateQuery = localAccountInfo.getListDaChuyenDiByDate().t();
                    dateQuery.m("ghiso", loto.getGhiso());
                    dateQuery.k("kieuchoi", loto.getKieuchoi());
                    // The record is matched on today's date as DateUtilsKt.formatDate renders it.
                    // This is a different formatter from the ISO date used for the term check and
                    // price requests, so stored ngayChuyen values must use formatDate's form.
                    dateQuery.m("ngayChuyen", DateUtilsKt.formatDate(System.currentTimeMillis()));
                    Viet88ChuyenByDate chuyenByDate = dateQuery.s();
                    // The part is sent whole in two cases. With a record for today, the recorded
                    // total for this number and kieuchoi plus the part must stay within the
                    // account's Viet88De. With no record yet, the part alone must fit in Viet88De.
                    if (chuyenByDate != null && chuyenByDate.getDaChuyen() + loto.getSotien() <= localAccountInfo.getViet88De()
                            || chuyenByDate == null && localAccountInfo.getViet88De() >= loto.getSotien()) {
                        realSend.add(loto);
                        continue;
                    }
                    // Example with Viet88De 500: a record of 420 and a part of 100 give tempToBuy
                    // 80, so 80 is sent and 20 goes to overDailyLimit. No record and a part of 700
                    // give 500 sent and 200 over.
                    int tempToBuy;
                    if (chuyenByDate == null && localAccountInfo.getViet88De() < loto.getSotien()) {
                        tempToBuy = (int) localAccountInfo.getViet88De();
                    } else {
                        tempToBuy = (int) (localAccountInfo.getViet88De() - chuyenByDate.getDaChuyen());
                    }
                    // A record already at or above the limit gives a tempToBuy of zero or less, so
                    // the whole part moves on to other accounts.
                    if (tempToBuy > 0) {
                        realSend.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), tempToBuy, loto.getIdLotoDatabase()));
                        overDailyLimit.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), loto.getSotien() - tempToBuy, loto.getIdLotoDatabase()));
                    } else {
                        overDailyLimit.add(loto);
                    }
                }
                if (realSend.size() > 0) {
                    // 0 is de's bet-type key in bettingPricesMap and basePriceMap. Only parts that
                    // passed both the per-number and the daily check of the first account go out
                    // here.
                    pushLotoToOne789(realm, groupId, tempSends, 0, currentStringDate, realSend, bettingPricesMap, basePriceMap, localAccountInfo, false, betLimitMap);
                }
                if (overDailyLimit.size() > 0) {
                    // Hand the rest to other accounts, or transfer it when none is available
                    LinkedHashMap<String, List<Loto>> backupLoto = new LinkedHashMap<>();
                    // Each leftover part is assigned with findAvailableAccount. Parts for the same
                    // account are grouped by username in first-seen order, and parts with no
                    // account go to transferDe for the SMS transfer at the end.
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
                    for (String username : backupLoto.keySet()) {
                        // The account is looked up again by username. If none is found, the whole
                        // group for that username joins transferDe.
                        RealmQuery queryX = realm.where(Viet88Account.class);
                        queryX.m("username", username);
                        Viet88Account tempAccountInfo = (Viet88Account) queryX.s();
                        if (tempAccountInfo != null) {
                            if (backupLoto.get(username).size() > 0) {
                                List<Loto> tempRemaining2 = new ArrayList<>();
                                List<Loto> tempLotoSend2 = new ArrayList<>(backupLoto.get(username));
                                ArrayList<Loto> cantSend2 = new ArrayList<>();
                                // Backup accounts get only the per-number split against their own
                                // De1Con, and every round is pushed until nothing remains. No
                                // daily-limit check is applied here, and there is no round limit,
                                // so a De1Con of 0 keeps this loop running.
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
                // indexX counts rounds from 1. After the fifth round the loop stops even if
                // remaining still holds amounts, and those amounts are neither sent nor put on
                // transferDe in this run.
                if (remaining.size() <= 0 || indexX >= 5) {
                    break;
                }
                tempRemaining = remaining;
            }
        }
        // Send lo
        if (firstAccountLoto.size() > 0) {
            List<Loto> tempRemaining = new ArrayList<>();
            List<Loto> tempLotoSend = new ArrayList<>(firstAccountLoto);
            // Lo uses Lo1Con as the per-number cap and Viet88Lo as the daily limit, and pushes
            // with bet type 1. There is no round limit here, so the loop ends only when remaining
            // is empty. With a Lo1Con of 0, every round carries the full amounts forward.
            while (true) {
                if (tempRemaining.size() > 0) {
                    tempLotoSend = new ArrayList<>(tempRemaining);
                }
                ArrayList<Loto> cantSend = new ArrayList<>();
                ArrayList<Loto> remaining = new ArrayList<>();
                LinkedHashMap<String, Integer> totalGhiSo = new LinkedHashMap<>();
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
                for (Loto loto : cantSend) {
                    RealmQuery<Viet88ChuyenByDate> dateQuery = localAccountInfo.getListDaChuyenDiByDate().t();
                    dateQuery.m("ghiso", loto.getGhiso());
                    dateQuery.k("kieuchoi", loto.getKieuchoi());
                    dateQuery.m("ngayChuyen", DateUtilsKt.formatDate(System.currentTimeMillis()));
                    Viet88ChuyenByDate chuyenByDate = dateQuery.s();
                    // The daily check uses the account's Viet88Lo. A part that does not fit is
                    // split into what still fits today and the rest, as for de.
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
                if (realSend.size() > 0) {
                    // Bet type 1 is lo's key in the price maps.
                    pushLotoToOne789(realm, groupId, tempSends, 1, currentStringDate, realSend, bettingPricesMap, basePriceMap, localAccountInfo, false, betLimitMap);
                }
                if (overDailyLimit.size() > 0) {
                    LinkedHashMap<String, List<Loto>> backupLoto = new LinkedHashMap<>();
                    for (Loto loto : overDailyLimit) {
                        // Leftover lo parts look for another account with type 1. Parts no account
                        // can take go to transferLo.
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
                    for (String username : backupLoto.keySet()) {
                        RealmQuery queryX = realm.where(Viet88Account.class);
                        queryX.m("username", username);
                        Viet88Account tempAccountInfo = (Viet88Account) queryX.s();
                        if (tempAccountInfo != null) {
                            if (backupLoto.get(username).size() > 0) {
                                List<Loto> tempRemaining2 = new ArrayList<>();
                                List<Loto> tempLotoSend2 = new ArrayList<>(backupLoto.get(username));
                                ArrayList<Loto> cantSend2 = new ArrayList<>();
                                // The backup account's own Lo1Con splits its parts, and every
                                // round is pushed until nothing remains, with no daily check here.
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
                if (remaining.size() <= 0) {
                    break;
                }
                tempRemaining = remaining;
            }
        }
        // Send xien 2
        if (firstAccountXien2.size() > 0) {
            List<Loto> tempRemaining = new ArrayList<>();
            List<Loto> tempLotoSend = new ArrayList<>(firstAccountXien2);
            // Xien 2 uses Xien2 as the per-number cap and Viet88Xien2 as the daily limit, keyed by
            // the whole combination string, and pushes with bet type 2. The loop ends only when
            // remaining is empty, so Xien2 must be above 0.
            while (true) {
                if (tempRemaining.size() > 0) {
                    tempLotoSend = new ArrayList<>(tempRemaining);
                }
                ArrayList<Loto> cantSend = new ArrayList<>();
                ArrayList<Loto> remaining = new ArrayList<>();
                LinkedHashMap<String, Integer> totalGhiSo = new LinkedHashMap<>();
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
                for (Loto loto : cantSend) {
                    RealmQuery<Viet88ChuyenByDate> dateQuery = localAccountInfo.getListDaChuyenDiByDate().t();
                    dateQuery.m("ghiso", loto.getGhiso());
                    dateQuery.k("kieuchoi", loto.getKieuchoi());
                    dateQuery.m("ngayChuyen", DateUtilsKt.formatDate(System.currentTimeMillis()));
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
                if (realSend.size() > 0) {
                    // The combination's extra price written during routing is in bettingPricesMap,
                    // which is passed along here.
                    pushLotoToOne789(realm, groupId, tempSends, 2, currentStringDate, realSend, bettingPricesMap, basePriceMap, localAccountInfo, false, betLimitMap);
                }
                if (overDailyLimit.size() > 0) {
                    LinkedHashMap<String, List<Loto>> backupLoto = new LinkedHashMap<>();
                    for (Loto loto : overDailyLimit) {
                        // Leftover xien 2 parts look for another account with type 2. Parts no
                        // account can take go to transferXien2.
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
                if (remaining.size() <= 0) {
                    break;
                }
                tempRemaining = remaining;
            }
        }
        // Send xien 3
        if (firstAccountXien3.size() > 0) {
            List<Loto> tempRemaining = new ArrayList<>();
            List<Loto> tempLotoSend = new ArrayList<>(firstAccountXien3);
            // Xien 3 uses Xien3 as the cap and Viet88Xien3 as the daily limit, and pushes with bet
            // type 3. The loop ends only when remaining is empty, so Xien3 must be above 0.
            while (true) {
                if (tempRemaining.size() > 0) {
                    tempLotoSend = new ArrayList<>(tempRemaining);
                }
                ArrayList<Loto> cantSend = new ArrayList<>();
                ArrayList<Loto> remaining = new ArrayList<>();
                LinkedHashMap<String, Integer> totalGhiSo = new LinkedHashMap<>();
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
                for (Loto loto : cantSend) {
                    RealmQuery<Viet88ChuyenByDate> dateQuery = localAccountInfo.getListDaChuyenDiByDate().t();
                    dateQuery.m("ghiso", loto.getGhiso());
                    dateQuery.k("kieuchoi", loto.getKieuchoi());
                    dateQuery.m("ngayChuyen", DateUtilsKt.formatDate(System.currentTimeMillis()));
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
                if (realSend.size() > 0) {
                    pushLotoToOne789(realm, groupId, tempSends, 3, currentStringDate, realSend, bettingPricesMap, basePriceMap, localAccountInfo, false, betLimitMap);
                }
                if (overDailyLimit.size() > 0) {
                    LinkedHashMap<String, List<Loto>> backupLoto = new LinkedHashMap<>();
                    for (Loto loto : overDailyLimit) {
                        // Leftover xien 3 parts look for another account with type 3. Parts no
                        // account can take go to transferXien3.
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
                if (remaining.size() <= 0) {
                    break;
                }
                tempRemaining = remaining;
            }
        }
        // Send xien 4
        if (firstAccountXien4.size() > 0) {
            List<Loto> tempRemaining = new ArrayList<>();
            List<Loto> tempLotoSend = new ArrayList<>(firstAccountXien4);
            // Xien 4 uses Xien4 as the cap and Viet88Xien4 as the daily limit, and pushes with bet
            // type 4. The loop ends only when remaining is empty, so Xien4 must be above 0.
            while (true) {
                if (tempRemaining.size() > 0) {
                    tempLotoSend = new ArrayList<>(tempRemaining);
                }
                ArrayList<Loto> cantSend = new ArrayList<>();
                ArrayList<Loto> remaining = new ArrayList<>();
                LinkedHashMap<String, Integer> totalGhiSo = new LinkedHashMap<>();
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
                for (Loto loto : cantSend) {
                    RealmQuery<Viet88ChuyenByDate> dateQuery = localAccountInfo.getListDaChuyenDiByDate().t();
                    dateQuery.m("ghiso", loto.getGhiso());
                    dateQuery.k("kieuchoi", loto.getKieuchoi());
                    dateQuery.m("ngayChuyen", DateUtilsKt.formatDate(System.currentTimeMillis()));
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
                if (realSend.size() > 0) {
                    pushLotoToOne789(realm, groupId, tempSends, 4, currentStringDate, realSend, bettingPricesMap, basePriceMap, localAccountInfo, false, betLimitMap);
                }
                if (overDailyLimit.size() > 0) {
                    LinkedHashMap<String, List<Loto>> backupLoto = new LinkedHashMap<>();
                    for (Loto loto : overDailyLimit) {
                        // Leftover xien 4 parts look for another account with type 4. Parts no
                        // account can take go to transferXien4.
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
                                    pushLotoToOne789(realm, groupId, tempSends, 4, currentStringDate, cantSend2, bettingPricesMap, basePriceMap, tempAccountInfo, false, betLimitMap);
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
                if (remaining.size() <= 0) {
                    break;
                }
                tempRemaining = remaining;
            }
        }
        // Send giai nhat
        if (firstAccountGiaiNhat.size() > 0) {
            List<Loto> tempRemaining = new ArrayList<>();
            List<Loto> tempLotoSend = new ArrayList<>(firstAccountGiaiNhat);
            // Giai nhat uses GiaiNhat as the cap and Viet88GiaiNhat as the daily limit, and pushes
            // with bet type 22, its key in the price maps. The loop ends only when remaining is
            // empty, so GiaiNhat must be above 0.
            while (true) {
                if (tempRemaining.size() > 0) {
                    tempLotoSend = new ArrayList<>(tempRemaining);
                }
                ArrayList<Loto> cantSend = new ArrayList<>();
                ArrayList<Loto> remaining = new ArrayList<>();
                LinkedHashMap<String, Integer> totalGhiSo = new LinkedHashMap<>();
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
                for (Loto loto : cantSend) {
                    RealmQuery<Viet88ChuyenByDate> dateQuery = localAccountInfo.getListDaChuyenDiByDate().t();
                    dateQuery.m("ghiso", loto.getGhiso());
                    dateQuery.k("kieuchoi", loto.getKieuchoi());
                    dateQuery.m("ngayChuyen", DateUtilsKt.formatDate(System.currentTimeMillis()));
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
                if (realSend.size() > 0) {
                    pushLotoToOne789(realm, groupId, tempSends, 22, currentStringDate, realSend, bettingPricesMap, basePriceMap, localAccountInfo, false, betLimitMap);
                }
                if (overDailyLimit.size() > 0) {
                    LinkedHashMap<String, List<Loto>> backupLoto = new LinkedHashMap<>();
                    for (Loto loto : overDailyLimit) {
                        // Leftover giai nhat parts look for another account with type 22. Parts no
                        // account can take go to transferGiaiNhat.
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
                                    pushLotoToOne789(realm, groupId, tempSends, 22, currentStringDate, cantSend2, bettingPricesMap, basePriceMap, tempAccountInfo, false, betLimitMap);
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
                if (remaining.size() <= 0) {
                    break;
                }
                tempRemaining = remaining;
            }
        }
        // Send de dau giai nhat
        if (firstAccountDeDauGiaiNhat.size() > 0) {
            List<Loto> tempRemaining = new ArrayList<>();
            List<Loto> tempLotoSend = new ArrayList<>(firstAccountDeDauGiaiNhat);
            // Kieuchoi 54 uses DeDauGiaiNhat as the cap and Viet88DeDauGiaiNhat as the daily
            // limit, and pushes with bet type 23. The loop ends only when remaining is empty, so
            // DeDauGiaiNhat must be above 0.
            while (true) {
                if (tempRemaining.size() > 0) {
                    tempLotoSend = new ArrayList<>(tempRemaining);
                }
                ArrayList<Loto> cantSend = new ArrayList<>();
                ArrayList<Loto> remaining = new ArrayList<>();
                LinkedHashMap<String, Integer> totalGhiSo = new LinkedHashMap<>();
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
                for (Loto loto : cantSend) {
                    RealmQuery<Viet88ChuyenByDate> dateQuery = localAccountInfo.getListDaChuyenDiByDate().t();
                    dateQuery.m("ghiso", loto.getGhiso());
                    dateQuery.k("kieuchoi", loto.getKieuchoi());
                    dateQuery.m("ngayChuyen", DateUtilsKt.formatDate(System.currentTimeMillis()));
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
                if (realSend.size() > 0) {
                    pushLotoToOne789(realm, groupId, tempSends, 23, currentStringDate, realSend, bettingPricesMap, basePriceMap, localAccountInfo, false, betLimitMap);
                }
                if (overDailyLimit.size() > 0) {
                    LinkedHashMap<String, List<Loto>> backupLoto = new LinkedHashMap<>();
                    for (Loto loto : overDailyLimit) {
                        // Leftover parts look for another account with type 23. Parts no account
                        // can take go to transferDeDauGiaiNhat.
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
                                    pushLotoToOne789(realm, groupId, tempSends, 23, currentStringDate, cantSend2, bettingPricesMap, basePriceMap, tempAccountInfo, false, betLimitMap);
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
                if (remaining.size() <= 0) {
                    break;
                }
                tempRemaining = remaining;
            }
        }
        // Send de dau
        if (firstAccountDeDau.size() > 0) {
            List<Loto> tempRemaining = new ArrayList<>();
            List<Loto> tempLotoSend = new ArrayList<>(firstAccountDeDau);
            // De dau uses DeDau as the cap and Viet88DeDau as the daily limit, and pushes with bet
            // type 21. The loop ends only when remaining is empty, so DeDau must be above 0.
            while (true) {
                if (tempRemaining.size() > 0) {
                    tempLotoSend = new ArrayList<>(tempRemaining);
                }
                ArrayList<Loto> cantSend = new ArrayList<>();
                ArrayList<Loto> remaining = new ArrayList<>();
                LinkedHashMap<String, Integer> totalGhiSo = new LinkedHashMap<>();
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
                for (Loto loto : cantSend) {
                    RealmQuery<Viet88ChuyenByDate> dateQuery = localAccountInfo.getListDaChuyenDiByDate().t();
                    dateQuery.m("ghiso", loto.getGhiso());
                    dateQuery.k("kieuchoi", loto.getKieuchoi());
                    dateQuery.m("ngayChuyen", DateUtilsKt.formatDate(System.currentTimeMillis()));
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
                if (realSend.size() > 0) {
                    pushLotoToOne789(realm, groupId, tempSends, 21, currentStringDate, realSend, bettingPricesMap, basePriceMap, localAccountInfo, false, betLimitMap);
                }
                if (overDailyLimit.size() > 0) {
                    LinkedHashMap<String, List<Loto>> backupLoto = new LinkedHashMap<>();
                    for (Loto loto : overDailyLimit) {
                        // Leftover de dau parts look for another account with type 21. Parts no
                        // account can take go to transferDeDau.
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
                                    pushLotoToOne789(realm, groupId, tempSends, 21, currentStringDate, cantSend2, bettingPricesMap, basePriceMap, tempAccountInfo, false, betLimitMap);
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
                if (remaining.size() <= 0) {
                    break;
                }
                tempRemaining = remaining;
            }
        }
        // Send 3 cang
        if (firstAccount3Cang.size() > 0) {
            List<Loto> tempRemaining = new ArrayList<>();
            List<Loto> tempLotoSend = new ArrayList<>(firstAccount3Cang);
            // 3 cang uses BaCang as the cap and Viet88BaCang as the daily limit, and pushes with
            // bet type 11. The loop ends only when remaining is empty, so BaCang must be above 0.
            while (true) {
                if (tempRemaining.size() > 0) {
                    tempLotoSend = new ArrayList<>(tempRemaining);
                }
                ArrayList<Loto> cantSend = new ArrayList<>();
                ArrayList<Loto> remaining = new ArrayList<>();
                LinkedHashMap<String, Integer> totalGhiSo = new LinkedHashMap<>();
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
                for (Loto loto : cantSend) {
                    RealmQuery<Viet88ChuyenByDate> dateQuery = localAccountInfo.getListDaChuyenDiByDate().t();
                    dateQuery.m("ghiso", loto.getGhiso());
                    dateQuery.k("kieuchoi", loto.getKieuchoi());
                    dateQuery.m("ngayChuyen", DateUtilsKt.formatDate(System.currentTimeMillis()));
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
                if (realSend.size() > 0) {
                    pushLotoToOne789(realm, groupId, tempSends, 11, currentStringDate, realSend, bettingPricesMap, basePriceMap, localAccountInfo, false, betLimitMap);
                }
                if (overDailyLimit.size() > 0) {
                    LinkedHashMap<String, List<Loto>> backupLoto = new LinkedHashMap<>();
                    for (Loto loto : overDailyLimit) {
                        // Leftover 3 cang parts look for another account with type 11. Parts no
                        // account can take go to transfer3Cang.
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
                                    pushLotoToOne789(realm, groupId, tempSends, 11, currentStringDate, cantSend2, bettingPricesMap, basePriceMap, tempAccountInfo, false, betLimitMap);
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
                if (remaining.size() <= 0) {
                    break;
                }
                tempRemaining = remaining;
            }
        }

        // Transfer what could not be sent to the contacts marked for sending
        RealmQuery sendContactQuery = realm.where(ContactLoto.class);
        sendContactQuery.j("isSend", Boolean.TRUE);
        ResultsCollection sendContacts = sendContactQuery.q();
        // The SMS transfer runs only when autoTransfer is on and at least one contact has isSend
        // set. Otherwise the transfer lists are discarded for this run.
        if (sendContacts.size() > 0 && autoTransfer) {
            // phone -> message
            HashMap messageByPhone = new HashMap<>();
            // phone -> lotos
            HashMap lotosByPhone = new HashMap<>();
            if (transferDe.size() > 0) {
                ContactLoto contact;
                // A configured contact is used only if it is among the isSend contacts. An unknown
                // or non-sending id falls back to the choice below.
                if (!TextUtils.isEmpty(userCfg.getContactIdDauChuyen())) {
                    RealmQuery query = sendContacts.where();
                    query.m("id", userCfg.getContactIdDauChuyen());
                    contact = (ContactLoto) query.s();
                } else {
                    contact = null;
                }
                if (contact == null) {
                    // Without a configured contact, the first isSend contact from the query on
                    // hesode takes de. sendContacts is known to be non-empty here, so get(0) has a
                    // row.
                    RealmQuery query = sendContacts.where();
                    query.F("hesode");
                    contact = (ContactLoto) query.q().get(0);
                }
                for (Loto loto : transferDe) {
                    // Each loto records the contact it is transferred to before the message is
                    // built.
                    loto.setIdContactChuyen(contact.getId());
                }
                // When another bet kind already produced a message for this phone, this kind's
                // lines are appended to it and its lotos join the same list, so each phone gets
                // one SMS. The code passed with the list is the kieuchoi value, 1 for de, not the
                // bet-type key used when pushing.
                if (!TextUtils.isEmpty((CharSequence) messageByPhone.get(contact.getPhone()))) {
                    ((List) RealmUtils.putMessageAndGetList(contact, messageByPhone, RealmUtils.appendMessage(new StringBuilder(), (String) messageByPhone.get(contact.getPhone()), transferDe, 1), lotosByPhone)).addAll(transferDe);
                } else {
                    RealmUtils.putNewMessage(transferDe, 1, messageByPhone, contact.getPhone(), contact, lotosByPhone, transferDe);
                }
            }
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
                    // Without a configured contact, the isSend contact first in ascending hesolo
                    // order takes lo.
                    contact = (ContactLoto) RealmUtils.findFirstSorted(sendContacts, "hesolo", SORT_ORDER, 0);
                }
                for (Loto loto : transferLo) {
                    loto.setIdContactChuyen(contact.getId());
                }
                if (!TextUtils.isEmpty((CharSequence) messageByPhone.get(contact.getPhone()))) {
                    ((List) RealmUtils.putMessageAndGetList(contact, messageByPhone, RealmUtils.appendMessage(new StringBuilder(), (String) messageByPhone.get(contact.getPhone()), transferLo, 4), lotosByPhone)).addAll(transferLo);
                } else {
                    // Lo is passed with kieuchoi 4.
                    RealmUtils.putNewMessage(transferLo, 4, messageByPhone, contact.getPhone(), contact, lotosByPhone, transferLo);
                }
            }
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
                    // Without a configured contact, the isSend contact first in ascending
                    // hesoxien2 order takes xien 2. It is passed with kieuchoi 9.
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
                    // Without a configured contact, the isSend contact first in ascending
                    // hesoxien3 order takes xien 3. It is passed with kieuchoi 10.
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
                    // Without a configured contact, the isSend contact first in ascending
                    // hesoxien4 order takes xien 4. It is passed with kieuchoi 11.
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
                    // Without a configured contact, the isSend contact first in ascending
                    // hesodedauDb order takes de dau. It is passed with kieuchoi 14.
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
                    // Without a configured contact, the isSend contact first in ascending
                    // hesogiainhat order takes giai nhat. It is passed with kieuchoi 3.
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
                    // Without a configured contact, the isSend contact first in ascending
                    // hesodedaugiainhat order takes these. It is passed with kieuchoi 54.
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
            if (transfer3Cang.size() > 0) {
                ContactLoto contact = null;
                if (!TextUtils.isEmpty(userCfg.getContactIdDauChuyen())) {
                    RealmQuery query = sendContacts.where();
                    query.m("id", userCfg.getContactIdDauChuyen());
                    contact = (ContactLoto) query.s();
                }
                if (contact == null) {
                    // Without a configured contact, the first isSend contact from the query on
                    // heso3cang takes 3 cang. It is passed with kieuchoi 7.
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
            // One SMS goes to each phone, together with the groupId and the lotos collected for
            // that phone.
            if (messageByPhone.size() > 0) {
                for (Map.Entry entry : (Set<Map.Entry>) messageByPhone.entrySet()) {
                    SmsSender.sendMessage(getApplicationContext(), entry.getKey().toString(), entry.getValue().toString(), groupId,
                            (List) lotosByPhone.get(entry.getKey().toString()));
                    System.out.println(entry.getKey() + " = " + entry.getValue());
                }
            }
        }

        // The group's LdDangChuyenDi rows are cleared only after all sending and transfer is done.
        if (!TextUtils.isEmpty(groupId)) {
            RealmQuery query = realm.where(LdDangChuyenDi.class);
            query.m("groupId", groupId);
            LotoDatabaseResults tempDelete = query.q();
            if (tempDelete.size() > 0) {
                realm.beginTransaction();
                tempDelete.deleteAllFromRealm();
                realm.commitTransaction();
            }
        }
        realm.close();
        // The broadcast is sent on this path and on the setup exits. It is not sent on the login,
        // failure or term-mismatch exits.
        sendBroadcast(new Intent("broadcast_receive_intent_filter"));
    }
}
