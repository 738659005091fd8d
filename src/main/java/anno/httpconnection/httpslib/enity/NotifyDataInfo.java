/*
 * Holds one notice and makes lists of notices sortable by push time. compareTo parses push_time
 * through time() on every comparison, and time() turns missing or unparsable text into 0. It
 * compares the other notice's time against this one, so larger times come first.
 * modify_academic_year and modify_desc have no accessors and are reached only through their public
 * fields.
 */
package anno.httpconnection.httpslib.enity;

/**
 * A notice (message centre, popup, academic-year prompt). push_time is in ms, as text; notices
 * order newest first.
 */
public class NotifyDataInfo implements Comparable<NotifyDataInfo> {
    public int id;
    public String title;
    public String content;
    public String push_time;
    public String msg_center_pic_url;
    public String popup_pic_url;
    public String jump_url;
    public boolean modify_academic_year;
    public String modify_desc;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPopup_pic_url() {
        return popup_pic_url;
    }

    public void setPopup_pic_url(String popup_pic_url) {
        this.popup_pic_url = popup_pic_url;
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

    public String getPush_time() {
        return push_time;
    }

    public void setPush_time(String push_time) {
        this.push_time = push_time;
    }

    public String getMsg_center_pic_url() {
        return msg_center_pic_url;
    }

    public void setMsg_center_pic_url(String msg_center_pic_url) {
        this.msg_center_pic_url = msg_center_pic_url;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    /**
     * Parsed on each call, not cached. Null, empty or non-numeric text such as "abc" or "1.5e12"
     * gives 0, so such notices sort after every notice with a positive time.
     */
    private long time() {
        try {
            return Long.parseLong(push_time);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public int compareTo(NotifyDataInfo other) {
        // The arguments are reversed for descending order. With this at 200 and other at 100,
        // compare(100, 200) is negative, so this notice sorts first. Equal times give 0, so a
        // stable sort such as Collections.sort keeps their input order.
        return Long.compare(other.time(), time());
    }
}
