/*
 * Handles the result broadcast for one sent SMS. It unregisters itself and drops a repeat of the
 * last handled id. It then records success or failure through SmsSender and ZaloSmsReceive. Last,
 * it deletes the queued LdDangChuyenDi rows whose groupId matches the intent's groupId.
 */
package com.pro.ldviet.io.receive;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsManager;
import android.text.TextUtils;

import com.pro.ldviet.io.models.LdDangChuyenDi;
import com.pro.ldviet.service.MyFirebaseMessagingService;

import io.realm.RealmQuery;

import unnamed.CaseSensitivity;
import unnamed.RealmResults;
import unnamed.RealmInstance;
import unnamed.RealmUtils;
import unnamed.SmsSender;

public class SentSmsReceiver extends BroadcastReceiver {

    /**
     * Static id of the last handled message, shared by all instances. A broadcast carrying the
     * same id returns before any recording or cleanup. An intent with no "id" extra reads as 0,
     * which equals the starting value, so the first such intent is dropped.
     */
    public static long lastSmsId = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Unregistered first, so this registration handles a single result broadcast.
        context.unregisterReceiver(this);
        long id = intent.getLongExtra("id", 0);
        if (lastSmsId == id) {
            return;
        }
        lastSmsId = id;
        String groupId = intent.getStringExtra("groupId");
        try {
            if (getResultCode() == Activity.RESULT_OK) {
                // goAsync keeps the broadcast open while the sent state is written, and finish
                // releases it before the Zalo callback runs.
                PendingResult result = goAsync();
                SmsSender.markSentSuccess(context, id);
                result.finish();
                ZaloSmsReceive.onSendSuccess(context, groupId, id);
            } else if (getResultCode() == SmsManager.RESULT_ERROR_GENERIC_FAILURE
                    || getResultCode() == SmsManager.RESULT_ERROR_NO_SERVICE
                    || getResultCode() == SmsManager.RESULT_ERROR_NULL_PDU
                    || getResultCode() == SmsManager.RESULT_ERROR_RADIO_OFF) {
                PendingResult result = goAsync();
                SmsSender.markSentFailure(context, id, result.getResultCode());
                result.finish();
                ZaloSmsReceive.onSendFailure(groupId, id);
                MyFirebaseMessagingService.showNotification(context, "Thông báo", "Có lỗi khi gửi tin!");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Reached after success, after a failure code, after an unlisted result code and after a
        // caught exception, so the group's pending rows are removed in all of these cases.
        if(!TextUtils.isEmpty(groupId)) {
            RealmInstance realm = RealmInstance.getInstance();
            RealmQuery query = RealmUtils.createQuery(realm, realm, LdDangChuyenDi.class);
            RealmResults results = RealmUtils.findResults(query.b, query, "groupId", groupId, CaseSensitivity.SENSITIVE);
            if (results.size() > 0){
                // If a transaction is already open on this instance, the rows are left in place
                // rather than deleted later.
                if(!realm.isInTransaction()) {
                    realm.beginTransaction();
                    results.deleteAllFromRealm();
                    realm.commitTransaction();
                }
            }
            realm.close();
        }
    }

}
