package com.quametra.selectschool;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.databinding.ObservableField;

import anno.httpconnection.httpslib.message.RetrofitResultMessage;
import anno.httpconnection.httpslib.network.HttpClient;
import aona.architecture.commen.ipin.api.RxSchedulers;
import anno.httpconnection.httpslib.utils.ApiConstants;

import aona.architecture.commen.ipin.web.WebActivity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quametra.selectschool.search.SearchSchoolActivity;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Loads the school list one page at a time and provides the filter dictionaries. It appends each
 * page of rows to the shared adapter and starts the next page when the user stops scrolling at the
 * end of the list. The filter last passed to loadSchools is kept so that later pages and the
 * filter overlay reuse it. The same object also handles row clicks, which open a school's web
 * page, and the search screen.
 */
public class SchoolListViewModel extends BaseViewModel implements AbsListView.OnScrollListener,
    AdapterView.OnItemClickListener {

  private SchoolListAdapter callback;
  private Activity activity;
  /**
   * 当前已加载的页码
   */
  private int pageIndex = 0;
  /**
   * 每页条数
   */
  private final int PAGE_SIZE = 30;
  /**
   * 是否已无更多数据
   */
  private boolean noMoreData = false;
  /**
   * 是否正在加载中
   */
  private boolean loading = false;
  /**
   * These two values are updated by onScroll and read by onScrollStateChanged to tell whether the
   * last list row, header included, is on screen.
   */
  private int visibleEnd;
  private int totalCount;

  public ObservableField<SchoolListData> schools = new ObservableField<>();
  private JSONObject schoolOptions;
  private JSONObject filter;

  public SchoolListViewModel(Application application) {
    super(application);
  }


  public void setCallback(SchoolListAdapter callback) {
    this.callback = callback;
  }

  public void setActivity(Activity activity) {
    this.activity = activity;
  }

  /**
   * The filter is stored so that pages triggered later by scrolling reuse it. A null filter is
   * still sent under the "filter" key. A new filter starts again from page 1 and clears the rows.
   */
  public void loadSchools(JSONObject filter) {
    // The check compares object references, not contents. A scroll-triggered reload passes the
    // same stored filter back, so it keeps the rows and continues paging. The first call with null
    // also skips the reset, because null equals the stored null.
    if (filter != this.filter && callback != null) {
      pageIndex = 0;
      callback.schools.clear();
      callback.notifyDataSetChanged();
    }
    this.filter = filter;
    JSONObject params = new JSONObject();
    if (filter == null) {
      params.put("filter", new Object());
    } else {
      params.put("filter", filter);
    }
    // pageIndex counts pages already loaded, so the next request asks for the page after them. For
    // example, with pageIndex 0 the request asks for page 1; after one page arrives, pageIndex is
    // 1 and the request asks for page 2.
    params.put("page", pageIndex + 1);
    params.put("page_size", PAGE_SIZE);
    RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
        params.toJSONString());
    HttpClient.getInstance().getSchoolList(body)
        .compose(RxSchedulers.applySchedulers())
        .subscribe(new Consumer() {
          @Override
          public void accept(Object o) throws Exception {
            handleResult((RetrofitResultMessage) o);
          }

          public void handleResult(RetrofitResultMessage data) throws Exception {
            if (data.getCode() == 0) {
              SchoolListData listData = data.getData().toJavaObject(SchoolListData.class);
              // schools holds only the latest page's response. The accumulated rows live in the
              // adapter.
              schools.set(listData);
              // A short page is taken to be the last one. For example, 12 rows against a PAGE_SIZE
              // of 30 sets noMoreData.
              if (listData.getSchoolList().size() < PAGE_SIZE) {
                noMoreData = true;
              }
              if (callback != null && !listData.getSchoolList().isEmpty()) {
                callback.addSchools(schools.get().getSchoolList());
                // The index advances only when rows arrived, so after an empty page the next
                // scroll asks for the same page again.
                pageIndex++;
              }
            }
            // The loading flag is cleared on both success and failure, so a failed request does
            // not block later scroll-triggered loads.
            loading = false;
          }
        }, new Consumer() {
          @Override
          public void accept(Object throwable) throws Exception {
            handleError((Throwable) throwable);
          }

          public void handleError(Throwable err) throws Exception {
            loading = false;
          }
        });
  }
  /**
   * Requests the three dictionary tables that the filter overlay needs. Failures are ignored, so
   * schoolOptions can stay null, and in that case the filter fragment skips building its views.
   */
  public void loadFilterOptions() {
    JSONObject params = new JSONObject();
    JSONArray keys = new JSONArray();
    keys.add("sch_type");
    keys.add("sch_run_type");
    keys.add("sch_type_tag");
    params.put("tbl_keys", keys);
    RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
        params.toJSONString());
    HttpClient.getInstance().getDictionaries(body)
        .compose(RxSchedulers.applySchedulers())
        .subscribe(new Consumer() {
          @Override
          public void accept(Object o) throws Exception {
            handleResult((RetrofitResultMessage) o);
          }

          public void handleResult(RetrofitResultMessage data) throws Exception {
            if (data.getCode() == 0) {
              schoolOptions = data.getData();
            }
          }
        }, new Consumer() {
          @Override
          public void accept(Object throwable) throws Exception {
            handleError((Throwable) throwable);
          }

          public void handleError(Throwable err) throws Exception {

          }
        });
  }

  public JSONObject getSchoolOptions() {
    return schoolOptions;
  }

  public JSONObject getFilter() {
    return filter;
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) {
    // A reload starts only when the user has stopped at the end of the list and no load is
    // running. For example, with 31 items (header plus 30 rows), a first visible item of 22 and 9
    // visible items give 31, which triggers page 2.
    if (visibleEnd == totalCount && scrollState == SCROLL_STATE_IDLE && !loading) {
      loading = true;
      loadSchools(filter);
    }
  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    visibleEnd = firstVisibleItem + visibleItemCount;
    totalCount = totalItemCount;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The header row comes first in the list, so rows are offset by the header count.
    SchoolListData.SchoolItem item = callback.getSchool(position - ((ListView) parent).getHeaderViewsCount());
    Intent intent = new Intent(activity, WebActivity.class);
    // The web screen receives a school home URL built from the base URL and the clicked school's
    // id, and uses the school's title as the page title.
    intent.putExtra("key_url", ApiConstants.BASE_URL
        + "/daodao/school/home?sch_id="+item.getSchoolId()+"&tab=0");
    intent.putExtra("key_title", item.getTitle());
    activity.startActivity(intent);
  }

  public void openSearch() {
    Intent intent = new Intent(activity, SearchSchoolActivity.class);
    activity.startActivity(intent);
  }
}
