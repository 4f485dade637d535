/*
 * Backs a ProfileEmail with a row of the "ProfileEmail" table. Each realmGet$ reads one of four
 * columns and each realmSet$ writes one, addressed by the keys held in a ProfileEmailColumnInfo.
 * Per-object state is the ProxyState c and the column info b, which a() fills once from the
 * thread-local context BaseRealm.n; i() and d() put a realm and row into that context right before
 * constructing a proxy. d() decides how an object enters a Realm: it returns the object as is,
 * overwrites the row with the same identifier through j(), or inserts a new row through c(). f()
 * goes the other way and builds a detached ProfileEmail holding the same four values.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.ProfileEmail;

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

public class com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileEmailRealmProxy extends ProfileEmail
    implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileEmailRealmProxyInterface {

  /**
   * Holds the four column keys, looked up by name in the "ProfileEmail" schema; b() copies them
   * between instances.
   */
  static final class ProfileEmailColumnInfo extends ColumnInfo {
    // Column keys of identifier, email, isValid and type.
    long e;
    long f;
    long g;
    long h;

    ProfileEmailColumnInfo(OsSchemaInfo schemaInfo) {
      // super(4) sizes the info for exactly the four columns below, and each lookup passes the
      // same string for both name arguments.
      super(4);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ProfileEmail");
      this.e = a("identifier", "identifier", objectSchemaInfo);
      this.f = a("email", "email", objectSchemaInfo);
      this.g = a("isValid", "isValid", objectSchemaInfo);
      this.h = a("type", "type", objectSchemaInfo);
    }

    /**
     * Copies all four keys field by field; both arguments must be ProfileEmailColumnInfo or the
     * casts throw ClassCastException.
     */
    @Override
    protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final ProfileEmailColumnInfo src = (ProfileEmailColumnInfo) rawSrc;
      final ProfileEmailColumnInfo dst = (ProfileEmailColumnInfo) rawDst;
      dst.e = src.e;
      dst.f = src.f;
      dst.g = src.g;
      dst.h = src.h;
    }
  }

  // Column info of this object.
  private ProfileEmailColumnInfo b;
  // Managed state of this object.
  private ProxyState<ProfileEmail> c;

  com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileEmailRealmProxy() {
    // c.p() runs on the ProxyState that a() creates, so a() must already have run for this
    // instance when this line executes; the constructor never assigns c itself.
    c.p();
  }

  /**
   * Initializes only once: a second call returns at once because c is already set. The column info
   * and the four ProxyState values come from whatever was last stored in this thread's BaseRealm.n
   * context, as i() and d() do just before constructing a proxy.
   */
  @Override
  public void a() {
    if (c != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
    b = (ProfileEmailColumnInfo) context.c();
    c = new ProxyState<>(this);
    c.r(context.e());
    c.s(context.f());
    c.o(context.b());
    c.q(context.d());
  }

  @Override
  public ProxyState<?> b() {
    return c;
  }

  /**
   * Each getter first calls c.f().h() on the proxy's realm, then reads its column from the row
   * c.g() using the key in b; strings come back through D and the boolean through n.
   */
  @Override
  public String realmGet$email() {
    c.f().h();
    return c.g().D(b.f);
  }

  @Override
  public String realmGet$identifier() {
    c.f().h();
    return c.g().D(b.e);
  }

  @Override
  public boolean realmGet$isValid() {
    c.f().h();
    return c.g().n(b.g);
  }

  @Override
  public String realmGet$type() {
    c.f().h();
    return c.g().D(b.h);
  }

  /**
   * When c.i() is true, the value is written through the row's table at row key K(), and nothing
   * is written if c.d() is false. Otherwise c.f().h() runs first and the row is changed directly.
   * In both paths null takes a separate call (J or y) from a non-null string (K or h).
   */
  @Override
  public void realmSet$email(java.lang.String value) {
    if (c.i()) {
      if (!c.d()) {
        return;
      }
      Row row = c.g();
      if (value == null) {
        row.i().J(b.f, row.K(), true);
      } else {
        row.i().K(b.f, row.K(), value, true);
      }
    } else {
      c.f().h();
      if (value == null) {
        c.g().y(b.f);
      } else {
        c.g().h(b.f, value);
      }
    }
  }

  /**
   * identifier is never changed here, whatever value is passed, even the current one. When c.i()
   * is true the call is silently ignored; otherwise a RealmException is thrown after c.f().h().
   */
  @Override
  public void realmSet$identifier(java.lang.String value) {
    if (c.i()) {
      return;
    } else {
      c.f().h();
      throw new RealmException("Primary key field 'identifier' cannot be changed after object was created.");
    }
  }

  /**
   * Same two paths as the string setters, but a primitive boolean has no null case, so each path
   * takes a single call (E or m).
   */
  @Override
  public void realmSet$isValid(boolean value) {
    if (c.i()) {
      if (!c.d()) {
        return;
      }
      Row row = c.g();
      row.i().E(b.g, row.K(), value, true);
    } else {
      c.f().h();
      c.g().m(b.g, value);
    }
  }

  /**
   * Mirrors realmSet$email, with the type column key h in place of f.
   */
  @Override
  public void realmSet$type(java.lang.String value) {
    if (c.i()) {
      if (!c.d()) {
        return;
      }
      Row row = c.g();
      if (value == null) {
        row.i().J(b.h, row.K(), true);
      } else {
        row.i().K(b.h, row.K(), value, true);
      }
    } else {
      c.f().h();
      if (value == null) {
        c.g().y(b.h);
      } else {
        c.g().h(b.h, value);
      }
    }
  }

  /**
   * Builds the expected table description for the static field a: four properties. The third flag
   * is set only for identifier, the column d() looks rows up by, and the fifth only for the
   * boolean isValid.
   */
  private static OsObjectSchemaInfo g() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ProfileEmail", 4, 0);
    builder.b("identifier", RealmFieldType.STRING, true, false, false);
    builder.b("email", RealmFieldType.STRING, false, false, false);
    builder.b("isValid", RealmFieldType.BOOLEAN, false, false, true);
    builder.b("type", RealmFieldType.STRING, false, false, false);
    return builder.c();
  }

  /**
   * Returns the shared schema built by g(), the same instance on every call.
   */
  public static OsObjectSchemaInfo h() {
    return a;
  }

  public static ProfileEmailColumnInfo e(OsSchemaInfo schemaInfo) {
    return new ProfileEmailColumnInfo(schemaInfo);
  }

  /**
   * Inserts newObject as a new row. Checking the cache first means a source object met twice in
   * one copy operation maps to one copy instead of two rows. All four values, identifier included,
   * go into the builder; q0() yields the row that i() wraps, and the pair is cached before
   * returning. The update flag is not read here.
   */
  public static ProfileEmail c(Realm realm, ProfileEmailColumnInfo columnInfo,
      ProfileEmail newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ProfileEmail) cachedRealmObject;
    }

    Table table = realm.h1(ProfileEmail.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.k0(columnInfo.e, newObject.realmGet$identifier());
    builder.k0(columnInfo.f, newObject.realmGet$email());
    builder.b(columnInfo.g, newObject.realmGet$isValid());
    builder.k0(columnInfo.h, newObject.realmGet$type());

    com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileEmailRealmProxy realmObjectCopy = i(realm, builder.q0());
    cache.put(newObject, realmObjectCopy);
    return realmObjectCopy;
  }

  /**
   * Stores the realm, the row and ProfileEmail's column info in the thread-local context. The
   * proxy is then constructed between filling the context and the objectContext.a() call, the same
   * order d() keeps inside try/finally.
   */
  private static com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileEmailRealmProxy i(
      BaseRealm realm, Row row) {
    BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
    objectContext.g(realm, row, realm.F0().g(ProfileEmail.class), false, Collections.<String> emptyList());
    com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileEmailRealmProxy realmObject = new com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileEmailRealmProxy();
    objectContext.a();
    return realmObject;
  }

  public static ProfileEmail d(Realm realm, ProfileEmailColumnInfo columnInfo,
      ProfileEmail object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // A proxy that is not frozen and already has a realm is checked first. A realm whose p differs
    // is rejected with IllegalArgumentException, and one with the same path returns the object
    // unchanged, so nothing is copied. Frozen objects and proxies of another path fall through and
    // are copied like unmanaged ones.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy)object;
      if (!RealmObject.isFrozen(object) && proxy.b().f() != null) {
        BaseRealm otherRealm = proxy.b().f();
        if (otherRealm.p != realm.p) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"
              + " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ProfileEmail) cachedRealmObject;
    }

    com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileEmailRealmProxy realmObjectCopy = null;
    // With update set, the row is found by identifier: a null identifier is looked up with g, any
    // other value with h, and -1 means no row. Example: identifier "a" with a row present wraps
    // that row, caches it and overwrites it through j(). With no such row, update becomes false
    // and c() inserts a new one.
    if (update) {
      Table table = realm.h1(ProfileEmail.class);
      String value = object.realmGet$identifier();
      long pkColumnIndex = columnInfo.e;
      long rowIndex = value == null ? table.g(pkColumnIndex) : table.h(pkColumnIndex, value);
      if (rowIndex != -1L) {
        try {
          // The context is filled before the proxy is constructed, and a() runs in finally, so it
          // happens even if construction throws.
          objectContext.g(realm, table.v(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObjectCopy = new com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileEmailRealmProxy();
          cache.put(object, realmObjectCopy);
        } finally {
          objectContext.a();
        }
      } else {
        update = false;
      }
    }

    if (update) {
      return j(realm, columnInfo, realmObjectCopy, object, cache, flags);
    } else {
      return c(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * Builds a detached ProfileEmail with the same four values. It returns null past maxDepth or for
   * null input; e.g. maxDepth 0 copies at depth 0 and returns null at depth 1. The cache maps each
   * managed object to its copy and the depth that copy was made at.
   */
  public static ProfileEmail f(ProfileEmail realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ProfileEmail standaloneObject;
    if (cachedObject == null) {
      standaloneObject = new ProfileEmail();
      cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, standaloneObject));
    } else {
      // A copy made at this depth or shallower is reused as is. If the object is now reached at a
      // shallower depth, e.g. cached at 2 and seen at 1, the same copy is refilled and its depth
      // lowered to 1.
      if (currentDepth >= cachedObject.a) {
        return (ProfileEmail) cachedObject.b;
      } else {
        standaloneObject = (ProfileEmail) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    standaloneObject.realmSet$identifier(realmObject.realmGet$identifier());
    standaloneObject.realmSet$email(realmObject.realmGet$email());
    standaloneObject.realmSet$isValid(realmObject.realmGet$isValid());
    standaloneObject.realmSet$type(realmObject.realmGet$type());
    return standaloneObject;
  }

  /**
   * Writes all four values of newObject, identifier included, into a builder for the ProfileEmail
   * table and calls w0(). It returns realmObject, the proxy d() built for the matching row, not a
   * new object.
   */
  static ProfileEmail j(Realm realm, ProfileEmailColumnInfo columnInfo, ProfileEmail realmObject, ProfileEmail newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.h1(ProfileEmail.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.k0(columnInfo.e, newObject.realmGet$identifier());
    builder.k0(columnInfo.f, newObject.realmGet$email());
    builder.b(columnInfo.g, newObject.realmGet$isValid());
    builder.k0(columnInfo.h, newObject.realmGet$type());
    builder.w0();
    return realmObject;
  }

  /**
   * Two proxies are equal only when they are of this exact class and share realm path, J0() value,
   * version ID of s, table name and row key K(). The same row seen at two versions is therefore
   * unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileEmailRealmProxy.class != o.getClass()) return false;

    com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileEmailRealmProxy aProfileEmail = (com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileEmailRealmProxy)o;

    BaseRealm realm = c.f();
    BaseRealm otherRealm = aProfileEmail.c.f();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.J0() != otherRealm.J0()) return false;
    if (!realm.s.getVersionID().equals(otherRealm.s.getVersionID())) return false;

    String tableName = c.g().i().s();
    String otherTableName = aProfileEmail.c.g().i().s();

    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
    if (c.g().K() != aProfileEmail.c.g().K()) return false;

    return true;
  }

  /**
   * Uses path, table name and row key, a subset of what equals compares, so equal proxies always
   * hash alike. The long key is folded into an int by xor of its high and low 32 bits.
   */
  @Override
  public int hashCode() {
    String path = c.f().getPath();
    String realmName = c.g().i().s();
    long columnIndex = c.g().K();

    int result = 17;
    result = 31 * result + ((path != null) ? path.hashCode() : 0);
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + (int) (columnIndex ^ (columnIndex >>> 32));
    return result;
  }

  /**
   * Example output: ProfileEmail = proxy[{identifier:a},{email:null},{isValid:true},{type:b}]. A
   * null string prints as the word null, and an object that fails RealmObject.isValid yields
   * "Invalid object" without reading any column.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ProfileEmail = proxy[");
    stringBuilder.append("{");
    stringBuilder.append("identifier:");
    stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("email:");
    stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("isValid:");
    stringBuilder.append(realmGet$isValid());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("type:");
    stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }


  // Expected schema of the ProfileEmail table.
  private static final OsObjectSchemaInfo a = g();

}
