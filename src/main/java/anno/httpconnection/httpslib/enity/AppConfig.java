package anno.httpconnection.httpslib.enity;

import java.util.List;

/**
 * The app configuration from the server: the web tabs and the two shortcut grids of the home page.
 */
public class AppConfig {
    public List<TabsBean> tabs;
    public List<ShortcutsBean> shortcuts;
    public List<ShortcutsBean> shortcuts2;

    public List<TabsBean> getTabs() {
        return tabs;
    }

    public void setTabs(List<TabsBean> tabs) {
        this.tabs = tabs;
    }

    public List<ShortcutsBean> getShortcuts() {
        return shortcuts;
    }

    public void setShortcuts(List<ShortcutsBean> shortcuts) {
        this.shortcuts = shortcuts;
    }

    public List<ShortcutsBean> getShortcuts2() {
        return shortcuts2;
    }

    public void setShortcuts2(List<ShortcutsBean> shortcuts2) {
        this.shortcuts2 = shortcuts2;
    }

    /**
     * A web tab: the page it loads.
     */
    public static class TabsBean {
        public String link;

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }

    /**
     * A shortcut of the home grids: title, icon, the link it opens, whether it is being updated
     * and whether it needs a logged-in user.
     */
    public static class ShortcutsBean {
        public String title;
        public String link;
        public String icon_url;
        public boolean is_updating;
        public boolean login_state;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }

        public boolean isIs_updating() {
            return is_updating;
        }

        public void setIs_updating(boolean is_updating) {
            this.is_updating = is_updating;
        }

        public boolean isLogin_state() {
            return login_state;
        }

        public void setLogin_state(boolean login_state) {
            this.login_state = login_state;
        }
    }
}
