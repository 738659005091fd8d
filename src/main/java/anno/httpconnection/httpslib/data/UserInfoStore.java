/*
 * Reads and writes user data as fastjson text in the SharedPreferences file 'user_info', with one
 * JSON string per key. saveUserInfo stores a UserInfo under 'user_info' for loadUserInfo to parse
 * back. loadHomeResult and loadUserScoreDetail parse the 'webinfo' and 'UserScoreDetail' keys.
 * Every method reaches preferences through IpinClient's context, so that client must be set up
 * first.
 */
package anno.httpconnection.httpslib.data;

import android.content.SharedPreferences;

import anno.httpconnection.httpslib.IpinClient;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.enity.UserScoreDetail;
import anno.httpconnection.httpslib.message.HomeResultMessage;

import com.alibaba.fastjson.JSONObject;

public class UserInfoStore {
    public static HomeResultMessage loadHomeResult() {
        SharedPreferences sharedPreferences = IpinClient.getInstance().getContext().getSharedPreferences("user_info", 0);
        String userBasicInfo = sharedPreferences.getString("webinfo", null);
        JSONObject jsonObject = JSONObject.parseObject(userBasicInfo);
        HomeResultMessage entity = JSONObject.toJavaObject(jsonObject, HomeResultMessage.class);

        return entity;
    }

    public static void saveUserInfo(UserInfo userInfo) {
        JSONObject jsonObject = (JSONObject) JSONObject.toJSON(userInfo);
        // Mode 0 is Context.MODE_PRIVATE. commit writes synchronously, and its boolean result is
        // ignored.
        SharedPreferences.Editor editor = IpinClient.getInstance().getContext().getSharedPreferences("user_info", 0).edit();
        editor.putString("user_info", jsonObject.toJSONString());
        editor.commit();
    }

    public static UserInfo loadUserInfo() {
        SharedPreferences sharedPreferences = IpinClient.getInstance().getContext().getSharedPreferences("user_info", 0);
        // Uses the same file and key as saveUserInfo, so this returns whatever was last committed
        // there.
        String userBasicInfo = sharedPreferences.getString("user_info", null);
        JSONObject jsonObject = JSONObject.parseObject(userBasicInfo);
        UserInfo entity = JSONObject.toJavaObject(jsonObject, UserInfo.class);

        return entity;
    }

    public static UserScoreDetail loadUserScoreDetail() {
        SharedPreferences sharedPreferences = IpinClient.getInstance().getContext().getSharedPreferences("user_info", 0);
        String userBasicInfo = sharedPreferences.getString("UserScoreDetail", null);
        JSONObject jsonObject = JSONObject.parseObject(userBasicInfo);
        UserScoreDetail entity = JSONObject.toJavaObject(jsonObject, UserScoreDetail.class);

        return entity;
    }

}
