/*
 * Upgrades an on-device Realm database schema step by step, from the stored version to the one the
 * app expects. Realm calls migrate with the old schema version. The method keeps a running version
 * counter and runs each block whose number matches it. Every block except the last raises the
 * counter by one, so the blocks chain in order; a database at version 4, for example, passes
 * through the blocks for 4, 5, 6, 7, 8 and 9. Each block edits the DynamicRealm schema by class
 * and field name, and creates linked classes before the fields that point to them.
 */
package com.mivaro.bnum.digiposteplus.core.data.model

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmMigration

import java.util.Date

class DatabaseMigration: RealmMigration {

    companion object {
        /**
         * Highest schema version this migration reaches. The last block starts from 9 and has no
         * step after it, so the database stands at 10 once it has run.
         */
        val currentVersion: Long = 10
    }

    /**
     * newVersion is never read, and only oldVersion decides which steps run. An oldVersion of 0,
     * or of 10 and above, matches no block, so the schema is left unchanged.
     */
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        // Mutable copy of the start version. Each block compares against it after the previous
        // block has run, which is why the checks are separate ifs and not an else-if chain.
        var version = oldVersion

        val schema = realm.schema

        // This is the largest step, from version 1 to 2. Many edits are guarded by fieldNames or
        // by a null get, so they are skipped when the field or class is already in the wanted
        // state. The unguarded edits assume the exact version 1 layout.
        if (version == 1L) {
            /****************************************************************************************
             * Document Migration
             ****************************************************************************************/
            schema.get("Document")?.apply {
                // Each field is added only when it is missing, so a Document class that already
                // has it is left as is. New String fields are nullable and read as null on
                // existing rows.
                if (!fieldNames.contains("title")) { addField("title", String::class.java) }
                if (!fieldNames.contains("offlineStatus")) { addField("offlineStatus", String::class.java) }
                if (!fieldNames.contains("uploadStatus")) { addField("uploadStatus", String::class.java) }
            }

            /****************************************************************************************
             * FolderSender Migration
             ****************************************************************************************/
            var folderSenderSchema = schema.get("FolderSender")
            // FolderSender must exist before Folder below gets its folderSenders list, because a
            // link field needs the schema of its target class. An existing FolderSender class is
            // reused unchanged.
            if (folderSenderSchema == null) {
                // pid is the primary key, so every FolderSender pid must be unique.
                folderSenderSchema = schema.create("FolderSender")
                        .addField("pid", String::class.java, FieldAttribute.PRIMARY_KEY)
                        .addField("logo", String::class.java)
                        .addField("name", String::class.java)
                        .addField("thumbnail", String::class.java)
            }

            /****************************************************************************************
             * Folder Migration
             ****************************************************************************************/
            schema.get("Folder")?.apply {
                if (!fieldNames.contains("offlineStatus")) { addField("offlineStatus", String::class.java) }

                // Existing values in these three sender columns are discarded. Nothing here copies
                // them into the list added next.
                if (fieldNames.contains("senderName")) { removeField("senderName") }
                if (fieldNames.contains("senderPid")) { removeField("senderPid") }
                if (fieldNames.contains("senderThumbnail")) { removeField("senderThumbnail") }
                // The !! holds because folderSenderSchema was fetched or created just above. On
                // existing rows the new list starts empty.
                if (!fieldNames.contains("folderSenders")) { addRealmListField("folderSenders", folderSenderSchema!!) }
            }

            /****************************************************************************************
             * Signature & SignatureSender Migration
             ****************************************************************************************/
            var signatureSenderSchema = schema.get("SignatureSender")
            // SignatureSender is created first because Signature links to it through
            // signatureSender. Unlike FolderSender, it has no primary key.
            if (signatureSenderSchema == null) {
                signatureSenderSchema = schema.create("SignatureSender")
                        .addField("name", String::class.java)
                        .addField("category", String::class.java)
            }

            // Signature is created only when it is absent. An existing Signature class keeps its
            // current fields, even if they differ from this list.
            if (schema.get("Signature") == null) {
                schema.create("Signature")
                        .addField("identifier", String::class.java, FieldAttribute.PRIMARY_KEY)
                        .addField("label", String::class.java)
                        .addField("expirationDate", Date::class.java)
                        .addRealmObjectField("signatureSender", signatureSenderSchema)
            }

            /****************************************************************************************
             * HelpAdvices Migration
             ****************************************************************************************/
            schema.get("HelpAdvices")?.apply {
                // These HelpAdvices edits add and remove fields without checking fieldNames first.
                // Realm's schema calls throw when asked to add a field that exists or to remove
                // one that does not, so this block expects the version 1 layout.
                addField("date", String::class.java)
                addField("preview", String::class.java)
                addField("smallImage", String::class.java)
                addField("reworkedContent", String::class.java)
                removeField("content")
                removeField("top")
                removeField("topDate")
                // Both topImage and top_image are checked, so whichever spelling the stored schema
                // has gets removed.
                if (fieldNames.contains("topImage")) { removeField("topImage") }
                if (fieldNames.contains("top_image")) { removeField("top_image") }
                if (fieldNames.contains("slider_title")) { removeField("slider_title") }
                // slider_title is dropped and sliderTitle is added. Values stored under the old
                // name are not carried over, and the new column reads null on existing rows.
                if (!fieldNames.contains("sliderTitle")) { addField("sliderTitle", String::class.java) }
            }

            /****************************************************************************************
             * HelpTip Migration
             ****************************************************************************************/
            schema.get("HelpTip")?.apply {
                // HelpTip follows the same pattern: each snake_case column is removed and a
                // camelCase one is added, with no data copied between them.
                if (fieldNames.contains("color_picto")) { removeField("color_picto") }
                if (fieldNames.contains("slider_title")) { removeField("slider_title") }
                if (!fieldNames.contains("colorPicto")) { addField("colorPicto", String::class.java) }
                if (!fieldNames.contains("sliderTitle")) { addField("sliderTitle", String::class.java) }
            }

            /****************************************************************************************
             * Procedure Migration
             ****************************************************************************************/
            schema.get("Procedure")?.apply {
                // In Kotlin, Boolean::class.java is the primitive boolean type, so Realm adds a
                // required field and existing Procedure rows read false. These adds are unguarded.
                addField("proProcedure", Boolean::class.java)
                addField("procedureCategory", String::class.java)
            }

            /****************************************************************************************
             * ProcedureUser Migration
             ****************************************************************************************/
            schema.get("ProcedureUser")?.apply {
                addField("proProcedure", Boolean::class.java)
            }

            /****************************************************************************************
             * ProfileOffer Migration
             ****************************************************************************************/
            schema.get("ProfileOffer")?.apply {
                if (!fieldNames.contains("canAddProCollectors")) { addField("canAddProCollectors", Boolean::class.java) }
                if (!fieldNames.contains("hasOfflineModeAbility")) { addField("hasOfflineModeAbility", Boolean::class.java) }
                if (!fieldNames.contains("commercialName")) { addField("commercialName", String::class.java) }
                // canStartProProcedures is added without a check, unlike the three fields above.
                // GroupDescriptionItem, GroupDescription, Product and Group below are also created
                // without an existence check, so this step expects none of them to exist yet. In
                // Product, productId is the primary key and offerType is REQUIRED, so new rows
                // must carry a non-null offerType.
                addField("canStartProProcedures", Boolean::class.java)
            }


            /****************************************************************************************
             * GroupDescriptionItem Migration
             ****************************************************************************************/
            schema.create("GroupDescriptionItem")
                    .addField("primary", String::class.java)
                    .addField("secondary", String::class.java)

            /****************************************************************************************
             * GroupDescription Migration
             ****************************************************************************************/
            schema.create("GroupDescription")
                    .addField("lang", String::class.java)

            /****************************************************************************************
             * Product Migration
             ****************************************************************************************/
            schema.create("Product")
                    .addField("productId", String::class.java, FieldAttribute.PRIMARY_KEY)
                    .addField("frequency", String::class.java)
                    .addField("maxNbCollectorsFromCharacteristics", Int::class.java)
                    .addField("maxSafeSizeFromCharacteristics", Int::class.java)
                    .addField("name", String::class.java)
                    .addField("offerType", String::class.java, FieldAttribute.REQUIRED)
                    .addField("price", Double::class.java)

            /****************************************************************************************
             * Group Migration
             ****************************************************************************************/
            schema.create("Group")
                    .addField("group", String::class.java, FieldAttribute.PRIMARY_KEY)


            /****************************************************************************************
             * Sender Migration
             ****************************************************************************************/
            schema.get("Sender")?.apply {
                if (!fieldNames.contains("proCollector")) { addField("proCollector", Boolean::class.java) }
                if (!fieldNames.contains("manualCollect")) { addField("manualCollect", Boolean::class.java) }
                if (!fieldNames.contains("apiCollected")) { addField("apiCollected", Boolean::class.java) }
            }

            /****************************************************************************************
             * ConsentMetadata Migration
             ****************************************************************************************/
            var consentMetadataSchema = schema.get("ConsentMetadata")
            // ConsentMetadata is reused or created before Membership gets its consentMetadata
            // link. For existing Membership rows the new link starts null.
            if (consentMetadataSchema == null) {
                consentMetadataSchema = schema.create("ConsentMetadata")
                        .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY)
                        .addField("expirationDate", Date::class.java)
            }

            /****************************************************************************************
             * Membership Migration
             ****************************************************************************************/
            schema.get("Membership")?.apply {
                if (!fieldNames.contains("consentMetadata")) { addRealmObjectField("consentMetadata", consentMetadataSchema) }
                if (!fieldNames.contains("originalErrorMessage")) { addField("originalErrorMessage", String::class.java) }
            }

            /****************************************************************************************
             * Removal Migration
             ****************************************************************************************/
            schema.remove("CatalogOffer")
            // CatalogOffer and OfferCharacteristic are dropped together with their data, with no
            // presence check for either.
            schema.remove("OfferCharacteristic")

            // The counter moves to 2, so the next if runs in the same call.
            version++
        }

        // Version 2 to 3 adds two nullable String fields to Membership. They are added unguarded,
        // like the HelpAdvices edits.
        if (version == 2L) {
            schema.get("Membership")?.apply {
                addField("transactionSubState", String::class.java)
                addField("transactionLabel", String::class.java)
            }
            version++
        }

        // Version 3 to 4: uploadedDocumentsCount uses Int::class.java, the primitive int, so
        // existing TimelineEvent rows read 0 while senderEmail reads null.
        if (version == 3L) {
            schema.get("TimelineEvent")?.apply {
                addField("senderEmail", String::class.java)
                addField("uploadedDocumentsCount", Int::class.java)
            }
            version++
        }

        // Version 4 to 5 sets up ProfileSubscription before Profile gets its subscription link,
        // following the same ordering rule as the first block.
        if (version == 4L) {
            schema.get("ProfileOffer")?.apply {
                if (!fieldNames.contains("hasFullContentSearchAbility")) { addField("hasFullContentSearchAbility", Boolean::class.java) }
            }

            var profileSubscriptionSchema = schema.get("ProfileSubscription")
            if (profileSubscriptionSchema == null) {
                profileSubscriptionSchema = schema.create("ProfileSubscription")
                        .addField("storeOrigin", String::class.java)
            }

            schema.get("Profile")?.apply {
                if (!fieldNames.contains("subscription")) { addRealmObjectField("subscription", profileSubscriptionSchema) }
            }
            version++
        }

        // Version 5 to 6 relies on ProfileSubscription existing after the previous step. If get
        // returns null, the apply is skipped and only the counter moves.
        if (version == 5L) {
            schema.get("ProfileSubscription")?.apply {
                if (!fieldNames.contains("productId")) { addField("productId", String::class.java) }
            }
            version++
        }

        // Version 6 to 7 guards every add. If the NewsCard and Profile fields already exist,
        // nothing changes except the counter. isNew is a primitive boolean and reads false on
        // existing rows.
        if (version == 6L) {
            schema.get("NewsCard")?.apply {
                if(!fieldNames.contains("cardColor")){ addField("cardColor",String::class.java) }
                if(!fieldNames.contains("cardColorDark")){ addField("cardColorDark",String::class.java) }
                if(!fieldNames.contains("isNew")){ addField("isNew", Boolean::class.java)}
            }

            schema.get("Profile")?.apply {
                if(!fieldNames.contains("ccuUserId")){ addField("ccuUserId", String::class.java) }
                if(!fieldNames.contains("primaryEmail")){ addField("primaryEmail", String::class.java) }
            }

            version++
        }

        // Version 7 to 8: maintenance is a primitive boolean, so it reads false on existing Sender
        // rows.
        if (version == 7L) {
            schema.get("Sender")?.apply {
                if (!fieldNames.contains("maintenance")) { addField("maintenance", Boolean::class.java) }
            }
            version++
        }

        // Version 8 to 9 renames classes and fields instead of recreating them, so stored rows and
        // links keep their data under the new names.
        if (version == 8L) {
            /*******************************************
             * Renaming universe items to membership items
             *******************************************/
            // Renaming model universe contacts to model contacts
            schema.rename("UniverseContact", "Contact")
            // schema[...] is the same lookup as schema.get. The class is addressed by its new
            // name, Contact, because the rename above has already run.
            schema["Contact"]?.apply { renameField("universeItem", "membershipItem") }

            // Renaming model document universes to model document types
            schema.rename("DocumentUniverse", "DocumentType")
            val documentTypeSchema = schema["DocumentType"]
            documentTypeSchema?.apply {
                // These four removals are unguarded, and their values are dropped along with the
                // columns.
                removeField("goods")
                removeField("health")
                removeField("housings")
                removeField("jobs")
            }

            // Renaming model universe items to model membership items
            schema.rename("UniverseItem", "MembershipItem")

            // Renaming model Document universes property
            schema["Document"]?.apply { renameField("universes", "documentTypes") }

            // Renaming model ProcedureUser documentUniverses property
            val procedureUserSchema = schema["ProcedureUser"]
            // ProcedureUser's field is renamed to documentTypes, matching the Document rename
            // above.
            procedureUserSchema?.apply { renameField("documentUniverses", "documentTypes") }

            // Renaming model TimelineUniverseContact to model TimelineMembershipContact
            schema.rename("TimelineUniverseContact", "TimelineMembershipContact")

            // Removing model TimelineEvent properties
            schema["TimelineEvent"]?.apply {
                // These removals are unguarded, so TimelineEvent must still hold good, housing and
                // job at this point.
                removeField("good")
                removeField("housing")
                removeField("job")
            }

            version++
        }

        // Version 9 to 10 is the final step. version is not raised after it because no block
        // follows.
        if (version == 9L) {
            schema["ProfileOffer"]?.apply {
                // isAssistanceEnabled is a primitive boolean, so existing ProfileOffer rows read
                // false.
                if (!fieldNames.contains("isAssistanceEnabled")) { addField("isAssistanceEnabled", Boolean::class.java) }
            }
        }
    }
}
