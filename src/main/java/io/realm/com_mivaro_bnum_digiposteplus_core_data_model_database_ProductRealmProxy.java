/*
 * Maps the Product model onto a Realm table row, where each accessor reads or writes one column
 * whose index is held in ProductColumnInfo. A proxy gets its state only through a(), which reads
 * the realm, row and column info that i() or d() put into the thread's object context with
 * objectContext.g(...) before constructing it and clear with objectContext.a() after. d() chooses
 * between overwriting a row found by primary key through j() and inserting a new row through c().
 * The cache map they share makes a source object met twice yield the same proxy. f() goes the
 * other way, building detached Product copies bounded by a depth limit, while g() declares the
 * seven columns that ProductColumnInfo resolves by name.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.Product;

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

public class com_mivaro_bnum_digiposteplus_core_data_model_database_ProductRealmProxy extends Product
  implements RealmObjectProxy, com_mivaro_bnum_digiposteplus_core_data_model_database_ProductRealmProxyInterface {

  /**
   * Schema built once when the class loads, by g(), and handed out by h().
   */
  private static final OsObjectSchemaInfo a = g();

  /**
   * Column indexes for this proxy, taken from the object context in a().
   */
  private ProductColumnInfo b;
  /**
   * Null until a() runs, and a() uses that null as its guard.
   */
  private ProxyState<Product> c;

  com_mivaro_bnum_digiposteplus_core_data_model_database_ProductRealmProxy() {
    c.p();
  }

  // Binds this proxy to the row and column info prepared in the thread's object context.
  @Override
  public void a() {
    // Returning early keeps the first binding, so a second call cannot replace b and c with
    // whatever the context holds later.
    if (this.c != null) {
      return;
    }
    // The context must already hold this proxy's realm, row and column info, which i() and d()
    // store just before construction; its four parts are copied into the new ProxyState.
    final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
    this.b = (ProductColumnInfo) context.c();
    this.c = new ProxyState<>(this);
    c.r(context.e());
    c.s(context.f());
    c.o(context.b());
    c.q(context.d());
  }

  @Override
  public String realmGet$productId() {
    c.f().h();
    return c.g().D(b.e);
  }

  @Override
  public void realmSet$productId(String value) {
    // Neither branch writes: with c.i() true the value is dropped without error, otherwise the
    // call throws whatever value is passed, even one equal to the current key.
    if (c.i()) {
      return;
      // Primary Key
    } else {
      c.f().h();
      throw new RealmException("Primary key field 'productId' cannot be changed after object was created.");
    }
  }

  @Override
  public String realmGet$frequency() {
    c.f().h();
    return c.g().D(b.f);
  }

  @Override
  public void realmSet$frequency(String value) {
    // With c.i() true the write is skipped unless c.d() is also true, and then it goes through the
    // row's table with row.K(); otherwise it goes straight to the row after c.f().h(). A null
    // value takes its own call (J or y) because g() declares this column nullable.
    if (c.i()) {
      if (!c.d()) {
        return;
      }
      Row row = this.c.g();
      if (value == null) {
        row.i().J(b.f, row.K(), true);
      } else {
        row.i().K(b.f, row.K(), value, true);
      }
    } else {
      this.c.f().h();
      if (value == null) {
        this.c.g().y(b.f);
      } else {
        this.c.g().h(b.f, value);
      }
    }
  }

  @Override
  public int realmGet$maxNbCollectorsFromCharacteristics() {
    c.f().h();
    // The cast narrows the stored number to int, so only values within int range come back
    // unchanged.
    return (int) c.g().o(b.g);
  }

  @Override
  public void realmSet$maxNbCollectorsFromCharacteristics(int value) {
    // Same two paths as the frequency setter, with no null case because an int cannot be null.
    if (c.i()) {
      if (!c.d()) {
        return;
      }
      Row row = this.c.g();
      row.i().I(b.g, row.K(), value, true);
    } else {
      this.c.f().h();
      this.c.g().r(b.g, value);
    }
  }

  @Override
  public int realmGet$maxSafeSizeFromCharacteristics() {
    c.f().h();
    return (int) c.g().o(b.h);
  }

  @Override
  public void realmSet$maxSafeSizeFromCharacteristics(int value) {
    if (c.i()) {
      if (!c.d()) {
        return;
      }
      Row row = this.c.g();
      row.i().I(b.h, row.K(), value, true);
    } else {
      this.c.f().h();
      this.c.g().r(b.h, value);
    }
  }

  @Override
  public String realmGet$name() {
    c.f().h();
    return c.g().D(b.i);
  }

  @Override
  public void realmSet$name(String value) {
    // Same two paths and null handling as the frequency setter, since name is also nullable in
    // g().
    if (c.i()) {
      if (!c.d()) {
        return;
      }
      Row row = this.c.g();
      if (value == null) {
        row.i().J(b.i, row.K(), true);
      } else {
        row.i().K(b.i, row.K(), value, true);
      }
    } else {
      this.c.f().h();
      if (value == null) {
        this.c.g().y(b.i);
      } else {
        this.c.g().h(b.i, value);
      }
    }
  }

  @Override
  public String realmGet$offerType() {
    c.f().h();
    return c.g().D(b.j);
  }

  @Override
  public void realmSet$offerType(String value) {
    if (c.i()) {
      if (!c.d()) {
        return;
      }
      Row row = this.c.g();
      // offerType is declared required in g(), so null is rejected on both paths before any write
      // reaches the row.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'offerType' to null.");
      }
      row.i().K(b.j, row.K(), value, true);
    } else {
      this.c.f().h();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'offerType' to null.");
      }
      this.c.g().h(b.j, value);
    }
  }

  @Override
  public double realmGet$price() {
    c.f().h();
    return c.g().A(b.k);
  }

  @Override
  public void realmSet$price(double value) {
    // Same two paths as the int setters, writing a double through G or I.
    if (c.i()) {
      if (!c.d()) {
        return;
      }
      Row row = this.c.g();
      row.i().G(b.k, row.K(), value, true);
    } else {
      this.c.f().h();
      this.c.g().I(b.k, value);
    }
  }

  // Builds an unmanaged copy of the object, reusing copies already made at a lower depth.
  public static Product f(Product realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // Depth past the limit or a null source gives null; with maxDepth 1, depths 0 and 1 are copied
    // and depth 2 returns null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Product standaloneObject;
    // The new copy is registered with its depth before its fields are set.
    if (cachedObject == null) {
      standaloneObject = new Product();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (Product) cachedObject.b;
      } else {
        standaloneObject = (Product) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    // The copy is a plain Product, so these setters go to the model class, not to the row logic
    // above.
    standaloneObject.realmSet$productId(realmObject.realmGet$productId());
    standaloneObject.realmSet$frequency(realmObject.realmGet$frequency());
    standaloneObject.realmSet$maxNbCollectorsFromCharacteristics(realmObject.realmGet$maxNbCollectorsFromCharacteristics());
    standaloneObject.realmSet$maxSafeSizeFromCharacteristics(realmObject.realmGet$maxSafeSizeFromCharacteristics());
    standaloneObject.realmSet$name(realmObject.realmGet$name());
    standaloneObject.realmSet$offerType(realmObject.realmGet$offerType());
    standaloneObject.realmSet$price(realmObject.realmGet$price());
    return standaloneObject;
  }

  // Overwrites the existing row with the values of newObject.
  static Product j(Realm realm, ProductColumnInfo columnInfo, Product realmObject,
      Product newObject, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    Table table = realm.h1(Product.class);
    // All seven values come from newObject, including productId. w0() applies them to the table,
    // and the proxy already bound to the row is returned rather than a new one.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.k0(columnInfo.e, newObject.realmGet$productId());
    builder.k0(columnInfo.f, newObject.realmGet$frequency());
    builder.C(columnInfo.g, newObject.realmGet$maxNbCollectorsFromCharacteristics());
    builder.C(columnInfo.h, newObject.realmGet$maxSafeSizeFromCharacteristics());
    builder.k0(columnInfo.i, newObject.realmGet$name());
    builder.k0(columnInfo.j, newObject.realmGet$offerType());
    builder.s(columnInfo.k, newObject.realmGet$price());
    builder.w0();
    return realmObject;
  }

  // Copies the object into a new row and returns its managed proxy.
  public static Product c(Realm realm, ProductColumnInfo columnInfo, Product object,
      boolean updatePolicy, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // An object already copied earlier in the same operation returns its existing proxy, so it is
    // not inserted twice.
    if (cache.get(object) != null) {
      return (Product) cache.get(object);
    }
    Table table = realm.h1(Product.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.k0(columnInfo.e, object.realmGet$productId());
    builder.k0(columnInfo.f, object.realmGet$frequency());
    builder.C(columnInfo.g, object.realmGet$maxNbCollectorsFromCharacteristics());
    builder.C(columnInfo.h, object.realmGet$maxSafeSizeFromCharacteristics());
    builder.k0(columnInfo.i, object.realmGet$name());
    builder.k0(columnInfo.j, object.realmGet$offerType());
    builder.s(columnInfo.k, object.realmGet$price());

    // q0() produces the row from the builder's values and i() wraps it. Caching the proxy lets
    // later references to the same source object reuse it.
    com_mivaro_bnum_digiposteplus_core_data_model_database_ProductRealmProxy proxy = i(realm, builder.q0());
    cache.put(object, proxy);
    return proxy;
  }

  // Updates the row with the same primary key when asked to and one exists, otherwise copies into a new row.
  public static Product d(Realm realm, ProductColumnInfo columnInfo, Product object,
      boolean updatePolicy, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // A managed, non-frozen proxy from another thread's realm is rejected. One from a realm with
    // the same path is returned as is, with no copy.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).b().f();
      if (otherRealm != null) {
        if (otherRealm.p != realm.p) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"
            + " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }

    final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Product) cachedRealmObject;
    }

    com_mivaro_bnum_digiposteplus_core_data_model_database_ProductRealmProxy realmObject = null;

    // canUpdate starts as updatePolicy and drops to false when no row holds the key. A null key is
    // looked up with table.g and any other with table.h, and -1 means no row was found.
    boolean canUpdate = updatePolicy;
    if (updatePolicy) {
      Table table = realm.h1(Product.class);
      long pkColumnIndex = columnInfo.e;
      long rowIndex;
      String value = object.realmGet$productId();
      if (value == null) {
        rowIndex = table.g(pkColumnIndex);
      } else {
        rowIndex = table.h(pkColumnIndex, value);
      }
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // The context is filled just before the constructor so the new proxy binds to the found
          // row. The finally block clears it even if construction throws, so no later proxy on
          // this thread picks up stale state.
          objectContext.g(realm, table.v(rowIndex), columnInfo, false, Collections.emptyList());
          realmObject = new com_mivaro_bnum_digiposteplus_core_data_model_database_ProductRealmProxy();
          cache.put(object, realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    // updatePolicy false goes to c(); true with a matching row goes to j() on that row; true with
    // no row also goes to c().
    return canUpdate ? j(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, updatePolicy, cache, flags);
  }

  // Creates a proxy bound to the given row.
  private static com_mivaro_bnum_digiposteplus_core_data_model_database_ProductRealmProxy i(BaseRealm realm, Row row) {
    // Same fill, construct and clear order as in d(), with column info taken from
    // realm.F0().g(Product.class).
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
    objectContext.g(realm, row, realm.F0().g(Product.class), false, Collections.emptyList());
    com_mivaro_bnum_digiposteplus_core_data_model_database_ProductRealmProxy proxy = new com_mivaro_bnum_digiposteplus_core_data_model_database_ProductRealmProxy();
    objectContext.a();
    return proxy;
  }

  public static ProductColumnInfo e(OsSchemaInfo osSchemaInfo) {
    // Resolves each column's index by name from the given schema.
    return new ProductColumnInfo(osSchemaInfo);
  }

  public static OsObjectSchemaInfo h() {
    return a;
  }

  private static OsObjectSchemaInfo g() {
    // The builder is given seven columns, matching the count in ProductColumnInfo. Only productId
    // has its first flag true, and it is the key d() searches on. The last flag is true exactly
    // for the columns whose setters have no null path.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Product", 7, 0);
    builder.b("productId", RealmFieldType.STRING, true, false, false);
    builder.b("frequency", RealmFieldType.STRING, false, false, false);
    builder.b("maxNbCollectorsFromCharacteristics", RealmFieldType.INTEGER, false, false, true);
    builder.b("maxSafeSizeFromCharacteristics", RealmFieldType.INTEGER, false, false, true);
    builder.b("name", RealmFieldType.STRING, false, false, false);
    builder.b("offerType", RealmFieldType.STRING, false, false, true);
    builder.b("price", RealmFieldType.DOUBLE, false, false, true);
    return builder.c();
  }

  @Override
  public String toString() {
    // An invalid object gives fixed text instead of reading any column.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // With productId p1, frequency null, counts 2 and 10, name Box, offerType A and price 4.5, the
    // result is Product =
    // proxy[{productId:p1},{frequency:null},{maxNbCollectorsFromCharacteristics:2},{maxSafeSizeFromCharacteristics:10},{name:Box},{offerType:A},{price:4.5}].
    StringBuilder stringBuilder = new StringBuilder("Product = proxy[");
    stringBuilder.append("{productId:");
    stringBuilder.append(realmGet$productId() != null ? realmGet$productId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{frequency:");
    stringBuilder.append(realmGet$frequency() != null ? realmGet$frequency() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{maxNbCollectorsFromCharacteristics:");
    stringBuilder.append(realmGet$maxNbCollectorsFromCharacteristics());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{maxSafeSizeFromCharacteristics:");
    stringBuilder.append(realmGet$maxSafeSizeFromCharacteristics());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{offerType:");
    stringBuilder.append(realmGet$offerType());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{price:");
    stringBuilder.append(realmGet$price());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> b() {
    return c;
  }

  @Override
  public int hashCode() {
    // The hash depends on realm path, table name and row.K(), not on field values, so two proxies
    // of one row hash alike.
    String realmName = c.f().getPath();
    String tableName = c.g().i().s();
    long rowIndex = c.g().K();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The long is folded by XORing its high and low 32 bits; a rowIndex of 5 contributes 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    // Equal means same class, realm path, J0() result, version id, table name and row.K(). Two
    // rows holding identical values are still unequal.
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    com_mivaro_bnum_digiposteplus_core_data_model_database_ProductRealmProxy aProduct = (com_mivaro_bnum_digiposteplus_core_data_model_database_ProductRealmProxy)o;

    BaseRealm realm = c.f();
    BaseRealm otherRealm = aProduct.c.f();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.J0() != otherRealm.J0()) {
      return false;
    }
    if (!realm.s.getVersionID().equals(otherRealm.s.getVersionID())) {
      return false;
    }

    String tableName = c.g().i().s();
    String otherTableName = aProduct.c.g().i().s();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (c.g().K() != aProduct.c.g().K()) return false;

    return true;
  }

  /**
   * Holds one column index per field, e to k in the order g() declares them, and super(7) matches
   * that count.
   */
  static final class ProductColumnInfo extends ColumnInfo {
    long e;

    long f;

    long g;

    long h;

    long i;

    long j;

    long k;

    ProductColumnInfo(OsSchemaInfo schemaInfo) {
      super(7);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Product");
      this.e = a("productId", "productId", objectSchemaInfo);
      this.f = a("frequency", "frequency", objectSchemaInfo);
      this.g = a("maxNbCollectorsFromCharacteristics", "maxNbCollectorsFromCharacteristics", objectSchemaInfo);
      this.h = a("maxSafeSizeFromCharacteristics", "maxSafeSizeFromCharacteristics", objectSchemaInfo);
      this.i = a("name", "name", objectSchemaInfo);
      this.j = a("offerType", "offerType", objectSchemaInfo);
      this.k = a("price", "price", objectSchemaInfo);
    }

    @Override
    protected final void b(ColumnInfo src, ColumnInfo dst) {
      final ProductColumnInfo src1 = (ProductColumnInfo) src;
      final ProductColumnInfo dst1 = (ProductColumnInfo) dst;
      dst1.e = src1.e;
      dst1.f = src1.f;
      dst1.g = src1.g;
      dst1.h = src1.h;
      dst1.i = src1.i;
      dst1.j = src1.j;
      dst1.k = src1.k;
    }
  }
}
