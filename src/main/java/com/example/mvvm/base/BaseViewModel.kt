package com.example.mvvm.base

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.mvvm.bus.Bus
import com.example.mvvm.tools.LogUtil
import eventbus.EventTracker
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {
    /** Observed by the state-layout and list pages, which show the matching state. */
    val dataState = MutableLiveData<DataState>()

    fun setDataState(state: DataState) = dataState.set(state)

    /** Runs [block] on the main thread in this model's scope; a failure is only logged. */
    fun launch(block: suspend () -> Unit): Job = launch(block) { LogUtil.e(it.toString()) }

    /** Runs [block] on the main thread in this model's scope; a failure goes to [failBlock]. */
    fun launch(block: suspend () -> Unit, failBlock: suspend (Throwable) -> Unit): Job =
        viewModelScope.launch {
            try {
                block()
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                failBlock(e)
            }
        }

    /** As [launch], with the page's loading dialog shown until the block ends. */
    fun launchWithLoading(block: suspend () -> Unit): Job = launchWithLoading(block) { LogUtil.e(it.toString()) }

    fun launchWithLoading(block: suspend () -> Unit, failBlock: suspend (Throwable) -> Unit): Job {
        EventTracker.get<Boolean>(Bus.loadingState).post(true)
        return launch({
            block()
            EventTracker.get<Boolean>(Bus.loadingState).post(false)
        }, {
            EventTracker.get<Boolean>(Bus.loadingState).post(false)
            failBlock(it)
        })
    }

    /** Runs [block] off the main thread; the caller awaits the result. */
    fun <T> asyncByDispatchers(block: suspend CoroutineScope.() -> T): Deferred<T> =
        viewModelScope.async(Dispatchers.IO, block = block)

    protected fun <T> MutableLiveData<T>.set(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) this.value = value else postValue(value)
    }
}
