// Stand-in for Realm's Case: how string conditions of a query compare.
package unnamed;

public enum CaseSensitivity { SENSITIVE, INSENSITIVE }
