/*
 * Offers a static, parameterless init() hook for the logging package.
 */
package anno.httpconnection.httpslib.log;

public class LogInit {

    public static void init() {
    }

}
