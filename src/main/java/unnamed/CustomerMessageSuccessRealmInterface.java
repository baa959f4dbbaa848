package unnamed;

/** The model's realmGet$/realmSet$ accessors, which its proxy overrides to read and write the row. */
public interface CustomerMessageSuccessRealmInterface {
    java.lang.String realmGet$id();
    void realmSet$id(java.lang.String value);
    int realmGet$count();
    void realmSet$count(int value);
    boolean realmGet$isSend();
    void realmSet$isSend(boolean value);
}
