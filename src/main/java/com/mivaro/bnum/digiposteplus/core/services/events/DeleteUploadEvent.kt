package com.mivaro.bnum.digiposteplus.core.services.events

/** Event used to delete current upload */
class DeleteUploadEvent
