/*
 * Empty class with no members, injectable through its no-argument constructor.
 */
package com.mivaro.bnum.digiposteplus.core.repository.synch

import javax.inject.Inject

class SendWeboramaEventUseCase @Inject constructor()
