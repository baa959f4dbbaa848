package com.pro.ldviet;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Retrofit hands enqueued calls' answers to the main thread on Android, but it finds Android by the
 * VM's name, which is not Dalvik under Robolectric. For tests of screens that enqueue calls
 * (with @Config(instrumentedPackages = "retrofit2")), answers go to the main looper as on a phone.
 */
@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
public class ShadowRetrofitPlatform {
    @Implementation
    protected Executor defaultCallbackExecutor() {
        return new Handler(Looper.getMainLooper())::post;
    }
}
