// Stand-in for Realm's io.realm.internal.RealmObjectProxy: what every generated proxy implements.
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

public interface RealmObjectProxy extends RealmModel {
    // Binds the proxy to the Realm, row and column info of the current object context. Proxies
    // and models call it under either name; each proxy implements one of them.
    default void a() { realm$injectObjectContext(); }

    default void realm$injectObjectContext() { a(); }

    default ProxyState<?> b() { return realmGet$proxyState(); }

    default ProxyState<?> realmGet$proxyState() { return b(); }

    class CacheData<E extends RealmModel> {
        public int a;
        public final E b;

        public CacheData(int minDepth, E object) { this.a = minDepth; this.b = object; }
    }
}
