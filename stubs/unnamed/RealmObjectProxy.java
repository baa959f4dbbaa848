// Stand-in for Realm's RealmObjectProxy: what a managed object implements; its accessors under the names the code calls.
package unnamed;

public interface RealmObjectProxy {
    ProxyState<?> realmGet$proxyState();

    default ProxyState<?> getProxyState() { return realmGet$proxyState(); }

    default ProxyState<?> a() { return realmGet$proxyState(); }

    /** Binds the proxy to the realm and row of the thread's object context; called from the model's constructor. */
    void realm$injectObjectContext();

    default void b() { realm$injectObjectContext(); }

    default void attachContext() { realm$injectObjectContext(); }

    /** An unmanaged copy made by createDetachedCopy and the shallowest depth it was made at. */
    class CacheData<E> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
