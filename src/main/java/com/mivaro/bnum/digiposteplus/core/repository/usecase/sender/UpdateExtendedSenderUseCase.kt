/*
 * Downloads a sender's extended profile from a public share address, turns it into an
 * ExtendedSender record and stores it through SenderDAO. fetchExtendedSender builds a localized
 * share URL, gets a Single from DownloadUtils and runs each result through buildSender and then
 * saveSender, so the emitted value is what the DAO returns. Both injected fields must be set
 * before the call.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.sender

import com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSender
import com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.configuration.WSCompleteExtendedSender
import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.ApiFactory
import com.mivaro.bnum.digiposteplus.core.util.DownloadUtils
import com.mivaro.bnum.digiposteplus.core.util.LocaleUtils
import io.reactivex.Single
import io.realm.RealmList
import java.io.IOException
import javax.inject.Inject

class UpdateExtendedSenderUseCase @Inject constructor() {

    @Inject
    lateinit var downloadUtils: DownloadUtils

    @Inject
    lateinit var senderDAO: SenderDAO

    /*
    VISIBLE METHODS
    */
    @Throws(IOException::class)
    fun fetchExtendedSender(senderPid: String, detailUrl: String): Single<ExtendedSender> {

        val shareUrl: String = toPublicShareUrl(detailUrl)

        // Nothing is downloaded or saved until the Single is subscribed; an error from the
        // download or from either map step ends the chain, so a sender that fails to build is
        // never saved.
        return downloadUtils.fetchSingle<WSCompleteExtendedSender>(shareUrl, throwExceptionIfNot200 = true,
                clazz = WSCompleteExtendedSender::class.java)

                // Format downloaded extended sender clean and normalize links.
                .map { buildSender(senderPid, this, it) }
                // Save extended sender infos
                .map { saveSender(this, it) }
    }

    /*
    UTILS METHODS
    */
    private fun toPublicShareUrl(url: String): String {
        // Only url is rewritten, not the base: each literal "./" becomes "/", so "./logo.png"
        // turns into "/logo.png" before it is appended to the share base and the whole string is
        // localized.
        return LocaleUtils.localizeUrl(EXTENDED_SENDER_SHARE_URL + url
                .replace("\\./".toRegex(), "/"))
    }

    /**
     * Appends one label/value entry and returns the list, creating a new RealmList when given
     * null; callers store the result back, so the first social link creates the list and later
     * ones add to it.
     */
    private fun appendSocial(list: RealmList<ExtendedSenderInfos>?, label: String, value: String): RealmList<ExtendedSenderInfos> {
        val eSI = ExtendedSenderInfos()
        eSI.label = label
        eSI.value = value
        val ret = list ?: RealmList()
        ret.add(eSI)
        return ret
    }

    companion object {

        private val EXTENDED_SENDER_SHARE_URL get() = ApiFactory.serverUrl + "share/public/SHARE_TOKEN_PLACEHOLDER/v3.0/%s"

        private fun saveSender(useCase: UpdateExtendedSenderUseCase,
                               extendedSender: ExtendedSender): ExtendedSender {
            // Whatever the DAO returns becomes the value emitted by fetchExtendedSender.
            return useCase.senderDAO.saveExtendedSender(extendedSender)
        }

        /**
         * The identifier comes from senderPid, not from the response; slogan and the contact lists
         * are assigned as received.
         */
        private fun buildSender(senderPid: String, useCase: UpdateExtendedSenderUseCase, wsCompleteExtendedSender: WSCompleteExtendedSender): ExtendedSender {
            val extendedSender = ExtendedSender()
            extendedSender.identifier = senderPid
            extendedSender.slogan = wsCompleteExtendedSender.slogan
            extendedSender.websites = wsCompleteExtendedSender.websites
            extendedSender.emails = wsCompleteExtendedSender.emails
            extendedSender.phones = wsCompleteExtendedSender.phones
            extendedSender.addresses = wsCompleteExtendedSender.addresses

            // Each non-null link adds one entry, always in this order; with only facebook and
            // youtube set, socials holds Facebook then Youtube. If social is null, socials is left
            // untouched.
            wsCompleteExtendedSender.social?.let {
                it.linkedin?.let { extendedSender.socials = useCase.appendSocial(extendedSender.socials, "Linkedin", it) }
                it.facebook?.let { extendedSender.socials = useCase.appendSocial(extendedSender.socials, "Facebook", it) }
                it.twitter?.let { extendedSender.socials = useCase.appendSocial(extendedSender.socials, "Twitter", it) }
                it.instagram?.let { extendedSender.socials = useCase.appendSocial(extendedSender.socials, "Instagram", it) }
                it.snapchat?.let { extendedSender.socials = useCase.appendSocial(extendedSender.socials, "Snapchat", it) }
                it.pinterest?.let { extendedSender.socials = useCase.appendSocial(extendedSender.socials, "Pinterest", it) }
                it.youtube?.let { extendedSender.socials = useCase.appendSocial(extendedSender.socials, "Youtube", it) }
                it.periscope?.let { extendedSender.socials = useCase.appendSocial(extendedSender.socials, "Periscope", it) }
            }

            wsCompleteExtendedSender.applications?.let {
                // Each application field is set only when the response has a value for it.
                it.androidApplicationUrl?.let { extendedSender.applicationUrl = it }
                it.iconUrl?.let { extendedSender.applicationIconUrl = it }
                it.label?.let { extendedSender.applicationLabel = it }
            }

            wsCompleteExtendedSender.banner?.let {
                // The banner image path goes through the same share URL rewriting as the detail
                // path; link and campaign are copied as they are.
                extendedSender.bannerImageUrl = useCase.toPublicShareUrl(it.imageURl)
                extendedSender.bannerLink = it.link
                extendedSender.bannerCampaign = it.campaign
            }

            return extendedSender
        }
    }
}
