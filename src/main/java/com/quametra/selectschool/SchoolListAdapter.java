package com.quametra.selectschool;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.veltenor.ai.R;
import com.quametra.databinding.ItemSchoolListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the school list (item_school_list). Pages are appended as they load.
 */
public class SchoolListAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final List<SchoolListData.SchoolItem> schools = new ArrayList<>();

    public SchoolListAdapter(Activity activity) {
        inflater = LayoutInflater.from(activity);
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemSchoolListBinding itemBinding = convertView == null
                ? DataBindingUtil.inflate(inflater, R.layout.item_school_list, parent, false)
                : DataBindingUtil.getBinding(convertView);
        itemBinding.setVariable(11, schools.get(position));
        itemBinding.executePendingBindings();
        return itemBinding.getRoot();
    }
}
