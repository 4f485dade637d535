/*
 * Renders one preference row in a FlexibleAdapter list: a label, a help button, and either an
 * on/off switch (available entries) or a subscribe text (unavailable ones). The item holds the
 * menu entry, its checked state, the listener and the UI helper, and passes them to its ViewHolder
 * on every bind. While bound, each row observes the UI helper's loading LiveData to enable itself,
 * and unbind removes that observer. User actions go back through PermissionsAdapterListener.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.preferences

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.core.ui.UIHelper
import com.mivaro.bnum.digiposteplus.feature.home.profile.preferences.ManagePreferencesFlexibleAdapter.PermissionsAdapterListener
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import kotlinx.android.synthetic.main.item_preferences.view.*

class ManagePreferencesFlexibleItem(private val managePermissionsMenu: ManagePreferencesMenu,
                                    private val isChecked: Boolean,
                                    private val listener: PermissionsAdapterListener,
                                    private val uiHelper: UIHelper,
                                    private val lifecycleOwner: LifecycleOwner) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    override fun equals(other: Any?): Boolean {
        return other is ManagePreferencesFlexibleItem
    }

    override fun getLayoutRes(): Int = R.layout.item_preferences

    // Rows are created as the nested ViewHolder, which bindViewHolder and unbindViewHolder cast
    // back to.
    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder = ViewHolder(view, adapter)

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: AbsFlexibleViewHolder, position: Int, payloads: MutableList<Any>) {
        (holder as ViewHolder).bind(managePermissionsMenu, isChecked, listener, position, uiHelper, lifecycleOwner)
    }

    override fun unbindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: AbsFlexibleViewHolder, position: Int) {
        (holder as ViewHolder).removeObservers(uiHelper, lifecycleOwner)
    }

    class ViewHolder(private val view: View, adapter: FlexibleAdapter<out IFlexible<*>>) : AbsFlexibleViewHolder(view, adapter) {

        /**
         * Kept so this exact observer can be removed on rebind or unbind; null while the holder is
         * not bound.
         */
        private var loadingObserver: Observer<Any?>? = null

        internal fun removeObservers(uiHelper: UIHelper, lifecycleOwner: LifecycleOwner) {
            // Only the observer this row added in bind is dropped; other rows keep theirs.
            loadingObserver?.let { uiHelper.loading.removeObserver(it) }
            loadingObserver = null
        }

        fun bind(managePermissionsMenu: ManagePreferencesMenu, isChecked: Boolean, listener: PermissionsAdapterListener, position: Int, uiHelper: UIHelper, lifecycleOwner: LifecycleOwner) = view.run {
            text_view_permission.setText(managePermissionsMenu.entryNameRes)

            val button = image_button_help
            button.contentDescription = "${button.context.getString(R.string.go_help_page)} : ${button.context.getString(managePermissionsMenu.entryNameRes)}"
            button.setOnClickListener { listener.onRequestPermission(managePermissionsMenu) }

            // The row is only enabled once loading is known to be over
            loadingObserver?.let { uiHelper.loading.removeObserver(it) }
            // Any value but Boolean false disables the row, so null and true both give isEnabled =
            // false; the row becomes clickable only once loading emits false.
            val observer = Observer<Any?> { loading ->
                isEnabled = loading == false
            }
            // The old observer is removed first because a recycled holder is bound many times;
            // otherwise each bind would stack another observer on the fragment's lifecycle.
            loadingObserver = observer
            uiHelper.loading.observe(lifecycleOwner, observer)

            switch_permission.apply {
                visibility = if (managePermissionsMenu.isAvailable) View.VISIBLE else View.GONE
                this.isChecked = isChecked
                this.contentDescription = context.getString(managePermissionsMenu.entryNameRes)
                // When this runs, the click has already flipped the switch. Plain entries pass
                // that new state on; entries that warn or ask permission are flipped back and the
                // fragment decides. For example, geolocated photos going from off to on is
                // reverted to off, and the fragment toggles it after the location request.
                setOnClickListener {
                    if (!managePermissionsMenu.shouldWarnUserOnUnchecked && !managePermissionsMenu.shouldAskPermission) {
                        listener.onPermissionToggled(managePermissionsMenu, view.switch_permission.isChecked, position)
                    } else {
                        view.switch_permission.toggle()
                        listener.onSwitchChanged(managePermissionsMenu, view.switch_permission, position)
                    }
                }
            }

            text_view_subscribe.visibility = if (managePermissionsMenu.isAvailable) View.GONE else View.VISIBLE

            // Whole-row clicks only act for unavailable entries, whose switch is hidden.
            setOnClickListener {
                if (!managePermissionsMenu.isAvailable) {
                    listener.onRevokePermission(managePermissionsMenu)
                }
            }
        }
    }

}
