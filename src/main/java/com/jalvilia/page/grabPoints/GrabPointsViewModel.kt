/*
 * Fetches the daily billion-points task data from ApiEngine.apiService and publishes each response
 * through its own nullable LiveData for the screen to observe. Each public method builds a request
 * object from taskId and periodId, from taskId alone, or from nothing, awaits the call inside
 * launch or launchWithLoading, and stores responseData in its paired field. The methods share no
 * state beyond these fields and need no call order among themselves. Only
 * dailyTaskBillionPointsDetail drives the page-level DataState; the rest go through launch or
 * launchWithLoading.
 */
package com.jalvilia.page.grabPoints

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.example.mvvm.bus.Bus
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.DailyTaskBillionPointsClockInReq
import com.jalvilia.net.request.DailyTaskBillionPointsDetailReq
import com.jalvilia.net.request.DailyTaskBillionPointsInvestPointListReq
import com.jalvilia.net.request.DailyTaskBillionPointsLastDetailReq
import com.jalvilia.net.request.DailyTaskBillionPointsMyDetailReq
import com.jalvilia.net.request.DailyTaskBillionPointsReviveReq
import com.jalvilia.net.request.DailyTaskBillionPointsScrollInfoReq
import com.jalvilia.net.request.DailyTaskBillionPointsTaskDetailReq
import com.jalvilia.net.response.DailyTaskBillionPointsClockInResp
import com.jalvilia.net.response.DailyTaskBillionPointsDetailResp
import com.jalvilia.net.response.DailyTaskBillionPointsInvestPointListResp
import com.jalvilia.net.response.DailyTaskBillionPointsLastDetailResp
import com.jalvilia.net.response.DailyTaskBillionPointsMyDetailResp
import com.jalvilia.net.response.DailyTaskBillionPointsReviveResp
import com.jalvilia.net.response.DailyTaskBillionPointsScrollInfoResp
import com.jalvilia.net.response.DailyTaskBillionPointsTaskDetailResp
import eventbus.EventTracker

class GrabPointsViewModel : BaseRecyclerViewModel() {

    /**
     * Holds the latest page detail, or null after the second block of dailyTaskBillionPointsDetail
     * runs, so observers must handle null as well as a value.
     */
    val vmDailyTaskBillionPointsDetailResp =
        MutableLiveData<DailyTaskBillionPointsDetailResp?>()

    /**
     * isFirstLoad picks one of two progress channels: true drives the page DataState (Loading,
     * then ShowContent or Error), while false posts true and later false on Bus.loadingState, so
     * the existing content stays on screen.
     */
    fun dailyTaskBillionPointsDetail(isFirstLoad: Boolean = false) {
        launch({
            if (isFirstLoad) {
                setDataState(DataState.Loading)
            } else {
                // Show the loading indicator through the event bus on refreshes
                EventTracker.get(Bus.loadingState, Boolean::class.java).post(true)
            }
            val result = ApiEngine.apiService.dailyTaskBillionPointsDetail(
                DailyTaskBillionPointsDetailReq(
                    if (isFirstLoad) {
                        1
                    } else {
                        0
                    }
                )
            ).responseData
            // Progress ends before the result is published. Each start state has a matching end
            // here and in the second block; without that pairing the indicator would stay on.
            if (isFirstLoad) {
                setDataState(DataState.ShowContent)
            } else {
                EventTracker.get(Bus.loadingState, Boolean::class.java).post(false)
            }
            // MutableLiveData.value may only be set on the main thread, so launch has to run this
            // block there; the same holds for every assignment in this class.
            vmDailyTaskBillionPointsDetailResp.value = result
        }, {
            // Null is published so observers see the failure rather than keep showing the previous
            // detail.
            vmDailyTaskBillionPointsDetailResp.value = null
            if (isFirstLoad) {
                setDataState(DataState.Error)
            } else {
                EventTracker.get(Bus.loadingState, Boolean::class.java).post(false)
            }
        })
    }

    val vmDailyTaskBillionPointsInvestPointListResp =
        MutableLiveData<DailyTaskBillionPointsInvestPointListResp?>()

    /**
     * Unlike the detail call, this method leaves progress display to launchWithLoading and clears
     * its field to null in the second block.
     */
    fun dailyTaskBillionPointsInvestPointList(taskId: Int, periodId: Int) {
        launchWithLoading({
            val result = ApiEngine.apiService.dailyTaskBillionPointsInvestPointList(
                DailyTaskBillionPointsInvestPointListReq(
                    taskId,
                    periodId
                )
            ).responseData
            vmDailyTaskBillionPointsInvestPointListResp.value = result
        }, {
            vmDailyTaskBillionPointsInvestPointListResp.value = null
        })
    }

    val vmDailyTaskBillionPointsScrollInfoResp =
        MutableLiveData<DailyTaskBillionPointsScrollInfoResp?>()

    fun dailyTaskBillionPointsScrollInfo(taskId: Int, periodId: Int) {
        // Only one block is passed here, so nothing in this method resets the field to null;
        // observers keep the previous scroll info until a new value arrives.
        launch {
            val result = ApiEngine.apiService.dailyTaskBillionPointsScrollInfo(
                DailyTaskBillionPointsScrollInfoReq(
                    taskId,
                    periodId
                )
            ).responseData
            vmDailyTaskBillionPointsScrollInfoResp.value = result
        }
    }

    val vmDailyTaskBillionPointsTaskDetailResp =
        MutableLiveData<DailyTaskBillionPointsTaskDetailResp?>()

    fun dailyTaskBillionPointsTaskDetail(taskId: Int, periodId: Int) {
        // Task detail follows the same single-block pattern as scroll info, with no progress
        // display and no reset to null.
        launch {
            val result = ApiEngine.apiService.dailyTaskBillionPointsTaskDetail(
                DailyTaskBillionPointsTaskDetailReq(
                    taskId,
                    periodId
                )
            ).responseData
            vmDailyTaskBillionPointsTaskDetailResp.value = result
        }
    }

    val vmDailyTaskBillionPointsClockInResp =
        MutableLiveData<DailyTaskBillionPointsClockInResp?>()

    fun dailyTaskBillionPointsClockIn(taskId: Int, periodId: Int) {
        // Clock-in and revive share the taskId and periodId request shape and run under
        // launchWithLoading with no second block, so neither field is ever reset to null here.
        launchWithLoading {
            val result = ApiEngine.apiService.dailyTaskBillionPointsClockIn(
                DailyTaskBillionPointsClockInReq(
                    taskId,
                    periodId
                )
            ).responseData
            vmDailyTaskBillionPointsClockInResp.value = result
        }
    }

    val vmDailyTaskBillionPointsMyDetailResp =
        MutableLiveData<DailyTaskBillionPointsMyDetailResp?>()

    fun dailyTaskBillionPointsMyDetail() {
        launch {
            // The request object is built with no arguments; this call is the only one in the
            // class that sends neither taskId nor periodId.
            val result = ApiEngine.apiService.dailyTaskBillionPointsMyDetail(
                DailyTaskBillionPointsMyDetailReq(

                )
            ).responseData
            vmDailyTaskBillionPointsMyDetailResp.value = result
        }
    }

    val vmDailyTaskBillionPointsReviveResp =
        MutableLiveData<DailyTaskBillionPointsReviveResp?>()

    fun dailyTaskBillionPointsRevive(taskId: Int, periodId: Int) {
        launchWithLoading {
            val result = ApiEngine.apiService.dailyTaskBillionPointsRevive(
                DailyTaskBillionPointsReviveReq(
                    taskId,
                    periodId
                )
            ).responseData
            vmDailyTaskBillionPointsReviveResp.value = result
        }
    }

    val vmDailyTaskBillionPointsLastDetailResp =
        MutableLiveData<DailyTaskBillionPointsLastDetailResp?>()

    /**
     * Takes only taskId, unlike the other task calls, which also send periodId; its second block
     * resets the field to null as the invest-point list does.
     */
    fun dailyTaskBillionPointsLastDetail(taskId: Int) {
        launch({
            val result = ApiEngine.apiService.dailyTaskBillionPointsLastDetail(
                DailyTaskBillionPointsLastDetailReq(
                    taskId
                )
            ).responseData
            vmDailyTaskBillionPointsLastDetailResp.value = result
        }, {
            vmDailyTaskBillionPointsLastDetailResp.value = null
        })
    }
}
