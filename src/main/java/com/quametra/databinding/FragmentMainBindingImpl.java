/*
 * Binds a main-screen layout to a FragmentMainModel: four tag text views get text, visibility and
 * a click command from the model, and an image view and an inner LinearLayout get a click command
 * and a visibility. Eight observables on the model are watched through observer slots 0-7, and a
 * change notification ORs that slot's bit into dirtyFlags, while setModel sets bit 256 and
 * invalidateAll sets bit 512. executeBindings later takes and clears the flags under the object
 * lock, re-reads only the model members whose masks meet the taken bits, re-registers their
 * observers and pushes the values into the views. Every read and write of dirtyFlags is inside
 * synchronized(this), so a notification that lands during a rebind is kept for the next pass.
 */
package com.quametra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import aona.architecture.commen.ipin.widgets.VerticalMarqueeLayout;

import com.veltenor.ai.R;
import com.quametra.fragment.mymodel.FragmentMainModel;
import com.lorvavan.lib_common.ui.linearlaout.ShadowLinearLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Dirty bits: 1 secondTagName, 2 thirdTagName, 4 firstTagName, 8 fourthTagName, 16
 * firstTagVisibility, 32 thirdTagVisibility, 64 fourthTagVisibility, 128 secondTagVisibility, 256
 * model, 512 full rebind. Observer slots 0-7 own the first eight bits in that order.
 */
public class FragmentMainBindingImpl extends FragmentMainBinding{
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIndexMap;
    /**
     * Starts with every bit set, but the constructor at once replaces this with the full-rebind
     * bit 512 through invalidateAll.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    private final ImageView imageView;
    private final LinearLayout linearLayout;

    public FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 11 view slots; viewIndexMap places four views by id in slots 7-10,
        // and the private constructor reads all slots by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIndexMap));
    }

    private FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the observer slot count for the eight observables handled in onFieldChange;
        // slots 8 and 10 go to the superclass as marquee layouts, 7 and 9 as shadow layouts, and
        // 3-6 as the four tag text views.
        super(bindingComponent, root, 8, (VerticalMarqueeLayout) bindings[8], (VerticalMarqueeLayout) bindings[10], (ShadowLinearLayout) bindings[7], (ShadowLinearLayout) bindings[9], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root, image, inner layout and four text views have their tags reset to null once
        // they are mapped.
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.linearLayout = (LinearLayout) bindings[2];
        this.linearLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        this.setRootTag(root);
        // Schedules the first full bind; with no model set yet, that pass sets the texts to null,
        // every bound visibility to 0 and the click commands to null.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough here, because every mask tested in executeBindings
            // includes bit 512, so this one bit refreshes every view.
            this.dirtyFlags = 512L;
        }

        this.requestRebind();
    }

    /**
     * True while any bit is still waiting for executeBindings to clear it.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 19 is accepted and routed to setModel, where the cast throws
        // ClassCastException for anything but a FragmentMainModel or null; any other id leaves the
        // binding untouched and returns false.
        if (19 == variableId) {
            this.setModel((FragmentMainModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setModel(FragmentMainModel Model) {
        this.model = Model;
        synchronized(this) {
            // Bit 256 makes the next pass re-read every model member and re-register all eight
            // observer slots against the new model, registering null in each slot when the model
            // is null.
            this.dirtyFlags |= 256L;
        }

        // Notifies listeners of this binding that property 19 changed, then asks for a rebind so
        // bit 256 is applied.
        this.notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Routes a notification from observer slot N to its handler; slots 0-3 are the tag-name
     * ObservableFields and 4-7 the visibility ObservableInts, in the bit order of the class
     * comment, and an unknown slot returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onObservableField0Changed((ObservableField)object, fieldId);
            case 1:
                return this.onObservableField1Changed((ObservableField)object, fieldId);
            case 2:
                return this.onObservableField2Changed((ObservableField)object, fieldId);
            case 3:
                return this.onObservableField3Changed((ObservableField)object, fieldId);
            case 4:
                return this.onObservableInt0Changed((ObservableInt)object, fieldId);
            case 5:
                return this.onObservableInt1Changed((ObservableInt)object, fieldId);
            case 6:
                return this.onObservableInt2Changed((ObservableInt)object, fieldId);
            case 7:
                return this.onObservableInt3Changed((ObservableInt)object, fieldId);
        }
        return false;
    }

    private boolean onObservableField0Changed(ObservableField<String> observableField, int fieldId) {
        // Only a whole-object change, field id 0, as ObservableField.set reports it, marks the
        // slot dirty; true tells the library a rebind is needed, false that this binding ignores
        // the change.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;

                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onObservableField1Changed(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;

                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onObservableField2Changed(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;

                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onObservableField3Changed(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8L;

                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Same pattern as the ObservableField handlers, for the visibility slots 4-7 and their bits
     * 16, 32, 64 and 128.
     */
    private boolean onObservableInt0Changed(ObservableInt observableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 16L;

                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onObservableInt1Changed(ObservableInt observableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 32L;

                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onObservableInt2Changed(ObservableInt observableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 64L;

                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onObservableInt3Changed(ObservableInt observableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 128L;

                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags together under the lock means a notification arriving
        // mid-bind sets a fresh bit for the next pass instead of being wiped afterwards.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Each value below keeps its default when the model or the observable it comes from is
        // null: texts null, visibility 0 and click commands null.
        FragmentMainModel Model = this.model;
        int ModelSecondTagVisibilityGet = 0;
        int ModelFirstTagVisibilityGet = 0;
        int ModelThirdTagVisibilityGet = 0;
        BindingCommand ModelOnFourthTagClick = null;
        ObservableField<String> ModelFourthTagName = null;
        String ModelFourthTagNameGet = null;
        BindingCommand ModelOnThirdTagClick = null;
        ObservableField<String> ModelThirdTagName = null;
        String ModelThirdTagNameGet = null;
        BindingCommand ModelOnSecondTagClick = null;
        ObservableField<String> ModelSecondTagName = null;
        String ModelSecondTagNameGet = null;
        BindingCommand ModelOnFirstTagClick = null;
        ObservableField<String> ModelFirstTagName = null;
        String ModelFirstTagNameGet = null;
        BindingCommand ModelOnTargetClick = null;
        int ModelFourthTagVisibilityGet = 0;
        ObservableInt ModelFirstTagVisibility = null;
        ObservableInt ModelThirdTagVisibility = null;
        ObservableInt ModelFourthTagVisibility = null;
        ObservableInt ModelSecondTagVisibility = null;
        // 1023 covers all ten bits. Example: secondTagName changes, so dirtyFlags is 1; 1 & 769 is
        // nonzero, so secondText gets the new text, while 1 & 768 is zero, so the click commands
        // are left as they were.
        if ((1023L & dirtyFlags) != 0) {
            // The click commands are plain model fields, not observables, so they are read only on
            // bit 256 or 512; replacing one inside the same model reaches the views only after
            // setModel or invalidateAll.
            if ((dirtyFlags & 768L) != 0 && Model != null) {
                ModelOnFourthTagClick = Model.onFourthTagClick;
                ModelOnThirdTagClick = Model.onThirdTagClick;
                ModelOnSecondTagClick = Model.onSecondTagClick;
                ModelOnFirstTagClick = Model.onFirstTagClick;
                ModelOnTargetClick = Model.onTargetClick;
            }

            if ((dirtyFlags & 769L) != 0) {
                if (Model != null) {
                    ModelSecondTagName = Model.secondTagName;
                }

                // Points observer slot 0 at the current field, or at null when there is no model
                // or field, so a field from an earlier model no longer sets bit 1.
                this.updateRegistration(0, ModelSecondTagName);
                if (ModelSecondTagName != null) {
                    ModelSecondTagNameGet = ModelSecondTagName.get();
                }
            }

            if ((dirtyFlags & 770L) != 0) {
                if (Model != null) {
                    ModelThirdTagName = Model.thirdTagName;
                }

                this.updateRegistration(1, ModelThirdTagName);
                if (ModelThirdTagName != null) {
                    ModelThirdTagNameGet = ModelThirdTagName.get();
                }
            }

            if ((dirtyFlags & 772L) != 0) {
                if (Model != null) {
                    ModelFirstTagName = Model.firstTagName;
                }

                this.updateRegistration(2, ModelFirstTagName);
                if (ModelFirstTagName != null) {
                    ModelFirstTagNameGet = ModelFirstTagName.get();
                }
            }

            if ((dirtyFlags & 776L) != 0) {
                if (Model != null) {
                    ModelFourthTagName = Model.fourthTagName;
                }

                this.updateRegistration(3, ModelFourthTagName);
                if (ModelFourthTagName != null) {
                    ModelFourthTagNameGet = ModelFourthTagName.get();
                }
            }

            if ((dirtyFlags & 784L) != 0) {
                if (Model != null) {
                    ModelFirstTagVisibility = Model.firstTagVisibility;
                }

                this.updateRegistration(4, ModelFirstTagVisibility);
                if (ModelFirstTagVisibility != null) {
                    ModelFirstTagVisibilityGet = ModelFirstTagVisibility.get();
                }
            }

            if ((dirtyFlags & 800L) != 0) {
                if (Model != null) {
                    ModelThirdTagVisibility = Model.thirdTagVisibility;
                }

                this.updateRegistration(5, ModelThirdTagVisibility);
                if (ModelThirdTagVisibility != null) {
                    ModelThirdTagVisibilityGet = ModelThirdTagVisibility.get();
                }
            }

            if ((dirtyFlags & 832L) != 0) {
                if (Model != null) {
                    ModelFourthTagVisibility = Model.fourthTagVisibility;
                }

                this.updateRegistration(6, ModelFourthTagVisibility);
                if (ModelFourthTagVisibility != null) {
                    ModelFourthTagVisibilityGet = ModelFourthTagVisibility.get();
                }
            }

            if ((dirtyFlags & 896L) != 0) {
                if (Model != null) {
                    ModelSecondTagVisibility = Model.secondTagVisibility;
                }

                this.updateRegistration(7, ModelSecondTagVisibility);
                if (ModelSecondTagVisibility != null) {
                    ModelSecondTagVisibilityGet = ModelSecondTagVisibility.get();
                }
            }
        }

        // Each of the five clickable views gets its command from the model, or null when there is
        // no model.
        if ((dirtyFlags & 768L) != 0) {
            ViewAdapter.onClickCommand(this.imageView, ModelOnTargetClick, false);
            ViewAdapter.onClickCommand(this.firstText, ModelOnFirstTagClick, false);
            ViewAdapter.onClickCommand(this.secondText, ModelOnSecondTagClick, false);
            ViewAdapter.onClickCommand(this.thirdText, ModelOnThirdTagClick, false);
            ViewAdapter.onClickCommand(this.fourthText, ModelOnFourthTagClick, false);
        }

        // The first tag's visibility is applied to the inner LinearLayout, not to firstText; the
        // other three visibilities go to their own text views.
        if ((dirtyFlags & 784L) != 0) {
            this.linearLayout.setVisibility(ModelFirstTagVisibilityGet);
        }

        if ((dirtyFlags & 772L) != 0) {
            TextViewBindingAdapter.setText(this.firstText, ModelFirstTagNameGet);
        }

        if ((dirtyFlags & 769L) != 0) {
            TextViewBindingAdapter.setText(this.secondText, ModelSecondTagNameGet);
        }

        if ((dirtyFlags & 896L) != 0) {
            this.secondText.setVisibility(ModelSecondTagVisibilityGet);
        }

        if ((dirtyFlags & 770L) != 0) {
            TextViewBindingAdapter.setText(this.thirdText, ModelThirdTagNameGet);
        }

        if ((dirtyFlags & 800L) != 0) {
            this.thirdText.setVisibility(ModelThirdTagVisibilityGet);
        }

        if ((dirtyFlags & 776L) != 0) {
            TextViewBindingAdapter.setText(this.fourthText, ModelFourthTagNameGet);
        }

        if ((dirtyFlags & 832L) != 0) {
            this.fourthText.setVisibility(ModelFourthTagVisibilityGet);
        }

    }

    static {
        // Maps four layout ids to slots 7-10 of the mapBindings array; the remaining slots are
        // read by position in the private constructor.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.rolling1, 7);
        viewIndexMap.put(R.id.marquee1, 8);
        viewIndexMap.put(R.id.rolling2, 9);
        viewIndexMap.put(R.id.marquee2, 10);
    }
}
