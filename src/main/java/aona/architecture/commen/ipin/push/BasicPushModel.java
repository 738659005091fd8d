package aona.architecture.commen.ipin.push;

import com.alibaba.fastjson.JSONObject;
import com.quametra.push.base.BaseResult;

/**
 * The push payload base (com.quametra.push.base.BaseResult: the push id "msg_id" and type
 * "msg_type") with its getters, the ad the push belongs to ("advertisement_id", 0 for none), and the
 * message id the push service assigned (set by the receiver).
 */
public class BasicPushModel extends BaseResult {
    private String msgId;
    private long advertisementId;

    @Override
    public void decode(JSONObject jo) {
        super.decode(jo);
        if (jo != null) {
            advertisementId = jo.getLongValue("advertisement_id");
        }
    }

    public long getAdvertisementId() {
        return advertisementId;
    }

    public String getPushId() {
        return pushId;
    }

    public String getPushType() {
        return pushType;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }
}
