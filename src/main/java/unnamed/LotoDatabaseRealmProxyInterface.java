/*
 * Declares one get/set pair for each of the stored row's 21 fields. Each pair reads and writes the
 * same type, and the setters return nothing.
 */
package unnamed;

/** The model's realmGet$/realmSet$ accessors, which its proxy overrides to read and write the row. */
public interface LotoDatabaseRealmProxyInterface {
    String realmGet$id();
    void realmSet$id(String value);
    String realmGet$customerId();
    void realmSet$customerId(String value);
    String realmGet$ngayGhi();
    void realmSet$ngayGhi(String value);
    int realmGet$messengerId();
    void realmSet$messengerId(int value);
    int realmGet$kieuchoi();
    void realmSet$kieuchoi(int value);
    /**
     * LotoDatabaseComparator orders rows by this text once sotien ties.
     */
    String realmGet$ghiso();
    void realmSet$ghiso(String value);
    /**
     * The comparator puts larger sotien first and subtracts the values directly.
     */
    int realmGet$sotien();
    void realmSet$sotien(int value);
    /**
     * RealmUtils.lastWithRoom counts a row as having room while sotien exceeds chuyenThuong plus
     * chuyenV88. For example, sotien 100, chuyenThuong 30 and chuyenV88 50 leave 20.
     */
    int realmGet$chuyenV88();
    void realmSet$chuyenV88(int value);
    int realmGet$chuyenThuong();
    void realmSet$chuyenThuong(int value);
    boolean realmGet$isDaChuyen();
    void realmSet$isDaChuyen(boolean value);
    int realmGet$giuChoMinh();
    void realmSet$giuChoMinh(int value);
    String realmGet$groupId();
    void realmSet$groupId(String value);
    /**
     * The only fractional amount in the row; every other amount is an int.
     */
    double realmGet$tienTrung();
    void realmSet$tienTrung(double value);
    boolean realmGet$isDaChot();
    void realmSet$isDaChot(boolean value);
    boolean realmGet$isTrung();
    void realmSet$isTrung(boolean value);
    boolean realmGet$isSau18h30();
    void realmSet$isSau18h30(boolean value);
    int realmGet$diemLoAn();
    void realmSet$diemLoAn(int value);
    String realmGet$uuIdKeToan();
    void realmSet$uuIdKeToan(String value);
    /**
     * The only long field in the row.
     */
    long realmGet$idSms();
    void realmSet$idSms(long value);
    int realmGet$loChuyenV88An();
    void realmSet$loChuyenV88An(int value);
    int realmGet$loChuyenThuongAn();
    void realmSet$loChuyenThuongAn(int value);
}
