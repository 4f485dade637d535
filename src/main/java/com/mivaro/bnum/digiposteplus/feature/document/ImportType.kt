/*
 * Lists the sources a document can be imported from.
 */
package com.mivaro.bnum.digiposteplus.feature.document

enum class ImportType {
    FROM_VAULT,
    FROM_SCANNER,
    FROM_GALLERY,
}
