/*
 * Runs school searches as the user types and opens the chosen school's page. Each text change
 * calls search, which requests matching schools and, for the newest request only, stores the
 * result in school and pushes the list into the adapter; a list tap builds the school's home URL
 * and starts WebActivity. The adapter and activity must be set through setAdapter and setActivity
 * before any text change or click arrives.
 */
package com.quametra.selectschool.search;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import anno.httpconnection.httpslib.message.RetrofitResultMessage;
import anno.httpconnection.httpslib.network.HttpClient;
import aona.architecture.commen.ipin.api.RxSchedulers;
import anno.httpconnection.httpslib.utils.ApiConstants;

import aona.architecture.commen.ipin.web.WebActivity;

import com.quametra.selectschool.SchoolListData;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class SearchSchoolViewModel extends BaseViewModel implements TextWatcher, AdapterView.OnItemClickListener {

    private final String schoolUrl=ApiConstants.BASE_URL+"/daodao/school/home?sch_id=";
    private final int page=1;
    /**
     * Page 1 with a page size of 10000 asks for the matches in a single page.
     */
    private final int pageSize=10000;
    public ObservableField<SchoolListData> school=new ObservableField<>();
    private SearchSchoolAdapter adapter;
    /**
     * Counter that tags each search; only the response whose tag still equals it is applied.
     */
    private int searchSeq;
    public SearchSchoolViewModel(@NonNull Application application) {
        super(application);
    }


    public void search(String keyword){

        // The counter rises even for empty keywords, so clearing the box makes any pending
        // response stale. Example: typing a (tag 1) then ab (tag 2); if tag 1's reply comes last,
        // 1 ≠ 2 and it is dropped.
        final int seq=++searchSeq;
        if(TextUtils.isEmpty(keyword))return;
        HttpClient.getInstance().searchSchool(keyword,page,pageSize)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleResponse((RetrofitResultMessage) o);
                    }

                    public void handleResponse(RetrofitResultMessage message) throws Exception {

                        if(seq!=searchSeq)return;
                        // Replies with a non-zero code leave the current results unchanged.
                        if(message.getCode()==0){
                            SchoolListData data= message.getData().toJavaObject(SchoolListData.class);
                            school.set(data);
                            adapter.setSchools(data.getSchoolList());
                        }

                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleError((Throwable) o);
                    }

                    public void handleError(Throwable throwable) throws Exception {

                    }
                });
    }

    private Activity activity;

    public void setActivity(SearchSchoolActivity activity){
        this.activity=activity;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SchoolListData.SchoolItem schoolItem= adapter.getSchool(position);
        Intent intent=new Intent(activity, WebActivity.class);
        // For example, school id 52 gives WEB_BASE_URL + "/daodao/school/home?sch_id=52&tab=0".
        intent.putExtra("key_url",schoolUrl+schoolItem.getSchoolId()+"&tab=0");
        intent.putExtra("key_title",schoolItem.getTitle());
        activity.startActivity(intent);
    }

    public void setAdapter(SearchSchoolAdapter adapter) {
        this.adapter=adapter;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every edit starts a new search with the full current text.
        search(s.toString());
    }



}
