/*
 * Builds Android data binding objects for inflated layouts. A layout's R.layout resource id is
 * first turned into a local number from 1 to 83 by a static sparse table. The root view's tag is
 * then checked against the one string expected for that layout, and the matching binding class is
 * constructed. A second table turns those tag strings back into resource ids, and a small third
 * table turns binding-variable ids into names. The tables are filled in static initializers and
 * never changed afterwards. Unknown layout ids yield null, leaving them to the six mappers
 * returned by collectDependencies.
 */
package com.brivofen.kuka;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivofen.kuka.databinding.ActivityActiCodeBindingImpl;
import com.brivofen.kuka.databinding.ActivityAllgameBindingImpl;
import com.brivofen.kuka.databinding.ActivityBuyBindingImpl;
import com.brivofen.kuka.databinding.ActivityCloudGameDetailBindingImpl;
import com.brivofen.kuka.databinding.ActivityConvertListBindingImpl;
import com.brivofen.kuka.databinding.ActivityDebugBindingImpl;
import com.brivofen.kuka.databinding.ActivityDetailsBindingImpl;
import com.brivofen.kuka.databinding.ActivityDeviceInforBindingImpl;
import com.brivofen.kuka.databinding.ActivityEarningsDetailBindingImpl;
import com.brivofen.kuka.databinding.ActivityExtensioncCodeBindingImpl;
import com.brivofen.kuka.databinding.ActivityFeedbackBindingImpl;
import com.brivofen.kuka.databinding.ActivityForgetPasswordBindingImpl;
import com.brivofen.kuka.databinding.ActivityGameDetailBindingImpl;
import com.brivofen.kuka.databinding.ActivityGameDetailDawnloadBindingImpl;
import com.brivofen.kuka.databinding.ActivityGameOrderBindingImpl;
import com.brivofen.kuka.databinding.ActivityGameSearchBindingImpl;
import com.brivofen.kuka.databinding.ActivityInviteBindingImpl;
import com.brivofen.kuka.databinding.ActivityLoginBindingImpl;
import com.brivofen.kuka.databinding.ActivityMainBindingImpl;
import com.brivofen.kuka.databinding.ActivityMsgCenterBindingImpl;
import com.brivofen.kuka.databinding.ActivityMsgDetailBindingImpl;
import com.brivofen.kuka.databinding.ActivityMyAwardBindingImpl;
import com.brivofen.kuka.databinding.ActivityOnkeyLoginBindingImpl;
import com.brivofen.kuka.databinding.ActivityOrderBindingImpl;
import com.brivofen.kuka.databinding.ActivityOrderListBindingImpl;
import com.brivofen.kuka.databinding.ActivityOrderinfoBindingImpl;
import com.brivofen.kuka.databinding.ActivityPcViewNewBindingImpl;
import com.brivofen.kuka.databinding.ActivityPopularizePeopleBindingImpl;
import com.brivofen.kuka.databinding.ActivityPopularizeStatisticsBindingImpl;
import com.brivofen.kuka.databinding.ActivityRegisterBindingImpl;
import com.brivofen.kuka.databinding.ActivitySettingBindingImpl;
import com.brivofen.kuka.databinding.ActivitySignInBindingImpl;
import com.brivofen.kuka.databinding.ActivityToloadBindingImpl;
import com.brivofen.kuka.databinding.ActivityTopupCenterBindingImpl;
import com.brivofen.kuka.databinding.ActivityTopupDetailBindingImpl;
import com.brivofen.kuka.databinding.ActivityTopupListBindingImpl;
import com.brivofen.kuka.databinding.ActivityUpdateNameBindingImpl;
import com.brivofen.kuka.databinding.ActivityUrlWebBindingImpl;
import com.brivofen.kuka.databinding.ActivityUsageRecordBindingImpl;
import com.brivofen.kuka.databinding.ActivityUserInfoBindingImpl;
import com.brivofen.kuka.databinding.ActivityWithdrawNowBindingImpl;
import com.brivofen.kuka.databinding.DialogBottomGameBuyNowBindingImpl;
import com.brivofen.kuka.databinding.FragmentAllgameListBindingImpl;
import com.brivofen.kuka.databinding.FragmentEarningsList2BindingImpl;
import com.brivofen.kuka.databinding.FragmentEarningsListBindingImpl;
import com.brivofen.kuka.databinding.FragmentFeedbackBindingImpl;
import com.brivofen.kuka.databinding.FragmentFeedbackListBindingImpl;
import com.brivofen.kuka.databinding.FragmentGamecenterBindingImpl;
import com.brivofen.kuka.databinding.FragmentGamedetailTabBindingImpl;
import com.brivofen.kuka.databinding.FragmentHomeBindingImpl;
import com.brivofen.kuka.databinding.FragmentHomeMainBindingImpl;
import com.brivofen.kuka.databinding.FragmentMineBindingImpl;
import com.brivofen.kuka.databinding.FragmentMineNewBindingImpl;
import com.brivofen.kuka.databinding.FragmentMinePageBindingImpl;
import com.brivofen.kuka.databinding.FragmentMsgBindingImpl;
import com.brivofen.kuka.databinding.FragmentNewVipserviceBindingImpl;
import com.brivofen.kuka.databinding.FragmentOrderBindingImpl;
import com.brivofen.kuka.databinding.FragmentOrderFourBindingImpl;
import com.brivofen.kuka.databinding.FragmentOrderThreeBindingImpl;
import com.brivofen.kuka.databinding.FragmentOrderTwoBindingImpl;
import com.brivofen.kuka.databinding.FragmentPopluarizeListBindingImpl;
import com.brivofen.kuka.databinding.FragmentShopBindingImpl;
import com.brivofen.kuka.databinding.FragmentVipserviceBindingImpl;
import com.brivofen.kuka.databinding.ItemAllgameBindingImpl;
import com.brivofen.kuka.databinding.ItemAllgameTypeBindingImpl;
import com.brivofen.kuka.databinding.ItemAwardBindingImpl;
import com.brivofen.kuka.databinding.ItemGameDetailImgBindingImpl;
import com.brivofen.kuka.databinding.ItemGameDetailImgOtherBindingImpl;
import com.brivofen.kuka.databinding.ItemGameDetailTagBindingImpl;
import com.brivofen.kuka.databinding.ItemGameSearchBindingImpl;
import com.brivofen.kuka.databinding.ItemGamecenterStyle5BindingImpl;
import com.brivofen.kuka.databinding.ItemMerchandiseTypeBindingImpl;
import com.brivofen.kuka.databinding.ItemOrderBindingImpl;
import com.brivofen.kuka.databinding.ItemSignInBindingImpl;
import com.brivofen.kuka.databinding.ItemSignInSevenBindingImpl;
import com.brivofen.kuka.databinding.ItemSteamgame1BindingImpl;
import com.brivofen.kuka.databinding.ItemSteamgame1HeadBindingImpl;
import com.brivofen.kuka.databinding.ItemSteamgame2BindingImpl;
import com.brivofen.kuka.databinding.ItemSteamgame3BindingImpl;
import com.brivofen.kuka.databinding.ItemSteamgame4BindingImpl;
import com.brivofen.kuka.databinding.ItemSteamgame5BindingImpl;
import com.brivofen.kuka.databinding.ListCdKeyItemBindingImpl;
import com.brivofen.kuka.databinding.ViewImpendingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the AndroidX DataBinderMapper, and every method reads only static tables, so instances
 * hold no state of their own. Each layout is described in several places that must agree: its
 * constant, its entry in INTERNAL_LAYOUT_ID_LOOKUP, its switch case and tag literal, and its key
 * in InnerLayoutIdLookup. Adding or renaming a layout means updating all of them together, plus
 * the binding import.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local layout numbers run densely from 1 to 83, with no gaps and no repeats. They start at 1
     * rather than 0 because SparseIntArray.get returns 0 for a missing key. That keeps 0 free to
     * mean "not one of these layouts", which the > 0 tests in both getDataBinder overloads rely
     * on. Activity layouts come first, in alphabetical order of their layout names.
     */
    private static final int LAYOUT_ACTIVITYACTICODE = 1;

    private static final int LAYOUT_ACTIVITYALLGAME = 2;

    private static final int LAYOUT_ACTIVITYBUY = 3;

    private static final int LAYOUT_ACTIVITYCLOUDGAMEDETAIL = 4;

    private static final int LAYOUT_ACTIVITYCONVERTLIST = 5;

    private static final int LAYOUT_ACTIVITYDEBUG = 6;

    private static final int LAYOUT_ACTIVITYDETAILS = 7;

    private static final int LAYOUT_ACTIVITYDEVICEINFOR = 8;

    private static final int LAYOUT_ACTIVITYEARNINGSDETAIL = 9;

    private static final int LAYOUT_ACTIVITYEXTENSIONCCODE = 10;

    private static final int LAYOUT_ACTIVITYFEEDBACK = 11;

    private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 12;

    private static final int LAYOUT_ACTIVITYGAMEDETAIL = 13;

    private static final int LAYOUT_ACTIVITYGAMEDETAILDAWNLOAD = 14;

    private static final int LAYOUT_ACTIVITYGAMEORDER = 15;

    private static final int LAYOUT_ACTIVITYGAMESEARCH = 16;

    private static final int LAYOUT_ACTIVITYINVITE = 17;

    private static final int LAYOUT_ACTIVITYLOGIN = 18;

    /**
     * These numbers are positions in the sorted list, not resource ids. activity_main is 19th
     * here, while its R.layout id is whatever the resource build assigns, which is why a lookup
     * table is needed to translate one into the other.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 19;

    private static final int LAYOUT_ACTIVITYMSGCENTER = 20;

    private static final int LAYOUT_ACTIVITYMSGDETAIL = 21;

    private static final int LAYOUT_ACTIVITYMYAWARD = 22;

    private static final int LAYOUT_ACTIVITYONKEYLOGIN = 23;

    /**
     * activity_order, activity_order_list and activity_orderinfo get 24, 25 and 26. The underscore
     * (code 95) sorts before the letter i (code 105), so order_list comes before orderinfo. Only
     * the agreement between constant, table entry and case matters for correctness, not the
     * numeric order itself.
     */
    private static final int LAYOUT_ACTIVITYORDER = 24;

    private static final int LAYOUT_ACTIVITYORDERLIST = 25;

    private static final int LAYOUT_ACTIVITYORDERINFO = 26;

    private static final int LAYOUT_ACTIVITYPCVIEWNEW = 27;

    private static final int LAYOUT_ACTIVITYPOPULARIZEPEOPLE = 28;

    private static final int LAYOUT_ACTIVITYPOPULARIZESTATISTICS = 29;

    private static final int LAYOUT_ACTIVITYREGISTER = 30;

    private static final int LAYOUT_ACTIVITYSETTING = 31;

    private static final int LAYOUT_ACTIVITYSIGNIN = 32;

    private static final int LAYOUT_ACTIVITYTOLOAD = 33;

    private static final int LAYOUT_ACTIVITYTOPUPCENTER = 34;

    private static final int LAYOUT_ACTIVITYTOPUPDETAIL = 35;

    private static final int LAYOUT_ACTIVITYTOPUPLIST = 36;

    private static final int LAYOUT_ACTIVITYUPDATENAME = 37;

    private static final int LAYOUT_ACTIVITYURLWEB = 38;

    private static final int LAYOUT_ACTIVITYUSAGERECORD = 39;

    private static final int LAYOUT_ACTIVITYUSERINFO = 40;

    /**
     * This is the last activity constant, so the activity block spans 1 to 41, covering 41
     * layouts.
     */
    private static final int LAYOUT_ACTIVITYWITHDRAWNOW = 41;

    /**
     * The single dialog layout takes 42, between the activity block and the fragment block.
     */
    private static final int LAYOUT_DIALOGBOTTOMGAMEBUYNOW = 42;

    /**
     * Fragment layouts occupy 43 through 63, 21 layouts in all, again in alphabetical order of
     * layout name.
     */
    private static final int LAYOUT_FRAGMENTALLGAMELIST = 43;

    /**
     * fragment_earnings_list is 44 and fragment_earnings_list_2 is 45. The constant names differ
     * only by a trailing 2, and the tag strings differ only by "_2" before the "_0" suffix. Each
     * constant must therefore stay paired with its own binding class and tag.
     */
    private static final int LAYOUT_FRAGMENTEARNINGSLIST = 44;

    private static final int LAYOUT_FRAGMENTEARNINGSLIST2 = 45;

    private static final int LAYOUT_FRAGMENTFEEDBACK = 46;

    private static final int LAYOUT_FRAGMENTFEEDBACKLIST = 47;

    private static final int LAYOUT_FRAGMENTGAMECENTER = 48;

    private static final int LAYOUT_FRAGMENTGAMEDETAILTAB = 49;

    private static final int LAYOUT_FRAGMENTHOME = 50;

    private static final int LAYOUT_FRAGMENTHOMEMAIN = 51;

    private static final int LAYOUT_FRAGMENTMINE = 52;

    private static final int LAYOUT_FRAGMENTMINENEW = 53;

    private static final int LAYOUT_FRAGMENTMINEPAGE = 54;

    private static final int LAYOUT_FRAGMENTMSG = 55;

    /**
     * fragment_new_vipservice sorts under the letter n, so it sits at 56, well away from
     * fragment_vipservice at 63. The two are separate layouts with separate bindings.
     */
    private static final int LAYOUT_FRAGMENTNEWVIPSERVICE = 56;

    private static final int LAYOUT_FRAGMENTORDER = 57;

    /**
     * fragment_order_four, _three and _two get 58, 59 and 60 because the words sort alphabetically
     * (f, th, tw), not by the numbers they spell.
     */
    private static final int LAYOUT_FRAGMENTORDERFOUR = 58;

    private static final int LAYOUT_FRAGMENTORDERTHREE = 59;

    private static final int LAYOUT_FRAGMENTORDERTWO = 60;

    private static final int LAYOUT_FRAGMENTPOPLUARIZELIST = 61;

    private static final int LAYOUT_FRAGMENTSHOP = 62;

    /**
     * This closes the fragment block at 63; the next number starts the item layouts.
     */
    private static final int LAYOUT_FRAGMENTVIPSERVICE = 63;

    /**
     * Item layouts occupy 64 through 81, 18 layouts in all.
     */
    private static final int LAYOUT_ITEMALLGAME = 64;

    private static final int LAYOUT_ITEMALLGAMETYPE = 65;

    private static final int LAYOUT_ITEMAWARD = 66;

    private static final int LAYOUT_ITEMGAMEDETAILIMG = 67;

    private static final int LAYOUT_ITEMGAMEDETAILIMGOTHER = 68;

    private static final int LAYOUT_ITEMGAMEDETAILTAG = 69;

    private static final int LAYOUT_ITEMGAMESEARCH = 70;

    /**
     * item_game_search (70) precedes item_gamecenter_style5 (71). After the shared "item_game",
     * the underscore (95) sorts before c (99).
     */
    private static final int LAYOUT_ITEMGAMECENTERSTYLE5 = 71;

    private static final int LAYOUT_ITEMMERCHANDISETYPE = 72;

    private static final int LAYOUT_ITEMORDER = 73;

    private static final int LAYOUT_ITEMSIGNIN = 74;

    private static final int LAYOUT_ITEMSIGNINSEVEN = 75;

    private static final int LAYOUT_ITEMSTEAMGAME1 = 76;

    /**
     * item_steamgame1_head sorts after item_steamgame1 and before item_steamgame2. The head layout
     * therefore takes 77, and the numbered items take 76, 78, 79, 80 and 81.
     */
    private static final int LAYOUT_ITEMSTEAMGAME1HEAD = 77;

    private static final int LAYOUT_ITEMSTEAMGAME2 = 78;

    private static final int LAYOUT_ITEMSTEAMGAME3 = 79;

    private static final int LAYOUT_ITEMSTEAMGAME4 = 80;

    private static final int LAYOUT_ITEMSTEAMGAME5 = 81;

    private static final int LAYOUT_LISTCDKEYITEM = 82;

    /**
     * The final constant equals the table size of 83. Any new layout added in sorted order would
     * shift the numbers of every layout after it.
     */
    private static final int LAYOUT_VIEWIMPENDING = 83;

    /**
     * Maps R.layout resource ids to the local numbers above. Its initial capacity of 83 matches
     * the 83 puts in the static block, so filling it needs no growth. SparseIntArray keeps its
     * keys sorted and finds them by binary search, so the order of the puts does not affect
     * lookups. Any id not put here reads back as 0.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(83);

    static {
        // Runs once during class initialization, which completes before any method of the class
        // can read the table. Each entry ties one layout resource to one local number.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.activity_acti_code, LAYOUT_ACTIVITYACTICODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.activity_allgame, LAYOUT_ACTIVITYALLGAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.activity_buy, LAYOUT_ACTIVITYBUY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.activity_cloud_game_detail, LAYOUT_ACTIVITYCLOUDGAMEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.activity_convert_list, LAYOUT_ACTIVITYCONVERTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.activity_debug, LAYOUT_ACTIVITYDEBUG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.activity_details, LAYOUT_ACTIVITYDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.activity_device_infor, LAYOUT_ACTIVITYDEVICEINFOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.activity_earnings_detail, LAYOUT_ACTIVITYEARNINGSDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.activity_extensionc_code, LAYOUT_ACTIVITYEXTENSIONCCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.activity_game_detail, LAYOUT_ACTIVITYGAMEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.activity_game_detail_dawnload, LAYOUT_ACTIVITYGAMEDETAILDAWNLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.activity_game_order, LAYOUT_ACTIVITYGAMEORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.activity_game_search, LAYOUT_ACTIVITYGAMESEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.activity_invite, LAYOUT_ACTIVITYINVITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        // Worked example: R.layout.activity_main is stored against 19, so getDataBinder called
        // with that id switches to the activity_main case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.activity_msg_center, LAYOUT_ACTIVITYMSGCENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.activity_msg_detail, LAYOUT_ACTIVITYMSGDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.activity_my_award, LAYOUT_ACTIVITYMYAWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.activity_onkey_login, LAYOUT_ACTIVITYONKEYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.activity_order, LAYOUT_ACTIVITYORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.activity_orderinfo, LAYOUT_ACTIVITYORDERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.activity_pc_view_new, LAYOUT_ACTIVITYPCVIEWNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.activity_popularize_people, LAYOUT_ACTIVITYPOPULARIZEPEOPLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.activity_popularize_statistics, LAYOUT_ACTIVITYPOPULARIZESTATISTICS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.activity_toload, LAYOUT_ACTIVITYTOLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.activity_topup_center, LAYOUT_ACTIVITYTOPUPCENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.activity_topup_detail, LAYOUT_ACTIVITYTOPUPDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.activity_topup_list, LAYOUT_ACTIVITYTOPUPLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.activity_update_name, LAYOUT_ACTIVITYUPDATENAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.activity_url_web, LAYOUT_ACTIVITYURLWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.activity_usage_record, LAYOUT_ACTIVITYUSAGERECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.activity_withdraw_now, LAYOUT_ACTIVITYWITHDRAWNOW);
        // The dialog layout goes through the same table and switch as the activities and
        // fragments; nothing treats it differently.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.dialog_bottom_game_buy_now, LAYOUT_DIALOGBOTTOMGAMEBUYNOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.fragment_allgame_list, LAYOUT_FRAGMENTALLGAMELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.fragment_earnings_list, LAYOUT_FRAGMENTEARNINGSLIST);
        // fragment_earnings_list_2 maps to 45, not 44. If these two puts were swapped, a
        // fragment_earnings_list view would reach the list-2 case. Its tag would then fail that
        // case's check and throw IllegalArgumentException.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.fragment_earnings_list_2, LAYOUT_FRAGMENTEARNINGSLIST2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.fragment_feedback_list, LAYOUT_FRAGMENTFEEDBACKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.fragment_gamecenter, LAYOUT_FRAGMENTGAMECENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.fragment_gamedetail_tab, LAYOUT_FRAGMENTGAMEDETAILTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.fragment_home_main, LAYOUT_FRAGMENTHOMEMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.fragment_mine_new, LAYOUT_FRAGMENTMINENEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.fragment_mine_page, LAYOUT_FRAGMENTMINEPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.fragment_msg, LAYOUT_FRAGMENTMSG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.fragment_new_vipservice, LAYOUT_FRAGMENTNEWVIPSERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.fragment_order_four, LAYOUT_FRAGMENTORDERFOUR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.fragment_order_three, LAYOUT_FRAGMENTORDERTHREE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.fragment_order_two, LAYOUT_FRAGMENTORDERTWO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.fragment_popluarize_list, LAYOUT_FRAGMENTPOPLUARIZELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.fragment_vipservice, LAYOUT_FRAGMENTVIPSERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.item_allgame, LAYOUT_ITEMALLGAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.item_allgame_type, LAYOUT_ITEMALLGAMETYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.item_award, LAYOUT_ITEMAWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.item_game_detail_img, LAYOUT_ITEMGAMEDETAILIMG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.item_game_detail_img_other, LAYOUT_ITEMGAMEDETAILIMGOTHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.item_game_detail_tag, LAYOUT_ITEMGAMEDETAILTAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.item_game_search, LAYOUT_ITEMGAMESEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.item_gamecenter_style5, LAYOUT_ITEMGAMECENTERSTYLE5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.item_merchandise_type, LAYOUT_ITEMMERCHANDISETYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.item_order, LAYOUT_ITEMORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.item_sign_in, LAYOUT_ITEMSIGNIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.item_sign_in_seven, LAYOUT_ITEMSIGNINSEVEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.item_steamgame1, LAYOUT_ITEMSTEAMGAME1);
        // The head layout is stored against 77, between item_steamgame1 at 76 and item_steamgame2
        // at 78.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.item_steamgame1_head, LAYOUT_ITEMSTEAMGAME1HEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.item_steamgame2, LAYOUT_ITEMSTEAMGAME2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.item_steamgame3, LAYOUT_ITEMSTEAMGAME3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.item_steamgame4, LAYOUT_ITEMSTEAMGAME4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.item_steamgame5, LAYOUT_ITEMSTEAMGAME5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.list_cd_key_item, LAYOUT_LISTCDKEYITEM);
        // This last put brings the table to 83 entries, the same count as the constants and the
        // switch cases.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.kuka.R.layout.view_impending, LAYOUT_VIEWIMPENDING);
    }

    /**
     * Builds the binding for a single-root layout. The resource id is turned into a local number,
     * and ids not in the table give 0 and reach return null without the tag being read. For known
     * layouts, the tag must be non-null and must equal the one string the case expects. A tag
     * mismatch is thrown as an error, while an unknown layout simply returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.activity_login yields 18, while a layout id belonging to another
        // module yields 0 and skips the whole block.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // This test is the only guard against unknown ids. It works because no constant is 0 or
        // negative.
        if(localizedLayoutId > 0) {
            // The tag comes from the view passed in, and each case constructs its binding from
            // that same view. Because the tag is typed as Object, it is compared with equals
            // rather than by identity.
            final Object tag = view.getTag();
            // A null tag on a known layout is reported with RuntimeException before the switch. As
            // a result, no case below ever sees a null tag.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each of the 83 constants has its own case, and every case ends in a return or a
            // throw, so no case falls through into the next. No default is needed, because once
            // the > 0 test has passed the lookup can only produce these 83 values.
            switch(localizedLayoutId) {
                // Trace for layout 1: a tag exactly equal to the literal constructs
                // ActivityActiCodeBindingImpl from the component and view. Any other tag throws
                // IllegalArgumentException, whose message names the layout and appends the tag
                // received through string concatenation. A non-String tag is rejected the same
                // way, since a String literal never equals it.
                case  LAYOUT_ACTIVITYACTICODE: {
                    if ("layout/activity_acti_code_0".equals(tag)) {
                        return new ActivityActiCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_acti_code is invalid. Received: " + tag);
                }
                // activity_allgame, fragment_allgame_list and item_allgame share a stem but have
                // distinct tags and distinct binding classes. Each tag is accepted only by its own
                // case.
                case  LAYOUT_ACTIVITYALLGAME: {
                    if ("layout/activity_allgame_0".equals(tag)) {
                        return new ActivityAllgameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_allgame is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBUY: {
                    if ("layout/activity_buy_0".equals(tag)) {
                        return new ActivityBuyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_buy is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCLOUDGAMEDETAIL: {
                    if ("layout/activity_cloud_game_detail_0".equals(tag)) {
                        return new ActivityCloudGameDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_cloud_game_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCONVERTLIST: {
                    if ("layout/activity_convert_list_0".equals(tag)) {
                        return new ActivityConvertListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_convert_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDEBUG: {
                    if ("layout/activity_debug_0".equals(tag)) {
                        return new ActivityDebugBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_debug is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDETAILS: {
                    if ("layout/activity_details_0".equals(tag)) {
                        return new ActivityDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_details is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDEVICEINFOR: {
                    if ("layout/activity_device_infor_0".equals(tag)) {
                        return new ActivityDeviceInforBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_device_infor is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYEARNINGSDETAIL: {
                    if ("layout/activity_earnings_detail_0".equals(tag)) {
                        return new ActivityEarningsDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_earnings_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYEXTENSIONCCODE: {
                    if ("layout/activity_extensionc_code_0".equals(tag)) {
                        return new ActivityExtensioncCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_extensionc_code is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFEEDBACK: {
                    if ("layout/activity_feedback_0".equals(tag)) {
                        return new ActivityFeedbackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFORGETPASSWORD: {
                    if ("layout/activity_forget_password_0".equals(tag)) {
                        return new ActivityForgetPasswordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
                }
                // activity_game_detail and activity_game_detail_dawnload are separate cases. The
                // shorter tag is not a prefix match, since equals compares whole strings, so
                // "layout/activity_game_detail_dawnload_0" is rejected here.
                case  LAYOUT_ACTIVITYGAMEDETAIL: {
                    if ("layout/activity_game_detail_0".equals(tag)) {
                        return new ActivityGameDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_game_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGAMEDETAILDAWNLOAD: {
                    if ("layout/activity_game_detail_dawnload_0".equals(tag)) {
                        return new ActivityGameDetailDawnloadBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_game_detail_dawnload is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGAMEORDER: {
                    if ("layout/activity_game_order_0".equals(tag)) {
                        return new ActivityGameOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_game_order is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGAMESEARCH: {
                    if ("layout/activity_game_search_0".equals(tag)) {
                        return new ActivityGameSearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_game_search is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYINVITE: {
                    if ("layout/activity_invite_0".equals(tag)) {
                        return new ActivityInviteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
                }
                // The tags for activity_login and activity_onkey_login differ, so each login
                // layout builds only its own binding.
                case  LAYOUT_ACTIVITYLOGIN: {
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                // The component argument is passed to the binding constructor unchanged; this
                // method never reads it itself.
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMSGCENTER: {
                    if ("layout/activity_msg_center_0".equals(tag)) {
                        return new ActivityMsgCenterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_msg_center is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMSGDETAIL: {
                    if ("layout/activity_msg_detail_0".equals(tag)) {
                        return new ActivityMsgDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_msg_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMYAWARD: {
                    if ("layout/activity_my_award_0".equals(tag)) {
                        return new ActivityMyAwardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_award is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYONKEYLOGIN: {
                    if ("layout/activity_onkey_login_0".equals(tag)) {
                        return new ActivityOnkeyLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_onkey_login is invalid. Received: " + tag);
                }
                // activity_order, activity_order_list and activity_orderinfo are three cases with
                // three different tags. A view inflated from one cannot satisfy another's check.
                case  LAYOUT_ACTIVITYORDER: {
                    if ("layout/activity_order_0".equals(tag)) {
                        return new ActivityOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYORDERLIST: {
                    if ("layout/activity_order_list_0".equals(tag)) {
                        return new ActivityOrderListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYORDERINFO: {
                    if ("layout/activity_orderinfo_0".equals(tag)) {
                        return new ActivityOrderinfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_orderinfo is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPCVIEWNEW: {
                    if ("layout/activity_pc_view_new_0".equals(tag)) {
                        return new ActivityPcViewNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pc_view_new is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPOPULARIZEPEOPLE: {
                    if ("layout/activity_popularize_people_0".equals(tag)) {
                        return new ActivityPopularizePeopleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_popularize_people is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPOPULARIZESTATISTICS: {
                    if ("layout/activity_popularize_statistics_0".equals(tag)) {
                        return new ActivityPopularizeStatisticsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_popularize_statistics is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREGISTER: {
                    if ("layout/activity_register_0".equals(tag)) {
                        return new ActivityRegisterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETTING: {
                    if ("layout/activity_setting_0".equals(tag)) {
                        return new ActivitySettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                }
                // The activity_sign_in tag differs from the item_sign_in tag by its prefix, so the
                // activity case and the item case never accept each other's views.
                case  LAYOUT_ACTIVITYSIGNIN: {
                    if ("layout/activity_sign_in_0".equals(tag)) {
                        return new ActivitySignInBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTOLOAD: {
                    if ("layout/activity_toload_0".equals(tag)) {
                        return new ActivityToloadBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_toload is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTOPUPCENTER: {
                    if ("layout/activity_topup_center_0".equals(tag)) {
                        return new ActivityTopupCenterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_topup_center is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTOPUPDETAIL: {
                    if ("layout/activity_topup_detail_0".equals(tag)) {
                        return new ActivityTopupDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_topup_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTOPUPLIST: {
                    if ("layout/activity_topup_list_0".equals(tag)) {
                        return new ActivityTopupListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_topup_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYUPDATENAME: {
                    if ("layout/activity_update_name_0".equals(tag)) {
                        return new ActivityUpdateNameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_update_name is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYURLWEB: {
                    if ("layout/activity_url_web_0".equals(tag)) {
                        return new ActivityUrlWebBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_url_web is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYUSAGERECORD: {
                    if ("layout/activity_usage_record_0".equals(tag)) {
                        return new ActivityUsageRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_usage_record is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYUSERINFO: {
                    if ("layout/activity_user_info_0".equals(tag)) {
                        return new ActivityUserInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWITHDRAWNOW: {
                    if ("layout/activity_withdraw_now_0".equals(tag)) {
                        return new ActivityWithdrawNowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_withdraw_now is invalid. Received: " + tag);
                }
                // The dialog layout follows the same rule as the others: a null tag throws before
                // the switch, and a wrong tag throws here.
                case  LAYOUT_DIALOGBOTTOMGAMEBUYNOW: {
                    if ("layout/dialog_bottom_game_buy_now_0".equals(tag)) {
                        return new DialogBottomGameBuyNowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_bottom_game_buy_now is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTALLGAMELIST: {
                    if ("layout/fragment_allgame_list_0".equals(tag)) {
                        return new FragmentAllgameListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_allgame_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTEARNINGSLIST: {
                    if ("layout/fragment_earnings_list_0".equals(tag)) {
                        return new FragmentEarningsListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_earnings_list is invalid. Received: " + tag);
                }
                // The expected tag ends in "_2_0", the layout name fragment_earnings_list_2
                // followed by the "_0" suffix used by every tag in this mapper.
                case  LAYOUT_FRAGMENTEARNINGSLIST2: {
                    if ("layout/fragment_earnings_list_2_0".equals(tag)) {
                        return new FragmentEarningsList2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_earnings_list_2 is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFEEDBACK: {
                    if ("layout/fragment_feedback_0".equals(tag)) {
                        return new FragmentFeedbackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
                }
                // fragment_feedback and fragment_feedback_list are separate cases, so each
                // fragment's root must carry its own layout's tag.
                case  LAYOUT_FRAGMENTFEEDBACKLIST: {
                    if ("layout/fragment_feedback_list_0".equals(tag)) {
                        return new FragmentFeedbackListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_feedback_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTGAMECENTER: {
                    if ("layout/fragment_gamecenter_0".equals(tag)) {
                        return new FragmentGamecenterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_gamecenter is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTGAMEDETAILTAB: {
                    if ("layout/fragment_gamedetail_tab_0".equals(tag)) {
                        return new FragmentGamedetailTabBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_gamedetail_tab is invalid. Received: " + tag);
                }
                // fragment_home and fragment_home_main are distinct. A view tagged
                // "layout/fragment_home_main_0" is rejected in this case but accepted in the next.
                case  LAYOUT_FRAGMENTHOME: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOMEMAIN: {
                    if ("layout/fragment_home_main_0".equals(tag)) {
                        return new FragmentHomeMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_main is invalid. Received: " + tag);
                }
                // Three related layouts, fragment_mine, fragment_mine_new and fragment_mine_page,
                // take cases 52, 53 and 54, each with its own binding class.
                case  LAYOUT_FRAGMENTMINE: {
                    if ("layout/fragment_mine_0".equals(tag)) {
                        return new FragmentMineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMINENEW: {
                    if ("layout/fragment_mine_new_0".equals(tag)) {
                        return new FragmentMineNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mine_new is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMINEPAGE: {
                    if ("layout/fragment_mine_page_0".equals(tag)) {
                        return new FragmentMinePageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mine_page is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMSG: {
                    if ("layout/fragment_msg_0".equals(tag)) {
                        return new FragmentMsgBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_msg is invalid. Received: " + tag);
                }
                // The new_vipservice case builds FragmentNewVipserviceBindingImpl, and the
                // vipservice case further down builds FragmentVipserviceBindingImpl. The tags keep
                // the two apart.
                case  LAYOUT_FRAGMENTNEWVIPSERVICE: {
                    if ("layout/fragment_new_vipservice_0".equals(tag)) {
                        return new FragmentNewVipserviceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_new_vipservice is invalid. Received: " + tag);
                }
                // fragment_order and its four, three and two siblings are five separate cases in
                // the same alphabetical order as their constants.
                case  LAYOUT_FRAGMENTORDER: {
                    if ("layout/fragment_order_0".equals(tag)) {
                        return new FragmentOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTORDERFOUR: {
                    if ("layout/fragment_order_four_0".equals(tag)) {
                        return new FragmentOrderFourBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_order_four is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTORDERTHREE: {
                    if ("layout/fragment_order_three_0".equals(tag)) {
                        return new FragmentOrderThreeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_order_three is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTORDERTWO: {
                    if ("layout/fragment_order_two_0".equals(tag)) {
                        return new FragmentOrderTwoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_order_two is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPOPLUARIZELIST: {
                    if ("layout/fragment_popluarize_list_0".equals(tag)) {
                        return new FragmentPopluarizeListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_popluarize_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSHOP: {
                    if ("layout/fragment_shop_0".equals(tag)) {
                        return new FragmentShopBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTVIPSERVICE: {
                    if ("layout/fragment_vipservice_0".equals(tag)) {
                        return new FragmentVipserviceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_vipservice is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMALLGAME: {
                    if ("layout/item_allgame_0".equals(tag)) {
                        return new ItemAllgameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_allgame is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMALLGAMETYPE: {
                    if ("layout/item_allgame_type_0".equals(tag)) {
                        return new ItemAllgameTypeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_allgame_type is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMAWARD: {
                    if ("layout/item_award_0".equals(tag)) {
                        return new ItemAwardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_award is invalid. Received: " + tag);
                }
                // item_game_detail_img and item_game_detail_img_other are distinct layouts. The
                // longer tag fails this case's equality test.
                case  LAYOUT_ITEMGAMEDETAILIMG: {
                    if ("layout/item_game_detail_img_0".equals(tag)) {
                        return new ItemGameDetailImgBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_game_detail_img is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMGAMEDETAILIMGOTHER: {
                    if ("layout/item_game_detail_img_other_0".equals(tag)) {
                        return new ItemGameDetailImgOtherBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_game_detail_img_other is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMGAMEDETAILTAG: {
                    if ("layout/item_game_detail_tag_0".equals(tag)) {
                        return new ItemGameDetailTagBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_game_detail_tag is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMGAMESEARCH: {
                    if ("layout/item_game_search_0".equals(tag)) {
                        return new ItemGameSearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_game_search is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMGAMECENTERSTYLE5: {
                    if ("layout/item_gamecenter_style5_0".equals(tag)) {
                        return new ItemGamecenterStyle5BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_gamecenter_style5 is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMERCHANDISETYPE: {
                    if ("layout/item_merchandise_type_0".equals(tag)) {
                        return new ItemMerchandiseTypeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_merchandise_type is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMORDER: {
                    if ("layout/item_order_0".equals(tag)) {
                        return new ItemOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
                }
                // item_sign_in and item_sign_in_seven are separate cases with separate binding
                // classes.
                case  LAYOUT_ITEMSIGNIN: {
                    if ("layout/item_sign_in_0".equals(tag)) {
                        return new ItemSignInBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_sign_in is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSIGNINSEVEN: {
                    if ("layout/item_sign_in_seven_0".equals(tag)) {
                        return new ItemSignInSevenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_sign_in_seven is invalid. Received: " + tag);
                }
                // item_steamgame1 and item_steamgame1_head are separate cases. The head tag
                // carries "_head" before the "_0" suffix.
                case  LAYOUT_ITEMSTEAMGAME1: {
                    if ("layout/item_steamgame1_0".equals(tag)) {
                        return new ItemSteamgame1BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_steamgame1 is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSTEAMGAME1HEAD: {
                    if ("layout/item_steamgame1_head_0".equals(tag)) {
                        return new ItemSteamgame1HeadBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_steamgame1_head is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSTEAMGAME2: {
                    if ("layout/item_steamgame2_0".equals(tag)) {
                        return new ItemSteamgame2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_steamgame2 is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSTEAMGAME3: {
                    if ("layout/item_steamgame3_0".equals(tag)) {
                        return new ItemSteamgame3BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_steamgame3 is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSTEAMGAME4: {
                    if ("layout/item_steamgame4_0".equals(tag)) {
                        return new ItemSteamgame4BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_steamgame4 is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSTEAMGAME5: {
                    if ("layout/item_steamgame5_0".equals(tag)) {
                        return new ItemSteamgame5BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_steamgame5 is invalid. Received: " + tag);
                }
                // The list_cd_key_item case is handled exactly like the item cases, despite its
                // different prefix.
                case  LAYOUT_LISTCDKEYITEM: {
                    if ("layout/list_cd_key_item_0".equals(tag)) {
                        return new ListCdKeyItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_cd_key_item is invalid. Received: " + tag);
                }
                // This is the last case, number 83. A view inflated from view_impending must carry
                // "layout/view_impending_0" to get its binding.
                case  LAYOUT_VIEWIMPENDING: {
                    if ("layout/view_impending_0".equals(tag)) {
                        return new ViewImpendingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_impending is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the id is not in the lookup. Null tells the caller that this mapper
        // has no binding for the layout, leaving other mappers, such as those from
        // collectDependencies, to be tried. Every known id either returns a binding or throws
        // before this point.
        return null;
    }

    /**
     * Overload for layouts bound from several root views. A null or empty array returns null at
     * once. For a known layout, the first view must still carry a tag, or RuntimeException is
     * thrown. No layout here has a multi-view case, so any call that passes that check returns
     * null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This check must come before views[0] is read; otherwise an empty array would raise
        // ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same translation as in the single-view overload: unknown ids give 0 and skip the tag
        // check entirely.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined; the remaining views in the array are not
            // read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a tag string to its R.layout id, using the same strings the switch cases
     * compare against. Both a null tag and an unknown tag return 0, so callers see a single value
     * for "not found".
     */
    @Override
    public int getLayoutId(String tag) {
        // HashMap would accept a null key and simply miss here, so this early return only saves a
        // lookup. It still yields the same 0 as any unknown tag.
        if (tag == null) {
            return 0;
        }
        // Example: "layout/fragment_shop_0" returns R.layout.fragment_shop, while
        // "layout/fragment_shop_1" is not a key and returns 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The conditional unboxes the Integer only when it is non-null, so a missing key cannot
        // cause a NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the name stored for a binding-variable id in InnerBrLookup. Ids 0 to 4 give names,
     * and any other id gives null, because SparseArray.get returns null for a missing key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Lists six other mappers: the AndroidX base-adapters mapper and five library mappers. A new
     * list with new mapper instances is built on every call, so a caller may keep or alter the
     * list it receives without affecting later calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A capacity of 6 matches the six adds that follow, so the list never needs to grow.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        // The returned list holds the mappers in the order they are added here, starting with the
        // AndroidX one.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds binding-variable names by id. Being a nested class, its table is built only when
     * convertBrIdToString first touches sKeys, under the JVM's rule that a class initializes on
     * first active use.
     */
    private static class InnerBrLookup {
        /**
         * A capacity of 5 matches the five puts below.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(5);

        static {
            // Id 0 maps to "_all", and the remaining names take ids 1 to 4 in the order shown.
            sKeys.put(0, "_all");
            sKeys.put(1, "info");
            sKeys.put(2, "isShowSuccess");
            // "viewModel" and "viewmodel" are separate entries, 3 and 4, because names are
            // case-sensitive. An id resolves only to its own spelling.
            sKeys.put(3, "viewModel");
            sKeys.put(4, "viewmodel");
        }
    }

    /**
     * Maps each tag string to its R.layout id, the inverse of the tag checks in getDataBinder.
     * Like InnerBrLookup, it is built on first use, here by getLayoutId. A capacity of 83 makes
     * HashMap allocate 128 buckets with a resize threshold of 96 (128 times 0.75), so the 83
     * entries fit without rehashing.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(83);

        static {
            // Every key is "layout/" plus the layout name plus "_0", and must match the literal in
            // getDataBinder character for character. A key that drifted from its literal would let
            // getLayoutId find a layout whose binding then fails the tag check.
            sKeys.put("layout/activity_acti_code_0", com.brivofen.kuka.R.layout.activity_acti_code);
            sKeys.put("layout/activity_allgame_0", com.brivofen.kuka.R.layout.activity_allgame);
            sKeys.put("layout/activity_buy_0", com.brivofen.kuka.R.layout.activity_buy);
            sKeys.put("layout/activity_cloud_game_detail_0", com.brivofen.kuka.R.layout.activity_cloud_game_detail);
            sKeys.put("layout/activity_convert_list_0", com.brivofen.kuka.R.layout.activity_convert_list);
            sKeys.put("layout/activity_debug_0", com.brivofen.kuka.R.layout.activity_debug);
            sKeys.put("layout/activity_details_0", com.brivofen.kuka.R.layout.activity_details);
            sKeys.put("layout/activity_device_infor_0", com.brivofen.kuka.R.layout.activity_device_infor);
            sKeys.put("layout/activity_earnings_detail_0", com.brivofen.kuka.R.layout.activity_earnings_detail);
            sKeys.put("layout/activity_extensionc_code_0", com.brivofen.kuka.R.layout.activity_extensionc_code);
            sKeys.put("layout/activity_feedback_0", com.brivofen.kuka.R.layout.activity_feedback);
            sKeys.put("layout/activity_forget_password_0", com.brivofen.kuka.R.layout.activity_forget_password);
            sKeys.put("layout/activity_game_detail_0", com.brivofen.kuka.R.layout.activity_game_detail);
            sKeys.put("layout/activity_game_detail_dawnload_0", com.brivofen.kuka.R.layout.activity_game_detail_dawnload);
            sKeys.put("layout/activity_game_order_0", com.brivofen.kuka.R.layout.activity_game_order);
            sKeys.put("layout/activity_game_search_0", com.brivofen.kuka.R.layout.activity_game_search);
            sKeys.put("layout/activity_invite_0", com.brivofen.kuka.R.layout.activity_invite);
            sKeys.put("layout/activity_login_0", com.brivofen.kuka.R.layout.activity_login);
            sKeys.put("layout/activity_main_0", com.brivofen.kuka.R.layout.activity_main);
            sKeys.put("layout/activity_msg_center_0", com.brivofen.kuka.R.layout.activity_msg_center);
            sKeys.put("layout/activity_msg_detail_0", com.brivofen.kuka.R.layout.activity_msg_detail);
            sKeys.put("layout/activity_my_award_0", com.brivofen.kuka.R.layout.activity_my_award);
            sKeys.put("layout/activity_onkey_login_0", com.brivofen.kuka.R.layout.activity_onkey_login);
            sKeys.put("layout/activity_order_0", com.brivofen.kuka.R.layout.activity_order);
            sKeys.put("layout/activity_order_list_0", com.brivofen.kuka.R.layout.activity_order_list);
            sKeys.put("layout/activity_orderinfo_0", com.brivofen.kuka.R.layout.activity_orderinfo);
            sKeys.put("layout/activity_pc_view_new_0", com.brivofen.kuka.R.layout.activity_pc_view_new);
            sKeys.put("layout/activity_popularize_people_0", com.brivofen.kuka.R.layout.activity_popularize_people);
            sKeys.put("layout/activity_popularize_statistics_0", com.brivofen.kuka.R.layout.activity_popularize_statistics);
            sKeys.put("layout/activity_register_0", com.brivofen.kuka.R.layout.activity_register);
            sKeys.put("layout/activity_setting_0", com.brivofen.kuka.R.layout.activity_setting);
            sKeys.put("layout/activity_sign_in_0", com.brivofen.kuka.R.layout.activity_sign_in);
            sKeys.put("layout/activity_toload_0", com.brivofen.kuka.R.layout.activity_toload);
            sKeys.put("layout/activity_topup_center_0", com.brivofen.kuka.R.layout.activity_topup_center);
            sKeys.put("layout/activity_topup_detail_0", com.brivofen.kuka.R.layout.activity_topup_detail);
            sKeys.put("layout/activity_topup_list_0", com.brivofen.kuka.R.layout.activity_topup_list);
            sKeys.put("layout/activity_update_name_0", com.brivofen.kuka.R.layout.activity_update_name);
            sKeys.put("layout/activity_url_web_0", com.brivofen.kuka.R.layout.activity_url_web);
            sKeys.put("layout/activity_usage_record_0", com.brivofen.kuka.R.layout.activity_usage_record);
            sKeys.put("layout/activity_user_info_0", com.brivofen.kuka.R.layout.activity_user_info);
            sKeys.put("layout/activity_withdraw_now_0", com.brivofen.kuka.R.layout.activity_withdraw_now);
            sKeys.put("layout/dialog_bottom_game_buy_now_0", com.brivofen.kuka.R.layout.dialog_bottom_game_buy_now);
            sKeys.put("layout/fragment_allgame_list_0", com.brivofen.kuka.R.layout.fragment_allgame_list);
            sKeys.put("layout/fragment_earnings_list_0", com.brivofen.kuka.R.layout.fragment_earnings_list);
            // This key ends in "_2_0". Because HashMap compares whole strings, it never collides
            // with "layout/fragment_earnings_list_0".
            sKeys.put("layout/fragment_earnings_list_2_0", com.brivofen.kuka.R.layout.fragment_earnings_list_2);
            sKeys.put("layout/fragment_feedback_0", com.brivofen.kuka.R.layout.fragment_feedback);
            sKeys.put("layout/fragment_feedback_list_0", com.brivofen.kuka.R.layout.fragment_feedback_list);
            sKeys.put("layout/fragment_gamecenter_0", com.brivofen.kuka.R.layout.fragment_gamecenter);
            sKeys.put("layout/fragment_gamedetail_tab_0", com.brivofen.kuka.R.layout.fragment_gamedetail_tab);
            sKeys.put("layout/fragment_home_0", com.brivofen.kuka.R.layout.fragment_home);
            sKeys.put("layout/fragment_home_main_0", com.brivofen.kuka.R.layout.fragment_home_main);
            sKeys.put("layout/fragment_mine_0", com.brivofen.kuka.R.layout.fragment_mine);
            sKeys.put("layout/fragment_mine_new_0", com.brivofen.kuka.R.layout.fragment_mine_new);
            sKeys.put("layout/fragment_mine_page_0", com.brivofen.kuka.R.layout.fragment_mine_page);
            sKeys.put("layout/fragment_msg_0", com.brivofen.kuka.R.layout.fragment_msg);
            sKeys.put("layout/fragment_new_vipservice_0", com.brivofen.kuka.R.layout.fragment_new_vipservice);
            sKeys.put("layout/fragment_order_0", com.brivofen.kuka.R.layout.fragment_order);
            sKeys.put("layout/fragment_order_four_0", com.brivofen.kuka.R.layout.fragment_order_four);
            sKeys.put("layout/fragment_order_three_0", com.brivofen.kuka.R.layout.fragment_order_three);
            sKeys.put("layout/fragment_order_two_0", com.brivofen.kuka.R.layout.fragment_order_two);
            sKeys.put("layout/fragment_popluarize_list_0", com.brivofen.kuka.R.layout.fragment_popluarize_list);
            sKeys.put("layout/fragment_shop_0", com.brivofen.kuka.R.layout.fragment_shop);
            sKeys.put("layout/fragment_vipservice_0", com.brivofen.kuka.R.layout.fragment_vipservice);
            sKeys.put("layout/item_allgame_0", com.brivofen.kuka.R.layout.item_allgame);
            sKeys.put("layout/item_allgame_type_0", com.brivofen.kuka.R.layout.item_allgame_type);
            sKeys.put("layout/item_award_0", com.brivofen.kuka.R.layout.item_award);
            sKeys.put("layout/item_game_detail_img_0", com.brivofen.kuka.R.layout.item_game_detail_img);
            sKeys.put("layout/item_game_detail_img_other_0", com.brivofen.kuka.R.layout.item_game_detail_img_other);
            sKeys.put("layout/item_game_detail_tag_0", com.brivofen.kuka.R.layout.item_game_detail_tag);
            sKeys.put("layout/item_game_search_0", com.brivofen.kuka.R.layout.item_game_search);
            sKeys.put("layout/item_gamecenter_style5_0", com.brivofen.kuka.R.layout.item_gamecenter_style5);
            sKeys.put("layout/item_merchandise_type_0", com.brivofen.kuka.R.layout.item_merchandise_type);
            sKeys.put("layout/item_order_0", com.brivofen.kuka.R.layout.item_order);
            sKeys.put("layout/item_sign_in_0", com.brivofen.kuka.R.layout.item_sign_in);
            sKeys.put("layout/item_sign_in_seven_0", com.brivofen.kuka.R.layout.item_sign_in_seven);
            // item_steamgame1 and item_steamgame1_head each have their own key, so getLayoutId
            // returns the id of whichever layout the tag names.
            sKeys.put("layout/item_steamgame1_0", com.brivofen.kuka.R.layout.item_steamgame1);
            sKeys.put("layout/item_steamgame1_head_0", com.brivofen.kuka.R.layout.item_steamgame1_head);
            sKeys.put("layout/item_steamgame2_0", com.brivofen.kuka.R.layout.item_steamgame2);
            sKeys.put("layout/item_steamgame3_0", com.brivofen.kuka.R.layout.item_steamgame3);
            sKeys.put("layout/item_steamgame4_0", com.brivofen.kuka.R.layout.item_steamgame4);
            sKeys.put("layout/item_steamgame5_0", com.brivofen.kuka.R.layout.item_steamgame5);
            sKeys.put("layout/list_cd_key_item_0", com.brivofen.kuka.R.layout.list_cd_key_item);
            // This is the last of 83 keys. The count matches the forward table, so each layout
            // that can be resolved by resource id can also be resolved by tag.
            sKeys.put("layout/view_impending_0", com.brivofen.kuka.R.layout.view_impending);
        }
    }
}
