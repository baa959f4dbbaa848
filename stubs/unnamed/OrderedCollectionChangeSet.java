// Stand-in for Realm's OrderedCollectionChangeSet: where a collection changed, as ranges of positions.
package unnamed;

public interface OrderedCollectionChangeSet {
    Range[] getDeletionRanges();
    Range[] getInsertionRanges();
    Range[] getChangeRanges();

    enum State { INITIAL, UPDATE, ERROR }

    final class Range {
        public final int startIndex, length;

        public Range(int startIndex, int length) {
            this.startIndex = startIndex;
            this.length = length;
        }
    }
}
