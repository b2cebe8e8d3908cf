/*
 * Maps Android layout resource ids and root-view tags to the matching data binding classes for 102
 * layouts, so the data binding library can build a ViewDataBinding for an inflated view. A
 * resource id is first turned into a compact local id from 1 to 102 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then splits that range into blocks of 50 and hands the
 * view to one of three switch methods, which check the root tag before constructing the binding.
 * getLayoutId runs the other way, from tag string to resource id, and convertBrIdToString names
 * the six binding variable ids. All tables are static and filled once, when each holding class is
 * initialized.
 */
package com.jalvilia.storyon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.storyon.databinding.ActivityAuthorLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ActivityBookDetailBindingImpl;
import com.jalvilia.storyon.databinding.ActivityBookTypeLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ActivityCardRecordBindingImpl;
import com.jalvilia.storyon.databinding.ActivityChapterBindingImpl;
import com.jalvilia.storyon.databinding.ActivityCommentBindingImpl;
import com.jalvilia.storyon.databinding.ActivityDownloadBindingImpl;
import com.jalvilia.storyon.databinding.ActivityEmptyBindingImpl;
import com.jalvilia.storyon.databinding.ActivityErrorRewardedLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ActivityGrabPointsLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ActivityGrabPointsRecordLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ActivityH5BindingImpl;
import com.jalvilia.storyon.databinding.ActivityHomeBindingImpl;
import com.jalvilia.storyon.databinding.ActivityLanguageSelectBindingImpl;
import com.jalvilia.storyon.databinding.ActivityMessageNoticeLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ActivityNovelCommentListBindingImpl;
import com.jalvilia.storyon.databinding.ActivityOfferLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ActivityOffertaskLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ActivityReadBindingImpl;
import com.jalvilia.storyon.databinding.ActivityReadHistoryBindingImpl;
import com.jalvilia.storyon.databinding.ActivityRedeemVipLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ActivityReserveTomorrowGoldLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ActivitySearchDataBindingBindingImpl;
import com.jalvilia.storyon.databinding.ActivitySettingLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ActivityShortVideoLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ActivitySplashBindingImpl;
import com.jalvilia.storyon.databinding.ActivityTaskBindingImpl;
import com.jalvilia.storyon.databinding.ActivityUserInfoLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ActivityVideoLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ActivityVipSubLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ActivityWordCollectTaskLayoutBindingImpl;
import com.jalvilia.storyon.databinding.DialogGrabCheckInReviveLayoutBindingImpl;
import com.jalvilia.storyon.databinding.DialogGrabCheckInSuccessLayoutBindingImpl;
import com.jalvilia.storyon.databinding.DialogGrabGoWatchLayoutBindingImpl;
import com.jalvilia.storyon.databinding.DialogGrabInvestInSuccessLayoutBindingImpl;
import com.jalvilia.storyon.databinding.DialogGrabInvestPointLayoutBindingImpl;
import com.jalvilia.storyon.databinding.DialogGrabMissChanceLayoutBindingImpl;
import com.jalvilia.storyon.databinding.DialogGrabReviveSuccessLayoutBindingImpl;
import com.jalvilia.storyon.databinding.DialogGrabSharedSuccessLayoutBindingImpl;
import com.jalvilia.storyon.databinding.DialogHomeReadMoreBindingImpl;
import com.jalvilia.storyon.databinding.DialogHomeReadVideoMoreBindingImpl;
import com.jalvilia.storyon.databinding.FacebookLoginActivityLayoutBindingImpl;
import com.jalvilia.storyon.databinding.FragmentAllFollowLayoutBindingImpl;
import com.jalvilia.storyon.databinding.FragmentAuthorFollowBindingImpl;
import com.jalvilia.storyon.databinding.FragmentBookCityBindingImpl;
import com.jalvilia.storyon.databinding.FragmentBookRackBindingImpl;
import com.jalvilia.storyon.databinding.FragmentCardRecordBindingImpl;
import com.jalvilia.storyon.databinding.FragmentEmailFindLayoutBindingImpl;
import com.jalvilia.storyon.databinding.FragmentEmailLoginLayoutBindingImpl;
import com.jalvilia.storyon.databinding.FragmentEmailRegistLayoutBindingImpl;
import com.jalvilia.storyon.databinding.FragmentEmailRegistOrResetpwdSuccessLayoutBindingImpl;
import com.jalvilia.storyon.databinding.FragmentEmailResetPasswordLayoutBindingImpl;
import com.jalvilia.storyon.databinding.FragmentErrorRewardedVoteLayoutBindingImpl;
import com.jalvilia.storyon.databinding.FragmentFacebookGoogleLoginBindingImpl;
import com.jalvilia.storyon.databinding.FragmentGrabPointsRecordLayoutBindingImpl;
import com.jalvilia.storyon.databinding.FragmentHomeBookBindingImpl;
import com.jalvilia.storyon.databinding.FragmentInviteTaskLayoutBindingImpl;
import com.jalvilia.storyon.databinding.FragmentMeBindingImpl;
import com.jalvilia.storyon.databinding.FragmentOfferTaskLayoutBindingImpl;
import com.jalvilia.storyon.databinding.FragmentParagraphRecommendBindingImpl;
import com.jalvilia.storyon.databinding.FragmentPlayletCommentLayoutBindingImpl;
import com.jalvilia.storyon.databinding.FragmentRankBindingImpl;
import com.jalvilia.storyon.databinding.FragmentRecommendNovelBindingImpl;
import com.jalvilia.storyon.databinding.FragmentShortVideoLayoutBindingImpl;
import com.jalvilia.storyon.databinding.FragmentTabFollowBindingImpl;
import com.jalvilia.storyon.databinding.FragmentTaskcenterLayoutBindingImpl;
import com.jalvilia.storyon.databinding.FragmentTypeNovelBindingImpl;
import com.jalvilia.storyon.databinding.FragmentViewHistoryBindingImpl;
import com.jalvilia.storyon.databinding.FrgMyCommentLayoutBindingImpl;
import com.jalvilia.storyon.databinding.FrgWebPageLayoutBindingImpl;
import com.jalvilia.storyon.databinding.HomeMyColumnLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ItemCollectCardRecordLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ItemCollectCardRecordNoOpenBindingImpl;
import com.jalvilia.storyon.databinding.ItemCollectCardRecordOpenBindingImpl;
import com.jalvilia.storyon.databinding.ItemFollowTypeLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ItemHomeBookBindingImpl;
import com.jalvilia.storyon.databinding.ItemHomeReadShareBindingImpl;
import com.jalvilia.storyon.databinding.ItemHomeShortVideoBindingImpl;
import com.jalvilia.storyon.databinding.ItemHomeVideoBindingImpl;
import com.jalvilia.storyon.databinding.ItemHotBookListLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ItemHotCommentLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ItemMyNovelCommentLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ItemSearchBookByKeywordBindingImpl;
import com.jalvilia.storyon.databinding.ItemTaskcenterReadBookPointBoxLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ItemTaskcenterReadBookVideoPointBoxLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ItemTaskcenterReadBookVideoPointLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ItemTaskcenterReadEarnPointLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ItemTaskcenterShiwanTaskEarnPointLayoutBindingImpl;
import com.jalvilia.storyon.databinding.LanguageChooseLayoutBindingImpl;
import com.jalvilia.storyon.databinding.LayoutOnlyRecycleBindingImpl;
import com.jalvilia.storyon.databinding.LayoutViewpager2ItemBindingImpl;
import com.jalvilia.storyon.databinding.ViewGrabPointEmptyDataLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ViewGrabPointHisDataLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ViewGrabPointTopDataLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ViewGrabPointsNextOneLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ViewGrabPointsNextSuperLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ViewGrabPointsNextThreeLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ViewGrabPointsNextTwoLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ViewGrabUserLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ViewItemAuthorRecommendBindingImpl;
import com.jalvilia.storyon.databinding.ViewReceiveCardBindingImpl;
import com.jalvilia.storyon.databinding.ViewSendCardNumBindingImpl;
import com.pointsculture.fundrama.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the library's DataBinderMapper that keeps no instance state, so every instance
 * answers the same way from the static tables. The library reaches it only through the overridden
 * methods; the three getDataBinderForLayouts methods are helpers that getDataBinder picks between
 * by block number.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run without gaps from 1 to 102, in the same order as the imports and the lookup
   * puts. 0 is never used because SparseIntArray.get returns 0 for a resource id it does not hold,
   * and getDataBinder reads 0 as "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYAUTHORLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYBOOKDETAIL = 2;

  private static final int LAYOUT_ACTIVITYBOOKTYPELAYOUT = 3;

  private static final int LAYOUT_ACTIVITYCARDRECORD = 4;

  private static final int LAYOUT_ACTIVITYCHAPTER = 5;

  private static final int LAYOUT_ACTIVITYCOMMENT = 6;

  private static final int LAYOUT_ACTIVITYDOWNLOAD = 7;

  private static final int LAYOUT_ACTIVITYEMPTY = 8;

  private static final int LAYOUT_ACTIVITYERRORREWARDEDLAYOUT = 9;

  private static final int LAYOUT_ACTIVITYGRABPOINTSLAYOUT = 10;

  private static final int LAYOUT_ACTIVITYGRABPOINTSRECORDLAYOUT = 11;

  private static final int LAYOUT_ACTIVITYH5 = 12;

  private static final int LAYOUT_ACTIVITYHOME = 13;

  private static final int LAYOUT_ACTIVITYLANGUAGESELECT = 14;

  private static final int LAYOUT_ACTIVITYMESSAGENOTICELAYOUT = 15;

  private static final int LAYOUT_ACTIVITYNOVELCOMMENTLIST = 16;

  private static final int LAYOUT_ACTIVITYOFFERLAYOUT = 17;

  private static final int LAYOUT_ACTIVITYOFFERTASKLAYOUT = 18;

  private static final int LAYOUT_ACTIVITYREAD = 19;

  private static final int LAYOUT_ACTIVITYREADHISTORY = 20;

  private static final int LAYOUT_ACTIVITYREDEEMVIPLAYOUT = 21;

  private static final int LAYOUT_ACTIVITYRESERVETOMORROWGOLDLAYOUT = 22;

  private static final int LAYOUT_ACTIVITYSEARCHDATABINDING = 23;

  private static final int LAYOUT_ACTIVITYSETTINGLAYOUT = 24;

  private static final int LAYOUT_ACTIVITYSHORTVIDEOLAYOUT = 25;

  private static final int LAYOUT_ACTIVITYSPLASH = 26;

  private static final int LAYOUT_ACTIVITYTASK = 27;

  private static final int LAYOUT_ACTIVITYUSERINFOLAYOUT = 28;

  private static final int LAYOUT_ACTIVITYVIDEOLAYOUT = 29;

  private static final int LAYOUT_ACTIVITYVIPSUBLAYOUT = 30;

  private static final int LAYOUT_ACTIVITYWORDCOLLECTTASKLAYOUT = 31;

  /**
   * Constants 32 to 41 name the dialog layouts. Their values need only be unique and agree with
   * the lookup puts and the case labels; no code tests a range of them except the division by 50
   * that picks the switch method.
   */
  private static final int LAYOUT_DIALOGGRABCHECKINREVIVELAYOUT = 32;

  private static final int LAYOUT_DIALOGGRABCHECKINSUCCESSLAYOUT = 33;

  private static final int LAYOUT_DIALOGGRABGOWATCHLAYOUT = 34;

  private static final int LAYOUT_DIALOGGRABINVESTINSUCCESSLAYOUT = 35;

  private static final int LAYOUT_DIALOGGRABINVESTPOINTLAYOUT = 36;

  private static final int LAYOUT_DIALOGGRABMISSCHANCELAYOUT = 37;

  private static final int LAYOUT_DIALOGGRABREVIVESUCCESSLAYOUT = 38;

  private static final int LAYOUT_DIALOGGRABSHAREDSUCCESSLAYOUT = 39;

  private static final int LAYOUT_DIALOGHOMEREADMORE = 40;

  private static final int LAYOUT_DIALOGHOMEREADVIDEOMORE = 41;

  private static final int LAYOUT_FACEBOOKLOGINACTIVITYLAYOUT = 42;

  private static final int LAYOUT_FRAGMENTALLFOLLOWLAYOUT = 43;

  private static final int LAYOUT_FRAGMENTAUTHORFOLLOW = 44;

  private static final int LAYOUT_FRAGMENTBOOKCITY = 45;

  private static final int LAYOUT_FRAGMENTBOOKRACK = 46;

  private static final int LAYOUT_FRAGMENTCARDRECORD = 47;

  private static final int LAYOUT_FRAGMENTEMAILFINDLAYOUT = 48;

  private static final int LAYOUT_FRAGMENTEMAILLOGINLAYOUT = 49;

  /**
   * Id 50 is the last one handled by getDataBinderForLayouts1To50: in integer division (50 - 1) /
   * 50 = 0, so it falls in group 0 together with ids 1 to 49.
   */
  private static final int LAYOUT_FRAGMENTEMAILREGISTLAYOUT = 50;

  /**
   * Id 51 opens the second block: (51 - 1) / 50 = 1, so getDataBinder sends it to
   * getDataBinderForLayouts51To100, and its case must be in that method rather than in the first
   * switch.
   */
  private static final int LAYOUT_FRAGMENTEMAILREGISTORRESETPWDSUCCESSLAYOUT = 51;

  private static final int LAYOUT_FRAGMENTEMAILRESETPASSWORDLAYOUT = 52;

  private static final int LAYOUT_FRAGMENTERRORREWARDEDVOTELAYOUT = 53;

  private static final int LAYOUT_FRAGMENTFACEBOOKGOOGLELOGIN = 54;

  private static final int LAYOUT_FRAGMENTGRABPOINTSRECORDLAYOUT = 55;

  private static final int LAYOUT_FRAGMENTHOMEBOOK = 56;

  private static final int LAYOUT_FRAGMENTINVITETASKLAYOUT = 57;

  private static final int LAYOUT_FRAGMENTME = 58;

  private static final int LAYOUT_FRAGMENTOFFERTASKLAYOUT = 59;

  private static final int LAYOUT_FRAGMENTPARAGRAPHRECOMMEND = 60;

  private static final int LAYOUT_FRAGMENTPLAYLETCOMMENTLAYOUT = 61;

  private static final int LAYOUT_FRAGMENTRANK = 62;

  private static final int LAYOUT_FRAGMENTRECOMMENDNOVEL = 63;

  private static final int LAYOUT_FRAGMENTSHORTVIDEOLAYOUT = 64;

  private static final int LAYOUT_FRAGMENTTABFOLLOW = 65;

  private static final int LAYOUT_FRAGMENTTASKCENTERLAYOUT = 66;

  private static final int LAYOUT_FRAGMENTTYPENOVEL = 67;

  private static final int LAYOUT_FRAGMENTVIEWHISTORY = 68;

  private static final int LAYOUT_FRGMYCOMMENTLAYOUT = 69;

  private static final int LAYOUT_FRGWEBPAGELAYOUT = 70;

  private static final int LAYOUT_HOMEMYCOLUMNLAYOUT = 71;

  private static final int LAYOUT_ITEMCOLLECTCARDRECORDLAYOUT = 72;

  private static final int LAYOUT_ITEMCOLLECTCARDRECORDNOOPEN = 73;

  private static final int LAYOUT_ITEMCOLLECTCARDRECORDOPEN = 74;

  private static final int LAYOUT_ITEMFOLLOWTYPELAYOUT = 75;

  private static final int LAYOUT_ITEMHOMEBOOK = 76;

  private static final int LAYOUT_ITEMHOMEREADSHARE = 77;

  private static final int LAYOUT_ITEMHOMESHORTVIDEO = 78;

  private static final int LAYOUT_ITEMHOMEVIDEO = 79;

  private static final int LAYOUT_ITEMHOTBOOKLISTLAYOUT = 80;

  private static final int LAYOUT_ITEMHOTCOMMENTLAYOUT = 81;

  private static final int LAYOUT_ITEMMYNOVELCOMMENTLAYOUT = 82;

  private static final int LAYOUT_ITEMSEARCHBOOKBYKEYWORD = 83;

  private static final int LAYOUT_ITEMTASKCENTERREADBOOKPOINTBOXLAYOUT = 84;

  private static final int LAYOUT_ITEMTASKCENTERREADBOOKVIDEOPOINTBOXLAYOUT = 85;

  private static final int LAYOUT_ITEMTASKCENTERREADBOOKVIDEOPOINTLAYOUT = 86;

  private static final int LAYOUT_ITEMTASKCENTERREADEARNPOINTLAYOUT = 87;

  private static final int LAYOUT_ITEMTASKCENTERSHIWANTASKEARNPOINTLAYOUT = 88;

  private static final int LAYOUT_LANGUAGECHOOSELAYOUT = 89;

  private static final int LAYOUT_LAYOUTONLYRECYCLE = 90;

  private static final int LAYOUT_LAYOUTVIEWPAGER2ITEM = 91;

  private static final int LAYOUT_VIEWGRABPOINTEMPTYDATALAYOUT = 92;

  private static final int LAYOUT_VIEWGRABPOINTHISDATALAYOUT = 93;

  private static final int LAYOUT_VIEWGRABPOINTTOPDATALAYOUT = 94;

  private static final int LAYOUT_VIEWGRABPOINTSNEXTONELAYOUT = 95;

  private static final int LAYOUT_VIEWGRABPOINTSNEXTSUPERLAYOUT = 96;

  private static final int LAYOUT_VIEWGRABPOINTSNEXTTHREELAYOUT = 97;

  private static final int LAYOUT_VIEWGRABPOINTSNEXTTWOLAYOUT = 98;

  private static final int LAYOUT_VIEWGRABUSERLAYOUT = 99;

  /**
   * Id 100 is the last of group 1, since (100 - 1) / 50 = 1. Moving a layout across the 50 or 100
   * boundary means moving its case to the neighbouring switch method as well, or getDataBinder
   * will reach a switch with no case for it and return null.
   */
  private static final int LAYOUT_VIEWITEMAUTHORRECOMMEND = 100;

  /**
   * Ids 101 and 102 form the third, short block: (101 - 1) / 50 = 2 and (102 - 1) / 50 = 2, so
   * both are handled by getDataBinderForLayouts101To102.
   */
  private static final int LAYOUT_VIEWRECEIVECARD = 101;

  /**
   * The highest local id, equal to the starting capacity given to INTERNAL_LAYOUT_ID_LOOKUP and to
   * the tag map. An id of 103 would also give (103 - 1) / 50 = 2 and be sent to the third switch
   * method, which returns null for it unless it has a matching case.
   */
  private static final int LAYOUT_VIEWSENDCARDNUM = 102;

  /**
   * Maps each R.layout resource id to its local id. Resource ids are large and sparse, so
   * SparseIntArray keeps them as sorted keys and answers get by binary search, returning 0 for any
   * id not put here. 102 is only the starting capacity. Both getDataBinder overloads depend on
   * this table holding exactly the layouts that the switch methods handle.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(102);

  static {
    // Each put pairs a resource id from R.layout with the local id of the same layout. The static
    // block runs once, when DataBinderMapperImpl is initialized and before any of its methods can
    // run, so the table is full whenever getDataBinder reads it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_author_layout, LAYOUT_ACTIVITYAUTHORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_detail, LAYOUT_ACTIVITYBOOKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_type_layout, LAYOUT_ACTIVITYBOOKTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_record, LAYOUT_ACTIVITYCARDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chapter, LAYOUT_ACTIVITYCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment, LAYOUT_ACTIVITYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download, LAYOUT_ACTIVITYDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_empty, LAYOUT_ACTIVITYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_error_rewarded_layout, LAYOUT_ACTIVITYERRORREWARDEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_grab_points_layout, LAYOUT_ACTIVITYGRABPOINTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_grab_points_record_layout, LAYOUT_ACTIVITYGRABPOINTSRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_h5, LAYOUT_ACTIVITYH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language_select, LAYOUT_ACTIVITYLANGUAGESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_notice_layout, LAYOUT_ACTIVITYMESSAGENOTICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_novel_comment_list, LAYOUT_ACTIVITYNOVELCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offer_layout, LAYOUT_ACTIVITYOFFERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offertask_layout, LAYOUT_ACTIVITYOFFERTASKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read, LAYOUT_ACTIVITYREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read_history, LAYOUT_ACTIVITYREADHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_redeem_vip_layout, LAYOUT_ACTIVITYREDEEMVIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reserve_tomorrow_gold_layout, LAYOUT_ACTIVITYRESERVETOMORROWGOLDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_data_binding, LAYOUT_ACTIVITYSEARCHDATABINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_layout, LAYOUT_ACTIVITYSETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_short_video_layout, LAYOUT_ACTIVITYSHORTVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task, LAYOUT_ACTIVITYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info_layout, LAYOUT_ACTIVITYUSERINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_layout, LAYOUT_ACTIVITYVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_sub_layout, LAYOUT_ACTIVITYVIPSUBLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_word_collect_task_layout, LAYOUT_ACTIVITYWORDCOLLECTTASKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_grab_check_in_revive_layout, LAYOUT_DIALOGGRABCHECKINREVIVELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_grab_check_in_success_layout, LAYOUT_DIALOGGRABCHECKINSUCCESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_grab_go_watch_layout, LAYOUT_DIALOGGRABGOWATCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_grab_invest_in_success_layout, LAYOUT_DIALOGGRABINVESTINSUCCESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_grab_invest_point_layout, LAYOUT_DIALOGGRABINVESTPOINTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_grab_miss_chance_layout, LAYOUT_DIALOGGRABMISSCHANCELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_grab_revive_success_layout, LAYOUT_DIALOGGRABREVIVESUCCESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_grab_shared_success_layout, LAYOUT_DIALOGGRABSHAREDSUCCESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_read_more, LAYOUT_DIALOGHOMEREADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_read_video_more, LAYOUT_DIALOGHOMEREADVIDEOMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facebook_login_activity_layout, LAYOUT_FACEBOOKLOGINACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_follow_layout, LAYOUT_FRAGMENTALLFOLLOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_author_follow, LAYOUT_FRAGMENTAUTHORFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_city, LAYOUT_FRAGMENTBOOKCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_rack, LAYOUT_FRAGMENTBOOKRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_record, LAYOUT_FRAGMENTCARDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_find_layout, LAYOUT_FRAGMENTEMAILFINDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_login_layout, LAYOUT_FRAGMENTEMAILLOGINLAYOUT);
    // Last entry of the first block: fragment_email_regist_layout gets local id 50, and its tag
    // check is the final case of getDataBinderForLayouts1To50.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_regist_layout, LAYOUT_FRAGMENTEMAILREGISTLAYOUT);
    // First entry of the second block. Local id 51 is handled by getDataBinderForLayouts51To100,
    // although in this table it follows id 50 with nothing to mark the boundary.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_regist_or_resetpwd_success_layout, LAYOUT_FRAGMENTEMAILREGISTORRESETPWDSUCCESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_reset_password_layout, LAYOUT_FRAGMENTEMAILRESETPASSWORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_error_rewarded_vote_layout, LAYOUT_FRAGMENTERRORREWARDEDVOTELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_facebook_google_login, LAYOUT_FRAGMENTFACEBOOKGOOGLELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_grab_points_record_layout, LAYOUT_FRAGMENTGRABPOINTSRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_book, LAYOUT_FRAGMENTHOMEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_task_layout, LAYOUT_FRAGMENTINVITETASKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer_task_layout, LAYOUT_FRAGMENTOFFERTASKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paragraph_recommend, LAYOUT_FRAGMENTPARAGRAPHRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playlet_comment_layout, LAYOUT_FRAGMENTPLAYLETCOMMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank, LAYOUT_FRAGMENTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend_novel, LAYOUT_FRAGMENTRECOMMENDNOVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_short_video_layout, LAYOUT_FRAGMENTSHORTVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_follow, LAYOUT_FRAGMENTTABFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_taskcenter_layout, LAYOUT_FRAGMENTTASKCENTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_type_novel, LAYOUT_FRAGMENTTYPENOVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_history, LAYOUT_FRAGMENTVIEWHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_my_comment_layout, LAYOUT_FRGMYCOMMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_web_page_layout, LAYOUT_FRGWEBPAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_my_column_layout, LAYOUT_HOMEMYCOLUMNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_card_record_layout, LAYOUT_ITEMCOLLECTCARDRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_card_record_no_open, LAYOUT_ITEMCOLLECTCARDRECORDNOOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_card_record_open, LAYOUT_ITEMCOLLECTCARDRECORDOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow_type_layout, LAYOUT_ITEMFOLLOWTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_book, LAYOUT_ITEMHOMEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_read_share, LAYOUT_ITEMHOMEREADSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_short_video, LAYOUT_ITEMHOMESHORTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_video, LAYOUT_ITEMHOMEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_book_list_layout, LAYOUT_ITEMHOTBOOKLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_comment_layout, LAYOUT_ITEMHOTCOMMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_novel_comment_layout, LAYOUT_ITEMMYNOVELCOMMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_book_by_keyword, LAYOUT_ITEMSEARCHBOOKBYKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_taskcenter_read_book_point_box_layout, LAYOUT_ITEMTASKCENTERREADBOOKPOINTBOXLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_taskcenter_read_book_video_point_box_layout, LAYOUT_ITEMTASKCENTERREADBOOKVIDEOPOINTBOXLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_taskcenter_read_book_video_point_layout, LAYOUT_ITEMTASKCENTERREADBOOKVIDEOPOINTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_taskcenter_read_earn_point_layout, LAYOUT_ITEMTASKCENTERREADEARNPOINTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_taskcenter_shiwan_task_earn_point_layout, LAYOUT_ITEMTASKCENTERSHIWANTASKEARNPOINTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_choose_layout, LAYOUT_LANGUAGECHOOSELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_only_recycle, LAYOUT_LAYOUTONLYRECYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_viewpager2_item, LAYOUT_LAYOUTVIEWPAGER2ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_grab_point_empty_data_layout, LAYOUT_VIEWGRABPOINTEMPTYDATALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_grab_point_his_data_layout, LAYOUT_VIEWGRABPOINTHISDATALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_grab_point_top_data_layout, LAYOUT_VIEWGRABPOINTTOPDATALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_grab_points_next_one_layout, LAYOUT_VIEWGRABPOINTSNEXTONELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_grab_points_next_super_layout, LAYOUT_VIEWGRABPOINTSNEXTSUPERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_grab_points_next_three_layout, LAYOUT_VIEWGRABPOINTSNEXTTHREELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_grab_points_next_two_layout, LAYOUT_VIEWGRABPOINTSNEXTTWOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_grab_user_layout, LAYOUT_VIEWGRABUSERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_author_recommend, LAYOUT_VIEWITEMAUTHORRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_receive_card, LAYOUT_VIEWRECEIVECARD);
    // Final put, for local id 102. After it the table holds 102 keys, one for each imported
    // binding class. A layout left out here cannot be bound by getDataBinder even if its switch
    // case and tag entry exist, because the lookup returns 0 and the method returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_send_card_num, LAYOUT_VIEWSENDCARDNUM);
  }

  /**
   * Builds the binding for a single root view. The resource id chooses the layout, the root view's
   * tag confirms the view was inflated from that layout, and one of three switch methods
   * constructs the matching binding class. Returns null for layouts this mapper does not know.
   * Throws when a known layout's view has no tag, or, inside the switch methods, when the tag
   * names a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The resource id becomes a local id here. An id absent from the table yields 0, the test
    // fails, and the method returns null without reading the view at all. The view is therefore
    // dereferenced only for a known layout, and it must be non-null there or getTag throws a
    // NullPointerException.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once from the root view and passed down unchanged. Each switch case
      // compares this same object against its expected string instead of reading the view again.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails here with a RuntimeException, before any
      // group method runs. Without this check a null tag would still fail later, but as an
      // IllegalArgumentException from the switch method reporting "Received: null".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // the layouts are handled in groups of 50
      int group = (localizedLayoutId - 1) / 50;
      // Worked example: local id 37 gives (37 - 1) / 50 = 0 and goes to the first method; 88 gives
      // 87 / 50 = 1; 102 gives 101 / 50 = 2. Subtracting 1 first keeps 50 and 100 at the top of
      // their blocks instead of starting new ones.
      if (group == 0) {
        return getDataBinderForLayouts1To50(component, view, localizedLayoutId, tag);
      }
      // Group 1 covers local ids 51 to 100 inclusive. The id passed on is still the local id, not
      // the resource id, because the case labels in getDataBinderForLayouts51To100 are the local
      // constants.
      if (group == 1) {
        return getDataBinderForLayouts51To100(component, view, localizedLayoutId, tag);
      }
      // Group 2 holds only ids 101 and 102. The lookup never yields more than 102, so no fourth
      // group can arise, and the if chain needs no else branch.
      if (group == 2) {
        return getDataBinderForLayouts101To102(component, view, localizedLayoutId, tag);
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP. Any local id from 1
    // to 102 lands in group 0, 1 or 2 and returns through one of the branches, including when that
    // switch method itself returns null.
    return null;
  }

  /**
   * Maps a root-view tag string such as "layout/activity_home_0" back to its R.layout resource id,
   * the reverse of the tag check in the switch methods. The first read of
   * InnerLayoutIdLookup.sKeys initializes that nested class and fills its map of 102 entries.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once without consulting the map. The same 0 comes back for an
    // unknown tag, so callers cannot tell the two cases apart from the result.
    if (tag == null) {
      return 0;
    }
    // The map yields a boxed Integer that is null when the tag is absent, for example a tag ending
    // in "_1" or naming a layout that is not listed. Unboxing that null directly would throw a
    // NullPointerException, which is why the next line tests it before returning.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. Ids 0 to 5 map to the six
   * names stored there, and any other id, including a negative one, returns null because
   * SparseArray.get gives null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first access to InnerBrLookup.sKeys, here or anywhere else, runs that class's static
    // block once. Later calls only perform the lookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers the library should consult alongside this one. A new list is built
   * on every call and always holds exactly one entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // This entry supplies binding ids and layouts from the data binding library's own base
    // adapters. The other libraries in use bring no binding layouts, so they add no mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Callers get their own ArrayList each time, so adding to or clearing it has no effect on
    // later calls.
    return result;
  }

  /**
   * Handles local ids 1 to 50. Each case accepts exactly one tag string, the layout name written
   * as "layout/<name>_0", and constructs that layout's binding from the component and the root
   * view. Any other tag for that layout throws IllegalArgumentException with the received tag in
   * the message. An id with no case here returns null.
   */
  public final ViewDataBinding getDataBinderForLayouts1To50(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // The switch is on the compact local id from INTERNAL_LAYOUT_ID_LOOKUP, so callers must
    // translate a resource id first. A raw R.layout value lies far outside 1 to 102, matches no
    // case, and yields null.
    switch(layoutId) {
      // The pattern for every case: the literal stands on the left of equals, so a tag that is not
      // a String compares false and takes the throw. The binding is created only for the exact
      // expected text.
      case  LAYOUT_ACTIVITYAUTHORLAYOUT: {
        if ("layout/activity_author_layout_0".equals(tag)) {
          return new ActivityAuthorLayoutBindingImpl(component, view);
        }
        // The message includes the tag actually found. For a view inflated from another of these
        // layouts it would read, for example, "Received: layout/activity_home_0", which shows
        // which layout the view came from.
        throw new IllegalArgumentException("The tag for activity_author_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKDETAIL: {
        if ("layout/activity_book_detail_0".equals(tag)) {
          return new ActivityBookDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKTYPELAYOUT: {
        if ("layout/activity_book_type_layout_0".equals(tag)) {
          return new ActivityBookTypeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_type_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDRECORD: {
        if ("layout/activity_card_record_0".equals(tag)) {
          return new ActivityCardRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHAPTER: {
        if ("layout/activity_chapter_0".equals(tag)) {
          return new ActivityChapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENT: {
        if ("layout/activity_comment_0".equals(tag)) {
          return new ActivityCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOWNLOAD: {
        if ("layout/activity_download_0".equals(tag)) {
          return new ActivityDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_download is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMPTY: {
        if ("layout/activity_empty_0".equals(tag)) {
          return new ActivityEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYERRORREWARDEDLAYOUT: {
        if ("layout/activity_error_rewarded_layout_0".equals(tag)) {
          return new ActivityErrorRewardedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_error_rewarded_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGRABPOINTSLAYOUT: {
        if ("layout/activity_grab_points_layout_0".equals(tag)) {
          return new ActivityGrabPointsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_grab_points_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGRABPOINTSRECORDLAYOUT: {
        if ("layout/activity_grab_points_record_layout_0".equals(tag)) {
          return new ActivityGrabPointsRecordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_grab_points_record_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYH5: {
        if ("layout/activity_h5_0".equals(tag)) {
          return new ActivityH5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_h5 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLANGUAGESELECT: {
        if ("layout/activity_language_select_0".equals(tag)) {
          return new ActivityLanguageSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_language_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGENOTICELAYOUT: {
        if ("layout/activity_message_notice_layout_0".equals(tag)) {
          return new ActivityMessageNoticeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_notice_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOVELCOMMENTLIST: {
        if ("layout/activity_novel_comment_list_0".equals(tag)) {
          return new ActivityNovelCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_novel_comment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFERLAYOUT: {
        if ("layout/activity_offer_layout_0".equals(tag)) {
          return new ActivityOfferLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offer_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFERTASKLAYOUT: {
        // activity_offertask_layout, local id 18, is a different layout from
        // fragment_offer_task_layout, local id 59. The two tag strings differ in prefix and
        // underscores, and each one is accepted only by its own case.
        if ("layout/activity_offertask_layout_0".equals(tag)) {
          return new ActivityOffertaskLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offertask_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREAD: {
        if ("layout/activity_read_0".equals(tag)) {
          return new ActivityReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_read is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREADHISTORY: {
        if ("layout/activity_read_history_0".equals(tag)) {
          return new ActivityReadHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_read_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREDEEMVIPLAYOUT: {
        if ("layout/activity_redeem_vip_layout_0".equals(tag)) {
          return new ActivityRedeemVipLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_redeem_vip_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESERVETOMORROWGOLDLAYOUT: {
        if ("layout/activity_reserve_tomorrow_gold_layout_0".equals(tag)) {
          return new ActivityReserveTomorrowGoldLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reserve_tomorrow_gold_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHDATABINDING: {
        if ("layout/activity_search_data_binding_0".equals(tag)) {
          // The layout activity_search_data_binding maps to ActivitySearchDataBindingBindingImpl:
          // the class name is the layout name in camel case with "Binding" appended, so it ends in
          // BindingBinding. The tag string still uses the plain layout name.
          return new ActivitySearchDataBindingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_data_binding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGLAYOUT: {
        if ("layout/activity_setting_layout_0".equals(tag)) {
          return new ActivitySettingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHORTVIDEOLAYOUT: {
        if ("layout/activity_short_video_layout_0".equals(tag)) {
          return new ActivityShortVideoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_short_video_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASK: {
        if ("layout/activity_task_0".equals(tag)) {
          return new ActivityTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFOLAYOUT: {
        if ("layout/activity_user_info_layout_0".equals(tag)) {
          return new ActivityUserInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOLAYOUT: {
        if ("layout/activity_video_layout_0".equals(tag)) {
          return new ActivityVideoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIPSUBLAYOUT: {
        if ("layout/activity_vip_sub_layout_0".equals(tag)) {
          return new ActivityVipSubLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_sub_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORDCOLLECTTASKLAYOUT: {
        if ("layout/activity_word_collect_task_layout_0".equals(tag)) {
          return new ActivityWordCollectTaskLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_word_collect_task_layout is invalid. Received: " + tag);
      }
      // From id 32 the cases cover dialog layouts. They stay in this method because the split goes
      // purely by number, not by the kind of layout.
      case  LAYOUT_DIALOGGRABCHECKINREVIVELAYOUT: {
        if ("layout/dialog_grab_check_in_revive_layout_0".equals(tag)) {
          return new DialogGrabCheckInReviveLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_grab_check_in_revive_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGRABCHECKINSUCCESSLAYOUT: {
        if ("layout/dialog_grab_check_in_success_layout_0".equals(tag)) {
          return new DialogGrabCheckInSuccessLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_grab_check_in_success_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGRABGOWATCHLAYOUT: {
        if ("layout/dialog_grab_go_watch_layout_0".equals(tag)) {
          return new DialogGrabGoWatchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_grab_go_watch_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGRABINVESTINSUCCESSLAYOUT: {
        if ("layout/dialog_grab_invest_in_success_layout_0".equals(tag)) {
          return new DialogGrabInvestInSuccessLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_grab_invest_in_success_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGRABINVESTPOINTLAYOUT: {
        if ("layout/dialog_grab_invest_point_layout_0".equals(tag)) {
          return new DialogGrabInvestPointLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_grab_invest_point_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGRABMISSCHANCELAYOUT: {
        if ("layout/dialog_grab_miss_chance_layout_0".equals(tag)) {
          return new DialogGrabMissChanceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_grab_miss_chance_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGRABREVIVESUCCESSLAYOUT: {
        if ("layout/dialog_grab_revive_success_layout_0".equals(tag)) {
          return new DialogGrabReviveSuccessLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_grab_revive_success_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGRABSHAREDSUCCESSLAYOUT: {
        if ("layout/dialog_grab_shared_success_layout_0".equals(tag)) {
          return new DialogGrabSharedSuccessLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_grab_shared_success_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHOMEREADMORE: {
        if ("layout/dialog_home_read_more_0".equals(tag)) {
          return new DialogHomeReadMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_read_more is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHOMEREADVIDEOMORE: {
        if ("layout/dialog_home_read_video_more_0".equals(tag)) {
          return new DialogHomeReadVideoMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_read_video_more is invalid. Received: " + tag);
      }
      case  LAYOUT_FACEBOOKLOGINACTIVITYLAYOUT: {
        if ("layout/facebook_login_activity_layout_0".equals(tag)) {
          return new FacebookLoginActivityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for facebook_login_activity_layout is invalid. Received: " + tag);
      }
      // Case order follows the local ids, and the ids follow the layout names alphabetically. The
      // switch result does not depend on that order; only each label's numeric value decides which
      // method it must be in.
      case  LAYOUT_FRAGMENTALLFOLLOWLAYOUT: {
        if ("layout/fragment_all_follow_layout_0".equals(tag)) {
          return new FragmentAllFollowLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_follow_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTHORFOLLOW: {
        if ("layout/fragment_author_follow_0".equals(tag)) {
          return new FragmentAuthorFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_author_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKCITY: {
        if ("layout/fragment_book_city_0".equals(tag)) {
          return new FragmentBookCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book_city is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKRACK: {
        if ("layout/fragment_book_rack_0".equals(tag)) {
          return new FragmentBookRackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book_rack is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDRECORD: {
        if ("layout/fragment_card_record_0".equals(tag)) {
          return new FragmentCardRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMAILFINDLAYOUT: {
        if ("layout/fragment_email_find_layout_0".equals(tag)) {
          return new FragmentEmailFindLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_email_find_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMAILLOGINLAYOUT: {
        if ("layout/fragment_email_login_layout_0".equals(tag)) {
          return new FragmentEmailLoginLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_email_login_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMAILREGISTLAYOUT: {
        if ("layout/fragment_email_regist_layout_0".equals(tag)) {
          return new FragmentEmailRegistLayoutBindingImpl(component, view);
        }
        // Local id 50, the last case here. Id 51 must not be added to this switch, since
        // getDataBinder never sends 51 to this method.
        throw new IllegalArgumentException("The tag for fragment_email_regist_layout is invalid. Received: " + tag);
      }
    }
    // Reached for an id with no case here, such as 0 or 51, if the method is called directly.
    // getDataBinder passes only ids 1 to 50, and each of those either returns a binding or throws.
    return null;
  }

  /**
   * Same rules as the first block, for local ids 51 to 100: an exact tag match constructs the
   * binding, a mismatch throws IllegalArgumentException naming the layout and the received tag,
   * and an unlisted id returns null.
   */
  public final ViewDataBinding getDataBinderForLayouts51To100(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    switch(layoutId) {
      // Id 51, the first case of this block. The case labels use the constant names, but the block
      // a case belongs to is fixed by the constant's numeric value.
      case  LAYOUT_FRAGMENTEMAILREGISTORRESETPWDSUCCESSLAYOUT: {
        if ("layout/fragment_email_regist_or_resetpwd_success_layout_0".equals(tag)) {
          return new FragmentEmailRegistOrResetpwdSuccessLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_email_regist_or_resetpwd_success_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMAILRESETPASSWORDLAYOUT: {
        if ("layout/fragment_email_reset_password_layout_0".equals(tag)) {
          return new FragmentEmailResetPasswordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_email_reset_password_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTERRORREWARDEDVOTELAYOUT: {
        if ("layout/fragment_error_rewarded_vote_layout_0".equals(tag)) {
          return new FragmentErrorRewardedVoteLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_error_rewarded_vote_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFACEBOOKGOOGLELOGIN: {
        if ("layout/fragment_facebook_google_login_0".equals(tag)) {
          return new FragmentFacebookGoogleLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_facebook_google_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGRABPOINTSRECORDLAYOUT: {
        if ("layout/fragment_grab_points_record_layout_0".equals(tag)) {
          return new FragmentGrabPointsRecordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_grab_points_record_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEBOOK: {
        if ("layout/fragment_home_book_0".equals(tag)) {
          return new FragmentHomeBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_book is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITETASKLAYOUT: {
        if ("layout/fragment_invite_task_layout_0".equals(tag)) {
          return new FragmentInviteTaskLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite_task_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTME: {
        if ("layout/fragment_me_0".equals(tag)) {
          return new FragmentMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOFFERTASKLAYOUT: {
        if ("layout/fragment_offer_task_layout_0".equals(tag)) {
          return new FragmentOfferTaskLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offer_task_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARAGRAPHRECOMMEND: {
        if ("layout/fragment_paragraph_recommend_0".equals(tag)) {
          return new FragmentParagraphRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paragraph_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYLETCOMMENTLAYOUT: {
        if ("layout/fragment_playlet_comment_layout_0".equals(tag)) {
          return new FragmentPlayletCommentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_playlet_comment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRANK: {
        if ("layout/fragment_rank_0".equals(tag)) {
          return new FragmentRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECOMMENDNOVEL: {
        if ("layout/fragment_recommend_novel_0".equals(tag)) {
          return new FragmentRecommendNovelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend_novel is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHORTVIDEOLAYOUT: {
        if ("layout/fragment_short_video_layout_0".equals(tag)) {
          return new FragmentShortVideoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_short_video_layout is invalid. Received: " + tag);
      }
      // fragment_tab_follow (65), fragment_all_follow_layout (43) and fragment_author_follow (44)
      // are separate layouts split across the first two methods. A fragment_ prefix does not by
      // itself decide which method holds a case.
      case  LAYOUT_FRAGMENTTABFOLLOW: {
        if ("layout/fragment_tab_follow_0".equals(tag)) {
          return new FragmentTabFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTASKCENTERLAYOUT: {
        if ("layout/fragment_taskcenter_layout_0".equals(tag)) {
          return new FragmentTaskcenterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_taskcenter_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTYPENOVEL: {
        if ("layout/fragment_type_novel_0".equals(tag)) {
          return new FragmentTypeNovelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_type_novel is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWHISTORY: {
        if ("layout/fragment_view_history_0".equals(tag)) {
          return new FragmentViewHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_history is invalid. Received: " + tag);
      }
      // Ids 69 and 70 use the frg_ prefix rather than fragment_. The tag strings reproduce the
      // layout names exactly, so each one must match its R.layout name character for character.
      case  LAYOUT_FRGMYCOMMENTLAYOUT: {
        if ("layout/frg_my_comment_layout_0".equals(tag)) {
          return new FrgMyCommentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_my_comment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGWEBPAGELAYOUT: {
        if ("layout/frg_web_page_layout_0".equals(tag)) {
          return new FrgWebPageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_web_page_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEMYCOLUMNLAYOUT: {
        if ("layout/home_my_column_layout_0".equals(tag)) {
          return new HomeMyColumnLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_my_column_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLECTCARDRECORDLAYOUT: {
        if ("layout/item_collect_card_record_layout_0".equals(tag)) {
          return new ItemCollectCardRecordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collect_card_record_layout is invalid. Received: " + tag);
      }
      // item_collect_card_record_layout, item_collect_card_record_no_open and
      // item_collect_card_record_open are three separate layouts with ids 72 to 74. Each has its
      // own binding class and tag, so a view from one is rejected by the others' cases.
      case  LAYOUT_ITEMCOLLECTCARDRECORDNOOPEN: {
        if ("layout/item_collect_card_record_no_open_0".equals(tag)) {
          return new ItemCollectCardRecordNoOpenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collect_card_record_no_open is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLECTCARDRECORDOPEN: {
        if ("layout/item_collect_card_record_open_0".equals(tag)) {
          return new ItemCollectCardRecordOpenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collect_card_record_open is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOLLOWTYPELAYOUT: {
        if ("layout/item_follow_type_layout_0".equals(tag)) {
          return new ItemFollowTypeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_type_layout is invalid. Received: " + tag);
      }
      // Local id 76. item_home_book is distinct from fragment_home_book at id 56; the prefix is
      // part of the tag string, so neither matches the other's case.
      case  LAYOUT_ITEMHOMEBOOK: {
        if ("layout/item_home_book_0".equals(tag)) {
          return new ItemHomeBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEREADSHARE: {
        if ("layout/item_home_read_share_0".equals(tag)) {
          return new ItemHomeReadShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_read_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMESHORTVIDEO: {
        if ("layout/item_home_short_video_0".equals(tag)) {
          return new ItemHomeShortVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_short_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEVIDEO: {
        if ("layout/item_home_video_0".equals(tag)) {
          return new ItemHomeVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTBOOKLISTLAYOUT: {
        if ("layout/item_hot_book_list_layout_0".equals(tag)) {
          return new ItemHotBookListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_book_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTCOMMENTLAYOUT: {
        if ("layout/item_hot_comment_layout_0".equals(tag)) {
          return new ItemHotCommentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_comment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYNOVELCOMMENTLAYOUT: {
        if ("layout/item_my_novel_comment_layout_0".equals(tag)) {
          return new ItemMyNovelCommentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_novel_comment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHBOOKBYKEYWORD: {
        if ("layout/item_search_book_by_keyword_0".equals(tag)) {
          return new ItemSearchBookByKeywordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_book_by_keyword is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKCENTERREADBOOKPOINTBOXLAYOUT: {
        if ("layout/item_taskcenter_read_book_point_box_layout_0".equals(tag)) {
          return new ItemTaskcenterReadBookPointBoxLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_taskcenter_read_book_point_box_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKCENTERREADBOOKVIDEOPOINTBOXLAYOUT: {
        if ("layout/item_taskcenter_read_book_video_point_box_layout_0".equals(tag)) {
          return new ItemTaskcenterReadBookVideoPointBoxLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_taskcenter_read_book_video_point_box_layout is invalid. Received: " + tag);
      }
      // Ids 85 and 86 differ only by "_box" in the layout name. Tags are compared with equals, so
      // a view from one layout never passes the other's check.
      case  LAYOUT_ITEMTASKCENTERREADBOOKVIDEOPOINTLAYOUT: {
        if ("layout/item_taskcenter_read_book_video_point_layout_0".equals(tag)) {
          return new ItemTaskcenterReadBookVideoPointLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_taskcenter_read_book_video_point_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKCENTERREADEARNPOINTLAYOUT: {
        if ("layout/item_taskcenter_read_earn_point_layout_0".equals(tag)) {
          return new ItemTaskcenterReadEarnPointLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_taskcenter_read_earn_point_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKCENTERSHIWANTASKEARNPOINTLAYOUT: {
        if ("layout/item_taskcenter_shiwan_task_earn_point_layout_0".equals(tag)) {
          return new ItemTaskcenterShiwanTaskEarnPointLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_taskcenter_shiwan_task_earn_point_layout is invalid. Received: " + tag);
      }
      // language_choose_layout (89) and activity_language_select (14) are different layouts with
      // different tags, handled in different methods.
      case  LAYOUT_LANGUAGECHOOSELAYOUT: {
        if ("layout/language_choose_layout_0".equals(tag)) {
          return new LanguageChooseLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for language_choose_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTONLYRECYCLE: {
        if ("layout/layout_only_recycle_0".equals(tag)) {
          return new LayoutOnlyRecycleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_only_recycle is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIEWPAGER2ITEM: {
        if ("layout/layout_viewpager2_item_0".equals(tag)) {
          return new LayoutViewpager2ItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_viewpager2_item is invalid. Received: " + tag);
      }
      // From id 92 the view_ layouts begin. Ids 92 to 100 stay in this method, and only the last
      // two view_ layouts move to the third.
      case  LAYOUT_VIEWGRABPOINTEMPTYDATALAYOUT: {
        if ("layout/view_grab_point_empty_data_layout_0".equals(tag)) {
          return new ViewGrabPointEmptyDataLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_grab_point_empty_data_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGRABPOINTHISDATALAYOUT: {
        if ("layout/view_grab_point_his_data_layout_0".equals(tag)) {
          return new ViewGrabPointHisDataLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_grab_point_his_data_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGRABPOINTTOPDATALAYOUT: {
        if ("layout/view_grab_point_top_data_layout_0".equals(tag)) {
          return new ViewGrabPointTopDataLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_grab_point_top_data_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGRABPOINTSNEXTONELAYOUT: {
        if ("layout/view_grab_points_next_one_layout_0".equals(tag)) {
          return new ViewGrabPointsNextOneLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_grab_points_next_one_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGRABPOINTSNEXTSUPERLAYOUT: {
        if ("layout/view_grab_points_next_super_layout_0".equals(tag)) {
          return new ViewGrabPointsNextSuperLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_grab_points_next_super_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGRABPOINTSNEXTTHREELAYOUT: {
        if ("layout/view_grab_points_next_three_layout_0".equals(tag)) {
          return new ViewGrabPointsNextThreeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_grab_points_next_three_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGRABPOINTSNEXTTWOLAYOUT: {
        if ("layout/view_grab_points_next_two_layout_0".equals(tag)) {
          return new ViewGrabPointsNextTwoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_grab_points_next_two_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGRABUSERLAYOUT: {
        if ("layout/view_grab_user_layout_0".equals(tag)) {
          return new ViewGrabUserLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_grab_user_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMAUTHORRECOMMEND: {
        if ("layout/view_item_author_recommend_0".equals(tag)) {
          return new ViewItemAuthorRecommendBindingImpl(component, view);
        }
        // Id 100, the last case in this method. If the numbering shifts so that this layout gets
        // 101, its case must move to getDataBinderForLayouts101To102, or getDataBinder will find
        // no case for it and return null.
        throw new IllegalArgumentException("The tag for view_item_author_recommend is invalid. Received: " + tag);
      }
    }
    // Returns null for ids outside 51 to 100; getDataBinder never passes those here.
    return null;
  }

  /**
   * Handles local ids 101 and 102 with the same exact-tag rule as the larger blocks. Any id from
   * 101 to 150 would also give group 2 and arrive here, and it would return null unless it had a
   * case.
   */
  public final ViewDataBinding getDataBinderForLayouts101To102(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    switch(layoutId) {
      // view_receive_card, id 101: the tag "layout/view_receive_card_0" builds
      // ViewReceiveCardBindingImpl. Any other tag text, even one that differs only in its suffix,
      // throws.
      case  LAYOUT_VIEWRECEIVECARD: {
        if ("layout/view_receive_card_0".equals(tag)) {
          return new ViewReceiveCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_receive_card is invalid. Received: " + tag);
      }
      // view_send_card_num, id 102, is the highest local id and the last case in the mapper. A
      // mismatched tag here throws the same form of IllegalArgumentException as every other case.
      case  LAYOUT_VIEWSENDCARDNUM: {
        if ("layout/view_send_card_num_0".equals(tag)) {
          return new ViewSendCardNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_send_card_num is invalid. Received: " + tag);
      }
    }
    // Reached only for ids other than 101 and 102. With the current table getDataBinder cannot
    // produce such an id for group 2.
    return null;
  }

  /**
   * Variant for a binding built over several root views. It checks the input the same way as the
   * single-view method up to the tag test, then returns null on every path. None of the switch
   * methods is called, so this mapper never builds a binding from a view array for these 102
   * layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so index 0 below always exists,
    // although the element stored there could still be null.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same translation from resource id to local id as in the single-view method; 0 again
    // means the layout is unknown and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other elements of the array are never read.
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag throws, as in the single-view path. A tagged
      // view falls through to the final null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned alike for unknown layouts, for empty input and for known layouts with a tagged
    // first view, so callers cannot use the result to tell those cases apart.
    return null;
  }

  /**
   * Holder for the table from binding variable id to name. Java initializes a nested class on its
   * own, so the static block runs on the first access to sKeys, not when the outer class loads.
   */
  public abstract static class InnerBrLookup {
    /**
     * SparseArray keyed by the int variable id. 6 is the starting capacity and equals the number
     * of puts that follow.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Ids 0 to 5 are dense and in ascending order. Each name is returned by convertBrIdToString
      // exactly as stored here.
      sKeys.put(0, "_all");
      sKeys.put(1, "keyword");
      sKeys.put(2, "m");
      sKeys.put(3, "noLogin");
      sKeys.put(4, "size");
      sKeys.put(5, "speed");
    }
  }

  /**
   * Holder for the reverse table used by getLayoutId, from root-view tag to R.layout resource id.
   * Like InnerBrLookup it is initialized only when sKeys is first read, so the 102 string keys are
   * built on the first getLayoutId call, not when the outer class loads.
   */
  public abstract static class InnerLayoutIdLookup {
    /**
     * HashMap keyed by the exact tag text. 102 is a capacity hint only, and the map grows if
     * needed. The values are boxed resource ids, which getLayoutId unboxes only after its null
     * check.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(102);

    static {
      // Each key is the same string one switch case compares against, and each value is a key of
      // INTERNAL_LAYOUT_ID_LOOKUP. A tag found here therefore leads, through its resource id, to a
      // case that accepts that same tag.
      sKeys.put("layout/activity_author_layout_0", R.layout.activity_author_layout);
      sKeys.put("layout/activity_book_detail_0", R.layout.activity_book_detail);
      sKeys.put("layout/activity_book_type_layout_0", R.layout.activity_book_type_layout);
      sKeys.put("layout/activity_card_record_0", R.layout.activity_card_record);
      sKeys.put("layout/activity_chapter_0", R.layout.activity_chapter);
      sKeys.put("layout/activity_comment_0", R.layout.activity_comment);
      sKeys.put("layout/activity_download_0", R.layout.activity_download);
      sKeys.put("layout/activity_empty_0", R.layout.activity_empty);
      sKeys.put("layout/activity_error_rewarded_layout_0", R.layout.activity_error_rewarded_layout);
      sKeys.put("layout/activity_grab_points_layout_0", R.layout.activity_grab_points_layout);
      sKeys.put("layout/activity_grab_points_record_layout_0", R.layout.activity_grab_points_record_layout);
      sKeys.put("layout/activity_h5_0", R.layout.activity_h5);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_language_select_0", R.layout.activity_language_select);
      sKeys.put("layout/activity_message_notice_layout_0", R.layout.activity_message_notice_layout);
      sKeys.put("layout/activity_novel_comment_list_0", R.layout.activity_novel_comment_list);
      sKeys.put("layout/activity_offer_layout_0", R.layout.activity_offer_layout);
      sKeys.put("layout/activity_offertask_layout_0", R.layout.activity_offertask_layout);
      sKeys.put("layout/activity_read_0", R.layout.activity_read);
      sKeys.put("layout/activity_read_history_0", R.layout.activity_read_history);
      sKeys.put("layout/activity_redeem_vip_layout_0", R.layout.activity_redeem_vip_layout);
      sKeys.put("layout/activity_reserve_tomorrow_gold_layout_0", R.layout.activity_reserve_tomorrow_gold_layout);
      sKeys.put("layout/activity_search_data_binding_0", R.layout.activity_search_data_binding);
      sKeys.put("layout/activity_setting_layout_0", R.layout.activity_setting_layout);
      sKeys.put("layout/activity_short_video_layout_0", R.layout.activity_short_video_layout);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_task_0", R.layout.activity_task);
      sKeys.put("layout/activity_user_info_layout_0", R.layout.activity_user_info_layout);
      sKeys.put("layout/activity_video_layout_0", R.layout.activity_video_layout);
      sKeys.put("layout/activity_vip_sub_layout_0", R.layout.activity_vip_sub_layout);
      sKeys.put("layout/activity_word_collect_task_layout_0", R.layout.activity_word_collect_task_layout);
      sKeys.put("layout/dialog_grab_check_in_revive_layout_0", R.layout.dialog_grab_check_in_revive_layout);
      sKeys.put("layout/dialog_grab_check_in_success_layout_0", R.layout.dialog_grab_check_in_success_layout);
      sKeys.put("layout/dialog_grab_go_watch_layout_0", R.layout.dialog_grab_go_watch_layout);
      sKeys.put("layout/dialog_grab_invest_in_success_layout_0", R.layout.dialog_grab_invest_in_success_layout);
      sKeys.put("layout/dialog_grab_invest_point_layout_0", R.layout.dialog_grab_invest_point_layout);
      sKeys.put("layout/dialog_grab_miss_chance_layout_0", R.layout.dialog_grab_miss_chance_layout);
      sKeys.put("layout/dialog_grab_revive_success_layout_0", R.layout.dialog_grab_revive_success_layout);
      sKeys.put("layout/dialog_grab_shared_success_layout_0", R.layout.dialog_grab_shared_success_layout);
      sKeys.put("layout/dialog_home_read_more_0", R.layout.dialog_home_read_more);
      sKeys.put("layout/dialog_home_read_video_more_0", R.layout.dialog_home_read_video_more);
      sKeys.put("layout/facebook_login_activity_layout_0", R.layout.facebook_login_activity_layout);
      sKeys.put("layout/fragment_all_follow_layout_0", R.layout.fragment_all_follow_layout);
      sKeys.put("layout/fragment_author_follow_0", R.layout.fragment_author_follow);
      sKeys.put("layout/fragment_book_city_0", R.layout.fragment_book_city);
      sKeys.put("layout/fragment_book_rack_0", R.layout.fragment_book_rack);
      sKeys.put("layout/fragment_card_record_0", R.layout.fragment_card_record);
      sKeys.put("layout/fragment_email_find_layout_0", R.layout.fragment_email_find_layout);
      sKeys.put("layout/fragment_email_login_layout_0", R.layout.fragment_email_login_layout);
      sKeys.put("layout/fragment_email_regist_layout_0", R.layout.fragment_email_regist_layout);
      // The keys for local ids 50 and 51 sit next to each other here. This map is not split into
      // blocks because only getLayoutId reads it, and getLayoutId does no grouping.
      sKeys.put("layout/fragment_email_regist_or_resetpwd_success_layout_0", R.layout.fragment_email_regist_or_resetpwd_success_layout);
      sKeys.put("layout/fragment_email_reset_password_layout_0", R.layout.fragment_email_reset_password_layout);
      sKeys.put("layout/fragment_error_rewarded_vote_layout_0", R.layout.fragment_error_rewarded_vote_layout);
      sKeys.put("layout/fragment_facebook_google_login_0", R.layout.fragment_facebook_google_login);
      sKeys.put("layout/fragment_grab_points_record_layout_0", R.layout.fragment_grab_points_record_layout);
      sKeys.put("layout/fragment_home_book_0", R.layout.fragment_home_book);
      sKeys.put("layout/fragment_invite_task_layout_0", R.layout.fragment_invite_task_layout);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/fragment_offer_task_layout_0", R.layout.fragment_offer_task_layout);
      sKeys.put("layout/fragment_paragraph_recommend_0", R.layout.fragment_paragraph_recommend);
      sKeys.put("layout/fragment_playlet_comment_layout_0", R.layout.fragment_playlet_comment_layout);
      sKeys.put("layout/fragment_rank_0", R.layout.fragment_rank);
      sKeys.put("layout/fragment_recommend_novel_0", R.layout.fragment_recommend_novel);
      sKeys.put("layout/fragment_short_video_layout_0", R.layout.fragment_short_video_layout);
      sKeys.put("layout/fragment_tab_follow_0", R.layout.fragment_tab_follow);
      sKeys.put("layout/fragment_taskcenter_layout_0", R.layout.fragment_taskcenter_layout);
      sKeys.put("layout/fragment_type_novel_0", R.layout.fragment_type_novel);
      sKeys.put("layout/fragment_view_history_0", R.layout.fragment_view_history);
      sKeys.put("layout/frg_my_comment_layout_0", R.layout.frg_my_comment_layout);
      sKeys.put("layout/frg_web_page_layout_0", R.layout.frg_web_page_layout);
      sKeys.put("layout/home_my_column_layout_0", R.layout.home_my_column_layout);
      sKeys.put("layout/item_collect_card_record_layout_0", R.layout.item_collect_card_record_layout);
      sKeys.put("layout/item_collect_card_record_no_open_0", R.layout.item_collect_card_record_no_open);
      sKeys.put("layout/item_collect_card_record_open_0", R.layout.item_collect_card_record_open);
      sKeys.put("layout/item_follow_type_layout_0", R.layout.item_follow_type_layout);
      sKeys.put("layout/item_home_book_0", R.layout.item_home_book);
      sKeys.put("layout/item_home_read_share_0", R.layout.item_home_read_share);
      sKeys.put("layout/item_home_short_video_0", R.layout.item_home_short_video);
      sKeys.put("layout/item_home_video_0", R.layout.item_home_video);
      sKeys.put("layout/item_hot_book_list_layout_0", R.layout.item_hot_book_list_layout);
      sKeys.put("layout/item_hot_comment_layout_0", R.layout.item_hot_comment_layout);
      sKeys.put("layout/item_my_novel_comment_layout_0", R.layout.item_my_novel_comment_layout);
      sKeys.put("layout/item_search_book_by_keyword_0", R.layout.item_search_book_by_keyword);
      sKeys.put("layout/item_taskcenter_read_book_point_box_layout_0", R.layout.item_taskcenter_read_book_point_box_layout);
      sKeys.put("layout/item_taskcenter_read_book_video_point_box_layout_0", R.layout.item_taskcenter_read_book_video_point_box_layout);
      sKeys.put("layout/item_taskcenter_read_book_video_point_layout_0", R.layout.item_taskcenter_read_book_video_point_layout);
      sKeys.put("layout/item_taskcenter_read_earn_point_layout_0", R.layout.item_taskcenter_read_earn_point_layout);
      sKeys.put("layout/item_taskcenter_shiwan_task_earn_point_layout_0", R.layout.item_taskcenter_shiwan_task_earn_point_layout);
      sKeys.put("layout/language_choose_layout_0", R.layout.language_choose_layout);
      sKeys.put("layout/layout_only_recycle_0", R.layout.layout_only_recycle);
      sKeys.put("layout/layout_viewpager2_item_0", R.layout.layout_viewpager2_item);
      sKeys.put("layout/view_grab_point_empty_data_layout_0", R.layout.view_grab_point_empty_data_layout);
      sKeys.put("layout/view_grab_point_his_data_layout_0", R.layout.view_grab_point_his_data_layout);
      sKeys.put("layout/view_grab_point_top_data_layout_0", R.layout.view_grab_point_top_data_layout);
      sKeys.put("layout/view_grab_points_next_one_layout_0", R.layout.view_grab_points_next_one_layout);
      sKeys.put("layout/view_grab_points_next_super_layout_0", R.layout.view_grab_points_next_super_layout);
      sKeys.put("layout/view_grab_points_next_three_layout_0", R.layout.view_grab_points_next_three_layout);
      sKeys.put("layout/view_grab_points_next_two_layout_0", R.layout.view_grab_points_next_two_layout);
      sKeys.put("layout/view_grab_user_layout_0", R.layout.view_grab_user_layout);
      sKeys.put("layout/view_item_author_recommend_0", R.layout.view_item_author_recommend);
      sKeys.put("layout/view_receive_card_0", R.layout.view_receive_card);
      // Last of the 102 entries, matching the last put into INTERNAL_LAYOUT_ID_LOOKUP. A layout
      // listed there but not here could still be bound by getDataBinder, yet getLayoutId would
      // report 0 for its tag.
      sKeys.put("layout/view_send_card_num_0", R.layout.view_send_card_num);
    }
  }
}
