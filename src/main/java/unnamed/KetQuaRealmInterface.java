package unnamed;

/** The model's realmGet$/realmSet$ accessors, through which the store reads and writes it. */
public interface KetQuaRealmInterface {
    String realmGet$date();
    String realmGet$id();
    RealmList realmGet$listKeQua();
    void realmSet$date(String date);
    void realmSet$id(String id);
    void realmSet$listKeQua(RealmList listKeQua);
}
