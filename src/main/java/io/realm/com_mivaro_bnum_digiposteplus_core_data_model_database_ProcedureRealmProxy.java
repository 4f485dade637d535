/*
 * Maps Procedure objects onto a Realm table of 14 columns, one of them a link to a ProcedureUser
 * and one a list of ProcedurePartner links. Static methods move data both ways: d decides between
 * inserting a new row through c and overwriting the row with the same procedureId through j, while
 * f copies a stored object back into a plain Procedure down to a depth limit. All three pass one
 * identity cache through the nested partner and user proxy calls, so an object met twice maps to a
 * single copy. Proxy instances read and write their row on demand through the realmGet$ and
 * realmSet$ overrides, using column indices held in ProcedureColumnInfo, and these stay unusable
 * until a() has filled columnInfo and proxyState.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.Procedure;
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedurePartner;
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureRealmProxy extends Procedure
  implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureRealmProxyInterface
{

  /**
   * Built once when the class loads, by g(), and handed out unchanged by h().
   */
  private static final OsObjectSchemaInfo schemaInfo = g();
  /**
   * Set by a() from the thread-local object context; every accessor reads its column indices from
   * here.
   */
  private ProcedureColumnInfo columnInfo;
  /**
   * Also set by a(); every getter and setter goes through it to reach the realm and the row.
   */
  private ProxyState<Procedure> proxyState;
  /**
   * Created the first time realmGet$associatedPartners runs, then returned as is on later calls.
   */
  private RealmList<ProcedurePartner> associatedPartnersRealmList;

  com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureRealmProxy()
  {
    proxyState.p();
  }

  /**
   * Inserts a new row for newObject and returns its proxy. The copy goes into the cache before the
   * links are followed, so a partner or user that points back to this Procedure resolves to the
   * new copy rather than starting a second insert. Partner items and the user come from the cache
   * when already copied; otherwise they are handed to the matching proxy's d with the same update
   * flag and the same cache.
   */
  public static Procedure c(Realm realm, ProcedureColumnInfo columnInfo, Procedure newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
  {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Procedure) cachedRealmObject;
    }

    Table table = realm.h1(Procedure.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.k0(columnInfo.procedureIdIndex, newObject.realmGet$procedureId());
    builder.k0(columnInfo.descIndex, newObject.realmGet$desc());
    builder.k0(columnInfo.identifierIndex, newObject.realmGet$identifier());
    builder.k0(columnInfo.imageIndex, newObject.realmGet$image());
    builder.C(columnInfo.nbAssetsProvidedIndex, newObject.realmGet$nbAssetsProvided());
    builder.C(columnInfo.nbAssetsRequiredIndex, newObject.realmGet$nbAssetsRequired());
    builder.k0(columnInfo.pidIndex, newObject.realmGet$pid());
    builder.k0(columnInfo.shortDescIndex, newObject.realmGet$shortDesc());
    builder.k0(columnInfo.titleIndex, newObject.realmGet$title());
    builder.k0(columnInfo.userProcedureIdIndex, newObject.realmGet$userProcedureId());
    builder.b(columnInfo.proProcedureIndex, newObject.realmGet$proProcedure());
    builder.k0(columnInfo.procedureCategoryIndex, newObject.realmGet$procedureCategory());
    // i wraps the row produced by q0 in a proxy, so the link fields below can be set through the
    // proxy's own setters.
    com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureRealmProxy realmObjectCopy = i(realm, builder.q0());
    cache.put(newObject, realmObjectCopy);

    // A null source list leaves the new row's list untouched, while a non-null list is cleared
    // first and then refilled in source order.
    RealmList<ProcedurePartner> associatedPartnersList = newObject.realmGet$associatedPartners();
    if (associatedPartnersList != null) {
      RealmList<ProcedurePartner> associatedPartnersRealmList = realmObjectCopy.realmGet$associatedPartners();
      associatedPartnersRealmList.clear();
      for (int i = 0; i < associatedPartnersList.size(); i++) {
        ProcedurePartner associatedPartnersItem = associatedPartnersList.get(i);
        ProcedurePartner cacheassociatedPartners = (ProcedurePartner) cache.get(associatedPartnersItem);
        if (cacheassociatedPartners != null) {
          associatedPartnersRealmList.add(cacheassociatedPartners);
        } else {
          associatedPartnersRealmList.add(com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedurePartnerRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedurePartnerRealmProxy.ProcedurePartnerColumnInfo) realm.F0().g(ProcedurePartner.class), associatedPartnersItem, update, cache, flags));
        }
      }
    }

    // A null user is still written explicitly so the link column ends up empty.
    ProcedureUser procedureUserObj = newObject.realmGet$procedureUser();
    if (procedureUserObj == null) {
      realmObjectCopy.realmSet$procedureUser(null);
    } else {
      ProcedureUser cacheprocedureUser = (ProcedureUser) cache.get(procedureUserObj);
      if (cacheprocedureUser != null) {
        realmObjectCopy.realmSet$procedureUser(cacheprocedureUser);
      } else {
        realmObjectCopy.realmSet$procedureUser(com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureUserRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureUserRealmProxy.ProcedureUserColumnInfo) realm.F0().g(ProcedureUser.class), procedureUserObj, update, cache, flags));
      }
    }
    return realmObjectCopy;
  }

  /**
   * Entry point for copying a Procedure into realm. A live proxy whose realm differs in the p
   * field makes it throw IllegalArgumentException; a live proxy of a realm with the same path
   * comes back unchanged, with no copy. Otherwise the cache is checked, and when update is set a
   * row with the same procedureId is searched for. For example, update=true with procedureId "A"
   * and no row keyed "A" ends in c, which inserts; with such a row it ends in j, which overwrites
   * it.
   */
  public static Procedure d(Realm realm, ProcedureColumnInfo columnInfo, Procedure object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
  {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) &&
        ((RealmObjectProxy) object).b().f() != null &&
        ((RealmObjectProxy) object).b().f().p != realm.p) {
      throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
    }
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) &&
        ((RealmObjectProxy) object).b().f() != null &&
        ((RealmObjectProxy) object).b().f().getPath().equals(realm.getPath())) {
      return object;
    }
    // Thread-local context shared with a() and i(): it is filled just before a proxy is
    // constructed so that the proxy can read its realm, row and column info from it.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Procedure) cachedRealmObject;
    }

    Procedure realmObject = null;
    // Falls back to c() when no row with this key exists, even if update was requested.
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.h1(Procedure.class);
      long pkColumnIndex = columnInfo.procedureIdIndex;
      String value = object.realmGet$procedureId();
      long rowIndex;
      if (value == null) {
        // A null key is looked up through a separate call from a non-null one, because the primary
        // key column accepts null.
        rowIndex = table.g(pkColumnIndex);
      } else {
        rowIndex = table.h(pkColumnIndex, value);
      }
      // -1 means no row with this primary key exists yet
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // The context is filled with the found row and column info before the proxy is built,
          // and a() runs in finally so it still happens if construction throws.
          objectContext.g(realm, table.v(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureRealmProxy();
          // The existing row's proxy is cached before j runs, so links from partners or the user
          // back to this object reuse it.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    return (canUpdate) ? j(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Builds the column index table for Procedure from the given schema; see ProcedureColumnInfo.
   */
  public static ProcedureColumnInfo e(OsSchemaInfo schemaInfo) {
    return new ProcedureColumnInfo(schemaInfo);
  }

  /**
   * Copies a stored Procedure into a new plain Procedure, following links only down to maxDepth.
   * It returns null past the limit or for a null source. The cache keys each source to its copy
   * and to the depth at which that copy was made. If the same source shows up again at an equal or
   * deeper level, the earlier copy is returned as is. If it shows up at a shallower level, the
   * copy is refilled so that it gains the extra levels. Example: first reached at depth 2 and
   * later at depth 1, the entry is lowered to 1 and filled again.
   */
  public static Procedure f(Procedure realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Procedure unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new Procedure();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // The cache entry's a holds the depth at which the earlier copy was made, and its b holds
      // that copy.
      if (currentDepth >= cachedObject.a) {
        return (Procedure) cachedObject.b;
      } else {
        unmanagedObject = (Procedure) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    unmanagedObject.realmSet$procedureId(realmObject.realmGet$procedureId());
    unmanagedObject.realmSet$desc(realmObject.realmGet$desc());
    unmanagedObject.realmSet$identifier(realmObject.realmGet$identifier());
    unmanagedObject.realmSet$image(realmObject.realmGet$image());
    unmanagedObject.realmSet$nbAssetsProvided(realmObject.realmGet$nbAssetsProvided());
    unmanagedObject.realmSet$nbAssetsRequired(realmObject.realmGet$nbAssetsRequired());
    unmanagedObject.realmSet$pid(realmObject.realmGet$pid());
    unmanagedObject.realmSet$shortDesc(realmObject.realmGet$shortDesc());
    unmanagedObject.realmSet$title(realmObject.realmGet$title());
    unmanagedObject.realmSet$userProcedureId(realmObject.realmGet$userProcedureId());

    // Once depth has reached the limit, partners become null rather than an empty list. Example:
    // with maxDepth 1 the top object at depth 0 gets its partners copied at depth 1, and those
    // copies get a null partner list.
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$associatedPartners(null);
    } else {
      RealmList<ProcedurePartner> managedassociatedPartnersList = realmObject.realmGet$associatedPartners();
      RealmList<ProcedurePartner> unmanagedassociatedPartnersList = new RealmList<ProcedurePartner>();
      unmanagedObject.realmSet$associatedPartners(unmanagedassociatedPartnersList);
      int nextDepth = currentDepth + 1;
      // The size is read once before the loop, and each item is converted by the partner proxy's f
      // at the next depth.
      int size = managedassociatedPartnersList.size();
      for (int i = 0; i < size; i++) {
        ProcedurePartner item = com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedurePartnerRealmProxy.f(managedassociatedPartnersList.get(i), nextDepth, maxDepth, cache);
        unmanagedassociatedPartnersList.add(item);
      }
    }

    // The user is always passed one level deeper; the user proxy's f decides what to return past
    // the limit.
    unmanagedObject.realmSet$procedureUser(com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureUserRealmProxy.f(realmObject.realmGet$procedureUser(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.realmSet$proProcedure(realmObject.realmGet$proProcedure());
    unmanagedObject.realmSet$procedureCategory(realmObject.realmGet$procedureCategory());
    return unmanagedObject;
  }

  /**
   * Overwrites the row behind realmObject with every field of newObject in a single builder pass,
   * then returns realmObject itself. Partners and the user that are not yet cached are copied with
   * update forced to true, so related rows keyed like existing ones are overwritten rather than
   * added. Unlike c, a null user clears the link column.
   */
  static Procedure j(Realm realm, ProcedureColumnInfo columnInfo, Procedure realmObject, Procedure newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.h1(Procedure.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.k0(columnInfo.procedureIdIndex, newObject.realmGet$procedureId());
    builder.k0(columnInfo.descIndex, newObject.realmGet$desc());
    builder.k0(columnInfo.identifierIndex, newObject.realmGet$identifier());
    builder.k0(columnInfo.imageIndex, newObject.realmGet$image());
    builder.C(columnInfo.nbAssetsProvidedIndex, newObject.realmGet$nbAssetsProvided());
    builder.C(columnInfo.nbAssetsRequiredIndex, newObject.realmGet$nbAssetsRequired());
    builder.k0(columnInfo.pidIndex, newObject.realmGet$pid());
    builder.k0(columnInfo.shortDescIndex, newObject.realmGet$shortDesc());
    builder.k0(columnInfo.titleIndex, newObject.realmGet$title());
    builder.k0(columnInfo.userProcedureIdIndex, newObject.realmGet$userProcedureId());

    // A null source list is written as an empty list, so updating with a null list clears the
    // stored partners. c() instead leaves the new row's list alone.
    RealmList<ProcedurePartner> associatedPartnersList = newObject.realmGet$associatedPartners();
    if (associatedPartnersList != null) {
      RealmList<ProcedurePartner> associatedPartnersRealmList = new RealmList<ProcedurePartner>();
      for (int i = 0; i < associatedPartnersList.size(); i++) {
        ProcedurePartner associatedPartnersItem = associatedPartnersList.get(i);
        ProcedurePartner cacheassociatedPartners = (ProcedurePartner) cache.get(associatedPartnersItem);
        if (cacheassociatedPartners != null) {
          associatedPartnersRealmList.add(cacheassociatedPartners);
        } else {
          associatedPartnersRealmList.add(com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedurePartnerRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedurePartnerRealmProxy.ProcedurePartnerColumnInfo) realm.F0().g(ProcedurePartner.class), associatedPartnersItem, true, cache, flags));
        }
      }
      builder.i0(columnInfo.associatedPartnersIndex, associatedPartnersRealmList);
    } else {
      builder.i0(columnInfo.associatedPartnersIndex, new RealmList<ProcedurePartner>());
    }

    ProcedureUser procedureUserObj = newObject.realmGet$procedureUser();
    if (procedureUserObj == null) {
      builder.d0(columnInfo.procedureUserIndex);
    } else {
      ProcedureUser cacheprocedureUser = (ProcedureUser) cache.get(procedureUserObj);
      if (cacheprocedureUser != null) {
        builder.h0(columnInfo.procedureUserIndex, cacheprocedureUser);
      } else {
        builder.h0(columnInfo.procedureUserIndex, com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureUserRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureUserRealmProxy.ProcedureUserColumnInfo) realm.F0().g(ProcedureUser.class), procedureUserObj, true, cache, flags));
      }
    }

    builder.b(columnInfo.proProcedureIndex, newObject.realmGet$proProcedure());
    builder.k0(columnInfo.procedureCategoryIndex, newObject.realmGet$procedureCategory());
    // Nothing is written to the row until this call; every k0, C, b, i0, d0 and h0 call above only
    // queues a value in the builder.
    builder.w0();
    return realmObject;
  }

  private static OsObjectSchemaInfo g() {
    // The 14 here must equal the number of properties added below: 12 through b and 2 through a.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Procedure", 14, 0);
    // Only procedureId sets the first flag, which fits its role as the key that
    // realmSet$procedureId refuses to change. Only the two int columns and the boolean column set
    // the last flag.
    builder.b("procedureId", RealmFieldType.STRING, true, false, false);
    builder.b("desc", RealmFieldType.STRING, false, false, false);
    builder.b("identifier", RealmFieldType.STRING, false, false, false);
    builder.b("image", RealmFieldType.STRING, false, false, false);
    builder.b("nbAssetsProvided", RealmFieldType.INTEGER, false, false, true);
    builder.b("nbAssetsRequired", RealmFieldType.INTEGER, false, false, true);
    builder.b("pid", RealmFieldType.STRING, false, false, false);
    builder.b("shortDesc", RealmFieldType.STRING, false, false, false);
    builder.b("title", RealmFieldType.STRING, false, false, false);
    builder.b("userProcedureId", RealmFieldType.STRING, false, false, false);
    // The two link properties name the target class instead of taking flags, and those classes
    // must be in the same schema.
    builder.a("associatedPartners", RealmFieldType.LIST, "ProcedurePartner");
    builder.a("procedureUser", RealmFieldType.OBJECT, "ProcedureUser");
    builder.b("proProcedure", RealmFieldType.BOOLEAN, false, false, true);
    builder.b("procedureCategory", RealmFieldType.STRING, false, false, false);
    return builder.c();
  }

  public static OsObjectSchemaInfo h() {
    return schemaInfo;
  }

  /**
   * Wraps an existing row in a new proxy: it fills the thread-local context with the realm, the
   * row and Procedure's column info, constructs the proxy, then calls a() on the context. c relies
   * on this to get a proxy for the row it has just built.
   */
  private static com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureRealmProxy i(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
    objectContext.g(realm,row,realm.F0().g(Procedure.class),false,Collections.<String>emptyList());
    com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureRealmProxy obj = new com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureRealmProxy();
    objectContext.a();
    return obj;
  }

  @Override
  public void a() {
    if (proxyState != null) {
      return;
    }

    final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
    this.columnInfo = (ProcedureColumnInfo) context.c();
    this.proxyState = new ProxyState<Procedure>(this);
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
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureRealmProxy.class != o.getClass()) return false;

    com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureRealmProxy aProcedure = (com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureRealmProxy)o;

    BaseRealm realm = proxyState.f();
    BaseRealm otherRealm = aProcedure.proxyState.f();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.J0() != otherRealm.J0()) return false;
    if (!realm.s.getVersionID().equals(otherRealm.s.getVersionID())) return false;

    String tableName = proxyState.g().i().s();
    String otherTableName = aProcedure.proxyState.g().i().s();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.g().K() != aProcedure.proxyState.g().K()) return false;

    return true;
  }

  @Override
  public int hashCode() {
    BaseRealm realm = proxyState.f();
    String realmName = realm.getPath();
    String tableName = proxyState.g().i().s();
    long rowIndex = proxyState.g().K();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public RealmList<ProcedurePartner> realmGet$associatedPartners() {
    proxyState.f().h();
    if (associatedPartnersRealmList != null) {
      return associatedPartnersRealmList;
    } else {
      OsList osList = proxyState.g().q(columnInfo.associatedPartnersIndex);
      associatedPartnersRealmList = new RealmList<ProcedurePartner>(ProcedurePartner.class, osList, proxyState.f());
      return associatedPartnersRealmList;
    }
  }

  @Override
  public String realmGet$desc() {
    proxyState.f().h();
    return proxyState.g().D(columnInfo.descIndex);
  }

  @Override
  public String realmGet$identifier() {
    proxyState.f().h();
    return proxyState.g().D(columnInfo.identifierIndex);
  }

  @Override
  public String realmGet$image() {
    proxyState.f().h();
    return proxyState.g().D(columnInfo.imageIndex);
  }

  @Override
  public int realmGet$nbAssetsProvided() {
    proxyState.f().h();
    // The stored integer is narrowed with a plain cast, so a value outside int range comes back
    // with its high 32 bits dropped; 4294967297 reads as 1.
    return (int) proxyState.g().o(columnInfo.nbAssetsProvidedIndex);
  }

  @Override
  public int realmGet$nbAssetsRequired() {
    proxyState.f().h();
    return (int) proxyState.g().o(columnInfo.nbAssetsRequiredIndex);
  }

  @Override
  public String realmGet$pid() {
    proxyState.f().h();
    return proxyState.g().D(columnInfo.pidIndex);
  }

  @Override
  public boolean realmGet$proProcedure() {
    proxyState.f().h();
    return proxyState.g().n(columnInfo.proProcedureIndex);
  }

  @Override
  public String realmGet$procedureCategory() {
    proxyState.f().h();
    return proxyState.g().D(columnInfo.procedureCategoryIndex);
  }

  @Override
  public String realmGet$procedureId() {
    proxyState.f().h();
    return proxyState.g().D(columnInfo.procedureIdIndex);
  }

  @Override
  public ProcedureUser realmGet$procedureUser() {
    proxyState.f().h();
    // An empty link returns null; otherwise a ProcedureUser proxy is built for the linked row,
    // using the B(...) value of this row.
    if (proxyState.g().x(columnInfo.procedureUserIndex)) {
      return null;
    }
    return proxyState.f().k0(ProcedureUser.class,proxyState.g().B(columnInfo.procedureUserIndex), false, Collections.<String>emptyList());
  }

  @Override
  public String realmGet$shortDesc() {
    proxyState.f().h();
    return proxyState.g().D(columnInfo.shortDescIndex);
  }

  @Override
  public String realmGet$title() {
    proxyState.f().h();
    return proxyState.g().D(columnInfo.titleIndex);
  }

  @Override
  public String realmGet$userProcedureId() {
    proxyState.f().h();
    return proxyState.g().D(columnInfo.userProcedureIdIndex);
  }

  @Override
  public void realmSet$associatedPartners(RealmList<ProcedurePartner> value) {
    if (proxyState.i()) {
      if (!proxyState.d() || proxyState.e().contains("associatedPartners")) {
        return;
      }
      if (value != null && !value.D()) {
        Realm realm = (Realm) proxyState.f();
        RealmList<ProcedurePartner> original = value;
        value = new RealmList<ProcedurePartner>();
        for (ProcedurePartner item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.V0(item));
          }
        }
      }
    }

    proxyState.f().h();
    OsList osList = proxyState.g().q(columnInfo.associatedPartnersIndex);
    if (value != null && value.size() == osList.H()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        ProcedurePartner linkedObject = value.get(i);
        proxyState.c(linkedObject);
        // Each slot stores the linked row's K() value, not the Java object, so every item must be
        // a proxy by this point.
        osList.F(i, ((RealmObjectProxy) linkedObject).b().g().K());
      }
    } else {
      osList.x();
      // Null empties the stored list and writes nothing more, which is how a null argument clears
      // the partners.
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        ProcedurePartner linkedObject = value.get(i);
        proxyState.c(linkedObject);
        osList.h(((RealmObjectProxy) linkedObject).b().g().K());
      }
    }
  }

  @Override
  public void realmSet$desc(String value) {
    // Setters share two paths. When proxyState.i() is true, the value goes straight to the table
    // at this row's K() with a trailing true, and the call is a silent no-op unless d() is true.
    // Otherwise the row is written directly, and null goes through y(...) rather than h(...).
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.i().J(columnInfo.descIndex, row.K(), true);
      } else {
        row.i().K(columnInfo.descIndex, row.K(), value, true);
      }
      return;
    }

    proxyState.f().h();
    if (value == null) {
      proxyState.g().y(columnInfo.descIndex);
      return;
    }
    proxyState.g().h(columnInfo.descIndex, value);
  }

  @Override
  public void realmSet$identifier(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.i().J(columnInfo.identifierIndex, row.K(), true);
      } else {
        row.i().K(columnInfo.identifierIndex, row.K(), value, true);
      }
      return;
    }

    proxyState.f().h();
    if (value == null) {
      proxyState.g().y(columnInfo.identifierIndex);
      return;
    }
    proxyState.g().h(columnInfo.identifierIndex, value);
  }

  @Override
  public void realmSet$image(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.i().J(columnInfo.imageIndex, row.K(), true);
      } else {
        row.i().K(columnInfo.imageIndex, row.K(), value, true);
      }
      return;
    }

    proxyState.f().h();
    if (value == null) {
      proxyState.g().y(columnInfo.imageIndex);
      return;
    }
    proxyState.g().h(columnInfo.imageIndex, value);
  }

  @Override
  public void realmSet$nbAssetsProvided(int value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }

      Row row = proxyState.g();
      row.i().I(columnInfo.nbAssetsProvidedIndex, row.K(), value, true);
      return;
    }

    proxyState.f().h();
    proxyState.g().r(columnInfo.nbAssetsProvidedIndex, (long) value);
  }

  @Override
  public void realmSet$nbAssetsRequired(int value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }

      Row row = proxyState.g();
      row.i().I(columnInfo.nbAssetsRequiredIndex, row.K(), value, true);
      return;
    }

    proxyState.f().h();
    proxyState.g().r(columnInfo.nbAssetsRequiredIndex, (long) value);
  }

  @Override
  public void realmSet$pid(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.i().J(columnInfo.pidIndex, row.K(), true);
      } else {
        row.i().K(columnInfo.pidIndex, row.K(), value, true);
      }
      return;
    }

    proxyState.f().h();
    if (value == null) {
      proxyState.g().y(columnInfo.pidIndex);
      return;
    }
    proxyState.g().h(columnInfo.pidIndex, value);
  }

  @Override
  public void realmSet$proProcedure(boolean value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }

      Row row = proxyState.g();
      row.i().E(columnInfo.proProcedureIndex, row.K(), value, true);
      return;
    }

    proxyState.f().h();
    proxyState.g().m(columnInfo.proProcedureIndex, value);
  }

  @Override
  public void realmSet$procedureCategory(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.i().J(columnInfo.procedureCategoryIndex, row.K(), true);
      } else {
        row.i().K(columnInfo.procedureCategoryIndex, row.K(), value, true);
      }
      return;
    }

    proxyState.f().h();
    if (value == null) {
      proxyState.g().y(columnInfo.procedureCategoryIndex);
      return;
    }
    proxyState.g().h(columnInfo.procedureCategoryIndex, value);
  }

  @Override
  public void realmSet$procedureId(String value) {
    if (proxyState.i()) {
      // Primary Key
      return;
    }

    proxyState.f().h();
    throw new RealmException("Primary key field 'procedureId' cannot be changed after object was created.");
  }

  @Override
  public void realmSet$procedureUser(ProcedureUser value) {
    if (proxyState.i()) {
      if (!proxyState.d() || proxyState.e().contains("procedureUser")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) proxyState.f();
        value = realm.V0(value);
      }

      Row row = proxyState.g();
      if (value == null) {
        row.u(columnInfo.procedureUserIndex);
      } else {
        proxyState.c(value);
        row.i().H(columnInfo.procedureUserIndex, row.K(), ((RealmObjectProxy) value).b().g().K(), true);
      }
      return;
    }

    proxyState.f().h();
    if (value == null) {
      proxyState.g().u(columnInfo.procedureUserIndex);
      return;
    }
    proxyState.c(value);
    proxyState.g().p(columnInfo.procedureUserIndex, ((RealmObjectProxy) value).b().g().K());
  }

  @Override
  public void realmSet$shortDesc(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.i().J(columnInfo.shortDescIndex, row.K(), true);
      } else {
        row.i().K(columnInfo.shortDescIndex, row.K(), value, true);
      }
      return;
    }

    proxyState.f().h();
    if (value == null) {
      proxyState.g().y(columnInfo.shortDescIndex);
      return;
    }
    proxyState.g().h(columnInfo.shortDescIndex, value);
  }

  @Override
  public void realmSet$title(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.i().J(columnInfo.titleIndex, row.K(), true);
      } else {
        row.i().K(columnInfo.titleIndex, row.K(), value, true);
      }
      return;
    }

    proxyState.f().h();
    if (value == null) {
      proxyState.g().y(columnInfo.titleIndex);
      return;
    }
    proxyState.g().h(columnInfo.titleIndex, value);
  }

  @Override
  public void realmSet$userProcedureId(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.i().J(columnInfo.userProcedureIdIndex, row.K(), true);
      } else {
        row.i().K(columnInfo.userProcedureIdIndex, row.K(), value, true);
      }
      return;
    }

    proxyState.f().h();
    if (value == null) {
      proxyState.g().y(columnInfo.userProcedureIdIndex);
      return;
    }
    proxyState.g().h(columnInfo.userProcedureIdIndex, value);
  }

  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Procedure = proxy[");
    stringBuilder.append("{procedureId:");
    stringBuilder.append(realmGet$procedureId() != null ? realmGet$procedureId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{desc:");
    stringBuilder.append(realmGet$desc() != null ? realmGet$desc() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{identifier:");
    stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{image:");
    stringBuilder.append(realmGet$image() != null ? realmGet$image() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{nbAssetsProvided:");
    stringBuilder.append(realmGet$nbAssetsProvided());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{nbAssetsRequired:");
    stringBuilder.append(realmGet$nbAssetsRequired());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{pid:");
    stringBuilder.append(realmGet$pid() != null ? realmGet$pid() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{shortDesc:");
    stringBuilder.append(realmGet$shortDesc() != null ? realmGet$shortDesc() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{title:");
    stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{userProcedureId:");
    stringBuilder.append(realmGet$userProcedureId() != null ? realmGet$userProcedureId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{associatedPartners:");
    stringBuilder.append("RealmList<ProcedurePartner>[").append(realmGet$associatedPartners().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{procedureUser:");
    stringBuilder.append(realmGet$procedureUser() != null ? "ProcedureUser" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{proProcedure:");
    stringBuilder.append(realmGet$proProcedure());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{procedureCategory:");
    stringBuilder.append(realmGet$procedureCategory() != null ? realmGet$procedureCategory() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Holds the column index for each of the 14 Procedure properties, looked up by name in the
   * schema. The 14 passed to super must match the number of fields.
   */
  static final class ProcedureColumnInfo extends ColumnInfo {
    long procedureIdIndex;
    long descIndex;
    long identifierIndex;
    long imageIndex;
    long nbAssetsProvidedIndex;
    long nbAssetsRequiredIndex;
    long pidIndex;
    long shortDescIndex;
    long titleIndex;
    long userProcedureIdIndex;
    long associatedPartnersIndex;
    long procedureUserIndex;
    long proProcedureIndex;
    long procedureCategoryIndex;

    ProcedureColumnInfo(OsSchemaInfo schemaInfo) {
      super(14);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Procedure");
      this.procedureIdIndex = a("procedureId", "procedureId", objectSchemaInfo);
      this.descIndex = a("desc", "desc", objectSchemaInfo);
      this.identifierIndex = a("identifier", "identifier", objectSchemaInfo);
      this.imageIndex = a("image", "image", objectSchemaInfo);
      this.nbAssetsProvidedIndex = a("nbAssetsProvided", "nbAssetsProvided", objectSchemaInfo);
      this.nbAssetsRequiredIndex = a("nbAssetsRequired", "nbAssetsRequired", objectSchemaInfo);
      this.pidIndex = a("pid", "pid", objectSchemaInfo);
      this.shortDescIndex = a("shortDesc", "shortDesc", objectSchemaInfo);
      this.titleIndex = a("title", "title", objectSchemaInfo);
      this.userProcedureIdIndex = a("userProcedureId", "userProcedureId", objectSchemaInfo);
      this.associatedPartnersIndex = a("associatedPartners", "associatedPartners", objectSchemaInfo);
      this.procedureUserIndex = a("procedureUser", "procedureUser", objectSchemaInfo);
      this.proProcedureIndex = a("proProcedure", "proProcedure", objectSchemaInfo);
      this.procedureCategoryIndex = a("procedureCategory", "procedureCategory", objectSchemaInfo);
    }

    @Override
    protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final ProcedureColumnInfo src = (ProcedureColumnInfo) rawSrc;
      final ProcedureColumnInfo dst = (ProcedureColumnInfo) rawDst;
      dst.procedureIdIndex = src.procedureIdIndex;
      dst.descIndex = src.descIndex;
      dst.identifierIndex = src.identifierIndex;
      dst.imageIndex = src.imageIndex;
      dst.nbAssetsProvidedIndex = src.nbAssetsProvidedIndex;
      dst.nbAssetsRequiredIndex = src.nbAssetsRequiredIndex;
      dst.pidIndex = src.pidIndex;
      dst.shortDescIndex = src.shortDescIndex;
      dst.titleIndex = src.titleIndex;
      dst.userProcedureIdIndex = src.userProcedureIdIndex;
      dst.associatedPartnersIndex = src.associatedPartnersIndex;
      dst.procedureUserIndex = src.procedureUserIndex;
      dst.proProcedureIndex = src.proProcedureIndex;
      dst.procedureCategoryIndex = src.procedureCategoryIndex;
    }
  }
}
