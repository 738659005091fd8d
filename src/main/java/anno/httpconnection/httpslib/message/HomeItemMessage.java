/*
 * Read-only holder for one home-module entry filled from JSON. base_key, title, image and link are
 * text, is_updating is an int rather than a boolean, and should_login is a boolean. There are no
 * setters.
 */
package anno.httpconnection.httpslib.message;

/**
 * One item of the home module (function grid, banner, ad, search box).
 */
public class HomeItemMessage {
    public String base_key;
    public String title;
    public String image;
    public String link;
    public int is_updating;
    public boolean should_login;

    public String getBase_key() {
        return base_key;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public int getIs_updating() {
        return is_updating;
    }

    public boolean isShould_login() {
        return should_login;
    }
}
