/*
 * Handles the delivery report for one sent SMS. It unregisters itself and then, through SmsSender,
 * marks the message with the intent's id as delivered or as failed.
 */
package com.pro.ldviet.io.receive;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.SmsSender;

public class SmsDeliveredReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            context.unregisterReceiver(this);
            long id = intent.getLongExtra("id", 0);
            // Result codes other than RESULT_OK and RESULT_CANCELED fall through with nothing
            // recorded, and a missing id reads as 0.
            if (getResultCode() == Activity.RESULT_OK) {
                PendingResult result = goAsync();
                SmsSender.markDelivered(context, id);
                result.finish();
            } else if (getResultCode() == Activity.RESULT_CANCELED) {
                PendingResult result = goAsync();
                SmsSender.markDeliveryFailed(context, id, getResultCode());
                result.finish();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
