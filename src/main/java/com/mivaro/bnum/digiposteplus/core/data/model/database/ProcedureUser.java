/*
 * Models one user's procedure as a Realm-stored object that Gson can also fill from or write to
 * JSON, with @SerializedName mapping snake_case keys onto fields whose names often differ. Public
 * getters and setters never touch fields directly: each delegates to a realmGet$ or realmSet$
 * accessor from the implemented interface, and those accessors do the field access. The status and
 * type strings get enum views through ProcedureStatus and ProcedureType, converting through each
 * constant's json value. Attributes and Relationships hold the field names as strings, split
 * between plain values and links to other model objects.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureUserRealmProxyInterface;

import java.util.Date;

/**
 * Getters and setters go through the realmGet$ and realmSet$ methods rather than the fields
 * because Realm's managed proxies override those accessors to read and write the database. Reading
 * a field directly would bypass the database on a managed instance.
 */
public class ProcedureUser extends RealmObject implements com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureUserRealmProxyInterface {
	/**
	 * Starts as true from the constructor, unlike every other flag here. Gson sets fields by
	 * reflection after running the no-argument constructor, so a JSON object lacking "completed"
	 * yields a completed procedure.
	 */
	private boolean                         completed;
	/**
	 * Kept separate from procedure below; both are Procedure links, named TEMPLATE_PROCEDURE and
	 * PROCEDURE in Relationships.
	 */
	private Procedure                       templateProcedure;
	/**
	 * The JSON key differs from the field name, and code that names fields by string, such as
	 * Attributes.QUALIFICATION_DATE, must use qualificationDate rather than the key.
	 */
	@SerializedName("qualification_date")
	private Date                            qualificationDate;
	@SerializedName("membership_id")
	private String                          membershipId;
	/**
	 * Filled from the JSON "description" key, while shortDesc takes "short_description". The field
	 * name longDescription is what Attributes.LONG_DESCRIPTION holds.
	 */
	@SerializedName("description")
	private String                          longDescription;
	/**
	 * No annotation, so Gson uses the field name "deadline" as the key. The same holds for
	 * partner, status, procedure and the other unannotated fields.
	 */
	private Reminder                        deadline;
	private ProcedurePartner                partner;
	@SerializedName("procedure_id")
	private String                          procedureId;
	@SerializedName("procedure_pid")
	private String                          procedurePid;
	@SerializedName("requested_date")
	private Date                            requestedDate;
	/**
	 * Raw stage text. getStatusEnum turns it into a ProcedureStatus and yields null when it is
	 * null or not one of the four known values.
	 */
	private String                          status;
	/**
	 * A single DocumentType link, not a list, despite the plural key and field name.
	 */
	@SerializedName("universes")
	private DocumentType                    documentTypes;
	private Procedure                       procedure;
	/**
	 * Stored as a primitive, so it is never null. isProProcedure and setProProcedure box and unbox
	 * it, and it defaults to false because the constructor leaves it alone.
	 */
	@SerializedName("pro_procedure")
	private boolean                         proProcedure;
	/**
	 * Holds AssetDocument entries apart from assetGroups, which has the same element type; the two
	 * lists are independent relationships.
	 */
	private RealmList<AssetDocument>        assetDocuments;
	@SerializedName("user_procedure_id")
	private String                          userProcedureId;
	@SerializedName("short_description")
	private String                          shortDesc;
	@SerializedName("link_description")
	private String                          linkDescription;
	private Share                           share;
	/**
	 * Raw kind text read by getTypeEnum; any value outside the four ProcedureType strings leaves
	 * the enum view null.
	 */
	private String                          type;
	@SerializedName("refusal_ground")
	private String                          refusalGround;
	private RealmList<AssetCategory>        assetCategories;
	private RealmList<AssetNature>          assetNatures;
	private boolean                         shared;
	/**
	 * Two ProcedureAssets lists come from different keys: this one from "document_assets" and
	 * requiredProcedureAssets from "assets". Nothing here relates one list to the other.
	 */
	@SerializedName("document_assets")
	private RealmList<ProcedureAssets>      generalProcedureAssets;
	/**
	 * Starts at 0 and changes only through input or setNbAssetsRequired; this class never counts
	 * requiredProcedureAssets to derive it.
	 */
	@SerializedName("nb_assets_required")
	private int                             nbAssetsRequired;
	@SerializedName("assets")
	private RealmList<ProcedureAssets>      requiredProcedureAssets;
	private String                          link;
	private RealmList<AssetDocument>        assetGroups;
	private String                          image;
	/**
	 * Like nbAssetsRequired, starts at 0 and is never computed from the asset lists here.
	 */
	@SerializedName("nb_assets_provided")
	private int                             nbAssetsProvided;
	/**
	 * Partners as a list, next to the single partner link above; each has its own Relationships
	 * constant.
	 */
	@SerializedName("associated_partners")
	private RealmList<ProcedurePartner>     associatedPartners;
	/**
	 * Not set in the constructor, so it keeps Java's default false until input or the setter
	 * changes it.
	 */
	@SerializedName("allow_partial_request")
	private boolean                         allowPartialRequest;
	private String                          title;
	private RealmList<UserTag>              userTags;
	private boolean                         visible;
	private boolean                         personal;

	/**
	 * Sets defaults before any fill from JSON or setters: completed is true, both counts are 0,
	 * and shared, visible and personal are false. Every other field stays null or at its Java
	 * default.
	 */
	public ProcedureUser() {
		realmSet$completed(true);
		realmSet$nbAssetsProvided(0);
		realmSet$nbAssetsRequired(0);
		realmSet$personal(false);
		realmSet$shared(false);
		realmSet$visible(false);
	}

	public RealmList<ProcedureAssets> getRequiredProcedureAssets() {
		return realmGet$requiredProcedureAssets();
	}

	/**
	 * Returns the single linked DocumentType that Gson fills from "universes".
	 */
	public DocumentType getDocumentTypes() {
		return realmGet$documentTypes();
	}

	public Procedure getProcedure() {
		return realmGet$procedure();
	}

	public Procedure getTemplateProcedure() {
		return realmGet$templateProcedure();
	}

	public String getMembershipId() {
		return realmGet$membershipId();
	}

	public String getLongDescription() {
		return realmGet$longDescription();
	}

	public Reminder getDeadline() {
		return realmGet$deadline();
	}

	public ProcedurePartner getPartner() {
		return realmGet$partner();
	}

	public String getProcedureId() {
		return realmGet$procedureId();
	}

	public Date getRequestedDate() {
		return realmGet$requestedDate();
	}

	public String getStatus() {
		return realmGet$status();
	}

	public String getShortDesc() {
		return realmGet$shortDesc();
	}

	public String getLinkDescription() {
		return realmGet$linkDescription();
	}

	public Share getShare() {
		return realmGet$share();
	}

	public String getUserProcedureId() {
		return realmGet$userProcedureId();
	}

	/**
	 * Distinct from getAssetGroups even though both hold AssetDocument. On an unmanaged object it
	 * is null until set or filled from JSON, because the constructor does not create it.
	 */
	public RealmList<AssetDocument> getAssetDocuments() {
		return realmGet$assetDocuments();
	}

	public String getType() {
		return realmGet$type();
	}

	public String getRefusalGround() {
		return realmGet$refusalGround();
	}

	public RealmList<AssetCategory> getAssetCategories() {
		return realmGet$assetCategories();
	}

	public RealmList<AssetNature> getAssetNatures() {
		return realmGet$assetNatures();
	}

	public boolean getShared() {
		return realmGet$shared();
	}

	public RealmList<ProcedureAssets> getGeneralProcedureAssets() {
		return realmGet$generalProcedureAssets();
	}

	/**
	 * Reports the stored count only; it can differ from getRequiredProcedureAssets().size(), since
	 * nothing here keeps the two in step.
	 */
	public int getNbAssetsRequired() {
		return realmGet$nbAssetsRequired();
	}

	public String getLink() {
		return realmGet$link();
	}

	public RealmList<AssetDocument> getAssetGroups() {
		return realmGet$assetGroups();
	}

	public String getImage() {
		return realmGet$image();
	}

	public int getNbAssetsProvided() {
		return realmGet$nbAssetsProvided();
	}

	public RealmList<ProcedurePartner> getAssociatedPartners() {
		return realmGet$associatedPartners();
	}

	public boolean getAllowPartialRequest() {
		return realmGet$allowPartialRequest();
	}

	public Date getQualificationDate() {
		return realmGet$qualificationDate();
	}

	public String getTitle() {
		return realmGet$title();
	}

	public RealmList<UserTag> getUserTags() {
		return realmGet$userTags();
	}

	public boolean getVisible() {
		return realmGet$visible();
	}

	public String getProcedurePid() {
		return realmGet$procedurePid();
	}

	public boolean getCompleted() {
		return realmGet$completed();
	}

	public boolean getPersonal() {
		return realmGet$personal();
	}

	/**
	 * Boxes the primitive flag, so the result is never null even though the return type allows it.
	 */
	public Boolean isProProcedure() {
		return realmGet$proProcedure();
	}

	/**
	 * Converts the stored type text through ProcedureType.get: "PERSONAL" gives PERSONAL, while
	 * null or "personal" gives null.
	 */
	public ProcedureType getTypeEnum() {
		return ProcedureType.get(getType());
	}

	/**
	 * Same lookup for status: "VALIDATED" gives VALIDATED, and anything outside the four stage
	 * strings gives null.
	 */
	public ProcedureStatus getStatusEnum() {
		return ProcedureStatus.get(getStatus());
	}

	/**
	 * On an unmanaged instance this swaps the whole list reference instead of adding to the
	 * current list.
	 */
	public void setRequiredProcedureAssets(
			RealmList<ProcedureAssets> requiredProcedureAssets) {
		realmSet$requiredProcedureAssets(requiredProcedureAssets);
	}

	public void setDocumentTypes(DocumentType documentTypes) {
		realmSet$documentTypes(documentTypes);
	}

	public void setProcedure(Procedure procedure) {
		realmSet$procedure(procedure);
	}

	public void setTemplateProcedure(Procedure templateProcedure) {
		realmSet$templateProcedure(templateProcedure);
	}

	public void setMembershipId(String membershipId) {
		realmSet$membershipId(membershipId);
	}

	public void setLongDescription(String longDescription) {
		realmSet$longDescription(longDescription);
	}

	public void setDeadline(Reminder deadline) {
		realmSet$deadline(deadline);
	}

	public void setPartner(ProcedurePartner partner) {
		realmSet$partner(partner);
	}

	public void setProcedureId(String procedureId) {
		realmSet$procedureId(procedureId);
	}

	public void setRequestedDate(Date requestedDate) {
		realmSet$requestedDate(requestedDate);
	}

	public void setStatus(String status) {
		realmSet$status(status);
	}

	public void setShortDesc(String shortDesc) {
		realmSet$shortDesc(shortDesc);
	}

	public void setLinkDescription(String linkDescription) {
		realmSet$linkDescription(linkDescription);
	}

	public void setShare(Share share) {
		realmSet$share(share);
	}

	public void setUserProcedureId(String userProcedureId) {
		realmSet$userProcedureId(userProcedureId);
	}

	public void setAssetDocuments(RealmList<AssetDocument> assetDocuments) {
		realmSet$assetDocuments(assetDocuments);
	}

	public void setType(String type) {
		realmSet$type(type);
	}

	public void setRefusalGround(String refusalGround) {
		realmSet$refusalGround(refusalGround);
	}

	public void setAssetCategories(RealmList<AssetCategory> assetCategories) {
		realmSet$assetCategories(assetCategories);
	}

	public void setAssetNatures(RealmList<AssetNature> assetNatures) {
		realmSet$assetNatures(assetNatures);
	}

	public void setShared(boolean shared) {
		realmSet$shared(shared);
	}

	public void setGeneralProcedureAssets(
			RealmList<ProcedureAssets> generalProcedureAssets) {
		realmSet$generalProcedureAssets(generalProcedureAssets);
	}

	public void setNbAssetsRequired(int nbAssetsRequired) {
		realmSet$nbAssetsRequired(nbAssetsRequired);
	}

	public void setLink(String link) {
		realmSet$link(link);
	}

	public void setAssetGroups(RealmList<AssetDocument> assetGroups) {
		realmSet$assetGroups(assetGroups);
	}

	public void setImage(String image) {
		realmSet$image(image);
	}

	public void setNbAssetsProvided(int nbAssetsProvided) {
		realmSet$nbAssetsProvided(nbAssetsProvided);
	}

	public void setAssociatedPartners(
			RealmList<ProcedurePartner> associatedPartners) {
		realmSet$associatedPartners(associatedPartners);
	}

	public void setAllowPartialRequest(boolean allowPartialRequest) {
		realmSet$allowPartialRequest(allowPartialRequest);
	}

	public void setQualificationDate(Date qualificationDate) {
		realmSet$qualificationDate(qualificationDate);
	}

	public void setTitle(String title) {
		realmSet$title(title);
	}

	public void setUserTags(RealmList<UserTag> userTags) {
		realmSet$userTags(userTags);
	}

	public void setVisible(boolean visible) {
		realmSet$visible(visible);
	}

	public void setProcedurePid(String procedurePid) {
		realmSet$procedurePid(procedurePid);
	}

	public void setCompleted(boolean completed) {
		realmSet$completed(completed);
	}

	public void setPersonal(boolean personal) {
		realmSet$personal(personal);
	}

	/**
	 * Unboxes its argument into the primitive field, so passing null throws NullPointerException.
	 */
	public void setProProcedure(Boolean proProcedure) {
		realmSet$proProcedure(proProcedure);
	}

	/**
	 * Stores the constant's json value, so SEGMENTED writes "SEGMENTED". A null argument throws
	 * NullPointerException before anything is written.
	 */
	public void setTypeEnum(ProcedureType type) {
		setType(type.getJsonValue());
	}

	/**
	 * Writes status.getJsonValue(), so getStatusEnum returns the same constant afterwards; a null
	 * argument throws NullPointerException.
	 */
	public void setStatusEnum(ProcedureStatus status) {
		setStatus(status.getJsonValue());
	}

	/**
	 * Names of the plain-value fields, spelled as the Java fields rather than their JSON keys.
	 * Renaming a field needs the matching change here, or lookups by these names stop matching it.
	 */
	public static final class Attributes {
		public static final String LONG_DESCRIPTION       = "longDescription";
		public static final String SHORT_DESC             = "shortDesc";
		public static final String LINK_DESCRIPTION       = "linkDescription";
		public static final String PROCEDURE_ID           = "procedureId";
		public static final String PROCEDURE_PID          = "procedurePid";
		public static final String REQUESTED_DATE         = "requestedDate";
		public static final String IMAGE                  = "image";
		public static final String STATUS                 = "status";
		public static final String LINK                   = "link";
		public static final String TYPE                   = "type";
		public static final String REFUSAL_GROUND         = "refusalGround";
		public static final String NB_ASSETS_REQUIRED     = "nbAssetsRequired";
		public static final String NB_ASSETS_PROVIDED     = "nbAssetsProvided";
		public static final String ALLOW_PARTIAL_REQUEST  = "allowPartialRequest";
		public static final String QUALIFICATION_DATE     = "qualificationDate";
		public static final String TITLE                  = "title";
		public static final String VISIBLE                = "visible";
		public static final String COMPLETED              = "completed";
		public static final String PERSONAL               = "personal";
		public static final String PRO_PROCEDURE          = "proProcedure";
		public static final String USER_PROCEDURE_ID      = "userProcedureId";
		public static final String SHARED                 = "shared";
		public static final String MEMBERSHIP_ID          = "membershipId";

		/**
		 * The private constructor keeps this a constants holder that outside code cannot
		 * instantiate.
		 */
		private Attributes() {}
	}

	/**
	 * Names of the fields that link to other model objects or lists of them, again matching Java
	 * field names such as requiredProcedureAssets rather than the "assets" key.
	 */
	public static final class Relationships {
		public static final String REQUIRED_PROCEDURE_ASSETS = "requiredProcedureAssets";
		public static final String DOCUMENT_TYPES            = "documentTypes";
		public static final String PROCEDURE                 = "procedure";
		public static final String GENERAL_PROCEDURE_ASSETS  = "generalProcedureAssets";
		public static final String ASSOCIATED_PARTNERS       = "associatedPartners";
		public static final String PARTNER                   = "partner";
		public static final String TEMPLATE_PROCEDURE        = "templateProcedure";
		public static final String SHARE                     = "share";
		public static final String USER_TAGS                 = "userTags";
		public static final String DEADLINE                  = "deadline";
		public static final String ASSET_NATURES             = "assetNatures";
		public static final String ASSET_DOCUMENTS           = "assetDocuments";
		public static final String ASSET_CATEGORIES          = "assetCategories";
		public static final String ASSET_GROUPS              = "assetGroups";

		private Relationships() {}
	}

    /**
     * These interface accessors read and write the fields directly. The public getters and setters
     * above depend on them, and Realm overrides them on managed instances.
     */
    @Override
    public boolean realmGet$allowPartialRequest() {
        return allowPartialRequest;
    }

    @Override
    public void realmSet$allowPartialRequest(boolean value) {
        this.allowPartialRequest = value;
    }

    @Override
    public RealmList<AssetCategory> realmGet$assetCategories() {
        return assetCategories;
    }

    @Override
    public void realmSet$assetCategories(RealmList<AssetCategory> value) {
        this.assetCategories = value;
    }

    @Override
    public RealmList<AssetDocument> realmGet$assetDocuments() {
        return assetDocuments;
    }

    @Override
    public void realmSet$assetDocuments(RealmList<AssetDocument> value) {
        this.assetDocuments = value;
    }

    @Override
    public RealmList<AssetDocument> realmGet$assetGroups() {
        return assetGroups;
    }

    @Override
    public void realmSet$assetGroups(RealmList<AssetDocument> value) {
        this.assetGroups = value;
    }

    @Override
    public RealmList<AssetNature> realmGet$assetNatures() {
        return assetNatures;
    }

    @Override
    public void realmSet$assetNatures(RealmList<AssetNature> value) {
        this.assetNatures = value;
    }

    @Override
    public RealmList<ProcedurePartner> realmGet$associatedPartners() {
        return associatedPartners;
    }

    @Override
    public void realmSet$associatedPartners(RealmList<ProcedurePartner> value) {
        this.associatedPartners = value;
    }

    /**
     * Read by getCompleted; holds the constructor's true until something changes it.
     */
    @Override
    public boolean realmGet$completed() {
        return completed;
    }

    @Override
    public void realmSet$completed(boolean value) {
        this.completed = value;
    }

    @Override
    public Reminder realmGet$deadline() {
        return deadline;
    }

    @Override
    public void realmSet$deadline(Reminder value) {
        this.deadline = value;
    }

    @Override
    public DocumentType realmGet$documentTypes() {
        return documentTypes;
    }

    @Override
    public void realmSet$documentTypes(DocumentType value) {
        this.documentTypes = value;
    }

    @Override
    public RealmList<ProcedureAssets> realmGet$generalProcedureAssets() {
        return generalProcedureAssets;
    }

    @Override
    public void realmSet$generalProcedureAssets(RealmList<ProcedureAssets> value) {
        this.generalProcedureAssets = value;
    }

    @Override
    public String realmGet$image() {
        return image;
    }

    @Override
    public void realmSet$image(String value) {
        this.image = value;
    }

    @Override
    public String realmGet$link() {
        return link;
    }

    @Override
    public void realmSet$link(String value) {
        this.link = value;
    }

    @Override
    public String realmGet$linkDescription() {
        return linkDescription;
    }

    @Override
    public void realmSet$linkDescription(String value) {
        this.linkDescription = value;
    }

    @Override
    public String realmGet$longDescription() {
        return longDescription;
    }

    @Override
    public void realmSet$longDescription(String value) {
        this.longDescription = value;
    }

    @Override
    public String realmGet$membershipId() {
        return membershipId;
    }

    @Override
    public void realmSet$membershipId(String value) {
        this.membershipId = value;
    }

    /**
     * Backs getNbAssetsProvided and its setter; it stays 0 from the constructor unless changed.
     */
    @Override
    public int realmGet$nbAssetsProvided() {
        return nbAssetsProvided;
    }

    @Override
    public void realmSet$nbAssetsProvided(int value) {
        this.nbAssetsProvided = value;
    }

    @Override
    public int realmGet$nbAssetsRequired() {
        return nbAssetsRequired;
    }

    @Override
    public void realmSet$nbAssetsRequired(int value) {
        this.nbAssetsRequired = value;
    }

    @Override
    public ProcedurePartner realmGet$partner() {
        return partner;
    }

    @Override
    public void realmSet$partner(ProcedurePartner value) {
        this.partner = value;
    }

    @Override
    public boolean realmGet$personal() {
        return personal;
    }

    @Override
    public void realmSet$personal(boolean value) {
        this.personal = value;
    }

    /**
     * Boxed into a Boolean by isProProcedure.
     */
    @Override
    public boolean realmGet$proProcedure() {
        return proProcedure;
    }

    /**
     * Takes a primitive, which is why setProProcedure unboxes its Boolean before calling it.
     */
    @Override
    public void realmSet$proProcedure(boolean value) {
        this.proProcedure = value;
    }

    @Override
    public Procedure realmGet$procedure() {
        return procedure;
    }

    @Override
    public void realmSet$procedure(Procedure value) {
        this.procedure = value;
    }

    @Override
    public String realmGet$procedureId() {
        return procedureId;
    }

    @Override
    public void realmSet$procedureId(String value) {
        this.procedureId = value;
    }

    @Override
    public String realmGet$procedurePid() {
        return procedurePid;
    }

    @Override
    public void realmSet$procedurePid(String value) {
        this.procedurePid = value;
    }

    @Override
    public Date realmGet$qualificationDate() {
        return qualificationDate;
    }

    @Override
    public void realmSet$qualificationDate(Date value) {
        this.qualificationDate = value;
    }

    @Override
    public String realmGet$refusalGround() {
        return refusalGround;
    }

    @Override
    public void realmSet$refusalGround(String value) {
        this.refusalGround = value;
    }

    @Override
    public Date realmGet$requestedDate() {
        return requestedDate;
    }

    @Override
    public void realmSet$requestedDate(Date value) {
        this.requestedDate = value;
    }

    @Override
    public RealmList<ProcedureAssets> realmGet$requiredProcedureAssets() {
        return requiredProcedureAssets;
    }

    @Override
    public void realmSet$requiredProcedureAssets(RealmList<ProcedureAssets> value) {
        this.requiredProcedureAssets = value;
    }

    @Override
    public Share realmGet$share() {
        return share;
    }

    @Override
    public void realmSet$share(Share value) {
        this.share = value;
    }

    @Override
    public boolean realmGet$shared() {
        return shared;
    }

    @Override
    public void realmSet$shared(boolean value) {
        this.shared = value;
    }

    @Override
    public String realmGet$shortDesc() {
        return shortDesc;
    }

    @Override
    public void realmSet$shortDesc(String value) {
        this.shortDesc = value;
    }

    /**
     * Read by getStatus and thus by getStatusEnum.
     */
    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(String value) {
        this.status = value;
    }

    @Override
    public Procedure realmGet$templateProcedure() {
        return templateProcedure;
    }

    @Override
    public void realmSet$templateProcedure(Procedure value) {
        this.templateProcedure = value;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String value) {
        this.title = value;
    }

    /**
     * Read by getType and thus by getTypeEnum; setTypeEnum writes here through setType.
     */
    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String value) {
        this.type = value;
    }

    @Override
    public String realmGet$userProcedureId() {
        return userProcedureId;
    }

    @Override
    public void realmSet$userProcedureId(String value) {
        this.userProcedureId = value;
    }

    @Override
    public RealmList<UserTag> realmGet$userTags() {
        return userTags;
    }

    /**
     * Backs setUserTags; an unmanaged object keeps whatever list reference it is given.
     */
    @Override
    public void realmSet$userTags(RealmList<UserTag> value) {
        this.userTags = value;
    }

    @Override
    public boolean realmGet$visible() {
        return visible;
    }

    /**
     * Set to false by the constructor, then changed only through setVisible or JSON input.
     */
    @Override
    public void realmSet$visible(boolean value) {
        this.visible = value;
    }
}
