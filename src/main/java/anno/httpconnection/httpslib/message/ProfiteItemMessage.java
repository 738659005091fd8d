/*
 * Bundles what one entry carries: a title, a Drawable icon, a url, a login-check flag, a base key
 * and an int top flag. The two constructors differ only in whether isSetTop is given; the
 * five-argument one leaves it at 0.
 */
package anno.httpconnection.httpslib.message;

import android.graphics.drawable.Drawable;

public class ProfiteItemMessage {
    /**
     * Both constructors overwrite these "" defaults, so passing a null title, url or baseKey
     * stores null, not "".
     */
    private String title = "";
    private Drawable icon;
    private String url = "";
    private boolean isLoginCheck = false;
    private String baseKey = "";
    private int isSetTop = 0;

    public ProfiteItemMessage(String title, Drawable icon, String url, boolean isLoginCheck, String baseKey) {
        this.title = title;
        this.icon = icon;
        this.url = url;
        this.isLoginCheck = isLoginCheck;
        this.baseKey = baseKey;
    }

    public ProfiteItemMessage(String title, Drawable icon, String url, boolean isLoginCheck, String baseKey, int isSetTop) {
        this.title = title;
        this.icon = icon;
        this.url = url;
        this.isLoginCheck = isLoginCheck;
        this.baseKey = baseKey;
        this.isSetTop = isSetTop;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isLoginCheck() {
        return isLoginCheck;
    }

    public void setLoginCheck(boolean isLoginCheck) {
        this.isLoginCheck = isLoginCheck;
    }

    public String getBaseKey() {
        return baseKey;
    }

    public void setBaseKey(String baseKey) {
        this.baseKey = baseKey;
    }

    /**
     * Returns the int itself, not a boolean; objects built with the five-argument constructor
     * report 0.
     */
    public int isSetTop() {
        return isSetTop;
    }

    public void setSetTop(int isSetTop) {
        this.isSetTop = isSetTop;
    }
}
