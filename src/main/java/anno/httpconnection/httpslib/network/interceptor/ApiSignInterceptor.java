package anno.httpconnection.httpslib.network.interceptor;

import anno.httpconnection.httpslib.IpinClient;
import anno.httpconnection.httpslib.data.UserInfoStore;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.utils.ApiConfig;
import anno.httpconnection.httpslib.utils.ApiConstants;
import anno.httpconnection.httpslib.utils.app.VersionUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Puts the app's request headers on every Retrofit call, the same ones the Volley requests carry
 * (ApiRequest): Platform, Version, Channel and, for a logged-in user on the app's own host,
 * Authorization "<userID> <token>".
 */
public class ApiSignInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder()
                .header("Charset", "UTF-8")
                .header("Platform", "android")
                .header("Version", VersionUtils.getVersionName(IpinClient.getInstance().getContext()).split("_")[0])
                .header("Channel", "m.client.example " + ApiConfig.appChannel);
        UserInfo userInfo = UserInfoStore.loadUserInfo();
        if (userInfo != null && userInfo.isLogin()
                && chain.request().url().host().equals(HttpUrl.parse(ApiConstants.BASE_URL).host())) {
            builder.header("Authorization", userInfo.getUserID() + " " + userInfo.getToken());
        }
        return chain.proceed(builder.build());
    }
}
