package com.pro.ldviet.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import com.pro.ldviet.io.AppApi;
import com.pro.ldviet.io.models.Authentication;
import com.pro.ldviet.io.models.LdDangChuyenDi;
import com.pro.ldviet.io.models.LdTempSend;
import com.pro.ldviet.io.models.LicenceInfo;
import com.pro.ldviet.io.models.Loto;
import com.pro.ldviet.io.models.Viet88Account;
import com.pro.ldviet.io.models.Viet88ChuyenByDate;

import io.realm.RealmQuery;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import retrofit2.Retrofit;
import unnamed.CaseSensitivity;
import unnamed.ContactLotoResults;
import unnamed.DateFormatter;
import unnamed.NotificationHelper;
import unnamed.Realm;
import unnamed.RealmUtils;

public class SyncDataServiceOne789 extends Service {
    public Retrofit retrofit;
    public Authentication authentication;
    public LicenceInfo licenceInfo;
    public AppApi appApi;
    public ExecutorService executor;

    @Override
    public void onCreate() {
                super.onCreate();
        NotificationHelper.createChannel(this, this, "get_value_channel_id", "get_value_channel", 26);

        // A single worker thread runs sync tasks one at a time, in the order onStartCommand
        // submits them, so two groups never sync at once.
        executor = Executors.newFixedThreadPool(1);
    }

    // Returns the first matching account whose daily limit for the bet type still covers the bet amount.
    public final Viet88Account findAvailableAccount(Realm bgRealm, Viet88Account v88Transfer, int kieuCuoc, Loto loToCurrent) {

        Viet88Account availableAccount = null;
        RealmQuery<Viet88Account> accountRealmQuery = RealmUtils.newQuery(bgRealm, bgRealm, Viet88Account.class);
        accountRealmQuery.C("id", v88Transfer.getId());
        for (Viet88Account viet88Account : accountRealmQuery.q()) {
            RealmQuery<Viet88ChuyenByDate> queryDate = viet88Account.getListDaChuyenDiByDate().t();

            queryDate.b.e();
            queryDate.p("ghiso", loToCurrent.getGhiso(), CaseSensitivity.SENSITIVE);
            queryDate.b.e();
            queryDate.n("kieuchoi", loToCurrent.getKieuchoi());
            String currentDate = DateFormatter.formatDate(System.currentTimeMillis());
            Viet88ChuyenByDate chuyen = (Viet88ChuyenByDate) RealmUtils.findFirstEqualTo(queryDate.b, queryDate, "ngayChuyen", currentDate, CaseSensitivity.SENSITIVE);
            // No record for today with this ghiso and kieuchoi means nothing has been sent yet, so
            // the account takes the bet with no limit check.
            if (chuyen == null) {
                availableAccount = viet88Account;
                break;
            }
            // The bet fits when today's total plus this amount stays within the limit for the bet
            // type. For example, 300 already sent plus 200 is accepted against a limit of 500,
            // because equality passes.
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
            }
            // The breaks inside the switch leave only the switch, so this check is what stops the
            // loop at the first fitting account.
            if (availableAccount != null) {
                break;
            }
        }
        return availableAccount;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent is null when the system restarts the sticky service, so no task is queued
        // then. Missing extras reach SyncTask as null, or false for the flag.
        if (intent != null) {

            String dataTransferCreationId = intent.getStringExtra("group_id");


            boolean isNotHoldBet = intent.getBooleanExtra("is_not_hold", false);
            ArrayList<LdTempSend> dataCanXuat = intent.getParcelableArrayListExtra("data_xuat_v88");

            executor.execute(new SyncTask(
                    dataTransferCreationId,
                    dataCanXuat,
                    isNotHoldBet
            ));



        }





        return START_STICKY;
    }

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

                SyncDataServiceOne789.runSync(SyncDataServiceOne789.this, groupId, tempSends, flag, false);

            } catch (Exception e) {
                e.printStackTrace();
                // On failure, drop the pending transfer entries of this group.
                Realm bgRealm = Realm.U();
                bgRealm.e();
                RealmQuery<LdDangChuyenDi> query = new RealmQuery<>(bgRealm, LdDangChuyenDi.class);
                ContactLotoResults lstTask = RealmUtils.findAllEqualTo(query.b, query, "groupId", groupId, CaseSensitivity.SENSITIVE);
                if (lstTask.size() > 0) {
                    bgRealm.c();
                    lstTask.deleteAll();
                    bgRealm.m();
                }
                bgRealm.close();

            }

        }

    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so the service is only started through intents.
        return null;
    }

}
