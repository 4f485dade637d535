/*
 * Sets up scanner screens from setContentView. After the layout is inflated, it wires the toolbar
 * and registers a ScannerBroadcastReceiver for the DONE and QUIT actions. onDestroy unregisters
 * that receiver. Subclasses override shouldShowClose to swap the back arrow for a close icon. With
 * that icon, leaving while DocumentManager holds pages asks for confirmation and then broadcasts
 * QUIT. setContentView(Int) must run before onDestroy, because broadcastReceiver is lateinit and
 * reading it unassigned throws UninitializedPropertyAccessException.
 */
package com.solvanor.digiposte.scanner.common

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.solvanor.digiposte.scanner.R
import com.solvanor.digiposte.scanner.system.ScannerBroadcastReceiver

/**
 * This class is the base [AppCompatActivity] for all activities in the scanner module.
 * It displays a custom toolbar with a back button and the activity title, and protects
 * the screens from screenshots.
 */
abstract class ScannerActivity : AppCompatActivity() {

    /**
     * Only called from setContentView, because the toolbar views it looks up exist only once the
     * layout is inflated.
     */
    private fun setupToolbar() {
        // title
        val title = findViewById<TextView>(R.id.toolbar_simple_title)
        title.text = getTitle()

        // action bar
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        // back button
        val nav = if (shouldShowClose()) R.drawable.ico_nav_close else R.drawable.ico_nav_back
        findViewById<ImageView>(R.id.toolbar_simple_back).setImageResource(nav)
        findViewById<ImageView>(R.id.toolbar_simple_back).setOnClickListener {
            // Leaves directly in back mode, or when no page has been scanned yet, since there is
            // nothing to lose.
            if (!shouldShowClose() || DocumentManager.pages.isEmpty()) {
                onBackPressed()
            } else {
                // Confirming broadcasts the QUIT action, which every ScannerActivity's receiver is
                // registered for in setContentView, so all open scanner screens receive it.
                AlertDialog.Builder(this)
                        .setTitle(R.string.scan_quit_warning)
                        .setMessage(R.string.scan_quit_message)
                        .setNegativeButton(R.string.scan_quit_cancel, null)
                        .setPositiveButton(R.string.scan_quit_confirm) { _, _ ->
                            sendBroadcast(Intent("com.solvanor.digiposte.scanner.system.QUIT"))
                        }.create().show()
            }

        }
    }

    /**
     * Replaces the title's layout params entirely and hides the back button. The 20 dp margin is
     * converted to pixels by density, e.g. density 2.0 gives 40 px.
     */
    fun setupTitleWithoutBack() {
        val metrics = resources.displayMetrics
        val density = metrics.density

        // set left margin to title textview
        val textParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT)
        textParams.setMargins((20 * density).toInt(), 0, 0, 0)

        findViewById<TextView>(R.id.toolbar_simple_title).layoutParams = textParams
        findViewById<ImageView>(R.id.toolbar_simple_back).visibility = View.GONE
    }

    /**
     * Subclasses return true to show the close icon and the quit confirmation.
     */
    open fun shouldShowClose(): Boolean = false

    /**
     * FLAG_SECURE is set before super.onCreate, so it is already on the window before any content
     * is shown.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // trick for not capturing screen on recent screen
        window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        )
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        unregisterReceiver(broadcastReceiver)
        super.onDestroy()
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        setupToolbar()
        // The receiver is attached to this activity before it is registered, so it can act on the
        // activity as soon as a broadcast arrives.
        broadcastReceiver = ScannerBroadcastReceiver().let {
            it.attach(this)
            it
        }

        val filter = IntentFilter()
        filter.addAction("com.solvanor.digiposte.scanner.system.DONE")
        filter.addAction("com.solvanor.digiposte.scanner.system.QUIT")
        registerReceiver(broadcastReceiver, filter)
    }

    private lateinit var broadcastReceiver: ScannerBroadcastReceiver
}
