/*
 * Declares a getter and setter per stored field of an LdTinSai row. The row keeps the body,
 * address, contact id and customer name as strings next to long thread and SMS ids.
 */
package unnamed;

/** The model's realmGet$/realmSet$ accessors, which its proxy overrides to read and write the row. */
public interface LdTinSaiRealmInterface {
    String realmGet$id();
    void realmSet$id(String value);
    String realmGet$body();
    void realmSet$body(String value);
    String realmGet$address();
    void realmSet$address(String value);
    String realmGet$contactId();
    void realmSet$contactId(String value);
    /**
     * dateTime is held as a String, not as a millisecond long.
     */
    String realmGet$dateTime();
    void realmSet$dateTime(String value);
    int realmGet$kieuTin();
    void realmSet$kieuTin(int value);
    long realmGet$threadId();
    void realmSet$threadId(long value);
    String realmGet$nameKhach();
    void realmSet$nameKhach(String value);
    long realmGet$idSms();
    void realmSet$idSms(long value);
    boolean realmGet$fromSau18h30();
    void realmSet$fromSau18h30(boolean value);
}
