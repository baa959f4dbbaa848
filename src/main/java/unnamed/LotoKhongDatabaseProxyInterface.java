package unnamed;

/** The model's realmGet$/realmSet$ accessors, which its proxy overrides to read and write the row. */
public interface LotoKhongDatabaseProxyInterface {
    String realmGet$id();
    void realmSet$id(String value);
    String realmGet$customerId();
    void realmSet$customerId(String value);
    int realmGet$kieuChoi();
    void realmSet$kieuChoi(int value);
    String realmGet$ghiSo();
    void realmSet$ghiSo(String value);
    int realmGet$tong();
    void realmSet$tong(int value);
    boolean realmGet$isTongNhan();
    void realmSet$isTongNhan(boolean value);
}
