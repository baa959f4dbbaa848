/*
 * Getter and setter pairs for the six fields of a LotoOne789Temp record, matching the columns that
 * the version 7 migration step creates.
 */
package unnamed;

public interface LotoOne789TempRealmProxyInterface {
    void realmSet$uuid(String id);
    String realmGet$uuid();
    void realmSet$kieuchoi(int kieuChoi);
    int realmGet$kieuchoi();
    void realmSet$ghiso(String gs);
    String realmGet$ghiso();
    void realmSet$sotien(int st);
    int realmGet$sotien();
    void realmSet$txOne(String txId);
    String realmGet$txOne();
    void realmSet$idOne789(long id);
    long realmGet$idOne789();
}
