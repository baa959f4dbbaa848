// Stand-in for Realm's Sort.
package unnamed;

public enum SortOrder { ASCENDING, DESCENDING }
