/*
 * Shows two linked lists for one diploma id: subjects, and the categories of the selected subject.
 * initParam reads the id. initData builds both adapters and then asks MajorListModel to load
 * majors. onSubjectsLoaded fills the subject list and shows the first subject's categories.
 * Tapping a subject swaps the category list, and tapping a category toggles its highlight.
 */
package com.quametra.major;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import anno.httpconnection.httpslib.enity.Subject;
import anno.httpconnection.httpslib.message.RetrofitResultMessage;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltenor.ai.R;
import com.quametra.adapter.CategoryAdapter;
import com.quametra.adapter.SubjectAdapter;
import com.quametra.databinding.FragmentMajorListBinding;
import com.quametra.major.model.MajorListModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

public class MajorListFragment extends BaseFragment<FragmentMajorListBinding, MajorListModel> {
    /**
     * Set by newInstance, read in initParam, and passed to loadMajors.
     */
    private int diplomaId;

    private SubjectAdapter subjectAdapter;
    private CategoryAdapter categoryAdapter;

    public static MajorListFragment newInstance(int diplomaId) {
        Bundle bundle = new Bundle();
        bundle.putInt("diploma_id", diplomaId);
        MajorListFragment fragment = new MajorListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initVariableId() {
        return 19;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_major_list;
    }

    @Override
    public void initParam() {
        super.initParam();
        // getInt gives 0 when the key is missing.
        diplomaId = getArguments().getInt("diploma_id");
    }

    @Override
    protected void registorUIChangeLiveDataCallBack() {
        super.registorUIChangeLiveDataCallBack();
    }

    @Override
    public void initData() {
        super.initData();
        // Both adapters must exist before loadMajors, because its callback writes into them.
        initSubjectList();
        initCategoryList();
        viewModel.loadMajors(diplomaId, result -> onSubjectsLoaded(result));
    }

    private void onSubjectsLoaded(RetrofitResultMessage resultMessage) {
        // Converts each entry of the data's subjects array into a Subject. A missing or empty
        // array leaves the list empty, and that empty list still replaces the adapter's data.
        JSONArray array = resultMessage.getData().getJSONArray("subjects");
        List<Subject> list = new ArrayList<>();
        if (array != null && array.size() > 0) {
            for (int i = 0; i < array.size(); i++) {
                JSONObject object = array.getJSONObject(i);
                list.add(object.toJavaObject(Subject.class));
            }
        }
        subjectAdapter.setNewData(list);
        // With at least one subject, the first is selected and its categories are shown. With
        // none, the category list keeps what it had.
        if (!CollectionUtils.isEmpty(list)) {
            subjectAdapter.setSelectedPosition(0);
            Subject subject = subjectAdapter.getData().get(0);
            categoryAdapter.setNewData(subject.getCategories());
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    private void initSubjectList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.rvSubjects.setLayoutManager(layoutManager);
        subjectAdapter = new SubjectAdapter(null);
        binding.rvSubjects.setAdapter(subjectAdapter);
        subjectAdapter.setOnItemClickListener((adapter, view, position) -> onSubjectSelected(adapter, view, position));
    }

    private void onSubjectSelected(BaseQuickAdapter adapter, View view, int position) {
        // Tapping the subject that is already selected does nothing, so its category highlight is
        // kept.
        if (position == subjectAdapter.getSelectedPosition()) {
            return;
        }
        subjectAdapter.setSelectedPosition(position);
        Subject subject = subjectAdapter.getData().get(position);
        // The category highlight is cleared before the data is swapped, so an old index does not
        // carry over into the new subject's list.
        categoryAdapter.setSelectedPosition(-1);
        categoryAdapter.setNewData(subject.getCategories());
        // Both lists are redrawn so that the moved subject highlight and the cleared category
        // highlight show.
        subjectAdapter.notifyDataSetChanged();
        categoryAdapter.notifyDataSetChanged();
    }

    private void initCategoryList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.rvCategories.setLayoutManager(layoutManager);
        categoryAdapter = new CategoryAdapter(null);
        binding.rvCategories.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> onCategorySelected(adapter, view, position));
    }

    private void onCategorySelected(BaseQuickAdapter adapter, View view, int position) {
        // Tapping the highlighted category clears it to -1, so tapping row 2 twice selects it and
        // then deselects it. Tapping any other row moves the highlight there.
        if (position == categoryAdapter.getSelectedPosition()) {
            categoryAdapter.setSelectedPosition(-1);
        } else {
            categoryAdapter.setSelectedPosition(position);
        }
        categoryAdapter.notifyDataSetChanged();
    }

}
