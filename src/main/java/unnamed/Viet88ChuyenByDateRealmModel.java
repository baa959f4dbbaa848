package unnamed;

/** The model's realmGet$/realmSet$ accessors, which its proxy overrides to read and write the row. */
public interface Viet88ChuyenByDateRealmModel {
    String realmGet$id();
    void realmSet$id(String value);
    String realmGet$ngayChuyen();
    void realmSet$ngayChuyen(String value);
    double realmGet$daChuyen();
    void realmSet$daChuyen(double value);
    int realmGet$kieuchoi();
    void realmSet$kieuchoi(int value);
    String realmGet$ghiso();
    void realmSet$ghiso(String value);
}
