/*
 * Drives a job report screen for one school, or for one major at a school. `requestReport` first
 * reads the user's permission levels into `hasPaidAccess`, then `requestSchoolAndMajorReports`
 * asks for one report (school) or two (major plus a secondary one). Each response is decoded,
 * parsed with Gson into a `JobReport`, and passed to `bindReport`, which fills observable fields
 * and item lists and also styles views directly through `binding`. The tab commands switch the
 * bound report between `schoolReport` and `secondaryReport`. The scroll commands and a scroll
 * listener move between four sections and keep `currentSection` highlighted; locked sections send
 * the user to `cardAB` instead. Most methods dereference `binding` and `activity`, which are set
 * in `init`, so `init` has to run first.
 */
package com.quametra.model;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import anno.httpconnection.httpslib.enity.JobReport;
import anno.httpconnection.httpslib.log.AppLogger;
import anno.httpconnection.httpslib.message.RetrofitResultMessage;
import anno.httpconnection.httpslib.network.HttpClient;
import aona.architecture.commen.ipin.api.RxSchedulers;
import anno.httpconnection.httpslib.utils.ApiConstants;

import aona.architecture.commen.ipin.web.DataDecoder;
import aona.architecture.commen.ipin.web.WebActivity;
import aona.architecture.commen.ipin.web.WebLauncher;
import aona.architecture.commen.ipin.widgets.dialog.LoadingDialogHelper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.Utils;
import com.veltenor.ai.R;
import com.quametra.Application.WmzyApplication;
import com.quametra.adapter_model.AbroadCityListVm;
import com.quametra.adapter_model.AbroadListVm;
import com.quametra.adapter_model.AbroadMajorListVm;
import com.quametra.adapter_model.CaseListVm;
import com.quametra.adapter_model.CityListVm;
import com.quametra.adapter_model.GraduateCityListVm;
import com.quametra.adapter_model.GraduateListVm;
import com.quametra.adapter_model.IndustryListVm;
import com.quametra.adapter_model.UnitListVm;
import com.quametra.databinding.ActJobReportBinding;
import com.quametra.dialog.DataExplainDialog;
import com.quametra.module_login.model.ToolBarModel;
import com.quametra.widget.CityPoint;
import com.quametra.widget.WaterDecoration;
import com.quametra.widget.WordView;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.rd.utils.DensityUtils;
import com.renvozo.adlibrary.utils.DisplayUtil;
import com.lorvavan.lib_common.retrofit.DataStr;
import com.lorvavan.lib_common.retrofit.RxResponse;
import com.lorvavan.lib_common.util.StlLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Per-screen state is held here: the ids passed to init, the two parsed reports, the paid-access
 * flag, the cached header height and the current section number. Every ObservableInt holds a View
 * visibility constant that the layout reads through data binding.
 */
public class JobReportModel extends BaseViewModel {

    //数据绑定View Iterface
    private ActJobReportBinding binding;

    /**
     * Set by bindReport to the school name, followed by "·" and the major name when the report
     * carries one.
     */
    public ObservableField<String> schoolMajorTitle = new ObservableField<>("");
    public ObservableField<String> topPosition = new ObservableField<>("");
    /**
     * Has no initial value, so it stays null until a report is bound; bindReport sets it to "-"
     * when the salary block is missing or its five-year average is 0 or less.
     */
    public ObservableField<String> fiveYearSalary = new ObservableField<>();
    public ObservableField<String> topIndustry = new ObservableField<>("");
    public ObservableField<String> topWorkplace = new ObservableField<>("");
    public ObservableField<String> schoolNameList = new ObservableField<>("");
    public ObservableField<String> schoolCity = new ObservableField<>("");
    /**
     * This and mainCityRatio hold the workplace numbers turned into strings by concatenation, so a
     * value of 0 shows as "0".
     */
    public ObservableField<String> localRatio = new ObservableField<>();
    public ObservableField<String> mainCityRatio = new ObservableField<>();
    /**
     * Label chosen in init: the school-home text when majorId is empty, otherwise the major-home
     * text.
     */
    public ObservableField<String> actionText = new ObservableField<>();
    //显示相关
    public ObservableInt schoolHomeVisible = new ObservableInt();
    /**
     * Paired with schoolHomeVisible; init makes exactly one of the two VISIBLE, depending on
     * whether majorId is empty.
     */
    public ObservableInt majorDetailVisible = new ObservableInt();
    //工作行业可见性
    public ObservableInt industrySectionVisible = new ObservableInt();
    //工作收入可见性
    public ObservableInt incomeSectionVisible = new ObservableInt();
    //所在部门可见性
    public ObservableInt departmentSectionVisible = new ObservableInt();
    //职位可见性
    public ObservableInt positionSectionVisible = new ObservableInt();
    //五年薪资可见性
    public ObservableInt salarySectionVisible = new ObservableInt();
    //流向地区可见性
    public ObservableInt workplaceSectionVisible = new ObservableInt();
    //毕业后去向
    public ObservableInt graduateSectionVisible = new ObservableInt();
    //空毕业后去向
    public ObservableInt graduateEmptyVisible = new ObservableInt(View.GONE);
    /**
     * VISIBLE only when the graduate ratio or the same-school ratio is above 0.
     */
    public ObservableInt graduateRatioVisible = new ObservableInt();
    //学校列表
    public ObservableInt graduateSchoolListVisible = new ObservableInt();
    //专业列表
    public ObservableInt graduateMajorListVisible = new ObservableInt();
    //国外院校可见性
    public ObservableInt abroadSectionVisible = new ObservableInt();
    //空国外院校
    public ObservableInt abroadEmptyVisible = new ObservableInt(View.GONE);
    //出国院校
    public ObservableInt abroadSchoolListVisible = new ObservableInt();
    //出国专业
    public ObservableInt abroadMajorListVisible = new ObservableInt();
    //出国国家
    public ObservableInt abroadNationListVisible = new ObservableInt();
    //优秀案例
    public ObservableInt caseSectionVisible = new ObservableInt();
    //空优秀案例
    public ObservableInt caseEmptyVisible = new ObservableInt(View.GONE);
    //获取权限提示
    public ObservableInt permissionHintVisible = new ObservableInt(View.GONE);
    /**
     * GONE while the left tab is selected and VISIBLE on the right tab; selectSchoolTab and
     * selectMajorTab toggle it.
     */
    public ObservableInt leftTabVisible = new ObservableInt(View.GONE);
    /**
     * These three are written only by setEmptyState. False makes contentVisible VISIBLE and the
     * other two GONE; true does the reverse. Their start values match the false case.
     */
    public ObservableInt emptyStateGone = new ObservableInt(View.GONE);
    public ObservableInt contentVisible = new ObservableInt(View.GONE);
    public ObservableInt emptyHintVisible = new ObservableInt(View.VISIBLE);
    //就业地图
    public ObservableInt graduateChartVisible = new ObservableInt(View.VISIBLE);
    //五年薪资图
    public ObservableInt salaryChartVisible = new ObservableInt(View.GONE);
    /**
     * Set true by bindReport only when diplomaId is exactly "7". Each case row copies it into its
     * showContent flag.
     */
    public ObservableBoolean isMajorView = new ObservableBoolean(true);
    /**
     * 水印
     */
    public ObservableList<WaterListVm> waterItems = new ObservableArrayList<>();
    /**
     * Each ItemBinding pairs its list with a row layout, and all of them pass the same binding
     * variable id. waterItems is sized by updateWaterMarkItems, not by report data.
     */
    public ItemBinding<WaterListVm> waterItemBinding =
            ItemBinding.of(20, R.layout.water_list);
    /**
     * 行业分布
     */
    public ObservableList<IndustryListVm> industryItems = new ObservableArrayList<>();
    /**
     * Receives at most the first five industry ratios, and any of those five with a percentage of
     * 0 or less is skipped, so fewer rows are possible.
     */
    public ItemBinding<IndustryListVm> industryItemBinding =
            ItemBinding.of(20, R.layout.industry_list_item);
    /**
     * 收入分布
     */
    public ObservableList<UnitListVm> unitItems = new ObservableArrayList<>();
    /**
     * Built from the first ten income ratios. A ratio of 0 or less is skipped, unless all ten were
     * forced to 50 first.
     */
    public ItemBinding<UnitListVm> unitItemBinding =
            ItemBinding.of(20, R.layout.unit_list_item);
    /**
     * 流向地区
     */
    public ObservableList<CityListVm> cityItems = new ObservableArrayList<>();
    /**
     * Holds up to ten workplace cities with a positive percentage, taken in list order.
     */
    public ItemBinding<CityListVm> cityItemBinding =
            ItemBinding.of(20, R.layout.city_list_item);
    /**
     * 国内毕业后去向
     */
    public ObservableList<GraduateListVm> graduateItems = new ObservableArrayList<>();
    /**
     * Takes the first five graduate school ratios as they are, with no percentage filter.
     */
    public ItemBinding<GraduateListVm> graduateItemBinding =
            ItemBinding.of(20, R.layout.graduate_list_item);
    /**
     * This and sameSchoolGraduateRatio are the graduate numbers turned into strings; they are set
     * whenever a graduate block exists, even when both are 0.
     */
    public ObservableField<String> graduateRatio = new ObservableField<>();
    public ObservableField<String> sameSchoolGraduateRatio = new ObservableField<>();
    /**
     * 地区分布
     */
    public ObservableList<GraduateCityListVm> graduateCityItems = new ObservableArrayList<>();
    /**
     * Holds up to five graduate cities with a positive percentage, in list order.
     */
    public ItemBinding<GraduateCityListVm> graduateCityItemBinding =
            ItemBinding.of(20, R.layout.graduate_city_list_item);
    /**
     * 国外院校分布
     */
    public ObservableList<AbroadListVm> abroadItems = new ObservableArrayList<>();
    /**
     * Receives every abroad school ratio, with no cap and no percentage filter.
     */
    public ItemBinding<AbroadListVm> abroadItemBinding =
            ItemBinding.of(20, R.layout.abroad_list_item);
    /**
     * 国家分布
     */
    public ObservableList<AbroadCityListVm> abroadCityItems = new ObservableArrayList<>();
    /**
     * Receives only nations with a positive percentage, with no cap.
     */
    public ItemBinding<AbroadCityListVm> abroadCityItemBinding =
            ItemBinding.of(20, R.layout.abroad_city_list_item);
    /**
     * 国外专业
     */
    public ObservableList<AbroadMajorListVm> abroadMajorItems = new ObservableArrayList<>();
    /**
     * Receives every abroad major ratio, with no cap and no percentage filter.
     */
    public ItemBinding<AbroadMajorListVm> abroadMajorItemBinding =
            ItemBinding.of(20, R.layout.abroad_major_list_item);
    /**
     * 优秀案例
     */
    public ObservableList<CaseListVm> caseItems = new ObservableArrayList<>();
    /**
     * Each case row owns its own workItems list, which clearReportViews empties before it drops
     * the row.
     */
    public ItemBinding<CaseListVm> caseItemBinding =
            ItemBinding.of(20, R.layout.case_list_item);

    /**
     * Used for the dialog's fragment manager and for WebLauncher. onDestroy sets it to null, so
     * those two commands need a live screen.
     */
    private FragmentActivity activity;

    //列表水印图案
    private WaterDecoration waterMarkDecoration = new WaterDecoration();
    /**
     * Fields 208 to 213 are stored by init. majorId decides between school mode and major mode
     * across the class, and diplomaId is sent as an integer and also compared with "7".
     */
    private String schoolTitle;
    private String schoolId;
    private String schoolName;
    private String majorId;
    private String majorName;
    private String diplomaId;
    /**
     * Written by both handleSchoolReport and handleMajorReport, so in major mode it holds the type
     * 2 response. selectSchoolTab shows it.
     */
    private JobReport schoolReport;
    /**
     * Holds the report_type 3 response, which selectMajorTab shows. Until that request succeeds it
     * stays null, and bindReport then switches to the empty state.
     */
    private JobReport secondaryReport;
    /**
     * init sets it to false and requestReport recomputes it from permission levels. bindReport can
     * also raise it to true from report.free, but never lowers it. Every locked-section command
     * and the section part of the scroll listener check it.
     */
    private Boolean hasPaidAccess;
    /**
     * Set to the screen height in init. The scroll listener uses the full value for map resets and
     * half of it for section switching.
     */
    private int scrollThreshold;
    public ObservableField<ToolBarModel> toolBar = new ObservableField<>();
    /**
     * Created in the constructor; init sets its title and publishes it through toolBar.
     */
    ToolBarModel toolBarModel;

    public JobReportModel(@NonNull Application application) {
        super(application);
        toolBarModel = new ToolBarModel(application);
    }

    /**
     * This and accentColor are parsed once. Tab text uses accentColor when selected and
     * darkTextColor when not.
     */
    int darkTextColor = Color.parseColor("#FF272727");
    int accentColor = Color.parseColor("#FF951F");
    /**
     * 查看院校全部信息
     */
    public BindingCommand scrollToSchoolCommand = new BindingCommand(() -> openSchoolReportPage());

    /**
     * Opens the school reports page in WebActivity, passing the URL and schoolTitle under
     * "key_url" and "key_title". Nothing happens when schoolId is empty.
     */
    private void openSchoolReportPage() {
        if (!TextUtils.isEmpty(schoolId)) {
            String url = ApiConstants.BASE_URL + "/school/home/reports?sch_id=" + schoolId;
            Bundle bundle = new Bundle();
            bundle.putString("key_url", url);
            bundle.putString("key_title", schoolTitle);
            startActivity(WebActivity.class, bundle);
        }
    }

    /**
     * 数据来源说明
     */
    public BindingCommand scrollToMajorCommand = new BindingCommand(() -> showDataExplainDialog());

    /**
     * Shows a new DataExplainDialog on each call, with an empty fragment tag. It needs the
     * activity stored by init.
     */
    private void showDataExplainDialog() {
        final DataExplainDialog dialog = new DataExplainDialog();
        dialog.show(activity.getSupportFragmentManager(), "");
    }

    /**
     * 查看学校首页/专业首页
     */
    public BindingCommand scrollToAbroadCommand = new BindingCommand(() -> openSchoolHomePage());

    /**
     * Opens the school home page when majorId is empty. Otherwise it opens the major detail page
     * with sch_id, major_id, diploma_id and level=3. Both calls pass an empty title and false.
     */
    private void openSchoolHomePage() {
        if (TextUtils.isEmpty(majorId)) {
            WebLauncher.start(activity, ApiConstants.BASE_URL + "/daodao/school/home?sch_id=" + schoolId, "",
                    false);
        } else {
            WebLauncher.start(activity, ApiConstants.BASE_URL +
                    "/daodao/school/home/major-detail?sch_id=" + schoolId + "&major_id=" + majorId + "&diploma_id=" + diplomaId + "&level=3", "", false);
        }
    }

    /**
     * Whatever its name says, this command only calls showLeftChart.
     */
    public BindingCommand scrollToGraduateCommand = new BindingCommand(() -> showLeftChart());

    /**
     * Calls reset(false) on mapAF. The scroll listener calls reset(true) on the same view, so the
     * two calls are made with different flags.
     */
    private void showLeftChart() {
        binding.mapAF.reset(false);
    }

    public BindingCommand scrollToPositionCommand = new BindingCommand(() -> hideLeftChart());

    /**
     * Calls expand() on mapAF; the command bound to it is scrollToPositionCommand.
     */
    private void hideLeftChart() {
        binding.mapAF.expand();
    }

    public BindingCommand scrollToWorkplaceCommand = new BindingCommand(() -> showRightChart());

    /**
     * Mirrors showLeftChart for mapAG, the map that bindReport fills from graduate city data.
     */
    private void showRightChart() {
        binding.mapAG.reset(false);
    }

    public BindingCommand clearSalaryCommand = new BindingCommand(() -> hideRightChart());

    /**
     * Mirrors hideLeftChart for mapAG.
     */
    private void hideRightChart() {
        binding.mapAG.expand();
    }

    /**
     * Guards the two tab commands, so tapping the tab that is already selected neither restyles
     * the views nor rebinds the report.
     */
    boolean
            isLeftTabSelected = true;
    /**
     * bindReport passes this to chatAt.setData and uses it to choose salaryChartVisible. init sets
     * it true when a majorId is given, selectSchoolTab sets it true and selectMajorTab sets it
     * false.
     */
    boolean isSchoolMode = false;

    /**
     * 选中学校Tab
     */
    public BindingCommand scrollToIndustryCommand = new BindingCommand(() -> selectSchoolTab());

    /**
     * Restyles two tab pairs, textAT/textBs and textL/textK, in the same way so both copies stay
     * in step, then rebinds schoolReport. isSchoolMode is set before bindReport because bindReport
     * reads it for the salary chart.
     */
    @SuppressLint("ResourceAsColor")
    private void selectSchoolTab() {
        if (!isLeftTabSelected) {
            isLeftTabSelected = true;
            isSchoolMode = true;
            binding.textAT.setTextColor(accentColor);
            binding.textAT.setBackgroundResource(R.color.white);
            binding.imageBu.setImageResource(R.mipmap.left_selected_tab);
            binding.textBs.setTextColor(darkTextColor);
            binding.textBs.setBackgroundResource(R.color.color_f6f6f6);
            binding.textL.setTextColor(accentColor);
            binding.textL.setBackgroundResource(R.color.white);
            binding.imageM.setImageResource(R.mipmap.left_selected_tab);
            binding.textK.setTextColor(darkTextColor);
            binding.textK.setBackgroundResource(R.color.color_f6f6f6);
            leftTabVisible.set(View.GONE);
            bindReport(schoolReport);
        }
    }

    /**
     * 选中专业Tab
     */
    public BindingCommand scrollToIncomeCommand = new BindingCommand(() -> selectMajorTab());

    /**
     * Mirror of selectSchoolTab. It shows leftTabVisible and binds secondaryReport, which may
     * still be null; bindReport turns null into the empty state.
     */
    @SuppressLint("ResourceAsColor")
    private void selectMajorTab() {
        if (isLeftTabSelected) {
            isLeftTabSelected = false;
            isSchoolMode = false;
            binding.textAT.setTextColor(darkTextColor);
            binding.textAT.setBackgroundResource(R.color.color_f6f6f6);
            binding.imageBu.setImageResource(R.mipmap.right_selected_tab);
            binding.textBs.setTextColor(accentColor);
            binding.textBs.setBackgroundResource(R.color.white);
            binding.textL.setTextColor(darkTextColor);
            binding.textL.setBackgroundResource(R.color.color_f6f6f6);
            binding.imageM.setImageResource(R.mipmap.right_selected_tab);
            binding.textK.setTextColor(accentColor);
            binding.textK.setBackgroundResource(R.color.white);
            leftTabVisible.set(View.VISIBLE);
            bindReport(secondaryReport);
        }
    }

    /**
     * Which section, 1 to 4, is highlighted. It starts at 1 and changes only together with a
     * setSectionHighlight pair, so exactly one section keeps the highlighted background.
     */
    private int currentSection = 1;

    /**
     * Each section has two views, one per copy of the section headers, and both get the same
     * background. Values other than 1 to 4 fall through with no change.
     */
    private void setSectionHighlight(int current, boolean isHighlight) {
        switch (current) {
            case 1:
                if (isHighlight) {
                    binding.textBt.setBackgroundResource(R.drawable.shape_jop_report_text_radiu5);
                    binding.textLa.setBackgroundResource(R.drawable.shape_jop_report_text_radiu5);
                } else {
                    binding.textBt.setBackgroundResource(R.color.color_eeeeee);
                    binding.textLa.setBackgroundResource(R.color.color_eeeeee);
                }
                break;
            case 2:
                if (isHighlight) {
                    binding.textAl.setBackgroundResource(R.drawable.shape_jop_report_text_radiu5);
                    binding.textKa.setBackgroundResource(R.drawable.shape_jop_report_text_radiu5);
                } else {
                    binding.textAl.setBackgroundResource(R.color.color_eeeeee);
                    binding.textKa.setBackgroundResource(R.color.color_eeeeee);
                }
                break;
            case 3:
                if (isHighlight) {
                    binding.textAh.setBackgroundResource(R.drawable.shape_jop_report_text_radiu5);
                    binding.textIa.setBackgroundResource(R.drawable.shape_jop_report_text_radiu5);
                } else {
                    binding.textAh.setBackgroundResource(R.color.color_eeeeee);
                    binding.textIa.setBackgroundResource(R.color.color_eeeeee);
                }
                break;
            case 4:
                if (isHighlight) {
                    binding.textAi.setBackgroundResource(R.drawable.shape_jop_report_text_radiu5);
                    binding.textJa.setBackgroundResource(R.drawable.shape_jop_report_text_radiu5);
                } else {
                    binding.textAi.setBackgroundResource(R.color.color_eeeeee);
                    binding.textJa.setBackgroundResource(R.color.color_eeeeee);
                }
                break;
        }
    }

    public BindingCommand scrollToDepartmentCommand = new BindingCommand(() -> scrollToSectionOne());

    /**
     * Has no paid-access check. Highlighting is removed before section 1 is set, so if
     * currentSection is already 1 it ends up highlighted. The target is cardR's top plus its top
     * margin, the same firstSectionTop at which the scroll listener shows layoutN.
     */
    private void scrollToSectionOne() {
        setSectionHighlight(currentSection, false);
        setSectionHighlight(1, true);
        currentSection = 1;
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.cardR.getLayoutParams();
        binding.scrollAU.smoothScrollTo(0, binding.cardR.getTop() + params.topMargin);
    }

    public BindingCommand scrollToCaseCommand = new BindingCommand(() -> scrollToAbroadList());

    /**
     * getTop is relative to the parent, so nested tops are summed to get the offset inside the
     * scroll content. The header height is then subtracted so the anchor lands below the pinned
     * header. Example: 400 + 250 + 100 - 120 gives 630.
     */
    private void scrollToAbroadList() {
        binding.scrollAU.smoothScrollTo(0, binding.cardR.getTop() + binding.textAp.getTop() + binding.constraintA.getTop() - getHeaderHeight());
    }

    public BindingCommand scrollToGraduateSectionCommand = new BindingCommand(() -> scrollToIndustryList());

    /**
     * Same nested-offset sum as scrollToAbroadList, anchored on textAn.
     */
    private void scrollToIndustryList() {
        binding.scrollAU.smoothScrollTo(0, binding.cardR.getTop() + binding.textAn.getTop() + binding.constraintA.getTop() - getHeaderHeight());
    }

    public BindingCommand scrollToAbroadSectionCommand = new BindingCommand(() -> scrollToIncomeList());

    /**
     * Same nested-offset sum, anchored on textAo.
     */
    private void scrollToIncomeList() {
        binding.scrollAU.smoothScrollTo(0, binding.cardR.getTop() + binding.textAo.getTop() + binding.constraintA.getTop() - getHeaderHeight());
    }

    public BindingCommand scrollToCitySectionCommand = new BindingCommand(() -> scrollToSectionTwo());

    /**
     * When paid, this moves the highlight to section 2 and scrolls to layoutAy; when already in
     * section 2 it does nothing. When unpaid it scrolls to the locked-content card instead.
     */
    private void scrollToSectionTwo() {
        if (hasPaidAccess) {
            if (currentSection != 2) {
                setSectionHighlight(2, true);
                setSectionHighlight(currentSection, false);
                currentSection = 2;
                binding.scrollAU.smoothScrollTo(0, binding.layoutAy.getTop() - getHeaderHeight());
            }
        } else {
            scrollToSalarySection();
        }
    }

    public BindingCommand scrollToTopSectionCommand = new BindingCommand(() -> scrollToDepartmentList());

    /**
     * Anchors on textT2 inside textP; unpaid users are sent to the locked-content card.
     */
    private void scrollToDepartmentList() {
        if (hasPaidAccess) {
            binding.scrollAU.smoothScrollTo(0, binding.textP.getTop() + binding.textT2.getTop() - getHeaderHeight());
        } else {
            scrollToSalarySection();
        }
    }

    public BindingCommand scrollToGraduateListCommand = new BindingCommand(() -> scrollToPositionList());

    /**
     * Anchors on textU2 inside textP, with the same unpaid fallback.
     */
    private void scrollToPositionList() {
        if (hasPaidAccess) {
            binding.scrollAU.smoothScrollTo(0, binding.textP.getTop() + binding.textU2.getTop() - getHeaderHeight());
        } else {
            scrollToSalarySection();
        }
    }

    public BindingCommand scrollToSalaryCommand = new BindingCommand(() -> scrollToWorkplaceList());

    /**
     * Anchors on textS inside textP, with the same unpaid fallback.
     */
    private void scrollToWorkplaceList() {
        if (hasPaidAccess) {
            binding.scrollAU.smoothScrollTo(0, binding.textP.getTop() + binding.textS.getTop() - getHeaderHeight());
        } else {
            scrollToSalarySection();
        }
    }

    public BindingCommand scrollToSummaryCommand = new BindingCommand(() -> scrollToSectionThree());

    /**
     * Section 3 version of scrollToSectionTwo, targeting layoutAu.
     */
    private void scrollToSectionThree() {
        if (hasPaidAccess) {
            if (currentSection != 3) {
                setSectionHighlight(3, true);
                setSectionHighlight(currentSection, false);
                currentSection = 3;
                binding.scrollAU.smoothScrollTo(0, binding.layoutAu.getTop() - getHeaderHeight());
            }
        } else {
            scrollToSalarySection();
        }
    }

    public BindingCommand leftChartCommand = new BindingCommand(() -> scrollToGraduateList());

    /**
     * Anchors on textE inside cardO; unpaid users go to the locked-content card.
     */
    private void scrollToGraduateList() {
        if (hasPaidAccess) {
            binding.scrollAU.smoothScrollTo(0, binding.cardO.getTop() + binding.textE.getTop() - getHeaderHeight());
        } else {
            scrollToSalarySection();
        }
    }

    public BindingCommand rightChartCommand = new BindingCommand(() -> scrollToSchoolGraduate());

    /**
     * Anchors on textA inside cardO, with the same unpaid fallback.
     */
    private void scrollToSchoolGraduate() {
        if (hasPaidAccess) {
            binding.scrollAU.smoothScrollTo(0, binding.cardO.getTop() + binding.textA.getTop() - getHeaderHeight());
        } else {
            scrollToSalarySection();
        }
    }

    public BindingCommand scrollToSectionFourCommand = new BindingCommand(() -> scrollToCityList());

    /**
     * Anchors on textD inside cardO, with the same unpaid fallback.
     */
    private void scrollToCityList() {
        if (hasPaidAccess) {
            binding.scrollAU.smoothScrollTo(0, binding.cardO.getTop() + binding.textD.getTop() - getHeaderHeight());
        } else {
            scrollToSalarySection();
        }
    }

    public BindingCommand scrollToSectionThreeCommand = new BindingCommand(() -> scrollToSectionFour());

    /**
     * Section 4 version of scrollToSectionTwo, targeting layoutAx.
     */
    private void scrollToSectionFour() {
        if (hasPaidAccess) {
            if (currentSection != 4) {
                setSectionHighlight(4, true);
                setSectionHighlight(currentSection, false);
                currentSection = 4;
                binding.scrollAU.smoothScrollTo(0, binding.layoutAx.getTop() - getHeaderHeight());
            }
        } else {
            scrollToSalarySection();
        }
    }

    /**
     * Despite its name, this command opens the pay page.
     */
    public BindingCommand scrollToSectionTwoCommand = new BindingCommand(() -> openPayGoodsPage());

    /**
     * 打开会员支付页面
     */
    private void openPayGoodsPage() {
        // Unlike openSchoolReportPage, it puts no "key_title" in the bundle.
        String url = ApiConstants.BASE_URL + "/pay/goods";
        Bundle bundle = new Bundle();
        bundle.putString("key_url", url);
        startActivity(WebActivity.class, bundle);
    }

    /**
     * Cached height of layoutN. A value of 0 means it has not been measured yet.
     */
    private int headerHeight;

    /**
     * Shared fallback for every locked target: it scrolls so that cardAB sits just under the
     * header.
     */
    private void scrollToSalarySection() {
        binding.scrollAU.smoothScrollTo(0, binding.cardAB.getTop() - getHeaderHeight());
    }

    /**
     * measure(0, 0) passes UNSPECIFIED specs, so layoutN reports its full height even while GONE.
     * The result is cached, so later size changes are not seen. A measured 0 is retried on the
     * next call.
     */
    public int getHeaderHeight() {
        if (headerHeight == 0) {
            binding.layoutN.measure(0, 0);
            headerHeight = binding.layoutN.getMeasuredHeight();
        }
        return headerHeight;
    }

    /**
     * Must run before any command or request. It stores the arguments and adds the watermark
     * decoration to listAR once. It then picks school or major mode and installs the scroll
     * listener. hasPaidAccess stays false until requestReport's result arrives.
     */
    public void init(FragmentActivity activity, ActJobReportBinding binding, String schoolTitle, String schoolId, String schoolName, String majorId, String majorName, String diplomaId) {
        this.activity = activity;
        this.binding = binding;
        this.hasPaidAccess = false;
        toolBarModel.setTitle(schoolTitle);
        toolBar.set(toolBarModel);
        this.schoolTitle = schoolTitle;
        this.schoolId = schoolId;
        this.schoolName = schoolName;
        this.majorId = majorId;
        this.diplomaId = diplomaId;
        this.majorName = majorName;
        scrollThreshold = DisplayUtil.screenHeight;
        binding.listAR.addItemDecoration(waterMarkDecoration);
        // With an empty majorId the screen starts in school mode with isSchoolMode false. With a
        // majorId, isSchoolMode starts true, matching what selectSchoolTab sets for the left tab.
        if (TextUtils.isEmpty(majorId)) {
            this.schoolHomeVisible.set(View.VISIBLE);
            this.majorDetailVisible.set(View.GONE);
            isSchoolMode = false;
            actionText.set("查看学校首页");
        } else {
            actionText.set("查看专业首页");
            isSchoolMode = true;
            this.majorDetailVisible.set(View.VISIBLE);
            this.schoolHomeVisible.set(View.GONE);
        }
        // Runs on every scroll change, with y as the new vertical offset. It resets the maps when
        // they are far off screen, toggles the header, and, for paid users, updates the
        // highlighted section.
        binding.scrollAU.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView scrollView, int x, int y, int oldX, int oldY) {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.cardR.getLayoutParams();
                // This is the same offset that scrollToSectionOne scrolls to, so that command
                // always lands where the header starts showing.
                int firstSectionTop = binding.cardR.getTop() + params.topMargin;
                // Resets mapAF once the view has scrolled past listAM inside cardR.
                if (y > binding.listAM.getTop() + binding.cardR.getTop() + getHeaderHeight()) {
                    binding.mapAF.reset(true);
                }
                // Also resets mapAF when the map is more than a screen below. Example: with mapAF
                // top 2600, firstSectionTop 500 and threshold 1920, any y under 1180 resets it.
                if (y < binding.mapAF.getTop() + firstSectionTop - scrollThreshold) {
                    binding.mapAF.reset(true);
                }
                // textP's top is the base offset for mapAG, which is reset by the same two rules
                // using layoutAu and the threshold.
                int graduateTop = binding.textP.getTop();
                if (y > binding.layoutAu.getTop() - getHeaderHeight()) {
                    binding.mapAG.reset(true);
                }
                if (y < binding.mapAG.getTop() + graduateTop + getHeaderHeight() - scrollThreshold) {
                    binding.mapAG.reset(true);
                }
                //显示隐藏部分显示段落标题
                if (y > 0 && y >= firstSectionTop) {
                    binding.layoutN.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutN.setVisibility(View.GONE);
                }
                // Unpaid users get no section tracking, so currentSection changes only through
                // scrollToSectionOne.
                if (!hasPaidAccess) {
                    return;
                }
                //判断显示当前章节标题颜色
                if (y < binding.layoutAy.getTop() - scrollThreshold / 2) {
                    if (currentSection != 1) {
                        setSectionHighlight(1, true);
                        setSectionHighlight(currentSection, false);
                        currentSection = 1;
                    }
                } else if (y < binding.layoutAu.getTop() - scrollThreshold / 2) {
                    if (currentSection != 2) {
                        setSectionHighlight(2, true);
                        setSectionHighlight(currentSection, false);
                        currentSection = 2;
                    }
                } else if (y < binding.layoutAx.getTop() - scrollThreshold / 2) {
                    if (currentSection != 3) {
                        setSectionHighlight(3, true);
                        setSectionHighlight(currentSection, false);
                        currentSection = 3;
                    }
                } else {
                    if (currentSection != 4) {
                        setSectionHighlight(4, true);
                        setSectionHighlight(currentSection, false);
                        currentSection = 4;
                    }
                }
            }
        });
    }

    /**
     * 列表项分割条
     */
    RecyclerView.ItemDecoration sectionItemDecoration = new RecyclerView.ItemDecoration() {
        // Adds 15dp below every item except the last one in the adapter. bindReport attaches it to
        // listAK and listAL, and clearReportViews detaches it first so it never stacks.
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int itemCount = state.getItemCount();
            int position = parent.getChildLayoutPosition(view);
            if (position != itemCount - 1) {
                outRect.set(0, 0, 0, DensityUtils.dpToPx(15));
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.activity = null;
    }

    /**
     * 请求报告
     */
    public void requestReport() {
        // The hint is hidden before the request, and bindReport sets it again once a report is
        // shown.
        permissionHintVisible.set(View.GONE);
        // A code of 0 counts as success. Any other code, or a failure, shows the empty state and
        // requests no reports.
        HttpClient.getApi().getUserPermission().compose(RxSchedulers.applySchedulers()).subscribe(
                result -> {
                    RetrofitResultMessage message = (RetrofitResultMessage) result;
                    if (message.getCode() == 0) {
                        // Reset before scanning, so an earlier grant does not survive a refresh.
                        // Each nested level is checked for its key and for null, so a missing
                        // branch just leaves it false.
                        hasPaidAccess = false;
                        JSONObject data = message.getData();
                        if (data.containsKey("user_permission")) {
                            JSONObject permission = data.getJSONObject("user_permission");
                            if (permission != null) {
                                if (permission.containsKey("user_perm_info")) {
                                    JSONObject permissionInfo = permission.getJSONObject("user_perm_info");
                                    if (permissionInfo != null) {
                                        if (permissionInfo.containsKey("user_perm_list")) {
                                            JSONArray childList = permissionInfo.getJSONArray("user_perm_list");
                                            if (childList != null) {
                                                for (int i = 0; i < childList.size(); i++) {
                                                    JSONObject item = childList.getJSONObject(i);
                                                    if (item.containsKey("perm_level")) {
                                                        // The loop stops at the first level above 2.
                                                        // Example: levels [1, 3] set it true on the second
                                                        // entry.
                                                        int level = item.getInteger("perm_level");
                                                        //权限等级大于2时可查看完整报告
                                                        if (level > 2) {
                                                            hasPaidAccess = true;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reports are requested only after the permission is known, so bindReport
                        // sees the final hasPaidAccess. They are requested even when no permission
                        // list was found.
                        requestSchoolAndMajorReports();
                        AppLogger.d("ipin", data.getString("user_permission"));
                    } else {
                        LoadingDialogHelper.dismissLoading();
                        setEmptyState(false);
                    }
                }
                , error -> {
                    LoadingDialogHelper.dismissLoading();
                    setEmptyState(false);
                    AppLogger.error("ipin", "Throwable--已读设置异常" + error.toString());
                });
    }

    /**
     * Builds one parameter map. An empty majorId sends a single report_type 1 request. Otherwise
     * two independent requests go out, report_type 2 and 3, whose responses may arrive in either
     * order.
     */
    public void requestSchoolAndMajorReports() {
        Map<String, Object> params = new HashMap<>();
        params.put("sch_id", schoolId);
        params.put("sch_name", schoolName);
        try {
            // A null or non-numeric diplomaId throws here; the error is logged and diploma_id is
            // left out of the request.
            params.put("diploma_id", Integer.valueOf(diplomaId));
        } catch (Exception e) {
            StlLog.warn(e.toString());
        }
        if (TextUtils.isEmpty(majorId)) {
            params.put("report_type", 1);
            HttpClient.getApi().getJobReport(HttpClient.toRequestBody(params)).compose(RxSchedulers.applySchedulers())
                    .subscribe(this::handleSchoolReport, this::onSchoolReportError);
        } else {
            params.put("major_id", majorId);
            params.put("major_name", majorName);
            params.put("report_type", 2);
            HttpClient.getApi().getJobReport(HttpClient.toRequestBody(params)).compose(RxSchedulers.applySchedulers())
                    .subscribe(this::handleMajorReport, this::onMajorReportError);

            // Copied so that report_type 3 goes only into the second body, while params keeps
            // report_type 2.
            Map<String, Object> referParams = new HashMap<>(params);
            referParams.put("report_type", 3);
            HttpClient.getApi().getJobReport(HttpClient.toRequestBody(referParams)).compose(RxSchedulers.applySchedulers())
                    .subscribe(this::handleSecondaryReport, JobReportModel::onRequestError);
        }
    }

    /**
     * 学校报告
     */
    private void handleSchoolReport(@NonNull RxResponse result) throws Exception {
        // Clears the loading dialog, then decodes data_string. An empty result gives the empty
        // state. A parsed report with no base shows layoutJ and skips binding. Both the decoded
        // and raw strings are logged.
        LoadingDialogHelper.dismissLoading();
        String resultStr = ((DataStr) result.getData()).data_string;
        String reportStr = DataDecoder.decode(resultStr);
        if (TextUtils.isEmpty(reportStr)) {
            setEmptyState(false);
        } else {
            schoolReport = new Gson().fromJson(reportStr, JobReport.class);
            // 5dp padding on all sides of textBt and textLa, the two section 1 header views that
            // setSectionHighlight styles.
            binding.textBt.setPadding(DensityUtil.dp2px(binding.getRoot().getContext(), 5.0F), DensityUtil.dp2px(binding.getRoot().getContext(), 5.0F), DensityUtil.dp2px(binding.getRoot().getContext(), 5.0F), DensityUtil.dp2px(binding.getRoot().getContext(), 5.0F));
            binding.textLa.setPadding(DensityUtil.dp2px(binding.getRoot().getContext(), 5.0F), DensityUtil.dp2px(binding.getRoot().getContext(), 5.0F), DensityUtil.dp2px(binding.getRoot().getContext(), 5.0F), DensityUtil.dp2px(binding.getRoot().getContext(), 5.0F));
            if (schoolReport == null || schoolReport.base == null) {
                binding.layoutJ.setVisibility(View.VISIBLE);
            } else {
                bindReport(schoolReport);
            }
            StlLog.log("JobReportModel", reportStr);
        }
        StlLog.log("JobReportModel", resultStr);
    }

    /**
     * Network failure for the school report: the loading dialog is closed and the empty state
     * shown.
     */
    private void onSchoolReportError(@NonNull Throwable throwable) throws Exception {
        StlLog.error("JobReportModel", throwable.toString());
        LoadingDialogHelper.dismissLoading();
        setEmptyState(false);
    }

    /**
     * 专业
     */
    private void handleMajorReport(@NonNull RxResponse result) throws Exception {
        // Handles the type 2 response and stores it in schoolReport, the report the left tab
        // shows. It has no base check of its own because bindReport turns a null report or base
        // into the empty state.
        LoadingDialogHelper.dismissLoading();
        String resultStr = ((DataStr) result.getData()).data_string;
        StlLog.log("JobReportModel", resultStr);
        String reportStr = DataDecoder.decode(resultStr);
        if (TextUtils.isEmpty(reportStr)) {
            setEmptyState(false);
        } else {
            schoolReport = new Gson().fromJson(reportStr, JobReport.class);
            binding.textBt.setPadding(DensityUtil.dp2px(binding.getRoot().getContext(), 5.0F), DensityUtil.dp2px(binding.getRoot().getContext(), 5.0F), DensityUtil.dp2px(binding.getRoot().getContext(), 5.0F), DensityUtil.dp2px(binding.getRoot().getContext(), 5.0F));
            binding.textLa.setPadding(DensityUtil.dp2px(binding.getRoot().getContext(), 5.0F), DensityUtil.dp2px(binding.getRoot().getContext(), 5.0F), DensityUtil.dp2px(binding.getRoot().getContext(), 5.0F), DensityUtil.dp2px(binding.getRoot().getContext(), 5.0F));
            bindReport(schoolReport);
        }
        StlLog.log("JobReportModel", reportStr);
    }

    /**
     * Same handling as onSchoolReportError, for the type 2 request.
     */
    private void onMajorReportError(@NonNull Throwable throwable) throws Exception {
        StlLog.error("JobReportModel", throwable.toString());
        LoadingDialogHelper.dismissLoading();
        setEmptyState(false);
    }

    /**
     * Only stores the type 3 report; it does not touch the loading dialog or the views. An empty
     * raw string keeps whatever secondaryReport held before.
     */
    private void handleSecondaryReport(@NonNull RxResponse result) throws Exception {
        String resultStr = ((DataStr) result.getData()).data_string;
        if (!TextUtils.isEmpty(resultStr)) {
            String reportStr = DataDecoder.decode(resultStr);
            secondaryReport = new Gson().fromJson(reportStr, JobReport.class);
        }
        StlLog.log("JobReportModel", resultStr);
    }

    /**
     * Static because it only logs; a type 3 failure leaves the screen as it is.
     */
    private static void onRequestError(@NonNull Throwable throwable) throws Exception {
        StlLog.error("JobReportModel", throwable.toString());
    }

    /**
     * Example: false sets contentVisible to VISIBLE and the other two to GONE. On failure, layoutN
     * shows only in major mode.
     */
    public void setEmptyState(boolean isResultOK) {
        contentVisible.set(isResultOK ? View.GONE : View.VISIBLE);
        emptyHintVisible.set(!isResultOK ? View.GONE : View.VISIBLE);
        emptyStateGone.set(!isResultOK ? View.GONE : View.VISIBLE);
        if (!isResultOK) {
            if (TextUtils.isEmpty(majorId)) {
                binding.layoutN.setVisibility(View.GONE);
            } else {
                binding.layoutN.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 绑定数据到view
     */
    private void bindReport(JobReport report) {
        // Both tab switches and all three response paths can pass null here, so this check covers
        // them all.
        if (report == null || report.base == null) {
            setEmptyState(false);
            return;
        }
        // Only ever raises hasPaidAccess; a report that is not free leaves the current value.
        if (report.free) {
            hasPaidAccess = report.free;
        }
        // Order matters: clearReportViews empties every list and greys and disables every header
        // button, and each section below then re-enables its own button when it has data.
        setEmptyState(true);
        clearReportViews();
        if (hasPaidAccess) {
            permissionHintVisible.set(View.GONE);
        } else {
            permissionHintVisible.set(View.VISIBLE);
        }
        //基本信息
        if (report.base != null) {
            String title = report.base.schName;
            if (!TextUtils.isEmpty(report.base.majorName)) {
                title += "·" + report.base.majorName;
            }
            schoolMajorTitle.set(title);
            // Compares diplomaId as a string, so the value "07" would not match.
            if (TextUtils.equals("7", diplomaId)) {
                this.isMajorView.set(true);
            } else {
                this.isMajorView.set(false);
            }
            // count becomes the number followed by 个. The first span covers that many characters
            // starting at index 2; the second runs from just after the first full-width colon to
            // the end. If there is no colon, indexOf gives -1 and the second span starts at 0.
            // Both spans use the same color.
            String count = report.base.count + "个";
            String text = String.format(getApplication().getResources().getString(R.string.job_report_graduation), count, report.base.realy);
            int symPostion = text.indexOf('：');
            ForegroundColorSpan goldColorSpan = new ForegroundColorSpan(Color.parseColor("#FFFF951F"));
            ForegroundColorSpan greenColorSpan = new ForegroundColorSpan(Color.parseColor("#FFFF951F"));
            SpannableStringBuilder styledText = new SpannableStringBuilder(text);
            styledText.setSpan(goldColorSpan, 2, 2 + count.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            styledText.setSpan(greenColorSpan, symPostion + 1, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            binding.textBw.setText(styledText);
            // The school list is joined only in major mode, with full-width commas, so
            // ["A","B","C"] becomes "A，B，C". In school mode, or with an empty list, schoolNameList
            // keeps its previous value.
            if (!TextUtils.isEmpty(majorId)) {
                if (report.base.schList != null && report.base.schList.size() > 0) {
                    StringBuilder names = new StringBuilder();
                    int listSize = report.base.schList.size();
                    for (int i = 0; i < listSize; i++) {
                        names.append(report.base.schList.get(i));
                        //添加中文逗号分隔
                        if (i != listSize - 1) {
                            names.append("，");
                        }
                    }
                    schoolNameList.set(names.toString());
                }
            }
        }
        //工作行业
        if (report.job != null) {
            // Each headline value falls back to an empty string when its block is missing, except
            // salary, which uses "-".
            topPosition.set(report.job.position != null ? report.job.position.most : "");
            if (report.job.salary == null || report.job.salary.fiveYearAvg <= 0) {
                fiveYearSalary.set("-");
            } else {
                fiveYearSalary.set(report.job.salary.fiveYearAvg + "");
            }
            topIndustry.set(report.job.ind != null ? report.job.ind.most : "");
            topWorkplace.set(report.job.workplace != null ? report.job.workplace.most : "");
            //行业信息
            List<JobReport.RatioInfo> ratioList = report.job.ind != null ? report.job.ind.ratioList : null;
            if (report.job.ind == null || ratioList == null || ratioList.size() <= 0) {
                industrySectionVisible.set(View.GONE);
            } else {
                int size = ratioList.size();
                // The cap is applied before the percentage filter, so entries after the fifth are
                // never considered.
                if (size > 5) {
                    size = 5;
                }
                for (int i = 0; i < size; i++) {
                    JobReport.RatioInfo industryInfo = ratioList.get(i);
                    if (industryInfo.percentage > 0) {
                        IndustryListVm industryListVm = new IndustryListVm(getApplication());
                        industryListVm.updateRatio(industryInfo);
                        industryItems.add(industryListVm);
                    }
                }
                industrySectionVisible.set(View.VISIBLE);
            }
            //工作收入
            boolean showIncome = false;
            List<JobReport.RatioInfo> incomeList = report.job.inc != null ? report.job.inc.ratioList : null;
            if (report.job.inc == null || incomeList == null || incomeList.size() <= 0) {
                incomeSectionVisible.set(View.GONE);
            } else {
                binding.textAj.setBackgroundResource(R.drawable.shape_jop_report_text_radiu13);
                binding.textAj.setTextColor(Color.parseColor("#272727"));
                binding.textAj.setEnabled(true);
                int listSize = incomeList.size();
                if (listSize > 10) {
                    listSize = 10;
                }
                //全部占比为0或100时统一按50处理
                boolean fillOneColor = true;
                for (int i = 0; i < listSize; i++) {
                    JobReport.RatioInfo data = incomeList.get(i);
                    if (data.percentage > 0 && data.percentage != 100) {
                        fillOneColor = false;
                        break;
                    }
                }
                for (int i = 0; i < listSize; i++) {
                    JobReport.RatioInfo incomeInfo = incomeList.get(i);
                    if (fillOneColor) {
                        // This writes into the report's own RatioInfo objects, so binding the same
                        // report again sees 50 already.
                        incomeInfo.percentage = 50;
                    }
                    if (incomeInfo.percentage > 0) {
                        UnitListVm unitListVm = new UnitListVm(getApplication());
                        unitListVm.updateRatio(incomeInfo);
                        unitItems.add(unitListVm);
                    }
                }
                incomeSectionVisible.set(View.VISIBLE);
                showIncome = true;
            }
            //五年薪资
            boolean showSalary = false;
            // The chart receives the salary lists even when both are empty. The section and its
            // button become active only when at least one list has entries, and the chart shows
            // only in school mode.
            if (report.job.salary != null) {
                if ((report.job.salary.avgList != null && report.job.salary.avgList.size() > 0) ||
                        (report.job.salary.allMajorAvgList != null && report.job.salary.allMajorAvgList.size() > 0)) {
                    binding.textAm.setBackgroundResource(R.drawable.shape_jop_report_text_radiu13);
                    binding.textAm.setTextColor(Color.parseColor("#272727"));
                    binding.textAm.setEnabled(true);
                    salarySectionVisible.set(View.VISIBLE);
                    showSalary = true;
                } else {
                    salarySectionVisible.set(View.GONE);
                }
                binding.chatAt.setData(isSchoolMode, report.job.salary.avgList, report.job.salary.allMajorAvgList,
                        report.job.salary.countList);
                salaryChartVisible.set(isSchoolMode ? View.VISIBLE : View.GONE);
            }
            //所在部门
            List<JobReport.RatioInfo> departmentList = report.job.department != null ? report.job.department.ratioList : null;
            if (report.job.department == null || departmentList == null || departmentList.size() <= 0) {
                departmentSectionVisible.set(View.GONE);
            } else {
                // Deduplicates by name within the first 20 entries, so duplicates still use up the
                // cap. Example: 25 entries with 3 repeats among the first 20 give 17 words.
                ArrayList<WordView.WordItem> wordViewStrings = new ArrayList<>();
                HashSet<String> existWord = new HashSet<>();
                //最多取20个数据
                int listSize = departmentList.size();
                if (listSize > 20) {
                    listSize = 20;
                }
                for (int i = 0; i < listSize; i++) {
                    JobReport.RatioInfo data = departmentList.get(i);
                    //忽略重复数据
                    if (!existWord.contains(data.name)) {
                        wordViewStrings.add(new WordView.WordItem(data.name, data.font));
                        existWord.add(data.name);
                    }
                }
                binding.wordViewBE.setData(wordViewStrings);
                departmentSectionVisible.set(View.VISIBLE);
            }
            //职位
            boolean showPosition = false;
            List<JobReport.RatioInfo> positionList = report.job.position != null ? report.job.position.ratioList : null;
            if (report.job.position == null || positionList == null || positionList.size() <= 0) {
                positionSectionVisible.set(View.GONE);
            } else {
                // Same 20-entry cap and name deduplication as the department words. This section
                // also activates textAr and counts toward textAq.
                ArrayList<WordView.WordItem> wordViewStrings = new ArrayList<>();
                HashSet<String> existWord = new HashSet<>();
                int listSize = positionList.size();
                if (listSize > 20) {
                    listSize = 20;
                }
                binding.textAr.setBackgroundResource(R.drawable.shape_jop_report_text_radiu13);
                binding.textAr.setTextColor(Color.parseColor("#272727"));
                binding.textAr.setEnabled(true);
                for (int i = 0; i < listSize; i++) {
                    JobReport.RatioInfo info = positionList.get(i);
                    //忽略重复数据
                    if (!existWord.contains(info.name)) {
                        wordViewStrings.add(new WordView.WordItem(info.name, info.font));
                        existWord.add(info.name);
                    }
                }
                binding.wordViewBG.setData(wordViewStrings);
                positionSectionVisible.set(View.VISIBLE);
                showPosition = true;
            }
            //工作地区
            if (report.job.workplace == null) {
                workplaceSectionVisible.set(View.GONE);
            } else {
                // These strings are set whenever a workplace block exists, even if its city list
                // is empty and the section stays hidden.
                schoolCity.set(report.job.workplace.schCity);
                localRatio.set(report.job.workplace.localRatio + "");
                mainCityRatio.set(report.job.workplace.mainCityRatio + "");
                //地区
                List<JobReport.RatioInfo> cityList = report.job.workplace.ratioList;
                if (cityList == null || cityList.size() <= 0) {
                    workplaceSectionVisible.set(View.GONE);
                } else {
                    ArrayList<CityPoint> cities = new ArrayList<CityPoint>();
                    int listSize = cityList.size();
                    for (int i = 0; i < listSize; i++) {
                        JobReport.RatioInfo data = cityList.get(i);
                        // Rows and map points are counted separately: rows stop at ten positive
                        // cities, points at fifty.
                        if (cityItems.size() < 10 && data.percentage > 0) {
                            CityListVm cityItemViewModel = new CityListVm(getApplication());
                            cityItemViewModel.bindRatio(data);
                            cityItems.add(cityItemViewModel);
                        }
                        // The school's own city is always added with fixed size 30 and the true
                        // flag, even past the 50-point cap, which counts it too. Other cities use
                        // their own diameter.
                        if (TextUtils.equals(data.name, report.job.workplace.schCity) && data.percentage > 0) {
                            cities.add(new CityPoint(data.name, 30, data.percentage + "%", true));
                        } else {
                            //图中最多画50个点
                            if (cities.size() < 50 && data.percentage > 0) {
                                cities.add(new CityPoint(data.name, data.diameter, data.percentage + "%", false));
                            }
                        }
                    }
                    binding.mapAF.setData(cities);
                    workplaceSectionVisible.set(View.VISIBLE);
                }
            }
            // textAq becomes active when any one of the income, salary or position sections had
            // data.
            if (showIncome || showSalary || showPosition) {
                binding.textAq.setBackgroundResource(R.drawable.shape_jop_report_text_radiu13);
                binding.textAq.setEnabled(true);
                binding.textAq.setTextColor(Color.parseColor("#272727"));
            }
        }
        //毕业后去向
        if (hasPaidAccess) {
            binding.layoutAy.setVisibility(View.VISIBLE);
            // With paid access, a missing graduate block shows the graduate empty view instead of
            // the section.
            if (report.graduate == null) {
                graduateEmptyVisible.set(View.VISIBLE);
                graduateSectionVisible.set(View.GONE);
            } else {
                boolean showGraduate = false;
                graduateRatio.set(report.graduate.ratio + "");
                sameSchoolGraduateRatio.set(report.graduate.sameSchRatio + "");
                if (report.graduate.ratio > 0 || report.graduate.sameSchRatio > 0) {
                    binding.textBg.setBackgroundResource(R.drawable.shape_jop_report_text_radiu13);
                    binding.textBg.setTextColor(Color.parseColor("#272727"));
                    binding.textBg.setEnabled(true);
                    graduateRatioVisible.set(View.VISIBLE);
                    showGraduate = true;
                } else {
                    graduateRatioVisible.set(View.GONE);
                }

                //专业列表
                List<JobReport.RatioInfo> majorList = report.graduate.majorRatioList;
                // The major word list takes every entry, with no cap, no deduplication and no
                // percentage filter, unlike the job word lists.
                if (majorList != null && majorList.size() > 0) {
                    binding.textBf.setBackgroundResource(R.drawable.shape_jop_report_text_radiu13);
                    binding.textBf.setTextColor(Color.parseColor("#272727"));
                    binding.textBf.setEnabled(true);
                    ArrayList<WordView.WordItem> majorWordList = new ArrayList<>();
                    int listSize = majorList.size();
                    for (int i = 0; i < listSize; i++) {
                        JobReport.RatioInfo data = majorList.get(i);
                        majorWordList.add(new WordView.WordItem(data.name, data.font));
                    }
                    binding.wordViewBF.setData(majorWordList);
                    graduateMajorListVisible.set(View.VISIBLE);
                    showGraduate = true;
                } else {
                    graduateMajorListVisible.set(View.GONE);
                }
                //学校列表
                List<JobReport.RatioInfo> graduateSchoolList = report.graduate.schRatioList;
                if (graduateSchoolList == null || graduateSchoolList.size() <= 0) {
                    graduateSchoolListVisible.set(View.GONE);
                } else {
                    binding.textBh.setBackgroundResource(R.drawable.shape_jop_report_text_radiu13);
                    binding.textBh.setTextColor(Color.parseColor("#272727"));
                    binding.textBh.setEnabled(true);
                    int listSize = graduateSchoolList.size();
                    // Only the first five schools become rows, and their percentages are not
                    // checked.
                    if (listSize > 5) {
                        listSize = 5;
                    }
                    for (int i = 0; i < listSize; i++) {
                        JobReport.RatioInfo info = graduateSchoolList.get(i);
                        GraduateListVm graduateListVm = new GraduateListVm(getApplication());
                        graduateListVm.bindRatio(info);
                        graduateItems.add(graduateListVm);
                    }
                    graduateSchoolListVisible.set(View.VISIBLE);
                    showGraduate = true;
                }
                //地区分布
                List<JobReport.RatioInfo> journalList = report.graduate.cityRatioList;
                if (journalList == null || journalList.size() <= 0) {
                    graduateChartVisible.set(View.GONE);
                } else {
                    ArrayList<CityPoint> cities = new ArrayList<CityPoint>();
                    int listSize = journalList.size();
                    for (int i = 0; i < listSize; i++) {
                        JobReport.RatioInfo data = journalList.get(i);
                        // Same point and row rules as the workplace map, but rows stop at five
                        // cities and the points go to mapAG.
                        if (graduateCityItems.size() < 5 && data.percentage > 0) {
                            GraduateCityListVm graduateCityListVm = new GraduateCityListVm(getApplication());
                            graduateCityListVm.bindRatio(data);
                            graduateCityItems.add(graduateCityListVm);
                        }
                        if (TextUtils.equals(data.name, report.graduate.schCity) && data.percentage > 0) {
                            cities.add(new CityPoint(data.name, 30, data.percentage + "%", true));
                        } else {
                            if (cities.size() < 50 && data.percentage > 0) {
                                cities.add(new CityPoint(data.name, data.diameter, data.percentage + "%", false));
                            }
                        }
                    }
                    binding.mapAG.setData(cities);
                    graduateChartVisible.set(View.VISIBLE);
                    showGraduate = true;
                }
                // The graduate section shows if any one of its four parts had data; otherwise the
                // empty view replaces it.
                if (showGraduate) {
                    binding.textBi.setBackgroundResource(R.drawable.shape_jop_report_text_radiu13);
                    binding.textBi.setTextColor(Color.parseColor("#272727"));
                    binding.textBi.setEnabled(true);
                    graduateSectionVisible.set(View.VISIBLE);
                    graduateEmptyVisible.set(View.GONE);
                } else {
                    graduateEmptyVisible.set(View.VISIBLE);
                    graduateSectionVisible.set(View.GONE);
                }
            }
        } else {
            // Without paid access the section and its empty view are both hidden and layoutAy is
            // removed. The header buttons that clearReportViews greyed out are turned back on with
            // the active look, so they stay tappable.
            graduateEmptyVisible.set(View.GONE);
            graduateSectionVisible.set(View.GONE);
            binding.textBi.setEnabled(true);
            binding.layoutAy.setVisibility(View.GONE);
            binding.textBf.setEnabled(true);
            binding.textBf.setBackgroundResource(R.drawable.shape_jop_report_text_radiu13);
            binding.textBf.setTextColor(Color.parseColor("#272727"));
            binding.textBh.setEnabled(true);
            binding.textBh.setBackgroundResource(R.drawable.shape_jop_report_text_radiu13);
            binding.textBh.setTextColor(Color.parseColor("#272727"));
            binding.textBg.setEnabled(true);
            binding.textBg.setBackgroundResource(R.drawable.shape_jop_report_text_radiu13);
            binding.textBg.setTextColor(Color.parseColor("#272727"));
            binding.textBi.setEnabled(true);
            binding.textBi.setBackgroundResource(R.drawable.shape_jop_report_text_radiu13);
            binding.textBi.setTextColor(Color.parseColor("#272727"));
        }
        //出国留学
        if (hasPaidAccess) {
            binding.layoutAu.setVisibility(View.VISIBLE);
            // Missing abroad data shows the abroad empty view; otherwise each of the three lists
            // can activate its button and the section.
            if (report.abroad == null) {
                abroadSectionVisible.set(View.GONE);
                abroadEmptyVisible.set(View.VISIBLE);
            } else {
                boolean showAbroad = false;
                if (report.abroad.schRatioList == null || report.abroad.schRatioList.size() <= 0) {
                    abroadSchoolListVisible.set(View.GONE);
                } else {
                    int listSize = report.abroad.schRatioList.size();
                    if (listSize > 0) {
                        binding.textF.setBackgroundResource(R.drawable.shape_jop_report_text_radiu13);
                        binding.textF.setTextColor(Color.parseColor("#272727"));
                        binding.textF.setEnabled(true);
                        showAbroad = true;
                    }
                    for (int i = 0; i < listSize; i++) {
                        JobReport.RatioInfo info = report.abroad.schRatioList.get(i);
                        AbroadListVm abroadListVm = new AbroadListVm(getApplication());
                        abroadListVm.bindRatio(info);
                        abroadItems.add(abroadListVm);
                    }
                    abroadSchoolListVisible.set(View.VISIBLE);
                }
                if (report.abroad.nationRatioList == null || report.abroad.nationRatioList.size() <= 0) {
                    abroadNationListVisible.set(View.GONE);
                } else {
                    int listSize = report.abroad.nationRatioList.size();
                    if (listSize > 0) {
                        binding.textB.setBackgroundResource(R.drawable.shape_jop_report_text_radiu13);
                        binding.textB.setTextColor(Color.parseColor("#272727"));
                        binding.textB.setEnabled(true);
                        showAbroad = true;
                    }
                    for (int i = 0; i < listSize; i++) {
                        JobReport.RatioInfo info = report.abroad.nationRatioList.get(i);
                        if (info.percentage > 0) {
                            AbroadCityListVm abroadCityListVm = new AbroadCityListVm(getApplication());
                            abroadCityListVm.bindRatio(info);
                            abroadCityItems.add(abroadCityListVm);
                        }
                    }
                    abroadNationListVisible.set(View.VISIBLE);
                }

                //国外专业列表
                binding.listAK.addItemDecoration(sectionItemDecoration);
                if (report.abroad.majorRatioList == null || report.abroad.majorRatioList.size() <= 0) {
                    abroadMajorListVisible.set(View.GONE);
                } else {
                    int listSize = report.abroad.majorRatioList.size();
                    if (listSize > 0) {
                        binding.textC.setBackgroundResource(R.drawable.shape_jop_report_text_radiu13);
                        binding.textC.setTextColor(Color.parseColor("#272727"));
                        binding.textC.setEnabled(true);
                        showAbroad = true;
                    }
                    for (int i = 0; i < listSize; i++) {
                        JobReport.RatioInfo info = report.abroad.majorRatioList.get(i);
                        AbroadMajorListVm abroadMajorListVm = new AbroadMajorListVm(getApplication());
                        abroadMajorListVm.bindRatio(info);
                        abroadMajorItems.add(abroadMajorListVm);
                    }
                    abroadMajorListVisible.set(View.VISIBLE);
                }
                if (showAbroad) {
                    binding.textI.setBackgroundResource(R.drawable.shape_jop_report_text_radiu13);
                    binding.textI.setTextColor(Color.parseColor("#272727"));
                    binding.textI.setEnabled(true);
                    abroadSectionVisible.set(View.VISIBLE);
                    abroadEmptyVisible.set(View.GONE);
                } else {
                    abroadSectionVisible.set(View.GONE);
                    abroadEmptyVisible.set(View.VISIBLE);
                }
            }
        } else {
            // Unpaid mirror of the graduate branch: the abroad section is hidden and its four
            // buttons are left enabled with the active look.
            abroadSectionVisible.set(View.GONE);
            abroadEmptyVisible.set(View.GONE);
            binding.layoutAu.setVisibility(View.GONE);
            binding.textI.setEnabled(true);
            binding.textI.setBackgroundResource(R.drawable.shape_jop_report_text_radiu13);
            binding.textI.setTextColor(Color.parseColor("#272727"));
            binding.textB.setEnabled(true);
            binding.textB.setBackgroundResource(R.drawable.shape_jop_report_text_radiu13);
            binding.textB.setTextColor(Color.parseColor("#272727"));
            binding.textC.setEnabled(true);
            binding.textC.setBackgroundResource(R.drawable.shape_jop_report_text_radiu13);
            binding.textC.setTextColor(Color.parseColor("#272727"));
            binding.textF.setEnabled(true);
            binding.textF.setBackgroundResource(R.drawable.shape_jop_report_text_radiu13);
            binding.textF.setTextColor(Color.parseColor("#272727"));
        }
        //优秀案例
        if (hasPaidAccess) {
            binding.layoutAx.setVisibility(View.VISIBLE);
            // Cases count only when the undergraduate case list has entries. All of them become
            // rows, each with showContent copied from isMajorView.
            if (report.cases == null || report.cases.undergraduatesCase == null || report.cases.undergraduatesCase.size() <= 0) {
                caseSectionVisible.set(View.GONE);
                caseEmptyVisible.set(View.VISIBLE);
            } else {
                int listSize = report.cases.undergraduatesCase.size();
                binding.textT.setBackgroundResource(R.drawable.shape_jop_report_text_radiu13);
                binding.textT.setTextColor(Color.parseColor("#272727"));
                binding.textT.setEnabled(true);
                for (int i = 0; i < listSize; i++) {
                    JobReport.GraduateCase graduateCase = report.cases.undergraduatesCase.get(i);
                    CaseListVm caseListVm = new CaseListVm(getApplication());
                    caseListVm.bindCase(graduateCase);
                    caseListVm.showContent.set(isMajorView.get());
                    caseItems.add(caseListVm);
                }
                caseSectionVisible.set(View.VISIBLE);
                caseEmptyVisible.set(View.GONE);
            }
        } else {
            caseSectionVisible.set(View.GONE);
            caseEmptyVisible.set(View.GONE);
            // Without paid access layoutAx is removed while textT stays enabled with the active
            // look.
            binding.layoutAx.setVisibility(View.GONE);
            binding.textT.setBackgroundResource(R.drawable.shape_jop_report_text_radiu13);
            binding.textT.setTextColor(Color.parseColor("#272727"));
            binding.textT.setEnabled(true);
        }
        // Re-added after clearReportViews removed it, so listAL keeps exactly one spacing
        // decoration.
        binding.listAL.addItemDecoration(sectionItemDecoration);
        waterMarkDecoration.setWatermark(report.watermark);
        // Must follow the layoutAx visibility changes above, because its fallback height is
        // measured from layoutAx.
        updateWaterMarkItems();
        // Header views get 10dp left padding and 5dp on the other sides, converted with the
        // application context rather than the binding's.
        binding.textBx.setPadding(DensityUtil.dp2px(WmzyApplication.mContext, 10.0F), DensityUtil.dp2px(WmzyApplication.mContext, 5.0F), DensityUtil.dp2px(WmzyApplication.mContext, 5.0F), DensityUtil.dp2px(WmzyApplication.mContext, 5.0F));
        binding.textAp.setPadding(DensityUtil.dp2px(WmzyApplication.mContext, 10.0F), DensityUtil.dp2px(WmzyApplication.mContext, 5.0F), DensityUtil.dp2px(WmzyApplication.mContext, 5.0F), DensityUtil.dp2px(WmzyApplication.mContext, 5.0F));
        binding.textBy.setPadding(DensityUtil.dp2px(WmzyApplication.mContext, 10.0F), DensityUtil.dp2px(WmzyApplication.mContext, 5.0F), DensityUtil.dp2px(WmzyApplication.mContext, 5.0F), DensityUtil.dp2px(WmzyApplication.mContext, 5.0F));
        binding.textAk.setPadding(DensityUtil.dp2px(WmzyApplication.mContext, 10.0F), DensityUtil.dp2px(WmzyApplication.mContext, 5.0F), DensityUtil.dp2px(WmzyApplication.mContext, 5.0F), DensityUtil.dp2px(WmzyApplication.mContext, 5.0F));
        binding.textAn.setPadding(DensityUtil.dp2px(WmzyApplication.mContext, 10.0F), DensityUtil.dp2px(WmzyApplication.mContext, 5.0F), DensityUtil.dp2px(WmzyApplication.mContext, 5.0F), DensityUtil.dp2px(WmzyApplication.mContext, 5.0F));
        binding.textAo.setPadding(DensityUtil.dp2px(WmzyApplication.mContext, 10.0F), DensityUtil.dp2px(WmzyApplication.mContext, 5.0F), DensityUtil.dp2px(WmzyApplication.mContext, 5.0F), DensityUtil.dp2px(WmzyApplication.mContext, 5.0F));
        binding.textU.setPadding(DensityUtil.dp2px(WmzyApplication.mContext, 10.0F), DensityUtil.dp2px(WmzyApplication.mContext, 5.0F), DensityUtil.dp2px(WmzyApplication.mContext, 5.0F), DensityUtil.dp2px(WmzyApplication.mContext, 5.0F));
        binding.textT2.setPadding(DensityUtil.dp2px(WmzyApplication.mContext, 10.0F), DensityUtil.dp2px(WmzyApplication.mContext, 5.0F), DensityUtil.dp2px(WmzyApplication.mContext, 5.0F), DensityUtil.dp2px(WmzyApplication.mContext, 5.0F));
        binding.textU2.setPadding(DensityUtil.dp2px(WmzyApplication.mContext, 10.0F), DensityUtil.dp2px(WmzyApplication.mContext, 5.0F), DensityUtil.dp2px(WmzyApplication.mContext, 5.0F), DensityUtil.dp2px(WmzyApplication.mContext, 5.0F));
        binding.textS.setPadding(DensityUtil.dp2px(WmzyApplication.mContext, 10.0F), DensityUtil.dp2px(WmzyApplication.mContext, 5.0F), DensityUtil.dp2px(WmzyApplication.mContext, 5.0F), DensityUtil.dp2px(WmzyApplication.mContext, 5.0F));
        binding.textO.setPadding(DensityUtil.dp2px(WmzyApplication.mContext, 10.0F), DensityUtil.dp2px(WmzyApplication.mContext, 5.0F), DensityUtil.dp2px(WmzyApplication.mContext, 5.0F), DensityUtil.dp2px(WmzyApplication.mContext, 5.0F));
        binding.textE.setPadding(DensityUtil.dp2px(WmzyApplication.mContext, 10.0F), DensityUtil.dp2px(WmzyApplication.mContext, 5.0F), DensityUtil.dp2px(WmzyApplication.mContext, 5.0F), DensityUtil.dp2px(WmzyApplication.mContext, 5.0F));
        binding.textA.setPadding(DensityUtil.dp2px(WmzyApplication.mContext, 10.0F), DensityUtil.dp2px(WmzyApplication.mContext, 5.0F), DensityUtil.dp2px(WmzyApplication.mContext, 5.0F), DensityUtil.dp2px(WmzyApplication.mContext, 5.0F));
        binding.textD.setPadding(DensityUtil.dp2px(WmzyApplication.mContext, 10.0F), DensityUtil.dp2px(WmzyApplication.mContext, 5.0F), DensityUtil.dp2px(WmzyApplication.mContext, 5.0F), DensityUtil.dp2px(WmzyApplication.mContext, 5.0F));

    }

    /**
     * 水印组件用水印动态填充
     */
    private void updateWaterMarkItems() {
        // The listener removes itself on its first callback, so each bind sizes the watermark list
        // once, after the next layout pass.
        binding.listAL.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.listAL.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int watermarkHeight = binding.listAL.getHeight();
                //未测量时高度为0
                if (watermarkHeight == 0) {
                    // When listAL has no height yet, the fallback height is layoutAx's top plus
                    // 100dp; otherwise 30px is added on top of listAL's own height and offset.
                    watermarkHeight = binding.layoutAx.getTop() + (DisplayUtil.dip2px(getApplication(), 100.0F));
                } else {
                    watermarkHeight += (binding.listAL.getTop() + 30);
                }
                int height = DisplayUtil.dip2px(getApplication(), 200.0F);
                //需要增减的水印项数量
                int count = watermarkHeight / height - waterItems.size();
                if (count > 0) {
                    for (int i = 0; i < count; i++) {
                        WaterListVm waterListVm = new WaterListVm(getApplication());
                        waterItems.add(waterListVm);
                    }
                } else {
                    for (int i = 0; i < -count; i++) {
                        waterItems.remove(waterItems.size() - 1);
                    }
                }
            }
        });
    }

    /**
     * Returns the screen to its blank state before a bind: lists emptied, word views, charts and
     * maps given null data, and all thirteen header buttons greyed and disabled.
     */
    private void clearReportViews() {
        salaryChartVisible.set(View.GONE);
        binding.listAL.removeItemDecoration(sectionItemDecoration);
        binding.listAK.removeItemDecoration(sectionItemDecoration);
        industryItems.clear();
        unitItems.clear();
        cityItems.clear();
        graduateItems.clear();
        graduateCityItems.clear();
        abroadItems.clear();
        abroadCityItems.clear();
        abroadMajorItems.clear();
        // Each case row's inner workItems list is emptied before the row list itself is cleared.
        for (int i = 0; i < caseItems.size(); i++) {
            caseItems.get(i).workItems.clear();
        }
        caseItems.clear();
        // The chart and map views are cleared here because bindReport calls setData again only for
        // sections that have data.
        binding.chatAt.clearData();
        binding.wordViewBF.setData(null);
        binding.wordViewBE.setData(null);
        binding.wordViewBG.setData(null);
        binding.mapAF.setData(null);
        binding.mapAG.setData(null);
        binding.textAq.setBackgroundResource(R.drawable.shape_jop_report_text_radiu13_gray);
        binding.textAj.setBackgroundResource(R.drawable.shape_jop_report_text_radiu13_gray);
        binding.textAr.setBackgroundResource(R.drawable.shape_jop_report_text_radiu13_gray);
        binding.textAm.setBackgroundResource(R.drawable.shape_jop_report_text_radiu13_gray);
        binding.textAq.setTextColor(Color.parseColor("#9D9D9D"));
        binding.textAj.setTextColor(Color.parseColor("#9D9D9D"));
        binding.textAr.setTextColor(Color.parseColor("#9D9D9D"));
        binding.textAm.setTextColor(Color.parseColor("#9D9D9D"));
        binding.textBi.setBackgroundResource(R.drawable.shape_jop_report_text_radiu13_gray);
        binding.textBg.setBackgroundResource(R.drawable.shape_jop_report_text_radiu13_gray);
        binding.textBh.setBackgroundResource(R.drawable.shape_jop_report_text_radiu13_gray);
        binding.textBf.setBackgroundResource(R.drawable.shape_jop_report_text_radiu13_gray);
        binding.textBi.setTextColor(Color.parseColor("#9D9D9D"));
        binding.textBg.setTextColor(Color.parseColor("#9D9D9D"));
        binding.textBh.setTextColor(Color.parseColor("#9D9D9D"));
        binding.textBf.setTextColor(Color.parseColor("#9D9D9D"));
        binding.textI.setBackgroundResource(R.drawable.shape_jop_report_text_radiu13_gray);
        binding.textB.setBackgroundResource(R.drawable.shape_jop_report_text_radiu13_gray);
        binding.textC.setBackgroundResource(R.drawable.shape_jop_report_text_radiu13_gray);
        binding.textF.setBackgroundResource(R.drawable.shape_jop_report_text_radiu13_gray);
        binding.textT.setBackgroundResource(R.drawable.shape_jop_report_text_radiu13_gray);
        binding.textI.setTextColor(Color.parseColor("#9D9D9D"));
        binding.textB.setTextColor(Color.parseColor("#9D9D9D"));
        binding.textC.setTextColor(Color.parseColor("#9D9D9D"));
        binding.textF.setTextColor(Color.parseColor("#9D9D9D"));
        binding.textT.setTextColor(Color.parseColor("#9D9D9D"));
        binding.textAq.setEnabled(false);
        binding.textAj.setEnabled(false);
        binding.textAr.setEnabled(false);
        binding.textAm.setEnabled(false);
        binding.textBi.setEnabled(false);
        binding.textBg.setEnabled(false);
        binding.textBh.setEnabled(false);
        binding.textBf.setEnabled(false);
        binding.textI.setEnabled(false);
        binding.textB.setEnabled(false);
        binding.textC.setEnabled(false);
        binding.textF.setEnabled(false);
        binding.textT.setEnabled(false);
    }
}
