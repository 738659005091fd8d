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
 * Holds direct references to the views of the job report layout, so callers reach them without a
 * lookup. Every field is final and assigned exactly once, in the constructor, and is never
 * reassigned.
 */
public abstract class ActJobReportBinding extends ViewDataBinding {
  public final TextView textA;

  public final TextView textB;

  public final TextView textC;

  public final TextView textD;

  public final TextView textE;

  public final TextView textF;

  public final TextView textG;

  public final TextView textH;

  public final TextView textI;

  public final LinearLayout layoutJ;

  public final TextView textK;

  public final TextView textL;

  public final ImageView imageM;

  public final CardView cardN;

  public final CardView cardO;

  public final CardView cardP;

  public final CardView cardQ;

  public final CardView cardR;

  public final CardView cardS;

  public final TextView textT;

  public final TextView textU;

  public final TextView textV;

  public final TextView textW;

  public final TextView textX;

  public final ConstraintLayout constraintY;

  public final ConstraintLayout constraintZ;

  public final ConstraintLayout constraintA;

  public final CardView cardB;

  public final LinearLayout layoutC;

  public final CardView cardD;

  public final LinearLayout layoutE;

  public final TextView textFa;

  public final TextView textGa;

  public final FrameLayout frameH;

  public final TextView textIa;

  public final TextView textJa;

  public final TextView textKa;

  public final TextView textLa;

  public final LinearLayout layoutM;

  public final LinearLayout layoutN;

  public final TextView textO;

  public final TextView textP;

  public final TextView textQ;

  public final TextView textR;

  public final TextView textS;

  public final TextView textT2;

  public final TextView textU2;

  public final TextView textV2;

  public final TextView textW2;

  /**
   * This is a nested binding for an included top bar layout, not a view. Reach the top bar's views
   * through its own fields.
   */
  public final LayoutDefaultTopbarBinding topbarX;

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

  public final LinearLayout layoutAs;

  /**
   * Typed as the app's own chart widget, so a plain View cannot be passed in this position.
   */
  public final LineChatView chatAt;

  public final LinearLayout layoutAu;

  public final LinearLayout layoutAv;

  public final LinearLayout layoutAw;

  public final LinearLayout layoutAx;

  public final LinearLayout layoutAy;

  public final LinearLayout layoutAz;

  public final LinearLayout layoutAA;

  public final CardView cardAB;

  public final LinearLayout layoutAC;

  public final LinearLayout layoutAD;

  public final TextView textAE;

  public final ChinaMapView mapAF;

  public final ChinaMapView mapAG;

  public final TextView textAH;

  public final RecyclerView listAI;

  public final RecyclerView listAJ;

  public final RecyclerView listAK;

  public final RecyclerView listAL;

  public final RecyclerView listAM;

  public final RecyclerView listAN;

  public final RecyclerView listAO;

  public final RecyclerView listAP;

  public final RecyclerView listAQ;

  /**
   * Unlike the lists above, this one must be a KRecyclerView. The matching constructor parameter
   * has that type, so a plain RecyclerView will not compile here.
   */
  public final KRecyclerView listAR;

  public final TextView textAS;

  public final TextView textAT;

  public final NestedScrollView scrollAU;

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
   * Written with its full package because android.widget.Space is already imported under the same
   * simple name. The two types are distinct and cannot stand in for each other.
   */
  public final androidx.legacy.widget.Space legacySpaceBe;

  public final TextView textBf;

  public final TextView textBg;

  public final TextView textBh;

  public final TextView textBi;

  public final TextView textBj;

  public final LinearLayout layoutBk;

  public final TextView textBl;

  public final TextView textBm;

  public final TextView textBn;

  public final TextView textBo;

  public final TextView textBp;

  public final TextView textBq;

  public final TextView textBr;

  public final TextView textBs;

  public final TextView textBt;

  public final ImageView imageBu;

  public final TextView textBv;

  public final TextView textBw;

  public final TextView textBx;

  public final TextView textBy;

  /**
   * These five are typed as plain View, so only View methods can be used on them without a cast.
   */
  public final View viewBz;

  public final View viewBA;

  public final View viewBB;

  public final View viewBC;

  public final View viewBD;

  public final WordView wordViewBE;

  public final WordView wordViewBF;

  public final WordView wordViewBG;

  /**
   * The model that the layout's expressions read. This is a plain field, so assigning it alone
   * refreshes no view; a rebind has to be requested after the change.
   */
  @Bindable
  protected JobReportModel mJobReportModel;

  /**
   * Arguments are positional, and most share a type (well over half are TextView). A subclass that
   * passes views in the wrong order still compiles but wires the wrong views. Keep this order in
   * step with every caller's argument list. _localFieldCount is the number of observable fields
   * the subclass tracks and goes to the superclass unchanged.
   */
  protected ActJobReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textA, TextView textB, TextView textC, TextView textD, TextView textE,
      TextView textF, TextView textG, TextView textH, TextView textI, LinearLayout layoutJ,
      TextView textK, TextView textL, ImageView imageM, CardView cardN, CardView cardO,
      CardView cardP, CardView cardQ, CardView cardR, CardView cardS, TextView textT, TextView textU,
      TextView textV, TextView textW, TextView textX, ConstraintLayout constraintY,
      ConstraintLayout constraintZ, ConstraintLayout constraintA, CardView cardB, LinearLayout layoutC,
      CardView cardD, LinearLayout layoutE, TextView textFa, TextView textGa, FrameLayout frameH,
      TextView textIa, TextView textJa, TextView textKa, TextView textLa, LinearLayout layoutM,
      LinearLayout layoutN, TextView textO, TextView textP, TextView textQ, TextView textR,
      TextView textS, TextView textT2, TextView textU2, TextView textV2, TextView textW2,
      LayoutDefaultTopbarBinding topbarX, ImageView imageY, ImageView imageZ, ImageView imageAa,
      ImageView imageAb, ImageView imageAc, ImageView imageAd, ImageView imageAe, ImageView imageAf,
      ImageView imageAg, TextView textAh, TextView textAi, TextView textAj, TextView textAk,
      TextView textAl, TextView textAm, TextView textAn, TextView textAo, TextView textAp,
      TextView textAq, TextView textAr, LinearLayout layoutAs, LineChatView chatAt,
      LinearLayout layoutAu, LinearLayout layoutAv, LinearLayout layoutAw, LinearLayout layoutAx,
      LinearLayout layoutAy, LinearLayout layoutAz, LinearLayout layoutAA, CardView cardAB,
      LinearLayout layoutAC, LinearLayout layoutAD, TextView textAE, ChinaMapView mapAF,
      ChinaMapView mapAG, TextView textAH, RecyclerView listAI, RecyclerView listAJ,
      RecyclerView listAK, RecyclerView listAL, RecyclerView listAM, RecyclerView listAN,
      RecyclerView listAO, RecyclerView listAP, RecyclerView listAQ, KRecyclerView listAR,
      TextView textAS, TextView textAT, NestedScrollView scrollAU, Space spaceAV, Space spaceAW,
      Space spaceAX, Space spaceAY, Space spaceAZ, Space spaceBa, Space spaceBb, Space spaceBc,
      Space spaceBd, androidx.legacy.widget.Space legacySpaceBe, TextView textBf, TextView textBg,
      TextView textBh, TextView textBi, TextView textBj, LinearLayout layoutBk, TextView textBl,
      TextView textBm, TextView textBn, TextView textBo, TextView textBp, TextView textBq,
      TextView textBr, TextView textBs, TextView textBt, ImageView imageBu, TextView textBv,
      TextView textBw, TextView textBx, TextView textBy, View viewBz, View viewBA, View viewBB,
      View viewBC, View viewBD, WordView wordViewBE, WordView wordViewBF, WordView wordViewBG) {
    super(_bindingComponent, _root, _localFieldCount);
    // These are straight copies with no null check. A view the caller could not find leaves its
    // field null instead of failing here.
    this.textA = textA;
    this.textB = textB;
    this.textC = textC;
    this.textD = textD;
    this.textE = textE;
    this.textF = textF;
    this.textG = textG;
    this.textH = textH;
    this.textI = textI;
    this.layoutJ = layoutJ;
    this.textK = textK;
    this.textL = textL;
    this.imageM = imageM;
    this.cardN = cardN;
    this.cardO = cardO;
    this.cardP = cardP;
    this.cardQ = cardQ;
    this.cardR = cardR;
    this.cardS = cardS;
    this.textT = textT;
    this.textU = textU;
    this.textV = textV;
    this.textW = textW;
    this.textX = textX;
    this.constraintY = constraintY;
    this.constraintZ = constraintZ;
    this.constraintA = constraintA;
    this.cardB = cardB;
    this.layoutC = layoutC;
    this.cardD = cardD;
    this.layoutE = layoutE;
    this.textFa = textFa;
    this.textGa = textGa;
    this.frameH = frameH;
    this.textIa = textIa;
    this.textJa = textJa;
    this.textKa = textKa;
    this.textLa = textLa;
    this.layoutM = layoutM;
    this.layoutN = layoutN;
    this.textO = textO;
    this.textP = textP;
    this.textQ = textQ;
    this.textR = textR;
    this.textS = textS;
    this.textT2 = textT2;
    this.textU2 = textU2;
    this.textV2 = textV2;
    this.textW2 = textW2;
    this.topbarX = topbarX;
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
    this.layoutAs = layoutAs;
    this.chatAt = chatAt;
    this.layoutAu = layoutAu;
    this.layoutAv = layoutAv;
    this.layoutAw = layoutAw;
    this.layoutAx = layoutAx;
    this.layoutAy = layoutAy;
    this.layoutAz = layoutAz;
    this.layoutAA = layoutAA;
    this.cardAB = cardAB;
    this.layoutAC = layoutAC;
    this.layoutAD = layoutAD;
    this.textAE = textAE;
    this.mapAF = mapAF;
    this.mapAG = mapAG;
    this.textAH = textAH;
    this.listAI = listAI;
    this.listAJ = listAJ;
    this.listAK = listAK;
    this.listAL = listAL;
    this.listAM = listAM;
    this.listAN = listAN;
    this.listAO = listAO;
    this.listAP = listAP;
    this.listAQ = listAQ;
    this.listAR = listAR;
    this.textAS = textAS;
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
    this.legacySpaceBe = legacySpaceBe;
    this.textBf = textBf;
    this.textBg = textBg;
    this.textBh = textBh;
    this.textBi = textBi;
    this.textBj = textBj;
    this.layoutBk = layoutBk;
    this.textBl = textBl;
    this.textBm = textBm;
    this.textBn = textBn;
    this.textBo = textBo;
    this.textBp = textBp;
    this.textBq = textBq;
    this.textBr = textBr;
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
    this.viewBD = viewBD;
    this.wordViewBE = wordViewBE;
    this.wordViewBF = wordViewBF;
    this.wordViewBG = wordViewBG;
  }
}
