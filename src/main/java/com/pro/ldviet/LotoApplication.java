/*
 * Runs at application start: it copies the stored device identifier out of saved authentication,
 * requests the Firebase instance token asynchronously and saves it once that request succeeds,
 * tags Crashlytics reports with the device id, and turns push on when it is off.
 */
package com.pro.ldviet;

import androidx.multidex.MultiDexApplication;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.pro.ldviet.io.models.Authentication;

import kotlin.jvm.internal.Intrinsics;

import unnamed.AppUtils;
import unnamed.SmsSender;

public class LotoApplication extends MultiDexApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        Intrinsics.checkNotNullParameter(this, "application");
        Intrinsics.checkNotNullParameter(this, "<set-?>");
        Authentication auth = SmsSender.getAuthentication(this);
        // Both checks are needed, so that nothing is written when there is no saved authentication
        // or it holds no identifier.
        if (auth != null && auth.getImei() != null) {
            SmsSender.saveImei(this, auth.getImei());
        }

        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(task -> {
                    // A failed token request is dropped here, with no retry.
                    if (!task.isSuccessful()) {
                        return;
                    }

                    String token = task.getResult().getToken();
                    SmsSender.saveFcmToken(getApplicationContext(), token);
                });
        try {
            // Any exception from reading the device id or from Crashlytics is swallowed, so
            // startup continues.
            FirebaseCrashlytics.getInstance().setUserId(AppUtils.getDeviceId(this));
        } catch (Exception ignored) {

        }
        if (!SmsSender.isPushEnabled(this)) {
            SmsSender.setPushEnabled(this, true);
        }
    }
}
