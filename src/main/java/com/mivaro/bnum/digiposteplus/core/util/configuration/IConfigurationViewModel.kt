/*
 * Contract a screen uses to trigger configuration loading and updating, and to observe the loaded
 * value, update completion and errors.
 */
package com.mivaro.bnum.digiposteplus.core.util.configuration

import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.configuration.WSContentsConfiguration

interface IConfigurationViewModel {
  val errorEvent: LiveEvent<Throwable>
  fun getConfigLiveData(): MutableLiveData<WSContentsConfiguration>
  val updatedLiveData: MutableLiveData<Unit>
  fun loadConfiguration()
  fun updateConfiguration()
}
