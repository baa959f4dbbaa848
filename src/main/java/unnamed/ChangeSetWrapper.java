/*
 * Adapts a native collection change set to OrderedCollectionChangeSet by passing the three range
 * queries straight through and fixing state once in the constructor. The state is ERROR whenever
 * d() returns an error, otherwise INITIAL when f() returned true, otherwise UPDATE. f() is read
 * before g() is called, and d() after.
 */
package unnamed;

import io.realm.internal.OsCollectionChangeSet;

/**
 * Wraps an {@link OsCollectionChangeSet} and records its state and error.
 */
public class ChangeSetWrapper implements OrderedCollectionChangeSet {

    public final Throwable error;
    public final State state;

    public final OrderedCollectionChangeSet changeSet;

    public ChangeSetWrapper(OsCollectionChangeSet changeSet) {
        this.changeSet = changeSet;
        boolean isFirstAsync = changeSet.f();
        changeSet.g();
        error = changeSet.d();
        if (error != null) {
            state = State.ERROR;
        } else if (isFirstAsync) {
            state = State.INITIAL;
        } else {
            state = State.UPDATE;
        }
    }

    @Override
    public Range[] getDeletionRanges() {
        return changeSet.getDeletionRanges();
    }

    @Override
    public Range[] getInsertionRanges() {
        return changeSet.getInsertionRanges();
    }

    @Override
    public Range[] getChangeRanges() {
        return changeSet.getChangeRanges();
    }
}
