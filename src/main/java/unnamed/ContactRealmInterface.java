package unnamed;

/** The model's realmGet$/realmSet$ accessors, which its proxy overrides to read and write the row. */
public interface ContactRealmInterface {
    String realmGet$id();
    void realmSet$id(String value);
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$phone();
    void realmSet$phone(String value);
    String realmGet$type();
    void realmSet$type(String value);
    String realmGet$nameUnsign();
    void realmSet$nameUnsign(String value);
    long realmGet$lastUpdate();
    void realmSet$lastUpdate(long value);
}
