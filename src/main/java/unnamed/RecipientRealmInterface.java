package unnamed;

import com.pro.ldviet.io.models.ContactLoto;

/** The model's realmGet$/realmSet$ accessors, through which the store reads and writes it. */
public interface RecipientRealmInterface {
    String realmGet$address();
    ContactLoto realmGet$contact();
    long realmGet$id();
    long realmGet$lastUpdate();
    void realmSet$address(String address);
    void realmSet$contact(ContactLoto contact);
    void realmSet$id(long id);
    void realmSet$lastUpdate(long lastUpdate);
}
