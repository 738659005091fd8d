package aona.architecture.commen.ipin.api;

import anno.httpconnection.httpslib.message.RetrofitResultMessage;

import io.reactivex.i;

import java.util.Map;

import okhttp3.ab;
import okhttp3.y;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * Paths have no leading slash, so they resolve under the base URL, which RetrofitClient ends
     * with "/". Every call takes its headers explicitly, usually from
     * HttpRequestManager.getAuthHeaders or getPublicHeaders.
     */
    @GET("daodao/daodao_user/get_user_info")
    i<RetrofitResultMessage> getUserInfo(@HeaderMap Map<String, String> headers);

    /**
     * role_id is sent as a query parameter.
     */
    @GET("daodao/daodao_user/get_tag_list")
    i<RetrofitResultMessage> getTagList(@HeaderMap Map<String, String> headers, @Query(value = "role_id") int role_id);

    @POST("daodao/user_service/mobile_login")
    i<RetrofitResultMessage> mobileLogin(@HeaderMap Map<String, String> headers, @Body ab mobileLoginRequest);


    /**
     * Multipart request: file_key and file_name travel as named parts next to the file part.
     */
    @Multipart
    @POST("daodao/touch_service/upload_file")
    i<RetrofitResultMessage> uploadFile(@HeaderMap Map<String, String> headers,
                                        @Part("file_key") ab file_key,
                                        @Part("file_name") ab file_name,
                                        @Part y.c file);

    @GET("daodao/daodao_user/get_user_role")
    i<RetrofitResultMessage> getUserRole(@HeaderMap Map<String, String> headers);

    /**
     * push_page selects which page's popup messages are returned.
     */
    @GET("daodao/push_service/get_popup_msg")
    i<RetrofitResultMessage> getPopupMsg(@HeaderMap Map<String, String> headers, @Query(value = "push_page") int push_page);

    @POST("daodao/user_service/send_mobile_code")
    i<RetrofitResultMessage> sendMobileCode(@HeaderMap Map<String, String> headers, @Body ab requestBody);

    @GET("daodao/get_all_province")
    i<RetrofitResultMessage> getAllProvince(@HeaderMap Map<String, String> headers);

    @POST("daodao/user_service/get_wx_basic_info")
    i<RetrofitResultMessage> getWxBasicInfo(@HeaderMap Map<String, String> headers, @Body ab requestBody);

    @POST("daodao/user_service/wx_bind_mobile")
    i<RetrofitResultMessage> wxBindMobile(@HeaderMap Map<String, String> headers, @Body ab requestBody);

    @POST("daodao/user_service/reset_passwd")
    i<RetrofitResultMessage> resetPasswd(@HeaderMap Map<String, String> headers, @Body ab requestBody);

    @POST("daodao/user_service/setup_passwd")
    i<RetrofitResultMessage> setupPasswd(@HeaderMap Map<String, String> headers, @Body ab requestBody);

    @POST("daodao/daodao_user/save_user_info")
    i<RetrofitResultMessage> saveUserInfo(@HeaderMap Map<String, String> headers, @Body ab saveUserInfoRequest);

    @POST("daodao/recommend_dao/get_plan_list")
    i<RetrofitResultMessage> getPlanList(@HeaderMap Map<String, String> headers, @Body ab requestBody);

    @POST("daodao/daodao_user/save_role_and_tag")
    i<RetrofitResultMessage> saveRoleAndTag(@HeaderMap Map<String, String> headers, @Body ab requestBody);

    @POST("daodao/community/get_topic_basic_by_tab")
    i<RetrofitResultMessage> getTopicBasicByTab(@HeaderMap Map<String, String> headers, @Body ab requestBody);


}
