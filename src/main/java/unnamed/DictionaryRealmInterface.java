/*
 * Getter and setter pairs for two string fields, textChange and textChanged.
 */
package unnamed;

public interface DictionaryRealmInterface {
    void realmSet$textChange(String changeText);
    String realmGet$textChange();
    void realmSet$textChanged(String changedText);
    String realmGet$textChanged();
}
