package com.google.firebase.crashlytics;

/**
 * Stand-in for Firebase's FirebaseCrashlytics. Crash reports go to Google's servers, which do not
 * exist here, so nothing is recorded or sent.
 */
public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setUserId(String id) {
    }
}
