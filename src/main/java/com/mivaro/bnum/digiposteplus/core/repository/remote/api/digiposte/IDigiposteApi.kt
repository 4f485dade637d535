/*
 * Declares the Retrofit contract for the app's REST backend. Each abstract method describes
 * exactly one HTTP request through its annotations, and Retrofit builds the implementation at
 * runtime. Results come back as RxJava 2 sources: Completable when only success or failure
 * matters, Single for one decoded body, Response wrappers where the caller needs the status, the
 * headers or a raw byte stream, and Observable for the two connectivity probes at the end. The
 * interface keeps no state, so calls need no set order. Several methods share one endpoint and
 * differ only in body type, a fixed query string or the wrapper type, so the method a caller picks
 * decides what is sent.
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
import com.mivaro.bnum.digiposteplus.core.data.model.database.AssetCategory
import com.mivaro.bnum.digiposteplus.core.data.model.database.Cgu
import com.mivaro.bnum.digiposteplus.core.data.model.database.Contact
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.database.Folder
import com.mivaro.bnum.digiposteplus.core.data.model.database.Group
import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpAdvices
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
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSConnectionHistory
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSContact
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSDocumentAsset
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSDocuments
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSFinderUserConsent
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSFolders
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSGenerateEmail
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSMembershipAlias
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSMembershipContact
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSMembershipNote
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSMemberships
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSMultiFileResponse
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSOnBoarding
import com.mivaro.bnum.digiposteplus.core.data.model.database.CatalogOffer
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSPreferencesNotification
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSPreferencesNotificationPutRequest
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSProfileSafeSize
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSReminders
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

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

/**
 * Every path starts with "/", so Retrofit resolves it against the host root of the base URL and
 * drops any path segments the base URL carries. The returned sources are cold: the request is sent
 * on each subscription and never if nothing subscribes. With Retrofit's RxJava 2 adapter, a bare
 * Single or Completable signals an HttpException on a non-2xx status. A Single<Response<...>>
 * instead emits the response and leaves the status check to the caller.
 */
interface IDigiposteApi {

    //region SHARING
    @DELETE("/api/v3/shares")
    fun deleteAllShares(): Completable

    /**
     * A single GET on the collection path. The whole result arrives as one WSSharesAndDocuments
     * value, so the Single either emits everything or fails; it never emits part of the result.
     */
    @GET("/api/v3/shares/with_documents")
    fun getSharesWithDocuments(): Single<WSSharesAndDocuments>

    /**
     * Emits the Share decoded from the server's reply. The same WSShareData body type is used by
     * updateShare and shareProcedure.
     */
    @POST("/api/v3/share")
    fun createShare(@Body share: WSShareData): Single<Share>

    /**
     * Completes with no value, so a caller that needs the remaining shares must fetch them again,
     * for example with getSharesWithDocuments.
     */
    @DELETE("/api/v3/share/{shareId}")
    fun deleteShare(@Path("shareId") shareId: String): Completable

    @GET("/api/v3/share/{shareId}")
    fun getShare(@Path("shareId") shareId: String): Single<Share>

    /**
     * Sends the whole WSShareData with PUT. shareId is percent-encoded into its path segment, so
     * an id containing "/" is escaped rather than adding a path segment.
     */
    @PUT("/api/v3/share/{shareId}")
    fun updateShare(@Path("shareId") shareId: String, @Body share: WSShareData): Single<Share>

    @GET("/api/v3/share/{shareId}/documents")
    fun getShareDocuments(@Path("shareId") shareId: String): Single<WSShareAndDocuments>

    /**
     * The body type here is WSShareDocumentIds. The contact-level document methods below use
     * ShareDocumentIds instead, so the two kinds of share cannot take the same object.
     */
    @PUT("/api/v3/share/{shareId}/documents")
    fun updateShareDocuments(
        @Path("shareId") shareId: String,
        @Body wsShareDocumentIds: WSShareDocumentIds
    ): Completable

    /**
     * The invitation reply is posted as ContactShareAcceptBody, and the resulting Contact is
     * emitted.
     */
    @POST("/api/v3/contact/{id}/answer_invitation")
    fun answerContactInvitation(
        @Path("id") id: String,
        @Body contactShareAcceptBody: ContactShareAcceptBody
    ): Single<Contact>

    /**
     * The fixed query asks for up to 10000 documents in one response. There is no index parameter,
     * so this method cannot page.
     */
    @GET("/api/v3/contact/{contactId}/share/documents?max_results=10000")
    fun getContactShareDocuments(@Path("contactId") contactId: String): Single<WSDocuments>

    @GET("/api/v3/contact/{contactId}/share/content")
    fun getContactShareContent(
        @Path("contactId") contactId: String,
        @Query("document_id") documentId: String
    ): Single<Response<ResponseBody>>

    /**
     * Adds the listed document ids to the contact's share. The paired removal below uses the same
     * path and the same body type.
     */
    @POST("/api/v3/contact/{contactId}/share/documents")
    fun addContactShareDocuments(@Path("contactId") contactId: String, @Body shareDocumentIds: ShareDocumentIds): Completable

    @HTTP(method = "DELETE", path = "/api/v3/contact/{contactId}/share/documents", hasBody = true)
    fun deleteContactShareDocuments(@Path("contactId") contactId: String, @Body shareDocumentIds: ShareDocumentIds): Completable

    /**
     * Unlike the add and delete calls, this one returns a body: the copied documents decoded as
     * WSDocuments.
     */
    @POST("/api/v3/contact/{contactId}/share/documents/copy")
    fun copyContactShareDocuments(@Path("contactId") contactId: String, @Body shareDocuments: WSShareFolder): Single<WSDocuments>
    //endregion

    //region ONBOARDING
    @GET("/api/v3/onboardings")
    fun getOnboardings(): Single<List<String>>

    /**
     * Sends a WSOnBoarding with POST. Only completion or error is reported back.
     */
    @POST("/api/v3/onboardings/check")
    fun checkOnboarding(@Body onboarding: WSOnBoarding): Completable
    //endregion

    //region USER
    @POST("/api/v3/device")
    fun registerDevice(@Body deviceInfo: DeviceInfo): Completable

    /**
     * Uses the same POST path and the same DeviceInfo body as registerDevice. The only difference
     * on the wire is the X-HTTP-Method-Override: DELETE header, which asks the server to treat the
     * POST as a DELETE. Removing the header turns this into a second registration request.
     */
    @POST("/api/v3/device")
    @Headers("X-HTTP-Method-Override: DELETE")
    fun unregisterDevice(@Body deviceInfo: DeviceInfo): Completable

    /**
     * A body-less PUT whose success is reported only through completion.
     */
    @PUT("/api/v3/profile/last_tos")
    fun acceptTermsOfService(): Completable

    @POST("/api/v3/profile/logout")
    fun logout(): Completable

    /**
     * The defaults are Kotlin default arguments, filled in before the Retrofit proxy sees the
     * call. Calling getConnectionHistory() therefore sends index=1&max_results=10, exactly as if
     * the values had been passed.
     */
    @GET("/api/v3/profile/connections")
    fun getConnectionHistory(
        @Query("index") index: Int = 1,
        @Query("max_results") maxResults: Int = 10
    ): Single<WSConnectionHistory>

    @DELETE("/api/v3/profile/avatar")
    fun deleteAvatar(): Completable

    /**
     * The caller passes the complete Authorization header value. Retrofit sends it unchanged, and
     * only on this request.
     */
    @GET("/api/v3/cgu")
    fun getCgu(@Header("Authorization") authorization: String): Single<Cgu>

    @DELETE("/api/v3/user")
    fun deleteUser(): Completable

    /**
     * Reads all notification preferences in one WSPreferencesNotification. Single updates go
     * through updateNotificationPreference, one type per call.
     */
    @GET("/api/v3/profile/notifications")
    fun getNotificationPreferences(): Single<WSPreferencesNotification>

    /**
     * notificationType becomes one percent-encoded path segment, and the new setting travels in
     * the WSPreferencesNotificationPutRequest body.
     */
    @PUT("/api/v3/profile/notifications/{notification_type}")
    fun updateNotificationPreference(
        @Path("notification_type") notificationType: String,
        @Body notificationUpdateRequest: WSPreferencesNotificationPutRequest
    ): Completable

    /**
     * A separate endpoint for the safe size. getProfile further down asks for
     * mode=without_space_consumption, so this call is the one that yields the size data.
     */
    @GET("/api/v3/profile/safe/size")
    fun getSafeSize(): Single<WSProfileSafeSize>
    //endregion

    //region FOLDERS
    @POST("/api/v3/folder")
    fun createFolder(@Body folderToCreate: FolderToCreate): Single<Folder>

    /**
     * This is the same POST as createFolder plus the fixed query useExistingFolder=true. Callers
     * choose between the two methods rather than passing a flag.
     */
    @POST("/api/v3/folder?useExistingFolder=true")
    fun createFolderOrUseExisting(@Body folderToCreate: FolderToCreate): Single<Folder>

    @GET("/api/v3/folders/favorite")
    fun getFavoriteFolders(): Single<WSFolders>

    /**
     * The header is sent with the default value "3" unless the caller passes another string. The
     * header name is sent exactly as written, so the server sees that spelling.
     */
    @GET("/api/v3/folders/safe")
    fun getSafeFolders(
        @Header("X-API-VESION-MINOR") apiVersion: String = "3"): Single<WSFolders>

    @GET("/api/v3/folders/trash")
    fun getTrashedFolders(): Single<WSFolders>

    /**
     * Retrofit turns the Boolean path parameter into text with toString, so the URL ends in
     * /favorite_status/true or /favorite_status/false.
     */
    @PUT("/api/v3/folder/{folderId}/favorite_status/{favoriteStatus}")
    fun updateFolderFavoriteStatus(
        @Path("folderId") folderId: String,
        @Path("favoriteStatus") favoriteStatus: Boolean
    ): Single<Folder>

    /**
     * The new name travels as a path segment and is percent-encoded. For example, a name such as
     * "a/b" becomes "a%2Fb" instead of splitting the path.
     */
    @PUT("/api/v3/folder/{folderId}/rename/{newFolderName}")
    fun renameFolder(
        @Path("folderId") folderId: String,
        @Path("newFolderName") folderName: String
    ): Single<Folder>
    //endregion

    //region REMIDERS
    @POST("/api/v3/procedure/{userProcedureId}/reminder")
    fun createProcedureReminder(@Path("userProcedureId") userProcedureId: String, @Body reminder: Reminder): Single<Reminder>

    /**
     * The whole Reminder is sent with PUT and the server's version is emitted. The parameter name
     * reminderJournal does not change what is serialized.
     */
    @PUT("/api/v3/reminder/{reminderId}")
    fun updateReminder(
        @Path("reminderId") reminderId: String,
        @Body reminderJournal: Reminder
    ): Single<Reminder>


    /**
     * Completes without a body. Callers must remove the reminder from any local list themselves.
     */
    @DELETE("/api/v3/reminder/{reminderId}")
    fun deleteReminder(
        @Path("reminderId") reminderId: String
    ): Completable

    /**
     * Reminders attached to one document. The document id fills the document_id path segment.
     */
    @GET("/api/v3/document/{document_id}/reminders")
    fun getDocumentReminders(@Path("document_id") documentId: String): Single<WSReminders>

    /**
     * The argument named documentId fills the reminder_id segment, so the value passed must be a
     * reminder id.
     */
    @GET("/api/v3/reminder/{reminder_id}")
    fun getReminder(@Path("reminder_id") documentId: String): Single<Reminder>

    /**
     * Fetches all reminders without paging parameters.
     */
    @GET("/api/v3/reminders")
    fun getReminders(): Single<WSReminders>

    /**
     * Posts the same Reminder type as createProcedureReminder but under a document path, so the
     * parent is chosen by which method is called.
     */
    @POST("/api/v3/document/{documentId}/reminder")
    fun createDocumentReminder(@Path("documentId") documentId: String, @Body reminder: Reminder): Single<Reminder>
    //endregion

    //region NEW LIFE SPACE
    @GET("/api/v3/profile/documents")
    fun getProfileDocuments(): Single<Asset<AssetCategory>>

    /**
     * naturePid fills the nature_pid segment, and the documents come back as WSDocumentAsset.
     */
    @GET("/api/v3/profile/nature/{nature_pid}/documents")
    fun getNatureDocuments(@Path("nature_pid") naturePid: String): Single<WSDocumentAsset>

    /**
     * Sends the WSAddDocumentToNature body. Only completion is reported, so a refreshed list needs
     * getProfileDocuments.
     */
    @POST("/api/v3/profile/documents/add-document")
    fun addDocumentToNature(@Body addDocumentToNature: WSAddDocumentToNature): Completable

    /**
     * Although this is a DELETE, it emits an Asset<AssetCategory>, the same type
     * getProfileDocuments returns.
     */
    @DELETE("/api/v3/profile/documents/delete/{user_profile_document_id}")
    fun deleteProfileDocument(@Path("user_profile_document_id") userProfileDocumentId: String): Single<Asset<AssetCategory>>
    //endregion

    //region COLLECT
    @POST("/api/v3/membership")
    fun createMembership(@Body membershipToCreate: WSRoutedMembership): Single<Membership>

    /**
     * The map is serialized by the configured converter as a key/value object. No field names are
     * fixed here; they come from whatever keys the caller puts in.
     */
    @POST("/api/v3/collected_membership")
    fun createCollectedMembership(@Body membershipCollected: Map<String, String>): Single<Membership>

    /**
     * Fetches one Membership by id.
     */
    @GET("/api/v3/membership/{id}")
    fun getMembership(@Path("id") membershipId: String): Single<Membership>

    /**
     * Fetches the login forms for a collected sender, selected by its pid.
     */
    @GET("/api/v3/sender/collected/pid/{pid}/login_form")
    fun getSenderLoginForms(@Path("pid") senderPid: String): Single<WSSenderLoginForms>

    /**
     * Fetches one Sender by pid.
     */
    @GET("/api/v3/sender/pid/{pid}")
    fun getSender(@Path("pid") senderPid: String): Single<Sender>

    @GET("/api/v3/sender/pid/{pid}/agreement/content")
    @Streaming
    fun getSenderAgreementContent(@Path("pid") senderPid: String): Single<Response<ResponseBody>>

    /**
     * Asks for up to 20000 senders in one response. The criteria come entirely from the
     * SendersRequest body.
     */
    @POST("/api/v3/senders?max_results=20000")
    fun searchSenders(@Body sendersRequest: SendersRequest): Single<WSSender>

    /**
     * This is the same POST and query as searchSenders. Only the body type differs, so a
     * SenderCategoryId filters by category.
     */
    @POST("/api/v3/senders?max_results=20000")
    fun searchCategorySenders(@Body senderCategoryId: SenderCategoryId): Single<WSSender>

    /**
     * A GET on the pid's search path. It emits a single Sender, not a WSSender list.
     */
    @GET("/api/v3/sender/pid/{pid}/search")
    fun searchSender(@Path("pid") senderPid: String): Single<Sender>

    /**
     * Lists memberships as a WSMemberships value.
     */
    @GET("/api/v3/memberships")
    fun getMemberships(): Single<WSMemberships>

    /**
     * A DELETE on the collection path, with only completion reported.
     */
    @DELETE("/api/v3/memberships")
    fun deleteAllMemberships(): Completable

    @DELETE("/api/v3/membership/{id}")
    fun deleteMembership(@Path("id") membershipId: String): Completable

    /**
     * Starts a collection for one membership and emits the resulting Membership. Its progress can
     * then be read with getMembershipState.
     */
    @POST("/api/v3/membership/{id}/collect")
    fun collectMembership(@Path("id") membershipId: String): Single<Membership>

    /**
     * Returns a WSTransactionState for the membership. Callers read this to follow a collection
     * started by collectMembership.
     */
    @GET("/api/v3/membership/{id}/state")
    fun getMembershipState(@Path("id") membershipId: String): Single<WSTransactionState>

    /**
     * The login values are sent as a free-form map, and the updated Membership is emitted.
     */
    @PUT("/api/v3/membership/{id}/login/data")
    fun updateMembershipLoginData(
        @Path("id") membershipId: String,
        @Body rawLoginValues: Map<String, String>
    ): Single<Membership>

    /**
     * A Completable, so the stored note is not echoed back. updateMembershipAlias, by contrast,
     * emits the whole Membership.
     */
    @PUT("/api/v3/membership/{id}/note")
    fun updateMembershipNote(
        @Path("id") membershipId: String,
        @Body membershipNote: WSMembershipNote?
    ): Completable

    /**
     * The alias goes in a WSMembershipAlias body, and the path uses the membership_id placeholder.
     */
    @PUT("/api/v3/membership/{membership_id}/alias")
    fun updateMembershipAlias(
        @Path("membership_id") membershipId: String,
        @Body membershipAlias: WSMembershipAlias
    ): Single<Membership>

    /**
     * The folder id is sent as the query parameter value, not in the body. For example, id "m1"
     * and folder "f2" give PUT .../membership/m1/inbox_folder?value=f2.
     */
    @PUT("/api/v3/membership/{id}/inbox_folder")
    fun updateMembershipInboxFolder(
        @Path("id") membershipId: String,
        @Query("value") inboxFolderId: String
    ): Single<Membership>

    /**
     * This is the same PUT as updateMembershipInboxFolder without the value query parameter.
     * Leaving the parameter out is the only thing that tells the two requests apart.
     */
    @PUT("/api/v3/membership/{id}/inbox_folder")
    fun resetMembershipInboxFolder(@Path("id") membershipId: String): Single<Membership>

    /**
     * The code travels in the WSValidationCode body, and the collection is named by transactionId
     * in the path.
     */
    @POST("/api/v3/collect/{transactionId}/2fa")
    fun validateCollectTwoFactor(
        @Path("transactionId") transactionId: String,
        @Body wsValidationCode: WSValidationCode
    ): Completable
    //endregion

    @POST("/api/v3/documents/search?max_results=10000")
    fun searchFolderDocuments(@Body todoQuery: DocumentSearchFolder): Single<WSDocuments>


//region DOCUMENTS
    @GET("/api/v3/document/{document_id}")
    fun getDocumentDetails(@Path("document_id") documentId: String): Single<Document>

    /**
     * Fetches up to 10000 trashed documents in one response.
     */
    @GET("/api/v3/documents/trash?max_results=10000")
    fun getTrashDocuments(): Single<WSDocuments>

    /**
     * This builds the same request as searchFolderDocuments above: same method, URL and body type.
     * Either method can serve folder listings.
     */
    @POST("/api/v3/documents/search?max_results=10000")
    fun searchDocumentsByFolder(@Body todoQuery: DocumentSearchFolder): Single<WSDocuments>

    /**
     * Adds server-side sorting by TITLE in ascending order, and the filter comes from
     * DocumentSearchTerms.
     */
    @POST("/api/v3/documents/search?max_results=10000&sort=TITLE&direction=ASCENDING")
    fun searchDocumentsByTerms(@Body todoQuery: DocumentSearchTerms): Single<WSDocuments>

    /**
     * Sends the same GET /api/v3/document/{id} as getDocumentDetails and decodes to the same
     * Document type.
     */
    @GET("/api/v3/document/{id}")
    fun getDocument(@Path("id") documentId: String): Single<Document>

    /**
     * The Boolean becomes "true" or "false" in the path, and the updated Document is emitted.
     */
    @PUT("/api/v3/document/{documentId}/read_status/{readStatus}")
    fun updateDocumentReadStatus(
        @Path("documentId") documentId: String,
        @Path("readStatus") readStatus: Boolean
    ): Single<Document>

    /**
     * Works the same way as the read-status call, but for the favorite flag.
     */
    @PUT("/api/v3/document/{documentId}/favorite_status/{favoriteStatus}")
    fun updateDocumentFavoriteStatus(
        @Path("documentId") documentId: String,
        @Path("favoriteStatus") favoriteStatus: Boolean
    ): Single<Document>

    /**
     * All tags travel in one percent-encoded path segment. The caller builds that string, and any
     * separator it uses is escaped along with the rest.
     */
    @PUT("/api/v3/document/{documentId}/tags/{tags}")
    fun updateDocumentTags(@Path("documentId") documentId: String, @Path("tags") tags: String): Completable

    @GET("/api/v3/document/{documentId}/content")
    @Streaming
    fun getDocumentContent(@Path("documentId") documentId: String): Single<Response<ResponseBody>>

    /**
     * Streamed in the same way as getDocumentContent, so the same rule to read and close the body
     * applies.
     */
    @GET("/api/v3/document/{documentId}/certificate")
    @Streaming
    fun getDocumentCertificate(@Path("documentId") documentId: String): Single<Response<ResponseBody>>

    /**
     * This method and the searches that follow all post to the same search URL with
     * max_results=10000. The filter comes only from which DocumentSearch body class is serialized.
     */
    @POST("/api/v3/documents/search?max_results=10000")
    fun searchUnreadDocuments(@Body todoQuery: DocumentSearchUnread): Single<WSDocuments>

    @POST("/api/v3/documents/search?max_results=10000")
    fun searchFavoriteDocuments(@Body todoQuery: DocumentSearchFavorite): Single<WSDocuments>

    @POST("/api/v3/documents/search?max_results=10000")
    fun searchCertifiedDocuments(@Body todoQuery: DocumentSearchCertified): Single<WSDocuments>

    @POST("/api/v3/documents/search?max_results=10000")
    fun searchHealthDocuments(@Body todoQuery: DocumentSearchHealth): Single<WSDocuments>

    @POST("/api/v3/documents/search?max_results=10000")
    fun searchSharedDocuments(@Body todoQuery: DocumentSearchShared): Single<WSDocuments>

    @POST("/api/v3/documents/search?max_results=10000")
    fun searchSenderDocuments(@Body todoQuery: DocumentSearchSender): Single<WSDocuments>

    /**
     * This is the last of the body-typed searches and is limited to 10000 results like the others.
     */
    @POST("/api/v3/documents/search?max_results=10000")
    fun searchUserRemovalDocuments(@Body todoQuery: DocumentSearchUserRemoval): Single<WSDocuments>

    /**
     * Applies tags to several documents at once through a MultiTag body, unlike the
     * single-document updateDocumentTags.
     */
    @POST("/api/v3/documents/multiTag")
    fun tagDocuments(@Body multiTag: MultiTag): Completable

    /**
     * The new name is percent-encoded into the path, and the renamed Document is emitted.
     */
    @PUT("/api/v3/document/{documentId}/rename/{newDocumentName}")
    fun renameDocument(@Path("documentId") documentId: String, @Path("newDocumentName") newName: String): Single<Document>

    /**
     * Asks for at most 10 documents sorted by CREATION_DATE descending, so it returns the newest
     * by creation date rather than a full listing.
     */
    @POST("/api/v3/documents/search?max_results=10&sort=CREATION_DATE&direction=DESCENDING")
    fun searchFolderDocumentsSorted(@Body todoQuery: DocumentSearchFolder): Single<WSDocuments>

    //endregion

    //region MULTIFILE
    @PUT("/api/v3/file/tree/move")
    fun moveMultiFileToRoot(@Body multiFile: MultiFile): Single<Response<WSMultiFileResponse>>

    /**
     * This is the same PUT as moveMultiFileToRoot plus the to query naming the destination folder.
     * A non-2xx status arrives as a Response value whose body() is null and whose errorBody()
     * holds the content.
     */
    @PUT("/api/v3/file/tree/move")
    fun moveMultiFile(@Body multiFile: MultiFile, @Query("to") destinationFolder: String): Single<Response<WSMultiFileResponse>>

    /**
     * check is sent as check=true or check=false. The Response wrapper leaves the status check to
     * the caller.
     */
    @POST("/api/v3/file/tree/trash")
    fun trashMultiFile(
        @Body multiFile: MultiFile,
        @Query("check") check: Boolean
    ): Single<Response<WSMultiFileResponse>>

    /**
     * This is the same request as trashMultiFile, but it emits only the decoded body. A non-2xx
     * status becomes an error signal instead of a value.
     */
    @POST("/api/v3/file/tree/trash")
    fun trashMultiFileResult(
        @Body multiFile: MultiFile,
        @Query("check") check: Boolean
    ): Single<WSMultiFileResponse>

    /**
     * Posts a MultiFile body to the restore path, with only completion reported.
     */
    @POST("/api/v3/file/tree/restore")
    fun restoreMultiFile(@Body multiFile: MultiFile): Completable

    /**
     * actionId fills the action_id segment of the undo path. The id must be obtained elsewhere,
     * since this interface takes it as a plain string.
     */
    @POST("/api/v3/file/tree/undo/{action_id}")
    fun undoTreeAction(@Path("action_id") actionId: String): Completable

    /**
     * type and itemId each become one encoded path segment. For example, ("folder", "42") gives
     * DELETE /api/v3/folder/42.
     */
    @DELETE("/api/v3/{type}/{item_id}")
    fun deleteItem(@Path("type") type: String, @Path("item_id") itemId: String): Completable

    /**
     * Posts a MultiFile body to the delete path. This is a separate endpoint from trashMultiFile.
     */
    @POST("/api/v3/file/tree/delete")
    fun deleteMultiFile(@Body multiFile: MultiFile): Completable
    //endregion

    //region TIMELINE
    @GET("/api/v3/timeline")
    fun getTimeline(@Query("index") index: Int, @Query("max_results") maxResults: Int): Single<WSTimeline>

    /**
     * Sets the status of one timeline item from a StatusFromObject body.
     */
    @PUT("/api/v3/timeline/{itemId}")
    fun updateTimelineStatus(@Path("itemId") itemId: String, @Body status: StatusFromObject): Completable

    /**
     * Applies one StatusFromObject to every timeline item in a single POST.
     */
    @POST("/api/v3/timeline/all")
    fun updateAllTimelineStatus(@Body status: StatusFromObject): Completable

    //endregion

    //region CONTACTS
    @GET("/api/v3/contacts")
    fun getContacts(): Single<List<WSMembershipContact>>

    /**
     * POST /api/v3/contact is also used by addContact below, with a different body and return
     * type. The method called decides how the reply is decoded.
     */
    @POST("/api/v3/contact")
    fun createContact(@Body contact: WSContact): Single<WSMembershipContact>
    //endregion

    //region DIGIMAIL
    @GET("/api/v4/userEmail")
    fun getUserEmail(): Single<WSUserEmail>

    /**
     * Posts a GenerateMailToDigiposteRequest and emits the resulting WSGenerateEmail.
     */
    @POST("/api/v4/email")
    fun generateMailToDigiposte(@Body mailToDigiposteBody: GenerateMailToDigiposteRequest): Single<WSGenerateEmail>

    /**
     * This is the same GET as getUserEmail wrapped in Response. A non-2xx status, for example when
     * no address exists, can then be inspected instead of surfacing as an error.
     */
    @GET("/api/v4/userEmail")
    fun getUserEmailResponse(): Single<Response<WSUserEmail>>

    /**
     * A body-less PUT on the email path. It emits the same WSGenerateEmail type as
     * generateMailToDigiposte.
     */
    @PUT("/api/v4/email")
    fun refreshMailToDigiposte(): Single<WSGenerateEmail>

    /**
     * Lives under the v3 prefix even though it is grouped with v4 calls, so it does not follow any
     * change made to the v4 paths.
     */
    @GET("/api/v3/offers/catalog")
    fun getCatalogOffers(): Single<List<CatalogOffer>>

    @DELETE("/api/v4/email")
    fun deleteUserEmail(): Completable

    /**
     * Adding a sender uses POST on /api/v4/sender, while removeSenderMail below uses PUT on the
     * same path. Only the verb and the body type tell the two apart.
     */
    @POST("/api/v4/sender")
    fun addSenderMail(@Body mailToDigiposteBody: AddSenderMailToDigiposteBody): Completable

    /**
     * Sends a DeleteSenderMailToDigiposteBody with PUT, with only completion reported.
     */
    @PUT("/api/v4/sender")
    fun removeSenderMail(@Body mailToDigiposteBody: DeleteSenderMailToDigiposteBody): Completable
    //endregion

    //region SIGN
    @GET("/api/v4/sign")
    fun getSignatures(): Single<List<Signature>>

    /**
     * doneUrl is percent-encoded as a query value, so a full URL with its own "?" and "&" passes
     * through intact.
     */
    @GET("/api/v4/sign/{id}/url")
    fun getSignatureUrl(@Path("id") signId: String, @Query("doneUrl") doneUrl: String): Single<WSSignatureUrl>

    /**
     * The action is a free-form string in the userAction query parameter. Nothing here restricts
     * its values.
     */
    @POST("/api/v4/sign/{id}/act")
    fun actOnSignature(@Path("id") signId: String, @Query("userAction") status: String): Completable
    //endregion

    //region PROCEDURES
    //procedure user all
    @GET("/api/v3/procedures")
    fun getProcedures(): Single<WSProcedures>

    //procedure user init
    @POST("/api/v3/procedures/init")
    fun initProcedure(@Body procedureToCreate: WSCreateProcedure): Single<ProcedureUser>

    /**
     * Creates a user procedure from a pid in the path with no body. initProcedure instead sends a
     * full WSCreateProcedure.
     */
    @POST("/api/v3/procedures/{procedurePid}/init")
    fun initProcedureByPid(@Path("procedurePid") procedurePid: String): Single<ProcedureUser>

    //procedure user by id
    @GET("/api/v3/procedure/user/{user_procedure_id}")
    fun getProcedureUser(@Path("user_procedure_id") userProcedureId: String): Single<ProcedureUser>

    //procedure user membership
    @PUT("/api/v3/procedure/{userProcedureId}/membership_association/{membershipId}")
    fun associateProcedureMembership(
        @Path("userProcedureId") userProcedureId: String,
        @Path("membershipId") membershipId: String
    ): Single<ProcedureUser>

    //procedure user remove document (supprimer d'une procedure)
    @POST("/api/v3/procedure/user/{userProcedureId}/delete-document")
    fun removeDocumentFromProcedure(
        @Path("userProcedureId") userProcedureId: String,
        @Body request: WSDeleteDocumentProcedure
    ): Single<ProcedureUser>

    //procedure user add document (ajouter à une procédure)
    @POST("/api/v3/procedure/user/{userProcedureId}/add-document")
    fun addDocumentToProcedure(
        @Path("userProcedureId") userProcedureId: String,
        @Body request: WSAddDocumentToProcedure
    ): Single<ProcedureUser>

    //procedure user status
    @PUT("/api/v3/procedure/user/{userProcedureId}")
    fun updateProcedureStatus(
        @Path("userProcedureId") userProcedureId: String,
        @Body request: WSUpdateProcedureStatus
    ): Single<ProcedureUser>

    //procedure user delete
    @DELETE("/api/v3/procedure/user/{userProcedureId}")
    fun deleteProcedure(@Path("userProcedureId") userProcedureId: String): Completable

    //procedure user rename
    @POST("/api/v3/procedure/user/{userProcedureId}/rename")
    fun renameProcedure(
        @Path("userProcedureId") userProcedureId: String,
        @Body request: WSRenameProcedure
    ): Single<ProcedureUser>

    //procedure user share
    @POST("/api/v3/procedure/user/{userProcedureId}/share")
    fun shareProcedure(
        @Path("userProcedureId") userProcedureId: String,
        @Body request: WSShareData
    ): Single<Share>
    //endregion

    //region REST RESEARCH
    @GET("/api/v4/profile?mode=without_space_consumption")
    fun getProfile(): Single<Profile>

    /**
     * Sends the whole ProfileData with PUT. getProProfile returns the same type, so it can be
     * read, edited and sent back.
     */
    @PUT("/api/v4/profile/pro")
    fun updateProProfile(@Body profileData: ProfileData): Completable

    /**
     * Reads the profile data that updateProProfile writes.
     */
    @GET("/api/v4/profile/pro")
    fun getProProfile(): Single<ProfileData>

    /**
     * Fetches the list of HelpAdvices.
     */
    @GET("/api/v4/segmented-content")
    fun getHelpAdvices(): Single<List<HelpAdvices>>

    /**
     * Posts a WebcallbackObject, with only completion reported.
     */
    @POST("/api/v4/call-me-back")
    fun requestCallback(@Body webcallbackObject: WebcallbackObject): Completable

    /**
     * Writes the finder consent. getFinderUserConsent reads it back.
     */
    @PUT("/api/v4/finder/userConsent")
    fun updateFinderUserConsent(@Body updateFinderUserConsentBody: UpdateFinderUserConsentBody): Completable

    /**
     * Returns a Maybe, not a Single, so subscribers must also handle completion without a value.
     */
    @GET("/api/v4/finder/userConsent")
    fun getFinderUserConsent(): Maybe<WSFinderUserConsent>

    /**
     * Posts PurchaseData to the Android subscription path, with only completion reported.
     */
    @POST("/api/v4/subscription/android")
    fun subscribeAndroid(@Body purchaseData: PurchaseData): Completable

    /**
     * Fetches subscriptions as WSSubscriptions.
     */
    @GET("/api/v4/subscriptions")
    fun getSubscriptions(): Single<WSSubscriptions>

    /**
     * Fetches the product list as a List<Group>.
     */
    @GET("/api/v4/products")
    fun getProducts(): Single<List<Group>>
    //endregion


    //region UNIVERSE
    @GET("/api/v3/employers")
    fun getJobs(): Single<WSJobs>

    /**
     * Fetches one UniverseJob by id from the employer path.
     */
    @GET("/api/v3/employer/{id}")
    fun getJob(@Path("id") id: String): Single<UniverseJob>

    /**
     * The type segment chooses the collection, for example "employer" or "health", and both
     * arguments are percent-encoded.
     */
    @GET("/api/v3/{type}/{id}/documents")
    fun getUniverseItemDocuments(@Path("type") type: String, @Path("id") id: String): Single<WSDocuments>

    /**
     * Fetches the sender categories as WSSenderCategories.
     */
    @GET("/api/v3/senders/categories")
    fun getSenderCategories(): Single<WSSenderCategories>

    /**
     * addJob and editJob send the same JobFormObject. The only differences are POST versus PUT and
     * the id in the path.
     */
    @POST("/api/v3/employer")
    fun addJob(@Body job: JobFormObject): Single<UniverseJob>

    /**
     * Sends the id in the path and the whole form in the body, then emits the saved UniverseJob.
     */
    @PUT("/api/v3/employer/{id}")
    fun editJob(@Path("id") id: String, @Body job: JobFormObject): Single<UniverseJob>

    /**
     * Fetches housings as WSHousings.
     */
    @GET("/api/v3/housings")
    fun getHousings(): Single<WSHousings>

    /**
     * Creates a housing from a HousingFormObject and emits the saved UniverseHousing.
     */
    @POST("/api/v3/housing")
    fun addHousing(@Body housing: HousingFormObject): Single<UniverseHousing>

    /**
     * This works on /api/v3/housing with HousingFormObject. updateHousing further down targets
     * /api/v4/profile/housing with WSHousing, yet both emit UniverseHousing.
     */
    @PUT("/api/v3/housing/{id}")
    fun editHousing(@Path("id") id: String, @Body housing: HousingFormObject): Single<UniverseHousing>

    /**
     * Fetches goods as WSGoods.
     */
    @GET("/api/v3/goods")
    fun getGoods(): Single<WSGoods>

    /**
     * Fetches one UniverseGood by id.
     */
    @GET("/api/v3/good/{id}")
    fun getGood(@Path("id") id: String): Single<UniverseGood>

    /**
     * Creates a good from a GoodFormObject.
     */
    @POST("/api/v3/good")
    fun addGood(@Body good: GoodFormObject): Single<UniverseGood>

    /**
     * Edits a good by path id with a GoodFormObject body.
     */
    @PUT("/api/v3/good/{id}")
    fun editGood(@Path("id") id: String, @Body good: GoodFormObject): Single<UniverseGood>

    /**
     * Fetches health records as WSHealths.
     */
    @GET("/api/v3/healths")
    fun getHealths(): Single<WSHealths>

    /**
     * This overloads getHealth, and Kotlin picks the version by arguments. This one takes an id
     * and fetches a UniverseHealth, while the no-argument version hits the actuator endpoint.
     */
    @GET("/api/v3/health/{id}")
    fun getHealth(@Path("id") id: String): Single<UniverseHealth>

    /**
     * Creates a health record from a HealthFormObject.
     */
    @POST("/api/v3/health")
    fun addHealth(@Body health: HealthFormObject): Single<UniverseHealth>

    /**
     * Edits a health record by path id with a HealthFormObject body.
     */
    @PUT("/api/v3/health/{id}")
    fun editHealth(@Path("id") id: String, @Body health: HealthFormObject): Single<UniverseHealth>

    /**
     * Shares the /api/v3/contact/{id} prefix with the contact-share calls, but decodes to
     * UniverseContact.
     */
    @GET("/api/v3/contact/{id}")
    fun getContact(@Path("id") id: String): Single<UniverseContact>

    /**
     * Same path and verb as createContact, but it sends ContactFormObjectNew and decodes the reply
     * as UniverseContact.
     */
    @POST("/api/v3/contact")
    fun addContact(@Body contact: ContactFormObjectNew): Single<UniverseContact>

    /**
     * Edits a contact by path id with a ContactFormObjectNew body.
     */
    @PUT("/api/v3/contact/{id}")
    fun editContact(@Path("id") id: String, @Body contact: ContactFormObjectNew): Single<UniverseContact>

    /**
     * Uses the same type and id path scheme as getUniverseItemDocuments, but reads procedures.
     */
    @GET("/api/v3/{type}/{id}/procedures")
    fun getUniverseItemProcedures(@Path("type") type: String, @Path("id") id: String): Single<WSUniverseItemProcedures>

    /**
     * Attaches a procedure to the item named by type and id, with only completion reported.
     */
    @POST("/api/v3/{type}/{id}/procedure")
    fun addProcedure(@Path("type") type: String, @Path("id") id: String, @Body procedure: WSAddProcedure): Completable

    /**
     * Attaches a document described by WSAddDocument. Only completion is reported, so a refreshed
     * list needs getUniverseItemDocuments.
     */
    @POST("/api/v3/{type}/{id}/document")
    fun addUniverseItemDocument(@Path("type") type: String, @Path("id") id: String, @Body document: WSAddDocument): Completable

    /**
     * All three arguments are separate encoded path segments. For example, ("good", "7", "d1")
     * gives DELETE /api/v3/good/7/document/d1.
     */
    @DELETE("/api/v3/{type}/{id}/document/{documentId}")
    fun deleteUniverseItemDocument(@Path("type") type: String, @Path("id") id: String, @Path("documentId") documentId: String): Completable

    /**
     * Removes the item's picture, with only completion reported.
     */
    @DELETE("/api/v3/{type}/{id}/picture")
    fun deleteUniverseItemPicture(@Path("type") type: String, @Path("id") id: String): Completable
    //endregion

    //region ACCOUNT AND SECURITY
    @GET("/api/v4/profile/phones")
    fun getPhones(): Single<WSPhones>

    /**
     * createPhone and updatePhone share the same path and body type. The update path carries no
     * id, unlike deletePhone, so the phone is identified only by what the body holds.
     */
    @POST("/api/v4/profile/phone")
    fun createPhone(@Body phone: ProfilePhone): Single<ProfilePhone>

    @PUT("/api/v4/profile/phone")
    fun updatePhone(@Body phone: ProfilePhone): Single<ProfilePhone>

    /**
     * Removes a phone by its id in the path.
     */
    @DELETE("/api/v4/profile/phone/{id}")
    fun deletePhone(@Path("id") id: String): Completable

    /**
     * Creates a profile housing from a WSHousing body and emits a UniverseHousing.
     */
    @POST("/api/v4/profile/housing")
    fun createHousing(@Body housing: WSHousing): Single<UniverseHousing>

    /**
     * Updates a profile housing by path id with a WSHousing body.
     */
    @PUT("/api/v4/profile/housing/{id}")
    fun updateHousing(@Path("id") id: String, @Body housing: WSHousing): Single<UniverseHousing>

    /**
     * Removes a profile housing by its id in the path.
     */
    @DELETE("/api/v4/profile/housing/{id}")
    fun deleteHousing(@Path("id") id: String): Completable

    /**
     * getOptins and updateOptins exchange the same WSOptins type, so a value read can be changed
     * and sent back.
     */
    @GET("/api/v4/profile/optins")
    fun getOptins(): Single<WSOptins>

    /**
     * The server's resulting WSOptins is emitted, so callers can store that rather than what they
     * sent.
     */
    @PUT("/api/v4/profile/optins")
    fun updateOptins(@Body optins: WSOptins): Single<WSOptins>

    /**
     * Lists the available questions. The plural path differs from the singular secret-question
     * path that the next two methods use for the user's own answer.
     */
    @GET("/api/v4/security/secret-questions")
    fun getSecretQuestions(): Single<WSSecretQuestions>

    /**
     * Reads the user's current answer as a SecretQuestionAnswer.
     */
    @GET("/api/v4/security/secret-question")
    fun getSecretQuestionAnswer(): Single<SecretQuestionAnswer>

    /**
     * Sends the same SecretQuestionAnswer type that getSecretQuestionAnswer reads.
     */
    @PUT("/api/v4/security/secret-question")
    fun sendSecretQuestionAnswer(@Body answer: SecretQuestionAnswer): Completable

    /**
     * Fetches the security settings as WSUserSecurity.
     */
    @GET("/api/v4/security")
    fun getUserSecurity(): Single<WSUserSecurity>

    /**
     * Reads the pairing status that validatePairingCode acts on.
     */
    @GET("/api/v4/security/pairing")
    fun getPairingStatus(): Single<WSUserSecurityPairingStatus>

    /**
     * Posts a WSCode and emits a WSUserSecurityTotpSecret, so the result of pairing arrives in
     * this reply.
     */
    @POST("/api/v4/security/pairing")
    fun validatePairingCode(@Body code: WSCode): Single<WSUserSecurityTotpSecret>
    //endregion

    //region MISCELLANEOUS
    @GET("/api/v4/actuator/health")
    fun getHealth(): Observable<Response<String>>

    /**
     * "/" resolves to the host root of the base URL. The Observable emits one Response and then
     * completes, so a probe can read the status code without a non-2xx status becoming an error.
     */
    @GET("/")
    fun ping(): Observable<Response<String>>
    //endregion
}
