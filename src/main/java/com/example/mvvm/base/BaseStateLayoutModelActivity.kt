/*
 * Observes the model's dataState in onCreate and passes each value to the page's StateLayout
 * through showState.
 */
package com.example.mvvm.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.drake.statelayout.StateLayout

/** Shows the model's [DataState] in the page's StateLayout. */
abstract class BaseStateLayoutModelActivity<VM : BaseViewModel, B : ViewDataBinding> :
    BaseViewModelActivity<VM, B>() {
    abstract fun getStateLayout(): StateLayout?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When getStateLayout returns null, the update is skipped.
        mViewModel.dataState.observe(this) { getStateLayout()?.showState(it) }
    }
}

/**
 * The when covers all four DataState values, so it needs no else branch.
 */
internal fun StateLayout.showState(state: DataState) = when (state) {
    DataState.Loading -> showLoading(refresh = false)
    DataState.Empty -> showEmpty()
    DataState.Error -> showError()
    DataState.ShowContent -> showContent()
}
