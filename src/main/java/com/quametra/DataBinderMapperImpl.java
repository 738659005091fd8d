/*
 * Builds the binding object for a layout of this module from a layout id and an inflated root
 * view, and answers the reverse lookups the binding runtime asks of a mapper. Three tables drive
 * it. INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout value into a dense local number from 1 to 66,
 * and getDataBinder switches on that number. It then checks the root view's tag string before
 * constructing the binding. InnerLayoutIdLookup maps the same tag strings back to R.layout values
 * for getLayoutId, and InnerBrLookup maps small integers to variable names for
 * convertBrIdToString. collectDependencies lists twelve further mappers from other packages
 * alongside this one.
 */
package com.quametra;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltenor.ai.R;
import com.quametra.databinding.AbroadCityListItemBindingImpl;
import com.quametra.databinding.AbroadListItemBindingImpl;
import com.quametra.databinding.AbroadMajorListItemBindingImpl;
import com.quametra.databinding.ActFindSchBindingImpl;
import com.quametra.databinding.ActJobReportBindingImpl;
import com.quametra.databinding.ActSearchBindingImpl;
import com.quametra.databinding.ActTargetBindingImpl;
import com.quametra.databinding.ActivityAccountActionBindingImpl;
import com.quametra.databinding.ActivityGuiderBindingImpl;
import com.quametra.databinding.ActivityGuiderItemBindingImpl;
import com.quametra.databinding.ActivityMainBindingImpl;
import com.quametra.databinding.ActivityMainLabBindingImpl;
import com.quametra.databinding.ActivityMajorListBindingImpl;
import com.quametra.databinding.ActivityMessageKindBindingImpl;
import com.quametra.databinding.ActivityMySettingBindingImpl;
import com.quametra.databinding.ActivityNewSplashBindingImpl;
import com.quametra.databinding.ActivitySchoolFilterBindingImpl;
import com.quametra.databinding.ActivitySchoolListBindingImpl;
import com.quametra.databinding.ActivitySearchSchoolBindingImpl;
import com.quametra.databinding.ActivitySplashBindingImpl;
import com.quametra.databinding.ActivityWelcomeBindingImpl;
import com.quametra.databinding.Add2ImageFragmentRoundBindingImpl;
import com.quametra.databinding.AddImageFragmentRoundBindingImpl;
import com.quametra.databinding.CaseListItemBindingImpl;
import com.quametra.databinding.CaseWorkListItemBindingImpl;
import com.quametra.databinding.CityListItemBindingImpl;
import com.quametra.databinding.CommonImageFragmentRoundBindingImpl;
import com.quametra.databinding.CustomModuleLayoutBindingImpl;
import com.quametra.databinding.CustomSchoolHeighLayoutBindingImpl;
import com.quametra.databinding.CustomSchoolModuleLayoutBindingImpl;
import com.quametra.databinding.CustomToolBarBindingImpl;
import com.quametra.databinding.CustomToolBarV2BindingImpl;
import com.quametra.databinding.CustomToolSuspensionBarBindingImpl;
import com.quametra.databinding.FragmentFindMajorBindingImpl;
import com.quametra.databinding.FragmentFindSchBindingImpl;
import com.quametra.databinding.FragmentHomeBindingImpl;
import com.quametra.databinding.FragmentHomeHeighSchoolBindingImpl;
import com.quametra.databinding.FragmentHomeTotalBindingImpl;
import com.quametra.databinding.FragmentHomeTotalMarqueeBindingImpl;
import com.quametra.databinding.FragmentHomeTotalSchoolBindingImpl;
import com.quametra.databinding.FragmentMainBindingImpl;
import com.quametra.databinding.FragmentMajorListBindingImpl;
import com.quametra.databinding.FragmentMyTotalNew2BindingImpl;
import com.quametra.databinding.FragmentMyTotalNewBindingImpl;
import com.quametra.databinding.FragmentSchoolListFilterBindingImpl;
import com.quametra.databinding.GraduateCityListItemBindingImpl;
import com.quametra.databinding.GraduateListItemBindingImpl;
import com.quametra.databinding.HomeFragmentFunctionListBindingImpl;
import com.quametra.databinding.HomeFragmentNceeListBindingImpl;
import com.quametra.databinding.IndustryListItemBindingImpl;
import com.quametra.databinding.ItemSchoolFilterGridBindingImpl;
import com.quametra.databinding.ItemSchoolListBindingImpl;
import com.quametra.databinding.ItemSchoolListHeaderBindingImpl;
import com.quametra.databinding.ItemSearchSchoolBindingImpl;
import com.quametra.databinding.LayoutMyTopbarBindingImpl;
import com.quametra.databinding.ListFindSchBindingImpl;
import com.quametra.databinding.ListShowTotalBindingImpl;
import com.quametra.databinding.MarqueeItemBindingImpl;
import com.quametra.databinding.MarqueeTargetItemBindingImpl;
import com.quametra.databinding.MessageKindListBindingImpl;
import com.quametra.databinding.MessageListItemBindingImpl;
import com.quametra.databinding.ProfiteListItemBindingImpl;
import com.quametra.databinding.PushSettingYellowStripeBindingImpl;
import com.quametra.databinding.SpreadListItemBindingImpl;
import com.quametra.databinding.UnitListItemBindingImpl;
import com.quametra.databinding.WaterListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every answer comes from static tables, so instances hold no state of their own and any number of
 * them share the same tables. The JVM finishes class initialisation before any thread can read a
 * table. The two nested lookup classes are initialised only when their sKeys field is first read,
 * so their maps are not built until getLayoutId or convertBrIdToString runs.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run without gaps from 1 to 66, one per layout bound here. They start at 1
   * because a SparseIntArray lookup answers 0 for a key it lacks, so 0 has to mean "not in this
   * module". Each value must stay unique and must equal exactly one case label in getDataBinder;
   * otherwise that layout falls through to a null result.
   */
  private static final int LAYOUT_ABROADCITYLISTITEM = 1;

  private static final int LAYOUT_ABROADLISTITEM = 2;

  private static final int LAYOUT_ABROADMAJORLISTITEM = 3;

  private static final int LAYOUT_ACTFINDSCH = 4;

  private static final int LAYOUT_ACTJOBREPORT = 5;

  private static final int LAYOUT_ACTSEARCH = 6;

  private static final int LAYOUT_ACTTARGET = 7;

  private static final int LAYOUT_ACTIVITYACCOUNTACTION = 8;

  private static final int LAYOUT_ACTIVITYGUIDER = 9;

  private static final int LAYOUT_ACTIVITYGUIDERITEM = 10;

  private static final int LAYOUT_ACTIVITYMAIN = 11;

  private static final int LAYOUT_ACTIVITYMAINLAB = 12;

  private static final int LAYOUT_ACTIVITYMAJORLIST = 13;

  private static final int LAYOUT_ACTIVITYMESSAGEKIND = 14;

  private static final int LAYOUT_ACTIVITYMYSETTING = 15;

  private static final int LAYOUT_ACTIVITYNEWSPLASH = 16;

  private static final int LAYOUT_ACTIVITYSCHOOLFILTER = 17;

  private static final int LAYOUT_ACTIVITYSCHOOLLIST = 18;

  private static final int LAYOUT_ACTIVITYSEARCHSCHOOL = 19;

  private static final int LAYOUT_ACTIVITYSPLASH = 20;

  private static final int LAYOUT_ACTIVITYWELCOME = 21;

  /**
   * Numbers 22 and 23 belong to two layouts whose names differ only by the 2. Their tags differ
   * the same way, and that difference is what keeps their switch cases apart.
   */
  private static final int LAYOUT_ADD2IMAGEFRAGMENTROUND = 22;

  private static final int LAYOUT_ADDIMAGEFRAGMENTROUND = 23;

  private static final int LAYOUT_CASELISTITEM = 24;

  private static final int LAYOUT_CASEWORKLISTITEM = 25;

  private static final int LAYOUT_CITYLISTITEM = 26;

  private static final int LAYOUT_COMMONIMAGEFRAGMENTROUND = 27;

  private static final int LAYOUT_CUSTOMMODULELAYOUT = 28;

  private static final int LAYOUT_CUSTOMSCHOOLHEIGHLAYOUT = 29;

  private static final int LAYOUT_CUSTOMSCHOOLMODULELAYOUT = 30;

  private static final int LAYOUT_CUSTOMTOOLBAR = 31;

  private static final int LAYOUT_CUSTOMTOOLBARV2 = 32;

  private static final int LAYOUT_CUSTOMTOOLSUSPENSIONBAR = 33;

  private static final int LAYOUT_FRAGMENTFINDMAJOR = 34;

  private static final int LAYOUT_FRAGMENTFINDSCH = 35;

  private static final int LAYOUT_FRAGMENTHOME = 36;

  private static final int LAYOUT_FRAGMENTHOMEHEIGHSCHOOL = 37;

  private static final int LAYOUT_FRAGMENTHOMETOTAL = 38;

  private static final int LAYOUT_FRAGMENTHOMETOTALMARQUEE = 39;

  private static final int LAYOUT_FRAGMENTHOMETOTALSCHOOL = 40;

  private static final int LAYOUT_FRAGMENTMAIN = 41;

  private static final int LAYOUT_FRAGMENTMAJORLIST = 42;

  private static final int LAYOUT_FRAGMENTMYTOTALNEW = 43;

  private static final int LAYOUT_FRAGMENTMYTOTALNEW2 = 44;

  private static final int LAYOUT_FRAGMENTSCHOOLLISTFILTER = 45;

  private static final int LAYOUT_GRADUATECITYLISTITEM = 46;

  private static final int LAYOUT_GRADUATELISTITEM = 47;

  private static final int LAYOUT_HOMEFRAGMENTFUNCTIONLIST = 48;

  private static final int LAYOUT_HOMEFRAGMENTNCEELIST = 49;

  /**
   * 50 is the last number handled by the first switch in getDataBinder. The split between the two
   * switches follows (n - 1) / 50, which is 0 for every n from 1 to 50.
   */
  private static final int LAYOUT_INDUSTRYLISTITEM = 50;

  /**
   * 51 opens the second group: (51 - 1) / 50 = 1, so this number and every later one up to 66 is
   * built by the switch guarded by maxIndex == 1.
   */
  private static final int LAYOUT_ITEMSCHOOLFILTERGRID = 51;

  private static final int LAYOUT_ITEMSCHOOLLIST = 52;

  private static final int LAYOUT_ITEMSCHOOLLISTHEADER = 53;

  private static final int LAYOUT_ITEMSEARCHSCHOOL = 54;

  private static final int LAYOUT_LAYOUTMYTOPBAR = 55;

  private static final int LAYOUT_LISTFINDSCH = 56;

  private static final int LAYOUT_LISTSHOWTOTAL = 57;

  private static final int LAYOUT_MARQUEEITEM = 58;

  private static final int LAYOUT_MARQUEETARGETITEM = 59;

  private static final int LAYOUT_MESSAGEKINDLIST = 60;

  private static final int LAYOUT_MESSAGELISTITEM = 61;

  private static final int LAYOUT_PROFITELISTITEM = 62;

  private static final int LAYOUT_PUSHSETTINGYELLOWSTRIPE = 63;

  private static final int LAYOUT_SPREADLISTITEM = 64;

  private static final int LAYOUT_UNITLISTITEM = 65;

  /**
   * 66 is the highest number and matches the capacity of both 66-entry tables. A number from 101
   * upward would give (101 - 1) / 50 = 2, which no branch handles, and a number from 67 to 100
   * would find no case in the second switch.
   */
  private static final int LAYOUT_WATERLIST = 66;

  /**
   * Keyed by R.layout value, with the local number as the value. The capacity of 66 only presizes
   * the backing arrays; further puts would still fit, because the array grows.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(66);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table.
    // The order of the puts does not affect lookups, because SparseIntArray keeps its keys sorted
    // and finds them by binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.abroad_city_list_item, LAYOUT_ABROADCITYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.abroad_list_item, LAYOUT_ABROADLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.abroad_major_list_item, LAYOUT_ABROADMAJORLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_find_sch, LAYOUT_ACTFINDSCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_job_report, LAYOUT_ACTJOBREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_search, LAYOUT_ACTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_target, LAYOUT_ACTTARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_action, LAYOUT_ACTIVITYACCOUNTACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guider, LAYOUT_ACTIVITYGUIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guider_item, LAYOUT_ACTIVITYGUIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_lab, LAYOUT_ACTIVITYMAINLAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_major_list, LAYOUT_ACTIVITYMAJORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_kind, LAYOUT_ACTIVITYMESSAGEKIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_setting, LAYOUT_ACTIVITYMYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_splash, LAYOUT_ACTIVITYNEWSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_school_filter, LAYOUT_ACTIVITYSCHOOLFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_school_list, LAYOUT_ACTIVITYSCHOOLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_school, LAYOUT_ACTIVITYSEARCHSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add2_image_fragment_round, LAYOUT_ADD2IMAGEFRAGMENTROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_image_fragment_round, LAYOUT_ADDIMAGEFRAGMENTROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.case_list_item, LAYOUT_CASELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.case_work_list_item, LAYOUT_CASEWORKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.city_list_item, LAYOUT_CITYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_image_fragment_round, LAYOUT_COMMONIMAGEFRAGMENTROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_module_layout, LAYOUT_CUSTOMMODULELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_school_heigh_layout, LAYOUT_CUSTOMSCHOOLHEIGHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_school_module_layout, LAYOUT_CUSTOMSCHOOLMODULELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_tool_bar, LAYOUT_CUSTOMTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_tool_bar_v2, LAYOUT_CUSTOMTOOLBARV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_tool_suspension_bar, LAYOUT_CUSTOMTOOLSUSPENSIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_major, LAYOUT_FRAGMENTFINDMAJOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_sch, LAYOUT_FRAGMENTFINDSCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_heigh_school, LAYOUT_FRAGMENTHOMEHEIGHSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_total, LAYOUT_FRAGMENTHOMETOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_total_marquee, LAYOUT_FRAGMENTHOMETOTALMARQUEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_total_school, LAYOUT_FRAGMENTHOMETOTALSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_major_list, LAYOUT_FRAGMENTMAJORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_total_new, LAYOUT_FRAGMENTMYTOTALNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_total_new2, LAYOUT_FRAGMENTMYTOTALNEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_school_list_filter, LAYOUT_FRAGMENTSCHOOLLISTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.graduate_city_list_item, LAYOUT_GRADUATECITYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.graduate_list_item, LAYOUT_GRADUATELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_function_list, LAYOUT_HOMEFRAGMENTFUNCTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_ncee_list, LAYOUT_HOMEFRAGMENTNCEELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.industry_list_item, LAYOUT_INDUSTRYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_school_filter_grid, LAYOUT_ITEMSCHOOLFILTERGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_school_list, LAYOUT_ITEMSCHOOLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_school_list_header, LAYOUT_ITEMSCHOOLLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_school, LAYOUT_ITEMSEARCHSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_topbar, LAYOUT_LAYOUTMYTOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_find_sch, LAYOUT_LISTFINDSCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_show_total, LAYOUT_LISTSHOWTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marquee_item, LAYOUT_MARQUEEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marquee_target_item, LAYOUT_MARQUEETARGETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_kind_list, LAYOUT_MESSAGEKINDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_list_item, LAYOUT_MESSAGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profite_list_item, LAYOUT_PROFITELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.push_setting_yellow_stripe, LAYOUT_PUSHSETTINGYELLOWSTRIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spread_list_item, LAYOUT_SPREADLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unit_list_item, LAYOUT_UNITLISTITEM);
    // Last of the 66 pairs. A new layout needs a line here, a new constant, a switch case with its
    // tag string and a tag entry in InnerLayoutIdLookup; if any of these is missing, one of the
    // lookups misses that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.water_list, LAYOUT_WATERLIST);
  }

  /**
   * Builds the binding for a single root view. The R.layout value picks a case, and the view's
   * tag, a string such as "layout/water_list_0", must match that case exactly. Returns null when
   * the layout is not in this module's table. Throws when the layout is known but the tag is
   * missing or different, so a wrongly tagged view fails at once instead of silently getting no
   * binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id comes back as 0, the SparseIntArray default, and so skips both switches
    // and returns null below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is fetched once per group, and a null tag throws before any case runs. So a known
      // layout with an untagged root never returns null from this method.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag raises a plain RuntimeException before the layout is even identified. A
        // tag that is present but wrong raises IllegalArgumentException inside the case, with the
        // layout name in the message.
        throw new RuntimeException("view must have a tag");
      }
      // Covers numbers 1 to 50. Each case either returns a new binding or throws, so for these
      // numbers control never reaches the code after this block. Numbers 51 to 66 match no case
      // here, since there is no default, and drop through to the second group.
      switch(localizedLayoutId) {
        // Every case follows the same pattern: compare the fixed tag to the view's tag by calling
        // equals on the constant, then construct the binding from the component and the view.
        // String.equals returns false for a non-String tag instead of throwing, so such a view
        // reaches the throw. For example, a view tagged "layout/abroad_city_list_item_1" fails the
        // test.
        case  LAYOUT_ABROADCITYLISTITEM: {
          if ("layout/abroad_city_list_item_0".equals(tag)) {
            return new AbroadCityListItemBindingImpl(component, view);
          }
          // The message carries the received tag, so a mismatch between the layout id passed in
          // and the view that was inflated can be traced from the exception alone.
          throw new IllegalArgumentException("The tag for abroad_city_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ABROADLISTITEM: {
          if ("layout/abroad_list_item_0".equals(tag)) {
            return new AbroadListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for abroad_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ABROADMAJORLISTITEM: {
          if ("layout/abroad_major_list_item_0".equals(tag)) {
            return new AbroadMajorListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for abroad_major_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTFINDSCH: {
          if ("layout/act_find_sch_0".equals(tag)) {
            return new ActFindSchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_find_sch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTJOBREPORT: {
          if ("layout/act_job_report_0".equals(tag)) {
            return new ActJobReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_job_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSEARCH: {
          if ("layout/act_search_0".equals(tag)) {
            return new ActSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTTARGET: {
          if ("layout/act_target_0".equals(tag)) {
            return new ActTargetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_target is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTACTION: {
          if ("layout/activity_account_action_0".equals(tag)) {
            return new ActivityAccountActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_action is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDER: {
          if ("layout/activity_guider_0".equals(tag)) {
            return new ActivityGuiderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guider is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDERITEM: {
          if ("layout/activity_guider_item_0".equals(tag)) {
            return new ActivityGuiderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guider_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINLAB: {
          if ("layout/activity_main_lab_0".equals(tag)) {
            return new ActivityMainLabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_lab is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAJORLIST: {
          if ("layout/activity_major_list_0".equals(tag)) {
            return new ActivityMajorListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_major_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEKIND: {
          if ("layout/activity_message_kind_0".equals(tag)) {
            return new ActivityMessageKindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_kind is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSETTING: {
          if ("layout/activity_my_setting_0".equals(tag)) {
            return new ActivityMySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSPLASH: {
          if ("layout/activity_new_splash_0".equals(tag)) {
            return new ActivityNewSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHOOLFILTER: {
          if ("layout/activity_school_filter_0".equals(tag)) {
            return new ActivitySchoolFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_school_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHOOLLIST: {
          if ("layout/activity_school_list_0".equals(tag)) {
            return new ActivitySchoolListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_school_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHSCHOOL: {
          if ("layout/activity_search_school_0".equals(tag)) {
            return new ActivitySearchSchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_school is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        // The tag comparison is exact, so "layout/add2_image_fragment_round_0" never matches the
        // neighbouring case for number 23, and the reverse is true as well.
        case  LAYOUT_ADD2IMAGEFRAGMENTROUND: {
          if ("layout/add2_image_fragment_round_0".equals(tag)) {
            return new Add2ImageFragmentRoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add2_image_fragment_round is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDIMAGEFRAGMENTROUND: {
          if ("layout/add_image_fragment_round_0".equals(tag)) {
            return new AddImageFragmentRoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_image_fragment_round is invalid. Received: " + tag);
        }
        case  LAYOUT_CASELISTITEM: {
          if ("layout/case_list_item_0".equals(tag)) {
            return new CaseListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for case_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CASEWORKLISTITEM: {
          if ("layout/case_work_list_item_0".equals(tag)) {
            return new CaseWorkListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for case_work_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CITYLISTITEM: {
          if ("layout/city_list_item_0".equals(tag)) {
            return new CityListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for city_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONIMAGEFRAGMENTROUND: {
          if ("layout/common_image_fragment_round_0".equals(tag)) {
            return new CommonImageFragmentRoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_image_fragment_round is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMMODULELAYOUT: {
          if ("layout/custom_module_layout_0".equals(tag)) {
            return new CustomModuleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_module_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMSCHOOLHEIGHLAYOUT: {
          if ("layout/custom_school_heigh_layout_0".equals(tag)) {
            return new CustomSchoolHeighLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_school_heigh_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMSCHOOLMODULELAYOUT: {
          if ("layout/custom_school_module_layout_0".equals(tag)) {
            return new CustomSchoolModuleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_school_module_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTOOLBAR: {
          if ("layout/custom_tool_bar_0".equals(tag)) {
            return new CustomToolBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_tool_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTOOLBARV2: {
          if ("layout/custom_tool_bar_v2_0".equals(tag)) {
            return new CustomToolBarV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_tool_bar_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTOOLSUSPENSIONBAR: {
          if ("layout/custom_tool_suspension_bar_0".equals(tag)) {
            return new CustomToolSuspensionBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_tool_suspension_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINDMAJOR: {
          if ("layout/fragment_find_major_0".equals(tag)) {
            return new FragmentFindMajorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_major is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINDSCH: {
          if ("layout/fragment_find_sch_0".equals(tag)) {
            return new FragmentFindSchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_sch is invalid. Received: " + tag);
        }
        // Number 36. fragment_home shares a prefix with several longer fragment_home names, but
        // because equals compares whole strings, a view tagged "layout/fragment_home_total_0" and
        // passed with this id throws here rather than being bound as fragment_home.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEHEIGHSCHOOL: {
          if ("layout/fragment_home_heigh_school_0".equals(tag)) {
            return new FragmentHomeHeighSchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_heigh_school is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMETOTAL: {
          if ("layout/fragment_home_total_0".equals(tag)) {
            return new FragmentHomeTotalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_total is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMETOTALMARQUEE: {
          if ("layout/fragment_home_total_marquee_0".equals(tag)) {
            return new FragmentHomeTotalMarqueeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_total_marquee is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMETOTALSCHOOL: {
          if ("layout/fragment_home_total_school_0".equals(tag)) {
            return new FragmentHomeTotalSchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_total_school is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAJORLIST: {
          if ("layout/fragment_major_list_0".equals(tag)) {
            return new FragmentMajorListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_major_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYTOTALNEW: {
          if ("layout/fragment_my_total_new_0".equals(tag)) {
            return new FragmentMyTotalNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_total_new is invalid. Received: " + tag);
        }
        // The trailing 2 is part of the layout name, so the expected tag is
        // "layout/fragment_my_total_new2_0". A view tagged "layout/fragment_my_total_new_0" and
        // passed with this id throws instead of getting the number 43 binding.
        case  LAYOUT_FRAGMENTMYTOTALNEW2: {
          if ("layout/fragment_my_total_new2_0".equals(tag)) {
            return new FragmentMyTotalNew2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_total_new2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHOOLLISTFILTER: {
          if ("layout/fragment_school_list_filter_0".equals(tag)) {
            return new FragmentSchoolListFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_school_list_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_GRADUATECITYLISTITEM: {
          if ("layout/graduate_city_list_item_0".equals(tag)) {
            return new GraduateCityListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for graduate_city_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GRADUATELISTITEM: {
          if ("layout/graduate_list_item_0".equals(tag)) {
            return new GraduateListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for graduate_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTFUNCTIONLIST: {
          if ("layout/home_fragment_function_list_0".equals(tag)) {
            return new HomeFragmentFunctionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_function_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTNCEELIST: {
          if ("layout/home_fragment_ncee_list_0".equals(tag)) {
            return new HomeFragmentNceeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_ncee_list is invalid. Received: " + tag);
        }
        // Number 50 is the last case in this switch; numbers from 51 upward are matched only in
        // the second switch below.
        case  LAYOUT_INDUSTRYLISTITEM: {
          if ("layout/industry_list_item_0".equals(tag)) {
            return new IndustryListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for industry_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached with 0 for a layout outside this module, which yields null, or with a number from 51
    // to 66 after the first switch found no case for it.
    if(localizedLayoutId <= 0) {
      return null;
    }
    // Picks the group by integer division. Number 52 gives (52 - 1) / 50 = 1 and enters the second
    // switch, and 66 gives 65 / 50 = 1. Numbers 1 to 50 would give 0, but they have already
    // returned or thrown above.
    int maxIndex = (localizedLayoutId - 1) / 50;
    if(maxIndex == 1) {
      // For numbers 51 to 66 the first group has already rejected a null tag before finding no
      // case, so this check states the same rule again for this group.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Covers 51 to 66 with the same compare-then-construct pattern as the first switch; each
      // case returns a binding or throws.
      switch(localizedLayoutId) {
        // Number 51. As in the first group, any tag other than the fixed string throws
        // IllegalArgumentException naming the layout and the tag received.
        case  LAYOUT_ITEMSCHOOLFILTERGRID: {
          if ("layout/item_school_filter_grid_0".equals(tag)) {
            return new ItemSchoolFilterGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_school_filter_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCHOOLLIST: {
          if ("layout/item_school_list_0".equals(tag)) {
            return new ItemSchoolListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_school_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCHOOLLISTHEADER: {
          if ("layout/item_school_list_header_0".equals(tag)) {
            return new ItemSchoolListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_school_list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHSCHOOL: {
          if ("layout/item_search_school_0".equals(tag)) {
            return new ItemSearchSchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_school is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMYTOPBAR: {
          if ("layout/layout_my_topbar_0".equals(tag)) {
            return new LayoutMyTopbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_my_topbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTFINDSCH: {
          if ("layout/list_find_sch_0".equals(tag)) {
            return new ListFindSchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_find_sch is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTSHOWTOTAL: {
          if ("layout/list_show_total_0".equals(tag)) {
            return new ListShowTotalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_show_total is invalid. Received: " + tag);
        }
        case  LAYOUT_MARQUEEITEM: {
          if ("layout/marquee_item_0".equals(tag)) {
            return new MarqueeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for marquee_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MARQUEETARGETITEM: {
          if ("layout/marquee_target_item_0".equals(tag)) {
            return new MarqueeTargetItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for marquee_target_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEKINDLIST: {
          if ("layout/message_kind_list_0".equals(tag)) {
            return new MessageKindListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_kind_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGELISTITEM: {
          if ("layout/message_list_item_0".equals(tag)) {
            return new MessageListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFITELISTITEM: {
          if ("layout/profite_list_item_0".equals(tag)) {
            return new ProfiteListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profite_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PUSHSETTINGYELLOWSTRIPE: {
          if ("layout/push_setting_yellow_stripe_0".equals(tag)) {
            return new PushSettingYellowStripeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for push_setting_yellow_stripe is invalid. Received: " + tag);
        }
        case  LAYOUT_SPREADLISTITEM: {
          if ("layout/spread_list_item_0".equals(tag)) {
            return new SpreadListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spread_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_UNITLISTITEM: {
          if ("layout/unit_list_item_0".equals(tag)) {
            return new UnitListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_list_item is invalid. Received: " + tag);
        }
        // Number 66, the last local number and the last case; after this the switch has no
        // default.
        case  LAYOUT_WATERLIST: {
          if ("layout/water_list_0".equals(tag)) {
            return new WaterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for water_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only by a positive number that no case covers. Every number the static table holds
    // today has a case, so a constant added to the table without a matching case would end here
    // and yield null.
    return null;
  }

  /**
   * Variant for a layout whose binding spans several root views. For every input it returns null
   * or throws. A null or empty array gives null, an unknown layout gives null, and a known layout
   * gives null once the first view's tag has been checked, because no branch here builds a
   * multi-view binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below is never read from a missing or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked; the other elements of the array are not read.
    if(localizedLayoutId > 0) {
      // Same rule as in the single-view method: a known layout whose first view has no tag throws
      // instead of returning null.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root view's tag string back to its R.layout value, not to the local number. For
   * example, "layout/water_list_0" yields R.layout.water_list. An unknown tag and a null tag both
   * yield 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs its static initialiser, which fills all 66
    // entries before this get returns.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A miss is returned as 0 instead of unboxing null, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a small integer into the name stored for it in InnerBrLookup. For example, 19 gives
   * "viewModel" and 0 gives "_all". Any number outside 0 to 21 gives null, because SparseArray.get
   * returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The result is passed straight to the caller without a null check, so callers must handle
    // null for unknown ids.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists twelve other mappers from other packages. A new list and new mapper objects are created
   * on every call, so a caller can change the returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 12 equals the number of add calls below, so the list never has to grow while
    // it is being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    // Entries are added in a fixed order, and that is the order in which the caller sees them in
    // the returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new anno.httpconnection.httpslib.DataBinderMapperImpl());
    result.add(new aona.architecture.commen.DataBinderMapperImpl());
    result.add(new aona.architecture.opensource.DataBinderMapperImpl());
    result.add(new com.bravin.btoast.DataBinderMapperImpl());
    result.add(new com.quametra.module_login.DataBinderMapperImpl());
    result.add(new com.github.mikephil.charting.DataBinderMapperImpl());
    result.add(new com.renvozo.adlibrary.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static table from the small integers 0 to 21 to variable names, read only by
   * convertBrIdToString. As a nested class it is initialised on the first access to sKeys, not
   * when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 22 matches the 22 puts below. The keys run densely from 0, and SparseArray
     * finds each one by binary search over its sorted keys.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      // Key 0 holds "_all"; the keys after it follow in ascending order, with no gaps, up to 21.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "fragmentTabHomeMarquee");
      sKeys.put(3, "fragmentTabHomeSchool");
      sKeys.put(4, "heighMajorTabHome");
      sKeys.put(5, "homeFuctionListModel");
      sKeys.put(6, "homeNceeListModel");
      sKeys.put(7, "pushSettingYellowStripeModel");
      sKeys.put(8, "schoolListAdapter");
      sKeys.put(9, "schoolListFilterItemModel");
      sKeys.put(10, "schoolListFilterViewModel");
      sKeys.put(11, "schoolListItem");
      sKeys.put(12, "schoolListViewModel");
      sKeys.put(13, "searchSchoolAdapter");
      sKeys.put(14, "searchSchoolItem");
      sKeys.put(15, "searchSchoolViewModel");
      sKeys.put(16, "toolbarViewModel");
      sKeys.put(17, "userAgreementModel");
      sKeys.put(18, "vd");
      sKeys.put(19, "viewModel");
      sKeys.put(20, "vm");
      sKeys.put(21, "vq");
    }
  }

  /**
   * Static table from tag string to R.layout value. It joins the tag strings checked in
   * getDataBinder with the keys of INTERNAL_LAYOUT_ID_LOOKUP, running in the reverse direction.
   * Like InnerBrLookup, it is filled only when sKeys is first read.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 66 up to a table of 128 slots, which gives a resize threshold
     * of 96 at the default 0.75 load factor. The 66 puts below therefore fill it without any
     * resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(66);

    static {
      // Each key is the same string that the matching getDataBinder case compares against:
      // "layout/", then the layout name, then "_0". The two must be kept in step; otherwise
      // getLayoutId and getDataBinder disagree about a view.
      sKeys.put("layout/abroad_city_list_item_0", R.layout.abroad_city_list_item);
      sKeys.put("layout/abroad_list_item_0", R.layout.abroad_list_item);
      sKeys.put("layout/abroad_major_list_item_0", R.layout.abroad_major_list_item);
      sKeys.put("layout/act_find_sch_0", R.layout.act_find_sch);
      sKeys.put("layout/act_job_report_0", R.layout.act_job_report);
      sKeys.put("layout/act_search_0", R.layout.act_search);
      sKeys.put("layout/act_target_0", R.layout.act_target);
      sKeys.put("layout/activity_account_action_0", R.layout.activity_account_action);
      sKeys.put("layout/activity_guider_0", R.layout.activity_guider);
      sKeys.put("layout/activity_guider_item_0", R.layout.activity_guider_item);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_main_lab_0", R.layout.activity_main_lab);
      sKeys.put("layout/activity_major_list_0", R.layout.activity_major_list);
      sKeys.put("layout/activity_message_kind_0", R.layout.activity_message_kind);
      sKeys.put("layout/activity_my_setting_0", R.layout.activity_my_setting);
      sKeys.put("layout/activity_new_splash_0", R.layout.activity_new_splash);
      sKeys.put("layout/activity_school_filter_0", R.layout.activity_school_filter);
      sKeys.put("layout/activity_school_list_0", R.layout.activity_school_list);
      sKeys.put("layout/activity_search_school_0", R.layout.activity_search_school);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/add2_image_fragment_round_0", R.layout.add2_image_fragment_round);
      sKeys.put("layout/add_image_fragment_round_0", R.layout.add_image_fragment_round);
      sKeys.put("layout/case_list_item_0", R.layout.case_list_item);
      sKeys.put("layout/case_work_list_item_0", R.layout.case_work_list_item);
      sKeys.put("layout/city_list_item_0", R.layout.city_list_item);
      sKeys.put("layout/common_image_fragment_round_0", R.layout.common_image_fragment_round);
      sKeys.put("layout/custom_module_layout_0", R.layout.custom_module_layout);
      sKeys.put("layout/custom_school_heigh_layout_0", R.layout.custom_school_heigh_layout);
      sKeys.put("layout/custom_school_module_layout_0", R.layout.custom_school_module_layout);
      sKeys.put("layout/custom_tool_bar_0", R.layout.custom_tool_bar);
      sKeys.put("layout/custom_tool_bar_v2_0", R.layout.custom_tool_bar_v2);
      sKeys.put("layout/custom_tool_suspension_bar_0", R.layout.custom_tool_suspension_bar);
      sKeys.put("layout/fragment_find_major_0", R.layout.fragment_find_major);
      sKeys.put("layout/fragment_find_sch_0", R.layout.fragment_find_sch);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_heigh_school_0", R.layout.fragment_home_heigh_school);
      sKeys.put("layout/fragment_home_total_0", R.layout.fragment_home_total);
      sKeys.put("layout/fragment_home_total_marquee_0", R.layout.fragment_home_total_marquee);
      sKeys.put("layout/fragment_home_total_school_0", R.layout.fragment_home_total_school);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_major_list_0", R.layout.fragment_major_list);
      sKeys.put("layout/fragment_my_total_new_0", R.layout.fragment_my_total_new);
      sKeys.put("layout/fragment_my_total_new2_0", R.layout.fragment_my_total_new2);
      sKeys.put("layout/fragment_school_list_filter_0", R.layout.fragment_school_list_filter);
      sKeys.put("layout/graduate_city_list_item_0", R.layout.graduate_city_list_item);
      sKeys.put("layout/graduate_list_item_0", R.layout.graduate_list_item);
      sKeys.put("layout/home_fragment_function_list_0", R.layout.home_fragment_function_list);
      sKeys.put("layout/home_fragment_ncee_list_0", R.layout.home_fragment_ncee_list);
      sKeys.put("layout/industry_list_item_0", R.layout.industry_list_item);
      sKeys.put("layout/item_school_filter_grid_0", R.layout.item_school_filter_grid);
      sKeys.put("layout/item_school_list_0", R.layout.item_school_list);
      sKeys.put("layout/item_school_list_header_0", R.layout.item_school_list_header);
      sKeys.put("layout/item_search_school_0", R.layout.item_search_school);
      sKeys.put("layout/layout_my_topbar_0", R.layout.layout_my_topbar);
      sKeys.put("layout/list_find_sch_0", R.layout.list_find_sch);
      sKeys.put("layout/list_show_total_0", R.layout.list_show_total);
      sKeys.put("layout/marquee_item_0", R.layout.marquee_item);
      sKeys.put("layout/marquee_target_item_0", R.layout.marquee_target_item);
      sKeys.put("layout/message_kind_list_0", R.layout.message_kind_list);
      sKeys.put("layout/message_list_item_0", R.layout.message_list_item);
      sKeys.put("layout/profite_list_item_0", R.layout.profite_list_item);
      sKeys.put("layout/push_setting_yellow_stripe_0", R.layout.push_setting_yellow_stripe);
      sKeys.put("layout/spread_list_item_0", R.layout.spread_list_item);
      sKeys.put("layout/unit_list_item_0", R.layout.unit_list_item);
      // Last of the 66 entries. It pairs with local number 66 in INTERNAL_LAYOUT_ID_LOOKUP and
      // with the final case of the second switch.
      sKeys.put("layout/water_list_0", R.layout.water_list);
    }
  }
}
