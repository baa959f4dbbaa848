package unnamed;

/** The model's realmGet$/realmSet$ accessors, which its proxy overrides to read and write the row. */
public interface KhachRealmInterface {
    String realmGet$id();
    void realmSet$id(String value);
    String realmGet$customerId();
    void realmSet$customerId(String value);
    String realmGet$ngayGhi();
    void realmSet$ngayGhi(String value);
    int realmGet$kieuchoi();
    void realmSet$kieuchoi(int value);
    String realmGet$ghiso();
    void realmSet$ghiso(String value);
    int realmGet$sotien();
    void realmSet$sotien(int value);
    String realmGet$groupId();
    void realmSet$groupId(String value);
}
