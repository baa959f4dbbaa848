/*
 * The two theme choices, light and dark.
 */
package unnamed;

public enum ThemeMode {
    LIGHT, DARK;
}
