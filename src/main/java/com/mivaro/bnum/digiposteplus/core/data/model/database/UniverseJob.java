/*
 * Holds one job record as a Realm database object that Gson can fill from JSON. It carries begin
 * and end dates, sender details, a position, two boolean flags, a type string and a link to a
 * UniverseItem. As in UniverseItem, each public getter or setter forwards to a realmGet$ or
 * realmSet$ method. That method touches the private field on a plain instance and is overridden to
 * use the database on a Realm-managed proxy. Most fields take their JSON key from SerializedName,
 * while the Attributes and Relationships constants hold the Java field names used in queries.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseJobRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class UniverseJob extends RealmObject
        implements com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseJobRealmProxyInterface {
    /**
     * Kept public and argument-free because Realm creates model instances through this
     * constructor.
     */
    public UniverseJob() {
        // managed proxies need their object context set up
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).a();
        }
    }

    public Date getBeginDate() {
        return realmGet$beginDate();
    }

    /**
     * Returns the boolean read from current_position, unlike getPosition, which returns the
     * position string.
     */
    public boolean getCurrentPosition() {
        return realmGet$currentPosition();
    }

    public Date getEndDate() {
        return realmGet$endDate();
    }

    public String getIdentifier() {
        return realmGet$identifier();
    }

    public String getMembershipId() {
        return realmGet$membershipId();
    }

    public String getName() {
        return realmGet$name();
    }

    /**
     * A boolean flag, not image data; it is read and written like the other primitives through
     * realmGet$ and realmSet$.
     */
    public boolean getPicture() {
        return realmGet$picture();
    }

    public String getPosition() {
        return realmGet$position();
    }

    public String getSenderLogo() {
        return realmGet$senderLogo();
    }

    public String getSenderName() {
        return realmGet$senderName();
    }

    public String getSenderPid() {
        return realmGet$senderPid();
    }

    public String getType() {
        return realmGet$type();
    }

    /**
     * Converts the stored type string through JobType.get; what comes back for an unknown string
     * depends on JobType.
     */
    public JobType getTypeEnum() {
        return JobType.get(this.getType());
    }

    /**
     * Returns the linked UniverseItem, the only relationship on this class; on an unmanaged
     * instance it is null until setUniverseItem is called.
     */
    public UniverseItem getUniverseItem() {
        return realmGet$universeItem();
    }

    public void setBeginDate(Date date) {
        realmSet$beginDate(date);
    }

    public void setCurrentPosition(boolean currentPosition) {
        realmSet$currentPosition(currentPosition);
    }

    public void setEndDate(Date date) {
        realmSet$endDate(date);
    }

    public void setIdentifier(String identifier) {
        realmSet$identifier(identifier);
    }

    public void setMembershipId(String membershipId) {
        realmSet$membershipId(membershipId);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setPicture(boolean picture) {
        realmSet$picture(picture);
    }

    public void setPosition(String position) {
        realmSet$position(position);
    }

    public void setSenderLogo(String senderLogo) {
        realmSet$senderLogo(senderLogo);
    }

    public void setSenderName(String senderName) {
        realmSet$senderName(senderName);
    }

    public void setSenderPid(String senderPid) {
        realmSet$senderPid(senderPid);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    /**
     * Stores the JobType's JSON string so getType and getTypeEnum agree; a null argument throws
     * NullPointerException before anything is written.
     */
    public void setTypeEnum(JobType type) {
        realmSet$type(type.getJsonValue());
    }

    /**
     * Goes through realmSet$ so that on a managed object Realm records the link itself.
     */
    public void setUniverseItem(UniverseItem universeItem) {
        realmSet$universeItem(universeItem);
    }

    /**
     * The realmGet$ and realmSet$ methods below implement the Realm proxy interface; the public
     * accessors above must call these rather than the fields, or managed objects would return
     * empty values.
     */
    @Override
    public Date realmGet$beginDate() {
        return beginDate;
    }

    @Override
    public boolean realmGet$currentPosition() {
        return currentPosition;
    }

    @Override
    public Date realmGet$endDate() {
        return endDate;
    }

    @Override
    public String realmGet$identifier() {
        return identifier;
    }

    @Override
    public String realmGet$membershipId() {
        return membershipId;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public boolean realmGet$picture() {
        return picture;
    }

    @Override
    public String realmGet$position() {
        return position;
    }

    @Override
    public String realmGet$senderLogo() {
        return senderLogo;
    }

    @Override
    public String realmGet$senderName() {
        return senderName;
    }

    @Override
    public String realmGet$senderPid() {
        return senderPid;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public UniverseItem realmGet$universeItem() {
        return universeItem;
    }

    @Override
    public void realmSet$beginDate(Date beginDate) {
        this.beginDate = beginDate;
    }

    @Override
    public void realmSet$currentPosition(boolean currentPosition) {
        this.currentPosition = currentPosition;
    }

    @Override
    public void realmSet$endDate(Date endDate) {
        this.endDate = endDate;
    }

    @Override
    public void realmSet$identifier(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public void realmSet$membershipId(String membershipId) {
        this.membershipId = membershipId;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$picture(boolean picture) {
        this.picture = picture;
    }

    @Override
    public void realmSet$position(String position) {
        this.position = position;
    }

    @Override
    public void realmSet$senderLogo(String senderLogo) {
        this.senderLogo = senderLogo;
    }

    @Override
    public void realmSet$senderName(String senderName) {
        this.senderName = senderName;
    }

    @Override
    public void realmSet$senderPid(String senderPid) {
        this.senderPid = senderPid;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$universeItem(UniverseItem universeItem) {
        this.universeItem = universeItem;
    }

    /**
     * Dates map from begin_date and end_date in JSON, but queries must use the field names
     * beginDate and endDate from Attributes.
     */
    @SerializedName("begin_date")
    private Date beginDate;

    @SerializedName("end_date")
    private Date endDate;

    /**
     * The JSON key id maps to identifier, so a query must use Attributes.IDENTIFIER, whose value
     * is identifier, not id.
     */
    @SerializedName("id")
    private String identifier;

    @SerializedName("membership_id")
    private String membershipId;

    /**
     * No SerializedName here, nor on position, so Gson binds these under its configured naming for
     * the field names.
     */
    private boolean picture;

    @SerializedName("sender_logo")
    private String senderLogo;

    @SerializedName("sender_name")
    private String senderName;

    @SerializedName("sender_pid")
    private String senderPid;

    @SerializedName("name")
    private String name;

    private String position;

    /**
     * A primitive boolean, so it stays false when the key is absent from the JSON.
     */
    @SerializedName("current_position")
    private boolean currentPosition;

    /**
     * Raw type string behind getTypeEnum and setTypeEnum.
     */
    private String type;

    /**
     * Single link to a UniverseItem, named in queries by Relationships.UNIVERSE_ITEM.
     */
    private UniverseItem universeItem;

    /**
     * Field names for Realm queries; for example, filtering on SENDER_PID uses senderPid, although
     * the JSON key is sender_pid.
     */
    public static final class Attributes {

        private Attributes() {
        }

        public static final String BEGIN_DATE = "beginDate";
        public static final String CURRENT_POSITION = "currentPosition";
        public static final String END_DATE = "endDate";
        public static final String IDENTIFIER = "identifier";
        public static final String MEMBERSHIP_ID = "membershipId";
        public static final String NAME = "name";
        public static final String PICTURE = "picture";
        public static final String POSITION = "position";
        public static final String SENDER_LOGO = "senderLogo";
        public static final String SENDER_NAME = "senderName";
        public static final String SENDER_PID = "senderPid";
        public static final String TYPE = "type";

    }

    /**
     * Holds the name of the one link field, separate from the value fields in Attributes.
     */
    public static final class Relationships {

        private Relationships() {
        }

        public static final String UNIVERSE_ITEM = "universeItem";

    }
}
