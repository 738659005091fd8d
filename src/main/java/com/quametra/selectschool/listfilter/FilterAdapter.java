/*
 * Turns a list of FilterItem options into cells of a TagFlowLayout, keeping the selected flags on
 * the items as the group's state. A click on a cell toggles its item; in single-choice mode every
 * item is cleared first. After any change notifyDataChanged rebuilds all cells from the flags, and
 * getSelectedItems reads the chosen ones back in list order.
 */
package com.quametra.selectschool.listfilter;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.veltenor.ai.R;
import com.quametra.databinding.ItemSchoolFilterGridBinding;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Cells of one filter group in its flow layout. A tap toggles the option; a single-choice group
 * keeps at most one option chosen.
 */
public class FilterAdapter<T> extends TagAdapter<FilterItem<T>> {
    /**
     * The same list is passed to super, so toggling changes the very items the TagAdapter renders.
     */
    private final List<FilterItem<T>> items;
    private final LayoutInflater inflater;
    private final TagFlowLayout flowLayout;
    private final boolean singleChoice;

    public FilterAdapter(List<FilterItem<T>> items, LayoutInflater inflater, TagFlowLayout flowLayout,
                         boolean singleChoice) {
        super(items);
        this.items = items;
        this.inflater = inflater;
        this.flowLayout = flowLayout;
        this.singleChoice = singleChoice;
    }

    @Override
    public View getView(FlowLayout parent, int position, FilterItem<T> item) {
        ItemSchoolFilterGridBinding itemBinding =
                DataBindingUtil.inflate(inflater, R.layout.item_school_filter_grid, flowLayout, false);
        itemBinding.setVariable(9, item);
        itemBinding.executePendingBindings();
        itemBinding.getRoot().setOnClickListener(v -> toggle(item));
        return itemBinding.getRoot();
    }

    private void toggle(FilterItem<T> item) {
        // The new state is read before the loop because single-choice clears this item too.
        // Tapping the chosen option reads true, the loop clears all, and it is set false, leaving
        // nothing chosen. Tapping another option clears the first and selects the new one.
        boolean selected = !item.isSelected();
        if (singleChoice) {
            for (FilterItem<T> other : items) {
                other.setSelected(false);
            }
        }
        item.setSelected(selected);
        // Cells keep no selection of their own; the redraw re-inflates every cell from the item
        // flags.
        notifyDataChanged();
    }

    public void reset() {
        for (FilterItem<T> item : items) {
            item.setSelected(false);
        }
        // Clearing works in both modes, leaving the group with no chosen option.
        notifyDataChanged();
    }

    public List<FilterItem<T>> getSelectedItems() {
        List<FilterItem<T>> selected = new ArrayList<>();
        for (FilterItem<T> item : items) {
            if (item.isSelected()) {
                selected.add(item);
            }
        }
        return selected;
    }
}
