/*
 * States of a transfer item; CANCELLED, FINISHED and ERROR are final in AbstractTransferItem.
 */
package com.mivaro.bnum.digiposteplus.core.services.enums

/** Download item states management */
enum class TransferItemState {
    WAITING,
    PENDING,
    TRANSFERRING,
    FINISHED,
    CANCELLED,
    PARTIAL_ERROR,
    ERROR
}
