package com.example.mvvm.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** A BaseActivity with its ViewModel, made before the page is built. */
abstract class BaseViewModelActivity<VM : ViewModel, B : ViewDataBinding> : BaseActivity<B>() {
    lateinit var mViewModel: VM

    abstract fun getViewModelClass(): Class<VM>

    override fun onCreate(savedInstanceState: Bundle?) {
        mViewModel = ViewModelProvider(this).get(getViewModelClass())
        super.onCreate(savedInstanceState)
    }
}
