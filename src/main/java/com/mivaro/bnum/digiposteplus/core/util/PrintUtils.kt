/*
 * Sends a PDF file or an image file to the Android print framework. PDFs go through PrintManager
 * with a private adapter. The adapter reports a document of unknown page count, then streams the
 * file's bytes unchanged into the destination the framework provides. Images are decoded into a
 * downsampled bitmap and handed to PrintHelper, which scales them to fit the page.
 */
package com.mivaro.bnum.digiposteplus.core.util

import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.print.PrintManager
import androidx.print.PrintHelper
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream

class PrintUtils {

    companion object {
        fun printPdf(activity: Activity, pdfFilePath: String, jobName: String) {
            val printManager = activity.getSystemService(Context.PRINT_SERVICE) as PrintManager
            val printAdapter = PdfPrintDocumentAdapter(pdfFilePath)
            // Passing null attributes leaves the print settings at the framework's defaults, which
            // the user can change in the system print dialog.
            printManager.print(jobName, printAdapter, null)
        }

        fun printImage(activity: Activity, imageFilePath: String, jobName: String) {
            val photoPrinter = PrintHelper(activity)
            photoPrinter.setScaleMode(PrintHelper.SCALE_MODE_FIT)
            // An inSampleSize of 8 keeps every eighth pixel on each axis. A 4000x3000 photo
            // becomes a 500x375 bitmap, which is 1/64 of the pixels and memory.
            val bitmap = BitmapFactoryInstrumentation.decodeFile(imageFilePath, BitmapFactory.Options().apply {
                inSampleSize = 8
            })
            photoPrinter.printBitmap(jobName, bitmap)
        }
    }

    private class PdfPrintDocumentAdapter(private val pdfFilePath: String) : PrintDocumentAdapter() {
        override fun onWrite(pageRanges: Array<PageRange>, destination: ParcelFileDescriptor, cancellationSignal: CancellationSignal, callback: WriteResultCallback) {
            try {
                // The whole file is copied before cancellation is checked, so a job cancelled
                // mid-copy is reported as cancelled only after the copy ends.
                if (FileUtils.copyStream(FileInputStream(pdfFilePath), FileOutputStream(destination.fileDescriptor))) {
                    if (cancellationSignal.isCanceled) {
                        callback.onWriteCancelled()
                    } else {
                        // ALL_PAGES is reported whatever pageRanges asked for, because the file is
                        // always written whole.
                        callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
                    }
                } else {
                    callback.onWriteFailed("message")
                }
            } catch (e: FileNotFoundException) {
                logThrowable(e)
                callback.onWriteFailed(e.message)
            }
        }

        override fun onLayout(oldAttributes: PrintAttributes, newAttributes: PrintAttributes, cancellationSignal: CancellationSignal, callback: LayoutResultCallback, metadata: Bundle) {
            if (cancellationSignal.isCanceled) {
                callback.onLayoutCancelled()
                return
            }
            // PAGE_COUNT_UNKNOWN leaves the page count to be worked out from the written PDF.
            // Passing true to onLayoutFinished marks the layout as changed, so the framework asks
            // for a new write after each layout.
            val info = PrintDocumentInfo.Builder(pdfFilePath)
                    .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                    .setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN)
                    .build()

            callback.onLayoutFinished(info, true)
        }
    }
}
