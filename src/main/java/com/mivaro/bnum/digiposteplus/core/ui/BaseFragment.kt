/*
 * Base for screens, giving them a fixed setup order and shared wiring to the host activity.
 * onCreateView inflates the layout passed to the constructor. onViewCreated injects dependencies
 * through Toothpick and subscribes to UIHelper's loading, progress and snackbar signals.
 * onActivityCreated then runs the init hooks in a set order and handles saved state for restorable
 * screens. The host is remembered only while attached and only if it is a BaseActivity; the
 * progress helpers do nothing otherwise.
 */
package com.mivaro.bnum.digiposteplus.core.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.analytics.ATInternetManager
import com.mivaro.bnum.digiposteplus.core.di.ViewModelFactory
import com.mivaro.bnum.digiposteplus.core.ui.fragment.IRestorableFragment
import com.mivaro.bnum.digiposteplus.core.ui.toolbar.RootToolbarListener
import com.mivaro.bnum.digiposteplus.core.util.NewRelicHelper
import com.mivaro.bnum.digiposteplus.feature.home.news.ReminderVO
import com.mivaro.bnum.digiposteplus.feature.home.news.signature.SignatureUserAction
import com.mivaro.bnum.digiposteplus.feature.home.profile.ProfileActivity
import com.mivaro.bnum.digiposteplus.feature.home.profile.unlock.UnlockHelper
import com.mivaro.bnum.digiposteplus.feature.search.SearchActivity
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import toothpick.Scope
import toothpick.Toothpick
import toothpick.config.Module
import toothpick.smoothie.module.SmoothieActivityModule
import toothpick.smoothie.module.SmoothieSupportActivityModule

/**
 * Base fragment
 */
abstract class BaseFragment(private val layoutResourceId: Int) : AutoDisposeFragmentKotlin(), RootToolbarListener {

    /**
     * Assigned by Toothpick in injectDependencies. Reading it before onViewCreated throws because
     * it is lateinit.
     */
    @Inject
    lateinit var uiHelper: UIHelper
    /**
     * True only when onActivityCreated received no saved bundle.
     */
    private var firstCreate = false
    private var attachedActivity: BaseActivity? = null

    /**
     * The value -1 means no menu; onCreateView and onCreateOptionsMenu both check it.
     */
    open val menuResId: Int
        get() = -1
    /**
     * The JVM name avoids a clash with getBaseActivity below, which returns the same reference.
     */
    @get:JvmName("getAttachedBaseActivity")
    val baseActivity: BaseActivity? get() = attachedActivity

    fun getBaseActivity(): BaseActivity? = attachedActivity

    open val isBackEnabled: Boolean
        get() = false

    /**
     * Casts the host directly, so it throws when the fragment is detached or the host is not a
     * BaseActivity. onResume reads it on every resume.
     */
    val unlockHelper : UnlockHelper get() {
        return (activity as BaseActivity).unlockHelper
    }
    /**
     * Emptied in onDestroyView so cached views do not outlive the fragment's view.
     */
    var viewCache = mutableMapOf<Int, View>()
    var atInternetManager = ATInternetManager.requireInstance()
        private set

    /**
     * Module for toothpick dependency
     *
     * @return [toothpick.config.Module] to use; screens may name it createModule instead
     */
    open fun getToothpickModule(): Module = createModule()

    /**
     * A screen with no bindings of its own gets an empty module.
     */
    open fun createModule(): Module = Module()


    private val isFirstCreate: Boolean
        get() = firstCreate

    /**
     * Init All views
     */
    open fun initViews() {}

    /**
     * Init all data in fragment
     */
    open fun initData() {}

    /**
     * Hosts that are not a BaseActivity leave attachedActivity null, which turns the progress
     * helpers into no-ops.
     */
    override fun onAttach(context: Context): Unit {
        super.onAttach(context)
        if(context is BaseActivity) {
            attachedActivity = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        attachedActivity = null
    }

    /**
     * Hides the progress bar only on AbsSimpleFragmentToolbarActivity hosts; it runs when
     * loadingObservable emits false.
     */
    private fun hideActivityToolbar() {
        if (attachedActivity is AbsSimpleFragmentToolbarActivity) {
            (attachedActivity as AbsSimpleFragmentToolbarActivity).hideProgressBar()
        }
    }

    /**
     * The scope chain runs application, activity, optional parent fragment, then this fragment.
     * This makes bindings from outer scopes visible here. getToothpickModule is installed last.
     * observeUiHelper must run after inject because it reads uiHelper.
     */
    private fun injectDependencies() {
        val scope: Scope = if (parentFragment != null) {
            Toothpick.openScopes(requireActivity().application, requireActivity(), parentFragment, this@BaseFragment)
        } else {
            Toothpick.openScopes(requireActivity().application, requireActivity(), this@BaseFragment)
        }
        scope.installModules(
                SmoothieSupportActivityModule(activity),
                SmoothieActivityModule(activity),
                getToothpickModule()
        )
        Toothpick.inject(this@BaseFragment, scope)
        observeUiHelper()
    }

    private fun showActivityToolbar() {
        if (attachedActivity is AbsSimpleFragmentToolbarActivity) {
            (attachedActivity as AbsSimpleFragmentToolbarActivity).showProgressBar()
        }
    }

    /**
     * Called after initViews, before initData
     */
    open fun setupViews() {}

    /**
     * Called after setupViews, before initData
     */
    open fun observeViewModels() {}

    /**
     * Fills the content of collapsing-toolbar screens
     */
    open fun setupContent() {}

    open fun observeUiHelper() {
        // The Observer accepts null, and a null value matches neither branch, so the bar is left
        // as it is.
        uiHelper.loadingObservable.observe(viewLifecycleOwner, Observer<Boolean?> {
            if (it == true) {
                showActivityToolbar()
            } else if (it == false) {
                hideActivityToolbar()
            }
        })

        uiHelper.visible.observe(viewLifecycleOwner, Observer {
            when(it) {
                true -> showProgress()
                false -> hideProgress()
            }
        })

        // An error first shows an error snackbar on the fragment view. The empty error handler
        // then absorbs it. Messages wait 500 ms, switch to the main thread, and are dropped if the
        // fragment is no longer resumed by then.
        uiHelper.snackbarSubject
                .doOnError {
                    DigiposteSnackbar.showErrorFor(view, it)
                }
                .delay(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ message ->
                    if (isResumed) {
                        activity?.findViewById<ViewGroup>(android.R.id.content)?.let {
                            DigiposteSnackbar.makeFromData(it, message).resetPadding()
                        }
                    }
                }) { /* do nothing */ }
    }

    fun hideProgress() {
        attachedActivity?.hideProgress()
    }

    override fun onSearch() {
        activity?.startActivity(SearchActivity.createIntent(requireContext()))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // After a rotation the bundle is non-null, so firstCreate is false. A restorable screen
        // then restores before the hooks run and calls saveState2 after them. The !! holds because
        // this branch only runs with a bundle.
        firstCreate = savedInstanceState == null
        if (!isFirstCreate && this is IRestorableFragment)
            restoreFragmentViewState(savedInstanceState)

        // Hook order: views are created, then configured, then ViewModels are observed, and only
        // then is data loaded.
        initViews()
        setupViews()
        observeViewModels()
        initData()

        if (!isFirstCreate && this is IRestorableFragment)
            saveState2(savedInstanceState!!)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A result with request code 700 that is OK and carries data: the error flag shows an
        // error snackbar. Otherwise the ReminderVO's senderName fills a refused message when
        // userAction equals CANCEL, and a signed message for any other action. A missing or
        // non-ReminderVO extra shows nothing.
        if (requestCode == 700 && resultCode == Activity.RESULT_OK && data != null) {
            val isError = data.getBooleanExtra("KEY_SIGNATURE_HAS_ERROR", false)
            if (isError) {
                baseActivity?.also {
                    DigiposteSnackbar.showErrorInActivity(it)
                }
            } else {
                val reminderVO = data.getSerializableExtra("KEY_SIGNATURE_OBJECT") as? ReminderVO
                val userAction = data.getStringExtra("userAction")
                reminderVO?.also { vo ->
                    baseActivity?.also { act ->
                        val message = if (userAction == SignatureUserAction.CANCEL.value) {
                            getString(R.string.document_signature_refused_msg, vo.senderName)
                        } else {
                            getString(R.string.document_signed_msg, vo.senderName)
                        }
                        DigiposteSnackbar.showSuccessInActivity(act, message)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The interaction is named after the concrete subclass's simple name, not BaseFragment.
        NewRelicHelper.setInteractionName(this.javaClass.simpleName)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Each inflated title is rebuilt as a span that is bold from 0 to its full length.
        if(menuResId != -1) {
            inflater.inflate(menuResId, menu)
            for (i in 0 until menu.size()) {
                val item = menu.getItem(i)
                val s = SpannableString(menu.getItem(i).title.toString())
                s.setSpan(StyleSpan(Typeface.BOLD), 0, s.length, 0)
                item.title = s
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The options menu is enabled only for screens that declare menuResId. The layout is not
        // attached here because the fragment manager adds it.
        setHasOptionsMenu(menuResId != -1)
        return inflater.inflate(layoutResourceId, container, false)
    }

    override fun onDestroy() {
        // Closes the scope that injectDependencies opened for this fragment.
        Toothpick.closeScope(this)
        super.onDestroy()
    }

    open val isKeyboardAware: Boolean
        get() = false

    open fun handleMenuItem(itemId: Int): Boolean {return false}

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every selection goes to handleMenuItem. Its default of false leaves the item unhandled.
        return handleMenuItem(item.itemId)
    }

    override fun onResume() {
        super.onResume()
        // Runs unlockHelper.onResume, then both post-resume hooks, then trackScreen, every time
        // the fragment resumes.
        unlockHelper.onResume()
        onPostResume()
        onPostResumeTasks()
        trackScreen()
    }

    /**
     * Called after onResume
     */
    open fun onPostResume() {
        // Do nothing
    }

    open fun onPostResumeTasks() {
        // Do nothing
    }

    override fun onAccount() {
        activity?.startActivity(ProfileActivity.createIntent(requireContext()))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (this is IRestorableFragment) {
            // Hands outState to restoreState2 only for restorable screens.
            restoreState2(outState)
        }
    }

    override fun onStart() {
        super.onStart()

        // AutoDispose ties this subscription to the fragment's lifecycle. Each emission presses
        // back only while an activity exists and the fragment is visible.
        uiHelper.dismissSubject
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable<Unit>(this))
                .subscribe { _ ->
                    if (activity != null && isVisible) {
                        activity?.onBackPressed()
                    }
                }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection waits until now because observeUiHelper needs viewLifecycleOwner, which exists
        // only once a view has been created.
        injectDependencies()
    }

    /**
     * Does nothing unless a BaseActivity is attached.
     */
    fun showProgress() {
        attachedActivity?.showProgress()
    }

    /**
     * Loader and loading variants are aliases for showProgress and hideProgress.
     */
    fun showLoader() = showProgress()

    fun hideLoader() = hideProgress()

    fun showLoading() = showProgress()

    fun hideLoading() = hideProgress()

    /**
     * Sends this screen's page view; screens that track override it.
     */
    open fun trackScreen() {}

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * The factory comes from the application scope, while the provider is owned by this fragment.
     * Repeated calls with one class return the same ViewModel for this fragment.
     */
    fun <T: ViewModel> getViewModel(viewModelClass: Class<T>): T {
        val scope = Toothpick.openScopes(requireActivity().application)
        val factory = scope.getInstance<ViewModelFactory>(ViewModelFactory::class.java)

        return ViewModelProvider(this, factory).get(viewModelClass)
    }
    companion object {}
}
