package unnamed;

/** The model's realmGet$/realmSet$ accessors, which its proxy overrides to read and write the row. */
public interface LicenceInfoRealmProxyInterface {
    int realmGet$id();
    void realmSet$id(int value);
    String realmGet$imei();
    void realmSet$imei(String value);
    String realmGet$name();
    void realmSet$name(String value);
    boolean realmGet$isExpired();
    void realmSet$isExpired(boolean value);
    String realmGet$expiredAt();
    void realmSet$expiredAt(String value);
    int realmGet$type();
    void realmSet$type(int value);
}
