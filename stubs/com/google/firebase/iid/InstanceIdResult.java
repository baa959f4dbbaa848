package com.google.firebase.iid;

/** Stand-in for Firebase's InstanceIdResult: the push token a token request answers with. */
public interface InstanceIdResult {
    String getToken();
}
