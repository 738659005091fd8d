/*
 * Mutable holder, on top of ShareBase, of what a share shows: title, description, thumbnail
 * bitmap, action URL and default text. Every field starts null, and the setters store values as
 * given. WeiboShareManager reads it: text shares use only the description, image shares use all
 * but the default text, and web shares use every field.
 */
package aona.architecture.commen.ipin.share2;

import android.graphics.Bitmap;

import aona.architecture.commen.ipin.share.ShareBase;

/**
 * 分享内容
 */
public class ShareContent extends ShareBase{

    private String title;
    private String description;
    private Bitmap thumb;
    private String actionUrl;
    private String defaultText;


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setActionUrl(String linkUrl) {
        this.actionUrl = linkUrl;
    }

    public String getActionUrl() {
        return this.actionUrl;
    }

    public void setDefaultText(String defaultText) {
        this.defaultText = defaultText;
    }

    public String getDefaultText() {
        return this.defaultText;
    }
    public Bitmap getThumb() {
        return thumb;
    }

    public void setThumb(Bitmap thumb) {
        this.thumb = thumb;
    }

}
