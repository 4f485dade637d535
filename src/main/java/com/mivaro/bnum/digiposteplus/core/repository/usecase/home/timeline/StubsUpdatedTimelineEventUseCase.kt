/*
 * Subclass of ReadAssetUseCase with an empty body, so all its behaviour is inherited.
 * @Instrumented marks it for the instrumentation agent.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.home.timeline

import com.mivaro.bnum.digiposteplus.core.repository.usecase.ReadAssetUseCase
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject

@Instrumented
class StubsUpdatedTimelineEventUseCase @Inject constructor() : ReadAssetUseCase() {

}
