/*
 * Carries mini-program share data from ShareAction.shareToMiniProgram to the connection. Callers
 * set userName, path, webpageUrl and miniProgramType directly and set title and thumb through
 * setters. Nothing sets description or withShareTicket, so they stay at their defaults, null and
 * false.
 */
package aona.architecture.commen.ipin.share.params;

import android.graphics.Bitmap;

import aona.architecture.commen.ipin.share.ShareBase;

/**
 * 小程序分享参数
 */
public class ShareParams extends ShareBase {
    private String title;           //标题
    public String userName;
    private Bitmap thumb;           //缩略图
    private String description;     //描述

    private boolean withShareTicket = false; //是否使用带shareTicket的分享
    public int miniProgramType = 0;

    public String path;    //小程序页面路径

    public String webpageUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Bitmap getThumb() {
        return thumb;
    }

    public void setThumb(Bitmap thumb) {
        this.thumb = thumb;
    }

    public String getDescription() {
        return description;
    }


    public String getPath() {
        return path;
    }

    public String getWebpageUrl() {
        return webpageUrl;
    }



}
