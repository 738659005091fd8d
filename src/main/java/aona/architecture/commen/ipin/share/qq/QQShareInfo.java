/*
 * Carries QQ and Qzone share data from ShareAction to QQShareManager. Its type decides which
 * bundle QQShareManager.share builds, while imageList and imageLocalUrl together supply the Qzone
 * image URLs.
 */
package aona.architecture.commen.ipin.share.qq;

import aona.architecture.commen.ipin.share.ShareBase;

import java.util.ArrayList;

/**
 * qq分享的内容
 */

public class QQShareInfo extends ShareBase {
    private String title = null;
    private String summary = null;
    private String targetUrl = null;

    /**
     * Sent to QQ under both the "imageLocalUrl" and "imageUrl" keys, and appended to the Qzone
     * image list when not empty.
     */
    private String imageLocalUrl = null;
    private String imageUrl = null;
    private String appName = null;

    private String extraUrl = null;
    /**
     * Read by QQShareManager.share; only "image", "url" and "web" produce a share there.
     */
    private String type;
    /**
     * Starts as an empty list, and the getter returns this same instance, so
     * QQShareManager.shareToQzone adding to it changes this object too.
     */
    private ArrayList<String> imageList = new ArrayList<>();

    public ArrayList<String> getImageList() {
        return imageList;
    }

    public void setImageList(ArrayList<String> imageList) {
        this.imageList = imageList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public String getImageLocalUrl() {
        return imageLocalUrl;
    }

    public void setImageLocalUrl(String imageLocalUrl) {
        this.imageLocalUrl = imageLocalUrl;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
