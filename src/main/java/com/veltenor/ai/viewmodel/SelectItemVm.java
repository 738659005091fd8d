/*
 * Backs one selectable tag. A tap toggles its selected flag and adds or removes its id in the
 * parent ChooseCategoryViewModel's selectedTagIds. It also updates the shared submit label and
 * counter view, allowing at most six selections.
 */
package com.veltenor.ai.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;

import androidx.databinding.ObservableField;

import anno.httpconnection.httpslib.utils.ToastUtils;

import com.veltenor.ai.databinding.CategoryActivityBinding;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class SelectItemVm extends BaseViewModel {
    public ObservableField<String> tagName = new ObservableField<>();
    /**
     * Stays null until bind sets it to false. The click handler unboxes it, so bind must run
     * first.
     */
    public ObservableField<Boolean> selected = new ObservableField<>();
    CategoryActivityBinding binding;
    Activity activity;
    int tagId;
    ChooseCategoryViewModel categoryModel;

    public SelectItemVm(Application application) {
        super(application);
    }
    public void bind(CategoryActivityBinding binding, ChooseCategoryViewModel categoryModel, Activity activity, int tagId,String tagName  ){
        this.binding=binding;
        this.activity=activity;
        this.tagName.set(tagName);
        this.selected.set(false);
        this.tagId=tagId;
        this.categoryModel=categoryModel;

    }
    public BindingCommand clickCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //选中之后，变色
            binding.titleText.setSelected(true);
            // The label is highlighted on every tap, even a refused seventh pick. It goes gray
            // again only when a deselect brings the count to zero.
            binding.titleText.setTextColor(Color.WHITE);
            if(selected.get()){
                selected.set(false);//未选中
                // The running count is kept as text in subtitleText and parsed back on each tap.
                // For example, text 3 on a deselect gives 2, and the label then shows 2 of 6.
                int count=Integer.valueOf(binding.subtitleText.getText().toString())-1;
                // Removes by string value, matching the string form that is added on select.
                categoryModel.selectedTagIds.remove(""+tagId);
                binding.titleText.setText("我选好啦 ("+count+"/6)");
                binding.subtitleText.setText(""+count);
                if(count==0){
                    binding.titleText.setSelected(false);
                    binding.titleText.setTextColor(Color.GRAY);
                }
            }else{
                int count=Integer.valueOf(binding.subtitleText.getText().toString());

                // With six already chosen, the tap is refused with a hint and this item stays
                // unselected.
                if(count==6){
                    ToastUtils.showToast(activity,"请选择6个以内的标签");
                    return;
                }else{
                    count+=1;
                    categoryModel.selectedTagIds.add(""+tagId);
                    selected.set(true);
                    binding.titleText.setText("我选好啦 ("+count+"/6)");
                    binding.subtitleText.setText(""+count);
                }
            }



        }
    });
}
