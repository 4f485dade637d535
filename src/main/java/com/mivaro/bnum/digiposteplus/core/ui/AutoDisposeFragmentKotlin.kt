package com.mivaro.bnum.digiposteplus.core.ui

import androidx.fragment.app.Fragment
import com.uber.autodispose.ScopeProvider
import io.reactivex.CompletableSource
import io.reactivex.subjects.CompletableSubject

/**
 * Fragment whose AutoDispose scope runs from onStart to onStop: what is subscribed while started
 * is disposed when the fragment stops.
 */
abstract class AutoDisposeFragmentKotlin : Fragment(), ScopeProvider {

    private var startedScope: CompletableSubject = CompletableSubject.create()

    override fun onStart() {
        startedScope = CompletableSubject.create()
        super.onStart()
    }

    override fun onStop() {
        startedScope.onComplete()
        super.onStop()
    }

    override fun requestScope(): CompletableSource = startedScope

    /**
     * Drops the views a fragment keeps by id
     */
    open fun clearViewCache() {}
}
