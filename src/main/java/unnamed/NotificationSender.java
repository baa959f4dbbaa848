package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.text.TextUtils;

import com.pro.ldviet.io.models.Action;
import com.pro.ldviet.io.models.Message;

/**
 * Answers chat-app messages (Zalo, Viber, Whatsapp, Telegram) through the reply action of the
 * notification they came with.
 */
public class NotificationSender {

    /**
     * The first action of the notification, or of its wearable extension, that takes typed input;
     * null when it has none.
     */
    public static Action getReplyAction(Notification notification, String packageName) {
        if (notification.actions != null) {
            for (Notification.Action action : notification.actions) {
                if (action.getRemoteInputs() != null && action.getRemoteInputs().length > 0) {
                    return new Action(action);
                }
            }
        }
        for (Notification.Action action : new Notification.WearableExtender(notification).getActions()) {
            if (action.getRemoteInputs() != null && action.getRemoteInputs().length > 0) {
                return new Action(action);
            }
        }
        return null;
    }

    /**
     * Sends the text as the reply and keeps it as a sent message of the address's conversation,
     * with the bet summary in bodyPhanTich. Nothing happens when the notification has no reply
     * action or it was cancelled.
     */
    public static void replyToNotification(Context context, Notification notification, String text, String address, long threadId, String summary) {
        Action action = getReplyAction(notification, context.getPackageName());
        if (action == null) {
            return;
        }
        try {
            action.sendReply(context, text);
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
            return;
        }
        Message message = SmsSender.saveSentMessage(address, text, false, SmsSender.getChannelType(address));
        if (!TextUtils.isEmpty(summary)) {
            SmsSender.update(message.getId(), m -> m.setBodyPhanTich(summary));
        }
    }
}
