/*
 * Streams a file into an OkHttp request body in reads of up to 4096 bytes. Before each read it
 * reports progress, with the document and upload ids, to a listener.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import java.io.File
import java.io.IOException

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.internal.Util

import okio.BufferedSink
import okio.Okio
import okio.Source

/**
 * Custom request body allowing to monitor the upload progression of a file
 */
class UploadRequestBody (
		private val file: File,
		private val contentType: String,
		private val progressListener: ProgressListener,
		private val documentId: String,
		private val uploadId: String) : RequestBody() {

	/**
	 * The file's length is both the declared body size and the denominator for progress.
	 */
	override fun contentLength(): Long {
		return file.length()
	}

	override fun contentType(): MediaType? {
		return MediaType.parse(contentType)
	}

	@Throws(IOException::class)
	override fun writeTo(sink: BufferedSink) {
		var inputSource: Source? = null
		try {
			inputSource = Okio.source(file)
			var read = 0L
			var uploaded = 0L
			while (read != -1L) {
				// Flushing first pushes buffered bytes out before the count is reported.
				sink.flush()
				// For example, 8192 bytes sent of a 16384-byte file gives 50.
				val percentage = uploaded.toFloat() / contentLength() * 100f
				progressListener.onProgressChanged(percentage, documentId, uploaded, uploadId)
				// Reads straight into the sink's buffer; -1 at end of file stops the loop.
				read = inputSource.read(sink.buffer(), SEGMENT_SIZE)
				uploaded += read
			}
		} finally {
			// Runs even when a read throws, so the file source is closed.
			Util.closeQuietly(inputSource)
		}
	}

	companion object {
		private const val SEGMENT_SIZE = 4096L
	}

	interface ProgressListener {
		fun onProgressChanged(percentage: Float, documentId: String, uploadedBytes: Long, uploadId: String)
	}
}
