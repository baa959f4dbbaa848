package com.pro.ldviet.service;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

/**
 * Carries LicenseService's answer back to the screen that started it (extra "arg_receiver"). The
 * result goes to whatever callback is set at that moment; none, nothing happens.
 */
public class GetLicenseDataReceiver extends ResultReceiver {
    public Callback callback;

    public GetLicenseDataReceiver(Handler handler) {
        super(handler);
    }

    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
        if (callback != null) {
            callback.onReceiveResult(resultCode, resultData);
        }
    }

    /**
     * resultCode is LicenseService.RESULT_STORED or RESULT_REFUSED.
     */
    public interface Callback {
        default void onReceiveResult(int resultCode, Bundle resultData) {
        }
    }
}
