// Stand-in for Realm's ProxyState: the realm and row a proxy reads and writes. The proxies use two spellings of its fields; construction's end makes both hold the same.
package unnamed;

import java.util.List;

public final class ProxyState<E> {
    public BaseRealm realm, e;
    public Row row, c;
    public boolean underConstruction = true, b = true;
    public boolean acceptDefaultValue, f;
    public List<String> excludeFields, g;

    public ProxyState(E model) {
    }

    public void setConstructionFinished() {
        if (realm == null) realm = e; else e = realm;
        if (row == null) row = c; else c = row;
        underConstruction = b = false;
    }

    public void c() { setConstructionFinished(); }
    public void constructionFinished() { setConstructionFinished(); }
    public void markConstructionFinished() { setConstructionFinished(); }
    public void finishConstruction() { setConstructionFinished(); }

    /** The object to link must be managed. */
    public void a(RealmModel value) {
        if (!RealmObject.isManaged(value)) throw new IllegalArgumentException("'value' is not a valid managed object.");
    }
}
