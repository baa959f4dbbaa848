package unnamed;

/** The model's realmGet$/realmSet$ accessors, which its proxy overrides to read and write the row. */
public interface LdCongNoProxyInterface {
    long realmGet$id();
    String realmGet$phone();
    void realmSet$phone(String value);
    double realmGet$oldDebt();
    double realmGet$newDebt();
    double realmGet$thanhToanKhach();
    String realmGet$timeDate();
    void realmSet$timeDate(String value);
    String realmGet$idContactLoto();
    void realmSet$idContactLoto(String value);
    void realmSet$id(long value);
    void realmSet$oldDebt(double value);
    void realmSet$newDebt(double value);
    void realmSet$thanhToanKhach(double value);
}
