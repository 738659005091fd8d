/*
 * Holds the views of the role choosing screen, the included top bar binding and the bound
 * ChooseRoleModel as fields assigned once in the constructor. A subclass fills them from the
 * inflated layout. The top bar is linked as a contained binding, so its rebinds go through this
 * binding. The subclass passes the constructor parameters slot by slot in this order, so
 * reordering either side would put views into the wrong fields.
 */
package com.veltenor.ai.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.veltenor.ai.activity.model.ChooseRoleModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Data binding for the activity_choose_role layout.
 */
public abstract class ActivityChooseRoleBinding extends ViewDataBinding {
    public final Button submitButton;

    public final EditText nameEditText;

    public final EditText idEditText;

    public final EditText contactEditText;

    public final LayoutMyTopbarBinding topbarBinding;

    public final ImageView editIcon;

    public final CircleImageView avatarView;

    public final ConstraintLayout formLayout;

    public final TextView womanLabel;

    public final TextView manLabel;
    /**
     * Read by the subclass on every bind and by its text listeners whenever the user types. While
     * it is null, the views receive null text, unselected drawables and colors, and a hidden top
     * bar.
     */
    @Bindable
    protected ChooseRoleModel chooseRoleModel;

    protected ActivityChooseRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        Button submitButton, EditText nameEditText, EditText idEditText,
                                        EditText contactEditText, LayoutMyTopbarBinding topbar, ImageView editIcon,
                                        CircleImageView avatarView, ConstraintLayout formLayout, TextView womanLabel,
                                        TextView manLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.nameEditText = nameEditText;
        this.idEditText = idEditText;
        this.contactEditText = contactEditText;
        this.topbarBinding = topbar;
        setContainedBinding(this.topbarBinding);
        this.editIcon = editIcon;
        this.avatarView = avatarView;
        this.formLayout = formLayout;
        this.womanLabel = womanLabel;
        this.manLabel = manLabel;
    }
}
