package com.pro.ldviet.io.receive;

import android.content.Context;

import com.pro.ldviet.io.models.LdChuyenDi;
import com.pro.ldviet.io.models.LdChuyenTemp;
import com.pro.ldviet.io.models.LotoDatabase;

import unnamed.DateUtilsKt;
import unnamed.RealmResults;
import unnamed.RealmInstance;
import unnamed.RealmUtils;

/**
 * Books a transfer text once SentSmsReceiver reports its sending: the bets it carried, which
 * SmsSender.sendSms keeps as LdChuyenTemp rows under the message id.
 */
public class ZaloSmsReceive {

    /**
     * The text went out: each of its bets is spread over today's LotoDatabase rows of that kind and
     * number as SyncDataServiceOne789 books its own (each row up to what is left on it, the last
     * with room taking the rest), raising their chuyenThuong, with one transfer to the partner per
     * row (LdChuyenDi of that row, THUONG, under the message id), and the kept rows go.
     */
    public static void onSendSuccess(Context context, String groupId, long id) {
        RealmInstance realm = RealmInstance.getDefaultInstance();
        RealmResults<LdChuyenTemp> temps = realm.where(LdChuyenTemp.class).equalTo("messageId", id).findAll();
        if (temps.size() > 0) {
            String date = DateUtilsKt.formatDateSlash(System.currentTimeMillis());
            realm.beginTransaction();
            for (LdChuyenTemp temp : temps) {
                RealmResults<LotoDatabase> lotoDatabases = realm.where(LotoDatabase.class).equalTo("ngayGhi", date)
                        .equalTo("ghiso", temp.getGhiSo()).equalTo("kieuchoi", temp.getKieuChoi()).findAll();
                int remainNumber = temp.getSoTien();
                int lastWithRoom = RealmUtils.lastWithRoom(lotoDatabases);
                for (int j = 0; j < lotoDatabases.size() && remainNumber > 0; j++) {
                    LotoDatabase lotoDatabase = lotoDatabases.get(j);
                    int overThuong = lotoDatabase.getSotien() - lotoDatabase.getChuyenThuong() - lotoDatabase.getChuyenV88();
                    if (overThuong > 0) {
                        int size = remainNumber <= overThuong || j == lastWithRoom ? remainNumber : overThuong;
                        lotoDatabase.setChuyenThuong(lotoDatabase.getChuyenThuong() + size);
                        realm.insertOrUpdate(new LdChuyenDi(lotoDatabase.getId(), lotoDatabase.getKieuchoi(), lotoDatabase.getGhiso(), size,
                                lotoDatabase.getCustomerId(), temp.getIdContactChuyen(), lotoDatabase.getNgayGhi(), LdChuyenDi.THUONG, id));
                        remainNumber -= size;
                    }
                }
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
        RealmResults<LdChuyenTemp> temps = realm.where(LdChuyenTemp.class).equalTo("messageId", id).findAll();
        if (temps.size() > 0) {
            realm.beginTransaction();
            temps.deleteAllFromRealm();
            realm.commitTransaction();
        }
        realm.close();
    }
}
