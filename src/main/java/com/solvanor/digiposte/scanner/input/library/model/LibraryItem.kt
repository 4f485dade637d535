/*
 * Common marker type for the picture and section entries of a library list.
 */
package com.solvanor.digiposte.scanner.input.library.model

interface LibraryItem
