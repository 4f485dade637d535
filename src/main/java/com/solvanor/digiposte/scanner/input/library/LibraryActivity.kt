/*
 * Shows the device's pictures as a grid with date headers, loads the tapped picture as a Page off
 * the main thread, and opens the perspective validation screen with it. onCreate gets the items
 * from LibraryManager, works out the column count from the screen width, and gives the items to
 * LibraryAdapter with this activity as its click listener. The adapter calls onPictureClicked.
 * That method loads the page through FileManager on the io scheduler and handles the result on the
 * main thread. Every load goes into disposables, which onDestroy clears.
 */
package com.solvanor.digiposte.scanner.input.library

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvanor.digiposte.scanner.R
import com.solvanor.digiposte.scanner.ScannerEvent
import com.solvanor.digiposte.scanner.common.AbstractScannerActivity
import com.solvanor.digiposte.scanner.common.FileManager
import com.solvanor.digiposte.scanner.common.ScannerTracker
import com.solvanor.digiposte.scanner.input.library.model.LibrarySection
import com.solvanor.digiposte.scanner.model.Page
import com.solvanor.digiposte.scanner.perspective.QuadrangleValidationActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class LibraryActivity : AbstractScannerActivity(), LibraryAdapter.OnPictureClickedListener {

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_library)

        val adapter = LibraryAdapter(this)

        val displayMetrics = resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        val pictureSize = resources.getDimension(R.dimen.library_picture_size)
        // Integer division sets the column count. For example, a 1080 px wide screen with a
        // picture size of 120.7 px (truncated to 120) gives 9 columns.
        val numberOfColumns = screenWidth / pictureSize.toInt()

        val layoutManager = GridLayoutManager(this, numberOfColumns)

        // The span lookup below and the adapter use this same array, so a position means the same
        // item in both.
        val libraryItems = LibraryManager(this).loadLibraryItems()

        // Define a source for span size, represented by a SpanSizeLookup
        // Your callback implementation will select the section headers
        // to span all columns and others to span a single item, thus
        // creating a grid layout with section headers
        layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (libraryItems[position] is LibrarySection) {
                    // Section headers span all columns
                    numberOfColumns
                } else {
                    // All other items span a single column
                    1
                }
            }
        })

        val recyclerView = findViewById<RecyclerView>(R.id.library_recycler_view)
        recyclerView.setLayoutManager(layoutManager)

        recyclerView.setAdapter(adapter)
        // Setting data makes the adapter call notifyDataSetChanged, so the grid draws these items.
        adapter.data = libraryItems

        adapter.setPictureClickedListener(this)

        setTitle(R.string.library_title)
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including when the user comes back from the perspective screen.
        ScannerTracker.trackEvent(ScannerEvent("galerie", null, null, null))
    }

    /* Library picture click */
    override fun onPictureClicked(fileUri: Uri) {
        // The Page loads on an io thread, and the result or error arrives on the main thread,
        // where starting an activity is allowed. The subscription is kept so that onDestroy can
        // cancel a load that is still running.
        disposables.add(FileManager().loadPage(this, fileUri)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ page ->
                    startPerspectiveActivity(page)
                }, { error ->
                    logPerspectiveError(error)
                }))
    }

    override fun onDestroy() {
        // Disposing pending loads stops a late result from opening a screen after this activity is
        // gone.
        disposables.clear()
        super.onDestroy()
    }

    private fun startPerspectiveActivity(page: Page) {
        val intent = Intent(this, QuadrangleValidationActivity::class.java)
        // The receiving screen must read the page with this same key.
        intent.putExtra("PAGE_KEY", page)
        startActivity(intent)
    }

    private fun logPerspectiveError(error: Throwable) {
        // An error with a null message is dropped without being logged.
        error.message?.let {
            Log.e("goToPerspective", it)
        }
    }
}
