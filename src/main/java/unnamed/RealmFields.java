package unnamed;

/** The model's realmGet$/realmSet$ accessors, which its proxy overrides to read and write the row. */
public interface RealmFields {
    String realmGet$id();
    void realmSet$id(String value);
    String realmGet$date();
    void realmSet$date(String value);
    int realmGet$type();
    void realmSet$type(int value);
    String realmGet$ketqua();
    void realmSet$ketqua(String value);
}
