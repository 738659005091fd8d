package com.quametra.selectschool.search;

import android.app.Activity;

import com.veltenor.ai.R;
import com.quametra.selectschool.SchoolListAdapter;
import com.quametra.selectschool.SchoolListData;

import java.util.List;

/**
 * Rows of the school search (item_search_school, variable 14). Each search replaces the rows.
 */
public class SearchSchoolAdapter extends SchoolListAdapter {

    public SearchSchoolAdapter(Activity activity) {
        super(activity, R.layout.item_search_school, 14);
    }

    public void setSchools(List<SchoolListData.SchoolItem> list) {
        schools.clear();
        addSchools(list);
    }
}
