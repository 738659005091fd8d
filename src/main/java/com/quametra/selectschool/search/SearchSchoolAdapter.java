package com.quametra.selectschool.search;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.veltenor.ai.R;
import com.quametra.databinding.ItemSearchSchoolBinding;
import com.quametra.selectschool.SchoolListData;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the school search (item_search_school). Each search replaces the rows.
 */
public class SearchSchoolAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final List<SchoolListData.SchoolItem> schools = new ArrayList<>();

    public SearchSchoolAdapter(Activity activity) {
        inflater = LayoutInflater.from(activity);
    }

    public void setSchools(List<SchoolListData.SchoolItem> list) {
        schools.clear();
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
        ItemSearchSchoolBinding itemBinding = convertView == null
                ? DataBindingUtil.inflate(inflater, R.layout.item_search_school, parent, false)
                : DataBindingUtil.getBinding(convertView);
        itemBinding.setVariable(14, schools.get(position));
        itemBinding.executePendingBindings();
        return itemBinding.getRoot();
    }
}
