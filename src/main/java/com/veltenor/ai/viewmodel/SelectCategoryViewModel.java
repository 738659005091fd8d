/*
 * Backs one category row on the tag-picking screen. bind sets the category title and icon and
 * builds a SelectItemVm for each tag in the category. Each tag item gets the shared binding and
 * ChooseCategoryViewModel, so its taps update the shared selection. The icon loads through Glide
 * into iconTarget.
 */
package com.veltenor.ai.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.veltenor.ai.R;
import com.veltenor.ai.data.SelectData;
import com.veltenor.ai.data.SelectDataInfo;
import com.veltenor.ai.databinding.CategoryActivityBinding;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SelectCategoryViewModel extends BaseViewModel {

    /**
     * bind sets this to the number of tag items in the category; for example, 5 tags give 5.
     */
    public  ObservableField<Integer> selectedCount =new ObservableField<>(0);

    public  ItemBinding<SelectItemVm> itemBinding = ItemBinding.of(4, R.layout.select_item_vm);
    public  ObservableList<SelectItemVm> items = new ObservableArrayList<>();
    Application application;
    public ObservableField<Drawable> icon = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public int position =0;
    CategoryActivityBinding binding;
    public SelectCategoryViewModel(Application application) {
        super(application);
        this.application=application;
    }

    /**
     * Items are appended, so each instance should be bound only once. ChooseCategoryViewModel
     * creates a fresh instance per category.
     */
    public void bind(CategoryActivityBinding binding, ChooseCategoryViewModel categoryModel, Activity activity, SelectData data){
            this.binding=binding;
            title.set(data.getTag().getTag_name());
            for(SelectDataInfo info:data.getTag_list()){
                SelectItemVm itemVm=new SelectItemVm(application);
                // Each tag passes its numeric id and name. The id later becomes the string stored
                // in selectedTagIds.
                itemVm.bind(binding, categoryModel,activity,info.getId(),info.getTag_name());
                items.add(itemVm);
            }
            Glide.with(activity)
                    .load(data.getTag().getImg_url())
                    .into(iconTarget);
            selectedCount.set(items.size());
    }

     /**
      * Glide delivers the category icon here, and icon stays null until it arrives.
      */
     SimpleTarget<Drawable> iconTarget=new SimpleTarget<Drawable>() {
        @Override
        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
           icon.set(resource);
        }
    };
}
