/*
 * Binds a JobReportModel to a report screen that has 181 mapped view slots, keeping every pending
 * change in one 64-bit dirty mask. Each observable field of the model, and the included top bar,
 * owns one bit from 0 to 51, and its listener sets that bit and asks for a rebind. setJobReport
 * sets bit 52 and invalidateAll sets bit 53, and the per-field steps of executeBindings test both
 * of them, so a new model or a full refresh redoes everything. executeBindings takes and clears
 * the mask, reads only the dirty fields, and uses isMajorView to add choice bits above 53 that
 * pick between paired text resources. It then pushes visibility, text, click commands and
 * RecyclerView adapters, and runs the top bar binding last.
 */
package com.quametra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import com.veltenor.ai.R;
import com.quametra.adapter_model.AbroadCityListVm;
import com.quametra.adapter_model.AbroadListVm;
import com.quametra.adapter_model.AbroadMajorListVm;
import com.quametra.adapter_model.CaseListVm;
import com.quametra.adapter_model.CityListVm;
import com.quametra.adapter_model.GraduateCityListVm;
import com.quametra.adapter_model.GraduateListVm;
import com.quametra.adapter_model.IndustryListVm;
import com.quametra.adapter_model.UnitListVm;
import com.quametra.model.JobReportModel;
import com.quametra.model.WaterListVm;
import com.quametra.module_login.databinding.LayoutDefaultTopbarBinding;
import com.quametra.module_login.model.ToolBarModel;
import com.quametra.widget.ChinaMapView;
import com.quametra.widget.KRecyclerView;
import com.quametra.widget.LineChatView;
import com.quametra.widget.WordView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Fills the parent class's view fields from the mapped array, keeps the private views that only
 * this class touches, and runs the dirty-bit update cycle. Changes from the model's observables
 * arrive through onFieldChange. The actual view writes happen later, in executeBindings, on the
 * rebind that the base class schedules after requestRebind.
 */
public class ActJobReportBindingImpl extends ActJobReportBinding {

    /**
     * Describes the only include in the layout: the view at slot 0 contains layout_default_topbar,
     * and that include's binding is stored at slot 135 of the mapped array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots 136 to 180, so that mapBindings can place views it finds by id.
     * These views get no binding expressions here, and some of them are passed to the parent only
     * as fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // one bit per observed field of the model, plus bits for the model itself and the chosen texts
    private long mDirtyFlags = -1L;
    /**
     * A slot is a view's index in the array built by mapBindings, and each private field holds the
     * slot that matches its number. Slot 0 holds the top bar include, and this class only clears
     * its tag.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slot 102. A click runs scrollToWorkplaceCommand, which is bound only when the model is set
     * or the whole binding is invalidated.
     */
    @NonNull
    private final ImageView mboundView102;
    /**
     * Slot 103. A click runs clearSalaryCommand, the one command on this screen that is not named
     * as a scroll or chart action.
     */
    @NonNull
    private final ImageView mboundView103;
    /**
     * Slot 108. Its visibility follows abroadSchoolListVisible (bit 46), together with textE,
     * mboundView109, abroadRecyclerView and textView111.
     */
    @NonNull
    private final ImageView mboundView108;
    /**
     * Slot 109. It takes the same abroadSchoolListVisible value as mboundView108, so both change
     * in one pass.
     */
    @NonNull
    private final View mboundView109;
    /**
     * Slot 113. Its visibility follows abroadNationListVisible (bit 6), along with textA,
     * textView116, textView117, mboundView114 and abroadCityRecyclerView.
     */
    @NonNull
    private final ImageView mboundView113;
    /**
     * Slot 114. It shares abroadNationListVisible with mboundView113.
     */
    @NonNull
    private final View mboundView114;
    /**
     * Slot 119. Its visibility follows abroadMajorListVisible (bit 12), with textD, mboundView120
     * and listAK.
     */
    @NonNull
    private final ImageView mboundView119;
    /**
     * Slot 120. It uses the same visibility source as mboundView119.
     */
    @NonNull
    private final View mboundView120;
    /**
     * Slot 124. Its visibility follows caseEmptyVisible (bit 9), together with cardView123.
     */
    @NonNull
    private final View mboundView124;
    /**
     * Slot 19. A click runs scrollToMajorCommand, the same command object that is bound to
     * mboundView20.
     */
    @NonNull
    private final TextView mboundView19;
    /**
     * Slot 20. It shares scrollToMajorCommand with mboundView19, so both views trigger one action.
     */
    @NonNull
    private final ImageView mboundView20;
    /**
     * Slot 28. Its visibility is set from leftTabVisible (bit 26) and from nothing else.
     */
    @NonNull
    private final RelativeLayout mboundView28;
    /**
     * Slot 29. It shows the academy message: one of two strings formatted from schoolNameList,
     * chosen by isMajorView.
     */
    @NonNull
    private final TextView mboundView29;
    /**
     * Slot 36. Its visibility follows industrySectionVisible (bit 4), with mboundView37,
     * industryRecyclerView, textView35 and textBy.
     */
    @NonNull
    private final ImageView mboundView36;
    /**
     * Slot 37. It uses the same industrySectionVisible value as mboundView36.
     */
    @NonNull
    private final View mboundView37;
    /**
     * Slot 4. A click runs scrollToAbroadCommand.
     */
    @NonNull
    private final LinearLayout mboundView4;
    /**
     * Slot 41. Its visibility follows incomeSectionVisible (bit 25), with textAp, mboundView42,
     * unitRecyclerView and textView40.
     */
    @NonNull
    private final ImageView mboundView41;
    /**
     * Slot 42. It uses the same source as mboundView41.
     */
    @NonNull
    private final View mboundView42;
    /**
     * Slot 45. Its visibility follows departmentSectionVisible (bit 14), with textAk, mboundView46
     * and wordViewBE.
     */
    @NonNull
    private final ImageView mboundView45;
    /**
     * Slot 46. It uses the same source as mboundView45.
     */
    @NonNull
    private final View mboundView46;
    /**
     * Slot 49. Its visibility follows positionSectionVisible (bit 17), with textAn, mboundView50
     * and wordViewBG.
     */
    @NonNull
    private final ImageView mboundView49;
    /**
     * Slot 5. Its text is actionText (bit 28) exactly as the model holds it, with no formatting.
     */
    @NonNull
    private final TextView mboundView5;
    /**
     * Slot 50. It uses the same positionSectionVisible value as mboundView49.
     */
    @NonNull
    private final View mboundView50;
    /**
     * Slot 53. Its visibility follows salarySectionVisible (bit 13), along with the chart chatAt,
     * space56, textView61, textView62, textAo and mboundView54.
     */
    @NonNull
    private final ImageView mboundView53;
    /**
     * Slot 54. It uses the same source as mboundView53.
     */
    @NonNull
    private final View mboundView54;
    /**
     * Slot 65. Its visibility follows workplaceSectionVisible (bit 5), with cardView68, textU,
     * textView64, mapAF, mboundView66 and listAM.
     */
    @NonNull
    private final ImageView mboundView65;
    /**
     * Slot 66. It uses the same source as mboundView65.
     */
    @NonNull
    private final View mboundView66;
    /**
     * Slot 69. A click runs scrollToGraduateCommand.
     */
    @NonNull
    private final ImageView mboundView69;
    /**
     * Slot 70. A click runs scrollToPositionCommand.
     */
    @NonNull
    private final ImageView mboundView70;
    /**
     * Slot 73. It shows localRatio followed by the job_percentage string.
     */
    @NonNull
    private final TextView mboundView73;
    /**
     * Slot 74. It shows mainCityRatio followed by the job_percentage string.
     */
    @NonNull
    private final TextView mboundView74;
    /**
     * Slot 76. A click runs scrollToSectionTwoCommand.
     */
    @NonNull
    private final ImageView mboundView76;
    /**
     * Slot 77. Its visibility follows permissionHintVisible (bit 7), together with cardAB.
     */
    @NonNull
    private final LinearLayout mboundView77;
    /**
     * Slot 81. Its visibility follows graduateRatioVisible (bit 35), with textT2, textView86,
     * linearLayout83 and mboundView82.
     */
    @NonNull
    private final ImageView mboundView81;
    /**
     * Slot 82. It uses the same source as mboundView81.
     */
    @NonNull
    private final View mboundView82;
    /**
     * Slot 84. It shows graduateRatio followed by the job_percentage string.
     */
    @NonNull
    private final TextView mboundView84;
    /**
     * Slot 85. It shows sameSchoolGraduateRatio followed by the job_percentage string.
     */
    @NonNull
    private final TextView mboundView85;
    /**
     * Slot 89. Its visibility follows graduateSchoolListVisible (bit 49), with textU2, textView88,
     * mboundView90 and graduateRecyclerView.
     */
    @NonNull
    private final ImageView mboundView89;
    /**
     * Slot 90. It uses the same source as mboundView89.
     */
    @NonNull
    private final View mboundView90;
    /**
     * Slot 93. Its visibility follows graduateMajorListVisible (bit 8), with textS, mboundView94
     * and wordViewBF.
     */
    @NonNull
    private final ImageView mboundView93;
    /**
     * Slot 94. It uses the same source as mboundView93.
     */
    @NonNull
    private final View mboundView94;
    /**
     * Slot 98. Its visibility follows graduateChartVisible (bit 1), with cardView101, textO,
     * textP, mapAG, mboundView99 and graduateCityRecyclerView.
     */
    @NonNull
    private final ImageView mboundView98;
    /**
     * Slot 99. It uses the same source as mboundView98.
     */
    @NonNull
    private final View mboundView99;

    static {
        // 181 is the size of the mapped array, so valid slots run from 0 to 180. Every index used
        // in this class must stay below it.
        sIncludes = new ViewDataBinding.IncludedLayouts(181);
        // Declares that the view at slot 0 holds one include, named by its layout file, whose
        // binding goes to slot 135 and whose layout resource is given for inflation.
        sIncludes.setIncludes(0, new String[]{"layout_default_topbar"}
            , new int[]{135}
            , new int[]{R.layout.layout_default_topbar});
        // Slots 136 to 180 are handed out here by layout id. Each id must map to a distinct slot,
        // or two views would collide in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_top, 136);
        sViewsWithIds.put(R.id.card, 137);
        sViewsWithIds.put(R.id.ll_top, 138);
        sViewsWithIds.put(R.id.tv_graduation_data, 139);
        sViewsWithIds.put(R.id.iv_xing, 140);
        sViewsWithIds.put(R.id.iv_dj, 141);
        sViewsWithIds.put(R.id.card_job, 142);
        sViewsWithIds.put(R.id.ll_top_tab, 143);
        sViewsWithIds.put(R.id.top_tab, 144);
        sViewsWithIds.put(R.id.tab_view, 145);
        sViewsWithIds.put(R.id.ll_job, 146);
        sViewsWithIds.put(R.id.view_job, 147);
        sViewsWithIds.put(R.id.cl_job, 148);
        sViewsWithIds.put(R.id.tv_info, 149);
        sViewsWithIds.put(R.id.sp1, 150);
        sViewsWithIds.put(R.id.iv_tag1, 151);
        sViewsWithIds.put(R.id.tv_base, 152);
        sViewsWithIds.put(R.id.iv_tag2, 153);
        sViewsWithIds.put(R.id.iv_tag3, 154);
        sViewsWithIds.put(R.id.iv_tag4, 155);
        sViewsWithIds.put(R.id.sp2, 156);
        sViewsWithIds.put(R.id.sp3, 157);
        sViewsWithIds.put(R.id.sp4, 158);
        sViewsWithIds.put(R.id.city_flag2, 159);
        sViewsWithIds.put(R.id.iv_not_vip_6, 160);
        sViewsWithIds.put(R.id.iv_not_vip_5, 161);
        sViewsWithIds.put(R.id.iv_not_vip_2, 162);
        sViewsWithIds.put(R.id.ll_graduate, 163);
        sViewsWithIds.put(R.id.view_graduate, 164);
        sViewsWithIds.put(R.id.card_graduate, 165);
        sViewsWithIds.put(R.id.sp5, 166);
        sViewsWithIds.put(R.id.graduate_flag, 167);
        sViewsWithIds.put(R.id.graduate_flag2, 168);
        sViewsWithIds.put(R.id.sp6, 169);
        sViewsWithIds.put(R.id.ll_abroad, 170);
        sViewsWithIds.put(R.id.view_abroad, 171);
        sViewsWithIds.put(R.id.card_abroad, 172);
        sViewsWithIds.put(R.id.sp7, 173);
        sViewsWithIds.put(R.id.sp8, 174);
        sViewsWithIds.put(R.id.sp9, 175);
        sViewsWithIds.put(R.id.ll_case, 176);
        sViewsWithIds.put(R.id.view_case, 177);
        sViewsWithIds.put(R.id.float_view, 178);
        sViewsWithIds.put(R.id.bottom_tab, 179);
        sViewsWithIds.put(R.id.all_empty, 180);
    }

    /**
     * Public entry point. mapBindings walks the inflated tree under root and fills an array of 181
     * entries, using sIncludes for the top bar and sViewsWithIds for views found by id. It then
     * delegates to the private constructor.
     */
    public ActJobReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 181, sIncludes, sViewsWithIds));
    }

    /**
     * Does all the wiring, in a fixed order: parent fields are filled, tags are cleared, private
     * fields are read, the root is tagged, and only then is the first full pass scheduled.
     */
    private ActJobReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 52 is the number of local observable ids, 0 to 51, that onFieldChange dispatches, and
        // the base class keeps one listener slot per id. The cast arguments fill the parent's view
        // fields in its declared order, each taken from that view's slot. A slot holding a
        // different view type fails here with a ClassCastException.
        super(bindingComponent, root, 52
            , (TextView) bindings[112]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[118]
            , (TextView) bindings[107]
            , (TextView) bindings[16]
            , (TextView) bindings[116]
            , (TextView) bindings[117]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[180]
            , (TextView) bindings[128]
            , (TextView) bindings[127]
            , (ImageView) bindings[179]
            , (CardView) bindings[137]
            , (CardView) bindings[172]
            , (CardView) bindings[165]
            , (CardView) bindings[101]
            , (CardView) bindings[142]
            , (CardView) bindings[68]
            , (TextView) bindings[18]
            , (TextView) bindings[63]
            , (TextView) bindings[72]
            , (TextView) bindings[159]
            , (TextView) bindings[64]
            , (ConstraintLayout) bindings[106]
            , (ConstraintLayout) bindings[79]
            , (ConstraintLayout) bindings[148]
            , (CardView) bindings[134]
            , (LinearLayout) bindings[105]
            , (CardView) bindings[123]
            , (LinearLayout) bindings[78]
            , (TextView) bindings[61]
            , (TextView) bindings[62]
            , (FrameLayout) bindings[136]
            , (TextView) bindings[132]
            , (TextView) bindings[133]
            , (TextView) bindings[131]
            , (TextView) bindings[130]
            , (LinearLayout) bindings[129]
            , (LinearLayout) bindings[178]
            , (TextView) bindings[96]
            , (TextView) bindings[97]
            , (TextView) bindings[167]
            , (TextView) bindings[168]
            , (TextView) bindings[92]
            , (TextView) bindings[80]
            , (TextView) bindings[87]
            , (TextView) bindings[86]
            , (TextView) bindings[88]
            , (LayoutDefaultTopbarBinding) bindings[135]
            , (ImageView) bindings[141]
            , (ImageView) bindings[162]
            , (ImageView) bindings[161]
            , (ImageView) bindings[160]
            , (ImageView) bindings[151]
            , (ImageView) bindings[153]
            , (ImageView) bindings[154]
            , (ImageView) bindings[155]
            , (ImageView) bindings[140]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[7]
            , (TextView) bindings[44]
            , (TextView) bindings[25]
            , (TextView) bindings[9]
            , (TextView) bindings[48]
            , (TextView) bindings[52]
            , (TextView) bindings[39]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[57]
            , (LineChatView) bindings[55]
            , (LinearLayout) bindings[170]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[126]
            , (LinearLayout) bindings[176]
            , (LinearLayout) bindings[163]
            , (LinearLayout) bindings[83]
            , (LinearLayout) bindings[146]
            , (CardView) bindings[75]
            , (LinearLayout) bindings[138]
            , (LinearLayout) bindings[143]
            , (TextView) bindings[59]
            , (ChinaMapView) bindings[67]
            , (ChinaMapView) bindings[100]
            , (TextView) bindings[58]
            , (RecyclerView) bindings[115]
            , (RecyclerView) bindings[110]
            , (RecyclerView) bindings[121]
            , (RecyclerView) bindings[122]
            , (RecyclerView) bindings[71]
            , (RecyclerView) bindings[91]
            , (RecyclerView) bindings[104]
            , (RecyclerView) bindings[38]
            , (RecyclerView) bindings[43]
            , (KRecyclerView) bindings[125]
            , (TextView) bindings[111]
            , (TextView) bindings[22]
            , (NestedScrollView) bindings[1]
            , (Space) bindings[150]
            , (Space) bindings[156]
            , (Space) bindings[157]
            , (Space) bindings[158]
            , (Space) bindings[166]
            , (Space) bindings[169]
            , (Space) bindings[173]
            , (Space) bindings[174]
            , (Space) bindings[175]
            , (androidx.legacy.widget.Space) bindings[56]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[145]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (TextView) bindings[2]
            , (TextView) bindings[40]
            , (TextView) bindings[35]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (ImageView) bindings[144]
            , (TextView) bindings[152]
            , (TextView) bindings[139]
            , (TextView) bindings[149]
            , (TextView) bindings[34]
            , (View) bindings[171]
            , (View) bindings[177]
            , (View) bindings[164]
            , (View) bindings[147]
            , (View) bindings[60]
            , (WordView) bindings[47]
            , (WordView) bindings[95]
            , (WordView) bindings[51]
            );
        // Clears the tags that mapBindings used to find views with binding expressions. Views
        // placed only by id through sViewsWithIds, such as card at slot 137, are not touched.
        this.textA.setTag(null);
        this.textB.setTag(null);
        this.textC.setTag(null);
        this.textD.setTag(null);
        this.textE.setTag(null);
        this.textF.setTag(null);
        this.textView116.setTag(null);
        this.textView117.setTag(null);
        this.textI.setTag(null);
        this.textK.setTag(null);
        this.textL.setTag(null);
        this.cardView101.setTag(null);
        this.cardView68.setTag(null);
        this.textT.setTag(null);
        this.textU.setTag(null);
        this.textView72.setTag(null);
        this.textView64.setTag(null);
        this.constraintLayout106.setTag(null);
        this.constraintLayout79.setTag(null);
        this.cardView134.setTag(null);
        this.linearLayout105.setTag(null);
        this.cardView123.setTag(null);
        this.linearLayout78.setTag(null);
        this.textView61.setTag(null);
        this.textView62.setTag(null);
        this.textIa.setTag(null);
        this.textJa.setTag(null);
        this.textKa.setTag(null);
        this.textLa.setTag(null);
        this.linearLayout129.setTag(null);
        this.textO.setTag(null);
        this.textP.setTag(null);
        this.textS.setTag(null);
        this.textT2.setTag(null);
        this.textU2.setTag(null);
        this.textView86.setTag(null);
        this.textView88.setTag(null);
        // Registers the top bar binding as a child of this one before any pass runs, so the two
        // are linked from the start.
        setContainedBinding(this.topbar);
        this.textAh.setTag(null);
        this.textAi.setTag(null);
        this.textAj.setTag(null);
        this.textAk.setTag(null);
        this.textAl.setTag(null);
        this.textAm.setTag(null);
        this.textAn.setTag(null);
        this.textAo.setTag(null);
        this.textAp.setTag(null);
        this.textAq.setTag(null);
        this.textAr.setTag(null);
        this.linearLayout57.setTag(null);
        this.chatAt.setTag(null);
        this.linearLayout21.setTag(null);
        this.linearLayout126.setTag(null);
        this.linearLayout83.setTag(null);
        this.cardAB.setTag(null);
        this.textView59.setTag(null);
        this.mapAF.setTag(null);
        this.mapAG.setTag(null);
        // The private views come from the same array as the parent's fields. Each one also has its
        // tag cleared, for the same reason as above.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView102 = (ImageView) bindings[102];
        this.mboundView102.setTag(null);
        this.mboundView103 = (ImageView) bindings[103];
        this.mboundView103.setTag(null);
        this.mboundView108 = (ImageView) bindings[108];
        this.mboundView108.setTag(null);
        this.mboundView109 = (View) bindings[109];
        this.mboundView109.setTag(null);
        this.mboundView113 = (ImageView) bindings[113];
        this.mboundView113.setTag(null);
        this.mboundView114 = (View) bindings[114];
        this.mboundView114.setTag(null);
        this.mboundView119 = (ImageView) bindings[119];
        this.mboundView119.setTag(null);
        this.mboundView120 = (View) bindings[120];
        this.mboundView120.setTag(null);
        this.mboundView124 = (View) bindings[124];
        this.mboundView124.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView28 = (RelativeLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView36 = (ImageView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (View) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (ImageView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (View) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView45 = (ImageView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (View) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView49 = (ImageView) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView50 = (View) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView53 = (ImageView) bindings[53];
        this.mboundView53.setTag(null);
        this.mboundView54 = (View) bindings[54];
        this.mboundView54.setTag(null);
        this.mboundView65 = (ImageView) bindings[65];
        this.mboundView65.setTag(null);
        this.mboundView66 = (View) bindings[66];
        this.mboundView66.setTag(null);
        this.mboundView69 = (ImageView) bindings[69];
        this.mboundView69.setTag(null);
        this.mboundView70 = (ImageView) bindings[70];
        this.mboundView70.setTag(null);
        this.mboundView73 = (TextView) bindings[73];
        this.mboundView73.setTag(null);
        this.mboundView74 = (TextView) bindings[74];
        this.mboundView74.setTag(null);
        this.mboundView76 = (ImageView) bindings[76];
        this.mboundView76.setTag(null);
        this.mboundView77 = (LinearLayout) bindings[77];
        this.mboundView77.setTag(null);
        this.mboundView81 = (ImageView) bindings[81];
        this.mboundView81.setTag(null);
        this.mboundView82 = (View) bindings[82];
        this.mboundView82.setTag(null);
        this.mboundView84 = (TextView) bindings[84];
        this.mboundView84.setTag(null);
        this.mboundView85 = (TextView) bindings[85];
        this.mboundView85.setTag(null);
        this.mboundView89 = (ImageView) bindings[89];
        this.mboundView89.setTag(null);
        this.mboundView90 = (View) bindings[90];
        this.mboundView90.setTag(null);
        this.mboundView93 = (ImageView) bindings[93];
        this.mboundView93.setTag(null);
        this.mboundView94 = (View) bindings[94];
        this.mboundView94.setTag(null);
        this.mboundView98 = (ImageView) bindings[98];
        this.mboundView98.setTag(null);
        this.mboundView99 = (View) bindings[99];
        this.mboundView99.setTag(null);
        this.textView58.setTag(null);
        this.abroadCityRecyclerView.setTag(null);
        this.abroadRecyclerView.setTag(null);
        this.listAK.setTag(null);
        this.listAL.setTag(null);
        this.listAM.setTag(null);
        this.graduateRecyclerView.setTag(null);
        this.graduateCityRecyclerView.setTag(null);
        this.industryRecyclerView.setTag(null);
        this.unitRecyclerView.setTag(null);
        this.listAR.setTag(null);
        this.textView111.setTag(null);
        this.textAT.setTag(null);
        this.scrollAU.setTag(null);
        this.space56.setTag(null);
        this.textBf.setTag(null);
        this.textBg.setTag(null);
        this.textBh.setTag(null);
        this.textBi.setTag(null);
        this.textView3.setTag(null);
        this.textView30.setTag(null);
        this.textView31.setTag(null);
        this.textView32.setTag(null);
        this.textView33.setTag(null);
        this.textView2.setTag(null);
        this.textView40.setTag(null);
        this.textView35.setTag(null);
        this.textBs.setTag(null);
        this.textBt.setTag(null);
        this.textBy.setTag(null);
        this.view60.setTag(null);
        this.wordViewBE.setTag(null);
        this.wordViewBF.setTag(null);
        this.wordViewBG.setTag(null);
        // Marks root as owned by this binding, so the library's lookup from the root view returns
        // this instance.
        setRootTag(root);
        // Replaces the initial mask, which has every bit set, with bit 53 alone and schedules the
        // first pass. hasPendingBindings therefore reports true from construction until that pass
        // has run.
        invalidateAll();
    }

    /**
     * Requests a full refresh. Bit 53 is tested by every per-field step, so the mask is assigned
     * rather than ORed: bits already pending add nothing. The top bar is invalidated separately
     * because its own binding writes its views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000000000000L;
        }
        // The include is marked dirty before this binding requests its rebind, so the
        // executeBindingsOn call at the end of the pass finds work to do.
        topbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock that field listeners and executeBindings use, so a
        // concurrent update is never half seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the top bar only after this binding's lock is released, and reports pending work
        // if either binding has dirty bits.
        if (topbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a layout variable by its generated id, and only 19, the report model, is
     * accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the id of the report model variable
        if (19 == variableId) {
            setJobReport((JobReportModel) variable);
        }
        else {
            // Any other id leaves state unchanged and returns false, which tells the caller that
            // this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 52, so the next pass rereads every field, re-registers each
     * observable under its local id and reapplies all commands. A null model is accepted: every
     * visibility then becomes 0, which is View.VISIBLE. Commands and adapters become null, and the
     * ratio texts become the word null followed by the percentage string, because of string
     * concatenation.
     */
    public void setJobReport(@Nullable JobReportModel JobReport) {
        this.mJobReport = JobReport;
        synchronized(this) {
            mDirtyFlags |= 0x10000000000000L;
        }
        // Tells listeners registered on this binding that variable 19 changed, before the rebind
        // is requested.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the included top bar, so both bindings work under one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from a registered observable to the handler for its local id, which is the
     * id passed to updateRegistration in executeBindings. Each cast matches the type registered
     * under that id. A true result tells the base class to request a rebind. An unknown id returns
     * false and leaves the mask untouched.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeJobReportAbroadEmptyVisible((ObservableInt) object, fieldId);
            case 1 :
                return onChangeJobReportGraduateChartVisible((ObservableInt) object, fieldId);
            case 2 :
                return onChangeJobReportSameSchoolGraduateRatio((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeJobReportFiveYearSalary((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeJobReportIndustrySectionVisib((ObservableInt) object, fieldId);
            case 5 :
                return onChangeJobReportWorkplaceSectionVisi((ObservableInt) object, fieldId);
            case 6 :
                return onChangeJobReportAbroadNationListVisi((ObservableInt) object, fieldId);
            case 7 :
                return onChangeJobReportPermissionHintVisible((ObservableInt) object, fieldId);
            case 8 :
                return onChangeJobReportGraduateMajorListVis((ObservableInt) object, fieldId);
            case 9 :
                return onChangeJobReportCaseEmptyVisible((ObservableInt) object, fieldId);
            case 10 :
                return onChangeJobReportSchoolMajorTitle((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeJobReportSalaryChartVisible((ObservableInt) object, fieldId);
            case 12 :
                return onChangeJobReportAbroadMajorListVisi((ObservableInt) object, fieldId);
            case 13 :
                return onChangeJobReportSalarySectionVisible((ObservableInt) object, fieldId);
            case 14 :
                return onChangeJobReportDepartmentSectionVi((ObservableInt) object, fieldId);
            case 15 :
                return onChangeJobReportGraduateSectionVisi((ObservableInt) object, fieldId);
            case 16 :
                return onChangeJobReportSchoolCity((ObservableField<String>) object, fieldId);
            case 17 :
                return onChangeJobReportPositionSectionVisib((ObservableInt) object, fieldId);
            case 18 :
                return onChangeTopbar((LayoutDefaultTopbarBinding) object, fieldId);
            case 19 :
                return onChangeJobReportAbroadMajorItems((ObservableList<AbroadMajorListVm>) object, fieldId);
            case 20 :
                return onChangeJobReportSchoolHomeVisible((ObservableInt) object, fieldId);
            case 21 :
                return onChangeJobReportTopIndustry((ObservableField<String>) object, fieldId);
            case 22 :
                return onChangeJobReportGraduateCityItems((ObservableList<GraduateCityListVm>) object, fieldId);
            case 23 :
                return onChangeJobReportUnitItems((ObservableList<UnitListVm>) object, fieldId);
            case 24 :
                return onChangeJobReportEmptyHintVisible((ObservableInt) object, fieldId);
            case 25 :
                return onChangeJobReportIncomeSectionVisible((ObservableInt) object, fieldId);
            case 26 :
                return onChangeJobReportLeftTabVisible((ObservableInt) object, fieldId);
            case 27 :
                return onChangeJobReportGraduateItems((ObservableList<GraduateListVm>) object, fieldId);
            case 28 :
                return onChangeJobReportActionText((ObservableField<String>) object, fieldId);
            case 29 :
                return onChangeJobReportMajorDetailVisible((ObservableInt) object, fieldId);
            case 30 :
                return onChangeJobReportAbroadItems((ObservableList<AbroadListVm>) object, fieldId);
            case 31 :
                return onChangeJobReportTopPosition((ObservableField<String>) object, fieldId);
            case 32 :
                return onChangeJobReportLocalRatio((ObservableField<String>) object, fieldId);
            case 33 :
                return onChangeJobReportCaseItems((ObservableList<CaseListVm>) object, fieldId);
            case 34 :
                return onChangeJobReportMainCityRatio((ObservableField<String>) object, fieldId);
            case 35 :
                return onChangeJobReportGraduateRatioVisible((ObservableInt) object, fieldId);
            case 36 :
                return onChangeJobReportContentVisible((ObservableInt) object, fieldId);
            case 37 :
                return onChangeJobReportIndustryItems((ObservableList<IndustryListVm>) object, fieldId);
            case 38 :
                return onChangeJobReportSchoolNameList((ObservableField<String>) object, fieldId);
            case 39 :
                return onChangeJobReportCityItems((ObservableList<CityListVm>) object, fieldId);
            case 40 :
                return onChangeJobReportGraduateEmptyVisible((ObservableInt) object, fieldId);
            case 41 :
                return onChangeJobReportIsMajorView((ObservableBoolean) object, fieldId);
            case 42 :
                return onChangeJobReportToolBar((ObservableField<ToolBarModel>) object, fieldId);
            case 43 :
                return onChangeJobReportWaterItems((ObservableList<WaterListVm>) object, fieldId);
            case 44 :
                return onChangeJobReportAbroadSectionVisible((ObservableInt) object, fieldId);
            case 45 :
                return onChangeJobReportEmptyStateGone((ObservableInt) object, fieldId);
            case 46 :
                return onChangeJobReportAbroadSchoolListVisib((ObservableInt) object, fieldId);
            case 47 :
                return onChangeJobReportTopWorkplace((ObservableField<String>) object, fieldId);
            case 48 :
                return onChangeJobReportAbroadCityItems((ObservableList<AbroadCityListVm>) object, fieldId);
            case 49 :
                return onChangeJobReportGraduateSchoolListVi((ObservableInt) object, fieldId);
            case 50 :
                return onChangeJobReportGraduateRatio((ObservableField<String>) object, fieldId);
            case 51 :
                return onChangeJobReportCaseSectionVisible((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Local id 0 sets bit 0 (0x1). Only field id 0, the notice sent when the whole value changes,
     * sets the bit; any other id returns false and triggers no rebind. The next pass rereads
     * abroadEmptyVisible and applies it to linearLayout105.
     */
    private boolean onChangeJobReportAbroadEmptyVisible(ObservableInt JobReportAbroadEmptyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1 (0x2) for graduateChartVisible, which drives seven views in one step:
     * cardView101, textO, textP, mapAG, mboundView98, mboundView99 and graduateCityRecyclerView.
     */
    private boolean onChangeJobReportGraduateChartVisible(ObservableInt JobReportGraduateChartVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2 (0x4). The next pass rebuilds the mboundView85 text from sameSchoolGraduateRatio
     * plus the job_percentage string.
     */
    private boolean onChangeJobReportSameSchoolGraduateRatio(ObservableField<String> JobReportSameSchoolGraduateRatio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 3 (0x8). The next pass formats fiveYearSalary through job_money_symbol again and
     * writes the result to textView31.
     */
    private boolean onChangeJobReportFiveYearSalary(ObservableField<String> JobReportFiveYearSalary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 4 (0x10). It reapplies industrySectionVisible to mboundView36, mboundView37,
     * industryRecyclerView, textView35 and textBy.
     */
    private boolean onChangeJobReportIndustrySectionVisib(ObservableInt JobReportIndustrySectionVisib, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 5 (0x20). It reapplies workplaceSectionVisible to cardView68, textU, textView64,
     * mapAF, mboundView65, mboundView66 and listAM.
     */
    private boolean onChangeJobReportWorkplaceSectionVisi(ObservableInt JobReportWorkplaceSectionVisi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 6 (0x40). It reapplies abroadNationListVisible to six views, among them
     * abroadCityRecyclerView, whose items come from a different bit.
     */
    private boolean onChangeJobReportAbroadNationListVisi(ObservableInt JobReportAbroadNationListVisi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 7 (0x80). It reapplies permissionHintVisible to cardAB and mboundView77.
     */
    private boolean onChangeJobReportPermissionHintVisible(ObservableInt JobReportPermissionHintVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 8 (0x100). It reapplies graduateMajorListVisible to textS, mboundView93,
     * mboundView94 and wordViewBF.
     */
    private boolean onChangeJobReportGraduateMajorListVis(ObservableInt JobReportGraduateMajorListVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 9 (0x200). It reapplies caseEmptyVisible to cardView123 and mboundView124.
     */
    private boolean onChangeJobReportCaseEmptyVisible(ObservableInt JobReportCaseEmptyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 10 (0x400). This bit reaches further than most: it rewrites textView2 with the
     * title, and through the isMajorView step it rebuilds the money flag and button texts on
     * textView58 and textView59, which are formatted from the title.
     */
    private boolean onChangeJobReportSchoolMajorTitle(ObservableField<String> JobReportSchoolMajorTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 11 (0x800). It reapplies salaryChartVisible to linearLayout57 only.
     */
    private boolean onChangeJobReportSalaryChartVisible(ObservableInt JobReportSalaryChartVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 12 (0x1000). It reapplies abroadMajorListVisible to textD, mboundView119,
     * mboundView120 and listAK.
     */
    private boolean onChangeJobReportAbroadMajorListVisi(ObservableInt JobReportAbroadMajorListVisi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 13 (0x2000). It reapplies salarySectionVisible to seven views, including the chart
     * chatAt and space56.
     */
    private boolean onChangeJobReportSalarySectionVisible(ObservableInt JobReportSalarySectionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 14 (0x4000). It reapplies departmentSectionVisible to textAk, mboundView45,
     * mboundView46 and wordViewBE.
     */
    private boolean onChangeJobReportDepartmentSectionVi(ObservableInt JobReportDepartmentSectionVi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 15 (0x8000). It reapplies graduateSectionVisible to constraintLayout79 only.
     */
    private boolean onChangeJobReportGraduateSectionVisi(ObservableInt JobReportGraduateSectionVisi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 16 (0x10000). The next pass formats schoolCity through the city_tag string and
     * writes it to textView72.
     */
    private boolean onChangeJobReportSchoolCity(ObservableField<String> JobReportSchoolCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 17 (0x20000). It reapplies positionSectionVisible to textAn, mboundView49,
     * mboundView50 and wordViewBG.
     */
    private boolean onChangeJobReportPositionSectionVisib(ObservableInt JobReportPositionSectionVisib, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 18 (0x40000) for the included top bar. The guard of the recompute block leaves this
     * bit out and no output step tests it, so a top bar change alone rewrites none of this
     * layout's views. The include is still executed at the end of the pass.
     */
    private boolean onChangeTopbar(LayoutDefaultTopbarBinding Topbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 19 (0x80000). The data binding list listener reports every mutation with field id
     * 0, so any add, remove or replace in abroadMajorItems makes the next pass call setAdapter on
     * listAK again.
     */
    private boolean onChangeJobReportAbroadMajorItems(ObservableList<AbroadMajorListVm> JobReportAbroadMajorItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 20 (0x100000). It reapplies schoolHomeVisible to textView59, textView58 and view60.
     */
    private boolean onChangeJobReportSchoolHomeVisible(ObservableInt JobReportSchoolHomeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 21 (0x200000). It writes topIndustry to textView32 as is.
     */
    private boolean onChangeJobReportTopIndustry(ObservableField<String> JobReportTopIndustry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 22 (0x400000). Any list mutation leads to setAdapter on graduateCityRecyclerView
     * with the current list and item binding.
     */
    private boolean onChangeJobReportGraduateCityItems(ObservableList<GraduateCityListVm> JobReportGraduateCityItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 23 (0x800000). It rebinds unitRecyclerView's items, while its visibility follows
     * bit 25.
     */
    private boolean onChangeJobReportUnitItems(ObservableList<UnitListVm> JobReportUnitItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 24 (0x1000000). It reapplies emptyHintVisible to scrollAU.
     */
    private boolean onChangeJobReportEmptyHintVisible(ObservableInt JobReportEmptyHintVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 25 (0x2000000). It reapplies incomeSectionVisible to five views, among them
     * unitRecyclerView.
     */
    private boolean onChangeJobReportIncomeSectionVisible(ObservableInt JobReportIncomeSectionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 26 (0x4000000). It reapplies leftTabVisible to mboundView28.
     */
    private boolean onChangeJobReportLeftTabVisible(ObservableInt JobReportLeftTabVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 27 (0x8000000). It rebinds graduateRecyclerView's items, while its visibility
     * follows bit 49.
     */
    private boolean onChangeJobReportGraduateItems(ObservableList<GraduateListVm> JobReportGraduateItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 28 (0x10000000). It writes actionText to mboundView5.
     */
    private boolean onChangeJobReportActionText(ObservableField<String> JobReportActionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 29 (0x20000000). It reapplies majorDetailVisible to linearLayout21 and
     * linearLayout126.
     */
    private boolean onChangeJobReportMajorDetailVisible(ObservableInt JobReportMajorDetailVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 30 (0x40000000). It rebinds abroadRecyclerView's items, while its visibility
     * follows bit 46.
     */
    private boolean onChangeJobReportAbroadItems(ObservableList<AbroadListVm> JobReportAbroadItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 31 (0x80000000), the last bit that fits in an int. It writes topPosition to
     * textView30.
     */
    private boolean onChangeJobReportTopPosition(ObservableField<String> JobReportTopPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 32. From here on the masks must stay long literals with the L suffix, because an
     * int value cannot hold a bit this high. It rewrites mboundView73 from localRatio.
     */
    private boolean onChangeJobReportLocalRatio(ObservableField<String> JobReportLocalRatio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 33. It rebinds listAL's items, while listAL's visibility follows bit 51.
     */
    private boolean onChangeJobReportCaseItems(ObservableList<CaseListVm> JobReportCaseItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 34. It rewrites mboundView74 from mainCityRatio plus the percentage string.
     */
    private boolean onChangeJobReportMainCityRatio(ObservableField<String> JobReportMainCityRatio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 35. It reapplies graduateRatioVisible to textT2, textView86, linearLayout83,
     * mboundView81 and mboundView82.
     */
    private boolean onChangeJobReportGraduateRatioVisible(ObservableInt JobReportGraduateRatioVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 36. It reapplies contentVisible to cardView134.
     */
    private boolean onChangeJobReportContentVisible(ObservableInt JobReportContentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 37. It rebinds industryRecyclerView's items.
     */
    private boolean onChangeJobReportIndustryItems(ObservableList<IndustryListVm> JobReportIndustryItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 38. schoolNameList has no step of its own in the recompute block: the isMajorView
     * guard includes this bit, marks bit 54 or 55, and that leads to a new academy text on
     * mboundView29.
     */
    private boolean onChangeJobReportSchoolNameList(ObservableField<String> JobReportSchoolNameList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 39. It rebinds listAM's items from cityItems.
     */
    private boolean onChangeJobReportCityItems(ObservableList<CityListVm> JobReportCityItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 40. It reapplies graduateEmptyVisible to linearLayout78.
     */
    private boolean onChangeJobReportGraduateEmptyVisible(ObservableInt JobReportGraduateEmptyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 41. isMajorView feeds four outputs: the heading on textView3, the academy text on
     * mboundView29, the button text on textView59 and the money flag on textView58.
     */
    private boolean onChangeJobReportIsMajorView(ObservableBoolean JobReportIsMajorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 42. It passes the current ToolBarModel to the top bar through setModel.
     */
    private boolean onChangeJobReportToolBar(ObservableField<ToolBarModel> JobReportToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 43. It rebinds listAR's items from waterItems; listAR has no bound visibility.
     */
    private boolean onChangeJobReportWaterItems(ObservableList<WaterListVm> JobReportWaterItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 44. It reapplies abroadSectionVisible to constraintLayout106.
     */
    private boolean onChangeJobReportAbroadSectionVisible(ObservableInt JobReportAbroadSectionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 45. It reapplies emptyStateGone to linearLayout129.
     */
    private boolean onChangeJobReportEmptyStateGone(ObservableInt JobReportEmptyStateGone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 46. It reapplies abroadSchoolListVisible to textE, mboundView108, mboundView109,
     * abroadRecyclerView and textView111.
     */
    private boolean onChangeJobReportAbroadSchoolListVisib(ObservableInt JobReportAbroadSchoolListVisib, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 47. It writes topWorkplace to textView33.
     */
    private boolean onChangeJobReportTopWorkplace(ObservableField<String> JobReportTopWorkplace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 48. It rebinds abroadCityRecyclerView's items, while that view's visibility follows
     * bit 6.
     */
    private boolean onChangeJobReportAbroadCityItems(ObservableList<AbroadCityListVm> JobReportAbroadCityItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 49. It reapplies graduateSchoolListVisible to textU2, textView88, mboundView89,
     * mboundView90 and graduateRecyclerView.
     */
    private boolean onChangeJobReportGraduateSchoolListVi(ObservableInt JobReportGraduateSchoolListVi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 50. It rewrites mboundView84 from graduateRatio plus the percentage string.
     */
    private boolean onChangeJobReportGraduateRatio(ObservableField<String> JobReportGraduateRatio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 51, the highest field bit. Bits 52 and 53, directly above it, belong to
     * setJobReport and invalidateAll.
     */
    private boolean onChangeJobReportCaseSectionVisible(ObservableInt JobReportCaseSectionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one update pass in a fixed order. It takes and clears the mask, recomputes the dirty
     * values, derives choice bits from isMajorView, formats the chosen texts, writes views and
     * executes the top bar. Each derived bit is set before any step that tests it. Every output
     * step also tests bits 52 and 53.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The mask is copied and zeroed under the lock. A change that arrives during the pass
        // therefore sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The model is read once, so the whole pass works from one object even if setJobReport
        // runs meanwhile.
        JobReportModel jobReport = mJobReport;
        // Java requires every local below to be assigned on each path before use. Each one gets
        // its field value, or null, 0 or false when its bit is clear or the model is null.
        ObservableList<GraduateListVm> jobReportGraduateItems;
        ObservableList<GraduateCityListVm> jobReportGraduateCityItems;
        ItemBinding jobReportAbroadCityItemBinding;
        ItemBinding jobReportUnitItemBinding;
        ObservableList<UnitListVm> jobReportUnitItems;
        ItemBinding jobReportAbroadItemBinding;
        ObservableList<AbroadListVm> jobReportAbroadItems;
        ItemBinding jobReportIndustryItemBinding;
        ObservableList<IndustryListVm> jobReportIndustryItems;
        ItemBinding jobReportCaseItemBinding;
        ItemBinding jobReportWaterItemBinding;
        ObservableList<WaterListVm> jobReportWaterItems;
        boolean jobReportIsMajorViewGet;
        int jobReportCaseSectionVisibleGet;
        BindingCommand jobReportScrollToIndustryCommand;
        BindingCommand jobReportScrollToPositionCommand;
        int jobReportSalaryChartVisibleGet;
        ItemBinding jobReportGraduateItemBinding;
        int jobReportEmptyHintVisibleGet;
        int jobReportLeftTabVisibleGet;
        String jobReportLocalRatioString;
        String jobReportMainCityRatioString;
        int jobReportContentVisibleGet;
        int jobReportGraduateEmptyVisibleGet;
        int jobReportAbroadSectionVisibleGet;
        int jobReportEmptyStateGoneGet;
        String jobReportTopWorkplaceGet;
        ItemBinding jobReportAbroadMajorItemBinding;
        BindingCommand jobReportScrollToGraduateListCommand;
        BindingCommand jobReportScrollToTopSectionCommand;
        BindingCommand jobReportScrollToAbroadCommand;
        BindingCommand jobReportScrollToGraduateSectionCommand;
        BindingCommand jobReportScrollToSalaryCommand;
        String jobReportSameSchoolGraduateRatioString;
        ObservableList<CityListVm> jobReportCityItems;
        String jobReportFiveYearSalaryString;
        BindingCommand jobReportScrollToSectionTwoCommand;
        int jobReportAbroadNationListVisibleGet;
        ItemBinding jobReportGraduateCityItemBinding;
        String jobReportSchoolCityString;
        ObservableList<AbroadCityListVm> jobReportAbroadCityItems;
        String jobReportTopIndustryGet;
        ObservableList<AbroadMajorListVm> jobReportAbroadMajorItems;
        ToolBarModel jobReportToolBarGet;
        BindingCommand jobReportScrollToSummaryCommand;
        BindingCommand jobReportScrollToIncomeCommand;
        BindingCommand jobReportScrollToWorkplaceCommand;
        int jobReportAbroadEmptyVisibleGet;
        ItemBinding jobReportCityItemBinding;
        int jobReportGraduateSectionVisibleGet;
        String jobReportTopPositionGet;
        String jobReportIsMajorViewString;
        BindingCommand jobReportScrollToSchoolCommand;
        BindingCommand jobReportClearSalaryCommand;
        ObservableList<CaseListVm> jobReportCaseItems;
        BindingCommand jobReportRightChartCommand;
        BindingCommand jobReportLeftChartCommand;
        String jobReportActionTextGet;
        String jobReportGraduateRatioString;
        BindingCommand jobReportScrollToGraduateCommand;
        BindingCommand jobReportScrollToSectionFourCommand;
        BindingCommand jobReportScrollToAbroadSectionCommand;
        ObservableField<String> jobReportSchoolMajorTitle;
        BindingCommand jobReportScrollToCaseCommand;
        String jobReportSchoolMajorTitleGet;
        BindingCommand jobReportScrollToSectionThreeCommand;
        BindingCommand jobReportScrollToCitySectionCommand;
        BindingCommand jobReportScrollToDepartmentCommand;
        BindingCommand jobReportScrollToMajorCommand;
        int jobReportAbroadMajorListVisibleGet;
        int jobReportAbroadSchoolListVisibleGet;
        int jobReportGraduateChartVisibleGet;
        int jobReportWorkplaceSectionVisibleGet;
        int jobReportCaseEmptyVisibleGet;
        int jobReportSalarySectionVisibleGet;
        int jobReportGraduateMajorListVisibleGet;
        int jobReportGraduateRatioVisibleGet;
        int jobReportGraduateSchoolListVisibleGet;
        int jobReportDepartmentSectionVisibleGet;
        int jobReportPositionSectionVisibleGet;
        int jobReportIncomeSectionVisibleGet;
        int jobReportMajorDetailVisibleGet;
        int jobReportPermissionHintVisibleGet;
        int jobReportSchoolHomeVisibleGet;
        int jobReportIndustrySectionVisibleGet;
        // Tests bits 0 to 53 except 18. Example: if only the top bar bit 0x40000 is set, this
        // block is skipped, every output step is skipped too, and only executeBindingsOn runs.
        if ((dirtyFlags & 0x3ffffffffbffffL) != 0L) {
            // Commands are plain model fields with no listener, so they are reread only on bit 52
            // or 53. Replacing a command on the same model shows up only after setJobReport or
            // invalidateAll.
            if ((dirtyFlags & 0x30000000000000L) != 0L && jobReport != null) {
                jobReportClearSalaryCommand = jobReport.clearSalaryCommand;
                jobReportScrollToSchoolCommand = jobReport.scrollToSchoolCommand;
                jobReportScrollToIndustryCommand = jobReport.scrollToIndustryCommand;
                jobReportScrollToSectionThreeCommand = jobReport.scrollToSectionThreeCommand;
                jobReportScrollToSectionTwoCommand = jobReport.scrollToSectionTwoCommand;
                jobReportScrollToGraduateListCommand = jobReport.scrollToGraduateListCommand;
                jobReportScrollToGraduateCommand = jobReport.scrollToGraduateCommand;
                jobReportRightChartCommand = jobReport.rightChartCommand;
                jobReportScrollToSummaryCommand = jobReport.scrollToSummaryCommand;
                jobReportScrollToTopSectionCommand = jobReport.scrollToTopSectionCommand;
                jobReportScrollToAbroadSectionCommand = jobReport.scrollToAbroadSectionCommand;
                jobReportScrollToWorkplaceCommand = jobReport.scrollToWorkplaceCommand;
                jobReportScrollToAbroadCommand = jobReport.scrollToAbroadCommand;
                jobReportScrollToMajorCommand = jobReport.scrollToMajorCommand;
                jobReportScrollToSectionFourCommand = jobReport.scrollToSectionFourCommand;
                jobReportScrollToPositionCommand = jobReport.scrollToPositionCommand;
                jobReportScrollToCaseCommand = jobReport.scrollToCaseCommand;
                jobReportLeftChartCommand = jobReport.leftChartCommand;
                jobReportScrollToGraduateSectionCommand = jobReport.scrollToGraduateSectionCommand;
                jobReportScrollToIncomeCommand = jobReport.scrollToIncomeCommand;
                jobReportScrollToCitySectionCommand = jobReport.scrollToCitySectionCommand;
                jobReportScrollToDepartmentCommand = jobReport.scrollToDepartmentCommand;
                jobReportScrollToSalaryCommand = jobReport.scrollToSalaryCommand;
            } else {
                // With no model or no model-level bit, the commands stay null. Because the command
                // output step tests only bits 52 and 53, these nulls reach the views only when the
                // model itself is null.
                jobReportScrollToSalaryCommand = null;
                jobReportScrollToWorkplaceCommand = null;
                jobReportClearSalaryCommand = null;
                jobReportScrollToSectionTwoCommand = null;
                jobReportRightChartCommand = null;
                jobReportScrollToSchoolCommand = null;
                jobReportScrollToIndustryCommand = null;
                jobReportScrollToGraduateListCommand = null;
                jobReportScrollToGraduateCommand = null;
                jobReportScrollToSummaryCommand = null;
                jobReportScrollToTopSectionCommand = null;
                jobReportScrollToSectionThreeCommand = null;
                jobReportScrollToAbroadSectionCommand = null;
                jobReportScrollToAbroadCommand = null;
                jobReportScrollToMajorCommand = null;
                jobReportScrollToSectionFourCommand = null;
                jobReportScrollToPositionCommand = null;
                jobReportScrollToCaseCommand = null;
                jobReportLeftChartCommand = null;
                jobReportScrollToGraduateSectionCommand = null;
                jobReportScrollToIncomeCommand = null;
                jobReportScrollToCitySectionCommand = null;
                jobReportScrollToDepartmentCommand = null;
            }
            // Pattern shared by every observable step: fetch the field from the model, call
            // updateRegistration with its local id, then read the value. Null yields 0, which as a
            // visibility is View.VISIBLE.
            if ((dirtyFlags & 0x30000000000001L) != 0L) {
                ObservableInt jobReportAbroadEmptyVisible;
                if (jobReport != null) {
                    jobReportAbroadEmptyVisible = jobReport.abroadEmptyVisible;
                } else {
                    jobReportAbroadEmptyVisible = null;
                }
                // updateRegistration moves the listener for id 0 to the current object, or drops
                // it when the object is null, so a replaced field stops reporting changes.
                updateRegistration(0, jobReportAbroadEmptyVisible);
                if (jobReportAbroadEmptyVisible != null) {
                    jobReportAbroadEmptyVisibleGet = jobReportAbroadEmptyVisible.get();
                } else {
                    jobReportAbroadEmptyVisibleGet = 0;
                }
            } else {
                // A clean bit still needs a value for the compiler, but this 0 is never written,
                // because the matching output step tests the same mask.
                jobReportAbroadEmptyVisibleGet = 0;
            }
            // One value covers the whole graduate chart group of seven views.
            if ((dirtyFlags & 0x30000000000002L) != 0L) {
                ObservableInt jobReportGraduateChartVisible;
                if (jobReport != null) {
                    jobReportGraduateChartVisible = jobReport.graduateChartVisible;
                } else {
                    jobReportGraduateChartVisible = null;
                }
                updateRegistration(1, jobReportGraduateChartVisible);
                if (jobReportGraduateChartVisible != null) {
                    jobReportGraduateChartVisibleGet = jobReportGraduateChartVisible.get();
                } else {
                    jobReportGraduateChartVisibleGet = 0;
                }
            } else {
                jobReportGraduateChartVisibleGet = 0;
            }
            if ((dirtyFlags & 0x30000000000004L) != 0L) {
                ObservableField<String> jobReportSameSchoolGraduateRatio;
                if (jobReport != null) {
                    jobReportSameSchoolGraduateRatio = jobReport.sameSchoolGraduateRatio;
                } else {
                    jobReportSameSchoolGraduateRatio = null;
                }
                updateRegistration(2, jobReportSameSchoolGraduateRatio);
                // Java string concatenation turns a null value into the four letters null. With a
                // value of 35, the text is 35 followed by the job_percentage resource.
                jobReportSameSchoolGraduateRatioString = (jobReportSameSchoolGraduateRatio != null ? jobReportSameSchoolGraduateRatio.get() : null)
                        + mboundView85.getResources().getString(R.string.job_percentage);
            } else {
                jobReportSameSchoolGraduateRatioString = null;
            }
            // Each list step reads the ItemBinding and the list together but registers only the
            // list under id 39. The item binding is picked up again whenever the list changes or
            // the model is replaced.
            if ((dirtyFlags & 0x30008000000000L) != 0L) {
                if (jobReport != null) {
                    jobReportCityItemBinding = jobReport.cityItemBinding;
                    jobReportCityItems = jobReport.cityItems;
                } else {
                    jobReportCityItemBinding = null;
                    jobReportCityItems = null;
                }
                updateRegistration(39, jobReportCityItems);
            } else {
                jobReportCityItemBinding = null;
                jobReportCityItems = null;
            }
            if ((dirtyFlags & 0x30000000000008L) != 0L) {
                ObservableField<String> jobReportFiveYearSalary;
                if (jobReport != null) {
                    jobReportFiveYearSalary = jobReport.fiveYearSalary;
                } else {
                    jobReportFiveYearSalary = null;
                }
                updateRegistration(3, jobReportFiveYearSalary);
                String jobReportFiveYearSalaryGet = jobReportFiveYearSalary != null ? jobReportFiveYearSalary.get() : null;
                // The raw value is passed as the format argument to job_money_symbol, so the
                // resource's pattern decides where, and how, it appears.
                jobReportFiveYearSalaryString = textView31.getResources().getString(R.string.job_money_symbol, jobReportFiveYearSalaryGet);
            } else {
                jobReportFiveYearSalaryString = null;
            }
            // This value controls the industry section's five views.
            if ((0x30000000000010L & dirtyFlags) != 0L) {
                ObservableInt jobReportIndustrySectionVisible;
                if (jobReport != null) {
                    jobReportIndustrySectionVisible = jobReport.industrySectionVisible;
                } else {
                    jobReportIndustrySectionVisible = null;
                }
                updateRegistration(4, jobReportIndustrySectionVisible);
                if (jobReportIndustrySectionVisible != null) {
                    jobReportIndustrySectionVisibleGet = jobReportIndustrySectionVisible.get();
                } else {
                    jobReportIndustrySectionVisibleGet = 0;
                }
            } else {
                jobReportIndustrySectionVisibleGet = 0;
            }
            // This value controls the workplace section's seven views, including the map mapAF.
            if ((0x30000000000020L & dirtyFlags) != 0L) {
                ObservableInt jobReportWorkplaceSectionVisible;
                if (jobReport != null) {
                    jobReportWorkplaceSectionVisible = jobReport.workplaceSectionVisible;
                } else {
                    jobReportWorkplaceSectionVisible = null;
                }
                updateRegistration(5, jobReportWorkplaceSectionVisible);
                if (jobReportWorkplaceSectionVisible != null) {
                    jobReportWorkplaceSectionVisibleGet = jobReportWorkplaceSectionVisible.get();
                } else {
                    jobReportWorkplaceSectionVisibleGet = 0;
                }
            } else {
                jobReportWorkplaceSectionVisibleGet = 0;
            }
            // This value controls six abroad nation views.
            if ((dirtyFlags & 0x30000000000040L) != 0L) {
                ObservableInt jobReportAbroadNationListVisible;
                if (jobReport != null) {
                    jobReportAbroadNationListVisible = jobReport.abroadNationListVisible;
                } else {
                    jobReportAbroadNationListVisible = null;
                }
                updateRegistration(6, jobReportAbroadNationListVisible);
                if (jobReportAbroadNationListVisible != null) {
                    jobReportAbroadNationListVisibleGet = jobReportAbroadNationListVisible.get();
                } else {
                    jobReportAbroadNationListVisibleGet = 0;
                }
            } else {
                jobReportAbroadNationListVisibleGet = 0;
            }
            // This value controls cardAB and mboundView77.
            if ((dirtyFlags & 0x30000000000080L) != 0L) {
                ObservableInt jobReportPermissionHintVisible;
                if (jobReport != null) {
                    jobReportPermissionHintVisible = jobReport.permissionHintVisible;
                } else {
                    jobReportPermissionHintVisible = null;
                }
                updateRegistration(7, jobReportPermissionHintVisible);
                if (jobReportPermissionHintVisible != null) {
                    jobReportPermissionHintVisibleGet = jobReportPermissionHintVisible.get();
                } else {
                    jobReportPermissionHintVisibleGet = 0;
                }
            } else {
                jobReportPermissionHintVisibleGet = 0;
            }
            // This value controls the graduate major views, including wordViewBF.
            if ((dirtyFlags & 0x30000000000100L) != 0L) {
                ObservableInt jobReportGraduateMajorListVisible;
                if (jobReport != null) {
                    jobReportGraduateMajorListVisible = jobReport.graduateMajorListVisible;
                } else {
                    jobReportGraduateMajorListVisible = null;
                }
                updateRegistration(8, jobReportGraduateMajorListVisible);
                if (jobReportGraduateMajorListVisible != null) {
                    jobReportGraduateMajorListVisibleGet = jobReportGraduateMajorListVisible.get();
                } else {
                    jobReportGraduateMajorListVisibleGet = 0;
                }
            } else {
                jobReportGraduateMajorListVisibleGet = 0;
            }
            // Registers graduateItems under id 27, so list edits set bit 27.
            if ((dirtyFlags & 0x30000008000000L) != 0L) {
                if (jobReport != null) {
                    jobReportGraduateItemBinding = jobReport.graduateItemBinding;
                    jobReportGraduateItems = jobReport.graduateItems;
                } else {
                    jobReportGraduateItems = null;
                    jobReportGraduateItemBinding = null;
                }
                updateRegistration(27, jobReportGraduateItems);
            } else {
                jobReportGraduateItems = null;
                jobReportGraduateItemBinding = null;
            }
            // This value controls cardView123 and mboundView124 together.
            if ((dirtyFlags & 0x30000000000200L) != 0L) {
                ObservableInt jobReportCaseEmptyVisible;
                if (jobReport != null) {
                    jobReportCaseEmptyVisible = jobReport.caseEmptyVisible;
                } else {
                    jobReportCaseEmptyVisible = null;
                }
                updateRegistration(9, jobReportCaseEmptyVisible);
                if (jobReportCaseEmptyVisible != null) {
                    jobReportCaseEmptyVisibleGet = jobReportCaseEmptyVisible.get();
                } else {
                    jobReportCaseEmptyVisibleGet = 0;
                }
            } else {
                jobReportCaseEmptyVisibleGet = 0;
            }
            // Unlike most steps, the ObservableField itself is kept in a local, because the later
            // text-variant step reuses it.
            if ((dirtyFlags & 0x30000000000400L) != 0L) {
                if (jobReport != null) {
                    jobReportSchoolMajorTitle = jobReport.schoolMajorTitle;
                } else {
                    jobReportSchoolMajorTitle = null;
                }
                updateRegistration(10, jobReportSchoolMajorTitle);
                if (jobReportSchoolMajorTitle != null) {
                    jobReportSchoolMajorTitleGet = jobReportSchoolMajorTitle.get();
                } else {
                    jobReportSchoolMajorTitleGet = null;
                }
            } else {
                // Both the field and its value are cleared here. When only an isMajorView bit is
                // set, the text-variant step fetches the title again for that reason.
                jobReportSchoolMajorTitleGet = null;
                jobReportSchoolMajorTitle = null;
            }
            // This value controls linearLayout57 only.
            if ((dirtyFlags & 0x30000000000800L) != 0L) {
                ObservableInt jobReportSalaryChartVisible;
                if (jobReport != null) {
                    jobReportSalaryChartVisible = jobReport.salaryChartVisible;
                } else {
                    jobReportSalaryChartVisible = null;
                }
                updateRegistration(11, jobReportSalaryChartVisible);
                if (jobReportSalaryChartVisible != null) {
                    jobReportSalaryChartVisibleGet = jobReportSalaryChartVisible.get();
                } else {
                    jobReportSalaryChartVisibleGet = 0;
                }
            } else {
                jobReportSalaryChartVisibleGet = 0;
            }
            // This value controls the four abroad major views, including listAK.
            if ((dirtyFlags & 0x30000000001000L) != 0L) {
                ObservableInt jobReportAbroadMajorListVisible;
                if (jobReport != null) {
                    jobReportAbroadMajorListVisible = jobReport.abroadMajorListVisible;
                } else {
                    jobReportAbroadMajorListVisible = null;
                }
                updateRegistration(12, jobReportAbroadMajorListVisible);
                if (jobReportAbroadMajorListVisible != null) {
                    jobReportAbroadMajorListVisibleGet = jobReportAbroadMajorListVisible.get();
                } else {
                    jobReportAbroadMajorListVisibleGet = 0;
                }
            } else {
                jobReportAbroadMajorListVisibleGet = 0;
            }
            // This value controls the salary section's seven views.
            if ((dirtyFlags & 0x30000000002000L) != 0L) {
                ObservableInt jobReportSalarySectionVisible;
                if (jobReport != null) {
                    jobReportSalarySectionVisible = jobReport.salarySectionVisible;
                } else {
                    jobReportSalarySectionVisible = null;
                }
                updateRegistration(13, jobReportSalarySectionVisible);
                if (jobReportSalarySectionVisible != null) {
                    jobReportSalarySectionVisibleGet = jobReportSalarySectionVisible.get();
                } else {
                    jobReportSalarySectionVisibleGet = 0;
                }
            } else {
                jobReportSalarySectionVisibleGet = 0;
            }
            // This value controls the department views, including wordViewBE.
            if ((dirtyFlags & 0x30000000004000L) != 0L) {
                ObservableInt jobReportDepartmentSectionVisible;
                if (jobReport != null) {
                    jobReportDepartmentSectionVisible = jobReport.departmentSectionVisible;
                } else {
                    jobReportDepartmentSectionVisible = null;
                }
                updateRegistration(14, jobReportDepartmentSectionVisible);
                if (jobReportDepartmentSectionVisible != null) {
                    jobReportDepartmentSectionVisibleGet = jobReportDepartmentSectionVisible.get();
                } else {
                    jobReportDepartmentSectionVisibleGet = 0;
                }
            } else {
                jobReportDepartmentSectionVisibleGet = 0;
            }
            // This value controls constraintLayout79 only.
            if ((dirtyFlags & 0x30000000008000L) != 0L) {
                ObservableInt jobReportGraduateSectionVisible;
                if (jobReport != null) {
                    jobReportGraduateSectionVisible = jobReport.graduateSectionVisible;
                } else {
                    jobReportGraduateSectionVisible = null;
                }
                updateRegistration(15, jobReportGraduateSectionVisible);
                if (jobReportGraduateSectionVisible != null) {
                    jobReportGraduateSectionVisibleGet = jobReportGraduateSectionVisible.get();
                } else {
                    jobReportGraduateSectionVisibleGet = 0;
                }
            } else {
                jobReportGraduateSectionVisibleGet = 0;
            }
            // Registers graduateCityItems under id 22.
            if ((dirtyFlags & 0x30000000400000L) != 0L) {
                if (jobReport != null) {
                    jobReportGraduateCityItemBinding = jobReport.graduateCityItemBinding;
                    jobReportGraduateCityItems = jobReport.graduateCityItems;
                } else {
                    jobReportGraduateCityItems = null;
                    jobReportGraduateCityItemBinding = null;
                }
                updateRegistration(22, jobReportGraduateCityItems);
            } else {
                jobReportGraduateCityItems = null;
                jobReportGraduateCityItemBinding = null;
            }
            if ((dirtyFlags & 0x30000000010000L) != 0L) {
                ObservableField<String> jobReportSchoolCity;
                if (jobReport != null) {
                    jobReportSchoolCity = jobReport.schoolCity;
                } else {
                    jobReportSchoolCity = null;
                }
                updateRegistration(16, jobReportSchoolCity);
                String jobReportSchoolCityGet = jobReportSchoolCity != null ? jobReportSchoolCity.get() : null;
                // The city is formatted through city_tag using textView72's resources, the same
                // view that shows the result.
                jobReportSchoolCityString = this.textView72.getResources().getString(R.string.city_tag, jobReportSchoolCityGet);
            } else {
                jobReportSchoolCityString = null;
            }
            // This value controls the position views, including wordViewBG.
            if ((0x30000000020000L & dirtyFlags) != 0L) {
                ObservableInt jobReportPositionSectionVisible;
                if (jobReport != null) {
                    jobReportPositionSectionVisible = jobReport.positionSectionVisible;
                } else {
                    jobReportPositionSectionVisible = null;
                }
                updateRegistration(17, jobReportPositionSectionVisible);
                if (jobReportPositionSectionVisible != null) {
                    jobReportPositionSectionVisibleGet = jobReportPositionSectionVisible.get();
                } else {
                    jobReportPositionSectionVisibleGet = 0;
                }
            } else {
                jobReportPositionSectionVisibleGet = 0;
            }
            // Registers abroadMajorItems under id 19, so any list change rebinds listAK.
            if ((0x30000000080000L & dirtyFlags) != 0L) {
                if (jobReport != null) {
                    jobReportAbroadMajorItems = jobReport.abroadMajorItems;
                    jobReportAbroadMajorItemBinding = jobReport.abroadMajorItemBinding;
                } else {
                    jobReportAbroadMajorItems = null;
                    jobReportAbroadMajorItemBinding = null;
                }
                updateRegistration(19, jobReportAbroadMajorItems);
            } else {
                jobReportAbroadMajorItems = null;
                jobReportAbroadMajorItemBinding = null;
            }
            // Registers abroadCityItems under id 48. The guard is bit 48 plus bits 52 and 53.
            if ((dirtyFlags & 0x31000000000000L) != 0L) {
                if (jobReport != null) {
                    jobReportAbroadCityItemBinding = jobReport.abroadCityItemBinding;
                    jobReportAbroadCityItems = jobReport.abroadCityItems;
                } else {
                    jobReportAbroadCityItems = null;
                    jobReportAbroadCityItemBinding = null;
                }
                updateRegistration(48, jobReportAbroadCityItems);
            } else {
                jobReportAbroadCityItems = null;
                jobReportAbroadCityItemBinding = null;
            }
            // This value controls textView59, textView58 and view60, whose texts come from the
            // isMajorView choice.
            if ((dirtyFlags & 0x30000000100000L) != 0L) {
                ObservableInt jobReportSchoolHomeVisible;
                if (jobReport != null) {
                    jobReportSchoolHomeVisible = jobReport.schoolHomeVisible;
                } else {
                    jobReportSchoolHomeVisible = null;
                }
                updateRegistration(20, jobReportSchoolHomeVisible);
                if (jobReportSchoolHomeVisible != null) {
                    jobReportSchoolHomeVisibleGet = jobReportSchoolHomeVisible.get();
                } else {
                    jobReportSchoolHomeVisibleGet = 0;
                }
            } else {
                jobReportSchoolHomeVisibleGet = 0;
            }
            // topIndustry is passed as is, and a null stays null.
            if ((dirtyFlags & 0x30000000200000L) != 0L) {
                ObservableField<String> jobReportTopIndustry;
                if (jobReport != null) {
                    jobReportTopIndustry = jobReport.topIndustry;
                } else {
                    jobReportTopIndustry = null;
                }
                updateRegistration(21, jobReportTopIndustry);
                if (jobReportTopIndustry != null) {
                    jobReportTopIndustryGet = jobReportTopIndustry.get();
                } else {
                    jobReportTopIndustryGet = null;
                }
            } else {
                jobReportTopIndustryGet = null;
            }
            // Registers unitItems under id 23.
            if ((dirtyFlags & 0x30000000800000L) != 0L) {
                if (jobReport != null) {
                    jobReportUnitItems = jobReport.unitItems;
                    jobReportUnitItemBinding = jobReport.unitItemBinding;
                } else {
                    jobReportUnitItems = null;
                    jobReportUnitItemBinding = null;
                }
                updateRegistration(23, jobReportUnitItems);
            } else {
                jobReportUnitItemBinding = null;
                jobReportUnitItems = null;
            }
            // This value controls the scroll view scrollAU.
            if ((dirtyFlags & 0x30000001000000L) != 0L) {
                ObservableInt jobReportEmptyHintVisible;
                if (jobReport != null) {
                    jobReportEmptyHintVisible = jobReport.emptyHintVisible;
                } else {
                    jobReportEmptyHintVisible = null;
                }
                updateRegistration(24, jobReportEmptyHintVisible);
                if (jobReportEmptyHintVisible != null) {
                    jobReportEmptyHintVisibleGet = jobReportEmptyHintVisible.get();
                } else {
                    jobReportEmptyHintVisibleGet = 0;
                }
            } else {
                jobReportEmptyHintVisibleGet = 0;
            }
            // This value controls the income views, including unitRecyclerView.
            if ((dirtyFlags & 0x30000002000000L) != 0L) {
                ObservableInt jobReportIncomeSectionVisible;
                if (jobReport != null) {
                    jobReportIncomeSectionVisible = jobReport.incomeSectionVisible;
                } else {
                    jobReportIncomeSectionVisible = null;
                }
                updateRegistration(25, jobReportIncomeSectionVisible);
                if (jobReportIncomeSectionVisible != null) {
                    jobReportIncomeSectionVisibleGet = jobReportIncomeSectionVisible.get();
                } else {
                    jobReportIncomeSectionVisibleGet = 0;
                }
            } else {
                jobReportIncomeSectionVisibleGet = 0;
            }
            // This value controls mboundView28 only.
            if ((dirtyFlags & 0x30000004000000L) != 0L) {
                ObservableInt jobReportLeftTabVisible;
                if (jobReport != null) {
                    jobReportLeftTabVisible = jobReport.leftTabVisible;
                } else {
                    jobReportLeftTabVisible = null;
                }
                updateRegistration(26, jobReportLeftTabVisible);
                if (jobReportLeftTabVisible != null) {
                    jobReportLeftTabVisibleGet = jobReportLeftTabVisible.get();
                } else {
                    jobReportLeftTabVisibleGet = 0;
                }
            } else {
                jobReportLeftTabVisibleGet = 0;
            }
            // actionText is passed to mboundView5 as is.
            if ((dirtyFlags & 0x30000010000000L) != 0L) {
                ObservableField<String> jobReportActionText;
                if (jobReport != null) {
                    jobReportActionText = jobReport.actionText;
                } else {
                    jobReportActionText = null;
                }
                updateRegistration(28, jobReportActionText);
                if (jobReportActionText != null) {
                    jobReportActionTextGet = jobReportActionText.get();
                } else {
                    jobReportActionTextGet = null;
                }
            } else {
                jobReportActionTextGet = null;
            }
            // This value controls linearLayout21 and linearLayout126.
            if ((dirtyFlags & 0x30000020000000L) != 0L) {
                ObservableInt jobReportMajorDetailVisible;
                if (jobReport != null) {
                    jobReportMajorDetailVisible = jobReport.majorDetailVisible;
                } else {
                    jobReportMajorDetailVisible = null;
                }
                updateRegistration(29, jobReportMajorDetailVisible);
                if (jobReportMajorDetailVisible != null) {
                    jobReportMajorDetailVisibleGet = jobReportMajorDetailVisible.get();
                } else {
                    jobReportMajorDetailVisibleGet = 0;
                }
            } else {
                jobReportMajorDetailVisibleGet = 0;
            }
            // Registers abroadItems under id 30.
            if ((dirtyFlags & 0x30000040000000L) != 0L) {
                if (jobReport != null) {
                    jobReportAbroadItems = jobReport.abroadItems;
                    jobReportAbroadItemBinding = jobReport.abroadItemBinding;
                } else {
                    jobReportAbroadItems = null;
                    jobReportAbroadItemBinding = null;
                }
                updateRegistration(30, jobReportAbroadItems);
            } else {
                jobReportAbroadItemBinding = null;
                jobReportAbroadItems = null;
            }
            // topPosition is passed to textView30 as is.
            if ((dirtyFlags & 0x30000080000000L) != 0L) {
                ObservableField<String> jobReportTopPosition;
                if (jobReport != null) {
                    jobReportTopPosition = jobReport.topPosition;
                } else {
                    jobReportTopPosition = null;
                }
                updateRegistration(31, jobReportTopPosition);
                if (jobReportTopPosition != null) {
                    jobReportTopPositionGet = jobReportTopPosition.get();
                } else {
                    jobReportTopPositionGet = null;
                }
            } else {
                jobReportTopPositionGet = null;
            }
            if ((dirtyFlags & 0x30000100000000L) != 0L) {
                ObservableField<String> jobReportLocalRatio;
                if (jobReport != null) {
                    jobReportLocalRatio = jobReport.localRatio;
                } else {
                    jobReportLocalRatio = null;
                }
                updateRegistration(32, jobReportLocalRatio);
                // Built the same way as the other ratio texts: the value, or null, followed by the
                // percentage string from mboundView73's resources.
                jobReportLocalRatioString = (jobReportLocalRatio != null ? jobReportLocalRatio.get() : null)
                        + mboundView73.getResources().getString(R.string.job_percentage);
            } else {
                jobReportLocalRatioString = null;
            }
            // Registers caseItems under id 33. listAL's visibility is read in its own step further
            // down.
            if ((0x30000200000000L & dirtyFlags) != 0L) {
                if (jobReport != null) {
                    jobReportCaseItems = jobReport.caseItems;
                    jobReportCaseItemBinding = jobReport.caseItemBinding;
                } else {
                    jobReportCaseItems = null;
                    jobReportCaseItemBinding = null;
                }
                updateRegistration(33, jobReportCaseItems);
            } else {
                jobReportCaseItems = null;
                jobReportCaseItemBinding = null;
            }
            // Registers industryItems under id 37.
            if ((dirtyFlags & 0x30002000000000L) != 0L) {
                if (jobReport != null) {
                    jobReportIndustryItemBinding = jobReport.industryItemBinding;
                    jobReportIndustryItems = jobReport.industryItems;
                } else {
                    jobReportIndustryItems = null;
                    jobReportIndustryItemBinding = null;
                }
                updateRegistration(37, jobReportIndustryItems);
            } else {
                jobReportIndustryItems = null;
                jobReportIndustryItemBinding = null;
            }
            if ((dirtyFlags & 0x30000400000000L) != 0L) {
                ObservableField<String> jobReportMainCityRatio;
                if (jobReport != null) {
                    jobReportMainCityRatio = jobReport.mainCityRatio;
                } else {
                    jobReportMainCityRatio = null;
                }
                updateRegistration(34, jobReportMainCityRatio);
                // The result goes to mboundView74, and a null field gives the letters null
                // followed by the percentage string.
                jobReportMainCityRatioString = (jobReportMainCityRatio != null ? jobReportMainCityRatio.get() : null)
                        + mboundView74.getResources().getString(R.string.job_percentage);
            } else {
                jobReportMainCityRatioString = null;
            }
            // This value controls five graduate ratio views.
            if ((0x30000800000000L & dirtyFlags) != 0L) {
                ObservableInt jobReportGraduateRatioVisible;
                if (jobReport != null) {
                    jobReportGraduateRatioVisible = jobReport.graduateRatioVisible;
                } else {
                    jobReportGraduateRatioVisible = null;
                }
                updateRegistration(35, jobReportGraduateRatioVisible);
                if (jobReportGraduateRatioVisible != null) {
                    jobReportGraduateRatioVisibleGet = jobReportGraduateRatioVisible.get();
                } else {
                    jobReportGraduateRatioVisibleGet = 0;
                }
            } else {
                jobReportGraduateRatioVisibleGet = 0;
            }
            // This value controls cardView134.
            if ((dirtyFlags & 0x30001000000000L) != 0L) {
                ObservableInt jobReportContentVisible;
                if (jobReport != null) {
                    jobReportContentVisible = jobReport.contentVisible;
                } else {
                    jobReportContentVisible = null;
                }
                updateRegistration(36, jobReportContentVisible);
                if (jobReportContentVisible != null) {
                    jobReportContentVisibleGet = jobReportContentVisible.get();
                } else {
                    jobReportContentVisibleGet = 0;
                }
            } else {
                jobReportContentVisibleGet = 0;
            }
            // This value controls linearLayout78.
            if ((dirtyFlags & 0x30010000000000L) != 0L) {
                ObservableInt jobReportGraduateEmptyVisible;
                if (jobReport != null) {
                    jobReportGraduateEmptyVisible = jobReport.graduateEmptyVisible;
                } else {
                    jobReportGraduateEmptyVisible = null;
                }
                updateRegistration(40, jobReportGraduateEmptyVisible);
                if (jobReportGraduateEmptyVisible != null) {
                    jobReportGraduateEmptyVisibleGet = jobReportGraduateEmptyVisible.get();
                } else {
                    jobReportGraduateEmptyVisibleGet = 0;
                }
            } else {
                jobReportGraduateEmptyVisibleGet = 0;
            }
            // isMajorView is reread when it changes (bit 41), and also when schoolNameList (bit
            // 38) or schoolMajorTitle (bit 10) changes, because the texts built from those fields
            // come in two variants and this value picks one. Example: only bit 10 is set and
            // isMajorView is true. The academy check below fails and the title check passes, so
            // bits 57 and 61 are added.
            if ((dirtyFlags & 0x30024000000400L) != 0L) {
                ObservableBoolean jobReportIsMajorView;
                if (jobReport != null) {
                    jobReportIsMajorView = jobReport.isMajorView;
                } else {
                    jobReportIsMajorView = null;
                }
                updateRegistration(41, jobReportIsMajorView);
                if (jobReportIsMajorView != null) {
                    jobReportIsMajorViewGet = jobReportIsMajorView.get();
                } else {
                    jobReportIsMajorViewGet = false;
                }
                // mark which of the alternative texts has to be resolved below
                if ((dirtyFlags & 0x30024000000000L) != 0L) {
                    // True adds bit 55, for job_academy_msg; false adds bit 54, for
                    // job_academy_msg2. Only the schoolNameList step tests these two bits.
                    if (jobReportIsMajorViewGet) {
                        dirtyFlags |= 0x80000000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000000L;
                    }
                }
                // Bit 10 is tested here but not in the academy check, since only the money flag
                // and button texts use the title. True adds bits 57 and 61 (job_money_flag,
                // job_report_btn_text); false adds bits 56 and 60 (job_money_flag2,
                // job_report_btn_text2).
                if ((dirtyFlags & 0x30020000000400L) != 0L) {
                    if (jobReportIsMajorViewGet) {
                        dirtyFlags = dirtyFlags | 0x200000000000000L | 0x2000000000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x100000000000000L | 0x1000000000000000L;
                    }
                }
                if ((dirtyFlags & 0x30020000000000L) != 0L) {
                    dirtyFlags |= jobReportIsMajorViewGet ? 576460752303423488L : 288230376151711744L;
                }
                // The heading on textView3 depends on isMajorView alone, so the title and school
                // list bits are left out. True gives bk_job_report; false gives zk_job_report.
                if ((dirtyFlags & 0x30020000000000L) != 0L) {
                    if (jobReportIsMajorViewGet) {
                        jobReportIsMajorViewString = textView3.getResources().getString(R.string.bk_job_report);
                    } else {
                        jobReportIsMajorViewString = textView3.getResources().getString(R.string.zk_job_report);
                    }
                } else {
                    jobReportIsMajorViewString = null;
                }
            } else {
                // Nothing that selects isMajorView is dirty. This false only feeds choice steps
                // whose guards also fail, so no text is written from it.
                jobReportIsMajorViewString = null;
                jobReportIsMajorViewGet = false;
            }
            if ((dirtyFlags & 0x30040000000000L) != 0L) {
                ObservableField<ToolBarModel> jobReportToolBar;
                if (jobReport != null) {
                    jobReportToolBar = jobReport.toolBar;
                } else {
                    jobReportToolBar = null;
                }
                // Registers the toolBar field under id 42. A change makes the next pass hand the
                // new ToolBarModel to the top bar.
                updateRegistration(42, jobReportToolBar);
                if (jobReportToolBar != null) {
                    jobReportToolBarGet = jobReportToolBar.get();
                } else {
                    jobReportToolBarGet = null;
                }
            } else {
                jobReportToolBarGet = null;
            }
            // Registers waterItems under id 43, for listAR.
            if ((dirtyFlags & 0x30080000000000L) != 0L) {
                if (jobReport != null) {
                    jobReportWaterItems = jobReport.waterItems;
                    jobReportWaterItemBinding = jobReport.waterItemBinding;
                } else {
                    jobReportWaterItems = null;
                    jobReportWaterItemBinding = null;
                }
                updateRegistration(43, jobReportWaterItems);
            } else {
                jobReportWaterItemBinding = null;
                jobReportWaterItems = null;
            }
            // This value controls constraintLayout106.
            if ((dirtyFlags & 0x30100000000000L) != 0L) {
                ObservableInt jobReportAbroadSectionVisible;
                if (jobReport != null) {
                    jobReportAbroadSectionVisible = jobReport.abroadSectionVisible;
                } else {
                    jobReportAbroadSectionVisible = null;
                }
                updateRegistration(44, jobReportAbroadSectionVisible);
                if (jobReportAbroadSectionVisible != null) {
                    jobReportAbroadSectionVisibleGet = jobReportAbroadSectionVisible.get();
                } else {
                    jobReportAbroadSectionVisibleGet = 0;
                }
            } else {
                jobReportAbroadSectionVisibleGet = 0;
            }
            // This value controls linearLayout129.
            if ((dirtyFlags & 0x30200000000000L) != 0L) {
                ObservableInt jobReportEmptyStateGone;
                if (jobReport != null) {
                    jobReportEmptyStateGone = jobReport.emptyStateGone;
                } else {
                    jobReportEmptyStateGone = null;
                }
                updateRegistration(45, jobReportEmptyStateGone);
                if (jobReportEmptyStateGone != null) {
                    jobReportEmptyStateGoneGet = jobReportEmptyStateGone.get();
                } else {
                    jobReportEmptyStateGoneGet = 0;
                }
            } else {
                jobReportEmptyStateGoneGet = 0;
            }
            // This value controls the abroad school views, including abroadRecyclerView.
            if ((dirtyFlags & 0x30400000000000L) != 0L) {
                ObservableInt jobReportAbroadSchoolListVisible;
                if (jobReport != null) {
                    jobReportAbroadSchoolListVisible = jobReport.abroadSchoolListVisible;
                } else {
                    jobReportAbroadSchoolListVisible = null;
                }
                updateRegistration(46, jobReportAbroadSchoolListVisible);
                if (jobReportAbroadSchoolListVisible != null) {
                    jobReportAbroadSchoolListVisibleGet = jobReportAbroadSchoolListVisible.get();
                } else {
                    jobReportAbroadSchoolListVisibleGet = 0;
                }
            } else {
                jobReportAbroadSchoolListVisibleGet = 0;
            }
            // topWorkplace is passed to textView33 as is.
            if ((dirtyFlags & 0x30800000000000L) != 0L) {
                ObservableField<String> jobReportTopWorkplace;
                if (jobReport != null) {
                    jobReportTopWorkplace = jobReport.topWorkplace;
                } else {
                    jobReportTopWorkplace = null;
                }
                updateRegistration(47, jobReportTopWorkplace);
                if (jobReportTopWorkplace != null) {
                    jobReportTopWorkplaceGet = jobReportTopWorkplace.get();
                } else {
                    jobReportTopWorkplaceGet = null;
                }
            } else {
                jobReportTopWorkplaceGet = null;
            }
            // The guard is bit 49 plus bits 52 and 53.
            if ((dirtyFlags & 0x32000000000000L) != 0L) {
                ObservableInt jobReportGraduateSchoolListVisible;
                if (jobReport != null) {
                    jobReportGraduateSchoolListVisible = jobReport.graduateSchoolListVisible;
                } else {
                    jobReportGraduateSchoolListVisible = null;
                }
                updateRegistration(49, jobReportGraduateSchoolListVisible);
                if (jobReportGraduateSchoolListVisible != null) {
                    jobReportGraduateSchoolListVisibleGet = jobReportGraduateSchoolListVisible.get();
                } else {
                    jobReportGraduateSchoolListVisibleGet = 0;
                }
            } else {
                jobReportGraduateSchoolListVisibleGet = 0;
            }
            if ((dirtyFlags & 0x34000000000000L) != 0L) {
                ObservableField<String> jobReportGraduateRatio;
                if (jobReport != null) {
                    jobReportGraduateRatio = jobReport.graduateRatio;
                } else {
                    jobReportGraduateRatio = null;
                }
                updateRegistration(50, jobReportGraduateRatio);
                // Built like the other ratio texts, using mboundView84's resources.
                jobReportGraduateRatioString = (jobReportGraduateRatio != null ? jobReportGraduateRatio.get() : null)
                        + mboundView84.getResources().getString(R.string.job_percentage);
            } else {
                jobReportGraduateRatioString = null;
            }
            // Bit 51 plus bits 52 and 53 gives 0x38000000000000L. The value drives only the
            // visibility of listAL.
            if ((0x38000000000000L & dirtyFlags) != 0L) {
                ObservableInt jobReportCaseSectionVisible;
                if (jobReport != null) {
                    jobReportCaseSectionVisible = jobReport.caseSectionVisible;
                } else {
                    jobReportCaseSectionVisible = null;
                }
                updateRegistration(51, jobReportCaseSectionVisible);
                if (jobReportCaseSectionVisible != null) {
                    jobReportCaseSectionVisibleGet = jobReportCaseSectionVisible.get();
                } else {
                    jobReportCaseSectionVisibleGet = 0;
                }
            } else {
                jobReportCaseSectionVisibleGet = 0;
            }
        } else {
            // Reached when no bit from 0 to 53 other than 18 is set. Every local gets its default,
            // and no output step runs, because each one tests bits from this block or bits that
            // only this block can derive.
            jobReportScrollToAbroadSectionCommand = null;
            jobReportScrollToCaseCommand = null;
            jobReportScrollToIndustryCommand = null;
            jobReportScrollToDepartmentCommand = null;
            jobReportLeftChartCommand = null;
            jobReportRightChartCommand = null;
            jobReportScrollToCitySectionCommand = null;
            jobReportScrollToSectionThreeCommand = null;
            jobReportScrollToSectionFourCommand = null;
            jobReportScrollToIncomeCommand = null;
            jobReportScrollToSummaryCommand = null;
            jobReportSchoolMajorTitleGet = null;
            jobReportSameSchoolGraduateRatioString = null;
            jobReportAbroadCityItems = null;
            jobReportGraduateRatioString = null;
            jobReportMainCityRatioString = null;
            jobReportLocalRatioString = null;
            jobReportActionTextGet = null;
            jobReportToolBarGet = null;
            jobReportTopIndustryGet = null;
            jobReportFiveYearSalaryString = null;
            jobReportTopPositionGet = null;
            jobReportIsMajorViewString = null;
            jobReportCaseItems = null;
            jobReportSchoolCityString = null;
            jobReportCityItemBinding = null;
            jobReportScrollToGraduateListCommand = null;
            jobReportScrollToTopSectionCommand = null;
            jobReportScrollToSalaryCommand = null;
            jobReportGraduateItems = null;
            jobReportScrollToSectionTwoCommand = null;
            jobReportScrollToGraduateCommand = null;
            jobReportSchoolMajorTitle = null;
            jobReportGraduateItemBinding = null;
            jobReportGraduateCityItemBinding = null;
            jobReportScrollToAbroadCommand = null;
            jobReportScrollToMajorCommand = null;
            jobReportClearSalaryCommand = null;
            jobReportGraduateCityItems = null;
            jobReportScrollToWorkplaceCommand = null;
            jobReportScrollToSchoolCommand = null;
            jobReportAbroadMajorItems = null;
            jobReportScrollToGraduateSectionCommand = null;
            jobReportAbroadCityItemBinding = null;
            jobReportAbroadMajorItemBinding = null;
            jobReportCityItems = null;
            jobReportUnitItemBinding = null;
            jobReportUnitItems = null;
            jobReportAbroadItemBinding = null;
            jobReportAbroadItems = null;
            jobReportIndustryItemBinding = null;
            jobReportIndustryItems = null;
            jobReportCaseItemBinding = null;
            jobReportWaterItemBinding = null;
            jobReportWaterItems = null;
            jobReportTopWorkplaceGet = null;
            jobReportScrollToPositionCommand = null;
            jobReportAbroadNationListVisibleGet = 0;
            jobReportAbroadEmptyVisibleGet = 0;
            jobReportContentVisibleGet = 0;
            jobReportGraduateSectionVisibleGet = 0;
            jobReportAbroadSectionVisibleGet = 0;
            jobReportWorkplaceSectionVisibleGet = 0;
            jobReportGraduateChartVisibleGet = 0;
            jobReportAbroadSchoolListVisibleGet = 0;
            jobReportAbroadMajorListVisibleGet = 0;
            jobReportIsMajorViewGet = false;
            jobReportCaseEmptyVisibleGet = 0;
            jobReportGraduateEmptyVisibleGet = 0;
            jobReportSalarySectionVisibleGet = 0;
            jobReportEmptyStateGoneGet = 0;
            jobReportGraduateMajorListVisibleGet = 0;
            jobReportGraduateRatioVisibleGet = 0;
            jobReportGraduateSchoolListVisibleGet = 0;
            jobReportDepartmentSectionVisibleGet = 0;
            jobReportPositionSectionVisibleGet = 0;
            jobReportIncomeSectionVisibleGet = 0;
            jobReportSalaryChartVisibleGet = 0;
            jobReportMajorDetailVisibleGet = 0;
            jobReportPermissionHintVisibleGet = 0;
            jobReportSchoolHomeVisibleGet = 0;
            jobReportLeftTabVisibleGet = 0;
            jobReportIndustrySectionVisibleGet = 0;
            jobReportCaseSectionVisibleGet = 0;
            jobReportEmptyHintVisibleGet = 0;
        }
        // Second phase: build the text variants marked by bits 56, 57, 60 and 61, which only the
        // isMajorView step can set.
        String jobReportBtnText;
        String jobReportBtnText2;
        String jobReportMoneyFlag;
        String jobReportMoneyFlag2;
        if ((dirtyFlags & 0x3300000000000000L) != 0L) {
            // The title is fetched again because a change to isMajorView alone skips the earlier
            // title step and leaves a null title. Without this, switching the view would format
            // the texts with null. Registering the same object under id 10 again adds no second
            // listener.
            if (jobReport != null) {
                jobReportSchoolMajorTitle = jobReport.schoolMajorTitle;
            }
            updateRegistration(10, jobReportSchoolMajorTitle);
            if (jobReportSchoolMajorTitle != null) {
                jobReportSchoolMajorTitleGet = jobReportSchoolMajorTitle.get();
            }
            if ((dirtyFlags & 0x2000000000000000L) != 0L) {
                // Bit 61: the button text formatted from the title with textView59's resources,
                // which is the view that shows it.
                jobReportBtnText = this.textView59.getResources().getString(R.string.job_report_btn_text, jobReportSchoolMajorTitleGet);
            } else {
                jobReportBtnText = null;
            }
            if ((dirtyFlags & 0x200000000000000L) != 0L) {
                this.textView58.getResources().getString(R.string.job_money_flag, jobReportSchoolMajorTitleGet, jobReportSchoolMajorTitleGet);
                // Bit 57: the title is passed as both format arguments of job_money_flag.
                jobReportMoneyFlag = this.textView58.getResources().getString(R.string.job_money_flag, jobReportSchoolMajorTitleGet, jobReportSchoolMajorTitleGet);
            } else {
                jobReportMoneyFlag = null;
            }
            if ((dirtyFlags & 0x100000000000000L) != 0L) {
                this.textView58.getResources().getString(R.string.job_money_flag2, jobReportSchoolMajorTitleGet, jobReportSchoolMajorTitleGet);
                // Bit 56: the second money flag variant, with the title given twice in the same
                // way.
                jobReportMoneyFlag2 = this.textView58.getResources().getString(R.string.job_money_flag2, jobReportSchoolMajorTitleGet, jobReportSchoolMajorTitleGet);
            } else {
                jobReportMoneyFlag2 = null;
            }
            if ((dirtyFlags & 0x1000000000000000L) != 0L) {
                // Bit 60: the second button text variant, formatted from the title.
                jobReportBtnText2 = this.textView59.getResources().getString(R.string.job_report_btn_text2, jobReportSchoolMajorTitleGet);
            } else {
                jobReportBtnText2 = null;
            }
        } else {
            jobReportMoneyFlag = null;
            jobReportBtnText2 = null;
            jobReportBtnText = null;
            jobReportMoneyFlag2 = null;
        }
        String jobReportAcademyMsg;
        String jobReportAcademyMsg2;
        // Academy texts. Bit 55 builds job_academy_msg and bit 54 builds job_academy_msg2, each
        // from schoolNameList. This is the only place that field is read and registered under id
        // 38.
        if ((0xc0000000000000L & dirtyFlags) != 0L) {
            ObservableField<String> jobReportSchoolNameList;
            if (jobReport != null) {
                jobReportSchoolNameList = jobReport.schoolNameList;
            } else {
                jobReportSchoolNameList = null;
            }
            updateRegistration(38, jobReportSchoolNameList);
            String jobReportSchoolNameListGet;
            if (jobReportSchoolNameList != null) {
                jobReportSchoolNameListGet = jobReportSchoolNameList.get();
            } else {
                jobReportSchoolNameListGet = null;
            }
            if ((0x80000000000000L & dirtyFlags) != 0L) {
                jobReportAcademyMsg = mboundView29.getResources().getString(R.string.job_academy_msg, jobReportSchoolNameListGet);
            } else {
                jobReportAcademyMsg = null;
            }
            // Only one of bits 54 and 55 is set in a pass, so the other variant stays null.
            jobReportAcademyMsg2 = (0x40000000000000L & dirtyFlags) != 0L
                    ? mboundView29.getResources().getString(R.string.job_academy_msg2, jobReportSchoolNameListGet) : null;
        } else {
            jobReportAcademyMsg2 = null;
            jobReportAcademyMsg = null;
        }
        // Final choice for mboundView29. The second-variant local doubles as the output: true
        // copies the first variant into it, and false keeps the second variant built above.
        // Example: isMajorView is false and schoolNameList changes, so bit 54 is set and the
        // formatted job_academy_msg2 is shown.
        long academyMsgDirty = dirtyFlags & 0x30024000000000L;
        if (academyMsgDirty != 0L) {
            if (jobReportIsMajorViewGet) {
                jobReportAcademyMsg2 = jobReportAcademyMsg;
            }
        } else {
            jobReportAcademyMsg2 = null;
        }
        // The same choice for textView59 and textView58: true moves the first-variant button text
        // and money flag into the output locals, and false keeps the second variants.
        long btnTextDirty = dirtyFlags & 0x30020000000400L;
        if (btnTextDirty != 0L) {
            if (jobReportIsMajorViewGet) {
                jobReportMoneyFlag2 = jobReportMoneyFlag;
            }
            if (jobReportIsMajorViewGet) {
                jobReportBtnText2 = jobReportBtnText;
            }
        } else {
            jobReportBtnText2 = null;
            jobReportMoneyFlag2 = null;
        }
        // The output steps follow, each guarded by the same mask as the value it writes, so a
        // value is written only in a pass that computed it.
        if ((dirtyFlags & 0x30000000000040L) != 0L) {
            this.textA.setVisibility(jobReportAbroadNationListVisibleGet);
            this.textView116.setVisibility(jobReportAbroadNationListVisibleGet);
            this.textView117.setVisibility(jobReportAbroadNationListVisibleGet);
            this.mboundView113.setVisibility(jobReportAbroadNationListVisibleGet);
            this.mboundView114.setVisibility(jobReportAbroadNationListVisibleGet);
            this.abroadCityRecyclerView.setVisibility(jobReportAbroadNationListVisibleGet);
        }
        // Click commands are bound only when bit 52 or 53 is set. Several commands serve more than
        // one view. scrollToSummaryCommand is on textI, textIa and textAh.
        // scrollToDepartmentCommand is on textLa, textAq and textBt.
        // scrollToCitySectionCommand is on textKa, textAl and textBi. A null command
        // is passed through as null when the model is null.
        if ((dirtyFlags & 0x30000000000000L) != 0L) {
            ViewAdapter.onClickCommand(this.textB, jobReportRightChartCommand, false);
            ViewAdapter.onClickCommand(this.textC, jobReportScrollToSectionFourCommand, false);
            ViewAdapter.onClickCommand(this.textF, jobReportLeftChartCommand, false);
            ViewAdapter.onClickCommand(this.textI, jobReportScrollToSummaryCommand, false);
            ViewAdapter.onClickCommand(this.textK, jobReportScrollToIncomeCommand, false);
            ViewAdapter.onClickCommand(this.textL, jobReportScrollToIndustryCommand, false);
            // textT, textJa and textAi share scrollToSectionThreeCommand. Replacing that command
            // on the model changes all three, but only after setJobReport or invalidateAll.
            ViewAdapter.onClickCommand(this.textT, jobReportScrollToSectionThreeCommand, false);
            ViewAdapter.onClickCommand(this.textIa, jobReportScrollToSummaryCommand, false);
            ViewAdapter.onClickCommand(this.textJa, jobReportScrollToSectionThreeCommand, false);
            ViewAdapter.onClickCommand(this.textKa, jobReportScrollToCitySectionCommand, false);
            ViewAdapter.onClickCommand(this.textLa, jobReportScrollToDepartmentCommand, false);
            ViewAdapter.onClickCommand(this.textAh, jobReportScrollToSummaryCommand, false);
            ViewAdapter.onClickCommand(this.textAi, jobReportScrollToSectionThreeCommand, false);
            ViewAdapter.onClickCommand(this.textAj, jobReportScrollToCaseCommand, false);
            ViewAdapter.onClickCommand(this.textAl, jobReportScrollToCitySectionCommand, false);
            ViewAdapter.onClickCommand(this.textAm, jobReportScrollToAbroadSectionCommand, false);
            ViewAdapter.onClickCommand(this.textAq, jobReportScrollToDepartmentCommand, false);
            ViewAdapter.onClickCommand(this.textAr, jobReportScrollToGraduateSectionCommand, false);
            ViewAdapter.onClickCommand(this.textView59, jobReportScrollToSchoolCommand, false);
            ViewAdapter.onClickCommand(this.mboundView102, jobReportScrollToWorkplaceCommand, false);
            ViewAdapter.onClickCommand(this.mboundView103, jobReportClearSalaryCommand, false);
            ViewAdapter.onClickCommand(this.mboundView19, jobReportScrollToMajorCommand, false);
            ViewAdapter.onClickCommand(this.mboundView20, jobReportScrollToMajorCommand, false);
            ViewAdapter.onClickCommand(this.mboundView4, jobReportScrollToAbroadCommand, false);
            ViewAdapter.onClickCommand(this.mboundView69, jobReportScrollToGraduateCommand, false);
            ViewAdapter.onClickCommand(this.mboundView70, jobReportScrollToPositionCommand, false);
            ViewAdapter.onClickCommand(this.mboundView76, jobReportScrollToSectionTwoCommand, false);
            // textAT and textL share scrollToIndustryCommand, and textK and textBs share
            // scrollToIncomeCommand.
            ViewAdapter.onClickCommand(this.textAT, jobReportScrollToIndustryCommand, false);
            ViewAdapter.onClickCommand(this.textBf, jobReportScrollToSalaryCommand, false);
            ViewAdapter.onClickCommand(this.textBg, jobReportScrollToTopSectionCommand, false);
            ViewAdapter.onClickCommand(this.textBh, jobReportScrollToGraduateListCommand, false);
            ViewAdapter.onClickCommand(this.textBi, jobReportScrollToCitySectionCommand, false);
            ViewAdapter.onClickCommand(this.textBs, jobReportScrollToIncomeCommand, false);
            ViewAdapter.onClickCommand(this.textBt, jobReportScrollToDepartmentCommand, false);
        }
        // The abroad major group: three views plus listAK.
        if ((0x30000000001000L & dirtyFlags) != 0L) {
            this.textD.setVisibility(jobReportAbroadMajorListVisibleGet);
            this.mboundView119.setVisibility(jobReportAbroadMajorListVisibleGet);
            this.mboundView120.setVisibility(jobReportAbroadMajorListVisibleGet);
            this.listAK.setVisibility(jobReportAbroadMajorListVisibleGet);
        }
        // The abroad school group: five views, including textView111.
        if ((0x30400000000000L & dirtyFlags) != 0L) {
            this.textE.setVisibility(jobReportAbroadSchoolListVisibleGet);
            this.mboundView108.setVisibility(jobReportAbroadSchoolListVisibleGet);
            this.mboundView109.setVisibility(jobReportAbroadSchoolListVisibleGet);
            this.abroadRecyclerView.setVisibility(jobReportAbroadSchoolListVisibleGet);
            this.textView111.setVisibility(jobReportAbroadSchoolListVisibleGet);
        }
        // The graduate chart group, including the map mapAG and graduateCityRecyclerView.
        if ((dirtyFlags & 0x30000000000002L) != 0L) {
            this.cardView101.setVisibility(jobReportGraduateChartVisibleGet);
            this.textO.setVisibility(jobReportGraduateChartVisibleGet);
            this.textP.setVisibility(jobReportGraduateChartVisibleGet);
            this.mapAG.setVisibility(jobReportGraduateChartVisibleGet);
            this.mboundView98.setVisibility(jobReportGraduateChartVisibleGet);
            this.mboundView99.setVisibility(jobReportGraduateChartVisibleGet);
            this.graduateCityRecyclerView.setVisibility(jobReportGraduateChartVisibleGet);
        }
        // The workplace group, including the map mapAF and listAM.
        if ((0x30000000000020L & dirtyFlags) != 0L) {
            this.cardView68.setVisibility(jobReportWorkplaceSectionVisibleGet);
            this.textU.setVisibility(jobReportWorkplaceSectionVisibleGet);
            this.textView64.setVisibility(jobReportWorkplaceSectionVisibleGet);
            this.mapAF.setVisibility(jobReportWorkplaceSectionVisibleGet);
            this.mboundView65.setVisibility(jobReportWorkplaceSectionVisibleGet);
            this.mboundView66.setVisibility(jobReportWorkplaceSectionVisibleGet);
            this.listAM.setVisibility(jobReportWorkplaceSectionVisibleGet);
        }
        if ((0x30000000010000L & dirtyFlags) != 0L) {
            // TextViewBindingAdapter.setText skips the write when the new text equals what the
            // view already shows.
            TextViewBindingAdapter.setText(this.textView72, jobReportSchoolCityString);
        }
        // The abroad section container follows abroadSectionVisible alone.
        if ((0x30100000000000L & dirtyFlags) != 0L) {
            this.constraintLayout106.setVisibility(jobReportAbroadSectionVisibleGet);
        }
        // The graduate section container follows graduateSectionVisible alone.
        if ((0x30000000008000L & dirtyFlags) != 0L) {
            this.constraintLayout79.setVisibility(jobReportGraduateSectionVisibleGet);
        }
        // cardView134 follows contentVisible.
        if ((0x30001000000000L & dirtyFlags) != 0L) {
            this.cardView134.setVisibility(jobReportContentVisibleGet);
        }
        // linearLayout105 follows abroadEmptyVisible, cardView134 follows contentVisible, and the
        // scroll view follows emptyHintVisible. Each reads its own flag, and nothing here keeps them
        // exclusive.
        if ((dirtyFlags & 0x30000000000001L) != 0L) {
            this.linearLayout105.setVisibility(jobReportAbroadEmptyVisibleGet);
        }
        // cardView123 and mboundView124 are shown or hidden together.
        if ((0x30000000000200L & dirtyFlags) != 0L) {
            this.cardView123.setVisibility(jobReportCaseEmptyVisibleGet);
            this.mboundView124.setVisibility(jobReportCaseEmptyVisibleGet);
        }
        // linearLayout78 follows graduateEmptyVisible.
        if ((0x30010000000000L & dirtyFlags) != 0L) {
            this.linearLayout78.setVisibility(jobReportGraduateEmptyVisibleGet);
        }
        // The salary section, including the chart chatAt and the spacer space56.
        if ((0x30000000002000L & dirtyFlags) != 0L) {
            this.textView61.setVisibility(jobReportSalarySectionVisibleGet);
            this.textView62.setVisibility(jobReportSalarySectionVisibleGet);
            this.textAo.setVisibility(jobReportSalarySectionVisibleGet);
            this.chatAt.setVisibility(jobReportSalarySectionVisibleGet);
            this.mboundView53.setVisibility(jobReportSalarySectionVisibleGet);
            this.mboundView54.setVisibility(jobReportSalarySectionVisibleGet);
            this.space56.setVisibility(jobReportSalarySectionVisibleGet);
        }
        // linearLayout129 follows emptyStateGone.
        if ((0x30200000000000L & dirtyFlags) != 0L) {
            this.linearLayout129.setVisibility(jobReportEmptyStateGoneGet);
        }
        // The graduate major group, including wordViewBF.
        if ((0x30000000000100L & dirtyFlags) != 0L) {
            this.textS.setVisibility(jobReportGraduateMajorListVisibleGet);
            this.mboundView93.setVisibility(jobReportGraduateMajorListVisibleGet);
            this.mboundView94.setVisibility(jobReportGraduateMajorListVisibleGet);
            this.wordViewBF.setVisibility(jobReportGraduateMajorListVisibleGet);
        }
        // The graduate ratio group, including linearLayout83.
        if ((0x30000800000000L & dirtyFlags) != 0L) {
            this.textT2.setVisibility(jobReportGraduateRatioVisibleGet);
            this.textView86.setVisibility(jobReportGraduateRatioVisibleGet);
            this.linearLayout83.setVisibility(jobReportGraduateRatioVisibleGet);
            this.mboundView81.setVisibility(jobReportGraduateRatioVisibleGet);
            this.mboundView82.setVisibility(jobReportGraduateRatioVisibleGet);
        }
        // The graduate school group, including graduateRecyclerView.
        if ((0x32000000000000L & dirtyFlags) != 0L) {
            this.textU2.setVisibility(jobReportGraduateSchoolListVisibleGet);
            this.textView88.setVisibility(jobReportGraduateSchoolListVisibleGet);
            this.mboundView89.setVisibility(jobReportGraduateSchoolListVisibleGet);
            this.mboundView90.setVisibility(jobReportGraduateSchoolListVisibleGet);
            this.graduateRecyclerView.setVisibility(jobReportGraduateSchoolListVisibleGet);
        }
        if ((0x30040000000000L & dirtyFlags) != 0L) {
            // The top bar receives the model here, before executeBindingsOn runs at the end of
            // this pass, so it binds the new value in the same pass.
            this.topbar.setModel(jobReportToolBarGet);
        }
        // The department group, including wordViewBE.
        if ((0x30000000004000L & dirtyFlags) != 0L) {
            this.textAk.setVisibility(jobReportDepartmentSectionVisibleGet);
            this.mboundView45.setVisibility(jobReportDepartmentSectionVisibleGet);
            this.mboundView46.setVisibility(jobReportDepartmentSectionVisibleGet);
            this.wordViewBE.setVisibility(jobReportDepartmentSectionVisibleGet);
        }
        // The position group, including wordViewBG.
        if ((0x30000000020000L & dirtyFlags) != 0L) {
            this.textAn.setVisibility(jobReportPositionSectionVisibleGet);
            this.mboundView49.setVisibility(jobReportPositionSectionVisibleGet);
            this.mboundView50.setVisibility(jobReportPositionSectionVisibleGet);
            this.wordViewBG.setVisibility(jobReportPositionSectionVisibleGet);
        }
        // The income group, including unitRecyclerView.
        if ((0x30000002000000L & dirtyFlags) != 0L) {
            this.textAp.setVisibility(jobReportIncomeSectionVisibleGet);
            this.mboundView41.setVisibility(jobReportIncomeSectionVisibleGet);
            this.mboundView42.setVisibility(jobReportIncomeSectionVisibleGet);
            this.unitRecyclerView.setVisibility(jobReportIncomeSectionVisibleGet);
            this.textView40.setVisibility(jobReportIncomeSectionVisibleGet);
        }
        // linearLayout57 follows salaryChartVisible.
        if ((0x30000000000800L & dirtyFlags) != 0L) {
            this.linearLayout57.setVisibility(jobReportSalaryChartVisibleGet);
        }
        // linearLayout21 and linearLayout126 share majorDetailVisible.
        if ((0x30000020000000L & dirtyFlags) != 0L) {
            this.linearLayout21.setVisibility(jobReportMajorDetailVisibleGet);
            this.linearLayout126.setVisibility(jobReportMajorDetailVisibleGet);
        }
        // cardAB and mboundView77 share permissionHintVisible.
        if ((0x30000000000080L & dirtyFlags) != 0L) {
            this.cardAB.setVisibility(jobReportPermissionHintVisibleGet);
            this.mboundView77.setVisibility(jobReportPermissionHintVisibleGet);
        }
        if (btnTextDirty != 0L) {
            // Writes the chosen variants. The guard matches the one used for the choice, so a text
            // is only written in a pass that chose it.
            TextViewBindingAdapter.setText(this.textView59, jobReportBtnText2);
            TextViewBindingAdapter.setText(this.textView58, jobReportMoneyFlag2);
        }
        // Visibility of the same two text views comes from schoolHomeVisible, independent of their
        // text.
        if ((0x30000000100000L & dirtyFlags) != 0L) {
            this.textView59.setVisibility(jobReportSchoolHomeVisibleGet);
            this.textView58.setVisibility(jobReportSchoolHomeVisibleGet);
            this.view60.setVisibility(jobReportSchoolHomeVisibleGet);
        }
        if ((0x30000004000000L & dirtyFlags) != 0L) {
            // mboundView28 follows leftTabVisible.
            this.mboundView28.setVisibility(jobReportLeftTabVisibleGet);
        }
        if (academyMsgDirty != 0L) {
            // Writes the chosen academy text under the same guard as the choice.
            TextViewBindingAdapter.setText(this.mboundView29, jobReportAcademyMsg2);
        }
        // The industry group, including industryRecyclerView.
        if ((0x30000000000010L & dirtyFlags) != 0L) {
            this.mboundView36.setVisibility(jobReportIndustrySectionVisibleGet);
            this.mboundView37.setVisibility(jobReportIndustrySectionVisibleGet);
            this.industryRecyclerView.setVisibility(jobReportIndustrySectionVisibleGet);
            this.textView35.setVisibility(jobReportIndustrySectionVisibleGet);
            this.textBy.setVisibility(jobReportIndustrySectionVisibleGet);
        }
        if ((0x30000010000000L & dirtyFlags) != 0L) {
            // mboundView5 takes actionText unchanged.
            TextViewBindingAdapter.setText(this.mboundView5, jobReportActionTextGet);
        }
        if ((0x30000100000000L & dirtyFlags) != 0L) {
            // mboundView73 takes the local ratio text.
            TextViewBindingAdapter.setText(this.mboundView73, jobReportLocalRatioString);
        }
        if ((0x30000400000000L & dirtyFlags) != 0L) {
            // mboundView74 takes the main city ratio text.
            TextViewBindingAdapter.setText(this.mboundView74, jobReportMainCityRatioString);
        }
        if ((0x34000000000000L & dirtyFlags) != 0L) {
            // mboundView84 takes the graduate ratio text.
            TextViewBindingAdapter.setText(this.mboundView84, jobReportGraduateRatioString);
        }
        if ((dirtyFlags & 0x30000000000004L) != 0L) {
            // mboundView85 takes the same-school ratio text.
            TextViewBindingAdapter.setText(this.mboundView85, jobReportSameSchoolGraduateRatioString);
        }
        if ((0x31000000000000L & dirtyFlags) != 0L) {
            // Each adapter step passes null for the adapter, item ids, view holder factory and
            // diff config, leaving those choices to the library, and supplies only the item
            // binding and list.
            BindingRecyclerViewAdapters.setAdapter(this.abroadCityRecyclerView, jobReportAbroadCityItemBinding, jobReportAbroadCityItems, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        if ((0x30000040000000L & dirtyFlags) != 0L) {
            // abroadRecyclerView's items follow abroadItems (bit 30).
            BindingRecyclerViewAdapters.setAdapter(this.abroadRecyclerView, jobReportAbroadItemBinding, jobReportAbroadItems, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        if ((0x30000000080000L & dirtyFlags) != 0L) {
            // listAK's items follow abroadMajorItems (bit 19).
            BindingRecyclerViewAdapters.setAdapter(this.listAK, jobReportAbroadMajorItemBinding, jobReportAbroadMajorItems, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        // listAL is driven by two bits. Its visibility comes from caseSectionVisible,
        // bit 51, and its items from caseItems, bit 33, so either can change without the other.
        if ((0x38000000000000L & dirtyFlags) != 0L) {
            this.listAL.setVisibility(jobReportCaseSectionVisibleGet);
        }
        if ((0x30000200000000L & dirtyFlags) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.listAL, jobReportCaseItemBinding, jobReportCaseItems, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        if ((0x30008000000000L & dirtyFlags) != 0L) {
            // listAM's items follow cityItems (bit 39).
            BindingRecyclerViewAdapters.setAdapter(this.listAM, jobReportCityItemBinding, jobReportCityItems, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        if ((0x30000008000000L & dirtyFlags) != 0L) {
            // graduateRecyclerView's items follow graduateItems (bit 27).
            BindingRecyclerViewAdapters.setAdapter(this.graduateRecyclerView, jobReportGraduateItemBinding, jobReportGraduateItems, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        if ((0x30000000400000L & dirtyFlags) != 0L) {
            // graduateCityRecyclerView's items follow graduateCityItems (bit 22).
            BindingRecyclerViewAdapters.setAdapter(this.graduateCityRecyclerView, jobReportGraduateCityItemBinding, jobReportGraduateCityItems, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        if ((0x30002000000000L & dirtyFlags) != 0L) {
            // industryRecyclerView's items follow industryItems (bit 37).
            BindingRecyclerViewAdapters.setAdapter(this.industryRecyclerView, jobReportIndustryItemBinding, jobReportIndustryItems, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        if ((0x30000000800000L & dirtyFlags) != 0L) {
            // unitRecyclerView's items follow unitItems (bit 23).
            BindingRecyclerViewAdapters.setAdapter(this.unitRecyclerView, jobReportUnitItemBinding, jobReportUnitItems, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        if ((0x30080000000000L & dirtyFlags) != 0L) {
            // listAR's items follow waterItems (bit 43).
            BindingRecyclerViewAdapters.setAdapter(this.listAR, jobReportWaterItemBinding, jobReportWaterItems, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        if ((0x30000001000000L & dirtyFlags) != 0L) {
            // scrollAU follows emptyHintVisible.
            this.scrollAU.setVisibility(jobReportEmptyHintVisibleGet);
        }
        if ((dirtyFlags & 0x30020000000000L) != 0L) {
            // The heading on textView3 is written only when bit 41, 52 or 53 is set.
            TextViewBindingAdapter.setText(this.textView3, jobReportIsMajorViewString);
        }
        if ((0x30000080000000L & dirtyFlags) != 0L) {
            // textView30 takes topPosition.
            TextViewBindingAdapter.setText(this.textView30, jobReportTopPositionGet);
        }
        if ((0x30000000000008L & dirtyFlags) != 0L) {
            // textView31 takes the formatted salary text.
            TextViewBindingAdapter.setText(this.textView31, jobReportFiveYearSalaryString);
        }
        if ((0x30000000200000L & dirtyFlags) != 0L) {
            // textView32 takes topIndustry.
            TextViewBindingAdapter.setText(this.textView32, jobReportTopIndustryGet);
        }
        if ((0x30800000000000L & dirtyFlags) != 0L) {
            // textView33 takes topWorkplace.
            TextViewBindingAdapter.setText(this.textView33, jobReportTopWorkplaceGet);
        }
        if ((dirtyFlags & 0x30000000000400L) != 0L) {
            // textView2 takes the raw title.
            TextViewBindingAdapter.setText(this.textView2, jobReportSchoolMajorTitleGet);
        }
        // Runs last, so the top bar binds the model passed by setModel in this pass, along with
        // any changes of its own.
        executeBindingsOn(topbar);
    }
}
