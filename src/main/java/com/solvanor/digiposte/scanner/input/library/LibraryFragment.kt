/*
 * Shows the device's picture library as a grid, where section headers span a full row and pictures
 * take one cell each. Tapping a picture loads it as a Page off the main thread. It then opens
 * QuadrangleValidationActivity with that Page under "PAGE_KEY". Pending loads are held in
 * disposables and cleared in onDestroyView, so results never arrive after the view is gone.
 */
package com.solvanor.digiposte.scanner.input.library

import android.app.Fragment
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvanor.digiposte.scanner.R
import com.solvanor.digiposte.scanner.common.FileManager
import com.solvanor.digiposte.scanner.input.library.model.LibrarySection
import com.solvanor.digiposte.scanner.model.Page
import com.solvanor.digiposte.scanner.perspective.QuadrangleValidationActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import android.net.Uri

class LibraryFragment : Fragment(), LibraryAdapter.OnPictureClickedListener {

    private val disposables = CompositeDisposable()

    override fun onPictureClicked(picturePath: Uri) {
        // loadPage runs on the io scheduler and its result is delivered on the main thread, where
        // starting an activity is allowed.
        disposables.add(FileManager().loadPage(activity, picturePath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<Page> {
                    startActivity(Intent(
                            activity,
                            QuadrangleValidationActivity::class.java
                    ).apply { putExtra("PAGE_KEY", it) })
                }, Consumer {
                    // A failed load is only logged, and only when the error has a message; the
                    // user gets no feedback.
                    it.message?.let { Log.e("goToPerspective", it) }
                }))

    }

    override fun onCreateView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater?.inflate(R.layout.library_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val libraryAdapter = LibraryAdapter(activity)
        val recycler = view.findViewById<RecyclerView>(R.id.recycler_view)

        // Column count is screen width divided by the picture dimension, with integer division,
        // e.g. 1080 px / 300 px gives 3 columns.
        val spanCount = resources.displayMetrics.widthPixels / resources.getDimension(R.dimen.library_picture_height).toInt()
        val layoutManager = GridLayoutManager(activity, spanCount)

        val libraryManager = LibraryManager(activity)

        val items = libraryManager.loadLibraryItems()
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Reads the same list later handed to the adapter, so positions match: sections fill
            // the whole row, pictures one cell.
            override fun getSpanSize(position: Int): Int = if (items[position] is LibrarySection) spanCount else 1
        }
        recycler.layoutManager = layoutManager
        recycler.adapter = libraryAdapter
        libraryAdapter.data = items
        libraryAdapter.setPictureClickedListener(this)
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }
}
