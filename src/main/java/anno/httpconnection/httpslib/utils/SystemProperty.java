/*
 * Declares a checked exception whose only constructor wraps another exception as its cause.
 */
package anno.httpconnection.httpslib.utils;

public class SystemProperty {

    public static class NoSuchPropertyException extends Exception {
        public NoSuchPropertyException(Exception e) {
            super(e);
        }
    }
}
