package aona.architecture.commen.ipin.login;

import aona.architecture.commen.ipin.stats.StatsTracker;

/**
 * The library's side of the login state: the user its reports carry, and the route of the tab
 * page in view.
 */
public class LoginStateManager {
    /** Route of the tab page the user is on. */
    public static String currentPage = "";

    /** The library's reports carry the user now stored (registration time and channels). */
    public static void updateUser() {
        StatsTracker.reportBaseParams();
    }

    /** After a login, a logout or a return to the main screen: the page is to be named again. */
    public static void reset() {
        currentPage = "";
        updateUser();
    }
}
