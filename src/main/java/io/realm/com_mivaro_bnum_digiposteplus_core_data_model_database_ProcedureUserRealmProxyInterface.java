/*
 * Declares getter and setter pairs for the thirty-seven properties of a ProcedureUser. The values
 * split into primitives (int and boolean), Strings, java.util.Date values, single links to other
 * model types, and RealmList collections of those types. Several of them reach the Procedure and
 * ProcedurePartner types declared beside it.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.AssetCategory;
import com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument;
import com.mivaro.bnum.digiposteplus.core.data.model.database.AssetNature;
import com.mivaro.bnum.digiposteplus.core.data.model.database.DocumentType;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Procedure;
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureAssets;
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedurePartner;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Reminder;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Share;
import com.mivaro.bnum.digiposteplus.core.data.model.database.UserTag;

import java.util.Date;

public interface com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureUserRealmProxyInterface {
    public boolean realmGet$allowPartialRequest();
    public void realmSet$allowPartialRequest(boolean value);
    /**
     * assetCategories, assetDocuments, assetGroups and assetNatures are separate lists;
     * assetGroups holds AssetDocument elements, the same element type as assetDocuments.
     */
    public RealmList<AssetCategory> realmGet$assetCategories();
    public void realmSet$assetCategories(RealmList<AssetCategory> value);
    public RealmList<AssetDocument> realmGet$assetDocuments();
    public void realmSet$assetDocuments(RealmList<AssetDocument> value);
    public RealmList<AssetDocument> realmGet$assetGroups();
    public void realmSet$assetGroups(RealmList<AssetDocument> value);
    public RealmList<AssetNature> realmGet$assetNatures();
    public void realmSet$assetNatures(RealmList<AssetNature> value);
    /**
     * Partners appear twice: associatedPartners as a list and partner as a single
     * ProcedurePartner.
     */
    public RealmList<ProcedurePartner> realmGet$associatedPartners();
    public void realmSet$associatedPartners(RealmList<ProcedurePartner> value);
    public boolean realmGet$completed();
    public void realmSet$completed(boolean value);
    /**
     * deadline is a single Reminder link, not a date; the Date-typed properties are
     * qualificationDate and requestedDate.
     */
    public Reminder realmGet$deadline();
    public void realmSet$deadline(Reminder value);
    /**
     * documentTypes holds one DocumentType, not a list.
     */
    public DocumentType realmGet$documentTypes();
    public void realmSet$documentTypes(DocumentType value);
    /**
     * generalProcedureAssets and requiredProcedureAssets share the ProcedureAssets element type
     * but are separate lists.
     */
    public RealmList<ProcedureAssets> realmGet$generalProcedureAssets();
    public void realmSet$generalProcedureAssets(RealmList<ProcedureAssets> value);
    public String realmGet$image();
    public void realmSet$image(String value);
    public String realmGet$link();
    public void realmSet$link(String value);
    public String realmGet$linkDescription();
    public void realmSet$linkDescription(String value);
    public String realmGet$longDescription();
    public void realmSet$longDescription(String value);
    public String realmGet$membershipId();
    public void realmSet$membershipId(String value);
    /**
     * The two asset counts are plain ints kept beside the lists, and nothing in these declarations
     * ties them to the list sizes.
     */
    public int realmGet$nbAssetsProvided();
    public void realmSet$nbAssetsProvided(int value);
    public int realmGet$nbAssetsRequired();
    public void realmSet$nbAssetsRequired(int value);
    public ProcedurePartner realmGet$partner();
    public void realmSet$partner(ProcedurePartner value);
    public boolean realmGet$personal();
    public void realmSet$personal(boolean value);
    public boolean realmGet$proProcedure();
    public void realmSet$proProcedure(boolean value);
    /**
     * procedure and templateProcedure are both Procedure links, and Procedure declares
     * procedureUser back to this type, so object graphs can form cycles; the depth limit and cache
     * in the proxy copy helper are what stop such walks.
     */
    public Procedure realmGet$procedure();
    public void realmSet$procedure(Procedure value);
    public String realmGet$procedureId();
    public void realmSet$procedureId(String value);
    public String realmGet$procedurePid();
    public void realmSet$procedurePid(String value);
    public Date realmGet$qualificationDate();
    public void realmSet$qualificationDate(Date value);
    public String realmGet$refusalGround();
    public void realmSet$refusalGround(String value);
    public Date realmGet$requestedDate();
    public void realmSet$requestedDate(Date value);
    public RealmList<ProcedureAssets> realmGet$requiredProcedureAssets();
    public void realmSet$requiredProcedureAssets(RealmList<ProcedureAssets> value);
    /**
     * share is a Share link, separate from the boolean shared.
     */
    public Share realmGet$share();
    public void realmSet$share(Share value);
    public boolean realmGet$shared();
    public void realmSet$shared(boolean value);
    public String realmGet$shortDesc();
    public void realmSet$shortDesc(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public Procedure realmGet$templateProcedure();
    public void realmSet$templateProcedure(Procedure value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$userProcedureId();
    public void realmSet$userProcedureId(String value);
    public RealmList<UserTag> realmGet$userTags();
    public void realmSet$userTags(RealmList<UserTag> value);
    /**
     * Like the other boolean and int properties, visible is a primitive and cannot be null,
     * whereas the String, Date and link properties can.
     */
    public boolean realmGet$visible();
    public void realmSet$visible(boolean value);
}
