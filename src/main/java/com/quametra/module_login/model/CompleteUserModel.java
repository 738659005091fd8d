/*
 * View model for the profile-completion screen, which collects academic year, region, role, school
 * name and contact email. initView must run first with the activity and binding: it builds the
 * three-level region picker, requests the academic year list, and either prefills the fields from
 * the stored user and locks the year row, or starts with the teacher role checked; it then applies
 * the stored role. The year picker exists only after setAcademicYears receives the year list.
 * submitCommand sends the collected values under the tag "save_user_detail", and saveUserDetail
 * writes the same values into the stored user and marks its detail as complete.
 */
package com.quametra.module_login.model;

import android.app.Activity;
import android.app.Application;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import anno.httpconnection.httpslib.IpinClient;
import anno.httpconnection.httpslib.LocationInfo;
import anno.httpconnection.httpslib.RegionLocator;
import anno.httpconnection.httpslib.data.UserDataManager;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.log.AppLogger;
import anno.httpconnection.httpslib.result.LoginResult;
import anno.httpconnection.httpslib.utils.ApiConstants;
import anno.httpconnection.httpslib.utils.ValidateUtils;
import anno.httpconnection.httpslib.utils.ToastUtils;

import aona.architecture.commen.ipin.manager.AppEventManager;

import com.bigkoo.pickerview.OptionsPickerView;
import com.quametra.module_login.CompleteUserActivity;
import com.quametra.module_login.R;
import com.quametra.module_login.databinding.ActivityCompleteUserBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class CompleteUserModel extends BaseViewModel {

    public ObservableField<ToolBarModel> toolBar = new ObservableField<>();

    //高考年份
    public ObservableField<String> academicYear = new ObservableField<>();

    //区域
    public ObservableField<String> regionText = new ObservableField<>();

    //角色
    //未选中，0；学生2，教师1，家长3
    public ObservableField<Boolean> roleSelected = new ObservableField<>(false);
    //联系邮箱
    public ObservableField<String> contactEmail = new ObservableField<>();
    //学校
    public ObservableField<String> schoolName = new ObservableField<>();

    /**
     * Set to true in initView when the stored user no longer needs to complete its detail, and to
     * false otherwise.
     */
    public ObservableField<Boolean> detailCompleted = new ObservableField<>();

    /**
     * Read once at construction; initView, updateSubmitState and initAreaPicker dereference it
     * without a null check, so a stored user must exist.
     */
    UserInfo userInfo = UserDataManager.getUserInfo();
    Activity activity;
    ActivityCompleteUserBinding binding;

    public CompleteUserModel(Application application) {
        super(application);
        toolBar.set(new ToolBarModel(application));
    }

    /**
     * activity and binding are assigned before initAreaPicker because the picker builder needs the
     * activity and the role and submit methods write to binding views.
     */
    public void initView(CompleteUserActivity context, ActivityCompleteUserBinding binding) {
        //初始化pickerview
        this.activity = context;
        this.binding = binding;
        initAreaPicker();
        requestAcademicYears();
        academicYear.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                updateSubmitState();
            }
        });

        roleSelected.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                updateSubmitState();
            }
        });
        // The year row is enabled here first; the prefill branch below then disables it, so a user
        // whose profile is already complete cannot change the year.
        binding.academicYearLayout.setEnabled(true);
        if (!userInfo.isNeedCompleteDetail()) {
            detailCompleted.set(true);
            // Setting academicYear fires its callback and runs updateSubmitState, which in this
            // branch always selects the submit button regardless of the year.
            academicYear.set("" + userInfo.getEcademicYear());
            provinceId = userInfo.getOwnProvinceId();
            cityId = userInfo.getOwnCityId();
            regionId = userInfo.getOwnRegionId();
            // The region text is built only when at least one of the three stored ids is
            // non-empty; it joins the three lookup results with single spaces, and otherwise the
            // placeholder is shown.
            if ((userInfo.getOwnProvinceId() != null && !userInfo.getOwnProvinceId().equals("")) ||
                    (userInfo.getOwnCityId() != null && !userInfo.getOwnCityId().equals("")) ||
                    (userInfo.getOwnRegionId() != null && !userInfo.getOwnRegionId().equals(""))) {
                regionText.set(RegionLocator.getInstance().getCodeByName(
                        userInfo.getOwnProvinceId()) + " " +
                        RegionLocator.getInstance().getCodeInProvince(
                                userInfo.getOwnProvinceId(),
                                userInfo.getOwnCityId()) + " " +
                        RegionLocator.getInstance().getCodeInCityGroup(
                                userInfo.getOwnCityId(),
                                userInfo.getOwnRegionId()));
            } else {
                regionText.set("请选择");
            }
            schoolName.set(userInfo.getOwnSchoolName());
            contactEmail.set(userInfo.getOwnEmail());
            binding.academicYearLayout.setEnabled(false);
            //set Academic year
            selectedAcademicYear = "" + userInfo.getEcademicYear();
        } else {
            detailCompleted.set(false);
            // In the incomplete case the teacher role is checked by default before the stored role
            // is applied below.
            selectTeacher();
        }
        // The teacherChecked test stops a second toggle: with detail still needed and stored role
        // 1, the branch above already checked teacher, and calling selectTeacher again would clear
        // it and reset role to 0. With stored role 2, the default teacher is switched to student.
        if (userInfo.getOwnRole() == 1L && !teacherChecked) {
            selectTeacher();
        } else if (userInfo.getOwnRole() == 2L) {
            selectStudent();
        } else if (userInfo.getOwnRole() == 3L) {
            selectParent();
        }


    }

    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The selected state comes from updateSubmitState, so the request is built only when
            // that method has marked the button as ready; a role of 0 still stops here with a
            // toast.
            if (binding.submitButton.isSelected()) {
                if (role == 0) {
                    ToastUtils.showToast(activity, "请选择角色");
                    return;
                }

                Map<String, Object> completeUserInfoMap = new HashMap<>();
                completeUserInfoMap.put("role", role);
                // selectedAcademicYear must hold an integer string at this point; it comes either
                // from the stored year or from a label picked in the year picker.
                completeUserInfoMap.put("academic_year", Integer.valueOf(selectedAcademicYear));
                completeUserInfoMap.put("province_id", provinceId);
                completeUserInfoMap.put("city_id", cityId);
                completeUserInfoMap.put("region_id", regionId);
                // The school id is always sent empty, and a null school name or email is sent as
                // an empty string.
                completeUserInfoMap.put("k12_sch_id", "");
                completeUserInfoMap.put("k12_sch_name", schoolName.get() != null ? schoolName.get() : "");
                completeUserInfoMap.put("contact_email", contactEmail.get() != null ? contactEmail.get() : "");
                AppEventManager.getInstance().getController().sendRequestWithResult(ApiConstants.ANNO_SAVE_USER_DETAIL, completeUserInfoMap, "save_user_detail");

            } else {
                ToastUtils.showToast(activity, activity.getString(R.string.completeInfoTip));
            }

        }
    });

    //角色选择
    //未选中，0；学生2，教师1，家长3
    private int role;
    //是否选中学生
    boolean studentChecked = false;
    public BindingCommand studentCommand = new BindingCommand(() -> onStudentClick());

    //是否选中家长
    boolean parentChecked = false;
    public BindingCommand parentCommand = new BindingCommand(() -> onParentClick());

    //是否选中教师
    boolean teacherChecked = false;
    public BindingCommand teacherCommand = new BindingCommand(() -> onTeacherClick());


    public BindingCommand areaCommand = new BindingCommand(() -> showAreaPicker());

    /**
     * These start empty and are overwritten either by the prefill in initView or by
     * onAreaSelected; they are sent as they stand.
     */
    public String provinceId = "";
    public String cityId = "";
    public String regionId = "";


    public BindingCommand yearCommand = new BindingCommand(() -> showYearPicker());


    private OptionsPickerView areaPicker;

    private void onStudentClick() {
        selectStudent();
    }

    /**
     * Clicking toggles: with teacher checked, a student click sets role 2 and leaves only the
     * student button selected; a second click sets role 0 with no button selected. roleSelected is
     * reset to false first so that the later set(true) is always a real change and its callback
     * runs.
     */
    public void selectStudent() {
        roleSelected.set(false);
        if (studentChecked) {
            studentChecked = false;
            role = 0;
        } else {
            role = 2;
            parentChecked = false;
            roleSelected.set(true);
            teacherChecked = false;
            studentChecked = true;
        }
        binding.studentButton.setSelected(studentChecked);
        binding.parentButton.setSelected(parentChecked);
        binding.teacherButton.setSelected(teacherChecked);
    }

    /**
     * Same toggle as selectStudent with role 3: each role method leaves at most one of the three
     * checked flags true and mirrors them onto the three buttons.
     */
    public void selectParent() {
        roleSelected.set(false);
        if (parentChecked) {
            parentChecked = false;
            role = 0;
        } else {
            role = 3;
            parentChecked = true;
            studentChecked = false;
            teacherChecked = false;
            roleSelected.set(true);
        }
        binding.studentButton.setSelected(studentChecked);
        binding.parentButton.setSelected(parentChecked);
        binding.teacherButton.setSelected(teacherChecked);

    }

    /**
     * Same toggle with role 1; initView also calls it to give an incomplete profile the teacher
     * role by default.
     */
    public void selectTeacher() {
        roleSelected.set(false);
        if (teacherChecked) {
            teacherChecked = false;
            role = 0;
        } else {
            role = 1;
            studentChecked = false;
            parentChecked = false;
            teacherChecked = true;
            roleSelected.set(true);

        }
        binding.studentButton.setSelected(studentChecked);
        binding.parentButton.setSelected(parentChecked);
        binding.teacherButton.setSelected(teacherChecked);

    }

    private void onParentClick() {
        selectParent();
    }

    private void onTeacherClick() {
        selectTeacher();
    }

    /**
     * areaPicker is created in initAreaPicker, so this command relies on initView having run.
     */
    private void showAreaPicker() {
        areaPicker.show();
    }

    /**
     * Builds parallel lists indexed as [province][city][region]: cities are looked up by the
     * province's loc id and regions by the city's loc id. Every province needs a city list, since
     * the inner loop iterates it directly. A city without regions gets an empty name list but a
     * null entry in regionItems.
     */
    private void initAreaPicker() {
        List<LocationInfo> provinces = RegionLocator.getInstance().getCities();
        HashMap<String, List<LocationInfo>> cities = RegionLocator.getInstance().getProvinceGroups();
        HashMap<String, List<LocationInfo>> regions = RegionLocator.getInstance().getCityGroups();

        List<LocationInfo> regionsList = new ArrayList<>();
        List<List<LocationInfo>> regionsListList = new ArrayList<>();
        List<List<List<LocationInfo>>> regionsListListList = new ArrayList<>();

        List<String> provinceNames = new ArrayList<>();
        List<List<String>> cityNames = new ArrayList<>();
        List<List<List<String>>> regionNames = new ArrayList<>();

        List<LocationInfo> provinceItems = new ArrayList<>();
        List<List<LocationInfo>> cityItems = new ArrayList<>();
        List<List<List<LocationInfo>>> regionItems = new ArrayList<>();
        for (LocationInfo provinceItem : provinces) {
            //get cities of provincesItem
            List<LocationInfo> citiesOfProvince = cities.get(provinceItem.getLocId());
            List<String> citiesNames = new ArrayList<>();
            List<List<String>> regionsNamesOfProvince = new ArrayList<>();
            List<LocationInfo> citiesItemsOfProvince = new ArrayList<>();
            List<List<LocationInfo>> regionsListOfProvince = new ArrayList<>();

            for (LocationInfo item : citiesOfProvince) {
                citiesNames.add(item.getLocName());
                citiesItemsOfProvince.add(item);

                //get regions of cityItem
                List<LocationInfo> regionsOfCity = regions.get(item.getLocId());
                List<String> regionsNamesOfCity = new ArrayList<>();

                if (regionsOfCity != null) {
                    for (LocationInfo region : regionsOfCity) {
                        regionsNamesOfCity.add(region.getLocName());
                        regionsList.add(region);
                    }
                }
                regionsNamesOfProvince.add(regionsNamesOfCity);
                regionsListOfProvince.add(regionsOfCity);

            }

            provinceNames.add(provinceItem.getLocName());
            cityNames.add(citiesNames);
            regionNames.add(regionsNamesOfProvince);

            provinceItems.add(provinceItem);
            cityItems.add(citiesItemsOfProvince);
            regionItems.add(regionsListOfProvince);

        }

        // Province preselection order: the login result's own province, then the cached province,
        // then the stored user's own one. If none matches a province, index 0 is used.
        LoginResult loginResult = IpinClient.getInstance().getAccountManager().getLoginResult();
        // This local provinceId shadows the field of the same name, so choosing the initial picker
        // position does not change the value that is submitted.
        String provinceId = "";
        if (loginResult != null) {
            provinceId = loginResult.getOwnProvinceId();
        }
        if (TextUtils.isEmpty(provinceId)) {
            provinceId = IpinClient.getInstance().getAccountManager().getProvinceId();
        }
        if (TextUtils.isEmpty(provinceId)) {
            provinceId = userInfo.getOwnProvinceId();
        }

        // For example, if the chosen id equals the loc id of provinces.get(5), the picker opens on
        // index 5; with no match it stays on 0.
        int checkedProvinceIndex = 0;
        if (!TextUtils.isEmpty(provinceId)) {
            for (int i = 0; i < provinces.size(); i++) {
                if (TextUtils.equals(provinceId, provinces.get(i).getLocId())) {
                    checkedProvinceIndex = i;
                    break;
                }
            }
        }

        areaPicker = new OptionsPickerView.Builder(activity, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int i1, int i2, int i3, View view) {
                AppLogger.d("view", "UserInfoFragment#onOptionsSelect#option1 = " + i1 + "  option2 = " + i2);

                // Each index is checked against its list, and an out-of-range city or region index
                // leaves that item null; for example i1 = 3 and i2 = 1 where province 3 has one
                // city gives a null city and region, so only the province name is shown.
                if (i1 < provinceItems.size()) {
                    LocationInfo provinceItem = provinceItems.get(i1);

                    LocationInfo cityItem = null;
                    if (i2 >= 0) {
                        if (cityItems.get(i1).size() > i2) {
                            cityItem = cityItems.get(i1).get(i2);
                        }
                    }

                    LocationInfo regionItem = null;
                    // a city without regions keeps a null list
                    List<LocationInfo> regionsOfCity = cityItem == null ? null : regionItems.get(i1).get(i2);
                    int regionListSize = regionsOfCity == null ? 0 : regionsOfCity.size();
                    if (i3 >= 0) {
                        if (regionListSize > i3) {
                            regionItem = regionsOfCity.get(i3);
                        }
                    }

                    onAreaSelected(provinceItem, cityItem, regionItem);
                }
            }
        }).build();


        // The three name lists grow together with one entry per province, so this condition is
        // true only when there are no provinces at all.
        if (provinceNames.size() == 0 || cityNames.size() == 0 || regionNames.size() == 0) {
            finish();
        }
        // Any exception thrown while loading the options or the initial selection is printed and
        // swallowed, leaving the picker without those options.
        try {
            areaPicker.setPicker(provinceNames, cityNames, regionNames);
            areaPicker.setSelectOptions(checkedProvinceIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null item becomes an empty id, and the three ids replace the fields that submitCommand
     * sends.
     */
    private void onAreaSelected(LocationInfo provinceItem, LocationInfo cityItem, LocationInfo regionItem) {
        String tempProvinceId = "";
        if (provinceItem != null) {
            tempProvinceId = provinceItem.getLocId();
        }
        String tempCityId = "";
        if (cityItem != null) {
            tempCityId = cityItem.getLocId();
        }
        String tempRegionId = "";
        if (regionItem != null) {
            tempRegionId = regionItem.getLocId();
        }
        boolean hasChanged = false;
        if (!TextUtils.equals(tempProvinceId, provinceId) ||
                !TextUtils.equals(tempCityId, cityId) ||
                !TextUtils.equals(tempRegionId, regionId)) {
            hasChanged = true;  //has changed
        }
        if (hasChanged) {

        }

        provinceId = tempProvinceId;
        cityId = tempCityId;
        regionId = tempRegionId;

        String provinceIdentification = provinceItem == null ? "" : provinceItem.getLocName();
        // A space is added only before a part that exists, so a province "A" with no city or
        // region shows just "A".
        String cityIdentification = cityItem == null ? "" : " " + cityItem.getLocName();
        String regionIdentification = regionItem == null ? "" : " " + regionItem.getLocName();

        regionText.set(provinceIdentification + cityIdentification + regionIdentification);
        updateSubmitState();
    }

    private void requestAcademicYears() {
        AppEventManager.getInstance().getController().sendRequest(ApiConstants.ANNO_ACADEMIC_YEAR, null, "get_academic_year");
    }


    //是否能够点击"确定"
    private void updateSubmitState() {
        // When the stored user no longer needs detail, the button is always marked ready;
        // otherwise only a non-empty picked year decides it. The role is not checked here but at
        // submit time.
        if (!userInfo.isNeedCompleteDetail()) {
            binding.submitButton.setSelected(true);
            binding.submitButton.setEnabled(true);
        } else {
            if (TextUtils.isEmpty(selectedAcademicYear)) {
                binding.submitButton.setSelected(false);
                binding.submitButton.setEnabled(false);
            } else {
                binding.submitButton.setSelected(true);
                binding.submitButton.setEnabled(true);
            }
        }

    }


    private String selectedAcademicYear = "";

    /**
     * count is the parsed value of year. When the formatted text is longer than two characters,
     * the size span covers index 2 to the end, so the first two characters keep the default size;
     * for example, a 10-character result is styled from 2 to 10.
     */
    private SpannableString buildYearSpan(String year, int count) {
        String s = activity.getString(R.string.academicYearFormat, year, count);
        if (s.length() > 2) {
            AbsoluteSizeSpan yearFontSize = new AbsoluteSizeSpan(activity.getResources().getDimensionPixelSize(R.dimen.yearTextSize));
            return ValidateUtils.createSpan(s, yearFontSize, 2, s.length());
        }

        return new SpannableString(s);
    }


    final List<SpannableString> yearSpans = new ArrayList<>();
    private List<String> academicYearLabels = new ArrayList<>();

    private void showYearPicker() {
        if (yearPicker != null) yearPicker.show();
    }

    /**
     * Every entry must parse as an int. Entries are appended, so a second call duplicates them.
     * Spans and labels share indices. Until this runs yearPicker is null, so yearCommand does
     * nothing.
     */
    public void setAcademicYears(List<String> academicYears) {
        for (String yearStr : academicYears) {
            yearSpans.add(buildYearSpan(yearStr, Integer.valueOf(yearStr)));
            academicYearLabels.add(yearStr);
        }

        yearPicker = new OptionsPickerView.Builder(activity, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int i1, int i2, int i3, View v) {
                // i1 indexes the labels because the spans shown in the picker and the labels share
                // the same indices.
                selectedAcademicYear = academicYearLabels.get(i1);
                academicYear.set(selectedAcademicYear);
                updateSubmitState();
            }
        }).build();

        yearPicker.setPicker(yearSpans);
        // Preselecting index 0 only positions the wheel; selectedAcademicYear stays unchanged
        // until the user confirms a choice.
        yearPicker.setSelectOptions(0);
    }

    private OptionsPickerView yearPicker;

    @Override
    public void accept(Object o) throws Exception {

    }

    /**
     * Writes the same values that submitCommand sends into the stored user, and clears the
     * need-complete flag so that a later initView takes the prefill branch and locks the year.
     * selectedAcademicYear must parse as an int here.
     */
    public void saveUserDetail() {
        userInfo.setOwnRole(role);
        userInfo.setOwnSchoolName(schoolName.get());
        userInfo.setOwnProvinceId(provinceId);
        userInfo.setOwnCityId(cityId);
        userInfo.setOwnRegionId(regionId);
        userInfo.setEcademicYear(Integer.valueOf(selectedAcademicYear));
        userInfo.setOwnEmail(contactEmail.get());
        userInfo.setNeedCompleteDetail(false); //do not need complete detail;
        UserDataManager.saveUserInfo(userInfo);
    }
}
