/*
 * Builds one row of the procedures list from a ProcedureUser, a Procedure, or both, for use with
 * FlexibleAdapter. The item holds the data and the listener. createViewHolder makes the inner
 * ViewHolder, and bindViewHolder hands it both values. bind fills image, title, document-count
 * text and deadline, shows or hides decorations by which value is present, and routes clicks back
 * to the Listener. Items compare by the user and procedure they hold, not by identity.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.procedure.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Procedure
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureType
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser
import com.mivaro.bnum.digiposteplus.core.extension.android.loadCircleImage
import com.mivaro.bnum.digiposteplus.core.extension.realm.getDeadlineText
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

class ProcedureFlexibleItem(
    private val listener: Listener,
    private val user: ProcedureUser? = null,
    private val procedure: Procedure? = null,
) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    interface Listener {
        fun onProcedureUserRemoveClicked(user: ProcedureUser)
        fun onProcedureUserClicked(user: ProcedureUser)
        fun onProcedureClicked(procedure: Procedure)
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_procedure_item
    }

    override fun equals(other: Any?): Boolean {
        return other is ProcedureFlexibleItem && other.user == user && other.procedure == procedure
    }

    override fun hashCode(): Int {
        // Mixes the two hashes with factor 31 and uses 0 for a missing value, so a user hash of 2
        // with no procedure gives 62; it uses the same fields as equals, keeping the two
        // consistent.
        return 31 * (user?.hashCode() ?: 0) + (procedure?.hashCode() ?: 0)
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: AbsFlexibleViewHolder,
        position: Int,
        payloads: MutableList<Any?>?,
    ) {
        (holder as ViewHolder).bind(user, procedure, listener)
    }


    inner class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<out IFlexible<*>>,
    ) : AbsFlexibleViewHolder(view, adapter) {
        /**
         * Kept so bind can look up child views and set the whole-row click handler.
         */
        private var rootView: View = view
        fun bind(user: ProcedureUser?, procedure: Procedure?, listener: Listener) {
            user?.let {
                val isPro = user.isProProcedure
                rootView.findViewById<View>(R.id.q8).isVisible = true
                rootView.findViewById<View>(R.id.q8).setBackgroundResource(
                    if (isPro) R.drawable.start_cell_purple_border else R.drawable.start_cell_blue_border,
                )
                rootView.findViewById<ImageView>(R.id.o8).isGone = true
            }
            // Runs after the user block, so if both values are set the procedure's settings for q8
            // and o8 win; o8 shows only for a pro procedure.
            procedure?.let {
                rootView.findViewById<View>(R.id.q8).isGone = true
                rootView.findViewById<ImageView>(R.id.o8).isVisible = it.isProProcedure
            }

            // Falls back from the user image to the procedure image to an empty string, so a row
            // with neither still calls loadCircleImage.
            rootView.findViewById<ImageView>(R.id.n8).loadCircleImage(user?.image ?: procedure?.image ?: "")
            // p8 is visible only when a user is present, matching its click handler below, which
            // does nothing without a user.
            rootView.findViewById<ImageView>(R.id.p8).isVisible = user != null
            rootView.findViewById<TextView>(R.id.v8).text = user?.title ?: procedure?.title ?: ""

            // Three cases: a personal user counts its general assets, or 0 if that list is null;
            // any other user shows required minus provided, so 5 required and 3 provided gives 2;
            // a row without a user shows the procedure's required count. Each count is passed
            // twice, once to pick the plural form and once as the format argument.
            val detailText =
                if (user?.typeEnum == ProcedureType.PERSONAL) {
                    val generalDocsNumb = user.generalProcedureAssets?.size ?: 0
                    rootView.resources.getQuantityString(R.plurals.help_procedure_documents, generalDocsNumb, generalDocsNumb)
                } else if (user != null) {
                    val missingDocsNumb = user.nbAssetsRequired - user.nbAssetsProvided
                    rootView.resources.getQuantityString(R.plurals.help_procedure_documents_missing, missingDocsNumb, missingDocsNumb)
                } else {
                    val requiredDocsNumb = procedure?.nbAssetsRequired ?: 0
                    rootView.resources.getQuantityString(R.plurals.help_procedure_documents_required, requiredDocsNumb, requiredDocsNumb)
                }

            rootView.findViewById<TextView>(R.id.i8).text = detailText

            // apply returns the TextView, so expirationDate is non-null exactly when the user has
            // a deadline; the text color follows isProProcedure.
            val expirationDate = if (user?.deadline != null) {
                rootView.findViewById<TextView>(R.id.V7).apply {
                    text = user.getDeadlineText(resources)
                    isVisible = true
                    val isPro = user.isProProcedure
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            if (isPro) R.color.fresh_eggplant else R.color.colorTextPrimary,
                        ),
                    )
                }
            } else {
                null
            }

            // Hiding it explicitly matters because rows are recycled, and a view left visible by
            // an earlier row with a deadline would otherwise keep its text.
            if (expirationDate == null) {
                rootView.findViewById<TextView>(R.id.V7).isGone = true
            }

            rootView.findViewById<ImageView>(R.id.p8).setOnClickListener {
                user?.let {
                    listener.onProcedureUserRemoveClicked(user)
                }
            }

            // Both callbacks fire if the item holds both values; with neither, a tap does nothing.
            rootView.setOnClickListener {
                user?.let {
                    listener.onProcedureUserClicked(user)
                }
                procedure?.let {
                    listener.onProcedureClicked(procedure)
                }
            }
        }
    }
}
