package com.google.firebase.messaging;

/**
 * Stand-in for Firebase's RemoteMessage, a received push message. None arrives here, and the code
 * reads none of its members.
 */
public class RemoteMessage {
}
