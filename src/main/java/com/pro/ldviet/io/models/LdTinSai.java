/*
 * Stores one message-derived record as a RealmObject: the strings body, address, contactId,
 * dateTime and nameKhach, plus kieuTin, threadId, idSms and the fromSau18h30 flag. The public
 * getters and setters never touch fields directly. They call the realmGet$/realmSet$ accessors of
 * LdTinSaiRealmInterface, which here just read or write the field, so a subclass that overrides
 * them, such as a RealmObjectProxy, receives those calls. The full constructor assigns a fresh
 * random id, while the no-argument one leaves the fields unset.
 */
package com.pro.ldviet.io.models;

import java.util.UUID;

import unnamed.RealmObject;
import unnamed.LdTinSaiRealmInterface;
import unnamed.RealmObjectProxy;

public class LdTinSai extends RealmObject implements LdTinSaiRealmInterface {
    public String id;
    public String body;
    public String address;
    public String contactId;
    public String dateTime;
    public String nameKhach;

    /**
     * String copies of field names; each must change together with the field it spells if that
     * field is renamed, since code using these names is not checked by the compiler.
     */
    public static final String ID_SMS = "idSms";
    public static final String DATE_TIME = "dateTime";
    public static final String ID = "id";
    public static final String CONTACT_ID = "contactId";

    public int kieuTin;

    public long threadId;

    public long idSms;

    public boolean fromSau18h30;

    public String getAddress() {
        return realmGet$address();
    }

    public String getBody() {
        return realmGet$body();
    }

    public String getContactId() {
        return realmGet$contactId();
    }

    public String getDateTime() {
        return realmGet$dateTime();
    }

    public String getId() {
        return realmGet$id();
    }

    public long getIdSms() {
        return realmGet$idSms();
    }

    public int getKieuTin() {
        return realmGet$kieuTin();
    }

    public String getNameKhach() {
        return realmGet$nameKhach();
    }

    public long getThreadId() {
        return realmGet$threadId();
    }

    public boolean isFromSau18h30() {
        return realmGet$fromSau18h30();
    }

    public void setAddress(String address) {
        realmSet$address(address);
    }

    public void setBody(String body) {
        realmSet$body(body);
    }

    public void setContactId(String contactId) {
        realmSet$contactId(contactId);
    }

    public void setDateTime(String dateTime) {
        realmSet$dateTime(dateTime);
    }

    public void setFromSau18h30(boolean fromSau18h30) {
        realmSet$fromSau18h30(fromSau18h30);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setIdSms(long idSms) {
        realmSet$idSms(idSms);
    }

    public void setKieuTin(int kieuTin) {
        realmSet$kieuTin(kieuTin);
    }

    public void setNameKhach(String nameKhach) {
        realmSet$nameKhach(nameKhach);
    }

    public void setThreadId(long threadId) {
        realmSet$threadId(threadId);
    }

    public LdTinSai() {
        // proxy subclasses set up their own state here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).b();
        }
    }

    /**
     * nameKhach is not a parameter and stays null until setNameKhach is called. Every call draws a
     * new random UUID string as id, so two records built from identical arguments still get
     * different ids.
     */
    public LdTinSai(String body, String address, String contactId, String dateTime, int kieuTin, long threadId, long idSms, boolean fromSau18h30) {
        // proxy subclasses set up their own state here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).b();
        }
        // Writes go through realmSet$ rather than plain assignment so that, on a proxy instance,
        // the overriding accessors receive the initial values too.
        realmSet$id(UUID.randomUUID().toString());
        realmSet$body(body);
        realmSet$address(address);
        realmSet$contactId(contactId);
        realmSet$dateTime(dateTime);
        realmSet$kieuTin(kieuTin);
        realmSet$threadId(threadId);
        realmSet$idSms(idSms);
        realmSet$fromSau18h30(fromSau18h30);
    }

    /**
     * Each realmGet$ here returns its field and each realmSet$ assigns it, with no null or range
     * checks; public field access bypasses them, unlike the getters and setters above.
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
    public String realmGet$contactId() {
        return contactId;
    }

    @Override
    public String realmGet$dateTime() {
        return dateTime;
    }

    @Override
    public boolean realmGet$fromSau18h30() {
        return fromSau18h30;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public long realmGet$idSms() {
        return idSms;
    }

    @Override
    public int realmGet$kieuTin() {
        return kieuTin;
    }

    @Override
    public String realmGet$nameKhach() {
        return nameKhach;
    }

    @Override
    public long realmGet$threadId() {
        return threadId;
    }

    @Override
    public void realmSet$address(String address) {
        this.address = address;
    }

    @Override
    public void realmSet$body(String body) {
        this.body = body;
    }

    @Override
    public void realmSet$contactId(String contactId) {
        this.contactId = contactId;
    }

    @Override
    public void realmSet$dateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    @Override
    public void realmSet$fromSau18h30(boolean fromSau18h30) {
        this.fromSau18h30 = fromSau18h30;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$idSms(long idSms) {
        this.idSms = idSms;
    }

    @Override
    public void realmSet$kieuTin(int kieuTin) {
        this.kieuTin = kieuTin;
    }

    @Override
    public void realmSet$nameKhach(String nameKhach) {
        this.nameKhach = nameKhach;
    }

    @Override
    public void realmSet$threadId(long threadId) {
        this.threadId = threadId;
    }
}
