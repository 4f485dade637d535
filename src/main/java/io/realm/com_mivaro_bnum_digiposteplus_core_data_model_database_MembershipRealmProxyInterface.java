/*
 * Declares a getter and setter pair for each of the 22 persisted fields of a membership. They are
 * fourteen strings, one date, three booleans, three single links to ConsentMetadata, Sender and
 * Folder, and one RealmList of LoginFormValue.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.ConsentMetadata;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Folder;
import com.mivaro.bnum.digiposteplus.core.data.model.database.LoginFormValue;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Sender;

import java.util.Date;

public interface com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxyInterface {
    public Date realmGet$requestDate();
    public void realmSet$requestDate(Date value);
    public String realmGet$identifier();
    public void realmSet$identifier(String value);
    public String realmGet$senderName();
    public void realmSet$senderName(String value);
    public String realmGet$alias();
    public void realmSet$alias(String value);
    public boolean realmGet$enabled();
    public void realmSet$enabled(boolean value);
    public boolean realmGet$extended();
    public void realmSet$extended(boolean value);
    public String realmGet$errorMessage();
    public void realmSet$errorMessage(String value);
    public String realmGet$originalErrorMessage();
    public void realmSet$originalErrorMessage(String value);
    public ConsentMetadata realmGet$consentMetadata();
    public void realmSet$consentMetadata(ConsentMetadata value);
    public Sender realmGet$sender();
    public void realmSet$sender(Sender value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$userLogin();
    public void realmSet$userLogin(String value);
    /**
     * Holds the LoginFormValue objects of this membership, while each LoginFormValue also carries
     * its own membership link; that is why copying a LoginFormValue into a Realm in
     * LoginFormValueRealmProxy.c shares its cache with the nested Membership copy, so a path back
     * to the same LoginFormValue reuses the first copy.
     */
    public RealmList<LoginFormValue> realmGet$loginFormInputValues();
    public void realmSet$loginFormInputValues(RealmList<LoginFormValue> value);
    public String realmGet$transactionId();
    public void realmSet$transactionId(String value);
    public String realmGet$transactionState();
    public void realmSet$transactionState(String value);
    public String realmGet$transactionSubState();
    public void realmSet$transactionSubState(String value);
    public String realmGet$transactionLabel();
    public void realmSet$transactionLabel(String value);
    public String realmGet$statusDetail();
    public void realmSet$statusDetail(String value);
    public String realmGet$note();
    public void realmSet$note(String value);
    public String realmGet$inboxFolderId();
    public void realmSet$inboxFolderId(String value);
    public boolean realmGet$twoFaProvider();
    public void realmSet$twoFaProvider(boolean value);
    public Folder realmGet$folder();
    public void realmSet$folder(Folder value);
}
