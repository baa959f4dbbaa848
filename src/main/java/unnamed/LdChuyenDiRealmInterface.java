/*
 * Declares a getter and setter for each stored field of an LdChuyenDi row. The row refers to a
 * LotoDatabase row, a customer and a contact by String ids, and holds int and double amounts side
 * by side.
 */
package unnamed;

/** The model's realmGet$/realmSet$ accessors, which its proxy overrides to read and write the row. */
public interface LdChuyenDiRealmInterface {
    String realmGet$id();
    void realmSet$id(String value);
    String realmGet$idLotoDataBase();
    void realmSet$idLotoDataBase(String value);
    String realmGet$customerId();
    void realmSet$customerId(String value);
    String realmGet$chuyenDiContactId();
    void realmSet$chuyenDiContactId(String value);
    /**
     * ngayGhi is text. DeleteDataCallback matches it exactly against the settings fragment's
     * dateText when it deletes one day's rows.
     */
    String realmGet$ngayGhi();
    void realmSet$ngayGhi(String value);
    String realmGet$ghiso();
    void realmSet$ghiso(String value);
    /**
     * soTienTuKhach is an int while sotien is a double, so an amount copied from sotien into it
     * needs an explicit cast.
     */
    int realmGet$soTienTuKhach();
    void realmSet$soTienTuKhach(int value);
    double realmGet$sotien();
    void realmSet$sotien(double value);
    int realmGet$kieuchoi();
    void realmSet$kieuchoi(int value);
    double realmGet$tienTrung();
    void realmSet$tienTrung(double value);
    boolean realmGet$isDaChot();
    void realmSet$isDaChot(boolean value);
    int realmGet$typeChuyen();
    void realmSet$typeChuyen(int value);
    boolean realmGet$isTrung();
    void realmSet$isTrung(boolean value);
    double realmGet$diemLoAn();
    void realmSet$diemLoAn(double value);
    long realmGet$idSms();
    void realmSet$idSms(long value);
    String realmGet$txOne();
    void realmSet$txOne(String value);
}
