/*
 * View model for the screen where a logged-in user fills in role, academic year, region, school
 * name and contact email. initialize must run first: it stores the activity and binding, builds
 * the region picker, wires year and role changes to the submit-button state, and preloads saved
 * values when the stored user no longer needs completing. initYearPicker supplies the year options
 * separately. The three role toggles keep one shared selection. The pickers write the chosen ids
 * and labels into fields that submitCommand sends to the server and saveUserInfo writes back into
 * the locally stored UserInfo.
 */
package com.ai.module_login.model;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import anno.httpconnection.httpslib.IpinClient;
import anno.httpconnection.httpslib.LocationInfo;
import anno.httpconnection.httpslib.RegionLocator;
import anno.httpconnection.httpslib.data.UserInfoStore;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.log.Logger;
import anno.httpconnection.httpslib.result.LoginResult;
import anno.httpconnection.httpslib.utils.ApiConfig;
import anno.httpconnection.httpslib.utils.ToastUtils;
import anno.httpconnection.httpslib.utils.UrlUtils;
import anno.httpconnection.httpslib.utils.ValidateUtils;

import aona.architecture.commen.ipin.client.ConnectionHolder;

import com.ai.module_login.CompleteUserActivity;
import com.ai.module_login.R;
import com.ai.module_login.databinding.ActivityCompleteUserBinding;
import com.bigkoo.pickerview.OptionsPickerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class CompleteUserModel extends BaseViewModel {

    Activity activity;
    ActivityCompleteUserBinding binding;
    public ObservableField<ToolBarModel> toolBar = new ObservableField();
    public ObservableField<String> academicYear = new ObservableField();
    public ObservableField<String> areaText = new ObservableField();
    public ObservableField<Boolean> roleSelected = new ObservableField<>(false);
    public ObservableField<String> contactEmail = new ObservableField();
    public ObservableField<String> schoolName = new ObservableField();
    public ObservableField<Boolean> detailComplete = new ObservableField<>();
    /**
     * Loaded once when the model is created. Every later check of isNeedCompleteDetail reads this
     * copy, so it only changes after saveUserInfo.
     */
    UserInfo userInfo = UserInfoStore.loadUserInfo();

    private OptionsPickerView areaPicker;

    public CompleteUserModel(Application application) {
        super(application);
        toolBar.set(new ToolBarModel(application));
    }

    /**
     * The activity and binding are stored before initAreaPicker runs because the picker builder
     * needs the activity. Later steps touch binding views. The callbacks are registered before the
     * role toggles run, so each toggle's roleSelected change already refreshes the submit button.
     */
    public void initialize(CompleteUserActivity completeUserActivity, ActivityCompleteUserBinding binding) {
        this.activity = completeUserActivity;
        this.binding = binding;
        initAreaPicker();
        setupListeners();
        academicYear.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                updateSubmitButton();
            }
        });
        roleSelected.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                updateSubmitButton();
            }
        });
        this.binding.yearLayout.setEnabled(true);

        // A user who has already completed the details sees their saved values, and the year
        // layout is locked. The saved year is also copied into selectedYear so that submit and
        // save can parse it.
        if (!userInfo.isNeedCompleteDetail()) {
            detailComplete.set(true);
            academicYear.set(userInfo.getEcademicYear() + "");
            provinceId = userInfo.getOwnProvinceId();
            cityId = userInfo.getOwnCityId();
            regionId = userInfo.getOwnRegionId();
            // A label is built only if at least one of the three ids is non-empty. It joins three
            // RegionLocator lookups with single spaces; otherwise a placeholder text is shown.
            if ((userInfo.getOwnProvinceId() != null && !userInfo.getOwnProvinceId().equals(""))
                    || (userInfo.getOwnCityId() != null && !userInfo.getOwnCityId().equals(""))
                    || (userInfo.getOwnRegionId() != null && !userInfo.getOwnRegionId().equals(""))) {
                areaText.set(RegionLocator.getInstance().getCodeByName(userInfo.getOwnProvinceId())
                        + " " + RegionLocator.getInstance().getCodeInProvince(userInfo.getOwnProvinceId(), userInfo.getOwnCityId())
                        + " " + RegionLocator.getInstance().getCodeInCityGroup(userInfo.getOwnCityId(), userInfo.getOwnRegionId()));
            } else {
                areaText.set("请选择");
            }
            schoolName.set(userInfo.getOwnSchoolName());
            contactEmail.set(userInfo.getOwnEmail());
            this.binding.yearLayout.setEnabled(false);
            selectedYear = userInfo.getEcademicYear() + "";
        } else {
            detailComplete.set(false);
            // A user who still needs to complete the details always ends with a role selected. For
            // a stored role of 0, role one is chosen here. For role 2, role one is toggled on here
            // and then replaced by role two below. For role 1 this branch is skipped, so the
            // single toggle below does not switch it off again.
            if (userInfo.getOwnRole() != 1) {
                toggleRoleOne();
            }
        }

        if (userInfo.getOwnRole() == 1) {
            toggleRoleOne();
        } else if (userInfo.getOwnRole() == 2) {
            toggleRoleTwo();
        } else if (userInfo.getOwnRole() == 3) {
            toggleRoleThree();
        }
    }

    @Override
    public void accept(Object data) {

    }

    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The submit button's selected state is the gate. updateSubmitButton selects it only
            // when the details are already complete or a year has been picked, so selectedYear
            // holds an integer string from the year list or the saved year.
            if (binding.submitButton.isSelected()) {
                Map<String, Object> params = new HashMap<>();
                params.put("role", selectedRole);
                params.put("academic_year", Integer.valueOf(selectedYear));
                params.put("province_id", provinceId);
                params.put("city_id", cityId);
                params.put("region_id", regionId);
                params.put("k12_sch_id", "");
                // Null school name or email is sent as an empty string rather than omitted.
                params.put("k12_sch_name", schoolName.get() == null ? "" : schoolName.get());
                params.put("contact_email", contactEmail.get() != null ? contactEmail.get() : "");

                // The update request is sent with its endpoint, parameters and tag. Nothing is
                // saved locally here; saveUserInfo is separate.
                ConnectionHolder.getInstance().getConnection().sendRequest(ApiConfig.updateUserDetailUrl, params, "save_user_detail");
                return;
            } else {
                ToastUtils.showToast(activity, activity.getString(R.string.scomplete_info_over));
            }
        }
    });

    private void setupListeners() {
    }

    /**
     * 0 means no role chosen; 1 to 3 match the three role views.
     */
    int selectedRole;
    private String selectedYear = "";

    public BindingCommand roleTwoCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onRoleTwoClick();
        }
    });
    boolean roleTwoChecked = false;
    private void onRoleTwoClick() {
        toggleRoleTwo();
    }
    /**
     * Acts like a radio button that can also be cleared. Tapping the checked role clears it to 0,
     * and tapping another role checks it and unchecks the other two. roleSelected is first set to
     * false so that moving from one role straight to another still changes the value.
     * ObservableField.set notifies only on a change, so this fires the callback that refreshes the
     * submit button.
     */
    public void toggleRoleTwo() {
        roleSelected.set(false);
        if (roleTwoChecked) {
            roleTwoChecked = false;
            selectedRole = 0;
        } else {
            selectedRole = 2;
            roleTwoChecked = true;
            roleThreeChecked = false;
            roleOneChecked = false;
            roleSelected.set(true);
        }
        // All three views are refreshed because switching roles can uncheck a different view.
        binding.roleTwoView.setSelected(roleTwoChecked);
        binding.roleThreeView.setSelected(roleThreeChecked);
        binding.roleOneView.setSelected(roleOneChecked);
    }

    public BindingCommand roleThreeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onRoleThreeClick();
        }
    });
    boolean roleThreeChecked = false;
    private void onRoleThreeClick() {
        toggleRoleThree();
    }
    /**
     * Same scheme as toggleRoleTwo, with role 3 and its own flag.
     */
    public void toggleRoleThree() {
        roleSelected.set(false);
        if (roleThreeChecked) {
            roleThreeChecked = false;
            selectedRole = 0;
        } else {
            selectedRole = 3;
            roleThreeChecked = true;
            roleTwoChecked = false;
            roleOneChecked = false;
            roleSelected.set(true);
        }
        binding.roleTwoView.setSelected(roleTwoChecked);
        binding.roleThreeView.setSelected(roleThreeChecked);
        binding.roleOneView.setSelected(roleOneChecked);
    }

    public BindingCommand roleOneCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onRoleOneClick();
        }
    });
    boolean roleOneChecked = false;
    private void onRoleOneClick() {
        toggleRoleOne();
    }
    /**
     * Same scheme as toggleRoleTwo, with role 1. Called from initialize to give a user who must
     * complete their details a default role.
     */
    public void toggleRoleOne() {
        roleSelected.set(false);
        if (roleOneChecked) {
            roleOneChecked = false;
            selectedRole = 0;
        } else {
            selectedRole = 1;
            roleOneChecked = true;
            roleTwoChecked = false;
            roleThreeChecked = false;
            roleSelected.set(true);
        }
        binding.roleTwoView.setSelected(roleTwoChecked);
        binding.roleThreeView.setSelected(roleThreeChecked);
        binding.roleOneView.setSelected(roleOneChecked);
    }




    public BindingCommand areaCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            showAreaPicker();
        }
    });

    private void showAreaPicker() {
        areaPicker.show();
    }

    /**
     * Builds three-level picker data as two parallel structures with the same indices. The name
     * lists are what the picker displays, and the LocationInfo lists map a chosen index back to
     * its ids. Cities come from provinceGroups keyed by the province's loc id, and areas from
     * cityGroups keyed by the city's loc id.
     */
    private void initAreaPicker() {
        List<LocationInfo> provinces = RegionLocator.getInstance().getCities();
        HashMap<String, List<LocationInfo>> provinceGroups = RegionLocator.getInstance().getProvinceGroups();
        HashMap<String, List<LocationInfo>> cityGroups = RegionLocator.getInstance().getCityGroups();
        List<LocationInfo> regions = new ArrayList<>();
        List<LocationInfo> provinceList = new ArrayList<>();
        List<LocationInfo> cityList = new ArrayList<>();

        List<String> provNames = new ArrayList<>();
        List<List<String>> citGroupNames = new ArrayList<>();
        List<List<List<String>>> areaGroupNames = new ArrayList<>();

        List<LocationInfo> provs = new ArrayList<>();
        List<List<LocationInfo>> cityGroupList = new ArrayList<>();
        List<List<List<LocationInfo>>> areaGroupList = new ArrayList<>();

        for (LocationInfo prov : provinces) {
            List<LocationInfo> citys = provinceGroups.get(prov.getLocId());
            List<String> cityNames = new ArrayList<>();
            List<LocationInfo> citList = new ArrayList<>();
            List<List<String>> areaNames = new ArrayList<>();
            List<List<LocationInfo>> areaList = new ArrayList<>();
            for (LocationInfo cit : citys) {
                cityNames.add(cit.getLocName());
                citList.add(cit);
                List<LocationInfo> areas = cityGroups.get(cit.getLocId());
                List<String> areaNamet = new ArrayList<>();
                // A city with no area group gets an empty name list. A null is added to areaList
                // at that index, and the selection handler treats it as zero areas.
                if (areas != null) {
                    for (LocationInfo area : areas) {
                        areaNamet.add(area.getLocName());
                        regions.add(area);
                    }
                }
                areaNames.add(areaNamet);
                areaList.add(areas);
            }


            provNames.add(prov.getLocName());
            citGroupNames.add(cityNames);
            areaGroupNames.add(areaNames);

            provs.add(prov);
            cityGroupList.add(citList);
            areaGroupList.add(areaList);
        }

        // The preselected province comes first from the login result and otherwise from the
        // account manager. If neither id matches a loaded province, index 0 is used. For example,
        // if the id equals the third province's loc id, index 2 is preselected.
        LoginResult result = IpinClient.getInstance().getAccountManager().getLoginResult();
        String ownProvinceId = "";
        if (result != null) {
            ownProvinceId = result.getOwnProvinceId();
        }
        if (TextUtils.isEmpty(ownProvinceId)) {
            ownProvinceId = IpinClient.getInstance().getAccountManager().getProvinceId();
        }

        int provinceIndex = 0;
        if (!TextUtils.isEmpty(ownProvinceId)) {
            for (int i = 0;i < provinces.size();i ++) {
                String locId = provinces.get(i).getLocId();
                if (TextUtils.equals(ownProvinceId, locId)) {
                    provinceIndex = i;
                    break;
                }
            }
        }

        areaPicker = new OptionsPickerView.Builder(activity, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                //返回的分别是三个级别的选中位置
                Logger.info("view", "UserInfoFragment#onOptionsSelect#option1 = " + option1 + "  option2 = " + option2);
                // Each index is bounds-checked against the LocationInfo lists. A missing city or
                // area becomes null, and onAreaSelected turns null into an empty id and an empty
                // label part.
                if (option1 < provs.size()) {
                    LocationInfo pronvin = (LocationInfo) provs.get(option1);
                    LocationInfo city = null;
                    if (option2 >= 0 && ((List)cityGroupList.get(option1)).size() > option2) {
                        city = (LocationInfo) ((List)cityGroupList.get(option1)).get(option2);
                    }
                    LocationInfo area = null;
                    List areas3 = option2 >= 0 && ((List)areaGroupList.get(option1)).size() > option2
                            ? (List) ((List)areaGroupList.get(option1)).get(option2) : null;
                    int count3 = areas3 == null ? 0 : areas3.size();
                    if (option3 >= 0 && count3 > option3) {
                        area = (LocationInfo) ((List) ((List)areaGroupList.get(option1)).get(option2)).get(option3);
                    }
                    onAreaSelected(pronvin, city, area);
                }
            }
        }).build();
        // With no provinces loaded the view model finishes its page.
        if (provNames.size() == 0) {
            finish();
        }
        areaPicker.setPicker(provNames, citGroupNames, areaGroupNames);
        areaPicker.setSelectOptions(provinceIndex);
    }

    public String provinceId = "";
    public String cityId = "";
    public String regionId = "";


    private void onAreaSelected(LocationInfo provinceInfo,
                                          LocationInfo cityInfo, LocationInfo regionInfo) {

        // Ids default to "" when a level was not chosen, which is also what submitCommand sends.
        String pId = provinceInfo == null ? "" : provinceInfo.getLocId();
        String cId = cityInfo == null ? "" : cityInfo.getLocId();
        String rId = regionInfo == null ? "" : regionInfo.getLocId();

        if (!TextUtils.equals(pId, provinceId) || !TextUtils.equals(cId, cityId) || !TextUtils.equals(rId, regionId)) {
        }

        provinceId = pId;
        cityId = cId;
        regionId = rId;

        // The label adds a leading space only for levels that exist. For example, a province "A"
        // and city "B" with no area give "A B".
        String provinceCode = provinceInfo == null ? "" : provinceInfo.getLocName();
        String cityCode = cityInfo == null ? "" : (" " + cityInfo.getLocName());
        String regionCode = regionInfo == null ? "" : (" " + regionInfo.getLocName());
        areaText.set(provinceCode + cityCode + regionCode);

        updateSubmitButton();
    }



    /**
     * With details already complete the button is always active. Otherwise only the chosen year
     * decides; the role choice does not affect the result, even though role changes trigger this
     * refresh.
     */
    private void updateSubmitButton() {
        if (!userInfo.isNeedCompleteDetail()) {
            binding.submitButton.setSelected(true);
            binding.submitButton.setEnabled(true);
            return;
        }
        if (TextUtils.isEmpty(selectedYear)) {
            binding.submitButton.setSelected(false);
            binding.submitButton.setEnabled(false);
        } else {
            binding.submitButton.setSelected(true);
            binding.submitButton.setEnabled(true);
        }

    }

    public BindingCommand yearCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            showYearPicker();
        }
    });

    /**
     * 格式化考试年份，第三个字符起使用 sp_13 字号
     *
     * @param text     年份文本
     * @param examYear 年份数值
     */
    private SpannableString formatYearSpan(String text, int examYear) {
        // The year is inserted twice, as text and as an int, into the profile_info_exam_year
        // string resource. Everything from index 2 to the end is then sized to sp_13. For a
        // 10-character result, characters 2 to 9 get the smaller size and the first two keep the
        // default size.
        text = activity.getString(R.string.profile_info_exam_year, text, examYear);

        if (text.length() > 2) {
            Resources resources = activity.getResources();
            int mSize = resources.getDimensionPixelSize(R.dimen.sp_13);
            return ValidateUtils.createSpan(text, new AbsoluteSizeSpan(mSize), 2, text.length());
        } else {
            return new SpannableString(text);
        }
    }

    private OptionsPickerView yearPicker;

    /**
     * Tapping before initYearPicker has run does nothing, because the picker is still null.
     */
    private void showYearPicker() {
        if (yearPicker != null) yearPicker.show();
    }

    /**
     * yearSpans are the displayed labels and yearList holds the raw strings at the same index, so
     * a picker position maps back to the year text.
     */
    final List<SpannableString> yearSpans = new ArrayList<>();
    private List<String> yearList = new ArrayList<>();

    /**
     * Needs activity to be set by initialize first, because formatYearSpan reads strings and
     * resources from it. Each entry must parse as an integer or Integer.valueOf throws. Calling it
     * again appends to the existing lists instead of replacing them.
     */
    public void initYearPicker(List<String> yearStrings) {
        //初始化年份选择数据
        for (String textYear : yearStrings) {
            yearSpans.add(formatYearSpan(textYear, Integer.valueOf(textYear)));
            yearList.add(textYear);
        }
        yearPicker = new OptionsPickerView.Builder(activity, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                //返回的分别是三个级别的选中位置
                selectedYear = "" + yearList.get(option1);//请求接口需要
                academicYear.set(selectedYear);
                updateSubmitButton();
            }
        }).build();
        yearPicker.setPicker(yearSpans);
        yearPicker.setSelectOptions(0);//默认选中第一个


    }

    /**
     * Copies the current selections into the cached UserInfo, marks the details as complete and
     * persists it, so a later initialize takes the prefilled branch. selectedYear must hold an
     * integer string here, or Integer.valueOf throws.
     */
    public void saveUserInfo() {
        userInfo.setOwnRole(selectedRole);
        userInfo.setOwnSchoolName(schoolName.get());
        userInfo.setOwnProvinceId(provinceId);
        userInfo.setOwnCityId(cityId);
        userInfo.setOwnRegionId(regionId);
        userInfo.setEcademicYear(Integer.valueOf(selectedYear));
        userInfo.setOwnEmail(contactEmail.get());
        userInfo.setNeedCompleteDetail(false);
        UserInfoStore.saveUserInfo(userInfo);
    }
}
