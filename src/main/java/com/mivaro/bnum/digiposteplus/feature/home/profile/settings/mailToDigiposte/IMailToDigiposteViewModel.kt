package com.mivaro.bnum.digiposteplus.feature.home.profile.settings.mailToDigiposte

/**
 * Declares no members; the fragment injects MailToDigiposteViewModelImpl directly by its concrete
 * type.
 */
interface IMailToDigiposteViewModel {
}
