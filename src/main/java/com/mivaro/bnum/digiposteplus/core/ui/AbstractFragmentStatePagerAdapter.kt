/*
 * Pager adapter that keeps track of which fragment currently sits at each page position.
 * instantiateItem records the fragment and destroyItem forgets it, so getFragment returns null for
 * any position that is not instantiated.
 */
package com.mivaro.bnum.digiposteplus.core.ui

import android.view.ViewGroup
import androidx.collection.SparseArrayCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

abstract class AbstractFragmentStatePagerAdapter<FRAGMENT_TYPE : BaseFragment, PAGE_TYPE>(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    private val pageItems = ArrayList<PAGE_TYPE>()
    private val fragmentCache = SparseArrayCompat<FRAGMENT_TYPE?>()

    override fun destroyItem(container: ViewGroup, position:Int, obj: Any) {
        // The cache entry is removed before the fragment is torn down, so getFragment stops
        // returning a fragment that is being destroyed.
        fragmentCache.remove(position)
        super.destroyItem(container, position, obj)
    }

    fun getFragment(position: Int) : FRAGMENT_TYPE? {
        return fragmentCache[position]
    }

    @Suppress("UNCHECKED_CAST")
    override fun instantiateItem(container: ViewGroup, position: Int): FRAGMENT_TYPE {
        // The super call may return a restored fragment rather than a new one. Caching that result
        // keeps getFragment pointing at the live instance.
        val fragment = super.instantiateItem(container, position) as FRAGMENT_TYPE
        fragmentCache.put(position, fragment)
        return fragment
    }
}
