/*
 * Stores the profile, its offer, the LPC profile, phones and housings. Readers either take the
 * first stored row or observe a table, and the profile, offer and LPC profile streams are
 * flattened to single rows. Writers clear a table and save the new data in one transaction. The
 * exception is the offer writer, which keeps the row with the incoming pid. The profile and offer
 * writers also keep a stored safe size when the new one is zero.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.Profile
import com.mivaro.bnum.digiposteplus.core.data.model.database.LpcProfile
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProfileOffer
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProfilePhone
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseHousing
import com.vicpin.krealmextensions.delete
import com.vicpin.krealmextensions.deleteAll
import com.vicpin.krealmextensions.executeTransaction
import com.vicpin.krealmextensions.queryAllAsFlowable
import com.vicpin.krealmextensions.queryFirst
import com.vicpin.krealmextensions.save
import com.vicpin.krealmextensions.saveAll
import io.reactivex.Flowable
import javax.inject.Inject

class ProfileDAO @Inject constructor() {

    // MARK: - Profile
    fun observeProfile(): Flowable<Profile> =
        Profile().queryAllAsFlowable()
            .flatMapIterable { it }

    fun getProfile(): Profile? =
        Profile().queryFirst()

    fun saveProfile(profile: Profile) {
        executeTransaction {
            // Read the stored offer's size before any deletion, falling back to 0 when no offer is
            // stored.
            val offer = ProfileOffer().queryFirst()
            val currentSafeSizeInBytes = offer?.currentSafeSizeInBytes ?: 0L
            Profile().deleteAll()
            // Example: stored size 5000 and an incoming offer reporting 0 means the offer is saved
            // with 5000; a null offer fails the check and is left as is.
            if (profile.offer?.currentSafeSizeInBytes == 0L) {
                profile.offer?.currentSafeSizeInBytes = currentSafeSizeInBytes
            }
            profile.save()
        }
    }

    // MARK: - Offer
    fun observeProfileOffers(): Flowable<ProfileOffer> =
        ProfileOffer().queryAllAsFlowable()
            .flatMapIterable { it }

    fun getProfileOffer(): ProfileOffer? =
        ProfileOffer().queryFirst()

    fun saveOffer(profileOffer: ProfileOffer) = saveProfileOffer(profileOffer)

    fun saveProfileOffer(profileOffer: ProfileOffer) {
        executeTransaction {
            // Same carry-over as saveProfile: read the stored size before the delete, then keep it
            // when the incoming value is 0. Only the other offers are deleted: the one with this
            // pid is saved over, so the profile's link to it stays.
            val currentSafeSizeInBytes = ProfileOffer().queryFirst()?.currentSafeSizeInBytes ?: 0L
            ProfileOffer().delete { notEqualTo("pid", profileOffer.pid) }
            if (profileOffer.currentSafeSizeInBytes == 0L) {
                profileOffer.currentSafeSizeInBytes = currentSafeSizeInBytes
            }
            profileOffer.save()
        }
    }

    // MARK: - La Poste Connect profile
    val lpcProfileAsFlowable: Flowable<LpcProfile>
        get() = LpcProfile().queryAllAsFlowable().flatMapIterable { it }

    /**
     * Replaces any stored LPC profile, so only the given profile remains after this write.
     */
    fun saveLpcProfile(profile: LpcProfile) {
        executeTransaction {
            LpcProfile().deleteAll()
            profile.save()
        }
    }

    fun save(profile: LpcProfile) = saveLpcProfile(profile)

    // MARK: - Phones and housings
    val allPhones: Flowable<List<ProfilePhone>>
        get() = ProfilePhone().queryAllAsFlowable()

    /**
     * A null or empty list still clears every stored phone, leaving none.
     */
    fun savePhone(phones: List<ProfilePhone>?) {
        executeTransaction {
            ProfilePhone().deleteAll()
            phones?.saveAll()
        }
    }

    /**
     * Deletes every phone whose identifier matches; no match changes nothing.
     */
    fun deletePhone(phoneId: String) = ProfilePhone().delete { equalTo(ProfilePhone.Attributes.IDENTIFIER, phoneId) }

    /**
     * Same for housings, matched on the "identifier" field.
     */
    fun deleteHousing(housingId: String) = UniverseHousing().delete { equalTo("identifier", housingId) }
}
