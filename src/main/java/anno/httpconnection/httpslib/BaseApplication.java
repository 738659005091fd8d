package anno.httpconnection.httpslib;

import android.app.Application;

/**
 * The application base of the library's users.
 */
public class BaseApplication extends Application {
}
