/*
 * Plain holder for one ad record, with public fields plus matching getters and setters so JSON
 * mapping can fill and read it. Field names are the snake_case keys, so renaming one changes the
 * key it maps to. Serializable lets it travel wherever Java serialization is used.
 */
package anno.httpconnection.httpslib.enity;

import java.io.Serializable;

/**
 * An ad from the server's ad list (splash, home banners, search box...): where it shows, its image and the page it opens.
 */
public class AdInfo implements Serializable {
    public int id;
    public String title;
    public String content;
    public String img_url;
    public String skip_url;
    /**
     * The same kind of value HttpClient.getAdList sends as location, for example
     * "splashScreen_APP".
     */
    public String location;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getSkip_url() {
        return skip_url;
    }

    public void setSkip_url(String skip_url) {
        this.skip_url = skip_url;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
