/*
 * Declares getter and setter pairs for fourteen Procedure properties: twelve plain values, one
 * list of ProcedurePartner and one single ProcedureUser link.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedurePartner;
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser;

public interface com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureRealmProxyInterface {
    /**
     * Elements are the same ProcedurePartner type whose proxy stores identifier, logoUrl and name.
     */
    public RealmList<ProcedurePartner> realmGet$associatedPartners();
    public void realmSet$associatedPartners(RealmList<ProcedurePartner> value);
    public String realmGet$desc();
    public void realmSet$desc(String value);
    public String realmGet$identifier();
    public void realmSet$identifier(String value);
    public String realmGet$image();
    public void realmSet$image(String value);
    /**
     * The int and boolean properties are primitives and can never be null, unlike the String ones.
     */
    public int realmGet$nbAssetsProvided();
    public void realmSet$nbAssetsProvided(int value);
    public int realmGet$nbAssetsRequired();
    public void realmSet$nbAssetsRequired(int value);
    public String realmGet$pid();
    public void realmSet$pid(String value);
    public boolean realmGet$proProcedure();
    public void realmSet$proProcedure(boolean value);
    public String realmGet$procedureCategory();
    public void realmSet$procedureCategory(String value);
    public String realmGet$procedureId();
    public void realmSet$procedureId(String value);
    public String realmGet$shortDesc();
    public void realmSet$shortDesc(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$userProcedureId();
    public void realmSet$userProcedureId(String value);
    /**
     * Points to ProcedureUser, whose interface links back through procedure and templateProcedure.
     */
    public ProcedureUser realmGet$procedureUser();
    public void realmSet$procedureUser(ProcedureUser value);
}
