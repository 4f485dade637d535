/*
 * Reads a push notification's string payload into named nullable fields, one key per field, when
 * the object is constructed. A missing key leaves its field null.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.fcm

// Map of values when receiving push notification
class PushData(data: Map<String, String>) {
    /**
     * Values are read from the map once, so later changes to that map do not reach these fields.
     */
    val login: String? = data["login"]
    val message: String? = data["message"]
    val type: String? = data["type"]
    val membershipId: String? = data["membership_id"]
    val documentId: String? = data["document_id"]
    private val procedureId: String? = data["procedure_id"]
    private val inboxFolderId: String? = data["inbox_folder_id"]
    val shareId: String? = data["share_id"]
    val documentNaturePid: String? = data["document_nature_pid"]
    val userProcedureId: String? = data["user_procedure_id"]
    val contactId: String? = data["contact_id"]
    val senderPid: String? = data["sender_pid"]
    val senderName: String? = data["sender_name"]
    private val goodId: String? = data["good_id"]

    companion object
}
