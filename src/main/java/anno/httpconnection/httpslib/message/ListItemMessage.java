/*
 * Holds one article entry. Only id, title and url have setters; the other fields are read through
 * getters and written only through their public fields. article_time is a long, so an absent key
 * reads as 0, and tag and thumbnail_url stay null when they aren't sent.
 */
package anno.httpconnection.httpslib.message;

/**
 * One article of an article list.
 */
public class ListItemMessage {
    public int id;
    public String title;
    public String url;
    public long article_time;
    public String thumbnail_url;
    public String tag;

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getArticle_time() {
        return article_time;
    }

    public String getThumbnail_url() {
        return thumbnail_url;
    }

    public String getTag() {
        return tag;
    }
}
