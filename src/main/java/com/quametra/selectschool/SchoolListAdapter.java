/*
 * Backs a list of schools with data binding: every row comes from one layout, and its binding gets
 * a SchoolItem under a variable id. addSchools appends a page to the shared list and redraws. The
 * list is protected so a subclass can clear it before appending, and getView reuses a recycled
 * row's binding instead of inflating a new one.
 */
package com.quametra.selectschool;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltenor.ai.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the school list (item_school_list, variable 11). Pages are appended as they load.
 */
public class SchoolListAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final int itemLayout;
    private final int itemVariableId;
    /**
     * Positions index this list directly, so getSchool or getItem with a position outside
     * 0..size-1 throws IndexOutOfBoundsException.
     */
    protected final List<SchoolListData.SchoolItem> schools = new ArrayList<>();

    public SchoolListAdapter(Activity activity) {
        this(activity, R.layout.item_school_list, 11);
    }

    /** Rows of another school-row layout whose binding takes the school under itemVariableId. */
    protected SchoolListAdapter(Activity activity, int itemLayout, int itemVariableId) {
        inflater = LayoutInflater.from(activity);
        this.itemLayout = itemLayout;
        this.itemVariableId = itemVariableId;
    }

    public void addSchools(List<SchoolListData.SchoolItem> list) {
        schools.addAll(list);
        notifyDataSetChanged();
    }

    public SchoolListData.SchoolItem getSchool(int position) {
        return schools.get(position);
    }

    @Override
    public int getCount() {
        return schools.size();
    }

    @Override
    public Object getItem(int position) {
        return schools.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id; appending a page leaves the earlier positions, and so
        // their ids, unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row was inflated by this adapter, so getBinding finds its binding.
        // setVariable then replaces the previous school, and executePendingBindings applies it at
        // once so the row shows the right data when returned.
        ViewDataBinding itemBinding = convertView == null
                ? DataBindingUtil.inflate(inflater, itemLayout, parent, false)
                : DataBindingUtil.getBinding(convertView);
        itemBinding.setVariable(itemVariableId, schools.get(position));
        itemBinding.executePendingBindings();
        return itemBinding.getRoot();
    }
}
