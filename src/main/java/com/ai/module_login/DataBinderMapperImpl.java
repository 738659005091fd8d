/*
 * Resolves this module's layout resources to their data-binding classes. A layout id is first
 * turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is
 * then checked against the expected "layout/<name>_0" string before the matching BindingImpl is
 * built. getLayoutId and convertBrIdToString answer reverse lookups from the two nested tables,
 * and collectDependencies returns nine further mappers from the listed packages. The constants,
 * both layout tables and the switch all list the same fourteen layouts, so adding a layout means
 * changing each of them.
 */
package com.ai.module_login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ai.module_login.databinding.ActivityBindPhoneBindingImpl;
import com.ai.module_login.databinding.ActivityChangePsdBindingImpl;
import com.ai.module_login.databinding.ActivityCompleteUserBindingImpl;
import com.ai.module_login.databinding.ActivityFindPasswordBindingImpl;
import com.ai.module_login.databinding.ActivityFindpsdSuccessBindingImpl;
import com.ai.module_login.databinding.ActivityLoginAccountBindingImpl;
import com.ai.module_login.databinding.ActivityLoginMainBindingImpl;
import com.ai.module_login.databinding.ActivityPhoneChangeBindingImpl;
import com.ai.module_login.databinding.ActivityPhoneFastBindingImpl;
import com.ai.module_login.databinding.ActivitySetPsdBindingImpl;
import com.ai.module_login.databinding.ActivityUpdatepsdSuccessBindingImpl;
import com.ai.module_login.databinding.LayoutDefaultTopbarBindingImpl;
import com.ai.module_login.databinding.LayoutLoginTopbarBindingImpl;
import com.ai.module_login.databinding.LayoutUserAgreementBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 14 and skip 0, because SparseIntArray.get returns 0 for a missing key,
   * and getDataBinder reads 0 as a layout outside this module.
   */
  private static final int LAYOUT_ACTIVITYBINDPHONE = 1;

  private static final int LAYOUT_ACTIVITYCHANGEPSD = 2;

  private static final int LAYOUT_ACTIVITYCOMPLETEUSER = 3;

  private static final int LAYOUT_ACTIVITYFINDPASSWORD = 4;

  private static final int LAYOUT_ACTIVITYFINDPSDSUCCESS = 5;

  private static final int LAYOUT_ACTIVITYLOGINACCOUNT = 6;

  private static final int LAYOUT_ACTIVITYLOGINMAIN = 7;

  private static final int LAYOUT_ACTIVITYPHONECHANGE = 8;

  private static final int LAYOUT_ACTIVITYPHONEFAST = 9;

  private static final int LAYOUT_ACTIVITYSETPSD = 10;

  private static final int LAYOUT_ACTIVITYUPDATEPSDSUCCESS = 11;

  private static final int LAYOUT_LAYOUTDEFAULTTOPBAR = 12;

  private static final int LAYOUT_LAYOUTLOGINTOPBAR = 13;

  private static final int LAYOUT_LAYOUTUSERAGREEMENT = 14;

  /**
   * Keyed by R.layout id and valued by the local constants above; the capacity of 14 matches the
   * entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ai.module_login.R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ai.module_login.R.layout.activity_change_psd, LAYOUT_ACTIVITYCHANGEPSD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ai.module_login.R.layout.activity_complete_user, LAYOUT_ACTIVITYCOMPLETEUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ai.module_login.R.layout.activity_find_password, LAYOUT_ACTIVITYFINDPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ai.module_login.R.layout.activity_findpsd_success, LAYOUT_ACTIVITYFINDPSDSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ai.module_login.R.layout.activity_login_account, LAYOUT_ACTIVITYLOGINACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ai.module_login.R.layout.activity_login_main, LAYOUT_ACTIVITYLOGINMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ai.module_login.R.layout.activity_phone_change, LAYOUT_ACTIVITYPHONECHANGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ai.module_login.R.layout.activity_phone_fast, LAYOUT_ACTIVITYPHONEFAST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ai.module_login.R.layout.activity_set_psd, LAYOUT_ACTIVITYSETPSD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ai.module_login.R.layout.activity_updatepsd_success, LAYOUT_ACTIVITYUPDATEPSDSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ai.module_login.R.layout.layout_default_topbar, LAYOUT_LAYOUTDEFAULTTOPBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ai.module_login.R.layout.layout_login_topbar, LAYOUT_LAYOUTLOGINTOPBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ai.module_login.R.layout.layout_user_agreement, LAYOUT_LAYOUTUSERAGREEMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the resource id of activity_login_account yields 6. The tag must then equal
    // "layout/activity_login_account_0", and an ActivityLoginAccountBindingImpl is returned. A
    // layout id from another module yields 0, and the method returns null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag on a known layout throws instead of returning null, because the binding class
      // is chosen only once the tag matches.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string; any other tag, even one with a different numeric
      // suffix, throws IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBINDPHONE: {
          if ("layout/activity_bind_phone_0".equals(tag)) {
            return new ActivityBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPSD: {
          if ("layout/activity_change_psd_0".equals(tag)) {
            return new ActivityChangePsdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_psd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLETEUSER: {
          if ("layout/activity_complete_user_0".equals(tag)) {
            return new ActivityCompleteUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complete_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDPASSWORD: {
          if ("layout/activity_find_password_0".equals(tag)) {
            return new ActivityFindPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDPSDSUCCESS: {
          if ("layout/activity_findpsd_success_0".equals(tag)) {
            return new ActivityFindpsdSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_findpsd_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINACCOUNT: {
          if ("layout/activity_login_account_0".equals(tag)) {
            return new ActivityLoginAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINMAIN: {
          if ("layout/activity_login_main_0".equals(tag)) {
            return new ActivityLoginMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONECHANGE: {
          if ("layout/activity_phone_change_0".equals(tag)) {
            return new ActivityPhoneChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_change is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONEFAST: {
          if ("layout/activity_phone_fast_0".equals(tag)) {
            return new ActivityPhoneFastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_fast is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETPSD: {
          if ("layout/activity_set_psd_0".equals(tag)) {
            return new ActivitySetPsdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_psd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPSDSUCCESS: {
          if ("layout/activity_updatepsd_success_0".equals(tag)) {
            return new ActivityUpdatepsdSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_updatepsd_success is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDEFAULTTOPBAR: {
          if ("layout/layout_default_topbar_0".equals(tag)) {
            return new LayoutDefaultTopbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_default_topbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOGINTOPBAR: {
          if ("layout/layout_login_topbar_0".equals(tag)) {
            return new LayoutLoginTopbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_login_topbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUSERAGREEMENT: {
          if ("layout/layout_user_agreement_0".equals(tag)) {
            return new LayoutUserAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_user_agreement is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since every known id
    // either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload takes a layout inflated into several root views; a null or empty array returns
    // null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout whose tag is present ends in null here;
      // only views[0] is checked for a tag.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // This is the reverse of the tag check: a tag such as "layout/activity_set_psd_0" maps back to
    // R.layout.activity_set_psd, and a null or unknown tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id missing from InnerBrLookup, so callers receive null
    // rather than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 equals the number of mappers added; the list is rebuilt with fresh
    // instances on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new anno.httpconnection.httpslib.DataBinderMapperImpl());
    result.add(new aona.architecture.commen.DataBinderMapperImpl());
    result.add(new aona.architecture.opensource.DataBinderMapperImpl());
    result.add(new com.bravin.btoast.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * This is a nested holder class: Java class initialization builds its table on the first access
   * to sKeys, not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Index 0, "_all", is the data-binding id that stands for every variable at once; ids 1 to 5
      // name single binding variables, including the viewModel used by the activities'
      // initVariableId.
      sKeys.put(0, "_all");
      sKeys.put(1, "toolbarViewModel");
      sKeys.put(2, "userAgreementModel");
      sKeys.put(3, "vm");
      sKeys.put(4, "viewModel");
      sKeys.put(5, "phoneFastModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Tags map to R.layout ids, and every key is the same string the matching getDataBinder case
     * compares against, so the two must change together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_bind_phone_0", com.ai.module_login.R.layout.activity_bind_phone);
      sKeys.put("layout/activity_change_psd_0", com.ai.module_login.R.layout.activity_change_psd);
      sKeys.put("layout/activity_complete_user_0", com.ai.module_login.R.layout.activity_complete_user);
      sKeys.put("layout/activity_find_password_0", com.ai.module_login.R.layout.activity_find_password);
      sKeys.put("layout/activity_findpsd_success_0", com.ai.module_login.R.layout.activity_findpsd_success);
      sKeys.put("layout/activity_login_account_0", com.ai.module_login.R.layout.activity_login_account);
      sKeys.put("layout/activity_login_main_0", com.ai.module_login.R.layout.activity_login_main);
      sKeys.put("layout/activity_phone_change_0", com.ai.module_login.R.layout.activity_phone_change);
      sKeys.put("layout/activity_phone_fast_0", com.ai.module_login.R.layout.activity_phone_fast);
      sKeys.put("layout/activity_set_psd_0", com.ai.module_login.R.layout.activity_set_psd);
      sKeys.put("layout/activity_updatepsd_success_0", com.ai.module_login.R.layout.activity_updatepsd_success);
      sKeys.put("layout/layout_default_topbar_0", com.ai.module_login.R.layout.layout_default_topbar);
      sKeys.put("layout/layout_login_topbar_0", com.ai.module_login.R.layout.layout_login_topbar);
      sKeys.put("layout/layout_user_agreement_0", com.ai.module_login.R.layout.layout_user_agreement);
    }
  }
}
