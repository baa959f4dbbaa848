package com.pro.ldviet.service;

import android.app.Service;

import com.pro.ldviet.io.AppApi;
import com.pro.ldviet.io.models.Authentication;
import com.pro.ldviet.io.models.AuthenticationV88;
import com.pro.ldviet.io.models.ContactLoto;
import com.pro.ldviet.io.models.LdChuyenDi;
import com.pro.ldviet.io.models.LicenceInfo;
import com.pro.ldviet.io.models.Loto;
import com.pro.ldviet.io.models.LotoDatabase;
import com.pro.ldviet.io.models.Viet88Account;
import com.pro.ldviet.io.models.Viet88ChuyenByDate;

import io.realm.RealmQuery;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;
import unnamed.AppUtils;
import unnamed.CaseSensitivity;
import unnamed.DateUtilsKt;
import unnamed.RealmInstance;

/**
 * Android service that owns the Retrofit client, API handle and licence/authentication state used
 * by the sync helpers below.
 */
public class SyncDataService extends Service {

    public Retrofit retrofit;

    public AppApi appApi;

    public Authentication authentication;
    public LicenceInfo licenceInfo;

    /**
     * Logs in to the V88 API and returns its access token, or "" on any failure, so callers must
     * treat an empty result as "not logged in". Failures are reported to the UI rather than
     * thrown.
     */
    public final String fetchAccessToken(Viet88Account viet88Account) {
        Retrofit loginRetrofit = AppUtils.createRetrofit(this, false);
        AppApi v88ApiService = loginRetrofit.create(AppApi.class);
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
                            MyFirebaseMessagingService.sendMessageToUI(this, "Đẩy lên V88 có lỗi", auth88.getError());
                        } else {
                            MyFirebaseMessagingService.sendMessageToUI(this, "Kiểm tra lại tên đăng nhập hoặc mật khẩu!", authResponse.body().getError());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        MyFirebaseMessagingService.sendMessageToUI(this, "Kiểm tra lại tên đăng nhập hoặc mật khẩu!", authResponse.body().getError());
                    }
                } else {
                    MyFirebaseMessagingService.sendMessageToUI(this, "Kiểm tra lại tên đăng nhập hoặc mật khẩu!", authResponse.body().getError());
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
        CaseSensitivity sensitive = CaseSensitivity.SENSITIVE;
        RealmQuery<Viet88ChuyenByDate> query = viet88Account.getListDaChuyenDiByDate().t();
        String ghiso = groupPlay.getGhiso();
        query.b.e();
        query.p("ghiso", ghiso, sensitive);
        Integer kieuchoi = groupPlay.getKieuchoi();
        query.b.e();
        query.n("kieuchoi", kieuchoi);
        String today = DateUtilsKt.formatDateSlash(System.currentTimeMillis());
        query.b.e();
        query.p("ngayChuyen", today, sensitive);
        Viet88ChuyenByDate viet88ChuyenByDate = query.s();

        // First transfer of the day for this ghiso/kieuchoi: the record is created and also linked
        // to the account, so the next call's query finds it.
        if (viet88ChuyenByDate == null) {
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

            LdChuyenDi changeEntity = new LdChuyenDi(groupPlay.getId(), groupPlay.getKieuchoi(), groupPlay.getGhiso(), dvt, chuyenV88,
                    groupPlay.getCustomerId(), contactLoto.getId(), groupPlay.getNgayGhi(),
                    0, "");
            r.insertOrUpdate(changeEntity);
            viet88ChuyenByDate.setDaChuyen(viet88ChuyenByDate.getDaChuyen() + dvt);
        } else if (loto.getKieuchoi() == 4) {
            long count = al.get(1).get(loto.getGhiso()) == null ? 0L : al.get(1).get(loto.getGhiso()).longValue();
            double sample = totalAu.get(1).longValue() + count;
            double chuyenV88 = AppUtils.roundDown(sample * dvt / 1000.0, 3);
            LdChuyenDi changeEntity = new LdChuyenDi(groupPlay.getId(), groupPlay.getKieuchoi(), groupPlay.getGhiso(), dvt, chuyenV88,
                    groupPlay.getCustomerId(), contactLoto.getId(), groupPlay.getNgayGhi(),
                    0, "");
            r.insertOrUpdate(changeEntity);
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
            double sample = AppUtils.round(total / 2.0, 1);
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
                long count = al.get(3).get(number) == null ? 0L : al.get(3).get(number).longValue();
                total += totalAu.get(3).longValue() + count;
            }
            // Same as the pair case, but averaged over 3.
            double sample = AppUtils.round(total / 3.0, 1);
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
            double chuyenV88 = AppUtils.roundDown(AppUtils.round(total / 4.0, 1) * dvt / 1000.0, 3);
            LdChuyenDi changeEntity = new LdChuyenDi(groupPlay.getId(), groupPlay.getKieuchoi(), groupPlay.getGhiso(), dvt, chuyenV88,
                    groupPlay.getCustomerId(), contactLoto.getId(), groupPlay.getNgayGhi(),
                    0, "");
            r.insertOrUpdate(changeEntity);
            viet88ChuyenByDate.setDaChuyen(viet88ChuyenByDate.getDaChuyen() + groupPlay.getChuyenV88());
        } else if (loto.getKieuchoi() == 14) {
            long count = al.get(21).get(loto.getGhiso()) == null ? 0L : al.get(21).get(loto.getGhiso()).longValue();
            double sample = totalAu.get(21).longValue() + count;
            double chuyenV88 = AppUtils.roundDown(sample * dvt / 1000.0, 3);
            LdChuyenDi changeEntity = new LdChuyenDi(groupPlay.getId(), groupPlay.getKieuchoi(), groupPlay.getGhiso(), dvt, chuyenV88,
                    groupPlay.getCustomerId(), contactLoto.getId(), groupPlay.getNgayGhi(),
                    0, "");
            r.insertOrUpdate(changeEntity);
            viet88ChuyenByDate.setDaChuyen(viet88ChuyenByDate.getDaChuyen() + dvt);
        } else if (loto.getKieuchoi() == 3) {
            long count = al.get(22).get(loto.getGhiso()) == null ? 0L : al.get(22).get(loto.getGhiso()).longValue();
            double sample = totalAu.get(22).longValue() + count;
            double chuyenV88 = AppUtils.roundDown(sample * dvt / 1000.0, 3);
            LdChuyenDi changeEntity = new LdChuyenDi(groupPlay.getId(), groupPlay.getKieuchoi(), groupPlay.getGhiso(), dvt, chuyenV88,
                    groupPlay.getCustomerId(), contactLoto.getId(), groupPlay.getNgayGhi(),
                    0, "");
            r.insertOrUpdate(changeEntity);
            viet88ChuyenByDate.setDaChuyen(viet88ChuyenByDate.getDaChuyen() + dvt);
        } else if (loto.getKieuchoi() == 7) {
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
        r.copyToRealm(viet88ChuyenByDate);
    }
}
