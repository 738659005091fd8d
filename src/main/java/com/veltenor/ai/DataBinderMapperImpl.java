/*
 * Maps Android layout resource ids and view tags to data-binding classes for the 31 layouts
 * registered here. A static SparseIntArray turns each R.layout id into a private index from 1 to
 * 31. getDataBinder switches on that index, checks the root view's tag against the single tag
 * string expected for that layout, and builds the matching binding class. LayoutIds holds the
 * reverse map from tag string to R.layout id for getLayoutId, and BrIds maps binding variable ids
 * to their names for convertBrIdToString. collectDependencies hands back fresh mapper instances
 * from other packages. Each static table is filled once when its class is first used and is only
 * read afterwards.
 */
package com.veltenor.ai;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltenor.ai.databinding.ActivityAccountActionBindingImpl;
import com.veltenor.ai.databinding.ActivityChooseRoleBindingImpl;
import com.veltenor.ai.databinding.ActivityMainBindingImpl;
import com.veltenor.ai.databinding.ActivityMainChooseItemBindingImpl;
import com.veltenor.ai.databinding.ActivityMainHomeBindingImpl;
import com.veltenor.ai.databinding.ActivityMainLabBindingImpl;
import com.veltenor.ai.databinding.ActivityMessageKindBindingImpl;
import com.veltenor.ai.databinding.ActivityMySettingBindingImpl;
import com.veltenor.ai.databinding.ActivitySplashBindingImpl;
import com.veltenor.ai.databinding.CategoryActivityBindingImpl;
import com.veltenor.ai.databinding.FragmentHomeTopicBindingImpl;
import com.veltenor.ai.databinding.FragmentMyTotalNewBindingImpl;
import com.veltenor.ai.databinding.FragmentTabBindingImpl;
import com.veltenor.ai.databinding.FragmentTabFiveBindingImpl;
import com.veltenor.ai.databinding.FragmentTabFourBindingImpl;
import com.veltenor.ai.databinding.FragmentTabOneBindingImpl;
import com.veltenor.ai.databinding.FragmentTabThreeBindingImpl;
import com.veltenor.ai.databinding.FragmentTabTwoBindingImpl;
import com.veltenor.ai.databinding.ItemAreaBindingImpl;
import com.veltenor.ai.databinding.LayoutMyTopbar1BindingImpl;
import com.veltenor.ai.databinding.LayoutMyTopbarBindingImpl;
import com.veltenor.ai.databinding.MessageKindListBindingImpl;
import com.veltenor.ai.databinding.MessageListItemBindingImpl;
import com.veltenor.ai.databinding.MessageListItemMsBindingImpl;
import com.veltenor.ai.databinding.ProfiteListItemBindingImpl;
import com.veltenor.ai.databinding.ProvinceListActionBindingImpl;
import com.veltenor.ai.databinding.SelectItemTagVmBindingImpl;
import com.veltenor.ai.databinding.SelectItemVmBindingImpl;
import com.veltenor.ai.databinding.SelectLayoutModelBindingImpl;
import com.veltenor.ai.databinding.TopicItemLayoutBindingImpl;
import com.veltenor.ai.databinding.TopicOnlyoneItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of androidx DataBinderMapper whose state is all static and final, so every instance
 * behaves the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private indices run densely from 1 to 31, in the same order as the switch cases. None may be
   * 0, because SparseIntArray.get returns 0 for a missing key and getDataBinder treats any value
   * not above 0 as an unknown layout. A new layout needs four matching changes: a fresh index
   * here, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder and a tag in LayoutIds.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTACTION = 1;

  private static final int LAYOUT_ACTIVITYCHOOSEROLE = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYMAINCHOOSEITEM = 4;

  private static final int LAYOUT_ACTIVITYMAINHOME = 5;

  private static final int LAYOUT_ACTIVITYMAINLAB = 6;

  private static final int LAYOUT_ACTIVITYMESSAGEKIND = 7;

  private static final int LAYOUT_ACTIVITYMYSETTING = 8;

  private static final int LAYOUT_ACTIVITYSPLASH = 9;

  private static final int LAYOUT_CATEGORYACTIVITY = 10;

  private static final int LAYOUT_FRAGMENTHOMETOPIC = 11;

  private static final int LAYOUT_FRAGMENTMYTOTALNEW = 12;

  private static final int LAYOUT_FRAGMENTTAB = 13;

  private static final int LAYOUT_FRAGMENTTABFIVE = 14;

  private static final int LAYOUT_FRAGMENTTABFOUR = 15;

  private static final int LAYOUT_FRAGMENTTABONE = 16;

  private static final int LAYOUT_FRAGMENTTABTHREE = 17;

  private static final int LAYOUT_FRAGMENTTABTWO = 18;

  private static final int LAYOUT_ITEMAREA = 19;

  private static final int LAYOUT_LAYOUTMYTOPBAR = 20;

  private static final int LAYOUT_LAYOUTMYTOPBAR1 = 21;

  private static final int LAYOUT_MESSAGEKINDLIST = 22;

  private static final int LAYOUT_MESSAGELISTITEM = 23;

  private static final int LAYOUT_MESSAGELISTITEMMS = 24;

  private static final int LAYOUT_PROFITELISTITEM = 25;

  private static final int LAYOUT_PROVINCELISTACTION = 26;

  private static final int LAYOUT_SELECTITEMTAGVM = 27;

  private static final int LAYOUT_SELECTITEMVM = 28;

  private static final int LAYOUT_SELECTLAYOUTMODEL = 29;

  private static final int LAYOUT_TOPICITEMLAYOUT = 30;

  /**
   * The highest index, 31, equals the number of layouts and the initial capacity given to both
   * lookup tables.
   */
  private static final int LAYOUT_TOPICONLYONEITEMLAYOUT = 31;

  /**
   * Keys are R.layout resource ids and values are the private indices above; SparseIntArray stores
   * both as plain ints without boxing. The capacity of 31 is only an initial size, so more entries
   * would still fit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Runs once when the class loads, before any getDataBinder call can read the table; for
    // example, R.layout.activity_splash maps to 9, which is LAYOUT_ACTIVITYSPLASH.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_action, LAYOUT_ACTIVITYACCOUNTACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_role, LAYOUT_ACTIVITYCHOOSEROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_choose_item, LAYOUT_ACTIVITYMAINCHOOSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_home, LAYOUT_ACTIVITYMAINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_lab, LAYOUT_ACTIVITYMAINLAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_kind, LAYOUT_ACTIVITYMESSAGEKIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_setting, LAYOUT_ACTIVITYMYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_activity, LAYOUT_CATEGORYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_topic, LAYOUT_FRAGMENTHOMETOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_total_new, LAYOUT_FRAGMENTMYTOTALNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab, LAYOUT_FRAGMENTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_five, LAYOUT_FRAGMENTTABFIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_four, LAYOUT_FRAGMENTTABFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_one, LAYOUT_FRAGMENTTABONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_three, LAYOUT_FRAGMENTTABTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_two, LAYOUT_FRAGMENTTABTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_area, LAYOUT_ITEMAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_topbar, LAYOUT_LAYOUTMYTOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_topbar1, LAYOUT_LAYOUTMYTOPBAR1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_kind_list, LAYOUT_MESSAGEKINDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_list_item, LAYOUT_MESSAGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_list_item_ms, LAYOUT_MESSAGELISTITEMMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profite_list_item, LAYOUT_PROFITELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.province_list_action, LAYOUT_PROVINCELISTACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_item_tag_vm, LAYOUT_SELECTITEMTAGVM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_item_vm, LAYOUT_SELECTITEMVM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_layout_model, LAYOUT_SELECTLAYOUTMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topic_item_layout, LAYOUT_TOPICITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topic_onlyone_item_layout, LAYOUT_TOPICONLYONEITEMLAYOUT);
  }

  /**
   * Builds the binding for one inflated root view. The layout id selects a case, and the view's
   * tag must match that layout's expected tag, so a view whose tag names another layout or variant
   * is rejected instead of being bound to the wrong class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Ids never registered in this mapper come back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive index leads into the switch; otherwise the view is never read and the method
    // falls through to return null.
    if(localizedLayoutId > 0) {
      // The tag is read once into a final local, so every comparison below uses the same object.
      final Object tag = view.getTag();
      // For a registered layout, a root with no tag is a hard failure rather than a null result,
      // since the tag check below could not run.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Trace: layoutId R.layout.fragment_tab gives 13, so the LAYOUT_FRAGMENTTAB case compares
      // the tag with "layout/fragment_tab_0". A match returns a new FragmentTabBindingImpl, while
      // a tag such as "layout/fragment_tab_1" throws IllegalArgumentException naming the received
      // tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNTACTION: {
          // equals is called on the string literal, so a tag of any non-String type simply fails
          // the match instead of raising ClassCastException.
          if("layout/activity_account_action_0".equals(tag)) {
            return new ActivityAccountActionBindingImpl(component, view);
          }
          // Each case either returns or throws, so no case falls through into the next one.
          throw new IllegalArgumentException("The tag for activity_account_action is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEROLE: {
          if("layout/activity_choose_role_0".equals(tag)) {
            return new ActivityChooseRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_role is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINCHOOSEITEM: {
          if("layout/activity_main_choose_item_0".equals(tag)) {
            return new ActivityMainChooseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_choose_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINHOME: {
          if("layout/activity_main_home_0".equals(tag)) {
            return new ActivityMainHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINLAB: {
          if("layout/activity_main_lab_0".equals(tag)) {
            return new ActivityMainLabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_lab is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEKIND: {
          if("layout/activity_message_kind_0".equals(tag)) {
            return new ActivityMessageKindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_kind is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSETTING: {
          if("layout/activity_my_setting_0".equals(tag)) {
            return new ActivityMySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYACTIVITY: {
          if("layout/category_activity_0".equals(tag)) {
            return new CategoryActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMETOPIC: {
          if("layout/fragment_home_topic_0".equals(tag)) {
            return new FragmentHomeTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYTOTALNEW: {
          if("layout/fragment_my_total_new_0".equals(tag)) {
            return new FragmentMyTotalNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_total_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAB: {
          if("layout/fragment_tab_0".equals(tag)) {
            return new FragmentTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABFIVE: {
          if("layout/fragment_tab_five_0".equals(tag)) {
            return new FragmentTabFiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_five is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABFOUR: {
          if("layout/fragment_tab_four_0".equals(tag)) {
            return new FragmentTabFourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_four is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABONE: {
          if("layout/fragment_tab_one_0".equals(tag)) {
            return new FragmentTabOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABTHREE: {
          if("layout/fragment_tab_three_0".equals(tag)) {
            return new FragmentTabThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABTWO: {
          if("layout/fragment_tab_two_0".equals(tag)) {
            return new FragmentTabTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAREA: {
          if("layout/item_area_0".equals(tag)) {
            return new ItemAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_area is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMYTOPBAR: {
          if("layout/layout_my_topbar_0".equals(tag)) {
            return new LayoutMyTopbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_my_topbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMYTOPBAR1: {
          if("layout/layout_my_topbar1_0".equals(tag)) {
            return new LayoutMyTopbar1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_my_topbar1 is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEKINDLIST: {
          if("layout/message_kind_list_0".equals(tag)) {
            return new MessageKindListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_kind_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGELISTITEM: {
          if("layout/message_list_item_0".equals(tag)) {
            return new MessageListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGELISTITEMMS: {
          if("layout/message_list_item_ms_0".equals(tag)) {
            return new MessageListItemMsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_list_item_ms is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFITELISTITEM: {
          if("layout/profite_list_item_0".equals(tag)) {
            return new ProfiteListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profite_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROVINCELISTACTION: {
          if("layout/province_list_action_0".equals(tag)) {
            return new ProvinceListActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for province_list_action is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTITEMTAGVM: {
          if("layout/select_item_tag_vm_0".equals(tag)) {
            return new SelectItemTagVmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_item_tag_vm is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTITEMVM: {
          if("layout/select_item_vm_0".equals(tag)) {
            return new SelectItemVmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_item_vm is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTLAYOUTMODEL: {
          if("layout/select_layout_model_0".equals(tag)) {
            return new SelectLayoutModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_layout_model is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPICITEMLAYOUT: {
          if("layout/topic_item_layout_0".equals(tag)) {
            return new TopicItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for topic_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPICONLYONEITEMLAYOUT: {
          if("layout/topic_onlyone_item_layout_0".equals(tag)) {
            return new TopicOnlyoneItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for topic_onlyone_item_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP; null tells the caller
    // that this mapper has no binding for that layout.
    return null;
  }

  /**
   * Overload for a layout with several root views. A null or empty array returns null at once. For
   * a registered layout it only requires the first view to carry a tag, and every path that does
   * not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is touched, which would otherwise throw on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; an unregistered id skips the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for registered and unregistered layouts alike once the tag check has passed.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id, for example from
   * "layout/activity_main_0" to R.layout.activity_main.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from LayoutIds both yield 0.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutTags.get(tag);
    // The null check comes before unboxing, because auto-unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name stored under localId in BrIds, or null for any id outside 0 to 5,
   * because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIds.brNames.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a fresh, mutable list of ten new mapper instances in a fixed order; the
   * initial capacity of 10 matches that count.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    // The base-adapters mapper is added first. The other nine come from the packages named below,
    // each built with its no-argument constructor.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new anno.httpconnection.httpslib.DataBinderMapperImpl());
    result.add(new aona.architecture.commen.DataBinderMapperImpl());
    result.add(new aona.architecture.opensource.DataBinderMapperImpl());
    result.add(new com.ai.module_login.DataBinderMapperImpl());
    result.add(new com.bravin.btoast.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder whose static block runs on the first convertBrIdToString call, not when the outer class
   * loads.
   */
  private static class BrIds {
    /**
     * Keys are binding variable ids and values are their names. Six entries are put, ids 0 through
     * 5, and the capacity of 7 is only an initial size.
     */
    static final SparseArray<String> brNames = new SparseArray<String>(7);

    static {
      brNames.put(0, "_all");
      brNames.put(1, "toolbarViewModel");
      brNames.put(2, "userAgreementModel");
      brNames.put(3, "vm");
      brNames.put(4, "viewModel");
      brNames.put(5, "fragmentTabHomeTopic");
    }
  }

  /**
   * Holder for the tag-to-layout map, loaded on the first getLayoutId call. Its keys must be
   * exactly the tag strings that getDataBinder compares against, or the two methods would disagree
   * about the same view.
   */
  private static class LayoutIds {
    /**
     * Filled once by the static block and afterwards only read through getLayoutId. With 31
     * entries and an initial capacity of 31, it resizes once under the default load factor.
     */
    static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(31);

    static {
      // Each tag is the layout name with "layout/" in front and "_0" at the end, the same form the
      // switch in getDataBinder expects.
      layoutTags.put("layout/activity_account_action_0", R.layout.activity_account_action);
      layoutTags.put("layout/activity_choose_role_0", R.layout.activity_choose_role);
      layoutTags.put("layout/activity_main_0", R.layout.activity_main);
      layoutTags.put("layout/activity_main_choose_item_0", R.layout.activity_main_choose_item);
      layoutTags.put("layout/activity_main_home_0", R.layout.activity_main_home);
      layoutTags.put("layout/activity_main_lab_0", R.layout.activity_main_lab);
      layoutTags.put("layout/activity_message_kind_0", R.layout.activity_message_kind);
      layoutTags.put("layout/activity_my_setting_0", R.layout.activity_my_setting);
      layoutTags.put("layout/activity_splash_0", R.layout.activity_splash);
      layoutTags.put("layout/category_activity_0", R.layout.category_activity);
      layoutTags.put("layout/fragment_home_topic_0", R.layout.fragment_home_topic);
      layoutTags.put("layout/fragment_my_total_new_0", R.layout.fragment_my_total_new);
      layoutTags.put("layout/fragment_tab_0", R.layout.fragment_tab);
      layoutTags.put("layout/fragment_tab_five_0", R.layout.fragment_tab_five);
      layoutTags.put("layout/fragment_tab_four_0", R.layout.fragment_tab_four);
      layoutTags.put("layout/fragment_tab_one_0", R.layout.fragment_tab_one);
      layoutTags.put("layout/fragment_tab_three_0", R.layout.fragment_tab_three);
      layoutTags.put("layout/fragment_tab_two_0", R.layout.fragment_tab_two);
      layoutTags.put("layout/item_area_0", R.layout.item_area);
      layoutTags.put("layout/layout_my_topbar_0", R.layout.layout_my_topbar);
      layoutTags.put("layout/layout_my_topbar1_0", R.layout.layout_my_topbar1);
      layoutTags.put("layout/message_kind_list_0", R.layout.message_kind_list);
      layoutTags.put("layout/message_list_item_0", R.layout.message_list_item);
      layoutTags.put("layout/message_list_item_ms_0", R.layout.message_list_item_ms);
      layoutTags.put("layout/profite_list_item_0", R.layout.profite_list_item);
      layoutTags.put("layout/province_list_action_0", R.layout.province_list_action);
      layoutTags.put("layout/select_item_tag_vm_0", R.layout.select_item_tag_vm);
      layoutTags.put("layout/select_item_vm_0", R.layout.select_item_vm);
      layoutTags.put("layout/select_layout_model_0", R.layout.select_layout_model);
      layoutTags.put("layout/topic_item_layout_0", R.layout.topic_item_layout);
      layoutTags.put("layout/topic_onlyone_item_layout_0", R.layout.topic_onlyone_item_layout);
    }
  }
}
