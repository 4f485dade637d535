package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.Date;

public class ProcedureUser extends RealmObject {
	private boolean                         completed;
	private Procedure                       templateProcedure;
	@SerializedName("qualification_date")
	private Date                            qualificationDate;
	@SerializedName("membership_id")
	private String                          membershipId;
	/**
	 * The JSON key description fills longDescription, while short_description fills shortDesc and
	 * link_description fills linkDescription.
	 */
	@SerializedName("description")
	private String                          longDescription;
	private Reminder                        deadline;
	private ProcedurePartner                partner;
	@SerializedName("procedure_id")
	private String                          procedureId;
	@SerializedName("procedure_pid")
	private String                          procedurePid;
	@SerializedName("requested_date")
	private Date                            requestedDate;
	/**
	 * Kept as a raw string, so server values outside ProcedureStatus are stored unchanged;
	 * getStatusEnum returns null for those.
	 */
	private String                          status;
	/**
	 * The JSON key universes maps to a single DocumentType, not a list.
	 */
	@SerializedName("universes")
	private DocumentType                    documentTypes;
	private Procedure                       procedure;
	@SerializedName("pro_procedure")
	private boolean                         proProcedure;
	private RealmList<AssetDocument>        assetDocuments;
	@SerializedName("user_procedure_id")
	private String                          userProcedureId;
	@SerializedName("short_description")
	private String                          shortDesc;
	@SerializedName("link_description")
	private String                          linkDescription;
	private Share                           share;
	/**
	 * Raw string like status; getTypeEnum returns null when it matches no ProcedureType value.
	 */
	private String                          type;
	@SerializedName("refusal_ground")
	private String                          refusalGround;
	private RealmList<AssetCategory>        assetCategories;
	private RealmList<AssetNature>          assetNatures;
	private boolean                         shared;
	/**
	 * document_assets fills generalProcedureAssets and assets fills requiredProcedureAssets. Keep
	 * each key on its own field or the two lists swap.
	 */
	@SerializedName("document_assets")
	private RealmList<ProcedureAssets>      generalProcedureAssets;
	/**
	 * Taken as sent. Nothing here ties this count to the size of requiredProcedureAssets, nor
	 * nbAssetsProvided to any list.
	 */
	@SerializedName("nb_assets_required")
	private int                             nbAssetsRequired;
	@SerializedName("assets")
	private RealmList<ProcedureAssets>      requiredProcedureAssets;
	private String                          link;
	private RealmList<AssetDocument>        assetGroups;
	private String                          image;
	@SerializedName("nb_assets_provided")
	private int                             nbAssetsProvided;
	@SerializedName("associated_partners")
	private RealmList<ProcedurePartner>     associatedPartners;
	@SerializedName("allow_partial_request")
	private boolean                         allowPartialRequest;
	private String                          title;
	private RealmList<UserTag>              userTags;
	private boolean                         visible;
	private boolean                         personal;

	/**
	 * These values remain when the JSON lacks the key or the object is built in code: completed
	 * starts true, both counts at 0, other flags false. Reference and list fields stay null until
	 * set.
	 */
	public ProcedureUser() {
		this.completed = true;
		this.nbAssetsProvided = 0;
		this.nbAssetsRequired = 0;
		this.personal = false;
		this.shared = false;
		this.visible = false;
	}

	public RealmList<ProcedureAssets> getRequiredProcedureAssets() {
		return requiredProcedureAssets;
	}

	public DocumentType getDocumentTypes() {
		return documentTypes;
	}

	public Procedure getProcedure() {
		return procedure;
	}

	public Procedure getTemplateProcedure() {
		return templateProcedure;
	}

	public String getMembershipId() {
		return membershipId;
	}

	public String getLongDescription() {
		return longDescription;
	}

	public Reminder getDeadline() {
		return deadline;
	}

	public ProcedurePartner getPartner() {
		return partner;
	}

	public String getProcedureId() {
		return procedureId;
	}

	public Date getRequestedDate() {
		return requestedDate;
	}

	public String getStatus() {
		return status;
	}

	public String getShortDesc() {
		return shortDesc;
	}

	public String getLinkDescription() {
		return linkDescription;
	}

	public Share getShare() {
		return share;
	}

	public String getUserProcedureId() {
		return userProcedureId;
	}

	public RealmList<AssetDocument> getAssetDocuments() {
		return assetDocuments;
	}

	public String getType() {
		return type;
	}

	public String getRefusalGround() {
		return refusalGround;
	}

	public RealmList<AssetCategory> getAssetCategories() {
		return assetCategories;
	}

	public RealmList<AssetNature> getAssetNatures() {
		return assetNatures;
	}

	public boolean getShared() {
		return shared;
	}

	public RealmList<ProcedureAssets> getGeneralProcedureAssets() {
		return generalProcedureAssets;
	}

	public int getNbAssetsRequired() {
		return nbAssetsRequired;
	}

	public String getLink() {
		return link;
	}

	public RealmList<AssetDocument> getAssetGroups() {
		return assetGroups;
	}

	public String getImage() {
		return image;
	}

	public int getNbAssetsProvided() {
		return nbAssetsProvided;
	}

	public RealmList<ProcedurePartner> getAssociatedPartners() {
		return associatedPartners;
	}

	public boolean getAllowPartialRequest() {
		return allowPartialRequest;
	}

	public Date getQualificationDate() {
		return qualificationDate;
	}

	public String getTitle() {
		return title;
	}

	public RealmList<UserTag> getUserTags() {
		return userTags;
	}

	public boolean getVisible() {
		return visible;
	}

	public String getProcedurePid() {
		return procedurePid;
	}

	public boolean getCompleted() {
		return completed;
	}

	public boolean getPersonal() {
		return personal;
	}

	/**
	 * Boxes the primitive field, so the result is never null.
	 */
	public Boolean isProProcedure() {
		return proProcedure;
	}

	/**
	 * Null when type is null or matches no ProcedureType constant.
	 */
	public ProcedureType getTypeEnum() {
		return ProcedureType.get(getType());
	}

	/**
	 * Null when status is null or matches no ProcedureStatus constant.
	 */
	public ProcedureStatus getStatusEnum() {
		return ProcedureStatus.get(getStatus());
	}

	public void setRequiredProcedureAssets(
			RealmList<ProcedureAssets> requiredProcedureAssets) {
		this.requiredProcedureAssets = requiredProcedureAssets;
	}

	public void setDocumentTypes(DocumentType documentTypes) {
		this.documentTypes = documentTypes;
	}

	public void setProcedure(Procedure procedure) {
		this.procedure = procedure;
	}

	public void setTemplateProcedure(Procedure templateProcedure) {
		this.templateProcedure = templateProcedure;
	}

	public void setMembershipId(String membershipId) {
		this.membershipId = membershipId;
	}

	public void setLongDescription(String longDescription) {
		this.longDescription = longDescription;
	}

	public void setDeadline(Reminder deadline) {
		this.deadline = deadline;
	}

	public void setPartner(ProcedurePartner partner) {
		this.partner = partner;
	}

	public void setProcedureId(String procedureId) {
		this.procedureId = procedureId;
	}

	public void setRequestedDate(Date requestedDate) {
		this.requestedDate = requestedDate;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setShortDesc(String shortDesc) {
		this.shortDesc = shortDesc;
	}

	public void setLinkDescription(String linkDescription) {
		this.linkDescription = linkDescription;
	}

	public void setShare(Share share) {
		this.share = share;
	}

	public void setUserProcedureId(String userProcedureId) {
		this.userProcedureId = userProcedureId;
	}

	public void setAssetDocuments(RealmList<AssetDocument> assetDocuments) {
		this.assetDocuments = assetDocuments;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setRefusalGround(String refusalGround) {
		this.refusalGround = refusalGround;
	}

	public void setAssetCategories(RealmList<AssetCategory> assetCategories) {
		this.assetCategories = assetCategories;
	}

	public void setAssetNatures(RealmList<AssetNature> assetNatures) {
		this.assetNatures = assetNatures;
	}

	public void setShared(boolean shared) {
		this.shared = shared;
	}

	public void setGeneralProcedureAssets(
			RealmList<ProcedureAssets> generalProcedureAssets) {
		this.generalProcedureAssets = generalProcedureAssets;
	}

	public void setNbAssetsRequired(int nbAssetsRequired) {
		this.nbAssetsRequired = nbAssetsRequired;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public void setAssetGroups(RealmList<AssetDocument> assetGroups) {
		this.assetGroups = assetGroups;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setNbAssetsProvided(int nbAssetsProvided) {
		this.nbAssetsProvided = nbAssetsProvided;
	}

	public void setAssociatedPartners(
			RealmList<ProcedurePartner> associatedPartners) {
		this.associatedPartners = associatedPartners;
	}

	public void setAllowPartialRequest(boolean allowPartialRequest) {
		this.allowPartialRequest = allowPartialRequest;
	}

	public void setQualificationDate(Date qualificationDate) {
		this.qualificationDate = qualificationDate;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUserTags(RealmList<UserTag> userTags) {
		this.userTags = userTags;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public void setProcedurePid(String procedurePid) {
		this.procedurePid = procedurePid;
	}

	public void setCompleted(boolean completed) {
		this.completed = completed;
	}

	public void setPersonal(boolean personal) {
		this.personal = personal;
	}

	/**
	 * Unboxed into a primitive field, so passing null throws NullPointerException.
	 */
	public void setProProcedure(Boolean proProcedure) {
		this.proProcedure = proProcedure;
	}

	/**
	 * Stores the constant's JSON value string in type. A null argument throws
	 * NullPointerException.
	 */
	public void setTypeEnum(ProcedureType type) {
		setType(type.getJsonValue());
	}

	/**
	 * Stores the constant's JSON value string in status. A null argument throws
	 * NullPointerException.
	 */
	public void setStatusEnum(ProcedureStatus status) {
		setStatus(status.getJsonValue());
	}

	/**
	 * Field names for Realm queries and sorts. Each value must equal the Java field name, not the
	 * JSON key, e.g. "requestedDate" rather than requested_date. Renaming a field means updating
	 * its constant.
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

		private Attributes() {}
	}

	/**
	 * Query keys for the fields holding linked objects and lists.
	 */
	public static final class Relationships {
		public static final String REQUIRED_PROCEDURE_ASSETS = "requiredProcedureAssets";
		public static final String DOCUMENT_TYPES            = "documentUniverses";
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
}
