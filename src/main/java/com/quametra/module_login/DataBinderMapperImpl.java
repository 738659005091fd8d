/*
 * Maps each of this module's eleven data-binding layouts to its binding class, and resolves
 * binding variable names. A layout resource id is first translated to a local constant from 1 to
 * 11 through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the expected
 * "layout/<name>_0" string before the matching binding class is built. getLayoutId works in
 * reverse, from tag string to resource id, and convertBrIdToString turns a variable id into its
 * name. collectDependencies lists the mappers of the libraries this module uses, so data binding
 * can resolve their layouts too.
 */
package com.quametra.module_login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quametra.module_login.databinding.ActivityBindPhoneBindingImpl;
import com.quametra.module_login.databinding.ActivityChangePsdBindingImpl;
import com.quametra.module_login.databinding.ActivityCompleteUserBindingImpl;
import com.quametra.module_login.databinding.ActivityFindPasswordBindingImpl;
import com.quametra.module_login.databinding.ActivityLoginAccountBindingImpl;
import com.quametra.module_login.databinding.ActivityLoginMainBindingImpl;
import com.quametra.module_login.databinding.ActivityPhoneChangeBindingImpl;
import com.quametra.module_login.databinding.ActivityPhoneFastBindingImpl;
import com.quametra.module_login.databinding.ActivitySetPsdBindingImpl;
import com.quametra.module_login.databinding.LayoutDefaultTopbarBindingImpl;
import com.quametra.module_login.databinding.LayoutUserAgreementBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbering starts at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYBINDPHONE = 1;

  private static final int LAYOUT_ACTIVITYCHANGEPSD = 2;

  private static final int LAYOUT_ACTIVITYCOMPLETEUSER = 3;

  private static final int LAYOUT_ACTIVITYFINDPASSWORD = 4;

  private static final int LAYOUT_ACTIVITYLOGINACCOUNT = 5;

  private static final int LAYOUT_ACTIVITYLOGINMAIN = 6;

  private static final int LAYOUT_ACTIVITYPHONECHANGE = 7;

  private static final int LAYOUT_ACTIVITYPHONEFAST = 8;

  private static final int LAYOUT_ACTIVITYSETPSD = 9;

  private static final int LAYOUT_LAYOUTDEFAULTTOPBAR = 10;

  private static final int LAYOUT_LAYOUTUSERAGREEMENT = 11;

  /**
   * The keys are R.layout resource ids and the values are the local constants above; the capacity
   * of 11 matches the entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Each layout appears exactly once; adding a layout needs a new constant, an entry here, a
    // case in getDataBinder and a tag in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_psd, LAYOUT_ACTIVITYCHANGEPSD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complete_user, LAYOUT_ACTIVITYCOMPLETEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_password, LAYOUT_ACTIVITYFINDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_account, LAYOUT_ACTIVITYLOGINACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_main, LAYOUT_ACTIVITYLOGINMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_change, LAYOUT_ACTIVITYPHONECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_fast, LAYOUT_ACTIVITYPHONEFAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_psd, LAYOUT_ACTIVITYSETPSD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_default_topbar, LAYOUT_LAYOUTDEFAULTTOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_agreement, LAYOUT_LAYOUTUSERAGREEMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_set_psd yields 9, while a layout id from another module yields 0,
    // so the method returns null and the layout is left to the other mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, a root view with no tag is rejected with a RuntimeException rather
      // than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the _0 tag form for its layout. Any other tag for a known layout
      // throws IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBINDPHONE: {
          // Example: a view inflated from activity_bind_phone with tag
          // "layout/activity_bind_phone_0" gets a new ActivityBindPhoneBindingImpl bound to that
          // view.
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
        case  LAYOUT_LAYOUTDEFAULTTOPBAR: {
          if ("layout/layout_default_topbar_0".equals(tag)) {
            return new LayoutDefaultTopbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_default_topbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUSERAGREEMENT: {
          if ("layout/layout_user_agreement_0".equals(tag)) {
            return new LayoutUserAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_user_agreement is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // None of this module's layouts is built from several root views, so this method either
    // returns null or throws when a known layout's first view has no tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/activity_login_main_0" gives R.layout.activity_login_main, while a tag from
    // another module misses the map and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // For an id outside 0 to 6, SparseArray.get returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 10 matches the ten mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    // Each dependency mapper resolves its own library's layouts; the order in which they are added
    // here is the order of this list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new anno.httpconnection.httpslib.DataBinderMapperImpl());
    result.add(new aona.architecture.commen.DataBinderMapperImpl());
    result.add(new aona.architecture.opensource.DataBinderMapperImpl());
    result.add(new com.bravin.btoast.DataBinderMapperImpl());
    result.add(new com.github.mikephil.charting.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds the variable names used by this module's layouts, indexed 0 to 6; "vm" is the name the
     * activities select with BR.vm.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "toolbarViewModel");
      sKeys.put(2, "userAgreementModel");
      sKeys.put(3, "vd");
      sKeys.put(4, "vm");
      sKeys.put(5, "vq");
      sKeys.put(6, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * This is the reverse of the tag check in getDataBinder: each expected tag string maps back to
     * its layout resource id, and getLayoutId reads it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_change_psd_0", R.layout.activity_change_psd);
      sKeys.put("layout/activity_complete_user_0", R.layout.activity_complete_user);
      sKeys.put("layout/activity_find_password_0", R.layout.activity_find_password);
      sKeys.put("layout/activity_login_account_0", R.layout.activity_login_account);
      sKeys.put("layout/activity_login_main_0", R.layout.activity_login_main);
      sKeys.put("layout/activity_phone_change_0", R.layout.activity_phone_change);
      sKeys.put("layout/activity_phone_fast_0", R.layout.activity_phone_fast);
      sKeys.put("layout/activity_set_psd_0", R.layout.activity_set_psd);
      sKeys.put("layout/layout_default_topbar_0", R.layout.layout_default_topbar);
      sKeys.put("layout/layout_user_agreement_0", R.layout.layout_user_agreement);
    }
  }
}
