/*
 * Maps each server method to a suspend function that hands its request to ApiEngine.call, with the
 * reply type as type argument. call runs the blocking OkHttp post on Dispatchers.IO and adds the
 * stored user token to the JSON body. It then parses the reply with Gson into BaseResponse of that
 * type, and a 9999 code also starts ApiEngine's logout handling. Network and parse failures reach
 * the caller as exceptions, and an empty reply as ApiException. Only the menu call does more: it
 * also stores its data in SPUtils.
 */
package com.jalvilia.net

import com.jalvilia.net.ApiEngine.call
import com.jalvilia.net.request.*
import com.jalvilia.net.response.*
import com.belsavan.ad.AdListPositionResponse
import com.belsavan.ad.utils.SPUtils
import com.google.gson.Gson
import com.example.mvvm.baseNet.UserInfo
import com.jalvilia.page.myComment.entity.MyCommentListReq
import com.jalvilia.page.myComment.entity.MyCommentResponse
import com.jalvilia.page.pay.entity.CheckInAppPurchaseRequest
import com.jalvilia.page.read.entity.QueryCardClassInfoReq
import com.jalvilia.page.read.entity.QueryReadRewardReq
import com.jalvilia.page.read.entity.QueryReadRewardResp
import com.jalvilia.page.search.entity.QueryNovelTagResponse
import com.jalvilia.page.search.entity.QuerySearchRequest
import com.jalvilia.page.search.entity.QuerySearchResponse
import com.jalvilia.page.task.net.ChatAccessResponse
import com.jalvilia.page.task.net.FindBannerListResponse

/** The server's methods as suspend calls; each reply's data is read through responseData. */
class ApiService {
    /**
     * call is inline with a reified type, so each line builds a TypeToken of BaseResponse with its
     * own type. Gson therefore reads the reply's data into that class rather than into a generic
     * map.
     */
    suspend fun dailyTaskBillionPointsDetail(req: DailyTaskBillionPointsDetailReq) = call<DailyTaskBillionPointsDetailResp>(req)
    suspend fun dailyTaskBillionPointsInvestPointList(req: DailyTaskBillionPointsInvestPointListReq) = call<DailyTaskBillionPointsInvestPointListResp>(req)
    suspend fun dailyTaskBillionPointsScrollInfo(req: DailyTaskBillionPointsScrollInfoReq) = call<DailyTaskBillionPointsScrollInfoResp>(req)
    suspend fun dailyTaskBillionPointsTaskDetail(req: DailyTaskBillionPointsTaskDetailReq) = call<DailyTaskBillionPointsTaskDetailResp>(req)
    suspend fun dailyTaskBillionPointsClockIn(req: DailyTaskBillionPointsClockInReq) = call<DailyTaskBillionPointsClockInResp>(req)
    suspend fun dailyTaskBillionPointsMyDetail(req: DailyTaskBillionPointsMyDetailReq) = call<DailyTaskBillionPointsMyDetailResp>(req)
    suspend fun dailyTaskBillionPointsRevive(req: DailyTaskBillionPointsReviveReq) = call<DailyTaskBillionPointsReviveResp>(req)
    suspend fun dailyTaskBillionPointsLastDetail(req: DailyTaskBillionPointsLastDetailReq) = call<DailyTaskBillionPointsLastDetailResp>(req)
    suspend fun dailyTaskBillionPointsHistoryJoinList(req: DailyTaskBillionPointsHistoryJoinListReq) = call<DailyTaskBillionPointsHistoryJoinListResp>(req)
    suspend fun dailyTaskBillionPointsHistoryDetailList(req: DailyTaskBillionPointsHistoryDetailListReq) = call<DailyTaskBillionPointsHistoryDetailListResp>(req)
    /**
     * These calls type the data as String. Callers still read the reply's code and message from
     * BaseResponse, as with every other call here.
     */
    suspend fun dailyTaskBillionPointsJoin(req: DailyTaskBillionPointsJoinReq) = call<String>(req)
    suspend fun dailyTaskBillionPointsGiveUp(req: DailyTaskBillionPointsGiveUpReq) = call<String>(req)
    suspend fun dailyTaskReservationAdd(req: DailyTaskReservationAddReq) = call<String>(req)
    suspend fun dailyTaskReservationDetail(req: DailyTaskReservationDetailReq) = call<DailyTaskReservationDetailResp>(req)
    suspend fun dailyTaskReservationReceiveReward(req: DailyTaskReservationReceiveRewardReq) = call<DailyTaskReservationReceiveRewardResp>(req)
    suspend fun dailyTaskReservationScrollInfo(req: DailyTaskReservationScrollInfoReq) = call<DailyTaskReservationScrollInfoResp>(req)
    /**
     * This call shares its reply class with dailyTaskReservationReceiveReward, so a change to that
     * class affects both parses.
     */
    suspend fun mulRewardConfigReceive(req: MulRewardConfigReceiveReq) = call<DailyTaskReservationReceiveRewardResp>(req)
    suspend fun pointsRatio(req: PointsRatioReq) = call<PointsRatioResp>(req)
    suspend fun giveBubbleRewards(req: GiveBubbleRewardsReq) = call<String>(req)
    suspend fun deliveryAttribution(req: DeliveryAttributionReq) = call<String>(req)
    /**
     * The server method comes from the request object's own fields, which are serialized into the
     * body, not from this function's name. Pairing a request with a reply type rests only on this
     * line.
     */
    suspend fun queryCardClassInfo(req: QueryCardClassInfoReq) = call<BuyPointResponse>(req)
    suspend fun queryReadRewardReq(req: QueryReadRewardReq) = call<QueryReadRewardResp>(req)

    suspend fun popularShortSeries(req: PopularShortSeriesReq) = call<ShortVideoListResp>(req)
    suspend fun newShortSeries(req: NewShortSeriesReq) = call<ShortVideoListResp>(req)
    /**
     * lastTimeShortSeries and randomPlaylet both parse into ShortVideoPlay.
     */
    suspend fun lastTimeShortSeries(req: LastTimeShortSeriesReq) = call<ShortVideoPlay>(req)
    suspend fun novelRankingList(req: NovelRankingListReq) = call<NovelRankingListResp>(req)
    suspend fun detailShortSeries(req: DetailShortSeriesReq) = call<DetailShortSeriesResp>(req)
    suspend fun preloadPlayletInfo(req: PreloadPlayletInfoReq) = call<PlayletInfo>(req)
    /**
     * This uses the same PlayletInfo reply class as preloadPlayletInfo.
     */
    suspend fun unlockShortSeries(req: UnlockShortSeriesReq) = call<PlayletInfo>(req)
    suspend fun saveWatchHistory(req: SaveWatchHistoryReq) = call<String>(req)
    suspend fun votePopupInfo(req: VotePopupInfoReq) = call<VotePopupInfoResp>(req)
    suspend fun voteCooldownStart(req: VoteCooldownStartReq) = call<String>(req)
    suspend fun voteSubmit(req: VoteSubmitReq) = call<String>(req)
    suspend fun addPlayletFavorites(req: AddPlayletFavoritesReq) = call<String>(req)
    suspend fun removePlayletFavorites(req: RemovePlayletFavoritesReq) = call<String>(req)
    suspend fun getPlayletFavorites(req: GetPlayletFavoritesRackReq) = call<ShortVideoListResp>(req)
    suspend fun playLetZanLike(req: PlayLetZanLikeReq) = call<String>(req)
    suspend fun queryCommentNum(req: QueryCommentNumReq) = call<QueryCommentNumResp>(req)
    suspend fun effectivelyWatchedRecord(req: EffectivelyWatchedRecordReq) = call<String>(req)
    suspend fun addComment(req: AddCommentReq) = call<String>(req)
    suspend fun commentList(req: CommentListReq) = call<CommentListResp>(req)
    suspend fun commentZan(req: CommentZanReq) = call<String>(req)
    suspend fun deleteComment(req: DeleteCommentReq) = call<String>(req)
    /**
     * The reply is parsed straight into a class nested in another response type.
     */
    suspend fun queryUserCommentStatus(req: QueryUserCommentStatusReq) = call<GetNovelParagraphCommentTopTabInfoResp.ForbiddenInfo>(req)

    suspend fun likeNovels(req: LikeNovelsReq) = call<String>(req)
    suspend fun getNovelShareUrl(req: GetNovelShareUrlReq) = call<GetNovelShareUrlResp>(req)
    suspend fun saveNovelShareRecord(req: SaveNovelShareRecordReq) = call<String>(req)
    suspend fun getBookRack(req: GetUserFavoriteNovelsReq) = call<GetUserFavoriteNovelsResp>(req)
    suspend fun deleteBookRack(req: DelBookRack) = call<String>(req)
    suspend fun addToCollect(req: AddToCollectReq) = call<String>(req)
    suspend fun getNovelDetailInfo(req: GetNovelDetailInfoReq) = call<GetNovelDetailInfoResp>(req)
    suspend fun doReading(req: DoReadingReq) = call<ChapterBean>(req)
    suspend fun homeNovelPlayLets(req: HomeNovelPlayLetsReq) = call<GuessLikeNovelsRespParent>(req)
    suspend fun getLastRead(req: GetLastReadReq) = call<GetLastReadResp>(req)

    suspend fun getAuthorFollow(req: GetUserFavoriteAuthorsReq) = call<GetUserFavoriteAuthorsResp>(req)
    suspend fun followAuthor(req: FollowAuthorReq) = call<String>(req)
    suspend fun removeMyFollowAuthor(req: RemoveMyFollowAuthorReq) = call<String>(req)
    /**
     * With the reified type the list's elements become AuthorFollow objects. With an erased type
     * Gson would give maps instead.
     */
    suspend fun getViewAuthorHistory(req: CollectionMediaHistoryListReq) = call<List<AuthorFollow>>(req)
    suspend fun batchDeleteAuthorReadRecord(req: BatchDeleteAuthorReadRecordReq) = call<String>(req)

    suspend fun getAppTaskState(req: GetAppTaskStateReq) = call<GetAppTaskStateResponse>(req)
    suspend fun getHomePageFloatInfo(req: GetHomePageFloatInfoReq) = call<GetHomePageFloatInfoResp>(req)
    suspend fun getHomePageTaskList(req: GetHomePageTaskListReq) = call<GetHomePageTaskListResp>(req)
    suspend fun getUserFirstTaskInfo(req: GetUserFirstTaskInfoReq) = call<GetUserFirstTaskInfoResp>(req)
    /**
     * UserInfo comes from the base networking package, not from this app's response classes.
     */
    suspend fun getMyInfo(req: GetMyInfo) = call<UserInfo>(req)
    suspend fun editUserInfo(req: EditUserinfoDetailedReq) = call<String>(req)
    suspend fun editUserPhotoOSS(req: EditUserPhotoOSSReq) = call<EditUserPhotoOSSResp>(req)
    suspend fun facebookGoogleBindle(req: FacebookGoogleBindleReq) = call<String>(req)
    suspend fun noticePageList(req: NoticePageListReq) = call<List<NoticePageListResponse>>(req)
    suspend fun updateNoticeIsRead(req: UpdateNoticeIsReadReq) = call<String>(req)
    /**
     * The reply type belongs to the ad library, so its fields follow that library's class.
     */
    suspend fun getAdListPosition(req: AdListPosition) = call<List<AdListPositionResponse>>(req)
    suspend fun checkInAppPurchase(req: CheckInAppPurchaseRequest) = call<String>(req)

    suspend fun classifyList(req: GetNovelCatalogListReq) = call<List<GetNovelCatalogListResp>>(req)
    suspend fun recommendPage(req: RecommendPageReq) = call<RecommendPageResp>(req)
    /**
     * goodList asks for a MutableList so callers can edit the result in place. bookTypeList gets
     * the same elements as a read-only List.
     */
    suspend fun goodList(req: GoodListReq) = call<MutableList<NovelBean>>(req)
    suspend fun homeRankingList(req: HomeRankingListReq) = call<HomeRankingListResp>(req)
    /**
     * These two accept any NetReq. post copies each entry of its fields into the body after the
     * request's own properties, so a key equal to a property replaces it. userAppToken is added
     * last and overrides any same-named field.
     */
    suspend fun queryNovelTag(req: NetReq) = call<QueryNovelTagResponse>(req)
    suspend fun findBannerList(req: NetReq) = call<FindBannerListResponse>(req)
    suspend fun queryBubble(req: QueryBubbleReq) = call<QueryBubbleResp>(req)
    suspend fun getUserIsRewardWaitReceive(req: GetUserIsRewardWaitReceiveReq) = call<GetUserIsRewardWaitReceiveResp>(req)
    suspend fun topSearchedNovels(req: TopSearchedNovelsReq) = call<TopSearchedNovelsResp>(req)
    suspend fun querySearch(req: QuerySearchRequest) = call<QuerySearchResponse>(req)
    suspend fun getAuthonHomePageInfo(req: GetAuthonHomePageInfoReq) = call<Author>(req)
    suspend fun getAuthonNovelList(req: GetAuthonNovelListReq) = call<AuthorContent>(req)
    suspend fun getMyReadHistory(req: GetMyReadHistoryReq) = call<List<MyReadHistoryBean>>(req)
    suspend fun batchDeleteNovelReadRecord(req: BatchDeleteNovelReadRecordReq) = call<String>(req)
    suspend fun listShortPlaysHistory(req: ListShortPlaysHistoryReq) = call<ShortVideoListResp>(req)
    suspend fun batchDeletePlayletReadRecord(req: BatchDeletePlayletReadRecordReq) = call<String>(req)
    suspend fun saveWatchResolution(req: SaveWatchResolutionReq) = call<String>(req)
    /**
     * A fresh call each time; no reply is kept here.
     */
    suspend fun randomPlaylet(req: RandomPlayletReq) = call<ShortVideoPlay>(req)
    // kept where MyPageMenuUtil looks its links up
    suspend fun getMyPageMenu(req: GetMyPageMenuReq) = call<List<GetMyPageMenuItemBean>>(req)
        .also { resp -> resp.responseData?.let { SPUtils.putString("GetWapPageMenuRequest", Gson().toJson(it)) } }
    suspend fun checkVersion(req: CheckVersionReq) = call<CheckVersionRes>(req)
    /**
     * Gson reads each value as Int. {"a":1} gives a→1, while a fractional value such as 1.5 makes
     * the whole parse throw.
     */
    suspend fun getAppConfig(req: GetAppConfigReq) = call<Map<String, Int>>(req)
    suspend fun messagePageList(req: MessagePageListReq) = call<List<MessageListResponse>>(req)
    suspend fun clearAllMessage(req: ClearAllMessageReq) = call<String>(req)
    suspend fun myCommentList(req: MyCommentListReq) = call<MyCommentResponse>(req)
    suspend fun showChatConfig(req: ShowChatConfigReq) = call<ShowChatConfigResp>(req)
    suspend fun chatAccess(req: ChatAccessReq) = call<ChatAccessResponse>(req)
    suspend fun bookTypeList(req: BookTypeListReq) = call<List<NovelBean>>(req)
    suspend fun offerTaskList(req: OfferTaskListReq) = call<List<TaskModule>>(req)
    /**
     * This reuses the novel share reply class for the playlet share link.
     */
    suspend fun getPlayletShareUrl(req: GetPlayletShareUrlReq) = call<GetNovelShareUrlResp>(req)
    suspend fun countAllTaskCard(req: CountAllTaskCardReq) = call<CountAllTaskCardResp>(req)
    suspend fun synthesisCard(req: SynthesisCardReq) = call<SynthesisCardResp>(req)
    suspend fun queryCardRecord(req: QueryCardRecordReq) = call<List<WordCard>>(req)
    suspend fun queryTaskCardNum(req: QueryTaskCardNumReq) = call<QueryTaskCardNumResponse>(req)
    suspend fun myApprenticeNum(req: MyApprenticeNumReq) = call<MyApprenticeNumResponse>(req)
    suspend fun checkPrivacyUpdate(req: PrivacyUpdateReq) = call<PrivacyUpdateRes>(req)
    suspend fun getEarnPointsReward(req: GetEarnPointsRewardReq) = call<GetEarnPointsRewardResp>(req)
    /**
     * Like every line above, a reply with code 9999 is still returned to the caller after the
     * logout handling is launched.
     */
    suspend fun saveChannelOriginalInfo(req: SaveChannelOriginalInfoReq) = call<SaveChannelOriginalInfoRes>(req)
}
