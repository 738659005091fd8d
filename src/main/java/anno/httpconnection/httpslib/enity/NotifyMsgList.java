package anno.httpconnection.httpslib.enity;

import java.util.List;

/**
 * One page of message-centre notices: the kind's total and the notices.
 */
public class NotifyMsgList {
    public int total;
    public List<NotifyDataInfo> message_list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<NotifyDataInfo> getMessage_list() {
        return message_list;
    }

    public void setMessage_list(List<NotifyDataInfo> message_list) {
        this.message_list = message_list;
    }
}
