/*
 * Drives the intro guide pager. loadItems turns the guide drawables into item view models bound to
 * activity_guider_item. pageChangedCommand shows the indicator once the last page is reached, and
 * enterCommand opens MainActivity and closes the guide. The image set is picked from
 * ApiConstants.isWmzy when the view model is built.
 */
package com.quametra.model;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import anno.httpconnection.httpslib.utils.ApiConstants;

import com.veltenor.ai.R;
import com.quametra.MainActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class GuideViewModel extends BaseViewModel {

    public ObservableList<GuideItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<GuideItemViewModel> itemBinding = ItemBinding.of(19, R.layout.activity_guider_item);


    /**
     * Both image sets have five entries, and the choice is fixed once this field is initialised.
     */
    public int guideImages[] = ApiConstants.isWmzy ? new int[]{
            R.drawable.icon_guide1_wmzy,
            R.drawable.icon_guide2_wmzy,
            R.drawable.icon_guide3_wmzy,
            R.drawable.icon_guide4_wmzy,
            R.drawable.icon_guide5_wmzy} : new int[]{
            R.drawable.icon_guide1,
            R.drawable.icon_guide2,
            R.drawable.icon_guide3,
            R.drawable.icon_guide4,
            R.drawable.icon_guide5};

    /**
     * Starts hidden, and the shown code only ever sets it to visible, when the last page is
     * reached.
     */
    public ObservableInt indicatorVisibility = new ObservableInt(View.GONE);

    public ObservableInt enterVisibility = new ObservableInt(View.VISIBLE);

    public GuideViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Appends rather than replaces, so a second call adds every page again after the existing
     * ones.
     */
    public void loadItems(Context context) {
        for (int i = 0; i < guideImages.length; i++) {
            items.add(new GuideItemViewModel(getApplication(), guideImages[i], context));
        }

    }



    public BindingCommand pageChangedCommand = new BindingCommand<>(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer data) {
            // Compares the page index with the last index. With five items, only index 4 shows the
            // indicator, and turning back to an earlier page leaves it visible.
            if (data == items.size() - 1){
                indicatorVisibility.set(View.VISIBLE);
            }
        }
    });

    /**
     * Hides the enter control and enters the app: the main screen opens and the guide closes.
     */
    public BindingCommand enterCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            enterVisibility.set(View.GONE);
            startActivity(MainActivity.class);
            finish();
        }
    });


}
