/*
 * Fragment form: observes dataState once the view is created and shows each value in the
 * StateLayout from getStateLayout.
 */
package com.example.mvvm.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.drake.statelayout.StateLayout

/** Shows the model's [DataState] in the page's StateLayout. */
abstract class BaseStateLayoutModelFragment<VM : BaseViewModel, B : ViewDataBinding> :
    BaseViewModelFragment<VM, B>() {
    abstract fun getStateLayout(): StateLayout?

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed.
        mViewModel.dataState.observe(viewLifecycleOwner) { getStateLayout()?.showState(it) }
    }
}
