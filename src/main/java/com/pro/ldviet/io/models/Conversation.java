/*
 * Keeps one message thread as a stored record whose every getter and setter delegates to the
 * realmGet$/realmSet$ pair of its field instead of touching the field, so the same calls work on a
 * plain instance and on a stored proxy. The constructor prepares the object so that the recipient
 * list is never null after creation, and getTitle and isGroupConversation both rely on that list.
 * The title falls back from the stored name to the recipients' display names.
 */
package com.pro.ldviet.io.models;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.ConversationRealmInterface;
import unnamed.RealmList;
import unnamed.RealmObject;
import unnamed.RealmObjectProxy;

/**
 * An SMS thread (or a chat app's, when isAppOther) with its recipients; its fields are the
 * columns of ConversationRealmProxy's schema (id is the primary key). Reads and writes go through
 * realmGet$/realmSet$, which the proxy overrides for a stored conversation.
 */
public class Conversation extends RealmObject implements ConversationRealmInterface {
    /**
     * Primary key of the thread; setId changes it through realmSet$id like any other column.
     */
    public long id;
    public RealmList<Recipient> recipients;
    public int count;
    public long date;
    public String snippet;
    public boolean read;
    public boolean me;
    public String draft;
    public int blockingClient;
    public String blockReason;
    public String name;
    public boolean selected;
    public boolean isAppOther;

    /**
     * The object context is injected before the recipient list is set, so that on a proxy the
     * overridden setter already has it.
     */
    public Conversation() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // A new thread starts with an empty, non-null list, so getTitle and isGroupConversation
        // can iterate and size it without a null check.
        realmSet$recipients(new RealmList<>());
    }

    /** The name, or else the recipients' display names joined by commas. */
    public String getTitle() {
        // isEmpty treats both null and "" as no name, so an empty stored name still falls through
        // to the recipients.
        if (!TextUtils.isEmpty(realmGet$name())) return realmGet$name();
        List<String> names = new ArrayList<>();
        // With recipients showing "An" and "Bình" and no name, the title is "An, Bình"; with no
        // recipients it is the empty string.
        for (Recipient recipient : realmGet$recipients()) names.add(recipient.getDisplayName());
        return TextUtils.join(", ", names);
    }

    /** Whether the thread has more than one recipient. */
    public boolean isGroupConversation() { return realmGet$recipients().size() > 1; }
    /**
     * Public accessors exist only for some columns; draft, blockingClient, blockReason and name
     * are reached only through their realmGet$/realmSet$ methods.
     */
    public long getId() { return realmGet$id(); }
    public void setId(long id) { realmSet$id(id); }
    public RealmList<Recipient> getRecipients() { return realmGet$recipients(); }
    public int getCount() { return realmGet$count(); }
    public void setCount(int count) { realmSet$count(count); }
    public long getDate() { return realmGet$date(); }
    public void setDate(long date) { realmSet$date(date); }
    public String getSnippet() { return realmGet$snippet(); }
    public void setSnippet(String snippet) { realmSet$snippet(snippet); }
    public boolean isRead() { return realmGet$read(); }
    public void setRead(boolean read) { realmSet$read(read); }
    public boolean isMe() { return realmGet$me(); }
    public void setMe(boolean me) { realmSet$me(me); }
    public boolean isSelected() { return realmGet$selected(); }
    public void setSelected(boolean selected) { realmSet$selected(selected); }
    public boolean isAppOther() { return realmGet$isAppOther(); }
    public void setAppOther(boolean appOther) { realmSet$isAppOther(appOther); }

    /**
     * These read and write the plain fields, which is all an unstored instance has; a proxy
     * replaces them with reads and writes of its stored row.
     */
    @Override public long realmGet$id() { return id; }
    @Override public void realmSet$id(long value) { id = value; }
    @Override public RealmList<Recipient> realmGet$recipients() { return recipients; }
    @Override public void realmSet$recipients(RealmList<Recipient> value) { recipients = value; }
    @Override public int realmGet$count() { return count; }
    @Override public void realmSet$count(int value) { count = value; }
    @Override public long realmGet$date() { return date; }
    @Override public void realmSet$date(long value) { date = value; }
    @Override public String realmGet$snippet() { return snippet; }
    @Override public void realmSet$snippet(String value) { snippet = value; }
    @Override public boolean realmGet$read() { return read; }
    @Override public void realmSet$read(boolean value) { read = value; }
    @Override public boolean realmGet$me() { return me; }
    @Override public void realmSet$me(boolean value) { me = value; }
    @Override public String realmGet$draft() { return draft; }
    @Override public void realmSet$draft(String value) { draft = value; }
    @Override public int realmGet$blockingClient() { return blockingClient; }
    @Override public void realmSet$blockingClient(int value) { blockingClient = value; }
    @Override public String realmGet$blockReason() { return blockReason; }
    @Override public void realmSet$blockReason(String value) { blockReason = value; }
    @Override public String realmGet$name() { return name; }
    @Override public void realmSet$name(String value) { name = value; }
    @Override public boolean realmGet$selected() { return selected; }
    @Override public void realmSet$selected(boolean value) { selected = value; }
    @Override public boolean realmGet$isAppOther() { return isAppOther; }
    @Override public void realmSet$isAppOther(boolean value) { isAppOther = value; }
}
