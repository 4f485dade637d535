// Stand-in for Realm's io.realm.internal.RealmProxyMediator: what the generated module mediator implements.
package io.realm.internal;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.exceptions.RealmException;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Declares fewer abstract methods than Realm's RealmProxyMediator, which also requires insert and
 * JSON-import methods, so a subclass here need not supply them.
 */
public abstract class RealmProxyMediator {
    // copyToRealm / copyToRealmOrUpdate of obj
    public abstract <E extends RealmModel> E b(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags);

    public abstract ColumnInfo c(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo);

    // Unmanaged copy of a managed object
    public abstract <E extends RealmModel> E d(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache);

    public abstract Map<Class<? extends RealmModel>, OsObjectSchemaInfo> e();

    public abstract Set<Class<? extends RealmModel>> g();

    public abstract String i(Class<? extends RealmModel> clazz);

    public abstract <E extends RealmModel> E j(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields);

    public abstract boolean k();

    protected static void a(Class<? extends RealmModel> clazz) {
        if (clazz == null) throw new NullPointerException("A class extending RealmObject must be provided");
    }

    protected static RealmException f(Class<? extends RealmModel> clazz) {
        return new RealmException(clazz + " is not part of the schema for this Realm.");
    }
}
