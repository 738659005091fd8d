/*
 * Static helpers that push base parameters and events to the statistics client, plus a lazily
 * created instance that holds a start time for measuring elapsed milliseconds.
 */
package aona.architecture.commen.ipin.stats;

import anno.httpconnection.httpslib.api.ApiParamUtil;
import anno.httpconnection.httpslib.data.UserInfoStore;
import anno.httpconnection.httpslib.enity.UserInfo;

import com.veltenor.statistics.Portrayal;

import java.util.HashMap;

public class StatsTracker {

    private static StatsTracker instance;
    public long startTime = 0L;
    public static  String defaultName="first";

    /**
     * The instance is created on the first call and returned on later ones.
     */
    public static StatsTracker getInstance() {
        if (instance == null) {
            instance = new StatsTracker();
        }
        return instance;
    }


    /**
     * 上报基本参数，附带用户的注册信息
     */
    public static void reportBaseParams() {
        // Adds the registration time and channel ids from the stored user info to the BaseParams
        // map. When the user info or its nested info is missing, all three are empty strings. The
        // "" prefix turns each value into a string.
        UserInfo userInfo = UserInfoStore.loadUserInfo();
        HashMap<String, Object> params = BaseParams.buildParams();
        if (userInfo != null && userInfo.getUser_info() != null) {
            ApiParamUtil.putParam(params, "reg_timestamp", "" + userInfo.getUser_info().getReg_timestamp());
            ApiParamUtil.putParam(params, "third_channel_id", "" + userInfo.getUser_info().getReg_third_channel_id());
            ApiParamUtil.putParam(params, "second_channel_id", "" + userInfo.getUser_info().getSec_channel_id());
        } else {
            ApiParamUtil.putParam(params, "reg_timestamp", "");
            ApiParamUtil.putParam(params, "third_channel_id", "");
            ApiParamUtil.putParam(params, "second_channel_id", "");
        }
        // The finished map is handed to the statistics client as its base parameters.
        Portrayal.setBaseParam(params);
    }

    /**
     * 根据eventId，map，label，value上报一个事件
     */
    public static void trackEvent(String eventId, HashMap<String, String> map, String label, String value) {
        Portrayal.getClient().onEvent(eventId, map, label, value);
    }

    public void markStart() {
        startTime = System.currentTimeMillis();
    }

    public int elapsedMillis() {
        // Milliseconds since markStart: a start at 1000 read at 3500 gives 2500. The int cast
        // truncates spans over about 24.8 days. Without markStart, startTime is 0 and the result
        // is the truncated current epoch time.
        return (int) (System.currentTimeMillis() - startTime);
    }

}
