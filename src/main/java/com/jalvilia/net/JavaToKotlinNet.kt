/*
 * Turns each server call into a callback call for callers that do not use coroutines. Every public
 * method builds a request, either a typed request class or a NetReq made by req. It hands a
 * suspend lambda around ApiEngine.call to send or dsl, and each of those launches a coroutine in a
 * new MainScope, so the callback runs on the main dispatcher. send reports the reply's data or a
 * fallback value, while dsl passes success and an ApiException to separate handlers. No state is
 * shared between calls, and calls may finish in any order.
 */
package com.jalvilia.net

import com.example.mvvm.baseNet.ApiException
import com.example.mvvm.baseNet.BaseRequest
import com.example.mvvm.baseNet.UserInfo
import com.jalvilia.net.ApiEngine.call
import com.jalvilia.net.request.*
import com.jalvilia.net.response.*
import com.jalvilia.page.pay.entity.ReportAppPurchaseRequest
import com.jalvilia.page.read.dialog.BuyCardClassInfoRequest
import com.jalvilia.page.read.entity.*
import com.jalvilia.page.task.net.*
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The server calls for Java and callback-style callers. Each runs off the main thread and hands
 * its reply's data to the callback on the main thread; a failed call hands on null (or
 * "ServiceFail" where the caller checks for it).
 */
object JavaToKotlinNet {

    /** Collects the handlers of a DSL-style call: `{ onSuccessCall { }; onErrorCall { it.errorMsg } }`. */
    class NetCall<T> {
        /**
         * Runs with the reply's data. It stays a no-op unless onSuccessCall sets it, and a second
         * onSuccessCall replaces the first.
         */
        internal var success: (T?) -> Unit = {}
        /**
         * Runs with the failure as an ApiException. Without onErrorCall, a failed call is dropped
         * silently.
         */
        internal var error: (ApiException) -> Unit = {}

        fun onSuccessCall(block: (T?) -> Unit) {
            success = block
        }

        fun onErrorCall(block: (ApiException) -> Unit) {
            error = block
        }
    }

    /**
     * Launches the call and passes back either responseData or fail. Any Exception lands in the
     * catch: a transport error as well as the ApiException that responseData throws for a code
     * other than 1000. With fail = null, a failed call and a code-1000 reply with null data both
     * reach back as null. Passing a marker such as "ServiceFail" lets the caller tell them apart.
     */
    private fun <T> send(call: suspend () -> BaseResponse<T>, fail: T? = null, back: (T?) -> Unit) {
        MainScope().launch {
            val data = try {
                call().responseData
            } catch (e: Exception) {
                fail
            }
            // back runs inside the coroutine on MainScope's main dispatcher, only after the call
            // has returned or thrown.
            back(data)
        }
    }

    /**
     * Works like send, but the caller's block first fills a NetCall, and it runs at once, before
     * the coroutine starts. Success and failure then go to separate handlers instead of sharing
     * one fallback value.
     */
    private fun <T> dsl(call: suspend () -> BaseResponse<T>, block: NetCall<T>.() -> Unit) {
        val handlers = NetCall<T>().apply(block)
        MainScope().launch {
            val result = try {
                Result.success(call().responseData)
            } catch (e: Exception) {
                // Wraps anything that is not already an ApiException into one with code -1 and the
                // exception's message, with the exception itself as the last argument. This way
                // every failure built here is an ApiException, which the cast in onFailure below
                // relies on.
                Result.failure(e as? ApiException ?: ApiException(-1, e.message, null, e))
            }
            // onSuccess fires only for a success and onFailure only for a failure, so exactly one
            // handler runs per call.
            result.onSuccess { handlers.success(it) }.onFailure { handlers.error(it as ApiException) }
        }
    }

    /**
     * Builds a NetReq from a method name and name-value pairs. With no pairs the map is empty, and
     * a null value stays in the map. A repeated name keeps its last value, as mapOf does.
     */
    private fun req(method: String, vararg fields: Pair<String, Any?>) = NetReq(method, mapOf(*fields))

    // Sign-in and user
    fun facebookGoogleLogin(req: FBGoogleLoginReq, cb: J2KCallBackWithT<UserInfo>) =
        send({ call<UserInfo>(req) }) { cb.backT(it) }

    /**
     * Fire-and-forget: the back lambda is empty, so both the reply and any failure are dropped.
     * The same holds for every other call here that passes {} as back.
     */
    fun uploadLoginException(req: SaveLoginExceptionReq) = send({ call<String>(req) }) {}

    fun updateUserGooglePushToken(req: UpdateUserGooglePushTokenReq) = send({ call<String>(req) }) {}

    /**
     * Uses the untyped J2KCallBack, so the caller receives a UserInfo, or null, as Any? and has to
     * cast it.
     */
    fun getMyInfo(cb: J2KCallBack) = send({ call<UserInfo>(GetMyInfo()) }) { cb.backT(it) }

    fun messageDotRedReq(req: MessageDotRedReq, cb: J2KCallBackWithT<MessageDotRedResp>) =
        send({ call<MessageDotRedResp>(req) }) { cb.backT(it) }

    // Cards, purchases
    fun queryCardClassInfo(req: QueryCardClassInfoReq, cb: J2KCallBackWithT<BuyPointResponse>) =
        send({ call<BuyPointResponse>(req) }) { cb.backT(it) }

    /**
     * Sends the same request as the overload above, but for DSL-style callers. A failure arrives
     * as an ApiException through onErrorCall instead of as null.
     */
    fun queryCardClassInfo(req: QueryCardClassInfoReq, block: NetCall<BuyPointResponse>.() -> Unit) =
        dsl({ call<BuyPointResponse>(req) }, block)

    fun byCardClassInfoRequest(req: BuyCardClassInfoRequest, cb: J2KCallBackWithT<String>) =
        send({ call<String>(req) }) { cb.backT(it) }

    fun subscribeCoupons(req: SubscribeCouponsReq, cb: J2KCallBackWithT<SubscribeCouponsResp>) =
        send({ call<SubscribeCouponsResp>(req) }) { cb.backT(it) }

    fun reportAppPurchase(req: ReportAppPurchaseRequest, block: NetCall<String>.() -> Unit) =
        dsl({ call<String>(req) }, block)

    /** Uploads an ad-revenue record (the JSON built from AppLovin's message). */
    fun purchase(noteId: String, block: NetCall<String>.() -> Unit) =
        dsl({ call<String>(req("adSourceRecord", "noteId" to noteId)) }, block)

    // Task centre
    fun queryUserMyDailyTaskWap(cb: J2KCallBackWithT<QueryUserMyDailyTaskWapResponse>) =
        send({ call<QueryUserMyDailyTaskWapResponse>(req("queryUserMyDailyTaskWap")) }) { cb.backT(it) }

    fun queryUserMyNewTaskWap(cb: J2KCallBackWithT<QueryUserMyNewTaskWapResponse>) =
        send({ call<QueryUserMyNewTaskWapResponse>(req("queryUserMyNewTaskWap")) }) { cb.backT(it) }

    fun queryXianShiTaskWap(cb: J2KCallBackWithT<QueryXianShiTaskWapResponse>) =
        send({ call<QueryXianShiTaskWapResponse>(req("queryXianShiTaskWap")) }) { cb.backT(it) }

    fun signInSuccessfully(cb: J2KCallBackWithT<SignInSuccessfullyResponse>) =
        send({ call<SignInSuccessfullyResponse>(req("signInSuccessfully")) }) { cb.backT(it) }

    fun getSignInList(cb: J2KCallBackWithT<SignInListResponse>) =
        send({ call<SignInListResponse>(req("getSignInList")) }) { cb.backT(it) }

    fun queryShiWanTopDetail(cb: J2KCallBackWithT<QueryShiWanTopDetailResponse>) =
        send({ call<QueryShiWanTopDetailResponse>(req("queryShiWanTopDetail")) }) { cb.backT(it) }

    fun queryShiWanList(cb: J2KCallBackWithT<QueryShiWanListResponse>) =
        send({ call<QueryShiWanListResponse>(req("queryShiWanList")) }) { cb.backT(it) }

    fun queryShiWanMultipleDetailRequest(req: QueryShiWanMultipleDetailRequest, cb: J2KCallBackWithT<QueryShiWanMultipleDetailResponse>) =
        send({ call<QueryShiWanMultipleDetailResponse>(req) }) { cb.backT(it) }

    fun getTaskCenterBoxList(cb: J2KCallBackWithT<TaskCenterBoxListResponse>) =
        send({ call<TaskCenterBoxListResponse>(req("getTaskCenterBoxList")) }) { cb.backT(it) }

    /**
     * taskIssueId may be null; the pair then carries a null value into the NetReq fields map.
     */
    fun userReceiveShiWanPaiHangBaoXiang(taskIssueId: String?, cb: J2KCallBackWithT<String>) =
        send({ call<String>(req("userReceiveShiWanPaiHangBaoXiang", "taskIssueId" to taskIssueId)) }) { cb.backT(it) }

    fun saveReceiveReward(rewardId: String?, cb: J2KCallBackWithT<String>) =
        send({ call<String>(req("saveReceiveReward", "rewardId" to rewardId)) }) { cb.backT(it) }

    fun receiveShiWanMultipleBoxRequest(req: ReceiveShiWanMultipleBoxRequest, cb: J2KCallBackWithT<String>) =
        send({ call<String>(req) }) { cb.backT(it) }

    fun confirmOptin(cb: J2KCallBackWithT<ConfirmOptinListResponse>) =
        send({ call<ConfirmOptinListResponse>(req("confirmOptin")) }) { cb.backT(it) }

    fun chatAccess(source: String?, chatType: String?, cb: J2KCallBackWithT<ChatAccessResponse>) =
        send({ call<ChatAccessResponse>(ChatAccessReq(source, chatType)) }) { cb.backT(it) }

    fun queryReadChallengeDetailReq(req: QueryReadChallengeDetailReq, cb: J2KCallBackWithT<QueryReadChallengeDetailResp>) =
        send({ call<QueryReadChallengeDetailResp>(req) }) { cb.backT(it) }

    fun queryEarnPointTaskList(req: QueryEarnPointTaskListReq, cb: J2KCallBackWithT<QueryEarnPointTaskListResp>) =
        send({ call<QueryEarnPointTaskListResp>(req) }) { cb.backT(it) }

    /**
     * The data is a list. null stands for failure or missing data, while an empty list is passed
     * on as it is.
     */
    fun getAppPopupList(cb: J2KCallBackWithT<List<AppPopupResponse>>) =
        send({ call<List<AppPopupResponse>>(req("getAppPopupList")) }) { cb.backT(it) }

    fun closePopupOperate(popid: String?) = send({ call<String>(req("closePopupOperate", "popid" to popid)) }) {}

    /**
     * Takes a Kotlin function instead of a callback interface and passes it straight to send as
     * back, so it receives the response or null.
     */
    fun dailyTaskBillionPointsRevive(req: DailyTaskBillionPointsReviveReq, back: (DailyTaskBillionPointsReviveResp?) -> Unit) =
        send({ call<DailyTaskBillionPointsReviveResp>(req) }, back = back)

    fun getAppTaskState(cb: J2KCallBackWithT<GetAppTaskStateResponse>) =
        send({ call<GetAppTaskStateResponse>(GetAppTaskStateReq()) }) { cb.backT(it) }

    fun getIncentiveGold(cb: J2KCallBackWithT<GetIncentiveGoldResp>) =
        send({ call<GetIncentiveGoldResp>(req("getIncentiveGold")) }) { cb.backT(it) }

    fun isJoinReadChallengeTask(req: IsJoinReadChallengeTaskReq, cb: J2KCallBackWithT<IsJoinReadChallengeTaskResp>) =
        send({ call<IsJoinReadChallengeTaskResp>(req) }) { cb.backT(it) }

    fun saveReadChallengeTaskTime(req: SaveReadChallengeTaskTimeReq, cb: J2KCallBackWithT<SaveReadChallengeTaskTimeResp>) =
        send({ call<SaveReadChallengeTaskTimeResp>(req) }) { cb.backT(it) }

    // Word cards, share, lucky draw (H5 pages)
    fun getLackCardNameList(req: GetLackCardNameListReq, cb: J2KCallBackWithT<GetLackCardNameListResp>) =
        send({ call<GetLackCardNameListResp>(req) }) { cb.backT(it) }

    fun changeTaskCardUserReq(req: ChangeTaskCardUserReq, cb: J2KCallBackWithT<String>) =
        send({ call<String>(req) }) { cb.backT(it) }

    fun luckyAdRewardAmount(req: LuckyAdRewardAmountReq, cb: J2KCallBackWithT<LuckyAdRewardAmountResp>) =
        send({ call<LuckyAdRewardAmountResp>(req) }) { cb.backT(it) }

    fun getAticleShareInfo(req: GetAticleShareInfoReq, back: (List<GetShareInfoResponse>?) -> Unit) =
        send({ call<List<GetShareInfoResponse>>(req) }, back = back)

    fun getArticleShareUrl(req: GetArticleShareUrlRequest, back: (GetArticleShareUrlResponse?) -> Unit) =
        send({ call<GetArticleShareUrlResponse>(req) }, back = back)

    /**
     * Passes "ServiceFail" as send's second argument, by position. back therefore gets that string
     * on any failure and the reply's string, possibly null, on success.
     */
    fun saveShareInfo(req: SaveShareInfoReq, back: (String?) -> Unit) =
        send({ call<String>(req) }, "ServiceFail", back)

    fun getNovelShareUrlReq(novelId: String?, cb: J2KCallBackWithT<GetNovelShareUrlResp>) =
        send({ call<GetNovelShareUrlResp>(GetNovelShareUrlReq(novelId)) }) { cb.backT(it) }

    // Novels and the reader
    fun getNovelDetailInfo(req: GetNovelDetailInfoReq, cb: J2KCallBackWithT<GetNovelDetailInfoResp>) =
        send({ call<GetNovelDetailInfoResp>(req) }) { cb.backT(it) }

    fun addToCollect(novelId: String, cb: J2KCallBackWithT<String>) =
        send({ call<String>(AddToCollectReq(novelId)) }) { cb.backT(it) }

    fun bookReviewSwitchRequest(req: BookReviewSwitchRequest, cb: J2KCallBackWithT<String>) =
        send({ call<String>(req) }) { cb.backT(it) }

    /**
     * cb is optional. The record is still sent when cb is null, and cb?.backT just skips the
     * report.
     */
    fun saveReadRecord(novelId: String, novelChapterId: String, type: String, actionType: String, cb: J2KCallBackWithT<String>?) =
        send({
            call<String>(req("saveReadRecord", "novelId" to novelId, "novelChapterId" to novelChapterId,
                "type" to type, "actionType" to actionType))
        }) { cb?.backT(it) }

    fun queryReadRewardReq(req: QueryReadRewardReq, cb: J2KCallBackWithT<QueryReadRewardResp>) =
        send({ call<QueryReadRewardResp>(req) }) { cb.backT(it) }

    fun saveReadRewardReq(req: SaveReadRewardReq, cb: J2KCallBackWithT<SaveReadRewardResp>) =
        send({ call<SaveReadRewardResp>(req) }) { cb.backT(it) }

    fun addEffectiveReadingRequest(req: AddEffectiveReadingRequest) = send({ call<String>(req) }) {}

    fun issueCardRequest(req: IssueCardRequest, cb: J2KCallBackWithT<IssueCardItem>) =
        send({ call<IssueCardItem>(req) }) { cb.backT(it) }

    fun rewardConfiguration(req: RewardConfigurationReq, back: (PointsConfiguration?) -> Unit) =
        send({ call<PointsConfiguration>(req) }, back = back)

    fun recommendedListBottom(req: RecommendedListBottomReq, cb: J2KCallBackWithT<RecommendedListBottomResp>) =
        send({ call<RecommendedListBottomResp>(req) }) { cb.backT(it) }

    fun saveNovelTranslateScore(req: SaveNovelTranslateScoreReq, back: (String?) -> Unit) =
        send({ call<String>(req) }, back = back)

    fun queryParagraphInformationRequest(req: QueryParagraphInformationRequest, cb: J2KCallBackWithT<Paragraph>) =
        send({ call<Paragraph>(req) }) { cb.backT(it) }

    /**
     * Also uses the untyped callback; the data is read as a String and handed on as Any?.
     */
    fun getDetectionErrorCorrection(cb: J2KCallBack) =
        send({ call<String>(req("getDetectionErrorCorrection")) }) { cb.backT(it) }

    /**
     * novelId is a Long here and goes into the fields map as a Long, while the other ids stay
     * Strings. A failure reports "ServiceFail" instead of null, so cb can tell it from a success
     * with null data.
     */
    fun sendParagraphComment(novelId: Long, novelChapterId: String, paragraphId: String, content: String, cb: J2KCallBackWithT<String>) =
        send({
            call<String>(req("sendParagraphComment", "novelId" to novelId, "novelChapterId" to novelChapterId,
                "paragraphId" to paragraphId, "content" to content))
        }, "ServiceFail") { cb.backT(it) }

    /**
     * The reply is read as a Boolean and handed to the untyped J2KCallBack. cb receives true,
     * false, or null on failure.
     */
    fun deleteNovelParagraphComment(novelId: String, novelChapterId: String, paragraphId: String?, commendId: String, cb: J2KCallBack) =
        send({
            call<Boolean>(req("deleteNovelParagraphComment", "novelId" to novelId, "novelChapterId" to novelChapterId,
                "paragraphId" to paragraphId, "commendId" to commendId))
        }) { cb.backT(it) }

    fun deleteBookComment(novelId: String?, commendId: String?, cb: J2KCallBackWithT<String>) =
        send({ call<String>(req("deleteBookComment", "novelId" to novelId, "commendId" to commendId)) }) { cb.backT(it) }
}
