// Stand-in for Realm's RealmChangeListener: called with the results after a commit.
package unnamed;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
