/*
 * Pairs each stored field of a conversation with a getter and setter. The recipients field is a
 * RealmList of Recipient, a link to other rows rather than a plain value.
 */
package unnamed;

import com.pro.ldviet.io.models.Recipient;

/** The model's realmGet$/realmSet$ accessors, which its proxy overrides to read and write the row. */
public interface ConversationRealmInterface {
    /**
     * The id is a long, whereas most other models in this package key their rows by a String id.
     */
    long realmGet$id();
    void realmSet$id(long value);
    RealmList<Recipient> realmGet$recipients();
    void realmSet$recipients(RealmList<Recipient> value);
    int realmGet$count();
    void realmSet$count(int value);
    long realmGet$date();
    void realmSet$date(long value);
    String realmGet$snippet();
    void realmSet$snippet(String value);
    boolean realmGet$read();
    void realmSet$read(boolean value);
    boolean realmGet$me();
    void realmSet$me(boolean value);
    String realmGet$draft();
    void realmSet$draft(String value);
    int realmGet$blockingClient();
    void realmSet$blockingClient(int value);
    String realmGet$blockReason();
    void realmSet$blockReason(String value);
    String realmGet$name();
    void realmSet$name(String value);
    boolean realmGet$selected();
    void realmSet$selected(boolean value);
    boolean realmGet$isAppOther();
    void realmSet$isAppOther(boolean value);
}
