/*
 * Gathers the app's remote service calls behind one injectable object, so that callers never hold
 * the HTTP interface proxies themselves. Four proxies are built once, when the object is
 * constructed: one for static content, one for the main account endpoints, one for uploads and one
 * for password and token exchanges. Nearly every public method passes its arguments straight to a
 * single proxy method. It then returns the resulting Single, Completable, Maybe or Observable,
 * usually after handing it to the SessionHelper wrapper that matches that type. Apart from the
 * four proxies the client keeps no state between calls, so its methods do not depend on one
 * another's call order.
 */
package com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte

import com.mivaro.bnum.digiposteplus.core.data.model.database.ProfilePhone
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.SecretQuestionAnswer
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSHousing
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSOptins
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSPhones
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSSecretQuestions
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSUserSecurity
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSUserSecurityPairingStatus
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSUserSecurityTotpSecret
import com.mivaro.bnum.digiposteplus.feature.home.profile.security.pairing.WSCode
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseContact
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseGood
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseHealth
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseHousing
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseJob
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.universe.ContactFormObjectNew
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.universe.GoodFormObject
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.universe.HealthFormObject
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.universe.HousingFormObject
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.universe.JobFormObject
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.universe.WSGoods
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.universe.WSJobs
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSAddDocument
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSSenderCategories
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSAddProcedure
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSHealths
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSHousings
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSUniverseItemProcedures
import android.content.Context

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.AssetCategory
import com.mivaro.bnum.digiposteplus.core.data.model.database.Cgu
import com.mivaro.bnum.digiposteplus.core.data.model.database.Contact
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.database.Folder
import com.mivaro.bnum.digiposteplus.core.data.model.database.Group
import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpAdvices
import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpTip
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser
import com.mivaro.bnum.digiposteplus.core.data.model.database.Profile
import com.mivaro.bnum.digiposteplus.core.data.model.database.Reminder
import com.mivaro.bnum.digiposteplus.core.data.model.database.Sender
import com.mivaro.bnum.digiposteplus.core.data.model.database.Share
import com.mivaro.bnum.digiposteplus.core.data.model.database.Signature
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.ContactShareAcceptBody
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.DocumentSearchCertified
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.DocumentSearchFavorite
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.DocumentSearchFolder
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.DocumentSearchHealth
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.DocumentSearchSender
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.DocumentSearchShared
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.DocumentSearchTerms
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.DocumentSearchUnread
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.DocumentSearchUserRemoval
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.ProfileData
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.ShareDocumentIds
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.AddSenderMailToDigiposteBody
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.Asset
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.DeleteSenderMailToDigiposteBody
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.DeviceInfo
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.FolderToCreate
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.GenerateMailToDigiposteRequest
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.MultiFile
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.MultiTag
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.PurchaseData
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.SendersRequest
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.SenderCategoryId
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.StatusFromObject
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.UpdateFinderUserConsentBody
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSAddDocumentToNature
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSConnectRefreshTokenRequest
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSConnectionHistory
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSContact
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSDocumentAsset
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSDocuments
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSFinderUserConsent
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSFolders
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSGenerateEmail
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSHelpCategory
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSMembershipAlias
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSMembershipContact
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSMembershipNote
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSMemberships
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSMultiFileResponse
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSNewsCards
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSOnBoarding
import com.mivaro.bnum.digiposteplus.core.data.model.database.CatalogOffer
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSPasswordCheckRequest
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSPreferencesNotification
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSPreferencesNotificationPutRequest
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSProfileSafeSize
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSReminders
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSRenewConsentTokenRequest
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSRetrieveConsentTokenRequest
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSRetrieveTokenRequest
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSRetrieveTokenResult
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSRoutedMembership
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSSender
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSSenderLoginForms
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSShareAndDocuments
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSShareData
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSShareDocumentIds
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSShareFolder
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSSharesAndDocuments
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSSignatureUrl
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSSubscriptions
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSTimeline
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSTransactionState
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSUserEmail
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSValidationCode
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.procedure.WSAddDocumentToProcedure
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.procedure.WSCreateProcedure
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.procedure.WSDeleteDocumentProcedure
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.procedure.WSProcedures
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.procedure.WSRenameProcedure
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.procedure.WSUpdateProcedureStatus
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.webcallback.WebcallbackObject
import com.mivaro.bnum.digiposteplus.core.extension.checkSuccessful
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.ApiFactory
import com.mivaro.bnum.digiposteplus.core.util.SessionHelper

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.Headers
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body

@Singleton
class DigiposteRestClient @Inject constructor(
    private val context: Context
) {
    /**
     * The language passed here is read once from the string resource R.string.language. A language
     * change after this singleton exists does not rebuild the proxy. Calls made through staticApi
     * are returned as they are and are never passed to SessionHelper.
     */
    private var staticApi: IDigiposteStaticApi = ApiFactory.createDigiposteStaticApi(context.getString(R.string.language))
    /**
     * Main proxy, built from the Context. Almost every method in this class routes through it.
     */
    private var api: IDigiposteApi = ApiFactory.createDigiposteApi(context)
    /**
     * Upload proxy, built with no arguments. It serves the avatar, universe-picture and document
     * upload methods near the end of the class.
     */
    private var mediaApi: IDigiposteMediaApi = ApiFactory.createDigiposteMediaApi()
    /**
     * Proxy for the password check and the token and consent exchanges. None of its calls is
     * passed to SessionHelper; each stream is returned exactly as the proxy produces it.
     */
    private var agwApi: IDigiposteAgwApi = ApiFactory.createDigiposteAgwApi(context)


    /**
     * Sends the whole ShareDocumentIds object for one contact. The Completable reports only
     * success or an error and carries no response body; deleteContactShareDocuments is the
     * matching removal.
     */
    fun addContactShareDocuments(contactId: String, documentIds: ShareDocumentIds): Completable {
        return SessionHelper.reauthCompletable(
            api.addContactShareDocuments(
                contactId,
                documentIds
            )
        )
    }

    /**
     * Forwards the body unchanged to addDocumentToNature and waits only for completion.
     */
    fun addDocumentToNature(body: WSAddDocumentToNature): Completable {
        return SessionHelper.reauthCompletable(api.addDocumentToNature(body))
    }

    fun addSenderMail(body: AddSenderMailToDigiposteBody): Completable {
        return SessionHelper.reauthCompletable(api.addSenderMail(body))
    }

    /**
     * Despite its name, this sends api.deleteUser through the wrapper. Nothing held by this object
     * is reset: the proxies stay as they were built.
     */
    fun clearSession(): Completable {
        return SessionHelper.reauthCompletable(api.deleteUser())
    }

    /**
     * Forwards the onboarding object to api.checkOnboarding and expects no body back.
     */
    fun completeOnBoarding(pid: WSOnBoarding): Completable {
        return SessionHelper.reauthCompletable(api.checkOnboarding(pid))
    }

    /**
     * Goes through api.createFolderOrUseExisting, whereas createFolder further down calls
     * api.createFolder. Pick the one whose endpoint matches the intended behaviour; both take the
     * same FolderToCreate and return a Folder.
     */
    fun createNestedFolder(folderToCreate: FolderToCreate): Single<Folder> {
        return SessionHelper.reauthSingle(api.createFolderOrUseExisting(folderToCreate))
    }

    fun deleteAllMemberships(): Completable {
        return SessionHelper.reauthCompletable(api.deleteAllMemberships())
    }

    /**
     * Issues a single bulk call with no arguments; deleteShare removes one share by id.
     */
    fun deleteAllShares(): Completable {
        return SessionHelper.reauthCompletable(api.deleteAllShares())
    }


    /**
     * Both arguments are passed through unchanged as strings. The type value is not checked here,
     * so the caller must supply one that the endpoint accepts.
     */
    fun deleteItem(type: String, itemId: String): Completable {
        return SessionHelper.reauthCompletable(api.deleteItem(type, itemId))
    }

    fun deleteShare(shareId: String): Completable {
        return SessionHelper.reauthCompletable(api.deleteShare(shareId))
    }

    /**
     * The proxy's raw Response is passed through checkSuccessful before SessionHelper sees it. The
     * caller therefore receives the Retrofit Response, with status and headers, and must read and
     * close the ResponseBody itself.
     */
    fun getContactDocument(contactId: String, documentId: String): Single<Response<ResponseBody>> {
        return SessionHelper.reauthSingle(api.getContactShareContent(contactId, documentId).checkSuccessful())
    }

    fun deleteMembership(membershipId: String): Completable {
        return SessionHelper.reauthCompletable(api.deleteMembership(membershipId))
    }


    /**
     * Maps to api.undoTreeAction with the given action id; the client method and the endpoint
     * carry different names.
     */
    fun deleteAction(actionId: String): Completable {
        return SessionHelper.reauthCompletable(api.undoTreeAction(actionId))
    }

    /**
     * The id selects the user procedure and the body names the document. The endpoint's
     * ProcedureUser result is returned to the caller.
     */
    fun addDocumentToProcedure(
        userProcedureId: String,
        body: WSAddDocumentToProcedure
    ): Single<ProcedureUser> {
        return SessionHelper.reauthSingle(
            api.addDocumentToProcedure(
                userProcedureId,
                body
            )
        )
    }

    /**
     * Starts a procedure from a pid through api.initProcedureByPid. createProcedure, just below,
     * instead sends a full WSCreateProcedure body to api.initProcedure.
     */
    fun completeProcedure(procedurePid: String): Single<ProcedureUser> {
        return SessionHelper.reauthSingle(api.initProcedureByPid(procedurePid))
    }

    fun createProcedure(procedure: WSCreateProcedure): Single<ProcedureUser> {
        return SessionHelper.reauthSingle(api.initProcedure(procedure))
    }

    fun deleteProcedure(userProcedureId: String): Completable {
        return SessionHelper.reauthCompletable(api.deleteProcedure(userProcedureId))
    }

    /**
     * Sends the removal through api.removeDocumentFromProcedure and returns the ProcedureUser from
     * the response.
     */
    fun deleteProcedureDocument(
        userProcedureId: String,
        body: WSDeleteDocumentProcedure
    ): Single<ProcedureUser> {
        return SessionHelper.reauthSingle(
            api.removeDocumentFromProcedure(
                userProcedureId,
                body
            )
        )
    }

    fun deleteReminder(reminderId: String): Completable {
        return SessionHelper.reauthCompletable(api.deleteReminder(reminderId))
    }

    /**
     * The accept body is always a freshly built ContactShareAcceptBody with its default values.
     * Callers cannot change what is sent; only the contact id varies.
     */
    fun acceptContact(contactId: String): Single<Contact> {
        return SessionHelper.reauthSingle(api.answerContactInvitation(contactId, ContactShareAcceptBody()))
    }

    /**
     * Reads one share through api.getShare; getShareAndDocuments also returns the share's
     * documents.
     */
    fun getInfoShare(shareId: String): Single<Share> {
        return SessionHelper.reauthSingle(api.getShare(shareId))
    }

    fun createContact(wsContact: WSContact): Single<WSMembershipContact> {
        return SessionHelper.reauthSingle(api.createContact(wsContact))
    }

    /**
     * Attaches the reminder to a document. createProcedureReminder sends the same Reminder type to
     * a procedure instead.
     */
    fun createDocumentReminder(documentId: String, reminder: Reminder): Single<Reminder> {
        return SessionHelper.reauthSingle(
            api.createDocumentReminder(
                documentId,
                reminder
            )
        )
    }

    fun createFolder(folderToCreate: FolderToCreate): Single<Folder> {
        return SessionHelper.reauthSingle(api.createFolder(folderToCreate))
    }

    /**
     * The map is sent as is to api.createCollectedMembership. routeMembership, further down, uses
     * api.createMembership with a typed body instead.
     */
    fun createMembership(@Body body: Map<String, String>): Single<Membership> {
        return SessionHelper.reauthSingle(api.createCollectedMembership(body))
    }

    fun createProcedureReminder(
        userProcedureId: String,
        reminder: Reminder
    ): Single<Reminder> {
        return SessionHelper.reauthSingle(
            api.createProcedureReminder(
                userProcedureId,
                reminder
            )
        )
    }

    /**
     * Creates a share from WSShareData. updateShare sends the same type for an existing share id,
     * and createProcedureShare sends it for a procedure.
     */
    fun createShare(wsShareData: WSShareData): Single<Share> {
        return SessionHelper.reauthSingle(api.createShare(wsShareData))
    }

    fun deleteAvatar(): Completable {
        return SessionHelper.reauthCompletable(api.deleteAvatar())
    }

    /**
     * Mirror of addContactShareDocuments: same arguments, but it calls the delete endpoint.
     */
    fun deleteContactShareDocuments(contactId: String, documentIds: ShareDocumentIds): Completable {
        return SessionHelper.reauthCompletable(
            api.deleteContactShareDocuments(contactId, documentIds)
        )
    }

    /**
     * Returns an Asset<AssetCategory>, the same type that getAssetCategories fetches. The deletion
     * itself is done on the server side of api.deleteProfileDocument.
     */
    fun deleteProfileDocument(profileDocumentId: String): Single<Asset<AssetCategory>> {
        return SessionHelper.reauthSingle(
            api.deleteProfileDocument(
                profileDocumentId
            )
        )
    }

    /**
     * Maps to api.removeSenderMail; addSenderMail is the matching addition.
     */
    fun deleteSenderMail(body: DeleteSenderMailToDigiposteBody): Completable {
        return SessionHelper.reauthCompletable(api.removeSenderMail(body))
    }

    fun deleteUserEmail(): Completable {
        return SessionHelper.reauthCompletable(api.deleteUserEmail())
    }

    /**
     * Despite the name, this requests api.getDocumentCertificate, not the document content;
     * getDocumentContent fetches the content. Like the other raw downloads, it passes through
     * checkSuccessful first.
     */
    fun downloadContent(documentId: String): Single<Response<ResponseBody>> {
        return SessionHelper.reauthSingle(api.getDocumentCertificate(documentId).checkSuccessful())
    }

    fun generateMailToDigiposte(request: GenerateMailToDigiposteRequest): Single<WSGenerateEmail> {
        return SessionHelper.reauthSingle(api.generateMailToDigiposte(request))
    }

    /**
     * Returns the Response wrapper from api.getUserEmailResponse, so the caller can inspect the
     * status. getUserEmail returns the bare WSUserEmail from a different proxy method.
     */
    fun getEmailToDigipost(): Single<Response<WSUserEmail>> = SessionHelper.reauthSingle(api.getUserEmailResponse())

    /** A new address for the user's mail to Digiposte, under the names it already has. */
    fun generateEmailToDigipost(): Single<WSGenerateEmail> = SessionHelper.reauthSingle(api.refreshMailToDigiposte())

    /**
     * Only delegates to deleteUserEmail, so both names reach the same endpoint with the same
     * wrapper.
     */
    fun deleteEmailToDigipost(): Completable = deleteUserEmail()

    /**
     * Wrapped single call returning the catalog offer list unchanged.
     */
    fun getCatalogOffers(): Single<List<CatalogOffer>> = SessionHelper.reauthSingle(api.getCatalogOffers())

    /**
     * Fetches advices from the main proxy through SessionHelper. getHelpAdvices returns the same
     * List<HelpAdvices> type from staticApi with no wrapper.
     */
    fun getAdvices(): Single<List<HelpAdvices>> {
        return SessionHelper.reauthSingle(api.getHelpAdvices())
    }

    /**
     * Reads the profile documents endpoint; its Asset<AssetCategory> result matches what
     * deleteProfileDocument returns.
     */
    fun getAssetCategories(): Single<Asset<AssetCategory>> {
        return SessionHelper.reauthSingle(api.getProfileDocuments())
    }


    /**
     * The search body is built with its no-argument constructor, so any filtering comes from
     * DocumentSearchCertified's defaults. The favorite, health, shared, unread and user-removal
     * searches follow the same pattern.
     */
    fun getCertifiedDocuments(): Single<WSDocuments> {
        return SessionHelper.reauthSingle(
            api.searchCertifiedDocuments(
                DocumentSearchCertified()
            )
        )
    }


    /**
     * Not passed to SessionHelper. The token is handed to the proxy exactly as the caller gives
     * it.
     */
    fun getCgu(anonymousToken: String): Single<Cgu> {
        return api.getCgu(anonymousToken)
    }

    fun getConnectionHistory(): Single<WSConnectionHistory> {
        return SessionHelper.reauthSingle(api.getConnectionHistory())
    }

    fun getContactDocuments(contactId: String): Single<WSDocuments> {
        return SessionHelper.reauthSingle(
            api.getContactShareDocuments(contactId)
        )
    }

    /**
     * getDocument calls api.getDocument, while getDocumentInfo calls api.getDocumentDetails. Both
     * return a Document.
     */
    fun getDocument(documentId: String): Single<Document> {
        return SessionHelper.reauthSingle(api.getDocument(documentId))
    }

    /**
     * The nature id is the only input and maps to api.getNatureDocuments.
     */
    fun getDocumentAsset(natureId: String): Single<WSDocumentAsset> {
        return SessionHelper.reauthSingle(api.getNatureDocuments(natureId))
    }

    /**
     * Raw content download: checkSuccessful is applied to the Response before wrapping, and the
     * caller owns the returned body stream.
     */
    fun getDocumentContent(documentId: String): Single<Response<ResponseBody>> {
        return SessionHelper.reauthSingle(api.getDocumentContent(documentId).checkSuccessful())
    }

    fun getDocumentInfo(documentId: String): Single<Document> {
        return SessionHelper.reauthSingle(api.getDocumentDetails(documentId))
    }

    fun getDocumentReminders(documentId: String): Single<WSReminders> {
        return SessionHelper.reauthSingle(
            api.getDocumentReminders(
                documentId
            )
        )
    }

    /**
     * Sets the favorite status through updateDocumentFavoriteStatus. By contrast,
     * updateDocumentFlag near the end of the class sets the read status. For example,
     * getDocumentWithFlag(id, true) calls the favorite endpoint with true.
     */
    fun getDocumentWithFlag(documentId: String, flag: Boolean): Single<Document> {
        return SessionHelper.reauthSingle(api.updateDocumentFavoriteStatus(documentId, flag))
    }

    /**
     * Calls api.getTrashDocuments, with no arguments.
     */
    fun getDocuments(): Single<WSDocuments> {
        return SessionHelper.reauthSingle(
            api.getTrashDocuments()
        )
    }

    fun getFavoriteDocuments(): Single<WSDocuments> {
        return SessionHelper.reauthSingle(
            api.searchFavoriteDocuments(
                DocumentSearchFavorite()
            )
        )
    }


    /**
     * Returned as a Maybe, so subscribers must handle completion without a value as well as a
     * delivered consent.
     */
    fun getFinderUserConsent(): Maybe<WSFinderUserConsent> {
        return SessionHelper.reauthMaybe(api.getFinderUserConsent())
    }

    /**
     * Passes the parent folder id to DocumentSearchFolder. getRootDocuments sends the no-argument
     * form of the same type to the same endpoint.
     */
    fun getFolderDocuments(parentFolderId: String): Single<WSDocuments> {
        return SessionHelper.reauthSingle(
            api.searchFolderDocuments(
                DocumentSearchFolder(
                    parentFolderId
                )
            )
        )
    }

    /**
     * getFolderTree and getRootFolders both call api.getSafeFolders and return the same WSFolders
     * result.
     */
    fun getFolderTree(): Single<WSFolders> {
        return SessionHelper.reauthSingle(api.getSafeFolders())
    }

    fun getRootFolders(): Single<WSFolders> {
        return SessionHelper.reauthSingle(api.getSafeFolders())
    }

    /**
     * Sets the folder's favorite status through api.updateFolderFavoriteStatus and returns the
     * updated Folder.
     */
    fun getFolderWithFlag(folderId: String, flag: Boolean): Single<Folder> {
        return SessionHelper.reauthSingle(api.updateFolderFavoriteStatus(folderId, flag))
    }

    /**
     * Maps to api.getProducts; the endpoint's result is typed as a list of Group.
     */
    fun getGroups(): Single<List<Group>> {
        return SessionHelper.reauthSingle(api.getProducts())
    }

    fun getHealthDocuments(): Single<WSDocuments> {
        return SessionHelper.reauthSingle(api.searchHealthDocuments(DocumentSearchHealth()))
    }

    /**
     * Served by staticApi. This call and the two below are returned without SessionHelper.
     */
    fun getHelpAdvices(): Single<List<HelpAdvices>> {
        return staticApi.getHelpAdvices()
    }

    fun getHelpCategory(): Single<WSHelpCategory> {
        return staticApi.getHelpCategory()
    }

    fun getHelpTips(): Single<List<HelpTip>> {
        return staticApi.getHelpTips()
    }


    /**
     * Maps to api.getOnboardings and yields a plain list of strings.
     */
    fun getIdList(): Single<List<String>> {
        return SessionHelper.reauthSingle(api.getOnboardings())
    }

    /**
     * Maps to api.getHealth. The Observable is returned without SessionHelper, so any error
     * reaches the subscriber directly.
     */
    fun getStatusStream(): Observable<Response<String>> {
        return api.getHealth()
    }

    fun getMemberships(): Single<WSMemberships> {
        return SessionHelper.reauthSingle(api.getMemberships())
    }

    /**
     * getMembership, getMembershipById and getMembershipDetails all call api.getMembership with
     * the same id and return the same type.
     */
    fun getMembership(membershipId: String): Single<Membership> {
        return SessionHelper.reauthSingle(api.getMembership(membershipId))
    }

    fun getMembershipById(membershipId: String): Single<Membership> {
        return SessionHelper.reauthSingle(api.getMembership(membershipId))
    }

    /**
     * Same proxy call as getContacts further down; both return the membership contact list.
     */
    fun getMembershipContacts(): Single<List<WSMembershipContact>> {
        return SessionHelper.reauthSingle(api.getContacts())
    }

    fun getMembershipDetails(membershipId: String): Single<Membership> {
        return SessionHelper.reauthSingle(api.getMembership(membershipId))
    }

    fun getNewsCards(): Single<WSNewsCards> {
        return staticApi.getNewsCards()
    }

    fun getProcedureById(id: String): Single<ProcedureUser> {
        return SessionHelper.reauthSingle(api.getProcedureUser(id))
    }

    fun getProcedures(): Single<WSProcedures> {
        return SessionHelper.reauthSingle(api.getProcedures())
    }

    /**
     * getProfile reads api.getProfile into Profile, while getProfileData reads api.getProProfile
     * into the ProfileData type that updateProfile sends back.
     */
    fun getProfile(): Single<Profile> {
        return SessionHelper.reauthSingle(api.getProfile())
    }

    fun getProfileData(): Single<ProfileData> {
        return SessionHelper.reauthSingle(api.getProProfile())
    }

    fun getProfileSafeSize(): Single<WSProfileSafeSize> {
        return SessionHelper.reauthSingle(api.getSafeSize())
    }

    fun getReminder(reminderId: String): Single<Reminder> {
        return SessionHelper.reauthSingle(api.getReminder(reminderId))
    }

    fun getReminders(): Single<WSReminders> {
        return SessionHelper.reauthSingle(api.getReminders())
    }

    /**
     * Uses the no-argument DocumentSearchFolder with searchFolderDocuments. getSearchFolders sends
     * the same body to searchDocumentsByFolder instead.
     */
    fun getRootDocuments(): Single<WSDocuments> {
        return SessionHelper.reauthSingle(api.searchFolderDocuments(DocumentSearchFolder()))
    }

    fun getSearchFolders(): Single<WSDocuments> {
        return SessionHelper.reauthSingle(api.searchDocumentsByFolder(DocumentSearchFolder()))
    }

    fun getSender(senderPid: String): Single<Sender> {
        return SessionHelper.reauthSingle(api.getSender(senderPid))
    }

    /**
     * The sender code goes to api.searchSender, whereas getSender looks a sender up by pid.
     */
    fun getSenderByCode(senderCode: String): Single<Sender> {
        return SessionHelper.reauthSingle(api.searchSender(senderCode))
    }

    fun getSenderLoginForms(senderPid: String): Single<WSSenderLoginForms> {
        return SessionHelper.reauthSingle(api.getSenderLoginForms(senderPid))
    }

    /**
     * Fetches api.getSenderAgreementContent as a raw Response that has passed through
     * checkSuccessful. The caller reads and closes the body.
     */
    fun getSenderLogo(senderPid: String): Single<Response<ResponseBody>> {
        return SessionHelper.reauthSingle(api.getSenderAgreementContent(senderPid).checkSuccessful())
    }

    /**
     * Overloaded with the String version below; Kotlin picks the overload from the argument type.
     * For example, getSenders(true) sends SendersRequest(true), while getSenders("7") sends
     * SenderCategoryId("7").
     */
    fun getSenders(certified: Boolean): Single<WSSender> {
        return SessionHelper.reauthSingle(api.searchSenders(SendersRequest(certified)))
    }

    fun getSenders(categoryId: String): Single<WSSender> =
        SessionHelper.reauthSingle(api.searchCategorySenders(SenderCategoryId(categoryId)))

    /**
     * getShareAndDocuments reads one share by id; getSharesAndDocuments reads all of them with no
     * arguments.
     */
    fun getShareAndDocuments(shareId: String): Single<WSShareAndDocuments> {
        return SessionHelper.reauthSingle(api.getShareDocuments(shareId))
    }

    fun getSharesAndDocuments(): Single<WSSharesAndDocuments> {
        return SessionHelper.reauthSingle(api.getSharesWithDocuments())
    }

    fun getSharedDocuments(): Single<WSDocuments> {
        return SessionHelper.reauthSingle(api.searchSharedDocuments(DocumentSearchShared()))
    }

    /**
     * The done URL is forwarded unchanged next to the signature id; this client builds or checks
     * nothing.
     */
    fun getSignatureUrl(signatureId: String, doneUrl: String): Single<WSSignatureUrl> {
        return SessionHelper.reauthSingle(api.getSignatureUrl(signatureId, doneUrl))
    }

    fun getSignatures(): Single<List<Signature>> {
        return SessionHelper.reauthSingle(api.getSignatures())
    }


    fun getSubscriptions(): Single<WSSubscriptions> {
        return SessionHelper.reauthSingle(api.getSubscriptions())
    }

    /**
     * Page and size go to the endpoint unchanged, with no bounds checking here, so paging rules
     * are whatever the server applies.
     */
    fun getTimeline(page: Int, size: Int): Single<WSTimeline> {
        return SessionHelper.reauthSingle(api.getTimeline(page, size))
    }

    /**
     * Maps to api.getMembershipState for the given membership id.
     */
    fun getTransactionState(membershipId: String): Single<WSTransactionState> {
        return SessionHelper.reauthSingle(api.getMembershipState(membershipId))
    }

    fun getUserEmail(): Single<WSUserEmail> {
        return SessionHelper.reauthSingle(api.getUserEmail())
    }

    /**
     * Calls api.getTrashedFolders; searchUserRemovalDocuments is the document-side counterpart.
     */
    fun getUserRemovalFolders(): Single<WSFolders> {
        return SessionHelper.reauthSingle(api.getTrashedFolders())
    }

    fun getPreferencesNotification(): Single<WSPreferencesNotification> {
        return SessionHelper.reauthSingle(api.getNotificationPreferences())
    }

    /**
     * Maps to api.validateCollectTwoFactor and sends the validation code object with the
     * transaction id.
     */
    fun validateTransaction(transactionId: String, validationCode: WSValidationCode): Completable {
        return SessionHelper.reauthCompletable(api.validateCollectTwoFactor(transactionId, validationCode))
    }

    /**
     * Like getStatusStream, this is returned without SessionHelper as an Observable of
     * Response<String>.
     */
    fun ping(): Observable<Response<String>> {
        return api.ping()
    }

    fun requestCallback(webcallbackObject: WebcallbackObject): Completable {

        return SessionHelper.reauthCompletable(api.requestCallback(webcallbackObject))
    }

    /**
     * The new name is passed as a plain String with no trimming or validation here. renameFolder
     * works the same way for folders.
     */
    fun renameDocument(documentId: String, newDocumentName: String): Single<Document> {

        return SessionHelper.reauthSingle(api.renameDocument(documentId, newDocumentName))
    }

    fun renameFolder(folderId: String, newFolderName: String): Single<Folder> {
        return SessionHelper.reauthSingle(api.renameFolder(folderId, newFolderName))
    }

    /**
     * The rename body is typed, unlike the document and folder renames, and the updated
     * ProcedureUser is returned.
     */
    fun renameProcedure(userProcedureId: String, body: WSRenameProcedure): Single<ProcedureUser> {
        return SessionHelper.reauthSingle(api.renameProcedure(userProcedureId, body))
    }

    /**
     * Both the terms and the trash flag go into a single DocumentSearchTerms body.
     */
    fun searchByTerms(searchTerms: String, trash: Boolean): Single<WSDocuments> {
        return SessionHelper.reauthSingle(api.searchDocumentsByTerms(DocumentSearchTerms(searchTerms, trash)))
    }

    /**
     * A single sender name is wrapped in a one-element array. For example, "Bank" becomes
     * arrayOf("Bank") inside DocumentSearchSender.
     */
    fun searchDocumentsBySender(senderName: String): Single<WSDocuments> {
        return SessionHelper.reauthSingle(
            api.searchSenderDocuments(
                DocumentSearchSender(
                    arrayOf(senderName)
                )
            )
        )
    }

    fun searchUnreadDocuments(): Single<WSDocuments> {
        return SessionHelper.reauthSingle(
            api.searchUnreadDocuments(
                DocumentSearchUnread()
            )
        )
    }

    fun searchUserRemovalDocuments(): Single<WSDocuments> {
        return SessionHelper.reauthSingle(
            api.searchUserRemovalDocuments(
                DocumentSearchUserRemoval()
            )
        )
    }

    fun updateReminder(reminderId: String, reminder: Reminder): Single<Reminder> {
        return SessionHelper.reauthSingle(api.updateReminder(reminderId, reminder))
    }

    /**
     * The tags arrive as one String, so any list formatting must already have been done by the
     * caller.
     */
    fun updateDocumentTags(documentId: String, tagsList: String): Completable {

        return SessionHelper.reauthCompletable(api.updateDocumentTags(documentId, tagsList))
    }

    /**
     * Sends the consent body and expects no response; getFinderUserConsent reads the consent back.
     */
    fun updateFinderUserConsent(body: UpdateFinderUserConsentBody): Completable {
        return SessionHelper.reauthCompletable(api.updateFinderUserConsent(body))
    }

    /**
     * Changes the status of one timeline item via api.updateTimelineStatus. updateStatus, further
     * down, sends the same StatusFromObject to api.updateAllTimelineStatus for every item.
     */
    fun updateItemStatus(itemId: String, status: StatusFromObject): Completable {
        return SessionHelper.reauthCompletable(api.updateTimelineStatus(itemId, status))
    }

    /**
     * The map is sent as membership login data through api.updateMembershipLoginData and is not
     * filtered here.
     */
    fun updateMembership(membershipId: String, body: Map<String, String>): Single<Membership> {
        return SessionHelper.reauthSingle(api.updateMembershipLoginData(membershipId, body))
    }

    fun updateMembershipAlias(membershipId: String, alias: WSMembershipAlias): Single<Membership> {
        return SessionHelper.reauthSingle(api.updateMembershipAlias(membershipId, alias))
    }

    /**
     * Passes the folder id as a plain String to api.updateMembershipInboxFolder.
     */
    fun updateMembershipFolder(membershipId: String, folderId: String): Single<Membership> {
        return SessionHelper.reauthSingle(api.updateMembershipInboxFolder(membershipId, folderId))
    }

    /**
     * The note may be null and is forwarded as is; how a null note is sent depends on the proxy's
     * serializer.
     */
    fun updateMembershipNote(membershipId: String, note: WSMembershipNote?): Completable {
        return SessionHelper.reauthCompletable(api.updateMembershipNote(membershipId, note))
    }

    /**
     * The first argument chooses which preference type is updated. It travels with the request
     * body to api.updateNotificationPreference.
     */
    fun updateNotificationPreferences(
        profilePreferenceTypeValue: String,
        wsPreferencesNotificationPutRequest: WSPreferencesNotificationPutRequest
    ): Completable {
        return SessionHelper.reauthCompletable(
            api.updateNotificationPreference(
                profilePreferenceTypeValue,
                wsPreferencesNotificationPutRequest
            )
        )
    }

    fun updateProcedureStatus(userProcedureId: String, body: WSUpdateProcedureStatus): Single<ProcedureUser> {
        return SessionHelper.reauthSingle(api.updateProcedureStatus(userProcedureId, body))
    }

    fun updateProfile(body: ProfileData): Completable {
        return SessionHelper.reauthCompletable(api.updateProProfile(body))
    }

    fun updateShare(shareId: String, wsShareData: WSShareData): Single<Share> {
        return SessionHelper.reauthSingle(api.updateShare(shareId, wsShareData))
    }

    fun updateShareDocuments(shareId: String, wsShareDocumentIds: WSShareDocumentIds): Completable {
        return SessionHelper.reauthCompletable(api.updateShareDocuments(shareId, wsShareDocumentIds))
    }

    /**
     * The user action is a raw String forwarded to api.actOnSignature; the accepted values are
     * defined by the endpoint.
     */
    fun updateSignatureStatus(signatureId: String, userAction: String): Completable {
        return SessionHelper.reauthCompletable(api.actOnSignature(signatureId, userAction))
    }

    fun updateStatus(status: StatusFromObject): Completable {

        return SessionHelper.reauthCompletable(api.updateAllTimelineStatus(status))
    }

    /**
     * Wraps the body in one multipart part whose only explicit header is the caller's
     * Content-Disposition value, for example form-data; name="file"; filename="a.jpg". OkHttp
     * writes the part's Content-Type from the body's media type.
     */
    fun uploadContent(contentDisposition: String, body: RequestBody): Completable {
        return SessionHelper.reauthCompletable(mediaApi.uploadAvatar(MultipartBody.Part.create(Headers.of("Content-Disposition", contentDisposition), body)))
    }

    /**
     * Same part construction as uploadContent, with the item type and id added, sent to
     * mediaApi.uploadUniversePicture.
     */
    fun uploadUniversePicture(type: String, id: String, contentDisposition: String, body: RequestBody): Completable =
        SessionHelper.reauthCompletable(mediaApi.uploadUniversePicture(type, id, MultipartBody.Part.create(Headers.of("Content-Disposition", contentDisposition), body)))

    /**
     * uploadDocument and the three upload methods after it all call mediaApi.uploadDocument with
     * the same body. Any difference between them has to be encoded in the body the caller builds.
     */
    fun uploadDocument(body: RequestBody): Single<Document> {
        return SessionHelper.reauthSingle(mediaApi.uploadDocument(body))
    }

    fun uploadHealthDocument(body: RequestBody): Single<Document> {
        return SessionHelper.reauthSingle(mediaApi.uploadDocument(body))
    }

    fun uploadProfileDocument(body: RequestBody): Single<Document> {
        return SessionHelper.reauthSingle(mediaApi.uploadDocument(body))
    }

    fun uploadProcedureDocument(body: RequestBody): Single<Document> {
        return SessionHelper.reauthSingle(mediaApi.uploadDocument(body))
    }

    /**
     * deleteFiles and restoreFiles send the same MultiFile to two different bulk endpoints and
     * wait only for completion.
     */
    fun deleteFiles(file: MultiFile): Completable {
        return SessionHelper.reauthCompletable(api.deleteMultiFile(file))
    }

    fun restoreFiles(file: MultiFile): Completable {
        return SessionHelper.reauthCompletable(api.restoreMultiFile(file))
    }

    /**
     * Calls trashMultiFileResult with true and returns the bare WSMultiFileResponse, with no
     * checkSuccessful step.
     */
    fun uploadFileWithResponse(file: MultiFile): Single<WSMultiFileResponse> {
        return SessionHelper.reauthSingle(api.trashMultiFileResult(file, true))
    }

    /**
     * Calls trashMultiFile with false and returns the whole Response after checkSuccessful. Its
     * second argument and return type differ from those of uploadFileWithResponse.
     */
    fun uploadMultiFile(file: MultiFile): Single<Response<WSMultiFileResponse>> {
        return SessionHelper.reauthSingle(api.trashMultiFile(file, false).checkSuccessful())
    }

    /**
     * For example, a target id of "f1" goes to api.moveMultiFile(file, "f1"). Both branches apply
     * checkSuccessful, then SessionHelper.
     */
    fun uploadMultiFileToFolder(
        file: MultiFile,
        targetFolderId: String
    ): Single<Response<WSMultiFileResponse>> {
        // An empty target folder id means the root folder
        return (if (targetFolderId.isEmpty())
            SessionHelper.reauthSingle(api.moveMultiFileToRoot(file).checkSuccessful())
        else
            SessionHelper.reauthSingle(api.moveMultiFile(file, targetFolderId).checkSuccessful())
                )
    }


    /**
     * Forwards the purchase data to api.subscribeAndroid and waits only for completion.
     */
    fun validatePurchase(purchase: PurchaseData): Completable {
        return SessionHelper.reauthCompletable(api.subscribeAndroid(purchase))
    }

    /**
     * Registration goes through SessionHelper, while unregisterDevice further down calls the proxy
     * directly with no wrapper.
     */
    fun registerDevice(deviceInfo: DeviceInfo): Completable {
        return SessionHelper.reauthCompletable(api.registerDevice(deviceInfo))
    }

    /**
     * Uses api.createMembership with a typed body; createMembership in this class instead calls
     * api.createCollectedMembership.
     */
    fun routeMembership(routedMembership: WSRoutedMembership): Single<Membership> {
        return SessionHelper.reauthSingle(api.createMembership(routedMembership))
    }

    /**
     * Builds WSPasswordCheckRequest with its arguments in the order clientId, password, token. The
     * agwApi Completable is returned as is.
     */
    fun checkPassword(clientId: String, password: String, token: String): Completable {
        return agwApi.checkPassword(WSPasswordCheckRequest(clientId, password, token))
    }

    /**
     * smsToken defaults to null, so callers without a code can omit it. It is placed as the last
     * field of WSConnectRefreshTokenRequest.
     */
    fun refreshToken(clientId: String, grantType: String, refreshToken: String, smsToken: String? = null): Single<WSRetrieveTokenResult> {
        return agwApi.refreshToken(WSConnectRefreshTokenRequest(clientId, grantType, refreshToken, smsToken))
    }

    /**
     * The consent id goes as a separate argument to the proxy; the other five values form the
     * body, and redirectUri may be null.
     */
    fun renewConsentToken(
        consentId: String,
        clientId: String,
        codeVerifier: String,
        code: String,
        state: String,
        redirectUri: String?
    ): Completable {
        return agwApi.renewConsentToken(
            consentId,
            WSRenewConsentTokenRequest(
                clientId,
                codeVerifier,
                code,
                state,
                redirectUri
            )
        )
    }

    /**
     * Builds the same five-value body as renewConsentToken, but with no consent id, and sends it
     * to a different agwApi endpoint.
     */
    fun retrieveConsentToken(
        clientId: String,
        codeVerifier: String,
        code: String,
        state: String,
        redirectUri: String?
    ): Completable {

        return agwApi.retrieveConsentToken(
            WSRetrieveConsentTokenRequest(
                clientId,
                codeVerifier,
                code,
                state,
                redirectUri
            )
        )
    }

    /**
     * Unlike the consent calls, this request carries a grant type and no redirect URI. It returns
     * the token result instead of completing empty.
     */
    fun retrieveToken(
        clientId: String,
        grantType: String,
        codeVerifier: String,
        code: String,
        state: String
    ): Single<WSRetrieveTokenResult> {
        return agwApi.retrieveToken(
            WSRetrieveTokenRequest(
                clientId,
                grantType,
                codeVerifier,
                code,
                state
            )
        )
    }
    fun unregisterDevice(deviceInfo: DeviceInfo): Completable {
        return api.unregisterDevice(deviceInfo)
    }

    /**
     * Maps to api.copyContactShareDocuments and returns the resulting documents as WSDocuments.
     */
    fun shareFolderWithContact(contactId: String, wsShareFolder: WSShareFolder): Single<WSDocuments> {
        return SessionHelper.reauthSingle(api.copyContactShareDocuments(contactId, wsShareFolder))
    }


    fun createProcedureShare(
        procedureId: String,
        wsShareData: WSShareData
    ): Single<Share> {
        return SessionHelper.reauthSingle(api.shareProcedure(procedureId, wsShareData))
    }

    /**
     * Both ids are forwarded as Strings to api.associateProcedureMembership, which returns the
     * updated ProcedureUser.
     */
    fun linkProcedureMembership(
        userProcedureId: String,
        membershipId: String
    ): Single<ProcedureUser> {
        return SessionHelper.reauthSingle(api.associateProcedureMembership(userProcedureId, membershipId))
    }

    fun tagDocuments(multiTag: MultiTag): Completable {
        return SessionHelper.reauthCompletable(api.tagDocuments(multiTag))
    }

    /**
     * Sets the read status through api.updateDocumentReadStatus; getDocumentWithFlag is the one
     * that sets favorites.
     */
    fun updateDocumentFlag(documentId: String, flag: Boolean): Single<Document> {
        return SessionHelper.reauthSingle(api.updateDocumentReadStatus(documentId, flag))
    }

    fun acceptTermsOfService(): Completable = SessionHelper.reauthCompletable(api.acceptTermsOfService())

    /**
     * Logout goes through SessionHelper like the other account calls and returns only completion.
     */
    fun logout(): Completable = SessionHelper.reauthCompletable(api.logout())

    fun getContacts(): Single<List<WSMembershipContact>> = SessionHelper.reauthSingle(api.getContacts())

    fun getJobs(): Single<WSJobs> = SessionHelper.reauthSingle(api.getJobs())

    fun getJob(id: String): Single<UniverseJob> = SessionHelper.reauthSingle(api.getJob(id))

    /**
     * The item type and id are raw Strings shared by all universe-item methods below; neither is
     * checked here.
     */
    fun getUniverseItemDocuments(type: String, id: String): Single<WSDocuments> =
        SessionHelper.reauthSingle(api.getUniverseItemDocuments(type, id))

    fun getSenderCategories(): Single<WSSenderCategories> = SessionHelper.reauthSingle(api.getSenderCategories())

    fun addJob(job: JobFormObject): Single<UniverseJob> = SessionHelper.reauthSingle(api.addJob(job))

    fun editJob(id: String, job: JobFormObject): Single<UniverseJob> = SessionHelper.reauthSingle(api.editJob(id, job))

    /**
     * Housings have two write pairs. addHousing and editHousing send HousingFormObject, while
     * createHousing and updateHousing send WSHousing to other endpoints; all four return
     * UniverseHousing.
     */
    fun getHousings(): Single<WSHousings> = SessionHelper.reauthSingle(api.getHousings())

    fun addHousing(housing: HousingFormObject): Single<UniverseHousing> = SessionHelper.reauthSingle(api.addHousing(housing))

    fun editHousing(id: String, housing: HousingFormObject): Single<UniverseHousing> =
        SessionHelper.reauthSingle(api.editHousing(id, housing))

    fun getGoods(): Single<WSGoods> = SessionHelper.reauthSingle(api.getGoods())

    fun getGood(id: String): Single<UniverseGood> = SessionHelper.reauthSingle(api.getGood(id))

    fun addGood(good: GoodFormObject): Single<UniverseGood> = SessionHelper.reauthSingle(api.addGood(good))

    fun editGood(id: String, good: GoodFormObject): Single<UniverseGood> = SessionHelper.reauthSingle(api.editGood(id, good))

    fun getHealths(): Single<WSHealths> = SessionHelper.reauthSingle(api.getHealths())

    fun getHealth(id: String): Single<UniverseHealth> = SessionHelper.reauthSingle(api.getHealth(id))

    fun addHealth(health: HealthFormObject): Single<UniverseHealth> = SessionHelper.reauthSingle(api.addHealth(health))

    fun editHealth(id: String, health: HealthFormObject): Single<UniverseHealth> =
        SessionHelper.reauthSingle(api.editHealth(id, health))

    fun getContact(id: String): Single<UniverseContact> = SessionHelper.reauthSingle(api.getContact(id))

    fun addContact(contact: ContactFormObjectNew): Single<UniverseContact> = SessionHelper.reauthSingle(api.addContact(contact))

    fun editContact(id: String, contact: ContactFormObjectNew): Single<UniverseContact> =
        SessionHelper.reauthSingle(api.editContact(id, contact))

    fun getUniverseItemProcedures(type: String, id: String): Single<WSUniverseItemProcedures> =
        SessionHelper.reauthSingle(api.getUniverseItemProcedures(type, id))

    /**
     * Attaches a procedure to the universe item named by type and id, and expects no body back.
     */
    fun addProcedure(type: String, id: String, procedure: WSAddProcedure): Completable =
        SessionHelper.reauthCompletable(api.addProcedure(type, id, procedure))

    fun addUniverseItemDocument(type: String, id: String, document: WSAddDocument): Completable =
        SessionHelper.reauthCompletable(api.addUniverseItemDocument(type, id, document))

    fun deleteUniverseItemDocument(type: String, id: String, documentId: String): Completable =
        SessionHelper.reauthCompletable(api.deleteUniverseItemDocument(type, id, documentId))

    /**
     * Removes the picture that uploadUniversePicture sets for the same type and id.
     */
    fun deleteUniverseItemPicture(type: String, id: String): Completable =
        SessionHelper.reauthCompletable(api.deleteUniverseItemPicture(type, id))

    fun getPhones(): Single<WSPhones> = SessionHelper.reauthSingle(api.getPhones())

    /**
     * createPhone and updatePhone both send a whole ProfilePhone and return the one the server
     * sends back. deletePhone takes only the id.
     */
    fun createPhone(phone: ProfilePhone): Single<ProfilePhone> = SessionHelper.reauthSingle(api.createPhone(phone))

    fun updatePhone(phone: ProfilePhone): Single<ProfilePhone> = SessionHelper.reauthSingle(api.updatePhone(phone))

    fun deletePhone(id: String): Completable = SessionHelper.reauthCompletable(api.deletePhone(id))

    fun createHousing(housing: WSHousing): Single<UniverseHousing> = SessionHelper.reauthSingle(api.createHousing(housing))

    fun updateHousing(id: String, housing: WSHousing): Single<UniverseHousing> =
        SessionHelper.reauthSingle(api.updateHousing(id, housing))

    fun deleteHousing(id: String): Completable = SessionHelper.reauthCompletable(api.deleteHousing(id))

    fun getOptins(): Single<WSOptins> = SessionHelper.reauthSingle(api.getOptins())

    /**
     * Sends the whole WSOptins object and returns the object from the response.
     */
    fun updateOptins(optins: WSOptins): Single<WSOptins> = SessionHelper.reauthSingle(api.updateOptins(optins))

    fun getSecretQuestions(): Single<WSSecretQuestions> = SessionHelper.reauthSingle(api.getSecretQuestions())

    fun getSecretQuestionAnswer(): Single<SecretQuestionAnswer> = SessionHelper.reauthSingle(api.getSecretQuestionAnswer())

    /**
     * Sends the same SecretQuestionAnswer type that getSecretQuestionAnswer reads.
     */
    fun sendSecretQuestionAnswer(answer: SecretQuestionAnswer): Completable =
        SessionHelper.reauthCompletable(api.sendSecretQuestionAnswer(answer))

    fun getUserSecurity(): Single<WSUserSecurity> = SessionHelper.reauthSingle(api.getUserSecurity())

    fun getPairingStatus(): Single<WSUserSecurityPairingStatus> = SessionHelper.reauthSingle(api.getPairingStatus())

    /**
     * Sends the pairing code and returns a WSUserSecurityTotpSecret; getPairingStatus reads the
     * pairing state separately.
     */
    fun validatePairingCode(code: WSCode): Single<WSUserSecurityTotpSecret> =
        SessionHelper.reauthSingle(api.validatePairingCode(code))
}
