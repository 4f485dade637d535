/*
 * Lets the user reorder the current document's pages by dragging them in a two-column grid, laid
 * over a second grid of placeholders that follows its scrolling. Pages are copied from
 * DocumentManager when the screen is created, and the adapter works on its own list. The new order
 * is written back through DocumentManager.setPages only when the user saves from the menu or when
 * the screen closes because there are no pages. isOrderChanged compares the edited order with the
 * copy taken at start.
 */
package com.solvanor.digiposte.scanner.ordering

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.solvanor.digiposte.scanner.R
import com.solvanor.digiposte.scanner.Scanner
import com.solvanor.digiposte.scanner.ScannerEvent
import com.solvanor.digiposte.scanner.common.AbstractScannerActivity
import com.solvanor.digiposte.scanner.common.DocumentManager
import com.solvanor.digiposte.scanner.common.ScannerTracker
import com.solvanor.digiposte.scanner.model.Page
import onboarding.OnBoardingScreen
import onboarding.OnBoardingUtil

class OrderingActivity : AbstractScannerActivity() {

    private lateinit var adapter: OrderingPageAdapter
    private lateinit var placeHolderAdapter: OrderingPagePlaceHolderAdapter
    /**
     * Snapshot of the pages at start. It is left unchanged so isOrderChanged can compare against
     * it.
     */
    private lateinit var orignialPages: List<Page>

    /**
     * Closes the screen at once when there is nothing to order, after storing the empty list.
     */
    private fun finishIfEmpty() {
        if (adapter.getPages().isEmpty()) {
            DocumentManager.setPages(adapter.getPages())
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.d)

        orignialPages = DocumentManager.pages.toList()

        // Each adapter gets its own ArrayList copy, so drag moves change neither the snapshot nor
        // the placeholder list.
        adapter = OrderingPageAdapter(this, ArrayList(orignialPages))

        val recyclerView = findViewById<RecyclerView>(R.id.A)
        recyclerView.layoutManager = GridLayoutManager(this, 2)
        recyclerView.adapter = adapter

        val callback = DragAndDropCallback(adapter)
        ItemTouchHelper(callback).attachToRecyclerView(recyclerView)

        placeHolderAdapter =
            OrderingPagePlaceHolderAdapter(this, ArrayList(orignialPages))

        val recyclerPageHolders = findViewById<RecyclerView>(R.id.v)
        recyclerPageHolders.layoutManager = GridLayoutManager(this, 2)
        recyclerPageHolders.adapter = placeHolderAdapter

        // The onboarding popup keeps appearing until it is dismissed once. Dismissing it
        // broadcasts the screen key and records the popup as seen.
        if (!Scanner.isOverviewSeen()) {
            val anchor = findViewById<View>(R.id.a)
            OnBoardingUtil.showOnBoardingPopup(this,
                anchor,
                OnBoardingScreen.SCANNER_OVERVIEW.key,
                R.string.z,
                R.string.y,
                Gravity.BOTTOM,
                onDismiss = {
                    sendBroadcast(Intent(OnBoardingScreen.SCANNER_OVERVIEW.key))
                    Scanner.setOverviewSeen(true)
                })
        }

        // Keeps the placeholder grid scrolled in step with the page grid
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                recyclerPageHolders.scrollBy(dx, dy)
            }
        })

        // Runs after the views are set up, so an empty document closes the screen as soon as it
        // opens.
        finishIfEmpty()

        setTitle(R.string.C)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.c, menu)

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            // Home is passed to the base class. Any other unknown item is reported as handled and
            // does nothing.
            android.R.id.home -> return super.onOptionsItemSelected(item)
            R.id.C -> {
                // Save commits the adapter's current order, logs the click and closes the screen.
                DocumentManager.setPages(adapter.getPages())

                ScannerTracker.trackEvent(
                    ScannerEvent(
                        tagClick = "enregistrer",
                        chapter = "organiser"
                    )
                )

                finish()
            }
            else -> return true
        }

        return true
    }

    override fun onResume() {
        super.onResume()

        // Logged on every resume, not only the first time the screen is shown.
        ScannerTracker.trackEvent(
            ScannerEvent("organiser", null, null, null)
        )
    }

    /**
     * Compares enhanced image names position by position against the snapshot. For example,
     * snapshot [a,b,c] and current [a,c,b] differ at index 1, so the result is true. Lists in the
     * same order give false.
     */
    override fun isOrderChanged(): Boolean {
        val originalImageNames = orignialPages.map { it.enhancedImage.name }
        val imageNames = adapter.getPages().map { it.enhancedImage.name }

        for (imageName in originalImageNames.withIndex()) {
            if (imageName.value != imageNames[imageName.index]) {
                return true
            }
        }

        return false
    }
}
