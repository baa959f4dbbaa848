/*
 * Holds one SMS-style message as a RealmObject and answers questions about its direction and state
 * from its type and box. Every public getter and setter goes through the realmGet$/realmSet$
 * method for that field instead of the field itself, so a subclass that overrides those methods
 * sees each access. isSms gates the box checks, and isMe, isFailedMessage, isOutgoingMessage,
 * isSending and compareSender all build on it, so type must be set before any of them runs.
 */
package com.pro.ldviet.io.models;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.Telephony.Sms;

import unnamed.MessageRealmInterface;
import unnamed.RealmObject;
import unnamed.RealmObjectProxy;

public class Message extends RealmObject implements MessageRealmInterface {

	/**
	 * Field-name strings, each spelled the same as a field below (id, threadId, boxId and so on),
	 * so a field rename must be matched here.
	 */
	public static final String ID                   = "id";
	public static final String THREAD_ID            = "threadId";
	public static final String ADDRESS              = "address";
	public static final String BODY                 = "body";
	public static final String DATE_SENT            = "dateSent";
	public static final String DATE                 = "date";
	public static final String SEEN                 = "seen";
	public static final String BOX_ID               = "boxId";
	public static final String SUBJECT              = "subject";
	public static final String ERROR_CODE           = "errorCode";
	public static final String CREATOR              = "creator";
	public static final String STATUS               = "status";
	/**
	 * Values meant for the status field; this class stores status as a plain int and never
	 * compares it against them.
	 */
	public static final int    STATUS_NONE          = -1;
	public static final int    STATUS_COMPLETE      = 0;
	public static final int    STATUS_PENDING       = 32;
	public static final int    STATUS_FAILED        = 64;
	public static final String UUID_KETOAN          = "uuIdKetoan";
	public static final String IS_WRONG_FORMAT      = "isWrongFormat";

	public int    count;
	public long   id;
	/**
	 * Row id of the message in the Android SMS provider, which getUri appends to Sms.CONTENT_URI;
	 * id is a separate value and is the one the ID constant names.
	 */
	public long   contentId;
	public long   threadId;
	public String address;
	public String person;
	public long   date;
	public long   dateSent;
	public int    read;
	public int    status;
	/**
	 * Compared with "sms" by isSms; a null type makes that equals call throw NullPointerException,
	 * and so does every check built on isSms.
	 */
	public String type;
	public String subject;
	public String body;
	public int    messengeType;
	/**
	 * Holds one of the Sms.MESSAGE_TYPE_* box values; isMe, isFailedMessage and isOutgoingMessage
	 * look at it only when type is "sms".
	 */
	public int    boxId;
	public int    subId;
	public String creator;
	public String uuIdKetoan;
	/**
	 * Starts at -1 from the constructor; isDelivered reports true only once this is set to 0.
	 */
	public int    deliveryStatus;
	public int errorCode;
	public String bodyPhanTich;
	public boolean seen;
	public boolean isWrongFormat;

	/**
	 * Injects the object context first when the instance is a RealmObjectProxy, then sets defaults
	 * through the overridable realmSet$ methods. deliveryStatus and subId start at -1, so a new
	 * message is not delivered, and two messages that never had subId set still match on subId in
	 * compareSender.
	 */
	public Message()
	{
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
		realmSet$deliveryStatus(-1);
		realmSet$subId(-1);
	}


	public String getAddress() {
		return realmGet$address();
	}

	public String getBody() {
		return realmGet$body();
	}

	public String getBodyPhanTich(){
		return realmGet$bodyPhanTich();
	}

	public int getBoxId() {
		return realmGet$boxId();
	}

	public long getContentId() {
		return realmGet$contentId();
	}

	public int getCount() {
		return realmGet$count();
	}

	public String getCreator() {
		return realmGet$creator();
	}

	public long getDate() {
		return realmGet$date();
	}

	public long getDateSent() {
		return realmGet$dateSent();
	}

	public int getDeliveryStatus() {
		return realmGet$deliveryStatus();
	}

	public int getErrorCode() {
		return realmGet$errorCode();
	}

	public long getId() {
		return realmGet$id();
	}

	public String getPerson() {
		return realmGet$person();
	}

	public int getMessengeType(){
		return realmGet$messengeType();
	}

	public int getRead() {
		return realmGet$read();
	}

	public boolean getSeen() {
		return realmGet$seen();
	}

	public int getStatus() {
		return realmGet$status();
	}

	public int getSubId() {
		return realmGet$subId();
	}

	public String getSubject() {
		return realmGet$subject();
	}

	public long getThreadId() {
		return realmGet$threadId();
	}

	public String getType() {
		return realmGet$type();
	}

	public String getUuIdKetoan() {
		return realmGet$uuIdKetoan();
	}

	/**
	 * Example: a fresh Message has deliveryStatus -1, so this returns false until
	 * setDeliveryStatus(0) is called; any other value, positive or negative, also gives false.
	 */
	public boolean isDelivered() {
		return realmGet$deliveryStatus() == 0;
	}

	/**
	 * True for an SMS in the outbox, queued or failed box. Failed counts as outgoing here, which
	 * is why isSending also tests isFailedMessage.
	 */
	private boolean isOutgoingMessage() {
		return (isSms() && (realmGet$boxId() == Sms.MESSAGE_TYPE_OUTBOX || realmGet$boxId() == Sms.MESSAGE_TYPE_QUEUED || realmGet$boxId() == Sms.MESSAGE_TYPE_FAILED));
	}

	public boolean isSms() {
		return getType().equals("sms");
	}

	public void setAddress(String address) {
		realmSet$address(address);
	}

	public void setBody(String body) {
		realmSet$body(body);
	}

	public void setBodyPhanTich(String bodyPhanTich) {
		realmSet$bodyPhanTich(bodyPhanTich);
	}

	public void setBoxId(int boxId) {
		realmSet$boxId(boxId);
	}

	public void setContentId(long contentId) {
		realmSet$contentId(contentId);
	}

	public void setCount(int count) {
		realmSet$count(count);
	}

	public void setCreator(String creator) {
		realmSet$creator(creator);
	}

	public void setDate(long date) {
		realmSet$date(date);
	}

	public void setDateSent(long dateSent) {
		realmSet$dateSent(dateSent);
	}

	public void setDeliveryStatus(int deliveryStatus) {
		realmSet$deliveryStatus(deliveryStatus);
	}

	public void setErrorCode(int errorCode) {
		realmSet$errorCode(errorCode);
	}

	public void setId(long id) {
		realmSet$id(id);
	}

	public void setPerson(String person) {
		realmSet$person(person);
	}

	public void setMessengeType(int messengeType){
		realmSet$messengeType(messengeType);
	}

	public void setRead(int read) {
		realmSet$read(read);
	}

	public void setSeen(boolean seen) {
		realmSet$seen(seen);
	}

	public void setStatus(int status) {
		realmSet$status(status);
	}

	public void setSubId(int subId) {
		realmSet$subId(subId);
	}

	public void setSubject(String subject) {
		realmSet$subject(subject);
	}
	public void setThreadId(long threadId) {
		realmSet$threadId(threadId);
	}
	public void setType(String type) {
		realmSet$type(type);
	}
	public void setUuIdKetoan(String uuIdKetoan) {
		realmSet$uuIdKetoan(uuIdKetoan);
	}
	/**
	 * The setter drops the "is" prefix while the matching getter isWrongFormat keeps it.
	 */
	public void setWrongFormat(boolean wrongFormat) {
		realmSet$isWrongFormat(wrongFormat);
	}

	public boolean isFailedMessage() {
		return isSms() && realmGet$boxId() == Sms.MESSAGE_TYPE_FAILED;
	}

	/**
	 * Net effect: true only for an SMS whose boxId is MESSAGE_TYPE_OUTBOX or MESSAGE_TYPE_QUEUED.
	 * Example: boxId MESSAGE_TYPE_FAILED makes isFailedMessage true, so this returns false even
	 * though isOutgoingMessage is also true.
	 */
	public boolean isSending() {
		return !isFailedMessage() && isOutgoingMessage();
	}

	/**
	 * Three cases: if both messages are mine, only subId is compared; if exactly one is mine, the
	 * result is false; if neither is, subId and address must both match. Example: two inbox SMS
	 * with subId -1 and the same address give true, and changing one subId to 1 gives false. In
	 * the last case this message's address must be non-null because equals is called on it, and
	 * the argument must never be null.
	 */
	public boolean compareSender(Message message) {
		if (!isMe() || !message.isMe())
			if (isMe() || message.isMe())
				return false;
			else
			return realmGet$subId() == message.realmGet$subId() && realmGet$address().equals(message.realmGet$address());
		else
			return realmGet$subId() == message.realmGet$subId();
	}

	/**
	 * Any non-SMS message counts as mine; an SMS counts as mine unless its box is
	 * MESSAGE_TYPE_INBOX or MESSAGE_TYPE_ALL, so sent, draft, outbox, failed and queued SMS all
	 * qualify.
	 */
	public boolean isMe() {
		return !isSms() || (getBoxId() != Sms.MESSAGE_TYPE_INBOX && getBoxId() != Sms.MESSAGE_TYPE_ALL);
	}

	public Uri getUri(){
		Uri uri = ContentUris.withAppendedId(
				Sms.CONTENT_URI, realmGet$contentId());
		return uri;
	}

	public boolean isWrongFormat(){
		return realmGet$isWrongFormat();
	}


	/**
	 * Plain field reads behind every public getter; overriding one of these changes what the
	 * matching getter returns.
	 */
	@Override
	public String realmGet$address() {
		return address;
	}

	@Override
	public String realmGet$body() {
		return body;
	}

	@Override
	public String realmGet$bodyPhanTich() {
		return bodyPhanTich;
	}

	@Override
	public int realmGet$boxId() {
		return boxId;
	}

	@Override
	public long realmGet$contentId() {
		return contentId;
	}

	@Override
	public int realmGet$count() {
		return count;
	}

	@Override
	public String realmGet$creator() {
		return creator;
	}

	@Override
	public long realmGet$date() {
		return date;
	}

	@Override
	public long realmGet$dateSent() {
		return dateSent;
	}

	@Override
	public int realmGet$deliveryStatus() {
		return deliveryStatus;
	}

	@Override
	public int realmGet$errorCode() {
		return errorCode;
	}

	@Override
	public long realmGet$id() {
		return id;
	}

	@Override
	public boolean realmGet$isWrongFormat() {
		return isWrongFormat;
	}

	@Override
	public int realmGet$messengeType() {
		return messengeType;
	}

	@Override
	public String realmGet$person() {
		return person;
	}

	@Override
	public int realmGet$read() {
		return read;
	}

	@Override
	public boolean realmGet$seen() {
		return seen;
	}

	@Override
	public int realmGet$status() {
		return status;
	}

	@Override
	public int realmGet$subId() {
		return subId;
	}

	@Override
	public String realmGet$subject() {
		return subject;
	}

	@Override
	public long realmGet$threadId() {
		return threadId;
	}

	@Override
	public String realmGet$type() {
		return type;
	}

	@Override
	public String realmGet$uuIdKetoan() {
		return uuIdKetoan;
	}


	/**
	 * Plain field writes behind every public setter and the constructor defaults; each stores its
	 * argument as given, with no null or range check.
	 */
	@Override
	public void realmSet$address(String address) {
		this.address = address;
	}

	@Override
	public void realmSet$body(String body) {
		this.body = body;
	}

	@Override
	public void realmSet$bodyPhanTich(String bodyPhanTich) {
		this.bodyPhanTich = bodyPhanTich;
	}

	@Override
	public void realmSet$boxId(int boxId) {
		this.boxId = boxId;
	}

	@Override
	public void realmSet$contentId(long contentId) {
		this.contentId = contentId;
	}

	@Override
	public void realmSet$count(int count) {
		this.count = count;
	}

	@Override
	public void realmSet$creator(String creator) {
		this.creator = creator;
	}

	@Override
	public void realmSet$date(long date) {
		this.date = date;
	}

	@Override
	public void realmSet$dateSent(long dateSent) {
		this.dateSent = dateSent;
	}

	@Override
	public void realmSet$deliveryStatus(int deliveryStatus) {
		this.deliveryStatus = deliveryStatus;
	}

	@Override
	public void realmSet$errorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	@Override
	public void realmSet$id(long id) {
		this.id = id;
	}

	@Override
	public void realmSet$isWrongFormat(boolean isWrongFormat) {
		this.isWrongFormat = isWrongFormat;
	}

	@Override
	public void realmSet$messengeType(int messengeType) {
		this.messengeType = messengeType;
	}

	@Override
	public void realmSet$person(String person) {
		this.person = person;
	}

	@Override
	public void realmSet$read(int read) {
		this.read = read;
	}

	@Override
	public void realmSet$seen(boolean seen) {
		this.seen = seen;
	}

	@Override
	public void realmSet$status(int status) {
		this.status = status;
	}

	@Override
	public void realmSet$subId(int subId) {
		this.subId = subId;
	}

	@Override
	public void realmSet$subject(String subject) {
		this.subject = subject;
	}

	@Override
	public void realmSet$threadId(long threadId) {
		this.threadId = threadId;
	}

	@Override
	public void realmSet$type(String type) {
		this.type = type;
	}

	@Override
	public void realmSet$uuIdKetoan(String uuIdKetoan) {
		this.uuIdKetoan = uuIdKetoan;
	}

}
