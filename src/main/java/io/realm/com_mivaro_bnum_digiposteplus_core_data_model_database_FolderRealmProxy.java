/*
 * Binds the Folder model class to a Realm table: each instance wraps one row and turns every field
 * read and write into column access on that row, while the static methods copy whole object graphs
 * into or out of the Realm. Copying in starts at d, which returns objects already managed by this
 * Realm file, throws on objects whose Realm has a different p field, and otherwise either updates
 * the row found by identifier through j or creates a new row through c. Both follow the documents,
 * folders and folderSenders lists into the Document, FolderSender and Folder proxies, sharing one
 * cache map so each source object is copied once per call tree. f walks the other way, building
 * detached Folder objects down to a depth limit. FolderColumnInfo holds the column keys that every
 * accessor and builder indexes with.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Folder;
import com.mivaro.bnum.digiposteplus.core.data.model.database.FolderSender;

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
import java.util.Date;
import java.util.Map;
import java.util.Set;

public class com_mivaro_bnum_digiposteplus_core_data_model_database_FolderRealmProxy
  extends Folder
  implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_FolderRealmProxyInterface
{
  // Expected schema of the "Folder" table
  private static final OsObjectSchemaInfo a = g();
  // Column keys of this object
  private FolderColumnInfo b;
  // State binding this proxy to its Realm and row
  private ProxyState<Folder> c;
  // Cached managed lists: documents, folders, folderSenders
  private RealmList<Document> d;
  private RealmList<Folder> e;
  private RealmList<FolderSender> f;
  
  com_mivaro_bnum_digiposteplus_core_data_model_database_FolderRealmProxy()
  {
    c.p();
  }
  
  // Creates a new managed object from an unmanaged one, copying its linked lists as well
  public static Folder c(Realm realm, FolderColumnInfo columnInfo, Folder folder, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
  {
    // The cache check comes first so a source object already copied in this pass, for example a
    // folder listed twice under one parent, maps to the same managed row instead of getting a
    // second one.
    RealmObjectProxy cachedObject = cache.get(folder);
    if (cachedObject != null) {
      return (Folder)cachedObject;
    }
    // Only the eight non-list columns go through the builder here; the three lists are filled
    // afterwards through the new proxy's own RealmLists, once the row exists.
    Table table = realm.h1(Folder.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.k0(columnInfo.e, folder.realmGet$identifier());
    builder.h(columnInfo.f, folder.realmGet$createdAt());
    builder.b(columnInfo.g, folder.realmGet$favorite());
    builder.k0(columnInfo.h, folder.realmGet$location());
    builder.k0(columnInfo.i, folder.realmGet$name());
    builder.k0(columnInfo.j, folder.realmGet$parentFolderId());
    builder.h(columnInfo.k, folder.realmGet$updatedAt());
    builder.k0(columnInfo.o, folder.realmGet$offlineStatus());
    
    com_mivaro_bnum_digiposteplus_core_data_model_database_FolderRealmProxy managedCopy = i(realm, builder.q0());
    // The new copy is cached before any list is walked, so a folder that turns up again inside its
    // own folders list, directly or through a child, resolves to managedCopy instead of recursing
    // without end.
    cache.put(folder, managedCopy);
    
    // A null source list is skipped entirely; a non-null one, even an empty one, first clears the
    // managed list and then adds one entry per source item, keeping the source order.
    RealmList<Document> documentsList = folder.realmGet$documents();
    if (documentsList != null)
    {
      RealmList<Document> managedDocuments = managedCopy.realmGet$documents();
      managedDocuments.clear();
      for (int index = 0; index < documentsList.size(); index++)
      {
        Document document = documentsList.get(index);
        // Items already copied in this pass are linked directly; the rest go through the Document
        // proxy's d with the same update flag, cache and flags.
        Document cachedDocument = (Document)cache.get(document);
        if (cachedDocument != null) {
          managedDocuments.add(cachedDocument);
        } else {
          managedDocuments.add(com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentRealmProxy.DocumentColumnInfo)realm.F0().g(Document.class), document, update, cache, flags));
        }
      }
    }
    RealmList<Folder> foldersList = folder.realmGet$folders();
    if (foldersList != null)
    {
      RealmList<Folder> managedFolders = managedCopy.realmGet$folders();
      managedFolders.clear();
      for (int index = 0; index < foldersList.size(); index++)
      {
        Folder childFolder = foldersList.get(index);
        Folder cachedFolder = (Folder)cache.get(childFolder);
        if (cachedFolder != null) {
          managedFolders.add(cachedFolder);
        } else {
          // Child folders re-enter d rather than c, so each child gets the same ownership, thread
          // and primary-key checks as the top-level folder.
          managedFolders.add(d(realm, (FolderColumnInfo)realm.F0().g(Folder.class), childFolder, update, cache, flags));
        }
      }
    }
    RealmList<FolderSender> sendersList = folder.realmGet$folderSenders();
    if (sendersList != null)
    {
      RealmList<FolderSender> managedSenders = managedCopy.realmGet$folderSenders();
      managedSenders.clear();
      for (int index = 0; index < sendersList.size(); index++)
      {
        FolderSender sender = sendersList.get(index);
        FolderSender cachedSender = (FolderSender)cache.get(sender);
        if (cachedSender != null) {
          managedSenders.add(cachedSender);
        } else {
          // Same pattern as the documents loop, using the FolderSender proxy's d and its column
          // info.
          managedSenders.add(com_mivaro_bnum_digiposteplus_core_data_model_database_FolderSenderRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_FolderSenderRealmProxy.FolderSenderColumnInfo)realm.F0().g(FolderSender.class), sender, update, cache, flags));
        }
      }
    }
    return managedCopy;
  }
  
  public static Folder d(Realm realm, FolderColumnInfo columnInfo, Folder folder, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
  {
    // A managed, non-frozen proxy is checked against the target Realm: a differing p field throws,
    // and a matching path means the object already lives in this file, so it is returned
    // unchanged. Frozen objects and proxies from another path fall through and are copied like
    // unmanaged ones.
    if ((folder instanceof RealmObjectProxy) && (!RealmObject.isFrozen(folder)))
    {
      RealmObjectProxy proxy = (RealmObjectProxy)folder;
      if (proxy.b().f() != null)
      {
        BaseRealm otherRealm = proxy.b().f();
        if (otherRealm.p != realm.p) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return folder;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
    // The cache is consulted only after the ownership check, so a managed object of this Realm
    // returns before any lookup.
    RealmObjectProxy cachedObject = cache.get(folder);
    if (cachedObject != null) {
      return (Folder)cachedObject;
    }
    com_mivaro_bnum_digiposteplus_core_data_model_database_FolderRealmProxy realmObject = null;
    boolean canUpdate = update;
    if (canUpdate)
    {
      // Look up an existing row by primary key to update it in place
      Table table = realm.h1(Folder.class);
      long identifierColumn = columnInfo.e;
      String identifier = folder.realmGet$identifier();
      long objectKey;
      // A null identifier is looked up through table.g and any other value through table.h; a
      // result of -1 is treated as no matching row, which turns the update into a plain insert
      // through c.
      if (identifier == null) {
        objectKey = table.g(identifierColumn);
      } else {
        objectKey = table.h(identifierColumn, identifier);
      }
      if (objectKey == -1L)
      {
        canUpdate = false;
      }
      else
      {
        try
        {
          // objectContext.g receives the realm, the found row and the column info before the proxy
          // is built, and the proxy's a() reads those values back from the same BaseRealm.n.get()
          // object; the finally block runs objectContext.a() even if construction throws.
          objectContext.g(realm, table.v(objectKey), columnInfo, false, Collections.emptyList());
          realmObject = new com_mivaro_bnum_digiposteplus_core_data_model_database_FolderRealmProxy();
          // Caching this proxy before j walks the lists lets a cycle that leads back to this
          // folder link to it instead of looking it up again.
          cache.put(folder, realmObject);
        }
        finally
        {
          objectContext.a();
        }
      }
    }
    // Update mode ends in j only when a row was found; otherwise, or when update was false, c
    // builds a new row and still receives the original update flag for the children it copies.
    if (canUpdate) {
      return j(realm, columnInfo, realmObject, folder, cache, flags);
    }
    return c(realm, columnInfo, folder, update, cache, flags);
  }
  
  public static FolderColumnInfo e(OsSchemaInfo schemaInfo)
  {
    return new FolderColumnInfo(schemaInfo);
  }
  
  /**
   * Builds a detached Folder tree from a managed one, descending at most maxDepth minus
   * currentDepth levels; cache records, for each source object, the shallowest depth at which it
   * has been copied so far.
   */
  public static Folder f(Folder folder, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache)
  {
    // A start depth above maxDepth, or a null folder, yields null instead of a copy.
    if ((currentDepth > maxDepth) || (folder == null)) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(folder);
    Folder unmanagedObject;
    if (cachedObject == null)
    {
      unmanagedObject = new Folder();
      cache.put(folder, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
    }
    else
    {
      // A copy made at the same or a shallower depth already reaches at least as deep, so it is
      // returned as is. A copy made deeper is refilled and its depth lowered: with maxDepth 3, a
      // folder first reached at depth 3 has null lists, and reaching it again at depth 1 refills
      // those lists down to depth 3.
      if (currentDepth >= cachedObject.a) {
        return (Folder)cachedObject.b;
      }
      unmanagedObject = (Folder)cachedObject.b;
      cachedObject.a = currentDepth;
    }
    unmanagedObject.realmSet$identifier(folder.realmGet$identifier());
    unmanagedObject.realmSet$createdAt(folder.realmGet$createdAt());
    unmanagedObject.realmSet$favorite(folder.realmGet$favorite());
    unmanagedObject.realmSet$location(folder.realmGet$location());
    unmanagedObject.realmSet$name(folder.realmGet$name());
    unmanagedObject.realmSet$parentFolderId(folder.realmGet$parentFolderId());
    unmanagedObject.realmSet$updatedAt(folder.realmGet$updatedAt());
    // At maxDepth all three lists are set to null rather than to empty lists, which marks them as
    // cut off; with maxDepth 0 only the scalar fields and offlineStatus are copied.
    if (currentDepth == maxDepth)
    {
      unmanagedObject.realmSet$documents(null);
    }
    else
    {
      RealmList<Document> managedDocuments = folder.realmGet$documents();
      RealmList<Document> unmanagedDocuments = new RealmList<>();
      unmanagedObject.realmSet$documents(unmanagedDocuments);
      // Each child is copied one level deeper, and Document entries go through the Document
      // proxy's f with the same shared cache.
      int nextDepth = currentDepth + 1;
      int size = managedDocuments.size();
      for (int index = 0; index < size; index++) {
        unmanagedDocuments.add(com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentRealmProxy.f(managedDocuments.get(index), nextDepth, maxDepth, cache));
      }
    }
    if (currentDepth == maxDepth)
    {
      unmanagedObject.realmSet$folders(null);
    }
    else
    {
      RealmList<Folder> managedFolders = folder.realmGet$folders();
      RealmList<Folder> unmanagedFolders = new RealmList<>();
      unmanagedObject.realmSet$folders(unmanagedFolders);
      int nextDepth = currentDepth + 1;
      int size = managedFolders.size();
      for (int index = 0; index < size; index++) {
        // Subfolders recurse into this method, so a cycle through folders stops either at maxDepth
        // or at the cached-depth check above: folder A cached at depth 0 and met again at depth 2
        // returns the existing copy.
        unmanagedFolders.add(f(managedFolders.get(index), nextDepth, maxDepth, cache));
      }
    }
    if (currentDepth == maxDepth)
    {
      unmanagedObject.realmSet$folderSenders(null);
    }
    else
    {
      RealmList<FolderSender> managedSenders = folder.realmGet$folderSenders();
      RealmList<FolderSender> unmanagedSenders = new RealmList<>();
      unmanagedObject.realmSet$folderSenders(unmanagedSenders);
      int nextDepth = currentDepth + 1;
      int size = managedSenders.size();
      for (int index = 0; index < size; index++) {
        // FolderSender entries go through their own proxy's f, one level deeper, with the shared
        // cache.
        unmanagedSenders.add(com_mivaro_bnum_digiposteplus_core_data_model_database_FolderSenderRealmProxy.f(managedSenders.get(index), nextDepth, maxDepth, cache));
      }
    }
    // offlineStatus is copied after the lists and at every depth, including maxDepth.
    unmanagedObject.realmSet$offlineStatus(folder.realmGet$offlineStatus());
    return unmanagedObject;
  }
  
  /**
   * Describes the Folder table; the 11 passed to the Builder equals the properties added below:
   * seven plain columns, three lists and offlineStatus, in the same order FolderColumnInfo reads
   * them.
   */
  private static OsObjectSchemaInfo g()
  {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Folder", 11, 0);
    // identifier is the only property added with its first flag set to true; it is the column d
    // uses for its row lookup and the one realmSet$identifier refuses to change.
    builder.b("identifier", RealmFieldType.STRING, true, false, false);
    builder.b("createdAt", RealmFieldType.DATE, false, false, false);
    builder.b("favorite", RealmFieldType.BOOLEAN, false, false, true);
    builder.b("location", RealmFieldType.STRING, false, false, false);
    builder.b("name", RealmFieldType.STRING, false, false, false);
    builder.b("parentFolderId", RealmFieldType.STRING, false, false, false);
    builder.b("updatedAt", RealmFieldType.DATE, false, false, false);
    // Each list property names its target class by table name, and folders points back at Folder
    // itself, which is what lets c, d, j and f walk nested folder trees.
    builder.a("documents", RealmFieldType.LIST, "Document");
    builder.a("folders", RealmFieldType.LIST, "Folder");
    builder.a("folderSenders", RealmFieldType.LIST, "FolderSender");
    builder.b("offlineStatus", RealmFieldType.STRING, false, false, false);
    return builder.c();
  }
  
  /**
   * Returns the schema that g built once when the class was loaded.
   */
  public static OsObjectSchemaInfo h()
  {
    return a;
  }
  
  /**
   * Wraps a freshly created row in a proxy: the context gets this realm's Folder column info
   * through g, the proxy is constructed, and objectContext.a() runs afterwards.
   */
  private static com_mivaro_bnum_digiposteplus_core_data_model_database_FolderRealmProxy i(BaseRealm realm, Row row)
  {
    BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
    objectContext.g(realm, row, realm.F0().g(Folder.class), false, Collections.emptyList());
    com_mivaro_bnum_digiposteplus_core_data_model_database_FolderRealmProxy proxy = new com_mivaro_bnum_digiposteplus_core_data_model_database_FolderRealmProxy();
    objectContext.a();
    return proxy;
  }
  
  // Writes the values of newObject over the existing managed row of realmObject
  static Folder j(Realm realm, FolderColumnInfo columnInfo, Folder realmObject, Folder newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
  {
    // Unlike c, every column including the three lists goes into one builder, and w0 is called
    // only after all eleven columns have been queued.
    Table table = realm.h1(Folder.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    
    // The identifier written here is the same value d used to find this row, so the primary key
    // does not change.
    builder.k0(columnInfo.e, newObject.realmGet$identifier());
    builder.h(columnInfo.f, newObject.realmGet$createdAt());
    builder.b(columnInfo.g, newObject.realmGet$favorite());
    builder.k0(columnInfo.h, newObject.realmGet$location());
    builder.k0(columnInfo.i, newObject.realmGet$name());
    builder.k0(columnInfo.j, newObject.realmGet$parentFolderId());
    builder.h(columnInfo.k, newObject.realmGet$updatedAt());
    
    // A null source list is passed as an empty RealmList rather than being left out, unlike c,
    // which skips null lists; children are copied with update forced to true.
    RealmList<Document> documentsList = newObject.realmGet$documents();
    if (documentsList != null)
    {
      RealmList<Document> managedDocuments = new RealmList<>();
      for (int index = 0; index < documentsList.size(); index++)
      {
        Document document = documentsList.get(index);
        Document cachedDocument = (Document)cache.get(document);
        if (cachedDocument != null) {
          managedDocuments.add(cachedDocument);
        } else {
          managedDocuments.add(com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentRealmProxy.DocumentColumnInfo)realm.F0().g(Document.class), document, true, cache, flags));
        }
      }
      builder.i0(columnInfo.l, managedDocuments);
    }
    else
    {
      builder.i0(columnInfo.l, new RealmList<>());
    }
    RealmList<Folder> foldersList = newObject.realmGet$folders();
    if (foldersList != null)
    {
      RealmList<Folder> managedFolders = new RealmList<>();
      for (int index = 0; index < foldersList.size(); index++)
      {
        Folder childFolder = foldersList.get(index);
        Folder cachedFolder = (Folder)cache.get(childFolder);
        if (cachedFolder != null) {
          managedFolders.add(cachedFolder);
        } else {
          // Nested folders also go through d in update mode, so a child whose identifier matches
          // an existing row is updated through j rather than inserted again.
          managedFolders.add(d(realm, (FolderColumnInfo)realm.F0().g(Folder.class), childFolder, true, cache, flags));
        }
      }
      builder.i0(columnInfo.m, managedFolders);
    }
    else
    {
      builder.i0(columnInfo.m, new RealmList<>());
    }
    RealmList<FolderSender> sendersList = newObject.realmGet$folderSenders();
    if (sendersList != null)
    {
      RealmList<FolderSender> managedSenders = new RealmList<>();
      for (int index = 0; index < sendersList.size(); index++)
      {
        FolderSender sender = sendersList.get(index);
        FolderSender cachedSender = (FolderSender)cache.get(sender);
        if (cachedSender != null) {
          managedSenders.add(cachedSender);
        } else {
          managedSenders.add(com_mivaro_bnum_digiposteplus_core_data_model_database_FolderSenderRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_FolderSenderRealmProxy.FolderSenderColumnInfo)realm.F0().g(FolderSender.class), sender, true, cache, flags));
        }
      }
      builder.i0(columnInfo.n, managedSenders);
    }
    else
    {
      builder.i0(columnInfo.n, new RealmList<>());
    }
    builder.k0(columnInfo.o, newObject.realmGet$offlineStatus());
    
    builder.w0();
    
    // The returned object is the proxy d created for the existing row, not a new one.
    return realmObject;
  }
  
  @Override
  public void a()
  {
    // State is built once; later calls keep the first ProxyState and column info. The values come
    // from the object returned by BaseRealm.n.get(), which d and i hand realm, row and column info
    // to through g before constructing a proxy.
    if (c != null) {
      return;
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
    b = ((FolderColumnInfo)objectContext.c());
    c = new ProxyState<>(this);
    c.r(objectContext.e());
    c.s(objectContext.f());
    c.o(objectContext.b());
    c.q(objectContext.d());
  }
  
  @Override
  public ProxyState<?> b()
  {
    return c;
  }
  
  @Override
  public boolean equals(Object o)
  {
    // Two proxies are equal only when they share the Realm path, the J0() value, the version ID
    // read through s, the table name and the row key K().
    if (this == o) {
      return true;
    }
    if (o == null) {
      return false;
    }
    // The exact class check means a plain Folder, even with identical field values, never equals a
    // proxy.
    if (com_mivaro_bnum_digiposteplus_core_data_model_database_FolderRealmProxy.class != o.getClass()) {
      return false;
    }
    com_mivaro_bnum_digiposteplus_core_data_model_database_FolderRealmProxy other = (com_mivaro_bnum_digiposteplus_core_data_model_database_FolderRealmProxy)o;
    BaseRealm realm = c.f();
    BaseRealm otherRealm = other.c.f();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path == null ? otherPath != null : !path.equals(otherPath)) {
      return false;
    }
    if (realm.J0() != otherRealm.J0()) {
      return false;
    }
    // The same row seen through two Realm versions therefore compares unequal.
    if (!realm.s.getVersionID().equals(otherRealm.s.getVersionID())) {
      return false;
    }
    String tableName = c.g().i().s();
    String otherTableName = other.c.g().i().s();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
      return false;
    }
    return c.g().K() == other.c.g().K();
  }
  
  @Override
  public int hashCode()
  {
    // Hashes the same path, table name and row key that equals compares, so equal proxies get
    // equal hashes.
    String realmPath = c.f().getPath();
    String tableName = c.g().i().s();
    long objectKey = c.g().K();
    int pathHash;
    if (realmPath != null) {
      pathHash = realmPath.hashCode();
    } else {
      pathHash = 0;
    }
    int tableHash;
    if (tableName != null) {
      tableHash = tableName.hashCode();
    } else {
      tableHash = 0;
    }
    // 527 is 17 times 31. With null path and table name and objectKey 5 the result is 527 * 31 *
    // 31 + 5 = 506452; the key's high and low 32 bits are XORed, so a key of -1 contributes 0.
    int result = (((527 + pathHash) * 31 + tableHash) * 31 + (int)(objectKey >>> 32 ^ objectKey));
    return result;
  }
  
  @Override
  public Date realmGet$createdAt()
  {
    // Every accessor first calls c.f().h() and then reads the row through a column key from b;
    // date columns return null when t() reports true instead of calling s().
    c.f().h();
    if (c.g().t(b.f)) {
      return null;
    }
    return c.g().s(b.f);
  }
  
  @Override
  public RealmList<Document> realmGet$documents()
  {
    c.f().h();
    // The RealmList is built on first use and kept in d, so later calls return the same instance
    // over the same OsList.
    if (d != null) {
      return d;
    }
    OsList osList = c.g().q(b.l);
    d = new RealmList<>(Document.class, osList, c.f());
    return d;
  }
  
  @Override
  public boolean realmGet$favorite()
  {
    c.f().h();
    return c.g().n(b.g);
  }
  
  @Override
  public RealmList<FolderSender> realmGet$folderSenders()
  {
    c.f().h();
    // Cached in f on first use, like the documents list.
    if (f != null) {
      return f;
    }
    OsList osList = c.g().q(b.n);
    f = new RealmList<>(FolderSender.class, osList, c.f());
    return f;
  }
  
  @Override
  public RealmList<Folder> realmGet$folders()
  {
    c.f().h();
    // Cached in e on first use, like the documents list.
    if (e != null) {
      return e;
    }
    OsList osList = c.g().q(b.m);
    e = new RealmList<>(Folder.class, osList, c.f());
    return e;
  }
  
  @Override
  public String realmGet$identifier()
  {
    c.f().h();
    return c.g().D(b.e);
  }
  
  @Override
  public String realmGet$location()
  {
    c.f().h();
    return c.g().D(b.h);
  }
  
  @Override
  public String realmGet$name()
  {
    c.f().h();
    return c.g().D(b.i);
  }
  
  @Override
  public String realmGet$offlineStatus()
  {
    c.f().h();
    return c.g().D(b.o);
  }
  
  @Override
  public String realmGet$parentFolderId()
  {
    c.f().h();
    return c.g().D(b.j);
  }
  
  @Override
  public Date realmGet$updatedAt()
  {
    c.f().h();
    if (c.g().t(b.k)) {
      return null;
    }
    return c.g().s(b.k);
  }
  
  @Override
  public void realmSet$createdAt(Date date)
  {
    // Setters take two paths: when c.i() is true nothing is written unless c.d() is also true, and
    // the write goes through the Table with the row's key K(); otherwise c.f().h() is called and
    // the write goes straight to the Row. A null date is routed to J or y instead of F.
    if (c.i())
    {
      if (!c.d()) {
        return;
      }
      Row row = c.g();
      if (date == null)
      {
        row.i().J(b.f, row.K(), true);
      }
      else
      {
        row.i().F(b.f, row.K(), date, true);
      }
    }
    else
    {
      c.f().h();
      if (date == null)
      {
        c.g().y(b.f);
      }
      else
      {
        c.g().F(b.f, date);
      }
    }
  }
  
  @Override
  public void realmSet$documents(RealmList<Document> documents)
  {
    if (c.i())
    {
      if (!c.d()) {
        return;
      }
      // A list field whose name is in c.e() is left unwritten on this path.
      if (c.e().contains("documents")) {
        return;
      }
      // Unmanaged items are copied into the Realm before being stored
      if ((documents != null) && (!documents.D()))
      {
        Realm realm = (Realm)c.f();
        RealmList<Document> managedDocuments = new RealmList<>();
        for (Document document : documents) {
          // Null entries and already managed ones are added unchanged; only the others go through
          // realm.V0.
          if ((document == null) || (RealmObject.isManaged(document))) {
            managedDocuments.add(document);
          } else {
            managedDocuments.add(realm.V0(document));
          }
        }
        documents = managedDocuments;
      }
    }
    c.f().h();
    OsList osList = c.g().q(b.l);
    // If the new list has as many items as osList.H() reports, each slot is written by index with
    // F; otherwise x() runs first and every item's key is passed to h in order. Three documents
    // over a three-item list take the first path, two take the second, and a null list returns
    // right after x().
    if ((documents != null) && (documents.size() == osList.H()))
    {
      int size = documents.size();
      for (int index = 0; index < size; index++)
      {
        Document document = documents.get(index);
        c.c(document);
        osList.F(index, ((RealmObjectProxy)document).b().g().K());
      }
    }
    else
    {
      osList.x();
      if (documents == null) {
        return;
      }
      int size = documents.size();
      for (int index = 0; index < size; index++)
      {
        Document document = documents.get(index);
        c.c(document);
        osList.h(((RealmObjectProxy)document).b().g().K());
      }
    }
  }
  
  @Override
  public void realmSet$favorite(boolean favorite)
  {
    if (c.i())
    {
      if (!c.d()) {
        return;
      }
      Row row = c.g();
      // favorite has no null branch because the field is a primitive boolean.
      row.i().E(b.g, row.K(), favorite, true);
      return;
    }
    c.f().h();
    c.g().m(b.g, favorite);
  }
  
  @Override
  public void realmSet$folderSenders(RealmList<FolderSender> senders)
  {
    // Same steps as realmSet$documents, applied to the folderSenders column n.
    if (c.i())
    {
      if (!c.d()) {
        return;
      }
      if (c.e().contains("folderSenders")) {
        return;
      }
      // Unmanaged items are copied into the Realm before being stored
      if ((senders != null) && (!senders.D()))
      {
        Realm realm = (Realm)c.f();
        RealmList<FolderSender> managedSenders = new RealmList<>();
        for (FolderSender sender : senders) {
          if ((sender == null) || (RealmObject.isManaged(sender))) {
            managedSenders.add(sender);
          } else {
            managedSenders.add(realm.V0(sender));
          }
        }
        senders = managedSenders;
      }
    }
    c.f().h();
    OsList osList = c.g().q(b.n);
    if ((senders != null) && (senders.size() == osList.H()))
    {
      int size = senders.size();
      for (int index = 0; index < size; index++)
      {
        FolderSender sender = senders.get(index);
        c.c(sender);
        osList.F(index, ((RealmObjectProxy)sender).b().g().K());
      }
    }
    else
    {
      osList.x();
      if (senders == null) {
        return;
      }
      int size = senders.size();
      for (int index = 0; index < size; index++)
      {
        FolderSender sender = senders.get(index);
        c.c(sender);
        osList.h(((RealmObjectProxy)sender).b().g().K());
      }
    }
  }
  
  @Override
  public void realmSet$folders(RealmList<Folder> folders)
  {
    // Same steps as realmSet$documents, applied to the folders column m.
    if (c.i())
    {
      if (!c.d()) {
        return;
      }
      if (c.e().contains("folders")) {
        return;
      }
      // Unmanaged items are copied into the Realm before being stored
      if ((folders != null) && (!folders.D()))
      {
        Realm realm = (Realm)c.f();
        RealmList<Folder> managedFolders = new RealmList<>();
        for (Folder folder : folders) {
          if ((folder == null) || (RealmObject.isManaged(folder))) {
            managedFolders.add(folder);
          } else {
            managedFolders.add(realm.V0(folder));
          }
        }
        folders = managedFolders;
      }
    }
    c.f().h();
    OsList osList = c.g().q(b.m);
    if ((folders != null) && (folders.size() == osList.H()))
    {
      int size = folders.size();
      for (int index = 0; index < size; index++)
      {
        Folder folder = folders.get(index);
        c.c(folder);
        osList.F(index, ((RealmObjectProxy)folder).b().g().K());
      }
    }
    else
    {
      osList.x();
      if (folders == null) {
        return;
      }
      int size = folders.size();
      for (int index = 0; index < size; index++)
      {
        Folder folder = folders.get(index);
        c.c(folder);
        osList.h(((RealmObjectProxy)folder).b().g().K());
      }
    }
  }
  
  @Override
  public void realmSet$identifier(String identifier)
  {
    // Outside the c.i() branch any call throws after c.f().h(), even when the value equals the
    // current one; inside it the call does nothing, since identifier is written only by the
    // builders in c and j.
    if (!c.i())
    {
      c.f().h();
      throw new RealmException("Primary key field 'identifier' cannot be changed after object was created.");
    }
  }
  
  @Override
  public void realmSet$location(String location)
  {
    // Strings follow the same two paths as realmSet$createdAt: a value goes through K on the table
    // or h on the row, null through J or y.
    if (c.i())
    {
      if (!c.d()) {
        return;
      }
      Row row = c.g();
      if (location == null)
      {
        row.i().J(b.h, row.K(), true);
      }
      else
      {
        row.i().K(b.h, row.K(), location, true);
      }
    }
    else
    {
      c.f().h();
      if (location == null)
      {
        c.g().y(b.h);
      }
      else
      {
        c.g().h(b.h, location);
      }
    }
  }
  
  @Override
  public void realmSet$name(String name)
  {
    if (c.i())
    {
      if (!c.d()) {
        return;
      }
      Row row = c.g();
      if (name == null)
      {
        row.i().J(b.i, row.K(), true);
      }
      else
      {
        row.i().K(b.i, row.K(), name, true);
      }
    }
    else
    {
      c.f().h();
      if (name == null)
      {
        c.g().y(b.i);
      }
      else
      {
        c.g().h(b.i, name);
      }
    }
  }
  
  @Override
  public void realmSet$offlineStatus(String offlineStatus)
  {
    if (c.i())
    {
      if (!c.d()) {
        return;
      }
      Row row = c.g();
      if (offlineStatus == null)
      {
        row.i().J(b.o, row.K(), true);
      }
      else
      {
        row.i().K(b.o, row.K(), offlineStatus, true);
      }
    }
    else
    {
      c.f().h();
      if (offlineStatus == null)
      {
        c.g().y(b.o);
      }
      else
      {
        c.g().h(b.o, offlineStatus);
      }
    }
  }
  
  @Override
  public void realmSet$parentFolderId(String parentFolderId)
  {
    if (c.i())
    {
      if (!c.d()) {
        return;
      }
      Row row = c.g();
      if (parentFolderId == null)
      {
        row.i().J(b.j, row.K(), true);
      }
      else
      {
        row.i().K(b.j, row.K(), parentFolderId, true);
      }
    }
    else
    {
      c.f().h();
      if (parentFolderId == null)
      {
        c.g().y(b.j);
      }
      else
      {
        c.g().h(b.j, parentFolderId);
      }
    }
  }
  
  @Override
  public void realmSet$updatedAt(Date date)
  {
    if (c.i())
    {
      if (!c.d()) {
        return;
      }
      Row row = c.g();
      if (date == null)
      {
        row.i().J(b.k, row.K(), true);
      }
      else
      {
        row.i().F(b.k, row.K(), date, true);
      }
    }
    else
    {
      c.f().h();
      if (date == null)
      {
        c.g().y(b.k);
      }
      else
      {
        c.g().F(b.k, date);
      }
    }
  }
  
  @Override
  public String toString()
  {
    // Returning early keeps an object that fails isValid from having its columns read.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Output looks like Folder = proxy[{identifier:x},{createdAt:null},{favorite:false},...], with
    // null fields printed as the text null.
    StringBuilder stringBuilder = new StringBuilder("Folder = proxy[");
    stringBuilder.append("{identifier:");
    Object value = realmGet$identifier();
    String nullText = "null";
    if (value != null) {
      value = realmGet$identifier();
    } else {
      value = "null";
    }
    stringBuilder.append(value);
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{createdAt:");
    if (realmGet$createdAt() != null) {
      value = realmGet$createdAt();
    } else {
      value = "null";
    }
    stringBuilder.append(value);
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{favorite:");
    stringBuilder.append(realmGet$favorite());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{location:");
    if (realmGet$location() != null) {
      value = realmGet$location();
    } else {
      value = "null";
    }
    stringBuilder.append(value);
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    if (realmGet$name() != null) {
      value = realmGet$name();
    } else {
      value = "null";
    }
    stringBuilder.append(value);
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{parentFolderId:");
    if (realmGet$parentFolderId() != null) {
      value = realmGet$parentFolderId();
    } else {
      value = "null";
    }
    stringBuilder.append(value);
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{updatedAt:");
    if (realmGet$updatedAt() != null) {
      value = realmGet$updatedAt();
    } else {
      value = "null";
    }
    stringBuilder.append(value);
    stringBuilder.append("}");
    stringBuilder.append(",");
    // Lists print only their size, such as RealmList<Document>[3], so nested folders are never
    // expanded and a folder cycle cannot recurse here.
    stringBuilder.append("{documents:");
    stringBuilder.append("RealmList<Document>[");
    stringBuilder.append(realmGet$documents().size());
    stringBuilder.append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{folders:");
    stringBuilder.append("RealmList<Folder>[");
    stringBuilder.append(realmGet$folders().size());
    stringBuilder.append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{folderSenders:");
    stringBuilder.append("RealmList<FolderSender>[");
    stringBuilder.append(realmGet$folderSenders().size());
    stringBuilder.append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{offlineStatus:");
    value = nullText;
    if (realmGet$offlineStatus() != null) {
      value = realmGet$offlineStatus();
    }
    stringBuilder.append(value);
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
  
  /**
   * Resolves each Folder property name to its column key once per schema; every proxy accessor and
   * both builder paths index rows with these keys.
   */
  static final class FolderColumnInfo
    extends ColumnInfo
  {
    // Column keys in schema order: identifier, createdAt, favorite, location, name,
    // parentFolderId, updatedAt, documents, folders, folderSenders, offlineStatus
    long e;
    long f;
    long g;
    long h;
    long i;
    long j;
    long k;
    long l;
    long m;
    long n;
    long o;
    
    FolderColumnInfo(OsSchemaInfo schemaInfo)
    {
      // 11 matches the eleven keys resolved below and the property count declared in g.
      super(11);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Folder");
      e = a("identifier", "identifier", objectSchemaInfo);
      f = a("createdAt", "createdAt", objectSchemaInfo);
      g = a("favorite", "favorite", objectSchemaInfo);
      h = a("location", "location", objectSchemaInfo);
      i = a("name", "name", objectSchemaInfo);
      j = a("parentFolderId", "parentFolderId", objectSchemaInfo);
      k = a("updatedAt", "updatedAt", objectSchemaInfo);
      l = a("documents", "documents", objectSchemaInfo);
      m = a("folders", "folders", objectSchemaInfo);
      n = a("folderSenders", "folderSenders", objectSchemaInfo);
      o = a("offlineStatus", "offlineStatus", objectSchemaInfo);
    }
    
    @Override
    protected final void b(ColumnInfo rawSource, ColumnInfo rawDestination)
    {
      // Copies all eleven keys from source onto destination; a property added to the class needs a
      // line here as well as in the constructor and in g.
      FolderColumnInfo source = (FolderColumnInfo)rawSource;
      FolderColumnInfo destination = (FolderColumnInfo)rawDestination;
      destination.e = source.e;
      destination.f = source.f;
      destination.g = source.g;
      destination.h = source.h;
      destination.i = source.i;
      destination.j = source.j;
      destination.k = source.k;
      destination.l = source.l;
      destination.m = source.m;
      destination.n = source.n;
      destination.o = source.o;
    }
  }
}
