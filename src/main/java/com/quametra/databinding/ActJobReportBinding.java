/*
 * Holds final references to the views of one layout, plus one bindable JobReportModel property.
 * Those views include custom widget types from com.quametra.widget and a nested top-bar binding.
 * The constructor passes the binding component, root view and observed-field count to
 * ViewDataBinding, then stores each view argument in the field of the same name. The class is
 * abstract, so instances come only from a subclass. That subclass must supply the views in this
 * exact parameter order and implement the binding work that ViewDataBinding leaves abstract.
 */
package com.quametra.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quametra.model.JobReportModel;
import com.quametra.module_login.databinding.LayoutDefaultTopbarBinding;
import com.quametra.widget.ChinaMapView;
import com.quametra.widget.KRecyclerView;
import com.quametra.widget.LineChatView;
import com.quametra.widget.WordView;

/**
 * Every view field is public and final, so callers read views straight from the binding without
 * looking them up, and no field can be reassigned after construction.
 */
public abstract class ActJobReportBinding extends ViewDataBinding {
  public final TextView textA;

  public final TextView textB;

  public final TextView textC;

  public final TextView textD;

  public final TextView textE;

  public final TextView textF;

  public final TextView textView116;

  public final TextView textView117;

  public final TextView textI;

  /**
   * Container fields keep their exact layout class (LinearLayout, CardView, ConstraintLayout,
   * FrameLayout), so a caller can use that class's own methods without a cast.
   */
  public final LinearLayout layoutJ;

  public final TextView textK;

  public final TextView textL;

  public final ImageView imageM;

  public final CardView cardN;

  public final CardView cardO;

  public final CardView cardP;

  public final CardView cardView101;

  public final CardView cardR;

  public final CardView cardView68;

  public final TextView textT;

  public final TextView textU;

  public final TextView textView72;

  public final TextView textW;

  public final TextView textView64;

  public final ConstraintLayout constraintLayout106;

  public final ConstraintLayout constraintLayout79;

  public final ConstraintLayout constraintA;

  public final CardView cardView134;

  public final LinearLayout linearLayout105;

  public final CardView cardView123;

  public final LinearLayout linearLayout78;

  public final TextView textView61;

  public final TextView textView62;

  public final FrameLayout frameH;

  public final TextView textIa;

  public final TextView textJa;

  public final TextView textKa;

  public final TextView textLa;

  public final LinearLayout linearLayout129;

  public final LinearLayout layoutN;

  public final TextView textO;

  public final TextView textP;

  public final TextView textQ;

  public final TextView textR;

  public final TextView textS;

  public final TextView textT2;

  public final TextView textU2;

  public final TextView textView86;

  public final TextView textView88;

  /**
   * topbar is typed as LayoutDefaultTopbarBinding, not as a View, so the views of that nested
   * layout are reached through this object rather than through fields declared here.
   */
  public final LayoutDefaultTopbarBinding topbar;

  public final ImageView imageY;

  public final ImageView imageZ;

  public final ImageView imageAa;

  public final ImageView imageAb;

  public final ImageView imageAc;

  public final ImageView imageAd;

  public final ImageView imageAe;

  public final ImageView imageAf;

  public final ImageView imageAg;

  public final TextView textAh;

  public final TextView textAi;

  public final TextView textAj;

  public final TextView textAk;

  public final TextView textAl;

  public final TextView textAm;

  public final TextView textAn;

  public final TextView textAo;

  public final TextView textAp;

  public final TextView textAq;

  public final TextView textAr;

  public final LinearLayout linearLayout57;

  /**
   * The custom widget types (LineChatView, ChinaMapView, KRecyclerView, WordView) come from
   * com.quametra.widget; this class only holds the instances and calls none of their methods.
   */
  public final LineChatView chatAt;

  public final LinearLayout layoutAu;

  public final LinearLayout linearLayout21;

  public final LinearLayout linearLayout126;

  public final LinearLayout layoutAx;

  public final LinearLayout layoutAy;

  public final LinearLayout linearLayout83;

  public final LinearLayout layoutAA;

  public final CardView cardAB;

  public final LinearLayout layoutAC;

  public final LinearLayout layoutAD;

  public final TextView textView59;

  public final ChinaMapView mapAF;

  public final ChinaMapView mapAG;

  public final TextView textView58;

  /**
   * Nine plain RecyclerView fields follow, and this class attaches no adapter or layout manager to
   * any of them.
   */
  public final RecyclerView abroadCityRecyclerView;

  public final RecyclerView abroadRecyclerView;

  public final RecyclerView listAK;

  public final RecyclerView listAL;

  public final RecyclerView listAM;

  public final RecyclerView graduateRecyclerView;

  public final RecyclerView graduateCityRecyclerView;

  public final RecyclerView industryRecyclerView;

  public final RecyclerView unitRecyclerView;

  /**
   * listAR is declared as KRecyclerView rather than RecyclerView, so code that needs that
   * subclass's own methods can call them without a cast.
   */
  public final KRecyclerView listAR;

  public final TextView textView111;

  public final TextView textAT;

  /**
   * NestedScrollView from androidx.core is the scroll container that cooperates with
   * nested-scrolling children such as RecyclerView.
   */
  public final NestedScrollView scrollAU;

  /**
   * spaceAV through spaceBd use the simple name Space, which resolves to the imported
   * android.widget.Space.
   */
  public final Space spaceAV;

  public final Space spaceAW;

  public final Space spaceAX;

  public final Space spaceAY;

  public final Space spaceAZ;

  public final Space spaceBa;

  public final Space spaceBb;

  public final Space spaceBc;

  public final Space spaceBd;

  /**
   * This field carries its full package because the simple name Space already means
   * android.widget.Space through the import. The two classes are different types, so the matching
   * constructor argument must be the legacy one.
   */
  public final androidx.legacy.widget.Space space56;

  public final TextView textBf;

  public final TextView textBg;

  public final TextView textBh;

  public final TextView textBi;

  public final TextView textView3;

  public final LinearLayout layoutBk;

  public final TextView textView30;

  public final TextView textView31;

  public final TextView textView32;

  public final TextView textView33;

  public final TextView textView2;

  public final TextView textView40;

  public final TextView textView35;

  public final TextView textBs;

  public final TextView textBt;

  public final ImageView imageBu;

  public final TextView textBv;

  public final TextView textBw;

  public final TextView textBx;

  public final TextView textBy;

  /**
   * viewBz, viewBA, viewBB, viewBC and view60 are typed only as View, so anything beyond base View
   * methods needs a cast by the caller.
   */
  public final View viewBz;

  public final View viewBA;

  public final View viewBB;

  public final View viewBC;

  public final View view60;

  /**
   * Three WordView fields close the view list; like the other custom widgets, they are stored but
   * not configured here.
   */
  public final WordView wordViewBE;

  public final WordView wordViewBF;

  public final WordView wordViewBG;

  @Bindable
  protected JobReportModel mJobReport;

  /**
   * Takes the binding component, the root view and the count of observable fields the binding
   * watches, then one argument per view field in declaration order. Many arguments share a type
   * such as TextView, so swapping two of them still compiles but puts views in the wrong fields.
   */
  protected ActJobReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textA, TextView textB, TextView textC, TextView textD, TextView textE,
      TextView textF, TextView textView116, TextView textView117, TextView textI, LinearLayout layoutJ,
      TextView textK, TextView textL, ImageView imageM, CardView cardN, CardView cardO,
      CardView cardP, CardView cardView101, CardView cardR, CardView cardView68, TextView textT, TextView textU,
      TextView textView72, TextView textW, TextView textView64, ConstraintLayout constraintLayout106,
      ConstraintLayout constraintLayout79, ConstraintLayout constraintA, CardView cardView134, LinearLayout linearLayout105,
      CardView cardView123, LinearLayout linearLayout78, TextView textView61, TextView textView62, FrameLayout frameH,
      TextView textIa, TextView textJa, TextView textKa, TextView textLa, LinearLayout linearLayout129,
      LinearLayout layoutN, TextView textO, TextView textP, TextView textQ, TextView textR,
      TextView textS, TextView textT2, TextView textU2, TextView textView86, TextView textView88,
      LayoutDefaultTopbarBinding topbar, ImageView imageY, ImageView imageZ, ImageView imageAa,
      ImageView imageAb, ImageView imageAc, ImageView imageAd, ImageView imageAe, ImageView imageAf,
      ImageView imageAg, TextView textAh, TextView textAi, TextView textAj, TextView textAk,
      TextView textAl, TextView textAm, TextView textAn, TextView textAo, TextView textAp,
      TextView textAq, TextView textAr, LinearLayout linearLayout57, LineChatView chatAt,
      LinearLayout layoutAu, LinearLayout linearLayout21, LinearLayout linearLayout126, LinearLayout layoutAx,
      LinearLayout layoutAy, LinearLayout linearLayout83, LinearLayout layoutAA, CardView cardAB,
      LinearLayout layoutAC, LinearLayout layoutAD, TextView textView59, ChinaMapView mapAF,
      ChinaMapView mapAG, TextView textView58, RecyclerView abroadCityRecyclerView, RecyclerView abroadRecyclerView,
      RecyclerView listAK, RecyclerView listAL, RecyclerView listAM, RecyclerView graduateRecyclerView,
      RecyclerView graduateCityRecyclerView, RecyclerView industryRecyclerView, RecyclerView unitRecyclerView, KRecyclerView listAR,
      TextView textView111, TextView textAT, NestedScrollView scrollAU, Space spaceAV, Space spaceAW,
      Space spaceAX, Space spaceAY, Space spaceAZ, Space spaceBa, Space spaceBb, Space spaceBc,
      Space spaceBd, androidx.legacy.widget.Space space56, TextView textBf, TextView textBg,
      TextView textBh, TextView textBi, TextView textView3, LinearLayout layoutBk, TextView textView30,
      TextView textView31, TextView textView32, TextView textView33, TextView textView2, TextView textView40,
      TextView textView35, TextView textBs, TextView textBt, ImageView imageBu, TextView textBv,
      TextView textBw, TextView textBx, TextView textBy, View viewBz, View viewBA, View viewBB,
      View viewBC, View view60, WordView wordViewBE, WordView wordViewBF, WordView wordViewBG) {
    // Java requires the superclass call first; ViewDataBinding records the component and root and
    // sizes its field-observer tracking from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies a constructor argument into the final field of the same name. A final
    // field left unassigned fails to compile, so adding a view field means adding both a parameter
    // and an assignment here.
    this.textA = textA;
    this.textB = textB;
    this.textC = textC;
    this.textD = textD;
    this.textE = textE;
    this.textF = textF;
    this.textView116 = textView116;
    this.textView117 = textView117;
    this.textI = textI;
    this.layoutJ = layoutJ;
    this.textK = textK;
    this.textL = textL;
    this.imageM = imageM;
    this.cardN = cardN;
    this.cardO = cardO;
    this.cardP = cardP;
    this.cardView101 = cardView101;
    this.cardR = cardR;
    this.cardView68 = cardView68;
    this.textT = textT;
    this.textU = textU;
    this.textView72 = textView72;
    this.textW = textW;
    this.textView64 = textView64;
    this.constraintLayout106 = constraintLayout106;
    this.constraintLayout79 = constraintLayout79;
    this.constraintA = constraintA;
    this.cardView134 = cardView134;
    this.linearLayout105 = linearLayout105;
    this.cardView123 = cardView123;
    this.linearLayout78 = linearLayout78;
    this.textView61 = textView61;
    this.textView62 = textView62;
    this.frameH = frameH;
    this.textIa = textIa;
    this.textJa = textJa;
    this.textKa = textKa;
    this.textLa = textLa;
    this.linearLayout129 = linearLayout129;
    this.layoutN = layoutN;
    this.textO = textO;
    this.textP = textP;
    this.textQ = textQ;
    this.textR = textR;
    this.textS = textS;
    this.textT2 = textT2;
    this.textU2 = textU2;
    this.textView86 = textView86;
    this.textView88 = textView88;
    // Stores the nested binding object itself, not its root view.
    this.topbar = topbar;
    this.imageY = imageY;
    this.imageZ = imageZ;
    this.imageAa = imageAa;
    this.imageAb = imageAb;
    this.imageAc = imageAc;
    this.imageAd = imageAd;
    this.imageAe = imageAe;
    this.imageAf = imageAf;
    this.imageAg = imageAg;
    this.textAh = textAh;
    this.textAi = textAi;
    this.textAj = textAj;
    this.textAk = textAk;
    this.textAl = textAl;
    this.textAm = textAm;
    this.textAn = textAn;
    this.textAo = textAo;
    this.textAp = textAp;
    this.textAq = textAq;
    this.textAr = textAr;
    this.linearLayout57 = linearLayout57;
    this.chatAt = chatAt;
    this.layoutAu = layoutAu;
    this.linearLayout21 = linearLayout21;
    this.linearLayout126 = linearLayout126;
    this.layoutAx = layoutAx;
    this.layoutAy = layoutAy;
    this.linearLayout83 = linearLayout83;
    this.layoutAA = layoutAA;
    this.cardAB = cardAB;
    this.layoutAC = layoutAC;
    this.layoutAD = layoutAD;
    this.textView59 = textView59;
    this.mapAF = mapAF;
    this.mapAG = mapAG;
    this.textView58 = textView58;
    this.abroadCityRecyclerView = abroadCityRecyclerView;
    this.abroadRecyclerView = abroadRecyclerView;
    this.listAK = listAK;
    this.listAL = listAL;
    this.listAM = listAM;
    this.graduateRecyclerView = graduateRecyclerView;
    this.graduateCityRecyclerView = graduateCityRecyclerView;
    this.industryRecyclerView = industryRecyclerView;
    this.unitRecyclerView = unitRecyclerView;
    this.listAR = listAR;
    this.textView111 = textView111;
    this.textAT = textAT;
    this.scrollAU = scrollAU;
    this.spaceAV = spaceAV;
    this.spaceAW = spaceAW;
    this.spaceAX = spaceAX;
    this.spaceAY = spaceAY;
    this.spaceAZ = spaceAZ;
    this.spaceBa = spaceBa;
    this.spaceBb = spaceBb;
    this.spaceBc = spaceBc;
    this.spaceBd = spaceBd;
    this.space56 = space56;
    this.textBf = textBf;
    this.textBg = textBg;
    this.textBh = textBh;
    this.textBi = textBi;
    this.textView3 = textView3;
    this.layoutBk = layoutBk;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView2 = textView2;
    this.textView40 = textView40;
    this.textView35 = textView35;
    this.textBs = textBs;
    this.textBt = textBt;
    this.imageBu = imageBu;
    this.textBv = textBv;
    this.textBw = textBw;
    this.textBx = textBx;
    this.textBy = textBy;
    this.viewBz = viewBz;
    this.viewBA = viewBA;
    this.viewBB = viewBB;
    this.viewBC = viewBC;
    this.view60 = view60;
    this.wordViewBE = wordViewBE;
    this.wordViewBF = wordViewBF;
    // This constructor schedules no binding pass. ActSearchBindingImpl and ActTargetBindingImpl
    // show subclasses doing that by calling invalidateAll after the super call.
    this.wordViewBG = wordViewBG;
  }
}
