package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;

import java.io.IOException;

/**
 * Stand-in for Firebase's FirebaseInstanceId. A push token comes only from Google's servers and a
 * Firebase project, and neither exists here, so every token request fails the way it does on a
 * device without Google services: the task completes unsuccessfully and no token is made up.
 */
public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public Task<InstanceIdResult> getInstanceId() {
        return new Task<>(null, new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
