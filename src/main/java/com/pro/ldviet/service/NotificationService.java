package com.pro.ldviet.service;

import android.app.Notification;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import com.pro.ldviet.io.models.ContactLoto;
import com.pro.ldviet.io.models.Message;

import java.util.Calendar;
import java.util.HashMap;

import unnamed.AppUtils;
import unnamed.BetParser;
import unnamed.DateUtilsKt;
import unnamed.LotoSettlement;
import unnamed.NotificationSender;
import unnamed.RealmInstance;
import unnamed.SmsSender;

/**
 * Reads customers' messages from the notifications of the chat apps (Zalo, Viber, Whatsapp,
 * Telegram) as SmsReceiver reads SMS: a message is kept in the thread of its address ("Zalo -
 * name"...), and a known customer's bets are parsed and settled, the answers going back through
 * the notification's reply action. The last notification of each address is kept so that the
 * screens can answer it later.
 */
public class NotificationService extends NotificationListenerService {

    /** The last chat-app notification of each address ("Zalo - name"...). */
    public static HashMap<String, Notification> notifications = new HashMap<>();

    /** The address prefix of a chat app's messages, null for other packages. */
    static String addressPrefix(String packageName) {
        switch (packageName) {
            case "com.zing.zalo": return "Zalo - ";
            case "com.viber.voip": return "Viber - ";
            case "com.whatsapp": return "Whatsapp - ";
            case "org.telegram.messenger": return "Telegram - ";
            default: return null;
        }
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        String prefix = addressPrefix(sbn.getPackageName());
        Notification notification = sbn.getNotification();
        Bundle extras = notification.extras;
        CharSequence title = extras.getCharSequence(Notification.EXTRA_TITLE);
        CharSequence text = extras.getCharSequence(Notification.EXTRA_TEXT);
        // Group summaries and status notifications carry no reply action: they are not messages.
        if (prefix == null || TextUtils.isEmpty(title) || TextUtils.isEmpty(text)
                || NotificationSender.getReplyAction(notification, getPackageName()) == null) {
            return;
        }
        String address = prefix + title;
        notifications.put(address, notification);
        try {
            receive(address, text.toString(), notification, sbn.getId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void receive(String address, String body, Notification notification, long notificationId) {
        int type = SmsSender.getChannelType(address);
        RealmInstance realm = RealmInstance.getDefaultInstance();
        ContactLoto contact = realm.where(ContactLoto.class).equalTo("phone", address).findFirst();
        long now = System.currentTimeMillis();
        // A chat app posts its notification again when it updates it: a text already kept today
        // from the address is not read twice.
        if (realm.where(Message.class).equalTo("address", address).equalTo("body", body)
                .greaterThanOrEqualTo("date", DateUtilsKt.startOfDay(now)).count() > 0) {
            realm.close();
            return;
        }
        // Strangers and answers ("OK", "Lỗi cú pháp"...) are only kept, as every message is while
        // there is no valid licence.
        if (contact == null || SmsSender.getLicenceInfo() == null || SmsSender.getLicenceInfo().getIsExpired()
                || body.startsWith("OK") || body.startsWith("Ok") || body.startsWith("ok")
                || body.startsWith("Lỗi cú pháp") || body.startsWith("Quá giờ")
                || body.startsWith("Hôm nay chưa nhận") || body.startsWith("KQ")) {
            SmsSender.saveReceivedMessage(address, body, type, AppUtils.nextId(realm, Message.class, "id"), false, address);
            realm.close();
            return;
        }
        settle(realm, contact, address, body, type, notification, notificationId);
        realm.close();
    }

    /** A known customer's message once the licence check has passed: parsed, settled and answered. */
    void settle(RealmInstance realm, ContactLoto contact, String address, String body, int type, Notification notification, long notificationId) {
        long now = System.currentTimeMillis();
        String bodyTrim = body.trim();
        long messageId = AppUtils.nextId(realm, Message.class, "id");
        // Past the minute of the customer's earlier cut-off its part (lô/xiên or đề/càng, as
        // BetParser.splitBetString cuts the text) gets "Quá giờ" and the part still open is
        // settled; from the later cut-off's minute the whole text gets "Quá giờ", as SmsReceiver does.
        Calendar calendar = Calendar.getInstance();
        int minutes = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
        int[] ends = {contact.getTimeEndLoXienHour() * 60 + contact.getTimeEndLoXienMinute(),
                contact.getTimeEndDeCangHour() * 60 + contact.getTimeEndDeCangMinute()};
        if (!SmsSender.isAutoReplyPaused() && minutes > Math.min(ends[0], ends[1])) {
            SmsSender.saveReceivedMessage(address, body, type, messageId, false, contact.getName());
            String[] parts = minutes >= Math.max(ends[0], ends[1]) ? new String[]{body, ""} : BetParser.splitBetString(bodyTrim);
            for (int i = 0; i < 2; i++) {
                if (TextUtils.isEmpty(parts[i])) {
                    continue;
                } else if (minutes >= ends[i]) {
                    NotificationSender.replyToNotification(this, notification, "Quá giờ\n" + parts[i], address, 0, "");
                    continue;
                }
                BetParser.ParseResult result = BetParser.parseBets(parts[i], messageId);
                if (result.valid) {
                    LotoSettlement.settleLotoBets(this, contact, address, parts[i], type, notification, notificationId, false, 0,
                            messageId, SmsSender.isAfter1830(now));
                } else if (!contact.isNotAutoReplyErr()) {
                    NotificationSender.replyToNotification(this, notification, "Lỗi cú pháp\n"
                            + (TextUtils.isEmpty(result.label) ? result.description : result.label), address, 0, "");
                } else {
                    SmsSender.sendSettlementReply(realm, this, parts[i], address, contact.getId(), DateUtilsKt.formatDateSlash(now), type,
                            0, contact.getName(), messageId, SmsSender.isAfter1830(now));
                }
            }
            return;
        }
        if (LotoSettlement.processLotoCommand(this, realm, bodyTrim, type, contact, notification, -1, now, notificationId)) {
            return;
        }
        BetParser.ParseResult result = BetParser.parseBets(bodyTrim, messageId);
        SmsSender.saveReceivedMessage(address, body, type, messageId, false, contact.getName());
        Message message = realm.where(Message.class).equalTo("id", messageId).findFirst();
        if (result.valid) {
            LotoSettlement.settleLotoBets(this, contact, address, bodyTrim, type, notification, notificationId, false, 0,
                    messageId, SmsSender.isAfter1830(now));
        } else {
            realm.beginTransaction();
            message.setWrongFormat(true);
            realm.commitTransaction();
            if (!contact.isNotAutoReplyErr() && !SmsSender.isAutoReplyPaused()) {
                NotificationSender.replyToNotification(this, notification, "Lỗi cú pháp\n"
                        + (TextUtils.isEmpty(result.label) ? result.description : result.label), address, message.getThreadId(), "");
            } else {
                SmsSender.sendSettlementReply(realm, this, body, address, contact.getId(), DateUtilsKt.formatDateSlash(now), type,
                        message.getThreadId(), contact.getName(), messageId, SmsSender.isAfter1830(now));
            }
        }
    }
}
