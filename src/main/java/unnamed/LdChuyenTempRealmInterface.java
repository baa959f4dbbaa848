package unnamed;

/** The model's realmGet$/realmSet$ accessors, which its proxy overrides to read and write the row. */
public interface LdChuyenTempRealmInterface {
    String realmGet$id();
    void realmSet$id(String value);
    int realmGet$soTien();
    void realmSet$soTien(int value);
    String realmGet$groupId();
    void realmSet$groupId(String value);
    long realmGet$messageId();
    void realmSet$messageId(long value);
    String realmGet$ghiSo();
    void realmSet$ghiSo(String value);
    int realmGet$kieuChoi();
    void realmSet$kieuChoi(int value);
    String realmGet$idContactChuyen();
    void realmSet$idContactChuyen(String value);
}
