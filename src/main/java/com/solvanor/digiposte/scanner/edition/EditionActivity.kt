/*
 * Hosts the page editor for a scanned document: a horizontal, snapping pager of full pages above a
 * horizontal thumbnail strip, both fed from DocumentManager.pages. DocumentManager.pageIndex and
 * each Page's isProcessed flag form the shared selection state; swiping the pager or tapping a
 * thumbnail updates both, and the crop, effects, rotate and delete actions read that index to find
 * their target page. Each onResume calls refreshPages, which rebuilds both adapters and leaves the
 * screen when no pages remain. Rotation and deletion run through FileManager on the io scheduler
 * and report back on the main thread.
 */
package com.solvanor.digiposte.scanner.edition

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.solvanor.digiposte.scanner.R
import com.solvanor.digiposte.scanner.Scanner
import com.solvanor.digiposte.scanner.ScannerEvent
import com.solvanor.digiposte.scanner.common.AbstractScannerActivity
import com.solvanor.digiposte.scanner.common.DocumentManager
import com.solvanor.digiposte.scanner.common.FileManager
import com.solvanor.digiposte.scanner.common.ScannerTracker
import com.solvanor.digiposte.scanner.edition.adapters.EditionPageAdapter
import com.solvanor.digiposte.scanner.edition.adapters.OnThumbnailClickListener
import com.solvanor.digiposte.scanner.edition.adapters.PageThumbnailAdapter
import com.solvanor.digiposte.scanner.extension.showConfirmDialog
import com.solvanor.digiposte.scanner.input.ImageInputActivity
import com.solvanor.digiposte.scanner.model.Page
import com.solvanor.digiposte.scanner.ordering.OrderingActivity
import com.solvanor.digiposte.scanner.perspective.QuadrangleValidationActivity
import com.solvanor.digiposte.scanner.retouch.RetouchActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import onboarding.OnBoardingScreen
import onboarding.OnBoardingUtil

@SuppressLint("NotifyDataSetChanged")
class EditionActivity : AbstractScannerActivity(), OnThumbnailClickListener {

    /**
     * Rotates and deletes page files; both calls return streams that this activity subscribes to.
     */
    private val fileManager = FileManager()

    /**
     * Both adapters are set in onCreate before onResume runs refreshPages, so refreshPages can use
     * them.
     */
    private lateinit var pageAdapter: EditionPageAdapter
    private lateinit var thumbnailAdapter: PageThumbnailAdapter

    /**
     * Read from the intent in onCreate and cleared the first time updateAdapters uses it, so the
     * thumbnail strip scrolls to the end only once per launch.
     */
    private var isNewPage = false

    companion object {
        fun createIntent(context: Context, isNewPage: Boolean): Intent {
            val intent = Intent(context, EditionActivity::class.java)
            intent.putExtra("IS_NEW_PAGE_KEY", isNewPage)
            // CLEAR_TOP closes any activities stacked above an existing EditionActivity in the
            // task, so an editor already open is reused rather than a second one being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a)

        isNewPage = intent.getBooleanExtra("IS_NEW_PAGE_KEY", false)

        // The popup is shown until its callback marks the scanner as seen, and that callback also
        // broadcasts the SCANNER key.
        if (!Scanner.isScannerSeen()) {
            OnBoardingUtil.showOnBoardingPopup(
                this,
                findViewById<LinearLayout>(R.id.l),
                OnBoardingScreen.SCANNER.key,
                R.string.x,
                R.string.w,
                Gravity.TOP,
            ) {
                sendBroadcast(Intent(OnBoardingScreen.SCANNER.key))
                Scanner.setScannerSeen(true)
            }
        }
        // The pager and thumbnail adapters must exist before onResume calls refreshPages, and the
        // action listeners call into both.
        setupViewPager()
        setupThumbnails()
        setupActions()
        setTitle(R.string.G)
    }

    override fun isToolbarEnabled(): Boolean {
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.a, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The menu item exports the current pages and records a "suivant" click.
        if (item.itemId == R.id.h) {
            DocumentManager.exportPages(this)
            ScannerTracker.trackEvent(
                ScannerEvent(
                    tagClick = "suivant",
                )
            )
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        refreshPages()

        // A pageIndex of -1 means no page is selected, so the pager keeps its current position.
        val pageIndex = DocumentManager.pageIndex
        if (pageIndex != -1) {
            findViewById<RecyclerView>(R.id.A).scrollToPosition(pageIndex)
        }

        // Track
        ScannerTracker.trackEvent(ScannerEvent("aperçu", null, null, null))
    }

    private fun setupActions() {
        findViewById<TextView>(R.id.G).setOnClickListener(::onOrganizeClick)
        findViewById<TextView>(R.id.i).setOnClickListener(::onEffectsClick)
        findViewById<TextView>(R.id.d).setOnClickListener(::onCropClick)
        findViewById<TextView>(R.id.B).setOnClickListener(::onRotateClick)
        findViewById<TextView>(R.id.f).setOnClickListener(::onDeleteClick)
    }

    private fun setupThumbnails() {
        thumbnailAdapter = PageThumbnailAdapter(this, this, ::onThumbnailsAddClick)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL)
        findViewById<RecyclerView>(R.id.z).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.z).adapter = thumbnailAdapter
    }

    private fun setupViewPager() {
        pageAdapter = EditionPageAdapter(this)
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.A).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.A).adapter = pageAdapter

        // Select the page that snapped into view once scrolling stops
        val pagerSnapHelper = PagerSnapHelper()
        pagerSnapHelper.attachToRecyclerView(findViewById<RecyclerView>(R.id.A))
        findViewById<RecyclerView>(R.id.A).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Only an idle state means a page has fully snapped. The snapped view's adapter
                // position indexes DocumentManager.pages directly, which depends on
                // pageAdapter.data being that same list.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val centerView = pagerSnapHelper.findSnapView(layoutManager)
                    if (centerView != null) {
                        val pos = layoutManager.getPosition(centerView)
                        selectPage(pos, DocumentManager.pages[pos])
                    }
                }
            }
        })
    }

    private fun onThumbnailsAddClick(view: View) {
        openImageInput()
    }

    private fun openImageInput() {
        ScannerTracker.trackEvent(ScannerEvent(tagView = null, tagClick = "ajouter"))

        val intent = Intent(this, ImageInputActivity::class.java)
        intent.putExtra("IS_MODAL", false)

        startActivity(intent)
    }

    private fun updateControls() {
        // display delete and reoder FABs only if there is more than one page
        val pageCount = pageAdapter.data.size
        val isFabVisible = pageCount > 1

        findViewById<TextView>(R.id.G).visibility = if (isFabVisible) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.f).visibility = if (isFabVisible) View.VISIBLE else View.GONE
    }

    private fun refreshPages() {
        // DocumentManager adjusts pageIndex before it indexes pages below, so the index must fall
        // inside the list after this call.
        DocumentManager.decrementPageIndex()
        val pages = DocumentManager.pages
        if (pages.isEmpty()) {
            // With no pages left, the activity goes back. The adapters below are still refreshed,
            // with an empty list.
            super.onBackPressed()
        } else {
            // Exactly one page, the one at pageIndex, is left with isProcessed set, and the
            // thumbnail adapter uses it to mark the selection.
            pages.forEach { p -> p.isProcessed = false }
            pages[DocumentManager.pageIndex].isProcessed = true
        }

        updateAdapters(pages)
        updateControls()
    }

    private fun updateAdapters(pages: List<Page>) {
        pageAdapter.data = pages

        if (isNewPage) {
            // Targets pages.size, one past the last page index. For example, with 3 pages the
            // strip scrolls to position 3.
            findViewById<RecyclerView>(R.id.z).smoothScrollToPosition(pages.size)
            isNewPage = false
        }
        thumbnailAdapter.data = pages
        pageAdapter.notifyDataSetChanged()
        thumbnailAdapter.notifyDataSetChanged()
    }

    private fun selectPage(position: Int, page: Page) {
        // Clears every flag before setting the new one, so only one page is marked. The pager
        // itself is not moved here; callers scroll it when needed.
        DocumentManager.pages.forEach { p -> p.isProcessed = false }
        DocumentManager.pageIndex = position
        page.isProcessed = true
        findViewById<RecyclerView>(R.id.z).smoothScrollToPosition(position)
        thumbnailAdapter.notifyDataSetChanged()
    }

    private fun onEffectsClick(view: View) {
        val pageIndex = DocumentManager.pageIndex
        val page = DocumentManager.pages[pageIndex]

        ScannerTracker.trackEvent(ScannerEvent(null, "effets", null, null))
        val intent = Intent(this, RetouchActivity::class.java)
        // The page is handed over as an intent extra, so Page must be a Parcelable or Serializable
        // type.
        intent.putExtra("PAGE_KEY", page)
        startActivity(intent)
    }

    private fun onCropClick(view: View) {
        val pageIndex = DocumentManager.pageIndex
        ScannerTracker.trackEvent(ScannerEvent(tagView = null, tagClick = "recadrer"))
        startActivity(
            QuadrangleValidationActivity.createIntent(
                this,
                DocumentManager.pages[pageIndex],
                false
            )
        )
    }

    private fun onRotateClick(view: View) {
        // The index is captured before the async work starts, so onRotateDone refreshes the
        // rotated page even if the selection changes in the meantime.
        val pageIndex = DocumentManager.pageIndex
        val page = DocumentManager.pages[pageIndex]

        ScannerTracker.trackEvent(ScannerEvent(tagView = null, tagClick = "pivoter"))
        fileManager.rotatePage(this, page)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ onRotateDone(pageIndex) }, { error: Throwable -> logError(error) })
    }

    private fun onRotateDone(index: Int) {
        // Screen readers announce the rotation result because the visual change alone is silent.
        findViewById<TextView>(R.id.B).announceForAccessibility(
            getString(R.string.L)
        )
        // Only the rotated position is rebound in each list, not the whole data set.
        thumbnailAdapter.notifyItemChanged(index)
        pageAdapter.notifyItemChanged(index)
    }

    private fun onDeleteClick(view: View) {
        showDeleteDialog()
    }

    private fun showDeleteDialog() {
        // The page is deleted only after the positive button is pressed. On success refreshPages
        // reloads the list and leaves the screen if the last page was removed.
        showConfirmDialog(
            titleRes = R.string.Q,
            messageRes = R.string.s,
            positiveTextRes = R.string.R,
            negativeTextRes = R.string.t,
            onValidClicked = {
                val pageIndex = DocumentManager.pageIndex
                ScannerTracker.trackEvent(ScannerEvent(null, "supprimer", null, null))
                fileManager.deletePage(this, DocumentManager.pages[pageIndex])
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ refreshPages() }, { error: Throwable -> logError(error) })
            }
        )
    }

    private fun onOrganizeClick(view: View) {
        // When the user returns from ordering, onResume runs refreshPages, so the new page order
        // appears in both lists.
        startActivity(Intent(this, OrderingActivity::class.java))
        ScannerTracker.trackEvent(ScannerEvent(tagView = null, tagClick = "organiser"))
    }

    private fun logError(error: Throwable) {
        val message = error.message
        // Errors without a message are not logged.
        if (message != null) {
            Log.e("EditionActivity", message)
        }
    }

    override fun onThumbnailClick(page: Page, index: Int) {
        // Smooth-scrolling the pager later fires the idle scroll listener, which calls selectPage
        // again with the same position, so the selection is simply set twice.
        selectPage(index, page)
        findViewById<RecyclerView>(R.id.A).smoothScrollToPosition(index)
    }
}
