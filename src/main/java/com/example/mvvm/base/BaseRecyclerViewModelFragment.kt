/*
 * Fragment counterpart of the list activity: the same bindList wiring runs once the view exists.
 */
package com.example.mvvm.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.PageRefreshLayout

/** A list page: the model's states, refresh and load-more drive its PageRefreshLayout. */
abstract class BaseRecyclerViewModelFragment<VM : BaseRecyclerViewModel, B : ViewDataBinding> :
    BaseViewModelFragment<VM, B>() {
    open fun getPageRefreshLayout(): PageRefreshLayout? = null
    open fun getRecycleView(): RecyclerView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewLifecycleOwner ends these observers with the view, so a rebuilt view binds afresh
        // without leftover observers.
        mViewModel.bindList(viewLifecycleOwner) { getPageRefreshLayout() }
    }
}
