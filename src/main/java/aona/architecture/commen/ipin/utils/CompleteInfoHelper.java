package aona.architecture.commen.ipin.utils;

import aona.architecture.commen.ipin.util.AppHelper;

/**
 * The main app's name for AppHelper: phone and password checks, the fast-click gate and the
 * delayed opening of the score page that completes a user's info.
 */
public class CompleteInfoHelper extends AppHelper {
}
