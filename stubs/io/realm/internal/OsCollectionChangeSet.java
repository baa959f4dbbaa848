// Stand-in for Realm's OsCollectionChangeSet: the store's listeners are told only that a commit happened, so no change set is ever made; this is what ChangeSetWrapper reads one as.
package io.realm.internal;

import unnamed.OrderedCollectionChangeSet;

public class OsCollectionChangeSet implements OrderedCollectionChangeSet {
    static final Range[] NONE = {};

    public boolean f() { return false; }
    public boolean g() { return true; }
    public Throwable d() { return null; }
    public Range[] getDeletionRanges() { return NONE; }
    public Range[] getInsertionRanges() { return NONE; }
    public Range[] getChangeRanges() { return NONE; }
}
