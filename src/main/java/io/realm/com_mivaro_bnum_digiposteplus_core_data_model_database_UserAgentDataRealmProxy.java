/*
 * Backs the UserAgentData model with a database row that holds seven string columns, described by
 * the schema g() builds and located through the column keys UserAgentDataColumnInfo looks up by
 * name. A proxy takes its realm, row and column info from the current thread's object context in
 * a(), not from constructor arguments, so it is created only while i() has set that context.
 * Getters and setters work on proxyState's row using the stored column keys. The static helpers
 * copy in both directions: f() builds a detached UserAgentData with depth-limited caching, and d()
 * and c() insert a detached object into a Realm as a new row. equals and hashCode identify an
 * object by realm path, table name and the row's K() value rather than by field contents.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.UserAgentData;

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
public class com_mivaro_bnum_digiposteplus_core_data_model_database_UserAgentDataRealmProxy extends UserAgentData
    implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_UserAgentDataRealmProxyInterface {
  /**
   * Holds the column key for each of the seven fields, looked up by name in the "UserAgentData"
   * object schema; every accessor and copy helper in this class reads its keys from here.
   */
  static final class UserAgentDataColumnInfo extends ColumnInfo {
    long agentNameColKey;
    long agentVersionColKey;
    long deviceClassColKey;
    long deviceNameColKey;
    long deviceVersionColKey;
    long operatingSystemNameColKey;
    long operatingSystemVersionColKey;

    UserAgentDataColumnInfo(OsSchemaInfo schemaInfo) {
      // The 7 passed to the superclass matches the seven keys assigned below and the column count
      // given to the builder in g(), so adding a field means raising all of them together.
      super(7);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UserAgentData");
      // Each field is looked up under the same name twice, so the Java field name and the stored
      // column name are identical for every column.
      this.agentNameColKey = a("agentName", "agentName", objectSchemaInfo);
      this.agentVersionColKey = a("agentVersion", "agentVersion", objectSchemaInfo);
      this.deviceClassColKey = a("deviceClass", "deviceClass", objectSchemaInfo);
      this.deviceNameColKey = a("deviceName", "deviceName", objectSchemaInfo);
      this.deviceVersionColKey = a("deviceVersion", "deviceVersion", objectSchemaInfo);
      this.operatingSystemNameColKey = a("operatingSystemName", "operatingSystemName", objectSchemaInfo);
      this.operatingSystemVersionColKey = a("operatingSystemVersion", "operatingSystemVersion", objectSchemaInfo);
    }

    @Override
    protected final void b(ColumnInfo src, ColumnInfo dst) {
      final UserAgentDataColumnInfo src_ = (UserAgentDataColumnInfo) src;
      final UserAgentDataColumnInfo dst_ = (UserAgentDataColumnInfo) dst;
      dst_.agentNameColKey = src_.agentNameColKey;
      dst_.agentVersionColKey = src_.agentVersionColKey;
      dst_.deviceClassColKey = src_.deviceClassColKey;
      dst_.deviceNameColKey = src_.deviceNameColKey;
      dst_.deviceVersionColKey = src_.deviceVersionColKey;
      dst_.operatingSystemNameColKey = src_.operatingSystemNameColKey;
      dst_.operatingSystemVersionColKey = src_.operatingSystemVersionColKey;
    }
  }

  /**
   * Built once when the class loads, by g(), and handed out unchanged by h().
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = g();

  /**
   * Stays null until a() runs; every getter and setter dereferences it, so no accessor may be
   * called before a() has filled it.
   */
  private UserAgentDataColumnInfo columnInfo;
  private ProxyState<UserAgentData> proxyState;

  com_mivaro_bnum_digiposteplus_core_data_model_database_UserAgentDataRealmProxy() {
    proxyState.p();
  }

  @Override
  public void a() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
    // The context's column info is cast without a check, so a context prepared for another model
    // class throws ClassCastException here.
    columnInfo = (UserAgentDataColumnInfo) context.c();
    proxyState = new ProxyState<UserAgentData>(this);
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
  public String realmGet$agentName() {
    // Each getter first calls proxyState.f().h() and then reads the string from the row under its
    // own column key; the other six getters follow the same two steps.
    proxyState.f().h();
    return proxyState.g().D(columnInfo.agentNameColKey);
  }

  @Override
  public void realmSet$agentName(String value) {
    // Setters split on proxyState.i(): when it holds, the value is written through the row's table
    // using the row's K() value and the method returns without reaching the second path; when d()
    // is false inside that branch, nothing is written. The other six setters repeat this shape
    // with their own column key.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      // Null takes its own call in both paths, so a null value never reaches the call that writes
      // a string.
      if (value == null) {
        row.i().J(columnInfo.agentNameColKey, row.K(), true);
      } else {
        row.i().K(columnInfo.agentNameColKey, row.K(), value, true);
      }
      return;
    }

    proxyState.f().h();
    if (value == null) {
      proxyState.g().y(columnInfo.agentNameColKey);
      return;
    }
    proxyState.g().h(columnInfo.agentNameColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$agentVersion() {
    proxyState.f().h();
    return proxyState.g().D(columnInfo.agentVersionColKey);
  }

  @Override
  public void realmSet$agentVersion(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.i().J(columnInfo.agentVersionColKey, row.K(), true);
      } else {
        row.i().K(columnInfo.agentVersionColKey, row.K(), value, true);
      }
      return;
    }

    proxyState.f().h();
    if (value == null) {
      proxyState.g().y(columnInfo.agentVersionColKey);
      return;
    }
    proxyState.g().h(columnInfo.agentVersionColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$deviceClass() {
    proxyState.f().h();
    return proxyState.g().D(columnInfo.deviceClassColKey);
  }

  @Override
  public void realmSet$deviceClass(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.i().J(columnInfo.deviceClassColKey, row.K(), true);
      } else {
        row.i().K(columnInfo.deviceClassColKey, row.K(), value, true);
      }
      return;
    }

    proxyState.f().h();
    if (value == null) {
      proxyState.g().y(columnInfo.deviceClassColKey);
      return;
    }
    proxyState.g().h(columnInfo.deviceClassColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$deviceName() {
    proxyState.f().h();
    return proxyState.g().D(columnInfo.deviceNameColKey);
  }

  @Override
  public void realmSet$deviceName(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.i().J(columnInfo.deviceNameColKey, row.K(), true);
      } else {
        row.i().K(columnInfo.deviceNameColKey, row.K(), value, true);
      }
      return;
    }

    proxyState.f().h();
    if (value == null) {
      proxyState.g().y(columnInfo.deviceNameColKey);
      return;
    }
    proxyState.g().h(columnInfo.deviceNameColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$deviceVersion() {
    proxyState.f().h();
    return proxyState.g().D(columnInfo.deviceVersionColKey);
  }

  @Override
  public void realmSet$deviceVersion(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.i().J(columnInfo.deviceVersionColKey, row.K(), true);
      } else {
        row.i().K(columnInfo.deviceVersionColKey, row.K(), value, true);
      }
      return;
    }

    proxyState.f().h();
    if (value == null) {
      proxyState.g().y(columnInfo.deviceVersionColKey);
      return;
    }
    proxyState.g().h(columnInfo.deviceVersionColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$operatingSystemName() {
    proxyState.f().h();
    return proxyState.g().D(columnInfo.operatingSystemNameColKey);
  }

  @Override
  public void realmSet$operatingSystemName(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.i().J(columnInfo.operatingSystemNameColKey, row.K(), true);
      } else {
        row.i().K(columnInfo.operatingSystemNameColKey, row.K(), value, true);
      }
      return;
    }

    proxyState.f().h();
    if (value == null) {
      proxyState.g().y(columnInfo.operatingSystemNameColKey);
      return;
    }
    proxyState.g().h(columnInfo.operatingSystemNameColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$operatingSystemVersion() {
    proxyState.f().h();
    return proxyState.g().D(columnInfo.operatingSystemVersionColKey);
  }

  @Override
  public void realmSet$operatingSystemVersion(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.i().J(columnInfo.operatingSystemVersionColKey, row.K(), true);
      } else {
        row.i().K(columnInfo.operatingSystemVersionColKey, row.K(), value, true);
      }
      return;
    }

    proxyState.f().h();
    if (value == null) {
      proxyState.g().y(columnInfo.operatingSystemVersionColKey);
      return;
    }
    proxyState.g().h(columnInfo.operatingSystemVersionColKey, value);
  }

  private static OsObjectSchemaInfo g() {
    // Declares the "UserAgentData" schema as seven STRING columns, in the same order as the
    // column-info keys and each with the same three false flags; the 7 given to the builder must
    // equal the number of b(...) calls below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserAgentData", 7, 0);
    builder.b("agentName", RealmFieldType.STRING, false, false, false);
    builder.b("agentVersion", RealmFieldType.STRING, false, false, false);
    builder.b("deviceClass", RealmFieldType.STRING, false, false, false);
    builder.b("deviceName", RealmFieldType.STRING, false, false, false);
    builder.b("deviceVersion", RealmFieldType.STRING, false, false, false);
    builder.b("operatingSystemName", RealmFieldType.STRING, false, false, false);
    builder.b("operatingSystemVersion", RealmFieldType.STRING, false, false, false);
    return builder.c();
  }

  public static OsObjectSchemaInfo h() {
    return expectedObjectSchemaInfo;
  }

  public static UserAgentDataColumnInfo e(OsSchemaInfo schemaInfo) {
    return new UserAgentDataColumnInfo(schemaInfo);
  }

  /**
   * Makes a detached UserAgentData holding copies of the seven strings. A null source, or one past
   * maxDepth, yields null; for example, currentDepth 3 with maxDepth 2 returns null. The cache
   * maps each source to its copy and the depth at which it was seen, so a source met twice still
   * gets only one copy.
   */
  public static UserAgentData f(UserAgentData realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    UserAgentData unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new UserAgentData();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (UserAgentData) cachedObject.b;
      }
      unmanagedObject = (UserAgentData) cachedObject.b;
      cachedObject.a = currentDepth;
    }
    unmanagedObject.realmSet$agentName(realmObject.realmGet$agentName());
    unmanagedObject.realmSet$agentVersion(realmObject.realmGet$agentVersion());
    unmanagedObject.realmSet$deviceClass(realmObject.realmGet$deviceClass());
    unmanagedObject.realmSet$deviceName(realmObject.realmGet$deviceName());
    unmanagedObject.realmSet$deviceVersion(realmObject.realmGet$deviceVersion());
    unmanagedObject.realmSet$operatingSystemName(realmObject.realmGet$operatingSystemName());
    unmanagedObject.realmSet$operatingSystemVersion(realmObject.realmGet$operatingSystemVersion());
    return unmanagedObject;
  }

  /**
   * Inserts a new row built from object's seven field values and returns a proxy bound to it. The
   * cache is checked first and filled afterward, so a source met again during the same copy
   * returns the proxy already created instead of adding a second row.
   */
  @SuppressWarnings("cast")
  public static UserAgentData c(Realm realm, UserAgentDataColumnInfo columnInfo,
      UserAgentData object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (UserAgentData) cachedRealmObject;
    }

    Table table = realm.h1(UserAgentData.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.k0(columnInfo.agentNameColKey, object.realmGet$agentName());
    builder.k0(columnInfo.agentVersionColKey, object.realmGet$agentVersion());
    builder.k0(columnInfo.deviceClassColKey, object.realmGet$deviceClass());
    builder.k0(columnInfo.deviceNameColKey, object.realmGet$deviceName());
    builder.k0(columnInfo.deviceVersionColKey, object.realmGet$deviceVersion());
    builder.k0(columnInfo.operatingSystemNameColKey, object.realmGet$operatingSystemName());
    builder.k0(columnInfo.operatingSystemVersionColKey, object.realmGet$operatingSystemVersion());

    // The Row from q0() is what i() binds the new proxy to, and that proxy is cached under the
    // source object before it is returned.
    com_mivaro_bnum_digiposteplus_core_data_model_database_UserAgentDataRealmProxy realmObjectCopy = i(realm, builder.q0());
    cache.put(object, realmObjectCopy);
    return realmObjectCopy;
  }

  /**
   * Decides whether object needs copying at all. An unfrozen proxy tied to a realm must come from
   * a realm with the same p value, or an IllegalArgumentException is thrown; if its realm also has
   * the same path, it is returned unchanged. Frozen objects, detached ones and those from another
   * path fall through to the cache check and then to c().
   */
  @SuppressWarnings("cast")
  public static UserAgentData d(Realm realm, UserAgentDataColumnInfo columnInfo,
      UserAgentData object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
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
      return (UserAgentData) cachedRealmObject;
    }

    return c(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Fills the thread-local object context with this realm, the row and the column info registered
   * for UserAgentData, then constructs the proxy. The proxy's a() reads those values back from
   * that same context, so construction must happen between the context's g(...) call and its a()
   * call.
   */
  private static com_mivaro_bnum_digiposteplus_core_data_model_database_UserAgentDataRealmProxy i(
      BaseRealm realm, Row row) {
    BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
    objectContext.g(realm, row, realm.F0().g(UserAgentData.class), false, Collections.<String>emptyList());
    com_mivaro_bnum_digiposteplus_core_data_model_database_UserAgentDataRealmProxy obj = new com_mivaro_bnum_digiposteplus_core_data_model_database_UserAgentDataRealmProxy();
    objectContext.a();
    return obj;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (getClass() != o.getClass()) return false;

    com_mivaro_bnum_digiposteplus_core_data_model_database_UserAgentDataRealmProxy aUserAgentData = (com_mivaro_bnum_digiposteplus_core_data_model_database_UserAgentDataRealmProxy)o;

    BaseRealm realm = proxyState.f();
    BaseRealm otherRealm = aUserAgentData.proxyState.f();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.J0() != otherRealm.J0()) return false;
    if (!realm.s.getVersionID().equals(otherRealm.s.getVersionID())) return false;

    String tableName = proxyState.g().i().s();
    String otherTableName = aUserAgentData.proxyState.g().i().s();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.g().K() != aUserAgentData.proxyState.g().K()) return false;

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
    StringBuilder stringBuilder = new StringBuilder("UserAgentData");
    stringBuilder.append(" = proxy[");
    {
      stringBuilder.append("{agentName:");
      stringBuilder.append(realmGet$agentName() != null ? realmGet$agentName() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{agentVersion:");
      stringBuilder.append(realmGet$agentVersion() != null ? realmGet$agentVersion() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{deviceClass:");
      stringBuilder.append(realmGet$deviceClass() != null ? realmGet$deviceClass() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{deviceName:");
      stringBuilder.append(realmGet$deviceName() != null ? realmGet$deviceName() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{deviceVersion:");
      stringBuilder.append(realmGet$deviceVersion() != null ? realmGet$deviceVersion() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{operatingSystemName:");
      stringBuilder.append(realmGet$operatingSystemName() != null ? realmGet$operatingSystemName() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{operatingSystemVersion:");
      stringBuilder.append(realmGet$operatingSystemVersion() != null ? realmGet$operatingSystemVersion() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
}
