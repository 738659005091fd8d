/*
 * Carries one page of list results: an int has_next flag and a list of ListItemMessage entries.
 * The constructor sets has_next to 0, while article_list stays null until it is set.
 */
package anno.httpconnection.httpslib.message;

import java.util.List;

public class ListResultMessage {
    private int has_next;
    private List<ListItemMessage> article_list;

    public ListResultMessage() {
        this.has_next = 0;
    }

    public int getHas_next() {
        return has_next;
    }

    public void setHas_next(int has_next) {
        this.has_next = has_next;
    }

    public List<ListItemMessage> getArticle_list() {
        return article_list;
    }

    public void setArticle_list(List<ListItemMessage> article_list) {
        this.article_list = article_list;
    }
}
