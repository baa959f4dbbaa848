package com.pro.ldviet.service;

import android.app.Service;
import android.content.Intent;
import android.text.TextUtils;

import com.pro.ldviet.io.AppApi;
import com.pro.ldviet.io.models.Authentication;
import com.pro.ldviet.io.models.AuthenticationV88;
import com.pro.ldviet.io.models.BettingPrice;
import com.pro.ldviet.io.models.ContactLoto;
import com.pro.ldviet.io.models.LdDangChuyenDi;
import com.pro.ldviet.io.models.LdTempSend;
import com.pro.ldviet.io.models.LicenceInfo;
import com.pro.ldviet.io.models.Loto;
import com.pro.ldviet.io.models.LotoDatabase;
import com.pro.ldviet.io.models.UserConfig;
import com.pro.ldviet.io.models.Value;
import com.pro.ldviet.io.models.Viet88Account;
import com.pro.ldviet.io.models.Viet88ChuyenByDate;

import io.realm.RealmQuery;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import retrofit2.Call;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

import unnamed.AppUtils;
import unnamed.DateUtilsKt;
import unnamed.QueryResults;
import unnamed.RealmInstance;
import unnamed.RealmUtils;
import unnamed.SmsSender;
import unnamed.SortOrder;
import unnamed.SortableResults;

public class SyncDataService extends Service {

    public class SyncTask implements Runnable {
        public String groupId;
        public List<LdTempSend> items;
        public boolean skipHold;

        public SyncTask(String groupId, List<LdTempSend> items, boolean skipHold) {
            this.groupId = groupId;
            this.items = items;
            this.skipHold = skipHold;
        }

        @Override
        public void run() {
            SyncDataService.runSync(SyncDataService.this, groupId, items, skipHold);
        }
    }

    public static String dataExportKey = "data_xuat_v88";
    public Retrofit retrofit;
    public Authentication authentication;
    public LicenceInfo licenceInfo;
    public AppApi appApi;
    public ExecutorService executor;

    public static void runSync(SyncDataService service, String groupId, List items, boolean skipHold) {
        service.startSync(groupId, items, skipHold);
    }

    public final void startSync(String groupId, List<LdTempSend> items, boolean skipHold) {
        SortOrder sort = SortOrder.ASCENDING;
        //kiểm tra bản quyền xài app
        authentication = SmsSender.getAuthentication(this);
        LicenceInfo info = SmsSender.getLicenceInfo();
        licenceInfo = info;
        if (authentication == null || info == null || info.getType() == 0 || licenceInfo.getIsExpired()) {
            sendBroadcast(new Intent("broadcast_receive_intent_filter"));
            return;
        }

        RealmInstance realm = RealmInstance.getInstance();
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
        Viet88Account viet88Account = priorityAccount == null
                ? (Viet88Account) realm.where(Viet88Account.class).s() : priorityAccount;
        if (viet88Account == null || TextUtils.isEmpty(viet88Account.getUsername())
                || TextUtils.isEmpty(viet88Account.getPassword())) {
            if (!TextUtils.isEmpty(groupId)) {
                RealmQuery deleteQuery = realm.where(LdDangChuyenDi.class);
                deleteQuery.m("groupId", groupId);
                QueryResults resultsDelete = deleteQuery.q();
                if (resultsDelete.size() > 0) {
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
        Call<AuthenticationV88> loginCall = appApi.login(viet88Account.getUsername(), viet88Account.getPassword(), "user", "password");
        try {
            Response<AuthenticationV88> response = loginCall.execute();
            if (response.isSuccessful() && response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                accessToken = response.body().getAccessToken();
            } else {
                if (response.errorBody() != null) {
                    Converter errorConverter = retrofit.responseBodyConverter(AuthenticationV88.class, new Annotation[0]);
                    try {
                        AuthenticationV88 error = (AuthenticationV88) errorConverter.convert(response.errorBody());
                        if (error != null && error.getError() != null) {
                            MyFirebaseMessagingService.showNotification(this, "Đẩy lên V88 có lỗi", error.getError());
                        } else {
                            MyFirebaseMessagingService.showNotification(this, "Kiểm tra lại tên đăng nhập hoặc mật khẩu!", response.body() != null ? response.body().getError() : "");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        MyFirebaseMessagingService.showNotification(this, "Kiểm tra lại tên đăng nhập hoặc mật khẩu!", response.body() != null ? response.body().getError() : "");
                    }
                } else {
                    MyFirebaseMessagingService.showNotification(this, "Kiểm tra lại tên đăng nhập hoặc mật khẩu!", response.body() != null ? response.body().getError() : "");
                }
                accessToken = "";
            }
        } catch (IOException e) {
            e.printStackTrace();
            realm.close();
            accessToken = "";
        }
        if (TextUtils.isEmpty(accessToken) == false) {
            retrofit = AppUtils.createRetrofit(this, accessToken);
            appApi = retrofit.create(AppApi.class);
            String dateKey = DateUtilsKt.formatDateCompact(System.currentTimeMillis() / 1000L);
            if (TextUtils.isEmpty(dateKey) == false) {
                Call<List<BettingPrice>> priceListCall = appApi.getBettingPriceAll(dateKey);
                HashMap<Integer, HashMap<String, Long>> priceMap = new HashMap<>();
                HashMap<Integer, Long> basePriceMap = new HashMap<>();
                try {
                    Response<List<BettingPrice>> response = priceListCall.execute();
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
                }

                Call<List<BettingPrice>> priceMienBacReq = appApi.getBettingPriceAllMienBac2(dateKey);
                try {
                    Response<List<BettingPrice>> response = priceMienBacReq.execute();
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
                }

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

                boolean isSendXienDe0 = userConfig.isAutoTransferDauChuyen();
                if (!TextUtils.isEmpty(groupId)) {
                    RealmQuery query2 = realm.where(LotoDatabase.class);
                    query2.m("groupId", groupId);
                    QueryResults results2 = query2.q();
                    RealmQuery query3 = realm.where(ContactLoto.class);
                    query3.m("id", ((LotoDatabase) results2.get(0)).getCustomerId());
                    ContactLoto contact = (ContactLoto) query3.s();
                    Iterator iterator = results2.iterator();
                    while (iterator.hasNext()) {
                        LotoDatabase lotoDatabase = (LotoDatabase) iterator.next();
                        if (lotoDatabase.getKieuchoi() == 1 || lotoDatabase.getKieuchoi() == 12 || lotoDatabase.getKieuchoi() == 13) {
                            long extensMinPrice = priceMap.get(0).get(lotoDatabase.getGhiso()) == null ? 0L : priceMap.get(0).get(lotoDatabase.getGhiso());
                            long basePrice = basePriceMap.get(0);
                            if (userConfig.getViet88De() >= basePrice + extensMinPrice || userConfig.isAutoSendViet88NotCheckPrice()) {
                                int money = lotoDatabase.getSotien();
                                if (contact.getPercentHoldDe() > 0 && !skipHold) {
                                    money = (100 - contact.getPercentHoldDe()) * money / 100;
                                }
                                deProcessBets.add(new Loto(lotoDatabase.getKieuchoi(), lotoDatabase.getGhiso(), money, lotoDatabase.getId()));
                            } else {
                                int money = lotoDatabase.getSotien();
                                if (contact.getPercentHoldDe() > 0 && !skipHold) {
                                    money = (100 - contact.getPercentHoldDe()) * money / 100;
                                }
                                deOverflowBets.add(new Loto(lotoDatabase.getKieuchoi(), lotoDatabase.getGhiso(), money, lotoDatabase.getId()));
                            }
                        } else if (lotoDatabase.getKieuchoi() == 4) {
                            String basePriceText = "" + basePriceMap.get(1L);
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
                            String[] ghiSoSplit = lotoDatabase.getGhiso().split(",");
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
                                priceMap.get(2).put(lotoDatabase.getGhiso(), (long) extendMin);
                            }
                            // auto gửi ko so giá
                            if (userConfig.isAutoSendViet88NotCheckPrice()) {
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
                                if (userConfig.getViet88Xien2() < extensMinPrice) {
                                    xien2OverflowBets.add(new Loto(lotoDatabase.getKieuchoi(), lotoDatabase.getGhiso(), money, lotoDatabase.getId()));
                                } else {
                                    xien2ProcessBets.add(new Loto(lotoDatabase.getKieuchoi(), lotoDatabase.getGhiso(), money, lotoDatabase.getId()));
                                }
                            }
                        } else if (lotoDatabase.getKieuchoi() == 10) {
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
                            String[] ghiSoSplit = lotoDatabase.getGhiso().split(",");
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
                                if (userConfig.getViet88Xien4() < extensMinPrice) {
                                    xien4OverflowBets.add(new Loto(lotoDatabase.getKieuchoi(), lotoDatabase.getGhiso(), money, lotoDatabase.getId()));
                                } else {
                                    xien4ProcessBets.add(new Loto(lotoDatabase.getKieuchoi(), lotoDatabase.getGhiso(), money, lotoDatabase.getId()));
                                }
                            }
                        } else if (lotoDatabase.getKieuchoi() == 14) {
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
                            long extensMinPrice = priceMap.get(0).get(item.getGhiSo()) == null ? 0L : priceMap.get(0).get(item.getGhiSo());
                            long basePrice = basePriceMap.get(0);
                            if (userConfig.getViet88De() >= basePrice + extensMinPrice || userConfig.isAutoSendViet88NotCheckPrice()) {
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
                    List<Loto> pendingBets = new ArrayList<>();
                    List<Loto> currentBets = new ArrayList<>(deProcessBets);
                    int countDeLap = 0;
                    while (true) {
                        countDeLap++;
                        if (pendingBets.size() > 0) {
                            currentBets = new ArrayList<>(pendingBets);
                        }
                        ArrayList<Loto> splitBets = new ArrayList<>();
                        LinkedHashMap<String, Integer> sentAmounts = new LinkedHashMap<>();
                        ArrayList<Loto> leftoverBets = new ArrayList<>();
                        for (Loto loto : currentBets) {
                            if (loto.getSotien() <= viet88Account.getDe1Con()
                                    && (sentAmounts.get(loto.getGhiso()) == null
                                    || loto.getSotien() + sentAmounts.get(loto.getGhiso()) <= viet88Account.getDe1Con())) {
                                if (RealmUtils.findSameLoto(splitBets, loto, sentAmounts) == null) {
                                    RealmUtils.putNewAmount(loto, sentAmounts, loto.getGhiso());
                                } else {
                                    RealmUtils.addAmount(loto, sentAmounts.get(loto.getGhiso()), sentAmounts, loto.getGhiso());
                                }
                            } else if (sentAmounts.get(loto.getGhiso()) == null) {
                                splitBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) viet88Account.getDe1Con(), loto.getIdLotoDatabase()));
                                sentAmounts.put(loto.getGhiso(), (int) viet88Account.getDe1Con());
                                leftoverBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) (loto.getSotien() - viet88Account.getDe1Con()), loto.getIdLotoDatabase()));
                            } else if (sentAmounts.get(loto.getGhiso()) < viet88Account.getDe1Con()) {
                                int sotienCon = (int) viet88Account.getDe1Con() - sentAmounts.get(loto.getGhiso());
                                splitBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), sotienCon, loto.getIdLotoDatabase()));
                                sentAmounts.put(loto.getGhiso(), (int) viet88Account.getDe1Con());
                                int daChuyen = sentAmounts.get(loto.getGhiso());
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
                            RealmQuery<Viet88ChuyenByDate> query1 = viet88Account.getListDaChuyenDiByDate().t();
                            query1.m("ghiso", loto.getGhiso());
                            query1.k("kieuchoi", loto.getKieuchoi());
                            query1.m("ngayChuyen", DateUtilsKt.formatDateSlash(System.currentTimeMillis()));
                            Viet88ChuyenByDate viet88ChuyenByDate = query1.s();
                            if (viet88ChuyenByDate != null && viet88ChuyenByDate.getDaChuyen() + loto.getSotien() <= viet88Account.getViet88De()
                                    || viet88ChuyenByDate == null && viet88Account.getViet88De() >= loto.getSotien()) {
                                acceptedBets.add(loto);
                                continue;
                            }
                            int sotienChuyenDuoc = (int) (viet88ChuyenByDate == null && viet88Account.getViet88De() < loto.getSotien()
                                    ? viet88Account.getViet88De() : viet88Account.getViet88De() - viet88ChuyenByDate.getDaChuyen());
                            if (sotienChuyenDuoc > 0) {
                                acceptedBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), sotienChuyenDuoc, loto.getIdLotoDatabase()));
                                rejectedBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), loto.getSotien() - sotienChuyenDuoc, loto.getIdLotoDatabase()));
                                continue;
                            }
                            rejectedBets.add(loto);
                        }
                        //upload lịch sử chuyển
                        if (acceptedBets.size() > 0) {
                            uploadToViet88(realm, groupId, items, 0, dateKey, acceptedBets, priceMap, basePriceMap, viet88Account, accessToken);
                        }
                        if (rejectedBets.size() > 0) {
                            // gom số chưa chuyển được theo tài khoản khác còn hạn mức
                            LinkedHashMap<String, List<Loto>> daChuyenDiMap = new LinkedHashMap<>();
                            for (Loto loto : rejectedBets) {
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
                                    deOverflowBets.add(loto);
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
                                            // danh sách gửi dồn qua các vòng
                                            ArrayList<Loto> betOfArrays = new ArrayList<>();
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
                                                        if (RealmUtils.findSameLoto(betOfArrays, loto1, hasBanMap) == null) {
                                                            RealmUtils.putNewAmount(loto1, hasBanMap, loto1.getGhiso());
                                                        } else {
                                                            RealmUtils.addAmount(loto1, hasBanMap.get(loto1.getGhiso()), hasBanMap, loto1.getGhiso());
                                                        }
                                                    } else if (hasBanMap.get(loto1.getGhiso()) == null) {
                                                        betOfArrays.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), (int) viet88Account1.getDe1Con(), loto1.getIdLotoDatabase()));
                                                        hasBanMap.put(loto1.getGhiso(), (int) viet88Account1.getDe1Con());
                                                        conLaiBets.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), (int) (loto1.getSotien() - viet88Account1.getDe1Con()), loto1.getIdLotoDatabase()));
                                                    } else if (hasBanMap.get(loto1.getGhiso()) < viet88Account1.getDe1Con()) {
                                                        int sotienCon = (int) viet88Account1.getDe1Con() - hasBanMap.get(loto1.getGhiso());
                                                        betOfArrays.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), sotienCon, loto1.getIdLotoDatabase()));
                                                        hasBanMap.put(loto1.getGhiso(), (int) viet88Account1.getDe1Con());
                                                        int daChuyen = hasBanMap.get(loto1.getGhiso());
                                                        conLaiBets.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), (int) (loto1.getSotien() + daChuyen - viet88Account1.getDe1Con()), loto1.getIdLotoDatabase()));
                                                    } else {
                                                        hasBanMap.put(loto1.getGhiso(), (int) viet88Account1.getDe1Con());
                                                        conLaiBets.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), loto1.getSotien(), loto1.getIdLotoDatabase()));
                                                    }
                                                }
                                                uploadToViet88(realm, groupId, items, 0, dateKey, betOfArrays, priceMap, basePriceMap, viet88Account1, accessTokenPassed);
                                                if (conLaiBets.size() <= 0) {
                                                    break;
                                                }
                                                lapLaiBets = conLaiBets;
                                            }
                                        }
                                    } else {
                                        deOverflowBets.addAll(daChuyenDiMap.get(username));
                                    }
                                } else {
                                    deOverflowBets.addAll(daChuyenDiMap.get(username));
                                }
                            }
                        }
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
                                if (RealmUtils.findSameLoto(splitBets, loto, sentAmounts) == null) {
                                    RealmUtils.putNewAmount(loto, sentAmounts, loto.getGhiso());
                                } else {
                                    RealmUtils.addAmount(loto, sentAmounts.get(loto.getGhiso()), sentAmounts, loto.getGhiso());
                                }
                            } else if (sentAmounts.get(loto.getGhiso()) == null) {
                                splitBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) viet88Account.getLo1Con(), loto.getIdLotoDatabase()));
                                sentAmounts.put(loto.getGhiso(), (int) viet88Account.getLo1Con());
                                leftoverBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) (loto.getSotien() - viet88Account.getLo1Con()), loto.getIdLotoDatabase()));
                            } else if (sentAmounts.get(loto.getGhiso()) < viet88Account.getLo1Con()) {
                                int sotienCon = (int) viet88Account.getLo1Con() - sentAmounts.get(loto.getGhiso());
                                splitBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), sotienCon, loto.getIdLotoDatabase()));
                                sentAmounts.put(loto.getGhiso(), (int) viet88Account.getLo1Con());
                                int daChuyen = sentAmounts.get(loto.getGhiso());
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
                            uploadToViet88(realm, groupId, items, 1, dateKey, acceptedBets, priceMap, basePriceMap, viet88Account, accessToken);
                        }
                        if (rejectedBets.size() > 0) {
                            LinkedHashMap<String, List<Loto>> daChuyenDiMap = new LinkedHashMap<>();
                            for (Loto loto : rejectedBets) {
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
                                                    if (loto1.getSotien() <= viet88Account1.getLo1Con()
                                                            && (hasBanMap.get(loto1.getGhiso()) == null
                                                            || loto1.getSotien() + hasBanMap.get(loto1.getGhiso()) <= viet88Account1.getLo1Con())) {
                                                        if (RealmUtils.findSameLoto(betOfArrays, loto1, hasBanMap) == null) {
                                                            RealmUtils.putNewAmount(loto1, hasBanMap, loto1.getGhiso());
                                                        } else {
                                                            RealmUtils.addAmount(loto1, hasBanMap.get(loto1.getGhiso()), hasBanMap, loto1.getGhiso());
                                                        }
                                                    } else if (hasBanMap.get(loto1.getGhiso()) == null) {
                                                        betOfArrays.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), (int) viet88Account1.getLo1Con(), loto1.getIdLotoDatabase()));
                                                        hasBanMap.put(loto1.getGhiso(), (int) viet88Account1.getLo1Con());
                                                        conLaiBets.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), (int) (loto1.getSotien() - viet88Account1.getLo1Con()), loto1.getIdLotoDatabase()));
                                                    } else if (hasBanMap.get(loto1.getGhiso()) < viet88Account1.getLo1Con()) {
                                                        int sotienCon = (int) viet88Account1.getLo1Con() - hasBanMap.get(loto1.getGhiso());
                                                        betOfArrays.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), sotienCon, loto1.getIdLotoDatabase()));
                                                        hasBanMap.put(loto1.getGhiso(), (int) viet88Account1.getLo1Con());
                                                        int daChuyen = hasBanMap.get(loto1.getGhiso());
                                                        conLaiBets.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), (int) (loto1.getSotien() + daChuyen - viet88Account1.getLo1Con()), loto1.getIdLotoDatabase()));
                                                    } else {
                                                        hasBanMap.put(loto1.getGhiso(), (int) viet88Account1.getLo1Con());
                                                        conLaiBets.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), loto1.getSotien(), loto1.getIdLotoDatabase()));
                                                    }
                                                }
                                                uploadToViet88(realm, groupId, items, 1, dateKey, betOfArrays, priceMap, basePriceMap, viet88Account1, accessTokenPassed);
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
                        pendingBets = leftoverBets;
                    }
                }

                // xiên 2
                if (xien2ProcessBets.size() > 0) {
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
                                if (RealmUtils.findSameLoto(splitBets, loto, sentAmounts) == null) {
                                    RealmUtils.putNewAmount(loto, sentAmounts, loto.getGhiso());
                                } else {
                                    RealmUtils.addAmount(loto, sentAmounts.get(loto.getGhiso()), sentAmounts, loto.getGhiso());
                                }
                            } else if (sentAmounts.get(loto.getGhiso()) == null) {
                                splitBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) viet88Account.getXien2(), loto.getIdLotoDatabase()));
                                sentAmounts.put(loto.getGhiso(), (int) viet88Account.getXien2());
                                leftoverBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) (loto.getSotien() - viet88Account.getXien2()), loto.getIdLotoDatabase()));
                            } else if (sentAmounts.get(loto.getGhiso()) < viet88Account.getXien2()) {
                                int sotienCon = (int) viet88Account.getXien2() - sentAmounts.get(loto.getGhiso());
                                splitBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), sotienCon, loto.getIdLotoDatabase()));
                                sentAmounts.put(loto.getGhiso(), (int) viet88Account.getXien2());
                                int daChuyen = sentAmounts.get(loto.getGhiso());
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
                            uploadToViet88(realm, groupId, items, 2, dateKey, acceptedBets, priceMap, basePriceMap, viet88Account, accessToken);
                        }
                        if (rejectedBets.size() > 0) {
                            LinkedHashMap<String, List<Loto>> daChuyenDiMap = new LinkedHashMap<>();
                            for (Loto loto : rejectedBets) {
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
                                                    if (loto1.getSotien() <= viet88Account1.getXien2()
                                                            && (hasBanMap.get(loto1.getGhiso()) == null
                                                            || loto1.getSotien() + hasBanMap.get(loto1.getGhiso()) <= viet88Account1.getXien2())) {
                                                        if (RealmUtils.findSameLoto(betOfArrays, loto1, hasBanMap) == null) {
                                                            RealmUtils.putNewAmount(loto1, hasBanMap, loto1.getGhiso());
                                                        } else {
                                                            RealmUtils.addAmount(loto1, hasBanMap.get(loto1.getGhiso()), hasBanMap, loto1.getGhiso());
                                                        }
                                                    } else if (hasBanMap.get(loto1.getGhiso()) == null) {
                                                        betOfArrays.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), (int) viet88Account1.getXien2(), loto1.getIdLotoDatabase()));
                                                        hasBanMap.put(loto1.getGhiso(), (int) viet88Account1.getXien2());
                                                        conLaiBets.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), (int) (loto1.getSotien() - viet88Account1.getXien2()), loto1.getIdLotoDatabase()));
                                                    } else if (hasBanMap.get(loto1.getGhiso()) < viet88Account1.getXien2()) {
                                                        int sotienCon = (int) viet88Account1.getXien2() - hasBanMap.get(loto1.getGhiso());
                                                        betOfArrays.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), sotienCon, loto1.getIdLotoDatabase()));
                                                        hasBanMap.put(loto1.getGhiso(), (int) viet88Account1.getXien2());
                                                        int daChuyen = hasBanMap.get(loto1.getGhiso());
                                                        conLaiBets.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), (int) (loto1.getSotien() + daChuyen - viet88Account1.getXien2()), loto1.getIdLotoDatabase()));
                                                    } else {
                                                        hasBanMap.put(loto1.getGhiso(), (int) viet88Account1.getXien2());
                                                        conLaiBets.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), loto1.getSotien(), loto1.getIdLotoDatabase()));
                                                    }
                                                }
                                                uploadToViet88(realm, groupId, items, 2, dateKey, betOfArrays, priceMap, basePriceMap, viet88Account1, accessTokenPassed);
                                                if (conLaiBets.size() <= 0) {
                                                    break;
                                                }
                                                lapLaiBets = conLaiBets;
                                            }
                                        }
                                    } else {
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
                                if (RealmUtils.findSameLoto(splitBets, loto, sentAmounts) == null) {
                                    RealmUtils.putNewAmount(loto, sentAmounts, loto.getGhiso());
                                } else {
                                    RealmUtils.addAmount(loto, sentAmounts.get(loto.getGhiso()), sentAmounts, loto.getGhiso());
                                }
                            } else if (sentAmounts.get(loto.getGhiso()) == null) {
                                splitBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) viet88Account.getXien3(), loto.getIdLotoDatabase()));
                                sentAmounts.put(loto.getGhiso(), (int) viet88Account.getXien3());
                                leftoverBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) (loto.getSotien() - viet88Account.getXien3()), loto.getIdLotoDatabase()));
                            } else if (sentAmounts.get(loto.getGhiso()) < viet88Account.getXien3()) {
                                int sotienCon = (int) viet88Account.getXien3() - sentAmounts.get(loto.getGhiso());
                                splitBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), sotienCon, loto.getIdLotoDatabase()));
                                sentAmounts.put(loto.getGhiso(), (int) viet88Account.getXien3());
                                int daChuyen = sentAmounts.get(loto.getGhiso());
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
                            uploadToViet88(realm, groupId, items, 3, dateKey, acceptedBets, priceMap, basePriceMap, viet88Account, accessToken);
                        }
                        if (rejectedBets.size() > 0) {
                            LinkedHashMap<String, List<Loto>> daChuyenDiMap = new LinkedHashMap<>();
                            for (Loto loto : rejectedBets) {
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
                                                    if (loto1.getSotien() <= viet88Account1.getXien3()
                                                            && (hasBanMap.get(loto1.getGhiso()) == null
                                                            || loto1.getSotien() + hasBanMap.get(loto1.getGhiso()) <= viet88Account1.getXien3())) {
                                                        if (RealmUtils.findSameLoto(betOfArrays, loto1, hasBanMap) == null) {
                                                            RealmUtils.putNewAmount(loto1, hasBanMap, loto1.getGhiso());
                                                        } else {
                                                            RealmUtils.addAmount(loto1, hasBanMap.get(loto1.getGhiso()), hasBanMap, loto1.getGhiso());
                                                        }
                                                    } else if (hasBanMap.get(loto1.getGhiso()) == null) {
                                                        betOfArrays.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), (int) viet88Account1.getXien3(), loto1.getIdLotoDatabase()));
                                                        hasBanMap.put(loto1.getGhiso(), (int) viet88Account1.getXien3());
                                                        conLaiBets.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), (int) (loto1.getSotien() - viet88Account1.getXien3()), loto1.getIdLotoDatabase()));
                                                    } else if (hasBanMap.get(loto1.getGhiso()) < viet88Account1.getXien3()) {
                                                        int sotienCon = (int) viet88Account1.getXien3() - hasBanMap.get(loto1.getGhiso());
                                                        betOfArrays.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), sotienCon, loto1.getIdLotoDatabase()));
                                                        hasBanMap.put(loto1.getGhiso(), (int) viet88Account1.getXien3());
                                                        int daChuyen = hasBanMap.get(loto1.getGhiso());
                                                        conLaiBets.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), (int) (loto1.getSotien() + daChuyen - viet88Account1.getXien3()), loto1.getIdLotoDatabase()));
                                                    } else {
                                                        hasBanMap.put(loto1.getGhiso(), (int) viet88Account1.getXien3());
                                                        conLaiBets.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), loto1.getSotien(), loto1.getIdLotoDatabase()));
                                                    }
                                                }
                                                uploadToViet88(realm, groupId, items, 3, dateKey, betOfArrays, priceMap, basePriceMap, viet88Account1, accessTokenPassed);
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
                                if (RealmUtils.findSameLoto(splitBets, loto, sentAmounts) == null) {
                                    RealmUtils.putNewAmount(loto, sentAmounts, loto.getGhiso());
                                } else {
                                    RealmUtils.addAmount(loto, sentAmounts.get(loto.getGhiso()), sentAmounts, loto.getGhiso());
                                }
                            } else if (sentAmounts.get(loto.getGhiso()) == null) {
                                splitBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) viet88Account.getXien4(), loto.getIdLotoDatabase()));
                                sentAmounts.put(loto.getGhiso(), (int) viet88Account.getXien4());
                                leftoverBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) (loto.getSotien() - viet88Account.getXien4()), loto.getIdLotoDatabase()));
                            } else if (sentAmounts.get(loto.getGhiso()) < viet88Account.getXien4()) {
                                int sotienCon = (int) viet88Account.getXien4() - sentAmounts.get(loto.getGhiso());
                                splitBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), sotienCon, loto.getIdLotoDatabase()));
                                sentAmounts.put(loto.getGhiso(), (int) viet88Account.getXien4());
                                int daChuyen = sentAmounts.get(loto.getGhiso());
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
                                                    if (loto1.getSotien() <= viet88Account1.getXien4()
                                                            && (hasBanMap.get(loto1.getGhiso()) == null
                                                            || loto1.getSotien() + hasBanMap.get(loto1.getGhiso()) <= viet88Account1.getXien4())) {
                                                        if (RealmUtils.findSameLoto(betOfArrays, loto1, hasBanMap) == null) {
                                                            RealmUtils.putNewAmount(loto1, hasBanMap, loto1.getGhiso());
                                                        } else {
                                                            RealmUtils.addAmount(loto1, hasBanMap.get(loto1.getGhiso()), hasBanMap, loto1.getGhiso());
                                                        }
                                                    } else if (hasBanMap.get(loto1.getGhiso()) == null) {
                                                        betOfArrays.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), (int) viet88Account1.getXien4(), loto1.getIdLotoDatabase()));
                                                        hasBanMap.put(loto1.getGhiso(), (int) viet88Account1.getXien4());
                                                        conLaiBets.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), (int) (loto1.getSotien() - viet88Account1.getXien4()), loto1.getIdLotoDatabase()));
                                                    } else if (hasBanMap.get(loto1.getGhiso()) < viet88Account1.getXien4()) {
                                                        int sotienCon = (int) viet88Account1.getXien4() - hasBanMap.get(loto1.getGhiso());
                                                        betOfArrays.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), sotienCon, loto1.getIdLotoDatabase()));
                                                        hasBanMap.put(loto1.getGhiso(), (int) viet88Account1.getXien4());
                                                        int daChuyen = hasBanMap.get(loto1.getGhiso());
                                                        conLaiBets.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), (int) (loto1.getSotien() + daChuyen - viet88Account1.getXien4()), loto1.getIdLotoDatabase()));
                                                    } else {
                                                        hasBanMap.put(loto1.getGhiso(), (int) viet88Account1.getXien4());
                                                        conLaiBets.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), loto1.getSotien(), loto1.getIdLotoDatabase()));
                                                    }
                                                }
                                                uploadToViet88(realm, groupId, items, 4, dateKey, betOfArrays, priceMap, basePriceMap, viet88Account1, accessTokenPassed);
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
                                if (RealmUtils.findSameLoto(splitBets, loto, sentAmounts) == null) {
                                    RealmUtils.putNewAmount(loto, sentAmounts, loto.getGhiso());
                                } else {
                                    RealmUtils.addAmount(loto, sentAmounts.get(loto.getGhiso()), sentAmounts, loto.getGhiso());
                                }
                            } else if (sentAmounts.get(loto.getGhiso()) == null) {
                                splitBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) viet88Account.getGiaiNhat(), loto.getIdLotoDatabase()));
                                sentAmounts.put(loto.getGhiso(), (int) viet88Account.getGiaiNhat());
                                leftoverBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) (loto.getSotien() - viet88Account.getGiaiNhat()), loto.getIdLotoDatabase()));
                            } else if (sentAmounts.get(loto.getGhiso()) < viet88Account.getGiaiNhat()) {
                                int sotienCon = (int) viet88Account.getGiaiNhat() - sentAmounts.get(loto.getGhiso());
                                splitBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), sotienCon, loto.getIdLotoDatabase()));
                                sentAmounts.put(loto.getGhiso(), (int) viet88Account.getGiaiNhat());
                                int daChuyen = sentAmounts.get(loto.getGhiso());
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
                                                    if (loto1.getSotien() <= viet88Account1.getGiaiNhat()
                                                            && (hasBanMap.get(loto1.getGhiso()) == null
                                                            || loto1.getSotien() + hasBanMap.get(loto1.getGhiso()) <= viet88Account1.getGiaiNhat())) {
                                                        if (RealmUtils.findSameLoto(betOfArrays, loto1, hasBanMap) == null) {
                                                            RealmUtils.putNewAmount(loto1, hasBanMap, loto1.getGhiso());
                                                        } else {
                                                            RealmUtils.addAmount(loto1, hasBanMap.get(loto1.getGhiso()), hasBanMap, loto1.getGhiso());
                                                        }
                                                    } else if (hasBanMap.get(loto1.getGhiso()) == null) {
                                                        betOfArrays.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), (int) viet88Account1.getGiaiNhat(), loto1.getIdLotoDatabase()));
                                                        hasBanMap.put(loto1.getGhiso(), (int) viet88Account1.getGiaiNhat());
                                                        conLaiBets.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), (int) (loto1.getSotien() - viet88Account1.getGiaiNhat()), loto1.getIdLotoDatabase()));
                                                    } else if (hasBanMap.get(loto1.getGhiso()) < viet88Account1.getGiaiNhat()) {
                                                        int sotienCon = (int) viet88Account1.getGiaiNhat() - hasBanMap.get(loto1.getGhiso());
                                                        betOfArrays.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), sotienCon, loto1.getIdLotoDatabase()));
                                                        hasBanMap.put(loto1.getGhiso(), (int) viet88Account1.getGiaiNhat());
                                                        int daChuyen = hasBanMap.get(loto1.getGhiso());
                                                        conLaiBets.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), (int) (loto1.getSotien() + daChuyen - viet88Account1.getGiaiNhat()), loto1.getIdLotoDatabase()));
                                                    } else {
                                                        hasBanMap.put(loto1.getGhiso(), (int) viet88Account1.getGiaiNhat());
                                                        conLaiBets.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), loto1.getSotien(), loto1.getIdLotoDatabase()));
                                                    }
                                                }
                                                uploadToViet88(realm, groupId, items, 22, dateKey, betOfArrays, priceMap, basePriceMap, viet88Account1, accessTokenPassed);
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
                                if (RealmUtils.findSameLoto(splitBets, loto, sentAmounts) == null) {
                                    RealmUtils.putNewAmount(loto, sentAmounts, loto.getGhiso());
                                } else {
                                    RealmUtils.addAmount(loto, sentAmounts.get(loto.getGhiso()), sentAmounts, loto.getGhiso());
                                }
                            } else if (sentAmounts.get(loto.getGhiso()) == null) {
                                splitBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) viet88Account.getDeDau(), loto.getIdLotoDatabase()));
                                sentAmounts.put(loto.getGhiso(), (int) viet88Account.getDeDau());
                                leftoverBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) (loto.getSotien() - viet88Account.getDeDau()), loto.getIdLotoDatabase()));
                            } else if (sentAmounts.get(loto.getGhiso()) < viet88Account.getDeDau()) {
                                int sotienCon = (int) viet88Account.getDeDau() - sentAmounts.get(loto.getGhiso());
                                splitBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), sotienCon, loto.getIdLotoDatabase()));
                                sentAmounts.put(loto.getGhiso(), (int) viet88Account.getDeDau());
                                int daChuyen = sentAmounts.get(loto.getGhiso());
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
                                                    if (loto1.getSotien() <= viet88Account1.getDeDau()
                                                            && (hasBanMap.get(loto1.getGhiso()) == null
                                                            || loto1.getSotien() + hasBanMap.get(loto1.getGhiso()) <= viet88Account1.getDeDau())) {
                                                        if (RealmUtils.findSameLoto(betOfArrays, loto1, hasBanMap) == null) {
                                                            RealmUtils.putNewAmount(loto1, hasBanMap, loto1.getGhiso());
                                                        } else {
                                                            RealmUtils.addAmount(loto1, hasBanMap.get(loto1.getGhiso()), hasBanMap, loto1.getGhiso());
                                                        }
                                                    } else if (hasBanMap.get(loto1.getGhiso()) == null) {
                                                        betOfArrays.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), (int) viet88Account1.getDeDau(), loto1.getIdLotoDatabase()));
                                                        hasBanMap.put(loto1.getGhiso(), (int) viet88Account1.getDeDau());
                                                        conLaiBets.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), (int) (loto1.getSotien() - viet88Account1.getDeDau()), loto1.getIdLotoDatabase()));
                                                    } else if (hasBanMap.get(loto1.getGhiso()) < viet88Account1.getDeDau()) {
                                                        int sotienCon = (int) viet88Account1.getDeDau() - hasBanMap.get(loto1.getGhiso());
                                                        betOfArrays.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), sotienCon, loto1.getIdLotoDatabase()));
                                                        hasBanMap.put(loto1.getGhiso(), (int) viet88Account1.getDeDau());
                                                        int daChuyen = hasBanMap.get(loto1.getGhiso());
                                                        conLaiBets.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), (int) (loto1.getSotien() + daChuyen - viet88Account1.getDeDau()), loto1.getIdLotoDatabase()));
                                                    } else {
                                                        hasBanMap.put(loto1.getGhiso(), (int) viet88Account1.getDeDau());
                                                        conLaiBets.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), loto1.getSotien(), loto1.getIdLotoDatabase()));
                                                    }
                                                }
                                                uploadToViet88(realm, groupId, items, 21, dateKey, betOfArrays, priceMap, basePriceMap, viet88Account1, accessTokenPassed);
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
                                if (RealmUtils.findSameLoto(splitBets, loto, sentAmounts) == null) {
                                    RealmUtils.putNewAmount(loto, sentAmounts, loto.getGhiso());
                                } else {
                                    RealmUtils.addAmount(loto, sentAmounts.get(loto.getGhiso()), sentAmounts, loto.getGhiso());
                                }
                            } else if (sentAmounts.get(loto.getGhiso()) == null) {
                                splitBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) viet88Account.getBaCang(), loto.getIdLotoDatabase()));
                                sentAmounts.put(loto.getGhiso(), (int) viet88Account.getBaCang());
                                leftoverBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), (int) (loto.getSotien() - viet88Account.getBaCang()), loto.getIdLotoDatabase()));
                            } else if (sentAmounts.get(loto.getGhiso()) < viet88Account.getBaCang()) {
                                int sotienCon = (int) viet88Account.getBaCang() - sentAmounts.get(loto.getGhiso());
                                splitBets.add(new Loto(loto.getKieuchoi(), loto.getGhiso(), sotienCon, loto.getIdLotoDatabase()));
                                sentAmounts.put(loto.getGhiso(), (int) viet88Account.getBaCang());
                                int daChuyen = sentAmounts.get(loto.getGhiso());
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
                                                    if (loto1.getSotien() <= viet88Account1.getBaCang()
                                                            && (hasBanMap.get(loto1.getGhiso()) == null
                                                            || loto1.getSotien() + hasBanMap.get(loto1.getGhiso()) <= viet88Account1.getBaCang())) {
                                                        if (RealmUtils.findSameLoto(betOfArrays, loto1, hasBanMap) == null) {
                                                            RealmUtils.putNewAmount(loto1, hasBanMap, loto1.getGhiso());
                                                        } else {
                                                            RealmUtils.addAmount(loto1, hasBanMap.get(loto1.getGhiso()), hasBanMap, loto1.getGhiso());
                                                        }
                                                    } else if (hasBanMap.get(loto1.getGhiso()) == null) {
                                                        betOfArrays.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), (int) viet88Account1.getBaCang(), loto1.getIdLotoDatabase()));
                                                        hasBanMap.put(loto1.getGhiso(), (int) viet88Account1.getBaCang());
                                                        conLaiBets.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), (int) (loto1.getSotien() - viet88Account1.getBaCang()), loto1.getIdLotoDatabase()));
                                                    } else if (hasBanMap.get(loto1.getGhiso()) < viet88Account1.getBaCang()) {
                                                        int sotienCon = (int) viet88Account1.getBaCang() - hasBanMap.get(loto1.getGhiso());
                                                        betOfArrays.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), sotienCon, loto1.getIdLotoDatabase()));
                                                        hasBanMap.put(loto1.getGhiso(), (int) viet88Account1.getBaCang());
                                                        int daChuyen = hasBanMap.get(loto1.getGhiso());
                                                        conLaiBets.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), (int) (loto1.getSotien() + daChuyen - viet88Account1.getBaCang()), loto1.getIdLotoDatabase()));
                                                    } else {
                                                        hasBanMap.put(loto1.getGhiso(), (int) viet88Account1.getBaCang());
                                                        conLaiBets.add(new Loto(loto1.getKieuchoi(), loto1.getGhiso(), loto1.getSotien(), loto1.getIdLotoDatabase()));
                                                    }
                                                }
                                                uploadToViet88(realm, groupId, items, 11, dateKey, betOfArrays, priceMap, basePriceMap, viet88Account1, accessTokenPassed);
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
                contactQuery.j("isSend", Boolean.TRUE);
                SortableResults results2 = contactQuery.q();
                if (results2.size() > 0 && isSendXienDe0) {
                    HashMap<String, String> sendCountStringMapLo = new HashMap<>();
                    HashMap<String, List<Loto>> sendCountBetsMapLo = new HashMap<>();
                    if (deOverflowBets.size() > 0) {
                        ContactLoto contactLoto;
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
                            contactLoto = (ContactLoto) query3.q().get(0);
                        }
                        for (Loto loto : deOverflowBets) {
                            loto.setIdContactChuyen(contactLoto.getId());
                        }
                        if (!TextUtils.isEmpty(sendCountStringMapLo.get(contactLoto.getPhone()))) {
                            StringBuilder newString = new StringBuilder();
                            String countBet = sendCountStringMapLo.get(contactLoto.getPhone());
                            ((List<Loto>) RealmUtils.putMessage(contactLoto, sendCountStringMapLo, RealmUtils.appendBets(newString, countBet, deOverflowBets, 1), sendCountBetsMapLo)).addAll(deOverflowBets);
                        } else {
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
                            contactLoto = (ContactLoto) RealmUtils.firstSorted(results2, "hesolo", sort, 0);
                        }
                        for (Loto loto : loOverflowBets) {
                            loto.setIdContactChuyen(contactLoto.getId());
                        }
                        if (!TextUtils.isEmpty(sendCountStringMapLo.get(contactLoto.getPhone()))) {
                            StringBuilder newString = new StringBuilder();
                            String countBet = sendCountStringMapLo.get(contactLoto.getPhone());
                            ((List<Loto>) RealmUtils.putMessage(contactLoto, sendCountStringMapLo, RealmUtils.appendBets(newString, countBet, loOverflowBets, 4), sendCountBetsMapLo)).addAll(loOverflowBets);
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
                            contactLoto = (ContactLoto) RealmUtils.firstSorted(results2, "hesoxien2", sort, 0);
                        }
                        for (Loto loto : xien2OverflowBets) {
                            loto.setIdContactChuyen(contactLoto.getId());
                        }
                        if (!TextUtils.isEmpty(sendCountStringMapLo.get(contactLoto.getPhone()))) {
                            StringBuilder newString = new StringBuilder();
                            String countBet = sendCountStringMapLo.get(contactLoto.getPhone());
                            ((List<Loto>) RealmUtils.putMessage(contactLoto, sendCountStringMapLo, RealmUtils.appendBets(newString, countBet, xien2OverflowBets, 9), sendCountBetsMapLo)).addAll(xien2OverflowBets);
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
                            contactLoto = (ContactLoto) RealmUtils.firstSorted(results2, "hesoxien3", sort, 0);
                        }
                        for (Loto loto : xien3OverflowBets) {
                            loto.setIdContactChuyen(contactLoto.getId());
                        }
                        if (!TextUtils.isEmpty(sendCountStringMapLo.get(contactLoto.getPhone()))) {
                            StringBuilder newString = new StringBuilder();
                            String countBet = sendCountStringMapLo.get(contactLoto.getPhone());
                            ((List<Loto>) RealmUtils.putMessage(contactLoto, sendCountStringMapLo, RealmUtils.appendBets(newString, countBet, xien3OverflowBets, 10), sendCountBetsMapLo)).addAll(xien3OverflowBets);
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
                            contactLoto = (ContactLoto) RealmUtils.firstSorted(results2, "hesoxien4", sort, 0);
                        }
                        for (Loto loto : xien4OverflowBets) {
                            loto.setIdContactChuyen(contactLoto.getId());
                        }
                        if (!TextUtils.isEmpty(sendCountStringMapLo.get(contactLoto.getPhone()))) {
                            StringBuilder newString = new StringBuilder();
                            String countBet = sendCountStringMapLo.get(contactLoto.getPhone());
                            ((List<Loto>) RealmUtils.putMessage(contactLoto, sendCountStringMapLo, RealmUtils.appendBets(newString, countBet, xien4OverflowBets, 11), sendCountBetsMapLo)).addAll(xien4OverflowBets);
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
                            contactLoto = (ContactLoto) RealmUtils.firstSorted(results2, "hesodedauDb", sort, 0);
                        }
                        for (Loto loto : dauDeOverflowBets) {
                            loto.setIdContactChuyen(contactLoto.getId());
                        }
                        if (!TextUtils.isEmpty(sendCountStringMapLo.get(contactLoto.getPhone()))) {
                            StringBuilder newString = new StringBuilder();
                            String countBet = sendCountStringMapLo.get(contactLoto.getPhone());
                            ((List<Loto>) RealmUtils.putMessage(contactLoto, sendCountStringMapLo, RealmUtils.appendBets(newString, countBet, dauDeOverflowBets, 14), sendCountBetsMapLo)).addAll(dauDeOverflowBets);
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
                            contactLoto = (ContactLoto) RealmUtils.firstSorted(results2, "hesogiainhat", sort, 0);
                        }
                        for (Loto loto : giaiNhatOverflowBets) {
                            loto.setIdContactChuyen(contactLoto.getId());
                        }
                        if (!TextUtils.isEmpty(sendCountStringMapLo.get(contactLoto.getPhone()))) {
                            StringBuilder newString = new StringBuilder();
                            String countBet = sendCountStringMapLo.get(contactLoto.getPhone());
                            ((List<Loto>) RealmUtils.putMessage(contactLoto, sendCountStringMapLo, RealmUtils.appendBets(newString, countBet, giaiNhatOverflowBets, 3), sendCountBetsMapLo)).addAll(giaiNhatOverflowBets);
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
                            query3.F("heso3cang");
                            contactLoto = (ContactLoto) query3.q().get(0);
                        }
                        for (Loto loto : baCangOverflowBets) {
                            loto.setIdContactChuyen(contactLoto.getId());
                        }
                        if (!TextUtils.isEmpty(sendCountStringMapLo.get(contactLoto.getPhone()))) {
                            ((List<Loto>) RealmUtils.putMessage(contactLoto, sendCountStringMapLo,
                                    RealmUtils.appendBets(new StringBuilder(), sendCountStringMapLo.get(contactLoto.getPhone()), baCangOverflowBets, 7), sendCountBetsMapLo))
                                    .addAll(baCangOverflowBets);
                        } else {
                            RealmUtils.putNewMessage(baCangOverflowBets, 7, sendCountStringMapLo, contactLoto.getPhone(), contactLoto, sendCountBetsMapLo, baCangOverflowBets);
                        }
                    }
                    if (sendCountStringMapLo.size() > 0) {
                        for (Map.Entry<String, String> entry : sendCountStringMapLo.entrySet()) {
                            SmsSender.sendTransferSms(getApplicationContext(), entry.getKey().toString(), entry.getValue().toString(), groupId, sendCountBetsMapLo.get(entry.getKey().toString()));
                            System.out.println(entry.getKey() + " = " + entry.getValue());
                        }
                    }
                } else if (TextUtils.isEmpty(groupId) == false) {
                    RealmQuery query3 = realm.where(LdDangChuyenDi.class);
                    query3.m("groupId", groupId);
                    QueryResults resultsDelete = query3.q();
                    if (resultsDelete.size() > 0) {
                        realm.beginTransaction();
                        resultsDelete.deleteAll();
                        realm.commitTransaction();
                    }
                }
                realm.close();
            }
        }
        sendBroadcast(new Intent("broadcast_receive_intent_filter"));
    }
}
