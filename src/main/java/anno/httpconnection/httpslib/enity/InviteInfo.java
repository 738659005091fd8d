/*
 * Serializable set of public invite fields: three int counts and five boolean flags, all zero or
 * false until assigned. toString lists every field by name and value.
 */
package anno.httpconnection.httpslib.enity;

import java.io.Serializable;

public class InviteInfo implements Serializable {
    public int inviteCount;
    public int canInviteCount;
    public int addReportCount;
    public boolean canInvite;
    public boolean alreadyInvite;
    public boolean isNewUser;
    public boolean alreadyPopupWin;//是否已显示过弹窗
    public boolean activeEnd;//是否结束

    @Override
    public String toString() {
        return "InviteInfo{" +
                "inviteCount=" + inviteCount +
                ", canInviteCount=" + canInviteCount +
                ", addReportCount=" + addReportCount +
                ", canInvite=" + canInvite +
                ", alreadyInvite=" + alreadyInvite +
                ", isNewUser=" + isNewUser +
                ", alreadyPopupWin=" + alreadyPopupWin +
                ", activeEnd=" + activeEnd +
                '}';
    }
}
