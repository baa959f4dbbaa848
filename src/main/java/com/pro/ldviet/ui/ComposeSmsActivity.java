/*
 * Shows one SMS thread and handles taps, long presses and secondary actions on its messages.
 * onCreate finds the thread by conversation id, or else by recipient phone. If neither matches, it
 * builds a new Conversation with one Recipient; this is not stored until the first message is
 * sent. It then loads the messages into SmsAdapter, which calls back into the listener methods
 * below. Deleting never removes a Message row. It prefixes the body with "Đã xóa" and, in one
 * transaction, removes the linked LdChuyenDi and LotoDatabase records.
 */
package com.pro.ldviet.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Telephony;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pro.ldviet.R;
import com.pro.ldviet.io.models.ContactLoto;
import com.pro.ldviet.io.models.Conversation;
import com.pro.ldviet.io.models.LdChuyenDi;
import com.pro.ldviet.io.models.LotoDatabase;
import com.pro.ldviet.io.models.Message;
import com.pro.ldviet.io.models.Recipient;
import com.pro.ldviet.io.receive.SentSmsReceiver;
import com.pro.ldviet.ui.adapter.SmsAdapter;

import io.realm.RealmQuery;

import java.util.LinkedHashMap;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import unnamed.ConversationActionListener;
import unnamed.RealmResults;
import unnamed.RealmResults;
import unnamed.RealmUtils;
import unnamed.CaseSensitivity;
import unnamed.SmsSender;

public class ComposeSmsActivity extends BaseActivity implements ConversationActionListener {

	@BindView(R.id.toolbar)
	public Toolbar mToolbar;
	@BindView(R.id.messageList)
	public RecyclerView messageList;
	@BindView(R.id.message)
	public EditText messageEdt;

	public SmsAdapter adapter;

	public RealmResults<Message> messages;

	/**
	 * Holds -2 when the intent has no id. The phone branch replaces it with the id of the found or
	 * newly created thread.
	 */
	public long conversationId;
	public long timestamp;
	/**
	 * Tells the send handler to copy the in-memory conversation into the database on the first
	 * send, then it is cleared.
	 */
	public boolean newConversation = false;
	public Conversation conversation;
	/**
	 * In the phone branch this comes from SmsSender. Otherwise it comes from a stored message of
	 * the thread, or is -1 when there is none.
	 */
	public int subId;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (realm == null) {
			return;
		}
		setContentView(R.layout.activity_compose);
		ButterKnife.bind(this);
		setSupportActionBar(mToolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		mToolbar.setNavigationOnClickListener(view -> onBackPressed());

		// Defaults to the current time when absent; it is passed to loadMessages together with the
		// id and address.
		timestamp = getIntent().getLongExtra("arg_time", System.currentTimeMillis());
		conversationId = getIntent().getLongExtra("arg_conversation_id", -2L);

		RealmQuery<Conversation> conversationQuery = RealmUtils.createQuery(realm, realm, Conversation.class);
		conversationQuery.b.checkIfValid();
		conversationQuery.o("id", (Long) conversationId);
		conversation = conversationQuery.findFirst();
		String address = getIntent().getStringExtra("arg_phone");
		// The phone lookup runs only when the id found nothing and a phone extra exists. If there
		// is neither a match nor a phone, the else branch runs and then finishes at the null check
		// below.
		if (conversation == null && getIntent().hasExtra("arg_phone")) {
			// Check if there is a conversation for this recipient
			try {
				realm.checkIfValid();
				RealmQuery<Conversation> recipientQuery = new RealmQuery<>(realm, Conversation.class);
				recipientQuery.b.checkIfValid();
				recipientQuery.p("recipients.contact.phone", address, CaseSensitivity.SENSITIVE);
				conversation = recipientQuery.findFirst();
			} catch (Exception e) {
				e.printStackTrace();
				finish();
			}

			subId = SmsSender.getSubscriptionId(this);
			String contactId = getIntent().getStringExtra("arg_contact_id");
			RealmQuery<ContactLoto> contactQuery = RealmUtils.createQuery(realm, realm, ContactLoto.class);
			// The contact from arg_contact_id is attached to a new recipient only when it is
			// found.
			ContactLoto contactLoto = (ContactLoto) RealmUtils.findFirstEqualTo(contactQuery.b, contactQuery, "id", contactId, CaseSensitivity.SENSITIVE);
			if (conversation == null) {
				newConversation = true;
				conversation = new Conversation();
				// getOrCreateThreadId returns the telephony thread id for the address, creating it
				// if needed. This way the new conversation's id matches the threadId of stored
				// messages.
				conversation.setId(Telephony.Threads.getOrCreateThreadId(this, address));
				Recipient recipient = new Recipient();
				recipient.setAddress(address);
				recipient.setId(System.currentTimeMillis());
				recipient.setLastUpdate(System.currentTimeMillis());
				if (contactLoto != null) recipient.setContact(contactLoto);
				// The conversation is only built in memory here; it is persisted on first send via
				// newConversation.
				conversation.getRecipients().add(recipient);
			}

			// This keeps loadMessages and new messages on the resolved thread rather than the -2
			// default.
			conversationId = conversation.getId();
		} else {
			RealmQuery<Message> messageQuery = RealmUtils.createQuery(realm, realm, Message.class);
			messageQuery.b.checkIfValid();
			messageQuery.o("threadId", (Long) conversationId);
			Message aMessage = messageQuery.findFirst();
			if (aMessage != null) {
				// New messages reuse the subscription of a stored message in this thread.
				subId = aMessage.getSubId();
			} else {
				subId = -1;
			}
		}
		if (conversation == null) {
			finish();
			return;
		} else {
			setTitle(conversation.getTitle());
		}

		messages = SmsSender.loadMessages(realm, conversationId, address, timestamp);
		adapter = new SmsAdapter(this, messages, conversation, true, this);
		messageList.setAdapter(adapter);
	}

	@Override
	public void onDestroy() {
		// The results are closed before super.onDestroy closes realm.
		if (messages != null) {
			messages.close();
		}
		super.onDestroy();
	}

	@Override
	public void onItemClick(View v, int position) {
		Message message = messages.get(position);
		if (message != null) {
			Intent intent = new Intent(this, XuLyTinNhanActivity.class);
			intent.putExtra("arg_message_id", message.getId());
			startActivity(intent);
		}
	}

	@Override
	public void onItemLongClick(View v, int position) {
		Message message = messages.get(position);
		String message1 = "Tin này đã được cân chuyển. " +
				"Nếu xóa thì sẽ hủy đi số đã cân chuyển. \n " +
				"Bạn có muốn xóa?";
		int isCanChuyen = 0;
		// Outgoing messages (isMe) use this branch: their LdChuyenDi rows with this idSms are
		// transfers made from the message. Incoming messages go to the else branch.
		if (message == null || message.isMe()) {
			RealmQuery<LdChuyenDi> chuyenDiQuery = RealmUtils.createQuery(realm, realm, LdChuyenDi.class);
			chuyenDiQuery.b.checkIfValid();
			chuyenDiQuery.o("idSms", message.getId());
			RealmResults<LdChuyenDi> chuyendis = chuyenDiQuery.findAll();
			if (chuyendis.size() > 0) {
				// Collects the LotoDatabase ids these transfers point at. For example, two
				// transfers pointing at A and B give units {A, B}.
				String[] units = new String[chuyendis.size()];
				for (int i = 0; i < chuyendis.size(); i++) {
					units[i] = chuyendis.get(i).getIdLotoDataBase();
				}
				RealmQuery<LotoDatabase> lotoQuery = RealmUtils.createQuery(realm, realm, LotoDatabase.class);
				RealmResults<LotoDatabase> lotos = lotoQuery.in("id", units).findAll();
				// If any referenced entry still exists, the warning dialog leads to
				// deleteTransferMessage, which also gives back the transferred amounts. If none
				// exists, only the transfer rows are dropped.
				if (lotos.size() > 0) {
					MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
					builder.title("Xóa tin nhắn.");
					builder.content(message1);
					builder.positiveText("Xóa");
					builder.negativeText("Thoát");
					builder.onNegative((dialog, which) -> dialog.cancel());
					builder.onPositive((dialog, which) -> deleteTransferMessage(chuyendis, message, dialog, which));
					builder.show();
				} else {
					MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
					builder.title("Xóa tin nhắn.");
					builder.content("Bạn có chắc chắn muốn xóa?");
					builder.positiveText("Xóa");
					builder.negativeText("Thoát");
					builder.onNegative((dialog, which) -> dialog.cancel());
					builder.onPositive((dialog, which) -> {
						realm.beginTransaction();
						chuyendis.deleteAll();
						message.setBody("Đã xóa \n" + message.getBody());
						realm.commitTransaction();
					});
					builder.show();
				}

			} else {
				// When there are no transfers, the message is marked deleted at once, without a
				// dialog.
				realm.beginTransaction();
				message.setBody("Đã xóa \n" + message.getBody());
				realm.commitTransaction();
			}

		} else {
			RealmQuery<LotoDatabase> lotoQuery = RealmUtils.createQuery(realm, realm, LotoDatabase.class);
			lotoQuery.b.checkIfValid();
			lotoQuery.o("idSms", message.getId());
			RealmResults<LotoDatabase> listchuyendi = lotoQuery.findAll();
			// When no LotoDatabase entry links to this incoming message, nothing happens and no
			// dialog is shown.
			if (listchuyendi.size() > 0) {

				// The loop stops at the first entry that has a transfer. isCanChuyen then picks
				// the warning text and whether deleteMessage also clears transfers.
				for (LotoDatabase ld : listchuyendi) {

					RealmQuery<LdChuyenDi> chuyenDiQuery = RealmUtils.createQuery(realm, realm, LdChuyenDi.class);
					chuyenDiQuery.b.checkIfValid();
					chuyenDiQuery.p("idLotoDataBase", ld.getId(), CaseSensitivity.SENSITIVE);
					RealmResults<LdChuyenDi> chuyendis = chuyenDiQuery.findAll();
					if (chuyendis.size() > 0) {
						isCanChuyen = 1;
						break;
					}
				}

				// This copy is effectively final so the lambda can capture it.
				int canChuyen = isCanChuyen;
				MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
				builder.title("Xóa tin nhắn.");
				builder.content(isCanChuyen == 1 ? message1 : "Bạn có chắc chắn muốn xóa?");
				builder.positiveText("Xóa");
				builder.negativeText("Thoát");
				builder.onNegative((dialog, which) -> dialog.cancel());
				builder.onPositive((dialog, which) -> deleteMessage(canChuyen != 0, listchuyendi, message, dialog, which));
				builder.show();
			}

		}
	}

	/**
	 * Runs as one transaction. When isCanChuyen is set, it marks the messages that sent each
	 * entry's transfers as deleted and removes those transfers. It then deletes every entry and
	 * prefixes the pressed message.
	 */
	public void deleteMessage(boolean isCanChuyen, RealmResults<LotoDatabase> listchuyendi, Message message, MaterialDialog dialog, DialogAction which) {
		realm.beginTransaction();
		if (isCanChuyen) {
			for (LotoDatabase item : listchuyendi) {
				RealmQuery<LdChuyenDi> chuyenDiQuery = RealmUtils.createQuery(realm, realm, LdChuyenDi.class);
				RealmResults<LdChuyenDi> chuyendis = RealmUtils.findAllEqualTo(chuyenDiQuery.b, chuyenDiQuery, "idLotoDataBase", item.getId(), CaseSensitivity.SENSITIVE);
				if (chuyendis.size() > 0) {
					// Keyed by idSms so each sending message is handled once. For example,
					// transfers from sms 7, 7 and 9 give {7, 9}.
					LinkedHashMap<Long, Long> smsIds = new LinkedHashMap<>();
					for (int i = 0; i < chuyendis.size(); i++) {
						smsIds.put(chuyendis.get(i).getIdSms(), chuyendis.get(i).getIdSms());
					}
					Long[] units = smsIds.keySet().toArray(new Long[]{});
					RealmQuery<Message> messageQuery = RealmUtils.createQuery(realm, realm, Message.class);
					messageQuery.in("id", units);
					RealmResults<Message> msgs = messageQuery.findAll();
					for (Message item1 : msgs) {
						// Skips bodies that already carry the prefix, so a message shared by
						// several entries is prefixed only once.
						if (!item1.getBody().startsWith("Đã xóa")) {
							item1.setBody(RealmUtils.newBuilder("Đã xóa \n").append(item1.getBody()).toString());
						}
					}
					chuyendis.deleteAll();
				}

			}
		}
		listchuyendi.deleteAll();
		message.setBody("Đã xóa \n" + message.getBody());
		realm.commitTransaction();
	}

	/**
	 * For each transfer, takes its sotien back off the target entry's chuyenThuong. Then, in the
	 * same transaction, it deletes the transfers and prefixes the message.
	 */
	public void deleteTransferMessage(RealmResults<LdChuyenDi> chuyendis, Message message, MaterialDialog dialog, DialogAction which) {
		realm.beginTransaction();
		for (LdChuyenDi item : chuyendis) {
			RealmQuery<LotoDatabase> lotoQuery = RealmUtils.createQuery(realm, realm, LotoDatabase.class);
			LotoDatabase ins = (LotoDatabase) RealmUtils.findFirstEqualTo(lotoQuery.b, lotoQuery, "id", item.getIdLotoDataBase(), CaseSensitivity.SENSITIVE);
			if (ins != null) {
				int isTongDeletedSo = (int) (ins.getChuyenThuong() - item.getSotien());
				// A result below zero leaves chuyenThuong unchanged. For example, 100 - 30 stores
				// 70, while 50 - 80 = -30 is skipped.
				if (isTongDeletedSo >= 0) {
					ins.setChuyenThuong(isTongDeletedSo);
				}
			}
		}

		chuyendis.deleteAll();
		message.setBody("Đã xóa \n" + message.getBody());
		realm.commitTransaction();
	}

	/**
	 * Refuses empty bodies and resends failed outgoing messages. Any other message has its body
	 * copied to the clipboard.
	 */
	@Override
	public void onItemSecondaryAction(View v, int position) {
		Message message = messages.get(position);
		if (message != null && TextUtils.isEmpty(message.getBody())) {
			Toast.makeText(this, "Không được gửi tin nhắn rỗng!", Toast.LENGTH_LONG).show();
			return;
		}
		if (message != null) {
			if (message.isMe() && message.isFailedMessage()) {
				SentSmsReceiver.lastSmsId = 0;
				SmsSender.send(this, message);
				Toast.makeText(this, "Đang gửi lại", Toast.LENGTH_LONG).show();
			} else {
				ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
				ClipData clip = ClipData.newPlainText("Sao chép: ", message.getBody());
				clipboard.setPrimaryClip(clip);

				Toast.makeText(this, "Sao chép: " + message.getBody(), Toast.LENGTH_LONG).show();
			}
		}
	}

}
