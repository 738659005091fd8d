/*
 * Exposes the server's endpoints in two layers. The Api interface declares each path, HTTP method
 * and parameter for Retrofit, and the instance methods forward to it, some first building a JSON
 * body from plain arguments. Every call goes through getApi, which builds the shared
 * RetrofitClient on first need with the base URL and the signing interceptor, then asks it for an
 * Api implementation. Request bodies are fastjson text sent with a JSON content type. Depending on
 * the endpoint, answers come as the untyped RetrofitResultMessage envelope, as RxResponse around a
 * typed entity, or, for the plain GET, as the entity itself.
 */
package anno.httpconnection.httpslib.network;

import anno.httpconnection.httpslib.enity.AppConfig;
import anno.httpconnection.httpslib.enity.ChartInfo;
import anno.httpconnection.httpslib.enity.EnrollAdmissionDimension;
import anno.httpconnection.httpslib.enity.FindSchList;
import anno.httpconnection.httpslib.enity.HomeAttention;
import anno.httpconnection.httpslib.enity.InviteInfo;
import anno.httpconnection.httpslib.enity.MobilePhone;
import anno.httpconnection.httpslib.enity.ProvinceZybBean;
import anno.httpconnection.httpslib.enity.RatioTypeInfo;
import anno.httpconnection.httpslib.enity.TargetInfo;
import anno.httpconnection.httpslib.enity.UserScoreWithRecommend;
import anno.httpconnection.httpslib.enity.VoiceResult;
import anno.httpconnection.httpslib.enity.VoiceTag;
import anno.httpconnection.httpslib.enity.WeixinInfo;
import anno.httpconnection.httpslib.message.RetrofitResultMessage;
import anno.httpconnection.httpslib.network.interceptor.ApiSignInterceptor;
import anno.httpconnection.httpslib.utils.ApiConstants;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorvavan.lib_common.retrofit.DataStr;
import com.lorvavan.lib_common.retrofit.RetrofitClient;
import com.lorvavan.lib_common.retrofit.RxResponse;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The main app's API over Retrofit (RetrofitClient, base ApiConstants.BASE_URL, headers from
 * ApiSignInterceptor). Every call is an RxJava 2 Observable that sends the request when
 * subscribed. The paths are named once, in Api.
 */
public class HttpClient {
    /**
     * RequestBody.create encodes the string with the charset named here, UTF-8, so the header and
     * the bytes agree.
     */
    private static final MediaType JSON_TYPE = MediaType.parse("application/json;charset=UTF-8");
    /**
     * Created lazily by getInstance. It holds no state, because every call fetches Api through the
     * static getApi.
     */
    private static HttpClient instance;

    /**
     * The server's endpoints. Relative paths, resolved against the base URL.
     */
    public interface Api {
        /**
         * There is no leading slash, so Retrofit appends the path to the base URL's own path;
         * "daodao/" and "gw/" paths both resolve under that same base. The body comes from
         * getAdList.
         */
        @POST("daodao/ad_service/get_ad_info_list")
        Observable<RetrofitResultMessage> getAdList(@Body RequestBody body);

        /**
         * Typed: RxResponse wraps an AppConfig, so callers skip converting a JSONObject
         * themselves.
         */
        @GET("daodao/sys/get_app_config")
        Observable<RxResponse<AppConfig>> getAppConfig();

        @GET("daodao/push_service/get_session_message")
        Observable<RetrofitResultMessage> getSessionMessage(@Query("session_id") int sessionId);

        @GET("daodao/sys/get_home_config")
        Observable<RetrofitResultMessage> getHomeConfig();

        @GET("daodao/home/get_home_module")
        Observable<RetrofitResultMessage> getHomeData();

        @POST("daodao/invite_service/get_invite_info")
        Observable<RxResponse<InviteInfo>> getInviteInfo(@Body RequestBody body);

        @POST("daodao/invite_service/get_invite_status")
        Observable<RetrofitResultMessage> getInviteStatus(@Body RequestBody body);

        @POST("daodao/sys/get_knowledge_system")
        Observable<RetrofitResultMessage> getKnowledgeSystem(@Body RequestBody body);

        /**
         * The page of notices travels as the push_page query parameter.
         */
        @GET("daodao/push_service/get_notify_data")
        Observable<RetrofitResultMessage> getNotifyData(@Query("push_page") int pushPage);

        @GET("daodao/sys/get_tab_main_info")
        Observable<RetrofitResultMessage> getTabMainInfo();

        @GET("gw/user_service/get_user_score")
        Observable<RxResponse<UserScoreWithRecommend>> getUserScore();

        @GET("gw/sys/get_province_zyb")
        Observable<RxResponse<ProvinceZybBean>> getProvinceZyb();

        @POST("gw/enroll_admission_service/get_chart_info")
        Observable<RxResponse<ChartInfo>> getChartInfo(@Body RequestBody body);

        @POST("gw/enroll_admission_service/get_ratio_type")
        Observable<RxResponse<RatioTypeInfo>> getRatioType(@Body RequestBody body);

        @POST("gw/sys/get_statistics")
        Observable<RxResponse<HomeAttention>> getStatistics(@Body RequestBody body);

        /**
         * diploma_id is sent as a query parameter; the answer comes back in the untyped envelope.
         */
        @GET("daodao/major/get_major_list")
        Observable<RetrofitResultMessage> getMajorList(@Query("diploma_id") int diplomaId);

        @POST("daodao/school/get_school_list")
        Observable<RetrofitResultMessage> getSchoolList(@Body RequestBody body);

        @POST("daodao/sys/get_dictionaries")
        Observable<RetrofitResultMessage> getDictionaries(@Body RequestBody body);

        /**
         * The caller builds the body; the answer is typed as FindSchList.
         */
        @POST("daodao/school/find_schools")
        Observable<RxResponse<FindSchList>> findSchools(@Body RequestBody body);

        @POST("daodao/school/search_school")
        Observable<RetrofitResultMessage> searchSchool(@Body RequestBody body);

        @POST("gw/user_service/update_academic_year")
        Observable<RetrofitResultMessage> updateAcademicYear(@Body RequestBody body);

        @GET("daodao/daodao_user/get_user_info")
        Observable<RetrofitResultMessage> getUserInfo();

        @POST("daodao/user_service/exist_mobile_phone")
        Observable<RetrofitResultMessage> existMobilePhone(@Body RequestBody body);

        @GET("daodao/voice_service/get_voice_tags")
        Observable<RxResponse<VoiceTag>> voiceTags();

        @POST("daodao/voice_service/search")
        Observable<RxResponse<VoiceResult>> search(@Body RequestBody body);

        /**
         * This endpoint and the remaining ones down to getJobReport have no forwarding method
         * below, so callers reach them through getApi() directly.
         */
        @POST("daodao/user_service/mobile_login")
        Observable<RetrofitResultMessage> loginByCode(@Body RequestBody body);

        @POST("daodao/user_service/send_mobile_code")
        Observable<RetrofitResultMessage> sendSmsCode(@Body RequestBody body);

        @POST("daodao/target_service/get_target_info")
        Observable<RxResponse<TargetInfo>> getTargetInfo(@Body RequestBody body);

        @POST("daodao/article_service/mark_read")
        Observable<RetrofitResultMessage> markRead(@Body RequestBody body);

        @GET("gw/permission_service/get_user_permission")
        Observable<RetrofitResultMessage> getUserPermission();

        /**
         * The answer is typed as DataStr from the common library.
         */
        @POST("gw/job_report_service/get_job_report")
        Observable<RxResponse<DataStr>> getJobReport(@Body RequestBody body);

        @GET
        Observable<WeixinInfo> get(@Url String url);
    }

    /**
     * Lazy single instance, created under the class lock.
     */
    public static synchronized HttpClient getInstance() {
        if (instance == null) {
            instance = new HttpClient();
        }
        return instance;
    }

    /**
     * The endpoints on the app's Retrofit client. Before the application has built that client
     * (it does so once the privacy policy is agreed), it is built here the same way.
     */
    public static Api getApi() {
        // The same RetrofitClient instance the rest of the app uses.
        RetrofitClient client = RetrofitClient.getInstance();
        // Locks on the shared client object, so concurrent first calls check and build it only
        // once.
        synchronized (client) {
            if (!client.isBuilt()) {
                // The base URL and interceptor are set only in this branch; if the client was
                // already built, its existing configuration is used unchanged.
                client.baseUrl(ApiConstants.BASE_URL).addInterceptor(new ApiSignInterceptor()).build();
            }
        }
        // A fresh Api is requested on every call; this class caches nothing.
        return client.create(Api.class);
    }

    /**
     * The map as a JSON request body.
     */
    public static RequestBody toRequestBody(Map<String, ?> params) {
        // Public, so callers can build bodies for the endpoints that take a RequestBody. For
        // example, a map holding page 1 becomes the text {"page":1}.
        return RequestBody.create(JSON_TYPE, JSON.toJSONString(params));
    }

    /**
     * Used for entities such as EnrollAdmissionDimension and MobilePhone, which fastjson
     * serializes from their properties. A JSONObject is also a Map, so a call with one picks the
     * public overload; both give the same text.
     */
    private static RequestBody toRequestBody(Object value) {
        return RequestBody.create(JSON_TYPE, JSON.toJSONString(value));
    }

    /**
     * Ads of one type at one place, e.g. (3, "splashScreen_APP").
     */
    public Observable<RetrofitResultMessage> getAdList(int adType, String location) {
        // (3, "splashScreen_APP") gives a body with ad_type 3 and location "splashScreen_APP".
        JSONObject body = new JSONObject();
        body.put("ad_type", adType);
        body.put("location", location);
        return getApi().getAdList(toRequestBody(body));
    }

    public Observable<RxResponse<AppConfig>> getAppConfig() {
        return getApi().getAppConfig();
    }

    public Observable<RetrofitResultMessage> getSessionMessage(int sessionId) {
        return getApi().getSessionMessage(sessionId);
    }

    public Observable<RetrofitResultMessage> getHomeConfig() {
        return getApi().getHomeConfig();
    }

    public Observable<RetrofitResultMessage> getHomeData() {
        return getApi().getHomeData();
    }

    /**
     * The body is passed through untouched; the caller builds it, for example with
     * toRequestBody(Map).
     */
    public Observable<RxResponse<InviteInfo>> getInviteInfo(RequestBody body) {
        return getApi().getInviteInfo(body);
    }

    public Observable<RetrofitResultMessage> getInviteStatus(RequestBody body) {
        return getApi().getInviteStatus(body);
    }

    public Observable<RetrofitResultMessage> getKnowledgeSystem(RequestBody body) {
        return getApi().getKnowledgeSystem(body);
    }

    public Observable<RetrofitResultMessage> getNotifyData(int pushPage) {
        return getApi().getNotifyData(pushPage);
    }

    public Observable<RetrofitResultMessage> getTabMainInfo() {
        return getApi().getTabMainInfo();
    }

    public Observable<RxResponse<UserScoreWithRecommend>> getUserScore() {
        return getApi().getUserScore();
    }

    public Observable<RxResponse<ProvinceZybBean>> getProvinceZyb() {
        return getApi().getProvinceZyb();
    }

    /**
     * The whole dimension object is serialized as the body; getRatioType sends the same body to
     * its own path.
     */
    public Observable<RxResponse<ChartInfo>> getChartInfo(EnrollAdmissionDimension param) {
        return getApi().getChartInfo(toRequestBody(param));
    }

    public Observable<RxResponse<RatioTypeInfo>> getRatioType(EnrollAdmissionDimension param) {
        return getApi().getRatioType(toRequestBody(param));
    }

    public Observable<RxResponse<HomeAttention>> getStatistics(RequestBody body) {
        return getApi().getStatistics(body);
    }

    public Observable<RetrofitResultMessage> getMajorList(int diplomaId) {
        return getApi().getMajorList(diplomaId);
    }

    public Observable<RetrofitResultMessage> getSchoolList(RequestBody body) {
        return getApi().getSchoolList(body);
    }

    public Observable<RetrofitResultMessage> getDictionaries(RequestBody body) {
        return getApi().getDictionaries(body);
    }

    public Observable<RxResponse<FindSchList>> findSchools(RequestBody body) {
        return getApi().findSchools(body);
    }

    /**
     * ("abc", 1, 20) gives keyword "abc", page 1 and page_size 20. fastjson leaves out null values
     * by default, so a null keyword drops that key from the body.
     */
    public Observable<RetrofitResultMessage> searchSchool(String keyword, int page, int pageSize) {
        JSONObject body = new JSONObject();
        body.put("keyword", keyword);
        body.put("page", page);
        body.put("page_size", pageSize);
        return getApi().searchSchool(toRequestBody(body));
    }

    public Observable<RetrofitResultMessage> updateAcademicYear(RequestBody body) {
        return getApi().updateAcademicYear(body);
    }

    public Observable<RetrofitResultMessage> getUserInfo() {
        return getApi().getUserInfo();
    }

    /**
     * The MobilePhone object is serialized whole; the answer comes back untyped.
     */
    public Observable<RetrofitResultMessage> existMobilePhone(MobilePhone params) {
        return getApi().existMobilePhone(toRequestBody(params));
    }

    public Observable<RxResponse<VoiceTag>> voiceTags() {
        return getApi().voiceTags();
    }

    /**
     * The body holds a single text key with the caller's string.
     */
    public Observable<RxResponse<VoiceResult>> search(String text) {
        JSONObject body = new JSONObject();
        body.put("text", text);
        return getApi().search(toRequestBody(body));
    }

    /**
     * A GET of a full URL outside the app's server (the WeChat user-info API), read as WeixinInfo.
     */
    public Observable<WeixinInfo> get(String url) {
        // The URL must be absolute to bypass the base URL; a relative one is resolved against it.
        // The request still goes through the shared client, so its interceptor still runs.
        return getApi().get(url);
    }
}
