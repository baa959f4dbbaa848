// Stand-in for Realm's ImportFlag.
package unnamed;

public enum ImportFlag { CHECK_SAME_VALUES_BEFORE_SET }
