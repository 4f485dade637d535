/*
 * Empty injectable class; its @Inject constructor lets DoStuffUseCase$$Factory build it.
 */
package com.mivaro.bnum.digiposteplus.feature.sample

import javax.inject.Inject

class DoStuffUseCase @Inject constructor()
