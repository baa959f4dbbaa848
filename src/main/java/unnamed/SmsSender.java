package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Telephony;
import android.telephony.SmsManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.pro.ldviet.io.models.Authentication;
import com.pro.ldviet.io.models.ContactLoto;
import com.pro.ldviet.io.models.Conversation;
import com.pro.ldviet.io.models.LdChuyenTemp;
import com.pro.ldviet.io.models.LdTinSai;
import com.pro.ldviet.io.models.LicenceInfo;
import com.pro.ldviet.io.models.Loto;
import com.pro.ldviet.io.models.Message;
import com.pro.ldviet.io.models.Recipient;
import com.pro.ldviet.io.models.UserConfig;
import com.pro.ldviet.io.receive.SentSmsReceiver;
import com.pro.ldviet.io.receive.SmsDeliveredReceiver;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

/**
 * The app's SMS and settings helpers: the "sp_loto" preferences, the stored licence and device
 * identity, the messages kept in Realm, and sending through SmsManager with sent and delivered
 * intents that SentSmsReceiver and SmsDeliveredReceiver report back.
 */
public class SmsSender {
    private static final String PREFS = "sp_loto";
    public static final String ACTION_SMS_SENT = "com.pro.ldviet.SMS_SENT";
    public static final String ACTION_SMS_DELIVERED = "com.pro.ldviet.SMS_DELIVERED";

    // region preferences

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * The identity saved at first setup, or null before it.
     */
    public static Authentication getAuthentication(Context context) {
        String imei = prefs(context).getString("sp_auth_imei", null);
        if (imei == null) {
            return null;
        }
        Authentication authentication = new Authentication();
        authentication.setImei(imei);
        return authentication;
    }

    public static void saveAuthentication(Context context, Authentication authentication) {
        prefs(context).edit().putString("sp_auth_imei", authentication.getImei()).apply();
    }

    /**
     * The device id the licence server is asked about.
     */
    public static void saveImei(Context context, String imei) {
        prefs(context).edit().putString("sp_imei", imei).apply();
    }

    public static boolean isSetupDone(Context context) {
        return prefs(context).getBoolean("sp_setup_done", false);
    }

    public static void setSetupDone(Context context, boolean done) {
        prefs(context).edit().putBoolean("sp_setup_done", done).apply();
    }

    public static boolean isPushEnabled(Context context) {
        return prefs(context).getBoolean("sp_push_enabled", false);
    }

    public static void setPushEnabled(Context context, boolean enabled) {
        prefs(context).edit().putBoolean("sp_push_enabled", enabled).apply();
    }

    public static void saveFcmToken(Context context, String token) {
        prefs(context).edit().putString("sp_fcm_token", token).apply();
    }

    public static void setContactsChanged(Context context, boolean changed) {
        prefs(context).edit().putBoolean("sp_contacts_changed", changed).apply();
    }

    /**
     * The time of the last push to One789, which keeps pushes 6 s apart.
     */
    public static void setPushTimeOne789(Context context, long time) {
        prefs(context).edit().putLong("sp_time_push_one789", time).apply();
    }

    /**
     * The text of the update dialog, stored with "sp_update" when a new version is announced.
     */
    public static String updateMessage(Context context) {
        return prefs(context).getString("sp_update_message", "");
    }

    // endregion

    // region licence, settings and device

    /**
     * The stored licence (the first LicenceInfo row, written only from the licence server's
     * answer) as a detached copy, or null when there is none.
     */
    public static LicenceInfo getLicenceInfo() {
        RealmInstance realm = RealmInstance.getDefaultInstance();
        LicenceInfo info = realm.where(LicenceInfo.class).findFirst();
        LicenceInfo copy = info != null ? realm.copyFromRealm(info) : null;
        realm.close();
        return copy;
    }

    /**
     * Creates the settings row on first start, inside the caller's transaction.
     */
    public static void runTransaction(Context context, RealmInstance realm) {
        if (realm.where(UserConfig.class).findFirst() == null) {
            realm.insertOrUpdate(new UserConfig());
        }
    }

    /**
     * Whether the setting "receive messages after 18:30" is on; the cut-off times then do not
     * apply and wrong messages get no error reply.
     */
    public static boolean isAutoReplyPaused() {
        RealmInstance realm = RealmInstance.getDefaultInstance();
        UserConfig config = realm.where(UserConfig.class).findFirst();
        boolean paused = config != null && config.isChoPhepNhanTinSau18h30();
        realm.close();
        return paused;
    }

    /**
     * The SIM chosen in the settings: 1, or 2 for anything else.
     */
    public static int getSelectedSim() {
        RealmInstance realm = RealmInstance.getDefaultInstance();
        UserConfig config = realm.where(UserConfig.class).findFirst();
        int sim = config != null && config.isUserSim1() ? 1 : 2;
        realm.close();
        return sim;
    }

    /**
     * The subscription of the chosen SIM, or -1 (the default SIM) when the phone has no such SIM.
     */
    public static int getSubscriptionId(Context context) {
        List<SubscriptionInfo> list = SubscriptionManager.from(context).getActiveSubscriptionInfoList();
        int index = getSelectedSim() - 1;
        return list != null && list.size() > index ? list.get(index).getSubscriptionId() : -1;
    }

    public static boolean hasPermissions(Context context, Permission... permissions) {
        for (Permission permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission.permissionName) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Whether the time is 18:30 or later that day, when the results are out.
     */
    public static boolean isAfter1830(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE) >= 18 * 60 + 30;
    }

    /**
     * The message type of an address: 1 Zalo, 2 Viber, 3 Whatsapp, 4 Telegram (addresses "Zalo -
     * name"...), 0 SMS.
     */
    public static int getChannelType(String address) {
        if (address.startsWith("Zalo - ")) return 1;
        if (address.startsWith("Viber - ")) return 2;
        if (address.startsWith("Whatsapp - ")) return 3;
        if (address.startsWith("Telegram - ")) return 4;
        return 0;
    }

    /**
     * Creates the notification channel and runs the service in the foreground under that
     * notification id.
     */
    public static void createChannel(Service service, Context context, String channelId, String channelName, int notificationId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW));
        }
        Notification notification = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(android.R.drawable.stat_notify_sync)
                .setContentTitle(channelName)
                .build();
        service.startForeground(notificationId, notification);
    }

    // endregion

    // region messages

    /**
     * The messages of a conversation (or to its address) on the day of the given time, oldest
     * first.
     */
    public static RealmResults<Message> loadMessages(RealmInstance realm, long threadId, String address, long day) {
        return realm.where(Message.class)
                .beginGroup().equalTo("threadId", threadId).or().equalTo("address", address).endGroup()
                .greaterThanOrEqualTo("date", DateUtilsKt.startOfDay(day))
                .lessThanOrEqualTo("date", DateUtilsKt.endOfDay(day))
                .sort("date")
                .findAll();
    }

    /**
     * Stores an outgoing SMS (in the outbox until SentSmsReceiver reports it) and returns it
     * detached, ready for send.
     */
    public static Message buildMessage(Context context, int subId, long threadId, String address, String body, long date) {
        RealmInstance realm = RealmInstance.getDefaultInstance();
        Message message = newMessage(AppUtils.nextId(realm, Message.class, "id"), threadId, address, body, date,
                Telephony.Sms.MESSAGE_TYPE_OUTBOX, 0);
        message.setSubId(subId);
        store(realm, message);
        realm.close();
        return message;
    }

    public static void send(Context context, Message message) {
        send(context, message, null);
    }

    /**
     * Sends a text to a phone on the chosen SIM, in the phone's conversation. The bets it
     * transfers are kept as LdChuyenTemp rows under the message id until its sending is
     * reported. Returns the message id.
     */
    public static long sendSms(Context context, String phone, String text, String groupId, List<Loto> lotos) {
        Message message = buildMessage(context, getSubscriptionId(context), Telephony.Threads.getOrCreateThreadId(context, phone), phone, text, System.currentTimeMillis());
        if (lotos != null && !lotos.isEmpty()) {
            RealmInstance realm = RealmInstance.getDefaultInstance();
            realm.beginTransaction();
            for (Loto loto : lotos) {
                realm.insertOrUpdate(new LdChuyenTemp(loto.getSotien(), groupId, message.getId(), loto.getGhiso(),
                        loto.getKieuchoi(), loto.getIdContactChuyen()));
            }
            realm.commitTransaction();
            realm.close();
        }
        send(context, message, groupId);
        return message.getId();
    }

    /**
     * Stores an SMS received from a customer in the phone's conversation and returns it.
     */
    public static Message saveMessage(Context context, int subId, String phone, String body, long date, boolean wrongFormat, int messengeType) {
        RealmInstance realm = RealmInstance.getDefaultInstance();
        Message message = newMessage(AppUtils.nextId(realm, Message.class, "id"), Telephony.Threads.getOrCreateThreadId(context, phone), phone, body, date,
                Telephony.Sms.MESSAGE_TYPE_INBOX, messengeType);
        message.setSubId(subId);
        message.setWrongFormat(wrongFormat);
        store(realm, message);
        realm.close();
        return message;
    }

    /**
     * Stores an SMS typed in by hand as received from the address, under the given id and date.
     */
    public static void insertSms(Context context, long id, String phone, String body, long date, boolean isSend, String name) {
        RealmInstance realm = RealmInstance.getDefaultInstance();
        store(realm, newMessage(id, Telephony.Threads.getOrCreateThreadId(context, phone), phone, body, date, Telephony.Sms.MESSAGE_TYPE_INBOX, 0));
        realm.close();
    }

    /**
     * Stores a reply sent through a chat app in that address's conversation and returns it.
     */
    public static Message saveSentMessage(String address, String body, boolean wrongFormat, int messengeType) {
        RealmInstance realm = RealmInstance.getDefaultInstance();
        Message message = newMessage(AppUtils.nextId(realm, Message.class, "id"), appThreadId(address, body), address, body,
                System.currentTimeMillis(), Telephony.Sms.MESSAGE_TYPE_SENT, messengeType);
        message.setWrongFormat(wrongFormat);
        store(realm, message);
        realm.close();
        return message;
    }

    /**
     * Stores a chat-app message typed in by hand as received from the address, under the given id.
     */
    public static void saveReceivedMessage(String address, String body, int messengeType, long id, boolean isSend, String name) {
        RealmInstance realm = RealmInstance.getDefaultInstance();
        store(realm, newMessage(id, appThreadId(address, body), address, body, System.currentTimeMillis(),
                Telephony.Sms.MESSAGE_TYPE_INBOX, messengeType));
        realm.close();
    }

    /**
     * Keeps a customer message that could not be parsed in the list of wrong messages (LdTinSai).
     */
    public static void sendSettlementReply(RealmInstance realm, Context context, String body, String address, String contactId, String dateTime,
                                           int kieuTin, long threadId, String nameKhach, long idSms, boolean fromSau18h30) {
        LdTinSai tinSai = new LdTinSai(body, address, contactId, dateTime, kieuTin, threadId, idSms, fromSau18h30);
        tinSai.setNameKhach(nameKhach);
        realm.beginTransaction();
        realm.insertOrUpdate(tinSai);
        realm.commitTransaction();
    }

    public static void markSentSuccess(Context context, long id) {
        update(id, message -> message.setBoxId(Telephony.Sms.MESSAGE_TYPE_SENT));
    }

    public static void markSentFailure(Context context, long id, int resultCode) {
        update(id, message -> {
            message.setBoxId(Telephony.Sms.MESSAGE_TYPE_FAILED);
            message.setErrorCode(resultCode);
        });
    }

    public static void markDelivered(Context context, long id) {
        update(id, message -> message.setDeliveryStatus(Telephony.Sms.STATUS_COMPLETE));
    }

    public static void markDeliveryFailed(Context context, long id, int resultCode) {
        update(id, message -> message.setDeliveryStatus(Telephony.Sms.STATUS_FAILED));
    }

    /**
     * Changes the stored message with this id, if there is one, in a transaction of its own.
     */
    static void update(long id, Consumer<Message> change) {
        RealmInstance realm = RealmInstance.getDefaultInstance();
        Message message = realm.where(Message.class).equalTo("id", id).findFirst();
        if (message != null) {
            realm.beginTransaction();
            change.accept(message);
            realm.commitTransaction();
        }
        realm.close();
    }

    /**
     * Puts the message (back) in the outbox and hands it to SmsManager, with one sent and one
     * delivered intent carrying its id and group, under actions of its own (the action with its
     * id). A receiver is registered for each and unregisters itself on its first report.
     */
    private static void send(Context context, Message message, String groupId) {
        update(message.getId(), m -> m.setBoxId(Telephony.Sms.MESSAGE_TYPE_OUTBOX));
        Context app = context.getApplicationContext();
        String sentAction = ACTION_SMS_SENT + message.getId(), deliveredAction = ACTION_SMS_DELIVERED + message.getId();
        Intent sentIntent = new Intent(sentAction).setPackage(app.getPackageName())
                .putExtra("id", message.getId()).putExtra("groupId", groupId);
        Intent deliveredIntent = new Intent(deliveredAction).setPackage(app.getPackageName())
                .putExtra("id", message.getId());
        PendingIntent sent = PendingIntent.getBroadcast(app, (int) message.getId(), sentIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent delivered = PendingIntent.getBroadcast(app, (int) message.getId(), deliveredIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        app.registerReceiver(new SentSmsReceiver(), new IntentFilter(sentAction));
        app.registerReceiver(new SmsDeliveredReceiver(), new IntentFilter(deliveredAction));
        SmsManager manager = message.getSubId() != -1
                ? SmsManager.getSmsManagerForSubscriptionId(message.getSubId()) : SmsManager.getDefault();
        ArrayList<String> parts = manager.divideMessage(message.getBody());
        manager.sendMultipartTextMessage(message.getAddress(), null, parts,
                new ArrayList<>(Collections.nCopies(parts.size(), sent)),
                new ArrayList<>(Collections.nCopies(parts.size(), delivered)));
    }

    private static Message newMessage(long id, long threadId, String address, String body, long date, int boxId, int messengeType) {
        Message message = new Message();
        message.setId(id);
        message.setThreadId(threadId);
        message.setAddress(address);
        message.setBody(body);
        message.setDate(date);
        message.setDateSent(date);
        message.setBoxId(boxId);
        message.setType("sms");
        message.setRead(1);
        message.setSeen(true);
        message.setMessengeType(messengeType);
        return message;
    }

    /**
     * The chat-app conversation of the address, created when the address has none.
     */
    private static long appThreadId(String address, String body) {
        Conversation conversation = ConversationRepository.findByAddress(address);
        if (conversation == null) {
            conversation = ConversationRepository.createConversation(System.currentTimeMillis(), address, body);
        }
        return conversation.getId();
    }

    /**
     * Saves the message, with a one-recipient conversation for its thread when there is none yet
     * (linked to the customer of that phone), then brings the conversation's count, date and
     * snippet up to date.
     */
    private static void store(RealmInstance realm, Message message) {
        realm.beginTransaction();
        if (realm.where(Conversation.class).equalTo("id", message.getThreadId()).findFirst() == null) {
            Conversation conversation = new Conversation();
            conversation.setId(message.getThreadId());
            Recipient recipient = new Recipient();
            recipient.setId(AppUtils.nextId(realm, Recipient.class, "id"));
            recipient.setAddress(message.getAddress());
            recipient.setLastUpdate(System.currentTimeMillis());
            recipient.setContact(realm.where(ContactLoto.class).equalTo("phone", message.getAddress()).findFirst());
            conversation.getRecipients().add(recipient);
            realm.insertOrUpdate(conversation);
        }
        realm.insertOrUpdate(message);
        realm.commitTransaction();
        ConversationRepository.refreshConversations(new Long[]{message.getThreadId()});
    }

    // endregion
}
