package com.mivaro.bnum.digiposteplus.feature.document.rename

import androidx.lifecycle.LiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.database.Folder

/**
 * The rename document screen viewmodel
 *
 */
interface IRenameDocumentOrFolderViewModel {
    /**
     * bindable document object to be bound to the UI
     */
    val document: LiveData<Document>

    /**
     * fires any document load error
     */
    val documentLoadError: LiveEvent<Throwable>

    /**
     * fires any document rename error
     */
    val documentRenameError: LiveEvent<Throwable>

    /**
     * loads given document
     */
    fun loadDocument(resourceId: String)

    /**
     * Renames given document
     */
    fun renameDocument(resourceId: String, newName: String)


    /**
     * bindable folder object to be bound to the UI
     */
    val folder: LiveData<Folder>

    /**
     * fires any folder load error
     */
    val folderLoadError: LiveEvent<Throwable>

    /**
     * fires any folder rename error
     */
    val folderRenameError: LiveEvent<Throwable>

    /**
     * loads given folder
     */
    fun loadFolder(resourceId: String)

    /**
     * Renames given folder
     */
    fun renameFolder(resourceId: String, newName: String)
}
