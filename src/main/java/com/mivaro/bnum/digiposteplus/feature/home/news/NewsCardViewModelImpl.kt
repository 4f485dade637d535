/*
 * Implements the news card view model with field-injected use cases. Cards come from a publisher
 * adapted into LiveData. Refreshes run a completable whose failures are posted to the error event.
 */
package com.mivaro.bnum.digiposteplus.feature.home.news

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.NewsCard
import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.extension.subscribeCompletableWithErrors
import com.mivaro.bnum.digiposteplus.core.repository.usecase.home.news.GetNewsCardsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.home.news.UpdateNewsCardsUseCase
import javax.inject.Inject

class NewsCardViewModelImpl @Inject constructor(application: Application) : BaseViewModel(application), INewsCardViewModel {

    @Inject
    internal lateinit var getNewsCardsUseCase: GetNewsCardsUseCase

    @Inject
    internal lateinit var updateNewsCardsUseCase: UpdateNewsCardsUseCase

    override val error: LiveEvent<Throwable> = LiveEvent()

    /**
     * Lazy because field injection happens after construction: an eager initializer would read
     * getNewsCardsUseCase before it is set and the lateinit access would throw.
     */
    override val newsCards: LiveData<List<NewsCard>> by lazy { LiveDataReactiveStreams.fromPublisher(getNewsCardsUseCase.execute()) }

    override fun updateNewsCards() {
        updateNewsCardsUseCase.updateNewsCards().subscribeCompletableWithErrors(error, this)
    }
}
