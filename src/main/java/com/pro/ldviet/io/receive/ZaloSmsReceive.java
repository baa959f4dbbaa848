package com.pro.ldviet.io.receive;

import android.content.Context;

import com.pro.ldviet.io.models.LdChuyenDi;
import com.pro.ldviet.io.models.LdChuyenTemp;

import unnamed.AppUtils;
import unnamed.DateUtilsKt;
import unnamed.LotoDatabaseResults2;
import unnamed.RealmInstance;

/**
 * Books a transfer text once SentSmsReceiver reports its sending: the bets it carried, which
 * SmsSender.sendSms keeps as LdChuyenTemp rows under the message id.
 */
public class ZaloSmsReceive {

    /**
     * The text went out: each of its bets becomes a transfer to its partner (LdChuyenDi, typeChuyen
     * THUONG, dated today, as the settlement books a partner's bets), and the kept rows go.
     */
    public static void onSendSuccess(Context context, String groupId, long id) {
        RealmInstance realm = RealmInstance.getDefaultInstance();
        LotoDatabaseResults2<LdChuyenTemp> temps = realm.where(LdChuyenTemp.class).equalTo("messageId", id).findAll();
        if (temps.size() > 0) {
            String date = DateUtilsKt.formatDateSlash(System.currentTimeMillis());
            String deviceId = AppUtils.getDeviceId(context);
            realm.beginTransaction();
            for (LdChuyenTemp temp : temps) {
                realm.insertOrUpdate(new LdChuyenDi(temp.getId(), temp.getKieuChoi(), temp.getGhiSo(), temp.getSoTien(), deviceId,
                        temp.getIdContactChuyen(), date, LdChuyenDi.THUONG, id));
            }
            temps.deleteAllFromRealm();
            realm.commitTransaction();
        }
        realm.close();
    }

    /**
     * The text did not go out: nothing was transferred, and the kept rows go.
     */
    public static void onSendFailure(String groupId, long id) {
        RealmInstance realm = RealmInstance.getDefaultInstance();
        LotoDatabaseResults2<LdChuyenTemp> temps = realm.where(LdChuyenTemp.class).equalTo("messageId", id).findAll();
        if (temps.size() > 0) {
            realm.beginTransaction();
            temps.deleteAllFromRealm();
            realm.commitTransaction();
        }
        realm.close();
    }
}
