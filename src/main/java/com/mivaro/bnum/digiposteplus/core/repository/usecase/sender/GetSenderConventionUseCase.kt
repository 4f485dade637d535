/*
 * Fetches a sender's file through DigiposteRestClient.getSenderLogo, passes the response body to
 * FileUtils to write to a file, and emits the string FileUtils returns.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.sender

import android.content.Context

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import com.mivaro.bnum.digiposteplus.core.util.FileUtils

import io.reactivex.Single

import javax.inject.Inject

import okhttp3.ResponseBody

import retrofit2.Response

class GetSenderConventionUseCase @Inject constructor() {

  @Inject
  lateinit var digiposteRestClient: DigiposteRestClient

  fun getSenderConvention(context: Context, senderPid: String): Single<String> {

    return digiposteRestClient
        .getSenderLogo(senderPid)
        .map { readConventionFile(context, it) ?: throw IllegalStateException("Response has no body") }
  }
  /**
   * Yields null when the response has no body, and otherwise returns whatever
   * FileUtils.writeResponseBodyToFile produces for that body.
   */
  private fun readConventionFile(context: Context, it: Response<ResponseBody>): String? =
      it.body()?.let {
        FileUtils.writeResponseBodyToFile(context,
            it
        )
      }
}
