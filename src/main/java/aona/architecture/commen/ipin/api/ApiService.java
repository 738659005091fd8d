/*
 * Declares the Retrofit endpoints that RetrofitClient builds against ApiConfig.HOST. Each method
 * returns an RxJava Observable that emits the server reply, converted by Gson into a
 * RetrofitResultMessage. Every call takes a header map from HttpRequestManager, so authentication
 * is supplied per request rather than by an interceptor.
 */
package aona.architecture.commen.ipin.api;

import anno.httpconnection.httpslib.message.RetrofitResultMessage;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * The path is relative with no leading slash, so Retrofit resolves it beneath the base URL,
     * which RetrofitClient ends with a slash.
     */
    @GET("daodao/daodao_user/get_user_info")
    Observable<RetrofitResultMessage> getUserInfo(@HeaderMap Map<String, String> headers);

    /**
     * role_id is appended as a query parameter; an int cannot be null, so it is always sent.
     */
    @GET("daodao/daodao_user/get_tag_list")
    Observable<RetrofitResultMessage> getTagList(@HeaderMap Map<String, String> headers, @Query(value = "role_id") int role_id);

    /**
     * The caller builds the RequestBody, so the login fields are serialized outside this
     * interface; the Gson converter only reads the response.
     */
    @POST("daodao/user_service/mobile_login")
    Observable<RetrofitResultMessage> mobileLogin(@HeaderMap Map<String, String> headers, @Body RequestBody mobileLoginRequest);


    /**
     * Sends a multipart request with two text parts, named file_key and file_name, and then the
     * file part. The file part's own name and filename come from the MultipartBody.Part that the
     * caller builds.
     */
    @Multipart
    @POST("daodao/touch_service/upload_file")
    Observable<RetrofitResultMessage> uploadFile(@HeaderMap Map<String, String> headers,
                                        @Part("file_key") RequestBody file_key,
                                        @Part("file_name") RequestBody file_name,
                                        @Part MultipartBody.Part file);

    @GET("daodao/daodao_user/get_user_role")
    Observable<RetrofitResultMessage> getUserRole(@HeaderMap Map<String, String> headers);

    /**
     * push_page travels as an int query parameter, like role_id above.
     */
    @GET("daodao/push_service/get_popup_msg")
    Observable<RetrofitResultMessage> getPopupMsg(@HeaderMap Map<String, String> headers, @Query(value = "push_page") int push_page);

    /**
     * As with the other POSTs here, the body is an opaque RequestBody, so its shape is fixed by
     * whoever builds it.
     */
    @POST("daodao/user_service/send_mobile_code")
    Observable<RetrofitResultMessage> sendMobileCode(@HeaderMap Map<String, String> headers, @Body RequestBody requestBody);

    @GET("daodao/get_all_province")
    Observable<RetrofitResultMessage> getAllProvince(@HeaderMap Map<String, String> headers);

    @POST("daodao/user_service/get_wx_basic_info")
    Observable<RetrofitResultMessage> getWxBasicInfo(@HeaderMap Map<String, String> headers, @Body RequestBody requestBody);

    @POST("daodao/user_service/wx_bind_mobile")
    Observable<RetrofitResultMessage> wxBindMobile(@HeaderMap Map<String, String> headers, @Body RequestBody requestBody);

    @POST("daodao/user_service/reset_passwd")
    Observable<RetrofitResultMessage> resetPasswd(@HeaderMap Map<String, String> headers, @Body RequestBody requestBody);

    @POST("daodao/user_service/setup_passwd")
    Observable<RetrofitResultMessage> setupPasswd(@HeaderMap Map<String, String> headers, @Body RequestBody requestBody);

    @POST("daodao/daodao_user/save_user_info")
    Observable<RetrofitResultMessage> saveUserInfo(@HeaderMap Map<String, String> headers, @Body RequestBody saveUserInfoRequest);

    @POST("daodao/recommend_dao/get_plan_list")
    Observable<RetrofitResultMessage> getPlanList(@HeaderMap Map<String, String> headers, @Body RequestBody requestBody);

    @POST("daodao/daodao_user/save_role_and_tag")
    Observable<RetrofitResultMessage> saveRoleAndTag(@HeaderMap Map<String, String> headers, @Body RequestBody requestBody);

    @POST("daodao/community/get_topic_basic_by_tab")
    Observable<RetrofitResultMessage> getTopicBasicByTab(@HeaderMap Map<String, String> headers, @Body RequestBody requestBody);


}
