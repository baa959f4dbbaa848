package com.pro.ldviet.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.pro.ldviet.io.models.LicenceInfo;

import retrofit2.Response;

import unnamed.AppUtils;
import unnamed.RealmInstance;

/**
 * Asks the admin server for this device's licence (AppApi.getLicense with the IMEI the licence
 * screen shows) and keeps the LicenceInfo it grants as the one stored licence, which the licence
 * checks read. A refusal or a failed call stores nothing and leaves the stored row as it was. The
 * outcome goes back through "arg_receiver", with "arg_check_license_fragment" as it was sent.
 */
public class LicenseService extends IntentService {
    public static final int RESULT_REFUSED = 0;
    public static final int RESULT_STORED = 1;
    public static final Starter starter = new Starter();

    public LicenseService() {
        super("LicenseService");
    }

    @Override
    public void onHandleIntent(Intent intent) {
        ResultReceiver receiver = intent.getParcelableExtra("arg_receiver");
        Bundle result = new Bundle();
        result.putBoolean("arg_check_license_fragment", intent.getBooleanExtra("arg_check_license_fragment", false));
        int code = RESULT_REFUSED;
        try {
            // The admin host's factory: no token header, JSON through Jackson.
            Response<LicenceInfo> response = AppUtils.createAppApi(AppUtils.createLodeRetrofit())
                    .getLicense(AppUtils.getDeviceId(this)).execute();
            LicenceInfo info = response.body();
            if (response.isSuccessful() && info != null) {
                RealmInstance realm = RealmInstance.getDefaultInstance();
                realm.executeTransaction(transactionRealm -> {
                    transactionRealm.delete(LicenceInfo.class);
                    transactionRealm.insertOrUpdate(info);
                });
                realm.close();
                code = RESULT_STORED;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (receiver != null) {
            receiver.send(code, result);
        }
    }

    /**
     * Starts the service with the caller's intent (action SYNC, extra "arg_receiver").
     */
    public static class Starter {
        public void start(Context context, Intent intent) {
            context.startService(intent);
        }
    }
}
