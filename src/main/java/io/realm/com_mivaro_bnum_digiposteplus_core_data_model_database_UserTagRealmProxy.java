/*
 * Backs the UserTag model with a database row holding one string column, name, which the setter
 * refuses to change on a managed object and which d() uses to find an existing row when asked to
 * update. A proxy takes its realm, row and column info from the thread-local object context in
 * a(), so it is constructed only inside i() or d() while that context is set. f() copies a tag
 * into a detached UserTag, and d() either returns the object unchanged, reuses the row whose name
 * matches, or inserts a new row through c(). equals and hashCode rest on realm path, table name
 * and the row's K() value.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.UserTag;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Proxy class for realm model.
 */
public class com_mivaro_bnum_digiposteplus_core_data_model_database_UserTagRealmProxy extends UserTag
    implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_UserTagRealmProxyInterface {
  /**
   * Holds the single column key, for "name"; the 1 passed to super matches it and the column count
   * given in g().
   */
  static final class UserTagColumnInfo extends ColumnInfo {
    long nameColKey;

    UserTagColumnInfo(OsSchemaInfo schemaInfo) {
      super(1);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UserTag");
      this.nameColKey = a("name", "name", objectSchemaInfo);
    }

    @Override
    protected final void b(ColumnInfo src, ColumnInfo dst) {
      final UserTagColumnInfo src_ = (UserTagColumnInfo) src;
      final UserTagColumnInfo dst_ = (UserTagColumnInfo) dst;
      dst_.nameColKey = src_.nameColKey;
    }
  }

  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = g();

  private UserTagColumnInfo columnInfo;
  private ProxyState<UserTag> proxyState;

  com_mivaro_bnum_digiposteplus_core_data_model_database_UserTagRealmProxy() {
    proxyState.p();
  }

  @Override
  public void a() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
    columnInfo = (UserTagColumnInfo) context.c();
    proxyState = new ProxyState<UserTag>(this);
    proxyState.r(context.e());
    proxyState.s(context.f());
    proxyState.o(context.b());
    proxyState.q(context.d());
  }

  @Override
  public ProxyState<?> b() {
    return proxyState;
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$name() {
    proxyState.f().h();
    return proxyState.g().D(columnInfo.nameColKey);
  }

  @Override
  public void realmSet$name(String value) {
    if (proxyState.i()) {
      // Primary Key
      return;
    }

    proxyState.f().h();
    throw new RealmException("Primary key field 'name' cannot be changed after object was created.");
  }

  private static OsObjectSchemaInfo g() {
    // The name column differs from the UserAgentData columns only in its first flag being true,
    // which matches its use as the lookup key in d() and the wording of the setter's exception.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserTag", 1, 0);
    builder.b("name", RealmFieldType.STRING, true, false, false);
    return builder.c();
  }

  public static OsObjectSchemaInfo h() {
    return expectedObjectSchemaInfo;
  }

  public static UserTagColumnInfo e(OsSchemaInfo schemaInfo) {
    return new UserTagColumnInfo(schemaInfo);
  }

  /**
   * Copies the name into a detached UserTag, returning null for a null source or past maxDepth. A
   * source cached at a depth no deeper than currentDepth is returned as is, while one met again at
   * a shallower depth is refilled and its recorded depth lowered.
   */
  public static UserTag f(UserTag realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    UserTag unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new UserTag();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (UserTag) cachedObject.b;
      }
      unmanagedObject = (UserTag) cachedObject.b;
      cachedObject.a = currentDepth;
    }
    unmanagedObject.realmSet$name(realmObject.realmGet$name());
    return unmanagedObject;
  }

  /**
   * Inserts a new row holding object's name and binds a proxy to it through i(). The cache is
   * checked before and filled after, so one source yields one row per copy call.
   */
  @SuppressWarnings("cast")
  public static UserTag c(Realm realm, UserTagColumnInfo columnInfo, UserTag object,
      boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (UserTag) cachedRealmObject;
    }

    Table table = realm.h1(UserTag.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.k0(columnInfo.nameColKey, object.realmGet$name());

    com_mivaro_bnum_digiposteplus_core_data_model_database_UserTagRealmProxy realmObjectCopy = i(realm, builder.q0());
    cache.put(object, realmObjectCopy);
    return realmObjectCopy;
  }

  /**
   * Returns an unfrozen proxy from a realm with the same p and path unchanged, and rejects one
   * whose realm's p differs. Otherwise, when update is true, it searches the table for the row
   * whose name equals object's name, using a separate call when the name is null.
   */
  public static UserTag d(Realm realm, UserTagColumnInfo columnInfo, UserTag object,
      boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy
        && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).b().f() != null) {
      BaseRealm otherRealm = ((RealmObjectProxy) object).b().f();
      if (otherRealm.p != realm.p) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      if (otherRealm.getPath().equals(realm.getPath())) {
        return object;
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (UserTag) cachedRealmObject;
    } else {
      com_mivaro_bnum_digiposteplus_core_data_model_database_UserTagRealmProxy realmObjectCopy = null;
      boolean canUpdate = update;
      if (canUpdate) {
        Table table = realm.h1(UserTag.class);
        long pkColumnIndex = columnInfo.nameColKey;
        long rowIndex;
        String value = object.realmGet$name();
        if (value == null) {
          rowIndex = table.g(pkColumnIndex);
        } else {
          rowIndex = table.h(pkColumnIndex, value);
        }
        // A result of -1 means no row matched, so the method falls back to c() and inserts. For
        // example, update true with a name not yet stored ends in a new row, while update false
        // never searches.
        if (rowIndex == -1L) {
          canUpdate = false;
        } else {
          // The proxy is built while the context holds the found row, and the finally makes
          // objectContext.a() run even if construction throws.
          try {
            objectContext.g(realm, table.v(rowIndex), columnInfo, false, Collections.<String> emptyList());
            realmObjectCopy = new io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_UserTagRealmProxy();
            cache.put(object, realmObjectCopy);
          } finally {
            objectContext.a();
          }
        }
      }
      // A found row goes to j() with the proxy just cached; otherwise c() inserts a new one.
      return (canUpdate) ? j(realm, columnInfo, realmObjectCopy, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * Puts the realm, the row and UserTag's registered column info into the thread-local context
   * before constructing the proxy, whose a() reads them back, and then calls the context's a().
   */
  private static com_mivaro_bnum_digiposteplus_core_data_model_database_UserTagRealmProxy i(
      BaseRealm realm, Row row) {
    BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
    objectContext.g(realm, row, realm.F0().g(UserTag.class), false, Collections.<String>emptyList());
    com_mivaro_bnum_digiposteplus_core_data_model_database_UserTagRealmProxy obj = new com_mivaro_bnum_digiposteplus_core_data_model_database_UserTagRealmProxy();
    objectContext.a();
    return obj;
  }

  /**
   * Builds an OsObjectBuilder for UserTag's table holding newObject's name and calls w0(). It
   * returns realmObject, the proxy bound to the row d() found, not newObject.
   */
  static UserTag j(Realm realm, UserTagColumnInfo columnInfo, UserTag realmObject,
      UserTag newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.h1(UserTag.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.k0(columnInfo.nameColKey, newObject.realmGet$name());
    builder.w0();
    return realmObject;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (getClass() != o.getClass()) return false;

    com_mivaro_bnum_digiposteplus_core_data_model_database_UserTagRealmProxy aUserTag = (com_mivaro_bnum_digiposteplus_core_data_model_database_UserTagRealmProxy)o;

    BaseRealm realm = proxyState.f();
    BaseRealm otherRealm = aUserTag.proxyState.f();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.J0() != otherRealm.J0()) return false;
    if (!realm.s.getVersionID().equals(otherRealm.s.getVersionID())) return false;

    String tableName = proxyState.g().i().s();
    String otherTableName = aUserTag.proxyState.g().i().s();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.g().K() != aUserTag.proxyState.g().K()) return false;

    return true;
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.f().getPath();
    String tableName = proxyState.g().i().s();
    long rowIndex = proxyState.g().K();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("UserTag");
    stringBuilder.append(" = proxy[");
    {
      stringBuilder.append("{name:");
      stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
}
