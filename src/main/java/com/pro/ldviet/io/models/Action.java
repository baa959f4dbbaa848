package com.pro.ldviet.io.models;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * The reply action of a chat app's notification (see NotificationSender.getReplyAction).
 */
public class Action {
    public final Notification.Action action;

    public Action(Notification.Action action) {
        this.action = action;
    }

    /**
     * Fills every remote input of the action with the text and fires it, as typing the reply in
     * the notification would.
     */
    public void sendReply(Context context, String text) throws PendingIntent.CanceledException {
        RemoteInput[] remoteInputs = action.getRemoteInputs();
        Bundle results = new Bundle();
        for (RemoteInput remoteInput : remoteInputs) {
            results.putCharSequence(remoteInput.getResultKey(), text);
        }
        Intent intent = new Intent();
        RemoteInput.addResultsToIntent(remoteInputs, intent, results);
        action.actionIntent.send(context, 0, intent);
    }
}
