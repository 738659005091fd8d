package aona.architecture.commen.ipin.share;

/**
 * 分享渠道
 */

public interface ShareChannel {
    /**
     * 调用微信分享至好友
     */
    public void shareToWeChatSession();

    /**
     * 调用微信分享至朋友圈
     */
    public void shareToWeChatTimeline();

    /**
     * 调用qq分享
     */
    public void shareToQQ();

    /**
     *  调用空间分享
     */
    public void shareToQzone();

    /**
     *  调用微博分享
     */
    public void shareToWeibo();
}
