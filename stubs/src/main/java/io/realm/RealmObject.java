// Stand-in for Realm's io.realm.RealmObject: the base of the models; a proxy binds itself on construction.
package io.realm;

import io.realm.internal.RealmObjectProxy;

public abstract class RealmObject implements RealmModel {
    protected RealmObject() {
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).a();
    }

    public static boolean isManaged(RealmModel object) {
        return object instanceof RealmObjectProxy && ((RealmObjectProxy) object).b() != null && ((RealmObjectProxy) object).b().f() != null;
    }

    public static boolean isValid(RealmModel object) {
        if (!isManaged(object)) return object != null;
        ProxyState<?> state = ((RealmObjectProxy) object).b();
        return !state.f().isClosed() && state.g().isValid();
    }

    /**
     * Always false, unlike Realm, where an object read from a frozen Realm reports true.
     */
    public static boolean isFrozen(RealmModel object) { return false; }

    public static void deleteFromRealm(RealmModel object) {
        if (!isManaged(object)) throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        ProxyState<?> state = ((RealmObjectProxy) object).b();
        state.f().h();
        state.g().i().remove(state.g().K());
    }

    public final boolean isManaged() { return isManaged(this); }
    public final boolean isValid() { return isValid(this); }
    public final void deleteFromRealm() { deleteFromRealm(this); }
}
