/*
 * Backs the school-finding screen, which shows a filtered, paged list of schools from the server
 * together with a toolbar, a filter entry and links to ranking and search web pages. init wires
 * load-more on the refresh layout to onRefresh, which moves to the next page and calls
 * loadSchList. setFilter instead resets to page 1, clears schList and reloads. The server response
 * goes to handleSchList or handleSchListError, and both stop the load-more animation and dismiss
 * the loading dialog. loadSchoolTypes caches dictionary data in schoolTypes, and openSchoolFilter
 * passes that data with the current filter to SchoolFilterActivity.
 */
package com.quametra.model;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.fragment.app.FragmentActivity;

import anno.httpconnection.httpslib.enity.FindSchList;
import anno.httpconnection.httpslib.message.RetrofitResultMessage;
import anno.httpconnection.httpslib.network.HttpClient;
import aona.architecture.commen.ipin.api.RxSchedulers;
import anno.httpconnection.httpslib.utils.ApiConstants;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.veltenor.ai.R;
import com.quametra.activity.SchoolFilterActivity;
import com.quametra.databinding.FragmentFindSchBinding;
import com.quametra.module_login.model.ToolBarModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.lorvavan.lib_common.retrofit.RxResponse;
import com.lorvavan.lib_common.util.StlLog;

import aona.architecture.commen.ipin.web.WebLauncher;
import aona.architecture.commen.ipin.widgets.dialog.LoadingDialogHelper;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FindSchViewModel extends BaseViewModel {


    public ObservableField<ToolBarModel> toolBar = new ObservableField<>();
    /**
     * bindSchList sets this after each successful response; it is true only when schList holds no
     * rows after the new page is appended.
     */
    public ObservableBoolean empty = new ObservableBoolean(false);

    public ObservableInt progressVisibility = new ObservableInt(View.GONE);


    /**
     * Rows build up across pages and only setFilter clears this list, so load-more appends rows
     * rather than replacing them.
     */
    public ObservableList<FindSchListViewModel> schList = new ObservableArrayList<>();
    public ItemBinding<FindSchListViewModel> itemBinding = ItemBinding.of(20, R.layout.list_find_sch);


    private FragmentActivity activity;
    private FragmentFindSchBinding binding;

    /**
     * The 1-based page that loadSchList requests next. onRefresh raises it before loading, and
     * handleSchListError lowers it again but never below 1.
     */
    private int page = 1;
    /**
     * Sent as page_size. bindSchList overwrites it with the page_size the server returns, so later
     * requests use the server's size.
     */
    private int pageSize = 20;

    /**
     * Every list request sends this filter, and openSchoolFilter passes it to
     * SchoolFilterActivity; setFilter replaces it as a whole.
     */
    private JSONObject filter = new JSONObject();

    /**
     * Stays null until loadSchoolTypes gets a code-0 response. openSchoolFilter passes whatever
     * value it holds at the moment of the click.
     */
    private JSONObject schoolTypes;

    public FindSchViewModel(@NonNull Application application) {
        super(application);
        toolBarModel = new ToolBarModel(application);
        toolBarModel.setTitle("找大学");
        toolBar.set(toolBarModel);
    }

    private ToolBarModel toolBarModel;


    public void init(FragmentActivity activity, FragmentFindSchBinding binding) {
        this.activity = activity;

        this.binding = binding;

        // Pull-to-refresh is turned off, so only load-more fetches from here, and a fresh first
        // page comes from setFilter.
        binding.refreshLayout.setEnableRefresh(false);
        // The cast fixes the method reference to the OnLoadMoreListener type that
        // setOnLoadMoreListener expects.
        binding.refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this::onRefresh);

        Drawable dr = this.activity.getResources().getDrawable(R.drawable.home_school_search_tf);
        int margin = (int) this.activity.getResources().getDimension(R.dimen.margin_15);

        /// 这一步必须要做,否则不会显示.
        dr.setBounds(margin, 0, margin + dr.getIntrinsicWidth(), dr.getIntrinsicHeight());

        // The bounds shift the icon right by the margin and keep its intrinsic size. For example,
        // with a 15 px margin and a 40 px wide icon, it is drawn from x=15 to x=55 at the start
        // edge.
        this.binding.countText.setCompoundDrawablesRelative(dr, null, null, null);
    }

    private void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page++;
        loadSchList();
    }

    public void setFilter(JSONObject filter) {
        this.filter = filter;

        // The loading dialog appears only while an activity from init is held and onDestroy has
        // not cleared it.
        if (activity != null)
            LoadingDialogHelper.showLoading(activity);

        // Page and rows are reset before the request, so the response fills a fresh list that
        // starts at page 1.
        page = 1;
        schList.clear();

        loadSchList();

    }

    /**
     * Asks for three dictionary tables by key in one JSON body and keeps the whole data object of
     * a code-0 response. The error consumer does nothing, so a failed call leaves schoolTypes as
     * it was.
     */
    public void loadSchoolTypes() {
        JSONObject jsonObject = new JSONObject();

        JSONArray array = new JSONArray();
        array.add("sch_type");
        array.add("sch_run_type");
        array.add("sch_type_tag");

        jsonObject.put("tbl_keys", array);

        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json;charset=UTF-8"), jsonObject.toJSONString());

        HttpClient.getInstance().getDictionaries(body).compose(RxSchedulers.applySchedulers()).subscribe(new Consumer<RetrofitResultMessage>() {
                    @Override
                    public void accept(RetrofitResultMessage retrofitResultMessage) throws Exception {
                        // A response with a non-zero code leaves any earlier schoolTypes value in
                        // place.
                        if (retrofitResultMessage.getCode() == 0) {
                            schoolTypes = retrofitResultMessage.getData();
                        }
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // With the activity cleared, a later setFilter skips showing the loading dialog.
        activity = null;
    }

    /**
     * The layout binds these commands. Each one opens either a web page under BASE_URL or the
     * filter screen, using the activity that init stored.
     */
    public BindingCommand schoolFindCommand = new BindingCommand(this::openSchoolFind);

    public BindingCommand rank1Command = new BindingCommand(this::openRankType1);


    public BindingCommand rank2Command = new BindingCommand(this::openRankType2);

    public BindingCommand rank3Command = new BindingCommand(this::openRankType3);

    public BindingCommand rank4Command = new BindingCommand(this::openRankType4);

    public BindingCommand schoolFilterCommand = new BindingCommand(this::openSchoolFilter);


    /**
     * The four rank commands differ only in the type query value, from 1 to 4.
     */
    private void openRankType1() {
        WebLauncher.start(activity, ApiConstants.BASE_URL + "/rank/detail?type=1", "", false);
    }

    private void openRankType2() {
        WebLauncher.start(activity, ApiConstants.BASE_URL + "/rank/detail?type=2", "", false);
    }

    private void openRankType3() {
        WebLauncher.start(activity, ApiConstants.BASE_URL + "/rank/detail?type=3", "", false);
    }

    private void openRankType4() {
        WebLauncher.start(activity, ApiConstants.BASE_URL + "/rank/detail?type=4", "", false);
    }

    private void openSchoolFind() {
        WebLauncher.start(activity, ApiConstants.BASE_URL + "/school/find", "", false);
    }

    private void openSchoolFilter() {
        SchoolFilterActivity.start(activity, schoolTypes, filter);
    }


    /**
     * The body is {filter, page, page_size}. For example, after setFilter (page 1) and then two
     * load-mores, the request sends page 3 with the current page size.
     */
    public void loadSchList() {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("filter", filter);
        jsonObject.put("page", page);
        jsonObject.put("page_size", pageSize);

        HttpClient.getInstance().findSchools(HttpClient.toRequestBody(jsonObject)).compose(RxSchedulers.applySchedulers()).subscribe(this::handleSchList, this::handleSchListError);

    }

    /**
     * Null responses or null data skip binding, but the load-more animation still stops and the
     * dialog is still dismissed, so the screen leaves its loading state either way.
     */
    private void handleSchList(RxResponse o) throws Exception {

        if (o != null && o.getData() != null) {
            bindSchList((FindSchList) o.getData());
            StlLog.info("getSchList", ((FindSchList) o.getData()).toString());
        }

        binding.refreshLayout.finishLoadMore();
        LoadingDialogHelper.dismissLoading();
    }

    private void handleSchListError(Throwable throwable) throws Exception {
        StlLog.error("getSchList", throwable.toString());
        // Stepping back means the next load-more asks for the failed page again. For example, if
        // page 3 fails, page drops to 2 and the next load-more requests 3 once more.
        if (page > 1)
            page--;

        binding.refreshLayout.finishLoadMore();
        LoadingDialogHelper.dismissLoading();
    }

    private void bindSchList(FindSchList list) {
        pageSize = list.page_size;
        // Each returned SchInfo becomes a FindSchListViewModel, is initialised with the activity,
        // and is appended. A null or empty list adds nothing.
        if (list.sch_short_info != null && list.sch_short_info.size() > 0) {
            int size = list.sch_short_info.size();
            for (int i = 0; i < size; i++) {
                FindSchList.SchInfo item = list.sch_short_info.get(i);
                FindSchListViewModel model = new FindSchListViewModel(getApplication());
                model.init(activity, item);
                schList.add(model);
            }
        }

        // The empty flag looks at the whole accumulated list, so an empty later page does not
        // switch to the empty state.
        if (schList.size() > 0) {
            empty.set(false);
        } else {
            empty.set(true);
        }

    }


}
