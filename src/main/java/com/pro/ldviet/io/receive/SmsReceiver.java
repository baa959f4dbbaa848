/*
 * Receives incoming SMS broadcasts, rebuilds the full text from its PDUs and routes it by sender.
 * Texts from numbers that match no ContactLoto are written to the system inbox. For a known
 * customer, the text is saved and then either left unanswered or answered with a duplicate, late
 * or syntax-error reply, or it is passed to BetParser and LotoSettlement. The choice depends on
 * licence state, reply prefixes, same-day duplicates and the customer's two cut-off times. One
 * RealmInstance is opened per message and closed before every return that does not come from an
 * exception.
 */
package com.pro.ldviet.io.receive;

import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Telephony;
import android.telephony.SmsMessage;
import android.text.TextUtils;

import com.pro.ldviet.io.models.ContactLoto;
import com.pro.ldviet.io.models.Message;

import io.realm.RealmQuery;

import java.util.Calendar;

import unnamed.AppUtils;
import unnamed.BetParser;
import unnamed.CaseSensitivity;
import unnamed.DateUtilsKt;
import unnamed.RealmResults;
import unnamed.LotoSettlement;
import unnamed.RealmInstance;
import unnamed.SmsSender;

public class SmsReceiver extends BroadcastReceiver {

    /**
     * Decodes one SmsMessage per entry in the "pdus" extra. On Android M and later, the bundle's
     * "format" string is passed so the matching decoder is chosen. Returns null when the intent
     * has no extras.
     */
    public static SmsMessage[] getMessagesFromIntent(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            Object[] pdus = (Object[]) bundle.get("pdus");
            byte[][] pduObjs = new byte[pdus.length][];

            for (int i = 0; i < pdus.length; i++) {
                pduObjs[i] = (byte[]) pdus[i];
            }
            byte[][] pdu = new byte[pduObjs.length][];
            int pduCount = pdu.length;
            SmsMessage[] msgs = new SmsMessage[pduCount];
            for (int i = 0; i < pduCount; i++) {
                pdu[i] = pduObjs[i];
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String format = bundle.getString("format");
                    msgs[i] = SmsMessage.createFromPdu(pdu[i], format);
                } else {
                    msgs[i] = SmsMessage.createFromPdu(pdu[i]);
                }
            }
            return msgs;
        }
        return null;
    }

    @Override
    public void onReceive(Context ctx, Intent intent) {
        try{
            // Broadcasts with any other action are ignored.
            if (intent.getAction().equals("android.provider.Telephony.SMS_RECEIVED")) {
                StringBuilder contentSb = new StringBuilder();
                // Subscription slot, or -1 when the extra is absent. It is passed unchanged to
                // every saveMessage call below.
                int slot = intent.hasExtra("subscription") ? intent.getIntExtra("subscription", -1) : -1;

                SmsMessage[] mes = getMessagesFromIntent(intent);
                if (mes != null) {
                    // The first part's sender stands for the whole message and is normalized by
                    // AppUtils.toVietnamPhone before it is compared with the customers' phone
                    // values.
                    String phone = AppUtils.toVietnamPhone(mes[0].getDisplayOriginatingAddress());

                    RealmInstance realm = RealmInstance.getInstance();
                    realm.checkIfValid();
                    // Ngăn check tin nhắn lạ

                    RealmQuery customerQuery = new RealmQuery<>(realm, ContactLoto.class);
                    customerQuery.b.checkIfValid();
                    customerQuery.p("phone", phone, CaseSensitivity.SENSITIVE);
                    // A null result means no customer record matched this phone, which triggers
                    // the inbox-only path below.
                    ContactLoto selectedCustomer = (ContactLoto) customerQuery.s();

                    // A long message arrives as several PDUs, and their bodies are joined in order
                    // to rebuild the full text.
                    for (SmsMessage me : mes) {
                        contentSb.append(me.getMessageBody());
                    }

                    // Unknown sender: the joined text goes into the system SMS inbox with the
                    // first part's timestamp as DATE_SENT. No bet handling happens.
                    if(selectedCustomer == null){
                        String body = contentSb.toString();
                        long dateSent = mes[0].getTimestampMillis();
                        ContentValues values = new ContentValues();
                        values.put(Telephony.Sms.ADDRESS, phone);
                        values.put(Telephony.Sms.BODY, body);
                        values.put(Telephony.Sms.DATE_SENT, dateSent);
                        ctx.getContentResolver().insert(Telephony.Sms.Inbox.CONTENT_URI, values);
                        realm.close();
                        return;
                    }

                    // A missing or expired licence, or text starting with OK, Ok, ok, KQ or one of
                    // the reply phrases such as "Quá giờ" and "Lỗi cú pháp", is only saved and is
                    // never parsed or answered.
                    if(SmsSender.getLicenceInfo() == null || SmsSender.getLicenceInfo().getIsExpired() || contentSb.toString().startsWith("OK")
                            || contentSb.toString().startsWith("Ok") || contentSb.toString().startsWith("ok")
                            || contentSb.toString().startsWith("Lỗi cú pháp") || contentSb.toString().startsWith("Quá giờ")
                            || contentSb.toString().startsWith("Hôm nay chưa nhận") || contentSb.toString().startsWith("KQ")
                            || contentSb.toString().startsWith("OK TRA LAI")){
                        SmsSender.saveMessage(ctx, slot, phone, contentSb.toString(), mes[0].getTimestampMillis(), false, 0);
                        realm.close();
                        return;
                    }

                    Calendar now = Calendar.getInstance();
                    int currentHour = now.get(Calendar.HOUR_OF_DAY);
                    int minute = now.get(Calendar.MINUTE);
                    int hourEndLoXien = selectedCustomer.getTimeEndLoXienHour();
                    int minuteEndLoXien = selectedCustomer.getTimeEndLoXienMinute();
                    int hourEndDeCang = selectedCustomer.getTimeEndDeCangHour();
                    int minuteEndDeCang = selectedCustomer.getTimeEndDeCangMinute();

                    // True when the DeCang cut-off is at or after the LoXien cut-off, with a tie
                    // counting as later. For example, DeCang 18:15 against LoXien 18:15 gives
                    // true, and DeCang 18:10 against LoXien 18:25 gives false.
                    boolean deCangIsLater;
                    if (hourEndDeCang > hourEndLoXien) {
                        deCangIsLater = true;
                    } else if (hourEndDeCang == hourEndLoXien) {
                        deCangIsLater = minuteEndDeCang >= minuteEndLoXien;
                    } else {
                        deCangIsLater = false;
                    }

                    // Nhận tin nhắn trùng
                    long time = System.currentTimeMillis();
                    // The query takes the customer's phone, the exact joined body and today's
                    // start and end bounds from DateUtilsKt. A non-empty result is treated as a
                    // same-day repeat.
                    long start = DateUtilsKt.startOfDay(time);
                    long end = DateUtilsKt.endOfDay(time);
                    realm.checkIfValid();
                    RealmQuery msgQuery = new RealmQuery<>(realm, Message.class);
                    String customerPhone = selectedCustomer.getPhone();
                    msgQuery.b.checkIfValid();
                    msgQuery.p("address", customerPhone, CaseSensitivity.SENSITIVE);
                    String content = contentSb.toString();
                    msgQuery.b.checkIfValid();
                    msgQuery.p("body", content, CaseSensitivity.SENSITIVE);
                    msgQuery.u("date", start);
                    msgQuery.A("date", end);
                    RealmResults msgRealmResults = msgQuery.q();
                    if(msgRealmResults.size() > 0){
                        // A "Tin trùng" copy is saved and a warning sent only when the first
                        // match's date is more than 5 seconds (5 * 1000 ms) old. A match within 5
                        // seconds returns without saving or replying.
                        if(System.currentTimeMillis() - ((Message) msgRealmResults.get(0)).getDate() > 5 * 1000) {
                            SmsSender.saveMessage(ctx, slot, phone, "Tin trùng\n" + contentSb.toString(), mes[0].getTimestampMillis(), false, 0);
                            SmsSender.sendSms(ctx.getApplicationContext(), phone, "Gửi tin nhắn trùng lặp. Vui lòng kiểm tra lại.\n" + contentSb.toString(), null, null);
                        }
                        realm.close();
                        return;
                    }
                    boolean status = contentSb.toString().startsWith("OK") || contentSb.toString().startsWith("Lỗi cú pháp")
                            || contentSb.toString().startsWith("Quá giờ") || contentSb.toString().startsWith("Hôm nay chưa nhận")
                            || contentSb.toString().startsWith("KQ");
                    String body = contentSb.toString();
                    String bodyTrim = body.trim();
                    // Bỏ đoạn cuối nằm giữa hai dấu @
                    if (bodyTrim.endsWith("@")) {
                        int openBracket = bodyTrim.lastIndexOf("@", bodyTrim.length() - 2);
                        if (openBracket != -1) {
                            bodyTrim = bodyTrim.substring(0, openBracket);
                        }
                    }

                    // The ternaries pick the earlier of the two cut-offs, and this branch runs
                    // only strictly after it. With an earlier cut-off of 18:10, 18:10 stays on the
                    // normal path and 18:11 enters here. While auto reply is paused, this branch
                    // is skipped and the message takes the normal path even after the cut-off.
                    if (!SmsSender.isAutoReplyPaused()
                            && currentHour >= (!deCangIsLater ? hourEndDeCang : hourEndLoXien)
                            && (currentHour != (!deCangIsLater ? hourEndDeCang : hourEndLoXien) || minute > (!deCangIsLater ? minuteEndDeCang : minuteEndLoXien))) {
                        if(status){
                            SmsSender.saveMessage(ctx, slot, phone, contentSb.toString(), mes[0].getTimestampMillis(), false, 0);
                            realm.close();
                            return;
                        }
                        Message message = SmsSender.saveMessage(ctx, slot, phone, contentSb.toString(), mes[0].getTimestampMillis(), false, 0);
                        // These ternaries pick the later cut-off, and here the minute test is
                        // inclusive. With a later cut-off of 18:25, a text at 18:25 already gets
                        // "Quá giờ" with its full content echoed back.
                        if (currentHour > (!deCangIsLater ? hourEndLoXien : hourEndDeCang)
                                || (currentHour == (!deCangIsLater ? hourEndLoXien : hourEndDeCang)
                                && minute >= (!deCangIsLater ? minuteEndLoXien: minuteEndDeCang))) {
                            SmsSender.sendSms(ctx.getApplicationContext(), phone, "Quá giờ\n" + contentSb.toString(), null, null);
                        } else {
                            // Between the two cut-offs, the text is split in two. Index 0 is
                            // processed only when LoXien is the later cut-off, and index 1 only
                            // when DeCang is. The other part is refused with "Quá giờ", and an
                            // empty part is skipped.
                            String[] split = BetParser.splitBetString(bodyTrim);
                            if(!TextUtils.isEmpty(split[0])) {
                                if (!deCangIsLater) {
                                    // Parsed against the id of the Message saved above. Valid bets
                                    // go to settleLotoBets. Invalid ones get a syntax-error reply,
                                    // unless the customer has isNotAutoReplyErr set, in which case
                                    // sendSettlementReply gets the part instead.
                                    BetParser.ParseResult result = BetParser.parseBets(split[0], message.getId());
                                    if (result.valid) {
                                        LotoSettlement.settleLotoBets(ctx, selectedCustomer, phone, split[0], 0, null, 0, false, 0, message.getId(), SmsSender.isAfter1830(System.currentTimeMillis()));
                                    } else {
                                        if(!selectedCustomer.isNotAutoReplyErr()) {
                                            // The reply shows result.label, or result.description
                                            // when the label is empty.
                                            SmsSender.sendSms(ctx.getApplicationContext(), phone, "Lỗi cú pháp\n" + (TextUtils.isEmpty(result.label) ? result.description : result.label), null, null);
                                        } else {
                                            SmsSender.sendSettlementReply(realm, ctx, split[0], phone, selectedCustomer.getId(), DateUtilsKt.formatDateSlash(System.currentTimeMillis()), 0, 0, selectedCustomer.getName(), message.getId(), SmsSender.isAfter1830(System.currentTimeMillis()));
                                        }
                                    }
                                } else {
                                    SmsSender.sendSms(ctx.getApplicationContext(), phone, "Quá giờ\n" + split[0], null, null);
                                }
                            }
                            if (!TextUtils.isEmpty(split[1])) {
                                if (deCangIsLater) {
                                    BetParser.ParseResult result = BetParser.parseBets(split[1], message.getId());
                                    if (result.valid) {
                                        LotoSettlement.settleLotoBets(ctx, selectedCustomer, phone, split[1], 0, null, 0, false, 0, message.getId(), SmsSender.isAfter1830(System.currentTimeMillis()));
                                    } else {
                                        if(!selectedCustomer.isNotAutoReplyErr()) {
                                            SmsSender.sendSms(ctx.getApplicationContext(), phone, "Lỗi cú pháp\n" + (TextUtils.isEmpty(result.label) ? result.description : result.label), null, null);
                                        } else {
                                            SmsSender.sendSettlementReply(realm, ctx, split[1], phone, selectedCustomer.getId(), DateUtilsKt.formatDateSlash(System.currentTimeMillis()), 0, 0, selectedCustomer.getName(), message.getId(), SmsSender.isAfter1830(System.currentTimeMillis()));
                                        }
                                    }
                                } else {
                                    SmsSender.sendSms(ctx.getApplicationContext(), phone, "Quá giờ\n" + split[1], null, null);
                                }
                            }
                        }
                    } else {
                        if(status){
                            SmsSender.saveMessage(ctx, slot, phone, contentSb.toString(), mes[0].getTimestampMillis(), false, 0);
                            realm.close();
                            return;
                        }
                        // Before the cut-off, processLotoCommand gets the first chance at the
                        // trimmed text. A true return ends handling without this method saving
                        // anything.
                        if(LotoSettlement.processLotoCommand(ctx, realm, bodyTrim, 0, selectedCustomer, null, slot, mes[0].getTimestampMillis(), 0)) {
                            realm.close();
                            return;
                        }

                        // The id passed is the next Message id from AppUtils.nextId, computed
                        // before saveMessage runs. The parse result is passed to saveMessage as
                        // !valid.
                        BetParser.ParseResult result = BetParser.parseBets(bodyTrim, AppUtils.nextId(realm, Message.class, "id"));
                        boolean valid = result.valid;
                        Message message = SmsSender.saveMessage(ctx, slot, phone, contentSb.toString(), mes[0].getTimestampMillis(), !valid, 0);
                        if (valid) {
                            LotoSettlement.settleLotoBets(ctx, selectedCustomer, phone, bodyTrim, 0, null, 0, false, 0, message.getId(), SmsSender.isAfter1830(System.currentTimeMillis()));
                        } else {
                            // Unlike the late path, the syntax-error text is also withheld while
                            // auto reply is paused. sendSettlementReply then receives the full
                            // untrimmed text rather than bodyTrim.
                            if(!selectedCustomer.isNotAutoReplyErr() && !SmsSender.isAutoReplyPaused()) {
                                SmsSender.sendSms(ctx.getApplicationContext(), phone, "Lỗi cú pháp\n" + (TextUtils.isEmpty(result.label) ? result.description : result.label), null, null);
                            } else {
                                SmsSender.sendSettlementReply(realm, ctx, contentSb.toString(), phone, selectedCustomer.getId(), DateUtilsKt.formatDateSlash(System.currentTimeMillis()), 0, 0, selectedCustomer.getName(), message.getId(), SmsSender.isAfter1830(System.currentTimeMillis()));
                            }
                        }
                    }
                    realm.close();
                }
            }
        } catch (Exception ex){
            // Any exception from parsing, Realm or sending is printed and dropped, so the
            // broadcast itself never fails.
            ex.printStackTrace();
        }
    }
}
