/*
 * Declares an injectable class whose only member is a field-injected Android Resources instance.
 */
package com.mivaro.bnum.digiposteplus.core.repository

import android.content.res.Resources

import javax.inject.Inject

class StubUseCase @Inject constructor() {
    @Inject
    lateinit var res: Resources
}
