package unnamed;

/** The model's realmGet$/realmSet$ accessors, which its proxy overrides to read and write the row. */
public interface LdDangChuyenDiRealmInterface {
    String realmGet$id();
    void realmSet$id(String value);
    int realmGet$kieuChoi();
    void realmSet$kieuChoi(int value);
    String realmGet$ghiSo();
    void realmSet$ghiSo(String value);
    int realmGet$soTien();
    void realmSet$soTien(int value);
    String realmGet$groupId();
    void realmSet$groupId(String value);
    long realmGet$mesId();
    void realmSet$mesId(long value);
}
