/*
 * Base for data-bound fragments. onCreateView inflates getLayoutRes without attaching it,
 * onViewCreated runs initView then observe, and onResume uses the loaded flag to run lazyInitData
 * once. The flag resets in onDestroyView, so a fragment whose view is rebuilt loads its data again
 * on the next resume.
 */
package com.example.mvvm.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.jalvilia.widget.dialog.LoadingDialogHelper
import com.pointsculture.fundrama.R

/**
 * A fragment bound to its layout through data binding. initView and observe run once the view
 * exists; lazyInitData runs the first time the page is resumed, onVisible each time.
 */
abstract class BaseFragment<B : ViewDataBinding> : Fragment() {
    lateinit var binding: B
    /**
     * Whether lazyInitData has run for the current view.
     */
    private var loaded = false

    abstract fun getLayoutRes(): Int
    open fun initView() {}
    open fun observe() {}
    open fun lazyInitData() {}
    open fun onVisible() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false)
        // Uses the view's lifecycle, not the fragment's, so bindings stop updating once the view
        // is destroyed while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observe()
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            lazyInitData()
        }
        // Runs on every resume, after lazyInitData on the first one.
        onVisible()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loaded = false
    }

    /**
     * JvmOverloads gives Java callers a no-argument showLoading. requireContext throws when the
     * fragment is not attached.
     */
    @JvmOverloads
    fun showLoading(cancelable: Boolean = true) =
        LoadingDialogHelper.showLoadingText(requireContext(), getString(R.string.loading), cancelable)

    fun dismissLoading() = LoadingDialogHelper.dismissLoading()
}
