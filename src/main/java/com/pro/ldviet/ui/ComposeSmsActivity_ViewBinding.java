/*
 * Binds ComposeSmsActivity's views and wires the sendSim1 button. The click handler reads the
 * typed text and takes the address of the conversation's first recipient. Addresses with a
 * chat-app prefix are answered through the reply action of the notification stored for that
 * address. Any other address gets the conversation saved if it is new, and an SMS is built and
 * sent through SmsSender. unbind clears the fields and the listener and may run only once.
 */
package com.pro.ldviet.ui;

import android.app.Notification;
import android.app.PendingIntent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.pro.ldviet.R;
import com.pro.ldviet.io.models.Action;
import com.pro.ldviet.io.models.Message;
import com.pro.ldviet.io.models.Recipient;
import com.pro.ldviet.service.NotificationService;

import java.util.HashMap;
import java.util.Iterator;

import unnamed.NotificationSender;
import unnamed.SmsSender;
import unnamed.RealmUtils;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ComposeSmsActivity_ViewBinding implements Unbinder {
	public ComposeSmsActivity target;

	public View sendButton;

	public ComposeSmsActivity_ViewBinding(final ComposeSmsActivity target, View source) {
		this.target = target;

		View view;
		target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
		target.messageList = Utils.findRequiredViewAsType(source, R.id.messageList, "field 'messageList'", RecyclerView.class);
		// messagesEmpty and loading are looked up but not stored, so the layout must still contain
		// both views or binding throws.
		Utils.findRequiredViewAsType(source, R.id.messagesEmpty, "field 'messagesEmpty'", TextView.class);
		Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
		target.messageEdt = Utils.findRequiredViewAsType(source, R.id.message, "field 'messageEdt'", EditText.class);
		view = Utils.findRequiredView(source, R.id.sendSim1, "method 'onClickSend1'");
		sendButton = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				ComposeSmsActivity activity = target;
				String text = RealmUtils.getText(activity.messageEdt);
				if (TextUtils.isEmpty(text)) {
					Toast.makeText(activity, "Không được gửi tin nhắn rỗng!", Toast.LENGTH_LONG).show();
					return;
				}
				Iterator<Recipient> iterator;
				// Stays empty when there is no recipient; an empty address then takes the SMS
				// path.
				String address = "";
				if (activity.conversation.getRecipients() != null && (iterator = activity.conversation.getRecipients().iterator()).hasNext()) {
					Recipient recipient = iterator.next();
					address = recipient.getAddress();
				}
				// The field is cleared before sending; only a CanceledException from the reply
				// puts the text back.
				activity.messageEdt.setText("");
				if (address.startsWith("Zalo - ")
						|| address.startsWith("Viber - ")
						|| address.startsWith("Whatsapp - ")
						|| address.startsWith("Telegram - ")) {
					HashMap<String, Notification> notifications = NotificationService.notifications;
					// A chat reply needs a notification already stored for this exact address.
					// Otherwise the user is asked to wait for an incoming message from that
					// contact.
					if (notifications == null || notifications.get(address) == null) {
						Toast.makeText(activity, "Không khả dụng khách/ đầu chuyển phải nhắn đến 1 tin để cài đặt.", Toast.LENGTH_LONG).show();
						return;
					}
					Action action = NotificationSender.getReplyAction(NotificationService.notifications.get(address), activity.getPackageName());
					// With no reply action, nothing is sent or saved.
					if (action != null)
						try {
							action.sendReply(activity.getApplicationContext(), text);
							// The message is saved locally only after sendReply returns without
							// throwing.
							SmsSender.saveSentMessage(address, text, false, SmsSender.getChannelType(address));
						} catch (PendingIntent.CanceledException e) {
							e.printStackTrace();
							activity.messageEdt.setText(text);
							Toast.makeText(activity, "Gửi tin nhắn thất bại!", Toast.LENGTH_LONG).show();
						}
				} else {
					if (activity.newConversation) {
						// Storing the conversation at the first send means a thread that is opened
						// but never used is not stored. Clearing the flag makes later sends skip
						// the copy.
						activity.realm.beginTransaction();
						activity.realm.copyToRealm(activity.conversation);
						activity.realm.commitTransaction();
						activity.newConversation = false;
					}
					Message message = SmsSender.buildMessage(activity, activity.subId, activity.conversationId, address, text, System.currentTimeMillis());
					SmsSender.send(activity, message);
				}
			}
		});
	}

	@Override
	public void unbind() {
		ComposeSmsActivity target = this.target;
		// A second unbind throws because target was nulled by the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mToolbar = null;
		target.messageList = null;
		target.messageEdt = null;

		sendButton.setOnClickListener(null);
		sendButton = null;
	}
}
