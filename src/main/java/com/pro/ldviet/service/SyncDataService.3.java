package com.pro.ldviet.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.pro.ldviet.io.AppApi;
import com.pro.ldviet.io.models.Authentication;
import com.pro.ldviet.io.models.ContactLoto;
import com.pro.ldviet.io.models.LdDangChuyenDi;
import com.pro.ldviet.io.models.LdResult;
import com.pro.ldviet.io.models.LdTempSend;
import com.pro.ldviet.io.models.LdUpload;
import com.pro.ldviet.io.models.LicenceInfo;
import com.pro.ldviet.io.models.Loto;
import com.pro.ldviet.io.models.LotoDatabase;
import com.pro.ldviet.io.models.NumberUpload;
import com.pro.ldviet.io.models.Viet88Account;
import com.pro.ldviet.io.models.Viet88ChuyenByDate;

import io.realm.RealmQuery;
import io.realm.internal.OsResults;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import unnamed.AppUtils;
import unnamed.CaseSensitivity;
import unnamed.DateUtilsKt;
import unnamed.NotificationUtils;
import unnamed.OrderedResults;
import unnamed.QueryResults;
import unnamed.RealmInstance;
import unnamed.RealmUtils;

public class SyncDataService extends Service {
    public ExecutorService executor;
    public AppApi appApi;
    public Authentication authentication;
    public LicenceInfo licenceInfo;
    public Retrofit retrofit;

    @Override
    public void onCreate() {
        super.onCreate();
        int numThreads = 1;
        NotificationUtils.createNotificationChannel(this, this, "get_value_channel_id", "get_value_channel", 26);
        retrofit = AppUtils.createRetrofit(this, false);
        appApi = retrofit.create(AppApi.class);
        // With a single worker thread, sync tasks run one at a time in the order they are started,
        // so two uploads never book against the same records at once.
        executor = Executors.newFixedThreadPool(numThreads);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY can restart the service with a null intent; that restart queues no task.
        if (intent != null) {
            String groupId = intent.getStringExtra("group_id");
            boolean notHold = intent.getBooleanExtra("is_not_hold", false);
            List<LdTempSend> data = intent.getParcelableArrayListExtra("data_xuat_v88");
            executor.execute(new SyncTask(groupId, data, notHold));
        }
        return START_STICKY;
    }

    public class SyncTask implements Runnable {
        public String groupId;
        public List<LdTempSend> items;
        public boolean notHold;

        public SyncTask(String groupId, List<LdTempSend> items, boolean notHold) {
            this.groupId = groupId;
            this.items = items;
            this.notHold = notHold;
        }

        @Override
        public void run() {
            startSync(SyncDataService.this, groupId, items, notHold);
        }
    }

    /**
     * Sends one batch of numbers for a bet type to the host, then books the sent amounts against
     * local LotoDatabase records. gMap and gTypeMap must both hold an entry for betType, or the
     * price lookup throws before anything is sent.
     */
    public final void uploadToViet88(RealmInstance realm, String groupId, List<LdTempSend> items, int betType,
                                     String termName, List<Loto> data, HashMap<Integer, HashMap<String, Long>> gMap,
                                     HashMap<Integer, Long> gTypeMap, Viet88Account viet88Account,
                                     String host) {
        LdUpload ldUpload = new LdUpload();
        // Only bet type 11 sets a game type and bet type alias; every other type leaves them at
        // LdUpload's defaults.
        if (betType == 11) {
            ldUpload.setGameType(1L);
            ldUpload.setBetTypeAlias(128L);
        }
        ldUpload.setTermName(termName);
        ldUpload.setBetType(betType);
        ldUpload.setIgnorePrice(true);
        ldUpload.setStatus("sending");
        List<NumberUpload> numberUploadList = new ArrayList<>();
        for (Loto loto : data) {
            NumberUpload numberUpload = new NumberUpload();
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
        ldUpload.setNumbers(numberUploadList);
        // A client is built for the given host on every call; the service's own appApi is not used
        // for this upload.
        Call<LdResult> call =
                AppUtils.createRetrofitForHost(this, host).create(AppApi.class).postLd(ldUpload);
        try {
            Response<LdResult> response = call.execute();
            // Any other status, including other 2xx codes or an empty body, is reported as a
            // network or server problem and nothing is booked.
            if (response.isSuccessful() && response.code() == 200 && response.body() != null) {
                if (response.body().getErrorCode() == 0) {
                    // With a group id, the whole amount goes to the first record matching group,
                    // ghiso and kieuchoi, with no check against what remains on it.
                    if (!TextUtils.isEmpty(groupId)) {
                        realm.checkIfValid();
                        RealmQuery<ContactLoto> contactQuery = new RealmQuery<>(realm, ContactLoto.class);
                        String username = viet88Account.getUsername();
                        contactQuery.b.e();
                        contactQuery.p("name", username, CaseSensitivity.SENSITIVE);
                        contactQuery.j("isViet88", Boolean.TRUE);
                        // If no contact with this username is flagged isViet88, counters are still
                        // raised but no transfer is recorded.
                        ContactLoto contactLoto = (ContactLoto) contactQuery.s();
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
                                QueryResults lotoDatabases = lotoQuery.q();
                                if (lotoDatabases.size() > 0) {
                                    int realAmount = loto.getSotien();
                                    OsResults.b iterator = lotoDatabases.new ResultIterator();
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
                                            realAmount -= tVat;
                                        }
                                    }
                                }
                            }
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
                            realm.commitTransaction();
                        } else {
                            if (items != null && items.size() > 0) {
                                realm.beginTransaction();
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
                                            QueryResults lotoDatabases = lotoQuery.q();
                                            if (lotoDatabases.size() > 0) {
                                                int realAmount = loto.getSotien();
                                                OsResults.b iterator = lotoDatabases.new ResultIterator();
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
                MyFirebaseMessagingService.showNotification(this, "Đẩy lên V88 có lỗi",
                        "Bạn vui lòng kiểm tra lại kết nối mạng hoặc server viet88 đang có vấn đề!");
                Intent intent = new Intent("day_v88_error");
                intent.putExtra("MessageError",
                        "Bạn vui lòng kiểm tra lại kết nối mạng hoặc server viet88 đang có vấn đề!");
                sendBroadcast(intent);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // LdDangChuyenDi rows for the group are cleared after success, after a server error and
        // after an IOException alike. An unchecked exception thrown earlier skips this cleanup.
        if (!TextUtils.isEmpty(groupId)) {
            RealmQuery query = RealmUtils.newQuery(realm, realm, LdDangChuyenDi.class);
            QueryResults results = RealmUtils.findAllEqualTo(query.b, query, "groupId", groupId, CaseSensitivity.SENSITIVE);
            if (results.size() > 0) {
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
        RealmQuery accountQuery = RealmUtils.newQuery(realm, realm, Viet88Account.class);
        accountQuery.C("id", viet88Account.getId());
        OrderedResults accountRealmResults = accountQuery.q();
        OsResults.b iterator = accountRealmResults.new ResultIterator();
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
        return null;
    }
}
