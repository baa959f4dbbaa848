package unnamed;

import com.pro.ldviet.io.models.Recipient;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A stored Recipient. Recipient has no generated proxy: the store keeps the object itself and reads
 * its fields (see RealmSchema). This subclass carries the realm and row that the Conversation proxy
 * links by, and the statics it calls, which go through the store.
 */
public class RecipientRealmProxy extends Recipient implements RealmObjectProxy {
    public static final class RecipientColumnInfo extends ColumnInfo {
        RecipientColumnInfo() {
            super(0, false);
        }
    }

    public ProxyState<Recipient> proxyState;

    public RecipientRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) return;
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        proxyState = new ProxyState<>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public static Recipient copyOrUpdate(RealmInstance realm, RecipientColumnInfo columnInfo, Recipient object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Recipient managed = realm.copy(object, update, new HashMap<>());
        cache.put(object, (RealmObjectProxy) managed);
        return managed;
    }

    public static long insert(RealmInstance realm, Recipient object, Map<RealmModel, Long> cache) {
        long row = realm.store(object, false, new HashMap<>());
        cache.put(object, row);
        return row;
    }

    public static long insertOrUpdate(RealmInstance realm, Recipient object, Map<RealmModel, Long> cache) {
        long row = realm.store(object, true, new HashMap<>());
        cache.put(object, row);
        return row;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Recipient createDetachedCopy(Recipient object, int currentDepth, int maxDepth,
            Map<RealmModel, CacheData<RealmModel>> cache) {
        return RealmInstance.detach(object, currentDepth, maxDepth, (Map) cache);
    }
}
