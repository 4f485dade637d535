/*
 * Library entry that holds only a title string and no picture data.
 */
package com.solvanor.digiposte.scanner.input.library.model

class LibrarySection(val title: String) : LibraryItem
