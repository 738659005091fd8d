/*
 * Holds the share type and bitmap common to the QQ and mini-program carriers; each subclass adds
 * its own channel fields.
 */
package aona.architecture.commen.ipin.share;

import android.graphics.Bitmap;

/**
 * 需要分享的基类
 */
public class ShareBase {
    private String shareType;
    private Bitmap bitmap;

    public String getShareType() {
        return shareType;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

}
