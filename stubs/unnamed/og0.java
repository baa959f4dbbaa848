// Stand-in for Realm's RealmChangeListener: called with the results after a commit.
package unnamed;

public interface og0<T> {
    void onChange(T t);
}
