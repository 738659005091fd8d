/*
 * Fills a school row from a SchoolItem: the logo through ImageLoadUtils, the title, the subtitle,
 * and seven tag labels. Each label is shown only if the item's tag list contains that label's
 * string resource. setSchoolItem stores the item, sets dirty bit 0 and requests a rebind, and
 * executeBindings then reads the item's four values once, tests the tag list and writes every view
 * in one block. No observables are registered, so edits inside a bound item show only after
 * setSchoolItem or invalidateAll.
 */
package com.quametra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.veltenor.ai.R;

public class ItemSchoolListBindingImpl extends ItemSchoolListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The tag labels are layout indexes 3 to 9, and each is shown or hidden on its own tag test.
     */
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;

    public ItemSchoolListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 11 entries: 0 is the root, 1 the logo, 2 the title, 3 to 9 the tag labels
        // and 10 the subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSchoolListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable slots, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        this.logoImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with the full-rebind bit 0x2, which matches the 0x3 mask
                // in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted; other ids return false, and a wrong type throws at the
        // cast.
        if (11 == variableId) {
            setSchoolItem((com.quametra.selectschool.SchoolListData.SchoolItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSchoolItem(com.quametra.selectschool.SchoolListData.SchoolItem SchoolItem) {
        this.mSchoolItem = SchoolItem;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; the rebind is requested after observers of
            // property 11 are notified.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are snapshotted and cleared under the lock, so a setSchoolItem arriving during
            // the view writes triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String schoolItemTitle = null;
        java.lang.String schoolItemSubtitle = null;
        boolean schoolItemTagsBoolean985 = false;
        int mboundView5VISIBLEGONE = 0;
        int mboundView7VISIBLEGONE = 0;
        boolean schoolItemTagsBoolean211 = false;
        boolean schoolItemTagsBooleanComprehensive = false;
        java.util.List<java.lang.String> schoolItemTags = null;
        int mboundView3VISIBLEGONE = 0;
        int mboundView4VISIBLEGONE = 0;
        java.lang.String schoolItemLogoUrl = null;
        boolean schoolItemTagsBooleanUndergraduate = false;
        com.quametra.selectschool.SchoolListData.SchoolItem schoolItem = mSchoolItem;
        int mboundView9VISIBLEGONE = 0;
        int mboundView8VISIBLEGONE = 0;
        int mboundView6VISIBLEGONE = 0;
        boolean schoolItemTagsBooleanDoubleFirst = false;
        boolean schoolItemTagsBooleanPublic = false;
        boolean schoolItemTagsBooleanGraduate = false;

        // 0x3 is the item bit 0 or the full bit 1; every view in this row depends on the item
        // alone.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null item leaves the title, subtitle, logo url and tag list null, and every tag
            // flag false.
            if (schoolItem != null) {
                // read schoolItem.tags
                schoolItemTags = schoolItem.getTags();
                // read schoolItem.logoUrl
                schoolItemLogoUrl = schoolItem.getLogoUrl();
                // read schoolItem.subtitle
                schoolItemSubtitle = schoolItem.getSubtitle();
                // read schoolItem.title
                schoolItemTitle = schoolItem.getTitle();
            }


                // A null tag list hides all seven labels. Matching uses List.contains, so only an
                // exact equals against the localized resource string counts. For example, a list
                // holding just the select_school_tag_211 string makes mboundView4 VISIBLE and the
                // other six GONE.
                if (schoolItemTags != null) {
                    schoolItemTagsBoolean211 = schoolItemTags.contains(mboundView4.getResources().getString(R.string.select_school_tag_211));
                    schoolItemTagsBooleanUndergraduate = schoolItemTags.contains(mboundView9.getResources().getString(R.string.select_school_tag_undergraduate));
                    schoolItemTagsBooleanDoubleFirst = schoolItemTags.contains(mboundView5.getResources().getString(R.string.select_school_tag_double_first));
                    schoolItemTagsBooleanComprehensive = schoolItemTags.contains(mboundView6.getResources().getString(R.string.select_school_tag_Comprehensive));
                    schoolItemTagsBoolean985 = schoolItemTags.contains(mboundView3.getResources().getString(R.string.select_school_tag_985));
                    schoolItemTagsBooleanPublic = schoolItemTags.contains(mboundView8.getResources().getString(R.string.select_school_Public));
                    schoolItemTagsBooleanGraduate = schoolItemTags.contains(mboundView7.getResources().getString(R.string.select_school_tag_GraduatePoint));
                }
            // These bits are set only in the local dirtyFlags copy; mDirtyFlags was already
            // cleared above.
            if ((dirtyFlags & 0x3L) != 0) {
                if(schoolItemTagsBooleanUndergraduate) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(schoolItemTagsBooleanDoubleFirst) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(schoolItemTagsBooleanComprehensive) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(schoolItemTagsBoolean211) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(schoolItemTagsBoolean985) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(schoolItemTagsBooleanPublic) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(schoolItemTagsBooleanGraduate) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // GONE rather than INVISIBLE, so a hidden label takes no space and the visible ones
            // close up.
            mboundView9VISIBLEGONE = ((schoolItemTagsBooleanUndergraduate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            mboundView8VISIBLEGONE = ((schoolItemTagsBooleanPublic) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            mboundView7VISIBLEGONE = ((schoolItemTagsBooleanGraduate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            mboundView6VISIBLEGONE = ((schoolItemTagsBooleanComprehensive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            mboundView4VISIBLEGONE = ((schoolItemTagsBoolean211) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            mboundView3VISIBLEGONE = ((schoolItemTagsBoolean985) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            mboundView5VISIBLEGONE = ((schoolItemTagsBooleanDoubleFirst) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // loadImage is called on every pass, and receives a null url when there is no item.
            com.quametra.utils.ImageLoadUtils.loadImage(this.logoImage, schoolItemLogoUrl);
            this.mboundView3.setVisibility(mboundView3VISIBLEGONE);
            this.mboundView4.setVisibility(mboundView4VISIBLEGONE);
            this.mboundView5.setVisibility(mboundView5VISIBLEGONE);
            this.mboundView6.setVisibility(mboundView6VISIBLEGONE);
            this.mboundView7.setVisibility(mboundView7VISIBLEGONE);
            this.mboundView8.setVisibility(mboundView8VISIBLEGONE);
            this.mboundView9.setVisibility(mboundView9VISIBLEGONE);
            // Title and subtitle are set through TextViewBindingAdapter, and a null value reaches
            // it when the item is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, schoolItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, schoolItemSubtitle);
        }
    }
    // dirty flags: bit 0 schoolItem, bit 1 full rebind, higher bits tag branches
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
