// Stand-in for Realm's RealmModel: the marker of the model classes.
package unnamed;

public interface RealmModel {
}
