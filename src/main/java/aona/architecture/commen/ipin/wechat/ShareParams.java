/*
 * Holds share text: content that can be read and written, a settable summary, and a tag defaulting
 * to "m".
 */
package aona.architecture.commen.ipin.wechat;

public class ShareParams {

    private String summary;
    private String content;
    private String tag = "m";

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
