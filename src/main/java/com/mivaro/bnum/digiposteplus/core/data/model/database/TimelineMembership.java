/*
 * Models the membership attached to a timeline event as a Realm object that Gson can fill. Two
 * fields take JSON keys that differ from their names: membershipId comes from "id" and fieldOne
 * from "field_one". status and statusDetail use their own names as keys. Public accessors delegate
 * to realmGet$/realmSet$, so a Realm proxy subclass can redirect them to stored data while a plain
 * instance uses the fields.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineMembershipRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class TimelineMembership extends RealmObject
        implements com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineMembershipRealmProxyInterface {
    
    @SerializedName("id")
    private String membershipId;
    
    private String status;
    /**
     * Has no annotation, so Gson looks for the camelCase key "statusDetail", unlike the snake_case
     * "field_one" below.
     */
    private String statusDetail;
    
    @SerializedName("field_one")
    private String fieldOne;
    
    /**
     * Runs a() only for a proxy subclass; instances made with new or by Gson skip it.
     */
    public TimelineMembership() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).a();
        }
    }
    
    public String getFieldOne() {
        return realmGet$fieldOne();
    }
    
    public String getMembershipId() {
        return realmGet$membershipId();
    }
    
    public String getStatus() {
        return realmGet$status();
    }
    
    public String getStatusDetail() {
        return realmGet$statusDetail();
    }
    
    public void setFieldOne(String fieldOne) {
        realmSet$fieldOne(fieldOne);
    }
    
    public void setMembershipId(String membershipId) {
        realmSet$membershipId(membershipId);
    }
    
    public void setStatus(String status) {
        realmSet$status(status);
    }
    
    public void setStatusDetail(String statusDetail) {
        realmSet$statusDetail(statusDetail);
    }

    /**
     * These are the unmanaged versions: they return or assign the field, and a proxy subclass
     * overrides them.
     */
    @Override
    public String realmGet$fieldOne() {
        return fieldOne;
    }

    @Override
    public String realmGet$membershipId() {
        return membershipId;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$statusDetail() {
        return statusDetail;
    }

    @Override
    public void realmSet$fieldOne(String fieldOne) {
        this.fieldOne = fieldOne;
    }

    @Override
    public void realmSet$membershipId(String membershipId) {
        this.membershipId = membershipId;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$statusDetail(String statusDetail) {
        this.statusDetail = statusDetail;
    }

    /**
     * Java field names, not JSON keys: MEMBERSHIP_ID is "membershipId" and FIELD_ONE is
     * "fieldOne".
     */
    public static final class Attributes {
        public static final String MEMBERSHIP_ID = "membershipId";
        public static final String STATUS = "status";
        public static final String STATUS_DETAIL = "statusDetail";
        public static final String FIELD_ONE = "fieldOne";

        private Attributes() {
            // Prevent instantiation
        }
    }
}
