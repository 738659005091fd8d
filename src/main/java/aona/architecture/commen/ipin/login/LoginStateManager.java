package aona.architecture.commen.ipin.login;

import anno.httpconnection.httpslib.IpinClient;

import aona.architecture.commen.ipin.stats.StatsTracker;

/**
 * The library's side of the login state: the profile the account manager keeps for the user (its
 * LoginResult, decoded from the user's detail), the user its reports carry, and the route of the
 * tab page in view.
 */
public class LoginStateManager {
    /** Route of the tab page the user is on. */
    public static String currentPage = "";

    /** The library's reports carry the user now stored (registration time and channels). */
    public static void updateUser() {
        StatsTracker.reportBaseParams();
    }

    /**
     * After a login, a logout or a return to the main screen: the profile kept for the last user
     * is dropped until the user's detail comes again, and the reports follow the user now stored.
     */
    public static void reset() {
        IpinClient.getInstance().getAccountManager().setLoginResult(null);
        updateUser();
    }
}
