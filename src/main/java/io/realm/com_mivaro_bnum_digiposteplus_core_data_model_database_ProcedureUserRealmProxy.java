/*
 * Maps the ProcedureUser model onto a stored Realm row. Each realmGet$/realmSet$ pair reads or
 * writes one column through proxyState, using the column keys held in ProcedureUserColumnInfo.
 * List fields are wrapped in RealmLists cached per proxy, while single links are looked up again
 * on every read. The static side describes the 37-property schema once in g() and builds column
 * info through e(). It also moves objects between forms: d() returns the object, updates the row
 * found by userProcedureId through j(), or inserts a new row through c(), and f() builds an
 * unmanaged ProcedureUser tree limited by depth. All copy paths share an identity map passed as
 * cache, so an object reached twice, even through a cycle, is copied once; the accessors
 * dereference columnInfo and proxyState, so a() must have filled them first.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.AssetCategory;
import com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument;
import com.mivaro.bnum.digiposteplus.core.data.model.database.AssetNature;
import com.mivaro.bnum.digiposteplus.core.data.model.database.DocumentType;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Procedure;
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureAssets;
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedurePartner;
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Reminder;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Share;
import com.mivaro.bnum.digiposteplus.core.data.model.database.UserTag;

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

/**
 * Extends ProcedureUser so code written against the model can be handed this proxy when the object
 * is stored. Its overrides send each realmGet$/realmSet$ call to the row reached through
 * proxyState rather than to ProcedureUser's own implementation.
 */
public class com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureUserRealmProxy extends ProcedureUser
    implements RealmObjectProxy,
    com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureUserRealmProxyInterface {

  /**
   * Holds one long column key per schema property, looked up by name when constructed. The 37
   * passed to super matches the number of key fields below and the number of properties declared
   * in g(), so a property added or removed must change all three together.
   */
  static final class ProcedureUserColumnInfo extends ColumnInfo {
    /**
     * Each key is the value a(...) returned for the property of the same name; accessors pass it
     * as the column argument of every row, list and link call.
     */
    long userProcedureIdIndex;
    long allowPartialRequestIndex;
    long completedIndex;
    long imageIndex;
    long linkIndex;
    long linkDescriptionIndex;
    long longDescriptionIndex;
    long membershipIdIndex;
    long nbAssetsProvidedIndex;
    long nbAssetsRequiredIndex;
    long personalIndex;
    long procedureIdIndex;
    long procedurePidIndex;
    long qualificationDateIndex;
    long refusalGroundIndex;
    long requestedDateIndex;
    long sharedIndex;
    long shortDescIndex;
    long statusIndex;
    long titleIndex;
    long typeIndex;
    long visibleIndex;
    long assetCategoriesIndex;
    long assetDocumentsIndex;
    long assetGroupsIndex;
    long assetNaturesIndex;
    long associatedPartnersIndex;
    long deadlineIndex;
    long documentTypesIndex;
    long generalProcedureAssetsIndex;
    long partnerIndex;
    long procedureIndex;
    long requiredProcedureAssetsIndex;
    long shareIndex;
    long templateProcedureIndex;
    long userTagsIndex;
    long proProcedureIndex;

    /**
     * Resolves every key against the object schema fetched under the name "ProcedureUser", the
     * same name g() gives its builder. Each a(...) call repeats the property string twice, and
     * each string is the one g() declares for that property.
     */
    ProcedureUserColumnInfo(OsSchemaInfo schemaInfo) {
      super(37);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ProcedureUser");
      this.userProcedureIdIndex = a("userProcedureId", "userProcedureId", objectSchemaInfo);
      this.allowPartialRequestIndex = a("allowPartialRequest", "allowPartialRequest", objectSchemaInfo);
      this.completedIndex = a("completed", "completed", objectSchemaInfo);
      this.imageIndex = a("image", "image", objectSchemaInfo);
      this.linkIndex = a("link", "link", objectSchemaInfo);
      this.linkDescriptionIndex = a("linkDescription", "linkDescription", objectSchemaInfo);
      this.longDescriptionIndex = a("longDescription", "longDescription", objectSchemaInfo);
      this.membershipIdIndex = a("membershipId", "membershipId", objectSchemaInfo);
      this.nbAssetsProvidedIndex = a("nbAssetsProvided", "nbAssetsProvided", objectSchemaInfo);
      this.nbAssetsRequiredIndex = a("nbAssetsRequired", "nbAssetsRequired", objectSchemaInfo);
      this.personalIndex = a("personal", "personal", objectSchemaInfo);
      this.procedureIdIndex = a("procedureId", "procedureId", objectSchemaInfo);
      this.procedurePidIndex = a("procedurePid", "procedurePid", objectSchemaInfo);
      this.qualificationDateIndex = a("qualificationDate", "qualificationDate", objectSchemaInfo);
      this.refusalGroundIndex = a("refusalGround", "refusalGround", objectSchemaInfo);
      this.requestedDateIndex = a("requestedDate", "requestedDate", objectSchemaInfo);
      this.sharedIndex = a("shared", "shared", objectSchemaInfo);
      this.shortDescIndex = a("shortDesc", "shortDesc", objectSchemaInfo);
      this.statusIndex = a("status", "status", objectSchemaInfo);
      this.titleIndex = a("title", "title", objectSchemaInfo);
      this.typeIndex = a("type", "type", objectSchemaInfo);
      this.visibleIndex = a("visible", "visible", objectSchemaInfo);
      this.assetCategoriesIndex = a("assetCategories", "assetCategories", objectSchemaInfo);
      this.assetDocumentsIndex = a("assetDocuments", "assetDocuments", objectSchemaInfo);
      this.assetGroupsIndex = a("assetGroups", "assetGroups", objectSchemaInfo);
      this.assetNaturesIndex = a("assetNatures", "assetNatures", objectSchemaInfo);
      this.associatedPartnersIndex = a("associatedPartners", "associatedPartners", objectSchemaInfo);
      this.deadlineIndex = a("deadline", "deadline", objectSchemaInfo);
      this.documentTypesIndex = a("documentTypes", "documentTypes", objectSchemaInfo);
      this.generalProcedureAssetsIndex = a("generalProcedureAssets", "generalProcedureAssets", objectSchemaInfo);
      this.partnerIndex = a("partner", "partner", objectSchemaInfo);
      this.procedureIndex = a("procedure", "procedure", objectSchemaInfo);
      this.requiredProcedureAssetsIndex = a("requiredProcedureAssets", "requiredProcedureAssets", objectSchemaInfo);
      this.shareIndex = a("share", "share", objectSchemaInfo);
      this.templateProcedureIndex = a("templateProcedure", "templateProcedure", objectSchemaInfo);
      this.userTagsIndex = a("userTags", "userTags", objectSchemaInfo);
      this.proProcedureIndex = a("proProcedure", "proProcedure", objectSchemaInfo);
    }

    /**
     * Copies all 37 column keys from src to dst one field at a time. Both arguments are cast to
     * ProcedureUserColumnInfo, so passing any other ColumnInfo subclass throws ClassCastException.
     * A key field added to the class without a line here keeps its old value in dst.
     */
    @Override
    protected final void b(ColumnInfo src, ColumnInfo dst) {
      final ProcedureUserColumnInfo srcInfo = (ProcedureUserColumnInfo) src;
      final ProcedureUserColumnInfo dstInfo = (ProcedureUserColumnInfo) dst;
      dstInfo.userProcedureIdIndex = srcInfo.userProcedureIdIndex;
      dstInfo.allowPartialRequestIndex = srcInfo.allowPartialRequestIndex;
      dstInfo.completedIndex = srcInfo.completedIndex;
      dstInfo.imageIndex = srcInfo.imageIndex;
      dstInfo.linkIndex = srcInfo.linkIndex;
      dstInfo.linkDescriptionIndex = srcInfo.linkDescriptionIndex;
      dstInfo.longDescriptionIndex = srcInfo.longDescriptionIndex;
      dstInfo.membershipIdIndex = srcInfo.membershipIdIndex;
      dstInfo.nbAssetsProvidedIndex = srcInfo.nbAssetsProvidedIndex;
      dstInfo.nbAssetsRequiredIndex = srcInfo.nbAssetsRequiredIndex;
      dstInfo.personalIndex = srcInfo.personalIndex;
      dstInfo.procedureIdIndex = srcInfo.procedureIdIndex;
      dstInfo.procedurePidIndex = srcInfo.procedurePidIndex;
      dstInfo.qualificationDateIndex = srcInfo.qualificationDateIndex;
      dstInfo.refusalGroundIndex = srcInfo.refusalGroundIndex;
      dstInfo.requestedDateIndex = srcInfo.requestedDateIndex;
      dstInfo.sharedIndex = srcInfo.sharedIndex;
      dstInfo.shortDescIndex = srcInfo.shortDescIndex;
      dstInfo.statusIndex = srcInfo.statusIndex;
      dstInfo.titleIndex = srcInfo.titleIndex;
      dstInfo.typeIndex = srcInfo.typeIndex;
      dstInfo.visibleIndex = srcInfo.visibleIndex;
      dstInfo.assetCategoriesIndex = srcInfo.assetCategoriesIndex;
      dstInfo.assetDocumentsIndex = srcInfo.assetDocumentsIndex;
      dstInfo.assetGroupsIndex = srcInfo.assetGroupsIndex;
      dstInfo.assetNaturesIndex = srcInfo.assetNaturesIndex;
      dstInfo.associatedPartnersIndex = srcInfo.associatedPartnersIndex;
      dstInfo.deadlineIndex = srcInfo.deadlineIndex;
      dstInfo.documentTypesIndex = srcInfo.documentTypesIndex;
      dstInfo.generalProcedureAssetsIndex = srcInfo.generalProcedureAssetsIndex;
      dstInfo.partnerIndex = srcInfo.partnerIndex;
      dstInfo.procedureIndex = srcInfo.procedureIndex;
      dstInfo.requiredProcedureAssetsIndex = srcInfo.requiredProcedureAssetsIndex;
      dstInfo.shareIndex = srcInfo.shareIndex;
      dstInfo.templateProcedureIndex = srcInfo.templateProcedureIndex;
      dstInfo.userTagsIndex = srcInfo.userTagsIndex;
      dstInfo.proProcedureIndex = srcInfo.proProcedureIndex;
    }
  }

  /**
   * Built once by g() when the class is initialized and handed out unchanged by h(), so every
   * caller shares one schema description.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = g();

  /**
   * Column keys for this proxy's table; assigned only in a(), from the object context, and read by
   * every accessor.
   */
  private ProcedureUserColumnInfo columnInfo;

  /**
   * Null until a() runs; a() uses that null as its run-once guard, and the constructor, getters
   * and setters dereference it without checking.
   */
  private ProxyState<ProcedureUser> proxyState;

  /**
   * Caches the RealmList wrapper created on the first realmGet$assetCategories call; the seven
   * list fields below follow the same pattern, each tied to one list column.
   */
  private RealmList<AssetCategory> assetCategoriesList;

  private RealmList<AssetDocument> assetDocumentsList;

  /**
   * assetGroups holds AssetDocument elements like assetDocuments, but it is a separate column with
   * its own key and its own cached wrapper.
   */
  private RealmList<AssetDocument> assetGroupsList;

  private RealmList<AssetNature> assetNaturesList;

  private RealmList<ProcedurePartner> associatedPartnersList;

  /**
   * generalProcedureAssets and requiredProcedureAssets share the element type ProcedureAssets but
   * are two columns, each with its own key and cached wrapper.
   */
  private RealmList<ProcedureAssets> generalProcedureAssetsList;

  private RealmList<ProcedureAssets> requiredProcedureAssetsList;

  private RealmList<UserTag> userTagsList;

  /**
   * Calls p() on proxyState with no null check, so a() must already have assigned proxyState when
   * this body runs. i() and d() both fill the object context that a() reads before they invoke
   * this constructor.
   */
  com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureUserRealmProxy() {
    proxyState.p();
  }

  /**
   * Fills columnInfo and proxyState from the context returned by BaseRealm.n.get(). The early
   * return makes repeated calls harmless and keeps the values of the first call. The cast of
   * context.c() requires that context to carry a ProcedureUserColumnInfo, which i() and d() supply
   * through objectContext.g(...) before construction.
   */
  @Override
  public void a() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
    columnInfo = (ProcedureUserColumnInfo) context.c();
    // The ProxyState is created around this proxy first, so the four values copied from the same
    // context as columnInfo can then be applied to it.
    proxyState = new ProxyState<ProcedureUser>(this);
    proxyState.r(context.e());
    proxyState.s(context.f());
    proxyState.o(context.b());
    proxyState.q(context.d());
  }

  /**
   * Exposes proxyState to code that holds this object only as a RealmObjectProxy. The setters and
   * copy methods call b().g().K() on linked objects to get their row keys.
   */
  @Override
  public ProxyState<?> b() {
    return proxyState;
  }

  /**
   * Reads the key string straight from the row with D(); nothing is cached, so each call sees the
   * row's current value. As in every getter here, proxyState.f().h() runs before the read.
   */
  @Override
  public String realmGet$userProcedureId() {
    proxyState.f().h();
    return proxyState.g().D(columnInfo.userProcedureIdIndex);
  }

  /**
   * The value from n() is cast to boolean. g() declares this property with its last flag true, as
   * it does for every BOOLEAN and INTEGER property, and no setter here writes null to it.
   */
  @Override
  public boolean realmGet$allowPartialRequest() {
    proxyState.f().h();
    return (boolean) proxyState.g().n(columnInfo.allowPartialRequestIndex);
  }

  /**
   * Has two write paths. When proxyState.i() is true, a false d() makes the call a silent no-op;
   * otherwise the value is written through row.i(), addressed by the row key row.K(), with a
   * trailing true. When i() is false, f().h() runs first and the value goes to the row through
   * m(). A primitive boolean needs no null branch.
   */
  @Override
  public void realmSet$allowPartialRequest(boolean value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      row.i().E(columnInfo.allowPartialRequestIndex, row.K(), value, true);
    } else {
      proxyState.f().h();
      proxyState.g().m(columnInfo.allowPartialRequestIndex, value);
    }
  }

  /**
   * Same read as realmGet$allowPartialRequest on the completed column; a row written without this
   * value still yields a boolean, never null.
   */
  @Override
  public boolean realmGet$completed() {
    proxyState.f().h();
    return (boolean) proxyState.g().n(columnInfo.completedIndex);
  }

  /**
   * Boolean write in the same two-path form: E(...) through row.i() when i() is true, m(...) on
   * the row otherwise. The return on a false d() happens before anything is read from the row.
   */
  @Override
  public void realmSet$completed(boolean value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      row.i().E(columnInfo.completedIndex, row.K(), value, true);
    } else {
      proxyState.f().h();
      proxyState.g().m(columnInfo.completedIndex, value);
    }
  }

  /**
   * D() is returned unchanged, so a stored null reaches the caller as null. g() declares image
   * with its last flag false, the pattern used for every String and Date property, and the setter
   * below accepts null.
   */
  @Override
  public String realmGet$image() {
    proxyState.f().h();
    return proxyState.g().D(columnInfo.imageIndex);
  }

  /**
   * Null never reaches the string writers. In the i() branch it goes to J(...) and otherwise to
   * y(...), while non-null text goes to K(...) through row.i() or to h(...) on the row. Every
   * String and Date setter below repeats this split, differing only in the column key and, for
   * dates, the writer for a present value.
   */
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
    } else {
      proxyState.f().h();
      if (value == null) {
        proxyState.g().y(columnInfo.imageIndex);
      } else {
        proxyState.g().h(columnInfo.imageIndex, value);
      }
    }
  }

  /**
   * Returns the stored link text, or null when none was written; the getter makes no check of its
   * own for null.
   */
  @Override
  public String realmGet$link() {
    proxyState.f().h();
    return proxyState.g().D(columnInfo.linkIndex);
  }

  /**
   * Null-aware string write for the link column: J or y for null, K or h for text, chosen by
   * whether proxyState.i() is true.
   */
  @Override
  public void realmSet$link(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.i().J(columnInfo.linkIndex, row.K(), true);
      } else {
        row.i().K(columnInfo.linkIndex, row.K(), value, true);
      }
    } else {
      proxyState.f().h();
      if (value == null) {
        proxyState.g().y(columnInfo.linkIndex);
      } else {
        proxyState.g().h(columnInfo.linkIndex, value);
      }
    }
  }

  /**
   * Reads linkDescription with D(); null is possible because realmSet$linkDescription accepts it.
   */
  @Override
  public String realmGet$linkDescription() {
    proxyState.f().h();
    return proxyState.g().D(columnInfo.linkDescriptionIndex);
  }

  /**
   * Same null split as realmSet$image. A false d() in the i() branch leaves the column untouched
   * and reports nothing to the caller.
   */
  @Override
  public void realmSet$linkDescription(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.i().J(columnInfo.linkDescriptionIndex, row.K(), true);
      } else {
        row.i().K(columnInfo.linkDescriptionIndex, row.K(), value, true);
      }
    } else {
      proxyState.f().h();
      if (value == null) {
        proxyState.g().y(columnInfo.linkDescriptionIndex);
      } else {
        proxyState.g().h(columnInfo.linkDescriptionIndex, value);
      }
    }
  }

  /**
   * Returns longDescription as stored; the text is not trimmed or copied by this getter.
   */
  @Override
  public String realmGet$longDescription() {
    proxyState.f().h();
    return proxyState.g().D(columnInfo.longDescriptionIndex);
  }

  /**
   * String write for longDescription: null goes to the null writers J or y, anything else is
   * stored as given, the empty string included.
   */
  @Override
  public void realmSet$longDescription(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.i().J(columnInfo.longDescriptionIndex, row.K(), true);
      } else {
        row.i().K(columnInfo.longDescriptionIndex, row.K(), value, true);
      }
    } else {
      proxyState.f().h();
      if (value == null) {
        proxyState.g().y(columnInfo.longDescriptionIndex);
      } else {
        proxyState.g().h(columnInfo.longDescriptionIndex, value);
      }
    }
  }

  /**
   * Reads membershipId; it is a plain nullable string column, unrelated to the primary key that
   * d() searches by.
   */
  @Override
  public String realmGet$membershipId() {
    proxyState.f().h();
    return proxyState.g().D(columnInfo.membershipIdIndex);
  }

  /**
   * Writes membershipId with the shared null split. Unlike userProcedureId, this string can be
   * changed after the row exists.
   */
  @Override
  public void realmSet$membershipId(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.i().J(columnInfo.membershipIdIndex, row.K(), true);
      } else {
        row.i().K(columnInfo.membershipIdIndex, row.K(), value, true);
      }
    } else {
      proxyState.f().h();
      if (value == null) {
        proxyState.g().y(columnInfo.membershipIdIndex);
      } else {
        proxyState.g().h(columnInfo.membershipIdIndex, value);
      }
    }
  }

  /**
   * o() is narrowed with an (int) cast. Every setter in this class stores an int, so a value
   * written through it reads back unchanged, for example 3 in and 3 out.
   */
  @Override
  public int realmGet$nbAssetsProvided() {
    proxyState.f().h();
    return (int) proxyState.g().o(columnInfo.nbAssetsProvidedIndex);
  }

  /**
   * Integer counterpart of the boolean setters: I(...) through row.i() in the i() branch, r(...)
   * on the row otherwise. g() declares this INTEGER property with its last flag true, and an int
   * has no null case to branch on.
   */
  @Override
  public void realmSet$nbAssetsProvided(int value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      row.i().I(columnInfo.nbAssetsProvidedIndex, row.K(), value, true);
    } else {
      proxyState.f().h();
      proxyState.g().r(columnInfo.nbAssetsProvidedIndex, value);
    }
  }

  /**
   * Reads nbAssetsRequired through o() with the same narrowing cast as nbAssetsProvided; the two
   * counts are separate columns and nothing here relates one to the other.
   */
  @Override
  public int realmGet$nbAssetsRequired() {
    proxyState.f().h();
    return (int) proxyState.g().o(columnInfo.nbAssetsRequiredIndex);
  }

  /**
   * Same two-path int write as realmSet$nbAssetsProvided, on the nbAssetsRequired column key.
   */
  @Override
  public void realmSet$nbAssetsRequired(int value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      row.i().I(columnInfo.nbAssetsRequiredIndex, row.K(), value, true);
    } else {
      proxyState.f().h();
      proxyState.g().r(columnInfo.nbAssetsRequiredIndex, value);
    }
  }

  /**
   * Boolean read of the personal column, cast from n().
   */
  @Override
  public boolean realmGet$personal() {
    proxyState.f().h();
    return (boolean) proxyState.g().n(columnInfo.personalIndex);
  }

  /**
   * Boolean write of the personal column through E(...) or m(...) depending on proxyState.i().
   */
  @Override
  public void realmSet$personal(boolean value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      row.i().E(columnInfo.personalIndex, row.K(), value, true);
    } else {
      proxyState.f().h();
      proxyState.g().m(columnInfo.personalIndex, value);
    }
  }

  /**
   * Reads procedureId as a string column. It is stored by value and is separate from the procedure
   * link column.
   */
  @Override
  public String realmGet$procedureId() {
    proxyState.f().h();
    return proxyState.g().D(columnInfo.procedureIdIndex);
  }

  /**
   * String write for procedureId. Setting it does not change the procedure or templateProcedure
   * links.
   */
  @Override
  public void realmSet$procedureId(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.i().J(columnInfo.procedureIdIndex, row.K(), true);
      } else {
        row.i().K(columnInfo.procedureIdIndex, row.K(), value, true);
      }
    } else {
      proxyState.f().h();
      if (value == null) {
        proxyState.g().y(columnInfo.procedureIdIndex);
      } else {
        proxyState.g().h(columnInfo.procedureIdIndex, value);
      }
    }
  }

  /**
   * Reads procedurePid; like procedureId it is a nullable string, not a link.
   */
  @Override
  public String realmGet$procedurePid() {
    proxyState.f().h();
    return proxyState.g().D(columnInfo.procedurePidIndex);
  }

  /**
   * Null split for procedurePid: J or y for null, K or h for text.
   */
  @Override
  public void realmSet$procedurePid(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.i().J(columnInfo.procedurePidIndex, row.K(), true);
      } else {
        row.i().K(columnInfo.procedurePidIndex, row.K(), value, true);
      }
    } else {
      proxyState.f().h();
      if (value == null) {
        proxyState.g().y(columnInfo.procedurePidIndex);
      } else {
        proxyState.g().h(columnInfo.procedurePidIndex, value);
      }
    }
  }

  /**
   * Unlike the String getters, a date is tested with t() first and null is returned directly. s()
   * is therefore only called when the column holds a value.
   */
  @Override
  public Date realmGet$qualificationDate() {
    proxyState.f().h();
    if (proxyState.g().t(columnInfo.qualificationDateIndex)) {
      return null;
    }
    return proxyState.g().s(columnInfo.qualificationDateIndex);
  }

  /**
   * Null goes to J(...) or y(...) exactly as for strings. A present Date uses F(...) in both
   * branches: through row.i() with the row key when i() is true, and directly on the row
   * otherwise.
   */
  @Override
  public void realmSet$qualificationDate(Date value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.i().J(columnInfo.qualificationDateIndex, row.K(), true);
      } else {
        row.i().F(columnInfo.qualificationDateIndex, row.K(), value, true);
      }
    } else {
      proxyState.f().h();
      if (value == null) {
        proxyState.g().y(columnInfo.qualificationDateIndex);
      } else {
        proxyState.g().F(columnInfo.qualificationDateIndex, value);
      }
    }
  }

  /**
   * Reads refusalGround with D(); null when no value was stored.
   */
  @Override
  public String realmGet$refusalGround() {
    proxyState.f().h();
    return proxyState.g().D(columnInfo.refusalGroundIndex);
  }

  /**
   * String write for refusalGround using the shared null split.
   */
  @Override
  public void realmSet$refusalGround(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.i().J(columnInfo.refusalGroundIndex, row.K(), true);
      } else {
        row.i().K(columnInfo.refusalGroundIndex, row.K(), value, true);
      }
    } else {
      proxyState.f().h();
      if (value == null) {
        proxyState.g().y(columnInfo.refusalGroundIndex);
      } else {
        proxyState.g().h(columnInfo.refusalGroundIndex, value);
      }
    }
  }

  /**
   * Same t() test as realmGet$qualificationDate, so an empty requestedDate comes back as null and
   * s() is skipped.
   */
  @Override
  public Date realmGet$requestedDate() {
    proxyState.f().h();
    if (proxyState.g().t(columnInfo.requestedDateIndex)) {
      return null;
    }
    return proxyState.g().s(columnInfo.requestedDateIndex);
  }

  /**
   * Date write for requestedDate: null to J or y, a value to F through row.i() or on the row.
   */
  @Override
  public void realmSet$requestedDate(Date value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.i().J(columnInfo.requestedDateIndex, row.K(), true);
      } else {
        row.i().F(columnInfo.requestedDateIndex, row.K(), value, true);
      }
    } else {
      proxyState.f().h();
      if (value == null) {
        proxyState.g().y(columnInfo.requestedDateIndex);
      } else {
        proxyState.g().F(columnInfo.requestedDateIndex, value);
      }
    }
  }

  /**
   * Boolean read of the shared column. It is independent of the share link column, which may be
   * null whatever this flag holds.
   */
  @Override
  public boolean realmGet$shared() {
    proxyState.f().h();
    return (boolean) proxyState.g().n(columnInfo.sharedIndex);
  }

  /**
   * Boolean write of the shared column; setting it has no effect on the share link.
   */
  @Override
  public void realmSet$shared(boolean value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      row.i().E(columnInfo.sharedIndex, row.K(), value, true);
    } else {
      proxyState.f().h();
      proxyState.g().m(columnInfo.sharedIndex, value);
    }
  }

  /**
   * Reads shortDesc with D().
   */
  @Override
  public String realmGet$shortDesc() {
    proxyState.f().h();
    return proxyState.g().D(columnInfo.shortDescIndex);
  }

  /**
   * String write for shortDesc with the null split used by all string setters.
   */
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
    } else {
      proxyState.f().h();
      if (value == null) {
        proxyState.g().y(columnInfo.shortDescIndex);
      } else {
        proxyState.g().h(columnInfo.shortDescIndex, value);
      }
    }
  }

  /**
   * Reads status as free text. This class places no restriction on which strings are stored.
   */
  @Override
  public String realmGet$status() {
    proxyState.f().h();
    return proxyState.g().D(columnInfo.statusIndex);
  }

  /**
   * Writes status as given, null included, through the two-path string write.
   */
  @Override
  public void realmSet$status(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.i().J(columnInfo.statusIndex, row.K(), true);
      } else {
        row.i().K(columnInfo.statusIndex, row.K(), value, true);
      }
    } else {
      proxyState.f().h();
      if (value == null) {
        proxyState.g().y(columnInfo.statusIndex);
      } else {
        proxyState.g().h(columnInfo.statusIndex, value);
      }
    }
  }

  /**
   * Reads title with D().
   */
  @Override
  public String realmGet$title() {
    proxyState.f().h();
    return proxyState.g().D(columnInfo.titleIndex);
  }

  /**
   * String write for title: null routes to J or y, text to K or h.
   */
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
    } else {
      proxyState.f().h();
      if (value == null) {
        proxyState.g().y(columnInfo.titleIndex);
      } else {
        proxyState.g().h(columnInfo.titleIndex, value);
      }
    }
  }

  /**
   * Reads type as a plain string.
   */
  @Override
  public String realmGet$type() {
    proxyState.f().h();
    return proxyState.g().D(columnInfo.typeIndex);
  }

  /**
   * String write for type using the shared null split.
   */
  @Override
  public void realmSet$type(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.i().J(columnInfo.typeIndex, row.K(), true);
      } else {
        row.i().K(columnInfo.typeIndex, row.K(), value, true);
      }
    } else {
      proxyState.f().h();
      if (value == null) {
        proxyState.g().y(columnInfo.typeIndex);
      } else {
        proxyState.g().h(columnInfo.typeIndex, value);
      }
    }
  }

  /**
   * Boolean read of the visible column.
   */
  @Override
  public boolean realmGet$visible() {
    proxyState.f().h();
    return (boolean) proxyState.g().n(columnInfo.visibleIndex);
  }

  /**
   * Boolean write of the visible column through E(...) or m(...).
   */
  @Override
  public void realmSet$visible(boolean value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      row.i().E(columnInfo.visibleIndex, row.K(), value, true);
    } else {
      proxyState.f().h();
      proxyState.g().m(columnInfo.visibleIndex, value);
    }
  }

  /**
   * The RealmList is created on the first call and stored in assetCategoriesList, and later calls
   * return that same instance. It wraps the OsList from q() with the element class AssetCategory
   * and proxyState.f(). f().h() still runs on every call, including those answered from the cache.
   */
  @Override
  public RealmList<AssetCategory> realmGet$assetCategories() {
    proxyState.f().h();
    if (assetCategoriesList != null) {
      return assetCategoriesList;
    } else {
      OsList osList = proxyState.g().q(columnInfo.assetCategoriesIndex);
      assetCategoriesList = new RealmList<AssetCategory>(AssetCategory.class, osList, proxyState.f());
      return assetCategoriesList;
    }
  }

  /**
   * In the i() branch the call is skipped when d() is false or when e() contains
   * "assetCategories", a literal that must equal the schema name. An unmanaged list (D() false) is
   * then rebuilt: null and already managed items are kept, and every other item is replaced by
   * realm.V0(item). Both branches then share the row write that follows.
   */
  @Override
  public void realmSet$assetCategories(RealmList<AssetCategory> value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      if (proxyState.e().contains("assetCategories")) {
        return;
      }
      if (value != null) {
        boolean isManaged = value.D();
        if (!isManaged) {
          Realm realm = (Realm) proxyState.f();
          RealmList<AssetCategory> original = value;
          value = new RealmList<AssetCategory>();
          // Only value is rebound to the rebuilt list; the caller's original list object is not
          // modified by this loop.
          for (AssetCategory item : original) {
            if (item == null || RealmObject.isManaged(item)) {
              value.add(item);
            } else {
              value.add(realm.V0(item));
            }
          }
        }
      }
    }

   // Both branches reach this point. The OsList is fetched fresh from the row, not taken from the
   // cached wrapper, and compared by size with value.
   proxyState.f().h();
    OsList osList = proxyState.g().q(columnInfo.assetCategoriesIndex);
    // Example: a stored list [A,B,C] and value [D,E,F] give three F(i, key) calls at indexes 0, 1
    // and 2. Value [D,E] instead goes to the else branch, which calls x() and then h(key) twice. A
    // null value fails the size test, reaches x(), and returns before anything is appended.
    if (value != null && value.size() == osList.H()) {
      // Equal lengths: replace elements in place instead of clearing the list first.
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        AssetCategory linkedObject = (AssetCategory) value.get(i);
        // c(...) receives each element before its key is read. Each element is then cast to
        // RealmObjectProxy, so by this point every entry must be a proxy backed by a row.
        proxyState.c(linkedObject);
        osList.F(i, ((RealmObjectProxy) linkedObject).b().g().K());
      }
    } else {
      osList.x();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        AssetCategory linkedObject = (AssetCategory) value.get(i);
        proxyState.c(linkedObject);
        osList.h(((RealmObjectProxy) linkedObject).b().g().K());
      }
    }
  }

  /**
   * Cached wrapper over the assetDocuments OsList, created once per proxy with element class
   * AssetDocument.
   */
  @Override
  public RealmList<AssetDocument> realmGet$assetDocuments() {
    proxyState.f().h();
    if (assetDocumentsList != null) {
      return assetDocumentsList;
    } else {
      OsList osList = proxyState.g().q(columnInfo.assetDocumentsIndex);
      assetDocumentsList = new RealmList<AssetDocument>(AssetDocument.class, osList, proxyState.f());
      return assetDocumentsList;
    }
  }

  /**
   * Same list write as realmSet$assetCategories, guarded by the literal "assetDocuments". Equal
   * sizes overwrite by index; other sizes go through x() and appends.
   */
  @Override
  public void realmSet$assetDocuments(RealmList<AssetDocument> value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      if (proxyState.e().contains("assetDocuments")) {
        return;
      }
      if (value != null) {
        boolean isManaged = value.D();
        if (!isManaged) {
          Realm realm = (Realm) proxyState.f();
          RealmList<AssetDocument> original = value;
          value = new RealmList<AssetDocument>();
          for (AssetDocument item : original) {
            if (item == null || RealmObject.isManaged(item)) {
              value.add(item);
            } else {
              value.add(realm.V0(item));
            }
          }
        }
      }
    }

   proxyState.f().h();
    OsList osList = proxyState.g().q(columnInfo.assetDocumentsIndex);
    if (value != null && value.size() == osList.H()) {
      // Equal lengths: replace elements in place instead of clearing the list first.
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        AssetDocument linkedObject = (AssetDocument) value.get(i);
        proxyState.c(linkedObject);
        osList.F(i, ((RealmObjectProxy) linkedObject).b().g().K());
      }
    } else {
      osList.x();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        AssetDocument linkedObject = (AssetDocument) value.get(i);
        proxyState.c(linkedObject);
        osList.h(((RealmObjectProxy) linkedObject).b().g().K());
      }
    }
  }

  /**
   * Wraps the assetGroups column, separate from assetDocuments even though both hold
   * AssetDocument; each list caches its own wrapper.
   */
  @Override
  public RealmList<AssetDocument> realmGet$assetGroups() {
    proxyState.f().h();
    if (assetGroupsList != null) {
      return assetGroupsList;
    } else {
      OsList osList = proxyState.g().q(columnInfo.assetGroupsIndex);
      assetGroupsList = new RealmList<AssetDocument>(AssetDocument.class, osList, proxyState.f());
      return assetGroupsList;
    }
  }

  /**
   * List write for assetGroups, guarded by the literal "assetGroups". Writing it leaves
   * assetDocuments unchanged.
   */
  @Override
  public void realmSet$assetGroups(RealmList<AssetDocument> value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      if (proxyState.e().contains("assetGroups")) {
        return;
      }
      if (value != null) {
        boolean isManaged = value.D();
        if (!isManaged) {
          Realm realm = (Realm) proxyState.f();
          RealmList<AssetDocument> original = value;
          value = new RealmList<AssetDocument>();
          for (AssetDocument item : original) {
            if (item == null || RealmObject.isManaged(item)) {
              value.add(item);
            } else {
              value.add(realm.V0(item));
            }
          }
        }
      }
    }

   proxyState.f().h();
    OsList osList = proxyState.g().q(columnInfo.assetGroupsIndex);
    if (value != null && value.size() == osList.H()) {
      // Equal lengths: replace elements in place instead of clearing the list first.
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        AssetDocument linkedObject = (AssetDocument) value.get(i);
        proxyState.c(linkedObject);
        osList.F(i, ((RealmObjectProxy) linkedObject).b().g().K());
      }
    } else {
      osList.x();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        AssetDocument linkedObject = (AssetDocument) value.get(i);
        proxyState.c(linkedObject);
        osList.h(((RealmObjectProxy) linkedObject).b().g().K());
      }
    }
  }

  /**
   * Cached RealmList over the assetNatures column with element class AssetNature.
   */
  @Override
  public RealmList<AssetNature> realmGet$assetNatures() {
    proxyState.f().h();
    if (assetNaturesList != null) {
      return assetNaturesList;
    } else {
      OsList osList = proxyState.g().q(columnInfo.assetNaturesIndex);
      assetNaturesList = new RealmList<AssetNature>(AssetNature.class, osList, proxyState.f());
      return assetNaturesList;
    }
  }

  /**
   * List write for assetNatures. An unmanaged input list is rebuilt through realm.V0 only in the
   * i() branch; in the other branch its elements are used as given.
   */
  @Override
  public void realmSet$assetNatures(RealmList<AssetNature> value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      if (proxyState.e().contains("assetNatures")) {
        return;
      }
      if (value != null) {
        boolean isManaged = value.D();
        if (!isManaged) {
          Realm realm = (Realm) proxyState.f();
          RealmList<AssetNature> original = value;
          value = new RealmList<AssetNature>();
          for (AssetNature item : original) {
            if (item == null || RealmObject.isManaged(item)) {
              value.add(item);
            } else {
              value.add(realm.V0(item));
            }
          }
        }
      }
    }

   proxyState.f().h();
    OsList osList = proxyState.g().q(columnInfo.assetNaturesIndex);
    if (value != null && value.size() == osList.H()) {
      // Equal lengths: replace elements in place instead of clearing the list first.
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        AssetNature linkedObject = (AssetNature) value.get(i);
        proxyState.c(linkedObject);
        osList.F(i, ((RealmObjectProxy) linkedObject).b().g().K());
      }
    } else {
      osList.x();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        AssetNature linkedObject = (AssetNature) value.get(i);
        proxyState.c(linkedObject);
        osList.h(((RealmObjectProxy) linkedObject).b().g().K());
      }
    }
  }

  /**
   * Cached RealmList of ProcedurePartner. It is a separate column from the single partner link, so
   * the partner need not appear in this list.
   */
  @Override
  public RealmList<ProcedurePartner> realmGet$associatedPartners() {
    proxyState.f().h();
    if (associatedPartnersList != null) {
      return associatedPartnersList;
    } else {
      OsList osList = proxyState.g().q(columnInfo.associatedPartnersIndex);
      associatedPartnersList = new RealmList<ProcedurePartner>(ProcedurePartner.class, osList, proxyState.f());
      return associatedPartnersList;
    }
  }

  /**
   * List write for associatedPartners, guarded by the literal "associatedPartners", with the same
   * size test deciding between overwrite by index and x() plus appends.
   */
  @Override
  public void realmSet$associatedPartners(RealmList<ProcedurePartner> value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      if (proxyState.e().contains("associatedPartners")) {
        return;
      }
      if (value != null) {
        boolean isManaged = value.D();
        if (!isManaged) {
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
    }

   proxyState.f().h();
    OsList osList = proxyState.g().q(columnInfo.associatedPartnersIndex);
    if (value != null && value.size() == osList.H()) {
      // Equal lengths: replace elements in place instead of clearing the list first.
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        ProcedurePartner linkedObject = (ProcedurePartner) value.get(i);
        proxyState.c(linkedObject);
        osList.F(i, ((RealmObjectProxy) linkedObject).b().g().K());
      }
    } else {
      osList.x();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        ProcedurePartner linkedObject = (ProcedurePartner) value.get(i);
        proxyState.c(linkedObject);
        osList.h(((RealmObjectProxy) linkedObject).b().g().K());
      }
    }
  }

  /**
   * x() reports an empty link, which gives null; otherwise k0 builds a Reminder for the linked key
   * from B(), with false and an empty list as its last two arguments. Unlike the list getters,
   * nothing is kept in a field, so k0 runs again on every read.
   */
  @Override
  public Reminder realmGet$deadline() {
    proxyState.f().h();
    if (proxyState.g().x(columnInfo.deadlineIndex)) {
      return null;
    }
    return proxyState.f().k0(Reminder.class, proxyState.g().B(columnInfo.deadlineIndex), false, Collections.<String>emptyList());
  }

  /**
   * In the i() branch the call is skipped when d() is false or e() contains "deadline", and an
   * unmanaged Reminder first goes through realm.V0. Null is then written with u(...) directly on
   * the row rather than through row.i(), and a target is linked by its row key through H(...). The
   * other branch runs f().h(), then either writes null with u(...) and returns, or links the
   * target's key with p(...).
   */
  @Override
  public void realmSet$deadline(Reminder value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      if (proxyState.e().contains("deadline")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) proxyState.f();
        value = realm.V0(value);
      }

      Row row = proxyState.g();
      if (value == null) {
        row.u(columnInfo.deadlineIndex);
      } else {
        // c(value) sees the target before its row is read, here and in the other branch.
        proxyState.c(value);
        Row targetRow = ((RealmObjectProxy) value).b().g();
        row.i().H(columnInfo.deadlineIndex, row.K(), targetRow.K(), true);
      }
    } else {
      proxyState.f().h();
      if (value == null) {
        proxyState.g().u(columnInfo.deadlineIndex);
        return;
      }
      proxyState.c(value);
      proxyState.g().p(columnInfo.deadlineIndex, ((RealmObjectProxy) value).b().g().K());
    }
  }

  /**
   * Despite the plural name this is a single link to one DocumentType, declared OBJECT in g();
   * null is returned exactly when x() reports no target.
   */
  @Override
  public DocumentType realmGet$documentTypes() {
    proxyState.f().h();
    if (proxyState.g().x(columnInfo.documentTypesIndex)) {
      return null;
    }
    return proxyState.f().k0(DocumentType.class, proxyState.g().B(columnInfo.documentTypesIndex), false, Collections.<String>emptyList());
  }

  /**
   * Single-link write for documentTypes, guarded by the literal "documentTypes"; null clears
   * through u(...), a target is linked by row key.
   */
  @Override
  public void realmSet$documentTypes(DocumentType value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      if (proxyState.e().contains("documentTypes")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) proxyState.f();
        value = realm.V0(value);
      }

      Row row = proxyState.g();
      if (value == null) {
        row.u(columnInfo.documentTypesIndex);
      } else {
        proxyState.c(value);
        Row targetRow = ((RealmObjectProxy) value).b().g();
        row.i().H(columnInfo.documentTypesIndex, row.K(), targetRow.K(), true);
      }
    } else {
      proxyState.f().h();
      if (value == null) {
        proxyState.g().u(columnInfo.documentTypesIndex);
        return;
      }
      proxyState.c(value);
      proxyState.g().p(columnInfo.documentTypesIndex, ((RealmObjectProxy) value).b().g().K());
    }
  }

  /**
   * Cached wrapper over generalProcedureAssets; its contents are independent of
   * requiredProcedureAssets.
   */
  @Override
  public RealmList<ProcedureAssets> realmGet$generalProcedureAssets() {
    proxyState.f().h();
    if (generalProcedureAssetsList != null) {
      return generalProcedureAssetsList;
    } else {
      OsList osList = proxyState.g().q(columnInfo.generalProcedureAssetsIndex);
      generalProcedureAssetsList = new RealmList<ProcedureAssets>(ProcedureAssets.class, osList, proxyState.f());
      return generalProcedureAssetsList;
    }
  }

  /**
   * List write for generalProcedureAssets, guarded by the literal "generalProcedureAssets", using
   * the shared overwrite-or-append logic.
   */
  @Override
  public void realmSet$generalProcedureAssets(RealmList<ProcedureAssets> value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      if (proxyState.e().contains("generalProcedureAssets")) {
        return;
      }
      if (value != null) {
        boolean isManaged = value.D();
        if (!isManaged) {
          Realm realm = (Realm) proxyState.f();
          RealmList<ProcedureAssets> original = value;
          value = new RealmList<ProcedureAssets>();
          for (ProcedureAssets item : original) {
            if (item == null || RealmObject.isManaged(item)) {
              value.add(item);
            } else {
              value.add(realm.V0(item));
            }
          }
        }
      }
    }

   proxyState.f().h();
    OsList osList = proxyState.g().q(columnInfo.generalProcedureAssetsIndex);
    if (value != null && value.size() == osList.H()) {
      // Equal lengths: replace elements in place instead of clearing the list first.
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        ProcedureAssets linkedObject = (ProcedureAssets) value.get(i);
        proxyState.c(linkedObject);
        osList.F(i, ((RealmObjectProxy) linkedObject).b().g().K());
      }
    } else {
      osList.x();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        ProcedureAssets linkedObject = (ProcedureAssets) value.get(i);
        proxyState.c(linkedObject);
        osList.h(((RealmObjectProxy) linkedObject).b().g().K());
      }
    }
  }

  /**
   * Single ProcedurePartner link, resolved through k0 on each read; null when x() finds no target.
   */
  @Override
  public ProcedurePartner realmGet$partner() {
    proxyState.f().h();
    if (proxyState.g().x(columnInfo.partnerIndex)) {
      return null;
    }
    return proxyState.f().k0(ProcedurePartner.class, proxyState.g().B(columnInfo.partnerIndex), false, Collections.<String>emptyList());
  }

  /**
   * Link write for partner. An unmanaged partner is passed through realm.V0 only in the i()
   * branch; in the other branch the value is cast to RealmObjectProxy as given.
   */
  @Override
  public void realmSet$partner(ProcedurePartner value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      if (proxyState.e().contains("partner")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) proxyState.f();
        value = realm.V0(value);
      }

      Row row = proxyState.g();
      if (value == null) {
        row.u(columnInfo.partnerIndex);
      } else {
        proxyState.c(value);
        Row targetRow = ((RealmObjectProxy) value).b().g();
        row.i().H(columnInfo.partnerIndex, row.K(), targetRow.K(), true);
      }
    } else {
      proxyState.f().h();
      if (value == null) {
        proxyState.g().u(columnInfo.partnerIndex);
        return;
      }
      proxyState.c(value);
      proxyState.g().p(columnInfo.partnerIndex, ((RealmObjectProxy) value).b().g().K());
    }
  }

  /**
   * procedure and templateProcedure both point at Procedure through different columns; reading one
   * never consults the other.
   */
  @Override
  public Procedure realmGet$procedure() {
    proxyState.f().h();
    if (proxyState.g().x(columnInfo.procedureIndex)) {
      return null;
    }
    return proxyState.f().k0(Procedure.class, proxyState.g().B(columnInfo.procedureIndex), false, Collections.<String>emptyList());
  }

  /**
   * Link write for procedure, guarded by the literal "procedure". It does not touch the
   * procedureId or procedurePid strings.
   */
  @Override
  public void realmSet$procedure(Procedure value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      if (proxyState.e().contains("procedure")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) proxyState.f();
        value = realm.V0(value);
      }

      Row row = proxyState.g();
      if (value == null) {
        row.u(columnInfo.procedureIndex);
      } else {
        proxyState.c(value);
        Row targetRow = ((RealmObjectProxy) value).b().g();
        row.i().H(columnInfo.procedureIndex, row.K(), targetRow.K(), true);
      }
    } else {
      proxyState.f().h();
      if (value == null) {
        proxyState.g().u(columnInfo.procedureIndex);
        return;
      }
      proxyState.c(value);
      proxyState.g().p(columnInfo.procedureIndex, ((RealmObjectProxy) value).b().g().K());
    }
  }

  /**
   * Cached wrapper over requiredProcedureAssets with element class ProcedureAssets.
   */
  @Override
  public RealmList<ProcedureAssets> realmGet$requiredProcedureAssets() {
    proxyState.f().h();
    if (requiredProcedureAssetsList != null) {
      return requiredProcedureAssetsList;
    } else {
      OsList osList = proxyState.g().q(columnInfo.requiredProcedureAssetsIndex);
      requiredProcedureAssetsList = new RealmList<ProcedureAssets>(ProcedureAssets.class, osList, proxyState.f());
      return requiredProcedureAssetsList;
    }
  }

  /**
   * List write for requiredProcedureAssets, guarded by the literal "requiredProcedureAssets".
   */
  @Override
  public void realmSet$requiredProcedureAssets(RealmList<ProcedureAssets> value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      if (proxyState.e().contains("requiredProcedureAssets")) {
        return;
      }
      if (value != null) {
        boolean isManaged = value.D();
        if (!isManaged) {
          Realm realm = (Realm) proxyState.f();
          RealmList<ProcedureAssets> original = value;
          value = new RealmList<ProcedureAssets>();
          for (ProcedureAssets item : original) {
            if (item == null || RealmObject.isManaged(item)) {
              value.add(item);
            } else {
              value.add(realm.V0(item));
            }
          }
        }
      }
    }

   proxyState.f().h();
    OsList osList = proxyState.g().q(columnInfo.requiredProcedureAssetsIndex);
    if (value != null && value.size() == osList.H()) {
      // Equal lengths: replace elements in place instead of clearing the list first.
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        ProcedureAssets linkedObject = (ProcedureAssets) value.get(i);
        proxyState.c(linkedObject);
        osList.F(i, ((RealmObjectProxy) linkedObject).b().g().K());
      }
    } else {
      osList.x();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        ProcedureAssets linkedObject = (ProcedureAssets) value.get(i);
        proxyState.c(linkedObject);
        osList.h(((RealmObjectProxy) linkedObject).b().g().K());
      }
    }
  }

  /**
   * Single link to a Share, null when x() reports none; it is independent of the shared boolean.
   */
  @Override
  public Share realmGet$share() {
    proxyState.f().h();
    if (proxyState.g().x(columnInfo.shareIndex)) {
      return null;
    }
    return proxyState.f().k0(Share.class, proxyState.g().B(columnInfo.shareIndex), false, Collections.<String>emptyList());
  }

  /**
   * Link write for share. Null goes to u(...), and a target is linked by the key from its
   * b().g().K().
   */
  @Override
  public void realmSet$share(Share value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      if (proxyState.e().contains("share")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) proxyState.f();
        value = realm.V0(value);
      }

      Row row = proxyState.g();
      if (value == null) {
        row.u(columnInfo.shareIndex);
      } else {
        proxyState.c(value);
        Row targetRow = ((RealmObjectProxy) value).b().g();
        row.i().H(columnInfo.shareIndex, row.K(), targetRow.K(), true);
      }
    } else {
      proxyState.f().h();
      if (value == null) {
        proxyState.g().u(columnInfo.shareIndex);
        return;
      }
      proxyState.c(value);
      proxyState.g().p(columnInfo.shareIndex, ((RealmObjectProxy) value).b().g().K());
    }
  }

  /**
   * Second Procedure link, read through k0 with the templateProcedure column's B() key.
   */
  @Override
  public Procedure realmGet$templateProcedure() {
    proxyState.f().h();
    if (proxyState.g().x(columnInfo.templateProcedureIndex)) {
      return null;
    }
    return proxyState.f().k0(Procedure.class, proxyState.g().B(columnInfo.templateProcedureIndex), false, Collections.<String>emptyList());
  }

  /**
   * Link write for templateProcedure, guarded by the literal "templateProcedure".
   */
  @Override
  public void realmSet$templateProcedure(Procedure value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      if (proxyState.e().contains("templateProcedure")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) proxyState.f();
        value = realm.V0(value);
      }

      Row row = proxyState.g();
      if (value == null) {
        row.u(columnInfo.templateProcedureIndex);
      } else {
        proxyState.c(value);
        Row targetRow = ((RealmObjectProxy) value).b().g();
        row.i().H(columnInfo.templateProcedureIndex, row.K(), targetRow.K(), true);
      }
    } else {
      proxyState.f().h();
      if (value == null) {
        proxyState.g().u(columnInfo.templateProcedureIndex);
        return;
      }
      proxyState.c(value);
      proxyState.g().p(columnInfo.templateProcedureIndex, ((RealmObjectProxy) value).b().g().K());
    }
  }

  /**
   * Cached RealmList of UserTag; f().h() runs even when the cached wrapper is returned.
   */
  @Override
  public RealmList<UserTag> realmGet$userTags() {
    proxyState.f().h();
    if (userTagsList != null) {
      return userTagsList;
    } else {
      OsList osList = proxyState.g().q(columnInfo.userTagsIndex);
      userTagsList = new RealmList<UserTag>(UserTag.class, osList, proxyState.f());
      return userTagsList;
    }
  }

  /**
   * List write for userTags, the last list column. Equal sizes overwrite each index in place,
   * other sizes go through x() and then append in order.
   */
  @Override
  public void realmSet$userTags(RealmList<UserTag> value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      if (proxyState.e().contains("userTags")) {
        return;
      }
      if (value != null) {
        boolean isManaged = value.D();
        if (!isManaged) {
          Realm realm = (Realm) proxyState.f();
          RealmList<UserTag> original = value;
          value = new RealmList<UserTag>();
          for (UserTag item : original) {
            if (item == null || RealmObject.isManaged(item)) {
              value.add(item);
            } else {
              value.add(realm.V0(item));
            }
          }
        }
      }
    }

   proxyState.f().h();
    OsList osList = proxyState.g().q(columnInfo.userTagsIndex);
    if (value != null && value.size() == osList.H()) {
      // Equal lengths: replace elements in place instead of clearing the list first.
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        UserTag linkedObject = (UserTag) value.get(i);
        proxyState.c(linkedObject);
        osList.F(i, ((RealmObjectProxy) linkedObject).b().g().K());
      }
    } else {
      osList.x();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        UserTag linkedObject = (UserTag) value.get(i);
        proxyState.c(linkedObject);
        osList.h(((RealmObjectProxy) linkedObject).b().g().K());
      }
    }
  }

  /**
   * Boolean read of proProcedure, the last property declared in g(); its column key is the last
   * one set in ProcedureUserColumnInfo.
   */
  @Override
  public boolean realmGet$proProcedure() {
    proxyState.f().h();
    return (boolean) proxyState.g().n(columnInfo.proProcedureIndex);
  }

  /**
   * Boolean write of proProcedure through E(...) or m(...). c() writes this value with the other
   * scalars before the row exists, while j() adds it after the links.
   */
  @Override
  public void realmSet$proProcedure(boolean value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      row.i().E(columnInfo.proProcedureIndex, row.K(), value, true);
    } else {
      proxyState.f().h();
      proxyState.g().m(columnInfo.proProcedureIndex, value);
    }
  }

  /**
   * Declares the stored shape: 23 scalar properties through b(name, type, three flags) and 14
   * links through a(name, type, target class name), 8 of them LIST and 6 OBJECT, 37 in all. The
   * first flag is true only for userProcedureId, the key d() searches by. The last flag is true
   * exactly for the BOOLEAN and INTEGER properties, whose Java types cannot hold null.
   */
  private static OsObjectSchemaInfo g() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ProcedureUser", 37, 0);
    builder.b("userProcedureId", RealmFieldType.STRING, true, false, false);
    builder.b("allowPartialRequest", RealmFieldType.BOOLEAN, false, false, true);
    builder.b("completed", RealmFieldType.BOOLEAN, false, false, true);
    builder.b("image", RealmFieldType.STRING, false, false, false);
    builder.b("link", RealmFieldType.STRING, false, false, false);
    builder.b("linkDescription", RealmFieldType.STRING, false, false, false);
    builder.b("longDescription", RealmFieldType.STRING, false, false, false);
    builder.b("membershipId", RealmFieldType.STRING, false, false, false);
    builder.b("nbAssetsProvided", RealmFieldType.INTEGER, false, false, true);
    builder.b("nbAssetsRequired", RealmFieldType.INTEGER, false, false, true);
    builder.b("personal", RealmFieldType.BOOLEAN, false, false, true);
    builder.b("procedureId", RealmFieldType.STRING, false, false, false);
    builder.b("procedurePid", RealmFieldType.STRING, false, false, false);
    builder.b("qualificationDate", RealmFieldType.DATE, false, false, false);
    builder.b("refusalGround", RealmFieldType.STRING, false, false, false);
    builder.b("requestedDate", RealmFieldType.DATE, false, false, false);
    builder.b("shared", RealmFieldType.BOOLEAN, false, false, true);
    builder.b("shortDesc", RealmFieldType.STRING, false, false, false);
    builder.b("status", RealmFieldType.STRING, false, false, false);
    builder.b("title", RealmFieldType.STRING, false, false, false);
    builder.b("type", RealmFieldType.STRING, false, false, false);
    builder.b("visible", RealmFieldType.BOOLEAN, false, false, true);
    builder.a("assetCategories", RealmFieldType.LIST, "AssetCategory");
    builder.a("assetDocuments", RealmFieldType.LIST, "AssetDocument");
    builder.a("assetGroups", RealmFieldType.LIST, "AssetDocument");
    builder.a("assetNatures", RealmFieldType.LIST, "AssetNature");
    builder.a("associatedPartners", RealmFieldType.LIST, "ProcedurePartner");
    builder.a("deadline", RealmFieldType.OBJECT, "Reminder");
    builder.a("documentTypes", RealmFieldType.OBJECT, "DocumentType");
    builder.a("generalProcedureAssets", RealmFieldType.LIST, "ProcedureAssets");
    builder.a("partner", RealmFieldType.OBJECT, "ProcedurePartner");
    builder.a("procedure", RealmFieldType.OBJECT, "Procedure");
    builder.a("requiredProcedureAssets", RealmFieldType.LIST, "ProcedureAssets");
    builder.a("share", RealmFieldType.OBJECT, "Share");
    builder.a("templateProcedure", RealmFieldType.OBJECT, "Procedure");
    builder.a("userTags", RealmFieldType.LIST, "UserTag");
    builder.b("proProcedure", RealmFieldType.BOOLEAN, false, false, true);
    return builder.c();
  }

  /**
   * Returns the schema g() built at class initialization, so callers share one instance.
   */
  public static OsObjectSchemaInfo h() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Builds a new ProcedureUserColumnInfo on each call, resolving keys against schemaInfo; unlike
   * h(), the result is not kept here.
   */
  public static ProcedureUserColumnInfo e(OsSchemaInfo schemaInfo) {
    return new ProcedureUserColumnInfo(schemaInfo);
  }

  /**
   * Creates a proxy for an existing row. The object context is filled first with realm, row, this
   * class's column info from realm.F0(), false and an empty list, because the constructor path
   * reads that context through a(). objectContext.a() is called once the proxy exists.
   */
  private static com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureUserRealmProxy i(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
    objectContext.g(realm, row, realm.F0().g(ProcedureUser.class), false, Collections.<String>emptyList());
    com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureUserRealmProxy proxyObject = new com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureUserRealmProxy();
    objectContext.a();
    return proxyObject;
  }

  /**
   * Entry point for putting a ProcedureUser into realm. A live proxy on the same thread and path
   * is returned as is, and one from another thread is rejected. Otherwise the cache is consulted,
   * and with update true a row is searched by userProcedureId. A hit builds a proxy on that row
   * and overwrites it through j(); a miss or update false inserts a new row through c().
   */
  public static ProcedureUser d(Realm realm, ProcedureUserColumnInfo columnInfo, ProcedureUser object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen objects skip this shortcut and are always copied, as are proxies whose f() is null.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.b().f() != null) {
        final BaseRealm otherRealm = proxy.b().f();
        // p is compared on both realms with !=; a mismatch throws before any lookup or write.
        if (otherRealm.p != realm.p) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Equal getPath() values mean the object is already stored where it is going, so it is
        // returned without copying. A same-thread proxy from another path falls through and is
        // copied.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
    // Checking the cache before any write returns the proxy an earlier step of the same copy
    // already produced for this object. This is what stops cycles from recursing forever.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ProcedureUser) cachedRealmObject;
    }

    com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureUserRealmProxy realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.h1(ProcedureUser.class);
      long pkColumnIndex = columnInfo.userProcedureIdIndex;
      String value = object.realmGet$userProcedureId();
      long objKey;
      // A null key is searched with g(pk) and a non-null one with h(pk, value). Both report a miss
      // as -1, which turns canUpdate off.
      if (value == null) {
        objKey = table.g(pkColumnIndex);
      } else {
        objKey = table.h(pkColumnIndex, value);
      }
      if (objKey == -1L) {
        canUpdate = false;
      } else {
        try {
          objectContext.g(realm, table.v(objKey), columnInfo, false, Collections.<String>emptyList());
          realmObject = new com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureUserRealmProxy();
          // The proxy is cached before j() runs, so children that link back to object get
          // this proxy instead of starting another copy.
          cache.put(object, realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    // c() receives the caller's update flag, not canUpdate. So when this object's key is not found
    // it is inserted, but its children are still copied in update mode.
    return canUpdate ? j(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Inserts newObject as a new row. Scalars go into an OsObjectBuilder, q0() produces the row and
   * i() wraps it in a proxy. Links and lists are then set through that proxy's own setters,
   * recursing into each child type's d() with the same update flag, flags and cache.
   */
  public static ProcedureUser c(Realm realm, ProcedureUserColumnInfo columnInfo, ProcedureUser newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ProcedureUser) cachedRealmObject;
    }

    Table table = realm.h1(ProcedureUser.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // Each scalar is added with the builder call for its type: k0 for String, b for boolean, C for
    // int, h for Date. userProcedureId is given here because its proxy setter refuses any change
    // once the proxy exists.
    builder.k0(columnInfo.userProcedureIdIndex, newObject.realmGet$userProcedureId());
    builder.b(columnInfo.allowPartialRequestIndex, newObject.realmGet$allowPartialRequest());
    builder.b(columnInfo.completedIndex, newObject.realmGet$completed());
    builder.k0(columnInfo.imageIndex, newObject.realmGet$image());
    builder.k0(columnInfo.linkIndex, newObject.realmGet$link());
    builder.k0(columnInfo.linkDescriptionIndex, newObject.realmGet$linkDescription());
    builder.k0(columnInfo.longDescriptionIndex, newObject.realmGet$longDescription());
    builder.k0(columnInfo.membershipIdIndex, newObject.realmGet$membershipId());
    builder.C(columnInfo.nbAssetsProvidedIndex, newObject.realmGet$nbAssetsProvided());
    builder.C(columnInfo.nbAssetsRequiredIndex, newObject.realmGet$nbAssetsRequired());
    builder.b(columnInfo.personalIndex, newObject.realmGet$personal());
    builder.k0(columnInfo.procedureIdIndex, newObject.realmGet$procedureId());
    builder.k0(columnInfo.procedurePidIndex, newObject.realmGet$procedurePid());
    builder.h(columnInfo.qualificationDateIndex, newObject.realmGet$qualificationDate());
    builder.k0(columnInfo.refusalGroundIndex, newObject.realmGet$refusalGround());
    builder.h(columnInfo.requestedDateIndex, newObject.realmGet$requestedDate());
    builder.b(columnInfo.sharedIndex, newObject.realmGet$shared());
    builder.k0(columnInfo.shortDescIndex, newObject.realmGet$shortDesc());
    builder.k0(columnInfo.statusIndex, newObject.realmGet$status());
    builder.k0(columnInfo.titleIndex, newObject.realmGet$title());
    builder.k0(columnInfo.typeIndex, newObject.realmGet$type());
    builder.b(columnInfo.visibleIndex, newObject.realmGet$visible());
    builder.b(columnInfo.proProcedureIndex, newObject.realmGet$proProcedure());

    // The row exists only after q0(). List and link columns are written afterwards, because their
    // targets come from the child d() calls below, which need this proxy to hang them on.
    com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureUserRealmProxy managedCopy = i(realm, builder.q0());
    // Caching before the children are copied means a child that refers back to newObject resolves
    // to managedCopy instead of starting a second insert.
    cache.put(newObject, managedCopy);

    // A null source list leaves the new row's list as q0() created it. A non-null one is cleared
    // on the managed side and refilled in source order, each element taken from the cache when
    // present or copied through AssetCategory's proxy d().
    RealmList<AssetCategory> assetCategoriesList = newObject.realmGet$assetCategories();
    if (assetCategoriesList != null) {
      RealmList<AssetCategory> assetCategoriesRealmList = managedCopy.realmGet$assetCategories();
      assetCategoriesRealmList.clear();
      for (int i = 0; i < assetCategoriesList.size(); i++) {
        AssetCategory assetCategoriesItem = assetCategoriesList.get(i);
        AssetCategory cachedassetCategories = (AssetCategory) cache.get(assetCategoriesItem);
        if (cachedassetCategories != null) {
          assetCategoriesRealmList.add(cachedassetCategories);
        } else {
          // The child's column info is fetched from realm.F0() for AssetCategory.class and cast to
          // that proxy's column info type; the child d() applies its own same-realm, cache and
          // update rules.
          assetCategoriesRealmList.add(com_mivaro_bnum_digiposteplus_core_data_model_database_AssetCategoryRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_AssetCategoryRealmProxy.AssetCategoryColumnInfo) realm.F0().g(AssetCategory.class), assetCategoriesItem, update, cache, flags));
        }
      }
    }

    RealmList<AssetDocument> assetDocumentsList = newObject.realmGet$assetDocuments();
    if (assetDocumentsList != null) {
      RealmList<AssetDocument> assetDocumentsRealmList = managedCopy.realmGet$assetDocuments();
      assetDocumentsRealmList.clear();
      for (int i = 0; i < assetDocumentsList.size(); i++) {
        AssetDocument assetDocumentsItem = assetDocumentsList.get(i);
        AssetDocument cachedassetDocuments = (AssetDocument) cache.get(assetDocumentsItem);
        if (cachedassetDocuments != null) {
          assetDocumentsRealmList.add(cachedassetDocuments);
        } else {
          assetDocumentsRealmList.add(com_mivaro_bnum_digiposteplus_core_data_model_database_AssetDocumentRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_AssetDocumentRealmProxy.AssetDocumentColumnInfo) realm.F0().g(AssetDocument.class), assetDocumentsItem, update, cache, flags));
        }
      }
    }

    RealmList<AssetDocument> assetGroupsList = newObject.realmGet$assetGroups();
    if (assetGroupsList != null) {
      RealmList<AssetDocument> assetGroupsRealmList = managedCopy.realmGet$assetGroups();
      assetGroupsRealmList.clear();
      for (int i = 0; i < assetGroupsList.size(); i++) {
        AssetDocument assetGroupsItem = assetGroupsList.get(i);
        AssetDocument cachedassetGroups = (AssetDocument) cache.get(assetGroupsItem);
        if (cachedassetGroups != null) {
          assetGroupsRealmList.add(cachedassetGroups);
        } else {
          assetGroupsRealmList.add(com_mivaro_bnum_digiposteplus_core_data_model_database_AssetDocumentRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_AssetDocumentRealmProxy.AssetDocumentColumnInfo) realm.F0().g(AssetDocument.class), assetGroupsItem, update, cache, flags));
        }
      }
    }

    RealmList<AssetNature> assetNaturesList = newObject.realmGet$assetNatures();
    if (assetNaturesList != null) {
      RealmList<AssetNature> assetNaturesRealmList = managedCopy.realmGet$assetNatures();
      assetNaturesRealmList.clear();
      for (int i = 0; i < assetNaturesList.size(); i++) {
        AssetNature assetNaturesItem = assetNaturesList.get(i);
        AssetNature cachedassetNatures = (AssetNature) cache.get(assetNaturesItem);
        if (cachedassetNatures != null) {
          assetNaturesRealmList.add(cachedassetNatures);
        } else {
          assetNaturesRealmList.add(com_mivaro_bnum_digiposteplus_core_data_model_database_AssetNatureRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_AssetNatureRealmProxy.AssetNatureColumnInfo) realm.F0().g(AssetNature.class), assetNaturesItem, update, cache, flags));
        }
      }
    }

    RealmList<ProcedurePartner> associatedPartnersList = newObject.realmGet$associatedPartners();
    if (associatedPartnersList != null) {
      RealmList<ProcedurePartner> associatedPartnersRealmList = managedCopy.realmGet$associatedPartners();
      associatedPartnersRealmList.clear();
      for (int i = 0; i < associatedPartnersList.size(); i++) {
        ProcedurePartner associatedPartnersItem = associatedPartnersList.get(i);
        ProcedurePartner cachedassociatedPartners = (ProcedurePartner) cache.get(associatedPartnersItem);
        if (cachedassociatedPartners != null) {
          associatedPartnersRealmList.add(cachedassociatedPartners);
        } else {
          associatedPartnersRealmList.add(com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedurePartnerRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedurePartnerRealmProxy.ProcedurePartnerColumnInfo) realm.F0().g(ProcedurePartner.class), associatedPartnersItem, update, cache, flags));
        }
      }
    }

    // A null source link is still written through realmSet$deadline(null), so the column is set
    // explicitly. A non-null one uses the cached copy, or else the result of Reminder's proxy d().
    Reminder deadlineObj = newObject.realmGet$deadline();
    if (deadlineObj == null) {
      managedCopy.realmSet$deadline(null);
    } else {
      Reminder cacheddeadline = (Reminder) cache.get(deadlineObj);
      if (cacheddeadline != null) {
        managedCopy.realmSet$deadline(cacheddeadline);
      } else {
        managedCopy.realmSet$deadline(com_mivaro_bnum_digiposteplus_core_data_model_database_ReminderRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_ReminderRealmProxy.ReminderColumnInfo) realm.F0().g(Reminder.class), deadlineObj, update, cache, flags));
      }
    }

    // Same three-way choice for documentTypes: null, cached copy, or a fresh copy through
    // DocumentType's proxy d().
    DocumentType documentTypesObj = newObject.realmGet$documentTypes();
    if (documentTypesObj == null) {
      managedCopy.realmSet$documentTypes(null);
    } else {
      DocumentType cacheddocumentTypes = (DocumentType) cache.get(documentTypesObj);
      if (cacheddocumentTypes != null) {
        managedCopy.realmSet$documentTypes(cacheddocumentTypes);
      } else {
        managedCopy.realmSet$documentTypes(com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTypeRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTypeRealmProxy.DocumentTypeColumnInfo) realm.F0().g(DocumentType.class), documentTypesObj, update, cache, flags));
      }
    }

    RealmList<ProcedureAssets> generalProcedureAssetsList = newObject.realmGet$generalProcedureAssets();
    if (generalProcedureAssetsList != null) {
      RealmList<ProcedureAssets> generalProcedureAssetsRealmList = managedCopy.realmGet$generalProcedureAssets();
      generalProcedureAssetsRealmList.clear();
      for (int i = 0; i < generalProcedureAssetsList.size(); i++) {
        ProcedureAssets generalProcedureAssetsItem = generalProcedureAssetsList.get(i);
        ProcedureAssets cachedgeneralProcedureAssets = (ProcedureAssets) cache.get(generalProcedureAssetsItem);
        if (cachedgeneralProcedureAssets != null) {
          generalProcedureAssetsRealmList.add(cachedgeneralProcedureAssets);
        } else {
          generalProcedureAssetsRealmList.add(com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureAssetsRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureAssetsRealmProxy.ProcedureAssetsColumnInfo) realm.F0().g(ProcedureAssets.class), generalProcedureAssetsItem, update, cache, flags));
        }
      }
    }

    ProcedurePartner partnerObj = newObject.realmGet$partner();
    if (partnerObj == null) {
      managedCopy.realmSet$partner(null);
    } else {
      ProcedurePartner cachedpartner = (ProcedurePartner) cache.get(partnerObj);
      if (cachedpartner != null) {
        managedCopy.realmSet$partner(cachedpartner);
      } else {
        managedCopy.realmSet$partner(com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedurePartnerRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedurePartnerRealmProxy.ProcedurePartnerColumnInfo) realm.F0().g(ProcedurePartner.class), partnerObj, update, cache, flags));
      }
    }

    Procedure procedureObj = newObject.realmGet$procedure();
    if (procedureObj == null) {
      managedCopy.realmSet$procedure(null);
    } else {
      Procedure cachedprocedure = (Procedure) cache.get(procedureObj);
      if (cachedprocedure != null) {
        managedCopy.realmSet$procedure(cachedprocedure);
      } else {
        managedCopy.realmSet$procedure(com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureRealmProxy.ProcedureColumnInfo) realm.F0().g(Procedure.class), procedureObj, update, cache, flags));
      }
    }

    // requiredProcedureAssets is copied after generalProcedureAssets with the same cache. A
    // ProcedureAssets object present in both lists therefore becomes one managed object referenced
    // twice.
    RealmList<ProcedureAssets> requiredProcedureAssetsList = newObject.realmGet$requiredProcedureAssets();
    if (requiredProcedureAssetsList != null) {
      RealmList<ProcedureAssets> requiredProcedureAssetsRealmList = managedCopy.realmGet$requiredProcedureAssets();
      requiredProcedureAssetsRealmList.clear();
      for (int i = 0; i < requiredProcedureAssetsList.size(); i++) {
        ProcedureAssets requiredProcedureAssetsItem = requiredProcedureAssetsList.get(i);
        ProcedureAssets cachedrequiredProcedureAssets = (ProcedureAssets) cache.get(requiredProcedureAssetsItem);
        if (cachedrequiredProcedureAssets != null) {
          requiredProcedureAssetsRealmList.add(cachedrequiredProcedureAssets);
        } else {
          requiredProcedureAssetsRealmList.add(com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureAssetsRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureAssetsRealmProxy.ProcedureAssetsColumnInfo) realm.F0().g(ProcedureAssets.class), requiredProcedureAssetsItem, update, cache, flags));
        }
      }
    }

    Share shareObj = newObject.realmGet$share();
    if (shareObj == null) {
      managedCopy.realmSet$share(null);
    } else {
      Share cachedshare = (Share) cache.get(shareObj);
      if (cachedshare != null) {
        managedCopy.realmSet$share(cachedshare);
      } else {
        managedCopy.realmSet$share(com_mivaro_bnum_digiposteplus_core_data_model_database_ShareRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_ShareRealmProxy.ShareColumnInfo) realm.F0().g(Share.class), shareObj, update, cache, flags));
      }
    }

    Procedure templateProcedureObj = newObject.realmGet$templateProcedure();
    if (templateProcedureObj == null) {
      managedCopy.realmSet$templateProcedure(null);
    } else {
      Procedure cachedtemplateProcedure = (Procedure) cache.get(templateProcedureObj);
      if (cachedtemplateProcedure != null) {
        managedCopy.realmSet$templateProcedure(cachedtemplateProcedure);
      } else {
        managedCopy.realmSet$templateProcedure(com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureRealmProxy.ProcedureColumnInfo) realm.F0().g(Procedure.class), templateProcedureObj, update, cache, flags));
      }
    }

    RealmList<UserTag> userTagsList = newObject.realmGet$userTags();
    if (userTagsList != null) {
      RealmList<UserTag> userTagsRealmList = managedCopy.realmGet$userTags();
      userTagsRealmList.clear();
      for (int i = 0; i < userTagsList.size(); i++) {
        UserTag userTagsItem = userTagsList.get(i);
        UserTag cacheduserTags = (UserTag) cache.get(userTagsItem);
        if (cacheduserTags != null) {
          userTagsRealmList.add(cacheduserTags);
        } else {
          userTagsRealmList.add(com_mivaro_bnum_digiposteplus_core_data_model_database_UserTagRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_UserTagRealmProxy.UserTagColumnInfo) realm.F0().g(UserTag.class), userTagsItem, update, cache, flags));
        }
      }
    }

    // The returned proxy is the same object stored in cache under newObject.
    return managedCopy;
  }

  /**
   * Produces an unmanaged ProcedureUser from realmSource, following links up to maxDepth. cache
   * maps each visited source to its copy and the depth the copy was filled at. A copy reached
   * again at the same or a greater depth is returned as it is, while one reached at a smaller
   * depth is refilled so its deeper links get copied too.
   */
  public static ProcedureUser f(ProcedureUser realmSource, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // null comes back for a null source or once currentDepth passes maxDepth; at currentDepth
    // equal to maxDepth the scalars are still copied.
    if (currentDepth > maxDepth || realmSource == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmSource);
    ProcedureUser unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new ProcedureUser();
      cache.put(realmSource, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Example: with maxDepth 2, an object first met at depth 2 gets null lists. Met again at
      // depth 1, the cached depth 2 is greater than 1, so its depth is set to 1 and every field is
      // filled again, this time with lists.
      if (currentDepth >= cachedObject.a) {
        return (ProcedureUser) cachedObject.b;
      } else {
        unmanagedObject = (ProcedureUser) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    // Scalars are read through realmSource's getters and written through the unmanaged object's
    // setters. Strings and dates are passed across by reference, with no copy made here.
    unmanagedObject.realmSet$userProcedureId(realmSource.realmGet$userProcedureId());
    unmanagedObject.realmSet$allowPartialRequest(realmSource.realmGet$allowPartialRequest());
    unmanagedObject.realmSet$completed(realmSource.realmGet$completed());
    unmanagedObject.realmSet$image(realmSource.realmGet$image());
    unmanagedObject.realmSet$link(realmSource.realmGet$link());
    unmanagedObject.realmSet$linkDescription(realmSource.realmGet$linkDescription());
    unmanagedObject.realmSet$longDescription(realmSource.realmGet$longDescription());
    unmanagedObject.realmSet$membershipId(realmSource.realmGet$membershipId());
    unmanagedObject.realmSet$nbAssetsProvided(realmSource.realmGet$nbAssetsProvided());
    unmanagedObject.realmSet$nbAssetsRequired(realmSource.realmGet$nbAssetsRequired());
    unmanagedObject.realmSet$personal(realmSource.realmGet$personal());
    unmanagedObject.realmSet$procedureId(realmSource.realmGet$procedureId());
    unmanagedObject.realmSet$procedurePid(realmSource.realmGet$procedurePid());
    unmanagedObject.realmSet$qualificationDate(realmSource.realmGet$qualificationDate());
    unmanagedObject.realmSet$refusalGround(realmSource.realmGet$refusalGround());
    unmanagedObject.realmSet$requestedDate(realmSource.realmGet$requestedDate());
    unmanagedObject.realmSet$shared(realmSource.realmGet$shared());
    unmanagedObject.realmSet$shortDesc(realmSource.realmGet$shortDesc());
    unmanagedObject.realmSet$status(realmSource.realmGet$status());
    unmanagedObject.realmSet$title(realmSource.realmGet$title());
    unmanagedObject.realmSet$type(realmSource.realmGet$type());
    unmanagedObject.realmSet$visible(realmSource.realmGet$visible());

    // Deep copy of assetCategories
    if (currentDepth == maxDepth) {
      // At the depth limit each list field is set to null rather than to an empty list.
      unmanagedObject.realmSet$assetCategories(null);
    } else {
      // The new list is attached to unmanagedObject before it is filled, and each element is
      // copied at currentDepth + 1 with the same cache. Example: currentDepth 1 and maxDepth 2
      // copy every AssetCategory at depth 2.
      RealmList<AssetCategory> managedassetCategoriesList = realmSource.realmGet$assetCategories();
      RealmList<AssetCategory> unmanagedassetCategoriesList = new RealmList<AssetCategory>();
      unmanagedObject.realmSet$assetCategories(unmanagedassetCategoriesList);
      int nextDepth = currentDepth + 1;
      int size = managedassetCategoriesList.size();
      for (int i = 0; i < size; i++) {
        AssetCategory item = com_mivaro_bnum_digiposteplus_core_data_model_database_AssetCategoryRealmProxy.f(managedassetCategoriesList.get(i), nextDepth, maxDepth, cache);
        unmanagedassetCategoriesList.add(item);
      }
    }

    // Deep copy of assetDocuments
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$assetDocuments(null);
    } else {
      RealmList<AssetDocument> managedassetDocumentsList = realmSource.realmGet$assetDocuments();
      RealmList<AssetDocument> unmanagedassetDocumentsList = new RealmList<AssetDocument>();
      unmanagedObject.realmSet$assetDocuments(unmanagedassetDocumentsList);
      int nextDepth = currentDepth + 1;
      int size = managedassetDocumentsList.size();
      for (int i = 0; i < size; i++) {
        AssetDocument item = com_mivaro_bnum_digiposteplus_core_data_model_database_AssetDocumentRealmProxy.f(managedassetDocumentsList.get(i), nextDepth, maxDepth, cache);
        unmanagedassetDocumentsList.add(item);
      }
    }

    // Deep copy of assetGroups
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$assetGroups(null);
    } else {
      RealmList<AssetDocument> managedassetGroupsList = realmSource.realmGet$assetGroups();
      RealmList<AssetDocument> unmanagedassetGroupsList = new RealmList<AssetDocument>();
      unmanagedObject.realmSet$assetGroups(unmanagedassetGroupsList);
      int nextDepth = currentDepth + 1;
      int size = managedassetGroupsList.size();
      for (int i = 0; i < size; i++) {
        AssetDocument item = com_mivaro_bnum_digiposteplus_core_data_model_database_AssetDocumentRealmProxy.f(managedassetGroupsList.get(i), nextDepth, maxDepth, cache);
        unmanagedassetGroupsList.add(item);
      }
    }

    // Deep copy of assetNatures
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$assetNatures(null);
    } else {
      RealmList<AssetNature> managedassetNaturesList = realmSource.realmGet$assetNatures();
      RealmList<AssetNature> unmanagedassetNaturesList = new RealmList<AssetNature>();
      unmanagedObject.realmSet$assetNatures(unmanagedassetNaturesList);
      int nextDepth = currentDepth + 1;
      int size = managedassetNaturesList.size();
      for (int i = 0; i < size; i++) {
        AssetNature item = com_mivaro_bnum_digiposteplus_core_data_model_database_AssetNatureRealmProxy.f(managedassetNaturesList.get(i), nextDepth, maxDepth, cache);
        unmanagedassetNaturesList.add(item);
      }
    }

    // Deep copy of associatedPartners
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$associatedPartners(null);
    } else {
      RealmList<ProcedurePartner> managedassociatedPartnersList = realmSource.realmGet$associatedPartners();
      RealmList<ProcedurePartner> unmanagedassociatedPartnersList = new RealmList<ProcedurePartner>();
      unmanagedObject.realmSet$associatedPartners(unmanagedassociatedPartnersList);
      int nextDepth = currentDepth + 1;
      int size = managedassociatedPartnersList.size();
      for (int i = 0; i < size; i++) {
        ProcedurePartner item = com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedurePartnerRealmProxy.f(managedassociatedPartnersList.get(i), nextDepth, maxDepth, cache);
        unmanagedassociatedPartnersList.add(item);
      }
    }

    // Deep copy of deadline
    unmanagedObject.realmSet$deadline(com_mivaro_bnum_digiposteplus_core_data_model_database_ReminderRealmProxy.f(realmSource.realmGet$deadline(), currentDepth + 1, maxDepth, cache));

    // Deep copy of documentTypes
    unmanagedObject.realmSet$documentTypes(com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTypeRealmProxy.f(realmSource.realmGet$documentTypes(), currentDepth + 1, maxDepth, cache));

    // Deep copy of generalProcedureAssets
    if (currentDepth == maxDepth) {
      // The single links copied above are not checked against maxDepth here. They go to the child
      // f() at currentDepth + 1, which leaves the limit to that call.
      unmanagedObject.realmSet$generalProcedureAssets(null);
    } else {
      RealmList<ProcedureAssets> managedgeneralProcedureAssetsList = realmSource.realmGet$generalProcedureAssets();
      RealmList<ProcedureAssets> unmanagedgeneralProcedureAssetsList = new RealmList<ProcedureAssets>();
      unmanagedObject.realmSet$generalProcedureAssets(unmanagedgeneralProcedureAssetsList);
      int nextDepth = currentDepth + 1;
      int size = managedgeneralProcedureAssetsList.size();
      for (int i = 0; i < size; i++) {
        ProcedureAssets item = com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureAssetsRealmProxy.f(managedgeneralProcedureAssetsList.get(i), nextDepth, maxDepth, cache);
        unmanagedgeneralProcedureAssetsList.add(item);
      }
    }

    // Deep copy of partner
    unmanagedObject.realmSet$partner(com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedurePartnerRealmProxy.f(realmSource.realmGet$partner(), currentDepth + 1, maxDepth, cache));

    // Deep copy of procedure
    unmanagedObject.realmSet$procedure(com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureRealmProxy.f(realmSource.realmGet$procedure(), currentDepth + 1, maxDepth, cache));

    // Deep copy of requiredProcedureAssets
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$requiredProcedureAssets(null);
    } else {
      RealmList<ProcedureAssets> managedrequiredProcedureAssetsList = realmSource.realmGet$requiredProcedureAssets();
      RealmList<ProcedureAssets> unmanagedrequiredProcedureAssetsList = new RealmList<ProcedureAssets>();
      unmanagedObject.realmSet$requiredProcedureAssets(unmanagedrequiredProcedureAssetsList);
      int nextDepth = currentDepth + 1;
      int size = managedrequiredProcedureAssetsList.size();
      for (int i = 0; i < size; i++) {
        ProcedureAssets item = com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureAssetsRealmProxy.f(managedrequiredProcedureAssetsList.get(i), nextDepth, maxDepth, cache);
        unmanagedrequiredProcedureAssetsList.add(item);
      }
    }

    // Deep copy of share
    unmanagedObject.realmSet$share(com_mivaro_bnum_digiposteplus_core_data_model_database_ShareRealmProxy.f(realmSource.realmGet$share(), currentDepth + 1, maxDepth, cache));

    // Deep copy of templateProcedure
    unmanagedObject.realmSet$templateProcedure(com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureRealmProxy.f(realmSource.realmGet$templateProcedure(), currentDepth + 1, maxDepth, cache));

    // Deep copy of userTags
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$userTags(null);
    } else {
      RealmList<UserTag> manageduserTagsList = realmSource.realmGet$userTags();
      RealmList<UserTag> unmanageduserTagsList = new RealmList<UserTag>();
      unmanagedObject.realmSet$userTags(unmanageduserTagsList);
      int nextDepth = currentDepth + 1;
      int size = manageduserTagsList.size();
      for (int i = 0; i < size; i++) {
        UserTag item = com_mivaro_bnum_digiposteplus_core_data_model_database_UserTagRealmProxy.f(manageduserTagsList.get(i), nextDepth, maxDepth, cache);
        unmanageduserTagsList.add(item);
      }
    }

    // proProcedure is copied last, after all links; its value does not depend on depth.
    unmanagedObject.realmSet$proProcedure(realmSource.realmGet$proProcedure());

    // The same unmanaged object is stored in cache, so any later visit to realmSource in this copy
    // receives it.
    return unmanagedObject;
  }

  /**
   * Overwrites the row behind realmObject with every field of newObject. Unlike c(), all columns,
   * lists and links included, go into one OsObjectBuilder and are applied together by w0().
   * Children are copied through their own d() with update forced to true. The proxy made in d() is
   * returned, and nothing is added to the cache here because d() already did that.
   */
  static ProcedureUser j(Realm realm, ProcedureUserColumnInfo columnInfo, ProcedureUser realmObject, ProcedureUser newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.h1(ProcedureUser.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // userProcedureId is written again with the same value d() matched on, so the row keeps its
    // key.
    builder.k0(columnInfo.userProcedureIdIndex, newObject.realmGet$userProcedureId());
    builder.b(columnInfo.allowPartialRequestIndex, newObject.realmGet$allowPartialRequest());
    builder.b(columnInfo.completedIndex, newObject.realmGet$completed());
    builder.k0(columnInfo.imageIndex, newObject.realmGet$image());
    builder.k0(columnInfo.linkIndex, newObject.realmGet$link());
    builder.k0(columnInfo.linkDescriptionIndex, newObject.realmGet$linkDescription());
    builder.k0(columnInfo.longDescriptionIndex, newObject.realmGet$longDescription());
    builder.k0(columnInfo.membershipIdIndex, newObject.realmGet$membershipId());
    builder.C(columnInfo.nbAssetsProvidedIndex, newObject.realmGet$nbAssetsProvided());
    builder.C(columnInfo.nbAssetsRequiredIndex, newObject.realmGet$nbAssetsRequired());
    builder.b(columnInfo.personalIndex, newObject.realmGet$personal());
    builder.k0(columnInfo.procedureIdIndex, newObject.realmGet$procedureId());
    builder.k0(columnInfo.procedurePidIndex, newObject.realmGet$procedurePid());
    builder.h(columnInfo.qualificationDateIndex, newObject.realmGet$qualificationDate());
    builder.k0(columnInfo.refusalGroundIndex, newObject.realmGet$refusalGround());
    builder.h(columnInfo.requestedDateIndex, newObject.realmGet$requestedDate());
    builder.b(columnInfo.sharedIndex, newObject.realmGet$shared());
    builder.k0(columnInfo.shortDescIndex, newObject.realmGet$shortDesc());
    builder.k0(columnInfo.statusIndex, newObject.realmGet$status());
    builder.k0(columnInfo.titleIndex, newObject.realmGet$title());
    builder.k0(columnInfo.typeIndex, newObject.realmGet$type());
    builder.b(columnInfo.visibleIndex, newObject.realmGet$visible());

    // A null source list becomes an empty RealmList for i0, whereas c() leaves the list untouched
    // in that case. A non-null list is rebuilt in order from cache hits or child d() calls.
    RealmList<AssetCategory> assetCategoriesList = newObject.realmGet$assetCategories();
    if (assetCategoriesList != null) {
      RealmList<AssetCategory> assetCategoriesManagedCopy = new RealmList<AssetCategory>();
      for (int i = 0; i < assetCategoriesList.size(); i++) {
        AssetCategory assetCategoriesItem = assetCategoriesList.get(i);
        AssetCategory cachedassetCategories = (AssetCategory) cache.get(assetCategoriesItem);
        if (cachedassetCategories != null) {
          assetCategoriesManagedCopy.add(cachedassetCategories);
        } else {
          // The literal true, not a parameter, is passed as update, so each child is copied in
          // update mode however this call was reached.
          assetCategoriesManagedCopy.add(com_mivaro_bnum_digiposteplus_core_data_model_database_AssetCategoryRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_AssetCategoryRealmProxy.AssetCategoryColumnInfo) realm.F0().g(AssetCategory.class), assetCategoriesItem, true, cache, flags));
        }
      }
      builder.i0(columnInfo.assetCategoriesIndex, assetCategoriesManagedCopy);
    } else {
      builder.i0(columnInfo.assetCategoriesIndex, new RealmList<AssetCategory>());
    }

    RealmList<AssetDocument> assetDocumentsList = newObject.realmGet$assetDocuments();
    if (assetDocumentsList != null) {
      RealmList<AssetDocument> assetDocumentsManagedCopy = new RealmList<AssetDocument>();
      for (int i = 0; i < assetDocumentsList.size(); i++) {
        AssetDocument assetDocumentsItem = assetDocumentsList.get(i);
        AssetDocument cachedassetDocuments = (AssetDocument) cache.get(assetDocumentsItem);
        if (cachedassetDocuments != null) {
          assetDocumentsManagedCopy.add(cachedassetDocuments);
        } else {
          assetDocumentsManagedCopy.add(com_mivaro_bnum_digiposteplus_core_data_model_database_AssetDocumentRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_AssetDocumentRealmProxy.AssetDocumentColumnInfo) realm.F0().g(AssetDocument.class), assetDocumentsItem, true, cache, flags));
        }
      }
      builder.i0(columnInfo.assetDocumentsIndex, assetDocumentsManagedCopy);
    } else {
      builder.i0(columnInfo.assetDocumentsIndex, new RealmList<AssetDocument>());
    }

    RealmList<AssetDocument> assetGroupsList = newObject.realmGet$assetGroups();
    if (assetGroupsList != null) {
      RealmList<AssetDocument> assetGroupsManagedCopy = new RealmList<AssetDocument>();
      for (int i = 0; i < assetGroupsList.size(); i++) {
        AssetDocument assetGroupsItem = assetGroupsList.get(i);
        AssetDocument cachedassetGroups = (AssetDocument) cache.get(assetGroupsItem);
        if (cachedassetGroups != null) {
          assetGroupsManagedCopy.add(cachedassetGroups);
        } else {
          assetGroupsManagedCopy.add(com_mivaro_bnum_digiposteplus_core_data_model_database_AssetDocumentRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_AssetDocumentRealmProxy.AssetDocumentColumnInfo) realm.F0().g(AssetDocument.class), assetGroupsItem, true, cache, flags));
        }
      }
      builder.i0(columnInfo.assetGroupsIndex, assetGroupsManagedCopy);
    } else {
      builder.i0(columnInfo.assetGroupsIndex, new RealmList<AssetDocument>());
    }

    RealmList<AssetNature> assetNaturesList = newObject.realmGet$assetNatures();
    if (assetNaturesList != null) {
      RealmList<AssetNature> assetNaturesManagedCopy = new RealmList<AssetNature>();
      for (int i = 0; i < assetNaturesList.size(); i++) {
        AssetNature assetNaturesItem = assetNaturesList.get(i);
        AssetNature cachedassetNatures = (AssetNature) cache.get(assetNaturesItem);
        if (cachedassetNatures != null) {
          assetNaturesManagedCopy.add(cachedassetNatures);
        } else {
          assetNaturesManagedCopy.add(com_mivaro_bnum_digiposteplus_core_data_model_database_AssetNatureRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_AssetNatureRealmProxy.AssetNatureColumnInfo) realm.F0().g(AssetNature.class), assetNaturesItem, true, cache, flags));
        }
      }
      builder.i0(columnInfo.assetNaturesIndex, assetNaturesManagedCopy);
    } else {
      builder.i0(columnInfo.assetNaturesIndex, new RealmList<AssetNature>());
    }

    RealmList<ProcedurePartner> associatedPartnersList = newObject.realmGet$associatedPartners();
    if (associatedPartnersList != null) {
      RealmList<ProcedurePartner> associatedPartnersManagedCopy = new RealmList<ProcedurePartner>();
      for (int i = 0; i < associatedPartnersList.size(); i++) {
        ProcedurePartner associatedPartnersItem = associatedPartnersList.get(i);
        ProcedurePartner cachedassociatedPartners = (ProcedurePartner) cache.get(associatedPartnersItem);
        if (cachedassociatedPartners != null) {
          associatedPartnersManagedCopy.add(cachedassociatedPartners);
        } else {
          associatedPartnersManagedCopy.add(com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedurePartnerRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedurePartnerRealmProxy.ProcedurePartnerColumnInfo) realm.F0().g(ProcedurePartner.class), associatedPartnersItem, true, cache, flags));
        }
      }
      builder.i0(columnInfo.associatedPartnersIndex, associatedPartnersManagedCopy);
    } else {
      builder.i0(columnInfo.associatedPartnersIndex, new RealmList<ProcedurePartner>());
    }

    // A null link goes to d0 and a present one to h0, so every link column is handed to the
    // builder either way. The present target is the cached copy or Reminder's proxy d() result.
    Reminder deadlineObj = newObject.realmGet$deadline();
    if (deadlineObj == null) {
      builder.d0(columnInfo.deadlineIndex);
    } else {
      Reminder cachedsetting = (Reminder) cache.get(deadlineObj);
      if (cachedsetting != null) {
        builder.h0(columnInfo.deadlineIndex, cachedsetting);
      } else {
        builder.h0(columnInfo.deadlineIndex, com_mivaro_bnum_digiposteplus_core_data_model_database_ReminderRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_ReminderRealmProxy.ReminderColumnInfo) realm.F0().g(Reminder.class), deadlineObj, true, cache, flags));
      }
    }

    DocumentType documentTypesObj = newObject.realmGet$documentTypes();
    if (documentTypesObj == null) {
      builder.d0(columnInfo.documentTypesIndex);
    } else {
      DocumentType cacheddocumentType = (DocumentType) cache.get(documentTypesObj);
      if (cacheddocumentType != null) {
        builder.h0(columnInfo.documentTypesIndex, cacheddocumentType);
      } else {
        builder.h0(columnInfo.documentTypesIndex, com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTypeRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTypeRealmProxy.DocumentTypeColumnInfo) realm.F0().g(DocumentType.class), documentTypesObj, true, cache, flags));
      }
    }

    RealmList<ProcedureAssets> generalProcedureAssetsList = newObject.realmGet$generalProcedureAssets();
    if (generalProcedureAssetsList != null) {
      RealmList<ProcedureAssets> generalProcedureAssetsManagedCopy = new RealmList<ProcedureAssets>();
      for (int i = 0; i < generalProcedureAssetsList.size(); i++) {
        ProcedureAssets generalProcedureAssetsItem = generalProcedureAssetsList.get(i);
        ProcedureAssets cachedgeneralProcedureAssets = (ProcedureAssets) cache.get(generalProcedureAssetsItem);
        if (cachedgeneralProcedureAssets != null) {
          generalProcedureAssetsManagedCopy.add(cachedgeneralProcedureAssets);
        } else {
          generalProcedureAssetsManagedCopy.add(com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureAssetsRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureAssetsRealmProxy.ProcedureAssetsColumnInfo) realm.F0().g(ProcedureAssets.class), generalProcedureAssetsItem, true, cache, flags));
        }
      }
      builder.i0(columnInfo.generalProcedureAssetsIndex, generalProcedureAssetsManagedCopy);
    } else {
      builder.i0(columnInfo.generalProcedureAssetsIndex, new RealmList<ProcedureAssets>());
    }

    ProcedurePartner partnerObj = newObject.realmGet$partner();
    if (partnerObj == null) {
      builder.d0(columnInfo.partnerIndex);
    } else {
      ProcedurePartner cachedprocedurePartner = (ProcedurePartner) cache.get(partnerObj);
      if (cachedprocedurePartner != null) {
        builder.h0(columnInfo.partnerIndex, cachedprocedurePartner);
      } else {
        builder.h0(columnInfo.partnerIndex, com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedurePartnerRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedurePartnerRealmProxy.ProcedurePartnerColumnInfo) realm.F0().g(ProcedurePartner.class), partnerObj, true, cache, flags));
      }
    }

    Procedure procedureObj = newObject.realmGet$procedure();
    if (procedureObj == null) {
      builder.d0(columnInfo.procedureIndex);
    } else {
      Procedure cachedprocedure = (Procedure) cache.get(procedureObj);
      if (cachedprocedure != null) {
        builder.h0(columnInfo.procedureIndex, cachedprocedure);
      } else {
        builder.h0(columnInfo.procedureIndex, com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureRealmProxy.ProcedureColumnInfo) realm.F0().g(Procedure.class), procedureObj, true, cache, flags));
      }
    }

    RealmList<ProcedureAssets> requiredProcedureAssetsList = newObject.realmGet$requiredProcedureAssets();
    if (requiredProcedureAssetsList != null) {
      RealmList<ProcedureAssets> requiredProcedureAssetsManagedCopy = new RealmList<ProcedureAssets>();
      for (int i = 0; i < requiredProcedureAssetsList.size(); i++) {
        ProcedureAssets requiredProcedureAssetsItem = requiredProcedureAssetsList.get(i);
        ProcedureAssets cachedrequiredProcedureAssets = (ProcedureAssets) cache.get(requiredProcedureAssetsItem);
        if (cachedrequiredProcedureAssets != null) {
          requiredProcedureAssetsManagedCopy.add(cachedrequiredProcedureAssets);
        } else {
          requiredProcedureAssetsManagedCopy.add(com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureAssetsRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureAssetsRealmProxy.ProcedureAssetsColumnInfo) realm.F0().g(ProcedureAssets.class), requiredProcedureAssetsItem, true, cache, flags));
        }
      }
      builder.i0(columnInfo.requiredProcedureAssetsIndex, requiredProcedureAssetsManagedCopy);
    } else {
      builder.i0(columnInfo.requiredProcedureAssetsIndex, new RealmList<ProcedureAssets>());
    }

    Share shareObj = newObject.realmGet$share();
    if (shareObj == null) {
      builder.d0(columnInfo.shareIndex);
    } else {
      Share cachedshare = (Share) cache.get(shareObj);
      if (cachedshare != null) {
        builder.h0(columnInfo.shareIndex, cachedshare);
      } else {
        builder.h0(columnInfo.shareIndex, com_mivaro_bnum_digiposteplus_core_data_model_database_ShareRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_ShareRealmProxy.ShareColumnInfo) realm.F0().g(Share.class), shareObj, true, cache, flags));
      }
    }

    Procedure templateProcedureObj = newObject.realmGet$templateProcedure();
    if (templateProcedureObj == null) {
      builder.d0(columnInfo.templateProcedureIndex);
    } else {
      Procedure cachedtemplateProcedure = (Procedure) cache.get(templateProcedureObj);
      if (cachedtemplateProcedure != null) {
        builder.h0(columnInfo.templateProcedureIndex, cachedtemplateProcedure);
      } else {
        builder.h0(columnInfo.templateProcedureIndex, com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureRealmProxy.ProcedureColumnInfo) realm.F0().g(Procedure.class), templateProcedureObj, true, cache, flags));
      }
    }

    RealmList<UserTag> userTagsList = newObject.realmGet$userTags();
    if (userTagsList != null) {
      RealmList<UserTag> userTagsManagedCopy = new RealmList<UserTag>();
      for (int i = 0; i < userTagsList.size(); i++) {
        UserTag userTagsItem = userTagsList.get(i);
        UserTag cacheduserTags = (UserTag) cache.get(userTagsItem);
        if (cacheduserTags != null) {
          userTagsManagedCopy.add(cacheduserTags);
        } else {
          userTagsManagedCopy.add(com_mivaro_bnum_digiposteplus_core_data_model_database_UserTagRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_UserTagRealmProxy.UserTagColumnInfo) realm.F0().g(UserTag.class), userTagsItem, true, cache, flags));
        }
      }
      builder.i0(columnInfo.userTagsIndex, userTagsManagedCopy);
    } else {
      builder.i0(columnInfo.userTagsIndex, new RealmList<UserTag>());
    }

    // proProcedure is the last column added before w0() applies the builder.
    builder.b(columnInfo.proProcedureIndex, newObject.realmGet$proProcedure());

    // w0() runs only after every child d() call above has returned.
    builder.w0();
    return realmObject;
  }

  /**
   * userProcedureId cannot be set through a proxy. With i() false, f().h() runs and a
   * RealmException is thrown; with i() true the call does nothing. c() and j() pass the key to the
   * builder instead.
   */
  @Override
  public void realmSet$userProcedureId(String value) {
    if (!proxyState.i()) {
      proxyState.f().h();
      throw new RealmException("Primary key field 'userProcedureId' cannot be changed after object was created.");
    }
  }

  /**
   * Prints one {name:value} pair per property inside "ProcedureUser = proxy[...]", separated by
   * commas. Links show only their type name or null, and lists only their type with a size such as
   * RealmList<UserTag>[3], so the text never descends into linked objects. An object that fails
   * RealmObject.isValid prints "Invalid object" without reading any column.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ProcedureUser = proxy[");
    stringBuilder.append("{userProcedureId:");
    // Each getter runs twice for a non-null value, once for the test and once for the text; a null
    // String or Date prints as "null".
    stringBuilder.append(realmGet$userProcedureId() != null ? realmGet$userProcedureId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{allowPartialRequest:");
    stringBuilder.append(realmGet$allowPartialRequest());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{completed:");
    stringBuilder.append(realmGet$completed());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{image:");
    stringBuilder.append(realmGet$image() != null ? realmGet$image() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{link:");
    stringBuilder.append(realmGet$link() != null ? realmGet$link() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{linkDescription:");
    stringBuilder.append(realmGet$linkDescription() != null ? realmGet$linkDescription() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{longDescription:");
    stringBuilder.append(realmGet$longDescription() != null ? realmGet$longDescription() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{membershipId:");
    stringBuilder.append(realmGet$membershipId() != null ? realmGet$membershipId() : "null");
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
    stringBuilder.append("{personal:");
    stringBuilder.append(realmGet$personal());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{procedureId:");
    stringBuilder.append(realmGet$procedureId() != null ? realmGet$procedureId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{procedurePid:");
    stringBuilder.append(realmGet$procedurePid() != null ? realmGet$procedurePid() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{qualificationDate:");
    stringBuilder.append(realmGet$qualificationDate() != null ? realmGet$qualificationDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{refusalGround:");
    stringBuilder.append(realmGet$refusalGround() != null ? realmGet$refusalGround() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{requestedDate:");
    stringBuilder.append(realmGet$requestedDate() != null ? realmGet$requestedDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{shared:");
    stringBuilder.append(realmGet$shared());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{shortDesc:");
    stringBuilder.append(realmGet$shortDesc() != null ? realmGet$shortDesc() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{status:");
    stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{title:");
    stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{type:");
    stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{visible:");
    stringBuilder.append(realmGet$visible());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{assetCategories:");
    // Calling realmGet$assetCategories() here also creates and caches the list wrapper if it was
    // not built yet.
    stringBuilder.append("RealmList<AssetCategory>[").append(realmGet$assetCategories().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{assetDocuments:");
    stringBuilder.append("RealmList<AssetDocument>[").append(realmGet$assetDocuments().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{assetGroups:");
    stringBuilder.append("RealmList<AssetDocument>[").append(realmGet$assetGroups().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{assetNatures:");
    stringBuilder.append("RealmList<AssetNature>[").append(realmGet$assetNatures().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{associatedPartners:");
    stringBuilder.append("RealmList<ProcedurePartner>[").append(realmGet$associatedPartners().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{deadline:");
    stringBuilder.append(realmGet$deadline() != null ? "Reminder" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{documentTypes:");
    stringBuilder.append(realmGet$documentTypes() != null ? "DocumentType" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{generalProcedureAssets:");
    stringBuilder.append("RealmList<ProcedureAssets>[").append(realmGet$generalProcedureAssets().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{partner:");
    stringBuilder.append(realmGet$partner() != null ? "ProcedurePartner" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{procedure:");
    stringBuilder.append(realmGet$procedure() != null ? "Procedure" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{requiredProcedureAssets:");
    stringBuilder.append("RealmList<ProcedureAssets>[").append(realmGet$requiredProcedureAssets().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{share:");
    stringBuilder.append(realmGet$share() != null ? "Share" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{templateProcedure:");
    stringBuilder.append(realmGet$templateProcedure() != null ? "Procedure" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{userTags:");
    stringBuilder.append("RealmList<UserTag>[").append(realmGet$userTags().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{proProcedure:");
    stringBuilder.append(realmGet$proProcedure());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Equality means the same stored row, not equal field values. Both sides must be this proxy
   * class, share path, J0() and s.getVersionID(), and point at the same table name and row key. A
   * plain ProcedureUser never equals a proxy, because getClass() differs.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureUserRealmProxy aProcedureUser = (com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureUserRealmProxy)o;

    BaseRealm realm = proxyState.f();
    BaseRealm otherRealm = aProcedureUser.proxyState.f();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.J0() != otherRealm.J0()) return false;
    // Two proxies on one row compare unequal when their realms report different version IDs.
    if (!realm.s.getVersionID().equals(otherRealm.s.getVersionID())) return false;

    String tableName = proxyState.g().i().s();
    String otherTableName = aProcedureUser.proxyState.g().i().s();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Only once realm and table match does the row key decide the result.
    if (proxyState.g().K() != aProcedureUser.proxyState.g().K()) return false;

    return true;
  }

  /**
   * Combines path, table name and row key with the 17 and 31 scheme; a null path or table name
   * adds 0. J0() and version, which equals also checks, are left out, which still gives equal
   * objects equal hashes.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.f().getPath();
    String tableName = proxyState.g().i().s();
    long rowIndex = proxyState.g().K();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The key is folded to 32 bits by XOR with its upper half. Key 5 gives 5, while key
    // 0x100000001 gives 0x100000000, which casts to int 0, the same as key 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }
}
