/*
 * Routes operations for 94 model classes to one generated proxy class per model, choosing the
 * proxy by comparing a Class against each listed class in turn. b and d derive the class from an
 * object, while c, i and j take it as an argument; all five walk the same if/else chain and pass
 * their inputs on to a static method, a fixed string or a constructor of the matching proxy. e
 * builds a fresh map of per-class schema objects on each call, while g returns the one immutable
 * set built during class initialisation. That static set is the only state the class keeps. j also
 * depends on a context object it fetches: it calls the context's g before building a proxy and the
 * context's a in a finally block afterwards.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.Address;
import com.mivaro.bnum.digiposteplus.core.data.model.database.AssetCategory;
import com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument;
import com.mivaro.bnum.digiposteplus.core.data.model.database.AssetGroup;
import com.mivaro.bnum.digiposteplus.core.data.model.database.AssetNature;
import com.mivaro.bnum.digiposteplus.core.data.model.database.CatalogOffer;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Cgu;
import com.mivaro.bnum.digiposteplus.core.data.model.database.ConnectionHistoryEntry;
import com.mivaro.bnum.digiposteplus.core.data.model.database.ConsentMetadata;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document;
import com.mivaro.bnum.digiposteplus.core.data.model.database.DocumentTagContact;
import com.mivaro.bnum.digiposteplus.core.data.model.database.DocumentTagGood;
import com.mivaro.bnum.digiposteplus.core.data.model.database.DocumentTagHealth;
import com.mivaro.bnum.digiposteplus.core.data.model.database.DocumentTagHousing;
import com.mivaro.bnum.digiposteplus.core.data.model.database.DocumentTagJob;
import com.mivaro.bnum.digiposteplus.core.data.model.database.DocumentUniverse;
import com.mivaro.bnum.digiposteplus.core.data.model.database.EmailToDigipost;
import com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSender;
import com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Folder;
import com.mivaro.bnum.digiposteplus.core.data.model.database.FolderSender;
import com.mivaro.bnum.digiposteplus.core.data.model.database.FormData;
import com.mivaro.bnum.digiposteplus.core.data.model.database.GeolocalizedData;
import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpAdviceBloc;
import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpAdvices;
import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpCard;
import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpCategory;
import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpTip;
import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpTipsPage;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Input;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Interstitial;
import com.mivaro.bnum.digiposteplus.core.data.model.database.LastDataUpdate;
import com.mivaro.bnum.digiposteplus.core.data.model.database.LoginForm;
import com.mivaro.bnum.digiposteplus.core.data.model.database.LoginFormValue;
import com.mivaro.bnum.digiposteplus.core.data.model.database.LpcCgu;
import com.mivaro.bnum.digiposteplus.core.data.model.database.LpcCivility;
import com.mivaro.bnum.digiposteplus.core.data.model.database.LpcEmail;
import com.mivaro.bnum.digiposteplus.core.data.model.database.LpcIdentity;
import com.mivaro.bnum.digiposteplus.core.data.model.database.LpcOptins;
import com.mivaro.bnum.digiposteplus.core.data.model.database.LpcPhone;
import com.mivaro.bnum.digiposteplus.core.data.model.database.LpcProfile;
import com.mivaro.bnum.digiposteplus.core.data.model.database.LpcProfileNotifications;
import com.mivaro.bnum.digiposteplus.core.data.model.database.LpcRelationships;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Contact;
import com.mivaro.bnum.digiposteplus.core.data.model.database.DocumentType;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Group;
import com.mivaro.bnum.digiposteplus.core.data.model.database.GroupDescription;
import com.mivaro.bnum.digiposteplus.core.data.model.database.MembershipItem;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Product;
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProfileSubscription;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Signature;
import com.mivaro.bnum.digiposteplus.core.data.model.database.SignatureSender;
import com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineMembershipContact;
import com.mivaro.bnum.digiposteplus.core.data.model.database.LpcSubscription;
import com.mivaro.bnum.digiposteplus.core.data.model.database.LpcTermsOfUse;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership;
import com.mivaro.bnum.digiposteplus.core.data.model.database.NewsCard;
import com.mivaro.bnum.digiposteplus.core.data.model.database.OfferCharacteristic;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Procedure;
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureAssets;
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedurePartner;
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Profile;
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProfileDocuments;
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProfileEmail;
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProfileOffer;
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProfilePhone;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Reminder;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Sender;
import com.mivaro.bnum.digiposteplus.core.data.model.database.SenderCategory;
import com.mivaro.bnum.digiposteplus.core.data.model.database.SenderNews;
import com.mivaro.bnum.digiposteplus.core.data.model.database.SenderTag;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Share;
import com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineDocument;
import com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineEvent;
import com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineFolder;
import com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineMembership;
import com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineProcedure;
import com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineReminderDetails;
import com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineSender;
import com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineShare;
import com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineUniverseContact;
import com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineUniverseGood;
import com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineUniverseHousing;
import com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineUniverseJob;
import com.mivaro.bnum.digiposteplus.core.data.model.database.TrashFiles;
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseContact;
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseGood;
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseHealth;
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseHousing;
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseItem;
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseJob;
import com.mivaro.bnum.digiposteplus.core.data.model.database.UserAgentData;
import com.mivaro.bnum.digiposteplus.core.data.model.database.UserTag;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Maps each model class of this module to its proxy class. Seven places list the same 94 classes
 * in the same order: MODEL_CLASSES, b, c, d, e, i and j. A class added to or removed from only
 * some of them is accepted by one method and rejected by another. Any change to the model list
 * therefore has to touch all seven. Every dispatch below compares with Class.equals, which for
 * Class is identity. Only the exact listed class matches, never a subclass of it and never a
 * same-named class loaded by another class loader.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Assigned exactly once, in the static initialiser below, before any method of this class can
     * run, and shared by every instance because it is static final. It holds the unmodifiable
     * wrapper, not the HashSet, and the HashSet is referenced nowhere else, so after
     * initialisation nothing can add to or remove from it. A contains test on it hashes, so it
     * costs about the same for UserTag as for Procedure, unlike the chains below.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The capacity 94 equals the number of classes added below. HashSet rounds it up to a
        // table of 128 buckets with a resize threshold of 128 × 0.75 = 96. So all 94 adds fit
        // without rehashing, and the table would grow only past 96 classes.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(94);
        // UserTag is added first here and is also tested first in every chain, so in b, c, d, i
        // and j it costs one equals call. The order of add calls has no effect on the set, because
        // a HashSet iterates by hash bucket rather than by insertion order; only the chains depend
        // on order, and there only for the number of comparisons.
        modelClasses.add(UserTag.class);
        // Set.add returns false for a class already present, and every result here is ignored. A
        // class listed twice by mistake would therefore leave the set at 93 entries with no error,
        // while a duplicate branch in a chain would simply never be reached.
        modelClasses.add(HelpAdviceBloc.class);
        // LpcCgu and Cgu, added 26th, are separate entries. Membership is decided by the exact
        // Class object, so a name that ends with another name gives no match.
        modelClasses.add(LpcCgu.class);
        modelClasses.add(LpcPhone.class);
        modelClasses.add(Reminder.class);
        // TimelineFolder comes 6th, FolderSender 12th and Folder 68th. Each is its own entry and
        // needs its own branch in every chain.
        modelClasses.add(TimelineFolder.class);
        modelClasses.add(UniverseGood.class);
        modelClasses.add(Interstitial.class);
        // DocumentTagHousing is the first of five tag classes, with DocumentTagHealth 11th,
        // DocumentTagJob 25th, DocumentTagGood 33rd and DocumentTagContact 39th. None of them
        // stands in for another anywhere in this class.
        modelClasses.add(DocumentTagHousing.class);
        modelClasses.add(HelpTipsPage.class);
        modelClasses.add(DocumentTagHealth.class);
        modelClasses.add(FolderSender.class);
        modelClasses.add(ProfilePhone.class);
        modelClasses.add(AssetDocument.class);
        // TimelineDocument, AssetDocument, added just before it, and Document, added 82nd, are
        // three unrelated entries as far as this set is concerned.
        modelClasses.add(TimelineDocument.class);
        modelClasses.add(ProfileEmail.class);
        modelClasses.add(ExtendedSender.class);
        modelClasses.add(AssetGroup.class);
        modelClasses.add(TimelineUniverseContact.class);
        modelClasses.add(UserAgentData.class);
        modelClasses.add(LpcProfile.class);
        modelClasses.add(EmailToDigipost.class);
        modelClasses.add(LastDataUpdate.class);
        modelClasses.add(ConsentMetadata.class);
        modelClasses.add(DocumentTagJob.class);
        modelClasses.add(Cgu.class);
        modelClasses.add(LpcCivility.class);
        modelClasses.add(TimelineUniverseGood.class);
        modelClasses.add(HelpCategory.class);
        modelClasses.add(LpcOptins.class);
        modelClasses.add(FormData.class);
        modelClasses.add(HelpAdvices.class);
        modelClasses.add(DocumentTagGood.class);
        // Profile, added 34th, and LpcProfile, added 21st, are distinct. The same holds for
        // ProfilePhone, ProfileEmail, ProfileDocuments, ProfileOffer and ProfileSubscription: a
        // shared prefix never produces a match.
        modelClasses.add(Profile.class);
        modelClasses.add(TimelineSender.class);
        modelClasses.add(LpcProfileNotifications.class);
        modelClasses.add(Input.class);
        modelClasses.add(UniverseItem.class);
        modelClasses.add(DocumentTagContact.class);
        modelClasses.add(TimelineUniverseHousing.class);
        modelClasses.add(HelpTip.class);
        modelClasses.add(TimelineReminderDetails.class);
        modelClasses.add(UniverseHousing.class);
        modelClasses.add(Address.class);
        modelClasses.add(LoginForm.class);
        // Membership is 46th. MembershipItem (88th), TimelineMembership (80th) and
        // TimelineMembershipContact (93rd) each have separate entries.
        modelClasses.add(Membership.class);
        modelClasses.add(TimelineEvent.class);
        modelClasses.add(DocumentUniverse.class);
        modelClasses.add(TimelineUniverseJob.class);
        modelClasses.add(SenderTag.class);
        modelClasses.add(HelpCard.class);
        modelClasses.add(ExtendedSenderInfos.class);
        modelClasses.add(AssetCategory.class);
        modelClasses.add(ProcedureAssets.class);
        modelClasses.add(TimelineShare.class);
        modelClasses.add(CatalogOffer.class);
        modelClasses.add(TrashFiles.class);
        modelClasses.add(ProcedurePartner.class);
        modelClasses.add(SenderNews.class);
        modelClasses.add(ProfileDocuments.class);
        modelClasses.add(AssetNature.class);
        modelClasses.add(UniverseContact.class);
        modelClasses.add(TimelineProcedure.class);
        modelClasses.add(OfferCharacteristic.class);
        modelClasses.add(ConnectionHistoryEntry.class);
        modelClasses.add(LpcEmail.class);
        modelClasses.add(LpcSubscription.class);
        // Folder comes 68th, after FolderSender and TimelineFolder. In the chains that ordering is
        // harmless, because equals never matches a different class; Folder simply costs 68
        // comparisons.
        modelClasses.add(Folder.class);
        modelClasses.add(LoginFormValue.class);
        modelClasses.add(GeolocalizedData.class);
        modelClasses.add(ProfileOffer.class);
        modelClasses.add(LpcIdentity.class);
        // Sender is 73rd. In a chain it is reached only after ExtendedSender, TimelineSender,
        // SenderTag, ExtendedSenderInfos and SenderNews have all failed, which they always do for
        // a Sender.
        modelClasses.add(Sender.class);
        modelClasses.add(ProcedureUser.class);
        modelClasses.add(Share.class);
        modelClasses.add(UniverseJob.class);
        modelClasses.add(UniverseHealth.class);
        modelClasses.add(LpcTermsOfUse.class);
        modelClasses.add(SenderCategory.class);
        modelClasses.add(TimelineMembership.class);
        modelClasses.add(NewsCard.class);
        // Document is 82nd, so any chain lookup for it runs 82 equals calls, against 14 for
        // AssetDocument and 15 for TimelineDocument.
        modelClasses.add(Document.class);
        modelClasses.add(LpcRelationships.class);
        modelClasses.add(Contact.class);
        modelClasses.add(DocumentType.class);
        // Group (86th) sits right before GroupDescription (87th), and AssetGroup came 18th.
        // Adjacency in this list has no meaning for lookups.
        modelClasses.add(Group.class);
        modelClasses.add(GroupDescription.class);
        modelClasses.add(MembershipItem.class);
        modelClasses.add(Product.class);
        modelClasses.add(ProfileSubscription.class);
        // Signature (91st) is followed directly by SignatureSender (92nd). A SignatureSender
        // object never matches the Signature branch, even though Signature is tested first.
        modelClasses.add(Signature.class);
        modelClasses.add(SignatureSender.class);
        modelClasses.add(TimelineMembershipContact.class);
        // Procedure ends the list, though ProcedureAssets (54th), TimelineProcedure (63rd),
        // ProcedurePartner (58th) and ProcedureUser (74th) all come earlier. None of them is ever
        // taken for a Procedure.
        modelClasses.add(Procedure.class);
        // Wrapping happens only after all 94 adds, so no caller ever sees a partly filled set.
        // Changing calls on the wrapper, such as add or remove, throw
        // UnsupportedOperationException. Reads pass through to the HashSet, which this block no
        // longer references once it ends.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    // Copies the object into the Realm, or updates the stored one, through the proxy of its model class.
    @Override
    public <E extends RealmModel> E b(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy's superclass is its model class
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        // Every branch of this chain has the same shape. obj is cast to the model type, which
        // cannot fail once clazz has matched, because obj is then either that exact class or a
        // class whose direct superclass it is. The value of realm.f0().e(...) for the same class
        // is cast to the proxy's nested ColumnInfo type and throws ClassCastException if it is of
        // another type. update, cache and flags go on unchanged. A null obj has already failed
        // above, at obj.getClass().
        if (clazz.equals(UserTag.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_UserTagRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_UserTagRealmProxy.UserTagColumnInfo) realm.f0().e(UserTag.class), (UserTag) obj, update, cache, flags));
        }
        else if (clazz.equals(HelpAdviceBloc.class)) {
            // clazz.cast checks the result of d at run time. A non-null value that is not a
            // HelpAdviceBloc raises ClassCastException, and null passes through as null. The outer
            // (E) cast is unchecked and erased, so it adds no second check.
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_HelpAdviceBlocRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_HelpAdviceBlocRealmProxy.HelpAdviceBlocColumnInfo) realm.f0().e(HelpAdviceBloc.class), (HelpAdviceBloc) obj, update, cache, flags));
        }
        else if (clazz.equals(LpcCgu.class)) {
            // LpcCgu is tested third and Cgu 26th. Because Class.equals compares the objects
            // themselves, an LpcCgu never falls into the Cgu branch, and a Cgu never falls into
            // this one.
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_LpcCguRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_LpcCguRealmProxy.LpcCguColumnInfo) realm.f0().e(LpcCgu.class), (LpcCgu) obj, update, cache, flags));
        }
        else if (clazz.equals(LpcPhone.class)) {
            // Each branch passes its own literal class to realm.f0().e rather than clazz. Once
            // clazz has matched, both are the same Class object, so the argument is identical; the
            // literal keeps the lookup tied to the ColumnInfo type the cast expects.
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_LpcPhoneRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_LpcPhoneRealmProxy.LpcPhoneColumnInfo) realm.f0().e(LpcPhone.class), (LpcPhone) obj, update, cache, flags));
        }
        else if (clazz.equals(Reminder.class)) {
            // Reminder is fifth, so four failed equals calls come before the one that succeeds.
            // Every branch returns directly, so no later comparison runs once one matches.
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_ReminderRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_ReminderRealmProxy.ReminderColumnInfo) realm.f0().e(Reminder.class), (Reminder) obj, update, cache, flags));
        }
        else if (clazz.equals(TimelineFolder.class)) {
            // TimelineFolder is sixth, long before Folder at 68th. A Folder object therefore
            // passes this test with a failed comparison and continues down the chain.
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineFolderRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineFolderRealmProxy.TimelineFolderColumnInfo) realm.f0().e(TimelineFolder.class), (TimelineFolder) obj, update, cache, flags));
        }
        else if (clazz.equals(UniverseGood.class)) {
            // UniverseGood (7th) and TimelineUniverseGood (28th) have separate proxies and
            // separate ColumnInfo types. Each branch casts to its own, so neither receives the
            // other's column info.
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseGoodRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseGoodRealmProxy.UniverseGoodColumnInfo) realm.f0().e(UniverseGood.class), (UniverseGood) obj, update, cache, flags));
        }
        else if (clazz.equals(Interstitial.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_InterstitialRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_InterstitialRealmProxy.InterstitialColumnInfo) realm.f0().e(Interstitial.class), (Interstitial) obj, update, cache, flags));
        }
        else if (clazz.equals(DocumentTagHousing.class)) {
            // DocumentTagHousing is the ninth comparison. Its four sibling tag classes each need
            // their own branch and are never matched here.
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagHousingRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagHousingRealmProxy.DocumentTagHousingColumnInfo) realm.f0().e(DocumentTagHousing.class), (DocumentTagHousing) obj, update, cache, flags));
        }
        else if (clazz.equals(HelpTipsPage.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_HelpTipsPageRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_HelpTipsPageRealmProxy.HelpTipsPageColumnInfo) realm.f0().e(HelpTipsPage.class), (HelpTipsPage) obj, update, cache, flags));
        }
        else if (clazz.equals(DocumentTagHealth.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagHealthRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagHealthRealmProxy.DocumentTagHealthColumnInfo) realm.f0().e(DocumentTagHealth.class), (DocumentTagHealth) obj, update, cache, flags));
        }
        else if (clazz.equals(FolderSender.class)) {
            // FolderSender is 12th. The cast to FolderSender cannot fail here, because clazz can
            // only equal FolderSender.class if obj's class is FolderSender or directly extends it.
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_FolderSenderRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_FolderSenderRealmProxy.FolderSenderColumnInfo) realm.f0().e(FolderSender.class), (FolderSender) obj, update, cache, flags));
        }
        else if (clazz.equals(ProfilePhone.class)) {
            // ProfilePhone is 13th, and Profile is 34th. A ProfilePhone is handled here and never
            // reaches the Profile branch.
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_ProfilePhoneRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_ProfilePhoneRealmProxy.ProfilePhoneColumnInfo) realm.f0().e(ProfilePhone.class), (ProfilePhone) obj, update, cache, flags));
        }
        else if (clazz.equals(AssetDocument.class)) {
            // AssetDocument costs 14 comparisons. Document, tested 82nd, uses a different proxy
            // and a different ColumnInfo cast.
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_AssetDocumentRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_AssetDocumentRealmProxy.AssetDocumentColumnInfo) realm.f0().e(AssetDocument.class), (AssetDocument) obj, update, cache, flags));
        }
        else if (clazz.equals(TimelineDocument.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineDocumentRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineDocumentRealmProxy.TimelineDocumentColumnInfo) realm.f0().e(TimelineDocument.class), (TimelineDocument) obj, update, cache, flags));
        }
        else if (clazz.equals(ProfileEmail.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileEmailRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileEmailRealmProxy.ProfileEmailColumnInfo) realm.f0().e(ProfileEmail.class), (ProfileEmail) obj, update, cache, flags));
        }
        else if (clazz.equals(ExtendedSender.class)) {
            // ExtendedSender (17th) and ExtendedSenderInfos (52nd) are separate branches. An
            // ExtendedSenderInfos object fails this test and goes on.
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderRealmProxy.ExtendedSenderColumnInfo) realm.f0().e(ExtendedSender.class), (ExtendedSender) obj, update, cache, flags));
        }
        else if (clazz.equals(AssetGroup.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_AssetGroupRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_AssetGroupRealmProxy.AssetGroupColumnInfo) realm.f0().e(AssetGroup.class), (AssetGroup) obj, update, cache, flags));
        }
        else if (clazz.equals(TimelineUniverseContact.class)) {
            // TimelineUniverseContact (19th) and UniverseContact (62nd) each have their own proxy
            // and ColumnInfo type. The cast of obj here is to TimelineUniverseContact only.
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseContactRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseContactRealmProxy.TimelineUniverseContactColumnInfo) realm.f0().e(TimelineUniverseContact.class), (TimelineUniverseContact) obj, update, cache, flags));
        }
        else if (clazz.equals(UserAgentData.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_UserAgentDataRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_UserAgentDataRealmProxy.UserAgentDataColumnInfo) realm.f0().e(UserAgentData.class), (UserAgentData) obj, update, cache, flags));
        }
        else if (clazz.equals(LpcProfile.class)) {
            // LpcProfile is 21st. Like the other Lpc classes, it is dispatched purely by identity,
            // with no regard to the shared prefix.
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_LpcProfileRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_LpcProfileRealmProxy.LpcProfileColumnInfo) realm.f0().e(LpcProfile.class), (LpcProfile) obj, update, cache, flags));
        }
        else if (clazz.equals(EmailToDigipost.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_EmailToDigipostRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_EmailToDigipostRealmProxy.EmailToDigipostColumnInfo) realm.f0().e(EmailToDigipost.class), (EmailToDigipost) obj, update, cache, flags));
        }
        else if (clazz.equals(LastDataUpdate.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_LastDataUpdateRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_LastDataUpdateRealmProxy.LastDataUpdateColumnInfo) realm.f0().e(LastDataUpdate.class), (LastDataUpdate) obj, update, cache, flags));
        }
        else if (clazz.equals(ConsentMetadata.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_ConsentMetadataRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_ConsentMetadataRealmProxy.ConsentMetadataColumnInfo) realm.f0().e(ConsentMetadata.class), (ConsentMetadata) obj, update, cache, flags));
        }
        else if (clazz.equals(DocumentTagJob.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagJobRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagJobRealmProxy.DocumentTagJobColumnInfo) realm.f0().e(DocumentTagJob.class), (DocumentTagJob) obj, update, cache, flags));
        }
        else if (clazz.equals(Cgu.class)) {
            // Cgu is 26th, so 25 equals calls fail before this one succeeds. For LpcCgu, the match
            // came at the third test.
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_CguRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_CguRealmProxy.CguColumnInfo) realm.f0().e(Cgu.class), (Cgu) obj, update, cache, flags));
        }
        else if (clazz.equals(LpcCivility.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_LpcCivilityRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_LpcCivilityRealmProxy.LpcCivilityColumnInfo) realm.f0().e(LpcCivility.class), (LpcCivility) obj, update, cache, flags));
        }
        else if (clazz.equals(TimelineUniverseGood.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseGoodRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseGoodRealmProxy.TimelineUniverseGoodColumnInfo) realm.f0().e(TimelineUniverseGood.class), (TimelineUniverseGood) obj, update, cache, flags));
        }
        else if (clazz.equals(HelpCategory.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_HelpCategoryRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_HelpCategoryRealmProxy.HelpCategoryColumnInfo) realm.f0().e(HelpCategory.class), (HelpCategory) obj, update, cache, flags));
        }
        else if (clazz.equals(LpcOptins.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_LpcOptinsRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_LpcOptinsRealmProxy.LpcOptinsColumnInfo) realm.f0().e(LpcOptins.class), (LpcOptins) obj, update, cache, flags));
        }
        else if (clazz.equals(FormData.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_FormDataRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_FormDataRealmProxy.FormDataColumnInfo) realm.f0().e(FormData.class), (FormData) obj, update, cache, flags));
        }
        else if (clazz.equals(HelpAdvices.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_HelpAdvicesRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_HelpAdvicesRealmProxy.HelpAdvicesColumnInfo) realm.f0().e(HelpAdvices.class), (HelpAdvices) obj, update, cache, flags));
        }
        else if (clazz.equals(DocumentTagGood.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagGoodRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagGoodRealmProxy.DocumentTagGoodColumnInfo) realm.f0().e(DocumentTagGood.class), (DocumentTagGood) obj, update, cache, flags));
        }
        else if (clazz.equals(Profile.class)) {
            // Profile is matched at the 34th comparison. The ProfileColumnInfo cast applies only
            // to the value returned for Profile.class.
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileRealmProxy.ProfileColumnInfo) realm.f0().e(Profile.class), (Profile) obj, update, cache, flags));
        }
        else if (clazz.equals(TimelineSender.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineSenderRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineSenderRealmProxy.TimelineSenderColumnInfo) realm.f0().e(TimelineSender.class), (TimelineSender) obj, update, cache, flags));
        }
        else if (clazz.equals(LpcProfileNotifications.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_LpcProfileNotificationsRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_LpcProfileNotificationsRealmProxy.LpcProfileNotificationsColumnInfo) realm.f0().e(LpcProfileNotifications.class), (LpcProfileNotifications) obj, update, cache, flags));
        }
        else if (clazz.equals(Input.class)) {
            // Input is 37th. Its short name has no effect on lookup cost, which depends only on
            // position in the chain.
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_InputRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_InputRealmProxy.InputColumnInfo) realm.f0().e(Input.class), (Input) obj, update, cache, flags));
        }
        else if (clazz.equals(UniverseItem.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseItemRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseItemRealmProxy.UniverseItemColumnInfo) realm.f0().e(UniverseItem.class), (UniverseItem) obj, update, cache, flags));
        }
        else if (clazz.equals(DocumentTagContact.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagContactRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagContactRealmProxy.DocumentTagContactColumnInfo) realm.f0().e(DocumentTagContact.class), (DocumentTagContact) obj, update, cache, flags));
        }
        else if (clazz.equals(TimelineUniverseHousing.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseHousingRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseHousingRealmProxy.TimelineUniverseHousingColumnInfo) realm.f0().e(TimelineUniverseHousing.class), (TimelineUniverseHousing) obj, update, cache, flags));
        }
        else if (clazz.equals(HelpTip.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_HelpTipRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_HelpTipRealmProxy.HelpTipColumnInfo) realm.f0().e(HelpTip.class), (HelpTip) obj, update, cache, flags));
        }
        else if (clazz.equals(TimelineReminderDetails.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineReminderDetailsRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineReminderDetailsRealmProxy.TimelineReminderDetailsColumnInfo) realm.f0().e(TimelineReminderDetails.class), (TimelineReminderDetails) obj, update, cache, flags));
        }
        else if (clazz.equals(UniverseHousing.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseHousingRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseHousingRealmProxy.UniverseHousingColumnInfo) realm.f0().e(UniverseHousing.class), (UniverseHousing) obj, update, cache, flags));
        }
        else if (clazz.equals(Address.class)) {
            // Address sits at 44th, near the middle, so a call for it costs 44 equals calls,
            // against 1 for UserTag and 94 for Procedure.
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_AddressRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_AddressRealmProxy.AddressColumnInfo) realm.f0().e(Address.class), (Address) obj, update, cache, flags));
        }
        else if (clazz.equals(LoginForm.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_LoginFormRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_LoginFormRealmProxy.LoginFormColumnInfo) realm.f0().e(LoginForm.class), (LoginForm) obj, update, cache, flags));
        }
        else if (clazz.equals(Membership.class)) {
            // Membership is 46th. MembershipItem, TimelineMembership and TimelineMembershipContact
            // all fail this test and carry on to their own branches further down.
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxy.MembershipColumnInfo) realm.f0().e(Membership.class), (Membership) obj, update, cache, flags));
        }
        else if (clazz.equals(TimelineEvent.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineEventRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineEventRealmProxy.TimelineEventColumnInfo) realm.f0().e(TimelineEvent.class), (TimelineEvent) obj, update, cache, flags));
        }
        else if (clazz.equals(DocumentUniverse.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentUniverseRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentUniverseRealmProxy.DocumentUniverseColumnInfo) realm.f0().e(DocumentUniverse.class), (DocumentUniverse) obj, update, cache, flags));
        }
        else if (clazz.equals(TimelineUniverseJob.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseJobRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseJobRealmProxy.TimelineUniverseJobColumnInfo) realm.f0().e(TimelineUniverseJob.class), (TimelineUniverseJob) obj, update, cache, flags));
        }
        else if (clazz.equals(SenderTag.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_SenderTagRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_SenderTagRealmProxy.SenderTagColumnInfo) realm.f0().e(SenderTag.class), (SenderTag) obj, update, cache, flags));
        }
        else if (clazz.equals(HelpCard.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_HelpCardRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_HelpCardRealmProxy.HelpCardColumnInfo) realm.f0().e(HelpCard.class), (HelpCard) obj, update, cache, flags));
        }
        else if (clazz.equals(ExtendedSenderInfos.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderInfosRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderInfosRealmProxy.ExtendedSenderInfosColumnInfo) realm.f0().e(ExtendedSenderInfos.class), (ExtendedSenderInfos) obj, update, cache, flags));
        }
        else if (clazz.equals(AssetCategory.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_AssetCategoryRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_AssetCategoryRealmProxy.AssetCategoryColumnInfo) realm.f0().e(AssetCategory.class), (AssetCategory) obj, update, cache, flags));
        }
        else if (clazz.equals(ProcedureAssets.class)) {
            // ProcedureAssets is 54th. It shares nothing with the Procedure branch at the end
            // except the start of its name.
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureAssetsRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureAssetsRealmProxy.ProcedureAssetsColumnInfo) realm.f0().e(ProcedureAssets.class), (ProcedureAssets) obj, update, cache, flags));
        }
        else if (clazz.equals(TimelineShare.class)) {
            // TimelineShare (55th) is matched well before Share (75th). A Share object fails here
            // and is handled 20 comparisons later.
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineShareRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineShareRealmProxy.TimelineShareColumnInfo) realm.f0().e(TimelineShare.class), (TimelineShare) obj, update, cache, flags));
        }
        else if (clazz.equals(CatalogOffer.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_CatalogOfferRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_CatalogOfferRealmProxy.CatalogOfferColumnInfo) realm.f0().e(CatalogOffer.class), (CatalogOffer) obj, update, cache, flags));
        }
        else if (clazz.equals(TrashFiles.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_TrashFilesRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_TrashFilesRealmProxy.TrashFilesColumnInfo) realm.f0().e(TrashFiles.class), (TrashFiles) obj, update, cache, flags));
        }
        else if (clazz.equals(ProcedurePartner.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedurePartnerRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedurePartnerRealmProxy.ProcedurePartnerColumnInfo) realm.f0().e(ProcedurePartner.class), (ProcedurePartner) obj, update, cache, flags));
        }
        else if (clazz.equals(SenderNews.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_SenderNewsRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_SenderNewsRealmProxy.SenderNewsColumnInfo) realm.f0().e(SenderNews.class), (SenderNews) obj, update, cache, flags));
        }
        else if (clazz.equals(ProfileDocuments.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileDocumentsRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileDocumentsRealmProxy.ProfileDocumentsColumnInfo) realm.f0().e(ProfileDocuments.class), (ProfileDocuments) obj, update, cache, flags));
        }
        else if (clazz.equals(AssetNature.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_AssetNatureRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_AssetNatureRealmProxy.AssetNatureColumnInfo) realm.f0().e(AssetNature.class), (AssetNature) obj, update, cache, flags));
        }
        else if (clazz.equals(UniverseContact.class)) {
            // UniverseContact is 62nd. Contact is 84th, and TimelineUniverseContact came 19th; all
            // three are distinct.
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseContactRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseContactRealmProxy.UniverseContactColumnInfo) realm.f0().e(UniverseContact.class), (UniverseContact) obj, update, cache, flags));
        }
        else if (clazz.equals(TimelineProcedure.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineProcedureRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineProcedureRealmProxy.TimelineProcedureColumnInfo) realm.f0().e(TimelineProcedure.class), (TimelineProcedure) obj, update, cache, flags));
        }
        else if (clazz.equals(OfferCharacteristic.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_OfferCharacteristicRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_OfferCharacteristicRealmProxy.OfferCharacteristicColumnInfo) realm.f0().e(OfferCharacteristic.class), (OfferCharacteristic) obj, update, cache, flags));
        }
        else if (clazz.equals(ConnectionHistoryEntry.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_ConnectionHistoryEntryRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_ConnectionHistoryEntryRealmProxy.ConnectionHistoryEntryColumnInfo) realm.f0().e(ConnectionHistoryEntry.class), (ConnectionHistoryEntry) obj, update, cache, flags));
        }
        else if (clazz.equals(LpcEmail.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_LpcEmailRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_LpcEmailRealmProxy.LpcEmailColumnInfo) realm.f0().e(LpcEmail.class), (LpcEmail) obj, update, cache, flags));
        }
        else if (clazz.equals(LpcSubscription.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_LpcSubscriptionRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_LpcSubscriptionRealmProxy.LpcSubscriptionColumnInfo) realm.f0().e(LpcSubscription.class), (LpcSubscription) obj, update, cache, flags));
        }
        else if (clazz.equals(Folder.class)) {
            // Folder is reached after 67 failed comparisons. FolderSender and TimelineFolder,
            // tested earlier, never catch a Folder.
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_FolderRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_FolderRealmProxy.FolderColumnInfo) realm.f0().e(Folder.class), (Folder) obj, update, cache, flags));
        }
        else if (clazz.equals(LoginFormValue.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_LoginFormValueRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_LoginFormValueRealmProxy.LoginFormValueColumnInfo) realm.f0().e(LoginFormValue.class), (LoginFormValue) obj, update, cache, flags));
        }
        else if (clazz.equals(GeolocalizedData.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_GeolocalizedDataRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_GeolocalizedDataRealmProxy.GeolocalizedDataColumnInfo) realm.f0().e(GeolocalizedData.class), (GeolocalizedData) obj, update, cache, flags));
        }
        else if (clazz.equals(ProfileOffer.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxy.ProfileOfferColumnInfo) realm.f0().e(ProfileOffer.class), (ProfileOffer) obj, update, cache, flags));
        }
        else if (clazz.equals(LpcIdentity.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_LpcIdentityRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_LpcIdentityRealmProxy.LpcIdentityColumnInfo) realm.f0().e(LpcIdentity.class), (LpcIdentity) obj, update, cache, flags));
        }
        else if (clazz.equals(Sender.class)) {
            // Sender is the 73rd test. The earlier sender-named branches fail for it one by one
            // before this one succeeds.
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_SenderRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_SenderRealmProxy.SenderColumnInfo) realm.f0().e(Sender.class), (Sender) obj, update, cache, flags));
        }
        else if (clazz.equals(ProcedureUser.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureUserRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureUserRealmProxy.ProcedureUserColumnInfo) realm.f0().e(ProcedureUser.class), (ProcedureUser) obj, update, cache, flags));
        }
        else if (clazz.equals(Share.class)) {
            // Share is 75th. It is passed to its own proxy with a ShareColumnInfo cast, separate
            // from TimelineShare's.
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_ShareRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_ShareRealmProxy.ShareColumnInfo) realm.f0().e(Share.class), (Share) obj, update, cache, flags));
        }
        else if (clazz.equals(UniverseJob.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseJobRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseJobRealmProxy.UniverseJobColumnInfo) realm.f0().e(UniverseJob.class), (UniverseJob) obj, update, cache, flags));
        }
        else if (clazz.equals(UniverseHealth.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseHealthRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseHealthRealmProxy.UniverseHealthColumnInfo) realm.f0().e(UniverseHealth.class), (UniverseHealth) obj, update, cache, flags));
        }
        else if (clazz.equals(LpcTermsOfUse.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_LpcTermsOfUseRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_LpcTermsOfUseRealmProxy.LpcTermsOfUseColumnInfo) realm.f0().e(LpcTermsOfUse.class), (LpcTermsOfUse) obj, update, cache, flags));
        }
        else if (clazz.equals(SenderCategory.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_SenderCategoryRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_SenderCategoryRealmProxy.SenderCategoryColumnInfo) realm.f0().e(SenderCategory.class), (SenderCategory) obj, update, cache, flags));
        }
        else if (clazz.equals(TimelineMembership.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineMembershipRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineMembershipRealmProxy.TimelineMembershipColumnInfo) realm.f0().e(TimelineMembership.class), (TimelineMembership) obj, update, cache, flags));
        }
        else if (clazz.equals(NewsCard.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_NewsCardRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_NewsCardRealmProxy.NewsCardColumnInfo) realm.f0().e(NewsCard.class), (NewsCard) obj, update, cache, flags));
        }
        else if (clazz.equals(Document.class)) {
            // Document is 82nd. Its ColumnInfo cast is DocumentColumnInfo, not the type used for
            // AssetDocument or TimelineDocument.
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentRealmProxy.DocumentColumnInfo) realm.f0().e(Document.class), (Document) obj, update, cache, flags));
        }
        else if (clazz.equals(LpcRelationships.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_LpcRelationshipsRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_LpcRelationshipsRealmProxy.LpcRelationshipsColumnInfo) realm.f0().e(LpcRelationships.class), (LpcRelationships) obj, update, cache, flags));
        }
        else if (clazz.equals(Contact.class)) {
            // Contact is 84th and is tested after UniverseContact and TimelineUniverseContact.
            // Each of those compares false for a Contact.
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_ContactRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_ContactRealmProxy.ContactColumnInfo) realm.f0().e(Contact.class), (Contact) obj, update, cache, flags));
        }
        else if (clazz.equals(DocumentType.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTypeRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTypeRealmProxy.DocumentTypeColumnInfo) realm.f0().e(DocumentType.class), (DocumentType) obj, update, cache, flags));
        }
        else if (clazz.equals(Group.class)) {
            // Group is 86th. GroupDescription follows at 87th, and AssetGroup was 18th.
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_GroupRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_GroupRealmProxy.GroupColumnInfo) realm.f0().e(Group.class), (Group) obj, update, cache, flags));
        }
        else if (clazz.equals(GroupDescription.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_GroupDescriptionRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_GroupDescriptionRealmProxy.GroupDescriptionColumnInfo) realm.f0().e(GroupDescription.class), (GroupDescription) obj, update, cache, flags));
        }
        else if (clazz.equals(MembershipItem.class)) {
            // MembershipItem is 88th, far from Membership at 46th. Position here affects only the
            // number of comparisons, never which branch is chosen.
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipItemRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipItemRealmProxy.MembershipItemColumnInfo) realm.f0().e(MembershipItem.class), (MembershipItem) obj, update, cache, flags));
        }
        else if (clazz.equals(Product.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_ProductRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_ProductRealmProxy.ProductColumnInfo) realm.f0().e(Product.class), (Product) obj, update, cache, flags));
        }
        else if (clazz.equals(ProfileSubscription.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileSubscriptionRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileSubscriptionRealmProxy.ProfileSubscriptionColumnInfo) realm.f0().e(ProfileSubscription.class), (ProfileSubscription) obj, update, cache, flags));
        }
        else if (clazz.equals(Signature.class)) {
            // Signature is 91st. For a SignatureSender, this test returns false and the next
            // branch takes it.
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_SignatureRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_SignatureRealmProxy.SignatureColumnInfo) realm.f0().e(Signature.class), (Signature) obj, update, cache, flags));
        }
        else if (clazz.equals(SignatureSender.class)) {
            // SignatureSender is 92nd, just after Signature, and is routed to its own proxy.
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_SignatureSenderRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_SignatureSenderRealmProxy.SignatureSenderColumnInfo) realm.f0().e(SignatureSender.class), (SignatureSender) obj, update, cache, flags));
        }
        else if (clazz.equals(TimelineMembershipContact.class)) {
            // Second to last, at 93 comparisons. When clazz matches none of the 94 literals, all
            // 94 comparisons run before the else branch throws.
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineMembershipContactRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineMembershipContactRealmProxy.TimelineMembershipContactColumnInfo) realm.f0().e(TimelineMembershipContact.class), (TimelineMembershipContact) obj, update, cache, flags));
        }
        else if (clazz.equals(Procedure.class)) {
            // Last branch, reached only after 93 failed comparisons, so a Procedure costs 94
            // equals calls. A class appended after this one would cost 95.
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureRealmProxy.d(realm, (com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureRealmProxy.ProcedureColumnInfo) realm.f0().e(Procedure.class), (Procedure) obj, update, cache, flags));
        }
        else {
            // Thrown for any clazz outside the 94, such as a listed model's subclass that is not a
            // proxy, or a proxy whose superclass is not listed. f is called only here, after every
            // comparison has failed, so nothing is built by it for a listed class.
            throw RealmProxyMediator.f(clazz);
        }
    }

    // Creates the column info of a model class from the schema.
    @Override
    public ColumnInfo c(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // a is called with clazz before any comparison, so it runs for listed and unlisted classes
        // alike. If clazz is null and a returns normally, the first equals call below throws
        // NullPointerException instead of reaching the else branch.
        RealmProxyMediator.a(clazz);

        // Each branch forwards schemaInfo unchanged to its proxy's e and returns that result as
        // is, with no cast. Unlike b, d and j, nothing here checks the returned object against the
        // model class. Lookups are linear in the same order as the set: UserTag takes one
        // comparison and Procedure takes 94.
        if (clazz.equals(UserTag.class)) {
            // No model object is needed here, only a Class, so this works before any instance of
            // UserTag exists. The UserTag case returns after a single comparison.
            return com_mivaro_bnum_digiposteplus_core_data_model_database_UserTagRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(HelpAdviceBloc.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_HelpAdviceBlocRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(LpcCgu.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_LpcCguRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(LpcPhone.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_LpcPhoneRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(Reminder.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_ReminderRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(TimelineFolder.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineFolderRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(UniverseGood.class)) {
            // UniverseGood is the seventh comparison here as in b. Positions are the same in every
            // chain, so a class costs the same number of equals calls in each method.
            return com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseGoodRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(Interstitial.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_InterstitialRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(DocumentTagHousing.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagHousingRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(HelpTipsPage.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_HelpTipsPageRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(DocumentTagHealth.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagHealthRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(FolderSender.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_FolderSenderRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(ProfilePhone.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_ProfilePhoneRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(AssetDocument.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_AssetDocumentRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(TimelineDocument.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineDocumentRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(ProfileEmail.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileEmailRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(ExtendedSender.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(AssetGroup.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_AssetGroupRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(TimelineUniverseContact.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseContactRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(UserAgentData.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_UserAgentDataRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(LpcProfile.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_LpcProfileRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(EmailToDigipost.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_EmailToDigipostRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(LastDataUpdate.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_LastDataUpdateRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(ConsentMetadata.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_ConsentMetadataRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(DocumentTagJob.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagJobRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(Cgu.class)) {
            // Cgu is 26th. The returned value is typed only as ColumnInfo, so a caller that needs
            // Cgu's columns must cast it itself.
            return com_mivaro_bnum_digiposteplus_core_data_model_database_CguRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(LpcCivility.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_LpcCivilityRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(TimelineUniverseGood.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseGoodRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(HelpCategory.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_HelpCategoryRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(LpcOptins.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_LpcOptinsRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(FormData.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_FormDataRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(HelpAdvices.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_HelpAdvicesRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(DocumentTagGood.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagGoodRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(Profile.class)) {
            // Profile is matched at the 34th test. schemaInfo is the only input the proxy's e
            // receives; clazz serves only to choose the branch.
            return com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(TimelineSender.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineSenderRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(LpcProfileNotifications.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_LpcProfileNotificationsRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(Input.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_InputRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(UniverseItem.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseItemRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(DocumentTagContact.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagContactRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(TimelineUniverseHousing.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseHousingRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(HelpTip.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_HelpTipRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(TimelineReminderDetails.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineReminderDetailsRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(UniverseHousing.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseHousingRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(Address.class)) {
            // Address costs 44 comparisons here too. A repeated call does the same work again,
            // because this method keeps no cache of earlier results.
            return com_mivaro_bnum_digiposteplus_core_data_model_database_AddressRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(LoginForm.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_LoginFormRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(Membership.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(TimelineEvent.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineEventRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(DocumentUniverse.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentUniverseRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(TimelineUniverseJob.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseJobRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(SenderTag.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_SenderTagRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(HelpCard.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_HelpCardRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(ExtendedSenderInfos.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderInfosRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(AssetCategory.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_AssetCategoryRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(ProcedureAssets.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureAssetsRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(TimelineShare.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineShareRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(CatalogOffer.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_CatalogOfferRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(TrashFiles.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_TrashFilesRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(ProcedurePartner.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedurePartnerRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(SenderNews.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_SenderNewsRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(ProfileDocuments.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileDocumentsRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(AssetNature.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_AssetNatureRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(UniverseContact.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseContactRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(TimelineProcedure.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineProcedureRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(OfferCharacteristic.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_OfferCharacteristicRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(ConnectionHistoryEntry.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_ConnectionHistoryEntryRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(LpcEmail.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_LpcEmailRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(LpcSubscription.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_LpcSubscriptionRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(Folder.class)) {
            // Folder is 68th, so every call for it performs 67 failed comparisons before
            // returning.
            return com_mivaro_bnum_digiposteplus_core_data_model_database_FolderRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(LoginFormValue.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_LoginFormValueRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(GeolocalizedData.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_GeolocalizedDataRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(ProfileOffer.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(LpcIdentity.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_LpcIdentityRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(Sender.class)) {
            // Sender is 73rd. Nothing here depends on the proxy of an earlier sender-named class.
            return com_mivaro_bnum_digiposteplus_core_data_model_database_SenderRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(ProcedureUser.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureUserRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(Share.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_ShareRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(UniverseJob.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseJobRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(UniverseHealth.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseHealthRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(LpcTermsOfUse.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_LpcTermsOfUseRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(SenderCategory.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_SenderCategoryRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(TimelineMembership.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineMembershipRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(NewsCard.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_NewsCardRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(Document.class)) {
            // Document is 82nd. Any exception thrown by the proxy's e propagates unchanged, since
            // this method catches nothing.
            return com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(LpcRelationships.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_LpcRelationshipsRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(Contact.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_ContactRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(DocumentType.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTypeRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(Group.class)) {
            // Group is 86th, just before GroupDescription. Each maps to its own proxy's e.
            return com_mivaro_bnum_digiposteplus_core_data_model_database_GroupRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(GroupDescription.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_GroupDescriptionRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(MembershipItem.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipItemRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(Product.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_ProductRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(ProfileSubscription.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileSubscriptionRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(Signature.class)) {
            // Signature is 91st, and its proxy's e is called with the same schemaInfo as every
            // other branch would receive.
            return com_mivaro_bnum_digiposteplus_core_data_model_database_SignatureRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(SignatureSender.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_SignatureSenderRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(TimelineMembershipContact.class)) {
            return com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineMembershipContactRealmProxy.e(schemaInfo);
        }
        else if (clazz.equals(Procedure.class)) {
            // Procedure again comes last, so a call to c for it runs 94 equals calls, the most of
            // any class.
            return com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureRealmProxy.e(schemaInfo);
        }
        else {
            // Called unqualified here, while b writes RealmProxyMediator.f. In both cases the
            // value f returns is thrown. Since these methods declare no throws clause, that value
            // has to be an unchecked throwable for the code to compile.
            throw f(clazz);
        }
    }

    // Creates an unmanaged copy of a managed object, down to the given depth.
    @Override
    public <E extends RealmModel> E d(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A proxy's superclass is its model class
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Unlike b, the class always comes from getSuperclass, with no instanceof test. For a
        // proxy of a listed model that is the model class. For any other object it is the object's
        // parent class, which matches a branch only if that parent is itself one of the 94. A null
        // realmObject throws NullPointerException at getClass before any branch runs.
        if (clazz.equals(UserTag.class)) {
            // Each branch passes the literal 0 ahead of maxDepth and hands maxDepth and cache on
            // unchanged. Here the cache maps model objects to CacheData, a different value type
            // from the cache in b, so the compiler keeps the two caches from being swapped.
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_UserTagRealmProxy.f((UserTag) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(HelpAdviceBloc.class)) {
            // The cast (HelpAdviceBloc) realmObject cannot fail once clazz has matched, because
            // the object's class then directly extends HelpAdviceBloc.
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_HelpAdviceBlocRealmProxy.f((HelpAdviceBloc) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(LpcCgu.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_LpcCguRealmProxy.f((LpcCgu) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(LpcPhone.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_LpcPhoneRealmProxy.f((LpcPhone) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(Reminder.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_ReminderRealmProxy.f((Reminder) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(TimelineFolder.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineFolderRealmProxy.f((TimelineFolder) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(UniverseGood.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseGoodRealmProxy.f((UniverseGood) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(Interstitial.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_InterstitialRealmProxy.f((Interstitial) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(DocumentTagHousing.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagHousingRealmProxy.f((DocumentTagHousing) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(HelpTipsPage.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_HelpTipsPageRealmProxy.f((HelpTipsPage) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(DocumentTagHealth.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagHealthRealmProxy.f((DocumentTagHealth) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(FolderSender.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_FolderSenderRealmProxy.f((FolderSender) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(ProfilePhone.class)) {
            // ProfilePhone is 13th. The result is checked by clazz.cast, so a proxy's f that
            // returned some other type would raise ClassCastException here rather than later.
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_ProfilePhoneRealmProxy.f((ProfilePhone) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(AssetDocument.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_AssetDocumentRealmProxy.f((AssetDocument) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(TimelineDocument.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineDocumentRealmProxy.f((TimelineDocument) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(ProfileEmail.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileEmailRealmProxy.f((ProfileEmail) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(ExtendedSender.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderRealmProxy.f((ExtendedSender) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(AssetGroup.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_AssetGroupRealmProxy.f((AssetGroup) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(TimelineUniverseContact.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseContactRealmProxy.f((TimelineUniverseContact) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(UserAgentData.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_UserAgentDataRealmProxy.f((UserAgentData) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(LpcProfile.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_LpcProfileRealmProxy.f((LpcProfile) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(EmailToDigipost.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_EmailToDigipostRealmProxy.f((EmailToDigipost) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(LastDataUpdate.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_LastDataUpdateRealmProxy.f((LastDataUpdate) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(ConsentMetadata.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_ConsentMetadataRealmProxy.f((ConsentMetadata) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(DocumentTagJob.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagJobRealmProxy.f((DocumentTagJob) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(Cgu.class)) {
            // Cgu is 26th. The starting value 0 is the same for every class; only maxDepth varies,
            // and it comes from the caller.
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_CguRealmProxy.f((Cgu) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(LpcCivility.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_LpcCivilityRealmProxy.f((LpcCivility) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(TimelineUniverseGood.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseGoodRealmProxy.f((TimelineUniverseGood) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(HelpCategory.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_HelpCategoryRealmProxy.f((HelpCategory) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(LpcOptins.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_LpcOptinsRealmProxy.f((LpcOptins) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(FormData.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_FormDataRealmProxy.f((FormData) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(HelpAdvices.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_HelpAdvicesRealmProxy.f((HelpAdvices) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(DocumentTagGood.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagGoodRealmProxy.f((DocumentTagGood) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(Profile.class)) {
            // Profile is 34th. The same cache map is passed to every proxy's f, so entries one
            // call adds are visible to later calls sharing that map.
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileRealmProxy.f((Profile) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(TimelineSender.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineSenderRealmProxy.f((TimelineSender) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(LpcProfileNotifications.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_LpcProfileNotificationsRealmProxy.f((LpcProfileNotifications) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(Input.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_InputRealmProxy.f((Input) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(UniverseItem.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseItemRealmProxy.f((UniverseItem) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(DocumentTagContact.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagContactRealmProxy.f((DocumentTagContact) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(TimelineUniverseHousing.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseHousingRealmProxy.f((TimelineUniverseHousing) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(HelpTip.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_HelpTipRealmProxy.f((HelpTip) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(TimelineReminderDetails.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineReminderDetailsRealmProxy.f((TimelineReminderDetails) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(UniverseHousing.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseHousingRealmProxy.f((UniverseHousing) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(Address.class)) {
            // Address is 44th. A null result from the proxy's f passes through clazz.cast and is
            // returned as null.
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_AddressRealmProxy.f((Address) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(LoginForm.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_LoginFormRealmProxy.f((LoginForm) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(Membership.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxy.f((Membership) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(TimelineEvent.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineEventRealmProxy.f((TimelineEvent) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(DocumentUniverse.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentUniverseRealmProxy.f((DocumentUniverse) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(TimelineUniverseJob.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseJobRealmProxy.f((TimelineUniverseJob) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(SenderTag.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_SenderTagRealmProxy.f((SenderTag) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(HelpCard.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_HelpCardRealmProxy.f((HelpCard) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(ExtendedSenderInfos.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderInfosRealmProxy.f((ExtendedSenderInfos) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(AssetCategory.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_AssetCategoryRealmProxy.f((AssetCategory) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(ProcedureAssets.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureAssetsRealmProxy.f((ProcedureAssets) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(TimelineShare.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineShareRealmProxy.f((TimelineShare) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(CatalogOffer.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_CatalogOfferRealmProxy.f((CatalogOffer) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(TrashFiles.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_TrashFilesRealmProxy.f((TrashFiles) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(ProcedurePartner.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedurePartnerRealmProxy.f((ProcedurePartner) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(SenderNews.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_SenderNewsRealmProxy.f((SenderNews) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(ProfileDocuments.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileDocumentsRealmProxy.f((ProfileDocuments) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(AssetNature.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_AssetNatureRealmProxy.f((AssetNature) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(UniverseContact.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseContactRealmProxy.f((UniverseContact) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(TimelineProcedure.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineProcedureRealmProxy.f((TimelineProcedure) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(OfferCharacteristic.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_OfferCharacteristicRealmProxy.f((OfferCharacteristic) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(ConnectionHistoryEntry.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_ConnectionHistoryEntryRealmProxy.f((ConnectionHistoryEntry) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(LpcEmail.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_LpcEmailRealmProxy.f((LpcEmail) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(LpcSubscription.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_LpcSubscriptionRealmProxy.f((LpcSubscription) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(Folder.class)) {
            // Folder is 68th. Because the class comes from the superclass, a Folder proxy lands
            // here, but a plain Folder object does not.
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_FolderRealmProxy.f((Folder) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(LoginFormValue.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_LoginFormValueRealmProxy.f((LoginFormValue) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(GeolocalizedData.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_GeolocalizedDataRealmProxy.f((GeolocalizedData) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(ProfileOffer.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxy.f((ProfileOffer) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(LpcIdentity.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_LpcIdentityRealmProxy.f((LpcIdentity) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(Sender.class)) {
            // Sender is 73rd. The cast (Sender) realmObject refers to the model type, not the
            // proxy type, so the proxy's f receives a Sender-typed reference.
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_SenderRealmProxy.f((Sender) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(ProcedureUser.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureUserRealmProxy.f((ProcedureUser) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(Share.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_ShareRealmProxy.f((Share) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(UniverseJob.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseJobRealmProxy.f((UniverseJob) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(UniverseHealth.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseHealthRealmProxy.f((UniverseHealth) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(LpcTermsOfUse.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_LpcTermsOfUseRealmProxy.f((LpcTermsOfUse) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(SenderCategory.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_SenderCategoryRealmProxy.f((SenderCategory) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(TimelineMembership.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineMembershipRealmProxy.f((TimelineMembership) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(NewsCard.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_NewsCardRealmProxy.f((NewsCard) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(Document.class)) {
            // Document is 82nd. Its proxy's f is the only one called, even though other
            // document-named proxies exist.
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentRealmProxy.f((Document) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(LpcRelationships.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_LpcRelationshipsRealmProxy.f((LpcRelationships) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(Contact.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_ContactRealmProxy.f((Contact) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(DocumentType.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTypeRealmProxy.f((DocumentType) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(Group.class)) {
            // Group is 86th, and its proxy's f alone handles Group objects.
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_GroupRealmProxy.f((Group) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(GroupDescription.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_GroupDescriptionRealmProxy.f((GroupDescription) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(MembershipItem.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipItemRealmProxy.f((MembershipItem) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(Product.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_ProductRealmProxy.f((Product) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(ProfileSubscription.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileSubscriptionRealmProxy.f((ProfileSubscription) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(Signature.class)) {
            // Signature is 91st. A SignatureSender proxy has SignatureSender as its superclass and
            // goes to the next branch.
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_SignatureRealmProxy.f((Signature) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(SignatureSender.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_SignatureSenderRealmProxy.f((SignatureSender) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(TimelineMembershipContact.class)) {
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineMembershipContactRealmProxy.f((TimelineMembershipContact) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(Procedure.class)) {
            // maxDepth is passed on even when it is zero or negative. This method does no range
            // check on it and leaves any limit to the proxy.
            return (E) clazz.cast(com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureRealmProxy.f((Procedure) realmObject, 0, maxDepth, cache));
        }
        else {
            // Reached for any object whose superclass is not one of the 94 listed classes, which
            // includes every object that is not an instance of a proxy class.
            throw f(clazz);
        }
    }

    // Expected object schema of every model class.
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> e() {
        // Builds a new map on every call, so a caller may change it without affecting later calls,
        // unlike g, which shares one set. The capacity 94 becomes a 128-bucket table with
        // threshold 96, so the 94 puts below never rehash. Each call runs h on all 94 proxies,
        // whether or not the caller needs them all.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(94);
        // The keys here must be the same 94 classes as in MODEL_CLASSES and in the chains. A
        // second put for the same class would silently replace the first value and leave the map
        // one entry short.
        infoMap.put(UserTag.class, com_mivaro_bnum_digiposteplus_core_data_model_database_UserTagRealmProxy.h());
        // Each put calls the proxy's h at once, so the h methods run in this fixed order,
        // UserTag's first and Procedure's last. If one h throws, the exception leaves e and the
        // partly filled map is dropped, since it is only returned at the end.
        infoMap.put(HelpAdviceBloc.class, com_mivaro_bnum_digiposteplus_core_data_model_database_HelpAdviceBlocRealmProxy.h());
        infoMap.put(LpcCgu.class, com_mivaro_bnum_digiposteplus_core_data_model_database_LpcCguRealmProxy.h());
        infoMap.put(LpcPhone.class, com_mivaro_bnum_digiposteplus_core_data_model_database_LpcPhoneRealmProxy.h());
        infoMap.put(Reminder.class, com_mivaro_bnum_digiposteplus_core_data_model_database_ReminderRealmProxy.h());
        infoMap.put(TimelineFolder.class, com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineFolderRealmProxy.h());
        infoMap.put(UniverseGood.class, com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseGoodRealmProxy.h());
        infoMap.put(Interstitial.class, com_mivaro_bnum_digiposteplus_core_data_model_database_InterstitialRealmProxy.h());
        infoMap.put(DocumentTagHousing.class, com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagHousingRealmProxy.h());
        infoMap.put(HelpTipsPage.class, com_mivaro_bnum_digiposteplus_core_data_model_database_HelpTipsPageRealmProxy.h());
        infoMap.put(DocumentTagHealth.class, com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagHealthRealmProxy.h());
        infoMap.put(FolderSender.class, com_mivaro_bnum_digiposteplus_core_data_model_database_FolderSenderRealmProxy.h());
        infoMap.put(ProfilePhone.class, com_mivaro_bnum_digiposteplus_core_data_model_database_ProfilePhoneRealmProxy.h());
        infoMap.put(AssetDocument.class, com_mivaro_bnum_digiposteplus_core_data_model_database_AssetDocumentRealmProxy.h());
        infoMap.put(TimelineDocument.class, com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineDocumentRealmProxy.h());
        infoMap.put(ProfileEmail.class, com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileEmailRealmProxy.h());
        infoMap.put(ExtendedSender.class, com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderRealmProxy.h());
        infoMap.put(AssetGroup.class, com_mivaro_bnum_digiposteplus_core_data_model_database_AssetGroupRealmProxy.h());
        infoMap.put(TimelineUniverseContact.class, com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseContactRealmProxy.h());
        infoMap.put(UserAgentData.class, com_mivaro_bnum_digiposteplus_core_data_model_database_UserAgentDataRealmProxy.h());
        infoMap.put(LpcProfile.class, com_mivaro_bnum_digiposteplus_core_data_model_database_LpcProfileRealmProxy.h());
        infoMap.put(EmailToDigipost.class, com_mivaro_bnum_digiposteplus_core_data_model_database_EmailToDigipostRealmProxy.h());
        infoMap.put(LastDataUpdate.class, com_mivaro_bnum_digiposteplus_core_data_model_database_LastDataUpdateRealmProxy.h());
        infoMap.put(ConsentMetadata.class, com_mivaro_bnum_digiposteplus_core_data_model_database_ConsentMetadataRealmProxy.h());
        infoMap.put(DocumentTagJob.class, com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagJobRealmProxy.h());
        // HashMap accepts null values, so a proxy whose h returned null would appear here as a key
        // mapped to null rather than being left out.
        infoMap.put(Cgu.class, com_mivaro_bnum_digiposteplus_core_data_model_database_CguRealmProxy.h());
        infoMap.put(LpcCivility.class, com_mivaro_bnum_digiposteplus_core_data_model_database_LpcCivilityRealmProxy.h());
        infoMap.put(TimelineUniverseGood.class, com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseGoodRealmProxy.h());
        infoMap.put(HelpCategory.class, com_mivaro_bnum_digiposteplus_core_data_model_database_HelpCategoryRealmProxy.h());
        infoMap.put(LpcOptins.class, com_mivaro_bnum_digiposteplus_core_data_model_database_LpcOptinsRealmProxy.h());
        infoMap.put(FormData.class, com_mivaro_bnum_digiposteplus_core_data_model_database_FormDataRealmProxy.h());
        infoMap.put(HelpAdvices.class, com_mivaro_bnum_digiposteplus_core_data_model_database_HelpAdvicesRealmProxy.h());
        infoMap.put(DocumentTagGood.class, com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagGoodRealmProxy.h());
        // Profile's entry is keyed by Profile.class. LpcProfile has its own key at the 21st put,
        // so the two never overwrite each other.
        infoMap.put(Profile.class, com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileRealmProxy.h());
        infoMap.put(TimelineSender.class, com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineSenderRealmProxy.h());
        infoMap.put(LpcProfileNotifications.class, com_mivaro_bnum_digiposteplus_core_data_model_database_LpcProfileNotificationsRealmProxy.h());
        infoMap.put(Input.class, com_mivaro_bnum_digiposteplus_core_data_model_database_InputRealmProxy.h());
        infoMap.put(UniverseItem.class, com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseItemRealmProxy.h());
        infoMap.put(DocumentTagContact.class, com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagContactRealmProxy.h());
        infoMap.put(TimelineUniverseHousing.class, com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseHousingRealmProxy.h());
        infoMap.put(HelpTip.class, com_mivaro_bnum_digiposteplus_core_data_model_database_HelpTipRealmProxy.h());
        infoMap.put(TimelineReminderDetails.class, com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineReminderDetailsRealmProxy.h());
        infoMap.put(UniverseHousing.class, com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseHousingRealmProxy.h());
        // The map is keyed by model class, not by proxy class, so a lookup with a proxy's Class
        // object finds nothing here.
        infoMap.put(Address.class, com_mivaro_bnum_digiposteplus_core_data_model_database_AddressRealmProxy.h());
        infoMap.put(LoginForm.class, com_mivaro_bnum_digiposteplus_core_data_model_database_LoginFormRealmProxy.h());
        infoMap.put(Membership.class, com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxy.h());
        infoMap.put(TimelineEvent.class, com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineEventRealmProxy.h());
        infoMap.put(DocumentUniverse.class, com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentUniverseRealmProxy.h());
        infoMap.put(TimelineUniverseJob.class, com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseJobRealmProxy.h());
        infoMap.put(SenderTag.class, com_mivaro_bnum_digiposteplus_core_data_model_database_SenderTagRealmProxy.h());
        infoMap.put(HelpCard.class, com_mivaro_bnum_digiposteplus_core_data_model_database_HelpCardRealmProxy.h());
        infoMap.put(ExtendedSenderInfos.class, com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderInfosRealmProxy.h());
        infoMap.put(AssetCategory.class, com_mivaro_bnum_digiposteplus_core_data_model_database_AssetCategoryRealmProxy.h());
        infoMap.put(ProcedureAssets.class, com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureAssetsRealmProxy.h());
        infoMap.put(TimelineShare.class, com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineShareRealmProxy.h());
        infoMap.put(CatalogOffer.class, com_mivaro_bnum_digiposteplus_core_data_model_database_CatalogOfferRealmProxy.h());
        infoMap.put(TrashFiles.class, com_mivaro_bnum_digiposteplus_core_data_model_database_TrashFilesRealmProxy.h());
        infoMap.put(ProcedurePartner.class, com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedurePartnerRealmProxy.h());
        infoMap.put(SenderNews.class, com_mivaro_bnum_digiposteplus_core_data_model_database_SenderNewsRealmProxy.h());
        infoMap.put(ProfileDocuments.class, com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileDocumentsRealmProxy.h());
        infoMap.put(AssetNature.class, com_mivaro_bnum_digiposteplus_core_data_model_database_AssetNatureRealmProxy.h());
        infoMap.put(UniverseContact.class, com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseContactRealmProxy.h());
        infoMap.put(TimelineProcedure.class, com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineProcedureRealmProxy.h());
        infoMap.put(OfferCharacteristic.class, com_mivaro_bnum_digiposteplus_core_data_model_database_OfferCharacteristicRealmProxy.h());
        infoMap.put(ConnectionHistoryEntry.class, com_mivaro_bnum_digiposteplus_core_data_model_database_ConnectionHistoryEntryRealmProxy.h());
        infoMap.put(LpcEmail.class, com_mivaro_bnum_digiposteplus_core_data_model_database_LpcEmailRealmProxy.h());
        infoMap.put(LpcSubscription.class, com_mivaro_bnum_digiposteplus_core_data_model_database_LpcSubscriptionRealmProxy.h());
        infoMap.put(Folder.class, com_mivaro_bnum_digiposteplus_core_data_model_database_FolderRealmProxy.h());
        infoMap.put(LoginFormValue.class, com_mivaro_bnum_digiposteplus_core_data_model_database_LoginFormValueRealmProxy.h());
        infoMap.put(GeolocalizedData.class, com_mivaro_bnum_digiposteplus_core_data_model_database_GeolocalizedDataRealmProxy.h());
        infoMap.put(ProfileOffer.class, com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxy.h());
        infoMap.put(LpcIdentity.class, com_mivaro_bnum_digiposteplus_core_data_model_database_LpcIdentityRealmProxy.h());
        // Sender's put is the 73rd. Put order affects only the order in which the h methods are
        // called, not where entries land in the map.
        infoMap.put(Sender.class, com_mivaro_bnum_digiposteplus_core_data_model_database_SenderRealmProxy.h());
        infoMap.put(ProcedureUser.class, com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureUserRealmProxy.h());
        infoMap.put(Share.class, com_mivaro_bnum_digiposteplus_core_data_model_database_ShareRealmProxy.h());
        infoMap.put(UniverseJob.class, com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseJobRealmProxy.h());
        infoMap.put(UniverseHealth.class, com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseHealthRealmProxy.h());
        infoMap.put(LpcTermsOfUse.class, com_mivaro_bnum_digiposteplus_core_data_model_database_LpcTermsOfUseRealmProxy.h());
        infoMap.put(SenderCategory.class, com_mivaro_bnum_digiposteplus_core_data_model_database_SenderCategoryRealmProxy.h());
        infoMap.put(TimelineMembership.class, com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineMembershipRealmProxy.h());
        infoMap.put(NewsCard.class, com_mivaro_bnum_digiposteplus_core_data_model_database_NewsCardRealmProxy.h());
        // Document, AssetDocument and TimelineDocument are three distinct keys with three distinct
        // values.
        infoMap.put(Document.class, com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentRealmProxy.h());
        infoMap.put(LpcRelationships.class, com_mivaro_bnum_digiposteplus_core_data_model_database_LpcRelationshipsRealmProxy.h());
        infoMap.put(Contact.class, com_mivaro_bnum_digiposteplus_core_data_model_database_ContactRealmProxy.h());
        infoMap.put(DocumentType.class, com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTypeRealmProxy.h());
        // Group and GroupDescription are adjacent puts with separate keys. Swapping the two lines
        // would change only the order in which their h methods are called.
        infoMap.put(Group.class, com_mivaro_bnum_digiposteplus_core_data_model_database_GroupRealmProxy.h());
        infoMap.put(GroupDescription.class, com_mivaro_bnum_digiposteplus_core_data_model_database_GroupDescriptionRealmProxy.h());
        infoMap.put(MembershipItem.class, com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipItemRealmProxy.h());
        infoMap.put(Product.class, com_mivaro_bnum_digiposteplus_core_data_model_database_ProductRealmProxy.h());
        infoMap.put(ProfileSubscription.class, com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileSubscriptionRealmProxy.h());
        infoMap.put(Signature.class, com_mivaro_bnum_digiposteplus_core_data_model_database_SignatureRealmProxy.h());
        infoMap.put(SignatureSender.class, com_mivaro_bnum_digiposteplus_core_data_model_database_SignatureSenderRealmProxy.h());
        infoMap.put(TimelineMembershipContact.class, com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineMembershipContactRealmProxy.h());
        // This is the last put. HashMap iteration does not follow put order, so callers iterating
        // the result see no particular sequence.
        infoMap.put(Procedure.class, com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureRealmProxy.h());
        // The map holds 94 entries as long as every key above is distinct.
        return infoMap;
    }

    // All model classes of this module.
    @Override
    public Set<Class<? extends RealmModel>> g() {
        // Every call returns the identical wrapper object, so two results compared with == give
        // true, and any attempt to change the set throws UnsupportedOperationException.
        return MODEL_CLASSES;
    }

    // Name under which a model class is stored.
    @Override
    public String i(Class<? extends RealmModel> clazz) {
        // Same guard as in c: a runs first for every clazz, and a null clazz that gets past it
        // fails at the first equals call.
        RealmProxyMediator.a(clazz);

        if (clazz.equals(UserTag.class)) {
            // Each literal matches the simple name of its class, so UserTag.class gives "UserTag".
            // These are fixed strings, not results of Class.getSimpleName(), so renaming a Java
            // class leaves the returned name as written here.
            return "UserTag";
        }
        else if (clazz.equals(HelpAdviceBloc.class)) {
            return "HelpAdviceBloc";
        }
        else if (clazz.equals(LpcCgu.class)) {
            // Distinct classes give distinct strings: "LpcCgu" here and "Cgu" at the 26th branch,
            // so the two never share a name.
            return "LpcCgu";
        }
        else if (clazz.equals(LpcPhone.class)) {
            return "LpcPhone";
        }
        else if (clazz.equals(Reminder.class)) {
            return "Reminder";
        }
        else if (clazz.equals(TimelineFolder.class)) {
            return "TimelineFolder";
        }
        else if (clazz.equals(UniverseGood.class)) {
            return "UniverseGood";
        }
        else if (clazz.equals(Interstitial.class)) {
            return "Interstitial";
        }
        else if (clazz.equals(DocumentTagHousing.class)) {
            return "DocumentTagHousing";
        }
        else if (clazz.equals(HelpTipsPage.class)) {
            return "HelpTipsPage";
        }
        else if (clazz.equals(DocumentTagHealth.class)) {
            return "DocumentTagHealth";
        }
        else if (clazz.equals(FolderSender.class)) {
            return "FolderSender";
        }
        else if (clazz.equals(ProfilePhone.class)) {
            return "ProfilePhone";
        }
        else if (clazz.equals(AssetDocument.class)) {
            return "AssetDocument";
        }
        else if (clazz.equals(TimelineDocument.class)) {
            return "TimelineDocument";
        }
        else if (clazz.equals(ProfileEmail.class)) {
            return "ProfileEmail";
        }
        else if (clazz.equals(ExtendedSender.class)) {
            return "ExtendedSender";
        }
        else if (clazz.equals(AssetGroup.class)) {
            return "AssetGroup";
        }
        else if (clazz.equals(TimelineUniverseContact.class)) {
            return "TimelineUniverseContact";
        }
        else if (clazz.equals(UserAgentData.class)) {
            return "UserAgentData";
        }
        else if (clazz.equals(LpcProfile.class)) {
            return "LpcProfile";
        }
        else if (clazz.equals(EmailToDigipost.class)) {
            return "EmailToDigipost";
        }
        else if (clazz.equals(LastDataUpdate.class)) {
            return "LastDataUpdate";
        }
        else if (clazz.equals(ConsentMetadata.class)) {
            return "ConsentMetadata";
        }
        else if (clazz.equals(DocumentTagJob.class)) {
            return "DocumentTagJob";
        }
        else if (clazz.equals(Cgu.class)) {
            // "Cgu" is returned after 26 comparisons. A string literal is the same instance on
            // every call, so repeated calls return the same object.
            return "Cgu";
        }
        else if (clazz.equals(LpcCivility.class)) {
            return "LpcCivility";
        }
        else if (clazz.equals(TimelineUniverseGood.class)) {
            return "TimelineUniverseGood";
        }
        else if (clazz.equals(HelpCategory.class)) {
            return "HelpCategory";
        }
        else if (clazz.equals(LpcOptins.class)) {
            return "LpcOptins";
        }
        else if (clazz.equals(FormData.class)) {
            return "FormData";
        }
        else if (clazz.equals(HelpAdvices.class)) {
            return "HelpAdvices";
        }
        else if (clazz.equals(DocumentTagGood.class)) {
            return "DocumentTagGood";
        }
        else if (clazz.equals(Profile.class)) {
            // "Profile" is returned only for Profile.class. LpcProfile gets "LpcProfile" at the
            // 21st branch.
            return "Profile";
        }
        else if (clazz.equals(TimelineSender.class)) {
            return "TimelineSender";
        }
        else if (clazz.equals(LpcProfileNotifications.class)) {
            return "LpcProfileNotifications";
        }
        else if (clazz.equals(Input.class)) {
            // Short names such as "Input" carry no package, so the result is the bare class name
            // only.
            return "Input";
        }
        else if (clazz.equals(UniverseItem.class)) {
            return "UniverseItem";
        }
        else if (clazz.equals(DocumentTagContact.class)) {
            return "DocumentTagContact";
        }
        else if (clazz.equals(TimelineUniverseHousing.class)) {
            return "TimelineUniverseHousing";
        }
        else if (clazz.equals(HelpTip.class)) {
            return "HelpTip";
        }
        else if (clazz.equals(TimelineReminderDetails.class)) {
            return "TimelineReminderDetails";
        }
        else if (clazz.equals(UniverseHousing.class)) {
            return "UniverseHousing";
        }
        else if (clazz.equals(Address.class)) {
            // Address is 44th. The returned "Address" has the same spelling and case as the class.
            return "Address";
        }
        else if (clazz.equals(LoginForm.class)) {
            return "LoginForm";
        }
        else if (clazz.equals(Membership.class)) {
            return "Membership";
        }
        else if (clazz.equals(TimelineEvent.class)) {
            return "TimelineEvent";
        }
        else if (clazz.equals(DocumentUniverse.class)) {
            return "DocumentUniverse";
        }
        else if (clazz.equals(TimelineUniverseJob.class)) {
            return "TimelineUniverseJob";
        }
        else if (clazz.equals(SenderTag.class)) {
            return "SenderTag";
        }
        else if (clazz.equals(HelpCard.class)) {
            return "HelpCard";
        }
        else if (clazz.equals(ExtendedSenderInfos.class)) {
            return "ExtendedSenderInfos";
        }
        else if (clazz.equals(AssetCategory.class)) {
            return "AssetCategory";
        }
        else if (clazz.equals(ProcedureAssets.class)) {
            return "ProcedureAssets";
        }
        else if (clazz.equals(TimelineShare.class)) {
            return "TimelineShare";
        }
        else if (clazz.equals(CatalogOffer.class)) {
            return "CatalogOffer";
        }
        else if (clazz.equals(TrashFiles.class)) {
            return "TrashFiles";
        }
        else if (clazz.equals(ProcedurePartner.class)) {
            return "ProcedurePartner";
        }
        else if (clazz.equals(SenderNews.class)) {
            return "SenderNews";
        }
        else if (clazz.equals(ProfileDocuments.class)) {
            return "ProfileDocuments";
        }
        else if (clazz.equals(AssetNature.class)) {
            return "AssetNature";
        }
        else if (clazz.equals(UniverseContact.class)) {
            return "UniverseContact";
        }
        else if (clazz.equals(TimelineProcedure.class)) {
            return "TimelineProcedure";
        }
        else if (clazz.equals(OfferCharacteristic.class)) {
            return "OfferCharacteristic";
        }
        else if (clazz.equals(ConnectionHistoryEntry.class)) {
            return "ConnectionHistoryEntry";
        }
        else if (clazz.equals(LpcEmail.class)) {
            return "LpcEmail";
        }
        else if (clazz.equals(LpcSubscription.class)) {
            return "LpcSubscription";
        }
        else if (clazz.equals(Folder.class)) {
            // "Folder" differs from "FolderSender" and "TimelineFolder", returned at the 12th and
            // 6th branches.
            return "Folder";
        }
        else if (clazz.equals(LoginFormValue.class)) {
            return "LoginFormValue";
        }
        else if (clazz.equals(GeolocalizedData.class)) {
            return "GeolocalizedData";
        }
        else if (clazz.equals(ProfileOffer.class)) {
            return "ProfileOffer";
        }
        else if (clazz.equals(LpcIdentity.class)) {
            return "LpcIdentity";
        }
        else if (clazz.equals(Sender.class)) {
            // "Sender" is returned at the 73rd test. It is not a prefix match on any of the other
            // sender-named strings.
            return "Sender";
        }
        else if (clazz.equals(ProcedureUser.class)) {
            return "ProcedureUser";
        }
        else if (clazz.equals(Share.class)) {
            return "Share";
        }
        else if (clazz.equals(UniverseJob.class)) {
            return "UniverseJob";
        }
        else if (clazz.equals(UniverseHealth.class)) {
            return "UniverseHealth";
        }
        else if (clazz.equals(LpcTermsOfUse.class)) {
            return "LpcTermsOfUse";
        }
        else if (clazz.equals(SenderCategory.class)) {
            return "SenderCategory";
        }
        else if (clazz.equals(TimelineMembership.class)) {
            return "TimelineMembership";
        }
        else if (clazz.equals(NewsCard.class)) {
            return "NewsCard";
        }
        else if (clazz.equals(Document.class)) {
            // "Document" is 82nd. "DocumentType" follows at 85th with its own literal.
            return "Document";
        }
        else if (clazz.equals(LpcRelationships.class)) {
            return "LpcRelationships";
        }
        else if (clazz.equals(Contact.class)) {
            return "Contact";
        }
        else if (clazz.equals(DocumentType.class)) {
            return "DocumentType";
        }
        else if (clazz.equals(Group.class)) {
            // "Group" comes at 86th and "GroupDescription" at 87th.
            return "Group";
        }
        else if (clazz.equals(GroupDescription.class)) {
            return "GroupDescription";
        }
        else if (clazz.equals(MembershipItem.class)) {
            return "MembershipItem";
        }
        else if (clazz.equals(Product.class)) {
            return "Product";
        }
        else if (clazz.equals(ProfileSubscription.class)) {
            return "ProfileSubscription";
        }
        else if (clazz.equals(Signature.class)) {
            // "Signature" is 91st, and "SignatureSender" is returned by the next branch.
            return "Signature";
        }
        else if (clazz.equals(SignatureSender.class)) {
            return "SignatureSender";
        }
        else if (clazz.equals(TimelineMembershipContact.class)) {
            return "TimelineMembershipContact";
        }
        else if (clazz.equals(Procedure.class)) {
            // "Procedure" is the last literal and costs 94 comparisons to reach.
            return "Procedure";
        }
        else {
            // Reached for any class outside the 94. Nothing is returned for it, not even null, so
            // a caller never receives a name for an unlisted class.
            throw f(clazz);
        }
    }

    // Creates a new proxy of a model class bound to the given row.
    @Override
    public <E extends RealmModel> E j(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Fetched before the try, so if this call throws, the finally below is not entered and
        // objectContext.a() does not run. Every later step is inside the try, so a() runs on each
        // exit after this point.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.j.get();
        try {
            // baseRealm arrives as Object and is cast to BaseRealm here; a value of another type
            // throws ClassCastException inside the try, after which a() still runs. row,
            // columnInfo, acceptDefaultValue and excludeFields go only to this call, never to the
            // proxy constructors below, so they reach a new proxy, if at all, through
            // objectContext.
            objectContext.g((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The class check comes after g, so even for an unlisted clazz the context first
            // receives these values, and then a() runs in the finally as the exception leaves.
            RealmProxyMediator.a(clazz);

            if (clazz.equals(UserTag.class)) {
                // Each proxy is built with its no-argument constructor between the context's g and
                // a() calls, so whatever the constructor takes from objectContext has been set and
                // a() has not yet run.
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_UserTagRealmProxy());
            }
            else if (clazz.equals(HelpAdviceBloc.class)) {
                // clazz has type Class<E>, so clazz.cast already returns E and no extra (E) cast
                // is needed, unlike in b and d. The cast throws ClassCastException if the new
                // proxy is not an instance of clazz.
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_HelpAdviceBlocRealmProxy());
            }
            else if (clazz.equals(LpcCgu.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_LpcCguRealmProxy());
            }
            else if (clazz.equals(LpcPhone.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_LpcPhoneRealmProxy());
            }
            else if (clazz.equals(Reminder.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_ReminderRealmProxy());
            }
            else if (clazz.equals(TimelineFolder.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineFolderRealmProxy());
            }
            else if (clazz.equals(UniverseGood.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseGoodRealmProxy());
            }
            else if (clazz.equals(Interstitial.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_InterstitialRealmProxy());
            }
            else if (clazz.equals(DocumentTagHousing.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagHousingRealmProxy());
            }
            else if (clazz.equals(HelpTipsPage.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_HelpTipsPageRealmProxy());
            }
            else if (clazz.equals(DocumentTagHealth.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagHealthRealmProxy());
            }
            else if (clazz.equals(FolderSender.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_FolderSenderRealmProxy());
            }
            else if (clazz.equals(ProfilePhone.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_ProfilePhoneRealmProxy());
            }
            else if (clazz.equals(AssetDocument.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_AssetDocumentRealmProxy());
            }
            else if (clazz.equals(TimelineDocument.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineDocumentRealmProxy());
            }
            else if (clazz.equals(ProfileEmail.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileEmailRealmProxy());
            }
            else if (clazz.equals(ExtendedSender.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderRealmProxy());
            }
            else if (clazz.equals(AssetGroup.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_AssetGroupRealmProxy());
            }
            else if (clazz.equals(TimelineUniverseContact.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseContactRealmProxy());
            }
            else if (clazz.equals(UserAgentData.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_UserAgentDataRealmProxy());
            }
            else if (clazz.equals(LpcProfile.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_LpcProfileRealmProxy());
            }
            else if (clazz.equals(EmailToDigipost.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_EmailToDigipostRealmProxy());
            }
            else if (clazz.equals(LastDataUpdate.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_LastDataUpdateRealmProxy());
            }
            else if (clazz.equals(ConsentMetadata.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_ConsentMetadataRealmProxy());
            }
            else if (clazz.equals(DocumentTagJob.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagJobRealmProxy());
            }
            else if (clazz.equals(Cgu.class)) {
                // Cgu is 26th. A new proxy object is created on every call; nothing is reused
                // between calls.
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_CguRealmProxy());
            }
            else if (clazz.equals(LpcCivility.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_LpcCivilityRealmProxy());
            }
            else if (clazz.equals(TimelineUniverseGood.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseGoodRealmProxy());
            }
            else if (clazz.equals(HelpCategory.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_HelpCategoryRealmProxy());
            }
            else if (clazz.equals(LpcOptins.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_LpcOptinsRealmProxy());
            }
            else if (clazz.equals(FormData.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_FormDataRealmProxy());
            }
            else if (clazz.equals(HelpAdvices.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_HelpAdvicesRealmProxy());
            }
            else if (clazz.equals(DocumentTagGood.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagGoodRealmProxy());
            }
            else if (clazz.equals(Profile.class)) {
                // Profile is 34th. The proxy is constructed only after the Profile comparison
                // succeeds, so no unmatched proxy is ever created.
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileRealmProxy());
            }
            else if (clazz.equals(TimelineSender.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineSenderRealmProxy());
            }
            else if (clazz.equals(LpcProfileNotifications.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_LpcProfileNotificationsRealmProxy());
            }
            else if (clazz.equals(Input.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_InputRealmProxy());
            }
            else if (clazz.equals(UniverseItem.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseItemRealmProxy());
            }
            else if (clazz.equals(DocumentTagContact.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTagContactRealmProxy());
            }
            else if (clazz.equals(TimelineUniverseHousing.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseHousingRealmProxy());
            }
            else if (clazz.equals(HelpTip.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_HelpTipRealmProxy());
            }
            else if (clazz.equals(TimelineReminderDetails.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineReminderDetailsRealmProxy());
            }
            else if (clazz.equals(UniverseHousing.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseHousingRealmProxy());
            }
            else if (clazz.equals(Address.class)) {
                // Address is 44th. The 43 failed comparisons before it all happen while the
                // context already holds the values from g.
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_AddressRealmProxy());
            }
            else if (clazz.equals(LoginForm.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_LoginFormRealmProxy());
            }
            else if (clazz.equals(Membership.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipRealmProxy());
            }
            else if (clazz.equals(TimelineEvent.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineEventRealmProxy());
            }
            else if (clazz.equals(DocumentUniverse.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentUniverseRealmProxy());
            }
            else if (clazz.equals(TimelineUniverseJob.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineUniverseJobRealmProxy());
            }
            else if (clazz.equals(SenderTag.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_SenderTagRealmProxy());
            }
            else if (clazz.equals(HelpCard.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_HelpCardRealmProxy());
            }
            else if (clazz.equals(ExtendedSenderInfos.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderInfosRealmProxy());
            }
            else if (clazz.equals(AssetCategory.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_AssetCategoryRealmProxy());
            }
            else if (clazz.equals(ProcedureAssets.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureAssetsRealmProxy());
            }
            else if (clazz.equals(TimelineShare.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineShareRealmProxy());
            }
            else if (clazz.equals(CatalogOffer.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_CatalogOfferRealmProxy());
            }
            else if (clazz.equals(TrashFiles.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_TrashFilesRealmProxy());
            }
            else if (clazz.equals(ProcedurePartner.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedurePartnerRealmProxy());
            }
            else if (clazz.equals(SenderNews.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_SenderNewsRealmProxy());
            }
            else if (clazz.equals(ProfileDocuments.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileDocumentsRealmProxy());
            }
            else if (clazz.equals(AssetNature.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_AssetNatureRealmProxy());
            }
            else if (clazz.equals(UniverseContact.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseContactRealmProxy());
            }
            else if (clazz.equals(TimelineProcedure.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineProcedureRealmProxy());
            }
            else if (clazz.equals(OfferCharacteristic.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_OfferCharacteristicRealmProxy());
            }
            else if (clazz.equals(ConnectionHistoryEntry.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_ConnectionHistoryEntryRealmProxy());
            }
            else if (clazz.equals(LpcEmail.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_LpcEmailRealmProxy());
            }
            else if (clazz.equals(LpcSubscription.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_LpcSubscriptionRealmProxy());
            }
            else if (clazz.equals(Folder.class)) {
                // Folder is 68th. Its proxy's constructor is the only one run for this clazz.
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_FolderRealmProxy());
            }
            else if (clazz.equals(LoginFormValue.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_LoginFormValueRealmProxy());
            }
            else if (clazz.equals(GeolocalizedData.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_GeolocalizedDataRealmProxy());
            }
            else if (clazz.equals(ProfileOffer.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileOfferRealmProxy());
            }
            else if (clazz.equals(LpcIdentity.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_LpcIdentityRealmProxy());
            }
            else if (clazz.equals(Sender.class)) {
                // Sender is 73rd. The returned object is the proxy instance itself, typed as
                // Sender through clazz.cast.
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_SenderRealmProxy());
            }
            else if (clazz.equals(ProcedureUser.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureUserRealmProxy());
            }
            else if (clazz.equals(Share.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_ShareRealmProxy());
            }
            else if (clazz.equals(UniverseJob.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseJobRealmProxy());
            }
            else if (clazz.equals(UniverseHealth.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseHealthRealmProxy());
            }
            else if (clazz.equals(LpcTermsOfUse.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_LpcTermsOfUseRealmProxy());
            }
            else if (clazz.equals(SenderCategory.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_SenderCategoryRealmProxy());
            }
            else if (clazz.equals(TimelineMembership.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineMembershipRealmProxy());
            }
            else if (clazz.equals(NewsCard.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_NewsCardRealmProxy());
            }
            else if (clazz.equals(Document.class)) {
                // Document is 82nd. If its constructor throws, the exception passes through the
                // finally, a() runs, and nothing is returned.
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentRealmProxy());
            }
            else if (clazz.equals(LpcRelationships.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_LpcRelationshipsRealmProxy());
            }
            else if (clazz.equals(Contact.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_ContactRealmProxy());
            }
            else if (clazz.equals(DocumentType.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentTypeRealmProxy());
            }
            else if (clazz.equals(Group.class)) {
                // Group is 86th. GroupDescription's proxy is built only for
                // GroupDescription.class.
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_GroupRealmProxy());
            }
            else if (clazz.equals(GroupDescription.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_GroupDescriptionRealmProxy());
            }
            else if (clazz.equals(MembershipItem.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipItemRealmProxy());
            }
            else if (clazz.equals(Product.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_ProductRealmProxy());
            }
            else if (clazz.equals(ProfileSubscription.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_ProfileSubscriptionRealmProxy());
            }
            else if (clazz.equals(Signature.class)) {
                // Signature is 91st. For SignatureSender.class the comparison fails and the next
                // branch builds a different proxy.
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_SignatureRealmProxy());
            }
            else if (clazz.equals(SignatureSender.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_SignatureSenderRealmProxy());
            }
            else if (clazz.equals(TimelineMembershipContact.class)) {
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineMembershipContactRealmProxy());
            }
            else if (clazz.equals(Procedure.class)) {
                // Procedure is last, so its proxy is built after 94 comparisons, still inside the
                // try.
                return clazz.cast(new com_mivaro_bnum_digiposteplus_core_data_model_database_ProcedureRealmProxy());
            }
            else {
                // Thrown inside the try, so the finally's a() runs before the exception reaches
                // the caller. No proxy has been created on this path.
                throw f(clazz);
            }
        } finally {
            // Runs on every exit from the try: after a successful return, after a
            // ClassCastException from a cast, and after the throw above. The return value is
            // computed before a() runs, so the proxy is already built when a() is called.
            objectContext.a();
        }
    }

    @Override
    public boolean k() {
        // Returns the constant true, with no dependence on the model set, on any argument or on
        // any field.
        return true;
    }
}
