package com.mivaro.bnum.digiposteplus.core.di

import android.app.Application
import android.content.res.Resources
import androidx.lifecycle.AndroidViewModel
import com.mivaro.bnum.digiposteplus.core.ui.UIHelper
import com.uber.autodispose.ScopeProvider
import io.reactivex.CompletableSource
import io.reactivex.subjects.CompletableSubject
import javax.inject.Inject

/**
 * Base of the app's view models. As a ScopeProvider it ends every subscription made with
 * AutoDispose when the view model is cleared.
 */
abstract class BaseViewModel(application: Application) : AndroidViewModel(application), ScopeProvider {

    @get:JvmName("uiHelper")
    @Inject
    lateinit var uiHelper: UIHelper

    private val clearedScope = CompletableSubject.create()

    fun getUiHelper(): UIHelper = uiHelper

    /**
     * The application's resources, for the texts a view model posts.
     */
    val resources: Resources
        get() = getApplication<Application>().resources

    override fun requestScope(): CompletableSource = clearedScope

    override fun onCleared() {
        clearedScope.onComplete()
        super.onCleared()
    }
}
