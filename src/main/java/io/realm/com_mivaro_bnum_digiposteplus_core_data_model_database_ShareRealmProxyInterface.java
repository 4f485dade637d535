/*
 * Declares one realmGet$ and realmSet$ pair for each persisted Share field. These cover string
 * fields such as identifier, title, securityCode, shortId and shortUrl, date fields such as
 * createdAt, lastViewAt, startDate and endDate, a single ProcedureUser link and a RealmList of
 * Document. The interface fixes only the signatures. Nullability, primary keys and storage are
 * left to whatever class implements it.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document;
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser;

import java.util.Date;

public interface com_mivaro_bnum_digiposteplus_core_data_model_database_ShareRealmProxyInterface {
    public String realmGet$identifier();
    public void realmSet$identifier(String value);
    public String realmGet$userProcedureId();
    public void realmSet$userProcedureId(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$desc();
    public void realmSet$desc(String value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
    public Date realmGet$lastViewAt();
    public void realmSet$lastViewAt(Date value);
    public ProcedureUser realmGet$userProcedure();
    public void realmSet$userProcedure(ProcedureUser value);
    public String realmGet$securityCode();
    public void realmSet$securityCode(String value);
    public Date realmGet$startDate();
    public void realmSet$startDate(Date value);
    public Date realmGet$endDate();
    public void realmSet$endDate(Date value);
    public String realmGet$shortId();
    public void realmSet$shortId(String value);
    public String realmGet$shortUrl();
    public void realmSet$shortUrl(String value);
    /**
     * A to-many relation is exposed as a RealmList, while userProcedure above is a single linked
     * object.
     */
    public RealmList<Document> realmGet$documents();
    public void realmSet$documents(RealmList<Document> value);
}
