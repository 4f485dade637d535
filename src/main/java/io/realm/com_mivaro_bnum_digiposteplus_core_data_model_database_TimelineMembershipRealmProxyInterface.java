/*
 * Declares getter and setter pairs for the four string fields (fieldOne, membershipId, status and
 * statusDetail) that the TimelineMembership proxy overrides.
 */
package io.realm;

public interface com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineMembershipRealmProxyInterface {
    public String realmGet$fieldOne();

    public String realmGet$membershipId();

    public String realmGet$status();

    public String realmGet$statusDetail();

    public void realmSet$fieldOne(String str);

    public void realmSet$membershipId(String str);

    public void realmSet$status(String str);

    public void realmSet$statusDetail(String str);
}
