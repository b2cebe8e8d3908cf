/*
 * Backs a screen for reserving tomorrow's task: each public method launches one API call through
 * ApiEngine and publishes the result into its own LiveData for the view to observe. Most calls
 * post true on the shared loading-state event before the request and false after it, so an overlay
 * indicator shows while it runs. The fallback block of each launch posts false too, so the
 * indicator never stays on, and resets the LiveData to null or false. The detail call uses the
 * page's data state instead on first load, and the scroll-info call shows no indicator.
 */
package com.jalvilia.page.reserveTomorrow

import androidx.lifecycle.MutableLiveData

import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.example.mvvm.bus.Bus
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.DailyTaskReservationAddReq
import com.jalvilia.net.request.DailyTaskReservationDetailReq
import com.jalvilia.net.request.DailyTaskReservationReceiveRewardReq
import com.jalvilia.net.request.DailyTaskReservationScrollInfoReq
import com.jalvilia.net.request.MulRewardConfigReceiveReq
import com.jalvilia.net.response.DailyTaskReservationDetailResp
import com.jalvilia.net.response.DailyTaskReservationReceiveRewardResp
import com.jalvilia.net.response.DailyTaskReservationScrollInfoResp

import eventbus.EventTracker

class ReserveTomorrowViewModel : BaseRecyclerViewModel() {


    val vmDailyTaskReservationScrollInfoResp: MutableLiveData<DailyTaskReservationScrollInfoResp> = MutableLiveData()
    val vmDailyTaskReservationDetailResp: MutableLiveData<DailyTaskReservationDetailResp> = MutableLiveData()
    val vmDailyTaskReservationAdd: MutableLiveData<Boolean> = MutableLiveData()
    val vmDailyTaskReservationReceiveReward: MutableLiveData<DailyTaskReservationReceiveRewardResp> = MutableLiveData()
    /**
     * Uses the same response type as the reservation reward but is filled only by
     * mulRewardConfigReceive, so observers can tell the two claims apart.
     */
    val vmMulRewardConfigReceiveResp: MutableLiveData<DailyTaskReservationReceiveRewardResp> = MutableLiveData()

    fun dailyTaskReservationAdd(taskId : Int) {//预定明日活动
        launch({

            EventTracker.getEvent(Bus.loadingState, Boolean::class.java).post(true)

            ApiEngine.apiService.dailyTaskReservationAdd(
                DailyTaskReservationAddReq(taskId)
            ).responseData


            // Reached only if the request returns without throwing; the returned body is not read,
            // so true only means the call completed.
            vmDailyTaskReservationAdd.value = true


            EventTracker.getEvent(Bus.loadingState, Boolean::class.java).post(false)
        }, {
            // False tells observers the reservation did not go through.
            vmDailyTaskReservationAdd.value = false

            EventTracker.getEvent(Bus.loadingState, Boolean::class.java).post(false)
        })
    }
    fun dailyTaskReservationDetail(isFirstLoad: Boolean = false) {//获取明日提醒详情
        launch({

            // A first load drives the page's full-screen state (Loading, then ShowContent or
            // Error), while a refresh keeps the content visible and only toggles the overlay
            // indicator.
            if(isFirstLoad){
                setDataState(DataState.Loading)
            }else{
                EventTracker.getEvent(Bus.loadingState, Boolean::class.java).post(true)
            }

            val data = ApiEngine.apiService.dailyTaskReservationDetail(
                DailyTaskReservationDetailReq()
            ).responseData

            

            // Set before the state switches to ShowContent, so the content is already filled when
            // it appears.
            vmDailyTaskReservationDetailResp.value = data

            if(isFirstLoad){
                setDataState(DataState.ShowContent)
            }else{
                EventTracker.getEvent(Bus.loadingState, Boolean::class.java).post(false)
            }
        }, {
            // Null means there is no detail; on a first load the page then moves to the Error
            // state.
            vmDailyTaskReservationDetailResp.value = null

            if(isFirstLoad){
                setDataState(DataState.Error)
            }else{
                EventTracker.getEvent(Bus.loadingState, Boolean::class.java).post(false)
            }
        })
    }
    fun dailyTaskReservationReceiveReward(taskId: Int, rewardId : Int) {//明日提醒领取奖励
        launch({

            EventTracker.getEvent(Bus.loadingState, Boolean::class.java).post(true)

            val data = ApiEngine.apiService.dailyTaskReservationReceiveReward(
                DailyTaskReservationReceiveRewardReq(taskId, rewardId)
            ).responseData

            

            // Observers get the reward response here, or null from the fallback block if the claim
            // fails.
            vmDailyTaskReservationReceiveReward.value = data

            EventTracker.getEvent(Bus.loadingState, Boolean::class.java).post(false)
        }, {
            vmDailyTaskReservationReceiveReward.value = null

            EventTracker.getEvent(Bus.loadingState, Boolean::class.java).post(false)
        })
    }
    fun dailyTaskReservationScrollInfo() {//获取明日提醒滚动条
        launch({
            // Runs without any loading indicator, so a slow or failing request does not block the
            // screen; failure leaves null.
            val data = ApiEngine.apiService.dailyTaskReservationScrollInfo(
                DailyTaskReservationScrollInfoReq()
            ).responseData

            vmDailyTaskReservationScrollInfoResp.value = data
        }, {
            vmDailyTaskReservationScrollInfoResp.value = null
        })
    }
    fun mulRewardConfigReceive() {
        launch({

            EventTracker.getEvent(Bus.loadingState, Boolean::class.java).post(true)

            // Unlike the other calls, this request takes no task or reward id, only a fixed
            // configuration key as its second argument.
            val data = ApiEngine.apiService.mulRewardConfigReceive(
                MulRewardConfigReceiveReq("", "daily_remind_claim_reward_extra_video")
            ).responseData

            

            vmMulRewardConfigReceiveResp.value = data

            EventTracker.getEvent(Bus.loadingState, Boolean::class.java).post(false)
        }, {
            vmMulRewardConfigReceiveResp.value = null

            EventTracker.getEvent(Bus.loadingState, Boolean::class.java).post(false)
        })
    }
}
