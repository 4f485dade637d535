/*
 * Keeps the inflated row view so the adapter can look up its children.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.offer.avantages

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ViewHolder(
    val view: View,
) : RecyclerView.ViewHolder(view)
